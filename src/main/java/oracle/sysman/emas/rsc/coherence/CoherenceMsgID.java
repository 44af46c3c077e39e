/*
 * Holds the key strings that name each text in the CoherenceMsg resource bundle, so callers refer
 * to a constant instead of typing the key. Each constant's value is spelled exactly like its name.
 * The bundle table uses these same constants as its keys, one row each, so a key resolves only
 * when it has both a constant here and a row there.
 */
package oracle.sysman.emas.rsc.coherence;

/**
 * Every field is a compile-time constant String, so the Java compiler copies its value into each
 * class that reads it. A changed value therefore takes effect only in classes compiled afterwards,
 * and the bundle and its callers must be rebuilt together or their keys stop matching.
 */
public final class CoherenceMsgID
{

   
  /**
   * The bundle matches keys by exact, case-sensitive string equality, so each value must stay
   * unique. Two constants with the same value would make one bundle row silently replace the
   * other.
   */
  public static final String CONFIRMATION                            = "CONFIRMATION";
  public static final String ERROR_POPUP_TITLE                       = "ERROR_POPUP_TITLE";
  public static final String OK                                      = "OK";
  public static final String NOT_SPECIFIED                           = "NOT_SPECIFIED";
  public static final String COHERENCE_CLUSTER_MENU                  = "COHERENCE_CLUSTER_MENU";
  public static final String COHERENCE_CLUSTER_PERF_MENU             = "COHERENCE_CLUSTER_PERF_MENU";
  public static final String PERFORMANCE_MENU                        = "PERFORMANCE_MENU";
  public static final String COHERENCE_NODE_MENU                     = "COHERENCE_NODE_MENU";
  public static final String COHERENCE_CACHE_MENU                    = "COHERENCE_CACHE_MENU";
  public static final String COHERENCE_PARTITION_CACHE_MENU          = "COHERENCE_PARTITION_CACHE_MENU";
  public static final String COHERENCE_NODE_MENU_JVMD_DIAG           = "COHERENCE_NODE_MENU_JVMD_DIAG";
  public static final String COHERENCE_CACHE_DATA_MGMT_CONSOLE       = "COHERENCE_CACHE_DATA_MGMT_CONSOLE";
  public static final String ADD_BTN                                 = "ADD_BTN";
  public static final String DELETE_BTN                              = "DELETE_BTN";
  public static final String INIT_ERROR                              = "INIT_ERROR";
  /**
   * The three DELETE_COHERENCE_* keys name texts that hold a {0} slot for the target name. That
   * slot is filled by MessageFormat, not by a plain getString.
   */
  public static final String DELETE_COHERENCE_CLUSTER                = "DELETE_COHERENCE_CLUSTER";
  public static final String DELETE_COHERENCE_NODE                   = "DELETE_COHERENCE_NODE";
  public static final String DELETE_COHERENCE_CACHE                  = "DELETE_COHERENCE_CACHE";
  public static final String DELETE_COH_TARGET_INST_MSG              = "DELETE_COH_TARGET_INST_MSG";
  public static final String DELETE_COH_NODE_TARGET_INST_MSG         = "DELETE_COH_NODE_TARGET_INST_MSG";
  public static final String DELETE_COH_CACHE_TARGET_INST_MSG        = "DELETE_COH_CACHE_TARGET_INST_MSG";
  public static final String NUMBER_NODES                            = "NUMBER_NODES";
  public static final String NUMBER_CACHES                           = "NUMBER_CACHES";
  public static final String NO_SUCH_TARGET_ERROR                    = "NO_SUCH_TARGET_ERROR";
  public static final String DELETE_TARGET_SUCCEED                   = "DELETE_TARGET_SUCCEED";
  public static final String ERROR_IN_DEL                            = "ERROR_IN_DEL";
  /**
   * NODE_HEALTH, CACHE_HEALTH and CLUSTER_HEALTH are distinct keys, even though the bundle gives
   * all three the same Performance Summary text.
   */
  public static final String NODE_HEALTH                             = "NODE_HEALTH";
  public static final String MEMORY_REPORT                           = "MEMORY_REPORT";
  public static final String CACHE_USAGE                             = "CACHE_USAGE";
  public static final String SERVICE_REPORT                          = "SERVICE_REPORT";
  public static final String CACHE_SIZE                              = "CACHE_SIZE";
  public static final String GC_REPORT                               = "GC_REPORT";
  public static final String QUERY_OPTIMIZATION                      = "QUERY_OPTIMIZATION";
  public static final String SERVICE_REQS_TASKS                      = "SERVICE_REQS_TASKS";
  public static final String SERVICE_PARTITIONS_THREADS              = "SERVICE_PARTITIONS_THREADS";
  public static final String CACHE_HEALTH                            = "CACHE_HEALTH";
  public static final String CLUSTER_HEALTH                          = "CLUSTER_HEALTH";
  public static final String COH_CLUSTER_COMP_TEMP_DESC_ID           = "COH_CLUSTER_COMP_TEMP_DESC_ID";
  public static final String COH_CLUSTER_COMP_TEMP_NAME              = "COH_CLUSTER_COMP_TEMP_NAME";
  public static final String COH_CLUSTER_NODE_COMP_TEMP_DESC_ID      = "COH_CLUSTER_NODE_COMP_TEMP_DESC_ID";
  public static final String COH_CLUSTER_NODE_COMP_TEMP_NAME         = "COH_CLUSTER_NODE_COMP_TEMP_NAME";
  public static final String COH_INCIDENT_MGR                        = "COH_INCIDENT_MGR";
  public static final String INCIDENTS                               = "INCIDENTS";
  public static final String GENERAL                                 = "GENERAL";
  /**
   * NOTES_MENU is the last key. A new key needs a constant here and a matching row at the end of
   * the bundle table, which keeps the two lists in the same order.
   */
  public static final String NOTES_MENU                              = "NOTES_MENU";
 
 }
