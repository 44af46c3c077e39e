package oracle.sysman.emas.model.policymgr;

/**
 * Failure while saving changes to a policy; the message is already localized by the caller.
 */
public class PolicyUpdateException extends PolicyMgrException
{
  public PolicyUpdateException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
