/*
 * Loads the target schema into H2, adds a system-members table and creates two control-software
 * systems: ctl_sys with one VM member and empty_sys with none. The same page model is initialized
 * for each in turn. Its warning flag is expected to be cleared for the first system and set for
 * the second.
 */
package oracle.sysman.emas.pagemodel.mwm;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emas.pagemodel.mwm.controlSw.MWMControlPageModel;

import org.junit.jupiter.api.Test;

/** The control software page warns when the system has no member targets in the repository. */
class MWMControlPageModelTest
{
  /**
   * The same URL is set as emrep.url, and DB_CLOSE_DELAY=-1 keeps the data between connections.
   */
  private static final String URL = "jdbc:h2:mem:emrep_mwmctl;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void warnsOnlyForASystemWithoutMembers() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("CREATE TABLE GC_SYSTEM_MEMBERS (SYSTEM_GUID VARCHAR2(32), MEMBER_GUID VARCHAR2(32))");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S1','ctl_sys','oracle_exa_control_sw',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('S2','empty_sys','oracle_exa_control_sw',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('V1','vm1','oracle_vm',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO GC_SYSTEM_MEMBERS VALUES ('S1','V1')");

      MWMControlPageModel model = new MWMControlPageModel();
      model.setTargetType("oracle_exa_control_sw");
      model.setTargetName("ctl_sys");
      // The flag is set to true before the first run, so a false result shows that initializeData
      // clears it rather than leaving it as it was.
      model.setShowDisplayWarning(true);
      model.initializeData();
      assertFalse(model.isShowDisplayWarning());

      // The model is reused: only the name changes, and initializeData runs again to recompute the
      // flag.
      model.setTargetName("empty_sys");
      model.initializeData();
      assertTrue(model.isShowDisplayWarning());
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
