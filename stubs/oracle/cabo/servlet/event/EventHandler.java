// Stand-in for oracle.cabo.servlet.event: handles an event posted to a UIX page.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public interface EventHandler
{
  EventResult handleEvent(BajaContext context, Page page, PageEvent event);
}
