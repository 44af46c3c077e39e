/*
 * Gathers monitoring rows for EJB and application monitor tables from the server and partition
 * runtime MBeans of a WebLogic domain. processMonitorAppData and the other scope methods first
 * decide which servers to query. ScheduleWork then queues one DeploymentsMonitorTableWork per
 * server on the console work manager and waits a bounded time, and the subclass's aggregateStats
 * merges what each item collected. Each work item installs bulk connections on its own context,
 * resolves its server runtime, calls the subclass _prefetch hook, and passes the chosen
 * application runtimes with its own results map to the four-argument populateAppRuntimeData. The
 * server, partition and cluster populate methods instead query runtime MBeans on the caller's
 * thread and use the three-argument populateAppRuntimeData. The partitionName field, set while
 * choosing servers for a partition, is read by every work item through the enclosing instance.
 */
package oracle.sysman.as.wlsc.model.deployment.ejb;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.PartitionRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public abstract class BaseEJBMntrTblRegionModelBean extends BaseRegionModelBean
{
  private static final Logger LOG = Logger.getLogger(BaseEJBMntrTblRegionModelBean.class,
                                                    "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  /**
   * Only stored and returned by the accessor pair below; nothing else in this class reads it.
   */
  private boolean _isEJBComponent = false;
  /**
   * Keyed by application name; the private getAppDeploymentMBean(context, appName) looks here
   * before asking the domain MBean.
   */
  private Map<String, Object> appDeployCache = new HashMap<String, Object>();
  /**
   * Keyed by server name; getServerMBean looks here before asking the domain MBean.
   */
  private Map<String, Object> serverCache = new HashMap<String, Object>();
  protected EMTargetManager _emTargetManager;
  /**
   * Written only by populatePartitionRGMonitorData and null until then. Work items are inner
   * instances, so all of them read this one field when they restrict results to a partition.
   */
  protected String partitionName = null;

  public void setIsEJBComponent(boolean flag)
  {
    _isEJBComponent = flag;
  }

  public boolean getIsEJBComponent() {
    return _isEJBComponent;
  }

  /**
   * Schedules one work item for each running server name and hands every returned item to
   * aggregateStats.
   */
  protected void populateDomainDeployMonitorData(WLSModelContext context)
    throws Exception
  {
    List<String> servers = MBeanUtils.getRunningServerNames(context);
    List<WorkItem> workItems = ScheduleWork(servers);

    aggregateStats(workItems);
  }

    /**
     * Picks the servers to query from the scope ObjectName of the JMX handle. A resource group
     * whose name has a Partition key, for example Partition=p1, takes the partition path with
     * "p1". A partition bean takes that path with the handle's display name. A resource group
     * without that key, any other bean, or no handle takes the global path.
     */
    public void processMonitorAppData(WLSModelContext context)
      throws Exception
    {
       JMXHandle jmxHandle = (JMXHandle)getJMXHandle();
       if(getHandle() != null){
           ObjectName scopeObjName = jmxHandle.getObjectName();
           if (JMXMBeanUtils.isResourceGroupBean(scopeObjName)){
               if(isPartitionRG(scopeObjName))
                   populatePartitionRGMonitorData(context, scopeObjName.getKeyProperty("Partition"));
               else
                   populateGlobalAppMonitorData(context);
           } else if (JMXMBeanUtils.isPartitionBean(scopeObjName)){
               populatePartitionRGMonitorData(context, jmxHandle.getDisplayName());
           } else
               populateGlobalAppMonitorData(context);
               
       } else 
           populateGlobalAppMonitorData(context);
    }

    /**
     * When the runtime's ObjectName carries a PartitionRuntime key, the deployment is searched on
     * the edit connection within that partition; otherwise it is looked up by name on the domain
     * MBean. Returns null when the partition query finds nothing.
     */
    protected AppDeploymentMBean getAppDeploymentMBean(WLSModelContext context, ApplicationRuntimeMBean appRuntime, String appName) throws Exception{
        AppDeploymentMBean  appMBean = null;
        WLSMBeanWrapper appDepMBean = null;
        ObjectName appRuntimeObjectName = appRuntime.getObjectName();
        String partitionName = null;
        if(appRuntimeObjectName != null){
            partitionName = appRuntimeObjectName.getKeyProperty("PartitionRuntime");
        }
        if(partitionName != null){
            // For appName "app1" and partition "p1" the pattern is
            // "com.bea:Name=app1,Type=AppDeployment,Partition=p1,*". The trailing wildcard lets
            // other key properties match, and only the first match is used.
            List<WLSMBeanWrapper> appDeploymentMBeans = JMXMBeanUtils.getQueryMBeanList(new ObjectName("com.bea:Name="+appName+",Type=AppDeployment,Partition="+partitionName+",*"), context.getDomainEditMBeanServerConnection());
            if (appDeploymentMBeans != null && appDeploymentMBeans.size() > 0){
                appDepMBean = appDeploymentMBeans.get(0);
                appMBean = (AppDeploymentMBean)MBeanUtils.getMBean(context, appDepMBean.getObjectName());
            }
        } else {
          appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);
        }
        return appMBean;
    }

    /**
     * True only when the name has a Partition key property, whatever its value.
     */
    public boolean isPartitionRG(ObjectName rgName)
    {
      return rgName.getKeyProperty("Partition")!= null;
    }

    /**
     * Server scope queries just the target's server and cluster scope queries the cluster's
     * members. Any other scope queries every server that has a server runtime MBean.
     */
    protected void populateGlobalAppMonitorData(WLSModelContext context) throws Exception
    {
        List<String> servers = null;

        TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());

        if(isServerScope()){
            String serverName = ti.getDisplayName();
            servers = new ArrayList<String>();
            servers.add(serverName);

        } else if (isClusterScope()){
            String clusterName = ti.getDisplayName();
            servers = MBeanUtils.getClusterServerNames(context, clusterName);

        } else {
            WLSMBeanWrapper serverRuntimeMBeans[] = JMXMBeanUtils.getServerRuntimeMBeans(context);
            for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
                // The list is created lazily, so with no server runtimes it stays null.
                // ScheduleWork then fails inside its try block, logs the error and returns an
                // empty list.
                if(servers == null){
                  servers = new ArrayList<String>();
                }
                servers.add(serverRuntimeMBean.getName());
            }
        }

        List<WorkItem> workItems = ScheduleWork(servers);
        aggregateStats(workItems);
    }

    /**
     * Keeps only the servers that host the named partition, judged by lookupPartitionRuntime
     * returning non-null on each server runtime.
     */
    protected void populatePartitionRGMonitorData(WLSModelContext context,  String partitonName) throws Exception
    {
      List<String> servers = null;
      WLSMBeanWrapper serverRuntimeMBeans[] = JMXMBeanUtils.getServerRuntimeMBeans(context);
      for (WLSMBeanWrapper serverRuntimeMBean : serverRuntimeMBeans) {
          // partitionName is overwritten on each hit with the runtime's own name; it stays at its
          // previous value when no server hosts the partition.
          WLSMBeanWrapper partitionRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime", partitonName);
          if(partitionRuntime != null){
              partitionName = partitionRuntime.getName();
              if(servers == null){
                servers = new ArrayList<String>();
              }
              servers.add(serverRuntimeMBean.getName());
          }
      }
      List<WorkItem> workItems = ScheduleWork(servers);
      aggregateStats(workItems);
    }


  /**
   * Schedules work for every configured member of the target cluster.
   */
  protected void populateClusterDeployMonitorData(WLSModelContext context) throws Exception
  {
        TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
        String clusterName = ti.getDisplayName();

        List<String> servers = MBeanUtils.getClusterServerNames(context, clusterName);
        List<WorkItem> workItems = ScheduleWork(servers);

        aggregateStats(workItems);
  }


  /**
   * Returns each item scheduled before any failure. A failure is logged as severe rather than
   * thrown, so callers may get a partial or empty list. aggregateStats receives every item,
   * whether or not it finished within the wait time.
   */
  protected List<WorkItem> ScheduleWork(List<String> servers)
  {
      List<WorkItem> workItems = new ArrayList<WorkItem>();

      try {
          WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();
          DeploymentsMonitorTableWork work;
          for(String serverName : servers){
            // Each work item gets a fresh context, because run replaces that context's connections
            // with its own bulk wrappers and clears it when done. The runtime and edit connections
            // themselves are shared by every item.
            WLSModelContext ctx = new WLSModelContext(this);
            work = new DeploymentsMonitorTableWork(ctx, getMasConn(), getEditMBeanConnection(), serverName);
            WorkItem workItem = wm.schedule(work);
            workItems.add(workItem);
          }

          // Blocks the calling thread until all items finish or the configured wait time passes.
          wm.waitForAll(workItems, ConsoleWorkManagerUtils.getThreadWaitTime());
      } catch (Exception e) {
          if (LOG.isLoggable(Level.SEVERE)) {
              LOG.severe(e.getMessage(), e);
          }
      }
      return workItems;
    }

    /**
     * Runs on the caller's thread rather than through work items. A server with no runtime MBean
     * raises InstanceNotFoundException, which is logged at finest and leaves nothing populated.
     */
    protected void populateServerDeployMonitorData(WLSModelContext context) throws Exception
    {
        TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
        String serverName = ti.getDisplayName();

        ServerMBean serverMBean = MBeanUtils.getDomainMBean(context).lookupServer(serverName);
        ServerRuntimeMBean serverRuntimeMBean = null;
        try{
            serverRuntimeMBean = MBeanUtils.getServerRuntimeMBean(context, serverMBean.getName());
        } catch (InstanceNotFoundException e){
            if(LOG.isFinestEnabled()){
              LOG.finest(e.getMessage());
            }
        }
        if(serverRuntimeMBean != null){
            ApplicationRuntimeMBean applicationRuntimeMBeans[] = serverRuntimeMBean.getApplicationRuntimes();
            for (int i=0;i<applicationRuntimeMBeans.length;++i){
              ApplicationRuntimeMBean appRuntime = applicationRuntimeMBeans[i];
              if (DeploymentUtils.isVisible(context, appRuntime)){
                  // Server-level applications are matched to their deployment by name on the
                  // domain MBean.
                  AppDeploymentMBean appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appRuntime.getApplicationName());
                  populateAppRuntimeData(context, appRuntime, appMBean);
              }
            }

            PartitionRuntimeMBean partitionRuntimeMBeans []= serverRuntimeMBean.getPartitionRuntimes();

            ApplicationRuntimeMBean partitionApplicationRuntimeMBeans[];
            // Applications of every partition on this server are populated with their deployment below.
            for (PartitionRuntimeMBean partitionRuntimeMBean : partitionRuntimeMBeans){
                partitionApplicationRuntimeMBeans = partitionRuntimeMBean.getApplicationRuntimes();
                for (ApplicationRuntimeMBean partitionAppRuntimeMBean :partitionApplicationRuntimeMBeans){
                    if (DeploymentUtils.isVisible(context, partitionAppRuntimeMBean)){
                      ApplicationRuntimeMBean partitionAppRuntime = (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, partitionAppRuntimeMBean.getObjectName());
                      // Partition applications go through the partition-aware lookup so that the
                      // deployment comes from the same partition.
                      AppDeploymentMBean partitionAppMBean = getAppDeploymentMBean(context, partitionAppRuntime, partitionAppRuntime.getApplicationName());
                      populateAppRuntimeData(context, partitionAppRuntime, partitionAppMBean);
                    }
                }
            }
      }
    }


    /**
     * Populates one application in one partition on one server. Any missing server runtime,
     * partition runtime, deployment or application runtime quietly populates nothing.
     */
    protected void populatePartitionAppMonitorData(WLSModelContext context,  String partitionName) throws Exception
    {
        final String targetName = getTargetName();
        final String targetType = getTargetType();
        TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);

        ti.getDisplayName();
        ApplicationRuntimeMBean appRuntimeMBean = null;

        Handle handle = DeploymentUtils.getAppDeploymentHandle(targetName, targetType);
        AppDeploymentMBean appMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);

        // The ServerNames property is used directly as a single server name.
        String serverName = ti.getProperty("ServerNames");
        ServerRuntimeMBean serverRuntime = MBeanUtils.getServerRuntimeMBean(context,serverName);
        if(serverRuntime != null){
            PartitionRuntimeMBean partitionRuntimeMBean = serverRuntime.lookupPartitionRuntime(partitionName);
            if(partitionRuntimeMBean != null && appMBean != null){
              appRuntimeMBean = partitionRuntimeMBean.lookupApplicationRuntime(appMBean.getApplicationName());
              if(appRuntimeMBean != null)
                  populateAppRuntimeData(context, appRuntimeMBean, appMBean);
            }
        }
    }

  /**
   * Populates the target application on the single server from the ServerNames property, and only
   * when both that server runtime and the deployment are found.
   */
  protected void populateServerAppMonitorData(WLSModelContext context) throws Exception
  {
    final String targetName = getTargetName();
    final String targetType = getTargetType();

    TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);
    ti.getDisplayName();

    ApplicationRuntimeMBean appRuntimeMBean = null;
    Handle handle = DeploymentUtils.getAppDeploymentHandle(targetName, targetType);
    AppDeploymentMBean appMBean = DeploymentUtils.getAppDeploymentMBean(context, handle);

    String serverName = ti.getProperty("ServerNames");
    ServerRuntimeMBean serverRuntime = MBeanUtils.getServerRuntimeMBean(context, serverName);

    if((serverRuntime != null) && (appMBean != null))
    {
      appRuntimeMBean = DeploymentUtils.getApplicationRuntimeMBean(appMBean, serverRuntime);

      if(appRuntimeMBean != null)
        populateAppRuntimeData(context, appRuntimeMBean, appMBean);
    }
  }

  /**
   * A cache hit returns the cached deployment; otherwise the domain MBean is asked by name.
   */
  private AppDeploymentMBean getAppDeploymentMBean(WLSModelContext context, String appName) throws Exception{
      AppDeploymentMBean appMBean = null;
      appMBean = (AppDeploymentMBean)appDeployCache.get(appName);
      if(appMBean == null){
        appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);
        appDeployCache.get(appName);
      }
      return appMBean;
  }

  /**
   * Same lookup pattern as the application lookup above, by server name against the domain MBean.
   */
  private ServerMBean getServerMBean(WLSModelContext context, String serverName) throws Exception{
    ServerMBean serverMBean = null;
    serverMBean = (ServerMBean)serverCache.get(serverName);
    if(serverMBean == null){
        serverMBean = MBeanUtils.getDomainMBean(context).lookupServer(serverName);
        appDeployCache.get(serverName);
    }
    return serverMBean;
  }

  /**
   * The target's display name is taken as the application name, and the ClusterName property picks
   * the cluster. Each configured member is visited in turn, and members with no server runtime
   * MBean are skipped after a finest log.
   */
  protected void populateClusteredAppMonitorData(WLSModelContext context) throws Exception
  {
    final String targetName = getTargetName();
    final String targetType = getTargetType();

    TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);

    String appName = ti.getDisplayName();
    AppDeploymentMBean appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);

    String clusterName = ti.getProperty("ClusterName");
    ClusterMBean clusterMBean = MBeanUtils.getDomainMBean(context).lookupCluster(clusterName);

    ServerMBean serverMBeans[] = clusterMBean.getServers();

    for(ServerMBean serverMBean : serverMBeans)
    {
      ServerRuntimeMBean serverRuntime=null;
      try{
          serverRuntime = MBeanUtils.getServerRuntimeMBean(context, serverMBean.getName());
      } catch (InstanceNotFoundException e){
            if(LOG.isFinestEnabled()){
              LOG.finest(e.getMessage());
            }
      }

      if((serverRuntime != null) && (appMBean != null))
      {
        ApplicationRuntimeMBean appRuntime = DeploymentUtils.getApplicationRuntimeMBean(appMBean, serverRuntime);
        populateAppRuntimeData(context, appRuntime, appMBean);
      }
    }
  }

  /**
   * Method for Sub-Class To implement on EJBModule Data for the given handle
   */
  protected abstract void populateEjbModuleData(WLSModelContext context, Handle handle) throws Exception;
  /**
   * Method for Sub-Class To implement on EJBModule Data
   */
  protected abstract void populateAppRuntimeData(WLSModelContext context, ApplicationRuntimeMBean appRuntime, AppDeploymentMBean appMBean) throws Exception;
  /**
   * Method for Sub-Class To implement on EJBModule Data, collecting the rows for a server into results
   */
  protected abstract void populateAppRuntimeData(WLSModelContext context, ApplicationRuntimeMBean appRuntime, String serverName, HashMap<String, BaseMonitorTableBean> results) throws Exception;

  /**
   * Receives the list returned by ScheduleWork and merges each item's results; items that timed
   * out or failed may have partial or empty maps.
   */
  protected abstract void aggregateStats(List<WorkItem> workItems);

  /**
   * Called once per work item on its thread, after its server runtime is found and before any rows
   * are built, with the context already using the bulk connections.
   */
  protected abstract void _prefetch(WLSModelContext context, String serverName) throws Exception;

  /**
   * Case-sensitive match on "DEPLOY-MONITOR"; a null menu context gives false.
   */
  public boolean isDeployMonitor(){
      String menuContext = getRegionContext().getMenuContext();
      if(menuContext != null && menuContext.equals("DEPLOY-MONITOR"))
          return true;
      else 
          return false;
  }

  /**
   * Returns null rather than an empty array when no partition application runtimes match. Each
   * wrapper is turned into a typed runtime MBean by its ObjectName, keeping list order.
   */
  protected ApplicationRuntimeMBean[] getPartitionAppRuntimes(WLSModelContext context, ObjectName objectName, String apName) throws Exception
  {
      List<WLSMBeanWrapper> partitionAppRuntimes = JMXMBeanUtils.getPartitionAppRuntimes(context, objectName, apName);
      ApplicationRuntimeMBean[] appRuntimeMBeans = null;
      int index = 0;
      if(partitionAppRuntimes != null && partitionAppRuntimes.size() > 0){
          appRuntimeMBeans = new ApplicationRuntimeMBean[partitionAppRuntimes.size()];
          for(WLSMBeanWrapper partitionAppRuntime : partitionAppRuntimes){
              appRuntimeMBeans[index] = (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, partitionAppRuntime.getObjectName());
              index++;
          }
      }
      return appRuntimeMBeans;
  }

    /**
     * True for the three listed target types, compared without regard to case; null gives false.
     */
    public boolean isEJBModule(){
        String targetType = getTargetType();
        if(targetType != null && (targetType.equalsIgnoreCase("j2ee_application_domain")
                              || targetType.equalsIgnoreCase("j2ee_application_partition")
                              || targetType.equalsIgnoreCase("j2ee_application"))){
            return true;
        }
        return false;
    }
  
    /**
     * Null until populatePartitionRGMonitorData finds the partition on some server.
     */
    @Override
    public String getPartitionName()
    {
      return partitionName;
    }

    /**
     * Returns an empty list, not null, when the group has no deployments. getRGAppRuntimes treats
     * a null list as no filter, so an empty list keeps no application.
     */
    public List<String> getResourceGroupAppNames(WLSModelContext context, ObjectName rsgObjName) throws Exception
     {
         List<String> appList = new ArrayList<String>();
         WLSMBeanWrapper rsgMBean = JMXMBeanUtils.getMBean(context, rsgObjName);
          // Duplicate deployment names are kept as they come; only list membership matters to
          // getRGAppRuntimes.
          WLSMBeanWrapper[] appDeploymentMBeans = rsgMBean.getAttributeMBeanArray("AppDeployments");
          for(WLSMBeanWrapper appDeploymentMBean : appDeploymentMBeans){
             appList.add(appDeploymentMBean.getName());
          }
         return appList;
     }
  
  

  /**
   * Work that can be scheduled to fetch data for the EJB Monitor Table in a server, with the collected data in the results map
   */
   public class DeploymentsMonitorTableWork extends ConsoleWork
  {
    /**
     * Filled on this item's thread by the four-argument populateAppRuntimeData; read through
     * getResults once the wait ends.
     */
    private HashMap<String, BaseMonitorTableBean> results;
    private String serverName;
    /**
     * Set by run; getPartitionsAppRuntimes reads it, so it must only be called after run has
     * resolved the server.
     */
    private WLSMBeanWrapper serverRuntime;
    private WLSModelContext context;
    private MBeanServerConnection rConn;
    private MBeanServerConnection eConn;

    public DeploymentsMonitorTableWork(WLSModelContext context, MBeanServerConnection rConn, MBeanServerConnection eConn, String serverName){
      // init runs before any field is assigned, so it cannot rely on the context or connections.
      init();
      this.context = context;
      this.serverName = serverName;
      this.rConn = rConn;
      this.eConn = eConn;

      results = new HashMap<String, BaseMonitorTableBean>();
    }

    /**
     * Chooses which application runtimes on this server feed the results, based on the scope
     * ObjectName of the handle. Any exception ends the item and is logged only at finest, leaving
     * results as filled so far.
     */
    public void run(){
      BulkMBeanServerConnection bulkRuntimeConn = null;
      BulkMBeanServerConnection bulkEditConn = null;
      List<String> appList = null;
      JMXHandle handle = null;
      
      try {
        setThreadContext(); 
        long t1 = System.currentTimeMillis();
     
        handle = (JMXHandle)getJMXHandle();
        ObjectName handleObjName = handle.getObjectName();
        
        bulkRuntimeConn = new BulkMBeanServerConnection(rConn);
        bulkEditConn = new BulkMBeanServerConnection(eConn);
        // Installed on this item's own context, so every lookup below, including _prefetch, goes
        // through the bulk wrappers.
        context.setDomainEditMBeanServerConnection((MBeanServerConnection)bulkEditConn);
        context.setDomainRuntimeMBeanServerConnection((MBeanServerConnection)bulkRuntimeConn);
        serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(context, serverName );
        
        // A server without a runtime MBean yields an empty results map; the finally block still
        // clears the context.
        if(serverRuntime == null)
            return;
        _prefetch(context,serverName);
        
        
        // appList is still null here, so every application of the matching partition is kept. If
        // partitionName was never set, every partition on the server is used.
        if(JMXMBeanUtils.isPartitionBean(handleObjName))
            getPartitionsAppRuntimes(appList, partitionName);
            
        else if (JMXMBeanUtils.isResourceGroupBean(handleObjName)){
            // For a resource group, only applications deployed in that group are kept. A
            // partition-scoped group reads them from partition runtimes; a global group reads them
            // from the server's own ApplicationRuntimes.
            appList = getResourceGroupAppNames(context, handleObjName);
            if(isPartitionRG(handleObjName))
                getPartitionsAppRuntimes(appList, partitionName);
            else {
                 WLSMBeanWrapper appRuntimeMBeans[] = serverRuntime.getAttributeMBeanArray("ApplicationRuntimes");
                 getRGAppRuntimes(appRuntimeMBeans, appList);
            }
        } else{
              // For any other scope, every server-level application is populated, then every
              // application of every partition, with no name filter.
              WLSMBeanWrapper appRuntimeMBeans[] = serverRuntime.getAttributeMBeanArray("ApplicationRuntimes");
              for (WLSMBeanWrapper appRuntimeMBean : appRuntimeMBeans)
              {
                populateAppRuntimeData(context, (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()), serverName, results);
              }
              getPartitionsAppRuntimes(appList, null);
        }
            
        if(LOG.isFinestEnabled()){
          long t2 = System.currentTimeMillis();
          LOG.finest("Thread for " + serverRuntime.getName() + " thread time(ms):" + (t2-t1));
        }
      } catch(Exception e){
          // The exception is swallowed, so the caller learns of the failure only through missing
          // rows.
          if(LOG.isFinestEnabled()){
              LOG.finest(e.getMessage());
          }
      } finally {
          // Clearing and dropping the context in finally means each item's context serves one run
          // only.
          context.clearAll();
          context = null;
      }

    }

    /**
     * With a name, only the partition whose name equals it exactly is read; with null, every
     * partition is read. For "p1" among p1 and p2, only p1's applications are passed on.
     */
    public void getPartitionsAppRuntimes(List<String> appList, String specificPartitionName) throws Exception
    {
        WLSMBeanWrapper partitionRuntimes[] = serverRuntime.getAttributeMBeanArray("PartitionRuntimes");
        for (WLSMBeanWrapper partitionRuntime : partitionRuntimes){
            if(specificPartitionName != null){
                if(partitionRuntime.getName().equals(specificPartitionName)){
                    WLSMBeanWrapper appRuntimeMBeans[] = partitionRuntime.getAttributeMBeanArray("ApplicationRuntimes");
                    getRGAppRuntimes(appRuntimeMBeans, appList);
                }
            } else {
                WLSMBeanWrapper appRuntimeMBeans[] = partitionRuntime.getAttributeMBeanArray("ApplicationRuntimes");
                getRGAppRuntimes(appRuntimeMBeans, appList);
            }
        }
    }

    /**
     * A null list keeps every runtime; otherwise only runtimes whose ApplicationName is in the
     * list are populated. For list ["a","b"] and runtimes a and c, only a is populated.
     */
    public void getRGAppRuntimes(WLSMBeanWrapper appRuntimeMBeans[], List<String> appList) throws Exception{
          for (WLSMBeanWrapper appRuntimeMBean : appRuntimeMBeans){
            String applicationName = appRuntimeMBean.getAttributeString("ApplicationName");
            if (appList != null){
                if(appList.contains(applicationName)){
                    populateAppRuntimeData(context, (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()), serverName, results);
                }
            } else
              populateAppRuntimeData(context, (ApplicationRuntimeMBean)MBeanUtils.getRuntimeMBean(context, appRuntimeMBean.getObjectName()), serverName, results);
          }
    }

    /**
     * Returns the live map this item fills, not a snapshot.
     */
    public HashMap<String, BaseMonitorTableBean> getResults()
    {
      return results;
    }

  }

  

}
