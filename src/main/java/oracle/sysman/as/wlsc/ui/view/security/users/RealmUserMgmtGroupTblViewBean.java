/*
 * Drives the group table on the main users-and-groups page, using a group table model held in view
 * scope. That is the same model the main page bean feeds with realm changes. A popup fetch
 * prepares a new group entry and clears the popup's inputs. Commit then creates the group, and a
 * confirmed dialog deletes the selected rows. Each successful commit resets the model data and
 * clears the table's collection model, so the next render reloads from the model, and a localized
 * confirmation is then shown.
 */
package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.security.users.GroupBean;
import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtGroupTblModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class RealmUserMgmtGroupTblViewBean extends BaseTableViewBean
{
  /**
  * java class logger instance
  */
  private static final Logger LOG = Logger.getLogger(RealmUserMgmtGroupTblViewBean.class); 
  /**
   * Managed bean name, formed from the package and class name with dots replaced by underscores.
   */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_security_users_RealmUserMgmtGroupTblViewBean";
  /**
   * Set from the page through the setter at the end of this class; doBeginCreate needs it in order
   * to reset the popup's inputs.
   */
  private UIComponent _creationPopupUIComponent;

  public RealmUserMgmtGroupTblViewBean()
  {
    super();
  }
  
  @Override
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtGroupTblModelBean";
  }
  
  private RealmUserMgmtGroupTblModelBean _getModel()
  {
    return (RealmUserMgmtGroupTblModelBean)this.getModel();
  }
   
  /**
   * Event handler for fetch popup for group creation
   * @param evt
   */
  public void doBeginCreate(PopupFetchEvent evt)
  {
    // Calls beginCreate before the input reset so that the popup binds to the new entry without
    // values left from an earlier open.
    RealmUserMgmtGroupTblModelBean model = _getModel();
    
    model.beginCreate();
    
    GeneralViewUtils.resetInputFields(this.getCreationPopupUIComponent());
  }
  
  public GroupBean getNewUserBean()
  {
    RealmUserMgmtGroupTblModelBean model = _getModel();
    return model.getNewUserEntry();
  }
  
  /**
   * Builds the confirmation from the names of the selected rows, joined with ", ". Three selected
   * groups a, b and c give "a, b, c" as the inserted argument. An empty or null selection returns
   * a fixed English text, and each row must be a GroupBean or the cast fails.
   */
  public String getDeleteConfirmMsg()
  {
    List selected = this.getTable().getSelectedRows();
    if( (selected == null) || (selected.size()==0))
    {
        return "No row selected";
    }
    else
    {
        StringBuffer buf = new StringBuffer();
        
        for ( int i = 0; i < selected.size(); ++i )
        {
          if ( i > 0 )
            buf.append(", ");
          
          buf.append(((GroupBean)selected.get(i)).getName());
        }
        
        String confirmMessage = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
          "group.delete.confirm.msg", new Object[] {buf.toString()}
        );
        
        return confirmMessage;
    }
  }
  
  /**
  * Event handler for commit button in create popup
  * @param evt
  */
  public void doCreate(ActionEvent evt)
  {
    // A missing model raises IllegalArgumentException, which falls into the generic catch and is
    // reported as a creation failure. The confirmation reads the new group's name from the model's
    // new entry after the commit and table reset.
    try {
      RealmUserMgmtGroupTblModelBean model = _getModel();
      if ( model == null )
      {
        throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));
      }
      
      model.commitCreate();

      model.resetTableData();
      this.getTable().clearCollectionModel();   
   
      GroupBean groupBean = model.getNewUserEntry();

      String confirmMessage = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "group.create.suc.msg", 
        new Object[]{groupBean.getName()});
      
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    } catch ( EMApplicationException e ) {
      // EMApplicationException is passed on untouched; every other exception is logged and wrapped
      // in an EMSystemException holding the concise failure text and the cause's message.
      throw e; // just re-throw the exception;
    } catch (Exception e) {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise = MessageUtils.getLocalizedMessage(
        "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
        "group.create.fail.msg");
      String details = GeneralUtil.getMessage(e);
      
      throw new EMSystemException(MessageType.ERROR, 
                                  new LocalizedMessage(concise), 
                                  new LocalizedMessage(details), 
                                  e);
    }
  }
    /**
     * Event handler for Delete button clicked dialog event
     * @param evt
     */
   
    public void doDelete(DialogEvent evt)
    {
      try {
        
        // The dialog also fires for cancel, so only the ok outcome goes on to delete anything.
        if (evt.getOutcome() != DialogEvent.Outcome.ok)
        {
          return;
        } 
        
        RealmUserMgmtGroupTblModelBean model = _getModel();
        if ( model == null )
        {
          throw new IllegalArgumentException(this.getLocalizedMessage("init.error.no.model.bean"));
        }     
        
        // The current selection goes straight to the model. Afterwards the table's status is
        // cleared together with its collection model, so the table is rebuilt from the reset data.
        List selected = this.getTable().getSelectedRows();
        
        model.commitDelete(selected);
        
        model.resetTableData();
        this.getTable().clearCollectionModelAndTableStatus();
        
        String confirmMessage = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
          "group.delete.suc.msg");
      
        GeneralViewUtils.showConfirmationMessage(confirmMessage);
      }
      catch (Exception e) {
        LOG.warning("Exception ocurred when committing change to MBean.", e);
        String concise = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
          "group.delete.fail.msg");
        String details = GeneralUtil.getMessage(e);
        
        throw new EMSystemException(MessageType.ERROR, 
                                    new LocalizedMessage(concise), 
                                    new LocalizedMessage(details), 
                                    e);
      }
    }

  public void setCreationPopupUIComponent(UIComponent creationPopupUIComponent) {
    this._creationPopupUIComponent = creationPopupUIComponent;
  }

  public UIComponent getCreationPopupUIComponent() {
    return _creationPopupUIComponent;
  }
}
