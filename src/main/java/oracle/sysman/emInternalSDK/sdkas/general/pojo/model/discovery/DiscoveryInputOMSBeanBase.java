package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.util.List;

import oracle.sysman.emInternalSDK.as.fmw.discovery.discover.DiscoveryInputBeanBase;

/**
 * What a discovery run on the management server side is given: the agent-side discovery input
 * (host, port, credentials, protocol, agent) and the choices that only the management server
 * acts on: whether down servers and inactive application versions are kept, whether service
 * URLs name the host, which target types are left disabled, the domain's refresh job, and the
 * class path added on the agent after its own.
 */
public class DiscoveryInputOMSBeanBase extends DiscoveryInputBeanBase
{
  private boolean m_discoverAppVersions = true;
  private boolean m_hostNameInServiceURL = true;
  private List<String> m_targetTypesToDisable;
  private boolean m_refreshJobApplicable;
  private boolean m_refreshJobEnabled;
  private String m_additionalJarAfterCP;
  private boolean m_raiseIncident;

  public DiscoveryInputOMSBeanBase()
  {
  }

  /** Whether servers that are down are saved as well (the input's "discover down servers"). */
  public boolean shallDiscoverDownServers()
  {
    return isDiscoverDownServers();
  }

  public void setDiscoverAppVersions(boolean pDiscoverAppVersions)
  {
    m_discoverAppVersions = pDiscoverAppVersions;
  }

  public boolean isDiscoverAppVersions()
  {
    return m_discoverAppVersions;
  }

  public void setHostNameInServiceURL(boolean pHostNameInServiceURL)
  {
    m_hostNameInServiceURL = pHostNameInServiceURL;
  }

  public boolean isHostNameInServiceURL()
  {
    return m_hostNameInServiceURL;
  }

  public void setTargetTypesToDisable(List<String> pTypes)
  {
    m_targetTypesToDisable = pTypes;
  }

  public List<String> getTargetTypesToDisable()
  {
    return m_targetTypesToDisable;
  }

  public void setRefreshJobApplicable(boolean pApplicable)
  {
    m_refreshJobApplicable = pApplicable;
  }

  public boolean isRefreshJobApplicable()
  {
    return m_refreshJobApplicable;
  }

  public void setRefreshJobEnabled(boolean pEnabled)
  {
    m_refreshJobEnabled = pEnabled;
  }

  public boolean isRefreshJobEnabled()
  {
    return m_refreshJobEnabled;
  }

  public void setAdditionalJarAfterCP(String pClassPath)
  {
    m_additionalJarAfterCP = pClassPath;
  }

  public String getAdditionalJarAfterCP()
  {
    return m_additionalJarAfterCP;
  }

  /** Whether a failed discovery raises an incident. */
  public void setRaiseIncident(boolean pRaiseIncident)
  {
    m_raiseIncident = pRaiseIncident;
  }

  public boolean isRaiseIncident()
  {
    return m_raiseIncident;
  }
}
