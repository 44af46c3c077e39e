package oracle.sysman.sdkImpl.core.mext.model.applicationModule.common;

import java.util.List;

import oracle.jbo.ApplicationModule;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.core.mext.model.util.MextCollectionItem;
import oracle.sysman.emSDK.core.mext.model.util.MextDeployException;
import oracle.sysman.emSDK.core.mext.model.util.MextException;
import oracle.sysman.emSDK.core.mext.model.util.MextID;
import oracle.sysman.emSDK.core.mext.model.util.MextTargetID;

/**
 * The application module that the metric extension deployment job works
 * through: it reads a deploy operation (its sources, the agent and the
 * collection of an execution), records the execution's status, and deploys,
 * attaches, detaches and undeploys metric extensions.
 */
public interface MextDeploymentAM extends ApplicationModule
{
  /** Records the status (and error message) of one execution of a deploy operation. */
  void updateOperationStatus(Number operationID, Raw executionID, int status, String errorMessage)
    throws MextDeployException;

  /** The metric extensions a deploy operation deploys. */
  List<MextID> getDeployOperationSources(Number operationID) throws MextDeployException;

  /** The metric extensions a deploy operation recorded for the named agent. */
  List<MextID> getDeployOperationSources(Number operationID, String targetName) throws MextDeployException;

  /** The agent an execution of a deploy operation works on. */
  MextTargetID getDeployDetailAgent(Number operationID, Raw executionID) throws MextDeployException;

  /** The collection settings an execution of a deploy operation sets, or null. */
  MextCollectionItem getDeployDetailCollection(Number operationID, Raw executionID) throws MextDeployException;

  void deployMextToAgent(MextID mextID, MextTargetID agentID, boolean forceOperation)
    throws MextException, MextDeployException;

  void undeployMextFromAgent(MextID mextID, MextTargetID agentID, boolean forceOperation)
    throws MextException, MextDeployException;

  void attachMextToTarget(MextID mextID, MextTargetID targetID, MextTargetID agentID, boolean forceOperation)
    throws MextException, MextDeployException;

  void detachMextFromTarget(MextID mextID, MextTargetID targetID, MextTargetID agentID)
    throws MextException, MextDeployException;

  /** Detaches whichever version of the named metric extension is on the target; returns it. */
  MextID detachMextFromTarget(String targetType, String mextName, MextTargetID targetID, MextTargetID agentID)
    throws MextException, MextDeployException;

  void setMextCollection(MextCollectionItem coll, MextTargetID agentID, MextTargetID targetID)
    throws MextException, MextDeployException;
}
