/*
 * Prepares procedure variables at the start of a deployment procedure run. execute first requires
 * a connection from getConn, then logs DEBUG_INFO. It fills STAGE_AREA from the procedure's
 * staging area only when that variable is still empty, and sets START_MS_USE_NM from
 * COMPUTE_SKIP_CLONE. A locked variable stops the step with a ProcedureException.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;

public class InitializeDP extends ProvCommonComputeStep {

	/**
	 * Assigned in execute from getConn and only checked for null there.
	 */
	private Connection cmdMgrConn = null;

	public Object execute(Object[] args) throws ProcedureException {

		try {
			cmdMgrConn = getConn();
			if (cmdMgrConn == null) {
				throw new ProcedureException("Unable to fetch a connection object from command manager object.\n");
			}
		} catch (Exception e) {
			// Any failure here, including the null check above, is rethrown with only its message.
			throw new ProcedureException(e.getMessage());
		}
		
		String debugInfo = getVariableValueAsString("DEBUG_INFO");

		writeDebugMsgToJobLog(debugInfo);
		Procedure proc = this.getExecutionContext().getCurrentProcedure();
		String stageArea = proc.getStagingArea(true);
		String procStageArea = getVariableValueAsString("STAGE_AREA");
		// A STAGE_AREA that is already supplied is kept; only a null or empty one is replaced by
		// the staging area fetched above.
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
		
		//Launch managed servers using Node Manager whenever
		//COMPUTE_SKIP_CLONE is set to true
		try{
			// Boolean parsing gives true only for "true" in any letter case; null, empty or any
			// other text yields false, so START_MS_USE_NM becomes "false".
			Boolean computeSkipClone = new Boolean(getVariableValueAsString("COMPUTE_SKIP_CLONE"));
			if(computeSkipClone){
				setVariableValue("START_MS_USE_NM", "true");
			}else
				setVariableValue("START_MS_USE_NM", "false");
		}catch(LockedVariableException lve)
		{
			String errMsg = "Unable to set value to locked variable 'START_MS_USE_NM'";
			writeErrMsgToJobLog("\n" + errMsg);
			throw new ProcedureException(errMsg, lve);
		}
		
		writeDebugMsgToJobLog("\nInitialize DP: Passed");

		return null;
	}
}
