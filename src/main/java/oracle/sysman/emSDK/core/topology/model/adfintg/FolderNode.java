package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;
import oracle.sysman.emSDK.tv.TVTargetGroupNode;

/**
 * A node that holds other nodes; it rolls up their incidents.
 */
public class FolderNode extends NodeImpl
{
  public FolderNode(String strId, Text textLabel)
  {
    super(strId, textLabel, new TVTargetGroupNode(strId));
    ((TVTargetGroupNode) getTVObject()).setPrimaryLabel(textLabel.getValue());
  }
}
