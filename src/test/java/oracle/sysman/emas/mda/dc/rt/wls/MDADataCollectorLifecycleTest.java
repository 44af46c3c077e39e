/*
 * Writes the collector's properties file and two one-entry archives into the test class-path root.
 * It builds a fresh MBean server holding a server runtime, the runtime service and one data source
 * whose active count is 7, and routes JNDI to that server. Starting the lifecycle controller
 * registers the collector MBean. The test polls the cache until items appear, checks the first
 * value, serializes the items and sets disabled nodes over JMX. It then disables and stops the
 * collector and reads the properties file back.
 */
package oracle.sysman.emas.mda.dc.rt.wls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import oracle.sysman.emas.mda.dc.cache.CacheRegion;
import oracle.sysman.emas.mda.dc.cache.MDACacheManager;
import oracle.sysman.emas.mda.dc.config.ConfigReader;
import oracle.sysman.emas.mda.dc.vo.DataItem;
import oracle.sysman.emas.mda.dc.vo.DataItemList;

import org.junit.jupiter.api.Test;

import weblogic.application.ApplicationLifecycleEvent;
import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;

/**
 * The in-server data collector started as the server starts the MDA application: its lifecycle
 * listener registers the collector's runtime MBean, which (enabled by MDADC.properties) collects
 * the configured runtime attributes from the server's MBeans into its cache.
 */
class MDADataCollectorLifecycleTest
{
  /**
   * Read by the JNDI proxy on whichever thread does the lookup, so it must be set before the
   * controller starts.
   */
  static MBeanServer s_server;

  /** The server's JNDI as far as the collector uses it: the runtime MBean server. */
  public static class ServerJndi implements InitialContextFactory
  {
    public Context getInitialContext(Hashtable<?, ?> env)
    {
      // Only a lookup of java:comp/jmx/runtime returns the server; any other name or Context
      // method gives null. The method-name check runs first, so a[0] is read only for lookup,
      // which always has an argument, and String.valueOf covers both the String and the Name
      // overloads.
      return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
          (p, m, a) -> m.getName().equals("lookup") && "java:comp/jmx/runtime".equals(String.valueOf(a[0])) ? s_server : null);
    }
  }

  /**
   * StandardMBean derives attribute names from the getters, so getActiveConnectionsCurrentCount
   * becomes ActiveConnectionsCurrentCount, the name after the JMX.JDBCDataSourceRuntime prefix in
   * the node definition.
   */
  public interface RuntimeService { ObjectName getServerRuntime(); }
  public interface ServerRuntime { String getName(); }
  public interface DataSourceRuntime { int getActiveConnectionsCurrentCount(); }

  /**
   * Writes a jar with exactly one entry after creating the parent directories; an existing file at
   * that path is replaced.
   */
  private static void jar(File file, String entry, String xml) throws Exception
  {
    file.getParentFile().mkdirs();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file)))
    {
      out.putNextEntry(new JarEntry(entry));
      out.write(xml.getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
  }

  @Test
  void collectorIsRegisteredAndCollectsFromTheServersMBeans() throws Exception
  {
    // The collector's settings and definitions are read from its class path, as in the server.
    File classes = new File(MDADataCollectorLifecycleTest.class.getResource("/").toURI());
    // The file lands at the class-path root, where the collector reads it. ISENABLED=TRUE comes
    // back as the DcEnabled string TRUE checked below. The same file is rewritten on stop and read
    // back at the end.
    java.nio.file.Files.write(new File(classes, "MDADC.properties").toPath(),
        "CollectionInt=200\nAggregationInt=600000\nISENABLED=TRUE\n".getBytes(StandardCharsets.UTF_8));
    jar(new File(classes, ConfigReader.MODELS_ARCHIVE), "weblogic_j2eeserver.xml",
        "<model type=\"weblogic_j2eeserver\"><static-nodes><static-node type=\"JDBC\"/></static-nodes></model>");
    jar(new File(classes, ConfigReader.NODES_ARCHIVE), "JDBC.xml",
        "<node name=\"JDBC\"><categories><category><compute-standard>"
            + "<metric-config attribute=\"JMX.JDBCDataSourceRuntime.ActiveConnectionsCurrentCount\"/>"
            + "</compute-standard></category></categories></node>");

    s_server = MBeanServerFactory.newMBeanServer();
    ObjectName serverRuntime = new ObjectName("com.bea:Name=ms1,Type=ServerRuntime");
    s_server.registerMBean(new StandardMBean((ServerRuntime) () -> "ms1", ServerRuntime.class), serverRuntime);
    // The runtime service points at serverRuntime, whose name ms1 reappears in the collector's
    // ObjectName below.
    s_server.registerMBean(new StandardMBean((RuntimeService) () -> serverRuntime, RuntimeService.class),
        new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
    // 7 is the count the test later expects at the start of the collected values.
    s_server.registerMBean(new StandardMBean((DataSourceRuntime) () -> 7, DataSourceRuntime.class),
        new ObjectName("com.bea:Name=ds1,Type=JDBCDataSourceRuntime"));
    // Every InitialContext created in this JVM from now on is served by ServerJndi.
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerJndi.class.getName());

    MDADataCollectorRuntimeLifecycleController controller = new MDADataCollectorRuntimeLifecycleController();
    controller.postStart(new ApplicationLifecycleEvent("mda"));
    // Both the ServerRuntime and Location keys carry ms1, the name the server runtime MBean
    // returns.
    ObjectName dc = new ObjectName(
        "mda:ServerRuntime=ms1,Name=mdaMBean,Location=ms1,Type=MDADataCollectorRuntimeMBean");
    try
    {
      assertEquals("TRUE", s_server.getAttribute(dc, "DcEnabled"));
      CacheRegion region = null;
      // Collection runs on its own schedule, so the test polls every 100 ms up to a 10 s deadline
      // instead of reading once.
      long end = System.currentTimeMillis() + 10000;
      while (System.currentTimeMillis() < end)
      {
        region = MDACacheManager.getInstance().getRegion("JDBCJMX");
        if (region != null && !region.getKeys().isEmpty())
          break;
        Thread.sleep(100);
      }
      assertNotNull(region);
      assertTrue(!region.getKeys().isEmpty(), "nothing collected");
      List items = (List) region.get(region.getKeys().iterator().next());
      // Only the prefix "7," is checked: the first value is the data source's constant count,
      // followed by whatever comes after the comma.
      assertTrue(((DataItem) items.get(0)).getValues().startsWith("7,"), String.valueOf(items));
      // the collected items serialize as a data item list
      new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new DataItemList(items));
      // The value set over JMX must reach DC_DISABLED_NODES in the properties file when the
      // collector stops.
      s_server.setAttribute(dc, new Attribute("DisableNodes", "JMS"));
    }
    finally
    {
      s_server.invoke(dc, "disable", null, null);
      controller.preStop(new ApplicationLifecycleEvent("mda"));
    }
    assertTrue(!s_server.isRegistered(dc));
    // the settings written back on stop keep the nodes disabled through JMX
    Properties saved = new Properties();
    try (java.io.InputStream in = new java.io.FileInputStream(new File(classes, "MDADC.properties")))
    {
      saved.load(in);
    }
    // The JMX attribute DisableNodes is expected back under a different key, DC_DISABLED_NODES.
    assertEquals("JMS", saved.getProperty("DC_DISABLED_NODES"));
  }
}
