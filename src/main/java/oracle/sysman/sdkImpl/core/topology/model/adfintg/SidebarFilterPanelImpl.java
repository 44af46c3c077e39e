package oracle.sysman.sdkImpl.core.topology.model.adfintg;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;

/**
 * The sidebar panel of the filters, in the order they are shown and evaluated (node type,
 * host, then the topology's own). It is initialized once the graph was first filtered.
 */
public class SidebarFilterPanelImpl
{
  /** The id the sidebar keeps this panel by. */
  public static final String ID = "oracle.sysman.sdkImpl.core.topology.model.adfintg.SidebarFilterPanel";

  private final Map<String, SidebarFilter> m_mapFilters = new LinkedHashMap<String, SidebarFilter>();
  private boolean                          m_bInitialized;

  void addSidebarFilter(SidebarFilter sidebarFilter)
  {
    m_mapFilters.put(sidebarFilter.getId(), sidebarFilter);
  }

  /** @return the filter with the id, or null */
  public SidebarFilter getSidebarFilterById(String strId)
  {
    return m_mapFilters.get(strId);
  }

  Map<String, SidebarFilter> getSidebarFilters()
  {
    return m_mapFilters;
  }

  /** @return the filters in the order their items are first evaluated */
  public List<SidebarFilter> getSidebarFilterInitialEvalOrder()
  {
    return new ArrayList<SidebarFilter>(m_mapFilters.values());
  }

  public boolean isInitialized()
  {
    return m_bInitialized;
  }

  public void setInitialized(boolean bInitialized)
  {
    m_bInitialized = bInitialized;
  }
}
