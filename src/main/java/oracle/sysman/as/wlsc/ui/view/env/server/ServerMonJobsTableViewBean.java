/*
 * Backs a jobs table region by naming its viewScope model bean and table-model key for the
 * inherited table code, and exposes the model's running flag to the page.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.ServerMonJobsTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**.
 * View bean for "Jobs" table region.
 *
 */
public class ServerMonJobsTableViewBean extends BaseTableViewBean {
    private static final Logger LOG =
        Logger.getLogger(ServerMonJobsTableViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    public String getTableModelScopeParameter() {
        return "view_key_ServerMonJobsTableModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_server_ServerMonJobsTableModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }

    /**
     * There is no null check. A missing model throws NullPointerException on the call below, and
     * the catch logs it as a warning and turns it into false, as it does for a failed cast.
     */
    public boolean getRunning() {
        try {
            ServerMonJobsTableModelBean model = (ServerMonJobsTableModelBean) getModel();
            return model.getRunning();
        } catch (Exception e) {
            LOG.warning("Error in ServerMonJobsTableViewBean in method getRunning() : ",
                        e);
            return false;
        }
    }
}
