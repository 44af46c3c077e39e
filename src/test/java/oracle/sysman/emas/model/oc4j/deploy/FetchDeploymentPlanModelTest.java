/*
 * Writes plan files and a domain description file into a temporary directory, registers the MBeans
 * that DomainFile builds from it on the platform MBean server, and fills an H2 repository with the
 * domain target plus any extra rows. The console then starts and opens the fetch-plan page on a
 * domain or application target. A PageCheck inspects the page model's deployments and saves a plan
 * into memory. openFetchPlan ties these steps together and undoes them in finally: it stops the
 * console, unregisters each MBean it registered and clears emrep.url.
 */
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
 * plan, by name and version, and saves the plan as the user downloads it; on an application's
 * target, only that application.
 */
class FetchDeploymentPlanModelTest
{
  /**
   * %s takes a per-test suffix, domain or app, so the two tests use separate databases.
   */
  private static final String URL = "jdbc:h2:mem:emrep_fetchplan_%s;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * Runs the assertions against the page model while the console and MBeans are still up; if it
   * throws, openFetchPlan still cleans up.
   */
  private interface PageCheck
  {
    void check(FetchDeploymentPlanModel model) throws Exception;
  }

  @Test
  void listsTheDeploymentsWithAPlanAndSavesThePlan(@TempDir Path dir) throws Exception
  {
    Files.writeString(dir.resolve("shop-plan.xml"), "<deployment-plan/>");
    // The domain lines declare shop with version 1.0, type ear and plan shop-plan.xml, and noplan
    // with only a module type.
    openFetchPlan(dir, "domain", "/Farm_base/base_domain", "weblogic_domain",
        new String[] {
            "application/shop/version = 1.0",
            "application/shop/moduleType = ear",
            "application/shop/plan = shop-plan.xml",
            "application/noplan/moduleType = war" },
        new String[0],
        model -> {
          List<AbstractTreeNode> apps = model.getDeployedApps();
          // noplan has no plan line, so only shop is listed.
          assertEquals(1, apps.size());
          AbstractTreeNode shop = apps.get(0);
          // The listed name joins name and version with #, so shop and 1.0 give shop#1.0.
          assertEquals("shop#1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_NAME));
          assertEquals("1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_VERSION));
          assertTrue(((String) shop.getProperty(FetchDeploymentPlanModel.APP_INFO_DEFAULT_FILE_NAME)).endsWith("plan.xml"));

          ByteArrayOutputStream out = new ByteArrayOutputStream();
          // savePlan writes the plan file's content into the stream and returns true.
          assertTrue(model.savePlan(out, shop));
          // Decodes the bytes as UTF-8, the charset that Files.writeString used to write the file.
          assertEquals("<deployment-plan/>", out.toString(StandardCharsets.UTF_8.name()));
        });
  }

  /** On an application's target the page preselects that application, by its deployment name. */
  @Test
  void listsOnlyTheApplicationOfAnApplicationTarget(@TempDir Path dir) throws Exception
  {
    Files.writeString(dir.resolve("shop-plan.xml"), "<deployment-plan>shop</deployment-plan>");
    Files.writeString(dir.resolve("crm-plan.xml"), "<deployment-plan>crm</deployment-plan>");
    // Both crm and shop have plans, and only shop has a version line.
    openFetchPlan(dir, "app", "/Farm_base/base_domain/AdminServer/shop", "j2ee_application",
        new String[] {
            "application/crm/plan = crm-plan.xml",
            "application/shop/version = 1.0",
            "application/shop/plan = shop-plan.xml" },
        new String[] {
            "INSERT INTO MGMT_TARGETS VALUES ('A1','/Farm_base/base_domain/AdminServer/shop','j2ee_application',NULL,NULL,'h1',NULL)",
            "INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('A1','ObjectName','com.bea:Name=shop#1.0,Location=AdminServer,Type=ApplicationRuntime')" },
        model -> {
          List<AbstractTreeNode> apps = model.getDeployedApps();
          // crm also has a plan, yet only the application of the opened target is listed.
          assertEquals(1, apps.size());
          AbstractTreeNode shop = apps.get(0);
          assertEquals("shop#1.0", shop.getProperty(FetchDeploymentPlanModel.APP_INFO_KEY_NAME));

          ByteArrayOutputStream out = new ByteArrayOutputStream();
          assertTrue(model.savePlan(out, shop));
          // This content shows that shop's plan file was read, not crm's.
          assertEquals("<deployment-plan>shop</deployment-plan>", out.toString(StandardCharsets.UTF_8.name()));
        });
  }

  /**
   * Opens the page from the console start on the given target, over the stand-in server's beans of
   * a domain file of the lines given and a repository with the domain's target and the rows given.
   */
  private static void openFetchPlan(Path dir, String db, String targetName, String targetType,
                                    String[] domainLines, String[] rows, PageCheck check) throws Exception
  {
    // Each test writes the plan files named in its domain lines into this same directory
    // beforehand.
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n", domainLines));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    // The returned names are kept so that finally unregisters exactly these MBeans from the shared
    // platform server and does not leave them for later tests.
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    String url = String.format(URL, db);
    // Set before the console starts, so the page reaches this database.
    System.setProperty("emrep.url", url);
    ConsoleStart console = new ConsoleStart();
    try (Connection conn = DriverManager.getConnection(url, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm_base/base_domain','weblogic_domain',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('D1','ObjectName','com.bea:Name=base_domain,Type=Domain')");
      for (String row : rows)
        st.execute(row);
      // The console starts only after every row is in place.
      console.start();
      console.openPage("/as/oc4j/deploy/fetchPlan", targetName, targetType);
      check.check((FetchDeploymentPlanModel) AdfUtil.resolveVariable("emas_model_oc4j_deploy_FetchDeploymentPlanModel"));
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
