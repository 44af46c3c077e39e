package oracle.sysman.emSDK.emd.comm;

/**
 * A privilege delegation setting handed to a collection is incomplete or wrong.
 */
public class PDPException extends AgentException
{
  public PDPException(String message)
  {
    super(message);
  }
}
