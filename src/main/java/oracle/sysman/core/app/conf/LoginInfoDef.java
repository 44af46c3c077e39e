package oracle.sysman.core.app.conf;

/**
 * An item the login page shows (a key feature, an upgrade topic or a "did you know" tip), as the
 * console's application configuration defines it: its id and the bundle and keys of its title
 * and description.
 */
public class LoginInfoDef
{
  private final String m_id;
  private final String m_resourceBundleClass;
  private final String m_topicKey;
  private final String m_descKey;

  public LoginInfoDef(String id, String resourceBundleClass, String topicKey, String descKey)
  {
    m_id = id;
    m_resourceBundleClass = resourceBundleClass;
    m_topicKey = topicKey;
    m_descKey = descKey;
  }

  public String getId()
  {
    return m_id;
  }

  public String getResourceBundleClass()
  {
    return m_resourceBundleClass;
  }

  public String getTopicKey()
  {
    return m_topicKey;
  }

  public String getDescKey()
  {
    return m_descKey;
  }
}
