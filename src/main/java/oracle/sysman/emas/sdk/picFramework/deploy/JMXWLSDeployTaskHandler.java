/*
 * Runs a WebLogic deploy or distribute operation over JMX for one application. The constructor
 * fixes the deploy mode and the options, using an empty DeploymentOptions when none is given.
 * doPreTask then prepares the archive and plan files: it saves Oracle config, moves a local upload
 * into its managed deploy directory, re-saves and validates the plan, and targets the selected MDS
 * repositories. _doTask passes the archive and plan stored by doPreTask to the deployment manager
 * MBean and returns the progress MBean name. doPreTask must run before _doTask, or both paths are
 * sent as null; doPostTask reports the final status.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;

public class JMXWLSDeployTaskHandler extends JMXTaskHandlerBase
{
	private static final Logger s_log = Logger.getLogger(JMXWLSDeployTaskHandler.class, "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

	/**
	 * Selects the MBean operation in _doTask: null or either DistStart mode value gives "deploy",
	 * and any other value gives "distribute".
	 */
	private String _deployMode;

	/**
	 * Never null after construction, since the constructor substitutes a default, so the methods
	 * below read it without null checks.
	 */
	private DeploymentOptions _options;
	/**
	 * Set only by doPreTask and null until then; either this or _plan may stay null, and _doTask
	 * then sends a null path.
	 */
	private File _archive;
	private File _plan;
	private WLSDeployer _deployer;

	public JMXWLSDeployTaskHandler(String appName, List<DeployTargetInfo> deploymentTargetInfo,
			WLSDeployer deployer, String deployMode, DeploymentOptions options)
	{
		// The task name is "deploy" for both operations; the MBean connection and login partition
		// come from the deployer.
		super("deploy", appName, deploymentTargetInfo, deployer
				.getMBeanConnection(), deployer.getLoginPartitionName());

		_deployMode = deployMode;
		_options = options;
		if (_options == null)
		{
			_options = new DeploymentOptions();
		}

		_deployer = deployer;

		// initialize application full name
		_getApplicationFullName();
	}

	@Override
	protected String _getApplicationFullName()
	{
		// Combines the application name with the options' version identifier through WLSUtils; a
		// null _options gives a null version.
		return WLSUtils.getApplicationID(getApplicationName(),
				(_options == null ? null : _options.getVersionIdentifier()));
	}

	/**
	 * Builds the Properties passed as the last argument of the MBean operation. Only non-empty
	 * values are added, except "library", which is always "true" or "false". Library deployments
	 * carry only libImplVer/libSpecVer, and others only appVersion/planVersion. Example: stage
	 * mode "nostage", not a library, archive version "1.0" gives {stageMode=nostage,
	 * library=false, appVersion=1.0}.
	 */
	protected Properties _getDeploymentProperties()
	{
		Properties result = new Properties();

		String stageMode = _options.getStageMode();
		String planStageMode = _options.getPlanStageMode();
		String securityModel = _options.getSecurityModel();

		if (!GeneralUtil.isEmpty(stageMode))
		{
			result.setProperty("stageMode", stageMode);
		}
		if (!GeneralUtil.isEmpty(planStageMode))
		{
			result.setProperty("planStageMode", planStageMode);
		}
		if (!GeneralUtil.isEmpty(securityModel))
		{
			result.setProperty("securityModel", securityModel);
		}
		result.setProperty("library", Boolean.toString(_options.isLibrary()));
		if (_options.isLibrary())
		{
			String libImplVersion = _options.getLibImplVersion();
			String libSepcVersion = _options.getLibSpecVersion();

			if (!GeneralUtil.isEmpty(libImplVersion))
			{
				result.setProperty("libImplVer", libImplVersion);
			}
			if (!GeneralUtil.isEmpty(libSepcVersion))
			{
				result.setProperty("libSpecVer", libSepcVersion);
			}
		}
		else
		{
			String archiveVersion = _options.getArchiveVersion();
			String planVersion = _options.getPlanVersion();

			if (!GeneralUtil.isEmpty(archiveVersion))
			{
				result.setProperty("appVersion", archiveVersion);
			}
			if (!GeneralUtil.isEmpty(planVersion))
			{
				result.setProperty("planVersion", planVersion);
			}
		}

		// Multi Tenancy
		String partition = _options.getPartition();
		String rg = _options.getResourceGroup();
		String rt = _options.getResourceGroupTemplate();
		// Multi-tenancy scope: partition, resource group template and resource group are each sent
		// only when set.
		if (!GeneralUtil.isEmpty(partition))
		{
			result.setProperty("partition", partition);
		}
		if (!GeneralUtil.isEmpty(rt))
		{
			result.setProperty("resourceGroupTemplate", rt);
		}
		if (!GeneralUtil.isEmpty(rg))
		{
			result.setProperty("resourceGroup", rg);
		}

		String editSessionName = _options.getEditSessionName();
		if (!GeneralUtil.isEmpty(editSessionName))
		{
			result.setProperty("editSession", editSessionName);
		}

		return result;
	}

	/**
	 * Starts the deploy or distribute operation on the deployment manager MBean and
	 * returns the object name of the resulting progress MBean.
	 */
	@Override
	protected ObjectName _doTask() throws Exception
	{
		if (s_log.isLoggable(Level.INFO))
		{
			s_log.info("WLSDeployTaskHandler ## : start deploying to " + getTargetString(),
					new Object[]
					{});
			s_log.info("WLSDeployTaskHandler ## : Application Name = " + getApplicationName(),
					new Object[]
						{});
			s_log.info("WLSDeployTaskHandler ## : _plan= " + _plan, new Object[]
			{});
			s_log.info("WLSDeployTaskHandler ## : _archive = " + _archive, new Object[]
			{});
			s_log
					.info("WLSDeployTaskHandler ## : DeploymentOptions : " + _options,
							new Object[]
							{});
		}

		boolean distribute = true;
		String opName;
		// Example: "deployModeDistStartInAdminMode" runs "deploy", while any mode outside the
		// three listed cases runs "distribute".
		if ((_deployMode == null)
				|| _deployMode.equals("deployModeDistStart")
				|| _deployMode.equals("deployModeDistStartInAdminMode"))
		{
			opName = "deploy";
			distribute = false;
		}
		else
		{
			opName = "distribute";
			distribute = true;
		}

		// The _archive or _plan may be null
		String archivePath = (_archive != null ? _archive.getCanonicalPath() : null);
		String planPath = (_plan != null ? _plan.getCanonicalPath() : null);

		MBeanServerConnection domainRuntimeConn = _getDomainRuntimeConnection();
		// The deployment manager MBean is looked up for the login partition, so the operation runs
		// in that partition's scope.
		ObjectName depMgrMBean = getDeploymentManagerMBean(getLoginPartitionName());

		// The type-name array must match the argument order exactly: name, archive path, target
		// array, plan path, properties; a mismatch makes the invoke fail to find the operation.
		ObjectName progressObjMBean = (ObjectName) domainRuntimeConn.invoke(depMgrMBean, opName,
				new Object[]
				{ getApplicationName(), archivePath, getTargets(), planPath,
						_getDeploymentProperties() },
				new String[]
				{ String.class.getName(), String.class.getName(), String[].class.getName(),
						String.class.getName(), Properties.class.getName() });
		if (s_log.isLoggable(Level.INFO))
		{
			s_log.info("WLSDeployTaskHandler ## : progressObjMBean " + progressObjMBean,
					new Object[]
					{});
		}
		return progressObjMBean;
	}

	@Override
	public void doPreTask() throws Exception
	{
		super.doPreTask();

		addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_INITIATE"));

		// Starts from the deployer's current archive; the save and local-move steps below may
		// replace it.
		File archive = _deployer._getArchive();

		// Saves when the Oracle config was edited, or for a local deployment that has Oracle
		// config. A save failure adds a status message, logs, and rethrows, aborting the pre-task.
		if (_deployer.isOracleConfigModified()
				|| (_isLocal() && _deployer.hasOracleConfig()))
		{
			//save oracle config/deployment descriptors
			try
			{
				long start = System.currentTimeMillis();
				String msg = DeployUtil
						.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH");
				addDeployStatusMessage(msg);
				archive = _deployer.saveOracleArchive();

				if (s_log.isFineEnabled())
				{
					s_log
							.fine("DEPLOYMENT_WIZARD_PERF: Save archive took  : "
									+ (System.currentTimeMillis() - start));
				}
			}
			catch (Exception e)
			{
				String msg = DeployUtil
						.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED");
				addDeployStatusMessage(msg);
				s_log.severe("EM-01255", new Object[] {});
				throw e;
			}

		}

		// Captured before the local move because the move changes the install directory; this
		// existence check decides below whether the plan is saved again.
		File planPreMoving = _deployer.getInstallDirInfo().getActivePlanFile();
		boolean planPreMovingExists = planPreMoving != null
				&& planPreMoving.exists();

		// For local deployment, move the unzipped archive to its deployment location.
		if (_isLocal())
		{
			if (s_log.isFineEnabled())
			{
				s_log
						.fine("...................... isEAr = "
								+ JSR88Util.isEar(_deployer.getModuleType()));
			}

			// for an EAR, the deployment descriptors are not released
			if (!(JSR88Util.isEar(_deployer.getModuleType())))
			{
				((WLSDPConfigTreeManager) _deployer.getTreeManager())
						._releaseDeployableObject();
			}

			// After the move, the install dir and the tree manager's config root are reset, so
			// later reads use the new location and the archive becomes the moved one.
			String deployedDirName = WLSUtils.getAppDeployDirName(getApplicationName(),
					_options, null);
			_deployer.getInstallDirInfo().moveToManagedDeployDir(deployedDirName);
			_deployer.resetInstallDir();
			((WLSDPConfigTreeManager) _deployer.getTreeManager())._resetConfigRootFromInstallDir();
			archive = _deployer.getInstallDirInfo().getActiveArchiveFile();
		}

		File plan = null;
		// Save the plan again if one existed before moving or it has been modified
		boolean planModified = _deployer.isPlanModified();
		// A plan save failure aborts. A validation failure of a modified plan only drops the plan,
		// so deployment goes ahead without one.
		if (planPreMovingExists || planModified)
		{
			try
			{
				s_log.info("plan has been modified, saving it again", new Object[] {});
				plan = _deployer.saveDeployPlan();
			}
			catch (Exception e)
			{
				addDeployStatusMessage(DeployUtil
						.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED"));
				s_log.severe("EM-01256", new Object[] {});
				throw e;
			}

			// Validate a modified plan; it is not used if validation fails
			if (planModified)
			{
				try
				{
					addDeployStatusMessage(DeployUtil
							.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING"));
					_deployer.getTreeManager().reInitializeWithSavedPlan();
					addDeployStatusMessage(DeployUtil
							.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED"));
				}
				catch (Exception e)
				{
					s_log.warning("Deployment plan validation failed.", e);
					plan = null;
					addDeployStatusMessage(DeployUtil
							.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED"));
				}
			}
		}

		if (s_log.isLoggable(Level.INFO))
		{
			s_log.info("The archive to be deployed is... " + archive, new Object[] {});
			s_log
					.info("The deployment plan to be used for deployment is..... " + plan,
							new Object[] {});
		}

		// Keep these for _doTask
		_archive = archive;
		_plan = plan;

		// Records the deployed path and reports it, split at path separators into pieces of about
		// 110 characters.
		if (_archive != null)
		{
			_deployer.setDeployedArchivePath(archive.getAbsolutePath());

			// print archive message
			String path = GeneralUtil.breakLongString(_archive.getAbsolutePath(),
					File.separatorChar, 110, " ");
			String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_ARCHIVE");
			addDeployStatusMessage(MessageFormat.format(temp, path));
		}

		if (_plan != null)
		{
			_deployer.setDeployedPlanPath(plan.getAbsolutePath());

			String path = GeneralUtil.breakLongString(_plan.getAbsolutePath(),
					File.separatorChar, 110, " ");
			String temp = DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN");
			addDeployStatusMessage(MessageFormat.format(temp, path));
		}

		// Target names are joined for messages (targets A and B give "A, B"), but only targets
		// with an object name are used for MDS targeting.
		List<MDSReposInfo> selectedMDSRespoes = _deployer.getSelectedMDSRepos();
		List<ObjectName> targets = new ArrayList<ObjectName>();
		StringBuffer targetString = new StringBuffer();

		// collect the targets for the selected mds repositories
		if (getPreselectedTargetInfo() != null)
		{
			for (int i = 0; i < getPreselectedTargetInfo().size(); i++)
			{
				if (i > 0)
				{
					targetString.append(", ");
				}
				targetString.append(getPreselectedTargetInfo().get(i).getTargetName());

				ObjectName targetOName = getPreselectedTargetInfo().get(i).getTargetObjectName();
				if (targetOName != null)
				{
					targets.add(targetOName);
				}
			}
		}
		// Runs only when repositories are selected and at least one target has an object name.
		// Null-named repositories and those scoped to a resource group or template are skipped.
		// The first targeting failure rethrows, so later repositories stay untargeted.
		if ((selectedMDSRespoes != null) && (targets.size() > 0))
		{
			for (int i = 0; i < selectedMDSRespoes.size(); i++)
			{
				ObjectName reposOName = selectedMDSRespoes.get(i).getReposOName();
				// Skip repositories scoped to a resource group or resource group template
				if ((reposOName == null)
						|| ScopeUtil.isResourceGroupResource(reposOName)
						|| ScopeUtil.isResourceGroupTemplateResource(reposOName))
				{
					continue;
				}

				// report the targeting message
				String temp = DeployUtil
						.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS");
				addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i)
						.getReposOName(), targetString.toString()));
				// target the repos through the edit connection
				try
				{
					// Targeting goes through the deployer's edit connection and change center
					// manager, not the domain runtime connection used by _doTask.
					MDSUtil.targetMDSRepos(selectedMDSRespoes.get(i).getReposOName(), targets,
							_deployer.getWLSEditConnection(), _deployer.getChangeCenterManager());

					temp = DeployUtil
							.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE");
					addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i)
							.getReposOName(), targetString.toString()));
				}
				catch (Exception e)
				{
					// update targeting failure message
					temp = DeployUtil
							.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED");
					addDeployStatusMessage(MessageFormat.format(temp, selectedMDSRespoes.get(i)
							.getReposOName(), targetString.toString()));
					s_log.severe("EM-01257", new Object[] {});
					throw e;
				}
			}
		}
	}
	
    @Override
    public void doPostTask(boolean failed) throws Exception
    {
        // The base post-task runs first, and the status read below comes after it.
        super.doPostTask(failed);
        
        // Status 1 reports completed, -1 failed, and -9 unknown; any other value adds no message.
        if (getDeployStatus() == 1) {
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_COMPLETED"));
        } else if (getDeployStatus() == -1) {
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_FAILED"));
        } else if (getDeployStatus() == -9) {
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_UNKNOWN"));
        }

    }

}
