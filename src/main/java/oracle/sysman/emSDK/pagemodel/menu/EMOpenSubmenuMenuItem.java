/*
 * Links an entry to the submenu that EMMenu.getMenuItem and insertAfter search through.
 */
package oracle.sysman.emSDK.pagemodel.menu;

/**
 * A menu entry that opens a submenu.
 */
public class EMOpenSubmenuMenuItem extends EMBaseMenuItem
{
  private EMMenu m_menu;

  public EMMenu getMenu()
  {
    return m_menu;
  }

  public void setMenu(EMMenu menu)
  {
    m_menu = menu;
  }

  @Override
  protected EMBaseMenuItem copy()
  {
    EMOpenSubmenuMenuItem item = copyTo(new EMOpenSubmenuMenuItem());
    // Null stays null; otherwise the submenu is deep-copied.
    item.setMenu(m_menu == null ? null : m_menu.copy());
    return item;
  }
}
