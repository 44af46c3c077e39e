/*
 * Event handlers for the domain driver configuration pages, all working on one view-scoped
 * DomainDriverConfigModel that each handler looks up by the same EL name. Each handler changes
 * that model and then marks components for partial refresh by their client ids. Buttons inside the
 * parameter tree table are mapped to their DriverParameterInfo row by getTreeNodeForCellComponent.
 * One confirmation dialog serves both the duplicate id/password check and driver deletion, and the
 * model's IdPasswordsConfirmation flag, set before the dialog opens, decides which branch
 * handleConfirmation runs. Apply and cancel put target details into InterPageMessageBean params
 * and return the model's return destination as the navigation outcome.
 */
package oracle.sysman.emai.view.sdp;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emai.model.sdp.DomainDriverConfigModel;
import oracle.sysman.emai.model.sdp.DriverParameterInfo;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.component.UIXTreeTable;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.UploadedFile;

/** Form and button event handlers class for domain driver configuration pages

*
*/

public class DomainDriverConfigViewBean implements ConfirmationDlgListener
{
  /**
   * Passed to ConfirmationDlgUtil.showConfirmationDlg together with the ConfirmationData, naming
   * this bean as the listener for the confirmation dialogs it opens.
   */
  public static final String BEAN_NAME = "emai_sdp_msgdomaindriver_config_view";
  
  /**
   * Rebuilds the driver's parameters when the chosen driver type changes; does nothing if no model
   * is in view scope.
   */
  public void selectDriverTypeValueChanged(ValueChangeEvent event)
  {
    Object newValue = event.getNewValue();
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    if (model != null)
    {
      // The reset runs first, so populateTemplateInfo starts from cleared driver-specific values,
      // and initTreeModel then rebuilds the tree from the result.
      model.getCurrentDriver().resetDriverSpecifics();
      model.populateTemplateInfo(model.getCurrentDriver(), (String)newValue);
      model.initTreeModel();
      // The grandparent of the selector is refreshed, so the surrounding container re-renders and
      // not just the selector itself.
      AdfUtil.addPartialTarget(event.getComponent().getParent().getParent());
      AdfUtil.addPartialTarget("emT:pmTree");
    }
  }

  public void selectPasswordTypeValueChanged(ValueChangeEvent event)
  {
    event.getNewValue();
    // Only the selector's parent is re-rendered, so fields laid out beside it can follow the new
    // password type.
    AdfUtil.addPartialTarget(event.getComponent().getParent());
  }

  /**
   * Adds an empty child under the tree row whose button fired; a null node (no tree-table row key)
   * makes it a no-op.
   */
  public void addParameter(ActionEvent e)
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    DriverParameterInfo node = getTreeNodeForCellComponent(model.getTreeTableModel(), e.getComponent());
    if(node == null)
      return;
    
    DriverParameterInfo childNode = node.addEmptyChild();
    // Both the parent and the new child are marked expanded so the new row shows after refresh.
    node.setExpanded(true);
    if(childNode != null) {
      childNode.setExpanded(true);
    }
    // The group's parameter size is updated after the child exists, then the tree state is
    // recomputed from the model.
    model.getCurrentDriver().addParameterSizeForGroup(node);
    model.initInitialTreeState(model.getTreeTableModel());
    
    AdfUtil.addPartialTarget("emT:pmTree");
  }

  /**
   * Removes the tree row whose button fired and updates the parameter size of its group.
   */
  public void deleteParameter(ActionEvent e)
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    DriverParameterInfo node = getTreeNodeForCellComponent(model.getTreeTableModel(), e.getComponent());
    if(node == null)
      return;
    
    node.removeFromParent();
    model.getCurrentDriver().deleteParameterSizeForGroup(node.getParent());
    // The disclosure state is emptied and then rebuilt from the model, instead of being adjusted,
    // once the node is gone.
    model.getTreeDisclosureState().clear();
    model.initInitialTreeState(model.getTreeTableModel());
    AdfUtil.addPartialTarget("emT:pmTree");
  }

  /**
   * Returns the tree row data behind a component inside a tree table, or null when no tree-table
   * ancestor has a row key or the model is null. If reading the row data throws, a new empty
   * DriverParameterInfo is returned instead of null, so callers still go on.
   */
  private DriverParameterInfo getTreeNodeForCellComponent(ChildPropertyTreeModel paramTreeModel, UIComponent comp)
  {
    Object rowKeyForCell = null;
    // Jump up to the top storing the rowKey for every
    // ancestor that is a UIXTreeTable
    for (UIComponent c = comp.getParent(); c != null; c = c.getParent())
    {
      // There is no break, so when tree tables are nested the outermost one's row key is the one
      // kept.
      if (c instanceof UIXTreeTable)
      {
        rowKeyForCell = ((UIXTreeTable)c).getRowKey();
      }
    }

    if(rowKeyForCell != null && paramTreeModel != null )
    {
      // The model's current row key is saved and restored after the read, so looking up this row
      // does not leave the model positioned on it.
      Object oldRowKey = paramTreeModel.getRowKey();

      // Use that rowKey to get the RowData for this iteration
      paramTreeModel.setRowKey(rowKeyForCell);
      DriverParameterInfo data=null;
      try{
        data = (DriverParameterInfo)paramTreeModel.getRowData();
      }
      catch(Exception e)
      {
        data = new DriverParameterInfo();
      }
      // Restore the old rowKey, what was there before
      paramTreeModel.setRowKey(oldRowKey);

      return data;
    }
    else // No row key, don't do anything
    {
      return null;
    }
  }

  /**
   * Returns the create page outcome, or "error" when no model is in view scope.
   */
  public String enterCreateDriver()
  {
    String actionResult="error";
    
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    if(model!=null)
      actionResult="goto_ai/sdp/msgCreateDriverConfig";
    
    return actionResult;
  }

  /**
   * Returns the edit page outcome, or "error" when no model is in view scope.
   */
  public String enterEditDriver()
  {
    String actionResult="error";
    
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    if(model!=null)
      actionResult="goto_ai/sdp/msgEditDriverConfig";
    
    return actionResult;
  }

  /**
   * Applies the create or edit, then passes target name and type to the next page. Returns null
   * when there is no model, which keeps the current view; an exception from the apply step escapes
   * before any params are set.
   */
  public String applyDriverAction() throws Exception
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    if(model != null)
    {
      model.applyCreateOrEditDriver();
      InterPageMessageBean ipmBean=InterPageMessageBean.getCurrentInstance();
      Map params = ipmBean.getParams();
      params.put("target", model.getTargetName());
      params.put("type", model.getTargetType());
      // For example, a return destination containing "MultiDriverConfigs" also gets driverType
      // and, when a deployment config exists, its default driver, server and cluster names.
      if(model.getReturnDestination().contains("MultiDriverConfigs")) {
      params.put("driverType", model.getDriverType());
      if(model.getDeploymentConfig() != null) {
        params.put("driverName", model.getDeploymentConfig().getDefaultDriverName());
        params.put("serverName", model.getDeploymentConfig().getServerName());
        params.put("driverClusterName", model.getDeploymentConfig().getClusterName());
      }
      }
      ipmBean.setParams(params);
      
    }
    return model != null ? model.getReturnDestination() : null;
  }

  /**
   * Leaves without applying, passing the same params as applyDriverAction; unlike it, this expects
   * the model to be present.
   */
  public String cancelDriverAction()
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    InterPageMessageBean ipmBean=InterPageMessageBean.getCurrentInstance();
    Map params = ipmBean.getParams();
    params.put("target", model.getTargetName());
    params.put("type", model.getTargetType());
    if(model.getReturnDestination().contains("MultiDriverConfigs")) {
      params.put("driverType", model.getDriverType());
      if(model.getDeploymentConfig() != null) {
        params.put("driverName", model.getDeploymentConfig().getDefaultDriverName());
        params.put("serverName", model.getDeploymentConfig().getServerName());
        params.put("driverClusterName", model.getDeploymentConfig().getClusterName());
      }
    }
    ipmBean.setParams(params);
    return model.getReturnDestination();
  }

  /**
   * Tests the driver only when a model exists and createDriverValidation passes; the result is
   * shown as a success message, a failure dialog or an error popup.
   */
  public void testDriver()
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    if (model != null && createDriverValidation()==true)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),AdfUtil.getClientLocale());
      try
      {
        boolean succ = model.testDriver();
        if (succ)
        {
          String msg = rb.getString("DOMAIN_DRIVER_TEST_SUCCESS");
          // Success is shown in the inline message area named by the last argument; the failure
          // dialogs below are called without one.
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
        }
        else
        {
          String msg = rb.getString("DOMAIN_DRIVER_TEST_FAILED");
          String detailedMsg = rb.getString("DOMAIN_DRIVER_TEST_FAILED_MBEAN");
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, detailedMsg, false);
        }
      }
      catch(EMApplicationException e)
      {
        // For an application exception, the concise message is localized to the client locale and
        // shown as the dialog's detail text.
        LocalizedMessage lmsg = e.getExceptionMessage().getConciseMessage();
        String msg = rb.getString("DOMAIN_DRIVER_TEST_FAILED");
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, lmsg.getValue(AdfUtil.getClientLocale()), false);
      }
      catch(EMSystemException ee)
      {
        // System exceptions go to the error popup rather than a message dialog.
        showErrorPopup(model.getTargetName(), model.getTargetType(), "DOMAIN_DRIVER_TEST_FAILED", null, ee);
      }
    }
  }
  
  /**
   * The id of the clicked button is the outcome: "ok" saves the id/password group, and any other
   * id restores it and closes the popup.
   */
  public void editIdPasswordsDlgListener(ActionEvent event)
  {
    if(event==null)
      return;

    UIComponent source = (UIComponent)event.getSource();

    String outcome = source.getId();
    
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    if(model!=null)
    {
      if(outcome.equals("ok"))
      {
        ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),AdfUtil.getClientLocale());
        
        // A null result means no duplicate credential, so the group is saved at once; otherwise
        // the user is asked to confirm first.
        String dupCredential = model.checkDupCredentialProperty();
        if(dupCredential==null)
        {
          model.updateIdPasswordGroup(); 
          ViewUtil.hidePopup("idPGPop");
          AdfUtil.addPartialTarget("emT:pmTree");
        }
        else
        {
          // The flag is set before the dialog opens, so that handleConfirmation takes the
          // id/password branch on "yes".
          model.setIdPasswordsConfirmation(true);
          String confirmMsg = MessageFormat.format(rb.getString("IDPASSWORD_PASSWORD_CONFIRM_MSG"), dupCredential);
          // The question text is replaced by the formatted message, so the duplicate credential
          // name appears in the dialog.
          ConfirmationData data=new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SDPMsg.class.getName(),"IDPASSWORD_PASSWORD_CONFIRM_MSG","IDPASSWORD_PASSWORD_OPTION_MSG",AdfUtil.getClientLocale());
          data.setQuestionText(confirmMsg);
          ConfirmationDlgUtil.showConfirmationDlg(data, BEAN_NAME);
        }
      }
      else
      {
        model.restoreIdPasswordGroup();
        ViewUtil.hidePopup("idPGPop");
        AdfUtil.addPartialTarget("emT:pmTree");
      }
    }
  }

  /**
   * Loads an uploaded id/password file into the model; any other kind of value is ignored.
   */
  public void idPasswordFileUploaded(ValueChangeEvent event)
  {
    Object eventValue = event.getNewValue();
    if(eventValue!=null && eventValue instanceof UploadedFile)
    {
      DomainDriverConfigModel model = 
        (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
      
      try{
        UploadedFile file = (UploadedFile)event.getNewValue();
        if (file != null)
        {
          model.uploadIdPasswordsFile(file);
        }
        AdfUtil.addPartialTarget("idPDeco:idPTbl");
        AdfUtil.addPartialTarget("idPDeco:toolbar");
      }
      catch(Exception e)
      {
        // Any failure while loading the file is reported through the error popup as a failed
        // operation.
        showErrorPopup(model.getTargetName(), model.getTargetType(), "OPERATION_FAIL_SUMMARY", null, e);
      }
    }
  }
  
  /**
   * Before the add dialog opens, the current id/password entry is reset and stale submitted values
   * are cleared, so the dialog starts empty. Nothing happens if the dialog is not found.
   */
  public void addIdPasswordFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("emT:adIdPDg");
    if(popup!=null)
    {
      DomainDriverConfigModel model = 
        (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
      if(model!=null)
        model.getCurrentIdPassword().reset();
      ViewUtil.resetStaleValues(popup);
    }
    
  }
  
  public void addIdPasswordDlgListener(DialogEvent event)
  {
    if(event==null)
      return;
    
    // Only the "ok" outcome adds the entry; other outcomes leave the model unchanged.
    String outcome = event.getOutcome().name();
    
    if(outcome.equals("ok"))
    {
      
      DomainDriverConfigModel model = 
        (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
      
      model.addIdPassword();
      ViewUtil.hidePopup("emT:adIdPPo");
      AdfUtil.addPartialTarget("idPDeco:idPTbl");
      AdfUtil.addPartialTarget("idPDeco:toolbar");
    }
    
  }
  
  /**
   * Before the edit dialog opens, the selected entry is loaded as the current id/password and
   * stale values are cleared.
   */
  public void editIdPasswordFetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("emT:edIdPDg");
    if(popup!=null)
    {
      DomainDriverConfigModel model = 
        (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
      if(model!=null)
        model.selectCurrentIdPassword();
      ViewUtil.resetStaleValues(popup);
    }
  }
  
  public void editIdPasswordDlgListener(DialogEvent event)
  {
    if(event==null)
      return;
   
    // Only the "ok" outcome writes the edited entry back to the model.
    String outcome = event.getOutcome().name();
    
    if(outcome.equals("ok"))
    {
      
      DomainDriverConfigModel model = 
        (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
      
      model.updateIdPassword();
      ViewUtil.hidePopup("emT:edIdPPo");
      AdfUtil.addPartialTarget("idPDeco:idPTbl");
      AdfUtil.addPartialTarget("idPDeco:toolbar");
    }
  }
  
  /**
   * Stores the selected id/password rows in the model as ascending indexes and refreshes the
   * toolbar.
   */
  public void processIdPasswordSelection(SelectionEvent event)
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");

    List<Integer> selectedIndexes = getSelectedIndexes(event, model);
    model.setSelectedIdPasswordIndexes(selectedIndexes);
    AdfUtil.addPartialTarget("idPDeco:toolbar");
  }
  
  /**
   * Deletes the id/password entries that the model holds as selected, then refreshes the table and
   * toolbar.
   */
  public void deleteIdPassword(ActionEvent event)
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    model.deleteIdPassword();
    AdfUtil.addPartialTarget("idPDeco:idPTbl");
    AdfUtil.addPartialTarget("idPDeco:toolbar");
  }
  
  /**
   * Returns false, after showing an error, only in CREATE mode when the model already contains a
   * driver like the current one. Edit mode, or a missing model, always passes.
   */
  public boolean createDriverValidation()
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    if(model!=null && model.getPageMode().equals("CREATE"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),AdfUtil.getClientLocale());
      String driverName = model.getCurrentDriver().getDriverName();
      if (model.containsDriver(model.getCurrentDriver()))
      {
        String sumMsg = rb.getString("DOMAIN_DRIVER_NAME_EXIST");
        String detMsg = MessageFormat.format(rb.getString("DOMAIN_DRIVER_DUPLICATE_ERROR_1"), driverName);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, sumMsg, detMsg, false);
        return false;
      }
      else
        return true;
    }
    return true;
  }
  
  // show deletion confirmation dialog
  public void deleteCommandShowDialog(ActionEvent event)
  {
    
    // The flag is cleared so that a "yes" in handleConfirmation deletes the drivers instead of
    // saving id/passwords.
    DomainDriverConfigModel model = 
     (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    
    if(model!=null)
    {
      model.setIdPasswordsConfirmation(false);
      
      Locale locale = AdfUtil.getClientLocale();
      ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
      ConfirmationData data=new ConfirmationData
      (AdfUtil.MESSAGE_TYPE.CONFIRMATION, SDPMsg.class.getName(),"DOMAIN_DRIVER_DELETE_CONFIRM_MSG",null,AdfUtil.getClientLocale());
      ConfirmationDlgUtil.showConfirmationDlg(data,BEAN_NAME);
    }
  }

  // handle confirmation of id/password update or driver deletion
  public void handleConfirmation(ActionEvent event)
  {
    // Only the "sdk_cnf_yes_id" button acts; any other button leaves everything unchanged.
    if(event==null)
      return;
    
    ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(),AdfUtil.getClientLocale());
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    if (event.getComponent().getId().equals("sdk_cnf_yes_id") && model!=null) 
    {
      if (model.getIdPasswordsConfirmation())
      {
        model.updateIdPasswordGroup(); 
        ViewUtil.hidePopup("idPGPop");
        AdfUtil.addPartialTarget("emT:pmTree");
      }
      else
      {
        try{
          // The count is read before deleting and picks the message: with 3 selected,
          // DOMAIN_DRIVER_DELETED_2 is formatted with 3, and with 0 or 1 the singular message is
          // used.
          int count = model.getSelectedDriverIndexes().size();
          model.deleteDriver();
          
          String msg=null;
          if(count>1)
            msg = MessageFormat.format(rb.getString("DOMAIN_DRIVER_DELETED_2"), count);
          else
            msg = rb.getString("DOMAIN_DRIVER_DELETED");
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");
        }
        catch(EMSystemException e)
        {
         showErrorPopup(model.getTargetName(), model.getTargetType(), "OPERATION_FAIL_SUMMARY", null, e);
        }

        // The driver table and toolbar are refreshed whether the deletion succeeded or failed.
        AdfUtil.addPartialTarget("emT:drvDeco:drvTbl");
        AdfUtil.addPartialTarget("emT:drvDeco:toolbar");
      }
    }
  }

  /**
   * Stores the selected driver rows in the model as ascending indexes and refreshes the driver
   * toolbar.
   */
  public void processSelection(SelectionEvent event) throws AbortProcessingException
  {
    DomainDriverConfigModel model = 
      (DomainDriverConfigModel)EMObjectUtil.getEMObject("viewScope.emai_sdp_msgdomaindriver_config_model");
    List<Integer> selectedIndexes = getSelectedIndexes(event, model);
    model.setSelectedDriverIndexes(selectedIndexes);
    AdfUtil.addPartialTarget("emT:drvDeco:toolbar");
  }
  
  /**
   * Saves the table's raw RowKeySet on the model and returns its keys as Integers in ascending
   * order, skipping nulls. Returns an empty list when there is no table or no key set, and expects
   * each row key to be an Integer.
   */
  private List<Integer> getSelectedIndexes(SelectionEvent event, DomainDriverConfigModel model)
  {
    List<Integer> selIdxes = new ArrayList<Integer>();
    
    RichTable table = (RichTable)event.getComponent();
    if(table!=null)
    {
      RowKeySet rowKeySet = table.getSelectedRowKeys();
      model.setSelectedRowKeys(rowKeySet);
      // Collect the selected row indexes in ascending order
      if(rowKeySet!=null)
      {
        for (Iterator it = rowKeySet.iterator(); it.hasNext();)
        {
          Integer index = (Integer)it.next();
          if (index!=null)
          {
            // Insertion sort: each key goes before the first larger one, or at the end. For keys
            // 5, 2, 7: [5], then 2 < 5 gives [2, 5], then nothing exceeds 7 so [2, 5, 7].
            int insertLoc = selIdxes.size();
            boolean found = false;
            for (int j = 0; j < selIdxes.size() && !found; j++)
            {
              if (index.compareTo(selIdxes.get(j)) < 0)
              {
                insertLoc = j;
                found = true;
              }
            }
            selIdxes.add(insertLoc, index);
          }
        }
      }
    }

    return selIdxes;
  }

  /**
   * Show error popup with the passed in message
   * @param targetName the name of the target.
   * @param targetType the type of the target.
   * @param conciseMsgId the concise message id.
   * @param detailMsgId the detailed message id.
   * @param e the exception.
   */
  public static void showErrorPopup(String targetName, String targetType, String conciseMsgId, String detailMsgId, Exception e)
  {
    ErrorPopupData popupData = new ErrorPopupData(SDPMsg.class.getName(), conciseMsgId, conciseMsgId, detailMsgId, e, NLSUtil.getClientLocale());
    // When a non-blank farm id is found, the popup is reported against that farm with type
    // "oracle_ias_farm"; otherwise its target stays as the ErrorPopupData constructor left it.
    String farmTargetName = EMASConnectionHandler.getFarmID(targetName, targetType);
    String farmTargetType = "oracle_ias_farm";

    if (farmTargetName != null && farmTargetName.trim().length() > 0)
    {
      popupData.setTargetName(farmTargetName);
      popupData.setTargetType(farmTargetType);
    }

    ErrorPopupUtil.showErrorPopup(popupData);
  }
}
