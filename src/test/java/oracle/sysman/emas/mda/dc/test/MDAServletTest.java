/*
 * Writes properties plus a model archive and a node archive defining one category with a total and
 * a retention metric over two data-source attributes. Two data sources are registered in a fresh
 * MBean server reached through ServerJndi: orders with 3 active and 1 waiting, stock with 5 and 2.
 * The collector singleton's cached connection is cleared by reflection before the servlet is
 * served from Jetty on a free port. One GET must answer 200. The test then waits for each source's
 * aspect MBean and checks that its totals equal the per-interval value times TotalIntervals.
 * Finally it joins the background threads, clears the connection again and stops Jetty.
 */
package oracle.sysman.emas.mda.dc.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import oracle.sysman.emas.mda.dc.collector.MDAJMXCollector;
import oracle.sysman.emas.mda.dc.config.ConfigReader;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.runtime.RuntimeServiceMBean;

/**
 * The collector servlet in a servlet container: a request starts collection from the server's data
 * sources and, an interval later, aggregation, whose per-source results the collector publishes as
 * aspect MBeans in the server's runtime MBean server.
 */
class MDAServletTest
{
  /**
   * Read by the JNDI proxy on the collector's threads, so it must be set before the request.
   */
  static MBeanServer s_server;

  /** The server's JNDI as far as the collector uses it: the runtime MBean server. */
  public static class ServerJndi implements InitialContextFactory
  {
    public Context getInitialContext(Hashtable<?, ?> env)
    {
      // Only a lookup of java:comp/jmx/runtime returns the server, and the method-name check keeps
      // a[0] from being read for any other call.
      return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
          (p, m, a) -> m.getName().equals("lookup") && "java:comp/jmx/runtime".equals(String.valueOf(a[0])) ? s_server : null);
    }
  }

  public interface RuntimeService { ObjectName getServerRuntime(); }
  public interface ServerRuntime { String getName(); }
  /**
   * StandardMBean exposes these getters as ActiveConnectionsCurrentCount and
   * WaitingForConnectionCurrentCount, the attribute names the node definition refers to.
   */
  public interface DataSourceRuntime { int getActiveConnectionsCurrentCount(); int getWaitingForConnectionCurrentCount(); }

  /**
   * The anonymous class captures the two parameters, so each data source reports the same counts
   * at every interval; the multiplication checks below rely on this.
   */
  private static StandardMBean dataSource(int active, int waiting) throws Exception
  {
    return new StandardMBean(new DataSourceRuntime()
    {
      public int getActiveConnectionsCurrentCount() { return active; }
      public int getWaitingForConnectionCurrentCount() { return waiting; }
    }, DataSourceRuntime.class);
  }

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
  void requestCollectsAndAggregatesEachDataSource() throws Exception
  {
    File classes = new File(MDAServletTest.class.getResource("/").toURI());
    java.nio.file.Files.write(new File(classes, "MDADC.properties").toPath(),
        "CollectionDuration=2\nCollectionInt=100\nAggregationInt=800\n".getBytes(StandardCharsets.UTF_8));
    jar(new File(classes, ConfigReader.MODELS_ARCHIVE), "weblogic_j2eeserver.xml",
        "<model type=\"weblogic_j2eeserver\"><static-nodes><static-node type=\"Pools\"/></static-nodes></model>");
    // The expected MBean name, for example Pools_load_orders, joins the node name, this category's
    // aspect and the data source's Name key.
    jar(new File(classes, ConfigReader.NODES_ARCHIVE), "Pools.xml",
        "<node name=\"Pools\"><categories><category name=\"connections\" aspect=\"load\"><compute-standard>"
            + "<metric-config type=\"total\" useDelta=\"false\" attribute=\"JMX.JDBCDataSourceRuntime.ActiveConnectionsCurrentCount\"/>"
            + "<metric-config type=\"retention\" useDelta=\"false\" attribute=\"JMX.JDBCDataSourceRuntime.WaitingForConnectionCurrentCount\"/>"
            + "</compute-standard></category></categories></node>");

    s_server = MBeanServerFactory.newMBeanServer();
    ObjectName serverRuntime = new ObjectName("com.bea:Name=ms1,Type=ServerRuntime");
    s_server.registerMBean(new StandardMBean((ServerRuntime) () -> "ms1", ServerRuntime.class), serverRuntime);
    s_server.registerMBean(new StandardMBean((RuntimeService) () -> serverRuntime, RuntimeService.class),
        new ObjectName(RuntimeServiceMBean.OBJECT_NAME));
    s_server.registerMBean(dataSource(3, 1),
        new ObjectName("com.bea:Name=orders,Type=JDBCDataSourceRuntime"));
    s_server.registerMBean(dataSource(5, 2),
        new ObjectName("com.bea:Name=stock,Type=JDBCDataSourceRuntime"));
    System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ServerJndi.class.getName());
    // the collector is one per process and keeps its connection: one made to another test's server is dropped, before and after
    java.lang.reflect.Field connection = MDAJMXCollector.class.getDeclaredField("m_Connection");
    connection.setAccessible(true);
    connection.set(MDAJMXCollector.INSTANCE, null);

    Server jetty = new Server(0);
    ServletContextHandler context = new ServletContextHandler();
    context.addServlet(MDAServlet.class, "/mda");
    jetty.setHandler(context);
    jetty.start();
    try
    {
      int port = ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
      HttpResponse<String> res = HttpClient.newHttpClient().send(
          HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/mda")).build(), HttpResponse.BodyHandlers.ofString());
      // The 200 only shows the request was accepted; collection and aggregation continue in the
      // background, hence the waits below.
      assertEquals(200, res.statusCode());

      // the aggregate of each data source: its connection and waiting counts over every interval aggregated
      for (String[] source : new String[][] { { "orders", "3", "1" }, { "stock", "5", "2" } })
      {
        ObjectName aspect = new ObjectName("mda:ServerRuntime=ms1,Name=Pools_load_" + source[0]
            + ",Location=ms1,Type=AspectAggregatedMBeanRegistry");
        long end = System.currentTimeMillis() + 15000;
        // Polls every 100 ms, with a fresh 15 s deadline for each source.
        while (!s_server.isRegistered(aspect) && System.currentTimeMillis() < end)
          Thread.sleep(100);
        assertTrue(s_server.isRegistered(aspect), "no aggregate for " + source[0]);
        // Cast through Number so the check holds whether the attribute is an Integer or a Long.
        int intervals = ((Number) s_server.getAttribute(aspect, "TotalIntervals")).intValue();
        assertTrue(intervals > 0);
        // Constant counts make each total a product: with 4 intervals, orders must show TotalLoad
        // 3×4=12 and TotalRetained 1×4=4, and stock 20 and 8.
        assertEquals(Integer.parseInt(source[1]) * intervals, ((Number) s_server.getAttribute(aspect, "TotalLoad")).intValue());
        assertEquals(Integer.parseInt(source[2]) * intervals, ((Number) s_server.getAttribute(aspect, "TotalRetained")).intValue());
      }
    }
    finally
    {
      // the request's collection and aggregation run out before the next test uses the collector
      for (Thread t : Thread.getAllStackTraces().keySet())
        if (t instanceof CollectorThread || t instanceof AggregatorThread)
          t.join();
      // Cleared after the joins, once no collector thread can still be using the connection to
      // this test's server.
      connection.set(MDAJMXCollector.INSTANCE, null);
      jetty.stop();
    }
  }
}
