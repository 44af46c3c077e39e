package oracle.sysman.emas.model.policymgr;

/**
 * Failure while copying an assertion template; the message is already localized by the caller.
 */
public class TemplateCloneException extends TemplateMgrException
{
  public TemplateCloneException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
