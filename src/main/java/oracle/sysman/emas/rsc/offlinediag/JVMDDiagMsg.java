package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.rsc.offlinediag.JVMDDiagMsg.
 * Translated copies such as JVMDDiagMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class JVMDDiagMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"TYPE_DISPLAY_NAME", "Type display name"},
    {"CREATE_DESCRIPTION", "Create description"},
    {"VIEW_DESCRIPTION", "View description"},
    {"ANALYZE_SUMMARY_DESCRIPTION", "Analyze summary description"},
    {"MORE_DETAILS_LINK_NAME", "More details link name"},
    {"INCIDENT_ERROR_MSG_COUNT", "Incident error msg count"},
    {"ERROR_MSG_COUNT", "Error msg count"},
    {"WARNING_MSG_COUNT", "Warning msg count"},
    {"TRACE_MSG_COUNT", "Trace msg count"},
    {"UNKNOWN_MSG_COUNT", "Unknown msg count"},
  };
}
