/*
 * Fills an in-memory H2 repository once for the class with rows for a server, a cluster, a cluster
 * application, the domain with its admin server, a partition application, associations,
 * availability, membership and current metrics. Each test starts a ConsoleStart and, where the
 * model needs the admin server, opens a StandInDomain and logs into the domain. It then runs a
 * home page through tileLabels and checks the info tile labels and a few model values. tileLabels
 * registers the view, opens the page, builds the model by reflection when one is named,
 * initializes it, and then asks the view for its tiles. Static login and execution state is reset
 * in each finally so tests stay independent.
 */
package oracle.sysman.as.weblogic.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;


import oracle.sysman.as.weblogic.uimodel.WLClusterInfo;
import oracle.sysman.as.weblogic.uimodel.WLServerInfo;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.jms.StandInDomain;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.rsc.as.AppServerMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The application-server home pages opened from the console example on a target: the page
 * definitions (absent from the tree) name the view and model beans, the console creates them, the
 * model reads the target from the repository (H2) and the admin server (loopback JMX), and the
 * view builds its info tiles.
 */
class WebLogicHomePagesTest
{
  /**
   * NON_KEYWORDS=VALUE lets MGMT$METRIC_CURRENT have a column named value; DB_CLOSE_DELAY=-1 keeps
   * the named database alive between connections.
   */
  private static final String URL = "jdbc:h2:mem:emrep_wlhome;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  /**
   * Held open from the first setup until close(), so every test and every console connection sees
   * the same rows.
   */
  private static Connection s_keep;

  @BeforeAll
  static void repository() throws Exception
  {
    // Set before any console starts, so repository connections made through the console go to this
    // database.
    System.setProperty("emrep.url", URL);
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The insert has no column list, so it relies on MGMT_TARGETS having exactly these seven
      // columns in this order.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','/farm/base_domain/ms1','weblogic_j2eeserver','ms1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','isAdminServer','No')");
      // The server home later reports this value as the server type ("Dynamic").
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('S1','Type','Dynamic')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','/farm/base_domain/c1','weblogic_cluster','c1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','/farm/base_domain/c1/shop','j2ee_application_cluster','shop',NULL,'h1',NULL)");
      // The cluster application home returns this as its cluster name.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','ClusterName','c1')");
      // the domain's admin server, down
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/farm/base_domain','weblogic_domain','base_domain',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('AS','/farm/base_domain/AdminServer','weblogic_j2eeserver','AdminServer',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('AS','isAdminServer','YES')");
      st.execute("CREATE TABLE GC_ASSOC_INSTANCES (source_me_guid VARCHAR(32), dest_me_guid VARCHAR(32), assoc_type VARCHAR(64))");
      // The domain contains the admin server, which is how the admin server is found from the
      // domain.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('D1','AS','app_composite_contains')");
      st.execute("CREATE TABLE MGMT_CURRENT_AVAILABILITY (target_guid VARCHAR(32), current_status NUMBER)");
      // Status 0 for the admin server is what makes the cluster application home report the admin
      // server as down.
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('AS',0)");
      // The name is quoted because of the $; this row makes ms1 a member of c1, which the server
      // home shows as its cluster.
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/farm/base_domain/c1','weblogic_cluster','/farm/base_domain/ms1','weblogic_j2eeserver')");
      // an application of partition p1, with the servlet metric the agent collected for it
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('PA','/farm/base_domain/p1/shop','j2ee_application_partition','shop',NULL,'h1',NULL)");
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128))");
      // 152.6 and 3.456 are shown on the partition application home as "153" and "3.46".
      st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/farm/base_domain/p1/shop','j2ee_application_partition',"
                 + "'partition_app_servlet_jsp','service.time',NULL,152.6,NULL)");
      st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/farm/base_domain/p1/shop','j2ee_application_partition',"
                 + "'partition_app_servlet_jsp','service.throughput',NULL,3.456,NULL)");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    s_keep.close();
    // Cleared so that other test classes do not reach this database.
    System.clearProperty("emrep.url");
  }

  /**
   * Returns the labels of the view's info tiles in row order; model is null where the view can run
   * alone.
   */
  private static List<String> tileLabels(ConsoleStart console, String page, String model, String view, String target,
                                          String type) throws Exception
  {
    // The view's name is registered for the page before it opens, so the view bean resolves in
    // viewScope.
    ApplicationManager.getInstance().registerEMObjectNamesForView(page, new String[] { "viewScope." + view });
    console.openPage(page, target, type);
    // The model name maps to a class, for example as_weblogic_uimodel_WebLogicServerHomeModel
    // becomes oracle.sysman.as.weblogic.uimodel.WebLogicServerHomeModel.
    if (model != null)
    {
      // the page definition creates the model with the page's target, which then loads its data
      BaseModelBean bean = (BaseModelBean) Class.forName("oracle.sysman." + model.replace('_', '.'))
        .getDeclaredConstructor().newInstance();
      bean.setTargetName(target);
      bean.setTargetType(type);
      // The target is set before the model goes into viewScope under the name the view and
      // runAction look it up by; initializeData comes last because it needs the target.
      AdfUtil.scope("viewScope").put(model, bean);
      bean.initializeData();
    }
    // The view is initialized before its tiles are read.
    console.runAction(view + ".initializeData");
    CollectionModel tiles = (CollectionModel) console.runAction(view + ".getInfoTiles");
    List<String> labels = new ArrayList<String>();
    for (int i = 0; i < tiles.getRowCount(); i++)
      labels.add(((InfoTile) tiles.getRowData(i)).getLabel());
    return labels;
  }

  @Test
  void domainHomeShowsServerClusterDeploymentAndPartitionTiles() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // The domain target type maps to the domain home's navigation outcome.
      assertEquals("goto_as-weblogic-webLogicDomainHome",
                   ApplicationManager.getInstance().getTargetHomepageViewActivityManager().getViewActivityOutcome("weblogic_domain"));
      assertEquals(List.of("Servers", "Clusters", "Deployments", "Partitions"),
                   tileLabels(console, "/as-weblogic-webLogicDomainHome", null, "as_weblogic_view_WebLogicDomainHomeView",
                              "/farm/base_domain", "weblogic_domain"));
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void serverHomeShowsTheServerTypeAndClusterFromTheRepository() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      // This login lets the model reach the admin server over JMX; finally clears the static
      // connection factory.
      domain.login("/farm/base_domain");
      assertEquals(List.of("Monitoring", "Deployments", "Most Requested"),
                   tileLabels(console, "/as-weblogic-webLogicServerHome", "as_weblogic_uimodel_WebLogicServerHomeModel",
                              "as_weblogic_view_WebLogicServerHomeView", "/farm/base_domain/ms1", "weblogic_j2eeserver"));
      WLServerInfo info = (WLServerInfo) console.runAction("as_weblogic_uimodel_WebLogicServerHomeModel.getServerInfo");
      // Type comes from the server's property row; the cluster comes from the membership row.
      assertEquals("Dynamic", info.getType());
      assertEquals("c1", info.getCluster());
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }

  @Test
  void clusterHomeShowsTheClusterSettingsFromTheAdminServer() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain("-servers", "AdminServer,ms1", "-clusters", "c1=ms1"))
    {
      // Raw cluster settings, shown as "Unicast", "Round Robin Affinity" and "MAN (Synchronous)"
      // below.
      domain.values(StandInDomain.name("com.bea:Name=c1,Type=Cluster")).set("ClusterMessagingMode", "unicast")
            .set("DefaultLoadAlgorithm", "round-robin-affinity").set("ClusterType", "man");
      domain.login("/farm/base_domain");
      assertEquals(List.of("Monitoring", "Servers", "Deployments"),
                   tileLabels(console, "/as-weblogic-webLogicClusterHome", "as_weblogic_uimodel_WebLogicClusterHomeModel",
                              "as_weblogic_view_WebLogicClusterHomeView", "/farm/base_domain/c1", "weblogic_cluster"));
      WLClusterInfo info = (WLClusterInfo) console.runAction("as_weblogic_uimodel_WebLogicClusterHomeModel.getClusterInfo");
      assertEquals("Unicast", info.getMessagingMode());
      assertEquals("Round Robin Affinity", info.getLoadAlgorithm());
      assertEquals("MAN (Synchronous)", info.getReplicationType());
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }

  @Test
  void deploymentHomeShowsMonitoringModulesAndMostRequestedTiles() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      domain.login("/farm/base_domain");
      assertEquals(List.of("Monitoring", "Modules Entry Points", "Most Requested"),
                   tileLabels(console, "/as-weblogic-deploymentHome", "as_weblogic_uimodel_WebLogicDeploymentHomeModel",
                              "as_weblogic_view_WebLogicDeploymentHomeView", "/farm/base_domain/ms1/shop", "j2ee_application"));
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }

  @Test
  void partitionHomeShowsResourceGroupAndDeploymentTiles() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    // No domain is opened here; the view alone builds the partition tiles.
    try
    {
      // the partition model needs the partition's handle from the page definition: the view alone
      assertEquals(List.of("Monitoring", "Resource Groups", "Deployments", "Most Requested"),
                   tileLabels(console, "/as-weblogic-partitionHome", null, "as_weblogic_view_PartitionHomeView",
                              "/farm/base_domain/p1", "weblogic_domain_partition"));
    }
    finally
    {
      console.stop();
    }
  }

  @Test
  void clusterApplicationHomeTellsThatTheAdminServerIsDown() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      domain.login("/farm/base_domain");
      assertEquals(List.of("Monitoring", "Deployments", "Most Requested"),
                   tileLabels(console, "/as-weblogic-clusterAppHome", "as_weblogic_uimodel_WebLogicClusterAppHomeModel",
                              "as_weblogic_view_WebLogicClusterAppHomeView", "/farm/base_domain/c1/shop", "j2ee_application_cluster"));
      assertEquals("c1", console.runAction("as_weblogic_uimodel_WebLogicClusterAppHomeModel.getClusterName"));
      // The expected text is read from the message bundle, so the check follows the bundle's
      // wording.
      assertEquals(ResourceBundle.getBundle(AppServerMsg.class.getName()).getString("CLUSTER_APP_HOME_ADMINSERVER_DOWN"),
                   console.runAction("as_weblogic_uimodel_WebLogicClusterAppHomeModel.getNoMetricsMsg"));
    }
    finally
    {
      // The execution context is reset as well, along with the connection factory, before the
      // console stops.
      EMExecutionContext.setExecutionContext(null);
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }

  @Test
  void partitionApplicationHomeShowsTheServletMetricsOfTheApplication() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try (StandInDomain domain = new StandInDomain())
    {
      domain.login("/farm/base_domain");
      assertEquals("goto_as-weblogic-partitionAppHome", ApplicationManager.getInstance()
                   .getTargetHomepageViewActivityManager().getViewActivityOutcome("j2ee_application_partition"));
      assertEquals(List.of("Monitoring", "Deployments", "Modules Entry Points", "Most Requested"),
                   tileLabels(console, "/as-weblogic-partitionAppHome", "as_weblogic_uimodel_PartitionAppHomeModel",
                              "as_weblogic_view_PartitionAppHomeView", "/farm/base_domain/p1/shop", "j2ee_application_partition"));
      // The action returns Object, so the cast to a list of rows is unchecked.
      @SuppressWarnings("unchecked")
      List<Object[]> monitoring = (List<Object[]>) console.runAction("as_weblogic_view_PartitionAppHomeView.getMonitoringTileValues");
      // 152.6 is shown rounded to a whole number, while 3.456 is shown with two decimals.
      assertEquals("153", monitoring.get(0)[0]);
      assertEquals("3.46", monitoring.get(1)[0]);
    }
    finally
    {
      AppServerLogin.setEMASConnectionFactory(null);
      console.stop();
    }
  }
}
