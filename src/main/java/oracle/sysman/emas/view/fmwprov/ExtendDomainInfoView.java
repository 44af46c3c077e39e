/*
 * Backing bean for a page that chooses a source WebLogic domain and destination hosts, keeping
 * everything in a DomainInfo object looked up from pageFlowScope under "domainInfo".
 * handleTargetSelectorLaunch opens a domain selector filtered by supported versions.
 * processReturnFromTgtSelector reads the chosen target and passes it to populateDomainInfo, which
 * fills the DomainInfo, defaults the working directory and rebuilds the domain tree.
 * launchDestinationTargetSelector and returnFromDestinationTargetSelector add hosts and their IPs
 * to that object. tableSelectionListener and removeRows then keep the host table and the delete
 * button's disabled flag in step.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.FmwProvCommonMetadataManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.AbstractTargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorColumn;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.pagemodel.fmwprov.DomainInfo;
import oracle.sysman.emas.pagemodel.fmwprov.DomainTreeHandler;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ExtendDomainInfoView {

	/**
	 * Expression under which getCurrentInstance finds this bean in view scope.
	 */
	public static final String BEAN_NAME = "viewScope.domainInfoView";

	public static ExtendDomainInfoView getCurrentInstance() {
		return (ExtendDomainInfoView) CommonCode
				.getManagedBeanValue(BEAN_NAME);
	}

	
	/**
	 * Target property key read for each host returned by the destination selector, giving the IP
	 * stored in d1's host-to-IP map.
	 */
	private static final String IP_ADDRESS = "IP_address";

	private RichInputText m_DomainName;
	private RichInputText m_WorkingDir;
	/**
	 * DomainInfo shared through pageFlowScope; every handler below reads or writes it, so other
	 * beans in the flow see the same values.
	 */
	private DomainInfo d1;
	private RichPanelGroupLayout domainInfoPGL;
	private RichShowDetailHeader sourceDomainPanelBox;
	/**
	 * These three flags start true and change only through their setters.
	 */
	private boolean addDisabled = true;
	private boolean deleteDisabled = true;
	private boolean cloneDisabled = true;
	private RichCommandToolbarButton addButton;
	private String switcherOption = "1";
	private List<NameValueUIBean> provisioningModeList;
	private List<NameValueUIBean> credSelectOptionList;
	private RichShowDetailHeader provModePanelBox;
	/**
	 * Replaced on each domain selector launch, using d1's connection.
	 */
	private FmwProvCommonMetadataManager metadataMgr = null;
	/**
	 * Overwritten by each return from the destination selector, so it may become null when that
	 * selector returns nothing.
	 */
	private TargetSelectorUIBean destTargetSelectorUIBean = new TargetSelectorUIBean();
	private RichCommandToolbarButton deleteButton = null;
	
	/**
	 * Starts true; tableSelectionListener clears it when rows are selected, and removeRows sets it
	 * again once the host list is empty.
	 */
	private boolean disableDelButton = true;

	private RichTable tgtTable = null;

	/**
	 * Requires a DomainInfo to be present in pageFlowScope when the bean is created, since every
	 * handler dereferences d1.
	 */
	public ExtendDomainInfoView() {
		d1 = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo",
				"pageFlowScope");
	}

	public void setAddButton(RichCommandToolbarButton addButton) {
		this.addButton = addButton;
	}

	public RichCommandToolbarButton getAddButton() {
		return addButton;
	}

	public void setAddDisabled(boolean addDisabled) {
		this.addDisabled = addDisabled;
	}

	public boolean isAddDisabled() {
		return addDisabled;
	}

	public void setDeleteDisabled(boolean deleteDisabled) {
		this.deleteDisabled = deleteDisabled;
	}

	public boolean isDeleteDisabled() {
		return deleteDisabled;
	}

	public void setCloneDisabled(boolean cloneDisabled) {
		this.cloneDisabled = cloneDisabled;
	}

	public boolean isCloneDisabled() {
		return cloneDisabled;
	}

	public void setSwitcherOption(String switcherOption) {
		this.switcherOption = switcherOption;
	}

	public String getSwitcherOption() {
		return switcherOption;
	}

	public void setProvisioningModeList(List<NameValueUIBean> provisioningMode) {
		this.provisioningModeList = provisioningMode;
	}

	public List<NameValueUIBean> getProvisioningModeList() {
		// Builds a fresh two-entry list on every call, so a list passed to the setter is never
		// returned; by contrast the credential list below is built once and kept.
		provisioningModeList = new ArrayList<NameValueUIBean>();
		NameValueUIBean n1 = new NameValueUIBean("Offline Mode", "offline");
		NameValueUIBean n2 = new NameValueUIBean("Online Mode", "online");
		provisioningModeList.add(n1);
		provisioningModeList.add(n2);
		
		return provisioningModeList;
	}

	public void setCredSelectOptionList(
			List<NameValueUIBean> credSelectOptionList) {
		this.credSelectOptionList = credSelectOptionList;
	}

	public List<NameValueUIBean> getCredSelectOptionList() {

		// Built once, on first access; a non-null list from the setter is returned unchanged.
		if (credSelectOptionList == null) {
			credSelectOptionList = new ArrayList<NameValueUIBean>();
			NameValueUIBean n1 = new NameValueUIBean("Preferred Credentials",
					"preferred");
			NameValueUIBean n2 = new NameValueUIBean(
					"Override Preferred Credentials", "override");
	
			credSelectOptionList.add(n1);
			credSelectOptionList.add(n2);
			
		}
		return credSelectOptionList;
	}

	public void setProvModePanelBox(RichShowDetailHeader provModePanelBox) {
		this.provModePanelBox = provModePanelBox;
	}

	public RichShowDetailHeader getProvModePanelBox() {
		return provModePanelBox;
	}

	/**
	 * Opens the target selector for weblogic_domain targets, limited to versions the metadata
	 * manager reports as supported.
	 */
	public void handleTargetSelectorLaunch(ActionEvent ae) {

		TargetSelectorUIBean targetSelectorUIBean = null;
		List<String> targetTypes = new ArrayList<String>();
		targetTypes.add("weblogic_domain");
		String pageHeader = "Target Selector";

		String version = null;
		try {
			metadataMgr = FmwProvCommonMetadataManager.getInstance(d1
					.getConnection());
			// Joins the supported versions with commas, e.g. versions v1 and v2 become "v1,v2",
			// which the query below searches.
			version = FmwProvCommonPojoUtil.implodeList(metadataMgr
					.getSupportedWlsVersions(), ",");
		} catch (Exception e) {
			e.printStackTrace();

			FacesMessage fm = new FacesMessage();
			fm.setSummary("Domain Selector");
			fm.setDetail(e.getMessage());
			FacesContext.getCurrentInstance().addMessage(null, fm);
			// On failure the message detail is the exception text and no selector is opened.
			return;
		}
		// Keeps domains whose 'version' property occurs inside the joined string: INSTR('v1,v2',
		// 'v2') is 3, which is above 0, so a domain at v2 is listed.
		String filterQuery = "select t.target_guid "
				+ " from mgmt_targets t, mgmt_target_properties p"
				+ " where t.target_type = '"
				+ "weblogic_domain"
				+ "' "
				+ " and t.target_guid = p.target_guid "
				+ " and p.property_name='version' and INSTR('" + version
				+ "', p.property_value) > 0 ";

		// Uses the same five columns as the host selector, from getDestTgtCols.
		targetSelectorUIBean = TargetSelectorUtil
				.setTargetSrchCriteriaForDomain(targetTypes, pageHeader, true,
						getDestTgtCols(), false, filterQuery);

		TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);

	}

	/**
	 * Returns false and changes nothing unless either all five of host, name, home, port and farm
	 * are non-empty, or domainTargetName alone is non-empty. For example, only domainTargetName
	 * "d" still proceeds, with nulls passed to init.
	 */
	public boolean populateDomainInfo(String hostName, String domainName, String domainHome, String port, String farm, String domainTargetName) {
		
		if ((((hostName != null) && (hostName.length() > 0)) &&
	            ((domainName != null) && (domainName.length() > 0)) &&
	            ((domainHome != null) && (domainHome.length() > 0)) &&
	            ((port != null) && (port.length() > 0)) &&
	            ((farm != null) && (farm.length() > 0))) ||
	        (domainTargetName != null && domainTargetName.length() > 0)){
		// The hostName argument is not passed here; it is replaced below by d1's admin host.
		d1.init(domainName, domainHome, port, farm,domainTargetName);
		try {
			// A failed lock check only queues an error message; population continues with the lock
			// flag left as init set it.
			d1.setConfigLockExists(CommonUtil
					.hasActiveConfigLock(domainTargetName));
		} catch (Exception e) {
			FacesMessage fm = new FacesMessage();
			fm.setSummary(ExtendTreeView
					.getLocalizedString("DOMAIN_SCALE_UP"));
			fm.setSeverity(FacesMessage.SEVERITY_ERROR);
			fm
					.setDetail(ExtendTreeView
							.getLocalizedString("AGENT_COMM_FAILURE"));
			FacesContext.getCurrentInstance().addMessage(null, fm);
		}
		// A default is set only when no working directory exists, so a user-chosen path survives a
		// second selection; the OS match ignores case.
		if (d1.getWorkingDir() == null || d1.getWorkingDir().length() == 0) {
			if (d1.getOs() != null && d1.getOs().equalsIgnoreCase("Windows")) {
				d1.setWorkingDir("C:\\Temp\\scaleUpSrc");
			} else {
				d1.setWorkingDir("/tmp/scaleUpSrc");
			}
			CommonCode.partiallyTrigger(domainInfoPGL);
		}
		// Overwrites the caller's host with the admin host name, so the tree and later steps use
		// that value.
		hostName = d1.getAdminHostName();
		d1.setHostName(hostName);
		d1.populateWLSHome();

		d1.updateOSPlatform();

		// Both bindings are null-checked, so this method also runs before those components are
		// bound.
		if (m_DomainName != null)
			m_DomainName.setDisabled(true);
		if (sourceDomainPanelBox != null)
			sourceDomainPanelBox.setRendered(true);

		// The tree handler is rebuilt from d1's domain name, FMW home and the host set above, and
		// its Oracle homes are copied back into d1.
		DomainTreeHandler treeHandler = (DomainTreeHandler) CommonUtil
				.getManagedBeanValue("domainTreeHandler", "pageFlowScope");

		treeHandler.updateDomainInfoTreeModel(d1.getDomainName(), d1
				.getFmwHome(), d1.getHostName());
		d1.setOracleHomes(treeHandler.getOracleHomes());
		CommonCode.partiallyTrigger(domainInfoPGL);

		boolean disablePreferredCredentials = false;

		// Re-reads the pageFlowScope entry so d1 refers to whatever object is stored there now.
		d1 = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo",
				"pageFlowScope");
		return true;

	 }
		else
			return false;
		}

	/**
	 * Uses only the first selected target; the boolean from populateDomainInfo is ignored, so an
	 * incomplete selection is dropped without a message.
	 */
	public void processReturnFromTgtSelector(ReturnEvent re) {
		TargetSelectorUIBean t1 = (TargetSelectorUIBean) re.getReturnValue();
		if (t1 != null) {
			List<TargetSelectorTarget> tsList = t1.getSelectedTargets();
			
			TargetSelectorTarget tst = null;
			if ( tsList != null && tsList.size() > 0 ) {
				tst = tsList.get(0);
			}
			
			if ( tst != null ) {
				String hostName = tst.getHostName();
				String domainName = tst.getDisplayName();
				String domainTargetName = tst.getTargetName();
				// These lookups assume the target carries DOMAIN_HOME, Port and farmPrefix
				// properties.
				String domainHome = tst.getTargetProperties().get("DOMAIN_HOME").getValue();
				String port = tst.getTargetProperties().get("Port").getValue();
				String farmPrefix = tst.getTargetProperties().get("farmPrefix").getValue();
				// drop the trailing character of the farm prefix
				farmPrefix = farmPrefix.substring(0,farmPrefix.length() - 1);
				populateDomainInfo(hostName, domainName, domainHome, port, farmPrefix, domainTargetName);
			}
		}

	}

	public void setM_DomainName(RichInputText m_DomainName) {
		this.m_DomainName = m_DomainName;
	}

	public RichInputText getM_DomainName() {
		return m_DomainName;
	}

	public void setM_WorkingDir(RichInputText m_WorkingDir) {
		this.m_WorkingDir = m_WorkingDir;
	}

	public RichInputText getM_WorkingDir() {
		return m_WorkingDir;
	}

	/**
	 * Builds a new list on each call with five columns in fixed order: Domain, Host, Target Name,
	 * Type and Status.
	 */
	public List<AbstractTargetSelectorColumn> getDestTgtCols() {

		List<AbstractTargetSelectorColumn> colList = new ArrayList<AbstractTargetSelectorColumn>();
		TargetSelectorColumn tgtColumn = null;

		tgtColumn = new TargetSelectorColumn("Domain",
				TargetSelectorUIBean.TABLE_COLUMN.DISPLAY_NAME);
		colList.add(tgtColumn);

		tgtColumn = new TargetSelectorColumn("Host",
				TargetSelectorUIBean.TABLE_COLUMN.HOST_NAME);
		colList.add(tgtColumn);

		tgtColumn = new TargetSelectorColumn("Target Name",
				TargetSelectorUIBean.TABLE_COLUMN.TARGET_NAME);
		colList.add(tgtColumn);

		tgtColumn = new TargetSelectorColumn("Type",
				TargetSelectorUIBean.TABLE_COLUMN.TARGET_TYPE);
		colList.add(tgtColumn);

		tgtColumn = new TargetSelectorColumn("Status",
				TargetSelectorUIBean.TABLE_COLUMN.CURRENT_STATUS);
		colList.add(tgtColumn);

		return colList;
	}

	public void setDomainInfoPGL(RichPanelGroupLayout domainInfoPGL) {
		this.domainInfoPGL = domainInfoPGL;
	}

	public RichPanelGroupLayout getDomainInfoPGL() {
		return domainInfoPGL;
	}

	public void setSourceDomainPanelBox(
			RichShowDetailHeader sourceDomainPanelBox) {
		this.sourceDomainPanelBox = sourceDomainPanelBox;
	}

	public RichShowDetailHeader getSourceDomainPanelBox() {
		return sourceDomainPanelBox;
	}
	
	/**
	 * Only copies d1's host name into its RFB host; a null event is ignored.
	 */
	public void launchRfbSelector(ActionEvent ae) {
		if (ae == null) {
			return;
		}
		d1.setRfbHost(d1.getHostName());

	}
	
	/**
	 * Joins path and name with no separator, so "/u01/" and "work" give "/u01/work"; the path must
	 * therefore end with a separator. With several rows, each overwrites the working directory and
	 * the last one wins.
	 */
	public void returnFromRfbListener(ReturnEvent event) {
		ArrayList selFiles = (ArrayList) event.getReturnValue();
		if (selFiles != null) {
			for( int i = 0; i < selFiles.size(); i++ ) {
				Map oneRow = (Map) selFiles.get(i);
				String parentPath = (String) oneRow.get("path");
				String filename   = (String) oneRow.get("name");
				String absolutePath = new StringBuilder().append(parentPath).append(filename).toString();
				d1.setWorkingDir(absolutePath);
				CommonCode.partiallyTrigger(m_WorkingDir);
			}
		}
	}	
	
	/**
	 * Opens a host selector filtered by d1's OS and platform, with d1's current host list passed
	 * in as well.
	 */
	public void launchDestinationTargetSelector(ActionEvent ae) {

		TargetSelectorUIBean targetSelectorUIBean = null;
		List<String> targetTypes = new ArrayList<String>();
		targetTypes.add("host");
		String pageHeader = "Target Selector";

		String os = d1.getOs();
		String platform = d1.getPlatform();

		targetSelectorUIBean = TargetSelectorUtil.setTargetSrchCriteriaForHost(
				targetTypes, pageHeader, false, getDestTgtCols(), true, os,
				platform, d1.getMsHostList(), null);

		TargetSelectorUtil.launchTargetSelector(targetSelectorUIBean, ae);

	}

	/**
	 * Each selected host is appended to d1's host list and mapped to its IP_address property; NIC
	 * details are gathered only for the hosts in this return.
	 */
	public void returnFromDestinationTargetSelector(ReturnEvent re) {
		destTargetSelectorUIBean = (TargetSelectorUIBean) re.getReturnValue();
		if (destTargetSelectorUIBean != null) {
			List<TargetSelectorTarget> tstList = destTargetSelectorUIBean.getSelectedTargets();
			if (tstList != null && tstList.size() > 0) {
				List<String> msHostList = new ArrayList<String>(tstList.size());
				for (TargetSelectorTarget tst : tstList) {
					String msHost = tst.getTargetName();
					msHostList.add(msHost);
					
					// Assumes every returned host has the IP_address property.
					String ip = tst.getTargetProperties().get(IP_ADDRESS).getValue();
					
					d1.getMsHostList().add(msHost);
					d1.getHostIpMap().put(msHost, ip);	
				}
				d1.gatherNICInfo(msHostList);
			}
		}
	}
	/**
	 * Requires tgtTable to be bound; a null event is ignored.
	 */
	public void removeRows(ActionEvent evt){
		if (evt == null) {
			return;
		}
		// For each selected key the table's current row is moved to that key, and its row data is
		// read as the host string to remove.
		RowKeySet selection = tgtTable.getSelectedRowKeys();
		Iterator i = selection.iterator();
		while (i.hasNext()) {
			tgtTable.setRowKey(i.next());
			String host = (String) tgtTable.getRowData();
			d1.getMsHostList().remove(host);
		}
		// Only an empty list sets the flag; otherwise it is left as tableSelectionListener last
		// set it.
		if(d1.getMsHostList().size() == 0)
			disableDelButton = true;
		CommonCode.partiallyTrigger(deleteButton);
		CommonCode.partiallyTrigger(tgtTable );
		
	}
	public void tableSelectionListener(SelectionEvent selectionEvent) {
        if (selectionEvent == null) {
            return;
        }

        // Disables delete when no rows are selected and enables it otherwise, then refreshes the
        // button so the change shows.
        RowKeySet selection = tgtTable.getSelectedRowKeys();
        if (selection.size()<=0){
            setDisableDelButton(true);
        }else{
            setDisableDelButton(false);
        }
  
        CommonCode.partiallyTrigger(deleteButton);
        
    }

	public void setDeleteButton(RichCommandToolbarButton deleteButton) {
		this.deleteButton = deleteButton;
	}

	public RichCommandToolbarButton getDeleteButton() {
		return deleteButton;
	}

	public void setDisableDelButton(boolean disableDelButton) {
		this.disableDelButton = disableDelButton;
	}

	public boolean isDisableDelButton() {
		return disableDelButton;
	}

	public void setTgtTable(RichTable tgtTable) {
		this.tgtTable = tgtTable;
	}

	public RichTable getTgtTable() {
		return tgtTable;
	}
}
