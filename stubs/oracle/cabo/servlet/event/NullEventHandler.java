// Stand-in for oracle.cabo.servlet.event: the event handler that does nothing.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class NullEventHandler implements EventHandler
{
  public static EventHandler sharedInstance()
  {
    return _INSTANCE;
  }

  public EventResult handleEvent(BajaContext context, Page page, PageEvent event)
  {
    return null;
  }

  private static final NullEventHandler _INSTANCE = new NullEventHandler();
}
