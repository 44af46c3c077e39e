package oracle.help.web.navigator.tocNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import oracle.help.common.TopicTreeNode;
import oracle.help.web.util.StringUtils;

/**
 * Per-request browse view of the contents. It holds the path from the top level to the current
 * location (history) and that location's children. The children are split into categories (nodes
 * with children) and items (nodes without).
 */
public class TOCBrowseTree {

  /**
   * Creates a data model for the TOC Navigator from the specified arrary of
   * roots and the destination of the current request.  The roots should not be
   * null or empty and the destination has the format [N].[N].[N]. where each
   * N is a child index; a destination that cannot be parsed is treated as
   * the top level.
   * 
   * @param roots is an array of root nodes, it must be an non empty, non
   *          null array of TopicTreeNodes.
   * @param destination
   */
  public TOCBrowseTree(TopicTreeNode[] roots, String destination, String topLevelName,
      String selected) {
    if (roots == null || roots.length < 1) {
      throw new IllegalArgumentException("Roots is null or empty");
    }
    _topLevelName = topLevelName;
    // _topLevelName is static, so each construction replaces the value seen by every instance.
    _topLevelHistory = new BrowseTreeNode(topLevelName);

    //
    // With a single root, its children form the top level.
    //

    List rootList = Arrays.asList(roots);
    if (rootList.size() == 1) {
      TopicTreeNode root = (TopicTreeNode) rootList.get(0);
      // The single root becomes the top-level entry, labelled by its topic, so it must have a
      // topic.
      _topLevelNode = new BrowseTreeNode(root.getTopic().getLabel());
      rootList = root.getChildren();
    }
    // An absent or empty destination shows the top level with no history.
    if (destination != null && !"".equals(destination)) {
      List location = getLocationFromDestination(destination);
      if (location == null) {
        // A destination that cannot be parsed also falls back to the top level.
        _catalogNode(rootList, new ArrayList(), selected);
      } else {
        // Fills _history and sets _focus. The children of _focus are then catalogued with the reached
        // part of location as their prefix, e.g. location [1, 0] gives "1.0.0." and "1.0.1.".
        _setupLocation(location, rootList);
        if (_focus == null) {
          _catalogNode(rootList, new ArrayList(), selected);
        } else {
          ArrayList children = _focus.getChildren();
          _catalogNode(children, location.subList(0, _history.size()), selected);
        }
      }
    } else {
      _catalogNode(rootList, new ArrayList(), selected);
    }
  }

  /**
   * Returns true if history should be displayed.  History should be
   * rendered if there is some node in history.
   * 
   * @return True if history should be displayed otherwise false
   */
  public boolean getRenderHistory() {
    // Checked before getHistory prepends the top-level entry, so only path entries from the
    // destination count.
    return _history.size() > 0;
  }

  /**
   * Returns the list of BrowseTreeNodes that represent the history of the
   * request.  May return the BrowseTreeNodes of a chapter's location all
   * the way to the current location.
   * 
   * @return List ArrayList of BrowseTreeNodes
   */
  public List getHistory() {
    // Each call prepends the top-level entry again, so call this once per tree.
    if (_topLevelNode != null) {
      _history.addFirst(_topLevelNode);
    } else {
      _history.addFirst(_topLevelHistory);
    }
    return _history;
  }

  /**
   * Returns true if the child categories should be displayed.  Categories should
   * be displayed if the current location has at least one child which has one
   * or more children.
   * 
   * @return True if the child categories should be displayed otherwise false
   */
  public boolean getRenderCategories() {
    return _categoryChildren != null;
  }

  /**
   * Returns the list of BrowseTreeNodes that represent the children with children
   * of the current location.
   * 
   * @return List of BrowseTreeNode items
   */
  public List getCategoriesData() {
    return _categoryChildren;
  }

  /**
   * Returns true if the child items should be displayed.  Items should
   * be displayed if the current location has at least one child without
   * children.
   * 
   * @return True if the child items should be displayed otherwise false
   */
  public boolean getRenderItems() {
    return _itemChildren != null;
  }

  /**
   * Returns the list of BrowseTreeNodes that represent the children of the
   * current location w/o any children.
   * 
   * @return List of BrowseTreeNode items
   */
  public List getItemsData() {
    return _itemChildren;
  }

  /**
   * Gets the node at the current location of this browse tree, or null if
   * there is no current location.
   * 
   * @return this navigator node's top level.
   */
  public TopicTreeNode getTopLevelNode() {
    return _focus;
  }

  /**
   * Returns the name of the top level node for rendering in a tool tip if
   * the user attempts to leave the current context. If there is no
   * history then it just returns the top level node for rendering. If
   * there is history then the name of the current node will be rendered
   * in the tool tip.
   * 
   * @return String name of top level
   */
  public String getTopLevelName() {
    // History is non-empty only after _setupLocation reached a node, so the label comes from
    // _focus's topic.
    if (_history.size() > 0) {
      return _focus.getTopic().getLabel();
    } else if (_topLevelNode != null) {
      return _topLevelNode.getText();
    }
    return _topLevelHistory.getText();
  }

  /**
   * Converts a location to the destination that the url requires.
   * 
   * @param location List containing the locations to use.  Entries are expected
   *          to be Integers.
   * @return the String to use for the destination to the specified location.
   */
  protected static String getDestinationFromLocation(List location) {
    // Every index is followed by the separator, so [2, 0] becomes "2.0." and an empty list becomes
    // "".
    Iterator locs = location.iterator();
    StringBuffer dest = new StringBuffer();
    while (locs.hasNext()) {
      int loc = ((Integer) locs.next()).intValue();
      dest.append(loc);
      dest.append(_SEPERATOR);
    }
    return dest.toString();
  }

  /**
   * Converts a destination to a locaion List
   * 
   * @param destination String destination to convert
   * @return a List containing the locations for this destination, or null if
   *         the destination is not numeric
   */
  protected static List getLocationFromDestination(String destination) {
    // Every piece between separators must parse as an integer. Otherwise the whole result is null
    // rather than a partial list.
    try {
      ArrayList ret = new ArrayList();
      String[] locs = StringUtils.splitString(destination, _SEPERATOR);
      for (int i = 0; i < locs.length; i++) {
        ret.add(new Integer(locs[i]));
      }
      return ret;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Walks location down from nodes and records a history entry per step with its cumulative
   * destination. It stops early, leaving _focus at the deepest node reached, when a level has no
   * children, an index is out of range, or a slot is null.
   */
  private void _setupLocation(List location, List nodes) {
    TopicTreeNode curNode = null;
    Iterator loc = location.iterator();
    List newLocations = new ArrayList();
    while (loc.hasNext()) {
      Integer locInt = (Integer) loc.next();
      int nextLoc = locInt.intValue();
      if (nodes == null) {
        _focus = curNode;
        return;
      }
      TopicTreeNode prevNode = curNode;
      try {
        curNode = (TopicTreeNode) nodes.get(nextLoc);
      } catch (Exception e) { // the location is out of range; stop at the last valid node
        _focus = curNode;
        return;
      }
      if (curNode == null) {
        _focus = prevNode;
        return;
      }
      newLocations.add(locInt);
      String destination = getDestinationFromLocation(newLocations);
      // Each history entry carries the destination to reach it, e.g. after [1, 0] it is "1.0.".
      _history.add(new BrowseTreeNode(curNode, destination));
      nodes = curNode.getChildren();
    }
    _focus = curNode;
  }

  /**
   * Sorts children into categories (with children) and items (leaves), giving each the destination
   * location plus its index. The child whose destination equals selected is marked. A list stays
   * null when no child falls into it, which is what the getRender* methods test.
   */
  private void _catalogNode(List children, List location, String selected) {
    if (children == null) {
      return;
    }
    Iterator childs = children.iterator();
    int childIndex = 0;
    while (childs.hasNext()) {
      List newLocation = new ArrayList(location);
      newLocation.add(new Integer(childIndex++));
      String dest = getDestinationFromLocation(newLocation);
      TopicTreeNode child = (TopicTreeNode) childs.next();
      if (child.hasChildren()) {
        if (_categoryChildren == null) {
          _categoryChildren = new ArrayList();
        }
        BrowseTreeNode newChild = new BrowseTreeNode(child, dest);
        _categoryChildren.add(newChild);
        if (dest != null && dest.equals(selected)) {
          newChild.setSelected();
        }
      } else {
        if (_itemChildren == null) {
          _itemChildren = new ArrayList();
        }
        BrowseTreeNode newChild = new BrowseTreeNode(child, dest);
        _itemChildren.add(newChild);
        if (dest != null && dest.equals(selected)) {
          newChild.setSelected();
        }
      }
    }
  }

  private LinkedList _history = new LinkedList();
  private TopicTreeNode _focus = null;
  private ArrayList _itemChildren = null;
  private ArrayList _categoryChildren = null;
  private BrowseTreeNode _topLevelNode = null;
  private static String _SEPERATOR = ".";
  public static String _topLevelName = null;
  private BrowseTreeNode _topLevelHistory = null;
}
