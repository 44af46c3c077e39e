/*
 * Supplies only the view-scope model bean expression and the message bundle name; every other
 * behavior comes from BaseViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerWrkMngrMntrViewBean extends BaseViewBean
{
  private static final Logger LOG = Logger.getLogger(ServerWrkMngrMntrViewBean.class, "oracle.sysman.as.wlsc.model.rsc.env.server.ServerMsg");
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_env_server_ServerWrkMngrMntrViewBean";
  
  public ServerWrkMngrMntrViewBean() {}
  
  public String getModelBeanName()
  {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerWrkMngrMntrModelBean";
  }
  
  /**
   * Bundle name is given as its fully qualified base name.
   */
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.ServerMsg";
  }
}
