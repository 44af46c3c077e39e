/*
 * Configuration-only table bean that supplies the table-model key, the viewScope model bean name
 * and the message bundle class, and leaves all table behaviour to BaseTableViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerMonJtaNXAResTableViewBean extends BaseTableViewBean {

    private static final Logger LOG =
        Logger.getLogger(ServerMonJtaNXAResTableViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    /**
     * Follows the view_key_<model class>_table_model pattern used by the other table beans here.
     */
    public String getTableModelScopeParameter() {
        return "view_key_ServerMonJtaNXAResTableModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonJtaNXAResTableModelBean";
    }
    
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }

}
