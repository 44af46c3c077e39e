/*
 * Backs the component clients page, working from the rows selected in the clients table and from
 * the view-scoped ComponentsModel, which it looks up by name in each handler. A selection event
 * enables or disables the View and Bind buttons. View stores the first selected client in the
 * model and opens a popup. Bind stores that client and its resolved bind service, then opens a
 * confirmation popup whose dialog handler reads both back and performs the bind. The two
 * policy-tree getters rebuild a tree from the stored client or bind service, so one of the button
 * handlers must have run first.
 */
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
import oracle.sysman.emas.model.ccw.ComponentClientEntry;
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

public class ComponentClientsView
{
   public final static String BEAN_NAME                   = "emas_view_ccw_ComponentClientsView";

   /**
    * Bundle object for the CCW View
    */
   private ResourceBundle            m_bundle             = ResourceBundle.getBundle(CCWMsg.class.getName(),
                                                                                         NLSUtil.getClientLocale());

   /*
    * Logging object for CCW related information.
    */

   @SuppressWarnings("nls")
   private static final LoggerWrapper m_log                = LoggerWrapper.getLogger(ComponentClientsView.class);

   /**
    * Colon-separated ids are resolved from the view root by findComponent and must match the
    * page's naming-container nesting, or the lookups below return null and the matching steps are
    * skipped.
    */
   @SuppressWarnings("nls")
   private static final String        COMP_CNT_TABLE_ID    = "emT:cnt_svc:clients:cntPC:cntT";

   @SuppressWarnings("nls")
   private static final String        COMP_CNT_TABLE_VIEW_ID        = "emT:cnt_svc:clients:cntPC:cnt_view_button";
   
   @SuppressWarnings("nls")
   private static final String        COMP_CNT_TABLE_BIND_ID        = "emT:cnt_svc:clients:cntPC:cnt_bind_button";
   
   @SuppressWarnings("nls")
   private static final String        COMP_CNT_TABLE_TOOLBAR_ID = "emT:cnt_svc:clients:cntPC:cntTB";
   
   /**
    * Tree tables bound from the page through the setters below; getPolicyTree seeds disclosure on
    * m_policyTreeTable and getServicePolicyTree on m_bindServicePolicyTreeTable.
    */
   private RichTreeTable         m_policyTreeTable;
   private RichTreeTable         m_bindPolicyTreeTable;
   private RichTreeTable         m_bindServicePolicyTreeTable;
   

   /**
    * The table is looked up again on every call, so the result reflects the current selection
    * rather than a cached one.
    */
   private List<ComponentClientEntry> getSelectedClientEndPointEntries()
   {
      FacesContext context = FacesContext.getCurrentInstance();
      UIComponent table = context.getViewRoot().findComponent(COMP_CNT_TABLE_ID);
      List<ComponentClientEntry> entries = TableUtilBean.getSelectedRowData(table);

      return entries;
   }
   
   /**
    * Answers with the text "true" when one or more rows are selected and "false" otherwise, not
    * with a boolean.
    */
   public String getClientEndPointSelected()
   {
     if(getSelectedClientEndPointEntries().size() > 0){
       return "true";
     }
     else{
       return "false";
     }
   }
   
   public void processClientEndPointSelection(SelectionEvent event)
      throws AbortProcessingException
   {
      m_log.info("processClientEndPointSelection() ......");
      
      /*
       * Refresh the inline message area left from a previous operation on the page.
       */
      FacesContext context = FacesContext.getCurrentInstance();      
      // Adding the message layout as a partial target re-renders it with this request, so a
      // message left by an earlier bind or view is updated along with the buttons.
      UIComponent inlineMsg = context.getViewRoot().findComponent("emT:inlineMsgParentLayout");
      if (inlineMsg != null) {
        AdfUtil.addPartialTarget("emT:inlineMsgParentLayout");
      }
      
      /*
       * Enable the View and Bind buttons when a row is selected.
       */         
   if(getSelectedClientEndPointEntries().size() > 0){
     UIComponent viewButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_VIEW_ID);
     if (viewButton != null) {
       RichButton rb = (RichButton)(Object)viewButton;
       if (rb.isDisabled()) {
         rb.setDisabled(false);
       }      
       // The enabled icon replaces the disabled one that resetComponentClientsToolbar sets; the
       // hover and depressed icons are the same in both states.
       rb.setIcon("/images/view_ena.png");
       rb.setHoverIcon("/images/view_ovr.png");
       rb.setDepressedIcon("/images/view_dwn.png");
       
       // Each enabled button is its own partial target, so only it is re-rendered and the page is
       // not reloaded.
       AdfFacesContext.getCurrentInstance().addPartialTarget(viewButton);
     }
     
     UIComponent bindButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_BIND_ID);
     if (bindButton != null) {
       RichButton rb = (RichButton)(Object)bindButton;
       if (rb.isDisabled()) {
         rb.setDisabled(false);
       }      
       rb.setIcon("/images/file_ena.png");
       rb.setHoverIcon("/images/file_ovr.png");
       rb.setDepressedIcon("/images/file_dwn.png");
       
       AdfFacesContext.getCurrentInstance().addPartialTarget(bindButton);
     }
      
   }
   else{
     // With no row selected, both buttons are disabled and the toolbar re-rendered.
     resetComponentClientsToolbar();
   }
  }
   
  
   /**
    *  Action handler for View button
    */
   public void viewClientEndPoint()
   {
      m_log.info("in viewClientEndPoint() ......");
      // A row must be selected before this runs: only the first selected entry is used, and get(0)
      // on an empty list throws IndexOutOfBoundsException.
      List<ComponentClientEntry> entries = getSelectedClientEndPointEntries();
      ComponentsModel model = (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
      model.setSelectedComponentClient(entries.get(0));
 
      // The popup is opened by a client-side script; getPolicyTree then reads the client stored in
      // the model just above.
      AdfUtil.addScript("showViewClientEndPointPopup()");
   }
      
   /**
    *  Action handler for Bind button click. This is to 
    *  show a popup with confirmation message and buttons.
    */ 
   public void confirmBindClientConf()
   {
     m_log.info("in confirmBindClientConf() ......");
     
     List<ComponentClientEntry> entries = getSelectedClientEndPointEntries();
     
     /*
      * Get the services which support bind operations.
      */
     String serviceId = entries.get(0).getEndPoint().getServiceId();
     // A null service id on the endpoint marks a client with no bindable service and leads to the
     // warning branch, not to a query.
     String mtScopeStr = entries.get(0).getMtScopeStr();
     
     if(serviceId != null)
     {
       try
       {
          ComponentsModel model = (ComponentsModel) EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");      
          // Looks up the service entry for this id within the client's scope string; any
          // exception, including one from the model lookup, goes to the catch block and no popup
          // opens.
          ComponentServiceEntry bindService = model.queryServices(serviceId, mtScopeStr);
        
          /*
           * Set the source client and destination 
           *  bind service into model.
           */
          model.setSelectedComponentClient(entries.get(0));
          // Both selections are stored before the popup opens because processBindClientWithService
          // and getServicePolicyTree read them back after the user answers.
          model.setSelectedComponentBindService(bindService);
            
          AdfUtil.addScript("showBindClientConfPopup()");
       } catch (Exception e)
       {
          m_log.error("Exception caught in emas_model_ccw_ComponentsModel.getComponentService() ......");         
          String errorMsg = e.getMessage();
          m_log.error(errorMsg);          
          Object[] msgArg = { serviceId};
          // The bundle pattern gets the service id as argument {0}; the dialog's detail text is
          // the same message with the exception text appended directly after it.
          String msg = MessageFormat.format(m_bundle.getString("BIND_FAIL_GET_SVC"), msgArg);           
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg + errorMsg, true,"emT:inlineMsgParentLayout");          
       }
     }
     else
     {
       /*
        * Component does not support bind operations.
        */
       AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, m_bundle.getString("BIND_NOT_SUPPORT"), m_bundle.getString("BIND_NOT_SUPPORT"), true, "emT:inlineMsgParentLayout");          
     }
     
   }
      
   /**
    *  Dialog handler for the bind confirmation popup.
    *   Binds the selected client to its service when the user confirms.
    */
   public void processBindClientWithService(DialogEvent evt)
   {
     
     // Only the outcome "yes" performs the bind; any other outcome, such as a cancel, leaves the
     // model and the page unchanged.
     String outcome = evt.getOutcome().toString();
      if (outcome.equals("yes")) {
        String component = "";
        String clientId = "";
        String serviceId = "";
        
        ComponentsModel model =(ComponentsModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");    
        // These values come from the selections confirmBindClientConf stored in the model, not
        // from the table's current selection.
        component = model.getSelectedComponent().getComponentType();
        clientId = model.getSelectedComponentClient().getClientId();
        // The service id is used only in the messages; the bind call itself takes just the
        // component type and the client id.
        serviceId = model.getSelectedComponentBindService().getEndPoint().getServiceId();
        try
        {
          model.bindClientWithService(component, clientId);          
          /*
           * Show the info message at top of the page.
           * Refresh the model & view.
           */
          RefreshBean.refreshPage();
         
          // For BIND_SUCC the client id fills {0} and the service id fills {1}, for example client
          // "c1" bound to service "s1".
          Object[] msgArg = { clientId ,serviceId};
          String msg = MessageFormat.format(m_bundle.getString("BIND_SUCC"), msgArg);          
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.CONFIRMATION, msg, msg, true,"emT:inlineMsgParentLayout");
        }
        catch (Exception e)
        {
          m_log.error("Exception caught in emas_model_ccw_ComponentsModel.bindClientWithService() ......");         
          /*
           * Display the error message at top of the page.
           */
          String errorMsg = e.getMessage();
          m_log.error(errorMsg);          
          Object[] msgArg = { clientId ,serviceId};
          // The exception text is matched by substring to pick a more specific message, and in
          // that case the raw text is left out of the detail. The null check is needed because
          // getMessage may return null.
          if(errorMsg != null && errorMsg.contains("Service not found for client")){
            String msg = MessageFormat.format(m_bundle.getString("BIND_FAIL_SVC_NOT_FOUND"), msgArg);           
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,msg, msg, true, "emT:inlineMsgParentLayout");  
          }
          else
          {           
            String msg = MessageFormat.format(m_bundle.getString("BIND_FAIL"), msgArg);           
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR,msg, msg + errorMsg, true, "emT:inlineMsgParentLayout");
          }

        }
       
      }
   }
   
   /*
    * This is the utility function to reset the client toolbar in ComponentClients page.
    */
   private void resetComponentClientsToolbar(){
     
     // Disables both buttons and swaps in the disabled icons, then re-renders the toolbar once,
     // which covers both buttons instead of adding each as a target.
     FacesContext context = FacesContext.getCurrentInstance();
     
     UIComponent viewButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_VIEW_ID);
     if (viewButton != null) {
       RichButton rb = (RichButton)(Object)viewButton;
       rb.setDisabled(true);
       rb.setIcon("/images/view_dis.png");
       rb.setHoverIcon("/images/view_ovr.png");
       rb.setDepressedIcon("/images/view_dwn.png");
     }
     
     UIComponent shareButton = context.getViewRoot().findComponent(COMP_CNT_TABLE_BIND_ID);
     if (shareButton != null) {
       RichButton rb = (RichButton)(Object)shareButton;
       rb.setDisabled(true);
       rb.setIcon("/images/file_dis.png");
       rb.setHoverIcon("/images/file_ovr.png");
       rb.setDepressedIcon("/images/file_dwn.png");
     }
     
     // Without this partial target the disabled state would not reach the browser until the next
     // full render.
     UIComponent toolbar = context.getViewRoot().findComponent(COMP_CNT_TABLE_TOOLBAR_ID);
     if(toolbar != null) {
       AdfFacesContext.getCurrentInstance().addPartialTarget(toolbar);
     }
   }
   
   /**
    * This function creates the policy tree model for the policies of the
    * selected client, used to display in a tree.
    * 
    * @return the policy tree model
    */
   public TreeModel getPolicyTree(){
     
     // Needs a client stored in the model by viewClientEndPoint or confirmBindClientConf.
     ComponentsModel model =(ComponentsModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
     ComponentClientEntry entry = model.getSelectedComponentClient();

     EndPoint selectEP = entry.getEndPoint();
     ArrayList<Policy>  policies = new ArrayList<Policy>();
     // Policies are copied from the endpoint's map values, so their order in the tree follows that
     // map's iteration order.
     for(Policy policy:selectEP.getPolicies().values()){
       policies.add(policy);
     }
     List<PropertyEntry> policyList = new ArrayList<PropertyEntry>();

     for(Policy policy:policies){
       List<PropertyEntry> policyPropList  =policy.getPropertyEntries();
       
       // Each policy becomes one top-level row named after it, with its property entries as child
       // rows. ChildPropertyTreeModel finds these children through the "propertyList" property, so
       // two policies with three and one properties give two parent rows and four child rows.
       PropertyEntry policyNameEntry = new PropertyEntry();
       policyNameEntry.setProperty(policy.getPolicyName());
       policyNameEntry.setPropertyList(policyPropList);

       policyList.add(policyNameEntry);
     } 

     ChildPropertyTreeModel model1 = new ChildPropertyTreeModel(policyList, "propertyList");
     RichTreeTable treeTable = getPolicyTreeTable();

     // The disclosure state is seeded only when there is at least one policy and the tree table
     // binding has been set.
     if( (policyList != null) && (!policyList.isEmpty()) && (treeTable != null)){     

       RowKeySet currentDisclosedRowKeySet = treeTable.getDisclosedRowKeys();
       // A disclosure set that already holds rows is left as it is, so repeated calls to this
       // getter while the page renders do not undo the user's expand and collapse.
       if( (currentDisclosedRowKeySet == null) || (currentDisclosedRowKeySet.isEmpty())) {

         // A new tree key set tied to the model, with addAll, starts with every node expanded.
         RowKeySet disclosedRowKeySet = (RowKeySet) new RowKeySetTreeImpl();
         disclosedRowKeySet.setCollectionModel((CollectionModel) model1);
         disclosedRowKeySet.addAll();   

         treeTable.setDisclosedRowKeys(disclosedRowKeySet);
       }
     }

     return model1;
   }

   /**
    * Called by the page's component binding, so the table is set before getPolicyTree seeds its
    * disclosure.
    */
   public void setPolicyTreeTable(RichTreeTable m_policyTreeTable)
   {
      this.m_policyTreeTable = m_policyTreeTable;
   }

   public RichTreeTable getPolicyTreeTable()
   {
      return m_policyTreeTable;
   }
   
   public void setBindPolicyTreeTable(RichTreeTable m_bindPolicyTreeTable)
   {
      this.m_bindPolicyTreeTable = m_bindPolicyTreeTable;
   }

   public RichTreeTable getBindPolicyTreeTable()
   {
      return m_bindPolicyTreeTable;
   }

   /**
    * This function creates the policy tree model for the policies of the
    * selected bind service, used to display in a tree.
    * 
    * @return the policy tree model
    */
   public TreeModel getServicePolicyTree(){
     
     // Builds the same two-level tree as getPolicyTree, but from the bind service stored by
     // confirmBindClientConf and seeding the bind-service tree table.
     ComponentsModel model =(ComponentsModel)EMObjectUtil.getEMObject("viewScope.emas_model_ccw_ComponentsModel");
     ComponentServiceEntry entry = model.getSelectedComponentBindService();

     EndPoint selectEP = entry.getEndPoint();
     ArrayList<Policy>  policies = new ArrayList<Policy>();
     for(Policy policy:selectEP.getPolicies().values()){
       policies.add(policy);
     }
     List<PropertyEntry> policyList = new ArrayList<PropertyEntry>();

     for(Policy policy:policies){
       List<PropertyEntry> policyPropList  =policy.getPropertyEntries();
       
       PropertyEntry policyNameEntry = new PropertyEntry();
       policyNameEntry.setProperty(policy.getPolicyName());
       policyNameEntry.setPropertyList(policyPropList);

       policyList.add(policyNameEntry);
     } 

     ChildPropertyTreeModel model1 = new ChildPropertyTreeModel(policyList, "propertyList");
     // Disclosure here is applied to m_bindServicePolicyTreeTable, which
     // setBindServicePolicyTreeTable sets.
     RichTreeTable treeTable = getBindServicePolicyTreeTable();

     if( (policyList != null) && (!policyList.isEmpty()) && (treeTable != null)){     

       RowKeySet currentDisclosedRowKeySet = treeTable.getDisclosedRowKeys();
       if( (currentDisclosedRowKeySet == null) || (currentDisclosedRowKeySet.isEmpty())) {

         RowKeySet disclosedRowKeySet = (RowKeySet) new RowKeySetTreeImpl();
         disclosedRowKeySet.setCollectionModel((CollectionModel) model1);
         disclosedRowKeySet.addAll();   

         treeTable.setDisclosedRowKeys(disclosedRowKeySet);
       }
     }

     return model1;
   }
   
   
   /**
    * Set by the page's component binding for the bind confirmation popup's service policy tree.
    */
   public void setBindServicePolicyTreeTable(RichTreeTable m_bindServicePolicyTreeTable)
   {
      this.m_bindServicePolicyTreeTable = m_bindServicePolicyTreeTable;
   }

   public RichTreeTable getBindServicePolicyTreeTable()
   {
      return m_bindServicePolicyTreeTable;
   }
  
}
