package oracle.sysman.as.coherence.model.intg;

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

import oracle.sysman.as.coherence.ui.menu.StartStopClusterMenuCommand;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionManager;
import oracle.sysman.emSDK.core.generalRegion.NameValuePairBean;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.intg.IntegrationManager;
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
  private static final String URL = "jdbc:h2:mem:emrep_coh;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
  private static Connection s_keep;

  @BeforeAll
  static void repository() throws Exception
  {
    System.setProperty("emrep.url", URL);
    s_keep = DriverManager.getConnection(URL, "", "");
    try (Statement st = s_keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128),"
                 + " collection_timestamp TIMESTAMP)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','c1','oracle_coherence','c1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','CohClusterName','grid-one')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','MachineName','h1')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('C1','DeploymentType','StandaloneCoherence')");
      st.execute("CREATE TABLE GC$ASSOC_INSTANCES (source_me_guid VARCHAR(32), dest_me_guid VARCHAR(32), assoc_type VARCHAR(64))");
      st.execute("CREATE TABLE MGMT_CURRENT_AVAILABILITY (target_guid VARCHAR(32), current_status NUMBER)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('N1','c1/n1','oracle_coherence_node','n1',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1','h1','host','h1',NULL,'h1',NULL)");
      st.execute("INSERT INTO GC$ASSOC_INSTANCES VALUES ('C1','N1','app_composite_contains')");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('C1',2)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('H1',1)");
      for (String svc : new String[] { "DistributedCache", "ReplicatedCache" })
        st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('c1','oracle_coherence','COH_ServiceReportAgg','NoOfNodes','"
                   + svc + "',4,NULL,CURRENT_TIMESTAMP)");
    }
  }

  @AfterAll
  static void close() throws Exception
  {
    s_keep.close();
    System.clearProperty("emrep.url");
  }

  @Test
  void consoleStartRegistersTheGridAndServerTargetTypes() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();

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
    assertTrue(IntegrationManager.getInstance(console.getServletContext()).getTargetURLGenerator("weblogic_cluster") != null);
  }

  @Test
  void startStopMenuOffersStartForAClusterWhoseHostsAreUp() throws Exception
  {
    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
      EMContext context = new EMContext(new ContextObject("c1", "oracle_coherence"));
      StartStopClusterMenuCommand start = new StartStopClusterMenuCommand();
      start.setValue("paramsMap", new HashMap<String, String>(Collections.singletonMap("item", "start")));
      StartStopClusterMenuCommand stop = new StartStopClusterMenuCommand();
      stop.setValue("paramsMap", new HashMap<String, String>(Collections.singletonMap("item", "stop")));

      assertTrue(start.getMenuItem(context).isVisible());
      assertFalse(stop.getMenuItem(context).isVisible());
      assertEquals("StartCluster", start.execute(context).getParamsMap().get("MODE"));
    }
    finally
    {
      EMExecutionContext.getExecutionContext().getConnection().close();
      EMExecutionContext.setExecutionContext(null);
    }
  }

  @Test
  void clusterHomePageCountsTheClusterServices() throws Exception
  {
    // the page definition hands the page's target to the model
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    assertEquals(0, ConsoleStart.run(new String[] { "/as-coh-cluster-home", "emas_model_coherence_clusterHomeModel.getServiceCount",
                                                    "c1", "oracle_coherence", "targetName=c1", "targetType=oracle_coherence" },
                                     new PrintStream(out, true), System.err));
    assertTrue(out.toString().contains("Result: 2 rows" + System.lineSeparator() + "  1: 2" + System.lineSeparator() + "  2: 0"),
               out.toString());

    EMExecutionContext.getExecutionContext().setConnection(EMSecurityContext.getConnection());
    try
    {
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
}
