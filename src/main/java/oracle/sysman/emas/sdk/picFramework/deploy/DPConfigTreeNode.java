package oracle.sysman.emas.sdk.picFramework.deploy;

/**
 * Node of a deployment plan tree holding one configuration bean; its parent is the module node
 * the bean configures.
 */
public class DPConfigTreeNode extends AbstractTreeNode
{
  private final DeployConfigBean _bean;

  public DPConfigTreeNode(String text, DeployConfigBean bean)
  {
    super(text);
    _bean = bean;
  }

  public DeployConfigBean getBean()
  {
    return _bean;
  }

  /** The uppermost configuration node above this one (this one when none is above it). */
  public DPConfigTreeNode getRootBean()
  {
    DPConfigTreeNode root = this;
    for (AbstractTreeNode node = getParent(); node != null; node = node.getParent())
      if (node instanceof DPConfigTreeNode)
        root = (DPConfigTreeNode) node;
    return root;
  }

  /** The module this node configures: the nearest module node above it, or itself. */
  public DPConfigModuleTreeNode getModuleNode()
  {
    AbstractTreeNode node = this;
    while (node != null && !(node instanceof DPConfigModuleTreeNode))
      node = node.getParent();
    return (DPConfigModuleTreeNode) node;
  }
}
