package oracle.sysman.emSDK.emd.comm;

/**
 * The agent does not monitor the target asked for.
 */
public class NoSuchTargetException extends AgentException
{
  public NoSuchTargetException(String message)
  {
    super(message);
  }
}
