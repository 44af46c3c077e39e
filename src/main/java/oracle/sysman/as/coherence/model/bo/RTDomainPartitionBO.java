/*
 * Gathers real-time Coherence service and cache metrics for a domain partition and turns them into
 * ServiceInfo and CacheInfo rows. getCacheServices groups the partition cache targets of the
 * queried target by cluster and distinct service name. For each pair it queues config and
 * service-data metric inputs on a fresh CoherenceMetricUtil and runs the query. It keeps only the
 * service rows of the matching partition, then merges in config data. getPartitionCaches picks the
 * cache targets and metric group names from the cache type, reads usage and size metrics in one
 * batch, and converts the merged per-cache maps into CacheInfo objects.
 */
package oracle.sysman.as.coherence.model.bo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * <p>
 * Business Object for Domain Partitions (Real time)
 * 
 */
public class RTDomainPartitionBO extends RTGenericBO implements IDomainPartitionBO{

    /**
     * Passes the target straight to RTGenericBO, which supplies the shared helpers, the logger and
     * the target type used by both methods.
     */
    public RTDomainPartitionBO(TargetInstance target)
    {
        super(target);
    }

    /**
     * Builds one ServiceInfo per service row whose DomainPartition matches the partition read from
     * the targets. Rows from every cluster and service are appended to the same list. A failed
     * metric query for one service is logged and skipped, so the result can be partial. With no
     * partition cache targets the cluster map stays empty and an empty list is returned.
     */
    @Override
    public List<ServiceInfo> getCacheServices(CoherenceDetailsQueryBean queryBean)
    {
        logTimeStamp("RTDomainPartitionBO::getCacheServices - START -");

        // Only members of type oracle_coherence_cache_partition are considered; each one carries
        // the ServiceName, DomainPartition and ClusterName properties read below.
        Collection<TargetInstance> collTgt = CoherenceUtil.getFilteredMemberTargets(queryBean.getTargetName(),
                queryBean.getTargetType(), "oracle_coherence_cache_partition");

        // Get list of services associated with respective cluster
        Map<String, List<String>> clusterServiceMap = new HashMap<String, List<String>>();
        // Overwritten on every iteration, so after the loop it holds the DomainPartition of the
        // last target visited, and that single value drives every query and the row filter below.
        String domainPartition = null;
        for (TargetInstance tgt : collTgt) {
            List<String> services = null;
            TargetProperties props = tgt.getProperties();
            String serviceName = props.getValue("ServiceName");
            domainPartition = props.getValue("DomainPartition");
            String clusterName = props.getValue("ClusterName");
            // Creates the list on the first sighting of a cluster and reuses it after that, so
            // each cluster maps to exactly one list.
            if (clusterServiceMap.containsKey(clusterName)) {
                services = clusterServiceMap.get(clusterName);
            }
            else {
                services = new ArrayList<String>();
                clusterServiceMap.put(clusterName, services);
            }
            // Keeps service names distinct per cluster; for example, two partition caches of
            // service DistributedCache in cluster C1 give C1 -> [DistributedCache] and so one
            // metric query, not two.
            if (!services.contains(serviceName)) {
                services.add(serviceName);
            }
        }

        // Accumulates results across all clusters and services; it is never reset inside the
        // loops.
        List<ServiceInfo> serviceList = new ArrayList<ServiceInfo>();
        Map<String, List<ServiceConfigModel>> serviceConfigMap = null;
        List<Map<String, Object>> servicesMap = null;

        // for each cluster and service get metrics and target members
        for (String clusterName : clusterServiceMap.keySet()) {
            List<String> services = clusterServiceMap.get(clusterName);
            for (String service : services) {
                // A new metric util per cluster/service pair keeps the inputs queued for one pair
                // out of the next pair's query.
                CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
                Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();

                // The empty memTgts collection is passed here and later to
                // getPartitionServiceConfigModelMap, so both calls share the same instance for
                // this service.
                setPartitionServiceConfigMetrics(metUtil, clusterName, "oracle_coherence",
                        service, domainPartition, memTgts);

                setMetricInputForPartitionServiceData(metUtil, clusterName, "oracle_coherence",
                        service, domainPartition);

                // Reset before each query so that if queryMetrics or a parse step throws, the
                // previous service's data is not reused; both stay null and the row loop below is
                // skipped.
                serviceConfigMap = null;
                servicesMap = null;
                try {
                    // Runs the queued inputs; both the config map and the service data below are
                    // read from the same batch provider afterwards.
                    metUtil.queryMetrics();

                    serviceConfigMap = getPartitionServiceConfigModelMap(metUtil.getBatchProvider(), domainPartition,
                            memTgts);
                    
                    servicesMap = getPartitionServiceData(metUtil.getBatchProvider(), clusterName,
                            "oracle_coherence");                    
                }
                catch (Exception e) {
                    m_log.error("Error when getting partition services associated to the domain partition: " + domainPartition, e);
                }
                
                // A null result (query failed) or an empty one adds no rows for this service.
                if (servicesMap != null && !servicesMap.isEmpty()) {
                    for (Map<String, Object> metrics : servicesMap) {

                        ServiceInfo sInfo = new ServiceInfo();
                        String name = (String) metrics.get("Name");

                        sInfo.setName(name);
                        sInfo.setClusterName(clusterName);

                        String domainPart = (String) metrics.get("DomainPartition");
                        sInfo.setDomainPartition(domainPart);

                        // Rows for other partitions carry the same service data but are dropped
                        // here. The receiver is the partition from the targets, so it must be
                        // non-null whenever rows come back.
                        if (domainPartition.equals(domainPart)) {
                            
                            // set the values of the columns from the map.
                            if (metrics.containsKey("TaskBacklog")
                                    && metrics.get("TaskBacklog") != null) {
                                // Service metric values are expected as Float objects and are
                                // unboxed to float. A value of another boxed type would throw
                                // ClassCastException, which is not caught here.
                                sInfo.setTasksBacklog((float) (Float) metrics.get("TaskBacklog"));
                            }

                            if (metrics.containsKey("TaskHungCount")
                                    && metrics.get("TaskHungCount") != null) {
                                sInfo.setHungTasks((float) (Float) metrics.get("TaskHungCount"));
                            }

                            if (metrics.containsKey("RequestPendingCount")
                                    && metrics.get("RequestPendingCount") != null) {
                                sInfo.setPendingRequestsAgg((float) (Float) metrics.get("RequestPendingCount"));
                            }

                            if (metrics.containsKey("RequestAverageDuration")
                                    && metrics.get("RequestAverageDuration") != null) {
                                sInfo.setRequestDurationAvg((float) (Float) metrics.get("RequestAverageDuration"));
                            }

                            if (metrics.containsKey("TaskHungDuration")
                                    && metrics.get("TaskHungDuration") != null) {
                                sInfo.setMaxHungTaskDuration((float) (Float) metrics.get("TaskHungDuration"));
                            }

                            if (metrics.containsKey("RequestMaxDuration")
                                    && metrics.get("RequestMaxDuration") != null) {
                                sInfo.setMaxRequestDuration((float) (Float) metrics.get("RequestMaxDuration"));
                            }

                            if (metrics.containsKey("RequestPendingDuration")
                                    && metrics.get("RequestPendingDuration") != null) {
                                sInfo.setMaxPendingRequestsTime((float) (Float) metrics
                                        .get("RequestPendingDuration"));
                            }

                            if (metrics.containsKey("RequestTimeoutCountDelta")
                                    && metrics.get("RequestTimeoutCountDelta") != null) {
                                sInfo.setTimedOutRequestsPerMin((float) (Float) metrics
                                        .get("RequestTimeoutCountDelta"));
                            }

                            if (metrics.containsKey("RequestTotalCountDelta")
                                    && metrics.get("RequestTotalCountDelta") != null) {
                                sInfo.setRequestsPerMin((float) (Float) metrics
                                        .get("RequestTotalCountDelta"));
                            }

                            if (metrics.containsKey("TaskTimeoutCountDelta")
                                    && metrics.get("TaskTimeoutCountDelta") != null) {
                                sInfo.setTimeoutTaskPerMinAgg((float) (Float) metrics
                                        .get("TaskTimeoutCountDelta"));
                            }

                            if (metrics.containsKey("TaskHungDuration")
                                    && metrics.get("TaskHungDuration") != null) {
                                sInfo.setMaxHungTaskDuration((float) (Float) metrics
                                        .get("TaskHungDuration"));
                            }

                            if (metrics.containsKey("TaskAverageDuration")
                                    && metrics.get("TaskAverageDuration") != null) {
                                sInfo.setTaskDurationAvg((float) (Float) metrics
                                        .get("TaskAverageDuration"));
                            }

                            if (metrics.containsKey("TaskMaxBacklog")
                                    && metrics.get("TaskMaxBacklog") != null) {
                                sInfo.setMaxTaskBacklog((float) (Float) metrics
                                        .get("TaskMaxBacklog"));
                            }

                            if (metrics.containsKey("TaskCountDelta")
                                    && metrics.get("TaskCountDelta") != null) {
                                sInfo.setTasksExecutedPerMin((float) (Float) metrics
                                        .get("TaskCountDelta"));
                            }

                            if (metrics.containsKey("ThreadCount")
                                    && metrics.get("ThreadCount") != null) {
                                // Counts are stored as int by truncating the Float, for example
                                // 7.9 threads becomes 7.
                                sInfo.setThreadsAgg(((Float) metrics.get("ThreadCount"))
                                        .intValue());
                            }

                            if (metrics.containsKey("ThreadIdleCount")
                                    && metrics.get("ThreadIdleCount") != null) {
                                sInfo.setIdleThreadsAgg(((Float) metrics.get("ThreadIdleCount"))
                                        .intValue());
                            }

                            if (metrics.containsKey("PartitionsEndangered")
                                    && metrics.get("PartitionsEndangered") != null) {
                                sInfo.setPartitionsEndangeredAgg(((Float) metrics
                                        .get("PartitionsEndangered")).intValue());
                            }

                            if (metrics.containsKey("PartitionsUnbalanced")
                                    && metrics.get("PartitionsUnbalanced") != null) {
                                sInfo.setPartitionsUnbalancedAgg(((Float) metrics
                                        .get("PartitionsUnbalanced")).intValue());
                            }

                            if (metrics.containsKey("PartitionsVulnerable")
                                    && metrics.get("PartitionsVulnerable") != null) {
                                sInfo.setPartitionsVulenarableAgg(((Float) metrics
                                        .get("PartitionsVulnerable")).intValue());
                            }

                            if (metrics.containsKey("ThreadAverageActiveCount")
                                    && metrics.get("ThreadAverageActiveCount") != null) {
                                sInfo.setActiveThreadsAvg(((Float) metrics
                                        .get("ThreadAverageActiveCount")).intValue());
                            }

                            // Only matching rows are added; a ServiceInfo built for a non-matching
                            // partition is discarded.
                            serviceList.add(sInfo);
                        }
                    }
                }

                // Called after every service, even when the query failed and serviceConfigMap is
                // null. It receives the whole list collected so far, not only this service's
                // entries.
                updatePartitionServiceConfigData(serviceList, serviceConfigMap);

            }

        }

        logTimeStamp("RTDomainPartitionBO::getCacheServices - END -");
        return serviceList;
    }
    
    /**
     * Returns one CacheInfo per merged cache map. Sources are the partition caches when
     * mtCacheType is "partition"; any other value uses the regular cache metric groups, with
     * caches picked by login type. An empty list comes back when no member targets are found, and
     * in that case the END timestamp is not logged.
     */
    @Override
    public List<CacheInfo> getPartitionCaches(CoherenceDetailsQueryBean queryBean, String mtCacheType) {

        logTimeStamp("RTDomainPartitionBO::getPartitionCaches - START - " + mtCacheType + " - ");
        // The target manager is needed only in the non-partition, non-partition-user branch to
        // look up cluster members.
        TargetManager tm = TargetManager.getInstance();

        Collection<TargetInstance> memTgts = CoherenceUtil.getFilteredMemberTargets(queryBean.getTargetName(),
                queryBean.getTargetType(), "oracle_coherence_cache_partition");

        String cacheUsageMetricGroup = null;
        String cacheSizeMetricGroup = null;
        // The exact string "partition" selects the partition metric groups; any other value,
        // including a different case, falls to the else branch, and a null mtCacheType throws
        // NullPointerException here.
        if (mtCacheType.equals("partition")) {
            // get metric group names for partition caches. 
            cacheUsageMetricGroup = "COH_CACHE_PARTITION_CacheUsage";
            cacheSizeMetricGroup = "COH_CACHE_PARTITION_CacheSize";
        }
        else {
            // get metric group names for caches. 
            cacheUsageMetricGroup = "COH_CACHE_CacheUsage";
            // Both group names are later used as keys to both queue the inputs and read the rows
            // back, so they must stay identical in both places.
            cacheSizeMetricGroup = "COH_CACHE_CacheSize";
            
            // Get member targets for the cache
            if(MTUtil.isPartitionUserLogin()  ) {
                // For a partition user login, the cache targets of the queried target replace the
                // partition cache list outright.
                memTgts = CoherenceUtil.getFilteredMemberTargets(queryBean.getTargetName(),
                        queryBean.getTargetType(), "oracle_coherence_cache");
            }
            else {
                // Copies the partition cache targets first because memTgts is cleared and refilled
                // with shared caches while those original entries are still being walked.
                ArrayList<TargetInstance> memTgtList = new ArrayList<TargetInstance>();
                
                memTgtList.addAll(memTgts);
                
                // From here memTgts holds only shared cache targets found through the clusters,
                // not the partition caches.
                memTgts.clear();
                // Cluster members are looked up once per partition cache target, so a cluster with
                // several such targets is scanned several times.
                for(TargetInstance tgtInst : memTgtList) {
                    TargetProperties props = tgtInst.getProperties();
                    String clusterName = props.getValue("ClusterName");
                    
                    Collection<TargetInstance> clusterTgts = null;
                    try {
                        // A TargetException is logged and leaves clusterTgts null, so this cluster
                        // is skipped instead of aborting the whole method.
                        clusterTgts = tm.getMembers(clusterName,
                                "oracle_coherence");
                    }
                    catch (TargetException e) {
                        m_log.error("Error while getting caches associated to " + targetType, e);
                    }
                    if (clusterTgts == null) {
                        continue;
                    }

                    for (TargetInstance tgt : clusterTgts) {

                        // Cluster members of other types are ignored; only oracle_coherence_cache
                        // targets are candidates.
                        if (tgt.getType().equals("oracle_coherence_cache")) {
                            TargetProperties cacheProps = tgt.getProperties();

                            // findProperty is checked first so that getValue is called only when
                            // the isShared property exists; caches without it are never added.
                            if (cacheProps.findProperty("isShared") != null) {
                                boolean isShared = cacheProps.getValue("isShared")
                                        .equalsIgnoreCase("true");
                                // The comparison ignores case, so "TRUE" and "True" also count as
                                // shared; any other value leaves the cache out.
                                if(isShared) {
                                
                                    memTgts.add(tgt);
                                }
                            }

                        }
                    }    
                }
                
            }
        }

        List<CacheInfo> cacheInfoList = new ArrayList<CacheInfo>();
        // With no member targets, no metric query is built and the empty list is returned from the
        // end of the method.
        if (memTgts != null && !memTgts.isEmpty()) {

            // A LinkedHashMap keeps the key columns in the order Name, ServiceName, Tier when
            // handed to the usage inputs; the same instance is shared by every usage input.
            LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
            keyInfo.put("Name", null);
            keyInfo.put("ServiceName", null);
            keyInfo.put("Tier", null);
            // Two inputs are queued per target, one per metric group; the size inputs pass null
            // key info.
            List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

            for (TargetInstance tgt : memTgts) {

                // Each input is bound to exactly one target, so rows can later be fetched by
                // group, target name and target type.
                MetricQueryInput cacheUsageMetricInput = new MetricQueryInput(cacheUsageMetricGroup,
                        Arrays.asList(CoherenceMetricNameConstants.PART_CACHE_USAGE_METRIC_COLS), keyInfo);
                cacheUsageMetricInput.addTarget(tgt.getName(), tgt.getType());
                metricQueryInputList.add(cacheUsageMetricInput);

                MetricQueryInput cacheSizeMetricInput = new MetricQueryInput(cacheSizeMetricGroup,
                        Arrays.asList(CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS), null);
                cacheSizeMetricInput.addTarget(tgt.getName(), tgt.getType());
                metricQueryInputList.add(cacheSizeMetricInput);
            }

            // One real-time batch provider serves all queued inputs, so every target's usage and
            // size are read in one pass.
            MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME,
                    metricQueryInputList);

            // Both flags are set before the query is run, so they apply to all rows read back
            // below.
            batchProvider.setDoublePrecision(false);
            batchProvider.setStrColDataReqd(false);

            batchProvider.queryMultiMetricsByAssocOneQuery();

            // Filled by appendMetrics; each value becomes one CacheInfo in the next loop.
            Map<String, Map<String, Object>> cacheMetrics = new HashMap<String, Map<String, Object>>();

            for (TargetInstance tgt : memTgts) {

                List<Map<String, Object>> cacheUsageMetrics = batchProvider.getMetricRows(cacheUsageMetricGroup,
                        tgt.getName(), tgt.getType());
                List<Map<String, Object>> cacheSizeMetrics = batchProvider.getMetricRows(cacheSizeMetricGroup,
                        tgt.getName(), tgt.getType());
                

                // Carries the target identity and cache properties that appendMetrics merges with
                // the metric rows; the later loop reads TargetName, TargetType, Cache, Service and
                // Tier back out of the merged maps.
                Map<String, Object> targetMap = new HashMap<String, Object>();
                targetMap.put("TargetName", tgt.getName());
                targetMap.put("TargetType", tgt.getType());
                targetMap.put("DisplayName", tgt.getDisplayName());

                TargetProperties properties = tgt.getProperties();
                targetMap.put("Cache", properties.getValue("CacheName"));
                targetMap.put("Service", properties.getValue("ServiceName"));
                targetMap.put("Tier", properties.getValue("Tier"));
                // Usage rows are merged first, then size rows, each with the same targetMap.
                appendMetrics(cacheUsageMetrics, cacheMetrics, targetMap);
                appendMetrics(cacheSizeMetrics, cacheMetrics, targetMap);
            }

            // Iteration order follows the HashMap, so the order of the returned list is not tied
            // to the order of memTgts.
            for (Map<String, Object> cacheMap : cacheMetrics.values()) {

                CacheInfo cacheInfo = new CacheInfo();

                // A null or empty map yields no entry; the CacheInfo created just above is
                // dropped.
                if (cacheMap != null && cacheMap.size() > 0) {

                    if (cacheMap.containsKey("TotalGets")
                            && cacheMap.get("TotalGets") != null) {
                        cacheInfo.setGets(((Number) cacheMap.get("TotalGets")).doubleValue());
                    }

                    if (cacheMap.containsKey("TotalPuts")
                            && cacheMap.get("TotalPuts") != null) {
                        cacheInfo.setPuts(((Number) cacheMap.get("TotalPuts")).doubleValue());
                    }

                    if (cacheMap.containsKey("CacheHits")
                            && cacheMap.get("CacheHits") != null) {
                        cacheInfo.setHits(((Number) cacheMap.get("CacheHits")).doubleValue());
                    }

                    if (cacheMap.containsKey("CacheMisses")
                            && cacheMap.get("CacheMisses") != null) {
                        cacheInfo
                                .setMisses(((Number) cacheMap.get("CacheMisses")).doubleValue());
                    }

                    if (cacheMap.containsKey("StoreReads")
                            && cacheMap.get("StoreReads") != null) {
                        cacheInfo.setReads(((Number) cacheMap.get("StoreReads")).doubleValue());
                    }

                    if (cacheMap.containsKey("StoreWrites")
                            && cacheMap.get("StoreWrites") != null) {
                        cacheInfo
                                .setWrites(((Number) cacheMap.get("StoreWrites")).doubleValue());
                    }

                    if (cacheMap.containsKey("CachePrunes")
                            && cacheMap.get("CachePrunes") != null) {
                        // Counts and timings are truncated to long, for example 12.7 becomes 12,
                        // while the totals and per-minute rates keep double precision.
                        cacheInfo.setTotalPrunes(((Number) cacheMap.get("CachePrunes"))
                                .longValue());
                    }

                    if (cacheMap.containsKey("CacheHitsMillisDelta")
                            && cacheMap.get("CacheHitsMillisDelta") != null) {
                        cacheInfo.setAvgHitMillis(((Number) cacheMap
                                .get("CacheHitsMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("TotalGetsMillisDelta")
                            && cacheMap.get("TotalGetsMillisDelta") != null) {
                        cacheInfo.setAvgGetMillis(((Number) cacheMap
                                .get("TotalGetsMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("TotalPutsMillisDelta")
                            && cacheMap.get("TotalPutsMillisDelta") != null) {
                        cacheInfo.setAvgPutMillis(((Number) cacheMap
                                .get("TotalPutsMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("CacheMissesMillisDelta")
                            && cacheMap.get("CacheMissesMillisDelta") != null) {
                        cacheInfo.setAvgMissMillis(((Number) cacheMap
                                .get("CacheMissesMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("StoreReadMillisDelta")
                            && cacheMap.get("StoreReadMillisDelta") != null) {
                        cacheInfo.setAvgReadMillis(((Number) cacheMap
                                .get("StoreReadMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("StoreWriteMillisDelta")
                            && cacheMap.get("StoreWriteMillisDelta") != null) {
                        cacheInfo.setAvgWriteMillis(((Number) cacheMap
                                .get("StoreWriteMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("CachePrunesMillisDelta")
                            && cacheMap.get("CachePrunesMillisDelta") != null) {
                        cacheInfo.setAvgPruneMillis(((Number) cacheMap
                                .get("CachePrunesMillisDelta")).longValue());
                    }

                    if (cacheMap.containsKey("CacheHitsDelta")
                            && cacheMap.get("CacheHitsDelta") != null) {
                        cacheInfo.setHitsPerMin(((Number) cacheMap.get("CacheHitsDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("TotalGetsDelta")
                            && cacheMap.get("TotalGetsDelta") != null) {
                        cacheInfo.setGetsPerMin(((Number) cacheMap.get("TotalGetsDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("TotalPutsDelta")
                            && cacheMap.get("TotalPutsDelta") != null) {
                        cacheInfo.setPutsPerMin(((Number) cacheMap.get("TotalPutsDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("CacheMissesDelta")
                            && cacheMap.get("CacheMissesDelta") != null) {
                        cacheInfo.setMissesPerMin(((Number) cacheMap.get("CacheMissesDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("StoreReadsDelta")
                            && cacheMap.get("StoreReadsDelta") != null) {
                        cacheInfo.setReadsPerMin(((Number) cacheMap.get("StoreReadsDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("StoreWritesDelta")
                            && cacheMap.get("StoreWritesDelta") != null) {
                        cacheInfo.setWritesPerMin(((Number) cacheMap.get("StoreWritesDelta"))
                                .doubleValue());
                    }

                    if (cacheMap.containsKey("CachePrunesDelta")
                            && cacheMap.get("CachePrunesDelta") != null) {
                        cacheInfo.setPrunesPerMin(((Number) cacheMap.get("CachePrunesDelta"))
                                .doubleValue());
                    }
                    
                    // Tier must be present in every merged map, since toString on a missing value
                    // throws NullPointerException.
                    String tier = cacheMap.get("Tier").toString();                    
                    // Size, units and memory are filled only for the "back" tier; caches on any
                    // other tier keep the CacheInfo defaults for these three fields.
                    if (tier.equals("back")) {
                        if (cacheMap.containsKey("TotalCacheObjects")
                            && cacheMap.get("TotalCacheObjects") != null) {
                            cacheInfo.setSize(((Number) cacheMap.get("TotalCacheObjects"))
                                    .longValue());
                        }

                        if (cacheMap.containsKey("TotalUnits")
                                && cacheMap.get("TotalUnits") != null) {
                            cacheInfo.setUnits(((Number) cacheMap.get("TotalUnits"))
                                    .longValue());
                        }

                        if (cacheMap.containsKey("TotalMemoryMB")
                                && cacheMap.get("TotalMemoryMB") != null) {
                            cacheInfo.setTotalMemoryMB(((Number) cacheMap.get("TotalMemoryMB"))
                                    .longValue());
                        }

                    }

                    // Identity fields are required in the merged map; a missing TargetName,
                    // TargetType, Cache or Service value throws NullPointerException here.
                    cacheInfo.setTarget(cacheMap.get("TargetName").toString());
                    cacheInfo.setType(cacheMap.get("TargetType").toString());
                    cacheInfo.setName(cacheMap.get("Cache").toString());
                    cacheInfo.setService(cacheMap.get("Service").toString());
                    cacheInfo.setTier(tier);

                    cacheInfoList.add(cacheInfo);

                }

            }

            // The END timestamp is logged only on this path, where member targets existed.
            logTimeStamp("RTDomainPartitionBO::getPartitionCaches - END - " + mtCacheType + " - ");
            return cacheInfoList;
        }
        // Reached only when there were no member targets; the list is still empty here.
        return cacheInfoList;

    }

}
