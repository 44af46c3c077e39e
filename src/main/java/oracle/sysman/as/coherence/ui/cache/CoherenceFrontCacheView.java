/*
 * Backs the front-tier cache detail page: it builds the info tiles, tracks which tiles the user
 * has opened, builds MetricId series for the correlation charts and formats two monitoring metrics
 * into label/value rows. Target name and type come from setters or, when either is unset, from the
 * view-scoped CacheTabModel, and both the chart and monitoring code share them. The framework runs
 * initializeData after construction, and it must run before createInfoTileList because that method
 * writes into the visited-tile map it creates.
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

/**
 * Handles the logic for CoherenceFrontCacheView
 * It shows tile related information for the Front Cache.
 */
public class CoherenceFrontCacheView extends CoherenceTableViewBean
{
    /**
     * Serves as the MetricId target and as the key for looking up the cache's CacheName and
     * ServiceName properties; filled from CacheTabModel on first use if it is still null.
     */
    private String targetName;

    private String targetType;

    /**
     * Rebuilt from scratch on every getCorrChartList call, so the getter returns whatever the last
     * build produced.
     */
    private List<HashMap<String, List<MetricId>>> correlationChartList = null;

    private String corrChartTitle = "";

    private CollectionModel m_infoTiles;

    /**
     * Kept in step with m_selectedTileIndex by infoTileSelect and createInfoTileList.
     */
    private InfoTile m_selectedTile;

    private int m_selectedTileIndex;

    /**
     * Maps a tile type to whether the user has opened it; the getVisited* methods read a missing
     * key as false.
     */
    private Map<String, Boolean> m_visitedTiles = null;
    
    /**
     * Exposed through getTier and setTier; setTier keeps the current value when given null.
     */
    private String tier = "front";
    
    /**
     * Cache of monitoring rows, filled eagerly in initializeData and reloaded by getMonLabelValues
     * only while null.
     */
    private List<String[]> monLabelValuesList;

    private static final LoggerWrapper m_log = new LoggerWrapper(
            CoherenceFrontCacheView.class);

    public CoherenceFrontCacheView()
    {
        super();
    }

    /**
     * Marks the current tile, or FR_SUMMARY when none is selected yet, as visited so the first
     * tile shown counts as opened, then loads the monitoring rows.
     */
    @Override
    @PostConstruct
    public void initializeData()
    {
        m_visitedTiles = new HashMap<String, Boolean>();
        if (null != m_selectedTile)
        {
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
        else
        {
            m_visitedTiles.put("FR_SUMMARY", true);
        }
        monLabelValuesList = this.getMonitorLabelValues();
    }

    /**
     * Only "tileSelected" events are handled; "index" is a position in m_infoTiles, so for a
     * partition user (tiles SUMMARY, MONITORING) index 1 is monitoring, while for other users
     * index 1 is top components and index 2 is monitoring.
     */
    public void infoTileSelect(ClientEvent clientEvent)
    {
        if ("tileSelected"
                .equals(clientEvent.getType()))
        {
            // Cast through Number so that an Integer or a Double sent by the client both yield an
            // int.
            int index = ((Number) clientEvent.getParameters().get(
                    "index")).intValue();
            m_selectedTileIndex = index;
            // Requires m_infoTiles to have been built via getInfoTiles, otherwise this
            // dereferences null.
            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    public void setInfoTiles(CollectionModel m_infoTiles)
    {
        this.m_infoTiles = m_infoTiles;
    }

    /**
     * Builds the tile model on first call only, so the tile set stays fixed for the bean's
     * lifetime unless setInfoTiles replaces it.
     */
    public CollectionModel getInfoTiles()
    {
        if (m_infoTiles == null)
            createInfoTileList();
        return m_infoTiles;
    }

    /**
     * Resets the selection to the summary tile at index 0 and seeds the visited map: summary true,
     * the others false until infoTileSelect marks them.
     */
    @SuppressWarnings("unchecked")
    public void createInfoTileList()
    {
        // for adding the info tiles
    	CoherenceCacheModel model = (CoherenceCacheModel)AdfUtil.resolveVariable(CoherenceCacheModel.BEAN_NAME);
    	List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        InfoTile infoTile = new InfoTile(
                CoherenceUtil.getResourceString("SUMMARY"),
                "FR_SUMMARY",
                "pageref_coh_cache_detail");
        infoTileItemList.add(infoTile);
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        m_visitedTiles.put("FR_SUMMARY", true);

        // Partition users get no performance tile, which shifts the monitoring tile from index 2
        // to index 1.
        if (!model.getIsPartitionUserLogin()) {
	        infoTile = new InfoTile(
	                CoherenceUtil.getResourceString("PERF_AND_USAGE"),
	                "FR_TOP_COMPONENTS",
	                "pageref_coh_cache_detail");
	        infoTileItemList.add(infoTile);
	        m_visitedTiles.put("FR_TOP_COMPONENTS", false);
        }

        infoTile = new InfoTile(
                CoherenceUtil.getResourceString("MONITORING_TILE"),
                "FR_MONITORING",
                "pageref_coh_cache_detail");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("FR_MONITORING", false);

        // Keyed by the "type" property, so row keys are the tile type strings such as
        // "FR_MONITORING".
        this.m_infoTiles = new RowKeyPropertyModel(infoTileItemList,
                "type");
    }
    
    /**
     * This method is used to get the correlation chart values for the front tier.
     */
    public List<HashMap<String, List<MetricId>>> getNearCorrelationChartList()
    {
        return getCorrChartList("front");
    }

    /**
     * This method is used to get the correlation chart values for the given
     * tier and sets the chart title.
     */
    public List<HashMap<String, List<MetricId>>> getCorrChartList(String tier)
    {
        // Yields up to two charts, each a map with one "series" entry: the first holds gets and
        // hits, the second holds misses. Each try block is independent, so an EMSystemException in
        // one still lets the other chart through, and the list can end up with 0, 1 or 2 entries.
        m_log.debug("CoherenceFrontCacheView:: IN getCorrelationChartList");
        corrChartTitle = CoherenceUtil
                .getResourceString("KEY_INDICATORS");
        correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();
        CacheTabModel model = (CacheTabModel) AdfUtil
                .resolveVariable("viewScope.as_coherence_cache_tabmodel");

        // Fills both fields only when one of them is missing; values from the setters are
        // otherwise kept.
        if (this.targetName == null || this.targetType == null)
        {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }
        
        HashMap<String, List<MetricId>> chartMap = null;
        String[] cacheProps = { "CacheName", "ServiceName" };
        Map<String, String> cachePropsMap = model
                .getCacheTargetProperties(cacheProps, this.targetName);
        String cache = cachePropsMap.get("CacheName");
        String service = cachePropsMap.get("ServiceName");
        // Key order is cache, service, tier; e.g. a call from getNearCorrelationChartList ends
        // with "front".
        String[] keyValues = { cache, service, tier };

        List<MetricId> metrics = null;

        try
        {
            // First series is Gets and the second series is CacheHits
            chartMap = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();
            MetricId metric1 = new MetricId(this.targetType, this.targetName,
                    "COH_CACHE_CacheUsage",
                    "TotalGetsDelta", keyValues);
            MetricId metric2 = new MetricId(this.targetType, this.targetName,
                    "COH_CACHE_CacheUsage",
                    "CacheHitsDelta", keyValues);
            metrics.add(metric1);
            metrics.add(metric2);
            chartMap.put("series", metrics);
            // The chart is added only after both MetricIds are built, so a partial series is never
            // added.
            correlationChartList.add(chartMap);
        }
        catch (EMSystemException ex)
        {
            m_log.error("CacheView::getCorrelationChartList Error", ex);
        }

        try
        {
            // Separate chart with the CacheMisses series
            chartMap = new HashMap<String, List<MetricId>>();
            metrics = new ArrayList<MetricId>();

            MetricId metric2 = new MetricId(this.targetType, this.targetName,
                    "COH_CACHE_CacheUsage",
                    "CacheMissesDelta", keyValues);

            metrics.add(metric2);
            chartMap.put("series", metrics);
            correlationChartList.add(chartMap);
        }
        catch (EMSystemException ex)
        {
            m_log.error("CacheView::getCorrelationChartList Error", ex);
        }
        m_log.debug("CoherenceFrontCacheView::getCorrelationChartList = "
                + correlationChartList.size());
        // The same list is stored in correlationChartList, so getCorrelationChartList returns it
        // until the next build.
        return correlationChartList;
    }

    /**
     * Returns the message row shown in the top components tile.
     */
    public List<String[]> getMostRequestBarData()
    {
        // A single row whose first column is empty and whose second holds the localized message.
        List<String[]> topCompMsg = new ArrayList<String[]>();
        topCompMsg.add(new String[] {
                "",
                CoherenceUtil
                        .getResourceString("TOP_COMPONENTS_TILE_MSG") });
        return topCompMsg;
    }

    /**
     * This method is used for getting the monitor label values, loading them
     * on first use.
     */
    public List<String[]> getMonLabelValues() {
    	// Rebuilds only while the field is null; an empty list from an earlier load is kept as is.
    	if(monLabelValuesList == null)
    			monLabelValuesList = getMonitorLabelValues();
    	
    	return monLabelValuesList;
    }
    
    /**
     * Queries the COH_CACHE_CacheUsage group for CacheMissesDelta and DeltaHitGetsRatio on this
     * cache's front tier and returns 0 to 2 rows of {formatted value, label}. The local list
     * shadows the field, so the caller must store the result.
     */
    public List<String[]> getMonitorLabelValues()
    {
    	
    	CoherenceCacheModel cacheModel = (CoherenceCacheModel)AdfUtil.resolveVariable(CoherenceCacheModel.BEAN_NAME);
    	List<String[]> monLabelValuesList = new ArrayList<String[]>();
        String metData1[] = null;
        String metData2[] = null;

        // A LinkedHashMap keeps the key order Name, Service, Tier in the query.
        LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
        CacheTabModel model = (CacheTabModel) AdfUtil
                .resolveVariable("viewScope.as_coherence_cache_tabmodel");

        if (this.targetName == null || this.targetType == null)
        {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }

        String[] cacheProps = { "CacheName", "ServiceName" };
        Map<String, String> cachePropsMap = model
                .getCacheTargetProperties(cacheProps, this.targetName);
        String cache = cachePropsMap.get("CacheName");
        String service = cachePropsMap.get("ServiceName");

        String tier = "front";

        keyInfo.put("Name", cache);
        keyInfo.put("Service", service);
        keyInfo.put("Tier", tier);

        MetricQueryObject qObj1 = new MetricQueryObject();

        qObj1.setTargetName(targetName);
        qObj1.setTargetType(targetType);
        qObj1.setKeysMap(keyInfo);
        qObj1.setMetricGroupName("COH_CACHE_CacheUsage");
        List<String> metricList = new ArrayList<String>();
        metricList.add(0, "CacheMissesDelta");
        metricList.add(1, "DeltaHitGetsRatio");
        qObj1.setMetricList(metricList);

        List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
        mqObjList.add(qObj1);

        // Exactly two decimals in the page locale; e.g. with an English locale 12 becomes "12.00"
        // and 0.456 becomes "0.46".
        NumberFormat nf = NumberFormat.getInstance(getLocale());
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);

        Map<MetricQueryObject, Map<String, Object>> metricDataMap = cacheModel
                .getMetricData(mqObjList, targetName, targetType);
        if (metricDataMap != null)
        {
            metricDataMap.size();
            // Looked up with the same qObj1 instance that was sent in the query list.
            Map<String, Object> metric1 = metricDataMap.get(qObj1);

            // A metric missing from the result just omits its row; when both are present, misses
            // come before the ratio.
            if ((metric1 != null) && metric1
                    .containsKey("CacheMissesDelta"))
            {
                metData1 = new String[] {
                        nf.format(metric1
                                .get("CacheMissesDelta"))
                                .toString(),
                        CoherenceUtil
                                .getCacheEmlResourceString("CacheMissesDelta") };
                monLabelValuesList.add(metData1);
            }

            if ((metric1 != null) && metric1
                    .containsKey("DeltaHitGetsRatio"))
            {
                metData2 = new String[] {
                        nf.format(
                                metric1.get("DeltaHitGetsRatio"))
                                .toString(),
                        CoherenceUtil
                                .getCacheEmlResourceString("HitGetsRatio") };
                monLabelValuesList.add(metData2);
            }
        }
        
        return monLabelValuesList;
    }

    public void setSelectedTile(InfoTile m_selectedTile)
    {
        this.m_selectedTile = m_selectedTile;
    }

    public InfoTile getSelectedTile()
    {
        return m_selectedTile;
    }

    public void setSelectedTileIndex(int m_selectedTileIndex)
    {
        this.m_selectedTileIndex = m_selectedTileIndex;
    }

    public int getSelectedTileIndex()
    {
        return m_selectedTileIndex;
    }

    public void setVisitedTiles(Map<String, Boolean> m_visitedTiles)
    {
        this.m_visitedTiles = m_visitedTiles;
    }

    public Map<String, Boolean> getVisitedTiles()
    {
        return m_visitedTiles;
    }

    /**
     * Returns false when the key was never put.
     */
    public boolean getVisitedSummaryTile()
    {
        Boolean visited = m_visitedTiles
                .get("FR_SUMMARY");
        if (null == visited)
        {
            visited = false;
        }
        return visited;
    }

    public boolean getVisitedMonitoringTile()
    {
        Boolean visited = m_visitedTiles
                .get("FR_MONITORING");
        if (null == visited)
        {
            visited = false;
        }
        return visited;
    }

    public boolean getVisitedTopComponentsTile()
    {
        Boolean visited = m_visitedTiles
                .get("FR_TOP_COMPONENTS");
        if (null == visited)
        {
            visited = false;
        }
        return visited;
    }
    
    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
    	if( tier != null)
    		this.tier = tier;
    }

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public String getTargetName()
    {
        return targetName;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetType()
    {
        return targetType;
    }

    public void setCorrelationChartList(
            List<HashMap<String, List<MetricId>>> correlationChartList)
    {
        this.correlationChartList = correlationChartList;
    }

    public List<HashMap<String, List<MetricId>>> getCorrelationChartList()
    {
        return correlationChartList;
    }

    public void setCorrChartTitle(String corrChartTitle)
    {
        this.corrChartTitle = corrChartTitle;
    }

    public String getCorrChartTitle()
    {
        return corrChartTitle;
    }
}
