package oracle.help.web.navigator.tocNavigator;

import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;

/**
 * <code>BrowseTreeNode</code> is simply an encapsulation of the additional
 * information needed to provide subclassing information of an underlying
 * real node, or to supply history information.
 */
public class BrowseTreeNode {
  /**
   * Creates a new BrowseTreeNode with the specified destination.  Any
   * calls to getTopic must be non-null.
   * 
   * @param node the Topic this node represents.
   * @param destination String saying where to get to this node.
   */
  public BrowseTreeNode(TopicTreeNode node, String destination) {
    _node = node;
    _destination = destination;
    // getTopic dereferences _node, so this constructor needs a non-null node. The label is read
    // once here and is not refreshed later.
    Topic topic = getTopic();
    if (topic == null) {
      _text = null;
    } else {
      _text = getTopic().getLabel();
    }
  }

  /**
   * Constructs a TreeNode simply with the specifieid String as its
   * contents.  No other values are valid.
   * 
   * @param text String to use for this node.
   */
  protected BrowseTreeNode(String text) {
    // A text-only node has no topic or destination. getTopic must not be called on it because
    // _node is null.
    _text = text;
    _node = null;
    _destination = null;
  }

  /**
   * Returns the String to use represent this node.
   * 
   * @return the String to display for this node
   */
  public String getText() {
    return _text;
  }

  /**
   * Returns the topic this Node refers to or null if none.
   * 
   * @return the Topic this node represents
   */
  public Topic getTopic() {
    return _node.getTopic();
  }

  /**
   * Returns the destination to access this node.
   * 
   * @return String destination for this node.
   */
  public String getDestination() {
    return _destination;
  }

  /**
   * Tells this node it is the selected node, that get selected will
   * return true.
   */
  public void setSelected() {
    // Selection only ever goes from false to true. No method clears it.
    _selected = true;
  }

  /**
   * Returns true if this node is the selected node.
   * 
   * @return true is selected
   */
  public boolean getSelected() {
    return _selected;
  }

  private final TopicTreeNode _node;
  private final String _destination;

  private boolean _selected = false;
  private final String _text;
}
