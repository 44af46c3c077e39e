package oracle.sysman.emas.model.fmwprov;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManager;
import oracle.sysman.emSDK.core.job.procedure.ProcedureManagerFactory;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emSDK.core.job.procedure.configuration.ProcedureConfiguration;
import oracle.sysman.emSDK.core.job.procedure.exception.PAFException;
import oracle.sysman.emSDK.core.job.procedure.metadata.ProcedureMetadataManager;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.dpdef.DPDefinition;
import oracle.sysman.emas.model.fmwprov.exceptions.FMWProvException;

/**
 * Helper class for handling Deployment (Scaling Up/Down)
 * Procedure logical calls. This class basically consumes FMW workflow and gives us 
 * DP Instance ID so that we can query job and other details.
 * 
 * @see oracle.sysman.emas.model.fmwprov.dpdef.DPDefinition - Use this to compose DP 
 *      consumable workflow.
 */



public class SubmitDeploymentProcedureHandler {
	
	/** This variable is for writing log to file */
	private static final Logger LOGGER = Logger
	.getLogger(SubmitDeploymentProcedureHandler.class);

	/** method for getting DP instance id */
	public static String submitDP(String procGUID, DPDefinition definition,
			String instanceNamePrefix) throws FMWProvException {
		// Looks up the procedure by GUID and fills its configuration from the definition. It then
		// submits a run named prefix plus timestamp and returns the instance GUID.
		try {

			Connection m_connection = EMExecutionContext
					.getExecutionContext().getConnection();
			ProcedureManager pm = ProcedureManagerFactory.instance(m_connection).getManager();
			ProcedureMetadataManager pmm =  ProcedureManagerFactory.instance(m_connection).getMetadataManager();
			Procedure proc = pmm.getProcedure(procGUID);
			ProcedureConfiguration procConfig = pm.createProcedureConfiguration(proc);
			ConfigData configData = procConfig.getConfigData();
			// Populate Config Data from DPDefinition
			definition.populateConfigData(configData);	
			
			// hh is the 12-hour clock, and aaa adds the AM/PM marker that keeps morning and
			// evening runs apart. Two submissions with the same prefix in the same second get the
			// same name.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssaaa");
			// Runtime instance name
			String instanceName = instanceNamePrefix + "_" + sdf.format(new Date());
			
			String instGuid = pm.submitProcedure(procConfig, instanceName);
			return instGuid;
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new FMWProvException("Unable to get Procedure Context: "
					+ sqle.getMessage());
		} catch (PAFException pafe) {
			pafe.printStackTrace();
			throw new FMWProvException("Unable to execute Procedure: "
					+ pafe.getMessage());
		}
	}

	/** 
	 * method for getting the DP Instance id
	 * <pre>
	 *  This method submits an Procedure and returns Instance Guid
	 * </pre>	
	 */
	public static String submitNGDP(ProcedureConfiguration procConfig, 
			Schedule schedule,DPDefinition definition, String instanceName)
			throws FMWProvException 
	{
		// The caller supplies the configuration, so no procedure lookup by GUID happens here.
		String submitString = null;
		try {
			Connection conn = EMExecutionContext.getExecutionContext().getConnection();
			ProcedureManager newpm = ProcedureManagerFactory.instance(conn).getManager();
			ConfigData configData = procConfig.getConfigData();
			// Populate Config Data from DPDefinition
			definition.populateConfigData(configData);				
			// Add schedule information to the procedures.
			LOGGER.finest("Submitting the FMW/Scale-Out Procedure");
			// The schedule must be on the configuration before submitProcedure, because submission
			// takes the configuration as it stands.
			procConfig.setSchedule(schedule);				
			submitString = newpm.submitProcedure(procConfig, instanceName);
			return submitString;
		}
		catch (Exception exception) 
		{
			// Every exception is logged and rethrown wrapped in EMSystemException, with the
			// original exception as the cause.
			exception.printStackTrace();
			LOGGER.severe(
					"Exception encountered while Submitting NG data" + exception.getMessage(),
					new Object[] {});
			throw new EMSystemException(MessageType.ERROR, new LocalizedMessage("Exception encountered while Submitting NG data" +
					exception.getMessage()), new LocalizedMessage(
							exception.getMessage()), exception);      
		}
	}
}
