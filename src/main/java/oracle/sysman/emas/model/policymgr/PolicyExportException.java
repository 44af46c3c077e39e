package oracle.sysman.emas.model.policymgr;

/**
 * Failure while exporting a policy to a file; the message is already localized by the caller.
 */
public class PolicyExportException extends PolicyMgrException
{
  public PolicyExportException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
