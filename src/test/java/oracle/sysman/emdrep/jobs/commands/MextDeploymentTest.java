/*
 * Runs the metric-extension deployment job through JobCommandRunner. The job is given a module
 * that records each status update and agent deploy call, in order, as text lines. Each test builds
 * a fresh module and may set one of its failure fields. It then runs the job through runJob and
 * checks the two-element return code and the recorded lines. The repository URL system property is
 * set only for the length of one run.
 */
package oracle.sysman.emdrep.jobs.commands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextCollectionItem;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.emSDK.job.JobCommandRunner;
import oracle.sysman.sdkImpl.core.mext.model.applicationModule.common.MextDeploymentAM;
import oracle.sysman.sdkImpl.core.mext.model.util.MextUtil;

import org.junit.jupiter.api.Test;

/**
 * The metric-extension deployment job as the job system runs it: the job's owner context, an H2
 * repository connection, and the deployment module that the business-component configuration
 * names (it keeps the statuses written and the agent calls made).
 */
class MextDeploymentTest
{
  /**
   * In-memory H2 database in Oracle mode; DB_CLOSE_DELAY=-1 keeps it alive after the last
   * connection closes, so separate connections within the JVM see the same database.
   */
  private static final String URL = "jdbc:h2:mem:emrep_mext;MODE=Oracle;DB_CLOSE_DELAY=-1";

  /**
   * Five methods answer: updateOperationStatus, the one-argument getDeployOperationSources,
   * getDeployDetailAgent, getDeployDetailCollection and deployMextToAgent. Every other method
   * throws UnsupportedOperationException, so a job path that reaches one of them fails the run.
   */
  private static final class DeploymentModule extends ApplicationModuleImpl implements MextDeploymentAM
  {
    /**
     * Lines have the form "status <code> <msg>" or "deploy <mext> to <agent>", and tests compare
     * this list exactly, including order.
     */
    final List<String> calls = new ArrayList<String>();
    /**
     * When set, deployMextToAgent throws it instead of recording a deploy line.
     */
    MextDeployException agentFailure;
    /**
     * When set, the one-argument getDeployOperationSources throws it; the two-argument overload is
     * never used here.
     */
    MextDeployException sourcesFailure;

    public void updateOperationStatus(Number op, Raw exec, int status, String msg)
    {
      // An empty message still leaves the separating space, so the line reads "status 1 ", which
      // the first test matches literally.
      calls.add("status " + status + " " + msg);
    }

    public List<MextID> getDeployOperationSources(Number op)
    {
      if (sourcesFailure != null)
        throw sourcesFailure;
      // The same single source is returned whatever the operation; it prints as "ME$disk (host) 2"
      // in the deploy line.
      return Collections.singletonList(new MextID("host", "ME$disk", new Number(2)));
    }

    public List<MextID> getDeployOperationSources(Number op, String agentName) { throw new UnsupportedOperationException(); }

    public MextTargetID getDeployDetailAgent(Number op, Raw exec)
    {
      // Every execution gets this agent, which prints as "host1:3872 (oracle_emd)".
      return new MextTargetID("oracle_emd", "host1:3872");
    }

    public MextCollectionItem getDeployDetailCollection(Number op, Raw exec) { return null; }

    public void deployMextToAgent(MextID mext, MextTargetID agent, boolean force)
    {
      // The check comes before the add, so a failing deploy leaves no deploy line in calls.
      if (agentFailure != null)
        throw agentFailure;
      calls.add("deploy " + mext + " to " + agent);
    }

    public void undeployMextFromAgent(MextID mext, MextTargetID agent, boolean force) { throw new UnsupportedOperationException(); }

    public void attachMextToTarget(MextID mext, MextTargetID target, MextTargetID agent, boolean force) { throw new UnsupportedOperationException(); }

    public void detachMextFromTarget(MextID mext, MextTargetID target, MextTargetID agent) { throw new UnsupportedOperationException(); }

    public MextID detachMextFromTarget(String type, String name, MextTargetID target, MextTargetID agent) { throw new UnsupportedOperationException(); }

    public void setMextCollection(MextCollectionItem coll, MextTargetID agent, MextTargetID target) { throw new UnsupportedOperationException(); }
  }

  private static int[] runJob(DeploymentModule module, StringBuilder out)
  {
    // Deploy-to-agent is the default operation for tests that don't name one.
    return runJob(module, out, MextDeployment.DEPLOYER_DEPLOY_MEXT_TO_AGENT);
  }

  private static int[] runJob(DeploymentModule module, StringBuilder out, String operation)
  {
    return runJob(module, out, operation, "7");
  }

  private static int[] runJob(DeploymentModule module, StringBuilder out, String operation, String operationId)
  {
    // Ties the module name and configuration name to a supplier of this test's instance, so the
    // module the job looks up is the one whose calls are checked.
    Configuration.register("oracle.sysman.sdkImpl.core.mext.model.applicationModule.MextDeploymentAM",
                           "MextDeploymentAMLocal", () -> module);
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("deployOperation", operation);
    // Passed as text; the job parses it, and a non-numeric value such as "seven" is rejected
    // before any status is written.
    params.put("deployOperationId", operationId);
    params.put("targetName", "host1");
    params.put("targetType", "host");
    // The job runs with SYSMAN as its owner.
    JobCommandRunner job = new JobCommandRunner("SYSMAN");
    // Set immediately before the run and cleared in the finally block, so the property never
    // outlives one job.
    System.setProperty("emrep.url", URL);
    try
    {
      return job.run(MextDeployment.class.getName(), params);
    }
    catch (Exception e)
    {
      // A checked exception from the run becomes an AssertionError, so the test fails with the
      // cause attached.
      throw new AssertionError(e);
    }
    finally
    {
      System.clearProperty("emrep.url");
      // Output is appended in the finally block, so callers can still inspect it when the run
      // throws.
      out.append(job.getOutput());
    }
  }

  @Test
  void deploysEachSourceToTheAgentAndCompletes()
  {
    DeploymentModule module = new DeploymentModule();
    int[] rc = runJob(module, new StringBuilder());

    // One source is deployed to one agent, with status 1 written before the deploy and status 4
    // after it.
    assertArrayEquals(new int[] { 5, 0 }, rc);
    assertEquals(List.of("status 1 ", "deploy ME$disk (host) 2 to host1:3872 (oracle_emd)", "status 4 "), module.calls);
  }

  @Test
  void unreachableAgentReschedulesTheExecution()
  {
    DeploymentModule module = new DeploymentModule();
    // The job copies this message into the status line and appends the localized DEPLOY_JOB_RETRY
    // text to it.
    module.agentFailure = new MextDeployException("AGENT_ERROR", "Could not connect to agent at: https://host1:3872/emd/main");
    StringBuilder out = new StringBuilder();
    int[] rc = runJob(module, out);

    assertArrayEquals(new int[] { 4, 0 }, rc);
    // Only two lines are recorded, the opening status and the status 0 retry line, because the
    // failing deploy adds nothing.
    assertEquals(2, module.calls.size(), module.calls.toString());
    assertEquals("status 0 Could not connect to agent at: https://host1:3872/emd/main"
                 + MextUtil.getLocalizedMsg("DEPLOY_JOB_RETRY"), module.calls.get(1));
    // The job output names the exception class.
    assertTrue(out.toString().contains("MextDeployException"), out.toString());
  }

  @Test
  void failedSourcesLookupOfDeployToTargetMarksTheExecutionFailed()
  {
    DeploymentModule module = new DeploymentModule();
    // Deploy-to-target fetches its sources through the one-argument overload, so this failure is
    // thrown there.
    module.sourcesFailure = new MextDeployException("UNEXPECTED_ERROR", "operation 7 has no sources");
    StringBuilder out = new StringBuilder();
    int[] rc = runJob(module, out, MextDeployment.DEPLOYER_DEPLOY_MEXT_TO_TARGET);

    assertArrayEquals(new int[] { 5, 0 }, rc);
    assertEquals(2, module.calls.size(), module.calls.toString());
    // Only the prefix and the suffix are checked, so the job may put any text between status 3 and
    // the exception message.
    assertTrue(module.calls.get(1).startsWith("status 3 ") && module.calls.get(1).endsWith("operation 7 has no sources"),
               module.calls.get(1));
    assertTrue(out.toString().contains("MextDeployException"), out.toString());
  }

  @Test
  void invalidOperationIdIsReportedBeforeAnyStatusIsWritten()
  {
    DeploymentModule module = new DeploymentModule();
    StringBuilder out = new StringBuilder();
    int[] rc = runJob(module, out, MextDeployment.DEPLOYER_DEPLOY_MEXT_TO_AGENT, "seven");

    assertArrayEquals(new int[] { 4, 2 }, rc);
    // The empty list shows the module was never called.
    assertEquals(List.of(), module.calls);
    assertTrue(out.toString().startsWith("Job parameter deployOperationId is invalid: "), out.toString());
  }

  @Test
  void unknownOperationEndsBeforeAnyStatusIsWritten()
  {
    DeploymentModule module = new DeploymentModule();
    // An operation name the job does not know ends the run with the same code as an invalid id,
    // and with no status written.
    int[] rc = runJob(module, new StringBuilder(), "RedeployEverything");

    assertArrayEquals(new int[] { 4, 2 }, rc);
    assertEquals(List.of(), module.calls);
  }
}
