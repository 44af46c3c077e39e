/*
 * Backs a page that manages resource consumption managers and their policies, shown as a tree
 * table of manager rows with policy child rows. One shared popup (emT:pop) serves three modes, and
 * the go* action methods pick the mode by setting the model's dialog state before launching it. On
 * OK, doPopdownExecution validates the popup input, then commits through the model's saveChanges
 * with an operation key and clears the table's cached data so the next render reloads it. Deletion
 * is split: confirmDelete only opens a confirmation dialog, and handleConfirmation later runs
 * doDelete. All shared state (dialog state, the ResourceManager being edited, the selected row)
 * lives in the ResConsumptionManagerModel returned by getModel.
 */
package oracle.sysman.as.wlsc.ui.view.env.cm;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.faces.application.FacesMessage;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectOneChoice;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupCanceledEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.cm.Policy;
import oracle.sysman.as.wlsc.model.env.cm.PolicyType;
import oracle.sysman.as.wlsc.model.env.cm.ResConsumptionManagerModel;
import oracle.sysman.as.wlsc.model.env.cm.ResConsumptionManagerModel.DialogState;
import oracle.sysman.as.wlsc.model.env.cm.ResConsumptionManagerModel.PolicyTableData;
import oracle.sysman.as.wlsc.model.env.cm.ResourceManager;
import oracle.sysman.as.wlsc.model.env.cm.Trigger;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * Implements ConfirmationDlgListener so the confirmation dialog opened in confirmDelete can report
 * the user's choice back through handleConfirmation.
 */
public class ResConsumptionManagerView extends BaseTableViewBean
        implements ConfirmationDlgListener {
    // Private data members.
    private static final Logger LOG =
            Logger.getLogger(ResConsumptionManagerView.class);

    /**
     * Resource bundle base name used for every localized title, confirmation, success and error
     * text in this bean, so every message key used below must exist in that bundle.
     */
    private static final String RCM_BUNDLE =
            "oracle.sysman.as.wlsc.model.rsc.env.cm.ConsumptionManagerMsg";

    /**
     * Value of the notify trigger chosen for removal; setDeletedNotify must run before
     * deleteNotifyTrigger, which clears it after each removal so a later click without a fresh
     * value does nothing.
     */
    private Long m_deletedNotify;

    /*
     * for UI to bind
     */
    public Policy getNewPolicy() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        // Returns the policy of the ResourceManager the model is editing, so popup fields bind
        // directly into the object that saveChanges later commits.
        return model.getRCM().getPolicy();
    }

    /*
     * for UI to bind
     */
    public ResourceManager getNewRCM() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        return model.getRCM();
    }

    /*
     * for UI to bind
     */
    public Collection<SelectItem> getAvailablePolicies() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        return model.getAvailablePolicies();
    }

    /*
     * setup the states for add RM
     */
    public void goAddRmState(ActionEvent event) {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();

        // The state must be set before the popup opens, because getDialogTitle, getDialogState and
        // doPopdownExecution all switch on it.
        model.setDialogState(DialogState.RCM_ADD);
        // Adds the popup to the partial-page targets so its content is re-rendered for the new
        // mode before it is shown.
        AdfUtil.addPartialTarget("emT:pop");
        GeneralViewUtils.launchPopup(AdfUtil.findComponent("emT:pop"));
    }

    /*
     * setup the states for add policy
     */
    public void goAddPolicyState(ActionEvent event) {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();

        // Same popup as for adding a manager; only the dialog state tells the two modes apart.
        model.setDialogState(DialogState.POLICY_ADD);
        AdfUtil.addPartialTarget("emT:pop");
        GeneralViewUtils.launchPopup(AdfUtil.findComponent("emT:pop"));
    }

    /*
     * UI use this to conditionally render UI elements
     */
    public String getDialogState() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        DialogState dialogState = model.getDialogState();
        // Gives the page an empty string instead of null when no dialog is active, e.g. after
        // resetModel, so EL comparisons such as equality with POLICY_EDIT stay plain string
        // checks.
        if (dialogState == null) {
            return "";
        }
        return dialogState.name();
    }

    /*
     * UI binding to setup the state for edit (policy)
     */
    public void goEditState(ActionEvent event) {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        PolicyTableData rowData =
                (PolicyTableData)model.getCurrentSelectedRow();
        // Without a selected row the edit is abandoned with a warning: the dialog state is left as
        // it was and no popup opens.
        if (rowData == null) {
            LOG.warning("no row was selected for edit");
            return;
        }
        model.setDialogState(DialogState.POLICY_EDIT);
        AdfUtil.addPartialTarget("emT:pop");
        GeneralViewUtils.launchPopup(AdfUtil.findComponent("emT:pop"));
    }

    /*
     * UI binding: put up a dialog to confirm deletion.
     */
    public void confirmDelete(ActionEvent event) {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        PolicyTableData rowData =
                (PolicyTableData)model.getCurrentSelectedRow();

        // The selected row is either a manager root row or a policy child row, and this choice
        // picks which pair of bundle keys forms the question and its info text.
        boolean isRCM = rowData.isRCMRow();
        String confirmationQuestion;
        String confirmationInfo;
        if (isRCM) {
            confirmationQuestion = "CONFIRM_DELETE_RCM";
            confirmationInfo = "CONFIRM_DELETE_RCM_INFO";
        } else {
            confirmationQuestion = "CONFIRM_DELETE_POLICY";
            confirmationInfo = "CONFIRM_DELETE_POLICY_INFO";
        }
        ConfirmationData confirmData =
                new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                     RCM_BUNDLE, confirmationQuestion,
                                     confirmationInfo,
                                     NLSUtil.getClientLocale());
        confirmData.setCompleteId("emT:confirmPopup");
        // Nothing is deleted here; the user's answer arrives later through handleConfirmation.
        ConfirmationDlgUtil.showConfirmationDlg(confirmData,
                                                "as_wlsc_ui_view_env_cm_ResConsumptionManagerView");

    }

    /*
     * performing deletion
     */
    private void doDelete() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        try {

            // Names are read from the selected row before saveChanges and resetTableData run,
            // because the success message needs them after the table data has been reset.
            PolicyTableData rowData =
                    (PolicyTableData)model.getCurrentSelectedRow();
            String selectedRcmName = null;
            String selectedPolicy = null;
            boolean isRCM = rowData.isRCMRow();
            if (isRCM) {
                selectedRcmName = rowData.getRmName();
            } else {
                // A policy row takes its manager name from its parent root row, so deleting policy
                // X under manager M gives the message arguments {M, X}.
                selectedRcmName = rowData.getParent().getRmName();
                selectedPolicy = rowData.getPolicyType().getName();
            }

            // The model performs the deletion for the "delete" key from its own selection; no row
            // is passed in.
            model.saveChanges("delete");
            model.resetTableData();
            // This will force table model to refresh data the next time getData is called
            getTable().clearCollectionModelAndTableStatus();

            RichTreeTable treeTable =
                (RichTreeTable)AdfUtil.findComponent("emT:pc1:cmTable");
            // An empty key set clears the tree table's selection so no key still points at the
            // removed row.
            treeTable.setSelectedRowKeys(new RowKeySetImpl());

            String confirmMessage = null;
            if (isRCM) {
                confirmMessage =
                        MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                         "RCM_DELETED",
                                                         new Object[] { selectedRcmName });
            } else {
                confirmMessage =
                        MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                         "POLICY_DELETED",
                                                         new Object[] {
                                                         selectedRcmName,
                                                         selectedPolicy });

            }
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (Exception e) {
            // Any failure during delete is logged and rethrown as an EMSystemException carrying a
            // localized summary, the exception's message as detail, and the original cause.
            LOG.warning("Exception occured when deleting.", e);
            String concise =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE, "DELETE_FAILURE");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }

    /*
     * UI binding for cancel button
     */
    public void doCancelPopup(PopupCanceledEvent event) {
        // Cancel hides the popup, clears the component values, then resetModel drops the dialog
        // state and edited data. renderResponse skips the remaining JSF phases so the cancelled
        // input is neither validated nor applied.
        GeneralViewUtils.hidePopup(AdfUtil.findComponent("emT:pop"));
        // clear any value still held by the popup inputs
        ((RichInputText)AdfUtil.findComponent("emT:rmit")).resetValue();
        ((RichSelectOneChoice)AdfUtil.findComponent("emT:soc1")).resetValue();

        ResConsumptionManagerModel model =
            (ResConsumptionManagerModel)getModel();
        model.resetModel();
        AdfUtil.facesContext().renderResponse();
    }

    /*
     * UI binding for popup fetch
     */
    public void doBeginPopup(PopupFetchEvent event) throws Exception {
        ResConsumptionManagerModel model =
            (ResConsumptionManagerModel)getModel();
        // Runs when the popup fetches its content, after a go* method has already set the dialog
        // state, so the model can prepare the data for that mode.
        model.beginPopup();
    }

    /*
     * set dialog title
     */
    public String getDialogTitle() {
        String titleID = null;
        ResConsumptionManagerModel model =
            (ResConsumptionManagerModel)getModel();
        // Maps each dialog state to its title key, e.g. POLICY_EDIT gives CM_POPUP_EDIT_POLICY,
        // which is then resolved in RCM_BUNDLE.
        switch (model.getDialogState()) {
        case RCM_ADD:
            titleID = "CM_POPUP_ADD_RM";
            break;
        case POLICY_ADD:
            titleID = "CM_POPUP_ADD_POLICY";
            break;
        case POLICY_EDIT:
            titleID = "CM_POPUP_EDIT_POLICY";
            break;
        }
        String title =
            MessageUtils.getLocalizedMessage(RCM_BUNDLE, titleID);
        return title;
    }

    /*
     * Executed when the dlalogPopup is popped down with OK
     */
    public void doPopdownExecution(DialogEvent event) throws Exception {
        // Only the OK outcome proceeds; any other outcome leaves the model and popup untouched.
        if (event.getOutcome() != DialogEvent.Outcome.ok) {
            return;
        }

        ResConsumptionManagerModel model =
            (ResConsumptionManagerModel)getModel();

        switch (model.getDialogState()) {
        case RCM_ADD:
            // A new manager's name must not match any existing row's getRmName value, and a null
            // collection is treated as empty so the duplicate check finds nothing.
            List<ConsoleValueObject> allRows = model.getCollection();
            if (allRows == null) {
                allRows = Collections.emptyList();
            }
            // The stream is lazy and is consumed once, by anyMatch inside validateName.
            Stream<String> rcmNames =
                allRows.stream().map(cvo -> ((PolicyTableData)cvo).getRmName());
            // The name is checked before the triggers. On the first failure its message is posted
            // and the method returns before hidePopup and resetModel, so the dialog state and the
            // user's input are kept.
            if (!validateName(model.getRCM(), rcmNames, "emT:rmit")) {
                return;
            }
            // pgl1 is the component id that trigger validation messages are attached to.
            if (!validateTriggers(model.getRCM().getPolicy(), "pgl1")) {
                return;
            }
            doCreateRCM(model);
            break;
        case POLICY_ADD:
            if (!validateTriggers(model.getRCM().getPolicy(), "pgl1")) {
                return;
            }
            doCreatePolicy(model);
            break;
        case POLICY_EDIT:
            if (!validateTriggers(model.getRCM().getPolicy(), "pgl1")) {
                return;
            }
            doEditPolicy(model);
            break;
        }
        // Reached only when the chosen save returned normally; a failed save throws out of its
        // helper and skips both hiding and resetting.
        GeneralViewUtils.hidePopup(AdfUtil.findComponent("emT:pop"));
        model.resetModel(); // reset the model to null the dialog state
    }


    /*
     * perform create new rcm
     */
    private void doCreateRCM(ResConsumptionManagerModel model) {
        try {
            // The reference is taken before saving so the new manager's name is still available
            // for the success message.
            ResourceManager rcm = model.getRCM();
            // The "createRCM" key tells the model which change to commit.
            model.saveChanges("createRCM");
            model.resetTableData();
            // This will force table model to refresh data the next time
            // getData is called
            getTable().clearCollectionModelAndTableStatus();

            String confirmMessage =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "RCM_CREATE_SUCCESS",
                                                 new Object[]{rcm.getName()});
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            GeneralViewUtils.hidePopup(AdfUtil.findComponent("emT:pop"));
        } catch (Exception e) {
            LOG.warning("Exception occured when committing change to MBean.", e);
            String concise =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "CREATE_CM_FAILURE");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }

    /*
     * perfom edit policy
     */
    private void doEditPolicy(ResConsumptionManagerModel model) {
        try {
            ResourceManager newRCM = model.getRCM();
            // The manager name is read before saveChanges and resetTableData run.
            String rcmName = newRCM.getName();
            model.saveChanges("editPolicy");
            model.resetTableData();
            // This will force table model to refresh data the next time
            // getData is called
            getTable().clearCollectionModelAndTableStatus();

            // The policy name is read from the same newRCM reference after the save, to fill the
            // second argument of the success message.
            String policyName = newRCM.getPolicy().getPolicyName();
            String confirmMessage =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "POLICY_EDIT_SUCCESS",
                                                 new Object[]{rcmName, policyName});
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (Exception e) {
            LOG.warning("Exception occured when committing change to MBean.", e);
            String concise =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "CREATE_POLICY_FAILURE");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }

    /*
     * perform create new policy
     */
    private void doCreatePolicy(ResConsumptionManagerModel model) {
        try {
            // The owning manager's name comes from the model's current selection, not from the
            // edited ResourceManager, and it is read before the save runs.
            String rcmName = model.getSelectedRCMName();
            Policy newPolicy = model.getRCM().getPolicy();
            String policyName = newPolicy.getPolicyName();
            model.saveChanges("createPolicy");
            model.resetTableData();
            // This will force table model to refresh data the next time
            // getData is called
            getTable().clearCollectionModelAndTableStatus();

            String confirmMessage =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "POLICY_CREATE_SUCCESS",
                                                 new Object[]{rcmName, policyName});
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (Exception e) {
            LOG.warning("Exception occured when committing change to MBean.", e);
            String concise =
                MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                                 "CREATE_POLICY_FAILURE");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }

    /*
     * for UI to bind
     */
    public String getSelectedRCMName() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        return model.getSelectedRCMName();
    }

    /*
     * for UI to bind
     */
    public String getSelectedPolicy() {
        ResConsumptionManagerModel model =
            (ResConsumptionManagerModel)getModel();
        PolicyType policy = model.getSelectedPolicy();
        // Returns null when the model has no selected policy, otherwise that policy type's name.
        return (policy == null) ? null : policy.getName();
    }

    /* (non-Javadoc)
     * @see oracle.sysman.as.wlsc.ui.view.BaseTableViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName() {
        // Model bean name this view reports through the BaseTableViewBean override.
        return "as_wlsc_model_env_cm_ResGroupTemplateTableModel";
    }

    /*
     * DlgConfirmCancel callback
     */
    public void handleConfirmation(ActionEvent event) {
        // Only the button with id sdk_cnf_yes_id triggers doDelete; every other button closes the
        // dialog without changing anything.
        if (event.getComponent().getId().equals("sdk_cnf_yes_id")) {
            doDelete();
        }
    }

    /*
     * 1) if there exists _slow trigger, the _fastTrigger must be greater than the _slow
     *    trigger if both are not null.
     * 2) if there's not value specified for any field, complain. 
     */
    public static boolean validateTriggers(Policy policy, String componentID) {
        // The triggers map must hold entries for slow, fail, shutdown, restart and notify, since
        // each is dereferenced without a check. A null value means that trigger is not set.
        Map<String, Trigger> triggers = policy.getTriggers();
        Long slowValue = triggers.get("slow").getValue();
        Long failValue = triggers.get("fail").getValue();
        Long killValue = triggers.get("shutdown").getValue();
        Long restartValue = triggers.get("restart").getValue();
        Long notifyValue = triggers.get("notify").getValue();
        Integer fairShare = policy.getFairShare();


        // Rejects when any two of restart, shutdown and fail are set together. Checks run in
        // order and the first failure posts a single
        // message and returns false, so the user sees at most one trigger error per submit.
        if ((restartValue != null && killValue != null) ||
            (killValue != null && failValue != null) ||
            (failValue != null &&
             restartValue != null)) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "RESTART_KILL_OR_FAIL_DISALLOWED");
            return false;
        }

        // A fail value is accepted only when the policy reports getHasFail as true.
        if (!policy.getHasFail() && failValue != null) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "FAIL_NOT_SUPPORTED");
            return false;
        }
        // Slow must stay strictly below each later trigger when both are set. For example, slow
        // 100 with restart 100 fails because 100 >= 100, while slow 100 with restart 150 passes.
        if (validAndGreaterThanEq(slowValue, restartValue)) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "RESTART_SHOULD_BE_GREATER_THAN_SLOW");
            return false;
        }

        if (validAndGreaterThanEq(slowValue, failValue)) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "FAIL_SHOULD_BE_GREATER_THAN_SLOW");
            return false;
        }

        if (validAndGreaterThanEq(slowValue, killValue)) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "KILL_SHOULD_BE_GREATER_THAN_SLOW");
            return false;
        }


        // Rejects a policy with nothing set at all: all five trigger values null, no listed notify
        // triggers and no fair share. Setting only a fair share of 50 is enough to pass.
        if (slowValue == null && killValue == null && failValue == null &&
            notifyValue == null && restartValue == null &&
            policy.getNotifyTriggers().isEmpty() && fairShare == null) {
            showValidationErrorWithSummary(componentID, "CREATE_POLICY_FAILURE",
                                           "CREATE_CM_TRIGGER_AT_LEAST_ONE");
            return false;
        }
        return true;
    }

    /**
     * True only when both values are present and the first is greater than or equal to the second.
     * A null on either side never counts as a violation, and the checks ensure unboxing happens
     * only on non-null values.
     */
    private static boolean validAndGreaterThanEq(Long slowValue,
                                                 Long failValue) {
        return (slowValue != null) && (failValue != null) &&
               (slowValue >= failValue);
    }

    /*
     * UI binding
     */
    public boolean getDeleteAllowed() {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        // With no manager row selected, delete is disabled.
        PolicyTableData rcm = model.getSelectedRCMRow();
        if (rcm == null) {
            return false;
        }
        // if deleting a child (policy) not root (rcm)
        // allow delete only when children count is greater than 1 (as a rcm must have a policy)
        PolicyTableData rowData =
            (PolicyTableData)model.getCurrentSelectedRow();
        // For example, a manager with one policy: selecting that policy returns false, while
        // selecting the manager row itself returns true whatever its child count.
        if (!rowData.isRCMRow() && rcm.getChildren().size() <= 1) {
            return false;
        }
        return true;
    }

    public void setDeletedNotify(Long value) {
        this.m_deletedNotify = value;
    }

    /**
     * Removes the notify trigger with the stored value from the edited policy, then clears the
     * stored value.
     */
    public void deleteNotifyTrigger(ActionEvent event) {
        if (m_deletedNotify == null) {
            LOG.fine("no m_deletedNotify specified during delete of a notify");
            return;
        }
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        model.getRCM().getPolicy().deleteNotifyTrigger(m_deletedNotify);
        m_deletedNotify = null; // reset it
    }

    public void addNotifyTrigger(ActionEvent event) {
        ResConsumptionManagerModel model =
                (ResConsumptionManagerModel)getModel();
        // The notify input must hold a value not already in the list before addNotifyTrigger is
        // called; otherwise the message is posted on emT:notifyIn and nothing is added.
        if (!validateNotify(model.getRCM(), "emT:notifyIn")) {
            return;
        }
        model.getRCM().getPolicy().addNotifyTrigger();
    }


    /*
     * 1. Check if the rm name is required
     * 2. Check if a dup name exists
     */
    public static boolean validateName(ResourceManager rcm,
                                       Stream<String> rcmNames, String id) throws Exception {
        // A null or empty name fails first. The duplicate test uses case-sensitive String.equals,
        // so "RM1" against an existing "rm1" passes.
        String rcmName = rcm.getName();
        if ((rcmName == null) || rcmName.isEmpty()) {
            String errorMsg =  "ERROR_RCM_NAME_REQUIRED";
            showValidationError(id, errorMsg);
            return false;
        }
        if (rcmNames.anyMatch(name -> rcmName.equals(name))) {
            showValidationError(id, "CREATE_CM_DUP_NAME", rcmName);
            return false;
        }
        return true;
    }

    private static void showValidationErrorWithSummary(String component,
                                                       String summaryMsgID,
                                                       String errorMsgID,
                                                       Object... arguments) {
        // Both the summary and the detail are localized texts.
        String errorMsg =
            MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                             errorMsgID, arguments);
        // Attaches an error with a localized summary and a localized detail to the given component
        // id; the varargs arguments fill placeholders only in the detail text.
        FacesMessage message =
            new FacesMessage(FacesMessage.SEVERITY_ERROR,
                             MessageUtils.getLocalizedMessage(RCM_BUNDLE, summaryMsgID),
                             errorMsg);
        AdfUtil.facesContext().addMessage(component, message);
    }

    private static void showValidationError(String component,
                                            String errorMsgID,
                                            Object... arguments) {
        String errorMsg =
            MessageUtils.getLocalizedMessage(RCM_BUNDLE,
                                             errorMsgID, arguments);
        // The one-argument FacesMessage constructor sets only the summary, and severity is set
        // explicitly because the JSF default is INFO.
        FacesMessage message = new FacesMessage(errorMsg);
        message.setSeverity(FacesMessage.SEVERITY_ERROR);
        AdfUtil.facesContext().addMessage(component, message);
    }

    /**
     * Check to ensure that none of the notify triggers has the same value as notify trigger.
     * @param resManager
     * @return true for valid
     */
    public static boolean validateNotify(ResourceManager resManager,
                                         String validationMessageComponent) {
        Policy policy = resManager.getPolicy();
        // The notify input must be non-null and differ from every listed notify trigger. With a
        // list {60, 120}, input 120 fails with ERR_NOTIFY_DUP and input 90 passes.
        Long notifyValue = policy.getTriggers().get("notify").getValue();
        if (notifyValue == null) {
            showValidationError(validationMessageComponent,
                                "ERR_NOTIFY_EMPTY");
            return false;
        }
        for (Trigger notifyTrigger : policy.getNotifyTriggers()) {
            // Long.equals compares numeric values, not object identity, so two distinct Long
            // objects holding 120 count as duplicates.
            if (notifyTrigger.getValue().equals(notifyValue)) {
                showValidationError(validationMessageComponent,
                                    "ERR_NOTIFY_DUP");
                return false;
            }
        }
        return true;
    }

}
