/*
 * Builds the single parent-page entry for the diagnostics breadcrumb from the "launchedFrom"
 * session attribute. It chooses a page id, and for the domain case also an action, that leads back
 * to where the user came from.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider;

/**
 * DiagnosticsBreadcrumbDataProvider imlements EMBreadcrumbDataProvider to get parent page information.
 */
public class DiagnosticsBreadcrumbDataProvider implements
        EMBreadcrumbDataProvider
{

    public ArrayList<Map> getParentPageTypes(Map<String, Object> keyAttrsMap,
            EMContext emContext)
    {
        ArrayList<Map> parentPageType = new ArrayList<Map>();

        HashMap<String, Object> parameters = new HashMap<String, Object>();

        String launchedFrom   = "";
        
        FacesContext     fc       = FacesContext.getCurrentInstance();
        // Passing true creates a session if none exists, so the attribute read below always has a
        // session to read from.
        HttpSession      session  = (HttpSession)fc.getExternalContext().getSession(true);
        

        launchedFrom = 
        (String)session.getAttribute("launchedFrom");

        // Putting the constant first keeps a missing attribute from throwing, and a null or
        // unrecognized value leaves the map empty.
        if("DomainContext".equals(launchedFrom))
        {
            parameters.put("action", "goto_as-wlsc-diagnostics-DiagModules"); 
            parameters.put("pageId", "wlsc_diag_modules");
        }
        else if("RGContext".equals(launchedFrom))
        	parameters.put("pageId", "wlsc_mt_edit_rg");
        else if("RGTContext".equals(launchedFrom))
        	parameters.put("pageId", "wlsc_mt_edit_rt");
        
        // The list always holds exactly one map, whether that map is empty or not.
        parentPageType.add(parameters);

        return parentPageType;
    }

    public void processLabelParameters(Map<String, Object> paramMap)
    {
    }

}
