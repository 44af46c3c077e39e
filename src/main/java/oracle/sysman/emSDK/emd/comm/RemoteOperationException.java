package oracle.sysman.emSDK.emd.comm;

/**
 * The agent was reached but could not run the remote operation (bad credentials, no such command,
 * no privilege on the file).
 */
public class RemoteOperationException extends AgentException
{
  public RemoteOperationException(String message)
  {
    super(message);
  }

  /** The text of the failure as the agent reported it. */
  public String getErrMsg()
  {
    return getMessage();
  }
}
