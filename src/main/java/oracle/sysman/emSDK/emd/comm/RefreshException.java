package oracle.sysman.emSDK.emd.comm;

/**
 * The agent could not reload its subsystems.
 */
public class RefreshException extends AgentException
{
  public RefreshException(String message)
  {
    super(message);
  }
}
