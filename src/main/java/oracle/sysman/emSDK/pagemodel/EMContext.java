package oracle.sysman.emSDK.pagemodel;

/**
 * What a console page works in: the page's context object (the target shown) and the context
 * of the menu being built. The page framework sets the current one for each request thread.
 */
public class EMContext
{
  private static final ThreadLocal<EMContext> s_current = new ThreadLocal<EMContext>();

  private ContextObject m_pageContext;
  private ContextObject m_menuContext;
  private ContextObject m_selectionContext;

  public EMContext()
  {
  }

  public EMContext(ContextObject pageContext)
  {
    m_pageContext = pageContext;
  }

  public static EMContext getCurrentEMContext()
  {
    return s_current.get();
  }

  public static void setCurrentEMContext(EMContext context)
  {
    if (context == null)
      s_current.remove();
    else
      s_current.set(context);
  }

  public ContextObject getPageContext()
  {
    return m_pageContext;
  }

  public void setPageContext(ContextObject pageContext)
  {
    m_pageContext = pageContext;
  }

  /** The object selected on the page (for example a node of a tree); the page's own by default. */
  public ContextObject getSelectionContext()
  {
    return m_selectionContext != null ? m_selectionContext : m_pageContext;
  }

  public void setSelectionContext(ContextObject selectionContext)
  {
    m_selectionContext = selectionContext;
  }

  public ContextObject getMenuContext()
  {
    return m_menuContext != null ? m_menuContext : m_pageContext;
  }

  public void setMenuContext(ContextObject menuContext)
  {
    m_menuContext = menuContext;
  }
}
