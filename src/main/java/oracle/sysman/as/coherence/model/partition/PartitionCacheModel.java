/*
 * Holds the state of a page for one partitioned cache target: the selected metric and sort order,
 * a summary bean and a map of top-N performance data. setParams must run first. It resolves the
 * target instance, adds a Tier property to it and obtains the business object. collectSummaryData
 * and collectTopNodesData do nothing while that object is null, and collectTopNodesData also needs
 * the target. collectTopNodesData builds a query from the metric, the sort order and the target's
 * properties, then keeps the returned map in perfDataMap for the getters.
 */
package oracle.sysman.as.coherence.model.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IPartitionCacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class PartitionCacheModel extends GenericCoherenceModel {
  private String targetName;
  private String targetType;
  private PartitionSummaryBean partSummaryBean = null;
  public static final String BEAN_NAME =
    "pageFlowScope.as_coherence_partCacheModelBean";
  private static final LoggerWrapper m_log =
    new LoggerWrapper(PartitionCacheModel.class);

  // BO Data
  private IPartitionCacheBO partCacheBO = null;
  private String compositeKeyGuid = null;

  // Page Meta Data
  private String tier = "back";
  private String selectedTabId = "sdi1";
  private String regionId = null;

  // Metric specific data
  private Map<String,String> preferredMetricMap = null;
  /**
   * Empty until setParams reads a preferred metric or the setter fills it; collectTopNodesData
   * replaces a blank or null value with TotalGetsDelta and keeps that default in the field.
   */
  private String metricName = "";
  private String displayMetricName = "";
  /**
   * A blank or null value becomes "desc" in collectTopNodesData; only the exact string "asc"
   * reverses the top-N direction.
   */
  private String sortOrder = "";

  /**
   * Raw map copied from the top-charts bean; it is set to null whenever fetching that data throws.
   */
  private Map perfDataMap = null;
  
  /**
   * Stays null if the lookup in setParams throws, which makes collectTopNodesData return at once.
   */
  private TargetInstance target = null;

  @PostConstruct
  public void initModel() {
    super.initializeData();
  }

  /**
   * Exceptions from the target lookup or the business object factory are only logged, leaving
   * target or partCacheBO null. The current tier is what gets added as the Tier property, so
   * setTier must come before this call to change it.
   */
  public void setParams(String tgtName,String tgtType){
    targetName=tgtName;
    targetType=tgtType;
    
    try{
        target = super.getTargetInstance(targetName,targetType);
        TargetProperty prop = new TargetProperty("Tier",tier);
        target.addProperty(prop);
        partCacheBO =
            (IPartitionCacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache_partition",target);
      }
      catch(Exception e){
        m_log.error("Error while initializing the Partition Cache Model Bean", e);
      }
      
      // The preferred values are read only when SEL_METRIC is present; a missing SEL_SORT_ORDER or
      // SEL_DISPLAY_METRIC leaves null in that field, and a null sort order later falls back to
      // "desc".
      if(preferredMetricMap != null && !preferredMetricMap.isEmpty()) {
          if(preferredMetricMap.containsKey("SEL_METRIC")){
              metricName = preferredMetricMap.get("SEL_METRIC");
              sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
              
              // Get the Display Metric Name for this Metric name
              displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
          }            
      }
    }
    
    public void collectSummaryData(){
      if (partCacheBO == null)
        return;
      // Replaces any earlier summary with whatever the business object returns.
      partSummaryBean = partCacheBO.getPartitionCacheSummary();
    }

    public void collectTopNodesData(){
      if (target == null || partCacheBO == null)
        return;
      logTimeStamp("CoherenceCacheModel::collectTopNodesData START --" + metricName);
      
      // Maps each supported metric to its metric group; a metric not listed leaves metricGroup
      // empty, and then neither key branch below runs, so keysMap stays null.
      HashMap<String,String> nodeMetricsMap = 
         new HashMap<String,String>();
        nodeMetricsMap.put("ThreadIdleCount", "COH_NODE_ServicePerfDetails_Partition");
        nodeMetricsMap.put("ThreadAverageActiveCount", 
                           "COH_NODE_ServicePerfDetails_Partition");
        nodeMetricsMap.put("PartitionsEndangered", 
                           "COH_NODE_ServicePerfDetails_Partition");
        nodeMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsagePartition");
        nodeMetricsMap.put("CacheHitsDelta", "COH_NODE_CacheUsagePartition");
        nodeMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsagePartition");
        nodeMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsagePartition");
        nodeMetricsMap.put("TaskBacklog", "COH_NODE_ServiceReport_Partition");
      
      if (metricName == null || metricName.trim().length() == 0) {
        metricName = "TotalGetsDelta";
      }
      if (sortOrder == null || sortOrder.trim().length() == 0)
        sortOrder = "desc";

      // For "asc" the negated constant is sent, so the sign of topHowMany carries the direction
      // along with sortOrder.
      int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;

      if(sortOrder.equals("asc")) 
        topHowMany = -1 * topHowMany;
      
      String metricGroup = "";
      if(nodeMetricsMap.containsKey(metricName))
        metricGroup=nodeMetricsMap.get(metricName);      
      
      // Overwrites the inherited duration on every call, so any duration set earlier is ignored
      // here.
      m_duration=CoherenceConstants.HOME_PAGE_DEFAULT;
      String domainPartition = target.getProperty("DomainPartition");
      String  cache = target.getProperty("CacheName");
      String service = target.getProperty("ServiceName");      

      LinkedHashMap <String, String>  keysMap = null;
      // Key column names depend on this flag: named properties without a repository, positional
      // KEY_PART_n names with one.
      boolean isEMRepoless = EMServletUtil.isEMRepositoryless();
      
      // Cache usage rows are keyed by partition, cache, service and tier; the LinkedHashMap keeps
      // that insertion order, which matches KEY_PART_1 to KEY_PART_4.
      if(metricGroup.equals("COH_NODE_CacheUsagePartition")){
        keysMap = new LinkedHashMap<String, String>();
        String keyPart1 = (isEMRepoless) ?"DomainPartition":"KEY_PART_1"; 
        String keyPart2 = (isEMRepoless) ?"Name":"KEY_PART_2"; 
        String keyPart3 = (isEMRepoless) ?"Service":"KEY_PART_3";
        String keyPart4 = (isEMRepoless) ?"Tier":"KEY_PART_4";

        keysMap.put(keyPart1,domainPartition);
        keysMap.put(keyPart2,cache);
        keysMap.put(keyPart3,service);
        keysMap.put(keyPart4,tier);
      }

      // Service-level groups use only two keys, service first and partition second, the reverse of
      // the cache group's order.
      if(metricGroup.equals("COH_NODE_ServicePerfDetails_Partition") ||
         metricGroup.equals("COH_NODE_ServiceReport_Partition")){
        keysMap = new LinkedHashMap<String, String>();
        String keyPart1 = (isEMRepoless)?"Name":"KEY_PART_1"; 
        String keyPart2 = (isEMRepoless)?"DomainPartition":"KEY_PART_2"; 
        keysMap.put(keyPart1,service); 
        keysMap.put(keyPart2,domainPartition); 
      }
      
      List <String> metricList = new ArrayList<String>();
      metricList.add(metricName);
      
      CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
      queryBean.setMetricGroupName(metricGroup);
      queryBean.setTopHowMany(topHowMany);
      queryBean.setSortOrder(sortOrder);      
      queryBean.setDuration(m_duration);
      queryBean.setMetricList(metricList);
      queryBean.setKeysMap(keysMap);
      
      // On failure the error is logged and perfDataMap is cleared.
      try{
        // A null bean makes the next line throw, and the catch below then clears perfDataMap.
        PartitionTopChartsBean bean =partCacheBO.getPartitionCacheTopChartsData(queryBean); 
        perfDataMap = bean.getPerformanceDataMap();
      }
      catch(Exception e){
        perfDataMap = null;
        m_log.error("CoherenceCacheModel::Error when getting Top Charts data",
                    e);
      }
      
      logTimeStamp("CoherenceCacheModel::collectTopNodesData END --" + metricName);

    }

  @Override
  public void setTargetName(String targetName) {
    this.targetName = targetName;
  }

  @Override
  public String getTargetName() {
    return targetName;
  }

  @Override
  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

  @Override
  public String getTargetType() {
    return targetType;
  }

  public void setPartSummaryBean(PartitionSummaryBean partSummaryBean) {
    this.partSummaryBean = partSummaryBean;
  }

  public PartitionSummaryBean getPartSummaryBean() {
    return partSummaryBean;
  }

  public void setCompositeKeyGuid(String compositeKeyGuid) {
    this.compositeKeyGuid = compositeKeyGuid;
  }

  public String getCompositeKeyGuid() {
    return compositeKeyGuid;
  }

  public void setTier(String tier) {
    this.tier = tier;
  }

  public String getTier() {
    return tier;
  }

  public void setSelectedTabId(String selectedTabId) {
    this.selectedTabId = selectedTabId;
  }

  public String getSelectedTabId() {
    return selectedTabId;
  }

  public void setRegionId(String regionId) {
    this.regionId = regionId;
  }

  public String getRegionId() {
    return regionId;
  }

  public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
    this.preferredMetricMap = preferredMetricMap;
  }

  public Map<String, String> getPreferredMetricMap() {
    return preferredMetricMap;
  }

  public void setMetricName(String metricName) {
    this.metricName = metricName;
  }

  public String getMetricName() {
    return metricName;
  }

  public void setDisplayMetricName(String displayMetricName) {
    this.displayMetricName = displayMetricName;
  }

  public String getDisplayMetricName() {
    return displayMetricName;
  }

  @Override
  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }

  @Override
  public String getSortOrder() {
    return sortOrder;
  }

  public void setPerfDataMap(Map perfDataMap) {
    this.perfDataMap = perfDataMap;
  }

  public Map getPerfDataMap() {
    return perfDataMap;
  }
}
