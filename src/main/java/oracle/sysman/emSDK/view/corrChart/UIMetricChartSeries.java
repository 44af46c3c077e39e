package oracle.sysman.emSDK.view.corrChart;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

/**
 * A series of a correlation chart: one metric column of the page's target, for the given key
 * values or target component.
 */
public class UIMetricChartSeries extends UIXComponentBase
{
  @Override
  public String getFamily()
  {
    return UIChartPanel.COMPONENT_FAMILY;
  }

  public void setMetric(String metric)
  {
    getAttributes().put("metric", metric);
  }

  public void setMetricColumn(String column)
  {
    getAttributes().put("metricColumn", column);
  }

  public void setMetricKey1(String key)
  {
    getAttributes().put("metricKey1", key);
  }

  public void setMetricKey2(String key)
  {
    getAttributes().put("metricKey2", key);
  }

  public void setMetricKey3(String key)
  {
    getAttributes().put("metricKey3", key);
  }

  public void setMetricKey4(String key)
  {
    getAttributes().put("metricKey4", key);
  }

  public void setMetricKey5(String key)
  {
    getAttributes().put("metricKey5", key);
  }

  public void setMetricKey6(String key)
  {
    getAttributes().put("metricKey6", key);
  }

  public void setMetricKey7(String key)
  {
    getAttributes().put("metricKey7", key);
  }

  public void setTargetComponent(String name)
  {
    getAttributes().put("targetComponent", name);
  }

  public void setTargetComponentType(String type)
  {
    getAttributes().put("targetComponentType", type);
  }
}
