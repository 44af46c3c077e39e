/*
 * Supplies the German text of a progress dialog as a ListResourceBundle. Each entry pairs a lookup
 * key with the string shown for it. ResourceBundle.getBundle picks this class by its _de suffix
 * when German is requested.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_de extends ListResourceBundle
{
  /**
   * Keys must match those of the other locale bundles, because a key missing here is looked up in
   * the parent bundle. {0} marks the slot for a caller's MessageFormat argument.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - in Verarbeitung."},
      {"HEADER_COMPLETE", "{0} - abgeschlossen."},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - erfolgreich abgeschlossen"},
      {"HEADER_FAILED", "{0} - nicht erfolgreich."},
      {"SUCCESS_MSG", "Aufgabe erfolgreich abgeschlossen."},
      {"FAILURE_MSG", "Aufgabe nicht erfolgreich."},
      {"TITLE_PROCESSING", "Wird verarbeitet"},
      {"TITLE_COMPLETE", "Bestätigung"},
      {"TITLE_FAILED", "Fehler"},
      {"TITLE_WARNING", "Warnung"},
      {"CLOSE_CHECK_MSG", "Dieses Dialogfeld schließen, wenn der Prozess abgeschlossen ist"},
      {"NO_CANCEL_MSG", "Dieser Vorgang kann nicht abgebrochen werden. Er wird selbst dann fortgesetzt, wenn das Browserfenster geschlossen wird."},
      {"CANCEL_MSG", "Wenn Sie diesen Prozess stoppen möchten, klicken Sie auf die Schaltfläche \"Abbrechen\"."},
      {"LISTENER_INIT_ERR", "Initialisierungsfehler beim MAS-Listener."},
      {"CLOSE", "Schließen"},
      {"CANCEL", "Abbrechen"},
      {"VIEW_LOG_MESSAGES", "Logmeldungen anzeigen"},
      {"DUMMY_TEXT", "Text"}
  };

  /**
   * ListResourceBundle calls this once per bundle instance to build its key map. A null key or
   * value would throw NullPointerException at that point, and a repeated key keeps only its last
   * value.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
