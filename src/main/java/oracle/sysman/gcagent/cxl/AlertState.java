package oracle.sysman.gcagent.cxl;

import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * The alert state of one metric column (and key value, for keyed metrics) of a target, as it
 * travels between the management server and the agent: one entry of a severity-state list.
 */
@Bindable
public class AlertState
{
  public AlertState()
  {
  }

  public AlertState(String targetType, String targetName, String metricName,
                    String columnName, String keyValue, String collectionName,
                    String severity, long timestamp)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_metricName = metricName;
    m_columnName = columnName;
    m_keyValue = keyValue;
    m_collectionName = collectionName;
    m_severity = severity;
    m_timestamp = timestamp;
  }

  @Bindable
  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  @Bindable
  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  @Bindable
  public String getMetricName()
  {
    return m_metricName;
  }

  public void setMetricName(String metricName)
  {
    m_metricName = metricName;
  }

  @Bindable
  public String getColumnName()
  {
    return m_columnName;
  }

  public void setColumnName(String columnName)
  {
    m_columnName = columnName;
  }

  /** the key value of a keyed metric; null for a metric without keys */
  @Bindable(optional = true)
  public String getKeyValue()
  {
    return m_keyValue;
  }

  public void setKeyValue(String keyValue)
  {
    m_keyValue = keyValue;
  }

  @Bindable(optional = true)
  public String getCollectionName()
  {
    return m_collectionName;
  }

  public void setCollectionName(String collectionName)
  {
    m_collectionName = collectionName;
  }

  /** the severity's display name (CLEAR, WARNING, CRITICAL...) */
  @Bindable
  public String getSeverity()
  {
    return m_severity;
  }

  public void setSeverity(String severity)
  {
    m_severity = severity;
  }

  /** when the state was taken, in milliseconds since the epoch */
  @Bindable
  public long getTimestamp()
  {
    return m_timestamp;
  }

  public void setTimestamp(long timestamp)
  {
    m_timestamp = timestamp;
  }

  @Override
  public String toString()
  {
    return m_targetType + ":" + m_targetName + " " + m_metricName + "." + m_columnName
      + (m_keyValue == null ? "" : "[" + m_keyValue + "]") + " " + m_severity;
  }

  private String m_targetType;
  private String m_targetName;
  private String m_metricName;
  private String m_columnName;
  private String m_keyValue;
  private String m_collectionName;
  private String m_severity;
  private long m_timestamp;
}
