package oracle.sysman.emas.sdk.menu;

/**
 * A menu that a part adds to the menus of a target type: the name of the registered menu,
 * whether it shows as a submenu (the default) or inline, and for which targets it applies.
 */
public class MenuExtension
{
  private final String m_menuName;
  private final boolean m_subMenu;

  public MenuExtension(String menuName)
  {
    this(menuName, true);
  }

  public MenuExtension(String menuName, boolean subMenu)
  {
    m_menuName = menuName;
    m_subMenu = subMenu;
  }

  public String getMenuName()
  {
    return m_menuName;
  }

  public boolean isSubMenu()
  {
    return m_subMenu;
  }

  /** Whether the menu applies to the target; every target unless an extension says otherwise. */
  public boolean isVisible(String targetName, String targetType)
  {
    return true;
  }
}
