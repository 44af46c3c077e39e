/*
 * Server timer table view bean that supplies the base keys and adds getContents, which tells the
 * page whether the bound ServerMonitorTimerTableModelBean holds any rows.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonitorTimerTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonitorTimerTableViewBean extends BaseTableViewBean
{
  /** The logger. */
  private final static Logger LOG = Logger
        .getLogger(ServerMonitorTimerTableViewBean.class,
                   "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public ServerMonitorTimerTableViewBean()
  {
    super();
  }

   /**
    * @return The page scope parameter name of the table model.
    */
   public String getTableModelScopeParameter()
   {
     return "view_key_ServerMonitorTimerTableModelBean_table_model";
   }

   /**
    * @return model bean name;
    */
   @Override
   public String getModelBeanName()
   {

     return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorTimerTableModelBean";
   }

   @Override
   public String getMsgResourceClassName()
   {
     return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
   }

   public boolean getContents()
   {
    try
    {
      ServerMonitorTimerTableModelBean boundModel = (ServerMonitorTimerTableModelBean)getModel();
      // True only when the collection has at least one entry: size 3 gives true, size 0 gives
      // false. A null model or collection raises an exception that is handled below.
      return (boundModel.getCollection().size() > 0);
    }
    catch(Exception e)
    {
	  // Logged only at fine level, so a missing timer model quietly reads as an empty table.
	  LOG.fine("Error while retrieving ServerMonitoringTimer in the view : ", e);
      return false;
    }
   }

}
