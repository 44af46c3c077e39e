/*
 * Drives one rollback context through a series of tracked agent operations and checks the size of
 * its rollback stack after each step.
 */
package oracle.sysman.sdkImpl.core.mext.model.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;
import oracle.sysman.sdkImpl.core.mext.model.util.MextRollbackContext.AgentOperationType;

import org.junit.jupiter.api.Test;

/** Rollback of a metric extension deployment tracks only its own agent and target, and opposite operations cancel out. */
class MextRollbackContextTest
{
  @Test
  void oppositeOperationsOnTheSameExtensionCancelOut()
  {
    MextTargetID agent = new MextTargetID("oracle_emd", "h1:3872");
    MextTargetID target = new MextTargetID("host", "h1");
    MextRollbackContext ctx = new MextRollbackContext(agent, target, "https://h1:3872/emd/main");
    MextGroup group = new MextGroup("host", "ME$disk");

    // The agent ID here is built separately but equal to the context's. The stack holds one entry
    // after this call and the next, and the undeploy at the end empties it, so that entry is this
    // deploy.
    ctx.trackAgentOperation(new MextTargetID("oracle_emd", "h1:3872"), null, group, AgentOperationType.DeployToAgent, "ME$disk:1", null);
    // An attach to a target other than the context's own is expected to add nothing.
    ctx.trackAgentOperation(agent, new MextTargetID("host", "h2"), group, AgentOperationType.AttachToTarget, "ME$disk:1", null);
    assertEquals(1, ctx.getRollbackOperationStack().size());

    ctx.trackAgentOperation(agent, target, group, AgentOperationType.AttachToTarget, "ME$disk:1", null);
    ctx.trackAgentOperation(agent, target, group, AgentOperationType.DetachFromTarget, "ME$disk:1", null);
    // Attach and detach on the context's own target cancel, leaving only the deploy.
    assertEquals(1, ctx.getRollbackOperationStack().size());

    ctx.trackAgentOperation(agent, null, group, AgentOperationType.UndeployFromAgent, "ME$disk:1", null);
    // The undeploy cancels the tracked deploy, so nothing is left to roll back.
    assertEquals(0, ctx.getRollbackOperationStack().size());
  }
}
