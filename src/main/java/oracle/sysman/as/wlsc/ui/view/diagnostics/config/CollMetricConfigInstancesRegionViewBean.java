package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.CollMetricConfigInstancesRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CollMetricConfigInstancesRegionViewBean manages table region for WebLogic Diagnostic Module collected metric config page
 */
public class CollMetricConfigInstancesRegionViewBean extends BaseConfigRegionViewBean
{

    /**
    * Instance of logger class
    */
    private static final Logger LOG  = Logger.getLogger(CollMetricConfigInstancesRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    
	/**
	 * The name includes the backingBeanScope prefix.
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_CollMetricConfigInstancesRegionViewBean";


	/**
	 * Get mettric bean
	 * @return the collected metric bean of the model, or null
	 */
	public CollectedMetricBean getConfigMetricBean(){
		
		try
		{
			//retrieve the collected metric from the region model
			CollMetricConfigInstancesRegionModelBean model = (CollMetricConfigInstancesRegionModelBean) (Object) this.getModel();
			// A missing model and a failed lookup both give null, so callers must handle null.
			if (model == null)
			{
				return null;
			}
			return model.getConfigMetricBean();
		}
		catch (Exception e)
		{
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			return null;
		}
	}
	
	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_CollMetricConfigInstancesRegionModelBean";
	}
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}

}
