package oracle.sysman.emas.model.policymgr;

/**
 * Failure while copying a policy; the message is already localized by the caller.
 */
public class PolicyCloneException extends PolicyMgrException
{
  public PolicyCloneException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
