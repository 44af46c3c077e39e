package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import oracle.sysman.emSDK.core.topology.model.adfintg.Node;

/**
 * A row of the find results: a node that matched, by id, and whether it is a target.
 */
public class NodeDetailItem
{
  private final String  m_strNodeId;
  private final String  m_strLabel;
  private final boolean m_bIsEMTarget;

  NodeDetailItem(Node node)
  {
    m_strNodeId = node.getId();
    m_strLabel = node.getLabel() == null ? null : node.getLabel().getValue();
    m_bIsEMTarget = node.getIsEMTargetNode();
  }

  public String getNodeId()
  {
    return m_strNodeId;
  }

  public String getLabel()
  {
    return m_strLabel;
  }

  public boolean getIsEMTarget()
  {
    return m_bIsEMTarget;
  }
}
