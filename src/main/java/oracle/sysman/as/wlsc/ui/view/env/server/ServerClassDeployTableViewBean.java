/*
 * Table view bean for server class deployments that points the base table bean at its view-scoped
 * model bean and at the startup/shutdown message bundle, the same bundle its logger uses.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerClassDeployTableViewBean extends BaseTableViewBean {
	  private final static Logger LOG = Logger.getLogger(ServerClassDeployTableViewBean.class, "oracle.sysman.as.wlsc.model.rsc.startupshutdown.StartupShutdownMsg");

	  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_ServerClassDeployTableViewBean";
	  
	  public String getModelBeanName() {
	    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerClassDeployTableModelBean";
	  }

	  public String getMsgResourceClassName()
	  {
	    return "oracle.sysman.as.wlsc.model.rsc.startupshutdown.StartupShutdownMsg";
	  }
}
