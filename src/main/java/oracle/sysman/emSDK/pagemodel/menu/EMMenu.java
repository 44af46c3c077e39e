package oracle.sysman.emSDK.pagemodel.menu;

import java.util.ArrayList;
import java.util.List;

/**
 * A console menu: its name, its entries in display order and the customizer that adapts it to
 * a target.
 */
public class EMMenu
{
  private final String m_menuName;
  private final List<EMBaseMenuItem> m_menuItems = new ArrayList<EMBaseMenuItem>();
  private EMMenuCustomizer m_customizer;

  public EMMenu(String menuName)
  {
    m_menuName = menuName;
  }

  public String getMenuName()
  {
    return m_menuName;
  }

  /** The entries, live: changes to the list change the menu. */
  public List<EMBaseMenuItem> getMenuItems()
  {
    return m_menuItems;
  }

  public void addMenuItem(EMBaseMenuItem item)
  {
    m_menuItems.add(item);
  }

  /** The entry with the id, looked for in this menu and then in its submenus; null if none. */
  public EMBaseMenuItem getMenuItem(String id)
  {
    for (EMBaseMenuItem item : m_menuItems)
    {
      if (id != null && id.equals(item.getId()))
        return item;
    }
    for (EMBaseMenuItem item : m_menuItems)
    {
      if (item instanceof EMOpenSubmenuMenuItem && ((EMOpenSubmenuMenuItem) item).getMenu() != null)
      {
        EMBaseMenuItem found = ((EMOpenSubmenuMenuItem) item).getMenu().getMenuItem(id);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Inserts the entry right after the entry with the id, in whichever (sub)menu holds it; at the
   * end of this menu when there is no such entry.
   */
  public void addMenuItemAfter(EMBaseMenuItem item, String afterId)
  {
    List<EMBaseMenuItem> single = new ArrayList<EMBaseMenuItem>(1);
    single.add(item);
    addMenuItemsAfter(single, afterId);
  }

  /** Inserts the entries, in their order, right after the entry with the id (see addMenuItemAfter). */
  public void addMenuItemsAfter(List<? extends EMBaseMenuItem> items, String afterId)
  {
    if (!insertAfter(items, afterId))
      m_menuItems.addAll(items);
  }

  private boolean insertAfter(List<? extends EMBaseMenuItem> items, String afterId)
  {
    for (int i = 0; i < m_menuItems.size(); i++)
    {
      if (afterId != null && afterId.equals(m_menuItems.get(i).getId()))
      {
        m_menuItems.addAll(i + 1, items);
        return true;
      }
    }
    for (EMBaseMenuItem item : m_menuItems)
    {
      if (item instanceof EMOpenSubmenuMenuItem && ((EMOpenSubmenuMenuItem) item).getMenu() != null
          && ((EMOpenSubmenuMenuItem) item).getMenu().insertAfter(items, afterId))
        return true;
    }
    return false;
  }

  public EMMenuCustomizer getCustomizer()
  {
    return m_customizer;
  }

  public void setCustomizer(EMMenuCustomizer customizer)
  {
    m_customizer = customizer;
  }

  /** A deep copy: its entries and submenus can be changed without touching this menu. */
  public EMMenu copy()
  {
    EMMenu menu = new EMMenu(m_menuName);
    menu.setCustomizer(m_customizer);
    for (EMBaseMenuItem item : m_menuItems)
      menu.addMenuItem(item.copy());
    return menu;
  }
}
