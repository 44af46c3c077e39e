// Stand-in for oracle.adf.model.binding: the binding layer's default error handler; it reports an exception's own message.
package oracle.adf.model.binding;

import oracle.adf.model.BindingContext;

public class DCErrorHandlerImpl implements DCErrorHandler
{
  private final boolean _setToThrow;

  public DCErrorHandlerImpl(boolean setToThrow)
  {
    _setToThrow = setToThrow;
  }

  public boolean isSetToThrow()
  {
    return _setToThrow;
  }

  /** The text shown for the exception: its localized message. */
  public String getDisplayMessage(BindingContext ctx, Exception th)
  {
    return th == null ? null : th.getLocalizedMessage();
  }
}
