package oracle.sysman.eml.swb.console;

import java.util.ListResourceBundle;

/**
 * Messages of the support workbench console pages, looked up through ResourceBundle.getBundle by
 * the base name oracle.sysman.eml.swb.console.SwbMsg.
 */
public class SwbMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"INCIDENT_DETAIL", "Incident {0} Details"},
  };
}
