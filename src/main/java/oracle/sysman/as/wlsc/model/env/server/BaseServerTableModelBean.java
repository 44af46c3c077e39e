/*
 * Builds the rows of a server table for a WebLogic domain, with one ServerTableBean per server
 * MBean, filled from configuration attributes, runtime MBeans read over JMX, and EM metric data.
 * populateServerTable creates the beans in a TreeMap keyed by MBean name. It then schedules two
 * work items per row on a commonj WorkManager and waits for them up to a configured time. The
 * config work calls populateServerConfigTableBean. The runtime work wraps the runtime connection
 * in a BulkMBeanServerConnection, prefetches ServerRuntime attributes and calls
 * populateServerRuntimeTableBean. After the wait, populateServerMetrics adds EM metrics only to
 * rows whose status is up, so it depends on the status the config work sets. Both works for a
 * server write into the same bean, and config works also record the admin row in m_adminServer.
 */
package oracle.sysman.as.wlsc.model.env.server;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.ServerStatus;
import oracle.sysman.as.wlsc.model.cvo.env.server.ServerTableBean;
import oracle.sysman.as.wlsc.model.exceptions.ManagementException;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.HealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXHealthUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JMXTaskActionUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;

import weblogic.health.HealthState;

/**
 * Subclasses supply the domain target name, the runtime connection (getMasConn) and the
 * visible-column filtering used here, all through BaseTableTxModelBean.
 */
public abstract class BaseServerTableModelBean extends BaseTableTxModelBean
{
  /**
   * Messages go to the server message bundle; nearly every call is guarded by isLoggable(WARNING),
   * even where the message itself is logged at another level.
   */
  private final static Logger LOG = Logger.getLogger(BaseServerTableModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  //主要用来做连接的监控
  protected boolean _bulkConnProfiling = false;

  /**
   * Metric column names queried for the "server_overview" metric group in populateServerMetrics;
   * the same four names are then read back from the returned metric row, so a name added here must
   * also be read there.
   */
  static List<String> s_serverOverviewColNames = new ArrayList<String>(4);

  /**
   * Points to the row whose EM target has isAdminServer set to Yes. populateServerConfigTableBean
   * assigns it from worker threads, so it is null until such a row has been processed.
   */
  private ServerTableBean m_adminServer;
  static {
    s_serverOverviewColNames.add("session.active");
    s_serverOverviewColNames.add("service.time");
    s_serverOverviewColNames.add("service.throughput");
    s_serverOverviewColNames.add("ejbPoolAccess.throughput");
  }

  /**
   * Metric column names for the "jvm" metric group; populateServerMetrics reads
   * cpuUsage.percentage and heapUsed.value back from the jvm row.
   */
  private static List<String> s_jvmColNames;
  static {
    s_jvmColNames = new ArrayList<String>(2);
    s_jvmColNames.add("cpuUsage.percentage");
    s_jvmColNames.add("heapUsed.value");
  }
  //用map放置基础数据
  protected static Map<String, String> _getStateDisplayMap()
  {
    // Builds a new HashMap on each call from English lifecycle state names to localized labels.
    // Keys have a capital first letter and the rest lower case, the form
    // populateServerRuntimeTableBean rebuilds from the raw State attribute. populateServerTable
    // calls this once per server, so each runtime work gets a map of its own.
    Map<String, String> stateMap = new HashMap<String, String>();

    String stateRsc = "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    
    stateMap.put("Running", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.running"));
    stateMap.put("Shutdown", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.shutdown"));
    stateMap.put("Starting", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.starting"));
    stateMap.put("Standby", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.standby"));
    stateMap.put("Admin", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.admin"));
    stateMap.put("Suspending", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.suspending"));
    stateMap.put("Resuming", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.resuming"));    

    // The failure and shutdown variants keep underscores in the key because the raw state strings
    // contain them, e.g. SHUTDOWN_PENDING becomes Shutdown_pending.
    stateMap.put("Failed", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.failed"));
    stateMap.put("Unknown", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.unknown"));
    stateMap.put("Discovered", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.discovered"));
    stateMap.put("Activate_later", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.activate.later"));
    stateMap.put("Failed_migratable", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.failed.migratable"));
    stateMap.put("Failed_not_restartable", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.failed.not.restartable"));
    stateMap.put("Failed_restarting", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.failed.restarting"));
    stateMap.put("Force_shutting_down", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.force.shutting.down"));
    stateMap.put("Force_suspending", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.force.suspending"));
    stateMap.put("Shutdown_in_process", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.shutdown.inprocess"));
    stateMap.put("Shutdown_pending", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.shutdown.pending"));
    stateMap.put("Shutting_down", MessageUtils.getLocalizedMessage(stateRsc, "servers.state.shuttingdown"));    
    return stateMap;
  }
  //用来得到健康数据
  protected static Map<String, String> _getHealthDisplayMap() {
    // Keys are the English health names. The TreeMap keeps them sorted by name.
    Map<String, String> options = new TreeMap<String, String>();
    // Health labels come from the core bundle, not the server bundle used for states; in this
    // class only the "Unknown" entry is read, when no ServerRuntime MBean is found.
    String bundleName = "oracle.sysman.as.wlsc.model.rsc.core";

    options.put("Unknown", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.unknown"));
    options.put("Critical", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.critical"));
    options.put("Overloaded", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.overloaded"));
    options.put("Warning", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.warning"));
    options.put("OK", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.ok"));
    options.put("Failed", MessageUtils.getLocalizedMessage(bundleName, "core.server.servermonitoringhealth.failed"));

    return options;
  }

  /**
   * Prefetches the ServerRuntime attributes of the given server when the
   * domain runtime connection is a bulk connection.
   * @param context
   * @param serverName
   */
  protected void _prefetchRuntime(WLSModelContext context, String serverName) throws Exception
  {
    // Only a bulk connection can prefetch; with any other connection type the method does nothing
    // and later reads go to the server one by one. ServerTableRuntimeWork installs a bulk
    // connection on the context just before calling this.
    MBeanServerConnection conn = context.getDomainRuntimeMBeanServerConnection();
    
    if (conn instanceof BulkMBeanServerConnection) {
      BulkMBeanServerConnection bulkConn = (BulkMBeanServerConnection)conn;
      // Each bulk connection gets the profiling flag of this bean, so toggling _bulkConnProfiling
      // affects connections created after the change.
      bulkConn.setDoProfiling(_bulkConnProfiling);
    
      String[] attrServerRuntime; 

      // These are the ServerRuntime attributes populateServerRuntimeTableBean reads; an attribute
      // read there but missing here is still fetched, just not in the batch.
      attrServerRuntime = new String[]{
            "HealthState",
            "Name", 
            "SubsystemHealthStates", 
            "ListenAddress",
            "ListenPort",
            "OpenSocketsCurrentCount",
            "SSLListenPort",
            "SocketsOpenedTotalCount",
            "WeblogicVersion"};
      
      //Since we will not be accessing attribute not seen for better performance
      Map<String, String> srvRuntimeColAttrMap = new HashMap<String, String>();
      srvRuntimeColAttrMap.put("Health", "HealthState");
      // The map links the Health column to its HealthState attribute, and the full list is
      // replaced by the array getVisibleAttributesArray returns for the columns in view.
      attrServerRuntime = getVisibleAttributesArray(attrServerRuntime, srvRuntimeColAttrMap);
      
      // The trailing * turns the Location value into a pattern, so for serverName "ms1" the names
      // of a server "ms10" also match and are prefetched along with it.
      bulkConn.prefetch(new ObjectName("com.bea:Type=ServerRuntime,Location=" + serverName + "*"),
                        attrServerRuntime);
    }
  }

 
  /**
   * 这个方法与服务器进行链接比较紧密.
   */
  public List<ConsoleValueObject> populateServerTable(WLSModelContext modelContext,
                                                      WLSMBeanWrapper[] serverMBeans, 
                                                      List<String> chosenColumns,
                                                      String wlsDomainVersion)
  {
    // Start time for the FINE log of how long the static pass took.
    long t1 = System.currentTimeMillis();
    // Keyed by MBean name so the result comes back in String order of those names, e.g.
    // "AdminServer" before "ms1" since upper case sorts before lower case.
    TreeMap<String, ServerTableBean> serverTable = new TreeMap<String, ServerTableBean>();
    ServerTableBean tableBean;

    // A single EMTargetManager for the domain target is shared by the ServerStatus and every
    // config work, all of which may use it at the same time.
    EMTargetManager emTargetManager = new EMTargetManager(getDomainTargetName());
    
    ServerStatus sStatus = null;
    // ServerStatus is built only when the Status column or a metric column is chosen. It stays null
    // otherwise, and populateServerConfigTableBean checks for that.
    if (chosenColumns.contains("Status") || chosenColumns.contains("BeanAccessRate") || chosenColumns.contains("RequestsPerMinute") ||
        chosenColumns.contains("RequestProcessingTime") || chosenColumns.contains("ActiveSessions") ||
        chosenColumns.contains("MemoryUsage") || chosenColumns.contains("CpuUsage")) {
      sStatus = new ServerStatus(emTargetManager, serverMBeans);
    }
    
    //Add static values to the object.
    for (WLSMBeanWrapper serverMBean : serverMBeans) {
      // When the server name lookup throws, that server gets no row, so no work is scheduled for
      // it and it is absent from the result; the warning lists the rows built so far.
      try {
        tableBean = new ServerTableBean();
        tableBean.setName(JMXMBeanUtils.getServerName(modelContext, serverMBean));
        // The map key is the MBean name, while the displayed name comes from
        // JMXMBeanUtils.getServerName; the scheduling loop below finds rows again by MBean name.
        serverTable.put(serverMBean.getName(), tableBean);
      } catch (Exception e) {
        if (LOG.isLoggable(Level.WARNING))
          LOG.warning("Exception while creating list of servers. Servers created: " +
                      serverTable.toString() + e);
      }
    }
    if (LOG.isLoggable(Level.WARNING)) {
      long t2 = System.currentTimeMillis();
      LOG.fine("Static info collected thread time(ms):" + (t2 - t1));
    }
    //把所有的计划: scheduled的任务放到集合里面单独执行.(使worker与WLS Server进行交互.
    Collection<WorkItem> workItems = new ArrayList<WorkItem>();
    try {
      WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();
      for (WLSMBeanWrapper serverMBean : serverMBeans) {
        // A null row means the name lookup above failed for this server, and the server is
        // skipped.
        ServerTableBean row = serverTable.get(serverMBean.getName());
        //在运行期才能得到WLS Server信息的实体类
        if (row != null) {  
          // The config work shares emTargetManager, sStatus and chosenColumns with the works of
          // other servers; only the row and the MBean are per server.
          ServerTableConfigWork configWork = new ServerTableConfigWork(emTargetManager, sStatus, row, serverMBean, chosenColumns, wlsDomainVersion);
          WorkItem workItem = wm.schedule(configWork);
          workItems.add(workItem);
          
          // The runtime work gets a context of its own over the plain runtime connection, since
          // its run() installs its bulk connection on the context.
          ServerTableRuntimeWork work = new ServerTableRuntimeWork(new WLSModelContext(this), row, serverMBean, 
                getMasConn(), chosenColumns, _getStateDisplayMap(), _getHealthDisplayMap());
          // Both items are scheduled before any wait, so config and runtime work for one server
          // may run at the same time against the same row.
          workItem = wm.schedule(work);
          workItems.add(workItem);
        }
      }
      // The boolean result of waitForAll is not checked; when the wait time runs out, the method
      // goes on with rows whose works may not have finished.
      wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTime());

    } catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning("Exception while getting Runtime information. " + e);
    }
    
    //服务器的量度单位:
    populateServerMetrics(serverTable, chosenColumns);
    
    // Rows come out in the sorted key order of the TreeMap.
    return new ArrayList<ConsoleValueObject>(serverTable.values());
  }

  //设置量度单位
  private void populateServerMetrics(TreeMap<String, ServerTableBean> serverTable, List<String> chosenColumns)
  {
    // Rows without an EM target name, which the config work sets only when EM knows the server,
    // are left out of the metric queries.
    List<String> serverTargetNames = new ArrayList<String>();
    for (ServerTableBean bean : serverTable.values())
    {
      String emTargetName = bean.getEmTargetName();
      if (emTargetName == null)
        continue;
      serverTargetNames.add(emTargetName);
    }

    // The provider is created even when no query is added, because the loop below reads rows from
    // it for every up server.
    MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
    try
    {
      // With no EM targets, no query runs and every getMetricRows call below finds nothing.
      if (!serverTargetNames.isEmpty())
      {
        boolean needMetrics = false;
        if (chosenColumns.contains("BeanAccessRate") || chosenColumns.contains("RequestsPerMinute") ||
            chosenColumns.contains("RequestProcessingTime") || chosenColumns.contains("ActiveSessions"))
        {
          // One query per metric group covers all servers at once, each added as a
          // weblogic_j2eeserver target.
          MetricQueryInput mqi = new MetricQueryInput("server_overview", s_serverOverviewColNames, null);
          for (String serverTargetName : serverTargetNames)
          {
            mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
          }
          mbp.addMetricParams(mqi);

          needMetrics = true;
        }
        // The jvm group is queried independently of the overview group, so choosing only
        // MemoryUsage fetches no overview metrics.
        if (chosenColumns.contains("MemoryUsage") || chosenColumns.contains("CpuUsage"))
        {
          MetricQueryInput mqi = new MetricQueryInput("jvm", s_jvmColNames, null);
          for (String serverTargetName : serverTargetNames)
          {
            mqi.addTarget(serverTargetName, "weblogic_j2eeserver");
          }
          mbp.addMetricParams(mqi);

          needMetrics = true;
        }

        // Runs the single combined query only when at least one group was added; with no metric
        // columns chosen no query is sent.
        if (needMetrics)
        {

          mbp.setDoublePrecision(true);
          mbp.queryMultiMetricsByAssocOneQuery();
        }
      }
    }
    catch (Exception e)
    {
      if (LOG.isFineEnabled()) {
        LOG.fine("Error setting up MetricBatchProvider for domain: " + this.getTargetName(), e);
      }
    }
    for (ServerTableBean info : serverTable.values())
    {
      // Every row gets -1 for CPU and memory before the status check, so servers that are not up
      // show -1; the other metric fields keep their defaults.
      info.setCpuUsage(-1.0F);
      info.setMemoryUsage(-1.0F);
      // Metrics are read only for servers whose status is up. The status is set only when the
      // Status column or a metric column was chosen.
      if (info.getStatus() != AvailState.AVAIL_UP.getStatusCode())
      {
        continue;
      }
      // Exactly one metric row is expected per target; zero rows or several rows leave the
      // overview values unset.
      List<Map<String, Object>> serverOverviewMetricRows = mbp.getMetricRows("server_overview", info.getEmTargetName(), "weblogic_j2eeserver");
      if ((serverOverviewMetricRows != null) && (serverOverviewMetricRows.size() == 1))
      {
        Map<String, Object> metricRow = serverOverviewMetricRows.get(0);
        // getNumberValue extracts a Number for the key; each setter is called only when a value is
        // present, so missing metrics leave the field at its previous value.
        Number val = WLCommonUtilsModel.getNumberValue(metricRow, "session.active");
        if (val != null)
          info.setActiveSessions(val.longValue());

        val = WLCommonUtilsModel.getNumberValue(metricRow, "service.time");
        if (val != null)
          info.setRequestProcessingTime(val.doubleValue());

        val = WLCommonUtilsModel.getNumberValue(metricRow, "service.throughput");
        if (val != null)
          info.setRequestsPerMinute(val.doubleValue());

        val = WLCommonUtilsModel.getNumberValue(metricRow, "ejbPoolAccess.throughput");
        if (val != null)
          info.setBeanAccessRate(val.doubleValue());
      }

      List<Map<String, Object>> jvmMetricRows = mbp.getMetricRows("jvm", info.getEmTargetName(), "weblogic_j2eeserver");
      if ((jvmMetricRows != null) && (jvmMetricRows.size() == 1))
      {
        Map<String, Object> metricRow = jvmMetricRows.get(0);
        // The CPU value is read with a direct cast instead of getNumberValue, unlike the other
        // metric values.
        Number val = (Number)metricRow.get("cpuUsage.percentage");
        if (val != null) {
          info.setCpuUsage(val.floatValue());
        }
        val = WLCommonUtilsModel.getNumberValue(metricRow, "heapUsed.value");
        if (val != null)
        {
          info.setMemoryUsage(val.floatValue());
        }
      }
    }
  }

  /**
   * Fills the configuration columns of one row. Status comes first, then the server type, then EM
   * data, which may replace the type with the admin label. Any Throwable is logged and rethrown as
   * ManagementException, which ServerTableConfigWork logs and drops, leaving the row partly
   * filled.
   */
  protected void populateServerConfigTableBean(EMTargetManager emTargetManager, ServerStatus sStatus, ServerTableBean tableBean, WLSMBeanWrapper serverMBean, List<String> chosenColumns, String wlsDomainVersion) throws InstanceNotFoundException, ManagementException
  {
    try {
      // sStatus is null when neither Status nor any metric column was chosen, and then status
      // keeps its default, so populateServerMetrics treats the row as not up.
      if (null != sStatus) {
        tableBean.setStatus(sStatus.getServerStatus(emTargetManager, serverMBean));
      }
      // DynamicallyCreated is read only when ConsoleUtils.isPost10_3_6 accepts the domain version;
      // otherwise every server is labelled configured.
      if (ConsoleUtils.isPost10_3_6(wlsDomainVersion))
      {
        if (serverMBean.getAttributeBoolean("DynamicallyCreated")) {
          tableBean.setServerType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.table.servertype.dynamic"));
        } else
          tableBean.setServerType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.table.servertype.configured"));
      }
      else
      {
        tableBean.setServerType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.table.servertype.configured"));
      }

      // The handle is built from the configuration MBean's object name, so actions on the row
      // target that MBean.
      tableBean.setHandle(new JMXHandle(serverMBean.getObjectName()));
      
      tableBean.setPropertiesChosen(chosenColumns);
      
      tableBean.setAcceptBacklog(serverMBean.getAttributeInt("AcceptBacklog"));
      
      tableBean.setClusterWeight(serverMBean.getAttributeInt("ClusterWeight")); 
      
      tableBean.setDefaultIIOPUser(serverMBean.getAttributeString("DefaultIIOPUser"));
      tableBean.setExpectedToRun(serverMBean.getAttributeBoolean("ExpectedToRun"));
      tableBean.setHttpdEnabled(serverMBean.getAttributeBoolean("HttpdEnabled"));
      tableBean.setIiopEnabled(serverMBean.getAttributeBoolean("IIOPEnabled"));
      tableBean.setListenAddress(serverMBean.getAttributeString("ListenAddress"));
      
      tableBean.setListenPort(serverMBean.getAttributeInt("ListenPort"));
      tableBean.setAdministrationPort(serverMBean.getAttributeInt("AdministrationPort"));
      
      tableBean.setListenThreadStartDelaySecs(serverMBean.getAttributeInt("ListenThreadStartDelaySecs"));
      tableBean.setVirtualMachineName(serverMBean.getAttributeString("VirtualMachineName"));

      // A server outside any cluster gives a null cluster name and no cluster link; a cluster EM
      // does not know gives a name but a null link.
      WLSMBeanWrapper clusterMBean = serverMBean.getAttributeMBean("Cluster");
      String clusterName = JMXMBeanUtils.getClusterName(clusterMBean);
      tableBean.setClusterName(clusterName);
      if (clusterName != null) {
        TargetInstance ti = emTargetManager.getEMTargetInstance("weblogic_cluster", clusterName);
        
        tableBean.setClusterLink(ti != null ? ti.getName() : null);
      }
      // The Machine MBean is fetched again below for its handle, only when a machine name was
      // found.
      tableBean.setMachineName(JMXMBeanUtils.getMachineName(serverMBean.getAttributeMBean("Machine")));
      if (tableBean.getMachineName() != null) {
        tableBean.setMachineLink("goto_as_edit_Machine");
        
        tableBean.setMachineHandle(new JMXHandle(serverMBean.getAttributeMBean("Machine").getObjectName()));
      }
      // SSL attributes are read only when one of the three SSL columns is chosen, and only when
      // the SSL MBean exists.
      if (chosenColumns.contains("SslEnabled") || chosenColumns.contains("SslListenPortEnabled") ||
          chosenColumns.contains("SslListenPort"))
      {
        WLSMBeanWrapper sslMBean = serverMBean.getAttributeMBean("SSL");
        if (sslMBean != null)
        {
          tableBean.setSslEnabled(sslMBean.getAttributeBoolean("Enabled"));
          // isSSLListenPortEnabled takes the server MBean, not the SSL MBean, because it also
          // checks the domain and network access points.
          tableBean.setSslListenPortEnabled(isSSLListenPortEnabled(serverMBean));
          tableBean.setSslListenPort(sslMBean.getAttributeInt("ListenPort"));
        }
      }
      
      //Append data from EM
      TargetInstance tInst = emTargetManager.getEMTargetInstance("weblogic_j2eeserver", serverMBean.getName());
      
      if (null != tInst)
      {
        String isAdmin = tInst.getProperty("isAdminServer");
        // Compares case-insensitively, so "YES" or "yes" also mark the admin server; the admin
        // label overrides the type set above.
        if (null != isAdmin && "Yes".equalsIgnoreCase(isAdmin)) {
          tableBean.setIsAdmin(true);
          tableBean.setServerType(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.table.servertype.admin"));         
          // Written from a worker thread; with several servers flagged as admin, the last one
          // processed remains.
          m_adminServer = tableBean;
        }
        tableBean.setHost(tInst.getHost());
        tableBean.setEmTargetName(tInst.getName());
        
      }

      // populateServerRuntimeTableBean sets this flag back to true at its end; the two run in
      // separate work items with no order between them.
      tableBean.setPropertyValueValid("state", false);
    } catch (Throwable e) {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning("Exception while getting the Server Table Bean ", e);
      throw new ManagementException(e);
    }
  }

  /**
   * Fills the runtime columns of one row through modelContext, which in ServerTableRuntimeWork
   * carries the bulk connection the attributes were prefetched on. Each runtime section has its
   * own catch so one failing MBean does not stop the rest; only errors outside them become a
   * ManagementException.
   */
  public void populateServerRuntimeTableBean(WLSModelContext modelContext, ServerTableBean tableBean, WLSMBeanWrapper serverMBean,  List<String> chosenColumns,
      Map<String, String> stateMap, Map<String, String> healthMap) throws InstanceNotFoundException, ManagementException{
    
    try
    {
      String serverName = serverMBean.getName();
      try
      {
        // A null lifecycle MBean gives the unknown label from the core message bundle and leaves
        // StateVal unset.
        WLSMBeanWrapper serverLifeCycleRuntime = JMXMBeanUtils.getServerLifeCycleRuntimeMBean(modelContext, serverName);
        
        if (serverLifeCycleRuntime != null){        
          // A null State makes the StringBuffer constructor throw, which also ends in the catch
          // below with the unknown label.
          StringBuffer state = new StringBuffer(serverLifeCycleRuntime.getAttributeString("State"));
          Locale locale = Locale.ENGLISH;
          // Rebuilds the state key as first letter upper case and the rest lower case, in the
          // English locale, to match the keys of _getStateDisplayMap. For example,
          // FAILED_NOT_RESTARTABLE becomes Failed_not_restartable. A state with no matching key
          // sets a null state. An empty state string throws here, and the catch below shows the
          // unknown label instead.
          tableBean.setState(stateMap.get(state.substring(0, 1).toUpperCase(locale) + state.substring(1).toLowerCase(locale)));
          
          // StateVal is stored only on this path, so rows whose state lookup failed keep the
          // default state value.
          int stateVal = 
            serverLifeCycleRuntime.getAttributeInt("StateVal"); 
          tableBean.setStateVal(stateVal);
        }else
        {
          tableBean.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", "core.server.servermonitoringhealth.unknown"));

        }
      }
      catch (Throwable t)
      {
        if (LOG.isLoggable(Level.WARNING))
          LOG.warning(t.getMessage());
        tableBean.setState(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "core.server.servermonitoringhealth.unknown"));

      }

      // The last lifecycle task is fetched only for the TransitionActivity column.
      if (chosenColumns.contains("TransitionActivity"))
      {
        WLSMBeanWrapper lastTask = JMXMBeanUtils.getLastServerLifeCycleTask(modelContext, serverName);
        
        if (lastTask != null)
        {
          tableBean.setTransitionActivity(JMXTaskActionUtils.getTaskStatus(lastTask));
          // The status is compared ignoring case, so a task reported as "None" also hides the
          // tasks link.
          if (JMXTaskActionUtils.getTaskStatus(lastTask).equalsIgnoreCase("NONE")) {
            tableBean.setTasksLinkVisible(false);
          }

          tableBean.setTaskHandle(new JMXHandle(lastTask.getObjectName()));

        }
        else
        {
          tableBean.setTransitionActivity(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "server.table.transitionactivity.none"));
          
          // With no task, the task handle points at the server MBean so the row still has a target
          // for the link.
          tableBean.setTaskHandle(new JMXHandle(serverMBean.getObjectName()));
        }
      }
      
      try
      {
        // The ServerRuntime read goes through the same bulk connection used by _prefetchRuntime.
        WLSMBeanWrapper serverRuntimeMBean = JMXMBeanUtils.getServerRuntimeMBean(modelContext, serverName);
        
        if (serverRuntimeMBean != null)
        {
          // Health combines the server state with subsystem states via JMXHealthUtils, then
          // HealthUtils turns it into a display string.
          HealthState healthState = JMXHealthUtils.getIntegratedHealthState(modelContext, serverRuntimeMBean);
          
          tableBean.setHealth(HealthUtils.mapHealthStateToString(healthState));
          tableBean.setPropertiesChosen(chosenColumns);
          tableBean.setWeblogicVersion(serverRuntimeMBean.getAttributeString("WeblogicVersion"));
          
          tableBean.setSocketsOpenedTotalCount(serverRuntimeMBean.getAttributeLong("SocketsOpenedTotalCount"));
          tableBean.setOpenSocketsCurrentCount(serverRuntimeMBean.getAttributeInt("OpenSocketsCurrentCount"));
          
          // These runtime values overwrite the ListenAddress, ListenPort and SslListenPort the
          // config work may already have stored on the same row.
          tableBean.setListenAddress(serverRuntimeMBean.getAttributeString("ListenAddress"));
          tableBean.setListenPort(serverRuntimeMBean.getAttributeInt("ListenPort"));
          tableBean.setSslListenPort(serverRuntimeMBean.getAttributeInt("SSLListenPort"));

          // The single | evaluates both contains calls, which gives the same result as || here
          // because contains has no side effects.
          if ((chosenColumns.contains("ClusterMasterStatus")) || 
                        chosenColumns.contains("Groups") | chosenColumns.contains("DiscoveredGroupLeadersList"))
          {
            WLSMBeanWrapper clusterRuntimeMBean = serverRuntimeMBean.getAttributeMBean("ClusterRuntime");
            
            if (clusterRuntimeMBean != null)
            {
              // Cluster counters are filled for any of the three cluster columns, since they all
              // come from the same ClusterRuntime MBean.
              tableBean.setResendRequestsCount(clusterRuntimeMBean.getAttributeLong("ResendRequestsCount"));
              
              tableBean.setFragmentsSentCount(clusterRuntimeMBean.getAttributeLong("FragmentsSentCount"));
              
              tableBean.setFragmentsReceivedCount(clusterRuntimeMBean.getAttributeLong("FragmentsReceivedCount"));
              tableBean.setMulticastMessagesLostCount(clusterRuntimeMBean.getAttributeLong("MulticastMessagesLostCount"));
              tableBean.setForeignFragmentsDroppedCount(clusterRuntimeMBean.getAttributeLong("ForeignFragmentsDroppedCount"));
              
              // Only a true ClusterMaster sets the status text; otherwise the field keeps its
              // default.
              if (serverRuntimeMBean.getAttributeBoolean("ClusterMaster")) {
                tableBean.setClusterMasterStatus(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "server.table.clustermaster.true"));
              }
              // A separate catch keeps the cluster counters above when the unicast MBean cannot be
              // read, e.g. in a cluster that does not use unicast messaging.
              try
              {
                WLSMBeanWrapper unicastMBean = clusterRuntimeMBean.getAttributeMBean("UnicastMessaging");

                if (unicastMBean != null)
                {
                  tableBean.setRemoteGroupsDiscoveredCount(unicastMBean.getAttributeInt("RemoteGroupsDiscoveredCount"));
                  tableBean.setLocalGroupLeaderName(unicastMBean.getAttributeString("LocalGroupLeaderName"));
                  tableBean.setTotalGroupsCount(unicastMBean.getAttributeInt("TotalGroupsCount"));
                  tableBean.setGroups(unicastMBean.getAttributeString("Groups"));

                  // Adds a space after each comma for display, e.g. "g1,g2" becomes "g1, g2"; an
                  // empty value is left as it is.
                  if (!StringUtils.isEmptyString(tableBean.getGroups()))
                    tableBean.setGroups(StringUtils.replaceGlobal(tableBean.getGroups(), ",", ", "));
                  String[] discGrpLeaders = unicastMBean.getAttributeStringArray("DiscoveredGroupLeaders");

                  // The discovered leaders array is turned into one display string by
                  // MBeanUtils.getStringArrayString.
                  tableBean.setDiscoveredGroupLeadersList(MBeanUtils.getStringArrayString(discGrpLeaders)); // discoveredGroups
                }
              }
              catch (Throwable t)
              {
                if (LOG.isLoggable(Level.WARNING))
                  LOG.warning(t.getMessage());
              }
            }

          }
          if (chosenColumns.contains("CurrentMachine")) {
            tableBean.setCurrentMachine(serverRuntimeMBean.getAttributeString("CurrentMachine")); // currentMachine
          }
          
          // Heap, Java and OS values are read only for the ProcessorLoad column because they come
          // from the same JVMRuntime MBean.
          if (chosenColumns.contains("ProcessorLoad"))
          {
            WLSMBeanWrapper jvmRuntimeMBean = serverRuntimeMBean.getAttributeMBean("JVMRuntime");

            if (jvmRuntimeMBean != null)
            {
              tableBean.setHeapFreeCurrent(jvmRuntimeMBean.getAttributeLong("HeapFreeCurrent"));
              tableBean.setHeapSizeCurrent(jvmRuntimeMBean.getAttributeLong("HeapSizeCurrent"));
              tableBean.setJavaVersion(jvmRuntimeMBean.getAttributeString("JavaVersion"));
              tableBean.setOsVersion(jvmRuntimeMBean.getAttributeString("OSVersion"));

              // The processor load attribute is read only when the JVM runtime MBean has the
              // JRockit type; other JVMs get the not-available label.
              if (jvmRuntimeMBean.isTypeOf("weblogic.management.runtime.JRockitRuntimeMBean"))
              {
                WLSMBeanWrapper jrockitRuntimeMBean = jvmRuntimeMBean;

                // The load is a fraction turned into a whole percent by truncation, e.g. 0.237
                // times 100 is 23.7, cast to 23, shown as "23%".
                int processorLoadPercent = (int)(((Number) jrockitRuntimeMBean.getAttribute("JvmProcessorLoad")).doubleValue() * 100.0);

                tableBean.setProcessorLoad(new Integer(processorLoadPercent).toString() + "%"); 
              }
              else
              {
                tableBean.setProcessorLoad(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", "server.table.notavailable"));
              }
            }

          }
          

          // The JaccEnabled column also fills all the security counters, since they share the
          // ServerSecurityRuntime MBean.
          if (chosenColumns.contains("JaccEnabled"))
          {
            WLSMBeanWrapper serverSecurityRuntime = serverRuntimeMBean.getAttributeMBean("ServerSecurityRuntime");

            if (serverSecurityRuntime != null)
            {
              tableBean.setUserLockoutTotalCount(serverSecurityRuntime.getAttributeLong("UserLockoutTotalCount"));

              tableBean.setInvalidLoginAttemptsTotalCount(serverSecurityRuntime.getAttributeLong("InvalidLoginAttemptsTotalCount"));
              tableBean.setLoginAttemptsWhileLockedTotalCount(serverSecurityRuntime.getAttributeLong("LoginAttemptsWhileLockedTotalCount"));
              tableBean.setInvalidLoginUsersHighCount(serverSecurityRuntime.getAttributeLong("InvalidLoginUsersHighCount"));

              tableBean.setUnlockedUsersTotalCount(serverSecurityRuntime.getAttributeLong("UnlockedUsersTotalCount"));
              tableBean.setLockedUsersCurrentCount(serverSecurityRuntime.getAttributeLong("LockedUsersCurrentCount"));
              tableBean.setJaccEnabled(MBeanUtils.booleanAsString(serverSecurityRuntime.getAttributeBoolean("JACCEnabled")));
            }

          }
          
        }
        else
        {
          // No ServerRuntime MBean, for instance when the lookup returns null, gives the localized
          // Unknown health label.
          tableBean.setHealth(healthMap.get("Unknown"));
        }
      }
      catch (Throwable t)
      {
        if (LOG.isLoggable(Level.WARNING))
          LOG.warning(t.getMessage());
      }
      
      // With the ListenPort column chosen, the configured port replaces the runtime port stored
      // above.
      if (chosenColumns.contains("ListenPort")){
          tableBean.setListenPort(serverMBean.getAttributeInt("ListenPort")); 
      }
      
      tableBean.setPropertyValueValid("state", true);
    } catch (Throwable e) {
      if (LOG.isLoggable(Level.WARNING))
        LOG.warning(e.getMessage());
      throw new ManagementException(e);
    }
  }

  /**
   * Returns true at the first of these that holds: the system property
   * weblogic.mbeanLegalClause.ByPass is "true" in any case, SSL is enabled, the parent MBean has
   * AdministrationPortEnabled, or any network access point is enabled. An empty access point array
   * gives false. Exceptions go to the caller, whose catch wraps them in ManagementException.
   */
  private boolean isSSLListenPortEnabled(WLSMBeanWrapper self)
    throws Exception
  {
    if (Boolean.getBoolean("weblogic.mbeanLegalClause.ByPass")) return true;
    
    if (self.getAttributeMBean("SSL").getAttributeBoolean("Enabled"))
    {
      return true;
    }
    if ((self.getAttributeMBean("Parent")).getAttributeBoolean("AdministrationPortEnabled")) return true;

    // Now we check each NAP

    WLSMBeanWrapper[] naps = self.getAttributeMBeanArray("NetworkAccessPoints");
    // Stops at the first enabled access point, e.g. with three points where only the second is
    // enabled, the loop returns on its second pass.
    for (int i = 0; i < naps.length; i++)
    {
      if (naps[i].getAttributeBoolean("Enabled"))
        return true;
    }

    return false;

  }

  
  /**
   * Replaces the admin row that populateServerConfigTableBean records.
   */
  public void setAdminServer(ServerTableBean adminServer) {
    this.m_adminServer = adminServer;
  }

  /**
   * Null until a config work has met a server that EM marks as admin.
   */
  public ServerTableBean getAdminServer() {
    return m_adminServer;
  }

  /**
   * An inner class, so each instance uses the enclosing bean's prefetch and populate methods and
   * its logger. Every instance needs a WLSModelContext of its own because run() installs a new
   * connection on it.
   */
  public class ServerTableRuntimeWork extends ConsoleWork
  {

    private ServerTableBean tableBean;
    private WLSMBeanWrapper serverMBean;
    private WLSModelContext context;
    private MBeanServerConnection rConn;
    private List<String> chosenColumns;
    private Map<String, String> stateMap;
    private Map<String, String> healthMap;

    public ServerTableRuntimeWork(WLSModelContext context, ServerTableBean tableBean, WLSMBeanWrapper serverMBean, MBeanServerConnection rConn, List<String> chosenColumns, Map<String, String> stateMap, Map<String, String> healthMap)
    {
      // init() from ConsoleWork is called before any field is stored.
      this.init();
      this.serverMBean = serverMBean;
      this.tableBean = tableBean;
      this.context = context;
      this.rConn = rConn;
      this.chosenColumns = chosenColumns;
      this.stateMap = stateMap;
      this.healthMap = healthMap;
    }

    public void run()
    {
    	BulkMBeanServerConnection bulkRuntimeConn = null;
      try {
        // Thread context is set before any JMX call so the work runs under the caller's settings
        // on the pool thread.
        setThreadContext();
        
        long t1 = System.currentTimeMillis();
        // A new bulk connection wraps the plain runtime connection for each run and is installed
        // on the context before _prefetchRuntime, which acts only when the context holds a bulk
        // connection; the populate call then reads through that same connection.
        bulkRuntimeConn = new BulkMBeanServerConnection(rConn);
        context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);
        String serverName = serverMBean.getName();
        _prefetchRuntime(context, serverName);
        populateServerRuntimeTableBean(context, tableBean, serverMBean, chosenColumns, stateMap, healthMap);
        if (LOG.isLoggable(Level.WARNING)){
          long t2 = System.currentTimeMillis();
          LOG.warning("Runtime thread for " + serverMBean.getName() + " thread time(ms):" + (t2 - t1));
        }
      } catch (Exception e) {
        if (LOG.isLoggable(Level.WARNING))
          LOG.warning(e.getMessage());
      } finally {
        // Only the per-run references are dropped; tableBean is kept because it is the row shared
        // with populateServerTable.
        serverMBean = null;
        context = null;
      }
    }
  }//inner class Service for getting domain runtime information.

  //用来获取信息的内部类,将特定的信息放入到内部类中
  private class ServerTableConfigWork extends ConsoleWork
  {

    private ServerTableBean tableBean;
    private WLSMBeanWrapper serverMBean;
    private EMTargetManager emTargetManager;
    private List<String> chosenColumns;
    private String wlsDomainVersion;
    private ServerStatus sStatus;


    public ServerTableConfigWork(EMTargetManager emTargetManager, ServerStatus sStatus, ServerTableBean tableBean, WLSMBeanWrapper serverMBean, List<String> chosenColumns, String wlsDomainVersion){
      // init() from ConsoleWork is called before any field is stored, as in the runtime work.
      init();
      this.serverMBean = serverMBean;
      this.tableBean = tableBean;
      this.emTargetManager = emTargetManager;
      this.chosenColumns = chosenColumns;
      this.wlsDomainVersion = wlsDomainVersion;
      this.sStatus = sStatus;
    }

    public void run()
    {
      try {
        // Thread context is set before any MBean access, as in the runtime work.
        setThreadContext();
        long t1 = System.currentTimeMillis();
        // Sets the status that populateServerMetrics later checks, so a failure here leaves the
        // row without metrics.
        populateServerConfigTableBean(emTargetManager, sStatus, tableBean, serverMBean, chosenColumns, wlsDomainVersion);
        if (LOG.isLoggable(Level.WARNING)){
          long t2 = System.currentTimeMillis();
          LOG.warning("Config thread for " + serverMBean.getName() + " thread time(ms):" + (t2 - t1));
        }
      }catch (Exception e) {
        if (LOG.isLoggable(Level.WARNING))
          LOG.warning(e.getMessage());
      } finally {
        // Drops this work's references to the MBean and the shared EM target manager once the row
        // is filled.
        serverMBean = null;
        emTargetManager = null;
      }
    }
  } // inner class Service for getting domain config information
}
