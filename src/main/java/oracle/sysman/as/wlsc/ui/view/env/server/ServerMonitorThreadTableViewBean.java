/*
 * Server thread table view bean that, besides the base keys, lazily builds two TableUIBean
 * helpers: one for the thread pool table and one for the thread pool threads table. Each getter
 * first requires a bound ServerMonitorThreadTableModelBean and returns null if there is none.
 * Otherwise it creates its helper once from a fixed view-scope model expression and reuses it on
 * later calls. Exceptions are logged as warnings and also yield null, so the page must cope with a
 * missing table.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonitorThreadTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonitorThreadTableViewBean extends BaseTableViewBean
{

  /** The logger. */
  private final static Logger LOG = Logger
      .getLogger(ServerMonitorThreadTableViewBean.class,
                 "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  public ServerMonitorThreadTableViewBean()
  {
    super();
  }

   /**
    * @return The page scope parameter name of the table model.
    */
   public String getTableModelScopeParameter()
   {
     return "view_key_ServerMonitorThreadTableModelBean_table_model";
   }

   /**
    * @return model bean name;
    */
   public String getModelBeanName()
   {

     return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonitorThreadTableModelBean";
   }

   public String getMsgResourceClassName()
   {
     return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
   }

   /**
    * Cached helper for the pool table; stays null until a getThreadPoolTable call finds a bound
    * model.
    */
   private TableUIBean _threadPoolTableUIBean = null;
   public TableUIBean getThreadPoolTable()
   {
     try
     {
       ServerMonitorThreadTableModelBean boundModel = (ServerMonitorThreadTableModelBean)getModel();
       // The bound model is only a guard; the helper is built from its own model expression, not
       // from this model.
       if(boundModel == null)
         return null;

       if(_threadPoolTableUIBean == null)
       {
         _threadPoolTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_env_server_ThreadPoolTableModelBean");
       }

       return _threadPoolTableUIBean;
     }
     catch(Exception e)
     {
          // Logged at warning level, then control falls through to the null return below.
          LOG.warning(e.getMessage(), e);
     }
    return null;
  }

   /**
    * Cached helper for the per-thread table, created and reused the same way as the pool table
    * helper.
    */
   private TableUIBean _threadPoolThreadsTableUIBean = null;
   public TableUIBean getThreadPoolThreadsTable()
   {
     try
     {
       ServerMonitorThreadTableModelBean boundModel = (ServerMonitorThreadTableModelBean)getModel();
       if(boundModel == null)
         return null;

       if(_threadPoolThreadsTableUIBean == null)
       {
         _threadPoolThreadsTableUIBean = new TableUIBean("viewScope.oracle_sysman_as_wlsc_model_env_server_ThreadPoolThreadTableModelBean");
       }

       return _threadPoolThreadsTableUIBean;
     }
     catch(Exception e)
     {
        LOG.warning(e.getMessage(), e);
     }
     return null;
  }


}
