package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * A target whose metrics are asked for, as the application-server models name it.
 */
public class MetricTargetDetail extends oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail
{
  public MetricTargetDetail(String targetName, String targetType)
  {
    super(targetName, targetType);
  }

  public MetricTargetDetail(String targetName, String targetType, TargetInstance targetInstance)
  {
    super(targetName, targetType, targetInstance);
  }
}
