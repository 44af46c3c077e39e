package oracle.sysman.emSDK.core.mext.model.util;

import oracle.sysman.emSDK.emd.dtd.Metric;

/**
 * The metric definition of a metric extension version: the metric its
 * collection gathers.
 */
public class MextMetric
{
  private final Metric m_metric;

  public MextMetric(Metric metric)
  {
    m_metric = metric;
  }

  public Metric getMetric()
  {
    return m_metric;
  }
}
