package oracle.sysman.emas.mda.fwk.util.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;

import oracle.sysman.emSDK.job.JobCommandRunner;

import org.junit.jupiter.api.Test;

/**
 * The timed-analysis job as the job system runs it on an H2 repository in its Oracle mode: each
 * enabled target of the job's type gets an analysis run from the current hour, in the target's time
 * zone, for the target's analysis interval. H2 truncates datetimes only to the day, so the test
 * gives the repository the hour truncation that the run's SQL (TRUNC(ts, 'HH24')) asks for.
 */
public class MDARunAnalysisCommandTest
{
  private static final String URL =
    "jdbc:h2:mem:emrep_mda;MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=CREATE SCHEMA IF NOT EXISTS SYSMAN\\;SET SCHEMA SYSMAN";

  /** Oracle's TRUNC of a timestamp to the hour: the wall-clock hour in the timestamp's own zone. */
  public static LocalDateTime trunc(OffsetDateTime ts, String format)
  {
    if (!"HH24".equals(format))
      throw new IllegalArgumentException(format);
    return ts.toLocalDateTime().truncatedTo(ChronoUnit.HOURS);
  }

  @Test
  void opensOneRunPerEnabledTargetFromTheCurrentHourInItsZone() throws Exception
  {
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("SET BUILTIN_ALIAS_OVERRIDE TRUE");
      st.execute("CREATE ALIAS TRUNC FOR '" + getClass().getName() + ".trunc'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO EMAS_MDA_PROPERTIES (PROP_NAME, PROP_VALUE) VALUES ('MDA_STATUS','RUNNING')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED, DOMAIN_JOB_ID) VALUES ('S1','Y',7)");
      st.execute("INSERT INTO EMAS_MDA_ANALYSIS_OBJECT VALUES ('S1','weblogic_j2eeserver','+02:00',6)");

      HashMap<String, String> params = new HashMap<String, String>();
      params.put("targetType", "weblogic_j2eeserver");
      params.put("version", "10.3");
      params.put("jobid", "7");
      assertArrayEquals(new int[] { 5, 0 }, new JobCommandRunner("SYSMAN").run(MDARunAnalysisCommand.class.getName(), params));

      try (ResultSet rs = st.executeQuery("SELECT START_TS, END_TS, IS_ACTIVE FROM EMAS_MDA_ANALYSIS_RUN WHERE TARGET_GUID = 'S1'"))
      {
        assertTrue(rs.next());
        LocalDateTime hour = OffsetDateTime.now().withOffsetSameInstant(java.time.ZoneOffset.ofHours(2))
          .toLocalDateTime().truncatedTo(ChronoUnit.HOURS);
        assertEquals(Timestamp.valueOf(hour), rs.getTimestamp(1));
        assertEquals(Timestamp.valueOf(hour.plusHours(6)), rs.getTimestamp(2));
        assertEquals("Y", rs.getString(3));
      }
    }
    finally
    {
      System.clearProperty("emrep.url");
    }
  }
}
