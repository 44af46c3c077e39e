package oracle.sysman.emSDK.pagemodel.menu;

import java.util.Map;

import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The context menus of targets, which the console keeps in the user's session once built.
 */
public class EMMenuUtil
{
  static final String CONTEXT_MENU_KEY = "oracle.sysman.emSDK.pagemodel.menu.contextMenu:";

  private EMMenuUtil()
  {
  }

  /**
   * Drops the context menu kept for the target, so that it is built again the next time it is
   * shown (after the target was added, removed or changed its state).
   */
  public static void invalidateContextMenu(String targetName, String targetType)
  {
    AdfUtil.scope("sessionScope").remove(CONTEXT_MENU_KEY + targetType + ":" + targetName);
  }

  /**
   * The context menu of the target: the menu registered for its type, customized for it by the
   * menu's customizer and kept in the session until invalidated. Null when the type has no menu.
   */
  public static EMMenu getContextMenu(String targetName, String targetType)
  {
    Map<String, Object> session = AdfUtil.scope("sessionScope");
    String key = CONTEXT_MENU_KEY + targetType + ":" + targetName;
    EMMenu menu = (EMMenu) session.get(key);
    if (menu == null)
    {
      menu = MenuUtil.getEMMenu(targetType);
      if (menu == null)
        return null;
      if (menu.getCustomizer() != null)
        menu.getCustomizer().customizeMenu(menu);
      session.put(key, menu);
    }
    return menu;
  }
}
