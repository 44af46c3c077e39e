/*
 * Starts a domain target through TargetLifeCycleManager.handleLifeCycle against an in-memory H2
 * repository built from classpath scripts. It then checks the job that was submitted: its type,
 * owner, scheduled status, description, target and job variables, and the host credentials bound
 * to the agent's host. A static execution context supplies the connection and the user, and both
 * it and the emrep.url property are cleared in finally. A second test checks that
 * ProcessControlHelper rejects an unknown start/stop option with the localized message.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.job.model.Job;
import oracle.sysman.emSDK.job.model.JobRun;
import oracle.sysman.emSDK.job.model.Status;
import oracle.sysman.emas.sdk.pcs.rsc.PCSMsg;

import org.junit.jupiter.api.Test;

/** Starting a domain through process control: one job for the domain, run by its agent's host. */
class TargetLifeCycleManagerTest
{
  @Test
  void startSubmitsOneProcessControlJobForTheDomain() throws Exception
  {
    String url = "jdbc:h2:mem:emrep_pctl;MODE=Oracle;DB_CLOSE_DELAY=-1";
    // The repository address is also published as a system property, which is removed again in
    // finally.
    System.setProperty("emrep.url", url);
    try (Connection conn = DriverManager.getConnection(url, "", ""))
    {
      try (Statement st = conn.createStatement())
      {
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/tgt/targetaccess/targets.sql'");
        st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/emSDK/job/jobs.sql'");
        // The domain row names h1.example.com as its host, and the job must carry that host's
        // credentials.
        st.execute("INSERT INTO MGMT_TARGETS VALUES ('G2','/Farm_d/d','weblogic_domain','d',NULL,"
                   + "'h1.example.com','https://h1.example.com:3872/emd/main')");
      }
      EMExecutionContext ctx = new EMExecutionContext();
      ctx.setConnection(conn);
      ctx.setEMUser("sysman");
      // Installed statically and reset to null in finally so that later tests do not see this
      // connection.
      EMExecutionContext.setExecutionContext(ctx);

      EMCredentialReference hostCreds = new EMCredentialReferenceForCredName("SYSMAN", "HOST_H1", null, null);
      // default options: no description bundle of the caller's, so the job is described from the process-control bundle
      ProcessControlInput input = new ProcessControlInput();

      LifeCycleOperationStatus status = TargetLifeCycleManager.getInstance().handleLifeCycle(
          LifeCycleOperation.START, List.of("/Farm_d/d"), "weblogic_domain", hostCreds, null, input);

      assertEquals("FusionMiddlewareProcessControl", status.getJobType());
      // The context user is lowercase sysman, yet the owner is expected in upper case.
      assertEquals("SYSMAN", status.getOwner());
      JobRun run = status.getJobRun();
      // Submitting only schedules the run; the job is not executed here.
      assertEquals(Status.SCHEDULED, run.getStatus());
      Job job = run.getJob();
      assertEquals(ResourceBundle.getBundle(PCSMsg.class.getName()).getString("FUSION_MIDDLEWARE_PROCESS_CONTROL_JOB_DESC"),
                   job.getDescription());
      assertEquals("/Farm_d/d", job.getTargets().get(0).getName());
      assertEquals("start", job.getVariable("command"));
      // No option was set on the input, so viaNodeManager is the value expected by default.
      assertEquals("viaNodeManager", job.getVariable("startStopOption"));
      assertEquals("weblogic_domain", job.getVariable("aggrType"));
      // assertSame: the reference passed in is attached unchanged to the agent host target under
      // agentHostCreds.
      assertSame(hostCreds, job.getJobCredential(new Target("h1.example.com", "host"), "agentHostCreds"));
    }
    finally
    {
      EMExecutionContext.setExecutionContext(null);
      System.clearProperty("emrep.url");
    }
  }
  @Test
  void unknownStartStopOptionIsRefusedWithItsMessage()
  {
    ProcessControlException e = assertThrows(ProcessControlException.class,
        () -> ProcessControlHelper.getProcessControlInput("job1", "viaTelepathy", null, null));
    assertEquals(ResourceBundle.getBundle(PCSMsg.class.getName()).getString("FPJV_INVALID_START_STOP_OPTION"), e.getMessage());
  }
}
