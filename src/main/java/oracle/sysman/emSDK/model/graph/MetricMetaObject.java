package oracle.sysman.emSDK.model.graph;

/**
 * What the metric catalog says of one metric column of a target type: the labels a chart shows
 * for the metric and for the column. A label is null when the catalog has no such column.
 */
public class MetricMetaObject
{
  private final String m_targetType;
  private final String m_metricName;
  private final String m_metricColumn;
  private final String m_metricLabel;
  private final String m_columnLabel;

  public MetricMetaObject(String targetType, String metricName, String metricColumn,
                          String metricLabel, String columnLabel)
  {
    m_targetType = targetType;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    m_metricLabel = metricLabel;
    m_columnLabel = columnLabel;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getMetricColumn()
  {
    return m_metricColumn;
  }

  public String getMetricLabel()
  {
    return m_metricLabel;
  }

  public String getColumnLabel()
  {
    return m_columnLabel;
  }
}
