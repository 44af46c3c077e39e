package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric;

import java.util.List;

/**
 * The targets associated with one target, as the application-server models name it.
 */
public class MetricAssocDetail extends oracle.sysman.emInternalSDK.core.metricabs.MetricAssocDetail
{
  public MetricAssocDetail(String assocTargetName, String assocTargetType, boolean indirect,
                           String assocType, List<String> includeTypes, List<String> excludeTypes)
  {
    super(assocTargetName, assocTargetType, indirect, assocType, includeTypes, excludeTypes);
  }
}
