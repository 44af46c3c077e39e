/*
 * Sets up once for all tests an in-memory H2 database seeded with target, property, association,
 * membership and current-metric rows. It also registers an MBean on the platform server and
 * exports it through an RMI connector whose address is the cluster target's serviceURL property.
 * Each test builds page models, view beans or business objects directly, sets their target as a
 * page would, and checks what the page would show. The database connection, the system properties,
 * the view scope and the execution context are shared by all tests, so tests that set the
 * repository-less property or the view scope undo it in a finally block. Several tests add their
 * own rows under clusters c3 to c6.
 */
package oracle.sysman.as.coherence.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.coherence.model.bo.RTCacheBO;
import oracle.sysman.as.coherence.model.bo.RTNodeBO;
import oracle.sysman.as.coherence.model.bo.RTServiceBO;
import oracle.sysman.as.coherence.model.cache.CacheTabModel;
import oracle.sysman.as.coherence.model.cache.CoherenceCacheModel;
import oracle.sysman.as.coherence.model.cluster.ClusterHomeModelBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dao.ServiceDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.hotcache.CoherenceHotCacheDetailsModel;
import oracle.sysman.as.coherence.model.node.CoherenceNodeModelBean;
import oracle.sysman.as.coherence.model.node.NodeHomeModelBean;
import oracle.sysman.as.coherence.model.partition.PartCacheHomeModel;
import oracle.sysman.as.coherence.model.partition.PartitionCacheModel;
import oracle.sysman.as.coherence.model.partition.PartitionSummaryBean;
import oracle.sysman.as.coherence.model.service.CoherenceServiceModelBean;
import oracle.sysman.as.coherence.model.service.ServiceTopChartsModelBean;
import oracle.sysman.as.coherence.ui.cache.CoherenceCacheView;
import oracle.sysman.as.coherence.ui.cluster.ClusterHomeViewBean;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data-grid node, cache, service, partition-cache and hot-cache pages on a repository in H2
 * and, for the hot cache's per-cache statistics, a stand-in grid adapter MBean reached over
 * loopback JMX.
 */
public class GridPagesTest
{
  /**
   * MODE=Oracle accepts Oracle-style SQL, NON_KEYWORDS=VALUE allows the column named value, and
   * DB_CLOSE_DELAY=-1 keeps the in-memory data alive while connections open and close.
   */
  private static final String URL = "jdbc:h2:mem:emrep_grid;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  /**
   * member=m1 matches node N1's NodeMemberName, and name=hc1 is the hot-cache name that the
   * hot-cache test sets.
   */
  private static final ObjectName ADAPTER = name("Coherence:type=CoherenceAdapter,member=m1,name=hc1");
  /**
   * Open for the whole class, and also used by the tests that add rows of their own.
   */
  private static Connection s_keep;
  private static JMXConnectorServer s_jmx;

  /** Stand-in of the grid's hot-cache adapter: the statistics it keeps per cache and operation. */
  public interface AdapterMBean
  {
    /**
     * As a standard MBean, the public interface named after its class plus "MBean" exposes this
     * getter as the attribute PerCacheStatistics.
     */
    TabularData getPerCacheStatistics();
  }

  public static class Adapter implements AdapterMBean
  {
    /**
     * Every read of the attribute returns this same table.
     */
    final TabularData m_stats;

    Adapter(TabularData stats)
    {
      m_stats = stats;
    }

    public TabularData getPerCacheStatistics()
    {
      return m_stats;
    }
  }

  @BeforeAll
  static void grid() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    mbs.registerMBean(new Adapter(perCacheStatistics()), ADAPTER);
    // Port 0 lets the connector pick a free port when it starts. getAddress then gives the final
    // URL, which is why start comes before the serviceURL row is inserted.
    s_jmx = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("rmi", InetAddress.getLoopbackAddress().getHostAddress(), 0), null, mbs);
    s_jmx.start();

    System.setProperty("emrep.url", URL);
    // Empty user and password, as the code under test uses for this URL.
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      // The target tables come from a script on the classpath, and MGMT$METRIC_CURRENT is added
      // here beside them.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128),"
                 + " collection_timestamp TIMESTAMP)");
      // The guid comes first, then the target name and type; property rows refer to a target by
      // its guid.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','c1','oracle_coherence','c1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','serviceURL','" + s_jmx.getAddress() + "')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('N1','c1/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('N1','NodeMemberName','m1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('N1','DeploymentType','StandaloneCoherence')");
      st.execute("INSERT INTO \"MGMT$TARGET_ASSOCIATIONS\" VALUES ('coherence','c1/n1','oracle_coherence_node','c1','oracle_coherence')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','DeploymentType','Container')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('N1','ClusterName','c1')");
      // K1, the cache c1/orders, has "back" as its third key part and K2 has "front"; the
      // near-cache test reads K1.
      st.execute("CREATE TABLE MGMT_METRICS_COMPOSITE_KEYS (target_guid VARCHAR(32), composite_key VARCHAR(64), key_part3_value VARCHAR(64))");
      st.execute("INSERT INTO MGMT_METRICS_COMPOSITE_KEYS VALUES ('K1','k1','back')");
      st.execute("INSERT INTO MGMT_METRICS_COMPOSITE_KEYS VALUES ('K2','k2','front')");
      // ThreadAverageActiveCount is stored for two services, dist at 3.5 and repl at 1, so the
      // service test can tell which service's row it received.
      metric(st, "c1", "oracle_coherence", "COH_ServiceReportAgg", "ThreadAverageActiveCount", "dist", 3.5);
      metric(st, "c1/n1", "oracle_coherence_node", "Response", "Status", null, 1);
      metric(st, "c1/n1", "oracle_coherence_node", "COH_NODE_NodeAgg", "TotalGetsSumDelta", null, 120);
      metric(st, "c1/n1", "oracle_coherence_node", "COH_NODE_NodeAgg", "TotalPutsSumDelta", null, 7);
      metric(st, "c1", "oracle_coherence", "COH_ServiceReportAgg", "ThreadAverageActiveCount", "repl", 1);
      metric(st, "c1", "oracle_coherence", "COH_ServiceReportAgg", "TaskBacklog", "dist", 9);
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('P1','ServiceName','dist')");
      // Cache usage rows are keyed "cache;service;tier".
      metric(st, "c1/p1/orders", "oracle_coherence_cache_partition", "COH_CACHE_PARTITION_CacheUsage", "TotalGetsDelta",
             "orders;dist;back", 40);
      metric(st, "c1/p1/orders", "oracle_coherence_cache_partition", "COH_CACHE_PARTITION_CacheUsage", "TotalPutsDelta",
             "orders;dist;back", 4);
      // The size row has no key, so the partition summary reads it whatever the cache's key.
      metric(st, "c1/p1/orders", "oracle_coherence_cache_partition", "COH_CACHE_PARTITION_CacheSize", "TotalMemoryMB", null, 12.5);
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('K1','c1/orders','oracle_coherence_cache','orders',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('K2','c1/orders2','oracle_coherence_cache','orders2',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('K1','CacheName','orders')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('K1','ServiceName','dist')");
      metric(st, "c1/orders", "oracle_coherence_cache", "COH_CACHE_CacheUsage", "CacheMissesDelta", "orders;dist;back", 2);
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('P1','c1/p1/orders','oracle_coherence_cache_partition','orders',NULL,'h1',NULL)");
      // N1 gets two cache members and one partition-cache member, the counts that its component
      // tile shows.
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c1/n1','oracle_coherence_node','c1/orders','oracle_coherence_cache')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c1/n1','oracle_coherence_node','c1/p1/orders','oracle_coherence_cache_partition')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c1/n1','oracle_coherence_node','c1/orders2','oracle_coherence_cache')");
      // Storage-manager rows are keyed "cache;service", without a tier.
      metric(st, "c1/n1", "oracle_coherence_node", "COH_NODE_StorageManager", "EvictionCount", "orders;dist", 4);
      // a node of a cluster whose target carries no deployment type
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C2','c2','oracle_coherence','c2',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('N2','c2/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('N2','ClusterName','c2')");
      metric(st, "c2/n1", "oracle_coherence_node", "Response", "Status", null, 1);
      metric(st, "c2/n1", "oracle_coherence_node", "COH_NODE_NodeAgg", "TotalGetsSumDelta", null, 5);
      metric(st, "c2/n1", "oracle_coherence_node", "COH_NODE_NodeAgg", "TotalPutsSumDelta", null, 1);
      // c2/n2 has no metric rows at all, which the status check for a node with unknown state
      // relies on.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('N3','c2/n2','oracle_coherence_node','n2',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('N3','ClusterName','c2')");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    // The connector stops first, then the MBean is unregistered so the platform server is left as
    // it was found, and the kept connection closes last.
    s_jmx.stop();
    ManagementFactory.getPlatformMBeanServer().unregisterMBean(ADAPTER);
    s_keep.close();
    System.clearProperty("emrep.url");
    System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
  }

  @Test
  void hotCacheDetailsShowTheAdapterStatisticsOfEachCache()
  {
    // Only for this test; the finally block below clears it again.
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    try
    {
      CoherenceHotCacheDetailsModel model = new CoherenceHotCacheDetailsModel();
      // the page definition hands these from the hot-cache table's row
      model.setNodeTargetName("c1/n1");
      model.setHotCacheName("hc1");
      model.setCacheName("dist/orders");
      model.ensureInitialized();

      List<HotCachePerCacheStatistics> stats = model.getPerCacheStatistics();
      // INSERT and UPDATE both appear, in that order, each prefixed with the cache name, as in
      // "dist/orders/INSERT".
      assertEquals(2, stats.size());
      assertEquals("dist/orders/INSERT", stats.get(0).getOperation());
      // A count of 1200L is shown with grouping as "1,200", and an average of 12.3456 is shown
      // with two decimals as "12.35".
      assertEquals("1,200", stats.get(0).getCount());
      assertEquals("12.35", stats.get(0).getAvg());
      assertEquals("dist/orders/UPDATE", stats.get(1).getOperation());
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
    }
  }

  @Test
  void perCacheStatisticsLeaveNoJmxConnectionOpen() throws Exception
  {
    // The business object reads the statistics over JMX at the cluster's serviceURL. Afterwards
    // the connector must list no open connection ids, which shows that the object closed its
    // connection.
    RTNodeBO bo = new RTNodeBO(TargetManager.getInstance().getTargetInstance("c1/n1", "oracle_coherence_node"));
    assertFalse(bo.getPerCacheStatistics().isEmpty());
    assertEquals(0, s_jmx.getConnectionIds().length);
  }

  @Test
  void nodeHomePageShowsComponentsStatusAndKeyIndicators() throws Exception
  {
    NodeHomeModelBean model = new NodeHomeModelBean();
    // the page definition hands the page's target to the model
    model.setTargetName("c1/n1");
    model.setTargetType("oracle_coherence_node");
    // The constructor makes this the thread's current faces context. Only ensureInitialized runs
    // under it, and release in the finally block removes it so that later tests do not see it.
    Request request = new Request();
    try
    {
      model.ensureInitialized();
    }
    finally
    {
      request.release();
    }
    model.generateTileContent();

    List<Object[]> components = model.getCompTileContent();
    // Two component tiles: caches, counting c1/orders and c1/orders2 as 2, then partition caches,
    // counting c1/p1/orders as 1.
    assertEquals(2, components.size());
    assertEquals(2, components.get(0)[2]);
    assertEquals(1, components.get(1)[2]);
    // the status tile from the node's Response metric, the key indicators from its aggregates
    assertEquals("Status", model.getSummaryTileLabel());
    // "Up" comes from the Response/Status value of 1 stored for c1/n1.
    assertEquals("Up", model.getSummaryTileDesc());
    List<String[]> indicators = model.getKeyIndTileContent();
    // The two indicators come from the node's TotalGetsSumDelta and TotalPutsSumDelta rows.
    assertEquals("Gets per Minute", indicators.get(0)[1]);
    assertEquals("Puts per Minute", indicators.get(1)[1]);
  }

  @Test
  void nodeHomePageOfAClusterWithoutDeploymentTypeShowsStatusAndKeyIndicators()
  {
    NodeHomeModelBean model = new NodeHomeModelBean();
    model.setTargetName("c2/n1");
    model.setTargetType("oracle_coherence_node");
    model.generateTileContent();

    // c2/n1 has no member rows and its cluster c2 has no DeploymentType property, yet status and
    // both key indicators still appear.
    assertEquals(1, model.getCompTileContent().size());
    assertEquals("Up", model.getSummaryTileDesc());
    assertEquals(2, model.getKeyIndTileContent().size());
    // a node without a Response/Status row is not known to be down
    model.setTargetName("c2/n2");
    model.generateTileContent();
    assertEquals("Unknown", model.getSummaryTileDesc());
  }

  @Test
  void nodeHomeTopCachesChartShowsTheDefaultMetricWhenNoneIsChosen()
  {
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    try
    {
      CoherenceNodeModelBean model = new CoherenceNodeModelBean();
      model.setParams("c1/n1", "oracle_coherence_node");
      model.collectTopCachesData();

      // No metric was chosen, so EvictionCount is used, and the single "orders;dist" row of 4
      // gives one chart entry.
      assertEquals("EvictionCount", model.getMetricName());
      assertEquals(1, model.getPerfDataMap().size());
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
    }
  }

  @Test
  void clusterCacheAndPartitionCacheHomeTilesShowTheirTargetTypesTexts() throws Exception
  {
    // the cluster home's view bean finds its model in the view scope, where the page definition puts it
    ClusterHomeModelBean clusterModel = new ClusterHomeModelBean();
    clusterModel.setTargetName("c1");
    clusterModel.setTargetType("oracle_coherence");
    AdfUtil.viewScope().put("emas_model_coherence_clusterHomeModel", clusterModel);
    ClusterHomeViewBean cluster = new ClusterHomeViewBean();
    PartCacheHomeModel partition = new PartCacheHomeModel();
    partition.setTargetName("c1/p1/orders");
    partition.setTargetType("oracle_coherence_cache_partition");
    // so are the cache home's tab and cache models for its view bean
    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    CacheTabModel tab = new CacheTabModel();
    tab.setTargetName("c1/orders");
    tab.setTargetType("oracle_coherence_cache");
    List<String[]> cacheIndicators;
    try
    {
      cluster.initializeData();
      partition.generateTileContent();
      // the cache home's metrics come from the runtime side, as in a repository-less console
      System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
      tab.ensureInitialized();
      AdfUtil.viewScope().put("as_coherence_cache_tabmodel", tab);
      AdfUtil.viewScope().put("as_coherence_cache_model", new CoherenceCacheModel());
      cacheIndicators = new CoherenceCacheView().getMonLabelValues();
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
      // The view scope lives beyond this test, so the three models put there are removed by key.
      AdfUtil.viewScope().keySet().removeAll(Arrays.asList("emas_model_coherence_clusterHomeModel", "as_coherence_cache_tabmodel",
                                                           "as_coherence_cache_model"));
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }

    assertEquals("Cluster Status", cluster.getSummaryTileDesc());
    // "Misses per Minute" comes from the CacheMissesDelta row of c1/orders.
    assertEquals("Misses per Minute", cacheIndicators.get(0)[1]);
    assertEquals("Status", partition.getSummaryTileLabel());
    // the partition cache has no Response/Status row, so its status is not known
    assertEquals("Unknown", partition.getSummaryTileDesc());
  }

  @Test
  void cacheHomePageTellsABackTierCacheIsNoNearCache() throws Exception
  {
    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
      CacheTabModel model = new CacheTabModel();
      model.setTargetName("c1/orders");
      model.setTargetType("oracle_coherence_cache");
      model.ensureInitialized();

      // K1, the key of c1/orders, has "back" as its third part.
      assertFalse(model.isIsNearCache());
    }
    finally
    {
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void servicePageReadsTheMetricsOfItsOwnService()
  {
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    try
    {
      CoherenceServiceModelBean model = new CoherenceServiceModelBean();
      // Cluster c1 and service dist are given, with null as the fourth value.
      model.setParams("c1", "oracle_coherence", "dist", null);
      // as the service page's view asks for its key indicators
      MetricQueryObject query = new MetricQueryObject();
      query.setTargetName(model.getTargetName());
      query.setTargetType(model.getTargetType());
      LinkedHashMap<String, String> keys = new LinkedHashMap<String, String>();
      keys.put("Name", model.getServiceName());
      query.setKeysMap(keys);
      query.setMetricGroupName("COH_ServiceReportAgg");
      query.setMetricList(Arrays.asList("ThreadAverageActiveCount"));

      // Of the two ThreadAverageActiveCount rows, dist at 3.5 and repl at 1, 3.5f shows that the
      // dist row was read, and that it came back as a float.
      Map<String, Object> row = model.getMetricData(Arrays.asList(query)).get(query);
      assertEquals(3.5f, row.get("ThreadAverageActiveCount"));
      assertEquals("dist", row.get("Name"));
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
    }
  }

  @Test
  void clusterServicesNameAServiceThatHasOnlyPerformanceRows() throws Exception
  {
    try (Statement st = s_keep.createStatement())
    {
      // Cluster c5 has no target rows, just this one performance row keyed by service inv.
      metric(st, "c5", "oracle_coherence", "COH_ServicePerfAgg", "ThreadCount", "inv", 2);
    }
    List<ServiceInfo> services = new ServiceDetailsDAO().getServiceDetails("c5", "oracle_coherence", null);

    assertEquals(1, services.size());
    assertEquals("inv", services.get(0).getName());
    // The thread count of 2 comes straight from the ThreadCount row.
    assertEquals(2, services.get(0).getThreadsAgg());
  }

  @Test
  void partitionCacheSummaryShowsUsageAndSizeOfThePartitionCache()
  {
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    try
    {
      PartitionCacheModel model = new PartitionCacheModel();
      model.setParams("c1/p1/orders", "oracle_coherence_cache_partition");
      model.collectSummaryData();

      PartitionSummaryBean summary = model.getPartSummaryBean();
      // The service name comes from P1's ServiceName property, 40 from TotalGetsDelta and 12.5
      // from the unkeyed TotalMemoryMB row.
      assertEquals("dist", summary.getServiceName());
      assertEquals(40f, summary.getTotalGets());
      assertEquals(12.5f, summary.getTotalMemoryMB());
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
    }
  }

  @Test
  void cacheTopChartRanksItsNodesByAStorageManagerMetric() throws Exception
  {
    // storage manager rows are keyed by the cache's name and service
    try (Statement st = s_keep.createStatement())
    {
      // Here c2/n1 gets guid S1 and member name m2.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','c2/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','NodeMemberName','m2')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('SK','c2/items','oracle_coherence_cache','items',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('SK','CacheName','items')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('SK','ServiceName','dist')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c2/n1','oracle_coherence_node','c2/items','oracle_coherence_cache')");
      // The key "items;dist" is built from SK's CacheName and ServiceName properties.
      metric(st, "c2/n1", "oracle_coherence_node", "COH_NODE_StorageManager", "EvictionCount", "items;dist", 6);
    }
    CoherenceHomeQueryBean query = new CoherenceHomeQueryBean();
    query.setMetricGroupName("COH_NODE_StorageManager");
    query.setMetricList(Arrays.asList("EvictionCount"));
    query.setSortOrder("desc");
    query.setTopHowMany(5);

    Map chart = new RTCacheBO(TargetManager.getInstance().getTargetInstance("c2/items", "oracle_coherence_cache"))
      .getCacheTopChartsData(query).getPerformanceDataMap();

    // Entries are keyed by rank counting down from the top count: with 5, the highest value sits
    // under "5".
    assertEquals(1, chart.size());
    assertEquals("c2/n1", ((Map) chart.get("5")).get("TargetName"));
    assertEquals(6.0, ((Map) chart.get("5")).get("Value"));
  }

  @Test
  void nodeTopChartRanksItsCachesByAStorageManagerMetric() throws Exception
  {
    try (Statement st = s_keep.createStatement())
    {
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('T1','c4/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('TK','c4/items','oracle_coherence_cache','items',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('TK','CacheName','items')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('TK','ServiceName','dist')");
      // TK also carries a Tier property of "back".
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('TK','Tier','back')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c4/n1','oracle_coherence_node','c4/items','oracle_coherence_cache')");
      metric(st, "c4/n1", "oracle_coherence_node", "COH_NODE_StorageManager", "EvictionCount", "items;dist", 4);
    }
    CoherenceHomeQueryBean query = new CoherenceHomeQueryBean();
    query.setMetricGroupName("COH_NODE_StorageManager");
    query.setMetricList(Arrays.asList("EvictionCount"));
    query.setSortOrder("desc");
    query.setTopHowMany(5);

    Map chart = new RTNodeBO(TargetManager.getInstance().getTargetInstance("c4/n1", "oracle_coherence_node"))
      .getNodeTopChartsBean(query).getPerformanceDataMap();

    assertEquals(1, chart.size());
    // The chart ranks the node's caches, so the entry names the cache c4/items with its
    // EvictionCount of 4.
    assertEquals("c4/items", ((Map) chart.get("5")).get("TargetName"));
    assertEquals(4.0, ((Map) chart.get("5")).get("Value"));
  }

  @Test
  void serviceTopChartShowsEachCacheWithItsOwnValue() throws Exception
  {
    // three caches of one service, the middle one without usage rows
    try (Statement st = s_keep.createStatement())
    {
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G3','c3','oracle_coherence','c3',NULL,'h1',NULL)");
      String[] guids = { "GA", "GB", "GC" };
      String[] caches = { "a", "b", "c" };
      for (int i = 0; i < caches.length; i++)
      {
        st.execute("INSERT INTO MGMT_TARGETS VALUES ('" + guids[i] + "','c3/" + caches[i] + "','oracle_coherence_cache','" + caches[i] + "',NULL,'h1',NULL)");
        st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('" + guids[i] + "','CacheName','" + caches[i] + "')");
        st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('" + guids[i] + "','ServiceName','dist')");
        st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c3','oracle_coherence','c3/" + caches[i] + "','oracle_coherence_cache')");
      }
      // Cache b gets no usage row.
      metric(st, "c3/a", "oracle_coherence_cache", "COH_CACHE_CacheUsage", "TotalGetsDelta", "a;dist;back", 5);
      metric(st, "c3/c", "oracle_coherence_cache", "COH_CACHE_CacheUsage", "TotalGetsDelta", "c;dist;back", 9);
    }
    CoherenceHomeQueryBean query = new CoherenceHomeQueryBean();
    query.setReqTargetType("oracle_coherence_cache");
    query.setServiceName("dist");
    query.setMetricGroupName("COH_CACHE_CacheUsage");
    query.setMetricList(Arrays.asList("TotalGetsDelta"));
    query.setSortOrder("desc");
    query.setTopHowMany(5);

    Map chart = new RTServiceBO(TargetManager.getInstance().getTargetInstance("c3", "oracle_coherence"))
      .getServiceTopChartsBean(query).getPerformanceDataMap();

    // Cache b has no row, so it is left out of the chart, not shown as zero. c with 9 ranks first
    // under "5", and a with 5 follows under "4".
    assertEquals(2, chart.size());
    assertEquals("c3/c", ((Map) chart.get("5")).get("TargetName"));
    assertEquals(9.0, ((Map) chart.get("5")).get("Value"));
    assertEquals("c3/a", ((Map) chart.get("4")).get("TargetName"));
    assertEquals(5.0, ((Map) chart.get("4")).get("Value"));
  }

  @Test
  void partitionedServiceTopCachesChartRanksItsPartitionCachesWhenNoMetricIsChosen() throws Exception
  {
    try (Statement st = s_keep.createStatement())
    {
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G6','c6','oracle_coherence','c6',NULL,'h1',NULL)");
      // The cluster c6 is of the Container deployment type.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G6','DeploymentType','Container')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('Q6','c6/p1/items','oracle_coherence_cache_partition','items',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('Q6','CacheName','items')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('Q6','ServiceName','dist')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('c6','oracle_coherence','c6/p1/items','oracle_coherence_cache_partition')");
      metric(st, "c6/p1/items", "oracle_coherence_cache_partition", "COH_CACHE_PARTITION_CacheUsage", "TotalGetsDelta", "items;dist;back", 8);
    }
    System.setProperty(EMServletUtil.REPOSITORYLESS_PROPERTY, "true");
    try
    {
      // the service page of a domain partition's service, with no metric saved for the region
      ServiceTopChartsModelBean model = new ServiceTopChartsModelBean();
      model.setMetricType("CACHES");
      // Service dist of partition p1 in cluster c6.
      model.initializeData("c6", "oracle_coherence", "dist", "p1");
      model.collectTopMetricsForTarget();

      Map chart = model.getPerfDataMap();
      assertEquals(1, chart.size());
      // The single entry sits under "10", though this test sets no top count.
      assertEquals("c6/p1/items", ((Map) chart.get("10")).get("TargetName"));
      assertEquals(8.0, ((Map) chart.get("10")).get("Value"));
    }
    finally
    {
      System.clearProperty(EMServletUtil.REPOSITORYLESS_PROPERTY);
    }
  }

  /** The web container's part: the page's request with its session, as the faces context hands it over. */
  static class Request extends FacesContextWrapper
  {
    /**
     * The session map and the session proxy share this map, so values put through getSessionMap
     * can be read through HttpSession.getAttribute.
     */
    final Map<String, Object> m_session = new HashMap<String, Object>();
    final Map<String, Object> m_request = new HashMap<String, Object>();
    final ExternalContext m_external = new ExternalContextWrapper((ExternalContext) null)
    {
      public Object getRequest()
      {
        // The session proxy answers getAttribute and removeAttribute from m_session and returns
        // null for any other method. A new proxy is built on each call, but every proxy is backed
        // by the same map.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpSession.class },
            (p, m, a) -> m.getName().equals("getAttribute") ? m_session.get(a[0])
                         : m.getName().equals("removeAttribute") ? m_session.remove(a[0]) : null);
        // The request proxy answers getSession, with any arguments, with that session, and returns
        // null for every other method.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
            (p, m, a) -> m.getName().equals("getSession") ? session : null);
      }

      public Map<String, Object> getRequestMap()
      {
        return m_request;
      }

      public Map<String, Object> getSessionMap()
      {
        return m_session;
      }
    };

    Request()
    {
      super((FacesContext) null);
      // setCurrentInstance is protected in FacesContext and reachable from this subclass; it makes
      // this object the current context of the calling thread.
      setCurrentInstance(this);
    }

    public ExternalContext getExternalContext()
    {
      return m_external;
    }

    public UIViewRoot getViewRoot()
    {
      return null;
    }

    public void release()
    {
      // Removes this object as the thread's current faces context.
      setCurrentInstance(null);
    }
  }

  private static void metric(Statement st, String target, String type, String group, String column, String key, double value)
    throws Exception
  {
    // A null key becomes SQL NULL. The value is written as Java prints a double, so 120 becomes
    // 120.0, and string_value is always NULL.
    st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('" + target + "','" + type + "','" + group + "','" + column + "',"
               + (key == null ? "NULL" : "'" + key + "'") + "," + value + ",NULL,CURRENT_TIMESTAMP)");
  }

  /** Rows per cache, each with a table of operations and their count, max, average and min. */
  private static TabularData perCacheStatistics() throws Exception
  {
    // Three levels of types: caches indexed by cache name, each holding a table of operations
    // indexed by operation name, and each operation holding its average, count, max and min.
    CompositeType stat = new CompositeType("stat", "stat", new String[] { "average", "count", "max", "min" },
                                           new String[] { "average", "count", "max", "min" },
                                           new OpenType<?>[] { SimpleType.DOUBLE, SimpleType.LONG, SimpleType.LONG, SimpleType.LONG });
    CompositeType op = new CompositeType("op", "op", new String[] { "operation", "stats" }, new String[] { "operation", "stats" },
                                         new OpenType<?>[] { SimpleType.STRING, stat });
    TabularType ops = new TabularType("ops", "ops", op, new String[] { "operation" });
    CompositeType cache = new CompositeType("cache", "cache", new String[] { "cache", "statistics" },
                                            new String[] { "cache", "statistics" }, new OpenType<?>[] { SimpleType.STRING, ops });
    TabularDataSupport caches = new TabularDataSupport(new TabularType("caches", "caches", cache, new String[] { "cache" }));
    TabularDataSupport orders = new TabularDataSupport(ops);
    // INSERT has average 12.3456 and count 1200, the numbers the hot-cache test expects to see
    // formatted as "12.35" and "1,200".
    orders.put(new CompositeDataSupport(op, new String[] { "operation", "stats" }, new Object[] { "INSERT",
        new CompositeDataSupport(stat, new String[] { "average", "count", "max", "min" }, new Object[] { 12.3456, 1200L, 40L, 2L }) }));
    orders.put(new CompositeDataSupport(op, new String[] { "operation", "stats" }, new Object[] { "UPDATE",
        new CompositeDataSupport(stat, new String[] { "average", "count", "max", "min" }, new Object[] { 3.0, 7L, 5L, 1L }) }));
    // The one cache row is "dist/orders", the cache name that the hot-cache test sets.
    caches.put(new CompositeDataSupport(cache, new String[] { "cache", "statistics" }, new Object[] { "dist/orders", orders }));
    return caches;
  }

  /**
   * Turns the checked exception of the ObjectName constructor into an unchecked one, so that the
   * static ADAPTER field can be set up with it.
   */
  private static ObjectName name(String name)
  {
    try
    {
      return new ObjectName(name);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
