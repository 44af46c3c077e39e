/*
 * Holds only a logger and the view-scope bean name, and declares no methods of its own, so all of
 * its behaviour is inherited from BaseTxModelBean.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ChannelsTabsModelBean extends BaseTxModelBean
{

  private final static Logger LOG = Logger.getLogger(ChannelsTabsModelBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  /**
   * Name of the bean.
   */
  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ChannelsTabsModelBean";

}
