package oracle.sysman.emas.model.policymgr;

/**
 * Failure while exporting an assertion template; the message is already localized by the caller.
 */
public class TemplateExportException extends TemplateMgrException
{
  public TemplateExportException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
