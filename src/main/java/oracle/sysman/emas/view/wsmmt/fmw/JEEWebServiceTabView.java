package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEWebServicesTabModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

/**
 *
 * View class that provides data to the jsf for the JEE Web Service Tab Sub Page.
 *
 */
public class JEEWebServiceTabView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_jee_webservice_tab_view";

    /**
     * Page parameter key for the error text. getPorts sets it instead of throwing.
     */
    private final static String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

    /**
     * Class contructor
     */
    public JEEWebServiceTabView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.emas_model_wsmmt_jee_ws_tab_model";
    }

    /**
     * This method retrieves the port list.
     *
     * @return List
     */
    public ArrayList<WSMMTNode> getPorts()
    {
        JEEWebServicesTabModel model = null;

        try
        {
            // get the model object
            model = (JEEWebServicesTabModel) super.getAbstractModel();

            // With no model, an empty list is returned and the table renders with no rows.
            if (model == null)
            {
                return new ArrayList<WSMMTNode>();
            }

            // Returns the model's list itself, not a copy.
            return model.getNodes("web_service_port");
        }
        catch (Throwable t)
        {
            // Any Throwable is logged, recorded as the page error and turned into an empty list.
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(JEEWebServiceTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }
    }
}
