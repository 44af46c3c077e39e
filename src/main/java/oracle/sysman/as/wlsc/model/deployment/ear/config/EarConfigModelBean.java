/*
 * Reports "EAR" as the menu context for the shared application configuration model. It also holds
 * a view-scope lookup key constant and a logger bound to the deployment message bundle.
 */
package oracle.sysman.as.wlsc.model.deployment.ear.config;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class EarConfigModelBean extends BaseAppConfigModelBean
{
  private static final Logger LOG = Logger.getLogger(
                                   EarConfigModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
  public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_deployment_ear_config_EarConfigModelBean";
  public static final String MENU_CONTEXT = "EAR";

  public String getMenuContext() {
    return MENU_CONTEXT;
  }
  
}
