/*
 * Backs a credential store page: it wraps the page model's credential list in a tree model for a
 * tree table, and keeps the edit and delete toolbar buttons in step with the tree's selection. It
 * also resets and handles the create-map, create-key and edit-key popups, validates names,
 * passwords and search text, and deletes entries after a confirmation dialog. Almost every method
 * looks up the view-scoped page model by expression on each call, so the working state lives
 * there; this bean holds only the tree table binding. After a change, methods re-run any active
 * search, call resetTreeTableSelection and queue the tree and toolbar for partial refresh.
 * Deletion takes two steps: deleteCommand_action shows a confirmation dialog, and
 * handleConfirmation deletes when the yes button fires.
 */
package oracle.sysman.emas.view.security.cred;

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
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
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
import oracle.sysman.emas.model.security.cred.CredentialInfo;
import oracle.sysman.emas.model.security.cred.CredentialStoreAdminBean;
import oracle.sysman.emas.pagemodel.security.cred.CredentialStoreHomePageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.TreeModel;

public class CredentialStoreHomeViewBean  implements ConfirmationDlgListener
{
  /**
   * Passed to ConfirmationDlgUtil.showConfirmationDlg as the listener bean name; this class
   * implements ConfirmationDlgListener, and its handleConfirmation handles the dialog's buttons.
   */
  public static final String BEAN_NAME = "emas_view_security_CredentialStore";

  /**
   * Tree table binding filled by setCredTreeComponent; search and delete clear its disclosed row
   * keys so the tree shows collapsed after the data changes.
   */
  private RichTreeTable credTreeTable = null;

  private static Logger s_log =  Logger.getLogger("oracle.sysman.emas.security",
                                                  "oracle.sysman.emas.rsc.security.SecurityLogMsg");


  @SuppressWarnings("compatibility:-8373808587575319840")
  private static final String children = "credentials";

  /**
   * Builds a new ChildPropertyTreeModel on every call from the page model's credential tree data,
   * with children read through the "credentials" property; returns null when the view-scoped page
   * model cannot be obtained.
   */
  public TreeModel getCredentialTreeModel()
  {

    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
        "viewScope.emas_pagemodel_security_CredentialStore", true);

    TreeModel treeModel = null;
    if (pageModel != null)
    {
      treeModel = new ChildPropertyTreeModel(pageModel.getCredentialTreeModel(), children);
    }
    return treeModel;
  }

  /**
   * Stores the first selected tree row in the page model, or null when nothing is selected, then
   * sets the enabled state and icons of the edit and delete buttons and queues the toolbar for
   * refresh.
   */
  public void credTree_selectionListener(SelectionEvent selectionEvent)
  {
    if (selectionEvent == null)
        return;

    CredentialInfo selectedObject = getSelectedObject(selectionEvent);

    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
        "viewScope.emas_pagemodel_security_CredentialStore", true);

    if (pageModel != null)
    {
      // Later handlers such as deleteCommand_action and handleConfirmation read this stored
      // selection back from the page model.
      pageModel.setSelectedObject(selectedObject);
    }
    else
    {
       //get resource bundle
       java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                               AdfUtil.getClientLocale());

       //set message format
       String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                   CredentialStoreHomePageModel.class.getName());
       s_log.severe(msg);
    }

    FacesContext context = FacesContext.getCurrentInstance();


    // Buttons are found by absolute client IDs; when a lookup returns null, that button's state is
    // simply left unchanged.
    RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
      "emT:credential_070510_44:EditSelectedRow");
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
      "emT:credential_070510_44:deleteKey");


    if (selectedObject != null)
    {
      // A map row (isBMap true) can be deleted but not edited. Example: selecting a map gives edit
      // disabled with update_dis.png and delete enabled; selecting a key gives both enabled.
      boolean bMap = selectedObject.isBMap();

      if (editButton != null)
      {
        editButton.setDisabled(bMap);
        editButton.setIcon("/" + (bMap ? "images/update_dis.png" : "images/update_ena.png"));
        editButton.setHoverIcon("/images/update_ovr.png");
        editButton.setDepressedIcon("/images/update_dwn.png");
      }

      // Delete's icons are only reset when it is currently disabled; an already enabled delete
      // button is left as it is.
      if (removeButton != null && removeButton.isDisabled())
      {
        removeButton.setDisabled(false);
        removeButton.setIcon("/images/delete_ena.png");
        removeButton.setHoverIcon("/images/delete_ovr.png");
        removeButton.setDepressedIcon("/images/delete_dwn_2.png");
      }
    }
    else
    {
      // With no row selected neither action has a target, so both buttons are disabled.
      if (editButton != null)
      {
        editButton.setDisabled(true);
        editButton.setIcon("/images/update_dis.png");
      }

      if (removeButton != null)
      {
        removeButton.setDisabled(true);
        removeButton.setIcon("/images/delete_dis.png");
      }
    }

    // The partial target makes the button changes show without a full page reload.
    AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar");
  }

  /**
   * Gets the selected credential entry
   *
   * @param event Selection Event
   *
   * @return Selected credential object, or null if nothing is selected
   */
  private CredentialInfo getSelectedObject(SelectionEvent event)
  {
    // When several rows are selected only the first is used; an empty list gives null.
    List items = TableUtilBean.getSelectedRowData(event);

    if (items.size() > 0)
    {
      return (CredentialInfo) items.get(0); 
    }
    return null;
  }

  /**
   * Runs when the create-map popup is fetched: blanks the new map name in the page model and
   * resets the dialog's inputs, so text from an earlier opening does not reappear.
   */
  public void createCredMap_FetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:credential_070510_04");

    if (popup != null)
    {
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                "viewScope.emas_pagemodel_security_CredentialStore");

     if (pageModel  != null)
     {
        pageModel.setNewFolderName("");
     }

      RichTableUtil.resetStaleValues(popup);

    }
  }

  /**
   * Prepares the create-key popup with a blank user name and the "password" type. The three type
   * flags are set to match that type, the same way valueChangedListener_keyType sets them; then
   * setMapValue runs and stale input values are reset.
   */
  public void createCredKey_fetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:credential_070510_11");

    if (popup != null)
    {
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                          "viewScope.emas_pagemodel_security_CredentialStore");

    if (pageModel != null){
        pageModel.setAddKeyUserName("");
        pageModel.setAddKeyType("password");
        pageModel.setBADFCred(false);
        pageModel.setBGeneric(false);
        pageModel.setBPwd(true);
        pageModel.setMapValue();
      }

      RichTableUtil.resetStaleValues(popup);

    }
  }

  /**
   * Resets the edit popup's inputs each time it opens so values left over from an earlier opening
   * are not shown.
   */
  public void editCredKey_fetchListener(PopupFetchEvent event)
        {
          FacesContext context = FacesContext.getCurrentInstance();
          RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:editPanelDlg");

          if (popup != null)
          {

            RichTableUtil.resetStaleValues(popup);

          }
    }

  /**
   * Handles the create-map dialog; only the "ok" outcome does anything. It creates the map,
   * re-runs an active search and shows a success message, then hides the dialog, resets the
   * selection and refreshes the tree and toolbar.
   */
  public void createCredMap_dialogListener(DialogEvent event)
{
    if (event == null)
        return;

    // name() gives the enum constant's name, which is compared with the lowercase text "ok".
    String outcome = event.getOutcome().name();

    //OK button
    if (outcome.equals("ok"))
    {
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
              "viewScope.emas_pagemodel_security_CredentialStore");

      //get resource bundle
      java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                               AdfUtil.getClientLocale());

      if (pageModel != null  )
      {
        try
        {
          // The name is read before createNewMap so that the success message uses the name the
          // user entered.
          String mapName  = pageModel.getNewFolderName();
          pageModel.createNewMap();

          // A non-empty search keyword means the tree shows filtered results, so the search is run
          // again to reflect the new map.
          if (pageModel.getSearchKeyword() != null && pageModel.getSearchKeyword().length() > 0)
          {
            pageModel.searchCredentialKeys();
          }


          String msg = String.format(rb.getString("CREDENTIAL_MAP_CREATED"),
                              mapName);

          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true,
                                    "emT:inlineMsgParentLayout");

        }
        catch (Exception e)
        {
          // Creation errors are shown in a message dialog; the popup is still hidden and the
          // selection reset below.
          RichTableUtil.showMessageDialog(e);
        }
      }
      else
      {
        //set message format
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                CredentialStoreHomePageModel.class.getName());
        s_log.severe(msg);
      }

      // These steps run for every "ok", whether creation succeeded, failed or the page model was
      // missing.
      RichTableUtil.hidePopup("emT:addFolderDialog");
      resetTreeTableSelection();

      AdfUtil.addPartialTarget("emT:credential_070510_44:credTree");
      AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar");
    }
  }


  /**
   * Puts the toolbar and tree back in the no-selection state after the tree's data changes: edit
   * and delete are disabled and the tree's selected row keys are cleared. The page model's stored
   * selection is not touched here.
   */
  private void resetTreeTableSelection()
  {
    //deselect the row and disable the delete button
    FacesContext context = FacesContext.getCurrentInstance();

    RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
      "emT:credential_070510_44:EditSelectedRow");

    if (editButton != null)
    {
      editButton.setDisabled(true);
      editButton.setIcon("/images/update_dis.png");
    }

    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot().findComponent(
      "emT:credential_070510_44:deleteKey");

    // Delete is only changed when it is enabled, while edit is always disabled.
    if (removeButton != null && !removeButton.isDisabled())
    {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
    }

    UIComponent polTable = context.getViewRoot().findComponent("emT:credential_070510_44:credTree");

    if (polTable != null)
    {
      RichTreeTable table = (RichTreeTable) polTable;
      // Selected row keys are only cleared when the table utility reports a selected row.
      Object rowData = TableUtilBean.getSelectedRowData(table);

      if(rowData != null)
      {
         RowKeySet keySet = table.getSelectedRowKeys();
         keySet.clear();
      }
    }
  }


  /**
   * Handles the create-key dialog's buttons; only the button with id "ok_create" creates a key.
   * Any other button goes straight to hiding the dialog, resetting the selection and refreshing.
   */
  public void createCredKey_actionListener(ActionEvent event)
{
  if (event == null)
      return;

  //get resource bundle
  java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                           AdfUtil.getClientLocale());
 
  if (event.getComponent().getId().equals("ok_create"))
        {
          CredentialStoreHomePageModel pageModel =
            (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                  "viewScope.emas_pagemodel_security_CredentialStore");

          if (pageModel != null )
          {
            try
            {
              // The key name is captured before createNewCredKey so the success message can name
              // it.
              String keyName = pageModel.getAddKeyKeyName();
              pageModel.createNewCredKey();

             //if search in progress re-do search
             if (pageModel.getSearchKeyword() != null && pageModel.getSearchKeyword().length() > 0)
             {
                pageModel.searchCredentialKeys();
             }

              String msg =
                String.format(rb.getString("CREDENTIAL_KEY_CREATED"), keyName);

              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true,
                                        "emT:inlineMsgParentLayout");
            }
            catch (Exception e)
            {
              // The error is shown inside the add form, and the early return skips hidePopup, so
              // the dialog stays open for the user to correct the input.
              RichTableUtil.showMessageDialog("emT:add_cred_form", e, false);
              return;
           }
         }
         else
         {
           //set message format
           String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                   CredentialStoreHomePageModel.class.getName());
           s_log.severe(msg);
         }
          
        }
        RichTableUtil.hidePopup("emT:addCredDialog");
        resetTreeTableSelection();
        AdfUtil.addPartialTarget("emT:credential_070510_44:credTree");
        AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar");
        // The form is also refreshed so that its fields show the reset state.
        AdfUtil.addPartialTarget("emT:add_cred_form");
    }

/**
 * Handles the edit-key dialog; only the button with id "ok_edit" saves. The password fields must
 * match before editCredKey runs. A mismatch or an exception returns early and leaves the dialog
 * open; other paths close it and refresh the tree and toolbar.
 */
public void editCredKey_actionListener(ActionEvent event)
{

  if (event == null)
      return;

  //get resource bundle
  java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                            AdfUtil.getClientLocale());


  if (event.getComponent().getId().equals("ok_edit"))
         {
           CredentialStoreHomePageModel pageModel =
             (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                   "viewScope.emas_pagemodel_security_CredentialStore");

           if (pageModel != null )
           {
             boolean updated = false;
             
             try
             {

                String keyName = pageModel.getSelectedKeyName();

               // The mismatch check applies only when both password values are non-null. Example:
               // "abc" against "abd" clears both fields, attaches the error to the password field
               // and returns.
               if(pageModel.getSelectedPassword() != null && pageModel.getSelectedPasswordConfirm() != null && !pageModel.getSelectedPassword().equals(pageModel.getSelectedPasswordConfirm()))
               {
                 //display message
                 FacesMessage message = new FacesMessage();
                 message.setDetail(rb.getString("PASSWORD_NOT_MATCH_DETAILS"));
                 message.setSummary(rb.getString("PASSWORD_NOT_MATCH_SUMMARY"));
                 message.setSeverity(FacesMessage.SEVERITY_ERROR);

                 FacesContext context = FacesContext.getCurrentInstance();

                 RichInputText inputTextPwd =
                   (RichInputText) context.getViewRoot().findComponent("emT:credential_070606_03");

                 RichInputText inputTextPwdConfirm =
                   (RichInputText) context.getViewRoot().findComponent("emT:keyPwdConfirm");


                   // When either input cannot be found, no message is queued and the method
                   // carries on: updated stays false, so the "not updated" message appears and the
                   // dialog closes.
                   if (inputTextPwd != null && inputTextPwdConfirm != null)
                   {
                      inputTextPwd.resetValue();
                      inputTextPwdConfirm.resetValue();
                      context.addMessage(inputTextPwd.getClientId(context), message);
                      AdfUtil.addPartialTarget(inputTextPwd);
                      AdfUtil.addPartialTarget(inputTextPwdConfirm);
                      return;
                   }
                 
               }
               else 
               {
                 // editCredKey reports whether the entry changed; that result picks the message
                 // below. cancelChanges is then called on the page model.
                 updated = pageModel.editCredKey();
                 pageModel.cancelChanges();
               }
               if (pageModel.getSearchKeyword() != null && pageModel.getSearchKeyword().length() > 0)
               {
                 pageModel.searchCredentialKeys();
               }

              String msg ;

              // Example: editCredKey returning false gives the CREDENTIAL_KEY_NOT_UPDATED text
              // with the key name.
              if(updated) {

               msg = String.format(rb.getString("CREDENTIAL_KEY_UPDATED"), keyName);
              
              }
              else 
              {
                 msg = String.format(rb.getString("CREDENTIAL_KEY_NOT_UPDATED"), keyName);
              }
            
        
               AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true,
                                          "emT:inlineMsgParentLayout");

              }
              catch (Exception e)
              {
                // The error stays inside the edit form, and the early return keeps the dialog
                // open.
                RichTableUtil.showMessageDialog("emT:edit_cred_form", e, false);
                return;
            }

          }
          else
          {
            //set message format
            String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                    CredentialStoreHomePageModel.class.getName());
            s_log.severe(msg);
          }
           
         }
         RichTableUtil.hidePopup("emT:editCredDialog");
         resetTreeTableSelection();
         AdfUtil.addPartialTarget("emT:credential_070510_44:credTree");
         AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar"); 
         AdfUtil.addPartialTarget("emT:editCredDialog"); 
}

  /**
   * Validates a new map name. The trimmed name must match the pattern, and no existing map may
   * have that name. The value passes without checks when the model bean or the value is null.
   */
  public void validateMapName(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    String mapName = (String)value;
    CredentialStoreAdminBean modelObject =
      (CredentialStoreAdminBean) EMObjectUtil.getEMObject(
            "viewScope.emas_model_security_CredentialStore");
    if (modelObject == null || mapName ==null)
    {
       return;
    }
    //check for special characters
    boolean matched = false;
    try
    {
      // matches() needs the whole trimmed string to match, and "+" rejects an empty string.
      // Example: "payroll.map" passes, while " my map " trims to "my map" and fails on the space.
      Pattern pat = Pattern.compile("[\\p{L}\\p{N}-_.]+");
      Matcher m = pat.matcher(mapName.trim());
      matched = m.matches();
    }
    catch (Exception e)
    {
      // A failure here leaves matched false, so the name is treated as invalid.
      s_log.severe("EM-01079", e);
    }

    //get resource bundle
    java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                           AdfUtil.getClientLocale());


    if (!matched)
    {
      //get exception message from rb
      String msgDetail = String.format(rb.getString("MSG_INVALID_NAME_FORMAT_DETAIL"), mapName);

      //display message
      FacesMessage message = new FacesMessage();
      message.setDetail(msgDetail);
      message.setSummary(rb.getString("MSG_INVALID_NAME_FORMAT_SHORT"));
      message.setSeverity(FacesMessage.SEVERITY_WARN);
      // Before the exception is thrown, the page model's new map name is blanked.
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
              "viewScope.emas_pagemodel_security_CredentialStore");

      pageModel.setNewFolderName("");

      throw new ValidatorException(message);
    }
    
    // The existence check uses the trimmed name, the same form that was validated above.
    boolean bExist = modelObject.containsMap(mapName.trim());
    if (bExist)
    {
      String msg = String.format(rb.getString("ERROR_MSG_EXIST_NAMESPACE"),
                                                  mapName);

      //display message
      FacesMessage message = new FacesMessage();
      message.setDetail(msg);
      message.setSummary(rb.getString("NAME_EXIST"));
      message.setSeverity(FacesMessage.SEVERITY_WARN);
      
      throw new ValidatorException(message);
    }
   
    return;
  }

  /**
   * Validates a new key name within the map chosen in the dialog, which
   * valueChangedListener_mapName stores as addKeyFolderName. If the value, page model, map name or
   * model bean is null, the value passes unchecked.
   */
  public void validateKeyName(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    CredentialStoreHomePageModel pageModel = null;
    String mapName ="";
    String keyName = (String)value;
    pageModel =
    (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
          "viewScope.emas_pagemodel_security_CredentialStore");
    
    if (pageModel == null|| keyName ==null)
    {
      return;
    }

    mapName = pageModel.getAddKeyFolderName();
    if (mapName == null)
    {
           return;
    }

    CredentialStoreAdminBean modelObject =
      (CredentialStoreAdminBean) EMObjectUtil.getEMObject(
            "viewScope.emas_model_security_CredentialStore");

    if (modelObject == null )
    {
       return;
    }
   
    //check for special characters
    boolean matched = false;
    try
    {
      // This pattern also allows '/', '=' and '#', which the map name pattern does not. Example:
      // "db/user=app#1" passes here but would fail as a map name.
      Pattern pat = Pattern.compile("[\\p{L}\\p{N}-_./=#]+");
      Matcher m = pat.matcher(keyName.trim());
      matched = m.matches();
    }
    catch (Exception e)
    {
      s_log.severe("EM-01079", e);
    }

    

    //get resource bundle
    java.util.ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                                           AdfUtil.getClientLocale());


    if (!matched)
    {
      //get exception message from rb
      String msgDetail = String.format(rb.getString("MSG_INVALID_CRED_KEY_NAME_FORMAT_DETAIL"), 
                                                        keyName);

      //display message
      FacesMessage message = new FacesMessage();
      message.setDetail(msgDetail);
      message.setSummary(rb.getString("MSG_INVALID_NAME_FORMAT_SHORT"));
      message.setSeverity(FacesMessage.SEVERITY_WARN);
      
      throw new ValidatorException(message);
    }
    
    // Duplicates are only checked inside the chosen map, so a key name already used in a different
    // map is accepted.
    boolean bExist = modelObject.containsCredential(mapName.trim(), keyName.trim());
    if (bExist)
    {
      String msg = String.format(rb.getString("ERROR_MSG_EXIST_CREDENTIAL"), keyName, mapName);

      //display message
      FacesMessage message = new FacesMessage();
      message.setDetail(msg);
      message.setSummary(rb.getString("NAME_EXIST"));
      message.setSeverity(FacesMessage.SEVERITY_WARN);

      throw new ValidatorException(message);
    }
   
    return;
  }
  
  /**
   * Walks up the parent chain to the first RichTable or subclass of it; returns null when the
   * component is not inside one.
   */
  private RichTable _getContainingTable(UIComponent uiComponent)
  {
    UIComponent parent = uiComponent;
    while ((parent != null) && !RichTable.class.isAssignableFrom(parent.getClass()))
    {
      parent = parent.getParent();
    }
    return (RichTable) parent;
  }

  /**
   * Cred Name validation:
   * rejects a name that is already used by another credential row in the containing table.
   *
   * @param facesContext
   * @param uiComponent
   * @param value
   */
  public void validatePropName(FacesContext facesContext, UIComponent uiComponent,
                               Object value)
  {
    // property names need to be unique within the table.
    RichTable table = _getContainingTable(uiComponent);
    if (table == null)
      return;

    // During validation the table's current row is the one the edited cell belongs to; that row is
    // excluded from the comparison.
    CredentialInfo currentRow = ( CredentialInfo)table.getRowData();

    CredentialStoreHomePageModel pageModel =
    (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                      "viewScope.emas_pagemodel_security_CredentialStore");
    // Names are compared against the page model's ADF credential list, which backs the table's
    // rows.
    List<CredentialInfo> creds=pageModel.getADFCredentials();
    if (creds==null)
      return;
    for (CredentialInfo cred : creds)
    {
      // Skipping the current row lets a row keep its own name without being flagged as a
      // duplicate.
      if (!cred.equals(currentRow))
      {
        // The match is exact and case-sensitive, so "User" and "user" do not clash.
        if (value.toString().equals(cred.getCredentialUserName()))
        {
          // throw validation exception
          java.util.ResourceBundle rb =
            ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());

          FacesMessage message = new FacesMessage();
          message.setDetail(null);
          message.setSummary(rb.getString("ERROR_MSG_ADF_CREDENTIAL_DUPLICATE_NAMES"));
          throw new ValidatorException(message);
        }
      }
    }
  }



  /**
   * Validates that the confirmed property value matches the value entered before it
   *
   * @param facesContext
   * @param uiComponent
   * @param value
   */
  public void validatePropValue(FacesContext facesContext, UIComponent uiComponent,
                                Object value)
  {
    // Checks the confirmation of a credential value in two passes through page model temporary
    // storage. Validating the "adf_cred_prop_value" field stores its value. Validating any other
    // component compares its value with the stored one, then clears the store. The value field
    // must therefore be validated before the confirm field.
    String propValue = null;
    String propValueConfirm = null;

    CredentialStoreHomePageModel pageModel =
   (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                     "viewScope.emas_pagemodel_security_CredentialStore");
    // A null value or a missing page model passes without any check.
    if (pageModel == null || value == null)
      return;

    String componentId = uiComponent.getId();

    //on partial submit
    if (componentId != null &&componentId.equals("adf_cred_prop_value"))
    {
           pageModel.setCurrentCredValueStoreTemp((String)value);
           return;
    }
    else
    {  
      propValueConfirm = (String) value;
      propValue = pageModel.getCurrentCredValueStoreTemp();
      validatePropValuePrivate(propValue, propValueConfirm);
      // Clearing the stored value means a later confirm check with no new stored value fails,
      // since null never matches.
      pageModel.setCurrentCredValueStoreTemp(null);
    }
  }

  /**
   * search key validation: allows for some simple search expressions
   *
   * @param facesContext
   * @param uiComponent
   * @param value
   */
    public void validateSearchKey(FacesContext facesContext, UIComponent uiComponent,Object value)
    {
      // Validates search text. The pattern ends in "*", so an empty or all-blank search passes,
      // while a null value leaves matched false and is rejected. Example: "app*" passes, while
      // "a|b" fails because '|' is not allowed.
      String keyValue = null;
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
                          "viewScope.emas_pagemodel_security_CredentialStore");
      boolean matched = false;
      if (value != null)
      {         
          try
          {
            keyValue =   (String) value;
            //allow for some simple search expressions
            Pattern pat = Pattern.compile("[\\p{L}\\p{N}-_. #=*+?,:$)(}{/]*");
            Matcher m = pat.matcher(keyValue.trim());
            matched = m.matches();
          }
          catch (Exception e)
          {
            s_log.severe("EM-01079", e);
          }
      }

      if (!matched)
      {
        //get resource bundle
        java.util.ResourceBundle rb =
          ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
        FacesMessage message = new FacesMessage();
        message.setDetail(null);
        message.setSummary(rb.getString("MSG_INVALID_SEARCH_FORMAT_SHORT"));
        throw new ValidatorException(message);
      }
}

/**
 * Edit dialog version of validatePropValue, keyed on "adf_edit_cred_prop_value"; after comparing,
 * this one leaves the stored value in place.
 */
public void validatePropValueEdit(FacesContext facesContext, UIComponent uiComponent, Object value)
{
    String propValue = null;
    String propValueConfirm = null;

    CredentialStoreHomePageModel pageModel = (CredentialStoreHomePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_CredentialStore");
    if(pageModel == null || value == null)
        return;
    String componentId = uiComponent.getId();
    if(componentId != null && componentId.equals("adf_edit_cred_prop_value"))
    {
        pageModel.setCurrentCredValueStoreTemp((String)value);
        return;
    } else
    {
        propValueConfirm = (String)value;
        propValue = pageModel.getCurrentCredValueStoreTemp();
        validatePropValuePrivate(propValue, propValueConfirm);
    }
}

  public void validatePropValuePrivate(String propValue, String propValueConfirm)
  {
    // If either side is null the values count as a mismatch. Example: "s3cret" with "s3cret"
    // passes; null with "x" throws the warning.
    boolean valuesMatch = (propValue != null && propValueConfirm != null && propValue.equals(propValueConfirm));

    if (!valuesMatch)
    {
      java.util.ResourceBundle rb =
        ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());
      FacesMessage message = new FacesMessage();
      message.setDetail(null);
      message.setSummary(rb.getString("ERROR_MSG_ADF_CREDENTIAL_VALUES"));
      message.setSeverity(FacesMessage.SEVERITY_WARN);
      throw new ValidatorException(message);
    }
  }

  /**
   * Records the map chosen in the create-key dialog so validateKeyName checks for duplicate keys
   * in that map, and refreshes the key name field.
   */
  public void valueChangedListener_mapName(ValueChangeEvent event)
  {
    if (event == null)
          return;

    String mapName  = (String) event.getNewValue();

    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore");

    if (pageModel != null)
    {
 
      pageModel.setAddKeyFolderName(mapName);
      AdfUtil.addPartialTarget("emT:newKeyName");
     
    }


  }
    
  /**
   * Appends an empty row through the page model and refreshes the create dialog's credential
   * table.
   */
  public void addCredRow_actionListener(ActionEvent event)
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore");

    if (pageModel != null)
    {
      pageModel.addEmptyCredRow();
      AdfUtil.addPartialTarget("emT:creds_group_layout:adf_cred_table");
    }
          
  }

  /**
   * Makes the same addEmptyCredRow call as addCredRow_actionListener; only the refreshed table
   * differs, here the edit dialog's.
   */
  public void editCredRow_actionListener(ActionEvent event)
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore");

    if (pageModel != null)
    {
      pageModel.addEmptyCredRow();
      AdfUtil.addPartialTarget("emT:creds_edit_group_layout:adf_edit_cred_table");
    }
  }

  /**
   * Removes the row whose control raised the action: during the action, the table's current row
   * data is that row. It is passed to deleteCredRow and the create dialog's table is refreshed.
   */
  public void removeCredRow_action(ActionEvent event)
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore", true);
      if (pageModel != null)
      {

         FacesContext context = FacesContext.getCurrentInstance();
         RichTable addTable =
           (RichTable) context.getViewRoot().findComponent("emT:creds_group_layout:adf_cred_table");
         CredentialInfo cred =
           (CredentialInfo) addTable.getRowData();

         if (cred != null)
         {
           pageModel.deleteCredRow(cred);
         }

         AdfUtil.addPartialTarget("emT:creds_group_layout:adf_cred_table");
      }

    }

  /**
   * Edit dialog version of removeCredRow_action, reading the current row from the edit credential
   * table.
   */
  public void removeEditCredRow_action(ActionEvent event)
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore", true);
    if (pageModel != null)
    {

      FacesContext context = FacesContext.getCurrentInstance();
      RichTable addTable =
        (RichTable) context.getViewRoot().findComponent("emT:creds_edit_group_layout:adf_edit_cred_table");
      CredentialInfo cred =
        (CredentialInfo) addTable.getRowData();

      if (cred != null)
      {
        pageModel.deleteCredRow(cred);
      }

      AdfUtil.addPartialTarget("emT:creds_edit_group_layout:adf_edit_cred_table");
    }

  }

  /**
   * Sets the three type flags so that exactly one is true for "password", "generic" or "adf"; any
   * other value leaves all three false. Example: "generic" gives password false, generic true, ADF
   * false.
   */
  public void valueChangedListener_keyType(ValueChangeEvent event)
  {
    if (event == null)
      return;

    String keyType = (String) event.getNewValue();

    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore");

    if (pageModel != null)
    {

      pageModel.setBPwd(keyType.equals("password"));
      pageModel.setBGeneric(keyType.equals("generic"));
      pageModel.setBADFCred(keyType.equals("adf"));
      // The ADF credential list is always replaced with an empty one, so rows entered under an
      // earlier type do not carry over.
      pageModel.setADFCredentials(new ArrayList<CredentialInfo>());
    }
  }
 
  /**
   * Called through the page's component binding; search_CredentialKey_action and
   * handleConfirmation need this reference.
   */
  public  void setCredTreeComponent(RichTreeTable table) {
     
     this.credTreeTable = table;
  }

  public  RichTreeTable getCredTreeComponent() {
      return(this.credTreeTable);
  }
  
  /**
   * Reads the search text directly from the view's search field, asks the page model to search
   * with it and collapses every disclosed row. The search is skipped when the page model or tree
   * binding is missing. The selection reset and refresh always run, and returning null keeps the
   * user on the same view.
   */
  public String search_CredentialKey_action()
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
             "viewScope.emas_pagemodel_security_CredentialStore");
    
    if (pageModel != null && credTreeTable != null)
    {
      FacesContext context = FacesContext.getCurrentInstance();
      RichInputText  inputText =
         (RichInputText) context.getViewRoot().findComponent("emT:credential_070510_44:credential_070510_49");

      if (inputText != null)
        {
          String searchkey = ((String)inputText.getValue());
               pageModel.searchCredentialKeys(searchkey);
               credTreeTable.getDisclosedRowKeys().clear();
      }
                 
    }
    resetTreeTableSelection();
    AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar");
    AdfUtil.addPartialTarget("emT:credential_070510_44:credTree");
    return null;
  }


  /**
   * Builds the delete confirmation. The short and detail resource keys depend on whether a map or
   * a key is selected, and the detail is formatted with the selected object's name and set as
   * post-question text. The actual deletion waits for handleConfirmation.
   */
  public void deleteCommand_action(ActionEvent event)
  {
    CredentialStoreHomePageModel pageModel =
      (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_security_CredentialStore");
    if(pageModel != null) 
    {

      java.util.ResourceBundle rb = pageModel.getRscBundle();

      String msgDetail = String.format((pageModel.isFolderSelected() ?
                                              rb.getString("CONFIRMREMOVE_NAMESPACE_DETAIL") :
                                              rb.getString("CONFIRMREMOVE_CREDKEY_DETAIL")),
                                              pageModel.getSelectedObject().getName());

      //Create confirmation data
      ConfirmationData data =
        new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityMsg.class.getName(),
                             (pageModel.isFolderSelected() ?
                              "CONFIRMREMOVE_NAMESPACE_SHORT":"CONFIRMREMOVE_CREDKEY_SHORT"),
                              (pageModel.isFolderSelected() ?
                              "CONFIRMREMOVE_NAMESPACE_DETAIL":"CONFIRMREMOVE_CREDKEY_DETAIL"),
                              AdfUtil.getClientLocale());

      data.setPostQuestionText(msgDetail);

      ConfirmationDlgUtil.showConfirmationDlg(data, BEAN_NAME);
    }
  }

  /**
   * Called for every button of the confirmation dialog; only "sdk_cnf_yes_id" deletes. The
   * selection reset and the tree and toolbar refresh run whatever button was pressed.
   */
  public void handleConfirmation(ActionEvent event)
  {

    // listen to the delete check value to know when "Yes" is clicked
    if (event == null)
      return;

    //get resource bundle
    java.util.ResourceBundle rb =
      ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil.getClientLocale());

    if (event.getComponent().getId().equals("sdk_cnf_yes_id"))
    {
      CredentialStoreHomePageModel pageModel =
        (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
              "viewScope.emas_pagemodel_security_CredentialStore");

      if (pageModel != null)
      {
        try
        {
          // Deletes the entry stored as the selection by credTree_selectionListener.
          pageModel.deleteCredential();
          
            // The success message reads the selection still held by the page model after
            // deleteCredential; when it is null no message is shown.
            if (pageModel.getSelectedObject() != null)
            {
              pageModel.getRscBundle();

              String msg = "";
              //set message format
              if (pageModel.isFolderSelected())
              {
                msg =
                  String.format(rb.getString("CREDENTIAL_MAP_DELETED"),   pageModel.getSelectedObject().getName());
              }
              else
              {
                msg =String.format(rb.getString("CREDENTIAL_KEY_DELETED"),   pageModel.getSelectedObject().getName());
              }

              AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true,
                      "emT:inlineMsgParentLayout");
          
            }
          // An active search is re-run so the filtered tree no longer lists the deleted entry.
          if (pageModel.getSearchKeyword() != null && pageModel.getSearchKeyword().length() > 0 &&
              credTreeTable != null)
          {
            pageModel.searchCredentialKeys();
          }
          credTreeTable.getDisclosedRowKeys().clear();
        }
        catch (EMSystemException e)
        {
          // Only EMSystemException is caught and shown in a dialog here.
          RichTableUtil.showMessageDialog(e);
        }
      }
      else
      {
        //set message format
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                CredentialStoreHomePageModel.class.getName());
        s_log.severe(msg);
      }
    }
    resetTreeTableSelection();
    AdfUtil.addPartialTarget("emT:credential_070510_44:credTree");
    AdfUtil.addPartialTarget("emT:credential_070510_44:toolbar");
  }

  /**
   * Passes the search text to RichTableUtil.validateSearchValue with the page model's resource
   * bundle and this class's logger; a null value or missing page model passes.
   */
  public void validateSearchKeyword(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    String searchKey = (String)value;
    CredentialStoreHomePageModel pageModel =
              (CredentialStoreHomePageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_CredentialStore");
    if(pageModel == null || searchKey == null)
      return;

    RichTableUtil.validateSearchValue(searchKey, pageModel.getRscBundle(), s_log);
  }

  /**
   * Confirm-password validator for the create-key dialog, comparing its value with the
   * "emT:newKeyPwd" field.
   */
  public void validatePwd(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    validatePwdPvt( facesContext,  uiComponent,  value,  "emT:newKeyPwd");
  }
  
  /**
   * Sets the page model's ADF flag from the event's previous value, then refreshes the credential
   * section and the create dialog's credential table.
   */
  public void refreshPage(ValueChangeEvent e)
  {
      CredentialStoreHomePageModel pageModel = (CredentialStoreHomePageModel)EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_CredentialStore");
      pageModel.setBADFCred((Boolean)e.getOldValue());
      AdfUtil.addPartialTarget("emT:credential_070606_01");
      AdfUtil.addPartialTarget("emT:creds_group_layout:adf_cred_table");                            
  }

  /**
   * Compares the confirm value with the password component's current value. On a mismatch, or when
   * either is null, both fields are reset, the password field is queued for refresh and a warning
   * is thrown. Example: "abc" against "abc" passes, while "abc" against null fails.
   */
  private void validatePwdPvt(FacesContext facesContext, UIComponent uiComponent, Object value, String pwdID) {
      String pwd =  "";
      RichInputText  inputTextOther = (RichInputText)uiComponent;
      RichInputText inputTextPwd  = (RichInputText) facesContext.getViewRoot().findComponent(pwdID);
      CredentialStoreHomePageModel  pageModel = (CredentialStoreHomePageModel) EMObjectUtil.getEMObject(
              "viewScope.emas_pagemodel_security_CredentialStore");

      if(pageModel != null && inputTextPwd != null && pageModel != null)
      {
        pwd  = (String)inputTextPwd.getValue();
        java.util.ResourceBundle rb = pageModel.getRscBundle();
        String  confirmPwd = (String)value;
        if(confirmPwd == null || pwd == null || !pwd.equals(confirmPwd))
        {
           inputTextPwd.resetValue();
           inputTextOther.resetValue();
           AdfUtil.addPartialTarget(pwdID);

           FacesMessage message = new FacesMessage();
           message.setDetail(rb.getString("PASSWORD_NOT_MATCH_DETAILS"));
           message.setSummary(rb.getString("PASSWORD_NOT_MATCH_SUMMARY"));
           message.setSeverity(FacesMessage.SEVERITY_WARN);
           throw new ValidatorException(message);
        }
      }

   }

}
