package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

/**
 * The batch metric provider of the metric abstraction, as the application-server models name it.
 */
public class MetricBatchProvider extends oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider
{
  public MetricBatchProvider(MetricUtil.Duration duration)
  {
    super(duration);
  }
}
