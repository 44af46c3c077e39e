/*
 * Drives the front-tier partition cache home page: one info tile plus two correlated metric
 * charts. getInfoTiles creates the tile collection on first read, selects the summary tile, and
 * copies the summary and top-component content from the view-scoped home model resolved in
 * initializeData. infoTileSelect tracks which tile the client selected and marks it visited. Each
 * chart getter first resolves the key values and, while they are unset, the target name and type
 * from the partition tab model. It then builds two metric sets and passes them to
 * getCorrChartList, which wraps each set in its own series map.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.render.ClientEvent;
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

public class FrontPartCacheHomeViewBean extends CoherenceBaseViewBean {
	
	public static final String BEAN_NAME = "viewScope.emas_coherence_frontPartCacheHomeViewBean";
	private final static LoggerWrapper m_log = new LoggerWrapper(PartitionCacheView.class);
	
	private String targetName = null;
	private String targetType = null;
	/**
	 * Fixed to "front" and passed as the tier key value for the StorageManager and CacheUsage
	 * chart metrics.
	 */
	private String tier = "front";
    private CollectionModel m_infoTiles;
    private InfoTile m_selectedTile;
    private int m_selectedTileIndex;
    /**
     * Keyed by tile type; an entry is false until that tile is selected and true afterwards.
     */
    private Map<String,Boolean> m_visitedTiles = new HashMap<String,Boolean>();
    
    private String m_summaryTileContent;
    private String m_summaryTileDesc;
    private String m_summaryTileLabel;
    private List<String[]> m_topCompTileContent = new ArrayList<String[]>();
    /**
     * Resolved in initializeData, and generateTileContent dereferences it, so tile content can
     * only be generated after construction.
     */
    private PartCacheHomeModel m_modelBean;
    
    
    private String corrChartTitle1 = null;
    private String corrChartTitle2 = null;
    private List<HashMap<String, List<MetricId>>> correlationChartList = null;

	@PostConstruct
	@Override
    public void initializeData(){
		super.initializeData();
		m_modelBean = (PartCacheHomeModel) AdfUtil
        .resolveVariable("viewScope.emas_coherence_partCacheHomeModelBean");
		}
	
    public void infoTileSelect(ClientEvent clientEvent) {
    	 
        // process only selection events and not disclosure events
        if("tileSelected".equals(clientEvent.getType())) {
            // get the selected tile
            int index = ((Number) clientEvent.getParameters().get("index")).intValue();
            m_selectedTileIndex = index;
            m_selectedTile = (InfoTile) m_infoTiles.getRowData(index);
            m_visitedTiles.put(m_selectedTile.getType(), true);
        }
    }
    
    public void setInfoTiles(CollectionModel infoTiles) {
        m_infoTiles = infoTiles;
    }

    public CollectionModel getInfoTiles() {
        // create the Trinidad tiles model collection
        if(m_infoTiles == null) {
        	createInfoTileList();
        	generateTileContent();
        }
        return m_infoTiles;
    }
    
	public void generateTileContent() {
		// The model generates its content first; the four getters then copy the results into this
		// bean's fields.
		m_modelBean.generateTileContent();
		m_summaryTileDesc = m_modelBean.getSummaryTileDesc();
		m_summaryTileLabel = m_modelBean.getSummaryTileLabel();
		m_summaryTileContent = m_modelBean.getSummaryTileContent();
		m_topCompTileContent = m_modelBean.getTopCompTileContent();
	}
    
    public void createInfoTileList() {
        List<InfoTile> infoTileItemList = new ArrayList<InfoTile>();
        
    	InfoTile infoTile = new InfoTile(CoherenceUtil.getResourceString("SUMMARY"), "SUMMARY", "pageref_coh_dom_part_cache");
    	infoTileItemList.add(infoTile);
    	
    	// The summary tile starts unvisited and selected at index 0, which matches its position in
    	// the list.
    	m_visitedTiles.put("SUMMARY", false);
        m_selectedTile = infoTile;
        m_selectedTileIndex=0;
        // Row keys come from each tile's type property, here "SUMMARY".
        m_infoTiles = new RowKeyPropertyModel(infoTileItemList, "type");
    }

	private String[] getKeyValuesForCharts(String tier) {
		PartitionTabModel model = 
			(PartitionTabModel)AdfUtil.resolveVariable("viewScope.as_coh_part_tabmodel");
		// Target name and type are filled from the tab model only while either is still null. Once
		// set, here or through the setters, they are kept.
		if(targetName == null || targetType == null) {
			targetType = model.getTargetType();
			targetName = model.getTargetName();
		}
		String[] cacheProps = {"CacheName","ServiceName"};
		// Looks up the target's CacheName and ServiceName properties; together with the tier this
		// gives key values such as {cache, service, "front"}.
		Map<String, String> cachePropsMap = 
			model.getPartitionCacheTargetProperties (cacheProps, targetName);
		String cache = cachePropsMap.get("CacheName");
		String service = cachePropsMap.get("ServiceName");
		String[] keyValues = {cache, service, tier};
		return keyValues;
	}
	
	public List<HashMap<String, List<MetricId>>> getCorrChartList(List<List<MetricId>> metricsList) {

		m_log.debug("PartitionCacheView:: IN getCorrelationChartList");
		//metricList cannot be null and needs at least two metric sets
		correlationChartList = new ArrayList<HashMap<String, List<MetricId>>>();
		HashMap<String, List<MetricId>> chartMap = null;
		List<MetricId> metrics = null;
		try {
			chartMap = new HashMap<String, List<MetricId>>();
			// Each series sits in its own try, so an EMSystemException on the first set still lets
			// the second chart be added. The result then holds only the charts that succeeded.
			chartMap.put("series", metricsList.get(0));
			correlationChartList.add(chartMap);
			
		} catch (EMSystemException ex) {
			m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
		}

		try {
			chartMap = new HashMap<String, List<MetricId>>();
			chartMap.put("series", metricsList.get(1));
			correlationChartList.add(chartMap);
		} catch (EMSystemException ex) {
			m_log.error("PartitionCacheView::getCorrelationChartList Error", ex);
		}
		m_log.debug("PartitionCacheView::getCorrelationChartList = " +  correlationChartList.size());
		return correlationChartList;
	}
	
	public List<HashMap<String, List<MetricId>>> getCorrelationChartList1() {

		// Must run before the MetricId constructors, since it fills targetType and targetName when
		// they are still null.
		String[] keyValues = getKeyValuesForCharts(tier);
		corrChartTitle1 = CoherenceUtil.getResourceString("KEY_INDICATORS");
		
		//MetricSet 1
		List<MetricId> metricSet1 = new ArrayList<MetricId>();
		MetricId metric1 = new MetricId(targetType,
	        targetName,
			"COH_CACHE_PARTITION_StorageManager",
			"EvictionCountDelta",
			keyValues);
		MetricId metric3 = new MetricId(targetType,
		        targetName,
				"COH_CACHE_PARTITION_StorageManager",
				"EventsDispatchedDelta",
				keyValues);
			metricSet1.add(metric1);
			metricSet1.add(metric3);

		//MetricSet 2
				List<MetricId> metricSet2 = new ArrayList<MetricId>();
				// CacheSize metrics take null key values, unlike the StorageManager ones, which
				// are keyed by cache, service and tier.
				MetricId metric2 = new MetricId(targetType,
			        targetName,
					"COH_CACHE_PARTITION_CacheSize",
					"TotalCacheObjects",
					null);
				metricSet2.add(metric2);
				
				
		List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
		metricsList.add(metricSet1);
		metricsList.add(metricSet2);
		// Yields two charts: evictions with dispatched events, then total cached objects.
		return getCorrChartList(metricsList);
	}
	
	public List<HashMap<String, List<MetricId>>> getCorrelationChartList2() {
		
		String[] keyValues = getKeyValuesForCharts(tier);
		corrChartTitle2 = CoherenceUtil.getResourceString("KEY_INDICATORS");
		
		//MetricSet 1
		List<MetricId> metricSet1 = new ArrayList<MetricId>();
		MetricId metric1 = new MetricId(targetType,
	        targetName,
			"COH_CACHE_PARTITION_CacheUsage",
			"TotalGetsDelta",
			keyValues);
		MetricId metric2 = new MetricId(targetType,
		        targetName,
				"COH_CACHE_PARTITION_CacheUsage",
				"CacheHitsDelta",
				keyValues);
			metricSet1.add(metric1);
			metricSet1.add(metric2);

		//MetricSet 2
				List<MetricId> metricSet2 = new ArrayList<MetricId>();
				MetricId metric3 = new MetricId(targetType,
			        targetName,
					"COH_CACHE_PARTITION_CacheSize",
					"TotalUnits",
					null);
				metricSet2.add(metric3);
				
				
		List<List<MetricId>> metricsList = new ArrayList<List<MetricId>>();
		metricsList.add(metricSet1);
		metricsList.add(metricSet2);
		// Yields two charts: total gets with cache hits, then total units.
		return getCorrChartList(metricsList);
	}

    public void setSelectedTile(InfoTile selectedTile) {
        this.m_selectedTile = selectedTile;
    }

    public InfoTile getSelectedTile() {
        return m_selectedTile;
    }
    
    public void setSelectedTileIndex(int selectedTileIndex) {
        this.m_selectedTileIndex = selectedTileIndex;
    }

    public int getSelectedTileIndex() {
        return m_selectedTileIndex;
    }

	public void setVisitedTiles(Map<String, Boolean> visitedTiles) {
		m_visitedTiles = visitedTiles;
	}

	public Map<String, Boolean> getVisitedTiles() {
		return m_visitedTiles;
	}
	
    public String getSummaryTileContent() {
		return m_summaryTileContent;
	}
    
	public String getSummaryTileDesc() {
		return m_summaryTileDesc;
	}
	
	public String getSummaryTileLabel() {
		return m_summaryTileLabel;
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
	
    public boolean getVisitedSummaryTile() {
    	// A missing entry, as before the tiles are built, counts as not visited instead of
    	// unboxing null.
    	return (m_visitedTiles.get("SUMMARY") == null) ? false :
    		m_visitedTiles.get("SUMMARY");
    }

}
