/*
 * Backs the hot cache details page: it lists named caches in a selectable table, keeps the current
 * cache name in a view-scoped model, and lazily loads per-cache statistics and chart metric
 * series. The table model is built on first read or rebuilt on a query, sorted, and its first
 * cache name is pushed into the model before setDefaultRow is called. Selecting a row or applying
 * a query changes the cache name, clears the cached statistics and re-renders the statistics
 * table, so the next getOperations call reloads for the new name. Chart series are built once,
 * using a partition or non-partition metric group depending on whether the model has a domain
 * partition.
 */
package oracle.sysman.as.coherence.ui.hotcache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.HotCacheNamedCache;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.dvo.HotCachePerfModel;
import oracle.sysman.as.coherence.model.hotcache.CoherenceHotCacheDetailsModel;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class CoherenceHotCacheDetailsView  extends CoherenceTableViewBean {

	public final static String BEAN_NAME = "emas_coherence_hotCacheDetailsViewBean";
	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceHotCacheDetailsView.class);
	/**
	 * Each element is one chart: the key "series" maps to the metric ids drawn together in it.
	 * Filled once by getCorrelatedChartList1.
	 */
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList1;
	/**
	 * Only set and returned through its accessors; nothing in this class fills it.
	 */
	private List<HashMap<String,List<MetricId>>> m_correlatedChartList2;
	
	/**
	 * Holds the shared state, including the selected cache name; every method reads and writes it
	 * through this one instance.
	 */
	private CoherenceHotCacheDetailsModel m_model;
	/**
	 * Stays null until getCachesTableModel or goQueryApplied builds it.
	 */
	private SelectableTableModel m_cachesTableModel;
	/**
	 * Null means the statistics must be fetched again on the next getOperations call.
	 */
	private List<HotCachePerCacheStatistics> perCacheStatistics;
	
	private RichTable cacheStatisticsTable;

	public CoherenceHotCacheDetailsView() {
		m_log.debug("+++++++++++++++ Initialized CoherenceHotCacheDetailsView ++++++++++++++");
		// Resolved once at construction, so this bean uses whichever model instance is in view
		// scope at that moment.
		m_model = getModel();
	}

	public void setCacheStatisticsTable(RichTable cacheStatisticsTable) {
        this.cacheStatisticsTable = cacheStatisticsTable;
    }

    public RichTable getCacheStatisticsTable() {
        return cacheStatisticsTable;
    }
    
	private CoherenceHotCacheDetailsModel getModel() {
		CoherenceHotCacheDetailsModel model = (CoherenceHotCacheDetailsModel) AdfUtil
				.resolveVariable("viewScope.emas_coherence_hotCacheDetailsModelBean");
		return model;
	}

	public void setCorrelatedChartList2(List<HashMap<String, List<MetricId>>> m_correlatedChartList2) {
		this.m_correlatedChartList2 = m_correlatedChartList2;
	}

	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList2() {
		return m_correlatedChartList2;
	}
	
	public void setCorrelatedChartList1(List<HashMap<String, List<MetricId>>> correlatedChartList1) {
		this.m_correlatedChartList1 = correlatedChartList1;
	}

	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {
		// Built only on the first call; later calls return the same list even if the model's
		// partition or node changes.
		if (m_correlatedChartList1 == null) {
			m_correlatedChartList1 = new ArrayList<HashMap<String, List<MetricId>>>();

			String servicePerfGroup = null;
			// With a domain partition the series come from
			// "COH_NODE_HotCachePerfDetails_Partition", otherwise from
			// "COH_NODE_HotCachePerfDetails".
			if (m_model.getDomainPartition() != null) {
				servicePerfGroup = "COH_NODE_HotCachePerfDetails_Partition";
			} else {
				servicePerfGroup = "COH_NODE_HotCachePerfDetails";
			}

			HashMap<String, List<MetricId>> chartMap = null;
			List<MetricId> metrics = null;
			// Each chart has its own try block, so a MetricId that fails to build drops only that
			// chart. The list can end up with anywhere from zero to five maps, and an empty list
			// is never rebuilt because it is no longer null.
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric1 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
			               servicePerfGroup, "LastExecutionTimePerOperationAverage", null);
				MetricId metric2 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
						       servicePerfGroup,"ExecutionTimePerOperationAverage", null);
				metrics.add(metric1);
				metrics.add(metric2);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);
				
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}
			
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric3 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(), servicePerfGroup,
						"ExecutionTimePerTransactionAverage", null);
				metrics.add(metric3);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);
				
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}
			
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric4 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
				                servicePerfGroup,"OperationsPerTransactionAverage", null);
				metrics.add(metric4);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}
			
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric5 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
				        servicePerfGroup, "InvocationsPerOperationAverage", null);
				metrics.add(metric5);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}
			
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric6 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
				        servicePerfGroup, "OperationReplicationLagAverage", null);
				MetricId metric7 = new MetricId("oracle_coherence_node", m_model.getNodeTargetName(),
				        servicePerfGroup,"LastOperationReplicationLagAverage", null);

				metrics.add(metric6);
				metrics.add(metric7);
				chartMap.put("series", metrics);
				m_correlatedChartList1.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}
		}
		return m_correlatedChartList1;
	}
	
	/**
	 * Re-filters the model's cache names with the query, sorts them and selects the first one. If
	 * nothing matches, the cache name is set to null. The table model is then replaced, the
	 * statistics are cleared and the statistics table is refreshed.
	 */
	public void goQueryApplied(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();
		List<HotCacheNamedCache> tableData = tableQuery.processTableFilter(
				event, this.m_model.getCacheNames());

		// Sorting happens before index 0 is read, so the selected cache is the first in sort
		// order. For example, names [b, a] select "a".
		if (tableData != null && tableData.size() > 1) {
			Collections.sort(tableData);
		}

		if (tableData != null && tableData.size() > 0) {
			HotCacheNamedCache hotCacheNamedCache = tableData
					.get(0);
			this.m_model.setCacheName(hotCacheNamedCache.getName());
		} else {
			this.m_model.setCacheName(null);
		}
		this.m_cachesTableModel = new SelectableTableModel(tableData, true);
		// set the default selected table row
		setDefaultRow();
		// Cleared after the cache name changes, so the refresh below loads statistics for the new
		// name.
		perCacheStatistics = null;
		AdfUtil.addPartialTarget(cacheStatisticsTable);
	}

	/**
	 * Runs the same filter, sort and first-row selection as goQueryApplied, but without a query
	 * event and only once. After that, only goQueryApplied replaces the model.
	 */
	public SelectableTableModel getCachesTableModel() {
		if (this.m_cachesTableModel == null) {
			TableQueryBean tableQuery = getTableQueryBean();
			List<HotCacheNamedCache> tableData = tableQuery
					.processTableFilter(this.m_model.getCacheNames());
			if (tableData != null && tableData.size() > 1) {
				Collections.sort(tableData);
			}
			if (tableData != null && tableData.size() > 0) 
			{
		        HotCacheNamedCache hotCacheNamedCache = tableData.get(0);
		        this.m_model.setCacheName(hotCacheNamedCache.getName());
			} else {
				this.m_model.setCacheName(null);
			}

			this.m_cachesTableModel = new SelectableTableModel(tableData, true);

			// set the default selected table row
			setDefaultRow();
		}
		return m_cachesTableModel;
	}
	
	/**
	 * Cached until handleTableRowSelection or goQueryApplied clears it, so the statistics follow the cache name set
	 * at that moment.
	 */
	public List<HotCachePerCacheStatistics> getOperations() {
		// The load uses whatever cache name the model holds at this first call after a reset.
		if (perCacheStatistics == null) {
			perCacheStatistics = m_model.getPerCacheStatistics();
		}
		return perCacheStatistics;
	}
	   
    /**
     * Returns 0 when the model gives no statistics list.
     */
    public int getOperationsSize() {
        List<HotCachePerCacheStatistics> operations = this.getOperations();
        if (operations != null) {
            return operations.size();
        }
        return 0;
    }
    
    /**
     * The first selected entry is taken as the new cache name. With no selection, nothing changes
     * and the cached statistics are kept.
     */
    public void handleTableRowSelection(SelectionEvent event) {
        List selectedRows = TableUtilBean.getSelectedRowData(event);
        // Get the selected row and set the cacheName for details page
        if (selectedRows != null && selectedRows.size() > 0) {
            String cacheName = (String) selectedRows.get(0);
            this.m_model.setCacheName(cacheName);
            //fetch the data again
            perCacheStatistics = null;
            AdfUtil.addPartialTarget(cacheStatisticsTable);
            m_log.debug("Selected Cache name : "+cacheName);
        }
    }
    
    
	public void setCacheName(String cacheName) {
		m_model.setCacheName(cacheName);
	}

	public String getCacheName() {
		return m_model.getCacheName();
	}
    
    
    /**
     * True only when the model has a performance model and that model carries a hot cache name.
     */
    public boolean isShowPerformanceTrendChart(){
        HotCachePerfModel hotCachePerfModel = m_model.getHotCachePerfModel();
        if(hotCachePerfModel != null){
            if(hotCachePerfModel.getHotCacheName() != null){
                return true;
            }
        }
        return false;
    }

}
