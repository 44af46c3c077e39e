package oracle.sysman.emSDK.svlt;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;

/**
 * The handlers of the console application's plain pages (no page flow): the console's servlet
 * hands a request for a registered page path ("mwm/MWMSchematicXml") to its handler.
 */
public class PageHandlerManager
{
  private static final String ATTRIBUTE = PageHandlerManager.class.getName();
  private static final PageHandlerManager s_noContext = new PageHandlerManager();

  private final Map<String, HttpServlet> m_handlers = new HashMap<String, HttpServlet>();

  /** The manager of the console application (one per servlet context). */
  public static PageHandlerManager getInstance(ServletContext context)
  {
    if (context == null)
      return s_noContext;
    synchronized (PageHandlerManager.class)
    {
      PageHandlerManager m = (PageHandlerManager) context.getAttribute(ATTRIBUTE);
      if (m == null)
      {
        m = new PageHandlerManager();
        context.setAttribute(ATTRIBUTE, m);
      }
      return m;
    }
  }

  public synchronized void setPageHandler(String pagePath, HttpServlet handler)
  {
    m_handlers.put(pagePath, handler);
  }

  /** The handler of the page path; null when none is registered. */
  public synchronized HttpServlet getPageHandler(String pagePath)
  {
    return m_handlers.get(pagePath);
  }
}
