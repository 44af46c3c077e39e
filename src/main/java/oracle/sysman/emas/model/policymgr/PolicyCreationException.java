package oracle.sysman.emas.model.policymgr;

/**
 * Failure while creating or importing a policy; the message is already localized by the caller.
 */
public class PolicyCreationException extends PolicyMgrException
{
  public PolicyCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
