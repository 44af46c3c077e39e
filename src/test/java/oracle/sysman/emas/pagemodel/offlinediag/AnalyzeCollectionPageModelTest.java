/*
 * Loads the offline diagnostics schema into H2 with snapshot snap1 owned by SYSMAN, two targets
 * and one diagnostic type for jvm1. It then starts the console and opens the analyze page twice.
 * The first open, without parameters, must fail. The second passes Name and Owner, after which the
 * page model is fetched by bean name, its title, regions and target table are checked, and the
 * feature-usage table is read back. finally clears page flow scope, the Name and Owner session
 * entries, the execution context and emrep.url.
 */
package oracle.sysman.emas.pagemodel.offlinediag;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.junit.jupiter.api.Test;

/**
 * The analyze page opened from the console start on a snapshot kept in an H2 repository: without
 * the name parameter it refuses, with the page parameters Name and Owner it lists the targets with their diagnostic
 * types, shows the JVM diagnostics region and logs the use of the feature.
 */
class AnalyzeCollectionPageModelTest
{
  @Test
  void analyzePageShowsTheSnapshot() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the data after connections close, and emrep.url points the console
    // at this same database.
    String url = "jdbc:h2:mem:AnalyzeCollectionPageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
    System.setProperty("emrep.url", url);
    try (Connection c = DriverManager.getConnection(url); Statement st = c.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/offlinediag/offlinediag.sql'");
      st.execute("INSERT INTO MGMT_DIAG_COLLECTIONS VALUES ('snap1', 'SYSMAN', 'slow requests')");
      // There are two targets, but only jvm1 gets a diagnostic type below, and only jvm1 is
      // expected in the table.
      st.execute("INSERT INTO MGMT_DIAG_COLLECTION_TARGETS VALUES ('snap1', 'SYSMAN', 0, 'jvm1', 'java_virtual_machine'), " +
                 "('snap1', 'SYSMAN', 1, 'ms1', 'weblogic_j2eeserver')");
      st.execute("INSERT INTO MGMT_DIAG_COLLECTION_TYPES VALUES ('snap1', 'SYSMAN', 'JVMD', '1.0', 'jvm1', 'java_virtual_machine')");
      ConsoleStart console = new ConsoleStart();
      console.start();

      // Without the Name parameter the open throws EMApplicationException, whose concise message
      // names the missing parameter.
      EMApplicationException e = assertThrows(EMApplicationException.class,
          () -> console.openPage("/as-offlinediag-analyzeCollection", null, null));
      assertEquals("URL parameter expected - Name", e.getConciseMessage().getLocalizedMessage());
      // Name and Owner together match the snapshot row inserted above.
      console.openPage("/as-offlinediag-analyzeCollection", null, null, Map.of("Name", "snap1", "Owner", "SYSMAN"));
      AnalyzeCollectionPageModel page = (AnalyzeCollectionPageModel) AdfUtil.resolveVariable(AnalyzeCollectionPageModel.BEAN_NAME);

      assertEquals("Analyze Diagnostic Snapshot - snap1", page.getPageTitleText());
      assertTrue(page.isShowDiagTargetTypes());
      // The only type recorded is JVMD, so the JVM region applies and the ODL region does not.
      assertTrue(page.isJvmdDiagTypeRegionApplicable());
      assertFalse(page.isOdlDiagTypeRegionApplicable());
      // The unchecked cast takes the wrapped data to be a list of row maps with the keys target
      // and diagTypesCount.
      List<Map<String, Object>> rows = (List<Map<String, Object>>) page.getTargetsSortableModel().getWrappedData();
      assertEquals(1, rows.size());
      assertEquals("jvm1", ((TargetInstance) rows.get(0).get("target")).getTargetName());
      // diagTypesCount is 1, the single JVMD row for jvm1, and it is compared as a boxed Integer.
      assertEquals(1, rows.get(0).get("diagTypesCount"));
      // The ResultSet is closed along with the statement when the try block ends.
      ResultSet rs = st.executeQuery("SELECT PAGE_ID, COLLECTION_NAME, COLLECTION_OWNER FROM MGMT_FEATURE_USAGE");
      assertTrue(rs.next());
      // One usage row is expected, carrying the page id and the snapshot's name and owner.
      assertEquals("/as-offlinediag-analyzeCollection snap1 SYSMAN", rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3));
    }
    finally
    {
      AdfUtil.pageFlowScope().clear();
      // Removes only the Name and Owner keys from session scope and leaves any other session
      // values.
      AdfUtil.scope("sessionScope").keySet().removeAll(List.of("Name", "Owner"));
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
}
