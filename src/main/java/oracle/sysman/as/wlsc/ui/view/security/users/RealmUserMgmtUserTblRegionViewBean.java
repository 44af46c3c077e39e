package oracle.sysman.as.wlsc.ui.view.security.users;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.security.users.UserBean;
import oracle.sysman.as.wlsc.model.security.users.RealmUserMgmtUserTblRegionModelBean;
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
 * ViewBean for RealmUserMgmtUserTblRegion Region.
 */
public class RealmUserMgmtUserTblRegionViewBean extends BaseTableViewBean
{

  //////////////////////////////////////////////
  // Constants
  //////////////////////////////////////////////
  /** Logger */
  private static final Logger LOG = Logger.getLogger(RealmUserMgmtUserTblRegionViewBean.class);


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
    // The scope prefix decides where the model is resolved: pageFlowScope keeps this model for the
    // whole page flow, not just the current view.
    return "pageFlowScope.oracle_sysman_as_wlsc_model_security_users_RealmUserMgmtUserTblRegionModelBean";
  }


  /**
   * Get RealmUserMgmtUserTblRegionModelBean typed model.
   * @return typed model.
   */
  private RealmUserMgmtUserTblRegionModelBean _getModel()
  {
    return (RealmUserMgmtUserTblRegionModelBean) getModel();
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
    RealmUserMgmtUserTblRegionModelBean model = _getModel();
    // The model starts a new entry first. The popup's inputs are then reset so values left from an
    // earlier opening are not shown over that new entry.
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
    RealmUserMgmtUserTblRegionModelBean model = _getModel();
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
    // A null or empty selection returns a fixed, non-localized text instead of the localized
    // confirmation.
    if (selected != null && selected.size() != 0)
    {
      StringBuffer buf = new StringBuffer();
      for (int i = 0; i < selected.size(); ++i)
      {
        // The separator goes only between names, so three selected users read "a, b, c", with no
        // trailing comma.
        if (i > 0)
        {
          buf.append(", ");
        }
        // Every selected row is assumed to be a UserBean; any other row type throws
        // ClassCastException.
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
      RealmUserMgmtUserTblRegionModelBean model = _getModel();
      // A missing model is raised as IllegalArgumentException, which the generic catch below turns
      // into the create-failure error.
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      }
      // Commit the creation.
      model.commitCreate();
      // The data is reloaded before the collection model is cleared, so the table re-reads rows
      // that include the new user.
      model.resetTableData();
      // Reset the collection model.
      getTable().clearCollectionModel();

      // The new entry is read after the commit so its name can fill the success message.
      UserBean userBean = model.getNewUserEntry();
      String confirmMessage =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.create.suc.msg",
          new Object[] { userBean.getName() });
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    }
    catch (EMApplicationException e)
    {
      // Application exceptions are rethrown unchanged so their own message reaches the user, not
      // the generic create failure.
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
      // Any outcome other than ok, such as cancel, returns without deleting or showing a message.
      if (event.getOutcome() != DialogEvent.Outcome.ok)
      {
        return;
      }
      // Get the current model bean.
      RealmUserMgmtUserTblRegionModelBean model = _getModel();
      if (model == null)
      {
        throw new IllegalArgumentException(getLocalizedMessage("init.error.no.model.bean"));
      }

      // Get the selected rows.
      List selected = getTable().getSelectedRows();
      model.commitDelete(selected);
      model.resetTableData();
      // Reset the collection model.
      getTable().clearCollectionModelAndTableStatus();

      String confirmMessage =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.delete.suc.msg");
      GeneralViewUtils.showConfirmationMessage(confirmMessage);
    }
    catch (Exception e)
    {
      // There is no pass-through for EMApplicationException here: every failure, including a
      // missing model, becomes the delete-failure error.
      LOG.warning("Exception ocurred when committing change to MBean.", e);
      String concise =
        MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.UserMsg", "user.delete.fail.msg");
      String details = GeneralUtil.getMessage(e);
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise), new LocalizedMessage(details), e);
    }
  }

}
