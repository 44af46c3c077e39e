/*
 * Supplies the JRF web service tab with one list of ports that merges the model's
 * "web_service_port" and "web_service_provider_port" nodes. A missing model gives an empty list.
 * Any failure is logged, stored as a page message and also gives an empty list.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.fmw.JRFWebServicesTabModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

/**
 *
 * View class that provides data to the jsf for the JRF Web Service Sub Page.
 *
 */
public class JRFWebServiceTabView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_jrf_webservice_tab_view";

    private final static String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

    /**
     * Class contructor
     */
    public JRFWebServiceTabView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.emas_model_wsmmt_jrf_webservices_tab_model";
    }

    /**
     * This method retrieves the available port list.
     *
     * @return List
     */
    public ArrayList<WSMMTNode> getPorts()
    {
        JRFWebServicesTabModel model = null;
        ArrayList<WSMMTNode> nodes = null;
        // A new list, so adding both node types never changes either list held by the model.
        ArrayList<WSMMTNode> total = new ArrayList<WSMMTNode>();
        try
        {
            // get the model object
            model = (JRFWebServicesTabModel) super.getAbstractModel();

            if (model == null)
            {
                return new ArrayList<WSMMTNode>();
            }

            nodes = model.getNodes("web_service_port");
            // Null or empty results are skipped; two ports and one provider port give three
            // entries, with the two ports first.
            if (nodes !=null && nodes.size() >0)total.addAll(nodes);
            nodes = model.getNodes("web_service_provider_port");
            if (nodes !=null && nodes.size() >0)total.addAll(nodes);

            return total;
        }
        catch (Throwable t)
        {
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(JRFWebServiceTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }
    }
}
