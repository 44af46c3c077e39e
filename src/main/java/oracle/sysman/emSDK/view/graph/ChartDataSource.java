package oracle.sysman.emSDK.view.graph;

import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.model.graph.MetricData;

/**
 * Where a metric chart takes its points from. The chart calls init with the targets and metrics
 * of its series, then reads the points, the series keys, units, labels and thresholds.
 */
public interface ChartDataSource
{
  /** How a threshold compares a value. */
  enum ThresholdOperator
  {
    EQ, NE, GT, GE, LT, LE
  }

  /** A data source that can tell, series by series, why a series has no data. */
  interface SeriesErrors
  {
    /** One entry per series, in the order of init's targets; null where there is no error. */
    LocalizedMessage[] getSeriesErrors();
  }

  void init(String[] targetNames, String[] targetTypes, String[] metricNames, String[] metricColumns,
            Object[] keyValues);

  /** The points of all series; each names its series by key. */
  List<MetricData> getData();

  /** The keys of the series. */
  String[] getKeys();

  /** Unit of each series, by key. */
  Map<String, String> getSeriesUnits();

  /** Display labels of each series, by key. */
  Map<String, String[]> getDisplayLabels();

  /** Warning threshold of each series, by key; null when thresholds are not supported. */
  Map<String, Float> getWarningThreshold();

  Map<String, ThresholdOperator> getWarningThresholdOperator();

  /** Critical threshold of each series, by key; null when thresholds are not supported. */
  Map<String, Float> getCriticalThreshold();

  Map<String, ThresholdOperator> getCriticalThresholdOperator();
}
