/*
 * Backs a region with tabs for diagnostic policies and actions. It delegates the
 * watch-notification bean and the selected-tab state to its model bean, and offers a severity
 * choice list. When a tab is disclosed, it sends the tab id and a matching help page id through EL
 * to the system-module configuration beans of the enclosing region, or sets the page help id
 * directly when there is no such region. Model lookup failures are logged, and the getters then
 * return null.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ModuleConfigWatchNotificationBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.DiagModPolActsConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.myfaces.trinidad.event.DisclosureEvent;

import weblogic.logging.Severities;
import weblogic.logging.SeverityI18N;

public class DiagModPolActsConfigRegionViewBean extends BaseConfigRegionViewBean
{
	private static final Logger LOG = Logger.getLogger(DiagModPolActsConfigRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
	
	public static final String BEAN_NAME = "as_wlsc_DiagModPolActsConfigRegionViewBean";

	public DiagModPolActsConfigRegionViewBean() {
	}

	/**
	 * @return the name of the region's model bean.
	 */
	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_DiagModPolActsConfigRegionModelBean";
	}

	/**
	 * @return the name of the resource bundle class associated with this view
	 *         bean.
	 */
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

	public ModuleConfigWatchNotificationBean getModuleConfigWatchNotificationBean() {
		try {
			// Looks the model up by its full EL name, the same string getModelBeanName returns,
			// instead of calling the no-argument getModel().
			DiagModPolActsConfigRegionModelBean model = (DiagModPolActsConfigRegionModelBean) getModel("pageFlowScope." + "as_wlsc_DiagModPolActsConfigRegionModelBean");
			if (model == null) {
				return null;
			}
			return model.getModuleConfigWatchNotificationBean();
		} catch (Exception e) {
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return null;
		}
	}

	/**
	 * Lists severity numbers from 64 down to 1 in that order. Each item's value is the Severities
	 * name and its label is the SeverityI18N text for the client locale.
	 */
	public List<SelectItem> getSeverities() {
		List<SelectItem> entry = new ArrayList<SelectItem>();
        Locale locale = NLSUtil.getClientLocale();
        entry.add(new SelectItem(Severities.severityNumToString(64), 
                                 SeverityI18N.severityNumToString(64,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(32), 
        		                 SeverityI18N.severityNumToString(32,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(16), 
        		                 SeverityI18N.severityNumToString(16,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(8), 
        		                 SeverityI18N.severityNumToString(8,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(4), 
        		                 SeverityI18N.severityNumToString(4,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(2), 
        		                 SeverityI18N.severityNumToString(2,locale)));
        entry.add(new SelectItem(Severities.severityNumToString(1), 
        		                 SeverityI18N.severityNumToString(1,locale)));
        return entry;
	}
	
	private UIComponent _pageGrpLayoutUIComponent;
	/**
	 * @return Component for the Page Group Layout.
	 */
	public UIComponent getPageGrpLayoutUIComponent() {
		return _pageGrpLayoutUIComponent;
	}

	/**
	 * Set the UIComponent for the Page group layout.
	 */
	public void setPageGrpLayoutUIComponent(UIComponent comp) {
		_pageGrpLayoutUIComponent = comp;
	}
	
	/**
	 * Null when there is no model or the lookup fails.
	 */
	public String getSelectedTabForDisclosure() {
        try {
            DiagModPolActsConfigRegionModelBean model = (DiagModPolActsConfigRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getSelectedTabForDisclosure();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }
	
	public String getSelectedTab() {
        try {
            DiagModPolActsConfigRegionModelBean model = (DiagModPolActsConfigRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getSelectedTab();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }
	
	/**
	 * Silently does nothing when no model is available; failures are logged as severe.
	 */
	public void setSelectedTab(String selectedTabStr) {
        try {
            DiagModPolActsConfigRegionModelBean model = (DiagModPolActsConfigRegionModelBean) getModel();
            if (model == null) {
                return;
            }
            model.setSelectedTab(selectedTabStr);
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
    }
	
	/**
	 * The base handling runs first. The disclosed component's id is then matched
	 * case-insensitively against "Dpol" and "DMAct" to pick a help id; any other id gets only the
	 * base handling.
	 */
	@Override
	public void goTabSelected(DisclosureEvent ev)
	{
		super.goTabSelected(ev);
		String selTab = ev.getComponent().getId();
		if(selTab.equalsIgnoreCase("Dpol"))
		{			
			doSetHelpPageId(selTab, "Diagnosticsdiagnosticsmoduleconfigwatchtitle");
		}
		if(selTab.equalsIgnoreCase("DMAct"))
		{
			doSetHelpPageId(selTab, "Diagnosticsdiagnosticsmoduleconfignotificationtitle");
		}		
	}
	
	/**
	 * Finds the region containing the current component. Inside a region, it runs two one-argument
	 * EL methods against the region's client id: first the selected tab, then the help id. If the
	 * first throws, the second never runs. Outside a region, only the page reference help id is
	 * set. Exceptions are logged as warnings.
	 */
	public void doSetHelpPageId(String selTab, String helpId)
	{
		UIComponent currentComponent = GeneralViewUtils.getCurrentUIComponent();
		UIComponent region = GeneralViewUtils.findContainingRegion(currentComponent);
		try
		{	
			if(region != null)
			{
				String elExpr1 = "#{viewScope.as_wlsc_DiagSysModConfigModelBean.setSelectedTab}";
				GeneralViewUtils.executeELMethodOnComponent(elExpr1, region.getClientId(),  new Class[]{String.class}, new String[] { selTab });
			
				String elExpr2 = "#{as_wlsc_DiagSysModConfigViewBean.setHelpIdForSelectedTab}";
				GeneralViewUtils.executeELMethodOnComponent(elExpr2, region.getClientId(),  new Class[]{String.class}, new String[] { helpId });
			}
			else
			{
				ConsoleUtils.setPageReferenceHelpId(helpId);
			}
		}
		catch(		 Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
	}	

}
