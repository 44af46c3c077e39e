package oracle.sysman.emas.view.seltrc;

import java.util.Collection;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

public class SelectiveTracingMenuCommand extends EMNavigationMenuCommand 
{
	private static final Logger s_log = Logger.getLogger(SelectiveTracingMenuCommand.class);

	@Override
	public EMMenuItem getMenuItem(EMContext emContext) 
	{
		EMMenuItem mi = super.getMenuItem(emContext);
		// Stays false unless a domain's managing target says otherwise. So any other target type,
		// no managing target with the property, or a failed lookup all hide the item.
		boolean colocated = false;
		
		// dynamically compute the visibility of this menu item.
		// find the target associated with the page in which this component is invoked.
		// if it is a weblogic domain, the first managing target that reports
		// the isJRFEnabled property decides whether this menu item is visible.

		ContextObject pageContext = emContext.getPageContext();
		String targetName = pageContext.getName();
		String targetType = pageContext.getType();
				
		if ("weblogic_domain".equals(targetType)) {
			try {
				TargetManager manager = TargetManager.getInstance();
				Collection<TargetInstance> managedByTargets = manager.getAssociatedTargets(targetName, targetType, "managedBy");
				
				for (TargetInstance managedByTarget : managedByTargets) {
					String isJrfEnabled = managedByTarget.getProperty("isJRFEnabled");
					if (isJrfEnabled != null) {
						// Boolean.valueOf is true only for "true" in any case. Any other non-null
						// value hides the item, and the loop still stops at this first target that
						// reports the property.
						colocated = Boolean.valueOf(isJrfEnabled);
						break;
					}
				}
			} catch (TargetException e) {
				// The failure is only logged. The item falls through to the hidden default instead
				// of breaking the menu.
				s_log.severe("Error getting TargetInstance for target: " + targetName + " type: " + targetType);
			}
		}
		
		mi.setVisible(colocated);
		
		return mi;
	}
}
