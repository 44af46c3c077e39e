package oracle.sysman.as.fmwpctl.handlers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.fmwpctl.ProcessControlStatus;
import oracle.sysman.as.fmwpctl.util.PCTLUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Runs each lifecycle phase once per member of the OTD cluster, delegating to the instance handler
 * with a per-member map. Between phases, successTargets holds the members that succeeded in the
 * last phase, and the next phase works only on those. For example, with 3 members, if 2 pass
 * preValidate and 1 of those fails the operation, postValidate checks just 1.
 */
public class OTDClusterLifeCycleHandler extends OTDInstanceLifeCycleHandler {
	private static final Logger s_log = Logger.getLogger(OTDClusterLifeCycleHandler.class);
	private List<TargetInstance> successTargets = new ArrayList<TargetInstance>();

	/**
	 * Perform pre-validation for the given Process Control operation
	 * @param map A Map containing data required by handler for processing
	 * @return ProcessControlStatus containing status and other relevant details
	 */
	@Override
	public ProcessControlStatus preValidate(Map<String, Object> map) {
		try {
			initializeDataFromMap(map);
			TargetManager tgtManager = TargetManager.getInstance();
			Collection<TargetInstance> members = tgtManager.getMembers(targetName, targetType);
			TargetInstance clusterTarget = tgtManager.getTargetInstance(targetName, targetType);
			String targetDispName = clusterTarget.getDisplayName();
			// A cluster with no members ends here with an error, before the loop sets any status.
			if (members.isEmpty()) {
				displayErrorMessage(PCTLUtil.getMessage("NO_INSTANCES_FOUND", new Object[] { targetDispName }));
				return pctlStatus;
			}
			// create a new ProcessControlStatus which will be used to store messages and status
			ProcessControlStatus pcsStatusCopy = new ProcessControlStatus();
			Iterator<TargetInstance> itr = members.iterator();
			// Earlier messages are dropped, and the final message list is rebuilt only from
			// pcsStatusCopy.
			pctlStatus.clearMessages();
			while (itr.hasNext()) {
				TargetInstance instance = itr.next();
				String memberType = instance.getType();
				String memberName = instance.getName();
				// create a new map containing relevant data for use by each of the every member instance of the cluster.
				Map<String, Object> memberMap = new HashMap<String, Object>();
				// A fresh copy per member keeps the "target" and "type" overrides out of the
				// caller's map and out of the next member's map.
				memberMap.putAll(map);
				memberMap.put("target", memberName);
				memberMap.put("type", memberType);
				// operation being performed on individual cluster member instances is displayed as,
				// "Validating {0} operation on target {1}" for easier understanding
				pcsStatusCopy.addInfoMessage(PCTLUtil.getMessage("VALIDATE_PCTL_OP_ON_TARGET", new Object[] { displayNameForAction, memberName }));
				// call preValidate with the newly created Map
				pctlStatus = super.preValidate(memberMap);
				// copy the messages from pctlStatus to pcsStatusCopy
				pcsStatusCopy.copyMessages(pctlStatus);
				// super.preValidate has just replaced pctlStatus, so this check reflects this
				// member only.
				if (!pctlStatus.isFailed()) {
					successTargets.add(instance);
				} else {
					// operation failed to validate on this member instance. Set message
					pcsStatusCopy.addInfoMessage(PCTLUtil.getMessage("VALIDATE_OP_FAILED_ON_TARGET",
							new Object[] { displayNameForAction, memberName }));
				}
			}
			// Status is 2 only when no member passed. One passing member is enough for -2, and the
			// next phase then runs for the passing members only.
			if (successTargets.isEmpty())
				pctlStatus.setStatus(ProcessControlStatus.FAILED);
			else
				pctlStatus.setStatus(ProcessControlStatus.IN_PROGRESS);
			// we stored the status and associated messages in pcsStatusCopy earlier.
			// We need add those messages back to pctlStatus now
			pctlStatus.clearMessages();
			pctlStatus.copyMessages(pcsStatusCopy);
		} catch (Exception e) {
			// Members added before an exception stay in successTargets, so later phases still run
			// on them.
			s_log.severe("Error performing operation " + this.actionId + " on target " + targetName, e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return pctlStatus;
	}

	/**
	 * Performs the Process Control operation on the target.
	 * @param map A Map containing data required by handler for processing
	 */
	@Override
	public void handleProcessControl(Map<String, Object> map) {
		try {
			// Snapshot, then clear, so that after the loop successTargets lists only members on
			// which the operation itself succeeded.
			List<TargetInstance> memberTargets = new ArrayList<TargetInstance>();
			memberTargets.addAll(successTargets);
			successTargets.clear();
			// create a new ProcessControlStatus which will be used to store messages and status
			ProcessControlStatus pcsStatusCopy = new ProcessControlStatus();
			Iterator<TargetInstance> itr = memberTargets.iterator();
			pctlStatus.clearMessages();
			while (itr.hasNext()) {
				TargetInstance instance = itr.next();
				String memberType = instance.getType();
				String memberName = instance.getName();
				// create a new map containing relevant data for use by each of the every member instance of the cluster.
				Map<String, Object> memberMap = new HashMap<String, Object>();
				memberMap.putAll(map);
				memberMap.put("target", memberName);
				memberMap.put("type", memberType);
				// create a new instance of ProcessControlStatus
				pctlStatus = new ProcessControlStatus();
				// operation being performed on individual cluster member instances is displayed as,
				// "Performing {0} operation on target {1}" for easier understanding
				pcsStatusCopy.addInfoMessage(PCTLUtil.getMessage("PERFORM_OPERATION_ON_TARGET", new Object[] { displayNameForAction, memberName }));
				// call handleProcessControl of the parent class
				super.handleProcessControl(memberMap);
				// copy the messages from pctlStatus to pcsStatusCopy
				pcsStatusCopy.copyMessages(pctlStatus);
				// super.handleProcessControl returns nothing and reports through pctlStatus. That
				// field was replaced just above, so an earlier member's failure cannot mark this
				// member as failed.
				if (!pctlStatus.isFailed()) {
					successTargets.add(instance);
				} else {
					// operation could not be performed on this member instance. Set message
					pcsStatusCopy.addInfoMessage(PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS",
							new Object[] { displayNameForAction, memberName }));
				}
			}
			if (successTargets.isEmpty())
				pctlStatus.setStatus(ProcessControlStatus.FAILED);
			else
				pctlStatus.setStatus(ProcessControlStatus.IN_PROGRESS);
			// we stored the status and associated messages in pcsStatusCopy earlier.
			// We need add those messages back to pctlStatus now
			pctlStatus.clearMessages();
			pctlStatus.copyMessages(pcsStatusCopy);
		} catch (Exception e) {
			s_log.severe("Error performing operation " + this.actionId + " on target " + targetName, e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
	}

	/**
	 * Validate the Process Control operation after execution.
	 * @param map A Map containing data required by handler for processing
	 * @return ProcessControlStatus containing status and other relevant details
	 */
	@Override
	public ProcessControlStatus postValidate(Map<String, Object> map) {
		try {
			// Same narrowing as handleProcessControl: only members that survived the operation are
			// checked.
			List<TargetInstance> memberTargets = new ArrayList<TargetInstance>();
			memberTargets.addAll(successTargets);
			successTargets.clear();
			Iterator<TargetInstance> itr = memberTargets.iterator();
			List<String> infoMsgs = new ArrayList<String>();
			List<String> errorMsgs = new ArrayList<String>();
			while (itr.hasNext()) {
				TargetInstance instance = itr.next();
				String memberType = instance.getType();
				String memberName = instance.getName();
				// create a new map containing relevant data for use by each of the every member instance of the cluster.
				Map<String, Object> memberMap = new HashMap<String, Object>();
				memberMap.putAll(map);
				memberMap.put("target", memberName);
				memberMap.put("type", memberType);
				// call postValidate of the parent class
				pctlStatus = super.postValidate(memberMap);
				// Messages are gathered in lists because pctlStatus is replaced on each iteration.
				// After the loop they replace the messages in the last member's status.
				infoMsgs.addAll(pctlStatus.getInformations());
				errorMsgs.addAll(pctlStatus.getErrors());
				if (!pctlStatus.isFailed()) {
					infoMsgs.add(PCTLUtil.getMessage("PCS_OPERATION_SUCCESS_STATUS", new Object[] { displayNameForAction, memberName }));
					successTargets.add(instance);
				} else {
					errorMsgs.add(PCTLUtil.getMessage("PCS_OPERATION_FAIL_STATUS", new Object[] { displayNameForAction, memberName }));
				}
			}
			if (!memberTargets.isEmpty())
				pctlStatus.clearMessages();
			for (String msg : infoMsgs)
				pctlStatus.addInfoMessage(msg);
			for (String msg : errorMsgs)
				pctlStatus.addError(msg);
			// Unlike the earlier phases, any successful member gives status 0 here. Status is 2
			// only when every checked member failed.
			if (successTargets.isEmpty()) {
				pctlStatus.setStatus(ProcessControlStatus.FAILED);
			} else {
				pctlStatus.setStatus(ProcessControlStatus.SUCCEEDED);
			}
		} catch (Exception e) {
			s_log.severe("Error performing operation " + this.actionId + " on target " + targetName, e);
			displayErrorMessage(PCTLUtil.handleException(e));
		}
		return pctlStatus;
	}
}
