// Stand-in for oracle.adf.view.rich.event: the event a dialog queues when the user closes it with one of its buttons.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

public class DialogEvent extends FacesEvent
{
  public enum Outcome
  {
    ok, yes, no, cancel
  }

  private final Outcome _outcome;

  public DialogEvent(UIComponent source, Outcome outcome)
  {
    super(source);
    _outcome = outcome;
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

  public Outcome getOutcome()
  {
    return _outcome;
  }
}
