/*
 * Drives ConsoleStart both as an object (start, openPage, runAction, stop) and through its static
 * run(args, out, err), which returns an exit code. That code is 0 on success, 1 for an unknown
 * page or action or a failed target login, and 2 for a malformed argument. The tests check the
 * registries that start fills, the context that opening a page sets, and calls that reach a JMX
 * server which serve starts over a domain file. Connection settings travel through System
 * properties that serve sets and stop clears. Scope maps that run fills are cleared in finally
 * blocks so that later tests start clean.
 */
package oracle.sysman.emSDK.intg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.SFolder;
import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMTree;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.internal.ConfigurationSessionManagerImpl;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import oracle.sysman.sdkImpl.sdkas.general.pojo.model.tree.FarmRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/** The console start as the console runs it: every built Integration class registers its pages. */
class ConsoleStartTest
{
  @Test
  void startRegistersPagesAndTargetHomeURLs() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    // start must run before any registry is read; getStarted lists the Integration class names it
    // ran, and the list doubles as the failure message.
    console.start();

    assertTrue(console.getStarted().contains("oracle.sysman.emas.intg.oc4j.OC4JIntegration"), console.getStarted().toString());
    ApplicationManager am = ApplicationManager.getInstance();
    // Each page id maps to the ordered bean names its page declares, some with a viewScope.
    // prefix.
    assertEquals("[emas_view_oc4j_deploy_FetchDeploymentPlanViewBean, viewScope.emas_model_oc4j_deploy_FetchDeploymentPlanModel]",
                 am.getEMObjectNamesForView("/as/oc4j/deploy/fetchPlan").toString());
    assertEquals("[viewScope.emas_model_policymgr_PolicyEnforcementModelBean, viewScope.emas_pagemodel_policymgr_PolicyEnforcementPageModel]",
                 am.getEMObjectNamesForView("/as/policymgr/dashboard/enforcement").toString());

    Map<String, String> props = new HashMap<String, String>();
    props.put("target", "oc4j 1");
    props.put("type", "oc4j");
    // The null ctxType stays in the map; the expected URL shows that it adds no query parameter,
    // and that the space in "oc4j 1" is form-encoded as +.
    props.put("ctxType", null);
    IntegrationManager im = IntegrationManager.getInstance(console.getServletContext());
    assertEquals("/em/console/ias/oc4j/home?target=oc4j+1&type=oc4j",
                 im.getTargetURLGenerator("oc4j").getURL(console.getServletContext(), null, props));
    // An unregistered target type gives null rather than an exception.
    assertNull(im.getTargetURLGenerator("no_such_type"));
  }

  @Test
  void startRegistersTheTreeFolders() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();

    assertTrue(console.getStarted().containsAll(List.of("oracle.sysman.emai.intg.mds.MDSIntegration",
        "oracle.sysman.emai.intg.sdp.SDPIntegration", "oracle.sysman.emas.intg.as.TreeIntegration")), console.getStarted().toString());
    // A farm node over an empty Graph; assignDatakeys sorts the given data keys into folders keyed
    // by SFolder constants.
    EMNode farm = new EMNode("TARGET:oracle_ias_farm:farm1", new EMTree(new Graph<String>()));
    Map<?, Set<String>> folders = FarmRegistry.getInstance().assignDatakeys(farm, farm.getDataKey(),
        Set.of("TARGET:metadata_repository:mds1", "TARGET:oracle_apache:ohs1", "TARGET:host:h1"));
    // Each asserted folder holds exactly one key, so the host key is in neither of them.
    assertEquals(Set.of("TARGET:metadata_repository:mds1"), folders.get(SFolder.SF_META));
    assertEquals(Set.of("TARGET:oracle_apache:ohs1"), folders.get(SFolder.SF_OHS));
  }

  @Test
  void pageActionReachesTheTargetOverJmx() throws Exception
  {
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      // openPage sets the current EMContext page name and the InterPageMessageBean type parameter
      // before any action runs.
      console.openPage("/ai/adf/adfDomainConfig", "adf_app", "j2ee_application");
      assertEquals("adf_app", EMContext.getCurrentEMContext().getPageContext().getName());
      assertEquals("j2ee_application", InterPageMessageBean.getCurrentInstance().getParams().get("type"));

      // runAction calls the named method on the page's beans; no target JMX property is set in
      // this test, and the returned connection is only checked for the runtime MXBean.
      MBeanServerConnection conn = (MBeanServerConnection) console.runAction("getJmxConn");
      assertTrue(conn.isRegistered(new ObjectName(ManagementFactory.RUNTIME_MXBEAN_NAME)));
    }
    finally
    {
      // stop sits in finally so that a failed assertion still ends the start.
      console.stop();
    }
  }

  @Test
  void misspeltActionOrUnknownPageExitsWithItsMessage() throws Exception
  {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // A misspelt action name makes run report it on err and return 1.
    assertEquals(1, ConsoleStart.run(new String[] { "/ai/adf/adfDomainConfig", "getJmxConnectionN", "adf_app", "j2ee_application" },
                                     new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true)));
    assertTrue(err.toString().contains("No action getJmxConnectionN on the beans of this page"), err.toString());
    // Even when the action fails, run leaves no per-request MAS connection behind.
    assertNull(PerRequestMASConnection.getInstance().getMasConn(), "the target connection is closed");

    // reset drops the first message so the next check sees only the second run's output.
    err.reset();
    // Two arguments, a page and an action, are accepted; the unknown page id alone causes exit
    // code 1.
    assertEquals(1, ConsoleStart.run(new String[] { "/no/such/page", "getJmxConn" },
                                     new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true)));
    assertTrue(err.toString().contains("No page registered with id /no/such/page"), err.toString());
  }

  @Test
  void pageScriptsGoToTheRenderKitSoAnErrorPopupShowsItsMessage()
  {
    // the policy sets of a target that serves no policy manager: the page's error popup
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The exit code is 0 even though the page shows an error, because the popup's text is printed
    // to out with its Message: prefix.
    assertEquals(0, ConsoleStart.run(new String[] { "/as/policymgr/policyset/policySetSummary.jspx", "getSelectedPolicySetName",
                                                    "/Farm01/dom1", "weblogic_domain" }, new PrintStream(out, true), System.err));
    assertTrue(out.toString().contains("Message: ERROR: The List of Policy Sets Could Not Be Retrieved - "), out.toString());
  }

  @Test
  void beansAPageAsksForByNameAreMadeAsTheConsoleDeclaresThem()
  {
    // the web-service tabs of a server: each tab's name comes from its bean, which the page looks up
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The bean.action form names the bean to call; its printed tab fields are checked.
    assertEquals(0, ConsoleStart.run(new String[] { "/as/wsmmt/gcServerSummary", "emas_model_wsmmt_wstabs_model.getWsTabs",
                                                    "/Farm01/dom1/AdminServer", "weblogic_j2eeserver" }, new PrintStream(out, true), System.err));
    assertTrue(out.toString().contains("tabName=Java EE tabRendered=true"), out.toString());
  }

  @Test
  void pageParametersGoWhereCallingPagesPutThemAndToTheBeansSetters() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    String[] page = { "/as/wsmmt/attachment/subjectList", "getSubjectType", "/Farm01/dom1/app1", "j2ee_application" };
    try
    {
      // A fifth argument without "=" is rejected with the usage line on err and exit code 2.
      assertEquals(2, ConsoleStart.run(new String[] { page[0], page[1], page[2], page[3], "subjectType" },
                                       new PrintStream(out), new PrintStream(err, true)));
      assertTrue(err.toString().contains("usage: ConsoleStart [pageId [bean.]action [targetName targetType [NAME=value ...]] [-- pageId ...]]"), err.toString());

      // Each NAME=value reaches the bean's setter, as Result: 3 shows. The loop below checks that
      // "true" becomes Boolean.TRUE while "3" stays a String, in all three scopes.
      assertEquals(0, ConsoleStart.run(new String[] { page[0], page[1], page[2], page[3], "subjectType=3", "bUseAppStripe=true" },
                                       new PrintStream(out, true), new PrintStream(err, true)));
      assertTrue(out.toString().contains("Result: 3"), out.toString());
      for (Map<String, Object> scope : List.of(AdfUtil.pageFlowScope(), InterPageMessageBean.getCurrentInstance().getParams(),
                                               AdfUtil.scope("sessionScope")))
      {
        assertEquals("3", scope.get("subjectType"));
        assertEquals(Boolean.TRUE, scope.get("bUseAppStripe"));
      }
    }
    finally
    {
      // These scopes outlive a run, so the two parameters are removed to keep them from leaking
      // into other tests.
      AdfUtil.pageFlowScope().clear();
      InterPageMessageBean.getCurrentInstance().getParams().clear();
      AdfUtil.scope("sessionScope").keySet().removeAll(List.of("subjectType", "bUseAppStripe"));
    }
  }

  @Test
  void connectsToTheAdministrationServerAsTheUserGivenWithTheRolesTheDomainGrants(@TempDir Path dir) throws Exception
  {
    Path domainFile = dir.resolve("domain.txt");
    // Domain-file lines take the form type/name/attribute = value; this one puts operator1 and
    // admin in the Deployers group.
    Files.writeString(domainFile, "group/Deployers/members = operator1, admin\n");
    // serve points the target properties at this server as admin/secret1; the first run below
    // overrides only the password.
    JMXConnectorServer server = serve(domainFile);
    ConsoleStart console = new ConsoleStart();
    try
    {
      ByteArrayOutputStream err = new ByteArrayOutputStream();
      // With a wrong password, run returns 1 and err carries the server's login message.
      System.setProperty(ConsoleStart.TARGET_PASSWORD_PROPERTY, "wrong");
      assertEquals(1, ConsoleStart.run(new String[] { "/ai/adf/adfDomainConfig", "getJmxConn", "adf_app", "j2ee_application" },
                                       new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true)));
      assertTrue(err.toString().contains("Invalid user name or password"), err.toString());

      // Puts back the password serve set, before start connects.
      System.setProperty(ConsoleStart.TARGET_PASSWORD_PROPERTY, "secret1");
      console.start();
      console.openPage("/ai/adf/adfDomainConfig", "adf_app", "j2ee_application");
      MBeanServerConnection conn = (MBeanServerConnection) console.runAction("getJmxConn");
      assertTrue(conn.isRegistered(new ObjectName("com.bea:Type=Domain,Name=base_domain,Location=base_domain")));
      // The login user is the one given in TARGET_USER_PROPERTY by serve.
      assertEquals("admin", ConfigurationSessionManagerImpl.getCurrentLoginUser());
      // the domain's boot user is an administrator; the domain file puts admin in Deployers
      assertTrue(WLSCheckRoleUtil.checkTargetRole("adf_app", "j2ee_application", "Admin"));
      assertTrue(WLSCheckRoleUtil.checkTargetRole("adf_app", "j2ee_application", "Deployer"));
      // The domain file grants no group that would give Monitor, and the test expects that role to
      // be refused.
      assertFalse(WLSCheckRoleUtil.checkTargetRole("adf_app", "j2ee_application", "Monitor"));
    }
    finally
    {
      // The console is stopped before the server it is connected to; stop then also clears the
      // properties serve set.
      console.stop();
      stop(server);
    }
  }

  @Test
  void theTaskAnActionStartsInAThreadOfItsOwnEndsBeforeTheStartStops(@TempDir Path dir) throws Exception
  {
    Path domainFile = dir.resolve("domain.txt");
    // The application shop is targeted to AdminServer; the undeploy is expected to remove that
    // attribute from the file.
    Files.writeString(domainFile, "application/shop/targets = AdminServer\n");
    JMXConnectorServer server = serve(domainFile);
    // DB_CLOSE_DELAY=-1 keeps the in-memory database after the try's connection closes; its name
    // differs from those the other tests use, so no tables are shared.
    String url = "jdbc:h2:mem:ConsoleStartTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty(ConsoleStart.REPOSITORY_URL_PROPERTY, url);
    try (Connection repo = DriverManager.getConnection(url); Statement st = repo.createStatement())
    {
      // targets.sql on the classpath creates the repository tables that the inserts fill.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // MGMT_TARGETS takes seven values in column order, starting with guid, name and type. Each
      // target's ObjectName property names its MBean on the server.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm01/dom1','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE)"
                 + " VALUES ('D1','ObjectName','com.bea:Location=base_domain,Name=base_domain,Type=Domain')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','/Farm01/dom1/AdminServer/shop','j2ee_application',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE)"
                 + " VALUES ('A1','ObjectName','com.bea:Name=shop,Location=AdminServer,Type=ApplicationRuntime')");
      // Makes the application a member of the domain: composite name and type first, then member
      // name and type.
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm01/dom1','weblogic_domain','/Farm01/dom1/AdminServer/shop','j2ee_application')");
      // the undeploy page of an application's target: Undeploy runs in the deployer's thread, then
      // the progress dialog shows the task's state
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // Comma-separated actions run in order on one page: goTask starts the undeploy, then
      // getDeployStatus is printed. The checks below expect the task to have finished by the time
      // run returns, with status 1 and the targets attribute gone from the file.
      assertEquals(0, ConsoleStart.run(new String[] { "/as_emas_undeployment_preselected_task_flow/as/oc4j/deploy/undeployConfirmation",
                                                      "goTask,getDeployStatus", "/Farm01/dom1/AdminServer/shop", "j2ee_application",
                                                      "command=undeploy" }, new PrintStream(out, true), System.err));
      assertTrue(out.toString().contains("Result: 1"), out.toString());
      assertNull(DomainFile.read(domainFile).get("application", "shop", "targets"));
    }
    finally
    {
      stop(server);
      // run leaves command=undeploy in pageFlowScope, so the scope is cleared here.
      AdfUtil.pageFlowScope().clear();
    }
  }

  /** The stand-in administration server over the domain file; the start connects to it as admin. */
  private static JMXConnectorServer serve(Path domainFile) throws Exception
  {
    // Binding port 0 picks a free port, which is released again before the server binds it.
    int port;
    try (ServerSocket free = new ServerSocket(0))
    {
      port = free.getLocalPort();
    }
    // The credentials given to the server match the properties set below.
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
                                                      "-domainFile", domainFile.toString());
    // ConsoleStart reads the target address and login from these properties; stop clears them.
    System.setProperty(ConsoleStart.TARGET_JMX_PROPERTY, server.getAddress().toString());
    System.setProperty(ConsoleStart.TARGET_USER_PROPERTY, "admin");
    System.setProperty(ConsoleStart.TARGET_PASSWORD_PROPERTY, "secret1");
    return server;
  }

  private static void stop(JMXConnectorServer server) throws Exception
  {
    server.stop();
    // REPOSITORY_URL_PROPERTY is cleared too, though serve does not set it, because one test sets
    // it by hand.
    for (String p : List.of(ConsoleStart.TARGET_JMX_PROPERTY, ConsoleStart.TARGET_USER_PROPERTY, ConsoleStart.TARGET_PASSWORD_PROPERTY,
                            ConsoleStart.REPOSITORY_URL_PROPERTY))
      System.clearProperty(p);
  }
}
