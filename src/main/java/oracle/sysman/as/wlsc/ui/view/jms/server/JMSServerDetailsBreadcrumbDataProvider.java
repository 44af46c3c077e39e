/*
 * Gives the breadcrumb framework one parent page, chosen from the "launchedFrom" session
 * attribute. Three known sources set both an action and a pageId, and the two resource group
 * sources set only a pageId. A missing or unknown value leaves the map empty.
 */
package oracle.sysman.as.wlsc.ui.view.jms.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider;

/**
 * The bread crumb data for the JMS server details page
 *
 */
public class JMSServerDetailsBreadcrumbDataProvider implements EMBreadcrumbDataProvider
{
	/**
	 * Called by the sdk fmk to enable the parent page types.
	 */
	@SuppressWarnings("rawtypes")
    public ArrayList<Map> getParentPageTypes(Map<String,Object> keyAttrsMap, EMContext emContext)
	{
		
		final ArrayList<Map> parentPageType = new ArrayList<Map>();
		final HashMap<String,Object> parameters = new HashMap<String, Object>();
        String launchedFrom = "";
		final FacesContext facesContext = FacesContext.getCurrentInstance();
		// Passing true creates a session if none exists, so getAttribute is never called on null;
		// an absent attribute reads as null.
		final HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(true);
		launchedFrom = (String) session.getAttribute("launchedFrom");
		// The literal is compared first, so a null launchedFrom falls through every branch without
		// an exception.
		if("JMSMonitoring".equals(launchedFrom)){
			parameters.put("action",
		             "goto_as_wlsc_jms_monitoring");
			parameters.put("pageId",
		             "wls_jms_dom_mon");
		}else if("JMSServerTable".equals(launchedFrom)){
			parameters.put("action",
			         "goto_as_wlsc_jms_server_main");
				parameters.put("pageId",
				         "wls_jms_server_main");
		}else if("JMSControlTable".equals(launchedFrom)){
			parameters.put("action",
			         "goto_as_wlsc_jms_control");
				parameters.put("pageId",
				         "wls_jms_dom_ctrl");
		}else if("ResGroupDetails".equals(launchedFrom)){
			parameters.put("pageId",
				         "wlsc_mt_edit_rg");
		}else if("ResGroupTempleteDetails".equals(launchedFrom)){
			parameters.put("pageId",
				         "wlsc_mt_edit_rt");
		}
		
	    // The list always holds exactly one map, even when no branch matched.
	    parentPageType.add(parameters);
		return parentPageType;
	}

    /**
     * Label parameters are left unchanged.
     */
    @Override
    public void processLabelParameters(Map<String, Object> paramMap) {
    }

}
