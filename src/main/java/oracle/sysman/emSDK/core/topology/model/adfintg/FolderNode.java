package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVTargetGroupNode;

/**
 * A node that holds other nodes; it rolls up their incidents.
 */
public class FolderNode extends Node
{
  public FolderNode(String strId, String strLabel)
  {
    super(strId, strLabel, new TVTargetGroupNode(strId));
    ((TVTargetGroupNode) getTVObject()).setPrimaryLabel(strLabel);
  }
}
