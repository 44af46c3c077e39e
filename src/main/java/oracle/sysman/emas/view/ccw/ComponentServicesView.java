package oracle.sysman.emas.view.ccw;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;

import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emSDK.view.util.RefreshBean;
import oracle.sysman.emas.model.ccw.ComponentServiceEntry;
import oracle.sysman.emas.model.ccw.ComponentsModel;
import oracle.sysman.emas.model.ccw.EndPoint;
import oracle.sysman.emas.model.ccw.Policy;
import oracle.sysman.emas.model.ccw.PropertyEntry;
import oracle.sysman.emas.rsc.ccw.CCWMsg;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;

/**
 * Bean class to handle the Component Services table.
 */
public class ComponentServicesView
{
  //-------------------------------------------------------------------------
  //  Constants
  //-------------------------------------------------------------------------

  /**
   * Managed bean name
   */
  public static final String BEAN_NAME = "emas_view_ccw_ComponentServicesView";

  /**
   * The message bundle.
   */
  private ResourceBundle m_bundle = ResourceBundle.getBundle(CCWMsg.class.getName(), NLSUtil.getClientLocale());

  /**
   * Logger.
   */
  private static final LoggerWrapper m_log = LoggerWrapper.getLogger(ComponentServicesView.class);

  /**
   * Component Services Table Selection ID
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

  //-------------------------------------------------------------------------
  //  Member variables
  //-------------------------------------------------------------------------

  /**
   * The policy tree table instance.
   */
  private RichTreeTable           m_policyTreeTable;

  //-------------------------------------------------------------------------
  //  Helper/Utility Methods
  //-------------------------------------------------------------------------

  /**
   * Returns the selected component services entries.
   *
   * @return the selected component service entries.
   */
  private List <ComponentServiceEntry> getSelectedSvcEndPointEntries()
  {

    // get a handle to the table component
    FacesContext context = FacesContext.getCurrentInstance();
    // The table is found by its full naming-container path, so renaming any enclosing container on
    // the page breaks this lookup.
    UIComponent table = context.getViewRoot().findComponent(COMP_SVCS_TABLE_ID);

    // build and return a Java list with only the selected entries
    List <ComponentServiceEntry> entries = TableUtilBean.getSelectedRowData(table);
    return entries;
  }

  //-------------------------------------------------------------------------
  //  UI Event Methods
  //-------------------------------------------------------------------------
  /**
  * Queries whether or not an service end point is selected in the table.
  *
  * @return "true" if a component service end point is selected, "false" otherwise.
  */
  public String getSvcEndPointSelected()
  {

    // Any selection count above zero, including several rows, counts as selected. The result is
    // the string "true" or "false", never a boolean.
    if (getSelectedSvcEndPointEntries().size() >0)
      return "true";

    // return false ( i.e. no component service end point is selected )
    return "false";
  }

  /**
   * Event triggered when a selection of a Service End Point is made
   *
   */
  public void processServiceEndPointSelection(SelectionEvent event) throws AbortProcessingException{
    m_log.info("processServiceEndPointSelection() ......");

    // clear inline message
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent inlineMsg = context.getViewRoot().findComponent("emT:inlineMsgParentLayout");
    // Re-rendering the message layout is what clears the inline message. Nothing is done when the
    // layout is not in the view.
    if (inlineMsg != null)
      AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
    
    // specify enabled icon images for View and Publish Buttons
    if (getSelectedSvcEndPointEntries().size() > 0)
    {
        UIComponent viewButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_VIEW_ID);
        if (viewButton != null)
        {
          // enable the View button
          RichButton rb = (RichButton) viewButton;
          if (rb.isDisabled())
            rb.setDisabled(false);
          // The _ena icons replace the _dis icons set when the buttons were reset. The hover and
          // pressed icons are the same in both states.
          rb.setIcon("/images/view_ena.png");
          rb.setHoverIcon("/images/view_ovr.png");
          rb.setDepressedIcon("/images/view_dwn.png");
          ( AdfFacesContext.getCurrentInstance()).addPartialTarget(viewButton);
        }
        UIComponent publishButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_PUBLISH_ID);
        if (publishButton != null)
        {
          // enable the Publish button
          RichButton rb = (RichButton) publishButton;
          if (rb.isDisabled())
            rb.setDisabled(false);
          rb.setIcon("/images/file_ena.png");
          rb.setHoverIcon("/images/file_ovr.png");
          rb.setDepressedIcon("/images/file_dwn.png");
          ( AdfFacesContext.getCurrentInstance()).addPartialTarget(publishButton);
        }
    } 
    else
    {
        // With no row selected, both buttons are disabled and the toolbar re-rendered.
        resetComponentServicesToolbar();
    }
  }

  /**
   * Action triggered when a view Component Services end point button is
   * selected.
   */
  public void viewSvcEndPoint()
  {

    m_log.info("in viewSvcEndPoint() ......");

    // get selected End Points
    List <ComponentServiceEntry> entries = getSelectedSvcEndPointEntries();

    // set entry
    ComponentsModel model =
        (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
    // Only the first selected entry is used. An empty selection makes get(0) throw
    // IndexOutOfBoundsException before the popup script is added.
    model.setSelectedComponentService(entries.get(0));

    // open the ViewSvcEndPoint Popup
    AdfUtil.addScript("showViewSvcEndPointPopup()");
  }

  /**
   * Action triggered when a publish Service End Point button is selected.
   */
  public void confirmPublishSvcEndPoint()
  {

    m_log.info("in confirmPublishSvcEndPoint() ......");

    // get selected End Points
    List <ComponentServiceEntry> entries = getSelectedSvcEndPointEntries();

    // set entry
    ComponentsModel model =
        (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
    // The entry stored here is the one processPublishSvcEndPoint reads. This must run before the
    // dialog is answered, or a different or missing entry is published.
    model.setSelectedComponentService(entries.get(0));

    // open the ShareSvcEndPoint Popup
    AdfUtil.addScript("showShareSvcEndPointPopup()");
  }

  /**
   * Action triggered when the user answers the confirmation dialog
   *
   * @param evt the event that caused this method to be called
   */
  public void processPublishSvcEndPoint(DialogEvent evt)
  {

    // publish only if the user answered "yes"
    String outcome = evt.getOutcome().toString();
    // The outcome enum names are lower case, so only a yes answer publishes. No or cancel returns
    // without any change.
    if (outcome.equals("yes"))
    {

      // get the selected End Point
      String serviceId = "";

      // get the model instance
      ComponentsModel model =
          (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");

      // get the service id of the selected entry
      serviceId = model.getSelectedComponentService().getEndPoint().getServiceId();

      // The service ID above comes from the entry stored by confirmPublishSvcEndPoint, and that
      // lookup sits outside this try. The refresh and success message are inside it, so if either
      // throws after a successful publish, the failure message is still shown.
      try
      {
        model.publishSvcEndPoint(serviceId);

        // refresh the page/model: the entries table will get a refresh
        RefreshBean.refreshPage();

        // inline success message for endpoint publishing
        Object[] confirmArg = {serviceId};
        // The {0} in the bundle pattern is replaced by the service ID.
        String confirmMsg = MessageFormat.format(m_bundle.getString("PUBLISH_EP_SUCC"), confirmArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION,
                                  confirmMsg, confirmMsg, true,
                                  "emT:inlineMsgParentLayout");
      } catch (Exception e)
      {
        // The exception text goes only to the log. The user sees just the localized failure
        // message with the service ID.
        m_log.error("Exception caught in emas_model_ccw_ComponentsModel.publishSvcEndPoint() ......");
        String errorMsg = e.getMessage();
        m_log.error(errorMsg);

        // inline failure message for endpoint publishing
        Object[] msgArg = {serviceId};
        String msg = MessageFormat.format(m_bundle.getString("PUBLISH_EP_FAIL"), msgArg);
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,
                                  msg, msg, true,
                                  "emT:inlineMsgParentLayout");
      }
    }
  }

  /**
   * Resets the component services toolbar with default icons for View and Publish Buttons
   */
  private void resetComponentServicesToolbar()
  {

    // restore default icon images for both View and Share Buttons
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent viewButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_VIEW_ID);
    if (viewButton != null)
    {
      RichButton rb = (RichButton) viewButton;
      rb.setDisabled(true);
      rb.setIcon("/images/view_dis.png");
      rb.setHoverIcon("/images/view_ovr.png");
      rb.setDepressedIcon("/images/view_dwn.png");
    }

    UIComponent shareButton = context.getViewRoot().findComponent(COMP_SVCS_TABLE_PUBLISH_ID);
    if (shareButton != null)
    {
      RichButton rb = (RichButton) shareButton;
      rb.setDisabled(true);
      rb.setIcon("/images/file_dis.png");
      rb.setHoverIcon("/images/file_ovr.png");
      rb.setDepressedIcon("/images/file_dwn.png");
    }

    // trigger UI updates to services toolbar
    UIComponent toolbar = context.getViewRoot().findComponent(COMP_SVCS_TABLE_TOOLBAR_ID);
    if ( toolbar != null)
      (AdfFacesContext.getCurrentInstance()).addPartialTarget(toolbar);
  }

  /**
   * Returns the policy tree model.
   *
   * @return the treemodel
   */
  public TreeModel getPolicyTree()
  {

    // get the model instance
    ComponentsModel model = (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
    // A selected component service with an endpoint is required. A null at either step throws
    // NullPointerException.
    ComponentServiceEntry entry = model.getSelectedComponentService();
    EndPoint selectEP = entry.getEndPoint();
   
    // the list of policies for a selected CS
    ArrayList<Policy> policies = new ArrayList<Policy>();
    // Policies appear in the tree in the iteration order of the policies map's values.
    for( Policy policy : selectEP.getPolicies().values()) {
       policies.add(policy);
    }
    
    // get a new array to store the policies
    List<PropertyEntry> policyList =new ArrayList<PropertyEntry>();
    
    // for each policy in the list, copy its property ( an array of property entries)
    // to a list, and build the tree from the list which is then used as tree model
    // for the tree table
    for( Policy policy : policies) {
      List <PropertyEntry> policyPropList = policy.getPropertyEntries();
      PropertyEntry policyNameEntry = new PropertyEntry();
      policyNameEntry.setProperty(policy.getPolicyName());
      // Each policy becomes a parent row labelled with its name, with its property entries as
      // children; an empty property list gives a row with no children. The tree model finds
      // children through the "propertyList" bean property, so this setter and that name below must
      // stay in step.
      policyNameEntry.setPropertyList(policyPropList);   
      policyList.add(policyNameEntry);
    }    
    // a generic model class that fills up tree table component
    ChildPropertyTreeModel model1 = new ChildPropertyTreeModel(policyList,"propertyList");
    
    // get the policy tree table
    RichTreeTable treeTable = getPolicyTreeTable();

    // Rows are expanded only when the table is bound and at least one policy exists.
    if ( policyList!=null && !policyList.isEmpty() && treeTable!=null)
    {
      // get the expanded row set
      RowKeySet currentDisclosedRowKeySet = treeTable.getDisclosedRowKeys();
      // Everything is expanded only when nothing is disclosed yet, so later calls keep the user's
      // expand and collapse state. If the user collapses every row, the next call expands all of
      // them again.
      if (currentDisclosedRowKeySet == null || currentDisclosedRowKeySet.isEmpty())
      {
        // create tree row key set for the policy entries
        @SuppressWarnings("unchecked")
        RowKeySet disclosedRowKeySet = new RowKeySetTreeImpl();
        // addAll below marks every row of this model as disclosed, so the key set must be bound to
        // the model first.
        disclosedRowKeySet.setCollectionModel( (CollectionModel) model1);
    
        // expand all rows in tree
        disclosedRowKeySet.addAll();
    
        // set row set in tree table
        treeTable.setDisclosedRowKeys(disclosedRowKeySet);
      }
    }
    //return the model for the tree table
    return (TreeModel)model1;
  }

  /**
   * Sets the tree table instance for this bean, to be used when modifying the
   * tree row key (i.e expand/collapse ranges).<br>
   *
   * @param treeTable
   *          the instance to set
   */
  public void setPolicyTreeTable(RichTreeTable treeTable)
  {
    // The page binds this. Until it is set, getPolicyTree returns the model without expanding any
    // rows.
    this.m_policyTreeTable = treeTable;
  }

  /**
   * Returns the tree table instance for this bean.
   *
   * @return The tree table instance.
   */
  public RichTreeTable getPolicyTreeTable()
  {
    return m_policyTreeTable;
  }
}
