/*
 * Backs a JSF/ADF page that lists application roles, filters and searches them, and launches
 * create, edit and delete flows. Each handler first fetches the view-scoped page model, which
 * holds the role lists, the current selection and the chosen stripe. Handlers then enable or
 * disable toolbar buttons and queue partial-page refreshes by component id. A row selection is
 * remembered as an index in the shared DataAdminBean, which getSelectedRowKeys reads back to
 * reselect that row. Deleting a role takes two steps: the remove button opens a confirmation
 * dialog, and handleConfirmation does the deletion.
 */
package oracle.sysman.emas.view.security;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.ListDataModel;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.pagemodel.query.TableQueryBean;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.AppRoleInfo;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.pagemodel.security.AppRolesMainPageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;

import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.SortableModel;

public class AppRolesMainViewBean
implements ConfirmationDlgListener {
  /**
   * Name this bean is registered under; it is passed to the confirmation dialog so the dialog can
   * reach this listener's handleConfirmation.
   */
  public final static String BEAN_NAME = "emas_view_security_AppRoles";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security",
      "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  /**
   * Table component bound through setAppRolesTableBinding; findSelectedItemIndex and
   * selectRowInTable use it to turn row keys into indexes and back.
   */
  private RichTable appRolesTable = null;
  /**
   * Selection handed to the table through getSelectedRowKeys; while null, the next getter call
   * tries to rebuild it from the stored index.
   */
  private RowKeySet appRolesSelection= null;
  /**
   * For ADF tables
   */
  private TableQueryBean _tableQueryModel;
  
  public AppRolesMainViewBean()
  {
  }


  /**
   * Getter for the page model
   */
  private AppRolesMainPageModel getPageModelObject()
  {
    // Resolves the page model from view scope on each call, so this bean keeps no role data
    // itself; the result can be null, and most callers test for that.
    return (AppRolesMainPageModel) EMObjectUtil.getEMObject("viewScope.emas_pagemodel_security_AppRoles");
  }

  /**
   * Callback for getting the filtered app role list
   * 
   * @return
   */
  @SuppressWarnings("unchecked")
  public SortableModel getRoleTableModel()
  {
    // A new ListDataModel and SortableModel wrap the filtered list on every call, so the table
    // always shows the model's current list; with no page model the table gets null.
    AppRolesMainPageModel model = getPageModelObject();
    if (model != null) {
      List list = model.getFilteredAppRoleList(); 
      ListDataModel listModel = new ListDataModel(list);
      SortableModel mod = new SortableModel(listModel);
      return mod;
    }
    return null;
  }

  /**
   * Getter for the table query bean
   * 
   * @return
   */
  public TableQueryBean getTableQueryBean()
  {
    // Created lazily on first access and then reused, so the query descriptor and the filter logic
    // share one TableQueryBean.
    if (_tableQueryModel == null) {
      _tableQueryModel = new TableQueryBean();
    }

    return _tableQueryModel;
  }

  /**
   * Getter for query descriptor for the ADF table
   * 
   * @return the query descriptor
   */
  public QueryDescriptor getQueryDescriptor()
  {
    return getTableQueryBean().getQueryDescriptor();
  }

  /**
   * Get called when the query is applied to the ADF table.
   * Runs the table filter over the app role list and sets the
   * result as the filtered list.
   * 
   * @param event
   */
  public void goQueryApplied(QueryEvent event)
  {
    TableQueryBean queryBean = getTableQueryBean();
    AppRolesMainPageModel model = getPageModelObject();

    if ((queryBean != null) && (model != null)) {
      // The filter always runs over the full role list, not the previous filtered list, so a new
      // query replaces the old filter rather than narrowing it.
      List list = model.getAppRoleList();
      List filteredList = queryBean.processTableFilter(list);
      model.setFilteredAppRoleList(filteredList);
    }
  }
  
  public String go_appPoliciesMain()
  {
    AppRolesMainPageModel pageModel = getPageModelObject();

    if (pageModel != null) {
      // These page-flow-scope entries are the inputs the policies page reads; the code-policy and
      // create-like flags are always cleared here, and the stripe flag and id come from the page
      // model.
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bCodePolicy", Boolean.valueOf(false));
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bCreateLike", Boolean.valueOf(false));
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", Boolean.valueOf(pageModel.isUseAppStripeSearch()));
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pageModel.getSelectedAppStripeId());
      
    }
    // The navigation outcome is returned even without a page model, in which case the scope
    // entries are simply not set.
    return "go_appPoliciesMain";
  }
  
  /**
   * call back when app stripe is selected
   * @param vcEvent
   */
  public void stripeSelected_listener(ValueChangeEvent vcEvent)
  {
    AppRolesMainPageModel pageModel = getPageModelObject();
    if (pageModel != null) {
      
      FacesContext context = FacesContext.getCurrentInstance();
      // "NoAppStripe" is the value meaning no stripe was chosen; it and null both count as no
      // selection and leave the create button disabled.
      String newAppStripe = (String) vcEvent.getNewValue();
      boolean disable = true;
      if ((newAppStripe != null) && (!newAppStripe.equals("NoAppStripe"))) {
        pageModel.setAppStripeSelected(true);
        disable= false;
      } else {
        pageModel.setAppStripeSelected(false);
      }
      // The role query is reset so results from the previous stripe are not shown under the new
      // one.
      pageModel.resetRoleQuery();
      
      RichCommandToolbarButton createButton = (RichCommandToolbarButton) context.getViewRoot().findComponent("emT:appRolesMain140:appRolesMain141");
      if (createButton != null) {
        createButton.setDisabled(disable) ;
        // The icon path is built as "/" + "images/new_dis.png", giving "/images/new_dis.png" when
        // disabled, or "/images/new_ena.png" when enabled; hover and pressed icons stay the same
        // in both states.
        createButton.setIcon(disable?new StringBuilder().append("/").append("images/new_dis.png").toString():new StringBuilder().append("/").append("images/new_ena.png").toString());
        createButton.setHoverIcon("/images/new_ovr.png");
        createButton.setDepressedIcon("/images/new_dwn.png");
      }
      
      // A stripe change drops the row selection, so the create-like, edit and remove buttons go
      // back to disabled.
      resetToolbar();
      
      AdfUtil.addPartialTarget("emT:appRolesMain140:toolbar_approle_");
      AdfUtil.addPartialTarget("emT:appRolesMain140:appRolesTable");
    
      // The details header is refreshed only if it exists in the current view, so a page without
      // it is left alone.
      RichShowDetailHeader detailsHeader =
        (RichShowDetailHeader)context.getViewRoot().findComponent("emT:show_details_panel_header_");
      if (detailsHeader != null) {
        AdfUtil.addPartialTarget("emT:show_details_panel_header_");
      }
    }
  }

  public String editAppRole_commandToolbarButton_action()
  {
    AppRolesMainPageModel pageModel = getPageModelObject();
    
    // Without a selected role, an information message is shown in the inline message area and the
    // empty outcome keeps the user on this page.
    if(pageModel != null && pageModel.getSelectedObj() == null)
    {
      AdfUtil.showMessageDialog(
          AdfUtil.MESSAGE_TYPE.INFORMATION, pageModel
              .getRscBundle().getString("INFO_MSG_SELECT_APPROLE_SHORT"),
          pageModel.getRscBundle().getString("INFO_MSG_SELECT_APPROLE_DETAIL"),
          false, "emT:inlineMsgParentLayout");
      
      return "";
    }
    
    // The stripe settings are passed through page-flow scope so the edit flow searches the same
    // stripe as this page.
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", Boolean.valueOf(pageModel.isUseAppStripeSearch()));
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pageModel.getSelectedAppStripeId());
    
    return "go_editAppRole";
  }

  public String createAppRole_commandToolbarButton_action()
  {
    AppRolesMainPageModel pageModel = getPageModelObject();

    // The stripe settings are passed only for a real stripe; because the test is negated, a null
    // stripe id still passes, and "NoAppStripe" leaves the scope untouched.
    if ((pageModel != null) && 
        (!"NoAppStripe".equals(pageModel.getSelectedAppStripeId()))) {
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", Boolean.valueOf(pageModel.isUseAppStripeSearch()));
      AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pageModel.getSelectedAppStripeId());
    }

    return "go_createAppRole";
  }

  public String createLikeAppRole_commandToolbarButton_action()
  {
    AppRolesMainPageModel pageModel = getPageModelObject();    
    // Create-like needs a source role, so it shows the same select-a-role message as edit when
    // nothing is selected.
    if(pageModel != null && pageModel.getSelectedObj() == null)
    {
      AdfUtil.showMessageDialog(
          AdfUtil.MESSAGE_TYPE.INFORMATION, pageModel
          .getRscBundle().getString("INFO_MSG_SELECT_APPROLE_SHORT"),
          pageModel.getRscBundle().getString("INFO_MSG_SELECT_APPROLE_DETAIL"),
          false, "emT:inlineMsgParentLayout");
  
      return "";
    }
    
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bUseAppStripe", Boolean.valueOf(pageModel.isUseAppStripeSearch()));
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId", pageModel.getSelectedAppStripeId());
    // Create-like uses the same outcome as plain create, so the two flows differ only in the
    // selection held by the page model.
    return "go_createAppRole";
  }


  /**
   * Only opens the confirmation dialog; the role is deleted later, in handleConfirmation, if the
   * user confirms.
   */
  public void deleteAppRole_commandToolbarButton_action(ActionEvent actionEvent)
  {
    AppRolesMainPageModel pageModel = getPageModelObject();
    if (pageModel != null) {
      ResourceBundle  rb = pageModel.getRscBundle();
      if (pageModel.getSelectedObj() == null) {
        AdfUtil.showMessageDialog(
            AdfUtil.MESSAGE_TYPE.INFORMATION, rb.getString("INFO_MSG_SELECT_APPROLE_SHORT"),
            rb.getString("INFO_MSG_SELECT_APPROLE_DETAIL"), false, "emT:inlineMsgParentLayout");
      } else {
        // The selected role's name fills the detail message's format placeholders, and the result
        // is shown as the dialog's follow-up text.
        String msgDetail =
            String.format(rb.getString("DIALOG_CONFIRMREMOVE_APPROLE_DETAIL"),
                          pageModel.getSelectedObj().getRoleName());

        // The dialog gets the message bundle class name and keys so it can resolve its title and
        // detail texts in the page model's locale.
        ConfirmationData data =
          new ConfirmationData(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                   SecurityMsg.class.getName(),
                   "DIALOG_CONFIRMREMOVE_APPROLE_SHORT",
                   "DIALOG_CONFIRMREMOVE_APPROLE_DETAIL",
                   pageModel.getLocale());
        data.setPostQuestionText(msgDetail);
        ConfirmationDlgUtil.showConfirmationDlg(data, BEAN_NAME);
      }
    }
  }



  ///////////////////////////////////////////////////////////////
  // @see oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener
  ///////////////////////////////////////////////////////////////
  @Override
  public void handleConfirmation(ActionEvent actionEvent)
  {
    // A null event returns before any refresh is queued.
    if (actionEvent == null) {
      return;
    }

    // Only the dialog's yes button triggers deletion; any other button falls through to the table
    // and toolbar refresh below.
    if (actionEvent.getComponent().getId().equals("sdk_cnf_yes_id")) {
      AppRolesMainPageModel pageModel = getPageModelObject();
      if (pageModel != null) {
        try {
          // The role name is read before deleteAppRole so it can still be shown in the success
          // message.
          String roleName = pageModel.getSelectedObj().getRoleName();
          pageModel.deleteAppRole();

          String secureId = pageModel.getSelectedObj().getAppSecureID();
          if (pageModel.getUseAppStripeSearchStr() != null && pageModel.getUseAppStripeSearchStr().equals("true"))
            secureId = pageModel.getSelectedObj().getAppSecureID();

          String msg =
            String.format(pageModel.getRscBundle().getString("INFO_MSG_APPROLE_DELETED"),
                          roleName, secureId);
          // The formatted message serves as both the short and the detail text of the information
          // dialog.
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true, "emT:inlineMsgParentLayout");

        } catch (Exception e) {
          // Any failure from the delete or the message lookup is shown to the user through
          // RichTableUtil instead of being thrown.
          RichTableUtil.showMessageDialog(e);
        }
      } else {
        // With no page model there is nothing to delete, so the error is logged in the client's
        // locale and the page is still refreshed.
        ResourceBundle rb =
          ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                   AdfUtil.getClientLocale());
        String msg =
          String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                        AppRolesMainPageModel.class.getName());
        s_log.severe(msg, new Object[0]);
      }
    }
    //refresh the table
    AdfUtil.addPartialTarget("emT:appRolesMain140:toolbar_approle_");
    AdfUtil.addPartialTarget("emT:appRolesMain140:appRolesTable");
    
    FacesContext context = FacesContext.getCurrentInstance();
    RichShowDetailHeader detailsHeader =
      (RichShowDetailHeader)context.getViewRoot().findComponent("emT:show_details_panel_header_");
    if (detailsHeader != null) {
      AdfUtil.addPartialTarget("emT:show_details_panel_header_");
    }
  }

  public void appRolesMainTable_selectionListener(SelectionEvent selectionEvent)
  {
    //call back for the row selection
    AppRoleInfo selectedObject =
      RichTableUtil.getSelectedAppRoleObject(selectionEvent);

    AppRolesMainPageModel pageModel = getPageModelObject();

    if (pageModel != null) {

      FacesContext context = FacesContext.getCurrentInstance();
      RichCommandToolbarButton createLikeButton =
        (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_createlike");

      RichCommandToolbarButton editButton =
        (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_edit");

      RichCommandToolbarButton removeButton =
        (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_remove");

      if (selectedObject != null) {
        //set selection 
        pageModel.setSelectedObj(selectedObject);

        // DataAdminBean is shared through getInstance, so the stored selection can outlive this
        // view-scoped page.
        DataAdminBean d = DataAdminBean.getInstance();

        //remember last selection, only when a stripe name is set
        if (d.getStripeName() != null) {
          // The row index comes from findSelectedItemIndex and is what getSelectedRowKeys later
          // uses to reselect the same row.
          d.setSelectedPrincipal(selectedObject); 
          d.setSelectedPrincipalIndex(findSelectedItemIndex  ());
        }

        RichShowDetailHeader detailsHeader =
          (RichShowDetailHeader)context.getViewRoot().findComponent("emT:show_details_panel_header_");
        if (detailsHeader != null) {
          AdfUtil.addPartialTarget("emT:show_details_panel_header_");
        }

        //enable all the icons
        if (createLikeButton != null && createLikeButton.isDisabled()) {
          createLikeButton.setDisabled(false);
          createLikeButton.setIcon("/images/createlike_ena.png");
          createLikeButton.setHoverIcon("/images/createlike_ovr.png");
          createLikeButton.setDepressedIcon("/images/createlike_dwn.png");
        }

        if (editButton != null && editButton.isDisabled()) {
          editButton.setDisabled(false);
          editButton.setIcon("/images/update_ena.png");
          editButton.setHoverIcon("/images/update_ovr.png");
          editButton.setDepressedIcon("/images/update_dwn.png");
        }

        if (removeButton != null && removeButton.isDisabled()) {
          removeButton.setDisabled(false);
          removeButton.setIcon("/images/delete_ena.png");
          removeButton.setHoverIcon("/images/delete_ovr.png");
          removeButton.setDepressedIcon("/images/delete_dwn_2.png");
        }

      } else {
        //disable all the icons

        if (createLikeButton != null && !createLikeButton.isDisabled()) {
          // With no selection, all three selection buttons are disabled and given their disabled
          // icons; the hover and pressed icons stay the same as when enabled.
          createLikeButton.setDisabled(true);
          createLikeButton.setIcon("/images/createlike_dis.png");
          createLikeButton.setHoverIcon("/images/createlike_ovr.png");
          createLikeButton.setDepressedIcon("/images/createlike_dwn.png");
        }


        if (editButton != null && !editButton.isDisabled()) {
          editButton.setDisabled(true);
          editButton.setIcon("/images/update_dis.png");
          editButton.setHoverIcon("/images/update_ovr.png");
          editButton.setDepressedIcon("/images/update_dwn.png");
        }

        if (removeButton != null && !removeButton.isDisabled()) {
          removeButton.setDisabled(true);
          removeButton.setIcon("/images/delete_dis.png");
          removeButton.setHoverIcon("/images/delete_ovr.png");
          removeButton.setDepressedIcon("/images/delete_dwn_2.png");
        }

      }
    } else {
      // A missing page model leaves the buttons as they are; the problem is only logged, and the
      // toolbar refresh below still runs.
      ResourceBundle rb =
        ResourceBundle.getBundle(SecurityMsg.class.getName(),
                                 AdfUtil.getClientLocale());
      String msg =
        String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
                      AppRolesMainPageModel.class.getName());
      s_log.severe(msg, new Object[0]);
    }

    //refresh the page
    AdfUtil.addPartialTarget("emT:appRolesMain140:toolbar_approle_");
  }


  /**
   * Returns -1 when no rows are selected; with several selected keys the index of the last one
   * iterated wins.
   */
  private int findSelectedItemIndex()
  {
    int index = -1;
    RowKeySet rowKeySet =((UIXTable)appRolesTable).getSelectedRowKeys();
    if (rowKeySet != null) {
      Iterator i = rowKeySet.iterator();
      while(i.hasNext()) {
        Object rowKey = i.next();
        UIXTable table = appRolesTable;
        Object oldRowKey = table.getRowKey();
        // The table's current row key is set only long enough to read that row's index, then
        // restored, so other code sees the table positioned where it was.
        table.setRowKey(rowKey);
        index = table.getRowIndex();
        table.setRowKey(oldRowKey);
      }
    }
    return index;
  }

  public RowKeySet getSelectedRowKeys()
  {
   // The row is rebuilt only while no selection exists and a stored index of 0 or more is
   // available; a negative index leaves the selection null.
   if (appRolesSelection == null) {
      DataAdminBean d = DataAdminBean.getInstance();
      if (d != null && d.getSelectedPrincipalIndex() >= 0) {
        selectRowInTable(d.getSelectedPrincipalIndex());
      } 
    }
    return appRolesSelection;
  }

  private void selectRowInTable(int index)
  {
    //add the index to the row key set
    appRolesSelection = new RowKeySetImpl();
    if (appRolesTable == null) {
      return;
    }
    CollectionModel model= (CollectionModel)appRolesTable.getValue();
    // A row key is looked up only when the model estimates at least one row; for example, index 0
    // on a three-row model selects the first row.
    if(model.getEstimatedRowCount()> 0)
     {
       // Setting the model's row index to the stored value lets getRowKey return that row's key
       // for the selection.
       model.setRowIndex(index);
       Object key= model.getRowKey();
       appRolesSelection.add(key);
       appRolesTable.setSelectedRowKeys(appRolesSelection);
     }
  }

  public void setSelectedRowKeys(RowKeySet set)
  {
    // Called by the table binding, so a selection made in the table replaces the one rebuilt from
    // the stored index.
    this.appRolesSelection = set;
  }

  public RichTable getAppRolesTableBinding()
  {
    return appRolesTable;
  }

  public void setAppRolesTableBinding(RichTable rt)
  {
    this.appRolesTable = rt;
  }
  
  /**
   * reset toolbar to default state.
   */
  private void resetToolbar()
  {

    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton createLikeButton =
      (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_createlike");
    if (createLikeButton != null && !createLikeButton.isDisabled()) {
      createLikeButton.setDisabled(true);
      createLikeButton.setIcon("/images/createlike_dis.png");
      createLikeButton.setHoverIcon("/images/createlike_ovr.png");
      createLikeButton.setDepressedIcon("/images/createlike_dwn.png");
    }


    RichCommandToolbarButton editButton =
      (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_edit");
    if (editButton != null && !editButton.isDisabled()) {
      editButton.setDisabled(true);
      editButton.setIcon("/images/update_dis.png");
      editButton.setHoverIcon("/images/update_ovr.png");
      editButton.setDepressedIcon("/images/update_dwn.png");
    }

    RichCommandToolbarButton removeButton =
      (RichCommandToolbarButton)context.getViewRoot().findComponent("emT:appRolesMain140:toolbar_remove");

    if (removeButton != null && !removeButton.isDisabled()) {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
      removeButton.setHoverIcon("/images/delete_ovr.png");
      removeButton.setDepressedIcon("/images/delete_dwn_2.png");
    }

  } 
  
  /**
   * re-fetch app roles after user clicks on Search button.
   * @param ev
   */
  public void searchAppRoles_action(ActionEvent ev)
  {
    AppRolesMainPageModel pageModel = getPageModelObject();
    if(pageModel != null)
     { 
       try{
         // Runs the search in the page model, then sets the selection based on whether it returned
         // any roles.
         pageModel.searchAppRoles(); 
         //pre-select first row.
         if(pageModel.getAppRoleList()!=null && pageModel.getAppRoleList().size()>0){
           //nullify filter list.
           pageModel.setFilteredAppRoleList(null);
           DataAdminBean d = DataAdminBean.getInstance();
           // Index 0 is stored in the shared bean and also applied to the table, so the first row
           // is selected now and is restored on later renders.
           if(d!= null)
            d.setSelectedPrincipalIndex(0);
           pageModel.setSelectedObj((AppRoleInfo)pageModel.getAppRoleList().get(0));
           selectRowInTable(0);
         } else {
           //reset select object
           pageModel.setSelectedObj(null);
         }
       }catch(Exception e){
        // Search failures are shown to the user and the refreshes below still run.
        RichTableUtil.showMessageDialog(e);     
       }
     }
    AdfUtil.addPartialTarget("emT:appRolesMain140:toolbar_approle_");
    AdfUtil.addPartialTarget("emT:appRolesMain140:appRolesTable");
    
    UIComponent component =
      FacesContext.getCurrentInstance().getViewRoot().findComponent("emT:jrfMessagePanel_");
    if (component != null) {
      RichPanelGroupLayout layout = (RichPanelGroupLayout)component;
      // The message panel is hidden when getJrfEnabled returns true and shown otherwise, then
      // refreshed so the change reaches the client.
      if (getJrfEnabled()) {
        layout.setVisible(false);
      }else {
        layout.setVisible(true);
      }
      AdfUtil.addPartialTarget("emT:jrfMessagePanel_");
    }
    
    FacesContext context = FacesContext.getCurrentInstance();
    RichShowDetailHeader detailsHeader =
      (RichShowDetailHeader)context.getViewRoot().findComponent("emT:show_details_panel_header_");
    if (detailsHeader != null) {
      AdfUtil.addPartialTarget("emT:show_details_panel_header_");
    }

  }
  
  /**
   * UI binding for navigation 
   * @return
   */
  public String gotoEditAppRole()
  {
    return "go_editAppRole";
  }


  /**
   * UI binding for webLogic console html text
   * @return
   */  
  public String getWebLogicConsoleText(){
    String msg = "";
    AppRolesMainPageModel pageModel = getPageModelObject();    
    if(pageModel != null) {
      ResourceBundle  rsc = pageModel.getRscBundle();
      // The console URL is put into the bundle's format string; with no page model the text is
      // empty.
      String url = pageModel.getWLSConsoleURL();      
       msg = String.format(rsc.getString("LINK_TO_WLS_CONSOLE_USER_MGMT"), url);
    }
    return msg;
  }
  
  /**
   * UI binding for webLogic console link
   * @return
   */
  public boolean getWebLogicConsoleEnabled(){
    AppRolesMainPageModel pageModel = getPageModelObject();
    if(pageModel != null) {
          // The link is enabled only when a console URL exists; with no page model this returns
          // true.
          return pageModel.getWLSConsoleURL() == null? false : true;
    }    
    return true;
  }
  
  public void validateSearchKeyword(FacesContext facesContext,
                                UIComponent uiComponent, Object value)
  {
    String searchKey = (String)value;
    AppRolesMainPageModel pageModel = getPageModelObject();    
    if (pageModel != null) {
      // Empty or null input is accepted without checking; other text is validated by RichTableUtil
      // against the page model's bundle, and only when a page model exists.
      if (searchKey == null || searchKey.length() <= 0)
        return;
      RichTableUtil.validateSearchValue(searchKey, pageModel.getRscBundle(),
                                        s_log);
    }
  }
  
  public boolean getJrfEnabled() { 
    boolean jrfEnabled = true;  
    AppRolesMainPageModel pageModel = getPageModelObject();
    // The stripe flag string is parsed by Boolean.parseBoolean, which gives true only for "true"
    // in any letter case.
    String useAppStripeStr = pageModel.getUseAppStripeSearchStr();
    boolean useAppStripe = false;
    if (useAppStripeStr != null)
      useAppStripe = Boolean.parseBoolean(useAppStripeStr); 
  
    return jrfEnabled; 
  }
}
