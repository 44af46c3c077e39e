package oracle.sysman.emas.view.ccw;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.ccw.ComponentEntry;
import oracle.sysman.emas.model.ccw.ComponentsModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Bean class to handle the Components page.
 */
public class ComponentsView
{
  //-------------------------------------------------------------------------
  //  Constants
  //-------------------------------------------------------------------------

  /**
   * Managed bean name
   */
  public static final String BEAN_NAME = "emas_view_ccw_ComponentsView";

  /**
   * Logger.
   */
  private static final LoggerWrapper m_log = LoggerWrapper.getLogger(ComponentsView.class);

  /**
   * The Component Table ID
   */
  private final static String COMP_TABLE_ID = "emT:compsPC:compsT";


  /**
   * The Component Clients and Services ID
   */
  private final static String COMP_CNTS_SVCS_ID = "emT:cnt_svc";

  /**
   * The Component Services Table ID
   */
  private final static String COMP_SVCS_TABLE_ID = "emT:cnt_svc:services:svcPC:svcT";

  /**
   * Component Services Table Toolbar View Button ID
   */
  private final static String COMP_SVCS_TABLE_VIEW_ID = "emT:cnt_svc:services:svcPC:svc_view_button";

  /**
   * Component Services Table Toolbar Publish Button ID
   */
  private final static String COMP_SVCS_TABLE_PUBLISH_ID = "emT:cnt_svc:services:svcPC:svc_publish_button";

  /**
   * Component Services Table Toolbar ID
   */
  private final static String COMP_SVCS_TABLE_TOOLBAR_ID = "emT:cnt_svc:services:svcPC:svcTB";


  /**
   * Component Clients Table ID
   */
  private final static String COMP_CNT_TABLE_ID = "emT:cnt_svc:clients:cntPC:cntT";

  /**
   * Component Clients Table Toolbar View Button ID
   */
  private final static String COMP_CNT_TABLE_VIEW_ID = "emT:cnt_svc:clients:cntPC:cnt_view_button";

  /**
   * Component Clients Table Toolbar Bind Button ID
   */
  private final static String COMP_CNT_TABLE_BIND_ID = "emT:cnt_svc:clients:cntPC:cnt_bind_button";

  /**
   * Component Clients Table Toolbar ID
   */
  private final static String COMP_CNT_TABLE_TOOLBAR_ID = "emT:cnt_svc:clients:cntPC:cntTB";

  //-------------------------------------------------------------------------
  //  Helper/Utility Methods
  //-------------------------------------------------------------------------
  
  /**
   * Returns the selected component entries.
   *
   * @return the selected component entries.
   */
  private List <ComponentEntry> getSelectedCompEntries()
  {

    // get a handle to the component table
    FacesContext context = FacesContext.getCurrentInstance();
    // The table is found by its full naming-container path, so renaming any enclosing container on
    // the page breaks this lookup.
    UIComponent table = context.getViewRoot().findComponent(COMP_TABLE_ID);

    // build and return a Java list with only the selected component entries
    List <ComponentEntry> tableEntries = TableUtilBean.getSelectedRowData(table);
    return tableEntries;
  }

  //-------------------------------------------------------------------------
  // Event Methods
  //-------------------------------------------------------------------------

  /**
   * Action triggered when a selection of a component is made
   */
  public void processComponentSelection(SelectionEvent selectionEvent)
  {

    List selectedComponentList = null;
    // get selected component in the table selection
    selectedComponentList = getSelectedCompEntries();
    // Only the first selected component is stored. With no selection, the model keeps its previous
    // component, but both tables below are still reset.
    if ( selectedComponentList!=null && !selectedComponentList.isEmpty()) {
      ComponentEntry selectedComponent = (ComponentEntry) selectedComponentList.get(0);
      ComponentsModel model = (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
      model.setSelectedComponent(selectedComponent);
    }
    
    // clear inline message
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent inlineMsg = context.getViewRoot().findComponent("emT:inlineMsgParentLayout");
    // Re-rendering the message layout is what clears the inline message. It is skipped when the
    // layout is not in the view.
    if ( inlineMsg != null)
      AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
    
    // reset the component clients and services tables
    resetComponentClientsTable();
    // Both tables are reset so no client or service row stays selected from the previous
    // component. Their buttons end disabled until a new row is picked.
    resetComponentServicesTable();
      
    // reset the entire component clients and services panel component
    UIComponent component = AdfUtil.viewRoot().findComponent(COMP_CNTS_SVCS_ID);
    // The whole clients and services panel is re-rendered so it reflects the component stored in
    // the model above.
    AdfUtil.addPartialTarget(component);   
  }  
 
  /**
   * Resets the component clients toolbar with default icons for View and Bind Buttons
   * and clears the clients table selection
   */
  private void resetComponentClientsTable()
  {

    // restore default version of both View and Bind buttons
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent viewButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_VIEW_ID);
    if (viewButton != null)
    {
      // show the disabled View button
      RichButton rb = (RichButton) viewButton;
      // The button is enabled here and disabled again at the end of this block. The net result is
      // always a disabled button with the _dis icon.
      if (rb.isDisabled())
        rb.setDisabled(false);
      rb.setIcon("/images/view_dis.png");
      rb.setHoverIcon("/images/view_ovr.png");
      rb.setDepressedIcon("/images/view_dwn.png");
      rb.setDisabled(true);
    }

    UIComponent shareButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_BIND_ID);
    if (shareButton != null)
    {
      // show the disabled Bind button
      RichButton rb =  (RichButton) shareButton;
      if (rb.isDisabled())
        rb.setDisabled(false);
      rb.setIcon("/images/file_dis.png");
      rb.setHoverIcon("/images/file_ovr.png");
      rb.setDepressedIcon("/images/file_dwn.png");
      rb.setDisabled(true);
    }

    // trigger UI updates to the clients toolbar
    UIComponent toolbar = context.getViewRoot().findComponent(COMP_CNT_TABLE_TOOLBAR_ID);
    // Re-rendering the toolbar sends the new icons and disabled states to the browser. It is
    // skipped when the toolbar is absent.
    if ( toolbar != null) 
      (AdfFacesContext.getCurrentInstance()).addPartialTarget(toolbar);

    // reset this UI component selection
    UIComponent table = AdfUtil.viewRoot().findComponent(COMP_CNT_TABLE_ID);
    //reference the actual ADF table (org.apache.myfaces.trinidad.component.UIXTable)
     if ( table!=null) {
      RichTable richTable = (RichTable) table;
      // Clearing the selected row keys deselects every row. The table itself is re-rendered just
      // after.
      RowKeySet keySet = richTable.getSelectedRowKeys();
      if ( keySet!=null)
        keySet.clear();
     }
    AdfUtil.addPartialTarget(table);
  }

  /**
   * Resets the component services toolbar with default icons for View and Publish Buttons
   * and clears the services table selection
   */
  private void resetComponentServicesTable()
  {

    // restore default version of both View and Publish buttons
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent viewButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_VIEW_ID);
    if (viewButton != null)
    {
      // show the disabled View button
      RichButton rb = (RichButton) viewButton;
      // As with the clients View button, this one always ends disabled with the _dis icon.
      if (rb.isDisabled())
        rb.setDisabled(false);
      rb.setIcon("/images/view_dis.png");
      rb.setHoverIcon("/images/view_ovr.png");
      rb.setDepressedIcon("/images/view_dwn.png");
      rb.setDisabled(true);
 
    }
    UIComponent shareButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_PUBLISH_ID);
    if (shareButton != null)
    {
      // show the disabled Publish button
      RichButton rb = (RichButton) shareButton;
      if (rb.isDisabled())
        rb.setDisabled(false);
      rb.setIcon("/images/file_dis.png");
      rb.setHoverIcon("/images/file_ovr.png");
      rb.setDepressedIcon("/images/file_dwn.png");
      rb.setDisabled(true);
    }

    // trigger UI updates to the services toolbar
    UIComponent toolbar = context.getViewRoot().findComponent(COMP_SVCS_TABLE_TOOLBAR_ID);
    if ( toolbar != null)
      (AdfFacesContext.getCurrentInstance()).addPartialTarget(toolbar);

    // reset this UI component selection
    UIComponent table = AdfUtil.viewRoot().findComponent(COMP_SVCS_TABLE_ID);
        //reference the actual ADF table (org.apache.myfaces.trinidad.component.UIXTable)
     if ( table!=null) {
      RichTable richTable = (RichTable) table;
      // Removing the old selection keeps the table consistent with the View and Publish buttons,
      // which are now disabled.
      RowKeySet keySet = richTable.getSelectedRowKeys();
      if ( keySet!=null)
        keySet.clear();
     }

    // refresh the table
    AdfUtil.addPartialTarget(table);
  }
 }
