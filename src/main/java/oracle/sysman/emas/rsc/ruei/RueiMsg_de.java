/*
 * Supplies the German texts for the RUEI pages and alerts. ResourceBundle.getBundle loads this
 * class for a German locale, reads its key/value table once through getContents, and answers
 * getString lookups from it. The keys are the same as in the Spanish, French and Italian bundles,
 * so a key names the same text in each language.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for a German locale. A key missing from this table is looked
 * up in the parent bundle that getBundle chains behind it.
 */
public class RueiMsg_de extends ListResourceBundle
{

  /**
   * Constructor
   */
  public RueiMsg_de()
  {
  }

  /**
   * Called by ListResourceBundle, not by application code, when the bundle is first searched. Each
   * row must be a String key followed by its value, and a null in either slot makes that load
   * fail.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy.
    return contents;
  }

  /**
   * RUEI_ALERT_EVENT_FAIL takes seven arguments, {0} through {6}, and RUEI_ALERT_EVENT_OK takes
   * one. The argument index, not the word order, decides where each value lands. The comma after
   * the last row adds no element.
   */
  static final Object[][] contents = {
    {"RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)"},
    {"RUEI_LIST_MESSAGE", "Liste der RUEI-Instanzen und deren Verfügbarkeit in den letzten 24 Stunden."},
    {"DISCOVER_RUEI_LINK", "RUEI erkennen..."},
    {"OVERVIEW_RUEI", "RUEI-Übersicht"},
    {"COL_RUEI_INSTANCE", "RUEI-Instanz"},
    {"COL_RUEI_HOST", "Host"},
    {"COL_RUEI_PORT", "Port"},
    {"COL_RUEI_STATUS", "Status"},
    {"COL_RUEI_VERSION", "Version"},
    {"COL_RUEI_AVAILABILITY", "Verfügbarkeit"},
    {"RUEI_P1_HEADER_TEXT", "RUEI-Instanz erkennen: Ziele suchen"},
    {"RUEI_P1_OUTPUT_TEXT", "Enterprise Manager kann für die Verwaltung von RUEI-Instanzen konfiguriert werden. " +
                        "Wählen Sie \"SSL\", um eine gesicherte RUEI-Instanz hinzuzufügen"},
    {"RUEI_P1_HOSTNAME", "Host"},
    {"RUEI_P1_PORT", "Port"},
    {"RUEI_P1_WS_URL", "Web Service-URL"},
    {"RUEI_P1_SSL", "SSL"},
    {"RUEI_P1_USERNAME", "RUEI-Benutzername"},
    {"RUEI_P1_PASSWORD", "RUEI-Kennwort"},
    {"RUEI_P1_UNIQ_ID", "Eindeutige RUEI-ID"},
    {"RUEI_P1_AGENT_URL", "Agent-URL"},
    {"RUEI_P1_DISCOVER_BTN", "Erkennen"},
    {"RUEI_P1_CANCEL_BTN", "Abbrechen"},
    {"RUEI_P2_HEADER_TEXT", "RUEI-Instanz erkennen: Ziele anzeigen"},
    {"RUEI_P2_OUTPUT_TEXT", "Es folgen die Ziele, die unter der erkannten RUEI-Instanz gefunden wurden. " +
                        "Klicken Sie auf \"Ziele hinzufügen\", um diese Ziele von Enterprise Manager überwachen zu lassen. " +
                        "Dadurch wird auch ein RUEI-System erstellt."},
    {"RUEI_P2_TGTS_FOUND", "Ziele gefunden"},
    {"RUEI_P2_COL_TBL_SUMMARY", "Liste der RUEI-Komponenten"},
    {"RUEI_P2_COL_TGT_NAME", "Zielname"},
    {"RUEI_P2_COL_TGT_TYPE", "Zieltyp"},
    {"RUEI_P2_COL_TGT_HOST", "Host"},
    {"RUEI_P2_BACK_BTN", "Zurück"},
    {"RUEI_P2_CANCEL_BTN", "Abbrechen"},
    {"RUEI_P2_ADD_TARGETS_BTN", "Ziele hinzufügen"},
    {"RUEI_P3_HEADER_TEXT", "RUEI-Instanz erkennen: Ergebnisse"},
    {"RUEI_P3_OUTPUT_TEXT1", "Die Ziele dieser RUEI-Instanz wurden erfolgreich zu Enterprise Manager hinzugefügt."},
    {"RUEI_P3_OUTPUT_TEXT2", "Wenn Ziele später aus der RUEI-Instanz entfernt werden, " +
                             "können Sie sie auf der Seite \"Alle Ziele\" oder der Seite \"Agent\" löschen."},
    {"RUEI_P3_OK_BTN", "OK"},
    {"RUEI_PAGE_TITLE", "RUEI erkennen"},
    {"RUEI_ALERT_EVENT_FAIL", "RUEI-KPI {0} in Kategorie {1} basierend auf {2} wurde ausgelöst {3} (Schwellenwert {4} mit {5}), während Filter {6} verwendet wurden"},
    {"RUEI_ALERT_EVENT_OK", "RUEI-KPI {0} wurde zurückgesetzt"},

  };

}
