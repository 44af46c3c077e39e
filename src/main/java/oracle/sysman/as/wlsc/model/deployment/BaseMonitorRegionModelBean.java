/*
 * Collects per-server deployment monitoring data for a domain, cluster, server, partition or
 * resource group scope by scheduling one DeploymentsMonitorTableWork per server on the console
 * work manager, waiting for them, and passing the work items to the subclass's aggregateStats.
 * Each populate method first chooses which servers to visit and then calls ScheduleWork;
 * processMonitorAppData chooses the populate method from the handle's ObjectName. Each work item
 * gets its own WLSModelContext, selects the application runtimes for its scope and calls the
 * subclass's populateAppRuntimeData to fill its own results map. The partitionName field is shared
 * state: populatePartitionRGMonitorData sets it before scheduling and the work items read it while
 * running.
 */
package oracle.sysman.as.wlsc.model.deployment;

import commonj.work.WorkItem;
import commonj.work.WorkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseRegionModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.BulkMBeanServerConnection;
import oracle.sysman.as.wlsc.model.utils.ConsoleWork;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;

/**
 * BaseMonitorRegionModelBean is the abstract class responsible for collecting deployments data for all the scope
 * .It aggregates individual deployment information on each server and prepare the data for the deployments tab
 * under monitoring
 * 
 */
public abstract class BaseMonitorRegionModelBean extends BaseRegionModelBean {

  private static final Logger LOG             = Logger.getLogger(BaseMonitorRegionModelBean.class,
                                                  "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  protected EMTargetManager   _emTargetManager;
  /**
   * Records every server a work item was scheduled for, in scheduling order; getServers returns
   * this same list object.
   */
  protected List<String>      _serverList     = new ArrayList<String>();
  /**
   * Holds the partition runtime name found by populatePartitionRGMonitorData; work items read it
   * through the outer instance, so it must be assigned before ScheduleWork runs.
   */
  protected String partitionName  = null;

  /**
   * Schedules one work item per server, each with a new WLSModelContext bound to this bean and the
   * runtime and edit connections taken at scheduling time. It then blocks until all items finish
   * or the configured wait time passes. Any exception is logged and the items scheduled so far are
   * still returned, so aggregateStats may receive fewer items than there are servers.
   */
  protected List<WorkItem> ScheduleWork(List<String> servers){
		List<WorkItem> workItems = new ArrayList<WorkItem>();       
		try{
			WorkManager wm = ConsoleWorkManagerUtils.getWorkManager();                
			for(String serverName : servers){              
				_serverList.add(serverName);                
				WLSModelContext ctx = new WLSModelContext(this);
				DeploymentsMonitorTableWork work = new DeploymentsMonitorTableWork(ctx,getMasConn(),getEditMBeanConnection(),serverName);
				WorkItem workItem = wm.schedule(work);
				workItems.add(workItem);                   
			}
			// Completion is bounded by getThreadWaitTime, so an item may still be unfinished when
			// this returns.
			wm.waitForAll(workItems,ConsoleWorkManagerUtils.getThreadWaitTime());        
		}catch (Exception e) {
			if (LOG.isLoggable(Level.SEVERE))  LOG.severe(e.getMessage(), e);         
		}
		return workItems;
	}

	/**
	 * Visits only the servers MBeanUtils reports as running for the domain.
	 */
	protected void populateDomainMonitorData(WLSModelContext context) throws Exception {
		List<String> servers = MBeanUtils.getRunningServerNames(context);
		List<WorkItem> workItems = ScheduleWork(servers);
		aggregateStats(workItems);
	}

	/**
	 * Visits only servers whose runtime returns a partition runtime from lookupPartitionRuntime
	 * for the given name. For example, with three servers where only the second hosts the
	 * partition, servers holds just that one name. If no server hosts it, servers stays null.
	 */
	protected void populatePartitionRGMonitorData(WLSModelContext context,String partitonName) throws Exception {
		List<String> servers = null;  
		WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);  
		for(WLSMBeanWrapper serverRuntimeMBean: serverRuntimeMBeans){    
			WLSMBeanWrapper partitionRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime",partitonName);    
			if(partitionRuntime!=null){      
				// Each match overwrites the shared field with the runtime's own name. The work
				// items use this name to pick the matching entry from PartitionRuntimes.
				partitionName=partitionRuntime.getName();      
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
	 * Visits every server that has a server runtime MBean, with no partition filter; servers stays
	 * null when the array is empty.
	 */
	protected void populateGlobalAppMonitorData(WLSModelContext context) throws Exception {
		List<String> servers = null;  
		WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);  
		for(WLSMBeanWrapper serverRuntimeMBean: serverRuntimeMBeans){    
			if(servers == null){       
				servers = new ArrayList<String>();      
			}      
			servers.add(serverRuntimeMBean.getName());    

		}
		List<WorkItem> workItems = ScheduleWork(servers);   
		aggregateStats(workItems);
	}

	protected void populateClusterMonitorData(WLSModelContext context) throws Exception {
		TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
		// The target's display name is used as the cluster name for looking up member servers.
		String clusterName = ti.getDisplayName();
		List<String> servers = MBeanUtils.getClusterServerNames(context,clusterName);
		List<WorkItem> workItems = ScheduleWork(servers);
		aggregateStats(workItems);
	}
	

	/**
	 * Resolves the target's display name to a configured ServerMBean and schedules a single work
	 * item using that bean's name.
	 */
	protected void populateServerMonitorData(WLSModelContext context) throws Exception {
		TargetInstance ti = MBeanUtils.getTargetInstance(getTargetName(), getTargetType());
		String serverName = ti.getDisplayName();
		ServerMBean serverMBean = MBeanUtils.getDomainMBean(context).lookupServer(serverName);
		List<String> servers = new ArrayList<String>();
		servers.add(serverMBean.getName());
		List<WorkItem> workItems = ScheduleWork(servers);     
		aggregateStats(workItems);
	}

  /**
   * Receives the work items returned by ScheduleWork and merges their per-server results maps.
   */
  protected abstract void aggregateStats(List<WorkItem> workItems);

  /**
   * Called from the work items once for each selected application runtime, with that item's
   * results map to fill.
   */
  protected abstract void populateAppRuntimeData(WLSModelContext context, ApplicationRuntimeMBean appRuntime,
      String serverName, HashMap<String, BaseMonitorTableBean> results) throws Exception ;
  
  /**
   * Runs inside each work item after its server runtime is found and before any application
   * runtime is read.
   */
  protected abstract void _prefetch(WLSModelContext context , String serverName) throws Exception;

  /**
   * DeploymentsMonitorTableWork is the work class that go through all the application data for each server and
   * invoke the populateAppRuntimeData
   */
  public class DeploymentsMonitorTableWork extends ConsoleWork {

/**
 * Filled only by populateAppRuntimeData through this item's thread; read afterwards through
 * getResults.
 */
private HashMap<String, BaseMonitorTableBean> results;
  private String                                serverName;
  private WLSMBeanWrapper                       serverRuntime;

  private WLSModelContext                       context;
  private MBeanServerConnection                 rConn;
  private MBeanServerConnection                 eConn;

  /**
   * The context passed in is owned by this item and is cleared when run ends, so one instance
   * supports a single run.
   */
  public DeploymentsMonitorTableWork(WLSModelContext context, MBeanServerConnection rConn,
      MBeanServerConnection eConn, String serverName) {
    init();
    this.context = context;
    this.serverName = serverName;
    this.rConn = rConn;
    this.eConn = eConn;
    results = new HashMap<String, BaseMonitorTableBean>();

  }

@Override
  public void run() {
    BulkMBeanServerConnection bulkRuntimeConn = null;
    BulkMBeanServerConnection bulkEditConn = null;
    List<String> appList = null;
    JMXHandle handle = null;

    try {
      // The thread context is set first, because the work runs on a work manager thread rather
      // than on the caller's thread.
      setThreadContext();
      long t1 = System.currentTimeMillis();

      handle = (JMXHandle) BaseMonitorRegionModelBean.this.getJMXHandle();
      ObjectName handleObjName = handle.getObjectName();
      // Both connections are wrapped and installed on this item's context, so every lookup below
      // goes through the bulk wrappers.
      bulkRuntimeConn = new BulkMBeanServerConnection(rConn);
      bulkEditConn = new BulkMBeanServerConnection(eConn);

      context.setDomainEditMBeanServerConnection(bulkEditConn);
      context.setDomainRuntimeMBeanServerConnection(bulkRuntimeConn);

      serverRuntime = JMXMBeanUtils.getServerRuntimeMBean(context, serverName);

      // A server with no runtime MBean adds nothing to results; the finally block still clears the
      // context.
      if (serverRuntime == null) {
        return;
      }
      BaseMonitorRegionModelBean.this._prefetch(context, serverName);      
      // Partition scope: appList is still null here, so every application in the partition named
      // by the shared field is collected.
      if(JMXMBeanUtils.isPartitionBean(handleObjName)){
      	getPartitionsAppRuntimes(appList, BaseMonitorRegionModelBean.this.partitionName);
      }else if (JMXMBeanUtils.isResourceGroupBean(handleObjName)){
      	// Resource group scope: only applications deployed to the group are kept, matched by name
      	// against ApplicationName.
      	appList = BaseMonitorRegionModelBean.this.getResourceGroupAppNames(context, handleObjName);
      	if(BaseMonitorRegionModelBean.this.isPartitionRG(handleObjName)){
      		getPartitionsAppRuntimes(appList, BaseMonitorRegionModelBean.this.partitionName);
      	}else{
      		// A group that is not inside a partition reads its applications from the server-level
      		// ApplicationRuntimes.
      		WLSMBeanWrapper[] appRuntimeMBeans = serverRuntime.getAttributeMBeanArray("ApplicationRuntimes");
      		getRGAppRuntimes(appRuntimeMBeans, appList);
      	}
      } else{
      	// Collecting data for Domain and global resource group scope
      	WLSMBeanWrapper[] appRuntimeMBeans = serverRuntime.getAttributeMBeanArray("ApplicationRuntimes");
      	for (WLSMBeanWrapper appRuntimeMBean : appRuntimeMBeans) {
      		BaseMonitorRegionModelBean.this.populateAppRuntimeData(context, (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context,appRuntimeMBean.getObjectName()) ,serverName,results);    
      	}

      	// After the server-level applications, every partition's applications are also collected,
      	// unfiltered, because both the list and the name are null.
      	getPartitionsAppRuntimes(appList, null);
      }  
      if(LOG.isFinestEnabled()){
      	long t2 = System.currentTimeMillis();
      	LOG.finest("Thread for " + serverRuntime.getName() + " thread time(ms):" + (t2 - t1));
      }
    } catch (Exception e) {
      // Failures are logged only at finest level, and this item's results keep whatever was added
      // before the failure.
      if (LOG.isFinestEnabled()) {
        LOG.finest(e.getMessage());
      }
    } finally {
      // Clearing and dropping the context releases its per-thread state; run must not be called
      // again on this instance.
      context.clearAll();
      context = null;
    }

  }

  /**
   * With a name, only the partition runtime whose name equals it is read; with null, all of them
   * are read.
   */
  public void getPartitionsAppRuntimes(List<String> appList, String partitionName) throws Exception {
  	WLSMBeanWrapper[] partitionRuntimes = serverRuntime.getAttributeMBeanArray("PartitionRuntimes");

  	for(WLSMBeanWrapper partitionRuntime : partitionRuntimes){
  		if(partitionName != null) {
  			if(partitionRuntime.getName().equals(partitionName)) {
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
   * A null appList means no filter and every runtime is passed on, while an empty list keeps none.
   */
  public void getRGAppRuntimes(WLSMBeanWrapper[] appRuntimeMBeans, List<String> appList) throws Exception {
  	for(WLSMBeanWrapper appRuntimeMBean : appRuntimeMBeans) {
  		String applicationName = appRuntimeMBean.getAttributeString("ApplicationName");
  		if(appList != null){
  			if(appList.contains(applicationName)){
  				BaseMonitorRegionModelBean.this.populateAppRuntimeData(context, (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context,appRuntimeMBean.getObjectName()) ,serverName,results);      
  			}
  		}else{
  			BaseMonitorRegionModelBean.this.populateAppRuntimeData(context, (ApplicationRuntimeMBean) MBeanUtils.getRuntimeMBean(context,appRuntimeMBean.getObjectName()) ,serverName,results);  
  		}
  	}
  }

  public HashMap<String, BaseMonitorTableBean> getResults() {
    return results;
  }

}
  /**
   * Holds every server scheduled across all populate calls made on this bean.
   */
  public List<String> getServers() {
  	return _serverList;

  }

  @Override
  public String getPartitionName() {
  	return partitionName;

  }
  
  public List<String> getResourceGroupAppNames(WLSModelContext context, ObjectName rsgObjName) throws Exception{
  	List<String> appList = new ArrayList<String>();
  	
  	WLSMBeanWrapper rsgMBean = JMXMBeanUtils.getMBean(context, rsgObjName);
  	WLSMBeanWrapper[] appDeploymentMBeans = rsgMBean.getAttributeMBeanArray("AppDeployments");
  	for(WLSMBeanWrapper appDeploymentMBean: appDeploymentMBeans){
  		appList.add(appDeploymentMBean.getName());
  	}
  	// Returns an empty list, not null, when the group has no deployments; getRGAppRuntimes treats
  	// null as "no filter", so an empty list keeps no application.
  	return appList;  
  }
  
  /**
   * A resource group ObjectName that carries a Partition key property belongs to a partition; one
   * without it is treated as global.
   */
  public boolean isPartitionRG(ObjectName rgName){
  	if(rgName.getKeyProperty("Partition")!=null){
  		return true;
  	}
  	return false;
  }

  /**
   * Selects the scope from the JMX handle's ObjectName. A partition resource group uses its
   * Partition key value, for example Partition=p1 leads to lookupPartitionRuntime with p1. A
   * partition bean uses the handle's display name. Every other case, including no handle, scans
   * all servers.
   */
  public void processMonitorAppData(WLSModelContext context) throws Exception {
  	JMXHandle jmxHandle = (JMXHandle) getJMXHandle();  
  	if(getHandle() != null){
  		ObjectName scopeObjName = jmxHandle.getObjectName();
  		if(JMXMBeanUtils.isResourceGroupBean(scopeObjName)){
  			if(isPartitionRG(scopeObjName)){
  				// The partition name comes from the ObjectName key here, but from the display name
  				// in the partition branch below.
  				populatePartitionRGMonitorData(context, scopeObjName.getKeyProperty("Partition"));
  			}else{
  				populateGlobalAppMonitorData(context);
  			}
  		}else if(JMXMBeanUtils.isPartitionBean(scopeObjName)){
  			populatePartitionRGMonitorData(context, jmxHandle.getDisplayName());
  		}else{
  			populateGlobalAppMonitorData(context);
  		}
  	}else{
  		// With no handle, the global path covers all server runtimes and all partitions.
  		populateGlobalAppMonitorData(context);
  	}
  }
  
}
