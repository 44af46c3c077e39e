package oracle.sysman.emSDK.core.topology.model.adfintg;

import oracle.sysman.emSDK.tv.TVSparseGridNode;

/**
 * A folder node that lays out the nodes it holds on a sparse grid.
 */
public class FolderSparseGridNode extends Node
{
  public FolderSparseGridNode(String strId, String strLabel)
  {
    super(strId, strLabel, new TVSparseGridNode(strId));
    ((TVSparseGridNode) getTVObject()).setPrimaryLabel(strLabel);
  }
}
