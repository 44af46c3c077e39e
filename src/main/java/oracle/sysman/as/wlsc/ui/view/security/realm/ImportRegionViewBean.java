/*
 * Handles the import action for the realm migration import region, mirroring the export handler
 * with import message keys. doImport gets the import model bean from page-flow scope and runs the
 * import. It then shows a single success message in single-provider mode, or the per-provider
 * success and failure lists through the inherited multi-item confirmation. A PropertyException is
 * reported inline on the page. Any other exception is logged and rethrown as an EMSystemException.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.event.ActionEvent;

import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.realm.ImportRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.security.SecurityViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class ImportRegionViewBean extends SecurityViewBeanBase {

    private static final Logger    LOG     = Logger
                                               .getLogger(ImportRegionViewBean.class);

    /**
     * Narrows the inherited model to the import model type; any other model type makes this cast
     * fail.
     */
    private ImportRegionModelBean _getModel() {
        return (ImportRegionModelBean) super.getModel();
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_realm_ImportRegionModelBean";
    }

    public void doImport(ActionEvent event) {
        ImportRegionModelBean model = this._getModel();
        try {

            // The result lists are read only after doImport returns, so they describe this import
            // run.
            model.doImport();

            // With several providers, each one can be imported or fail separately. That is why
            // both lists and a not-imported text are passed on, instead of one message.
            if(model.isSingleProviderMode()) {
                String sucMsg = this
                            .getLocalizedMessage("security.realm.migrationimport.updateaction.suc");
    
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
                        .getLocalizedMessage("security.realm.migrationimport.updateaction.suc.message");
                String failMsg = this
                        .getLocalizedMessage("security.realm.migrationimport.updateaction.fail.message");
                String noActionMsg = this
                    .getLocalizedMessage("security.realm.migrationimport.updateaction.notimported");
                
                // Argument order matters to the inherited method: success list, failure list, then
                // success, failure and no-action texts.
                this.showMultiActionItemsConfirmationMessage(
                        _ImportExportSucList,
                        _ImportExportFailList, sucMsg, failMsg, noActionMsg);
            }
            
        } catch (PropertyException e) {
            // A property error stays on the page as an error-severity faces message and is not
            // rethrown.
            GeneralViewUtils.addFaceMessage("emT:M_IMdc:iti1", e.getProperty(),
                    e.getMessage(), FacesMessage.SEVERITY_ERROR);
        } catch (Exception e) {
            // Every other exception type is logged and then wrapped, with the localized errors
            // text as summary and the exception's message as details.
            LOG.warning(
                    "Exception ocurred when importing security provider data.",
                    e);
            String concise = this
                    .getLocalizedMessage("security.realm.migrationimport.updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise),
                    new LocalizedMessage(details), e);
        }
    }

}
