package oracle.sysman.emSDK.core.ppc.ui.view.region.param;

/**
 * The parameters a page passes to the policy region: whether the policy group is shown and
 * where the region's tabs sit ("above" by default).
 */
public class PolicyRegionParam
{
  private boolean m_displayPolicyGroup = true;
  private String m_tabsPositioning = "above";

  public boolean isDisplayPolicyGroup()
  {
    return m_displayPolicyGroup;
  }

  public void setDisplayPolicyGroup(boolean displayPolicyGroup)
  {
    m_displayPolicyGroup = displayPolicyGroup;
  }

  public String getTabsPositioning()
  {
    return m_tabsPositioning;
  }

  public void setTabsPositioning(String tabsPositioning)
  {
    m_tabsPositioning = tabsPositioning;
  }
}
