/*
 * Handles the export action for the realm migration export region. doExport gets the export model
 * bean from page-flow scope, asks it to export, and then reports the outcome. In single-provider
 * mode it shows one success message. Otherwise it passes the model's per-provider success and
 * failure lists to the inherited multi-item confirmation, together with three localized texts. A
 * PropertyException becomes an inline error message on the page. Any other exception is logged and
 * rethrown as an EMSystemException.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.realm.ExportRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.security.SecurityViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ExportRegionViewBean extends SecurityViewBeanBase {

    private static final Logger    LOG     = Logger
                                               .getLogger(ExportRegionViewBean.class);

    /**
     * Narrows the inherited model to the export model type; the cast fails if the inherited model
     * is of another type.
     */
    private ExportRegionModelBean _getModel() {
        return (ExportRegionModelBean) super.getModel();
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_realm_ExportRegionModelBean";
    }

    public void doExport(ActionEvent event) {
        ExportRegionModelBean model = this._getModel();
        try {

            // The export runs before the mode check and the list reads, so the lists shown below
            // are read from the model only after doExport has returned.
            model.doExport();

            // A single provider needs only one success text. In multi-provider mode each provider
            // can succeed or fail on its own, so both lists are shown with the success, failure
            // and not-exported texts.
            if(model.isSingleProviderMode()) {
                String sucMsg = this
                            .getLocalizedMessage("security.realm.migrationexport.updateaction.suc");
    
                GeneralViewUtils.showConfirmationMessage(sucMsg);
            } else {
                //-----------------------------------------------------------------
                // Display Multiple AuthnProviders
                //-----------------------------------------------------------------

                List<ConsoleMessage> _ImportExportSucList = model
                        .getImportExportSucList();
                List<ConsoleMessage> _ImportExportFailList = model
                        .getImportExportFailList();

                String sucMsg = this
                        .getLocalizedMessage("security.realm.migrationexport.updateaction.suc.message");
                String failMsg = this
                        .getLocalizedMessage("security.realm.migrationexport.updateaction.fail.message");
                String noActionMsg = this
                    .getLocalizedMessage("security.realm.migrationexport.updateaction.notexported");
    
                // The two lists and the three texts are handed to the inherited method in a fixed
                // order: success list, failure list, then success, failure and no-action texts.
                this.showMultiActionItemsConfirmationMessage(
                        _ImportExportSucList,
                        _ImportExportFailList, sucMsg, failMsg, noActionMsg);
            }
            
        } catch (PropertyException e) {
            // The error is attached as an error-severity faces message carrying the property the
            // exception names. It is not rethrown, so the action ends normally with the message on
            // the page.
            GeneralViewUtils.addFaceMessage("emT:M_EXdc:iti1", e.getProperty(),
                    e.getMessage(), FacesMessage.SEVERITY_ERROR);
        } catch (Exception e) {
            // Every other exception type, including ones that already carry localized text, is
            // logged with its stack trace. It is then wrapped with a localized summary and the
            // exception's own message as details.
            LOG.warning(
                    "Exception ocurred when exporting security provider data.",
                    e);
            String concise = this
                    .getLocalizedMessage("security.realm.migrationexport.updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise),
                    new LocalizedMessage(details), e);
        }
    }

}
