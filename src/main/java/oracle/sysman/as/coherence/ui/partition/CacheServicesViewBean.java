/*
 * Backs a table of cache services and a performance chart for the chosen service. initializeData
 * resolves the page-flow model that getServicesList reads, so it must run before any table call.
 * getServicesTableModel builds the table lazily from the full, sorted list and selects its first
 * row, while goQueryApplied rebuilds it from the filtered list on each query. The selected
 * service, set by that first row or by handleTableRowSelection, decides which metrics
 * getCorrelatedChartList1 builds. The showPerformanceTrendChart flag tracks whether the last table
 * built holds any rows.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.partition.CacheServicesModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class CacheServicesViewBean extends CoherenceTableViewBean {

	public final static String BEAN_NAME = "backingBeanScope.as_coh_cacheServicesView";
	private final static LoggerWrapper m_log = new LoggerWrapper(CacheServicesViewBean.class);

	/**
	 * Set by getModel. It is null until initializeData has run, and getServicesList dereferences
	 * it.
	 */
	private CacheServicesModelBean model = null;
	private SelectableTableModel m_servicesTableModel;
	private List<ServiceInfo> m_services;
	private ServiceInfo m_selectedService;
	private List<HashMap<String, List<MetricId>>> m_correlatedChartList1;
	private boolean showPerformanceTrendChart;

	@PostConstruct
	@Override
	public void initializeData() {
		m_log.debug("+++++++++++++++ Initialized CacheServicesViewBean ++++++++++++++");
		super.initializeData();
		getModel();
	}

	public CacheServicesModelBean getModel() {
		model = (CacheServicesModelBean) AdfUtil.resolveVariable("pageFlowScope.as_coh_cacheServicesModel");
		return model;
	}

	/**
	 * Fetches a fresh list from the model on every call, overwriting m_services.
	 */
	public List<ServiceInfo> getServicesList() {
		m_services = model.getServiceInfoList();
		return m_services;
	}

	public void goQueryApplied(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();

		// Registered on the status column before processTableFilter runs. The same list is set in
		// getServicesTableModel, so a change here must be made in both places.
		String[] statusOptions = { "", "MACHINE-SAFE", "NODE-SAFE", "RACK-SAFE",
		        "SITE-SAFE", "ENDANGERED" };
		tableQuery.setFilterConditionOptionsByColumn("status",
		        statusOptions);
		List<ServiceInfo> tableData = tableQuery.processTableFilter(event, getServicesList());

		// Sort
		if (tableData != null && tableData.size() > 1) {
			Collections.sort(tableData);
		}

		// The chart is hidden when the filter leaves no rows, but the selected service is left as
		// it was.
		if (tableData == null || tableData.size() == 0) {
			setShowPerformanceTrendChart(false);
		}

		else {
			setShowPerformanceTrendChart(true);

		}
		m_servicesTableModel = new SelectableTableModel(tableData);
	}

	public SelectableTableModel getServicesTableModel() {
		if (m_servicesTableModel == null) {

			// Create controller object
			TableQueryBean tableQuery = getTableQueryBean();

			String[] statusOptions = { "", "MACHINE-SAFE", "NODE-SAFE", "RACK-SAFE",
			        "SITE-SAFE", "ENDANGERED" };
			tableQuery.setFilterConditionOptionsByColumn("status",
			        statusOptions);
			//Call controller function
			// to process the table
			List<ServiceInfo> tableData = tableQuery.processTableFilter(getServicesList());

			// Sort
			if (tableData != null && tableData.size() > 1) {
				Collections.sort(tableData);
			}

			if (tableData == null || tableData.size() <= 0) {
				m_selectedService = null;
				setShowPerformanceTrendChart(false);
			} else {
				// The first row after sorting becomes the default selection, so
				// getCorrelatedChartList1 has a service to build metrics for before the user
				// clicks.
				m_selectedService = tableData.get(0);
				setShowPerformanceTrendChart(true);
			}

			m_servicesTableModel = new SelectableTableModel(tableData, true);

			setDefaultRow();

		}
		return m_servicesTableModel;

	}

	public void handleTableRowSelection(SelectionEvent event) {
		List selectedRows = TableUtilBean.getSelectedRowData(event);

		// Only the first selected row is used; an empty or null selection keeps the previous
		// service.
		if (selectedRows != null && selectedRows.size() > 0) {
			m_selectedService = (ServiceInfo) selectedRows.get(0);
			m_log.debug("Selected service name : " + m_selectedService.getName());
		}
	}

	public void setSelectedService(ServiceInfo service) {
		m_selectedService = service;

	}

	public ServiceInfo getSelectedService() {

		return m_selectedService;
	}

	public void setCorrelatedChartList1(List<HashMap<String, List<MetricId>>> chartList1) {
		m_correlatedChartList1 = chartList1;
	}

	public List<HashMap<String, List<MetricId>>> getCorrelatedChartList1() {
		// With no selection this returns whatever list was last built or set, which is null if
		// neither has happened.
		if (m_selectedService != null) {
			// The service name and its domain partition are the key values shared by all three
			// metrics.
			String[] keys = new String[] { m_selectedService.getName(),
			        m_selectedService.getDomainPartition() };
			m_correlatedChartList1 = new ArrayList<HashMap<String, List<MetricId>>>();
			String metricGroup = "COH_ServicePerfAggPartition";
			HashMap<String, List<MetricId>> chartMap = null;
			List<MetricId> metrics = null;
			try {
				chartMap = new HashMap<String, List<MetricId>>();
				metrics = new ArrayList<MetricId>();
				MetricId metric1 = new MetricId("oracle_coherence",
				        m_selectedService.getClusterName(), metricGroup,
				        "RequestTotalCountDelta", keys);
				metrics.add(metric1);
				MetricId metric2 = new MetricId("oracle_coherence",
				        m_selectedService.getClusterName(), metricGroup, "RequestPendingCount",
				        keys);
				metrics.add(metric2);

				MetricId metric3 = new MetricId("oracle_coherence",
				        m_selectedService.getClusterName(), metricGroup,
				        "ThreadAverageActiveCount", keys);
				metrics.add(metric3);

				chartMap.put("series", metrics);

				// The map is added only after all three metrics are built, so an EMSystemException
				// leaves the new list empty rather than half-filled.
				m_correlatedChartList1.add(chartMap);
			} catch (EMSystemException ex) {
				m_log.error("Failed to set the metric to chart list : ", ex);
			}

		}
		return m_correlatedChartList1;

	}

	public void setShowPerformanceTrendChart(boolean showPerformanceTrendChart) {
		this.showPerformanceTrendChart = showPerformanceTrendChart;
	}

	public boolean isShowPerformanceTrendChart() {
		return showPerformanceTrendChart;
	}

}
