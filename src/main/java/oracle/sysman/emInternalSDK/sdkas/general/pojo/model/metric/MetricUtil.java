package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.List;

/**
 * The metric helpers as the application-server models know them: the metric abstraction of
 * core.metricabs (durations, metric rows, response status), with batch providers of this
 * package.
 */
public class MetricUtil extends oracle.sysman.emInternalSDK.core.metricabs.MetricUtil
{
  private MetricUtil()
  {
  }

  public static MetricBatchProvider getMetricBatchProvider(Duration duration)
  {
    return new MetricBatchProvider(duration);
  }

  public static MetricBatchProvider getMetricBatchProvider(Duration duration,
                                                           List<? extends oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput> inputs)
  {
    MetricBatchProvider provider = new MetricBatchProvider(duration);
    provider.setMetricParams(inputs);
    return provider;
  }
}
