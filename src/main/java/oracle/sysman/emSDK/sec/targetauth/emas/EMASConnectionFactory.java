package oracle.sysman.emSDK.sec.targetauth.emas;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

/**
 * The console's login to an application-server domain: the secure target it logged in to, the
 * administration server's host and port, the user, the roles the domain grants that user, and
 * the JMX connection made with them. The edit connection factory reaches the domain's edit
 * MBean server over the same login.
 */
public class EMASConnectionFactory
{
  private static final Logger s_log = Logger.getLogger(EMASConnectionFactory.class.getName());

  private final String m_secureTargetName;
  private final String m_secureTargetType;
  private final String m_masServerName;
  private final int m_masPort;
  private final String m_adminUser;
  private final String m_adminPw;
  private final String m_partitionName;
  private final Set<String> m_roles;
  private final String m_serviceUrl;
  private final Map m_extraMap = new HashMap();
  private EMASConnectionFactory m_editFactory;
  private JMXConnector m_connector;
  private Subject m_subject = new Subject();

  public EMASConnectionFactory(String secureTargetName, String secureTargetType,
                               String masServerName, int masPort, String adminUser,
                               String adminPw, String partitionName,
                               Collection<String> roles, String serviceUrl)
  {
    m_secureTargetName = secureTargetName;
    m_secureTargetType = secureTargetType;
    m_masServerName = masServerName;
    m_masPort = masPort;
    m_adminUser = adminUser;
    m_adminPw = adminPw;
    m_partitionName = partitionName;
    m_roles = new HashSet<String>(roles);
    m_serviceUrl = serviceUrl;
  }

  public String getSecureTargetName() { return m_secureTargetName; }
  public String getSecureTargetType() { return m_secureTargetType; }
  public String getMasServerName() { return m_masServerName; }
  public int getMasPort() { return m_masPort; }
  public String getAdminUser() { return m_adminUser; }
  public String getAdminPw() { return m_adminPw; }
  public String getPartitionName() { return m_partitionName; }
  public Map getExtraMap() { return m_extraMap; }

  /**
   * The container subject of the login, as the login sets it.
   */
  public Subject getSubject() { return m_subject; }
  void setSubject(Subject subject) { m_subject = subject; }

  /**
   * Whether the user holds at least one of the given roles in the domain.
   */
  boolean hasAnyRole(String... roles)
  {
    return roles != null && !java.util.Collections.disjoint(m_roles, Arrays.asList(roles));
  }

  public synchronized EMASConnectionFactory getEditConnectionFactory()
  {
    if (m_editFactory == null)
      m_editFactory = this;
    return m_editFactory;
  }

  void setEditConnectionFactory(EMASConnectionFactory editFactory)
  {
    m_editFactory = editFactory;
  }

  /**
   * The JMX connection to the domain, opened with the login's user and password on first use.
   */
  public synchronized MBeanServerConnection getMBeanServerConnection() throws IOException
  {
    if (m_connector == null)
    {
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(JMXConnector.CREDENTIALS, new String[] { m_adminUser, m_adminPw });
      m_connector = JMXConnectorFactory.connect(new JMXServiceURL(m_serviceUrl), env);
    }
    return m_connector.getMBeanServerConnection();
  }

  public static void logThrowable(Throwable t)
  {
    s_log.log(Level.WARNING, t.getMessage(), t);
  }

  /**
   * Whether the server at the given host and port is this machine.
   */
  public static boolean isServerLocal(String host, int port) throws IOException
  {
    java.net.InetAddress addr = java.net.InetAddress.getByName(host);
    return addr.isLoopbackAddress() || java.net.NetworkInterface.getByInetAddress(addr) != null;
  }
}
