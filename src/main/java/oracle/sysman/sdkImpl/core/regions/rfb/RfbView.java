/*
 * Drives the UI of a region for browsing files on a chosen host. Each public listener handles one
 * event from a table, tree, host choice or button: it finds the other components by id from an
 * ancestor of the event's source, hands the data work to the RfbPageModel, then queues partial
 * refreshes and client scripts. The page model must be injected through setRfbPageModel before any
 * handler that reads it runs. When the model reports missing credentials, several handlers queue a
 * script that opens the credentials dialog, and most handlers finish by showing, then clearing,
 * any message the model holds.
 */
package oracle.sysman.sdkImpl.core.regions.rfb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.sysman.emSDK.app.exception.EMApplicationExceptionMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.util.logging.log4j.Log4jLogger;

import org.apache.myfaces.trinidad.component.UIXCommand;
import org.apache.myfaces.trinidad.component.UIXInput;
import org.apache.myfaces.trinidad.component.UIXPanel;
import org.apache.myfaces.trinidad.component.UIXSelectOne;
import org.apache.myfaces.trinidad.component.UIXTable;
import org.apache.myfaces.trinidad.component.UIXTree;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.RowDisclosureEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

public class RfbView 
{

  public final static String      REGISTERED_BEAN_NAME = "core_rfb_rfbview";
  public final static String      PAGEMODEL_BEAN_NAME   = "pageFlowScope.core_rfb_rfbpagemodel";

  // List of page elements

  private static final String     FOLDER_TABLE          = "folderTable";
  /**
   * These ids are resolved with findComponent from a container component, so JSF looks them up
   * relative to that container's naming container; renaming one on the page without changing it
   * here makes the lookup return null and the handler fail.
   */
  private static final String     FOLDER_TREE          = "folderTree";
  private static final String     LOGIN_AS_MENU       = "menuLoginAs";
  private static final String     ADDED_FILES_TABLE     = "addedFilesTable";
  private static final String     CHOICE_HOSTNAME       = "ddHostname";
  private static final String     PATH_DISPLAY          = "pathDisplay";
  private static final String     SEARCH_CRITERIA       = "txtSearchCriteria";
  private static final String     PANEL_PROPERTIES      = "panelBoxProperties";
  private static final String     LNK_LOGIN_USER         = "changeLoginLink";

  private static final Log4jLogger s_log                  = Log4jLogger.getInstance(RfbView.class);
  /**
   * Injected through setRfbPageModel; until then it is null, and every handler that reads the
   * model, including showEMMessage, throws a NullPointerException.
   */
  private RfbPageModel       m_rfbPageModel       = null;

  public RfbView()
  {

  }

  /**
   * Lets the model load its data first, so any message that loading produced is shown in the same
   * request.
   */
  public void initializeData()
  {
    s_log.debug("Entered initializeData method");
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    
    pagemodelRfb.initializeData();    
    showEMMessage();
    
    s_log.debug("Leaving initializeData method");
  }

  /**
   * Collects each selected row by making it the table's current row with setRowKey and reading its
   * row data as a Map. With no selection the list stays null, not empty, and the properties panel
   * is hidden. The table's selection is cleared only after it has been copied into the model.
   */
  public void onSelectionFiles(SelectionEvent event)
  {
    s_log.debug("Entered onSelectionFiles method");
    ArrayList selectedFileList = null;
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable) container.findComponent(FOLDER_TABLE);
    Map row = null;
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    Iterator i = rowKeySet.iterator();
    if (i.hasNext()) {
      selectedFileList = new ArrayList();
      while (i.hasNext()) {
        table.setRowKey(i.next());
        row =(Map)table.getRowData();      
        selectedFileList.add(row);
      }
    }
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.setSelectedFileList(selectedFileList);
    //show panel
    UIXPanel panelProperties = (UIXPanel)container.findComponent(PANEL_PROPERTIES);
    // Shows the properties panel only when at least one row was selected, since the list is
    // non-null exactly then.
    panelProperties.setRendered(selectedFileList != null);
    //show msg if any
    showEMMessage();
    rowKeySet.clear();
    this.renderPartialTarget(panelProperties);
    s_log.debug("Leaving onSelectionFiles method");
  }

  /**
   * Follows the same copy-then-clear pattern as onSelectionFiles, but for the added files table,
   * and it neither toggles a panel nor shows a message.
   */
  public void onSelectionAddedFiles(SelectionEvent event) 
  {
    s_log.debug("Entered onSelectionAddedFiles method");
    ArrayList selectedFileList = null;
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable) container.findComponent(ADDED_FILES_TABLE);
    Map row = null;
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    Iterator i = rowKeySet.iterator();
    if (i.hasNext()) {
      selectedFileList = new ArrayList();
      while (i.hasNext()) {
        table.setRowKey(i.next());
        row =(Map)table.getRowData();      
        selectedFileList.add(row);
      }
    }
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.setSelectedInAddedFiles(selectedFileList);
    rowKeySet.clear();
    s_log.debug("Leaving onSelectionAddedFiles method");
  }

  /**
   * The source sits three levels below the container that holds the properties panel. The client
   * id prefix of that container is passed to the page script, which opens the dialog, and the
   * panel is then rendered and refreshed.
   */
  public void launchProperties(ActionEvent event)
  {
    UIComponent container = event
        .getComponent().getParent().getParent().getParent();
    UIXPanel panelProperties = (UIXPanel)container.findComponent(PANEL_PROPERTIES);
    
    String containerID = getRegionIdPrefix(container);
    AdfUtil.addScript("showPropertiesDialog('"+containerID+"');");
    panelProperties.setRendered(true);
    this.renderPartialTarget(panelProperties);    
  }

  /**
   * Uses the same three-level ancestor as launchProperties so the script receives the same prefix;
   * it only queues the hide script and refreshes nothing.
   */
  public void closePropertiesDialog(ActionEvent event)
  {
    UIComponent container = event
      .getComponent().getParent().getParent().getParent();    
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("hidePropertiesDialog('"+containerID+"');");
  }

  public void closeCredentialsDialog(ActionEvent event)
  {
    UIComponent container = event.getComponent().getParent();
    String containerID = getRegionIdPrefix(container);
    AdfUtil.addScript("hideCredentialsDialog('"+containerID+"');");
  }

  /**
   * Queues the script that opens the credentials dialog and then has the model load credentials
   * for the current host, so the model is updated in the same request in which the dialog opens.
   */
  public void switchLoginUser(ActionEvent event)
  {
    UIComponent container = event.getComponent().getParent();
    String containerID = getRegionIdPrefix(container);
    AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    String hostname = pagemodelRfb.getHostName();
    pagemodelRfb.getCredentials(hostname);  
  }

  /**
   * Each tree row key is treated as a List path. Only the first key in the event's added set is
   * used; if the set is null or empty, a null path is passed to the model. When credentials are
   * missing, the tree's disclosed keys are cleared and the tree is refreshed, collapsing what the
   * user just expanded while the credentials dialog opens.
   */
  public void treeExpandFolder(RowDisclosureEvent event)
  {
    s_log.debug("Entered treeExpandFolder method");
    UIComponent container = event.getComponent().getParent();
    UIXTree tree = (UIXTree)container.findComponent(FOLDER_TREE);
    assert (tree != null);        
    List selectedPath = null;
    // The key disclosed by this event is used as the path.
    RowKeySet selectedPaths = tree.getDisclosedRowKeys();
    RowKeySet addedPaths = event.getAddedSet();
    if ( addedPaths != null ) 
    {           
      Iterator iter =  addedPaths.iterator();       
      if ( iter.hasNext() ) 
      {            
        selectedPath = (List)iter.next();
      }
    }
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    boolean credsAvailable = pagemodelRfb.checkCredsAndExpandFolder(selectedPath);
    // Records the tree's disclosed set in the model before the rollback below can clear it.
    pagemodelRfb.setLastExpandedRowKeySet(selectedPaths);
    //need credentials
    if (!credsAvailable) {
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
      //rollback
      selectedPaths.clear();
      this.renderPartialTarget(tree);
    }
    s_log.debug("Leaving treeExpandFolder method");
  }
  
  /**
   * Opens the first selected tree path, stores the tree's selected keys in the model, and then
   * refreshes the host choice, path display, folder table, login menu and login link, so they all
   * show the opened folder's state.
   */
  public void treeOpenFolder(SelectionEvent event)
  {
    s_log.debug("Entered treeOpenFolder method");
    UIComponent container = event.getComponent().getParent();
    UIXTree tree = (UIXTree)container.findComponent(FOLDER_TREE);
    assert (tree != null); 
    List selectedPath = null;
    RowKeySet selectedPaths = tree.getSelectedRowKeys();
    if ( selectedPaths != null ) 
    {           
      Iterator iter =  selectedPaths.iterator();       
      if ( iter.hasNext() ) 
      {            
        selectedPath = (List)iter.next();
      }
    }
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    boolean credsAvailable = pagemodelRfb.checkCredsAndOpenFolder(selectedPath);
    pagemodelRfb.setLastVisitedRowKeySet(selectedPaths);
    if (!credsAvailable) {
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
    }
    UIXSelectOne choiceHostname = (UIXSelectOne)container.findComponent(CHOICE_HOSTNAME);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    UIXCommand loginAsMenu = (UIXCommand)container.findComponent(LOGIN_AS_MENU);
    UIXCommand lblLoginUser = (UIXCommand)container.findComponent(LNK_LOGIN_USER);
    this.renderPartialTarget(choiceHostname);
    this.renderPartialTarget(pathDisplay);
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    // The table now lists a different folder, so row keys selected earlier are dropped before it
    // is redrawn.
    table.getSelectedRowKeys().clear();
    this.renderPartialTarget(table);    
    this.renderPartialTarget(loginAsMenu);  
    this.renderPartialTarget(lblLoginUser);
    s_log.debug("Leaving treeOpenFolder method");
  }

  /**
   * The selected directory is reset to null before fetching, so the fetch does not carry over the
   * previous host's directory. The new value is cast to String, so any other value type throws a
   * ClassCastException.
   */
  public void onChangeHost(ValueChangeEvent event) throws Exception
  {
    s_log.debug("Entered onChangeHost method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    UIXCommand loginAsMenu = (UIXCommand)container.findComponent(LOGIN_AS_MENU);
    UIXCommand lblLoginUser = (UIXCommand)container.findComponent(LNK_LOGIN_USER);
    assert (table != null);
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.setHostName((String)event.getNewValue());
    pagemodelRfb.setSelectedDirectory(null); 
    boolean credsAvailable = pagemodelRfb.fetchFolder(); 
    if (!credsAvailable) {
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
    }
    table.getSelectedRowKeys().clear();
    this.renderPartialTarget(pathDisplay);
    this.renderPartialTarget(loginAsMenu);  
    this.renderPartialTarget(lblLoginUser);
    this.renderPartialTarget(table); 
    s_log.debug("Leaving onChangeHost method");
  }

  /**
   * Refetches the current folder. When credentials are missing, the model's message is removed, so
   * the showEMMessage call at the end displays no message dialog beside the credentials dialog.
   */
  public void fetchFolder(ActionEvent event) throws Exception
  {
    s_log.debug("Entered fetchFolder method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    assert (table != null);           
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    boolean credsAvailable = pagemodelRfb.fetchFolder(); 
    if (!credsAvailable) {
      // we already have an message from pageModel
      pagemodelRfb.setEmMessage(null);
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
    } 
    table.getSelectedRowKeys().clear();
    this.renderPartialTarget(pathDisplay);
    this.renderPartialTarget(table);   
    showEMMessage();
    s_log.debug("Leaving fetchFolder method");
  }
  
  /**
   * The source is four levels below the container. This handler does not check credentials, so it
   * never opens the credentials dialog; it only refreshes and shows any message.
   */
  public void openFolder(ActionEvent event) throws Exception
  {
    s_log.debug("Entered openFolder method");
    UIComponent container = event.getComponent().getParent().getParent().getParent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    RfbPageModel pagemodelRfb = this.getRfbPageModel();    
    pagemodelRfb.openFolder();
    this.renderPartialTarget(pathDisplay);
    table.getSelectedRowKeys().clear();
    this.renderPartialTarget(table);   
    showEMMessage();    
    s_log.debug("Leaving openFolder method");
  }
  
  /**
   * Unlike fetchFolder and openFolder, this handler leaves the table's selected row keys as they
   * are.
   */
  public void navigateOut(ActionEvent event) throws Exception
  {
    s_log.debug("Entered navigateOut method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    RfbPageModel pagemodelRfb = this.getRfbPageModel();    
    boolean credsAvailable = pagemodelRfb.navigateOut();   
    if (!credsAvailable) {
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("showCredentialsDialog('"+containerID+"');");
    }
    this.renderPartialTarget(table);        
    this.renderPartialTarget(pathDisplay);                  
    showEMMessage();
    s_log.debug("Leaving navigateOut method");
  }

  /**
   * Cuts the component's own id and one separator character off the end of its client id. For
   * example, id "tb" with client id "r1:0:tb" gives 7 - 2 - 1 = 4 and returns "r1:0". If the
   * client id is just the id, the end index is -1 and substring throws.
   */
  private String getRegionIdPrefix(UIComponent component)
  {
    String componentId = component.getId();
    String absoluteId = component.getClientId(FacesContext.getCurrentInstance());
    String containerId = absoluteId.substring(0, absoluteId.length()-componentId.length()-1);
    return containerId;
  }
  
  /**
   * The dialog is hidden, and the tree, table, host choice, path and login link are refreshed,
   * only when the model accepts the credentials. The toolbar is refreshed in both cases.
   */
  public void applyCredentials(ActionEvent event) throws Exception
  {
    s_log.debug("Entered applyCredentials method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXTree tree = (UIXTree)container.findComponent(FOLDER_TREE);
    UIXSelectOne choiceHostname = (UIXSelectOne)container.findComponent(CHOICE_HOSTNAME);
    UIXInput pathDisplay = (UIXInput)container.findComponent(PATH_DISPLAY);
    UIXCommand lblLoginUser = (UIXCommand)container.findComponent(LNK_LOGIN_USER);
    // The toolbar id is written inline here rather than kept among the constants above.
    UIXPanel panelToolbar = (UIXPanel)container.findComponent("panelToolbar");
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    if (pagemodelRfb.applyCredentials()) {
      this.renderPartialTarget(tree);
      this.renderPartialTarget(table);
      this.renderPartialTarget(choiceHostname);
      this.renderPartialTarget(pathDisplay); 
      this.renderPartialTarget(lblLoginUser);
      String containerID = getRegionIdPrefix(container);
      AdfUtil.addScript("hideCredentialsDialog('"+containerID+"');");
    }
    this.renderPartialTarget(panelToolbar);
    // there might have error msg, but in case succeed to login and not get error msgs later, we clear this msg
    if (pagemodelRfb.isCurrentLoginSucceeded() && pagemodelRfb.getEmMessage() != null && pagemodelRfb.getEmMessage().getMessageType() == MessageType.ERROR) {
      pagemodelRfb.setEmMessage(null);
    }
    showEMMessage();
    s_log.debug("Leaving applyCredentials method");
  }
  
  /**
   * The search input is refreshed together with the table, so the field redraws in the same
   * response as the results.
   */
  public void doSearch(ActionEvent event) throws Exception
  {
    s_log.debug("Entered doSearch method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(FOLDER_TABLE);
    UIXInput searchInput = (UIXInput)container.findComponent(SEARCH_CRITERIA);
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.doSearch();
    this.renderPartialTarget(table);
    this.renderPartialTarget(searchInput);
    showEMMessage();
    s_log.debug("Leaving doSearch method");
  }

  /**
   * Only the added files table is refreshed; the folder table and its selection stay as they are.
   */
  public void doAdd(ActionEvent event)
  {
    s_log.debug("Entered doAdd method");
    UIComponent container = event.getComponent().getParent();
    UIXTable addedFilesTable = (UIXTable)container.findComponent(ADDED_FILES_TABLE);
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.doAdd();
    this.renderPartialTarget(addedFilesTable);
    s_log.debug("Leaving doAdd method");
  }

  public void doRemove(ActionEvent event)
  {
    s_log.debug("Entered doRemove method");
    UIComponent container = event.getComponent().getParent();
    UIXTable table = (UIXTable)container.findComponent(ADDED_FILES_TABLE);
    // The row index is read before the model removes rows, so it can be restored once the
    // selection has been emptied.
    int oldIndex = table.getRowIndex();
    RowKeySet rowKeySet = table.getSelectedRowKeys();
    RfbPageModel pagemodelRfb = this.getRfbPageModel();
    pagemodelRfb.doRemove();
    rowKeySet.removeAll();
    table.setRowIndex(oldIndex);
    // Restoring the index and then setting a null key leaves the table with no current row after
    // the removal.
    table.setRowKey(null);
    this.renderPartialTarget(table);    
    s_log.debug("Leaving doRemove method");
  }

  /**
   * Queues the component for partial rendering in the current request; the call is repeated for
   * each component that has changed.
   */
  private void renderPartialTarget(UIComponent component)
  {
    RequestContext adfContext = RequestContext.getCurrentInstance();
    adfContext.addPartialTarget(component);
  }

  public void setRfbPageModel(RfbPageModel rfbPageModel)
  {
    this.m_rfbPageModel = rfbPageModel;
  }

  public RfbPageModel getRfbPageModel()
  {
    return m_rfbPageModel;
  }

  /**
   * An INFO message is shown as information and any other type as an error, using the localized
   * concise text. Clearing it afterwards means each message is shown only once.
   */
  private void showEMMessage()
  {
    EMApplicationExceptionMessage msg = m_rfbPageModel.getEmMessage();
    if (msg != null) {
      AdfUtil.MESSAGE_TYPE mtype = AdfUtil.MESSAGE_TYPE.ERROR;
      if (msg.getMessageType() == MessageType.INFO) {
        mtype = AdfUtil.MESSAGE_TYPE.INFORMATION;
      }
      AdfUtil.showMessageDialog(mtype, msg.getConciseMessage().getLocalizedMessage(), null);
      m_rfbPageModel.setEmMessage(null);
    }
  }


}
