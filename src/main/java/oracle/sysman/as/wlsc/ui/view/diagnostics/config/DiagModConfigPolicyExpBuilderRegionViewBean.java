/*
 * Backs the expression builder region of the policy editor by reading the policy bean and
 * namespaces from the page-flow-scoped model and offering auto-suggest entries for the expression
 * text. Each method resolves the model, returns null, an empty string or a blank item when the
 * model is absent, and logs any exception as a data retrieve error instead of passing it on.
 * Suggestions are fetched from the model only when the typed text ends in a period, colon or
 * whitespace, and each one is appended to what the user has already typed.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.model.AutoSuggestUIHints;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigPolicyExpBuilderRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the expression builder region of the policy editor.
 */

public class DiagModConfigPolicyExpBuilderRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = Logger.getLogger(
			DiagModConfigPolicyExpBuilderRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

	public static final String BEAN_NAME = "as_wlsc_DiagModConfigPolicyExpBuilderRegionViewBean";

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_DiagModConfigPolicyExpBuilderRegionModelBean";
	}

	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}
	
	/**
	 * Returns the module config policy bean of the model, or null if there is no model.
	 */
	public ModuleConfigPolicyBean getModuleConfigPolicyBean(){
		try {
			// Looks the model up by the same EL name that getModelBeanName returns; any exception,
			// including a failed cast, is logged and the method falls through to return null.
			DiagModConfigPolicyExpBuilderRegionModelBean model = (DiagModConfigPolicyExpBuilderRegionModelBean)getModel("pageFlowScope.as_wlsc_DiagModConfigPolicyExpBuilderRegionModelBean");
			if (null != model) {
				return model.getModuleConfigPolicyBean();
			}
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);		
		}
		return null;
	}
	
	/**
	 * This returns namespace array strings concatenated by a comma string.
	 */
	public String getNameSpacesStr (){
		// The empty string is the result both when there is no model and when building the string
		// fails.
		String nameSpcStr = "";
		try {
			DiagModConfigPolicyExpBuilderRegionModelBean model = (DiagModConfigPolicyExpBuilderRegionModelBean)getModel();
			if (null == model) {
				return nameSpcStr;
			}
			String [] strs = model.getNameSpaces();
			nameSpcStr = StringUtils.getStringArrayCommaString(strs);
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);		
		}
		return nameSpcStr;
	}
	
    /**
     * This is the suggestion method to show the suggestions of the text the users put in.
     * Suggestions are only offered after a period, colon or whitespace.
     */
	public List<SelectItem> suggestItems(FacesContext fc, AutoSuggestUIHints uiHints) {
    	List<SelectItem> items = new ArrayList<SelectItem>();
        String subValue = uiHints.getSubmittedValue();
        // Null or empty input yields a list with a single blank item, so the caller never gets an
        // empty list here.
        if (subValue == null || subValue.isEmpty()) {
        	items.add( new SelectItem("","") );
        	return items;
        }
        // Only the last character decides: "weblogic.Ser" gets no lookup, while "weblogic." or
        // "weblogic " is sent to the model.
        char endChar = subValue.charAt(subValue.length()-1);
        boolean lastCharSpace = Character.isWhitespace(endChar);
        boolean lastCharPeriod = (endChar == '.');
        boolean lastCharColon = (endChar == ':');
        if (lastCharPeriod || lastCharColon || lastCharSpace) {
        	try {
    			DiagModConfigPolicyExpBuilderRegionModelBean model = (DiagModConfigPolicyExpBuilderRegionModelBean)getModel();
    			if (null != model) {
		            Map<String, String> suggestions = model.getSuggestions(subValue);
		            for (Map.Entry<String, String> entry : suggestions.entrySet()) {
		                String display = entry.getKey().toString();
		            	// The item value is the whole typed text plus the suggested suffix, so
		            	// choosing display "Server" with suffix "Server" on "weblogic." fills the
		            	// field with "weblogic.Server".
		            	String value = subValue + entry.getValue();
		                items.add(new SelectItem(value, display));
		            }
    			} 
    		} catch (Exception e) {
    			// An exception midway through the loop leaves the items already added in the list
    			// that is returned.
    			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);		
    	    }	    			
        } else {
        	// Text not ending in a trigger character gets the same single blank item as empty
        	// input.
        	items.add( new SelectItem("","") );
        }
        return items;
    }
}
