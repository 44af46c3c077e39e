// Stand-in for weblogic.management.jmx: typed proxies of WebLogic MBeans over an MBean server connection. The interface is named by the Type key (a full interface name, or a simple type of weblogic.management.configuration or .runtime plus "MBean"); getters read attributes, and MBean names they return come back as proxies.
package weblogic.management.jmx;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.Attribute;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class MBeanServerInvocationHandler implements InvocationHandler
{
  private final MBeanServerConnection conn;
  private final ObjectName name;

  private MBeanServerInvocationHandler(MBeanServerConnection conn, ObjectName name)
  {
    this.conn = conn;
    this.name = name;
  }

  private static Class<?> interfaceOf(ObjectName name)
  {
    String type = name.getKeyProperty("Type");
    String[] candidates = type != null && type.indexOf('.') > 0 ? new String[] { type }
        : new String[] { "weblogic.management.configuration." + type + "MBean", "weblogic.management.runtime." + type + "MBean" };
    for (String c : candidates)
    {
      try
      {
        return Class.forName(c);
      }
      catch (ClassNotFoundException e)
      {
        // try the next package
      }
    }
    throw new IllegalArgumentException("No MBean interface for " + name);
  }

  public static Object newProxyInstance(MBeanServerConnection conn, ObjectName name)
  {
    Class<?> iface = interfaceOf(name);
    return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface },
        new MBeanServerInvocationHandler(conn, name));
  }

  private Object wrap(Object value, Class<?> type)
  {
    if (value instanceof ObjectName && type.isInterface())
      return newProxyInstance(conn, (ObjectName) value);
    if (value instanceof ObjectName[] && type.isArray() && type.getComponentType().isInterface())
    {
      ObjectName[] names = (ObjectName[]) value;
      Object result = Array.newInstance(type.getComponentType(), names.length);
      for (int i = 0; i < names.length; i++)
        Array.set(result, i, newProxyInstance(conn, names[i]));
      return result;
    }
    return value;
  }

  /**
   * Failures of the connection are not wrapped in RemoteRuntimeException here as WebLogic's
   * proxies wrap them; a checked JMX or I/O exception reaches the caller unchanged only when the
   * interface method declares it, and otherwise comes as the proxy's UndeclaredThrowableException.
   */
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String m = method.getName();
    int n = args == null ? 0 : args.length;
    if (m.equals("toString") && n == 0)
      return name.toString();
    if (m.equals("hashCode") && n == 0)
      return name.hashCode();
    if (m.equals("equals") && n == 1)
      return proxy == args[0];
    if (n == 0 && m.startsWith("get") && m.length() > 3 && method.getReturnType() != void.class)
      return wrap(conn.getAttribute(name, m.substring(3)), method.getReturnType());
    if (n == 0 && m.startsWith("is") && m.length() > 2 && method.getReturnType() == boolean.class)
      return conn.getAttribute(name, m.substring(2));
    if (n == 1 && m.startsWith("set") && m.length() > 3 && method.getReturnType() == void.class)
    {
      conn.setAttribute(name, new Attribute(m.substring(3), args[0]));
      return null;
    }
    String[] signature = new String[n];
    for (int i = 0; i < n; i++)
      signature[i] = method.getParameterTypes()[i].getName();
    return wrap(conn.invoke(name, m, args, signature), method.getReturnType());
  }
}
