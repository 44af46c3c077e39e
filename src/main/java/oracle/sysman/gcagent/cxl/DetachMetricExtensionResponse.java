package oracle.sysman.gcagent.cxl;

/**
 * The agent's answer to a detach of a metric extension: one exception a target it could not
 * detach from, as the attach answer carries them.
 */
public class DetachMetricExtensionResponse extends AttachMetricExtensionResponse
{
}
