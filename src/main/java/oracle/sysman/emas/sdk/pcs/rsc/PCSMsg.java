package oracle.sysman.emas.sdk.pcs.rsc;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.sdk.pcs.rsc.PCSMsg.
 * Translated copies such as PCSMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class PCSMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"START_TASK_NAME", "Start task name"},
    {"STOP_TASK_NAME", "Stop task name"},
    {"RESTART_TASK_NAME", "Restart task name"},
  };
}
