package oracle.sysman.sdkImpl.core.topology.ui.adfintg;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.model.corrChart.DefaultMetricSeriesLabelFormatter;

/**
 * Labels the series of the topology's metric charts. With several targets charted, the charts
 * of a metric hold a series per target, told apart by what differs between them (the default
 * labels); with one target each chart holds one series, labelled by its target's name alone,
 * since the chart set's title already names the metric's target type.
 */
class TopologyMetricSeriesLabelFormatterImpl extends DefaultMetricSeriesLabelFormatter
{
  static final String TARGET_PART = "target";

  private final boolean m_bMultipleTargets;

  TopologyMetricSeriesLabelFormatterImpl(boolean bMultipleTargets)
  {
    m_bMultipleTargets = bMultipleTargets;
  }

  @Override
  public FormatResult format(Map<String, Map<String, String>> allLabels)
  {
    if (m_bMultipleTargets)
      return super.format(allLabels);
    final Map<String, String> labels = new HashMap<String, String>();
    FormatResult formatResultDefault = super.format(allLabels);
    for (Map.Entry<String, Map<String, String>> series : allLabels.entrySet())
    {
      String strTarget = series.getValue() == null ? null : series.getValue().get(TARGET_PART);
      labels.put(series.getKey(), strTarget != null ? strTarget : formatResultDefault.getLabels().get(series.getKey()));
    }
    return new FormatResult()
    {
      public Map<String, String> getLabels()
      {
        return labels;
      }
    };
  }
}
