// Stand-in for oracle.adf.view.rich.event: the event a list-of-values field queues with the value picked in its popup.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class ReturnPopupEvent extends FacesEvent
{
  private final Object _returnValue;

  public ReturnPopupEvent(UIComponent source, Object returnValue)
  {
    super(source);
    _returnValue = returnValue;
  }

  public Object getReturnValue()
  {
    return _returnValue;
  }

  /** The page binds its listeners as method expressions; no listener interface receives this event. */
  @Override
  public boolean isAppropriateListener(FacesListener listener)
  {
    return false;
  }

  @Override
  public void processListener(FacesListener listener)
  {
    throw new IllegalArgumentException(String.valueOf(listener));
  }
}
