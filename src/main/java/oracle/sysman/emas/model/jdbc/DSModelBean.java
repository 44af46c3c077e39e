package oracle.sysman.emas.model.jdbc;

/**
 * A model of the data source pages: it keeps, for the page's lifetime, the objects its view
 * creates once (region contexts, handles) under their keys.
 */
public interface DSModelBean
{
  Object getScopeParameter(String key);

  void setScopeParameter(String key, Object value);
}
