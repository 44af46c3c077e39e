/*
 * Backs a page that lists the Coherence services held by a view-scoped model bean, lets the user
 * filter and pick one, and feeds charts for the picked service. initializeData resolves the model
 * once and caches its service list. getServicesTableModel builds the table the first time it is
 * read and makes the first sorted row the selection. goQueryApplied rebuilds the table from a
 * filter event, and handleTableRowSelection updates the selection. getCorrelatedChartList1 turns
 * the current selection into one chart series of three metric ids, and showPerformanceTrendChart
 * records whether the last filtered result had any rows.
 */
package oracle.sysman.as.coherence.ui.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.PostConstruct;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.service.ServiceDetailsModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.metricPalette.MetricId;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

public class ServiceDetailsViewBean extends CoherenceTableViewBean {

	/**
	 * EL name under which this bean is resolved in view scope.
	 */
	public static final String BEAN_NAME = "viewScope.emas_view_coherence_serviceDetailsView";

	private static final LoggerWrapper m_log = new LoggerWrapper( ServiceDetailsViewBean.class );

	private ServiceDetailsModelBean m_modelBean;
	private SelectableTableModel m_servicesTableModel;
	/**
	 * Rebuilt on each getter call while a service is selected; otherwise the getter returns
	 * whatever was last stored, possibly null.
	 */
	private List<HashMap<String,List<MetricId>>> m_correlatedChartList1;

	/**
	 * Starts as the first sorted row of the initial table and is replaced by row selection events
	 * or the setter.
	 */
	private ServiceInfo m_selectedService;

	private List<ServiceInfo> m_services;
	
	/**
	 * Both target fields are overwritten from the model by their getters, so a value passed to a
	 * setter lasts only until the next get.
	 */
	private String m_tgtName;
	private String m_tgtType;
	
	private boolean showPerformanceTrendChart;
	
	/**
	 * Initialize the details view bean.  This is called once when the
	 * page is built.
	 */
	@PostConstruct
	@Override
	public void initializeData( ) {
		m_log.debug("+++++++++++++++ Initialized ServiceDetailsViewBean ++++++++++++++");
		super.initializeData();
		m_modelBean = getModel();
		// The list is read once per bean, so later changes in the model's list are not seen by
		// filtering here.
		m_services = m_modelBean.getServices();
	}


	/**
	 * 
	 * @return list of services
	 */
	public List< ServiceInfo > getServices( ) {
		return m_services;
	}


	private ServiceDetailsModelBean getModel( ) {

		ServiceDetailsModelBean model = ( ServiceDetailsModelBean ) AdfUtil.resolveVariable( "viewScope.emas_model_coherence_serviceDetailsModel" );

		return model;
	}


	/**
	 * Filters the cached services with the query in the event. It then replaces the table model,
	 * but unlike the first build it neither resets the selected service nor sets a default row.
	 */
	public void goQueryApplied( QueryEvent event ) {
		TableQueryBean tableQuery = getTableQueryBean();
		// The status filter dropdown offers these values, including the leading empty entry.
		tableQuery.setFilterConditionOptionsByColumn( "status", new String[]{ "", "MACHINE-SAFE", "NODE-SAFE", "RACK-SAFE","SITE-SAFE",	"ENDANGERED"} );
		
		List< ServiceInfo > tableData = tableQuery.processTableFilter( event, getServices() );
		
		// Collections.sort needs ServiceInfo to be Comparable; lists of zero or one row are left
		// as they are.
		if ( tableData != null && tableData.size() > 1 ) {
			Collections.sort( tableData );
		}
		
		// The trend chart is shown only when the filter leaves at least one row.
		if (tableData == null || tableData.size() == 0) {
			setShowPerformanceTrendChart(false);
		} else {
			setShowPerformanceTrendChart(true);
		}
		
		m_servicesTableModel = new SelectableTableModel( tableData );
	}


	public SelectableTableModel getServicesTableModel( ) {

		// Built once per bean; later reads return the cached model until goQueryApplied replaces
		// it.
		if ( m_servicesTableModel == null ) {

			TableQueryBean tableQuery = getTableQueryBean();
			tableQuery.setFilterConditionOptionsByColumn( "status", new String[]{ "", "MACHINE-SAFE", "NODE-SAFE", "RACK-SAFE","SITE-SAFE",	"ENDANGERED"} );
			List< ServiceInfo > tableData = tableQuery.processTableFilter( getServices() );
			if ( tableData != null && tableData.size() > 1 ) {
				Collections.sort( tableData );
			}
			
			if ( tableData != null && tableData.size() > 0 ) {
				// Preselecting the first row gives the chart a service to show before the user
				// clicks anything.
				m_selectedService = tableData.get( 0 );
				
				setShowPerformanceTrendChart(true);
			} else {
				m_selectedService = null;
				
				setShowPerformanceTrendChart(false);
			}
			
			m_servicesTableModel = new SelectableTableModel( tableData, true );
			
			setDefaultRow();
		}

		return m_servicesTableModel;
	}


	public void handleTableRowSelection( SelectionEvent event ) {

		List selectedRows = TableUtilBean.getSelectedRowData( event );

		// An empty or null selection keeps the previous service; with several rows, only the first
		// is used.
		if ( selectedRows != null && selectedRows.size() > 0 ) {
			m_selectedService = ( ServiceInfo ) selectedRows.get( 0 );
			m_log.debug( "Selected service name : " +  m_selectedService.getName() );
		}
	}


	public void setCorrelatedChartList1( List< HashMap< String, List< MetricId >>> correlatedChartList1 ) {
		this.m_correlatedChartList1 = correlatedChartList1;
	}


	public List< HashMap< String, List< MetricId >>> getCorrelatedChartList1( ) {

		// With no service selected, the previously built list is returned unchanged.
		if ( m_selectedService != null ) {

			m_correlatedChartList1 = new ArrayList< HashMap< String, List< MetricId >>>();

			// correlate all the metric series for the selected row
			String[] keyArr = null;
			String serviceReportGroup = null;
			String servicePerfGroup = null;
			// The metric key depends on whether the service has a partition. Example: service "S"
			// with partition "P" on a node target gives key {"S","P"} and the
			// COH_NODE_..._Partition groups; without a partition it gives key {"S"} and the groups
			// without the suffix.
			if ( m_selectedService.getDomainPartition() != null ) { 
				
				keyArr = new String[] { m_selectedService.getName(), m_selectedService.getDomainPartition() };
				
				// Only the node target type uses the node metric groups; any other type, or a null
				// type, uses the aggregate groups.
				if (m_modelBean.getTargetType() != null && m_modelBean.getTargetType().equals("oracle_coherence_node")) {
					serviceReportGroup = "COH_NODE_ServiceReport_Partition";
					servicePerfGroup = "COH_NODE_ServicePerfDetails_Partition";
				} else {
					serviceReportGroup = "COH_ServiceReportAggPartition";
					servicePerfGroup = "COH_ServicePerfAggPartition";
				}
				
			} else { 
				
				keyArr = new String[] { m_selectedService.getName() };
			
				if (m_modelBean.getTargetType() != null && m_modelBean.getTargetType().equals("oracle_coherence_node")) {
					serviceReportGroup = "COH_NODE_ServiceReport";
					servicePerfGroup = "COH_NODE_ServicePerfDetails";
				} else {
					serviceReportGroup = "COH_ServiceReportAgg";
					servicePerfGroup = "COH_ServicePerfAgg";
				}
			}
				
			HashMap< String, List< MetricId >>  chartMap = null;
			List< MetricId > metrics = null;
			
			try {
				chartMap = new HashMap< String, List< MetricId >>();
				metrics = new ArrayList<MetricId>();
				// The first two metrics come from the report group and the third from the
				// performance group. All three are read from the model's correlated target.
				MetricId metric1 = new MetricId(m_modelBean.getCorrelatedTargetType(), m_modelBean.getCorrelatedTargetName(),
						serviceReportGroup, "RequestTotalCountDelta", keyArr);
				MetricId metric2 = new MetricId(m_modelBean.getCorrelatedTargetType(), m_modelBean.getCorrelatedTargetName(),
						serviceReportGroup, "RequestPendingCount", keyArr);
				MetricId metric3 = new MetricId(m_modelBean.getCorrelatedTargetType(), m_modelBean.getCorrelatedTargetName(),
						servicePerfGroup, "ThreadAverageActiveCount", keyArr);
				metrics.add(metric1);
				metrics.add(metric2);
				metrics.add(metric3);
				
				// The chart reads its series under the key "series"; the returned list always
				// holds this single map.
				chartMap.put("series", metrics);
				m_correlatedChartList1.add( chartMap );
			} catch ( EMSystemException ex ) {
				m_log.error("Failed to set the metric to chart list : " , ex);
			}
		}

		return m_correlatedChartList1;
	}
	
	public void setSelectedService(ServiceInfo m_selectedService) {
		this.m_selectedService = m_selectedService;
	}


	public ServiceInfo getSelectedService() {
		return m_selectedService;
	}
	
	public void setTgtType(String m_tgtType) {
		this.m_tgtType = m_tgtType;
	}


	public String getTgtType() {
		// Always refreshed from the model's correlated target type.
		m_tgtType = m_modelBean.getCorrelatedTargetType();
		return m_tgtType;
	}
	
	public void setTgtName(String m_tgtName) {
		this.m_tgtName = m_tgtName;
	}


	public String getTgtName() {
		m_tgtName = m_modelBean.getCorrelatedTargetName();
		return m_tgtName;
	}

	public String getHeader() {
		// Delegates straight to the model; this bean keeps no header of its own.
		return m_modelBean.getHeader();
	}
	
	/**
	 * @param showPerformanceTrendChart the showPerformanceTrendChart to set
	 */
	public void setShowPerformanceTrendChart(boolean showPerformanceTrendChart) {
		this.showPerformanceTrendChart = showPerformanceTrendChart;
	}


	/**
	 * @return the showPerformanceTrendChart
	 */
	public boolean isShowPerformanceTrendChart() {
		return showPerformanceTrendChart;
	}


}
