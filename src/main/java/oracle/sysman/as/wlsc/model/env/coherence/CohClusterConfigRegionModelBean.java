package oracle.sysman.as.wlsc.model.env.coherence;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Top level model class for the "General configuration" view page. No model data required!
 * all the models will be fetched by the corresponding tab leaf subpages.
 */

public class CohClusterConfigRegionModelBean extends BaseTxModelBean 
{
	private static final Logger LOG = Logger.getLogger(CohClusterConfigRegionModelBean.class);
	public static final String BEAN_NAME = "pageFlowScope." + "as_wlsc_CohClusterConfigRegionModelBean";
	
	/**
	 * Base initialization failures are only logged, so this method never throws. The tab subpages
	 * load their own models.
	 */
	@Override
	public void initializeData() 
	{	
		try 
		{
			super.initializeData();
		} catch (Exception e) 
		{
			LOG.severe(e.getMessage(), e);
		}
	}

}
