/*
 * Holds the health-check message IDs as String constants, each valued as its own name, used as
 * lookup keys into HealthCheckMsg; the private constructor blocks instances.
 */
package oracle.sysman.emInternalSDK.core.diag.healthCheck.res;

/**
 * Class that contains constant message IDs used by the module
 */
@Deprecated
public class HealthCheckMsgID {
	public static final String HEALTH_CHECK_MISSING_MANDATORY_ARGUMENT			= "HEALTH_CHECK_MISSING_MANDATORY_ARGUMENT";
	
	/**
	 * Its text in HealthCheckMsg takes two arguments: parameter name, then expected type.
	 */
	public static final String HEALTH_CHECK_WRONG_TYPE_OF_ARGUMENT				= "HEALTH_CHECK_WRONG_TYPE_OF_ARGUMENT";
	
	public static final String HEALTH_CHECK_MISSING_REQUESTED_CHECK				= "HEALTH_CHECK_MISSING_REQUESTED_CHECK";
	
	public static final String HEALTH_CHECK_EXECUTING_CHECK						= "HEALTH_CHECK_EXECUTING_CHECK";
	
	public static final String HEALTH_CHECK_FAILED_TO_EXECUTE_CHECK				= "HEALTH_CHECK_FAILED_TO_EXECUTE_CHECK";
	
	public static final String HEALTH_CHECK_DUMP_DESC							= "HEALTH_CHECK_DUMP_DESC";

	// not instantiable
	private HealthCheckMsgID() {
	}
}
