package oracle.sysman.gcagent.cxl;

/**
 * Agent command request for the metric extension of that name and version: whether it is deployed for the target type.
 */
public class IsMetricExtensionDeployedRequest extends TargetTypeMetricExtensionRequest
{
}
