/*
 * Sets up an in-memory repository with two tables. One records whether cluster_overview collection
 * is enabled, on for /d1/c1 and off for /d1/c2. The other holds current cluster_overview values.
 * An execution context is then made current, with an English locale and a connection from
 * EMSecurityContext. That connection is obtained only after "emrep.url" points at this database.
 * Three region models are initialized against clusters that are enabled, disabled, and partly
 * collected. The previous URL property and execution context are restored in finally.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/**
 * The performance summary region of a cluster home page: the cluster's current overview values
 * from the repository, and the disabled text when the repository has the metric's collection off.
 */
class PerfSummaryRegionModelTest
{
  private static final String URL = "jdbc:h2:mem:PerfSummaryRegionModelTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  void clusterOverviewOrDisabledText() throws Exception
  {
    // Saved so that finally can make it current again after the test replaces it.
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    String prevUrl = System.getProperty("emrep.url");
    try (Connection keep = DriverManager.getConnection(URL, "", "");
         Statement st = keep.createStatement())
    {
      // is_enabled is 1 for enabled and 0 for disabled.
      st.execute("CREATE TABLE gc$target_metric_collections (target_name VARCHAR2(256), target_type VARCHAR2(64),"
                 + " metric_name VARCHAR2(64), is_enabled NUMBER)");
      st.execute("INSERT INTO gc$target_metric_collections VALUES ('/d1/c1', 'weblogic_cluster', 'cluster_overview', 1),"
                 + " ('/d1/c2', 'weblogic_cluster', 'cluster_overview', 0)");
      st.execute("CREATE TABLE MGMT$METRIC_CURRENT (target_name VARCHAR(64), target_type VARCHAR(64), metric_name VARCHAR(64),"
                 + " metric_column VARCHAR(64), key_value VARCHAR(128), value NUMBER, string_value VARCHAR(128),"
                 + " collection_timestamp TIMESTAMP)");
      // Metric column and value pairs. Both clusters get the same values, so any difference
      // between /d1/c1 and /d1/c2 comes only from the collection flag.
      String[][] values = { { "session.active", "12" }, { "service.time", "35.5" }, { "service.throughput", "120.25" },
                            { "wmProcessed.throughput", "99" }, { "wmPending.active", "3" },
                            { "connectionInUse.active", "7" }, { "connectionCreated.throughput", "0.5" } };
      for (String cluster : new String[] { "/d1/c1", "/d1/c2" })
        for (String[] v : values)
          st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('" + cluster + "', 'weblogic_cluster', 'cluster_overview', '"
                     + v[0] + "', NULL, " + v[1] + ", NULL, CURRENT_TIMESTAMP)");
      // a cluster whose active sessions were not collected in the window
      st.execute("INSERT INTO MGMT$METRIC_CURRENT VALUES ('/d1/c3', 'weblogic_cluster', 'cluster_overview', 'session.active', NULL, NULL, NULL,"
                 + " CURRENT_TIMESTAMP), ('/d1/c3', 'weblogic_cluster', 'cluster_overview', 'service.throughput', NULL, 80, NULL, CURRENT_TIMESTAMP)");

      System.setProperty("emrep.url", URL);
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      ctx.setConnection(EMSecurityContext.getConnection());
      EMExecutionContext.setExecutionContext(ctx);

      PerfSummaryRegionModel region = new PerfSummaryRegionModel();
      region.setTargetName("/d1/c1");
      region.setTargetType("weblogic_cluster");
      region.ensureInitialized();
      assertEquals(Long.valueOf(12), region.getActiveSessions());
      // The requests-per-minute value is the stored service.throughput, 120.25, unchanged.
      // Likewise the JDBC connection creates are the stored 0.5.
      assertEquals(Double.valueOf(120.25), region.getReqsPerMinute());
      assertEquals(Long.valueOf(3), region.getWmPendingRequests());
      assertEquals(Double.valueOf(0.5), region.getJdbcConnCreates());
      // With collection enabled, the message is "Unavailable" and there is no tooltip.
      assertEquals("Unavailable", region.getMetricUnavailableMsg());
      assertNull(region.getMetricUnavailableTooltipMsg());

      PerfSummaryRegionModel disabled = new PerfSummaryRegionModel();
      disabled.setTargetName("/d1/c2");
      disabled.setTargetType("weblogic_cluster");
      disabled.ensureInitialized();
      // /d1/c2 has session.active = 12 in the table, yet the model gives null and "Disabled",
      // because its collection flag is 0.
      assertNull(disabled.getActiveSessions());
      assertEquals("Disabled", disabled.getMetricUnavailableMsg());

      PerfSummaryRegionModel partial = new PerfSummaryRegionModel();
      partial.setTargetName("/d1/c3");
      partial.setTargetType("weblogic_cluster");
      partial.ensureInitialized();
      // A NULL metric value comes back as null, while another column of the same cluster is still
      // read.
      assertNull(partial.getActiveSessions());
      assertEquals(Double.valueOf(80), partial.getReqsPerMinute());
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
      // Restored after the property, so the next test sees its earlier context.
      EMExecutionContext.setExecutionContext(prev);
    }
  }
}
