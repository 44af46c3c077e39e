/*
 * Backs the max threads constraint configuration tab and exposes the model's
 * MaxThreadsConstraintConfigBean. getModelBeanName gives the pageFlowScope expression of the
 * region model. getMaxThreadsConstraintConfigBean reads the config bean from the inherited
 * getModel result and never throws: a missing model or any exception yields null.
 */
package oracle.sysman.as.wlsc.ui.view.env.workmanager;

import oracle.sysman.as.wlsc.model.cvo.env.workmanager.MaxThreadsConstraintConfigBean;
import oracle.sysman.as.wlsc.model.env.workmanager.WMMaxThrdsConstraintConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Backing Bean for the Max Threads Constraint Configuration Tab region
 */
public class WMMaxThrdsConstraintConfigRegionViewBean extends BaseConfigRegionViewBean
{
	/**
	 * Get an instance of the Logger
	 */
	private static final Logger LOG = Logger.getLogger( WMMaxThrdsConstraintConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.workmanager.workmanagerMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_WMMaxThrdsConstraintConfigRegionViewBean";
	
	/**
	 * Override method from BaseConfigRegionViewBean
	 */
	@Override
	public String getModelBeanName()
	{
		// pageFlowScope keeps this model across requests within the task flow.
		return "pageFlowScope.as_wlsc_WMMaxThrdsConstraintConfigRegionModelBean";	
	}
	
	/**
	 * Get the MaxThreadsConstraintConfigBean object stored in the WMMaxThrdsConstraintConfigRegionModelBean
	 */
	public MaxThreadsConstraintConfigBean getMaxThreadsConstraintConfigBean()
	{
		MaxThreadsConstraintConfigBean returnbean = null;

		try
		{
			// A model of the wrong type fails this cast, and the catch below returns null.
			WMMaxThrdsConstraintConfigRegionModelBean mtcRegionModel = (WMMaxThrdsConstraintConfigRegionModelBean)getModel();
			
			// No model means no bean: null is returned and nothing is logged.
			if(mtcRegionModel == null) 
				return returnbean;
			
			returnbean = mtcRegionModel.getMaxThreadsConstraintConfigBean();
		}
		catch(Exception exec)
		{
			// The failure is logged as severe with a shared localized summary, then swallowed.
			String msgSum = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error");
			//Log original exception    
			LOG.severe(msgSum, exec);
		}

		return returnbean;
	}
}
