package oracle.sysman.emSDK.core.mext.model.util;

import java.util.List;

import oracle.jbo.domain.Raw;
import oracle.sysman.emSDK.agent.client.TMClient;

/**
 * What applying a monitoring template asks of metric extensions: the versions
 * the template holds, deploying and attaching them to a target through its
 * agent, and undoing the agent's part when the apply fails.
 */
public interface MextManager
{
  List<MextTemplateAssoc> getMextsForTemplate(MextTemplateAssoc.TemplateType templateType,
                                              Raw templateGuid, boolean getSystemMexts);

  void deployMextAssocsToAgent(List mextAssocs, TMClient client, boolean alwaysRedeploy);

  void saveTargetRollbackState(MextTargetID targetID, MextTargetID agentID);

  void applyMextAssocsToTarget(List mextAssocs, TMClient client, MextTargetID targetID,
                               boolean isMasterAgent, boolean skipMonitoringCheck);

  void syncToRollbackState() throws MextDeployException;
}
