package oracle.sysman.emas.view.policymgr;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;
import javax.servlet.http.HttpServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.errPopup.ErrorPopupData;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.errPopup.ErrorPopupUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.Item;
import oracle.sysman.emas.model.policymgr.PolicyInfo;
import oracle.sysman.emas.model.policymgr.PolicyManagerModelBean;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;
import oracle.sysman.emas.model.policymgr.TemplateManagerModelBean;
import oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg;
import oracle.sysman.emas.rsc.policymgr.PolicymgrMsg;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.wsm.policy.model.IPolicy;
import oracle.wsm.policy.model.ISimpleOracleAssertion;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.IValidationError;
import oracle.wsm.policy.validation.impl.ValidationContext;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;

public abstract class PolicyMgrViewBeanBase implements PolicyMgrConstants
{
	//-------------------------------------
	//STATIC MEMBER VARIABLES
	//-------------------------------------

	static ResourceBundle wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
	static ResourceBundle pmBundle = ResourceBundle.getBundle(PolicymgrMsg.class.getName(), AdfUtil.getClientLocale());
	static ResourceBundle pmeBundle = ResourceBundle.getBundle(PolicymgrErrorMsg.class.getName(), AdfUtil.getClientLocale());

	/**
	 * This must stay equal to PolicymgrErrorMsg.class.getName(); it is the bundle name given to
	 * error popups.
	 */
	static String PME_BUNDLE = "oracle.sysman.emas.rsc.policymgr.PolicymgrErrorMsg";

	// local optimization option lists cached per bundle locale
	static Map<Locale, List<Item>> _LOCAL_OPTIMIZATION_MAP;

	public String getCreateDepressedIcon(boolean isEnabled)
	{
		// Paths start with "/". Each icon family uses one disabled image for its normal, hover and
		// depressed states.
		return "/" + ((isEnabled)?"images/new_dwn.png":"images/new_dis.png");
	}

	public String getCreateLikeIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_ena.png":"images/createlike_dis.png");
	}

	public String getCreateLikeHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_ovr.png":"images/createlike_dis.png");
	}

	public String getCreateLikeDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/createlike_dwn.png":"images/createlike_dis.png");
	}

	public String getAddIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_ena.png":"images/add_dis.png");
	}

	public String getAddHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_ovr.png":"images/add_dis.png");
	}

	public String getAddDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/add_dwn.png":"images/add_dis.png");
	}

	public String getDeleteIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/delete_ena.png":"images/delete_dis.png");
	}

	public String getDeleteHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/delete_ovr.png":"images/delete_dis.png");
	}

	public String getDeleteDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/delete_dwn_2.png":"images/delete_dis.png");
	}

	public String getEditIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_ena.png":"images/update_dis.png");
	}

	public String getEditHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_ovr.png":"images/update_dis.png");
	}

	public String getEditDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/update_dwn.png":"images/update_dis.png");
	}

	public String getViewIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_ena.png":"images/view_dis.png");
	}

	public String getViewHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_ovr.png":"images/view_dis.png");
	}

	public String getViewDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/view_dwn.png":"images/view_dis.png");
	}

	public String getGoIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_ena.png":"images/go_dis.png");
	}

	public String getGoHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_ovr.png":"images/go_dis.png");
	}

	public String getGoDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/go_dwn.png":"images/go_dis.png");
	}

	public String getImportIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_ena.png":"images/importIcon_dis.png");
	}

	public String getImportHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_ovr.png":"images/importIcon_dis.png");
	}

	public String getImportDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/importIcon_dwn.png":"images/importIcon_dis.png");
	}

	public String getExportIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_ena.png":"images/export_dis.png");
	}

	public String getExportHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_ovr.png":"images/export_dis.png");
	}

	public String getExportDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/export_dwn.png":"images/export_dis.png");
	}

	public String getMoveupIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_ena.png":"images/shuttlereorderup_dis.png");
	}

	public String getMoveupHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_ovr.png":"images/shuttlereorderup_dis.png");
	}

	public String getMoveupDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderup_dwn.png":"images/shuttlereorderup_dis.png");
	}

	public String getMovedownIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_ena.png":"images/shuttlereorderdown_dis.png");
	}

	public String getMovedownHoverIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_ovr.png":"images/shuttlereorderdown_dis.png");
	}

	public String getMovedownDepressedIcon(boolean isEnabled)
	{
		return "/" + ((isEnabled)?"images/shuttlereorderdown_dwn.png":"images/shuttlereorderdown_dis.png");
	}

	PolicyManagerModelBean getPolicyManagerModel()
	{
		return PolicyMgrUtil.getPolicyManagerModel();
	}

	TemplateManagerModelBean getTemplateManagerModel()
	{
		return PolicyMgrUtil.getTemplateManagerModel();
	}

	abstract Logger getLogger();
	
	public void entering(String methodName)
	{
		entering(methodName, null);
	}

	public void entering(String methodName, String info)
	{
		getLogger().entering(getClass().getName(), methodName, new Object[0]);
		// Each entry and exit is also written at warning level, so it shows wherever warnings are
		// logged.
		getLogger().warning("Entering: " + methodName + ((info == null)?"":(" with: [" + info + "]")), new Object[0]);
	}

	public void exiting(String methodName)
	{
		exiting(methodName, null);
	}

	public void exiting(String methodName, String info)
	{
		getLogger().exiting(getClass().getName(), methodName);
		getLogger().warning("Exiting: " + methodName + ((info == null)?"":(" with: [" + info + "]")), new Object[0]);
	}

	public void debug(String message)
	{
		// Debug text is logged at warning level.
		getLogger().warning(message, new Object[0]);
	}
	
	public void notifyException(FacesMessage.Severity severity, 
		String summaryMsgKey,
		String detailMsgKey)
	{
		// getString throws MissingResourceException for an unknown key, so both keys must exist in
		// the error bundle.
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		String detailMsg = pmeBundle.getString(detailMsgKey);
		
		FacesMessage message = new FacesMessage() ;
		message.setSummary(summaryMsg);
		message.setDetail(detailMsg);
		message.setSeverity(severity);
		FacesContext.getCurrentInstance().addMessage(null, message);
	}
	
	public void notifyException(FacesMessage.Severity msgType, 
		String summaryMsgKey,
		String detailMsgKey,
		Object[] args)
	{
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		// A null detail key gives a message with no detail, and args are then ignored. Otherwise
		// args fill the pattern's {0}, {1} and so on.
		String detailMsg = ((detailMsgKey != null)?MessageFormat.format(pmeBundle.getString(detailMsgKey), args):null);
		FacesMessage message = new FacesMessage(msgType, summaryMsg, detailMsg);
		message.setSummary(summaryMsg);
		FacesContext.getCurrentInstance().addMessage(null, message);
	}
	
	public void throwValidatorException( 
			String summaryMsgKey,
			String detailMsgKey,
			Object[] args)
	{
		String summaryMsg = pmeBundle.getString(summaryMsgKey) ;
		String detailMsg = MessageFormat.format(pmeBundle.getString(detailMsgKey), args);
		
		FacesMessage message = new FacesMessage() ;
		message.setSummary(summaryMsg);
		message.setDetail(detailMsg);
		message.setSeverity(FacesMessage.SEVERITY_WARN);
		// This always throws. The message is a warning built from the error bundle.
		throw new ValidatorException(message);
	}
	
	public String getAddConfigIcon()
	{
		return getAddIcon(true);
	}
	
	public String getAddConfigDepressedIcon()
	{
		return getAddDepressedIcon(true);
	}
	
	public String getAddConfigHoverIcon()
	{
		return getAddHoverIcon(true);
	}

	public String getEditConfigIcon()
	{
		return getEditIcon(getHasSingleConfPropSelection());
	}
	
	public String getEditConfigDepressedIcon()
	{
		return getEditDepressedIcon(getHasSingleConfPropSelection());
	}
	
	public String getEditConfigHoverIcon()
	{
		return getEditHoverIcon(getHasSingleConfPropSelection());
	}
	
	public String getDeleteConfigIcon()
	{
		return getDeleteIcon(getHasConfPropSelection());
	}
	
	public String getDeleteConfigDepressedIcon()
	{
		return getDeleteDepressedIcon(getHasConfPropSelection());
	}
	
	public String getDeleteConfigHoverIcon()
	{
		return getDeleteHoverIcon(getHasConfPropSelection());
	}

	/**
	 * In this class this always returns false, so the delete config icons stay disabled unless a
	 * subclass overrides it.
	 */
	public boolean getHasConfPropSelection()
	{
		return false;
	}

	/**
	 * In this class this always returns false, so the edit config icons stay disabled unless a
	 * subclass overrides it.
	 */
	public boolean getHasSingleConfPropSelection()
	{
		return false;
	}

	public DateFormat getDateTimeFormatter()
	{
		// A new formatter is made on each call, using the current client locale.
		return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM, AdfUtil.getClientLocale());
	}	
	
	/**
	 * These flags are shared by all instances. They are set to true whenever a message bundle is
	 * reloaded for a different locale.
	 */
	static boolean policyListNeedsToReload = false;
	static boolean clientPolicyListNeedsToReload = false;
	static boolean templateListNeedsToReload = false;
	                   
	protected ResourceBundle getPolicymgrMsgForClientLocale()
	{
		// Reloading the bundle for a new client locale also sets the three reload flags, so lists
		// built with labels from the old locale get rebuilt.
		if (!areLocalesEqual(pmBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			pmBundle = ResourceBundle.getBundle(PolicymgrMsg.class.getName(), AdfUtil.getClientLocale());
			policyListNeedsToReload = true;
			clientPolicyListNeedsToReload = true;
			templateListNeedsToReload = true;
		}
		return pmBundle;
	}
	
	protected ResourceBundle getPolicymgrErrorMsgForClientLocale()
	{
		// Same rule as the message bundle: a locale change reloads the bundle and marks the
		// policy, client policy and template lists for reload.
		if (!areLocalesEqual(pmeBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			pmeBundle = ResourceBundle.getBundle(PolicymgrErrorMsg.class.getName(), AdfUtil.getClientLocale());
			policyListNeedsToReload = true;
			clientPolicyListNeedsToReload = true;
			templateListNeedsToReload = true;
		}
		return pmeBundle;
	}

	protected ResourceBundle getWsmMsgForClientLocale()
	{
		if (!areLocalesEqual(wsmBundle.getLocale(), AdfUtil.getClientLocale()))
		{
			wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
		}
		return wsmBundle;
	}
	
	// "US" and an empty country are treated as the same country
	protected boolean areLocalesEqual(Locale pLocaleA, Locale pLocaleB)
    {
	    String lCountryA = pLocaleA.getCountry();
	    String lLanguageA = pLocaleA.getLanguage();
	    String lCountryB = pLocaleB.getCountry();
	    String lLanguageB = pLocaleB.getLanguage();
	    // Locales match when their languages match and both countries are "US" or empty; otherwise
	    // country and language must both match, ignoring case. So en_US equals en, but en_GB does
	    // not equal en, because GB is neither "US" nor empty.
	    if ((lCountryA.equalsIgnoreCase("US") || lCountryA.equalsIgnoreCase("")) && (lCountryB.equalsIgnoreCase("US") || lCountryB.equalsIgnoreCase("")))
	      return lLanguageA.equalsIgnoreCase(lLanguageB);
	    else
	      return lCountryA.equalsIgnoreCase(lCountryB) && lLanguageA.equalsIgnoreCase(lLanguageB);
    } 
	
	public List<Item> getLocalOptimizationOptionList() 
	{
		// The bundle is refreshed first so the cache key below is current. The key is the locale
		// of the bundle actually loaded, which can be a fallback, so several client locales can
		// share one entry.
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		// The map is created on first use. Each locale's list is built once and then reused for
		// every later call with that bundle locale.
		if(_LOCAL_OPTIMIZATION_MAP != null)
		{
			if(_LOCAL_OPTIMIZATION_MAP.get(lbundleLocale) == null)
			{
				_LOCAL_OPTIMIZATION_MAP.put(lbundleLocale, fetchLOVLocalOptimizationOptionList());
			}
            
		} else 
		{
			_LOCAL_OPTIMIZATION_MAP = new HashMap<Locale, List<Item>>();
			_LOCAL_OPTIMIZATION_MAP.put(lbundleLocale, fetchLOVLocalOptimizationOptionList());
		}
		return _LOCAL_OPTIMIZATION_MAP.get(lbundleLocale);
	}

	/**
	 * Labels come from wsmBundle, so call this only after the bundle has been refreshed for the
	 * client locale. The stored values are "off", "on" and "check-identity", in that order.
	 */
	private List<Item> fetchLOVLocalOptimizationOptionList() {
		List<Item> _LOCAL_OPTIMIZATION_LIST;
		_LOCAL_OPTIMIZATION_LIST = new ArrayList<Item>();
		_LOCAL_OPTIMIZATION_LIST.add(new Item("off", wsmBundle.getString("OFF")));
		_LOCAL_OPTIMIZATION_LIST.add(new Item("on", wsmBundle.getString("ON")));
		_LOCAL_OPTIMIZATION_LIST.add(new Item("check-identity", wsmBundle.getString("CHECK_IDENTITY")));
		return _LOCAL_OPTIMIZATION_LIST;
	}

	public void resetTableStatus(String pUIComponentIDForTable)
	{
		RichTable ltable = (RichTable)findComponent(pUIComponentIDForTable);
		if(ltable != null)
		{
			//reset selection
			RowKeySet s = ltable.getSelectedRowKeys();
			if(s != null)
			{
				s.clear();
			} else
			{
				// The table never gets a null selection set; if it had none, an empty one is put
				// in its place.
				s = new RowKeySetImpl();
			}
			ltable.setSelectedRowKeys(s);
		}
	}

	//Note: zeroBaseRowIndex starts with 0.
	public void setTableRowSelection(String pUIComponentIDForTable, int zeroBaseRowIndex)
	{
		RichTable ltable = (RichTable)findComponent(pUIComponentIDForTable);
		if(ltable != null)
		{
			//reset selection
			RowKeySet s = ltable.getSelectedRowKeys();
			if(s != null)
			{
				s.clear();
			} else
			{
				s = new RowKeySetImpl();
			}
			ltable.setSelectedRowKeys(s);

			// The zero-based index is used as the row key, so the selected row is also scrolled
			// into view.
			ltable.setDisplayRowKey(new Integer(zeroBaseRowIndex));
			ltable.setRowIndex(zeroBaseRowIndex);
			// With no arguments, add() selects the current row, so setRowIndex must run first.
			s.add();
		}
	}

	public void resetTableStatusForAssertionDetailsLists()
	{
		// Clears the selection in the eight header and element sign/encrypt tables, for both
		// request and response.
		resetTableStatus("emT:msg_security_assertion_request:requests-sign-header-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-header-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-sign-element-list");
		resetTableStatus("emT:msg_security_assertion_request:requests-encrypt-element-list");

		resetTableStatus("emT:msg_security_assertion_response:responses-sign-header-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-header-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-sign-element-list");
		resetTableStatus("emT:msg_security_assertion_response:responses-encrypt-element-list");
	}
	
	protected void addTargetNameTargetTypeToErrorPopupData(ErrorPopupData error)
	{
		try
		{		
		   String type = getCurrentTargetInstance().getType();
		   // A weblogic_domain target leaves the popup unchanged. Any other target reports its
		   // associated domain, or else its farm, as the popup's target.
		   if(!"weblogic_domain".equalsIgnoreCase(type))
		   {
			   AssocTargetInstance assoc = getAssociatedWeblogicDomainTarget();
			   if(assoc == null)
			   {
				   // fall back to the farm target
				   assoc = getAssociatedFarmTarget();
			   }
			   if(assoc != null)
			   {
				   error.setTargetType(assoc.getAssocTgtType());
				   error.setTargetName(assoc.getAssocTgtName());	   
			   }	   
		   }
		}catch(Exception e)
		{
			//ignored to continue working
		}
	}
   
	private AssocTargetInstance getAssociatedWeblogicDomainTarget() throws Exception
	{
		AssocTargetInstance ret = getAssocFarmOrDomain(false);
		return ret;	
	}
	
	private AssocTargetInstance getAssociatedFarmTarget() throws Exception
	{
		AssocTargetInstance ret = getAssocFarmOrDomain(true);
		return ret;	   
	}
   
	private AssocTargetInstance getAssocFarmOrDomain(boolean farm) throws Exception
	{
	   AssocTargetInstance ret = null;
	   String type = null;
	   if(farm) type = "oracle_ias_farm";
	   else type = "weblogic_domain";
	   TargetInstance current = getCurrentTargetInstance();
	   Vector<AssocTargetInstance> assocs = current.getAssocTargetInstances();
	   // The first association whose type matches, ignoring case, is returned; null if none
	   // matches.
	   for(AssocTargetInstance assoc : assocs)
	   {
		   if(type.equalsIgnoreCase(assoc.getAssocTgtType()))
		   {
			   ret = assoc;
			   break;
		   }
	   }
	   return ret;
	}
   
	private TargetInstance getCurrentTargetInstance() throws Exception
	{
		TargetInstance ret = null;
		FacesContext ctx = FacesContext.getCurrentInstance();
		HttpServletRequest req = (HttpServletRequest) ctx.getExternalContext().getRequest();
		// The current target comes from the "target" and "type" request parameters.
		String name = req.getParameter("target");
		String type = req.getParameter("type");
		ret = TargetUtil.getTargetInstance(name, type);
		return ret;
	}
	   
	public void assertionDescriptionValueChanged(ValueChangeEvent event, AssertionInfo ai)
	{
		String newValue = (String)event.getNewValue();
		ai.getIAssertion();
		// A null or empty description is stored as a single space. The same value goes to both the
		// AssertionInfo and the underlying assertion.
		newValue = (newValue == null || newValue.isEmpty())?" ":newValue;
		ai.setDescription(newValue);
		ISimpleOracleAssertion osa = (ISimpleOracleAssertion)ai.getIAssertion();
		osa.setDescription(newValue);
	}

	public void requireTLSChanged(ValueChangeEvent event)
	{
		// The new value is unboxed, so it must be a non-null Boolean. Turning TLS off clears
		// mutual auth, the TLS timestamp and the algorithm suite, while turning it on leaves them
		// as they are.
		boolean requireTLS = (Boolean) event.getNewValue(); 
		AssertionInfo ai = getCurrentAssertion();
		if(requireTLS == false)
		{
			ai.setRequireTLS(false);
			ai.setUseMutualAuth(false);
			ai.setIncludeTLSTimestamp(false);
			ai.setTlsAlgorithmSuite(null);
		}
		// This refreshes the transport-layer section so the cleared settings are redisplayed.
		addPartialTarget("emT:transport-layer-support");
   }
   
   protected void validatePolicy(PolicyInfo pi)
   {
      try 
      {
         // The validation level is passed to the validation context as its only config entry.
         HashMap config = new HashMap();
         config.put("level", "ORACLE_WSPOLICY_LEVEL");
         IValidationContext context = new ValidationContext(config);
         IPolicy ip = pi.getIPolicy();
         ip.validate(context);
         
		 boolean hasError = false;
		 String exceptionMsg = new String() ;
		Set<String> reportedErrorCodes = new HashSet<String>();
         for (IValidationError error : context.getValidationErrors())
         {
			 // Each error code is reported once, even if it occurs many times, but any error at
			 // all makes the result a warning. Each entry starts with "\n\r".
			 if (!reportedErrorCodes.contains(error.getErrorCode())){
				exceptionMsg = exceptionMsg + "\n\r" +error.getErrorCode() + " - " + 
							   ((error.getErrorMessage() == null )? "" : error.getErrorMessage(AdfUtil.getClientLocale()));
				reportedErrorCodes.add(error.getErrorCode());
			 }
            hasError = true;
         }
		 if(!hasError){
			String summaryMsg = pmeBundle.getString("POLICY_VALIDATION_MSG");
			String detailMsg = pmeBundle.getString("MSG_VALIDATION_SUCCESSFUL");					
			FacesMessage message = new FacesMessage();
			message.setSummary(summaryMsg);
			message.setDetail(detailMsg);
			message.setSeverity(FacesMessage.SEVERITY_INFO);
			FacesContext.getCurrentInstance().addMessage(null, message);					
		 }else{
			String summaryMsg = pmeBundle.getString("POLICY_VALIDATION_MSG");					
			FacesMessage message = new FacesMessage();
			message.setSummary(summaryMsg);
			message.setDetail(exceptionMsg);
			message.setSeverity(FacesMessage.SEVERITY_WARN);
			FacesContext.getCurrentInstance().addMessage(null, message);
		 }
       }
	   catch (Exception exp)
	   {
			getLogger().severe(pmeBundle.getString("PMR_UPDATE_POLICY_EXCEPTION") , exp);
			ErrorPopupData error = new ErrorPopupData(PME_BUNDLE,
			"POLICY_VALIDATION_ERROR_TITLE", 
			"PMR_UPDATE_POLICY_EXCEPTION", 
			"PMR_UPDATE_POLICY_EXCEPTION_DETAIL", 
			exp, NLSUtil.getClientLocale());
			addTargetNameTargetTypeToErrorPopupData(error);
			ErrorPopupUtil.showErrorPopup(error);
       }
   }
   
   protected void secureConversationStatusChanged(AssertionInfo ai, boolean statusFlag)
   {
	    // After the flag changes, the three controls that depend on it are refreshed.
	    ai.getSecureConversationInfo().setIsEnabled(statusFlag);
		addPartialTarget("emT:sc-re-authenticate-bool");
		addPartialTarget("emT:sc-use-derived-keys-bool");
		addPartialTarget("emT:sc-bootstrap_message_security");
   }
   
   protected void conversationMsgSecurityChanged(AssertionInfo ai, String inheritFromApp)
   {
	    // After the inherit setting changes, the four controls that depend on it are refreshed.
	    ai.getSecureConversationInfo().setInheritFromApp(inheritFromApp);
		addPartialTarget("emT:sc-pgl-003");
		addPartialTarget("emT:sc-plam-algorithm");
		addPartialTarget("emT:sc-include-timestamp-bool");
		addPartialTarget("emT:sc-encrypt-signature-bool");
   }

}
