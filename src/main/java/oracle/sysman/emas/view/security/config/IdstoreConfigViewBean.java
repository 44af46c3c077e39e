/*
 * Backs the identity store configuration page by fetching the view-scoped IdstoreConfigAdminBean
 * model in each handler, handing the change to it, and then adjusting page components. Selecting a
 * custom property row stores the pair in the model and enables the remove button. When the add or
 * remove dialog ends with "ok", the handler changes the model, hides the popup with client-side
 * script, clears the table selection and disables the remove button. It then adds the toolbar and
 * table as partial targets so they redraw. The OK action applies all pending changes and navigates
 * to the security configuration page.
 */
package oracle.sysman.emas.view.security.config;

import java.util.HashMap;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.AdvConfirmationDlgListener;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.IdstoreConfigAdminBean;
import oracle.sysman.emas.model.security.config.PropertyKeyValuePair;
import oracle.sysman.emas.rsc.security.config.SecurityConfigMsg;
import oracle.sysman.emas.sdk.util.GeneralUtil;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;
import oracle.sysman.emas.view.browser.PageUtil;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class IdstoreConfigViewBean implements AdvConfirmationDlgListener
{
  /**
   * One logger shared by all instances; it records failed applies and failed input resets.
   */
  private static Logger s_log =
    Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");
  public static final String BEAN_NAME =  "emas_view_security_idstoreConfig";

  public IdstoreConfigViewBean()
  {
  }

  /**
   * Returns a new empty map on every call, whatever confirmation data arrives, so the confirmation
   * dialog gets no actions back.
   */
  public HashMap handleConfirmation(ActionEvent event, HashMap confirmData)
  {
      HashMap action = new HashMap();
      return action;
  }

  /**
   * Returns "go_securityConfig" after a successful apply, and an empty outcome on failure so the
   * user stays on the page with the error shown.
   */
  public String clickOKButtons_action()
  {
    try
    {
      IdstoreConfigAdminBean adminBean =
        (IdstoreConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_idstoreConfig");
      // When the model is absent, nothing is applied and no message appears, yet the method still
      // returns the navigation outcome.
      if(adminBean != null)
      {
        adminBean.applyChange();
        
        /* Show succeed message */
        AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, oracle.sysman.emas.rsc.security.config.SecurityConfigMsg.class.getName(),
                            "INFO_MSG_SUCCEED_IDSTORECONFIG", "INFO_MSG_SUCCEED_IDSTORECONFIG", true);
      }
    }
    catch(EMSystemException e)
    {
      // System exceptions go to the table utility's dialog; application exceptions are shown below
      // with their detail and concise texts and also logged as severe.
      RichTableUtil.showMessageDialog(e);
      return "";
    }
    catch(EMApplicationException e)
    {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                e.getExceptionMessage().getDetailMessage().getLocalizedMessage(),
                                e.getExceptionMessage().getConciseMessage().getLocalizedMessage(),
                                false);
      s_log.severe(e.getExceptionMessage().getDetailMessage().getLocalizedMessage(), e);
      return "";
    }

    return "go_securityConfig";
  }

  public String cancelCommand_action()
  {
    return "go_securityConfig";
  }

  /** Handles selection of a new property
   * @param event value change event carrying the new property name
   */
  public void newPropertySelected(ValueChangeEvent event)
  {
     try{
        // The model lives in view scope, so it keeps the edited state across the requests of this
        // page.
        IdstoreConfigAdminBean pagemodel =
          (IdstoreConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_idstoreConfig");

          if(pagemodel != null)
          {
            // The component's new value is cast to String and passed to the model as the chosen
            // property name.
            pagemodel.newPropertySelected((String)event.getNewValue());

            /* Reset all input components, including the check boxes
             * and radio buttons to their submitted values. And these input
             * components will be in 'valid' state */
            try{
              // Reset failures are only logged, so a model update that already succeeded is not
              // reported as an error.
              PageUtil.resetAllInputComponents(event.getComponent().getNamingContainer());
            }catch(Throwable e){
              s_log.warning(e.getMessage(), e);
            }
          }
     }catch(Exception e){
       RichTableUtil.showMessageDialog(e);
     }
  }

  /** Validator for the property key; currently accepts any value
   * @param facesContext
   * @param uiComponent
   * @param value
   */
  public void validatePropKey(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
  }

  /** Confirm and add the new property key-value pair
   * @param event Dialog event
   */
  public void addProp_dialogListener(DialogEvent event)
  {
    if(event == null)  return;

    // Only the "ok" outcome does anything; any other outcome leaves the model and page unchanged.
    String outcome = event.getOutcome().name();
    if(outcome.equals("ok"))
    {
      try
      {
        IdstoreConfigAdminBean pagemodel =
          (IdstoreConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_idstoreConfig");

        if(pagemodel != null)
        {
          // On an empty value the error is attached to the value input and the method returns at
          // once, so nothing is added and the toolbar and table are not redrawn.
          if(_validatePropValue(pagemodel.getNewPropertyValue(), "emT:input_new_prop_val") == false)
          {
            return;
          }

          // The property is added before the popup is hidden, so an exception here leaves the
          // dialog open while the error dialog appears.
          pagemodel.addNewCustomProperty();
          hidePopup("emT:addPropDialog");
          resetTableSelection();
          disableRemoveButton("emT:idstore8:toolbar_cust_prop_remove_");
        }
      }catch(Exception e){
        RichTableUtil.showMessageDialog(e);
      }

      // These partial targets are added even when the try block threw, so the table shows the
      // model's current rows.
      AdfUtil.addPartialTarget("emT:idstore8:toolbar_cust_props_");
      AdfUtil.addPartialTarget("emT:idstore8:table_custom_props_");
    }
  }

  /**
   * Sends script to the browser instead of changing server state. For "emT:addPropDialog" it looks
   * up that popup and hides it only if it is showing, so a closed popup is left alone.
   */
  private void hidePopup(String popupid)
  {
    FacesContext context = FacesContext.getCurrentInstance();

    // Hide popup
    StringBuilder script = new StringBuilder();
    script.append("var popup = AdfPage.PAGE.findComponent('");
    script.append(popupid);
    script.append("');");
    script.append("if (popup.isPopupVisible()) { popup.hide(); }");
    ExtendedRenderKitService etks = Service.getService(context.getRenderKit(), ExtendedRenderKitService.class);
    etks.addScript(context, script.toString());

    return;
  }

  private void disableRemoveButton(String componentId)
  {
    FacesContext context = FacesContext.getCurrentInstance();

    RichCommandToolbarButton remButton =
      (RichCommandToolbarButton)context.getViewRoot().findComponent(componentId);

    // Runs only when the button exists and is enabled, then swaps in the disabled icon so the look
    // matches the state.
    if(remButton != null && !remButton.isDisabled())
    {
        remButton.setDisabled(true);
        remButton.setIcon("/images/delete_dis.png");
    }
  }
  
  private void enableRemoveButton(String componentId)
  {
    FacesContext context = FacesContext.getCurrentInstance();

    RichCommandToolbarButton remButton =
      (RichCommandToolbarButton)context.getViewRoot().findComponent(componentId);

    // Runs only when the button is currently disabled; the normal, hover and pressed icons are all
    // restored because the disable step replaced the icon.
    if(remButton != null && remButton.isDisabled())
    {
        remButton.setDisabled(false); 
        remButton.setIcon("/images/delete_ena.png");
        remButton.setHoverIcon("/images/delete_ovr.png");
        remButton.setDepressedIcon("/images/delete_dwn_2.png");
    }
  }
  
  /**
   * Handle Selected Custom properties
   * @param event
   */
  public void custPropTable_selectionListener(SelectionEvent event)
  {
    if(event == null)  return;

    // The selected pair is read straight from the selection event, not from the table's stored row
    // keys.
    PropertyKeyValuePair lInfo = RichTableUtil.getSelectedPropertyObject(event);
    IdstoreConfigAdminBean model =
      (IdstoreConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_idstoreConfig");
    if(model != null)
    {
      model.setSelectedProperty(lInfo);
    }

    // The remove button is enabled even when no model was found, so removal then depends on the
    // model lookup in the remove listener.
    enableRemoveButton("emT:idstore8:toolbar_cust_prop_remove_");
    AdfUtil.addPartialTarget("emT:idstore8:toolbar_cust_props_");
  }
  /** Remove selected Custom property. Called after the user confirms with "ok"
   * @param event
   */
  public void removeProp_dialogListener(DialogEvent event)
  {
    if(event == null) return;

    String outcome = event.getOutcome().name();
    if(outcome.equals("ok"))
    {
      try
      {
         IdstoreConfigAdminBean model =
           (IdstoreConfigAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_idstoreConfig");
         if(model != null)
         {
           // The model removes whichever property the selection listener last stored.
           model.removeCustomProperty();
           hidePopup("emT:confirmDeletePropDialog");
           resetTableSelection();
           disableRemoveButton("emT:idstore8:toolbar_cust_prop_remove_");
         }
      }catch(Exception e){
        RichTableUtil.showMessageDialog(e);
      }

      AdfUtil.addPartialTarget("emT:idstore8:toolbar_cust_props_");
      AdfUtil.addPartialTarget("emT:idstore8:table_custom_props_");
    }
  }

  private void resetTableSelection()
  {
    FacesContext context = FacesContext.getCurrentInstance();

    // A missing table is skipped; otherwise it is cast to RichTable and its selected row keys are
    // cleared in place.
    UIComponent propTable =  context.getViewRoot().findComponent("emT:idstore8:table_custom_props_");
    if(propTable != null)
    {
      RichTable table = (RichTable)propTable;
      RowKeySet keySet = table.getSelectedRowKeys();
      keySet.clear();
    }

    // The remove button is disabled here because no row stays selected, so removal cannot run
    // without a fresh selection.
    disableRemoveButton("emT:idstore8:toolbar_cust_prop_remove_");
    AdfUtil.addPartialTarget("emT:idstore8:toolbar_cust_props_");
  }
  
  /** Validate New Custom Property Value
   * @param value
   * @param compID component ID
   * @return false if the value is empty
   */
  private boolean _validatePropValue(Object value, String compID)
  {
    // Only emptiness is checked; any non-empty value is accepted.
    if(GeneralUtil.isEmpty(value))
    {
      // The message is taken from the security configuration bundle in the client's locale, not
      // the server's.
      ResourceBundle rb = ResourceBundle.getBundle(SecurityConfigMsg.class.getName(),
                                                   AdfUtil.getClientLocale());
      String msg = rb.getString("MSG_PROPKEY_VALUE_EMPTY");
      EmasViewUtil.addFaceMessage(AdfUtil.findComponent(compID),
                                msg, null,
                                FacesMessage.SEVERITY_ERROR);
      return false;
    }

    return true;
  }
}
