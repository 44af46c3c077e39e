/*
 * Describes one plotted series as a set of component attributes. Each setter puts its value into
 * the attribute map under a key named like the property, and each getter reads that key back and
 * casts it to String, so an unset property reads as null. The metric, column, key values, target
 * and target component together select the data, and getSeriesId joins four of them into one
 * identifier.
 */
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
    // Key values one to seven each sit under their own attribute, so setting one leaves the others
    // as they were.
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

  public String getMetricKey1()
  {
    // The cast assumes the attribute holds a String; a value of another type stored under this key
    // by other code would throw a ClassCastException here.
    return (String) getAttributes().get("metricKey1");
  }

  public String getMetricKey2()
  {
    return (String) getAttributes().get("metricKey2");
  }

  public String getMetricKey3()
  {
    return (String) getAttributes().get("metricKey3");
  }

  public String getMetricKey4()
  {
    return (String) getAttributes().get("metricKey4");
  }

  public String getMetricKey5()
  {
    return (String) getAttributes().get("metricKey5");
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

  public String getTargetComponent()
  {
    return (String) getAttributes().get("targetComponent");
  }

  public String getTargetComponentType()
  {
    return (String) getAttributes().get("targetComponentType");
  }

  public String getMetric()
  {
    return (String) getAttributes().get("metric");
  }

  public String getMetricColumn()
  {
    return (String) getAttributes().get("metricColumn");
  }

  /** The target the series is drawn for; empty for the page's target. */
  public void setTarget(String target)
  {
    getAttributes().put("target", target);
  }

  public String getTarget()
  {
    return (String) getAttributes().get("target");
  }

  public void setTargetType(String targetType)
  {
    getAttributes().put("targetType", targetType);
  }

  public String getTargetType()
  {
    return (String) getAttributes().get("targetType");
  }

  /** The id of the data the series draws: target type, target, metric and column. */
  public String getSeriesId()
  {
    // Example: type host, target h1, metric Load and column cpu give host:h1:Load:cpu. An unset
    // part is appended as the text null, and an empty target gives host::Load:cpu.
    return getTargetType() + ":" + getTarget() + ":" + getMetric() + ":" + getMetricColumn();
  }
}
