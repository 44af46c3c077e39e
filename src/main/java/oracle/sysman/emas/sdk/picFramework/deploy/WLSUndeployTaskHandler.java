/*
 * Undeploys an application from WebLogic as a JSR-88 task. The constructor turns the application's
 * target module IDs into a list of distinct target names and then fills the deployment options
 * with the name, version and library versions. _doTask posts a started message, calls undeploy and
 * returns the progress object. doPostTask posts a failed message, or on success runs cleanup when
 * the manager is local and then posts a completed message. Step order matters:
 * _initTargetAndModules reads _modules, and _populateDeploymentOptions reads _appInfo, so both
 * must be assigned before those calls.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.util.logging.LoggerWrapper;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;

public class WLSUndeployTaskHandler extends TaskHandlerBase
{
  private final static LoggerWrapper s_log = LoggerWrapper.getLogger(UndeployTaskHandler.class);

  protected DeploymentOptions _options;
  protected TargetModuleID[] _modules;
  protected DomainDeployedAppInfo _appInfo;
  protected WLSDeployer     _deployer ;

  public WLSUndeployTaskHandler(DomainDeployedAppInfo appInfo,
                             String[] deploymentTarget,
                             DeploymentManager deploymentManager,
                             MBeanServerConnection masConnection,
                             DeploymentOptions options,
                             WLSDeployer deployer) throws Exception
  {
    super("undeploy", appInfo.getName(),
          deploymentTarget, deploymentManager, masConnection);

    _modules = appInfo.getTargetModuleIDs();
    // A null from appInfo becomes an empty array, so the loops and length checks in
    // _initTargetAndModules and _doTask never touch a null array.
    _modules = (_modules == null? new TargetModuleID[0]: _modules);

    _initTargetAndModules();
    _initDeploymentStatus(-10);

    _options = options;
    _appInfo = appInfo;
    _deployer = deployer;

    // Must stay after the assignments above, because it dereferences _appInfo and may replace a
    // null _options.
    _populateDeploymentOptions();
  }

  private void _populateDeploymentOptions()
  {
    // The caller may pass null options, so a fresh object is created here and undeploy always
    // receives options.
    if (_options == null)
    {
      _options = new DeploymentOptions();
    }

    _options.setName(_appInfo.getName());
    _options.setVersionIdentifier(_appInfo.getVersion());

    if ( _appInfo.isLibrary())
    {
      _options.setLibrary(true);

        // The first element is taken as the spec version and the second as the impl version. The
        // impl version is set only when exactly two elements come back, so a one-element result
        // leaves it unset.
        String[] versions = WLSUtils.parseLibraryVersion(_appInfo.getVersion());

      if ((versions.length > 0)  && !GeneralUtil.isEmpty(versions[0]))
      {
        _options.setLibSpecVersion(versions[0]);
      }

      if ((versions.length == 2)  && !GeneralUtil.isEmpty(versions[1]))
      {
        _options.setLibImplVersion(versions[1]);
      }
    }
  }

  public ProgressObject _doTask() throws Exception
  {
    String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_STARTED");
    // The display name fills placeholder {0} of the localized pattern and the targets string fills
    // {1}.
    String msg = MessageFormat.format(temp, new String[] {_appInfo.getDisplayName(),
                                                          _appInfo.getTargetsString()});

    addDeployStatusMessage(msg, System.currentTimeMillis(), null);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("undeploying _undeployTargetModules " + _modules +"...");
      for(int i=0; i< _modules.length; i++)
      {
        s_log.debug("undeploying  modules " + _modules[i] +"...");
      }
    }

    // The cast assumes a WebLogic manager and throws ClassCastException for any other
    // DeploymentManager.
    WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager)_depMgr;
    // This does not wait for completion; the caller tracks the returned ProgressObject.
    ProgressObject process = depMgr.undeploy(_modules, _options);

    if (_modules.length > 0)
    {
      s_log.debug("Start undeploying " + _modules[0] +"...");
    }

    return process;
  }

  protected boolean _isLocal()
  {
    WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _depMgr ;
    return depMgr.isLocal();
  }

  public void doPreTask() throws Exception
  {
    super.doPreTask();
  }


  public void doPostTask(boolean failed) throws Exception
  {
    // On failure, only the failed message is posted and the method returns, so no cleanup or
    // completed message follows.
    if (failed)
    {
      String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_FAILED");
      String msg = MessageFormat.format(temp, new String[]{_appInfo.getDisplayName(), _appInfo.getTargetsString()});
      addDeployStatusMessage(msg, System.currentTimeMillis(), null);
      return;
    }

    // Cleanup runs only for a local manager, and the cleanup message is posted only when cleanup
    // returns true.
    if (_isLocal())
    {
      boolean cleaned = WLSUtils.cleanupUndeployedApplication(_deployer.getMBeanConnection(),_appName,_options);

      if (cleaned)
      {
        String msg = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_CLEANUP");
        addDeployStatusMessage(msg, System.currentTimeMillis(), null);
      }
    }
    
    String temp = DeployUtil.getLocalizedMessage("UNDEPLOY_PROGRESS_MSG_COMPLETED");
    String msg = MessageFormat.format(temp, new String[]{_appInfo.getDisplayName(), _appInfo.getTargetsString()});
    addDeployStatusMessage(msg, System.currentTimeMillis(), null);
  }

  /**
   * Collects the distinct target names of the modules to undeploy into the task's targets.
   */
  public void _initTargetAndModules() throws Exception
  {
    // The set drops duplicates. For example, modules on servers A, A and B give the targets {A,
    // B}, and _targets follows set iteration order rather than module order.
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

      if (s_log.isDebugEnabled())
      {
        s_log.debug("--------- undeploy targets = " + tg);
      }
    }

    // No targets only logs a warning and leaves _targets as an empty array; nothing is thrown.
    if(resultTargets.size() == 0)
    {
      s_log.warn("--------- no undeployment targets found");
    }
  }


}
