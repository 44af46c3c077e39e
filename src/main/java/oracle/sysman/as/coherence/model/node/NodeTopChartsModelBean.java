package oracle.sysman.as.coherence.model.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.INodeBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

/**
 * Page model for the node's top chart. It picks a metric group from the requested target type and
 * metric name, then loads performance data through a top-N query of 10 rows.
 */
public class NodeTopChartsModelBean extends GenericCoherenceModel {
    
    
    /*
     * This field stores the target name.
     */
    private String targetName;

    /*
     * This filed stores the target type.
     */
    private String targetType;

    /** Bean Name */
    public static final String BEAN_NAME = "pageFlowScope.emas_coherence_nodeTopChartsModelBean";

    /** Map to store Performance Data Map */
    private Map perfDataMap = null;

    /** List for Component table */
    private List componentTableList = null;

    /** NodeBO */
    private INodeBO nodeBO = null;
   

    /** Sort order */
    private String sortOrder = "";

    /** Region Id */
    private String regionId = null;

    /** Preferred metric map */
    private Map<String, String> preferredMetricMap = null;

    /** Req target type */
    private String reqTgtType = "";

    /** LoggerWrapper instance */
    public static final oracle.sysman.emSDK.util.logging.LoggerWrapper m_log = new oracle.sysman.emSDK.util.logging.LoggerWrapper(CoherenceNodeModelBean.class);

    /** Metric Name */
    private String metricName = "";

    /** Metric Type - cache, node */
    private String metricType = "";

    /** Display Metric Name */
    private String displayMetricName = "";

    private String m_clusterName;

    private boolean isManagedCluster = false;

    private boolean hasPartitionCaches = false;


    /**
     * Method to initialize the model
     */
    @PostConstruct
    public void initModel() {
        super.initializeData();

        targetName = getTargetName();
        targetType = getTargetType();
        
        try {
            // Get target instance
            TargetInstance target = super.getTargetInstance(targetName, targetType);

            // Get the NodeBO object
            nodeBO = (INodeBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_node", target);

            TargetProperties targetProps = target.getProperties();
            m_clusterName = targetProps.getValue("ClusterName");
        } catch (Exception e) {
            m_log.error("Error while initializing the Node Model Bean", e);
        }

        // Preferences apply only when they contain "SEL_METRIC". The other three keys are then
        // copied as found, so a missing sort order becomes null and is defaulted to "asc" during
        // collection.
        if (preferredMetricMap != null && !preferredMetricMap.isEmpty()) {
            if (preferredMetricMap.containsKey("SEL_METRIC")) {
                metricName = preferredMetricMap.get("SEL_METRIC");
                reqTgtType = preferredMetricMap.get("SEL_TGT_TYPE");
                sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
                displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
            }
        }

    }

    /**
     * Method which collects Cache data.
     */
    public void collectTopCachesData() {
        logTimeStamp("CoherenceNodeModelBean::collectTopCachesData START -- " + metricName);
        
        // Row count for the query. Its sign is flipped below for ascending order.
        int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;

        HashMap<String, String> cacheMetricsMap = new HashMap<String, String>();
        cacheMetricsMap.put("EvictionCount", "COH_NODE_StorageManager");
        cacheMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsage");
        cacheMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsage");
        cacheMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsage");
        cacheMetricsMap.put("DeltaHitGetsRatio", "COH_NODE_CacheUsage");

        HashMap<String, String> nodeMetricsMap = new HashMap<String, String>();
        nodeMetricsMap.put("ThreadAverageActiveCount", "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("ThreadIdleCount", "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("PartitionsEndangered", "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("TaskBacklog", "COH_NODE_ServiceReport");

        // Partition caches use the same metric names as regular caches but read them from their
        // own group. EvictionCount has no partition entry.
        HashMap<String, String> partCacheMetricsMap = new HashMap<String, String>();
        partCacheMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsagePartition");
        partCacheMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsagePartition");
        partCacheMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsagePartition");
        partCacheMetricsMap.put("DeltaHitGetsRatio", "COH_NODE_CacheUsagePartition");

        String metricGroup = "";
        // The group map depends on reqTgtType. Cache and partition-cache types each have their own
        // map, and any other value, including the empty default, uses the node map. A metric name
        // missing from the chosen map, including an empty or null one, gives a null group.
        if ("oracle_coherence_cache".equals(reqTgtType)) {
            metricGroup = cacheMetricsMap.get(metricName);
        } else if ("oracle_coherence_cache_partition".equals(reqTgtType)) {
            metricGroup = partCacheMetricsMap.get(metricName);
        } else {
            metricGroup = nodeMetricsMap.get(metricName);
        }

        // With no metric selected, the name falls back by metricType: "NODE" gives EvictionCount
        // and anything else gives ThreadAverageActiveCount. The requested type is reset to
        // oracle_coherence_cache. metricGroup is resolved again for the fallback metric name.
        if (metricName == null || metricName.trim().length() == 0) {
            if (metricType.equals("NODE")) {
                metricName = "EvictionCount";
                metricGroup = cacheMetricsMap.get(metricName);
            } else {
                metricName = "ThreadAverageActiveCount";
                metricGroup = nodeMetricsMap.get(metricName);
            }
            reqTgtType = "oracle_coherence_cache";
        }

        if (sortOrder == null || sortOrder.trim().length() == 0) {
            sortOrder = "asc";
        }

        // The match is exact and case-sensitive. "asc" sends -10 as the row count, and any other
        // order sends 10.
        if (sortOrder.equals("asc")) {
            topHowMany = -1 * topHowMany;
        }
        // Both flags are recomputed on every collection, so their getters reflect the current
        // target after each load.
        isManagedCluster = getIsManagedCluster(targetName, targetType);
        hasPartitionCaches = this.getHasPartitionCaches(targetName, targetType);
        // This overwrites the inherited duration field before it is passed to the query, so the
        // field keeps this value after the call.
        m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
        List<String> metricList = new ArrayList<String>();
        metricList.add(metricName);

        CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
        queryBean.setMetricGroupName(metricGroup);
        queryBean.setTopHowMany(topHowMany);
        queryBean.setSortOrder(sortOrder);
        queryBean.setDuration(m_duration);
        queryBean.setReqTargetType(reqTgtType);
        queryBean.setMetricList(metricList);
        queryBean.setClusterName(m_clusterName);
        try {
            // Get the NodeTopChartsBean
            NodeTopChartsBean bean = nodeBO.getNodeTopChartsBean(queryBean);

            // A null bean becomes an empty map, so the page sees no rows rather than null. An
            // exception also resets perfDataMap to an empty map.
            if (bean != null) {

                // Get the performance data map
                perfDataMap = bean.getPerformanceDataMap();
            } else {
                perfDataMap = new HashMap();
            }
        } catch (Exception e) {
            m_log.error("CoherenceNodeModelBean::Error while getting Node Top Charts data", e);
            perfDataMap = new HashMap();
        }

    
        logTimeStamp("CoherenceNodeModelBean::collectTopCachesData END -- " + metricName);
        
    }
    //End collectTopCachesData method

    /** 
* setter method. 
* @param componentTableList - List of ComponentTableBean 
*/
    public void setComponentTableList(List componentTableList) {
        this.componentTableList = componentTableList;
    }

    /**
     * getter method
     * @return - Returns a list of ComponentTableBean
     */
    public List getComponentTableList() {
        return componentTableList;
    }


    /**
     * 
     * @param sortOrder
     */
    @Override
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * 
     * @return
     */
    @Override
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * 
     * @param regionId
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * 
     * @return
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * 
     * @param reqTgtType
     */
    public void setReqTgtType(String reqTgtType) {
        this.reqTgtType = reqTgtType;
    }

    /**
     * 
     * @return
     */
    public String getReqTgtType() {
        return reqTgtType;
    }

    public void setNodeBO(INodeBO nodeBO) {
        this.nodeBO = nodeBO;
    }

    public INodeBO getNodeBO() {
        return nodeBO;
    }

    /**
     * Method to set the Map of preferred Metric.
     * @param preferredMetricMap Map of preferred metric.
     */
    public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
        this.preferredMetricMap = preferredMetricMap;
    }

    /**
     * Method to get the Map of preferred Metric.
     * @return Map of preferred metric.
     */
    public Map<String, String> getPreferredMetricMap() {
        return preferredMetricMap;
    }

    /**
     * 
     * @param metricName
     */
    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    /**
     * 
     * @return
     */
    public String getMetricName() {
        return metricName;
    }

    /**
     * 
     * @param displayMetricName
     */
    public void setDisplayMetricName(String displayMetricName) {
        this.displayMetricName = displayMetricName;
    }

    /**
     * 
     * @return
     */
    public String getDisplayMetricName() {
        return displayMetricName;
    }

    /**
     * Method to set the cluster name.
     * @param m_clusterName Cluster Name.
     */
    public void setClusterName(String m_clusterName) {
        this.m_clusterName = m_clusterName;
    }

    /**
     * Method to get the cluster name.
     * @return Cluster Name.
     */
    public String getClusterName() {
        return this.m_clusterName;
    }

    /**
     * Method to set the flag for isManagedCluster.
     * @param isManagedCluster true, if the cluster is managed.
     */
    public void setIsManagedCluster(boolean isManagedCluster) {
        this.isManagedCluster = isManagedCluster;
    }

    /**
     * Method to get the flag for isManagedCluster.
     * @return true, if the cluster is managed.
     */
    public boolean isIsManagedCluster() {
        return this.isManagedCluster;
    }

    public void setHasPartitionCaches(boolean hasPartitionCaches) {
        this.hasPartitionCaches = hasPartitionCaches;
    }

    public boolean isHasPartitionCaches() {
        return this.hasPartitionCaches;
    }

    public void setPerfDataMap(Map perfDataMap) {
        this.perfDataMap = perfDataMap;
    }

    public Map getPerfDataMap() {
        return perfDataMap;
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

    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    public String getMetricType() {
        return metricType;
    }
}
