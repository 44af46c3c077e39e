/*
 * Backing bean logic for a page that shows the policies attached to a policy subject and lets the
 * user enable or disable a policy reference or open the policy attachment dialog. Subclasses
 * supply the subject, its policies, its MBean name, the policy set helper, the component to
 * refresh and the confirmation popup's id. State moves between requests through page parameters
 * under the three PAGE_PROP keys: a row selection stores the selected Policy, the enable/disable
 * action records the policy name and the requested status, then shows the popup, and the popup's
 * listener applies that status.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.ViewHandler;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.adf.controller.ControllerContext;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.view.wsmmt.ViewBase;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ModelUtils;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

public abstract class OWSMPolicyView extends ViewBase
{
  // Window width
  private static final Integer POLICY_ATTACH_WINDOW_WIDTH =
    new Integer(800);

  // Window height
  private static final Integer POLICY_ATTACH_WINDOW_HEIGHT =
    new Integer(580);

  /**
   * Page parameter holding the name of the policy whose reference is being toggled; set in
   * enableDisablePolicyRef and read by the confirmation message and dialog listener.
   */
  protected final String PAGE_PROP_POLICY_NAME = "PAGE_PROP_POLICY_NAME";

  /**
   * Page parameter holding the requested reference status as "true" or "false", the negation of
   * the policy's current state.
   */
  protected final String PAGE_PROP_POLREF_STATUS =
    "PAGE_PROP_POLREF_STATUS";
  /**
   * Page parameter holding the first selected row's data; it may be something other than a Policy,
   * so readers check its type.
   */
  protected final String PAGE_PROP_SELECTED_POLICY =
    "PAGE_PROP_SELECTED_POLICY";

  public abstract String getBackToWSMMT();

  public abstract String getModelBeanName();

  public abstract String getPartialTarget();

  public abstract String getConfirmPolRefDialogId();

  public abstract WSMMTNode getPolicySubject();

  public abstract Policy getPolicy(String policyName);

  public abstract List<Policy> getPolicyList();

  public abstract List<Policy> getGpaPolicyList();

  public abstract ObjectName getSubjectMBeanObjectName();

  public abstract SubjectPolicySetHelper getPolicySetHelper();

  /**
   * Bound through setPolicyTable; clearPolicySelections empties its selection after the model is
   * initialized and after a status change.
   */
  RichTable m_policyTable = null;
  RichTreeTable m_lpaTreeTable = null;
  /**
   * Only gets its disclosed rows set in setGpaTreeTable; clearPolicySelections does not reset its
   * selection.
   */
  RichTreeTable m_gpaTreeTable = null;

  // ================================================================

  public OWSMPolicyView()
  {
  }

  // ================================================================
  /**
   * Clears the policy selections, initializes the data of the model bean
   * and updates the partial target defined for this view.
   *
   * @return String
   */
  public String getInitializeModel()
  {
    AbstractModel model = null;

    // Both exception types are logged and swallowed so that the partial target below is still
    // refreshed and the getter still returns.
    try
    {
      this.clearPolicySelections();
      model = super.getAbstractModel();
      // initialize data on the Model bean
      model.initializeData();
    }
    catch (WsmmtException e)
    {
      Util.getLogger().severe("Not able to find Model",e);
    }
    catch (Exception e)
    {
      Util.getLogger().severe("Not able to find Model",e);
    }

    AdfUtil.addPartialTarget(getPartialTarget());

    // always return a non-null string
    return " ";
  }

  public String getConfirmPolRefMsg()
  {
    String msg = null;

    //construct parameters array
    String[] param =
    { (String)super.getParam(PAGE_PROP_POLICY_NAME) };

    // parseBoolean yields false for null or for any text other than "true" in any case. Example:
    // toggling an enabled policy stores "false", so the DISABLE_POLICY_REF text is formatted with
    // the policy name.
    boolean enabled =
      Boolean.parseBoolean((String)super.getParam(PAGE_PROP_POLREF_STATUS));

    if (enabled)
    {
      msg = Util.getMsg("ENABLE_POLICY_REF");
    }
    else
    {
      msg = Util.getMsg("DISABLE_POLICY_REF");
    }

    return Util.getFormattedMsg(msg, param);
  }

  public void policySelectionListener(SelectionEvent selectionEvent)
  {
    List selectedPolicies = TableUtilBean.getSelectedRowData(selectionEvent);
    // An empty or null selection leaves the previously stored selection in place; with several
    // rows selected only the first is kept.
    if (selectedPolicies != null && !selectedPolicies.isEmpty())
      super.setParam(PAGE_PROP_SELECTED_POLICY, selectedPolicies.get(0));

    AdfUtil.addPartialTarget(getPartialTarget());
  }

  public void confirmPolRefDialogListener(DialogEvent event)
  {
    if (event == null)
      return;

    AbstractModel model = null;

    try
    {
      model = super.getAbstractModel();
    }
    catch (WsmmtException e)
    {
      Util.getLogger().severe("Not able to find Model",e);
      return;
    }

    // Only the "yes" outcome applies the change; any other outcome just refreshes the partial
    // target at the end.
    String name = event.getOutcome().name();

    String policyName = (String)super.getParam(PAGE_PROP_POLICY_NAME);

    String policyRefStatus =
      (String)super.getParam(PAGE_PROP_POLREF_STATUS);

    if (name.equals("yes"))
    {
      
      // In the helper branch this selected Policy supplies the category and receives the new
      // state, so a selection must have been stored before the popup was confirmed.
      Policy policy = (Policy)super.getParam(PAGE_PROP_SELECTED_POLICY); 
      
      // update the policy reference status through the policy set helper
      if (getPolicySetHelper() != null
          && getPolicySetHelper().getIsPolicySupportReady())
      {
        try
        {
          getPolicySetHelper().updatePolicyRefStatus(policyName,policy.getCategory(),
            policyRefStatus);

          getPolicySetHelper().initialize();
          // Either "true" or "enabled", ignoring case, counts as enabled, so "false" gives false.
          // The helper is reinitialized before the local node is updated.
          boolean isEnabled =
            policyRefStatus.equalsIgnoreCase("true") ? true : policyRefStatus
                .equalsIgnoreCase("enabled");
          policy.setRefEnabled(isEnabled);
        }
        catch (Exception exp)
        {
          Util.getLogger().severe("Failed to update policy status",exp);
          // On failure the error is shown inline and the method returns early, skipping the
          // restart notice and the clearing of selections.
          String msg = Util.getFormattedMsg(Util.getMsg("FAIL_TO_UPDATE_POLICY_SET"),
            new String[] { exp.getMessage() });
          super.displayInlineMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
          AdfUtil.addPartialTarget(getPartialTarget());
          return;
        }
      }
      else
      {
        // Without a ready helper, the policy is looked up by name through the subclass rather than
        // taken from the stored selection, and the node updates its own status.
        policy = getPolicy(policyName);
        policy.updatePolicyRefStatus(policyRefStatus);
      }

     

      // Subjects whose MBean domain contains "oracle.j2ee.config" get an informational notice to
      // restart the application.
      if (getSubjectMBeanObjectName().getDomain().indexOf(
        "oracle.j2ee.config") > -1)
      {
        String msg = Util.getMsg("RESTART_APP_MSG");
        super.displayInlineMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
      }
      this.clearPolicySelections();
      // These fixed component ids are refreshed in addition to the subclass's partial target.
      AdfUtil.addPartialTarget("emT:pol_set_status");
      AdfUtil.addPartialTarget("emT:policyConfig_master");
    }
   

    AdfUtil.addPartialTarget(getPartialTarget());
  }

  public void policyRefChange(ValueChangeEvent valueChangeEvent)
  {
    String value = (String)valueChangeEvent.getNewValue();
    // format is :
    //prefix(enabled/disabled) + one separator character + ":" + policyName

    int sepPosition = value.indexOf(":");

    // Ending at sepPosition - 1 drops the one separator character before the colon. Example:
    // "enabled_:MyPolicy" has the colon at index 8, so status is "enabled" and the name is
    // "MyPolicy".
    String status = value.substring(0, sepPosition - 1);

    // The name is everything after the first colon, so later colons stay part of the name.
    String policyName = value.substring(sepPosition + 1, value.length());

    Policy policy = getPolicy(policyName);

    // Any status other than exactly "enabled" disables the reference.
    if (status.equals("enabled"))
    {
      policy.setRefEnabled(true);
    }
    else
    {
      policy.setRefEnabled(false);
    }
  }

  public void goToPolicyAttachment(ActionEvent event)
  {
    // Get the FacesContext instance.
    FacesContext context = FacesContext.getCurrentInstance();

    // Create a Map instance to hold parameters.
    Map<String, Object> params = new HashMap<String, Object>();

    // get the view id of the policy attachment page
    ViewHandler viewHandler = context.getApplication().getViewHandler();

    // Resolves the view id of the policy attachment activity so the dialog can be built from it.
    String viewID = ControllerContext.getInstance().getViewActivityViewID(
        "as/policyAttachment/simple");
    // Derive the UIViewRoot instance from view ID
    UIViewRoot dialog = viewHandler.createView(context, viewID);

    // Create a Map and put the dialog dimensions in it.
    Map<String, Object> properties = new HashMap<String, Object>();
    properties.put("width", POLICY_ATTACH_WINDOW_WIDTH);
    properties.put("height", POLICY_ATTACH_WINDOW_HEIGHT);

    // Target name, target type and the subject's canonical MBean name reach the dialog through the
    // inter-page message bean, while the launchDialog params map stays empty.
    InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
    Map ipmParams = ipmBean.getParams();
    AbstractModel model = null;

    model = this.getModel();
    // get target name and type
    ipmParams.put("target", model.getTargetName());
    ipmParams.put("type", model.getTargetType());
    ipmParams.put("mbeanObjectName", getSubjectMBeanObjectName()
      .getCanonicalName());
    ipmParams.put("backToCaller", "NONE");
    ipmBean.setParams(ipmParams);

    // Obtain a reference to the RequestContext instance
    RequestContext afContext = RequestContext.getCurrentInstance();
    // Opens the page as a modal dialog sized 800 by 580; returnFromAttach handles the return
    // event.
    afContext.launchDialog(dialog, // UIViewRoot instance
        params, // Map instance with parameters
        event.getComponent(), true, // Modal
        properties); // dimensions of popup
  }

  public boolean getIsPolicySelected()
  {
    Object obj = super.getParam(PAGE_PROP_SELECTED_POLICY);
    // A null or String value means no policy is selected; other nodes count only when they are
    // Policy instances.
    if (obj != null && !(obj instanceof String))
    {
      WSMMTNode node = (WSMMTNode)super.getParam(PAGE_PROP_SELECTED_POLICY);
      return (node != null && node instanceof Policy);
    }
    return false;
  }

  public void enableDisablePolicyRef(ActionEvent event)
  {
    WSMMTNode node = (WSMMTNode)super.getParam(PAGE_PROP_SELECTED_POLICY);

    if (node != null && node instanceof Policy)
    {
      Policy policy = (Policy)node;

      super.setParam(PAGE_PROP_POLICY_NAME, policy.getName());
      // Stores the opposite of the current state. Example: an enabled policy records "false",
      // which the dialog listener then applies.
      super.setParam(PAGE_PROP_POLREF_STATUS, !policy.getRefEnabled() + "");

      //launch confirmation dialog
      FacesContext context = FacesContext.getCurrentInstance();
      StringBuilder script = new StringBuilder();

      // The script looks up the popup by the subclass's id and shows it only when it is found on
      // the client page.
      script.append(
        "var popup = AdfPage.PAGE.findComponent('")
        .append(getConfirmPolRefDialogId()).append("');").append(
          "var hints = {};").append(
          "if (popup) {popup.show(hints); }");

      ExtendedRenderKitService erks =
        Service.getService(context.getRenderKit(),
          ExtendedRenderKitService.class);
      // The script is added to the response for the current request, so the popup appears once
      // this action's response is rendered.
      erks.addScript(context, script.toString());
    }
  }

  public boolean getIsSelectedPolicyEnabled()
  {
    if (this.getIsPolicySelected())
    {

      Policy policy = (Policy)super.getParam(PAGE_PROP_SELECTED_POLICY);

      // The cast is valid because getIsPolicySelected has just confirmed that the parameter holds
      // a Policy.
      return policy.getRefEnabled();
    }
    return false;
  }

  public void returnFromAttach(ReturnEvent event)
  {
    // Only refreshes the subclass's component; the dialog's return value is not read.
    AdfUtil.addPartialTarget(getPartialTarget()); 
  }
  
  protected void clearPolicySelections()
  {
    if(m_policyTable != null)
    {
      RowKeySet rowKeys = m_policyTable.getSelectedRowKeys();
      if(rowKeys != null)
      {
        // The key set is emptied in place and then set back so that the table takes the emptied
        // selection; a null set is passed back as null.
        rowKeys.clear();
      }
      m_policyTable.setSelectedRowKeys(rowKeys);
    }
    
    if(m_lpaTreeTable != null)
    {
      RowKeySet rowKeys = m_lpaTreeTable.getSelectedRowKeys();
      if(rowKeys != null)
      {
        rowKeys.clear();
      }
      m_lpaTreeTable.setSelectedRowKeys(rowKeys);
    }
  }

  public void setPolicyTable(RichTable table)
  {
    m_policyTable = table;
  }

  public RichTable getPolicyTable()
  {
    return m_policyTable;
  }

  public void setLpaTreeTable(RichTreeTable table)
  {
    m_lpaTreeTable = table;
    if (m_lpaTreeTable != null)
    {
      // Constructed with true, the key set starts with every node disclosed, so the tree appears
      // fully expanded when it is bound.
      final RowKeySet _disclosedRowKeys = new RowKeySetTreeImpl(true);
      // using CollectionModel, unwrap it first
      _disclosedRowKeys.setCollectionModel(ModelUtils.toTreeModel(m_lpaTreeTable.getValue()));
      m_lpaTreeTable.setDisclosedRowKeys(_disclosedRowKeys);
    }
  }

  public RichTreeTable getLpaTreeTable()
  {
    return m_lpaTreeTable;
  }

  public void setGpaTreeTable(RichTreeTable table)
  {
    m_gpaTreeTable = table;
    if (m_gpaTreeTable != null)
    {
      // Same fully expanded disclosure as the LPA tree, built from this table's own tree model.
      final RowKeySet _disclosedRowKeys = new RowKeySetTreeImpl(true);
      // using CollectionModel, unwrap it first
      _disclosedRowKeys.setCollectionModel(ModelUtils.toTreeModel(m_gpaTreeTable.getValue()));
      m_gpaTreeTable.setDisclosedRowKeys(_disclosedRowKeys);
    }
    
  }

  public RichTreeTable getGpaTreeTable()
  {
    return m_gpaTreeTable;
  }
}
