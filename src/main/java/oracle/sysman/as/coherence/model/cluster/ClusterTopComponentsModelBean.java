/*
 * Resolves the cluster business object for one target, then builds a top-N query for a single
 * metric and keeps the resulting performance data for the UI. initializeData must run before
 * collectTopMetricsForTarget, because it sets clusterBO and applies any preferred selection that
 * was stored earlier through setPreferredMetricMap. collectTopMetricsForTarget fills in a default
 * metric, target type and sort order, and maps the metric to a metric group according to the
 * target type. It then passes everything to clusterBO in a CoherenceHomeQueryBean. Failures in
 * either step are logged rather than thrown.
 */
package oracle.sysman.as.coherence.model.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IClusterBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Class <code>ClusterTopComponentsModelBean</code> is the Presentation Model
 *         Bean which provides the top component metric data of a Coherence
 *         Cluster to the UI layer
 * 
 */
public class ClusterTopComponentsModelBean extends GenericCoherenceModel {

  public static final String BEAN_NAME = "pageFlowScope.emas_coherence_clusterTopComponentsModelBean";

  private boolean isManagedCluster;
  private boolean hasPartitionCaches;
  private String regionId;
  private String reqTgtType;
  private String metricName;
  private String sortOrder;
  private String displayMetricName;
  private IClusterBO clusterBO;

  /**
   * Holds the keys SEL_METRIC, SEL_TGT_TYPE, SEL_SORT_ORDER and SEL_DISPLAY_METRIC. It is read
   * only inside initializeData, so it must be set before that call to take effect.
   */
  private Map<String, String> preferredMetricMap;

  /**
   * Raw map taken from the ClusterTopChartsBean; it is reset to null whenever a collection fails.
   */
  private Map perfDataMap;

  /**
   * Read only when no metric name is set, and then compared with "NODES" by calling equals on it,
   * so it must be non-null in that case.
   */
  private String metricType;

  private static final LoggerWrapper m_log = new LoggerWrapper(
      ClusterTopComponentsModelBean.class);

  /**
   * Initializes the model for the given target and applies the preferred
   * metric selection, if any.
   */
  public void initializeData(String targetName, String targetType)
  {
    m_log
        .debug("++++++++++++++ Initialized ClusterHomeModelBean class +++++++++++++++++");
    // targetName and targetType assigned below are inherited fields, set after the base
    // initialization.
    super.initializeData();

    this.targetName = targetName;
    this.targetType = targetType;

    try {

      // If the lookup or the factory call throws, clusterBO keeps its previous value (null on the
      // first call), and the failure surfaces later in collectTopMetricsForTarget.
      TargetInstance target = super.getTargetInstance(targetName, targetType);
      clusterBO = (IClusterBO) BOFactoryBean.getCoherenceBOBean(
          "oracle_coherence", target);

    }
    catch (Exception e)
    {
      m_log.error("Error while initializing the Cluster Model Bean", e);
    }

    // A preferred selection applies only when SEL_METRIC is present. Missing companion keys leave
    // nulls, and collectTopMetricsForTarget later replaces those with defaults for target type and
    // sort order.
    if (preferredMetricMap != null && !preferredMetricMap.isEmpty()
        && preferredMetricMap.containsKey("SEL_METRIC"))
    {
      metricName = preferredMetricMap.get("SEL_METRIC");
      reqTgtType = preferredMetricMap.get("SEL_TGT_TYPE");
      sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
      displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
    }

  }

  public void collectTopMetricsForTarget()
  {
    logTimeStamp("CoherenceClusterModel::collectTopMetricsForTarget START --"
        + metricName);

    // These maps are rebuilt on every call. Some metric names appear in both the cache map and the
    // partition map, so the requested target type decides which group is used.
    HashMap<String, String> cacheMetricsMap = new HashMap<String, String>();
    cacheMetricsMap.put("DeltaHitGetsRatio", "COH_CACHE_CacheUsage");
    cacheMetricsMap.put("CacheMissesDelta", "COH_CACHE_CacheUsage");
    cacheMetricsMap.put("TotalPutsDelta", "COH_CACHE_CacheUsage");
    cacheMetricsMap.put("TotalGetsDelta", "COH_CACHE_CacheUsage");
    cacheMetricsMap.put("QueueSize", "COH_CACHE_CacheUsage");
    cacheMetricsMap.put("TotalCacheObjects", "COH_CACHE_CacheSize");
    cacheMetricsMap.put("TotalMemoryMB", "COH_CACHE_CacheSize");
    cacheMetricsMap.put("EvictionCount", "COH_CACHE_StorageManager");
    cacheMetricsMap.put("EventsDispatchedDelta", "COH_CACHE_StorageManager");

    HashMap<String, String> nodeMetricsMap = new HashMap<String, String>();
    nodeMetricsMap.put("SendSuccessRate", "COH_NODE_NetworkHealth");
    nodeMetricsMap.put("ReceiveSuccessRate", "COH_NODE_NetworkHealth");
    nodeMetricsMap.put("CPUPercentage", "COH_NODE_CPUUtil");

    HashMap<String, String> clusterMetricsMap = new HashMap<String, String>();
    clusterMetricsMap.put("ThreadAverageActiveCount", "COH_ServicePerfAgg");
    clusterMetricsMap.put("ThreadIdleCount", "COH_ServicePerfAgg");
    clusterMetricsMap.put("PartitionsEndangered", "COH_ServicePerfAgg");
    clusterMetricsMap.put("TaskBacklog", "COH_ServiceReportAgg");
    clusterMetricsMap.put("MemoryUsage", "COH_ClusterNodeAgg");
    clusterMetricsMap.put("MemoryAvailableMB", "COH_ClusterNodeAgg");

    // Fallback lookup for any metric and target-type pair that none of the typed branches below
    // matches.
    HashMap<String, String> hostMetricsMap = new HashMap<String, String>();
    hostMetricsMap.put("cpuLoad", "Load");
    hostMetricsMap.put("memUsedPct", "Load");
    hostMetricsMap.put("totalNetworkReadRate", "NetworkSummary");
    hostMetricsMap.put("totalNetworkWriteRate", "NetworkSummary");

    HashMap<String, String> partCacheMetricsMap = new HashMap<String, String>();
    partCacheMetricsMap.put("DeltaHitGetsRatio", "COH_CACHE_PARTITION_CacheUsage");
    partCacheMetricsMap.put("CacheMissesDelta", "COH_CACHE_PARTITION_CacheUsage");
    partCacheMetricsMap.put("TotalPutsDelta", "COH_CACHE_PARTITION_CacheUsage");
    partCacheMetricsMap.put("TotalGetsDelta", "COH_CACHE_PARTITION_CacheUsage");
    partCacheMetricsMap.put("QueueSize", "COH_CACHE_PARTITION_CacheUsage");
    partCacheMetricsMap.put("TotalCacheObjects", "COH_CACHE_PARTITION_CacheSize");
    partCacheMetricsMap.put("TotalMemoryMB", "COH_CACHE_PARTITION_CacheSize");

    // Example: with metricName blank and metricType "NODES", the query becomes SendSuccessRate on
    // oracle_coherence_node. Any other metricType gives TotalGetsDelta on oracle_coherence_cache.
    if (metricName == null || metricName.trim().length() == 0)
    {
      if (metricType.equals("NODES"))
      {
        metricName = "SendSuccessRate";
        reqTgtType = "oracle_coherence_node";
      }
      else
      {
        metricName = "TotalGetsDelta";
        reqTgtType = "oracle_coherence_cache";
      }
    }
    // This default also applies when the metric name came from the preferred map without a target
    // type.
    if (reqTgtType == null || reqTgtType.trim().length() == 0)
      reqTgtType = "oracle_coherence_cache";
    if (sortOrder == null || sortOrder.trim().length() == 0)
      sortOrder = "desc";

    String metricGroup = "";

    // Example: reqTgtType "oracle_coherence_node" with metricName "TotalGetsDelta" matches no
    // typed branch. It falls through to the host map, which also lacks that name, so metricGroup
    // ends up null.
    if (reqTgtType.equals("oracle_coherence_cache")
        && cacheMetricsMap.containsKey(metricName))
    {
      metricGroup = cacheMetricsMap.get(metricName);
    }
    else if (reqTgtType.equals("oracle_coherence_node")
        && nodeMetricsMap.containsKey(metricName))
    {
      metricGroup = nodeMetricsMap.get(metricName);
    }
    else if (reqTgtType.equals("oracle_coherence")
        && clusterMetricsMap.containsKey(metricName))
    {
      metricGroup = clusterMetricsMap.get(metricName);
    }
    else if (reqTgtType.equals("oracle_coherence_cache_partition")
        && partCacheMetricsMap.containsKey(metricName))
    {
      metricGroup = partCacheMetricsMap.get(metricName);
    }
    else
    {
      metricGroup = hostMetricsMap.get(metricName);
    }

    // Only the exact string "asc" flips the sign; "desc", "ASC" or any other value keeps the count
    // positive.
    int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;

    // a negative count selects the bottom entries for ascending order
    if (sortOrder.equals("asc"))
    {
      topHowMany = -1 * topHowMany;
    }

    // The inherited duration is overwritten on every call, so any duration set on the model
    // earlier does not reach this query.
    m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
    List<String> metricList = new ArrayList<String>();
    metricList.add(metricName);

    // The query bean carries the single metric, its group, target type, sort order and signed
    // count to the business object.
    CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
    queryBean.setDuration(m_duration);
    queryBean.setMetricGroupName(metricGroup);
    queryBean.setMetricList(metricList);
    queryBean.setReqTargetType(reqTgtType);
    queryBean.setSortOrder(sortOrder);
    queryBean.setTopHowMany(topHowMany);

    try {
      // Any failure here, including an unset clusterBO, is logged and clears perfDataMap.
      ClusterTopChartsBean bean = clusterBO.getClusterTopChartsBean(queryBean);
      perfDataMap = bean.getPerformanceDataMap();
    }
    catch (Exception e)
    {
      perfDataMap = null;
      m_log.error("Error while getting the Cluster Top Charts", e);
    }

    logTimeStamp("CoherenceClusterModel::collectTopMetricsForTarget END -- "
        + metricName);
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public String getRegionId() {
    return regionId;
  }

  public void setIsManagedCluster(boolean isManagedCluster) {
    this.isManagedCluster = isManagedCluster;
  }

  public boolean isIsManagedCluster() {
    return isManagedCluster;
  }

  public void setHasPartitionCaches(boolean hasPartitionCaches) {
    this.hasPartitionCaches = hasPartitionCaches;
  }

  public boolean isHasPartitionCaches() {
    return hasPartitionCaches;
  }

  public void setReqTgtType(String reqTgtType) {
    this.reqTgtType = reqTgtType;
  }

  public String getReqTgtType() {
    return reqTgtType;
  }

  public void setMetricName(String metricName) {
    this.metricName = metricName;
  }

  public String getMetricName() {
    return metricName;
  }

  public void setPerfDataMap(Map perfDataMap) {
    this.perfDataMap = perfDataMap;
  }

  public Map getPerfDataMap() {
    return perfDataMap;
  }

  public void setDisplayMetricName(String displayMetricName) {
    this.displayMetricName = displayMetricName;
  }

  public String getDisplayMetricName() {
    return displayMetricName;
  }

  /**
   * Overrides the base accessors so that reads and writes use this class's own field.
   * collectTopMetricsForTarget then treats that field as "desc" when it is blank.
   */
  @Override
  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }

  @Override
  public String getSortOrder() {
    return sortOrder;
  }

  /**
   * Values in this map are copied into the selection fields only by a later initializeData call.
   */
  public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
    this.preferredMetricMap = preferredMetricMap;
  }

  public Map<String, String> getPreferredMetricMap() {
    return preferredMetricMap;
  }

  public void setMetricType(String metricType) {
    this.metricType = metricType;
  }

  public String getMetricType() {
    return metricType;
  }
}
