package oracle.sysman.emSDK.intg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.servlet.ServletContext;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Does the console's part for the pages: at start it runs the registration of every Integration
 * class listed in integrations.txt (classes that are not built are skipped), then opens one page
 * by its id on a target, creates the beans the page registered and calls the action asked for.
 *
 * <pre>
 *   ConsoleStart                                       lists the page ids registered
 *   ConsoleStart pageId [bean.]action [target type]    opens the page and runs the action
 * </pre>
 *
 * The page's target is reached over JMX as the console reaches a target's admin server: at the
 * URL of the system property console.target.jmx, or, without it, at a stand-in admin server that
 * serves this JVM's platform MBean server on the loopback address.
 *
 * Bean names map to classes through beans.properties (the console's bean configuration; a key
 * "name@pageId" holds a bean that a page's task flow defines under a name other flows use too) or, for
 * names like "emas_view_x_MyBean", to the class oracle.sysman.emas.view.x.MyBean (names that
 * begin with "oracle_" spell the whole class).
 */
public class ConsoleStart
{
  static final String INTEGRATIONS = "oracle/sysman/emSDK/intg/integrations.txt";
  static final String BEANS = "oracle/sysman/emSDK/intg/beans.properties";
  static final String CONTEXT_PATH = "/em";
  static final String TARGET_JMX_PROPERTY = "console.target.jmx";
  static final String MAS_CONNECTION = "oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection";

  private JMXConnectorServer m_standInTarget;

  private final ServletContext m_servletContext = servletContext();
  private final List<String> m_started = new ArrayList<String>();
  private final Map<String, String> m_skipped = new LinkedHashMap<String, String>();
  private final Map<String, Object> m_beans = new LinkedHashMap<String, Object>();

  public static void main(String[] args) throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    System.out.println("Integrations run: " + console.m_started.size() + ", not built: " + console.m_skipped.size());
    for (Map.Entry<String, String> e : console.m_skipped.entrySet())
      System.out.println("  skipped " + e.getKey() + " (" + e.getValue() + ")");
    if (args.length == 0)
    {
      System.out.println("Page ids:");
      for (String id : ApplicationManager.getInstance().getRegisteredViewIds())
        System.out.println("  " + id + " " + ApplicationManager.getInstance().getEMObjectNamesForView(id));
      return;
    }
    if (args.length < 2)
    {
      System.err.println("usage: ConsoleStart [pageId [bean.]action [targetName targetType]]");
      System.exit(2);
    }
    String target = args.length > 2 ? args[2] : null;
    String type = args.length > 3 ? args[3] : null;
    Map<String, Object> beans = console.openPage(args[0], target, type);
    System.out.println("Page " + args[0] + " beans: " + beans.keySet());
    Object result = console.runAction(args[1]);
    System.out.println("Result: " + result);
    if (result instanceof javax.management.MBeanServerConnection)
      System.out.println("  target MBean server: domain " + ((javax.management.MBeanServerConnection) result).getDefaultDomain()
                         + ", " + ((javax.management.MBeanServerConnection) result).getMBeanCount() + " MBeans");
    for (String m : AdfUtil.takeMessages())
      System.out.println("Message: " + m);
    console.stop();
  }

  public ServletContext getServletContext()
  {
    return m_servletContext;
  }

  public List<String> getStarted()
  {
    return m_started;
  }

  /** Runs init of each Integration class listed, as the console does at start. */
  public void start() throws IOException
  {
    AdfUtil.setServletContext(m_servletContext);
    for (String name : readLines(INTEGRATIONS))
    {
      Class<?> c;
      try
      {
        c = Class.forName(name);
      }
      catch (ClassNotFoundException | LinkageError e)
      {
        m_skipped.put(name, "not built");
        continue;
      }
      try
      {
        Integration integration = (Integration) c.getDeclaredConstructor().newInstance();
        integration.init(m_servletContext);
        m_started.add(name);
      }
      catch (InvocationTargetException e)
      {
        m_skipped.put(name, "init failed: " + e.getCause());
      }
      catch (ReflectiveOperationException | RuntimeException | LinkageError e)
      {
        m_skipped.put(name, "init failed: " + e);
      }
    }
  }

  /**
   * Opens a page on a target: sets the page context, passes target and type as page parameters
   * and creates the beans the page registered, each in its scope. EM objects load their data.
   */
  public Map<String, Object> openPage(String pageId, String targetName, String targetType)
    throws IOException
  {
    List<String> names = ApplicationManager.getInstance().getEMObjectNamesForView(pageId);
    if (names.isEmpty())
      throw new IllegalArgumentException("No page registered with id " + pageId);
    AdfUtil.setViewId(pageId);
    AdfUtil.scope("viewScope").clear();
    AdfUtil.scope("requestScope").clear();
    EMContext.setCurrentEMContext(new EMContext(new ContextObject(targetName, targetType)));
    Map<String, Object> params = new HashMap<String, Object>();
    if (targetName != null)
    {
      params.put("target", targetName);
      params.put("type", targetType);
    }
    AdfUtil.pageFlowScope().putAll(params);
    InterPageMessageBean.getCurrentInstance().getParams().putAll(params);
    if (targetName != null)
      connectTarget();

    Properties config = new Properties();
    InputStream in = ConsoleStart.class.getClassLoader().getResourceAsStream(BEANS);
    if (in != null)
      try
      {
        config.load(in);
      }
      finally
      {
        in.close();
      }
    m_beans.clear();
    for (String scoped : names)
    {
      int dot = scoped.indexOf('.');
      String scope = dot < 0 ? "requestScope" : scoped.substring(0, dot);
      String name = scoped.substring(dot + 1);
      if (AdfUtil.scope(scope).containsKey(name))
        continue;
      String className = config.getProperty(name + "@" + pageId, config.getProperty(name, conventionalClassName(name)));
      Object bean;
      try
      {
        bean = Class.forName(className).getDeclaredConstructor().newInstance();
      }
      catch (ClassNotFoundException | LinkageError e)
      {
        System.out.println("  bean " + scoped + ": class " + className + " not built");
        continue;
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Cannot create bean " + scoped, e);
      }
      AdfUtil.scope(scope).put(name, bean);
      m_beans.put(name, bean);
    }
    for (Object bean : m_beans.values())
      if (bean instanceof EMObject)
        ((EMObject) bean).ensureInitialized();
    return Collections.unmodifiableMap(m_beans);
  }

  /**
   * Opens the request's JMX connection to the target's admin server, as the console does for the
   * application-server pages (skipped when that part is not built).
   */
  void connectTarget() throws IOException
  {
    Class<?> c;
    try
    {
      c = Class.forName(MAS_CONNECTION);
    }
    catch (ClassNotFoundException | LinkageError e)
    {
      return;
    }
    String url = System.getProperty(TARGET_JMX_PROPERTY);
    JMXServiceURL address = url != null ? new JMXServiceURL(url) : standInTarget();
    JMXConnector connector = JMXConnectorFactory.connect(address);
    try
    {
      Object masConnection = c.getMethod("getInstance").invoke(null);
      c.getMethod("setMasConnector", JMXConnector.class).invoke(masConnection, connector);
    }
    catch (ReflectiveOperationException e)
    {
      connector.close();
      throw new IOException("Cannot hand the target connection to the pages", e);
    }
  }

  /** Address of the stand-in admin server, started on first use on the loopback address. */
  private synchronized JMXServiceURL standInTarget() throws IOException
  {
    if (m_standInTarget == null)
    {
      final InetAddress loopback = InetAddress.getLoopbackAddress();
      if (System.getProperty("java.rmi.server.hostname") == null)
        System.setProperty("java.rmi.server.hostname", loopback.getHostAddress());
      Map<String, Object> env = new HashMap<String, Object>();
      env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, new RMIServerSocketFactory()
      {
        public ServerSocket createServerSocket(int port) throws IOException
        {
          return new ServerSocket(port, 0, loopback);
        }
      });
      m_standInTarget = JMXConnectorServerFactory.newJMXConnectorServer(
          new JMXServiceURL("rmi", loopback.getHostAddress(), 0), env, ManagementFactory.getPlatformMBeanServer());
      m_standInTarget.start();
    }
    return m_standInTarget.getAddress();
  }

  /** Stops the stand-in admin server, if one was started. */
  public synchronized void stop() throws IOException
  {
    try
    {
      Class<?> c = Class.forName(MAS_CONNECTION);
      Object masConnection = c.getMethod("getInstance").invoke(null);
      c.getMethod("closeMasConn").invoke(masConnection);
    }
    catch (ReflectiveOperationException | LinkageError e)
    {
      // that part is not built: no connection was opened
    }
    if (m_standInTarget != null)
      m_standInTarget.stop();
    m_standInTarget = null;
  }

  /**
   * "emas_view_x_MyBean" is the class oracle.sysman.emas.view.x.MyBean; a name that spells the
   * whole class, "oracle_sysman_as_x_MyBean", is the class oracle.sysman.as.x.MyBean.
   */
  static String conventionalClassName(String beanName)
  {
    if (beanName.startsWith("oracle_"))
      return beanName.replace('_', '.');
    return "oracle.sysman." + beanName.replace('_', '.');
  }

  /**
   * Calls an action of the page's beans: "bean.method" names the bean, a plain method name is
   * looked up on each bean in turn. A method that takes one argument (an event) gets null.
   */
  public Object runAction(String action) throws Exception
  {
    int dot = action.lastIndexOf('.');
    String method = action.substring(dot + 1);
    List<Object> candidates = new ArrayList<Object>();
    if (dot > 0)
    {
      Object bean = AdfUtil.resolveVariable(action.substring(0, dot));
      if (bean == null)
        throw new IllegalArgumentException("No bean " + action.substring(0, dot) + " on this page");
      candidates.add(bean);
    }
    else
      candidates.addAll(m_beans.values());
    for (Object bean : candidates)
    {
      for (Method m : bean.getClass().getMethods())
      {
        if (!m.getName().equals(method) || m.getParameterCount() > 1)
          continue;
        try
        {
          return m.getParameterCount() == 0 ? m.invoke(bean) : m.invoke(bean, new Object[] { null });
        }
        catch (InvocationTargetException e)
        {
          if (e.getCause() instanceof Exception)
            throw (Exception) e.getCause();
          throw e;
        }
      }
    }
    throw new IllegalArgumentException("No action " + action + " on the beans of this page");
  }

  static List<String> readLines(String resource) throws IOException
  {
    List<String> lines = new ArrayList<String>();
    InputStream in = ConsoleStart.class.getClassLoader().getResourceAsStream(resource);
    if (in == null)
      throw new IOException("Missing resource " + resource);
    BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    try
    {
      for (String line; (line = r.readLine()) != null; )
      {
        line = line.trim();
        if (line.length() > 0 && !line.startsWith("#"))
          lines.add(line);
      }
    }
    finally
    {
      r.close();
    }
    return lines;
  }

  /** The servlet context the console runs in: its context path and attributes. */
  private static ServletContext servletContext()
  {
    final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<String, Object>());
    InvocationHandler h = new InvocationHandler()
    {
      public Object invoke(Object proxy, Method m, Object[] a)
      {
        String n = m.getName();
        if (n.equals("getContextPath"))
          return CONTEXT_PATH;
        if (n.equals("getServletContextName"))
          return "console";
        if (n.equals("getAttribute"))
          return attributes.get(a[0]);
        if (n.equals("setAttribute"))
          return attributes.put((String) a[0], a[1]);
        if (n.equals("removeAttribute"))
          return attributes.remove(a[0]);
        if (n.equals("getAttributeNames"))
          return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
        if (n.equals("getInitParameterNames"))
          return Collections.emptyEnumeration();
        if (n.equals("hashCode"))
          return System.identityHashCode(proxy);
        if (n.equals("equals"))
          return proxy == a[0];
        if (n.equals("toString"))
          return "ServletContext[" + CONTEXT_PATH + "]";
        if (m.getReturnType() == boolean.class)
          return Boolean.FALSE;
        if (m.getReturnType() == int.class)
          return 0;
        return null;
      }
    };
    return (ServletContext) Proxy.newProxyInstance(ConsoleStart.class.getClassLoader(),
                                                   new Class<?>[] { ServletContext.class }, h);
  }
}
