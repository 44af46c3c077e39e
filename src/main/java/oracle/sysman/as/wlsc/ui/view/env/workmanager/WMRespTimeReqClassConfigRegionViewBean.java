/*
 * Backs the response time request class configuration region by naming a page-flow-scoped model
 * bean and handing the view that model's ResponseTimeRequestClassConfigBean; reading it never
 * throws, and yields null when there is no model or anything fails.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.ResponseTimeRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMRespTimeReqClassConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * 
 * View Bean for the Response Time Request Class config region
 * 
 */
public class WMRespTimeReqClassConfigRegionViewBean extends BaseConfigRegionViewBean
{

    private static final Logger LOG = Logger.getLogger(WMRespTimeReqClassConfigRegionViewBean.class,
                    "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WMRespTimeReqClassConfigRegionViewBean";

    /**
     * Returns the name of the ModelBean in the page flow
     * 
     */
    @Override
    public String getModelBeanName()
	{
		return "pageFlowScope.as_wlsc_WMRespTimeReqClassConfigRegionModelBean";
	}

    /**
     * Get the Response Time Request Class configuration
     * 
     * @return bean - ResponseTimeRequestClassConfigBean
     */
    public ResponseTimeRequestClassConfigBean getResponseTimeRequestClassConfigBean()
	{
		ResponseTimeRequestClassConfigBean bean = null;
		try
		{
			// A model of another type fails this cast with ClassCastException. That, like any
			// exception from the model getter, is caught below, logged as severe with the shared
			// data-retrieve message, and leaves bean null.
			WMRespTimeReqClassConfigRegionModelBean model = (WMRespTimeReqClassConfigRegionModelBean) getModel();

			if (null == model)
			{
				return null;
			}

			bean = model.getResponseTimeRequestClassConfigBean();

		}
		catch (Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
		}
		return bean;

	}
}
