/*
 * Drives the refresh-job dialog model against an in-memory H2 repository in Oracle mode. A farm
 * and its one WebLogic domain member are seeded, and then the model is opened, switched on,
 * reopened, switched off and reopened. Each open builds a fresh model and loads its state through
 * initializeData, so every check after a save reads what okClickHandler wrote to the repository
 * rather than fields left over from the previous model.
 */
package oracle.sysman.emas.model.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/** The refresh-job dialog of a farm starts and stops its domain's daily refresh job. */
class RefreshWldJobModelTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the model's
   * own connections, reached through the emrep.url property, see the tables this test creates.
   */
  private static final String URL = "jdbc:h2:mem:emrep_wldrefresh;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void enablesAndDisablesTheDomainRefreshJob() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/job/jobs.sql'");
      // Adds the eighth column that the two inserts below fill by position; the domain row's value
      // is what the last-refresh check reads.
      st.execute("ALTER TABLE MGMT_TARGETS ADD LOAD_TIMESTAMP TIMESTAMP");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('F1','/Farm01_base','oracle_ias_farm',NULL,NULL,'h1',NULL,NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('D1','/Farm01_base/base','weblogic_domain',NULL,NULL,'h1',NULL,"
                 + "TIMESTAMP '2026-01-02 03:04:05')");
      // The membership row ties the domain to the farm, which is how a model opened by the farm's
      // name reaches the domain whose job it manages.
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('/Farm01_base','oracle_ias_farm','/Farm01_base/base','weblogic_domain')");

      RefreshWldJobModel model = open();
      assertFalse(model.isRefreshJobEnabled());
      assertNotEquals("N/A", model.getLastRefreshTime());   // the domain's load time
      assertEquals("N/A", model.getNextRefreshTime());

      model.setRefreshJobSelected(true);
      assertEquals("goto_as/as/wlFarmHome", model.okClickHandler(null));
      model = open();
      assertTrue(model.isRefreshJobEnabled());
      assertNotEquals("N/A", model.getNextRefreshTime());
      try (ResultSet rs = st.executeQuery("SELECT PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES "
                                          + "WHERE TARGET_GUID = 'D1' AND PROPERTY_NAME = 'RefreshJobName'"))
      {
        assertTrue(rs.next());
        assertEquals(model.getRefreshJob().getJobName(), rs.getString(1));
      }

      model.setRefreshJobSelected(false);
      model.okClickHandler(null);
      model = open();
      assertFalse(model.isRefreshJobEnabled());
      assertEquals("N/A", model.getNextRefreshTime());
    }
    finally
    {
      // Cleared in finally so that a failed assertion does not leave later tests pointing at this
      // database.
      System.clearProperty("emrep.url");
    }
  }

  private static RefreshWldJobModel open()
  {
    RefreshWldJobModel model = new RefreshWldJobModel();
    model.setTargetType("oracle_ias_farm");
    model.setTargetName("/Farm01_base");
    model.initializeData();
    return model;
  }
}
