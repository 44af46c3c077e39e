/*
 * Backs a partitioned cache home page with two groups of state: correlation chart series and
 * titles, and a set of selectable info tiles with their visited flags and content. After
 * construction, initializeData swaps in the view-scoped PartCacheHomeModel and copies its target
 * name and type, which every MetricId built here uses. Each chart getter resolves cache and
 * service names through getKeyValuesForCharts, builds two metric sets and hands them to
 * getCorrChartList, which wraps each set in a map under the key "series". The tile model is built
 * lazily on the first getInfoTiles call, and tile selection events then update the selected index,
 * tile and visited flags.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.as.coherence.model.cache.CacheTabModel;
import oracle.sysman.as.coherence.model.partition.PartCacheHomeModel;
import oracle.sysman.as.coherence.model.partition.PartitionTabModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.ui.common.CoherenceBaseViewBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.uifwk.view.infotile.InfoTile;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeyPropertyModel;

public class PartCacheHomeViewBean extends CoherenceBaseViewBean
{
    /**
     * Expression under which this bean is resolved in view scope.
     */
    public final static String BEAN_NAME = "viewScope.emas_coherence_partCacheHomeViewBean";

    private static final LoggerWrapper m_log = new LoggerWrapper(PartitionCacheView.class);

    /**
     * Target name and type are shared by every MetricId. initializeData or a setter fills them,
     * and getKeyValuesForCharts and getServiceTileData fill them from a tab model if they are
     * still null.
     */
    private String                 targetName;
    private String                 targetType;


    /*---------- Start - load the Metricseries ----- */
    private PartCacheHomeModel m_modelBean                      = new PartCacheHomeModel();
    /**
     * Each title stays null until the matching getCorrelationChartListN runs, so a page must
     * evaluate the chart list before the title for the title to show.
     */
    private String                 corrChartTitle1                  = null;
    private String                 corrChartTitle2                  = null;
    private String                 corrChartTitle3                  = null;
    /**
     * Holds the list from the most recent getCorrChartList call; each of the three chart getters
     * overwrites it.
     */
    private List<HashMap<String, List<MetricId>>> correlationChartList = null;


    /**
     * Target fields start null so the fallback in getKeyValuesForCharts and getServiceTileData can
     * tell that nothing has supplied them yet.
     */
    public PartCacheHomeViewBean()
    {
        targetName = null;
        targetType = null;
    }

    @Override
    @PostConstruct
    public void initializeData()
    {
        // Base initialization runs before the model lookup.
        super.initializeData();
        // The view-scoped model replaces the field's default instance, and its target name and
        // type become the identity for all metrics and tiles.
        m_modelBean = (PartCacheHomeModel) AdfUtil.resolveVariable("viewScope.emas_coherence_partCacheHomeModelBean");
        //set target name and target type
        targetType = m_modelBean.getTargetType();
        targetName = m_modelBean.getTargetName();
    }
    
    /**
     * Returns {cacheName, serviceName, tier} in the order the MetricId constructor takes as key
     * values. For example, tier "back" with cache "c1" in service "s1" yields {"c1", "s1",
     * "back"}.
     */
    private String[] getKeyValuesForCharts(String tier)
    {
        // Get the model from the view scope
        PartitionTabModel model = (PartitionTabModel) AdfUtil.resolveVariable("viewScope.as_coh_part_tabmodel");
        // Fallback used when initializeData has not set the target: both values come from the
        // partition tab model. This writes the shared fields, so later metrics and tiles use the
        // same values.
        if (targetName == null || targetType == null)
        {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }
        String cacheProps[] = new String[] { "CacheName", "ServiceName" };
        Map<String, String> cachePropsMap = model.getPartitionCacheTargetProperties(cacheProps, targetName);
        // A property missing from the map gives null here, and that null is carried into the key
        // values.
        String cache = cachePropsMap.get("CacheName");
        String service = cachePropsMap.get("ServiceName");
        String[] keyValues = { cache, service, tier };
        return keyValues;
    }
    
    /**
     * Returns correlationChartList
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList1()
    {
        // All three chart getters read the back tier.
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle1 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        
        // The first set holds keyed StorageManager deltas drawn in one chart. The second set holds
        // a single cache-size metric built with null key values.
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_StorageManager", "EvictionCountDelta", keyValues);
        MetricId metric3 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_StorageManager", "EventsDispatchedDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric3);

        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric2 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheSize", "TotalCacheObjects", null);
        metricSet2.add(metric2);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);

        // The result holds two maps, one for each set, in this order.
        return getCorrChartList(metricsList);
    }

    /**
     * Returns correlationChartList
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList2()
    {
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle2 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheUsage", "TotalGetsDelta", keyValues);
        MetricId metric2 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheUsage", "CacheHitsDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric2);

        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric3 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheSize", "TotalUnits", null);
        metricSet2.add(metric3);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);

        return getCorrChartList(metricsList);
    }


    /**
     * Returns correlationChartList
     */
    public List<HashMap<String, List<MetricId>>> getCorrelationChartList3()
    {
        String tier = "back";
        String[] keyValues = getKeyValuesForCharts(tier);
        corrChartTitle3 = CoherenceUtil.getResourceString("KEY_INDICATORS");
        
        List<MetricId> metricSet1 = new ArrayList<MetricId>();
        MetricId metric1 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheUsage", "CacheHitsDelta", keyValues);
        MetricId metric2 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheUsage", "CacheMissesDelta", keyValues);
        metricSet1.add(metric1);
        metricSet1.add(metric2);

        List<MetricId> metricSet2 = new ArrayList<MetricId>();
        MetricId metric3 = new MetricId(targetType, targetName,
                "COH_CACHE_PARTITION_CacheUsage", "DeltaHitGetsRatio", null);
        metricSet2.add(metric3);

        List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
        metricsList.add(metricSet1);
        metricsList.add(metricSet2);

        return getCorrChartList(metricsList);
    }

    /**
     * Precondition: metricsList has at least two entries, and only the first two are used. A
     * shorter list makes get throw IndexOutOfBoundsException, which the EMSystemException handlers
     * do not catch. For getCorrelationChartList2 the result is [{series=[TotalGetsDelta,
     * CacheHitsDelta]}, {series=[TotalUnits]}].
     */
    public List<HashMap<String, List<MetricId>>> getCorrChartList(List<List<MetricId>> metricsList)
    {
        m_log.debug("PartitionCacheView:: IN getCorrelationChartList");
        // A new list is made on each call and stored in the shared field.
        correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();

        HashMap<String, List<MetricId>> chartMap = null;

        List<MetricId> metrics = null;

        try
        {
            chartMap = new HashMap<String, List<MetricId>>();
            chartMap.put("series", metricsList.get(0));
            correlationChartList.add(chartMap);
        }
        catch (EMSystemException ex)
        {
            m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
        }
        // A separate try block means an EMSystemException on the first chart still lets the second
        // chart be added.
        try
        {
            chartMap = new HashMap<String, List<MetricId>>();
            chartMap.put("series", metricsList.get(1));
            correlationChartList.add(chartMap);
        }
        catch (EMSystemException ex)
        {
            m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
        }

        m_log.debug("PartitionCacheView::getCorrelationChartList = " + correlationChartList.size());
        return correlationChartList;
    }



    public void setCorrChartTitle1(String corrChartTitle1)
    {
        this.corrChartTitle1 = corrChartTitle1;
    }

    public String getCorrChartTitle1()
    {
        return corrChartTitle1;
    }

    public void setCorrChartTitle2(String corrChartTitle2)
    {
        this.corrChartTitle2 = corrChartTitle2;
    }

    public String getCorrChartTitle2()
    {
        return corrChartTitle2;
    }

    public void setCorrChartTitle3(String corrChartTitle3)
    {
        this.corrChartTitle3 = corrChartTitle3;
    }

    public String getCorrChartTitle3()
    {
        return corrChartTitle3;
    }
    /*---------- End - load the Metricseries ----- */

    private CollectionModel   m_infoTiles;
    private InfoTile          m_selectedTile;
    private int               m_selectedTileIndex;
    private Map<String,Boolean>  m_visitedTiles = new HashMap<String,Boolean>();

    private String            m_summaryTileContent;
    private List<String[]>    m_topCompTileContent   = new ArrayList<String[]>();
    private List<String[]>    m_keyIndTileContent    = new ArrayList<String[]>();
    private List<Object[]>    m_compTileContent      = new ArrayList<Object[]>();
    private String            m_summaryTileDesc;
    private String            m_summaryTileLabel;
    private String            m_compTileDesc;
    private String            m_compTileEmptyLabel;

    /**
     * Only "tileSelected" client events are handled; events of any other type are ignored.
     */
    public void infoTileSelect(ClientEvent clientEvent)
    {
        if ("tileSelected".equals(clientEvent.getType()))
        {
            // The index is the tile's row position and must match the order createInfoTileList
            // used, so getInfoTiles must already have built the model.
            int index = ((Number) clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;

            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            // Marks the tile visited under its type key, the same key the getVisited methods read.
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }

    /**
     * Once a model is set here, getInfoTiles no longer builds tiles or tile content.
     */
    public void setInfoTiles(CollectionModel m_infoTiles)
    {
        this.m_infoTiles = m_infoTiles;
    }

    public CollectionModel getInfoTiles()
    {
        // Built once, tile list first and then content from the model; later calls return the
        // cached model.
        if (m_infoTiles == null)
        {
            createInfoTileList();
            generateTileContent();
        }
        return m_infoTiles;
    }
    
    /**
     * The model computes the content, then the bean keeps references to its results; calling this
     * again refreshes them.
     */
    public void generateTileContent()
    {
        m_modelBean.generateTileContent();
        m_summaryTileDesc    =  m_modelBean.getSummaryTileDesc();
        m_summaryTileLabel   =  m_modelBean.getSummaryTileLabel();
        m_summaryTileContent = m_modelBean.getSummaryTileContent();
        m_topCompTileContent = m_modelBean.getTopCompTileContent();
        m_keyIndTileContent  = m_modelBean.getKeyIndTileContent();
    }


    /**
     * Reads the service from the cache tab model, not the partition tab model used for the charts.
     * Returns one row whose first cell is empty and whose second cell holds the service name.
     */
    public List<String[]> getServiceTileData()
    {
        List<String[]> serviceMsg = new ArrayList<String[]>();
        // Get the model from the view scope
        CacheTabModel model = (CacheTabModel) AdfUtil.resolveVariable("viewScope.as_coherence_cache_tabmodel");
        // Same fallback as getKeyValuesForCharts: the shared target fields are filled only if
        // still null.
        if (targetName == null || targetType == null)
        {
            targetType = model.getTargetType();
            targetName = model.getTargetName();
        }
        String cacheProps[] = new String[] { "ServiceName" };
        Map<String,String> cachePropsMap = model.getCacheTargetProperties(cacheProps, targetName);
        String service = cachePropsMap.get("ServiceName");
        serviceMsg.add(new String[] { "", service });
        return serviceMsg;
    }

    /**
     * Always builds three tiles. For a partition user the order is SUMMARY, KEY_INDICATORS_1,
     * SERVICE; otherwise it is SUMMARY, TOP_COMPONENTS, KEY_INDICATORS_1. Row index 2 is therefore
     * SERVICE in one case and the monitoring tile in the other, and each tile's visited flag is
     * reset to false.
     */
    public void createInfoTileList()
    {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        InfoTile infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"), "SUMMARY",
                "pageref_coh_dom_part_cache");
        infoTileItemList.add(infoTile);
        // by default the summary tile is selected
        m_visitedTiles.put("SUMMARY", false);
        // Selection starts at index 0 without going through infoTileSelect, so the SUMMARY visited
        // flag stays false until the user selects that tile.
        m_selectedTile = infoTile;
        m_selectedTileIndex = 0;
        if (!m_modelBean.getIsPartitionUserLogin())
        {
        	infoTile = new InfoTile(CoherenceUtil.getResourceString("PERF_AND_USAGE"), "TOP_COMPONENTS",
        			"pageref_coh_dom_part_cache");
        	infoTileItemList.add(infoTile);
        	m_visitedTiles.put("TOP_COMPONENTS", false);
        }
        infoTile = new InfoTile(CoherenceUtil.getResourceString("MONITORING_TILE"), "KEY_INDICATORS_1",
                "pageref_coh_dom_part_cache");
        infoTileItemList.add(infoTile);
        m_visitedTiles.put("KEY_INDICATORS_1", false);
        if (m_modelBean.getIsPartitionUserLogin())
        {
            infoTile = new InfoTile(CoherenceUtil.getResourceString("SERVICE"), "SERVICE",
                    "pageref_coh_dom_part_cache");
            infoTileItemList.add(infoTile);
            m_visitedTiles.put("SERVICE", false);
        }
        // Rows are keyed by each tile's type property.
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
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

    public void setVisitedTiles(Map<String,Boolean> m_visitedTiles)
    {
        this.m_visitedTiles = m_visitedTiles;
    }

    public Map<String,Boolean> getVisitedTiles()
    {
        return m_visitedTiles;
    }

    public List<String[]> getKeyIndTileContent()
    {
        return m_keyIndTileContent;
    }

    public List<Object[]> getCompTileContent()
    {
        return m_compTileContent;
    }

    public String getSummaryTileContent()
    {
        return m_summaryTileContent;
    }

    public List<String[]> getTopCompTileContent()
    {
        return m_topCompTileContent;
    }

    public String getSummaryTileDesc()
    {
        return m_summaryTileDesc;
    }

    public String getSummaryTileLabel()
    {
        return m_summaryTileLabel;
    }


    public String getCompTileDesc()
    {
        return m_compTileDesc;
    }

    public String getCompTileEmptyLabel()
    {
        return m_compTileEmptyLabel;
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

    /**
     * A missing key counts as not visited.
     */
    public boolean getVisitedSummaryTile()
    {
        Boolean visited = m_visitedTiles.get("SUMMARY");
        if (visited == null)
            visited = false;
        return visited;
    }

    /**
     * TOP_COMPONENTS is only added for non-partition users, so for partition users this returns
     * false.
     */
    public boolean getVisitedTopComponentTile()
    {
        Boolean visited = m_visitedTiles.get("TOP_COMPONENTS");
        if (visited == null)
            visited = false;
        return visited;
    }

    public boolean getVisitedMonitoringTile()
    {
        Boolean visited = m_visitedTiles.get("KEY_INDICATORS_1");
        if (visited == null)
            visited = false;
        return visited;
    }

    /**
     * SERVICE is only added for partition users, so for any other user this returns false.
     */
    public boolean getVisitedServiceTile()
    {
        Boolean visited = m_visitedTiles.get("SERVICE"); 
        if (null == visited){
        	visited = false;
        }
        return visited;
    }

}
