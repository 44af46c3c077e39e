/*
 * Backs the page for one WebLogic web service port by reading everything from the view-scoped
 * WLPortModel bean, its port and that port's parent WLWebService. Display getters return
 * MSG_UNAVAILABLE when the target is down or the lookup throws, and the throwing case also sets
 * the generic page error. Policy lists get their category labels filled in before they are
 * returned. A lazily cached SubjectPolicySetHelper drives constraint-expression selection, policy
 * set status and validation errors, and the model's constraint expression is shared state among
 * those methods. The attachability check and the policy-reference dialog keep their state in page
 * params, which clearParams and clearPolicySelections reset.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.PolicyStatsRecord;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.exceptions.OwsmUnattachableException;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.WLPortModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicyContainer;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.rsc.policyAttachment.PolicyAttachmentMsg;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.wsm.policy.schema.orawsp.ValidationError;

import org.apache.myfaces.trinidad.change.RowKeySetAttributeChange;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

/**
 * The View Object for the <i>WebService-Management</i> WebLogic Port page.
 */
public final class WLPortView extends OWSMPolicyView
{
    public final static String BEAN_NAME = "emas_view_wsmmt_wl_port";

    // "Back To" link on "WebLogic Port Configuration" page.
    public final static String BACK_TO_WLS_WSMMT = "goto_as/wsmmt/wlPort";
    
    /**
     * Both messages are resolved once, when the class loads, and shared by every instance as
     * fallback display text.
     */
    private static String      MSG_UNAVAILABLE             = Util.getMsg("UNAVAILABLE");
    private static String      MSG_NOT_ABLE_TO_GET_APP_DATA = Util.getMsg("NOT_ABLE_TO_GET_APP_DATA");
    
    /**
     * Page-param key under which getIsOwsmAttachable caches its Boolean, so the model is asked
     * only while the param is absent.
     */
    protected static final String IS_OWSM_ATTACHABLE = "isOwsmAttachable";
    
    /**
     * Written only by getIsOwsmAttachable; null means no reason was recorded, and
     * getReasonForUnatachable reads it.
     */
    OwsmUnattachableException   m_reasonForUnattachable = null;

    /**
     * Filled lazily by getPolicySetHelper and then kept for the life of this view; it stays null
     * while the model has no port.
     */
    SubjectPolicySetHelper m_policySetHelper = null;
    /**
     * Built on the first call to getConstraintExpressionList and then returned as is, because
     * nothing in this class resets it.
     */
    List<String> m_constraintExpressionList = null;

    /**
     * Gets the model bean name.
     * @return <i>String</i>, the model bean name.
     */
    @Override
    public String getModelBeanName()
    {
        // The same expression is used directly in the model lookups below.
        return "viewScope.emas_model_wsmmt_wl_port_model";
    }

    /**
     * Opens the port's WSDL.
     */
    public void openWsdl()
    {
        WLPort port = null;
        WLWebService ws= null;
        String s=null;
        try {
            port = getPort();
            // With no port, only the error message is set and no script is queued.
            if (port==null) {
                super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
                return;
            }
            ws = (WLWebService)port.getParent();
            WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
            // The URL is the base URL, then the service URI, then "?wsdl". For example, base "B"
            // with URI "/Svc" gives "B/Svc?wsdl".
            s = portModel.getBaseURL() + ws.getUri() + "?wsdl";
            // Wraps the URL in a window.open call that opens it in a window named WSDL with a
            // location bar, scrollbars, resizing and a toolbar, and AdfUtil.addScript queues it
            // for the client.
            s = "window.open('"+s+"','WSDL','location=yes,scrollbars=1,resizable=1,toolbar=1');";
            AdfUtil.addScript(s);
        } 
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
        }
        return;
    }

    /** Get the port's WSDL.
     * @return  -- WSDL URL
     */
    public String getWsdl() {
        WLPort port = null;
        WLWebService ws= null;
        // Stays empty when anything fails. Unlike openWsdl there is no null check, so a null port
        // throws inside the try and the method returns "".
        String s="";
        try {
            port = getPort();
            ws = (WLWebService)port.getParent();
            WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
            s = portModel.getBaseURL() + ws.getUri() + "?wsdl";
            }
        catch (Exception e) {
                Util.getLogger().severe(e.getMessage(), e);
                super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
            }
        return s;
    }

    /** Get the service's implementation type.
     * @return  -- a string representing the service's implementation type 
     */
    public String getImplementationType() {
        WLPort port = null;
        WLWebService ws= null;
        try {
            // Checked first, so a down target yields the placeholder without touching the model or
            // setting an error.
            if (this.getIsTargetDown()) return MSG_UNAVAILABLE;
            port = getPort();
            // The port's parent is cast to WLWebService, and a different parent type lands in the
            // catch below.
            ws = (WLWebService)port.getParent();
            return ws.getImplementationType();
            }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
            return MSG_UNAVAILABLE;
            }
    }
    
    /** Get path suffix in service's full URI
     * @return  -- a string representing path suffix in service's URI 
     */
    public String getServiceUri() {
        WLPort port = null;
        WLWebService ws= null;
        try {
            if (this.getIsTargetDown()) return MSG_UNAVAILABLE;
            port = getPort();
            ws = (WLWebService)port.getParent();
            return ws.getUri();
            }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
            return MSG_UNAVAILABLE;
            }
    }

    /** Get a service's port name
     * @return  -- a string representing the service's port name
     */
    public String getPortName() {
        WLPort port = null;
        try {
            if (this.getIsTargetDown()) return MSG_UNAVAILABLE;
            port = getPort();
            // A null port falls through to MSG_UNAVAILABLE without setting the page error; only
            // thrown exceptions set it.
            if (port != null) return port.getName();
            }
        catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
            }
        return MSG_UNAVAILABLE;
    }
    
    /**
     * Get the WebLogic Port object.
     *  @return - WebLogic Port object.
     * @see WLPort
     */
    protected WLPort getPort()
    {
        // The model bean is not null-checked, so a missing bean throws. The getters that wrap this
        // call in try/catch turn that into the placeholder, but the policy-list methods pass it
        // on.
        WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
        return portModel.getPort();
    }
    
    /**
     * Get the WebLogic web service object.
     * @return - WebLogic web service object.
     */
    public WLWebService getWebService() {
        WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
        // Comes from the model directly rather than from the port's parent, as the getters above
        // do.
        return portModel.getWebService();       
    }

    /**
     * Get WebService Policy list.
     * @return - a list of WebService Policies.
     */
    @Override
    public List<Policy> getPolicyList()
    {
        List<Policy> policyList = null;
        WLPort port = getPort();
        policyList = port.getPolicyList();
        // On every call, each policy's category label is overwritten with the parent's mapped
        // label, on the same Policy objects the port returned.
        for (Policy pol : policyList)pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
        return policyList;
    }
    
    /**
     * Get local attached WebService Policy list.
     * @return - a list of WebService Policies.
     */
    public List<Policy> getLpaPolicyList() {
        List<Policy>policyList = null;
        WLPort port = getPort();
        policyList = port.getLpaPolicyList();
        // Same labelling as getPolicyList, applied to the port's LPA list.
        for (Policy pol : policyList) pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
        return policyList;
    }

    /**
     * Get WebService Transport.
     * 
     * @return - a string of the WebService Transport.
     */
    public String getTransport() {
        WLPort port = null;
        try {
            if (this.getIsTargetDown())
                return MSG_UNAVAILABLE;
            port = getPort();
            return port.getTransport();
        } catch (Exception e) {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(MSG_NOT_ABLE_TO_GET_APP_DATA);
            return MSG_UNAVAILABLE;
        }
    }
    /**
     * Get WebService Policies.
     * 
     * @return - always an empty string.
     */
    public String getWsPolicies() {
        // Returns an empty string whatever the port holds.
        return "";
    }
    
    public String getBackToWSMMT() {
        // Navigation outcome for the page's back link.
        return WLPortView.BACK_TO_WLS_WSMMT;
    }
    
    public void confirmPolRefDialogListener(DialogEvent event)
    {
        if (event == null) return;			
        // Only an outcome named "yes" applies the change; any other outcome skips straight to the
        // partial refresh.
        String dialogEventName = event.getOutcome().name();
        String policyName = (String)super.getParam("PAGE_PROP_POLICY_NAME");
        // The status arrives as a string param, and refWouldEnabled is true only for the exact
        // value "true".
        String policyRefStatus = (String)super.getParam("PAGE_PROP_POLREF_STATUS");
        if(dialogEventName.equals("yes"))
        {
            Policy policy = (Policy)super.getParam("PAGE_PROP_SELECTED_POLICY");
            // Update the directly attached policy reference enabled status
           WLPortModel model = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");                    
	    boolean refWouldEnabled = (policyRefStatus.equals("true") ) ? true : false;
            try{
                  // The model update comes first, then the helper is reinitialized so its cached
                  // policy-set data picks up the change. Last, the page-cached Policy is updated
                  // so the table shows the new state.
                  model.updatePolicyRefStatus(policyName,refWouldEnabled);

                  // refresh cache
                    getPolicySetHelper().initialize();

                  // also set ref for the page-cached policy
                  policy.setRefEnabled(refWouldEnabled);
		}
            catch(Exception e){
                   Locale locale = AdfUtil.getClientLocale();
                    // Falls back to the JVM default locale when no client locale is known.
                    if(locale == null)
                        locale = Locale.getDefault();
                    ResourceBundle rb = ResourceBundle.getBundle(PolicyAttachmentMsg.class.getName(), locale);

                    String errMsg = rb.getString("FAIL_TO_UPDATE_POL_REF_STATUS");
                    Util.getLogger().severe(errMsg, e);
		    EMSystemException ems = WsmUtil.getEMSystemException(errMsg, e);
                    // Throwing here skips the selection and param reset and the partial refresh
                    // below, so a failed update leaves the page state as it was.
                    throw ems;		    
			}
	    // reset
            clearPolicySelections();
            // Only after a successful update are the selections cleared and the model reset
            // through clearParams.
            clearParams();
        }
        // Refresh ..
        AdfUtil.addPartialTarget(getPartialTarget());
    }
    /**
     * On the first call the model is asked and the Boolean is cached in page params, so later
     * calls return the cached value. A null model records APP_TARGET_DOWN and returns false
     * without caching, so the next call tries again. Any exception leaves the result false,
     * records the reason and caches false.
     */
    public boolean getIsOwsmAttachable()
    {
        boolean attachable = false;

        if(super.getParam(IS_OWSM_ATTACHABLE) == null)
        {
            WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
            try {
                m_reasonForUnattachable = null;
                if (portModel == null) {
                    m_reasonForUnattachable = new OwsmUnattachableException("APP_TARGET_DOWN");
                    return false;
                } else {
                    attachable = portModel.getIsOwsmAttachable();
                }
            }
            catch (OwsmUnattachableException e) {
                m_reasonForUnattachable = e;
            }
            catch (Exception e) {
                m_reasonForUnattachable = new OwsmUnattachableException(e.toString());
            }
            super.setParam(IS_OWSM_ATTACHABLE, attachable);
            return attachable;
        }
        return ((Boolean)super.getParam(IS_OWSM_ATTACHABLE)).booleanValue();
    }

    /**
     * Returns a single space, not an empty string, when no reason is recorded. It relies on
     * getIsOwsmAttachable having run earlier, and the message is localized to the client locale.
     */
    public String getReasonForUnatachable() {
        if (m_reasonForUnattachable == null) return " ";
        return m_reasonForUnattachable.getMessage(NLSUtil.getClientLocale());
    }
        
    public String getPartialTarget()
    {
        // Client id of the policy configuration region that dialog and selection handlers refresh.
        return "emT:policyConfig_master";
    }

    public String getConfirmPolRefDialogId()
    {
            return "emT:confirmPolRefDialog";
    }

    public WSMMTNode getPolicySubject() {
        // The port serves as the policy subject.
        return getPort();
    }
    public Policy getPolicy(String policyName) {
        return getPort().getPolicy(policyName);
    }
    public List<Policy> getGpaPolicyList() {
        List<Policy> policyList = null;
        WLPort port = getPort();
        // Same labelling as getPolicyList, applied to the port's GPA list.
        policyList = port.getGpaPolicyList();
        for (Policy pol : policyList) pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
        return policyList;
    }
    public javax.management.ObjectName getSubjectMBeanObjectName() {
        // getPort is called outside the try, so a failed model lookup propagates. A null port or a
        // malformed name inside the try returns null.
        WLPort port = getPort();
        ObjectName objName=null;
        try {
            objName = new ObjectName(port.getMbeanObjectName());
            return objName;
        }
        catch (Exception e) {
            return null; 
        }
    }
    
    /**
     * Clears the policy selections so an attach action starts with nothing selected.
     */
    public void preAttachmentHandling(ActionEvent event) {
        // reset
        clearPolicySelections();
    }

// configuration policy support
    
public SubjectPolicySetHelper getPolicySetHelper() {

        // When the model has no port the field stays null, and each later call retries the lookup.
        if(m_policySetHelper == null) {

            WLPortModel model = (WLPortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
            WLPort port = model.getPort();
            if(port != null)
                m_policySetHelper = port.getPolicySetHelper();
        }

        return m_policySetHelper;
    }

public EffectivePolicySetInfo getSelectedConstraintPolicySet() {
    EffectivePolicySetInfo returnPolicySetInfoObj = null;

    // if subject policySetInfo not ready, return null
    SubjectPolicySetHelper helper = getPolicySetHelper();
    // Returns null until the helper exists and reports that policy support is ready.
    if(helper != null && helper.getIsPolicySupportReady()) {
         returnPolicySetInfoObj = helper.getSelectedConstraintPolicySetInfo();
    }

    return returnPolicySetInfoObj;
}

public List<String> getConstraintExpressionList() {
        if(m_constraintExpressionList == null) {
            m_constraintExpressionList = new ArrayList<String>();

            SubjectPolicySetHelper helper = getPolicySetHelper();
            if(helper != null && helper.getIsPolicySupportReady() ) {
                    // Copies the keys of the effective policy-set map in the map's iteration
                    // order, casting each key to String.
                    Iterator itr = helper.getEffectivePolicySetInfoMap().keySet().iterator();
                    while(itr.hasNext()) {
                        String exp = (String) itr.next();
                        m_constraintExpressionList.add(exp);
                    }
            }
        }

        return m_constraintExpressionList;
 }

 public String getSelectedConstraintExpression() {
       SubjectPolicySetHelper helper = getPolicySetHelper();
       if(helper != null && helper.getIsPolicySupportReady() ) {
            EffectivePolicySetInfo selectedInfo = helper.getSelectedConstraintPolicySetInfo();
            if(selectedInfo != null) {
                return selectedInfo.getConstraint();
            }
       }

       // "None" is shown whenever the helper is missing or not ready, or has no selected set.
       return "None";
 }

    /**
     * Sets the selected constraint expression in the model and updates the
     * selected policy set of the helper.
     * @param strValue  
     */
    public void setSelectedConstraintExpression(String strValue) {
        WLPortModel model = (WLPortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
        WLPort port = model.getPort();
         // A null value is stored as "None", so the model always holds an expression string.
         if(strValue == null) {
                model.setConstraintExpression("None");
         }
         else {
                model.setConstraintExpression(strValue);
         }

          // update helper info
        SubjectPolicySetHelper helper = port.getPolicySetHelper();
        if(helper != null && helper.getIsPolicySupportReady() ) {
            EffectivePolicySetInfo psi = helper.getEffectivePolicySetInfoMap().get(model.getConstraintExpression());
            
            // When the exact key is missing and the expression is "none" in any case, the lookup
            // retries with "NONE". For example, null is stored as "None", get("None") finds
            // nothing, and get("NONE") is used. An unmatched key leaves psi null, which clears the
            // selected set.
            if (psi == null && model.getConstraintExpression().equalsIgnoreCase("none")){
                 psi = helper.getEffectivePolicySetInfoMap().get("NONE");
            }
            setSelectedConstraintPolicySet(psi);
        }
    }

 public void setSelectedConstraintPolicySet(EffectivePolicySetInfo psi) {
    // update helper's selected policy set
    SubjectPolicySetHelper helper = getPolicySetHelper();
    // Ignored unless the helper exists and is ready.
    if(helper != null && helper.getIsPolicySupportReady() ) {
        helper.setSelectedConstraintPolicySetInfo(psi);
     }
 }

public boolean isHavingSingleConstraintPolicySet() {
    List list = getConstraintExpressionList();
    // True only for exactly one expression, so an empty list gives false.
    return (list.size() == 1) ? true : false;
 }

 public void constraintExpressionChanged(ValueChangeEvent event) {
        String newKey = (String) event.getNewValue();
        // A null new value is ignored entirely, with no model change and no refresh.
        if ( newKey != null) {
            // record the selected key in model object
            WLPortModel model = (WLPortModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
            model.setConstraintExpression(newKey);

            // get helper info 
            SubjectPolicySetHelper helper = getPolicySetHelper();            
            if(helper != null && helper.getIsPolicySupportReady() ) {
                // Unlike setSelectedConstraintExpression there is no "NONE" fallback here, so an
                // unknown key sets the selection to null.
                EffectivePolicySetInfo psi = helper.getEffectivePolicySetInfoMap().get(newKey);
               // update helper's selected policy set
                helper.setSelectedConstraintPolicySetInfo(psi);

            }
            // refresh
            AdfUtil.addPartialTarget("emT:wl_pol_set_status");
            AdfUtil.addPartialTarget(this.getPartialTarget());
        }
 }

public String getPolicySetStatus() {
    EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    EffectivePolicySetInfo.Status status = null;
    String strStatus = null;
    if(epsInfo != null)
        status = epsInfo.getPolicySetStatus();

    ResourceBundle rsc = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());

    if(status != null) {
         // SECURE and UNSECURE get their own text. Any other status, or no selected set, gets the
         // invalid text.
         switch(status) {
            case SECURE:
                strStatus = rsc.getString("EFFECTIVE_POLICYSET_STATUS_SECURE");
                break;
            case UNSECURE:
                strStatus = rsc.getString("EFFECTIVE_POLICYSET_STATUS_UNSECURE");
                 break;
             default:
                 strStatus = rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");
             break;
         }
    }
    else{
        strStatus = rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");
    }

    return strStatus;
 }
 
public boolean isInvalidConstraintPolicySet() {
    EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    // Defaults to true, so no selected set counts as invalid. With a selected set, only INVALID
    // status is invalid, which is narrower than the status text above.
    boolean isInvalid = true;

    if(epsInfo != null)
         isInvalid = (epsInfo.getPolicySetStatus() == EffectivePolicySetInfo.Status.INVALID);

    return isInvalid;
 }

public List<ValidationError> getValidationErrors() {
    EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    if(epsInfo != null )
         return epsInfo.getValidationErrors();
   // Returns a new empty list when nothing is selected, so the page can iterate without a null
   // check.
   return  new ArrayList<ValidationError>();
}

public String getLocalPolicyDisplayOption() {
    // "all" is returned when there is no helper.
    String strOption = "all";
    SubjectPolicySetHelper helper = getPolicySetHelper();
    if(helper != null) {
        strOption = helper.getLocalPolicyDisplayOption();
    }
    return strOption;
}

public void setLocalPolicyDisplayOption(String strValue) {
    SubjectPolicySetHelper helper = getPolicySetHelper();
    if(helper != null) {
        // Does nothing when there is no helper.
        helper.setLocalPolicyDisplayOption(strValue);
    }
}

public void  toggleLocalPolicyDisplayOption(ValueChangeEvent event) {
      String newValue = (String) event.getNewValue();
      // Stores the new option through the setter, then refreshes the policy configuration region.
      setLocalPolicyDisplayOption(newValue);
      //refresh UI
      AdfUtil.addPartialTarget(this.getPartialTarget());
}

     // override parent implementation
public void returnFromAttach(ReturnEvent event) {
    // Only clears selections when the attach dialog returns; no partial refresh is queued.
    this.clearPolicySelections();
}

private RichTable getLPATableComponent() {

    RichTable policyTable = null;

    FacesContext facesContext = FacesContext.getCurrentInstance();
    if (facesContext != null) {
        UIViewRoot uiViewRoot = facesContext.getViewRoot();
       if (uiViewRoot != null)
       {
           // Looked up by absolute client id under the view root, and the result is null when
           // there is no faces context, no view root or no match.
           policyTable = (RichTable) uiViewRoot.findComponent("emT:wl_pc_010:policy_table");
       }
    }

    return policyTable;
}

 public void setPolicyTable(RichTable table) {
    // The parent stores the bound table first, and lpaTable below reads it back.
    super.setPolicyTable(table);

    RichTable lpaTable = super.getPolicyTable();
    RichTable policyTable = getLPATableComponent();

    List<Policy> gpaSeletedPolicies = (List<Policy>) TableUtilBean.getSelectedRowData(policyTable);

    // This runs only when the table found by id has selected rows and no policy is selected on
    // this view.
    if(gpaSeletedPolicies != null && !gpaSeletedPolicies.isEmpty() && !this.getIsPolicySelected()) {
        RowKeySet _selectedRowKeys= lpaTable.getSelectedRowKeys();
        if(_selectedRowKeys!=null)
            _selectedRowKeys.clear();
        // Records a change that sets "selectedRowKeys" to an empty set, keyed by the looked-up
        // table's client id and registered against the bound table.
        RowKeySetAttributeChange rks = new RowKeySetAttributeChange(policyTable.getClientId(), "selectedRowKeys", new RowKeySetImpl());
        RequestContext.getCurrentInstance().getChangeManager().addComponentChange(FacesContext.getCurrentInstance(), table, rks);
   }

}

private void clearParams() {
        try
        {
           AbstractModel  model =  super.getAbstractModel();
            // Resets the model's state after a dialog update. On WsmmtException the generic page
            // error is shown instead of propagating.
            model.reset();
        }
        catch(WsmmtException e)
        { 
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
        
    }    

    public ArrayList<PolicyStatsRecord> getPolicyViolations() {
        ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();
        WLPortModel portModel = (WLPortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_wl_port_model");
        PolicyContainer port = portModel.getPort();
        if (port != null) {
            ArrayList<PolicyStatsRecord> stats = port.getRawOwsmPolicyStats();  
            for (int i = 0; i < stats.size(); i++) {
                PolicyStatsRecord record = stats.get(i);
                // Keeps only records with a total fault count above zero. For example, records
                // with counts 0 and 3 give a one-element list, and with no port the list is empty.
                if (record.getTotalPolicyFaultCount() > 0)
                    result.add(record);
            }
        }
        return result;
    }
}
