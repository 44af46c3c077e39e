/*
 * Connection pool table view bean that, besides the usual model scope key, model bean expression
 * and message bundle, exposes three boolean render flags read from the bound
 * ServerMonitorDSConnectionsTableModelBean. Each flag getter casts the model, returns false if it
 * is null and otherwise delegates. Any exception becomes a logged warning and false. A false
 * result therefore means either the model said false or the model could not be read.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonitorDSConnectionsTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean for Connection Pools Table
 */
public class ServerMonitorDSConnectionsTableViewBean extends BaseTableViewBean
{
  /** The logger. */
  private final static Logger LOG = Logger
    .getLogger(ServerMonitorDSConnectionsTableViewBean.class,
               "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  /**
   * Default constructor.
   */
  public ServerMonitorDSConnectionsTableViewBean()
  {
    super();
  }

  /**
   * @return The page scope parameter name of the table model.
   */
  public String getTableModelScopeParameter()
  {
    return "view_key_ServerMonitorDSConnectionsTableModelBean_table_model";
  }

  /**
   * @return model bean name;
   */
  @Override
  public String getModelBeanName()
  {

    // Unlike the other server monitor beans here, the model is looked up in pageFlowScope rather
    // than viewScope, so it is shared across the pages of a task flow instead of being tied to one
    // view.
    return "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorDSConnectionsTableModelBean";
  }

  @Override
  public String getMsgResourceClassName()
  {
    return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
  }

  /**
   * See ServerMonitorDSConnectionsTableModelBean:getServerRender()
   */
   public boolean getServerRender()
   {
     try
     {
       ServerMonitorDSConnectionsTableModelBean boundModel = (ServerMonitorDSConnectionsTableModelBean)getModel();
       // A missing model hides the element instead of throwing; a model of another type still
       // throws ClassCastException, which the catch turns into false.
       if(boundModel == null)
         return false;

        return boundModel.getServerRender();
     }
      catch(Exception e)
      {
         LOG.warning("Error in ServerMonitorDSConnectionsTableViewBean in method getServerRender() : ", e);
         return false;
      }
   }

  /**
   * See ServerMonitorDSConnectionsTableModelBean:getJdbcTextRender()
   */
   public boolean getJdbcTextRender()
   {
     // Same null and exception handling as getServerRender; only the delegated flag differs.
     try
     {
       ServerMonitorDSConnectionsTableModelBean boundModel = (ServerMonitorDSConnectionsTableModelBean)getModel();
       if(boundModel == null)
         return false;

       return boundModel.getJdbcTextRender();
     }
     catch(Exception e)
     {
        LOG.warning("Error in ServerMonitorDSConnectionsTableViewBean in method getJdbcTextRender() : ", e);
        return false;
     }
   }

  /**
   * See ServerMonitorDSConnectionsTableModelBean:getFileTextRender()
   */
   public boolean getFileTextRender()
   {
     // Same pattern again, delegating to the model's file text flag.
     try
     {
       ServerMonitorDSConnectionsTableModelBean boundModel = (ServerMonitorDSConnectionsTableModelBean)getModel();
       if(boundModel == null)
         return false;

       return boundModel.getFileTextRender();
     }
     catch(Exception e)
     {
        LOG.warning("Error in ServerMonitorDSConnectionsTableViewBean in method getFileTextRender() : ", e);
        return false;
     }
   }

}
