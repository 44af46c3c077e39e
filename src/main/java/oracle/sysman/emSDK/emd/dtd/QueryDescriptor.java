package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * A query of a dynamic property: the fetchlet that runs it and its parameters (Property).
 */
public class QueryDescriptor
{
  private String m_fetchletId;
  private final Vector<Property> m_properties = new Vector<Property>();

  public QueryDescriptor(String fetchletId)
  {
    m_fetchletId = fetchletId;
  }

  public String getFetchletId()
  {
    return m_fetchletId;
  }

  public Vector getProperties()
  {
    return m_properties;
  }
}
