package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.core.topology.model.adfintg.SidebarFilterItem;

/**
 * The check box of a sidebar filter item, with the items nested under it.
 */
public class SidebarFilterItemUIImpl
{
  private final SidebarFilterItem             m_sidebarFilterItem;
  private final List<SidebarFilterItemUIImpl> m_listChildren = new ArrayList<SidebarFilterItemUIImpl>();
  private boolean                             m_bSelected;
  private String                              m_strLabel;

  public SidebarFilterItemUIImpl(SidebarFilterItem sidebarFilterItem)
  {
    m_sidebarFilterItem = sidebarFilterItem;
    m_bSelected = sidebarFilterItem.getSelected();
    refreshItemLabel();
  }

  public SidebarFilterItem getSidebarFilterItem()
  {
    return m_sidebarFilterItem;
  }

  public List<SidebarFilterItemUIImpl> getChildren()
  {
    return m_listChildren;
  }

  /** @return whether the check box is checked */
  public boolean getSelected()
  {
    return m_bSelected;
  }

  public void setSelected(boolean bSelected)
  {
    m_bSelected = bSelected;
  }

  public String getLabel()
  {
    return m_strLabel;
  }

  /** @return whether the check box is disabled (no visible node is left for it) */
  public boolean getDisabled()
  {
    return m_sidebarFilterItem.getDisabled();
  }

  /** Takes the item's label again. */
  public void refreshItemLabel()
  {
    m_strLabel = m_sidebarFilterItem.getLabel();
  }
}
