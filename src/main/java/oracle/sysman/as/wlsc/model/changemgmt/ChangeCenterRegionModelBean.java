/*
 * Builds the state a change-center page displays. It reads an EditSessionInfoBean from the
 * ChangeCenterManager and turns lock ownership, pending changes, active tasks and conflict flags
 * into a menu-enable map, an icon path and localized status text. These are cached in a
 * ChangeCenterInfoBean together with recording status and preference snapshots taken from the
 * ConfigurationSessionManager. initializeData clears that cache and rebuilds it, while the getters
 * rebuild it only when it is null, so the page sees fresh data only after initializeData runs
 * again. Menu actions, recording control and preference saves go straight to the
 * ConfigurationSessionManager, and most failures are wrapped in localized EMSystemException
 * objects. Restart-checklist entries are enriched over JMX with a display type, a lifecycle
 * ObjectName and the status of the newest task found on that MBean.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.IncompleteActivationException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.MBeanTargetException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManagerFactory;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.RecordingInfoBean;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.changemgmt.internal.PullConfigUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

/************************************************************************
 *  
 * This is the model class of change center page.
 *  
 *  
 ***********************************************************************
 */

public class ChangeCenterRegionModelBean extends ChangeCenterModelBeanBase implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by the instance methods and by the two static JMX helpers at the end, which log their
     * failures here and return null instead of throwing.
     */
    private static final Logger s_log =
        Logger.getLogger(ChangeCenterRegionModelBean.class);

    public static final String BEAN_NAME =
        "pageFlowScope.oracle_sysman_as_wlsc_model_changemgmt_ChangeCenterRegionModelBean";

    // menu items
    public static final String LOCK_AND_EDIT_MENU = "LOCK_AND_EDIT_MENU";
    /**
     * Each of these constants serves twice: as a key in the map built by
     * getDefaultChangesMenuItemEnablingStatus, and as a menuItemName that
     * doConfigurationSessionAction matches with equals. VIEW_CHANGES_MENU and VIEW_RESTARTS_MENU
     * exist only as map keys; passing them to doConfigurationSessionAction ends in the
     * unrecognized-operation error.
     */
    public static final String TAKE_LOCK_AND_EDIT_MENU =
        "TAKE_LOCK_AND_EDIT_MENU";
    public static final String RELEASE_CONFIGURATION_MENU =
        "RELEASE_CONFIGURATION_MENU";
    public static final String ACTIVATE_CHANGES_MENU = "ACTIVATE_CHANGES_MENU";
    public static final String UNDO_CHANGES_MENU = "UNDO_CHANGES_MENU";
    public static final String VIEW_CHANGES_MENU = "VIEW_CHANGES_MENU";
    public static final String VIEW_RESTARTS_MENU = "VIEW_RESTARTS_MENU";
    public static final String RESOLVE_MENU = "RESOLVE_MENU";

    /**
     * Keys of the map built by getDefaultRecordingMenuItemEnablingStatus. Recording is started and
     * stopped through doRecordingStartAction and doRecordingStopAction, so
     * doConfigurationSessionAction rejects these two names.
     */
    public static final String START_RECORDING_MENU = "START_RECORDING_MENU";
    public static final String STOP_RECORDING_MENU = "STOP_RECORDING_MENU";

    /**
     * Cached result of _initChangeCenterStatus. Null means it must be rebuilt, and
     * _initChangeCenterStatus returns early whenever it is non-null. Being transient, it is also
     * null after deserialization, which makes the next getter rebuild it.
     */
    private transient ChangeCenterInfoBean _changeCenterInfo;

    // recording related information
    private transient ChangeCenterRecordingInfoBean _changeCenterRecordingInfo =
        new ChangeCenterRecordingInfoBean();

    // edit session information
    private transient List<EditSessionInfoBean> _editSessionList;

    /**
     * Snapshot of the edit-session preferences, replaced on every rebuild by
     * _initChangeCenterStatus. Until the first rebuild it is a default instance built from two
     * nulls.
     */
    private transient EditSessionPreferences _editSessionPreferences =
        new EditSessionPreferences(null, null);
    /**
     * Editable copy handed to the page by getEditSessionPreferencesWoringCopy. Null means no edit
     * is in progress. A rebuild or doCancelEditSessionPreferences sets it back to null, which
     * drops unsaved changes.
     */
    private transient EditSessionPreferences _editSessionPreferencesWoringCopy;

    private transient RecordingPreferences _recordingPreferences =
        new RecordingPreferences(null, null);
    /**
     * Recording counterpart of the edit-session working copy, with the same lifecycle: created
     * lazily from _recordingPreferences, sent by doUpdateRecordingPreferences, and dropped by
     * cancel or by a rebuild.
     */
    private transient RecordingPreferences _recordingPreferencesWoringCopy;

    /**
     * Built on first use and not transient, so it is kept across serialization. Nothing resets it,
     * so it is never rebuilt for the lifetime of this bean.
     */
    private Map<String, String> _preferencesInlineHelpMap;

    /**
     * The only collaborator kept across serialization. initializeData and refreshChangeCenter need
     * it and throw IllegalArgumentException without it. loadRestartCheckList and getChangeList
     * return quietly when it is absent, and isEnabled reports true in that case.
     */
    private ChangeCenterManager _changeCenterManager;
    /**
     * Created by doBeginRestartTask and used by doExecuteRestartTask, which has no null check.
     * Begin must therefore run before execute.
     */
    private transient RestartControlTaskHandler _restartControlTaskHandler;

    /**
     * Defaults to true until a successful rebuild copies the flag from the edit-session info.
     */
    private boolean _isProductionMode = true;
    
    /**
     * JMX attribute names read by getLastActionTaskMBean and getActionTaskStatusString from
     * lifecycle and task MBeans.
     */
    private static final String TASK_MBEAN_ATTR_NAME_STATUS = "Status"; //not translated
    private static final String TASK_MBEAN_ATTR_NAME_BEGIN = "BeginTime"; //not translated
    private static final String TASK_MBEAN_ATTR_NAME_OPERATION = "Operation"; //not translated
    private static final String LIFECYCLE_MBEAN_ATTR_NAME_TASKS = "Tasks"; //not translated

    /**
     * Clears the cached change-center state and rebuilds it. Any failure other than an
     * EMSystemException is wrapped in a localized EMSystemException whose details carry the
     * underlying message.
     */
    @Override
    public void initializeData() {
        long t1 = System.currentTimeMillis();
        

        try {
            super.initializeData();
            // Nulling the cache first is what forces _initChangeCenterStatus to rebuild. Without
            // this step that method returns at once whenever a previous build exists.
            _changeCenterInfo = null;
            _initChangeCenterStatus();

        } catch (EMSystemException ese) {
            s_log.warning("Exception occurs while calling initializeData() operation.",
                          ese);
            // An EMSystemException already carries localized text, so it is rethrown unchanged
            // instead of being wrapped a second time.
            throw ese;
        } catch (Exception e) {

            s_log.warning("Exception occurs while calling initializeData() operation.",
                          e);

            LocalizedMessage message =
                new LocalizedMessage(getlocalizedMessage("change.editsession.initialize.failed")); //not translated

            // When GeneralUtil.getMessage gives null, an empty string is used as the detail so the
            // LocalizedMessage still gets a value.
            String detailedMsg = GeneralUtil.getMessage(e);
            LocalizedMessage details =
                new LocalizedMessage(detailedMsg == null ? "" : detailedMsg); //not translated


            EMSystemException esc =
                new EMSystemException(MessageType.ERROR, message, details,
                                      e);

            // The constructor already receives e. The getCause check lets initCause run only if
            // the cause was not recorded, because Throwable rejects a second initCause with
            // IllegalStateException.
            if (e != null) {
                if (esc.getCause() == null) {
                    esc.initCause(e);
                }
            }
            throw esc;

        } finally {
            // Runs on success and failure alike. For example, a start of 1000 ms and an end of
            // 1250 ms log 250.
            long t2 = System.currentTimeMillis();
            MBeanUtil.logPSR("ChangeCenterRegionModelBean initializeData took: " +
                             (t2 - t1)); //not translated
            
        }
    }

    /**
     * Set refresh
     * 
     * @throws Exception
     */
    public void refreshChangeCenter(boolean refreshAll) throws Exception {
        // Asks the manager to refresh either everything or only the change-center data. It does
        // not clear _changeCenterInfo, so the cached page state stays as it was until
        // initializeData runs.
        if (_changeCenterManager == null) {
            throw new IllegalArgumentException("ChangeCenter Manager is null."); //not translated
        }
        if (refreshAll) {
            _changeCenterManager.refreshAll();
        } else {
            _changeCenterManager.refreshChangeCenterOnly();
        }
    }

    /**
     * To get inline help map
     * 
     * @return
     */
    public Map<String, String> getPreferenceInlineHelpMap() {
        // Message keys whose localized text forms the inline help. Each key also becomes a key of
        // the returned map.
        String[] inhelpid =
        { "user.preferences.warnuserholdslock.label.inlinehelp", //not translated
          "user.preferences.activationtimeout.label.inlinehelp", //not translated
          "user.preferences.warnusertakinglock.label.inlinehelp",//not translated
          "user.preferences.implicitactivation.label.inlinehelp",
          "wlst.preferences.basescriptdirectory.label.inlinehelp", //not translated
          "wlst.preferences.filename.label.inlinehelp", //not translated
          "wlst.preferences.appendtofile.label.inlinehelp", //not translated
          "wlst.preferences.requirelocktostartrecording.label.inlinehelp", //not translated
          "wlst.preferences.recordwhenlockandactivate.label.inlinehelp", //not translated
          "wlst.preferences.promptbeforeadhoc.label.inlinehelp", //not translated
          "wlst.preferences.prescript.label.inlinehelp", //not translated
          "wlst.preferences.prescripttext.label.inlinehelp", //not translated
          "wlst.preferences.postscripttext.label.inlinehelp", //not translated
          "shared.preferences.serverInvokeTimeout.label.inlinehelp" }; //not translated
        
        
        // The map is filled once. Each message is stripped of eight paragraph and definition-list
        // tags; for example "<p>Warn <dt>x</dt></p>" becomes "Warn x". Other markup is left in
        // place. None of the tag patterns contains a regex metacharacter, so replaceAll removes
        // them literally.
        if (_preferencesInlineHelpMap == null) {
            _preferencesInlineHelpMap = new HashMap<String, String>();
            for (String key : inhelpid) {
                String msg = getPreferenceLocalizedMessage(key);
                msg = msg.replaceAll("<p>", ""); //not translated
                msg = msg.replaceAll("</p>", ""); //not translated
                msg = msg.replaceAll("<dd>", ""); //not translated
                msg = msg.replaceAll("</dd>", ""); //not translated
                msg = msg.replaceAll("<dl>", ""); //not translated
                msg = msg.replaceAll("</dl>", ""); //not translated
                msg = msg.replaceAll("<dt>", ""); //not translated
                msg = msg.replaceAll("</dt>", ""); //not translated
                _preferencesInlineHelpMap.put(key, msg);
            }
        }
        return _preferencesInlineHelpMap;
    }

    /**
     * Format message strings using parameters
     * 
     * @param
     * @return formatted message
     */
    @Override
    public String getFormattedMessage(String msgID, Object[] params) {
        // Looks up the localized pattern for msgID and fills its placeholders with MessageFormat.
        // For example, a pattern "Session {0}" with params {"default"} gives "Session default".
        // MessageFormat's quoting rules apply, so a single quote in the pattern affects the
        // output.
        String msgTemp = getlocalizedMessage(msgID);
        return MessageFormat.format(msgTemp, params);
    }

    /**
     * Return Changes menu items enable/disable status for WLS console widget to
     * enable/disable widget.
     * 
     * @return Map (String : menu item name, Boolean : enabled or not)
     */
    public static Map<String, Boolean> getDefaultChangesMenuItemEnablingStatus() {
        // Returns a new mutable map of all eight changes-menu keys set to false on every call.
        // _initChangeCenterStatus relies on this, because it overwrites entries in the returned
        // map.
        HashMap<String, Boolean> changesMenuItemEnablingStatus =
            new HashMap<String, Boolean>();
        changesMenuItemEnablingStatus.put(LOCK_AND_EDIT_MENU, false);
        changesMenuItemEnablingStatus.put(TAKE_LOCK_AND_EDIT_MENU, false);
        changesMenuItemEnablingStatus.put(RELEASE_CONFIGURATION_MENU, false);
        changesMenuItemEnablingStatus.put(ACTIVATE_CHANGES_MENU, false);
        changesMenuItemEnablingStatus.put(UNDO_CHANGES_MENU, false);

        changesMenuItemEnablingStatus.put(VIEW_CHANGES_MENU, false);
        changesMenuItemEnablingStatus.put(VIEW_RESTARTS_MENU, false);
        changesMenuItemEnablingStatus.put(RESOLVE_MENU, false);

        return changesMenuItemEnablingStatus;
    }


    /**
     * Return Recording menu items enable/disable status for WLS console widget
     * to enable/disable widget.
     * 
     * @return Map (String : menu item name, Boolean : enabled or not)
     */
    public static Map<String, Boolean> getDefaultRecordingMenuItemEnablingStatus() {
        // Same idea for the two recording keys: a fresh map with both set to false, which the
        // rebuild then adjusts.
        HashMap<String, Boolean> recordingMenuItemEnablingStatus =
            new HashMap<String, Boolean>();
        recordingMenuItemEnablingStatus.put(START_RECORDING_MENU, false);
        recordingMenuItemEnablingStatus.put(STOP_RECORDING_MENU, false);
        return recordingMenuItemEnablingStatus;
    }

    /**
     * Obtain the latest information about current change center lock
     */
    private void _refreshChangeCenterStatus() {
        // Rebuilds only when the cache is null, and only logs a failure. A getter that calls this
        // therefore returns the previous cached bean, or null, when the rebuild fails.
        try {
            _initChangeCenterStatus();
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling _refreshChangeCenterStatus",
                          e);
        }
    }

    /**
     * Obtain and the latest information about current change center lock
     */
    private void _initChangeCenterStatus() throws Exception {
        // Returns at once when a cached bean exists, so real work happens only on the first call
        // after initializeData or on a fresh or deserialized instance.
        try {
            if (_changeCenterInfo != null) {
                return;
            }
            if (_changeCenterManager == null) {
                throw new IllegalArgumentException("ChangeCenter Manager is null."); //not translated
            }

            // One snapshot of the edit session supplies every flag below, so the menu map, icon
            // and text all describe the same moment.
            EditSessionInfoBean info =
                _changeCenterManager.getEditSessionInfo();

            Map<String, Boolean> changesMenuItemEnablingStatus =
                getDefaultChangesMenuItemEnablingStatus();
            String lockingStatusIcon = ""; //not translated
            // Two slots are allocated, but only slot 0 is filled below; slot 1 stays an empty
            // string.
            String[] lockingStatusInfo = new String[2];
            lockingStatusInfo[0] = ""; //not translated
            lockingStatusInfo[1] = ""; //not translated

            // Stays null when the current user owns a non-exclusive session, or when nothing is
            // locked in autocommit mode. Every other case below sets a page-level message.
            String changeCenterInlineMessage = null;

            String currentUser = info.getCurrentUser();
            String currentOwner = info.getCurrentSessionOwner();
            boolean isEditSessionOwner = info.isEditSessionOwner();
            boolean isEditSessionExclusive = info.isEditSessionExclusive();
            boolean isEditSessionOwnedByOtherUser =
                info.isEditSessionOwnedByOtherUser();
            boolean autocommitMode = info.isAutoCommitMode();
            boolean havePendingChanges = info.isHavePendingChanges();
            // A null or empty task array counts as no active tasks.
            boolean haveActiveTasks =
                info.getActiveTasks() != null && info.getActiveTasks().length > 0;
            boolean editable = info.isEditEnabled();
            boolean manualResolveRequired = info.isManualResolveRequired();


            // set change menu and api doc operation can be enabled/disabled
            // initially
            changesMenuItemEnablingStatus.put(VIEW_CHANGES_MENU,
                                  havePendingChanges);
            changesMenuItemEnablingStatus.put(RESOLVE_MENU,
                                  manualResolveRequired);
            // The cases are tested in priority order: a running activation wins over everything,
            // then ownership by the current user, then ownership by another user, and otherwise
            // the session is unlocked. For example, with a running task only VIEW_CHANGES_MENU and
            // RESOLVE_MENU can be true, whoever owns the session.
            if (haveActiveTasks) {

                lockingStatusIcon = "/as/images/refreshing_ani.gif"; //not translated
                lockingStatusInfo[0] =
                        getlocalizedMessage("change.editsession.instruction.activateinprogress");
                changeCenterInlineMessage = getlocalizedMessage("change.editsession.instruction.diabledpage.activateinprogress"); //not translated

            } else if (isEditSessionOwner) {

                // For a non-exclusive session owned by the current user, activation needs pending
                // changes and no manual resolve. For example, pending=true and resolve=true give
                // activate=false, undo=true and resolve=true.
                if (!isEditSessionExclusive) {
                    // EditLocked = true, owned by current one,
                    // ANOTHER_ACTVATION_TASK_IN_PROGRESS
                    // NO_ACTVATION_TASK
                    // EXCLUSIVE = false
                    // ENABLE = YES
                    changesMenuItemEnablingStatus.put(ACTIVATE_CHANGES_MENU, havePendingChanges && !manualResolveRequired);
                    changesMenuItemEnablingStatus.put(UNDO_CHANGES_MENU,
                                          havePendingChanges);
                    changesMenuItemEnablingStatus.put(RESOLVE_MENU,
                                          manualResolveRequired);

                    lockingStatusIcon =
                            "/as/images/qual_lock_16_full.png"; //not translated
                    
                // Both modes enable release only when nothing is pending. They differ only in
                // whether the implicit-activation or explicit-activation message is shown.
                if (autocommitMode) {
                        changesMenuItemEnablingStatus.put(RELEASE_CONFIGURATION_MENU, !havePendingChanges);
                    if (info.isHavePendingChanges()) {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.implicitactivation.unactivatedchanges");
                    } else {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.implicitactivation.nochanges");
                    }
                    } else {

                    changesMenuItemEnablingStatus.put(RELEASE_CONFIGURATION_MENU, !havePendingChanges);
                        if (info.isHavePendingChanges()) {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.explicitactivation.unactivatedchanges");
                    } else {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.explicitactivation.nochanges");
                    }
                }
            } else {
                    // EditLocked = true, owned by current one,
                    // ANOTHER_ACTVATION_TASK_IN_PROGRESS
                    // NO_ACTVATION_TASK
                    // EXCLUSIVE = true
                    // ENABLE =NO
                changesMenuItemEnablingStatus.put(TAKE_LOCK_AND_EDIT_MENU, true);
                // When the current user owns the session but it is exclusive, the page is shown as
                // locked by someone else. Take-lock is enabled, along with the view and resolve
                // flags set earlier, and the message is formatted with currentUser.
                lockingStatusIcon =
                        "/as/images/qual_lockedbyanother_16_full.png"; //not translated
                lockingStatusInfo[0] =
                        getFormattedMessage("change.editsession.instruction.someonemakingexclusivechanges",
                                            new Object[] { currentUser }); //not translated
                changeCenterInlineMessage = getlocalizedMessage("change.editsession.instruction.diabledpage.someonemakingexclusivechanges");

                }
            } else if (isEditSessionOwnedByOtherUser) {
                // EditLocked = true, locked by anoher one,
                // ANOTHER_ACTVATION_TASK_IN_PROGRESS
                // NO_ACTVATION_TASK
                // EXCLUSIVE = false
                // ENABLE = YES
                changesMenuItemEnablingStatus.put(TAKE_LOCK_AND_EDIT_MENU, true);

                // With another user holding the lock, only take-lock is added to the earlier
                // flags, and the message is formatted with that owner's name.
                lockingStatusIcon =
                        "/as/images/qual_lockedbyanother_16_full.png"; //not translated
                lockingStatusInfo[0] =
                        getFormattedMessage("change.editsession.instruction.ownedbyother",
                                            new Object[] { currentOwner }); //not translated
                changeCenterInlineMessage = getlocalizedMessage("change.editsession.instruction.diabledpage.ownedbyother"); //not translated

                } else {
                // EditLocked = no
                // ANOTHER_ACTVATION_TASK_IN_PROGRESS
                // NO_ACTVATION_TASK
                // EXCLUSIVE = NO
                changesMenuItemEnablingStatus.put(ACTIVATE_CHANGES_MENU, havePendingChanges && !manualResolveRequired);
                changesMenuItemEnablingStatus.put(UNDO_CHANGES_MENU, havePendingChanges);
                changesMenuItemEnablingStatus.put(RESOLVE_MENU, manualResolveRequired);

                // No one holds the lock. Activate, undo and resolve follow the same rules as for a
                // non-exclusive owner, and the unlocked icon is shown.
                lockingStatusIcon =
                        "/as/images/qual_unlock_16_full.png"; //not translated
                // In autocommit mode no lock-and-edit is offered and no page message is set.
                // Otherwise lock-and-edit is enabled and the not-started message is shown both
                // here and as the page message.
                if (autocommitMode) {
                    if (info.isHavePendingChanges()) {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.implicitactivation.unactivatedchanges");
                    } else {
                        lockingStatusInfo[0] =
                                getlocalizedMessage("change.editsession.instruction.implicitactivation.nochanges");
                    }
                } else {
                    changesMenuItemEnablingStatus.put(LOCK_AND_EDIT_MENU,
                                          true);
                    lockingStatusInfo[0] =
                            getlocalizedMessage("change.editsession.instruction.notstarted");
                    changeCenterInlineMessage =
                            getlocalizedMessage("change.editsession.instruction.diabledpage.notstarted");
                    }
                    }
            // Every branch's text is prefixed with the session label. For example, a label
            // "Session default." and a status "No changes" become "Session default. No changes".
            String activeEditSessionLabel =
                getFormattedMessage("change.editsession.instruction.activeeditsession", new Object[] { info.getName() }); //not translated
            lockingStatusInfo[0] =
                    activeEditSessionLabel + " " + lockingStatusInfo[0]; //not translated


            // The change list and restart list are not set here. getChangeList and
            // loadRestartCheckList fill them later on this cached bean, so a new bean starts
            // without them.
            ChangeCenterInfoBean changeCenterInfoBean =
                new ChangeCenterInfoBean();
            changeCenterInfoBean.setChangesMenuItemEnablingStatus(changesMenuItemEnablingStatus);
            changeCenterInfoBean.setCurrentUser(currentUser);
            changeCenterInfoBean.setCurrentOwner(currentOwner);
            changeCenterInfoBean.setLockingStatusIcon(lockingStatusIcon);
            changeCenterInfoBean.setLockingStatusInfo(lockingStatusInfo);
            changeCenterInfoBean.setChangeCenterInlineMessage(changeCenterInlineMessage);
            changeCenterInfoBean.setHavingPendingChanges(havePendingChanges);
            changeCenterInfoBean.setAutoCommitMode(autocommitMode);
            changeCenterInfoBean.setHavingActiveTasks(haveActiveTasks);
            changeCenterInfoBean.setEditable(editable);
            changeCenterInfoBean.setConflicts(info.getConflicts());

            // The cache is set before recording and preferences load. If a call below fails, later
            // calls return early and keep the previous recording info and preferences until
            // initializeData clears the cache.
            _changeCenterInfo = changeCenterInfoBean;
            _isProductionMode = info.isProductionMode();

            // load recording information
            ConfigurationSessionManager configMgr =
                ConfigurationSessionManagerFactory.getConfigurationSessionManager();
            // reset recording status
            ChangeCenterRecordingInfoBean changeCenterRecordingInfo =
                new ChangeCenterRecordingInfoBean();
            Map<String, Boolean> recordingMenuItemEnablingStatus =
                getDefaultRecordingMenuItemEnablingStatus();
            // Recording state comes from the ConfigurationSessionManager rather than from the
            // edit-session info, so it is read separately here.
            RecordingInfoBean recordingInfo =
                configMgr.getRecordingInfo(true);
            boolean isRecording = recordingInfo.isRecording();
            String fileName = recordingInfo.getRecordingFileName();
            // Exactly one of start and stop is enabled: stop while recording, start otherwise. The
            // recording text names the file while recording is on.
            if (isRecording) {
                recordingMenuItemEnablingStatus.put(STOP_RECORDING_MENU, true);
                recordingMenuItemEnablingStatus.put(START_RECORDING_MENU, false);
                changeCenterRecordingInfo.setRecordingStatusIcon("/as/images/qual_rectangleboxgraphredcircle_16_full.png"); //not translated
                changeCenterRecordingInfo.setRecordingInfo(getFormattedMessage("recording.instruction.recording.on",
                                                               new Object[] { fileName })); //not translated

            } else {
                recordingMenuItemEnablingStatus.put(STOP_RECORDING_MENU, false);
                recordingMenuItemEnablingStatus.put(START_RECORDING_MENU, true);
                changeCenterRecordingInfo.setRecordingStatusIcon("/as/images/qual_rectangleboxgraph_16_full.png"); //not translated

                // A null or blank name such as "  " gives the not-started text. Any other name
                // gives the ended text with that name.
                if (fileName == null || fileName.trim().length() == 0) {
                    changeCenterRecordingInfo.setRecordingInfo(getlocalizedMessage("recording.instruction.recording.notstarted")); //not translated
                } else {
                    changeCenterRecordingInfo.setRecordingInfo(getFormattedMessage("recording.instruction.recording.ended",
                                                                   new Object[] { fileName })); //not translated
                }
            }

            changeCenterRecordingInfo.setRecording(isRecording);
            changeCenterRecordingInfo.setRecordingFileName(fileName);
            changeCenterRecordingInfo.setRecordingMenuItemEnablingStatus(recordingMenuItemEnablingStatus);
            // The recording bean is replaced as a whole rather than updated field by field.
            _changeCenterRecordingInfo = changeCenterRecordingInfo;


            // Fresh preference snapshots are read, and both working copies are dropped, so edits
            // not yet saved are lost on every rebuild.
            _editSessionPreferences =
                    configMgr.getEditSessionPreferences();
            _editSessionPreferencesWoringCopy = null;

            _recordingPreferences =
                    configMgr.getRecordingPreferences();
            _recordingPreferencesWoringCopy = null;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Provide a link to load the restart checklist.
     */
    public void loadRestartCheckList(boolean refreshAll) {
        // Reloads edit-session data from the manager, formats its restart list through
        // _getRestartCheckList, and stores the list and the required-restart count on the cached
        // bean. It needs _changeCenterInfo built first; otherwise the failure is only logged and
        // nothing is stored.
        try {
            if (_changeCenterManager == null) {
                return;
            }
            // Reloading first makes the list and count below come from the manager's current data
            // rather than from what it held before.
            _changeCenterManager.reloadEditSessionData();

            EditSessionInfoBean info =
                _changeCenterManager.getEditSessionInfo();

            List<Map<String, Object>> result =
                _getRestartCheckList(info.getRestartsCheckList());
            _changeCenterInfo.setRestartCheckList(result);
            _changeCenterInfo.setRestartsRequiredCount(info.getRestartsRequiredCount());

        } catch (Exception e) {
            s_log.warning("Exception occurs while calling loadRestartCheckList",
                          e);
        }

    }

    /**
     * Returns flag indicate whether domain is production mode
     * 
     * @return
     */
    public boolean isProductionMode() {
        // Reflects the last successful rebuild; before one, it reports true.
        return _isProductionMode;
    }

    /**
     * Returns ChangeCenterInfoBean for WLS console widget creation
     * 
     * @return
     */
    public ChangeCenterInfoBean getChangeCenterInfoBean() {
        // Triggers a rebuild only when nothing is cached. A failed rebuild returns the previous
        // bean or null.
        _refreshChangeCenterStatus();
        return _changeCenterInfo;
    }

    /**
     * Returns ChangeCenterRecordingInfoBean for WLS console widget creation
     * 
     * @return
     */
    public ChangeCenterRecordingInfoBean getChangeCenterRecordingInfoBean() {
        _refreshChangeCenterStatus();
        return _changeCenterRecordingInfo;
    }

    /**
     * Returns the recording file contents
     * 
     * @return
     */
    public String getChangeCenterRecordingContents() {
        // Takes the file name from the recording bean, which may trigger a rebuild, and reads its
        // contents. Any failure is logged and yields an empty string.
        String result = ""; //not translated
        try {
            ConfigurationSessionManager configMgr =
                ConfigurationSessionManagerFactory.getConfigurationSessionManager();
            result =
                    configMgr.getRecordingContents(getChangeCenterRecordingInfoBean().getRecordingFileName());
        } catch (Exception e) {
            s_log.warning("Exception occurs while getChangeCenterRecordingContents.",
                          e);
        }
        return result;

    }

    /**
     * Format the change list (localize text).
     * 
     * @return
     */
    @SuppressWarnings("unchecked") //not translated
    private List<Map<String, Object>> _getChangeList(List<Map<String, Object>> changeList) {
        // Adds localized text to each entry in place and returns the same list. File-change
        // entries get only a Change value. Others get Desc and Type built from Operation, Where,
        // From and To. Any failure, such as a wrong value type, is logged and an empty list is
        // returned instead.
        try {
            if (changeList != null) {
                for (Map<String, Object> entry : changeList) {
                    // A missing isFileChanges value fails when unboxed, and the outer catch then
                    // replaces the whole list with an empty one.
                    boolean camChange =
                        (Boolean)entry.get("isFileChanges"); //not translated
                    if (camChange) {
                        entry.put("Change", getlocalizedMessage("change.type.filechanges")); //not translated
                    } else {
                        Integer operation = (Integer)entry.get("Operation"); //not translated
                        // Entries without an operation code are left without Desc or Type.
                        if (operation == null) {
                            continue;
                        }
                        String type = (String)entry.get("Type");
                        String where = (String)entry.get("Where");
                        String from = (String)entry.get("From");
                        String to = (String)entry.get("To");
                        String desc = ""; //not translated
                        // The operation code picks the message: 0 uses the created message, 1 the
                        // attribute-change text, and 2 the removed message. Any other value leaves
                        // Desc empty.
                        switch (operation) {
                        case 0:
                            desc =
                                    getFormattedMessage("change.bean.created", new Object[] { where }); //not translated
                            break;
                        case 1:
                            String msg1 =
                                getFormattedMessage("change.attribute.change.part1",
                                                    new Object[] { where }); //not translated
                            String msg2 = getlocalizedMessage("change.attribute.change.from"); //not translated
                            String msg3 = getlocalizedMessage("change.attribute.change.to"); //not translated
                            // For example, Where "X", From "1" and To "2" give part1 + " " +
                            // from-label + " \"1\" " + to-label + " \"2\"". A null From or To
                            // appears as the text null inside the quotes.
                            desc = msg1 + " " + msg2 + " \"" + from + "\" " + msg3 + " \"" + to + "\""; //not translated
                            if (type == null) {
                                type = getlocalizedMessage("change.type.unknown"); //not translated
                            } else {
                                String attrbuteLabel =
                                    getlocalizedMessage("change.attribute.label"); //not translated
                                // The attribute label is appended only when missing, so formatting
                                // an entry twice does not add it twice. A type already ending with
                                // the label keeps its value.
                                if (!type.endsWith(attrbuteLabel)) {
                                    type = type + " " + attrbuteLabel; //not translated
                                }
                            }
                            break;
                        case 2:
                            desc =
                                    getFormattedMessage("change.bean.removed", new Object[] { where }); //not translated
                            break;
                        default:
                            break;
                        }
                        // Type is written back even when unchanged, so for code 1 a null type is
                        // replaced by the localized unknown label.
                        entry.put("Desc", desc); //not translated
                        entry.put("Type", type); //not translated
                    }
                }
            }
            return changeList;
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling getChangeList",
                          e);
            return new ArrayList<Map<String, Object>>();
        }
    }

    /**
     * Format the restart server list (localize text).
     * 
     * @return
     */
    @SuppressWarnings("unchecked") //not translated
    private List<Map<String, Object>> _getRestartCheckList(List<Map<String, Object>> restartList) {
        // Rewrites each restart entry in place by its Type. Servers and partitions get a lifecycle
        // ObjectName built from the name, system components keep the supplied objectName, and
        // resources are resolved through the domain configuration MBean. Lifecycle entries also
        // get the newest task and its status. Any uncaught failure, for example a name that makes
        // the ObjectName malformed, replaces the whole list with an empty one.
        try {
            if (restartList != null) {
                // Looked up once, on the first resource entry, and reused for later resource
                // entries in the same list.
                ObjectName domainMBean = null;

                for (Map<String, Object> entry : restartList) {
                    String type = (String)entry.get("Type");
                    String name = (String)entry.get("Name");
                    ObjectName oName =
                        (ObjectName)entry.get("objectName");
                    boolean isLcmMBean = false;
                    String displayType = type;

                    // adminserver, managed server, system component
                    if (type != null && type.equals("adminServer")) {
                        displayType =
                                getlocalizedMessage("adminserver.type"); //not translated
                        // For example, name "ms1" gives
                        // "com.bea:Name=ms1,Type=ServerLifeCycleRuntime"; admin and managed
                        // servers use the same pattern.
                        oName =
                                new ObjectName("com.bea:Name=" + name + ",Type=ServerLifeCycleRuntime"); //not translated
                isLcmMBean = true;

                } else if (type != null && type.equals("managedServer")) {
                        displayType =
                                getlocalizedMessage("managedserver.type"); //not translated
                        oName =
                                new ObjectName("com.bea:Name=" + name + ",Type=ServerLifeCycleRuntime"); //not translated
                        isLcmMBean = true;
                    } else if (type != null && type.equals("partition")) {
                        displayType = getlocalizedMessage("partition.type"); //not translated
                        // For a partition the name appears twice. For example, "p1" gives
                        // "com.bea:Name=p1,Type=PartitionLifeCycleRuntime,DomainPartitionRuntime=p1".
                        oName =
                                new ObjectName("com.bea:Name=" + name + ",Type=PartitionLifeCycleRuntime,DomainPartitionRuntime=" +
                                               name); //not translated
                isLcmMBean = true;
                    } else if (type != null && type.equals("systemComponent")) {
                        // The component type is looked up by name over the edit connection. oName
                        // stays as the entry supplied it, and that value is then used for the task
                        // lookup.
                        String componentType =
                            PullConfigUtil.getSystemComponentTypeByName(getEditMBeanConnection(),
                                                                        name);
                        displayType =
                                getFormattedMessage("systemcomponent.type",
                                                    new Object[] { componentType }); //not translated
                    isLcmMBean = true;
                    } else if (type != null && type.equals("resource")) { //resource
                //find out actual resource type
                try {
                            if (domainMBean == null) {
                                domainMBean =
                                    WLSUtils.getDomainconfiguration(getEditMBeanConnection());
                            }                        
                            // Calls lookupSystemResource on the domain configuration MBean with
                            // the resource name. The Type key of the returned ObjectName is then
                            // used as a message key for the display text.
                            ObjectName resourceMBean =
                                (ObjectName)getEditMBeanConnection().invoke(domainMBean,
                                                                 "lookupSystemResource", //not translated
                                                                 new Object[] { name },
                                                                 new String[] { String.class.getName() });
                            displayType = getlocalizedMessage(resourceMBean.getKeyProperty("Type"));
                            oName = resourceMBean;
                } catch (Exception e) {
                            // A failed lookup is logged only at fine level. The entry then keeps
                            // its raw Type as displayType and its original objectName.
                            if (s_log.isFineEnabled()) {
                                s_log.fine(e.getMessage(), e);
                    }
                }
                        // Resources get no task details, even when the lookup succeeds.
                        isLcmMBean = false;
            }

                    // Both keys are overwritten, so the objectName supplied on input is replaced
                    // by the computed one for servers, partitions and resolved resources.
                    entry.put("displayType", displayType); //not translated
                    entry.put("objectName", oName); //not translated

                    // A missing task gives the none message, and a task whose status cannot be
                    // read gives the unknown message. taskObjectName is null when no task was
                    // found.
                    if (isLcmMBean) {
                        //find out if there are any tasks
                        ObjectName lastTaskMBean =
                                getLastActionTaskMBean(getMasConn(), oName);

                        String lastTaskStatus = null;

                        if (lastTaskMBean != null) {
                            lastTaskStatus =
                                    getActionTaskStatusString(getMasConn(), lastTaskMBean);
                            if (lastTaskStatus == null) {
                        lastTaskStatus =
                        getlocalizedMessage("svr.restart.status.unknown"); //not translated
                            }
                } else {
                            lastTaskStatus =
                            getlocalizedMessage("svr.restart.status.none"); //not translated
                }
                        entry.put("taskObjectName", lastTaskMBean);
                        entry.put("taskStatus", lastTaskStatus);
            }
        }
    }
            // Returns the same list object it was given, now mutated, or null when given null.
            return restartList;
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling getChangeList",
                          e);
            return new ArrayList<Map<String, Object>>();
        }
    }

    /**
     * Returns null when nothing is cached, or when no manager is set. Otherwise it formats the
     * manager's change list once and stores it on the cached bean. Later calls reuse that list
     * until a rebuild replaces the bean.
     */
    public List<Map<String, Object>> getChangeList() {
        if (_changeCenterInfo == null) {
            return null;
        }

        List<Map<String, Object>> result =
            _changeCenterInfo.getChangeList();
        if (result == null) {
            if (_changeCenterManager == null) {
                return null;
            }
            result =
                    _getChangeList(_changeCenterManager.getEditSessionInfo().getChangeList());
            _changeCenterInfo.setChangeList(result);
        }
    return result;
    }

    /**
     * Null until both a cached bean exists and loadRestartCheckList has stored a list on it.
     */
    public List<Map<String, Object>> getRestartCheckList() {
        if (_changeCenterInfo == null) {
            return null;
        }
        return _changeCenterInfo.getRestartCheckList();
    }

    /**
     * Created lazily as a copy of the snapshot through getInstanceCopy, falling back to a default
     * snapshot built from nulls. The page edits the returned object; update sends it and cancel
     * drops it.
     */
    public EditSessionPreferences getEditSessionPreferencesWoringCopy() {
        if (_editSessionPreferencesWoringCopy == null) {
            if (_editSessionPreferences == null) {
            _editSessionPreferences =
                    new EditSessionPreferences(null, null);
            }
            _editSessionPreferencesWoringCopy =
                _editSessionPreferences.getInstanceCopy();
        }
        return _editSessionPreferencesWoringCopy;
    }

    /**
     * Discards unsaved edits. The next getter call copies the snapshot again.
     */
    public void doCancelEditSessionPreferences() {
        _editSessionPreferencesWoringCopy = null;
    }

    /**
     * Sends the working copy to the ConfigurationSessionManager. The working copy is kept after
     * saving, and the snapshot is not updated until the next rebuild. Failures are wrapped in a
     * localized EMSystemException in the same way as in initializeData.
     */
    public void doUpdateEditSessionPreferences() {
        ConfigurationSessionManager configMgr =
            ConfigurationSessionManagerFactory.getConfigurationSessionManager();

        try {
            // Without a working copy nothing has been edited, so nothing is sent.
            if (_editSessionPreferencesWoringCopy != null) {
                configMgr.setEditSessionPreferences(_editSessionPreferencesWoringCopy);
                if (s_log.isFineEnabled()) {
                    s_log.warning("Edit session preference updated",
                                  new Object[] { });
                }
            }
        } catch (Exception e) {

            s_log.warning("Exception occurs while calling doUpdateEditSessionPreferences.",
                          e);

            LocalizedMessage message =
                new LocalizedMessage(getlocalizedMessage("change.editsession.confirmation.failed")); //not translated

            String detailedMsg = GeneralUtil.getMessage(e);
            LocalizedMessage details =
                new LocalizedMessage(detailedMsg == null ? "" : detailedMsg); //not translated


            EMSystemException esc =
                new EMSystemException(MessageType.ERROR, message, details,
                                      e);


            if (e != null) {
                if (esc.getCause() == null) {
                    esc.initCause(e);
                }
            }
            throw esc;
        }
    }

    /**
     * Same lazy-copy rule as the edit-session working copy, applied to the recording preferences.
     */
    public RecordingPreferences getRecordingPreferencesWoringCopy() {
        if (_recordingPreferencesWoringCopy == null) {
            if (_recordingPreferences == null) {
            _recordingPreferences =
                    new RecordingPreferences(null, null);
            }
            _recordingPreferencesWoringCopy = _recordingPreferences.getInstanceCopy();
        }
        return _recordingPreferencesWoringCopy;
    }

    /**
     * Discards unsaved recording edits. The next getter call copies the snapshot again.
     */
    public void doCancelRecordingPreferences() {
        _recordingPreferencesWoringCopy = null;
    }

    /**
     * Sends the recording working copy if one exists, and wraps any failure in a localized
     * EMSystemException. Neither the working copy nor the snapshot is reset here.
     */
    public void doUpdateRecordingPreferences() {
        ConfigurationSessionManager configMgr = ConfigurationSessionManagerFactory.getConfigurationSessionManager();
        try {
            if (_recordingPreferencesWoringCopy != null) {
                configMgr.setRecordingPreferences(_recordingPreferencesWoringCopy);
                if (s_log.isFineEnabled()) {
                    s_log.warning("REcording preference updated",
                                  new Object[] { });
                }
            }
        } catch (Exception e) {

            s_log.warning("Exception occurs while calling doUpdateRecordingPreferences.",
                          e);

            LocalizedMessage message =
                new LocalizedMessage(getlocalizedMessage("change.editsession.confirmation.failed")); //not translated

            String detailedMsg = GeneralUtil.getMessage(e);
            LocalizedMessage details =
                new LocalizedMessage(detailedMsg == null ? "" : detailedMsg); //not translated


            EMSystemException esc =
                new EMSystemException(MessageType.ERROR, message, details,
                                      e);


            if (e != null) {
                if (esc.getCause() == null) {
                    esc.initCause(e);
                }
            }
            throw esc;
        }
    }


    /**
     * Perform api doc menu operation
     * 
     * @param
     * @return String (null indicate success, string message for potential failed or complicated actions
     */
    public String doConfigurationSessionAction(String menuItemName) throws Exception {
        // Maps a menu name to a session call. Lock-and-edit and take-lock start a transaction with
        // false and true respectively; release and undo roll back; resolve returns the message
        // from resolveConflicts; activate commits between the pre and post hooks. A null or
        // unknown name raises IllegalArgumentException, which is wrapped like any other failure.
        // The cached page state is not refreshed here.
        ConfigurationSessionManager configMgr =
            ConfigurationSessionManagerFactory.getConfigurationSessionManager();
        String result = null;
        try {
            if (menuItemName != null && menuItemName.equals(LOCK_AND_EDIT_MENU)) {
                configMgr.startTransaction(false);

            } else if (menuItemName != null && menuItemName.equals(TAKE_LOCK_AND_EDIT_MENU)) {
                configMgr.startTransaction(true);

            } else if (menuItemName != null && menuItemName.equals(RELEASE_CONFIGURATION_MENU)) {
                // A rollback that fails only because there is no editor is treated as done. Any
                // other MBeanTargetException error type is rethrown and then wrapped.
                try {
                    configMgr.rollbackTransaction();
                } catch (MBeanTargetException e) {
                    if (e.getErrorType() != MBeanTargetException.ERROR_NO_EDITOR) {
                        throw e;
                    }
                }
            } else if (menuItemName != null && menuItemName.equals(RESOLVE_MENU)) {
                // The only action whose result can be non-null. The caller receives the resolver's
                // message as is.
                result = configMgr.resolveConflicts();
            } else if (menuItemName != null && menuItemName.equals(ACTIVATE_CHANGES_MENU)) {
                // The post-activation cleanup runs only when commitTransaction returns without
                // throwing. It reads the change list through getChangeList, which returns the list
                // cached on _changeCenterInfo if one was formatted earlier.
                _doPreActivation();
                configMgr.commitTransaction();
                _doPostActivation();
            } else if (menuItemName != null && menuItemName.equals(UNDO_CHANGES_MENU)) {
                try {
                    configMgr.rollbackTransaction();
                } catch (MBeanTargetException e) {
                    if (e.getErrorType() != MBeanTargetException.ERROR_NO_EDITOR) {
                        throw e;
                    }
                }

            } else {
                throw new IllegalArgumentException(getlocalizedMessage("change.editsession.confirmation.unrecongnized.operation")); //not translated
            }

            if (s_log.isFineEnabled()) {
                s_log.warning("Change Center operation completed : " + menuItemName,
                              new Object[] { });
            }
            return result;
        } catch (IncompleteActivationException e) {
            // Caught before the general handler so it reaches the caller unwrapped and can be told
            // apart from a failure before the commit.
            s_log.warning("Exception occurs after edit session is committed",
                          e);
            throw e;
        } catch (Exception e) {

            s_log.warning("Exception occurs while calling changecenter operation for" +
                          menuItemName, e);

            // Every other failure, including the unknown-name case, becomes an EMSystemException
            // with the localized confirmation-failed message and the cause's own message as
            // detail.
            LocalizedMessage message =
                new LocalizedMessage(getlocalizedMessage("change.editsession.confirmation.failed")); //not translated

            String detailedMsg = GeneralUtil.getMessage(e);
            LocalizedMessage details =
                new LocalizedMessage(detailedMsg == null ? "" : detailedMsg); //not translated


            EMSystemException esc =
                new EMSystemException(MessageType.ERROR, message, details,
                                      e);


            if (e != null) {
                if (esc.getCause() == null) {
                    esc.initCause(e);
                }
            }
            throw esc;
        }
    }
    
    /**
     * To do pre activation stuff
     */
    private void _doPreActivation() {
    }
    
    /**
     * To do post activation stuff
     */
    @SuppressWarnings("unchecked") //not translated
    private void _doPostActivation() {
        // After activation, looks for change entries with code 2 on the AppDeployments or
        // Libraries attribute and asks the deploy utility to clean each one up over the runtime
        // connection. Entries without an operation code are skipped.
        try {
            List<Map<String, Object>> changeList = getChangeList();
            if (changeList == null) {
                return;
            }
            for (Map<String, Object> changeInfo : changeList) {
                Integer operation = (Integer)changeInfo.get("Operation"); //not translated
                 if (operation == null) {
                    continue;
                }
                String attrName  = (String)changeInfo.get("AttrName");
                String mbeanName = (String)changeInfo.get("MBeanName");
                // The entry's From value is what the cleanup call below receives as the value to
                // clean up.
                String attrValue = (String)changeInfo.get("From");

                if(s_log.isFineEnabled()) {
                    s_log.fine("## Change Center : post undeployment cleaned-up : attribute "+ attrName);
                    s_log.fine("## Change Center : post undeployment cleaned-up : mbeanName "+ mbeanName);
                    s_log.fine("## Change Center : post undeployment cleaned-up : operation "+ operation);
                    s_log.fine("## Change Center : post undeployment cleaned-up : attrValue "+ attrValue);
                }
                // operation 2 means the bean was removed
                if( 2 == operation.intValue() &&
                    ("AppDeployments".equals(attrName) || "Libraries".equals(attrName))) {
                    if(s_log.isFineEnabled()) {
                        s_log.fine("## Change Center : cleanup "+attrValue+" "+mbeanName);
                    }
                    // One cleanup call is made per matching entry, in list order. A failure stops
                    // the remaining entries, because the catch surrounds the whole loop.
                    oracle.sysman.emas.sdk.picFramework.deploy.WLSUtils.cleanupUndeployedApplication(getMasConn(),attrName,attrValue,mbeanName);
                    if(s_log.isLoggable(Level.INFO))
                        s_log.info("## Change Center : application undeployed and cleaned-up"+attrValue+" from "+mbeanName,
                                   new Object[]{ });                                    
                }


            }            
        } catch (Throwable e) {
            // Catching Throwable keeps any cleanup problem, including errors, from failing an
            // activation that has already been committed.
            s_log.warning("Exception occurs while calling _doPostActivation. Ignored.",
                          e);
        }
    }
    
    /**
     * Start recording
     * 
     * @param
     * @return String (null indicate success, string message for potential failed or complicated actions
     */
    public String doRecordingStartAction(String basePath, String fileName, boolean append) throws Exception {
        // Passes the base path, file name and append flag to startRecording and returns its
        // message. Failures are logged and rethrown unwrapped, unlike session actions. The cached
        // recording bean is not refreshed here.
        ConfigurationSessionManager configMgr =
            ConfigurationSessionManagerFactory.getConfigurationSessionManager();
        try {
            String result =
                configMgr.startRecording(basePath, fileName, append);
            if (s_log.isFineEnabled()) {
                s_log.warning("startRecording operation completed",
                              new Object[] { });
            }
            return result;
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling doRecordingStartAction. ",
                          e);
            throw e;
        }
    }

    /**
     * Stop recording
     * 
     * @param
     * @return
     */

    public void doRecordingStopAction() throws Exception {
        // Stops recording through the ConfigurationSessionManager. Failures are logged and
        // rethrown unwrapped, and the cached recording status is left as it was.
        ConfigurationSessionManager configMgr =
            ConfigurationSessionManagerFactory.getConfigurationSessionManager();
        try {
            configMgr.stopRecording();
            if (s_log.isFineEnabled()) {
                s_log.warning("startRecording operation completed",
                              new Object[] { });
            }
        } catch (Exception e) {
            s_log.warning("Exception occurs while calling doRecordingStopAction. ",
                          e);
            throw e;
        }
    }

    /**
     * The change center manager object.
     * 
     * @return
     */
    @Override
    public ChangeCenterManager getChangeCenterManager() {
        return _changeCenterManager;
    }

    /**
     * 
     * @param data
     */
    public void setChangeCenterManager(ChangeCenterManager data) {
        // Does not clear or rebuild the cache. initializeData must run to reflect a new manager.
        _changeCenterManager = data;
    }

    /**
     * @return the _restartControlTaskHandler
     */
    public RestartControlTaskHandler getControlTaskHandler() {
        return _restartControlTaskHandler;
    }

    /**
     * A null selection is ignored and keeps any earlier handler. Otherwise a new handler replaces
     * the previous one and begins over the runtime connection.
     */
    public void doBeginRestartTask(List<Map<String, Object>> selectedServers) throws Exception {
    
        if (selectedServers == null) {
            return;
        }
    
        _restartControlTaskHandler =
                new RestartControlTaskHandler(selectedServers);
        _restartControlTaskHandler.begin(getMasConn());
    }
    
    public void doExecuteRestartTask() throws Exception {
        // Uses the handler created by doBeginRestartTask, so that method must have run first.
        _restartControlTaskHandler.doTask(getMasConn());
    }
    
    /**
     * To indicate whether it is enabled; true when no change center manager is set
     * 
     * @return
     */
    public boolean isEnabled() {
        // With no manager set, the page is treated as enabled; otherwise the manager's admin flag
        // decides.
        return _changeCenterManager != null ?
               _changeCenterManager.isAdmin() : true;
    }
    
    /**
     * Get the last task MBean from the life cycle runtime.
     * @param conn
     * @param parentLifeCycleMBean
     * @return
     */
    public static ObjectName getLastActionTaskMBean(MBeanServerConnection conn, 
                                                    ObjectName parentLifeCycleMBean) {
        // Reads the lifecycle MBean's task array and keeps the task with the largest BeginTime. A
        // null or empty array yields null. Any failure, such as a missing BeginTime that cannot be
        // unboxed, logs a warning and yields null for the whole call.
        try {
            ObjectName[] taskMBeans = (ObjectName[])conn.getAttribute(parentLifeCycleMBean,
                                                                   LIFECYCLE_MBEAN_ATTR_NAME_TASKS);
            ObjectName lastTaskMBean = null;
            long lastTaskBegin = 0;
            if (taskMBeans != null) {
                for (int i = 0; i < taskMBeans.length; i++) {
                    long begin =
                        (Long)conn.getAttribute(taskMBeans[i], TASK_MBEAN_ATTR_NAME_BEGIN);
                    // The first task is always taken, and later ones only with a strictly larger
                    // begin time. For example, begin times 100, 300 and 300 pick the second task.
                    if (lastTaskMBean == null || begin > lastTaskBegin) {
                        lastTaskBegin = begin;
                        lastTaskMBean = taskMBeans[i];
                    }
                }

            }
            return lastTaskMBean;
        } catch (Exception e) {
            s_log.warning("Exception occurs when calling getLastActionTaskMBean on" +
                          parentLifeCycleMBean, new Object[] { });
            return null;
        }
    }
    
    /**
     * Get the status string for the giving Task MBean.
     * @param conn
     * @param taskMBean
     * @return
     */
    public static String getActionTaskStatusString(MBeanServerConnection conn, 
                                                   ObjectName taskMBean) {
        try {
            // Combines the two attributes as "operation (status)". For example, Operation "X" and
            // Status "Y" give "X (Y)", and a null attribute shows as the text null. A read failure
            // returns null, which _getRestartCheckList turns into the unknown message.
            String status = (String)conn.getAttribute(taskMBean, TASK_MBEAN_ATTR_NAME_STATUS);
            String operation = (String)conn.getAttribute(taskMBean, TASK_MBEAN_ATTR_NAME_OPERATION);
            return operation + " (" + status + ")";
        } catch (Exception e) {
            s_log.warning("Exception occurs when calling getActionTaskStatus on" + taskMBean, 
                          new Object[] { });
            return null;
        }
    }
}
