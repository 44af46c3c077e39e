// Stand-in for oracle.adf.view.page.editor.context: the page composer's context of the request, holding what the composer set on it.
package oracle.adf.view.page.editor.context;

public class ComposerContext
{
  private static final ThreadLocal<ComposerContext> s_current = new ThreadLocal<ComposerContext>();

  private final SelectionContext m_selectionContext = new SelectionContext();

  /** The composer context of the request; null outside the composer. */
  public static ComposerContext getCurrentInstance()
  {
    return s_current.get();
  }

  /** Set by the composer (or the example that plays its part) for the request. */
  public static void setCurrentInstance(ComposerContext context)
  {
    if (context == null)
      s_current.remove();
    else
      s_current.set(context);
  }

  public SelectionContext getSelectionContext()
  {
    return m_selectionContext;
  }
}
