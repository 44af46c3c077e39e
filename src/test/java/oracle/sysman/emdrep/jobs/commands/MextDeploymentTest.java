package oracle.sysman.emdrep.jobs.commands;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.DriverManager;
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
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.sdkImpl.core.mext.model.applicationModule.common.MextDeploymentAM;

import org.junit.jupiter.api.Test;

/**
 * The metric-extension deployment job as the job system runs it: the job's owner context, an H2
 * repository connection, and the deployment module that the business-component configuration
 * names (it keeps the statuses written and the agent calls made).
 */
class MextDeploymentTest
{
  private static final String URL = "jdbc:h2:mem:emrep_mext;MODE=Oracle;DB_CLOSE_DELAY=-1";

  private static final class DeploymentModule extends ApplicationModuleImpl implements MextDeploymentAM
  {
    final List<String> calls = new ArrayList<String>();
    MextDeployException agentFailure;

    public void updateOperationStatus(Number op, Raw exec, int status, String msg)
    {
      calls.add("status " + status + " " + msg);
    }

    public List<MextID> getDeployOperationSources(Number op)
    {
      return Collections.singletonList(new MextID("host", "ME$disk", new Number(2)));
    }

    public List<MextID> getDeployOperationSources(Number op, String agentName) { throw new UnsupportedOperationException(); }

    public MextTargetID getDeployDetailAgent(Number op, Raw exec)
    {
      return new MextTargetID("oracle_emd", "host1:3872");
    }

    public MextCollectionItem getDeployDetailCollection(Number op, Raw exec) { return null; }

    public void deployMextToAgent(MextID mext, MextTargetID agent, boolean force)
    {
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
    Configuration.register("oracle.sysman.sdkImpl.core.mext.model.applicationModule.MextDeploymentAM",
                           "MextDeploymentAMLocal", () -> module);
    CommandManager manager = new CommandManager()
    {
      public Connection getConnection() throws java.sql.SQLException { return DriverManager.getConnection(URL, "", ""); }

      public Connection getContextConnection() throws java.sql.SQLException { return getConnection(); }

      public String getJobId() { return "0A0B"; }

      public String getExecutionId() { return "0C0D"; }

      public String getJobOwner() { return "SYSMAN"; }

      public void writeOutput(String output) { out.append(output); }

      public Writer getErrorWriter(Connection conn) { return new StringWriter(); }
    };
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("deployOperation", MextDeployment.DEPLOYER_DEPLOY_MEXT_TO_AGENT);
    params.put("deployOperationId", "7");
    params.put("targetName", "host1");
    params.put("targetType", "host");
    EMSecurityContext.setSecurityContext(new EMSecurityContext(manager.getJobOwner()));
    try
    {
      return new MextDeployment().executeCommand("MextDeployment", params, manager);
    }
    finally
    {
      EMSecurityContext.clearSecurityContext();
    }
  }

  @Test
  void deploysEachSourceToTheAgentAndCompletes()
  {
    DeploymentModule module = new DeploymentModule();
    int[] rc = runJob(module, new StringBuilder());

    assertArrayEquals(new int[] { 5, 0 }, rc);
    assertEquals(List.of("status 1 ", "deploy ME$disk (host) 2 to host1:3872 (oracle_emd)", "status 4 "), module.calls);
  }

  @Test
  void unreachableAgentReschedulesTheExecution()
  {
    DeploymentModule module = new DeploymentModule();
    module.agentFailure = new MextDeployException("AGENT_ERROR", "Could not connect to agent at: https://host1:3872/emd/main");
    StringBuilder out = new StringBuilder();
    int[] rc = runJob(module, out);

    assertArrayEquals(new int[] { 4, 0 }, rc);
    assertEquals(2, module.calls.size(), module.calls.toString());
    assertTrue(module.calls.get(1).startsWith("status 0 Could not connect to agent at: https://host1:3872/emd/main"), module.calls.toString());
    assertTrue(out.toString().contains("MextDeployException"), out.toString());
  }
}
