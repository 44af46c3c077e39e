/*
 * Creates gc_metric_values in an in-memory H2 database named after this class and inserts three
 * JAX-RS application rows for one j2ee_application target, each collected an hour ago. It then
 * points "emrep.url" at the database and checks that getMostRequestedJaxRS returns each
 * application with its module, invocation count and error count. The previous "emrep.url" value is
 * put back in finally, whether or not the test passes.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;

import org.junit.jupiter.api.Test;

/** The most requested JAX-RS applications of an application's home page, from the repository's last day. */
class MostRequestedRegionWsmMetricsTest
{
  /**
   * The database name is unique to this class, so tables made here are not shared with other
   * tests' in-memory databases.
   */
  private static final String URL = "jdbc:h2:mem:MostRequestedRegionWsmMetricsTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  void listsTheJaxRsApplicationsOfTheLastDay() throws Exception
  {
    String prevUrl = System.getProperty("emrep.url");
    try (Connection keep = DriverManager.getConnection(URL); Statement st = keep.createStatement())
    {
      st.execute("CREATE TABLE gc_metric_values (entity_name VARCHAR(128), entity_type VARCHAR(64), metric_group_name VARCHAR(64),"
                 + " metric_column_name VARCHAR(64), key_part_1 VARCHAR(128), key_part_2 VARCHAR(128), key_part_3 VARCHAR(128),"
                 + " key_part_4 VARCHAR(128), key_part_5 VARCHAR(128), value NUMBER, collection_time TIMESTAMP)");
      // Each row is {application name, metric column, value}. QuoteApp has both counts; StockApp
      // has only an invocation count.
      String[][] rows = { { "QuoteApp", "ErrorCount", "1" }, { "QuoteApp", "InvocationCount", "7" }, { "StockApp", "InvocationCount", "5" } };
      // key_part_1 'app1!mod1' carries the module, which the result shows as "mod1". The
      // application name goes into both key_part_2 and key_part_3. A collection time one hour back
      // falls inside the ONE_DAY window.
      for (String[] r : rows)
        st.execute("INSERT INTO gc_metric_values VALUES ('/d/app1', 'j2ee_application', 'j2ee_app_jaxrs_app', '" + r[1]
                   + "', 'app1!mod1', '" + r[0] + "', '" + r[0] + "', NULL, NULL, " + r[2] + ", DATEADD('HOUR', -1, CURRENT_TIMESTAMP))");
      System.setProperty("emrep.url", URL);
      EMASObject app = new EMASObject();
      app.setTargetName("/d/app1");
      app.setTargetType("j2ee_application");

      StringBuilder shown = new StringBuilder();
      for (MostRequestedRegionInfoJaxRs info : MostRequestedRegionWsmMetrics.getMostRequestedJaxRS(app,
          Logger.getLogger(getClass()), MetricUtil.Duration.ONE_DAY))
        shown.append(info.getName()).append(' ').append(info.getModule()).append(' ').append(info.getInvocationCount())
             .append(' ').append(info.getErrorCount()).append(';');
      // StockApp has no ErrorCount row, and the result shows its error count as 0.
      assertEquals("QuoteApp mod1 7 1;StockApp mod1 5 0;", shown.toString());
    }
    finally
    {
      // Puts back exactly what was there before: the property is cleared if it was unset, and
      // restored otherwise.
      if (prevUrl == null)
        System.clearProperty("emrep.url");
      else
        System.setProperty("emrep.url", prevUrl);
    }
  }
}
