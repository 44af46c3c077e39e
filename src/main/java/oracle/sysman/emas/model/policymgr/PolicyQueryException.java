package oracle.sysman.emas.model.policymgr;

/**
 * Failure while searching policies; the message is already localized by the caller.
 */
public class PolicyQueryException extends PolicyMgrException
{
  public PolicyQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
