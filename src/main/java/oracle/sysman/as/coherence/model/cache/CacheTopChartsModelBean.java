/*
 * Supplies the top-N chart data for one cache target. initializeData looks up the target, tags it
 * with the tier and gets the cache business object. It then restores a saved metric choice and
 * sort order from preferredMetricMap, so setPreferredMetricMap must come first.
 * collectTopNodesData fills in a default metric and sort order and finds the metric's group. It
 * builds a key filter for that group, passes everything in a CoherenceHomeQueryBean to the
 * business object and stores the returned performance map for getPerfDataMap.
 */
package oracle.sysman.as.coherence.model.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.bo.ICacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * ADF managed bean to gather Coherence Oracle Cache target's  topcharts data
 */
public class CacheTopChartsModelBean extends GenericCoherenceModel {
    private String tier = "back";
    private CacheDAO dataModel = null;
    private ICacheBO cacheBO = null;
    public static String BEAN_NAME = "pageFlowScope.as_cohcache_topcharts_model";
    /**
     * Null before the first collection and after a failed query.
     */
    private Map perfDataMap = null;
    private static final LoggerWrapper m_log =
        new LoggerWrapper(CacheTopChartsModelBean.class);
    /**
     * An empty or blank value means no choice has been made, and collectTopNodesData then picks a
     * default and writes it back here.
     */
    private String metricName = "";
    private String displayMetricName = "";
    private String sortOrder = "";
    private String regionId = null;
    /**
     * Compared with "NODES" only when no metric name is set, and that comparison lies outside any
     * try. It must therefore be set before collectTopNodesData runs without a metric.
     */
    private String metricType = null;
    private String selectedTabId = "sdi1";
    private TargetInstance target = null;
    /**
     * Read only at initializeData, using the keys SEL_METRIC, SEL_SORT_ORDER and
     * SEL_DISPLAY_METRIC.
     */
    private Map<String, String> preferredMetricMap = null;

    public void initializeData(String targetName, String targetType,
                               String tier) {
        super.initializeData();
        this.targetName = targetName;
        this.targetType = targetType;
        this.tier = tier;
        dataModel = new CacheDAO();
        try {
            target = getTargetInstance();
            TargetProperty prop =
                new TargetProperty("Tier",
                                   tier);
            target.addProperty(prop);
            cacheBO =
 (ICacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache",
                                            target);
        } catch (TargetException e) {
            m_log.error("CacheTopChartsModelBean::Error while getting the target instance",
                        e);
        }
        if (preferredMetricMap != null && !preferredMetricMap.isEmpty())
        {
            // All three values are copied only when SEL_METRIC is present. A missing sort-order
            // key gives null, which collectTopNodesData turns into "desc".
            if (preferredMetricMap.containsKey("SEL_METRIC"))
            {
                metricName = preferredMetricMap.get("SEL_METRIC");
                sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
                displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
            }
        }
        
    }

    public void collectTopNodesData() {
        logTimeStamp("CoherenceCacheModel::collectTopNodesData START --" +
                     metricName);
        // Rebuilt on each call and maps a metric name to its metric group. A metric not listed
        // here gets an empty group and so no key filter.
        HashMap<String, String> nodeMetricsMap = new HashMap<String, String>();
        nodeMetricsMap.put("ReceiveSuccessRate", 
                "COH_NODE_NetworkHealth");
        nodeMetricsMap.put("SendSuccessRate", 
                "COH_NODE_NetworkHealth");
        nodeMetricsMap.put("CPUPercentage", 
                "COH_NODE_CPUUtil");
        nodeMetricsMap.put("ThreadIdleCount", 
                "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("ThreadAverageActiveCount", 
                "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("PartitionsEndangered", 
                "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("TotalGetsDelta", 
                "COH_NODE_CacheUsage");
        nodeMetricsMap.put("CacheHitsDelta", 
                "COH_NODE_CacheUsage");
        nodeMetricsMap.put("CacheMissesDelta", 
                "COH_NODE_CacheUsage");
        nodeMetricsMap.put("TotalPutsDelta", 
                "COH_NODE_CacheUsage");
        nodeMetricsMap.put("EvictionCount", 
                "COH_NODE_StorageManager");
        nodeMetricsMap.put("TaskBacklog", 
                "COH_NODE_ServiceReport");
        // For example, with a blank name and metricType "NODES" the metric becomes TotalGetsDelta
        // in COH_NODE_CacheUsage. Any other type gives TaskBacklog in COH_NODE_ServiceReport.
        if(metricName == null || metricName.trim().length() == 0) {
            if (metricType.equals("NODES")) {
                metricName = "TotalGetsDelta";
            } else {
                metricName = "TaskBacklog";
            }
        }
        // sort order
        if(sortOrder == null || sortOrder.trim().length() == 0)
            sortOrder = "desc";
            
        // The count's sign carries the direction: with "asc", a maximum of 5 becomes -5, and any
        // other order keeps it positive.
        int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;
        
        if(sortOrder.equals("asc")) {
            topHowMany = -1 * topHowMany;
        }
        
        String metricGroup = "";
        if (nodeMetricsMap.containsKey(metricName))
                metricGroup = nodeMetricsMap.get(metricName);
        // The inherited duration is reset to the home-page default on every call, so any earlier
        // value is replaced.
        m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
        // A failed lookup in initializeData leaves target null; the key parts are then null and
        // the query below fails inside its try.
        String cache = target != null ? target.getProperty("CacheName") : null;
        String service = target != null ? target.getProperty("ServiceName") : null;
        LinkedHashMap <String, String> keysMap = null;
        // Each group gets its own key filter. CacheUsage filters on cache, service and tier,
        // ServicePerfDetails and ServiceReport on service only, and StorageManager on cache and
        // service. NetworkHealth, CPUUtil and unknown metrics leave the map null. LinkedHashMap
        // keeps the KEY_PART order as inserted.
        if (metricGroup.equals("COH_NODE_CacheUsage"))
        {
            keysMap = new LinkedHashMap<String, String>();
            keysMap.put("KEY_PART_1", cache);
            keysMap.put("KEY_PART_2", service);
            keysMap.put("KEY_PART_3", tier);
        }
        if ( metricGroup.equals("COH_NODE_ServicePerfDetails") ||
            metricGroup.equals("COH_NODE_ServiceReport"))
        {
            keysMap = new LinkedHashMap<String, String>();
            keysMap.put("KEY_PART_1", service);
        }
        if (metricGroup.equals("COH_NODE_StorageManager"))
        {
            keysMap = new LinkedHashMap<String, String>();
            keysMap.put("KEY_PART_1", cache);
            keysMap.put("KEY_PART_2", service);
        }
        // Exactly one metric is requested per query.
        List<String> metricList = new ArrayList<String>();
        metricList.add(metricName);
        CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
        queryBean.setMetricGroupName(metricGroup);
        queryBean.setTopHowMany(topHowMany);
        queryBean.setSortOrder(sortOrder);
        queryBean.setDuration(m_duration);
        queryBean.setMetricList(metricList);
        queryBean.setKeysMap(keysMap);
        try {
            // If cacheBO is null, the exception is caught below the same way as a query failure.
            CacheTopChartsBean bean = 
                cacheBO.getCacheTopChartsData(queryBean);
            // If the query fails, perfDataMap is cleared.
            perfDataMap = bean.getPerformanceDataMap();
        } catch (Exception e) {
            perfDataMap = null;
            m_log.error("CoherenceCacheModel::Error when getting Top Charts data",
                        e);
        }
        logTimeStamp("CoherenceCacheModel::collectTopNodesData END --" +
                     metricName);
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getTier() {
        return tier;
    }

    public void setPerfDataMap(Map perfDataMap) {
        this.perfDataMap = perfDataMap;
    }

    public Map getPerfDataMap() {
        return perfDataMap;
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

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public String getSelectedTabId() {
        return selectedTabId;
    }

    public void setTarget(TargetInstance target) {
        this.target = target;
    }

    public TargetInstance getTarget() {
        return target;
    }

    public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
        this.preferredMetricMap = preferredMetricMap;
    }

    public Map<String, String> getPreferredMetricMap() {
        return preferredMetricMap;
    }

    /**
     * Only the value "NODES" selects the node default metric; any other value selects the service
     * one.
     */
    public void setMetricType(String metricType) {
        this.metricType = metricType;
    }

    public String getMetricType() {
        return metricType;
    }
}
