/*
 * Builds the rows of a monitoring table of stateful EJBs, one row per bean, with cache, locking
 * and transaction counters read from WebLogic runtime MBeans. getCollection builds the table
 * lazily through _initializeEJBStatefulData. That method installs bulk-reading connections on the
 * model context and then hands off to the inherited processMonitoringData. From there, _prefetch
 * batches the attribute reads, populateTableBean turns one stateful runtime into a row, and
 * aggregateStats merges each server's rows into one row per key. The table data, the aggregated
 * map and the EJB type live in the base class and are shared by these steps.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBStatefulTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/*
 *  This class is the model bean for presenting the Stateful Monitor on the EJB Modules Table
 *
 */
public class EJBStatefulMntrTblRegionModelBean extends BaseEJBMonitorModelBean {
	private static final Logger LOG = Logger.getLogger(EJBStatefulMntrTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
	public static final String VIEW_KEY_TABLE_MODEL = "view_key_EJBStatefulMntrTblRegionModelBean_table_model";
	public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBStatefulMntrTblRegionModelBean";
	/**
	 * Passed to the bulk connection in _prefetch and also gates the profile report logged at the
	 * end of _initializeEJBStatefulData.
	 */
	private boolean _bulkConnProfiling = false;
       
	/*
	 * Upon initialization of the bean, this method compiles all the data and makes the table available
	 */
	public void initializeData() {
		// Any failure in the base initialization is logged at SEVERE and swallowed, so the bean
		// still comes up; the table is built later in getCollection.
		try {
			super.initializeData();
		} catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE)) {
				LOG.severe(e.getMessage(), e);
			}
		}
	}

	/**
	 * Does nothing unless the context's runtime connection is a BulkMBeanServerConnection, which
	 * _initializeEJBStatefulData installs. Each prefetch names a JMX ObjectName pattern for one
	 * MBean type whose Location value begins with serverName, plus the attributes to load in one
	 * batch. The attributes are the ones read by the base class and populateTableBean.
	 */
	protected void _prefetch(WLSModelContext context, String serverName) throws Exception{
		MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
		if (conn instanceof BulkMBeanServerConnection){
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
			bulkConn.setDoProfiling(_bulkConnProfiling);
			//Application - app name, app version
			String [] attrs = new String []{"ComponentRuntimes", "ApplicationName", "ApplicationVersion"};
			String appObjName = "com.bea:Type=ApplicationRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(appObjName), attrs);
			
			//EJB component runtime - moduleId, EJBRuntimes
			attrs = new String []{"moduleId", "EJBRuntimes"};
			String ejbCmpObjName = "com.bea:Type=EJBComponentRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(ejbCmpObjName), attrs);
			
			//EJBRuntimeMBean - EJBName
			attrs = new String []{"EJBName"};
			String ejbObjName = "com.bea:Type=EJBRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(ejbObjName), attrs);			
			
			//StatefulEJBRuntimeMBean - EJBName, cache, locking and transaction runtimes
			attrs = new String []{"EJBName", "CacheRuntime", "LockingRuntime", "TransactionRuntime"};
			String stfObjName = "com.bea:Type=StatefulEJBRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(stfObjName), attrs);
			
			//EJBCacheRuntimeMBean
			attrs = new String []{"CachedBeansCurrentCount", "CacheAccessCount", "CacheMissCount", "ActivationCount", "PassivationCount"};
			Map<String, String> cacheColAttrMap = new HashMap<String, String>();
			cacheColAttrMap.put("CacheHitCount", "CacheAccessCount");
			cacheColAttrMap.put("CacheHitCount", "CacheMissCount");
			attrs = getVisibleAttributesArray(attrs);
			String ejbCchObjName = "com.bea:Type=EJBCacheRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(ejbCchObjName), attrs);
			
			//EJBLockingRuntimeMBean
			attrs = new String []{"LockEntriesCurrentCount", "LockManagerAccessCount", "WaiterCurrentCount", "TimeoutTotalCount"};
			attrs = getVisibleAttributesArray(attrs);
			String ejblckObjName = "com.bea:Type=EJBLockingRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(ejblckObjName), attrs);
			
			//EJBTransactionRuntimeMBean
			attrs = new String []{"TransactionsCommittedTotalCount", "TransactionsRolledBackTotalCount", "TransactionsTimedOutTotalCount"};
			attrs = getVisibleAttributesArray(attrs);
			String ejbtrxObjName = "com.bea:Type=EJBTransactionRuntime,Location=" + serverName + "*";
			bulkConn.prefetch(new ObjectName(ejbtrxObjName), attrs);
		}
	}
	
	/**
	 * Returns the cached table data, building it on the first call or after a failed build.
	 */
	@Override
	public List<ConsoleValueObject> getCollection() throws Exception {
		//populate table
		if (getEjbTableData()==null) {
			// On failure the table data is reset to null so the next call tries the build again,
			// and the caller gets an empty list rather than an exception.
			try {
				_initializeEJBStatefulData();
			} catch (Exception e) {
				LOG.warning("Exception occurred while initiating EJB Stateful Monitor table.", e);
				setEjbTableData(null);
				return new ArrayList<ConsoleValueObject>();
			}
		}

		// Sort the list
		if (isVisibleColumn("EjbName")) {
			// Sorting happens on every call, on the shared list itself, but only while the EJB
			// name column is shown; otherwise rows keep the order in which they were added.
			Collections.sort(getEjbTableData(), ConsoleBeanComparator.getInstance(1, "ejbName"));
		}

		return getEjbTableData();
	}
	
	/*
	 * This method initializes and queries the table data
	 */
	public void _initializeEJBStatefulData() throws Exception {
		long start = System.currentTimeMillis();
		if (LOG.isLoggable(Level.FINEST)){
			LOG.finest("_initializeEJBStatefulData start.");
		}
		
		//Initialize context
		WLSModelContext context = getWLSModelContext();

		//Configure bulk edit and runtime connections
		BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
		context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
		
		BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
		context.setDomainEditMBeanServerConnection(bulkEditConn);
				
		//Initialize EM Target Manager if not initiated
		if (_emTargetManager == null){
			_emTargetManager = new EMTargetManager();
		}
		
		if (LOG.isLoggable(Level.FINEST)){
			LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() -start));
		}		
		
		//Populate table
		setEjbTableData(new ArrayList<ConsoleValueObject>());
		setEjbType("Stateful");
		
		processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());
		if (getAggregated()!=null && getAggregated().size()>0) {
			// Only the aggregated rows, one per key, go into the table; a null or empty map leaves
			// the table empty.
			getEjbTableData().addAll(new ArrayList(getAggregated().values()));
		}	
		
		if (LOG.isLoggable(Level.FINEST)) {
			long end = System.currentTimeMillis();
			LOG.finest("Fetching the EJBStateful Monitor table took: " + (end-start));
		}
		if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
			// The cast holds because the runtime connection was replaced with a
			// BulkMBeanServerConnection earlier in this method.
			BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) context.getDomainRuntimeMBeanServerConnection();
			String report = bulkConn.getProfileReport();
			LOG.finest(report);
		}		
	}
	
	/*
	 * This method aggregates the server-specific results to fetch the aggregetd table view
	 */
	protected void aggregateStats(WLSModelContext context, Map<String, Object> serverSpecific, Handle handle) throws Exception {
		Iterator<String> keys = serverSpecific.keySet().iterator();
		MonitorEJBStatefulTableBean ejbServerSpecific;
		MonitorEJBStatefulTableBean ejbAggregated;
		String key;

		while (keys.hasNext()) {
			key = keys.next();
			ejbServerSpecific = (MonitorEJBStatefulTableBean) serverSpecific.get(key);
			ejbAggregated = (MonitorEJBStatefulTableBean) getAggregated().get(key);
			// The first row seen for a key becomes the aggregate itself, with its server name
			// blanked because it now stands for all servers; later servers' rows are added into
			// that same object.
			if (ejbAggregated == null) {
				ejbServerSpecific.setServerName("");
				getAggregated().put(key, ejbServerSpecific);
			} else {
				//EJBCacheRuntimeMBean
				ejbAggregated.setCachedBeansCurrentCount(ejbAggregated.getCachedBeansCurrentCount()+ejbServerSpecific.getCachedBeansCurrentCount());
				ejbAggregated.setCacheAccessCount(ejbAggregated.getCacheAccessCount()+ejbServerSpecific.getCacheAccessCount());
				// Hit counts are summed rather than recomputed. For example, per-server hits of 80
				// (100 accesses minus 20 misses) and 45 (50 minus 5) give 125.
				ejbAggregated.setCacheHitCount(ejbAggregated.getCacheHitCount()+ejbServerSpecific.getCacheHitCount());
				ejbAggregated.setCacheMissCount(ejbAggregated.getCacheMissCount()+ejbServerSpecific.getCacheMissCount());
				ejbAggregated.setActivationCount(ejbAggregated.getActivationCount()+ejbServerSpecific.getActivationCount());
				ejbAggregated.setPassivationCount(ejbAggregated.getPassivationCount()+ejbServerSpecific.getPassivationCount());
				
				//EJBLockingRuntimeMBean
				ejbAggregated.setLockEntriesCurrentCount(ejbAggregated.getLockEntriesCurrentCount()+ejbServerSpecific.getLockEntriesCurrentCount());
				ejbAggregated.setLockManagerAccessCount(ejbAggregated.getLockManagerAccessCount()+ejbServerSpecific.getLockManagerAccessCount());
				ejbAggregated.setWaiterCurrentCount(ejbAggregated.getWaiterCurrentCount()+ejbServerSpecific.getWaiterCurrentCount());
				ejbAggregated.setTimeoutTotalCount(ejbAggregated.getTimeoutTotalCount()+ejbServerSpecific.getTimeoutTotalCount());
				
				//EJBTransactionRuntimeMBean
				ejbAggregated.setTransactionsCommittedTotalCount(ejbAggregated.getTransactionsCommittedTotalCount()+ejbServerSpecific.getTransactionsCommittedTotalCount());
				ejbAggregated.setTransactionsRolledBackTotalCount(ejbAggregated.getTransactionsRolledBackTotalCount()+ejbServerSpecific.getTransactionsRolledBackTotalCount());
				ejbAggregated.setTransactionsTimedOutTotalCount(ejbAggregated.getTransactionsTimedOutTotalCount()+ejbServerSpecific.getTransactionsTimedOutTotalCount());
				
				// The aggregate was changed in place, so this put stores the same object that is
				// already under the key.
				getAggregated().put(key, ejbAggregated);
			}
		}
	}

	/**
	 * Creates one row for a stateful EJB runtime. The basic columns come first, and then each of
	 * the three runtime groups is read only when areVisibleColumns accepts that group's columns.
	 */
	public MonitorEJBTableBean populateTableBean(WLSModelContext context, Handle handle, WLSMBeanWrapper appRuntime, WLSMBeanWrapper statefulRuntime, String moduleId) throws Exception {
		MonitorEJBStatefulTableBean tableBean = new MonitorEJBStatefulTableBean();
		populateBasicTableBean(context, handle, appRuntime, statefulRuntime, tableBean, moduleId);
		
		if (areVisibleColumns(new String[]{"CachedBeansCurrentCount", "CacheAccessCount", "CacheHitCount", "CacheMissCount", "ActivationCount", "PassivationCount"})) {
			// A null CacheRuntime leaves all cache fields at whatever values the new bean starts
			// with.
			WLSMBeanWrapper ejbCacheRuntimeMBean = statefulRuntime.getAttributeMBean("CacheRuntime");
			
			// Inside the group, each column is read only when that column is visible, so hidden
			// columns cost no MBean reads.
			if (ejbCacheRuntimeMBean != null) {
				if (isVisibleColumn("CachedBeansCurrentCount"))
					tableBean.setCachedBeansCurrentCount(ejbCacheRuntimeMBean.getAttributeInt("CachedBeansCurrentCount"));
				if (isVisibleColumn("CacheAccessCount"))
					tableBean.setCacheAccessCount(ejbCacheRuntimeMBean.getAttributeLong("CacheAccessCount"));
				if (isVisibleColumn("CacheMissCount"))
					tableBean.setCacheMissCount(ejbCacheRuntimeMBean.getAttributeLong("CacheMissCount"));
				if (isVisibleColumn("ActivationCount"))
					tableBean.setActivationCount(ejbCacheRuntimeMBean.getAttributeLong("ActivationCount"));
				if (isVisibleColumn("PassivationCount"))
					tableBean.setPassivationCount(ejbCacheRuntimeMBean.getAttributeLong("PassivationCount"));
				// The hit count is derived from two reads and does not depend on whether the
				// access or miss columns are visible. For example, 100 accesses and 20 misses give
				// 80 hits.
				if (isVisibleColumn("CacheHitCount")){
					// hits are the accesses that did not miss
					tableBean.setCacheHitCount(ejbCacheRuntimeMBean.getAttributeLong("CacheAccessCount")-ejbCacheRuntimeMBean.getAttributeLong("CacheMissCount"));
				}
			}
		}
		
		if (areVisibleColumns(new String[]{"LockEntriesCurrentCount", "LockManagerAccessCount", "WaiterCurrentCount", "TimeoutTotalCount"})) {
			// As with the cache group, a missing LockingRuntime leaves the locking fields unset.
			// The current counts are read as int and the totals as long.
			WLSMBeanWrapper ejbLockingRuntimeMBean = statefulRuntime.getAttributeMBean("LockingRuntime");
			
			if (ejbLockingRuntimeMBean != null) {
				if (isVisibleColumn("LockEntriesCurrentCount"))
					tableBean.setLockEntriesCurrentCount(ejbLockingRuntimeMBean.getAttributeInt("LockEntriesCurrentCount"));
				if (isVisibleColumn("LockManagerAccessCount"))
					tableBean.setLockManagerAccessCount(ejbLockingRuntimeMBean.getAttributeLong("LockManagerAccessCount"));
				if (isVisibleColumn("WaiterCurrentCount"))
					tableBean.setWaiterCurrentCount(ejbLockingRuntimeMBean.getAttributeInt("WaiterCurrentCount"));
				if (isVisibleColumn("TimeoutTotalCount"))
					tableBean.setTimeoutTotalCount(ejbLockingRuntimeMBean.getAttributeLong("TimeoutTotalCount"));
			}
		}

		if (areVisibleColumns(new String[]{"TransactionsCommittedTotalCount", "TransactionsRolledBackTotalCount", "TransactionsTimedOutTotalCount"})) {
			// A missing TransactionRuntime leaves the three transaction totals unset.
			WLSMBeanWrapper ejbTransactionRuntimeMBean = statefulRuntime.getAttributeMBean("TransactionRuntime");
			
			if (ejbTransactionRuntimeMBean != null) {
				if (isVisibleColumn("TransactionsCommittedTotalCount"))
					tableBean.setTransactionsCommittedTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsCommittedTotalCount"));
				if (isVisibleColumn("TransactionsRolledBackTotalCount"))
					tableBean.setTransactionsRolledBackTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsRolledBackTotalCount"));
				if (isVisibleColumn("TransactionsTimedOutTotalCount"))
					tableBean.setTransactionsTimedOutTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsTimedOutTotalCount"));
			}
		}
		
		return tableBean;		
	}
	
}
