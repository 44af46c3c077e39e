package oracle.sysman.emSDK.pagemodel.menu;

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
}
