/*
 * Defines string identifiers for labels and header texts as public static final constants, with no
 * state or behaviour of its own and no way to create an instance. Callers use a field wherever an
 * identifier is needed, so it is the string value, not the field name, that reaches whatever
 * consumes it. Almost every value is spelled exactly like its field; four cache metrics further
 * down are the exceptions. No two values repeat, so each field identifies exactly one string.
 */
package oracle.sysman.as.coherence.model.rsc;

/**
 * Public but not final, yet no other class can subclass it: a subclass constructor would have to
 * call the private one, and this class declares no nested types that could. Members are read
 * statically, for example CoherenceMsgID.SUMMARY, which evaluates to "SUMMARY".
 */
public class CoherenceMsgID
{
  // this ctor is private to disallow instantiation
  private CoherenceMsgID()
  {
  }

  // labels and header texts
  public static final String SUMMARY                                       = "SUMMARY";
  /**
   * Every initialiser in this class is a string literal, so each field is a compile-time constant.
   * javac copies the literal into every class that reads it, so a changed value only reaches
   * callers once they are recompiled. Reading such a constant also does not trigger initialisation
   * of this class.
   */
  public static final String GENERAL                                       = "GENERAL";
  /**
   * SERVICES_TAB and HOSTS_TAB are separate strings from SERVICES and HOSTS further down. Each
   * pair therefore yields two identifiers that can be given different texts.
   */
  public static final String SERVICES_TAB                                  = "SERVICES_TAB";
  public static final String HOSTS_TAB                                     = "HOSTS_TAB";
  public static final String PERF_AND_USAGE                                = "PERF_AND_USAGE";
  public static final String KEY_INDICATORS                                = "KEY_INDICATORS";
  public static final String CLUSTER                                       = "CLUSTER";
  public static final String NODES                                         = "NODES";
  public static final String CACHE                                         = "CACHE";
  /**
   * SVC_NAME and SERV_NAME (declared further down) are different strings. Text attached to one is
   * not found through the other, even though both names use a shortened form of "service".
   */
  public static final String SVC_NAME                                      = "SVC_NAME";
  public static final String SVC_TYPE                                      = "SVC_TYPE";
  public static final String SVC_STATUS                                    = "SVC_STATUS";
  public static final String SVC_NUM_NODES                                 = "SVC_NUM_NODES";
  /**
   * STORAGE_ENABLED_NODES is distinct from STORAGE_NODES and from the bare STORAGE declared later.
   * Choosing between them changes which identifier a caller passes, not any computed value.
   */
  public static final String STORAGE_ENABLED_NODES                         = "STORAGE_ENABLED_NODES";
  public static final String ENDANGERED_NODES                              = "ENDANGERED_NODES";
  public static final String NUM_CACHES                                    = "NUM_CACHES";
  public static final String ACTIVE_TXNS                                   = "ACTIVE_TXNS";
  /**
   * Identifiers for a per-host view. HOST_CPU_LOAD and the other HOST_ fields further down are
   * separate strings, so changing this group does not affect them.
   */
  public static final String HOST                                          = "HOST";
  public static final String NUM_NODES                                     = "NUM_NODES";
  /**
   * CPU_USED, CPU_PERCENTAGE, CPU_PERCENT and NODE_CPU_PERCENT are four separate identifiers.
   * Whatever text is tied to one of them does not carry over to the others.
   */
  public static final String CPU_USED                                      = "CPU_USED";
  public static final String MEM_USED                                      = "MEM_USED";
  public static final String TOTAL_NODES                                   = "TOTAL_NODES";
  public static final String STORAGE_NODES                                 = "STORAGE_NODES";
  public static final String NON_STORAGE_NODES                             = "NON_STORAGE_NODES";
  public static final String PROXY_NODES                                   = "PROXY_NODES";
  public static final String PROXY_CONNECTIONS                             = "PROXY_CONNECTIONS";
  /**
   * CACHES, TOTAL_CACHES, NAMED_CACHES and CACHES_KEY each hold a different string. A caller must
   * pick the exact field it wants; none of them falls back to another.
   */
  public static final String CACHES                                        = "CACHES";
  public static final String TOTAL_CACHES                                  = "TOTAL_CACHES";
  public static final String TOTAL_PARTITION_CACHES                        = "TOTAL_PARTITION_CACHES";
  public static final String TOTAL_HOT_CACHE_SERVICES                      = "TOTAL_HOT_CACHE_SERVICES";
  public static final String HOT_CACHE_STATISTICS                          = "HOT_CACHE_STATISTICS";
  public static final String CACHE_OPERATION                               = "CACHE_OPERATION";
  /**
   * Short, generic values such as "AVG" and "COUNT" are still unique within this class. Because
   * all fields are constant expressions with no repeated value, any of them can serve as a case
   * label in a switch on a String without a duplicate-label error.
   */
  public static final String AVG                                           = "AVG";
  public static final String MAX                                           = "MAX";
  public static final String MIN                                           = "MIN";
  public static final String COUNT                                         = "COUNT";
  public static final String NAMED_CACHES                                  = "NAMED_CACHES";
  public static final String HOT_CACHE_DETAILS                             = "HOT_CACHE_DETAILS";
  public static final String PER_CACHE_STATISTICS                          = "PER_CACHE_STATISTICS";
  /**
   * TOTAL_OBJECTS and TOTAL_MEMORY_MB are distinct from CACHE_TOTAL_CACHE_OBJECTS and
   * CACHE_TOTAL_MEMORY_MB further down. Per-cache and general totals therefore use separate
   * identifiers.
   */
  public static final String TOTAL_OBJECTS                                 = "TOTAL_OBJECTS";
  public static final String TOTAL_MEMORY_MB                               = "TOTAL_MEMORY_MB";
  public static final String EXTEND_MBEAN                                  = "EXTEND_MBEAN";
  public static final String CACHE_USAGE                                   = "CACHE_USAGE";
  public static final String CACHE_SIZE                                    = "CACHE_SIZE";
  public static final String CACHE_QUERY                                   = "CACHE_QUERY";
  public static final String CACHE_STORAGE                                 = "CACHE_STORAGE";
  public static final String SERVICES                                      = "SERVICES";
  public static final String HOTCACHE                                      = "HOTCACHE";
  public static final String HOTCACHE_SERVICES                             = "HOTCACHE_SERVICES";
  public static final String NAME                                          = "NAME";
  public static final String PERS_TYPE                                     = "PERS_TYPE";
  public static final String COMPONENTS                                    = "COMPONENTS";
  /**
   * The gets count has several separate identifiers in this class: TOTAL_GETS, GETS,
   * TOTAL_GETS_NUM, GETS_PER_MIN, CACHE_TOTAL_GETS_DELTA and NODE_TOTAL_GETS_DELTA. Each is its
   * own string, so renaming one leaves the others untouched.
   */
  public static final String TOTAL_GETS                                    = "TOTAL_GETS";
  public static final String TOTAL_HITS                                    = "TOTAL_HITS";
  public static final String TOTAL_MISSES                                  = "TOTAL_MISSES";
  public static final String TOTAL_PUTS                                    = "TOTAL_PUTS";
  public static final String TOTAL_PRUNES                                  = "TOTAL_PRUNES";
  public static final String QUEUE                                         = "QUEUE";
  public static final String TOTAL_EVICTIONS                               = "TOTAL_EVICTIONS";
  public static final String TOTAL_EVENTS_DISPATCHED                       = "TOTAL_EVENTS_DISPATCHED";
  public static final String OBJECTS                                       = "OBJECTS";
  public static final String UNITS                                         = "UNITS";
  public static final String MEMORY                                        = "MEMORY";
  /**
   * TOTAL_HIGH_LOW_UNITS is kept as a single string; its value is the field name character for
   * character.
   */
  public static final String TOTAL_HIGH_LOW_UNITS                          = "TOTAL_HIGH_LOW_UNITS";
  public static final String NON_OPT_QUERIES                               = "NON_OPT_QUERIES";
  public static final String OPT_QUERIES                                   = "OPT_QUERIES";
  /**
   * SERV_NAME and SERVICE sit next to SVC_NAME from above and SERVICES; all four are distinct
   * identifiers.
   */
  public static final String SERV_NAME                                     = "SERV_NAME";
  public static final String SERVICE                                       = "SERVICE";
  public static final String TIER                                          = "TIER";
  /**
   * TASK_BACKLOG and TASKS_BACKLOG (a few lines down) differ by one letter and are two separate
   * identifiers. A caller holding one will not match the other.
   */
  public static final String TASK_BACKLOG                                  = "TASK_BACKLOG";
  public static final String CACHE_DETAILS                                 = "CACHE_DETAILS";
  public static final String CACHE_DETAILS_TITLE                           = "CACHE_DETAILS_TITLE";
  /**
   * ROW_COUNT and ROW_COU further down are two unrelated strings. Code using ROW_COU receives
   * "ROW_COU", not "ROW_COUNT".
   */
  public static final String ROW_COUNT                                     = "ROW_COUNT";
  public static final String EMPTY_CONTENT                                 = "EMPTY_CONTENT";
  public static final String SUMMARY_CONTENT                               = "SUMMARY_CONTENT";
  public static final String NODE_DETAILS                                  = "NODE_DETAILS";
  public static final String NODE_DETAILS_TITLE                            = "NODE_DETAILS_TITLE";
  /**
   * STOP_NODE and RESET_STATISTICS are identifiers like the rest; the class holds no operation
   * behind them.
   */
  public static final String STOP_NODE                                     = "STOP_NODE";
  public static final String RESET_STATISTICS                              = "RESET_STATISTICS";
  public static final String RECEIVER_SUCCESS                              = "RECEIVER_SUCCESS";
  public static final String PUBLISHER_SUCCESS                             = "PUBLISHER_SUCCESS";
  /**
   * HEAP_AFTER_GC has a separate counterpart, NODE_HEAP_AFTER_GC, with its own string further
   * down.
   */
  public static final String HEAP_AFTER_GC                                 = "HEAP_AFTER_GC";
  public static final String CPU_PERCENTAGE                                = "CPU_PERCENTAGE";
  public static final String PUTS                                          = "PUTS";
  public static final String GETS                                          = "GETS";
  public static final String HITS                                          = "HITS";
  public static final String MISSES                                        = "MISSES";
  public static final String READS                                         = "READS";
  public static final String WRITES                                        = "WRITES";
  /**
   * MEMORY_AVAILABLE_MB, CLUSTER_MEMORY_AVAIL and AGGREGATE_MEMORY_AVAIILABLE are three distinct
   * strings.
   */
  public static final String MEMORY_AVAILABLE_MB                           = "MEMORY_AVAILABLE_MB";
  public static final String SERVICE_DETAILS                               = "SERVICE_DETAILS";
  public static final String SERVICE_DETAILS_TITLE                         = "SERVICE_DETAILS_TITLE";
  public static final String HOTCACHE_TITLE                                = "HOTCACHE_TITLE";
  public static final String HOTCACHE_DETAILS_TITLE                        = "HOTCACHE_DETAILS_TITLE";
  /**
   * START_TIME and the three TRAIL_FILE and OPERATIONS fields are plain strings whose values match
   * their names.
   */
  public static final String START_TIME                                    = "START_TIME";
  public static final String TRAIL_FILE_NAME                               = "TRAIL_FILE_NAME";
  public static final String TRAIL_FILE_POSITION                           = "TRAIL_FILE_POSITION";
  public static final String OPERATIONS_PROCESSED                          = "OPERATIONS_PROCESSED";
  public static final String TYPE                                          = "TYPE";
  public static final String STATUS                                        = "STATUS";
  /**
   * THREAD and THREADS differ only by the trailing letter and are distinct identifiers;
   * IDLE_THREADS is separate from NODE_SERVICE_IDLE_THREADS and CLUSTER_SERVICE_IDLE_THREADS
   * below.
   */
  public static final String THREAD                                        = "THREAD";
  public static final String THREADS                                       = "THREADS";
  public static final String IDLE_THREADS                                  = "IDLE_THREADS";
  public static final String ABANDONED_THREADS                             = "ABANDONED_THREADS";
  public static final String TASKS_BACKLOG                                 = "TASKS_BACKLOG";
  public static final String HUNG_TASKS                                    = "HUNG_TASKS";
  public static final String TASKS                                         = "TASKS";
  public static final String AVERAGE_REQUEST_DURATION                      = "AVERAGE_REQUEST_DURATION";
  /**
   * NOT_AVAIL and UNKNOWN, declared much later, are different strings, so a caller must choose
   * explicitly which one to pass.
   */
  public static final String NOT_AVAIL                                     = "NOT_AVAIL";
  /**
   * The three HOME_TITLE fields follow the same pattern as the DETAILS_TITLE fields above: a
   * _TITLE suffix in both name and value keeps them apart from the plain CLUSTER, NODE_DETAILS and
   * CACHE identifiers.
   */
  public static final String CLUSTER_HOME_TITLE                            = "CLUSTER_HOME_TITLE";
  public static final String NODE_HOME_TITLE                               = "NODE_HOME_TITLE";
  public static final String CACHE_HOME_TITLE                              = "CACHE_HOME_TITLE";
  public static final String FRONT_TAB                                     = "FRONT_TAB";
  public static final String BACK_TAB                                      = "BACK_TAB";
  public static final String COH_CLUSTER                                   = "COH_CLUSTER";
  public static final String CONN_PERF                                     = "CONN_PERF";
  public static final String APPLICATIONS                                  = "APPLICATIONS";
  public static final String ADMINISTRATION                                = "ADMINISTRATION";
  public static final String CONFIGURATION                                 = "CONFIGURATION";
  /**
   * CLUSTER_NAME, PRODUCT_EDITION and VERSION are identifiers only; the class stores no cluster
   * data.
   */
  public static final String CLUSTER_NAME                                  = "CLUSTER_NAME";
  public static final String PRODUCT_EDITION                               = "PRODUCT_EDITION";
  public static final String VERSION                                       = "VERSION";
  public static final String MBEAN_SERVER_HOST                             = "MBEAN_SERVER_HOST";
  public static final String VIEW_COMBO_LABEL                              = "VIEW_COMBO_LABEL";
  public static final String MEMORY_AND_CPU                                = "MEMORY_AND_CPU";
  public static final String CPU_PERCENT                                   = "CPU_PERCENT";
  public static final String CACHE_DATA_MGMT                               = "CACHE_DATA_MGMT";
  public static final String CACHE_NAME                                    = "CACHE_NAME";
  public static final String COH_SERVICE                                   = "COH_SERVICE";
  /**
   * ROW_COU is spelled exactly as declared; its value is "ROW_COU".
   */
  public static final String ROW_COU                                       = "ROW_COU";
  public static final String TABLE_DATA                                    = "TABLE_DATA";
  public static final String HOSTS                                         = "HOSTS";
  public static final String IMG1                                          = "IMG1";
  public static final String IMG2                                          = "IMG2";
  /**
   * HEADER_TEXT, like every other field here, evaluates to its own name.
   */
  public static final String HEADER_TEXT                                   = "HEADER_TEXT"; 
  /**
   * Cache-scoped metric identifiers start here, followed by node-, service- and cluster-scoped
   * groups. The order of declaration has no effect, because nothing in the class iterates over or
   * indexes these fields.
   */
  public static final String CACHE_TOTAL_MEMORY_MB                         = "CACHE_TOTAL_MEMORY_MB";
  public static final String CACHE_TOTAL_CACHE_OBJECTS                     = "CACHE_TOTAL_CACHE_OBJECTS";
  public static final String CACHE_EVICTION_COUNT                          = "CACHE_EVICTION_COUNT";
  public static final String CACHE_EVENTS_DISPATCHED                       = "CACHE_EVENTS_DISPATCHED";
  public static final String CACHE_TOTAL_GETS_DELTA                        = "CACHE_TOTAL_GETS_DELTA";
  /**
   * For this field and the next three, the value does not match the field name: the value starts
   * with CACHES_ while the field starts with CACHE_. For example, CACHE_CACHE_MISSES_DELTA
   * evaluates to "CACHES_CACHE_MISSES_DELTA". Anything keyed on these must use that string, since
   * a key built from the field name would not match.
   */
  public static final String CACHE_CACHE_MISSES_DELTA                      = "CACHES_CACHE_MISSES_DELTA";
  public static final String CACHE_TOTAL_PUTS_DELTA                        = "CACHES_TOTAL_PUTS_DELTA";
  public static final String CACHE_HITS_GETS_RATIO                         = "CACHES_HITS_GETS_RATIO";
  /**
   * CACHE_QUEUE_SIZE yields "CACHES_QUEUE_SIZE" and is the last of the four mismatched fields.
   * From NODE_SEND_SUCCESS_RATE onward, each value again equals its field name.
   */
  public static final String CACHE_QUEUE_SIZE                              = "CACHES_QUEUE_SIZE";
  /**
   * The NODE_ metric fields echo the cache metrics above under their own strings.
   * NODE_TOTAL_HITS_DELTA, for instance, has no CACHE_ counterpart in this class, while
   * CACHE_TOTAL_GETS_DELTA and NODE_TOTAL_GETS_DELTA both exist.
   */
  public static final String NODE_SEND_SUCCESS_RATE                        = "NODE_SEND_SUCCESS_RATE";
  public static final String NODE_RECEIVE_SUCCESS_RATE                     = "NODE_RECEIVE_SUCCESS_RATE";
  public static final String NODE_CPU_PERCENT                              = "NODE_CPU_PERCENT";
  public static final String NODE_TOTAL_GETS_DELTA                         = "NODE_TOTAL_GETS_DELTA";
  public static final String NODE_TOTAL_HITS_DELTA                         = "NODE_TOTAL_HITS_DELTA";
  public static final String NODE_TOTAL_PUTS_DELTA                         = "NODE_TOTAL_PUTS_DELTA";
  public static final String NODE_TOTAL_MISSES_DELTA                       = "NODE_TOTAL_MISSES_DELTA";
  public static final String NODE_EVICTION_COUNT                           = "NODE_EVICTION_COUNT";
  public static final String NODE_HEAP_AFTER_GC                            = "NODE_HEAP_AFTER_GC";
  /**
   * NODE_SERVICE_ and CLUSTER_SERVICE_ fields come in matching sets of four: active threads, idle
   * threads, endangered partitions and task backlog.
   */
  public static final String NODE_SERVICE_ACTIVE_THREADS                   = "NODE_SERVICE_ACTIVE_THREADS";
  public static final String NODE_SERVICE_IDLE_THREADS                     = "NODE_SERVICE_IDLE_THREADS";
  public static final String NODE_SERVICE_ENDANGERED_PARTITIONS            = "NODE_SERVICE_ENDANGERED_PARTITIONS";
  public static final String NODE_SERVICE_TASK_BACKLOG                     = "NODE_SERVICE_TASK_BACKLOG";
  public static final String CLUSTER_SERVICE_ACTIVE_THREADS                = "CLUSTER_SERVICE_ACTIVE_THREADS";
  public static final String CLUSTER_SERVICE_IDLE_THREADS                  = "CLUSTER_SERVICE_IDLE_THREADS";
  public static final String CLUSTER_SERVICE_ENDANGERED_PARTITIONS         = "CLUSTER_SERVICE_ENDANGERED_PARTITIONS";
  /**
   * ENDANGERED_PARTITIONS and PARTITIONS are unscoped versions of the partition identifiers; the
   * shortened PART_ fields further down are separate strings again.
   */
  public static final String ENDANGERED_PARTITIONS                         = "ENDANGERED_PARTITIONS";
  public static final String PARTITIONS                                    = "PARTITIONS";
  public static final String CLUSTER_SERVICE_TASK_BACKLOG                  = "CLUSTER_SERVICE_TASK_BACKLOG";
  public static final String CLUSTER_MEMORY_USAGE                          = "CLUSTER_MEMORY_USAGE";
  public static final String CLUSTER_MEMORY_AVAIL                          = "CLUSTER_MEMORY_AVAIL";
  /**
   * Each TOP_COMPONENTS field has a _DESC partner, so a heading and its description are two
   * separate identifiers that must be kept in step.
   */
  public static final String CLUSTER_TOP_COMPONENTS                        = "CLUSTER_TOP_COMPONENTS";
  public static final String CLUSTER_TOP_COMPONENTS_DESC                   = "CLUSTER_TOP_COMPONENTS_DESC";
  public static final String NODE_TOP_COMPONENTS                           = "NODE_TOP_COMPONENTS";
  public static final String NODE_TOP_COMPONENTS_DESC                      = "NODE_TOP_COMPONENTS_DESC";
  public static final String CACHE_TOP_COMPONENTS                          = "CACHE_TOP_COMPONENTS";
  public static final String CACHE_TOP_COMPONENTS_DESC                     = "CACHE_TOP_COMPONENTS_DESC";
  public static final String BACK_CACHE_TOP_COMPONENTS                     = "BACK_CACHE_TOP_COMPONENTS";
  public static final String BACK_CACHE_TOP_COMPONENTS_DESC                = "BACK_CACHE_TOP_COMPONENTS_DESC";
  public static final String FRONT_CACHE_TOP_COMPONENTS                    = "FRONT_CACHE_TOP_COMPONENTS";
  public static final String FRONT_CACHE_TOP_COMPONENTS_DESC               = "FRONT_CACHE_TOP_COMPONENTS_DESC";
  /**
   * The ALL_NODES_ category fields pair with TOTAL, STORAGE and NON_STORAGE just below. Those bare
   * values are distinct from STORAGE_NODES and NON_STORAGE_NODES.
   */
  public static final String CATEGORY                                      = "CATEGORY";
  public static final String ALL_NODES_DEFAULT                             = "ALL_NODES_DEFAULT";
  public static final String ALL_NODES_TOT_CATEGORY                        = "ALL_NODES_TOT_CATEGORY";
  public static final String ALL_NODES_STORAGE_CATEGORY                    = "ALL_NODES_STORAGE_CATEGORY";
  public static final String ALL_NODES_NONSTORAGE_CATEGORY                 = "ALL_NODES_NONSTORAGE_CATEGORY";
  public static final String TOTAL                                         = "TOTAL";
  public static final String STORAGE                                       = "STORAGE";
  public static final String NON_STORAGE                                   = "NON_STORAGE";
  /**
   * ALL_CACHES_DEFAULT and ALL_SERVICES_DEFAULT match ALL_NODES_DEFAULT above, and
   * ALL_CACHES_TOT_CATEGORY appears much later.
   */
  public static final String ALL_CACHES_DEFAULT                            = "ALL_CACHES_DEFAULT";
  public static final String ALL_SERVICES_DEFAULT                          = "ALL_SERVICES_DEFAULT";
  /**
   * MBEAN_ENABLE and MBEAN_DISABLE are separate from CLUSTER_CONTROL_ENABLE and
   * CLUSTER_CONTROL_DISABLE further down.
   */
  public static final String MBEAN_ENABLE                                  = "MBEAN_ENABLE";
  public static final String MBEAN_DISABLE                                 = "MBEAN_DISABLE";
  /**
   * START_NEW_NODE, START and STOP each have a matching _MSG field declared later, as well as
   * HOST_TABLE_MSG variants for starting and stopping.
   */
  public static final String START_NEW_NODE                                = "START_NEW_NODE";
  public static final String START                                         = "START";
  public static final String STOP                                          = "STOP";
  public static final String HINT_MSG                                      = "HINT_MSG";
  public static final String PERF_TREND                                    = "PERF_TREND";
  public static final String MANAGEMENT_NODE                               = "MANAGEMENT_NODE";
  /**
   * The SUMMARY fields follow the same pairing as the top-components group: each heading has a
   * _DESC field with its own string.
   */
  public static final String CLUSTER_SUMMARY                               = "CLUSTER_SUMMARY";
  public static final String CLUSTER_SUMMARY_DESC                          = "CLUSTER_SUMMARY_DESC";
  public static final String CACHE_SUMMARY                                 = "CACHE_SUMMARY";
  public static final String CACHE_SUMMARY_DESC                            = "CACHE_SUMMARY_DESC";
  public static final String BACK_CACHE_SUMMARY                            = "BACK_CACHE_SUMMARY";
  public static final String BACK_CACHE_SUMMARY_DESC                       = "BACK_CACHE_SUMMARY_DESC";
  public static final String FRONT_CACHE_SUMMARY                           = "FRONT_CACHE_SUMMARY";
  public static final String FRONT_CACHE_SUMMARY_DESC                      = "FRONT_CACHE_SUMMARY_DESC";
  public static final String NODE_SUMMARY                                  = "NODE_SUMMARY";
  public static final String NODE_SUMMARY_DESC                             = "NODE_SUMMARY_DESC";
  /**
   * The HOST_ metric values are spelled exactly like their fields.
   */
  public static final String HOST_CPU_LOAD                                 = "HOST_CPU_LOAD";
  public static final String HOST_MEM_USED_PCT                             = "HOST_MEM_USED_PCT";
  public static final String HOST_TOTAL_NETWORK_READ_RATE                 = "HOST_TOTAL_NETWORK_READ_RATE";
  public static final String HOST_TOTAL_NETWORK_WRITE_RATE                = "HOST_TOTAL_NETWORK_WRITE_RATE"; 
  /**
   * APP_PAGE through CLUSTER_SESSION_CACHE are application and session identifiers, kept apart
   * from the cache metric fields by their distinct strings.
   */
  public static final String APP_PAGE                                      = "APP_PAGE";
  public static final String ATTRIBUTE                                     = "ATTRIBUTE";
  public static final String SESSIONS                                      = "SESSIONS";
  public static final String UPDATE                                        = "UPDATE";
  public static final String SERVLET                                       = "SERVLET";
  public static final String APPLICATION                                   = "APPLICATION";
  public static final String LOCAL_ATTR_CACHE                              = "LOCAL_ATTR_CACHE";
  public static final String LOCAL_SESSION_CACHE                           = "LOCAL_SESSION_CACHE";
  public static final String OVERFLOW_CACHE                                = "OVERFLOW_CACHE";
  public static final String CLUSTER_SESSION_CACHE                         = "CLUSTER_SESSION_CACHE";
  /**
   * Message identifiers pair with the action fields above, for example START with START_MSG.
   * Changing one of them does not rename its partner.
   */
  public static final String START_NEW_NODE_MSG                            = "START_NEW_NODE_MSG";
  public static final String START_MSG                                     = "START_MSG";
  public static final String STOP_MSG                                      = "STOP_MSG";
  public static final String START_NEW_NODE_HOST_TABLE_MSG                 = "START_NEW_NODE_HOST_TABLE_MSG";
  public static final String STOP_NODE_HOST_TABLE_MSG                      = "STOP_NODE_HOST_TABLE_MSG";
  /**
   * TOTAL_GETS_NUM and TOTAL_PUTS_NUM sit beside TOTAL_GETS and TOTAL_PUTS from earlier, but with
   * different strings.
   */
  public static final String TOTAL_GETS_NUM                                = "TOTAL_GETS_NUM";
  public static final String TOTAL_PUTS_NUM                                = "TOTAL_PUTS_NUM";
  public static final String TOTAL_READS                                   = "TOTAL_READS";
  public static final String TOTAL_WRITES                                  = "TOTAL_WRITES";
  /**
   * The PER_MIN group uses both PER_MIN and MISS_PER_MIN forms; each value matches its field
   * exactly.
   */
  public static final String GETS_PER_MIN                                  = "GETS_PER_MIN";
  public static final String PUTS_PER_MIN                                  = "PUTS_PER_MIN";
  public static final String HITS_PER_MIN                                  = "HITS_PER_MIN";
  public static final String MISS_PER_MIN                                  = "MISS_PER_MIN";
  public static final String PRUNE_PER_MIN                                 = "PRUNE_PER_MIN";
  public static final String READ_PER_MIN                                  = "READ_PER_MIN";
  public static final String WRITE_PER_MIN                                 = "WRITE_PER_MIN";
  /**
   * HITS_TO_GET_RATIO differs from CACHE_HITS_GETS_RATIO, whose value is "CACHES_HITS_GETS_RATIO".
   */
  public static final String HITS_TO_GET_RATIO                             = "HITS_TO_GET_RATIO";
  /**
   * PART_END, PART_UN and PART_VUL are used as they stand; each value is the field name.
   */
  public static final String PART_END                                      = "PART_END";
  public static final String PART_UN                                       = "PART_UN";
  public static final String PART_VUL                                      = "PART_VUL";
  /**
   * Thread and task metric identifiers, each value equal to its field name.
   */
  public static final String THREAD_AVG_ACT_COUNT                          = "THREAD_AVG_ACT_COUNT";
  public static final String TASK_EXE_PER_MIN                              = "TASK_EXE_PER_MIN";
  public static final String TASK_BACKLOG_MAX                              = "TASK_BACKLOG_MAX";
  public static final String TASK_DUR_AVG                                  = "TASK_DUR_AVG";
  public static final String MAX_HUNG_TASK_DUR                             = "MAX_HUNG_TASK_DUR";
  /**
   * The _AGG fields keep that suffix in their values as well.
   */
  public static final String TIMEOUT_TASK_PER_MIN_AGG                      = "TIMEOUT_TASK_PER_MIN_AGG";
  public static final String TIMEOUT_REQ_PER_MIN_AGG                       = "TIMEOUT_REQ_PER_MIN_AGG";
  public static final String REQ_PER_MIN_AGG                               = "REQ_PER_MIN_AGG";
  public static final String MAX_PENDING_REQ_TIME                          = "MAX_PENDING_REQ_TIME";
  public static final String MAX_REQ_DUR                                   = "MAX_REQ_DUR";
  public static final String PENDING_REQ_AGG                               = "PENDING_REQ_AGG";
  /**
   * The AVG_*_TIME fields are a separate set from the plain AVG above and from
   * AVERAGE_REQUEST_DURATION.
   */
  public static final String AVG_HIT_TIME                                  = "AVG_HIT_TIME";
  public static final String AVG_GET_TIME                                  = "AVG_GET_TIME";
  public static final String AVG_PUT_TIME                                  = "AVG_PUT_TIME";
  public static final String AVG_MISS_TIME                                 = "AVG_MISS_TIME";
  public static final String AVG_READ_TIME                                 = "AVG_READ_TIME";
  public static final String AVG_WRITE_TIME                                = "AVG_WRITE_TIME";
  public static final String AVG_PRUNE_TIME                                = "AVG_PRUNE_TIME";
  /**
   * UNKNOWN and NOT_AVAIL are distinct strings.
   */
  public static final String UNKNOWN                                       = "UNKNOWN";
  public static final String ALL_CACHES_TOT_CATEGORY                       = "ALL_CACHES_TOT_CATEGORY";
  public static final String CLUSTER_INFO_MSG                              = "CLUSTER_INFO_MSG";
  public static final String REFRESH_CLUSTER                               = "REFRESH_CLUSTER";
  public static final String CONFIRM_CHANGE_STATS                          = "CONFIRM_CHANGE_STATS";
  /**
   * The _KEY fields are ordinary strings like the others; CACHES_KEY is unrelated to CACHES except
   * by spelling.
   */
  public static final String CACHES_KEY                                    = "CACHES_KEY";
  public static final String NODES_KEY                                     = "NODES_KEY";
  public static final String SERVICES_KEY                                  = "SERVICES_KEY";
  public static final String PARTITION_CACHE_KEY                           = "PARTITION_CACHE_KEY";
  /**
   * CLUSTER_CONTROL and its ENABLE and DISABLE variants are three separate identifiers.
   */
  public static final String CLUSTER_CONTROL                               = "CLUSTER_CONTROL";
  public static final String CLUSTER_CONTROL_ENABLE                        = "CLUSTER_CONTROL_ENABLE";
  public static final String CLUSTER_CONTROL_DISABLE                       = "CLUSTER_CONTROL_DISABLE";
  /**
   * SERVICE_HOME through DEPLOYMENT_TYPE are deployment-related identifiers whose values match
   * their names.
   */
  public static final String SERVICE_HOME                                  = "SERVICE_HOME";
  public static final String DOMAIN_PARTITION                              = "DOMAIN_PARTITION";
  public static final String MANAGED_SERVER                                = "MANAGED_SERVER";
  public static final String STANDALONE_CLUSTER                            = "STANDALONE_CLUSTER";
  public static final String MANAGED_CLUSTER                               = "MANAGED_CLUSTER";
  public static final String DEPLOYMENT_TYPE                               = "DEPLOYMENT_TYPE";
  /**
   * PARTITION_CACHE, PARTITION_CACHES and PARTITION_CACHE_KEY are three distinct strings.
   */
  public static final String PARTITION_CACHES                              = "PARTITION_CACHES";
  public static final String PARTITION_TYPE                                = "PARTITION_TYPE";
  public static final String COH_CACHES                                    = "COH_CACHES";
  public static final String PART_SPECIFIC_CACHES                          = "PART_SPECIFIC_CACHES";
  public static final String SHARED_CACHES                                 = "SHARED_CACHES";
  public static final String PARTITION_CACHE                               = "PARTITION_CACHE";
  public static final String CACHE_STRING                                  = "CACHE_STRING";
  /**
   * MONITORING_TILE, COMPONENTS_TILE and TOP_COMPONENTS_TILE_MSG are tile identifiers, each with
   * its own value.
   */
  public static final String MONITORING_TILE                               = "MONITORING_TILE";
  public static final String COMPONENTS_TILE                               = "COMPONENTS_TILE";
  public static final String TOP_COMPONENTS_TILE_MSG                       = "TOP_COMPONENTS_TILE_MSG";
  public static final String DOMAIN_PART_SERVICE                           = "DOMAIN_PART_SERVICE";
  /**
   * KILO through PETA and GB are strings like every other field; the class defines no numeric
   * factor or ordering for them.
   */
  public static final String KILO                                          = "KILO";
  public static final String MEGA                                          = "MEGA";
  public static final String GIGA                                          = "GIGA";
  public static final String TERA                                          = "TERA";
  public static final String PETA                                          = "PETA";
  public static final String GB                                            = "GB";
  /**
   * The value is spelled exactly like the field name, so any text keyed on it must use that same
   * spelling.
   */
  public static final String AGGREGATE_MEMORY_AVAIILABLE                   = "AGGREGATE_MEMORY_AVAIILABLE";
  public static final String ROLES_POLICIES                               = "ROLES_POLICIES";
  public static final String OTHERS                                        = "OTHERS";
  public static final String HAS_OPERATIONS                                = "HAS_OPERATIONS";
  /**
   * When adding a field, keep both its name and its value unique. A repeated value would make two
   * identifiers indistinguishable to whatever receives them, and a String switch using both as
   * labels would fail to compile. Nothing else needs registering, because the class holds no list
   * or map of its fields.
   */
  public static final String SETTINGS_FOR                                  = "SETTINGS_FOR";

}
