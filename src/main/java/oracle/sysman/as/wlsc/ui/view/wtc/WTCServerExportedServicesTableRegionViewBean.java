/*
 * Backs a table of WTC exported services with create and delete actions. doBeginCreate runs when
 * the create popup's content is fetched (PopupFetchEvent) and asks the model to begin a create.
 * The popup then binds to the model's new-entry bean through getNewExportedServiceBean. doCreate
 * validates that entry's name, saves it, refreshes the table and reports success along with the
 * change-center activation text. doDelete passes this region's model key to the table before the
 * table processes the confirmed delete.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigExportedServicesTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerExportedServicesTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

public class WTCServerExportedServicesTableRegionViewBean extends
                                                          BaseTableTxViewBean {
    /**
     * Logs only the unexpected create failures that doCreate wraps.
     */
    private static final Logger LOG =
        Logger.getLogger(WTCServerExportedServicesTableRegionViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    /**
     * Holds the bound name input component, which doCreate uses to attach a validation error to
     * that field.
     */
    private UIComponent exportedServiceNameUIComponent;

    /**
     * Returns the page-flow-scoped key of the model bean; the casts in this class expect a
     * WTCServerExportedServicesTableRegionModelBean there.
     */
    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_wtc_WTCServerExportedServicesTableRegionModelBean";
    }

    public WTCServerExportedServicesTableRegionViewBean() {
        super();
    }
    
    /**
     * setter for the 'exported service name' ui component bean
     */
    public void setExportedServiceNameUIComponent(UIComponent exportedServiceNameUIComponent) {
        this.exportedServiceNameUIComponent = exportedServiceNameUIComponent;
    }

    /**
     * Returns the 'exportedServiceNameUIComponent' UI Component
     */
    public UIComponent getExportedServiceNameUIComponent() {
        return exportedServiceNameUIComponent;
    }

    /**
     * User Action Handler "beginCreate()" called when user wants to create a new exported service
     * @param event
     */
    public void doBeginCreate(PopupFetchEvent event) {
        // This cast sits outside any try, so a wrong bean type or a null model fails here without
        // the localized wrapping that doCreate applies.
        WTCServerExportedServicesTableRegionModelBean model =
            (WTCServerExportedServicesTableRegionModelBean)this.getModel();
        model.beginCreate();

    }

    /**
     * This method is used to get the new exported service data
     * bean associated with the Row Modify Create Dialog.
     * 
     * @return Object Reference to the Data Bean
     */
    public WTCServerConfigExportedServicesTableBean getNewExportedServiceBean() {
        WTCServerExportedServicesTableRegionModelBean model =
            (WTCServerExportedServicesTableRegionModelBean)this.getModel();
        return model.getNewExportedServiceBean();
    }

    /**
     * User Action Handler "doCreate()" called when user is ready to actually create a new exported service
     * @param event
     */
    public void doCreate(ActionEvent event) {
        try {
            WTCServerExportedServicesTableRegionModelBean model =
                (WTCServerExportedServicesTableRegionModelBean)getModel();

            // A null model raises an IllegalArgumentException, which the generic catch below
            // reports as a create failure.
            if (model == null)
                throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));

            // Get the new data from the dialog
            WTCServerConfigExportedServicesTableBean entryBean =
                model.getNewExportedServiceBean();

            /* validate the exported service name in the model */
            String errValidateName=
                model.validateNameField(entryBean.getName());
            // A non-null result is the validation message. It is attached to the name field as an
            // error, and the method returns before saving, so the model and the table are left
            // untouched.
            if (errValidateName != null) {
                EmasViewUtil.addFaceMessage(getExportedServiceNameUIComponent(),
                                            errValidateName, null,
                                            FacesMessage.SEVERITY_ERROR);
                return;
            }
            
            // Saving happens only after validation passes. A failure here skips the table reset
            // and the success message.
            model.saveChanges("create");

            // The model data is reset after the save, and the table's collection model is cleared
            // next, so the new row can appear.
            model.resetTableData();

            // reset the collection model and table UI bean
            getTable().clearCollectionModelAndTableStatus();

            // show success message
            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.exportedservices.create.success.message",
                                                 new Object[] { entryBean.getName() });
            // The activation text comes from the model's change center manager and is appended
            // after a single space to the success text that names the new service.
            String msg1 =
                ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());
            msg = msg + " " + msg1;
            GeneralViewUtils.showConfirmationMessage(msg);

        } catch (EMApplicationException ema) {
            // EM exceptions pass through unchanged.
            throw ema;
        } catch (EMSystemException ems) {
            throw ems;
        } catch (Exception e) {
            // Every other exception, including the null-model case, is logged and then wrapped
            // with a localized create-failure headline and the cause's message as detail.
            LOG.warning("Exception ocurred when committing change to MBean.",
                        e);
            String localizedMessageUtil =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.exportedservices.create.fail.message");
            String localizedDescription = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(localizedMessageUtil),
                                        new LocalizedMessage(localizedDescription),
                                        e);
        }
    }

    /**
     * setDeleteModel must come first so that goDeleteConfirmed, which receives the dialog outcome,
     * works against this region's model bean.
     */
    public void doDelete(DialogEvent event) {
        this.getTable().setDeleteModel(this.getModelBeanName());
        this.getTable().goDeleteConfirmed(event);
    }

}
