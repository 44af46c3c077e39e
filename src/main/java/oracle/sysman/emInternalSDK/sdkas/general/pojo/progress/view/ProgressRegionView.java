/*
 * Drives a progress popup on a JSF page. It reads progress messages from the shared MessageStore,
 * using the message-store id of the ProgressRegionParam kept in page-flow scope, and turns the
 * latest message into a progress-bar model, header, title, icon and text. A poll component makes
 * repeated requests, and pollListener and buildProgressModel detect completion. After that the
 * poll interval is set to -1 and client scripts stop the poll or hide the dialog. Instance flags
 * carry state between requests and are reset when the popup is closed. The closing actions clean
 * up the store entry and remove progressRegionParam and pageParam from page-flow scope, after
 * which getProgressRegionParam returns null.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.view;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichPoll;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.Message;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.MessageStore;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressCompleteListener;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressMessage;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.progress.ProgressRegionParam;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.ipmbean.LogMessagesIpmBean;
import oracle.sysman.emSDK.logmgmt.ipmbean.UISearchCriteria;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.topology.EMTopologyView;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.sdk.progress.rsc.ProgressRegionMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.PollEvent;
import org.apache.myfaces.trinidad.model.BoundedRangeModel;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class ProgressRegionView {
    /**
     * Shared by all instances and by the static helpers at the end of the class.
     */
    private static Logger m_log = Logger.getLogger(ProgressRegionView.class);
    /**
     * When true at completion, progressCompleteActionListener hides the popup and then clears this
     * flag, so each run must set it again.
     */
    private boolean closeOnComplete;
    /**
     * Set by completion, by cancel and by a finished ticker-mode message. The header, title, icon
     * and the view-log flag branch on it.
     */
    private boolean taskComplete;
    /**
     * Set true only by progressCompleteActionListener while tickerMode is on.
     */
    private boolean hideTicker;
    /**
     * Ticker mode means the completed message reported a negative current step, so no step counts
     * are shown.
     */
    private boolean tickerMode;
    private boolean multiButtonsEnabled = false;
    /**
     * Copied from the last completed message in buildProgressModel and 0 until then. processOK and
     * doEndProgressPopup do not reset it.
     */
    private int taskStatus = 0;
    private boolean showViewLogMessages;
    private String farmName;
    /**
     * Overwritten on every getFarmName call by the farm-target lookup.
     */
    private String farmType = "oracle_ias_farm"; //default
    /**
     * Info text of the completed message. It is cleared while the task is still in progress and
     * when the popup is closed.
     */
    private String lastMessage;
    /**
     * Built lazily by getProgressPercentage and rebuilt on every getPageImageIcon call.
     */
    private ProgressIndicatorModel indicatorModel = null;

    public ProgressRegionView() {
    }

    /**
     * Static, so callers can open the dialog without a view instance. The script is queued on the
     * render kit and runs in the browser after the current response.
     */
    public static void showProgressRegionPopup() {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service =
            Service.getRenderKitService(fc, ExtendedRenderKitService.class);
        service.addScript(fc, "showProgressRegionDialog();");
    }

    /**
     * Queues the client-side stopPoll function, the browser side of stopping updates.
     */
    private void stopPoll() {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service =
            Service.getRenderKitService(fc, ExtendedRenderKitService.class);
        service.addScript(fc, "stopPoll();");
    }

    private void hideProgressRegionPopup() {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service =
            Service.getRenderKitService(fc, ExtendedRenderKitService.class);
        service.addScript(fc, "hideProgressRegionDialog();");
    }

    /**
     * Called on each poll tick. It moves the input focus back and, once the latest stored message
     * reports TASK_COMPLETED, sets this poll's interval to -1 and re-renders it partially so the
     * browser gets the new interval.
     */
    public void pollListener(PollEvent event) {
        FacesContext fc = FacesContext.getCurrentInstance();
        ExtendedRenderKitService service =
            Service.getRenderKitService(fc, ExtendedRenderKitService.class);

        m_log.info("****************************** Inside pollListener ******************************* ");
        
        service.addScript(fc, "setInputFocus();");
        
        m_log.info("****************************** Inside pollListener End******************************* ");

        //-- Try to set the interval to -1 on the poll if final message has been detected
        ProgressMessage progMsg = (ProgressMessage)getLastMsg();
        if (progMsg != null) {
            if (progMsg.getTaskLifeCycle() == ProgressMessage.TASK_COMPLETED) {
                // The event source is the poll that fired, so only that component is changed.
                RichPoll poll = (RichPoll)event.getSource();
                poll.setInterval(-1);
                // Without the partial target the changed interval would not reach the client.
                AdfUtil.addPartialTarget(poll);
            }
        }
    }

    /**
     * Runs when the task finishes. It notifies the registered listener, sets the stored poll
     * interval to -1 so a later popup fetch does not restart polling, updates the flags and always
     * ends with stopPoll.
     */
    public void progressCompleteActionListener(ActionEvent event) {
        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            ProgressCompleteListener listener = progressRegionParam.getProgressCompleteListener();
            if (listener != null) {
                listener.progressComplete();
            }
            // Set on the param as well as on the component, because popupFetchListener copies the
            // interval from the param.
            progressRegionParam.setPollInterval(-1);
        }

        if (closeOnComplete) {
            // Both branches mark the task complete. Only the closeOnComplete branch resets the
            // ticker flags and hides the popup.
            this.taskComplete = true;
            closeOnComplete = false;
            hideTicker = false;
            tickerMode = false;
            hideProgressRegionPopup();
        } else {
            this.taskComplete = true;
            if (tickerMode) {
                // Outside ticker mode hideTicker keeps its previous value.
                hideTicker = true;
            }
        }

        stopPoll();
    }


    /**
     * Lookup tries the plain id, then the id prefixed by the naming container emT, so it finds the
     * poll in either page layout.
     */
    public void popupFetchListener(PopupFetchEvent pfe) {
        RichPoll poll = (RichPoll)AdfUtil.findComponent("progressPoll");
        if (poll == null) {
            poll = (RichPoll)AdfUtil.findComponent("emT:progressPoll");
        }
        if (poll != null) {
            // The param's interval is -1 after completion or cancel, so a reopened popup does not
            // poll again.
            poll.setInterval(getProgressRegionParam().getPollInterval());
            AdfUtil.addPartialTarget(poll);
        }
        m_log.info("Popup FetchEvent Called!!!");
    }

    /**
     * Builds the model once per bean instance. Later calls return the same model unless
     * getPageImageIcon has rebuilt it.
     */
    public ProgressIndicatorModel getProgressPercentage() {
        if (indicatorModel == null) {
            buildProgressModel();
        }
        return indicatorModel;
    }


    /**
     * Sets the bar from the latest message. For example, an in-progress message with totalSteps 8
     * and currentStep 3 gives maximum 8 and value 3. A completed message with currentStep 2 gives
     * 100 of 100. A completed message with currentStep -1 gives maximum -1, value 0 and turns on
     * ticker mode.
     */
    private void buildProgressModel() {
        Message msg = getLastMsg();
        indicatorModel = new ProgressIndicatorModel();

        // With no message, or a message of another type, the model keeps its -1 defaults and no
        // flag is touched.
        if (msg != null && msg instanceof ProgressMessage) {
            ProgressMessage progMsg = (ProgressMessage)msg;
            if (progMsg.getTaskLifeCycle() == ProgressMessage.TASK_COMPLETED) {
                // Only this ticker case sets taskComplete here. A completed stepped task leaves
                // taskComplete as it was.
                if (progMsg.getCurrentStep() < 0) {
                    tickerMode = true;
                    this.taskComplete = true;
                    indicatorModel.setMaximum(-1);
                    indicatorModel.setValue(0);
                } else {
                    indicatorModel.setMaximum(100);
                    indicatorModel.setValue(100);
                }
                // Recorded only at completion, so header, title and icon can branch on it
                // afterwards.
                taskStatus = progMsg.getTaskStatus();
                this.lastMessage = progMsg.getInfo();
            } else {
                // An in-progress message clears completion state, so a new run on the same bean
                // starts from the processing header.
                this.taskComplete = false;
                lastMessage = null;
                indicatorModel.setMaximum(progMsg.getTotalSteps());
                indicatorModel.setValue(progMsg.getCurrentStep());
            }
        }
    }


    /**
     * Info texts are joined with no separator, in store order.
     */
    public String getAllProgressTexts() {
        return getAllMessageInfos();
    }


    /**
     * Accepts and discards the value. The text is always recomputed from the store.
     */
    public void setAllProgressTexts(String text) {
    }

    /**
     * The array has a fixed size of 100; see getAllMessageInfosAsArray.
     */
    public String[] getAllProgressTextsAsArray() {
        return getAllMessageInfosAsArray();
    }


    /**
     * Accepts and discards the value, like setAllProgressTexts.
     */
    public void setAllProgressTextsAsArray(String text) {
    }


    /**
     * Returns null when there is no param, no message or the message is not a ProgressMessage.
     */
    public String getCurrentProgressText() {
        Message msg = getLastMsg();
        String progressText = null;

        if (msg != null && msg instanceof ProgressMessage) {
            ProgressMessage progMsg = (ProgressMessage)msg;
            progressText = progMsg.getInfo();
        }
        return progressText;
    }

    /**
     * Posts a TASK_CANCELLED ProgressMessage into the store under the current store id. It then
     * marks the task complete, cleans up the store entry and removes the page-flow entries.
     * Returns an empty outcome.
     */
    public String cancelIt() {

        //Send cancel progress message.
        ProgressMessage msg = new ProgressMessage();
        msg.setTaskLifeCycle(ProgressMessage.TASK_CANCELLED);

        MessageStore store = MessageStore.getInstance();

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            // Without a param the cancel message is added with no store identifier.
            msg.setMessageStoreIdentifier(progressRegionParam.getMessageStoreId());
            progressRegionParam.setPollInterval(-1);
        }

        // The cancel message is added before cleanup runs on the same id.
        store.addMessage(msg);

        this.taskComplete = true;

        if (progressRegionParam != null) {
            MessageStore.getInstance().cleanup(progressRegionParam.getMessageStoreId());
        }
        // From here on getProgressRegionParam returns null for this page flow.
        RequestContext.getCurrentInstance().getPageFlowScope().remove("progressRegionParam");
        RequestContext.getCurrentInstance().getPageFlowScope().remove("pageParam");
        return ""; 
    }

    /**
     * Returns null when no param is in page-flow scope or the store has nothing for that id.
     */
    private Message getLastMsg() {
        Message msg = null;
      
        MessageStore store = MessageStore.getInstance();

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            msg = store.getLastRecievedMessage(progressRegionParam.getMessageStoreId());
        }

        return msg;
    }


    /**
     * Synchronized on this bean. The store's list is copied into a LinkedList first, so the loop
     * walks a snapshot. Null entries are skipped, and an empty or missing list gives an empty
     * string.
     */
    private synchronized String getAllMessageInfos() {
        StringBuffer appendedMsg = new StringBuffer();

        ProgressMessage msg = null;
      
        MessageStore store = MessageStore.getInstance();

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            List msgs = store.getAllMessages(progressRegionParam.getMessageStoreId());
            if (msgs != null) {
                msgs = new LinkedList(msgs);
            }

            if (msgs != null) {
                Iterator it = msgs.iterator();
                while (it.hasNext()) {
                    msg = (ProgressMessage)it.next();
                    if (msg != null) {
                        appendedMsg.append(msg.getInfo());
                    }
                }
            }
        }

        return appendedMsg.toString();
    }


    /**
     * Fills a fixed array of 100 slots in store order. Messages past the hundredth are dropped and
     * unused slots stay null; for example, 3 messages give three texts followed by 97 nulls.
     * Returns null when there is no param or no list.
     */
    private String[] getAllMessageInfosAsArray() {
        String[] appendedMsg = null;

        ProgressMessage msg = null;

      
        MessageStore store = MessageStore.getInstance();

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            List msgs = store.getAllMessages(progressRegionParam.getMessageStoreId());

            if (msgs != null) {
                appendedMsg = new String[100];
                int i = 0;

                Iterator it = msgs.iterator();
                while (it.hasNext()) {
                    msg = (ProgressMessage)it.next();
                    if (i < appendedMsg.length) {
                        appendedMsg[i++] = msg.getInfo();
                    }
                }

                System.out.println(appendedMsg);
            }
        }

        return appendedMsg;
    }


    /**
     * Returns the param's success action, or null when no param is in scope.
     */
    public String forwardAfterCompletion() {
        String action = null;

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam != null) {
            action = progressRegionParam.getSuccessAction();
        }
        return action;
    }


    /**
     * Action for the OK button. It stops the poll, refreshes a topology view if one is shown,
     * resets the per-run flags and refreshes the page. It then either hides the popup and cleans
     * up, or reports the result and returns the success action, which is replaced by an empty
     * outcome on failure.
     */
    public String processOK() {
        RichPoll poll = (RichPoll)AdfUtil.findComponent("progressPoll");
        if (poll == null) {
            poll = (RichPoll)AdfUtil.findComponent("emT:progressPoll");
        }
        if (poll != null) {
            poll.setInterval(-1);
            AdfUtil.addPartialTarget(poll);
        }
        m_log.info("Popup FetchEvent Called!!!");

        if (EMTopologyView.isEMTopologyView(AdfUtil.viewId())) {
            AdfUtil.addScript("TopologyView_viewRefresh();");
        }
      
        // taskStatus is not reset here, so the branch below still sees the finished task's status.
        closeOnComplete = false;
        this.taskComplete = false;
        hideTicker = false;
        tickerMode = false;
        this.lastMessage = null;

        RefreshBean.refreshPage();
      
        String action = null;

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam == null) {
            return "";
        }

        // When the base page is not refreshed, the popup is hidden and state cleaned up with an
        // empty outcome, and no success or failure message is shown.
        if (!progressRegionParam.isRefreshBasePage()) {
            hideProgressRegionPopup();
            MessageStore.getInstance().cleanup(progressRegionParam.getMessageStoreId());
            RequestContext.getCurrentInstance().getPageFlowScope().remove("progressRegionParam");
            RequestContext.getCurrentInstance().getPageFlowScope().remove("pageParam");
            return "";
        }
      
        action = progressRegionParam.getSuccessAction();

      
        // On failure the optional failure text is posted and the success action is replaced by an
        // empty outcome.
        if (taskStatus == ProgressMessage.STATUS_FAILED) {
            String failureMsg = progressRegionParam.getFailureMessage();
            if (failureMsg != null) {
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, "Failed",
                                    progressRegionParam.getFailureMessage(), true);                    
            } 

            action = "";
            
        } else if (taskStatus == ProgressMessage.STATUS_SUCCEEDED) {
            String successMsg = progressRegionParam.getSuccessMessage();
            if (successMsg != null) {
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, "Success",
                                    progressRegionParam.getSuccessMessage(), true);
            }
            
        }
      
        // Cleanup runs last, after the param has been read for its messages and action.
        MessageStore.getInstance().cleanup(progressRegionParam.getMessageStoreId());
        RequestContext.getCurrentInstance().getPageFlowScope().remove("progressRegionParam");
        RequestContext.getCurrentInstance().getPageFlowScope().remove("pageParam");

        return action;
    }


    /**
     * Formats a bundle entry with the task name as its single argument; for example, an unfinished
     * task named Deploy gives HEADER_PROGRESS with Deploy as {0}. Returns null with no param.
     */
    public String getHeaderWithStatus() {
        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam == null) {
            return null;
        }
        String operation = progressRegionParam.getTaskName();
        Object[] messageArguments = { operation };
        
        if (taskComplete) {
            if (taskStatus == ProgressMessage.STATUS_FAILED) {
                return getResourceBundleMessage("HEADER_FAILED", messageArguments);
            } else if (taskStatus == 13) {
                return getResourceBundleMessage("HEADER_COMPLETE", messageArguments);
            } else {
                return getResourceBundleMessage("HEADER_COMPLETE_SUCCESSFULLY", messageArguments);
            }
        } 
        
        return getResourceBundleMessage("HEADER_PROGRESS", messageArguments);
    }

    public void setCloseOnComplete(boolean param) {
        closeOnComplete = param;
    }

    public boolean getCloseOnComplete() {
        return closeOnComplete;
    }

    public void setTaskComplete(boolean param) {
        this.taskComplete = param;
    }

    public boolean getTaskComplete() {
        return taskComplete;
    }

    public void setHideTicker(boolean param) {
        hideTicker = param;
    }

    public boolean getHideTicker() {
        return hideTicker;
    }

    /**
     * Ignores its argument. The param is only read from page-flow scope.
     */
    public void setProgressRegionParam(ProgressRegionParam param) {
    }

    public ProgressRegionParam getProgressRegionParam() {
        // Read fresh on every call, so removing the scope entry affects every method from then on.
        ProgressRegionParam progressRegionParam = (ProgressRegionParam)RequestContext.getCurrentInstance().getPageFlowScope().get("progressRegionParam");
        return progressRegionParam;
    }


    public void setShowViewLogMessages(boolean showViewLogMessages) {
        this.showViewLogMessages = showViewLogMessages;
    }

    /**
     * Recomputed on each call and overwrites the setter's value. It is true only when the task is
     * complete with STATUS_FAILED and the param enables the link.
     */
    public boolean isShowViewLogMessages() {
        showViewLogMessages = false;
        ProgressRegionParam param = getProgressRegionParam();
        if (param != null) {
            if (taskComplete && taskStatus == ProgressMessage.STATUS_FAILED) {
                if (param.isShowViewLogMessages()) {
                    showViewLogMessages = true;
                }
            }
        }
        return showViewLogMessages;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * Derives the farm id from the page's target context and updates farmType as a side effect
     * through a target lookup. A non-target context passes empty strings. With no page context the
     * previously stored farmName is kept and still used for the type lookup.
     */
    public String getFarmName() {
        String targetName = "";
        String targetType = "";
        ContextObject contextObject = EMContext.getCurrentEMContext().getPageContext();
        if (contextObject != null) {
            if (contextObject.getContextType().equals("target")) {
                targetName = contextObject.getName();
                targetType = contextObject.getType();
                if (targetName == null) {
                    targetName = "";
                }
                if (targetType == null) {
                    targetType = "";
                }
            }
            farmName = EMASConnectionHandler.getFarmID(targetName, targetType);
        }
        // Runs on every call, so each read of this property queries the target manager.
        this.farmType = getFarmTargetType(farmName);
        return farmName;
    }

    /**
     * Returns an empty string unless the page context is a target with a name.
     */
    public String getTargetName() {
        String targetName = "";
        ContextObject contextObject = EMContext.getCurrentEMContext().getPageContext();
        if (contextObject != null) {
            if (contextObject.getContextType().equals("target")) {
                targetName = contextObject.getName();
                if (targetName == null) {
                    targetName = "";
                }
            }
        }
        return targetName;
    }

    /**
     * Returns an empty string unless the page context is a target with a type.
     */
    public String getTargetType() {
        String targetType = "";
        ContextObject contextObject = EMContext.getCurrentEMContext().getPageContext();
        if (contextObject != null) {
            if (contextObject.getContextType().equals("target")) {
                targetType = contextObject.getType();
                if (targetType == null) {
                    targetType = "";
                }
            }
        }
        return targetType;
    }


    public void setFarmType(String farmType) {
        this.farmType = farmType;
    }

    public String getFarmType() {
        return farmType;
    }

    public void setLastMessage(String lastMsg) {
        this.lastMessage = lastMsg;
    }

    public String getLastMessage() {
        if (this.lastMessage == null) {
            return null;
        }
        // Trims and turns newlines into <BR/> for HTML output; for example, "Done\nOK\n" becomes
        // "Done<BR/>OK".
        String msg = lastMessage.trim().replaceAll("\n", "<BR/>");
        return msg;
    }

    public void setMultiButtonsEnabled(boolean pMultiButtonsEnabled) {
        this.multiButtonsEnabled = pMultiButtonsEnabled;
    }

    public boolean isMultiButtonsEnabled() {
        return this.multiButtonsEnabled;
    }

    /**
     * Returns the farm type for a specified farm name: a farm target type
     * if such a farm target exists, otherwise a weblogic_domain.
     *
     * @return farm or domain type based on simple existence test
     */
    private static String getFarmTargetType(String farmName) {
        //-- short-circuit on EM Repository-less mode. Forced 'weblogic_domain' type.
        if (EMServletUtil.isEMRepositoryless()) {
            return "weblogic_domain";
        }

        // Checks for an oracle_ias_farm target with this name through the target manager.
        if (isFarmTargetExists(farmName)) {
            return "oracle_ias_farm";
        } else {
            return "weblogic_domain";
        }
    }

    /**
     * Returns true if a target instance for the given targetName AND the farm target type can be retrieved.
     *
     * @return true if target for the type and name exists
     */
    private static boolean isFarmTargetExists(String farmTargetName) {
        // A null instance and a TargetException both count as absent. The exception is only logged
        // at info level.
        TargetManager tm = TargetManager.getInstance();
        String farmTargetType = "oracle_ias_farm";
        try {
            TargetInstance targetInstance = tm.getTargetInstance(farmTargetName, farmTargetType);
            if (targetInstance == null) {
                return false;
            } else {
                return true;
            }
        } catch (TargetException e) {
            m_log.info("Target (" + farmTargetName + ":" + farmTargetType + ") does not exist. ");
            return false;
        }
    }


    /**
     * Keeps its own long maximum and value, which override the base class accessors. Both start at
     * -1 until buildProgressModel sets them. As an inner class, each instance belongs to one view
     * bean.
     */
    public class ProgressIndicatorModel extends BoundedRangeModel {
        private long maximum = -1;
        private long value = -1;

        public ProgressIndicatorModel() {
            super();
        }

        public long getMaximum() {
            return maximum;
        }

        public long getValue() {
            return value;
        }

        public void setMaximum(long max) {
            this.maximum = max;
        }

        public void setValue(long value) {
            this.value = value;
        }

    }


    /**
     * Uses the same branches as getHeaderWithStatus but without arguments, so the bundle text is
     * returned unformatted.
     */
    public String getPageTitle() {
        if (taskComplete) {
            if (taskStatus == ProgressMessage.STATUS_FAILED) {
                return getResourceBundleMessage("TITLE_FAILED", null);
            } else if (taskStatus == 13) {
                return getResourceBundleMessage("TITLE_WARNING", null);
            } else {
                return getResourceBundleMessage("TITLE_COMPLETE", null);
            }
        }
        return getResourceBundleMessage("TITLE_PROCESSING", null);
    }

    public String getPageImageIcon() {
        // Rebuilds the model on every call, which refreshes taskComplete and taskStatus from the
        // latest message. Title and header read in the same render depend on whether this ran
        // first.
        buildProgressModel();
        if (taskComplete) {
            if (taskStatus == ProgressMessage.STATUS_FAILED) {
                return "/images/error.png";
            } else if (taskStatus == 13) {
                return "/images/warning16.gif";
            } else {
                return "/images/confirmation16.gif";
            }
        }
        return "/images/processWind_ena.png";
    }

    /**
     * Prepares a log-message search and returns its navigation outcome. All six listed message
     * types are included. The window ends one minute from now and starts five minutes back, or ten
     * minutes back when the store has an ECID, which is also added as a case-insensitive filter.
     * For example, at now=1,000,000 ms with an ECID the window is 400,000 to 1,060,000.
     */
    public String viewLogMessages() {
        LogMessagesIpmBean logMessagesIpmBean = new LogMessagesIpmBean();
		UISearchCriteria uiSearchCriteria = new UISearchCriteria();

        logMessagesIpmBean.setPersonalityToDisplay(LogMessagesIpmBean.PagePersonality.MESSAGES_PAGE_PERSONALITY);

        ArrayList<MessageType> messageTypes = new ArrayList<MessageType>();
        messageTypes.add(MessageType.INCIDENT_ERROR);
        messageTypes.add(MessageType.ERROR);
        messageTypes.add(MessageType.WARNING);
        messageTypes.add(MessageType.NOTIFICATION);
        messageTypes.add(MessageType.TRACE);
        messageTypes.add(MessageType.UNKNOWN);

        uiSearchCriteria.setMessageTypes(messageTypes);


        long currentTime = System.currentTimeMillis();
        long fromTime;
        long toTime = currentTime + 60000;

        String ecid = MessageStore.getInstance()
                                    .getECID(getProgressRegionParam().getMessageStoreId());

        if (ecid == null || ecid.trim().length() == 0) {
            fromTime = currentTime - 300000; //5 mins
        } else {
          fromTime = currentTime - 600000; //10 mins
          List<SearchElement> searchElements = new ArrayList<SearchElement>();
          SearchElement se = new SearchElement(SearchTag.EXEC_CONTEXT_UNIQUE_ID, ecid, 
              SearchOperation.OP_IS_IGNORE_CASE);
            searchElements.add(se);
          
          uiSearchCriteria.setSearchElements(searchElements);
        }


		uiSearchCriteria.setFromTime(fromTime);
		uiSearchCriteria.setToTime(toTime);
		logMessagesIpmBean.setUISearchCriteria(uiSearchCriteria);

        // The prepared bean is handed over through the shared params map. If the map is null
        // nothing is stored, but the outcome is still returned.
        HashMap paramsMap = LogMessagesIpmBean.getIpmBeanParamsMap();
        if (paramsMap != null) {
            paramsMap.put("logMessagesIpmBean", logMessagesIpmBean);
        }
        return "goto_logmgmt/msgs/logMessages";
    }
    
    /**
     * Ends the popup with an empty outcome for both success and failure, then hides the dialog.
     * The script may already have been queued inside doEndProgressPopup.
     */
    public String doCancelWithOKButtonVisible() {
        String lAction = "";
        String retu = doEndProgressPopup(lAction, lAction);
        hideProgressRegionPopup();
        return retu;
    }

        
    /**
     * Uses the param's navigate-to-other-page destination for both success and failure, or an
     * empty outcome with no param.
     */
    public String doNavigateToOtherPage() {
        String lAction = "";
        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if ( progressRegionParam != null ) {
            lAction = progressRegionParam.getNavigateToOtherPageDest();
        }
        return doEndProgressPopup(lAction, lAction);
    }
    
    /**
     * Shares the first steps of processOK but does not call RefreshBean.refreshPage, and it takes
     * a separate outcome for failure. When the base page is not refreshed it only hides the popup
     * and leaves the store entry and page-flow scope in place.
     */
    private String doEndProgressPopup(String pAction, String pActionOnFailure) {
        RichPoll poll = (RichPoll)AdfUtil.findComponent("progressPoll");
        if (poll == null) {
            poll = (RichPoll)AdfUtil.findComponent("emT:progressPoll");
        }
        if (poll != null) {
            poll.setInterval(-1);
            AdfUtil.addPartialTarget(poll);
        }
        m_log.info("Popup FetchEvent Called!!!");

        if (EMTopologyView.isEMTopologyView(AdfUtil.viewId())) {
            AdfUtil.addScript("TopologyView_viewRefresh();");
        }
      
        closeOnComplete = false;
        this.taskComplete = false;
        hideTicker = false;
        tickerMode = false;
        this.lastMessage = null;
      
        String action = null;

        ProgressRegionParam progressRegionParam = getProgressRegionParam();
        if (progressRegionParam == null) {
            return "";
        }

        if (!progressRegionParam.isRefreshBasePage()) {
            hideProgressRegionPopup();
            return "";
        }
      
        action = pAction;

      
        // On STATUS_FAILED the failure outcome replaces pAction. Any other status keeps pAction.
        if (taskStatus == ProgressMessage.STATUS_FAILED) {
            String failureMsg = progressRegionParam.getFailureMessage();
            if (failureMsg != null) {
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, "Failed",
                                    progressRegionParam.getFailureMessage(), true);                    
            } 

            action = pActionOnFailure;
            
        } else if (taskStatus == ProgressMessage.STATUS_SUCCEEDED) {
            String successMsg = progressRegionParam.getSuccessMessage();
            if (successMsg != null) {
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, "Success",
                                    progressRegionParam.getSuccessMessage(), true);
            }
            
        }
      
        MessageStore.getInstance().cleanup(progressRegionParam.getMessageStoreId());
        RequestContext.getCurrentInstance().getPageFlowScope().remove("progressRegionParam");
        RequestContext.getCurrentInstance().getPageFlowScope().remove("pageParam");

        return action;        
    }
    
    /**
     * Loads the bundle named after ProgressRegionMsg for the client locale. MessageFormat runs
     * only when arguments are given. An unknown key makes ResourceBundle.getString throw
     * MissingResourceException.
     */
    private String getResourceBundleMessage(String resId, Object[] messageArgs) {
        Locale locale = NLSUtil.getClientLocale();
        ResourceBundle rb = ResourceBundle.getBundle(ProgressRegionMsg.class.getName(), locale);
        String msg = rb.getString(resId);
        if (messageArgs != null) {
            msg = MessageFormat.format(msg, messageArgs);
        }
        return msg;
    }
    
    
}
