package oracle.sysman.eml.ecm.ccs.deployment;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.core.mext.model.applicationModule.MextAMImpl;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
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

  /**
   * Deploys the published version of a configuration collection to the agent and attaches it to the
   * target at once (no preview run first), through the metric extension module and its transaction;
   * the connection is that transaction's.
   */
  public void deployNonPreviewCCSImmediately(OracleConnection conn, String targetType, String ccsName,
                                             String targetName, String agentName, String agentType,
                                             MextAMImpl mextAM, boolean forceOperation, boolean skipMonitoringCheck)
    throws CCSDeploymentException
  {
    MextTargetID agentID = new MextTargetID(agentType, agentName);
    try
    {
      MextID mextID = mextAM.getLatestProductionMext(targetType, ccsName);
      if (mextID == null)
        throw new MextException("NOT_PUBLISHED", "No published version of " + ccsName + " (" + targetType + ")");
      mextAM.deployMextToAgent(mextID, agentID, forceOperation);
      mextAM.attachMextToTarget(mextID, new MextTargetID(targetType, targetName), agentID, forceOperation);
    }
    catch (MextException | MextDeployException e)
    {
      throw new CCSDeploymentException(e.getMessage(), e);
    }
  }

  /** Detaches a configuration collection's versions from the target through the agent. */
  public void undeployCCS(OracleConnection conn, String targetType, String ccsName, String targetName,
                          String agentName, String agentType, MextAMImpl mextAM, boolean skipCollectionRepos)
    throws CCSUndeploymentException
  {
    try
    {
      mextAM.detachMextFromTarget(targetType, ccsName, new MextTargetID(targetType, targetName),
                                  new MextTargetID(agentType, agentName), skipCollectionRepos);
    }
    catch (MextException | MextDeployException e)
    {
      throw new CCSUndeploymentException(e.getMessage(), e);
    }
  }
}
