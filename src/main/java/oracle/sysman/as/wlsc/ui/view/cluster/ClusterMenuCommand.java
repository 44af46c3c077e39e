/*
 * Shows or hides a navigation menu item depending on whether the page's target is a dynamic
 * cluster. The target name from the page context becomes a cluster name, and a new
 * DeploymentModelBean answers the dynamic-cluster check. The menu item comes from the superclass
 * first, so on failure it is returned with the visibility it already had. The elapsed time of the
 * check is logged at fine level.
 */
package oracle.sysman.as.wlsc.ui.view.cluster;

import oracle.sysman.as.wlsc.model.deployment.DeploymentModelBean;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;

public class ClusterMenuCommand extends EMNavigationMenuCommand
{

   private static Logger log = Logger.getLogger(ClusterMenuCommand.class);

   @Override
   public EMMenuItem getMenuItem(EMContext emContext)
   {

      long current = System.currentTimeMillis();
      ContextObject co = emContext.getPageContext();
      String targetName = co.getName();
      co.getType();

      EMMenuItem menuItem = super.getMenuItem(emContext);
      try
      {
         // The target name is reduced to the cluster's artifact name before the model is asked
         // about it.
         String clusterName = StringUtils.getArtifactNameFromTarget(targetName);
         DeploymentModelBean model = new DeploymentModelBean();
         boolean isDynamic = model.isDynamicCluster(clusterName);
         menuItem.getMenuCommand();

         // the menu item is only shown for dynamic clusters
         if (isDynamic)
         {
            menuItem.setVisible(true);
         }
         else
         {
            menuItem.setVisible(false);
         }
      }
      catch (Exception ex)
      {
         // When an exception is logged here, setVisible was not called, so the superclass's
         // visibility decision stands.
         log.severe("getMenuItem() for  failed " + ex.getMessage(), ex);
      }
      log.fine("Time taken to check for MDS Config..." + (System.currentTimeMillis() - current));
      return menuItem;
   }

}
