/*
 * Backs the capacity constraint configuration tab and hands the page the model's
 * CapacityConfigBean. getModelBeanName gives the expression of the page-flow-scoped model bean,
 * and getCapacityConfigBean reads the config bean from the inherited getModel result, returning
 * null rather than throwing.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.CapacityConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMCapacityConstraintConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing Bean for the Capacity Constraint Configuration Tab region
 */
public class WMCapacityConstraintConfigRegionViewBean extends BaseConfigRegionViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMCapacityConstraintConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WMCapacityConstraintConfigRegionViewBean";
	
	/**
	 * Override method from BaseConfigRegionViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// The pageFlowScope prefix keeps the model for the life of the task flow rather than one
		// request.
		return "pageFlowScope.as_wlsc_WMCapacityConstraintConfigRegionModelBean";	
	}
	
	/**
	 * Get the CapacityConfigBean object stored in the WMCapacityConstraintConfigRegionModelBean
	 */
	public CapacityConfigBean getCapacityConfigBean()
	{
		CapacityConfigBean returnbean = null;

		try
		{
			// A model of another type throws ClassCastException here, which the catch below turns
			// into a null result.
			WMCapacityConstraintConfigRegionModelBean capaconRegionModel = (WMCapacityConstraintConfigRegionModelBean)getModel();
			
			// A missing model yields null quietly, without any log entry.
			if(capaconRegionModel == null) 
				return returnbean;
			
			returnbean = capaconRegionModel.getCapacityConfigBean();
		}
		catch(Exception exec)
		{
			// Any failure is logged as severe under a shared localized summary and swallowed, so
			// the page still gets null.
			String msgSum = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
			//Log original exception    
			LOG.severe(msgSum, exec);
		}

		return returnbean;
	}
}
