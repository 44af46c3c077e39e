/*
 * Builds the WLS performance report menu entry for system el01 from an H2 repository with a single
 * table of flat members. Visibility depends on the emreports.url property, which is checked before
 * and after it is set. execute returns the JavaScript that opens the report. The execution context
 * opens a new connection to the named database on each call.
 */
package oracle.sysman.emas.pagemodel.mwm.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;

import org.junit.jupiter.api.Test;

/**
 * The reports menu of an Exalogic system: its entries show only with a report server set up, and a
 * performance report opens for the system's first rack.
 */
class MWMBIPReportsMenuTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the table alive between the execution context's connections.
   */
  private static final String URL = "jdbc:h2:mem:MWMBIPReportsMenuTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void performanceReportOpensForTheFirstRack() throws Exception
  {
    EMExecutionContext.setExecutionContext(new EMExecutionContext()
    {
      public Connection getConnection() throws SQLException
      {
        return DriverManager.getConnection(URL);
      }
    });
    try (Connection conn = DriverManager.getConnection(URL); Statement st = conn.createStatement())
    {
      st.execute("CREATE TABLE \"MGMT$TARGET_FLAT_MEMBERS\" (AGGREGATE_TARGET_NAME VARCHAR2(256), AGGREGATE_TARGET_TYPE VARCHAR2(64), " +
                 "MEMBER_TARGET_NAME VARCHAR2(256), MEMBER_TARGET_TYPE VARCHAR2(64))");
      // rack2 is inserted before rack1, with a host member next to them; the expected el01_rack1
      // is the first rack by name, not by insertion order.
      st.execute("INSERT INTO \"MGMT$TARGET_FLAT_MEMBERS\" VALUES ('el01','exalogic_system','el01_rack2','exa_rack'), " +
                 "('el01','exalogic_system','el01_rack1','exa_rack'), ('el01','exalogic_system','cn01','host')");
      EMContext system = new EMContext(new ContextObject("el01", "exalogic_system"));
      MWMBIPReportsNavigationMenuCommand menu = new MWMBIPReportsNavigationMenuCommand();
      menu.setId("wls_perf_report");

      // emreports.url is not set yet, so the entry is expected to be hidden.
      assertFalse(menu.getMenuItem(system).isVisible());
      System.setProperty("emreports.url", "http://reports.example.com/r/");
      assertTrue(menu.getMenuItem(system).isVisible());
      // The URL is emreports.url followed by the encoded folder and report path, then template,
      // format and the rack as P_EXA_RACK; spaces become %20 in the path and + in the query.
      assertEquals("window.open('http://reports.example.com/r/Exalogic%20Performance%20Reports/WLS%20Performance%20Report" +
                   "?template=WLS+Performance+Report&format=pdf&P_EXA_RACK=el01_rack1')", menu.execute(system).getJsCode());
    }
    finally
    {
      // Cleared first so that a failure cannot leave the property set for other tests.
      System.clearProperty("emreports.url");
      EMExecutionContext.setExecutionContext(null);
    }
  }
}
