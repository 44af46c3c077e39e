package oracle.sysman.emSDK.emd.comm;

/**
 * What is to be sent needs a newer agent than the one it goes to: the message names what,
 * the agent's version and the version needed.
 */
public class UnsupportedAPIException extends RuntimeException
{
  private static final long serialVersionUID = 1L;

  public UnsupportedAPIException(String requiredVersion, String agentVersion, String what)
  {
    super(what + " (agent version " + agentVersion + ", needs " + requiredVersion + ")");
  }
}
