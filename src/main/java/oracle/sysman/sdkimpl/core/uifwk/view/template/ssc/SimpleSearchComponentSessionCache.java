package oracle.sysman.sdkimpl.core.uifwk.view.template.ssc;

import java.io.Serializable;
import java.util.Map;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * What the header search box keeps for the user's session: the last
 * search term, the engine chosen, and the engines read from the repository
 * (so the table is read once a session).
 */
public class SimpleSearchComponentSessionCache implements Serializable
{
  private static final long serialVersionUID = 1L;

  private static final String SESSION_KEY = "sdk_uifwk_template_ssc_SessionCache";

  private String m_searchTerm;
  private String m_selectedEngineId;
  private transient Map m_chooserLookup;

  /** The cache of the current session, made on first use. */
  public static SimpleSearchComponentSessionCache instance()
  {
    Map<String, Object> session = AdfUtil.scope("sessionScope");
    synchronized (session)
    {
      SimpleSearchComponentSessionCache cache = (SimpleSearchComponentSessionCache) session.get(SESSION_KEY);
      if (cache == null)
      {
        cache = new SimpleSearchComponentSessionCache();
        session.put(SESSION_KEY, cache);
      }
      return cache;
    }
  }

  public String getSearchTerm()
  {
    return m_searchTerm;
  }

  public void setSearchTerm(String searchTerm)
  {
    m_searchTerm = searchTerm;
  }

  public String getSelectedEngineId()
  {
    return m_selectedEngineId;
  }

  public void setSelectedEngineId(String selectedEngineId)
  {
    m_selectedEngineId = selectedEngineId;
  }

  /** The engines by id, or null while none were read. */
  public Map getChooserLookup()
  {
    return m_chooserLookup;
  }

  public void setChooserLookup(Map chooserLookup)
  {
    m_chooserLookup = chooserLookup;
  }
}
