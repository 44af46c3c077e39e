/*
 * Loads the target tables from a classpath script and adds an association table. It registers a
 * cluster, three managed servers and an application, and links them to the cluster with two
 * association types. The test then checks that the resource usage region for the cluster lists
 * only /d1/ms1 and /d1/ms2. /d1/ms3 is linked by hosted_by rather than app_composite_contains, and
 * /d1/app is linked correctly but is a j2ee_application. The execution context and "emrep.url" are
 * set and restored in the same way as the other region tests.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/** The resource usage region of a middleware home page: the servers of the page's target. */
class ResourceUsageRegionModelTest
{
  private static final String URL = "jdbc:h2:mem:ResourceUsageRegionModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void regionListsTheServersOfTheTarget() throws Exception
  {
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    String prevUrl = System.getProperty("emrep.url");
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      // The script must create MGMT_TARGETS, because the inserts below write into it.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE GC_ASSOC_INSTANCES (SOURCE_ME_GUID VARCHAR2(32), DEST_ME_GUID VARCHAR2(32), ASSOC_TYPE VARCHAR2(64))");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES"
                 + " ('C', '/d1/c1', 'weblogic_cluster'), ('S1', '/d1/ms1', 'weblogic_j2eeserver'),"
                 + " ('S2', '/d1/ms2', 'weblogic_j2eeserver'), ('A', '/d1/app', 'j2ee_application'),"
                 + " ('S3', '/d1/ms3', 'weblogic_j2eeserver')");
      // GUIDs: C is the cluster, S1-S3 are the servers and A is the application. Only S3's link
      // uses a different association type.
      st.execute("INSERT INTO GC_ASSOC_INSTANCES VALUES ('C', 'S1', 'app_composite_contains'),"
                 + " ('C', 'S2', 'app_composite_contains'), ('C', 'A', 'app_composite_contains'),"
                 + " ('C', 'S3', 'hosted_by')");

      System.setProperty("emrep.url", URL);
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      ctx.setConnection(EMSecurityContext.getConnection());
      EMExecutionContext.setExecutionContext(ctx);

      ResourceUsageRegionModel region = new ResourceUsageRegionModel();
      region.setTargetName("/d1/c1");
      region.setTargetType("weblogic_cluster");
      region.ensureInitialized();
      // The servers are copied into a new list before sorting, so the region's own collection is
      // left as it is. Sorting makes the comparison independent of the order the region returns.
      List<String> servers = new ArrayList<String>(region.getServers());
      Collections.sort(servers);
      assertEquals(List.of("/d1/ms1", "/d1/ms2"), servers);
      // Closes the connection taken from EMSecurityContext. The setup connection is closed by the
      // try-with-resources.
      ctx.getConnection().close();
    }
    finally
    {
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
      EMExecutionContext.setExecutionContext(prev);
    }
  }
}
