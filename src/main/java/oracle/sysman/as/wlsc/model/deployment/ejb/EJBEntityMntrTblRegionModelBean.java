/*
 * Builds the monitoring table rows for entity EJBs from WebLogic runtime MBeans and sums them
 * across servers. initializeData marks the EJB type as Entity. When the domain runtime connection
 * supports bulk fetching, _prefetch requests in batches the attributes that populateTableBean
 * later reads through WLSMBeanWrapper, walking from each EJBRuntime to its PoolRuntime,
 * CacheRuntime, QueryCacheRuntime, LockingRuntime, TransactionRuntime and TimerRuntime children.
 * populateTableBean builds one MonitorEJBEntityTableBean per entity runtime and fills only the
 * visible columns. aggregateStats then folds the per-server beans into the map returned by
 * getAggregated, matching them by the same key.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.Iterator;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBEntityTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBEntityMntrTblRegionModelBean extends BaseEJBMonitorModelBean
{
  //
  // static attributes and constants
  //
  private static final Logger               LOG = Logger.getLogger(EJBEntityMntrTblRegionModelBean.class,
                                                                   "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String        VIEW_KEY_TABLE_MODEL = "view_key_EJBEntityMntrTblRegionModelBean_table_model";
  /**
   * The value is pageFlowScope. followed by this class's package and simple name, with the dots in
   * the qualified name replaced by underscores.
   */
  public static final String        BEAN_NAME               = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBEntityMntrTblRegionModelBean";


  //
  // constructors
  //
  public EJBEntityMntrTblRegionModelBean ( )
  {
    super();
  }


  @Override
  public void initializeData ( )
  {
    // Any exception from the parent initialization or from setting the type is logged at SEVERE
    // and swallowed, so callers never see it. When that happens the bean may be left without its
    // EJB type.
    try
    {
      super.initializeData();
      // Runs only after the parent initialization has finished without throwing; this is what
      // marks every row built by this bean as an entity EJB.
      setEjbType("Entity");
    }
    catch (Exception e)
    {
      if(LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }
  }

  //
  // protected methods
  //
  protected void _prefetch (WLSModelContext context, String serverName)
                throws Exception
  {
    // get direct access to the MBeanServerConnection
    MBeanServerConnection conn;
    conn = context.getDomainRuntimeMBeanServerConnection();

    // Batch prefetching is done only on a BulkMBeanServerConnection; with any other connection
    // this method returns without fetching anything.
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      // Profiling on the shared connection follows the inherited _bulkConnProfiling flag, so every
      // prefetch below runs with that setting.
      bulkConn.setDoProfiling(_bulkConnProfiling);

      //prefetch ApplicationRuntime
      String [] attrName = new String[3];
      // ComponentRuntimes holds object names. Fetching it along with the application name and
      // version lets later navigation go from each application to its components without extra
      // round trips.
      attrName[0] = "ComponentRuntimes"; // ObjectNames
      attrName[1] = "ApplicationName";
      attrName[2] = "ApplicationVersion";
      // The trailing asterisk makes the Location value a pattern, so one prefetch covers every
      // ApplicationRuntime whose Location starts with the given server name.
      String appObjName = "com.bea:Type=ApplicationRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(appObjName) , attrName);

      //prefetch EJBComponentRuntime      
      String[] ejbCompAttrName = new String[2];
      ejbCompAttrName[0] = "ModuleId";
      // EJBRuntimes is the link from a component to its EJB runtimes, and ModuleId is fetched in
      // the same batch so the module can be identified without a separate call.
      ejbCompAttrName[1] = "EJBRuntimes";

      String ejbCmpObjName = "com.bea:Type=EJBComponentRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbCmpObjName), ejbCompAttrName);

      //prefetch EJBRuntime
      String[] ejbAttrs = new String[7];
      // Besides the EJB name, these six attributes are the child runtime references that
      // populateTableBean follows with getAttributeMBean. Prefetching them lets those lookups
      // resolve from the batch.
      ejbAttrs[0] = "EJBName";
      ejbAttrs[1] = "PoolRuntime";
      ejbAttrs[2] = "CacheRuntime";
      ejbAttrs[3] = "QueryCacheRuntime";
      ejbAttrs[4] = "LockingRuntime";
      ejbAttrs[5] = "TransactionRuntime";
      ejbAttrs[6] = "TimerRuntime";
      String ejbObjName = "com.bea:Type=EJBRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbObjName), ejbAttrs);


      //pre-fetch EJBPoolRuntime attributes we are interested in
      String[] poolAttrs = new String[7];
      poolAttrs[0] = "AccessTotalCount"; 
      poolAttrs[1] = "MissTotalCount";
      poolAttrs[2] = "DestroyedTotalCount";
      poolAttrs[3] = "PooledBeansCurrentCount";
      poolAttrs[4] = "BeansInUseCurrentCount";
      poolAttrs[5] = "WaiterCurrentCount";
      poolAttrs[6] = "TimeoutTotalCount";
      // The full list is narrowed by getVisibleAttributesArray before the request, so the prefetch
      // is driven by the current column selection. The same narrowing is applied to each child
      // runtime list below.
      poolAttrs = getVisibleAttributesArray(poolAttrs);
      String ejbPoolObjName = "com.bea:Type=EJBPoolRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbPoolObjName), poolAttrs);


      //pre-fetch EJBCacheRuntime attributes we are interested in

      String[] cacheAttrs = new String[6];
      cacheAttrs[0] = "CachedBeansCurrentCount";
      cacheAttrs[1] = "CacheAccessCount";
      cacheAttrs[2] = "CacheAccessCount";
      cacheAttrs[3] = "CacheMissCount";
      cacheAttrs[4] = "ActivationCount";
      cacheAttrs[5] = "PassivationCount";
      cacheAttrs = getVisibleAttributesArray(cacheAttrs);
      // This pattern names only the type, with no Location part, so it is not limited to
      // serverName the way the other prefetches are.
      bulkConn.prefetch(new ObjectName("com.bea:Type=EJBCacheRuntime,*"), cacheAttrs);


      //pre-fetch QueryCacheRuntime attributes we are interested in

      String[] queryCacheAttrs = new String[8];
      queryCacheAttrs[0] = "TotalCachedQueriesCount";
      queryCacheAttrs[1] = "CacheAccessCount";
      queryCacheAttrs[2] = "CacheHitCount";
      queryCacheAttrs[3] = "TotalCacheMissCount";
      queryCacheAttrs[4] = "CacheMissByTimeoutCount";
      queryCacheAttrs[5] = "CacheMissByBeanEvictionCount";
      queryCacheAttrs[6] = "CacheMissByRelatedQueryMissCount";
      queryCacheAttrs[7] = "CacheMissByDependentQueryMissCount";
      // These are the MBean attribute names. The table uses the same names with a Query prefix so
      // they stay apart from the EJB cache columns, which share names such as CacheAccessCount.
      queryCacheAttrs = getVisibleAttributesArray(queryCacheAttrs);
      String QuryObjName = "com.bea:Type=QueryCacheRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(QuryObjName), queryCacheAttrs);


      //pre-fetch EJBLockingRuntime attributes we are interested in

      String[] lockingAttrs = new String[4];
      lockingAttrs[0] = "LockEntriesCurrentCount";
      lockingAttrs[1] = "LockManagerAccessCount";
      // WaiterCurrentCount and TimeoutTotalCount are also pool attributes. Fetching them here
      // supports the locking fallback in populateTableBean when no pool runtime was read.
      lockingAttrs[2] = "WaiterCurrentCount";
      lockingAttrs[3] = "TimeoutTotalCount";
      lockingAttrs = getVisibleAttributesArray(lockingAttrs);
      String ejbLckObjName = "com.bea:Type=EJBLockingRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbLckObjName), lockingAttrs);


      //pre-fetch EJBTransactionRuntime attributes we are interested in

      String[] trxAttrs = new String[3];
      trxAttrs[0] = "TransactionsCommittedTotalCount";
      trxAttrs[1] = "TransactionsRolledBackTotalCount";
      trxAttrs[2] = "TransactionsTimedOutTotalCount";
      trxAttrs = getVisibleAttributesArray(trxAttrs);
      String ejbTrxObjName = "com.bea:Type=EJBTransactionRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbTrxObjName), trxAttrs);


      //pre-fetch EJBTimerRuntime attributes we are interested in

      String[] timerAttrs = new String[4];
      timerAttrs[0] = "TimeoutCount";
      timerAttrs[1] = "CancelledTimerCount";
      timerAttrs[2] = "ActiveTimerCount";
      timerAttrs[3] = "DisabledTimerCount";
      timerAttrs = getVisibleAttributesArray(timerAttrs);
      String ejbTmrObjName = "com.bea:Type=EJBTimerRuntime,Location="+serverName+"*";
      bulkConn.prefetch(new ObjectName(ejbTmrObjName), timerAttrs);

    } // end of if(conn instanceof
    
  }

  @Override
  protected MonitorEJBTableBean populateTableBean (WLSModelContext context, Handle handle, WLSMBeanWrapper appRuntime, WLSMBeanWrapper entityRuntime, String moduleId)
    throws Exception
  {
    MonitorEJBEntityTableBean tableBean = new MonitorEJBEntityTableBean();
    // Common fields are filled by the parent first; everything below adds only the entity-specific
    // statistics to the same bean.
    populateBasicTableBean (context, handle, appRuntime, entityRuntime, tableBean, moduleId);

    // Unlike the other wrappers this one starts as null, because the locking block tests it later.
    // It stays null when no pool column is visible or the EJB has no PoolRuntime.
    WLSMBeanWrapper ejbPoolRuntimeMBean = null;
    // Each group repeats one pattern: skip the child MBean lookup unless areVisibleColumns accepts
    // the group, skip the group if the child is null, then copy each visible column. Columns that
    // are not copied keep whatever value the new table bean starts with.
    if(areVisibleColumns(new String[]{"AccessTotalCount", "MissTotalCount", "DestroyedTotalCount", "PooledBeansCurrentCount", "BeansInUseCurrentCount", "WaiterCurrentCount", "TimeoutTotalCount"}))
    {
      ejbPoolRuntimeMBean = entityRuntime.getAttributeMBean("PoolRuntime");
      if(ejbPoolRuntimeMBean!=null)
      {
        if(isVisibleColumn("AccessTotalCount"))
          tableBean.setAccessTotalCount(ejbPoolRuntimeMBean.getAttributeLong("AccessTotalCount"));
        if(isVisibleColumn("MissTotalCount"))
          tableBean.setMissTotalCount(ejbPoolRuntimeMBean.getAttributeLong("MissTotalCount"));
        if(isVisibleColumn("DestroyedTotalCount"))
          tableBean.setDestroyedTotalCount(ejbPoolRuntimeMBean.getAttributeLong("DestroyedTotalCount"));
        if(isVisibleColumn("PooledBeansCurrentCount"))
          tableBean.setPooledBeansCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("PooledBeansCurrentCount"));
        if(isVisibleColumn("BeansInUseCurrentCount"))
          tableBean.setBeansInUseCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("BeansInUseCurrentCount"));
        if(isVisibleColumn("WaiterCurrentCount"))
          tableBean.setWaiterCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("WaiterCurrentCount"));
        if(isVisibleColumn("TimeoutTotalCount"))
          tableBean.setTimeoutTotalCount(ejbPoolRuntimeMBean.getAttributeLong("TimeoutTotalCount"));
      }
    }

    WLSMBeanWrapper ejbCacheRuntimeMBean;
    // CacheHitCount is in this group even though it is not an MBean attribute; it is derived from
    // two other attributes below.
    if(areVisibleColumns(new String[]{"CachedBeansCurrentCount", "CacheAccessCount", "CacheMissCount", "ActivationCount", "PassivationCount", "CacheHitCount"}))
    {
      ejbCacheRuntimeMBean = entityRuntime.getAttributeMBean("CacheRuntime");
      if(ejbCacheRuntimeMBean!=null)
      {
        if(isVisibleColumn("CachedBeansCurrentCount"))
          tableBean.setCachedBeansCurrentCount(ejbCacheRuntimeMBean.getAttributeInt("CachedBeansCurrentCount"));
        if(isVisibleColumn("CacheAccessCount"))
          tableBean.setCacheAccessCount(ejbCacheRuntimeMBean.getAttributeLong("CacheAccessCount"));
        if(isVisibleColumn("CacheMissCount"))
          tableBean.setCacheMissCount(ejbCacheRuntimeMBean.getAttributeLong("CacheMissCount"));
        if(isVisibleColumn("ActivationCount"))
          tableBean.setActivationCount(ejbCacheRuntimeMBean.getAttributeLong("ActivationCount"));
        if(isVisibleColumn("PassivationCount"))
          tableBean.setPassivationCount(ejbCacheRuntimeMBean.getAttributeLong("PassivationCount"));
        // The hit count is worked out as accesses minus misses. For example, 120 cache accesses
        // and 20 misses give 100 hits.
        if(isVisibleColumn("CacheHitCount"))
          tableBean.setCacheHitCount(ejbCacheRuntimeMBean.getAttributeInt("CacheAccessCount") - ejbCacheRuntimeMBean.getAttributeInt("CacheMissCount"));
      }
    }

    WLSMBeanWrapper queryCacheRuntimeMBean;
    // These names are the table columns, each the MBean attribute name with Query in front; the
    // setters below map each column back to its unprefixed attribute.
    if(areVisibleColumns(new String[]{"QueryTotalCachedQueriesCount","QueryCacheAccessCount","QueryCacheHitCount", "QueryTotalCacheMissCount", "QueryCacheMissByTimeoutCount", "QueryCacheMissByBeanEvictionCount", "QueryCacheMissByRelatedQueryMissCount", "QueryCacheMissByDependentQueryMissCount"}))
    {
      queryCacheRuntimeMBean = entityRuntime.getAttributeMBean("QueryCacheRuntime");
      if(queryCacheRuntimeMBean!=null)
      {
        if(isVisibleColumn("QueryTotalCachedQueriesCount"))
          tableBean.setQueryTotalCachedQueriesCount(queryCacheRuntimeMBean.getAttributeInt("TotalCachedQueriesCount"));
        if(isVisibleColumn("QueryCacheAccessCount"))
          tableBean.setQueryCacheAccessCount(queryCacheRuntimeMBean.getAttributeLong("CacheAccessCount"));
        if(isVisibleColumn("QueryCacheHitCount"))
          tableBean.setQueryCacheHitCount(queryCacheRuntimeMBean.getAttributeLong("CacheHitCount"));
        if(isVisibleColumn("QueryTotalCacheMissCount"))
          tableBean.setQueryTotalCacheMissCount(queryCacheRuntimeMBean.getAttributeLong("TotalCacheMissCount"));
        if(isVisibleColumn("QueryCacheMissByTimeoutCount"))
          tableBean.setQueryCacheMissByTimeoutCount(queryCacheRuntimeMBean.getAttributeLong("CacheMissByTimeoutCount"));
        if(isVisibleColumn("QueryCacheMissByBeanEvictionCount"))
          tableBean.setQueryCacheMissByBeanEvictionCount(queryCacheRuntimeMBean.getAttributeLong("CacheMissByBeanEvictionCount"));
        if(isVisibleColumn("QueryCacheMissByRelatedQueryMissCount"))
          tableBean.setQueryCacheMissByRelatedQueryMissCount(queryCacheRuntimeMBean.getAttributeLong("CacheMissByRelatedQueryMissCount"));
        if(isVisibleColumn("QueryCacheMissByDependentQueryMissCount"))
          tableBean.setQueryCacheMissByDependentQueryMissCount(queryCacheRuntimeMBean.getAttributeLong("CacheMissByDependentQueryMissCount"));
      }
    }

    WLSMBeanWrapper ejbLockingRuntimeMBean;
    if(areVisibleColumns(new String[]{"LockEntriesCurrentCount","LockManagerAccessCount","WaiterCurrentCount","TimeoutTotalCount"}))
    {
      ejbLockingRuntimeMBean = entityRuntime.getAttributeMBean("LockingRuntime");
      if(ejbLockingRuntimeMBean!=null)
      {
        if(isVisibleColumn("LockEntriesCurrentCount"))
          tableBean.setLockEntriesCurrentCount(ejbLockingRuntimeMBean.getAttributeInt("LockEntriesCurrentCount"));
        if(isVisibleColumn("LockManagerAccessCount"))
          tableBean.setLockManagerAccessCount(ejbLockingRuntimeMBean.getAttributeLong("LockManagerAccessCount"));
        // The locking runtime's waiter and timeout figures are used only when no pool runtime was
        // read above, so pool values take precedence whenever both exist.
        if(ejbPoolRuntimeMBean == null && isVisibleColumn("WaiterCurrentCount"))
          tableBean.setWaiterCurrentCount(ejbLockingRuntimeMBean.getAttributeInt("WaiterCurrentCount"));
        if(ejbPoolRuntimeMBean == null && isVisibleColumn("TimeoutTotalCount"))
          tableBean.setTimeoutTotalCount(ejbLockingRuntimeMBean.getAttributeLong("TimeoutTotalCount"));
      }
    }

    WLSMBeanWrapper ejbTransactionRuntimeMBean;
    if(areVisibleColumns(new String[]{"TransactionsCommittedTotalCount", "TransactionsRolledBackTotalCount", "TransactionsTimedOutTotalCount"}))
    {
      ejbTransactionRuntimeMBean = entityRuntime.getAttributeMBean("TransactionRuntime");
      if(ejbTransactionRuntimeMBean!=null)
      {
        if(isVisibleColumn("TransactionsCommittedTotalCount"))
          tableBean.setTransactionsCommittedTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsCommittedTotalCount"));
        if(isVisibleColumn("TransactionsRolledBackTotalCount"))
          tableBean.setTransactionsRolledBackTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsRolledBackTotalCount"));
        if(isVisibleColumn("TransactionsTimedOutTotalCount"))
          tableBean.setTransactionsTimedOutTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsTimedOutTotalCount"));
      }
    }

    WLSMBeanWrapper ejbTimerRuntimeMBean;
    if(areVisibleColumns(new String[]{"TimeoutCount","CancelledTimerCount","ActiveTimerCount","DisabledTimerCount"}))
    {
      ejbTimerRuntimeMBean = entityRuntime.getAttributeMBean("TimerRuntime");
      if(ejbTimerRuntimeMBean!=null)
      {
        if(isVisibleColumn("TimeoutCount"))
          tableBean.setTimeoutCount(ejbTimerRuntimeMBean.getAttributeLong("TimeoutCount"));
        if(isVisibleColumn("CancelledTimerCount"))
          tableBean.setCancelledTimerCount(ejbTimerRuntimeMBean.getAttributeLong("CancelledTimerCount"));
        if(isVisibleColumn("ActiveTimerCount"))
          tableBean.setActiveTimerCount(ejbTimerRuntimeMBean.getAttributeInt("ActiveTimerCount"));
        if(isVisibleColumn("DisabledTimerCount"))
          tableBean.setDisabledTimerCount(ejbTimerRuntimeMBean.getAttributeInt("DisabledTimerCount"));
      }
    }

    // The returned bean holds the basic fields plus every visible statistic whose runtime MBean
    // was found.
    return tableBean;
  }

  /**
   * Merges one server's rows, keyed by the caller's map keys, into the running aggregate, so it is
   * called once per server with that server's map.
   */
  @Override
  protected void aggregateStats (WLSModelContext context, Map<String, Object> serverSpecific, Handle handle)
  throws Exception
  {
    MonitorEJBEntityTableBean ejbServerSpecific;
    MonitorEJBEntityTableBean ejbAggregated;
    Iterator<String> keys = serverSpecific.keySet().iterator();
    while (keys.hasNext()) {
      String key = keys.next();
      ejbServerSpecific = (MonitorEJBEntityTableBean)serverSpecific.get(key);
      ejbAggregated = (MonitorEJBEntityTableBean)getAggregated().get(key);
      // The first bean seen for a key becomes the aggregate object itself, with its server name
      // blanked so it no longer points to one server. Beans for the same key from later servers
      // are added into it.
      if (ejbAggregated == null) {
    	  ejbServerSpecific.setServerName("");
          getAggregated().put(key, ejbServerSpecific);
       } else {
        // Each counter is summed across servers. For example, AccessTotalCount of 10 on one server
        // and 5 on another aggregates to 15. Current counts such as PooledBeansCurrentCount are
        // summed the same way, giving a cluster-wide total.
        ejbAggregated.setAccessTotalCount(ejbAggregated.getAccessTotalCount() + ejbServerSpecific.getAccessTotalCount());
        ejbAggregated.setMissTotalCount(ejbAggregated.getMissTotalCount() + ejbServerSpecific.getMissTotalCount());
        ejbAggregated.setDestroyedTotalCount(ejbAggregated.getDestroyedTotalCount() + ejbServerSpecific.getDestroyedTotalCount());
        ejbAggregated.setPooledBeansCurrentCount(ejbAggregated.getPooledBeansCurrentCount() + ejbServerSpecific.getPooledBeansCurrentCount());
        ejbAggregated.setBeansInUseCurrentCount(ejbAggregated.getBeansInUseCurrentCount() + ejbServerSpecific.getBeansInUseCurrentCount());
        ejbAggregated.setWaiterCurrentCount(ejbAggregated.getWaiterCurrentCount() + ejbServerSpecific.getWaiterCurrentCount());
        ejbAggregated.setTimeoutTotalCount(ejbAggregated.getTimeoutTotalCount() + ejbServerSpecific.getTimeoutTotalCount());
        ejbAggregated.setCachedBeansCurrentCount(ejbAggregated.getCachedBeansCurrentCount() + ejbServerSpecific.getCachedBeansCurrentCount());
        ejbAggregated.setCacheAccessCount(ejbAggregated.getCacheAccessCount() + ejbServerSpecific.getCacheAccessCount());
        // The hit count was stored per server as accesses minus misses, so the summed hits still
        // equal summed accesses minus summed misses for the columns that were filled.
        ejbAggregated.setCacheHitCount(ejbAggregated.getCacheHitCount() + ejbServerSpecific.getCacheHitCount());
        ejbAggregated.setCacheMissCount(ejbAggregated.getCacheMissCount() + ejbServerSpecific.getCacheMissCount());
        ejbAggregated.setActivationCount(ejbAggregated.getActivationCount() + ejbServerSpecific.getActivationCount());
        ejbAggregated.setPassivationCount(ejbAggregated.getPassivationCount() + ejbServerSpecific.getPassivationCount());
        ejbAggregated.setLockEntriesCurrentCount(ejbAggregated.getLockEntriesCurrentCount() + ejbServerSpecific.getLockEntriesCurrentCount());
        ejbAggregated.setLockManagerAccessCount(ejbAggregated.getLockManagerAccessCount() + ejbServerSpecific.getLockManagerAccessCount());
        ejbAggregated.setTransactionsCommittedTotalCount(ejbAggregated.getTransactionsCommittedTotalCount() + ejbServerSpecific.getTransactionsCommittedTotalCount());
        ejbAggregated.setTransactionsRolledBackTotalCount(ejbAggregated.getTransactionsRolledBackTotalCount() + ejbServerSpecific.getTransactionsRolledBackTotalCount());
        ejbAggregated.setTransactionsTimedOutTotalCount(ejbAggregated.getTransactionsTimedOutTotalCount() + ejbServerSpecific.getTransactionsTimedOutTotalCount());
        ejbAggregated.setTimeoutCount(ejbAggregated.getTimeoutCount() + ejbServerSpecific.getTimeoutCount());
        ejbAggregated.setCancelledTimerCount(ejbAggregated.getCancelledTimerCount() + ejbServerSpecific.getCancelledTimerCount());
        ejbAggregated.setActiveTimerCount(ejbAggregated.getActiveTimerCount() + ejbServerSpecific.getActiveTimerCount());
        ejbAggregated.setDisabledTimerCount(ejbAggregated.getDisabledTimerCount() + ejbServerSpecific.getDisabledTimerCount());
        // Puts the updated object back under the same key it was read from, which leaves the map
        // holding the same instance.
        getAggregated().put(key, ejbAggregated);
      }
    }
  }

}
