package oracle.sysman.emSDK.view.corrChart;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * One chart of a chart set: its chart type and height; the metric series it draws are its
 * children.
 */
public class UICorrelationChart extends UIXComponentBase
{
  @Override
  public String getFamily()
  {
    return UIChartPanel.COMPONENT_FAMILY;
  }

  public void setChartType(String chartType)
  {
    getAttributes().put("chartType", chartType);
  }

  public String getChartType()
  {
    return (String) getAttributes().get("chartType");
  }

  public void setHeight(int height)
  {
    getAttributes().put("height", height);
  }

  public int getHeight()
  {
    Object height = getAttributes().get("height");
    return height == null ? 0 : (Integer) height;
  }
}
