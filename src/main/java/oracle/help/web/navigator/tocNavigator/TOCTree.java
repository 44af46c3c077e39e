/*
 * Builds the expandable contents tree for one request from a state string that lists open nodes as
 * child-index destinations joined by the separator, such as "0.-0.1.". The static helpers add or
 * remove destinations in that string. getTreeNodes parses the string into index paths and walks
 * them down from the root node, marking each node on a path as expanded.
 */
package oracle.help.web.navigator.tocNavigator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.help.common.TopicTreeNode;
import oracle.help.web.OHWContext;
import oracle.help.web.util.StringUtils;

public class TOCTree {
  public static final String LIST_SEPERATOR = "-";

  public TOCTree(TopicTreeNode[] roots, String topLevelNodeLabel, String selectedDest,
      OHWContext context, String state) {
    _root = new TOCTreeNode(roots, topLevelNodeLabel, selectedDest, context, state);
    _state = state;
  }

  public List getTreeNodes(String currentState) {
    LinkedList[] openNodes = _convertToListRepresentation(currentState);
    _adjustTreeStructure(_root, openNodes);

    return Collections.singletonList(_root);
  }

  /**
   * newState is appended unless oldState already holds it after a separator; a null or empty old
   * state yields newState alone.
   */
  public static String addToTreeState(String oldState, String newState) {
    if (oldState == null || "".equals(oldState)) {
      return newState;
    }
    if (oldState.indexOf(LIST_SEPERATOR + newState) == -1) {
      return oldState + LIST_SEPERATOR + newState;
    }
    return oldState;
  }

  /**
   * Every entry starting with newState is dropped, so collapsing a node also closes its open
   * descendants; for example, collapsing "0." turns "0.-0.1.-2." into "2.".
   */
  public static String removeFromTreeState(String oldState, String newState) {
    if (oldState == null || "".equals(oldState)) {
      return "";
    }
    String[] parts = StringUtils.splitString(oldState, LIST_SEPERATOR);
    StringBuffer newStateString = new StringBuffer(oldState.length());
    boolean hasParts = false;
    for (int i = 0; i < parts.length; i++) {
      if (!parts[i].startsWith(newState)) {
        if (hasParts) {
          newStateString.append(LIST_SEPERATOR);
        } else {
          hasParts = true;
        }
        newStateString.append(parts[i]);
      }
    }
    // Nothing left open: keep the parent of the collapsed node open
    if (newStateString.length() == 0) {
      // The trailing dot is ignored when searching, so for "0.1." lastDot is 1 and "0." is kept; a
      // top-level destination such as "0." has no parent and leaves the result empty.
      int lastDot = newState.substring(0, newState.length() - 1).lastIndexOf('.');
      if (lastDot != -1) {
        String toAdd = newState.substring(0, lastDot + 1);
        newStateString.append(LIST_SEPERATOR + toAdd);
      }
    }
    return newStateString.toString();
  }

  /**
   * Return the tree's current state.
   * 
   * @return The tree current state.
   */
  protected String getState() {
    return _state;
  }

  /**
   * Each array entry is the remaining index path of one open destination. An empty path ends at
   * this node, so the node is expanded and that entry is discarded. Non-empty paths also expand
   * this node, are grouped by their first index, and are passed to that child, so a shared prefix
   * is walked once.
   */
  private void _adjustTreeStructure(TOCTreeNode node, LinkedList[] state) {
    if (state == null || state.length == 0 || !node.hasChildren()) {
      return;
    }
    boolean follow = false;
    for (int i = 0; i < state.length; i++) {
      if (!state[i].isEmpty()) {
        follow = true;
      } else {
        node.setExpandable(TOCTreeNavigator._EXPANDED);
        state[i] = null;
      }
    }
    if (!follow) {
      return;
    }
    node.setExpandable(TOCTreeNavigator._EXPANDED);
    List children = node.getNodes();
    // Group the remaining paths by the child index they continue into
    HashMap followChild = new HashMap(state.length);
    for (int i = 0; i < state.length; i++) {
      LinkedList curState = state[i];
      if (curState != null) {
        // removeFirst consumes the index in place, so each list passed down holds only the path
        // below that child.
        Integer pos = (Integer) curState.removeFirst();
        LinkedList childList = (LinkedList) followChild.get(pos);
        if (childList == null) {
          childList = new LinkedList();
        }
        childList.addLast(state[i]);
        followChild.put(pos, childList);
      }
    }
    Iterator indexChildren = followChild.entrySet().iterator();
    while (indexChildren.hasNext()) {
      Map.Entry newChildInfo = (Map.Entry) indexChildren.next();
      int pos = ((Integer) newChildInfo.getKey()).intValue();
      // Indices outside the child list are skipped rather than failing.
      if (children == null || pos < 0 || pos >= children.size()) {
        continue;
      }
      LinkedList childList = (LinkedList) newChildInfo.getValue();
      _adjustTreeStructure((TOCTreeNode) children.get(pos), (LinkedList[]) childList
          .toArray(new LinkedList[childList.size()]));
    }
  }

  private static LinkedList[] _convertToListRepresentation(String state) {
    try {
      String[] openNodes = StringUtils.splitString(state, LIST_SEPERATOR);
      LinkedList[] ret = new LinkedList[openNodes.length];
      for (int i = 0; i < openNodes.length; i++) {
          // A non-numeric entry gives a null location, which makes the LinkedList constructor
          // throw; the error is logged and null is returned, so no node is expanded.
          ret[i] = new LinkedList(TOCBrowseTree.getLocationFromDestination(openNodes[i]));
      }
      return ret;
    } catch (Exception e) {
      _LOGGER.log(Level.SEVERE, e.getMessage(), e);
      return null;
    }
  }

  private static final Logger _LOGGER = Logger.getLogger(TOCTree.class.getName(),
      "oracle.help.web.uix.resource.LoggerBundle");

  private final TOCTreeNode _root;
  private final String _state;
}
