// Stand-in for oracle.adf.model: the per-thread binding context naming the page definition in use.
package oracle.adf.model;

import oracle.binding.BindingContainer;

public class BindingContext
{
  private static final ThreadLocal<BindingContext> s_current = new ThreadLocal<BindingContext>();

  private BindingContainer _currentBindingsEntry;

  /** The context of this thread; one is made when the thread has none yet. */
  public static BindingContext getCurrent()
  {
    BindingContext ctx = s_current.get();
    if (ctx == null)
    {
      ctx = new BindingContext();
      s_current.set(ctx);
    }
    return ctx;
  }

  private oracle.adf.model.binding.DCErrorHandler _errorHandler;

  public oracle.adf.model.binding.DCErrorHandler getErrorHandler()
  {
    return _errorHandler;
  }

  public void setErrorHandler(oracle.adf.model.binding.DCErrorHandler handler)
  {
    _errorHandler = handler;
  }

  public BindingContainer getCurrentBindingsEntry()
  {
    return _currentBindingsEntry;
  }

  public void setCurrentBindingsEntry(BindingContainer bindings)
  {
    _currentBindingsEntry = bindings;
  }
}
