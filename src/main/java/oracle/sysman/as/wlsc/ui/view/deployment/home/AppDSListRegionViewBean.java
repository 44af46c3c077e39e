/*
 * Backing bean for a table of an application's data sources. It adds nothing beyond its two scoped
 * bean names and leaves table behaviour to BaseTableViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.home;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This class supports displaying the datasource (for an application) details.
 *
 * <p/>
 */
public class AppDSListRegionViewBean extends BaseTableViewBean
{

	private static final Logger LOG = Logger.getLogger(
			AppModuleListRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_appDSListRegionViewBean";

	/**
	 * Names the model bean kept in page flow scope, so the same model is shared across the pages
	 * of that flow.
	 */
	public String getModelBeanName(){
		return "pageFlowScope.as_wlsc_appDSListRegionModelBean";
	}
}
