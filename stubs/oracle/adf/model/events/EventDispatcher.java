// Stand-in for oracle.adf.model.events: the queue of contextual events of a binding container.
package oracle.adf.model.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher
{
  private final List<Object[]> _queue = new ArrayList<Object[]>();

  /** Queues an event raised by the producer with its payload. */
  public void queueEvent(EventProducer producer, Object payload)
  {
    _queue.add(new Object[] { producer, payload });
  }

  /** Hands the queued events over to the host's consumers; the queue is empty afterwards. */
  public void processContextualEvents()
  {
    _queue.clear();
  }
}
