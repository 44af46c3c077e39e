package oracle.sysman.emas.view.wsmmt.attachment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.application.FacesMessage;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.MBeanServerConnection;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularType;

import oracle.adf.controller.ControllerContext;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.model.RefreshListener;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.pagemodel.help.EMHelpUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policyAttachment.PolicyAttachmentUtil;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.model.attachment.EffectivePoliciesModel;
import oracle.sysman.emas.model.wsmmt.model.attachment.SubjectRecord;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectInfo;
import oracle.sysman.emas.model.wsmmt.node.PolicySubjectNode;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.pagemodel.wsmmt.attachment.EffectivePoliciesPageModel;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.browser.PageUtil;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.orawsp.ValidationError;
import oracle.wsm.policy.schema.wsp15.PolicyReference;

import org.apache.myfaces.trinidad.change.RowKeySetAttributeChange;
import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.RowKeySetTreeImpl;
import org.apache.myfaces.trinidad.model.TreeModel;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * This view bean class provides a presentation view to the policy model.
 * 
 */
public class EffectivePoliciesView implements RefreshListener
{
	/**
	 * These are page flow scope keys shared by the message setters and getCheckErrorMessage.
	 */
	public final static String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";
	public final static String PAGE_PROP_MSG_TYPE  = "PAGE_PROP_MSG_TYPE";
	public final static String BEAN_NAME           = "viewScope.emas_view_wsmmt_attachment_eff_policies";
	/**
	 * Passed as the dialog window's width and height properties.
	 */
	public static final Integer POLICY_ATTACH_WINDOW_WIDTH = new Integer(800);
	public static final Integer POLICY_ATTACH_WINDOW_HEIGHT = new Integer(580);

	List<Policy> m_policyList = null; // Policy list
	Map<String, String>  m_policyCategoryLabelMap = null;
	List<Policy> m_gpaPolicyList = null; // Policy list for GPA
	TreeModel m_policyRefTreeModel = null; // Policy tree model
	TreeModel m_lpaPolTreeModel = null;
	TreeModel m_gpaPolTreeModel = null;
	RichTreeTable m_lpaTreeTable = null;
	RichTreeTable m_gpaTreeTable = null;
    SubjectPolicySetHelper m_policySetHelper = null;
    List<String> m_constraintExpressionList = null;
    String m_selectedPolicyRefStatus = null;
    RowKeySet m_lpaDisclosedRowKeys = null;
    RowKeySet m_gpaDisclosedRowKeys = null;
    

	/**
	 * Default ctor
	 */
	public EffectivePoliciesView()
	{
        // The help topic is set whenever this view bean is created.
        EMHelpUtil.setHelpTopic("emas_as_wsmmt_attachment_policies");
	}

	/**
	 * Return the bean name of the associated model bean
	 */
	public String getModelBeanName()
	{
		return "viewScope.emas_model_wsmmt_attachment_eff_policies";
	}

	/**
	 * Return the bean name of the associated page model bean
	 */
	public String getPageModelBeanName()
	{
		return "viewScope.emas_pagemodel_wsmmt_attachment_eff_policies";
	}

	/**
	 * 
	 * 
	 * @return return string back to WSMMT page
	 */
	public String getBackToWSMMT()
    {
		getPolicySubjectNode();
		return "goto_as/wsmmt/attachment/subjectConfig";
	}

	/**
	 * Call model to intiailize data
	 * @return
	 */
	public String getInitializeModel()
	{
		// A single space is returned so the page can call this as a getter. Failures are logged
		// and not rethrown.
		String l_returnStr = " ";

		try
		{
			getEffectivePoliciesModel().initializeData();
		}
		catch (Exception e)
		{
			Util.getLogger().severe("Not able to find Model", e);
		}

		return l_returnStr;
	}
	

	/**
	 * This function toggles the enable status of a policy
	 *  
	 * @param policyId - the full policy ID
	 */
	public void setTogglePolicyRef(String policyId)
	{
		// Find and toggle the policy status
		Policy policy = getPolicySubjectNode().getPolicy(policyId);

		// An unknown policy id is ignored.
		if (policy != null)
		{
			policy.setRefEnabled(!policy.getRefEnabled());
		}
	}
	
	public String getConfirmPolRefMsg(){
		// Returns null unless a Policy row is selected.
		if(!(getSelectedItem() instanceof Policy)){
			return null;
		}
		Policy p = (Policy)getSelectedItem();
		String msg = null;
		String[] param = new String[] {p.getName()};
		boolean enabled = p.getRefEnabled();
		if(enabled){
			msg = Util.getMsg("DISABLE_POLICY_REF");
		}
		else{
			msg = Util.getMsg("ENABLE_POLICY_REF");
		}
		// The policy name fills the message's single placeholder.
		msg = Util.getFormattedMsg(msg, param);
		return msg;
	}
	
    public void confirmPolRefDialogListener(DialogEvent event) {
        
        if (event == null) return;
		if(!(getSelectedItem() instanceof Policy)){
			return;
		}
			
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		
        // The dialog outcome enum name is compared as lower-case text.
        String name = event.getOutcome().name();
		Policy p = (Policy)getSelectedItem();
		String policyName = p.getName();
		String policyRefStatus = (!p.getRefEnabled())+"";
		// policyRefStatus holds the negated current state as "true" or "false", so isEnabled is
		// the state the user is asking for. A currently enabled reference gives policyRefStatus
		// "false" and isEnabled false.
		boolean isEnabled = (policyRefStatus.equalsIgnoreCase("true")||policyRefStatus.equalsIgnoreCase("enabled"))? true:false;
		if  (name.equals("yes")){
			Policy policy = (Policy)getSelectedItem();
			// update policy status     			
			try{
				//if it is a WLS subject, we do a direct update on the attachment.
				SubjectPolicySetHelper helper = getPolicySetHelper();
				WsmSubjectResourcePattern wsrp = helper.getSubjectResourcePattern();
				// For non-WLS subjects, the update only happens when policy support is ready, and
				// the user is told to restart the application.
				if(!wsrp.isWLSSubjectType()){
					// For webservice container, first change ref status in memory, then update to the attachment file				
					if(helper.getIsPolicySupportReady())
					{
						helper.updatePolicyRefStatus(policyName, policy.getCategory(), policyRefStatus);
						String msg = Util.getMsg("RESTART_APP_MSG");
						displayInlineMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
					}
				}
				else{
					//For a WSEE subject, we update the attachment directly along with the in-memory structure.
					model.updatePolicyRefStatus(policyName, isEnabled);
				}
				// Both branches re-read the policy set from the helper. The shown policy is then
				// updated to the requested state.
				helper.initialize();
				policy.setRefEnabled(isEnabled);      
			}
			catch(Exception exp)
			{
				Util.getLogger().severe("Failed to update policy status", exp);
				String msg = Util.getFormattedMsg(Util.getMsg("FAIL_TO_UPDATE_POLICY_SET"), new String[] {exp.getMessage()});
				displayInlineMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
			}
			clearPolicyTableSelections();
		} // end if
		    
		// This runs for every dialog outcome. The tree models are dropped so the next getter
		// rebuilds them from the reinitialized helper.
		m_lpaPolTreeModel = null;
		m_gpaPolTreeModel = null;
		refreshPolicySetStatus();
		refreshPolicyConfigMasterSection();
    } // end function confirmPolRefDialogListener

	/**
	 * Get the list of policies for presentation
	 * @return
	 */
	public List<Policy> getPolicyList()
	{
		// The list is built once and cached until reset. A null node yields an empty list that
		// also stays cached.
		if (m_policyList == null)
		{
			m_policyList = new ArrayList<Policy>();

			PolicySubjectNode node = getPolicySubjectNode();

			if (node == null)
			{
				return m_policyList;
			}

			// Get all policies
			List<Policy> allPortPolicies = new ArrayList<Policy>();
			allPortPolicies = node.getPolicyList();
			for(Policy pol : allPortPolicies){
				// Only keep the local policy attachment(s)
				if(pol.getIsLocal()){
					// Categories outside the five mapped keys get a null label.
					pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
					m_policyList.add(pol);
				}
			}
		}

		return m_policyList;
	}
	
	/**
	 * Get the list of policies for presentation
	 * @return
	 */
	public List<Policy> getGpaPolicyList()
	{
		// The list is built once and cached until reset. A null node yields an empty list that
		// also stays cached.
		if (m_gpaPolicyList == null)
		{
			m_gpaPolicyList = new ArrayList<Policy>();

			PolicySubjectNode node = getPolicySubjectNode();

			if (node == null)
			{
				return m_gpaPolicyList;
			}

			// Get all policies
			List<Policy> allPortPolicies = new ArrayList<Policy>();
			allPortPolicies = node.getGpaPolicyList();
			for(Policy pol : allPortPolicies){
				// Only keep the GPA attachment(s)
				if(!pol.getIsLocal()){
					pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
					m_gpaPolicyList.add(pol);
				}
			}			
		}

		return m_gpaPolicyList;
	}
	
	/**
	 * Call the policy model to fetch the policies associated with the selected service port
	 * service
	 * 
	 * @return the policy tree model
	 */
	public TreeModel getPolicyRefTreeModel()
	{
		List policyList = null;
		// Only create the tree model once
		if ( m_policyRefTreeModel == null )
		{
			policyList = getPolicySubjectNode().getPolicyList();
			// Children are read through the "children" property. isContainer requires every row to
			// implement IContainer.
			m_policyRefTreeModel = new ChildPropertyTreeModel(policyList, "children")
			{
				@Override
				public boolean isContainer()
				{
					return ((IContainer) getRowData()).isContainer();
				}
			};
		}

		return m_policyRefTreeModel;
	} // end function getPolicyRefTreeModel

	public Map<String, String> getPolicyCategoryLabelMap(){
		// The labels are resolved once for the client locale and kept until reset.
		if(m_policyCategoryLabelMap == null){
			ResourceBundle wsmBundle = ResourceBundle.getBundle(oracle.sysman.emas.rsc.wsm.WsmMsg.class.getName(), AdfUtil.getClientLocale());
			m_policyCategoryLabelMap = new HashMap<String, String>();
			m_policyCategoryLabelMap.put("security", wsmBundle.getString("POL_CATEGORY_SECURITY"));
			m_policyCategoryLabelMap.put("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT"));
			m_policyCategoryLabelMap.put("mtom", wsmBundle.getString("POL_CATEGORY_MTOM"));
			m_policyCategoryLabelMap.put("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM"));
			m_policyCategoryLabelMap.put("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING"));				
		}
		
		return m_policyCategoryLabelMap;
	} // end function getPolicyCategoryLabelMap


	
	/**
	 * Callback function called when the policy status is changed in the UI by the user
	 * 
	 * @param valueChangeEvent
	 */
	public void policyRefChange(ValueChangeEvent valueChangeEvent)
	{
		// Get status:full_name
		String value = (String) valueChangeEvent.getNewValue();
		// Break into full name and new status
		int sepPosition = value.indexOf(":");
		// The value has the form "status:full_name" and is split at the first colon, so the name
		// may itself contain colons. For example, "enabled:a:b" gives status "enabled" and name
		// "a:b". The value must contain a colon. Any status other than "enabled" disables the
		// reference.
		String status = value.substring(0, sepPosition);
		String policyName = value.substring(sepPosition + 1, value.length());
		PolicySubjectNode node = getPolicySubjectNode();
		// Find and toggle the policy status
		Policy policy = node.getPolicy(policyName);

		if (status.equals("enabled"))
		{
			policy.setRefEnabled(true);
		}
		else
		{
			policy.setRefEnabled(false);
		}
	}

	/**
	 * Get the portname
	 * 
	 * @return
	 */
	private String getPortName()
	{
		return getEffectivePoliciesModel().getSubjectInfo().getName();
	}

	/**
	 * Get the web service name
	 * 
	 * @return
	 */
	private String getWebServiceName()
	{
		return getEffectivePoliciesModel().getWebServiceName();
	}

	/**
	 * Get the policy subject node
	 * 
	 * @return
	 */
	protected PolicySubjectNode getPolicySubjectNode()
	{
		return getEffectivePoliciesModel().getPolicySubjectNode();
	}

	/**
	 * Get the policy model
	 * 
	 * @return
	 */
	protected EffectivePoliciesModel getEffectivePoliciesModel()
	{
		return (EffectivePoliciesModel) EMObjectUtil.getEMObject(getModelBeanName());
	}
	
	/**
	 * Get the page model
	 * 
	 * @return
	 */
	protected EffectivePoliciesPageModel getPageModel()
	{
		return (EffectivePoliciesPageModel) EMObjectUtil.getEMObject(getPageModelBeanName());
	} // end function getPageModel


    private static final String[] MAP_ITEM_NAMES      = new String[] { "key", "value" };
    private static CompositeType STRING_MAP_ENTRY_TYPE = null; // This type is for holding a Property-Value pair
    private static TabularType STRING_MAP_TYPE    = null; // This is for holding a map of properties-values

    static
    {
        // If construction fails, both types stay null.
        try
        {
            // Construct the string key-value data structure now
            STRING_MAP_ENTRY_TYPE = new CompositeType("StringMapEntry", "Map entry with String type value", MAP_ITEM_NAMES, MAP_ITEM_NAMES, new OpenType[]
              {SimpleType.STRING, SimpleType.STRING});
            // Rows are indexed by "key", so each key can appear in at most one row.
            STRING_MAP_TYPE       = new TabularType("Map", "Map of string keys to string values", STRING_MAP_ENTRY_TYPE, new String[]
              {MAP_ITEM_NAMES[0]});
        }
        catch (OpenDataException ex)
        {
            // Ignored. This should never happen
        }
    } //  end static
    
	/**
	 * Apply the config change to the selected policy
	 */
	public void applyConfigChange()
	{
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		if (model != null)
		{
			PolicySubjectNode  node = getPolicySubjectNode();
			Policy policy = null;
		    CompositeData updatedPRI;
		    
			// Determine the selected policy
			if (getSelectedItem() instanceof Policy)
			{
				policy = (Policy)getSelectedItem();
				String policyName = policy.getName();
				SubjectPolicySetHelper helper = node.getPolicySetHelper();
				if(helper != null && helper.getIsPolicySupportReady())
				{
					PolicyReference ref = helper.getPolicyRef(policyName);
					Map<String, String> newOverridenProperties = new HashMap<String, String>();
					
					for(OverridePropertyInfo opi : node.getOverrideProperties()){
						String propName = opi.getName();
						String overrideValue = opi.getValue();
						// Only non-blank values go into the map used for the WLS MBean update.
						// Blank entries are dropped there but still drive removal in the reference
						// below.
						if(overrideValue != null && overrideValue.trim().length()>0){
							newOverridenProperties.put(propName,overrideValue);
						}
						boolean found =false;
						List<OverridePropertyType> currOverriddenProps = ref.getOverrideProperty();
						OverridePropertyType opt = null;
				
						// Only the first current override with a matching name is updated. If the
						// reference holds duplicate names, the later entries keep their old
						// values.
						for(OverridePropertyType p:currOverriddenProps){
							if(p.getName().equals(opi.getName()))
								{
								found=true;
								p.setValue(opi.getValue());
								opt = p;
								break;
								} // end if
						} // end for
						if(found){
							// A matched override whose new value is blank is removed from the
							// reference rather than stored as empty. The reference therefore only
							// ever gains or keeps non-blank overrides.
							if(opt.getValue() == null || opt.getValue().trim().length() ==0){
								ref.getOverrideProperty().remove(opt);
								} // end if
						} // end if
						if(!found&&(opi.getValue()!=null && opi.getValue().trim().length()>0))
							{
							OverridePropertyType np = new OverridePropertyType();
							np.setName(opi.getName());
							np.setValue(opi.getValue());
							ref.getOverrideProperty().add(np);
							} // end if
					} // end for
				
					try{
						// Non-WLS subjects persist the edited in-memory reference set. WLS
						// subjects instead push a rebuilt CompositeData through the policy subject
						// manager MBean.
						if(!helper.getSubjectResourcePattern().isWLSSubjectType())
							helper.writeOutPolicyRefSetChange();
						else{
							//Create the updated composite data with updated overidden properties
							updatedPRI = PolicyAttachmentUtil.createCompositeDataForWseePolicyReference(
								policy.getName(), policy.getCategory(), newOverridenProperties);
						MBeanServerConnection conn = model.getMasConn();
						ObjectName oName = new ObjectName(model.getMbeanObjectName());
						//resolve the input subject name.
						try{
							// Resolve the object name from the model to the first registered MBean
							// that matches it. If the query throws IOException, the unresolved
							// name is kept. An empty result makes next() throw, and the outer
							// catch reports that as a failed update.
							Set queryResult = conn.queryMBeans(oName, null);
							ObjectInstance objInst = (ObjectInstance)queryResult.iterator().next();
							oName = objInst.getObjectName();
						}
						catch(IOException ioe){
							//exception querying MBeans, so we try to reuse the existing mbean resource pattern object name.
						}
						String psRscPattern = model.getSubjectInfo().getResourcePattern();
						// When the subject info carries no resource pattern, it is read from the
						// resolved MBean's attribute.
						if(psRscPattern == null)
							psRscPattern = (String)conn.getAttribute(oName,"PolicySubjectResourcePattern");
						//invoke the setPolicyReferenceInfo method on the policy subject manager.
						ObjectName policySubjectMgr = PolicyAttachmentUtil.getWseePolicySubjectMgrObjectName(conn);
		
						// The signature array must list the parameter types in the same order as
						// the arguments: the resource pattern String first, then the
						// CompositeData.
						conn.invoke(policySubjectMgr, "setPolicyReferenceInfo" , new Object[]{psRscPattern,updatedPRI}, new String[]{String.class.getName(), CompositeData.class.getName()});						
					}		
					}
					
					catch(Exception ex)
					{
						Util.getLogger().severe(ex.getMessage(), ex);
				    	String[] params = new String[] {ex.getMessage()};
				    	String msg = Util.getFormattedMsg(Util.getMsg("FAIL_TO_UPDATE_POLICY_SET"), params);
						displayInlineMessage(AdfUtil.MESSAGE_TYPE.ERROR, msg, msg, true);
					}
				}
			}

			hideConfigOverridePopup();
		}
		
    	clearPolicyTableSelections();
    	refreshPolicyConfigMasterSection();
		
	}
	
	public void revertConfigChange(){
		PolicySubjectNode  node = getPolicySubjectNode();
		try{
			if (getSelectedItem() instanceof Policy)
			{
				Policy policy = (Policy)getSelectedItem();     					
				String policyName = policy.getName();
				SubjectPolicySetHelper helper = node.getPolicySetHelper();
				if(helper != null && helper.getIsPolicySupportReady())
				{
					helper.revertOverridePropertiesForSelectedPolicyRef(policyName);
				} // end if
				
				// "NONE" is the sentinel for "nothing selected". It is not a Policy, so
				// getIsPolicySelected reports false.
				setSelectedItem("NONE");
			}
		} catch(Exception ex)
		{
			Util.getLogger().severe(ex.getMessage(), ex);
			setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
    	clearPolicyTableSelections();

    	UIComponent comp = null;
    	String popupId = null;
    	String confMasterId = null;
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if (facesContext != null)
    	{
    		EffectivePoliciesModel model = getEffectivePoliciesModel();
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		if (uiViewRoot != null && model != null)
    		{
				// SOA / ESS / SOA-ESS WLS
				if (model.getIsSOA()||model.getIsESS())
				{
					// Component ids are tried in order. SOA/ESS tries the service home include and
					// then the reference home include, and OSB tries the resource policies view.
					// The plain "emT:" ids are the last fallback for every platform.
					popupId = "emT:serHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup";
					confMasterId = "emT:serHomeWSPolInclude:policyConfig_master";
					comp = uiViewRoot.findComponent(confMasterId);
					if (comp == null) {
						popupId = "emT:refHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup";
						confMasterId = "emT:refHomeWSPolInclude:policyConfig_master";
						comp = uiViewRoot.findComponent(confMasterId);						
					} // end if
				}
				else if (model.getIsOSB())
				{
					popupId = "emT:resourcePoliciesView:pc_010:pol-conf-override-sv:policy_config_override_popup";
					confMasterId = "emT:resourcePoliciesView:policyConfig_master";
					comp = uiViewRoot.findComponent(confMasterId);						
				} // end if
				// Reached by any platform whose specific ids found nothing, and by platforms with
				// no specific ids.
				if (comp == null) {
					popupId = "emT:pc_010:pol-conf-override-sv:policy_config_override_popup";
					confMasterId = "emT:policyConfig_master";
					comp = uiViewRoot.findComponent(confMasterId);
				}
				// The popup is hidden and the master section refreshed only when a config master
				// component was found.
				if (comp != null) {
					GpaUtil.hidePopup(popupId);
					AdfUtil.addPartialTarget(comp);
				} // end if
			} // end if
		} // end if								
	} // end function revertConfigChange

	
	/**
	 * Sets the selected policy to the resource bundle
	 * 
	 * @param selectionEvent
	 */
	public void policySelectionListener(SelectionEvent selectionEvent)
	{
		List nodeList = TableUtilBean.getSelectedRowData(selectionEvent);
		List<OverridePropertyInfo> opiList = new ArrayList<OverridePropertyInfo>();
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		PolicySubjectNode psNode = model.getPolicySubjectNode();
		
		if (nodeList != null && !nodeList.isEmpty())
		{
			// Get the first node
			WSMMTNode node = (WSMMTNode) nodeList.get(0);
			if(node instanceof Policy){
				Policy policy = (Policy)node;				
				setSelectedItem(policy);
                setSelectedPolicyRefStatus(policy.getRefEnabled()+"");
            	if(policy!=null){
					opiList = getPolicySetHelper().getOpiListForPolicy(policy);
					} // end if
				}
			else{
                 	// "NONE" is the sentinel for "nothing selected". It is not a Policy, so
                 	// getIsPolicySelected reports false.
                 	setSelectedItem("NONE");
                } // end else
		} // end if

        // Always replaces the node's override list. An empty selection or a non-policy row leaves
        // it empty.
        psNode.setOverrideProperties(opiList);
		refreshPolicyConfigMasterSection();					
	}

	/**
	 * This function routes the request to ADF to launch a dialog to attach policy to this
	 * subject
	 * 
	 * @param event
	 */
	public void goToPolicyAttachment(ActionEvent event)
	{
		FacesContext context = FacesContext.getCurrentInstance();

		// Launch a new dialog for policy attachment 
		Map<String, Object> params = new HashMap<String, Object>();
		ViewHandler viewHandler = context.getApplication().getViewHandler();
		String viewID = ControllerContext.getInstance().getViewActivityViewID("as/policyAttachment/simple");

		UIViewRoot dialog = viewHandler.createView(context, viewID);
		Map<String, Object> properties = new HashMap<String, Object>();

		properties.put("width", POLICY_ATTACH_WINDOW_WIDTH);
		properties.put("height", POLICY_ATTACH_WINDOW_HEIGHT);

		// Hangs the common parameters on the inter page message bean
		InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
        Map ipmParams = ipmBean.getParams();
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		PolicySubjectNode node = getPolicySubjectNode();
        // Every value the attachment dialog needs is placed on the shared inter-page parameters
        // before the dialog is launched.
        ipmParams.put("target", model.getTargetName());
        ipmParams.put("type", model.getTargetType());
		
		String constraintExpression = node.getConstraintExpression();
		ipmParams.put("constraintExpression",constraintExpression);

		
		String resourcePattern = node.getResourcePattern();
		ipmParams.put("resourcePattern",resourcePattern);   
		
		String mbeanObjName = node.getMbeanObjectName();		
		ipmParams.put("mbeanObjectName", mbeanObjName);		 

		ipmParams.put("backToCaller", "NONE");
		ipmBean.setParams(ipmParams);

		RequestContext afContext = RequestContext.getCurrentInstance();

		// Launch a dialog for accepting user-input and eventually attaching a policy to the subject
		afContext.launchDialog(dialog, params, event.getComponent(), true, properties);
	}

	/**
	 * This function routes the request to ADF to launch a dialog to attach policy to this
	 * subject
	 * 
	 * @param event
	 */
	public void goToPolicyAttachmentForOsb(ActionEvent event)
	{
		FacesContext context = FacesContext.getCurrentInstance();

		// Launch a new dialog for policy attachment 
		Map<String, Object> params = new HashMap<String, Object>();
		ViewHandler viewHandler = context.getApplication().getViewHandler();
		// This differs from goToPolicyAttachment only in the view activity it opens.
		String viewID = ControllerContext.getInstance().getViewActivityViewID("as/policyAttachment/simpleForOsb");

		UIViewRoot dialog = viewHandler.createView(context, viewID);
		Map<String, Object> properties = new HashMap<String, Object>();

		properties.put("width", POLICY_ATTACH_WINDOW_WIDTH);
		properties.put("height", POLICY_ATTACH_WINDOW_HEIGHT);

		// Hangs the common parameters on the inter page message bean
		InterPageMessageBean ipmBean = InterPageMessageBean.getCurrentInstance();
        Map ipmParams = ipmBean.getParams();
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		PolicySubjectNode node = getPolicySubjectNode();
		
        ipmParams.put("target", model.getTargetName());
        ipmParams.put("type", model.getTargetType());
		String constraintExpression = node.getConstraintExpression();
		ipmParams.put("constraintExpression",constraintExpression);
		
		String resourcePattern = node.getResourcePattern();
		ipmParams.put("resourcePattern",resourcePattern);	

		String mbeanObjName = node.getMbeanObjectName();		
		ipmParams.put("mbeanObjectName", mbeanObjName);
				 
		ipmParams.put("backToCaller", "NONE");
		ipmBean.setParams(ipmParams);

		RequestContext afContext = RequestContext.getCurrentInstance();

		// Launch a dialog for accepting user-input and eventually attaching a policy to the subject
		afContext.launchDialog(dialog, params, event.getComponent(), true, properties);
	}
    
    /**
     * Get the currently selected item
     * @return
     */
    public Object getSelectedItem()
    {   
        EffectivePoliciesPageModel pmodel = getPageModel();
        if(pmodel != null){
            return pmodel.getSelectedItem();
        }
        return null;
    } // end function getSelectedItem
    

    
    /**
     * Set the selected item
     * @param anItem
     */
    public void setSelectedItem(Object anItem)
    {
    	EffectivePoliciesPageModel pmodel = getPageModel();
        if(pmodel != null){
    		getPageModel().setSelectedItem(anItem);
        }
    } // end function setSelectedItem()
 
    /**
     * Get the currently selected subject record
     * @return
     */
    public SubjectRecord getSelectedSubjectRecord()
    {   
        return (SubjectRecord)getSelectedItem();
    } // end function getSelectedSubjectRecord()
 
    /**
     * Set currently selected subject record
     * @param anObj
     */
    public void setSelectedSubjectRecord(SubjectRecord anObj)
    {
        setSelectedItem(anObj);
    } // end function setSelectedSubjectRecord(SubjectRecord anObj)

    /**
     * Get the selected policy ref status
     * @return
     */
    public String getSelectedPolicyRefStatus(){
    	return this.m_selectedPolicyRefStatus;
    }
    
    /**
     * Set the selected policy ref status
     * @param strValue
     */
    public void setSelectedPolicyRefStatus(String strValue){
    	this.m_selectedPolicyRefStatus = strValue;
    }
	
    public boolean getIsPolicySelected(){
    	return (getSelectedItem()!=null && (getSelectedItem() instanceof Policy))?true:false;
    }
    
    public void enableDisablePolicyRef(ActionEvent event) {
    	String clientId = null;
    	
		if(getSelectedItem() instanceof Policy){
			Policy policy = (Policy)getSelectedItem();
	    	// Stores the state the confirmation would switch to, which is the negation of the
	    	// current state.
	    	setSelectedPolicyRefStatus((!policy.getRefEnabled())+"");
			
	    	UIComponent comp = null;
	    	FacesContext facesContext = FacesContext.getCurrentInstance();
	    	if (facesContext != null)
	    	{
	    		EffectivePoliciesModel model = getEffectivePoliciesModel();
	    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
	    		if (uiViewRoot != null && model != null)
	    		{
					// SOA / ESS / SOA-ESS WLS
					if (model.getIsSOA()||model.getIsESS())
					{
						clientId = "emT:serHomeWSPolInclude:confirmPolRefDialog";
						comp = uiViewRoot.findComponent(clientId);
						if (comp == null) {
							clientId = "emT:refHomeWSPolInclude:confirmPolRefDialog";
							comp = uiViewRoot.findComponent(clientId);
						} // end if
					}
					else if (model.getIsOSB())
					{
						clientId = "emT:resourcePoliciesView:confirmPolRefDialog";
						comp = uiViewRoot.findComponent(clientId);						
					} // end if
					if (comp == null) {
						clientId = "emT:confirmPolRefDialog";
					}
				} // end if
			} // end if								    	

	    	FacesContext context = FacesContext.getCurrentInstance();
	    	StringBuilder script = new StringBuilder();
	    	// If the dialog id does not resolve on the client, the "if (popup)" guard makes the
	    	// script do nothing.
	    	script.append("var popup = AdfPage.PAGE.findComponent('").append(clientId).append("');")
	    	        .append("var hints = {};")	    		
       		        .append("if (popup) {popup.show(hints); }") ;
	    	// The script is added to the current response and runs in the browser once that
	    	// response is rendered.
	    	ExtendedRenderKitService erks = Service.getService(context.getRenderKit(), ExtendedRenderKitService.class);
	    	erks.addScript(context, script.toString());
		} // end if
    	
    } // end function enableDisablePolicyRef
    
    public boolean getIsSelectedPolicyEnabled(){
    	if(this.getIsPolicySelected()){
    		if(getSelectedItem() instanceof Policy){
    			Policy policy = (Policy)getSelectedItem();
    	    	return policy.getRefEnabled();
    		}
    	}
    	return false;
    }

    public void returnFromAttach(ReturnEvent event){
    	refreshPoliciesTab();
    	clearPolicyTableSelections();
    }
    
    protected void clearPolicySelections(){
    	if(m_lpaTreeTable!=null){
    		RowKeySet selectedRowKeys = m_lpaTreeTable.getSelectedRowKeys();
    		if(selectedRowKeys!=null){
    			selectedRowKeys.clear();
    		}
    		// The cleared set is assigned back so that the table registers the change.
    		m_lpaTreeTable.setSelectedRowKeys(selectedRowKeys);
    	}
    }
    
    public void clearPolicyTableSelections(){
    	RichTreeTable policyTable = findLPATreeTableComponent();
		// Nothing is cleared when the table cannot be found in the current view.
		if(policyTable != null){
			setLpaTreeTable(policyTable);
			clearPolicySelections();
		}
    }
    
    
    public RichTreeTable findLPATreeTableComponent(){
    	RichTreeTable policyTable = null;
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if(facesContext != null){
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		if(uiViewRoot != null){
        		EffectivePoliciesModel model = getEffectivePoliciesModel();
				// SOA / ESS / SOA-ESS WLS
				if (model.getIsSOA()||model.getIsESS())
				{
					// The SOA/ESS table is looked up under the service home include first, then
					// under the reference home include.
					policyTable = 
						(RichTreeTable)uiViewRoot.findComponent("emT:serHomeWSPolInclude:pc_010:pol_tt");
					if (policyTable == null) {
						policyTable = 
							(RichTreeTable)uiViewRoot.findComponent("emT:refHomeWSPolInclude:pc_010:pol_tt");
					} // end if
				}
				else if (model.getIsOSB())
				{
					policyTable = 
						(RichTreeTable)uiViewRoot.findComponent("emT:resourcePoliciesView:pc_010:pol_tt");					
				} // end if
				if (policyTable == null) {
					policyTable = 
						(RichTreeTable)uiViewRoot.findComponent("emT:pc_010:pol_tt");
				}
    		} // end if
    	} // end if
    	return policyTable;    	
    }
    
    public void attachDetachActionListener(ActionEvent event){
    	clearPolicyTableSelections();
    }

    /**
     * Get the local policy display option
     * @return
     */
    public String getLocalPolicyDisplayOption(){
    	SubjectPolicySetHelper helper = getPolicySetHelper();
    	if(helper != null){
    		return helper.getLocalPolicyDisplayOption();
    	} // end if
    	return "all";
    } // end getLocalPolicyDisplayOption

    /**
     * Set the local policy display option
     * @return
     */
    public void setLocalPolicyDisplayOption(String strValue){
    	SubjectPolicySetHelper helper = getPolicySetHelper();
    	if(helper != null){
    		helper.setLocalPolicyDisplayOption(strValue);
    	} // end if
    } // end setLocalPolicyDisplayOption

    /**
     * Toggle the attached policy displays
     * @return
     */
    public void toggleLocalPolicyDisplayOption(ValueChangeEvent event){
    	String newValue = (String)event.getNewValue();
    	setLocalPolicyDisplayOption(newValue);
       	// Only the local tree depends on the display option.
       	m_lpaPolTreeModel = null;
    	refreshPolicyConfigMasterSection();
    } // end toggleLocalPolicyDisplayOption    
    
    
    public boolean getIsPolicySupportReady(){
    	return (getPolicySetHelper() != null && getPolicySetHelper().getIsPolicySupportReady())?true:false;
    } // end function getIsPolicySupportReady
    
    
    public SubjectPolicySetHelper getPolicySetHelper(){
        // The helper is cached once found. While the node is null, nothing is cached and the
        // lookup is retried on the next call.
        if(m_policySetHelper == null){
        	PolicySubjectNode node = getPolicySubjectNode();
        	if(node != null){
        		m_policySetHelper = node.getPolicySetHelper();
        	}
        }
        return m_policySetHelper;
    } // end getPolicySetHelper

    
    /**
     * Handle constraint expression change
     * @return
     */
    public void constraintExpressionChanged(ValueChangeEvent event){
        String newKey = (String)event.getNewValue();
        if(newKey != null){
        	PolicySubjectNode node = getPolicySubjectNode();
        	node.setConstraintExpression(newKey);
        	SubjectPolicySetHelper helper = getPolicySetHelper();
            if(helper != null&&helper.getIsPolicySupportReady()){
				//get the constraint expression info object for the selected constraint expression.
				EffectivePolicySetInfo psi = helper.getEffectivePolicySetInfoMap().get(newKey);
				helper.setSelectedConstraintPolicySetInfo(psi);			
            }
        	// Both trees depend on the selected constraint, so both are rebuilt.
        	m_gpaPolTreeModel = null;
        	m_lpaPolTreeModel = null;
        	refreshPolicySetStatus();
        	refreshPolicyConfigMasterSection();
        } // end if        
    } // end constraintExpressionChanged
    
    /**
     * Set the LPA table component
     * @param table
     */
    public void setLpaTreeTable(RichTreeTable table){
    	this.m_lpaTreeTable = table;
    } // end function setLpaTreeTable
    
    /**
     * Get the LPA table component
     * @return
     */
    public RichTreeTable getLpaTreeTable(){
    	return this.m_lpaTreeTable;
    } // end function getLpaTreeTable
    
    /**
     * Set the GPA table component
     * @param table
     */
    public void setGpaTreeTable(RichTreeTable table){
    	this.m_gpaTreeTable = table;
    } // end function setGpaTreeTable
    
    /**
     * Get the GPA table component
     * @return
     */
    public RichTreeTable getGpaTreeTable(){
    	return this.m_gpaTreeTable;
    } // end function getGpaTreeTable
    
	/**
	 * Return the global policy attachment tree model
	 * @return
	 */
	public TreeModel getGpaTreeModel(){
		if(m_gpaPolTreeModel == null){
			EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
			ArrayList<WSMMTNode> list = null;
			// With no selected set, the tree is built over an empty list.
			if(epsInfo != null ){
				list = epsInfo.getGpaTreeNodes();
			} // end if
			else{
				list = new ArrayList<WSMMTNode>();
			}
			m_gpaPolTreeModel = new ChildPropertyTreeModel(list, "children"){
				@Override
				public boolean isContainer(){
					WSMMTNode node = null;
					try{
						// getRowData can throw when the model has no current row. That case is
						// treated as a leaf. Only category nodes are containers.
						node = (WSMMTNode)getRowData();
					} catch(Throwable t)
					{
						return false;
					}
					return node.getType().equals("web_service_policy_category");
				} // end function isContainer
			};	

		}
		return m_gpaPolTreeModel;
	} // end function getGpaTreeModel

	/**
	 * Return the local policy attachment tree model
	 * @return
	 */
	public TreeModel getLpaTreeModel(){
		if(m_lpaPolTreeModel == null){
			EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
			ArrayList<WSMMTNode> list = null;
			if(epsInfo != null ){
				// If "all", include both "effective" and "inactive" nodes (the argument asks for all)
				boolean effOnly = !getLocalPolicyDisplayOption().equals("all");
				list = epsInfo.getLpaTreeNodes(!effOnly);
			} // end if
			else{
				list = new ArrayList<WSMMTNode>();
			}
			m_lpaPolTreeModel = new ChildPropertyTreeModel(list, "children"){
				@Override
				public boolean isContainer(){
					WSMMTNode node = null;
					try{
						// getRowData can throw when the model has no current row. That case is
						// treated as a leaf.
						node = (WSMMTNode)getRowData();
					} catch(Throwable t)
					{
						return false;
					}
					return node.getType().equals("web_service_policy_category");
				} // end function isContainer
			};	

		}
		return m_lpaPolTreeModel;
	} // end function getLpaTreeModel
    
    /**
     * Get the constraint expression list
     * @return
     */
    public List<String> getConstraintExpressionList(){
    	if(m_constraintExpressionList == null){
    		m_constraintExpressionList = new ArrayList<String>();
	    	SubjectPolicySetHelper helper = getPolicySetHelper();
	        if(helper != null&&helper.getIsPolicySupportReady()){
	        	// Entries appear in the order the helper's map iterates its keys.
	        	Iterator itr = helper.getEffectivePolicySetInfoMap().keySet().iterator();
	        	while(itr.hasNext()){
	        		String exp = (String)itr.next();
	        		m_constraintExpressionList.add(exp);
	        	} // end while
	        } // end if        	
    	} // end if    	
    	return m_constraintExpressionList;
    } // end function getConstraintExpressionList
    
    /**
     * Check whether there is only one constraint expression
     * @return
     */
    public boolean isHavingSingleConstraintPolicySet(){
    	List list = getConstraintExpressionList();
    	// True only for exactly one expression. An empty list gives false.
    	return (list.size()==1)?true:false;
    	}

	/**
	 * Get the policy set info of the selected constraint
	 * @return
	 */
	public EffectivePolicySetInfo getSelectedConstraintPolicySet(){
	    	SubjectPolicySetHelper helper = getPolicySetHelper();
	        if(helper != null&&helper.getIsPolicySupportReady()){
				return helper.getSelectedConstraintPolicySetInfo();
			} // end if
	        return null;
	} // end function getSelectedConstraintPolicySet


    /**
     * Set the policy set info of the selected constraint
     */
    public void setSelectedConstraintPolicySet(EffectivePolicySetInfo psi){
    	SubjectPolicySetHelper helper = getPolicySetHelper();
        if(helper != null&&helper.getIsPolicySupportReady()){
        	helper.setSelectedConstraintPolicySetInfo(psi);
        } // end if
    } // end function setSelectedConstraintPolicySet    

    
    public boolean isInvalidConstraintPolicySet(){
    	EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    	if((epsInfo != null)){
    		return epsInfo.getPolicySetStatus() == EffectivePolicySetInfo.Status.INVALID;
    	} // end if
    	// When no constraint policy set is selected, or support is not ready, the set is reported
    	// as invalid.
    	return true;
    }
    
    public List<ValidationError> getValidationErrors(){
    	EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    	if((epsInfo != null)){
    		return epsInfo.getValidationErrors();
    	} // end if
    	return new ArrayList<ValidationError>();
    }
    

    
    /**
     * Return the selected constraint expression
     * @return
     */
    public String getSelectedConstraintExpression(){
    	EffectivePoliciesModel model = getEffectivePoliciesModel();
    	model.getConstraintExpression();
    	// This getter has a side effect. A null expression is stored back into the model as "None"
    	// before it is returned.
    	if(model.getConstraintExpression() == null){
    		model.setConstraintExpression("None");
    	}
    	return model.getConstraintExpression();
    } // end getSelectedConstraintExpression
    
    /**
     * Set the selected constraint expression
     * @return
     */
    public void setSelectedConstraintExpression(String strValue){
    	EffectivePoliciesModel model = getEffectivePoliciesModel();
    	model.setConstraintExpression(strValue);
    }

    
    /**
     * Retrieve the display label of the selected policy set status
     * @return
     */
    public String getPolicySetStatus(){    	 
    	EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
    	EffectivePolicySetInfo.Status status = null;
    	if(epsInfo != null){
    		status = epsInfo.getPolicySetStatus();
    	} // end if
    	ResourceBundle rsc = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
    	if(status != null){
    		switch (status) {
    		case SECURE:
    			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_SECURE");
    		case UNSECURE:
    			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_UNSECURE");
    		// INVALID and any status not listed here share the invalid label. A null status falls
    		// to the same label below.
    		case INVALID: default:
    			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");    		
    		} // end switch
    	}
    	else{
			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");    		    		    		
    	} // end else

    } // end getPolicySetStatus  
    
    
    public void returnFromPolicyAttachmentTaskflowDialog(ReturnEvent returnEvent) {
        // Get the popup's return value.
        // For the transactional taskflow that declares no return value, this will
        // be null.
        String popupReturnValue = (String) returnEvent.getReturnValue();
        if (popupReturnValue != null) {
        	System.out.println(popupReturnValue);
        }
        SubjectPolicySetHelper helper = getPolicySetHelper();
        if(helper != null){
        	try{
        		// Re-read the policy set after the dialog closes. A failure is logged and the page
        		// is still refreshed with the previous data.
        		helper.initialize();
        	} catch(Exception ex)
        	{
        		// The error is logged only, and the refresh still proceeds.
        		Util.getLogger().severe(ex.getMessage(), ex);
        	}
        }
    	// Dropped so the trees are rebuilt from the reinitialized helper.
    	m_lpaPolTreeModel = null;
    	m_gpaPolTreeModel = null;
    	
        refreshPoliciesTab();

    } // end function returnFromPolicyAttachmentTaskflowDialog    
    
    
    public String attachPolicyInPopUp(){
    	EffectivePoliciesModel model = getEffectivePoliciesModel();
    	AdfUtil.pageFlowScope().put("targetName", model.getTargetName());
    	AdfUtil.pageFlowScope().put("targetType", model.getTargetType());
    	AdfUtil.pageFlowScope().put("constraintExpression", getSelectedConstraintExpression());
    	AdfUtil.pageFlowScope().put("mbeanObjectName", model.getMbeanObjectName());
    	AdfUtil.pageFlowScope().put("mbconnFromCaller", model.getMasConn());
    	AdfUtil.pageFlowScope().put("backToCaller", "return_from_policy_attachment");
    	// The absolute portable expression goes in as resourcePattern, while the raw subject
    	// pattern goes in as wlsResourcePattern.
    	AdfUtil.pageFlowScope().put("resourcePattern", model.getSubjectInfo().getAbsolutePortableExpression());
    	AdfUtil.pageFlowScope().put("wlsResourcePattern", model.getSubjectInfo().getResourcePattern());
		AdfUtil.pageFlowScope().put("partitionName", model.getSubjectInfo().getPartitionName());
    	// The "dialog:" prefix makes the navigation open the task flow in a dialog.
    	return "dialog:goto_emas-wsmmt-policy-attachment-task-flow";
    }
    
    void refreshPolicySetStatus(){
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if(facesContext != null){
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		EffectivePoliciesModel model = getEffectivePoliciesModel();
    		if(uiViewRoot != null && model != null){
    			UIComponent comp = null;
				// SOA / ESS / SOA-ESS WLS
				if (model.getIsSOA()||model.getIsESS())
				{
					// The same id fallback order is used as for the config master section.
					comp = 
						uiViewRoot.findComponent("emT:serHomeWSPolInclude:pol_set_status");
					if (comp == null) {
						comp = 
							uiViewRoot.findComponent("emT:refHomeWSPolInclude:pol_set_status");
					}
				}
				else if (model.getIsOSB())
				{
					comp = uiViewRoot.findComponent("emT:resourcePoliciesView:pol_set_status");
				} // end if
				if (comp == null) {
					comp = uiViewRoot.findComponent("emT:pol_set_status");
				} // end if
    			if(comp != null){
    				AdfUtil.addPartialTarget(comp);
    			}
    		}
    	}
    }
    
    void refreshPolicyConfigMasterSection(){
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if(facesContext != null){
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		EffectivePoliciesModel model = getEffectivePoliciesModel();
    		if(uiViewRoot != null && model != null){
    			UIComponent comp = null;
				// SOA / ESS / SOA-ESS WLS
				if (model.getIsSOA()||model.getIsESS())
				{
					comp = 
						uiViewRoot.findComponent("emT:serHomeWSPolInclude:policyConfig_master");
					if (comp == null) {
						comp = 
							uiViewRoot.findComponent("emT:refHomeWSPolInclude:policyConfig_master");
					} // end if
				}
				else if (model.getIsOSB())
				{
					comp = uiViewRoot.findComponent("emT:resourcePoliciesView:policyConfig_master");
				} // end if
				if (comp == null) {
					comp = uiViewRoot.findComponent("emT:policyConfig_master");
				} // end if
    			if(comp != null){
    				AdfUtil.addPartialTarget(comp);
    			}
    		}
    	}
    } // end refreshPolicyConfigMasterSection

    void refreshPoliciesTab(){
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if(facesContext != null){
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		EffectivePoliciesModel model = getEffectivePoliciesModel();
    		if(uiViewRoot != null && model != null){
    			UIComponent comp = null;
				// SOA / ESS / SOA-ESS WLS
				if (model.getIsSOA()||model.getIsESS())
				{
					comp = 
						uiViewRoot.findComponent("emT:serHomeWSPolInclude:policyConfig01");
					if (comp == null) {
						comp = 
							uiViewRoot.findComponent("emT:refHomeWSPolInclude:policyConfig01");
					} // end if
				}
				else if (model.getIsOSB())
				{
					comp = uiViewRoot.findComponent("emT:resourcePoliciesView:policyConfig01");
				} // end if
				if (comp == null) {
					comp = uiViewRoot.findComponent("emT:policyConfig01");
				} 
    			if(comp != null){
    				AdfUtil.addPartialTarget(comp);
    			}
    		}
    	}
    } // end refreshPoliciesTab
    
	void hideConfigOverridePopup(){
		UIComponent comp = null;
		String popupId = null;
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	if (facesContext != null)
    	{
    		EffectivePoliciesModel model = getEffectivePoliciesModel();
    		UIViewRoot uiViewRoot = facesContext.getViewRoot();
    		if (uiViewRoot != null && model != null)
    		{
    			// Only SOA or ESS models reach the popup lookup. For every other model, the popup
    			// is left as it is.
    			if(model.getIsSOA() || model.getIsESS()){
					// SOA / ESS / SOA-ESS WLS
					if (model.getIsSOA()||model.getIsESS())
					{
						popupId = "emT:serHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup";
						comp = uiViewRoot.findComponent(popupId);
						if (comp == null) {
							popupId = "emT:refHomeWSPolInclude:pc_010:pol-conf-override-sv:policy_config_override_popup";
							comp = uiViewRoot.findComponent(popupId);
						}
					}
					else if (model.getIsOSB())
					{
						popupId = "emT:resourcePoliciesView:pc_010:pol-conf-override-sv:policy_config_override_popup";
						comp = uiViewRoot.findComponent(popupId);						
					} // end if
					if (comp == null) {
						popupId = "emT:pc_010:pol-conf-override-sv:policy_config_override_popup";
						comp = uiViewRoot.findComponent(popupId);
					}
    				if(comp != null){
    					GpaUtil.hidePopup(popupId);
    				}
    			}
    		}
    	}		
	}
	
	public String getServerPlatform(){
		String platform = "";

		try
		{
			EffectivePoliciesModel model = getEffectivePoliciesModel();
			// An empty string is returned when the server type cannot be read.
			platform = WsmUtil.getMbeanServerType(model.getMasConn()).toString(); 
		}
		catch (Exception e)
		{
			Util.getLogger().severe("Not able to find Model", e);
		}
		return platform;		
	} // end function getServerPlatform
	
	
	
	public boolean getIsTargetDown()
    {
        return TargetUtil.currentTargetIsDown();
    } // end function getIsTargetDown

	public boolean getIsRepositoryMode(){
		return WsmUtil.isRepositoryMode();
	} // end function getIsRepositoryMode
	
	  /* Method to show inline message
     * 
     */
    public void displayInlineMessage(AdfUtil.MESSAGE_TYPE type,String summaryMsg,String detailMsg,boolean requestInlineMsg){
        AdfUtil.showMessageDialog(type,summaryMsg,detailMsg,requestInlineMsg);
    } // end displayInlineMessage
    
    /**
     * This function checks whether there is an error message to be displayed
     * 
     * @return currently empty space, always
     */
    public String getCheckErrorMessage()
    {
        String msg = (String) PageUtil.getPageFlowScopeParam(PAGE_PROP_ERROR_MSG);
        // Only messages longer than one character are posted. Resetting to "" afterwards makes
        // each message display once.
        if (msg != null && msg.length() > 1)
        {
            PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, "");
            postMessage(msg, msg);
        }

        return  " ";
    } // end function getCheckErrorMessage

    /**
     * This function set the session error message to be displayed later.
     * 
     * @param error Error message
     */
    public void setErrorMessage(String error)
    {
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_ERROR);

    } // end function setErrorMessage

    public void setWarnMessage(String error)
    {
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_WARN);

    } // end function setWarnMessage

    public void setInfoMessage(String error)
    {
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_INFO);

    } // end function setInfoMessage

    /**
     * This function displays the error accordingly
     * 
     * @param summary The summary string for the message
     * @param detail The details string for the message
     */
    public void postMessage(String summary, String detail)
    {
        FacesMessage fm = new FacesMessage();
        // The severity comes from whichever of setErrorMessage, setWarnMessage or setInfoMessage
        // ran last.
        fm.setSeverity((FacesMessage.Severity) PageUtil.getPageFlowScopeParam(PAGE_PROP_MSG_TYPE));
        fm.setSummary(summary);
        fm.setDetail(detail);
        FacesContext.getCurrentInstance().addMessage(null, fm);
        
    } // end function postMessage

	/**
	 * Sets/initializes LPA disclosed row keys
	 * 
	 * @param lpaDisclosedRowKeys
	 */
	public void setLpaDisclosedRowKeys(RowKeySet lpaDisclosedRowKeys)
	{
		m_lpaDisclosedRowKeys = lpaDisclosedRowKeys;
	}

	/**
	 * Gets LPA disclosed row keys for tree table
	 * 
	 * @return
	 */
	public RowKeySet getLpaDisclosedRowKeys()
	{
		// check if rowKeySet is created already
		if (null == m_lpaDisclosedRowKeys)
		{
			RowKeySet treeState = new RowKeySetTreeImpl();

			// Get the tree model
			TreeModel model = getLpaTreeModel();
			treeState.setCollectionModel(model);

			// Create a new rowkeyset and add all top level tree rows
			Object oldKey = model.getRowKey();
			// A null row key moves the model to the root so that addAll discloses every top-level
			// row. The original row key is restored afterwards so the model's current row is
			// left as it was for other users.
			model.setRowKey(null);
			treeState.addAll();

			// Restore the original row key after doing what we had to do above
			model.setRowKey(oldKey);

			m_lpaDisclosedRowKeys = treeState;
		}
		return m_lpaDisclosedRowKeys;
	} // end function getLpaDisclosedRowKeys

	/**
	 * Sets/initializes GPA disclosed row keys
	 * 
	 * @param gpaDisclosedRowKeys
	 */
	public void setGpaDisclosedRowKeys(RowKeySet gpaDisclosedRowKeys)
	{
		m_gpaDisclosedRowKeys = gpaDisclosedRowKeys;
	}

	/**
	 * Gets GPA disclosed row keys for tree table
	 * 
	 * @return
	 */
	public RowKeySet getGpaDisclosedRowKeys()
	{
		// check if rowKeySet is created already
		if (null == m_gpaDisclosedRowKeys)
		{
			RowKeySet treeState = new RowKeySetTreeImpl();

			// Get the tree model
			TreeModel model = getGpaTreeModel();
			treeState.setCollectionModel(model);

			// Create a new rowkeyset and add all top level tree rows
			Object oldKey = model.getRowKey();
			model.setRowKey(null);
			treeState.addAll();

			// Restore the original row key after doing what we had to do above
			model.setRowKey(oldKey);

			m_gpaDisclosedRowKeys = treeState;
		}
		return m_gpaDisclosedRowKeys;
	} // end function getGpaDisclosedRowKeys
	
	/**
	 * Return the subject type display name used in the pages.
	 * @return
	 */
	public String getSubjectTypeDisplayName(){
		EffectivePoliciesModel model = getEffectivePoliciesModel();
		PolicySubjectInfo subjectInfo = model.getSubjectInfo();
		String typeName = subjectInfo.getTypeName();
	    return PolicyMgrUtil.getOWSMSubjectTypeLabel(typeName, AdfUtil.getClientLocale());		
	} // end function getSubjectTypeDisplayName
	
	
    /**
     * This function clears all the instance variables so that the refresh operation can begin:
     *  1. Clear the policy list so that we'll collect a fresh copy of the policies<br>
     *  2. Clear the tree model so node switch will not lead to confusion
     *  
     */
	public void reset(){
        // Nulling these fields makes every lazy getter rebuild from the current subject on its
        // next call.
        m_policyList = null; // Policy list
        m_policyCategoryLabelMap = null;
        m_gpaPolicyList = null; // Policy list for GPA
        m_policyRefTreeModel = null; // Policy tree model
        m_lpaPolTreeModel = null;
        m_gpaPolTreeModel = null;
        m_lpaTreeTable = null;
        m_gpaTreeTable = null;
        m_policySetHelper = null;
        m_constraintExpressionList = null;
        m_selectedPolicyRefStatus = null;
        m_lpaDisclosedRowKeys = null;
        m_gpaDisclosedRowKeys = null;
        // The selection is cleared only when the table exists and has selected rows.
        RichTreeTable policyTable = findLPATreeTableComponent();
		if(null != policyTable){	
	        List<Policy> selectedPolicies = TableUtilBean.getSelectedRowData(policyTable);
	        if(null!=selectedPolicies && !selectedPolicies.isEmpty()){
		        RowKeySet selectedRowKeys = policyTable.getSelectedRowKeys();
		        if(null!=selectedRowKeys){
		        	selectedRowKeys.clear();
		        }
		        policyTable.setSelectedRowKeys(selectedRowKeys);
				// Reset the persisted value of selectedRowKeys
				RowKeySetAttributeChange rks = new RowKeySetAttributeChange(policyTable.getClientId(FacesContext.getCurrentInstance()), "selectedRowKeys", new RowKeySetImpl());
				RequestContext.getCurrentInstance().getChangeManager().addComponentChange(FacesContext.getCurrentInstance(), policyTable, rks);
	        	setSelectedItem("NONE");
	        }
		} // end if
	} // end reset    
    
} // end class EffectivePoliciesView
