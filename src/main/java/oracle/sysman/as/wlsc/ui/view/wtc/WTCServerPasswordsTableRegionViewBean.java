package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigPasswordsTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerPasswordsTableRegionModelBean;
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

/**
 * Implements the ViewBean for the AS Console WebLogic WTC Server Passwords Table Region.
 */
public class WTCServerPasswordsTableRegionViewBean extends BaseTableTxViewBean
{
    /**
     * Uses the same WTC server resource bundle that the create success and failure messages below
     * are read from.
     */
    private static final Logger LOG = Logger.getLogger(WTCServerPasswordsTableRegionViewBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    /**
     * Bound to the name input of the create dialog; doCreate attaches name validation errors to it
     * so they show beside that field.
     */
    private UIComponent passwordNameUIComponent;

    @Override
    public String getModelBeanName()
    {
        // EL expression for the model bean in page flow scope; doDelete also passes it to the
        // table as the delete model.
        return "pageFlowScope.as_wlsc_wtc_WTCServerPasswordsTableRegionModelBean";
    }

    /**
     * Constructor.
     */
    public WTCServerPasswordsTableRegionViewBean()
    {
        super();
    }

    /**
     * Sets the UI Component for the new password Name field.
     * 
     * @param passwordNameUIComponent
     */
    public void setPasswordNameUIComponent(UIComponent passwordNameUIComponent)
    {
        this.passwordNameUIComponent = passwordNameUIComponent;
    }

    /**
     * Gets the UI Component for the new password Name field.
     * 
     * @return
     */
    public UIComponent getPasswordNameUIComponent()
    {
        return this.passwordNameUIComponent;
    }

    /**
     * This is called when the create item dialog is fetched for display in the page.
     * 
     * @param event
     */
    public void doBeginCreate(PopupFetchEvent event) throws Exception
    {
        // Runs each time the create popup is fetched, so the model starts a new entry before the
        // dialog shows it.
        WTCServerPasswordsTableRegionModelBean model = (WTCServerPasswordsTableRegionModelBean)this.getModel();

        model.beginCreate();

    }

    /**
     * Gets the new password bean.
     * 
     * @return
     * @throws Exception
     */
    public WTCServerConfigPasswordsTableBean getNewPasswordBean() throws Exception
    {
        // Read from the model on every call, never cached here, so it always reflects the entry
        // that beginCreate last set up.
        WTCServerPasswordsTableRegionModelBean model = (WTCServerPasswordsTableRegionModelBean)this.getModel();

        return model.getNewPasswordBean();
    }

    /**
     * This is called when the create action "Create" is performed.
     * 
     * @param event
     */
    public void doCreate(ActionEvent event)
    {
        try
        {

            WTCServerPasswordsTableRegionModelBean model = (WTCServerPasswordsTableRegionModelBean)this.getModel();

            // This exception is not rethrown as it is: the catch of Exception below wraps it into
            // an EMSystemException with the create failure message.
            if (model == null)
            {
                throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean")); //$NON-NLS-1$
            }

            // get the new password bean
            WTCServerConfigPasswordsTableBean entryBean = model.getNewPasswordBean();

            // A non-null result is the error text; the entry is then not saved, no confirmation
            // shows, and the error is attached to the name field.
            String validationMessage = model.validateNameField(entryBean.getName());
            if (validationMessage != null)
            {
                EmasViewUtil.addFaceMessage(this.getPasswordNameUIComponent(), validationMessage, null,
                                            FacesMessage.SEVERITY_ERROR);
                return;
            }

            // The cached rows and table status are cleared only after a successful save, so a
            // failed create leaves the table as it was.
            model.saveChanges("create");

            // clear cached data and table status
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();

            // The entry bean was fetched before the save, and its name fills the message argument.
            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.passwords.create.success.message",
                                                 new Object[] { entryBean.getName() });

            // get the activation info, then append it to the confirmation message
            String activationMsg =
                ChangeCenterHelpUtil.getActivationConfirmationMessage(model.getChangeCenterManager());

            msg += (" " + activationMsg);

            // show a nice message box
            GeneralViewUtils.showConfirmationMessage(msg);

        }
        catch (EMApplicationException e)
        {
            // Both exception types are unchecked and rethrown unchanged; these catches must stay
            // ahead of the catch of Exception, which would otherwise wrap them again.
            throw e;
        }
        catch (EMSystemException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure is logged, then rethrown as an EMSystemException with a localized
            // summary, the exception's own message as details, and the cause kept.
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.passwords.create.fail.message");
            String details = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                        new LocalizedMessage(details), e);
        }
    }

    /**
     * This is called when the deleteconfirm dialog is fetched and the Yes button is selected.
     * 
     * @param event
     */
    public void doDelete(DialogEvent event)
    {
        // The table must be given the model bean to delete from before it runs the confirmed
        // delete.
        this.getTable().setDeleteModel(this.getModelBeanName());
        this.getTable().goDeleteConfirmed(event);
    }

}
