package oracle.sysman.ias.util;

import oracle.sql.RAW;

/**
 * A metric column of a target as the repository knows it: the target (its guid and type), the
 * metric group and the column.
 */
public class MetricInfoBean
{
  private final RAW m_targetGuid;
  private final String m_targetType;
  private final String m_metricGroup;
  private final String m_metricColumn;

  public MetricInfoBean(RAW targetGuid, String targetType, String metricGroup, String metricColumn)
  {
    m_targetGuid = targetGuid;
    m_targetType = targetType;
    m_metricGroup = metricGroup;
    m_metricColumn = metricColumn;
  }

  public RAW getTargetGuid()
  {
    return m_targetGuid;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getMetricGroup()
  {
    return m_metricGroup;
  }

  public String getMetricColumn()
  {
    return m_metricColumn;
  }
}
