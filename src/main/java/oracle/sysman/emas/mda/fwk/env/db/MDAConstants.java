/*
 * Collects the shared constants of the analysis framework. Any class that implements the
 * interface, as ErrorHandler does, can use them without qualifying them, because interface fields
 * are implicitly public, static and final. They cover single-letter flag and status codes,
 * property and parameter keys, lowercase hyphenated element names, data-collector defaults,
 * credential keys and numeric sentinels. ErrorHandler reads MDA_VERSION and MAX_ERROR_TRACE_LENGTH
 * from here when it writes error rows.
 */
package oracle.sysman.emas.mda.fwk.env.db;

public interface MDAConstants
{
	/**
	 * Held as a string, not a number, like INITIAL_PARENT_LEVEL_VAL.
	 */
	public static final String INITIAL_CAUSE_VAL = "0";

	public static final String INITIAL_PARENT_LEVEL_VAL = "0";

	/**
	 * Several flags share "Y" (PROBLEM_IND_FLAG, DEFAULT_IND_FLAG, VALID_LINK_IND_FLAG,
	 * HIDDEN_IND_FLAG), so the value alone does not tell which flag a column holds.
	 */
	public static final String PROBLEM_IND_FLAG = "Y";

	public static final String DEFAULT_IND_FLAG = "Y";

	public static final String VALID_LINK_IND_FLAG = "Y";

	public static final String DEFAULT_CAUSE_VAL = "DEFAULT";

	public static final String SYMPTOM_FINDING_VAL = "SYMPTOM";

	public static final String LOCALIZATION_FINDING_VAL = "LOCALIZATION";

	public static final String DIAGNOSTIC_FINDING_VAL = "DIAGNOSTIC";

	public static final String HIDDEN_IND_FLAG = "Y";

	/**
	 * ErrorHandler stores this string in every error row it writes.
	 */
	public static final String MDA_VERSION = "1.0.0.0";

	/**
	 * getStackTrace keeps at most one character fewer than this, so 1023 characters.
	 */
	public static final int MAX_ERROR_TRACE_LENGTH = 1024;

	/**
	 * A boxed Integer constant. Comparing it with == against another Integer compares references,
	 * not values.
	 */
	public static final Integer MIN_LINK_PROBABILITY = new Integer(50);

	/**
	 * Negative sentinels such as this one, UNCALCULATED_VIOLATIONS and UNINITIALIZED_LOAD sit
	 * outside the range of any counted value.
	 */
	public static final int UNCALCULATED_IMPACT = -1;

	public static final int UNCALCULATED_VIOLATIONS = -1;

	/**
	 * "P" and "N" mark the two problem states. NOT_A_PROBLEM has the same value as INVALID_LINK,
	 * INACTIVE_ANALYSIS and DEPLOY_DISABLED.
	 */
	public static final String COMPUTING_PROBLEM = "P";

	public static final String NOT_A_PROBLEM = "N";

	public static final int DEFAULT_MODEL_ALPHA = 50;

	public static final String ACTIVE_ANALYSIS = "Y";

	public static final String INACTIVE_ANALYSIS = "N";

	public static final String ANALYSIS_ENABLED = "Y";

	public static final String DEPLOY_ENABLED = "Y";

	public static final String DEPLOY_DISABLED = "N";

	/**
	 * DEPLOY_FAILED and ANALYSIS_DISABLED share "F".
	 */
	public static final String DEPLOY_FAILED = "F";

	/**
	 * A single space, not an empty string, so it can be told apart from the other one-letter
	 * deploy codes.
	 */
	public static final String DEPLOY_NO_STATUS = " ";

	public static final String DEPLOY_HIDE_STATUS = "H";

	public static final String ANALYSIS_DISABLED = "F";

	public static final String INVALID_LINK = "N";

	public static final String REQUEST_CLASS_TYPE = "request_class";

	public static final String REQUEST_GROUP_TYPE = "request_group";

	public static final String DC_MDA_DATACOLLECTOR_TIMER = "DC_MDA_DATACOLLECTOR_TIMER";

	public static final String WLS_CONTEXT_LOOKUP = "java:comp/jmx/runtime";

	public static final String DC_MBEAN_NAME = "mdaMBean";

	public static final String DC_MBEAN_NAMESPACE = "mda";

	public static final String DC_COLLECTION_DURATION = "CollectionDuration";

	public static final String DC_COLLECTION_INT = "CollectionInt";

	public static final String DC_AGGREGATION_INT = "AggregationInt";

	/**
	 * These defaults have the same values as MODEL_INEFF and MODEL_EFF below.
	 */
	public static final double DC_DEFAULT_INEFFICIENCY_THRESHOLD = 0.66;

	public static final double DC_DEFAULT_EFFICIENCY_THRESHOLD = 0.33;

	/**
	 * DC_DEFAULT_AGG_INTERVAL is 60 times this value (300000 / 5000), and
	 * DC_DEFAULT_ADDITIONAL_METRIC_INTERVAL is 12 times it.
	 */
	public static final int DC_DEFAULT_COLLEC_INTERVAL = 5000;

	public static final int DC_DEFAULT_AGG_INTERVAL = 300000;

	public static final int DC_DEFAULT_ADDITIONAL_METRIC_INTERVAL = 60000;

	public static final String HOST_ASSOC_NAME = "host";

	public static final String HOSTED_BY_ASSOC = "hosted_by";

	public static final String RUNS_ON_ASSOC = "runs_on";

	public static final String DEPLOYED_ON = "deployed_on";

	public static final String PORT_PROPERTY = "ListenPort";

	public static final String AD4J_METRIC_SRC = "A";

	public static final int UNINITIALIZED_LOAD = -1;

	/**
	 * Zero means no violations were found, while UNCALCULATED_VIOLATIONS (-1) means none were
	 * computed, so the two cases stay distinct.
	 */
	public static final int NO_VIOLATIONS = 0;

	public static final String BTM_METRIC_SRC = "E";

	public static final String RETAINED_LOAD = "RETAINED_LOAD";

	public static final String COMPLETED_LOAD = "COMPLETED_LOAD";

	public static final String NEW_LOAD = "NEW_LOAD";

	public static final String UNRECOGNIZED_CONF = "";

	/**
	 * METRIC_STATS (0) and RT_DATA (1) are distinct integer selectors.
	 */
	public static final int METRIC_STATS = 0;

	public static final int RT_DATA = 1;

	public static final String CMD_PARAM_TARGET_TYPE = "targetType";

	public static final String CMD_PARAM_VERSION = "version";

	public static final String CMD_PARAM_JOB = "jobid";

	public static final String ANALYSIS_JOB_NAME = "MDAAnalysisJob";

	public static final String ANALYSIS_JOB_TYPE = "MDARunAnalysis";

	public static final String SEPARATOR_HYPHEN = "-";

	public static final int ANALYSIS_INTERVAL = 15;

	public static final String TARGET_PROP_NAME_VERSION = "version";

	public static final String HOST_CREDS = "HostCreds";

	public static final String HOST_CREDS_NORMAL = "HostCredsNormal";

	public static final String HOST_CREDS_PRIV = "HostCredsPriv";

	public static final String WL_NORMAL_CREDS = "WLCredsNormal";

	public static final String CRED_TYPE_HOST_USER = "HostUserName";

	public static final String CRED_TYPE_HOST_PWD = "HostPassword";

	public static final String CRED_TYPE_WL_USER = "WLUserName";

	public static final String CRED_TYPE_WL_PWD = "WLPassword";

	public static final String MDA_RESOURCE_HOME = "archives/mda";

	public static final String MDA_RULES_HOME = "rules";

	public static final String ALL_SUP_TARGET_STR = "MDA Supported Types";

	/**
	 * The single quotes and % wildcards are part of the value, so it reads as a quoted SQL LIKE
	 * pattern when spliced into SQL text as it stands.
	 */
	public static final String TYPE_FILTER_CRITERIA = "'%weblogic_j2eeserver%'";

	/**
	 * DEFAULT_SEARCH_STATUS and ALL_STATUS both hold "All".
	 */
	public static final String DEFAULT_SEARCH_STATUS = "All";

	public static final String ENABLED_STATUS = "Enabled";

	public static final String DISABLED_STATUS = "Disabled";

	public static final String FAILED_STATUS = "Failed";

	public static final String DC_APP_NAME = "javadiagnosticagent";

	public static final String ALL_STATUS = "All";

	public static final int DEFAULT_JOB_ID = 999;

	public static final double MODEL_EFF = .33;

	public static final double MODEL_INEFF = .66;

	/**
	 * These keys keep the same spelling as their constant names, so any lookup must use these
	 * constants and not a retyped spelling.
	 */
	public static final String EFFICINECY_THRESHOLD = "EFFICINECY_THRESHOLD";

	public static final String INEFFICINECY_THRESHOLD = "INEFFICINECY_THRESHOLD";

	public static final String ISENABLED = "ISENABLED";

	public static final String DC_DISABLED_NODES = "DC_DISABLED_NODES";

	/**
	 * CREATE_NEW_JOB (0) and MAX_NO_OF_JOBS_EXCEEDED (-1) are distinct integer codes.
	 */
	public static final int CREATE_NEW_JOB = 0;

	public static final int MAX_NO_OF_JOBS_EXCEEDED = -1;

	/**
	 * DEF_MDA_MAX_NO_OF_JOBS and DEF_MDA_MAX_NO_OF_TARGETS_PER_JOB are paired by name with the
	 * dotted property keys PROP_MDA_MAX_NO_OF_JOBS and PROP_MDA_MAX_NO_OF_TARGETS_PER_JOB that
	 * follow.
	 */
	public static final int DEF_MDA_MAX_NO_OF_JOBS = 10;

	public static final int DEF_MDA_MAX_NO_OF_TARGETS_PER_JOB = 10;

	public static final String PROP_MDA_MAX_NO_OF_JOBS = "oracle.sysman.emas.mda.MdaMaxNoOfJobs";

	public static final String PROP_MDA_MAX_NO_OF_TARGETS_PER_JOB = "oracle.sysman.emas.mda.MdaMaxNoOfTargetsPerJob";

	public static final String PROP_MDA_DISABLE_EJB_ANALYSIS = "oracle.sysman.emas.mda.disableEJBAnalysis";

	public static final String PROP_MDA_DISABLE_THREAD_ANALYSIS = "oracle.sysman.emas.mda.disableThreadAnalysis";

	public static final String PROP_MDA_DISABLE_JMS_ANALYSIS = "oracle.sysman.emas.mda.disableJmsAnalysisForTargets";

	public static final String PROP_MDA_DISABLE_JDBC_ANALYSIS = "oracle.sysman.emas.mda.disableJdbcAnalysisForTargets";

	public static final String INSTANCE_HOME = "INSTANCE_HOME";

	/**
	 * Singular and plural names come in pairs (dynamic-nodes/dynamic-node,
	 * static-nodes/static-node), like categories/category below.
	 */
	public static final String DYNAMIC_NODES = "dynamic-nodes";

	public static final String DYNAMIC_NODE = "dynamic-node";

	public static final String STATIC_NODES = "static-nodes";

	public static final String STATIC_NODE = "static-node";

	public static final String TYPE = "type";

	public static final String NAME = "name";

	public static final String MODEL = "model";

	public static final String NODE = "node";

	public static final String LOAD = "load";

	public static final String EXPRESSION = "expression";

	public static final String METRIC_TYPE = "metric-type";

	public static final String ATTRIBUTE = "attribute";

	public static final String ATTRIBUTE_NAME = "attributename";

	public static final String ADDITIONAL_METRIC = "additional-metric";

	public static final String CATEGORIES = "categories";

	public static final String CATEGORY = "category";

	public static final String COMPUTE_STANDARD = "compute-standard";

	public static final String CUSTOM_COMPUTE = "custom-compute";

	public static final String METRIC_CONFIG = "metric-config";

	public static final String CUSTOM_METRIC_CONFIG = "custom-metric-config";

	public static final String ASPECT = "aspect";

	public static final String USE_INEFFICIENCY = "use-inefficiency";

	public static final String LOAD_EXPRESSION = "load-expression";

	public static final String USEDELTA = "useDelta";

	public static final String POOLACCESSTHROUGHPUT = "ejb_pool_poolAccessThroughput";

	public static final String POOLACCESSSUCCESS = "ejb_pool_poolAccessSuccessPercentage";

	public static final String RECOMMENDATION_SUMMARY = "RECOMMENDATION_SUMMARY";

	public static final String RESOURCE = "RESOURCE";

	public static final String FINDING_HEADER = "FINDING_HEADER";

	public static final String AI_KEYS = "AI_KEYS";

	public static final String JMS_NODE = "JMSDestinationNode";

	public static final String JDBC_NODE = "JDBCNode";

	/**
	 * Kept as a string expression for use in SQL. A day has 1440 minutes, so 5/1440 of a day added
	 * to an Oracle DATE moves it forward five minutes.
	 */
	public static final String ADD_FIVE_MINUTES = "5/1440";

	public static final String MDA_NUMBER_OF_DAYS_FOR_PURGE = "MDA_NUMBER_OF_DAYS_FOR_PURGE";

	/**
	 * A string holding 31, paired with the MDA_NUMBER_OF_DAYS_FOR_PURGE key above, so it must be
	 * parsed before it is used as a number.
	 */
	public static final String DEFAULT_NUMBER_OF_DAYS_FOR_PURGE = "31";

	public static final String IS_MDA_PURGE_ENABLED = "IS_MDA_PURGE_ENABLED";
	
	public static final String VIOLATION_PERCENTAGE = "VIOLATION_PERCENTAGE";
	
	public static final String JMS_WAIT_GLOBAL_THRESHOLD = "JMS_WAIT_GLOBAL_THRESHOLD";

	/**
	 * A plain int count, unlike the string-valued entries around it.
	 */
	public static final int TOP_METHODS_COUNT = 5;
	
	public static final String EXCLUDE_LIST_FOR_DATACOLLECTION = "exclude-list-for-datacollection";
}
