/*
 * Backs the policy page of a JAX-RS application. It reads the application and its policy set
 * helper from the view-scoped summary model. From the helper's selected constraint policy set it
 * lazily builds the policy lists and two tree models: LPA for local attachments and GPA for global
 * ones. Event listeners change the selected constraint, the display option, the override
 * properties or the attachments, then null the cached tree models so the next getter rebuilds
 * them. They also queue partial targets so the affected regions re-render. The cached fields live
 * as long as the bean instance and are filled on first read.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.ObjectName;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.data.RichTreeTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsm.EffectivePolicySetInfo;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsm.PolicyStatsRecord;
import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.J2EEJaxRsAppSummaryModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.PortModel;
import oracle.sysman.emas.model.wsmmt.node.JaxRsApplication;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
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

/**
 * Subclass of OWSMPolicyView whose overrides supply the subject-specific pieces: model bean name,
 * back navigation, MBean name, dialog id, partial target and the policy subject.
 */
public final class JaxRsApplicationView extends OWSMPolicyView {
	
	public static final String BEAN_NAME = "emas_view_wsmmt_jaxrs_app";
	/**
	 * Navigation outcome returned by getBackToWSMMT.
	 */
	public static final String BACK_TO_JAXRS_APP_WSMMT = "goto_as/wsmmt/j2eeJaxRsAppSummary";
	private static String MSG_UNAVAILABLE = Util.getMsg("UNAVAILABLE");
	private static String MSG_NOT_ABLE_TO_GET_APP_DATA = Util
			.getMsg("NOT_ABLE_TO_GET_APP_DATA");

	protected static final String IS_OWSM_ATTACHABLE = "isOwsmAttachable";

	/**
	 * Cached LPA tree; null means getLpaTreeModel rebuilds it from the selected constraint policy
	 * set on its next call.
	 */
	TreeModel m_lpaPolTreeModel = null;

	/**
	 * Cached GPA tree; toggling the local display option leaves it alone, but the other listeners
	 * that reset the LPA tree also reset this one.
	 */
	TreeModel m_gpaPolTreeModel = null;

	/**
	 * Component bindings assigned through setLpaTreeTable and setGpaTreeTable.
	 */
	RichTreeTable m_lpaTreeTable = null;

	RichTreeTable m_gpaTreeTable = null;

	RichTable m_policyTable = null;

	/**
	 * Filled once from the helper's constraint keys and never reset in this class, so keys added
	 * later are not listed.
	 */
	List<String> m_constraintExpressionList = null;
	String m_selectedConstraintExpression = "None";

	/**
	 * Cached once a non-null helper is found; while the application is null the lookup is repeated
	 * on every call.
	 */
	SubjectPolicySetHelper m_policySetHelper = null;
	
	/**
	 * Cached after the first lookup that returns a non-null application.
	 */
	JaxRsApplication m_jaxRsApp = null;

	/**
	 * A support method to populate the managed bean
	 */
	@Override
	public String getInitializeModel() {
		// When the target is down, a warning is shown and the model is not initialized.
		if (super.getIsTargetDown()) {
			String msg = Util.getMsg("NO_WS_FOUND_TARGET_DOWN");
			setWarnMessage(msg);
			return "";
		}

		// The normal path returns a single space, while the target-down path returns an empty
		// string.
		String l_returnStr = " ";
		J2EEJaxRsAppSummaryModel model = null;
		try {

			// clear table selections
			clearPolicyTableSelections();

			// Any failure here is logged and swallowed, including a failed cast or a missing
			// model, and the master region is still refreshed.
			model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");

			// by initializing data set all the property in Model which are
			// required for View Layer
			model.initializeData();

		} catch (Exception e) {
			Util.getLogger().severe("Not able to find Model", e);
		}

		AdfUtil.addPartialTarget("emT:policyConfig_master");

		return l_returnStr;
	}

	/**
	 * Get the managed bean name of the primary model for the application.
	 */
	@Override
	public String getModelBeanName() {
		return "viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model";
	}

	@Override
	public String getBackToWSMMT() {
		return BACK_TO_JAXRS_APP_WSMMT;
	}

	@Override
	public ObjectName getSubjectMBeanObjectName() { 
		JaxRsApplication jaxrsApp=getJaxRsApplication();
		ObjectName objName = null; 		
		// Any exception yields null instead of propagating, for example a malformed name string or
		// a null name or application.
		try { 
			objName = new ObjectName(jaxrsApp.getMbeanObjectName()); 
			return objName; 
		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public String getConfirmPolRefDialogId() {
		return "emT:confirmPolRefDialog";
	}
	
	@Override
	public String getPartialTarget() {
		return "emT:policyConfig_master";
	}
	
	@Override
	public Policy getPolicy(String policyName){
		// Delegates the lookup by name to the cached application.
		return getJaxRsApplication().getPolicy(policyName);
	}

	/**
	 * Decorated policy caches, each built on the first call to its getter and not cleared in this
	 * class.
	 */
	List<Policy> m_policyList = null;
	List<Policy> m_lpaPolicyList = null;
	List<Policy> m_gpaPolicyList = null;
	
	@Override
	public List<Policy> getGpaPolicyList() {
		// Keeps only the non-local entries of the application's GPA list. It sets the category
		// label and violation delegate on the same policy objects the application returned.
		if(m_gpaPolicyList==null){
			m_gpaPolicyList=new ArrayList<Policy>();
			JaxRsApplication jaxrsApp=getJaxRsApplication();			
			List<Policy> policies=jaxrsApp.getGpaPolicyList();
			for(Policy pol : policies){
				if(!pol.getIsLocal()){
					pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
					pol.setViolationDelegate(jaxrsApp.getViolationSummaryDelegate(pol.getName()));
					m_gpaPolicyList.add(pol);
				}
			}
		}
		return m_gpaPolicyList;
	}
	
	/**
	 * Mirror of getGpaPolicyList: keeps only entries of the LPA list whose getIsLocal is true.
	 */
	public List<Policy> getLpaPolicyList() {
		if(m_lpaPolicyList==null){
			m_lpaPolicyList=new ArrayList<Policy>();
			JaxRsApplication jaxrsApp=getJaxRsApplication();
			List<Policy> allPortPolicies=jaxrsApp.getLpaPolicyList();
			for(Policy pol : allPortPolicies){
				if(pol.getIsLocal()){
					pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
					pol.setViolationDelegate(jaxrsApp.getViolationSummaryDelegate(pol.getName()));
					m_lpaPolicyList.add(pol);
				}
			}
		}
		return m_lpaPolicyList;
	}
	
	@Override
	public List<Policy> getPolicyList() {
		// Same decoration as the filtered lists, but every policy is kept.
		if(m_policyList==null){
			m_policyList=new ArrayList<Policy>();
			JaxRsApplication jaxrsApp=getJaxRsApplication();
			List<Policy> policies=jaxrsApp.getPolicyList();
			for(Policy pol : policies){
				pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
				pol.setViolationDelegate(jaxrsApp.getViolationSummaryDelegate(pol.getName()));
				m_policyList.add(pol);
			}
		}
		return m_policyList;
	}	

	/**
	 * Clears the local table selection before attachment starts, subject to the
	 * getIsPolicySelected check in the helper method.
	 */
	public void preAttachmentHandling(
			ActionEvent actionEvent) {
		clearPolicyTableSelections();
	}
	
	@Override
	public WSMMTNode getPolicySubject(){ 
		return getJaxRsApplication(); 
	}
	
	/**
	 * If the model returns null, nothing is cached and the model is asked again on the next call.
	 */
	public JaxRsApplication getJaxRsApplication() {
		if(m_jaxRsApp==null){
			J2EEJaxRsAppSummaryModel model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");
			m_jaxRsApp=(JaxRsApplication)model.getJaxRsApp();
		}
		return m_jaxRsApp;		
	}
	
	public void attachDetachActionListener(
			ActionEvent actionEvent) {
		clearPolicyTableSelections();
	}

	/**
	 * Clears the selection only when rows are selected and no policy is marked as selected. It
	 * updates the live component and also records the change with the change manager.
	 */
	void clearPolicyTableSelections(RichTreeTable policyTable) {
		List<Policy> selectedPolicies = TableUtilBean
				.getSelectedRowData(policyTable);

		if (selectedPolicies != null && !selectedPolicies.isEmpty()) {
		    // clear policy table selections only if no policy is marked as selected
			if (getIsPolicySelected() == false) {
				RowKeySet _selectedRowKeys = policyTable.getSelectedRowKeys();
				if ( _selectedRowKeys != null) {
					_selectedRowKeys.clear();
				}

				// Set back even when the key set was null, so the component holds exactly what was
				// cleared above.
				policyTable.setSelectedRowKeys(_selectedRowKeys);
				RowKeySetAttributeChange rks = new RowKeySetAttributeChange(
						policyTable.getClientId(), "selectedRowKeys",
						new RowKeySetImpl());
				// Records an empty RowKeySetImpl against the table's client id, so a persisted
				// selection does not come back on a later request.
				RequestContext.getCurrentInstance().getChangeManager()
						.addComponentChange(
								FacesContext.getCurrentInstance(), policyTable,
								rks);
			}
		}
	}

	/**
	 * Works only on the local table found by id; the GPA table binding is not cleared here.
	 */
	void clearPolicyTableSelections() { 

		// clear the selections from the Local policy table

		RichTreeTable policyTable = getLPATableComponent(); 
		clearPolicyTableSelections(policyTable);
	}
	
	/**
	 * Returns the local policy display option of the policy set helper,
	 * or "all" when no helper is available.
	 */
	public String getLocalPolicyDisplayOption() {
		SubjectPolicySetHelper helper = getPolicySetHelper(); 
		if(helper!=null){
			return helper.getLocalPolicyDisplayOption();
		}
		return "all";
	}

	/**
	 * Without a helper the value is dropped, and the getter keeps answering "all".
	 */
	public void setLocalPolicyDisplayOption(String strValue) {
		SubjectPolicySetHelper helper = getPolicySetHelper(); 
		if(helper!=null){
			helper.setLocalPolicyDisplayOption(strValue);
		}
	}

	/**
	 * Only the LPA tree is rebuilt, because the display option feeds only getLpaTreeNodes.
	 */
	public void toggleLocalPolicyDisplayOption(ValueChangeEvent event) {
		String newValue = (String) event.getNewValue();
		setLocalPolicyDisplayOption(newValue);
		m_lpaPolTreeModel = null;
		AdfUtil.addPartialTarget("emT:policyConfig_master");		
	}

	/**
	 * Reads the helper straight from the model's application rather than the cached field. A null
	 * new value skips the update but still refreshes both regions.
	 */
	public void constraintExpressionChanged(ValueChangeEvent event) {
		String newKey = (String) event.getNewValue();
		if (newKey != null) {
			J2EEJaxRsAppSummaryModel model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");			
			JaxRsApplication jaxRsApp=(JaxRsApplication) model.getJaxRsApp();
			SubjectPolicySetHelper helper = jaxRsApp.getPolicySetHelper(); 
			if(helper!=null && helper.getIsPolicySupportReady()){			
				model.setConstraintExpression(newKey);
				// The new key selects the effective policy set that the trees, status and
				// validation getters read afterwards.
				EffectivePolicySetInfo psi=helper.getEffectivePolicySetInfoMap().get(newKey);
				helper.setSelectedConstraintPolicySetInfo(psi);
			}
			// Both trees derive from the selected set, so both are dropped even when the helper
			// was not ready.
			m_lpaPolTreeModel=null;
			m_gpaPolTreeModel=null;
		}
		AdfUtil.addPartialTarget("emT:pol_set_status");
		AdfUtil.addPartialTarget("emT:policyConfig_master");
	}

	/**
	 * Without a ready helper there is no selected set, so the tree is built over an empty list and
	 * renders no rows.
	 */
	public TreeModel getGpaTreeModel() {
		if (m_gpaPolTreeModel == null) {
			EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
			ArrayList<WSMMTNode> list=null;
			if(epsInfo!=null){
				list = epsInfo.getGpaTreeNodes();
			}else{
				list= new ArrayList<WSMMTNode>();
			}
			m_gpaPolTreeModel = new ChildPropertyTreeModel(list, "children") {
				// Only nodes of type web_service_policy_category expand. A row whose data cannot
				// be read is treated as a leaf instead of failing the render.
				@Override
				public boolean isContainer() {
					WSMMTNode node = null;
					try {
						node = (WSMMTNode) getRowData();
					} catch (Throwable t) {
						return false;
					}
					return node.getType().equals( 
							"web_service_policy_category");
				}
			};
		}
		return m_gpaPolTreeModel;
	}

	public TreeModel getLpaTreeModel() {  
		if (m_lpaPolTreeModel == null) {
			EffectivePolicySetInfo epsInfo = getSelectedConstraintPolicySet();
			ArrayList<WSMMTNode> list=null;
			if(epsInfo!=null){
				// Any option other than "all" asks for effective policies only; for example
				// "effective" gives effOnly true.
				boolean effOnly = !getLocalPolicyDisplayOption().equals("all");
				list = epsInfo.getLpaTreeNodes(effOnly);
			}else{
				list= new ArrayList<WSMMTNode>();
			}
			m_lpaPolTreeModel = new ChildPropertyTreeModel(list, "children") {
				@Override
				public boolean isContainer() {
					WSMMTNode node = null;
					try {
						node = (WSMMTNode) getRowData();
					} catch (Throwable t) {
						return false;
					}
					return node.getType().equals( 
							"web_service_policy_category");
				}
			};
		}
		return m_lpaPolTreeModel;
	}

	/**
	 * Entries follow the iteration order of the helper's map key set.
	 */
	public List<String> getConstraintExpressionList() {
		if (m_constraintExpressionList == null) {
			m_constraintExpressionList = new ArrayList<String>();
			SubjectPolicySetHelper helper = getPolicySetHelper();
			if(helper!=null && helper.getIsPolicySupportReady()){
				Iterator itr = helper.getEffectivePolicySetInfoMap().keySet().iterator();
				while (itr.hasNext()) {
					String exp = (String) itr.next();
					m_constraintExpressionList.add(exp);
				}
			}
		}

		return m_constraintExpressionList;
	}

	/**
	 * True only when exactly one constraint expression exists; zero gives false.
	 */
	public boolean isHavingSingleConstraintPolicySet(){
		return getConstraintExpressionList().size()==1;
	}
	
	/**
	 * Precondition for this getter and the next two: the helper exists and is ready, otherwise the
	 * selected set is null and the call throws.
	 */
	public boolean isInvalidConstraintPolicySet(){
		return getSelectedConstraintPolicySet().getPolicySetStatus()==EffectivePolicySetInfo.Status.INVALID;
	}
	
	public List<ValidationError> getValidationErrors(){
		return getSelectedConstraintPolicySet().getValidationErrors();
	}

	public String getSelectedConstraintExpression() {
		return getSelectedConstraintPolicySet().getConstraint();
	}

	public void setSelectedConstraintExpression(String strValue) {
		m_selectedConstraintExpression = strValue;
	}
	
	/**
	 * Returns null unless the helper exists and reports policy support ready.
	 */
	public EffectivePolicySetInfo getSelectedConstraintPolicySet(){
		SubjectPolicySetHelper helper = getPolicySetHelper();
		if(helper!=null && helper.getIsPolicySupportReady()){
			return helper.getSelectedConstraintPolicySetInfo();
		}
		return null;
	}
	
	/**
	 * Silently ignored when the helper is missing or not ready.
	 */
	public void setSelectedConstraintPolicySet(EffectivePolicySetInfo psi){
		SubjectPolicySetHelper helper = getPolicySetHelper();
		if(helper!=null && helper.getIsPolicySupportReady()){
			helper.setSelectedConstraintPolicySetInfo(psi);
		}
	}
	
	/**
	 * Requires a selected set. Statuses other than SECURE and UNSECURE, including INVALID, get the
	 * invalid text from the WsmMsg bundle in the client locale.
	 */
	public String getPolicySetStatus(){
		EffectivePolicySetInfo.Status status=getSelectedConstraintPolicySet().getPolicySetStatus();
		ResourceBundle rsc = ResourceBundle.getBundle(
				WsmMsg.class.getName(), AdfUtil.getClientLocale());
		switch(status){
		case SECURE:
			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_SECURE");
		case UNSECURE:
			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_UNSECURE");
		default:
			return rsc.getString("EFFECTIVE_POLICYSET_STATUS_INVALID");
		}
	}
	
	/**
	 * The second getPolicySetHelper call hits the cache once the first has found a helper.
	 */
	public boolean getIsPolicySupportReady(){
		return getPolicySetHelper()!=null && getPolicySetHelper().getIsPolicySupportReady();
	}
	
	@Override
	public SubjectPolicySetHelper getPolicySetHelper() {
		if (m_policySetHelper == null) {
			// get model and if data has not been initialized, get data from
			// Model
			
			J2EEJaxRsAppSummaryModel model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");			
			JaxRsApplication jaxRsApp = (JaxRsApplication) model.getJaxRsApp();			
			if (jaxRsApp != null) {
				m_policySetHelper = jaxRsApp.getPolicySetHelper();
			}
		}
		return m_policySetHelper;
	}

	
	/**
	 * Merges the application's edited override properties into the selected policy's reference. A
	 * matching entry gets the new value and is removed if blank; an unmatched non-blank property
	 * is added. Example: the reference holds a=1,b=2 and the edits are a="" and c=3; the result is
	 * b=2,c=3, with b untouched because it was not edited.
	 */
	public void applyConfigChange() {
		// get the data from the model
		J2EEJaxRsAppSummaryModel model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");		
		JaxRsApplication jaxRsApp = (JaxRsApplication) model.getJaxRsApp();
		Policy policy = null;
		
		// The string "NONE" set by policySelectionListener for non-policy rows fails this check,
		// so only the cleanup at the end runs.
		if (super.getParam("PAGE_PROP_SELECTED_POLICY") instanceof Policy) {
			policy = (Policy) super.getParam("PAGE_PROP_SELECTED_POLICY");
			String policyName = policy.getName();
			SubjectPolicySetHelper helper = jaxRsApp.getPolicySetHelper();
			if(helper!=null && helper.getIsPolicySupportReady()){
				PolicyReference ref =helper.getPolicyRef(policyName);
				for (OverridePropertyInfo opi:jaxRsApp.getOverrideProperties()) {						
					boolean found=false;
					// Read again for each edited property, so removals and additions from earlier
					// iterations are visible.
					List <OverridePropertyType> currOverriddenProps=ref.getOverrideProperty();
					OverridePropertyType opt=null;
					// Stops at the first name match, so with duplicate names only the first entry
					// is updated.
					for (OverridePropertyType p : currOverriddenProps) {						
						if (p.getName().equals(opi.getName())){
							found=true;
							p.setValue(opi.getValue());
							opt=p;
							break;
						}
					}
					
					// Trimming makes a whitespace-only value count as empty, so "  " removes the
					// entry.
					if(found && (opt.getValue() == null || opt.getValue().trim().length()==0)){
						// any property with empty value is removed
						ref.getOverrideProperty().remove(opt);							
					}
						
					if (!found){							
						// An edit with a blank value and no existing entry is ignored.
						if(opi.getValue()!=null && opi.getValue().trim().length()>0){
							OverridePropertyType np = 
								new OverridePropertyType();
							np.setName(opi.getName());							
							np.setValue(opi.getValue());								
							ref.getOverrideProperty().add(np);
						}
					}										
				}
				
				try{
					// A failed write is logged and reported as an error message. The popup is
					// still hidden and the selection and model state are still reset.
					helper.writeOutPolicyRefSetChange();					
				}catch(Exception ex){
					Util.getLogger().severe(ex.getMessage(),ex);
					super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
				}
			}
			// The popup is hidden only when a policy was selected; the cleanup below always runs.
			GpaUtil.hidePopup("emT:pc_010:pol-conf-override-sv:policy_config_override_popup");
		}
		
		// Clear last selected policy & override property & selected node in tree
		clearPolicyTableSelections();
		// Resets the abstract model; a failure there is reported as an error message.
		clearParams();		
		refreshPolicyConfigMasterSection();
	}	
	
	private void refreshPolicyConfigMasterSection(){
		AdfUtil.addPartialTarget("emT:policyConfig_master");
	}
	
	/**
	 * Asks the helper to restore the stored override properties of the selected policy reference.
	 * Unlike applyConfigChange it hides the popup in every case and does not reset the abstract
	 * model.
	 */
	public void revertConfigChange() {		
		// get the data from the model
		J2EEJaxRsAppSummaryModel model =  (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");		
		JaxRsApplication jaxRsApp = (JaxRsApplication) model.getJaxRsApp();

		Policy policy = null;
		try {
			
			if (super.getParam("PAGE_PROP_SELECTED_POLICY") instanceof Policy) {
				policy = (Policy) super.getParam("PAGE_PROP_SELECTED_POLICY");
				String policyName = policy.getName();
				if (jaxRsApp.getPolicySetHelper() != null) {
					SubjectPolicySetHelper helper = jaxRsApp.getPolicySetHelper();
					if(helper!=null && helper.getIsPolicySupportReady()){
						helper.revertOverridePropertiesForSelectedPolicyRef(policyName);
					}
				}
			}
		} catch (Exception ex) {
			Util.getLogger().severe(ex.getMessage(), ex);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		GpaUtil.hidePopup("emT:pc_010:pol-conf-override-sv:policy_config_override_popup");
		
		// Clear last selected policy & override property & selected node in tree
		clearPolicyTableSelections();
		AdfUtil.addPartialTarget("emT:policyConfig_master");
	}

	/**
	 * Only the first selected row counts. A policy is stored under PAGE_PROP_SELECTED_POLICY and
	 * its override list is loaded. Any other node stores "NONE". An empty selection leaves the
	 * stored value as it was but still clears the override list.
	 */
	@Override
	public void policySelectionListener(SelectionEvent selectionEvent) {
		// get selected node
		List nodeList = TableUtilBean.getSelectedRowData(selectionEvent);
		List<OverridePropertyInfo> opiList=new ArrayList<OverridePropertyInfo>();
		
		// get model and if data has not been initialized, get data from Model
		J2EEJaxRsAppSummaryModel model = (J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");		
		JaxRsApplication jaxRsApp = (JaxRsApplication) model.getJaxRsApp();
		if (nodeList != null && !nodeList.isEmpty()) {
			WSMMTNode node = (WSMMTNode) nodeList.get(0);
			if (node instanceof Policy) {
				Policy policy = (Policy) node;						
				super.setParam("PAGE_PROP_SELECTED_POLICY", policy);
				if(policy!=null){
					opiList=getPolicySetHelper().getOpiListForPolicy(policy);					
				}
			}else{
				super.setParam("PAGE_PROP_SELECTED_POLICY", "NONE");				
			}
		}

		// Setting policy override list
		jaxRsApp.setOverrideProperties(opiList);
		AdfUtil.addPartialTarget("emT:policyConfig_master");
	}

	/**
	 * A down target gives UNAVAILABLE even when the application is known. A null application or
	 * any exception also ends in UNAVAILABLE, and an exception sets an error message as well.
	 */
	public String getWadl() {
		try {
			
			// using ws endpoint got from model			
			JaxRsApplication jaxRsApp = getJaxRsApplication();
			if (getIsTargetDown()) {
				return Util.getMsg("UNAVAILABLE");
			}
			if (jaxRsApp != null) {
				return jaxRsApp.getWadlUri();
			}
		} catch (Exception e) {
			Util.getLogger().severe(e.getMessage(), e);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}

	public void openWadl() {
		String s = null;
		try { 
			JaxRsApplication jaxRsApp = getJaxRsApplication();
			if (jaxRsApp != null) {
				s = jaxRsApp.getWadlUri();
				// escape for use inside a single-quoted JavaScript string
				if (s != null) {
					// Backslashes are escaped before quotes so the backslashes added for quotes
					// are not doubled; for example a\b'c becomes a\\b\'c.
					s = s.replace("\\", "\\\\").replace("'", "\\'");
				}
				// Uses the window name WADL, so later calls reuse the same browser window.
				s = "window.open('"
						+ s
						+ "','WADL','location=yes,scrollbars=1,resizable=1,toolbar=1');";
				AdfUtil.addScript(s);
			}

		} catch (Exception e) {
			Util.getLogger().severe(e.getMessage(), e);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
	}

	/**
	 * Only WsmmtException is caught; it is turned into an error message.
	 */
	private void clearParams() { 
		try {
			AbstractModel model = super.getAbstractModel();
			model.reset();
		} catch (WsmmtException e) {
			super.setErrorMessage(Util
					.getMsg("NOT_ABLE_TO_GET_APP_DATA"));			
		}
	}

	/**
	 * After the parent handles the dialog, both trees are dropped so the next render shows the
	 * changed attachments, and the model parameters are reset.
	 */
	@Override
	public void confirmPolRefDialogListener(DialogEvent event) {
		super.confirmPolRefDialogListener(event);
		m_lpaPolTreeModel = null;
		m_gpaPolTreeModel = null;
		clearParams();
	}

	/**
	 * Disclosure state of the LPA tree; when none is set, the getter expands every node.
	 */
	private RowKeySet m_lpaDisclosedRowKeys;

	public void setLpaDisclosedRowKeys(RowKeySet m_lpaDisclosedRowKeys) {
		this.m_lpaDisclosedRowKeys = m_lpaDisclosedRowKeys;
	}

	public RowKeySet getLpaDisclosedRowKeys() {
		// Built once and kept until the setter replaces it; resetting the tree model does not
		// reset this set.
		if (m_lpaDisclosedRowKeys == null) {
			RowKeySet treeState = new RowKeySetTreeImpl();
			TreeModel model = getLpaTreeModel();
			treeState.setCollectionModel(model);
			Object oldKey = model.getRowKey();
			// A null row key moves the model to the root, so addAll discloses every node of the
			// tree. The old row key is restored afterwards, because the same model instance also
			// backs the tree table.
			model.setRowKey(null);
			treeState.addAll();
			model.setRowKey(oldKey);
			m_lpaDisclosedRowKeys = treeState;
		}
		return m_lpaDisclosedRowKeys;
	}

	private RowKeySet m_gpaDisclosedRowKeys;

	public void setGpaDisclosedRowKeys(RowKeySet m_gpaDisclosedRowKeys) {
		this.m_gpaDisclosedRowKeys = m_gpaDisclosedRowKeys;
	}

	/**
	 * Default state expands every node of the GPA tree.
	 */
	public RowKeySet getGpaDisclosedRowKeys() {
		if (m_gpaDisclosedRowKeys == null) {
			RowKeySet treeState = new RowKeySetTreeImpl();
			TreeModel model = getGpaTreeModel();
			treeState.setCollectionModel(model);
			Object oldKey = model.getRowKey();
			// Same root positioning and row key restore as the local tree. The result is built once
			// and kept until the setter replaces it.
			model.setRowKey(null);
			treeState.addAll();
			model.setRowKey(oldKey);
			m_gpaDisclosedRowKeys = treeState;
		}
		return m_gpaDisclosedRowKeys;
	}

	/**
	 * Every time the component is bound, its selection is also cleared; the GPA setter does not do
	 * this.
	 */
	@Override
	public void setLpaTreeTable(RichTreeTable table) {
		m_lpaTreeTable = table;
		clearPolicyTableSelections(m_lpaTreeTable);
	}

	@Override
	public RichTreeTable getLpaTreeTable() {
		return m_lpaTreeTable;
	}

	@Override
	public void setGpaTreeTable(RichTreeTable m_gpaTreeTable) {
		this.m_gpaTreeTable = m_gpaTreeTable;
	}

	@Override
	public RichTreeTable getGpaTreeTable() {
		return m_gpaTreeTable;
	}

	/**
	 * Looks the local table up by component id; returns null when there is no Faces context or
	 * view root.
	 */
	private RichTreeTable getLPATableComponent() {
		RichTreeTable policyTable = null;
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext != null) {
			UIViewRoot uiViewRoot = facesContext.getViewRoot();
			if (uiViewRoot != null) {
				policyTable = (RichTreeTable) uiViewRoot
						.findComponent("emT:pc_010:policy_table");
			}
		}
		return policyTable;
	}

	/**
	 * Reads the port model, not the JAX-RS summary model. It copies target, constraint, MBean,
	 * connection and resource pattern into page flow scope for the attachment task flow, with
	 * return_from_policy_attachment as the outcome back. The dialog: prefix opens the task flow as
	 * a dialog.
	 */
	public String attachPolicyInPopUp(){

		PortModel model =null;		
		
			model = (PortModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_port_model");			
		
		AdfUtil.pageFlowScope().put("targetName", model.getTargetName());
		AdfUtil.pageFlowScope().put("targetType", model.getTargetType());
		// Requires a ready helper, because getSelectedConstraintExpression reads the selected set.
		AdfUtil.pageFlowScope().put("constraintExpression", getSelectedConstraintExpression());
		AdfUtil.pageFlowScope().put("mbeanObjectName", model.getMbeanObjectName());
		AdfUtil.pageFlowScope().put("mbconnFromCaller", model.getMasConn());
		AdfUtil.pageFlowScope().put("backToCaller","return_from_policy_attachment");
		AdfUtil.pageFlowScope().put("resourcePattern", model.getResourcePattern());		
		return "dialog:goto_emas-wsmmt-policy-attachment-task-flow";
	}

	/**
	 * Reinitializes the helper to reload the attachments made in the dialog; a failure is only
	 * logged. Both trees are then dropped and the status and master regions refreshed.
	 */
	public void returnFromPolicyAttachmentTaskflowDialog(ReturnEvent returnEvent) {
		String popupReturnValue = (String) returnEvent.getReturnValue();
		if (popupReturnValue != null) {
			System.out.println(popupReturnValue);
		}

		// refresh policy attachment status
		SubjectPolicySetHelper helper = getPolicySetHelper();
		if (helper != null) {
			try {				
				helper.initialize();
			} catch (Exception ex) {
				Util.getLogger().severe(ex.getMessage(), ex);				
			}
		}
		this.m_lpaPolTreeModel = null;
		this.m_gpaPolTreeModel = null;
		refreshPolicySetStatus();
		refreshPolicyConfigMasterSection();
	}

	private void refreshPolicySetStatus() {
		AdfUtil.addPartialTarget("emT:pol_set_status");
	}
	
	/**
	 * Returns a new list on each call holding, in source order, only the records with a total
	 * policy fault count above zero. It is empty when there is no application.
	 */
	public ArrayList<PolicyStatsRecord> getPolicyViolations() {
		ArrayList<PolicyStatsRecord> result = new ArrayList<PolicyStatsRecord>();
		J2EEJaxRsAppSummaryModel model = 
			(J2EEJaxRsAppSummaryModel)EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_j2ee_jaxrs_app_summary_model");
		JaxRsApplication jaxRsApp = (JaxRsApplication) model.getJaxRsApp();
		if (jaxRsApp != null) {
			ArrayList<PolicyStatsRecord> stats = jaxRsApp.getRawOwsmPolicyStats();
			for (int i=0; i< stats.size(); i++) {
				PolicyStatsRecord record = stats.get(i);
				if (record.getTotalPolicyFaultCount() > 0) {
					result.add(record);
				}
			}
		}
		return result;
	}
	
}
