package oracle.sysman.emSDK.emd.comm;

/**
 * The agent has no such metric for the target.
 */
public class NoSuchMetricException extends AgentException
{
  public NoSuchMetricException(String message)
  {
    super(message);
  }
}
