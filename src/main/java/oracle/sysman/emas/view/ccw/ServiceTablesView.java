/*
 * Backing bean logic for a page with two service endpoint tables, one local and one shared, and
 * the toolbar buttons that act on their selected rows. Selection events enable or disable the
 * buttons by exactly-one-row selection. Add and edit hand the entry, mode and scope to the next
 * page through the inter-page message map. View fills a view-scoped entry model and opens a popup.
 * Delete, share and unshare use two steps: a confirm method stores the selection and a title in
 * page flow scope and opens a popup, then a dialog listener reads them back on a "yes" outcome,
 * calls the view-scoped tables model, refreshes the page and reports the result.
 */
package oracle.sysman.emas.view.ccw;

import java.net.URI;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.ccw.ServiceTableEntry;
import oracle.sysman.emas.model.ccw.ServiceTableEntryModel;
import oracle.sysman.emas.model.ccw.ServiceTablesModel;
import oracle.sysman.emas.rsc.ccw.CCWMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class ServiceTablesView
{
  /**
   * Used to tag the error log lines written when a delete, share or unshare fails.
   */
  public static final String BEAN_NAME="emas_view_ccw_ServiceTablesView";
  /**
   * Loaded per bean instance for the client locale; every warning, confirmation and failure text
   * shown by this class comes from this bundle.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), NLSUtil.getClientLocale());
  private final static LoggerWrapper m_log = LoggerWrapper.getLogger(ServiceTablesView.class);

  /**
   * Absolute component ids under the "emT" root, resolved with findComponent on the view root; the
   * local table's toolbar also has share and unshare buttons, which the shared table lacks.
   */
  private static final String LOCAL_SVR_PC="emT:local:localPC";
  private static final String LOCAL_SVR_TABLE="emT:local:localPC:localT";

  private static final String LOCAL_SVR_TABLE_EDIT_BUTTON="emT:local:localPC:local_edit_button";
  private static final String LOCAL_SVR_TABLE_VIEW_BUTTON="emT:local:localPC:local_view_button";
  private static final String LOCAL_SVR_TABLE_DELETE_BUTTON="emT:local:localPC:local_delete_button";
  private static final String LOCAL_SVR_TABLE_SHARE_BUTTON="emT:local:localPC:local_share_button";
  private static final String LOCAL_SVR_TABLE_UNSHARE_BUTTON="emT:local:localPC:local_unshare_button";
  private static final String LOCAL_SVR_TABLE_TOOLBAR="emT:local:localPC:local_tb";

  private static final String SHARED_SVR_PC="emT:shared:sharePC";
  private static final String SHARED_SVR_TABLE="emT:shared:sharePC:sharedT";
  private static final String SHARED_SVR_TABLE_EDIT_BUTTON="emT:shared:sharePC:shared_edit_button";
  private static final String SHARED_SVR_TABLE_VIEW_BUTTON="emT:shared:sharePC:shared_view_button";
  private static final String SHARED_SVR_TABLE_DELETE_BUTTON="emT:shared:sharePC:shared_delete_button";
  private static final String SHARED_SVR_TABLE_TOOLBAR="emT:shared:sharePC:shared_tb";

  /**
   * Keys in page flow scope or the inter-page params map; the confirm methods write them and the
   * matching dialog listeners or the next page read them back.
   */
  private static final String TITLE="title";
  private static final String MSG="msg";
  private static final String SELECTED_ENTRY="selectedEntry";
  private static final String SELECTED_ENTRIES="selectedEntries";

  /**
   * Navigation outcome returned by editEndPoint when the selection is not exactly one row, so no
   * page change with an entry takes place.
   */
  private static final String CANCEL="cancel";
  private static final String MODE="mode";
  private static final String SCOPE="scope";

  public ServiceTablesView()
  {
  }


  /**
   * Runs both checks against the current selection count, so exactly one of the two branches
   * applies. With 0 or 2+ rows, every button found is disabled and given its "_dis" icon. With
   * exactly 1 row, each is enabled and given its enabled, hover and depressed icons. Every changed
   * button is added as its own partial target. A null shareId or unshareId skips that button,
   * which is how the shared table, lacking those buttons, reuses this method.
   */
  public void processServiceTableSelection(SelectionEvent event, String tableId, String editId, String viewId, String deleteId, String shareId, String unshareId)
    throws AbortProcessingException
  {
    m_log.info("processServiceTableSelection() ......");
    FacesContext context  = FacesContext.getCurrentInstance();

    // The inline message layout is re-rendered on each selection change, but only when the page
    // contains it.
    UIComponent inlineMsg = context.getViewRoot().findComponent("emT:inlineMsgParentLayout");
    if(inlineMsg != null){
      AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
    }

    // Any count other than one, including an empty selection, disables every action; a two-row
    // selection therefore also disables delete here.
    if(getSelectedTableEntries(tableId).size() !=1){
      UIComponent editButton = context.getViewRoot().findComponent(editId);
      if(editButton != null){
        RichButton rb = (RichButton)editButton;
        rb.setDisabled(true);
        rb.setIcon("/images/update_dis.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(editButton);
      }

      UIComponent viewButton = context.getViewRoot().findComponent(viewId);
      if(viewButton != null){
        RichButton rb = (RichButton)viewButton;
        rb.setDisabled(true);
        rb.setIcon("/images/view_dis.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(viewButton);
      }

      UIComponent deleteButton = context.getViewRoot().findComponent(deleteId);
      if(deleteButton != null){
        RichButton rb = (RichButton)deleteButton;
        rb.setDisabled(true);
        rb.setIcon("/images/delete_dis.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(deleteButton);
      }

      // Null for the shared table, which has no share button; the null check keeps findComponent
      // from being called with it.
      if(shareId != null){
        UIComponent shareButton = context.getViewRoot().findComponent(shareId);
        if(shareButton != null){
          RichButton rb = (RichButton)shareButton;
          rb.setDisabled(true);
          rb.setIcon("/images/indent_dis.png");
          AdfFacesContext.getCurrentInstance().addPartialTarget(shareButton);
        }
      }

      if(unshareId != null){
        UIComponent unshareButton = context.getViewRoot().findComponent(unshareId);
        if(unshareButton != null){
          RichButton rb = (RichButton)unshareButton;
          rb.setDisabled(true);
          rb.setIcon("/images/outdent_dis.png");
          AdfFacesContext.getCurrentInstance().addPartialTarget(unshareButton);
        }
      }

    }

    // The selection is read a second time rather than reused; both reads go to the same table
    // within the same request.
    if(getSelectedTableEntries(tableId).size() == 1){
      UIComponent editButton = context.getViewRoot().findComponent(editId);
      if(editButton != null){
        RichButton rb = (RichButton)editButton;
        if(rb.isDisabled()){
          rb.setDisabled(false);
        }
        // Unlike the disabled branch, which sets only the main icon, this branch also sets hover
        // and depressed icons.
        rb.setIcon("/images/update_ena.png");
        rb.setHoverIcon("/images/update_ovr.png");
        rb.setDepressedIcon("/images/update_dwn.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(editButton);
      }

      UIComponent viewButton = context.getViewRoot().findComponent(viewId);
      if(viewButton != null){
        RichButton rb = (RichButton)viewButton;
        if(rb.isDisabled()){
          rb.setDisabled(false);
        }
        rb.setIcon("/images/view_ena.png");
        rb.setHoverIcon("/images/view_ovr.png");
        rb.setDepressedIcon("/images/view_dwn.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(viewButton);
      }

      UIComponent deleteButton = context.getViewRoot().findComponent(deleteId);
      if(deleteButton != null){
        RichButton rb = (RichButton)deleteButton;
        if(rb.isDisabled()){
          rb.setDisabled(false);
        }
        rb.setIcon("/images/delete_ena.png");
        rb.setHoverIcon("/images/delete_ovr.png");
        rb.setDepressedIcon("/images/delete_dwn_2.png");
        AdfFacesContext.getCurrentInstance().addPartialTarget(deleteButton);
      }

      if(shareId != null){
        UIComponent shareButton = context.getViewRoot().findComponent(shareId);
        if(shareButton != null){
          RichButton rb = (RichButton)shareButton;
          if(rb.isDisabled()){
            rb.setDisabled(false);
          }
          rb.setIcon("/images/indent_ena.png");
          rb.setHoverIcon("/images/indent_ovr.png");
          rb.setDepressedIcon("/images/indent_dwn.png");
          AdfFacesContext.getCurrentInstance().addPartialTarget(shareButton);
        }
      }

      if(unshareId != null){
        UIComponent unshareButton = context.getViewRoot().findComponent(unshareId);
        if(unshareButton != null){
          RichButton rb = (RichButton)unshareButton;
          if(rb.isDisabled()){
            rb.setDisabled(false);
          }
          rb.setIcon("/images/outdent_ena.png");
          rb.setHoverIcon("/images/outdent_ovr.png");
          rb.setDepressedIcon("/images/outdent_dwn.png");
          AdfFacesContext.getCurrentInstance().addPartialTarget(unshareButton);
        }
      }

    }
  }

  /**
   * Selection listener for the local table; passes its five button ids, including share and
   * unshare.
   */
  public void processLocalServiceTableSelection(SelectionEvent event)
    throws AbortProcessingException
  {
    processServiceTableSelection(event, LOCAL_SVR_TABLE, LOCAL_SVR_TABLE_EDIT_BUTTON,
                                 LOCAL_SVR_TABLE_VIEW_BUTTON, LOCAL_SVR_TABLE_DELETE_BUTTON,
                                 LOCAL_SVR_TABLE_SHARE_BUTTON,LOCAL_SVR_TABLE_UNSHARE_BUTTON);
  }

  /**
   * Selection listener for the shared table; passes null for share and unshare so those steps are
   * skipped.
   */
  public void processSharedServiceTableSelection(SelectionEvent event)
          throws AbortProcessingException
  {
    processServiceTableSelection(event, SHARED_SVR_TABLE, SHARED_SVR_TABLE_EDIT_BUTTON,
                                 SHARED_SVR_TABLE_VIEW_BUTTON, SHARED_SVR_TABLE_DELETE_BUTTON,
                                 null, null);
  }

  /**
   * Looks up the table by absolute id and returns the row data of its selected rows; all the count
   * checks in this class use the size of this list.
   */
  private List<ServiceTableEntry> getSelectedTableEntries(String tableId)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent table = context.getViewRoot().findComponent(tableId);
    List<ServiceTableEntry> tableEntries=TableUtilBean.getSelectedRowData(table);

    return tableEntries;
  }

  /**
   * Returns the strings "true" or "false" rather than a boolean; one or more selected rows counts
   * as "true".
   */
  public String getEndPointSelected(String tableId)
  {
    if(getSelectedTableEntries(tableId).size() >0)
      return "true";
    return "false";
  }

  public String getLocalEndPointSelected()
  {
    return getEndPointSelected(LOCAL_SVR_TABLE);
  }

  public String getSharedEndPointSelected()
  {
    return getEndPointSelected(SHARED_SVR_TABLE);
  }

  /**
   * With exactly one row, stores mode "view", the scope and the selected entry on the view-scoped
   * entry model before opening the popup, so the popup reads them from that model.
   */
  public void viewEndPoint(String tableId, String scope)
  {
    m_log.info("in launchViewLocalEP() ......");
    // Any selection other than exactly one row is rejected here with a warning.
    List<ServiceTableEntry> tableEntries =getSelectedTableEntries(tableId);
    if(tableEntries.size()!=1){
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("VIEW_EP_WARN"), null);
    }else{
      ServiceTableEntryModel model = (ServiceTableEntryModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTableEntryModel");
      model.setMode("view");
      model.setScope(scope);
      model.setSelectedEntry(tableEntries.get(0));

      // Opens the view popup through a client-side script call; it relies on the model having been
      // filled first.
      AdfUtil.addScript("showViewEndPointPopup()");
    }
  }

  public void viewLocalEndPoint()
  {
    viewEndPoint(LOCAL_SVR_TABLE, "LOCAL");
  }

  public void viewSharedEndPoint()
  {
    viewEndPoint(SHARED_SVR_TABLE, "SHARED");
  }

  /**
   * Builds a fresh, empty entry and passes it on with mode "add"; the returned outcome is the
   * string "add".
   */
  public String addEndPoint(String scope)
  {
    ServiceTableEntry tabelEntry = new ServiceTableEntry();
    return modifyEndPoint(tabelEntry, "add", scope);
  }

  public String addLocalEndPoint()
  {
    return addEndPoint("LOCAL");
  }

  public String addSharedEndPoint()
  {
    return addEndPoint("SHARED");
  }

  /**
   * Returns "edit" as the navigation outcome when exactly one row is selected; otherwise shows the
   * warning and returns CANCEL.
   */
  public String editEndPoint(String tableId, String scope)
  {
    List<ServiceTableEntry> tableEntries =getSelectedTableEntries(tableId);
    if(tableEntries.size()==1){
      return modifyEndPoint(tableEntries.get(0), "edit", scope);
    }else{
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("EDIT_EP_WARN"), null);
    }
    return CANCEL;
  }

  public String editLocalEndPoint()
  {
    return editEndPoint(LOCAL_SVR_TABLE, "LOCAL");
  }

  public String editSharedEndPoint()
  {
    return editEndPoint(SHARED_SVR_TABLE, "SHARED");
  }

  /**
   * Places the entry, mode and scope in the inter-page params map for the next page, and returns
   * the mode so it doubles as the navigation outcome, for example "edit".
   */
  public String modifyEndPoint(ServiceTableEntry entry, String mode, String scope)
  {
    InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
    Map ipmbMap  = ipmBean.getParams();
    ipmbMap.put(SELECTED_ENTRY, entry);
    ipmbMap.put(MODE,mode);
    ipmbMap.put(SCOPE, scope);

    return mode;
  }

  /**
   * Stores the selected list, whatever its size, with the title and scope in page flow scope;
   * processDeleteEndPoint reads these back after the user answers the popup.
   */
  public void confirmDeleteEndPoint(String tableId, String scope)
  {
    m_log.info("in confirmDeleteLocalEndPoint() ......");
    List<ServiceTableEntry> selectedEntries = getSelectedTableEntries(tableId);

    RequestContext af = RequestContext.getCurrentInstance();
    af.getPageFlowScope().put(SELECTED_ENTRIES,selectedEntries);
    af.getPageFlowScope().put(TITLE, m_bundle.getString("CONFIRMATION"));
    af.getPageFlowScope().put(SCOPE, scope);

    AdfUtil.addScript("showDeleteEndPointPopup()");
  }

  public void confirmDeleteLocalEndPoint()
  {
    confirmDeleteEndPoint(LOCAL_SVR_TABLE, "LOCAL");
  }

  public void confirmDeleteSharedEndPoint()
  {
    confirmDeleteEndPoint(SHARED_SVR_TABLE, "SHARED");
  }

  /**
   * Acts only on a "yes" outcome. Reads the entries and scope that confirmDeleteEndPoint stored in
   * page flow scope. Groups the entries' service URIs into a map keyed by MT scope string, then
   * asks the tables model to delete them. Afterwards it refreshes the page, resets the toolbar and
   * selection, and shows a success or failure dialog listing every service id. Any exception,
   * including a malformed service id URI, leads to the failure dialog with the exception message
   * as detail.
   */
  public void processDeleteEndPoint(DialogEvent evt)
  {
    String outcome = evt.getOutcome().toString();
    // Overwritten with the scope stored in page flow scope before it is used.
    String scope = "LOCAL";

    if(outcome.equals("yes")){
      String confirmMsg;
      String msg;
      String errorMsg;
      boolean succDeleteLocalEP=false;
      String localEPToDelete="";
      String newline="<br>";
      try {
        RequestContext af = RequestContext.getCurrentInstance();
        // This is the same list confirmDeleteEndPoint put under SELECTED_ENTRIES.
        List<ServiceTableEntry> selectedEntries=(List)af.getPageFlowScope().get(SELECTED_ENTRIES);
        Map<String, URI[]> serviceMap = new HashMap<>();
        URI[] uriArray;

        // group the service URIs by their MT scope
        for (int i=0; i<selectedEntries.size(); i++ ) {
          String serviceId = selectedEntries.get(i).getEndPoint().getServiceId();
          String mtScopeStr = selectedEntries.get(i).getMtScopeStr();

          // Each MT scope gets one array, created the first time that scope is seen. Every array
          // is as long as the whole selection.
          uriArray = serviceMap.get(mtScopeStr);
          if (null == uriArray) {
            uriArray = new URI[selectedEntries.size()];
            serviceMap.put(mtScopeStr, uriArray);
          }

          // The URI goes into slot i of its scope's array, so other slots stay null. For example,
          // entries A and C with scope X and B with scope Y give X: [A, null, C] and Y: [null, B,
          // null].
          uriArray[i] = new URI(serviceId);

          // Builds the id list shown in the dialogs. For ids s1 and s2 it becomes "<br>s1<br>s2",
          // appended after the bundle message inside "<html>" tags.
          localEPToDelete+=newline+serviceId;
        }

        ServiceTablesModel model = (ServiceTablesModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTablesModel");

        // The scope comes from page flow scope; scope has no null check, so
        // resetServiceTableToolbar and resetServiceTable need it to be set.
        scope = (String)af.getPageFlowScope().get(SCOPE);
        succDeleteLocalEP = model.deleteEndPoint(scope,serviceMap);

        // After the delete, the toolbar is disabled and the table selection cleared. This matches
        // the no-selection state that processServiceTableSelection would produce.
        RefreshBean.refreshPage();
        resetServiceTableToolbar(scope);
        resetServiceTable(scope);

        // The model's boolean result chooses between the success and failure dialogs; either way
        // the dialog lists every id that was selected.
        if(succDeleteLocalEP){
          confirmMsg = "<html>"+m_bundle.getString("DELETE_EP_SUCC") + localEPToDelete+"</html>";
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, confirmMsg, confirmMsg, true, "emT:inlineMsgParentLayout");
        }else{
          msg = "<html>"+m_bundle.getString("DELETE_EP_FAIL") + localEPToDelete+"</html>";
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true, "emT:inlineMsgParentLayout");
        }
     }
     catch(Exception e)
     {
        // An exception thrown partway through the loop still leaves in localEPToDelete the ids
        // appended so far, so the failure text lists only those.
        m_log.error("Exception caught in " + BEAN_NAME +".processDeleteEndPoint() ......" );
        errorMsg = e.getMessage();
        m_log.error(errorMsg);

        msg = "<html>"+m_bundle.getString("DELETE_EP_FAIL") + localEPToDelete+"</html>";
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, errorMsg, true, "emT:inlineMsgParentLayout");
      }
    }
  }

  /**
   * Works only on the local table. Stores the single selected entry and the title in page flow
   * scope for processShareEndPoint, then opens the share popup.
   */
  public void confirmShareEndPoint()
  {
    m_log.info("in confirmShareLocalEndPoint() ......");
    List<ServiceTableEntry> tableEntries =getSelectedTableEntries(LOCAL_SVR_TABLE);
    // Any selection other than exactly one row is rejected.
    if(tableEntries.size()!=1){
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("SHARE_EP_WARN"), null);
    }else{
      RequestContext af = RequestContext.getCurrentInstance();
      af.getPageFlowScope().put(SELECTED_ENTRY,tableEntries.get(0));
      af.getPageFlowScope().put(TITLE, m_bundle.getString("CONFIRMATION"));
      AdfUtil.addScript("showShareEndPointPopup()");
    }
  }

  /**
   * On "yes", reads the entry stored by confirmShareEndPoint and calls shareEndPoint on the model
   * with true. It then refreshes the page and shows a confirmation formatted with the service id;
   * any exception gives the failure dialog with the exception message as detail.
   */
  public void processShareEndPoint(DialogEvent evt)
  {
    String outcome = evt.getOutcome().toString();
    if(outcome.equals("yes")){
      String serviceId="";
      String confirmMsg;
      String msg;
      String errorMsg;
      try {
        RequestContext af = RequestContext.getCurrentInstance();
        // Read back from the SELECTED_ENTRY slot that confirmShareEndPoint filled.
        ServiceTableEntry selectedEntry=(ServiceTableEntry)af.getPageFlowScope().get(SELECTED_ENTRY);
        serviceId = selectedEntry.getEndPoint().getServiceId();

        ServiceTablesModel model=(ServiceTablesModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTablesModel");
        model.shareEndPoint(new URI(serviceId),true);

        RefreshBean.refreshPage();
        // The service id is the only argument passed to MessageFormat for the bundle pattern.
        Object[] confirmArg = { serviceId };
        confirmMsg = MessageFormat.format(m_bundle.getString("SHARE_EP_SUCC"), confirmArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, confirmMsg, confirmMsg, true, "emT:inlineMsgParentLayout");
      }
      catch(Exception e)
       {
        m_log.error("Exception caught in " + BEAN_NAME +".processShareEndPoint() ......" );
        errorMsg = e.getMessage();
        m_log.error(errorMsg);

        // serviceId is declared outside the try so the failure text can name it when the failure
        // comes after it was read.
        Object[] msgArg = { serviceId };
        msg = MessageFormat.format(m_bundle.getString("SHARE_EP_FAIL"), msgArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, errorMsg, true, "emT:inlineMsgParentLayout");
      }
    }
  }

  /**
   * Needs exactly one selected local row, and that entry must report isShared(); each failed check
   * shows its own warning, and only when both pass is the entry stored and the unshare popup
   * opened.
   */
  public void confirmUnshareEndPoint()
  {
    m_log.info("in confirmUnshareEndPoint() ......");
    List<ServiceTableEntry> tableEntries =getSelectedTableEntries(LOCAL_SVR_TABLE);
    if(tableEntries.size()!=1){
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("UNSHARE_EP_WARN_ONE"), null);
    }else if(!tableEntries.get(0).isShared()) {
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("UNSHARE_EP_WARN_SHARED"), null);
    }
    else{
      RequestContext af = RequestContext.getCurrentInstance();
      af.getPageFlowScope().put(SELECTED_ENTRY,tableEntries.get(0));
      af.getPageFlowScope().put(TITLE, m_bundle.getString("CONFIRMATION"));
      AdfUtil.addScript("showUnshareEndPointPopup()");
    }
  }

  /**
   * Mirror of processShareEndPoint, for the entry stored by confirmUnshareEndPoint, with its own
   * bundle messages.
   */
  public void processUnshareEndPoint(DialogEvent evt)
  {
    String outcome = evt.getOutcome().toString();
    if(outcome.equals("yes")){
      String serviceId="";
      String confirmMsg;
      String msg;
      String errorMsg;
      try {
        RequestContext af = RequestContext.getCurrentInstance();
        ServiceTableEntry selectedEntry=(ServiceTableEntry)af.getPageFlowScope().get(SELECTED_ENTRY);
        serviceId = selectedEntry.getEndPoint().getServiceId();

        ServiceTablesModel model=(ServiceTablesModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTablesModel");
        // Same model call as sharing, with false as the flag.
        model.shareEndPoint(new URI(serviceId),false);

        RefreshBean.refreshPage();
        Object[] confirmArg = { serviceId };
        confirmMsg = MessageFormat.format(m_bundle.getString("UNSHARE_EP_SUCC"), confirmArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, confirmMsg, confirmMsg, true, "emT:inlineMsgParentLayout");
      }
      catch(Exception e)
       {
        m_log.error("Exception caught in " + BEAN_NAME +".processUnshareEndPoint() ......" );
        errorMsg = e.getMessage();
        m_log.error(errorMsg);

        Object[] msgArg = { serviceId };
        msg = MessageFormat.format(m_bundle.getString("UNSHARE_EP_FAIL"), msgArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, errorMsg, true, "emT:inlineMsgParentLayout");
      }
    }
  }

  /**
   * Sets the disabled flag on each button along with the "_dis" icons. The toolbar is then
   * re-rendered once as a single partial target instead of adding each button.
   */
  private void resetServiceTableToolbar(String toolbarId, String editId, String viewId, String deleteId, String shareId, String unshareId)
  {
    // Unlike processServiceTableSelection, buttons here are not added as partial targets one by
    // one. Each button is disabled, its main icon set to "_dis", and its hover and depressed icons
    // set.
    FacesContext context  = FacesContext.getCurrentInstance();
    UIComponent editButton = context.getViewRoot().findComponent(editId);
    if(editButton != null){
      RichButton rb = (RichButton)editButton;
      rb.setDisabled(true);
      rb.setIcon("/images/update_dis.png");
      rb.setHoverIcon("/images/update_ovr.png");
      rb.setDepressedIcon("/images/update_dwn.png");
    }

    UIComponent viewButton = context.getViewRoot().findComponent(viewId);
    if(viewButton != null){
      RichButton rb = (RichButton)viewButton;
      rb.setDisabled(true);
      rb.setIcon("/images/view_dis.png");
      rb.setHoverIcon("/images/view_ovr.png");
      rb.setDepressedIcon("/images/view_dwn.png");
    }

    UIComponent deleteButton = context.getViewRoot().findComponent(deleteId);
    if(deleteButton != null){
      RichButton rb = (RichButton)deleteButton;
      rb.setDisabled(true);
      rb.setIcon("/images/delete_dis.png");
      rb.setHoverIcon("/images/delete_ovr.png");
      rb.setDepressedIcon("/images/delete_dwn_2.png");
    }

    if(shareId != null){
      UIComponent shareButton = context.getViewRoot().findComponent(shareId);
      if(shareButton != null){
        RichButton rb = (RichButton)shareButton;
        rb.setDisabled(true);
        rb.setIcon("/images/indent_dis.png");
        rb.setHoverIcon("/images/indent_ovr.png");
        rb.setDepressedIcon("/images/indent_dwn.png");
      }
    }

    if(unshareId != null){
      UIComponent unshareButton = context.getViewRoot().findComponent(unshareId);
      if(unshareButton != null){
        RichButton rb = (RichButton)unshareButton;
        rb.setDisabled(true);
        rb.setIcon("/images/outdent_dis.png");
        rb.setHoverIcon("/images/outdent_ovr.png");
        rb.setDepressedIcon("/images/outdent_dwn.png");
      }
    }

    // If the toolbar id is not found, no partial target is added, so the button changes are not
    // re-rendered in this request.
    UIComponent toolbar = context.getViewRoot().findComponent(toolbarId);
    if(toolbar != null){
      AdfFacesContext.getCurrentInstance().addPartialTarget(toolbar);
    }
  }

  /**
   * Maps "LOCAL" or "SHARED" to the matching toolbar and button ids; any other value does nothing,
   * and scope must not be null because equals is called on it.
   */
  public void resetServiceTableToolbar(String scope)
  {
    if(scope.equals("LOCAL")){
      resetServiceTableToolbar(LOCAL_SVR_TABLE_TOOLBAR, LOCAL_SVR_TABLE_EDIT_BUTTON, LOCAL_SVR_TABLE_VIEW_BUTTON, LOCAL_SVR_TABLE_DELETE_BUTTON,LOCAL_SVR_TABLE_SHARE_BUTTON,LOCAL_SVR_TABLE_UNSHARE_BUTTON );
    }else if(scope.equals("SHARED")){
      resetServiceTableToolbar(SHARED_SVR_TABLE_TOOLBAR, SHARED_SVR_TABLE_EDIT_BUTTON, SHARED_SVR_TABLE_VIEW_BUTTON, SHARED_SVR_TABLE_DELETE_BUTTON,null,null);
    }
  }

  /**
   * Clears the selected row keys of the table for the given scope and adds the table as a partial
   * target, so the table shows no selection after a delete.
   */
  private void resetServiceTable(String scope)
  {
    String tableId = "";
    if(scope.equals("LOCAL")){
      tableId=LOCAL_SVR_TABLE;
    }else if(scope.equals("SHARED")){
      tableId=SHARED_SVR_TABLE;
    }

    UIComponent table = AdfUtil.viewRoot().findComponent(tableId);
    if (table != null){
      RichTable richTable = (RichTable)table;
      // The selection is cleared in place on the set returned by the table.
      RowKeySet keySet = richTable.getSelectedRowKeys();
      keySet.clear();
    }

    AdfUtil.addPartialTarget(table);
  }

  /**
   * Tab disclosure listener; its only work is to re-render the inline message area.
   */
  public void processTabDisclosure(SelectionEvent event)
  {
    clearInlineMessage();
  }

  /**
   * Adds the inline message layout as a partial target by its absolute id; it changes nothing
   * else.
   */
  private void clearInlineMessage()
  {
    AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
  }

  /**
   * Returns true only when the tables model's target type is exactly "weblogic_domain".
   */
  public boolean getGlobalMTScope(){
    ServiceTablesModel model=(ServiceTablesModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ServiceTablesModel");
    String targetType = model.getTargetType();
    // Calling equals on the literal makes a null target type give false, not an exception.
    if("weblogic_domain".equals(targetType)) {
        return true;
    }
    return false;
  }
}
