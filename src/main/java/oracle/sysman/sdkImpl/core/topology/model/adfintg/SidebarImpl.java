package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.util.Map;

import oracle.sysman.emSDK.core.topology.model.adfintg.Node;
import oracle.sysman.emSDK.core.topology.model.adfintg.Sidebar;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;

/**
 * The sidebar of a model, with its filter panel.
 */
public class SidebarImpl extends Sidebar
{
  private final SidebarFilterPanelImpl m_sidebarFilterPanel = new SidebarFilterPanelImpl();

  SidebarImpl()
  {
    addSidebarPanel(SidebarFilterPanelImpl.ID, m_sidebarFilterPanel);
  }

  @Override
  public Object getSidebarFilterPanel()
  {
    return m_sidebarFilterPanel;
  }

  /** @return the filters by id */
  public Map<String, SidebarFilter> getSidebarFilters()
  {
    return m_sidebarFilterPanel.getSidebarFilters();
  }

  /** @return whether any filter hides the node */
  boolean isFiltered(Node node)
  {
    for (SidebarFilter sidebarFilter : getSidebarFilters().values())
      if (sidebarFilter.isNodeFiltered(node))
        return true;
    return false;
  }
}
