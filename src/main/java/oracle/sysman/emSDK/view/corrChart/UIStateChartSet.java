package oracle.sysman.emSDK.view.corrChart;

/**
 * A set of state charts (such as the availability of targets); the charts are its children.
 */
public class UIStateChartSet extends UIChartSet
{
  public void setShortDesc(String shortDesc)
  {
    getAttributes().put("shortDesc", shortDesc);
  }
}
