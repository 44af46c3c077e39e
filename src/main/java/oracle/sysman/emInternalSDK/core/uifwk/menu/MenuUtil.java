package oracle.sysman.emInternalSDK.core.uifwk.menu;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.faces.component.UIComponent;

import oracle.adf.view.rich.component.rich.RichMenu;
import oracle.adf.view.rich.component.rich.nav.RichCommandMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMBaseMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMMenu;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMOpenSubmenuMenuItem;

/**
 * The console's menus by name (a target type's menu is registered under the type's name), and
 * their rendering into page menus.
 */
public class MenuUtil
{
  private static final ConcurrentHashMap<String, EMMenu> s_menus = new ConcurrentHashMap<String, EMMenu>();

  private MenuUtil()
  {
  }

  /** Registers a menu under its name, as the console does for each menu it loads at start. */
  public static void registerMenu(EMMenu menu)
  {
    s_menus.put(menu.getMenuName(), menu);
  }

  /** A copy of the registered menu, free to be customized; null when no menu has the name. */
  public static EMMenu getEMMenu(String menuName)
  {
    EMMenu menu = (menuName == null) ? null : s_menus.get(menuName);
    return (menu == null) ? null : menu.copy();
  }

  /**
   * Adds the visible entries of the menu to the page menu: a submenu entry becomes a nested menu,
   * any other entry a command item carrying the entry's id, label and disabled state. The target
   * is kept on each command item, for its action.
   */
  public static void populateRichMenu(RichMenu richMenu, EMMenu menu, String targetName, String targetType)
  {
    List<UIComponent> children = richMenu.getChildren();
    for (EMBaseMenuItem item : menu.getMenuItems())
    {
      if (!item.isVisible())
        continue;
      if (item instanceof EMOpenSubmenuMenuItem)
      {
        RichMenu sub = new RichMenu();
        sub.setId(item.getId());
        sub.setText(item.getLabel());
        sub.setDisabled(item.isDisabled());
        EMMenu subMenu = ((EMOpenSubmenuMenuItem) item).getMenu();
        if (subMenu != null)
          populateRichMenu(sub, subMenu, targetName, targetType);
        children.add(sub);
      }
      else
      {
        RichCommandMenuItem command = new RichCommandMenuItem();
        command.setId(item.getId());
        command.setText(item.getLabel());
        command.setDisabled(item.isDisabled());
        if (item instanceof EMMenuItem)
          command.setSelected(((EMMenuItem) item).isSelected());
        command.getAttributes().put("targetName", targetName);
        command.getAttributes().put("targetType", targetType);
        children.add(command);
      }
    }
  }
}
