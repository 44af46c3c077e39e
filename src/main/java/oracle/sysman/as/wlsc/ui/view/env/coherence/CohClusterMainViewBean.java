/*
 * Backs the Coherence cluster settings page, whose tabs form two levels: members, notes,
 * configuration and security at the top, with configuration and security each holding a fixed,
 * ordered list of sub tabs. Which tabs are selected is kept in a set owned by the model bean. The
 * is...TabSelected getters read that set, and goTabSelected writes it when a disclosure event
 * arrives. On expansion, _setSelectedLeafTab walks down from the expanded tab to a leaf, then
 * points the page help bean at that leaf's help id. Both the tab map and the help map are built on
 * first use and reused afterwards.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;

import oracle.sysman.as.wlsc.model.env.coherence.CohClusterMainModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.core.model.help.PageReferenceHelpBean;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

public class CohClusterMainViewBean  extends BaseTabsViewBean {
	
	private static final Logger LOG = Logger.getLogger(CohClusterMainViewBean.class);

	public static final String BEAN_NAME = "as_wlsc_CohClusterMain";

	/**
	 * Each id must equal the id of the matching disclosure component, because selection is tracked
	 * by comparing against UIComponent.getId().
	 */
	private static final String NOTES_TAB_ID = "ST_NO";
	private static final String MEMBERS_TAB_ID = "ST_ME";
	private static final String SECURITY_TAB_ID = "ST_SC";
	private static final String CONFIG_TAB_ID = "ST_CO";
	private static final String CONFIG_GENERAL_TAB_ID = "ST_CO1";
	private static final String CONFIG_CACHE_TAB_ID = "ST_CO2";
	private static final String CONFIG_WKA_TAB_ID = "ST_CO3";
	private static final String CONFIG_ADDRESS_TAB_ID = "ST_CO4";
	private static final String CONFIG_FEDERATION_TAB_ID = "ST_CO5";
	private static final String CONFIG_PERSISTENCE_TAB_ID = "ST_CO6";
	private static final String CONFIG_LOGGING_TAB_ID = "ST_CO7";
	private static final String SECURITY_GENERAL_TAB_ID = "ST_SC1";
	private static final String SECURITY_SERVICES_TAB_ID = "ST_SC2";
	private static final String SECURITY_CACHE_TAB_ID = "ST_SC3";
	
	/**
	 * Maps leaf tab ids to help topic ids. The container tabs ST_CO and ST_SC have no entry, since
	 * help is only looked up once the walk reaches a leaf.
	 */
	private Map helpIdMap;
	
	/**
	 * Stays empty when there is no model; otherwise it holds the last header that was built.
	 */
	private String _pageHeader = "";

	/**
	 * the tab map
	 */
	private Map<String, List<String>> subTabs;
	
	public String getPageHeader() {
		CohClusterMainModelBean model = (CohClusterMainModelBean) getModel();
		if (null != model) {
			Handle handle = model.getJMXHandle();
			// Rebuilt on every call while a model exists, so a changed display name shows on the
			// next render.
			_pageHeader = getLocalizedMessage("coherence.cluster.settings",
					new Object[] { handle.getDisplayName() });

		}
		return _pageHeader;
	}
	
	public String getModelBeanName() {
		return "viewScope.as_wlsc_CohClusterMainModelBean";
	}
	
	/**
	 * Built once; later calls return the same map.
	 */
	protected Map<String, String> getHelpIdMap() {
		if (helpIdMap == null) {
			helpIdMap = new HashMap<String, String>();
			
			helpIdMap.put(CONFIG_GENERAL_TAB_ID, "Coherenceconfigcoherenceclustergeneraltitle");
			helpIdMap.put(CONFIG_CACHE_TAB_ID, "Coherencecoherencecacheconfigstitle");
			helpIdMap.put(CONFIG_WKA_TAB_ID, "Coherenceconfigcoherenceclusterwellknownaddressestitle");
			helpIdMap.put(CONFIG_ADDRESS_TAB_ID, "Coherenceconfigcoherenceaddressproviderstitle");
			helpIdMap.put(CONFIG_FEDERATION_TAB_ID, "Coherencefederationtitle");
			helpIdMap.put(CONFIG_PERSISTENCE_TAB_ID, "Coherenceconfigcoherenceclusterpersistencetitle");
			helpIdMap.put(CONFIG_LOGGING_TAB_ID, "Coherenceconfigcoherenceclusterloggingtitle");
			helpIdMap.put(SECURITY_GENERAL_TAB_ID, "CoherenceClusterSecurityGeneraltitle");
			helpIdMap.put(SECURITY_SERVICES_TAB_ID, "CoherenceServicestitle");
			helpIdMap.put(SECURITY_CACHE_TAB_ID, "CoherenceCachestitle");
			helpIdMap.put(MEMBERS_TAB_ID, "Coherenceconfigcoherenceclustertargetstitle");
			helpIdMap.put(NOTES_TAB_ID, "Coherenceconfigcoherenceclusternotestitle");
		}
		return helpIdMap;
	}
	
	/**
	 * The order of each child list matters: when no child of a parent is selected yet, the first
	 * entry becomes the default. Members and notes have no entry here, which makes them leaves.
	 */
	protected Map<String, List<String>> getTabsMap() {
		if (subTabs == null) {
			subTabs = new HashMap<String, List<String>>();
			
			List<String> configSubTabs = new ArrayList<String>();
			configSubTabs.add(CONFIG_GENERAL_TAB_ID);
			configSubTabs.add(CONFIG_CACHE_TAB_ID);
			configSubTabs.add(CONFIG_WKA_TAB_ID);
			configSubTabs.add(CONFIG_ADDRESS_TAB_ID);
			configSubTabs.add(CONFIG_FEDERATION_TAB_ID);
			configSubTabs.add(CONFIG_PERSISTENCE_TAB_ID);
			configSubTabs.add(CONFIG_LOGGING_TAB_ID);
			subTabs.put(CONFIG_TAB_ID, configSubTabs);
			
			List<String> securitySubTabs = new ArrayList<String>();
			securitySubTabs.add(SECURITY_GENERAL_TAB_ID);
			securitySubTabs.add(SECURITY_SERVICES_TAB_ID);
			securitySubTabs.add(SECURITY_CACHE_TAB_ID);
			subTabs.put(SECURITY_TAB_ID, securitySubTabs);

		}
		return subTabs;
	}

	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.env.coherence.coherenceMsg";
	}
	
	/**
	 * Checks whether the component currently being processed is a selected tab.
	 */
	public boolean isTabSelected(){
		AdfUtil.viewRoot();
		// Returns the component whose processing is evaluating this expression, so a tab's own EL
		// binding can ask whether that tab is selected without passing its id.
		UIComponent cmp = UIViewRoot.getCurrentComponent(AdfUtil.facesContext());
		if(cmp != null) {
			CohClusterMainModelBean model = (CohClusterMainModelBean) getModel();
			if(model != null) {
				String id = cmp.getId();
				Set<String> selectedTabSet = model.getSelectedTabSet();
				// A missing set is treated as nothing selected, not as an error.
				if(selectedTabSet != null) {
					boolean selected = selectedTabSet.contains(id);
					return selected;
				}
			}
		}
		return false;
	}
	
	public boolean isMembersTabSelected(){
		return isTabSelected(MEMBERS_TAB_ID);
	}
	
	public boolean isNotesTabSelected(){
		return isTabSelected(NOTES_TAB_ID);
	}
	
	public boolean isConfigGeneralTabSelected(){
		return isTabSelected(CONFIG_GENERAL_TAB_ID);
	}
	
	public boolean isConfigCacheTabSelected(){
		return isTabSelected(CONFIG_CACHE_TAB_ID);
	}
	
	public boolean isConfigWKATabSelected(){
		return isTabSelected(CONFIG_WKA_TAB_ID);
	}
	
	public boolean isConfigAddressTabSelected(){
		return isTabSelected(CONFIG_ADDRESS_TAB_ID);
	}
	
	public boolean isConfigFederationTabSelected(){
		return isTabSelected(CONFIG_FEDERATION_TAB_ID);
	}
	
	public boolean isConfigPersistenceTabSelected(){
		return isTabSelected(CONFIG_PERSISTENCE_TAB_ID);
	}
	
	public boolean isConfigLoggingTabSelected(){
		return isTabSelected(CONFIG_LOGGING_TAB_ID);
	}
	
	public boolean isSecurityGeneralTabSelected(){
		return isTabSelected(SECURITY_GENERAL_TAB_ID);
	}
	
	public boolean isSecurityServicesTabSelected(){
		return isTabSelected(SECURITY_SERVICES_TAB_ID);
	}
	
	public boolean isSecurityCacheTabSelected(){
		return isTabSelected(SECURITY_CACHE_TAB_ID);
	}
	
	/**
	 * The named getters above call this with a fixed tab id; it gives the same null-safe answer as
	 * the no-argument form.
	 */
	public boolean isTabSelected(String id){
		CohClusterMainModelBean model = (CohClusterMainModelBean) getModel();
		if (model != null) {
			Set<String> selectedTabSet = model.getSelectedTabSet();
			if (selectedTabSet != null) {
				boolean selected = selectedTabSet.contains(id);
				return selected;
			}
		}
		return false;
	}

	/**
	 * Collapsing removes only the collapsed tab's own id. Any sub tab ids stay in the set, so
	 * expanding the parent again reopens the child that was chosen before.
	 */
	public void goTabSelected(DisclosureEvent event) {
		CohClusterMainModelBean model = (CohClusterMainModelBean) getModel();
		if (model != null) {
			UIComponent component = event.getComponent();
			String id = component.getId();
			Set<String> selectedTabSet = model.getSelectedTabSet();
			if (selectedTabSet != null) {
				if (!event.isExpanded()) {
					selectedTabSet.remove(id);
				} else {
					// Expansion adds ids all the way down to a leaf, not just the clicked tab.
					_setSelectedLeafTab(model, selectedTabSet, id);
					GeneralViewUtils.refreshInLineMessage();
				}
			}
		}
	}
	
	/**
	 * set leaf Tab to selected, in every level until the leaf find the child node
	 *
	 * @param model the model bean
	 * @param selectedTabSet the selected tab set
	 * @param selectedTab the selectedTab
	 */
	private void _setSelectedLeafTab(CohClusterMainModelBean model, Set<String> selectedTabSet, String selectedTab) {
		// add the first level Tab directly
		selectedTabSet.add(selectedTab);
		// get all sub tabs for the selected Tab
		Map<String, List<String>> tabMap = getTabsMap();
		// Example: expanding ST_CO while the set holds ST_CO3 adds ST_CO, finds ST_CO3, and
		// recurses. ST_CO3 has no sub tabs, so the help id becomes the well-known-addresses topic.
		// With no child in the set, ST_CO1 is used instead.
		List<String> subTabs = tabMap.get(selectedTab);
		if (subTabs != null && subTabs.size() != 0) {
			String selectedChildNode = null;
			// walk through all sub tabs, find one that is already in selectedTabSet
			for (int i = 0; i < subTabs.size(); i++) {
				// If more than one child is already in the set, the earliest one in list order
				// wins.
				if (selectedTabSet.contains(subTabs.get(i))) {
					selectedChildNode = subTabs.get(i);
					break;
				}
			}
			if (selectedChildNode == null) {
				// use the first tab as default
				selectedChildNode = subTabs.get(0);
			}
			_setSelectedLeafTab(model, selectedTabSet, selectedChildNode);
		}  else {
			// update the help topic bean id
			PageReferenceHelpBean helpModel = (PageReferenceHelpBean) 
			EMObjectUtil.getEMObject("viewScope.page_reference_help_topic_id_bean", true);
			// Only reached for a leaf tab. A leaf missing from the help map sets a null help id.
			helpModel.setHelpID(getHelpIdMap().get(selectedTab));
		}
	}

}
