// Stand-in for oracle.adf.view.rich.event: the event a query component queues when the user changes its criteria (resets them or changes one), with the descriptor and the criterion changed.
package oracle.adf.view.rich.event;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.QueryDescriptor;

public class QueryOperationEvent extends FacesEvent
{
  public enum Operation
  {
    CRITERION_UPDATE,
    RESET
  }

  private final QueryDescriptor _descriptor;
  private final AttributeCriterion _criterion;
  private final Operation _operation;

  public QueryOperationEvent(UIComponent source, QueryDescriptor descriptor, AttributeCriterion criterion, Operation operation)
  {
    super(source);
    _descriptor = descriptor;
    _criterion = criterion;
    _operation = operation;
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

  public AttributeCriterion getAttributeCriterion()
  {
    return _criterion;
  }

  public Operation getOperation()
  {
    return _operation;
  }
}
