/*
 * Reads real-time metrics for a Coherence cache partition target and turns them into beans for a
 * summary section and a top-N chart. The summary method registers three or four metric queries
 * with one CoherenceMetricUtil, runs them together, and copies the first row of each result into a
 * PartitionSummaryBean. It adds a storage node count only for partition user logins. The top-chart
 * method queries every member coherence node in one real-time batch, orders the nodes that report
 * the chosen metric, and numbers the first N in a map. Both methods rely on inherited fields and
 * timing helpers to log start, end and elapsed time.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.common.TopChartTarget;
import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.partition.PartitionSummaryBean;
import oracle.sysman.as.coherence.model.partition.PartitionTopChartsBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * RealTime implementation of IPartitionCacheBO
 */

public class RTPartitionCacheBO extends RTGenericBO implements IPartitionCacheBO {

    /**
     * One static logger shared by every instance of this class.
     */
    public static final LoggerWrapper m_log =
        new LoggerWrapper(RTPartitionCacheBO.class);

    private String tier = null;

    /**
     * Constructor
     */

    public RTPartitionCacheBO(TargetInstance target) {

        super(target);
        // Read once from the target's "Tier" property at construction; the methods shown here do
        // not consult it again.
        this.tier = target.getProperty("Tier");
    }
    /**
     * Gets the data to be displayed under the Coherence Partition Cache summary
     * section
     */

    @Override
    public PartitionSummaryBean getPartitionCacheSummary() {
        logTimeStamp("RTPartitionCacheBO::getPartitionCacheSummary - START --");
        Timestamp startTime = new Timestamp(System.currentTimeMillis());

        TargetProperties properties = this.target.getProperties();
        String clusterName = properties.getValue("ClusterName");
        String clusterTargetName = properties.getValue("CohClusterName");
        String domainPartition = properties.getValue("DomainPartition");
        String serviceName = properties.getValue("ServiceName");
        String domainPartitionTgtName = null;
        try {
          // The loop does not stop at the first match, so if several "weblogic_domain_partition"
          // memberships exist, the last one's name is kept. If there are none, or the lookup
          // throws, the name stays null and the summary is still built.
          Vector tgts = this.target.getMemberships();
          for ( Iterator itr = tgts.iterator(); itr.hasNext(); ) {
            CompositeTarget tgt = (CompositeTarget) itr.next();
            if (tgt.getType().equals("weblogic_domain_partition")) {
              domainPartitionTgtName = tgt.getName();
            }
          }
        }
        catch( Exception e ) {
          m_log.error("Error while getting the associated targets of the cache partition - " + this.target.getName(), e);
        }

        PartitionSummaryBean bean = new PartitionSummaryBean();
        bean.setClusterName(clusterName);
        bean.setClusterTargetName(clusterTargetName);
        bean.setDomainPartition(domainPartition);
        bean.setDomainPartitionTgtName(domainPartitionTgtName);
        bean.setServiceName(serviceName);

        List<Map<String, Object>> cacheUsageData = null;
        List<Map<String, Object>> cacheSizeData = null;
        List<Map<String, Object>> cacheOptimizedData = null;
        List<Map<String, Object>> nodeCacheUsageData = null;

        
        // LinkedHashMap keeps the keys in the order Name, Service, Tier; none of them is given a
        // value here.
        LinkedHashMap<String,String> usageKeyInfo = new LinkedHashMap<String,String>();
            usageKeyInfo.put("Name",null);
            usageKeyInfo.put("Service",null);
            usageKeyInfo.put("Tier",null);

        MetricQueryObject usageQuery = new MetricQueryObject();
        usageQuery.setTargetName(this.targetName);
        usageQuery.setTargetType(this.targetType);
        usageQuery.setKeysMap(usageKeyInfo);
        usageQuery.setMetricGroupName("COH_CACHE_PARTITION_CacheUsage");
        usageQuery.setMetricList(Arrays.asList(CoherenceMetricNameConstants.COH_CACHE_PARTITION_USAGE_COLS)); 

        MetricQueryObject sizeQuery = new MetricQueryObject();
        sizeQuery.setTargetName(this.targetName);
        sizeQuery.setTargetType(this.targetType);
        // The size and query-optimization groups are queried without a keys map.
        sizeQuery.setKeysMap(null);
        sizeQuery.setMetricGroupName("COH_CACHE_PARTITION_CacheSize");
        sizeQuery.setMetricList(Arrays.asList(CoherenceMetricNameConstants.COH_CACHE_PARTITION_SIZE_COLS));

        MetricQueryObject optimizedQuery = new MetricQueryObject();
        optimizedQuery.setTargetName(this.targetName);
        optimizedQuery.setTargetType(this.targetType);
        optimizedQuery.setKeysMap(null);
        optimizedQuery.setMetricGroupName("COH_CACHE_PARTITION_QueryOptimization");
        optimizedQuery.setMetricList(Arrays.asList(CoherenceMetricNameConstants.COH_CACHE_PARTITION_QUERY_OPT_COLS));

        CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

        // Every query must be registered before the single queryMetrics call below, and the same
        // query objects are later used as lookup handles in getMetricData.
        metUtil.addToMetricInputList(usageQuery);
        metUtil.addToMetricInputList(sizeQuery);
        metUtil.addToMetricInputList(optimizedQuery);

        MetricQueryObject cacheNodeUsageDataObj = null;

        // Only partition user logins get the node usage query. The target is fetched again through
        // TargetManager to read its ServiceName and CacheName, which become the key values. On
        // TargetException the query stays null, is never registered, and no node count is
        // produced.
        if( CoherenceUtil.getIsPartitionUserLogin() ) {
          try {
              TargetManager tgtManager = TargetManager.getInstance();
              TargetInstance tgtInst = tgtManager.getTargetInstance(this.targetName, this.targetType);
              TargetProperties targetProps = tgtInst.getProperties();
              String service = targetProps.getValue("ServiceName");
              String name = targetProps.getValue("CacheName");

              LinkedHashMap<String,String> keyInfo = new LinkedHashMap<String,String>();
                  keyInfo.put("Name",name);
                  keyInfo.put("ServiceName",service);
                  keyInfo.put("Tier",null);

              cacheNodeUsageDataObj = new MetricQueryObject();
              cacheNodeUsageDataObj.setTargetName(this.targetName);
              cacheNodeUsageDataObj.setTargetType(this.targetType);
              cacheNodeUsageDataObj.setMetricGroupName("COH_CACHE_PARTITION_NodeCacheUsage");
              cacheNodeUsageDataObj.setMetricList(Arrays.asList(CoherenceMetricNameConstants.COH_CACHE_PARTITION_USAGE_COLS));
              cacheNodeUsageDataObj.setKeysMap(keyInfo);

              metUtil.addToMetricInputList(cacheNodeUsageDataObj);
          } catch ( TargetException e ) {
          }
        }

        // A single try covers the query and every lookup, so one exception leaves the remaining
        // results null. For example, if the size lookup throws, the size and optimization sections
        // below are both skipped.
        try {
          metUtil.queryMetrics();
          cacheUsageData = metUtil.getMetricData(usageQuery);    
          cacheSizeData = metUtil.getMetricData(sizeQuery);    
          cacheOptimizedData = metUtil.getMetricData(optimizedQuery);
          if( cacheNodeUsageDataObj != null ) {
            nodeCacheUsageData = metUtil.getMetricData(cacheNodeUsageDataObj);
          }
        } 
        catch (Exception e) {
            m_log.error("Error occurred while getting the partition cache summary data from metricUtil", e);
        }
        

        // Only the first row is used. Each value is copied only when its key is present and
        // non-null, and it is parsed from its string form with Float.valueOf. A non-numeric string
        // would throw NumberFormatException out of this method.
        if (cacheUsageData != null && cacheUsageData.size() > 0) {
            Map<String, Object> cacheUsageDataMap = cacheUsageData.get(0);

            if (cacheUsageDataMap.containsKey("TotalGetsDelta") &&
            cacheUsageDataMap.get("TotalGetsDelta") != null)
                bean.setTotalGets(Float.valueOf(cacheUsageDataMap.get("TotalGetsDelta").toString()));
            if (cacheUsageDataMap.containsKey("TotalPutsDelta") &&
            cacheUsageDataMap.get("TotalPutsDelta") != null)
                bean.setTotalPuts(Float.valueOf(cacheUsageDataMap.get("TotalPutsDelta").toString()));
            if (cacheUsageDataMap.containsKey("CacheMissesDelta") &&
            cacheUsageDataMap.get("CacheMissesDelta") != null)
                bean.setCacheMisses(Float.valueOf(cacheUsageDataMap.get("CacheMissesDelta").toString()));
        }

        if (cacheSizeData != null && cacheSizeData.size() > 0) {
            Map<String, Object> cacheSizeDataMap = cacheSizeData.get(0);

            if (cacheSizeDataMap.containsKey("TotalMemoryMB") &&
            cacheSizeDataMap.get("TotalMemoryMB") != null)
                bean.setTotalMemoryMB(Float.valueOf(cacheSizeDataMap.get("TotalMemoryMB").toString()));
            if (cacheSizeDataMap.containsKey("TotalCacheObjects") &&
            cacheSizeDataMap.get("TotalCacheObjects") != null)
                bean.setTotalObjects(Float.valueOf(cacheSizeDataMap.get("TotalCacheObjects").toString()));
            if (cacheSizeDataMap.containsKey("TotalUnits") &&
            cacheSizeDataMap.get("TotalUnits") != null)
                bean.setTotalUnits(Float.valueOf(cacheSizeDataMap.get("TotalUnits").toString()));
        }


        // Rate values are taken the same way as the usage and size values: first row only, and
        // only present, non-null keys.
        if (cacheOptimizedData != null && cacheOptimizedData.size() > 0) {
            Map<String, Object> cacheOptimizedDataMap = cacheOptimizedData.get(0);

            if (cacheOptimizedDataMap.containsKey("TotalNonOptimizedQueryCountRate") &&
            cacheOptimizedDataMap.get("TotalNonOptimizedQueryCountRate") != null)
                bean.setTotalNonOptimizedQueryCountRate(Float.valueOf(cacheOptimizedDataMap.get("TotalNonOptimizedQueryCountRate").toString()));
            if (cacheOptimizedDataMap.containsKey("TotalOptimizedQueryCountRate") &&
            cacheOptimizedDataMap.get("TotalOptimizedQueryCountRate") != null)
                bean.setTotalOptimizedQueryCountRate(Float.valueOf(cacheOptimizedDataMap.get("TotalOptimizedQueryCountRate").toString()));
        }

        // The up count is the number of rows the node usage query returned; for example, 3 rows
        // give an up count of 3. No other status count is set.
        if ( nodeCacheUsageData != null && CoherenceUtil.getIsPartitionUserLogin() ) {
          int count = nodeCacheUsageData.size();
          NodeStatusBean nodeStatus = new NodeStatusBean();
          nodeStatus.setUpStatusCount(count);
          bean.setStorageNodeBean(nodeStatus);
        }

        Timestamp endTime = new Timestamp(System.currentTimeMillis());
        // The elapsed value comes from the inherited getTimeDiff and is only written to the log.
        long elapsed = getTimeDiff(startTime, endTime);
        logTimeStamp("RTPartitionCacheBO::getPartitionCacheSummary - END --Time Difference: " + elapsed);


        return bean;
    }

    /**
    * @param - targetName String - name of the partition cache
    * @param - targetType String - type Coherence Storage Partition
    * @return - boolean - true if the target's "isNearCache" property is "true"
    */
    @Override
    public boolean isNearCache(String targetName, String targetType) {
        // Both parameters are ignored; the answer comes from this instance's own target. The
        // result is false unless the "isNearCache" property exists, and the comparison ignores
        // case, so "TRUE" also yields true.
        boolean value = false;
        TargetProperties props = this.target.getProperties();
        if( props.findProperty("isNearCache") != null ) {
           String propVal = props.getValue("isNearCache");
           value = propVal.equalsIgnoreCase("true");
        }
        return value;
    }

    /**
     * Returns a map containing the top data 
     * @param queryBean bean containing the necessary query parameters
     * @return a map containing the top data
     */
    @Override
    public PartitionTopChartsBean getPartitionCacheTopChartsData(CoherenceHomeQueryBean queryBean) {
      logTimeStamp("RTPartitioncacheBO::getPartitionCacheTopChartsData -- START--");
      Timestamp startTime = new Timestamp(System.currentTimeMillis());
      PartitionTopChartsBean bean = new PartitionTopChartsBean();

      // Only the first metric in the list is ranked, but the whole list is passed to each query.
      String metricGroup = queryBean.getMetricGroupName();
      int topHowMany = queryBean.getTopHowMany();
      String metricName = queryBean.getMetricList().get(0);
      String sortOrder = queryBean.getSortOrder();
      // The cast requires the bean's keys map to be a LinkedHashMap; any other Map type throws
      // ClassCastException.
      LinkedHashMap<String, String> keysMap = (LinkedHashMap<String, String>) queryBean.getKeysMap();

      Map perfDataMap = new HashMap();

      String reqTargetType = "oracle_coherence_node";
        // sorted set keeps the targets in the requested order
      TreeSet<TopChartTarget> topTargets = null;
      // sortOrder must be non-null. Any value other than "asc" gives the descending comparator. A
      // TreeSet drops an added target whenever its comparator returns zero against one already in
      // the set.
      if( sortOrder.equals("asc") ) {
        topTargets = new TreeSet<TopChartTarget>(new AscComp() );
      } else {
        topTargets = new TreeSet<TopChartTarget>(new DescComp() );
      }

      // The loop below still checks each member's type before building a query for it.
      Collection<TargetInstance> memTgts = CoherenceUtil.getListOfMembersAssocWithTargetType(this.targetName, 
                                                                                             this.targetType, 
                                                                                             reqTargetType);

      List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();
      for( TargetInstance tgt : memTgts ) {
        if (tgt.getType().equals(reqTargetType)) {
          // Each node gets its own MetricQueryInput with the same group, metric list and keys, so
          // that rows can later be fetched per node.
          MetricQueryInput queryInput = new MetricQueryInput(metricGroup, queryBean.getMetricList(), keysMap);
          queryInput.addTarget(tgt.getName(), tgt.getType());
          metricQueryInputList.add(queryInput);
        }
      }

      // All per-node inputs go into one REALTIME batch, and the single queryMetrics call fetches
      // them together.
      MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);
      batchProvider.setDoublePrecision(false);
      batchProvider.setStrColDataReqd(false);
      batchProvider.queryMetrics();

      for( TargetInstance tgt : memTgts ) {
        if( tgt.getType().equals(reqTargetType) ) {
          // Nodes with no rows, or whose first row has no value for the ranked metric, are left
          // out of the chart.
          List<Map<String, Object>>        perfMetrics = batchProvider.getMetricRows(metricGroup, tgt.getName(), tgt.getType());
          if( perfMetrics == null || perfMetrics.isEmpty() ) {
            continue;
          }
          Map<String, Object>        metricMap = perfMetrics.get(0);
          if( metricMap.get(metricName) == null ) {
            continue;
          }
          TopChartTarget topTgt = new TopChartTarget();
          topTgt.setDisplayName(tgt.getDisplayName());
          topTgt.setTargetName(tgt.getName());
          topTgt.setTargetType(tgt.getType());
          topTgt.setSortOrder(sortOrder);
          // Rows without a value for metricName were skipped above. It is parsed through its string
          // form.
          topTgt.setMetricValue(Double.valueOf(metricMap.get(metricName).toString()));
          topTargets.add(topTgt);
        }
      }

      // a negative "topHowMany" is used as its absolute value
      if(topHowMany < 0 )
        topHowMany = (-1*topHowMany);

      // Keys count down from N. With N = 3 and five ordered targets, the first gets "3", the
      // second "2", the third "1", and the loop then stops. With only two targets the keys are "3"
      // and "2", with no "1". N = 0 yields an empty map.
      for(TopChartTarget t : topTargets) {
        if( topHowMany == 0 ) {
          break;
        }
        Map dataMap = new HashMap();
        dataMap.put("DisplayName", t.getDisplayName());
        dataMap.put("Value", t.getMetricValue());
        dataMap.put("TargetName", t.getTargetName());
        dataMap.put("TargetType", t.getTargetType());
        dataMap.put("SortOrder", t.getSortOrder());
        // perfDataMap is a HashMap, so iteration order is not kept; the numeric string key carries
        // the rank.
        perfDataMap.put((topHowMany +""), dataMap);
        topHowMany--;
      }

      // The bean holds only the rank-keyed map, and each entry has DisplayName, Value, TargetName,
      // TargetType and SortOrder.
      bean.setPerformanceDataMap(perfDataMap);
      Timestamp endTime = new Timestamp(System.currentTimeMillis());
      long elapsed = getTimeDiff(startTime, endTime);
      logTimeStamp("RTPartitionCacheBO::getPartitionCacheTopChartData -- END--Time Difference: "+elapsed);
      return bean;
    }
}
