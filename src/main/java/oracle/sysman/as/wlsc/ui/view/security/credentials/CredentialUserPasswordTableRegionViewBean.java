/*
 * Backs the table region for username/password credential mappings, with rows edited in popup
 * "pcl:p3" and, when the model reports a predefined resource, created in popup "pcl:p1"; otherwise
 * creation goes through goLinkNavigation. Every handler resolves the page-flow model bean named by
 * getModelBeanName, calls a begin method to load the model before a popup opens and a commit
 * method to apply it. After a create or delete the model's table data is reset and the table's
 * collection model cleared so rows are rebuilt. Field errors on save or create go to
 * handlePropertyException; other failures are logged and rethrown as EMSystemException.
 */
package oracle.sysman.as.wlsc.ui.view.security.credentials;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.credentials.CredentialUserPasswordTableRegionModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.security.SecurityViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CredentialUserPasswordTableRegionViewBean extends SecurityViewBeanBase
{
  private static final Logger LOG = Logger.getLogger(CredentialUserPasswordTableRegionViewBean.class);

  @Override
  public String getModelBeanName()
  {
    // Must match the bean registered in page flow scope, since _getModel casts the resolved bean
    // to the username/password table model type.
    return "pageFlowScope.as_wlsc_model_security_credentials_CredentialUserPasswordTableRegionModelBean";
  }

  private CredentialUserPasswordTableRegionModelBean _getModel()
  {
    return (CredentialUserPasswordTableRegionModelBean)getModel();
  }

  /**
   * Filled on the first call of getPropertyNameToCompIDMap; two keys, one per form, let a password
   * error land on the edit field "pcl:ed:it5" or the create field "pcl:cr:it5".
   */
  Map<String, String> _propertyNameToCompIDMap = null;

  @Override
  protected Map<String, String> getPropertyNameToCompIDMap()
  {
    if(_propertyNameToCompIDMap == null)
    {
      _propertyNameToCompIDMap = new HashMap<String, String>();

      _propertyNameToCompIDMap.put("remoteUserPassword_edit", "pcl:ed:it5");
      _propertyNameToCompIDMap.put("remoteUserPassword_create", "pcl:cr:it5");
    }
    return _propertyNameToCompIDMap;
  }

  /**
   * Handler to begin editing
   * 
   * @param event The event.
   */
  public void doBeginEdit(ActionEvent event)
  {
    // Get the current row
    UIComponent comp = event.getComponent();
    // Climbs the ancestors of the clicked component to the first RichTable, whose getRowData gives
    // the row the user acted on.
    UIComponent parent = comp.getParent();
    RichTable tree = null;
    while(parent != null)
    {
      if(RichTable.class.isAssignableFrom(parent.getClass()))
      {
        tree = (RichTable)parent;
        break;
      }
      else
      {
        parent = parent.getParent();
      }
    }
    CredentialUserPasswordTableRegionModelBean model = _getModel();
    // The row is given to the model before the popup opens so the edit form shows its values.
    model.beginEdit((ConsoleValueObject)tree.getRowData());
    
    // Launch the popup
    UIComponent region = GeneralViewUtils.findContainingRegion(comp);
    // Without a containing region the model is still loaded but no popup is launched.
    if(region!=null)
    {
      UIComponent popup = region.findComponent("pcl:p3");
      GeneralViewUtils.launchPopup(popup);
    }
  }
  
  @Override
  public void doSave(ActionEvent event)
  {
    try
    {
      CredentialUserPasswordTableRegionModelBean model = _getModel();
      // commitSave reports whether an update happened; both branches below choose the same message
      // key, so the confirmation text does not vary with that result.
      boolean updated = model.commitSave();

      String msg;
      if(updated)
        msg =
          SecurityUtils.getLocalizedMessage("security.globalcredential.userpassword.edit.success");
      else msg =
        SecurityUtils.getLocalizedMessage("security.globalcredential.userpassword.edit.success");

      // hide the pop up by:
      UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
      // The popup is hidden before the confirmation is shown; if commitSave throws, neither step
      // runs.
      if(region!=null)
      {
        UIComponent popup = region.findComponent("pcl:p3");
        GeneralViewUtils.hidePopup(popup);
      }
      GeneralViewUtils.showConfirmationMessage(msg);
    }
    catch(PropertyException e)
    {
      // Field-level errors go to the inherited handler rather than ending the request with a
      // system error.
      this.handlePropertyException(e);
    }
    catch(Exception e)
    {
      // Any other failure is logged and rethrown with the localized edit error as summary and the
      // cause's message as detail.
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise =
        SecurityUtils.getLocalizedMessage("security.globalcredential.userpassword.edit.errors");

      String details = GeneralUtil.getMessage(e);

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
    }
  }
  
  public String getCreateAction()
  {
    // The wizard return URL is saved before the task flow outcome is returned, as navigation
    // happens only after this method ends.
    GeneralViewUtils.storeWizardReturnUrl();
    return "goto_create-credmapusrpwd-taskflow";
  }
  
  public String doBeginCreate(){
    CredentialUserPasswordTableRegionModelBean model = _getModel();
    // When the resource is not predefined, the outcome from goLinkNavigation is returned instead
    // and no create popup opens.
    if(!model.isResourcePredefined()){
      return goLinkNavigation();
    }
    // The model is prepared first; since this action gets no event, the popup is located from the
    // component currently being processed.
    model.beginCreate();
    
    UIComponent comp = GeneralViewUtils.getCurrentUIComponent();
    // If there is no current component or no containing region, the model stays prepared but
    // nothing opens.
    if(comp!=null)
    {
      // Launch the popup
      UIComponent region = GeneralViewUtils.findContainingRegion(comp);
      if(region!=null)
      {
        UIComponent popup = region.findComponent("pcl:p1");
        GeneralViewUtils.launchPopup(popup);
      }
    }
    
    return "";
  }

  public void doCreate(ActionEvent event)
  {
    try
    {
      CredentialUserPasswordTableRegionModelBean model = _getModel();
      // After commitCreate, resetting the model data and clearing the collection model makes the
      // table rebuild so the new row appears; unlike doDelete, the table status is not cleared.
      model.commitCreate();
      model.resetTableData();
      this.getTable().clearCollectionModel();

      String msg = SecurityUtils.getLocalizedMessage("security.globalcredential.create.success");
      
      // hide the pop up by:
      UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
      if(region!=null)
      {
        UIComponent popup = region.findComponent("pcl:p1");
        GeneralViewUtils.hidePopup(popup);
      }
      
      GeneralViewUtils.showConfirmationMessage(msg);
    }
    catch(PropertyException e)
    {
      // Field errors, such as a bad password, are routed through the property map to the create
      // form field.
      this.handlePropertyException(e);
    }
    catch(Exception e)
    {
      // Other failures are logged and rethrown with the localized create error as summary.
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise =
        SecurityUtils.getLocalizedMessage("security.globalcredential.create.error");

      String details = GeneralUtil.getMessage(e);

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
    }
  }
  
  public void doDelete(DialogEvent event)
  {
    try
    {
      // Only an ok outcome proceeds; cancel or any other outcome returns without changing
      // anything.
      if(event.getOutcome() != DialogEvent.Outcome.ok)
        return;

      CredentialUserPasswordTableRegionModelBean model = _getModel();
      // Deletion is committed, then the model data and the table's collection model and status are
      // reset so deleted rows vanish on the next render.
      model.commitDelete();
      model.resetTableData();
      this.getTable().clearCollectionModelAndTableStatus();

      // The success and failure lists from the model decide which of the three messages is shown.
      List<ConsoleMessage> sucList = model.getDeletionSucList();
      List<ConsoleMessage> failList = model.getDeletionFailList();
      String sucMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.success");
      String failMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.failed");
      String noActionMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.nonedeleted");
      GeneralViewUtils.showMultiActionItemsConfirmationMessage
        (sucList, failList, sucMsg, failMsg, noActionMsg);
      
    }
    catch(Exception e)
    {
      // This is the only catch here, so every failure, a PropertyException included, is logged and
      // rethrown as an EMSystemException.
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise =
        SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.error");

      String details = GeneralUtil.getMessage(e);

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
    }
    
  }
}
