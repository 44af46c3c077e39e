package oracle.help.web.uix;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.action.FireAction;

/**
 * This is a specialized ClientAction implementation that guarantees that a
 * onClick will always be rendered as a onclick event.
 */
public class OHWClientAction extends FireAction
{
  public OHWClientAction(String event, boolean submit)
  {
    super(event, submit);
  }

  /**
   * Always true, for any context or node, so the action is rendered as an onclick event.
   */
  public boolean renderAsEvent(RenderingContext context, UINode node)
  {
    return true;
  }
}
