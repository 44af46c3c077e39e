package oracle.sysman.emSDK.core.topology.model.adfintg;

import java.util.List;

/**
 * A filter of the topology sidebar: a titled list of items that show or hide nodes.
 */
public abstract class SidebarFilter
{
  private final String m_strId;
  private final String m_strLabel;

  protected SidebarFilter(String strId, String strLabel)
  {
    m_strId = strId;
    m_strLabel = strLabel;
  }

  public String getId()
  {
    return m_strId;
  }

  public String getLabel()
  {
    return m_strLabel;
  }

  /** @return the filter's items */
  public abstract List<SidebarFilterItem> getFilterItems();

  /** @return whether this filter hides the node */
  public abstract boolean isNodeFiltered(Node node);
}
