/*
 * Builds an in-process MBean server holding domain d, whose partition p1 reaches cluster c1 (ms1
 * and ms2) through a virtual target, and exposes it over a loopback RMI connector. The test then
 * drives HeapRetainedChartDataSource through init, getKeys, getData and getSeriesErrors. Each Bean
 * registers itself as an MBean whose attribute values come from name/value pairs. The static
 * connection factory and per-request connection are set before init and are cleared in finally, so
 * later tests do not inherit them.
 */
package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.graph.MetricData;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The retained-heap chart of the partition home page, as the chart framework runs its data
 * source: it finds the partition's effective servers through the domain's configuration (a
 * cluster is expanded into its members) and reads each server's resource-consumption history of
 * the partition, over loopback JMX.
 */
class HeapRetainedChartDataSourceTest
{
  /** The attributes and operations of the partition's MBeans that the chart reads. */
  public interface Node
  {
    /**
     * StandardMBean treats findEffectiveTargets as an operation, because it is not a getter, and
     * the get/is methods as the attributes Type, Targets, PartitionResourceMetricsRuntime,
     * RCMMetricsDataAvailable and RetainedHeapHistoricalData.
     */
    ObjectName[] findEffectiveTargets();
    String getType();
    ObjectName[] getTargets();
    ObjectName getPartitionResourceMetricsRuntime();
    boolean isRCMMetricsDataAvailable();
    Long[][] getRetainedHeapHistoricalData();
  }

  /**
   * One class backs every MBean of the test, and each instance answers only the keys it was given,
   * returning null for the rest.
   */
  static final class Bean implements Node
  {
    final Map<String, Object> v = new HashMap<String, Object>();

    Bean(MBeanServer mbs, String name, Object... values) throws Exception
    {
      // Values alternate name and value, so ("Type", "VirtualTarget", "Targets", arr) stores two
      // entries; an odd count fails at values[i + 1].
      for (int i = 0; i < values.length; i += 2)
        v.put((String) values[i], values[i + 1]);
      // Wrapping in StandardMBean with Node.class spares the Bean/BeanMBean naming convention;
      // after this the bean is reached only through the MBean server.
      mbs.registerMBean(new StandardMBean(this, Node.class), new ObjectName(name));
    }

    public ObjectName[] findEffectiveTargets() { return (ObjectName[]) v.get("EffectiveTargets"); }
    public String getType() { return (String) v.get("Type"); }
    public ObjectName[] getTargets() { return (ObjectName[]) v.get("Targets"); }
    public ObjectName getPartitionResourceMetricsRuntime() { return (ObjectName) v.get("Metrics"); }
    /**
     * True only on the metrics runtimes built with "Heap", which are the two per-server beans.
     */
    public boolean isRCMMetricsDataAvailable() { return v.containsKey("Heap"); }
    public Long[][] getRetainedHeapHistoricalData() { return (Long[][]) v.get("Heap"); }
  }

  private static ObjectName on(String name) throws Exception
  {
    return new ObjectName(name);
  }

  @Test
  void chartHasOneSeriesPerServerOfThePartitionsCluster() throws Exception
  {
    // the stand-in administration server's domain d: cluster c1 of ms1 and ms2
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    weblogic.Server.populate(mbs, new String[] { "-domain", "d", "-servers", "AdminServer,ms1,ms2", "-clusters", "c1=ms1+ms2" });
    // The domain lists p1 as its partition, which is where the chart's lookup starts.
    mbs.setAttribute(on("com.bea:Type=Domain,Name=d,Location=d"), new Attribute("Partitions", new ObjectName[] { on("com.bea:Name=p1,Type=Partition") }));
    new Bean(mbs, "com.bea:Name=p1,Type=Partition", "EffectiveTargets",
             new ObjectName[] { on("com.bea:Name=admin-vt,Type=VirtualTarget"), on("com.bea:Name=vt1,Type=VirtualTarget") });
    // The assertion expects keys ms1 and ms2 only, so the admin virtual target adds no series.
    new Bean(mbs, "com.bea:Name=admin-vt,Type=VirtualTarget", "Type", "AdminVirtualTarget");
    // vt1 targets cluster c1, which must be expanded into ms1 and ms2 to give two series.
    new Bean(mbs, "com.bea:Name=vt1,Type=VirtualTarget", "Type", "VirtualTarget",
             "Targets", new ObjectName[] { on("com.bea:Type=Cluster,Name=c1,Location=d") });
    // per server: [time in millis, retained heap] rows as the server keeps them
    Long[][][] heaps = { { { 2000L, 70L }, { 1000L, 50L } }, { { 1500L, 60L } } };
    // i runs 1..2 so that heaps[i - 1] pairs ms1 with rows 2000/70 and 1000/50 (newest first) and
    // ms2 with 1500/60.
    for (int i = 1; i <= 2; i++)
    {
      String server = "ms" + i;
      // The chain is ServerRuntime, then PartitionRuntimes, then the partition runtime's metrics
      // runtime name, then the metrics bean holding the heap rows.
      mbs.setAttribute(on("com.bea:Location=" + server + ",Name=" + server + ",Type=ServerRuntime"),
                       new Attribute("PartitionRuntimes", new ObjectName[] { on("com.bea:Name=p1,Type=PartitionRuntime,Location=" + server) }));
      new Bean(mbs, "com.bea:Name=p1,Type=PartitionRuntime,Location=" + server,
               "Metrics", on("com.bea:Name=p1,Type=PartitionResourceMetricsRuntime,Location=" + server));
      new Bean(mbs, "com.bea:Name=p1,Type=PartitionResourceMetricsRuntime,Location=" + server, "Heap", heaps[i - 1]);
    }
    // Port 0 lets the system choose a free port; getAddress() afterwards gives the real URL.
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
      new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), null, mbs);
    server.start();
    try
    {
      AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory("/farm/d", "weblogic_domain", "localhost", 0,
          "weblogic", "pw", null, List.of("Admin"), server.getAddress().toString()));
      PerRequestMASConnection.getInstance().setMasConnector(JMXConnectorFactory.connect(server.getAddress()));

      HeapRetainedChartDataSource chart = new HeapRetainedChartDataSource();
      // One target name and its type, and no further arguments.
      chart.init(new String[] { "/farm/d/p1" }, new String[] { "weblogic_domain_partition" }, null, null, null);

      // The clone is sorted, which leaves the chart's own key order untouched.
      String[] keys = chart.getKeys().clone();
      Arrays.sort(keys);
      assertArrayEquals(new String[] { "ms1", "ms2" }, keys);
      StringBuilder points = new StringBuilder();
      for (MetricData d : chart.getData())
        points.append(d.getSeriesKey()).append('@').append(d.getCollectedTime().getTime()).append('=').append(d.getValue()).append(' ');
      // The rows of both servers are merged by time: 1000 (ms1), 1500 (ms2), 2000 (ms1).
      assertEquals("ms1@1000=50 ms2@1500=60 ms1@2000=70 ", points.toString());
      // the chart asks for each series' error: none here
      assertArrayEquals(new LocalizedMessage[1], chart.getSeriesErrors());
    }
    finally
    {
      // Both settings are static and would otherwise leak into later tests.
      AppServerLogin.setEMASConnectionFactory(null);
      PerRequestMASConnection.getInstance().closeMasConn();
      server.stop();
    }
  }
}
