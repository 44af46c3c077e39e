/*
 * Supplies German display text for the apply-operations screens as a ListResourceBundle whose only
 * data is a static table of key and text pairs. The resource bundle machinery calls getContents
 * once, builds its key lookup from the returned table, and then answers each getString or
 * getObject request from that lookup. ResourceBundle.getBundle picks this class for a German
 * locale by its _de suffix, and keys absent here are resolved through the parent bundle chain.
 */
package oracle.sysman.core.aplop.resource;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because ResourceBundle.getBundle creates
 * bundle classes reflectively.
 */
public class ApplyOperationsMsg_de extends ListResourceBundle
{

  /**
   * Each row is a two-element array holding the key and then its text; keys must be Strings and
   * neither half may be null, or building the lookup fails. For example, getString("PENDING")
   * under a German locale returns "Ausstehend". The two AGENT rows hold the same text, so the
   * lookup gives one answer for that key.
   */
  static final Object[][] contents =
    {
      { "TEMPLATE", "Vorlage" },
      { "APPLIED_BY", "Angewendet von" },
      { "MESSAGE", "Nachricht" },
      { "AGENT", "Agent" },
      { "APPLIED_ON", "Angewendet am" },
      { "MWKS", "Metriken mit Schlüsselwerteinstellungen" },          
      { "REPLACE_METRICS", "Metriken ersetzen" },
      { "OPSTATUS","Vorgangsstatus" },
      { "AGENT","Agent" },
      { "TARGETNAME","Zielname" },
      { "TARGETTYPE","Zieltyp" },
      { "MONITORING_TEMPLATES", "Überwachungsvorlagen" },
      { "APPLY_OPERATIONS", "Apply-Vorgänge" },
      { "TEMPLATE_DETAILS", "Keine" },
      { "TARGET", "Ziele" },
      { "OPERATION", "Apply-Vorgang" },
      { "STATUS", "Status" },
      { "DETAILS", "Details" },
      { "OSOT", "Vorgangsstatus" },
      { "PASSED", "Erfolgreich abgeschlossen" },
      { "PENDING", "Ausstehend" },
      { "EXECUTING", "Wird ausgeführt" },
      { "FAILED", "Nicht erfolgreich" },
      { "ABORTED", "Abgebrochen" },
      { "OPERATION_NAME", "Name des Vorgangs" },
      { "TEMPLATE_NAME", "Vorlagenname" },
      { "EMPTY_TEXT", "Keine übereinstimmenden Vorlagen für die Suche gefunden" },
      { "DELETED_TEMPLATE_STRING", "<Gelöschte Vorlage>" },
      { "DELETE_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Sie haben beschlossen, die ausgewählten vergangenen Apply-Vorgänge zu löschen."},
      { "DO_YOU_WANT_TO_CONTINUE", "Möchten Sie fortfahren?" },
      { "DELETE_APPLY_OPERATION_CONFIRMATION_TIP", "Um einen vergangenen Apply-Vorgang zu löschen, benötigen Sie Berechtigungen zur Verwaltung von Zielmetriken auf dem Bestimmungsziel." },
      { "DELETE_ALL_PAST_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Sie haben beschlossen, alle vergangenen Apply-Vorgänge zu löschen." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_MESSAGE_SIMPLE", "Sie haben beschlossen, die ausgewählten ausstehenden Apply-Vorgänge zu stoppen." },
      { "STOP_APPLY_OPERATION_CONFIRMATION_TIP", "Sie können Apply-Vorgänge nur im Status \"Geplant\" stoppen. Außerdem benötigen Sie Berechtigungen zur Verwaltung von Zielmetriken auf den Bestimmungszielen." },
      { "STOP_ALL_APPLY_OPERATIONS_CONFIRMATION_MESSAGE", "Sie haben beschlossen, alle ausstehenden Apply-Vorgänge zu stoppen." },
      { "DELETE", "Löschen" },
      { "DELETE_ALL", "Alle löschen" },
      { "DIAGNOSE", "Diagnose" },
      { "STOP", "Stoppen" },
      { "STOP_ALL", "Alle stoppen" },
      { "SHOW_BY", "Anzeigen nach" },
      { "SHOW_BY_SRTDSC", "Nach Ziel-, Vorgangs-, Vorlagendetails anzeigen" },
      { "ADVANCED_SETTINGS", "Erweiterte Einstellungen" },
      { "EDIT_ADVANCED_SETTINGS", "Erweiterte Einstellungen bearbeiten" },
      { "TEMPLATE_COLL_SYNC_AT", "Synchronisierung der Vorlagen-Collection auf" },
      { "GLOBAL_SYNC_AT", "Globale Synchronisierung auf" },
      { "BY","von" },
      { "FROM","Von" },
      { "TO","Bis" },
      { "SHOW_ONLY_TEMPLATE_COLLECTION_OPERATIONS","Nur Vorlagen-Collection-Vorgänge anzeigen" },
      { "CONFIRMATION", "Bestätigung" },
      { "CONTINUE", "Möchten Sie den Vorgang fortsetzen?" },
      { "CLOSE", "Schließen" },
    };
  /**
   * Called by the ListResourceBundle base when it first builds its lookup; later requests read
   * that lookup rather than this method.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of this bundle reads the same
    // rows.
    return contents;
  }
}
