/*
 * Builds the per-member cache usage table for a cache or partition cache target. getNodeDetails
 * reads the target's ServiceName and CacheName properties as query keys, runs one realtime metric
 * query through MetricBatchProvider and turns each returned row into a NodeInfo. The metric group
 * switches to its partition variant when the target type is oracle_coherence_cache_partition. The
 * same group name must be used both when building the query and when reading rows back. Callers
 * for whom getIsPartitionUserLogin is false get an empty list, never null.
 */
package oracle.sysman.as.coherence.model.node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.NodeDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 *
 * Model Bean to query the metric groups and metrics for rendering the partition node details table under Partition Cache target home page.
 */
public class PartitionNodeDetailsModelBean extends GenericCoherenceModel {

    /** Bean Name */
    public static final String BEAN_NAME = "viewScope." + "emas_model_coherence_partitionNodeDetailsModel";

    /** LoggerWrapper instance */
    private static final LoggerWrapper m_log = new LoggerWrapper(PartitionNodeDetailsModelBean.class);

    /**
     * Held as a field; getNodeDetails queries metrics directly through MetricUtil rather than
     * through this object.
     */
    private NodeDetailsDAO m_nodeDetailsDAO ;
    /** Metric Constants **/
    public static final String[] CACHE_USAGE_METRIC_COLS = {"Name", "Service", "Tier", "QueueSize", "DeltaHitsGetsRatio", "MemberName", "CacheHitsDelta", "CacheMissesDelta", "StoreReadsDelta", "StoreWritesDelta", "TotalGetsDelta", "TotalPutsDelta", "CacheHitsMillisDelta", "CacheMissesMillisDelta", "StoreReadMillisDelta", "StoreWriteMillisDelta", "TotalPutsMillisDelta", "TotalGetsMillisDelta", "CacheHits", "CacheMisses", "TotalPuts", "TotalGets", "StoreReads", "StoreWrites", "CachePrunesDelta", "CachePrunesMillisDelta", "CachePrunes", "CachePrunesMillis", "AverageGetMillis", "AverageHitMillis", "AverageMissMillis", "AveragePutMillis", "StoreAverageWriteMillis", "StoreAverageReadMillis"};

    /**
     * Logs a debug line and then runs the inherited initialization, which sets up the target
     * context that getTargetInstance relies on.
     */
    @Override
    public void initializeData() {
        m_log.debug("++++++++++++++ Initialized PartitionNodeDetailsModelBean class +++++++++++++++++");
        super.initializeData();
    }

    /**
     *
     * Method to query the node cache usage metrics for the table .
     *
     * @return List of NodeInfo
     */
    public List<NodeInfo> getNodeDetails() throws TargetException {
        // The list is created before the login check, so the early return hands back an empty list
        // and callers can iterate without a null check.
        List<NodeInfo> nodeInfoList = new ArrayList<NodeInfo>();
        if(!getIsPartitionUserLogin())
            return nodeInfoList ;

        // The target's properties supply the cache identity: ServiceName and CacheName become the
        // key values for the metric query.
        TargetInstance tgt = getTargetInstance();
        TargetProperties targetProps = tgt.getProperties();
        String service = targetProps.getValue("ServiceName");
        String name = targetProps.getValue("CacheName");
        // A LinkedHashMap keeps the key columns in insertion order (Name, ServiceName, Tier) when
        // handed to MetricQueryInput.
        LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
        keyInfo.put("Name", name);
        keyInfo.put("ServiceName", service);
        keyInfo.put("Tier", null); //wildcard for all tiers.
        List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
        // Defaults to the plain cache group and is rebuilt with the same columns and keys when the
        // target is a partition cache.
        MetricQueryInput nodeCacheUsageMetricInput = new MetricQueryInput("COH_CACHE_NodeCacheUsage", Arrays.asList(CACHE_USAGE_METRIC_COLS), keyInfo);
        if(tgt.getType().equals("oracle_coherence_cache_partition"))
          nodeCacheUsageMetricInput = new MetricQueryInput("COH_CACHE_PARTITION_NodeCacheUsage", Arrays.asList(CACHE_USAGE_METRIC_COLS), keyInfo);
        // Binds the query to this one target, so rows from other targets are not returned.
        nodeCacheUsageMetricInput.addTarget(tgt.getName(), tgt.getType());
        metricQueryInputList.add(nodeCacheUsageMetricInput);
        // REALTIME duration asks for current values rather than a historical range.
        MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);
        batchProvider.setDoublePrecision(false); // set it to false to ask for raw source, non-aggregated data
        batchProvider.setStrColDataReqd(false); // set it to false to indicate not to query for string data for any of the string columns
        // queryMetrics must run before getMetricRows; the rows are only available after this call.
        batchProvider.queryMetrics();
        // The partition check here must match the one at the query build. For a partition target
        // the first lookup uses a group that was never queried, and the reassignment then reads
        // the group that was.
        List<Map<String, Object>> nodeCacheUsageMetrics = batchProvider.getMetricRows("COH_CACHE_NodeCacheUsage", tgt.getName(), tgt.getType());
        if(tgt.getType().equals("oracle_coherence_cache_partition"))
            nodeCacheUsageMetrics = batchProvider.getMetricRows("COH_CACHE_PARTITION_NodeCacheUsage", tgt.getName(), tgt.getType());
        // A null or empty result leaves the list empty, so a target with no reporting members
        // yields no rows.
        if (nodeCacheUsageMetrics != null && nodeCacheUsageMetrics.size() > 0) {
            for (Map<String, Object> nodeMap : nodeCacheUsageMetrics) {
                NodeInfo node = new NodeInfo();
                // Each column is copied only when present and non-null, so a missing value leaves
                // the NodeInfo default untouched instead of throwing.
                if (nodeMap.containsKey("MemberName") && nodeMap.get("MemberName") != null) {
                    node.setMemberName((String) nodeMap.get("MemberName"));
                }
                if (nodeMap.containsKey("TotalGets") && nodeMap.get("TotalGets") != null) {
                    // Casting to Number accepts any numeric boxed type the provider returns.
                    // Totals are narrowed to long, the ratio to float and the Delta counters kept
                    // as double.
                    node.setGets(((Number) nodeMap.get("TotalGets")).longValue());
                }
                if (nodeMap.containsKey("TotalPuts") && nodeMap.get("TotalPuts") != null) {
                    node.setPuts(((Number) nodeMap.get("TotalPuts")).longValue());
                }
                if (nodeMap.containsKey("DeltaHitsGetsRatio") && nodeMap.get("DeltaHitsGetsRatio") != null) {
                    node.setHitsToGetRatio(((Number) nodeMap.get("DeltaHitsGetsRatio")).floatValue());
                }
                if (nodeMap.containsKey("CacheHits") && nodeMap.get("CacheHits") != null) {
                    node.setTotalHits(((Number) nodeMap.get("CacheHits")).longValue());
                }
                if (nodeMap.containsKey("CacheMisses") && nodeMap.get("CacheMisses") != null) {
                    node.setTotalMisses(((Number) nodeMap.get("CacheMisses")).longValue());
                }
                if (nodeMap.containsKey("CachePrunes") && nodeMap.get("CachePrunes") != null) {
                    node.setTotalPrunes(((Number) nodeMap.get("CachePrunes")).longValue());
                }
                if (nodeMap.containsKey("StoreReads") && nodeMap.get("StoreReads") != null) {
                    node.setTotalReads(((Number) nodeMap.get("StoreReads")).longValue());
                }
                if (nodeMap.containsKey("StoreWrites") && nodeMap.get("StoreWrites") != null) {
                    node.setTotalWrites(((Number) nodeMap.get("StoreWrites")).longValue());
                }
                // The PerMin setters receive the raw Delta column values; no rate conversion
                // happens here.
                if (nodeMap.containsKey("TotalPutsDelta") && nodeMap.get("TotalPutsDelta") != null) {
                    node.setPutsPerMin(((Number) nodeMap.get("TotalPutsDelta")).doubleValue());
                }
                if (nodeMap.containsKey("TotalGetsDelta") && nodeMap.get("TotalGetsDelta") != null) {
                    node.setGetsPerMin(((Number) nodeMap.get("TotalGetsDelta")).doubleValue());
                }
                if (nodeMap.containsKey("CacheHitsDelta") && nodeMap.get("CacheHitsDelta") != null) {
                    node.setHitsPerMin(((Number) nodeMap.get("CacheHitsDelta")).doubleValue());
                }
                if (nodeMap.containsKey("CacheMissesDelta") && nodeMap.get("CacheMissesDelta") != null) {
                    node.setMissesPerMin(((Number) nodeMap.get("CacheMissesDelta")).doubleValue());
                }
                if (nodeMap.containsKey("CachePrunesDelta") && nodeMap.get("CachePrunesDelta") != null) {
                    node.setPrunesPerMin(((Number) nodeMap.get("CachePrunesDelta")).doubleValue());
                }
                if (nodeMap.containsKey("StoreReadsDelta") && nodeMap.get("StoreReadsDelta") != null) {
                    node.setReadsPerMin(((Number) nodeMap.get("StoreReadsDelta")).doubleValue());
                }
                if (nodeMap.containsKey("StoreWritesDelta") && nodeMap.get("StoreWritesDelta") != null) {
                    node.setWritesPerMin(((Number) nodeMap.get("StoreWritesDelta")).doubleValue());
                }
                // This key also sets hitsToGetRatio. Because it runs after the DeltaHitsGetsRatio
                // branch, its value wins when a row carries both.
                if (nodeMap.containsKey("DeltaHitGetsRatio") && nodeMap.get("DeltaHitGetsRatio") != null) {
                    node.setHitsToGetRatio(((Number) nodeMap.get("DeltaHitGetsRatio")).floatValue());
                }
                // One NodeInfo is added per metric row, in the order the provider returned them.
                nodeInfoList.add(node);
            }
        }

        return nodeInfoList;
    }
}
