package oracle.sysman.emSDK.sec.targetauth.emas;

/**
 * JMX service URLs of an application server's MBean servers.
 */
public class ConnectionUtils
{
  /** JNDI name of the domain runtime MBean server. */
  public static final String s_domainruntimeMBean = "weblogic.management.mbeanservers.domainruntime";

  /**
   * service:jmx:t3://host:port/jndi/mbeanServer, or t3s when the port is the SSL listen port.
   */
  public static String getJmxServiceUrl(boolean ssl, String host, String port, String mbeanServer)
  {
    return "service:jmx:" + (ssl ? "t3s" : "t3") + "://" + host + ":" + port + "/jndi/" + mbeanServer;
  }
}
