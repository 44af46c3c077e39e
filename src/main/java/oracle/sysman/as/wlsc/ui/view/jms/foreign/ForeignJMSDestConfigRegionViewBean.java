/*
 * Backs a foreign JMS destination configuration region by handing the page the destination table
 * bean held by its model. It returns null when there is no model or reading it fails.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSDestinationTableBean;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSDestConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JavaBean that forwards property get calls to the dynamically configured
 * Model Bean.
 */
public class ForeignJMSDestConfigRegionViewBean extends BaseConfigRegionViewBean
{

    private static final Logger LOG = Logger.getLogger(ForeignJMSDestConfigRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms");
    public final static String BEAN_NAME = "backingBeanScope.as_wlsc_ForeignJMSDestConfigRegionViewBean";

    public ForeignJMSDestinationTableBean getForeignJMSDestinationConfigBean()
    {
        try
        {
            // A cast failure from a model of another type lands in the catch like any other
            // exception.
            ForeignJMSDestConfigRegionModelBean modelBean = (ForeignJMSDestConfigRegionModelBean) getModel();
            if (modelBean == null)
            {
                return null;
            }
            return modelBean.getForeignJMSDestinationConfigBean();
        }
        catch (Exception e)
        {
            // Logged as severe with the localized WLSCommon text; the caller then gets the same
            // null as for a missing model.
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_ForeignJMSDestConfigRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }
}
