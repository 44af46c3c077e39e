package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.NodeImpl;
import oracle.sysman.emSDK.tv.TVSparseGridNode;

/**
 * A folder node that lays out the nodes it holds on a sparse grid.
 */
public class FolderSparseGridNode extends NodeImpl
{
  public FolderSparseGridNode(String strId, Text textLabel)
  {
    super(strId, textLabel, new TVSparseGridNode(strId));
    ((TVSparseGridNode) getTVObject()).setPrimaryLabel(textLabel.getValue());
  }
}
