/*
 * Base for monitoring region views, telling pages whether the monitoring model is in a web
 * application context.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import oracle.sysman.as.wlsc.model.deployment.BaseMonitoringRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;

public abstract class BaseMonitoringRegionViewBean extends BaseTableViewBean
{

   public boolean isWebAppContext()
   {
      BaseMonitoringRegionModelBean model = (BaseMonitoringRegionModelBean) getModel();
      if (model != null)
      {
         return model.isWebAppContext();
      }
      // With no model the answer is false.
      return false;
   }
}
