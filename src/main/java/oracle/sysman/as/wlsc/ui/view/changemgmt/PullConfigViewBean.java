/*
 * Backs a popup that either pulls remote configuration changes or discards them. The popup-fetch
 * listener asks the model to load changed-component data before the dialog shows. The pull and
 * discard handlers then call the model, show a confirmation, close the popup and refresh the page.
 * Every entry point does nothing, or reports false, when no model bean is found in view scope.
 * Failures are logged and rethrown as a system exception that carries a localized summary plus the
 * cause's message.
 */
package oracle.sysman.as.wlsc.ui.view.changemgmt;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.changemgmt.PullConfigModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PullConfigViewBean {

    private final static Logger LOG = Logger.getLogger(PullConfigViewBean.class);

    /**
     * Client id of the popup that pull and discard close after success; it is resolved with
     * findComponent at each use.
     */
    private static String POPUP_UI_COMP_ID = "emT:pullscp1";

    private static String ROOT_COMP_ID = "emT:pullscroot";

    public PullConfigViewBean() {
        super();
    }

    /**
     * Resolves the model through its view-scope EL name on every call rather than caching it, so
     * the result may be null; each caller checks for that.
     */
    private PullConfigModelBean _getModel() {
        return (PullConfigModelBean)AdfUtil.resolveVariable("viewScope.as_wlsc_model_changemgmt_PullConfigModelBean");
    }

    public boolean isHaveRemoteFileChanges() {
        PullConfigModelBean model = _getModel();
        if(model == null) {
            return false;
        }
        return model.isHaveRemoteFileChanges();
    }

    public void doPopupLaunched(PopupFetchEvent event) {
        PullConfigModelBean model = _getModel();
        if(model == null) {
            return;
        }
        // Loads the changed-component data when the popup content is fetched, so the dialog has
        // its data when it is displayed.
        model.initChangedComponentsInfo();
    }

    public void doPull(ActionEvent event) {
        PullConfigModelBean model = _getModel();
        if(model == null) {
            return;
        }
        try {
            // The literal "PULL" selects the operation in the model's save routine; the
            // confirmation text is read from the model only after the save returns.
            model.saveChanges("PULL");
            String confirmMessage = model.getPullConfigPullConfirmMsg();
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            // The popup is closed and the page refreshed only after the save succeeded; if any
            // step throws, the popup stays open and the catch below reports the error.
            GeneralViewUtils.hidePopup(AdfUtil.findComponent(POPUP_UI_COMP_ID));
            RefreshBean.refreshPage();
        } catch (Exception e) {
            LOG.warning("Exception ocurred when do pull configuration.", e);
            // Need to show error message to users
            String concise =
                    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                     "pullConfig.pull.error");
            String details = GeneralUtil.getMessage(e);
            // Any exception from the try block, including one raised while showing the message or
            // hiding the popup, is wrapped with ERROR type, the localized concise text and the
            // cause's message as details.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }

    public void doDiscard(DialogEvent event) {
        PullConfigModelBean model = _getModel();
        if(model == null) {
            return;
        }
        try {
            // Same order as pull, but the success text comes from the resource bundle rather than
            // from the model.
            model.doDiscard();
            String confirmMessage =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                 "pullConfig.discard.success");
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
            GeneralViewUtils.hidePopup(AdfUtil.findComponent(POPUP_UI_COMP_ID));
            RefreshBean.refreshPage();
        } catch (Exception e) {
            LOG.warning("Exception ocurred when do discard changes.", e);
            // Need to show error message to users
            String concise =
                    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg",
                                                     "pullConfig.discard.error");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }
}
