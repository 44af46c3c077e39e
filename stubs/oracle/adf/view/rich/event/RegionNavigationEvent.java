// Stand-in for oracle.adf.view.rich.event: the event a region queues when its task flow moves from one view to another.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class RegionNavigationEvent extends FacesEvent
{
  private final String m_oldViewId;
  private final String m_newViewId;

  public RegionNavigationEvent(UIComponent source, String oldViewId, String newViewId)
  {
    super(source);
    m_oldViewId = oldViewId;
    m_newViewId = newViewId;
  }

  public String getOldViewId()
  {
    return m_oldViewId;
  }

  public String getNewViewId()
  {
    return m_newViewId;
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
