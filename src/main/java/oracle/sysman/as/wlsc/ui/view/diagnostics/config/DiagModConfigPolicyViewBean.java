/*
 * Drives the tabbed policy configuration page: it builds the page header, maps tab keys to help
 * ids, and saves or reverts the schedule tab. The header uses the display name of the model's JMX
 * handle, with a separate elasticity label for cluster targets. Schedule actions go through a
 * schedule model bean looked up by its own name rather than the page model, and any failure is
 * logged and shown to the user in an error popup.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigPolicyModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModConfigScheduleModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.targets.utils.TargetUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class DiagModConfigPolicyViewBean extends BaseTabsViewBean {
	private static final Logger LOG = Logger.getLogger(
			DiagModConfigPolicyViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

	public static final String BEAN_NAME = "as_wlsc_DiagModConfigPolicyViewBean";
    
    /**
     * Keeps the last computed header; when the model is null the previous value, initially empty,
     * is returned unchanged.
     */
    private String _pageHeader = "";
	private Map<String, String> helpIdMap;
	
	@Override
	public String getPageHeader(){
        DiagModConfigPolicyModelBean model = (DiagModConfigPolicyModelBean) getModel();
        if(model != null){
            Handle handle = model.getJMXHandle();
            
            String targetType = getTargetType();
			// Cluster target types get the elasticity policy label, while every other target type
			// gets the diagnostics policy label.
			if (TargetUtils.isClusterTargetType(targetType)){
				_pageHeader = getLocalizedMessage("elasticitypolicy.pageheader.label", new Object[] {handle.getDisplayName()});
			} else {
				_pageHeader = getLocalizedMessage("diagnostics.policy.pageheader.label", new Object[] {handle.getDisplayName()});
			}
        }
        return _pageHeader;
	}
	
    /** the model bean name */
    @Override
    public String getModelBeanName() {
        return "as_wlsc_DiagModConfigPolicyModelBean";
    }
    
    /** the message resourceclass name */
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }

	/*
	 * Get the help id map for the different tabs.
	 * 
	 * @return the help id map.
	 */
    @Override
	public Map<String, String> getHelpIdMap() {
		// The map is built on the first call and reused by the same bean instance after that.
		if (helpIdMap == null) {
			helpIdMap = new HashMap<String, String>();
			// The empty key maps to the general help id, so a page with no selected tab still
			// resolves to general help.
			helpIdMap.put("", "Diagnosticsdiagnosticswatchconfiggeneraltitle");
			helpIdMap.put("GNRL",
					"Diagnosticsdiagnosticswatchconfiggeneraltitle");
			helpIdMap.put("EXPR",
					"Diagnosticsdiagnosticseditwatchruletitle");
			helpIdMap.put("SCHED",
					"Diagnosticsdiagnosticseditwatchscheduletitle");
			helpIdMap.put("ALRM",
					"Diagnosticsdiagnosticswatchconfigalarmtitle");
			helpIdMap.put("ACTS",
					"Diagnosticsdiagnosticswatchconfignotificationstitle");
		}
		return helpIdMap;
	}

	public void doUpdateSchedule() {
		try {
			// The schedule model is fetched by its own name, because getModel() without an
			// argument is tied to the policy model bean.
			DiagModConfigScheduleModelBean model = (DiagModConfigScheduleModelBean) getModel("as_wlsc_DiagModConfigScheduleModelBean");
			model.saveChanges();			
			// Messages are shown and then cleared, so the same messages are not shown again on the
			// next action; the page root is then re-rendered to display the saved state.
			showMessages(model);
			model.clearMessages();
			renderUIComponent(getPageRootUIComponent());
		} catch (Exception e) {
			// On failure the user sees a popup with the localized update-error summary and the
			// exception's message as details.
			LOG.severe(e.getMessage(), e);			
			String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
			String details = GeneralUtil.getMessage(e);
			GeneralViewUtils.launchErrorPopup(concise, details, e);
		}		
	}

	public void doRevertSchedule() {
		try {
			DiagModConfigScheduleModelBean model = (DiagModConfigScheduleModelBean) getModel("as_wlsc_DiagModConfigScheduleModelBean");
			model.initializeData();
            // Input components are reset so they drop their submitted values and display the
            // freshly reinitialized model data.
            PageUtil.resetAllInputComponents(getPageRootUIComponent());
            renderUIComponent(getPageRootUIComponent());
		} catch (Exception e) {
			LOG.warning("Exception ocurred when committing changes.", e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            GeneralViewUtils.launchErrorPopup(concise, details, e);
		}
	}
	
	public boolean getIsCollectedMetricType() {
		try {
			DiagModConfigPolicyModelBean model = (DiagModConfigPolicyModelBean) getModel("as_wlsc_DiagModConfigPolicyModelBean");
			return model.isCollectedMetricType();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
		// Returns false when the lookup or the model call throws.
		return false;
	}
}
