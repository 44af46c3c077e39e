package oracle.sysman.core.app.menu;

import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuUtil;

/**
 * The menus the console loaded from its menu definition files, by menu id, and the context
 * menus of targets.
 */
public final class XMLMenuManager
{
  private static final XMLMenuManager s_instance = new XMLMenuManager();

  private XMLMenuManager()
  {
  }

  public static XMLMenuManager getInstance()
  {
    return s_instance;
  }

  /** @return a copy of the menu registered under the id, or null */
  public EMMenu getEMMenu(String strMenuId)
  {
    return MenuUtil.getEMMenu(strMenuId);
  }

  /** @return the context menu of the target, or null when its type has none */
  public EMMenu getTargetMenu(String strTargetName, String strTargetType)
  {
    return EMMenuUtil.getContextMenu(strTargetName, strTargetType);
  }
}
