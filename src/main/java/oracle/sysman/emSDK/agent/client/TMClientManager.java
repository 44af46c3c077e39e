package oracle.sysman.emSDK.agent.client;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emSDK.agent.client.config.TMClientAgentMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientLoader;
import oracle.sysman.emSDK.agent.client.config.TMClientPluginMetadata;
import oracle.sysman.emSDK.agent.client.config.TMClientSSHExecutor;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityAssessor;
import oracle.sysman.emSDK.agent.client.config.TMClientSecurityContext;
import oracle.sysman.emSDK.agent.logging.LoggerFactory;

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

  /** a new id for a request envelope, unique to this client */
  public String getRequestId()
  {
    return UUID.randomUUID().toString();
  }

  /** what the host gives the client to note the start and end of each exchange with an agent */
  public interface CommunicationTrace
  {
    void onStart(String agentUrl);

    void onFinish(String agentUrl);
  }

  /** the trace the host set; by default the exchanges are logged at FINE */
  public CommunicationTrace getCommunicationTrace()
  {
    return m_communicationTrace;
  }

  public void setCommunicationTrace(CommunicationTrace trace)
  {
    m_communicationTrace = (trace == null) ? LOGGING_TRACE : trace;
  }

  /** what the client knows of the agents (host, version, time zone...), or null when the host has set none */
  public TMClientAgentMetadata getAgentMetadata()
  {
    return m_agentMetadata;
  }

  public void setAgentMetadata(TMClientAgentMetadata agentMetadata)
  {
    m_agentMetadata = agentMetadata;
  }

  /** The name the clients give as sender of their requests; null until the server sets one. */
  public String getTMClientName()
  {
    return m_clientName;
  }

  public void setTMClientName(String clientName)
  {
    m_clientName = clientName;
  }

  /** Waits for the repository to load what the agent uploaded; null until the server sets one. */
  public TMClientLoader getLoader()
  {
    return m_loader;
  }

  public void setLoader(TMClientLoader loader)
  {
    m_loader = loader;
  }

  /** The factory of the clients' loggers (java.util.logging behind it). */
  public LoggerFactory getLoggerFactory()
  {
    return m_loggerFactory;
  }

  /** The target and target-type metadata the repository holds; null until the server sets one. */
  public TMClientPluginMetadata getPluginMetadata()
  {
    return m_pluginMetadata;
  }

  public void setPluginMetadata(TMClientPluginMetadata pluginMetadata)
  {
    m_pluginMetadata = pluginMetadata;
  }

  /** Runs commands over SSH on the agents' hosts; null until the server sets one. */
  public TMClientSSHExecutor getSSHExecutor()
  {
    return m_sshExecutor;
  }

  public void setSSHExecutor(TMClientSSHExecutor sshExecutor)
  {
    m_sshExecutor = sshExecutor;
  }

  /** Checks the console user's privileges; null (no checks) until the server sets one. */
  public TMClientSecurityAssessor getSecurityAssessor()
  {
    return m_securityAssessor;
  }

  public void setSecurityAssessor(TMClientSecurityAssessor securityAssessor)
  {
    m_securityAssessor = securityAssessor;
  }

  private volatile String m_clientName;
  private volatile TMClientLoader m_loader;
  private final LoggerFactory m_loggerFactory = new LoggerFactory();
  private volatile TMClientPluginMetadata m_pluginMetadata;
  private volatile TMClientSSHExecutor m_sshExecutor;
  private volatile TMClientSecurityAssessor m_securityAssessor;

  private static final CommunicationTrace LOGGING_TRACE = new CommunicationTrace()
  {
    private final Logger m_log = Logger.getLogger(TMClientManager.class.getName());

    public void onStart(String agentUrl)
    {
      m_log.log(Level.FINE, "exchange with {0} started", agentUrl);
    }

    public void onFinish(String agentUrl)
    {
      m_log.log(Level.FINE, "exchange with {0} finished", agentUrl);
    }
  };

  private volatile CommunicationTrace m_communicationTrace = LOGGING_TRACE;
  private volatile TMClientAgentMetadata m_agentMetadata;
  private volatile int m_defaultConnectTimeout;
  private volatile int m_defaultReadTimeout;
  private volatile boolean m_userInteractionAllowed;

  private static final TMClientManager s_instance = new TMClientManager();
}
