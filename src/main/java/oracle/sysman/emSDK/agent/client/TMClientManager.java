package oracle.sysman.emSDK.agent.client;

import oracle.sysman.emSDK.agent.client.config.TMClientSecurityContext;

/**
 * The one place the host of the agent client (the management server) hands it its settings;
 * the client reads them from here.
 */
public class TMClientManager
{
  protected TMClientManager()
  {
  }

  public static TMClientManager getInstance()
  {
    return s_instance;
  }

  /** the security settings, or null when the host has set none */
  public TMClientSecurityContext getSecurityContext()
  {
    return m_securityContext;
  }

  public void setSecurityContext(TMClientSecurityContext securityContext)
  {
    m_securityContext = securityContext;
  }

  private volatile TMClientSecurityContext m_securityContext;

  private static final TMClientManager s_instance = new TMClientManager();
}
