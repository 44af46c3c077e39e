/*
 * Drives the recording region of a change center: it reads recording status, file name and script
 * contents through the inherited model and starts or stops recording on user actions. Starting
 * either opens a confirmation popup or runs at once, depending on the prompt preference; both the
 * confirmed dialog and the direct path reach one shared routine. That routine checks the file
 * name, calls the model, refreshes from the change center and builds a localized confirmation, or
 * on failure shows an error popup through the change center view bean. The base path, file name
 * and append settings start null, are filled lazily from recording preferences, and then keep
 * whatever value the page binds into them.
 */
package oracle.sysman.as.wlsc.ui.view.changemgmt;

import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.FacesEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterRecordingInfoBean;
import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.context.RequestContext;

/**
 * Recording region view bean contains all the ui components and data binding value variables.
 * 
 */
public class RecordingRegionViewBean extends ChangeCenterRegionViewBean {
    private static final Logger s_log = Logger.getLogger(RecordingRegionViewBean.class);

    public RecordingRegionViewBean() {
        super();
        s_log.fine("Recording vier bean created");
    }

    /**
     * Get the localized message using MessageFormat after substituting the arguments.
     * 
     * @param msgID the message id.
     * @param params arguments to substitute.
     * 
     * @return Formatted localized message.
     */
    private String _getFormattedPreferenceMessage(String msgID, Object[] params) {
        String msgTemp = _getlocalizedPreferenceMessage(msgID);
        return MessageFormat.format(msgTemp, params);
    }

    /**
     * Get the localized message.
     * 
     * @param msgID the message id.
     * 
     * @return Localized message, or the message id if it cannot be looked up.
     */
    private String _getlocalizedPreferenceMessage(String msgID) {
        try {
            // The bundle is loaded once per bean instance, using the client locale at first use,
            // and cached in _bundle; later reads reuse it.
            if (_bundle == null) {
                _bundle = ResourceBundle.getBundle("oracle.sysman.as.wlsc.model.rsc.preferences.preferencesMsg",
                                                   NLSUtil.getClientLocale());
            }
            return _bundle.getString(msgID);
        } catch (Exception e) {
            // Any lookup failure, such as a missing bundle or key, returns the id itself instead
            // of throwing, so a missing translation shows the raw key.
            return msgID;
        }
    }

    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_changemgmt_RecordingViewBean";

    private UIComponent _recordingUIComponent;

    private UIComponent _recordingOperConfirmationUIComponent;

    /**
     * Bound popup that doStartRecording launches when a prompt before starting is required.
     */
    private UIComponent _recordingStartConfirmationUIComponent;

    /**
     * Cached bundle, filled on first use by _getlocalizedPreferenceMessage.
     */
    private ResourceBundle _bundle;

    /**
     * The three settings fields use null to mean "not yet loaded from preferences"; the append
     * flag is a Boolean so that null can be told apart from false.
     */
    private String _recordingSettingsFileBasePath;

    private String _recordingSettingsFileName;

    private Boolean _recordingSettingsAppend;

    /**
     * Last confirmation text built by _doRecordingOperation; it stays empty until an operation
     * succeeds.
     */
    private String _recordingConfirmMsg = "";

    public UIComponent getRecordingUIComponent() {
        return _recordingUIComponent;
    }

    public void setRecordingUIComponent(UIComponent data) {
        _recordingUIComponent = data;
    }

    public UIComponent getRecordingStartConfirmationUIComponent() {
        return _recordingStartConfirmationUIComponent;
    }

    public void setRecordingStartConfirmationUIComponent(UIComponent data) {
        _recordingStartConfirmationUIComponent = data;
    }

    /**
     * Returns null when the inherited model is absent; each public getter below then falls back to
     * a neutral value: an empty string, false, or the model class's default menu status.
     */
    private ChangeCenterRecordingInfoBean _getRecordingInfoBean() {
        ChangeCenterRegionModelBean model = getModel();
        if (model != null)
            return model.getChangeCenterRecordingInfoBean();
        return null;
    }

    /**
     * Returns the recording status icon
     * 
     * @return String
     */
    public String getRecordingStatusIcon() {
        ChangeCenterRecordingInfoBean infoBean = _getRecordingInfoBean();
        if (infoBean != null)
            return infoBean.getRecordingStatusIcon();
        return "";
    }

    /**
     * Returns the recording info.
     * 
     * @return String
     */
    public String getRecordingInfo() {
        ChangeCenterRecordingInfoBean infoBean = _getRecordingInfoBean();
        if (infoBean != null)
            return infoBean.getRecordingInfo();
        return "";
    }

    /**
     * Returns a map containing the status for recording menu items (whether they are enabled or disabled)
     * 
     * @return Map containing the booleans indicating the status for the recording menuitems
     */
    public Map<String, Boolean> getRecordingMenuItemEnablingStatus() {
        ChangeCenterRecordingInfoBean infoBean = _getRecordingInfoBean();
        if (infoBean != null)
            return infoBean.getRecordingMenuItemEnablingStatus();
        // The default map comes from a static method, so menu items still get an enabling status
        // with no model present.
        return ChangeCenterRegionModelBean.getDefaultRecordingMenuItemEnablingStatus();
    }

    private void _renderUIComponent(UIComponent uiComponent) {
        if (uiComponent != null) {
            RequestContext adfContext = RequestContext.getCurrentInstance();
            adfContext.addPartialTarget(uiComponent);
        }
    }

    public boolean isRecording() {
        ChangeCenterRecordingInfoBean infoBean = _getRecordingInfoBean();
        if (infoBean != null)
            return infoBean.isRecording();
        return false;
    }

    public String getRecordingFileName() {
        ChangeCenterRecordingInfoBean infoBean = _getRecordingInfoBean();
        if (infoBean != null)
            return infoBean.getRecordingFileName();
        return "";
    }

    public String getRecordingContents() {
        ChangeCenterRegionModelBean model = super.getModel();
        if (model != null) {
            String contents = model.getChangeCenterRecordingContents();
            // replace \n with <br> and tabs with spaces so that the lines are laid out in HTML
            contents = contents.replaceAll("\n", "<br>");
            contents = contents.replaceAll("\t", "&nbsp;&nbsp;&nbsp;&nbsp&nbsp;&nbsp;&nbsp;&nbsp;");
            return contents;
        }
        return "";
    }

    // populate with default value - get it from Recording preferences
    public String getRecordingSettingsFileBasePath() {
        // The value is loaded only while the field is null: if preferences are missing it stays
        // null and the lookup is retried on the next read, and once set, a value from the setter
        // is never overwritten by preferences.
        if (_recordingSettingsFileBasePath == null) {
            ChangeCenterRegionModelBean model = getModel();
            if (model != null) {
                RecordingPreferences rPref = getRecordingPreferencesBean();
                if (rPref != null) {
                    _recordingSettingsFileBasePath = rPref.getBaseScriptDirectory();
                }
            }
        }
        return _recordingSettingsFileBasePath;
    }

    public void setRecordingSettingsFileBasePath(String data) {
        _recordingSettingsFileBasePath = data;
    }

    // populate with default value - get it from Recording preferences
    public String getRecordingSettingsFileName() {
        if (_recordingSettingsFileName == null) {
            ChangeCenterRegionModelBean model = getModel();
            if (model != null) {
                RecordingPreferences rPref = getRecordingPreferencesBean();
                if (rPref != null) {
                    _recordingSettingsFileName = rPref.getFileName();
                }
            }
        }
        return _recordingSettingsFileName;
    }

    public void setRecordingSettingsFileName(String data) {
        _recordingSettingsFileName = data;
    }

    // populate with default value - get it from Recording preferences
    public boolean getRecordingSettingsAppend() {
        if (_recordingSettingsAppend == null) {
            ChangeCenterRegionModelBean model = getModel();
            if (model != null) {
                RecordingPreferences rPref = getRecordingPreferencesBean();
                if (rPref != null) {
                    _recordingSettingsAppend = rPref.getAppendToFile();
                }
            }
        }
        // A still-null flag counts as false, so a start with no preferences and no user choice
        // passes append = false to the model.
        return _recordingSettingsAppend != null && _recordingSettingsAppend;
    }

    public void setRecordingSettingsAppend(boolean data) {
        _recordingSettingsAppend = data;
    }

    public String getRecordingConfirmMsg() {
        return _recordingConfirmMsg;
    }

    /**
     * Shared start/stop routine; start is true to begin recording. Every exception is caught here
     * and turned into an error popup and a log entry, never rethrown to the page.
     */
    private void _doRecordingOperation(boolean start, FacesEvent event) {
        try {
            ChangeCenterRegionModelBean model = getModel();
            if (model == null) {
                return;
            }

            String confirmMsg = "";
            String fileName = "";
            if (start) {
                String recordingSettingsFileBasePath = getRecordingSettingsFileBasePath();
                String recordingSettingsFileName = getRecordingSettingsFileName();
                boolean recordingSettingsAppend = getRecordingSettingsAppend();
                // Only the file name is checked; a null or empty name throws a localized
                // IllegalArgumentException that lands in the catch below and shows the "not
                // started" error. The base path may still be null.
                if (recordingSettingsFileName == null || recordingSettingsFileName.length() == 0) {
                    throw new IllegalArgumentException(model.getlocalizedMessage("recording.error.emptyfilename"));
                }
                // The model returns the file name actually used, which becomes the only argument
                // of the confirmation message.
                fileName =
                        model.doRecordingStartAction(recordingSettingsFileBasePath, recordingSettingsFileName,
                                                     recordingSettingsAppend);
            } else {
                model.doRecordingStopAction();
            }

            // The refresh runs before the messages are built, so the stop branch below reads the
            // file name only after the refresh.
            _doRefreshFromChangeCenter(event, false);

            if (start) {
                confirmMsg = model.getFormattedMessage("recording.confirmation.recording.started", new Object[]{fileName});
                // Reads the getter, which returns the same append value the start call used.
                if (getRecordingSettingsAppend()) {
                    confirmMsg = confirmMsg + " " + _getlocalizedPreferenceMessage("wlst.recording.scriptopen.append");
                } else {
                    confirmMsg = confirmMsg + " " + _getlocalizedPreferenceMessage("wlst.recording.scriptopen.overwrite");
                }
            } else {
                // On stop, the name comes from the recording info bean rather than from the model
                // call, and it is an empty string if no info bean exists.
                fileName = getRecordingFileName();

                confirmMsg = model.getFormattedMessage("recording.confirmation.recording.ended", new Object[]{fileName});
            }

            // Stored before it is shown, so getRecordingConfirmMsg returns the same text
            // afterwards.
            _recordingConfirmMsg = confirmMsg;
            GeneralViewUtils.showConfirmationMessage(_recordingConfirmMsg);
        } catch (Exception e) {
            // The summary depends on the operation: "not started" for start, "not stopped" for
            // stop.
            String msg = "";
            if (start) {
                msg = _getlocalizedPreferenceMessage("wlst.recording.notstarted");
            } else {
                msg = _getlocalizedPreferenceMessage("wlst.recording.notstopped");
            }

            String details = GeneralUtil.getMessage(e);
            // A null message from the exception becomes an empty string, so the popup receives a
            // non-null detail.
            details = details == null ? "" : details;
            ChangeCenterRegionViewBean ccViewBean = getChangeCenterViewBean();
            if (ccViewBean != null) {
                // If the change center view bean cannot be found, no popup appears and the failure
                // is only logged.
                ccViewBean._showErrorPopup(msg, details);
            }

            s_log.warning("Exception occurs while calling _doRecordingOperation", e);
        }
    }

    public void doStartRecordingConfirmed(DialogEvent event) {
        // Starts recording once the confirmation dialog fires; the dialog event is passed through
        // as the refresh event.
        _doRecordingOperation(true, event);
    }

    public void doStartRecording(ActionEvent event) {
        RecordingPreferences rPref = getRecordingPreferencesBean();
        // With no preferences bean, the prompt is shown by default; otherwise the
        // prompt-before-adhoc preference decides whether the popup opens or recording starts at
        // once.
        boolean prompt = rPref == null ? true : rPref.getPromptBeforeAdhoc();
        if (prompt) {
            GeneralViewUtils.launchPopup(getRecordingStartConfirmationUIComponent());
        } else {
            _doRecordingOperation(true, event);
        }
    }

    public void doStopRecording(ActionEvent event) {
        // Stopping never prompts and uses none of the recording settings.
        _doRecordingOperation(false, event);
    }
}
