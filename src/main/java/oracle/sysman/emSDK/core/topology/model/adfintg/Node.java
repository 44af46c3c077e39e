package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVNode;
import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;

/**
 * A node of a topology model: a target, a folder of nodes or a plain node.
 */
public abstract class Node extends NodeImpl
{
  protected Node(String strId, String strLabel, TVNode tvNode)
  {
    super(strId, strLabel, tvNode);
  }
}
