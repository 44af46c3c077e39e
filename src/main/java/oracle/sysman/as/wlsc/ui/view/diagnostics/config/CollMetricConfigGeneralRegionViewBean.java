package oracle.sysman.as.wlsc.ui.view.diagnostics.config;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CollectedMetricBean;
import oracle.sysman.as.wlsc.model.diagnostics.config.CollMetricConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * CollMetricConfigGeneralRegionViewBean manages table region for WebLogic Diagnostic Module collected metric config page
 */
public class CollMetricConfigGeneralRegionViewBean extends BaseConfigRegionViewBean
{

 /**
 * Instance of logger class
 */
    private static final Logger LOG  = Logger.getLogger(CollMetricConfigGeneralRegionViewBean.class,"oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");
    
	/**
	 * Unlike the other beans in this package, this name includes its scope prefix.
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_CollMetricConfigGeneralRegionViewBean";


	/**
	 * Get metric bean
	 * @return the collected metric bean of the model, or null
	 */
	public CollectedMetricBean getConfigMetricBean(){
		
		try
		{
			//retrieve the collected metric from the region model
			CollMetricConfigGeneralRegionModelBean model = (CollMetricConfigGeneralRegionModelBean) (Object) this.getModel();
			// Callers get null both when no model exists and when retrieval fails.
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
		return "pageFlowScope.as_wlsc_CollMetricConfigGeneralRegionModelBean";
	}
	@Override
	public String getMsgResourceClassName() {
		return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
	}
}
