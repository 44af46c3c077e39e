/*
 * Backs the cache details page: a sortable, filterable table of caches, plus two correlated
 * performance charts for whichever cache is selected. initializeData runs after construction,
 * resolves the details model bean and takes one snapshot of its cache list, which the table model
 * and filtering then reuse. The first build of the table model selects the first sorted row. Row
 * selection events change that selection later. The two chart getters rebuild their metric series
 * from the current selection on each call, so the charts follow the selected row.
 */
package oracle.sysman.as.coherence.ui.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.cache.CacheDetailsModelBean;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class CacheDetailsViewBean extends CoherenceTableViewBean {
	
	/**
	 * EL expression that resolves this bean in view scope.
	 */
	public static final String BEAN_NAME =  "viewScope.emas_view_coherence_cacheDetailsView";
	
	private final static LoggerWrapper m_log = new LoggerWrapper(CacheDetailsViewBean.class);
	
	private CacheDetailsModelBean m_modelBean;

	private List<CacheInfo> m_caches;
	private SelectableTableModel m_cachesTableModel;
	
	/**
	 * Each list holds one map whose "series" key lists the metrics drawn together in one chart.
	 */
	private List<HashMap<String,List<MetricId>>> m_correlatedChartList1;
	private List<HashMap<String,List<MetricId>>> m_correlatedChartList2;

	
	/**
	 * Shared by the chart getters; null means no chart lists are rebuilt and the last ones built
	 * are returned.
	 */
	private CacheInfo m_selectedCache;
	/**
	 * Bound to the page to hide the trend charts when the table has no rows.
	 */
	private boolean showPerformanceTrendChart;

	@Override
	@PostConstruct
	public void initializeData() {
		m_log.debug("+++++++++++++++ Initialized CacheDetailsViewBean ++++++++++++++");
		super.initializeData();
		// Must run before getHeader, which reads m_modelBean without a null check.
		m_modelBean = getModel();
		// The cache list is read only here, so later changes in the model do not reach the table.
		m_caches = m_modelBean.getCaches();
	}
	

	public List<CacheInfo> getCaches(){
		return m_caches;
	}

  	private CacheDetailsModelBean getModel() {
    	final CacheDetailsModelBean model = (CacheDetailsModelBean) AdfUtil.resolveVariable("viewScope.emas_model_coherence_cacheDetailsModel");
    	return model;
  	}
  	
  	
  	public void goQueryApplied (QueryEvent event){

      final TableQueryBean tableQuery = getTableQueryBean();
      // The options for the tier column filter are an empty value, "back" and "front".
      tableQuery.setFilterConditionOptionsByColumn("tier", new String[]{"","back","front"} );
      List<CacheInfo> tableData = tableQuery.processTableFilter(event, getCaches());
      if (tableData != null && tableData.size() > 1)
	  	java.util.Collections.sort(tableData);
      
      // Unlike the initial build, filtering does not change m_selectedCache, so the charts keep
      // showing the previous selection even if that row has been filtered out.
      if(tableData == null || tableData.size() == 0)
    	  setShowPerformanceTrendChart(false);
      else
    	setShowPerformanceTrendChart(true);
      m_cachesTableModel = new SelectableTableModel(tableData);
  	}
  	
  	/**
  	 * Built once while the field is null; after that, goQueryApplied is the only code path in this
  	 * class that rebuilds it.
  	 */
  	public SelectableTableModel getCachesTableModel(){
  		if (m_cachesTableModel == null){
  			final TableQueryBean tableQuery = getTableQueryBean();
  			tableQuery.setFilterConditionOptionsByColumn("tier", new String[]{"", "back","front"} );
  			List<CacheInfo> tableData = tableQuery.processTableFilter( getCaches() );
  			if (tableData != null && tableData.size() > 1)
  				java.util.Collections.sort(tableData);
	  		// The first row after sorting becomes the default selection that drives both charts;
	  		// with no rows the selection is cleared and the charts are hidden.
	  		if (tableData != null && tableData.size() > 0){
	  			m_selectedCache = tableData.get(0);
	  			setShowPerformanceTrendChart(true);
	  		}
	  		else{
	  			m_selectedCache = null;
	  			setShowPerformanceTrendChart(false);
	  		}

  			m_cachesTableModel = new SelectableTableModel(tableData, true);
  			// Called only after m_cachesTableModel is assigned.
  			setDefaultRow();
  		}
  		return m_cachesTableModel; 	
  	}

	public void handleTableRowSelection(SelectionEvent event) {
    	// Only the first selected row is used; an empty or null selection leaves the previous
    	// cache selected.
    	List selectedRows = TableUtilBean.getSelectedRowData(event);
    	if (selectedRows != null && selectedRows.size() > 0) {
      		m_selectedCache = (CacheInfo)selectedRows.get(0);
      		m_log.debug("Selected targetName & Type : "+m_selectedCache.getTarget()+" : "+m_selectedCache.getType());
    	}
  	}

	public void setCorrelatedChartList1(
			List<HashMap<String, List<MetricId>>> correlatedChartList1) {
		m_correlatedChartList1 = correlatedChartList1;
	}


	/**
	 * Produces the usage chart: puts, hits and misses deltas of the selected cache, keyed by cache
	 * name, service and tier in that order.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {
		String[] keys;
		if(m_selectedCache != null){
			keys = new String[3];
			keys[0] = m_selectedCache.getName();
			keys[1] = m_selectedCache.getService();
			keys[2] = m_selectedCache.getTier();
			// A fresh list each call, created before the try block: if a MetricId constructor
			// throws, the list is returned empty rather than stale.
			m_correlatedChartList1 = new ArrayList<HashMap<String,List<MetricId>>>();
		
			String metricGroup = null;
			// Only the type "oracle_coherence_cache" reads the plain cache usage group; every
			// other type reads the partition group.
			if(m_selectedCache.getType().equals("oracle_coherence_cache"))
				metricGroup = "COH_CACHE_CacheUsage";
			else
				metricGroup = "COH_CACHE_PARTITION_CacheUsage";
       
			HashMap<String,List<MetricId>> chartMap = null;
			List<MetricId> metrics = null;
			MetricId metric;
			try{
				chartMap = new HashMap<String,List<MetricId>>();
				metrics =  new ArrayList<MetricId>();
				metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"TotalPutsDelta",keys);
				metrics.add(metric);
				metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"CacheHitsDelta",keys);
				metrics.add(metric);
				metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"CacheMissesDelta",keys);
				metrics.add(metric);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);	
			} catch (EMSystemException ex) {
				m_log.error("Failed to sete the metric to chart list : ", ex);
			} 
		}
		return m_correlatedChartList1;
	}

	public void setCorrelatedChartList2(
			List<HashMap<String, List<MetricId>>> correlatedChartList2) {
		m_correlatedChartList2 = correlatedChartList2;
	}


	/**
	 * Produces the storage chart: eviction, insert and remove count deltas. Unlike the usage
	 * chart, its metrics carry no key values, so they are identified by target type, target and
	 * metric group only.
	 */
	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList2() {
		if(m_selectedCache != null){
			m_correlatedChartList2 = new ArrayList<HashMap<String,List<MetricId>>>();
		
			HashMap<String,List<MetricId>> chartMap = null;
			List<MetricId> metrics = null;
			MetricId metric;
			
			String metricGroup = "COH_CACHE_StorageManager";
		
			try{
				chartMap = new HashMap<String,List<MetricId>>();
				metrics =  new ArrayList<MetricId>();

				metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"EvictionCountDelta",null);
				metrics.add(metric);
				metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"InsertCountDelta",null);
                	        metrics.add(metric);
                        	metric = new MetricId(m_selectedCache.getType(), m_selectedCache.getTarget(),metricGroup,"RemoveCountDelta",null);
                	        metrics.add(metric);

				chartMap.put("series", metrics);
				m_correlatedChartList2.add(chartMap);	
			} catch (EMSystemException ex) {
				m_log.error("Failed to sete the metric to chart list : ", ex);
			} 
		}
		return m_correlatedChartList2;
	}

	public void setSelectedCache(CacheInfo m_selectedCache) {
		this.m_selectedCache = m_selectedCache;
	}


	public CacheInfo getSelectedCache() {
		return m_selectedCache;
	}
    public String getHeader() {
    	return m_modelBean.getHeader();
    }


	public void setShowPerformanceTrendChart(boolean showPerformanceTrendChart) {
		this.showPerformanceTrendChart = showPerformanceTrendChart;
	}


	public boolean isShowPerformanceTrendChart() {
		return showPerformanceTrendChart;
	}
}
