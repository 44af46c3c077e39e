package oracle.sysman.as.wlsc.model.app.deployment;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;

/**
 * Model of the deployments page: its target and scope, and the menu context the page was opened
 * with (monitoring, control or configuration), which the page's deployments region
 * (AppDeploymentsTableRegionModelBean) reads from the same region context.
 */
public class AppDeploymentsTableModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsTableModelBean";

    /** @return the menu context of the page; null when none was given */
    public String getMenuContext()
    {
        WLSRegionContext context = getRegionContext();
        return (context == null) ? null : context.getMenuContext();
    }
}
