package oracle.help.web.navigator.tocNavigator;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;

/**
 * TOCTreeNavigator implements the navigator interface and tracks the expanded and
 * collapsed nodes of the contents tree.
 */
public class TOCTreeNavigator extends ResolvableTOCNavigator {

  /**
   * Updates the temporary state of the TOCTreeNavigator.
   * 
   * @param temporaryState Map that stores state about this page view.
   * @param newParameters Map that holds new parameters from a form
   * @param permanentState Map that stores state for this navigator
   */
  public void updateRequestState(Map temporaryState, Map newParameters, Map permanentState,
      OHWContext context) {
    // An absent state means nothing is open. TOCTree needs a non-null string to split.
    String state = (String) permanentState.get(_STATE);
    if (state == null) {
      state = "";
    }
    String selected = (String) permanentState.get(_SELECTED);
    TOCTree tree = new TOCTree(_roots, _topLevelName, selected, context, state);
    temporaryState.put(_TREE_NODES, tree.getTreeNodes(state));
  }

  /**
   * Calls the forward to the tree_contents.uix page, no need for extra checks or indirection.
   * 
   * @param context the OHWContext containing the environment.
   * @param request the HttpServletRequest to forward.
   * @param response the HttpServeltResponse to forward.
   */
  public void displayNavigator(OHWContext context, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    UIXPageDispatcher.getInstance(context).forward(context, request, response,
        "/navigator/contents/tree_contents.uix");
  }

  /**
   * Updates the state on a new request.  Updates the destination from the form,
   * and looks for new selections and expanded or collapsed nodes.
   * 
   * @param permanentState Map that stores state for this navigator
   * @param newParameters Map that holds new parameters from a form
   * @param justSwitchedTo boolean true if the navigator was just switched to.
   */
  public void updateState(Map permanentState, Map newParameters, boolean justSwitchedTo) {
    // The whole tree state can arrive directly as a parameter. Expand and collapse below then work
    // from that value.
    updateParameter(permanentState, newParameters, _STATE);
    String selAction = getParamValue(newParameters, _SELACTION);
    if ("true".equals(selAction)) {
      updateParameter(permanentState, newParameters, _SELECTED);
    } else if (justSwitchedTo) {
      permanentState.remove(_SELECTED);
    }
    if (!justSwitchedTo) {
      // Read after the parameter is applied, so expand and collapse edit the state just received.
      String oldState = (String) permanentState.get(_STATE);

      String expanded = getParamValue(newParameters, _EXPANDED);
      if (expanded != null && !"".equals(expanded)) {
        String newState = TOCTree.addToTreeState(oldState, expanded);
        permanentState.put(_STATE, newState);
        // Any expand or collapse clears the selection.
        permanentState.remove(_SELECTED);
      }

      String collapsed = getParamValue(newParameters, _COLLAPSED);
      if (collapsed != null && !"".equals(collapsed)) {
        // Both branches start from oldState, so if a request carries both, the collapse result
        // replaces the expand result.
        String newState = TOCTree.removeFromTreeState(oldState, collapsed);
        permanentState.put(_STATE, newState);
        permanentState.remove(_SELECTED);
      }

    }
    validateState(permanentState);
  }

  /**
   * Validates the tree state, removing it if it is blank.
   * 
   * @param permanentState Map that stores state for this page view.
   */
  public void validateState(Map permanentState) {
    String state = (String) permanentState.get(_STATE);
    // A blank state is removed, so it reads as null next time and updateRequestState treats that
    // as nothing open.
    if (state != null && "".equals(state.trim())) {
      permanentState.remove(_STATE);
    }
  }

  /**
   * Returns the initial state data for this navigator.
   * 
   * @return Map containing the default values for this navigator
   */
  public Map getInitialState() {
    // No initial state, so the tree starts with nothing open.
    return Collections.EMPTY_MAP;
  }

  /**
   * The tree state uses the "destination" key, the same parameter and state slot as the browse
   * navigator's destination.
   */
  protected static final String _STATE = "destination";
  protected static final String _EXPANDED = "expanded";
  protected static final String _COLLAPSED = "collapsed";

  private static final String _TREE_NODES = "treeNodes";
  private static final String _MODEL = "model";

  private String _defaultLabel = null;

}
