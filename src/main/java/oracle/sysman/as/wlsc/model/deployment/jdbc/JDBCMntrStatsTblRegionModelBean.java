/*
 * Builds and caches the rows of a JDBC data source monitoring statistics table. getCollection
 * builds the list on first use through _initializeJDBCStatsData, which wraps the domain runtime
 * and edit connections in bulk connections and stores them in the model context. It then has
 * _prefetch load server and JDBC runtime attributes in batches, starts an empty list and hands off
 * to the inherited processMonitoringData. populateAppRuntimes appends one row per JDBC data source
 * runtime found under each visible application runtime. initializeData clears the cache so the
 * next getCollection rebuilds it.
 */
package oracle.sysman.as.wlsc.model.deployment.jdbc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.jdbc.JDBCDataSourceMonitorStatisticsTableBean;
import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleBeanComparator;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

public class JDBCMntrStatsTblRegionModelBean extends BaseMonitoringRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(JDBCMntrStatsTblRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String VIEW_KEY_TABLE_MODEL = "view_key_JDBCMntrStatsTblRegionModelBean_table_model";
  public static final String BEAN_NAME = "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_jdbc_JDBCMntrStatsTblRegionModelBean";
  /**
   * Passed to both bulk connections in _prefetch, and also decides whether their profile reports
   * are logged after a build.
   */
  private boolean _bulkConnProfiling = false;

  /**
   * Cached table rows. Null means not built yet, or the last build failed.
   */
  List<ConsoleValueObject> _jDBCData = null;



  public JDBCMntrStatsTblRegionModelBean()
  {

  }

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();

      // Clearing the cache forces the next getCollection to rebuild the rows. If
      // super.initializeData throws, this line is skipped and the old rows stay cached.
      _jDBCData = null;
    }
    catch (Exception e)
    {
      // Failures are logged and swallowed, so callers of initializeData never see an exception.
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(e.getMessage(), e);
    }

  }

  /**
   * Depends on _initializeJDBCStatsData having installed bulk connections in the context first.
   * Any connection that is not a BulkMBeanServerConnection is skipped, and nothing is prefetched
   * on it.
   */
  private void _prefetch() throws Exception
  {
    MBeanServerConnection conn = getWLSModelContext().getDomainRuntimeMBeanServerConnection();
    MBeanServerConnection editConn = getWLSModelContext().getDomainEditMBeanServerConnection();

    if (editConn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkEditConn = (BulkMBeanServerConnection)editConn;
      bulkEditConn.setDoProfiling(_bulkConnProfiling);

      String[] attrName = new String[]
                                     { "Servers" };
      bulkEditConn.prefetch(new ObjectName("com.bea:Type=Domain,*"), attrName);

      String[] srvrAttrs = new String[]
                                      { "Name" };
      Map<String, String> colAttrMap = new HashMap<String, String>();
      colAttrMap.put("ServerName","Name");

      
      // The map ties the table's ServerName column to the server Name attribute, so the
      // visible-column check can decide which server attributes to load.
      srvrAttrs = getVisibleAttributesArray(srvrAttrs, colAttrMap);
      bulkEditConn.prefetch(new ObjectName("com.bea:Type=Server,*"), srvrAttrs);
    }

    if (conn instanceof BulkMBeanServerConnection)
    {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      bulkConn.setDoProfiling(_bulkConnProfiling);

      
      String[] srvrRtimeattrName = new String[]
                                              { "Name", "JDBCServiceRuntime" };
      // Prefetches follow the path the rows take: server runtimes, then their JDBC service
      // runtimes, then the data source runtimes whose statistics fill the columns.
      bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntimeMBean,*"), srvrRtimeattrName);

      String[] jdbcSrvcAttrName = new String[]
                                              { "JDBCDataSourceRuntimeMBeans" };
      bulkConn.prefetch(new ObjectName("com.bea:Type=JDBCServiceRuntime,*"), jdbcSrvcAttrName);

      String[] jdbcDtSrcAttrs = new String[]
                                           { "ActiveConnectionsAverageCount", "ActiveConnectionsCurrentCount",
          "ActiveConnectionsHighCount", "ConnectionDelayTime", "ConnectionsTotalCount", "CurrCapacity", "CurrCapacityHighCount", "Enabled",
          "FailedReserveRequestCount", "FailuresToReconnectCount", "HighestNumAvailable", "LeakedConnectionCount", "NumAvailable",
          "NumUnavailable", "PrepStmtCacheAccessCount", "PrepStmtCacheAddCount", "PrepStmtCacheCurrentSize", "PrepStmtCacheDeleteCount",
          "PrepStmtCacheHitCount", "PrepStmtCacheMissCount", "ReserveRequestCount", "State", "VersionJDBCDriver", "WaitSecondsHighCount",
          "WaitingForConnectionCurrentCount", "WaitingForConnectionFailureTotal", "WaitingForConnectionHighCount",
          "WaitingForConnectionSuccessTotal", "WaitingForConnectionTotal" };

      // Trims the statistics list to the attributes the visible columns need before the bulk
      // fetch.
      jdbcDtSrcAttrs = getVisibleAttributesArray(jdbcDtSrcAttrs);
      bulkConn.prefetch(new ObjectName("com.bea:Type=JDBCDataSourceRuntime,*"), jdbcDtSrcAttrs);
    }

  }

  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // Built only while the cache is null. If the build fails, the list is reset to null, null is
    // returned and the next call tries again.
    if (_jDBCData == null) {
      try
      {
        _initializeJDBCStatsData();
      }
      catch (Exception e)
      {
        LOG.warning("Exception occurred while initiating JDBC statistics Monitor table.", e);
        _jDBCData = null;
      }
    }

    // The list is sorted in place on each call, but only when the ServerName column is visible.
    if(_jDBCData != null && isVisibleColumn("ServerName")){
      Collections.sort(_jDBCData, ConsoleBeanComparator.getInstance(1, "serverName"));
    }
  	
    return _jDBCData;
  }

  public void _initializeJDBCStatsData() throws Exception
  {
    long start = System.currentTimeMillis();
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("_initializeJDBCStatsData start.");

    WLSModelContext ctx = getWLSModelContext();
    // Wraps fresh bulk connections on each build, so the values prefetched during one build are
    // not reused by the next.
    BulkMBeanServerConnection bulkRuntimeConn = new BulkMBeanServerConnection(getMasConn());

    BulkMBeanServerConnection bulkEditConn = new BulkMBeanServerConnection(getEditMBeanConnection());

    // These must be set before _prefetch, which checks the context's connections for the bulk
    // type.
    ctx.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
    ctx.setDomainEditMBeanServerConnection(bulkEditConn);
    _prefetch();
    if (LOG.isLoggable(Level.FINEST))
      LOG.finest("Bulk prefetch took: " + (System.currentTimeMillis() - start));

    getRegionContext().getJMXHandle();
    WLSModelContext context = getWLSModelContext();
    // A new empty list is needed before processMonitoringData runs, because populateAppRuntimes
    // appends rows to it.
    _jDBCData = new ArrayList<ConsoleValueObject>();

    processMonitoringData(context, getJMXHandle(), getTargetName(), getTargetType());

    long end = System.currentTimeMillis();
    LOG.finest("Fetching the JDBC Statistics monitor table took: " + (end - start));

    // The casts rely on the context still holding the bulk wrappers installed at the start of this
    // method.
    if (_bulkConnProfiling && LOG.isLoggable(Level.FINEST))
    {
      String report = ((BulkMBeanServerConnection)ctx.getDomainRuntimeMBeanServerConnection()).getProfileReport();
      LOG.finest(report);

      report = ((BulkMBeanServerConnection)ctx.getDomainEditMBeanServerConnection()).getProfileReport();
      LOG.finest(report);
    }
  }

  /**
   * Left empty, so this hook adds nothing to the table rows.
   */
  @Override
  protected void aggregateStats(WLSModelContext context, Map<String, Object> results, Handle handle) throws Exception
  {
  }

  /**
   * Left empty, so this hook adds nothing to the table rows.
   */
  @Override
  protected void populateRuntimes(WLSModelContext context, Map<String, Object> results,
      WLSMBeanWrapper[] applicationRuntimes, Handle handle) throws Exception
  {
  }

  /**
   * Collects a JDBC monitor statistics row for each JDBC data source runtime of the visible application runtimes.
   */
  @Override
  protected void populateAppRuntimes(WLSModelContext context, WLSMBeanWrapper[] appRuntimeMBeans, Handle handle) throws Exception
  {

    String moduleUriPattern = "*";
    String beanNamePattern = "*";
    String contextRootPattern = "*";
    if (handle instanceof ModuleHandle)
    {
      ModuleHandle moduleHandle = (ModuleHandle)handle;

      moduleUriPattern = moduleHandle.getModuleUri();
      beanNamePattern = moduleHandle.getBeanName();
      contextRootPattern = moduleHandle.getContextRoot();
    }

    for (WLSMBeanWrapper appRuntimeWrapperMBean : appRuntimeMBeans)
    {

      // Skips application runtimes that fail the visibility check, so their data sources produce
      // no rows.
      if (!JMXDeploymentUtils.isVisible(getWLSModelContext(), appRuntimeWrapperMBean))
      {
        continue;
      }

      // Records the Location key of each visible application runtime in the inherited server list.
      // A server is added again for every runtime it hosts.
      _serverList.add(appRuntimeWrapperMBean.getObjectName().getKeyProperty("Location"));

      WLSMBeanWrapper[] compRuntimeMBeans = appRuntimeWrapperMBean.getAttributeMBeanArray("ComponentRuntimes");
      for (WLSMBeanWrapper compRuntime : compRuntimeMBeans)
      {
        // Only JDBC data source components become rows. Other component runtimes of the
        // application are ignored.
        if (compRuntime.isTypeOf("JDBCDataSourceRuntime"))
        {
          JDBCDataSourceMonitorStatisticsTableBean tableBean = new JDBCDataSourceMonitorStatisticsTableBean();

          // Cross links are resolved from the owning application runtime, not from the data source
          // component.
          getCrossLinks(context, getEmTargetManager(), tableBean, appRuntimeWrapperMBean);

          // The row's handle points at the data source runtime MBean itself.
          tableBean.setHandle(new JMXHandle(compRuntime.getObjectName()));
          fetchProperties(tableBean, compRuntime);

          _jDBCData.add(tableBean);
        }
      }
    }

  }

}
