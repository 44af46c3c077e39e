/*
 * Transaction log store monitoring view bean that only gives BaseTableViewBean its viewScope model
 * bean expression and its message bundle name.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerTransactionLogStoreMntrViewBean extends BaseTableViewBean
{
  private final static Logger LOG = Logger.getLogger(ServerTransactionLogStoreMntrViewBean.class,
    						    "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");
  /**
   * Fully qualified class name with dots replaced by underscores, the same form used for the model
   * bean expression.
   */
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_env_server_ServerTransactionLogStoreMntrViewBean";
  public ServerTransactionLogStoreMntrViewBean()
  {
    super();
  }
  
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerTransactionLogStoreMntrModelBean";
  }

  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }
  
 }
