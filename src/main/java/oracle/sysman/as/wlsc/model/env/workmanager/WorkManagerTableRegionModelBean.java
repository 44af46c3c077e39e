/*
 * Builds the rows of a table listing self-tuning work-management resources: work managers,
 * capacities, request classes and thread constraints, read from the domain's edit MBean tree.
 * _initializeWorkManagerData wraps the runtime and edit connections in bulk connections,
 * prefetches the needed attributes, picks a parent MBean, and stores the rows built by
 * populateWorkManagerEntities in _result. getCollection and initializeTableData read that cache,
 * and initializeData clears it so the next read reloads. commitDelete removes selected rows
 * through a type-specific helper and reloads the table after each removal. Target-type flags set
 * at the start of each load decide whether rows are filtered to the current server or cluster.
 */
package oracle.sysman.as.wlsc.model.env.workmanager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.workmanager.WorkManagerTableBean;
import oracle.sysman.as.wlsc.model.env.workmanager.lcm.WMCreateHelperBase;
import oracle.sysman.as.wlsc.model.env.workmanager.lcm.WorkManagerCreateHelperUtils;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.WorkManagementUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class WorkManagerTableRegionModelBean extends BaseTableTxModelBean {
	private static final Logger s_log = Logger.getLogger(WorkManagerTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public final static String VIEW_KEY_TABLE_MODEL = "view_key_WorkManagerTableRegionModelBean_table_model";
	public final static String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_env_workmanager_WorkManagerTableRegionModelBean";
	
	/**
	 * Cached table rows; null means not yet loaded or cleared by initializeData. A failed load
	 * leaves whatever value was here before.
	 */
	private List<ConsoleValueObject> _result;
	private String m_refreshTime;
	/**
	 * Both flags are recomputed on every load and read by populateWorkManagerEntities to decide
	 * whether rows are filtered by target.
	 */
	private boolean isServerTargetType;
	private boolean isClusterTargetType;
	
	@Override
	public Set<String> getExactSearchColumns() {
		Set<String> columns = new HashSet<String>();
		columns.add("type");
		
		return columns;
	}

	public List<ConsoleValueObject> getCollection()
	{
		// Lazy load on first read. If the load throws, the warning is logged and null is returned,
		// because _result was never assigned.
		if(_result == null) {
			try {
				_initializeWorkManagerData(null);
			} catch (Exception e) {				
				s_log.warning("Exception occured in getting table data. ",e);
			}
		}
		return _result;
	}

	@Override
	public void initializeData() {
		try 
			{super.initializeData();
			// Cleared only after super.initializeData succeeds, so the next getCollection call
			// rebuilds the rows; if the super call throws, the old rows stay cached.
			_result = null;
		} catch (Exception e) {
			if(s_log.isLoggable(Level.SEVERE)) {
				s_log.severe("Exception while initializing Data for Work Managers", e);
			}
		}
	}

	/**
	 * Sets isServerTargetType and isClusterTargetType, which populateWorkManagerEntities reads.
	 * This must run before any row population. Failures inside the try block are logged, not
	 * thrown, and leave _result unchanged.
	 */
	public void _initializeWorkManagerData(WLSMBeanWrapper target) throws ManagementException, IllegalAccessException, InstantiationException, IOException 
	{
		TreeMap<String, String> types = new TreeMap<String, String>();

		// Start time for the timing message logged once the rows are built.
		long start = System.currentTimeMillis();
		String targetType = getTargetType();
		// The literal is the receiver, so a null target type yields false for both flags and no
		// filtering happens.
		isServerTargetType = "weblogic_j2eeserver".equalsIgnoreCase(targetType);
		isClusterTargetType = "weblogic_cluster".equalsIgnoreCase(targetType);

		try {
			// Both connections are wrapped and stored in the model context, so later lookups
			// through modelContext go through the same connections that receive the prefetches
			// below.
			BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn()); 
			BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection()); 
			WLSModelContext modelContext = getWLSModelContext();
			modelContext.setDomainEditMBeanServerConnection(bulkEditConn);
			modelContext.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

			//Domain MBean
			String[] attrDomain = {"SelfTuning"};
			// Each prefetch names an ObjectName pattern and the attributes to fetch for every
			// match, so the row-building pass can read them per MBean afterwards.
			bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,Name=*"), attrDomain );
			
			//Cluster MBean
			String[] attrCluster = {"Name"};
			bulkEditConn.prefetch(new ObjectName("com.bea:Type=Cluster,Name=*"), attrCluster);

			//SelfTuning MBean
			 String[] attrSelfTuning = {"Capacities", "ContextRequestClasses", "FairShareRequestClasses","MaxThreadsConstraints" ,"MinThreadsConstraints","ResponseTimeRequestClasses" , "WorkManagers" };
			bulkEditConn.prefetch(new ObjectName("com.bea:Type=SelfTuning,Name=*"), attrSelfTuning);

			//Work Manager MBean
			String[] attrWorkManager = {"Name","Targets"};
			Map<String, String> colAttrMap = new HashMap<String, String>();
			colAttrMap.put("TargetList", "Targets");
			// The mapping ties the TargetList column to the Targets attribute; the array returned
			// by getVisibleAttributesArray replaces the attribute list used for the prefetch.
			attrWorkManager = getVisibleAttributesArray(attrWorkManager, colAttrMap);
			// The trailing ",*" lets the pattern match names carrying extra key properties, such
			// as the Partition key read in populateTableBean.
			bulkEditConn.prefetch(new ObjectName("com.bea:Type=WorkManager,Name=*,*"), attrWorkManager);
			
			//Edit Service MBean
			String[] attrEditServiceMbean = {"DomainConfiguration"};
			bulkEditConn.prefetch(new ObjectName("com.bea:Type=weblogic.management.mbeanservers.edit.EditServiceMBean,Name=*"), attrEditServiceMbean);			
			
			WLSMBeanWrapper parentMBean = null;			
			// A global-scope query starts from the domain MBean; otherwise the parent is the MBean
			// behind this page's JMX handle, which bounds the SelfTuning MBeans found below.
			if(isGlobalScopeQuery())
			{
				parentMBean = JMXMBeanUtils.getDomainMBean(modelContext);		 
			}
			else
			{
				parentMBean = JMXMBeanUtils.getMBean(modelContext, (JMXHandle)getJMXHandle());				
			}
			_result = populateWorkManagerEntities(parentMBean);
			s_log.fine("Fetching the WorkManager table took: " + (System.currentTimeMillis() - start));
		}
		catch (Exception e) 
		{
			// Only the exception's string form is logged, and _result keeps its previous value.
			s_log.warning("Exception while initializeWorkManagerData : " + e);
		}
	}
	
	
	/**
	 * For each SelfTuning MBean under the parent, walks seven child arrays in a fixed order, turns
	 * each kept MBean into a row tagged with the edit view for its kind, then sorts all rows
	 * together by name.
	 */
	private ArrayList<ConsoleValueObject> populateWorkManagerEntities(WLSMBeanWrapper parentMBean) throws Exception {

		ArrayList<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>();
		WorkManagerTableBean tableBean = null;
		List<WLSMBeanWrapper> selfTuningMBeans = ConsoleWorkManagerUtils.getAllSelfTuningMBeans(parentMBean);
		WLSMBeanWrapper workManagerMBeans[] = null;
		// Only server and cluster targets filter rows; any other target type lists every resource
		// found.
		boolean doFilter = isServerTargetType || isClusterTargetType;
		// The target's display name is what each resource's targets are checked against.
		TargetInstance targetInstance = JMXMBeanUtils.getTargetInstance(getTargetName(), getTargetType());
		String targetDisplayName = targetInstance.getDisplayName();
		
		for (WLSMBeanWrapper selfTuningMBean : selfTuningMBeans) {
			workManagerMBeans = selfTuningMBean.getAttributeMBeanArray("WorkManagers");
			for (int i=0; i<workManagerMBeans.length; i++) {
				// For example, on a cluster page whose display name is C, a work manager whose
				// targets do not include C is left out of the table.
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(workManagerMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(workManagerMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_WorkManager");
					result.add(tableBean);
				}
			}
			
			WLSMBeanWrapper capacityMBeans[] = selfTuningMBean.getAttributeMBeanArray("Capacities");
			for (int i=0; i<capacityMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(capacityMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(capacityMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_Capacity");
					result.add(tableBean);
				}
			}

			WLSMBeanWrapper contextRequestClassMBeans[] = selfTuningMBean.getAttributeMBeanArray("ContextRequestClasses");
			for (int i=0; i<contextRequestClassMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(contextRequestClassMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(contextRequestClassMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_ContextRequestClass");
					result.add(tableBean);
				}
			}

			WLSMBeanWrapper fairShareRequestClassMBeans[] = selfTuningMBean.getAttributeMBeanArray("FairShareRequestClasses");
			for (int i=0; i<fairShareRequestClassMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(fairShareRequestClassMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(fairShareRequestClassMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_FairShareRequestClass");
					result.add(tableBean);
				}
			}

			WLSMBeanWrapper maxThreadsConstraintMBeans[] = selfTuningMBean.getAttributeMBeanArray("MaxThreadsConstraints");
			for (int i=0; i<maxThreadsConstraintMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(maxThreadsConstraintMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(maxThreadsConstraintMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_MaxThreadsConstraint");
					result.add(tableBean);
				}
			}

			WLSMBeanWrapper minThreadsConstraintMBeans[] = selfTuningMBean.getAttributeMBeanArray("MinThreadsConstraints");
			for (int i=0; i<minThreadsConstraintMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(minThreadsConstraintMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(minThreadsConstraintMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_MinThreadsConstraint");
					result.add(tableBean);
				}
			}

			WLSMBeanWrapper responseTimeRequestClassMBeans[] = selfTuningMBean.getAttributeMBeanArray("ResponseTimeRequestClasses");
			for (int i=0; i<responseTimeRequestClassMBeans.length; i++) {
				if (!doFilter || JMXDeploymentUtils.isResourceTargetedTo(responseTimeRequestClassMBeans[i], targetDisplayName)) {
					tableBean = populateTableBean(responseTimeRequestClassMBeans[i]);
					tableBean.setConfigViewId("goto_as_edit_ResponseTimeRequestClass");
					result.add(tableBean);
				}
			}
		}
		
		//sort by name
		Collections.sort(result, new Comparator<ConsoleValueObject>() {
			@Override
			public int compare(ConsoleValueObject one, ConsoleValueObject other) {
				return one.getName().compareTo(other.getName());
			}
		});
		
		return result;
	}
	
	/**
	 * Builds one row: handle and name from the MBean, scope from the partition, and the Type and
	 * TargetList cells only when those columns are visible.
	 */
	private WorkManagerTableBean populateTableBean(WLSMBeanWrapper wmMBean) throws InstanceNotFoundException, IOException {
		// based on the MBean wrapper, get name, scope, type and target list
		
		String loginPartitionName = getPartitionName();
		boolean partitionUserLogin = !GeneralUtil.isEmpty(loginPartitionName);
		
		String partition = null;
		// The logged-in user's partition overrides the ObjectName's Partition key. For example,
		// login partition "p1" with an MBean lacking that key still shows scope Partition with p1.
		if (partitionUserLogin) {
			partition = loginPartitionName;
		}
		else {
			partition = wmMBean.getObjectName().getKeyProperty("Partition");
		}
		
		WorkManagerTableBean tableBean = new WorkManagerTableBean();
		tableBean.setHandle(new JMXHandle(wmMBean.getObjectName()));
		tableBean.setName(wmMBean.getName());
		
		// No login partition and no Partition key means the row is shown with the localized Global
		// scope and no partition set.
		if(partition == null) {
			tableBean.setScopeDisplayType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "Global"));
		} else {
			tableBean.setPartition(partition);
			tableBean.setScopeDisplayType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "Partition"));
		}
		
		// Invisible columns are left unset, which skips the extra MBean reads for type and
		// targets.
		if (isVisibleColumn("Type")) {
			tableBean.setType(WorkManagementUtils.getType(wmMBean));		
		}
		
		if (isVisibleColumn("TargetList")) {
			tableBean.setTargetList(JMXMBeanUtils.getMBeanArrayList(wmMBean.getTargets()));
		}

		return tableBean;
	}


	public void setRefreshTime(String m_refreshTime) {
		this.m_refreshTime = m_refreshTime;
	}

	public String getRefreshTime() {
		return m_refreshTime;
	}
	
	@Override
	public String getParentBreadcrumbId() {
		// The scope fallback applies only when the base class has no breadcrumb id; the checks run
		// in order domain, server, cluster, partition, and if none match the base value is
		// returned unchanged.
		if(super.getParentBreadcrumbId() == null) {
			if (isDomainScope()) {
				return "wls_envWorkManager_main";
			} else if (isServerScope()) {
				return "wls_envWorkManager_svr";
			} else if (isClusterScope()) {
				return "wls_envWorkManager_cluster";
			} else if (isPartitionScope()) {
				return "wls_WorkManager_partition";
			}
		}

		return super.getParentBreadcrumbId();
	}
	
	public String getWLSCHoppingLinkText() throws Exception {
		// The link text combines the localized work-managers label with the console anchor for
		// "CoreWorkManagerTable", resolved through the runtime connection currently held by the
		// model context.
		String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", 
								"home.link.workmanagers");				
		
		String anchor = ConsoleUtils.getWLSConsoleAnchor(this.getWLSModelContext().getDomainRuntimeMBeanServerConnection(), "CoreWorkManagerTable");
		return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console", entity, anchor);
	}
	
	public Object getScopeSelects() {
		return WLSMTUtils.getResGroupScopeSelects();
	}

	protected void commitDelete() throws Exception {
		
		try {		
			// A null selection means nothing is deleted.
			List<ConsoleValueObject> selected = this.getCurrentSelectedRows();
			
			if(selected == null) {
				return;
			}
			MBeanServerConnection editConn = this.getEditMBeanConnection();
			WLSModelContext context = this.getWLSModelContext();
			// The plain edit connection is placed in the context so the parent lookup below reads
			// the edit tree.
			context.setDomainEditMBeanServerConnection(editConn);
			WorkManagerTableBean dataBean;
			for(int i=0; i < selected.size(); i++) {
				dataBean = (WorkManagerTableBean)selected.get(i);
				JMXHandle handle = (JMXHandle)dataBean.getHandle();
				// Rows without a handle, or whose ObjectName Type key has no helper, are skipped
				// and not recorded as deleted.
				if(handle != null) {
				WMCreateHelperBase helper = WorkManagerCreateHelperUtils.getHelper(handle.getObjectName().getKeyProperty("Type"), this);
				if(helper != null)
				{
					// The deletion list is created lazily on the first deletion and then collects
					// each deleted row's name.
					if(getDeletionIncludedItems()==null)
					{
					List<String> deletionIncludedItems = new ArrayList<String>();
					this.setDeletionIncludedItems(deletionIncludedItems);
					}
					this.getDeletionIncludedItems().add(selected.get(i).getName());
					// The helper deletes the child from the SelfTuning MBean read from the row's
					// Parent attribute.
					WLSMBeanWrapper parentSelfTuningMBean = JMXMBeanUtils.getMBean(this.getWLSModelContext(), handle.getObjectName()).getAttributeMBean("Parent");
					helper.delete(parentSelfTuningMBean, handle.getObjectName());
					// Reloading after each deletion means n deleted rows cause n full table loads,
					// each also resetting the target-type flags.
					this._initializeWorkManagerData(null);
				}
				}
			}
			
		} catch(Exception e) {
			// The exception is rethrown unchanged to the caller.
			throw e;		
			
		}
	}

	protected List<ConsoleValueObject> initializeTableData() throws Exception {
		// Loads afresh and returns the cache; because the load logs and swallows most failures, a
		// failed load returns the previous rows, or null if none were ever loaded.
		_initializeWorkManagerData(null);
		return _result;
	}

}
