package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVTargetGroupNode;

/**
 * A node that shows only a text, such as the message of an empty graph.
 */
public class SimpleNode extends Node
{
  public SimpleNode(String strId, Text text)
  {
    super(strId, text.getText(), new TVTargetGroupNode(strId));
    TVTargetGroupNode tvNode = (TVTargetGroupNode) getTVObject();
    tvNode.setPrimaryLabel(text.getText());
    tvNode.setTextOnly(true);
  }
}
