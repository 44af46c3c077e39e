package oracle.sysman.eml.ecm.ccs.deployment;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

/**
 * Hears how the agent side of configuration collections (CCS, carried as
 * metric extensions named ccs_...) went: the deployment job hands it the
 * outcome of each deploy or detach that carried one.
 */
public class CCSMEAgentInteractionHandler
{
  private static final Logger s_log = Logger.getLogger(CCSMEAgentInteractionHandler.class.getName());

  private static final CCSMEAgentInteractionHandler s_instance = new CCSMEAgentInteractionHandler();

  private CCSMEAgentInteractionHandler()
  {
  }

  public static CCSMEAgentInteractionHandler getInstance()
  {
    return s_instance;
  }

  /**
   * The outcome of an asynchronous deploy (forDeploy) or detach of metric
   * extensions on a target, by the operation and execution that ran it.
   */
  public void handleAsyncCCSDeploymentCB(List<MextID> mexts, MextTargetID targetID, MextTargetID agentID,
                                         boolean forDeploy, boolean success, Number operationID,
                                         Raw executionID, String errorMessage)
  {
    String what = (forDeploy ? "deploy" : "undeploy") + " of " + mexts + " on " + targetID
      + " through " + agentID + " (operation " + operationID + ":" + executionID + ")";
    if (success)
      s_log.info("CCS " + what + " succeeded");
    else
      s_log.log(Level.WARNING, "CCS " + what + " failed: " + errorMessage);
  }
}
