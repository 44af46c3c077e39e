/*
 * Configuration-only table bean that gives BaseTableViewBean its table-model key, its viewScope
 * model bean name and the server message bundle class, with no behaviour of its own.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**.
 * View bean for JTA related Transactions
 *
 */
public class ServerMonJtaTxnNTableViewBean extends BaseTableViewBean {

    private static final Logger LOG =
        Logger.getLogger(ServerMonJtaTxnNTableViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    /**
     * Key in the shared view_key_<model class>_table_model form; it must match the model class
     * named below.
     */
    public String getTableModelScopeParameter() {
        return "view_key_ServerMonJtaTxnNTableModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonJtaTxnNTableModelBean";
    }
    
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }

}
