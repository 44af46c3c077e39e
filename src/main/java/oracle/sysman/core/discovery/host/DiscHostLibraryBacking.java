/*
 * Backing bean for a page that lists host discovery scan definitions in the "dhtable" table, with
 * a run-history table ("histTbl") beside it. The constructor loads the resource bundle and checks
 * privileges once. Initialization and reset re-run both view object queries and arm a one-time
 * selection of the first row, which happens the next time the page reads the detail header. Edit
 * and delete first refuse when the selected scan's internal status is the running status. Delete
 * opens a popup through a client script; the popup's text is computed lazily, once per popup
 * fetch, and confirmDelete removes each selected scan through the application module and then
 * resets the page.
 */
package oracle.sysman.core.discovery.host;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;
import oracle.sysman.core.discovery.ui.DiscoveryConstants;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.applicationModule.HostDiscoveryAMImpl;
import oracle.sysman.emSDK.adfext.adfv.EMActionOutcome;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.util.maps.FunctorMap;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public class DiscHostLibraryBacking extends EMObject{

  public DiscHostLibraryBacking() {

    // The bundle is loaded once per bean and supplies every dialog title, message and header built
    // below.
    rb = Util.getResourceBundle();

    /**
     * check if user has privilege to create host discovery scans
     */

    Connection connection = Util.getConnection(Util.getCurrentApplicationModule("HostDiscoveryAMDataControl"));
    // True only when all three privileges are held; the && chain stops at the first one that is
    // missing. It is set only here and through setHaveHostDiscPriv.
    haveHostDiscPriv = (Util.hasPrivilege("CAN_SCAN_NETWORK_PRIVILEGE", connection) &&
                        Util.hasPrivilege("CREATE_JOB", connection) &&
                        Util.hasPrivilege("CREATE_TARGET", connection) );
  }


  /**
   * PostConstuct method
   */
  @PostConstruct
  public void initializeData() {
    // Delegates to doInitializeData so that reset can repeat the same reload.
    doInitializeData();
  }

  /**
   * Use this method to reset the UI
   */
  public void reset(){
    // Sets the flag for the current request only, before the data is reloaded.
    Util.setRequestScopeValue("refreshNeeded", Boolean.TRUE);
    doInitializeData();
    // The table queries were just re-run, so both tables are queued for partial refresh to render
    // the new rows.
    refreshTable();
    refreshDetailTable();
  }

  private void forceRefresh() {
    reset();
  }

  /**
   * Executes library query to populate library table
   */
  public void executeQuery() {

    // Any exception is logged as a warning and swallowed, so a failure in the first query also
    // skips the history query and the tables keep their old rows.
    try {

      ApplicationModule am = Util.getCurrentApplicationModule("HostDiscoveryAMDataControl");
      ViewObject vo = Util.getViewObject("DiscScopeSpecMaster1", am);
      vo.executeQuery();

      vo = Util.getViewObject("DiscViewHistory1", am);
      vo.executeQuery();

    }catch (Exception e) {
      logger.warning("Exception: ", e);
    }

  }

  private void doInitializeData() {
    initializationNeeded = false;
    executeQuery();
    // Arms setFirstRowSelected, which runs on the next getHdrDetails call.
    initSelection = true;
  }

  /**
   * Select the first row
   */
  private void setFirstRowSelected() {
    // The selection is one-shot: the flag is cleared below even when the table is missing or
    // empty, so nothing is retried until the data is initialized again.
    if (initSelection) {
      RowKeySet rks = new RowKeySetImpl();
      RichTable dhlibrary = getDhlibrary();
      if (dhlibrary != null) {
        CollectionModel model = (CollectionModel)dhlibrary.getValue();
        int rowcount = model.getRowCount();
        if (rowcount > 0) {
          // Moving the model to index 0 makes getRowKey return the key of the first row.
          model.setRowIndex(0);
          Object key = model.getRowKey();
          rks.add(key);
          dhlibrary.setSelectedRowKeys(rks);
          // Syncs the binding's current row with the new selection so the dependent data follows
          // the first row.
          makeSelectedRowsCurrent();
        }
      }
    }
    initSelection = false;
  }

  private void refreshPage() {
    FacesContext fc = FacesContext.getCurrentInstance();
    String refreshpage = fc.getViewRoot().getViewId();
    ViewHandler vh = fc.getApplication().getViewHandler();
    // A new view root for the same view id replaces the current tree, so all component state is
    // rebuilt on the next render.
    UIViewRoot vroot = vh.createView(fc, refreshpage);
    vroot.setViewId(refreshpage);
    fc.setViewRoot(vroot);
  }


  private void makeSelectedRowsCurrent() {
    RichTable dhlibrary = getDhlibrary();
    // The makeCurrent expression moves the DiscScopeSpecMaster1 iterator's current row to the
    // table's selected row.
    Util.makeSelectedRowsCurrent(dhlibrary, "#{bindings.DiscScopeSpecMaster1.collectionModel.makeCurrent}");
  }
  /**
   * Select a row in the library table and see details
   * @param actionEvent
   */
  public void getSelectRowDetails(ActionEvent actionEvent) {
    makeSelectedRowsCurrent();
  }


  /**
   * Returns null when the table is absent or nothing is selected. The row's "statusinternal"
   * attribute is cast to a jbo Number.
   */
  private oracle.jbo.domain.Number getStatusInternal() {
    oracle.jbo.domain.Number status = null;
    RichTable dhlibrary = getDhlibrary();
    if (dhlibrary != null) {
      Object rowData = dhlibrary.getSelectedRowData();
      if (rowData != null) {
        JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding)rowData;
        Row row = rwData.getRow();
        status = (oracle.jbo.domain.Number)row.getAttribute("statusinternal");
      }
    }
    return status;
  }

  /**
   * Returns true if job is running
   * @param isEdit
   * @return
   */
  private boolean checkIsRunning(boolean isEdit) {
    oracle.jbo.domain.Number status = getStatusInternal();
    boolean cancelContinue = false;
    // Calling equals on the constant means a null status (no selection) simply counts as not
    // running.
    if (DiscoveryConstants.STATUS_RUNNING.equals(status)) {
      String errMsg = (isEdit) ? rb.getString("ERREDIT_JOBRUNNING") : rb.getString("ERRDEL_JOBRUNNING");
      String errHdr = rb.getString("ERRHDR_JOBRUNNING");
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, errHdr, errMsg, false);
      // True tells the caller to stop; the user has already seen the error dialog.
      cancelContinue = true;
    }

    return cancelContinue;
  }

  /**
   * Handle "Create" button in the library tab
   * @param actionEvent
   */
  public void handleCreate(ActionEvent actionEvent) {
    UIXCommand command = (UIXCommand)actionEvent.getSource();
    setSelaction("create");
    // Create and edit send the command to the same task flow; the selaction value set just before
    // tells the two cases apart.
    command.setAction(new EMActionOutcome("goto_createHostDiscovery-task-flow"));
    logger.warning(" **DOCREATE** ");
  }

  /**
   * Handle "Edit" button in the library tab
   * @param actionEvent
   */
  public void handleEdit(ActionEvent actionEvent) {
    UIXCommand command = (UIXCommand)actionEvent.getSource();
    // Passing true selects the edit wording of the running-job error.
    boolean cancelContinue = checkIsRunning(true);
    if (!cancelContinue) {
      setSelaction("edit");
      command.setAction(new EMActionOutcome("goto_createHostDiscovery-task-flow"));
      logger.warning(" **DOEDIT** ");
    }
  }

  /**
   * Handle "Delete" button in the library tab
   * @param actionEvent
   */
  public void handleDelete(ActionEvent actionEvent) {
    UIXCommand command = (UIXCommand)actionEvent.getSource();
    boolean cancelContinue = checkIsRunning(false);
    if (!cancelContinue) {
      // This only shows the confirmation popup; rows are removed later, in confirmDelete.
      launchDelPopup(actionEvent);
      logger.warning(" **DODELETE** ");
    }
  }

  /**
   * Launch delete popup dialog
   * @param ae
   */
  public void launchDelPopup(ActionEvent ae) {

    FacesContext fctx = FacesContext.getCurrentInstance();

    StringBuilder script = new StringBuilder();

    RichPopup delpopup = getDelpopup();

    // The client id is needed because the script looks the popup up on the client side.
    String delpopupid = delpopup.getClientId(fctx);
    // The script finds the popup, then shows it aligned "after_start" against the component whose
    // id is "delete".
    script.append("var popup = AdfPage.PAGE.findComponent(\"").append(delpopupid).append("\");").append("var hints = {align:\"after_start\", alignId:\"")
        .append("delete").append("\"};").append("popup.show(hints);");

    // Get ADF Faces render kit service and queue the script for execution.
    Service.getRenderKitService(fctx, ExtendedRenderKitService.class).addScript(fctx, script.toString());
  }

  /**
   * Rerurn the selected row count
   * @return
   */
  public int getRowSel() {
    int selcount = 0;
    RichTable dhlibrary = getDhlibrary();
    if (dhlibrary != null) {
      // When the table is null, selcount stays 0, so the check on the next line never dereferences
      // the null table.
      selcount = (dhlibrary.getSelectedRowKeys() != null) ? dhlibrary.getSelectedRowKeys().size() : 0;
    }
    // Selected keys with no matching row data are treated as no selection.
    if(selcount != 0 && dhlibrary.getSelectedRowData() == null) {
      selcount = 0;
    }
    return selcount;
  }

  /*
   * refresh toolbar
   */
  private void refreshToolbar() {
    Util.addPPR("tb1");
  }
  /*
   * refresh tables
   */
  private void refreshTable() {
    Util.addPPR("dhtable");
  }
  /*
   * refresh tables
   */
  private void refreshDetailTable() {
    Util.addPPR("histTbl");
  }


  /**
   * Init popup
   */
  private void doInitPopup() {
    // All four delete getters call this method, so the guard keeps the texts from being rebuilt
    // more than once; initializeDeletePopup clears it for each popup fetch.
    if (initPopup) return; // Already called
    deleteMsgMore=rb.getString("HOSTDELETEINFO");
    RichTable dhlibrary = getDhlibrary();
    // Assumes the table is present and has a non-null key set.
    int selectedRowCount = dhlibrary.getSelectedRowKeys().size();
    // With nothing selected, the popup becomes an OK-only error dialog and the extra info line is
    // blanked.
    if(selectedRowCount == 0){
        deleteTitle = rb.getString("MSGDELETEERROR");
        deleteType = "ok";
        deleteMsg = rb.getString("NODELETESELECTION");
        deleteMsgMore = "";
        initPopup = true;
        return;
    }
    deleteTitle = rb.getString("TITLEDELHDISC");
    deleteType = "yesNo";

    if (selectedRowCount == 1) {
        String name = getSelectedScan();
        // With one row selected, for example a scan named Nightly, its name fills the placeholder
        // in the DELHDISC text.
        deleteMsg = MessageFormat.format(rb.getString("DELHDISC"), name);
    }
    else if(selectedRowCount > 1)
    {
        // With, for example, 3 rows selected, the count 3 is formatted into DELHDISCMULT;
        // MessageFormat applies locale grouping to large counts.
        deleteMsg = MessageFormat.format(rb.getString("DELHDISCMULT"), selectedRowCount);
    }
    
    initPopup = true;
  }

  /**
   * Return popup dialog 
   * @param dialogEvent
   */
  public void returnPopupDialog(DialogEvent dialogEvent) {
    //No implemntation required
  }

  /**
   * Confirm delete
   * @param dialogEvent
   */
  public void confirmDelete(DialogEvent dialogEvent) {
    RichTable dhlibrary = getDhlibrary();
    RowKeySet rowKeySet = dhlibrary.getSelectedRowKeys();
    HostDiscoveryAMImpl hdiscAM = (HostDiscoveryAMImpl)Util.getCurrentApplicationModule("HostDiscoveryAMDataControl");
    // If nothing is selected, the method returns before any deletion or clearing.
    if (dhlibrary.getSelectedRowKeys() == null || dhlibrary.getSelectedRowKeys().getSize() == 0){
        return;
    }

    // Only a "yes" outcome deletes; any other outcome just clears the selection.
    if (dialogEvent.getOutcome().equals(DialogEvent.Outcome.yes)) {
        CollectionModel cm = (CollectionModel)dhlibrary.getValue();

        for (Object tablerowkey : rowKeySet) {
            // Positioning the model on each key makes getRowData return that row, so its SsId can
            // be read.
            cm.setRowKey(tablerowkey);
            JUCtrlHierNodeBinding rowData = (JUCtrlHierNodeBinding)cm.getRowData();
            oracle.jbo.domain.Number ssid =
             (oracle.jbo.domain.Number)rowData.getRow().getAttribute("SsId");
            hdiscAM.doDeleteScopeSpec(ssid);
        }
        // The selection is cleared before the reset, which re-queries and re-arms selection of the
        // first row.
        rowKeySet.clear();
        forceRefresh();
    }
    else {
       rowKeySet.clear();
    }
  }

  /**
   * Initialize the popup action listener
   * @param pfe
   */
  public void initializeDeletePopup(PopupFetchEvent pfe) {
      // Clearing the guard makes the next delete getter rebuild the title, type and messages for
      // the current selection.
      initPopup=false;
  }


  /**
   * Returns an empty string, never null, when the table, the selection or the row data is missing,
   * or when reading the name throws.
   */
  private String getSelectedScan(){
        String name = "";
        RichTable dhlibrary = getDhlibrary();

        if (dhlibrary != null && dhlibrary.getSelectedRowKeys()!=null) {
            try {
            Object rowData = dhlibrary.getSelectedRowData();
            if (rowData != null) {
                JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding)rowData;
                Row rw = rwData.getRow();
                name = (String)rw.getAttribute("SsName");
            }
            }catch (Exception e) {
                // The message is read and then dropped, so the exception has no effect beyond
                // leaving the name empty.
                e.getMessage();
            }
        }
        return name;
    }




    /**
     * Recomputed on every call and stored in the field. It is true only when exactly one row is
     * selected and that row has a non-null ExecutionId; any exception leaves it false after a
     * warning.
     */
    public boolean isEnableJobsDrilldown() {
        enableJobsDrilldown = false;
        try {
            if (getRowSel() == 1) {

                RichTable dhlibrary = getDhlibrary();
                Object rowData = dhlibrary.getSelectedRowData();

                JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding)rowData;
                Row rw = rwData.getRow();
                if (rw.getAttribute("ExecutionId") != null) //check if exec id is set for job enable or disable Links to job related pages
                    enableJobsDrilldown = true;

            }
        } catch (Exception e) {
            logger.warning("Execution ID is not set, drilldown to jobs is disabled " + e.getMessage());
        }
        return(enableJobsDrilldown);
    }

    /**
     * Convert the object to a String
     * param Object o
     * @return String
     */
    private String convertToString(Object o) {
        // Throws on a null argument; the functor map below catches that.
        return o.toString();
    }
  
    /**
     * Maps each object to its String form, or to null if the conversion fails
     */
    private FunctorMap toStringFunctorMap = new FunctorMap() {
        // The looked-up object is converted to its string form; a null object or a failing
        // toString gives null after a warning.
        public Object get(Object o) {
          try {
            return convertToString(o);
          }
          catch (Exception e) {
            logger.warning("convertToString " + e.getMessage());
            return null;
          }
        }
      };
    
    
    /**
     * Returns the toStringFunctorMap
     * @return toStringFunctorMap
     */
    public FunctorMap getToStringFunctorMap() {
        return toStringFunctorMap;
    }

  /**
   * Returns the Library table
   * @return
   */
  private RichTable getDhlibrary() {
    // The table is looked up by id on every call rather than held in a field; most callers check
    // the result for null.
    RichTable dhlibrary = Util.getRichTable("dhtable");
    return dhlibrary;
  }

  /**
   * Tree Table selection listener
   * @param selectionEvent
   */
  public void selectionListener(SelectionEvent selectionEvent) {
    //No implementation required
  }

  public static Logger getLog() {
    return logger;
  }
  
  public void setDeleteMsg(String deleteMsg) {
    this.deleteMsg = deleteMsg;
  }

  public String getDeleteMsg() {
    // Each delete getter triggers lazy initialization first, so the popup binds whichever text is
    // read first and gets computed values.
    doInitPopup();
    return deleteMsg;
  }

  public void setDeleteMsgMore(String deleteMsgMore) {
    this.deleteMsgMore = deleteMsgMore;
  }

  public String getDeleteMsgMore() {
    doInitPopup();
    return deleteMsgMore;
  }

  public void setDeleteTitle(String deleteTitle) {
    this.deleteTitle = deleteTitle;
  }

  public String getDeleteTitle() {
    doInitPopup();
    return deleteTitle;
  }

  public void setDeleteType(String deleteType) {
    this.deleteType = deleteType;
  }

  public String getDeleteType() {
    doInitPopup();
    return deleteType;
  }

  public void setSelaction(String selaction) {
    this.selaction = selaction;
  }

  public String getSelaction() {
    return selaction;
  }

  public void setInitPopup(boolean initPopup) {
    this.initPopup = initPopup;
  }

  public boolean isInitPopup() {
    return initPopup;
  }

  public void setRowExecId(String rowExecId) {
    this.rowExecId = rowExecId;
  }

  public String getRowExecId() {
    return rowExecId;
  }

  public void setHasScans(boolean hasScans) {
    this.hasScans = hasScans;
  }

  /**
   * Computed from the table on each call; the hasScans field is not consulted. A row count of -1
   * (unknown) also counts as no scans.
   */
  public boolean isHasScans() {
    RichTable dhlibrary = getDhlibrary();
    return ((dhlibrary != null) && (dhlibrary.getRowCount() > 0) );
  }

  public void setEnableJobsDrilldown(boolean enableJobsDrilldown) {
    this.enableJobsDrilldown = enableJobsDrilldown;
  }

  private RichPopup getDelpopup() {
    RichPopup delpopup = Util.getRichPopup("discdel");
    return delpopup;

  }

  public boolean getHaveHostDiscPriv() {
    return haveHostDiscPriv;
  }

  public void setHaveHostDiscPriv(boolean haveHostDiscPriv) {
    this.haveHostDiscPriv = haveHostDiscPriv;
  }

  public String getHdrDetails() {
    // The first call after initialization selects the first row before its name is read, so the
    // header names that row.
    setFirstRowSelected();
    String hdr = null;
    String scan = getSelectedScan();
    // An empty name gives the generic details header; otherwise the scan name is formatted into
    // HDR_SCANSTATUS.
    hdr = (scan == null || scan.length() == 0) ? Util.getLocalizedName("HDR_SCANDETAILS", rb)
    :  MessageFormat.format(rb.getString("HDR_SCANSTATUS"), scan);
    return hdr;
}


  /*************************class member variables***********************************/
  private boolean initializationNeeded = false;
  private String deleteMsg;
  private String deleteMsgMore;
  private String deleteTitle;
  private String deleteType;
  /**
   * Guards doInitPopup; it is set once the texts are computed and cleared on each popup fetch.
   */
  private boolean initPopup;
  private String rowExecId;
  private boolean hasScans;
  private boolean enableJobsDrilldown;
  private ResourceBundle rb;
  private String selaction;
  /**
   * Set by doInitializeData and cleared by setFirstRowSelected after its single attempt.
   */
  private boolean initSelection = false;
  private boolean haveHostDiscPriv = false;
  /**
   * The logger is named by this literal string.
   */
  private static final Logger logger = Logger.getLogger("DiscHostLibraryBacking.class");
}
