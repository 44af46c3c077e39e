/*
 * Tests the group availability page model against in-memory H2 repositories filled from two
 * classpath scripts plus member and history rows. Each test seeds its groups, points the
 * repository URL property at its own database and installs a fresh English execution context. It
 * then puts an AvailabilityModel with a 24-hour window into page-flow scope under
 * availabilityModel, where the page model is expected to find it. Everything set is undone in
 * finally.
 */
package oracle.sysman.sdkImpl.core.regions.ui.availability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Locale;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.sdkImpl.core.regions.model.availability.AvailabilityModel;

import org.junit.jupiter.api.Test;

/** The availability region of a group: its members' bars, the legend by current status and the page notes. */
class AvailabilityPageModelTest
{
  private static final String URL = "jdbc:h2:mem:AvailabilityPageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1";
  /**
   * Start of the chart window, with every history interval placed a whole number of hours from it.
   */
  private static final long T0 = Timestamp.valueOf("2026-01-01 00:00:00").getTime();
  private static final long H = 3600L * 1000;

  @Test
  void groupRegionShowsMembersAndLegend() throws Exception
  {
    Connection conn = DriverManager.getConnection(URL);
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/regions/model/availability/availability.sql'");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('g1', 'composite', 'db1', 'oracle_database'), "
                 + "('g1', 'composite', 'db2', 'oracle_database'), ('g1', 'composite', 'h1', 'host')");
      // The group itself has been at code 1 since 48 hours before the window, which the since text
      // below is expected to report.
      history(st, "g1", "composite", 1, T0 - 48 * H, null);
      history(st, "db1", "oracle_database", 1, T0 - 48 * H, null);
      // db2 is at code 1 for the first 12 hours of the window and at code 0 for the rest, so its
      // expected availability is 12 / 24 = 50%.
      history(st, "db2", "oracle_database", 1, T0 - 48 * H, T0 + 12 * H);
      history(st, "db2", "oracle_database", 0, T0 + 12 * H, null);
      // h1's history starts six hours into the window and leaves its first hours without a status.
      // With this, the test expects isShowUnmonitoredAtBegin to be true.
      history(st, "h1", "host", 1, T0 + 6 * H, null);
    }
    System.setProperty("emrep.url", URL);
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);
    AvailabilityModel model = new AvailabilityModel();
    model.setTargetName("g1");
    model.setTargetType("composite");
    model.setStartTime(new java.util.Date(T0));
    model.setEndTime(new java.util.Date(T0 + 24 * H));
    AdfUtil.pageFlowScope().put("availabilityModel", model);
    try
    {
      AvailabilityPageModel page = new AvailabilityPageModel();
      assertEquals(3, page.getAvailList().size());
      // Members come back in the order db1, db2, h1, so index 1 is db2.
      TargetAvailabilityDisplay db2 = page.getAvailList().get(1);
      assertEquals("db2", db2.getTargetName());
      assertEquals(50.0, db2.getAvailPct());
      // db2's bar has two segments, matching its two intervals inside the window.
      assertEquals(2, db2.getCigar().getChartData().size());
      assertEquals(45, db2.getCigar().getChartData().get(0).getWidthInPixel());
      // The legend keys are the distinct current codes among members: db2 at 0, and db1 and h1 at
      // 1. The entry for key 1 therefore counts two members.
      assertEquals(Arrays.asList(0, 1), page.getAvailableStatesKeys());
      assertEquals(Integer.valueOf(2), page.getAvailableStates().get(1));
      assertTrue(page.getAvailableStatesUrls().get(0).startsWith("/console/monitoring/availCurrent"));
      assertTrue(page.isShowUnmonitoredAtBegin());
      assertTrue(page.isShowTargetCigar());
      assertEquals("Up since " + NLSUtilDate(T0 - 48 * H), page.getTargetAvailHistory().getCurrentStatusSince());
    }
    finally
    {
      AdfUtil.pageFlowScope().remove("availabilityModel");
      EMExecutionContext.setExecutionContext(prev);
      System.clearProperty("emrep.url");
      conn.close();
    }
  }

  @Test
  void legendIsRebuiltForTheNewGroupAfterReset() throws Exception
  {
    // A second database name keeps these rows apart from the first test's, since DB_CLOSE_DELAY=-1
    // keeps an in-memory database alive after its connection closes.
    String url = "jdbc:h2:mem:AvailabilityPageModelTest2;MODE=Oracle;DB_CLOSE_DELAY=-1";
    Connection conn = DriverManager.getConnection(url);
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/sdkImpl/core/regions/model/availability/availability.sql'");
      st.execute("INSERT INTO \"MGMT$TARGET_MEMBERS\" VALUES ('g1', 'composite', 'db1', 'oracle_database'), "
                 + "('g2', 'composite', 'h1', 'host')");
      history(st, "g1", "composite", 1, T0 - 48 * H, null);
      history(st, "g2", "composite", 1, T0 - 48 * H, null);
      // g1's only member is at code 0 and g2's at code 1, so the two groups' legends must differ.
      history(st, "db1", "oracle_database", 0, T0 - 48 * H, null);
      history(st, "h1", "host", 1, T0 - 48 * H, null);
    }
    System.setProperty("emrep.url", url);
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setLocale(Locale.ENGLISH);
    EMExecutionContext.setExecutionContext(ctx);
    AvailabilityModel model = new AvailabilityModel();
    model.setTargetName("g1");
    model.setTargetType("composite");
    model.setStartTime(new java.util.Date(T0));
    model.setEndTime(new java.util.Date(T0 + 24 * H));
    AdfUtil.pageFlowScope().put("availabilityModel", model);
    try
    {
      AvailabilityPageModel page = new AvailabilityPageModel();
      assertEquals(1, page.getAvailList().size());
      assertEquals(Arrays.asList(0), page.getAvailableStatesKeys());

      // The region is shown for another group: its only member is up.
      model.setTargetName("g2");
      // Only the model's target name changed. After resetData the list and the legend must reflect
      // g2, not the cached g1 data.
      page.resetData();
      assertEquals(1, page.getAvailList().size());
      assertEquals(Arrays.asList(1), page.getAvailableStatesKeys());
    }
    finally
    {
      AdfUtil.pageFlowScope().remove("availabilityModel");
      EMExecutionContext.setExecutionContext(prev);
      System.clearProperty("emrep.url");
      conn.close();
    }
  }

  /**
   * Formats a time the way the English since text shows it, so the assertion compares like with
   * like.
   */
  private static String NLSUtilDate(long t)
  {
    return oracle.sysman.emSDK.util.jdk.NLSUtil.getFormattedDate(Locale.ENGLISH, new Timestamp(t));
  }

  /**
   * Writes one status interval per call. Values are concatenated into the SQL, so names must not
   * contain quotes, and a null end is written as NULL, leaving the interval open.
   */
  private static void history(Statement st, String name, String type, int code, long start, Long end) throws Exception
  {
    st.execute("INSERT INTO \"MGMT$AVAILABILITY_HISTORY\" (TARGET_NAME, TARGET_TYPE, AVAILABILITY_STATUS_CODE, START_TIMESTAMP, END_TIMESTAMP) VALUES ('"
               + name + "', '" + type + "', " + code + ", TIMESTAMP '" + new Timestamp(start) + "', "
               + (end == null ? "NULL" : "TIMESTAMP '" + new Timestamp(end) + "'") + ")");
  }
}
