/*
 * Shows the hot cache menu item for every target: the item returned by the base command is always
 * made visible, whatever the page context holds.
 */
package oracle.sysman.as.coherence.ui.menu;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;

public class CoherenceHotCacheMenu extends EMNavigationMenuCommand 
{
	public CoherenceHotCacheMenu()
	{
		super();
	}

	public EMMenuItem getMenuItem(EMContext emContext)
	{
	    EMMenuItem mi = super.getMenuItem(emContext);
	    String targetName = emContext.getPageContext().getName();
	    String targetType = emContext.getPageContext().getType();

	    mi.setVisible(true);
	    return mi;
	}
}
