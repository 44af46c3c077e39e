// Stand-in for weblogic.management.jmx: typed proxies of WebLogic MBeans over an MBean server connection; the interface is weblogic.management.configuration (or .runtime) plus the Type key of the name plus "MBean".
package weblogic.management.jmx;

import javax.management.JMX;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class MBeanServerInvocationHandler
{
  public static Object newProxyInstance(MBeanServerConnection conn, ObjectName name)
  {
    String type = name.getKeyProperty("Type");
    for (String pkg : new String[] { "weblogic.management.configuration.", "weblogic.management.runtime." })
    {
      try
      {
        Class<?> iface = Class.forName(pkg + type + "MBean");
        return JMX.newMBeanProxy(conn, name, iface);
      }
      catch (ClassNotFoundException e)
      {
        // try the next package
      }
    }
    throw new IllegalArgumentException("No MBean interface for " + name);
  }
}
