package oracle.sysman.gcagent.cxl;

/**
 * Agent command request for the metric extension of that name and version to undeploy from the target type.
 */
public class UndeployMetricExtensionRequest extends TargetTypeMetricExtensionRequest
{
}
