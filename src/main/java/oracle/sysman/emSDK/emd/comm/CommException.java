package oracle.sysman.emSDK.emd.comm;

/**
 * The console could not talk with the agent: the agent is down, unreachable, overloaded, or broke
 * the protocol.
 */
public class CommException extends AgentException
{
  public CommException(String message)
  {
    super(message);
  }

  public CommException(int errorCode, String message)
  {
    super(errorCode, message);
  }
}
