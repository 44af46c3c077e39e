/*
 * Holds the fixed strings that name Coherence metric tables and their columns. Single String
 * constants give table names and individual column names, and String arrays list the columns, or
 * the key columns, belonging to one table. There are no methods and no instances; every member is
 * public static final and is read directly through the class name. Several constants carry the
 * same string under different Java names, so a table or column can be reached through either. The
 * transaction-manager arrays are built from scalar constants declared just above them, so those
 * scalars must stay declared first.
 */
package oracle.sysman.as.coherence.model.common;

/**
 * This class holds constants specific to the Coherence Jobs and Transformers. The constants include names of the DATABASE metrics/tables, their column names .
 * This class should have only static public constants. No member variables, no member functions, and no variables.
 *
 */
public class CoherenceMetricNameConstants {

	/* --------------------------- Node Metrics -------------------------------- */

	public static final String NODE_AGG_METRIC ="COH_NODE_NodeAgg";
	/**
	 * Node-level table names share the "COH_NODE_" prefix. Cluster-wide aggregates further down
	 * use only "COH_", and cache-level ones use "COH_CACHE_". Keep to that prefix when adding a
	 * table of the same level.
	 */
	public static final String NODE_NETWORK_HEALTH = "COH_NODE_NetworkHealth";
    
	public static final String NODE_PERF_METRIC ="COH_NODE_NodePerfDetails";
	/**
	 * The Java name and the stored string differ here: the table it selects is "COH_NODE_CPUUtil".
	 * Go by that value when matching table names.
	 */
	public static final String NODE_OPERATING_SYSTEM = "COH_NODE_CPUUtil";	
	public static final String NODE_CACHE_USAGE_METRIC ="COH_NODE_CacheUsage";
	public static final String NODE_CACHE_SIZE_METRIC ="COH_NODE_CacheSize";
	/**
	 * The same service table with a "_Partition" suffix is held in SERVICE_PERF_PARTITION_METRIC
	 * below. The two constants differ only by that suffix.
	 */
	public static final String SERVICE_PERF_METRIC ="COH_NODE_ServicePerfDetails";
	public static final String SERVICE_REPORT_METRIC ="COH_NODE_ServiceReport";

	/**
	 * The partition variants that follow do not spell their suffix alike. Some end in "Partition"
	 * with no separator and one ends in "_Partition", so copy the exact string rather than build
	 * it by appending a suffix to the base name.
	 */
	public static final String NODE_STORAGE_MANAGER = "COH_NODE_StorageManager";
	/**
	 * Holds the same string as COH_NODE_PARTITION_USAGE declared further down, so both names
	 * select one table.
	 */
	public static final String NODE_CACHE_USAGE_METRIC_PARTITION ="COH_NODE_CacheUsagePartition";
	public static final String NODE_CACHE_SIZE_METRIC_PARTITION ="COH_NODE_CacheSizePartition";
	/**
	 * Holds the same string as SERVICE_REPORT_PARTITION_METRIC declared further down.
	 */
	public static final String SERVICE_REPORT_METRIC_PARTITION ="COH_NODE_ServiceReport_Partition";
	public static final String NODE_STORAGE_MANAGER_PARTITION = "COH_NODE_StorageManagerPartition";

	//cache  metrics
	public static final String CLUSTER_SERVICE_PERF_AGG = "COH_ServicePerfAgg";
	public static final String CLUSTER_SERVICE_REPORT_AGG = "COH_ServiceReportAgg";
	/**
	 * These four cache table names are repeated with identical values as CACHE_PERF_METRIC_NAME,
	 * CACHE_SIZE_METRIC_NAME, CACHE_STORAGE_METRIC_NAME and CACHE_QUERY_METRIC_NAME in the
	 * cache/cluster section.
	 */
	public static final String COH_CACHE_USAGE = "COH_CACHE_CacheUsage";
	public static final String COH_CACHE_STORAGE_MANAGER = "COH_CACHE_StorageManager";
	public static final String COH_CACHE_SIZE = "COH_CACHE_CacheSize";
	public static final String COH_CACHE_QUERY_OPTIMIZATION = "COH_CACHE_QueryOptimization";
	public static final String CLUSTER_NODE_AGG = "COH_ClusterNodeAgg";
	public static final String CLUSTER_CACHE_AGG = "COH_ClusterCacheAgg";
	public static final String CLUSTER_HOTCACHE_SIZE = "COH_ClusterHotCacheSize";
	public static final String COH_CACHE_NODE_CACHE_USAGE ="COH_CACHE_NodeCacheUsage";

	public static final String COH_CACHE_PARTITION_NODE_CACHE_USAGE ="COH_CACHE_PARTITION_NodeCacheUsage";
	public static final String COH_CACHE_SERVICE_PERF ="COH_CACHE_CacheServicePerf";
	public static final String COH_CACHE_SERVICE_STATUS ="COH_CACHE_CacheServiceStatus";
	public static final String COH_CACHE_PARTITION_SERVICE_PERF ="COH_CACHE_PARTITION_CacheServicePerf";
	public static final String COH_CACHE_PARTITION_SERVICE_STATUS ="COH_CACHE_PARTITION_CacheServiceStatus";
  /**
   * Unlike the table names around it, this value carries no "COH_" prefix.
   */
  public static final String RESPONSE = "Response";

	//Following are the node metric columns
	public static final String[] NODE_PERF_METRIC_COLS = {"MemoryAvailableMB",
	                                                        "SendQueueSize",
	                                                        "PacketDeliveryEfficiency",
	                                                        "PacketsBundledDelta",
	                                                        "PacketsResentEarlyDelta",
	                                                        "PacketsResentExcessDelta",
	                                                        "PacketsSentDelta",
	                                                        "TcpRingFailuresDelta",
	                                                        "WeakestChannel"};
	                                                        
	/**
	 * Mixes two per-interval counters, the ones ending in "Delta", with two running totals.
	 * "TotalGetsSum" and "TotalPutsSum" are the same strings held by TOTAL_GETS_SUM2 and
	 * TOTAL_PUTS_SUM2.
	 */
	public static final String[] NODE_AGG_METRIC_COLS =  { "TotalGetsSumDelta","TotalPutsSumDelta","TotalGetsSum","TotalPutsSum"};
	public static final String[] NODE_NETWORK_METRIC_COLS = { "TxSuccess", 
	                                                            	"RxSuccess", "PacketsReceivedDelta",
	                                                            	"PacketsRepeatedDelta", "PacketsResentDelta"};
	/**
	 * Lists 28 columns: twelve "Delta" counters first, then six running totals, then the prune and
	 * average timing columns. CACHE_USAGE_METRIC_COLS_PER_NODE repeats these 28 in the same order
	 * and then appends "Name" and "Service".
	 */
	public static final String[] CACHE_USAGE_METRIC_COLS = {"CacheHitsDelta", 
															"CacheMissesDelta", 
															"StoreReadsDelta", 
															"StoreWritesDelta",
															"TotalGetsDelta", 
															"TotalPutsDelta", 
															"CacheHitsMillisDelta", 
															"CacheMissesMillisDelta",
															"StoreReadMillisDelta", 
															"StoreWriteMillisDelta", 
															"TotalPutsMillisDelta", 
															"TotalGetsMillisDelta",
															"CacheHits","CacheMisses","TotalPuts","TotalGets","StoreReads","StoreWrites",
															"CachePrunesDelta","CachePrunesMillisDelta","CachePrunes","CachePrunesMillis","AverageGetMillis",
															"AverageHitMillis","AverageMissMillis","AveragePutMillis","StoreAverageWriteMillis","StoreAverageReadMillis"
															};	

	/**
	 * Lists 31 columns grouped per counter, each as total, Delta and MillisDelta in turn. Compared
	 * with CACHE_USAGE_METRIC_COLS it adds StoreFailuresDelta, QueueSize, HitProbability and
	 * DeltaHitGetsRatio and has no CachePrunesMillis. Its last two entries are
	 * StoreAverageReadMillis then StoreAverageWriteMillis, the reverse of the other list.
	 */
	public static final String[] PART_CACHE_USAGE_METRIC_COLS = {"TotalPuts",
													            "TotalPutsDelta",
													            "TotalPutsMillisDelta",
													            "TotalGets",
													            "TotalGetsDelta",
													            "TotalGetsMillisDelta",
													            "CacheHits",
													            "CacheHitsDelta",
													            "CacheHitsMillisDelta",
													            "CacheMisses",
													            "CacheMissesDelta",
													            "CacheMissesMillisDelta",
													            "StoreWrites",
													            "StoreWritesDelta",
													            "StoreWriteMillisDelta",
													            "StoreReads",
													            "StoreReadsDelta",
													            "StoreReadMillisDelta",
													            "StoreFailuresDelta",
													            "QueueSize",
													            "CachePrunes",
													            "CachePrunesDelta",
													            "CachePrunesMillisDelta",
													            "HitProbability",
													            "DeltaHitGetsRatio",
													            "AverageGetMillis",
													            "AverageHitMillis",
													            "AverageMissMillis",
													            "AveragePutMillis",
													            "StoreAverageReadMillis",
													            "StoreAverageWriteMillis"
    														};
	/**
	 * Cluster totals for cache size. The per-node list on the next line uses "CacheObjects" and
	 * "Units" in place of the "Total" names and has no memory column.
	 */
	public static final String[] CACHE_SIZE_METRIC_COLS = { "TotalCacheObjects", "TotalUnits", "TotalMemoryMB" };
	public static final String[] CACHE_SIZE_METRIC_COLS_FOR_NODE = { "CacheObjects", "Units" };
	
	/**
	 * The two per-node size columns, with "Name" and "Service" appended.
	 */
	public static final String[] CACHE_SIZE_METRIC_COLS_PER_NODE = { "CacheObjects", "Units", "Name", "Service"};

	/**
	 * The 28 entries of CACHE_USAGE_METRIC_COLS in the same order, followed by "Name" and
	 * "Service", giving 30 entries.
	 */
	public static final String[] CACHE_USAGE_METRIC_COLS_PER_NODE = {"CacheHitsDelta", 
																		"CacheMissesDelta", 
																		"StoreReadsDelta", 
																		"StoreWritesDelta",
																		"TotalGetsDelta", 
																		"TotalPutsDelta", 
																		"CacheHitsMillisDelta", 
																		"CacheMissesMillisDelta",
																		"StoreReadMillisDelta", 
																		"StoreWriteMillisDelta", 
																		"TotalPutsMillisDelta", 
																		"TotalGetsMillisDelta",
																		"CacheHits","CacheMisses","TotalPuts","TotalGets","StoreReads","StoreWrites",
																		"CachePrunesDelta","CachePrunesMillisDelta","CachePrunes","CachePrunesMillis","AverageGetMillis",
																		"AverageHitMillis","AverageMissMillis","AveragePutMillis","StoreAverageWriteMillis","StoreAverageReadMillis",
																		"Name","Service"};

	/**
	 * The 31 entries of PART_CACHE_USAGE_METRIC_COLS in the same order, followed by "Name" and
	 * "Service", giving 33 entries.
	 */
	public static final String[] PART_CACHE_USAGE_METRIC_COLS_PER_NODE = {"TotalPuts",
																		"TotalPutsDelta",
																		"TotalPutsMillisDelta",
																		"TotalGets",
																		"TotalGetsDelta",
																		"TotalGetsMillisDelta",
																		"CacheHits",
																		"CacheHitsDelta",
																		"CacheHitsMillisDelta",
																		"CacheMisses",
																		"CacheMissesDelta",
																		"CacheMissesMillisDelta",
																		"StoreWrites",
																		"StoreWritesDelta",
																		"StoreWriteMillisDelta",
																		"StoreReads",
																		"StoreReadsDelta",
																		"StoreReadMillisDelta",
																		"StoreFailuresDelta",
																		"QueueSize",
																		"CachePrunes",
																		"CachePrunesDelta",
																		"CachePrunesMillisDelta",
																		"HitProbability",
																		"DeltaHitGetsRatio",
																		"AverageGetMillis",
																		"AverageHitMillis",
																		"AverageMissMillis",
																		"AveragePutMillis",
																		"StoreAverageReadMillis",
																		"StoreAverageWriteMillis",
																		"Name","Service"};

	/**
	 * Holds the same string as CLUSTER_SERVICE_REPORT_AGG, and the next constant matches
	 * CLUSTER_SERVICE_PERF_AGG.
	 */
	public static final String SERVICE_AGG_METRIC = "COH_ServiceReportAgg";										
	public static final String SERVICE_PERF_AGG_METRIC = "COH_ServicePerfAgg";
	/**
	 * The aggregate counterpart of SERVICE_PERF_METRIC_COLS. It has no OwnedPartitionsBackup or
	 * OwnedPartitionsPrimary, and it ends with "ThreadAbandonedCountAgg" where the per-node list
	 * has "ThreadAbandonedCountDelta".
	 */
	public static final String[] SERVICE_PERF_AGG_METRIC_COLS = { "PartitionsEndangered", "ThreadCount", "PartitionsUnbalanced", "PartitionsVulnerable", "ThreadIdleCount", "ThreadAverageActiveCount", "ThreadAbandonedCountAgg"};
	/**
	 * Ends with "NoOfNodes", the string also held by NUM_OF_NODES. "StorageEnabledCount" matches
	 * STORAGE_ENABLE_COUNT.
	 */
	public static final String[] SERVICE_REPORT_AGG_METRIC_COLS = {"RequestMaxDuration",
	                                                                "RequestPendingCount",
	                                                                "RequestAverageDuration",
	                                                                "RequestPendingCount",
	                                                                "RequestPendingDuration",
	                                                                "RequestTimeoutCountDelta",
	                                                                "RequestTotalCountDelta",
	                                                                "TaskTimeoutCountDelta",
	                                                                "TaskHungDuration",
	                                                                "TaskHungCount",
	                                                                "TaskCountDelta",
	                                                                "TaskBacklog",
	                                                                "StorageEnabledCount",
	                                                                "TaskAverageDuration",
	                                                                "TaskMaxBacklog",
	                                                                "NoOfNodes"};
																	
	public static final String[] SERVICE_PERF_METRIC_COLS = {  "PartitionsEndangered",
															     "ThreadCount",
															     "OwnedPartitionsBackup",
															     "OwnedPartitionsPrimary",
															     "PartitionsUnbalanced",
															     "PartitionsVulnerable",
															     "ThreadIdleCount",
															     "ThreadAverageActiveCount",
															     "ThreadAbandonedCountDelta"};

	/**
	 * The per-node service report columns. Beyond the aggregate list they include BackupCount,
	 * TaskHungTaskId, StatusHA and Running, and they have no NoOfNodes. "StatusHA" is the value of
	 * STATUS_HA.
	 */
	public static final String[] SERVICE_REPORT_METRIC_COLS = {"RequestPendingCount",
															    "BackupCount",
															    "RequestAverageDuration",
															    "RequestPendingCount",
															    "RequestMaxDuration",
															    "RequestPendingDuration",
															    "RequestTimeoutCountDelta",
															    "RequestTotalCountDelta",
															    "TaskTimeoutCountDelta",
															    "TaskHungDuration",
															    "TaskHungCount",
															    "TaskCountDelta",
															    "TaskBacklog",
															    "StorageEnabledCount",
															    "TaskAverageDuration",
															    "TaskMaxBacklog",
															    "TaskHungTaskId",
															    "StatusHA",
															    "Running"};


	// Transaction Metrics
	
	public static final String TXN_MNGR_AGG_COMM_TOT_MILLIS_DELTA = "CommitTotalMillisAggDelta";
	/**
	 * The transaction-manager delta column names are given as separate constants so that
	 * TXN_MNGR_AGG_METRIC_COLS can refer to them by name. Each value ends in "AggDelta".
	 */
	public static final String TXN_MNGR_AGG_TIME_MILL_DELTA = "TimeoutMillisAggDelta";
	public static final String TXN_MNGR_AGG_TOT_ACT_DELTA = "TotalActiveAggDelta";
	public static final String TXN_MNGR_AGG_TOT_COMM_DELTA = "TotalCommittedAggDelta";
	public static final String TXN_MNGR_AGG_TOT_RECO_DELTA = "TotalRecoveredAggDelta";
	public static final String TXN_MNGR_AGG_TOT_ROLL_DELTA = "TotalRolledbackAggDelta";
	public static final String TXN_MNGR_AGG_TOT_MILLIS_DELTA = "TransactionTotalMillisAggDelta";
	
	/**
	 * These four running totals end in "Agg" without "Delta" and feed
	 * TXN_MNGR_AGG_INT_METRIC_COLS.
	 */
	public static final String TXN_MNGR_AGG_TOT_ACTIVE = "TotalActiveAgg";
	public static final String TXN_MNGR_AGG_TOT_COMM = "TotalCommittedAgg";
	public static final String TXN_MNGR_AGG_TOT_RECO = "TotalRecoveredAgg";
	public static final String TXN_MNGR_AGG_TOT_ROLLBACK = "TotalRolledbackAgg";
	
	public static final String TXN_MGR_AGG_METRIC = "COH_TransactionManagerAgg";
	/**
	 * Built from the seven delta constants above, so a change to any of those strings carries into
	 * this array. The constants have to be declared earlier in the class because Java rejects a
	 * forward reference by simple name in a static field initializer.
	 */
	public static final String[] TXN_MNGR_AGG_METRIC_COLS =  { TXN_MNGR_AGG_COMM_TOT_MILLIS_DELTA,
																TXN_MNGR_AGG_TIME_MILL_DELTA,
																TXN_MNGR_AGG_TOT_ACT_DELTA,
																TXN_MNGR_AGG_TOT_COMM_DELTA,
																TXN_MNGR_AGG_TOT_RECO_DELTA,
																TXN_MNGR_AGG_TOT_ROLL_DELTA,
																TXN_MNGR_AGG_TOT_MILLIS_DELTA};
	
	/**
	 * Built the same way from the four non-delta totals above. The same declare-first rule
	 * applies.
	 */
	public static final String[] TXN_MNGR_AGG_INT_METRIC_COLS =  { TXN_MNGR_AGG_TOT_ACTIVE,
																	TXN_MNGR_AGG_TOT_COMM,
																	TXN_MNGR_AGG_TOT_RECO,
																	TXN_MNGR_AGG_TOT_ROLLBACK	};
	
	/**
	 * The only key column listed for the transaction-manager aggregate is "Service".
	 */
	public static final String[] TXN_MNGR_AGG_KEYS = {"Service"};
	
	/* ------------------------ Cache/Cluster Metrics --------------------------- */

	public static final String CACHE_PERF_METRIC_NAME = "COH_CACHE_CacheUsage";
	public static final String CACHE_SIZE_METRIC_NAME = "COH_CACHE_CacheSize";
	public static final String CACHE_STORAGE_METRIC_NAME ="COH_CACHE_StorageManager";
	public static final String CACHE_QUERY_METRIC_NAME ="COH_CACHE_QueryOptimization";

	/**
	 * Despite the "_SUM" suffix on these Java names, their values carry no "Sum". For example,
	 * CACHE_HITS_DELTA_SUM is "CacheHitsDelta", the same string as CACHE_HITS_DELTA below.
	 */
	public static final String CACHE_HITS_DELTA_SUM = "CacheHitsDelta";
	public static final String CACHE_MISSES_DELTA_SUM = "CacheMissesDelta";
	public static final String STORE_READS_DELTA_SUM = "StoreReadsDelta";
	public static final String STORE_WRITES_DELTA_SUM = "StoreWritesDelta";
	public static final String TOTAL_PUTS_DELTA_SUM = "TotalPutsDelta";
	public static final String TOTAL_GETS_DELTA_SUM = "TotalGetsDelta";
	/**
	 * "Size" and, below, "Units" are also held by SIZE and UNITS further down.
	 */
	public static final String SIZE_SUM = "Size";
	/**
	 * This name and TOTAL_UNITS and TOTAL_MEMORY_MB match the three entries of
	 * CACHE_SIZE_METRIC_COLS. TOTAL_MEMORY_GB does not appear in any array in this class.
	 */
	public static final String TOTAL_CACHE_OBJECTS = "TotalCacheObjects";
	public static final String HOTCACHE_SIZE = "HotCacheSize";
	public static final String UNITS_SUM = "Units";
	public static final String TOTAL_UNITS = "TotalUnits";
	public static final String TOTAL_MEMORY_MB = "TotalMemoryMB";
	public static final String TOTAL_MEMORY_GB = "TotalMemoryGB";
	
	/**
	 * These six values are the plain running totals, identical to CACHE_HITS through TOTAL_GETS
	 * further down.
	 */
	public static final String CACHE_HITS_SUM = "CacheHits";
	public static final String CACHE_MISSES_SUM = "CacheMisses";
	public static final String STORE_READS_SUM = "StoreReads";
	public static final String STORE_WRITES_SUM = "StoreWrites";
	public static final String TOTAL_PUTS_SUM = "TotalPuts";
	public static final String TOTAL_GETS_SUM = "TotalGets";
	/**
	 * "DeltaHitGetsRatio" is one of the entries in both partition cache usage column arrays.
	 */
	public static final String DELTA_HIT_GETS_RATIO_SUM = "DeltaHitGetsRatio";
	public static final String EVICTION_COUNT = "EvictionCount";
	public static final String EVENTS_DISPATCHED_DELTA = "EventsDispatchedDelta";
	public static final String QUEUE_SIZE = "QueueSize";

	/**
	 * In this group the "Sum" text is part of the value itself, such as "CacheHitsSum". This is
	 * unlike the "_SUM" constants above, where it appears only in the Java name.
	 */
	public static final String CACHE_HITS_SUM2 = "CacheHitsSum";
	public static final String CACHE_MISSES_SUM2 = "CacheMissesSum";
	public static final String STORE_READS_SUM2 = "StoreReadsSum";
	public static final String STORE_WRITES_SUM2 = "StoreWritesSum";
	public static final String TOTAL_PUTS_SUM2 = "TotalPutsSum";
	public static final String TOTAL_GETS_SUM2 = "TotalGetsSum";
	public static final String CACHE_PRUNES_SUM2 = "CachePrunesSum";
	public static final String EVICTION_COUNT_DELTA = "EvictionCountDelta";
	public static final String INSERT_COUNT_DELTA = "InsertCountDelta";
	public static final String REMOVE_COUNT_DELTA = "RemoveCountDelta";

	/**
	 * These six values repeat the strings of the "_DELTA_SUM" constants above.
	 */
	public static final String CACHE_HITS_DELTA = "CacheHitsDelta";
	public static final String CACHE_MISSES_DELTA = "CacheMissesDelta";
	public static final String STORE_READS_DELTA = "StoreReadsDelta";
	public static final String STORE_WRITES_DELTA = "StoreWritesDelta";
	public static final String TOTAL_PUTS_DELTA = "TotalPutsDelta";
	public static final String TOTAL_GETS_DELTA = "TotalGetsDelta";
	public static final String SIZE = "Size";
	public static final String CACHE_OBJECTS = "CacheObjects";
	public static final String UNITS = "Units";
	public static final String CACHE_HITS = "CacheHits";
	public static final String CACHE_MISSES = "CacheMisses";
	public static final String STORE_READS = "StoreReads";
	public static final String STORE_WRITES = "StoreWrites";
	public static final String TOTAL_PUTS = "TotalPuts";
	public static final String TOTAL_GETS = "TotalGets";
	public static final String CACHE_PRUNES = "CachePrunes";
	public static final String SEND_SUCCESS_RATE = "SendSuccessRate";
	public static final String RECEIVE_SUCCESS_RATE = "ReceiveSuccessRate";
	public static final String CPU_PERCENTAGE = "CPUPercentage";
	public static final String TASK_BACKLOG = "TaskBacklog";
	
	public static final String EVENTS_DISPATCHED = "EventsDispatched";
	public static final String PARTITIONS_ENDANGERED = "PartitionsEndangered";
	/**
	 * The value is "ThreadAverageActiveCount", which matches an entry in both service perf column
	 * arrays. The next constant's value, "ThreadIdleCount", does as well.
	 */
	public static final String SERVICE_THREAD_ACTIVE_COUNT = "ThreadAverageActiveCount";
	public static final String SERVICE_THREAD_IDLE_COUNT = "ThreadIdleCount";
	/**
	 * These two values are exactly the entries of COH_CACHE_PARTITION_QUERY_OPT_COLS.
	 */
	public static final String TOTAL_NON_OPT_QUERY_CNT_RATE = "TotalNonOptimizedQueryCountRate";
	public static final String TOTAL_OPT_QUERY_CNT_RATE = "TotalOptimizedQueryCountRate";
	
	public static final String MEMORY_AVAIL_MB = "MemoryAvailableMB";
	/**
	 * The stored string is "MemoryUsage" with no "MB", so match on that value.
	 */
	public static final String MEMORY_USED_MB = "MemoryUsage";
	public static final String STATUS = "Status";
	public static final String NAME = "Name";
	/**
	 * "DomainPartition" is the extra key that CLUSTER_PART_SERVICE_REPORT_AGG_METRIC_COLS carries
	 * over the non-partition list.
	 */
	public static final String DOMAIN_PARTITION = "DomainPartition";
	
	public static final String NUM_OF_NODES = "NoOfNodes";
	public static final String STORAGE_ENABLE_COUNT = "StorageEnabledCount";
	
	public static final String STATUS_HA = "StatusHA";
	public static final String SERVICE_NAME = "ServiceName";

	public static final String SERVICE_TYPE = "ServiceType";
	/**
	 * These four values start with a lower-case letter, unlike the column names above. Any
	 * comparison made without ignoring case must use them exactly as written.
	 */
	public static final String CPU_LOAD ="cpuLoad";
	public static final String MEM_USED_PCT ="memUsedPct";
	public static final String TOTAL_NETWORK_READ_RATE = "totalNetworkReadRate";
	public static final String TOTAL_NETWORK_WRITE_RATE = "totalNetworkWriteRate";
	public static final String LOAD = "Load";
	public static final String NETWORK_SUMMARY ="NetworkSummary";
	
	//Keys
	public static final String[] CACHE_AGG_KEYS = {"Name", "Service" };
  /**
   * The usage key adds "Tier" to the two CACHE_AGG_KEYS columns.
   */
  public static final String[] CACHE_USAGE_KEYS = {"Name", "Service", "Tier" };

	public static final String APPLICATION_ID = "appId";
	
	// HTTP session metric
	public static final String HTTP_SESSION_METRIC = "COH_NODE_HttpSession";		

	/**
	 * Holds the 17 entries of HTTP_SESSION_METRIC_COLS in the same order, plus "LastReapCycle" and
	 * "NextReapCycle" at the end, for 19 entries.
	 */
	public static final String[] HTTP_SESSION_METRIC_COLS_INC_STR = { 	"LocalAttributeCount" ,		
																	  	"LocalSessionCount"   ,         
																	  	"OverflowAverageSize" ,         
																	  	"SessionAverageLifetime"  ,     
																	  	"SessionAverageSize"  ,
																	  	"SessionMaxSize"      ,         
																	  	"SessionMinSize"      ,         
																	  	"SessionStickyCount"  ,         
																	  	"OverflowUpdatesRate" ,       
																	  	"SessionUpdatesRate"  ,
																	    
																	  	"AverageReapDuration" ,        
																	  	"AverageReapedSessions", 
																	  	"LastReapDuration"       ,      
																	  	"ReapedSessions"      ,         
																	  	"ReapedSessionsTotal" ,         
																	  	"MaxReapDuration"     ,         
																	  	"MaxReapedSessions"   ,          
																	  	"LastReapCycle"       ,         
																	  	"NextReapCycle" };
	
	
	public static final String[] HTTP_SESSION_METRIC_COLS = { 	"LocalAttributeCount" ,         
																  	"LocalSessionCount"   ,         
																  	"OverflowAverageSize" ,         
																  	"SessionAverageLifetime"  ,     
																  	"SessionAverageSize"  ,
																  	"SessionMaxSize"      ,         
																  	"SessionMinSize"      ,         
																  	"SessionStickyCount"  ,         
																  	"OverflowUpdatesRate" ,       
																  	"SessionUpdatesRate"  ,             
																  	"AverageReapDuration" ,        
																  	"AverageReapedSessions", 
																  	"LastReapDuration"       ,      
																  	"ReapedSessions"      ,         
																  	"ReapedSessionsTotal" ,         
																  	"MaxReapDuration"     ,         
																  	"MaxReapedSessions" };       
																        
																												
	
	/**
	 * A three-column subset of HTTP_SESSION_METRIC_COLS.
	 */
	public static final String[] HTTP_SESSION_AGG_METRIC_COLS = { 	"LocalAttributeCount" ,			
																	"SessionUpdatesRate"  ,  
																	"OverflowUpdatesRate" };         
																	 
	public static final String WLS_HTTP_SESSION_METRIC = "COH_NODE_WLSHttpSession";
		
	public static final String HTTP_SESSION_AGG_METRIC ="COH_HttpSessionAgg";	
    /**
     * Aggregate of the WebLogic session table named by WLS_HTTP_SESSION_METRIC, paired with
     * HTTP_SESSION_AGG_METRIC above.
     */
    public static final String WLS_HTTP_SESSION_AGG_METRIC ="COH_WLSHttpSessionAgg";
		
	// Coherence node metrics
	public static final String[] CLUSTER_NODE_METRIC_COLS = { "ClusterSize"};
	
	/**
	 * The partition version on the next line inserts "DomainPartition" after "Name", making four
	 * columns.
	 */
	public static final String[] CLUSTER_SERVICE_REPORT_AGG_METRIC_COLS = {"Name",	"NoOfNodes", 	"StorageEnabledCount"};		
	public static final String[] CLUSTER_PART_SERVICE_REPORT_AGG_METRIC_COLS = {"Name","DomainPartition","NoOfNodes", "StorageEnabledCount"};		
	
	// Repository less
	public static final String SERVICE_CONFIG_REPOLESS = "ServiceConfig_repoless";
	public static final String SERVICE_CONFIG_PARTITION_REPOLESS = "ServiceConfigPartition_repoless";
	
	public static final String HOTCACHE_CONFIG_REPOLESS = "COH_NODE_HotCacheConfig_repoless";
	public static final String HOTCACHE_CONFIG_PARTITION_REPOLESS = "COH_NODE_HotCacheConfigPartition_repoless";
	/**
	 * Despite the REPOLESS in the Java name, these two values have no "_repoless" suffix.
	 */
	public static final String HOTCACHE_PERF_REPOLESS = "COH_NODE_HotCachePerfDetails";
	public static final String HOTCACHE_PERF_PARTITION_REPOLESS = "COH_NODE_HotCachePerfDetails_Partition";
	
	/**
	 * Shares "HotCacheName" as first column and "NumberOfOperationsProcessed" with
	 * HOTCACHE_PERF_METRIC_COLS.
	 */
	public static final String[] HOTCACHE_CONFIG_METRIC_COLS = { "HotCacheName", "StartTime", "TrailFileName",
			"TrailFilePosition", "NumberOfOperationsProcessed" };
	
	/**
	 * Lists 20 columns: the hot cache name, its cache names, the processed count, then minimum,
	 * maximum and average figures for operations, invocations, execution time and replication lag.
	 */
	public static final String[] HOTCACHE_PERF_METRIC_COLS = {"HotCacheName","CacheNames",
		"NumberOfOperationsProcessed",
		"OperationsPerTransactionAverage",
		"OperationsPerTransactionMaximum",
		"OperationsPerTransactionMinimum",
		"InvocationsPerOperationAverage",
		"InvocationsPerOperationMaximum",
		"InvocationsPerOperationMinimum",
		"LastExecutionTimePerOperationAverage",
		"ExecutionTimePerOperationAverage",
		"ExecutionTimePerOperationMaximum",
		"ExecutionTimePerOperationMinimum",
		"ExecutionTimePerTransactionAverage",
		"ExecutionTimePerTransactionMaximum",
		"ExecutionTimePerTransactionMinimum",
		"LastOperationReplicationLagAverage",
		"OperationReplicationLagAverage",
		"OperationReplicationLagMaximum",
		"OperationReplicationLagMinimum" };
	
	
	/**
	 * The trailing comma after "QuorumStatus" is legal in a Java array initializer and adds no
	 * element, so the array has 8 entries. "ServiceName" and "ServiceType" equal SERVICE_NAME and
	 * SERVICE_TYPE.
	 */
	public static final String[] SERVICE_CONFIG_METRIC_COLS = { "ServiceName", "PartitionsAll", "RequestTimeoutMillis",
			"StorageEnabled", "TaskHungThresholdMillis", "TaskTimeoutMillis", "ServiceType", "QuorumStatus",};	
		
	// Partitioned cache metrics

	public static final String COH_CACHE_PARTITION_STORAGE_MGR = "COH_CACHE_PARTITION_StorageManager";
	public static final String COH_CACHE_PARTITION_USAGE =  "COH_CACHE_PARTITION_CacheUsage";
	public static final String COH_CACHE_PARTITION_SIZE =  "COH_CACHE_PARTITION_CacheSize";
	public static final String COH_CACHE_PARTITION_QUERY_OPT = "COH_CACHE_PARTITION_QueryOptimization";
	/**
	 * These two are SERVICE_AGG_METRIC and SERVICE_PERF_AGG_METRIC with "Partition" appended
	 * directly.
	 */
	public static final String COH_SERVICE_REPORT_PARTITION = "COH_ServiceReportAggPartition";
	public static final String COH_SERVICE_PERF_PARTITION = "COH_ServicePerfAggPartition" ;
		
	public static final String[] COH_CACHE_PARTITION_USAGE_COLS = {"TotalGetsDelta","CacheMissesDelta","TotalPutsDelta"};

	/**
	 * Same three names as CACHE_SIZE_METRIC_COLS, but in a different order.
	 */
	public static final String[] COH_CACHE_PARTITION_SIZE_COLS = {"TotalUnits","TotalMemoryMB","TotalCacheObjects"};

	public static final String[] COH_CACHE_PARTITION_QUERY_OPT_COLS = {"TotalNonOptimizedQueryCountRate","TotalOptimizedQueryCountRate"};
	
	public static final String COH_NODE_PARTITION_USAGE = "COH_NODE_CacheUsagePartition";
	
	public static final String SERVICE_REPORT_PARTITION_METRIC = "COH_NODE_ServiceReport_Partition";

	/**
	 * Equals SERVICE_PERF_METRIC with "_Partition" appended.
	 */
	public static final String SERVICE_PERF_PARTITION_METRIC = "COH_NODE_ServicePerfDetails_Partition";
	// Cache Repoless
	
	public static final String COH_NODE_CACHE_CONFIG_REPOLESS = "CacheConfig_repoless";
	public static final String COH_NODE_CACHE_PARTITION_CONFIG_REPOLESS = "CachePartitionConfig_repoless";
	public static final String PERSISTENCE_TYPE = "PersistenceType";
		
}
