// Stand-in for oracle.help.common: a node of a table of contents.
package oracle.help.common;

import java.util.ArrayList;

public class TopicTreeNode
{
  public TopicTreeNode(Topic topic)
  {
    _topic = topic;
  }

  public Topic getTopic()
  {
    return _topic;
  }

  public void addChild(TopicTreeNode child)
  {
    _children.add(child);
  }

  public ArrayList getChildren()
  {
    return _children;
  }

  public boolean hasChildren()
  {
    return !_children.isEmpty();
  }

  public int getNumChildren()
  {
    return _children.size();
  }

  public TopicTreeNode getChildByIndex(int index)
  {
    return (TopicTreeNode) _children.get(index);
  }

  /** A node can be opened when its topic has a target or when topics lie under it (a chapter). */
  public boolean isTraversable()
  {
    return hasChildren() || (_topic != null && _topic.getTarget() != null);
  }

  private final Topic _topic;
  private final ArrayList _children = new ArrayList();
}
