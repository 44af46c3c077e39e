package oracle.sysman.as.wlsc.model.app.deployment;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * Model of the monitoring page of one deployment: it holds the page's handle (of the deployment,
 * whose name heads the page); the monitoring tabs are regions with models of their own.
 */
public class AppDeploymentsMntrModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_app_deployment_AppDeploymentsMntrModelBean";
}
