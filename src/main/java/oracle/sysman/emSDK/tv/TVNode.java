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
}
