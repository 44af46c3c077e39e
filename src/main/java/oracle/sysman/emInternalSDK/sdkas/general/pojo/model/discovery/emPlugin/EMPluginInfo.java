package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.emPlugin;

/**
 * A plug-in deployed on an agent, as the repository lists it: id, version, name and the kind of
 * content deployed (discovery or monitoring).
 */
public class EMPluginInfo
{
  private final String m_pluginId;
  private final String m_version;
  private final String m_pluginName;
  private final String m_contentType;

  public EMPluginInfo(String pluginId, String version, String pluginName, String contentType)
  {
    m_pluginId = pluginId;
    m_version = version;
    m_pluginName = pluginName;
    m_contentType = contentType;
  }

  public String getPluginId()
  {
    return m_pluginId;
  }

  public String getVersion()
  {
    return m_version;
  }

  public String getPluginName()
  {
    return m_pluginName;
  }

  public String getContentType()
  {
    return m_contentType;
  }

  @Override
  public String toString()
  {
    return m_pluginId + " " + m_version + " (" + m_contentType + ")";
  }
}
