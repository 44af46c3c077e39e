/*
 * Two end-to-end runs of MDADcStatusCommand through JobCommandRunner on named in-memory H2
 * repositories, which the job locates through the emrep.url system property. Each test seeds the
 * schemas from classpath SQL scripts, then adds targets, the domain association, MDA config and
 * the latest DC status metrics. It then observes the job through its output, the log records
 * caught on the oracle.sysman logger, and the repository rows the job writes. The system property,
 * the logger handler and the default TMClientFactory are set before the run and restored in
 * finally, because all three are JVM-wide.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import agent.Agent;

import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.comm.exception.PerformOperationPrivilegeException;
import oracle.sysman.emSDK.job.JobCommandRunner;

import org.junit.jupiter.api.Test;

/**
 * The MDA data-collection status job as the job system runs it: the DC status of every MDA-enabled
 * target is read from the latest metrics, and an out-of-sync target whose host and domain have no
 * preferred credentials is passed over without a re-enable; the run reports the host and the domain.
 * With the credentials, the server is enabled again through its agent (the stand-in agent on
 * loopback) as the host credential's user, when the job's owner holds the privilege to perform
 * operations on the host; on the script's success the server's configuration is renewed and its
 * analysis job submitted.
 */
class MDADcStatusCommandTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive when a connection closes, so the job's
   * own connections see the rows seeded through keep; NON_KEYWORDS=VALUE lets VALUE be used as a
   * column name in GC_METRIC_STR_VALUES_LATEST.
   */
  private static final String URL = "jdbc:h2:mem:MDADcStatusCommandTest;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

  @Test
  void outOfSyncTargetWithoutCredentialsIsPassedOver() throws Exception
  {
    // The current default factory is saved here because loadImplementation below changes the
    // factory in use, and finally puts it back.
    TMClientFactory prevFactory = TMClientFactory.getDefaultTMClientFactory();
    System.setProperty("emrep.url", URL);
    List<String> logged = new ArrayList<String>();
    // Collects each log message as text so the test can count credential lookups; String.valueOf
    // turns a null message into "null" instead of failing.
    Handler handler = new Handler()
    {
      public void publish(LogRecord r) { logged.add(String.valueOf(r.getMessage())); }
      public void flush() { }
      public void close() { }
    };
    Logger sysman = Logger.getLogger("oracle.sysman");
    sysman.addHandler(handler);
    try (Connection keep = DriverManager.getConnection(URL, "", ""); Statement st = keep.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/core/sec/credstore/credstore.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      // D1 is the domain and G1 and G2 are its managed servers, all on host h1; the association
      // rows below tie both servers to D1.
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME) VALUES"
                 + " ('D1', '/d1', 'weblogic_domain', 'h1'), ('G1', '/d1/ms1', 'weblogic_j2eeserver', 'h1'),"
                 + " ('G2', '/d1/ms2', 'weblogic_j2eeserver', 'h1')");
      st.execute("INSERT INTO GC_ASSOC_INSTANCES (SOURCE_ME_GUID, DEST_ME_GUID, ASSOC_TYPE) VALUES ('D1', 'G1', 'app_composite_contains'), ('D1', 'G2', 'app_composite_contains')");
      // Both servers are MDA-enabled ('Y'), so both are read, and the metric values decide which
      // one is out of sync.
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED) VALUES ('G1', 'Y'), ('G2', 'Y')");
      // G1 reports DcEnabled true and G2 reports false, so G2 alone is out of sync and alone has
      // its credentials looked up.
      st.execute("INSERT INTO GC_METRIC_STR_VALUES_LATEST (METRIC_GROUP_NAME, ENTITY_NAME, ENTITY_TYPE, METRIC_COLUMN_NAME, VALUE)"
                 + " VALUES ('mda_dc_status', '/d1/ms1', 'weblogic_j2eeserver', 'DcEnabled', 'true'),"
                 + " ('mda_dc_status', '/d1/ms2', 'weblogic_j2eeserver', 'DcEnabled', 'false')");

      TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);

      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      // The job gets an empty parameter map and finds its targets from the repository alone.
      int[] rc = job.run(MDADcStatusCommand.class.getName(), new HashMap<String, String>());

      // A passed-over target still yields {5, 0}; the job output is passed as the failure message
      // so a mismatch shows what the job wrote.
      assertArrayEquals(new int[] { 5, 0 }, rc, job.getOutput());
      // Comparing sets of lines makes the check independent of the order in which the host and
      // domain messages are written.
      assertEquals(Set.of("Preferred credential is not set for target=h1 and type=host",
                          "Preferred credential is not set for target=/d1 and type=weblogic_domain"),
                   Set.of(job.getOutput().split("\n")));
      // Only the out-of-sync server has its credentials looked up.
      assertEquals(1, logged.stream().filter(m -> m.endsWith("Got host credential")).count(), logged.toString());
    }
    finally
    {
      // Removes the handler, restores the factory and clears the property whatever the outcome,
      // since other tests in this package run jobs in the same JVM.
      sysman.removeHandler(handler);
      TMClientFactory.setDefaultTMClientFactory(prevFactory);
      System.clearProperty("emrep.url");
    }
  }

  @Test
  void outOfSyncTargetIsEnabledThroughTheAgentWhenTheOwnerMayOperateOnItsHost() throws Exception
  {
    // Uses a database name separate from the first test's, so with DB_CLOSE_DELAY=-1 none of that
    // test's rows can leak in.
    String url = "jdbc:h2:mem:MDADcStatusCommandTest2;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";
    // Port 0 lets the agent pick a free port; its URL is then written into the targets' EMD_URL so
    // the job reaches this agent.
    Agent agent = Agent.start("-port", "0");
    TMClientFactory prevFactory = TMClientFactory.getDefaultTMClientFactory();
    System.setProperty("emrep.url", url);
    // Records the class of each thrown exception and of every cause in its chain, so a privilege
    // failure wrapped in other exceptions is still found.
    List<Class<?>> failures = new ArrayList<Class<?>>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord r)
      {
        for (Throwable t = r.getThrown(); t != null; t = t.getCause())
          failures.add(t.getClass());
      }
      public void flush() { }
      public void close() { }
    };
    Logger sysman = Logger.getLogger("oracle.sysman");
    sysman.addHandler(handler);
    try (Connection keep = DriverManager.getConnection(url, "", ""); Statement st = keep.createStatement())
    {
      // Besides the schemas the first test loads, authz and jobs are loaded for the access grant
      // and the job submission this run needs.
      for (String script : new String[] { "emSDK/tgt/targetaccess/targets", "core/sec/credstore/credstore",
                                          "emas/model/mwm/mwm", "emas/mda/mda", "emSDK/core/sec/authz/authz",
                                          "emSDK/job/jobs" })
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/" + script + ".sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE, HOST_NAME, EMD_URL) VALUES"
                 + " ('D1', '/d1', 'weblogic_domain', '127.0.0.1', '" + agent.getURL() + "'),"
                 + " ('G1', '/d1/ms1', 'weblogic_j2eeserver', '127.0.0.1', '" + agent.getURL() + "')");
      st.execute("INSERT INTO GC_ASSOC_INSTANCES (SOURCE_ME_GUID, DEST_ME_GUID, ASSOC_TYPE) VALUES ('D1', 'G1', 'app_composite_contains')");
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_GUID, IS_ENABLED) VALUES ('G1', 'Y')");
      st.execute("INSERT INTO GC_METRIC_STR_VALUES_LATEST (METRIC_GROUP_NAME, ENTITY_NAME, ENTITY_TYPE, METRIC_COLUMN_NAME, VALUE)"
                 + " VALUES ('mda_dc_status', '/d1/ms1', 'weblogic_j2eeserver', 'DcEnabled', 'false')");
      // Credential H holds the host user oracle and W holds the domain's WebLogic user;
      // EM_TARGET_CREDS makes them the preferred normal credentials of the host and of /d1.
      st.execute("INSERT INTO EM_NC_CREDS (CRED_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('H', '127.0.0.1', 'host'), ('W', '/d1', 'weblogic_domain')");
      st.execute("INSERT INTO EM_NC_CRED_COLUMNS VALUES ('H', 1, 'HostUserName', 'oracle'), ('H', 2, 'HostPassword', 'pw'),"
                 + " ('W', 1, 'WLUserName', 'weblogic'), ('W', 2, 'WLPassword', 'pw')");
      st.execute("INSERT INTO EM_TARGET_CREDS VALUES ('127.0.0.1', 'host', 'HostCredsNormal', 'H'), ('/d1', 'weblogic_domain', 'WLCredsNormal', 'W')");
      TMClientFactory.loadImplementation(TMClientFactory.Implementation.REMOTE_CLIENT);

      // Without a grant the agent client refuses the operation; with one the stand-in agent is
      // asked to run the advisor's script as the host credential's user.
      assertArrayEquals(new int[] { 5, 0 }, new JobCommandRunner("SYSMAN").run(MDADcStatusCommand.class.getName(), new HashMap<String, String>()));
      // The privilege exception must appear among the logged causes while the agent has recorded
      // no operation, so the refusal happens before anything reaches the agent.
      assertTrue(failures.contains(PerformOperationPrivilegeException.class), failures.toString());
      assertTrue(agent.getNotes().isEmpty(), agent.getNotes().toString());
      // Cleared so the second run's check sees only its own failures.
      failures.clear();
      st.execute("INSERT INTO EM_ACCESS_POLICIES (GRANTEE, SEC_CLASS, OBJECT_ID, PRIV_NAME) VALUES ('SYSMAN', 'TARGET', '127.0.0.1', 'PERFORM_OPERATION')");
      // The agent answers a %perlbin%/perl call with a STATUS=SUCCESS result, the outcome that
      // leads the job to renew the configuration.
      agent.setAnswer("%perlbin%/perl", "<result>STATUS=SUCCESS</result>", 0);
      JobCommandRunner job = new JobCommandRunner("SYSMAN");
      assertArrayEquals(new int[] { 5, 0 }, job.run(MDADcStatusCommand.class.getName(), new HashMap<String, String>()));
      assertEquals("", job.getOutput());
      assertTrue(failures.isEmpty(), failures.toString());
      // The last note is the operation the agent received: run as oracle, the host credential's
      // user, with the target type and ENABLE among its '#'-delimited arguments.
      String operation = agent.getNotes().get(agent.getNotes().size() - 1);
      assertTrue(operation.startsWith("operation on the host as oracle: %perlbin%/perl %plugin_root%/scripts/mdaagentoper.pl "), operation);
      assertTrue(operation.contains("#weblogic_j2eeserver#") && operation.contains("#ENABLE#"), operation);
      // The agent's success renews the server's configuration: enabled in a new analysis job, which is submitted.
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED, DOMAIN_JOB_ID, LAST_UPDATED_TS FROM EMAS_MDA_TARGET_CONFIG WHERE TARGET_GUID = 'G1'"))
      {
        assertTrue(rs.next());
        assertEquals("Y", rs.getString(1));
        // DOMAIN_JOB_ID 1 links the config row to the single analysis job, MDAANALYSISJOB-1,
        // checked below.
        assertEquals(1, rs.getInt(2));
        assertTrue(rs.getTimestamp(3) != null);
      }
      try (ResultSet rs = st.executeQuery("SELECT JOB_NAME, JOB_TYPE FROM MGMT$JOBS"))
      {
        assertTrue(rs.next());
        assertEquals("MDAANALYSISJOB-1 MDARunAnalysis", rs.getString(1) + " " + rs.getString(2));
        // Exactly one job row, since the re-enable submits a single analysis job.
        assertFalse(rs.next());
      }
    }
    finally
    {
      // Stops the agent and restores the logger, factory and property whatever the outcome.
      agent.stop();
      sysman.removeHandler(handler);
      TMClientFactory.setDefaultTMClientFactory(prevFactory);
      System.clearProperty("emrep.url");
    }
  }
}
