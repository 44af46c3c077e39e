/*
 * Defines string keys as public static final String constants and nothing else: no methods, no
 * instance state. The keys are grouped by the comment headings: execution data, leasing, admin and
 * domain details, cluster and managed-server lists, credential references, configuration zones and
 * per-server settings. Each value is the same text as its constant's name, so a key read in a log
 * or map can be traced straight back to its constant.
 */
package oracle.sysman.emas.wsm.model;

/**
 * Simple constants class with string constants
 */
public class WebLogicWsmProcedureDataConstants {
  //Constants for execution data
  public static final String DEFAULT_PLATFORM_ID = "DEFAULT_PLATFORM_ID";
  /**
   * Because these are compile-time constant strings, Java copies their values into every class
   * that references them, so a changed value reaches those classes only after they are recompiled
   * too.
   */
  public static final String DEFAULT_PLATFORM = "DEFAULT_PLATFORM";
  public static final String DOMAIN_TARGET = "DOMAIN_TARGET";
  public static final String WORKING_DIRECTORY = "WORKING_DIRECTORY";
  public static final String SESSION_TIMESTAMP = "SESSION_TIMESTAMP";
  public static final String JOB_STAGE_LOC = "JOB_STAGE_LOC";
  //Following properties are for Database leasing feature
  public static final String LEASING_OPTION = "LEASING_OPTION";
  /**
   * MULTI_DS_NAME and DS_TABLE_NAME name single values, while DATA_SOURCE_LIST carries the _LIST
   * suffix that this class gives to keys whose names describe several entries.
   */
  public static final String MULTI_DS_NAME = "MULTI_DS_NAME";
  public static final String DS_TABLE_NAME = "DS_TABLE_NAME";
  public static final String DATA_SOURCE_LIST = "DATA_SOURCE_LIST";
  
  //Admin details
  public static final String ADMIN_SERVER_LISTEN_ADDRESS = "ADMIN_SERVER_LISTEN_ADDRESS";
  public static final String ADMIN_SERVER_PORT = "ADMIN_SERVER_PORT";
  public static final String ADMIN_SERVER_NM_LISTEN_ADDRESS = "ADMIN_SERVER_NM_LISTEN_ADDRESS";
  public static final String ADMIN_SERVER_NM_LISTEN_PORT = "ADMIN_SERVER_NM_LISTEN_PORT";
  public static final String ADMIN_SERVER_NM_TYPE = "ADMIN_SERVER_NM_TYPE";
  public static final String ADMIN_SERVER_USERNAME = "ADMIN_SERVER_USERNAME";
  /**
   * Only the key label lives here, not a password; the value is the plain text of the constant's
   * name.
   */
  public static final String ADMIN_SERVER_PASSWORD = "ADMIN_SERVER_PASSWORD";  
  //Domain details 
  public static final String NODE_MANAGER_USERNAME = "NODE_MANAGER_USERNAME";
  public static final String NODE_MANAGER_PASSWORD = "NODE_MANAGER_PASSWORD";
  public static final String ADMIN_SERVER_NAME = "ADMIN_SERVER_NAME";
  public static final String ADMIN_HOST = "ADMIN_HOST"; 
  public static final String DOMAIN_HOME = "DOMAIN_HOME"; 
  public static final String DOMAIN_NAME = "DOMAIN_NAME"; 
  public static final String WLS_HOME = "WLS_HOME"; 
  public static final String FMW_HOME = "FMW_HOME";
  //Cluster details
  public static final String MIG_CLUSTER = "MIG_CLUSTER";
  /**
   * From here the MS_ keys ending in _LIST name per-managed-server collections; MS_NM_NET_MASK and
   * MS_NM_NETWORK_INTERFACE are the MS_NM_ keys without that suffix.
   */
  public static final String MS_MIG_MACHINE_MAP_LIST = "MS_MIG_MACHINE_MAP_LIST";
  public static final String MACHINE_LIST = "MACHINE_LIST";
  /**
   * The constant name and its value share the single-d ADRESS spelling; changing one without the
   * other breaks the name-equals-value pattern and alters the key text.
   */
  public static final String MS_LISTEN_ADRESS_LIST = "MS_LISTEN_ADRESS_LIST";
  public static final String MS_NM_LISTEN_PORT_LIST = "MS_NM_LISTEN_PORT_LIST";
  public static final String MS_NM_LISTEN_ADDRESS_LIST = "MS_NM_LISTEN_ADDRESS_LIST";
  
  public static final String MS_NAME_LISTEN_ADD_MAP_LIST = "MS_NAME_LISTEN_ADD_MAP_LIST";
  
  public static final String MS_NM_TYPE_LIST = "MS_NM_TYPE_LIST";
  public static final String MS_NM_NET_MASK = "MS_NM_NET_MASK";
  public static final String MS_NM_NETWORK_INTERFACE = "MS_NM_NETWORK_INTERFACE";
  
  public static final String MS_NM_START_SCRIPT_LOC_LIST = "MS_NM_START_SCRIPT_LOC_LIST"; 
  public static final String MS_NM_PROPS_LOC_LIST = "MS_NM_PROPS_LOC_LIST";
  public static final String MS_HOST_LIST = "MS_HOST_LIST";
  public static final String PREREQ_HOST_LIST = "PREREQ_HOST_LIST";  
  public static final String TOOLKIT_COMP_LOC = "TOOLKIT_COMP_LOC";
  public static final String TOOLKIT_COMP_FILE_NAME = "TOOLKIT_COMP_FILE_NAME";
  /**
   * Credential keys come in pairs, a named credential and a preferred credential type, for
   * managed-server hosts, the admin host and the admin server; the prerequisite hosts have only
   * the named-credential list.
   */
  public static final String MS_HOST_NAMED_CRED_LIST = "MS_HOST_NAMED_CRED_LIST";
  public static final String MS_HOST_PREF_CRED_TYPE = "MS_HOST_PREF_CRED_TYPE";
  public static final String ADMIN_HOST_NAMED_CRED = "ADMIN_HOST_NAMED_CRED";
  public static final String ADMIN_HOST_PREF_CRED_TYPE = "ADMIN_HOST_PREF_CRED_TYPE";
  public static final String ADMIN_SERVER_NAMED_CRED = "ADMIN_SERVER_NAMED_CRED";
  public static final String ADMIN_SERVER_PREF_CRED_TYPE = "ADMIN_SERVER_PREF_CRED_TYPE";
  public static final String PREREQ_HOST_NAMED_CRED_LIST = "PREREQ_HOST_NAMED_CRED_LIST";
  
  /**
   * BREAK_POINT is a separate key from BREAK_POINTS_ZONE below, so the two must not be swapped.
   */
  public static final String BREAK_POINT = "BREAK_POINT";
  
  //Cluster configuration Feature
  public static final String ENABLE_VIP_CONFIG = "ENABLE_VIP_CONFIG";
  /**
   * ENABLE_VIP_CONFIG is the only key under this heading that does not end in _ZONE.
   */
  public static final String MS_MACHINE_CONFIG_ZONE = "MS_MACHINE_CONFIG_ZONE";
  public static final String CLUSTER_DOMAIN_ZONE = "CLUSTER_DOMAIN_ZONE";
  public static final String MS_VIP_CONFIG_ZONE = "MS_VIP_CONFIG_ZONE";
  public static final String WLS_CRED_ZONE = "WLS_CRED_ZONE";
  public static final String ADMIN_HOST_CRED_ZONE = "ADMIN_HOST_CRED_ZONE";
  public static final String MS_HOST_CRED_ZONE = "MS_HOST_CRED_ZONE";
  public static final String ADMIN_NM_DETAILS_ZONE = "ADMIN_NM_DETAILS_ZONE";
  public static final String NM_CONFIG_ZONE = "NM_CONFIG_ZONE";
  public static final String BREAK_POINTS_ZONE = "BREAK_POINTS_ZONE";
  
  public static final String WLS_ADMIN_HOST_LIST = "WLS_ADMIN_HOST_LIST";
  public static final String ADMIN_SERVER_RESTART_REQUIRED = "ADMIN_SERVER_RESTART_REQUIRED";
  /**
   * ADMIN_HOST_CREDS and MS_HOST_CREDS further down are keys distinct from the _NAMED_CRED and
   * _PREF_CRED_TYPE keys above.
   */
  public static final String ADMIN_HOST_CREDS = "ADMIN_HOST_CREDS";
  
  /**
   * The keys from MS_NAME through NM_CONFIG_REQUIRED line up by name with the per-server values
   * that ManagedServerData holds, though this class never refers to that bean.
   */
  public static final String MIG_MANAGED_SERVER_LIST = "MIG_MANAGED_SERVER_LIST";
  public static final String MS_NAME = "MS_NAME";
  public static final String MS_LISTEN_ADDRESS = "MS_LISTEN_ADDRESS";
  public static final String NM_LISTEN_ADDRESS = "NM_LISTEN_ADDRESS";
  public static final String NM_LISTEN_PORT = "NM_LISTEN_PORT";
  public static final String NM_TYPE = "NM_TYPE";
  public static final String NM_START_SCRIPT_LOC = "NM_START_SCRIPT_LOC";
  public static final String NM_PROPS_LOC = "NM_PROPS_LOC";
  public static final String SERVER_CONFIG_REQUIRED = "SERVER_CONFIG_REQUIRED";
  
  public static final String NM_CONFIG_REQUIRED = "NM_CONFIG_REQUIRED";
  
  public static final String MS_HOST_CREDS = "MS_HOST_CREDS";
  
  
  
  
}
