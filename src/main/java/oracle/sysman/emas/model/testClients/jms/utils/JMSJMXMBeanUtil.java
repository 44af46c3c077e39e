package oracle.sysman.emas.model.testClients.jms.utils;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emas.model.testClients.jms.constants.JMSConstants;

/**
 * Reads the domain's JMS runtime and configuration MBeans for the test client: the
 * destination runtimes of every running server and the JMS modules of the domain.
 */
public class JMSJMXMBeanUtil implements JMSConstants
{
  public static boolean isNotNullNotEmptyNotWhiteSpaceOnly(String value)
  {
    return value != null && value.trim().length() != 0;
  }

  /** The domain runtime service the console's connection reaches. */
  public static ObjectName getDomainRuntimeService() throws Exception
  {
    return new ObjectName(DOMAIN_RUNTIME_MBEAN);
  }

  /** An MBean-valued attribute; null when it is not set. */
  public static ObjectName getChild(MBeanServerConnection conn, ObjectName parent, String attribute)
    throws Exception
  {
    return (parent == null) ? null : (ObjectName) conn.getAttribute(parent, attribute);
  }

  /** An attribute holding a list of MBeans; empty when it is not set. */
  public static List<ObjectName> getChildren(MBeanServerConnection conn, ObjectName parent, String attribute)
    throws Exception
  {
    List<ObjectName> list = new ArrayList<ObjectName>();
    if (parent == null)
      return list;
    ObjectName[] names = (ObjectName[]) conn.getAttribute(parent, attribute);
    if (names != null)
      for (ObjectName n : names)
        list.add(n);
    return list;
  }

  public static String getString(MBeanServerConnection conn, ObjectName mbean, String attribute)
    throws Exception
  {
    Object value = conn.getAttribute(mbean, attribute);
    return (value == null) ? null : value.toString();
  }

  /** The running servers of the domain. */
  public static List<ObjectName> getServerRuntimes(MBeanServerConnection conn) throws Exception
  {
    return getChildren(conn, getDomainRuntimeService(), SERVER_RUNTIME);
  }

  /** The JMS system resources (modules) configured in the domain. */
  public static List<ObjectName> getJMSResources(MBeanServerConnection conn) throws Exception
  {
    List<ObjectName> list = new ArrayList<ObjectName>();
    ObjectName domain = getChild(conn, getDomainRuntimeService(), DOMAIN_CONFIGURATION);
    for (ObjectName module : getChildren(conn, domain, JMS_SYSTEM_RESOURCES))
    {
      ObjectName resource = getChild(conn, module, JMS_RESOURCE);
      if (resource != null)
        list.add(resource);
    }
    return list;
  }
}
