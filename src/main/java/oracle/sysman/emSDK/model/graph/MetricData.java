package oracle.sysman.emSDK.model.graph;

import java.util.Date;

/**
 * One point of a metric chart: the series it belongs to, when it was collected and its value.
 * A gap point has no value to draw; it only breaks the line of its series.
 */
public class MetricData
{
  private final String m_seriesKey;
  private final Date m_collectedTime;
  private final Number m_value;
  private final boolean m_gap;

  public MetricData(String seriesKey, Date collectedTime, Number value, boolean gap)
  {
    m_seriesKey = seriesKey;
    m_collectedTime = collectedTime;
    m_value = value;
    m_gap = gap;
  }

  public String getSeriesKey()
  {
    return m_seriesKey;
  }

  public Date getCollectedTime()
  {
    return m_collectedTime;
  }

  public Number getValue()
  {
    return m_value;
  }

  public boolean isGap()
  {
    return m_gap;
  }
}
