package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.FairShareRequestClassConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMFairShareReqClassConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing Bean for the Fair Share Request Class Configuration Tab region
 */
public class WMFairShareReqClassConfigRegionViewBean extends BaseConfigRegionViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMFairShareReqClassConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	/**
	 * Expression name of this bean in backingBeanScope; pages that resolve it must use exactly
	 * this string.
	 */
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WMFairShareReqClassConfigRegionViewBean";
	
	/**
	 * Override method from BaseConfigRegionViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// Name of the pageFlowScope model bean this region reads from.
		return "pageFlowScope.as_wlsc_WMFairShareReqClassConfigRegionModelBean";	
	}
	
	/**
	 * Get the FairShareRequestClassConfigBean object stored in the WMFairShareReqClassConfigRegionModelBean
	 */
	public FairShareRequestClassConfigBean getFairShareRequestClassConfigBean()
	{
		FairShareRequestClassConfigBean returnbean = null;

		try
		{
			WMFairShareReqClassConfigRegionModelBean fsreqcRegionModel = (WMFairShareReqClassConfigRegionModelBean)getModel();
			
			// Returns null when no model bean is found or when reading it throws. The exception is
			// logged, not rethrown, so the page gets a null bean.
			if(fsreqcRegionModel == null) 
				return returnbean;
			
			returnbean = fsreqcRegionModel.getFairShareRequestClassConfigBean();
		}
		catch(Exception exec)
		{
			String msgSum = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
			//Log original exception    
			LOG.severe(msgSum, exec);
		}

		return returnbean;
	}
}
