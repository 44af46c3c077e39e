/*
 * Backs the page for creating or editing an application role: it applies or cancels the edit and
 * then navigates back to the roles list, carrying the app stripe and role selection in page flow
 * scope. It also drives the principals table, the add-principal popup and its dialog model, and
 * the shared confirmation dialog. State is shared through the view-scoped page model and the
 * view-scoped dialog admin bean. Before a confirmation dialog opens, the searchSelected and
 * roleSelected flags are set. handleConfirmation reads them to decide whether a yes answer runs
 * the principal search or deletes the selected role. Components are found by fixed client ids and
 * refreshed as partial targets.
 */
package oracle.sysman.emas.view.security.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.EditAppRolesAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.pagemodel.security.identity.EditAppRolePageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * This class is the view bean for EditAppRole page.
 * 
 */
public class EditAppRoleViewBean implements ConfirmationDlgListener
{

    /**
     * Bean name of this view bean
     */
    public static final String   BEAN_NAME = "emas_view_security_EditAppRole";
  
    /**
     * Logger
     */
    private static Logger               s_log    = Logger.getLogger(
            "oracle.sysman.emas.security",
            "oracle.sysman.emas.rsc.security.SecurityLogMsg");

    
    /**
     * Get EditAppRole page model
     * 
     * @return the page model, or null if not available
     */
    private EditAppRolePageModel getPageModelObject()
    {
        // Looks up the page model in view scope by its expression key; callers treat a null result
        // as unavailable and either return early or log ERROR_MSG_GET_OBJECT instead of acting.
        return (EditAppRolePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_EditAppRole");
    }

    
    // Action Methods
    /**
     * "Apply" command action for EditAppRole page.
     * 
     * @return navigation outcome
     */
    public String applyCommand_action()
    {
        // Stays empty if the apply throws or the page model is missing, so go_appRolesMain is
        // returned only after applyChanges completes without an exception.
        String outcome = "";

        EditAppRolePageModel pagemodel = getPageModelObject();
        if (pagemodel != null)
        {
            try
            {
                // Both values are read before applyChanges, so the message uses the mode and name
                // as they stood when Apply was pressed. bEdit picks the wording: editing "Auditor"
                // formats INFO_MSG_APPROLE_UPDATED with "Auditor", while a new role uses
                // INFO_MSG_NEW_APPROLE_ADDED.
                boolean bEdit=pagemodel.isBEdit();
                String roleName=pagemodel.getRoleName();
                pagemodel.applyChanges();

                // disp info msg
                ResourceBundle rsc = pagemodel.getRsc();
                String msg = String.format(rsc.getString(bEdit? "INFO_MSG_APPROLE_UPDATED" : "INFO_MSG_NEW_APPROLE_ADDED"), new Object[] {roleName});
                AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
                // These four page-flow keys and values match what cancelCommand_action writes, so
                // both exits hand the roles list the same stripe and role context.
                AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bShowResults", true);
                AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", pagemodel.isBUseAppStripe());
                AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pagemodel.getSelectedAppStripeId());
                AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppRole", pagemodel.getRoleNameParam());
                outcome = "go_appRolesMain";

            }
            catch (EMSystemException e)
            {
              // On a failed apply the error dialog is shown and outcome stays empty, so
              // go_appRolesMain is not returned and the user's input is kept.
              RichTableUtil.showMessageDialog(e);
            }
        }
        else
        {
            // disp err msg
            ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
            String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), new Object[] {EditAppRolePageModel.class.getName()});
            // This branch only logs; no message is shown to the user.
            s_log.severe(msg, new Object[0]);
        }
        return outcome;
    }
    
    /**
     * "Cancel" command action for EditAppRole page.
     * 
     * @return navigation outcome
     */
    public String cancelCommand_action()
    {
        String outcome="";

        EditAppRolePageModel pagemodel = getPageModelObject();
        if (pagemodel == null)
        {
          // Without a page model nothing is written to page flow scope and the empty outcome is
          // returned.
          return outcome;
        }

        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bShowResults", true);
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", pagemodel.isBUseAppStripe());
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pagemodel.getSelectedAppStripeId());
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppRole", pagemodel.getRoleNameParam());
        outcome = "go_appRolesMain";
        
        return outcome;
    }

    /**
     * searchSelected is set before anything else, so if a confirmation dialog opens,
     * handleConfirmation treats a yes answer as the search rather than a delete.
     */
    public void searchPrincipal_action(ActionEvent ev)
    {
        EditAppRolePageModel pagemodel = getPageModelObject();
        pagemodel.setSearchSelected(true);
        int prinNumber=pagemodel.fetchPrincipalListNumber();
        String prinString=Integer.toString(prinNumber);
        ResourceBundle rsc=pagemodel.getRsc();
        
        // ask for confirmation before searching a large number of principals
        if (prinNumber>1000){
          // The threshold is strict: 1000 principals search at once, while 1001 or more show the
          // dialog. For example, "1500" is formatted into PRINCIPALS_MSG. In that case the search
          // itself runs only from handleConfirmation.
          String msgDetail = String.format(rsc.getString("PRINCIPALS_MSG"), prinString);
          ConfirmationData data = new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityMsg.class.getName(), "SELECT_PRINCIPALS", "PRINCIPALS_MSG", AdfUtil.getClientLocale());
          data.setPostQuestionText(msgDetail);
          // Passes this bean's name; the bean implements ConfirmationDlgListener, and its
          // handleConfirmation acts on the answer.
          ConfirmationDlgUtil.showConfirmationDlg(data, EditAppRoleViewBean.BEAN_NAME);
        } else {
          pagemodel.searchPrincipal();
        }
    }

    /**
     * Keeps the remove button in step with the principals table. A selected row enables the button
     * and records that principal as the page model's selected role; no selection disables it.
     */
    public void principalTable_selectionListener(SelectionEvent selectionEvent)
    { 
      Principal selectedObject=RichTableUtil.getSelectedPrincipalObject(selectionEvent);
      EditAppRolePageModel pagemodel=getPageModelObject();
      if (pagemodel != null) {
        FacesContext context = FacesContext.getCurrentInstance();
        RichCommandToolbarButton removeButton = (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:editAppRole367:toolbar_delete_role");
        if (selectedObject!=null){
          pagemodel.setSelectedRole(selectedObject); 
          // Attributes are rewritten only when the button's state actually changes. The hover and
          // depressed icons are the same in both states; only the main icon switches between
          // delete_ena and delete_dis.
          if (removeButton!=null && removeButton.isDisabled()) {
            removeButton.setDisabled(false);
            removeButton.setIcon("/images/delete_ena.png");
            removeButton.setHoverIcon("/images/delete_ovr.png");
            removeButton.setDepressedIcon("/images/delete_dwn_2.png");
          }
        } else {
          if (removeButton!=null && !removeButton.isDisabled()) {
            removeButton.setDisabled(true);
            removeButton.setIcon("/images/delete_dis.png");
            removeButton.setHoverIcon("/images/delete_ovr.png");
            removeButton.setDepressedIcon("/images/delete_dwn_2.png");
          }
        }
      } else { 
        // disp err msg
        ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), EditAppRolePageModel.class.getName());
        s_log.severe(msg, new Object[0]);
      }
      // The toolbar is repainted even when the page model is missing.
      AdfUtil.addPartialTarget("emT:editAppRole367:toolbar_edit_role_"); 
    }
    
    /**
     * This method is to check principal(s) are selected
     * 
     * @return true if a principal is selected
     */
    public boolean getRoleSelected() {

      // Both conditions must hold: the editRoleTable has at least one selected row and the page
      // model's roleSelected flag is set. A missing model or table gives false.
      EditAppRolePageModel pagemodel=getPageModelObject();
      if (pagemodel != null) {
        FacesContext context = FacesContext.getCurrentInstance();
        RichTable principalTable = (RichTable) context.getViewRoot().findComponent("emT:editAppRole367:editRoleTable");
        if (principalTable!=null)
        {
          List selectedData = TableUtilBean.getSelectedRowData(principalTable);
          if (selectedData.size()>0){
            if (pagemodel.isRoleSelected())
              return true;
          }
        }
      }
      return false;
    }

    /**
     * Passes the new principal type to the dialog model. The advanced roles header is disclosed
     * and shown only for WLS_USER or WLS_GROUP; any other value hides it.
     */
    public void principalTypeChange_listener(ValueChangeEvent event)
    {
        String newValue=(String)event.getNewValue();
        DialogAdminBean dialogModel=(DialogAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
        if (dialogModel!=null) { 
          if (dialogModel==null)
            return;
          dialogModel.principalTypeChanged(newValue);
          
          String user="WLS_USER";
          String group="WLS_GROUP";
          
          FacesContext context = FacesContext.getCurrentInstance();
          RichShowDetailHeader permTable = (RichShowDetailHeader)context.getViewRoot().findComponent("emT:adv_roles_header");
          if (group.equals(newValue) || user.equals(newValue)){
            permTable.setDisclosed(true);
            permTable.setVisible(true);
          } else {
            permTable.setVisible(false);
          }
          AdfUtil.addPartialTarget("emT:adv_roles_header");
          AdfUtil.addPartialTarget("emT:pc_001:principalSearchTable");
          AdfUtil.addPartialTarget("emT:editPolicy575");
          // A type change makes earlier picks stale, so the remove button is disabled and the
          // search table's selection is cleared.
          resetRoleTableSelection();
          
        }
    }

    /**
     * This method is to control ui display if needed, in add Principal pop-up 
     * fetch listener.
     * @param event
     */
  public void addPrincipal_fetchListener(PopupFetchEvent event)
  { 
    // Runs as the add-principal popup is fetched and resets it. The advanced header is hidden, the
    // principal type falls back to the first entry of getRoleTypeList, and the advanced name
    // fields are emptied, so each opening starts from the same state.
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog)context.getViewRoot().findComponent("emT:editAppRole314");
    
    
    RichShowDetailHeader permTable = (RichShowDetailHeader)context.getViewRoot().findComponent("emT:adv_roles_header");
    permTable.setVisible(false);
    AdfUtil.addPartialTarget("emT:adv_roles_header");
    
    DialogAdminBean dialogModel=(DialogAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
    // Relies on the role type list having at least one entry; its first value becomes the default
    // type.
    String newValue=dialogModel.getRoleTypeList().get(0).getValue();
    dialogModel.principalTypeChanged(newValue);
    dialogModel.setUseAdvanced(false);
    dialogModel.setAdvPrinDispName("");
    dialogModel.setAdvPrinName("");
    AdfUtil.addPartialTarget("emT:useAdv");
    AdfUtil.addPartialTarget("emT:advPolicy868");
    AdfUtil.addPartialTarget("emT:advPolicy869");
    AdfUtil.addPartialTarget("emT:rolesAdvPanel");
    
    // The rest of the reset runs only when the dialog component is found by its id. The dialog
    // model then gets an empty search name, no selected roles, APPROLE_MODE, an empty principal
    // list and the page's current app stripe id.
    if(popup != null) {
      DialogAdminBean dialogAdmin=(DialogAdminBean)EMObjectUtil.getEMObject(
          "viewScope.emas_model_security_dialog");
      if (dialogAdmin!=null){
        dialogAdmin.setSearchRoleName("");
        dialogAdmin.clearSelectedRoles();
        dialogAdmin.setDialogMode("APPROLE_MODE");
        dialogAdmin.setPrincipalNameList(new ArrayList<>());
        EditAppRolePageModel pagemodel = getPageModelObject();
        dialogAdmin.setSelectedAppStripeId(pagemodel.getSelectedAppStripeId());
      }
      
      // do reset
      RichTableUtil.resetStaleValues(popup);
    }
  }

    /**
     * Dialog listener of the add principal dialog
     * 
     * @param event
     */
  public void createPrincipal_dialogListener(DialogEvent event)
  {
      // Only the "ok" outcome adds roles and hides the popup. For every non-null event, the
      // dialog's selected roles are cleared and searchSelected is reset afterwards.
      if (event==null)
        return;
      
    EditAppRolePageModel pagemodel = getPageModelObject();
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok") )
    {
      if (pagemodel != null)
      {
        // After addNewRole, roleSelected is recomputed from the editRoleTable: true only when at
        // least one row is selected, and false when the table is not found.
        pagemodel.addNewRole();
        
        FacesContext context = FacesContext.getCurrentInstance();
        RichTable principalTable = (RichTable) context.getViewRoot().findComponent("emT:editAppRole367:editRoleTable");
        if (principalTable!=null)
        {
          List selectedData = TableUtilBean.getSelectedRowData(principalTable);
          if (selectedData.size()>0){
            pagemodel.setRoleSelected(true); 
          } else {
            pagemodel.setRoleSelected(false);
          } 
        } else {
          pagemodel.setRoleSelected(false);
        }
      }
      else
      {
        // disp err msg
        ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), EditAppRolePageModel.class.getName());
        s_log.severe(msg, new Object[0]);
      }
      // The popup is closed by a client script queued for this response; the table and toolbar are
      // then repainted to show the change.
      hidePopup("emT:addNewPrincipalDialog");
      AdfUtil.addPartialTarget("emT:editAppRole367:editRoleTable");
      AdfUtil.addPartialTarget("emT:editAppRole367:toolbar_edit_role_");
    }

    // reset dialog model
    DialogAdminBean dialogAdmin=(DialogAdminBean)EMObjectUtil.getEMObject(
        "viewScope.emas_model_security_dialog");
    // Runs for every outcome, including cancel, so the next opening of the dialog starts with no
    // selected roles.
    if (dialogAdmin!=null){
      dialogAdmin.clearSelectedRoles();
      AdfUtil.addPartialTarget("emT:addNewPrincipalDialog");
    }
    
    // With the flag cleared, a later yes in the confirmation dialog is handled as a delete rather
    // than a search.
    pagemodel.setSearchSelected(false);
  }
  
  /**
   * When the dialog's role type changes, the previous role selection and principal name list are
   * emptied. The stripe id is copied again from the page model before the dialog area and shuttle
   * are repainted.
   */
  public void valueChangedListener_roleType(ValueChangeEvent event)
  {
    if (event==null)
      return;
    
    DialogAdminBean dialogAdmin=(DialogAdminBean)EMObjectUtil.getEMObject(
        "viewScope.emas_model_security_dialog");
    if (dialogAdmin!=null){
      dialogAdmin.clearSelectedRoles();
      dialogAdmin.setPrincipalNameList(new ArrayList<>());
      EditAppRolePageModel pagemodel = getPageModelObject();
      if (pagemodel!=null) {
        dialogAdmin.setSelectedAppStripeId(pagemodel.getSelectedAppStripeId());
      }
      AdfUtil.addPartialTarget("emT:editAppRole323");
      AdfUtil.addPartialTarget("emT:editrole_shuttle");
    }
  }
  
  /**
   * Hides a client-side popup by adding JavaScript to the current response. For
   * "emT:addNewPrincipalDialog" the script finds that component on AdfPage.PAGE and calls hide()
   * only if isPopupVisible() returns true, so an already closed popup is left alone.
   */
  private void hidePopup(String popupid) {
    FacesContext context = FacesContext.getCurrentInstance();
    StringBuilder script = new StringBuilder();
    script.append("var popup = AdfPage.PAGE.findComponent('");
    script.append(popupid);
    script.append("');");
    script.append("if (popup.isPopupVisible()) { popup.hide(); }");
    ExtendedRenderKitService etks = Service.getService(context.getRenderKit(), 
                                                        ExtendedRenderKitService.class);
    etks.addScript(context, script.toString());
  }
  
  /**
   * Returns the selection UI to an empty state. The remove button is disabled and given its
   * disabled icon if it was enabled, and the principal search table's selected row keys are
   * cleared when that table is present.
   */
  private void resetRoleTableSelection() {
    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:editAppRole367:toolbar_delete_role");
    if (removeButton!=null && !removeButton.isDisabled()) {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
      removeButton.setHoverIcon("/images/delete_ovr.png");
      removeButton.setDepressedIcon("/images/delete_dwn_2.png");
    }
    
    
    UIComponent polTable = context.getViewRoot().findComponent("emT:pc_001:principalSearchTable");
    if (polTable != null) {
      RichTable table = (RichTable)polTable;
      RowKeySet keySet = table.getSelectedRowKeys();
      if (keySet!=null)
        keySet.clear();
    }
  }
  
    
    
    /**
     * @return the principal table of the EditAppRole page
     */
    private RichTable _getPrincipalTable()
    {
        // The same editRoleTable that other methods find through the view root; the cast result is
        // null when the component is not found.
        return (RichTable) AdfUtil.findComponent("emT:editAppRole367:editRoleTable");
    }

  /**
   * Action listener of the delete role button; asks for confirmation
   * before the selected role is removed.
   * @param event
   */
  public void deleteRole_actionListener(ActionEvent event)
  {
    // A missing page model or no selected role means no dialog is shown.
    EditAppRolePageModel pageModel=getPageModelObject();
    if (pageModel!=null){
      ResourceBundle rsc=pageModel.getRsc();  
      Principal role=pageModel.getSelectedRole();
      if (role==null)
        return ;
      
      // The detail text is the DETAIL resource formatted with the selected principal's name; the
      // same key is also given to ConfirmationData.
      String msgDetail = String.format(rsc.getString("DIALOG_CONFIRMREMOVE_ROLE_FROM_APPROLE_DETAIL"),
                                      pageModel.getSelectedRole().getPrincipalName());
      
      ConfirmationData data =
        new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityMsg.class.getName(), 
                             "DIALOG_CONFIRMREMOVE_ROLE_FROM_APPROLE_SHORT",
                             "DIALOG_CONFIRMREMOVE_ROLE_FROM_APPROLE_DETAIL", AdfUtil.getClientLocale());
      data.setPostQuestionText(msgDetail);
      
      // This flag marks a delete as pending for handleConfirmation(), and no search is pending. The
      // selected role itself stays in the page model while the table selection is cleared below.
      pageModel.setRoleSelected(true);
      pageModel.setSearchSelected(false);
      
      // Clearing the row keys before the dialog opens matters for handleConfirmation, which resets
      // roleSelected from the table's selected rows after deleting.
      RichTable table = _getPrincipalTable();
      if( table != null ) {
        RowKeySet selectedRowKeys = table.getSelectedRowKeys();
        if( selectedRowKeys != null ) {
          selectedRowKeys.clear();
        }
      }
      
      ConfirmationDlgUtil.showConfirmationDlg(data, EditAppRoleViewBean.BEAN_NAME);
    }
  }

    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener#handleConfirmation(javax.faces.event.ActionEvent)
     */
    public void handleConfirmation(ActionEvent event)
    {
        // Only the button whose component id is sdk_cnf_yes_id triggers work; any other id leaves
        // the page model untouched.
        if (event==null)
          return;
        
        //check which confirmation event this is and invoke appropriate function
        if(event.getComponent().getId().equals("sdk_cnf_yes_id"))
        {
          EditAppRolePageModel pageModel=getPageModelObject();
          if (pageModel!=null){
            // The search flag is checked first, so a pending search wins over a pending delete.
            // The delete runs only when searchSelected is false and roleSelected is true.
            if (pageModel.isSearchSelected()){
              pageModel.searchPrincipal();
              AdfUtil.addPartialTarget("emT:pc_001:principalSearchTable");
            } else {
              if (pageModel.isRoleSelected()){
                pageModel.deleteRole();
                
                FacesContext context = FacesContext.getCurrentInstance();
                RichTable principalTable = (RichTable) context.getViewRoot().findComponent("emT:editAppRole367:editRoleTable");
                // roleSelected is derived again from the rows still selected after the delete, or
                // set to false if the table is missing. A later yes therefore deletes again only
                // while a row remains selected.
                if (principalTable != null) {
                  List selectedData = TableUtilBean.getSelectedRowData(principalTable);
                  if (selectedData.size()>0){
                    pageModel.setRoleSelected(true); 
                  } else {
                    pageModel.setRoleSelected(false);
                  } 
                } else {
                  pageModel.setRoleSelected(false);
                }
              }
              // The table and toolbar are repainted whether or not a delete ran.
              AdfUtil.addPartialTarget("emT:editAppRole367:editRoleTable");
              AdfUtil.addPartialTarget("emT:editAppRole367:toolbar_edit_role_");
            }
          }else { 
            // disp err msg
            ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
            String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"), EditAppRolePageModel.class.getName());
            s_log.severe(msg, new Object[0]);
          }
        } 
    }

  /**
   * JSF validator for the role name field. Null or empty input passes. Otherwise it rejects, in
   * this order: a trimmed name with characters outside the allowed class, a name already present
   * in the selected app stripe, and the two reserved names. Each rejection throws
   * ValidatorException with a warning-severity message.
   */
  public void validateAppRole(FacesContext facesContext, UIComponent uIComponent, Object value) { 

    String roleName=(String)value;
    EditAppRolePageModel pagemodel = getPageModelObject();
    if (pagemodel!=null) { 
      EditAppRolesAdminBean model=(EditAppRolesAdminBean)EMObjectUtil
      .getEMObject("viewScope.emas_model_security_EditAppRole");
      if (model!=null){ 
        if (roleName==null || roleName.length()<=0) 
          return;
        
        roleName=roleName.trim();
        
        boolean matched=false;
        try{ 
          // Every character of the trimmed name must fall in this class of Unicode letters,
          // Unicode digits and the other characters listed; for example, "Sales Admin" matches.
          String patternString = "[\\p{L}\\p{N}-_.# ]+";  
        
          Pattern pat=Pattern.compile(patternString);
          Matcher m=pat.matcher(roleName.trim());
          matched = m.matches();
        }catch (Exception e){
          s_log.severe("Error occurred during app role name pattern matching.", e);
        }

        ResourceBundle rb=pagemodel.getRsc();
        if (!matched) {
          String msgDetail = String.format(rb.getString("MSG_INVALID_ROLENAME_FORMAT_DETAIL"), roleName);
          FacesMessage message = new FacesMessage();
          message.setDetail(msgDetail);
          message.setSummary(rb.getString("MSG_INVALID_ROLENAME_FORMAT_SHORT"));
          message.setSeverity(FacesMessage.SEVERITY_WARN);
          throw new ValidatorException(message);
        } 
        String appStripeId = pagemodel.getSelectedAppStripeId();
        // Reached only after the format check passes; the trimmed name is checked against the page
        // model's selected app stripe.
        boolean bExist=model.containsAppRole(roleName, appStripeId);
        if (bExist){
          String msgDetail = String.format(rb.getString("MSG_ROLENAME_EXIST_DETAIL"), roleName);
          FacesMessage message = new FacesMessage();
          message.setDetail(msgDetail);
          message.setSummary(rb.getString("MSG_ROLENAME_EXIST_SHORT"));
          message.setSeverity(FacesMessage.SEVERITY_WARN);
          throw new ValidatorException(message);
        }

        // An exact, case-sensitive comparison of the trimmed name, so "Anonymous-Role" is not
        // caught here. The message carries only a summary, with a null detail.
        if(roleName.equals("anonymous-role") || roleName.equals("authenticated-role")){ 

          FacesMessage message = new FacesMessage();
          message.setDetail(null);
          message.setSummary(rb.getString("MSG_INVALID_CUSTOM_ROLENAME"));
          message.setSeverity(FacesMessage.SEVERITY_WARN);
          throw new ValidatorException(message);
        }
      }
    }
  }

  /**
   * Toggling the advanced check box empties both advanced name fields, then repaints the advanced
   * controls and panel.
   */
  public void addPrincipal_advChangeListener(ValueChangeEvent valueChangeEvent)
  {
      // clear out the values since the check box is being toggled
      DialogAdminBean dialogModel=(DialogAdminBean)EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
      dialogModel.setAdvPrinDispName("");
      dialogModel.setAdvPrinName("");
      
      // force a partial page refresh
      AdfUtil.addPartialTarget("emT:useAdv");
      AdfUtil.addPartialTarget("emT:advPolicy868");
      AdfUtil.addPartialTarget("emT:advPolicy869");
      AdfUtil.addPartialTarget("emT:rolesAdvPanel");

  }

  /**
   * Only repaints the advanced roles panel; no model value changes here.
   */
  public void useAdvListener(ValueChangeEvent valueChangeEvent)
  {
      // force a partial page refresh
      AdfUtil.addPartialTarget("emT:rolesAdvPanel");
  }
}
