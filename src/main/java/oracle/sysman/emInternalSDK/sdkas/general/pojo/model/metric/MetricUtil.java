package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.List;

import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;

/**
 * The metric helpers as the application-server models know them: the metric abstraction of
 * core.metricabs (durations, metric rows, response status), with batch providers of this
 * package and the time range of the current view.
 */
public class MetricUtil extends oracle.sysman.emInternalSDK.core.metricabs.MetricUtil
{
  private static final ThreadLocal<TimeRangeModel> s_viewTimeRange = new ThreadLocal<TimeRangeModel>();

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

  /** The time range chosen in the current view's time selector; null when there is none. */
  public static TimeRangeModel getViewTimeRangeModel()
  {
    return s_viewTimeRange.get();
  }

  /** Set by the view's time selector for the current request. */
  public static void setViewTimeRangeModel(TimeRangeModel timeRange)
  {
    s_viewTimeRange.set(timeRange);
  }
}
