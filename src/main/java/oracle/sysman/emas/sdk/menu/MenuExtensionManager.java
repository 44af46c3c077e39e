package oracle.sysman.emas.sdk.menu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the menu extensions registered per target type, in registration order. */
public class MenuExtensionManager
{
  private static final MenuExtensionManager s_instance = new MenuExtensionManager();

  private final Map<String, List<MenuExtension>> m_menus = new HashMap<String, List<MenuExtension>>();

  public static MenuExtensionManager getInstance()
  {
    return s_instance;
  }

  public synchronized void registerMenu(String targetType, MenuExtension menu)
  {
    List<MenuExtension> l = m_menus.get(targetType);
    if (l == null)
    {
      l = new ArrayList<MenuExtension>();
      m_menus.put(targetType, l);
    }
    l.add(menu);
  }

  /** The extensions of a target type; empty when it has none. */
  public synchronized Collection<MenuExtension> getMenus(String targetType)
  {
    List<MenuExtension> l = m_menus.get(targetType);
    return l == null ? new ArrayList<MenuExtension>() : new ArrayList<MenuExtension>(l);
  }
}
