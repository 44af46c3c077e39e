/*
 * Loads the manager versions page model from a repository that holds one diagnostics engine row
 * and its matching server, application and host targets. The test then checks the engine group and
 * the engine row built from those targets. A second connection, handed to the execution context,
 * is what the model can use, while the kept connection holds the database open and counts
 * sessions. Comparing the session count before and after initializeData shows that the load closes
 * every connection it opens.
 */
package oracle.sysman.emas.model.cammmgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emSDK.app.EMExecutionContext;

import org.junit.jupiter.api.Test;

/** The manager versions page lists the diagnostics engines the repository holds, grouped by kind. */
class VersionModelTest
{
  private static final String URL = "jdbc:h2:mem:VersionModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void listsTheJvmdEngineWithItsServerAndStatus() throws Exception
  {
    System.setProperty("emrep.url", URL);
    // This connection keeps the named database alive and is also the one that counts sessions; it
    // stays open for the whole test.
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // MGMT_CURRENT_AVAILABILITY and JAM_MANAGERS, filled below, come from this script and not
      // from the target script.
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/cammmgr/engines.sql'");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','/EMGC_GCDomain/GCDomain/EMGC_OMS1','weblogic_j2eeserver','EMGC_OMS1',NULL,'oms1.example.com',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('A1','/EMGC_GCDomain/GCDomain/EMGC_OMS1/jammanagerEMGC_OMS1','j2ee_application','jammanager',NULL,'oms1.example.com',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('H1','oms1.example.com','host','oms1.example.com',NULL,'oms1.example.com',NULL)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('A1', 1)");
      // Ports 3800 and 3801 go in as strings; 3801 is what the engine row gives back as its SSL
      // port, and EMGC_OMS1 names the server that matches target S1.
      st.execute("INSERT INTO JAM_MANAGERS VALUES ('1','oms1.example.com','3800','3801','Y','UP','13.5.0.0','EMGC_OMS1')");
      // The context's connection is opened before the first session count, so it is already part
      // of the baseline and is not counted as a leak.
      EMExecutionContext.getExecutionContext().setConnection(DriverManager.getConnection(URL, "", ""));

      VersionModel model = new VersionModel();
      long open = sessions(st);
      model.initializeData();
      assertEquals(open, sessions(st), "repository connections left open by the page load");

      @SuppressWarnings("unchecked")
      List<ComponentTableInfo> groups = (List<ComponentTableInfo>) model.getCompTreeModel().getWrappedData();
      // The engine kinds make four groups; the diagnostics engines sit at index 2 with the type
      // AD4J.
      assertEquals(4, groups.size());
      ComponentTableInfo jvmd = groups.get(2);
      assertEquals("AD4J", jvmd.getType());
      assertEquals(1, jvmd.getChildren().size());
      ComponentTableInfo engine = jvmd.getChildren().get(0);
      assertEquals("/EMGC_GCDomain/GCDomain/EMGC_OMS1/jammanagerEMGC_OMS1", engine.getName());
      assertEquals("3801", engine.getSslPort());
      // Status "1" is A1's CURRENT_STATUS, inserted above.
      assertEquals("1", engine.getStatus());
      assertEquals("/EMGC_GCDomain/GCDomain/EMGC_OMS1", engine.getServerTargetName());
      assertTrue(engine.isHostEmTargetExist());
      assertEquals(1, model.getListAd4jManagerDB().size());
    }
    finally
    {
      // Clearing the context keeps its connection from passing into later tests.
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }

  /**
   * Counts the sessions open on this H2 database; COUNT(*) always yields one row, and next() must
   * move onto that row before getLong can read it.
   */
  private static long sessions(Statement st) throws Exception
  {
    try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"))
    {
      rs.next();
      return rs.getLong(1);
    }
  }
}
