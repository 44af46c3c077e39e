package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * 
 * Breadcrumb data resolver for Work Manager, Work Manager Resource, Work Manager Constraint, Work Manager Request Class
 * 
 */
public class WorkManagerBreadcrumbDataProvider implements EMBreadcrumbDataProvider {
	
	// Session attribute holding the parent breadcrumb node ID
	private static String PAREMT_BREADCRUMB_ID_ATTR_NAME = "wmParentBreadcrumbId";

/**
 *  The parent pages of WM, WM Constraints etc are returned here. The parent breadcrumb ID is stored in HTTPSession
 *  under PAREMT_BREADCRUMB_ID_ATTR_NAME.
 */
	@Override
	public ArrayList<Map> getParentPageTypes(Map<String, Object> params,
			EMContext emContext) {

		ArrayList<Map> parentPageType = new ArrayList<Map>();
		
		HashMap<String, Object> parameters = new HashMap<String,Object>();
		
		// getSession(true) creates a session when none exists, so the attribute lookup below has a
		// session to read from.
		HttpSession session = (HttpSession) AdfUtil.externalContext()
		      										.getSession(true);
		  	
		String parentBreadcrumbNodeId = (String) session.getAttribute(PAREMT_BREADCRUMB_ID_ATTR_NAME);
		
		// With no parent ID stored in the session, the list is returned empty and no parent
		// breadcrumb is added.
		if(parentBreadcrumbNodeId == null)
			return parentPageType;
		
		// At most one parent entry is ever returned. Its single key is "pageId".
		parameters.put("pageId", parentBreadcrumbNodeId);
		parentPageType.add(parameters);
		
		return parentPageType;
	}

	@Override
	public void processLabelParameters(Map<String, Object> paramMap) {
		// Do nothing, not needed here
	}

}
