package oracle.sysman.emSDK.tv;

/**
 * A node of a topology view that stands for a target.
 */
public class TVTargetNode extends TVNode
{
  public TVTargetNode()
  {
    super();
  }

  public TVTargetNode(String id)
  {
    super(id);
  }
}
