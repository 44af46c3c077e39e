package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigRedirectionsTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerRedirectionsTableRegionModelBean;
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
 * Implements the ViewBean for the AS Console WebLogic WTC Server Redirections Table Region.
 */
public class WTCServerRedirectionsTableRegionViewBean extends BaseTableTxViewBean
{
    /**
     * Uses the same WTC server resource bundle that the create success and failure messages below
     * are read from.
     */
    private static final Logger LOG = Logger.getLogger(WTCServerRedirectionsTableRegionViewBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    /**
     * Bound to the name input of the create dialog; doCreate attaches name validation errors to
     * it.
     */
    private UIComponent redirectionNameUIComponent;

    @Override
    public String getModelBeanName()
    {
        // EL expression for the model bean in page flow scope; doDelete also passes it to the
        // table as the delete model.
        return "pageFlowScope.as_wlsc_wtc_WTCServerRedirectionsTableRegionModelBean";
    }

    /**
     * Constructor.
     */
    public WTCServerRedirectionsTableRegionViewBean()
    {
        super();
    }

    /**
     * Sets the UI Component for the new redirection Name field.
     * 
     * @param redirectionNameUIComponent
     */
    public void setRedirectionNameUIComponent(UIComponent redirectionNameUIComponent)
    {
        this.redirectionNameUIComponent = redirectionNameUIComponent;
    }

    /**
     * Gets the UI Component for the new redirection Name field.
     * 
     * @return
     */
    public UIComponent getRedirectionNameUIComponent()
    {
        return this.redirectionNameUIComponent;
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
        WTCServerRedirectionsTableRegionModelBean model = (WTCServerRedirectionsTableRegionModelBean)this.getModel();

        model.beginCreate();

    }

    /**
     * Gets the new redirection bean.
     * 
     * @return
     * @throws Exception
     */
    public WTCServerConfigRedirectionsTableBean getNewRedirectionBean() throws Exception
    {
        // Read from the model on every call, never cached here; directionChanged relies on this to
        // edit the same entry the dialog shows.
        WTCServerRedirectionsTableRegionModelBean model = (WTCServerRedirectionsTableRegionModelBean)this.getModel();

        return model.getNewRedirectionBean();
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

            WTCServerRedirectionsTableRegionModelBean model = (WTCServerRedirectionsTableRegionModelBean)this.getModel();

            if (model == null)
            {
                // Not rethrown as it is: the catch of Exception below wraps it into an
                // EMSystemException with the create failure message.
                throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean")); //$NON-NLS-1$
            }

            // get the new redirection bean
            WTCServerConfigRedirectionsTableBean entryBean = model.getNewRedirectionBean();

            // A non-null result is the error text; the entry is then not saved, no confirmation
            // shows, and the error is attached to the name field.
            String validationMessage = model.validateNameField(entryBean.getName());
            if (validationMessage != null)
            {
                EmasViewUtil.addFaceMessage(this.getRedirectionNameUIComponent(), validationMessage, null,
                                            FacesMessage.SEVERITY_ERROR);
                return;
            }

            // Cached rows and table status are cleared only after a successful save, so a failed
            // create leaves the table as it was.
            model.saveChanges("create");

            // clear cached data and table status
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();

            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.redirections.create.success.message",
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
            // ahead of the catch of Exception, which would wrap them again.
            throw e;
        }
        catch (EMSystemException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure is logged, then rethrown as an EMSystemException with a localized
            // summary, the exception's message as details, and the cause kept.
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.redirections.create.fail.message");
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

    /**
     * Handle value change from the redirect direction drop down. Based on the new value of the direction, this
     * method clears the fields of the new redirect bean that do not apply to that direction.
     * 
     * @param event
     * @throws Exception
     */
    public void directionChanged(ValueChangeEvent event) throws Exception
    {
        // the new selected value from the drop down box
        Object newVal = event.getNewValue();

        // Any value other than the four directions, null included, leaves every field untouched;
        // the literal-first equals calls never throw on null.
        WTCServerConfigRedirectionsTableBean redirectionBean = this.getNewRedirectionBean();
        
        // clear the fields that do not pertain to the direction selected
        if ("TuxQ2JmsQ".equals(newVal))
        {
            // Cleared fields stay null if the user switches back to an earlier direction. This
            // direction keeps the source access point, source qspace and target name.
            redirectionBean.setReplyQ(null);
            redirectionBean.setTargetAccessPoint(null);
            redirectionBean.setTargetQspace(null);
        }
        else if ("JmsQ2TuxQ".equals(newVal))
        {
            // Only the source side is cleared; the reply queue and all target fields stay.
            redirectionBean.setSourceAccessPoint(null);
            redirectionBean.setSourceQspace(null);
        }
        else if ("JmsQ2TuxS".equals(newVal))
        {
            // Clears the source side and the target qspace, keeping the reply queue, the target
            // access point and the target name.
            redirectionBean.setSourceAccessPoint(null);
            redirectionBean.setSourceQspace(null);
            redirectionBean.setTargetQspace(null);            
        }
        else if ("JmsQ2JmsQ".equals(newVal))
        {
            // Clears every access point and qspace field plus the target name; the reply queue is
            // left as it is.
            redirectionBean.setSourceAccessPoint(null);
            redirectionBean.setSourceQspace(null);
            redirectionBean.setTargetAccessPoint(null);
            redirectionBean.setTargetQspace(null);
            redirectionBean.setTargetName(null);            
        }
                
    }
}
