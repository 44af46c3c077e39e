/*
 * A mutable holder with no checks: fields start null or 0, setters store what they get, and
 * getters return the same objects, so a caller's list or map is shared.
 */
package oracle.sysman.as.coherence.model.common;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * What to read through the metric service: a metric group and its columns for one target, the
 * key values of the rows wanted, the time range (duration) and the aggregation.
 */
public class MetricQueryObject
{
  private String targetName;
  private String targetType;
  private String metricGroupName;
  private List<String> metricList;
  /**
   * A LinkedHashMap keeps the key columns in the order they were put.
   */
  private LinkedHashMap<String, String> keysMap;
  /**
   * Holds whatever the caller sets and stays 0 until setDuration is called.
   */
  private int duration;
  private int aggregation;

  public String getTargetName()
  {
    return targetName;
  }

  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
  }

  public String getTargetType()
  {
    return targetType;
  }

  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
  }

  public String getMetricGroupName()
  {
    return metricGroupName;
  }

  public void setMetricGroupName(String metricGroupName)
  {
    this.metricGroupName = metricGroupName;
  }

  public List<String> getMetricList()
  {
    return metricList;
  }

  public void setMetricList(List<String> metricList)
  {
    this.metricList = metricList;
  }

  public LinkedHashMap<String, String> getKeysMap()
  {
    return keysMap;
  }

  public void setKeysMap(LinkedHashMap<String, String> keysMap)
  {
    this.keysMap = keysMap;
  }

  public int getDuration()
  {
    return duration;
  }

  public void setDuration(int duration)
  {
    this.duration = duration;
  }

  public int getAggregation()
  {
    return aggregation;
  }

  public void setAggregation(int aggregation)
  {
    this.aggregation = aggregation;
  }

}
