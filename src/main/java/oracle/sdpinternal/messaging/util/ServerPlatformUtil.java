package oracle.sdpinternal.messaging.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Names of the place this code runs in: domain, cluster, server and deployed application. The
 * application server hands them to the process as the system properties below; the application
 * name comes from the container's naming context when it has one.
 */
public class ServerPlatformUtil {

  public static final String DOMAIN_NAME_PROPERTY = "oracle.ucs.domain.name";
  public static final String CLUSTER_NAME_PROPERTY = "oracle.ucs.cluster.name";
  public static final String SERVER_NAME_PROPERTY = "oracle.ucs.server.name";
  public static final String APP_NAME_PROPERTY = "oracle.ucs.app.name";

  private ServerPlatformUtil() {
  }

  public static String getDomainName() {
    return System.getProperty(DOMAIN_NAME_PROPERTY, "domain");
  }

  /** The cluster this server belongs to, or null when it is not clustered. */
  public static String getClusterName() {
    return System.getProperty(CLUSTER_NAME_PROPERTY);
  }

  public static String getServerName() {
    return System.getProperty(SERVER_NAME_PROPERTY, "server");
  }

  /** The server (container) this code runs in. */
  public static String getContainerName() {
    return getServerName();
  }

  /**
   * The cluster of the named server: this server's cluster when the name is this server's, else
   * null (other servers' memberships are not known here).
   */
  public static String getClusterNameByServerName(String serverName) {
    return getServerName().equals(serverName) ? getClusterName() : null;
  }

  /** The name under which the calling application is deployed. */
  public static String getAppDeployName() {
    String name = System.getProperty(APP_NAME_PROPERTY);
    if (name != null) {
      return name;
    }
    try {
      return (String) new InitialContext().lookup("java:app/AppName");
    } catch (NamingException | RuntimeException e) {
      return "usermessagingserver";
    }
  }
}
