/*
 * Gives two data-grid targets different availability rows and asks the delete page model about
 * each in turn, and also about a name that has no target row at all. Deletion is allowed unless
 * the availability status is 1.
 */
package oracle.sysman.emas.model.coherence;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/** The delete page of a data-grid target allows deletion only while the target is not up. */
class DeleteCoherenceTargetModelBeanTest
{
  private static final String URL = "jdbc:h2:mem:emrep_cohdel;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void onlyATargetThatIsNotUpIsDeletable() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      // The availability table is created here because the target script does not provide it.
      st.execute("CREATE TABLE MGMT_CURRENT_AVAILABILITY (TARGET_GUID VARCHAR2(32), CURRENT_STATUS NUMBER)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C1','cluster_up','oracle_coherence',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_TARGETS VALUES ('C2','cluster_down','oracle_coherence',NULL,NULL,'h1',NULL)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('C1', 1)");
      st.execute("INSERT INTO MGMT_CURRENT_AVAILABILITY VALUES ('C2', 0)");

      DeleteCoherenceTargetModelBean model = new DeleteCoherenceTargetModelBean();
      model.setTargetType("oracle_coherence");
      model.setTargetName("cluster_up");
      // cluster_up has status 1 and is not deletable.
      assertFalse(model.isTargetDeletable());
      model.setTargetName("cluster_down");
      assertTrue(model.isTargetDeletable());
      model.setTargetName("unknown_cluster");
      // A name with no target and no availability row is also deletable, so the check only refuses
      // a target that is known to be up.
      assertTrue(model.isTargetDeletable());
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
