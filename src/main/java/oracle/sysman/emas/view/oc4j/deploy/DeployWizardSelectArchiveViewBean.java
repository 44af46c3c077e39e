/*
 * Backs the archive, target and attribute steps of a JSF/ADF deployment wizard that deploys,
 * redeploys or updates applications and libraries. Wizard choices live in a deploy-attribute map
 * keyed by the string constants declared here, while costly table and tree models are built once
 * and cached under page-flow keys. _initWizard seeds defaults once per page flow, initStepPage
 * clears archive-derived state, and processCurrentStepAction sends each Next click to
 * goLoadArchive, goSetTarget or goSetAppAttribute, which validate input and push options into the
 * shared DeployModel. goTask then creates and runs the deployment task, and the status getters
 * turn the model's task state into messages, icons, headers and sizes for the progress and
 * confirmation views.
 */
package oracle.sysman.emas.view.oc4j.deploy;

import java.io.File;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.MDSUtil;
import oracle.sysman.emas.model.oc4j.deploy.DeployModel;
import oracle.sysman.emas.model.oc4j.deploy.DeployModelBase;
import oracle.sysman.emas.model.oc4j.deploy.DeployModelUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployTargetInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.DeployedAppInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.DomainDeployedAppInfo;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.MDSReposInfo;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;
import oracle.sysman.emas.sdk.view.util.SelectableTableModel;
import oracle.sysman.emas.view.browser.GeneralTreeModel;
import oracle.sysman.emas.view.oc4j.deploy.tasks.ConfigConnectionsViewBean;
import oracle.sysman.emas.view.oc4j.deploy.tasks.ConfigEJBTaskView;
import oracle.sysman.emas.view.oc4j.deploy.tasks.ConfigPersistenceTaskView;
import oracle.sysman.emas.view.oc4j.deploy.tasks.ConfigSecurityViewBean;
import oracle.sysman.emas.view.oc4j.deploy.tasks.ConfigWebTaskView;
import oracle.sysman.emas.view.oc4j.deploy.tasks.DeploymentTaskViewBeanBase;

import org.apache.myfaces.trinidad.event.PollEvent;
import org.apache.myfaces.trinidad.model.BoundedRangeModel;
import org.apache.myfaces.trinidad.model.DefaultBoundedRangeModel;
import org.apache.myfaces.trinidad.model.SortableModel;
import org.apache.myfaces.trinidad.model.UploadedFile;

/** View bean backing the archive, target and attribute steps of the deployment wizard.
 *
 */
public class DeployWizardSelectArchiveViewBean
    extends DeployWizardViewBeanBase
{

    /**
     * Logger bound to the deploy message bundle. Fine-level calls in this class are wrapped in
     * isFineEnabled checks, so the string concatenation they build is skipped when fine logging is
     * off.
     */
    private static final Logger s_log = Logger.getLogger(DeployWizardSelectArchiveViewBean.class,
                                                         "oracle.sysman.emas.rsc.oc4j.deploy.DeployMsg");

    /**
     * Managed-bean name that getViewBean passes to EMObjectUtil to find the live instance of this
     * bean.
     */
    public static final String BEAN_NAME = "emas_view_oc4j_deploy_DeployWizardSelectArchiveViewBean";

    public static final String[][] UNDEPLOY_REDEPLOY_EXCLUSIVE_LIST =
        { { "em", "EM" } };

    /**
     * The keys from here on name entries in the deploy-attribute map, read and written through
     * _getDeployAttribute and _setDeployAttribute. Their values are Strings, Booleans or model
     * objects. Each radio-style choice (archive source, plan source, deploy mode, access mode,
     * retire policy, redeploy version) is stored as a separate Boolean key per option, and the
     * step handlers test those keys one by one.
     */
    public static final String COMMAND = "command"; //no need to nls
    public static final String APP_NAME = "applicationId"; //no need to nls
    public static final String ARCHIVE_VER = "archiveVersion"; //no need to nls
    public static final String PLAN_VER = "planVersion"; //no need to nls
    public static final String APP_PRE_VER = "previousVersion"; //no need to nls
    public static final String APPLICATION_VER = "applicationVersion"; //no need to nls
    public static final String APP_ARCHIVE_NAME = "applicationArchiveName"; //no need to nls
    public static final String MODULE_TYPE = "archiveType"; //no need to nls
    public static final String MODULE_TYPE_DISPSTR = "archiveTypeDispStr"; //no need to nls
    public static final String ARCHIVE_PATH = "archiveFileLoc"; //no need to nls
    public static final String ARCHIVE_SERVER_PATH = "archiveServerPath"; //no need to nls
    public static final String ARCHIVE_SERVER_PATH_DISPSTR = "archiveServerPathDispStr"; //no need to nls
    public static final String ARCHIVE_LOCAL_PATH = "archiveLocalPath"; //no need to nls
    public static final String ARCHIVE_UPLOAD_PATH = "archiveUploadPath"; //no need to nls
    public static final String ARCHIVE_MAS_PATH = "archiveAppMasPath"; //no need to nls
    /**
     * The step handler goLoadArchive tests the archive flags in the order file, location, existing
     * (MAS). The first one that is TRUE decides whether ARCHIVE_PATH comes from the uploaded copy,
     * from a server path the user typed, or from the selected deployed application's existing
     * source path.
     */
    public static final String ARCHIVE_FILE_OPTION = "archiveFileOption"; //no need to nls
    public static final String ARCHIVE_LOC_OPTION = "archiveLocOption"; //no need to nls
    public static final String ARCHIVE_MAS_OPTION = "archiveMasOption"; //no need to nls

    public static final String EXPLODED_FOLDER = "explodedFolder"; //no need to nls
    public static final String PLAN_OPTION = "planUploadingOption"; //no need to nls

    // plan version is stored in PLAN_VER
    public static final String PLAN_PATH = "planFileLoc"; //no need to nls
    public static final String PLAN_SERVER_PATH = "planServerPath"; //no need to nls
    public static final String PLAN_LOCAL_PATH = "planLocalPath"; //no need to nls
    public static final String PLAN_UPLOAD_PATH = "planUploadPath"; //no need to nls
    public static final String PLAN_EXISTING_PATH = "planExistingPath"; //no need to nls
    /**
     * The plan-source flags are tested by goLoadArchive in the order new, existing-location,
     * uploaded file, then typed server location. Only the first TRUE flag takes effect, and that
     * choice sets the model's plan upload option to "new", "pathOnServer" or "file".
     */
    public static final String PLAN_FILE_OPTION = "planFileOption"; //no need to nls
    public static final String PLAN_LOC_OPTION = "planLocOption"; //no need to nls
    public static final String PLAN_NEW_OPTION = "planNewOption"; //no need to nls
    public static final String PLAN_EXISTING_LOC_OPTION = "planExistingLocOption"; //no need to nls
    public static final String PLAN_MAS_EXISTING_OPTION = "planMasOptionExisting"; //no need to nls
    public static final String PLAN_MAS_SELECTED_OPTION = "planMasOptionSelected"; //no need to nls
    public static final String PLAN_OPTION_DISP_STR = "planOptionDisplayString"; //no need to nls

    public static final String PARENT_APP = "parentApp"; //no need to nls
    public static final String WEB_SITE_BINDING = "webSiteBinding"; //no need to nls
    public static final String CONTEXT_ROOT_DISP_STR = "contextRootDiplayStr"; //no need to nls
    public static final String CONTEXT_TARGET_NAME = "targetName"; //no need to nls
    public static final String CONTEXT_TARGET_TYPE = "targetType"; //no need to nls
    public static final String SELECTED_TARGET_NAME = "selectedTargetName"; //no need to nls
    public static final String SELECTED_TARGET_TYPE = "selectedTargetType"; //no need to nls
    public static final String SELECTED_TARGET_DISP_NAME = "selectedTargetDispName"; //no need to nls
    public static final String SELECTED_TARGET_DISP_TYPE = "selectedTargetDispType"; //no need to nls
    /**
     * Reset to FALSE each time the deployed-application table or the target tree is rebuilt from
     * the model.
     */
    public static final String PRESELECTED_TARGET_MATCHED = "pre-selectedTargetMatched"; //no need to nls
    public static final String DEPLOYED_APP_STATE_STR = "deployedAppState";
    public static final String RETURN_ACTION = "returnAction";
    public static final String APPLICATION_STRIPE = "applicationStripe";
    public static final String MDS_REPOS = "mdsRepos";

    public static final String INVAID_TARGET_MDS_WARN = "invlidMDSWarning";
    public static final String INVAID_SHARED_MDS_WARN = "invlidSharedMDSWarning";
    public static final String SELECTED_REGISTERED_APP = "selectedRegrsteredApp";
    public static final String SELECTED_REGISTERED_APP_DISP_STR = "selectedRegrsteredAppDispStr";
    public static final String WIZARD_STEP = "wizardStep"; //no need to nls
    public static final String HAS_SCA_MODULE = "hasSCAModule";
    public static final String HAS_WEB_MODULE = "hasWEBModule";
    public static final String HAS_DTD_BASED_APP_XML = "hasDTDBasedApplicationXml";
    public static final String HAS_WS_EJB = "hasWSEJBModule";
    public static final String IS_MDS_ENALBED = "isMDSEnabled";

    public static final String IS_RAR = "isRar";
    public static final String IS_DEPLOYMENTPLAN_SUPPORTED = "isDeploymentPlanSupported";
    public static final String DEPLOY_TYPE_OPTION_LIB = "deployTypeOptionLib";
    public static final String DEPLOY_TYPE_OPTION_APP = "deployTypeOptionApp";
    public static final String DEPLOY_TYPE_OPTION_AUTO_CHANGED = "deployTypeOptionAutoChanged";
    public static final String RETURN_TO_APP_PORTAL_PAGE_LABEL = "returnToAppPortalPageLabel";
    /**
     * The three deploy-mode flags are handled as one exclusive choice. goSetAppAttribute copies
     * the TRUE one into the model option DEPLOYMENT_OPTION_DEPLOY_MODE, using the constant's own
     * string as the value, and getDeployStatus later compares that option with
     * DEPLOY_MODEL_DIST_ONLY.
     */
    public static final String DEPLOY_MODEL_DIST_AND_START = "deployModeDistStart";
    public static final String DEPLOY_MODEL_DIST_AND_START_ADMIN = "deployModeDistStartInAdminMode";
    public static final String DEPLOY_MODEL_DIST_ONLY = "deployModeDistOnly";
    public static final String DEPLOY_MODEL_DISP_STR = "deployModeDispStr";
    /**
     * _initWizard seeds the default access modes as TRUE for a fresh deploy. For source access,
     * goSetAppAttribute forwards whichever of the three flags is TRUE. For plan access, only the
     * stage and nostage flags set the model option; the default flag is never forwarded.
     */
    public static final String SRC_ACCESS_MODE_DEFAULT = "srcAccessDefault";
    public static final String SRC_ACCESS_MODE_STAGE = "srcAccessStage";
    public static final String SRC_ACCESS_MODE_NOSTAGE = "srcAccessNostage";
    public static final String PLAN_ACCESS_MODE_DEFAULT = "planAccessDefault";
    public static final String PLAN_ACCESS_MODE_STAGE = "planAccessStage";
    public static final String PLAN_ACCESS_MODE_NOSTAGE = "planAccessNostage";
    /**
     * DEPLOY_OPTION_RETIRE_POLICY is the model option key, and the graceful or timeout constant is
     * stored as its value. The timeout value is seeded as the string "1" and is forwarded,
     * trimmed, only when the timeout flag is TRUE.
     */
    public static final String DEPLOY_OPTION_RETIRE_POLICY = "DEPLOY_OPTION_RETIRE_POLICY";
    public static final String DEPLOY_OPTION_RETIRE_POLICY_GRACEFUL =
        "retirePolicyGraceful";
    public static final String DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT =
        "retirePolicyTimeout";
    public static final String DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT_VALUE =
        "retirePolicyTimeoutValue";
    public static final String MANIFEST_ATTR_APP_VERSION = "appVerFromManifest"; //no need to nls
    public static final String MANIFEST_ATTR_LIB_IMPL_VERSION =
        "DEPLOY_OPTION_LIBRARY_SPEC_VER"; //no need to nls
    public static final String MANIFEST_ATTR_LIB_SPEC_VERSION =
        "DEPLOY_OPTION_LIBRARY_IMPL_VER"; //no need to nls
    public static final String MANIFEST_ATTR_LIB_EXTENSION_NAME =
        "libExtNameFromManifest"; //no need to nls
    /**
     * The three redeploy version choices. goSetTarget picks NO_VERSION when the selected
     * application has no version and NEW_VER otherwise, and goSetAppAttribute checks the archive
     * version against whichever of the three is TRUE.
     */
    public static final String REDEPLOY_OPTION_EXISTING_VER =
        "reployOptionExistingVersion"; //no need to nls
    public static final String REDEPLOY_OPTION_NO_VERSION =
        "reployOptionNoVersion"; //no need to nls
    public static final String REDEPLOY_OPTION_NEW_VER =
        "reployOptionNewVersion"; //no need to nls

    /**
     * Written by getDeployTaskTableModel and read back through getIncompleteResRefMappings. That
     * getter rebuilds the task table first, so the value it returns is current.
     */
    public static final String DEPLOY_TASK_INCOMPLETED_REQUIRED_TASK =
        "incompleteResRefMappings"; //no need to nls
    public static final String DISALBE_DEPLOY_BUTTON_ON_APP_ATTRI_PAGE =
        "disableDeployBtnOnAppAttrPage"; //no need to nls
    public static final String DEPLOY_TASK_ADF_TASK_ENALBED =
        "adfTaskEnabled"; //no need to nls

    public static final String DEPLOYED_ARCHINE_PATH = "deployedArchivePath";
    public static final String SELECTED_APP_INFO = "selectedAppInfo";
    public static final String DEPLOY_APP_INFO_ON_SELECTED_TARGET =
        "deployedAppInfoOnSelectedTarget";
    public static final String SELECTED_DEPLOY_TARGET_NAME = "selectedDeployTargetName";
    /**
     * Page-flow key under which getDeployStatus caches, once per deployment, whether a failed new
     * deployment still left an application deployed. goTask removes it so each run asks again.
     */
    public static final String DEPLOY_STATUS_FAILED_APP_DEPLOYED =
        "failedAppDeployed"; //no need to nls
    public static final String DEPLOY_STATUS_APP_STARTED =
        "appDeployed"; //no need to nls
    public static final String WLS_CONSOLE_LINK_APP =
        "wlsConsoleLinkApp"; //no need to nls
    public static final String ROLLING_DEPLOY = "rollingDeploymnent"; //no need to nls
    public static final String MAS_MAMAGED = "masManaged"; //no need to nls
    public static final String MANAGD_VERSION = "manageVersion"; //no need to nls
    public static final String DEFAULT_WEB_SITE_NAME = "default-web-site"; //no need to nls
    public static final String DEFAULT_APP_NAME = "default"; //no need to nls

    /**
     * Outcome string returned by goTaskPageAction. It starts empty and changes only through
     * setGoTaskPageAction.
     */
    private String _goTaskPageAction = "";

    /**
     * Each PAGEFLOW_KEY_* names a page-flow scope entry. A model getter builds its model once and
     * stores it there, so removing a key, as _initForNewArchive and goBackWizard do, makes the
     * next access rebuild that model from the DeployModel.
     */
    public static final String PAGEFLOW_KEY_DEPLOY_STEP = "deploymentWizard_deploymentStep"; //no need to nls
    public static final String PAGEFLOW_KEY_TARGET_TABLE = "deploymentWizard_targetTable"; //no need to nls
    public static final String PAGEFLOW_KEY_TARGET_APP_TREE = "deploymentWizard_targetAppTree"; //no need to nls
    public static final String PAGEFLOW_KEY_DEPLOYED_APP_TABLE = "deploymentWizard_deployedAppTable"; //no need to nls
    public static final String PAGEFLOW_KEY_MDS_REPOS_TABLE = "deploymentWizard_mdsReposTable"; //no need to nls
    public static final String PAGEFLOW_KEY_TASK_TABLE = "deploymentWizard_taskTable"; //no need to nls
    public static final String PAGEFLOW_KEY_WEBMODULE_TABLE = "deploymentWizard_webModuleTable"; //no need to nls
    public static final String PAGEFLOW_KEY_WEBSERVICE_EJBMODULE_TABLE = "deploymentWizard_webServiceEjbModuleTable"; //no need to nls
    public static final String PAGEFLOW_KEY_DEPLOYMENT_PROGRESS_MODEL = "deploymentWizard_progressModel"; //no need to nls

    public static final String PAGEFLOW_KEY_PARENT_APP_TAGS = "deploymentWizard_parentAppTags"; //no need to nls

    public static final String PAGEFLOW_KEY_WEB_SITE_TAGS = "deploymentWizard_webSiteTags"; //no need to nls

    public static final String PAGEFLOW_KEY_VALIDATOR = "deploymentWizard_validator"; //no need to nls

    public static final String PAGEFLOW_KEY_REGISTERED_APP_TABLE = "deploymentWizard_registeredApps"; //no need to nls
    public static final String PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE = "deploymentWizard_sharedMDSReposTable"; //no need to nls
    public static final String PAGEFLOW_KEY_AVAILABLE_MDS_REPOS = "deploymentWizard_availableMDSRepos"; //no need to nls
    public static final String PAGEFLOW_KEY_WEBCENTER_CONN_TABLE = "deploymentWizard_webCenterConnTreeTable";
    public static final String PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE = "deploymentWizard_targetMDSReposTable"; //no need to nls

    public static final String PAGEFLOW_KEY_COMPOSITE_INFO_TABLE = "deploymentWizard_compositeInfoTable"; //no need to nls

    public static final String PACKAGE = "package"; //no need to nls
    public static final String REPOS_NAME = "name"; //no need to nls
    public static final String REPOS_DISP_NAME = "dispName"; //no need to nls
    public static final String REPOS_TYPE = "type"; //no need to nls
    public static final String REPOS_LOC = "location"; //no need to nls
    public static final String PARTITION = "partition"; //no need to nls
    public static final String REPOS_TAG = "reposTag"; //no need to nls

    /**
     * Row-map key that holds each shared MDS row's edit-dialog component.
     * _getSharedMDSRowDataByEventSource compares event sources against it to find the row an event
     * belongs to.
     */
    public static final String EDIT_REPOS_DIALOG_BINDING = "editReporDialogBinding"; //no need to nls

    /**
     * Adjusted task status cached by getDeployStatus, where 999 means not yet computed. Once set,
     * every later call on the same bean instance returns it without asking the model again.
     */
    private int _deploymnetTaskStatus = 999;
    private boolean _autoCommit = false;

    /**
     * Component bindings set by the pages through the setters below. They serve as partial-render
     * targets, and in one case as the popup that goShowAppDetails shows.
     */
    private UIComponent _sharedMDSTableUIcomponent;
    private UIComponent _targetMDSUIcomponent;
    private UIComponent _targetMDSSelectionDialogUIcomponent;
    private UIComponent _selectTargetUIcomponent;
    private UIComponent _deployedAppsUIcomponent;

    /**
     * Constructor
     */
    public DeployWizardSelectArchiveViewBean()
    {
        if (s_log.isFineEnabled())
        {
            s_log.fine(" ---------------- DeployWizardSelectArchiveViewBean: "
                      + " + created");
        }
    }

    public void initializeData()
    {
        super.initializeData();
        if (s_log.isFineEnabled())
        {
            s_log.fine(" ---------------- DeployWizardSelectArchiveViewBean initializeData called");
        }
    }

    /**
     * Looks up the instance registered under BEAN_NAME and casts it. The cast throws
     * ClassCastException if an object of another type is registered under that name.
     */
    public static DeployWizardSelectArchiveViewBean getViewBean()
    {
        return (DeployWizardSelectArchiveViewBean)EMObjectUtil.getEMObject(BEAN_NAME);
    }

    public UIComponent getDeployedAppsUIcomponent()
    {
        return _deployedAppsUIcomponent;
    }

    public void setDeployedAppsUIcomponent(UIComponent data)
    {
        _deployedAppsUIcomponent = data;
    }

    public UIComponent getSelectTargetUIcomponent()
    {
        return _selectTargetUIcomponent;
    }

    public void setSelectTargetUIcomponent(UIComponent data)
    {
        _selectTargetUIcomponent = data;
    }

    public UIComponent getSharedMDSTableUIcomponent()
    {
        return _sharedMDSTableUIcomponent;
    }

    public void setSharedMDSTableUIcomponent(UIComponent data)
    {
        _sharedMDSTableUIcomponent = data;
    }

    public UIComponent getTargetMDSUIcomponent()
    {
        return _targetMDSUIcomponent;
    }

    public void setTargetMDSUIcomponent(UIComponent data)
    {
        _targetMDSUIcomponent = data;
    }

    public UIComponent getTargetMDSSelectionDialogUIcomponent()
    {
        return _targetMDSSelectionDialogUIcomponent;
    }

    public void setTargetMDSSelectionDialogUIcomponent(
        UIComponent data)
    {
        _targetMDSSelectionDialogUIcomponent = data;
    }

    /**
     * The base wizard setup always runs first. The defaults below are seeded only once per page
     * flow. EMSystemException passes through unchanged, and any other exception is logged and
     * rethrown wrapped as an ERROR EMSystemException.
     */
    protected void _initWizard()
    {
        try
        {
            super._initWizard();

            // A missing flag means this is the first landing on the page in this flow.
            // clearSession runs before anything is seeded so leftover state is wiped, and the flag
            // is set straight away so later calls skip the whole block.
            if (null == getPageFlowScopeParam("deploymentWizard_sessionInitialized")) // meaning first time landing to this page.
            {
                clearSession();
                setPageFlowScopeParam("deploymentWizard_sessionInitialized",
                                      Boolean.TRUE);

                DeployWizardTrainViewBean trainBean = getTrainBean();

                // Values already in the attribute map take priority. Each one that is missing is
                // filled from the train bean, which carries the wizard's launch parameters.
                String appName =
                    (String)_getDeployAttribute(APP_NAME);
                String archiveType =
                        (String)_getDeployAttribute(MODULE_TYPE);
                String command =
                        (String)_getDeployAttribute(COMMAND);
                String targetName =
                        (String)_getDeployAttribute(CONTEXT_TARGET_NAME);
                String targetType =
                    (String)_getDeployAttribute(CONTEXT_TARGET_TYPE);

                if (null == appName)
                {
                    String appIdFromTrain = trainBean.getApplicationId();

                    // The literal text "null" is treated the same as a missing id, so it never
                    // becomes an application name.
                    if ((null != appIdFromTrain) && !appIdFromTrain.equals("null"))
                    { _setDeployAttribute(APP_NAME, trainBean.getApplicationId()); }
                }

                if (null == command)
                {
                    command = trainBean.getCommand();
                    _setDeployAttribute(COMMAND, command);
                }

                trainBean.initTrainStops();

                if (null == targetName)
                {
                    String target =
                        trainBean.getTarget();
                    _setDeployAttribute(CONTEXT_TARGET_NAME,
                                                           target);
                }

                if (null == targetType)
                {
                    String type = trainBean.getType();
                    _setDeployAttribute(CONTEXT_TARGET_TYPE, type);
                }

                final DeployModel model = getDeployModel();

                // An application id from the train becomes the model's preselected name and then
                // APP_NAME, replacing any value copied above.
                if (null != trainBean.getApplicationId())
                { model.setPreselectedAppName(trainBean.getApplicationId()); }

                if (null != model.getPreselectedAppName())
                { setApplicationName(model.getPreselectedAppName()); }

                if (null == archiveType)
                {
                    String appTypeFromTrain =
                        trainBean.getApplicationType();

                    // The module type is set on the model first so that model.isRar() already
                    // reflects it when IS_RAR is stored. The literal "null" is skipped here as
                    // well.
                    if ((null != appTypeFromTrain) && !appTypeFromTrain.equals("null"))
                    {
                        model.setModuleType(appTypeFromTrain);
                        
                       _setDeployAttribute(IS_RAR, model.isRar());
                       _setDeployAttribute(MODULE_TYPE, appTypeFromTrain);
                    }
                }

                // Fresh-deploy defaults are: uploaded archive, new plan, deploy as an application,
                // default access modes, and a graceful retire policy. The start mode depends on
                // the train's autoCommit flag: true means distribute and start, false means
                // distribute only.
                if (isDeploy())
                {
                    _setDeployAttribute(ARCHIVE_FILE_OPTION,
                                                           Boolean.TRUE);
                    _setDeployAttribute(PLAN_NEW_OPTION, Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_APP,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_LIB,
                                                           Boolean.FALSE);
                    _setDeployAttribute(PRESELECTED_TARGET_MATCHED,
                                                           Boolean.FALSE);

                    if (trainBean.isAutoCommit())
                    {
                        _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START,
                                                               Boolean.TRUE);
                        _setDeployAttribute(DEPLOY_MODEL_DIST_ONLY,
                                                               Boolean.FALSE);
                        _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START_ADMIN,
                                                               Boolean.FALSE);
                    }  else
                    {
                        _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START,
                                                               Boolean.FALSE);
                        _setDeployAttribute(DEPLOY_MODEL_DIST_ONLY, Boolean.TRUE);
                        _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START_ADMIN,
                                                               Boolean.FALSE);
                    }

                    _setDeployAttribute(SRC_ACCESS_MODE_DEFAULT,
                                                           Boolean.TRUE);
                    _setDeployAttribute(SRC_ACCESS_MODE_STAGE, Boolean.FALSE);
                    _setDeployAttribute(SRC_ACCESS_MODE_NOSTAGE, Boolean.FALSE);
                    _setDeployAttribute(PLAN_ACCESS_MODE_DEFAULT,
                                                           Boolean.TRUE);
                    _setDeployAttribute(PLAN_ACCESS_MODE_STAGE, Boolean.FALSE);
                    _setDeployAttribute(PLAN_ACCESS_MODE_NOSTAGE, Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_GRACEFUL,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT,
                                                           Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT_VALUE,
                                                           "1");

                    // With a preselected target, the target tree is built now so it is already
                    // cached in page-flow scope when the target step runs.
                    if (model.isTargetPreselected())
                    { getDeployTargetTableModel(); }
                }
                else if (isRedeploy() || isUpdate())
                {
                    if (isRedeploy())
                    { _setDeployAttribute(PLAN_NEW_OPTION,
                                                           Boolean.TRUE); }
                    else if (isUpdate())
                    { _setDeployAttribute(PLAN_FILE_OPTION, Boolean.TRUE); }

                    _setDeployAttribute(ARCHIVE_MAS_OPTION, Boolean.TRUE);

                    _setDeployAttribute(DEPLOY_TYPE_OPTION_APP,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_LIB,
                                                           Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_GRACEFUL,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT,
                                                           Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT_VALUE,
                                                           "1");
                    _setDeployAttribute(REDEPLOY_OPTION_EXISTING_VER,
                                                           Boolean.FALSE);
                    _setDeployAttribute(REDEPLOY_OPTION_NEW_VER,
                                                           Boolean.TRUE);
                    _setDeployAttribute(REDEPLOY_OPTION_NO_VERSION,
                                                           Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_MODEL_DIST_ONLY, Boolean.FALSE);


                    // With a preselected target, the deployed-app table is built and
                    // goSetTarget(true) runs at once. If no row is selected it throws
                    // REDEPLOY_ERROR_NO_APP_SELECTED, an EMSystemException that leaves through the
                    // rethrow below.
                    if (model.isTargetPreselected())
                    {
                        getDeployAppsTableModel();
                        goSetTarget(true);
                    }
                }
            }
        } catch (EMSystemException e)
        {
            throw e;
        } catch (Exception e)
        {
            // Any other failure is logged and turned into an ERROR with a generic summary. Its
            // detail is the localized ERROR_INITIALIZING_DATA text followed directly by the nested
            // exception message.
            s_log.severe("Exception received duruing initalize Data", e);
            LocalizedMessage msg1 = new LocalizedMessage("Summary:");
            String message = GeneralUtil.getNestedMessage(e);
            LocalizedMessage msg2 = new LocalizedMessage(getLocalizedMessage("ERROR_INITIALIZING_DATA")
                                                         + message);
            throw new EMSystemException(MessageType.ERROR, msg1, msg2);
        }
    }

    /**
     * Drops every cached table and every archive- or plan-derived attribute, so that the next
     * goLoadArchive and the page getters rebuild them from the new archive and no values from an
     * earlier archive show through.
     */
    protected void _initForNewArchive()
    {
        removePageFlowScopeParam(PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE);
        removePageFlowScopeParam(PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE);
        removePageFlowScopeParam(PAGEFLOW_KEY_WEBMODULE_TABLE);
        removePageFlowScopeParam("deploymentWizard_deploymentTaskStatus");
        removePageFlowScopeParam(PAGEFLOW_KEY_TASK_TABLE);
        removePageFlowScopeParam(PAGEFLOW_KEY_WEB_SITE_TAGS);

        _removeDeployAttribute(ARCHIVE_UPLOAD_PATH);
        _removeDeployAttribute(ARCHIVE_LOCAL_PATH);
        _removeDeployAttribute(ARCHIVE_PATH);

        _removeDeployAttribute(PLAN_UPLOAD_PATH);
        _removeDeployAttribute(PLAN_LOCAL_PATH);
        _removeDeployAttribute(PLAN_OPTION_DISP_STR);

        _removeDeployAttribute(PLAN_PATH);
        _removeDeployAttribute(DEPLOY_STATUS_APP_STARTED);
        _removeDeployAttribute(DEPLOY_STATUS_FAILED_APP_DEPLOYED);
        _removeDeployAttribute(IS_MDS_ENALBED);
        _removeDeployAttribute(PLAN_VER);
        _removeDeployAttribute(ARCHIVE_VER);
        _removeDeployAttribute(DEPLOYED_ARCHINE_PATH);

        // goLoadArchive sets the auto-changed marker when it forced a JAR library to library mode.
        // Here that forced choice is undone, so the next archive starts again as an application
        // and the marker is cleared.
        if (_getDeployAttribute(DEPLOY_TYPE_OPTION_AUTO_CHANGED) != null)
        {
            _setDeployAttribute(DEPLOY_TYPE_OPTION_APP,
                                                   Boolean.TRUE);
            _setDeployAttribute(DEPLOY_TYPE_OPTION_LIB,
                                                   Boolean.FALSE);
            _removeDeployAttribute(DEPLOY_TYPE_OPTION_AUTO_CHANGED);
        }

        // Resets the model's archive state and clears both versions so that stale manifest values
        // do not reach goSetAppAttribute.
        final DeployModel model = getDeployModel();
        model.initForNewArchive();
        model.setPlanVersion(null);
        model.setArchiveVersion(null);
    }

    private String getDefaultApplicationName(String archiveName)
    {
        DeployModel model = getDeployModel();
        return model.getDefaultApplicationName();
    }

    public boolean isOperationSupported()
    {
        if (isRedeploy() || isUpdate())
        {
            DeployModel model = getDeployModel();
            List<DeployedAppInfo> selected = model.getSelectedApps();

            if ((null == selected) || (selected.size() == 0))
            { // manually select
                return true;
            }
            else // pre-selected
            { return true; }
        }
        else if (isUndeploy())
        {
            return true;
        }
        else // deploy
        {   return true; }
    }

    public String getApplicationName()
    {
        return GeneralUtil.trimString((String)_getDeployAttribute(APP_NAME));
    }

    public void setApplicationName(String name)
    {
        _setDeployAttribute(APP_NAME, name);
    }

    public String getApplicationVersion()
    {
        return (String)_getDeployAttribute(APPLICATION_VER);
    }

    public void setApplicationVersion(String data)
    {
        _setDeployAttribute(APPLICATION_VER, data);
    }

    public void setArchiveServerPath(String data)
    {
        _setDeployAttribute(ARCHIVE_SERVER_PATH, data);
    }

    public void setPlanServerPath(String data)
    {
        _setDeployAttribute(PLAN_SERVER_PATH, data);
    }

    /**
     * Returns false instead of failing when no model is available.
     */
    public boolean isTargetPreselected()
    {
        DeployModel model = getDeployModel();

        if (null != model)
        { return model.isTargetPreselected(); }
        else
        { return false; }
    }

    public void setGoTaskPageAction(String data)
    {
        _goTaskPageAction = data;
    }

    public String getGoTaskPageAction()
    {
        return _goTaskPageAction;
    }

    /**
     * Reads the single selected node of the cached target tree and returns the deployed-apps list
     * it carries, or null when nothing is selected.
     */
    public List<AbstractTreeNode> getAppsOnSelectedTarget()
    {
        DeployTargetInfo selected =
            (DeployTargetInfo)getDeployTargetTableModel().getSelectedNode();

        if (null != selected)
        { return selected.getDeployedAppsInfo(); }

        return null;
    }

    /**
     * The validator is created on first use and stored in page-flow scope, so every page in the
     * flow shares one instance.
     */
    public UIValidator getValidator()
    {
        UIValidator validator =
            (UIValidator)getPageFlowScopeParam(PAGEFLOW_KEY_VALIDATOR);

        if (null == validator)
        {
            validator = new UIValidator();
            setPageFlowScopeParam(PAGEFLOW_KEY_VALIDATOR, validator);
        }

        return validator;
    }

    /**
     * Returns the cached SELECTED_TARGET_DISP_NAME when present. Otherwise it derives the text
     * from the model's multi-tenant target display and caches it. goSetTarget overwrites the cache
     * with the display for the targets actually chosen.
     */
    public String getDeployTargetString()
    {
        if (null != _getDeployAttribute(SELECTED_TARGET_DISP_NAME))
        { return (String)_getDeployAttribute(SELECTED_TARGET_DISP_NAME); }

        DeployModel model = getDeployModel();
        String targetDisp =
            DeployWizardPageUtil.getSelectedTargetDisplayString(model.getMTTargetDisplayString());
        _setDeployAttribute(SELECTED_TARGET_DISP_NAME,
                                               targetDisp);

        return targetDisp;
    }

    /**
     * Reads the model's task state and adjusts it. A successful state 1 becomes 2 when the
     * application did not start. A failure, state -1, on a new deployment becomes 2 when an
     * application was still left deployed. For example, a state of 1 with mode
     * distribute-and-start and DEPLOY_STATUS_APP_STARTED FALSE yields 2. The result is stored in
     * _deploymnetTaskStatus.
     */
    public int getDeployStatus()
    {
        if (_deploymnetTaskStatus != 999)
        { return _deploymnetTaskStatus; }

        DeployModel model = getDeployModel();
        int state = model.getDeployTaskState();

        if (s_log.isFineEnabled())
        { s_log.fine("Original deployment status : " + state); }

        // Once the model reports a non-zero state, the thread pauses 1500 ms before the
        // application-state queries below. Any exception from the sleep is ignored.
        if (state != 0)
        {
            try
            {
                Thread.currentThread().sleep(1500);
            } catch (Exception e)
            {
            }
        }

        if (state == 1)
        {
            Map<String, String> appState =
                model.getAppState(getApplicationName(),
                                  getApplicationVersion());
            _setDeployAttribute(DEPLOYED_APP_STATE_STR,
                                                   DeployWizardPageUtil.getAppStateStr(appState,
                                                                                       getBundle()));
            // The deploy-mode option is the value goSetAppAttribute stored. A deployment set to
            // distribute-only never counts as a not-started warning, because starting was not
            // requested.
            String deployModelDistOnly =
                (String)model.getDeploymentOptions("DEPLOYMENT_OPTION_DEPLOY_MODE");

            if ((isDeploy() || isRedeploy() || isUpdate()) && ((null == deployModelDistOnly) || !deployModelDistOnly.equals(DEPLOY_MODEL_DIST_ONLY)))
            {
                Boolean appStarted =
                    (Boolean)_getDeployAttribute(DEPLOY_STATUS_APP_STARTED);

                // appStarted is unboxed only after the null check. A missing flag leaves the state
                // at 1.
                if ((null != appStarted) && !appStarted)
                { state = 2; }
            }
        }
        else if ((state == -1) &&
                 model.isNewAppDeployment())
        {
            // The model is asked only once whether the failed new deployment still left an
            // application deployed. The answer is kept in page-flow scope and reused on later
            // polls, and it also decides which status-2 message getDeployConfirmationMessage
            // shows.
            Boolean failedAppDeployed =
                (Boolean)getPageFlowScopeParam(DEPLOY_STATUS_FAILED_APP_DEPLOYED);

            if (null == failedAppDeployed)
            {
                failedAppDeployed =
                        Boolean.valueOf(model.isAppDeployed(getApplicationName(),
                                                            getApplicationVersion()));
                setPageFlowScopeParam(DEPLOY_STATUS_FAILED_APP_DEPLOYED,
                                      failedAppDeployed);
            }

            if ((null != failedAppDeployed) && failedAppDeployed.booleanValue())
            {
                Map<String, String> appState =
                    model.getAppState(getApplicationName(),
                                      getApplicationVersion());
                _setDeployAttribute(DEPLOYED_APP_STATE_STR,
                                                       DeployWizardPageUtil.getAppStateStr(appState,
                                                                                           getBundle()));
                state = 2;
            }
        }

        // Caching the adjusted state means later calls return it without sleeping or querying the
        // model again.
        _deploymnetTaskStatus = state;

        if (s_log.isFineEnabled())
        { s_log.fine("Adjusted deployment status : " + state); }

        return state;
    }

    /**
     * Chooses a localized pattern from the adjusted status and from redeploy versus deploy, then
     * fills it with MessageFormat. Argument {0} is the type word (application, or resource adapter
     * when the model is a RAR), {1} is the application name and, in the in-progress-with-target
     * case, {2} is the target display text.
     */
    public String getDeployConfirmationMessage()
    {
        DeployModel model = getDeployModel();
        int status = getDeployStatus();

        String deployTarget = getDeployTargetString();
        String appName = getApplicationName();
        String typeString = getLocalizedMessage("STR_APPLICATION");
        if (model.isRar())
            typeString = getLocalizedMessage("STR_RA");
        
        String temp = null;
        String temp1 = null;

        switch (status)
        {
            // Status -9 has one fixed localized text with no arguments.
            case -9:
                return getLocalizedMessage("DEPLOY_PROGRESS_MSG_UNKNOWN");

            case -1:

                if (model.isRedeploy())
                    temp = getLocalizedMessage("REDEPLOY_PROGRESS_FAILED");
                else
                    temp = getLocalizedMessage("DEPLOY_PROGRESS_FAILED");

                return MessageFormat.format(temp, new Object[]
                                            {
                                                typeString, appName
                                            });

            case 0:

                // While in progress, the pattern with a target argument is used only when a target
                // display string exists; otherwise the NOTARGET variant takes just type and name.
                if (!GeneralUtil.isEmpty(deployTarget))
                {
                    if (model.isRedeploy())
                       temp = getLocalizedMessage("REDEPLOY_PROGRESS_PAGE_MSG");
                   else
                       temp = getLocalizedMessage("DEPLOY_PROGRESS_PAGE_MSG");

                    return MessageFormat.format(temp, new Object[]
                                                {
                                                    typeString,
                                                    appName, deployTarget
                                                });
                }
                else
                {

                    if (model.isRedeploy())
                        temp1 = getLocalizedMessage("REDEPLOY_PROGRESS_PAGE_MSG_NOTARGET");
                    else
                        temp1 = getLocalizedMessage("DEPLOY_PROGRESS_PAGE_MSG_NOTARGET");

                    return MessageFormat.format(temp1, new Object[]
                                                {
                                                        typeString,
                                                        appName
                                                });
                }

            case 1:
            {
                temp = null;
                // On success, models that report pending activation get the PENDING_ACTIVATION
                // variants instead of the plain complete messages.
                boolean pendingActivation = model.getDeployTaskPendingActivation();
                if (pendingActivation) {
                    if (model.isRedeploy()) {
                        temp = getLocalizedMessage("REDEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION");
                    } else {
                        temp = getLocalizedMessage("DEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION");
                    }
                } else {
                    if (model.isRedeploy()) {
                        temp = getLocalizedMessage("REDEPLOY_PROGRESS_COMPLETE");
                    } else {
                        temp = getLocalizedMessage("DEPLOY_PROGRESS_COMPLETE");
                    }
                }

                return MessageFormat.format(temp, new Object[]
                                            {
                                                typeString, appName
                                            });

            }

            // Status 2 splits on the flag cached by getDeployStatus. TRUE means a failed
            // deployment that still left an application deployed; otherwise the deployment
            // completed but the application did not start.
            case 2:

                Boolean failedAppDeployed =
                    (Boolean)getPageFlowScopeParam(DEPLOY_STATUS_FAILED_APP_DEPLOYED);

                if ((null != failedAppDeployed) &&
                    failedAppDeployed.booleanValue())
                {
                    if (model.isRedeploy())
                       temp1 = getLocalizedMessage("REDEPLOY_PROGRESS_FAILED_WITH_FAILED_APP");
                   else
                       temp1 = getLocalizedMessage("DEPLOY_PROGRESS_FAILED_WITH_FAILED_APP");

                    return MessageFormat.format(temp1,
                                                new Object[]
                                                {
                                                    typeString, appName
                                                });
                }
                else
                {

                    String temp2 = null;

                    if (model.isRedeploy())
                        temp2 = getLocalizedMessage("REDEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP");
                    else
                        temp2 = getLocalizedMessage("DEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP");

                    return MessageFormat.format(temp2,
                                                new Object[]
                                                {
                                                    typeString, appName
                                                });
                }

            // Status 3 and unknown statuses return fixed English text rather than bundle messages.
            case 3:
                return "Operations have been aborted";


            default:
                return "Operations are submitted, current status: unknown.";
        }
    }

    /**
     * Maps the same adjusted status to the message-type keyword the page uses. -9, 0 and 3 give
     * information, -1 gives error, 1 gives confirmation, and 2 or any unknown value gives warning.
     */
    public String getDeployConfirmationMessageType()
    {
        int status = getDeployStatus();

        switch (status)
        {
            case -9:
                return "information";

            case -1:
                return "error";

            case 0:
                return "information";

            case 1:
                return "confirmation";

            case 2:
                return "warning";

            case 3:
                return "information";


            default:
                return "warning";
        }
    }

    /**
     * Image path per status. State 0 uses the in-progress image, and unknown states return null so
     * no icon is shown.
     */
    public String getDeployConfirmationPageIcon()
    {
        int status = getDeployStatus();

        switch (status)
        {
            case -9:
                return "/images/information16.gif";

            case -1:
                return "/images/error16.gif";

            case 0:
                return "/images/processWind_ena.png";

            case 1:
                return "/images/confirmation16.gif";

            case 2:
                return "/images/warning16.gif";

            case 3:
                return "/images/information16.gif";


            default:
                return null;
        }
    }

    /**
     * Header text per status, with redeploy variants for -1, 0, 1 and 2. Status 3 returns fixed
     * English text and unknown states return an empty string.
     */
    public String getDeployConfirmationPageHeader()
    {
        DeployModel model = getDeployModel();
        int status = getDeployStatus();

        switch (status)
        {
            case -9:
                return getLocalizedMessage("PAGE_HD_DEPLOY_SUBMITTED");

            case -1:

                if (model.isRedeploy())
                       return getLocalizedMessage("REDEPLOY_PAGE_HD_DEPLOY_FAILED");

                       return getLocalizedMessage("PAGE_HD_DEPLOY_FAILED");

            case 0:

                if (model.isRedeploy())
                    return getLocalizedMessage("REDEPLOY_PAGE_HD_DEPLOY_PROGRESS");

                    return getLocalizedMessage("PAGE_HD_DEPLOY_PROGRESS");

            case 1:

                if (model.isRedeploy())
                    return getLocalizedMessage("REDEPLOY_PAGE_HD_DEPLOY_COMFIRMATION");

                    return getLocalizedMessage("PAGE_HD_DEPLOY_COMFIRMATION");

            case 2:
                if (model.isRedeploy())
                    return getLocalizedMessage("REDEPLOY_PAGE_HD_DEPLOY_WARNING");

                    return getLocalizedMessage("PAGE_HD_DEPLOY_WARNING");

            case 3:
                return "Operation Aborted";


            default:
                return "";
        }
    }

    /**
     * The return-message pattern receives the application name as {0} and the type word as both
     * {1} and {2}.
     */
    public String getDeployConfirmationReturnMessage()
    {
        String appName = getApplicationName();
        String typeString = getLocalizedMessage("STR_APPLICATION");
        DeployModel model = getDeployModel();
        if (model.isRar())
            typeString = getLocalizedMessage("STR_RA");
        
        String temp = getLocalizedMessage("DEPLOY_PROGRESS_SUC_RETURN_MSG");

        return MessageFormat.format(temp,
                                    new Object[]
                                    {
                                        appName,
                                        typeString, typeString
                                    });
    }

    /**
     * Turns the model's progress entries into one HTML string. Each entry is a map with
     * "timestamp", "target" and "message". When a timestamp is present, the entry is prefixed with
     * "[date time] ", formatted with a LONG date and FULL time in the client locale. For example,
     * a message "\nDone\n" becomes "[…] Done<br>".
     */
    public String getProgressMessage()
    {
        DeployModel model = getDeployModel();

        List messages = model.getDeployProgressMessage();
        StringBuffer result = new StringBuffer();

        DateFormat dateFormat =
            DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL, NLSUtil.getClientLocale());

        for (int i = 0; i < messages.size(); i++)
        {
            Map messageEntry = (Map)messages.get(i);

            Long ts = (Long)messageEntry.get("timestamp"); //no need to nls
            String target = (String)messageEntry.get("target"); //no need to nls
            String message = (String)messageEntry.get("message"); //no need to nls

            if ((null != ts) && (null != dateFormat))
            {
                String timestamps = dateFormat.format(new Date(ts.longValue()));

                result.append("[");

                result.append(timestamps);
                result.append("] ");
            }

            // Only one leading and one trailing newline are removed, so the <br> appended after
            // each entry does not create blank lines. Text that starts with "\n\nx" still keeps
            // one leading break.
            if (message.startsWith("\n"))
            { message = message.substring(1); }


            if (message.endsWith("\n"))
            { message = message.substring(0, message.length() - 1); }

            // Angle brackets are escaped before newlines become <br>, so the inserted tags stay
            // intact: "a<b>\nc" becomes "a&lt;b&gt;<br>c". Ampersands are left as they are. These
            // patterns have no special regex meaning.
            message = message.replaceAll("<", "&lt;");
            message = message.replaceAll(">", "&gt;");
            message = message.replaceAll("\n", "<br>"); 
            // Each tab is expanded into a run of non-breaking-space entities so indentation
            // survives HTML rendering.
            message = message.replaceAll("\t", "&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;");

            result.append(message);
            result.append("<br>");
        }

        return result.toString();
    }

    /**
     * A non-empty path is hyphenated by EmasViewUtil for wrapping. The displayed value, whether
     * empty or null, is also stored in DEPLOYED_ARCHINE_PATH.
     */
    public String getDeployedArchivePath()
    {
        DeployModel model = getDeployModel();
        String deployedArchive = model.getDeployedArchivePath();

        if (!GeneralUtil.isEmpty(deployedArchive))
          deployedArchive = EmasViewUtil.hyphenate(deployedArchive);

        _setDeployAttribute(DEPLOYED_ARCHINE_PATH, deployedArchive);

        return deployedArchive;
    }

    /**
     * The link text is cached in WLS_CONSOLE_LINK_APP, which goTask clears for each new run. With
     * no console URL, null is returned and nothing is cached, so later calls try again.
     */
    public String getWlsConsoleLinkText()
    {
        String link = (String)_getDeployAttribute(WLS_CONSOLE_LINK_APP);

        if (null != link)
            return link;

        String appName = getApplicationName();
        DeployModel model = getDeployModel();
        String wlConsoleUrl = model.getWLSConsoleUrl();

        if (GeneralUtil.isEmpty(wlConsoleUrl))
        {
            link = null;
        } else
        {
            String temp = getLocalizedMessage("DEPLOYMENT_CONFIG_TEXT");
            link = MessageFormat.format(temp, new Object[]
                                        {
                                            appName, wlConsoleUrl
                                        });
            _setDeployAttribute(WLS_CONSOLE_LINK_APP, link);
        }

        return link;
    }

    /**
     * Height in pixels chosen by status and by whether the archive has web modules. State 0 gives
     * 300. State -1 gives 200 with web modules and 220 without. State 2 with the application not
     * started gives 140. All other cases give 180 with web modules and 200 without.
     */
    public int getProgressMessageBoxHeight()
    {
        int state = getDeployStatus();

        if (state == 0)
        { return 300; }

        Boolean hasWeb =
            (Boolean)_getDeployAttribute(HAS_WEB_MODULE);

        if (state == -1)
        {
            if ((null != hasWeb) && hasWeb.booleanValue())
            {
                return 200;
            }
            else
            { return 220; }
        }
        else if (state == 2)
        {
            Boolean appStarted =
                (Boolean)_getDeployAttribute(DEPLOY_STATUS_APP_STARTED);

            if ((null != appStarted) && !appStarted)
            { return 140; }
        }

        if ((null != hasWeb) && hasWeb.booleanValue())
        {
            return 180;
        }
        else
        { return 200; }
    }

    /**
     * Hands the uploaded archive to the model, which returns the file it stored on the server. The
     * server path goes into ARCHIVE_UPLOAD_PATH and the client file name into ARCHIVE_LOCAL_PATH;
     * goLoadArchive later treats a present local name as proof that an upload exists. Failures are
     * only logged and leave both attributes unchanged.
     */
    public void archiveUploaded(ValueChangeEvent event)
    {
        Object eventValue = event.getNewValue();

        // The instanceof test alone already rules out null.
        if ((eventValue != null) && (eventValue instanceof UploadedFile))
        {
            try
            {
                UploadedFile file = (UploadedFile)event.getNewValue();
                String localFileName = file.getFilename();

                DeployModel model = getDeployModel();
                File f = model.uploadArchive(file);

                _setDeployAttribute(ARCHIVE_UPLOAD_PATH,
                                                       f.getAbsolutePath());

                _setDeployAttribute(ARCHIVE_LOCAL_PATH,
                                                       localFileName);
                s_log.info("uploaded archive path =" + f.getAbsolutePath());
            } catch (Exception e)
            {
                s_log.severe("Exception occured when loading uploaded file", e);
            }
        }
    }

    /**
     * Same flow as archiveUploaded, but for the deployment plan: the stored server path goes into
     * PLAN_UPLOAD_PATH and the client name into PLAN_LOCAL_PATH. Failures are only logged.
     */
    public void planUploaded(ValueChangeEvent event)
    {
        Object eventValue = event.getNewValue();

        if ((eventValue != null) && (eventValue instanceof UploadedFile))
        {
            try
            {
                UploadedFile file = (UploadedFile)event.getNewValue();
                String localFileName = file.getFilename();
                DeployModel model = getDeployModel();
                File f = model.uploadPlan(file);

                _setDeployAttribute(PLAN_UPLOAD_PATH, f.getAbsolutePath());

                _setDeployAttribute(PLAN_LOCAL_PATH, localFileName);
                s_log.info("uploaded plan path =" + f.getAbsolutePath());
            } catch (Exception e)
            {
                s_log.severe("Exception occured when loading uploaded deployment plan",
                             e);
            }
        }
    }

    /**
     * Keeps the target tree's checkboxes consistent after one box changes, with different rules
     * for top-level, group and leaf nodes. It does nothing when there is no tree, when the event's
     * cell is not in the tree, or when the new value is null. Other failures are logged and
     * ignored.
     */
    public void targetSelected(ValueChangeEvent event)
    {
        GeneralTreeModel tm = getDeployTargetTableModel();

        if (null == tm)
        { return; }

        try
        {
            // The tree node is found from the cell component that fired the event.
            AbstractTreeNode node = tm.getTreeNodeForCellComponent((UIComponent)event.getSource());

            if (null == node)
            { return; }

            Object eventValue = event.getNewValue();

            if (null == eventValue)
            { return; }

            // parseBoolean of the value's text means only "true", in any case, selects; every
            // other value deselects.
            boolean booleanValue =
                Boolean.parseBoolean(eventValue.toString());

            AbstractTreeNode parent = node.getParent();

            // if click the parent
            if ((null == parent) && !node.isLeafNode())
            {
                // For a top-level container, leaf children take the clicked value. Nested group
                // children and their children are always cleared, so ticking a top node never
                // ticks servers inside sub-groups.
                List children = node.getChildren();

                for (int i = 0; i < children.size(); i++)
                {
                    AbstractTreeNode child =
                        (AbstractTreeNode)children.get(i);

                    if (child.isLeafNode())
                    { child.setSelected(booleanValue); }
                    else
                    {
                        child.setSelected(false);

                        List grandChildren = child.getChildren();

                        if (null != grandChildren)
                        {
                            for (int j = 0; j < grandChildren.size(); j++)
                            {
                                ((AbstractTreeNode)grandChildren.get(j)).setSelected(false);
                            }
                        }
                    }
                }
            }
            else if ((null != parent) && node.isGroupNode()) // clicked a group node
            {
                // For a group node, ticking it also ticks its parent, and unticking it clears all
                // of its children.
                if (booleanValue)
                { parent.setSelected(true); }
                else
                {
                    if (node.isGroupNode() && !node.isLeafNode())
                    {
                        List children = node.getChildren();

                        for (int i = 0; i < children.size(); i++)
                        {
                            ((AbstractTreeNode)children.get(i)).setSelected(false);
                        }
                    }
                }
            }
            else if ((null != parent) && !node.isGroupNode())
            {
                // if click a leaf node
                if (booleanValue)
                {
                    // if select, then bring up all parents
                    parent.setSelected(true);

                    // Ticking a leaf also ticks its parent and, when there is one, its
                    // grandparent, so the containing rows show as selected.
                    AbstractTreeNode grandParent = parent.getParent();

                    if (null != grandParent)
                    { grandParent.setSelected(true); }
                }
                else
                {
                    // if un-select, then check if all its peers are un-selected
                    // if none of them is selected. then then un-select parent too
                    List children = parent.getChildren();
                    // The clicked node is left out of the scan, so only its siblings decide
                    // whether the parent stays ticked.
                    boolean hasSelectedChild = false;

                    for (int i = 0; i < children.size(); i++)
                    {
                        AbstractTreeNode child =
                            (AbstractTreeNode)children.get(i);

                        if ((child != node) && child.isSelected())
                        { hasSelectedChild = true; }
                    }

                    if (!hasSelectedChild)
                    {
                        parent.setSelected(false);

                        AbstractTreeNode grandParent = parent.getParent();

                        if (null != grandParent)
                        { grandParent.setSelected(true); }
                    }
                }
            }

        } catch (Exception e)
        { s_log.severe("Exception receoved in processing target selection, ignored.",
                       e); }
    }

    /**
     * Writes the model's current plan to the download stream. Errors are reported through the
     * train bean instead of thrown, so the download ends with whatever was already written.
     */
    public void savePlan(FacesContext context, OutputStream out)
    {
        try
        {
            DeployModel model = getDeployModel();
            model.savePlan(out);
        } catch (EMSystemException e)
        {
            s_log.severe("Error ocurred in saving plan.", e);
            getTrainBean().reportESCForAction(e);
        } catch (Throwable e)
        {
            s_log.severe("Error ocurred in saving plan.", e);

            EMSystemException esc =
                createEMSystemException(e, "ERROR_SAVING_PLAN",
                                        "ERROR_SAVING_PLAN_TEMP");
            getTrainBean().reportESCForAction(esc);
        }
    }

    /**
     * For deploy, register and plain redeploy (not update), the attribute step is validated again
     * before the task runs. A validation error is reported through the train bean, and the method
     * returns "" without running the task.
     */
    public String goTask1(ActionEvent event)
    {
        try
        {
            DeployModel model = getDeployModel();

            if ((model.isDeploy() || model.isRegister()) || (model.isRedeploy() && !model.isUpdate()))
            { goSetAppAttribute(true); }

            return goTask(event);
        } catch (EMSystemException e)
        {
            s_log.severe("Error ocurred in executing the task1.", e);
            getTrainBean().reportESCForAction(e);
        } catch (Throwable e)
        {
            s_log.severe("Error ocurred in executing the task1.", e);

            EMSystemException esc =
                createEMSystemException(e, "ERROR_EXECUTING_TASK",
                                        "ERROR_EXECUTING_TASK_TEMP");
            getTrainBean().reportESCForAction(esc);
        }

        return "";
    }

    /**
     * Builds the task with createTask(false) and starts it. Only after execute succeeds are the
     * cached status keys and console link cleared and the progress-dialog script queued. On
     * failure the error is reported through the train bean and no dialog opens.
     */
    public String goTask(ActionEvent event)
    {
        DeployModel model = getDeployModel();

        try
        {
            model.createTask(false);
            model.execute();

            removePageFlowScopeParam(DEPLOY_STATUS_FAILED_APP_DEPLOYED);
            removePageFlowScopeParam(DEPLOY_STATUS_APP_STARTED);
            _removeDeployAttribute(WLS_CONSOLE_LINK_APP);
            AdfUtil.addScript("showDeployProgressDialog();"); 

        } catch (EMSystemException e)
        {
            s_log.severe("Error ocurred in executing the task.", e);
            getTrainBean().reportESCForAction(e);
        } catch (Throwable e)
        {
            s_log.severe("Error ocurred in executing the task.", e);

            EMSystemException esc =
                createEMSystemException(e, "ERROR_EXECUTING_TASK",
                                        "ERROR_EXECUTING_TASK_TEMP");
            getTrainBean().reportESCForAction(esc);
        }

        return "";
    }

    public String goTaskPageAction()
    {
        return getGoTaskPageAction();
    }

    /**
     * Poll listener for the progress dialog. While the model state is still 0 nothing is
     * re-rendered; after that, the idProgressDialog component is refreshed so it shows the final
     * status.
     */
    public void goProgressPolled(PollEvent event)
    {
        DeployModel model = getDeployModel();

        if (null != model)
        {
            int status = model.getDeployTaskState();
            if (status != 0)
            { _renderComponent(event.getComponent(), "idProgressDialog"); }
        }
    }

    /**
     * When the user steps back, the model reloads its provider config bean, and the MDS tables and
     * MDS flag are dropped so they are rebuilt against the reloaded data.
     */
    public void goBackWizard(ActionEvent event)
    {
        DeployModel model = getDeployModel();

        if (null != model)
        { model.initForReloadProviderDConfigBean(); }

        removePageFlowScopeParam(PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE);
        removePageFlowScopeParam(PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE);

        _removeDeployAttribute(IS_MDS_ENALBED);
    }

    /**
     * Handles Next on the archive step; going back returns "" and does nothing. It resolves
     * archive and plan paths from the radio flags, checks that the files exist, resets the model's
     * deployer, settles the application name, builds the configuration, copies manifest and module
     * facts into attributes, applies library and scope options, caches web modules, checks
     * redeploy version consistency and MDS repositories, and finally drops unused upload
     * attributes.
     */
    public String goLoadArchive(boolean isGoNext)
    {
        if (!isGoNext)
        { return ""; }

        DeployModel model = getDeployModel();

        String archiveFilePath = null;
        String planFilePath = null;
        // The radio flags are read once, up front, because the error branches and the clean-up at
        // the end test them again.
        Boolean archiveFileOption =
            (Boolean)_getDeployAttribute(ARCHIVE_FILE_OPTION);
        Boolean archiveLocOption =
            (Boolean)_getDeployAttribute(ARCHIVE_LOC_OPTION);
        Boolean archiveExistingLocOption =
            (Boolean)_getDeployAttribute(ARCHIVE_MAS_OPTION);

        Boolean planNewOption =
            (Boolean)_getDeployAttribute(PLAN_NEW_OPTION);
        Boolean planFileOption =
            (Boolean)_getDeployAttribute(PLAN_FILE_OPTION);
        Boolean planLocation =
            (Boolean)_getDeployAttribute(PLAN_LOC_OPTION);
        Boolean planExistingLocOption =
            (Boolean)_getDeployAttribute(PLAN_EXISTING_LOC_OPTION);

        try
        {
            try
            {
                if (isDeploy())
                {
                    Boolean deployedAsLib =
                        (Boolean)_getDeployAttribute(DEPLOY_TYPE_OPTION_LIB);
                    Boolean deployedAsApp =
                        (Boolean)_getDeployAttribute(DEPLOY_TYPE_OPTION_APP);

                    // neither library nor application chosen: default to application
                    if (((null == deployedAsLib) || !deployedAsLib.booleanValue()) &&
                        ((null == deployedAsApp) || !deployedAsApp.booleanValue()))
                    {
                        // A deploy with neither type chosen defaults to application before any
                        // archive handling.
                        _setDeployAttribute(DEPLOY_TYPE_OPTION_APP, Boolean.TRUE);
                        _setDeployAttribute(DEPLOY_TYPE_OPTION_LIB, Boolean.FALSE);
                    }
                }

                // The two "use previous upload" flags are true when a client file name is
                // recorded. They skip the existence check below for uploaded files.
                boolean fArchiveUploaded = false;
                boolean fPlanUploaded = false;
                boolean fUsePreviousUploadedArchive = false;
                boolean fUsePreviousUploadedPlan = false;

                // For an upload, ARCHIVE_PATH becomes the server copy. Any typed server path and
                // its display form are removed so the summary does not show a stale location.
                if ((null != archiveFileOption) && archiveFileOption)
                {
                    fArchiveUploaded = true;
                    archiveFilePath =
                            (String)_getDeployAttribute(ARCHIVE_UPLOAD_PATH);
                    fUsePreviousUploadedArchive =
                            (_getDeployAttribute(ARCHIVE_LOCAL_PATH) != null);
                    _setDeployAttribute(ARCHIVE_PATH, archiveFilePath);
                    _removeDeployAttribute(ARCHIVE_SERVER_PATH);
                    _removeDeployAttribute(ARCHIVE_SERVER_PATH_DISPSTR);
                }
                else if ((null != archiveLocOption) && archiveLocOption)
                {
                    archiveFilePath =
                            (String)_getDeployAttribute(ARCHIVE_SERVER_PATH);
                    archiveFilePath =
                            GeneralUtil.trimString(archiveFilePath);

                    // The display copy of a typed server path is hyphenated at the listed
                    // separator characters so long paths can wrap.
                    if (null != archiveFilePath)
                        _setDeployAttribute(ARCHIVE_SERVER_PATH_DISPSTR,
                                            EmasViewUtil.hyphenate(archiveFilePath,
                                                                   "/:._\\\\,-()")); 

                    _setDeployAttribute(ARCHIVE_PATH, archiveFilePath);
                }
                else if ((null != archiveExistingLocOption) &&
                         archiveExistingLocOption)
                {
                    archiveFilePath =
                            (String)_getDeployAttribute(ARCHIVE_MAS_PATH);

                    if (null != archiveFilePath)
                        _setDeployAttribute(ARCHIVE_SERVER_PATH_DISPSTR,
                                            EmasViewUtil.hyphenate(archiveFilePath,
                                                                   "/:._\\\\,-()")); 

                    _setDeployAttribute(ARCHIVE_PATH, archiveFilePath);
                }

                boolean existingPlanProvided = false;

                // A new plan has no file, so the plan path attributes are removed and the model is
                // told to generate one.
                if ((null != planNewOption) && planNewOption)
                {
                    _removeDeployAttribute(PLAN_PATH);
                    _removeDeployAttribute(PLAN_SERVER_PATH);

                    model.setPlanUploadOption("new");
                    _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                           getLocalizedMessage("PLAN_NEW_PLAN_OPTION_DISP_TEXT"));
                }
                else if ((null != planExistingLocOption) &&
                         planExistingLocOption)
                {
                    planFilePath =
                            (String)_getDeployAttribute(PLAN_EXISTING_PATH);
                    _setDeployAttribute(PLAN_PATH, planFilePath);
                    _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                           getLocalizedMessage("PLAM_FETCH_OPTION_TEXT"));
                    existingPlanProvided = true;
                    // An existing plan at the deployed location is handed to the model trimmed,
                    // with the same "pathOnServer" option used for typed paths.
                    model.setPlanPath(GeneralUtil.trimString((String)getDeployAttributes().get(PLAN_PATH)));
                    model.setPlanUploadOption("pathOnServer");
                }
                else if ((null != planFileOption) && planFileOption)
                {
                    // For an uploaded plan, the summary shows the client file name, while the
                    // model receives the server path of the stored copy.
                    fPlanUploaded = true;
                    existingPlanProvided = true;
                    fUsePreviousUploadedPlan =
                            (_getDeployAttribute(PLAN_LOCAL_PATH) != null);
                    planFilePath =
                            (String)_getDeployAttribute(PLAN_UPLOAD_PATH);
                    _setDeployAttribute(PLAN_PATH, planFilePath);
                    _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                           _getDeployAttribute(PLAN_LOCAL_PATH));
                    model.setPlanPath((String)getDeployAttributes().get(PLAN_PATH));
                    model.setPlanUploadOption("file");
                    _removeDeployAttribute(PLAN_SERVER_PATH);
                }
                else if ((null != planLocation) && planLocation)
                {
                    // A typed plan path is trimmed and, for display, broken into lines of 100
                    // characters at the file separator with <br>. PLAN_PATH keeps the raw
                    // attribute, while the model receives the trimmed value.
                    planFilePath =
                            GeneralUtil.trimString((String)_getDeployAttribute(PLAN_SERVER_PATH));

                    if (null != planFilePath)
                    {
                        _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                               GeneralUtil.breakLongString(planFilePath,
                                                                                           File.separatorChar,
                                                                                           100,
                                                                                           "<br>"));
                    }
                    else
                    {
                        _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                               planFilePath);
                    }

                    _setDeployAttribute(PLAN_PATH,
                                                           _getDeployAttribute(PLAN_SERVER_PATH));

                    existingPlanProvided = true;
                    model.setPlanPath(GeneralUtil.trimString((String)getDeployAttributes().get(PLAN_PATH)));
                    model.setPlanUploadOption("pathOnServer");
                }

                if (isRedeploy())
                {
                }

                // Unless a previous upload exists, a null or non-existent archive path stops the
                // step. The upload option gets the "nothing uploaded" message and every other
                // option gets "no such file".
                if (!fUsePreviousUploadedArchive &&
                    ((archiveFilePath == null) || !(new File(archiveFilePath).exists())))
                {
                    if ((archiveFileOption != null) && archiveFileOption)
                    {
                        throw createEMSystemException(getLocalizedMessage("ERROR_NO_FILE_UPLOADED_ARCHIVE"));
                    }
                    else
                    {
                        throw createEMSystemException(getLocalizedMessage("ERROR_NO_SUCH_FILE_ARCHIVE"));
                    }
                }

                // A missing plan file is an error only for the upload and typed-location options.
                // With a new plan, planFilePath stays null, neither inner branch matches, and
                // loading continues.
                if (!fUsePreviousUploadedPlan &&
                    ((planFilePath == null) ||
                     !(new File(planFilePath).exists())))
                {
                    if ((planFileOption != null) && planFileOption)
                    {
                        throw createEMSystemException(getLocalizedMessage("ERROR_NO_FILE_UPLOADED_PLAN"));
                    }
                    else if ((planLocation != null) && planLocation)
                    {
                        throw createEMSystemException(getLocalizedMessage("ERROR_NO_SUCH_FILE_PLAN"));
                    }
                }

                // The deployer is reset with both paths and with whether each one came from an
                // upload.
                model.resetDeployerForNewArchive(archiveFilePath,
                                                 fArchiveUploaded, planFilePath,
                                                 fPlanUploaded);

                String archiveName = model.getApplicationArchiveName();

                // For redeploy and update the name is the model's existing id. For deploy it stays
                // null unless neither the train nor the model supplied one, in which case the
                // model's default name is used. The result, null included, goes into both APP_NAME
                // and the model.
                String passedInAppName =
                    getTrainBean().getApplicationId();
                String appName = null;

                if (isRedeploy() || isUpdate())
                { appName = model.getApplicationId(); }

                if (GeneralUtil.isEmpty(passedInAppName) &&
                    GeneralUtil.isEmpty(appName))
                { appName = getDefaultApplicationName(archiveName); }

                _setDeployAttribute(APP_NAME, appName);
                model.setApplicationId(appName);

                try
                {
                    // A failed buildup is reported as an invalid archive, or as an invalid archive
                    // or plan when a plan was supplied. That EMSystemException passes unchanged
                    // through the catches below.
                    model.buildup();
                } catch (Exception e)
                {
                    s_log.severe("Error ocurred in loading archive and building configuration. ",
                                 e);

                    EMSystemException esc = null;

                    if (existingPlanProvided)
                    {
                        esc =
                                createEMSystemException(e,
                                                        "ERROR_INVALID_ARCHIVE_OR_PLAN",
                                                        "ERROR_INVALID_ARCHIVE_OR_PLAN_TEMP");
                    } else
                    {
                        esc =
                                createEMSystemException(e,
                                                        "ERROR_INVALID_ARCHIVE",
                                                        "ERROR_INVALID_ARCHIVE_TEMP");
                    }

                    throw esc;
                }

                String appVer = model.getApplicationVersion();
                // The trimmed manifest application version becomes ARCHIVE_VER and is later
                // checked against the redeploy version rules.
                String appFromManifest = GeneralUtil.trimString(model.getManifestMainAttribute("Weblogic-Application-Version")); 
                String planVer = model.getPlanVersion();

                _setOrClearDeployAttribute(PLAN_VER, planVer);
                _setOrClearDeployAttribute(ARCHIVE_VER, appFromManifest);
                _setOrClearDeployAttribute(MANIFEST_ATTR_LIB_SPEC_VERSION,
                                                              appFromManifest);

                // When the model detects a JAR library but the user chose application, the choice
                // is flipped to library, the plan summary becomes "not applicable", and the
                // auto-changed marker lets _initForNewArchive undo the flip for the next archive.
                if (model.isJarLibDeployment() && !isLibrary())
                {
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_APP,
                                                           Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_LIB,
                                                           Boolean.TRUE);
                    _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                           getLocalizedMessage("NOT_APPLICABLE"));
                    _setDeployAttribute(DEPLOY_TYPE_OPTION_AUTO_CHANGED,
                                                           Boolean.TRUE);
                }

                // The model's library flag is set after any flip above, so it matches the final
                // choice.
                model.setDeploymentOptions("DEPLOY_OPTION_LIBRARY",
                                           isLibrary());

                // Libraries are always distributed and started and take no plan. When the manifest
                // has an Extension-Name, it replaces the application name, and the manifest
                // version values are stored both as attributes and as model options.
                if (isLibrary())
                {
                    _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START,
                                                           Boolean.TRUE);
                    _setDeployAttribute(DEPLOY_MODEL_DIST_ONLY, Boolean.FALSE);
                    _setDeployAttribute(DEPLOY_MODEL_DIST_AND_START_ADMIN,
                                                           Boolean.FALSE);
                    _setDeployAttribute(PLAN_OPTION_DISP_STR,
                                                           getLocalizedMessage("NOT_APPLICABLE"));

                    String libSpecVerFromManifest =
                        model.getManifestMainAttribute("Implementation-Version"); 
                    String libImplVerFromManifest =
                        model.getManifestMainAttribute("Specification-Version"); 

                    String libExtNameFromManifest =
                        model.getManifestMainAttribute("Extension-Name"); 

                    if (!GeneralUtil.isEmpty(libExtNameFromManifest))
                    {
                        _setDeployAttribute(APP_NAME,
                                                               libExtNameFromManifest);
                        model.setApplicationId(libExtNameFromManifest);
                    }

                    _setOrClearDeployAttribute(MANIFEST_ATTR_LIB_SPEC_VERSION,
                                                                  libSpecVerFromManifest);
                    _setOrClearDeployAttribute(MANIFEST_ATTR_LIB_IMPL_VERSION,
                                                                  libImplVerFromManifest);
                    _setOrClearDeployAttribute(MANIFEST_ATTR_LIB_EXTENSION_NAME,
                                                                  libExtNameFromManifest);

                    model.setDeploymentOptions("DEPLOY_OPTION_LIBRARY_IMPL_VER",
                                               libSpecVerFromManifest);
                    model.setDeploymentOptions("DEPLOY_OPTION_LIBRARY_SPEC_VER",
                                               libImplVerFromManifest);
                }

                // After buildup, the model's archive and plan paths are authoritative and are
                // copied back over the values chosen above.
                _setDeployAttribute(ARCHIVE_PATH, model.getArchivePath());

                _setDeployAttribute(PLAN_PATH, model.getPlanPath());

                _setDeployAttribute(APP_ARCHIVE_NAME, archiveName);

                _setDeployAttribute(MODULE_TYPE, model.getModuleType());
                                    _setDeployAttribute(IS_RAR, model.isRar());
                                    _setDeployAttribute(MODULE_TYPE_DISPSTR,
                                                           getModuleTypeString());
                _setDeployAttribute(EXPLODED_FOLDER,
                                                       model.isExplodedFolder());
                _setDeployAttribute(HAS_SCA_MODULE,
                                                       model.hasSCAModules());
                _setDeployAttribute(IS_DEPLOYMENTPLAN_SUPPORTED,
                                                       model.isDeploymentPlanSupported());
                // The deploy button on the attributes page is disabled when ConfigSecurityViewBean
                // reports that the archive uses a cwallet SSO store or a jazn-data XML file.
                _setDeployAttribute(DISALBE_DEPLOY_BUTTON_ON_APP_ATTRI_PAGE,
                                                       ConfigSecurityViewBean.isUsingCwalletSSO(model) ||
                                                       ConfigSecurityViewBean.isUsingJaznDataXML(model));
                               
                _setMTScopeOptions(model);

                // The cached MDS and web-module tables are dropped. The web-module model is then
                // rebuilt at once, which also sets HAS_WEB_MODULE and HAS_DTD_BASED_APP_XML for
                // the next page.
                removePageFlowScopeParam(PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE);
                removePageFlowScopeParam(PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE);
                removePageFlowScopeParam(PAGEFLOW_KEY_WEBMODULE_TABLE);

                getWebModuleTableModel(); //prepare to get web module data before move to next page

                // When redeploying a non-library, the new archive must match how the existing
                // application is versioned. For example, an existing version "1.0" with an
                // unversioned archive fails with HASTOBE_VERSIONED (archive name, application
                // name, "1.0"). An unversioned application with a manifest version fails with
                // CANNOT_VERSIONED.
                if (isRedeploy() && !isLibrary())
                {
                    List<DeployedAppInfo> selectedApps =
                        model.getSelectedApps();

                    if (null != selectedApps)
                    {
                        if (selectedApps.size() > 0) {

                            DeployedAppInfo selectedApp = selectedApps.get(0);

                            String version = selectedApp.getVersion(); 

                            if (GeneralUtil.isEmpty(version) &&
                                !GeneralUtil.isEmpty(appFromManifest))
                            {
                                String temp =
                                    getLocalizedMessage("REDEPLY_ERROR_CANNOT_VERSIONED");

                                LocalizedMessage lm =
                                    new LocalizedMessage(MessageFormat.format(temp,
                                                                              new String[]
                                                                              {
                                                                                  archiveName,
                                                                                  appFromManifest,
                                                                                  appName
                                                                              }));
                                throw new EMSystemException(MessageType.ERROR,
                                                            lm, lm);
                            }

                            if (!GeneralUtil.isEmpty(version) &&
                                GeneralUtil.isEmpty(appFromManifest))
                            {
                                String temp =
                                    getLocalizedMessage("REDEPLY_ERROR_HASTOBE_VERSIONED");

                                LocalizedMessage lm =
                                    new LocalizedMessage(MessageFormat.format(temp,
                                                                              new String[]
                                                                              {
                                                                                  archiveName,
                                                                                  appName,
                                                                                  version
                                                                              }));
                                throw new EMSystemException(MessageType.ERROR,
                                                            lm, lm);
                            }
                        }  
                    }
                }

                // Fails the step when the archive needs MDS and no usable repository exists.
                _checkMDSRepos();

                // When the archive was not uploaded, the upload attributes are removed so a later
                // step cannot reuse a stale upload.
                if ((null == archiveFileOption) ||
                    !archiveFileOption.booleanValue())
                {
                    _removeDeployAttribute(ARCHIVE_LOCAL_PATH);
                    _removeDeployAttribute(ARCHIVE_UPLOAD_PATH);
                }

                // The plan upload attributes are removed when no new-plan flag exists, or when the
                // plan-file flag is explicitly FALSE.
                if ((null == planNewOption) ||
                    ((null != planFileOption) && !planFileOption.booleanValue()))
                {
                    _removeDeployAttribute(PLAN_UPLOAD_PATH);
                    _removeDeployAttribute(PLAN_LOCAL_PATH);
                }

            } catch (EMSystemException e)
            { throw e; }
            catch (Throwable e)
            {
                s_log.severe("Error ocurred in loading archive.", e);

                EMSystemException esc =
                    createEMSystemException(e,
                                            "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN",
                                            "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN_TEMP");
                throw esc;
            }
        } catch (Throwable e)
        { throw e; }

        return "";
    }

    /**
     * The three scope options are cleared first so a previous run cannot leak through. Then the
     * first matching scope wins. A resource-group template sets only the template option. A
     * partition resource group sets partition and group. A domain resource group sets only the
     * group. A redeploy uses the first selected application's scope bean instead of the model's.
     */
    protected void _setMTScopeOptions(DeployModelBase model)
    {
        // clear values first.
        model.setDeploymentOptions("DEPLOY_OPTION_PARTITON", null);
        model.setDeploymentOptions("DEPLOY_OPTION_RESOURCE_GROUP", null);
        model.setDeploymentOptions("DEPLOY_OPTION_RESOURCE_GROUP_TEMPLATE", null);

        ScopeSelectorDataBean scopeBean = model.getScopeDataBean();

        if (isRedeploy()) {
            List<DeployedAppInfo> selectedApps = model.getSelectedApps();
            if (null != selectedApps)
            {
                if (selectedApps.size() > 0) {

                    DeployedAppInfo selectedApp = selectedApps.get(0);
                    scopeBean = selectedApp.getScopeDataBean();
                }
            }
        }

        if (null != scopeBean) {
            if (ScopeUtil.isResourceGroupTemplateScopeSelected(scopeBean)) {
                model.setDeploymentOptions("DEPLOY_OPTION_RESOURCE_GROUP_TEMPLATE", scopeBean.getSelectedScopeName());
            } else if (ScopeUtil.isPartitionResourceGroupScopeSelected(scopeBean))
            {
                model.setDeploymentOptions("DEPLOY_OPTION_PARTITON", scopeBean.getSelectedScopePartitionName());
                model.setDeploymentOptions("DEPLOY_OPTION_RESOURCE_GROUP", scopeBean.getSelectedScopeName());
            }
            else if (ScopeUtil.isDomainResourceGroupScopeSelected(scopeBean))
            {
                model.setDeploymentOptions("DEPLOY_OPTION_RESOURCE_GROUP", scopeBean.getSelectedScopeName());
            }
        }
    }

    /**
     * Runs only for MDS-enabled archives. A restricted JRF setup always rejects them. Otherwise it
     * fails when the model offers no MDS repositories at all, or, with shared MDS references, when
     * no repository with partitions is available. Messages name the partition when a partition
     * resource-group scope is selected.
     */
    private void _checkMDSRepos()
    {
        if (!isMdsEnabled())
        { return; }

        if (WLSUtils.isRestrictedJrf(getMasConn()))
        {
            if (s_log.isFineEnabled())
            { s_log.fine("Deploying MDS application is not allowed in restrcited JRF setup."); }

            _removeDeployAttribute(IS_MDS_ENALBED);

            LocalizedMessage msg1 = new LocalizedMessage("Summary:");
            LocalizedMessage msg2 =
                new LocalizedMessage(getLocalizedMessage("ERROR_RESTRICTED_JRF"));
            throw new EMSystemException(MessageType.ERROR, msg1, msg2);
        }

        // The cached flag is removed so the next isMdsEnabled call recomputes it from the model.
        _removeDeployAttribute(IS_MDS_ENALBED);

        DeployModel model = getDeployModel();

        if (null == model)
        { return; }

        String partitionName = null;

        if (ScopeUtil.isPartitionResourceGroupScopeSelected(model.getScopeDataBean()))
            partitionName =
                model.getScopeDataBean().getSelectedScopePartitionName();


        List<MDSReposInfo> availableReposAll =
            model.getAvailavleMDSRepos();

        if ((null == availableReposAll) || (availableReposAll.size() == 0))
        {
            model.initForNewArchive();

            // no target map ref
            s_log.warning("NO MDS repositories found for target MDS ref.");
            LocalizedMessage msg1 = new LocalizedMessage("Summary:");
            LocalizedMessage msg2 =
                GeneralUtil.isEmpty(partitionName) ? new LocalizedMessage(getLocalizedMessage("ERROR_NO_MDS_REPOS")) : new LocalizedMessage(getFormattedMessage("ERROR_NO_MDS_REPOS_PARTITION",
                                                                                                                                                                 new Object[]
                                                                                                                                                                 {
                                                                                                                                                                     partitionName
                                                                                                                                                                 }));
            throw new EMSystemException(MessageType.ERROR, msg1, msg2);
        }

        if (model.hasSharedMDSDConfigBean())
        {
            model.initForNewArchive();

            List<MDSReposInfo> availableRepos1 =
                model.getAvailavleMDSReposWithParttion();

            if ((null == availableRepos1) || (availableRepos1.size() == 0))
            {
                s_log.warning("NO MDS suitable repositories found for shared MDS repos ref.");
                LocalizedMessage msg1 = new LocalizedMessage("Summary:");
                LocalizedMessage msg2 =
                    GeneralUtil.isEmpty(partitionName) ? new LocalizedMessage(getLocalizedMessage("ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED")) : new LocalizedMessage(getFormattedMessage("ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED_PARTITION",
                                                                                                                                                                                new Object[]
                                                                                                                                                                                {
                                                                                                                                                                                    partitionName
                                                                                                                                                                                }));
                throw new EMSystemException(MessageType.ERROR, msg1, msg2);
            }
        }
    }

    /**
     * Returns an error text or null. With validateEmpty set, a missing repository name or
     * partition is an error; without it, a missing name passes. In both modes a named repository
     * that was never resolved to an MDSReposInfo gives an error naming that repository.
     */
    private String _validateTargetMDSRepos(boolean validateEmpty)
    {
        Map targetMDSData = getTargetMDSConfigData();

        if ((null != targetMDSData) && (targetMDSData.size() > 0))
        {
            String reposName = (String)targetMDSData.get(REPOS_DISP_NAME);

            if (GeneralUtil.isEmpty(reposName))
            {
                if (validateEmpty)
                    return getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_TARGET_MISSING_REPOS");
                else
                    return null;
            }
            else if (validateEmpty)
            {
                String partition = (String)targetMDSData.get(PARTITION);

                if (GeneralUtil.isEmpty(partition))
                    return getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_TARGET_MISSINGPARTITION"); 
              
            }

            MDSReposInfo selectedRepos =
                (MDSReposInfo)targetMDSData.get("selectedReposInfo"); 

            if (null == selectedRepos)
            {
                String t =
                    getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_TARGET");
                String msg = MessageFormat.format(t, new String[] { reposName });

                return msg;
            }
        }

        return null;
    }

    /**
     * Scans the shared MDS rows. With validateEmpty set, the first row with an empty name or
     * partition returns at once, labelled by its package or by its 1-based row number. Rows with
     * input but no resolved repository are joined as "name"/"partition" pairs separated by ", ",
     * with "not specified" for a missing part. For example, two such rows give a plural message,
     * and the mode chooses error versus warning text.
     */
    private String _validateSharedMDSRepos(boolean validateEmpty)
    {
        SelectableTableModel tm = getSharedMDSConnTable();

        if ((null != tm) && (tm.getWrappedData() != null))
        {
            List<Map<String, Object>> data =
                (List<Map<String, Object>>)tm.getWrappedData();
            String reposPartitionPairSt = null;
            int invalidReposCount = 0;

            for (int i = 0; i < data.size(); i++)
            {
                Map map = data.get(i);

                MDSReposInfo selectedRepos =
                    (MDSReposInfo)map.get("selectedReposInfo"); 

                String reposName = (String)map.get(REPOS_NAME);
                String partition = (String)map.get(PARTITION);
                String pkg = (String)map.get(PACKAGE);

                if (validateEmpty)
                {
                    if (GeneralUtil.isEmpty(reposName))
                    {
                        String label =
                            GeneralUtil.isEmpty(pkg) ? Integer.toString(i + 1) : pkg;

                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_SHARED_MISSING_REPOS");
                        return MessageFormat.format(t, new String[]
                                                    {
                                                        label
                                                    });
                    }
                    else if (GeneralUtil.isEmpty(partition))
                    {
                        String label =
                            GeneralUtil.isEmpty(pkg) ? Integer.toString(i + 1) : pkg;

                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_SHARED_MISSINGPARTITION");
                        return MessageFormat.format(t, new String[]
                                                    {
                                                        label
                                                    });
                    }
                }

                if ((null == selectedRepos) &&
                    (!GeneralUtil.isEmpty(reposName) ||
                     !GeneralUtil.isEmpty(partition)))
                {
                    String reposNameStr =
                        GeneralUtil.isEmpty(reposName) ? getLocalizedMessage("NOT_SPECIFIED") : reposName;
                    String partitionName =
                        GeneralUtil.isEmpty(partition) ? getLocalizedMessage("NOT_SPECIFIED") : partition;

                    String pairs =
                        new StringBuilder().append("\"").append(reposNameStr).append("\"/").append("\"").append(partitionName).append("\"").toString(); 

                    invalidReposCount++;
                    reposPartitionPairSt =
                            (null ==
                             reposPartitionPairSt) ? pairs : reposPartitionPairSt +
                            ", " + pairs; 
                }
            }

            if (invalidReposCount > 0)
            {
                if (validateEmpty)
                {
                    if (invalidReposCount == 1)
                    {
                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_SHARED_SINGLE");
                        return MessageFormat.format(t,
                                                    new String[]
                                                    {
                                                        reposPartitionPairSt
                                                    });
                    }
                    else
                    {
                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_ERROR_SHARED");
                        return MessageFormat.format(t,
                                                    new String[]
                                                    {
                                                        reposPartitionPairSt
                                                    });
                    }
                }
                else
                {

                    if (invalidReposCount == 1)
                    {
                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_WARN_SHARED_SINGLE");
                        return MessageFormat.format(t,
                                                    new String[]
                                                    {
                                                        reposPartitionPairSt
                                                    });
                    }
                    else
                    {
                        String t =
                            getLocalizedMessage("MDS_REPOS_VALIDATION_WARN_SHARED");
                        return MessageFormat.format(t,
                                                    new String[]
                                                    {
                                                        reposPartitionPairSt
                                                    });
                    }
                }
            }
        }

        return null;
    }

    /**
     * Action handler for event of click "next" button in target page
     * @param isGoNext
     */
    public String goSetTarget(boolean isGoNext)
    {
        DeployModel model = getDeployModel();

        if (isDeploy() || isRegister())
        {
            List<Object> selectedRows =
                getDeployTargetTableModel().getSelectedNodes();
            List<DeployTargetInfo> selecteds = new ArrayList<DeployTargetInfo>();

            if ((null != selectedRows) && (selectedRows.size() > 0))
            {
                for (int i = 0; i < selectedRows.size(); i++)
                {
                    AbstractTreeNode selectedNode =
                        (AbstractTreeNode)selectedRows.get(i);

                    // Group nodes are skipped. A selected cluster adds itself once for each ticked
                    // leaf child. On Next, a ticked sub-group of a cluster needs at least one
                    // ticked server, otherwise the step fails with a message naming the cluster.
                    if ((null != selectedNode) && !selectedNode.isGroupNode())
                    {
                        DeployTargetInfo selectedTarget =
                            (DeployTargetInfo)selectedNode;

                        if (selectedTarget.isClusterTarget())
                        {
                            List children = selectedTarget.getChildren();
                            List<AbstractTreeNode> serversToRemoved =
                                new ArrayList<AbstractTreeNode>();

                            for (int j = 0; j < children.size(); j++)
                            {
                                AbstractTreeNode child =
                                    (AbstractTreeNode)children.get(j);

                                if (child.isSelected())
                                {
                                    if (child.isLeafNode())
                                    {
                                        selecteds.add((DeployTargetInfo)selectedRows.get(i));
                                    } else
                                    {
                                        if (isGoNext)
                                        {
                                            boolean gandChildSelected = false;
                                            List grandChildren =
                                                child.getChildren();

                                            for (int l = 0;
                                                 l < grandChildren.size(); l++)
                                            {
                                                AbstractTreeNode gandChild =
                                                    (AbstractTreeNode)grandChildren.get(l);

                                                if ((null != gandChild) &&
                                                    gandChild.isSelected())
                                                {
                                                    gandChildSelected = true;
                                                    break;
                                                }
                                            }

                                            if (!gandChildSelected)
                                            {
                                                String msgPattern = getLocalizedMessage("ERROR_NO_SERVER_SELECTED_FOR_PARTIAL_OPTION");
                                                throw DeployModelUtil.createEMSystemExceptionForException(MessageFormat.format(msgPattern,
                                                                                                                               selectedTarget.getText()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if (null != selectedTarget.getParent())
                        {
                            // A server inside a cluster is added only when its cluster is not
                            // already in the list. Only clusters that came earlier in selectedRows
                            // are detected this way.
                            AbstractTreeNode parentCluster =
                                selectedTarget.getParent().getParent();

                            if (!selecteds.contains(parentCluster))
                                selecteds.add(selectedTarget);
                        }
                        else
                        {
                            selecteds.add(selectedTarget);
                        }
                    }
                }
            }

            // An empty selection fails only when going forward; going back stores the empty list.
            if (isGoNext && (selecteds.size() == 0))
                throw createEMSystemException("ERROR_NO_TARGET_SELECTED"); 

            model.setDeploymentTargets(selecteds);

            String targetDisp =
                DeployWizardPageUtil.getSelectedTargetDisplayString(selecteds);

            // When the chosen targets give no display text, the model's multi-tenant target
            // display is used instead.
            if (GeneralUtil.isEmpty(targetDisp))
            {   targetDisp =
                        DeployWizardPageUtil.getSelectedTargetDisplayString(model.getMTTargetDisplayString());
                }

            _setDeployAttribute(SELECTED_TARGET_DISP_NAME,
                                                   targetDisp);

            if (s_log.isFineEnabled() && (null != selectedRows))
            { s_log.fine(selectedRows.toString()); }
        }

        if (isRedeploy() || isUpdate())
        {
            // Row selection is synced before the first selected row is read. A missing row, or one
            // that is not a DeployedAppInfo, fails with REDEPLOY_ERROR_NO_APP_SELECTED.
            getDeployAppsTableModel().syncRowSelection();

            Object selectedRow =
                getDeployAppsTableModel().getFirstSelectedRowData();

            if ((null == selectedRow) || !(selectedRow instanceof DeployedAppInfo))
                throw createEMSystemException("REDEPLOY_ERROR_NO_APP_SELECTED");

            DomainDeployedAppInfo selected =
                (DomainDeployedAppInfo)selectedRow;


            String targetDisp =
                DeployWizardPageUtil.getSelectedTargetDisplayString(selected.getAssociatedDeployTargets());

            if (GeneralUtil.isEmpty(targetDisp))
            {   targetDisp =
                        DeployWizardPageUtil.getSelectedTargetDisplayString(model.getMTTargetDisplayString());
                }

            javax.management.ObjectName rowKey = selected.getObjectName();
            String selectedApp = selected.getName();
            String previousVer = selected.getVersion();
            String existingArchivePath = selected.getDeployedAppExistingAbsoluteSourcePath();
            String existingPlanPath = selected.getDeployedAppExistingAbsolutePlanPath();

            _setDeployAttribute(SELECTED_TARGET_DISP_NAME,
                                                   targetDisp);
            _setDeployAttribute(SELECTED_APP_INFO, selected);
            _setDeployAttribute(APP_PRE_VER, previousVer);
            // The deployed application's current source and plan paths are stored so that
            // goLoadArchive's existing-location options can use them.
            _setDeployAttribute(ARCHIVE_MAS_PATH, existingArchivePath);
            _setDeployAttribute(PLAN_EXISTING_PATH, existingPlanPath);

            String selectedAppType = selected.getAppType();

            setApplicationName(selectedApp);

            // The version radio defaults to "no version" for an unversioned application and to
            // "new version" otherwise.
            if (GeneralUtil.isEmpty(previousVer))
            {
                _setDeployAttribute(REDEPLOY_OPTION_NO_VERSION,
                                                       Boolean.TRUE);
                _setDeployAttribute(REDEPLOY_OPTION_NEW_VER, Boolean.FALSE);
                _setDeployAttribute(REDEPLOY_OPTION_EXISTING_VER,
                                                       Boolean.FALSE);
            }
            else
            {
                _setDeployAttribute(REDEPLOY_OPTION_NO_VERSION,
                                                       Boolean.FALSE);
                _setDeployAttribute(REDEPLOY_OPTION_NEW_VER, Boolean.TRUE);
                _setDeployAttribute(REDEPLOY_OPTION_EXISTING_VER,
                                                       Boolean.FALSE);
            }

            model.setApplicationId(selectedApp);

            model.setSelectedApp(selected);

            // The module type comes from the selected application and is set before IS_RAR is
            // read, so the RAR flag matches it.
            model.setModuleType(selectedAppType);
            _setDeployAttribute(IS_RAR, model.isRar());
            _setDeployAttribute(MODULE_TYPE, selectedAppType);
        }

        return null;
    }

    /**
     * Go set application attribute for events from deploymetn attribute page
     * or redeploy application archive page
     */
    public void goSetAppAttribute(boolean isGoNext)
    {
        if (!isGoNext)
        { return; }

        DeployModel model = getDeployModel();

        String appVer = GeneralUtil.trimString((String)_getDeployAttribute(ARCHIVE_VER));
        String planVer = GeneralUtil.trimString((String)_getDeployAttribute(PLAN_VER));
        String appName = getApplicationName();

        Boolean redeployOptionExistingVer =
            (Boolean)_getDeployAttribute(REDEPLOY_OPTION_EXISTING_VER);
        Boolean redeployOptionNewVer =
            (Boolean)_getDeployAttribute(REDEPLOY_OPTION_NEW_VER);
        Boolean redeployOptionNOVersion =
            (Boolean)_getDeployAttribute(REDEPLOY_OPTION_NO_VERSION);

        if (isDeploy())
        {
            // isValidAppName returns a message for an invalid name and version combination, or
            // null when it is acceptable.
            String m = model.isValidAppName(appName, appVer, planVer);

            if (null != m)
            {
                LocalizedMessage lm = new LocalizedMessage(m);
                throw new EMSystemException(MessageType.ERROR, lm, lm);
            }
        }

        if ((isRedeploy() || isUpdate()) && !isLibrary())
        {
            List<DeployedAppInfo> selectedApps = model.getSelectedApps();

            if (null != selectedApps)
            {
                if (selectedApps.size() > 0) {

                    DeployedAppInfo selectedApp = selectedApps.get(0);

                    String version = selectedApp.getVersion();

                    // When no plan version was given, one is taken from the existing application's
                    // version. It is used only when getParsedAppVersion returns exactly two parts
                    // and the second part is non-empty.
                    if (GeneralUtil.isEmpty(planVer) &&
                        !GeneralUtil.isEmpty(version))
                    {
                        String[] aVer = model.getParsedAppVersion(version);

                        if ((null != aVer) && (aVer.length == 2) &&
                            !GeneralUtil.isEmpty(aVer[1]))
                        {
                            _setDeployAttribute(PLAN_VER,
                                                                   aVer[1]);
                            planVer = aVer[1];
                        }
                    }

                    // Choosing "no version" with a versioned archive is an error unless the
                    // existing-version flag is also TRUE.
                    if ((null != redeployOptionNOVersion) && redeployOptionNOVersion.booleanValue())
                    {
                        if (!GeneralUtil.isEmpty(appVer) && ((null == redeployOptionExistingVer) || !redeployOptionExistingVer.booleanValue()))
                        {
                            String temp = getLocalizedMessage("REDEPLY_ERROR_CANNOT_VERSIONED");

                            LocalizedMessage lm = new LocalizedMessage(MessageFormat.format(temp, new String[] { (String)_getDeployAttribute(APP_ARCHIVE_NAME), appVer, appName }));
                            throw new EMSystemException(MessageType.ERROR, lm, lm);
                        }
                    }

                    if ((null != redeployOptionExistingVer) &&
                        redeployOptionExistingVer.booleanValue())
                    {

                        //nothing need to be checked

                    }

                    // Choosing "new version" requires the archive to carry a version, and the name
                    // plus versions must then pass the same check used for deploy.
                    if ((null != redeployOptionNewVer) &&
                        redeployOptionNewVer.booleanValue())
                    {
                        if (GeneralUtil.isEmpty(appVer))
                        {
                            String temp = getLocalizedMessage("REDEPLY_ERROR_HASTOBE_VERSIONED");

                            LocalizedMessage lm =
                                new LocalizedMessage(MessageFormat.format(temp, new String[] { (String)_getDeployAttribute(APP_ARCHIVE_NAME), appName, version }));
                            throw new EMSystemException(MessageType.ERROR, lm, lm);
                        }

                        String m = model.isValidAppName(appName, appVer, planVer);

                        if (null != m)
                        {
                            LocalizedMessage lm = new LocalizedMessage(m);
                            throw new EMSystemException(MessageType.ERROR, lm, lm);
                        }
                    }
                }
            }
        }

        // Both MDS checks run with validateEmpty true, so any blank repository or partition blocks
        // the step here. When pages load the tables, the same checks only set warnings.
        String msg = _validateTargetMDSRepos(true);

        if (null != msg)
        {
            LocalizedMessage lmsg = new LocalizedMessage(msg);
            throw new EMSystemException(MessageType.ERROR, lmsg, lmsg);
        }

        msg = _validateSharedMDSRepos(true);

        if (null != msg)
        {
            LocalizedMessage lmsg = new LocalizedMessage(msg);
            throw new EMSystemException(MessageType.ERROR, lmsg, lmsg);
        }

        // Label for the link back to the application's home page, with the application name as
        // {0}.
        String temp = getLocalizedMessage("GOTO_APP_HOME_PAGE");
        _setDeployAttribute(RETURN_TO_APP_PORTAL_PAGE_LABEL,
                                               MessageFormat.format(temp,
                                                                    new String[]
                                                                    {
                                                                        getApplicationName()
                                                                    }));

        model.setApplicationId(getApplicationName());

        Boolean deployModelDistStart =
            (Boolean)_getDeployAttribute(DEPLOY_MODEL_DIST_AND_START);
        Boolean deployModelDistStartAdmin =
            (Boolean)_getDeployAttribute(DEPLOY_MODEL_DIST_AND_START_ADMIN);
        Boolean deployModelDistOnly =
            (Boolean)_getDeployAttribute(DEPLOY_MODEL_DIST_ONLY);

        Boolean srcAccessModeDefault =
            (Boolean)_getDeployAttribute(SRC_ACCESS_MODE_DEFAULT);
        Boolean srcAccessModeStage =
            (Boolean)_getDeployAttribute(SRC_ACCESS_MODE_STAGE);
        Boolean srcAccessModeNostage =
            (Boolean)_getDeployAttribute(SRC_ACCESS_MODE_NOSTAGE);
        Boolean planAccessModeDefault =
            (Boolean)_getDeployAttribute(PLAN_ACCESS_MODE_DEFAULT);
        Boolean planAccessModeStage =
            (Boolean)_getDeployAttribute(PLAN_ACCESS_MODE_STAGE);
        Boolean planAccessModeNostage =
            (Boolean)_getDeployAttribute(PLAN_ACCESS_MODE_NOSTAGE);
        Boolean retireGraceful =
            (Boolean)_getDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_GRACEFUL);
        Boolean retireTimeout =
            (Boolean)_getDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT);

        String retireTimeoutValue =
            GeneralUtil.trimString((String)_getDeployAttribute(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT_VALUE));

        try
        {

            model.setRootNodePropertyValue(APP_NAME,
                                           getApplicationName());
            
            // Versions are set only when the archive has one. For example, an empty archive
            // version with plan version "p1" clears both versions on the model.
            if (!GeneralUtil.isEmpty(appVer))
            {
                model.setArchiveVersion(appVer);
                model.setPlanVersion(planVer);
            }
            else
            {
                model.setArchiveVersion(null);
                model.setPlanVersion(null);
            }

            // APPLICATION_VER holds the combined version that getDeployStatus passes to the
            // model's application-state queries.
            _setDeployAttribute(APPLICATION_VER,
            oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils.getApplicationVersion(appVer, planVer));

            model.setDeploymentOptions(REDEPLOY_OPTION_EXISTING_VER,
                                       redeployOptionExistingVer);
            model.setDeploymentOptions(REDEPLOY_OPTION_NEW_VER,
                                       redeployOptionNewVer);
            model.setDeploymentOptions(REDEPLOY_OPTION_NO_VERSION,
                                       redeployOptionNOVersion);

            // Each deploy-mode flag is checked in turn, so the last TRUE one sets the option and
            // its display text. When none is TRUE, both keep their previous values.
            if ((null != deployModelDistStart) &&
                deployModelDistStart.booleanValue())
            {
                model.setDeploymentOptions("DEPLOYMENT_OPTION_DEPLOY_MODE",
                                           DEPLOY_MODEL_DIST_AND_START);
                _setDeployAttribute(DEPLOY_MODEL_DISP_STR,
                                                       getLocalizedMessage("DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START"));
            }

            if ((null != deployModelDistStartAdmin) &&
                deployModelDistStartAdmin.booleanValue())
            {
                model.setDeploymentOptions("DEPLOYMENT_OPTION_DEPLOY_MODE",
                                           DEPLOY_MODEL_DIST_AND_START_ADMIN);
                _setDeployAttribute(DEPLOY_MODEL_DISP_STR,
                                                       getLocalizedMessage("DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN"));
            }

            if ((null != deployModelDistOnly) &&
                deployModelDistOnly.booleanValue())
            {
                model.setDeploymentOptions("DEPLOYMENT_OPTION_DEPLOY_MODE",
                                           DEPLOY_MODEL_DIST_ONLY);
                _setDeployAttribute(DEPLOY_MODEL_DISP_STR,
                                                       getLocalizedMessage("DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY"));
            }

            // Source access follows the same last-TRUE-wins pattern. For plan access only stage
            // and nostage are forwarded.
            if ((null != srcAccessModeDefault) &&
                srcAccessModeDefault.booleanValue())
            {
                model.setDeploymentOptions("DEPLOY_OPTION_SRC_ACCESS_MODE",
                                           SRC_ACCESS_MODE_DEFAULT);
            }

            if ((null != srcAccessModeStage) &&
                srcAccessModeStage.booleanValue())
            {
                model.setDeploymentOptions("DEPLOY_OPTION_SRC_ACCESS_MODE",
                                           SRC_ACCESS_MODE_STAGE);
            }

            if ((null != srcAccessModeNostage) &&
                srcAccessModeNostage.booleanValue())
            {
                model.setDeploymentOptions("DEPLOY_OPTION_SRC_ACCESS_MODE",
                                           SRC_ACCESS_MODE_NOSTAGE);
            }

            if ((null != planAccessModeStage) &&
                planAccessModeStage.booleanValue())
            {
                model.setDeploymentOptions("DEPLOY_OPTION_PLAN_ACCESS_MODE",
                                           PLAN_ACCESS_MODE_STAGE);
            }

            if ((null != planAccessModeNostage) &&
                planAccessModeNostage.booleanValue())
            {
                model.setDeploymentOptions("DEPLOY_OPTION_PLAN_ACCESS_MODE",
                                           PLAN_ACCESS_MODE_NOSTAGE);
            }

            // The timeout value is forwarded only together with the timeout policy.
            if ((null != retireGraceful) && retireGraceful.booleanValue())
            {
                model.setDeploymentOptions(DEPLOY_OPTION_RETIRE_POLICY,
                                           DEPLOY_OPTION_RETIRE_POLICY_GRACEFUL);
            }

            if ((null != retireTimeout) && retireTimeout.booleanValue())
            {
                model.setDeploymentOptions(DEPLOY_OPTION_RETIRE_POLICY,
                                           DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT);
                model.setDeploymentOptions(DEPLOY_OPTION_RETIRE_POLICY_TIMEOUT_VALUE,
                                           retireTimeoutValue);
            }

            // Builds the context-root summary. A single module shows just its root. Several
            // modules show "[module]: root<BR>" each, for example "[web1]: /a<BR>[web2]: /b<BR>".
            // The edited rows are also handed back to the model.
            SelectableTableModel tm = getWebModuleTableModel();

            if (null != tm)
            {
                List data = (List)tm.getWrappedData();

                if (null != data)
                {
                    StringBuffer buf = new StringBuffer();
                    int webmCount = data.size();

                    for (int i = 0; i < webmCount; i++)
                    {
                        Map entry = (HashMap)data.get(i);
                        String moduleName =
                            (String)entry.get("webModuleName");
                        String contextRoot =
                            GeneralUtil.trimString((String)entry.get("contextRoot"));

                        if (webmCount == 1)
                        {
                            buf.append(contextRoot);
                        } else
                        {
                            buf.append("[" + moduleName + "]: " +
                                       contextRoot + "<BR>");
                        }
                    }

                    _setDeployAttribute(CONTEXT_ROOT_DISP_STR,
                                                           buf.toString());
                    model.setWebModelContextRoot(data);
                }
            }

            // Target MDS configuration is passed only when non-empty. Shared MDS rows are passed
            // back as the table's list, including edits made in the selection dialogs.
            Map targetData = getTargetMDSConfigData();

            if ((null != targetData) && (targetData.size() > 0))
            { model.setTargetMDSConfig(targetData); }

            SelectableTableModel smdsTM = getSharedMDSConnTable();

            if (null != smdsTM && (null != smdsTM.getWrappedData()))
            {
                model.setShartedMDSConfig((List)smdsTM.getWrappedData());
            }

        } catch (EMSystemException ese)
        { throw ese; }
        catch (Throwable e)
        {
            s_log.severe("Error ocurred in settingAppAttribute.", e);

            EMSystemException esc = createEMSystemExceptionForException(e);
            throw esc;
        }
    }

    /**
     * The step order differs by operation. For deploy, STEP1 loads the archive (and sets a
     * preselected target) and STEP2 sets targets. For redeploy and update, STEP1 picks the
     * application and STEP2 handles archive and plan. STEP3 validates attributes for all of them.
     * Failures are logged at warning level and rethrown as EMSystemException.
     */
    public void processCurrentStepAction(final DeployWizardTrainViewBean.Step currentStep,
                                         boolean isGoNext)
    {
        try
        {
            DeployModel model = getDeployModel();

            switch (currentStep)
            {
                case STEP1:

                    //assumption is, for enhanced deploy dialog, this will only be
                    //redeploy or deploy.
                    if (model.isDeploy())
                    {
                        goLoadArchive(isGoNext);

                        if (isTargetPreselected())
                            goSetTarget(isGoNext);
                    } else if ((model.isRedeploy()) || (model.isUpdate()))
                    {
                        goSetTarget(isGoNext);
                    }

                    break;

                case STEP2:

                    //assumption is, for enhanced deploy dialog, this will only be
                    //redeploy or deploy.
                    if (model.isDeploy())
                    {
                        goSetTarget(isGoNext);

                    } else if ((model.isRedeploy()) || (model.isUpdate()))
                    {
                        if (isTargetPreselected())
                            goSetTarget(isGoNext);

                        // With a preselected target, goSetTarget runs first so that
                        // ARCHIVE_MAS_PATH and PLAN_EXISTING_PATH already hold the selected
                        // application's paths when goLoadArchive reads them.
                        goLoadArchive(isGoNext);
                    }

                    break;

                case STEP3:
                    goSetAppAttribute(isGoNext);
                    break;

                default:
                    break;
            }
        } catch (EMSystemException e)
        {
            s_log.warning("Error ocurred in processCurrentStepAction.", e);
            throw e;
        } catch (Throwable e)
        {
            s_log.warning("Error ocurred in processCurrentStepAction.", e);

            EMSystemException esc = createEMSystemExceptionForException(e);
            throw esc;
        }
    }

    /**
     * Clears archive state when entering the step where the archive is chosen: STEP1 for deploy,
     * STEP2 for redeploy and update.
     */
    public void initStepPage(final DeployWizardTrainViewBean.Step step)
    {
        try
        {
            DeployModel model = getDeployModel();

            switch (step)
            {
                case STEP1:

                    if (model.isDeploy())
                    {
                        //reset data for new archive
                        _initForNewArchive();
                    } else if ((model.isRedeploy()) || (model.isUpdate()))
                    {

                    }

                    break;

                case STEP2:

                    if (model.isDeploy())
                    {

                    } else if ((model.isRedeploy()) || (model.isUpdate()))
                    {
                        _initForNewArchive();
                    }

                    break;

                default:
                    break;
            }
        } catch (EMSystemException e)
        {
            s_log.severe("-------------------- error ocurred in processCurrentStepAction.",
                         e);
            throw e;
        } catch (Throwable e)
        {
            s_log.severe("-------------------- error ocurred in processCurrentStepAction.",
                         e);

            EMSystemException esc = createEMSystemExceptionForException(e);
            throw esc;
        }
    }

    /**
     * Built from the model's deployed applications on first use and cached in page-flow scope. On
     * failure, an empty model is returned without being cached, so the next call tries again.
     */
    public SelectableTableModel getDeployAppsTableModel()
    {
        SelectableTableModel tm =
            (SelectableTableModel)getPageFlowScopeParam(PAGEFLOW_KEY_DEPLOYED_APP_TABLE);

        if (tm == null)
        {
            try
            {
                long start = System.currentTimeMillis();
                DeployModel model = getDeployModel();
                List<DomainDeployedAppInfo> apps =
                    model.getDeployedApps();
                tm = new SelectableTableModel(apps);
                _setDeployAttribute(PRESELECTED_TARGET_MATCHED,
                                                       Boolean.FALSE);

                if (s_log.isFineEnabled())
                {
                    s_log.fine("DEPLOYMENT_WIZARD_PERF:  Get deployed app info took = " +
                               (System.currentTimeMillis() - start));
                }

                setPageFlowScopeParam(PAGEFLOW_KEY_DEPLOYED_APP_TABLE, tm);
            } catch (Exception e)
            {
                s_log.severe(e.getMessage(), e);

                tm = new SelectableTableModel(new ArrayList());
            }
        }

        return tm;
    }

    /**
     * Built from the model's available targets, with its initial tree state taken from the top,
     * and cached. On failure, an empty, uncached tree is returned so the next call retries.
     */
    public GeneralTreeModel getDeployTargetTableModel()
    {
        GeneralTreeModel tm =
            (GeneralTreeModel)getPageFlowScopeParam(PAGEFLOW_KEY_TARGET_TABLE);

        if (tm == null)
        {
            try
            {
                DeployModel model = getDeployModel();

                long start = System.currentTimeMillis();
                List<AbstractTreeNode> targets =
                    model.getAvailableDeployTargets();
                tm = new GeneralTreeModel(targets);
                tm.initInitialTreeStateFromTop();
                _setDeployAttribute(PRESELECTED_TARGET_MATCHED,
                                                       Boolean.FALSE);

                if (s_log.isFineEnabled())
                {
                    s_log.fine("DEPLOYMENT_WIZARD_PERF:  Get deployment target took = " +
                               (System.currentTimeMillis() - start));
                }

                setPageFlowScopeParam(PAGEFLOW_KEY_TARGET_TABLE, tm);
            } catch (Exception e)
            {
                s_log.severe("Exception in getting target tree model", e);

                tm = new GeneralTreeModel(new ArrayList());
            }
        }

        return tm;
    }

    /**
     * Cached only when the archive has web modules. In that case HAS_WEB_MODULE is TRUE and
     * HAS_DTD_BASED_APP_XML becomes TRUE if any row is flagged DTDBasedApplicationXml. With no
     * modules it sets HAS_WEB_MODULE FALSE and returns null without caching, so each call asks the
     * model again.
     */
    public SelectableTableModel getWebModuleTableModel()
    {
        SelectableTableModel webModuleTableModel =
            (SelectableTableModel)getPageFlowScopeParam(PAGEFLOW_KEY_WEBMODULE_TABLE);

        if (null != webModuleTableModel)
            return webModuleTableModel;

        try
        {
            DeployModel model = getDeployModel();

            List rows = model.getWebModelInfo();

            if ((null != rows) && (rows.size() != 0))
            {
                webModuleTableModel = new SelectableTableModel(rows);
                setPageFlowScopeParam(PAGEFLOW_KEY_WEBMODULE_TABLE,
                                      webModuleTableModel);

                _setDeployAttribute(HAS_WEB_MODULE, Boolean.TRUE);
                _setDeployAttribute(HAS_DTD_BASED_APP_XML,
                                                       Boolean.FALSE);

                for (int i = 0; i < rows.size(); i++)
                {
                    Map<Object, Object> entry = (Map)rows.get(i);
                    Boolean hasDTDBased =
                        (Boolean)entry.get("DTDBasedApplicationXml"); 

                    if ((null != hasDTDBased) &&
                        hasDTDBased.booleanValue())
                    {
                        _setDeployAttribute(HAS_DTD_BASED_APP_XML,
                                                               Boolean.TRUE);
                        break;
                    }
                }
            }
            else
            {
                _setDeployAttribute(HAS_WEB_MODULE, Boolean.FALSE);
                return null;
            }
        } catch (Exception e)
        {
            s_log.severe("Exception received. ", e);

            return null;
        }

        return webModuleTableModel;
    }

    /**
     * Builds the task table first so that the flag read below is current.
     */
    public boolean getIncompleteResRefMappings()
    {
        getDeployTaskTableModel();

        Boolean incompleted =
            (Boolean)_getDeployAttribute(DEPLOY_TASK_INCOMPLETED_REQUIRED_TASK);

        return ((null != incompleted) && incompleted.booleanValue());
    }
    
    public boolean isADFConnectionEnabled()
    {
        getDeployTaskTableModel();

        Boolean enabled = (Boolean)_getDeployAttribute(DEPLOY_TASK_ADF_TASK_ENALBED);
        return ((null != enabled) && enabled);        
    }

    /**
     * When a task bean has flagged a status change, the cached table is dropped and the flag reset
     * before the lookup. Each task row holds name key, navigation outcome, description key, hidden
     * flag, completed flag and required-incomplete flag. Rows whose task is not enabled are left
     * out, and the security row is also left out for libraries. An empty result returns null
     * without caching.
     */
    public SortableModel getDeployTaskTableModel()
    {
        if (DeploymentTaskViewBeanBase.isTaskStatusUpdated())
        {
            removePageFlowScopeParam(PAGEFLOW_KEY_TASK_TABLE);
            DeploymentTaskViewBeanBase.resetTaskStatusUpdated();
        } // set status back

        SortableModel deployTaskTableModel =
            (SortableModel)getPageFlowScopeParam(PAGEFLOW_KEY_TASK_TABLE);

        if (null != deployTaskTableModel)
            return deployTaskTableModel;

        try
        {
            boolean incompleteResRefMappingsInWebModules = false;
            boolean incompleteResRefMappingsInEJBModules = false;

            if (s_log.isFineEnabled())
            {
                s_log.fine("_incompleteResRefMappingsInWebModules:" +
                           incompleteResRefMappingsInWebModules);
                s_log.fine("_incompleteResRefMappingsInEJBModules:" +
                           incompleteResRefMappingsInEJBModules);
            }

            Boolean planSupported =
                (Boolean)_getDeployAttribute(IS_DEPLOYMENTPLAN_SUPPORTED);

            boolean deplomynetplanSupported =
                ((null != planSupported) && planSupported.booleanValue());

            Object[][] tasks =
                { { "DEPLOYMENT_TASKS_TABLE_CONF_WEB_NAME",
                  "goto_as_oc4j_deploy_tasks_configWeb",
                  "DEPLOYMENT_TASKS_TABLE_CONF_WEB_DESC",
                  !DeploymentTaskViewBeanBase.isTaskEnabled("emas_view_oc4j_deploy_tasks_ConfigWebTaskView",
                                                            ConfigWebTaskView.class),
                  Boolean.valueOf(DeploymentTaskViewBeanBase.isTaskCompleted("emas_view_oc4j_deploy_tasks_ConfigWebTaskView")),
                  incompleteResRefMappingsInWebModules },
                  { "DEPLOYMENT_TASKS_TABLE_CONF_EJB_NAME",
                  "goto_as_oc4j_deploy_tasks_configEJB",
                  "DEPLOYMENT_TASKS_TABLE_CONF_EJB_DESC",
                  !DeploymentTaskViewBeanBase.isTaskEnabled("emas_view_oc4j_deploy_tasks_ConfigEJBTaskView",
                                                            ConfigEJBTaskView.class),
                  Boolean.valueOf(DeploymentTaskViewBeanBase.isTaskCompleted("emas_view_oc4j_deploy_tasks_ConfigEJBTaskView")),
                  incompleteResRefMappingsInEJBModules },
                  { "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_NAME",
                  "goto_as_oc4j_deploy_tasks_configSecurity",
                  "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_DESC",
                  isLibrary() || !DeploymentTaskViewBeanBase.isTaskEnabled("emas_model_oc4j_deploy_tasks_configSecurityViewBean",
                                                                           ConfigSecurityViewBean.class),
                  Boolean.valueOf(DeploymentTaskViewBeanBase.isTaskCompleted("emas_model_oc4j_deploy_tasks_configSecurityViewBean")),
                  Boolean.valueOf(false)
                  },
                  { "DEPLOYMENT_TASKS_TABLE_CONF_CONN_NAME",
                  "goto_as_oc4j_deploy_tasks_configConnections",
                  "DEPLOYMENT_TASKS_TABLE_CONF_CONN_DESC",
                  !DeploymentTaskViewBeanBase.isTaskEnabled("emas_model_oc4j_deploy_tasks_configConnectionsViewBean",
                                                            ConfigConnectionsViewBean.class),
                  Boolean.valueOf(DeploymentTaskViewBeanBase.isTaskCompleted("emas_model_oc4j_deploy_tasks_configConnectionsViewBean")),
                      Boolean.valueOf(false) 
                  },
                  { "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_NAME",
                  "goto_as_oc4j_deploy_tasks_configPersistence",
                  "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_DESC",
                  !DeploymentTaskViewBeanBase.isTaskEnabled("emas_view_oc4j_deploy_tasks_ConfigPersistenceTaskView",
                                                            ConfigPersistenceTaskView.class),
                  Boolean.valueOf(DeploymentTaskViewBeanBase.isTaskCompleted("emas_view_oc4j_deploy_tasks_ConfigPersistenceTaskView")),
                      Boolean.valueOf(false) }
                };

            List rows = new ArrayList();
            boolean incompleteRequiredTaskFlag = false;
            boolean adfTaskEnabled = false;

            for (int i = 0; i < tasks.length; i++)
            {
                Map map = new HashMap();

                if (!((Boolean)tasks[i][3]).booleanValue())
                {
                    map.put("name",
                            getLocalizedMessage((String)tasks[i][0]));
                    map.put("gotoTask",
                            tasks[i][1]);
                    map.put("desc",
                            getLocalizedMessage((String)tasks[i][2]));
                    map.put("completed",
                            tasks[i][4]);
                    map.put("incompleteResRefMappings",
                            tasks[i][5]);

                    // The row at index 3 is the connections task. Its "disabled" value is its own
                    // hidden flag, which is false inside this branch, and showing it marks the ADF
                    // connection task as enabled. The other rows are disabled when the archive
                    // does not support deployment plans.
                    if (i == 3)
                    {
                        // adf task
                        map.put("disabled",
                                                                   tasks[i][3]);
                        adfTaskEnabled = !((Boolean)tasks[i][3]).booleanValue();                             
                    }
                    else
                        map.put("disabled",
                            !deplomynetplanSupported|| ((Boolean)tasks[i][3]).booleanValue());

                    if (((Boolean)tasks[i][5]).booleanValue() &&
                        !incompleteRequiredTaskFlag)
                    {   incompleteRequiredTaskFlag = true; }

                    rows.add(map);
                }
            }

            _setDeployAttribute(DEPLOY_TASK_INCOMPLETED_REQUIRED_TASK,
                                                   Boolean.valueOf(incompleteRequiredTaskFlag));
            _setDeployAttribute(DEPLOY_TASK_ADF_TASK_ENALBED, adfTaskEnabled);
            

            if (rows.size() == 0)
                return null;

            deployTaskTableModel = new SortableModel(rows);
            setPageFlowScopeParam(PAGEFLOW_KEY_TASK_TABLE,
                                  deployTaskTableModel);

            return deployTaskTableModel;
        } catch (Exception e)
        {
            s_log.severe("Exception recevied in getting deployment task table",
                         e);
            _setDeployAttribute(DEPLOY_TASK_INCOMPLETED_REQUIRED_TASK,
                                                   Boolean.valueOf(false));

            return new SortableModel(new ArrayList());
        }
    }

    /**
     * Returns the progress model stored in page-flow scope, or a new indeterminate (-1, -1) model
     * that is not stored.
     */
    public BoundedRangeModel getDeployProgressModel()
    {
        DefaultBoundedRangeModel progressModel =
            (DefaultBoundedRangeModel)getPageFlowScopeParam(PAGEFLOW_KEY_DEPLOYMENT_PROGRESS_MODEL);

        if (null == progressModel)
        {   progressModel = new DefaultBoundedRangeModel(-1, -1); }

        return progressModel;
    }

    /**
     * For operations on an existing application, a module type of "unknown", in any case, counts
     * as a JAR library. For deploy, the model decides.
     */
    public boolean isJarLibDeployment()
    {
        if (isRedeploy() || isUpdate() || isUndeploy())
        {
            String moduleType = (String)_getDeployAttribute(MODULE_TYPE);
            return (null != moduleType) &&
                   moduleType.equalsIgnoreCase("unknown");
        } else
        {
            DeployModel model = getDeployModel();
            return model.isJarLibDeployment();
        }
    }

    /**
     * For operations on an existing application, the stored selected application decides.
     * Otherwise, and when none is stored, the library radio flag decides, and null counts as
     * false.
     */
    public boolean isLibrary()
    {
        if (isRedeploy() || isUpdate() || isUndeploy())
        {
            DomainDeployedAppInfo selected =
                (DomainDeployedAppInfo)_getDeployAttribute(SELECTED_APP_INFO);

            if (null != selected)
                return selected.isLibrary();
        }

        Boolean deployedAsLib =
            (Boolean)_getDeployAttribute(DEPLOY_TYPE_OPTION_LIB);

        return (null != deployedAsLib) && deployedAsLib.booleanValue();
    }

    /**
     * Computed once from whether the model has target or shared MDS config beans, then cached in
     * IS_MDS_ENALBED until _checkMDSRepos, goBackWizard or a new archive removes it. If that check
     * fails, false is returned without caching.
     */
    public boolean isMdsEnabled()
    {
        Boolean enabled = (Boolean)_getDeployAttribute(IS_MDS_ENALBED);

        if (null == enabled)
        {
            try
            {
                DeployModel model = getDeployModel();
                enabled =
                        new Boolean(model.hasTargetMDSDConfigBean() || model.hasSharedMDSDConfigBean());
                _setDeployAttribute(IS_MDS_ENALBED, enabled);

                return enabled;
            } catch (Exception e)
            { s_log.severe("Exception received while checking availability of MDS module." +
                           e);
            }

            return false;
        } else
        {   return enabled; }
    }

    /**
     * Built from the model's shared MDS rows and cached. Loading runs a non-blocking validation
     * that stores any warning text in INVAID_SHARED_MDS_WARN. With no rows, or on failure, it
     * returns null without caching.
     */
    public SelectableTableModel getSharedMDSConnTable()
    {
        SelectableTableModel tm =
            (SelectableTableModel)getPageFlowScopeParam(PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE);

        if (null != tm)
            return tm;

        try
        {
            DeployModel model = getDeployModel();

            List sharedMDSs = model.getShartedMDSConfig();

            if ((null == sharedMDSs) || (sharedMDSs.size() == 0))
                return null;

            tm = new SelectableTableModel(sharedMDSs);
            setPageFlowScopeParam(PAGEFLOW_KEY_SHARED_MDS_REPOS_TABLE,
                                  tm);

            String msg = _validateSharedMDSRepos(false);

            if (null != msg)
            { _setDeployAttribute(INVAID_SHARED_MDS_WARN, msg); }

            return tm;
        } catch (Exception e)
        {
            s_log.severe("Exception received in getting MDS Data: ", e);

            return null;
        }
    }

    /**
     * Cached on first load. The dialog handlers below edit this same map, and goSetAppAttribute
     * hands it back to the model. A non-blocking check stores any warning in
     * INVAID_TARGET_MDS_WARN, and an empty or missing configuration returns null.
     */
    public Map<String, Object> getTargetMDSConfigData()
    {
        Map<String, Object> tm =
            (Map<String, Object>)getPageFlowScopeParam(PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE);

        if (null != tm)
            return tm;

        try
        {
            DeployModel model = getDeployModel();

            tm = model.getTargetMDSConfig();

            if ((null == tm) || (tm.size() == 0))
                return null;

            setPageFlowScopeParam(PAGEFLOW_KEY_TARGET_MDS_REPOS_TABLE, tm);

            String msg = _validateTargetMDSRepos(false);

            if (null != msg)
            { _setDeployAttribute(INVAID_TARGET_MDS_WARN, msg); }

            return tm;
        } catch (Exception e)
        {
            s_log.severe("Exception in getting target MDS Data", e);

            return null;
        }
    }

    /**
     * Finds the shared MDS row whose edit dialog contains the event's component, using
     * DeployWizardPageUtil.isParentComponent. Returns null when there is no table or no match.
     */
    private Map _getSharedMDSRowDataByEventSource(UIComponent eventSource)
    {
        SelectableTableModel tm = getSharedMDSConnTable();

        if (null == tm)
            return null;

        List data = (List)tm.getWrappedData();

        for (int i = 0; i < data.size(); i++)
        {
            Map row = (Map)data.get(i);

            UIComponent dialog =
                (UIComponent)row.get(EDIT_REPOS_DIALOG_BINDING);

            if ((null != dialog) &&
                DeployWizardPageUtil.isParentComponent(eventSource,
                                                       dialog))
                return row;
        }

        return null;
    }

    /**
     * Records the repository picked in a row's dialog as a preliminary choice, using the first of
     * its partitions or "" when it has none, then re-renders that dialog. Nothing is committed to
     * the row until the dialog's apply handler runs.
     */
    public void goSharedReposSelected(ValueChangeEvent event)
    {
        String newVal = (String)event.getNewValue();
        String oldVal = (String)event.getOldValue();

        Map row = _getSharedMDSRowDataByEventSource(event.getComponent());

        if (null == row)
            return;

        DeployModel model = getDeployModel();
        List<MDSReposInfo> availableRepos = model.getAvailavleMDSRepos();

        MDSReposInfo repos =
            MDSUtil.getAvailavleMDSReposEntryByName(availableRepos,
                                                          newVal);

        if (null != repos)
        {
            String[] pars = repos.getPartitionNames();
            row.put("preliminarySelectedReposInfo", repos); 
            row.put("preliminarySelectedReposName",repos.getReposName()); 
            row.put("preliminarySelectedPartition",
                    ((null != pars) && (pars.length > 0)) ? pars[0] : "");
        }

        UIComponent dialog =
            (UIComponent)row.get(EDIT_REPOS_DIALOG_BINDING);

        if (null != dialog)
            _renderComponent(dialog);

    }

    /**
     * Commits the preliminary repository and partition into the row's visible fields and its
     * selectedReposInfo, recomputes the shared warning (removing it when none remains) and
     * re-renders the table. Without a preliminary repository, only the re-render happens.
     */
    public void goSharedReposSelectionApplied(DialogEvent event)
    {
        Map row = _getSharedMDSRowDataByEventSource(event.getComponent());

        if (null == row)
            return;

        MDSReposInfo selectedRepos =
            (MDSReposInfo)row.get("preliminarySelectedReposInfo"); 

        String selectedPar =
            (String)row.get("preliminarySelectedPartition");

        if (null != selectedRepos)
        {
            row.put(REPOS_NAME, selectedRepos.getReposName());
            row.put(REPOS_DISP_NAME,
                    selectedRepos.getReposName());
            row.put(REPOS_TYPE,
                    selectedRepos.getLocalizedReposType());
            row.put(REPOS_LOC,
                    selectedRepos.getReposLocation());
            row.put(PARTITION, selectedPar);

            row.put("selectedReposInfo", selectedRepos); 

            String msg = _validateSharedMDSRepos(false);

            if (null != msg)
            { _setDeployAttribute(INVAID_SHARED_MDS_WARN, msg); }
            else
            { _removeDeployAttribute(INVAID_SHARED_MDS_WARN); }
        }

        _renderComponent(getSharedMDSTableUIcomponent());
    }

    /**
     * Stores the picked repository as a preliminary choice in the target MDS map and re-renders
     * the selection dialog when it is bound.
     */
    public void goTargetReposSelected(ValueChangeEvent event)
    {
        String newVal = (String)event.getNewValue();
        String oldVal = (String)event.getOldValue();

        Map<String, Object> tm = getTargetMDSConfigData();
        DeployModel model = getDeployModel();
        List<MDSReposInfo> availableRepos =
            model.getAvailavleMDSRepos();

        MDSReposInfo repos =
            MDSUtil.getAvailavleMDSReposEntryByName(availableRepos,
                                                          newVal);

        if (null != repos)
        {
            tm.put("preliminarySelectedReposInfo", repos); 
            tm.put("preliminarySelectedReposName",repos.getReposName()); 
        }

        UIComponent dialog = getTargetMDSSelectionDialogUIcomponent();

        if (null != dialog)
            _renderComponent(dialog);
    }

    /**
     * Commits the preliminary repository into the target map. Unlike the shared rows, the display
     * name comes from getReposDisplayName. The target warning is removed directly instead of being
     * revalidated.
     */
    public void goTargetReposSelectionApplied(DialogEvent event)
    {

        Map<String, Object> tm = getTargetMDSConfigData();

        if (null == tm)
            return;

        MDSReposInfo selectedRepos =
            (MDSReposInfo)tm.get("preliminarySelectedReposInfo"); 

        if (null != selectedRepos)
        {
            tm.put(REPOS_NAME, selectedRepos.getReposName());
            tm.put(REPOS_DISP_NAME,
                   selectedRepos.getReposDisplayName());
            tm.put(REPOS_TYPE,
                   selectedRepos.getLocalizedReposType());
            tm.put("selectedReposInfo", selectedRepos); 

            _removeDeployAttribute(INVAID_TARGET_MDS_WARN);
        }

        _renderComponent(getTargetMDSUIcomponent());
    }

    /**
     * Clears the previous details, has the model load application details, then stores the
     * "deployedApps" property of the tree node behind the clicked cell. The bound target component
     * is shown as a popup only when it is a RichPopup. Any failure is logged and the popup is not
     * shown.
     */
    public void goShowAppDetails(ActionEvent event)
    {
        try
        {   // first reset the deployed app info of the selected target
            _setOrClearDeployAttribute(DEPLOY_APP_INFO_ON_SELECTED_TARGET,
                                                          null);

            DeployModel model = getDeployModel();
            model.loadAppDetailsForDisplay();

            GeneralTreeModel targetTree = getDeployTargetTableModel();

            if (null != targetTree)
            { // get current selected application server node
                Object rowKey =
                    GeneralTreeModel.getRowKeyForCell(event.getComponent());

                if (null != rowKey)
                {
                    AbstractTreeNode node =
                        targetTree.getTreeNodeByRowKey(rowKey);

                    if (null != node)
                    {
                        _setDeployAttribute(DEPLOY_APP_INFO_ON_SELECTED_TARGET,
                                                               node.getProperty("deployedApps")); 
                    }
                }
            }

            UIComponent comp = getSelectTargetUIcomponent();

            if ((null != comp) &&
                RichPopup.class.isAssignableFrom(comp.getClass()))
            {
                RichPopup.PopupHints hints = new RichPopup.PopupHints();
                ((RichPopup)comp).show(hints);
            }
        } catch (Exception e)
        {
            s_log.warning("Exception received in showing deployed applications", e);
        }
    }

    public boolean isRegisterEnabled() {
        return false;
    }

    public static void main(String[] args)
        throws Exception
     {
        String msg =
            " with ECID \"0000HZcewB300000000000000002CLk5900000091A\".";
        int idx = msg.indexOf("ECID"); 

        if (idx == -1)
            return;

        String s1 = msg.substring(idx + 4);
        int idx1 = s1.indexOf("\""); 

        if (idx1 == -1)
            return;

        String s2 = s1.substring(idx1 + 1);
        int idx2 = s2.indexOf("\""); 

        if (idx2 != -1)
            s2 = s2.substring(0, idx2);

        return;
    }
}
