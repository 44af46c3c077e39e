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
    {"TYPE_DISPLAY_NAME", "JVM Diagnostics"},
    {"CREATE_DESCRIPTION", "The following table shows the supported target types"},
    {"VIEW_DESCRIPTION", "The following table shows the target types chosen for this diagnostic type"},
    {"ANALYZE_SUMMARY_DESCRIPTION", "The following summary data gives an overview of the current collection."},
    {"MORE_DETAILS_LINK_NAME", "More details..."},
    {"INCIDENT_ERROR_MSG_COUNT", "Total messages - incident error log level"},
    {"ERROR_MSG_COUNT", "Total messages - error log level"},
    {"WARNING_MSG_COUNT", "Total messages - warning log level"},
    {"TRACE_MSG_COUNT", "Total messages - trace log level"},
    {"UNKNOWN_MSG_COUNT", "Total messages - unknown log level"},
  };
}
