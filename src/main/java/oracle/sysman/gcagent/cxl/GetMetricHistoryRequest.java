/*
 * Encodes a metric history query: the metric as its target plus metric name, an optional cutoff
 * time as epoch milliseconds, and a seconds count that is always written. unpackEntry rebuilds the
 * MetricID and Date from these, leaving either one null when its part is absent.
 */
package oracle.sysman.gcagent.cxl;

import java.util.Date;

import oracle.sysman.emSDK.agent.MetricID;
import oracle.sysman.emSDK.agent.TargetID;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

/**
 * Asks for the values the agent kept of a metric, since a cutoff time or for the last seconds.
 */
public class GetMetricHistoryRequest extends TMRequest
{
  public void setMetric(MetricID metric)
  {
    m_metric = metric;
  }

  public void setCutoff(Date cutoff)
  {
    m_cutoff = cutoff;
  }

  public void setSeconds(int seconds)
  {
    m_seconds = seconds;
  }

  @Override
  protected void packEntry(JaxbEntry entry)
  {
    if (m_metric != null)
    {
      CxlUtils.encodeTarget(TargetID.generateID(m_metric.getTargetType(), m_metric.getTargetName()), entry);
      CxlUtils.setStringProperty(entry, METRIC_NAME, m_metric.getMetricName());
    }
    // The cutoff travels as Date.getTime(), milliseconds since the epoch; with no cutoff the
    // property is omitted.
    if (m_cutoff != null)
      CxlUtils.setLongProperty(entry, CUTOFF, m_cutoff.getTime());
    // Seconds is written even when zero, so the receiver gets zero as a value rather than an
    // absent property.
    CxlUtils.setIntegerProperty(entry, SECONDS, m_seconds);
  }

  @Override
  protected void unpackEntry(JaxbEntry entry)
  {
    TargetID target = CxlUtils.decodeTarget(entry);
    // The metric is rebuilt from the decoded target and the name; without a target it stays null
    // even if a name is present.
    m_metric = target == null ? null : MetricID.generateID(target, CxlUtils.getStringProperty(entry, METRIC_NAME));
    // Whether a cutoff is present is tested through its string form, and only then is it read as a
    // long into a Date.
    m_cutoff = CxlUtils.getStringProperty(entry, CUTOFF) == null ? null : new Date(CxlUtils.getLongProperty(entry, CUTOFF));
    m_seconds = CxlUtils.getIntegerProperty(entry, SECONDS);
  }

  private MetricID m_metric;
  private Date m_cutoff;
  private int m_seconds;

  private static final String METRIC_NAME = "metricName"; //$NON-NLS-1$
  private static final String CUTOFF = "cutoff"; //$NON-NLS-1$
  private static final String SECONDS = "seconds"; //$NON-NLS-1$
}
