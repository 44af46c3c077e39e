/*
 * Initializes a scale-down run. When SESSION_TS_LOC is still empty, it builds a work directory
 * from a new timestamp and sets the debug and timestamp variables. It also stamps each
 * MANAGED_SERVERS_HOST target with the work directory, JRE location and first-host and staging
 * flags, and collects SERVER_LIST. After that it logs DEBUG_INFO and fills an empty STAGE_AREA.
 * The work_dir field carries the directory from execute into the helper methods, so it must be
 * assigned before setScaleDownDerivedVariables runs.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;

public class InitializeScaleDownDP extends ProvCommonComputeStep {

	private Connection cmdMgrConn = null;
	/**
	 * Null unless execute found SESSION_TS_LOC empty; it is read by setScaleDownDerivedVariables
	 * and create_MANAGED_SERVERS_HOST.
	 */
	private String work_dir;

	public Object execute(Object[] args) throws ProcedureException {

		try {
			cmdMgrConn = getConn();
			if (cmdMgrConn == null) {
				throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");
			}
		} catch (Exception e) {
			throw new ProcedureException(e.getMessage());
		}

		/**
		 * This block will set up the DP variables
		 * when no session timestamp has been set yet
		 */
		String session_ts_loc = getVariableValueAsString("SESSION_TS_LOC");
		// When SESSION_TS_LOC is already set, this whole setup block is skipped, and variables and
		// target properties keep their existing values.
		if(session_ts_loc == null  || session_ts_loc.length() == 0) {
			try {
				String timeStamp = ObjectBuilder.createTimeStamp();
				// Drops the first character of the timestamp; the rest is appended to
				// "/tmp/scaleDown".
				String dirPostFix = timeStamp.substring(1, timeStamp.length());	
				work_dir = new String("/tmp/scaleDown" + dirPostFix);
				
				// Constants are set first, so DEBUG_INFO, which is read below, holds the value
				// written here.
				setScaleDownConstants();
				setScaleDownDerivedVariables();
			}catch(LockedVariableException lve) {
				String errMsg = "Failed to set up DP Variables. ";
				writeErrMsgToJobLog("\n" + errMsg);
				throw new ProcedureException(errMsg, lve);
			}
		}
				
		String debugInfo = getVariableValueAsString("DEBUG_INFO");

		writeDebugMsgToJobLog(debugInfo);
		Procedure proc = this.getExecutionContext().getCurrentProcedure();
		String stageArea = proc.getStagingArea(true);
		String procStageArea = getVariableValueAsString("STAGE_AREA");
		if ( procStageArea == null || procStageArea.length() == 0) {
			try{
				setVariableValue("STAGE_AREA", stageArea);
			}catch(LockedVariableException lve)
			{
				String errMsg = "Unable to set value to locked variable 'STAGE_AREA'";
				writeErrMsgToJobLog("\n" + errMsg);
				throw new ProcedureException(errMsg, lve);
			}
			
		}
		
		writeDebugMsgToJobLog("\nInitialize DP: Passed");

		return null;
	}
	
	/**
	 * This function set all the constants
	 * used in the DP
	 * @throws LockedVariableException
	 */
	public void setScaleDownConstants() throws LockedVariableException {
		setVariableValue("DEBUG_INFO", "Invoked from Outer MWaaS DP");
		// SESSION_TS_LOC gets its own createTimeStamp call, separate from the one used to build
		// work_dir.
		setVariableValue("SESSION_TS_LOC", ObjectBuilder.createTimeStamp());
	}	
	
	/**
	 * This function sets up derived variables used in the DP
	 */
	public void setScaleDownDerivedVariables() throws LockedVariableException, ProcedureException{
		
		setVariableValue("WORK_DIR_LOC", work_dir);		
		// Reads the work_dir field, so execute must have assigned it first.
		create_MANAGED_SERVERS_HOST();
	}

	/**
	 * This function prepares"MANAGED_SERVERS_HOST"
	 * for managed server removal workflow. 
	 * Set the target properties for all the targets.
	 * Also, concatenates the server names to generate a list
	 * for procedure variable "SERVER_LIST".
	 * @throws ProcedureException 
	 */
	private void create_MANAGED_SERVERS_HOST() throws LockedVariableException, ProcedureException{

		// The target list must exist and be non-empty; otherwise a ProcedureException stops the
		// step.
		TargetList tList = this.getTargetList("MANAGED_SERVERS_HOST");
		if (tList == null) {
			throw new ProcedureException("Unable to fetch MANAGED_SERVERS_HOST target list");
		}
		
		Set<String> hostset=new HashSet<String>();
		List<Target> targets = tList.getValues();
		if ((targets == null) || (targets.size() == 0)) {
			throw new ProcedureException("Target list MANAGED_SERVERS_HOST is not initialized");
		}
		/**
		 * Set the properties for 1st Target
		 */	
		Target target = targets.get(0);
		
		// SERVER_LIST starts with the first target's server name, and later names are appended in
		// list order, e.g. "ms1,ms2,ms3"; repeated names are not removed.
		StringBuffer server_list = new StringBuffer(getStringTargetProperty(target,"SERVER_NAME_MANAGED_SERVERS_HOST"));
		// The first target's host is always recorded, so a later target on the same host gets
		// IS_TOOLKIT_STAGING_REQUIRED "false".
		hostset.add(target.getName());
		// The staging flag is written only when the target already carries that property.
		if (target.getProperty("IS_TOOLKIT_STAGING_REQUIRED") != null)
		setTargetPropertyForStringVal(target,"IS_TOOLKIT_STAGING_REQUIRED", "true");
		
		setTargetPropertyForStringVal(target, "WORK_DIR_MANAGED_SERVERS_HOST", work_dir); 	

		setTargetPropertyForStringVal(target, "JRE_LOC", "%emd_root%/jdk"); 
				
		// Only index 0 is marked as the first managed server host; the loop marks every other
		// target "false".
		setTargetPropertyForStringVal(target, "IS_FIRST_MANAGED_SERVER_HOST", "true"); 
		
		for (int i=1; i<targets.size(); i++) {
			
			target = targets.get(i);
			setTargetPropertyForStringVal(target, "WORK_DIR_MANAGED_SERVERS_HOST", work_dir);
			
			setTargetPropertyForStringVal(target, "JRE_LOC", "%emd_root%/jdk");
			
			setTargetPropertyForStringVal(target, "IS_FIRST_MANAGED_SERVER_HOST", "false");
			
			// The else pairs with the inner host check, so a target without the property is left
			// untouched.
			if (target.getProperty("IS_TOOLKIT_STAGING_REQUIRED") != null)
				if(!hostset.contains(target.getName())) {
					setTargetPropertyForStringVal(target,"IS_TOOLKIT_STAGING_REQUIRED", "true");
					hostset.add(target.getName());
			  	} else
			  		setTargetPropertyForStringVal(target,"IS_TOOLKIT_STAGING_REQUIRED", "false");
					
			server_list.append("," + getStringTargetProperty(target,"SERVER_NAME_MANAGED_SERVERS_HOST"));
		}
		setVariableValue("SERVER_LIST", server_list.toString());
	}

}
