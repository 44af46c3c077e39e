/*
 * Backs the application workload configuration region, exposing model flags that say which kind of
 * deployment is being configured. Those flags choose the page label for the hopping link caption.
 * Deletion hands the table this bean's model name before confirming, so rows are removed from the
 * page-flow-scoped workload model.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.sysman.as.wlsc.model.deployment.AppConfigWorkloadRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class AppConfigWorkloadRegionViewBean extends BaseTableViewBean
{
   private static final Logger LOG       = Logger.getLogger(AppConfigWorkloadRegionViewBean.class,
                                               "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
   /**
    * The scope prefix is part of the name, so the bean is looked up in backing-bean scope.
    */
   public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_deployment_AppConfigWorkloadRegionViewBean";

   public AppConfigWorkloadRegionViewBean()
   {
      super();
   }

   @Override
   public String getModelBeanName()
   {
      return "pageFlowScope.oracle_sysman_as_wlsc_model_deployment_AppConfigWorkloadRegionModelBean";
   }

   @Override
   public String getMsgResourceClassName()
   {
      return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
   }

   /**
    * Each is*Config method casts the model and forwards its flag; a missing model would end in an
    * exception, not false.
    */
   public boolean isEarConfig()
   {
      AppConfigWorkloadRegionModelBean model = (AppConfigWorkloadRegionModelBean) getModel();
      return model.isEarConfig();

   }

   public boolean isEjbConfig()
   {
      AppConfigWorkloadRegionModelBean model = (AppConfigWorkloadRegionModelBean) getModel();
      return model.isEjbConfig();

   }

   public boolean isWebAppConfig()
   {
      AppConfigWorkloadRegionModelBean model = (AppConfigWorkloadRegionModelBean) getModel();
      return model.isWebAppConfig();

   }

   public boolean isConnectorConfig()
   {
      AppConfigWorkloadRegionModelBean model = (AppConfigWorkloadRegionModelBean) getModel();
      return model.isConnectorConfig();

   }

   public boolean isEjbModuleConfig()
   {
      AppConfigWorkloadRegionModelBean model = (AppConfigWorkloadRegionModelBean) getModel();
      return model.isEjbModuleConfig();

   }

   public String getWLSCHoppingLinkText()
   {
      String result = "";
      String pageLabel = "";

      try
      {
         // Checks run in a fixed order: a model reporting both web app and EAR gets the web app
         // page label. If none of the three flags is set, as when only the EJB ones are, pageLabel
         // stays empty and that empty label is passed on.
         if (isWebAppConfig())
            pageLabel = "WebAppApplicationConfigurationWorkloadPage";
         else if (isConnectorConfig())
            pageLabel = "ConnectorApplicationConfigurationWorkloadPage";
         else if (isEarConfig())
            pageLabel = "AppApplicationConfigurationWorkloadPage";

         // The caption key is the same for every kind; only the page label changes.
         result = getModel().getWLSCHoppingLinkTextGnrl(
                     "oracle.sysman.as.wlsc.model.rsc.j2eeMsg", "workmanager.label", pageLabel);
      }
      catch (Exception e)
      {
         // Failures are logged as warnings and an empty caption is returned.
         LOG.warning("Error in getWLSCHoppingLinkText : " + e.getMessage());
      }

      return result;
   }

   public void doDelete(DialogEvent event)
   {
      // The delete model must be set before goDeleteConfirmed so the confirmed delete acts on this
      // region's model.
      getTable().setDeleteModel(getModelBeanName());
      getTable().goDeleteConfirmed(event);
   }
}
