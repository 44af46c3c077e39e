package oracle.sysman.emas.model.oc4j.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The fetch-deployment-plan page of a domain, opened from the console start on the stand-in
 * administration server's deployment beans over a domain file: it lists the deployments with a
 * plan, by name and version, and saves the plan as the user downloads it.
 */
class FetchDeploymentPlanModelTest
{
  private static final String URL = "jdbc:h2:mem:emrep_fetchplan;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void listsTheDeploymentsWithAPlanAndSavesThePlan(@TempDir Path dir) throws Exception
  {
    Files.writeString(dir.resolve("shop-plan.xml"), "<deployment-plan/>");
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "application/shop/version = 1.0",
        "application/shop/moduleType = ear",
        "application/shop/plan = shop-plan.xml",
        "application/noplan/moduleType = war"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','ObjectName','com.bea:Name=base_domain,Type=Domain')");
      console.start();
      console.openPage("/as/oc4j/deploy/fetchPlan", "/Farm_base/base_domain", "weblogic_domain");
      FetchDeploymentPlanModel model = (FetchDeploymentPlanModel) AdfUtil.resolveVariable("emas_model_oc4j_deploy_FetchDeploymentPlanModel");

      List<AbstractTreeNode> apps = model.getDeployedApps();
      assertEquals(1, apps.size());
      AbstractTreeNode shop = apps.get(0);
      assertEquals("shop#1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_NAME));
      assertEquals("1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_VERSION));
      assertTrue(((String) shop.getProperty(FetchDeploymentPlanModel.APP_INFO_DEFAULT_FILE_NAME)).endsWith("plan.xml"));

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      assertTrue(model.savePlan(out, shop));
      assertEquals("<deployment-plan/>", out.toString(StandardCharsets.UTF_8.name()));
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
      System.clearProperty("emrep.url");
    }
  }
}
