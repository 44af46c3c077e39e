/*
 * One run of MDASystemCheckCommand through JobCommandRunner on a named in-memory H2 repository,
 * which the job locates through the emrep.url system property. G1 is pending and G2 already
 * enabled. The test expects the report to trace G1's OMS-side enable and its submitted job, to
 * leave G2 out, and G1's state to become 'Y'. The default TMClientFactory and the property are set
 * before the run and restored in finally because both are JVM-wide.
 */
package oracle.sysman.emas.mda.fwk.util.jobs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.job.JobCommandRunner;

import org.junit.jupiter.api.Test;

/**
 * The MDA system-check job as the job system runs it: every target whose MDA state is pending gets
 * an OMS-side enable (the target is enabled and its analysis job submitted), and each outcome goes
 * to the job output.
 */
class MDASystemCheckCommandTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive when any connection closes, so the job's
   * own connections open onto the rows seeded here.
   */
  private static final String URL = "jdbc:h2:mem:MDASystemCheckCommandTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  @Test
  void reportsEachPendingTargetAndCompletes() throws Exception
  {
    TMClientFactory prev = TMClientFactory.getDefaultTMClientFactory();
    System.setProperty("emrep.url", URL);
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/job/jobs.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver')");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G2', '/d1/ms2', 'weblogic_j2eeserver')");
      // IS_ENABLED 'P' marks G1 as pending, while G2's 'Y' means it is already enabled, so only G1
      // should be acted on.
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED) VALUES ('G1', 'P')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED) VALUES ('G2', 'Y')");

      TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);

      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      int[] rc = job.run(MDASystemCheckCommand.class.getName(), new HashMap<String, String>());

      String report = job.getOutput();
      assertArrayEquals(new int[] { 5, 0 }, rc, report);
      // The expected text is matched literally, including its double space, tab indents and line
      // breaks, so any change to the job's report wording breaks this check.
      assertTrue(report.contains("Target:/d1/ms1\n\t ->Starting  omsSideoperation() \n\t ->Successful doMDAOperation() \n"
                                 + "MDAOperationResult : COMPLETED: MDA enable operation completed successfully. "
                                 + "Job(s) submitted: MDAANALYSISJOB-1"), report);
      assertFalse(report.contains("/d1/ms2"), report);
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED FROM EMAS_MDA_TARGET_CONFIG WHERE TARGET_GUID = 'G1'"))
      {
        assertTrue(rs.next());
        assertEquals("Y", rs.getString(1));
      }
    }
    finally
    {
      // Restores the factory and clears the property even when an assertion fails, so later job
      // tests start from the same state.
      TMClientFactory.setDefaultTMClientFactory(prev);
      System.clearProperty("emrep.url");
    }
  }
}
