package oracle.sysman.emSDK.view.corrChart;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * A set of correlation charts drawn over the same time range; the charts are its children.
 */
public class UIChartSet extends UIXComponentBase
{
  @Override
  public String getFamily()
  {
    return UIChartPanel.COMPONENT_FAMILY;
  }

  public void setTitle(String title)
  {
    getAttributes().put("title", title);
  }

  public String getTitle()
  {
    return (String) getAttributes().get("title");
  }

  /** Collapses or discloses the set. */
  public void setCollapsed(boolean collapsed)
  {
    getAttributes().put("collapsed", collapsed);
  }
}
