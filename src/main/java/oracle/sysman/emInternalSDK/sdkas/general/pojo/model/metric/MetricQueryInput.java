package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * One metric of a batch query, as the application-server models name it.
 */
public class MetricQueryInput extends oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput
{
  public MetricQueryInput(String metricName, List<String> metricColumns)
  {
    super(metricName, metricColumns);
  }

  public MetricQueryInput(String metricName, String[] metricColumns)
  {
    super(metricName, metricColumns);
  }

  public MetricQueryInput(String metricName, List<String> metricColumns, LinkedHashMap<String, String> keyInfo)
  {
    super(metricName, metricColumns, keyInfo);
  }

  public MetricQueryInput(String metricName, String[] metricColumns, LinkedHashMap<String, String> keyInfo)
  {
    super(metricName, metricColumns, keyInfo);
  }

  public MetricQueryInput(String metricName, List<String> metricColumns, LinkedHashMap<String, String> keyInfo,
                          MetricUtil.ValueComputation valueComputation)
  {
    super(metricName, metricColumns, keyInfo, valueComputation);
  }
}
