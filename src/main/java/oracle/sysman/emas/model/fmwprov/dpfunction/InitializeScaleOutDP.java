/*
 * Initializes a scale-out run. When SESSION_TS_LOC is empty, execute derives source and
 * destination work directories from one timestamp and writes fixed constants and placeholder
 * values into procedure variables. It then prepares target lists in a fixed order: each
 * DEST_MANAGED_SERVERS target gets per-server settings, ADMIN_HOST's first target receives
 * comma-separated lists built from those servers, and each FMW_TARGETS target gets the destination
 * directory. ADMIN_LISTEN_ADDRESS falls back to ADMIN_HOST_NAME when blank. Afterwards execute
 * logs DEBUG_INFO and fills an empty STAGE_AREA, with the two work-directory fields carrying state
 * from execute into the helpers.
 */
package oracle.sysman.emas.model.fmwprov.dpfunction;

import java.sql.Connection;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.emInternalSDK.core.provcommon.dp.ProvCommonComputeStep;
import oracle.sysman.emSDK.core.job.procedure.Procedure;
import oracle.sysman.emSDK.core.job.procedure.configuration.Target;
import oracle.sysman.emSDK.core.job.procedure.configuration.TargetList;
import oracle.sysman.emSDK.core.job.procedure.exception.LockedVariableException;
import oracle.sysman.emSDK.core.job.procedure.exception.ProcedureException;
import oracle.sysman.emas.model.fmwprov.util.ObjectBuilder;

public class InitializeScaleOutDP extends ProvCommonComputeStep {

	/**
	 * Assigned in execute from getConn and only checked for null there.
	 */
	private Connection cmdMgrConn = null;
	/**
	 * Source directory used for ADMIN_WORK_DIR_LOC and the admin host's WORK_DIR_LOC_ADMIN_HOST;
	 * null unless the setup block ran.
	 */
	private String source_work_dir;

	/**
	 * Destination directory written to every DEST_MANAGED_SERVERS and FMW_TARGETS target; null
	 * unless the setup block ran.
	 */
	private String dest_work_dir;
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
		if(session_ts_loc == null  || session_ts_loc.length() == 0) {
			try {
				String timeStamp = ObjectBuilder.createTimeStamp();
				// Both directories share the timestamp minus its first character, so within one
				// run "/tmp/scaleUpSrc" and "/tmp/scaleUpDest" carry the same suffix.
				String dirPostFix = timeStamp.substring(1, timeStamp.length());
				
				source_work_dir = "/tmp/scaleUpSrc" + dirPostFix;
				dest_work_dir = "/tmp/scaleUpDest" + dirPostFix;
				// Order matters: the constants set DEBUG_INFO, which is read below, and the
				// derived setup reads the two directory fields assigned just above.
				setScaleOutConstants();
				setScaleOutPseudoConstants();
				setScaleOutDerivedVariables();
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
	public void setScaleOutConstants() throws LockedVariableException {
		setVariableValue("DEBUG_INFO", "Invoked from Outer MWaaS DP");
		setVariableValue("FARM_PREFIX", "n/a");
		setVariableValue("TEMPLATE", "template.jar");
		setVariableValue("TEMPLATE_NAME", "mytemplate");
		setVariableValue("APPS_ARCHIVE", "apps.zip");
		setVariableValue("ARCHIVE_FILE_NAME", "archive.jar");
		setVariableValue("CLONING_JAR_NAME", "cloningclient.jar");
		
		// A fresh createTimeStamp call, separate from the one that produced the directory suffix.
		setVariableValue("SESSION_TS_LOC", ObjectBuilder.createTimeStamp());
		
		setVariableValue("USE_OWNER_CREDENTIALS", "true");
		setVariableValue("APPS_LIST_FILE_NAME", "files.list");
	}
	
	/**
	 * Writes fixed values only; nothing here reads input, so every run that reaches it writes the
	 * same values.
	 */
	public void setScaleOutPseudoConstants() throws LockedVariableException {
		setVariableValue("ONLINE_MODE", "true");
		setVariableValue("OMS_HOST_NAME", "n/a");
		setVariableValue("OMS_HOST_USERNAME", "n/a");
		setVariableValue("OMS_HOST_PASSWORD", "n/a");
		
		
		setVariableValue("OMS_WORK_DIR_LOC", "/tmp");
		setVariableValue("CLUSTER_NAME", "n/a");
		// Prereq settings hard-coded i.e. no check is done
		setVariableValue("REF_PREREQ_ZIP", "prereq.zip");
		setVariableValue("REF_SIZE_FILE", "sizeprereq");
		setVariableValue("IS_CLONE", "true");
		setVariableValue("NOT_WINDOWS", "true");
		
		/* Supplying false as a hardcoded value */
		setVariableValue("IS_OHS_EXIST", "false");
		
		//Initializing the CUSTOM_LOCAL_DOMAIN to false
		setVariableValue("IS_CUSTOM_LOCAL_DOMAIN", "false");
		
		setVariableValue("IS_SERVER_MIGRATION","false");
	}

	/**
	 * This function sets up the derived variables used in the DP
	 * and also initializes the target list
	 * @throws LockedVariableException 
	 */
	public void setScaleOutDerivedVariables() throws LockedVariableException, ProcedureException{
		
		setVariableValue("ADMIN_WORK_DIR_LOC", source_work_dir);
		// DEST_MANAGED_SERVERS is prepared first because create_ADMIN_HOST then reads
		// NM_LISTEN_ADDRESS from the same targets, after it has been set to each target's name.
		create_DEST_MANAGED_SERVERS();
		create_ADMIN_HOST();
		create_FMW_TARGETS();
		checkAndSetAdminServerListenAddress();
	}
	
	private void checkAndSetAdminServerListenAddress() throws LockedVariableException {
		String adminListenAddress = getVariableValueAsString("ADMIN_LISTEN_ADDRESS");
		// A null, empty or whitespace-only value is replaced by ADMIN_HOST_NAME; a non-blank value
		// is kept.
		if(adminListenAddress == null || adminListenAddress.trim().isEmpty()) {
			String adminHost = getVariableValueAsString("ADMIN_HOST_NAME");
			setVariableValue("ADMIN_LISTEN_ADDRESS", adminHost);
		}
	}

	/** 
	 * This function creates the ADMIN_HOST target list.
	 * Only the first target in the list is used.
	 * @throws ProcedureException 
	 */
	
	private void create_ADMIN_HOST() throws ProcedureException{
		
		
		
		// ADMIN_HOST must exist and be non-empty, and only its first target is written.
		TargetList tList = this.getTargetList("ADMIN_HOST");
		if (tList == null) {
			throw new ProcedureException("Unable to fetch ADMIN_HOST target list");
		}
		List<Target> targets = tList.getValues();
		if ((targets == null) || (targets.size() == 0)) {
			throw new ProcedureException("Target list ADMIN_HOST is not initialized");
		}
		Target target = targets.get(0);
		setTargetPropertyForStringVal(target, "WORK_DIR_LOC_ADMIN_HOST", source_work_dir);
		setTargetPropertyForStringVal(target, "EX_PATTERN", "*.mem");
		setTargetPropertyForStringVal(target, "ORACLE_HOME", "n/a");

		// DEST_MANAGED_SERVERS is fetched again and must also be non-empty, since index 0 seeds
		// every list below.
		TargetList tList_MS = this.getTargetList("DEST_MANAGED_SERVERS");
		if (tList_MS == null) {
			throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
		}
		List<Target> targets_MS = tList_MS.getValues();
		if ((targets_MS == null) || (targets_MS.size() == 0)) {
			throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
		}
		String server_name = getStringTargetProperty(targets_MS.get(0),"SERVER_NAME_DEST_MANAGED_SERVERS");
		String cluster_name = getStringTargetProperty(targets_MS.get(0),"CLUSTER_NAME_DEST_MANAGED_SERVERS");
		String machine_name = getStringTargetProperty(targets_MS.get(0),"MACHINE_NAME");
		String server_address = targets_MS.get(0).getName();
		// The same MS_PORT_DETAILS value is split twice, once for the plain port and once for the
		// SSL port; e.g. "7003:Listen Port,7004:SSL Listen Port" gives "7003" and "7004".
		String server_port = getServerPortFromMSPortDetails(getStringTargetProperty(targets_MS.get(0),"MS_PORT_DETAILS"));
		String ssl_port = getSSLPortFromMSPortDetails(getStringTargetProperty(targets_MS.get(0),"MS_PORT_DETAILS"));
		String node_manager_address = getStringTargetProperty(targets_MS.get(0),"NM_LISTEN_ADDRESS");
		String node_manager_port = getStringTargetProperty(targets_MS.get(0),"NM_LISTEN_PORT");		
		// Every server is marked as not migratable, giving one "false" entry per server.
		String is_server_migratable = String.valueOf(Boolean.FALSE);
		// Starts empty and gains one comma per extra server, so two servers give ",", which is an
		// empty entry for each server.
		String jms_file_store_loc = "";
		/**
		 * Concatenate the values of the remaining
		 * managed servers as comma separated lists
		 */
		for (int i=1; i<targets_MS.size(); i++) {
			 // Each list gains one entry per remaining server in list order, keeping positions
			 // aligned across all lists; e.g. ms1 on h1 and ms2 on h2 give SERVER_NAME "ms1,ms2"
			 // and SERVER_ADDRESS "h1,h2".
			 server_name= server_name.concat("," + getStringTargetProperty(targets_MS.get(i),"SERVER_NAME_DEST_MANAGED_SERVERS"));
			 cluster_name = cluster_name.concat("," + getStringTargetProperty(targets_MS.get(i),"CLUSTER_NAME_DEST_MANAGED_SERVERS"));
			 machine_name = machine_name.concat("," + getStringTargetProperty(targets_MS.get(i),"MACHINE_NAME"));
			 server_address = server_address.concat("," + targets_MS.get(i).getName());
			 server_port = server_port.concat("," + getServerPortFromMSPortDetails(getStringTargetProperty(targets_MS.get(i),"MS_PORT_DETAILS")));
			 ssl_port = ssl_port.concat("," + getSSLPortFromMSPortDetails(getStringTargetProperty(targets_MS.get(i),"MS_PORT_DETAILS")));
			 node_manager_address = node_manager_address.concat("," + getStringTargetProperty(targets_MS.get(i),"NM_LISTEN_ADDRESS"));
			 node_manager_port = node_manager_port.concat("," + getStringTargetProperty(targets_MS.get(i),"NM_LISTEN_PORT"));
			 is_server_migratable = is_server_migratable.concat("," + String.valueOf(Boolean.FALSE));
			 jms_file_store_loc = jms_file_store_loc.concat(",");
		}
		
		/**
		 * Finally set the concatenated String values to the 
		 * procedure target nested prop for ADMIN_HOST
		 */
		setTargetPropertyForStringVal(target, "SERVER_NAME_ADMIN_HOST", server_name);
		setTargetPropertyForStringVal(target, "CLUSTER_NAME_ADMIN_HOST", cluster_name);
		setTargetPropertyForStringVal(target, "MACHINE_NAME_ADMIN_HOST", machine_name);
		setTargetPropertyForStringVal(target, "SERVER_ADDRESS", server_address);
		setTargetPropertyForStringVal(target, "SERVER_PORT", server_port);
		setTargetPropertyForStringVal(target, "SSL_PORT", ssl_port);
		setTargetPropertyForStringVal(target, "NODE_MANAGER_ADDRESS", node_manager_address);
		setTargetPropertyForStringVal(target, "NODE_MANAGER_PORT", node_manager_port);
		setTargetPropertyForStringVal(target, "IS_SERVER_MIGRATABLE", is_server_migratable);
		setTargetPropertyForStringVal(target, "JMS_FILE_STORE_LOC", jms_file_store_loc);
		
		
		
	}
	
	/** 
	 * This function extracts the ms_server port in the first subgroup.
	 * e.g. "7002:Listen Port" will return "7002".
	 */
	private String getServerPortFromMSPortDetails(String ms_port_details) {
		// Takes the first comma-separated part and keeps the text before its first colon; with no
		// colon the whole part is returned, and a null argument throws NullPointerException.
		String temp[] = ms_port_details.split(",");
		String[] temp_nonSSL = temp[0].split(":");
		return temp_nonSSL[0];
	}
	
	/** 
	 * This function extracts the ms_server SSL port in the second subgroup.
	 * e.g. "n/a,8888:Listen Port" will return "8888".
	 */
	private String getSSLPortFromMSPortDetails(String ms_port_details) {
		// Requires at least one comma: with none, temp has a single element and temp[1] throws
		// ArrayIndexOutOfBoundsException.
		String temp[] = ms_port_details.split(",");
		String[] temp_SSL = temp[1].split(":");
		return temp_SSL[0];
	}
		/** 
	 * This function prepares the DEST_MANAGED_SERVERS 
	 * for managed server cloning workflow. It will not prepare the
     * target list completely. 
	 * Instead, it will create a target list with some of the target properties set.
	 * @throws ProcedureException 
	 */
	
	private void create_DEST_MANAGED_SERVERS() throws ProcedureException{
		
		
		
		// The list must exist and be non-empty; otherwise a ProcedureException stops the step.
		TargetList tList = this.getTargetList("DEST_MANAGED_SERVERS");
		if (tList == null) {
			throw new ProcedureException("Unable to fetch DEST_MANAGED_SERVERS target list");
		}
		List<Target> targets = tList.getValues();
		if ((targets == null) || (targets.size() == 0)) {
			throw new ProcedureException("Target list DEST_MANAGED_SERVERS is not initialized");
		}
		for ( Iterator<Target> itr = targets.iterator(); itr.hasNext();) {
			Target target = itr.next();
			
			setTargetPropertyForStringVal(target, "WORK_DIR_LOC_DEST_MANAGED_SERVERS", dest_work_dir);
			setTargetPropertyForStringVal(target, "JRE_LOC", "%emd_root%/jdk");
			setTargetPropertyForStringVal(target, "CUSTOM_LOCAL_DOMAIN_DEST_MANAGED_SERVERS", "n/a");
			setTargetPropertyForStringVal(target, "START_SERVER_REQUIRED", String.valueOf(Boolean.TRUE));
			// Every destination server is flagged to be started, and START_MS_USE_NM is set to
			// true on each target.
			setTargetPropertyForStringVal(target, "START_MS_USE_NM", String.valueOf(Boolean.TRUE));
			String nm_listen_port = getStringTargetProperty(target, "NM_LISTEN_PORT");
			// Builds e.g. "5556::Listen Port" from an NM_LISTEN_PORT of "5556"; the double colon
			// leaves an empty field between the port and the label.
			setTargetPropertyForStringVal(target, "NM_PORT_DETAILS", nm_listen_port+"::Listen Port");
			String nm_listen_address = target.getName();
			// Any existing NM_LISTEN_ADDRESS is replaced by the target's name, which
			// create_ADMIN_HOST later joins into NODE_MANAGER_ADDRESS.
			setTargetPropertyForStringVal(target, "NM_LISTEN_ADDRESS", nm_listen_address);
		}
		
			
	}
	
	/**
	 * Gives every FMW_TARGETS target the destination work directory and the same JRE path as the
	 * managed servers; the list must exist and be non-empty.
	 */
	private void create_FMW_TARGETS() throws ProcedureException{
		
		
		
		TargetList tList = this.getTargetList("FMW_TARGETS");
		if (tList == null) {
			throw new ProcedureException("Unable to fetch FMW_TARGETS target list");
		}
		List<Target> targets = tList.getValues();
		if ((targets == null) || (targets.size() == 0)) {
			throw new ProcedureException("Target list FMW_TARGETS is not initialized");
		}
		for ( Iterator<Target> itr = targets.iterator(); itr.hasNext();) {
			Target target = itr.next();
			
			setTargetPropertyForStringVal(target, "WORK_DIR_LOC_FMW_TARGETS", dest_work_dir);
			setTargetPropertyForStringVal(target, "JRE_LOC_FMW_TARGETS", "%emd_root%/jdk");
		}
	}
}
