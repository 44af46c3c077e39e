/*
 * Backs the table region that lists realms, using a page-flow-scoped model. Creation takes two
 * steps. The popup fetch calls beginCreate, getNewRowEntry exposes the entry being created, and
 * doCreate saves it, reloads the table and shows a confirmation naming the new realm. Deletion is
 * delegated to the inherited table after it is pointed at this region's model bean.
 */
package oracle.sysman.as.wlsc.ui.view.security.realm;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmTableBean;
import oracle.sysman.as.wlsc.model.security.realm.RealmTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmTableRegionViewBean extends BaseTableViewBean {
    private static final Logger LOG    = Logger
                                               .getLogger(RealmTableRegionViewBean.class);


    /**
     * Holds the creation popup component through the getter and setter below; no other code in
     * this class reads it.
     */
    private UIComponent        _creationPopupUIComponent;

    public UIComponent getCreationPopupUIComponent() {
        return _creationPopupUIComponent;
    }
    public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent) {
        this._creationPopupUIComponent = creationPopupUIComponent;
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_security_realm_RealmTableRegionModelBean";
    }

    private RealmTableRegionModelBean _getModel() {
        return (RealmTableRegionModelBean) this.getModel();
    }

    /**
     * Runs when the creation popup fetches its content, so the model prepares the new-row entry
     * before the popup shows it.
     */
    public void doBeginCreate(PopupFetchEvent event) {
        RealmTableRegionModelBean model = this._getModel();
        model.beginCreate();
    }
    
    public RealmTableBean getNewRowEntry() {
        RealmTableRegionModelBean model = this._getModel();
        return model.getNewRowEntry();
    }
    
    public void doCreate(ActionEvent event) {
        try {
            RealmTableRegionModelBean model = this._getModel();

            // The IllegalArgumentException thrown here is caught by the generic catch below. A
            // missing model therefore surfaces as an EMSystemException with the create-failure
            // message.
            if (model == null) {
                throw new IllegalArgumentException(
                        this.getLocalizedMessage("init.error.no.model.bean"));
            }

            // The order matters: save first, then reset the model's table data and clear the
            // table's collection model and status. The table is then rebuilt from the reloaded
            // data.
            model.saveChanges("create");
            model.resetTableData();

            this.getTable().clearCollectionModelAndTableStatus();

            // The confirmation takes the name from the new-row entry read after the reset,
            // formatted into realm.create.suc.msg.
            RealmTableBean entryBean = model
                    .getNewRowEntry();

            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "realm.create.suc.msg", new Object[] { entryBean
                            .getName() });

            GeneralViewUtils.showConfirmationMessage(confirmMessage);

        } catch (EMApplicationException e) { // rethrow the pre-existing EMApplicationException
            throw e;
        } catch (EMSystemException e) { // rethrow the pre-existing EMSystemException
            throw e;
        } catch (Exception e) {
            // Unlike the success message, the failure summary takes no arguments and does not name
            // the realm.
            LOG.warning(
                    "Exception ocurred when committing change to MBean.",
                    e);
            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "realm.create.fail.msg");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(concise),
                    new LocalizedMessage(details), e);
        }
    }
    

    public void doDelete(DialogEvent event) {
        // Points the table at the same model bean expression that getModelBeanName returns, then
        // runs the confirmed delete.
        this.getTable().setDeleteModel("pageFlowScope.as_wlsc_model_security_realm_RealmTableRegionModelBean");
        this.getTable().goDeleteConfirmed(event);
    }
}
