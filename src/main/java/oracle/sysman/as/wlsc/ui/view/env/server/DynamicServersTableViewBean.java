/*
 * Table view bean for dynamic servers that names its view-scoped table model bean and the message
 * bundle class the base table bean uses for its texts.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class DynamicServersTableViewBean extends BaseTableViewBean {
	private final static Logger LOG = Logger.getLogger(DynamicServersTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

	public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_DynamicServersTableViewBean";
	
	public String getModelBeanName() {
		return "viewScope.oracle_sysman_as_wlsc_model_env_server_DynamicServersTableModelBean";
	}
	
	public String getMsgResourceClassName()
	{
		return "oracle.sysman.as.wlsc.model.rsc.env.server.EnvServerMsg";
	}
}
