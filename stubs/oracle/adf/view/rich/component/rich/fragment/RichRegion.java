// Stand-in for oracle.adf.view.rich.component.rich.fragment: the region component that shows a task flow; properties are kept in its Trinidad faces bean.
package oracle.adf.view.rich.component.rich.fragment;

import javax.el.MethodExpression;
import javax.faces.context.FacesContext;
import javax.faces.event.PhaseId;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichRegion extends UIXComponentBase
{
  public static final String COMPONENT_FAMILY = "oracle.adf.Region";

  @Override
  public String getFamily()
  {
    return COMPONENT_FAMILY;
  }

  /**
   * Queues an action inside the region: the action expression and its listeners are kept for the
   * host, which invokes them in the given phase.
   */
  public void queueActionEventInRegion(MethodExpression action, MethodExpression launchListener,
                                       MethodExpression returnListener, boolean useWindow, int windowWidth,
                                       int windowHeight, PhaseId phaseId)
  {
    getAttributes().put("queuedAction", action);
    getAttributes().put("queuedLaunchListener", launchListener);
    getAttributes().put("queuedReturnListener", returnListener);
    getAttributes().put("queuedUseWindow", useWindow);
    getAttributes().put("queuedWindowWidth", windowWidth);
    getAttributes().put("queuedWindowHeight", windowHeight);
    getAttributes().put("queuedPhaseId", phaseId);
  }

  /** Asks the region to restart its task flow when the page is next rendered. */
  public void refresh(FacesContext context)
  {
    getAttributes().put("refreshRequested", Boolean.TRUE);
  }
}
