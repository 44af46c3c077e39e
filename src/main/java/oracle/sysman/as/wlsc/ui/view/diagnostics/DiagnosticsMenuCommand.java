/*
 * Decides the visibility of each navigation menu item for the current target. It asks whether the
 * user holds the "Admin" role on the page's target, and when they do not, it hides only the item
 * with id weblogic_domain_wlsc_diagnostic_images while every other item stays visible.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Navigation menu command that hides the 'Diagnostic Images' menu item
 * from users without the Admin role on the target.
 */
public class DiagnosticsMenuCommand extends EMNavigationMenuCommand
{

    private static Logger log = Logger.getLogger(DiagnosticsMenuCommand.class); 
    /**
     * @see oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand#getMenuItem(oracle.sysman.emSDK.pagemodel.EMContext)
     */
    @Override
    public EMMenuItem getMenuItem(EMContext emContext)
    {
        // Starts false, so a failed role check counts as non-admin and the images item is hidden.
        boolean  isAdmin = false;
        // Stays true unless the images item is matched for a non-admin user.
        boolean  visible = true;
        
        EMMenuItem menuItem = super.getMenuItem(emContext);
        
        try
        {

            ContextObject co = emContext.getPageContext();

            String targetName = co.getName();
            String targetType = co.getType();
            
            String adminRole = "Admin";
            
            isAdmin = WLSCheckRoleUtil.checkTargetRole(targetName, targetType, adminRole);  

        
        }
        catch (Exception ex)
        {
            log.severe("getMenuItem() for PartitionUserMenuCommand failed "+ex.getMessage(), ex);
        }

        
        // The id match ignores case, so "WEBLOGIC_DOMAIN_WLSC_DIAGNOSTIC_IMAGES" is hidden too.
        if(isAdmin == false)
        {
           //if user is not an admin, remove diagnostic 'Diagnostic Images' menu
           if((menuItem.getId()).equalsIgnoreCase("weblogic_domain_wlsc_diagnostic_images"))
           {
              visible = false;
           }   
        }
        
        // Visibility is set explicitly on every path, overriding whatever the base class returned.
        menuItem.setVisible(visible);
        
        return menuItem;
    }

}
