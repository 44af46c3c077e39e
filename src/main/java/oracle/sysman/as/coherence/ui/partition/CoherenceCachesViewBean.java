/*
 * Backs the partition caches table and two correlated metric charts for the chosen cache. The
 * model is looked up by its bean name on every call, so getCaches and getMtCacheType read whatever
 * bean is current. getCachesTableModel builds the table lazily from the sorted list and selects
 * its first row, while goQueryApplied rebuilds it from the filtered list on each query. The
 * selected cache, set there or by handleTableRowSelection, supplies the target, type and key
 * values to both chart getters. The showPerformanceTrendChart flag tracks whether the last table
 * built holds any rows.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.partition.CoherenceCachesModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class CoherenceCachesViewBean extends CoherenceTableViewBean {
	private static final LoggerWrapper m_log = new LoggerWrapper(CoherenceCachesViewBean.class);

	public static String BEAN_NAME = "backingBeanScope.as_coherence_partition_caches_view";

	private SelectableTableModel m_cachesTableModel;
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList1;
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList2;
	private CacheInfo m_selectedCache;
	private boolean showPerformanceTrendChart;

	public CoherenceCachesModelBean getModel() {
		CoherenceCachesModelBean model = (CoherenceCachesModelBean) AdfUtil
		        .resolveVariable(CoherenceCachesModelBean.BEAN_NAME);
		return model;
	}

	public String getMtCacheType() {
		return getModel().getMtCacheType();
	}

	public List<CacheInfo> getCaches() {
		return getModel().getCaches();
	}

	public void goQueryApplied(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();
		// These are the choices for the tier filter. The same list is set in getCachesTableModel,
		// so both places must change together.
		String[] options = { "", "back", "front" };
		tableQuery
		        .setFilterConditionOptionsByColumn("tier",
		                options);
		List<CacheInfo> tableData = tableQuery.processTableFilter(event, getCaches());

		// Sort
		if(tableData != null && tableData.size() > 1) {
			Collections.sort(tableData);
		}
		
		// An empty result hides the chart but leaves m_selectedCache unchanged, so the chart
		// getters still use the earlier cache.
		if (tableData == null || tableData.size() == 0) {
			setShowPerformanceTrendChart(false);
		}

		else {
			setShowPerformanceTrendChart(true);

		}
		m_cachesTableModel = new SelectableTableModel(tableData);
	}

	public SelectableTableModel getCachesTableModel() {
		if (m_cachesTableModel == null) {

			// Create controller object
			TableQueryBean tableQuery = getTableQueryBean();
			String[] options = { "", "back", "front" };
			tableQuery.setFilterConditionOptionsByColumn(
			        "tier", options);
			//Call controller function
			// to process the table
			List<CacheInfo> tableData = tableQuery.processTableFilter(getCaches());
			
			// Sort
			if(tableData != null && tableData.size() > 1) {
				Collections.sort(tableData);
			}

			if (tableData == null || tableData.size() <= 0) {
				m_selectedCache = null;
				setShowPerformanceTrendChart(false);
			} else {
				// The first sorted row becomes the default selection, so both charts have a cache
				// to plot when the page first renders.
				m_selectedCache = tableData.get(0);
				setShowPerformanceTrendChart(true);
			}

			m_cachesTableModel = new SelectableTableModel(tableData, true);

			setDefaultRow();

		}
		return m_cachesTableModel;
	}

	public void handleTableRowSelection(SelectionEvent event) {
		List selectedRows = TableUtilBean.getSelectedRowData(event);

		// Only the first selected row counts; an empty or null selection keeps the current cache.
		if (selectedRows != null && selectedRows.size() > 0) {
			m_selectedCache = (CacheInfo) selectedRows.get(0);
			m_log.debug("Selected targetName & Type : " + m_selectedCache.getTarget()
			        + " : " + m_selectedCache.getType());
		}
	}

	public void setCorrelatedChartList1(List<HashMap<String, List<MetricId>>> chartList1) {
		m_correlatedChartList1 = chartList1;
	}

	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {

		// The list is rebuilt on each call while a cache is selected. With no selection, the last
		// list built or set is returned, or null if there is none.
		if (m_selectedCache != null) {
			// Cache name, service and tier form the key values for all three CacheUsage metrics.
			String[] keys = new String[] { m_selectedCache.getName(),
			        m_selectedCache.getService(), m_selectedCache.getTier() };
			m_correlatedChartList1 = new ArrayList<HashMap<String, List<MetricId>>>();
			// The three calls share the new list and the same target, type, group and keys, and
			// differ only in the metric name: puts, hits and misses.
			updateCorrelatedListWithMetric(m_correlatedChartList1,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_CacheUsage",
			        "TotalPutsDelta", keys);
			updateCorrelatedListWithMetric(m_correlatedChartList1,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_CacheUsage",
			        "CacheHitsDelta", keys);
			updateCorrelatedListWithMetric(m_correlatedChartList1,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_CacheUsage",
			        "CacheMissesDelta", keys);
		}
		return m_correlatedChartList1;
	}

	public void setCorrelatedChartList2(List<HashMap<String, List<MetricId>>> chartList2) {
		m_correlatedChartList2 = chartList2;
	}

	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList2() {

		// Follows the same rule as getCorrelatedChartList1: with no selection, the last list built
		// or set is returned.
		if (m_selectedCache != null) {
			m_correlatedChartList2 = new ArrayList<HashMap<String, List<MetricId>>>();
			// Unlike chart 1, these StorageManager calls pass no key values and use the form of
			// the call without a keys argument.
			updateCorrelatedListWithMetric(m_correlatedChartList2,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_StorageManager",
			        "EvictionCountDelta");
			updateCorrelatedListWithMetric(m_correlatedChartList2,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_StorageManager",
			        "InsertCountDelta");
			updateCorrelatedListWithMetric(m_correlatedChartList2,
			        m_selectedCache.getTarget(), m_selectedCache.getType(),
			        "COH_CACHE_PARTITION_StorageManager",
			        "RemoveCountDelta");
		}
		return m_correlatedChartList2;
	}

	public void setSelectedCache(CacheInfo cache) {
		m_selectedCache = cache;

	}

	public CacheInfo getSelectedCache() {

		return m_selectedCache;
	}

	public void setShowPerformanceTrendChart(boolean showPerformanceTrendChart) {
		this.showPerformanceTrendChart = showPerformanceTrendChart;
	}

	public boolean isShowPerformanceTrendChart() {
		return showPerformanceTrendChart;
	}

}
