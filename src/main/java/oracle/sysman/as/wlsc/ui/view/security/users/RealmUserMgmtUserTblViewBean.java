package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtUserTblModelBean;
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
 * ViewBean for RealmUserMgmtUserTbl page.
 */
public class RealmUserMgmtUserTblViewBean extends BaseTableViewBean
{
  //////////////////////////////////////////////
  // Constants
  //////////////////////////////////////////////
  /** Logger */
  private static final Logger LOG = Logger.getLogger(RealmUserMgmtUserTblViewBean.class);

  /** View bean name. */
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_security_users_RealmUserMgmtUserTblViewBean";

  
  /**
   * creation popup UI component, to reset all the input value.
   */
  private UIComponent _creationPopupUIComponent;

  /**
   * @return the _creationPopupUIComponent
   */
  public UIComponent getCreationPopupUIComponent()
  {
    return _creationPopupUIComponent;
  }

  /**
   * @param value Gets UI component contains creation popup.
   */
  public void setCreationPopupUIComponent(UIComponent value)
  {

    _creationPopupUIComponent = value;
  }



  //////////////////////////////////////////////
  // Abstract Methods Implementations
  //////////////////////////////////////////////
  /**
   * Gets model bean name.
   * 
   * @return name of model.
   */
  @Override
  public String getModelBeanName()
  {
    // The model is resolved from viewScope, so it lives only as long as the current view.
    return "viewScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserTblModelBean";
  }


  /**
   * Get RealmUserMgmtUserTblModelBean typed model.
   * @return typed model.
   */
  private RealmUserMgmtUserTblModelBean _getModel()
  {
    return (RealmUserMgmtUserTblModelBean) getModel();
  }


  //////////////////////////////////////////////
  // EL Callback
  //////////////////////////////////////////////
  /**
   * To begin create operation, and reset the creation popup.
   * @param event The event.
   */
  public void doBeginCreate(PopupFetchEvent event)
  {
    RealmUserMgmtUserTblModelBean model = _getModel();
    // The model begins a new entry before the popup inputs are reset. Otherwise values submitted
    // in a previous opening would reappear.
    model.beginCreate();

    // Reset the input fields.
    GeneralViewUtils.resetInputFields(getCreationPopupUIComponent());
  }


  /**
   * Gets the UserBean of the user being created.
   * @return The UserBean.
   */
  public UserBean getNewUserBean()
  {
    RealmUserMgmtUserTblModelBean model = _getModel();
    return model.getNewUserEntry();
  }


  /**
   * Gets the message popped up for confirmation.
   * @return The message.
   */
  public String getDeleteConfirmMsg()
  {
    // Get the selected rows if any.
    List selected = getTable().getSelectedRows();
    // A null or empty selection yields a fixed English text rather than a localized message.
    if (selected != null && selected.size() != 0)
    {
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < selected.size(); ++i)
      {
        // A comma goes only before the second and later names; two users "a" and "b" give "a, b".
        if (i > 0)
        {
          buf.append(", ");
        }
        // Each selected row must be a UserBean, or the cast throws ClassCastException.
        buf.append(((UserBean) selected.get(i)).getName());
      }
      String confirmMessage =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg",
          "user.delete.confirm.msg", new Object[] { buf.toString() });
      return confirmMessage;
    }
    else
    {
      return "No row selected";
    }
  }


  /**
   * To commit create operation, and print out message.
   * @param event The event.
   */
  public void doCreate(ActionEvent event)
  {
    try
    {
      // Get the current model bean.
      RealmUserMgmtUserTblModelBean model = _getModel();
      // This IllegalArgumentException is not an application exception, so the catch below reports
      // it as a create failure.
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      }
      // Commit the creation.
      model.commitCreate();
      // The table data is reset before the collection model is cleared, so the refreshed table
      // includes the created user.
      model.resetTableData();
      // Reset the collection model.
      getTable().clearCollectionModel();

      // The entry is read after the commit to put the new user's name in the success message.
      UserBean userBean = model.getNewUserEntry();
      String confirmMessage =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.create.suc.msg",
          new Object[] { userBean.getName() });
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    }
    catch (EMApplicationException e)
    {
      // Application exceptions pass through as they are instead of being wrapped as a generic
      // create failure.
      throw e;
    }
    catch (Exception e)
    {
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.create.fail.msg");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
    }
  }


  /**
   * To commit delete operation, and print out message.
   * @param event The event.
   */
  public void doDelete(DialogEvent event)
  {
    try
    {
      // Only an ok outcome deletes; cancel or close returns quietly.
      if (event.getOutcome() != DialogEvent.Outcome.ok)
      {
        return;
      }
      // Get the current model bean.
      RealmUserMgmtUserTblModelBean model = _getModel();
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      }

     // Get the selected rows.
      List selected = getTable().getSelectedRows();
      model.commitDelete(selected);
      // The data is reloaded and the table status cleared, so the table shows the rows left after
      // the delete.
      model.resetTableData();
      // Reset the collection model.
      getTable().clearCollectionModelAndTableStatus();

      String confirmMessage =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.delete.suc.msg");
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    }
    catch (Exception e)
    {
      // Every failure here is wrapped as the delete-failure error, including application
      // exceptions and a missing model.
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.delete.fail.msg");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
    }
  }

}
