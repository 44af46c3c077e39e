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

  /** connect timeout in milliseconds for connections that set none; 0 waits without limit */
  public int getDefaultConnectTimeout()
  {
    return m_defaultConnectTimeout;
  }

  public void setDefaultConnectTimeout(int millis)
  {
    m_defaultConnectTimeout = millis;
  }

  /** read timeout in milliseconds for connections that set none; 0 waits without limit */
  public int getDefaultReadTimeout()
  {
    return m_defaultReadTimeout;
  }

  public void setDefaultReadTimeout(int millis)
  {
    m_defaultReadTimeout = millis;
  }

  /** whether connections may ask the user (for instance for credentials) */
  public boolean isUserInteractionAllowed()
  {
    return m_userInteractionAllowed;
  }

  public void setUserInteractionAllowed(boolean allowed)
  {
    m_userInteractionAllowed = allowed;
  }

  private volatile int m_defaultConnectTimeout;
  private volatile int m_defaultReadTimeout;
  private volatile boolean m_userInteractionAllowed;

  private static final TMClientManager s_instance = new TMClientManager();
}
