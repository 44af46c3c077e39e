package oracle.sysman.emas.model.policymgr;

/**
 * Failure while deleting a policy; the message is already localized by the caller.
 */
public class PolicyDeletionException extends PolicyMgrException
{
  public PolicyDeletionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
