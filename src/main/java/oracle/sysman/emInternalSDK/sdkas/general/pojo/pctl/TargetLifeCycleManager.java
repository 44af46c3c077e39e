package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.emd.dtd.Target;
import oracle.sysman.emSDK.util.logging.Logger;

public class TargetLifeCycleManager {

	private static Logger s_log = Logger.getLogger(TargetLifeCycleManager.class);
	private static TargetLifeCycleManager instance = null;

	private TargetLifeCycleManager () {
	}

	public static TargetLifeCycleManager getInstance() {

		if (instance == null) {
			instance = new TargetLifeCycleManager ();
		}
		return instance;
	}

	/**
	 * handleLifeCycle
	 * 
	 * @param operation - The life cycle operation 
	 * @param targetNames - The list of targets 
	 * @param targetType - target type. All the targets in the list must be of this type
	 * @param hostCredRef - Named credential for host credential
	 * @return - LifeCycleOperationStatus
	 */
	public LifeCycleOperationStatus handleLifeCycle (LifeCycleOperation operation,  List<String> targetNames, String targetType, EMCredentialReference hostCredRef) {
		s_log.info ("Inside handleLifeCycle ...1..."); 
		// Passes no domain credential. For a Glassfish type a null domain entry is still put;
		// otherwise no WebLogic entry is added.
		return handleLifeCycle (operation, targetNames, targetType, hostCredRef, null);
	}

	/**
	 * handleLifeCycle
	 * 
	 * @param operation - The life cycle operation 
	 * @param targetNames - The list of targets 
	 * @param targetType - target type. All the targets in the list must be of this type
	 * @param hostCredRef - Named credential for host credential
	 * @param domainCredRef Named credential for WLSSystemCreds or Glassfish Creds
	 * @return - LifeCycleOperationStatus
	 */
	public LifeCycleOperationStatus handleLifeCycle (LifeCycleOperation operation,  List<String> targetNames, String targetType,
			EMCredentialReference hostCredRef, EMCredentialReference domainCredRef) {
		s_log.info ("Inside handleLifeCycle ...2..."); 
		return handleLifeCycle (operation, targetNames, targetType, hostCredRef, domainCredRef, null);
	}

	/**
	 * handleLifeCycle
	 * 
	 * @param operation - The life cycle operation 
	 * @param targetNames - The list of targets 
	 * @param targetType - target type. All the targets in the list must be of this type
	 * @param hostCredRef - Named credential for host credential
	 * @param domainCredRef Named credential for WLSSystemCreds or Glassfish Creds
	 * @param pcsInput - process control options; defaults are used when null
	 * @return - LifeCycleOperationStatus
	 */
	public LifeCycleOperationStatus handleLifeCycle (LifeCycleOperation operation, 
			List<String> targetNames, String targetType,
			EMCredentialReference hostCredRef, EMCredentialReference domainCredRef, ProcessControlInput pcsInput) {

		if (pcsInput == null) {
			pcsInput = new ProcessControlInput();
		}
		String action = operation.toString();
		String jobName = pcsInput.getJobName();
		// A whitespace-only name counts as missing.
		if (jobName == null || jobName.trim().equals("") ) {
			String strKey = Long.toString(System.currentTimeMillis());
			jobName = ProcessControlHelper.formJobName (strKey, action, targetType);
		}

		StartStopOption startStopMode = pcsInput.getStartStopMode();
		String customScript = pcsInput.getCustomScript();

		Map <String, Object> extraProps = pcsInput.getExtraProps();
		if (extraProps == null) {
			extraProps = new HashMap<String, Object>();
		}
		s_log.info ("Inside handleLifeCycle ...Final..."); 
		// Check if targets are managed by Enterprise Manager
		List<String> invalidTargets = ProcessControlHelper.getTargetsNotInRepository(targetNames, targetType);
		// A null result is treated the same as no invalid targets.
		if (invalidTargets != null && !invalidTargets.isEmpty()) {
			String message = "Invalid Targets " + invalidTargets;
			throw new RuntimeException (message);
		}

		// A value already set by the caller is kept. Otherwise the call is marked as coming from
		// "sdk".
		if (extraProps.get (ProcessControlConstants.INVOKED_FROM) == null) {
			extraProps.put (ProcessControlConstants.INVOKED_FROM, "sdk");
		}
		
		extraProps.put (ProcessControlConstants.ACTION_ID, action);
		extraProps.put (ProcessControlConstants.JOB_NAME, jobName);
		extraProps.put (ProcessControlConstants.JOBTARGETS, getJobTargets (targetNames, targetType));
		extraProps.put (ProcessControlConstants.HOST_CRED_REF, hostCredRef);

		// Glassfish life cycle specific changes
		if (targetType.startsWith (ProcessControlConstants.GLASSFISH)){
			// set Glassfish domain credential
			extraProps.put (ProcessControlConstants.GF_DOMAIN_CRED_REF, domainCredRef);			
		}
		else {
			// set Weblogic System credential
			if (domainCredRef != null) {
				extraProps.put (ProcessControlConstants.WL_DOMAIN_CRED_REF, domainCredRef);
			}
		}

		if (customScript == null) {
			// IF custom script is not specified, then use the default script for this target
			customScript = "na";
		} 

		// startStopMode must not be null here. The ProcessControlInput default is
		// VIA_NODE_MANAGER.
		extraProps.put (ProcessControlConstants.START_STOP_OPTION, startStopMode.toString());
		extraProps.put (ProcessControlConstants.CUSTOM_SCRIPT, customScript );

		// The result is read by position: 0 name, 1 type, 2 owner, 3 id. It must have at least
		// four entries.
		String jobParams[] =  ProcessControlHelper.handleProcessControl (extraProps, pcsInput);

		List<Target> targets = new ArrayList<Target>();
		for(String targetName : targetNames){
			targets.add(new Target(targetType, targetName));
		}
		
		return new LifeCycleOperationStatus (jobParams[0], jobParams[1], jobParams[2], jobParams[3]);
	}

	/**
	 * get the Process control prerequiste status 
	 * 
	 * @param targetNames  
	 * @param targetType
	 * @return a map with key containing the pre-requisite key constant name and value containing the status of that pre-requisite 
	 * @throws ProcessControlException
	 */
	public Map<String, ProcessControlPrereqStatus> getProcessControlPrereqStatusPerTarget (LifeCycleOperation operation, List<String> targetNames, String targetType) throws ProcessControlException {
		// The status maps are keyed "target:PREREQUISITE", so the entries of every target are kept.
		Map<String, ProcessControlPrereqStatus> map = new HashMap<String, ProcessControlPrereqStatus>();
		for (String tname : targetNames) {
			map.putAll(ProcessControlPrereqStatus.getStatusMap(operation, tname, targetType));
		}
		return map;
	}

	/**
	 * Forms the job targets array
	 * 
	 * @param targetNames List<String>
	 * @param targetType  The target type of all the targets
	 * @return String[]  the array containing one jobTargets string per target: <targetType>:<targetName>
	 */
	private static String[] getJobTargets (List<String> targetNames, String targetType) {
		
		// For example, type "glassfish_j2eeserver" with names [s1, s2] gives
		// ["glassfish_j2eeserver:s1", "glassfish_j2eeserver:s2"]. An empty list gives an empty
		// array.
		String [] jobTargetsFromInput = new String[targetNames.size()];
		
		for (int i = 0;  i < targetNames.size(); i++){
			jobTargetsFromInput[i] = (targetType + ":" + targetNames.get(i));
		}
		
		return jobTargetsFromInput;
	}
}
