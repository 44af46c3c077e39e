/*
 * Sets a menu item's visibility from the isVisible flag of a new DynamicServerAdminModelBean. The
 * server templates item gets the opposite of the flag, and the clusters item gets the flag or its
 * opposite depending on the model's cluster member value. Every other item gets the flag itself.
 */
package oracle.sysman.as.wlsc.ui.view.env.server;

import oracle.sysman.as.wlsc.model.env.server.config.DynamicServerAdminModelBean;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;

public class ServerTypeMenuCommand extends EMNavigationMenuCommand {

    private static Logger log = Logger.getLogger(ServerTypeMenuCommand.class);

    @Override
    public EMMenuItem getMenuItem(EMContext emContext) {

        // If the model cannot be built or read, the flag drops to false: the templates item is
        // then shown and ordinary items are hidden.
        boolean visible = true;
        EMMenuItem menuItem = super.getMenuItem(emContext);
        try {
            DynamicServerAdminModelBean model = new DynamicServerAdminModelBean();
            visible = model.isVisible();
        }
        catch (Exception ex) {
            log.severe("getMenuItem() for ServerControlJobsTableMenuCommand failed " +
                       ex.getMessage(), ex);
            visible = false;
        }
        // Item ids are compared ignoring case.
        if(menuItem.getId().equalsIgnoreCase("weblogic_j2eeserver_admin_server_templates"))
        {
            menuItem.setVisible(!visible);
        }
        // clusters menu visibility also depends on cluster membership
        else if(menuItem.getId().equalsIgnoreCase("weblogic_j2eeserver_admin_clusters"))
        {
            // A second model is created here outside the try, so an exception from it or from
            // getClusterMember reaches the caller. For example, with isVisible true and no cluster
            // membership, the clusters item is hidden.
            DynamicServerAdminModelBean model = new DynamicServerAdminModelBean();
            boolean showClusterMember = model.getClusterMember();
            if(showClusterMember)
            {
                menuItem.setVisible(visible);
            }
            else
            {
                menuItem.setVisible(!visible);
            }
        }
        else
        {
            menuItem.setVisible(visible);
        }
        return menuItem;
    }

}
