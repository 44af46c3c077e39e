/*
 * Shows this menu item only when CoherenceUtil reports a partition user login, the opposite of
 * GlobalCacheMenuCommand; otherwise the item stays hidden.
 */
package oracle.sysman.as.coherence.ui.menu;

import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;

public class PartitionCacheMenuCommand extends EMNavigationMenuCommand
{
    public PartitionCacheMenuCommand()
    {
        super();
    }
    public EMMenuItem getMenuItem(EMContext emContext)
    {
        EMMenuItem mi = super.getMenuItem(emContext);
        // Hidden first, so the item ends up visible only when the check below passes.
        mi.setVisible(false);
        if (CoherenceUtil.getIsPartitionUserLogin()) {
            mi.setVisible(true);
        }
        return mi;
    }
}
