/*
 * Decides whether a navigation menu item is shown. It is hidden when the page's target is a
 * WebLogic server whose "Type" property is "Dynamic", or when the target belongs to such a server.
 * For j2ee_application and oracle_soainfra targets, the server is found among the target's
 * memberships. For weblogic_j2eeserver targets, the target itself is checked. Every other type
 * stays visible. Failed target lookups are logged and leave the item visible.
 */
package oracle.sysman.emas.view.logcfg;

import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class LogConfigMenuCommand extends EMNavigationMenuCommand
{
    private final static Logger s_log = Logger.getLogger(LogConfigMenuCommand.class);
    
    @Override
    public EMMenuItem getMenuItem(EMContext emContext)
    {
        EMMenuItem mi = super.getMenuItem(emContext);
        boolean visibility = true;
        ContextObject pageContext = emContext.getPageContext() ;
        String targetName = pageContext.getName();
        String targetType = pageContext.getType();
        if("j2ee_application".equals(targetType) ||
           targetType.equals("oracle_soainfra"))
        {
            try
            {
                TargetManager manager = TargetManager.getInstance();
                TargetInstance target = manager.getTargetInstance(targetName, targetType);
                Vector<CompositeTarget> memberships = target.getMemberships();
                // Only the first weblogic_j2eeserver membership is checked, because of the break.
                // For example, if an application belongs to a static server A listed before a
                // dynamic server B, the item stays visible. Null memberships also leave it
                // visible.
                for (int i = 0; memberships != null && i < memberships.size(); ++i)
                {
                    CompositeTarget ct = memberships.get(i);
                    if ("weblogic_j2eeserver".equals(ct.getType())) //If there's more than one we ignore it
                    {
                        if(isServerDynamic(ct.getName(), ct.getType()))
                            visibility = false;
                        break;
                    }
                }
            }
            catch (TargetException e)
            {
                // visibility keeps its default of true, so a lookup failure shows the item.
                s_log.severe("Error getting TargetInstance for target: " + targetName + " type: " + targetType);
            }
        }
        else if("weblogic_j2eeserver".equals(targetType))
        {
            if(isServerDynamic(targetName, targetType))
                visibility = false;
        }
        
        mi.setVisible(visibility);
        return mi;
    }
    
    /**
     * Returns true only when the target's "Type" property is exactly "Dynamic", case-sensitive. A
     * missing property or a failed lookup gives false.
     */
    boolean isServerDynamic(String name, String type)
    {
        boolean isDynamic = false; //Assume that target is not dynamic in case of problems
        
        try
        {
            TargetManager manager = TargetManager.getInstance();
            TargetInstance target = manager.getTargetInstance(name, type);
            String prop = target.getProperty("Type");
            if ("Dynamic".equals(prop))
                isDynamic = true;
        }
        catch (TargetException e)
        {
            // The error is logged and not rethrown, so callers see false.
            s_log.severe("Error getting TargetInstance for target: " + name + " type: " + type);
        }
        
        return isDynamic;
    }
}
