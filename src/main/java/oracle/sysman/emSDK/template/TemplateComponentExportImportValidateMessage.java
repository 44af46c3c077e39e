package oracle.sysman.emSDK.template;

/**
 * One finding of the validation of a template archive before it is imported.
 */
public class TemplateComponentExportImportValidateMessage
{
  private final String m_message;

  public TemplateComponentExportImportValidateMessage(String message)
  {
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}
