/*
 * Backs the provider list page and its create, delete and reorder actions against the
 * page-flow-scoped table model. Creation is a popup flow: doBeginCreate asks the model to prepare
 * a new entry when the popup is fetched, getNewRowEntry exposes that entry to the form, and
 * doCreate saves it. Delete and update run from confirmation dialogs. Each action calls
 * saveChanges on the model with an operation name, resets the model's table data, clears the
 * table's collection model so the next render reloads the list, and then shows a localized
 * confirmation. Failures are logged and raised as an EMSystemException carrying a concise
 * localized message and details from the cause.
 */
package oracle.sysman.as.wlsc.ui.view.security.providers;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.security.providers.ProviderTableBean;
import oracle.sysman.as.wlsc.model.security.providers.ProviderTableRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * ViewBean for provider list page.
 * 
 * 
 */
public class ProviderTableRegionViewBean extends BaseTableViewBean
{

    // PWA logger
    private static final Logger LOG = Logger.getLogger(ProviderTableRegionViewBean.class);

    /**
     * UI component of the creation popup.
     */
    private UIComponent _creationPopupUIComponent;

    public UIComponent getCreationPopupUIComponent()
    {
        return _creationPopupUIComponent;
    }

    public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent)
    {
        this._creationPopupUIComponent = creationPopupUIComponent;
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_model_security_providers_ProviderTableRegionModelBean";
    }

    @Override
    public String getPageHeader()
    {
        ProviderTableRegionModelBean model = _getModel();
        return model.getPageHeader();
    }

    private ProviderTableRegionModelBean _getModel()
    {
        return (ProviderTableRegionModelBean) getModel();
    }

    /**
     * Runs when the creation popup is fetched, so the model prepares a new entry before the form
     * reads it through getNewRowEntry.
     */
    public void doBeginCreate(PopupFetchEvent event)
    {
        ProviderTableRegionModelBean model = _getModel();

        model.beginCreate();
    }

    public ProviderTableBean getNewRowEntry()
    {
        ProviderTableRegionModelBean model = _getModel();

        return model.getNewProviderEntry();
    }

    /**
     * Saves the entry prepared by doBeginCreate, then refreshes the table and reports success
     * using the entry's name.
     */
    public void doCreate(ActionEvent event)
    {
        try
        {
            ProviderTableRegionModelBean model = _getModel();

            // save the new provider entry.
            model.saveChanges("create");

            // Resetting the model data and then clearing the table's collection model make the
            // next render reload the list, so the new provider appears.
            model.resetTableData();

            // Clear the collection model so that it refreshes
            this.getTable().clearCollectionModel();

            // Display confirmation message
            ProviderTableBean entryBean = model.getNewProviderEntry();

            // The name is read from the model's new-entry bean after the save.
            String confirmMessage = BaseModelBean.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.create.suc.msg", new Object[]{entryBean.getName()});

            GeneralViewUtils.showConfirmationMessage(confirmMessage);

        }
        catch (EMApplicationException ae)
        {
            // Application and system exceptions pass through unchanged; only other exceptions are
            // logged and wrapped below.
            throw ae;
        }
        catch (EMSystemException se)
        {
            throw se;
        }
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = BaseModelBean.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.create.fail.msg");
            String details = GeneralUtil.getMessage(e);

            // Wraps the cause with the localized create-failure text as the concise message and
            // the cause's own message as the details.
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);

        }

    }

    public void doDelete(DialogEvent event)
    {
        try
        {
            // Any outcome other than ok, such as cancel, returns before the model is touched.
            if(event.getOutcome() != DialogEvent.Outcome.ok)
                return;

            ProviderTableRegionModelBean model = _getModel();

            // This exception is caught by the catch below and reported as a delete failure.
            if(model == null)
                throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));

            // delete the provider entries.
            model.saveChanges("delete");


            // set dirty and to make clear model space in refresh cycle.
            model.resetTableData();

            this.getTable().clearCollectionModelAndTableStatus();

            // Display confirmation message
            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.delete.suc.msg");



            GeneralViewUtils.showConfirmationMessage(confirmMessage);

        }
        catch (Exception e)
        {
            // Every failure in this method is wrapped into a new EMSystemException, including the
            // missing-model check and system exceptions from the save.
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.delete.fail.msg");
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);

        }
    }

    /**
     * Commits an update from the confirmation dialog. Its success and failure messages use the
     * reorder keys.
     */
    public void doUpdate(DialogEvent event)
    {
        try
        {
            if(event.getOutcome() != DialogEvent.Outcome.ok)
                return;

            ProviderTableRegionModelBean model = _getModel();

            if(model == null)
                throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));

            // The same saveChanges call serves all three actions, which differ only in the string
            // passed.
            model.saveChanges("update");

            // set dirty and to make clear model space in refresh cycle.
            model.resetTableData();

            this.getTable().clearCollectionModelAndTableStatus();

            // Display confirmation message

            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.reorder.suc.msg");



            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        }
        catch (Exception e)
        {
            // As in doDelete, every exception is wrapped, so callers see a single
            // EMSystemException type.
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.providers.reorder.fail.msg");
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
        }
    }



}
