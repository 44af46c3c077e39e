/*
 * Exercises MDAManager.doMDAOperation against in-memory H2 repositories built from classpath
 * scripts. The first test disables the advisor with applyOnlyOnOMSSide set, so only the
 * configuration row changes, and it also checks the failure for a server missing from
 * MGMT_TARGETS. The second test enables the advisor: a proxy TMClient installed through the
 * default TMClientFactory records the agent operation and answers with a success result. After
 * that the configuration row and one analysis job are expected, and a repeated enable must not
 * submit a second job. Both tests put back the previous execution context and clear the security
 * context in finally.
 */
package oracle.sysman.emInternalSDK.sdkas.mda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import oracle.sysman.emInternalSDK.sdkas.mda.util.MDAOperationResult;
import oracle.sysman.emSDK.agent.client.TMClient;
import oracle.sysman.emSDK.agent.client.TMClientFactory;
import oracle.sysman.emSDK.agent.client.TMOutputContent;
import oracle.sysman.emSDK.agent.client.TMTargetInstance;
import oracle.sysman.emSDK.agent.client.TMUserDefinedOperation;
import oracle.sysman.emSDK.agent.comm.TMClientTerminus;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialAttribute;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;

import org.junit.jupiter.api.Test;

/** Disabling the diagnostics advisor of a server on the management server's side only. */
class MDAManagerTest
{
  /**
   * A named in-memory database kept open by DB_CLOSE_DELAY=-1, so the second connection opened for
   * the context sees the same tables.
   */
  private static final String URL = "jdbc:h2:mem:MDAManagerTest;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * A dynamic proxy that answers getName and getType with the given values and returns null for
   * every other method.
   */
  private static TMTargetInstance target(String name, String type)
  {
    return (TMTargetInstance) Proxy.newProxyInstance(MDAManagerTest.class.getClassLoader(),
        new Class<?>[] { TMTargetInstance.class }, (p, m, a) ->
            "getName".equals(m.getName()) ? name : "getType".equals(m.getName()) ? type : null);
  }

  @Test
  void disableOnOmsSideMarksTheTargetDisabled() throws Exception
  {
    // Kept so it can be restored in finally, since the execution context is static and shared with
    // other tests.
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    try (Connection conn = DriverManager.getConnection(URL, "", "");
         Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver')");
      // The server starts out enabled with job id 3 and no update time, so the checks below can
      // see both changes.
      st.execute("INSERT INTO EMAS_MDA_TARGET_CONFIG (TARGET_CONFIG_ID, TARGET_GUID, IS_ENABLED, DOMAIN_JOB_ID, LAST_UPDATED_TS)"
                 + " VALUES (1, 'G1', 'Y', 3, NULL)");

      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      // The context gets its own connection to the same database, separate from the conn passed to
      // the operation.
      ctx.setConnection(DriverManager.getConnection(URL, "", ""));
      EMExecutionContext.setExecutionContext(ctx);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
      Properties omsOnly = new Properties();
      // With this flag the disable stays on the management server's side; no credentials are
      // passed and no agent client is set up in this test.
      omsOnly.setProperty("applyOnlyOnOMSSide", "true");

      MDAOperationResult res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.DISABLE,
          null, null, target("/d1/ms1", "weblogic_j2eeserver"), omsOnly);
      assertEquals("COMPLETED", res.getStatus(), res.getMessage());
      // The expected text ends with a space.
      assertEquals("MDA disable operation completed successfully. ", res.getMessage());
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED, LAST_UPDATED_TS FROM EMAS_MDA_TARGET_CONFIG"))
      {
        assertTrue(rs.next());
        assertEquals("N", rs.getString(1));
        // A non-null time shows that the disable stamped the row.
        assertTrue(rs.getTimestamp(2) != null);
      }

      // /d1/ms2 has no row in MGMT_TARGETS, so the operation reports FAILED instead of throwing.
      res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.DISABLE,
          null, null, target("/d1/ms2", "weblogic_j2eeserver"), omsOnly);
      assertEquals("FAILED", res.getStatus());
      assertTrue(res.getMessage().endsWith("does not exists"), res.getMessage());
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(prev);
    }
  }

  /**
   * Turning the advisor on for a server: the agent runs the advisor's script with the domain
   * credentials (stand-in agent client), then the server gets its configuration row and the
   * analysis job is submitted.
   */
  @Test
  void enableRunsTheAgentScriptThenSubmitsTheAnalysisJob() throws Exception
  {
    // A separate database name keeps this test's rows apart from the first test's rows in the same
    // JVM.
    String url = "jdbc:h2:mem:MDAManagerTest_enable;MODE=Oracle;DB_CLOSE_DELAY=-1";
    List<TMUserDefinedOperation> ran = new ArrayList<TMUserDefinedOperation>();
    // Each performOperation call is recorded, and its last argument, the output holder, receives
    // text with a result tag of STATUS=SUCCESS; every other method returns null.
    TMClient agent = (TMClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TMClient.class },
      (p, m, a) -> {
        if (m.getName().equals("performOperation"))
        {
          ran.add((TMUserDefinedOperation) a[0]);
          ((TMOutputContent) a[a.length - 1]).setOutput("enabling\n<result>STATUS=SUCCESS</result>\n");
        }
        return null;
      });
    TMClientFactory previousFactory = TMClientFactory.getDefaultTMClientFactory();
    // The factory hands out the recording agent for any terminus, so no real agent is reached.
    TMClientFactory.setDefaultTMClientFactory(new TMClientFactory()
    {
      public void setAsDefault() { setDefaultTMClientFactory(this); }
      public TMTargetInstance createTargetInstance() { return null; }
      protected TMClient getTMClient(TMClientTerminus comm) { return agent; }
      protected TMClientTerminus selectClientTerminus(String agentUrl) { return null; }
    });
    EMExecutionContext prev = EMExecutionContext.getExecutionContext();
    try (Connection conn = DriverManager.getConnection(url, "", ""); Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/job/jobs.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/model/mwm/mwm.sql'");
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emas/mda/mda.sql'");
      st.execute("INSERT INTO MGMT_TARGETS (TARGET_GUID, TARGET_NAME, TARGET_TYPE) VALUES ('G1', '/d1/ms1', 'weblogic_j2eeserver')");
      // The service URL property reappears in the script arguments checked below; the version
      // property is set alongside it.
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1', 'version', '12.2.1.4.0')");
      st.execute("INSERT INTO MGMT_TARGET_PROPERTIES (TARGET_GUID, PROPERTY_NAME, PROPERTY_VALUE) VALUES ('G1', 'serviceURL', 't3://h1:7003')");

      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setLocale(Locale.ENGLISH);
      ctx.setConnection(DriverManager.getConnection(url, "", ""));
      EMExecutionContext.setExecutionContext(ctx);
      EMSecurityContext.setSecurityContext(new EMSecurityContext("admin"));
      // Host credentials and the WLUserName/WLPassword pair for the domain are built as new
      // credential references.
      EMCredentialReference host = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(
        HostCreds.createHostCreds("oracle", "hostpw"), null, null, null);
      List<EMCredentialAttribute> wls = new ArrayList<EMCredentialAttribute>();
      wls.add(new EMCredentialAttribute("WLUserName", "weblogic".toCharArray()));
      wls.add(new EMCredentialAttribute("WLPassword", "wlspw".toCharArray()));
      EMCredentialReference domain = EMCredentialObjectFactory.createCredentialReferenceUsingNewCred(
        new EMCredential("weblogic_j2eeserver", "WLCredsNormal", wls), null, null, null);

      MDAOperationResult res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.ENABLE,
          host, domain, target("/d1/ms1", "weblogic_j2eeserver"), new Properties());
      assertEquals("COMPLETED", res.getStatus(), res.getMessage());
      assertEquals("%plugin_root%/scripts/mdaagentoper.pl", ran.get(0).getArguments().get(0));
      // display name, type, collection frequency, server's JMX URL, operation, thresholds, collections turned off
      assertTrue(ran.get(0).getArguments().get(1).endsWith("#weblogic_j2eeserver#5000#t3://h1:7003#ENABLE#0.33#0.66#"));
      // The domain user name and password reach the script as its input, one per line.
      assertEquals("weblogic\nwlspw", ran.get(0).getInput());
      try (ResultSet rs = st.executeQuery("SELECT IS_ENABLED, DOMAIN_JOB_ID FROM EMAS_MDA_TARGET_CONFIG WHERE TARGET_GUID = 'G1'"))
      {
        assertTrue(rs.next());
        // Both columns are joined in one string so that a failure shows the flag and the job id
        // together; the enable stores job id 1.
        assertEquals("Y 1", rs.getString(1) + " " + rs.getInt(2));
      }
      // The job name ends in the same 1 as the DOMAIN_JOB_ID read above.
      assertTrue(JobManager.instance().getUserJobRuns(conn, null).stream().map(JobRun::getJobName)
                   .anyMatch("MDAANALYSISJOB-1"::equals), res.getMessage());

      // turned on again (as the next system check does): the submitted job is found, not submitted twice
      res = MDAManager.getInstance().doMDAOperation(conn, MDAManager.Operation.ENABLE,
          host, domain, target("/d1/ms1", "weblogic_j2eeserver"), new Properties());
      assertEquals("COMPLETED", res.getStatus(), res.getMessage());
      // MGMT$JOBS is quoted because of the dollar sign; one row means the second enable found the
      // existing job instead of submitting another.
      try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM \"MGMT$JOBS\" WHERE JOB_NAME = 'MDAANALYSISJOB-1'"))
      {
        assertTrue(rs.next());
        assertEquals(1, rs.getInt(1));
      }
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
      EMExecutionContext.setExecutionContext(prev);
      // The default factory is static, so the previous one must be restored for other tests.
      TMClientFactory.setDefaultTMClientFactory(previousFactory);
    }
  }
}
