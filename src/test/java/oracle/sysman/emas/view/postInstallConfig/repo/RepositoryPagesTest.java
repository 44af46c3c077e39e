/*
 * Registers a file-based metadata repository and then lists the domain's repositories. The domain
 * file is registered as MBeans on the platform MBean server, and the console's repository database
 * is a named in-memory H2 database seeded with a farm target and a database repository target. The
 * register page writes the new repository into the domain file. The repositories page first lists
 * the discovered target, then, once that target row is deleted, the server's own repositories. The
 * finally block stops the console, clears the property and unregisters every MBean the domain file
 * registered, because the platform server is shared by the whole JVM.
 */
package oracle.sysman.emas.view.postInstallConfig.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryInfo;
import oracle.sysman.emas.model.postInstallConfig.repo.RepositoryMModel;
import oracle.sysman.emas.rsc.postInstallConfig.PicMsg;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/** Registering a file-based metadata repository, then the repositories page of the domain. */
class RepositoryPagesTest
{
  /**
   * Every connection in the JVM to this URL reaches the same named in-memory database, and
   * DB_CLOSE_DELAY=-1 keeps it open when connections close; MODE=Oracle lets it accept
   * Oracle-style SQL.
   */
  private static final String URL = "jdbc:h2:mem:emrep_repo;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void registersAFileRepositoryAndListsTheDomainsRepositories(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, "mdsRepository/mds-soa/type = DB\nmdsRepository/mds-soa/dbUser = DEV_MDS\n");
    MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(server);
    // Stored below as the ObjectName property of the M1 target.
    String mdsrName = "com.bea:Name=mds-soa,ServerRuntime=AdminServer,Type=MDSR";

    // Set before the console starts, and the start itself waits until the tables below are seeded.
    System.setProperty("emrep.url", URL);
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      // Creates the target tables from the script on the classpath before any rows go in.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('F1','Farm_base','oracle_ias_farm','base',NULL,'h1',NULL)");
      // M1 is a metadata_repository target under farm F1; the three property rows give it its
      // MBean name, its type and its database user.
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('M1','/Farm_base/base/mds-soa','metadata_repository','mds-soa',NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','ObjectName','" + mdsrName + "')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','RepositoryType','DB')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('M1','DatabaseUser','DEV_MDS')");
      console.start();

      RegisterRepositoryModel register = (RegisterRepositoryModel) console
          .openPage("/as/postInstallConfig/repo/registerRepo", "Farm_base", "oracle_ias_farm")
          .get("emas_view_postInstallConfig_repo_RegisterRepositoryModel");
      register.setFileBasedName("owsm");
      register.setFileBasedDir("/u01/mds/owsm");
      // Registering answers with the outcome that navigates to the repositories page and writes
      // the owsm entry into the domain file; copying the attributes into a TreeMap sorts the keys
      // so the string is stable.
      assertEquals("goto_as/postInstallConfig/repo/repositories", console.runAction("registerFileBasedRepository"));
      assertEquals("{path=/u01/mds/owsm, type=File}", new java.util.TreeMap<String, String>(DomainFile.read(file).attributes("mdsRepository", "owsm")).toString());
      // The name field is emptied after a successful registration.
      assertEquals("", register.getFileBasedName());

      RepositoryMModel repos = (RepositoryMModel) console
          .openPage("/as/postInstallConfig/repo/repositories", "Farm_base", "oracle_ias_farm")
          .get("emas_model_postInstallConfig_repo_RepositoryMModel");
      List<RepositoryInfo> db = repos.getDatabaseBasedRepositories();
      assertEquals(1, db.size());
      assertEquals("mds-soa DEV_MDS", db.get(0).getRepoName() + " " + db.get(0).getOwner());
      // The scope is the Global text from the message bundle, not a literal string.
      assertEquals(ResourceBundle.getBundle(PicMsg.class.getName()).getString("repositories_Global"), db.get(0).getScope());
      // Only the database repository is listed while the target is discovered, even though owsm is
      // now in the domain file.
      assertEquals(0, repos.getFileBasedRepositories().size());
      assertEquals("base", console.runAction("getDomainName"));

      // no repository target discovered: the page lists the server's repositories in its tables
      st.execute("DELETE FROM MGMT_TARGETS WHERE TARGET_GUID = 'M1'");
      repos = (RepositoryMModel) console.openPage("/as/postInstallConfig/repo/repositories", "Farm_base", "oracle_ias_farm")
          .get("emas_model_postInstallConfig_repo_RepositoryMModel");
      // With M1 gone the tables come from the server: mds-soa from the database type entry and
      // owsm from the file entry written above.
      assertEquals("mds-soa", repos.getDatabaseBasedRepositories().get(0).getRepoName());
      assertEquals("/u01/mds/owsm", repos.getFileBasedRepositories().get(0).getDirectory());
    }
    finally
    {
      console.stop();
      System.clearProperty("emrep.url");
      for (ObjectName n : names)
        server.unregisterMBean(n);
    }
  }
}
