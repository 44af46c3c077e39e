package oracle.sysman.emSDK.view.topology;

import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * The console's topology page: a view whose id ends in "/topology" shows a target's topology
 * graph, and the node the user selected there is kept in the page flow scope under
 * SELECTION_KEY as the context of actions started from the graph.
 */
public class EMTopologyView
{
  public static final String SELECTION_KEY = "emTopologySelection";

  private EMTopologyView()
  {
  }

  public static boolean isEMTopologyView(String viewId)
  {
    return viewId != null && (viewId.endsWith("/topology") || viewId.equals("topology"));
  }

  /** The context object of the node selected in the topology graph; null when none is. */
  public static ContextObject getSelectionContext()
  {
    Object selection = AdfUtil.pageFlowScope().get(SELECTION_KEY);
    return selection instanceof ContextObject ? (ContextObject) selection : null;
  }
}
