/*
 * Serves a data source statistics table region. It tells the inherited table code which model bean
 * and table-model key to use, and passes four render flags and a health option list through to the
 * page. Each flag getter fetches the model through getModel() and casts it. It returns false when
 * the model is null or when any exception is thrown, and logs the exception as a warning. The
 * model bean is looked up in pageFlowScope, while the other table beans beside it use viewScope.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.env.server.ServerMonDSStatisticsTableRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.env.utils.EnvUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**.
 * View bean for Monitoring > Data Sources region.
 *
 */
public class ServerMonDSStatisticsTableRegionViewBean extends BaseTableViewBean {

    /**
     * Logger created with the same server message bundle name that getMsgResourceClassName
     * returns.
     */
    private static final Logger LOG =
        Logger.getLogger(ServerMonDSStatisticsTableRegionViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

    /**
     * The fully qualified class name with every dot replaced by an underscore.
     */
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_env_server_ServerMonDSStatisticsTableRegionViewBean";

    /**
     * Key naming where this region's table model is kept; it follows the view_key_<model
     * class>_table_model pattern shared by the table beans here.
     */
    public String getTableModelScopeParameter() {
        return "view_key_ServerMonDSStatisticsTableRegionModelBean_table_model";
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_server_ServerMonDSStatisticsTableRegionModelBean";
    }

    /**
     * Catching Exception also covers a ClassCastException if the bean under the model name is of
     * another type. In every failing case the page gets false instead of an exception.
     */
    public boolean getColRender() {
        try {
            ServerMonDSStatisticsTableRegionModelBean model = (ServerMonDSStatisticsTableRegionModelBean) getModel();
            if (model == null) {
                return false;
            }

            return model.getColRender();
        } catch (Exception e) {
            LOG.warning(
                        "Error in ServerMonDSStatisticsTableRegionViewBean in method getColRender() : ",
                        e);
            return false;
        }
    }

    /**
     * Same null and exception fallback as getColRender, relaying the model's server render flag.
     */
    public boolean getServerRender() {
        try {
            ServerMonDSStatisticsTableRegionModelBean model = (ServerMonDSStatisticsTableRegionModelBean) getModel();
            if (model == null) {
                return false;
            }

            return model.getServerRender();
        } catch (Exception e) {
            LOG.warning(
                        "Error in ServerMonDSStatisticsTableRegionViewBean in method getServerRender() : ",
                        e);
            return false;
        }
    }

    /**
     * Same fallback again; only a non-null model that answers without throwing can make this true.
     */
    public boolean getJdbcTextRender() {
        try {
            ServerMonDSStatisticsTableRegionModelBean model = (ServerMonDSStatisticsTableRegionModelBean) getModel();
            if (model == null) {
                return false;
            }

            return model.getJdbcTextRender();
        } catch (Exception e) {
            LOG.warning(
                        "Error in ServerMonDSStatisticsTableRegionViewBean in method getJdbcTextRender() : ",
                        e);
            return false;
        }
    }

    public boolean getFileTextRender() {
        try {
            ServerMonDSStatisticsTableRegionModelBean model = (ServerMonDSStatisticsTableRegionModelBean) getModel();
            if (model == null) {
                return false;
            }

            return model.getFileTextRender();
        } catch (Exception e) {
            LOG.warning(
                        "Error in ServerMonDSStatisticsTableRegionViewBean in method getFileTextRender() : ",
                        e);
            return false;
        }
    }

    /**.
     * Return the fully qualified class name of the resource class that represents the messages for this module.
     *
     * @return String - class name of the resource class that represents the messages for this module
     */
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg";
    }

    /**
     * Builds the health choice list through EnvUtils on each call; nothing is cached in this bean.
     */
    public List<SelectItem> getHealth() {
        return EnvUtils.getHealth();
    }
}
