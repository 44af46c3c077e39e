/*
 * Backs the sidebar filter by target type: each node is keyed by its target type, and each item is
 * labeled through the model's display-name map.
 */
package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterImpl;
import oracle.sysman.emSDK.core.topology.model.adfintg.TargetNode;

/**
 * The sidebar filter by target type; its items show the types' display names.
 */
public class NodeTypeSidebarFilterImpl extends SidebarFilterImpl
{
  private final ModelBaseImpl m_model;

  NodeTypeSidebarFilterImpl(String strLabel, ModelBaseImpl model)
  {
    super(NodeTypeSidebarFilterImpl.class.getName(), strLabel, model);
    m_model = model;
  }

  @Override
  protected String getNodeValue(Node node)
  {
    // Nodes that are not targets have no target type, so they give null.
    return (node instanceof TargetNode) ? ((TargetNode) node).getTargetType() : null;
  }

  @Override
  protected String getItemLabel(String strValue)
  {
    String strDisplayName = m_model.m_mapNodeTypeDisplayNames.get(strValue);
    // A type missing from the map shows as the type string itself.
    return strDisplayName != null ? strDisplayName : strValue;
  }
}
