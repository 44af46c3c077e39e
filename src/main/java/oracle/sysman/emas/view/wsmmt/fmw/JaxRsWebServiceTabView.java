/*
 * Supplies the JAX-RS web service tab with the model's "jaxrs_app" nodes. A missing model yields
 * an empty list. Any failure is logged as severe, its localized message is stored under
 * PAGE_PROP_ERROR_MSG, and an empty list is returned so the table still has data to bind.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import java.util.ArrayList;

import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.fmw.JaxRsWebServicesTabModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.view.wsmmt.ViewBase;

/**
 *
 * Jax Rs Web Service Tab View
 *
 */
public class JaxRsWebServiceTabView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_jax_rs_webservice_tab_view";

    private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";

    /**
     * Class contructor
     */
    public JaxRsWebServiceTabView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.emas_model_wsmmt_jax_rs_ws_tab_model";
    }

    /**
     * This method retrieves the jax rs list.
     *
     * @return List
     */
    public ArrayList<WSMMTNode> getJaxRSApps()
    {
        JaxRsWebServicesTabModel model = null;

        try
        {
            // get the model object
            model = (JaxRsWebServicesTabModel) super.getAbstractModel();

            // The empty list lets the page show no applications instead of failing.
            if (model == null)
            {
                return new ArrayList<WSMMTNode>();
            }

            return model.getNodes("jaxrs_app");
        }
        catch (Throwable t)
        {
            // Catching Throwable also covers a failed cast of the model bean to
            // JaxRsWebServicesTabModel.
            Util.getLogger(this).severe(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"), t);
            super.setParam(JaxRsWebServiceTabView.PAGE_PROP_ERROR_MSG, Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
            return new ArrayList<WSMMTNode>();
        }
    }
}
