package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.diagnostics.config.PolicyConfigModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the policy config tabset page.
 */

public class PolicyConfigViewBean extends BaseTabsViewBean {

	private static final Logger LOG = Logger.getLogger(PolicyConfigViewBean.class, 
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
	
	public static final String BEAN_NAME = "as_wlsc_PolicyConfigViewBean";

	private String _pageHeader = "";

	@Override
	public String getPageHeader() {
		// The header is rebuilt on every call while a model exists. Without one, the last header
		// built is returned, or "" if none was ever built.
		PolicyConfigModelBean model = (PolicyConfigModelBean)getModel();
        if (model != null) {
        	Handle handle = model.getJMXHandle();
        	_pageHeader = getLocalizedMessage("diagnostics.policy.pageheader.label", new Object[]{handle.getDisplayName()});
        }
        return _pageHeader;
	}

	/** Create an instance of this class */
	public PolicyConfigViewBean() {
	}

	/**
	 * Return the model bean name, (include path), for this page.
	 * The model bean is stored in viewScope.
	 *
	 * @return String model bean name
	 */
	@Override
	public String getModelBeanName() {
		return "viewScope.as_wlsc_PolicyConfigModelBean";
	}

	/**
	 * Return the i18n message class name for the UIBean.
	 *
	 * @return String class name of the i18n message class
	 */
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

	
	private Map<String, String> helpIdMap;
	
	@Override
	public Map<String, String> getHelpIdMap() {
		// Built once on first use. The keys are the four tab ids from getTabsMap plus the empty
		// string, and all of them share one help id.
		if (helpIdMap == null) {
			helpIdMap = new HashMap<String, String>();
			helpIdMap.put("", "J2EEejbejbmonitorrunningtitle");
			helpIdMap.put("POLGNRL", "J2EEejbejbmonitorrunningtitle");
			helpIdMap.put("POLEXPR", "J2EEejbejbmonitorrunningtitle");
			helpIdMap.put("POLALRM", "J2EEejbejbmonitorrunningtitle");
			helpIdMap.put("POLACTS", "J2EEejbejbmonitorrunningtitle");
		}
		return helpIdMap;
	}
	
	
	private Map<String, List<String>> _tabsMap;
	
	/**
	 * Return map of tabs information.
	 * @return Map key facet name, value = List of tabs (Strings) which are children (direct or indirect) of parent facet
	 */
	@Override
	public Map<String, List<String>> getTabsMap() {
		// Built once on first use. Facet "PCP1" is the only parent, and its child tabs are kept in
		// the order added.
		if (_tabsMap == null) {
			_tabsMap = new HashMap<String, List<String>>();
			List<String> childTabs = new ArrayList<String>();
			childTabs.add("POLGNRL");
			childTabs.add("POLEXPR");
			childTabs.add("POLALRM");
			childTabs.add("POLACTS");
			_tabsMap.put("PCP1", childTabs);
		}
		return _tabsMap;
	}
	
}
