/*
 * Backs a page that shows one JEE client port and the policies attached to it, using the port
 * model held in view scope. Selecting a policy row stores it as a param and rebuilds the port's
 * list of overridable settings from that policy's declarative assertion configs.
 * applyConfigOverride sends the non-blank values to the policy subject manager MBean, and
 * revertConfigOverride puts the rows back to the values last applied. Changing a policy reference
 * takes two calls. policyRefUpdate or enableDisablePolicyRef first stores the policy name and
 * target status and opens a confirmation popup, and then confirmPolRefDialogListener applies the
 * change and resets the model. The credential-field getters read the port info, and the flag
 * getters read string params in which only "y" counts as true.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularType;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policyAttachment.PolicyAttachmentUtil;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEClientPortInfoModel;
import oracle.sysman.emas.model.wsmmt.node.Policy;
import oracle.sysman.emas.model.wsmmt.node.ServiceRef;
import oracle.sysman.emas.model.wsmmt.node.WLPortInfo;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.rsc.policyAttachment.PolicyAttachmentMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.wsmmt.ViewBase;
import oracle.wsm.policy.model.IAssertionBindings;
import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.ISimpleAssertion;
import oracle.wsm.policy.model.PolicyModelException;
import oracle.wsm.policy.util.PolicyUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 *
 * JEEClientPortInfoView Class - Handles the JEE client port information display
 */

public class JEEClientPortInfoView extends ViewBase
{
	public static final String BEAN_NAME = "emas_view_wsmmt_jee_client_portinfo_view";
	/**
	 * Param keys for the policy name and target status, written when the confirmation popup is
	 * opened and read back by getConfirmPolRefMsg and confirmPolRefDialogListener.
	 */
	private static final String PORT_INFO_PAGE_PROP_POLICY_NAME = "PORT_INFO_PAGE_PROP_POLICY_NAME";
	private static final String PORT_INFO_PAGE_PROP_POLREF_STATUS = "PORT_INFO_PAGE_PROP_POLREF_STATUS";
	/**
	 * Param key for the Policy chosen in the table; policySelectionListener sets it and the apply,
	 * revert and enable/disable actions read it.
	 */
	private static final String SELECTED_POLICY = "SELECTED_POLICY";	
	/**
	 * Param keys for the flag setters below; the matching getters return true only when the stored
	 * value equals TRUE.
	 */
	private static String HAS_CSFKEY = "_hasCSFKey";
	private static String HAS_ISSUER_SAML_TOKEN = "_hasIssuerSAMLToken";
	private static String HAS_SERVICE_PRINCIPAL_NAME = "_hasServicePrincipalName";
	private static String HAS_KEYSTORE_RECIPIENT_ALIAS = "_hasKeystoreRecipientAlias";
	private static String IS_CSFKEY_REQUIRED = "_isCSFKeyRequired";
	private static String IS_ISSUER_SAML_TOKEN_REQUIRED = "_isIssuerSAMLTokenRequired";
	private static String IS_SERVICE_PRINCIPAL_NAME_REQUIRED = "_isServicePrincipalNameRequired";
	private static String IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED = "_isKeystoreRecipientAliasRequired";
	private static String SECURITY = "security";
	private static String SELECTED_ROWKEYSET = "_selectedRowKeySet";
			
	/**
	 * Any stored flag value other than "y", null included, reads as false.
	 */
	private static String TRUE = "y";
	private static String FALSE = "n";
		
	/**
	 * Bound through setPolicyTable; stays null until the page binds it, and clearPolicySelections
	 * does nothing while it is null.
	 */
	private RichTable m_policyTable = null;

    /**
     * Open types for a string-to-string map; the static block fills them, and they stay null if
     * building them throws OpenDataException.
     */
    private static CompositeType STRING_MAP_ENTRY_TYPE = null;
    private static TabularType STRING_MAP_TYPE = null;

    //Final static objects for map conversion
    static
    {
        try
        {
            // The same names serve as item names and item descriptions, and "key" alone is the
            // index, so a tabular value can hold each key only once.
            final String[] MAP_ITEM_NAMES = { "key", "value" };
            STRING_MAP_ENTRY_TYPE = new CompositeType(
                    "StringMapEntry",
                    "Map entry with String type value",
                    MAP_ITEM_NAMES,
                    MAP_ITEM_NAMES,
                    new OpenType[] { SimpleType.STRING, SimpleType.STRING }
                    );

            STRING_MAP_TYPE = new TabularType(
                    "Map",
                    "Map of string keys to string values",
                    STRING_MAP_ENTRY_TYPE,
                    new String[] { MAP_ITEM_NAMES[0] } // list of unique fields in the map entry
                    );
        }
        catch (OpenDataException ex)
        {
        }
    }

    /**
     * Expects a policy already chosen through policySelectionListener. A composite value is built
     * from the policy name, category and overrides, and the concrete MBean is resolved from the
     * model's object name. Its PolicySubjectResourcePattern is read and passed with the composite
     * to setPolicyReferenceInfo on the subject manager.
     */
    public void applyConfigOverride( )
    { 
    	JEEClientPortInfoModel model = (JEEClientPortInfoModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_portinfo_model");
		WLPortInfo port = model.getPortInfo();
		Policy policy = (Policy) super.getParam(SELECTED_POLICY);
		
		Map<String, String> newOverridenProperties = new HashMap<String, String>();
		port.getOverrideProperties();
		for(OverridePropertyInfo opi:port.getOverrideProperties())
		{
			String propName = opi.getName();
			String overrideValue = opi.getValue();
			
    		// Blank values are dropped, so overrides {a:"x", b:"  ", c:null} send only {a:"x"}.
    		if(overrideValue != null && overrideValue.trim().length()>0)
    		{
    			newOverridenProperties.put(propName, overrideValue);
    		}
		}
		
		try
		{
			CompositeData cData = PolicyAttachmentUtil.createCompositeDataForWseePolicyReference(policy.getName(), policy.getCategory(), newOverridenProperties);
			MBeanServerConnection conn = model.getMasConn();
			ObjectName oName = null;
			try
			{
				oName = new ObjectName(model.getMbeanObjectName());
			}
			catch(Exception e)
			{
				throw new RuntimeException("Wsee Policy subject manager Mbean is not available", e);
			}
			try
			{
				// The model's name may match several MBeans; the first returned instance gives the
				// concrete name. On IOException the unresolved name is used as is.
				Set queryResult = conn.queryMBeans(oName, null);
				ObjectInstance objInst = (ObjectInstance)(queryResult.iterator().next());
				oName = objInst.getObjectName();
			}
			catch(IOException e)
			{
				//Do nothing
			}
			String policySubject = (String)(conn.getAttribute(oName, "PolicySubjectResourcePattern"));
			ObjectName policySubjectMgr = PolicyAttachmentUtil.getWseePolicySubjectMgrObjectName(conn);
			// The signature array lists the argument types in order, as JMX invoke needs to pick
			// the operation.
			conn.invoke(policySubjectMgr, "setPolicyReferenceInfo", new Object[]{policySubject, cData}, new String[]{String.class.getName(), CompositeData.class.getName()});
		}
		catch(Exception exp)
		{
			// Every failure in this block, including the RuntimeException above, is logged and
			// reported, and the overrides are not recorded on the selected policy.
			exp.getMessage();
			Util.getLogger().severe("Not able to apply configuration overrides", exp);
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
			return;
		}
		
		// Recorded only after the MBean call returned, so revertConfigOverride restores the values
		// that were last sent.
		policy.setCurrentOverridenProperties(newOverridenProperties);
		
		AdfUtil.addPartialTarget("emT:policy_list"); 
    }
    
    
	/**
	 * Each override row gets its last applied value when the policy has one, otherwise its value
	 * from the policy. For example, with applied {a:"x"} and rows a and b, a becomes "x" and b its
	 * policy value. Each row name is looked up in the policy's override map, which
	 * policySelectionListener fills.
	 */
	public void revertConfigOverride( )
    {
		JEEClientPortInfoModel model = (JEEClientPortInfoModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_portinfo_model");
		WLPortInfo port = model.getPortInfo();
		Policy policy = (Policy) super.getParam(SELECTED_POLICY);		
    	
    	for(OverridePropertyInfo opi:port.getOverrideProperties())
    	{
    		String propName = opi.getName();
    		
    		if(policy.getCurrentOverridenProperties().containsKey(propName))
    		{
    			opi.setValue(policy.getCurrentOverridenProperties().get(propName));
    		}
    		else
    		{
    			opi.setValue(policy.getOverridePropertyInfos().get(propName).getValueFromPolicy());
    		}
    	}
    	
    	AdfUtil.addPartialTarget("emT:policy_list"); 
    }    
    
	public void policySelectionListener(SelectionEvent selectionEvent)
	{
		// Only the first selected row is used.
		List<Policy> selectedPolicies = TableUtilBean.getSelectedRowData(selectionEvent);
		List<OverridePropertyInfo> opiList =  new ArrayList<OverridePropertyInfo>();

		JEEClientPortInfoModel model = (JEEClientPortInfoModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_portinfo_model");
		WLPortInfo port = model.getPortInfo();

		Policy policy  = selectedPolicies.get(0);
		super.setParam(SELECTED_POLICY, policy);

		if (policy != null)
		{
			//Reset the OverrideProperties
			policy.setOverridePropertyInfos(null);			

			IPolicy wsPolicy;
			wsPolicy = model.getIPolicyByName(policy.getName());
			if (wsPolicy != null) {
				boolean hasBindingAuthorizationAssertion = false;

				try {
					// Walks every simple and scenario assertion, then its bindings and configs,
					// and keeps only properties of configs whose type name is "declarative".
					List<ISimpleAssertion> isaList = PolicyUtil.getAllSimpleAndScenarioAssertions(wsPolicy);

					for (ISimpleAssertion isa : isaList) {
						IAssertionBindings bindings = isa.getBindings();
						if (bindings != null) {
							List<IConfig> confList = bindings.getConfigs();
							for (IConfig conf : confList) {
								if (conf.getConfigType().name()
										.equals("declarative")) {
									List<IProperty> propList = conf
											.getProperties();
									for (IProperty prop : propList) {
										// A property name already entered is skipped, so a name
										// found in several assertions gives one row, taken from
										// its first occurrence.
										if (policy.getOverridePropertyInfo(prop
												.getName()) == null) {
											// Properties with constant content cannot be
											// overridden and get no row.
											if (!prop
													.getContentType()
													.name()
													.equals(IProperty.CONTENT_TYPE_ENUM.constant
															.name())) {
												OverridePropertyInfo opi = policy
														.getOverridePropertyInfo(prop
																.getName());
												String propValue = prop
														.getValue();
												// Uses the property value unless it is null or
												// empty, and the default value otherwise; value ""
												// with default "10" gives "10".
												String originalValue = null != propValue
														&& !propValue.isEmpty() ? propValue
														: prop.getDefaultValue();
												if (opi == null) {
													opi = new OverridePropertyInfo(
															prop.getName(),
															originalValue);
													// The shown value is the currently applied override
													// for this name, or null when none is applied.
													opi.setValue(policy
															.getCurrentOverridenProperties()
															.get(prop
																	.getName()));
													policy.getOverridePropertyInfos()
															.put(prop
																	.getName(),
																	opi);
												} else {
													opi.setValueFromPolicy(originalValue);
												}

												opiList.add(opi);
											}
										}
									}
								}
							}
						}
					}
				} catch (PolicyModelException exp) {
					// If the assertions cannot be read, the rows gathered before the failure are
					// still shown.
					Util.getLogger().severe("Not able to read policy assertions", exp);
					super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
				}
			}
		}
		
		// Replaces the port's rows even with an empty list, for example when no policy is selected
		// or its definition is not found, so rows from an earlier selection go away.
		port.setOverrideProperties(opiList);
		AdfUtil.addPartialTarget("emT:policyConfig_master");
	}


	/**
	 * A status param of "true" picks the enable message, and any other value, null included, picks
	 * the disable message; the stored policy name is the format argument.
	 */
	public String getConfirmPolRefMsg( )
	{
		String msg = null;
		String[] param = {(String)super.getParam(PORT_INFO_PAGE_PROP_POLICY_NAME)};
		boolean enabled = Boolean.parseBoolean((String)super.getParam(PORT_INFO_PAGE_PROP_POLREF_STATUS));
		if(enabled)
		{
			msg = Util.getMsg("ENABLE_POLICY_REF");
		}
		else
		{
			msg = Util.getMsg("DISABLE_POLICY_REF");
		}
		return Util.getFormattedMsg(msg, param);
	}
    
    /**
     * Obtain information about the change in policy reference, and in turn invoke the confirmation dialog box
     * @param event
     */
    public void policyRefUpdate(ValueChangeEvent event) 
    {
        // The value has the form "<status>:<policyName>" and is split at the first colon, so
        // "true:my:pol" gives status "true" and name "my:pol". The value must contain a colon.
        String newValue = (String)event.getNewValue();
        String enabled = newValue.substring(0, newValue.indexOf(":"));
        String policyName = newValue.substring(newValue.indexOf(":")+1, newValue.length());
        super.setParam(PORT_INFO_PAGE_PROP_POLICY_NAME, policyName);
        super.setParam(PORT_INFO_PAGE_PROP_POLREF_STATUS, enabled);
		String clientId = null;        
		clientId = "emT:confirmPolRefDialog";
    	FacesContext context = FacesContext.getCurrentInstance();
    	StringBuilder script = new StringBuilder();
    	// The script looks up the popup by client id and shows it only if it is found; the render
    	// kit service runs it on the client with this response.
    	script.append("var popup = AdfPage.PAGE.findComponent('").append(clientId).append("');")
    	.append("var hints = {};")
    	.append("if (popup) {popup.show(hints); }");
    	    	
    	ExtendedRenderKitService erks = Service.getService(context.getRenderKit(), ExtendedRenderKitService.class);
    	erks.addScript(context, script.toString());		        
    }       
	
	/**
	 * EL expression used by getAbstractModel to find the port model.
	 */
	@Override
	public String getModelBeanName()
	{
		return "viewScope.emas_model_wsmmt_jee_client_portinfo_model";
	}
	
	/**
	 * Builds "module/serviceRef/port", for example "modA/refB/portC", from the port and its parent
	 * ServiceRef. Returns the UNAVAILABLE message when there is no port or the model cannot be
	 * found.
	 */
	public String getName()
	{
		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			if(model.getPortInfo()!=null)
			{
				ServiceRef serf = (ServiceRef)model.getPortInfo().getParent();
				return serf.getModuleName() +"/"+ serf.getName() + "/" + model.getPortInfo().getName();
			}
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return Util.getMsg("UNAVAILABLE");
	}

	/**
	 * confirmPolRefDialogListener uses this name to find the port MBean; the UNAVAILABLE message
	 * is returned instead when the model is missing.
	 */
	public String getMbeanObjectName()
	{
		String RetVal = null;
		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			RetVal = model.getMbeanObjectName();
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
			RetVal = Util.getMsg("UNAVAILABLE");
		}
		return RetVal;
	}

	/**
	 * Sets each policy's category label from the label map before returning the port's own list,
	 * null included. Returns a new empty list when there is no port or no model.
	 */
	public List<Policy> getPolicyList()
	{
		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			if(model.getPortInfo()!=null)
			{
				WLPortInfo portInfo = model.getPortInfo();
				List<Policy> list = portInfo.getPolicyList();
				if(list != null && list.size() > 0)
				{
					for(Policy pol : list)
					{
						pol.setCategoryLabel(getPolicyCategoryLabelMap().get(pol.getCategory()));
					}
				}
				return list;
			}
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
		return new ArrayList<Policy>();
	}

	/**
	 * Returns null when the model has no port info, and the UNAVAILABLE message when the model is
	 * missing. getIssuerSAMLToken, getServicePrincipalName and getKeystoreRecipientAlias below
	 * work the same way.
	 */
	public String getCSFKey ()
	{
		String l_CSFKey = null;

		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			if (model.getPortInfo() != null)
			{
				l_CSFKey = model.getPortInfo().getCSFKey();
			}
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
			l_CSFKey = Util.getMsg("UNAVAILABLE");
		}

		return l_CSFKey;
	}

	/**
	 * Writes into the model's port info; the value is dropped when there is no port info. The
	 * other credential setters below work the same way.
	 */
	public void setCSFKey (String value)
	{
		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			if (model.getPortInfo( ) != null)
			{
				model.getPortInfo().setCSFKey(value);
			}
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
		}
	}

	/**
	 * Flag getters compare the stored param with TRUE, and flag setters store the raw string.
	 */
	public boolean getHasCSFKey ()
	{
		return TRUE.equals(super.getParam(HAS_CSFKEY));
	}

	public void setHasCSFKey (String p_hasCSFKey)
	{
		super.setParam(HAS_CSFKEY, p_hasCSFKey);
	}

	public boolean getIsCSFKeyRequired ()
	{
		return TRUE.equals(super.getParam(IS_CSFKEY_REQUIRED));
	}

	public void setIsCSFKeyRequired(String p_isCSFKeyRequired)
	{
		super.setParam(IS_CSFKEY_REQUIRED, p_isCSFKeyRequired);
	}

    public String getIssuerSAMLToken ()
    {
        String l_IssuerSAMLToken = null;

        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo() != null)
            {
                l_IssuerSAMLToken = model.getPortInfo().getIssuerSAMLToken();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            l_IssuerSAMLToken = Util.getMsg("UNAVAILABLE");
        }

        return l_IssuerSAMLToken;
    }

    public void setIssuerSAMLToken (String value)
    {
        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo( ) != null)
            {
                model.getPortInfo().setIssuerSAMLToken(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public boolean getHasIssuerSAMLToken()
    {
        return TRUE.equals(super.getParam(HAS_ISSUER_SAML_TOKEN));
    }

    public void setHasIssuerSAMLToken(String p_hasIssuerSAMLToken)
    {
        super.setParam(HAS_ISSUER_SAML_TOKEN, p_hasIssuerSAMLToken);
    }

    public boolean getIsIssuerSAMLTokenRequired ()
    {
        return TRUE.equals(super.getParam(IS_ISSUER_SAML_TOKEN_REQUIRED));
    }

    public void setIsIssuerSAMLTokenRequired(String p_isIssuerSAMLTokenRequired)
    {
        super.setParam(IS_ISSUER_SAML_TOKEN_REQUIRED, p_isIssuerSAMLTokenRequired);
    }

    public String getServicePrincipalName()
    {
        String l_ServicePrincipalName = null;

        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo() != null)
            {
                l_ServicePrincipalName = model.getPortInfo().getServicePrincipalName();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            l_ServicePrincipalName = Util.getMsg("UNAVAILABLE");
        }

        return l_ServicePrincipalName;
    }

    public void setServicePrincipalName(String value)
    {
        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo( ) != null)
            {
                model.getPortInfo().setServicePrincipalName(value);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public boolean getHasServicePrincipalName()
    {
        return TRUE.equals(super.getParam(HAS_SERVICE_PRINCIPAL_NAME));
    }

    public void setHasServicePrincipalName(String p_hasServicePrincipalName)
    {
        super.setParam(HAS_SERVICE_PRINCIPAL_NAME, p_hasServicePrincipalName);
    }

    public boolean getIsServicePrincipalNameRequired()
    {
        return TRUE.equals(super.getParam(IS_SERVICE_PRINCIPAL_NAME_REQUIRED));
    }

    public void setIsServicePrincipalNameRequired(String p_isServicePrincipalNameRequired)
    {
        super.setParam(IS_SERVICE_PRINCIPAL_NAME_REQUIRED, p_isServicePrincipalNameRequired);
    }

    public String getKeystoreRecipientAlias()
    {
        String l_KeystoreRecipientAlias = null;

        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo() != null)
            {
                l_KeystoreRecipientAlias = model.getPortInfo().getKeystoreRecipientAlias();
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            l_KeystoreRecipientAlias = Util.getMsg("UNAVAILABLE");
        }

        return l_KeystoreRecipientAlias;
    }

    public void setKeystoreRecipientAlias(String alias)
    {
        try
        {
            JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
            if (model.getPortInfo( ) != null)
            {
                model.getPortInfo().setKeystoreRecipientAlias(alias);
            }
        }
        catch (WsmmtException e)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

    public boolean getHasKeystoreRecipientAlias()
    {
        return TRUE.equals(super.getParam(HAS_KEYSTORE_RECIPIENT_ALIAS));
    }

    public void setHasKeystoreRecipientAlias(String p_hasKeystoreRecipientAlias)
    {
        super.setParam(HAS_KEYSTORE_RECIPIENT_ALIAS, p_hasKeystoreRecipientAlias);
    }

    public boolean getIsKeystoreRecipientAliasRequired()
    {
        return TRUE.equals(super.getParam(IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED));
    }

    public void setIsKeystoreRecipientAliasRequired(String p_isKeystoreRecipientAliasRequired)
    {
        super.setParam(IS_KEYSTORE_RECIPIENT_ALIAS_REQUIRED, p_isKeystoreRecipientAliasRequired);
    }

    /**
     * Clears the table selection and resets the model before the model initializes, so the page
     * starts with no selected rows. Returns " " when the model cannot be found.
     */
    @Override
	public String getInitializeModel ( )
	{
		String l_returnStr = " ";
		try
		{
			this.clearParams( );
			l_returnStr = this.getAbstractModel().getInitializeModel();
		}
		catch (WsmmtException e)
		{
			Util.getLogger().severe("Not able to find Model", e);
		}
		AdfUtil.addPartialTarget("emT:policy_list");
		return l_returnStr;
	}

	/**
	 * Every getter here catches the WsmmtException thrown when the bean is absent, which carries
	 * the bean name.
	 */
	@Override
	public AbstractModel getAbstractModel () throws WsmmtException
	{
		AbstractModel abModel = (AbstractModel) EMObjectUtil.getEMObject(getModelBeanName());
		if (abModel == null)
		{
			Object[] params = { getModelBeanName() };
			throw WsmmtException.getInstance("NOT_ABLE_TO_FIND_MODEL", params);
		}
		return abModel;
	}

	/**
	 * Clears the table selection first, then resets the port model.
	 */
	private void clearParams()
	{
		try
		{
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) super.getAbstractModel();
			this.clearPolicySelections( );
			model.reset();
		}
		catch (WsmmtException e)
		{
			super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));     
		}
	}
	
	private void clearPolicySelections( )
	{
		if (m_policyTable != null)
		{
		   	// The emptied key set is handed back through setSelectedRowKeys so that the table
		   	// applies the change.
		   	RowKeySet rowKeys = m_policyTable.getSelectedRowKeys();
		   	if (rowKeys != null) rowKeys.clear();
		   	m_policyTable.setSelectedRowKeys(rowKeys);
		}
	}
	
	/**
	 * Clears any table selection before the attach flow starts.
	 */
	public void launchAttachment (ActionEvent event)
	{
		clearPolicySelections( );
	}
	
	public void returnFromAttach (ReturnEvent event)
	{
       AdfUtil.addPartialTarget("emT:clientpolicy4");
	}
	
	/**
	 * False when no policy is selected; otherwise the selected policy's reference state.
	 */
	public boolean getIsSelectedPolicyEnabled( )
	{
		if(getIsPolicySelected( ))
		{
			Policy policy = (Policy)super.getParam(SELECTED_POLICY);
			return policy.getRefEnabled();
		}
		return false;
	}
	
	/**
	 * Expects a selected policy. The target status is the inverse of its current state, so an
	 * enabled reference stores "false". The same confirmation popup is then opened as in
	 * policyRefUpdate.
	 */
	public void enableDisablePolicyRef(ActionEvent event)
	{	
		String clientId = null;
		Policy policy = (Policy)super.getParam(SELECTED_POLICY);
		super.setParam(PORT_INFO_PAGE_PROP_POLICY_NAME, policy.getName());
        super.setParam(PORT_INFO_PAGE_PROP_POLREF_STATUS, (!policy.getRefEnabled())+"");
		clientId = "emT:confirmPolRefDialog";
    	FacesContext context = FacesContext.getCurrentInstance();
    	StringBuilder script = new StringBuilder();
    	script.append("var popup = AdfPage.PAGE.findComponent('").append(clientId).append("');")
    	.append("var hints = {};")
    	.append("if (popup) {popup.show(hints); }");
    	    	
    	ExtendedRenderKitService erks = Service.getService(context.getRenderKit(), ExtendedRenderKitService.class);
    	erks.addScript(context, script.toString());		 
	}
	
	public boolean getIsPolicySelected()
	{
		return super.getParam(SELECTED_POLICY)!=null;
	}
	
	public void setPolicyTable( RichTable table )
	{
		m_policyTable = table;
	}

	public RichTable getPolicyTable( )
	{
		return m_policyTable;
	}
	
    /**
     * Applies the change only when the outcome name is "yes". The port MBean is resolved through
     * its first query match, and the reference status is updated over the model connection. The
     * local policy changes only after that call succeeds.
     */
    public void confirmPolRefDialogListener(DialogEvent event)
    {
    	if(event == null)
    	{
    		return;
    	}    	
    	
        String name = event.getOutcome().name();
        String policyName = (String)super.getParam(PORT_INFO_PAGE_PROP_POLICY_NAME);
        String policyRefStatus = (String)super.getParam(PORT_INFO_PAGE_PROP_POLREF_STATUS);
        if(name.equals("yes"))
        {
			JEEClientPortInfoModel model = (JEEClientPortInfoModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_client_portinfo_model");
			WLPortInfo port = model.getPortInfo();
			Policy policy = port.getPolicy(policyName);
			boolean refWouldEnabled = policyRefStatus.equals("true");
			ObjectName oName = null;
			try
			{
				oName = new ObjectName(this.getMbeanObjectName());
			}
			catch(MalformedObjectNameException e)
			{
				throw new RuntimeException("Wsee Port Mbean is not available", e);
			}
			try
			{
				Set queryResult = model.getMasConn().queryMBeans(oName, null);
				ObjectInstance objInst = (ObjectInstance)(queryResult.iterator().next());
				oName = objInst.getObjectName();
			}
			catch(IOException e)
			{
				throw new RuntimeException("Wsee Port Mbean is not available", e);
			}
			try
			{
				PolicyAttachmentUtil.updateWLPolicyRefStatus(oName, policyName, refWouldEnabled, model.getMasConn());
				policy.setRefEnabled(refWouldEnabled);
			}
			catch (Exception e)
			{
				// Uses the client locale for the failure message when one is available, and the
				// JVM default otherwise.
				Locale locale = AdfUtil.getClientLocale();
				if (locale == null) {
					locale = Locale.getDefault();
				}
				
				ResourceBundle rb = ResourceBundle.getBundle(PolicyAttachmentMsg.class.getName(), locale);
				String msg = rb.getString("FAIL_TO_UPDATE_POL_REF_STATUS");
				Util.getLogger().severe(msg, e);
				EMSystemException ems = WsmUtil.getEMSystemException(msg, e);
				// The failure is logged and rethrown as an EMSystemException built from the
				// localized message.
				throw ems;
			}
			
			//Update Page
			this.clearParams();
        }
        // Refreshes the master region after any outcome, but not when the event is null.
        AdfUtil.addPartialTarget(this.getPartialTarget( ));
    }
    
    public String getPartialTarget ( )
    {
        return "emT:policyConfig_master";
    }   
    
    public String getConfirmPolRefDialogId ( )
    {
        return "emT:confirmPolRefDialog";
    }    
}
