package oracle.sysman.emas.view.policymgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.Application;
import javax.faces.application.ViewHandler;
import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.el.VariableResolver;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.input.RichSelectBooleanCheckbox;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.Item;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.rsc.wsm.WsmMsg;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.render.ExtendedRenderKitService;
import org.apache.myfaces.trinidad.util.Service;

/**
 * Base class for the policy manager view beans: shared view helpers,
 * option lists for policy settings and localized item lists.
 */
public abstract class PolicyMgrViewBeanBase  implements PolicyMgrConstants
{

	/**
	 * Loaded once with the client locale current at class load; the list getters below replace it
	 * with the bundle for the current client before building labels.
	 */
	static ResourceBundle wsmBundle =ResourceBundle.getBundle(WsmMsg.class.getName(),AdfUtil.getClientLocale());

	private void updateSTSIssuedTokenCommonProps(AssertionInfo ai)
	{
		// The "emT:" ids are searched from the view root, so each must resolve to a component in
		// the current view; a checkbox with a null value fails on unboxing below.
		String trustVersion = (String)((RichInputText)findComponent("emT:trust_ver")).getValue();
		ai.setTrustVersion(trustVersion);

		boolean requireClientEntroy = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-clnt-entr")).getValue();
		ai.setRequireInternalReference(requireClientEntroy);

		boolean requireServerEntroy = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-srvr-entr")).getValue();
		ai.setRequireInternalReference(requireServerEntroy);

		boolean requireAppliesTo = (Boolean)((RichSelectBooleanCheckbox)findComponent("emT:req-applies-to")).getValue();
		ai.setRequireInternalReference(requireAppliesTo);
	}

	/**
	 * Finds a JSF component by its component id within the current view.
	 * @param componentID the component id to be searched
	 * @return the component instance found, or null if the component cannot be found within the current view,
	 * by this component id
	 */
	public static final UIComponent findComponent(String componentID)   {

		// Uses the view root of the current request, so this works only while a faces request is
		// being processed.
		return viewRoot().findComponent(componentID);
	}

	/**
	 * The script is sent with the current response and runs in the browser after rendering.
	 */
	public static final void  addScript(String script) {
		renderKitService().addScript(facesContext(), script);
	}

	/**
	 * Adds a component for partial target rendering by Ajax, via component reference
	 * @param component the component to be added
	 */
	public static final void addPartialTarget(UIComponent component) {
		adfFacesContext().addPartialTarget(component);
	}

	/**
	 * Retrieves the RequestContext instance belonging to this thread
	 * @return RequestContext instance belonging to this thread
	 */
	public static final RequestContext adfFacesContext() {
		return RequestContext.getCurrentInstance();
	}

	/**
	 * Retrieves an extended render kit service by using ADF's Service object
	 * @return extended render kit service
	 */
	public static final ExtendedRenderKitService renderKitService() {
		return(ExtendedRenderKitService)Service.getRenderKitService(facesContext(), ExtendedRenderKitService.class );
	}

	public static final FacesContext  facesContext() {
		return FacesContext.getCurrentInstance();
	}

	public static final ExternalContext  externalContext() {
		return facesContext().getExternalContext();
	}

	/**
	 * The cast assumes the application runs in a servlet container.
	 */
	public static final ServletContext  servletContext() {
		return (ServletContext) externalContext().getContext();
	}

	public static final ServletRequest servletRequest() {
		return(ServletRequest) externalContext().getRequest();
	}

	public static final Application application() {
		return facesContext().getApplication();
	}

	public static final VariableResolver variableResolver() {
		return application().getVariableResolver();
	}

	public static final UIViewRoot viewRoot() {
		return facesContext().getViewRoot();
	}

	public static final ViewHandler viewHandler() {
		return application().getViewHandler();
	}


	/**
	 * A name that does not resolve in the current view is ignored without error.
	 */
	public void addPartialTarget(String compName) {
		final UIComponent comp = findComponent(compName);
		if (comp != null)
			RequestContext.getCurrentInstance().addPartialTarget(comp);
	}

	/**
	 * Built on the first call and returned as the same shared instance afterward; the option lists
	 * below follow the same pattern.
	 */
	static List<String> _PASSWORD_TYPE_NAMES = null;

	protected List<String> getPasswordTypes()
	{
		if(_PASSWORD_TYPE_NAMES==null)
		{
			_PASSWORD_TYPE_NAMES = new ArrayList<String>();
			_PASSWORD_TYPE_NAMES.add("none");
			_PASSWORD_TYPE_NAMES.add("plaintext");
			_PASSWORD_TYPE_NAMES.add("digest");
		}
		return _PASSWORD_TYPE_NAMES;
	}

	static List<String> _ENC_KEY_REF_MECH_OPTIONS = null;

	protected List<String> getEncKeyRefMechOptions()
	{
		if(_ENC_KEY_REF_MECH_OPTIONS==null)
		{
			_ENC_KEY_REF_MECH_OPTIONS = new ArrayList<String>();
			_ENC_KEY_REF_MECH_OPTIONS.add("direct");
			_ENC_KEY_REF_MECH_OPTIONS.add("issuerserial");
			_ENC_KEY_REF_MECH_OPTIONS.add("ski");
			_ENC_KEY_REF_MECH_OPTIONS.add("thumbprint");
		}
		return _ENC_KEY_REF_MECH_OPTIONS;
	}

	static List<String> _SIGN_KEY_REF_MECH_OPTIONS = null;

	protected List<String> getSignKeyRefMechOptions()
	{
		if(_SIGN_KEY_REF_MECH_OPTIONS==null)
		{
			_SIGN_KEY_REF_MECH_OPTIONS = new ArrayList<String>();
			_SIGN_KEY_REF_MECH_OPTIONS.add("direct");
			_SIGN_KEY_REF_MECH_OPTIONS.add("ski");
			_SIGN_KEY_REF_MECH_OPTIONS.add("issuerserial");
		}
		return _SIGN_KEY_REF_MECH_OPTIONS;
	}

	static List<String> _ALGORITHM_SUITE_OPTIONS = null;

	protected  List<String> getAlgorithmSuiteOptions ()
	{
		if(_ALGORITHM_SUITE_OPTIONS==null)
		{
			_ALGORITHM_SUITE_OPTIONS = new ArrayList<String>();

			_ALGORITHM_SUITE_OPTIONS.add("Basic128");
			_ALGORITHM_SUITE_OPTIONS.add("Basic192");
			_ALGORITHM_SUITE_OPTIONS.add("Basic256");
			_ALGORITHM_SUITE_OPTIONS.add("TripleDes");
			_ALGORITHM_SUITE_OPTIONS.add("Basic128Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("Basic192Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("Basic256Rsa15");
			_ALGORITHM_SUITE_OPTIONS.add("TripleDesRsa15");
		}

		return _ALGORITHM_SUITE_OPTIONS;
	}

	static List<String> _VALIDATION_LEVELS = null;

	/**
	 * Offers a single validation level.
	 */
	protected List<String> getValidationLevels()
	{
		if(_VALIDATION_LEVELS==null)
		{
			_VALIDATION_LEVELS = new ArrayList<String>();
			_VALIDATION_LEVELS.add("ORACLE_WSPOLICY_LEVEL");
		}
		return _VALIDATION_LEVELS;
	}

	static List<String> _LOG_REQRES_OPTIONS = null;

	protected List<String> getLogRequestResponseOptions()
	{
		if(_LOG_REQRES_OPTIONS==null)
		{
			_LOG_REQRES_OPTIONS = new ArrayList<String>();
			_LOG_REQRES_OPTIONS.add("all");
			_LOG_REQRES_OPTIONS.add("header");
			_LOG_REQRES_OPTIONS.add("soap_body");
			_LOG_REQRES_OPTIONS.add("soap_envelope");
		}

		return _LOG_REQRES_OPTIONS;
	}

	static List<String> _ATTACH_TO_OPTIONS = null;

	protected List<String> getAttachToOptions()
	{
		if(_ATTACH_TO_OPTIONS==null)
		{
			_ATTACH_TO_OPTIONS = new ArrayList<String>();
			_ATTACH_TO_OPTIONS.add("binding.any.soap");
			_ATTACH_TO_OPTIONS.add("binding.any.soap.http");
			_ATTACH_TO_OPTIONS.add("binding.server.http");
			_ATTACH_TO_OPTIONS.add("binding.client.soap");
			_ATTACH_TO_OPTIONS.add("binding.server.soap");
			_ATTACH_TO_OPTIONS.add("binding.server.soap.http");
			_ATTACH_TO_OPTIONS.add("generic");
		}
		return _ATTACH_TO_OPTIONS;
	}

	static List<String> _HTTP_AUTH_HEADER_MECHANISM_OPTIONS = null;

	protected List<String> getHttpAuthHeaderMechanismOptions()
	{
		if(_HTTP_AUTH_HEADER_MECHANISM_OPTIONS==null)
		{
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS = new ArrayList<String>();
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("basic");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("digest");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("cert");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("custom");
			_HTTP_AUTH_HEADER_MECHANISM_OPTIONS.add("spnego");
		}
		return _HTTP_AUTH_HEADER_MECHANISM_OPTIONS;
	}

	static List<String> _SAML_VERSION_10_OPTIONS = null;

	protected List<String> getSamlVersion10Options()
	{
		if (_SAML_VERSION_10_OPTIONS==null)
		{
			_SAML_VERSION_10_OPTIONS = new ArrayList<String>();
			_SAML_VERSION_10_OPTIONS.add("1.0");
			_SAML_VERSION_10_OPTIONS.add("1.1");
			_SAML_VERSION_10_OPTIONS.add("2.0");
		}
		return _SAML_VERSION_10_OPTIONS;
	}

	static List<String> _SAML_CONFIRMATION_TYPES = null;
	protected List<String> getSamlConfirmationTypes()
	{
		if (_SAML_CONFIRMATION_TYPES==null)
		{
			_SAML_CONFIRMATION_TYPES = new ArrayList<String>();
			_SAML_CONFIRMATION_TYPES.add("sender-vouches");
			_SAML_CONFIRMATION_TYPES.add("bearer");
		}
		return _SAML_CONFIRMATION_TYPES;
	}

	static List<String> _SIGN_OPTIONS = null;

	protected List<String> getSignOptions()
	{
		if(_SIGN_OPTIONS==null)
		{
			_SIGN_OPTIONS = new ArrayList<String>();
			_SIGN_OPTIONS.add("None");
			_SIGN_OPTIONS.add("Body Only");
			// These exact strings are compared by the newSignOption methods below, so changing a
			// label here changes their matching.
			_SIGN_OPTIONS.add("Body and WS Addressing Headers");
		}
		return _SIGN_OPTIONS;
	}

	static List<String> _ENC_OPTIONS = null;

	protected List<String> getEncryptionOptions()
	{
		if(_ENC_OPTIONS==null)
		{
			_ENC_OPTIONS = new ArrayList<String>();
			_ENC_OPTIONS.add("None");
			_ENC_OPTIONS.add("Body Only");
		}
		return _ENC_OPTIONS;
	}

	/**
	 * Passes null through unchanged instead of throwing.
	 */
	protected String trim(String strValue)
	{
		return strValue==null?strValue:strValue.trim();
	}

	// Maps the current sign option to the option that matches the new
	// include-body setting.
	protected String newSignOptionWithIncBodyChange(String currentOption, boolean incBody)
	{
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		else if (currentOption.equals("None") )
		{
			if (incBody)
				newOption = "Body Only";
			else
				newOption = currentOption;
		}
		else
		{
			//  For "Body and WSA" and value of incBody
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		return newOption;
	}

	/**
	 * Same mapping as the sign variant, applied to the encryption options.
	 */
	protected String newEncOptionWithIncBodyChange(String currentOption, boolean incBody)
	{
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		else if (currentOption.equals("None") )
		{
			if (incBody)
				newOption = "Body Only";
			else
				newOption = currentOption;
		}
		else
		{
			if (incBody)
				newOption = currentOption;
			else
				newOption = "None";
		}
		return newOption;
	}

	// Maps the current sign option to the option that matches the new
	// include-header setting; "None" with WS Addressing headers is not allowed.
	protected String newSignOptionWithIncHeaderChange(String currentOption, boolean incHeader)
	{
		String newOption = null;

		if (currentOption.equals("Body Only") )
		{
			if (incHeader)
				newOption = "Body and WS Addressing Headers";
			else
				newOption = currentOption;
		}
		else if (currentOption.equals("None") )
		{
			if (incHeader)
				newOption = "Body and WS Addressing Headers";
			else
				newOption = currentOption;
		}
		else
		{
			// Body + WSA is set (and not "None")
			if (incHeader)
				newOption = currentOption;
			else
				newOption = "Body Only";
		}
		return newOption;
	}

	protected void adjustRowSelection(RichTable table, int offSet){
		RowKeySet rowKeySet=table.getSelectedRowKeys();
		// Expects at least one selected row; only the first key in the set is used, and an empty
		// selection throws here.
		String currentRowKey=(String)rowKeySet.toArray()[0];// assume single selection

		// Row keys end in a three-digit counter: for "row005" with offSet 1, prefix is "row",
		// suffix is "005", "1005" parses to 1005, adding 1 gives 1006, and dropping the leading
		// "1" yields "row006".
		final int rangeSize=3; //this is the width of the range of values, assume range of 001 -999
		String prefix=currentRowKey.substring(0, currentRowKey.length()-rangeSize);
		String suffix=currentRowKey.substring(currentRowKey.length()-rangeSize);
		// Prepending "1" keeps leading zeros through the int round trip, so the new suffix stays
		// three digits as long as suffix plus offSet stays within 000 to 999.
		int number=new Integer("1"+suffix); //1 is added to handle values with leading zeros
		number+=offSet;
		String newSuffix =String.valueOf(number).substring(1);
		String newRowKey=prefix.concat(newSuffix);
		// The old key is removed before the new one is added, so the set still holds a single
		// selected row when it is written back to the table.
		rowKeySet.remove(currentRowKey);
		rowKeySet.add(newRowKey);
		table.setSelectedRowKeys(rowKeySet);

	}

	/**
	 * Returns the exception's own message, which may be null; the class-name text is used only if
	 * getMessage itself throws.
	 */
	public String getExceptionMessage(Exception ex)
	{
		String msg = "an " + ex.getClass().getName();

		try
		{
			msg = ex.getMessage();
		}
		catch (Exception oex)
		{
			msg = "an " + ex.getClass().getName();
		}

		return msg;
	}

	static Map<Locale , List<Item>> _APPLYTO_SELECTION_ITEM_MAP = null;

	public List<Item> getApplyToValueList()
	{
		// The shared bundle is reassigned before the fetch call below, because the fetch methods
		// read their labels from wsmBundle rather than taking a bundle argument.
		wsmBundle = getWsmMsgForClientLocale();
		// Lists are cached by the locale of the loaded bundle, not the requested client locale, so
		// clients whose locale falls back to the same bundle share one list.
		Locale lbundleLocale = wsmBundle.getLocale();
		if(_APPLYTO_SELECTION_ITEM_MAP != null){//if list exists in _APPLYTO_SELECTION_ITEM_MAP , if yes, then return translated value
			if(_APPLYTO_SELECTION_ITEM_MAP.get(lbundleLocale) == null){
				_APPLYTO_SELECTION_ITEM_MAP.put(lbundleLocale, fetchApplyToValueList()); //create a list and add to _APPLYTO_SELECTION_ITEM_MAP
			}

		}
		else{
			_APPLYTO_SELECTION_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_APPLYTO_SELECTION_ITEM_MAP.put(lbundleLocale, fetchApplyToValueList());

		}

		// Every caller for a locale receives the same list instance, so a change made by one
		// caller is seen by all.
		return _APPLYTO_SELECTION_ITEM_MAP.get(lbundleLocale);

	}

	/**
	 * Labels come from wsmBundle, so the caller must point it at the intended locale first; the
	 * first value of each Item stays the same in every locale.
	 */
	private List<Item> fetchApplyToValueList()
	{
		List<Item> _APPLYTO_SELECTION_ITEM_LIST =  new ArrayList<Item>();

		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("Any", wsmBundle.getString("ALL")));
		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("SOA Component", wsmBundle.getString("APPLY_TO_SOA_COMPONENT")));
		_APPLYTO_SELECTION_ITEM_LIST.add(new Item("Service Bindings", wsmBundle.getString("APPLY_TO_SERVICE_BINDING")));

		return _APPLYTO_SELECTION_ITEM_LIST;
	}

	static  Map<Locale , List<Item>> _CATEGORY_SELECTION_ITEM_MAP = null;

	public List<Item> getCategorySelectionItemList()
	{

		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();
		if(_CATEGORY_SELECTION_ITEM_MAP != null){//if list exists in _CATEGORY_SELECTION_ITEM_MAP , if yes, then return translated value
			if(_CATEGORY_SELECTION_ITEM_MAP.get(lbundleLocale) == null){
				_CATEGORY_SELECTION_ITEM_MAP.put(lbundleLocale, fetchLOVCategorySelectionItemList()); //create a list and add to _CATEGORY_SELECTION_ITEM_MAP
			}

		}
		else{
			_CATEGORY_SELECTION_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_SELECTION_ITEM_MAP.put(lbundleLocale, fetchLOVCategorySelectionItemList());

		}

		return  _CATEGORY_SELECTION_ITEM_MAP.get(lbundleLocale);

	}

	/**
	 * The empty value pairs with the "ALL" label and stands for no category filter.
	 */
	private List<Item> fetchLOVCategorySelectionItemList()
	{
		List<Item> _CATEGORY_SELECTION_ITEM_LIST =  new ArrayList<Item>();

		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("", wsmBundle.getString("ALL")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("mtom", wsmBundle.getString("POL_CATEGORY_MTOM")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING")));
		_CATEGORY_SELECTION_ITEM_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));

		return _CATEGORY_SELECTION_ITEM_LIST;
	}

	static Map<Locale , List<Item>> _CATEGORY_ITEM_MAP = null;


	public List<Item> getCategoryItemList()
	{
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_CATEGORY_ITEM_MAP != null){//if list exists in _CATEGORY_ITEM_MAPr , if yes, then return translated value
			if(_CATEGORY_ITEM_MAP.get(lbundleLocale) == null){
				_CATEGORY_ITEM_MAP.put(lbundleLocale, fetchLOVCategoryItemList()); //create a list and add to _CATEGORY_ITEM_MAP
			}

		}
		else{
			_CATEGORY_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_ITEM_MAP.put(lbundleLocale, fetchLOVCategoryItemList());

		}
		return  _CATEGORY_ITEM_MAP.get(lbundleLocale);

	}

	private List<Item> fetchLOVCategoryItemList(){

		List<Item> _CATEGORY_ITEM_LIST =  new ArrayList<Item>();

		_CATEGORY_ITEM_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));
		_CATEGORY_ITEM_LIST.add(new Item("mtom", wsmBundle.getString("POL_CATEGORY_MTOM")));
		_CATEGORY_ITEM_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));
		_CATEGORY_ITEM_LIST.add(new Item("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM")));
		_CATEGORY_ITEM_LIST.add(new Item("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING")));

		return _CATEGORY_ITEM_LIST;
	}

	static Map<Locale , List<Item>> _CATEGORY_ITEM_SHORT_MAP = null;

	public List<Item> getCategoryItemShortList()
	{
		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_CATEGORY_ITEM_SHORT_MAP != null){//if list exists in _CATEGORY_ITEM_SHORT_MAPr , if yes, then return translated value
			if(_CATEGORY_ITEM_SHORT_MAP.get(lbundleLocale) == null){
				_CATEGORY_ITEM_SHORT_MAP.put(lbundleLocale, fetchCategoryItemShortList()); //create a list and add to _CATEGORY_ITEM_SHORT_MAP
			}

		}
		else{
			_CATEGORY_ITEM_SHORT_MAP = new HashMap<Locale , List<Item>>();
			_CATEGORY_ITEM_SHORT_MAP.put(lbundleLocale, fetchCategoryItemShortList());

		}
		return  _CATEGORY_ITEM_SHORT_MAP.get(lbundleLocale);

	}

	/**
	 * Offers only the management and security categories, in that order.
	 */
	private List<Item> fetchCategoryItemShortList(){

		List<Item> _CATEGORY_ITEM_SHORT_LIST =  new ArrayList<Item>();

		_CATEGORY_ITEM_SHORT_LIST.add(new Item("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT")));
		_CATEGORY_ITEM_SHORT_LIST.add(new Item("security", wsmBundle.getString("POL_CATEGORY_SECURITY")));

		return _CATEGORY_ITEM_SHORT_LIST;
	}

	/**
	 * Uses the client locale at the time of the call, not the one cached in wsmBundle.
	 */
	public String getCategoryDisplayName(String categoryName){

		return getCategoryDisplayName(categoryName, AdfUtil.getClientLocale());
	}

	/**
	 * Gets the localized display name of a category for the given locale.
	 *
	 * @param categoryName the category name
	 * @param locale the locale of the resource bundle
	 * @return the display name, or an empty string for an unknown category
	 */
	public String getCategoryDisplayName(String categoryName, Locale locale){

		// An unrecognized category name yields this empty string; a null name throws on the first
		// comparison.
		String displayName = "";
		// The bundle is looked up on each call, so this overload does not depend on the shared
		// wsmBundle.
		ResourceBundle msgBundle =  ResourceBundle.getBundle(WsmMsg.class.getName(), locale);

		// Matching ignores case, unlike isValidCategory.
		if(categoryName.equalsIgnoreCase("management"))
			displayName = msgBundle.getString("POL_CATEGORY_MANAGEMENT");
		else if(categoryName.equalsIgnoreCase("mtom"))
			displayName = msgBundle.getString("POL_CATEGORY_MTOM");
		else if(categoryName.equalsIgnoreCase("mtom"))
			displayName = msgBundle.getString("POL_CATEGORY_MTOM");
		else if(categoryName.equalsIgnoreCase("security"))
			displayName = msgBundle.getString("POL_CATEGORY_SECURITY");
		else if(categoryName.equalsIgnoreCase("wsrm"))
			displayName = msgBundle.getString("POL_CATEGORY_WSRM");
		else if(categoryName.equalsIgnoreCase("addressing"))
			displayName = msgBundle.getString("POL_CATEGORY_ADDRESSING");
		return displayName;
	}

	/**
	 * Checks whether the name is one of the selectable category values.
	 *
	 * @param categoryName the category name
	 * @return true if the category is valid
	 */
	public boolean isValidCategory(String categoryName)
	{
		// Checks against the values of the category selection list, so the empty "all" value
		// counts as valid, a null name never matches, and the comparison is case-sensitive.
		boolean result = false;

		for (Item item: getCategorySelectionItemList()) {
			if (item.getValue().equals( categoryName))
			{
				result = true;
				break;
			}
		}

		return result;
	}

	static  Map<Locale , List<Item>> _APPLY_TO_ITEM_MAP = null;

	public List<Item> getApplyToItemList() {

		wsmBundle = getWsmMsgForClientLocale();
		Locale lbundleLocale = wsmBundle.getLocale();

		if(_APPLY_TO_ITEM_MAP != null){//if list exists in _APPLY_TO_ITEM_MAPr , if yes, then return translated value
			if(_APPLY_TO_ITEM_MAP.get(lbundleLocale) == null){
				_APPLY_TO_ITEM_MAP.put(lbundleLocale, fetchApplyToItemList()); //create a list and add to _APPLY_TO_ITEM_MAP
			}

		}
		else{
			_APPLY_TO_ITEM_MAP = new HashMap<Locale , List<Item>>();
			_APPLY_TO_ITEM_MAP.put(lbundleLocale, fetchApplyToItemList());

		}
		return _APPLY_TO_ITEM_MAP.get(lbundleLocale);
	}

	static  Map<Locale , List<Item>> _ATTACH_TO_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _ATTACH_TO_ITEM_SHORT_MAP = null;

	static  Map<Locale , List<Item>> _SUBJECT_TYPE_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _ALGORITHM_SUITE_NAME_DISC_MAP = null;

	static  Map<Locale , List<Item>> _PROPERTY_CONTENT_TYPE_ITEM_MAP = null;

	static  Map<Locale , List<Item>> _LOCAL_OPTIMIZATION_MAP= null;
}
