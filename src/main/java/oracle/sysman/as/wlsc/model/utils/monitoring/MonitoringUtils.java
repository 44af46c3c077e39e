/*
 * Builds the console's list of JAX-RS application monitoring value objects from WebLogic runtime
 * MBeans. The public entry point chooses the work units. For an application or module handle it
 * picks application runtimes by target type; for any other handle it picks server runtimes by the
 * scope encoded in the handle's object name. Each unit is wrapped in a Runnable worker and run
 * through the console work manager, and the workers' lists are merged. A worker narrows a server's
 * application runtimes to the handle's scope, then walks web app components to their JAX-RS
 * applications, filling one value object per JAX-RS application.
 */
package oracle.sysman.as.wlsc.model.utils.monitoring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.deployment.webapp.MonitorJaxRsApplicationBean;
import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.ModuleHandle;
import oracle.sysman.as.wlsc.model.utils.ConsoleWorkManagerUtils;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.ExceptionUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.JaxRsUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.management.runtime.JaxRsApplicationRuntimeMBean;
import weblogic.management.runtime.PartitionRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.WebAppComponentRuntimeMBean;

/**
 * Contains all the utilities used for monitoring view pages.
 */
public class MonitoringUtils
{	
	/**
	 * Used only by handleThrowable, which logs non-fatal exceptions at SEVERE.
	 */
	private static final Logger LOG = Logger.getLogger(MonitoringUtils.class);
	
	/**
	 * Converts each server runtime wrapper to a ServerRuntimeMBean by its object name. A null
	 * partition name returns every server; a non-null name keeps only servers hosting that
	 * partition.
	 */
	public static List<ServerRuntimeMBean> getServerRuntimes(WLSModelContext context,String paritionName) throws Exception{
		List<ServerRuntimeMBean> servers = new ArrayList<ServerRuntimeMBean>();
		WLSMBeanWrapper[] serverRuntimeMBeans = JMXMBeanUtils.getServerRuntimeMBeans(context);
		if(paritionName!=null){
			//partition=<partition name> target type
			for(WLSMBeanWrapper serverRuntimeMBean:serverRuntimeMBeans)
			{			
				// With a partition name, every server whose partition lookup returns that
				// exact name is returned.
				WLSMBeanWrapper partitionRuntime = serverRuntimeMBean.invokeOperationMBean("lookupPartitionRuntime",paritionName);
				if(partitionRuntime!=null && paritionName.equals(partitionRuntime.getName()))
				{
					// The cast relies on the object name being a server runtime; a
					// ClassCastException would propagate to the caller.
					servers.add((ServerRuntimeMBean)MBeanUtils.getRuntimeMBean(context,serverRuntimeMBean.getObjectName()));
				}
			}
		}
		else{
			for(WLSMBeanWrapper serverRuntimeMBean:serverRuntimeMBeans){
				servers.add((ServerRuntimeMBean)MBeanUtils.getRuntimeMBean(context,serverRuntimeMBean.getObjectName()));
			}
		}
		return servers;
	}


    /**
     * The result is never null: it is an empty list when no worker produced data. Application and
     * module handles use one worker over an array of application runtimes. Other handles use one
     * worker per server, so a three-server cluster yields three workers whose lists are
     * concatenated in server order.
     */
    public static List<ConsoleValueObject> getMonitorJaxRsApplicationBeans(WLSModelContext context,
			Handle handle, String targetName, String targetType) throws Exception{
		List<ConsoleValueObject> jaxAppBeans = null;
		Collection<RuntimeDataProcesser> workItems = new ArrayList<RuntimeDataProcesser>();
		List<ServerRuntimeMBean> serverList = null;	
		ApplicationRuntimeMBean[] applicationRuntimeMBeans=null;
		if(handle instanceof ModuleHandle || handle instanceof AppDeploymentHandle){
			AppDeploymentMBean appDeploymentMBean = DeploymentUtils.getAppDeploymentMBean(context,handle);
			// The literal is compared first, so a null or unrecognised targetType skips every
			// branch and leaves the array null, which ends in an empty result.
			if("j2ee_application_partition".equals(targetType)){
				applicationRuntimeMBeans = DeploymentUtils.getPartitionAppRuntimes(context, appDeploymentMBean.getObjectName(),appDeploymentMBean.getApplicationName());
			}
			else if("j2ee_application_domain".equals(targetType)){
                applicationRuntimeMBeans = DeploymentUtils.getApplicationRuntimeMBeans(context, appDeploymentMBean);
			}
			else if("j2ee_application".equals(targetType)){
			    TargetInstance ti = MBeanUtils.getTargetInstance(targetName, targetType);
			    String serverName = ti.getProperty("ServerNames");
			    // The array always has exactly one slot; it stays null when ServerNames is absent
			    // or no runtime exists for that server.
			    applicationRuntimeMBeans = new ApplicationRuntimeMBean[1];
			    if(serverName != null){
			        ServerRuntimeMBean serverRuntime = MBeanUtils.getServerRuntimeMBean(context, serverName);
                    if(serverRuntime != null){
                        applicationRuntimeMBeans [0] = DeploymentUtils.getApplicationRuntimeMBean(appDeploymentMBean, serverRuntime);
                    }
			    } 
			}
			// The four-argument constructor sets the app-level flag, so run uses the array
			// overload instead of a per-server lookup.
			workItems.add(new RuntimeDataProcesser(context,applicationRuntimeMBeans,handle,true));
			// Results are read as soon as doWork returns; a worker whose list is still null, for
			// example after a failure, is skipped when merging.
			ConsoleWorkManagerUtils.doWork(workItems.toArray(new Runnable[0]));
			jaxAppBeans = new ArrayList<ConsoleValueObject>();
			for(RuntimeDataProcesser  workItem : workItems){
				List<ConsoleValueObject> perServerCvos = workItem.getCvos();
				if(perServerCvos!=null){
					jaxAppBeans.addAll(perServerCvos);
				}
			}
		}
		else{
			// A malformed identifier throws MalformedObjectNameException out of this method rather
			// than through a worker.
			ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());
			if(ScopeUtil.isDomainType(handleObjName))
			{
				serverList = getServerRuntimes(context, null);
			}
			else if(ScopeUtil.isPartitionType(handleObjName) || ScopeUtil.isResourceGroupType(handleObjName)){
				// A partition handle carries its partition in the Name key and a resource group in
				// the Partition key. A domain-level resource group has no Partition key, so null
				// is passed and every server is used.
				serverList = getServerRuntimes(context,ScopeUtil.isPartitionType(handleObjName) ? handleObjName.getKeyProperty("Name") : handleObjName.getKeyProperty("Partition"));
			}
			else if(ScopeUtil.isClusterType(handleObjName)){
				WLSMBeanWrapper clusterMBean = JMXMBeanUtils.getMBean(context, handleObjName);
				if(clusterMBean!=null){
					// Only servers whose runtime lookup by name returns non-null are kept; the
					// others add no worker.
					WLSMBeanWrapper[] serverMBeanList = clusterMBean.getAttributeMBeanArray("Servers");
					if(serverMBeanList!=null){
						serverList = new ArrayList<ServerRuntimeMBean>();
						for(WLSMBeanWrapper  serverMBean :  serverMBeanList){
							ServerRuntimeMBean serverRuntimeMbean = MBeanUtils.getServerRuntimeMBean(context, serverMBean.getName());		
							if(serverRuntimeMbean!=null){										
								serverList.add(serverRuntimeMbean);
							}
						}
					}
				}
			}
			else if(ScopeUtil.isServerType(handleObjName)){
				ServerRuntimeMBean serverRuntimeMbean = MBeanUtils.getServerRuntimeMBean(context,handleObjName.getKeyProperty("Name"));
				if(serverRuntimeMbean!=null)
				{
					serverList = new ArrayList<ServerRuntimeMBean>();
					serverList.add(serverRuntimeMbean);
				}
			}
			// If no scope matched or nothing was found, no workers are created and doWork receives
			// an empty array, giving an empty result.
			if(serverList!=null){
				for(ServerRuntimeMBean serverRt:serverList){
					workItems.add(new RuntimeDataProcesser(context, serverRt, handle));
				}
			}
			ConsoleWorkManagerUtils.doWork(workItems.toArray(new Runnable[0]));
			jaxAppBeans = new ArrayList<ConsoleValueObject>();
			for(RuntimeDataProcesser  workItem : workItems){
				List<ConsoleValueObject> perServerCvos = workItem.getCvos();
				if(perServerCvos!=null){
					jaxAppBeans.addAll(perServerCvos);
				}
			}
		}
		
		return jaxAppBeans;
	}

  /**
   * Holds the inputs for one unit of work and stores the produced list in _cvos, which callers
   * read through getCvos after the work manager has run it.
   */
  private static class RuntimeDataProcesser implements Runnable {

    private ServerRuntimeMBean _serverRt;

    private Handle _handle;

    private WLSModelContext _context;

    private List<ConsoleValueObject> _cvos;
    
    /**
     * Selects which private overload run calls; the per-server constructor leaves it false.
     */
    private boolean _isAppLevel = false;

    /**
     * Set only by the app-level constructor; the per-server constructor leaves it null and sets
     * _serverRt instead.
     */
    ApplicationRuntimeMBean[] _aplicationRuntimeMBeans=null;

    public RuntimeDataProcesser(WLSModelContext context, ServerRuntimeMBean serverRt, Handle handle) {
      this._serverRt = serverRt;
      this._handle = handle;
      this._context = context;
    }
    
    public RuntimeDataProcesser(WLSModelContext context, ApplicationRuntimeMBean[] aplicationRuntimeMBeans, Handle handle,boolean isAppLevel) {
        this._handle = handle;
        this._context = context;
        this._aplicationRuntimeMBeans = aplicationRuntimeMBeans;
        this._isAppLevel = isAppLevel;
      }
    
    @Override
    public void run() {
      try {
    	if(this._isAppLevel){
    	  _cvos = getMonitorJaxRsApplicationBeans(_context,_aplicationRuntimeMBeans, _handle);
    	}
    	else{
          _cvos = getMonitorJaxRsApplicationBeans(_context,_serverRt, _handle);
    	}
      }
      catch (Throwable t) {
        // On failure _cvos keeps its previous value, null for a fresh worker. A non-Exception
        // throwable is rethrown wrapped and leaves run.
        handleThrowable(t);
      }
    }

    public List<ConsoleValueObject> getCvos() {
      return _cvos;
    }
  }

  /**
   * Errors reporting an already deleted object are dropped silently. Other Exceptions are logged
   * only when SEVERE is loggable. Anything else, such as an Error, is rethrown wrapped in a
   * RuntimeException.
   */
  private static void handleThrowable(Throwable t) {
    if (ExceptionUtils.isObjectDeleted(t)) {
      return;
    }
    else if (t instanceof Exception) {
      if (LOG.isLoggable(Level.SEVERE))
        LOG.severe(t.getMessage(), t);
    }
    else {
      throw new RuntimeException(t);
    }
  }

  /**
   * Get the AppDeploymentMBean of given appName and application runtime.
   * 
   * @param context
   * @param appRuntime
   * @param appName
   * @return AppDeploymentMBean
   * @throws Exception
   */
  public static AppDeploymentMBean getAppDeploymentMBean(WLSModelContext context,
      ApplicationRuntimeMBean appRuntime, String appName) throws Exception {
    // The runtime's PartitionRuntime key decides where the lookup happens. For appName "foo" in
    // partition "p1" the edit server is queried with
    // com.bea:Name=foo,Type=AppDeployment,Partition=p1,* and the first match is used. Without that
    // key the domain's lookupAppDeployment is used. When the query finds nothing, the result is
    // null.
    AppDeploymentMBean appMBean = null;
    WLSMBeanWrapper appDepMBean = null;
    ObjectName appRuntimeObjectName = appRuntime.getObjectName();
    String partitionName = null;
    if (appRuntimeObjectName != null) {
      partitionName = appRuntimeObjectName.getKeyProperty("PartitionRuntime");
    }
    if (partitionName != null) {
    	List<WLSMBeanWrapper> appDeploymentMBeans = JMXMBeanUtils.getQueryMBeanList(new ObjectName("com.bea:Name=" + appName + ",Type=AppDeployment,Partition=" + partitionName + ",*"), context.getDomainEditMBeanServerConnection());
    	if (appDeploymentMBeans != null && appDeploymentMBeans.size()>0) {
    		appDepMBean = appDeploymentMBeans.get(0);
    		appMBean = (AppDeploymentMBean) MBeanUtils.getMBean(context, appDepMBean.getObjectName());
         }     
    }
    else {
    	appMBean = MBeanUtils.getDomainMBean(context).lookupAppDeployment(appName);
    }
    return appMBean;
  }



  
  /**
   * Get app names contains in the resource group
   * @param context
   * @param rsgObjName
   * @return list of app names
   * @throws Exception
   */
  public static List<String> getResourceGroupAppNames(WLSModelContext context,ObjectName rsgObjName) throws Exception{
	  // The list is created lazily on the first name, so a resource group with an empty
	  // AppDeployments array yields null rather than an empty list.
	  List<String> appList = null;
	  WLSMBeanWrapper rsgMBean = JMXMBeanUtils.getMBean(context, rsgObjName);
	  WLSMBeanWrapper[] appDeploymentMBeans = rsgMBean.getAttributeMBeanArray("AppDeployments");
	  for(WLSMBeanWrapper appDeploymentMBean :appDeploymentMBeans){
		  if(appList==null){
			  appList = new ArrayList<String>();
		  }
		  appList.add(appDeploymentMBean.getName());
	  }
	  return appList;
  }  


 /**
  * The partition name is taken from the handle's display name and compared exactly with each
  * partition runtime's name. The result is null when the server has no partitions and an empty
  * list when none of them match.
  */
 private static List<ApplicationRuntimeMBean> getPatitionApplicationRuntimes(WLSModelContext context,
		  ServerRuntimeMBean serverRt,Handle handle){
	List<ApplicationRuntimeMBean> appruntimeMbeans = null;
	String partitionName = null;
    PartitionRuntimeMBean[] patitionRuntimeMBeans = null;
    partitionName = handle.getDisplayName();	
    patitionRuntimeMBeans = serverRt.getPartitionRuntimes();
    if(patitionRuntimeMBeans!=null && patitionRuntimeMBeans.length>0){
		appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
		for(int index=0;index<patitionRuntimeMBeans.length;index++){
			PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];
			if(partitionName!=null && prBean.getName().equals(partitionName)  && prBean.getApplicationRuntimes()!=null){
				appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
			}
		}
	}
	return appruntimeMbeans;
 }
 
 /**
  * With no Partition key the server's own application runtimes are used. Otherwise the application
  * runtimes of every partition on the server are gathered, not only the named one. Both sets are
  * then reduced to the resource group's deployments: for deployments [a, b] and runtimes a and c,
  * only a is kept.
  */
 private static List<ApplicationRuntimeMBean> getRGApplicationRuntimes(WLSModelContext context,
		  ServerRuntimeMBean serverRt,Handle handle) throws Exception{
	String partitionName = null;
	ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());
	PartitionRuntimeMBean[] patitionRuntimeMBeans = null;
	List<String> appDeploymentNames = null;
	boolean isGlobalRg=false;
	List<ApplicationRuntimeMBean> appruntimeMbeans = null;
	partitionName = handleObjName.getKeyProperty("Partition");	
	if(partitionName==null){
		if(serverRt.getApplicationRuntimes()!=null){
	    	appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
	    	appruntimeMbeans.addAll(Arrays.asList(serverRt.getApplicationRuntimes()));
		}
	}
	else{
	    patitionRuntimeMBeans = serverRt.getPartitionRuntimes();
	    if(patitionRuntimeMBeans!=null && patitionRuntimeMBeans.length>0){
			appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
			for(int index=0;index<patitionRuntimeMBeans.length;index++){
				PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];
				if(prBean.getApplicationRuntimes()!=null){
					appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
				}
			}
		}
	}
	
	appDeploymentNames=getResourceGroupAppNames(context,handleObjName);
	for(Iterator<ApplicationRuntimeMBean> iterator = appruntimeMbeans.iterator(); iterator.hasNext();){
		ApplicationRuntimeMBean appruntimeMbean = iterator.next();
		// The only caller reaches this method after the same resource group check, so the filter
		// applies to every runtime.
		if(ScopeUtil.isResourceGroupType(handleObjName))
		{
		  String applicationName= appruntimeMbean.getApplicationName();
		  // When the resource group lists no applications, the names list is null and every runtime
		  // is removed.
		  if(appDeploymentNames==null || !appDeploymentNames.contains(applicationName)){
				iterator.remove();
		  }
		}	
	}
	return appruntimeMbeans;
 }
 
 /**
  * Combines the server's own application runtimes with those of all its partitions. It returns
  * null when the server's own array is null, even if its partitions have runtimes.
  */
 private static List<ApplicationRuntimeMBean> getServerApplicationRuntimes(WLSModelContext context,
		  ServerRuntimeMBean serverRt,Handle handle){		
	List<ApplicationRuntimeMBean> appruntimeMbeans = null;
	PartitionRuntimeMBean[] patitionRuntimeMBeans = null;
	if(serverRt.getApplicationRuntimes()!=null){
		appruntimeMbeans = new ArrayList<ApplicationRuntimeMBean>();
		appruntimeMbeans.addAll(Arrays.asList(serverRt.getApplicationRuntimes()));
		patitionRuntimeMBeans = serverRt.getPartitionRuntimes();
		if(patitionRuntimeMBeans!=null && patitionRuntimeMBeans.length>0){
			for(int index=0;index<patitionRuntimeMBeans.length;index++){
				PartitionRuntimeMBean prBean = patitionRuntimeMBeans[index];
				if(prBean.getApplicationRuntimes()!=null){
					appruntimeMbeans.addAll(Arrays.asList(prBean.getApplicationRuntimes()));
				}
			}
		}
	 }	
	return appruntimeMbeans;
 }
 
 
 
	
 /**
  * Chooses the runtime gathering helper by handle scope; domain, cluster and server scopes all use
  * the server helper. A null or empty result returns null without building value objects.
  */
 private static  List<ConsoleValueObject> getMonitorJaxRsApplicationBeans(WLSModelContext context, ServerRuntimeMBean serverRt, Handle handle) throws Exception
 {
		  List<ApplicationRuntimeMBean> appruntimeMbeans = null;
		  PartitionRuntimeMBean[] patitionRuntimeMBeans = null;
		  String partitionName = null;
		  boolean isGlobalRg=false;
		  List<String> appDeploymentNames = null;
		  ObjectName handleObjName = new ObjectName(handle.getObjectIdentifier());		
		
	      if(ScopeUtil.isPartitionType(handleObjName)){
	    	appruntimeMbeans  = getPatitionApplicationRuntimes(context,serverRt,handle);
	      }
	      else if(ScopeUtil.isResourceGroupType(handleObjName)){
	    	appruntimeMbeans  = getRGApplicationRuntimes(context,serverRt,handle);
	      }		
	     else{
		     appruntimeMbeans  = getServerApplicationRuntimes(context,serverRt,handle);
	     }
		 if(appruntimeMbeans!=null && appruntimeMbeans.size()>0){
		    ApplicationRuntimeMBean[] appRuntimes = new ApplicationRuntimeMBean[appruntimeMbeans.size()];
		      return getMonitorJaxRsApplicationBeans(context,appruntimeMbeans.toArray(appRuntimes), handle);
		 }
		return null;
	}
    /**
     * Returns null for a null or empty array and otherwise a list, possibly empty. Nested try
     * blocks confine each failure to one application, component or JAX-RS application, so the
     * items already built and the later ones are still returned.
     */
    private static  List<ConsoleValueObject> getMonitorJaxRsApplicationBeans(WLSModelContext context, ApplicationRuntimeMBean[] aplicationRuntimeMBeans, Handle handle) throws Exception
	{
		List<ConsoleValueObject> cvos = null;
		if(aplicationRuntimeMBeans!=null && aplicationRuntimeMBeans.length>0){
			cvos = new ArrayList<ConsoleValueObject>();
			try {
		      for(ApplicationRuntimeMBean appRt:aplicationRuntimeMBeans){		    	
		        if (DeploymentUtils.isVisible(context, appRt)) {
		          try {
		            // Visibility is checked first, so hidden runtimes never trigger a deployment
		            // lookup.
		            AppDeploymentMBean appMBean = getAppDeploymentMBean(context, appRt, appRt.getApplicationName());
		            // Runtimes without a matching deployment are skipped; the deployment is passed
		            // into every value object built from this runtime.
		            if (appMBean != null && DeploymentUtils.isApplicationRuntimeMBeanForAppDeploymentMBean(appMBean, appRt)) {
		              // Computed once per application runtime and shared by all of its JAX-RS
		              // value objects.
		              String appName = DeploymentUtils.getApplicationName(appRt);
		              String serverName = DeploymentUtils.getServerName(appRt);
		              String machineName = DeploymentUtils.getMachineName(context, appRt);
		              for (ComponentRuntimeMBean compRt : appRt.getComponentRuntimes()) {
		                try {
		                  if (compRt instanceof WebAppComponentRuntimeMBean) {
		                    WebAppComponentRuntimeMBean webappCompRt = (WebAppComponentRuntimeMBean) compRt;
		                    String contextRoot = webappCompRt.getContextRoot();
		                    // Only module handles restrict by context root; other handles keep
		                    // every web component.
		                    if (!matchesRxAppComp(handle, contextRoot)) {
		                      continue;
		                    }
		                    String moduleUri = webappCompRt.getModuleURI();
		                    String sourceInfo = webappCompRt.getSourceInfo();
		                    JaxRsApplicationRuntimeMBean[] jaxrsAppRts = webappCompRt.getJaxRsApplications();
		                    // A null JAX-RS array is treated as none.
		                    for (int i = 0; (jaxrsAppRts != null) && i < jaxrsAppRts.length; i++) {
		                    	JaxRsApplicationRuntimeMBean jaxrsAppRt = jaxrsAppRts[i];
		                    	try {
		                    		MonitorJaxRsApplicationBean cvo = new MonitorJaxRsApplicationBean();
		                    		JaxRsUtils.populateCvo(context,cvo, appMBean, jaxrsAppRt, appName, serverName, machineName, contextRoot, moduleUri, sourceInfo);
		                    		cvos.add(cvo);
		                        } catch (Throwable t) {
		                    		handleThrowable(t);
		                        }
		                    }
		                  }
		                } catch (Throwable t) {
		                  handleThrowable(t);
		                }
		              }
		            }
		          } catch (Throwable t) {
		            handleThrowable(t);
		          }
		        }
		      }
		    } catch (Throwable t) {
		      handleThrowable(t);
		    }
			return cvos;
		}
		return null;
	}

	  /**
	   * For a ModuleHandle the result comes from DeploymentUtils.isEqualWebContextRoot on the
	   * component's and the handle's context roots; for any other handle it is true.
	   */
	  private static boolean matchesRxAppComp(Handle handle, String contextRootWant) {
		  if (handle instanceof ModuleHandle) {
			  String contextRootHave = ((ModuleHandle)handle).getContextRoot();
			  return DeploymentUtils.isEqualWebContextRoot(contextRootWant, contextRootHave);
		  }
		  return true;
	  }  
	
}
