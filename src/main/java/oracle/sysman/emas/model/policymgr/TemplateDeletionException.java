package oracle.sysman.emas.model.policymgr;

/**
 * Failure while deleting an assertion template; the message is already localized by the caller.
 */
public class TemplateDeletionException extends TemplateMgrException
{
  public TemplateDeletionException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
