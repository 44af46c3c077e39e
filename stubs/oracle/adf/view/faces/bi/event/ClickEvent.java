// Stand-in for oracle.adf.view.faces.bi.event: the event a graph queues when the user clicks one of its parts.
package oracle.adf.view.faces.bi.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import oracle.dss.dataView.ComponentHandle;

public class ClickEvent extends FacesEvent
{
  private final ComponentHandle _handle;

  public ClickEvent(UIComponent source, ComponentHandle handle)
  {
    super(source);
    _handle = handle;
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

  public ComponentHandle getComponentHandle()
  {
    return _handle;
  }
}
