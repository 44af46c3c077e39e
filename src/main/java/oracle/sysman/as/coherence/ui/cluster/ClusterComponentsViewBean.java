/*
 * View bean for the cluster components page with Services and Hosts tabs. getServicesList and
 * getHostsList reread raw row maps from the page-flow-scoped ClusterComponentsModelBean on every
 * call, turn them into sorted row objects and record row counts. The table-model getters pass
 * those lists through the TableQueryBean filter and cache the result until refreshTable is set.
 * tabSelected sets that flag and rebuilds the disclosed tab's model. The host selection listener
 * records the host and enables the button only for monitored hosts.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailItem;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.sysman.as.coherence.model.cluster.ClusterComponentsModelBean;
import oracle.sysman.as.coherence.ui.common.CoherenceTableViewBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;

import org.apache.myfaces.trinidad.event.DisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/** This class represents view bean for cluster Components
 *  handles partition page, services and hosts tables
 */

public class ClusterComponentsViewBean extends  CoherenceTableViewBean {
	/**
	 * EL expression under which the framework keeps this bean in view scope.
	 */
	public static final String              BEAN_NAME                 = "viewScope.emas_coherence_clusterComponentsViewBean";

	private static final LoggerWrapper m_log = new LoggerWrapper(ClusterComponentsViewBean.class);

	/**
	 * Last successfully built services rows; returned unchanged when a rebuild throws.
	 */
	private ArrayList<ClusterHomeServicesTable> servicesList;
	private int serviceTableRowCount;
	private ArrayList<ClusterHomeHostsTable> hostsList;
	private int hostTableRowCount;
	private SelectableTableModel m_clusterTableModelForService;
	/**
	 * Set by tabSelected and shared by both table-model getters; whichever getter runs first
	 * clears it, so one flag set triggers one rebuild.
	 */
	private boolean refreshTable;
	private SelectableTableModel m_clusterTableModelForHost;
	private String selectedTabId;  // Tab selection for Services and Host
	private RichTable backTable;
	/**
	 * Starts true in the constructor, so the button stays disabled until a monitored host is
	 * selected.
	 */
	private boolean disableButton;
	private String hostName;
	private RichTable servicesTable,hostsTable;


	public ClusterComponentsViewBean() {
		disableButton = true;
	}

	/**
	 * This method returns the page flow scoped cluster components model bean
	 */

	public ClusterComponentsModelBean getModel() {
		// Resolved on every call, so it always reflects the current page-flow instance.
		ClusterComponentsModelBean model = (ClusterComponentsModelBean) AdfUtil.resolveVariable("pageFlowScope.emas_coherence_clusterComponentsModelBean");
		return model;
	    }
	@SuppressWarnings("unchecked")
	public void setServicesList(ArrayList<ClusterHomeServicesTable> servicesList){
		this.servicesList = servicesList;
	}

	@SuppressWarnings("unchecked")
	public ArrayList<ClusterHomeServicesTable> getServicesList()
	{
		// Each field is copied only when its key is non-null, so missing keys leave the row
		// object's defaults. Numbers go through toString and Integer.valueOf, e.g. a Long 3
		// becomes "3" and then 3; non-numeric text throws and lands in the catch, keeping the
		// previous servicesList.
		try {
			List servicesTblList = getModel().getServicesTable();


			ArrayList<ClusterHomeServicesTable> servicesTableList = new ArrayList<ClusterHomeServicesTable>();

			// Traversing through servicesTblList and getting their values -
			// Used to display in servicesTable

			if(servicesTblList != null)
			{
				for (Iterator iter = servicesTblList.iterator(); iter.hasNext();)
				{
					Map map = (Map)iter.next();
					ClusterHomeServicesTable tableObj = new ClusterHomeServicesTable();

					if(map.get("ServiceName")!= null)
						tableObj.setServiceName(map.get("ServiceName").toString());

					if(map.get("TargetType")!= null)
						tableObj.setTargetType(map.get("TargetType").toString());
					
					if(map.get("DomainPartition") != null)
						tableObj.setDomainPartition(map.get("DomainPartition").toString());
					
					if(map.get("DomainPartitionTargetName") != null)
						tableObj.setDomainPartitionTgtName(map.get("DomainPartitionTargetName").toString());

					if(map.get("ServiceType")!= null)
						tableObj.setServiceType(map.get("ServiceType").toString());

					if(map.get("Status")!= null)
						tableObj.setStatus(map.get("Status").toString());

					if(map.get("ActiveTxns")!= null)
						tableObj.setActiveTxns(Integer.valueOf(map.get("ActiveTxns").toString()));

					if(map.get("TotalCaches")!= null)
						tableObj.setCaches(Integer.valueOf(map.get("TotalCaches").toString()));

					if(map.get("EndangeredNodeCount")!= null)
						tableObj.setEndangeredNodes(Integer.valueOf(map.get("EndangeredNodeCount").toString()));

					if(map.get("NoOfNodes")!= null)
						tableObj.setNumNodes(Integer.valueOf(map.get("NoOfNodes").toString()));	                         	            

					if(map.get("StorageEnabledCount")!= null)
						tableObj.setStorageEnabledNodes(Integer.valueOf(map.get("StorageEnabledCount").toString()));

					if(map.get("StorageEnabledNodeList")!= null)
						tableObj.setStorageEnabledNodeList((List) map.get("StorageEnabledNodeList"));

					if(map.get("EndangeredNodeList")!= null)
						tableObj.setEndangeredNodeList((List)map.get("EndangeredNodeList"));

					if(map.get("NoOfNodesList")!= null)
						tableObj.setNumNodeList((List)map.get("NoOfNodesList"));

					if(map.get("CacheTargetList")!= null)
						tableObj.setCacheTargetList((List)map.get("CacheTargetList"));

					if(map.get("PartitionCaches")!= null)
						tableObj.setPartitionCaches(Integer.valueOf(map.get("PartitionCaches").toString()));

					if(map.get("PartitionCacheTargetList")!= null)
						tableObj.setPartitionCacheTargetList((List)map.get("PartitionCacheTargetList"));            	                        


					servicesTableList.add(tableObj);
				} 
				// Uses the row class's natural ordering; the row count changes only when the model
				// returned a list, so a null list yields an empty servicesList but keeps the old
				// count.
				Collections.sort(servicesTableList);
				serviceTableRowCount = servicesTableList.size();
			}
			servicesList = servicesTableList;

		}

		catch (Exception e) {
			m_log.error("ClusterView::getServicesList Error", e);
		}


		return servicesList;
	}

	@SuppressWarnings("unchecked")
	public void setHostsList(ArrayList<ClusterHomeHostsTable> hostsList){
		this.hostsList = hostsList;
	}

	public ArrayList<ClusterHomeHostsTable> getHostsList()
	{
		// Same conversion as for services: cpu and memory percentages are parsed with
		// Float.valueOf, and the flags with Boolean.valueOf, which is true only for "true" in any
		// case.
		try {

			List hostsTblList = getModel().getHostsTable();

			ArrayList<ClusterHomeHostsTable> hostsTableList = new ArrayList<ClusterHomeHostsTable>();

			// Traversing through hostsTblList and getting their values -
			// Used to display in hostsTable

			if(hostsTblList != null)
			{
				for (Iterator iter = hostsTblList.iterator(); iter.hasNext();)
				{
					Map map = (Map)iter.next();
					ClusterHomeHostsTable tableObj = new ClusterHomeHostsTable();

					if(map.get("HostStr")!= null)
						tableObj.setHostName(map.get("HostStr").toString());

					if(map.get("cpuUtil")!= null)
						tableObj.setCpuUtil(Float.valueOf(map.get("cpuUtil").toString()));

					if(map.get("memUsedPct")!= null)
						tableObj.setMemUsed(Float.valueOf(map.get("memUsedPct").toString()));
					
					if(map.get("nodeCount")!= null)
						tableObj.setNumNodes(Integer.valueOf(map.get("nodeCount").toString()));
					
					if(map.get("isMonitored")!= null)
						tableObj.setMonitored(Boolean.valueOf(map.get("isMonitored").toString()));
					
					if(map.get("hintFlag")!= null)
						tableObj.setHintFlag(Boolean.valueOf(map.get("hintFlag").toString()));
					
					if(map.get("nodeTargetList")!= null)
						tableObj.setNodeTargetList((List)map.get("nodeTargetList"));

					hostsTableList.add(tableObj);
				} 
				Collections.sort(hostsTableList);
				hostTableRowCount = hostsTableList.size();
			}
			hostsList = hostsTableList;

		}
		catch (Exception e) {
			m_log.error("ClusterView::getHostsList Error", e);
		}
		return hostsList;
		
	}

	/**
	 * Sets the status filter choices to a blank option plus the safety levels, filters a freshly
	 * built services list with the event's criteria, and replaces the table model and row count
	 * with the filtered result.
	 */
	public void goQueryAppliedForService(QueryEvent event) {
        TableQueryBean tableQuery = getTableQueryBean();
        tableQuery.setFilterConditionOptionsByColumn(
            "status",
            new String[] {"","MACHINE-SAFE","NODE-SAFE",
        			            "RACK-SAFE","SITE-SAFE",
        			            "ENDANGERED"});
        
		List<ClusterHomeServicesTable> tableData = tableQuery.processTableFilter(event, getServicesList());
		
        m_clusterTableModelForService = new SelectableTableModel(tableData);
        serviceTableRowCount = tableData.size();
	}

	/**
	 * Rebuilds when no model exists yet or a tab change requested it; a list of 0 or 1 rows skips
	 * sorting.
	 */
	public SelectableTableModel getTableModelForService() {
		if (m_clusterTableModelForService == null || refreshTable) {
			TableQueryBean tableQuery = getTableQueryBean();
			tableQuery.setFilterConditionOptionsByColumn(
					"status",
					new String[] {"","MACHINE-SAFE","NODE-SAFE",
							            "RACK-SAFE","SITE-SAFE",
							            "ENDANGERED"});
			List<ClusterHomeServicesTable> tableData = tableQuery.processTableFilter(getServicesList());
			if (tableData != null && tableData.size() > 1) {
				Collections.sort(tableData);
			}
			// Clearing here means a host getter called next will reuse its cached model.
			refreshTable = false;
			m_clusterTableModelForService = new SelectableTableModel(tableData, true);

		}
		return m_clusterTableModelForService;
	}

	/**
	 * Unlike the service variant, hostTableRowCount is left unchanged here.
	 */
	public void goQueryAppliedForHost(QueryEvent event) {
		TableQueryBean tableQuery = getTableQueryBean();

		List<ClusterHomeHostsTable> tableData = tableQuery.processTableFilter(event, getHostsList());

		m_clusterTableModelForHost = new SelectableTableModel(tableData);
	}

	public SelectableTableModel getTableModelForHost() {
		if (m_clusterTableModelForHost == null || refreshTable) {
			TableQueryBean tableQuery = getTableQueryBean();
			List<ClusterHomeHostsTable> tableData = tableQuery.processTableFilter(getHostsList());
			if (tableData != null && tableData.size() > 1) {
				Collections.sort(tableData);
			}
			refreshTable = false;
			m_clusterTableModelForHost = new SelectableTableModel(tableData, true);
		}
		return m_clusterTableModelForHost;
	}

	// *******Setters and getters
	
	public void setDisableButton(boolean disableButton) {
		this.disableButton = disableButton;
	}

	public boolean isDisableButton() {
		return disableButton;
	}
	
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}
	
	/**
	 * Mirrors the disclosure state on the component; only on expansion does it record the tab id,
	 * force a rebuild and repaint the bound table with a partial page update. Id "sdi1" is the
	 * services tab, and any other id is treated as hosts.
	 */
	public void tabSelected(DisclosureEvent disclosureEvent) {
		UIComponent component = disclosureEvent.getComponent();
		RichShowDetailItem showDetailCompoment = (RichShowDetailItem) component;
		boolean expanded = disclosureEvent.isExpanded();
		showDetailCompoment.setDisclosed(expanded);
		if (expanded) {
			selectedTabId = disclosureEvent.getComponent().getId();
			logMsg("CohClusterView::Tab changed event - " + selectedTabId);
			refreshTable = true;
			if(selectedTabId.equals("sdi1"))
			{
				getTableModelForService();
				// The table binding may not be set yet, so the repaint happens only when it is.
				if(servicesTable !=null){
					AdfFacesContext.getCurrentInstance().addPartialTarget(servicesTable);
				}
			}
			else
			{
				getTableModelForHost();
				if(hostsTable != null){
					AdfFacesContext.getCurrentInstance().addPartialTarget(hostsTable);
				}
			}
		}
	}


	public void hostTableSelectionListener(SelectionEvent selectionEvent) {

		// Only the first selected row key is used; with no selection the button is disabled and
		// nothing else changes.
		backTable = (RichTable) selectionEvent.getSource();
		RowKeySet selection = backTable.getSelectedRowKeys();
		Iterator i = selection.iterator();
		if (backTable != null && i.hasNext()) {
			// Setting the row key makes getRowData return the selected row.
			backTable.setRowKey(i.next());
		} else {
			disableButton = true;
			return;
		}
		Object bean = backTable.getRowData();
		ClusterHomeHostsTable row = (ClusterHomeHostsTable) bean;
		hostName = row.getHostName();
		// Only a monitored host enables the button.
		if(row.isMonitored()){
			disableButton = false;
		}else{
			disableButton = true;
		}
	}

	public void setSelectedTabId(String selectedTabId) {
		this.selectedTabId = selectedTabId;
	}

	public String getSelectedTabId()
	{
		// Rereads the tab from the model on every call, overwriting any value set through the
		// setter or by tabSelected.
		selectedTabId = getModel().getSelectedTab();
		return selectedTabId;
	}

	public void setServiceTableRowCount(int serviceTableRowCount) {
		this.serviceTableRowCount = serviceTableRowCount;
	}

	public int getServiceTableRowCount() {
		return serviceTableRowCount;
	}

	public void setHostTableRowCount(int hostTableRowCount) {
		this.hostTableRowCount = hostTableRowCount;
	}

	public int getHostTableRowCount() {
		return hostTableRowCount;
	}
	
	public void setServicesTable(RichTable servicesTable) {
		this.servicesTable = servicesTable;
	}

	public RichTable getServicesTable() {
		return servicesTable;
	}

	public void setHostsTable(RichTable hostsTable) {
		this.hostsTable = hostsTable;
	}

	public RichTable getHostsTable() {
		return hostsTable;
	}


	//***************Utilities

	// log messages
	private void logMsg(String message) {
		m_log.debug(message);
	}

}
