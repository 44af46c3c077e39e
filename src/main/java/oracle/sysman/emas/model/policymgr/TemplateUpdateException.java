package oracle.sysman.emas.model.policymgr;

/**
 * Failure while saving changes to an assertion template; the message is already localized by the caller.
 */
public class TemplateUpdateException extends TemplateMgrException
{
  public TemplateUpdateException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
