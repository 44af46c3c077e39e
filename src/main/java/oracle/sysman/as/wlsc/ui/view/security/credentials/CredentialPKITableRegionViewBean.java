/*
 * Backs a table region of PKI credential mappings where a row is edited in popup "pcl:p3", saved,
 * deleted from a confirmation dialog, or created through a separate wizard task flow. Each handler
 * resolves the page-flow model bean named by getModelBeanName and drives it: doBeginEdit hands the
 * clicked row to the model before the popup opens, and doSave then commits what the model holds.
 * Field-level errors from a save are passed to the inherited handlePropertyException, while any
 * other failure is logged and rethrown as an EMSystemException carrying a localized summary and
 * the cause's message as detail.
 */
package oracle.sysman.as.wlsc.ui.view.security.credentials;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.exceptions.PropertyException;
import oracle.sysman.as.wlsc.model.security.credentials.CredentialPKITableRegionModelBean;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.as.wlsc.model.utils.ConsoleMessage;
import oracle.sysman.as.wlsc.ui.view.security.SecurityViewBeanBase;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class CredentialPKITableRegionViewBean extends SecurityViewBeanBase
{
  private static final Logger LOG = Logger.getLogger(CredentialPKITableRegionViewBean.class);

  @Override
  public String getModelBeanName()
  {
    // This expression must match the bean registered in page flow scope, because _getModel casts
    // whatever getModel resolves to the PKI table model type.
    return "pageFlowScope.as_wlsc_model_security_credentials_CredentialPKITableRegionModelBean";
  }

  private CredentialPKITableRegionModelBean _getModel()
  {
    return (CredentialPKITableRegionModelBean)getModel();
  }

  /**
   * Created on the first call of getPropertyNameToCompIDMap and reused afterwards; it pairs the
   * property "password" with the edit popup field "pcl:ed:it9".
   */
  Map<String, String> _propertyNameToCompIDMap = null;

  @Override
  protected Map<String, String> getPropertyNameToCompIDMap()
  {
    if(_propertyNameToCompIDMap == null)
    {
      _propertyNameToCompIDMap = new HashMap<String, String>();

      _propertyNameToCompIDMap.put("password", "pcl:ed:it9");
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
    // Walks up the ancestors of the clicked component until the first RichTable is found; that
    // table's getRowData supplies the row handed to the model.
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
    CredentialPKITableRegionModelBean model = _getModel();
    // The model is loaded with the row before the popup is launched, so the popup shows that row's
    // values.
    model.beginEdit((ConsoleValueObject)tree.getRowData());
    
    // Launch the popup
    UIComponent region = GeneralViewUtils.findContainingRegion(comp);
    // If no containing region is found, the row is still loaded into the model but no popup
    // appears.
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
      CredentialPKITableRegionModelBean model = _getModel();
      // commitSave runs first; if it throws, no success message is shown and the popup is not
      // hidden.
      model.commitSave();
      
      String msg = SecurityUtils.getLocalizedMessage("security.globalcredential.pki.edit.success");
      GeneralViewUtils.showConfirmationMessage(msg);
      UIComponent region = GeneralViewUtils.findContainingRegion(event.getComponent());
      if(region!=null)
      {
        UIComponent popup = region.findComponent("pcl:p3");
        GeneralViewUtils.hidePopup(popup);
      }
    }
    catch(PropertyException e)
    {
      // Field-level errors are passed to the inherited handler instead of ending the request with
      // a system error.
      this.handlePropertyException(e);
    }
    catch(Exception e)
    {
      // Any other failure is logged, then rethrown with the localized edit error as the short text
      // and GeneralUtil.getMessage of the cause as the detail.
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise =
        SecurityUtils.getLocalizedMessage("security.globalcredential.pki.edit.errors");

      String details = GeneralUtil.getMessage(e);

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
    }
  }
  
  public String getCreateAction()
  {
    // The wizard return URL is stored before the outcome string is returned, since navigation to
    // the create task flow happens only after this method ends.
    GeneralViewUtils.storeWizardReturnUrl();
    return "goto_create-credmappki-taskflow";
  }
  
  public void doDelete(DialogEvent event)
  {
    try
    {
      // Any outcome other than ok, such as cancel, leaves the model and table untouched.
      if(event.getOutcome() != DialogEvent.Outcome.ok)
        return;

      CredentialPKITableRegionModelBean model = _getModel();
      // After deleting, the model data is reset and the table's collection model and status are
      // cleared so the next render no longer shows removed rows; the model's success and failure
      // lists then pick the confirmation text.
      model.commitDelete();
      model.resetTableData();
      this.getTable().clearCollectionModelAndTableStatus();

      List<ConsoleMessage> sucList = model.getDeletionSucList();
      List<ConsoleMessage> failList = model.getDeletionFailList();
      String sucMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.success");
      String failMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.failed");
      String noActionMsg = SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.nonedeleted");
      GeneralViewUtils.showMultiActionItemsConfirmationMessage
        (sucList, failList, sucMsg, failMsg, noActionMsg);
    }
    catch(PropertyException e)
    {
      // Here a property error is added directly as an error message on the component and property
      // carried by the exception.
      GeneralViewUtils.addFaceMessage(e.getComponentId(), e.getProperty(),
                                      e.getMessage(), FacesMessage.SEVERITY_ERROR);
    }
    catch(Exception e)
    {
      LOG.warning("Exception ocurred when committing change to MBean.", e);

      String concise =
        SecurityUtils.getLocalizedMessage("security.globalcredentialmapping.deletecredential.error");

      String details = GeneralUtil.getMessage(e);

      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(concise),
                                  new LocalizedMessage(details), e);
    }
  }

}
