package oracle.sysman.as.coherence.ui.common;

/**
 * A metric offered in a top chart's metric choice: the target type it belongs to, the metric
 * column and the order targets are ranked in ("asc" or "desc").
 */
public class MetricSelectItem
{
  private final String m_targetType;
  private final String m_metricName;
  private final String m_sortOrder;

  public MetricSelectItem(String targetType, String metricName, String sortOrder)
  {
    m_targetType = targetType;
    m_metricName = metricName;
    m_sortOrder = sortOrder;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getSortOrder()
  {
    return m_sortOrder;
  }
}
