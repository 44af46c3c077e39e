package oracle.sysman.emas.view.oc4j.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;
import weblogic.management.runtime.DeploymentManager;

/**
 * The application deployment wizard of a domain, opened from the console start on the stand-in
 * administration server over a domain file: its deployment session opens on the server's
 * deployment manager, the train's Next on each step's page in turn loads a web archive on the
 * server's disk, takes the domain's cluster ticked among the targets (the admin server offered
 * beside it) and the application's attributes, and the deployment runs; the domain file then holds the application,
 * active on the cluster. On a preselected server the train passes over the target step; a redeploy
 * redeploys the application of an application's target. The undeploy pages undeploy the application
 * ticked on a domain's list, and the application of an application's target.
 */
class DeployWizardPageTest
{
  private static final String URL = "jdbc:h2:mem:DeployWizardPageTest%s;MODE=Oracle;DB_CLOSE_DELAY=-1";
  private static final String VIEW = DeployWizardSelectArchiveViewBean.BEAN_NAME;
  private static final String FLOW = "/as_emas_deployment_task_flow/";

  private interface Wizard
  {
    void run(ConsoleStart console) throws Exception;
  }

  @Test
  void deploysTheArchiveToTheChosenCluster(@TempDir Path dir) throws Exception
  {
    File war = war(dir, "hello.war");
    Path domainFile = run(dir, "deploy", "application/shop/targets = c1\n", console -> {
      step(console, DeployWizardTrainViewBean.DEPLOY_STEP1_VIEWID, Map.of());
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();
      List<AbstractTreeNode> targets = wizard.getDeployModel().getAvailableDeployTargets();
      assertEquals("AdminServer", targets.get(0).getText());
      assertEquals("c1", targets.get(1).getText());

      // step 1: the archive on the server's disk, a new plan; a Next that fails stays there
      assertNull(console.runAction("trainBean.doNext"));
      assertTrue(AdfUtil.takeMessages().toString().contains("File not uploaded."));
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP2_VIEWID);
      // step 2's page: the cluster ticked in the target tree with all its servers
      Map<String, String> ticked = new LinkedHashMap<String, String>();
      ticked.put(VIEW + ".deployTargetTableModel.treeData[1].selected", "true");
      ticked.put(VIEW + ".deployTargetTableModel.treeData[1].children[0].selected", "true");
      step(console, DeployWizardTrainViewBean.DEPLOY_STEP2_VIEWID, ticked);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID);
      // step 3's page: the application's name; distributed and started
      step(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID, Map.of());
      wizard.setApplicationName("hello");
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.DEPLOY_MODEL_DIST_ONLY, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.DEPLOY_MODEL_DIST_AND_START, Boolean.TRUE);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID);
      step(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID, Map.of());
      goTask(console);
    });
    DomainFile deployed = DomainFile.read(domainFile);
    assertEquals("c1", deployed.get("application", "hello", "targets"));
    assertEquals("STATE_ACTIVE", deployed.get("application", "hello", "state"));
    assertEquals("c1", deployed.get("application", "shop", "targets"));
  }

  /**
   * On a server target the wizard skips its target step: Next on the archive step shows the
   * attributes step, and the application is deployed on the server under the name typed there.
   */
  @Test
  void deploysUnderTheTypedNameOnThePreselectedServer(@TempDir Path dir) throws Exception
  {
    File war = war(dir, "ledger-1.war");
    Path domainFile = run(dir, "preselected", "", console -> {
      // the target is ticked on the archive step, which takes it in place of the skipped step
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP1_VIEWID, "AdminServer", "Server",
          Map.of(VIEW + ".deployTargetTableModel.treeData[0].selected", "true"));
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID);
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID, "AdminServer", "Server",
          Map.of(VIEW + ".applicationName", "ledger"));
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID);
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID, "AdminServer", "Server", Map.of());
      goTask(console);
    });
    DomainFile deployed = DomainFile.read(domainFile);
    assertEquals("AdminServer", deployed.get("application", "ledger", "targets"));
    assertNull(deployed.get("application", "ledger-1.war", "targets"));
  }

  /** From a cluster's page the wizard ticks that cluster: Next on the target step, nothing ticked, deploys on it. */
  @Test
  void deploysOnTheClusterWhosePageOpenedIt(@TempDir Path dir) throws Exception
  {
    File war = war(dir, "stock.war");
    Path domainFile = run(dir, "cluster", "", console -> {
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP1_VIEWID, "/Farm_base/base_domain/c1", "weblogic_cluster", Map.of());
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP2_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID);
      goTask(console);
    });
    assertEquals("c1", DomainFile.read(domainFile).get("application", "stock.war", "targets"));
  }

  /**
   * An archive on the server's disk in a folder beside the console's managed deploy folder, whose
   * name starts with that folder's, is the user's own: it is deployed from where it lies.
   */
  @Test
  void deploysTheArchiveFromBesideTheManagedFolderInPlace(@TempDir Path dir) throws Exception
  {
    File war = war(Files.createDirectories(dir.resolve("upload").resolve("deployments")), "stock.war");
    Path domainFile = run(dir, "besideManaged", "", console -> {
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP1_VIEWID, "/Farm_base/base_domain/c1", "weblogic_cluster", Map.of("command", "deploy"));
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP2_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID);
      goTask(console);
    });
    assertEquals(war.getPath(), DomainFile.read(domainFile).get("application", "stock.war", "source"));
  }

  /**
   * A redeploy on an application's target, Next on each step, redeploys it from the archive it was
   * deployed from while the server runs, with a new plan.
   */
  @Test
  void redeploysTheApplicationOfTheTarget(@TempDir Path dir) throws Exception
  {
    File war = war(dir, "shop.war");
    String shop = "/Farm_base/base_domain/AdminServer/shop";
    Path domainFile = run(dir, "redeploy", "application/shop/targets = AdminServer\n", console -> {
      try (JMXConnector admin = JMXConnectorFactory.connect(new JMXServiceURL(System.getProperty("console.target.jmx")),
                                                            Map.of(JMXConnector.CREDENTIALS, new String[] { "admin", "secret1" })))
      {
        admin.getMBeanServerConnection().invoke(new ObjectName(DeploymentManager.OBJECT_NAME), "deploy",
            new Object[] { "shop", war.getPath(), new String[] { "AdminServer" }, null, null },
            new String[] { String.class.getName(), String.class.getName(), String[].class.getName(), String.class.getName(), Properties.class.getName() });
      }
      console.openPage(FLOW + DeployWizardTrainViewBean.DEPLOY_STEP1_VIEWID, shop, "j2ee_application", Map.of("command", "redeploy"));
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP2_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP3_VIEWID);
      next(console, DeployWizardTrainViewBean.DEPLOY_STEP4_VIEWID);
      goTask(console);
    });
    DomainFile redeployed = DomainFile.read(domainFile);
    assertEquals(war.getPath(), redeployed.get("application", "shop", "source"));
    assertTrue(redeployed.get("application", "shop", "plan").endsWith("plan.xml"));
  }

  /**
   * On the domain, the application ticked in the list is undeployed after Next (Next without one
   * stays on the page); on an application's target, that application is, from the confirmation.
   */
  @Test
  void undeploysTheSelectedAndThePreselectedApplication(@TempDir Path dir) throws Exception
  {
    String undeploy = "/as_emas_undeployment_preselected_task_flow/as/oc4j/deploy/";
    Path domainFile = run(dir, "undeploy", "application/shop/targets = AdminServer\napplication/orders/targets = c1\n", console -> {
      Map<String, String> params = new LinkedHashMap<String, String>();
      params.put("command", "undeploy");
      console.openPage(undeploy + "undeploySelectApp", "/Farm_base/base_domain", "weblogic_domain", params);
      assertNull(console.runAction("trainBean.doNext"));
      assertTrue(AdfUtil.takeMessages().toString().contains("No application has been selected."));
      DeployWizardSelectArchiveViewBean wizard = DeployWizardUndeployViewBean.getViewBean();
      List<?> apps = (List<?>) wizard.getDeployAppsTableModel().getWrappedData();
      assertEquals("[shop, orders]", apps.toString());
      ((AbstractTreeNode) apps.get(1)).setSelected(true);
      next(console, DeployWizardTrainViewBean.UNDEPLOY_STEP2_VIEWID);
      goTask(console);
      assertEquals("AdminServer", DomainFile.read(dir.resolve("domain.txt")).get("application", "shop", "targets"));

      // a wizard of its own, from the application's target
      AdfUtil.pageFlowScope().clear();
      console.openPage(undeploy + "undeployConfirmation", "/Farm_base/base_domain/AdminServer/shop", "j2ee_application", params);
      goTask(console);
    });
    DomainFile left = DomainFile.read(domainFile);
    assertNull(left.get("application", "orders", "targets"));
    assertNull(left.get("application", "shop", "targets"));
  }

  /** Opens the deploy wizard's page of the step on the domain, as the train's flow shows it, with the values typed in. */
  private static void step(ConsoleStart console, String step, Map<String, String> typed) throws Exception
  {
    console.openPage(FLOW + step, "/Farm_base/base_domain", "weblogic_domain", typed);
  }

  /** A web archive of the name in the folder. */
  private static File war(Path dir, String name) throws Exception
  {
    File war = dir.resolve(name).toFile();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war)))
    {
      out.putNextEntry(new JarEntry("WEB-INF/web.xml"));
      out.write("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"/>".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    return war;
  }

  private static void next(ConsoleStart console, String step) throws Exception
  {
    assertEquals(step, console.runAction("trainBean.doNext"), AdfUtil.takeMessages().toString());
  }

  /** Deploy (the wizard's last page) runs the task, which the console start waits for; it ends completed. */
  private static void goTask(ConsoleStart console) throws Exception
  {
    console.runAction("goTask");
    DeployModel model = DeployWizardViewBeanBase.lookupDeployModel();
    assertEquals(1, model.getDeployTaskState(), String.valueOf(model.getDeployProgressMessage()) + AdfUtil.takeMessages());
  }

  /**
   * Runs the wizard from the console start on the stand-in server of a domain file of the lines
   * given (servers AdminServer, ms1 and ms2, cluster c1 of ms1 and ms2) and a repository with the
   * domain's target, its cluster's (weblogic_cluster), the application target of shop and the server target AdminServer (type
   * Server, which the wizard takes as its preselected target); answers the domain file.
   */
  private static Path run(Path dir, String db, String domainLines, Wizard wizard) throws Exception
  {
    System.setProperty(DeployUtil.UPLOAD_DIR_PROPERTY, dir.resolve("upload").toString());
    Path domainFile = dir.resolve("domain.txt");
    Files.writeString(domainFile, domainLines);
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
        "-servers", "AdminServer,ms1,ms2", "-clusters", "c1=ms1+ms2", "-domainFile", domainFile.toString());

    String url = String.format(URL, db);
    Connection repo = DriverManager.getConnection(url);
    System.setProperty("emrep.url", url);
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ConsoleStart console = new ConsoleStart();
    try (Statement st = repo.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','ObjectName','com.bea:Location=base_domain,Name=base_domain,Type=Domain')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','/Farm_base/base_domain/AdminServer/shop','j2ee_application',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','ObjectName','com.bea:Name=shop,Location=AdminServer,Type=ApplicationRuntime')");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_base/base_domain','weblogic_domain','/Farm_base/base_domain/AdminServer/shop','j2ee_application')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','/Farm_base/base_domain/c1','weblogic_cluster',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_base/base_domain','weblogic_domain','/Farm_base/base_domain/c1','weblogic_cluster')");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','AdminServer','Server',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT$TARGET_MEMBERS VALUES ('/Farm_base/base_domain','weblogic_domain','AdminServer','Server')");
      console.start();
      wizard.run(console);
    }
    finally
    {
      console.stop();
      AdfUtil.pageFlowScope().clear();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
      System.clearProperty("emrep.url");
      System.clearProperty(DeployUtil.UPLOAD_DIR_PROPERTY);
      repo.close();
      server.stop();
    }
    return domainFile;
  }
}
