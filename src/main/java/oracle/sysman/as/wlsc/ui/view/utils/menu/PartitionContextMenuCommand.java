/*
 * Shows a navigation menu item only when MTUtil reports that a partition user is logged in. The
 * time this check takes is logged at fine level. If the check throws, the item is returned with
 * whatever visibility the base class gave it.
 */
package oracle.sysman.as.wlsc.ui.view.utils.menu;

import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

/**
 * A base class for a menu command that is intended to be used from within
 * navigation menu string for Partition
 * Context Menu
 * 
 */
public class PartitionContextMenuCommand extends EMNavigationMenuCommand {
  private static Logger log = Logger
      .getLogger(PartitionContextMenuCommand.class);

  @Override
  public EMMenuItem getMenuItem(final EMContext emContext) {
    EMMenuItem menuItem = super.getMenuItem(emContext);

    // The timer starts after the super call, so only the partition check is measured.
    long start = System.currentTimeMillis();
    try {
      menuItem.setVisible(MTUtil.isPartitionUserLogin());
    }
    catch (Throwable ex) {
      log
          .warning(
              "Unexpected exception. Skip custom setting for this menu item",
              ex);
      return menuItem;
    }
    finally {
      if (log.isFineEnabled()) {
        log.fine("PartitionContextMenuCommand ## : Checking menu visivility took "
            + (System.currentTimeMillis() - start));
      }
    }
    return menuItem;
  }
}
