package oracle.sysman.emInternalSDK.as.fmw.discovery.discover;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

/**
 * JMX connection to the domain runtime MBean server of a WebLogic administration server. The
 * service URL is the one set, or else is built from protocol, host and port:
 * service:jmx:protocol://host:port/jndi/weblogic.management.mbeanservers.domainruntime.
 */
public class WLConnection
{
  public static final String DOMAIN_RUNTIME_JNDI = "/jndi/weblogic.management.mbeanservers.domainruntime";
  public static final String RUNTIME_JNDI = "/jndi/weblogic.management.mbeanservers.runtime";
  private static final String PROTOCOL_PROVIDER_PACKAGES = "weblogic.management.remote";

  private String m_hostname;
  private String m_port;
  private String m_username;
  private String m_password;
  private String m_serviceURL;
  private String m_jmxProtocol = "t3";
  private boolean m_debugSystemOut = false;
  private JMXConnector m_connector;
  private MBeanServerConnection m_connection;

  public WLConnection()
  {
  }

  public WLConnection(String protocol, String hostname, String port, String username, String password)
  {
    if (protocol != null && protocol.length() > 0)
      m_jmxProtocol = protocol;
    m_hostname = hostname;
    m_port = port;
    m_username = username;
    m_password = password;
  }

  public String getHostname() { return m_hostname; }
  public void setHostname(String hostname) { m_hostname = hostname; }
  public String getPort() { return m_port; }
  public void setPort(String port) { m_port = port; }
  public String getUsername() { return m_username; }
  public void setUsername(String username) { m_username = username; }
  public String getPassword() { return m_password; }
  public void setPassword(String password) { m_password = password; }
  /** The service URL the connection uses: the one set, else the one built from protocol, host and port. */
  public String getServiceURL() { return getServiceURLDomainRunTime(); }
  public void setServiceURL(String serviceURL) { m_serviceURL = serviceURL; }
  public String getJmxProtocol() { return m_jmxProtocol; }

  /**
   * A null or empty protocol keeps the current one.
   */
  public void setJmxProtocol(String protocol)
  {
    if (protocol != null && protocol.length() > 0)
      m_jmxProtocol = protocol;
  }

  public void setDebugSystemOut(boolean value)
  {
    m_debugSystemOut = value;
  }

  private String buildURL(String jndi)
  {
    return "service:jmx:" + m_jmxProtocol + "://" + m_hostname + ":" + m_port + jndi;
  }

  /**
   * The service URL of the domain runtime MBean server: the one set, else the built one.
   */
  private String getServiceURLDomainRunTime()
  {
    return (m_serviceURL != null && m_serviceURL.length() > 0) ? m_serviceURL : buildURL(DOMAIN_RUNTIME_JNDI);
  }

  /**
   * The service URL of the runtime MBean server of the server at host and port.
   */
  public String getServiceURLRunTime()
  {
    return buildURL(RUNTIME_JNDI);
  }

  /**
   * Connects on the first call and returns the same connection afterwards.
   *
   * @throws UncheckedIOException when the server cannot be reached or refuses the credentials
   */
  public synchronized MBeanServerConnection getMBeanServerConnection()
  {
    if (m_connection != null)
      return m_connection;
    String url = getServiceURLDomainRunTime();
    if (m_debugSystemOut)
      System.out.println("Connecting to " + url);
    Map<String, Object> env = new HashMap<String, Object>();
    if (m_username != null)
    {
      env.put(JMXConnector.CREDENTIALS, new String[] { m_username, m_password });
      env.put(Context.SECURITY_PRINCIPAL, m_username);
      env.put(Context.SECURITY_CREDENTIALS, m_password);
    }
    env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, PROTOCOL_PROVIDER_PACKAGES);
    try
    {
      m_connector = JMXConnectorFactory.connect(new JMXServiceURL(url), env);
      m_connection = m_connector.getMBeanServerConnection();
    }
    catch (IOException e)
    {
      clearData();
      throw new UncheckedIOException("Cannot connect to " + url, e);
    }
    return m_connection;
  }

  /**
   * Closes the connection; the next getMBeanServerConnection connects again.
   */
  public synchronized void clearData()
  {
    if (m_connector != null)
    {
      try
      {
        m_connector.close();
      }
      catch (IOException e)
      {
        // already closed
      }
    }
    m_connector = null;
    m_connection = null;
  }

  public static String getIPAddressForHost(String host) throws UnknownHostException
  {
    return InetAddress.getByName(host).getHostAddress();
  }

  public static String getHostNameForIPAddress(String ipAddress) throws UnknownHostException
  {
    return InetAddress.getByName(ipAddress).getCanonicalHostName();
  }

  /**
   * The host as a JMX service URL takes it: an IPv6 address in brackets, anything else as is.
   */
  public static String getMachineForJMXServiceURL(String host, boolean debugSystemOut)
  {
    if (host != null && host.indexOf(':') >= 0 && !host.startsWith("["))
    {
      if (debugSystemOut)
        System.out.println("IPv6 address " + host + " put in brackets");
      return "[" + host + "]";
    }
    return host;
  }
}
