// Stand-in for oracle.cabo.servlet: a parsed UIX page: its renderer, event handler and properties.
package oracle.cabo.servlet;

import oracle.cabo.servlet.event.EventHandler;

public interface PageDescription
{
  PageRenderer getPageRenderer(BajaContext context);

  EventHandler getEventHandler(BajaContext context);

  Object getProperty(String namespace, Object key);
}
