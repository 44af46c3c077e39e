package oracle.sysman.emas.pagemodel.policymgr.policyset.menu;

import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.PolicyMgrUtil;

/**
 * Menu command that hides an item when the page's target is older than the item's "startVersion"
 * parameter.
 */
public class PolicySetManagerNavigationMenuCommand extends EMNavigationMenuCommand
{
  static Logger s_log = Logger.getLogger(PolicySetManagerNavigationMenuCommand.class);

  static final String PARAM_START_VERSION = "startVersion";

  /**
   * Method that is called to check status of menu.
   * If the menu item comes with a property "startVersion", the version of the target in the page context
   * must be the same or newer than it, else the menu item is hidden.
   */
  @Override
  public EMMenuItem getMenuItem(EMContext emContext)
  {
    EMMenuItem mi = super.getMenuItem(emContext);

    // An item that is already hidden is returned without looking up the target.
    if (!mi.isVisible()) return mi;

    final Map<String, String> params = (Map<String, String>)getValue("paramsMap");

    if (params != null && params.get(PARAM_START_VERSION) != null)
    {
      final String startVersion = params.get(PARAM_START_VERSION);
      String versionFoundInContext = null;

      String targetName = emContext.getPageContext().getName();
      String targetType = emContext.getPageContext().getType();
      TargetInstance domainInst = null;
      try
      {
        domainInst = TargetManager.getInstance().getTargetInstance(targetName, targetType);
        // Any failure here is logged, including a missing target. The version then stays null and
        // the item is left as it was.
        versionFoundInContext = domainInst.getProperties().getValue("version");
      }
      catch (Exception ex)
      {
        s_log.severe(ex.getMessage(), ex);
      }

      //Leave the menu item unchanged when the version is unknown
      if (versionFoundInContext == null)
        return mi;

      //check if version hosting from context is >= startVersion, otherwise we don't show the menu item...
      mi.setVisible(mi.isVisible() &&
      PolicyMgrUtil.isSameOrNewerVersionThan(versionFoundInContext, startVersion));
    }

    return mi;
  }

}
