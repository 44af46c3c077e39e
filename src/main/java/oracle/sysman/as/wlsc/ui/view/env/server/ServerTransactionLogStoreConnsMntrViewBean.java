/*
 * Transaction log store connection monitoring view bean that only gives BaseTableViewBean its
 * viewScope model bean expression and its message bundle name.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerTransactionLogStoreConnsMntrViewBean extends BaseTableViewBean
{
  private final static Logger LOG = Logger.getLogger(ServerTransactionLogStoreConnsMntrViewBean.class,
    						    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  /**
   * Fully qualified class name with dots replaced by underscores, matching the naming of the model
   * bean expressions.
   */
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerTransactionLogStoreConnsMntrViewBean";
  public ServerTransactionLogStoreConnsMntrViewBean()
  {
    super();
  }
  
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerTransactionLogStoreConnsMntrModelBean";
  }

  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

 }
