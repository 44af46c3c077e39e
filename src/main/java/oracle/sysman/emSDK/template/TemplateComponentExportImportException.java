package oracle.sysman.emSDK.template;

/**
 * An export or import of a monitoring template archive that cannot be carried out.
 */
public class TemplateComponentExportImportException extends Exception
{
  private static final long serialVersionUID = 1L;

  public TemplateComponentExportImportException(String message)
  {
    super(message);
  }

  public TemplateComponentExportImportException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
