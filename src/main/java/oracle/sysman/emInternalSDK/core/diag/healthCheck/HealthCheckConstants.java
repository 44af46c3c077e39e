/*
 * Holds the status strings, record types and enums shared by health checks; HealthCheck implements
 * this interface so it can use them unqualified.
 */
package oracle.sysman.emInternalSDK.core.diag.healthCheck;

@Deprecated
public interface HealthCheckConstants {

	/**
	 * HealthCheck.executeDump writes the same text as these values: COMPLETED on success and ERROR
	 * when the check throws.
	 */
	public static final String RUN_STATUS_COMPLETED = "COMPLETED";
	public static final String RUN_STATUS_EXECUTING = "EXECUTING";
	public static final String RUN_STATUS_ERROR = "ERROR";
	public static final String INFO_TYPE_RUN = "RUN";
	public static final String INFO_TYPE_FINDING = "FINDING";
	public static final String INFO_TYPE_RECOMMENDATION = "RECOMMENDATION";

	public enum RunMode {
		  REACTIVE,  // Incident generation
		  MANUAL,
		  SCHEDULED;
	}

	public enum FindingType { 
		  INFORMATION,
		  FAILURE;
	}

	public enum FindingPriority { 
		  SEVERE, 
		  HIGH, 
		  MEDIUM, 
		  LOW;
	}

	public enum FindingClass {
	  CONFIG,
	  CODE,
	  CS,
	  DST,
	  ERROR,
	  HA,
	  OCM,
	  ORPHAN,
	  PERF,
	  PURGE,
	  SCHEMA,
	  SEC,
	  USER,
	  INSTALL;
	}

	public enum HealthCheckClass {
	  Repository,
	  Agent,
	  OMS;
	}
}
