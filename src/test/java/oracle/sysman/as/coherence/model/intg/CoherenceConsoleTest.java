/*
 * Integration tests for the grid console pages, run against one in-memory H2 database in Oracle
 * mode that all tests share. The @BeforeAll method loads schema scripts from the class path. It
 * then seeds cluster c1 with node c1/n1, host h1, cache c1/orders, their associations, their
 * availability and current metric rows, and publishes the database URL under "emrep.url". Each
 * test drives the console in one of three ways: through a started ConsoleStart that opens pages
 * and runs actions, through the static ConsoleStart.run whose printed output is matched, or by
 * placing a connection on the thread's EMExecutionContext and removing it again in finally.
 */
package oracle.sysman.as.coherence.model.intg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.dao.NodeDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.ConnMngrConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.ui.menu.StartStopClusterMenuCommand;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data-grid and application-server target types as the console registers them at start, and
 * the grid cluster home page opened on a cluster target of a repository in H2.
 */
class CoherenceConsoleTest
{
  /**
   * H2's MODE=Oracle accepts Oracle-style SQL such as RAW and VARCHAR2, NON_KEYWORDS=VALUE lets
   * VALUE be used as an ordinary identifier, and DB_CLOSE_DELAY=-1 keeps the named in-memory
   * database for the life of the JVM.
   */
  private static final String URL = "jdbc:h2:mem:emrep_coh;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  private static Connection s_keep;

  @BeforeAll
  static void repository() throws Exception
  {
    // Set before any test body runs, so code that reads "emrep.url" reaches this same in-memory
    // database.
    System.setProperty("emrep.url", URL);
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      // H2's RUNSCRIPT runs the classpath file /oracle/sysman/<entry>.sql for each entry, in array
      // order, so every table exists before the inserts below.
      for (String schema : new String[] { "emSDK/tgt/targetaccess/targets", "emas/model/mwm/mwm",
                                          "emas/model/fmwcleanup/function/cleanup", "as/coherence/model/grid" })
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/" + schema + ".sql'");
      // MGMT_TARGETS inserts are positional, so the seven values follow the column order of the
      // loaded script: guid, name, type, display name, then host h1.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','c1','oracle_coherence','c1',NULL,'h1',NULL)");
      // Three properties for C1; the general-region check expects exactly three pairs, the first
      // with value grid-one.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','CohClusterName','grid-one')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','MachineName','h1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','DeploymentType','StandaloneCoherence')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('N1','c1/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1','h1','host','h1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('K1','c1/orders','oracle_coherence_cache','orders',NULL,'h1',NULL)");
      // Associations let pages walk from cluster to node, from cluster to cache, and from cache
      // back to the node it is deployed on; the node's cache count of 1 depends on the deployed_on
      // row.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('app_composite_contains','C1','N1')");
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('application_contains','C1','K1')");
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('deployed_on','K1','N1')");
      // The cluster gets availability 2 and every other target 1; the nodes page is asked for
      // status "1" and must still find n1.
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('C1',2)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('H1',1)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('N1',1)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('K1',1)");
      // Maps node id '1' of cluster c1 to target c1/n1; the connection-manager test looks up node
      // "1" and expects c1/n1 back.
      st.execute("INSERT INTO EMAS_COH_NODE_MAPPING VALUES ('c1','1','m1','h1.example.com','c1/n1')");
      st.execute("INSERT INTO MGMT_METRICS_COMPOSITE_KEYS VALUES ('K1','k1','orders','DistributedCache','back')");
      // NoOfNodes rows for two services; the cluster-home service-count action must print 2 as its
      // first row.
      for (String svc : new String[] { "DistributedCache", "ReplicatedCache" })
        metric(st, "c1", "oracle_coherence", "COH_ServiceReportAgg", svc, "NoOfNodes", 4);
      // 3 and 1.456 come back from the service home formatted to two decimals, as 3.00 and 1.46.
      metric(st, "c1", "oracle_coherence", "COH_ServiceReportAgg", "DistributedCache", "ThreadAverageActiveCount", 3);
      metric(st, "c1", "oracle_coherence", "COH_ServicePerfAgg", "DistributedCache", "TaskAverageDuration", 1.456);
      // The key joins cache name, service and tier with ';'; the caches page must report 120.0
      // gets per minute for this cache.
      metric(st, "c1/orders", "oracle_coherence_cache", "COH_CACHE_CacheUsage", "orders;DistributedCache;back", "TotalGetsDelta", 120);
      // A null key becomes SQL NULL, which gives a metric with no key part.
      metric(st, "c1/orders", "oracle_coherence_cache", "COH_CACHE_CacheSize", null, "TotalCacheObjects", 5000);
    }
  }

  /**
   * Builds the insert by string concatenation, so values must not contain quotes. The double is
   * appended in Java form: metric(st,"c1",…,"NoOfNodes",4) yields …,'NoOfNodes',4.0,NULL), and the
   * last column is always NULL.
   */
  private static void metric(Statement st, String target, String type, String group, String key, String column, double value)
    throws Exception
  {
    st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('" + target + "','" + type + "','" + group + "',"
               + (key == null ? "NULL" : "'" + key + "'") + ",'" + column + "'," + value + ",NULL)");
  }

  @AfterAll
  static void close() throws Exception
  {
    // Closing the last connection does not drop the database, because DB_CLOSE_DELAY=-1 keeps it
    // until the JVM exits.
    s_keep.close();
    System.clearProperty("emrep.url");
  }

  @Test
  void consoleStartRegistersTheGridAndServerTargetTypes() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    // Starting the console runs its integrations; the checks below expect both the grid and the
    // WebLogic registrations to be present afterwards.
    console.start();

    // The started list is passed as the failure message, so a failure shows which integrations
    // actually ran.
    assertTrue(console.getStarted().contains(CoherenceIntegration.class.getName()), console.getStarted().toString());
    assertTrue(console.getStarted().contains("oracle.sysman.as.weblogic.intg.WebLogicIntegration"));
    ApplicationManager am = ApplicationManager.getInstance();
    assertEquals("[viewScope.emas_model_coherence_clusterHomeModel]",
                 am.getEMObjectNamesForView("/as-coh-cluster-home").toString());
    assertEquals("goto_as-weblogic-partitionHome",
                 am.getTargetHomepageViewActivityManager().getViewActivityOutcome("weblogic_domain_partition"));
    assertEquals("oracle.sysman.as.coherence.model.node.NodeGeneralRegion",
                 GeneralRegionManager.getGeneralRegionClass("oracle_coherence_node"));
    assertEquals("oracle.sysman.as.weblogic.uimodel.DomainGeneralRegion",
                 GeneralRegionManager.getGeneralRegionClass("weblogic_domain"));
    // Asserts only that a URL generator exists for weblogic_cluster, not what it produces.
    assertTrue(IntegrationManager.getInstance(console.getServletContext()).getTargetURLGenerator("weblogic_cluster") != null);
  }

  @Test
  void startStopMenuOffersStartForAClusterWhoseHostsAreUp() throws Exception
  {
    // Menu commands read their connection from the thread's execution context, so one must be set
    // before they are built or queried.
    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
      EMContext context = new EMContext(new ContextObject("c1", "oracle_coherence"));
      StartStopClusterMenuCommand start = new StartStopClusterMenuCommand();
      // Each command learns its menu item from the "item" entry of paramsMap; the map is a mutable
      // HashMap copy rather than the immutable singleton.
      start.setValue("paramsMap", new HashMap<String, String>(Collections.singletonMap("item", "start")));
      StartStopClusterMenuCommand stop = new StartStopClusterMenuCommand();
      stop.setValue("paramsMap", new HashMap<String, String>(Collections.singletonMap("item", "stop")));

      // The start item is visible and the stop item hidden for cluster c1, whose host h1 has
      // availability 1.
      assertTrue(start.getMenuItem(context).isVisible());
      assertFalse(stop.getMenuItem(context).isVisible());
      assertEquals("StartCluster", start.execute(context).getParamsMap().get("MODE"));
    }
    finally
    {
      // Closing the connection and nulling the context keeps this thread's connection from leaking
      // into later tests.
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void clusterHomePageCountsTheClusterServices() throws Exception
  {
    // the page definition hands the page's target to the model
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Arguments are the view path, the bean method, target name and type, then key=value page
    // parameters; a return value of 0 is expected, and the output goes to a buffer so it can be
    // matched.
    assertEquals(0, ConsoleStart.run(new String[] { "/as-coh-cluster-home", "emas_model_coherence_clusterHomeModel.getServiceCount",
                                                    "c1", "oracle_coherence", "targetName=c1", "targetType=oracle_coherence" },
                                     new PrintStream(out, true), System.err));
    // Rows are printed with two-space indents and platform line separators, so the expectation
    // uses System.lineSeparator() to match on any OS.
    assertTrue(out.toString().contains("Result: 2 rows" + System.lineSeparator() + "  1: 2" + System.lineSeparator() + "  2: 0"),
               out.toString());

    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
      // Looks up the cluster's name/value pairs with a null first argument and an English locale.
      List<NameValuePairBean> general = GeneralRegionManager.getNVBeans(null, "c1", "oracle_coherence", Locale.ENGLISH);
      assertEquals(3, general.size());
      assertEquals("grid-one", general.get(0).getValue());
    }
    finally
    {
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void nodesPageListsUpNodesByNameWithTheirCaches() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // the cluster home's "up nodes" link hands the page its target and the status
      Map<String, String> params = new HashMap<String, String>();
      params.put("targetName", "c1");
      params.put("targetType", "oracle_coherence");
      // Passing status "1" asks the nodes page for up nodes only; n1, with availability 1, is the
      // one expected match.
      params.put("status", "1");
      console.openPage("/as_coherence_nodes", "c1", "oracle_coherence", params);
      List<NodeInfo> nodes = (List<NodeInfo>) console.runAction("getNodes");

      assertEquals(1, nodes.size());
      assertEquals("c1/n1", nodes.get(0).getTarget());
      assertEquals(1, nodes.get(0).getCachesCount());
      assertEquals(1, nodes.get(0).getStatus());
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void nodeConnectionManagersShowTheirIncomingAndOutgoingBufferPoolCapacity() throws Exception
  {
    try (Statement st = s_keep.createStatement())
    {
      // Creates the connection-manager configuration table in the shared database when this test
      // runs.
      st.execute("CREATE TABLE CM$EMAS_COH_CMGR_CONFIG_ECM (CM_TARGET_GUID RAW(16), CM_TARGET_NAME VARCHAR2(256), CM_TARGET_TYPE VARCHAR2(64),"
                 + " LAST_COLLECTION_TIMESTAMP TIMESTAMP, ECM_SNAPSHOT_ID RAW(16), NAME VARCHAR2(256), NODEID VARCHAR2(32), HOSTIP VARCHAR2(64),"
                 + " INCOMINGBUFFERPOOLCAPACITY NUMBER, OUTGOINGBUFFERPOOLCAPACITY NUMBER)");
      // The row names cluster c1 and node id '1', with buffer pool capacities of 2048 incoming and
      // 4096 outgoing.
      st.execute("INSERT INTO CM$EMAS_COH_CMGR_CONFIG_ECM VALUES (NULL,'c1','oracle_coherence',NULL,NULL,'Proxy','1','10.0.0.1',2048,4096)");
    }
    // the node page's components table reads the connection managers of the node's cluster member
    try (Connection conn = EMSecurityContext.getConnection())
    {
      // The DAO takes an OracleConnection, hence the cast; try-with-resources closes the
      // connection afterwards.
      List<ConnMngrConfigModel> managers = NodeDetailsDAO.getConnMngrListForNode("c1", "1", (OracleConnection) conn);

      assertEquals(1, managers.size());
      // Expects the node target c1/n1, not the row's cluster name c1, which is consistent with the
      // node mapping row for node id '1'.
      assertEquals("c1/n1", managers.get(0).getCmTargetName());
      assertEquals(2048.0, managers.get(0).getIncomingBufferPoolCapacity());
      assertEquals(4096.0, managers.get(0).getOutgoingBufferPoolCapacity());
    }
  }

  @Test
  void cachesPageShowsEachCachesUsage() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, String> params = new HashMap<String, String>();
      params.put("targetName", "c1");
      params.put("targetType", "oracle_coherence");
      console.openPage("/as_coherence_caches", "c1", "oracle_coherence", params);
      List<CacheInfo> caches = (List<CacheInfo>) console.runAction("getCaches");
      // on a node, its caches are found through their association to it
      params.put("targetName", "c1/n1");
      params.put("targetType", "oracle_coherence_node");
      console.openPage("/as_coherence_caches", "c1/n1", "oracle_coherence_node", params);
      List<CacheInfo> nodeCaches = (List<CacheInfo>) console.runAction("getCaches");

      assertEquals(1, caches.size());
      assertEquals(120.0, caches.get(0).getGetsPerMin());
      // Both the cluster view and the node view must show the same 120.0 gets per minute for the
      // one cache.
      assertEquals(120.0, nodeCaches.get(0).getGetsPerMin());
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void cachesPageOfATargetGoneFromTheRepositoryListsNoCaches() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, String> params = new HashMap<String, String>();
      params.put("targetName", "c9");
      params.put("targetType", "oracle_coherence");
      // c9 was never inserted; an unknown cluster must give an empty list.
      console.openPage("/as_coherence_caches", "c9", "oracle_coherence", params);

      assertEquals(0, ((List<?>) console.runAction("getCaches")).size());
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void cachesPageOfANodeGoneFromTheRepositoryListsNoCaches() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, String> params = new HashMap<String, String>();
      params.put("targetName", "c1/n9");
      params.put("targetType", "oracle_coherence_node");
      // c1/n9 exists nowhere in the repository, so the node path must likewise give an empty list.
      console.openPage("/as_coherence_caches", "c1/n9", "oracle_coherence_node", params);

      assertEquals(0, ((List<?>) console.runAction("getCaches")).size());
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void serviceHomePrintsItsMonitorValuesWithTheirLabels() throws Exception
  {
    // without a repository of metric history the page reads the current values
    System.setProperty("oracle.sysman.emSDK.svlt.EMRepositoryless", "true");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      assertEquals(0, ConsoleStart.run(new String[] { "/as-coh-service-home", "emas_coherence_serviceViewBean.getMonitorLabelValues",
                                                      "c1", "oracle_coherence", "targetName=c1", "targetType=oracle_coherence",
                                                      "serviceName=DistributedCache" },
                                       new PrintStream(out, true), System.err));
    }
    finally
    {
      System.clearProperty("oracle.sysman.emSDK.svlt.EMRepositoryless");
    }
    // The two monitor values from the seeded metrics appear with their labels: 3 as 3.00 and 1.456
    // rounded to 1.46.
    assertTrue(out.toString().contains("Result: 2 rows" + System.lineSeparator() + "  1: [3.00, Service Active Threads]"
                                       + System.lineSeparator() + "  2: [1.46, Task Duration Avg]"), out.toString());
  }

  @Test
  void serviceHomeChartsTheServicesKeyIndicators() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      Map<String, String> params = new HashMap<String, String>();
      params.put("targetName", "c1");
      params.put("targetType", "oracle_coherence");
      params.put("serviceName", "DistributedCache");
      console.openPage("/as-coh-service-home", "c1", "oracle_coherence", params);
      // the page's view bean, made by its name as the console declares it; the console charts the metrics it names
      @SuppressWarnings("unchecked")
      List<HashMap<String, List<MetricId>>> charts =
        (List<HashMap<String, List<MetricId>>>) console.runAction("emas_coherence_serviceViewBean.getCorrelatedChartList");

      // Expects two charts; the first chart's "series" list starts with the TaskBacklog metric of
      // cluster c1, keyed by the service name.
      assertEquals(2, charts.size());
      MetricId backlog = charts.get(0).get("series").get(0);
      assertEquals("c1", backlog.getTargetName());
      assertEquals("TaskBacklog", backlog.getMetricColumn());
      assertArrayEquals(new String[] { "DistributedCache" }, backlog.getKeys());
    }
    finally
    {
      console.stop();
    }
  }
}
