package oracle.sysman.emas.model.policymgr;

/**
 * Failure while reading assertion templates; the message is already localized by the caller.
 */
public class TemplateAccessException extends TemplateMgrException
{
  public TemplateAccessException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
