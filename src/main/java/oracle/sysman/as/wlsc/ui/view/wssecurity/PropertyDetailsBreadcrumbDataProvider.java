/*
 * Builds the breadcrumb parent entry for the property details page by reading the HTTP session
 * attribute "launchedFrom", which records the page that opened it. A credential provider launch
 * and a token handler launch each map to their own pageId and action pair. The result is always a
 * one-element list holding that map.
 */
package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider;

public class PropertyDetailsBreadcrumbDataProvider implements EMBreadcrumbDataProvider
{
    /**
     * Both launch keys are compared with the session attribute by calling equals on the constant,
     * so a null attribute matches neither and does not throw.
     */
    private static final String LAUNCH_KEY_CRED_PROVIDER     = "CredentialProvider";

    private static final String LAUNCH_KEY_TOKEN_HANDLER     = "TokenHandler";

    /**
     * Page ids and navigation actions are used in pairs: the credential provider id goes with the
     * credential provider action, and the token handler id with the token handler action.
     */
    private static final String BREADCRUMB_ID_CRED_PROVIDER  = "wlsc_as_edit_wsscredprovider";

    private static final String BREADCRUMB_ID_TOKEN_HANDLER  = "wlsc_as_edit_wsstokenhandler";

    private static final String BREADCRUMB_ACTION_CRED_PROVIDER = "goto_as_edit_wsscredprovider";

    private static final String BREADCRUMB_ACTION_TOKEN_HANDLER = "goto_as_edit_wsstokenhandler";

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider#getParentPageTypes
     * (java.util.Map, oracle.sysman.emSDK.pagemodel.EMContext)
     */
    public ArrayList<Map> getParentPageTypes(Map<String, Object> keyAttrsMap, EMContext emContext)
    {
        final ArrayList<Map> parentPageType = new ArrayList<Map>();
        final HashMap<String, Object> parameters = new HashMap<String, Object>();

        /* Determine viewbean this page has been launched from */
        final FacesContext facesContext = FacesContext.getCurrentInstance();
        // Passing true makes the container create a session when none exists, so the attribute
        // read below always has a session to read from.
        final HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(true);
        final String launchedFrom = (String) session.getAttribute("launchedFrom");

        /* Set the correct parameters accordingly */
        if (LAUNCH_KEY_CRED_PROVIDER.equals(launchedFrom))
        {
            parameters.put("pageId", BREADCRUMB_ID_CRED_PROVIDER);
            parameters.put("action", BREADCRUMB_ACTION_CRED_PROVIDER);
        } else if (LAUNCH_KEY_TOKEN_HANDLER.equals(launchedFrom))
        {
            parameters.put("pageId", BREADCRUMB_ID_TOKEN_HANDLER);
            parameters.put("action", BREADCRUMB_ACTION_TOKEN_HANDLER);
        }

        // The map is added even when no launch key matched, and in that case the single entry has
        // no pageId or action.
        parentPageType.add(parameters);

        return parentPageType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * oracle.sysman.emSDK.pagemodel.breadcrumb.EMBreadcrumbDataProvider#processLabelParameters
     * (java.util.Map)
     */
    public void processLabelParameters(Map<String, Object> paramMap)
    {
        /* Do nothing */
    }
}
