/*
 * Updates a deployed WebLogic application with its deployment plan as a JSR-88 task. The
 * constructor takes the command, manager and MBean connection from the deployer, stores the
 * redeploy modules (an empty array for null) and turns them into distinct target names. doPreTask
 * must run before _doTask. It finds the active plan and, for a local manager, moves the plan to a
 * backup location and resets the install directory and config root. It then saves and validates a
 * modified plan and stores the result in _plan. _doTask looks up the modules again from the
 * application's deployment MBean and calls update with _plan and the options. doPostTask posts the
 * outcome.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.management.configuration.AppDeploymentMBean;
import weblogic.management.jmx.MBeanServerInvocationHandler;

/**
 * JSR88 task handler that updates a deployed application with its deployment plan.
 * It is assumed that there will be only one DeployedAppInfo in this 
 * handler.
 */
public class WLSUpdateTaskHandler extends TaskHandlerBase   
{
  private static final oracle.sysman.emSDK.util.logging.Logger 
                      s_log = 
    oracle.sysman.emSDK.util.logging.Logger.getLogger(WLSUpdateTaskHandler.class, 
                                                      "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");
    
  protected DeploymentOptions    _options;
  protected File                 _archive;
  protected File                 _plan;
  protected TargetModuleID[]     _modules               = new TargetModuleID[0];
  protected List<DeployTargetInfo> _deploymentTargetInfo;
  protected String               _deployMode;
  
  protected WLSDeployer          _deployer ;
                             
  private boolean                _isLibrary = false;

  private DeployedAppInfo        _appInfo;
  private String                 _source;  
  
  private boolean                _noChangeErrorMsgReported = false;
  

  /**
   * Constructor.
   * @param appName
   * @param archiveType
   * @param appInfo
   * @param deploymentTarget
   * @param redeployTargetModules
   * @param deploymentTargetInfo
   * @param deployer
   * @param options
   * @throws Exception
   */
  public WLSUpdateTaskHandler(String appName,
                             String archiveType,
                             DeployedAppInfo appInfo,  
                             String[] deploymentTarget,
                             TargetModuleID[] redeployTargetModules,
                             List<DeployTargetInfo> deploymentTargetInfo,
                             WLSDeployer deployer,
                             DeploymentOptions options
                             ) throws Exception
  {
    super(deployer.getDeployCommand(), appName, deploymentTarget, deployer.getDeploymentManager(), deployer.getMBeanConnection());
    
    // _modules must be set before the next call, which reads it to build _targets.
    _modules = (redeployTargetModules == null? new TargetModuleID[0]: redeployTargetModules);
    
    _initTargetAndModules(appName, archiveType);
    _initDeploymentStatus(-10);
    
    _options = options;
    _deploymentTargetInfo = deploymentTargetInfo;    
    _deployer = deployer;
    // appInfo is dereferenced here, so it must not be null.
    _isLibrary = appInfo.isLibrary(); 
    _appInfo = appInfo;
  }

  /**
   * Casts to the WebLogic manager; this local flag decides whether doPreTask moves plan files on
   * disk.
   */
  protected boolean _isLocal()
  {
    WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _depMgr ;
    return depMgr.isLocal();
  }
  /**
   * Subclass has to implement this.  The task calls this method to do the
   * task and it will obtain the progress object from this method.
   */
  public ProgressObject _doTask() throws Exception
  {    
    WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager)_depMgr;
    
    if (s_log.isLoggable(Level.INFO))
    {
      s_log.info("updating module = " + _appInfo.getModuleID(), new Object[0]);
      s_log.info("_plan= " + _plan, new Object[0]);
    }

    // A proxy for the application's deployment MBean is built on the edit connection. getModules
    // then resolves its current TargetModuleIDs, which replace the modules given to the
    // constructor, though _targets is not recomputed.
    AppDeploymentMBean obj = (AppDeploymentMBean)MBeanServerInvocationHandler.newProxyInstance
                                              (_deployer.getWLSEditConnection(), _appInfo.getObjectName());
    _modules = depMgr.getModules(obj);
    
    // _plan comes from doPreTask. It is null when there was no active plan or when validation of a
    // saved plan failed.
    ProgressObject process = depMgr.update(_modules, _plan, _options);

    // The length check keeps the log line from indexing into an empty array.
    if (_modules.length > 0 && s_log.isLoggable(Level.INFO))
    {
      s_log.info("Start updating " + _modules[0] +"...", new Object[0]);
    }

    return process;
  }

  /**
   * For tracking multiple deployment targets.
   */
  public void _initTargetAndModules(String appName, String archiveType) throws Exception
  {
    // Duplicate target names collapse here, so two modules on the same server give one entry in
    // _targets.
    Set<Object> resultTargets = new HashSet();

    for(int i=0; i< _modules.length; i++)
    {
      if (_modules[i] != null
          && _modules[i].getTarget() != null)
      {
        resultTargets.add(_modules[i].getTarget().getName());
      }
    }

    _targets = new String[resultTargets.size()];

    Iterator iter = resultTargets.iterator();
    int i = 0;

    while(iter.hasNext())
    {
      String tg = (String) iter.next();

      _targets[i] = tg;
      i ++;

      if (s_log.isFineEnabled())
      {
        s_log.fine("--------- redeploy targets = " + tg);
      }
    }

    // No targets only logs a warning; _targets stays an empty array.
    if(resultTargets.size() == 0)
    {
      s_log.warning("--------- no redeployment targets found", new Object[0]);
    }
  }
  
  public void doPreTask() throws Exception
  {
    super.doPreTask();
    
    addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_INITIATE"),
                           System.currentTimeMillis(), null);
                           
    /***************************************************************************
     * Now move the ORA or PORA into a backup location, but do not move any non-plan file yet!
     **************************************************************************/
    File planPreMoving = _deployer.getInstallDirInfo().getActivePlanFile();
    boolean   planPreMovingExists = (planPreMoving != null && planPreMoving.exists());

    // Fall back to the plan path recorded for the deployed application.
    if(!planPreMovingExists)
    {
      planPreMovingExists = !GeneralUtil.isEmpty(_appInfo.getDeployedAppExistingAbsolutePlanPath());
    }
                         
    // Plan files are moved, and the install directory and config root reset, only when the manager
    // is local.
    if(_isLocal())
    {
      // The directory name is built from the application name, the options and the existing
      // application version.
      String deployedDirName = WLSUtils.getAppDeployDirName(_appName,
                                                             _options,
                                                             _deployer.getExisingAppVersion());
                                                           
      if (s_log.isFineEnabled())
      {
        s_log.fine("...................... isEAr = " +JSR88Util.isEar(_deployer.getModuleType()));
      }
      // For non-EAR modules, the tree manager's deployable object is released before the move; EAR
      // modules keep it.
      if (!JSR88Util.isEar(_deployer.getModuleType()))
      {
        ((WLSDPConfigTreeManager)_deployer.getTreeManager())._releaseDeployableObject();
      }
    
      // This method will only move the ORA or PORA to a backup location.
      _deployer.getInstallDirInfo().moveToManagedDeployDirPlanOnly(deployedDirName);
      
         // Update the DeployableObject used by the TreeManager
      _deployer.resetInstallDir();
      
      ((WLSDPConfigTreeManager)_deployer.getTreeManager())._resetConfigRootFromInstallDir();
    }

    /**************************************************************************/

    File   plan       = _deployer.getInstallDirInfo().getActivePlanFile();
    // Both values are read after the local move and reset, so they reflect the reset install
    // directory.
    boolean   planModified = _deployer.isPlanModified();
    
    //
    // If the plan was modified, save it and validate the saved plan before use.
    //
    if(planModified)
    {
      // A save failure posts a status message, logs, and rethrows the exception, which ends
      // doPreTask before _plan is set.
      try
      {
        plan = _deployer.saveDeployPlan();
      }
      catch (Exception e)
      {
        addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED"), System.currentTimeMillis(), null);
        s_log.severe("EM-01256", new Object[0]);
        
        throw e;
      }
      
      // Parse and validate the saved plan.
      try
      {
        addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING"), System.currentTimeMillis(), null);
        _deployer.getTreeManager().reInitializeWithSavedPlan();
        addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED"), System.currentTimeMillis(), null);
      }
      catch(Exception e)
      {
        s_log.severe("The deployment plan validation failed.", e);
        
        // Continue without the invalid plan.
        plan = null;
        
        // Capture this information for task history.
        addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED"), System.currentTimeMillis(), null);
      }
    }
    
    if (s_log.isLoggable(Level.INFO))
    {
      s_log.info("The deployment plan to be used for redeployment is " + plan, new Object[0]);
    }
    
    // This is the plan that _doTask passes to update.
    _plan = plan;
    if(_plan != null)
    {
      // The deployer records the plan path only when a plan exists.
      _deployer.setDeployedPlanPath(plan.getAbsolutePath());
      // The absolute path is broken at separators to a width of 110, joined with spaces, and
      // placed in the localized plan message.
      String path = GeneralUtil.breakLongString(_plan.getAbsolutePath(), File.separatorChar, 110, " ");
      String planPattern = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN");
      addDeployStatusMessage(MessageFormat.format(planPattern, path), System.currentTimeMillis(), null);
    }
  }

  public void doPostTask(boolean failed) throws Exception
  {
    // The base post-task step runs first whatever the outcome, and then one completed or failed
    // message is posted.
    super.doPostTask(failed);
    if(!failed)
    {
      addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_COMPLETED"),
                             System.currentTimeMillis(), null);
    }
    else
    {
      addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_FAILED"), System.currentTimeMillis(), null);
    }
  }  
}
