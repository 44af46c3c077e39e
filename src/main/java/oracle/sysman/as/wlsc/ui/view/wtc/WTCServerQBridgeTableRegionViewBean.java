package oracle.sysman.as.wlsc.ui.view.wtc;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wtc.WTCServerConfigQBridgeTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wtc.WTCServerQBridgeTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableTxViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterHelpUtil;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Implements the ViewBean for the AS Console WebLogic WTC Server QBridge Table Region.
 */
public class WTCServerQBridgeTableRegionViewBean extends BaseTableTxViewBean
{
    /**
     * Uses the same WTC server resource bundle that the create success and failure messages below
     * are read from.
     */
    private static final Logger LOG = Logger.getLogger(WTCServerQBridgeTableRegionViewBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");
    /**
     * Bound to the name input of the create dialog. doCreate in this class never adds a message to
     * it.
     */
    private UIComponent qBridgeNameUIComponent;

    @Override
    public String getModelBeanName()
    {
        // EL expression for the model bean in page flow scope; doDelete also passes it to the
        // table as the delete model.
        return "pageFlowScope.as_wlsc_wtc_WTCServerQBridgeTableRegionModelBean";
    }

    /**
     * Constructor.
     */
    public WTCServerQBridgeTableRegionViewBean()
    {
        super();
    }

    /**
     * Sets the UI Component for the new QBridge Name field.
     * 
     * @param qBridgeNameUIComponent
     */
    public void setQBridgeNameUIComponent(UIComponent qBridgeNameUIComponent)
    {
        this.qBridgeNameUIComponent = qBridgeNameUIComponent;
    }

    /**
     * Gets the UI Component for the new QBridge Name field.
     * 
     * @return
     */
    public UIComponent getQBridgeNameUIComponent()
    {
        return this.qBridgeNameUIComponent;
    }

    /**
     * This is called when the create item dialog is fetched for display in the page.
     * 
     * @param event
     */
    public void doBeginCreate(PopupFetchEvent event)
    {
        // Runs each time the create popup is fetched, so the model starts a new entry before the
        // dialog shows it.
        WTCServerQBridgeTableRegionModelBean model = (WTCServerQBridgeTableRegionModelBean)this.getModel();

        model.beginCreate();

    }

    /**
     * Gets the new QBridge bean.
     * 
     * @return
     */
    public WTCServerConfigQBridgeTableBean getNewQBridgeBean()
    {
        // Read from the model on every call, never cached here, so it reflects the entry that
        // beginCreate last set up.
        WTCServerQBridgeTableRegionModelBean model = (WTCServerQBridgeTableRegionModelBean)this.getModel();

        return model.getNewQBridgeBean();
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
            WTCServerQBridgeTableRegionModelBean model = (WTCServerQBridgeTableRegionModelBean)this.getModel();

            if (model == null)
            {
                // This is not rethrown as it is: the catch of Exception below wraps it into an
                // EMSystemException with the create failure message.
                throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean")); //$NON-NLS-1$
            }

            // get the new QBridge bean
            WTCServerConfigQBridgeTableBean entryBean = model.getNewQBridgeBean();

            // No name check runs before this save; any rejection arrives as an exception and is
            // handled by the catches below.
            model.saveChanges("create");

            // clear cached data and table status
            model.resetTableData();
            // Cached rows and table status are cleared only after a successful save, so a failed
            // create leaves the table as it was.
            getTable().clearCollectionModelAndTableStatus();

            String msg =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                                                 "wtcserver.config.qbridge.create.success.message",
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
                                                 "wtcserver.config.qbridge.create.fail.message");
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
