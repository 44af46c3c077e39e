/*
 * Holds the shared string and integer constants for the Coherence model: target type names,
 * association names, metric and column keys, time-range and status codes, and request parameter
 * names. BOFactoryBean compares the target type names against incoming types with
 * equalsIgnoreCase. Several constants share a value, so code that compares by value cannot tell
 * them apart.
 */
package oracle.sysman.as.coherence.model.common;

public class CoherenceConstants {

    /**
     * Node metric column names; COHERENCE_NODE_METRIC_ID and DEP_MEMBER_ID_NAME are both "Id",
     * while the other dependent member names are lower case.
     */
    public static final String COHERENCE_NODE_METRIC_MACHINE_NAME = "MachineName";
    public static final String COHERENCE_NODE_METRIC_MEMBER_NAME = "MemberName";
    public static final String COHERENCE_NODE_METRIC_ID = "Id";
    public static final String COHERENCE_CLUSTER_METRIC_CLUSTER_NAME = "ClusterName";
    public static final String COHERENCE_NODE_TARGET_NAME = "TargetName";
    public static final String DEP_MEMBER_ID_NAME = "Id";
    public static final String DEP_MEMBER_MEMBER_NAME = "member";
    public static final String DEP_MEMBER_MACHINE_NAME = "machine";
    
    public static final String na = "n/a";
    
    /**
     * Target type names; getCoherenceBOBean has branches for cluster, node, cache, service,
     * application, cache partition and domain partition, but none for HOST, so passing it returns
     * null.
     */
    public static final String ORACLE_COHERENCE_CLUSTER = "oracle_coherence";
    public static final String ORACLE_COHERENCE_NODE = "oracle_coherence_node";
    public static final String ORACLE_COHERENCE_CACHE = "oracle_coherence_cache";
    public static final String HOST = "host";
    public static final String ORACLE_COHERENCE_SERVICE = "oracle_coherence_service";
    public static final String ORACLE_COHERENCE_APPLICATION = "oracle_coherence_application";
    public static final String ORACLE_COHERENCE_CACHE_PARTITION = "oracle_coherence_cache_partition";
    public static final String WEBLOGIC_DOMAIN_PARTITION = "weblogic_domain_partition";
    
    public static final String CLUSTER_TO_NODE_ASSOC = "app_composite_contains";
    public static final String CACHE_TO_NODE_ASSOC = "deployed_on";
    public static final String CLUSTER_TO_CACHE_ASSOC = "application_contains";
    public static final String CACHES = "Caches";
    public static final String PARTITION_CACHES = "Partition Caches";
    
    /**
     * HOME_PAGE_DEFAULT and ALL_STATUS_CODE are both -9999, and REALTIME equals NEG_VALUE at -1,
     * so a single int field cannot show which meaning was set. The day constants carry their
     * counts directly, e.g. 7 for SEVEN_DAYS.
     */
    public static final int HOME_PAGE_DEFAULT = -9999;
    public static final int REALTIME = -1;
    public static final int ONE_DAY = 1;
    public static final int SEVEN_DAYS = 7;
    public static final int THIRTY_ONE_DAYS = 31;
    /**
     * UP is 1 and DOWN is 0; ALL_STATUS_CODE sits at -9999, outside that range, so it cannot
     * collide with either.
     */
    public static final int UP_STATUS_CODE = 1;
    public static final int DOWN_STATUS_CODE = 0;
    public static final int ALL_STATUS_CODE = -9999;

    /**
     * High-availability status labels, kept in their exact upper-case hyphenated spelling, so
     * comparisons must match the hyphens.
     */
    public static final String MACHINE_SAFE = "MACHINE-SAFE";
    public static final String ENDANGERED = "ENDANGERED";
    public static final String NODE_SAFE = "NODE-SAFE";
    public static final String RACK_SAFE = "RACK-SAFE";
    public static final String SITE_SAFE = "SITE-SAFE";
    
    // other constants
    public static final int MAX_TOP_TARGETS = 10;
    public static final int NEG_VALUE = -1;
    public static final String HAS_EXTENDED_MBEAN = "hasExtendedMbeanName";
    public static final String MGMT_NODE_TARGET = "mgmtNodeTarget";
    /**
     * CLUSTER_NAME repeats the value of COHERENCE_CLUSTER_METRIC_CLUSTER_NAME and TARGET_NAME that
     * of COHERENCE_NODE_TARGET_NAME, so either constant of a pair matches the same key.
     */
    public static final String CLUSTER_NAME = "ClusterName";
    public static final String SERVICE_NAME = "ServiceName";
    public static final String HOTCACHE_NAME = "HotCacheName";
    public static final String CACHE_NAME = "CacheName";
    public static final String DOMAIN_PARTITION = "DomainPartition";
    public static final String DOMAIN_PARTITION_TARGET_NAME = "DomainPartitionTargetName";
    public static final String DEPLOYMENT_TYPE = "DeploymentType";
    public static final String NUM_CACHES = "NumCaches";
    public static final String NUM_SERVICES = "NumServices";
    public static final String VERSION = "version";
    public static final String TARGET_NAME = "TargetName";
    public static final String TARGET_TYPE = "TargetType";
    public static final String DISPLAY_NAME = "DisplayName";
    public static final String SORT_ORDER = "SortOrder";
    public static final String TOTAL = "TOTAL";
    public static final String STORAGE = "STORAGE";
	public static final String NON_STORAGE = "NON_STORAGE";
    public static final String ASCENDING = "asc";
    public static final String DESCENDING = "desc";
    public static final String BACK = "back";
    public static final String FRONT = "front";
    public static final String HIGHUNITS = "HIGHUNITS";
    public static final String LOWUNITS = "LOWUNITS";
    public static final String CACHE = "Cache";
    public static final String SERVICE = "Service"; 
    public static final String TIER = "Tier";
	public static final String CONN = "Connection";
	public static final String CONN_MGR = "Connection Manager";
	public static final String V34_PLUS = "34plus";
	/**
	 * UNKNOWN is an int code of 100, separate from the string UNKNOWN_STATUS below; pick by the
	 * type of the value being compared.
	 */
	public static final int UNKNOWN = 100;
	
	/**
	 * Status display words in mixed case, unlike the upper-case safety labels above.
	 */
	public static final String UP = "Up";
	public static final String DOWN = "Down";        
	public static final String ERROR = "Error";     
	public static final String BLACKOUT = "Blackout"; 
	public static final String PENDING = "Pending";
    public static final String UNKNOWN_STATUS = "Unknown";
	
    // Request Parameters
    public static final String SEL_METRIC = "SEL_METRIC";
    public static final String SEL_TGT_TYPE = "SEL_TGT_TYPE";
    public static final String SEL_SORT_ORDER = "SEL_SORT_ORDER";
    public static final String SEL_DISPLAY_METRIC = "SEL_DISPLAY_METRIC";
    public static final String ENABLE_START_STOP_MENU_ITEM = "Enabled_Start_Stop_Menu_Item";
    public static final String NO_START_STOP_MENU_ITEM = "No_Start_Stop_Menu_Item";
    public static final String HOSTS = "Hosts";
    public static final String WEBLOGIC_J2EESERVER = "weblogic_j2eeserver";
    /**
     * String forms of booleans, for places that hold flags as text rather than Boolean values.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

}
