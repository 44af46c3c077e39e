package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not collect or return a metric's data; the code is the agent's (3 when the
 * target is blacked out or the collection timed out).
 */
public class MetricGetException extends AgentException
{
  public MetricGetException(int errorCode, String message)
  {
    super(errorCode, message);
  }
}
