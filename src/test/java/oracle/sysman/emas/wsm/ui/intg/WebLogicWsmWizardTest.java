/*
 * Runs the whole migration wizard in one console, submits it, then checks in a second JVM that the
 * tracking page finds the submitted run. Setup writes a domain file with a leasing data source and
 * three node managers. It starts an admin server on a free port for domain d with cluster c1 of
 * ms1 and ms2. It fills a file-based H2 repository with targets, the procedure row and two named
 * credentials. The wizard is launched through FMWProvAdapter, and each step is opened with its
 * typed values and advanced with Next. The redirect after submit gives the run's GUID to the later
 * process.
 */
package oracle.sysman.emas.wsm.ui.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.FMWProvAdapter;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server migration wizard from the console start, on the stand-in administration server of a
 * domain file and a repository of its own: launched on a cluster as the cluster's menu entry
 * launches the procedure's interview (the entry stays disabled without the provisioning licence,
 * so the test does that part), its five steps in one flow (the servers, credentials chosen by name,
 * the leasing data source, the node managers, the schedule) and the train's submit; the tracking
 * page shows the submitted run in a later process.
 */
class WebLogicWsmWizardTest
{
  /**
   * The task-flow prefix that step puts before each view id.
   */
  private static final String FLOW = "/wls-wsm-task-flow/";
  private static final String CLUSTER = "/Farm/d/c1";
  /**
   * The prefix of the credential page model's expressions; each key below appends the property
   * path of one credential region.
   */
  private static final String CREDS = "wls_wsm_credentials_pagemodel.";

  @TempDir
  Path dir;

  @Test
  void wizardSubmitsARunThatTheTrackingPageShowsLater() throws Exception
  {
    // The repository is file-based rather than in-memory because the later process must open the
    // same database after this JVM's connections are closed.
    String url = "jdbc:h2:" + dir.resolve("emrep") + ";MODE=Oracle";
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // Lines in key = value form. The leasing step is expected to take its data source name,
    // leasingDS, from the jdbcSystemResource entry. Each nodeManager entry gives a machine's
    // listen address and, for m1 and m2, a port.
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n", "jdbcSystemResource/leasingDS/dataSourceList = ds1,ds2",
        "nodeManager/m0/listenAddress = h0", "nodeManager/m1/listenAddress = h1", "nodeManager/m1/listenPort = 5556",
        "nodeManager/m2/listenAddress = h2", "nodeManager/m2/listenPort = 5557", ""));
    // -clusters c1=ms1+ms2 puts both managed servers in c1, matching the cluster membership rows
    // inserted below.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-domain", "d", "-user", "admin", "-password", "secret1",
                                                      "-servers", "AdminServer,ms1,ms2", "-clusters", "c1=ms1+ms2", "-domainFile", file.toString());
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      // The third script creates the procedure tables. They hold the WLS_WSM row of type
      // WEBLOGIC_WSM, which is the type getProcedureInfoList is asked for at launch.
      for (String script : new String[] { "emSDK/tgt/targetaccess/targets", "core/sec/credstore/credstore", "emSDK/core/job/procedure/paf" })
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/" + script + ".sql'");
      st.execute("INSERT INTO GC$PAF_PROCEDURES (PROCEDURE_GUID, PROC_FAMILY_GUID, NAME, PROCEDURE_TYPE, IS_ORACLE) VALUES ('P1', 'F1', 'WLS_WSM', 'WEBLOGIC_WSM', 'Y')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D','/Farm/d','weblogic_domain','d',NULL,'h0',NULL), ('C','/Farm/d/c1','weblogic_cluster','c1',NULL,'h0',NULL),"
                 + " ('A','/Farm/d/AdminServer','weblogic_j2eeserver','AdminServer',NULL,'h0',NULL),"
                 + " ('S1','/Farm/d/ms1','weblogic_j2eeserver','ms1',NULL,'h1',NULL), ('S2','/Farm/d/ms2','weblogic_j2eeserver','ms2',NULL,'h2',NULL)");
      // The admin server's HostName and Port point at the running admin server. Machines m0, m1
      // and m2 match the nodeManager entries of the domain file.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D','DomainName','d'), ('D','WebLogicHome','/u01/wls'), ('C','ClusterName','c1'),"
                 + " ('A','isAdminServer','true'), ('A','HostName','127.0.0.1'), ('A','Port','" + port + "'), ('A','Protocol','t3'), ('A','MachineName','m0'),"
                 + " ('S1','ServerName','ms1'), ('S1','CurrentMachine','m1'), ('S2','ServerName','ms2'), ('S2','CurrentMachine','m2')");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm/d','weblogic_domain','/Farm/d/AdminServer','weblogic_j2eeserver'),"
                 + " ('/Farm/d','weblogic_domain','/Farm/d/c1','weblogic_cluster'), ('/Farm/d/c1','weblogic_cluster','/Farm/d/ms1','weblogic_j2eeserver'),"
                 + " ('/Farm/d/c1','weblogic_cluster','/Farm/d/ms2','weblogic_j2eeserver')");
      st.execute("INSERT INTO \"MGMT$TARGET_ASSOCIATIONS\" VALUES ('farm','/Farm/d/c1','weblogic_cluster','/Farm/d','weblogic_domain')");
      // Two named credentials: DOMAIN_NC for the domain and HOST_NC for hosts. DOMAIN_NC holds the
      // same user and password the admin server was started with.
      st.execute("INSERT INTO EM_NC_CREDS (CRED_GUID, CRED_NAME, AUTH_TARGET_TYPE, CRED_TYPE_NAME) VALUES ('N1','DOMAIN_NC','weblogic_domain','WLMCreds'), ('N2','HOST_NC','host','HostCreds')");
      st.execute("INSERT INTO EM_NC_CRED_COLUMNS VALUES ('N1',0,'WLUserName','admin'), ('N1',1,'WLPassword','secret1'), ('N2',0,'HostUserName','oracle'), ('N2',1,'HostPassword','pw')");
    }
    // Set only after the setup connection has closed and before the console starts; the finally
    // block clears it.
    System.setProperty("emrep.url", url);
    ConsoleStart console = new ConsoleStart();
    String redirected;
    try
    {
      console.start();
      // the cluster menu entry's part: the out-of-box migration procedure's interview on the cluster
      console.openPage("/targetMenu", CLUSTER, "weblogic_cluster");
      ConsoleStart.underFaces(() -> {
        // Launches the MIGRATE interview of the out-of-box procedure for the cluster inside
        // underFaces. The lambda returns null only because underFaces expects a value back.
        FMWProvAdapter.launchInterview(FMWProvAdapter.fetchOutOfBoxDP(FMWProvAdapter.getProcedureInfoList("WEBLOGIC_WSM", null)),
                                       CLUSTER, "weblogic_cluster", "MIGRATE", null);
        return null;
      });

      // The servers step is accepted with the values it proposes itself; nothing is typed.
      step(console, "wls-wsm-confservers", Map.of());
      // LinkedHashMap keeps the fields in the order they are put, which Map.of does not guarantee.
      Map<String, String> credentials = new LinkedHashMap<String, String>();
      // The values name the credentials inserted above. The managed servers' hosts all share
      // HOST_NC through sameForAllNamedCredData rather than one row each.
      credentials.put(CREDS + "adminHostCredRegionInputParam.rowDataList[0].credData", "HOST_NC:SYSMAN");
      credentials.put(CREDS + "adminServerCredRegionInputParam.rowDataList[0].credData", "DOMAIN_NC:SYSMAN");
      credentials.put(CREDS + "msHostCredRegionInputParam.sameForAllNamedCredData", "HOST_NC:SYSMAN");
      step(console, "wls-wsm-credentials", credentials);
      step(console, "wls-wsm-leasingoption", Map.of());
      // Read back after Next from the page model, which stays in page-flow scope.
      assertEquals("leasingDS", AdfUtil.resolveVariable("pageFlowScope.wls_wsm_leasingoption_pagemodel.existingDataSourceName"));
      step(console, "wls-wsm-confnm", Map.of());
      // The instance name typed here is what the tracking page must print in the later process.
      step(console, "wls-wsm-schedule", Map.of("wls_wsm_schedule_pagemodel.instanceName", "migrate-c1"));

      // the train's submit, which sends the browser to the run's tracking page
      console.runAction("trainBean.doSubmit");
      // Read right after submit, while the console is still running, because the finally block
      // stops it.
      redirected = console.getRedirect();
      // Submit must leave no queued messages; takeMessages also empties the queue for the next
      // check.
      assertEquals("[]", AdfUtil.takeMessages().toString());
    }
    finally
    {
      AdfUtil.scope("sessionScope").clear();
      AdfUtil.pageFlowScope().clear();
      System.clearProperty("emrep.url");
      console.stop();
      // The admin server is stopped last, after the console that talks to it.
      server.stop();
    }

    // the first process ends: its connections to the repository close
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      // While the database is open here its file stays locked to this JVM. SHUTDOWN closes it so
      // the child process can open it.
      st.execute("SHUTDOWN");
    }
    // Takes everything after executionGUID= to the end of the redirect, so the GUID has to be the
    // redirect's last part. For example, a redirect ending in executionGUID=ABC gives ABC.
    String guid = redirected.substring(redirected.indexOf("executionGUID=") + "executionGUID=".length());
    // The child uses the same java binary and class path, with the repository passed as a system
    // property. The ConsoleStart arguments name the tracking page, the expression whose value is
    // printed, the cluster and its type, and the run's GUID parameter.
    Process later = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), "-Demrep.url=" + url, ConsoleStart.class.getName(), "/wlsWsmExecutionTracking",
        "emas_wls_wsm_instance_tracking_view.deployment.getInstanceName",
        CLUSTER, "weblogic_cluster", "executionGUID=" + guid).redirectErrorStream(true).start();
    // Output is read to the end before waiting, so the child never blocks on a full pipe. Stderr
    // is merged in, so any failure text shows in the assertion messages.
    String out = new String(later.getInputStream().readAllBytes());
    assertTrue(later.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, later.exitValue(), out);
    // The printed result must be the instance name typed at the schedule step.
    assertTrue(out.contains("Result: migrate-c1"), out);
  }

  /** Opens a step of the wizard with the values typed into it and presses Next, which the step's checks pass. */
  private static void step(ConsoleStart console, String view, Map<String, String> typed) throws Exception
  {
    // Opens the step on the cluster target with the values to type, keyed by their page-model
    // expressions.
    console.openPage(FLOW + view, CLUSTER, "weblogic_cluster", typed);
    console.runAction("trainBean.doNext");
    // The view id is the failure message, so a failure names the step that raised messages.
    assertEquals("[]", AdfUtil.takeMessages().toString(), view);
  }
}
