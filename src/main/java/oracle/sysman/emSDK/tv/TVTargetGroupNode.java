package oracle.sysman.emSDK.tv;

/**
 * A target node of a topology view that groups other nodes (a cluster, a bus, a grid).
 */
public class TVTargetGroupNode extends TVTargetNode
{
  public TVTargetGroupNode()
  {
    super();
  }

  public TVTargetGroupNode(String id)
  {
    super(id);
  }
}
