package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sidebar of a topology: its panels by id. The filter panel holds the sidebar filters.
 */
public abstract class Sidebar
{
  private final Map<String, Object> m_mapPanels = new LinkedHashMap<String, Object>();

  protected void addSidebarPanel(String strId, Object panel)
  {
    m_mapPanels.put(strId, panel);
  }

  /** @return the panel with the id, or null */
  public Object getSidebarPanelById(String strId)
  {
    return m_mapPanels.get(strId);
  }

  /** @return the panel that holds the sidebar filters */
  public abstract Object getSidebarFilterPanel();
}
