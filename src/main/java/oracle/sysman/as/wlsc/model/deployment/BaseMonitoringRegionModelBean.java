/*
 * Collects runtime monitoring data for a deployment view, either from the application runtime
 * MBeans of one application or module, or by fanning out one background work item per server in
 * scope. processMonitoringData picks the path from the handle type. On the per-server path it
 * schedules RuntimeDataProcesser items on the console work manager, waits for them, then hands
 * each item's result map to the subclass's map-based aggregateStats hook. Subclasses supply
 * populateRuntimes, populateAppRuntimes and that hook, while the helpers here build cross-links
 * and look up AppDeployment MBeans. initializeData sets the target manager and the partition flags
 * that getCrossLinks and getMonitoringDataBeans later read.
 */
package oracle.sysman.as.wlsc.model.deployment;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.monitoring.MonitoringJMXUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

public abstract class BaseMonitoringRegionModelBean extends BaseRegionModelBean {
  private static final Logger LOG =
    Logger.getLogger(BaseMonitoringRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  protected EMTargetManager _emTargetManager;
  /**
   * Server names appended by ScheduleWork, one per scheduled server runtime, and exposed through
   * getServers; subclasses may also append to it.
   */
  protected List<String> _serverList = new ArrayList<String>();
  /**
   * Becomes true in initializeData for a partition-scoped login; getCrossLinks then skips the
   * machine link.
   */
  protected boolean _partitionUser = false;
  private String _domainPartitioName = null;

  /**
   * Stays null until aggregateStats(list) meets the first work item that returns a non-null result
   * map, and is created only then.
   */
  protected HashMap<String, BaseMonitorTableBean> _aggregated = null;

  @Override
  public void initializeData() {

    // For a partition login the partition name is captured here and later passed to the resource
    // group runtime lookup.
    if (MTUtil.isPartitionUserLogin()) {
      _partitionUser = true;
      _domainPartitioName = getPartitionName();
    }

    // The manager is created only when none is set, so repeated initialization or a
    // subclass-supplied instance keeps the existing one.
    if (_emTargetManager == null) {
      _emTargetManager = new EMTargetManager();

    }

    super.initializeData();

  }

  /**
  * Aggregates the results collected by the scheduled work items.
  *
  * @param context
  * @param workItems
  * @param handle
  * @throws Exception
  */
  protected void aggregateStats(final WLSModelContext context, List<WorkItem> workItems, Handle handle) throws Exception {

    // Each work item's getResult is the RuntimeDataProcesser that ran, and its own result map is
    // passed to the map-based overload. Items with a null processor or a null map are skipped. An
    // exception from one item is logged and the loop goes on, so with three servers where the
    // second fails, the first and third are still aggregated.
    Map<String, Object> result = new HashMap<String, Object>();
    for (WorkItem workItem : workItems) {
      try {
        RuntimeDataProcesser work = (RuntimeDataProcesser)workItem.getResult();
        if (work != null) {
          result = work.getResults();
          if (result != null) {
            // The map is created before the first subclass call, so the hook can assume it exists.
            if (getAggregated() == null) {
              setAggregated(new HashMap<String, BaseMonitorTableBean>());
            }
            aggregateStats(context, result, handle);
          }
        }
      } catch (Exception e) {
        if (LOG.isLoggable(Level.SEVERE)) {
          LOG.severe(e.getMessage(), e);
        }
      }


    }
  }

  /**
  *
  * @param context
  * @param result
  * @param appRuntimeMBeans
  * @param handle
  * @throws Exception
  */
  protected abstract void populateRuntimes(final WLSModelContext context, Map<String, Object> result,
                                           final WLSMBeanWrapper[] appRuntimeMBeans, Handle handle) throws Exception;


  /**
   * @param context
   * @param appRuntimeMBeans
   * @param handle
   * @throws Exception
   */
  protected abstract void populateAppRuntimes(final WLSModelContext context, final WLSMBeanWrapper[] appRuntimeMBeans,
                                              Handle handle) throws Exception;
  /**
              *
              * @param context
              * @param result
              * @param handle
              * @throws Exception
              */
  protected abstract void aggregateStats(WLSModelContext context, Map<String, Object> result, Handle handle) throws Exception;

  /**
   * Module and AppDeployment handles take the application-scoped path: the runtime MBeans for the
   * target are fetched once and given to populateAppRuntimes in the calling thread, with no work
   * items. Any other handle fetches the server runtimes in its scope and fans out through
   * ScheduleWork.
   */
  protected List<ConsoleValueObject> processMonitoringData(final WLSModelContext context, Handle handle, String targetName,
                                                           String targetType) throws Exception {
    List<ConsoleValueObject> monitoringDataBeans = new ArrayList<ConsoleValueObject>();
    List<WLSMBeanWrapper> serverList = null;
    WLSMBeanWrapper[] applicationRuntimeMBeans = null;
    Map<String, Object> _results = new HashMap<String, Object>();

    if (handle instanceof ModuleHandle || handle instanceof AppDeploymentHandle) {

      applicationRuntimeMBeans = MonitoringJMXUtils.getAppScopedAppRuntime(context, handle, targetName, targetType);

      // When no application runtimes are found, nothing is populated or aggregated.
      if (applicationRuntimeMBeans != null) {

        populateAppRuntimes(context, applicationRuntimeMBeans, handle);
        aggregateStats(context, _results, handle);
      }

    } else {
      serverList = MonitoringJMXUtils.getEntityScopedServerRuntime(context, handle);
      List<WorkItem> workItems = ScheduleWork(serverList, context, handle);
      aggregateStats(context, workItems, handle);
    }

    return monitoringDataBeans;
  }


  /**
   * Schedules one work item per server runtime and waits for all of them.
   *
   * @param serversRuntimes
   * @param context
   * @param handle
   * @return the scheduled work items
   */
  protected List<WorkItem> ScheduleWork(List<WLSMBeanWrapper> serversRuntimes, final WLSModelContext context, Handle handle) {
    // Each server gets its own RuntimeDataProcesser sharing the caller's context and handle. After
    // every item is scheduled, waitForAll blocks for up to the configured thread wait time. Any
    // exception is logged and the items scheduled so far are returned, so the caller aggregates a
    // partial list. An empty server list returns an empty list.
    List<WorkItem> workItems = new ArrayList<WorkItem>();
    try {
      WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();
      for (WLSMBeanWrapper serverRt : serversRuntimes) {
        // The server name is recorded before scheduling, so it appears in getServers even if its
        // work later fails.
        _serverList.add(serverRt.getName());
        new WLSModelContext(this);

        RuntimeDataProcesser work = new RuntimeDataProcesser(context, serverRt, handle);
        WorkItem workItem = wm.schedule(work);
        workItems.add(workItem);
      }


      wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTime());
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }


    return workItems;
  }

  /**
   * Work unit run on a work manager thread. The server-level constructor makes run fill this
   * processor's own result map through getMonitoringDataBeans. The array constructor with
   * isAppLevel true calls populateAppRuntimes instead and leaves the result map empty.
   */
  public class RuntimeDataProcesser extends ConsoleWork {

    private WLSMBeanWrapper _serverRt;
    private Handle _handle;
    private WLSModelContext _context;
    private boolean _isAppLevel = false;


    private WLSMBeanWrapper[] _aplicationRuntimeMBeans = null;
    /**
     * Each processor owns its map, so concurrent servers never write to one shared map;
     * aggregateStats reads it after the wait.
     */
    private Map<String, Object> _results = new HashMap<String, Object>();


    public RuntimeDataProcesser(WLSModelContext context, WLSMBeanWrapper serverRt, Handle handle) {
      _serverRt = serverRt;
      _handle = handle;
      _context = context;
    }

    public RuntimeDataProcesser(WLSModelContext context, WLSMBeanWrapper[] aplicationRuntimeMBeans, Handle handle,
                                boolean isAppLevel) {
      _handle = handle;
      _context = context;
      _aplicationRuntimeMBeans = aplicationRuntimeMBeans;
      _isAppLevel = isAppLevel;
    }


    /**
     * Throwables go to handleThrowable instead of escaping, so the work item completes and
     * whatever was put in the map stays readable.
     */
    public void run() {
      try {

        if (_isAppLevel) {
          populateAppRuntimes(_context, _aplicationRuntimeMBeans, _handle);
        } else {
          getMonitoringDataBeans(_context, _results, _serverRt, _handle);
        }

      } catch (Throwable t) {
        MonitoringJMXUtils.handleThrowable(t);
      }
    }

    public Map<String, Object> getResults() {
      return _results;
    }
  }

  /**
   * The handle's object identifier is parsed as an ObjectName, and its scope picks which
   * application runtimes on this server are fetched: partition, resource group (passing the domain
   * partition name), or otherwise all runtimes on the server. Only a non-empty list reaches
   * populateRuntimes, and a throwable from it is handled here, so one server's failure stays
   * inside its own work item.
   */
  private void getMonitoringDataBeans(WLSModelContext context, Map<String, Object> results, WLSMBeanWrapper serverRt,
                                      Handle handle) throws Exception {
    List<WLSMBeanWrapper> appruntimeMbeans = null;
    ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());


    if (ScopeUtil.isPartitionType(handleObjName)) {
      appruntimeMbeans = MonitoringJMXUtils.getPatitionApplicationRuntimes(context, serverRt, handle);
    } else if (ScopeUtil.isResourceGroupType(handleObjName)) {
      if (isPartitionUser()) {
        appruntimeMbeans =
            MonitoringJMXUtils.getRGApplicationRuntimes(context, serverRt, handle, getDomainPartitioName());
      } else {
        appruntimeMbeans =
            MonitoringJMXUtils.getRGApplicationRuntimes(context, serverRt, handle, getDomainPartitioName());

      }
    } else {
      appruntimeMbeans = MonitoringJMXUtils.getServerApplicationRuntimes(context, serverRt, handle);
    }

    if (appruntimeMbeans != null && appruntimeMbeans.size() > 0) {
      // The array is sized to the list so toArray fills it in place instead of allocating another.
      WLSMBeanWrapper[] appRuntimes = new WLSMBeanWrapper[appruntimeMbeans.size()];
      if (appRuntimes != null && appRuntimes.length > 0) {
        try {
          populateRuntimes(context, results, appruntimeMbeans.toArray(appRuntimes), handle);
        } catch (Throwable t) {
          MonitoringJMXUtils.handleThrowable(t);
        }
      }
    }

  }


  /**
   * A non-null PartitionName attribute selects the partition target types for both links, and
   * otherwise the domain application and j2ee server types apply. The server name is the Location
   * key of the runtime's ObjectName, so a runtime with Location=ms1 yields a server link for ms1.
   * Only non-partition users get the server configuration MBean lookup and a machine link.
   */
  public void getCrossLinks(WLSModelContext context, EMTargetManager emTargetManager, BaseMonitorTableBean tableBean,
                            WLSMBeanWrapper appRuntime) throws Exception {

    String partitionName = appRuntime.getAttributeString("PartitionName");
    String serverName = appRuntime.getObjectName().getKeyProperty("Location");
    String appTargetType = null;
    String serrverTargetType = null;


    if (partitionName != null) {
      appTargetType = "j2ee_application_partition";
      serrverTargetType = "weblogic_domain_partition";
    } else {
      appTargetType = "j2ee_application_domain";
      serrverTargetType = "weblogic_j2eeserver";
    }

    String appFullDisplayName = JMXDeploymentUtils.getApplicationName(appRuntime);

    ConsoleUtils.getAppLink(context, emTargetManager, tableBean, appFullDisplayName, appTargetType);

    ConsoleUtils.getServerLink(context, emTargetManager, tableBean, serverName, serrverTargetType);

    if (!isPartitionUser()) {
      WLSMBeanWrapper serverMBean = JMXMBeanUtils.getServerMBean(context, serverName);

      JMXConsoleUtils.getMachineLink(context, tableBean, serverMBean);
    }
  }


  /**
   *
   * @param context
   * @param handle
   * @param appRuntimeMBean
   * @return the AppDeployment MBean of the application
   * @throws Exception
   */
  protected WLSMBeanWrapper getAppDeploymentMBean(WLSModelContext context, Handle handle,
                                                  final WLSMBeanWrapper appRuntimeMBean) throws Exception {

    // Module and AppDeployment handles already carry the AppDeployment ObjectName. For any other
    // handle, a partitioned runtime is matched by querying the edit MBean server by name and
    // partition, and a non-partitioned one is looked up by application name under the domain
    // MBean. If the domain MBean is null, the result is null.
    ObjectName appObjectName = null;
    String partitionName = null;
    WLSMBeanWrapper appMBeanWrapper = null;

    String appName = null;

    appName = appRuntimeMBean.getAttributeString("ApplicationName");
    if (handle instanceof ModuleHandle) {
      ModuleHandle moduleHandle = (ModuleHandle)handle;
      appObjectName = moduleHandle.getObjectName();
      appMBeanWrapper = JMXMBeanUtils.getMBean(context, appObjectName);
    } else if (handle instanceof AppDeploymentHandle) {
      AppDeploymentHandle appHandle = (AppDeploymentHandle)handle;
      appObjectName = appHandle.getObjectName();
      appMBeanWrapper = JMXMBeanUtils.getMBean(context, appObjectName);


    } else {

      partitionName = appRuntimeMBean.getAttributeString("PartitionName");
      if (partitionName != null) {

        // For application "shop" in partition "p1" the pattern is
        // com.bea:Name=shop,Type=AppDeployment,Partition=p1,* and the trailing * lets other key
        // properties match.
        ObjectName objectName =
          new ObjectName("com.bea:Name=" + appName + ",Type=AppDeployment,Partition=" +
                         partitionName + ",*");
        Set<ObjectName> appDeploymentMBeans = context.getDomainEditMBeanServerConnection().queryNames(objectName, null);
        // When several names match, the last one iterated wins; when none match, the result stays
        // null.
        for (ObjectName applicationObjectName : appDeploymentMBeans) {
          appMBeanWrapper = JMXMBeanUtils.getMBean(context, applicationObjectName);
        }
      } else {
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
        if (domainMBean != null) {
          JMXHandle jmxHandle = new JMXHandle(domainMBean.getObjectName());
          appMBeanWrapper = JMXDeploymentUtils.getAppdeploymentMBean(context, jmxHandle, appName);
        }
      }

    }


    return appMBeanWrapper;
  }

  protected EMTargetManager getEmTargetManager() {
    return _emTargetManager;
  }


  /**
   * True only for the three application target types, compared case-insensitively; a null target
   * type gives false.
   */
  public boolean isWebAppContext() {
    String targetType = getTargetType();

    if (targetType != null && (targetType.equalsIgnoreCase("j2ee_application_domain") ||
        targetType.equalsIgnoreCase("j2ee_application_partition") ||
        targetType.equalsIgnoreCase("j2ee_application"))) {
      return true;
    }
    return false;
  }


  public List<String> getServers() {
    return _serverList;
  }


  /**
   * Replaces the list reference, so later ScheduleWork calls append to the list passed in here.
   */
  protected void setServers(List<String> serverList) {
    _serverList = serverList;
  }


  public void setPartitionUser(boolean partitionUser) {
    this._partitionUser = partitionUser;
  }

  public boolean isPartitionUser() {
    return _partitionUser;
  }

  public void setDomainPartitioName(String domainPartitioName) {
    this._domainPartitioName = domainPartitioName;
  }

  public String getDomainPartitioName() {
    return _domainPartitioName;
  }

  public void setAggregated(HashMap<String, BaseMonitorTableBean> aggregated) {
    this._aggregated = aggregated;
  }

  public HashMap<String, BaseMonitorTableBean> getAggregated() {
    return _aggregated;
  }


}
