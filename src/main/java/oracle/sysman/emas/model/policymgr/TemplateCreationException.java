package oracle.sysman.emas.model.policymgr;

/**
 * Failure while creating or importing an assertion template; the message is already localized by the caller.
 */
public class TemplateCreationException extends TemplateMgrException
{
  public TemplateCreationException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
