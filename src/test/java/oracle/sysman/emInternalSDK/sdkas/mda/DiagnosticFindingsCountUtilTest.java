/*
 * Builds an analysis run with two visible findings for a server whose zone is GMT+14:00. It checks
 * that DiagnosticFindingsCountUtil counts both findings for an interval given in epoch
 * milliseconds. The run times are stored as timestamps without a zone, so the expected count holds
 * only when they are read in the server's zone.
 */
package oracle.sysman.emInternalSDK.sdkas.mda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;

/** Findings of a server's analysis runs counted within an interval, the runs kept in the server's own zone. */
class DiagnosticFindingsCountUtilTest
{
  /**
   * Turns a wall-clock time at UTC+14 into epoch milliseconds, matching the zone stored for the
   * target and the run.
   */
  private static long at(int hour, int minute)
  {
    return LocalDateTime.of(2024, 5, 1, hour, minute).toInstant(ZoneOffset.ofHours(14)).toEpochMilli();
  }

  @Test
  void countsTheRunsInsideTheIntervalInTheTargetsZone() throws Exception
  {
    try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:findingsInterval;MODE=Oracle;DB_CLOSE_DELAY=-1");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      // The target script has no zone column, so one is added to hold the target's zone.
      st.execute("ALTER TABLE MGMT_TARGETS ADD TIMEZONE_REGION VARCHAR2(64)");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, TIMEZONE_REGION)"
                 + " VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver', 'GMT+14:00')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_CONFIG_ID, TARGET_GUID, IS_ENABLED) VALUES (1, 'G1', 'Y')");
      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_RUN (ANALYSIS_RUN_ID, TARGET_GUID, START_TS, END_TS, IS_ACTIVE, OBJ_TIME_ZONE)"
                 + " VALUES (1, 'G1', TIMESTAMP '2024-05-01 10:00:00', TIMESTAMP '2024-05-01 10:30:00', 'N', 'GMT+14:00')");
      st.execute("INSERT INTO EMAS_MDA_FINDING_DET (FINDING_DET_ID, ANALYSIS_RUN_ID, IS_HIDDEN) VALUES (1, 1, 'N'), (2, 1, 'N')");

      // The interval 09:50 to 10:40 at +14 encloses the run from 10:00 to 10:30, giving 2; read as
      // UTC, 10:00 would be 00:00 of the next day at +14 and fall outside the interval.
      assertEquals(2, DiagnosticFindingsCountUtil.getPerformanceFindingsCountInGivenInterval("/d1/ms1",
          "weblogic_j2eeserver", at(9, 50), at(10, 40), conn));
    }
  }
}
