/*
 * Backs a view-scoped page model for one Coherence cache target. It resolves the target instance,
 * tags it with a tier and gets a cache business object from a factory. It then fills the summary,
 * top-nodes chart and cache table data from that object. setParams must run before the collect
 * methods, because it sets the target and cacheBO that they read. getMetricData and
 * getNumberOfNodes replace cacheBO with one built for the target they are passed. Errors raised by
 * the business object are caught and logged, not thrown.
 */
package oracle.sysman.as.coherence.model.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.ICacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

public class CoherenceCacheModel extends GenericCoherenceModel
{
    private String targetName = "";

    private String targetType = "";

    /**
     * Defaults to "back". setParams adds it to the target as the Tier property,
     * collectCacheSummaryData passes it to the business object, and it is the third key part for
     * cache usage charts.
     */
    private String tier = "back";
    
    private CacheDAO      dataModel = null;

    private Map<String, Map<String, Object>> cacheSummaryData = null;
    
    /**
     * Shared by every collect method. It is replaced by setParams, getMetricData and
     * getNumberOfNodes, so the last of these calls decides which target later collects query.
     */
    private ICacheBO cacheBO = null;

    public static String BEAN_NAME = "viewScope.as_coherence_cache_model";

    /**
     * Filled by collectTopNodesData and set to null when that query throws.
     */
    private Map perfDataMap = null;    

    /**
     * Holds one map per cache configuration row, in the order the business object lists them.
     */
    private List<Map> cacheTableList = null;
    
    private CacheSummaryBean cacheSummaryBean = null;
   
    private HashMap<String,String> targetProps = null;

    private HashMap<String,Object> targetMetrics = null;

    private Map<String,Integer> highLowUnitsMap = null;

    private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceCacheModel.class);
    
    /**
     * An empty or null value makes collectTopNodesData fall back to TotalGetsDelta. setParams may
     * overwrite it from the preferred metric map.
     */
    private String metricName = "";

    private String displayMetricName = ""; 

    /**
     * Only "asc" is handled specially. An empty or null value becomes "desc" in
     * collectTopNodesData.
     */
    private String sortOrder = "";

    private String regionId = null;

    private String selectedTabId= "sdi1";

    /**
     * Set by setParams. It stays null if the lookup fails, and collectTopNodesData then returns
     * without querying.
     */
    private TargetInstance target = null;

    /**
     * Read by setParams under the keys SEL_METRIC, SEL_SORT_ORDER and SEL_DISPLAY_METRIC, so it
     * must be set before setParams to take effect.
     */
    private Map<String,String> preferredMetricMap = null;
    
    /**
     * Built by setCompositeKeyGuid from the cache name, cache service type and tier properties of
     * the target.
     */
    private String compositeKeyGuid;

    public CoherenceCacheModel ()
    {
    }
    
    /**
     * Runs after construction and copies the superclass's target name and type into this class's
     * own fields, which the overridden getters below return.
     */
    @Override
    @PostConstruct
    public void initializeData()
    {    
        super.initializeData();
        targetName = super.getTargetName();
        targetType = super.getTargetType();
    }

    public void initializeModel()    
    {
        dataModel = new CacheDAO();
    }

    /**
     * Stores the name and type first, since setCompositeKeyGuid reads them back through
     * getTargetName and getTargetType.
     */
    public void setParams(String tgtName, String tgtType)
    {
        targetName = tgtName;
        targetType = tgtType;
        try
        {
            target = getTargetInstance();

            // The property is added before the factory call, so the instance given to the factory
            // already carries the tier.
            TargetProperty prop = new TargetProperty("Tier", tier);
            target.addProperty(prop);

            cacheBO = (ICacheBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache", target);
        }
        catch (TargetException e)
        {
            m_log.error("CoherenceCacheModel::Error while getting the target instance", e);
        }
        // Runs even when the lookup above failed, because it does its own lookup through
        // TargetManager.
        setCompositeKeyGuid();
        // Apply the preferred metric selection, if any
        if (preferredMetricMap != null && !preferredMetricMap.isEmpty() && preferredMetricMap.containsKey("SEL_METRIC"))
        {
            // All three values are applied once SEL_METRIC is present. A missing sort order or
            // display name therefore becomes null, and collectTopNodesData then turns a null sort
            // order into "desc".
            metricName = preferredMetricMap.get("SEL_METRIC");
            sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
            displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
        }
    }
    
    /**
     * Returns results keyed by the query objects passed in. It returns null if the business object
     * cannot be built or if its query throws.
     */
    public Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> qObjList, String targetName, String targetType)
    {
        Map<MetricQueryObject, Map<String, Object>> metricDataMap = null;
        try
        {
            // This replaces the shared cacheBO with one for the given target, so later collect
            // calls use this target. If the lookup fails, null is returned.
            TargetInstance target = super.getTargetInstance(targetName, targetType);
            cacheBO = (ICacheBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache", target);
        }
        catch (Exception e)
        {
            m_log.error("Error while initializing the Service Model Bean", e);
            return metricDataMap;
        }
    
        try
        {
            metricDataMap = cacheBO.getMetricData(qObjList);
        }
        catch (Exception e)
        {
            m_log.error("Error occurred while getting metric data", e);
        }
        return metricDataMap;
    }

    /**
     * Returns 0 when the query throws. If only the factory step fails, cacheBO keeps its previous
     * value and the count still comes from that object.
     */
    public int getNumberOfNodes(String targetName, String targetType)
    {
        int numNodes = 0;
        try
        {
            TargetInstance target = super.getTargetInstance(targetName, targetType);
            cacheBO = (ICacheBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache", target);
        }
        catch (Exception e)
        {
            m_log.error("Error while initializing the Service Model Bean", e);
        }
    
        try
        {
            numNodes = cacheBO.getNumberOfNodes(targetName, targetType);
        }
        catch (Exception e)
        {
            m_log.error("Error occurred while getting metric data", e);
        }
        return numNodes;
    }

    public CacheSummaryBean getCacheSummaryBean()
    {
        return cacheSummaryBean;
    }
    
    /**
     * In a repository environment, availability is refreshed before the summary is read. On
     * failure the previous cacheSummaryBean is kept.
     */
    public void collectCacheSummaryData()
    {
        logTimeStamp("CoherenceCacheModel::collectCacheSummaryData START --");
        try
        {
            if(isIsRepositoryEnv())
                updateAvailability();
            cacheSummaryBean =  cacheBO.getCacheSummaryData(getTier());
        }
        catch (Exception e)
        {
            m_log.error("CoherenceCacheModelBean::Error while getting Cache Summary data", e);
        }
        logTimeStamp("CoherenceCacheModel::collectCacheSummaryData END --");
    }

    public void collectTopNodesData()
    {
        logTimeStamp("CoherenceCacheModel::collectTopNodesData START --"+metricName);
        
        HashMap<String, String> nodeMetricsMap = new HashMap<>();
        // Network Health
        nodeMetricsMap.put("ReceiveSuccessRate", "COH_NODE_NetworkHealth");
        nodeMetricsMap.put("SendSuccessRate", "COH_NODE_NetworkHealth");

        // CPU Utilization
        nodeMetricsMap.put("CPUPercentage", "COH_NODE_CPUUtil");

        // Service Perf Details
        nodeMetricsMap.put("ThreadIdleCount", "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("ThreadAverageActiveCount", "COH_NODE_ServicePerfDetails");
        nodeMetricsMap.put("PartitionsEndangered", "COH_NODE_ServicePerfDetails");

        // Service Per Cache Usage
        nodeMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsage");
        nodeMetricsMap.put("CacheHitsDelta", "COH_NODE_CacheUsage");
        nodeMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsage");
        nodeMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsage");

        // Eviction Metrics
        nodeMetricsMap.put("EvictionCount", "COH_NODE_StorageManager");

        // Task Backlog Metrics
        nodeMetricsMap.put("TaskBacklog", "COH_NODE_ServiceReport");

        if(metricName == null || metricName.trim().length() == 0)
            metricName = "TotalGetsDelta";

        if(sortOrder == null || sortOrder.trim().length() == 0) 
            sortOrder = "desc";

        // For "asc" the count is negated, so a limit of N is sent as -N.
        int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;

        if(sortOrder.equals("asc"))
            topHowMany = -1 * topHowMany;
        
        String metricGroup = "";
        // A metric not in the map leaves the group empty. No keysMap branch below matches it, so
        // the query goes out with an empty group and null keys.
        if(nodeMetricsMap.containsKey(metricName))
            metricGroup = nodeMetricsMap.get(metricName);

        // -9999 denotes no duration
        m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
        
        // m_duration is already set to the home page default before this check, even when the
        // method returns here.
        if (target == null)
        {
            m_log.error("CoherenceCacheModel::Target instance not available for Top Charts data");
            return;
        }
        String cache = target.getProperty("CacheName");
        String service = target.getProperty("ServiceName");

        // LinkedHashMap keeps the KEY_PART entries in insertion order. The network health and CPU
        // groups match no branch and keep null keys.
        LinkedHashMap<String,String> keysMap = null;

        // Cache usage rows are keyed by cache, service and the tier field, in that order.
        if(metricGroup.equals("COH_NODE_CacheUsage"))
        {
            keysMap = new LinkedHashMap<>();
            keysMap.put("KEY_PART_1", cache);
            keysMap.put("KEY_PART_2", service);
            keysMap.put("KEY_PART_3", tier);
        }

        // Service-level groups are keyed by service alone.
        if(metricGroup.equals("COH_NODE_ServicePerfDetails") || metricGroup.equals("COH_NODE_ServiceReport"))
        {
            keysMap = new LinkedHashMap<>();
            keysMap.put("KEY_PART_1", service);
        }

        // Eviction rows are keyed by cache and service, without the tier.
        if(metricGroup.equals("COH_NODE_StorageManager"))
        {
            keysMap = new LinkedHashMap<>();
            keysMap.put("KEY_PART_1", cache);
            keysMap.put("KEY_PART_2", service);
        }

        List<String> metricList = new ArrayList<>();
        metricList.add(metricName);

        // Queries exactly one metric, the current metricName, with the same limit, order and
        // duration as computed above.
        CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
        queryBean.setMetricGroupName(metricGroup);
        queryBean.setTopHowMany(topHowMany);
        queryBean.setSortOrder(sortOrder);
        queryBean.setDuration(m_duration);
        queryBean.setMetricList(metricList);
        queryBean.setKeysMap(keysMap);
        
        try
        {
            CacheTopChartsBean bean = cacheBO.getCacheTopChartsData(queryBean);
            // If the query fails, perfDataMap is cleared.
            perfDataMap = bean.getPerformanceDataMap();
        }
        catch (Exception e)
        {
            perfDataMap = null;
            m_log.error("CoherenceCacheModel::Error when getting Top Charts data", e);
        }
        logTimeStamp("CoherenceCacheModel::collectTopNodesData END --"+metricName);
    }

    /**
     * On failure cacheTableList keeps its previous value. An empty list from the business object
     * yields an empty list.
     */
    public void collectCacheTableData()
    {
        logTimeStamp("CoherenceCacheModel::collectCacheTableData START --");   
        try
        {
            CacheTablesBean bean = cacheBO.getCacheTableData();
            List<CacheConfigModel> cachelist = bean.getCachelist();
            cacheTableList = getCacheConfigMapList(cachelist);
        }
        catch (Exception e)
        {
            m_log.error("CoherenceCacheModel::collectCacheTableData Error", e);
        }
        logTimeStamp("CoherenceCacheModel::collectCacheTableData END --");   
    }
    
    /**
     * Converts each configuration model with toMap and keeps the list order.
     */
    private List<Map>  getCacheConfigMapList(List<CacheConfigModel> modelList)
    {
        List<Map> mapList = new ArrayList<Map>();
        Iterator<CacheConfigModel> itr = modelList.iterator();
        while(itr.hasNext())
            mapList.add(itr.next().toMap());
        return mapList;
    }
    
    public void setCacheSummaryData(Map<String, Map<String, Object>> cacheSummaryData)
    {
        this.cacheSummaryData = cacheSummaryData;
    }

    public Map<String, Map<String, Object>> getCacheSummaryData()
    {
        return cacheSummaryData;
    }

    public void setPerfDataMap(Map perfDataMap)
    {
        this.perfDataMap = perfDataMap;
    }

    public Map getPerfDataMap()
    {
        return perfDataMap;
    }

    public void setCacheTableList(List<Map> cacheTableList)
    {
        this.cacheTableList = cacheTableList;
    }

    public List<Map> getCacheTableList()
    {
        return cacheTableList;
    }
    
    /**
     * The name, type and sort order accessors below are overridden to use this class's fields,
     * which initializeData seeds and setParams replaces.
     */
    @Override
    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    @Override
    public String getTargetName()
    {
        return targetName;
    }

    @Override
    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    @Override
    public String getTargetType()
    {
        return targetType;
    }
    
    public void setMetricName(String metricName)
    {
        this.metricName = metricName;
    }

    public String getMetricName()
    {
        return metricName;
    }

    /**
     * Read by collectCacheSummaryData on every call, so a setTier call takes effect at the next
     * collect.
     */
    public String getTier()
    {
        return tier;
    }

    public void setTier(String tier)
    {
        this.tier = tier;
    }

    public void setDisplayMetricName(String displayMetricName)
    {
        this.displayMetricName = displayMetricName;
    }

    public String getDisplayMetricName()
    {
        return displayMetricName;
    }

    @Override
    public void setSortOrder(String sortOrder)
    {
        this.sortOrder = sortOrder;
    }    

    @Override
    public String getSortOrder()
    {
        return sortOrder;
    }
    
    /**
     * The local tier shadows the field. The GUID uses the target's Tier property, not the tier
     * field. The service part comes from CacheServiceType, while the top charts use ServiceName.
     */
    public void setCompositeKeyGuid() 
    {
        String cacheName = null;
        String serviceName = null;
        String tier = null;
        try
        {
            TargetManager tgtManager = TargetManager.getInstance();
            TargetInstance tgtInst = tgtManager.getTargetInstance(getTargetName(), getTargetType());
            cacheName = tgtInst.getProperty("CacheName");
            serviceName = tgtInst.getProperty("CacheServiceType");
            tier = tgtInst.getProperty("Tier");
        }    
        catch(TargetException te)    
        {
            // The exception is only logged. The GUID is then built from null parts.
            m_log.error("Target not found for : " + targetName + targetType, te);
        }
        compositeKeyGuid = MetricUtil.getCompositeKeyGuid(new String[] {cacheName,serviceName,tier });
    }

    public String getCompositeKeyGuid() 
    {
        return compositeKeyGuid;
    }

    public void setRegionId(String regionId)
    {
        this.regionId = regionId;
    }

    public String getRegionId()
    {
        return this.regionId;
    }

    /**
     * Must be set before setParams, which is the only place the map is applied.
     */
    public void setPreferredMetricMap(Map<String, String> preferredMetricMap)
    {
        this.preferredMetricMap = preferredMetricMap;
    }
    
    public Map<String, String> getPreferredMetricMap()
    {
        return preferredMetricMap;
    }

    public void setSelectedTabId(String selectedTabId)
    {
        this.selectedTabId = selectedTabId;
    }

    public String getSelectedTabId()
    {
        return this.selectedTabId;
    }
}
