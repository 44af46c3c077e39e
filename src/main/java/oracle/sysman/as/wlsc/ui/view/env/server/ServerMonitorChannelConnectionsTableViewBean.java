/*
 * Channel connections table view bean that only supplies the keys BaseTableViewBean needs: the
 * scope parameter under which the table model is kept, the view-scope expression naming the model
 * bean, and the message bundle name.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonitorChannelConnectionsTableViewBean extends BaseTableViewBean
{
  /** The logger. */
  private final static Logger LOG = Logger
    .getLogger(ServerMonitorChannelConnectionsTableViewBean.class,
               "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public ServerMonitorChannelConnectionsTableViewBean()
  {
    super();
  }

  /**
   * @return The page scope parameter name of the table model.
   */
  public String getTableModelScopeParameter()
  {
    return "view_key_ServerMonitorChannelConnectionsTableModelBean_table_model";
  }

  /**
   * @return model bean name;
   */
  public String getModelBeanName()
  {

    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorChannelConnectionsTableModelBean";
  }

  public String getMsgResourceClassName()
  {
    // Same bundle the logger is built with, so page text and log messages come from one resource.
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

 }
