/*
 * Holds the string constants shared by the process control code: target type names, lifecycle
 * action ids, state and outcome strings, and keys into the parameter map that the launch methods
 * hand to the lifecycle handler. Some values repeat under different names. START and
 * START_COMPONENT are both "start", and SHUTDOWN and SHUTDOWN_COMPONENT are both "shutdown", so
 * code that compares by value cannot tell which constant was meant.
 */
package oracle.sysman.as.fmwpctl.util;

public class PCTLConstants {

	// config types
	public static final String J2EE_APPLICATION_DOMAIN_TYPE = "j2ee_application_domain";
	public static final String J2EE_APPLICATION_TYPE = "j2ee_application";
	public static final String J2EE_APPLICATION_PARTITION_TYPE = "j2ee_application_partition";
	
	public static final String DEPLOYMENT = "deployment";		
	public static final String WEBCACHE = "oracle_webcache";
	

	public static final String OTD_CLUSTER_TYPE = "oracle_otd_cluster";	
	public static final String OTD_INSTANCE_TYPE = "oracle_otd_instance";	
	
	
	// target actions
	
	
	public static final String  RECONFIGURE						= "Reconfigure";
	/**
	 * getTaskName matches these action ids ignoring case, so the capital letter in RECONFIGURE
	 * does not change which title is chosen.
	 */
	public static final String  RESUME			            = "resume";	
	public static final String  HALT	        			= "halt";	
	public static final String  BOOT			            = "boot";	
	
	public static final String  START						    = "start";
	public static final String  SHUTDOWN			            = "shutdown";	
	public static final String  FORCE_SHUTDOWN			        = "forceShutdown";	
	public static final String  SUSPEND			                = "suspend";	
	public static final String  FORCE_SUSPEND			        = "forceSuspend";	

	public static final String  START_IN_ADMIN_MODE			    = "startInAdmin";
	
	public static final String  RESTART 						= "restart";	
	/**
	 * STOP and SHUTDOWN both select the stop title, but the resource-group title lookup compares
	 * them case-sensitively.
	 */
	public static final String  STOP 							= "stop";									
	
	//-------------------------------------------------------------------------
	// states
	//-------------------------------------------------------------------------

	public static final String STATE_INIT = "INIT";
	public static final String STATE_ALIVE = "ALIVE";
	public static final String STATE_DOWN = "DOWN";
	/**
	 * FAILED and STATE_NOT_CHANGED are used as prefixes of per-target status strings of the form
	 * "PREFIX:text", and the group summary tests them with startsWith.
	 */
	public static final String FAILED = "FAILED";
	public static final String COMPLETED = "COMPLETED";
	public static final String STATE_NOT_CHANGED = "STATE_NOT_CHANGED";


	//life cycle actions
	
	public static final String START_PROCESS = "startProcess";
	public static final String STOP_PROCESS = "stopProcess";
	public static final String RESTART_PROCESS = "restartProcess";
	public static final String IS_ADMIN_SERVER = "isAdminServer";
	
	//target discriminator	
	public static final String TARGET= "target";
	public static final String TYPE= "type";
	public static final String MBEAN_CONN= "mbeanConn";
	
	//response msg
	public static final String MESSAGE_STORE_ID = "messageStoreId";
	/**
	 * launchPCTLProcess writes MESSAGE_STORE_ID into the parameter map after registering the
	 * message store, so the handler that receives the map can find the store.
	 */
	public static final String J2EEAPP = "j2eeapp";
	public static final String CLUSTERAPP = "clusterapp";
	

	
	public static final String ACTION_ID = "actionId";
	
	//	FPAction params
	public static final String IMPL_CLASS = "implClass";
	public static final String PRE_EXEC_METHOD = "preExecMethod"; 
	public static final String EXEC_METHOD = "execMethod";
	public static final String POST_EXEC_METHOD = "postExecMethod";
	
	public static final String RUNNING_STATE = "RUNNING";		
	public static final String SHUTDOWN_STATE = "SHUTDOWN";		
	
	
	//Component Props
	public static final String START_COMPONENT = "start";
	public static final String SHUTDOWN_COMPONENT = "shutdown";		
	public static final String RESTART_COMPONENT = "restart";			
	public static final String SOFTRESTART_COMPONENT = "softRestart";			
	
	public static final String SERVER_NAME = "serverName";			
	public static final String SERVER_TYPE = "serverType";
	
	public static final String PROCESS_CONTROL_STATUS = "ProcessControlStatus";
}
