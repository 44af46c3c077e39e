package oracle.sysman.emas.view.wsmmt.fmw;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEWebServiceModel;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

/**
 *
 * View class that provides data to the jsf for the JEE Web Service Sub Page.
 *
 */
public final class J2EEJEEWebServiceView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_j2ee_jee_service";
    public static final String BACK_TO_WLS_WSMMT = "goto_as/wsmmt/j2eeJeeService";
    /**
     * Message texts are looked up once when the class loads and are shared by all instances.
     */
    private static String MSG_UNAVAILABLE = Util.getMsg("UNAVAILABLE");
    private static String MSG_NOT_ABLE_TO_GET_APP_DATA = Util.getMsg("NOT_ABLE_TO_GET_APP_DATA");

    /**
     * Creates a new instance of View.
     */
    public J2EEJEEWebServiceView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        // Returns this view's own bean name. The methods below fetch JEEWebServiceModel by its own
        // bean name instead.
        return J2EEJEEWebServiceView.BEAN_NAME;
    }

    /**
     * Opens the WSDL in a browser window named "WSDL" by adding a script to the response. On
     * failure only an error message is set.
     */
    public void openWsdl()
    {
        WLWebService ws = null;
        String s = null;
        try
        {
            JEEWebServiceModel wsModel = (JEEWebServiceModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_ws_service_model");
            ws = wsModel.getWebService();
            // Base URL, then service URI, then "?wsdl". For example, base B and URI "/Svc" give
            // "B/Svc?wsdl".
            s = wsModel.getBaseURL() + ws.getUri() + "?wsdl";
            // escape for use inside a single-quoted script literal
            s = s.replace("\\", "\\\\").replace("'", "\\'");
            // Pop up window
            s = "window.open('" + s + "','WSDL','location=yes,scrollbars=1,resizable=1,toolbar=1');";
            AdfUtil.addScript(s);
        }
        catch (Exception e)
        {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(J2EEJEEWebServiceView.MSG_NOT_ABLE_TO_GET_APP_DATA);
        }
    }

    /**
    *  This method is used to retrieve wsdl
    * @return wsdl string
    */
    public String getWsdl()
    {
        WLWebService ws = null;
        // Starts empty, so a failure returns "" rather than null.
        String s = "";
        try
        {
            JEEWebServiceModel wsModel = (JEEWebServiceModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_ws_service_model");
            ws = wsModel.getWebService();
            s = wsModel.getBaseURL() + ws.getUri() + "?wsdl";

        }
        catch (Exception e)
        {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(J2EEJEEWebServiceView.MSG_NOT_ABLE_TO_GET_APP_DATA);
        }
        return s;
    }


    /**
    *  This method is used to retrieve the implementation type
    * @return implementation type string
    */
    public String getImplementationType()
    {
        WLWebService ws = null;
        try
        {
            // When the target is down, the model is not consulted and the unavailable text is
            // returned.
            if (this.getIsTargetDown())
                return J2EEJEEWebServiceView.MSG_UNAVAILABLE;
            JEEWebServiceModel wsModel = (JEEWebServiceModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_ws_service_model");
            ws = wsModel.getWebService();
            return ws.getImplementationType();
        }
        catch (Exception e)
        {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(J2EEJEEWebServiceView.MSG_NOT_ABLE_TO_GET_APP_DATA);
            return J2EEJEEWebServiceView.MSG_UNAVAILABLE;
        }
    }

    /**
     * This method is used to retrieve the service uri
     * @return service uri string
     */
    public String getServiceUri()
    {
        WLWebService ws = null;
        try
        {
            if (this.getIsTargetDown())
                return J2EEJEEWebServiceView.MSG_UNAVAILABLE;
            JEEWebServiceModel wsModel = (JEEWebServiceModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_ws_service_model");
            ws = wsModel.getWebService();
            return ws.getUri();
        }
        catch (Exception e)
        {
            Util.getLogger().severe(e.getMessage(), e);
            super.setErrorMessage(J2EEJEEWebServiceView.MSG_NOT_ABLE_TO_GET_APP_DATA);
            return J2EEJEEWebServiceView.MSG_UNAVAILABLE;
        }
    }

    /**
     * This method is used to retrieve WebService object
     * @return the WLWebService held by the JEEWebServiceModel
     */
    public WLWebService getWebService()
    {
        WLWebService ws = null;
        JEEWebServiceModel wsModel = (JEEWebServiceModel) EMObjectUtil.getEMObject("viewScope.emas_model_wsmmt_jee_ws_service_model");
        ws = wsModel.getWebService();
        return ws;
    }
    
    /**
     * Navigation outcome that leads back to this page.
     */
    public String getBackToWSMMT()
    {
        return J2EEJEEWebServiceView.BACK_TO_WLS_WSMMT;
    }
    

}
