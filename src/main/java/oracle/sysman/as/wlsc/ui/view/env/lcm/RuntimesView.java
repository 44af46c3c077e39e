/*
 * Drives a table of runtimes, plus the dialogs that delete or register a runtime and a banner
 * shown while LCM is off. Create is split in two: doBeginCreate prepares a new runtime in the
 * model when the popup opens, getNewRuntime binds it to the form, and doCreate registers it. After
 * a successful delete or create, the model data is reset and the table's cached collection model
 * is cleared, so the next render reloads the rows. Failures are logged and rethrown as
 * EMSystemException with a localized failure title. The banner text and the enable button both
 * follow the disable type computed by PartitionViewUtils.
 */
package oracle.sysman.as.wlsc.ui.view.env.lcm;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.env.lcm.RuntimeBean;
import oracle.sysman.as.wlsc.model.env.lcm.RuntimesModel;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.partition.PartitionViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RuntimesView extends BaseTableViewBean {

    /**
     * The logger uses the same resource bundle that getMsgResourceClassName reports.
     */
    private static final Logger LOG = Logger.getLogger(RuntimesView.class, "oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg");
    public static final String BEAN_NAME = "as_wlsc_ui_view_env_lcm_RuntimesView";
    
    public RuntimesView() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_model_env_lcm_RuntimesModel";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg";
    }

    public void doDelete(DialogEvent dialogEvent) {
        // Any outcome other than ok, such as cancel, returns before the model is touched.
        if (dialogEvent.getOutcome() != DialogEvent.Outcome.ok) {
            return;
        }

        RuntimesModel model = (RuntimesModel) getModel();
        // With no model, nothing is deleted and no message is shown.
        if (model != null) {
            try {
                // The name is captured before deletion so the success message can quote it.
                String selectedRuntime = model.getSelectedRuntimeName();
                model.deleteRuntime(selectedRuntime);
                
                String successInfo = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg", "LCM_RUNTIME_DELETE_SUCCESS",
                        new Object[]{selectedRuntime});

                GeneralViewUtils.showConfirmationMessage(successInfo);
                
                // Resetting the model data and then clearing the table status makes the table
                // re-read rows that no longer include the deleted runtime.
                model.resetTableData();
                getTable().clearCollectionModelAndTableStatus();
            } catch (EMSystemException e) {
                LOG.warning("Exception occured deleting runtime", e);
                String title = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                        "LCM_RUNTIME_DELETE_FAILURE");
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(title), e.getDetailMessage(), e);
            } catch (Exception e) {
                LOG.warning("Exception occured deleting runtime", e);
                String title = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                        "LCM_RUNTIME_DELETE_FAILURE");
                String detailMsg = GeneralUtil.getMessage(e);
                throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(title), new LocalizedMessage(detailMsg), e);
            }
        }
    }

    public void doBeginCreate(PopupFetchEvent popupFetchEvent) {
        RuntimesModel model = (RuntimesModel) getModel();
        model.beginCreate();
    }

    public RuntimeBean getNewRuntime() {
        RuntimesModel model = (RuntimesModel) getModel();
        return model.getNewRuntime();
    }

    public void doCreate(DialogEvent dialogEvent) {
        try {
            RuntimesModel model = (RuntimesModel) getModel();
            if (model != null) {
                model.registerRuntime();
                // The bean is read after registerRuntime so the success message shows the name
                // that was registered.
                RuntimeBean entryBean = model.getNewRuntime();
                
                String successInfo = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg", "LCM_REGISTER_RUNTIME_SUCCESS",
                        new Object[]{entryBean.getName()});

                GeneralViewUtils.showConfirmationMessage(successInfo);

            }
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();
        } catch (EMSystemException e) {
            LOG.warning("Exception occured when registering a new runtime", e);
            String title = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                    "LCM_REGISTER_RUNTIME_FAILURE");
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(title), e.getDetailMessage(), e);
        } catch (Exception e) {
            LOG.warning("Exception occurred when registering a new runtime", e);
            String title = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                    "LCM_REGISTER_RUNTIME_FAILURE");
            String detailMsg = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(title), new LocalizedMessage(detailMsg), e);
        }

    }
    
    public boolean isLcmEnabled() {
        RuntimesModel model = (RuntimesModel) getModel();
        return model.isLcmEnabled();
    }

    public String getEmptyTextMsg() {
        RuntimesModel model = (RuntimesModel) getModel();

        // The default text applies when LCM is on or the model is null. Example: with the model
        // present and isLcmEnabled false, the text becomes CANNOT_GET_OTD_RUNTIMES instead.
        String emptyTextMsg = getLocalizedMessage("NO_OTD_RUNTIMES");
        if (model != null && !model.isLcmEnabled()) {
            emptyTextMsg = getLocalizedMessage("CANNOT_GET_OTD_RUNTIMES");
        }

        return emptyTextMsg;
    }
    
    public void doHideLcmMessage(ActionEvent actionEvent) {
        // The flag is stored in the model, not here, so the hidden state lasts as long as the
        // view-scoped model.
        setLcmMessageVisible(false);
    }

    public void setLcmMessageVisible(boolean lcmMessageVisible) {
        RuntimesModel model = (RuntimesModel) getModel();
        model.setLcmMessageVisible(lcmMessageVisible);
    }

    public boolean isLcmMessageVisible() {
        RuntimesModel model = (RuntimesModel) getModel();
        return model.isLcmMessageVisible();
    }

    public String getLcmMessage() {
        // The constant is the receiver of equals, so a null type falls through safely.
        // ACTIVATE_CHANGES and RESTART_NEEDED have their own texts; any other value, null
        // included, yields LCM_DISABLED.
        PartitionViewUtils.LCM_DISABLED_TYPE type = PartitionViewUtils.getLcmDisableType(getModel());
        if (PartitionViewUtils.LCM_DISABLED_TYPE.LCM_ACTIVATE_CHANGES.equals(type)) {
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                                                    "LCM_DISABLED_ACTIVATE_CHANGES");
        } else if (PartitionViewUtils.LCM_DISABLED_TYPE.LCM_RESTART_NEEDED.equals(type)){
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                                                    "LCM_DISABLED_NEED_RESTART");
        }
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.env.lcm.LcmMsg",
                                                "LCM_DISABLED");
    }

    public boolean getLcmButtonVisible() {
        RuntimesModel model = (RuntimesModel) getModel();
        // True only when the model reports LCM off and the disable type is LCM_DISABLED. For
        // example, a RESTART_NEEDED type hides the button even though LCM is off.
        if (!model.isLcmEnabled() && PartitionViewUtils.LCM_DISABLED_TYPE.LCM_DISABLED.equals(PartitionViewUtils.getLcmDisableType(getModel()))) {
            return true;
        }
        return false;
    }

    public void doEnableLCM(ActionEvent actionEvent) {
        // Enabling is delegated to PartitionViewUtils, which receives this view bean.
        PartitionViewUtils.doEnableLCM(this);
    }
}
