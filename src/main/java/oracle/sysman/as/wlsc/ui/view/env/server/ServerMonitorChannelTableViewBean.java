/*
 * Server channel table view bean that gives BaseTableViewBean its model scope key, model bean
 * expression and message bundle. It also exposes getRunning so the page can bind to the running
 * flag of the bound ServerMonitorChannelTableModelBean.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonitorChannelTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonitorChannelTableViewBean extends BaseTableViewBean
{
  /** The logger. */
  private final static Logger LOG = Logger
    .getLogger(ServerMonitorChannelTableViewBean.class,
               "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public ServerMonitorChannelTableViewBean()
  {
    super();
  }

  /**
   * @return The page scope parameter name of the table model.
   */
  public String getTableModelScopeParameter()
  {
    return "view_key_ServerMonitorChannelTableModelBean_table_model";
  }

  /**
   * @return model bean name;
   */
  @Override
  public String getModelBeanName()
  {

    return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorChannelTableModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

   /**
    * See ServerMonitorChannelTableModelBean:isRunning()
    */
    public boolean getRunning()
    {
      // Any failure, including a null or wrongly typed model, is logged as a warning and reported
      // as not running, so the page binding gets false rather than an exception.
      try
      {
        ServerMonitorChannelTableModelBean boundModel = (ServerMonitorChannelTableModelBean)getModel();
        return boundModel.isRunning();
      }
      catch(Exception e)
      {
         LOG.warning("Error in ServerMonitorChannelTableViewBean in method getRunning() : ", e);
         return false;
      }
    }

 }
