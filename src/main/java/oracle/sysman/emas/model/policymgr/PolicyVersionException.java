package oracle.sysman.emas.model.policymgr;

/**
 * Failure while reading, restoring or deleting policy versions; the message is already localized by the caller.
 */
public class PolicyVersionException extends PolicyMgrException
{
  public PolicyVersionException(String message)
  {
    super(message);
  }

  public PolicyVersionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
