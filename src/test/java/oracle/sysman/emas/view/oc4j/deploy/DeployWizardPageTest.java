package oracle.sysman.emas.view.oc4j.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployUtil;
import oracle.sysman.emas.view.browser.GeneralTreeModel;

import org.junit.jupiter.api.Test;

import weblogic.management.mbeanservers.edit.ConfigurationManager;
import weblogic.management.runtime.DeploymentManager;

/**
 * The application deployment wizard of a domain: a web archive on the server's disk is loaded,
 * the admin server chosen as target, and the deployment runs through the domain's deployment
 * service, reached over JMX as the console reaches the domain's admin server.
 */
class DeployWizardPageTest
{
  private static final String URL = "jdbc:h2:mem:DeployWizardPageTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  public interface ServerConfig
  {
    String getName();

    ObjectName getCluster();
  }

  @Test
  void deploysTheArchiveToTheChosenServer() throws Exception
  {
    File dir = Files.createTempDirectory("deploywizard").toFile();
    System.setProperty(DeployUtil.UPLOAD_DIR_PROPERTY, new File(dir, "upload").getPath());
    File war = new File(dir, "hello.war");
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(war)))
    {
      out.putNextEntry(new JarEntry("WEB-INF/web.xml"));
      out.write("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\"/>".getBytes(StandardCharsets.UTF_8));
      out.closeEntry();
    }

    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    ObjectName service = new ObjectName(DeploymentManager.OBJECT_NAME);
    mbs.registerMBean(new DeploymentManager(), service);
    mbs.registerMBean(new ConfigurationManager("default"), new ObjectName(ConfigurationManager.OBJECT_NAME));
    mbs.registerMBean(new StandardMBean(new ServerConfig()
    {
      public String getName() { return "AdminServer"; }
      public ObjectName getCluster() { return null; }
    }, ServerConfig.class), new ObjectName("com.bea:Name=AdminServer,Type=Server"));
    int port;
    try (ServerSocket s = new ServerSocket(0))
    {
      port = s.getLocalPort();
    }
    Registry registry = LocateRegistry.createRegistry(port);
    JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
        new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"), null, mbs);
    server.start();

    Connection repo = DriverManager.getConnection(URL);
    System.setProperty("emrep.url", URL);
    System.setProperty("console.target.jmx", server.getAddress().toString());
    AppServerLogin.setEMASConnectionFactory(new EMASConnectionFactory("/Farm_base/base_domain", "weblogic_domain",
        "127.0.0.1", port, "weblogic", "welcome1", null, Collections.<String>emptyList(), null));
    ConsoleStart console = new ConsoleStart();
    try (Statement st = repo.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('G1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1','ObjectName','com.bea:Name=base_domain,Type=Domain')");
      console.start();
      console.openPage("/as_emas_deployment_task_flow/as-oc4j-deploy-step1", "/Farm_base/base_domain", "weblogic_domain");
      DeployWizardSelectArchiveViewBean wizard = DeployWizardSelectArchiveViewBean.getViewBean();

      // step 1: the archive on the server's disk, a new plan
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_FILE_OPTION, Boolean.FALSE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_LOC_OPTION, Boolean.TRUE);
      wizard._setDeployAttribute(DeployWizardSelectArchiveViewBean.ARCHIVE_SERVER_PATH, war.getPath());
      wizard.processCurrentStepAction(DeployWizardTrainViewBean.Step.STEP1, true);
      // step 2: the target tree (its disclosure state needs the faces runtime, so the tree the
      // page shows is handed over here), the domain's one server picked
      List<AbstractTreeNode> targets = wizard.getDeployModel().getAvailableDeployTargets();
      wizard.setPageFlowScopeParam(DeployWizardSelectArchiveViewBean.PAGEFLOW_KEY_TARGET_TABLE, new GeneralTreeModel(targets));
      assertEquals("AdminServer", ((AbstractTreeNode) wizard.getDeployTargetTableModel().getSelectedNodes().get(0)).getText());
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
      String[] deployedTo = (String[]) mbs.invoke(service, "getApplicationTargets", new Object[] { "hello" },
          new String[] { String.class.getName() });
      assertEquals("AdminServer", deployedTo[0]);
      assertEquals("STATE_ACTIVE", mbs.invoke(service, "getApplicationState", new Object[] { "hello" },
          new String[] { String.class.getName() }));
    }
    finally
    {
      console.stop();
      AppServerLogin.setEMASConnectionFactory(null);
      System.clearProperty("console.target.jmx");
      System.clearProperty("emrep.url");
      repo.close();
      server.stop();
      UnicastRemoteObject.unexportObject(registry, true);
    }
  }
}
