package oracle.sysman.emas.model.policymgr;

/**
 * Failure while searching assertion templates; the message is already localized by the caller.
 */
public class TemplateQueryException extends TemplateMgrException
{
  public TemplateQueryException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
