/*
 * Runs a WebLogic deployment through the JSR-88 deployment manager and MBean connection supplied
 * by a WLSDeployer. doPreTask prepares the files. It re-saves the archive when needed, moves the
 * install directory into the managed deploy directory for a local manager, re-saves and
 * revalidates the plan, and targets the selected MDS repositories at the deployment targets. It
 * stores the chosen archive and plan in the inherited _archive and _plan fields, which _doTask
 * then hands to deploy or distribute, so doPreTask must run before _doTask. doPostTask adds a
 * completed or failed status message after the superclass work.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.WebLogicTargetModuleID;

public class WLSDeployTaskHandler extends DeployTaskHandler
{

  private static final Logger s_log = Logger.getLogger(WLSDeployTaskHandler.class,
      "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

  /**
   * Mode key. Null, "deployModeDistStart" and "deployModeDistStartInAdminMode" lead to deploy, and
   * any other value, including an unknown one, leads to distribute only.
   */
  protected String _deployMode;

  /**
   * Options handed to the manager. After construction this is never null and its name is always
   * the application name.
   */
  protected DeploymentOptions _options;

  /**
   * Per-target details used by doPreTask to build the MDS target list and the target names shown
   * in messages; may be null, in which case no MDS targeting happens.
   */
  protected List<DeployTargetInfo> _deploymentTargetInfo;

  protected WLSDeployer _deployer;

  public WLSDeployTaskHandler(final String appName, final String[] deploymentTarget,
      final List<DeployTargetInfo> deploymentTargetInfo, final WLSDeployer deployer, final String deployMode,
      DeploymentOptions options)
  {
    // Plan and archive are passed as null here and are filled in by doPreTask.
    super(appName, null, null, deploymentTarget, deployer.getDeploymentManager(), deployer.getMBeanConnection());
    this._deployMode = deployMode;
    this._options = options;
    // A null options argument is replaced by default DeploymentOptions, so the getters used in
    // _doTask need no null check.
    if (_options == null)
    {
      _options = new DeploymentOptions();
    }
    // Overwrites any name already set on caller-supplied options.
    _options.setName(appName);
    this._deploymentTargetInfo = deploymentTargetInfo;
    this._deployer = deployer;
  }

  /**
   * Builds the module ID for one target from the application name; _doTask always passes
   * ModuleType.EAR.
   */
  protected WebLogicTargetModuleID _createTargetModuleID(final Target target, final ModuleType moduleType)
  {
    final WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _depMgr;
    return depMgr.createTargetModuleID(getApplicationName(), moduleType, target);
  }

  /**
   * Whether the WebLogic manager reports itself local. doPreTask moves the install directory only
   * in that case, and it also uses this to decide whether to re-save the Oracle archive.
   */
  protected boolean _isLocal()
  {
    final WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _depMgr;
    return depMgr.isLocal();
  }

  @Override
  protected ProgressObject _doTask() throws Exception
  {

    // Logs the task inputs at INFO before the manager is called.
    if (s_log.isLoggable(Level.INFO))
    {
      s_log.info("start deploying to " + getTargetString(), new Object[]
      {});
      s_log.info("Application Name = " + _options.getName(), new Object[]
      {});

      s_log.info("_plan= " + _plan, new Object[]
      {});

      s_log.info("_archive = " + _archive, new Object[]
      {});

      s_log.info("Stage mode= " + _options.getStageMode(), new Object[]
      {});

      s_log.info("Admin Mode = " + _options.isAdminMode(), new Object[]
      {});

      s_log.info("_use non exclusive lock = " + _options.usesNonExclusiveLock(), new Object[]
      {});

      s_log.info("_use expired lock = " + _options.usesExpiredLock(), new Object[]
      {});
    }
    final WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager) _depMgr;

    ProgressObject po = null;
    // A missing deploy mode is treated like distribute-and-start
    if (_deployMode == null
        || (_deployMode.equals("deployModeDistStart") || _deployMode
            .equals("deployModeDistStartInAdminMode")))
    {

      // deploy takes module IDs rather than targets, so one ID is built per target in target
      // order. An empty target array gives an empty ID array.
      WebLogicTargetModuleID[] tmids = new WebLogicTargetModuleID[_deploymentTargets.length];
      for (int i = 0; i < tmids.length; i++)
      {
        tmids[i] = _createTargetModuleID(_deploymentTargets[i], ModuleType.EAR);

      }

      po = depMgr.deploy(tmids, _archive, _plan, _options);
    }
    else
    {
      // Distributes the archive and plan to the raw targets without the module-ID step.
      po = depMgr.distribute(_deploymentTargets, _archive, _plan, _options);
    }
    return po;
  }

  @Override
  public void doPreTask() throws Exception
  {
    // The superclass pre-work runs before the initiate message is added.
    super.doPreTask();
    addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_INITIATE"),
        System.currentTimeMillis(), null);
    // The default archive is the deployer's current one; it is replaced below if the archive is
    // re-saved or moved.
    File archive = this._deployer._getArchive();
    // Re-saves when Oracle configuration was modified, or when the manager is local and any Oracle
    // configuration exists.
    if (this._deployer.isOracleConfigModified() || (_isLocal() && this._deployer.hasOracleConfig()))
    {
      try
      {
        final long start = System.currentTimeMillis();
        final String msg = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH");
        addDeployStatusMessage(msg, System.currentTimeMillis(), null);
        archive = _deployer.saveOracleArchive();
        if (s_log.isFineEnabled())
        {
          s_log.fine("DEPLOYMENT_WIZARD_PERF: Save archive took  : " + (System.currentTimeMillis() - start));
        }

      }
      catch (final Exception e)
      {
        final String msg = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED");
        addDeployStatusMessage(msg, System.currentTimeMillis(), null);
        s_log.severe("EM-01255", new Object[]
        {});
        // Rethrowing stops the pre-task before any directory move or plan handling.
        throw e;
      }
    }

    File plan = null;
    // The plan location is read before the local move below, and whether it exists decides later
    // whether the plan is saved again.
    File planPreMoving = _deployer.getInstallDirInfo().getActivePlanFile();
    boolean planPreMovingExists = (planPreMoving != null && planPreMoving.exists());
    if (_isLocal())
    {
      if (s_log.isFineEnabled())
        s_log.fine("...................... isEAr = " + JSR88Util.isEar(this._deployer.getModuleType()));

      // release deployableObject
      if (!JSR88Util.isEar(this._deployer.getModuleType()))
      {
        ((WLSDPConfigTreeManager) this._deployer.getTreeManager())._releaseDeployableObject();
      }

      // The directory name is derived from the application name and the options.
      final String deployedDirName = WLSUtils.getAppDeployDirName(_appName, _options, null);
      // After the move, the install directory and the tree's config root are reset so the deployer
      // reads from the new place; the archive is then taken from there.
      this._deployer.getInstallDirInfo().moveToManagedDeployDir(deployedDirName);
      this._deployer.resetInstallDir();
      ((WLSDPConfigTreeManager) this._deployer.getTreeManager())._resetConfigRootFromInstallDir();
      archive = this._deployer.getInstallDirInfo().getActiveArchiveFile();
    }

    boolean planModified = _deployer.isPlanModified();
    // The plan is saved when one existed before the move or was edited. Otherwise plan stays null
    // and deployment goes ahead without a plan.
    if (planPreMovingExists || planModified)
    {
      try
      {
        s_log.info("plan has been modified, saving it again", new Object[]
        {});
        plan = _deployer.saveDeployPlan();
      }
      catch (Exception e)
      {
        addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED"),
            System.currentTimeMillis(), null);
        s_log.severe("EM-01256", new Object[]
        {});
        throw e;
      }

      // Only an edited plan is validated, by re-initializing the config tree from the saved plan.
      if (planModified)
      {
        try
        {
          addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING"),
              System.currentTimeMillis(), null);
          this._deployer.getTreeManager().reInitializeWithSavedPlan();
          addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED"),
              System.currentTimeMillis(), null);
        }
        catch (Exception e)
        {
          s_log.warning("Deployment plan validation failed.", e);
          // A plan that fails validation is dropped and deployment continues without it. This path
          // only logs a warning rather than throwing.
          plan = null;
          addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED"),
              System.currentTimeMillis(), null);
        }
      }
    }

    if (s_log.isLoggable(Level.INFO))
    {
      s_log.info("The archive to be deployed is... " + archive, new Object[]
      {});
      s_log.info("The deployment plan to be used for deployment is..... " + plan, new Object[]
      {});
    }
    // These fields are what _doTask passes to the manager.
    _archive = archive;
    _plan = plan;

    if (_archive != null)
    {
      this._deployer.setDeployedArchivePath(archive.getAbsolutePath());
      // Breaks the absolute path at separators for display, with 110 as the length limit.
      String path = GeneralUtil
          .breakLongString(_archive.getAbsolutePath(), File.separatorChar, 110, " ");
      String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_ARCHIVE");
      addDeployStatusMessage(MessageFormat.format(temp, path), System.currentTimeMillis(), null);
    }

    if (_plan != null)
    {
      this._deployer.setDeployedPlanPath(plan.getAbsolutePath());
      String path = GeneralUtil.breakLongString(_plan.getAbsolutePath(), File.separatorChar,
          110, " ");
      String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN");
      addDeployStatusMessage(MessageFormat.format(temp, path), System.currentTimeMillis(), null);
    }

    List<MDSReposInfo> selectedMDSRespoes = _deployer.getSelectedMDSRepos();

    // Collects target object names for MDS targeting. A target with a null ObjectName is left out
    // here but its name still appears in targetString.
    List<ObjectName> targets = new ArrayList<ObjectName>();
    StringBuffer targetString = new StringBuffer();
    if (_deploymentTargetInfo != null)
    {
      for (int i = 0; i < _deploymentTargetInfo.size(); i++)
      {
        if (i > 0)
        {
          targetString.append(", ");
        }
        targetString.append(_deploymentTargetInfo.get(i).getTargetName());
        ObjectName targetOName = _deploymentTargetInfo.get(i).getTargetObjectName();
        if (targetOName != null)
        {
          targets.add(targetOName);
        }
      }
    }

    // MDS targeting is skipped when no repositories are selected or no target has an ObjectName.
    if (selectedMDSRespoes != null && targets.size() > 0)
    {
      for (int i = 0; i < selectedMDSRespoes.size(); i++)
      {
        ObjectName reposOName = selectedMDSRespoes.get(i).getReposOName();

        // MDS repositories of resource groups and resource group templates are not targeted
        if (reposOName != null && !ScopeUtil.isResourceGroupResource(reposOName)
            && !ScopeUtil.isResourceGroupTemplateResource(reposOName))
        {
          String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS");
          addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i).getReposOName(),
              targetString.toString()), System.currentTimeMillis(), null);
          try
          {
            // Each repository is targeted at all collected targets through the edit connection and
            // change center manager. The first failure rethrows and ends the loop, so later
            // repositories are not attempted.
            MDSUtil.targetMDSRepos(selectedMDSRespoes.get(i).getReposOName(), targets, _deployer
                .getWLSEditConnection(), _deployer.getChangeCenterManager());
            temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE");
            addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i).getReposOName(),
                targetString.toString()), System.currentTimeMillis(), null);
          }
          catch (Exception e)
          {
            temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED");
            addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i).getReposOName(),
                targetString.toString()), System.currentTimeMillis(), null);

            s_log.severe("EM-01257", new Object[]
            {});
            throw e;
          }
        }
      }

    }
  }

  @Override
  public void doPostTask(boolean failed) throws Exception
  {
    // Superclass post-work runs before the status message is added.
    super.doPostTask(failed);
    if (!failed)
    {
      addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_COMPLETED"),
          System.currentTimeMillis(), null);
    }
    else
    {
      addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_FAILED"), System.currentTimeMillis(),
          null);
    }
  }
}
