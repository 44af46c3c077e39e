package oracle.sysman.emInternalSDK.core.metricabs;

public class MetricUtil
{
  private MetricUtil()
  {
  }
}
