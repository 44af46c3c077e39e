/*
 * Handles the partition work manager table and its create, edit and delete dialogs against a
 * view-scoped PartitionWMModel. Popup fetch listeners call beginCreate or beginEdit so the model
 * prepares the bean that the dialog binds to through getNewWM or getEditWM. The dialog listeners
 * then call saveChanges with "create", "edit" or "delete". After a save returns, each action shows
 * a confirmation naming the work manager, then resets the model's table data and clears the
 * table's collection model and status. Unexpected exceptions are logged and rethrown as
 * EMSystemException carrying a localized failure message.
 */
package oracle.sysman.as.wlsc.ui.view.env.partition;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionWMBean;
import oracle.sysman.as.wlsc.model.env.partition.PartitionWMModel;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class PartitionWMView extends BaseTableViewBean 
{
    private static final Logger LOG = Logger.getLogger(PartitionWMView.class, "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg");
    public static final String BEAN_NAME = "as_wlsc_ui_view_env_partition_PartitionWMView";	

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_model_env_partition_PartitionWMModel";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg";
    }
    
    public void doDelete(DialogEvent event) 
    {
        // Any outcome other than ok, such as cancel, returns without touching the model.
        if (event.getOutcome() != DialogEvent.Outcome.ok)
        {
            return;
        }        
        
        PartitionWMModel model = (PartitionWMModel)getModel();
        if (model != null)
        {
            try
            {
                // Read before saveChanges so the confirmation can still name the work manager
                // after it is deleted.
                String selectedWMName = model.getSelectedWMName();
                model.saveChanges("delete");
                String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                        "PARTITION_WM_DELETE_SUCCESS", new Object[] {selectedWMName});
                GeneralViewUtils.showConfirmationMessage(confirmMessage);
                // Both the model's table data and the table's collection model are reset, so the
                // table is rebuilt after the change.
                model.resetTableData();
                getTable().clearCollectionModelAndTableStatus();
            } catch (Exception e)
            {
                LOG.warning("Exception occured when committing change to MBean.", e);

                String concise =
                        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_WM_DELETE_FAILURE");

                String details = GeneralUtil.getMessage(e);

                // Every delete failure becomes an EMSystemException whose detail text comes from
                // GeneralUtil.getMessage.
                throw new EMSystemException(MessageType.ERROR,
                        new LocalizedMessage(concise),
                        new LocalizedMessage(details),
                        e);
            }
        }

    }

    public void doBeginCreate(PopupFetchEvent event)
    {
        // Runs when the create popup fetches its content, so the dialog binds to the bean the
        // model prepares in beginCreate.
        PartitionWMModel model = (PartitionWMModel)getModel();
        
        model.beginCreate();
    }
    
    public PartitionWMBean getNewWM()
    {
        PartitionWMModel model = (PartitionWMModel)getModel();
        
        return model.getNewWM();
    }
    
    public void doCreate(DialogEvent event)
    {
        try 
        {
            PartitionWMModel model = (PartitionWMModel)getModel();
           
            if (model != null)
            {
                model.saveChanges("create");
                // The new bean is read after saving, to put its name in the confirmation.
                PartitionWMBean entryBean = model.getNewWM();
                
                String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                                        "PARTITION_WM_CREATE_SUCCESS",
                                                                        new Object[] {entryBean.getName()});
                
                GeneralViewUtils.showConfirmationMessage(confirmMessage);
               
                model.resetTableData();
                getTable().clearCollectionModelAndTableStatus();
            }
         } 
        catch (EMApplicationException e)
        {
            // Application and system exceptions pass through unchanged, keeping their own
            // messages; only other exceptions are wrapped below.
            throw e;
        }
        catch (EMSystemException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when creating a partition work manager.", e);
            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_WM_CREATE_FAILURE");

            String details = GeneralUtil.getMessage(e);

            // Wraps the unexpected failure with the generic create-failure text as its concise
            // message.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }
    
    public void doBeginEdit(PopupFetchEvent event)
    {
        // Runs when the edit popup fetches its content, preparing the bean that getEditWM returns.
        PartitionWMModel model = (PartitionWMModel)getModel();
        
        model.beginEdit();
        
    }
    
    public PartitionWMBean getEditWM()
    {
        PartitionWMModel model = (PartitionWMModel)getModel();
        
        return model.getEditWM();
    }
    
    public void doEdit(DialogEvent event)
    {
        try 
        {
            PartitionWMModel model = (PartitionWMModel)getModel();
            
            // Stays empty when there is no edit bean, so the confirmation then carries an empty
            // name.
            String wmName = "";
            
            if (model != null)
            {
                if (model.getEditWM() != null)
                {
                    // The name is taken before saving, for use in the confirmation.
                    wmName = model.getEditWM().getName();
                }
                        
                model.saveChanges("edit");
                String confirmMessage = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg",
                                                                        "PARTITION_WM_EDIT_SUCCESS",
                                                                        new Object[] {wmName});
                
                GeneralViewUtils.showConfirmationMessage(confirmMessage);
                
                // refresh the view and table
                model.resetTableData();
                getTable().clearCollectionModelAndTableStatus();
            }
         } 
        catch (EMApplicationException e)
        {
            // As in doCreate, application and system exceptions are rethrown as they are.
            throw e;
        }
        catch (EMSystemException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            LOG.warning("Exception ocurred when editing a partition work manager.", e);
            String concise =
                MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "PARTITION_WM_EDIT_FAILURE");

            String details = GeneralUtil.getMessage(e);

            // Any other edit failure is wrapped with the generic edit-failure text and the detail
            // from GeneralUtil.getMessage.
            throw new EMSystemException(MessageType.ERROR,
                                        new LocalizedMessage(concise),
                                        new LocalizedMessage(details),
                                        e);
        }
    }
}
