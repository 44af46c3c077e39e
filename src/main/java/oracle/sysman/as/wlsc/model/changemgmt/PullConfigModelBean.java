/*
 * Backs a page that lists system components with remote file changes not yet pulled, lets the user
 * pull one of them into the configuration, and resyncs every listed component on discard.
 * isHaveRemoteFileChanges queries the edit connection once, then sets the enable flags and
 * messages through _initPullConfigPanel. initChangedComponentsInfo builds the component list, the
 * select choices and per-component HTML change summaries that _doPull and doDiscard later act on.
 * update sends the PULL action to _doPull, which calls operations on the configuration manager
 * MBean and records the pulled component in edit session preferences. initializeData resets the
 * cached state, and after a pull _pullPerformed turns both actions off.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.changemgmt.ModifiedComponentTableBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EMASConfigSessionObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.internal.PullConfigUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.management.mbeanservers.edit.FileChange;

/**
 * Uses the edit MBean connection, target name and type, and change center manager inherited from
 * EMASConfigSessionObject.
 */
public class PullConfigModelBean extends EMASConfigSessionObject {

    private static final Logger s_log                        = Logger.getLogger(
                                                                PullConfigModelBean.class);

    public static final String  BEAN_NAME                    = "viewScope.as_wlsc_model_changemgmt_PullConfigModelBean";

    /**
     * update compares its context with this value and runs _doPull only on a match; any other
     * context makes it return -1.
     */
    public static final String  ACTION_PULL                  = "PULL";

    public static final String  ACTION_DISCARD               = "DISCARD";

    /**
     * Operation names passed to invokeOperation on the configuration manager MBean: doDiscard
     * invokes resync per component, _doPull the overwrite and pull operations, and
     * initChangedComponentsInfo getRemoteFileChanges.
     */
    private static final String DISCARD_CHANGES_COMMAND      = "resync";
    private static final String DISCARD_CHANGES_ALL_COMMAND  = "resyncAll";
    private static final String PULL_CONFIG_COMMAND          = "updateConfigurationFromRemoteSystem";
    private static final String INSTANCE_CHANGES_COMMAND     = "getRemoteFileChanges";
    private static final String OVERWRITE_CHANGES_COMMAND    = "enableOverwriteComponentChanges";

    /**
     * Compared with FileChange.getOperation; a change with any other operation falls in no group
     * and is left out of the summary.
     */
    private static final String FILE_CHANGE_OPER_ADD         = "add";
    private static final String FILE_CHANGE_OPER_DELETE      = "remove";
    private static final String FILE_CHANGE_OPER_EDIT        = "edit";

    /**
     * Null means the remote query has not run since the last initializeData;
     * isHaveRemoteFileChanges fills it once and reuses it.
     */
    private Boolean             _haveRemoteFileChanges       = null;

    private boolean             _discardEnabled              = false;

    private boolean             _pullEnabled                 = false;

    /**
     * Set by a successful pull; while true, _initPullConfigPanel turns both actions off and
     * isPullConfigMessageEnabled returns false, until initializeData clears it.
     */
    private boolean             _pullPerformed               = false;
    
    private boolean             _overwriteEnabled            = false;

    private String              _pullConfigPanelMessage;
    private String              _pullConfigPullConfirmMsg;
    /**
     * Holds a message key, not text; _initPullConfigPanel picks it by commit mode and
     * getPullConfigPullConfirmMsg formats it.
     */
    private String              _pullSucMsgTemp              = "";
    private String              _pullConfigPopupHelpMsg;


    /**
     * Set only at the end of a successful initChangedComponentsInfo; while null, doDiscard returns
     * 9 without doing anything.
     */
    private List<ModifiedComponentTableBean> _modifiedComponents;
    private List<Object>         _modifiedComponentSelects;
    private ModifiedComponentTableBean   _selectedModifiedComponent;

    /**
     * Loaded on the first _getlocalizedMessage call, using the client locale, then reused.
     */
    private ResourceBundle      _bundleFMC;

    /**
     * Does nothing when there is no change center manager.
     */
    protected void doPreSave(Object context) throws Exception {
        //set the prevalidation enable flag to FALSE
        ChangeCenterManager manager = this.getChangeCenterManager();
        if (manager != null) {
            manager.setPrevalidateCAMPullConfigEnabled(false);
        }
    }

    /**
     * Falls back to true when no change center manager is available.
     */
    public boolean isAutoCommitMode() {
        ChangeCenterManager mgr = getChangeCenterManager();
        if (mgr != null) {
            return mgr.isAutoCommitMode();
        } else {
            return true;
        }
    }

    @Override
    @PostConstruct
    public void initializeData() {
        try {
            super.initializeData();
            ChangeCenterManager mgr = getChangeCenterManager();

            // An exception here, such as a null manager, is logged and skips every reset below, so
            // earlier cached values stay.
            mgr.addChangeCenterRefreshListeners(this);

            _haveRemoteFileChanges = null;

            _modifiedComponents = null;

            _pullConfigPanelMessage = null;
            _pullConfigPullConfirmMsg = null;
            _pullSucMsgTemp = "";
            _pullPerformed = false;
            
            _overwriteEnabled = false;
        } catch (Exception e) {
            s_log.warning("Exception occurs during initializeData", e);
        }
    }

    /**
     * Leaves all state unchanged when the utility returns null. The first component found becomes
     * the default selection.
     */
    public void initChangedComponentsInfo() {
        try {
            MBeanServerConnection editConn = getEditMBeanConnection();
            Set<ObjectName> systemComponents =
                PullConfigUtil.getInvolvedUnPulledSystemComponents(editConn, getTargetName(),
                    getTargetType(), null);
            if ( systemComponents == null ) {
                return;
            }
            List<ModifiedComponentTableBean> modifiedComponents = new ArrayList<ModifiedComponentTableBean>();

            WLSMBeanWrapper configMgrMBean = _getConfigManagerMBean();

            // A component whose change query fails or returns no changes is not added; the catch
            // below logs the failure and goes on to the next component.
            for ( ObjectName systemComponent : systemComponents ) {
                ModifiedComponentTableBean cvoBean = new ModifiedComponentTableBean();

                try {

                    FileChange[] changes =
                        (FileChange[]) configMgrMBean.invokeOperation(INSTANCE_CHANGES_COMMAND, systemComponent);

                    if ( GeneralUtil.isEmpty(changes) ) {
                        continue;
                    }

                    // The displayed name is the object name's Name key property, which is null if
                    // the key is absent.
                    cvoBean.setMBeanObjectName(systemComponent);


                    cvoBean.setName(systemComponent.getKeyProperty("Name"));
                    modifiedComponents.add(cvoBean);


                    List<String> modified = new ArrayList<String>();
                    List<String> added = new ArrayList<String>();
                    List<String> deleted = new ArrayList<String>();
                    // Sorts the paths into three lists by operation so the summary below can group
                    // them.
                    for ( FileChange change : changes ) {
                        String operation = change.getOperation();
                        String path = change.getPath();
                        change.getCurrentLastModifiedTime();
                        change.getProposedLastModifiedTime();
                        if ( FILE_CHANGE_OPER_ADD.equals(operation) ) {
                            added.add(path);
                        } else if ( FILE_CHANGE_OPER_DELETE.equals(operation) ) {
                            deleted.add(path);
                        } else if ( FILE_CHANGE_OPER_EDIT.equals(operation) ) {
                            modified.add(path);
                        }

                    }


                    // HTML text, grouped as modified, added, then removed, each under a localized
                    // label. For example, one edit of a.xml gives the modified label, then
                    // ":<BR>", then five &nbsp; entities, "a.xml<BR>".
                    StringBuilder fileChangesString = new StringBuilder();
                    if ( modified.size() > 0 ) {
                        fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.modFiles.label") + ":<BR>");
                        for ( String change : modified ) {
                            fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
                        }
                    }
                    if ( added.size() > 0 ) {
                        fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.addedFiles.label") + ":<BR>");
                        for ( String change : added ) {
                            fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
                        }
                    }
                    if ( deleted.size() > 0 ) {
                        fileChangesString.append(_getlocalizedMessage("pullConfig.dialog.modifications.table.removedFiles.label") + ":<BR>");
                        for ( String change : deleted ) {
                            fileChangesString.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + change + "<BR>");
                        }
                    }

                    cvoBean.setModifications(fileChangesString.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                    s_log.warning("Exception occurs while collecting the remote change details for instance " +
                                  configMgrMBean.getName() + ". Skipped)", e);
                }
            }

            // Labels and values are filled in the same order, so each choice's label is the name
            // of the bean it selects.
            List<String> labels = new ArrayList<String>();
            List<Object> values = new ArrayList<Object>();
            for ( ModifiedComponentTableBean tableBean : modifiedComponents ) {
                labels.add(tableBean.getName());
                values.add(tableBean);
            }

            // Set only when the list is non-empty, so an empty result keeps whatever selection
            // existed before.
            if ( modifiedComponents.size() > 0 ) {
                _selectedModifiedComponent = modifiedComponents.get(0);
            }
            _modifiedComponentSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);

            // Assigned last, so an exception earlier in the method leaves the previous list in
            // place.
            _modifiedComponents = modifiedComponents;

        } catch (Exception e) {
            s_log.warning("Exception occurs while calling _haveRemoteFileChanges", e);
        }
    }

    /**
     * Builds a new wrapper on each call over the current edit connection and the configuration
     * manager object name.
     */
    private WLSMBeanWrapper _getConfigManagerMBean() {
        return new WLSMBeanWrapper(getEditMBeanConnection(), WLSUtils.getConfigManagerObjectName());
    }

    /**
     * Flag cases: after a pull, both off; auto-commit, both on; own edit session, pull only;
     * session held by another user, neither, and the message names that owner; otherwise discard
     * only. The success template and help text depend only on commit mode and are set even after a
     * pull.
     */
    private void _initPullConfigPanel() {
        try {

            ChangeCenterManager mgr = getChangeCenterManager();

            EditSessionInfoBean info = mgr.getEditSessionInfo();

            if ( _pullPerformed ) {
                _pullEnabled = false;
                _discardEnabled = false;
            } else {
                if ( info.isAutoCommitMode() ) {
                    _pullEnabled = true;
                    _discardEnabled = true;
                    _pullConfigPanelMessage = _getlocalizedMessage("pullConfig.pageTitle.noEditSession.autocommit.message");
                } else if ( info.isEditSessionOwner() ) {
                    _pullEnabled = true;
                    _discardEnabled = false;

                    _pullConfigPanelMessage = _getlocalizedMessage("pullConfig.pageTitle.inEditSession.message");
                } else if ( info.isEditSessionOwnedByOtherUser() ) {
                    _pullEnabled = false;
                    _discardEnabled = false;

                    _pullConfigPanelMessage =
                            _getFormattedMessage("pullConfig.pageTitle.noEditSession.ownedbyother.message",
                                                 new Object[] { info.getCurrentSessionOwner() });

                } else {
                    _pullEnabled = false;
                    _discardEnabled = true;
                    _pullConfigPanelMessage = _getlocalizedMessage("pullConfig.pageTitle.noEditSession.open.message");
                }
            }

            if ( info.isAutoCommitMode() ) {
                _pullSucMsgTemp = "pullConfig.pull.autocommit.success";
                _pullConfigPopupHelpMsg = _getlocalizedMessage("pullConfig.dialog.autocommit.help");
            } else {
                _pullSucMsgTemp = "pullConfig.pull.success";
                _pullConfigPopupHelpMsg = _getlocalizedMessage("pullConfig.dialog.help");
            }
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling _initPullConfigPanel", e);
        }
    }

    /**
     * For example, a pattern "Pulled {0}" with the argument "comp1" gives "Pulled comp1"; a null
     * pattern is returned unchanged.
     */
    private String _getFormattedMessage(String msgID, Object[] argus) {
        String pattern = _getlocalizedMessage(msgID);
        if ( pattern != null ) {
            return MessageFormat.format(pattern, argus);
        }
        return pattern;
    }


    /**
     * On any failure, including a key missing from the bundle, returns the key itself, so the UI
     * shows the key instead of throwing.
     */
    private String _getlocalizedMessage(String msgID) {
        try {
            if ( _bundleFMC == null ) {
                _bundleFMC =
                        ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                 NLSUtil.getClientLocale());
            }
            return _bundleFMC.getString(msgID);
        } catch (Exception e) {
            return msgID;
        }
    }

    /**
     * When the query finds no changes, the panel is never set up, so both flags stay false and the
     * panel message stays null.
     */
    public boolean isHaveRemoteFileChanges() {
        if ( _haveRemoteFileChanges == null ) {
            _haveRemoteFileChanges = PullConfigUtil.isHaveUnpulledRemoteFileChanges(getEditMBeanConnection());

            if ( _haveRemoteFileChanges ) {
                _initPullConfigPanel();
            }
        }

        return _haveRemoteFileChanges;
    }

    public boolean isDiscardEnabled() {
        return _discardEnabled;
    }

    public boolean isPullEnabled() {
        return _pullEnabled;
    }

    public boolean isPullConfigMessageEnabled() {

        // Evaluated left to right with short-circuiting, so the remote query and panel setup run
        // only when the feature is enabled.
        return isPullConifigFeatureEnabled() && isHaveRemoteFileChanges() && !_pullPerformed;
    }

    public String getPullConfigPanelMessage() {
        return _pullConfigPanelMessage;
    }

    /**
     * Rebuilt on each call from the current template key and the selected component's name; it
     * needs a selection, or getName is called on null.
     */
    public String getPullConfigPullConfirmMsg() {
        _pullConfigPullConfirmMsg =
                _getFormattedMessage(_pullSucMsgTemp, new Object[] { _selectedModifiedComponent.getName() });
        return _pullConfigPullConfirmMsg;
    }

    public List<Object> getModifiedComponentSelects() {
        return _modifiedComponentSelects;
    }

    public void setSelectedModifiedComponent(ModifiedComponentTableBean selectedModifiedComponent) {
        _selectedModifiedComponent = selectedModifiedComponent;
    }

    public ModifiedComponentTableBean getSelectedModifiedComponent() {
        return _selectedModifiedComponent;
    }

    /**
     * Always a one-element list for the details table; that element is null when nothing is
     * selected.
     */
    public List<ModifiedComponentTableBean> getSelectedModifiedComponentDetails() {
        List<ModifiedComponentTableBean> result = new ArrayList<ModifiedComponentTableBean>();
        result.add(_selectedModifiedComponent);
        return result;
    }

    /**
     * Returns 0 after a pull; exceptions from the pull reach the caller.
     */
    protected int update(Object context) throws Exception {
        if ( ACTION_PULL.equals(context) ) {
            return _doPull();
        } 
        return -1;
    }

    /**
     * The overwrite operation is invoked before the pull of the selected component. Exceptions
     * from either MBean call propagate; after the pull succeeds, errors while recording
     * preferences are only logged and 0 is still returned.
     */
    private int _doPull() throws Exception {
        try {

            ObjectName systemCompMBean = getSelectedModifiedComponent().getMBeanObjectName();


            WLSMBeanWrapper configMgrMBean = _getConfigManagerMBean();
            configMgrMBean.invokeOperation(OVERWRITE_CHANGES_COMMAND);
            FileChange[] result =
                (FileChange[]) configMgrMBean.invokeOperation(PULL_CONFIG_COMMAND, systemCompMBean);
            if ( s_log.isFineEnabled() ) {
                s_log.fine("Pull config completed. Result : " + result);
            }

            // Set before the preference update, so a later failure there still marks the pull as
            // done.
            _pullPerformed = true;
            try {
                ConfigurationSessionManager configMgr =
                    ConfigurationSessionManagerFactory.getConfigurationSessionManager();

                EditSessionPreferences preferences = configMgr.getEditSessionPreferences();

                // The canonical name is appended right after the trimmed existing value with no
                // separator; for example "a:Name=x " plus "b:Name=y" gives "a:Name=xb:Name=y".
                String pulledComponent = preferences.getCAMPulledConfigurations();
                if ( !GeneralUtil.isEmpty(pulledComponent) ) {
                    pulledComponent = pulledComponent.trim() + systemCompMBean.getCanonicalName();
                } else {
                    pulledComponent = systemCompMBean.getCanonicalName();
                }

                preferences.setCAMPulledConfigurations(pulledComponent);
                configMgr.setEditSessionPreferences(preferences);

            } catch (Exception e) {
                s_log.warning(e.getMessage(), e);
            }

            return 0;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns 9 when the component list was never built and 0 after every component is resynced.
     */
    public int doDiscard() throws Exception {
        try {
            if ( _modifiedComponents == null ) {
                return 9;
            }

            ChangeCenterManager mgr = getChangeCenterManager();

            EditSessionInfoBean info = mgr.getEditSessionInfo();

            // If we are involved in an edit session, then discard the edit session before doing
            // discard changes
            if ( info.isEditSessionOwner() ) {
                WLSUtils.stopEdit(getEditMBeanConnection());
            }

            WLSMBeanWrapper configMgrMBean = _getConfigManagerMBean();

            // Each listed component is resynced in turn; an exception on one stops the loop and
            // propagates, so later components are not resynced.
            for ( ModifiedComponentTableBean modifiedComponent : _modifiedComponents ) {
                configMgrMBean.invokeOperation(DISCARD_CHANGES_COMMAND, modifiedComponent.getMBeanObjectName());
            }

            if ( s_log.isFineEnabled() ) {
                s_log.fine("Discard changes completed. ");
            }

            return 0;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A refresh failure is logged without the exception and not rethrown.
     */
    public void refreshAll() {
        try {
            ChangeCenterManager mgr = getChangeCenterManager();
            if ( mgr != null ) {
                mgr.refreshAll();
            }
        } catch (Exception e) {
            s_log.warning("Exception occurs when refresh the change center and listeners post action.");
        }
    }

    public String getPullConfigPopupHelpMsg() {
        return _pullConfigPopupHelpMsg;
    }

    /**
     * False when there is no change center manager or when the manager reports a named edit
     * session.
     */
    public boolean isPullConifigFeatureEnabled() {
        ChangeCenterManager manager = getChangeCenterManager();
        return manager != null && !manager.isNamedEdtiSession();
    }

}
