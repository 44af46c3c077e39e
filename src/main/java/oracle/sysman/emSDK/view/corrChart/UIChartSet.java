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
}
