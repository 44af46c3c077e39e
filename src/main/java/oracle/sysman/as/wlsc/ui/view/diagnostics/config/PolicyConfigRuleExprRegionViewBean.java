/*
 * Connects the policy rule expression model to the UI. The model is cast from getModel and read in
 * three ways: the policy bean, the namespace list formatted by
 * StringUtils.getStringArrayCommaString, and auto-suggest items. When there is no model, each
 * getter returns null or an empty result. Exceptions are logged at severe and do not reach the
 * page. suggestItems queries the model only when the typed text ends in a separator, and it builds
 * each suggestion's value by appending to that text.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import oracle.adf.view.rich.model.AutoSuggestUIHints;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigPolicyBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.PolicyConfigRuleExprRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the policy rule expression region.
 */

public class PolicyConfigRuleExprRegionViewBean extends BaseConfigRegionViewBean {
	
	private static final Logger LOG = Logger.getLogger(PolicyConfigRuleExprRegionViewBean.class, 
			"oracle.sysman.as.wlsc.model.rsc.diagnostics");
	
	public static final String BEAN_NAME = "as_wlsc_DiagPolicyConfigRuleExprRegionViewBean";

	
	/** Create an instance of this class */
	public PolicyConfigRuleExprRegionViewBean() {
	}

	/**
	 * Return the model bean name, (include path), for this page.
	 *
	 * @return String model bean name
	 */
	@Override
	public String getModelBeanName() {
		// The model bean is found in pageFlowScope, so it lasts for the whole page flow rather
		// than a single view.
		return "pageFlowScope.as_wlsc_PolicyConfigRuleExprRegionModelBean";
	}

	/**
	 * Return the i18n message class name for the UIBean.
	 *
	 * @return String class name of the i18n message class
	 */
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
	}
	
	public ModuleConfigPolicyBean getModuleConfigPolicyBean() {
		try {
			// A model of the wrong type throws ClassCastException, which the catch below logs
			// before null is returned.
			PolicyConfigRuleExprRegionModelBean model = (PolicyConfigRuleExprRegionModelBean) this.getModel();
			if (model == null) {
				return null;
			}
			return model.getModuleConfigPolicyBean();
		} catch (Exception e) {
			LOG.severe(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return null;
	}
	
	public String getNameSpacesStr() {
		// Starting from an empty string means a caught exception still returns "" instead of null.
		String nameSpcStr = "";
		try {
			PolicyConfigRuleExprRegionModelBean model = (PolicyConfigRuleExprRegionModelBean) this.getModel();
			if (model == null) {
				return "";
			}
			String[] strs = model.getNameSpaces();
			nameSpcStr = StringUtils.getStringArrayCommaString(strs);
		} catch (Exception e) {
			LOG.severe(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return nameSpcStr;
	}
	
	public List<SelectItem> suggestItems(FacesContext fc, AutoSuggestUIHints uiHints) {
		List<SelectItem> l = new ArrayList<SelectItem>();
		String subValue = uiHints.getSubmittedValue();
		String suggLabel = super.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostic.policy.expr.nosuggestions");
		// Suggestions are only offered after a "." or ":" separator.
		if (!subValue.endsWith(".") && !subValue.endsWith(":")) {
			// Without a separator, the list holds one placeholder item with an empty value,
			// labeled from the nosuggestions message.
			l.add(new SelectItem("", suggLabel));
			return l;
		}
		try {
			PolicyConfigRuleExprRegionModelBean model = (PolicyConfigRuleExprRegionModelBean) this.getModel();
			if (model == null) {
				// A missing model returns an empty list with no placeholder, unlike the
				// non-separator case.
				return l;
			}
			Map<String, String> strs = model.getSuggestions(subValue);
			for (Map.Entry<String, String> entry : strs.entrySet()) {
				String display = entry.getKey().toString();
				// The map key is the label and the map value is appended to the typed text. For
				// example, "abc." with the entry ("name", "x") gives the value "abc.x" displayed
				// as "name".
				final String value = subValue+entry.getValue();
				l.add(new SelectItem(value, display));
			}
		} catch (Exception e) {
			// If the loop fails partway, the items added so far are still returned.
			LOG.severe(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return l;
	}
}
