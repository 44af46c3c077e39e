// Stand-in for oracle.adf.view.rich.event: the event a list-of-values field queues before it opens its search popup.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class LaunchPopupEvent extends FacesEvent
{
  public LaunchPopupEvent(UIComponent source)
  {
    super(source);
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
