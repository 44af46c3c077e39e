package oracle.sysman.emSDK.tv;

/**
 * A node of a topology view.
 */
public class TVNode extends TVNodeLinkBase
{
  public TVNode()
  {
    super();
  }

  public TVNode(String id)
  {
    super(id);
  }

  /** The node this one hangs under in the tree, or null for a root. */
  public TVNode getParent()
  {
    return m_parent;
  }

  public void setParent(TVNode parent)
  {
    m_parent = parent;
    if (tvView != null) tvView.setModelChanged(true);
  }

  private TVNode m_parent;

  /** The nodes drawn inside this one (a group or folder node), in the order they were added. */
  public java.util.List<TVNode> getSubnodes()
  {
    return m_subnodes;
  }

  /** Whether the subnodes are shown; a collapsed node is drawn alone. */
  public boolean getSubnodesExpanded()
  {
    return m_subnodesExpanded;
  }

  public void setSubnodesExpanded(boolean expanded)
  {
    m_subnodesExpanded = expanded;
    if (tvView != null) tvView.setModelChanged(true);
  }

  final java.util.List<TVNode> m_subnodes = new java.util.ArrayList<TVNode>();

  private boolean m_subnodesExpanded;
}
