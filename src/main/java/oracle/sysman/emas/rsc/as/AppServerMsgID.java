/*
 * Gathers, as public string constants, the keys that callers hand to a message-catalog lookup for
 * this plugin's page text, so that code names a checked Java field instead of repeating a raw key.
 * The class has no methods and no mutable state, and its private constructor leaves it usable only
 * as a namespace. Each live field's value is its own name, letter for letter. A number of fields
 * spread through the groups all hold the same value, "OBSOLETE", and so name one shared key. All
 * values are compile-time constants, so the compiler copies the literal into every class that
 * reads them.
 */
package oracle.sysman.emas.rsc.as;

/**
 * Class that defines all of the message
 * catalog IDs (names) that are used by the AppServer plugin. To use the
 * definitions provided here, one would typically do something like the
 * following:
 * <p>
 * 
 * Locale          locale = PageContext.getRequest().getLocale();
 * <br>
 * IResourceBundle rscBundle =
 * <br>
 *   ResourceBundleFactory.getBundle(RscBundleName, locale);
 * <br>
 * ...
 * <br>
 * String myString = rscBundle.getString(AppServerMsgID.COMPONENTS)
 */
public final class AppServerMsgID
{
  /* ======================= General Table Messages ============== */
  static public final String COMPONENTS                   = "COMPONENTS";
  /**
   * Renaming a field does not change the key a caller looks up, but editing the quoted text does,
   * and the catalog needs an entry with exactly that text for the lookup to find it. Because the
   * literal is inlined into callers at compile time, a changed value reaches a caller only after
   * that caller is recompiled.
   */
  static public final String NO_COMPONENTS                = "NO_COMPONENTS";
  /**
   * The NO_ prefix makes a separate string, so APPLICATIONS and NO_APPLICATIONS are two
   * independent keys, and each needs its own catalog entry.
   */
  static public final String APPLICATIONS                 = "APPLICATIONS";
  static public final String NO_APPLICATIONS              = "NO_APPLICATIONS";
  static public final String APPS_UNAVAILABLE             = "APPS_UNAVAILABLE";

  /* ======================= Menu Messages ============== */
  static public final String APPSERVER_MENU = "APPSERVER_MENU";
  /**
   * The suffix does not decide group membership: SERVER_PERFORMANCE, RESOURCE_PERFORMANCE and
   * DATASOURCES sit in this menu block without a _MENU ending.
   */
  static public final String PERFORMANCE_SUBMENU = "PERFORMANCE_SUBMENU";  
  static public final String PERFORMANCE_SUMMARY_MENU = "PERFORMANCE_SUMMARY_MENU";
  static public final String RESOURCE_PERFORMANCE = "RESOURCE_PERFORMANCE";
  static public final String DATASOURCES = "DATASOURCES";
  /**
   * PERFORMANCE_TOP_SERVLETS_MENU and PERFORMANCE_TOP_JSPS_MENU differ in a single word, and
   * swapping them at a call site would fetch the other entry with no compile error.
   */
  static public final String PERFORMANCE_TOP_SERVLETS_MENU = "PERFORMANCE_TOP_SERVLETS_MENU";
  static public final String PERFORMANCE_TOP_JSPS_MENU = "PERFORMANCE_TOP_JSPS_MENU";  
  static public final String APPLICATIONS_MENU = "APPLICATIONS_MENU";
  static public final String WEB_SERVICES_MENU = "WEB_SERVICES_MENU";
  static public final String CLUSTER_APP_MENU = "CLUSTER_APP_MENU";
  static public final String SERVER_PERFORMANCE = "SERVER_PERFORMANCE";
  static public final String DOMAIN_APP_MENU = "DOMAIN_APP_MENU";
  
  
  /**
   * This unlabelled run keeps the same rule, value equal to name, and its keys are independent of
   * the menu keys above even where the words overlap, as with COMPONENTS_MENU and COMPONENTS.
   */
  static public final String INSTALLATION_TYPE             = "INSTALLATION_TYPE";
  static public final String COMP_NAME                     = "COMP_NAME";
  static public final String COMP_TYPE                     = "COMP_TYPE";
  static public final String COMP_STATUS                   = "COMP_STATUS";
  /**
   * The literal repeats the full field name with nothing abbreviated, so the catalog entry must
   * use this whole spelling.
   */
  static public final String APPSERVER_HOME_PAGE_CHART_TITLE = "APPSERVER_HOME_PAGE_CHART_TITLE";
  static public final String APPSERVER_RESOURCE_CENTER = "APPSERVER_RESOURCE_CENTER";
  static public final String FARM_MENU = "FARM_MENU";
  static public final String CONFIGURE_ROUTING = "CONFIGURE_ROUTING";
  static public final String CREATE_REMOVE_COMPS = "CREATE_REMOVE_COMPS";
  static public final String METADATA_REPOS  = "METADATA_REPOS";
  static public final String SCHEDULING_SERVICE  = "SCHEDULING_SERVICE";
  
  static public final String COMPONENTS_MENU = "COMPONENTS_MENU";
  static public final String RESOURCES_MENU = "RESOURCES_MENU";
  static public final String APPLICATION_DEPLOYMENTS = "APPLICATION_DEPLOYMENTS";
  static public final String FUSION_MIDDLEWARE = "FUSION_MIDDLEWARE";
  static public final String FARM_RESOURCE_CENTER = "FARM_RESOURCE_CENTER";
  
  /**
   * HOST here and NRD_HOST in the configuration group are distinct strings, because the prefix is
   * part of the key.
   */
  static public final String HOST = "HOST";
  static public final String TARGETS_NOT_MONITORED = "TARGETS_NOT_MONITORED";
  static public final String NO_INSTANCES = "NO_INSTANCES";
  static public final String VERSION = "VERSION";
  static public final String MEMORY_USAGE = "MEMORY_USAGE";
  static public final String OC4J_INSTANCE = "OC4J_INSTANCE";
  /**
   * PROC_TIME, SERVLET_JSP_PROC_TIME, SERVLETS_JSPS_PROC and AVG_PROC_TIME share words but are
   * four keys. The singular SERVLET_JSP and plural SERVLETS_JSPS spellings are not
   * interchangeable, and SERVLETS_JSPS further down is a fifth key.
   */
  static public final String PROC_TIME = "PROC_TIME";
  static public final String SERVLET_JSP_PROC_TIME = "SERVLET_JSP_PROC_TIME";
  static public final String SERVLETS_JSPS_PROC = "SERVLETS_JSPS_PROC";
  static public final String AVG_PROC_TIME = "AVG_PROC_TIME";
  
  /**
   * The three keys here follow the same three-way split as the processing-time keys above: a
   * total, a count, and an average.
   */
  static public final String EJB_EXEC_TIME = "EJB_EXEC_TIME";
  static public final String EJB_METHODS_EXECUTED = "EJB_METHODS_EXECUTED";
  static public final String AVG_EJB_EXEC_TIME = "AVG_EJB_EXEC_TIME";
  
  /* configuration/configure pages */
  
  static public final String NRD_CONFIG_HEADER = "NRD_CONFIG_HEADER";
  /**
   * Every key in this configuration block carries the NRD_ or RAC text inside its value, so none
   * collides with the similarly worded general keys elsewhere in the class.
   */
  static public final String NRD_CONFIG_INFO = "NRD_CONFIG_INFO";
  static public final String NRD_RAC_HEADER = "NRD_RAC_HEADER";
  static public final String NRD_SECURITY = "NRD_SECURITY";
  static public final String NRD_HOST = "NRD_HOST";
  static public final String NRD_ONS_PORT = "NRD_ONS_PORT";
  
  /**
   * Word order is part of the key: these put ERROR first, while NRD_ADD_ERROR and NRD_OP_ERROR put
   * it last, and each form must be matched exactly.
   */
  static public final String ERROR_DELETE = "ERROR_DELETE";
  static public final String ERROR_NRD_TOPO_QUERY = "ERROR_NRD_TOPO_QUERY";
  
  static public final String CREATE_NRD = "CREATE_NRD";
  static public final String CREATE_NRD_INFO = "CREATE_NRD_INFO";
  /**
   * DELETE_RAC, DELETE_NRD and DELETE_SELECTED_NRD are three separate entries, none of which falls
   * back to another.
   */
  static public final String DELETE_RAC = "DELETE_RAC";
  static public final String DELETE_NRD = "DELETE_NRD";
  static public final String DELETE_SELECTED_NRD = "DELETE_SELECTED_NRD";
  static public final String EDIT_RAC_NODES = "EDIT_RAC_NODES";
  static public final String ADD_RAC_NODE = "ADD_RAC_NODE";
  /**
   * ADD_RAC_NODE and ADD_DEL_RAC_NODES are different keys, the second with a plural ending, so
   * neither can stand in for the other.
   */
  static public final String ADD_DEL_RAC_NODES = "ADD_DEL_RAC_NODES";
  static public final String NRD_INSTANCE_INFO = "NRD_INSTANCE_INFO"; 
  static public final String NRD_SHARED_RAC = "NRD_SHARED_RAC";
  static public final String NRD_DEAMON_HEADER = "NRD_DEAMON_HEADER";
  static public final String APPLY_NRD_RAC_TITLE = "APPLY_NRD_RAC_TITLE";
  static public final String CONFIRM_NRD_RAC_CHANGES = "CONFIRM_NRD_RAC_CHANGES";
  
  /**
   * These two end in _MENU yet are declared with the configuration keys rather than the menu
   * block; where they sit in the file has no effect on their values.
   */
  static public final String ONS_CONFIG_MENU = "ONS_CONFIG_MENU";
  static public final String NRD_CONFIG_MENU = "NRD_CONFIG_MENU";
  
  static public final String NRD_DUP_NAME = "NRD_DUP_NAME";
  static public final String NRD_ADD_ERROR = "NRD_ADD_ERROR";
  static public final String NRD_OP_ERROR = "NRD_OP_ERROR";
  /**
   * NRD_PORT and NRD_ONS_PORT above are separate keys even though one name contains the other.
   */
  static public final String NRD_PORT = "NRD_PORT";
  
  static public final String NRD_NAME_REQUIRED = "NRD_NAME_REQUIRED";
  static public final String NRD_PCS_ERROR = "NRD_PCS_ERROR";
  
  /**
   * The FILE pair and the DB pair each differ by one letter, REPO versus REPOS, giving four keys
   * in all. Making any two of them equal would have both fields fetch a single entry.
   */
  static public final String MDS_FILE_REPO_TYPE = "MDS_FILE_REPO_TYPE";
  static public final String MDS_FILE_REPOS_TYPE = "MDS_FILE_REPOS_TYPE";
  static public final String MDS_DB_REPO_TYPE = "MDS_DB_REPO_TYPE";
  static public final String MDS_DB_REPOS_TYPE = "MDS_DB_REPOS_TYPE";
  
  /************************ Weblogic specific messages  ************************/
  static public final String DOMAIN_MENU = "DOMAIN_MENU";
  /**
   * DOMAIN_MENU has no platform prefix, unlike the two keys after it and the per-platform groups
   * below, but it is still a different string from GLASSFISH_DOMAIN_MENU and JBOSS_DOMAIN_MENU.
   */
  static public final String WLS_SERVER_MENU = "WLS_SERVER_MENU";
  static public final String WLS_CLUSTER_MENU = "WLS_CLUSTER_MENU";
  
  /**
   * Each per-platform group from here down repeats the pattern PREFIX_LEVEL_MENU with its own
   * prefix, so the same level on two platforms maps to two catalog entries.
   */
  static public final String WEBSPHERE_CELL_MENU = "WEBSPHERE_CELL_MENU";
  static public final String WEBSPHERE_SERVER_MENU = "WEBSPHERE_SERVER_MENU";
  static public final String WEBSPHERE_CLUSTER_MENU = "WEBSPHERE_CLUSTER_MENU";
  
  static public final String GLASSFISH_DOMAIN_MENU = "GLASSFISH_DOMAIN_MENU";
  static public final String GLASSFISH_CLUSTER_MENU = "GLASSFISH_CLUSTER_MENU";
  static public final String GLASSFISH_SERVER_MENU = "GLASSFISH_SERVER_MENU";
    
  /**
   * The three pie-chart keys share the _PIE_CHART_SUMMARY ending and differ only in the leading
   * word.
   */
  static public final String SERVER_PIE_CHART_SUMMARY = "SERVER_PIE_CHART_SUMMARY";
  static public final String DEPLOYMENT_PIE_CHART_SUMMARY = "DEPLOYMENT_PIE_CHART_SUMMARY";
  static public final String FMW_PIE_CHART_SUMMARY = "FMW_PIE_CHART_SUMMARY";
  
  static public final String WMQ_CLUSTER_MENU = "WMQ_CLUSTER_MENU";
  static public final String WMQ_SERVER_MENU = "WMQ_SERVER_MENU";
  
  /**
   * This group has four keys, one more than the other platform groups, because of the extra
   * PARTITION level.
   */
  static public final String JBOSS_DOMAIN_MENU = "JBOSS_DOMAIN_MENU";
  static public final String JBOSS_SERVER_MENU = "JBOSS_SERVER_MENU";
  static public final String JBOSS_CLUSTER_MENU = "JBOSS_CLUSTER_MENU";
  static public final String JBOSS_PARTITION_MENU = "JBOSS_PARTITION_MENU";
   
  /**
   * HOMOGENEOUS holds "OBSOLETE", not its own name. Every field with that value names the same
   * key, so a lookup through any of them returns one shared entry. Identical constant literals are
   * also the same interned String object, so neither equals nor == can tell these fields apart,
   * and two of them cannot serve as separate case labels in one switch.
   */
  static public final String HOMOGENEOUS                  = "OBSOLETE";
  /**
   * WEBLOGIC_DOMAIN and DISABLED_TARGET_TYPES are live keys, with value equal to name, even though
   * they sit among fields valued OBSOLETE.
   */
  static public final String WEBLOGIC_DOMAIN              = "WEBLOGIC_DOMAIN";
  static public final String DISABLED_TARGET_TYPES        = "DISABLED_TARGET_TYPES";
  /**
   * From here through VARIOUS every field holds OBSOLETE. Deleting one would still stop any class
   * that names it from compiling, even though it adds no key of its own.
   */
  static public final String ORACLE_INSTANCE              = "OBSOLETE";
  static public final String GROUPS                       = "OBSOLETE";
  static public final String NO_GROUPS                    = "OBSOLETE";
  static public final String MEMBER_TYPE                  = "OBSOLETE";
  static public final String SYNCHRONIZED                 = "OBSOLETE";
  static public final String VARIOUS                      = "OBSOLETE";

  /**
   * INSTANCES is valued OBSOLETE while NO_INSTANCES earlier holds its own name, so the two do not
   * form a matching pair of live keys.
   */
  static public final String INSTANCES                    = "OBSOLETE";

  static public final String APPLICATION_URL              = "OBSOLETE";

  /**
   * Although its name starts like the live APPLICATION_DEPLOYMENTS, this field holds OBSOLETE, so
   * a lookup through it never reaches the APPLICATION_DEPLOYMENTS entry.
   */
  static public final String APPLICATION_DEPLOYMENTS_STATUS = "OBSOLETE";

  /**
   * Here too the name extends a live key, FUSION_MIDDLEWARE, but the value is the shared OBSOLETE
   * string.
   */
  static public final String FUSION_MIDDLEWARE_STATUS     = "OBSOLETE";
  
  /**
   * The singular and plural forms, SERVER/SERVERS and CLUSTER/CLUSTERS, are separate keys.
   */
  static public final String SERVER         = "SERVER";
  static public final String SERVERS        = "SERVERS";  
  static public final String NO_SERVERS     = "NO_SERVERS";
  /**
   * SEARCH_NO_SERVERS and NO_SERVERS are independent, and the same holds for SEARCH_NO_CLUSTERS
   * and SEARCH_NO_DEPLOYMENTS against their NO_ forms.
   */
  static public final String SEARCH_NO_SERVERS = "SEARCH_NO_SERVERS";
  static public final String LISTEN_PORT    = "LISTEN_PORT";
  /**
   * The three tip keys differ by their suffix (none, _SSL, _BOTH), so a caller selects a variant
   * by choosing the field, not by changing any argument.
   */
  static public final String LISTEN_PORT_TIP = "LISTEN_PORT_TIP";
  static public final String LISTEN_PORT_TIP_SSL = "LISTEN_PORT_TIP_SSL";
  static public final String LISTEN_PORT_TIP_BOTH = "LISTEN_PORT_TIP_BOTH";
  static public final String CLUSTERS       = "CLUSTERS";
  static public final String CLUSTER        = "CLUSTER";
  static public final String NO_CLUSTERS    = "NO_CLUSTERS";
  static public final String SEARCH_NO_CLUSTERS = "SEARCH_NO_CLUSTERS";
  static public final String NUM_SERVERS    = "NUM_SERVERS";
  static public final String CLUSTER_ADDR   = "CLUSTER_ADDR";
  static public final String MESSAGING_MODE = "MESSAGING_MODE";
  /**
   * LOAD_ALGORITHM and REPLICATION_TYPE are label keys. The option keys further down, such as
   * ROUND_ROBIN and REP_TYPE_NONE, are separate strings declared on their own.
   */
  static public final String LOAD_ALGORITHM = "LOAD_ALGORITHM";
  static public final String REPLICATION_TYPE = "REPLICATION_TYPE";
  static public final String CONFIG_MANAGE  = "CONFIG_MANAGE";
  
  static public final String DEPLOYMENTS    = "DEPLOYMENTS";
  static public final String NO_DEPLOYMENTS = "NO_DEPLOYMENTS";
  static public final String SEARCH_NO_DEPLOYMENTS = "SEARCH_NO_DEPLOYMENTS";
  static public final String TARGET         = "TARGET";
  
  static public final String DOMAIN_RESOURCE_CENTER  = "DOMAIN_RESOURCE_CENTER";
  static public final String ADMIN_SERVER       = "ADMIN_SERVER";
  static public final String ADMIN_SERVER_HOST  = "ADMIN_SERVER_HOST";
  static public final String ADMIN_SERVER_LISTEN_PORT  = "ADMIN_SERVER_LISTEN_PORT";
  /**
   * The SSL and plain port keys differ only by the inserted SSL_, and the code does not tie either
   * one to the other.
   */
  static public final String ADMIN_SERVER_SSL_LISTEN_PORT  = "ADMIN_SERVER_SSL_LISTEN_PORT";
  /**
   * The base key plus _REPOS_MODE variant seen here is repeated for MOST_REQUESTED,
   * SERVER_CONFIG_TEXT and CLUSTER_CONFIG_TEXT, and every variant is its own entry.
   */
  static public final String DOMAIN_CONFIG_TEXT  = "DOMAIN_CONFIG_TEXT";
  static public final String DOMAIN_CONFIG_TEXT_REPOS_MODE = "DOMAIN_CONFIG_TEXT_REPOS_MODE";
  
  
  /**
   * Three base keys are followed by the same three with _AFFINITY appended, making six distinct
   * values; for example ROUND_ROBIN and ROUND_ROBIN_AFFINITY fetch different entries.
   */
  static public final String ROUND_ROBIN             = "ROUND_ROBIN";
  static public final String WEIGHT_BASED            = "WEIGHT_BASED";
  static public final String RANDOM                  = "RANDOM";
  static public final String ROUND_ROBIN_AFFINITY    = "ROUND_ROBIN_AFFINITY";
  static public final String WEIGHT_BASED_AFFINITY   = "WEIGHT_BASED_AFFINITY";
  static public final String RANDOM_AFFINITY         = "RANDOM_AFFINITY";
  /**
   * The three REP_TYPE_ keys share their prefix but name separate entries.
   */
  static public final String REP_TYPE_NONE           = "REP_TYPE_NONE";
  static public final String REP_TYPE_WAN            = "REP_TYPE_WAN";
  static public final String REP_TYPE_MAN            = "REP_TYPE_MAN";
  
  /**
   * MULTICAST and UNICAST are plain upper-case keys that follow the same rule as the rest of the
   * class.
   */
  static public final String MULTICAST               = "MULTICAST";
  static public final String UNICAST                 = "UNICAST";
  
  // 'Managed Beans' status tooltips, shared by various domain JSP's (WLS)
  static public final String MB_DATABASE     = "MB_Database";     // mb source is database
  /**
   * This field and the one above are the only ones whose value is neither the field name nor
   * OBSOLETE. The key is mixed case, so MB_CONSENSUS holds MB_Consensus, and a catalog entry
   * written with the upper-case field name would be a different string.
   */
  static public final String MB_CONSENSUS    = "MB_Consensus";    // mb source is consensus lease
  
  
  /******* shared by several domain 'homepage' jsp's */
  
  static public final String APPLY_JRF_TEMPLATE = "APPLY_JRF_TEMPLATE";
  /**
   * The APPLY_JRF_ keys form a two-by-three set: server or cluster, crossed with success, success
   * with _NOAUTOCOMMIT, or error. That gives six keys, each needing its own entry.
   */
  static public final String APPLY_JRF_SERVER_SUCCESS = "APPLY_JRF_SERVER_SUCCESS";
  static public final String APPLY_JRF_CLUSTER_SUCCESS = "APPLY_JRF_CLUSTER_SUCCESS";
  static public final String APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT = "APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT";
  static public final String APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT = "APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT";
  static public final String APPLY_JRF_SERVER_ERROR = "APPLY_JRF_SERVER_ERROR";
  static public final String APPLY_JRF_CLUSTER_ERROR = "APPLY_JRF_CLUSTER_ERROR";
  /**
   * Cluster and server each have a plain NO_JRF key and a _NO_BUTTON variant. Their _REPOS_MODE
   * and _TEMPLATE relatives near the end of the class hold OBSOLETE.
   */
  static public final String CLUSTER_HOME_NO_JRF = "CLUSTER_HOME_NO_JRF";
  static public final String CLUSTER_HOME_NO_JRF_NO_BUTTON = "CLUSTER_HOME_NO_JRF_NO_BUTTON";
  static public final String SERVER_HOME_NO_JRF = "SERVER_HOME_NO_JRF";
  static public final String SERVER_HOME_NO_JRF_NO_BUTTON = "SERVER_HOME_NO_JRF_NO_BUTTON";
  
  /**
   * ADMINSERVER is written as one word inside these values, unlike ADMIN_SERVER in the domain keys
   * above, and the catalog must follow each spelling exactly.
   */
  static public final String CLUSTER_HOME_ADMINSERVER_DOWN = "CLUSTER_HOME_ADMINSERVER_DOWN";
  static public final String CLUSTER_APP_HOME_ADMINSERVER_DOWN = "CLUSTER_APP_HOME_ADMINSERVER_DOWN";
  /**
   * INCIDENTS_LBL and the later INCIDENTS are two different keys.
   */
  static public final String INCIDENTS_LBL = "INCIDENTS_LBL";
  
  static public final String NO_APPLY_JRF_WHEN_DOMAIN_LOCKED = "NO_APPLY_JRF_WHEN_DOMAIN_LOCKED";
  
  /******* shared by several 'metric category' jsp's */
  
  static public final String SUMMARY = "SUMMARY";
  static public final String TOOLS = "TOOLS";
  static public final String SERVLETS_JSPS = "SERVLETS_JSPS";
  static public final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS"; 
  /**
   * REQ_PROC_TIME, REQ_PER_MIN and the later REQ_PROC_PER_MIN share words but are three separate
   * keys.
   */
  static public final String REQ_PROC_TIME =  "REQ_PROC_TIME"; 
  static public final String REQ_PER_MIN = "REQ_PER_MIN";
  static public final String JDBC_JTA_USAGE = "JDBC_JTA_USAGE";
  static public final String OPEN_JDBC_CONN = "OPEN_JDBC_CONN";
  static public final String JDBC_CONN_CREATED_RATE = "JDBC_CONN_CREATED_RATE";
  static public final String ACTIVE_TRANSACTIONS = "ACTIVE_TRANSACTIONS"; 
  /**
   * TRANS_TIME_RATE holds the shared OBSOLETE value, while its neighbours TRANS_COMMIT_RATE and
   * TRANS_ROLL_RATE are live.
   */
  static public final String TRANS_TIME_RATE = "OBSOLETE";
  static public final String TRANS_COMMIT_RATE = "TRANS_COMMIT_RATE";
  static public final String TRANS_ROLL_RATE = "TRANS_ROLL_RATE";
  static public final String EJBS = "EJBS";
  static public final String BEANS_IN_USE = "BEANS_IN_USE";
  static public final String BEAN_ACCESS_RATE = "BEAN_ACCESS_RATE";
  static public final String BEAN_ACCESS_SUCS = "BEAN_ACCESS_SUCS";
  static public final String BEAN_COMMIT_RATE = "BEAN_COMMIT_RATE";
  static public final String BEAN_ROLL_RATE = "BEAN_ROLL_RATE";
  static public final String BEAN_TIMEOUT_RATE = "BEAN_TIMEOUT_RATE";
  /**
   * BEAN_COMMITS and BEAN_COMMIT_RATE above are distinct; one name being contained in the other
   * does not link the keys.
   */
  static public final String BEAN_COMMITS = "BEAN_COMMITS";
  static public final String JMS = "JMS";
  static public final String JMS_SERVERS = "JMS_SERVERS";
  static public final String PENDING_MESSAGES = "PENDING_MESSAGES";
  static public final String CURRENT_MESSAGES = "CURRENT_MESSAGES";
  
  /**
   * WORK_MANAGER is separate from PERF_WORK_MANAGER_SECTION further down, and the same holds for
   * STUCK_THREADS_COUNT against the REC_ keys.
   */
  static public final String WORK_MANAGER = "WORK_MANAGER"; 
  static public final String REQ_PROC_PER_MIN = "REQ_PROC_PER_MIN"; 
  static public final String REQ_PENDING = "REQ_PENDING"; 
  static public final String STUCK_THREADS_COUNT = "STUCK_THREADS_COUNT";
  
  
  /****** shared by several server jsp's */
  static public final String STATE = "STATE"; 
  static public final String HEALTH = "HEALTH"; 
  static public final String SERVER_TYPE = "SERVER_TYPE"; 
  /**
   * The two SERVER_TYPE_ variants and plain SERVER_TYPE are three keys, none of them derived from
   * another.
   */
  static public final String SERVER_TYPE_CONFIGURED = "SERVER_TYPE_CONFIGURED"; 
  static public final String SERVER_TYPE_DYNAMIC = "SERVER_TYPE_DYNAMIC"; 
  static public final String MANAGED_SERVER = "MANAGED_SERVER"; 
  static public final String CPU_USAGE = "CPU_USAGE"; 
  static public final String HEAP_USAGE = "HEAP_USAGE"; 
  /**
   * HEAP_USAGE and HEAP_USAGE_PERCENTAGE are separate entries.
   */
  static public final String HEAP_USAGE_PERCENTAGE = "HEAP_USAGE_PERCENTAGE"; 
  static public final String JDK_VENDOR = "JDK_VENDOR"; 
  static public final String JDK_VERSION = "JDK_VERSION"; 
  /**
   * This chart title is independent of APPSERVER_HOME_PAGE_CHART_TITLE near the top of the class.
   */
  static public final String SERVER_HOME_CHART_TITLE = "SERVER_HOME_CHART_TITLE";
  
  static public final String MOST_REQUESTED = "MOST_REQUESTED";
  /**
   * MOST_REQUESTED_REGION_TITLE and MOST_REQUESTED_REGION_DESC further down are yet more keys
   * separate from this pair.
   */
  static public final String MOST_REQUESTED_REPOS_MODE = "MOST_REQUESTED_REPOS_MODE";
  
  static public final String SERVER_CONFIG_TEXT  = "SERVER_CONFIG_TEXT";
  static public final String SERVER_CONFIG_TEXT_REPOS_MODE = "SERVER_CONFIG_TEXT_REPOS_MODE";
  
  /**
   * The two CAMM_ keys share their prefix and differ only in the ending.
   */
  static public final String CAMM_COLUMN_TITLE = "CAMM_COLUMN_TITLE";
  static public final String CAMM_LINK_TIP = "CAMM_LINK_TIP";
  
  static public final String PATCHES_APPLIED = "PATCHES_APPLIED"; 
  
  /****** shared by several cluster jsp's */
  
  static public final String CLUSTER_BROADCAST_CHANNEL = "CLUSTER_BROADCAST_CHANNEL";
  static public final String CLUSTER_CONFIG_TEXT  = "CLUSTER_CONFIG_TEXT";
  static public final String CLUSTER_CONFIG_TEXT_REPOS_MODE = "CLUSTER_CONFIG_TEXT_REPOS_MODE";
   
  /******* WEBSPHERE ***************/
  static public final String RESOURCE_USAGE = "RESOURCE_USAGE";
  static public final String SETTINGS = "SETTINGS";
  /**
   * The four port keys differ only in the word after the platform prefix.
   */
  static public final String WEBSPHERE_SOAP_PORT = "WEBSPHERE_SOAP_PORT";
  static public final String WEBSPHERE_ADMIN_PORT = "WEBSPHERE_ADMIN_PORT";
  static public final String WEBSPHERE_ADMIN_SECURE_PORT = "WEBSPHERE_ADMIN_SECURE_PORT";
  static public final String WEBSPHERE_BOOTSTRAP_PORT = "WEBSPHERE_BOOTSTRAP_PORT";
  static public final String WEBSPHERE_DEPLOYMENT_MODE = "WEBSPHERE_DEPLOYMENT_MODE";
  static public final String WEBSPHERE_CELL_NAME = "WEBSPHERE_CELL_NAME";
  static public final String WEBSPHERE_NODE_NAME = "WEBSPHERE_NODE_NAME";
  static public final String WEBSPHERE_HOME = "WEBSPHERE_HOME";
  /**
   * These per-level config text keys carry a platform prefix, so they never resolve to the
   * unprefixed CLUSTER_CONFIG_TEXT or SERVER_CONFIG_TEXT entries.
   */
  static public final String WEBSPHERE_CELL_CONFIG_TEXT = "WEBSPHERE_CELL_CONFIG_TEXT";
  static public final String WEBSPHERE_CLUSTER_CONFIG_TEXT = "WEBSPHERE_CLUSTER_CONFIG_TEXT";
  static public final String WEBSPHERE_SERVER_CONFIG_TEXT = "WEBSPHERE_SERVER_CONFIG_TEXT";
  
  //diagnostic section titles (multiple platforms)
  static public final String TARGETS_NO_MON_CONFIG = "TARGETS_NO_MON_CONFIG";
  static public final String TARGETS_NO_MON_CREDS = "TARGETS_NO_MON_CREDS"; 
  /**
   * TARGET_COUNT is valued OBSOLETE, unlike the two live TARGETS_ keys just above it.
   */
  static public final String TARGET_COUNT = "OBSOLETE";
  
  /**
   * Each section key follows the PERF_..._SECTION pattern and holds its own name. A few fields
   * with the same pattern near the end of the class hold OBSOLETE instead.
   */
  static public final String PERF_GENERAL_SECTION = "PERF_GENERAL_SECTION"; 
  static public final String PERF_MEMORY_SECTION = "PERF_MEMORY_SECTION";
  static public final String PERF_THREADS_SECTION = "PERF_THREADS_SECTION";
  static public final String PERF_DATASOURCES_SECTION = "PERF_DATASOURCES_SECTION";
  static public final String PERF_DEPLOYMENTS_SECTION = "PERF_DEPLOYMENTS_SECTION"; 
  static public final String PERF_MODULES_SECTION = "PERF_MODULES_SECTION"; 
  static public final String PERF_OTHER_TARGETS_SECTION = "PERF_OTHER_TARGETS_SECTION"; 
  static public final String PERF_WORK_MANAGER_SECTION = "PERF_WORK_MANAGER_SECTION";
   
  // FMW perf sections
  static public final String PERF_EJB_SECTION = "PERF_EJB_SECTION"; 
  static public final String PERF_JTA_SECTION = "PERF_JTA_SECTION"; 
  static public final String PERF_JMS_SECTION = "PERF_JMS_SECTION";
  static public final String PERF_ADF_SECTION = "PERF_ADF_SECTION";
  static public final String PERF_SOA_SECTION = "PERF_SOA_SECTION";
  static public final String PERF_WEB_SERVICES_SECTION = "PERF_WEB_SERVICES_SECTION";
  static public final String PERF_WEBCENTER_SECTION = "PERF_WEBCENTER_SECTION"; 
  
  //FMW homepage sections
  static public final String FARM_SUMMARY_REGION_TITLE = "FARM_SUMMARY_REGION_TITLE";
  /**
   * The region keys from here on come in TITLE/DESC pairs, five pairs in all, and each half is its
   * own catalog entry.
   */
  static public final String FARM_SUMMARY_REGION_DESC = "FARM_SUMMARY_REGION_DESC";
  
  static public final String FUSION_MIDDLEWARE_REGION_TITLE = "FUSION_MIDDLEWARE_REGION_TITLE"; 
  static public final String FUSION_MIDDLEWARE_REGION_DESC = "FUSION_MIDDLEWARE_REGION_DESC";
  
  static public final String MOST_REQUESTED_REGION_TITLE = "MOST_REQUESTED_REGION_TITLE";
  static public final String MOST_REQUESTED_REGION_DESC = "MOST_REQUESTED_REGION_DESC";
  
  static public final String DEPLOYMENT_SUMMARY_REGION_TITLE = "DEPLOYMENT_SUMMARY_REGION_TITLE";
  static public final String DEPLOYMENT_SUMMARY_REGION_DESC = "DEPLOYMENT_SUMMARY_REGION_DESC";
  
  static public final String DEPLOYMENTS_REGION_TITLE = "DEPLOYMENTS_REGION_TITLE";
  static public final String DEPLOYMENTS_REGION_DESC = "DEPLOYMENTS_REGION_DESC";
  
  static public final String METRIC_DISABLED = "METRIC_DISABLED";
  
  /**
   * METRIC_DISABLED and METRIC_DISABLED_TOOLTIP are two keys; the tooltip text is not built from
   * the first one.
   */
  static public final String METRIC_DISABLED_TOOLTIP = "METRIC_DISABLED_TOOLTIP";
  
  //getting started page for fmw
  static public final String GH_FMW_HEADER = "GH_FMW_HEADER";
  /**
   * The GH_FMW_ keys number eight. IMAGE_TOOLTIP and SMALL_IMAGE_TOOLTIP differ, and so do
   * SHORT_IMG and LARGE_IMG.
   */
  static public final String GH_FMW_SUM_TEXT = "GH_FMW_SUM_TEXT";
  static public final String GH_FMW_BEST_FOR_TEXT = "GH_FMW_BEST_FOR_TEXT";
  static public final String GH_FMW_IMAGE_TOOLTIP = "GH_FMW_IMAGE_TOOLTIP"; 
  static public final String GH_FMW_SMALL_IMAGE_TOOLTIP = "GH_FMW_SMALL_IMAGE_TOOLTIP";
  static public final String GH_FMW_PREV_DLG_TITLE = "GH_FMW_PREV_DLG_TITLE"; 
  static public final String GH_FMW_SHORT_IMG = "GH_FMW_SHORT_IMG";
  static public final String GH_FMW_LARGE_IMG = "GH_FMW_LARGE_IMG";

  // Icon tooltips
  static public final String APP_DEPLOYMENT = "APP_DEPLOYMENT"; 

  
  // recommendation labels
  static public final String REC_WLS_ACTIVE_SESSIONS_ID = "REC_WLS_ACTIVE_SESSIONS_ID";
  /**
   * The REC_ keys form two sets of three metrics under different prefixes. Their order is not the
   * same in the two sets, so match by name rather than by position.
   */
  static public final String REC_WLS_STUCK_THREADS_ID = "REC_WLS_STUCK_THREADS_ID"; 
  static public final String REC_WLS_REQ_PROCESS_TIME_ID = "REC_WLS_REQ_PROCESS_TIME_ID"; 
  static public final String REC_J2EE_APP_ACTIVE_SESSIONS_ID = "REC_J2EE_APP_ACTIVE_SESSIONS_ID";
  static public final String REC_J2EE_APP_REQ_PROCESS_TIME_ID = "REC_J2EE_APP_REQ_PROCESS_TIME_ID";
  static public final String REC_J2EE_APP_STUCK_THREADS_ID = "REC_J2EE_APP_STUCK_THREADS_ID";
  
  // incidents
  static public final String INCIDENTS = "INCIDENTS";
  
  // Jrf Level label
  static public final String JRF_LABEL = "JRF_LABEL"; 
  
  // JRF restricted/not
  static public final String NONE_JRF = "NONE_JRF";
  /**
   * NONE_JRF, RESTRICTED_JRF and FULL_JRF are three separate keys, distinct from JRF_LABEL.
   */
  static public final String RESTRICTED_JRF = "RESTRICTED_JRF";
  static public final String FULL_JRF = "FULL_JRF";
   
  // Server states (obsolete)
  static public final String SRVR_SHUTDOWN                = "OBSOLETE";
  /**
   * With the field above, the SRVR_ fields down to SRVR_FORCE_SHUTTING_DOWN, nineteen in all, each
   * hold OBSOLETE, so any server state looked up through them returns the same shared entry.
   */
  static public final String SRVR_STARTING                = "OBSOLETE";
  static public final String SRVR_RUNNING                 = "OBSOLETE";
  static public final String SRVR_STANDBY                 = "OBSOLETE";
  static public final String SRVR_SUSPENDING              = "OBSOLETE";
  static public final String SRVR_FORCE_SUSPENDING        = "OBSOLETE";
  static public final String SRVR_RESUMING                = "OBSOLETE";
  static public final String SRVR_SHUTTING_DOWN           = "OBSOLETE";
  static public final String SRVR_FAILED                  = "OBSOLETE";
  static public final String SRVR_UNKNOWN                 = "OBSOLETE";
  static public final String SRVR_SHUTDOWN_PENDING        = "OBSOLETE";
  static public final String SRVR_SHUTDOWN_IN_PROCESS     = "OBSOLETE";
  static public final String SRVR_FAILED_RESTARTING       = "OBSOLETE";
  static public final String SRVR_ACTIVATE_LATER          = "OBSOLETE";
  static public final String SRVR_FAILED_NOT_RESTARTABLE  = "OBSOLETE";
  static public final String SRVR_FAILED_MIGRATABLE       = "OBSOLETE";
  static public final String SRVR_DISCOVERED              = "OBSOLETE";
  static public final String SRVR_ADMIN                   = "OBSOLETE";
  static public final String SRVR_FORCE_SHUTTING_DOWN     = "OBSOLETE";  						   

  // Obsolete "Diagnostics" nouns
  static public final String ALERTS_AND_POLICY_VIOLATIONS = "OBSOLETE";
  /**
   * ALERTS and POLICY_VIOLATIONS hold the shared value as well, along with the combined field just
   * above.
   */
  static public final String ALERTS = "OBSOLETE";
  static public final String POLICY_VIOLATIONS = "OBSOLETE";
   
  // Obsolete "Diagnostics" performance groups
  static public final String PERF_JDBC_SECTION = "OBSOLETE";

  /**
   * Like PERF_JDBC_SECTION above, these three hold OBSOLETE, whereas the PERF_ section keys
   * declared earlier, such as PERF_DATASOURCES_SECTION, are live.
   */
  static public final String DIAGNOSTIC_PERFORMANCE = "OBSOLETE";
  static public final String PERF_HOST_SECTION = "OBSOLETE";
  static public final String PERF_SERVER_SECTION = "OBSOLETE";
  
  // msgid text when domain doesnto have jrf
  static public final String CLUSTER_HOME_NO_JRF_REPOS_MODE = "OBSOLETE";
  /**
   * This differs from the live SERVER_HOME_NO_JRF only by the _REPOS_MODE ending, yet it holds
   * OBSOLETE rather than a key of its own.
   */
  static public final String SERVER_HOME_NO_JRF_REPOS_MODE = "OBSOLETE"; 
  
  /**
   * Both _TEMPLATE fields hold OBSOLETE and are unrelated to the live APPLY_JRF_TEMPLATE key.
   */
  static public final String CLUSTER_HOME_NO_JRF_TEMPLATE = "OBSOLETE";
  static public final String CLUSTER_APP_HOME_NO_JRF_TEMPLATE = "OBSOLETE";

  // msg id for EM12C Navigator MW topology
  public static final String EM12C_NAVI_MW_TOPO_TITLE = "EM12C_NAVI_MW_TOPO_TITLE";
  /**
   * Each of the last four TITLE keys has a SUMMARY partner with the same middle part; both halves
   * hold their own names.
   */
  public static final String EM12C_NAVI_MW_TOPO_SUMMARY = "EM12C_NAVI_MW_TOPO_SUMMARY";
  
  // msg id for EM12C 'Performance' page for 'Oracle CS custom middleware'
  public static final String EM12C_CUSTOM_MW_PERFORM_TITLE = "EM12C_CUSTOM_MW_PERFORM_TITLE";
  /**
   * Title and summary are looked up separately, so both keys need entries.
   */
  public static final String EM12C_CUSTOM_MW_PERFORM_SUMMARY = "EM12C_CUSTOM_MW_PERFORM_SUMMARY";
  
  // msg id for EM12C 'Administration' page for 'Oracle WebLogic Server' admin server
  public static final String EM12C_ADMIN_ORA_WEBLOGIC_SERVER_TITLE = "EM12C_ADMIN_ORA_WEBLOGIC_SERVER_TITLE";
  /**
   * This pair follows the same TITLE/SUMMARY rule as the one above.
   */
  public static final String EM12C_ADMIN_ORA_WEBLOGIC_SERVER_SUMMARY = "EM12C_ADMIN_ORA_WEBLOGIC_SERVER_SUMMARY";
  
  // msg id for EM12C 'Patching' page for 'Oracle WebLogic Domain'
  public static final String EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_TITLE = "EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_TITLE";
  /**
   * This is the last live key; its value equals its name, like the rest of this group.
   */
  public static final String EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_SUMMARY = "EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_SUMMARY";

  /*
   * Constants holder; not meant to be instantiated.
   */
  private AppServerMsgID() {}

}
