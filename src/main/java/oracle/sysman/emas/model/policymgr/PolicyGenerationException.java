package oracle.sysman.emas.model.policymgr;

/**
 * Failure while generating a client policy from a WSDL; the message is already localized by the caller.
 */
public class PolicyGenerationException extends PolicyMgrException
{
  public PolicyGenerationException(String message)
  {
    super(message);
  }

  public PolicyGenerationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
