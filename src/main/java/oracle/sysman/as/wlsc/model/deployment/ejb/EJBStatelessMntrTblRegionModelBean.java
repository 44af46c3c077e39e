/*
 * Builds the stateless EJB monitoring table, one row per stateless EJB, with pool, transaction and
 * timer counters read over JMX from each server's runtime MBeans. getCollection builds the rows on
 * first use through _initializeEJBStatelessData. That method puts bulk connection wrappers into
 * the shared WLSModelContext and hands control to the inherited processMonitoringData. The
 * overridden populateTableBean builds a row from one StatelessEJBRuntime, and aggregateStats
 * merges rows for the same key across servers into getAggregated(). Finally the merged rows are
 * copied into the table list and sorted by EJB name.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBStatelessTableBean;
import oracle.sysman.as.wlsc.model.cvo.deployment.ejb.MonitorEJBTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBStatelessMntrTblRegionModelBean extends
                                                BaseEJBMonitorModelBean
{
  /**
   * Logger whose messages resolve against the deployment message resource bundle named here.
   */
  private static final Logger LOG = Logger.getLogger(EJBStatelessMntrTblRegionModelBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String VIEW_KEY_TABLE_MODEL = "view_key_EJBStatelessMntrTblRegionModelBean_table_model";
  public static final String BEAN_NAME =
    "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBStatelessMntrTblRegionModelBean";

  /**
   * When true, _prefetch turns on profiling in the bulk connection and _initializeEJBStatelessData
   * logs its profile report at FINEST; nothing shown here sets it to true.
   */
  private boolean _bulkConnProfiling = false;

  public EJBStatelessMntrTblRegionModelBean()
  {
    super();
  }

  /**
   * Runs the base class initialization but logs any exception at SEVERE instead of throwing it, so
   * creating the bean never fails; table data is still built lazily later by getCollection.
   */
  public void initializeData()
  {
    try
      {
        super.initializeData();
      }
    catch(Exception e)
      {
        if (LOG.isLoggable(Level.SEVERE))
        {
          LOG.severe(e.getMessage(), e);
        }
      }
  }

  /**
   * Queues batched attribute reads for each runtime MBean type a row needs, but only when the
   * context's domain runtime connection is a BulkMBeanServerConnection; with any other connection
   * the method does nothing. Each pattern is scoped to one server by Location with a trailing
   * wildcard, so serverName "ms1" gives "com.bea:Type=ApplicationRuntime,Location=ms1,*" and
   * matches every application runtime on ms1.
   */
  protected void _prefetch(WLSModelContext context,
                           String serverName) throws Exception
  {
    MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;

      // Set before the prefetch calls below, so that they are covered by the profiling setting.
      bulkConn.setDoProfiling(_bulkConnProfiling);

      //application runtimes
      String[] attrs = new String[]{ "ComponentRuntimes",
                                     "ApplicationName",
                                     "ApplicationVersion",
                                     "Parent" };
      String appRTObjName = "com.bea:Type=ApplicationRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(appRTObjName), attrs);

      //ejb component runtimes
      String[] ejbCompAttrName = new String[]{  "ModuleId",
                                                "EJBRuntimes" };
      String ejbCompRTObjName = "com.bea:Type=EJBComponentRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(ejbCompRTObjName), ejbCompAttrName);

      //ejb runtimes
      String[] ejbAttrs = new String[]{ "EJBName",
                                        "Parent",
                                        "PoolRuntime",
                                        "TimerRuntime",
                                        "TransactionRuntime" };
      String ejbRTObjName = "com.bea:Type=StatelessEJBRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(ejbRTObjName), ejbAttrs);

      //ejb pool runtimes
      String[] poolAttrs = new String[]
                           { "AccessTotalCount",
                             "MissTotalCount",
                             "DestroyedTotalCount",
                             "PooledBeansCurrentCount",
                             "BeansInUseCurrentCount",
                             "WaiterCurrentCount",
                             "TimeoutTotalCount" };
      // The pool, transaction and timer attribute lists go through getVisibleAttributesArray
      // before prefetch, while the application, component, EJB and server lists are always
      // prefetched in full.
      poolAttrs = getVisibleAttributesArray(poolAttrs);
      String ejbPoolRTObjName = "com.bea:Type=EJBPoolRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(ejbPoolRTObjName), poolAttrs);

      //ejb transaction runtimes
      String[] timerAttrs = new String[]
                            {"TransactionsCommittedTotalCount",
                            "TransactionsRolledBackTotalCount",
                            "TransactionsTimedOutTotalCount" };
      timerAttrs = getVisibleAttributesArray(timerAttrs);
      String ejbTrxRTObjName = "com.bea:Type=EJBTransactionRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(ejbTrxRTObjName), timerAttrs);

      //ejb timer runtimes
      String[] trxAttrs = new String[]
                          {"TimeoutCount",
                            "CancelledTimerCount",
                            "ActiveTimerCount",
                            "DisabledTimerCount" };
      trxAttrs = getVisibleAttributesArray(trxAttrs);
      String ejbTimerRTObjName = "com.bea:Type=EJBTimerRuntime,Location=" + serverName + ",*";
      bulkConn.prefetch(new ObjectName(ejbTimerRTObjName), trxAttrs);

      //server runtime
      String serverRTObjName = "com.bea:Type=ServerRuntime,Location=" + serverName + ",*";
      String[] srvrRntimeAttrs = new String[]{ "ApplicationRuntimes",
                                               "Name" };
      bulkConn.prefetch(new ObjectName(serverRTObjName), srvrRntimeAttrs);
    }
  }

  /**
   * Returns the stored row list, building it first when it is null. On a build failure it logs a
   * warning and returns a new empty list that is not stored. The sort reorders the stored list in
   * place, and only when the EjbName column is visible; otherwise rows keep the order in which
   * they were added.
   */
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    if (getEjbTableData() == null)
    {
      try
      {
        _initializeEJBStatelessData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating EJBStateless Monitor table.", e);
        // _initializeEJBStatelessData stores an empty list before filling it, so after a failure
        // the stored list may be partly filled; resetting it to null makes the next getCollection
        // call rebuild from scratch.
        setEjbTableData(null);
        return new ArrayList<ConsoleValueObject>();
      }
    }
    //Display the sorted table
    if (isVisibleColumn("EjbName"))
    {
      Collections.sort(getEjbTableData(), ConsoleBeanComparator.getInstance
                                          (1, "ejbName"));
    }

    return getEjbTableData();
  }

  /**
   * Installs fresh bulk wrappers around the runtime and edit connections in the shared context, so
   * that later reads in this pass (including the instanceof check in _prefetch) see bulk
   * connections. It then stores an empty row list, sets the EJB type to "Stateless" and runs
   * processMonitoringData for the current JMX handle and target. The merged rows are appended
   * afterwards.
   */
  public void _initializeEJBStatelessData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("_initializeEJBStatelessData start.");
    }

    WLSModelContext context = getWLSModelContext();

    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());
    context.setDomainEditMBeanServerConnection(bulkEditConn);

    // The target manager is created only once and reused on later rebuilds.
    if (_emTargetManager == null)
    {
      _emTargetManager = new EMTargetManager();
    }

    if (LOG.isLoggable(Level.FINEST))
    {
      LOG.finest("Bulk prefetch took: " +
                 (System.currentTimeMillis() - start));
    }

    // The list must exist and the type must be set before processMonitoringData runs, because the
    // merged rows are added to this list afterwards.
    setEjbTableData(new ArrayList<ConsoleValueObject>());
    setEjbType("Stateless");
    processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());

    // Each key's merged row is added once, so a stateless EJB deployed on three servers
    // contributes one row, not three.
    if (getAggregated() != null && getAggregated().size() > 0)
    {
      getEjbTableData().addAll(new ArrayList(getAggregated().values()));
    }

    if (LOG.isLoggable(Level.FINEST))
    {
      long end = System.currentTimeMillis();
      LOG.finest("Fetching the EJBStateless Monitor table took: " + (end-start));
    }

    // The cast relies on the context still holding a BulkMBeanServerConnection, as installed at
    // the start of this method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      String report = ((BulkMBeanServerConnection) context
                        .getDomainRuntimeMBeanServerConnection())
                        .getProfileReport();
      LOG.finest(report);
    }
  }

  /**
   * Builds one row from a StatelessEJBRuntime. populateBasicTableBean fills the shared fields, and
   * the pool, transaction and timer child MBeans supply the counters. Each counter is read only
   * when its column is visible. When a child MBean is absent, its fields keep the
   * MonitorEJBStatelessTableBean defaults. Current-count fields use getAttributeInt and total
   * counts use getAttributeLong, matching the setter types.
   */
  @Override
  protected MonitorEJBTableBean populateTableBean(  WLSModelContext context,
                                                    Handle handle,
                                                    WLSMBeanWrapper appRuntime,
                                                    WLSMBeanWrapper statelessRuntime,
                                                    String moduleId) throws Exception
  {
    MonitorEJBStatelessTableBean tableBean = new MonitorEJBStatelessTableBean();
    populateBasicTableBean(context, handle, appRuntime, statelessRuntime, tableBean, moduleId);

    // The pool child is resolved for every row, while the transaction and timer children below are
    // resolved only after their column group passes areVisibleColumns.
    WLSMBeanWrapper ejbPoolRuntimeMBean = statelessRuntime.getAttributeMBean("PoolRuntime");
    if (ejbPoolRuntimeMBean != null)
    {
      if (isVisibleColumn("AccessTotalCount"))
      {
      tableBean.setAccessTotalCount(ejbPoolRuntimeMBean.getAttributeLong("AccessTotalCount"));
      }
      if (isVisibleColumn("MissTotalCount"))
      {
      tableBean.setMissTotalCount(ejbPoolRuntimeMBean.getAttributeLong("MissTotalCount"));
      }
      if (isVisibleColumn("DestroyedTotalCount"))
      {
      tableBean.setDestroyedTotalCount(ejbPoolRuntimeMBean.getAttributeLong("DestroyedTotalCount"));
      }
      if (isVisibleColumn("PooledBeansCurrentCount"))
      {
      tableBean.setPooledBeansCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("PooledBeansCurrentCount"));
      }
      if (isVisibleColumn("BeansInUseCurrentCount"))
      {
      tableBean.setBeansInUseCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("BeansInUseCurrentCount"));
      }
      if (isVisibleColumn("WaiterCurrentCount"))
      {
      tableBean.setWaiterCurrentCount(ejbPoolRuntimeMBean.getAttributeInt("WaiterCurrentCount"));
      }
      if (isVisibleColumn("TimeoutTotalCount"))
      {
      tableBean.setTimeoutTotalCount(ejbPoolRuntimeMBean.getAttributeLong("TimeoutTotalCount"));
      }
    }

    // The group check comes before getAttributeMBean, so the TransactionRuntime child is not
    // looked up unless areVisibleColumns accepts this set; each setter is still guarded by its own
    // column check.
    if (areVisibleColumns(new String[] {"TransactionsCommittedTotalCount",
                                        "TransactionsRolledBackTotalCount",
                                        "TransactionsTimedOutTotalCount" }))
    {
      WLSMBeanWrapper ejbTransactionRuntimeMBean = statelessRuntime.getAttributeMBean("TransactionRuntime");
      if (ejbTransactionRuntimeMBean != null)
      {
        if (isVisibleColumn("TransactionsCommittedTotalCount"))
         {
        tableBean.setTransactionsCommittedTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsCommittedTotalCount"));
         }
        if (isVisibleColumn("TransactionsRolledBackTotalCount"))
         {
        tableBean.setTransactionsRolledBackTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsRolledBackTotalCount"));
        }
        if (isVisibleColumn("TransactionsTimedOutTotalCount"))
        {
        tableBean.setTransactionsTimedOutTotalCount(ejbTransactionRuntimeMBean.getAttributeLong("TransactionsTimedOutTotalCount"));
        }
      }
    }

    // Same pattern for the timer child: a group check first, then a per-column check for each
    // counter.
    if (areVisibleColumns(new String[] {"TimeoutCount",
                                        "CancelledTimerCount",
                                        "ActiveTimerCount",
                                        "DisabledTimerCount" }))
    {
      WLSMBeanWrapper ejbTimerRuntimeMBean = statelessRuntime.getAttributeMBean("TimerRuntime");
      if (ejbTimerRuntimeMBean != null)
      {
        if (isVisibleColumn("TimeoutCount"))
        {
        tableBean.setTimeoutCount(ejbTimerRuntimeMBean.getAttributeLong("TimeoutCount"));
        }
        if (isVisibleColumn("CancelledTimerCount"))
        {
        tableBean.setCancelledTimerCount(ejbTimerRuntimeMBean.getAttributeLong("CancelledTimerCount"));
        }
        if (isVisibleColumn("ActiveTimerCount"))
        {
        tableBean.setActiveTimerCount(ejbTimerRuntimeMBean.getAttributeInt("ActiveTimerCount"));
        }
        if (isVisibleColumn("DisabledTimerCount"))
        {
        tableBean.setDisabledTimerCount(ejbTimerRuntimeMBean.getAttributeInt("DisabledTimerCount"));
        }
      }
    }

    return tableBean;
  }

  /**
   * Merges one server's rows, keyed as in serverSpecific, into getAggregated(). The first row seen
   * for a key is stored as-is, and each later row for that key is added into it field by field.
   * For example, AccessTotalCount 10 on one server and 5 on another gives 15. Current counts such
   * as pooled, in-use, waiting and active timers are summed as well, which gives totals across
   * servers. Every value must be a MonitorEJBStatelessTableBean, or the casts throw
   * ClassCastException.
   */
  @Override
  protected void aggregateStats(WLSModelContext context,
                                Map<String, Object> serverSpecific,
                                Handle handle)
          throws Exception
  {
    Iterator<String> keys = serverSpecific.keySet().iterator();
    while (keys.hasNext())
    {
      String key = keys.next();
      MonitorEJBStatelessTableBean ejbServerSpecific =
        (MonitorEJBStatelessTableBean) serverSpecific.get(key);
      MonitorEJBStatelessTableBean ejbAggregated =
        (MonitorEJBStatelessTableBean) getAggregated().get(key);

      if (ejbAggregated == null)
      {
        // The stored object becomes the merged row for all servers, so its server name is blanked.
        // Later sums change this same object, which is also the one held in serverSpecific.
        ejbServerSpecific.setServerName(""); // reset to empty
        getAggregated().put(key, ejbServerSpecific);
      }
      else
      {
        // Hidden columns were never set in populateTableBean, so they add their bean defaults here
        // rather than real counts.
        ejbAggregated.setAccessTotalCount(
          ejbAggregated.getAccessTotalCount() +
          ejbServerSpecific.getAccessTotalCount());
        ejbAggregated.setMissTotalCount(ejbAggregated.getMissTotalCount() +
                                        ejbServerSpecific.getMissTotalCount());
        ejbAggregated.setDestroyedTotalCount(
          ejbAggregated.getDestroyedTotalCount() +
          ejbServerSpecific.getDestroyedTotalCount());
        ejbAggregated.setPooledBeansCurrentCount(
          ejbAggregated.getPooledBeansCurrentCount() +
          ejbServerSpecific.getPooledBeansCurrentCount());
        ejbAggregated.setBeansInUseCurrentCount(
          ejbAggregated.getBeansInUseCurrentCount() +
          ejbServerSpecific.getBeansInUseCurrentCount());
        ejbAggregated.setWaiterCurrentCount(
          ejbAggregated.getWaiterCurrentCount() +
          ejbServerSpecific.getWaiterCurrentCount());
        ejbAggregated.setTimeoutTotalCount(
          ejbAggregated.getTimeoutTotalCount() +
          ejbServerSpecific.getTimeoutTotalCount());

        ejbAggregated.setTransactionsCommittedTotalCount(
          ejbAggregated.getTransactionsCommittedTotalCount() +
          ejbServerSpecific.getTransactionsCommittedTotalCount());
        ejbAggregated.setTransactionsRolledBackTotalCount(
          ejbAggregated.getTransactionsRolledBackTotalCount() +
          ejbServerSpecific.getTransactionsRolledBackTotalCount());
        ejbAggregated.setTransactionsTimedOutTotalCount(
          ejbAggregated.getTransactionsTimedOutTotalCount() +
          ejbServerSpecific.getTransactionsTimedOutTotalCount());

        ejbAggregated.setTimeoutCount(
          ejbAggregated.getTimeoutCount() +
          ejbServerSpecific.getTimeoutCount());
        ejbAggregated.setCancelledTimerCount(
          ejbAggregated.getCancelledTimerCount() +
          ejbServerSpecific.getCancelledTimerCount());
        ejbAggregated.setActiveTimerCount(ejbAggregated.getActiveTimerCount() +
                                          ejbServerSpecific.getActiveTimerCount());
        ejbAggregated.setDisabledTimerCount(
          ejbAggregated.getDisabledTimerCount() +
          ejbServerSpecific.getDisabledTimerCount());
        // Puts the merged row back under the same key; the map already holds this object.
        getAggregated().put(key, ejbAggregated);
      }
    }
  }
}
