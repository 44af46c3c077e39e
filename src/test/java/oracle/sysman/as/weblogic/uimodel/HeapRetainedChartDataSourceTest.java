package oracle.sysman.as.weblogic.uimodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.model.graph.MetricData;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.EditServiceMBean;

/**
 * The retained-heap chart of the partition home page, as the chart framework runs its data
 * source: it finds the partition's effective servers through the domain's configuration (a
 * cluster is expanded into its members) and reads each server's resource-consumption history of
 * the partition, over loopback JMX.
 */
class HeapRetainedChartDataSourceTest
{
  /** The attributes and operations of the domain's MBeans that the chart reads. */
  public interface Node
  {
    ObjectName getDomainConfiguration();
    ObjectName lookupPartition(String name);
    ObjectName[] findEffectiveTargets();
    String getType();
    ObjectName[] getTargets();
    ObjectName[] getServers();
    ObjectName lookupPartitionRuntime(String name);
    ObjectName getPartitionResourceMetricsRuntime();
    boolean isRCMMetricsDataAvailable();
    Long[][] getRetainedHeapHistoricalData();
  }

  static final class Bean implements Node
  {
    final Map<String, Object> v = new HashMap<String, Object>();

    Bean(MBeanServer mbs, String name, Object... values) throws Exception
    {
      for (int i = 0; i < values.length; i += 2)
        v.put((String) values[i], values[i + 1]);
      mbs.registerMBean(new StandardMBean(this, Node.class), new ObjectName(name));
    }

    public ObjectName getDomainConfiguration() { return (ObjectName) v.get("DomainConfiguration"); }
    public ObjectName lookupPartition(String name) { return (ObjectName) v.get("Partition " + name); }
    public ObjectName[] findEffectiveTargets() { return (ObjectName[]) v.get("EffectiveTargets"); }
    public String getType() { return (String) v.get("Type"); }
    public ObjectName[] getTargets() { return (ObjectName[]) v.get("Targets"); }
    public ObjectName[] getServers() { return (ObjectName[]) v.get("Servers"); }
    public ObjectName lookupPartitionRuntime(String name) { return (ObjectName) v.get("PartitionRuntime " + name); }
    public ObjectName getPartitionResourceMetricsRuntime() { return (ObjectName) v.get("Metrics"); }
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
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    new Bean(mbs, EditServiceMBean.OBJECT_NAME, "DomainConfiguration", on("com.bea:Name=d,Type=Domain"));
    new Bean(mbs, "com.bea:Name=d,Type=Domain", "Partition p1", on("com.bea:Name=p1,Type=Partition"));
    new Bean(mbs, "com.bea:Name=p1,Type=Partition", "EffectiveTargets",
             new ObjectName[] { on("com.bea:Name=admin-vt,Type=VirtualTarget"), on("com.bea:Name=vt1,Type=VirtualTarget") });
    new Bean(mbs, "com.bea:Name=admin-vt,Type=VirtualTarget", "Type", "AdminVirtualTarget");
    new Bean(mbs, "com.bea:Name=vt1,Type=VirtualTarget", "Type", "VirtualTarget",
             "Targets", new ObjectName[] { on("com.bea:Name=c1,Type=Cluster") });
    new Bean(mbs, "com.bea:Name=c1,Type=Cluster", "Type", "Cluster",
             "Servers", new ObjectName[] { on("com.bea:Name=ms1,Type=Server"), on("com.bea:Name=ms2,Type=Server") });
    // per server: [time in millis, retained heap] rows as the server keeps them
    Long[][][] heaps = { { { 2000L, 70L }, { 1000L, 50L } }, { { 1500L, 60L } } };
    for (int i = 1; i <= 2; i++)
    {
      String server = "ms" + i;
      new Bean(mbs, "com.bea:Name=" + server + ",Type=Server", "Type", "Server");
      new Bean(mbs, "com.bea:Location=" + server + ",Name=" + server + ",Type=ServerRuntime",
               "PartitionRuntime p1", on("com.bea:Name=p1,Type=PartitionRuntime,Location=" + server));
      new Bean(mbs, "com.bea:Name=p1,Type=PartitionRuntime,Location=" + server,
               "Metrics", on("com.bea:Name=p1,Type=PartitionResourceMetricsRuntime,Location=" + server));
      new Bean(mbs, "com.bea:Name=p1,Type=PartitionResourceMetricsRuntime,Location=" + server, "Heap", heaps[i - 1]);
    }
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
      new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), null, mbs);
    server.start();
    try
    {
      AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory("/farm/d", "weblogic_domain", "localhost", 0,
          "weblogic", "pw", null, List.of("Admin"), server.getAddress().toString()));
      PerRequestMASConnection.getInstance().setMasConnector(JMXConnectorFactory.connect(server.getAddress()));

      HeapRetainedChartDataSource chart = new HeapRetainedChartDataSource();
      chart.init(new String[] { "/farm/d/p1" }, new String[] { "weblogic_domain_partition" }, null, null, null);

      String[] keys = chart.getKeys().clone();
      Arrays.sort(keys);
      assertArrayEquals(new String[] { "ms1", "ms2" }, keys);
      StringBuilder points = new StringBuilder();
      for (MetricData d : chart.getData())
        points.append(d.getSeriesKey()).append('@').append(d.getCollectedTime().getTime()).append('=').append(d.getValue()).append(' ');
      assertEquals("ms1@1000=50 ms2@1500=60 ms1@2000=70 ", points.toString());
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      PerRequestMASConnection.getInstance().closeMasConn();
      server.stop();
    }
  }
}
