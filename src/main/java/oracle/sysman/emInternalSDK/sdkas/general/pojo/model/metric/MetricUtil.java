package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

public class MetricUtil
{
  private MetricUtil()
  {
  }
}
