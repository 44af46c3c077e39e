/*
 * Builds the correlation chart data for a Coherence cache partition view. Each of the three
 * numbered chart getters asks the partition tab model for the cache name and service name and
 * builds MetricId objects keyed by those names plus the tier "back". It groups the metrics into
 * two series and hands them to getCorrChartList, which wraps each series in its own map. The
 * target name and type are copied from the model on first use and reused after that. Each getter
 * also sets its chart title as a side effect. Every build replaces correlationChartList, so
 * getCorrelationChartList returns the list from whichever build ran last.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.partition.PartitionTabModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

public class PartitionCorrChartsViewBean extends CoherenceBaseViewBean {

    public static final String BEAN_NAME                  = "viewScope.emas_coherence_partCorrChartsViewBean";
    private static final LoggerWrapper m_log              = new LoggerWrapper(PartitionCorrChartsViewBean.class);
    /**
     * Null until a setter or the first chart build fills them; once both are set, later builds
     * keep these values instead of rereading the model.
     */
    private String targetName                             = null;
    private String targetType                             = null;
    /**
     * Each title stays null until its matching getCorrelationChartListN call assigns it, so a page
     * that reads a title before its chart gets null.
     */
    private String corrChartTitle1                        = null;
    private String corrChartTitle2                        = null;
    private String corrChartTitle3                        = null;
    /**
     * Replaced by a new list on every getCorrChartList call, so it only reflects the most recent
     * of the three chart builds.
     */
    private List< HashMap< String, List< MetricId > > > correlationChartList = null;

    /**
     * Returns {cacheName, serviceName, tier} in that order, and the three chart getters pass it
     * unchanged as the MetricId key values. The model is resolved on every call because the cache
     * properties are always fetched again, even when the target fields are already set.
     */
    private String[] getKeyValuesForCharts(String tier) {
        PartitionTabModel model = (PartitionTabModel)AdfUtil.resolveVariable("viewScope.as_coh_part_tabmodel");
        // The two fields are refreshed together when either one is missing, so a caller that sets
        // only one of them still gets both overwritten from the model.
        if(targetName == null || targetType == null){
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }
        Map<String,String> cachePropsMap;
        String[] cacheProps = { "CacheName", "ServiceName" };
        // Looked up by targetName. If the returned map has no entry for a property, the matching
        // slot in the key array is null.
        cachePropsMap = model.getPartitionCacheTargetProperties(cacheProps, targetName);
        String cache = cachePropsMap.get("CacheName");
        String service = cachePropsMap.get("ServiceName");
        String[] keyValues = { cache, service, tier };
        
        return keyValues;
    }
    
    /**
     * First series: insert and remove deltas for the cache's back tier. Second series: the total
     * object count, built with null key values so it is not narrowed to this cache, service or
     * tier.
     */
    public List< HashMap< String, List< MetricId >>>getCorrelationChartList1() {
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle1 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_StorageManager",
                                         "InsertCountDelta", keyValues);
        MetricId metric3 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_StorageManager",
                                         "RemoveCountDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric3);
        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric2 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheSize",
                                        "TotalCacheObjects", null);
        metricSet2.add(metric2);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);
        
        return getCorrChartList(metricsList);
    }
    
    /**
     * Same shape as chart 1: the get and put deltas form the keyed series, and the unkeyed total
     * units form the second series.
     */
    public List< HashMap< String, List< MetricId >>>getCorrelationChartList2() {
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle2 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage",
                                         "TotalGetsDelta", keyValues);
        MetricId metric2 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage",
                                         "TotalPutsDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric2);
        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric3 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheSize",
                                            "TotalUnits", null);
        metricSet2.add(metric3);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);
        
        return getCorrChartList(metricsList);
    }
    
    /**
     * The hit and miss deltas are keyed by cache, service and tier. The second series holds two
     * unkeyed query optimization rates, optimized and non-optimized.
     */
    public List< HashMap< String, List< MetricId >>>getCorrelationChartList3() {
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle3 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage",
                                         "CacheHitsDelta", keyValues);
        MetricId metric2 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_CacheUsage",
                                         "CacheMissesDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric2);
        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric3 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_QueryOptimization",
                                           "TotalOptimizedQueryCountRate", null);
        MetricId metric4 = new MetricId(targetType, targetName, "COH_CACHE_PARTITION_QueryOptimization",
                                            "TotalNonOptimizedQueryCountRate", null);
        metricSet2.add(metric3);
        metricSet2.add(metric4);
        
        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);
        
        return getCorrChartList(metricsList);
    }
    
    /**
     * Produces exactly two chart entries, each a map whose only key is "series". Only indexes 0
     * and 1 are read, so extra inner lists are ignored, and a list with fewer than two elements
     * makes get throw IndexOutOfBoundsException. The try blocks catch only EMSystemException. For
     * example, [[insert, remove], [totalObjects]] becomes [{series=[insert, remove]},
     * {series=[totalObjects]}].
     */
    public List< HashMap< String, List< MetricId >>> getCorrChartList(List<List<MetricId>> metricsList) {
        m_log.debug("PartitionCacheView:: IN getCorrelationChartList");
        correlationChartList = new ArrayList< HashMap< String, List< MetricId >>>();
        
        // add metric series to chart list
             
        HashMap<String, List< MetricId >> chartMap = null;
        List<MetricId> metrics = null;           
        try{
             // A fresh map is created for each series, so the two list entries never share one
             // map.
             chartMap = new HashMap<String, List< MetricId >>();
             chartMap.put("series", metricsList.get(0));
             correlationChartList.add(chartMap);
        }
        catch (EMSystemException ex) {
             m_log.error("PartitionCacheView::getCorrelationChartList Error",ex);
        }
        try{
                chartMap = new HashMap<String, List< MetricId >>();
                chartMap.put("series", metricsList.get(1));
                correlationChartList.add(chartMap);
           }
           catch(EMSystemException ex) {
                m_log.error("PartitionCacheView::getCorrelationChartList Error",ex);
            }
        // Logs the entry count, which is 2 when both series were added.
        m_log.debug("PartitionCacheView::getCorrelationChartList = " + correlationChartList.size());
        return correlationChartList;
         
    }
    
    public void setCorrChartTitle1(String corrChartTitle1) {
        this.corrChartTitle1 = corrChartTitle1;
    }

    public String getCorrChartTitle1() {
        return corrChartTitle1;
    }
    public void setCorrChartTitle2(String corrChartTitle2) {
        this.corrChartTitle2 = corrChartTitle2;
    }

    public String getCorrChartTitle2() {
        return corrChartTitle2;
    }
    public void setCorrChartTitle3(String corrChartTitle3) {
        this.corrChartTitle3 = corrChartTitle3;
    }

    public String getCorrChartTitle3() {
        return corrChartTitle3;
    }
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetType() {
        return targetType;
    }
    /**
     * The value set here lasts only until the next chart build replaces the field.
     */
    public void setCorrelationChartList(List< HashMap< String, List< MetricId >>> correlationChartList) {
        this.correlationChartList = correlationChartList;
    }

    /**
     * Returns null before any chart build has run.
     */
    public List< HashMap< String, List< MetricId >>> getCorrelationChartList() {
        return correlationChartList;
    }
}
