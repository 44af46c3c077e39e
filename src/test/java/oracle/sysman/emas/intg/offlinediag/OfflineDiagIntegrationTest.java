/*
 * Loads the offline-diagnostics schema into an in-memory H2 database named by emrep.url, then
 * starts the console twice against it. It checks the registered integration and the model names
 * bound to the analyze-collection view. It also checks that MGMT_FEATURES holds exactly one row.
 */
package oracle.sysman.emas.intg.offlinediag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;

import org.junit.jupiter.api.Test;

/** The console start registers the snapshot pages and, in the repository, the snapshot feature once. */
class OfflineDiagIntegrationTest
{
  @Test
  void consoleStartRegistersPagesAndFeature() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the console's
    // own connections see the schema loaded here.
    String url = "jdbc:h2:mem:OfflineDiagIntegrationTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/offlinediag/offlinediag.sql'");
      ConsoleStart console = new ConsoleStart();
      console.start();
      // The second start checks that the feature is not inserted again; a duplicate row would fail
      // the assertFalse at the end.
      console.start();

      assertTrue(console.getStarted().contains(OfflineDiagIntegration.class.getName()), console.getStarted().toString());
      assertEquals("[viewScope.emas_model_offlinediag_DiagnosticCollectionsModel, viewScope.emas_pagemodel_offlinediag_AnalyzeCollectionPageModel]",
                   ApplicationManager.getInstance().getEMObjectNamesForView("/as-offlinediag-analyzeCollection").toString());
      ResultSet rs = st.executeQuery("SELECT FEATURE_NAME, DISPLAY_NAME FROM MGMT_FEATURES");
      assertTrue(rs.next());
      assertEquals("DIAGNOSTIC_SNAPSHOTS Diagnostic Snapshots", rs.getString(1) + " " + rs.getString(2));
      assertFalse(rs.next());
    }
    finally
    {
      // Cleared so later tests in the same JVM do not resolve the repository to this database.
      System.clearProperty("emrep.url");
    }
  }
}
