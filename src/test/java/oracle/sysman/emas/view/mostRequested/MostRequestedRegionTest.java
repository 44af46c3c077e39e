/*
 * Tests the most-requested region of an application's home page. ConsoleStart opens the page
 * against an H2 database that holds only GC_METRIC_VALUES and a MGMT_GLOBAL.ADJUST_TZ alias. The
 * test then reads the servlet rows from the model and the launch value from the view, both by the
 * names registered for the page.
 */
package oracle.sysman.emas.view.mostRequested;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.List;

import oracle.sysman.emSDK.app.ApplicationManager;
import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emas.model.mostRequested.MostRequestedInfoServlet;

import org.junit.jupiter.api.Test;

/**
 * The most-requested region of an application's home page: the servlets of the last day, summed
 * from the repository's delta metric, most requested first.
 */
public class MostRequestedRegionTest
{
  /**
   * NON_KEYWORDS=VALUE lets the table use a column named value, and DB_CLOSE_DELAY=-1 keeps the
   * database alive while the console opens its own connections.
   */
  private static final String URL = "jdbc:h2:mem:MostRequestedRegionTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  /** The repository's time-zone shift: collection times here are kept in the console's zone. */
  public static Timestamp adjustTz(Timestamp time, String fromZone, String toZone)
  {
    // Returns the time unchanged, so the zone arguments have no effect on which rows fall within
    // the last day.
    return time;
  }

  @Test
  @SuppressWarnings("unchecked")
  void listsTheServletsOfTheLastDayMostRequestedFirst() throws Exception
  {
    String prevUrl = System.getProperty("emrep.url");
    ConsoleStart console = new ConsoleStart();
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("CREATE SCHEMA MGMT_GLOBAL");
      st.execute("CREATE ALIAS MGMT_GLOBAL.ADJUST_TZ FOR '" + getClass().getName() + ".adjustTz'");
      st.execute("CREATE TABLE GC_METRIC_VALUES (entity_name VARCHAR(128), entity_type VARCHAR(64), metric_group_name VARCHAR(64),"
                 + " metric_column_name VARCHAR(64), key_part_1 VARCHAR(128), key_part_2 VARCHAR(128), value NUMBER,"
                 + " collection_time TIMESTAMP, timezone_region VARCHAR(64))");
      // Each row gives a servlet, its completed requests, its processing time and its age in
      // hours. Cart's row from 30 hours ago lies outside the last day.
      String[][] rows = { { "Login", "6", "30", "-2" }, { "Login", "4", "20", "-5" }, { "Cart", "20", "50", "-1" },
                          { "Cart", "99", "99", "-30" } };
      // Each row becomes two metric rows, one for the delta of completed requests and one for the
      // delta of processing time.
      for (String[] r : rows)
        for (String[] col : new String[][] { { "service.deltaCompleted", r[1] }, { "service.deltaTime", r[2] } })
          st.execute("INSERT INTO GC_METRIC_VALUES VALUES ('/Farm01/dom1/shop', 'j2ee_application', 'deployment_servlet_jsp_delta', '"
                     + col[0] + "', '" + r[0] + "', 'web1', " + col[1] + ", DATEADD('HOUR', " + r[3]
                     + ", CURRENT_TIMESTAMP), 'UTC')");
      System.setProperty("emrep.url", URL);

      // the application home page's task flow holds the region's model and view
      ApplicationManager.getInstance().registerEMObjectNamesForView("/as/weblogic/deploymentHome",
        new String[] { "pageFlowScope.emas_model_mostRequested_MostRequestedModel", "emas_view_mostRequested_MostRequestedView" });
      // Opening the page creates its model and view under the names registered above.
      console.openPage("/as/weblogic/deploymentHome", "/Farm01/dom1/shop", "j2ee_application");
      // (the view's initializeData sorts the rows through the faces runtime; its rows are the model's)
      List<MostRequestedInfoServlet> servlets =
        (List<MostRequestedInfoServlet>) console.runAction("emas_model_mostRequested_MostRequestedModel.getServlets");

      StringBuilder shown = new StringBuilder();
      for (MostRequestedInfoServlet s : servlets)
        shown.append(s.getName()).append(' ').append(s.getWebModule()).append(' ').append(s.getRequestsProcessed()).append(' ')
             .append(s.getTotClientProcTime()).append(' ').append(s.getAvgClientProcTime()).append(';');
      // Login sums to 6+4=10 requests and 30+20=50 time, an average of 5.0. Cart counts only its
      // recent row, 20 requests and 50 time, an average of 2.5. Cart comes first because it has
      // more requests.
      assertEquals("Cart web1 20 50.0 2.5;Login web1 10 50.0 5.0;", shown.toString());
      // The launched-from value is the page path with its slashes turned into hyphens and the
      // leading one dropped.
      assertEquals("as-weblogic-deploymentHome", console.runAction("emas_view_mostRequested_MostRequestedView.getLaunchedFromValue"));
    }
    finally
    {
      // Stops the console and puts emrep.url back the way it was before the test.
      console.stop();
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
