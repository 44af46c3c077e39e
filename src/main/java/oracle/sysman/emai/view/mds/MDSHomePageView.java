package oracle.sysman.emai.view.mds;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.adf.view.rich.render.ClientEvent;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.RepositoryPartitionInfo;
import oracle.sysman.emai.model.mds.RepositoryPartitionsModel;
import oracle.sysman.emai.pagemodel.mds.MDSHomePageModel;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.event.SortEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * <p>
 * MDSHomePageView is the view object for MDS Home page. All operations triggered from the
 * MDS home page UI are handled by this view object.
 * </p>
 */
public class MDSHomePageView
{

    public SortableModel getRepositoryPartitions()
    {
      
      // The table model is cached in the page model. After the first call the repository is not
      // queried again until refetchPartitions replaces the wrapped data.
      Object result = getPageModel().getParam(PARTITIONS_LIST);
      
      if (result != null) {
        return (SortableModel) result;
      }
      
      // retrieve partitions from the model, if they're not fetched already
      RepositoryPartitionsModel model = getModel();
      List<RepositoryPartitionInfo> partitions = null;
      
      boolean exOccurred = true; 
      try {
        partitions = model.getRepositoryPartitions(true);
        exOccurred = false;
      }
      catch (EMApplicationException x) {
        EMApplicationExceptionMessage msg = x.getExceptionMessage();
        String detailMsgId = msg.getDetailMessage().getBundleKey();
        String shortMsgId = msg.getConciseMessage().getBundleKey();
        String reposName = getModel().getRepositoryName();
        String errorDlgTitle = "GENERIC_PAGE_LOAD_ERROR_TITLE";
        
        // set message and message params to be displayed on the page in the partitions table
        getPageModel().setParam(EMPTY_TABLE_MSG_ID, shortMsgId);
        getPageModel().setParam(EMPTY_TABLE_MSG_ID_PARAMS, new Object[] {reposName});
        
        // construct popup data
        
        ConfirmationDialogData dialogData = new ConfirmationDialogData();              
        setPromptData(INVALID_REPOS_POP_ID, dialogData, shortMsgId, new Object[]{reposName}, 
            detailMsgId, new Object[]{reposName}, errorDlgTitle);
        
        // store data object in the associated scope
        RequestContext ctx = RequestContext.getCurrentInstance();
        ctx.getPageFlowScope().put("mds_cnfdlg_data", dialogData);
        // popup for unparseable repository
        showPopup(INVALID_REPOS_POP_ID);
      }
      
      // A failed load still gets an empty list. The table then renders and shows the empty-table
      // message stored above, and that empty model is cached like a normal result.
      if (partitions == null) {
        logger.debug("Partitions is NULL.");        
        partitions = new ArrayList<RepositoryPartitionInfo>();
      }
      
      SortableModel tableModel = new SortableModel(partitions);      
      // The default order is ascending by the "name" property.
      tableModel.setSortCriteria(
          Collections.singletonList(new SortCriterion(SORT_PROPERTY, true)));
      
      // store it for future retrieval
      getPageModel().setParam(PARTITIONS_LIST, tableModel);
      
      return tableModel;
    }

    /**
     * Retrieves the selected row keys. The selection is cached in the page model.
     */
    public RowKeySet getSelectedRowKeys()
    {
      MDSHomePageModel pm = getPageModel();
      
      Object o = pm.getParam(SELECTED_ROW_KEYS);
      if (o != null) {
        return (RowKeySet) o;
      }
          
      // Called first so the key set can be bound to the table model, creating and caching the
      // model if needed.
      SortableModel stModel = getRepositoryPartitions();

      // The new set starts empty and is cached, so later calls return the same instance.
      RowKeySet selectedRowKeys = new RowKeySetImpl();
      // Set the row key collection model.
      selectedRowKeys.setCollectionModel(stModel);
      
      // save it for future reference
      pm.setParam(SELECTED_ROW_KEYS, selectedRowKeys);
      
      return selectedRowKeys;
    }
    
    /**
     * Set selected instances. 
     * 
     * @param rowKeys The selected row keys
     */
    public void setSelectedRowKeys(RowKeySet rowKeys) 
    {      
      MDSHomePageModel pm = getPageModel();
      
      // When the page model is not available, the selection is simply not stored.
      if (pm != null) {
        pm.setParam(SELECTED_ROW_KEYS, rowKeys);
      }
    }
    
    /**
     * Processes the row matching the selection event. Stores the selected row keys
     * 
     * @param event
     * @throws AbortProcessingException
     */
    public void processRowSelection (SelectionEvent event) throws AbortProcessingException 
    {
      // Get the key set pointed to by the added set into the event that
      // indicates which row has been selected.            
      RowKeySet rowKeySet = event.getAddedSet();
      // The added set replaces any earlier selection. Keys removed by the event are not merged in.
      setSelectedRowKeys(rowKeySet);
    }
    
    /**
     * Process table sort event.
     * 
     * @param e   The sort event
     */
    public void processSort(SortEvent e) 
    {   
      List<SortCriterion> lsc = e.getSortCriteria();
      // An event with null or empty criteria leaves the current sort unchanged.
      if (lsc == null || lsc.size() == 0)
      {
        return;
      }

      SortableModel sortableModel = getRepositoryPartitions();
      sortableModel.setSortCriteria(lsc);
    }

    /**
     * Prepares the data for the delete dialog of the selected partition.
     * 
     * @param event The popup fetch event
     */
    public void fetchDeleteData(PopupFetchEvent event)
    {
      // reset the operation start flag that will control whether a refresh should be done
      // after the dialog is closed
      getPageModel().setParam(OPERATION_START, false);
            
      RepositoryPartitionInfo p = getSelectedPartition();
      
      // With no row selected, the dialog shows a selection prompt instead of delete details, and
      // the operation data is not stored.
      if (p == null) {
        String shortMsgId = "PROMPT_PARTITION_SELECTION";
        String detailMsgId = "PROMPT_PARTITION_SELECTION_DETAIL";
        ConfirmationDialogData dialogData = new ConfirmationDialogData();              
        setPromptData(DELETE_POPUP_ID, dialogData, shortMsgId, detailMsgId);        
        RequestContext ctx = RequestContext.getCurrentInstance();
        ctx.getPageFlowScope().put("mds_cnfdlg_data", dialogData);
        return;
      }
      
      // check if there are apps deployed or referenced
      List deployedApps = p.getDeployedApplications();
      List referencingApps = p.getReferencingApplications();
      // A partition with deployed or referencing applications gets a "not empty" prompt and is not
      // offered for deletion. Null lists count as empty.
      if ((deployedApps != null && deployedApps.size() > 0) || 
          (referencingApps != null && referencingApps.size() > 0))  {
        String shortMsgId = "PROMPT_PARTITION_NOT_EMPTY";
        String detailMsgId = "PROMPT_PARTITION_NOT_EMPTY_DETAIL";
        ConfirmationDialogData dialogData = new ConfirmationDialogData();              
        setPromptData(DELETE_POPUP_ID, dialogData, shortMsgId, detailMsgId);
        RequestContext ctx = RequestContext.getCurrentInstance();
        ctx.getPageFlowScope().put("mds_cnfdlg_data", dialogData);
        return;
      }
      
      String reposName = getModel().getRepositoryName();
      
      // store selection in the associated scope
      RequestContext ctx = RequestContext.getCurrentInstance();
      ctx.getPageFlowScope().put("mds_selected_operation", DELETE_OPERATION);
      ctx.getPageFlowScope().put(POPUP_ID, DELETE_POPUP_ID);
      ctx.getPageFlowScope().put("mds_selected_repository", reposName);
      ctx.getPageFlowScope().put("mds_selected_partition", p);
      ctx.getPageFlowScope().put("farmTargetName", 
          getModel().getAssociatedFarmTargetName());
      ctx.getPageFlowScope().put("farmTargetType",
          getModel().getAssociatedFarmTargetType());  
      
      // clear previously stored dialog data
      ctx.getPageFlowScope().remove("mds_cnfdlg_data");    
      ctx.getPageFlowScope().remove("emai_mds_operation_progressData");         
    }
    
    /**
     * Handles an operation on the selected partition and launches the operation's popup.
     * 
     * @param event The action event that initiated the operation
     */
    public void handleOperation(ActionEvent event)
    {
      RepositoryPartitionInfo p = getSelectedPartition();
      if (p == null) {
        displayPrompt(event, "PROMPT_PARTITION_SELECTION", "PROMPT_PARTITION_SELECTION_DETAIL");
        showPopup(event);
        return;
      }
      
      
      // The operation name and the popup id both come from attributes on the component that fired
      // the event.
      String opName = (String) (event.getComponent().getAttributes().get("operation"));
      String reposName = getModel().getRepositoryName();
      String popup = (String) (event.getComponent().getAttributes().get(POPUP_ID));
      
      // store selection in the associated scope
      RequestContext reqContext = RequestContext.getCurrentInstance();
      reqContext.getPageFlowScope().put("mds_selected_operation", opName);
      reqContext.getPageFlowScope().put(POPUP_ID, popup);
      reqContext.getPageFlowScope().put("mds_selected_repository", reposName);
      reqContext.getPageFlowScope().put("mds_selected_partition", p);      
      reqContext.getPageFlowScope().put("farmTargetName", 
          getModel().getAssociatedFarmTargetName());
      reqContext.getPageFlowScope().put("farmTargetType",
          getModel().getAssociatedFarmTargetType());
      // All selection data must be in page flow scope before the popup is launched, because the
      // dialog reads it from there.
      launchPopup(popup);      
    }

    /**
     * Stores the selected partition for the following page.
     * <p>
     * 
     * @param event the action event
     */
    public void processPartitionSelection(ActionEvent event)
    {
      RepositoryPartitionInfo p = getSelectedPartition();
      if (p == null) {
        displayPrompt(event, "PROMPT_PARTITION_SELECTION", "PROMPT_PARTITION_SELECTION_DETAIL");
        showPopup(event);
        return;
      }
      
      String reposName = getModel().getRepositoryName();
      
      // store selection in the associated scope
      RequestContext reqContext = RequestContext.getCurrentInstance();
      // Only the partition name is passed on, not the partition object.
      reqContext.getPageFlowScope().put("mdsRepository", reposName);
      reqContext.getPageFlowScope().put("mdsPartition", p.getName());
      reqContext.getPageFlowScope().put("mdsReposTargetName", getModel().getTargetName());
      reqContext.getPageFlowScope().put("mdsReposTargetType", getModel().getTargetType());
    }

    /**
     * Retrieves the navigation string to next page
     * @return the next page in the navigation flow
     */
    public String getNextPage()
    {
      RepositoryPartitionInfo p = getSelectedPartition();
      String outcome = null;
      // A null outcome keeps JSF on the current view when nothing is selected.
      if (p != null) {
        outcome = "goto_ai/mds/manageLabels";
      }
      
      return outcome;
    }
    
    /**
     * This method is called when the operation to perform on a partition starts and
     * after it completes. Used to set the flag that indicates whether a refresh should 
     * be done when the progress dialog is closed.
     * 
     * @param hasStarted
     */
    public void setOperationStarted(boolean hasStarted) {
      Boolean opStarted = hasStarted;
      getPageModel().setParam(OPERATION_START, opStarted);
    }

    /**
     * This method is called when the operation progress dialog is closed.
     * 
     * @param event The client event that was generated through the client listener
     */
    public void popupClosed(ClientEvent event)
    {
      String popupId = (String) event.getParameters().get(POPUP_ID);
      if (DELETE_POPUP_ID.equals(popupId))
      {
        // check if complete
        Boolean opStarted = (Boolean) getPageModel().getParam(OPERATION_START);
        // A null or false flag means the delete dialog was closed before any operation started, so
        // no refetch or refresh is done.
        if (opStarted == null || !opStarted) {
          // no operation started yet
          return;
        }
        
        // delete has happened
        refetchPartitions();
        clearSelection();
        refreshTable();
      }
    }
    
    public String getDeletePopupId() 
    {
      // The search starts at the view root. The result is null when the delete dialog is not in
      // the current view.
      UIViewRoot viewRoot = FacesContext.getCurrentInstance().getViewRoot();
      UIComponent popup = viewRoot.findComponent(DELETE_POPUP_ID);
      if (popup != null) {
        return popup.getId();
      }
      return null;
    }
    
    public boolean getIsFileRepos() {
      return getModel().isFileRepos();
    }

    public RepositoryPartitionInfo getCurrentPartition()
    {
      return currentPartition;
    }

    public void setCurrentPartition(RepositoryPartitionInfo cp)
    {
      currentPartition = cp;
      
    }

    public void fetchCurrentPartition(PopupFetchEvent event)
    {
      //load the labels of partition that was used for launching the dialog
      RepositoryPartitionInfo p = getSelectedPartition();
      
      // store selection in the associated scope      
      RequestContext ctx = RequestContext.getCurrentInstance();
      ctx.getPageFlowScope().put("currentPartition", p);
    }
    
    public boolean getIsConsolidatedSchemaMode()  {
      // Asked of the model once, then reused.
      if (mIsSchemaConsolidationMode == null) {
        RepositoryPartitionsModel model = getModel();
        mIsSchemaConsolidationMode = model.isConsolidatedSchemaMode();
      }
      
      return mIsSchemaConsolidationMode;
    }
    
    public boolean getIsInvalidRepository()  {
      if (mIsInvalidRepository == null) {
        RepositoryPartitionsModel model = getModel();
        mIsInvalidRepository = model.isInvalidRepository();
      }
      
      return mIsInvalidRepository;
    }
    
    public String getInvalidRepositoryMessage() {
      // The message is built once and reused for the life of this object.
      if (mInvalidReposMessage == null) {
        String shortMsgId = "INVALID_MDS_REPOSITORY";
        String reposName = getModel().getRepositoryName();
        
        ResourceBundle rb = getBundle();
        
        String shortMsg = rb.getString(shortMsgId);
        mInvalidReposMessage = MessageFormat.format(shortMsg, reposName);
      }
      
      return mInvalidReposMessage;
    }
    
    public String getNoPartitionsMessage() {
      ResourceBundle rb = getBundle();
      
      String noPartitionsMsgKey = (String) getPageModel().getParam(EMPTY_TABLE_MSG_ID);
      Object[] noPartitionsMsgParams = (Object[]) getPageModel().getParam(EMPTY_TABLE_MSG_ID_PARAMS);
     
      // When no load error was recorded, the generic empty-repository message is used with no
      // arguments.
      if (noPartitionsMsgKey == null) {
        noPartitionsMsgKey = "EMPTY_REPOS_MSG";
        noPartitionsMsgParams = new Object[0];
      } 
      
      String msg = rb.getString(noPartitionsMsgKey);
      return MessageFormat.format(msg, noPartitionsMsgParams);      
    }
    
    public boolean getIsPartitionSelected() {
      // Computed on first access and cached in this object. Later selection changes do not update
      // it.
      if (mPartitionSelected == null) {
        mPartitionSelected = getSelectedPartition() != null;
      }
      
      return mPartitionSelected.booleanValue();
    }

    public RichPopup getSelectPartitionPopup()
    {
      return mSelectPartitionPopup;
    }

    public void setSelectPartitionPopup(RichPopup popup)
    {
      mSelectPartitionPopup = popup;
    }

    
    /*=======================================
     * View methods
     *=======================================*/

    private RepositoryPartitionsModel getModel()
    {
      // The model is looked up in view scope on every call, never held in a field.
      return (RepositoryPartitionsModel) EMObjectUtil
          .getEMObject("viewScope.emai_mds_home_repository_partitions_model");
    }
    
    
    private MDSHomePageModel getPageModel() 
    {
      return (MDSHomePageModel)  EMObjectUtil.getEMObject("viewScope.emai_mds_home_pagemodel");
    }

    private List<RepositoryPartitionInfo> _getSelectedRows(SelectionEvent event)
    {
      List<RepositoryPartitionInfo> selPartitions = new ArrayList<RepositoryPartitionInfo>();
      
      RichTable table = (RichTable) event.getComponent();

      RowKeySet rowKeySet = event.getAddedSet();
      if (rowKeySet != null)
      {
        Iterator it = rowKeySet.iterator();
        while(it.hasNext())
        {
          Integer index = (Integer) it.next();
          
          if (index != null)
          {
            int k = index.intValue();
            RepositoryPartitionInfo pInfo = (RepositoryPartitionInfo) table.getRowData(k);
            selPartitions.add(pInfo);
          }
        }
      }
      return selPartitions;
    }

    private void setPromptData(String popupId, ConfirmationDialogData confirmData, 
        String shortMsgId, String detailMsgId)
    {
      // This variant has no message arguments and no dialog title.
      setPromptData(popupId, confirmData, shortMsgId, null, detailMsgId, null, null);
    }
    
    /**
     * Set short and detailed messages for dialog. Also, sets the dialog context.
     * 
     * @param popupid Id of the popup the dialog belongs to
     * @param confirmData This instance will be set with all the message text
     * @param shortMsgId Key to the short message in resource bundle
     * @param params1
     * @param detailMsgId Key to the detailed message in resource bundle
     * @param params2
     * @param dialogTitleId Key to the dialog title in resource bundle, may be null
     */
    
    private void setPromptData(String popupid, ConfirmationDialogData confirmData, 
        String shortMsgId, Object[] params1, 
        String detailMsgId, Object[] params2, String dialogTitleId)
    {
      ResourceBundle rb = getBundle();
      
      // set short message
      String shortMsg = rb.getString(shortMsgId);
      String formattedShortMsg = MessageFormat.format(shortMsg, params1);
      confirmData.setMessage(formattedShortMsg);
      
      // set detailed message
      String detailMsg = rb.getString(detailMsgId);
      String formattedDetailMsg = MessageFormat.format(detailMsg, params2);
      confirmData.setDetailedMessage(formattedDetailMsg);
      
      confirmData.setPopupId(popupid);
      
      // Without a title key, the dialog keeps whatever title it already has.
      if (dialogTitleId != null) {
        confirmData.setDialogTitle(rb.getString(dialogTitleId));
      }
    }
    
    private RepositoryPartitionInfo getSelectedPartition()
    {
      
      RowKeySet rows = getSelectedRowKeys();
      
      if (rows == null) {
        return null;
      }
      
      Iterator i = rows.iterator();
      if (i.hasNext())
      {
        // Only the first selected row is used.
        Object key = i.next();
        
        SortableModel model = getRepositoryPartitions();
        Object oldKey = model.getRowKey();
        
        RepositoryPartitionInfo pInfo = null;
        try
        {
          // The row key is moved only long enough to read the selected row. It is restored in
          // finally, even if the read throws, so that any iteration over the shared table model
          // keeps its current row.
          model.setRowKey(key);
          pInfo = (RepositoryPartitionInfo) model.getRowData();
        }
        finally
        {
          // restore the previous row key
          model.setRowKey(oldKey);
        }
        
        return pInfo;
      }
      
      return null;
      
    }

    
    private void displayPrompt(ActionEvent event, String shortMsgId, String detailMsgId)
    {
      String popupId = (String) event.getComponent().getAttributes().get(POPUP_ID);
      ConfirmationDialogData dialogData = new ConfirmationDialogData();
      setPromptData(popupId, dialogData, shortMsgId, detailMsgId);
      
      RequestContext.getCurrentInstance().getPageFlowScope().put("mds_cnfdlg_data", 
          dialogData);
    }
    
    private void showPopup(ActionEvent event)
    {
      FacesContext context = FacesContext.getCurrentInstance();

      // Target is the button clicked
      UIComponent source = (UIComponent) event.getSource();
      source.getClientId(context);

      // This uses the popup bound through setSelectPartitionPopup, which must be set before the
      // method is called.
      RichPopup selectPartitionPopup = getSelectPartitionPopup();
            
      RichPopup.PopupHints hints = new RichPopup.PopupHints();
      // The popup is aligned to, and launched from, the button that was clicked.
      hints.add(RichPopup.PopupHints.HintTypes.HINT_ALIGN_ID, source)
          .add(RichPopup.PopupHints.HintTypes.HINT_LAUNCH_ID, source).add(
              RichPopup.PopupHints.HintTypes.HINT_ALIGN,
              RichPopup.PopupHints.AlignTypes.ALIGN_END_BEFORE);
      selectPartitionPopup.show(hints);
    }
    
    private void launchPopup(String id) {
      //clear stored op progress data
      RequestContext.getCurrentInstance().getPageFlowScope().remove("emai_mds_operation_progressData");         
     
      FacesContext context = FacesContext.getCurrentInstance();

      ExtendedRenderKitService service = 
          Service.getRenderKitService(
              context, ExtendedRenderKitService.class);

      // The popup is opened by a client-side script, with the id inserted as a JavaScript string
      // literal.
      service.addScript(context, "showPopupDialog('" + id + "');");

      UIComponent component = context.getViewRoot().findComponent(id);
      // The popup is re-rendered so that it picks up the values just placed in page flow scope.
      RequestContext.getCurrentInstance().addPartialTarget(component);      
    }
    
    private void refetchPartitions() {
      SortableModel tableModel = getRepositoryPartitions();
      // The sort criteria are read before the data is replaced and applied again afterward, so the
      // order the user chose survives the refetch.
      List<SortCriterion> scl = tableModel.getSortCriteria();
      List<RepositoryPartitionInfo> partitions = getModel().getRepositoryPartitions(true);
      tableModel.setWrappedData(partitions);
      
      tableModel.setSortCriteria(scl);      
    }
    
    private void clearSelection() {
      getPageModel().setParam(SELECTED_ROW_KEYS, null);
    }
    
    private void refreshTable() {
      FacesContext context = FacesContext.getCurrentInstance();
      // If the table is not found under this id, no re-render is requested.
      UIComponent component = context.getViewRoot().findComponent(TABLE_CLIENT_ID);
      if (component != null) {
        RequestContext.getCurrentInstance().addPartialTarget(component);
      }
    }
    
    private void showPopup(String id) {
      FacesContext context = FacesContext.getCurrentInstance();
      UIComponent component = context.getViewRoot().findComponent(id);

      // Nothing is shown if the id is not found or does not refer to a RichPopup.
      if (component != null && RichPopup.class.isAssignableFrom(component.getClass()))
      {
        RichPopup.PopupHints hints = new RichPopup.PopupHints();
        ((RichPopup) component).show(hints);
      }      
    }
    
    private ResourceBundle getBundle() {
      if (mBundle == null) {
        // The bundle is resolved for the client's locale on first use and then reused. A later
        // change of locale is not picked up by this object.
        Locale locale = NLSUtil.getClientLocale();
        mBundle = ResourceBundle.getBundle("oracle.sysman.emai.rsc.mds.MDSCommonMsg", locale);
      }
      return mBundle;
    }

    private static final LoggerWrapper logger = LoggerWrapper.getLogger("MDSHomePageView.class");
    
    private RepositoryPartitionInfo currentPartition;
    
    private RichPopup mSelectPartitionPopup;
    
    private ResourceBundle mBundle;
    
    private String mInvalidReposMessage;
    
    private Boolean mIsInvalidRepository;
    private Boolean mIsSchemaConsolidationMode;
    private Boolean mPartitionSelected;
    
    
    private static final String SELECTED_ROW_KEYS = "SELECTED_ROW_KEYS";
    private static final String PARTITIONS_LIST = "PARTITIONS_LIST";
    private static final String SORT_PROPERTY = "name";
    
    private static final String POPUP_ID="popupId";
    private static final String DELETE_POPUP_ID = "deleteDialog";
    private static final String INVALID_REPOS_POP_ID = "invalid";
    
    /**
     * This is a search expression relative to the view root, with the table inside the container
     * whose id is "emT".
     */
    private static final String TABLE_CLIENT_ID = "emT:reposP";
    
    private static final String OPERATION_START = "OPERATION_START";
    private static final String DELETE_OPERATION = "delete";
    
    private static final String EMPTY_TABLE_MSG_ID = "EMPTY_TABLE_MSG_ID";
    private static final String EMPTY_TABLE_MSG_ID_PARAMS = "EMPTY_TABLE_MSG_ID_PARAMS";
    
}
