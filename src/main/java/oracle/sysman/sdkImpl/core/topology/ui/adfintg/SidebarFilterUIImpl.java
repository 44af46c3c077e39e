/*
 * Presents one sidebar filter in the sidebar. It reads the filter's title on every call, but
 * builds one check-box wrapper per item only once, in the constructor.
 */
package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilter;
import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;

/**
 * A sidebar filter as the sidebar shows it: its title and the check boxes of its items.
 */
public class SidebarFilterUIImpl
{
  private final SidebarFilter                 m_sidebarFilter;
  private final List<SidebarFilterItemUIImpl> m_listFilterItems = new ArrayList<SidebarFilterItemUIImpl>();

  public SidebarFilterUIImpl(SidebarFilter sidebarFilter)
  {
    m_sidebarFilter = sidebarFilter;
    // The list is filled only here, so later changes to the filter's items do not show up. Each
    // wrapper copies its item's selection and label as they are now.
    for (SidebarFilterItem sidebarFilterItem : sidebarFilter.getFilterItems())
      m_listFilterItems.add(new SidebarFilterItemUIImpl(sidebarFilterItem));
  }

  public SidebarFilter getSidebarFilter()
  {
    return m_sidebarFilter;
  }

  public String getLabel()
  {
    // Read from the filter each time, unlike the item list.
    return m_sidebarFilter.getLabel();
  }

  public List<SidebarFilterItemUIImpl> getFilterItems()
  {
    return m_listFilterItems;
  }
}
