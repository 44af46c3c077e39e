package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.List;

import oracle.sysman.emSDK.tv.TVNode;

/**
 * A node of a topology model: a target, a folder of nodes or a plain node.
 */
public abstract class Node extends GraphObject
{
  protected Node(String strId, Text textLabel, TVNode tvNode)
  {
    super(strId, textLabel, tvNode);
  }

  /** @return the folder node this node is in, or null at the top level */
  public abstract Node getParent();

  /** @return the nodes inside this one */
  public abstract List<Node> getChildren();

  /** @return whether a sidebar filter hides this node */
  public abstract boolean isFiltered();

  public abstract void setFiltered(boolean bFiltered);

  public abstract boolean isMultipleSelectEnabled();

  /** Expands or collapses the node (a folder shows or hides its children). */
  public abstract void setExpanded(boolean bExpanded);

  /** @return the name of the host the node runs on, or null */
  public abstract String getHost();

  /** @return the name of the virtual machine guest the node runs in, or null */
  public abstract String getVMGuest();
}
