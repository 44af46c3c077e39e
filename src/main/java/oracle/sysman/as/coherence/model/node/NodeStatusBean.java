package oracle.sysman.as.coherence.model.node;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.CoherenceConstants;

/**
 * Status counts of a group of nodes (all, storage-enabled or not storage-enabled) for the
 * summary regions: each node target is added with its status (1 up, 0 down, anything else
 * unknown). A page that knows only how many nodes are up sets that count directly.
 */
public class NodeStatusBean
{
  private String typeOfNode;
  private final Map<String, Integer> nodeTargets = new LinkedHashMap<String, Integer>();
  private int upStatusCount;
  private int downStatusCount;
  private int unknownStatusCount;

  public void setTypeOfNode(String typeOfNode)
  {
    this.typeOfNode = typeOfNode;
  }

  public String getTypeOfNode()
  {
    return typeOfNode;
  }

  /** Adds a node with its status and counts it as up, down or unknown. */
  public void addNodeTarget(String targetName, int status)
  {
    nodeTargets.put(targetName, status);
    if (status == CoherenceConstants.UP_STATUS_CODE)
      upStatusCount++;
    else if (status == CoherenceConstants.DOWN_STATUS_CODE)
      downStatusCount++;
    else
      unknownStatusCount++;
  }

  /** The node targets added, in the order added, with their status. */
  public Map<String, Integer> getNodeTargets()
  {
    return nodeTargets;
  }

  public void setUpStatusCount(int upStatusCount)
  {
    this.upStatusCount = upStatusCount;
  }

  public int getUpStatusCount()
  {
    return upStatusCount;
  }

  public int getDownStatusCount()
  {
    return downStatusCount;
  }

  public int getUnknownStatusCount()
  {
    return unknownStatusCount;
  }

  public int getTotalCount()
  {
    return upStatusCount + downStatusCount + unknownStatusCount;
  }
}
