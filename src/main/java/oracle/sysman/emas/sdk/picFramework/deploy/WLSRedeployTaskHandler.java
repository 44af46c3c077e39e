/*
 * Drives one redeployment of an already deployed WebLogic application or library through the
 * JSR-88 WebLogicDeploymentManager, reporting progress through addDeployStatusMessage. The
 * constructor derives target names from the given modules. doPreTask settles which archive and
 * plan to send: it saves Oracle configuration changes, moves a local install directory under the
 * managed deploy directory, saves and validates the plan, and targets selected MDS repositories.
 * _doTask hands the stored _archive and _plan to distribute, deploy or redeploy, and doPostTask
 * reports the outcome. A server message containing ":149007" is replaced by one localized message,
 * reported once per handler.
 */
package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;
import javax.management.ObjectName;

import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;

import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;

public class WLSRedeployTaskHandler extends TaskHandlerBase {
    private static final Logger s_log =
        Logger.getLogger(WLSRedeployTaskHandler.class, "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

    protected DeploymentOptions _options;
    protected File _archive;
    protected File _plan;
    /**
     * Never null: the constructor replaces a null module array with an empty one, so the target
     * loop and the length check in _doTask need no null test.
     */
    protected TargetModuleID[] _modules = new TargetModuleID[0];
    protected List<DeployTargetInfo> _deploymentTargetInfo;
    protected String _deployMode;
    protected WLSDeployer _deployer;
    private boolean _isLibrary = false;
    private DeployedAppInfo _appInfo;
    /**
     * Source path of the deployed application or library, looked up on the first matching status
     * message and reused afterwards.
     */
    private String _source;
    /**
     * Set after the first ":149007" message is rewritten; later ones are dropped.
     */
    private boolean _noChangeErrorMsgReported = false;

    public WLSRedeployTaskHandler(String appName, String archiveType, DeployedAppInfo appInfo, String[] deploymentTarget,
                                  TargetModuleID[] redeployTargetModules,
                                  List<DeployTargetInfo> deploymentTargetInfo, WLSDeployer deployer,
                                  String deployMode, DeploymentOptions options) throws Exception {
        super(deployer.getDeployCommand(), appName, deploymentTarget, deployer.getDeploymentManager(),
              deployer.getMBeanConnection());
        _deployMode = deployMode;
        // _modules must be set before _initTargetAndModules, which reads it to build _targets.
        _modules = redeployTargetModules == null ? new TargetModuleID[0] : redeployTargetModules;

        _initTargetAndModules(appName, archiveType);
        _initDeploymentStatus(-10);
        _options = options;
        // options and appInfo are dereferenced here, so neither may be null; the application name
        // is written into the options.
        _options.setName(appName);

        _deploymentTargetInfo = deploymentTargetInfo;
        _deployer = deployer;
        _isLibrary = appInfo.isLibrary();
        _appInfo = appInfo;
    }

    protected boolean _isLocal() {
        // The cast assumes the inherited deployment manager is a WebLogicDeploymentManager; any
        // other type throws ClassCastException.
        WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager)_depMgr;
        return depMgr.isLocal();
    }
    
    private boolean _isSameVersion() {
        String appVersion = _options == null ? null : _options.getVersionIdentifier();
        // Without a version identifier the redeployment counts as same-version, which makes
        // _doTask call redeploy; with one, the deployer decides.
        if (GeneralUtil.isEmpty(appVersion)) {
            return true;
        }
        
        boolean sameVer = _deployer.isSameVersionRedeployment();
        return sameVer;
    }

    @Override
    public ProgressObject _doTask() throws Exception {
        WebLogicDeploymentManager depMgr = (WebLogicDeploymentManager)_depMgr;
        // remote deployment manager needs file uploads to send the bits
        if (!depMgr.isLocal()) {
            depMgr.enableFileUploads();
        }

        boolean redeploySupported = depMgr.isRedeploySupported();
        String appVersion = _options == null ? null : _options.getVersionIdentifier();


        if (s_log.isLoggable(Level.INFO)) {
            s_log.info("appVersion = " + appVersion);
            s_log.info("redeploy module = " + _appInfo.getModuleID());
            s_log.info("redeploy module redeploy supported = " + redeploySupported);
            s_log.info("_plan= " + _plan);
            s_log.info("_archive = " + _archive);
        }

        ProgressObject process = null;
        // Any non-null mode other than the two DistStart modes only distributes the bits. A null
        // mode or either DistStart mode deploys when the version differs and redeploys when it
        // matches; for example deployModeDistStart with no version identifier ends in redeploy.
        if (_deployMode != null &&
            !_deployMode.equals("deployModeDistStart") && !_deployMode.equals("deployModeDistStartInAdminMode")) {
            //invoke distribute api
            process = depMgr.distribute(_modules, _archive, _plan, _options);
        } else {
            boolean isSameVersion = _isSameVersion();
            if (!isSameVersion) {
                process = depMgr.deploy(_modules, _archive, _plan, _options);
            } else {
                process = depMgr.redeploy(_modules, _archive, _plan, _options);
            }
        }

        if (_modules.length > 0 && s_log.isLoggable(Level.INFO)) {
            s_log.info("Start redeploying " + _modules[0] + "...");
        }

        return process;
    }

    public void _initTargetAndModules(String appName, String archiveType) throws Exception {
        // -- Get redeploy targets ----
        Set<Object> resultTargets = new HashSet<Object>();
        for (int i = 0; i < _modules.length; i++) {
            if (_modules[i] != null && _modules[i].getTarget() != null) {
                resultTargets.add(_modules[i].getTarget().getName());
            }
        }

        _targets = new String[resultTargets.size()];
        Iterator iter = resultTargets.iterator();
        for (int i = 0; iter.hasNext(); ) {

            String tg = (String)iter.next();
            _targets[i] = tg;
            i++;

            if (s_log.isFineEnabled()) {
                s_log.fine("--------- redeploy targets = " + tg);
            }
        }

        // With no targets, _targets stays a zero-length array and only a warning is logged.
        if (resultTargets.size() == 0) {
            s_log.warning("--------- no redeployment targets found");
        }
    }

    @Override
    public void addDeployStatusMessage(String message, long ts, String target) {
        String msg = message;

        // The match is case-insensitive and may sit anywhere in the message.
        if (msg != null && GeneralUtil.containsIgnoreCase(msg, ":149007")) {
            // the incoming redeployed archive is the same as the existing one.
            // Report this only once.
            if (_noChangeErrorMsgReported) {
                return;
            }

            // Locally the replacement includes the current source path, fetched over the MBean
            // connection with the library or application lookup on first use and cached in
            // _source; a null path shows as an empty string. Remotely a pattern without the path
            // is used.
            if (_isLocal()) {
                String noRedeployPattern =
                    DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC");
                //get current install location
                if (_source == null) {
                    if (_isLibrary) {
                        _source = WLSUtils.getLibrarySourcePath(_deployer.getMBeanConnection(),
                                                               _appInfo.getModuleID());
                    } else {
                        _source = WLSUtils.getApplicationSourcePath(_deployer.getMBeanConnection(),
                                                                   _appInfo.getModuleID());
                    }
                }

                String path = _source;
                if (_source != null) {
                    // The path goes through breakLongString with the file separator, 110 and a
                    // space before it fills the pattern.
                    path = GeneralUtil.breakLongString(_source, File.separatorChar, 110, " ");
                }
            
                msg = MessageFormat.format(noRedeployPattern, new String[] { (path == null ? "" : path) });   
                s_log.severe("EM-01258");
            } else {
                //deploy remote Java EE app to a remote server. Do not show the source directory.
                msg =
                    DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE");
                s_log.severe("EM-01258");
            }

            // Set only after a rewrite, so the early return above drops every later ":149007"
            // message while other messages still reach the base class.
            _noChangeErrorMsgReported = true;
        }

        super.addDeployStatusMessage(msg, ts, target);
    }

    @Override
    public void doPreTask() throws Exception {
        super.doPreTask();

        boolean isManagedArchive = _deployer.getInstallDirInfo().isManagedArchive();

        addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_INITIATE"), System.currentTimeMillis(), null);

        // The archive starts as the deployer's current one and may be replaced twice: by a saved
        // Oracle archive below and, for a local deployment manager, by the active archive of the
        // moved install directory.
        File archive = _deployer._getArchive();
        // Oracle configuration is saved when it was changed, or when deploying locally and any
        // exists. A save failure reports, logs and rethrows, so the redeploy stops before the
        // install directory is moved.
        if (_deployer.isOracleConfigModified() || (_isLocal() && _deployer.hasOracleConfig())) {
            //user has creating/modifying/deleting oracle derived config files, save the changes
            try {
                String msg =
                    DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH");
                addDeployStatusMessage(msg, System.currentTimeMillis(), null);
                archive = _deployer.saveOracleArchive();
                isManagedArchive = true;
            } catch (Exception e) {
                addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED"),
                    System.currentTimeMillis(), null);
                s_log.severe("EM-01255");
                throw e;
            }
        }


        // Plan existence is checked before the install directory moves, because the move changes
        // the plan paths; an already deployed plan path recorded in appInfo also counts. The
        // result decides below whether a plan is saved.
        File planPreMoving = _deployer.getInstallDirInfo().getActivePlanFile();
        boolean planPreMovingExists = planPreMoving != null && planPreMoving.exists();
        if (!planPreMovingExists) {
            planPreMovingExists = !GeneralUtil.isEmpty(_appInfo.getDeployedAppExistingAbsolutePlanPath());
        }
                
        // Only a local deployment manager relocates the install directory, into a name built from
        // the application name, options and existing version; non-EAR modules release the
        // deployable object first. The deployer and tree manager are then reset to the new
        // location and the archive is re-read from it.
        if (_isLocal()) {
            String deployedDirName = WLSUtils.getAppDeployDirName(_appName, _options, _deployer.getExisingAppVersion());
            if (s_log.isFineEnabled()) {
                s_log.fine("...................... isEAr = " + JSR88Util.isEar(_deployer.getModuleType()));
            }
            if (!JSR88Util.isEar(_deployer.getModuleType())) {
                //release the deployable object before the install dir is moved
                ((WLSDPConfigTreeManager)_deployer.getTreeManager())._releaseDeployableObject();
            }

            _deployer.getInstallDirInfo().moveToManagedDeployDir(deployedDirName);

            _deployer.resetInstallDir();
            ((WLSDPConfigTreeManager)_deployer.getTreeManager())._resetConfigRootFromInstallDir();

            archive = _deployer.getInstallDirInfo().getActiveArchiveFile();
        }

        File plan = null;
        // Save the plan when a plan existed before moving the install dir
        // or when the user has modified the plan.
        boolean planModified = _deployer.isPlanModified();
        // The plan is saved when one existed before the move or the user changed it; a save
        // failure stops the redeploy. A changed plan is also checked by reinitializing the tree
        // manager with it; if that fails, the plan drops to null and the redeploy continues
        // without one after a status message.
        if (planPreMovingExists || planModified) {
            try {
                plan = _deployer.saveDeployPlan();
            } catch (Exception e) {
                addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED"),
                    System.currentTimeMillis(), null);
                s_log.severe("EM-01256");
                throw e;
            }

            if (planModified) {
                try {
                    addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING"),
                        System.currentTimeMillis(), null);

                    _deployer.getTreeManager().reInitializeWithSavedPlan();

                    addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED"),
                        System.currentTimeMillis(), null);
                } catch (Exception e) {
                    s_log.severe("The deployment plan validation failed.", e);
                    plan = null;

                    addDeployStatusMessage(DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED"),
                        System.currentTimeMillis(), null);
                }
            }
        }

        if (s_log.isLoggable(Level.INFO)) {
            s_log.info("The archive to be redeployed is " + archive);
            s_log.info("The deployment plan to be used for redeployment is " + plan);
        }

        // _doTask reads these two fields, so doPreTask must run first; a null _plan means null is
        // passed as the plan.
        _archive = archive;
        _plan = plan;

        // Each non-null file path is recorded on the deployer and shown in a status message after
        // breakLongString formats it.
        if (_archive != null) {
            _deployer.setDeployedArchivePath(archive.getAbsolutePath());

            String path = GeneralUtil.breakLongString(_archive.getAbsolutePath(), File.separatorChar, 110, " ");
            String archivePattern =
                DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_ARCHIVE");

            addDeployStatusMessage(MessageFormat.format(archivePattern, path), System.currentTimeMillis(), null);
        }

        if (_plan != null) {
            _deployer.setDeployedPlanPath(plan.getAbsolutePath());

            String path = GeneralUtil.breakLongString(_plan.getAbsolutePath(), File.separatorChar, 110, " ");
            String planPattern =
                DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_PLAN");

            addDeployStatusMessage(MessageFormat.format(planPattern, path), System.currentTimeMillis(), null);
        }

        //target MDS repos if selected
        List<MDSReposInfo> selectedMDSRespoes = _deployer.getSelectedMDSRepos();

        //prepare the targets ObjectNames
        List<ObjectName> targets = new ArrayList<ObjectName>();
        // Target names are joined with commas, such as "server1, server2", for the messages, while
        // only targets that have an ObjectName are collected for targeting.
        StringBuffer targetString = new StringBuffer();

        if (_deploymentTargetInfo != null) {
            for (int i = 0; i < _deploymentTargetInfo.size(); i++) {
                if (i > 0) {
                    targetString.append(", ");
                }
                targetString.append(_deploymentTargetInfo.get(i).getTargetName());

                ObjectName targetOName = _deploymentTargetInfo.get(i).getTargetObjectName();
                if (targetOName != null) {
                    targets.add(targetOName);
                }
            }
        }

        //do target
        if (s_log.isFineEnabled()) {
            s_log.fine("selectedMDSRespoes =" + selectedMDSRespoes);
            s_log.fine("targets =" + targets);
        }

        // Repositories are targeted only when at least one target ObjectName was collected, and
        // skipped when their ObjectName is null or belongs to a resource group or resource group
        // template. Each one is reported before and after targeting; a failure reports, logs and
        // rethrows, leaving the remaining repositories untargeted.
        if (selectedMDSRespoes != null && targets.size() > 0) {

            for (int i = 0; i < selectedMDSRespoes.size(); i++) {

                ObjectName reposOName = selectedMDSRespoes.get(i).getReposOName();
                //repos need to be targeted if it is not MT reserved
                if (reposOName != null && !ScopeUtil.isResourceGroupResource(reposOName) &&
                    !ScopeUtil.isResourceGroupTemplateResource(reposOName)) {
                    String targetingPattern =
                        DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS");

                    addDeployStatusMessage(MessageFormat.format(targetingPattern,
                                                     new Object[] { selectedMDSRespoes.get(i).getReposOName(),
                                                                    targetString.toString() }),
                                           System.currentTimeMillis(), null);
                    try {
                        MDSUtil.targetMDSRepos(selectedMDSRespoes.get(i).getReposOName(), targets,
                                               _deployer.getWLSEditConnection(),
                                               _deployer.getChangeCenterManager());

                        String targetedPattern =
                            DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE");

                        addDeployStatusMessage(MessageFormat.format(targetedPattern,
                                                         new Object[] { selectedMDSRespoes.get(i).getReposOName(),
                                                                        targetString.toString() }),
                                               System.currentTimeMillis(), null);
                    } catch (Exception e) {
                        String targetingFailedPattern =
                            DeployUtil.getLocalizedMessage("DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED");

                        addDeployStatusMessage(MessageFormat.format(targetingFailedPattern,
                                                         new Object[] { selectedMDSRespoes.get(i).getReposOName(),
                                                                        targetString.toString() }),
                                               System.currentTimeMillis(), null);
                        s_log.severe("EM-01257");

                        throw e;
                    }
                }
            }
        }
    }

    @Override
    public void doPostTask(boolean failed) throws Exception {
        super.doPostTask(failed);

        // The base post-task runs first, then a completed or failed redeploy message is added
        // according to failed.
        if (!failed) {
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_COMPLETED"),
                                   System.currentTimeMillis(), null);
        } else {
            addDeployStatusMessage(DeployUtil.getLocalizedMessage("REDEPLOY_PROGRESS_MSG_FAILED"),
                                   System.currentTimeMillis(), null);
        }
    }
}
