/*
 * Backs a Coherence cache detail page, registered under a view-scope name: it builds the info tile
 * strip, records which tiles have been visited, and supplies chart metric lists and formatted
 * monitoring values. When targetName or targetType is unset, each data builder copies both from
 * the cache tab model, then asks that model for the cache and service names that, with a tier, key
 * every metric. initializeData runs after construction, creates the visited map and precomputes
 * the service and monitoring rows. getInfoTiles builds the tiles and component tile only on its
 * first call, and those builders expect the visited map to exist already.
 */
package oracle.sysman.as.coherence.ui.cache;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.coherence.model.cache.CacheTabModel;
import oracle.sysman.as.coherence.model.cache.CoherenceCacheModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class CoherenceCacheView
    extends CoherenceTableViewBean {

    private String targetName;
    private String targetType;
    /**
     * Rebuilt from scratch on every getCorrChartList call, so a list passed to the setter is
     * replaced the next time the charts are read.
     */
    private List<HashMap<String, List<MetricId>>> correlationChartList = null;
    /**
     * Stays empty until getCorrChartList runs and loads the KEY_INDICATORS resource string into
     * it.
     */
    private String corrChartTitle = "";

    /**
     * Holds the last bean returned by getModel, which resolves it again on each call.
     */
    private CoherenceCacheModel model = null;
    public static final String BEAN_NAME = "viewScope.as_coherence_cache_view";
    private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceCacheView.class);
    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    /**
     * Row position of the selected tile in m_infoTiles; createInfoTileList resets it to 0, the
     * SUMMARY tile.
     */
    private int m_selectedTileIndex;
    /**
     * Maps tile type to whether it has been shown. It is null until initializeData runs, and a
     * type with no entry counts as not visited in the getVisited getters.
     */
    private Map<String, Boolean> m_visitedTiles = null;
    /**
     * Each row is {chart id, label, node count}; createComponentTile appends to this list rather
     * than replacing it.
     */
    private List<Object[]> m_compTileContent = new ArrayList<Object[]>();
    private String m_compTileDesc;
    private String m_compTileEmptyLabel;
    /**
     * Third metric key in getMonTileChartList; the setter ignores null, so the value always stays
     * non-null.
     */
    private String tier = "back";
    /**
     * Filled in initializeData and otherwise on first read through getServiceTileData.
     */
    private List<String[]> serviceMsg;
    private List<String[]> monLabelValuesList;

    @Override
    @PostConstruct
    public void initializeData() {
        // A new map drops any visited state from before, so the tile currently selected is marked
        // visited again right after.
        m_visitedTiles = new HashMap<String, Boolean>();
        // With no tile set before this runs, SUMMARY is marked visited, matching the first tile
        // that createInfoTileList selects.
        if (null != m_selectedTile) {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        } else {
            m_visitedTiles.put("SUMMARY", true);
        }
        // Both helpers may fill targetName and targetType from the tab model as a side effect, so
        // later builders see those values.
        serviceMsg = getSerTileData();
        monLabelValuesList = getMonitorLabelValues();
    }

    public CoherenceCacheModel getModel() {
        // Resolved on every call instead of reusing the field, so callers get whatever bean the
        // expression resolves to now.
        model =
                (CoherenceCacheModel)AdfUtil.resolveVariable(CoherenceCacheModel.BEAN_NAME); 
        return model;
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

    public void setCorrelationChartList(List<HashMap<String, List<MetricId>>> correlationChartList) {
        this.correlationChartList = correlationChartList;
    }

    /**
     * The tier parameter hides the field of the same name. Two chart entries are built, each a map
     * with one "series" key: first TotalGetsDelta with TotalPutsDelta, then CacheHitsDelta alone.
     * Each sits in its own try, so if the first throws EMSystemException the list holds only the
     * second entry, and if both throw it is empty.
     */
    public List<HashMap<String, List<MetricId>>> getCorrChartList(String tier) {
        logMsg("CoherenceCacheView:: IN getCorrelationChartList");
        corrChartTitle = CoherenceUtil.getResourceString("KEY_INDICATORS");

        correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        CacheTabModel model =
            (CacheTabModel)AdfUtil.resolveVariable("viewScope.as_coherence_cache_tabmodel");

        // fall back to the target held by the tab model
        if (targetName == null || targetType == null) {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }

        HashMap<String, List<MetricId>> chartMap = null;
       
        String cache = null;
        String service = null;
        String[] cacheProps = new String[2];
        cacheProps[0] =
                "CacheName";
        cacheProps[1] = "ServiceName";
        // Only the two requested properties are read back; a key missing from the returned map
        // leaves a null in that key position.
        Map<String, String> cachePropsMap =
            model.getCacheTargetProperties(cacheProps, targetName);
        cache =
                cachePropsMap.get("CacheName");
        service = cachePropsMap.get("ServiceName");

        // Key order is cache, then service, then tier; the same array is shared by every MetricId
        // built below.
        String[] keyValues = new String[3];
        keyValues[0] = cache;
        keyValues[1] = service;
        keyValues[2] = tier;
        
        MetricId metric1;
        MetricId metric2;
        List<MetricId> metrics = null;

        try {
            chartMap = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();
            metric1 =
                    new MetricId(targetType, targetName, "COH_CACHE_CacheUsage",
                                 "TotalGetsDelta",
                                 keyValues);
            metric2 =
                    new MetricId(targetType, targetName, "COH_CACHE_CacheUsage",
                                 "TotalPutsDelta",
                                 keyValues);
            metrics.add(metric1);
            metrics.add(metric2);
            chartMap.put("series", metrics);
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("CacheView::getCorrelationChartList Error", ex);
        }

        try {
            chartMap = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();
            metric1 =
                    new MetricId(targetType, targetName, "COH_CACHE_CacheUsage",
                                 "CacheHitsDelta",
                                 keyValues);
            metrics.add(metric1);
            chartMap.put("series", metrics);
            correlationChartList.add(chartMap);
        } catch (EMSystemException ex) {
            m_log.error("CacheView::getCorrelationChartList Error", ex);
        }

        // Logs the entry count: 2 when both charts were built, fewer if either MetricId failed.
        logMsg("CoherenceCacheView::getCorrelationChartList = " + correlationChartList.size());

        return correlationChartList;
    }

    /**
     * Always asks for the "back" tier, whatever setTier stored.
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList() {
        return getCorrChartList("back");
        
    }
    
    /**
     * Unlike getCorrelationChartList, this uses the tier field, so setTier("front") changes the
     * third key of all four metrics. A fresh list is created on each call, and the four
     * updateCorrelatedListWithMetric calls receive it in a fixed order: CacheMissesDelta,
     * DeltaHitGetsRatio, AverageGetMillis, AverageHitMillis.
     */
    public List<HashMap<String, List<MetricId>>> getMonTileChartList() {
        List<HashMap<String, List<MetricId>>> monTileChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        CacheTabModel model =
            (CacheTabModel)AdfUtil.resolveVariable("viewScope.as_coherence_cache_tabmodel");

        if (targetName == null || targetType == null) {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }

        HashMap<String, List<MetricId>> chartMap = null;
       
        String cache = null;
        String service = null;
        String[] cacheProps = new String[2];
        cacheProps[0] =
                "CacheName";
        cacheProps[1] = "ServiceName";
        Map<String, String> cachePropsMap =
            model.getCacheTargetProperties(cacheProps, targetName);
        cache =
                cachePropsMap.get("CacheName");
        service = cachePropsMap.get("ServiceName");
        
        String cacheMissesDelta = "CacheMissesDelta";
        String deltaHitGetsRatio = "DeltaHitGetsRatio";
        String averageGetMillis = "AverageGetMillis";
        String averageHitMillis = "AverageHitMillis";

        String[] cacheUsageKeys = new String[3];
        cacheUsageKeys[0] = cache;
        cacheUsageKeys[1] = service;
        cacheUsageKeys[2] = tier;

        updateCorrelatedListWithMetric(monTileChartList, targetName, targetType,
                                       "COH_CACHE_CacheUsage",
                                       cacheMissesDelta,
                                       cacheUsageKeys);
        updateCorrelatedListWithMetric(monTileChartList, targetName, targetType,
                                       "COH_CACHE_CacheUsage",
                                       deltaHitGetsRatio,
                                       cacheUsageKeys);
        updateCorrelatedListWithMetric(monTileChartList, targetName, targetType,
                                       "COH_CACHE_CacheUsage",
                                       averageGetMillis,
                                       cacheUsageKeys);
        updateCorrelatedListWithMetric(monTileChartList, targetName, targetType,
                                       "COH_CACHE_CacheUsage",
                                       averageHitMillis,
                                       cacheUsageKeys);       

        return monTileChartList;
    }

    public void setCorrChartTitle(String corrChartTitle) {
        this.corrChartTitle = corrChartTitle;
    }

    public String getCorrChartTitle() {
        return corrChartTitle;
    }

    //------------------------------------------------------------------
    //---------------------Log messages ------------------------------

    private void logMsg(String message) {
            // Debug level only, so these trace messages appear only when debug logging is on for
            // this class.
            m_log.debug(message);
        
    }


    public void collectCacheSummaryData() {

        
        // Delegates to whichever model bean getModel resolves at the moment of the call.
        getModel().collectCacheSummaryData();
            
    }

   /**
    * Acts only on "tileSelected" events and expects an "index" number parameter. m_infoTiles and
    * m_visitedTiles must already exist. For example, index 2 picks MONITORING for a non-partition
    * login (SUMMARY 0, TOP_COMPONENTS 1, MONITORING 2), but SERVICE for a partition login (SUMMARY
    * 0, MONITORING 1, SERVICE 2).
    */
   public void infoTileSelect(ClientEvent clientEvent) {
                if ("tileSelected".equals(clientEvent.getType())) {
                      Map<String, Object> params = clientEvent.getParameters();

                      int index = ((Number)params.get("index")).intValue();
                      m_selectedTileIndex = index;
                      m_selectedTile = (InfoTile)m_infoTiles.getRowData(index);
                       m_visitedTiles.put(m_selectedTile.getType(), true);
                            }
            }

    public void setInfoTiles(CollectionModel m_infoTiles) {
            this.m_infoTiles = m_infoTiles;
    }

    public CollectionModel getInfoTiles() {
            // Tiles are built once, when the field is null. Clearing it through setInfoTiles(null)
            // rebuilds them and appends a second row to m_compTileContent.
            if (m_infoTiles == null) {
                    createInfoTileList();
                    createComponentTile();
            }
            return m_infoTiles;
    }

    /**
     * Requires m_visitedTiles from initializeData. Tiles are added in display order, and the
     * selection resets to SUMMARY at index 0, so a non-partition login gets four tiles and a
     * partition login gets three.
     */
    public void createInfoTileList() {
            List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
            InfoTile infoTile;
            CoherenceCacheModel model = getModel();
            
                infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"),
                                        "SUMMARY",
                                        "pageref_coh_cache_detail");
                infoTileItemList.add(infoTile);
                m_selectedTile = infoTile;
                m_selectedTileIndex = 0;
                m_visitedTiles.put(m_selectedTile.getType(), true);

                // top components tile is only shown outside of partition user logins
                if(!model.getIsPartitionUserLogin()) {
                    infoTile = new InfoTile(CoherenceUtil.getResourceString("PERF_AND_USAGE"),
                                        "TOP_COMPONENTS",
                                        "pageref_coh_cache_detail");
                    infoTileItemList.add(infoTile);
                    m_visitedTiles.put("TOP_COMPONENTS", false);
                }
                
                    
                infoTile = new InfoTile(CoherenceUtil.getResourceString("MONITORING_TILE"),
                                        "MONITORING",
                                        "pageref_coh_cache_detail");
                infoTileItemList.add(infoTile);
                // Non-selected tiles are entered as false so the visited getters can tell them
                // apart from the selected one.
                m_visitedTiles.put("MONITORING", false);

                if(!model.getIsPartitionUserLogin()) {
                    infoTile = new InfoTile(CoherenceUtil.getResourceString("COMPONENTS_TILE"),
                                        "COMPONENTS",
                                        "pageref_coh_cache_detail");
                    infoTileItemList.add(infoTile);
                    m_visitedTiles.put("COMPONENTS", false);
                }

                // SERVICE is the only tile limited to partition logins; TOP_COMPONENTS and
                // COMPONENTS are shown only to the others.
                if (model.getIsPartitionUserLogin()) {
                    infoTile = new InfoTile(CoherenceUtil.getResourceString("SERVICE"),
                                        "SERVICE",
                                        "pageref_coh_cache_detail");
                    infoTileItemList.add(infoTile);
                    m_visitedTiles.put("SERVICE", false);
                }

            // Rows are keyed by each tile's "type" property rather than by position.
            m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");

    }


    /**
     * Uses the target fields as they stand, so it depends on an earlier fallback having filled
     * them when they were not set directly.
     */
    private void createComponentTile() {
            CoherenceCacheModel cacheModel =
                (CoherenceCacheModel)AdfUtil.resolveVariable(CoherenceCacheModel.BEAN_NAME);
            int numNodes = cacheModel.getNumberOfNodes(targetName, targetType);
            Object[] nodes =
            { "Comp_PieChart", CoherenceUtil.getResourceString("NODES"), numNodes };
            m_compTileContent.add(nodes);
            // Description and empty label are fixed English text, not resource strings.
            m_compTileDesc = "Number of Nodes";
            m_compTileEmptyLabel ="No nodes configured";
    }

    /**
     * Returns a new single-row list on each call; the first column is left empty and the second
     * holds the localized message.
     */
    public List<String[]> getMostRequestBarData() {       
        List<String[]> topCompMsg = new ArrayList<String[]>();
        topCompMsg.add(new String[] { "", CoherenceUtil.getResourceString("TOP_COMPONENTS_TILE_MSG") });
        return topCompMsg;
    }

    /**
     * Same row shape as getMostRequestBarData, but the message is a fixed English literal.
     */
    public List<String[]> getComponentTileData() {            
        List<String[]> compMsg = new ArrayList<String[]>();
        compMsg.add(new String[] { "", "This tile shows the components of this cache" });
        return compMsg;
    }

    public List<String[]> getServiceTileData() {
        // Computed at most once while the list is non-null; setting the target later does not
        // refresh it.
        if(serviceMsg == null){
            serviceMsg = getSerTileData();
        }
        return serviceMsg;
    }

    /**
     * Returns one row of {"" , service name}; the service name is null when the tab model has no
     * ServiceName property.
     */
    private List<String[]> getSerTileData() {
        logMsg("CoherenceCacheView::getServiceTileData");
        List<String[]> serviceMsg = new ArrayList<String[]>();
        CacheTabModel model =
            (CacheTabModel)AdfUtil.resolveVariable("viewScope.as_coherence_cache_tabmodel");

        if (targetName == null || targetType == null) {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }

        String service = null;
        String[] cacheProps = new String[1];
        cacheProps[0] = "ServiceName";
        Map<String, String> cachePropsMap =
            model.getCacheTargetProperties(cacheProps, targetName);
        service = cachePropsMap.get("ServiceName");

        serviceMsg.add(new String[] { "", service });
        return serviceMsg;
    }

    public List<String[]> getMonLabelValues() {
        // Lazily cached like getServiceTileData, so the values stay fixed after the first fetch.
        if(monLabelValuesList == null){
            monLabelValuesList = getMonitorLabelValues();
        }

    return monLabelValuesList;
    }

    /**
     * Queries CacheMissesDelta and DeltaHitGetsRatio for the cache in one request and returns rows
     * of {formatted value, label}. A row is added only for a metric present in the result, so the
     * list can hold zero, one or two rows.
     */
    private List<String[]> getMonitorLabelValues() {
        logMsg("CoherenceCacheView::getMonLabelValues = Start");

            CoherenceCacheModel cacheModel =
                (CoherenceCacheModel)AdfUtil.resolveVariable(CoherenceCacheModel.BEAN_NAME);


            List<String[]> monLabelValuesList = new ArrayList<String[]>();
            // LinkedHashMap keeps the key order Name, Service, Tier as inserted.
            LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

            CacheTabModel model =
                (CacheTabModel)AdfUtil.resolveVariable("viewScope.as_coherence_cache_tabmodel");

            if (targetName == null || targetType == null) {
                targetType = model.getTargetType();
                targetName = model.getTargetName();
            }

            String cache = null;
            String service = null;
            String[] cacheProps = new String[2];
            cacheProps[0] = "CacheName";
            cacheProps[1] = "ServiceName";
            Map<String, String> cachePropsMap =
                model.getCacheTargetProperties(cacheProps, targetName);
            cache = cachePropsMap.get("CacheName");
            service = cachePropsMap.get("ServiceName");

            // This local hides the tier field, so monitoring values always use the "back" tier
            // even after setTier.
            String tier = "back";
            keyInfo.put("Name", cache);
            keyInfo.put("Service", service);
            keyInfo.put("Tier", tier);            
            
            MetricQueryObject qObj1 = new MetricQueryObject();
            qObj1.setTargetName(targetName);
            qObj1.setTargetType(targetType);
            qObj1.setKeysMap(keyInfo);
            qObj1.setMetricGroupName("COH_CACHE_CacheUsage");

            List<String> metricList = new ArrayList<String>();
            metricList.add("CacheMissesDelta");
            metricList.add("DeltaHitGetsRatio");
            qObj1.setMetricList(metricList);

            List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
            mqObjList.add(qObj1);

            // Exactly two fraction digits in the page locale: in an English locale, 12 becomes
            // "12.00" and 0.8567 becomes "0.86".
            NumberFormat nf = NumberFormat.getInstance(getLocale());
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(2);

            Map<MetricQueryObject, Map<String, Object>> metricDataMap =
                cacheModel.getMetricData(mqObjList, targetName, targetType);

            if(metricDataMap != null){
                metricDataMap.size();
                // Results are looked up with the same query object that was sent in the request.
                Map<String, Object> metric1 = metricDataMap.get(qObj1);
                if(metric1 != null && metric1.containsKey("CacheMissesDelta")){
                    // NumberFormat.format(Object) accepts only Number values, so the stored metric
                    // must be numeric.
                    String[] metData1 =
                        new String[] { nf.format(metric1.get("CacheMissesDelta")).toString(),
                                       CoherenceUtil.getCacheEmlResourceString("CacheMissesDelta") };
                    monLabelValuesList.add(metData1);
                }
                if(metric1 != null && metric1.containsKey("DeltaHitGetsRatio")){
                    String[] metData2 =
                        new String[] { nf.format(metric1.get("DeltaHitGetsRatio")).toString(),
                                       CoherenceUtil.getCacheEmlResourceString("HitGetsRatio") };
                    monLabelValuesList.add(metData2);
                }
            }

            logMsg("CoherenceCacheView::getMonLabelValues = End");

            return monLabelValuesList;
    }

    public void setSelectedTile(InfoTile m_selectedTile) {
            this.m_selectedTile = m_selectedTile;
    }

    public InfoTile getSelectedTile() {
            return m_selectedTile;
    }

    public void setSelectedTileIndex(int m_selectedTileIndex) {
            this.m_selectedTileIndex = m_selectedTileIndex;
    }

    public int getSelectedTileIndex() {
            return m_selectedTileIndex;
    }

    public void setVisitedTiles(Map<String, Boolean> m_visitedTiles) {
            this.m_visitedTiles = m_visitedTiles;
    }

    public Map<String, Boolean> getVisitedTiles() {
            return m_visitedTiles;
    }

        /**
         * Treats a missing entry as not visited. Like the other visited getters, it needs
         * m_visitedTiles to be non-null.
         */
        public boolean getVisitedSummaryTile() {

            Boolean visited = m_visitedTiles.get("SUMMARY");
            if (null == visited) {
                    visited = false;
            }
            return visited;
        }

    public boolean getVisitedServiceTile() {

            // SERVICE is entered only for partition logins, so this is false for all other logins.
            Boolean visited = m_visitedTiles.get("SERVICE");
            if (null == visited) {
                    visited = false;
            }
            return visited;
    }

    public boolean getVisitedMonitoringTile() {

            Boolean visited = m_visitedTiles.get("MONITORING");
            if (null == visited) {
                    visited = false;
            }

            return visited;
    }

    public boolean getVisitedTopComponentsTile() {

            // TOP_COMPONENTS is never entered for a partition login, so the result stays false
            // there.
            Boolean visited = m_visitedTiles.get("TOP_COMPONENTS");
            if (null == visited) {
                    visited = false;
            }

            return visited;
    }

    public boolean getVisitedComponentsTile() {
            Boolean visited = m_visitedTiles.get("COMPONENTS");
            if (null == visited) {
                    visited = false;
            }

            return visited;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        // A null argument is ignored and the previous tier is kept.
        if(tier != null){
            this.tier = tier;
        }
    }

    public void setCompTileContent(List<Object[]> m_compTileContent) {
            // The list passed in becomes the one createComponentTile appends to, so its rows are
            // changed in place.
            this.m_compTileContent = m_compTileContent;
    }

    public List<Object[]> getCompTileContent() {
            return m_compTileContent;
    }

    public void setCompTileDesc(String m_compTileDesc) {
            this.m_compTileDesc = m_compTileDesc;
    }

    public String getCompTileDesc() {
            return m_compTileDesc;
    }

    public void setCompTileEmptyLabel(String m_compTileEmptyLabel) {
            this.m_compTileEmptyLabel = m_compTileEmptyLabel;
    }

    public String getCompTileEmptyLabel() {
            return m_compTileEmptyLabel;
    }


}
