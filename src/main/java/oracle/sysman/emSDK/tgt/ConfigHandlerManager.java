package oracle.sysman.emSDK.tgt;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;

/**
 * The target configuration handlers registered in the console, by target type. A type with
 * none registered gets the base handler, that is the console's generic add and remove flows.
 */
public class ConfigHandlerManager
{
  private static final String ATTRIBUTE = ConfigHandlerManager.class.getName();
  private static final ConfigHandlerManager s_noContext = new ConfigHandlerManager();

  private final Map<String, TargetConfigHandler> m_handlers = new HashMap<String, TargetConfigHandler>();
  private final Map<String, Set<String>> m_addInPage = new HashMap<String, Set<String>>();

  /** The manager of the console application (one per servlet context). */
  public static ConfigHandlerManager getInstance(ServletContext context)
  {
    if (context == null)
      return s_noContext;
    synchronized (ConfigHandlerManager.class)
    {
      ConfigHandlerManager m = (ConfigHandlerManager) context.getAttribute(ATTRIBUTE);
      if (m == null)
      {
        m = new ConfigHandlerManager();
        context.setAttribute(ATTRIBUTE, m);
      }
      return m;
    }
  }

  public synchronized void setConfigHandler(String targetType, TargetConfigHandler handler)
  {
    m_handlers.put(targetType, handler);
  }

  public synchronized TargetConfigHandler getConfigHandler(String targetType)
  {
    TargetConfigHandler h = m_handlers.get(targetType);
    return (h != null) ? h : new TargetConfigHandler(false);
  }

  /** Lets targets of the type be added within the console page ("Systems"). */
  public synchronized void allowAddInPage(String page, String targetType)
  {
    Set<String> types = m_addInPage.get(page);
    if (types == null)
      m_addInPage.put(page, types = new LinkedHashSet<String>());
    types.add(targetType);
  }
}
