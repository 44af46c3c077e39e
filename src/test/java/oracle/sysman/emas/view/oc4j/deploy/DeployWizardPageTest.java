package oracle.sysman.emas.view.oc4j.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.remote.JMXConnectorServer;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The application deployment wizard of a domain, opened from the console start on the stand-in
 * administration server over a domain file: its deployment session opens on the server's
 * deployment manager, a web archive on the server's disk is loaded, the domain's cluster chosen
 * as target, and the deployment runs; the domain file then holds the application, active on the
 * cluster.
 */
class DeployWizardPageTest
{
  private static final String URL = "jdbc:h2:mem:DeployWizardPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void deploysTheArchiveToTheChosenCluster(@TempDir Path dir) throws Exception
  {
    System.setProperty(DeployUtil.UPLOAD_DIR_PROPERTY, dir.resolve("upload").toString());
    File war = dir.resolve("hello.war").toFile();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war)))
    {
      out.putNextEntry(new JarEntry("WEB-INF/web.xml"));
      out.write("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"/>".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }
    Path domainFile = dir.resolve("domain.txt");
    Files.writeString(domainFile, "application/shop/targets = c1\n");
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    JMXConnectorServer server = weblogic.Server.start("-port", String.valueOf(port), "-user", "admin", "-password", "secret1",
        "-servers", "AdminServer,ms1,ms2", "-clusters", "c1=ms1+ms2", "-domainFile", domainFile.toString());

    Connection repo = DriverManager.getConnection(URL);
    System.setProperty("emrep.url", URL);
    System.setProperty("console.target.jmx", server.getAddress().toString());
    System.setProperty("console.target.user", "admin");
    System.setProperty("console.target.password", "secret1");
    ConsoleStart console = new ConsoleStart();
    try (Statement st = repo.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','ObjectName','com.bea:Location=base_domain,Name=base_domain,Type=Domain')");
      console.start();
      console.openPage("/as_emas_deployment_task_flow/as-oc4j-deploy-step1", "/Farm_base/base_domain", "weblogic_domain");
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();

      // step 1: the archive on the server's disk, a new plan
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      wizard.processCurrentStepAction(DeployWizardTrainViewBean.Step.STEP1, true);
      // step 2: the target tree (its disclosure state needs the faces runtime, so the tree the
      // page shows is handed over here), the domain's cluster picked with all its servers
      List<AbstractTreeNode> targets = wizard.getDeployModel().getAvailableDeployTargets();
      AbstractTreeNode cluster = targets.stream().filter(t -> "c1".equals(t.getText())).findFirst().get();
      cluster.setSelected(true);
      cluster.getChildren().get(0).setSelected(true);
      wizard.setPageFlowScopeParam(DeployWizardSelectArchiveViewBean.PAGEFLOW_KEY_TARGET_TABLE, new GeneralTreeModel(targets));
      wizard.processCurrentStepAction(DeployWizardTrainViewBean.Step.STEP2, true);
      // step 3: the application's name; distributed and started
      wizard.setApplicationName("hello");
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.DEPLOY_MODEL_DIST_ONLY, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.DEPLOY_MODEL_DIST_AND_START, Boolean.TRUE);
      wizard.processCurrentStepAction(DeployWizardTrainViewBean.Step.STEP3, true);
      wizard.goTask(null);

      DeployModel model = wizard.getDeployModel();
      long end = System.currentTimeMillis() + 30000;
      while (model.getDeployTaskState() == 0 && System.currentTimeMillis() < end)
        Thread.sleep(100);
      assertEquals(1, model.getDeployTaskState(), String.valueOf(model.getDeployProgressMessage()) + AdfUtil.takeMessages());
      DomainFile deployed = DomainFile.read(domainFile);
      assertEquals("c1", deployed.get("application", "hello", "targets"));
      assertEquals("STATE_ACTIVE", deployed.get("application", "hello", "state"));
      assertEquals("c1", deployed.get("application", "shop", "targets"));
    }
    finally
    {
      console.stop();
      System.clearProperty("console.target.jmx");
      System.clearProperty("console.target.user");
      System.clearProperty("console.target.password");
      System.clearProperty("emrep.url");
      System.clearProperty(DeployUtil.UPLOAD_DIR_PROPERTY);
      repo.close();
      server.stop();
    }
  }
}
