/*
 * Builds the rows of a JDBC data source monitoring table. It first indexes JDBC system resource
 * MBeans by partition, then schedules one worker per in-scope server on a work manager. Each
 * worker turns that server's domain-level and partition-level data source runtimes into table
 * beans carrying type, resource, scope, Oracle instance details and statistics. getCollection
 * builds the list on first access and caches it until initData clears it. Workers that have not
 * returned within the wait are kept and drained by later refresh calls, up to a bounded count.
 * testDS runs a pool test for chosen rows and returns localized result beans.
 */
package oracle.sysman.as.wlsc.model.jdbc;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.JDBCDataSourceMonitorStatisticsTableBean;
import oracle.sysman.as.wlsc.model.cvo.jdbc.JDBCDataSourceTestResultBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.JDBCUtils;
import oracle.sysman.as.wlsc.model.utils.JMXJDBCUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.j2ee.descriptor.wl.JDBCDataSourceBean;
import weblogic.management.configuration.JDBCSystemResourceMBean;
import weblogic.management.runtime.JDBCDataSourceRuntimeMBean;
import weblogic.management.runtime.JDBCDataSourceTaskRuntimeMBean;
import weblogic.management.runtime.JDBCOracleDataSourceInstanceRuntimeMBean;
import weblogic.management.runtime.JDBCOracleDataSourceRuntimeMBean;
import weblogic.management.runtime.JDBCPartitionRuntimeMBean;
import weblogic.management.runtime.JDBCServiceRuntimeMBean;
import weblogic.management.runtime.ONSClientRuntimeMBean;
import weblogic.management.runtime.ONSDaemonRuntimeMBean;
import weblogic.management.runtime.PartitionRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Region model whose state is the cached row list, the pending work items, a refresh counter and
 * the selected data source name and type, all set by the page through setters before the list is
 * built.
 */
public class DSTblRegionModelBean extends BaseRegionModelBean {

  /**
   * The logger uses the same message bundle name that initializeData later loads into
   * _jdbcMsgBundle.
   */
  private static final Logger LOG = Logger.getLogger(DSTblRegionModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg");

  public final static String VIEW_KEY_TABLE_MODEL = "view_key_DSTblRegionModelBean_table_model";

  public final static String BEAN_NAME                                  = "pageFlowScope.oracle_sysman_as_wlsc_model_jdbc_DSTblRegionModelBean";

  /**
   * Prefix put in front of the timed-out worker warnings, so they can be told apart in the log.
   */
  private static String _logPrefix = "## DSTblRegionModelBean ##";

  /**
   * Turns bulk connection profiling on; while false, _prefetch switches profiling off and the
   * profile report at the end of a load is never logged.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Null means the table has not been built or was reset by initData; getCollection rebuilds it on
   * the next access.
   */
  private List<ConsoleValueObject> _dataSources = null;

  /**
   * Member server names of the current cluster; filled only in cluster monitor or control scope
   * and read only by the cluster branch of includeThisTarget.
   */
  private java.util.List<java.lang.String> servers = null;

  // locale data
  private ResourceBundle            _jdbcMsgBundle;
  private ResourceBundle            _wlsMTScopeBundle;

  /**
   * Passed into each worker as its individualDSPage argument.
   */
  private boolean _hideNameColumn = false;
  private boolean _stretched = true;
  /**
   * Default breadcrumb id; setParentBreadcrumbId replaces it only with a non-null value.
   */
  private String _parentBreadcrumbId = "wls_jdbc_main";

  @Override
  public void initializeData() {
    try {
      super.initializeData();

      // Both bundles must be loaded before any row is built, because the workers localize strings
      // through _jdbcMsgBundle and compute scope text with _wlsMTScopeBundle.
      _jdbcMsgBundle = MessageUtils.getBundle("oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg");
      _wlsMTScopeBundle = ScopeUtil.getBundle();

      // Resets the cache last, so the first getCollection after initialization fetches fresh data.
      initData();
    } catch(Exception e){
      if(LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }


  /**
   * Dropping the cached list is all that is needed to force a full reload, since getCollection
   * rebuilds whenever _dataSources is null.
   */
  public void initData() {
    _dataSources = null;
  }

  public boolean getHideNameColumn() {
    return _hideNameColumn;
  }

  public void setHideNameColumn(boolean hideNameColumn) {
    this._hideNameColumn = hideNameColumn;
  }
  
  
  @Override
  public String getParentBreadcrumbId() {
    return _parentBreadcrumbId;
  }
  
  
  public void setParentBreadcrumbId(String parentBreadcrumbId) {
    // A null argument is ignored, so the previous or default id stays in place.
    if (parentBreadcrumbId != null) {
      this._parentBreadcrumbId = parentBreadcrumbId;
    }
  }
  

  /**
   * Falls back to the key itself when lookup fails, for example a runtime state with no bundle
   * entry is shown as its raw state string. A null bundle, before initializeData has run, raises a
   * NullPointerException that is caught here, so the same key fallback applies.
   */
  private String _getLocalizedMessage(String msgID) {
    try {
      return _jdbcMsgBundle.getString(msgID);
    } catch (Exception e) {
      // this should only happen if the msgID is undefined
      if(LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
    }
    return msgID;
  }
  
  
  /**
   * Works only when the context's domain runtime connection is a BulkMBeanServerConnection; any
   * other connection is left alone and nothing is prefetched. It asks the connection to prefetch
   * the named attributes for every MBean matching three type patterns.
   */
  private void _prefetch() throws Exception {
    MBeanServerConnection conn = this.getWLSModelContext()
        .getDomainRuntimeMBeanServerConnection();
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection) conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);
      String[] attr1 = new String[] { "JDBCResource", };

      // The trailing wildcard in the pattern matches every JDBC system resource MBean in the
      // domain, whatever its other key properties.
      ObjectName on = new ObjectName("com.bea:Type=JDBCSystemResourceMBean,*");
      bulkConn.prefetch(on, attr1);

      // This list matches, name for name, the attributes the worker reads with fetchProperties; a
      // column added there should also be added here.
      String[] attr2 = new String[] { 
        "LeakedConnectionCount",
        "Enabled", 
        "State",
        "Name",
        "FailuresToReconnectCount",
        "ConnectionDelayTime",
        "PrepStmtCacheAccessCount",
        "PrepStmtCacheAddCount",
        "PrepStmtCacheDeleteCount",
        "PrepStmtCacheCurrentSize",
        "PrepStmtCacheHitCount",
        "PrepStmtCacheMissCount",
        "ActiveConnectionsCurrentCount",
        "WaitingForConnectionCurrentCount",
        "VersionJDBCDriver",
        "ActiveConnectionsHighCount",
        "ActiveConnectionsAverageCount",
        "ReserveRequestCount",
        "FailedReserveRequestCount",
        "WaitingForConnectionHighCount",
        "WaitingForConnectionTotal",
        "WaitingForConnectionSuccessTotal",
        "WaitingForConnectionFailureTotal",
        "WaitSecondsHighCount",
        "ConnectionsTotalCount",
        "CurrCapacity",
        "CurrCapacityHighCount",
        "NumAvailable",
        "HighestNumAvailable",
        "NumUnavailable",
      };

      on = new ObjectName("com.bea:Type=JDBCDataSourceRuntime,*");
      bulkConn.prefetch(on, attr2);

      // These counters match the second fetchProperties list, which the worker reads only for
      // Oracle data source runtimes.
      String[] attr3 = new String[] {
        "SuccessfulRCLBBasedBorrowCount",
        "FailedRCLBBasedBorrowCount",
        "SuccessfulAffinityBasedBorrowCount",
        "FailedAffinityBasedBorrowCount",
      };
      on = new ObjectName("com.bea:Type=JDBCOracleDataSourceRuntime,*");
      bulkConn.prefetch(on, attr3);
    }
  }


  /**
   * Builds the list lazily. If the build fails before the list is created, the method returns null
   * and the next call tries again. If it fails later, the rows gathered so far are returned and
   * stay cached.
   */
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception {
    if (_dataSources == null) {
      try {
        _initializeDataSourcesData();
      } catch (Exception e) {
        LOG.warning(
            "Exception occurred while initiating DataSources table.", e);
      }
    }
    return _dataSources;
  }


  /**
   * Runs in this order: install a bulk connection and prefetch, resolve the cluster members, parse
   * the selected name, index the system resources, fan out one worker per server, wait, collect
   * the results, then sort.
   */
  public void _initializeDataSourcesData() throws Exception {
    long start = System.currentTimeMillis();
    if(LOG.isLoggable(Level.FINEST)) {
      LOG.finest("_initializeDataSourcesData start.");
    }

    // The bulk connection has to be set on the context before _prefetch, which reads the
    // connection back from the context and checks its type. The workers then share this connection
    // through the same context.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(
        this.getMasConn());
    WLSModelContext context = this.getWLSModelContext();
    context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    _prefetch();
    // Stays 0 unless FINEST logging is on, because the elapsed time is only measured for that log
    // line.
    long prefetchTime = 0;
    if(LOG.isLoggable(Level.FINEST)) {
      prefetchTime = System.currentTimeMillis() - start;
      LOG.finest("Bulk prefetch took: " + prefetchTime);
    }

    Handle handle = this.getJMXHandle();
    String selectedDSName = this.getSelectedDatasourceName();
    String selectedDSType = this.getSelectedDatasourceType();
    
    // The member list is needed only in cluster scope, where includeThisTarget checks server names
    // against it.
    if(isClusterMonitor() || isClusterControl()) {
      servers = MBeanUtils.getMBeanArrayList(MBeanUtils.getClusterMembers(context, handle.getDisplayName()));
    }
    
    // Created before the try block, so rows gathered before a later failure are kept and returned.
    _dataSources = new ArrayList<ConsoleValueObject>();
    try {
      // Passed to every worker as its dataSourceName; within this class it only appears in the
      // timed-out warning.
      String dataSourceName = "*";
      ObjectName parentScopeMBean = this.getObjectNameFromHandle();

      // If the name does not parse, the field keeps whatever it held before (null on first
      // load). If no name is selected, the field is cleared.
      if(selectedDSName != null) {
        try {
          _selectedSystemDatasourceObjectName = new ObjectName(selectedDSName);
        } catch(Exception e) {
          if(LOG.isLoggable(Level.INFO)) {
            LOG.info(e.getMessage(), new Object[] { e });
          }
        }
      } else {
        _selectedSystemDatasourceObjectName = null;
      }

      final ObjectName parentScopeMBeanName = this.getObjectNameFromHandle();
      // The index is built once and shared read-only by all workers. It maps "global" or a
      // partition name to a map from data source name to system resource object name.
      Map<String, Map<String, ObjectName>> systemResourceMap = _buildDataSourceMBeanIndexMap( 
              this.getEditMBeanConnection(),
              parentScopeMBeanName);

      Collection<WorkItem> workItems = new ArrayList<WorkItem>();

      try {

        // Each server that passes includeThisTarget gets its own worker; servers outside the
        // current scope get none and add no rows.
        WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();
        Collection<WLSMBeanWrapper> serverRuntimes = java.util.Arrays.asList(JMXMBeanUtils.getServerRuntimeMBeans(context));
        for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimes) {
          final String serverName = serverRuntimeMBean.getName();
          if (includeThisTarget(handle, serverName)) {

            final ServerRuntimeMBean serverRuntime = (ServerRuntimeMBean) MBeanUtils
                .getRuntimeMBean(context, serverRuntimeMBean.getObjectName());

            // The current _selectedSystemDatasourceObjectName is copied into each worker at
            // scheduling time, so a later change to the field does not affect work already
            // scheduled.
            JDBCDataSourceMonitorWork work = new JDBCDataSourceMonitorWork( context,
                     dataSourceName, 
                     serverName, 
                     serverRuntime,
                     selectedDSName,
                     selectedDSType,
                     _selectedSystemDatasourceObjectName,
                     _hideNameColumn, 
                     isPartitionUserLogin(),
                     systemResourceMap,
                     parentScopeMBean);

            WorkItem workItem = wm.schedule(work);
            workItems.add(workItem);
          }
        }
        // The wait is capped at four times the lazy-loading thread wait. Any exception here,
        // including one while scheduling, is logged, and the loop below still reads whatever items
        // were scheduled.
        wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTimeWithLazyLoading()  * 4L);
      } catch (Exception e) {
        if(LOG.isLoggable(Level.SEVERE)) {
          LOG.severe(e.getMessage(), e);
        }
      }
      Collection<WorkItem> uncompletedItems = new ArrayList<WorkItem>();
      // Each item is handled in its own try, so one failing result does not keep the other
      // servers' rows out of the table.
      for (WorkItem workItem : workItems) {
        try {
          JDBCDataSourceMonitorWork work = (JDBCDataSourceMonitorWork)workItem.getResult();
          // no result yet: the work has not finished, keep it for a later refresh
          if (work == null) {
            uncompletedItems.add(workItem);
            continue;
          }
          Collection<JDBCDataSourceMonitorStatisticsTableBean> serverResults = work.getServerResults();
          if (serverResults != null) {
            _dataSources.addAll(serverResults);
          }
          // A worker's rows are added even when it is flagged incomplete, because run sets the
          // flag only after its whole loop; a worker that failed part way still contributes what
          // it collected.
          if (!work.isWorkCompleted()) {
            LOG.warning(_logPrefix + " Work " + work.dataSourceName + " on "
                + work.getServerName() + " is timed-out.");
          }
        } catch (Throwable e) {
          if(LOG.isLoggable(Level.SEVERE)) {
            LOG.severe(e.getMessage(), e);
          }
        }
      }

      // Each full load restarts the lazy-loading counter, giving the new pending items their full
      // number of refresh attempts.
      _lazyLoadingRefreshTime = 0;
      // An empty list is stored as null so that isHavingUncompletedInitializations reports false.
      if (uncompletedItems.size() > 0 ) {
        _uncompletedItems = uncompletedItems;
      } else {
        _uncompletedItems = null;
      }

    } catch (Throwable e) {
      if(LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }

    long end = System.currentTimeMillis();
    LOG.finest("Fetching the DataSources table took: " + (end - start));

    // The cast relies on the context connection set to a bulk connection at the start of this
    // method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST)) {
      String report = ((BulkMBeanServerConnection) context
          .getDomainRuntimeMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }
    // Rows are sorted by name only when the Name column is visible; otherwise they keep the order
    // in which the workers' results were collected.
    if (this.isVisibleColumn("Name"))
      Collections.sort(_dataSources, ConsoleBeanComparator.getInstance(
          1, "name"));
  }

  /**
   * Base query that ScopeUtil narrows to the current scope before it is run against the edit
   * connection.
   */
  private static String _jdbcSystemResourceQuery = "com.bea:Type=JDBCSystemResource";

  /**
   * Selected data source name from the page; it is parsed into
   * _selectedSystemDatasourceObjectName, which restricts the rows to one data source or its
   * members.
   */
  private String                    _selectedDatasourceName;
  /**
   * Selected data source type; only the value "2" makes the workers fetch a member list.
   */
  private String                    _selectedDatasourceType;
  private ObjectName                _selectedSystemDatasourceObjectName;

  /**
   * Groups system resource object names by where they live. Global and global resource group
   * resources go under "global"; partition resource group resources go under their partition name.
   * For example, DS1 in partition P1 lands at result.get("P1").get("DS1"). Resources of any other
   * kind are skipped. A duplicate Name under the same key overwrites the earlier entry. If the
   * query fails, the map built so far, possibly empty, is returned and every worker row without a
   * match is skipped.
   */
  private Map<String, Map<String, ObjectName>> _buildDataSourceMBeanIndexMap( 
                                MBeanServerConnection conn, 
                                ObjectName parentScopeMBeanName) {
    Map<String, Map<String, ObjectName>> result = new HashMap<String, Map<String, ObjectName>>();

    ObjectName query = ScopeUtil.getInScopeJMXQuery(parentScopeMBeanName, _jdbcSystemResourceQuery);

    try {
      Set<ObjectName> dsMBeans = conn.queryNames(query, null);
      for(ObjectName dsMBean : dsMBeans) {
        if(ScopeUtil.isGlobalResource(dsMBean) ||
           ScopeUtil.isGlobalResourceGroupResource(dsMBean)) {
          Map<String, ObjectName> globalDSMap = result.get("global");
          if(globalDSMap == null) {
            globalDSMap = new HashMap<String, ObjectName>();
            result.put("global", globalDSMap);
          }
          globalDSMap.put(dsMBean.getKeyProperty("Name"), dsMBean);
        } else {
          if(ScopeUtil.isPartitionResourceGroupResource(dsMBean)) {
            final String partitionName = ScopeUtil.getPartitionNameOfResource(dsMBean);
            Map<String, ObjectName> partitionDSMap = result.get(partitionName);
            if(partitionDSMap == null) {
              partitionDSMap = new HashMap<String, ObjectName>();
              result.put(partitionName, partitionDSMap);
            }
            partitionDSMap.put(dsMBean.getKeyProperty("Name"), dsMBean);
          }
        }
      }
    } catch(Exception e) {
      LOG.warning("Exceptino occurs while calling _jdbcSystemResourceQuery ", e);
    }

    return result;
  }  
  
  

  /**
   * Work items that had no result when the last load or refresh read them; null when nothing is
   * pending.
   */
  private java.util.Collection<WorkItem>  _uncompletedItems;
  private int _lazyLoadingRefreshTime = 0;
  /**
   * Bound on how many refresh calls may carry pending items forward after a load.
   */
  private int _maxRefreshTime = 3;

  /**
   * A null argument is ignored, so the previous value, initially true, stays in place.
   */
  public void setStretched(Boolean stretched) {
    if(stretched != null) {
      this._stretched = stretched.booleanValue();
    }
  }

  public Boolean getStretched() {
    return this._stretched;
  }

  /**
   * Collects the table rows for a single server on a work manager thread. The rows are read back
   * through getServerResults after the item reports a result.
   */
  private class JDBCDataSourceMonitorWork extends ConsoleWork {
    
    private String dataSourceName;

    private String serverName;
    
    private ServerRuntimeMBean serverRuntime;
    
    private String selectedDSName; 
    private String selectedDSType; 

    private ObjectName  selectedDSMBeanName;

    private WLSModelContext context;
    
    private Map<String, Map<String, ObjectName>> systemResourceMap;
        
    // the holder of worker results
    private Collection<JDBCDataSourceMonitorStatisticsTableBean> serverResults =
      new ArrayList<JDBCDataSourceMonitorStatisticsTableBean>();
    
    private boolean _individualDSPage;

    private ObjectName parentScopeMBean;

    private boolean partitionUserLogin;
    
    /**
     * init() runs before any field is assigned, so it cannot rely on this worker's own values.
     */
    public JDBCDataSourceMonitorWork( WLSModelContext context,
                      final String dataSourceName, 
                      final String serverName,
                      final ServerRuntimeMBean serverRuntime,
                      final String selectedDSName, 
                      final String selectedDSType, 
                      final ObjectName selectedDSMBeanName, 
                      boolean individualDSPage,
                      final boolean partitionUserLogin,
                      final Map<String, Map<String, ObjectName>> systemResourceMap,
                      ObjectName parentScopeMBean ) {
      super();
      init();
      this.context = context;
      this.dataSourceName = dataSourceName;
      this.serverName = serverName;
      this.serverRuntime = serverRuntime;
      
      this.systemResourceMap = systemResourceMap;
      this.selectedDSName = selectedDSName;
      this.selectedDSType = selectedDSType;
      this.selectedDSMBeanName = selectedDSMBeanName;
      
      this.parentScopeMBean = parentScopeMBean;
      
      _individualDSPage = individualDSPage;
      
      this.partitionUserLogin = partitionUserLogin;
    }

    /**
     * Gathers the server's domain and partition data source runtimes. Each one is matched to its
     * indexed system resource, filtered by scope and selection, classified and filled with
     * statistics. Failures for one data source are logged and skipped; workCompleted is set only
     * after the whole loop finishes.
     */
    public void run() {
      try {
        // The thread context is set first, before any MBean call on this worker thread.
        setThreadContext();
        long t1 = System.currentTimeMillis();
        
        // Localized labels are looked up at most once per run and reused for every later row that
        // needs them.
        String typeGridLinkString = null;
        String typeGenericString = null;
        String typeAppScopedString = null;
        String resourceSystemString = null;
        String resourceDeprecatedString = null;
        String resourcePackagedString = null;
        String resourceJavaeeString = null;
        String resourceStandaloneString = null;
        String scopeAppString = null;
        String scopeGlobalString = null;
        String scopeModuleString = null;
        String scopeComponentString = null;
        
        List<String> dataSrcList = null;
        // Only the selected type "2" fetches a member list; otherwise it stays null and
        // includeThisDS skips the member check.
        if(selectedDSType != null && selectedDSType.equals("2")) {
          dataSrcList = JMXJDBCUtils.getMultiDSDataSources(context, selectedDSMBeanName);
        }

        List<JDBCDataSourceRuntimeMBean> allJdbcDataSourceRuntimes = new ArrayList<JDBCDataSourceRuntimeMBean>();
        // Domain-level data sources are left out for partition user logins, so those users see
        // only partition data sources.
        if(!partitionUserLogin) {
          // domain DS
          JDBCServiceRuntimeMBean jdbcServerRuntime = serverRuntime.getJDBCServiceRuntime();
          if(jdbcServerRuntime != null) {
            JDBCDataSourceRuntimeMBean[] jdbcDataSourceRuntimes = jdbcServerRuntime.getJDBCDataSourceRuntimeMBeans();
            if(jdbcDataSourceRuntimes != null) {
              for(int i=0; i<jdbcDataSourceRuntimes.length; i++) {
                allJdbcDataSourceRuntimes.add(jdbcDataSourceRuntimes[i]);
              }
            }
          }
        }

        // partition DSs
        PartitionRuntimeMBean[] partitionRuntimes = serverRuntime.getPartitionRuntimes();
        if(partitionRuntimes != null) {
          for(int i=0; i<partitionRuntimes.length; i++) {
            JDBCPartitionRuntimeMBean jdbcPartitionRuntime = partitionRuntimes[i].getJDBCPartitionRuntime();
            if(jdbcPartitionRuntime != null) {
              JDBCDataSourceRuntimeMBean[] jdbcDataSourceRuntimes = jdbcPartitionRuntime.getJDBCDataSourceRuntimeMBeans();
              if(jdbcDataSourceRuntimes != null) {
                for(int j=0; j<jdbcDataSourceRuntimes.length; j++) {
                  allJdbcDataSourceRuntimes.add(jdbcDataSourceRuntimes[j]);
                }
              }
            }
          }
        }

        // Each runtime is handled in its own try, so an error on one data source drops only that
        // row.
        for (JDBCDataSourceRuntimeMBean dataSourceRuntime : allJdbcDataSourceRuntimes) {
          try {
            final ObjectName dsRuntimeOName = MBeanUtils.getObjectName(context,
                dataSourceRuntime);

            final String dsName = dsRuntimeOName.getKeyProperty("Name");

            ObjectName systemResourceMBean = null;

            // Runtimes with no PartitionRuntime key are looked up in the "global" map and the rest
            // in their partition's map. A runtime with no indexed system resource is skipped.
            final String partitionName = dsRuntimeOName.getKeyProperty("PartitionRuntime");
            if(partitionName == null) {
              Map<String, ObjectName> globalDSMap = systemResourceMap.get("global");
              if(globalDSMap != null) {
                systemResourceMBean = globalDSMap.get(dsName);
              }
            } else {
              final Map<String, ObjectName> partitionDSMap = systemResourceMap.get(partitionName);
              if(partitionDSMap != null) {
                systemResourceMBean = partitionDSMap.get(dsName);
              }
            }

            if(systemResourceMBean == null) {
              continue;
            }

            // The parent scope is checked on the system resource object name, not on the runtime
            // name.
            if(!_isInScope(parentScopeMBean, systemResourceMBean)) {
              continue;
            }
          
            // Read from the same Name key as dsName, so it holds the same value; it is what the
            // member list check compares.
            final String systemResourceName = dsRuntimeOName.getKeyProperty("Name");
          
            boolean include = includeThisDS(systemResourceMBean, 
                                            dataSrcList, 
                                            systemResourceName, 
                                            selectedDSMBeanName);
            if (!include) continue;
              

            JDBCDataSourceMonitorStatisticsTableBean tableBean = 
                new JDBCDataSourceMonitorStatisticsTableBean();
            // When no system resource MBean comes back, the row is classified from the runtime
            // name alone and gets no drill-down handle.
            JDBCSystemResourceMBean systemResource = 
                (JDBCSystemResourceMBean)MBeanUtils.getMBean(context, systemResourceMBean);
            if(systemResource != null) {
              tableBean.setPartitionName(partitionName);
            
              tableBean.setJdbcSystemResourceMBeanObjName( MBeanUtils.getObjectName(
                  context, systemResource).toString());
              tableBean.setJdbcDataSourceRuntimeMBeanObjName(dsRuntimeOName);
            
              // The handle points at the data source descriptor bean, which the table link uses.
              JDBCDataSourceBean dataSourceBean = systemResource.getJDBCResource();
            
              // keep the data source bean handle for the link
              tableBean.setHandle( new JMXHandle(
                  MBeanUtils.getObjectName(context, dataSourceBean)));
            
              String dsType = JDBCUtils.getDataSourceType(dataSourceBean);
              // The type string returned by JDBCUtils is used as the bundle key, and the raw
              // string is shown when no entry exists.
              tableBean.setDataSourceType(_getLocalizedMessage(dsType));

              if(resourceSystemString == null) {
                resourceSystemString = _getLocalizedMessage("jdbc.datasource.resource.system");
              }
              tableBean.setResource(resourceSystemString);
            
              tableBean.setDataSourceScope(
                  ScopeUtil.getScopeDisplayShortStringOfResourcec(systemResource.getObjectName(),
                   _wlsMTScopeBundle));
            } else {
            
              // Names with no "java:" form are classified by their "@" pattern, in order.
              // "a@null@b" counts as deprecated; "app@mod@ds" as packaged; "app@ds" as deprecated;
              // "ds" as standalone. The "@null@" test has to come first, because such names also
              // match the three-part pattern.
              if(systemResourceName.indexOf("@java:") == -1
                && !systemResourceName.startsWith("java:")
                && !systemResourceName.startsWith("\"java:")) {            
                if(systemResourceName.indexOf("@null@") != -1) {
                  // deprecated
                  if(typeGenericString == null) {
                    typeGenericString = _getLocalizedMessage("jdbc.datasource.type.generic");
                  }
                  tableBean.setDataSourceType(typeGenericString);
                                
                  if(resourceDeprecatedString == null) {
                    resourceDeprecatedString = _getLocalizedMessage("jdbc.datasource.resource.deprecated");
                  }
                  tableBean.setResource(resourceDeprecatedString);

                  if(scopeAppString == null) {
                    scopeAppString = _getLocalizedMessage("jdbc.datasource.scope.app");
                  }
                  tableBean.setDataSourceScope(scopeAppString);
                } else if(systemResourceName.matches(".*@.*@.*")) {
                  // packaged
                  if(typeGenericString == null) {
                    typeGenericString = _getLocalizedMessage("jdbc.datasource.type.generic");
                  }
                  tableBean.setDataSourceType(typeGenericString);
                                
                  if(resourcePackagedString == null) {
                    resourcePackagedString = _getLocalizedMessage("jdbc.datasource.resource.packaged");
                  }
                  tableBean.setResource(resourcePackagedString);

                  if(scopeAppString == null) {
                    scopeAppString = _getLocalizedMessage("jdbc.datasource.scope.app");
                  }
                  tableBean.setDataSourceScope(scopeAppString);
                } else if(systemResourceName.indexOf("@") != -1) {
                  // deprecated
                  if(typeGenericString == null) {
                    typeGenericString = _getLocalizedMessage("jdbc.datasource.type.generic");
                  }
                  tableBean.setDataSourceType(typeGenericString);
                              
                  if(resourceDeprecatedString == null) {
                    resourceDeprecatedString = _getLocalizedMessage("jdbc.datasource.resource.deprecated");
                  }
                  tableBean.setResource(resourceDeprecatedString);

                  if(scopeAppString == null) {
                    scopeAppString = _getLocalizedMessage("jdbc.datasource.scope.app");
                  }
                  tableBean.setDataSourceScope(scopeAppString);
                } else {
                  // standalone
                  if(typeGenericString == null) {
                    typeGenericString = _getLocalizedMessage("jdbc.datasource.type.generic");
                  }
                  tableBean.setDataSourceType(typeGenericString);

                  if(resourceStandaloneString == null) {
                    resourceStandaloneString = _getLocalizedMessage("jdbc.datasource.resource.standalone");
                  }
                  tableBean.setResource(resourceStandaloneString);

                  if(scopeGlobalString == null) {
                    scopeGlobalString = _getLocalizedMessage("jdbc.datasource.scope.global");
                  }
                  tableBean.setDataSourceScope(scopeGlobalString);
                }              
              } else {
            
                // javaee type
                if(dataSourceRuntime instanceof JDBCOracleDataSourceRuntimeMBean) {
                  if (typeGridLinkString == null) {
                    typeGridLinkString = _getLocalizedMessage("jdbc.datasource.type.gridlink");
                  }
                  tableBean.setDataSourceType(typeGridLinkString);
                } else {
                  if (typeGenericString == null) {
                    typeGenericString = _getLocalizedMessage("jdbc.datasource.type.generic");
                  }
                  tableBean.setDataSourceType(typeGenericString);
                }
                if(resourceJavaeeString == null) {
                  resourceJavaeeString = _getLocalizedMessage("jdbc.datasource.resource.javaee");
                }
                tableBean.setResource(resourceJavaeeString);

                // find the scope
                if(systemResourceName.indexOf("java:global") != -1) {
                  if(scopeGlobalString == null) {
                    scopeGlobalString = _getLocalizedMessage("jdbc.datasource.scope.global");
                  }
                  tableBean.setDataSourceScope(scopeGlobalString);
                } else if(systemResourceName.indexOf("@java:app") != -1) {
                  if(scopeAppString == null) {
                    scopeAppString = _getLocalizedMessage("jdbc.datasource.scope.app");
                  }
                  tableBean.setDataSourceScope(scopeAppString);
                } else if(systemResourceName.indexOf("@java:module") != -1) {
                  if(scopeModuleString == null) {
                    scopeModuleString = _getLocalizedMessage("jdbc.datasource.scope.module");
                  }
                  tableBean.setDataSourceScope(scopeModuleString);
                } else if(systemResourceName.indexOf("@java:comp") != -1) {
                  if(scopeComponentString == null) {
                    scopeComponentString = _getLocalizedMessage("jdbc.datasource.scope.component");
                  }
                  tableBean.setDataSourceScope(scopeComponentString);
                }
              }
              
              // no drill-down handle for data sources without a system resource
              tableBean.setHandle(null);
            }
            
            // Server and runtime handle are set for every row, with or without a system resource.
            tableBean.setServer(serverName);

            tableBean.setRuntimeHandle(new JMXHandle(dsRuntimeOName));

            // Oracle data source runtimes also get their instance names, joined with commas as
            // "inst1,inst2", and their ONS daemons, joined as "host1:6200,host2:6200". Either
            // string is left unset when its array is null.
            if(dataSourceRuntime instanceof JDBCOracleDataSourceRuntimeMBean) {
              JDBCOracleDataSourceInstanceRuntimeMBean[] instances = 
                  ((JDBCOracleDataSourceRuntimeMBean)dataSourceRuntime).getInstances();
              if (instances != null) {
                StringBuilder instanceString = new StringBuilder();
                for(int i=0; i<instances.length; i++) {
                  if(i>0) instanceString.append(",");
                  instanceString.append(instances[i].getInstanceName());
                }
                tableBean.setInstancesString(instanceString.toString());
              }
              
              ONSClientRuntimeMBean onsRuntime = 
                  ((JDBCOracleDataSourceRuntimeMBean)dataSourceRuntime).getONSClientRuntime();
              if (onsRuntime != null) {
                ONSDaemonRuntimeMBean[] deamonRuntimes = onsRuntime.getONSDaemonRuntimes();
                if (deamonRuntimes != null) {
                  StringBuilder onsString = new StringBuilder();
                  for(int i=0; i<deamonRuntimes.length; i++) {
                    if(i>0) onsString.append(",");
                    onsString.append(deamonRuntimes[i].getHost() + ":" + deamonRuntimes[i].getPort());
                  }
                  tableBean.setOnsString(onsString.toString());
                }
              }
            }

            // Sets this server as the row's cross-link target with a fixed target type.
            setCrossLinkEMTargets(serverName, tableBean);

            // The attribute list here matches attr2 in _prefetch and must include State, which is
            // read back just below to build the display string.
            MBeanUtils.fetchProperties(context, tableBean, dataSourceRuntime, 
              new String[] { 
                "LeakedConnectionCount",
                "Enabled", 
                "State",
                "Name",
                "FailuresToReconnectCount",
                "ConnectionDelayTime",
                "PrepStmtCacheAccessCount",
                "PrepStmtCacheAddCount",
                "PrepStmtCacheDeleteCount",
                "PrepStmtCacheCurrentSize",
                "PrepStmtCacheHitCount",
                "PrepStmtCacheMissCount",
                "ActiveConnectionsCurrentCount",
                "WaitingForConnectionCurrentCount",
                "VersionJDBCDriver",
                "ActiveConnectionsHighCount",
                "ActiveConnectionsAverageCount",
                "ReserveRequestCount",
                "FailedReserveRequestCount",
                "WaitingForConnectionHighCount",
                "WaitingForConnectionTotal",
                "WaitingForConnectionSuccessTotal",
                "WaitingForConnectionFailureTotal",
                "WaitSecondsHighCount",
                "ConnectionsTotalCount",
                "CurrCapacity",
                "CurrCapacityHighCount",
                "NumAvailable",
                "HighestNumAvailable",
                "NumUnavailable",
              });
         
        
            // Oracle rows are flagged and get the extra borrow counters, matching attr3 in
            // _prefetch.
            if(dataSourceRuntime instanceof JDBCOracleDataSourceRuntimeMBean) {
              tableBean.setORAC(true);
              MBeanUtils.fetchProperties(context, tableBean, dataSourceRuntime, 
                new String[] {
                  "SuccessfulRCLBBasedBorrowCount",
                  "FailedRCLBBasedBorrowCount",
                  "SuccessfulAffinityBasedBorrowCount",
                  "FailedAffinityBasedBorrowCount",              
                });
            }
            
            tableBean.setStateDisplayString(_getLocalizedMessage(tableBean.getState()));
            // A data source with no last task ends up showing the localized "NONE" entry through
            // getTaskStatusString.
            JDBCDataSourceTaskRuntimeMBean lastTask = dataSourceRuntime.getLastTask();
            tableBean.setLastActionStatus( getTaskStatusString(
                lastTask == null ? null : lastTask.getStatus()));
            serverResults.add(tableBean);
          } catch (Throwable e) {
            if(LOG.isLoggable(Level.SEVERE)) {
              LOG.severe(e.getMessage(), e);
            }
          }

        }
        // Reached only after every runtime was tried; an exception before this point leaves the
        // work flagged incomplete and the collectors log it as timed out.
        workCompleted = true;
        if(LOG.isLoggable(Level.FINE)) {
          long t2 = System.currentTimeMillis();
          LOG.fine("Thread for " + serverName + " thread time(ms):" + (t2-t1));
        }
      } catch (Exception e) {
        if(LOG.isLoggable(Level.SEVERE)) {
          LOG.severe(e.getMessage(), e);
        }
      }
    }

    public Collection<JDBCDataSourceMonitorStatisticsTableBean> getServerResults() {
      return serverResults;
    }

    public String getServerName() {
      return serverName;
    }

    /**
     * Null and empty status both map to the "NONE" key; any other status is used directly as a
     * bundle key.
     */
    private String getTaskStatusString(String status) {
      if (GeneralUtil.isEmpty(status)) {
        return _getLocalizedMessage("NONE");
      }
      return _getLocalizedMessage(status);
    }
    
    
    /**
     * With no selection every data source is kept. Otherwise a row is kept when its system
     * resource object name equals the selected one, or when the member list holds the name passed
     * as selectedDSName, which the caller fills from the runtime's Name key. For example, with
     * member list [A, B] the runtime named B is kept.
     */
    private boolean includeThisDS(ObjectName currentDSMBeanName, List<String> dataSrcList, 
        String selectedDSName, ObjectName selectedDSMBeanName) { 
      if(selectedDSMBeanName == null ) {
        return true;
      }
      
      if(selectedDSMBeanName.equals(currentDSMBeanName)) {
        return true;
      }

      if(dataSrcList != null && dataSrcList.contains(selectedDSName)) {
        return true;
      }
      
      return false;
    }
    
    
    /**
     * Null arguments are out of scope. The global scope accepts everything. The partition scope
     * accepts everything for partition users and, for others, only resources whose Partition key
     * equals the scope's Name key. Resource group and template scopes defer to ScopeUtil. Any
     * other scope type returns false.
     */
    private boolean _isInScope(ObjectName scopeMBeanName, 
                               ObjectName resourceMBean) {
      if(scopeMBeanName == null || resourceMBean == null) {
        return false;
      }
          
      if(ScopeUtil.isGlobalType(scopeMBeanName)) {
        // scope: domain instance
        // for global case, show all the resources
        return true;
      } else if(ScopeUtil.isPartitionType(scopeMBeanName)) {
        if(partitionUserLogin) {
          return true;
        } else {
          // scope: domain instance/partition
          // for partition case, only show the resource in this partition
          final String partitionKey = scopeMBeanName.getKeyProperty("Name");                              
          final String partitionName = resourceMBean.getKeyProperty("Partition");

          return (partitionKey != null && partitionKey.equals(partitionName));
        }
      } else if(ScopeUtil.isResourceGroupType(scopeMBeanName)) {
            return ScopeUtil.isInResourceGroup(scopeMBeanName, resourceMBean);
      } else if(ScopeUtil.isResourceGroupTemplateType(scopeMBeanName)) {
            return ScopeUtil.isInResourceGroupTemplate(scopeMBeanName, resourceMBean);
      }
      return false;
    }
    
    private void setCrossLinkEMTargets(String serverName, 
        JDBCDataSourceMonitorStatisticsTableBean tableBean) {
      tableBean.setServerEMTargetName(serverName);
      tableBean.setServerEMTargetType("weblogic_j2eeserver");
    }

  }

  // whether the given server lies within the current monitor/control scope
  protected boolean includeThisTarget(
      Handle scopeMBDomainVirtualHandle, 
      final String targetName) {
    
    // Domain, resource group and partition queries include every server. Server scope matches the
    // handle's display name exactly. Cluster scope checks the servers list, which
    // _initializeDataSourcesData fills under the same cluster condition before any worker is
    // scheduled.
    if (isDomainMonitor() || isDomainControl() || isResourceGroupScopeQuery() ||
        isPartitionScopeQuery()) {
      return true;
    } else if ((isServerMonitor() || isServerControl()) && scopeMBDomainVirtualHandle.getDisplayName().equals(targetName)) {
      return true;
    } else if ((isClusterMonitor() || isClusterControl()) && servers.contains(targetName)) {
      return true;
    }
    return false;
    
  }


  /**
   * Builds one result per input row, in order, with three outcomes. A row without a runtime handle
   * is reported as incompatible. A null testPool result counts as success; a non-null one is added
   * after the failure message. An exception gives a failure carrying the exception's message. A
   * row whose runtime MBean lookup returns null adds no result, so the output can be shorter than
   * the input.
   */
  public List<JDBCDataSourceTestResultBean> testDS(final List<JDBCDataSourceMonitorStatisticsTableBean> list) {
    WLSModelContext context = this.getWLSModelContext();
    List<JDBCDataSourceTestResultBean> result = new ArrayList<JDBCDataSourceTestResultBean>();
    String success = _getLocalizedMessage("jdbc.datasource.test.result.successful");
    String fail = _getLocalizedMessage("jdbc.datasource.test.result.failed");
    String incompatible = _getLocalizedMessage("jdbc.datasource.test.result.incompatible");

    for(int i=0; i<list.size(); i++) {
      JDBCDataSourceMonitorStatisticsTableBean cvo = list.get(i);
      JMXHandle chosenHandle = cvo.getRuntimeHandle();
      if(chosenHandle == null) {
        String msg = _getLocalizedMessage( "jdbc.datasources.testjdbcdatasource.incompatible");
        JDBCDataSourceTestResultBean rbean = new JDBCDataSourceTestResultBean(cvo.getName(), incompatible, msg);
        result.add(rbean);

      } else {
        JDBCDataSourceRuntimeMBean dataSourceRuntimeMBean = null;
        try {
          Object obj = MBeanUtils.getRuntimeMBean(context, chosenHandle);
          dataSourceRuntimeMBean = (JDBCDataSourceRuntimeMBean)obj;

          if(dataSourceRuntimeMBean != null) {
            String dataSourceName = JDBCUtils.getDataSourceName(dataSourceRuntimeMBean);
            String serverName = MBeanUtils.getServerName(dataSourceRuntimeMBean);
            String testResult = dataSourceRuntimeMBean.testPool();
            if(testResult == null) {
              String msg = MessageUtils.getLocalizedMessage(
                      "oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg", 
                      "jdbc.datasources.testjdbcdatasource.success", 
                      new String[] { dataSourceName, serverName});
              JDBCDataSourceTestResultBean rbean = new JDBCDataSourceTestResultBean(
                dataSourceName, success, msg);
              result.add(rbean);
            } else {
              String msg = MessageUtils.getLocalizedMessage(
                      "oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg", 
                      "jdbc.datasources.testjdbcdatasource.failed", 
                      new String[] { dataSourceName, serverName}) + " " + testResult;
              JDBCDataSourceTestResultBean rbean = new JDBCDataSourceTestResultBean(
                  dataSourceName, fail, msg);
              result.add(rbean);
            }
          }
        } catch(Exception e) {
          if(LOG.isLoggable(Level.SEVERE)) {
            LOG.severe(e.getMessage(), e);
          }
          String msg = MessageUtils.getLocalizedMessage(
                  "oracle.sysman.as.wlsc.model.rsc.jdbc.JDBCMsg", 
                  "jdbc.datasources.testjdbcdatasource.exception", 
                  new String[] { e.getMessage() });
          JDBCDataSourceTestResultBean rbean = new JDBCDataSourceTestResultBean(cvo.getName(), fail, msg);
          result.add(rbean);
        }
      }
    }

    return result;
  }

    /**
     * Monitor scope is recognized only by the exact menu context "DOMAIN-DS-MONITOR".
     */
    public boolean isMonitorScope() {
        String menuContext = getRegionContext().getMenuContext();
        if (menuContext != null && menuContext.equals("DOMAIN-DS-MONITOR")) {
            return true;
        }
        return false;
    }

    /**
     * Control scope is recognized only by the exact menu context "DS-CONTROL".
     */
    public boolean isControlScope() {
        String menuContext = getRegionContext().getMenuContext();
        if (menuContext != null && menuContext.equals("DS-CONTROL")) {
            return true;
        }
        return false;
    }

    /**
     * The six scope checks below combine the monitor or control menu context with the domain,
     * server or cluster scope of the region.
     */
    public boolean isDomainMonitor() {
        if (isMonitorScope() && isDomainScope()) {
            return true;
        }
        return false;
    }

    public boolean isDomainControl() {
        if (isControlScope() && isDomainScope()) {
            return true;
        }
        return false;
    }

    public boolean isServerMonitor() {
        if (isMonitorScope() && isServerScope()) {
            return true;
        }
        return false;
    }
    
    public boolean isClusterMonitor() {
      if (isMonitorScope() && isClusterScope()) {
          return true;
      }
      return false;
    }

    public boolean isServerControl() {
        if (isControlScope() && isServerScope()) {
            return true;
        }
        return false;
    }

    public boolean isClusterControl() {
      if (isControlScope() && isClusterScope()) {
          return true;
      }
      return false;
  }

  public String getSelectedDatasourceName() {
    return _selectedDatasourceName;
  }

  public void setSelectedDatasourceName(String param) {
    this._selectedDatasourceName = param;
  }
  
  public String getSelectedDatasourceType() {
    return _selectedDatasourceType;
  }

  public void setSelectedDatasourceType(String param) {
    this._selectedDatasourceType = param;
  }

  /**
   * Returns the canonical form of the parsed selected name, or null when nothing is selected or no
   * name has parsed yet.
   */
  public String getSelectedJDBCSystemDSBean() {
    return _selectedSystemDatasourceObjectName == null ? null:
                  _selectedSystemDatasourceObjectName.getCanonicalName();
  }

  @Override
  public boolean isHavingUncompletedInitializations() {
    // Triggers the initial load when the list has not been built yet, so that the pending items
    // exist before they are counted.
    try {
      getCollection();
    } catch (Exception e) {
      LOG.warning(e.getMessage(), e);
    }
    return _uncompletedItems != null && _uncompletedItems.size() > 0;
  }

  @Override
  public void refreshUncompletedInitializations() {
    Collection<WorkItem> uncompletedItems = new ArrayList<WorkItem>();
    if (_uncompletedItems != null) {
      for (WorkItem workItem : _uncompletedItems) {
        try {
          JDBCDataSourceMonitorWork work = (JDBCDataSourceMonitorWork)workItem.getResult();
          if (work == null) {//timeout, keep it for next try.
            uncompletedItems.add(workItem);
            continue;
          }
          Collection<JDBCDataSourceMonitorStatisticsTableBean> serverResults = work.getServerResults();
          if (serverResults != null) {
            _dataSources.addAll(serverResults);
          }
          if (!work.isWorkCompleted()) {
            LOG.warning(_logPrefix + " Work " + work.dataSourceName + " on "
                + work.getServerName() + " is timed-out.");
          }
        } catch (Exception e) {
          LOG.warning("Exception occurs while adding work results" , e);
        }
      }
      // The old collection is emptied and dropped; the still-pending items live in the new local
      // list, so clearing does not lose them.
      _uncompletedItems.clear();
      _uncompletedItems = null;
      // Post-increment: with _maxRefreshTime at 3, still-pending items are carried over on the
      // first three refresh calls after a load (counter 0, 1, 2). From the fourth on, _uncompletedItems
      // stays null and those workers' rows are never added.
      if (_lazyLoadingRefreshTime++ < _maxRefreshTime) {
        _uncompletedItems = uncompletedItems.size() > 0 ? uncompletedItems : null;
      }
    }
  }
}
