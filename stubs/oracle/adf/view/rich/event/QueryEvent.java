// Stand-in for oracle.adf.view.rich.event: the event a query or filter component queues with the descriptor to search by.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import oracle.adf.view.rich.model.QueryDescriptor;

public class QueryEvent extends FacesEvent
{
  private final QueryDescriptor _descriptor;
  private final boolean _clearAll;

  public QueryEvent(UIComponent source, QueryDescriptor descriptor)
  {
    this(source, descriptor, false);
  }

  /** clearAll: the user cleared every criterion before searching. */
  public QueryEvent(UIComponent source, QueryDescriptor descriptor, boolean clearAll)
  {
    super(source);
    _descriptor = descriptor;
    _clearAll = clearAll;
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

  public QueryDescriptor getDescriptor()
  {
    return _descriptor;
  }

  public boolean isClearAll()
  {
    return _clearAll;
  }
}
