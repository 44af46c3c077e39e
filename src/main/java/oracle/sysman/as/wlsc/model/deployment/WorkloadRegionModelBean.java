/*
 * Backs a WebLogic workload monitoring region: it gathers work manager, minimum threads
 * constraint, maximum threads constraint and request class runtime rows for the panels the caller
 * has disclosed, and hands each list to a lazily created table model bean. Each table getter calls
 * getWorkloadData. When some disclosed panel is not yet marked fetched, that method installs bulk
 * connection wrappers in the shared WLSModelContext, replaces the four row lists with empty ones
 * and runs the inherited processMonitoringData step. The overridden hooks feed those lists:
 * populateRuntimes with a result map collects per-server rows that aggregateStats appends, while
 * populateAppRuntimes appends directly. Both paths end in the per-MBean populate methods, which
 * build one table bean per runtime and attach cross-links. The disclosed panel list should be set
 * before the first fetch, because every populate step and every fetched flag consults
 * isPanelDisclosed.
 */
package oracle.sysman.as.wlsc.model.deployment;

import commonj.work.WorkException;
import commonj.work.WorkItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.MaxThreadsConstraintRuntimeTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.MinThreadsConstraintRuntimeTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.RequestClassRuntimeTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.WorkManagerRuntimeTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.EJBComponentRuntimeMBean;
import weblogic.management.runtime.MaxThreadsConstraintRuntimeMBean;
import weblogic.management.runtime.MinThreadsConstraintRuntimeMBean;
import weblogic.management.runtime.RequestClassRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;
import weblogic.management.runtime.WorkManagerRuntimeMBean;

public class WorkloadRegionModelBean extends BaseMonitoringRegionModelBean {
	/** LOGGER */
	private static final Logger LOG = Logger.getLogger(WorkloadRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	/** Bean name for which we register a ModelBean */
	public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WorkloadRegionModelBean"; //$NON-NLS-1$

	/** BulkConnection profiling ON/OFF */
	private boolean _bulkConnProfiling = false;

	/**
	 * Holds the set of WORK MANAGER runtime rows.
	 */
	List<ConsoleValueObject> _wrkMngr = null;

	/**
	 * Holds the set of MIN THREADS CONSTRAINT runtime rows.
	 */
	List<ConsoleValueObject> _minThreadsConstraints = null;

	/**
	 * Holds the set of MAX THREADS CONSTARINT runtime rows.
	 */
	List<ConsoleValueObject> _maxThreadsConstraints = null;

	/**
	 * Holds the set of REQUEST CLASS runtime rows.
	 */
	List<ConsoleValueObject> _reqClasses = null;

	/** Disclosed panels(sub-region) */
	private List<String> _disclosedPanels = new ArrayList<String>();

	/** Application Deployment-specific JMX Handle */
	private Handle _appHandle = null;

	/** Store the WorkItems that hasn't been completed yet */
	private List<WorkItem> _uncompletedItems;

	/** Set once the initial workload loading has run */
	private boolean _initialLoadingCompleted = false;

	/**
	 * Returns the key for the bean instance
	 *
	 * @return Serialized Handle providing an unique identification for the Target Object.
	 */
	@Override
	public String getHandle()
	{
		// The key comes from the lazily cached application handle, so every table bean created by
		// the getters below receives the same string.
		return getAppHandle().toString();
	}

	/**
	 * Resolves the handle once and caches it in _appHandle. It first asks HandleUtils for an
	 * application deployment handle built from the target name and type, and falls back to the
	 * region context's JMX handle when that lookup yields null.
	 */
	public Handle getAppHandle()
	{
		// Once a handle is cached it is returned without consulting the target name or type again;
		// nothing in this class resets _appHandle.
		if (_appHandle != null) {
			return _appHandle;
		}
		_appHandle = HandleUtils.getAppDeploymentHandle(getTargetName(), getTargetType());
		// The fallback covers targets for which no application deployment handle can be built from
		// the name and type.
		if (_appHandle == null) {
			_appHandle = getRegionContext().getJMXHandle();
		}
		return _appHandle;
	}

	/**
	 * Returns an empty collection 
	 * This is just to satisfy the inherited BaseMonitoringRegionModelBean and is not used because
	 * This panel does not consists of a single table.
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception
	{
		// Returns a new empty list on each call; the region's rows live in the four panel lists,
		// not in this collection.
		return new ArrayList<ConsoleValueObject>();
	}

	/** 
	 * Flag indicating whether {@link ConsoleValueObject} collection is already populated
	 */
	private boolean _isWrkMngrPopulated = false;
	/**
	 * The four flags are read by isWorkloadPopulated and only ever set to true by
	 * setWorkloadPopulated; nothing in this class clears them, so a panel fetched once stays
	 * marked for the life of the bean.
	 */
	private boolean _isMinThreadsPopulated = false;
	private boolean _isMaxThreadsPopulated = false;
	private boolean _isReqClassesPopulated = false;

	/** Table Bean */
	private WorkManagerRtimeTblModelBean _workManagerRtimeTblModelBean;
	/**
	 * The table beans are created on first use by their getters and dropped by initializeData,
	 * which makes the next getter call create and bind them again.
	 */
	private MaxThrdsCnstrntRtimeTblModelBean _maxThrdsCnstrntRtimeTblModelBean;
	private MinThrdsCnstrntRtimeTblModelBean _minThrdsCnstrntRtimeTblModelBean;
	private ReqClassRtimeTblModelBean _reqClassRtimeTblModelBean;

	/**
	 * The following final strings are the names of the panels(sub-region) that can disclosed. 
	 */
	public static final String WORK_MANAGER_PANEL = "wrkMngr";
	/**
	 * These names are compared with exact string equality against the entries passed to
	 * setDisclosedPanel.
	 */
	public static final String MIN_THREADS_PANEL = "minThreads";
	public static final String MAX_THREADS_PANEL = "maxThreads";
	public static final String REQ_CLASSES_PANEL = "reqClasses";

	/** 
	 * Helper method to determine whether the data for all the disclosed tables is populated
	 * @return boolean 
	 */
	private boolean isWorkloadPopulated()
	{
		// Returns false as soon as one disclosed panel lacks its flag; panels that are not
		// disclosed are ignored, so an empty disclosure list yields true and nothing is fetched.
		// Example: disclosed {wrkMngr, reqClasses} with only _isWrkMngrPopulated set gives false,
		// which makes getWorkloadData rebuild all four lists.
		if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
			if (!_isWrkMngrPopulated) {
				return false;
			}
		}
		if (isPanelDisclosed(MIN_THREADS_PANEL)) {
			if (!_isMinThreadsPopulated) {
				return false;
			}
		}
		if (isPanelDisclosed(MAX_THREADS_PANEL)) {
			if (!_isMaxThreadsPopulated) {
				return false;
			}
		}
		if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
			if (!_isReqClassesPopulated) {
				return false;
			}
		}
		return true;
	}

	/** 
	 * Set the flags indicating that the disclosed tables are already populated
	 * 
	 */
	private void setWorkloadPopulated()
	{
		// Marks only the panels disclosed at this moment, so a panel disclosed later still counts
		// as unfetched and triggers another full fetch.
		if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
			_isWrkMngrPopulated = true;
		}
		if (isPanelDisclosed(MIN_THREADS_PANEL)) {
			_isMinThreadsPopulated = true;
		}
		if (isPanelDisclosed(MAX_THREADS_PANEL)) {
			_isMaxThreadsPopulated = true;
		}
		if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
			_isReqClassesPopulated = true;
		}
	}

	/**
	 * Creates a model bean to manage access to the WORK MANAGER RUNTIME table.
	 * 
	 * @return
	 */
	public WorkManagerRtimeTblModelBean getWorkManagerRtimeTblModelBean()
	{
		// getWorkloadData runs before the bean is created, so a freshly created table bean is
		// always bound to the lists of the latest fetch.
		String handle = getHandle();
		getWorkloadData();
		// The table bean receives the list reference only when it is first created; a later fetch
		// assigns a new list to _wrkMngr, and the cached bean keeps the list it was given until
		// initializeData clears it. If getModel returns null, this getter returns null and retries
		// on the next call.
		if (_workManagerRtimeTblModelBean == null) {
			_workManagerRtimeTblModelBean = (WorkManagerRtimeTblModelBean) getModel("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_WorkManagerRtimeTblModelBean");
			if (_workManagerRtimeTblModelBean != null) {
				_workManagerRtimeTblModelBean.setHandle(handle);
				_workManagerRtimeTblModelBean.setRegionContext(getRegionContext());
				_workManagerRtimeTblModelBean.setWorkManagerCollection(_wrkMngr);
			}
		}
		return _workManagerRtimeTblModelBean;
	}

	/**
	 * Creates a model bean to manage access to the MAX THREADS CONSTRAINT RUNTIME table.
	 * 
	 * @return
	 */
	public MaxThrdsCnstrntRtimeTblModelBean getMaxThrdsCnstrntRtimeTblModelBean()
	{
		// Same sequence as the work manager getter: resolve the handle, fetch if needed, then
		// create and bind the table bean on first use.
		String handle = getHandle();
		getWorkloadData();
		// Bound to _maxThreadsConstraints as it stands after the fetch above.
		if (_maxThrdsCnstrntRtimeTblModelBean == null) {
			_maxThrdsCnstrntRtimeTblModelBean = (MaxThrdsCnstrntRtimeTblModelBean) getModel("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_MaxThrdsCnstrntRtimeTblModelBean");
			if (_maxThrdsCnstrntRtimeTblModelBean != null) {
				_maxThrdsCnstrntRtimeTblModelBean.setHandle(handle);
				_maxThrdsCnstrntRtimeTblModelBean.setRegionContext(getRegionContext());
				_maxThrdsCnstrntRtimeTblModelBean.setMaxThreadsConstraints(_maxThreadsConstraints);
			}
		}
		return _maxThrdsCnstrntRtimeTblModelBean;
	}

	/**
	 * Creates a model bean to manage access to the MIN THREADS CONSTRAINT RUNTIME table.
	 * 
	 * @return
	 */
	public MinThrdsCnstrntRtimeTblModelBean getMinThrdsCnstrntRtimeTblModelBean()
	{
		// Same sequence as the work manager getter, for the minimum threads constraint table.
		String handle = getHandle();
		getWorkloadData();
		// Bound to _minThreadsConstraints as it stands after the fetch above.
		if (_minThrdsCnstrntRtimeTblModelBean == null) {
			_minThrdsCnstrntRtimeTblModelBean = (MinThrdsCnstrntRtimeTblModelBean) getModel("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_MinThrdsCnstrntRtimeTblModelBean");
			if (_minThrdsCnstrntRtimeTblModelBean != null) {
				_minThrdsCnstrntRtimeTblModelBean.setHandle(handle);
				_minThrdsCnstrntRtimeTblModelBean.setRegionContext(getRegionContext());
				_minThrdsCnstrntRtimeTblModelBean.setMinThreadsConstraints(_minThreadsConstraints);
			}
		}
		return _minThrdsCnstrntRtimeTblModelBean;
	}

	/**
	 * Creates a model bean to manage access to the REQUEST CLASS RUNTIME table.
	 * 
	 * @return
	 */
	public ReqClassRtimeTblModelBean getReqClassRtimeTblModelBean()
	{
		// Same sequence as the work manager getter, for the request class table.
		String handle = getHandle();
		getWorkloadData();
		// Bound to _reqClasses as it stands after the fetch above.
		if (_reqClassRtimeTblModelBean == null) {
			_reqClassRtimeTblModelBean = (ReqClassRtimeTblModelBean) getModel("pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ReqClassRtimeTblModelBean");
			if (_reqClassRtimeTblModelBean != null) {
				_reqClassRtimeTblModelBean.setHandle(handle);
				_reqClassRtimeTblModelBean.setRegionContext(getRegionContext());
				_reqClassRtimeTblModelBean.setReqClasses(_reqClasses);
			}
		}
		return _reqClassRtimeTblModelBean;
	}

	/**
	 * Resets the bean's state by reinitializing its data.
	 */
	@Override
	public void cleanupState()
	{
		// Delegates to initializeData; any exception that escapes it is logged at FINE only and
		// not rethrown.
		try {
			initializeData();
		} catch (Exception e) {
			if (LOG.isFineEnabled()) {
				LOG.fine("Exception occurs while calling cleanupState()", e);
			}
		}
	}

	/**
	 * @description Returns true if it is an Enterprise application monitoring
	 * @return boolean
	 */
	public boolean isEarMonitor()
	{
		// A null menu context yields false; the same exact, case-sensitive comparison is used by
		// the other menu context checks below.
		String menuContext = getRegionContext().getMenuContext();
		if (menuContext != null && menuContext.equals("EAR-MONITOR")) {
			return true;
		}
		return false;
	}

	/**
	 * @description Returns true if it is an EJB monitoring
	 * @return boolean
	 */
	public boolean isEjbMonitor()
	{
		// True only for the EJB-MONITOR context; this also enables narrowing by a ModuleHandle in
		// the runtime collectors.
		String menuContext = getRegionContext().getMenuContext();
		if (menuContext != null && menuContext.equals("EJB-MONITOR")) {
			return true;
		}
		return false;
	}

	/**
	 * @description Returns true if it is an WebApp monitor
	 * @return boolean
	 */
	public boolean isWebAppMonitor()
	{
		// True only for the WEBAPP-MONITOR context, which sends the collectors down the
		// per-component branch.
		String menuContext = getRegionContext().getMenuContext();
		if (menuContext != null && menuContext.equals("WEBAPP-MONITOR")) {
			return true;
		}
		return false;
	}

	/**
	 * @description Returns true if it is an Connector module monitoring
	 * @return boolean
	 */
	public boolean isConnectorMonitor()
	{
		// True only for the CONNECTOR-MONITOR context, which uses the application-level branch of
		// the collectors.
		String menuContext = getRegionContext().getMenuContext();
		if (menuContext != null && menuContext.equals("CONNECTOR-MONITOR")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true when the application is not running on any server instance. <br />
	 * Always returns false for domain, cluster, server, partition and resource group scopes
	 * and for partition user logins. <br />
	 * 
	 * @return boolean
	 */
	public boolean isWrkLdStopped()
	{
		// The deployment query runs only for application-level monitoring; for domain, cluster,
		// server, partition and resource group scopes and for partition user logins, false is
		// returned without touching JMX.
		if (!isDomainScope() && !isClusterScope() && !isServerAppMntr() && !isServerMntr() && !isPartitionScope() && !isResourceGroupScopeQuery()
				&& !MTUtil.isPartitionUserLogin()) {
			boolean found = false;
			try {
				WLSModelContext context = getWLSModelContext();
				Handle handle = getAppHandle();
				AppDeploymentMBean appDepMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);
				ApplicationRuntimeMBean[] appRuntimeMBeans = DeploymentUtils.getApplicationRuntimeMBeans(context, appDepMBean);
				// Stopped means the deployment has zero application runtime MBeans, for example an
				// application targeted to two servers that are both shut down.
				found = appRuntimeMBeans.length > 0;
			} catch (Exception e) {
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.SEVERE)) {
					LOG.severe(e.getMessage(), e);
				}
			}
			// A failed lookup is logged at SEVERE and leaves found as false, so errors are
			// reported as a stopped workload.
			return !found;
		}
		return false;
	}

	/**
	 * Returns whether the current context is server monitoring
	 * 
	 * @return boolean boolean
	 */
	public boolean isServerMntr()
	{
		// True only for the SERVER-ENVIRONMENT menu context; null yields false.
		String menuContext = getRegionContext().getMenuContext();
		if (menuContext != null && menuContext.equals("SERVER-ENVIRONMENT")) {
			return true;
		}
		return false;
	}

	/**
	 * Whether is under server application monitoring
	 * 
	 * @return boolean boolean
	 */
	public boolean isServerAppMntr()
	{
		// Server environment monitoring is excluded first, so isServerMntr and isServerAppMntr are
		// never both true.
		if (isServerMntr()) {
			return false;
		}
		return isServerScope();
	}

	/**
	 * Check whether we have uncomplated initialiaztion tasks.
	 * 
	 * @see oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean#isHavingUncompletedInitializations()
	 */
	@Override
	public boolean isHavingUncompletedInitializations()
	{
		// True only when the last pass of _getCompletedItems left a non-empty list; null or empty
		// means nothing is pending.
		if (_uncompletedItems != null && (_uncompletedItems.size() > 0)) {
			return true;
		}
		return false;
	}

	/**
	 * Helper function for getting a list of completed work items.
	 * 
	 * @param items
	 *            List of work items 
	 * @return List of completed work items
	 */
	private List<WorkItem> _getCompletedItems(List<WorkItem> items)
	{
		// A null input yields an empty list and leaves _uncompletedItems untouched.
		if (items == null) {
			return new ArrayList<WorkItem>();
		}
		List<WorkItem> uncompletedItems = new ArrayList<WorkItem>();
		List<WorkItem> completedItems = new ArrayList<WorkItem>();
		// A work item whose result is null counts as unfinished; one that throws WorkException is
		// logged at FINE and put in neither list. Example: items [a with a result, b with null, c
		// throwing] return [a], store [b] and drop c.
		for (WorkItem workItem : items) {
			try {
				BaseMonitorRegionModelBean.DeploymentsMonitorTableWork work = (BaseMonitorRegionModelBean.DeploymentsMonitorTableWork) workItem.getResult();
				if (work == null) {
					uncompletedItems.add(workItem);
					continue;
				}
				completedItems.add(workItem);
			} catch (WorkException e) {
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINE)) {
					LOG.fine(e.getMessage(), e);
				}
				continue;
			}
		}

		// The old pending list is cleared only after the loop, so passing _uncompletedItems itself
		// as items is still iterated in full.
		if (_uncompletedItems != null) {
			_uncompletedItems.clear();
			_uncompletedItems = null;
		}

		// The field is left null when nothing is pending, which keeps
		// isHavingUncompletedInitializations false after a pass where every item finished.
		if (uncompletedItems.size() > 0) {
			_uncompletedItems = uncompletedItems;
		}

		return completedItems;
	}

	/**
	 * Initialize Data.
	 * 
	 * @see oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean#initializeData() 
	 */
	@Override
	public void initializeData()
	{
		// The table beans are nulled only if super.initializeData succeeds; if it throws, the
		// error is logged at SEVERE and the cached beans stay. The populated flags and the four
		// row lists are not touched here.
		try {
			super.initializeData();
			this._workManagerRtimeTblModelBean = null;
			this._maxThrdsCnstrntRtimeTblModelBean = null;
			this._minThrdsCnstrntRtimeTblModelBean = null;
			this._reqClassRtimeTblModelBean = null;
		} catch (Exception e) {
			if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}
		}
	}

	/**
	 * Prefetches the attributes of the runtime MBeans shown in the disclosed panels.
	 * 
	 * @param context WLSModelContext
	 * @param serverName
	 *           Server Name
	 * @throws Exception
	 */
	protected void _prefetch(WLSModelContext context, String serverName) throws Exception
	{
		//
		// Prefetching is only done on bulk connections; the object name patterns
		// select the runtimes located on the given server.
		//
		MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
		// Prefetching happens only on a BulkMBeanServerConnection; any other connection type makes
		// this method do nothing.
		if (conn instanceof BulkMBeanServerConnection) {
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
			// Profiling follows _bulkConnProfiling, which getWorkloadData also checks before
			// asking the connection for its report.
			bulkConn.setDoProfiling(_bulkConnProfiling);
			if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
				// Only disclosed panels are prefetched, and each attribute list is narrowed by
				// getVisibleAttributesArray, here with Name and ApplicationName passed as a second
				// array.
				String[] wmAttrs = { "PendingRequests", "CompletedRequests" };
				String[] wmMandatory = { "Name", "ApplicationName" };
				wmAttrs = getVisibleAttributesArray(wmAttrs, wmMandatory);
				// The trailing ",*" makes the ObjectName a property list pattern, so any runtime
				// whose Location key equals serverName matches whatever other keys it has.
				// Example: serverName ms1 gives com.bea:Type=WorkManagerRuntime,Location=ms1,*. A
				// server name holding a comma, colon or equals sign would make the ObjectName
				// constructor throw, and that exception propagates.
				String wmgrRTObjName = "com.bea:Type=WorkManagerRuntime,Location=" + serverName + ",*";
				bulkConn.prefetch(new ObjectName(wmgrRTObjName), wmAttrs);
			}
			if (isPanelDisclosed(MIN_THREADS_PANEL)) {
				// Minimum threads constraint attributes, filtered by visible columns before the
				// pattern query below.
				String[] minAttrName = { "CompletedRequests", "PendingRequests", "ExecutingRequests", "OutOfOrderExecutionCount", "MustRunCount",
						"MaxWaitTime", "CurrentWaitTime" };
				minAttrName = getVisibleAttributesArray(minAttrName);
				String minRTObjName = "com.bea:Type=MinThreadsConstraintRuntimeMBean,Location=" + serverName + ",*";
				bulkConn.prefetch(new ObjectName(minRTObjName), minAttrName);
			}
			if (isPanelDisclosed(MAX_THREADS_PANEL)) {
				// Maximum threads constraint attributes, filtered the same way.
				String[] maxAttrName = { "ExecutingRequests", "DeferredRequests" };
				maxAttrName = getVisibleAttributesArray(maxAttrName);
				String maxRTObjName = "com.bea:Type=MaxThreadsConstraintRuntimeMBean,Location=" + serverName + ",*";
				bulkConn.prefetch(new ObjectName(maxRTObjName), maxAttrName);
			}
			if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
				// Request class attributes, filtered the same way.
				String[] rcAttrName = { "RequestClassType", "CompletedCount", "TotalThreadUse", "PendingRequestCount", "VirtualTimeIncrement",
						"ThreadUseSquares" };
				rcAttrName = getVisibleAttributesArray(rcAttrName);
				String mrcRTObjName = "com.bea:Type=RequestClassRuntimeMBean,Location=" + serverName + ",*";
				bulkConn.prefetch(new ObjectName(mrcRTObjName), rcAttrName);
			}
		}
	}

	/** 
	 * Initializes the data required for the Workload subregion 
	 */
	public void getWorkloadData()
	{
		long start = System.currentTimeMillis();
		// The whole fetch is skipped while every disclosed panel is already marked, so repeated
		// getter calls during one render do not query the servers again.
		if (!isWorkloadPopulated()) {
			try {
				long s1 = System.currentTimeMillis();
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
					LOG.finest("_initializeWrkloadData start.");
				}
				WLSModelContext context = getWLSModelContext();
				// New bulk wrappers are installed in the shared context on each fetch, so every
				// MBean lookup made through this context during processMonitoringData goes through
				// them.
				BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
				context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
				BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
				context.setDomainEditMBeanServerConnection(bulkEditConn);
				long e1 = System.currentTimeMillis();
				// Timing lines are built only when FINEST logging is on; the values are
				// milliseconds measured from s1.
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
					LOG.finest("Bulk prefetch took: " + (e1 - s1));
				}

				// The lists are replaced before processMonitoringData so the aggregation and
				// population hooks append into empty lists instead of adding to rows from an
				// earlier fetch. Table beans created earlier still hold the previous lists.
				_wrkMngr = new ArrayList<ConsoleValueObject>();
				_minThreadsConstraints = new ArrayList<ConsoleValueObject>();
				_maxThreadsConstraints = new ArrayList<ConsoleValueObject>();
				_reqClasses = new ArrayList<ConsoleValueObject>();
				// The populate methods pass getEmTargetManager to getCrossLinks, so a manager is
				// created here if none exists yet.
				if (_emTargetManager == null) {
					_emTargetManager = new EMTargetManager();
				}

				// Failures inside this call fall to the catch below; rows appended before the
				// failure stay in the lists.
				processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());

				long s2 = System.currentTimeMillis();
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
					LOG.finest("Bulk prefetch took: " + (s2 - s1));
				}
				long end = System.currentTimeMillis();
				if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
					LOG.finest("Fetching the WorkLoad Runtime table took: " + (end - s1));
				}

				if (_bulkConnProfiling) {
					if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
						// The cast relies on the runtime connection still being the bulk wrapper
						// installed at the start of this fetch.
						String report = ((BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection()).getProfileReport();
						LOG.finest(report);
					}
				}
			} catch (Exception e) {
				// The exception is logged and not rethrown; the completion marker and the fetched
				// flags below are still set, so getWorkloadData does not retry the same panels.
				LOG.warning("Exception occurred while initiating Workload tables.", e);
			}

			// Set after every attempt, whether or not the fetch threw.
			_initialLoadingCompleted = true;
		}
		/* Set the flag that WORKLOAD data is fetched to prevent duplicate calls */
		setWorkloadPopulated();
	}

	/**
	 * Reads the WLSModelContext and logs elapsed times and, with profiling on, the bulk connection
	 * report; it fills none of the row lists.
	 */
	public void _initializeWrkloadData() throws Exception
	{
		long start = System.currentTimeMillis();
		if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
			LOG.finest("_initializeWrkloadData start.");
		}
		/* Get the WLSModelContext */
		WLSModelContext ctx = getWLSModelContext();

		long e1 = System.currentTimeMillis();
		if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
			LOG.finest("Bulk prefetch took: " + (e1 - start));
		}
		long end = System.currentTimeMillis();
		if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
			LOG.finest("Fetching the WorkLoad Runtime table took: " + (end - start));
		}
		if (_bulkConnProfiling) {
			if (LOG.isLoggable(oracle.sysman.emSDK.util.logging.Level.FINEST)) {
				String report = ((BulkMBeanServerConnection) ctx.getDomainRuntimeMBeanServerConnection()).getProfileReport();
				LOG.finest(report);
			}
		}
	}

	/**
	 * Fetch the workload statistics for server -app scope 
	 * 
	 * @param context WLSModelContext
	 * @throws Exception 
	 */
	private void getServerAppScopedWorkloadRuntimes(WLSModelContext context) throws Exception
	{
		// The target's display name is taken as the server name and looked up in the domain on the
		// admin server.
		TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
		String serverName = ti.getDisplayName();
		ServerMBean serverMBean = MBeanUtils.getDomainMBeanOnAdminServer(context).lookupServer(serverName);
		ServerRuntimeMBean serverRuntimeMBean = null;
		// When the runtime lookup throws InstanceNotFoundException, it is logged at FINE and the
		// lists are left unchanged.
		try {
			serverRuntimeMBean = MBeanUtils.getServerRuntimeMBean(context, serverMBean.getName());
		} catch (InstanceNotFoundException e) {
			if (LOG.isFineEnabled()) {
				LOG.fine("InstanceNotFoundException occurs while collecting the ServerRuntimeMBeands", e); //$NON-NLS-1$
			}
		}

		if (serverRuntimeMBean != null) {
			ApplicationRuntimeMBean[] appRuntimeMBeans = serverRuntimeMBean.getApplicationRuntimes();
			// A null handle is passed so getAppWorkloadRuntimes keeps its match-everything
			// patterns for the server's applications.
			getAppWorkloadRuntimes(context, appRuntimeMBeans, null);
		}
	}

	/***
	 * Fetch the workload statistics for App Scoped Monitoring 
	 * 
	 * @param context
	 * @throws Exception 
	 */
	private void getAppScopedWorkloadRuntimes(WLSModelContext context) throws Exception
	{
		// Pushes the application handle into the base bean before its JMX handle is read below.
		super.setHandle(getHandle());
		Handle handle = getJMXHandle();
		// Without a JMX handle the deployment cannot be located, so an EMApplicationException
		// carrying the handle.mustbe.specified message is thrown.
		if (handle == null) {
			LocalizedMessage msg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "handle.mustbe.specified");
			throw new EMApplicationException(MessageType.ERROR, msg, msg);
		}
		// this is for app scope, get all the appliations and then get their mbeanref
		AppDeploymentMBean appDepMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);
		ApplicationRuntimeMBean[] appRuntimeMBeans = DeploymentUtils.getApplicationRuntimeMBeans(context, appDepMBean);
		getAppWorkloadRuntimes(context, appRuntimeMBeans, handle);
	}

	/**
	 * Fetch the workload runtimes of the given application runtimes
	 * 
	 * @param context
	 * @param appRuntimeMBeans
	 * @param handle
	 * @throws Exception
	 */
	private void getAppWorkloadRuntimes(WLSModelContext context, ApplicationRuntimeMBean[] appRuntimeMBeans, Handle handle) throws Exception
	{
		// Every pattern starts as "*" and is narrowed only for EJB monitoring with a ModuleHandle,
		// taking the module URI and context root from that handle.
		String moduleUriPattern = "*"; //$NON-NLS-1$
		String beanNamePattern = "*"; //$NON-NLS-1$
		String contextRootPattern = "*"; //$NON-NLS-1$
		if (isEjbMonitor() && (handle instanceof ModuleHandle)) {
			ModuleHandle moduleHandle = (ModuleHandle) handle;
			moduleUriPattern = moduleHandle.getModuleUri();
			beanNamePattern = moduleHandle.getBeanName();
			contextRootPattern = moduleHandle.getContextRoot();
		}

		for (ApplicationRuntimeMBean appRuntimeMBean : appRuntimeMBeans) {
			// only populate the runtimes in which deployment is visible.
			try {
				// Hidden deployments are skipped; if the visibility check itself throws, the
				// exception is logged at FINE and the runtime is still processed.
				if (!DeploymentUtils.isVisible(getWLSModelContext(), appRuntimeMBean)) {
					continue;
				}
			} catch (Exception e) {
				if (LOG.isFineEnabled()) {
					LOG.fine("Exception occurs while checking the visibility of the application", e); //$NON-NLS-1$
				}
			}

			String serverName = "";        //$NON-NLS-1$
			String applicationName = "";   //$NON-NLS-1$;
			if (super.isVisibleColumn("ServerName")) {
				serverName = DeploymentUtils.getServerName(appRuntimeMBean);
			}
			if (super.isVisibleColumn("ApplicationName")) {
				applicationName = DeploymentUtils.getApplicationName(appRuntimeMBean);
			}

			// EJB and web app monitoring read work managers per component. EJB components are
			// matched by module ID with a wildcard compare and web components by context root.
			// Example: a ModuleHandle with module URI orders.jar keeps only EJB components whose
			// module ID matches it.
			if (isEjbMonitor() || isWebAppMonitor()) {
				ComponentRuntimeMBean[] componentRuntimeMBeans = appRuntimeMBean.getComponentRuntimes();
				for (int c = 0; c < componentRuntimeMBeans.length; c++) {
					ComponentRuntimeMBean componentMBean = componentRuntimeMBeans[c];

					if (componentMBean instanceof EJBComponentRuntimeMBean) {
						EJBComponentRuntimeMBean ejbComponentRuntimeMBean = (EJBComponentRuntimeMBean) componentMBean;

						if (MBeanUtils.isWildcardEqual(ejbComponentRuntimeMBean.getModuleId(), moduleUriPattern)) {
							WorkManagerRuntimeMBean[] workManagerRuntimes = componentMBean.getWorkManagerRuntimes();

							// isComponent true also adds each work manager's own constraint and
							// request class rows for the disclosed panels.
							populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes,
									appRuntimeMBean, true);

						}

					} else if (componentMBean instanceof WebAppComponentRuntimeMBean) {
						WebAppComponentRuntimeMBean webAppComponentRuntimeMBean = (WebAppComponentRuntimeMBean) componentMBean;

						if (DeploymentUtils.isEqualContextRoot(webAppComponentRuntimeMBean.getContextRoot(), contextRootPattern)) {
							WorkManagerRuntimeMBean[] workManagerRuntimes = webAppComponentRuntimeMBean.getWorkManagerRuntimes();

							populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes,
									appRuntimeMBean, true);
						}
					}
				}
			}

			// Application-level runtimes for EAR and connector monitoring, wildcard modules
			// and domain, cluster or server scopes.
			else if (isEarMonitor() || isConnectorMonitor() || moduleUriPattern == null || moduleUriPattern.length() == 0 || moduleUriPattern.contains("*") //$NON-NLS-1$
					|| isDomainScope() || isClusterScope() || isServerAppMntr()) {
				// This branch runs when isEjbMonitor() was false, so moduleUriPattern is still "*"
				// and the contains check holds as long as the menu context stays the same between
				// the two reads. Constraint rows reached through work managers appear here only
				// when the work manager panel is disclosed, because that call is guarded by its
				// flag.
				WorkManagerRuntimeMBean[] workManagerRuntimes = appRuntimeMBean.getWorkManagerRuntimes();
				if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
					populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes, appRuntimeMBean,
							true);
				}
				if (isPanelDisclosed(MIN_THREADS_PANEL)) {
					// Application-level constraint and request class arrays may be null; a null
					// array is skipped, and null elements are ignored by the populate methods.
					MinThreadsConstraintRuntimeMBean[] minThreadsCRuntimes = appRuntimeMBean.getMinThreadsConstraintRuntimes();
					if (minThreadsCRuntimes != null) {
						for (MinThreadsConstraintRuntimeMBean minThreadsCRuntime : minThreadsCRuntimes) {
							populateMinThreadsConstraints(context, _minThreadsConstraints, minThreadsCRuntime, appRuntimeMBean);
						}
					}
				}
				if (isPanelDisclosed(MAX_THREADS_PANEL)) {
					MaxThreadsConstraintRuntimeMBean[] maxThreadsCRuntimes = appRuntimeMBean.getMaxThreadsConstraintRuntimes();
					if (maxThreadsCRuntimes != null) {
						for (MaxThreadsConstraintRuntimeMBean maxThreadsCRuntime : maxThreadsCRuntimes) {
							populateMaxThreadsConstraints(context, _maxThreadsConstraints, maxThreadsCRuntime, appRuntimeMBean);
						}
					}
				}
				if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
					RequestClassRuntimeMBean[] reqClassRuntimes = appRuntimeMBean.getRequestClassRuntimes();
					if (reqClassRuntimes != null) {
						for (RequestClassRuntimeMBean reqClassRuntime : reqClassRuntimes) {
							populateReqClasses(context, _reqClasses, reqClassRuntime, appRuntimeMBean);
						}
					}
				}
			}
		}
		// Only the work manager rows are sorted, by their name property; the other three lists
		// keep discovery order.
		Collections.sort(_wrkMngr, ConsoleBeanComparator.getInstance(1, "name"));
	}

	/**
	 * For the given WorkManager runtimes, populate the tables of the disclosed panels.
	 * Constraint and request class rows are only populated when isComponent is set.
	 * 
	 * @param context
	 * @param wrkMngr
	 * @param minThreadsConstraints
	 * @param maxThreadsConstraints
	 * @param reqClasses
	 * @param workManagerRuntimes
	 * @param appRuntimeMBean
	 * @param isComponent
	 * @throws Exception 
	 */
	protected void populateRuntimes(WLSModelContext context, List<ConsoleValueObject> wrkMngr, List<ConsoleValueObject> minThreadsConstraints,
			List<ConsoleValueObject> maxThreadsConstraints, List<ConsoleValueObject> reqClasses, WorkManagerRuntimeMBean[] workManagerRuntimes,
			ApplicationRuntimeMBean appRuntimeMBean, boolean isComponent) throws Exception
	{

		// Now populate the runtimes
		if (workManagerRuntimes != null) {
			// A null array adds nothing; each entry yields at most one work manager row plus, when
			// isComponent is set, one row per disclosed constraint or request class panel.
			for (int i = 0; i < workManagerRuntimes.length; i++) {
				appRuntimeMBean.getApplicationName();
				appRuntimeMBean.getObjectName().getKeyProperty("Location");

				if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
					populateWorkManagers(context, wrkMngr, workManagerRuntimes[i], appRuntimeMBean);
				}

				// With isComponent false, only work manager rows come from these runtimes, leaving
				// constraint and request class rows to the caller's application-level arrays.
				if (isComponent) {
					// Populate other runtimes only for components
					if (isPanelDisclosed(MIN_THREADS_PANEL)) {
						// A work manager may have no constraint; populateMinThreadsConstraints
						// returns without a row when it receives null.
						MinThreadsConstraintRuntimeMBean minThreadsCRuntime = workManagerRuntimes[i].getMinThreadsConstraintRuntime();
						populateMinThreadsConstraints(context, minThreadsConstraints, minThreadsCRuntime, appRuntimeMBean);
					}
					if (isPanelDisclosed(MAX_THREADS_PANEL)) {
						MaxThreadsConstraintRuntimeMBean maxThreadsCRuntime = workManagerRuntimes[i].getMaxThreadsConstraintRuntime();
						populateMaxThreadsConstraints(context, maxThreadsConstraints, maxThreadsCRuntime, appRuntimeMBean);
					}
					if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
						RequestClassRuntimeMBean reqClassRuntime = workManagerRuntimes[i].getRequestClassRuntime();
						populateReqClasses(context, reqClasses, reqClassRuntime, appRuntimeMBean);
					}
				}
			}
		}
	}

	/**
	 * Populate Work Managers
	 * 
	 * @param context
	 * @param wrkMngr
	 * @param wMRTimeMBean
	 * @param appRuntimeMBean
	 * @throws Exception 
	 */
	private void populateWorkManagers(WLSModelContext context, List<ConsoleValueObject> wrkMngr, WorkManagerRuntimeMBean wMRTimeMBean,
			ApplicationRuntimeMBean appRuntimeMBean) throws Exception
	{
		String serverName = null;
		String applicationName = null;
		// A null runtime produces no row.
		if (wMRTimeMBean == null) {
			return;
		}
		WorkManagerRuntimeTableBean wmTableBean = new WorkManagerRuntimeTableBean();
		if (appRuntimeMBean != null) {
			// The server column is the Location key of the application runtime's ObjectName, for
			// example ms1 for a name carrying Location=ms1.
			serverName = appRuntimeMBean.getObjectName().getKeyProperty("Location");
			applicationName = appRuntimeMBean.getApplicationName();
		}
		wmTableBean.setPendingRequests(wMRTimeMBean.getPendingRequests());
		wmTableBean.setCompletedRequests(wMRTimeMBean.getCompletedRequests());
		// The row handle wraps the work manager runtime itself, so it identifies the work manager
		// row rather than the application.
		wmTableBean.setHandle(new JMXHandle(wMRTimeMBean));
		wmTableBean.setName(wMRTimeMBean.getName());
		wmTableBean.setServerName(serverName);
		wmTableBean.setApplicationName(applicationName);

		// Cross-links are computed from the runtime MBean found by the application's ObjectName
		// before the row is appended.
		getCrossLinks(context, getEmTargetManager(), wmTableBean, JMXMBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()));
		wrkMngr.add(wmTableBean);
	}

	/**
	 * Populate Minimum Threads
	 * 
	 * @param context
	 * @param minThreadsConstraints
	 * @param minThreadsCRuntime
	 * @param appRuntimeMBean
	 * @throws Exception 
	 */
	private void populateMinThreadsConstraints(WLSModelContext context, List<ConsoleValueObject> minThreadsConstraints,
			MinThreadsConstraintRuntimeMBean minThreadsCRuntime, ApplicationRuntimeMBean appRuntimeMBean) throws Exception
	{
		String applicationName = null;
		String serverName = null;
		// A null runtime produces no row.
		if (minThreadsCRuntime == null) {
			return;
		}
		if (appRuntimeMBean != null) {
			applicationName = appRuntimeMBean.getApplicationName();
			serverName = appRuntimeMBean.getObjectName().getKeyProperty("Location");
		}

		MinThreadsConstraintRuntimeTableBean tableBean = new MinThreadsConstraintRuntimeTableBean();
		// fetchProperties runs before the explicit setters, so the handle, name, application and
		// server values set afterwards win over anything it assigned to those fields.
		fetchProperties(tableBean, minThreadsCRuntime);
		tableBean.setHandle(new JMXHandle(minThreadsCRuntime));
		tableBean.setName(minThreadsCRuntime.getName());
		tableBean.setApplicationName(applicationName);
		tableBean.setServerName(serverName);

		// Cross-links come from the application runtime, the same as for work manager rows.
		getCrossLinks(context, getEmTargetManager(), tableBean, JMXMBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()));
		minThreadsConstraints.add(tableBean);
	}

	/**
	 * Populate Maximum Threads
	 * 
	 * @param context
	 * @param maxThreadsConstraints
	 * @param maxThreadsCRuntime
	 * @param appRuntimeMBean
	 * @throws Exception 
	 */
	private void populateMaxThreadsConstraints(WLSModelContext context, List<ConsoleValueObject> maxThreadsConstraints,
			MaxThreadsConstraintRuntimeMBean maxThreadsCRuntime, ApplicationRuntimeMBean appRuntimeMBean) throws Exception
	{
		String applicationName = null;
		String serverName = null;
		// A null runtime produces no row.
		if (maxThreadsCRuntime == null) {
			return;
		}
		if (appRuntimeMBean != null) {
			applicationName = appRuntimeMBean.getApplicationName();
			serverName = appRuntimeMBean.getObjectName().getKeyProperty("Location");
		}

		MaxThreadsConstraintRuntimeTableBean tableBean = new MaxThreadsConstraintRuntimeTableBean();
		// As with minimum threads rows, the explicit setters after fetchProperties take
		// precedence.
		fetchProperties(tableBean, maxThreadsCRuntime);
		tableBean.setHandle(new JMXHandle(maxThreadsCRuntime));
		tableBean.setName(maxThreadsCRuntime.getName());
		tableBean.setApplicationName(applicationName);
		tableBean.setServerName(serverName);
		getCrossLinks(context, getEmTargetManager(), tableBean, JMXMBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()));

		maxThreadsConstraints.add(tableBean);
	}

	/**
	 * Populate Request Classes
	 * 
	 * @param context
	 * @param reqClasses
	 * @param reqClassRuntime
	 * @param appRuntimeMBean
	 * @throws Exception 
	 */
	private void populateReqClasses(WLSModelContext context, List<ConsoleValueObject> reqClasses, RequestClassRuntimeMBean reqClassRuntime,
			ApplicationRuntimeMBean appRuntimeMBean) throws Exception
	{
		String applicationName = null;
		String serverName = null;
		// A null runtime produces no row.
		if (reqClassRuntime == null) {
			return;
		}
		if (appRuntimeMBean != null) {
			applicationName = appRuntimeMBean.getApplicationName();
			serverName = appRuntimeMBean.getObjectName().getKeyProperty("Location");
		}
		RequestClassRuntimeTableBean tableBean = new RequestClassRuntimeTableBean();
		// As with the constraint rows, the explicit setters after fetchProperties take precedence.
		fetchProperties(tableBean, reqClassRuntime);
		tableBean.setHandle(new JMXHandle(reqClassRuntime));
		tableBean.setName(reqClassRuntime.getName());
		tableBean.setApplicationName(applicationName);
		tableBean.setServerName(serverName);

		getCrossLinks(context, getEmTargetManager(), tableBean, JMXMBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()));

		reqClasses.add(tableBean);
	}

	/**
	 * Like isDisclosedField, register the disclosed subregions
	 * 
	 * @param disclosedPanels List<String> - List of names of sub-regions which should be shown.
	 */
	public void setDisclosedPanel(List<String> disclosedPanels)
	{
		// The caller's list is stored by reference, so later changes to it change what
		// isPanelDisclosed reports. A null list makes every later isPanelDisclosed call throw
		// NullPointerException.
		_disclosedPanels = disclosedPanels;
	}

	public boolean isPanelDisclosed(String pName)
	{
		// Uses List.contains, so a match needs an equal string such as WORK_MANAGER_PANEL; with
		// the default empty list every panel is hidden.
		return _disclosedPanels.contains(pName) ? true : false;
	}

	/**
	 * Builds one set of rows in local lists and publishes them under four keys in results, for
	 * aggregateStats to merge into the shared lists.
	 */
	@Override
	protected void populateRuntimes(WLSModelContext context, Map<String, Object> results, WLSMBeanWrapper[] applicationRuntimes, Handle handle)
			throws Exception
	{
		/* Initialize the list to store Deployment rows */
		List<ConsoleValueObject> workManagers = new ArrayList<ConsoleValueObject>();
		List<ConsoleValueObject> requestClasses = new ArrayList<ConsoleValueObject>();
		List<ConsoleValueObject> minThreadsConstraints = new ArrayList<ConsoleValueObject>();
		List<ConsoleValueObject> maxThreadsConstraints = new ArrayList<ConsoleValueObject>();

		String serverName = null;

		for (WLSMBeanWrapper appRuntimeWrapper : applicationRuntimes) {
			serverName = appRuntimeWrapper.getObjectName().getKeyProperty("Location");
			/* Get the visible applications */
			if (JMXDeploymentUtils.isVisible(context, appRuntimeWrapper)) {
				ApplicationRuntimeMBean appRuntime = (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context, appRuntimeWrapper.getObjectName());
				DeploymentUtils.getApplicationName(appRuntime);

				WorkManagerRuntimeMBean[] workManagerRuntimes = appRuntime.getWorkManagerRuntimes();
				// Application work managers are passed with isComponent false, so they add only
				// work manager rows; constraint and request class rows come from the
				// application-level arrays below.
				if (workManagerRuntimes != null && workManagerRuntimes.length > 0) {
					populateRuntimes(context, workManagers, minThreadsConstraints, maxThreadsConstraints, requestClasses, workManagerRuntimes, appRuntime,
							false);
				}

				if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
					RequestClassRuntimeMBean[] requestClassRuntimes = appRuntime.getRequestClassRuntimes();
					if (requestClassRuntimes != null) {
						for (int i = 0; i < requestClassRuntimes.length; i++) {
							populateReqClasses(context, requestClasses, requestClassRuntimes[i], appRuntime);
						}
					}
				}

				if (isPanelDisclosed(MIN_THREADS_PANEL)) {
					MinThreadsConstraintRuntimeMBean[] minThreadsCRuntimes = appRuntime.getMinThreadsConstraintRuntimes();
					if (minThreadsCRuntimes != null) {
						for (int i = 0; i < minThreadsCRuntimes.length; i++) {
							populateMinThreadsConstraints(context, minThreadsConstraints, minThreadsCRuntimes[i], appRuntime);
						}
					}
				}
				if (isPanelDisclosed(MAX_THREADS_PANEL)) {
					MaxThreadsConstraintRuntimeMBean[] maxThreadsConstraintRuntimes = appRuntime.getMaxThreadsConstraintRuntimes();
					if (maxThreadsConstraintRuntimes != null) {
						for (int i = 0; i < maxThreadsConstraintRuntimes.length; i++) {
							populateMaxThreadsConstraints(context, maxThreadsConstraints, maxThreadsConstraintRuntimes[i], appRuntime);
						}
					}
				}

				// Only web app components are scanned here, and with isComponent true their work
				// managers also add constraint and request class rows; other component types
				// contribute nothing on this path.
				ComponentRuntimeMBean[] componentRuntimeMBeans = appRuntime.getComponentRuntimes();
				/* Extracting workMangers from all the component runtimes */
				for (ComponentRuntimeMBean componentRuntimeMBean : componentRuntimeMBeans) {
					if (componentRuntimeMBean instanceof WebAppComponentRuntimeMBean) {
						WebAppComponentRuntimeMBean webAppComponentRuntimeMBean = (WebAppComponentRuntimeMBean) componentRuntimeMBean;
						workManagerRuntimes = webAppComponentRuntimeMBean.getWorkManagerRuntimes();
						if (workManagerRuntimes != null) {
							populateRuntimes(context, workManagers, minThreadsConstraints, maxThreadsConstraints, requestClasses, workManagerRuntimes,
									appRuntime, true);
						}
					}
				}
			}
		}

		// These keys must match the ones aggregateStats reads; a value under any other key is
		// never merged.
		results.put("workManagers", workManagers);
		results.put("requestClasses", requestClasses);
		results.put("minThreadsConstraints", minThreadsConstraints);
		results.put("maxThreadsConstraints", maxThreadsConstraints);
	}

	@Override
	protected void aggregateStats(WLSModelContext context, Map<String, Object> results, Handle handle) throws Exception
	{
		// Null results adds nothing. The shared lists must already exist, as getWorkloadData
		// creates them, since addAll on a null field throws NullPointerException.
		if (results != null) {
			// The stored value is cast to List, so anything else under this key throws
			// ClassCastException; a missing key is skipped.
			Collection<ConsoleValueObject> serverWorkManagerResults = (List<ConsoleValueObject>) results.get("workManagers");
			if (serverWorkManagerResults != null) {
				// Merged rows are appended in arrival order and are not sorted here.
				_wrkMngr.addAll(serverWorkManagerResults);
			}
			Collection<ConsoleValueObject> serverMinThreadsResults = (List<ConsoleValueObject>) results.get("minThreadsConstraints");
			if (serverMinThreadsResults != null) {
				_minThreadsConstraints.addAll(serverMinThreadsResults);
			}
			Collection<ConsoleValueObject> serverMaxThreadsResults = (List<ConsoleValueObject>) results.get("maxThreadsConstraints");
			if (serverMaxThreadsResults != null) {
				_maxThreadsConstraints.addAll(serverMaxThreadsResults);
			}
			Collection<ConsoleValueObject> serverRequestClassResults = (List<ConsoleValueObject>) results.get("requestClasses");
			if (serverRequestClassResults != null) {
				_reqClasses.addAll(serverRequestClassResults);
			}
		}
	}

	@Override
	protected void populateAppRuntimes(WLSModelContext context, WLSMBeanWrapper[] appRuntimeMBeans, Handle handle) throws Exception
	{
		// Mirrors getAppWorkloadRuntimes but takes wrappers and writes straight into the shared
		// lists; patterns stay "*" except for EJB monitoring with a ModuleHandle.
		String moduleUriPattern = "*"; //$NON-NLS-1$
		String beanNamePattern = "*"; //$NON-NLS-1$
		String contextRootPattern = "*"; //$NON-NLS-1$
		if (isEjbMonitor() && (handle instanceof ModuleHandle)) {
			ModuleHandle moduleHandle = (ModuleHandle) handle;
			moduleUriPattern = moduleHandle.getModuleUri();
			beanNamePattern = moduleHandle.getBeanName();
			contextRootPattern = moduleHandle.getContextRoot();
		}

		for (WLSMBeanWrapper appRuntimeWrapperMBean : appRuntimeMBeans) {
			// Each wrapper is resolved to its ApplicationRuntimeMBean before the visibility check,
			// so an exception thrown by this lookup is not caught and propagates, even for a
			// deployment that would be hidden.
			ApplicationRuntimeMBean appRuntimeMBean = (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context, appRuntimeWrapperMBean.getObjectName());
			// only populate the runtimes in which deployment is visible.
			try {
				// Hidden deployments are skipped; an exception from the check is logged at FINE
				// and the runtime is still processed.
				if (!JMXDeploymentUtils.isVisible(getWLSModelContext(), appRuntimeWrapperMBean)) {
					continue;
				}
			} catch (Exception e) {
				if (LOG.isFineEnabled()) {
					LOG.fine("Exception occurs while checking the visibility of the application", e); //$NON-NLS-1$
				}
			}

			String serverName = "";        //$NON-NLS-1$
			String applicationName = "";   //$NON-NLS-1$;
			if (super.isVisibleColumn("ServerName")) {
				serverName = DeploymentUtils.getServerName(appRuntimeMBean);
			}
			if (super.isVisibleColumn("ApplicationName")) {
				applicationName = DeploymentUtils.getApplicationName(appRuntimeMBean);
			}

			// Same per-component selection as getAppWorkloadRuntimes: EJB components by module ID
			// pattern, web components by context root.
			if (isEjbMonitor() || isWebAppMonitor()) {
				ComponentRuntimeMBean[] componentRuntimeMBeans = appRuntimeMBean.getComponentRuntimes();
				for (int c = 0; c < componentRuntimeMBeans.length; c++) {
					ComponentRuntimeMBean componentMBean = componentRuntimeMBeans[c];

					if (componentMBean instanceof EJBComponentRuntimeMBean) {
						EJBComponentRuntimeMBean ejbComponentRuntimeMBean = (EJBComponentRuntimeMBean) componentMBean;

						if (MBeanUtils.isWildcardEqual(ejbComponentRuntimeMBean.getModuleId(), moduleUriPattern)) {
							WorkManagerRuntimeMBean[] workManagerRuntimes = componentMBean.getWorkManagerRuntimes();

							populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes,
									appRuntimeMBean, true);

						}

					} else if (componentMBean instanceof WebAppComponentRuntimeMBean) {
						WebAppComponentRuntimeMBean webAppComponentRuntimeMBean = (WebAppComponentRuntimeMBean) componentMBean;

						if (DeploymentUtils.isEqualContextRoot(webAppComponentRuntimeMBean.getContextRoot(), contextRootPattern)) {
							WorkManagerRuntimeMBean[] workManagerRuntimes = webAppComponentRuntimeMBean.getWorkManagerRuntimes();

							populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes,
									appRuntimeMBean, true);
						}
					}
				}
			}

			// Application-level runtimes for EAR and connector monitoring, wildcard modules
			// and domain, cluster or server scopes.
			else if (isEarMonitor() || isConnectorMonitor() || moduleUriPattern == null || moduleUriPattern.length() == 0 || moduleUriPattern.contains("*") //$NON-NLS-1$
					|| isDomainScope() || isClusterScope() || isServerAppMntr()) {
				// Reached when isEjbMonitor() was false, so the "*" module pattern satisfies the
				// condition as long as the menu context does not change between reads.
				WorkManagerRuntimeMBean[] workManagerRuntimes = appRuntimeMBean.getWorkManagerRuntimes();
				// Constraint rows from work managers are added only while the work manager panel
				// is disclosed, because this call is guarded by its flag.
				if (isPanelDisclosed(WORK_MANAGER_PANEL)) {
					populateRuntimes(context, _wrkMngr, _minThreadsConstraints, _maxThreadsConstraints, _reqClasses, workManagerRuntimes, appRuntimeMBean,
							true);
				}
				if (isPanelDisclosed(MIN_THREADS_PANEL)) {
					MinThreadsConstraintRuntimeMBean[] minThreadsCRuntimes = appRuntimeMBean.getMinThreadsConstraintRuntimes();
					if (minThreadsCRuntimes != null) {
						for (MinThreadsConstraintRuntimeMBean minThreadsCRuntime : minThreadsCRuntimes) {
							populateMinThreadsConstraints(context, _minThreadsConstraints, minThreadsCRuntime, appRuntimeMBean);
						}
					}
				}
				if (isPanelDisclosed(MAX_THREADS_PANEL)) {
					MaxThreadsConstraintRuntimeMBean[] maxThreadsCRuntimes = appRuntimeMBean.getMaxThreadsConstraintRuntimes();
					if (maxThreadsCRuntimes != null) {
						for (MaxThreadsConstraintRuntimeMBean maxThreadsCRuntime : maxThreadsCRuntimes) {
							populateMaxThreadsConstraints(context, _maxThreadsConstraints, maxThreadsCRuntime, appRuntimeMBean);
						}
					}
				}
				if (isPanelDisclosed(REQ_CLASSES_PANEL)) {
					RequestClassRuntimeMBean[] reqClassRuntimes = appRuntimeMBean.getRequestClassRuntimes();
					if (reqClassRuntimes != null) {
						for (RequestClassRuntimeMBean reqClassRuntime : reqClassRuntimes) {
							populateReqClasses(context, _reqClasses, reqClassRuntime, appRuntimeMBean);
						}
					}
				}
			}
		}
		// Sorting covers every work manager row appended so far, including rows added by earlier
		// calls during the same fetch.
		Collections.sort(_wrkMngr, ConsoleBeanComparator.getInstance(1, "name"));
	}

}
