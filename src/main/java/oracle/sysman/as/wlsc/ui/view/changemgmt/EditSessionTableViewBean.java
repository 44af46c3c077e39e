/*
 * Backs a table of edit sessions, reading the selected rows of a page-flow-scoped model bean to
 * decide whether the delete and switch actions are enabled, and handling the create, delete and
 * switch dialogs. Each dialog handler acts only on an ok outcome, asks the model to commit, resets
 * the table data and clears the table's collection model before reporting success. Create and
 * delete leave their success message in the inter-page message parameters, while switch shows it
 * at once and then navigates to the domain or partition home page. Unexpected exceptions are
 * logged and rethrown as an EMSystemException with a localized concise message and the exception's
 * details.
 */
package oracle.sysman.as.wlsc.ui.view.changemgmt;

import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.changemgmt.EditSessionTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.changemgmt.EditSessionTableBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class EditSessionTableViewBean extends BaseTableViewBean
{
    final private static Logger LOG =  Logger.getLogger(EditSessionTableViewBean.class);
    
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
        // Name under which the model is found; _getModel casts the result of getModel() to
        // EditSessionTableModelBean, so the bean stored under this name must be of that type or a
        // ClassCastException follows.
        return "pageFlowScope.as_wlsc_model_changemgmt_EditSessionTableModelBean";
    }
    
    private EditSessionTableModelBean _getModel()
    {
        return (EditSessionTableModelBean) getModel();
    }    

    /**
     * Runs when the creation popup fetches its content, so the model's beginCreate happens before
     * the popup is shown; the event argument is not used.
     */
    public void doBeginCreate(PopupFetchEvent event)
    {
        EditSessionTableModelBean model = _getModel();
        model.beginCreate();
    }
    
    /**
     * The same entry is read again by doCreate after commitCreate, to put the created session's
     * name in the success message.
     */
    public EditSessionTableBean getNewRowEntry()
    {
        EditSessionTableModelBean model = _getModel();
        return model.getNewRowEntry(); 
    }    
    
    public boolean isDeleteEnabled()
    {
        // disable delete operation if there is no selected row 
        // or the row to be deleted is active change center edit session or default edit session
        EditSessionTableModelBean model = _getModel();
        // A missing model or an empty selection disables the action instead of failing.
        if (model == null) return false;
            
        List<ConsoleValueObject> selected = model.getCurrentSelectedRows(); 
        if (selected == null || selected.size() == 0) return false;

        // Only the first selected row is checked, and it is cast to EditSessionTableBean, so rows
        // in the selection must be of that type.
        String name = selected.get(0).getName();
        boolean isActive = ((EditSessionTableBean) selected.get(0)).isActiveEditSession();
        
        // For example a first row named "s1" that is not active gives true; a row named "default"
        // or the active session gives false.
        return !("default".equals(name) || isActive);
    }

    public boolean isSwitchEnabled()
    {
        // enabled only if the selected row is not the active edit session
        EditSessionTableModelBean model = _getModel();
        if (model == null) return false;
            
        List<ConsoleValueObject> selected = model.getCurrentSelectedRows(); 
        if (selected == null || selected.size() == 0) return false;

        String name = selected.get(0).getName();
        // A null row name disables switching; a null active name with a non-null row name enables
        // it, since equals(null) is false.
        String active = model.getActiveEditSessionName();
        
        return (name != null && !name.equals(active));        
    }
    
    public void doCreate(DialogEvent event)
    {
        try
        {
            DialogEvent.Outcome outcome = event.getOutcome();
            // Cancel or any other outcome returns without touching the model.
            if (DialogEvent.Outcome.ok != outcome)
            {
                return;
            }

            EditSessionTableModelBean model = _getModel();
            if (model == null) return;

            // Commit comes first, then the table data is reset and the table's collection model
            // and status are cleared, so the table is rebuilt from the changed data.
            model.commitCreate();
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();
            
            // After commitCreate the new row entry still holds the values entered in the popup,
            // which supplies the session name for the message.
            EditSessionTableBean entryBean = model.getNewRowEntry();
            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.create.suc.msg",
                    new Object[] { entryBean.getName() });
            
            // The message is stored in the inter-page parameters instead of being shown here.
            _showChangeCenterEditSessionPopupConfirmMsg(confirmMessage);
            
        }
        catch (EMApplicationException emae)
        {
            // Both application exception types are rethrown unchanged, so only other exceptions
            // reach the wrapping branch below.
            throw emae;
        }
        catch (EMSystemException emse)
        {
            throw emse;
        } 
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.create.fail.msg");
            
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                            new LocalizedMessage(details), e);
            
        }
    }
        
    public void doDelete(DialogEvent event)
    {
        try
        {
            DialogEvent.Outcome outcome = event.getOutcome();
            if (DialogEvent.Outcome.ok != outcome)
            {
                return;
            }

            EditSessionTableModelBean model = _getModel();
            if (model == null) return;
            
            // Retrieve select row.
            List<ConsoleValueObject> selected = model.getCurrentSelectedRows();
            if (selected == null || selected.size() == 0) return;            
            // Read before commitDelete and resetTableData change the model, so the message still
            // names the deleted session.
            String name = selected.get(0).getName();
            
            // Delete edit session and reset table data.            
            model.commitDelete();
            model.resetTableData();
            getTable().clearCollectionModelAndTableStatus();

            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.delete.suc.msg",
                    new Object[] {name});

            _showChangeCenterEditSessionPopupConfirmMsg(confirmMessage);
        }
        catch (EMApplicationException emae)
        {
            throw emae;
        }
        catch (EMSystemException emse)
        {
            throw emse;
        } 
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.delete.fail.msg");
            
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                            new LocalizedMessage(details), e);
            
        }
    }        
    
    public void doSwitchActiveEditSession(DialogEvent event)
    {
        try
        {
            DialogEvent.Outcome outcome = event.getOutcome();
            if (DialogEvent.Outcome.ok != outcome)
            {
                return;
            }
            
            //Get page model bean.
            EditSessionTableModelBean model = _getModel();
            if (model == null) return;
            
            // Get selected edit session name.
            List<ConsoleValueObject> selected = model.getCurrentSelectedRows();
            if (selected == null || selected.size() == 0) return;
            String selectedEditSessionName = selected.get(0).getName();

            // Switch selected edit session to be active edit session, reset table data. Then 
            // show the success message.
            model.switchActiveEditSession();
            model.resetTableData();
            // Unlike create and delete, only the collection model is cleared here, not the table
            // status.
            getTable().clearCollectionModel();
            
            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.switch.suc.msg",
                    new Object[] { selectedEditSessionName });
            
            // Shown directly, before the navigation that follows takes the user off this page.
            GeneralViewUtils.showConfirmationMessage(confirmMessage);          
            
            // Redirect to the domain/partition home page
            String domainTargetName = null;
            String domainTargetType= null;

            EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
            if (factory != null)
            {
                domainTargetName = factory.getSecureTargetName();
                domainTargetType = factory.getSecureTargetType();
            }
            
            // Without a secure target name and type from the connection factory, the method stops
            // after the message and no redirect happens.
            if (domainTargetName == null || domainTargetType == null) return;
            
            Map params = InterPageMessageBean.getCurrentInstance().getParams();
            if (params != null)
            {
                // An empty partition name means domain level; for example domain "d1" with
                // partition "p1" gives target "d1/p1" and type "weblogic_domain_partition", while
                // no partition gives target "d1" with the domain's own type.
                String loginPartitionName = model.getPartitionName();
                if (GeneralUtil.isEmpty(loginPartitionName))
                {
                    // For domain level 
                    params.put("target",domainTargetName);
                    params.put("type",  domainTargetType);            
                }
                else
                {
                    // For partition level 
                    params.put("target",domainTargetName + "/" + loginPartitionName);
                    params.put("type",  "weblogic_domain_partition");
                }
                
                // Together with target and type, this tells the next page which activity to open
                // for that target.
                params.put("sdk_navi_param_activity_type", "TARGET_HOME");
            }
            
            // navigate through the logical activity to the target home page
            Map<String,Object> pageFlowScope = AdfUtil.pageFlowScope();
            if (pageFlowScope != null)
            {
                // Sets the outcome for the root action, which the navigation below triggers
                // through the "navigateToRootAction" outcome.
                pageFlowScope.put("rootActionOutcome", "navigateToLogicalActivity");
            }
            
            if (LOG.isFineEnabled())
            {
                LOG.fine(">>>>>>>>>>>>>> Redirecting to domain home page after swtiching edit session. IPM Bean : " + InterPageMessageBean.getCurrentInstance());
            }                      
            
            FacesContext context =  AdfUtil.facesContext();
            // Navigation is driven through the application's navigation handler with no
            // from-action, using only the outcome string.
            context.getApplication().getNavigationHandler().handleNavigation(context, null, "navigateToRootAction");
        }       
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.changemgmt.ChangeCenterMsg", "session.switch.fail.msg");
            
            String details = GeneralUtil.getMessage(e);

            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                            new LocalizedMessage(details), e);            
        }    
    }
    
    private void _showChangeCenterEditSessionPopupConfirmMsg(String msg)
    {
        // If the parameters map is null, the message is dropped without notice.
        Map params = InterPageMessageBean.getCurrentInstance().getParams();
        if (params != null)
        {
            params.put("changeCenterEditSessionPopupConfirmMsg", msg);
        }
    }    
}
