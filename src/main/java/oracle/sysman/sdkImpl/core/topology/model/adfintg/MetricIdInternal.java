package oracle.sysman.sdkImpl.core.topology.model.adfintg;

/**
 * A metric shown on topology nodes: its metric and column name, and the key value of the
 * row when the metric has keys ("" for none).
 */
public class MetricIdInternal
{
  public final String metricName;
  public final String metricColumn;
  public final String keyValue;

  public MetricIdInternal(String strMetricName, String strMetricColumn, String strKeyValue)
  {
    metricName = strMetricName;
    metricColumn = strMetricColumn;
    keyValue = strKeyValue;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof MetricIdInternal))
      return false;
    MetricIdInternal other = (MetricIdInternal) obj;
    return String.valueOf(metricName).equals(String.valueOf(other.metricName))
        && String.valueOf(metricColumn).equals(String.valueOf(other.metricColumn))
        && String.valueOf(keyValue).equals(String.valueOf(other.keyValue));
  }

  @Override
  public int hashCode()
  {
    return (metricName + "," + metricColumn + "," + keyValue).hashCode();
  }
}
