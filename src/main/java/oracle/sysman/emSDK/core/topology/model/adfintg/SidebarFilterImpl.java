package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.sdkImpl.core.topology.model.adfintg.ModelBaseImpl;

/**
 * A sidebar filter with one item per value its nodes have (node type, host...): a node is
 * hidden while the item of its value is not selected. A node without a value is never hidden
 * by it.
 */
public abstract class SidebarFilterImpl extends SidebarFilter
{
  private final ModelBaseImpl                  m_model;
  private final Map<String, SidebarFilterItem> m_mapItems = new LinkedHashMap<String, SidebarFilterItem>();

  protected SidebarFilterImpl(String strId, String strLabel, ModelBaseImpl model)
  {
    super(strId, strLabel);
    m_model = model;
  }

  /** @return the value of the node this filter sorts by, or null */
  protected abstract String getNodeValue(Node node);

  /** @return the label of the item for a value */
  protected String getItemLabel(String strValue)
  {
    return strValue;
  }

  /** Adds an item for each value of the model's nodes that has none yet. */
  public void updateFilterItems()
  {
    for (Node node : m_model.getNodesInternal().values())
    {
      String strValue = getNodeValue(node);
      if (strValue != null && !m_mapItems.containsKey(strValue))
        m_mapItems.put(strValue, new SidebarFilterItem(getItemLabel(strValue), strValue));
    }
  }

  @Override
  public List<SidebarFilterItem> getFilterItems()
  {
    return new ArrayList<SidebarFilterItem>(m_mapItems.values());
  }

  @Override
  public boolean isNodeFiltered(Node node)
  {
    String strValue = getNodeValue(node);
    if (strValue == null)
      return false;
    SidebarFilterItem item = m_mapItems.get(strValue);
    return item != null && !item.getSelected();
  }

  /**
   * Disables the items left without a visible node, and enables the others.
   * @param sidebarFilterItemChanged the item just chosen, which stays enabled; null for none
   */
  public void disableInvalidFilterItems(SidebarFilterItem sidebarFilterItemChanged)
  {
    for (SidebarFilterItem item : m_mapItems.values())
    {
      if (item == sidebarFilterItemChanged)
        continue;
      boolean bAnyVisible = false;
      for (Node node : m_model.getNodesInternal().values())
      {
        if (item.getValue().equals(getNodeValue(node)) && (!node.isFiltered() || !item.getSelected()))
        {
          bAnyVisible = true;
          break;
        }
      }
      item.setDisabled(!bAnyVisible);
    }
  }
}
