package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;

/**
 * A node that shows only a text, such as the message of an empty graph.
 */
public class SimpleNode extends NodeImpl
{
  public SimpleNode(String strId, Text text)
  {
    super(strId, text, new TVTargetGroupNode(strId));
    TVTargetGroupNode tvNode = (TVTargetGroupNode) getTVObject();
    tvNode.setPrimaryLabel(text.getValue());
    tvNode.setTextOnly(true);
  }
}
