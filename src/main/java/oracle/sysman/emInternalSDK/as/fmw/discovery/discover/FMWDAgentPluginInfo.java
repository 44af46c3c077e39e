package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

/**
 * What a discovery plug-in runs on the agent: its add-on and plug-in names, the class that
 * finds its targets there and the class path that class needs.
 */
public class FMWDAgentPluginInfo
{
  private String m_addOnName;
  private String m_plugInName;
  private String m_agentPlugInClassName;
  private String m_agentPlugInClassPath;

  public String getAddOnName()
  {
    return m_addOnName;
  }

  public void setAddOnName(String pAddOnName)
  {
    m_addOnName = pAddOnName;
  }

  public String getPlugInName()
  {
    return m_plugInName;
  }

  public void setPlugInName(String pPlugInName)
  {
    m_plugInName = pPlugInName;
  }

  public String getAgentPlugInClassName()
  {
    return m_agentPlugInClassName;
  }

  public void setAgentPlugInClassName(String pClassName)
  {
    m_agentPlugInClassName = pClassName;
  }

  public String getAgentPlugInClassPath()
  {
    return m_agentPlugInClassPath;
  }

  public void setAgentPlugInClassPath(String pClassPath)
  {
    m_agentPlugInClassPath = pClassPath;
  }
}
