/*
 * Backs the page for a cluster's singleton services. It points the base table view logic at the
 * view-scoped singleton-services model bean and the cluster message bundle, and supplies the
 * localized text for the link back to the console page, falling back to an empty string when that
 * lookup fails.
 */
package oracle.sysman.as.wlsc.ui.view.env.cluster.config;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View Bean for Cluster Configuration Singleton Services page
 */
public class ClusterConfigSingletonServicesViewBean extends BaseTableViewBean
{

	private static final Logger LOG = Logger.getLogger(ClusterConfigSingletonServicesViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_cluster_config_ClusterConfigSingletonServicesViewBean";
	
	/**
	 * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getModelBeanName()
	 */
	@Override
	public String getModelBeanName()
	{
		return "viewScope.oracle_sysman_as_wlsc_model_env_cluster_config_ClusterConfigSingletonServicesModelBean";
	}

	@Override
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.cluster.ClusterMsg";
	}

	/**
	 * getWLSCHoppingLinkText() - retrieve the text for the hopping link in WLSC page
	 * @return String
	 */
	public String getWLSCHoppingLinkText()
	{
		// The empty default is returned if the model call throws, and the error is logged only at
		// fine level, so the page still renders without link text.
		String result = "";
		try
		{
			result = this.getModel().getWLSCHoppingLinkTextGnrl(	
				"oracle.sysman.as.wlsc.model.rsc.coreMsg",
				"cluster.clusterconfigsingletonservices.hoplink.caption",
				"ClusterConfigSingletonServicesPage");
		}
		catch (Exception e)
		{
			LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
		}

		return result;
	}
}
