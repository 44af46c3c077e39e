package oracle.sysman.core.view.menu;

import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.sysman.emInternalSDK.core.uifwk.menu.MenuUtil;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;

/**
 * Builds page menus from the console's menu definitions.
 */
public final class MenuComponentsUtil
{
  private MenuComponentsUtil()
  {
  }

  /** @return a page menu with the menu's entries, titled by the menu's name */
  public static RichMenu createRichMenu(EMMenu emMenu)
  {
    return createRichMenu(emMenu, null, null);
  }

  /** @return a page menu with the menu's entries, each carrying the target for its action */
  public static RichMenu createRichMenu(EMMenu emMenu, String strTargetName, String strTargetType)
  {
    RichMenu richMenu = new RichMenu();
    richMenu.setId(emMenu.getMenuName());
    richMenu.setText(emMenu.getMenuName());
    populateRichMenu(richMenu, emMenu, strTargetName, strTargetType);
    return richMenu;
  }

  public static void populateRichMenu(RichMenu richMenu, EMMenu emMenu)
  {
    populateRichMenu(richMenu, emMenu, null, null);
  }

  /** Adds the menu's visible entries to the page menu. */
  public static void populateRichMenu(RichMenu richMenu, EMMenu emMenu, String strTargetName, String strTargetType)
  {
    MenuUtil.populateRichMenu(richMenu, emMenu, strTargetName, strTargetType);
  }
}
