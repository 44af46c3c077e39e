package oracle.sysman.emas.model.logmgmt.jmx;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

/**
 * The secure target (farm or domain) whose administration server's MBean server the log
 * viewer queries: its repository properties, JMX service URL (or the URL of the tunnel from
 * the console), monitoring credentials, state flags, and the JMX connection opened to it.
 */
public class JMXSecureTarget
{
  private static final int SOCKET_TEST_TIMEOUT_MS = 5000;

  private final String m_targetName;
  private final String m_targetType;
  private String m_targetGuid;
  private final Map<String, String> m_targetProps = new HashMap<String, String>();
  private String m_jmxServiceUrl;
  private String m_tunnelJmxServiceUrl;
  private String m_useTunnel;
  private String m_sshAuthScheme;
  private String m_monitoringUserName;
  private String m_monitoringPassword;
  private String m_domainHome;
  private boolean m_jrfEnabled;
  private boolean m_queryLogsUsingAgent;
  private boolean m_connectionEstablished;
  private boolean m_adminServerDown;
  private JMXConnector m_connector;

  public JMXSecureTarget(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  /**
   * The URL the console connects at: the tunnel's when the target is reached through one. No URL
   * at all throws IOException.
   */
  private String connectUrl() throws IOException
  {
    if (m_useTunnel != null && m_useTunnel.trim().equalsIgnoreCase("true") && m_tunnelJmxServiceUrl != null)
      return m_tunnelJmxServiceUrl;
    if (m_jmxServiceUrl == null)
      throw new IOException("No JMX service URL for " + m_targetName + " (" + m_targetType + ")");
    return m_jmxServiceUrl;
  }

  /** The MBean server connection, opened with the monitoring credentials on first use. */
  public synchronized MBeanServerConnection getConnection(EMSecurityContext context) throws IOException
  {
    if (m_connector == null)
    {
      Map<String, Object> env = new HashMap<String, Object>();
      if (m_monitoringUserName != null)
        env.put(JMXConnector.CREDENTIALS, new String[] { m_monitoringUserName, m_monitoringPassword });
      m_connector = JMXConnectorFactory.connect(new JMXServiceURL(connectUrl()), env);
    }
    return m_connector.getMBeanServerConnection();
  }

  /**
   * As getConnection, after checking that the server listens at the URL's address (the
   * naming registry's for a URL that looks the connector up there), so a dead server fails
   * fast.
   */
  public MBeanServerConnection getConnectionWithSocketTest(EMSecurityContext context) throws IOException
  {
    JMXServiceURL url = new JMXServiceURL(connectUrl());
    String host = url.getHost();
    int port = url.getPort();
    String path = url.getURLPath();
    int at = (path == null) ? -1 : path.indexOf("://");
    if (at >= 0)
    {
      String hostPort = path.substring(at + 3);
      int slash = hostPort.indexOf('/');
      if (slash >= 0)
        hostPort = hostPort.substring(0, slash);
      int colon = hostPort.lastIndexOf(':');
      if (colon > 0)
      {
        host = hostPort.substring(0, colon);
        port = Integer.parseInt(hostPort.substring(colon + 1));
      }
    }
    if (port > 0)
    {
      try (Socket s = new Socket())
      {
        s.connect(new InetSocketAddress(host, port), SOCKET_TEST_TIMEOUT_MS);
      }
    }
    return getConnection(context);
  }

  /** Closes the connection; the next getConnection opens a new one. */
  public synchronized void closeConnection(EMSecurityContext context)
  {
    if (m_connector != null)
    {
      try
      {
        m_connector.close();
      }
      catch (IOException e)
      {
        // the connection is dropped either way
      }
      m_connector = null;
    }
  }

  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public String getTargetGuid() { return m_targetGuid; }
  public void setTargetGuid(String targetGuid) { m_targetGuid = targetGuid; }
  public Map<String, String> getTargetProps() { return m_targetProps; }
  public String getJmxServiceUrl() { return m_jmxServiceUrl; }
  public void setJmxServiceUrl(String jmxServiceUrl) { m_jmxServiceUrl = jmxServiceUrl; }
  public void setTunnelJmxServiceUrl(String tunnelJmxServiceUrl) { m_tunnelJmxServiceUrl = tunnelJmxServiceUrl; }
  public void setUseTunnel(String useTunnel) { m_useTunnel = useTunnel; }
  public void setSshAuthScheme(String sshAuthScheme) { m_sshAuthScheme = sshAuthScheme; }
  public String getSshAuthScheme() { return m_sshAuthScheme; }
  public String getMonitoringUserName() { return m_monitoringUserName; }
  public void setMonitoringUserName(String monitoringUserName) { m_monitoringUserName = monitoringUserName; }
  public String getMonitoringPassword() { return m_monitoringPassword; }
  public void setMonitoringPassword(String monitoringPassword) { m_monitoringPassword = monitoringPassword; }
  public String getDomainHome() { return m_domainHome; }
  public void setDomainHome(String domainHome) { m_domainHome = domainHome; }
  public boolean isJrfEnabled() { return m_jrfEnabled; }
  public void setJrfEnabled(boolean jrfEnabled) { m_jrfEnabled = jrfEnabled; }
  public boolean isQueryLogsUsingAgent() { return m_queryLogsUsingAgent; }
  public void setQueryLogsUsingAgent(boolean queryLogsUsingAgent) { m_queryLogsUsingAgent = queryLogsUsingAgent; }
  public boolean isConnectionEstablished() { return m_connectionEstablished; }
  public void setConnectionEstablished(boolean connectionEstablished) { m_connectionEstablished = connectionEstablished; }
  public boolean isAdminServerDown() { return m_adminServerDown; }
  public void setAdminServerDown(boolean adminServerDown) { m_adminServerDown = adminServerDown; }
}
