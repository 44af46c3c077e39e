package oracle.sysman.emSDK.core.swlib.pojo;

/**
 * Search settings of the entity selector: the listener told of each search.
 */
public class UISearchParam
{
  private SearchEventListener m_listener;

  public SearchEventListener getListener()
  {
    return m_listener;
  }

  public void setListener(SearchEventListener listener)
  {
    m_listener = listener;
  }
}
