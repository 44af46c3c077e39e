package oracle.sysman.emas.model.policymgr;

/**
 * Failure of an assertion template operation; the message is already localized by the caller.
 */
public class TemplateMgrException extends PolicyMgrException
{
  public TemplateMgrException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public TemplateMgrException(String msgId, String detailsId, String message, Throwable cause)
  {
    super(msgId, detailsId, message, cause);
  }
}
