// Stand-in for oracle.cabo.ui.action: an action a UIX component runs in the browser.
package oracle.cabo.ui.action;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public abstract class ClientAction
{
  /** True when the action is sent to the server as an event. */
  public boolean renderAsEvent(RenderingContext context, UINode node)
  {
    return false;
  }
}
