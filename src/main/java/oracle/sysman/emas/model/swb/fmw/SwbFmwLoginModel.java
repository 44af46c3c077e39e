package oracle.sysman.emas.model.swb.fmw;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.fwk.swb.FmwSwbLoginUtil;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.model.EMObject;

/**
 *  The SwbFmwLoginModel class is used to provide a connection to the data that the
 *  'SwbFmwLoginPg' page requires.
 *
 */


public class SwbFmwLoginModel extends EMObject
{
    public static final String BEAN_NAME = "viewScope.emas_model_swb_fmw_SwbFmwLoginModel";
    private FmwSwbLoginUtil m_loginUtil;

    /**
     * Builds the login helper from this page's target and from the server target passed as the
     * request parameters target1 and type1. Outside a faces request both server values stay null,
     * and a null request is passed to the session lookup.
     */
    @Override
    public void initializeData()
    {
        String passedTargetName = getTargetName();
        String passedTargetType = getTargetType();

        String serverTargetName = null;
        String serverTargetType = null;

        HttpServletRequest request = null;
        FacesContext context = FacesContext.getCurrentInstance();
        if( context != null ) {
            request =  (HttpServletRequest)context.getExternalContext().getRequest();

            serverTargetName = request.getParameter("target1");
            serverTargetType = request.getParameter("type1");
        }
        // Host login is required only when the session holds no host credential GUID for this
        // target.
        boolean hostLogin = true;
        String hostCredGuid =
            FmwSwbLoginUtil.getHostCredGuidFromSession(request, passedTargetType, passedTargetName);

        if( hostCredGuid != null ) {
            hostLogin = false;
        }
           m_loginUtil = new FmwSwbLoginUtil( passedTargetName,  passedTargetType,
                                              serverTargetName, serverTargetType,
                                              hostLogin, getConnection() );
    }

    /**
     * Test if the GOTO target is available.
     */
    public boolean isServerAvailable()
    {
        // This and the other accessors delegate to the helper created in initializeData, which
        // must have run first.
        return m_loginUtil.isServerAvailable();
    }

    /**
     * get the information of whether or not the host credentials are needed for this request.
     * @return - based on whether or not the host creds still need to be obtained.
     */
    public boolean isHostLogin()
    {
        return m_loginUtil.isHostLogin();
    }

    /**
     * navigate to the target page.
     */
    public String doLogin()
    {
        // Passes the current connection, not the one captured when the helper was created.
        return m_loginUtil.doLogin(getConnection());
    }

    /**
     * get the information that the host credentials segment bean is required to render
     * the credentials component on the UI.
     * @return 'bean' - the host credentials segment bean.
     */
    public EMCredsSegmentBean getHostCredsSegmentBean()
    {
        return m_loginUtil.getHostCredsSegmentBean();
    }

    /**
     * get the information that the Wls credentials segment bean is required to render
     * the credentials component on the UI.
     * @return 'bean' - the WLS credentials segment bean.
     */
    public EMCredsSegmentBean getWlsCredsSegmentBean()
    {
        return m_loginUtil.getWlsCredsSegmentBean();
    }
}
