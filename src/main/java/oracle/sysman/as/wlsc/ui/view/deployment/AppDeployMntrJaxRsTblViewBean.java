/*
 * Binds the JAX-RS monitoring table of a deployed application to its page-flow-scoped model bean
 * and the deployment message bundle, relying on the base table view for everything else.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class AppDeployMntrJaxRsTblViewBean extends BaseTableViewBean
{
   private static final Logger LOG = Logger.getLogger(AppDeployMntrJaxRsTblViewBean.class,
                                         "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
   public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_deployment_AppDeployMntrJaxRsTblViewBean";

   @Override
   public String getModelBeanName()
   {
      return "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_AppDeployMntrJaxRsTblModelBean";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
   }
}
