package oracle.sysman.emas.model.policymgr;

/**
 * Failure while reading policies from the policy manager; the message is already localized by the caller.
 */
public class PolicyAccessException extends PolicyMgrException
{
  public PolicyAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
