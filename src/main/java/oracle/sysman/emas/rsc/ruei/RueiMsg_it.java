/*
 * Supplies the Italian texts for the RUEI list, the three discovery pages and the KPI alerts.
 * ResourceBundle.getBundle selects this class for an Italian locale, calls getContents once to
 * read the rows, and then serves getString by key. The keys mirror those of the German, Spanish
 * and French bundles, so the same lookup works in every language.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 * Loaded through the public no-argument constructor when the locale is Italian. Keys not present
 * here are looked up in the parent bundle.
 */
public class RueiMsg_it extends ListResourceBundle
{

  /**
   * Constructor
   */
  public RueiMsg_it()
  {
  }

  /**
   * ListResourceBundle calls this method, not callers of getString. Each row is a String key
   * followed by its value, and a null in either place fails the load.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static table rather than a new array.
    return contents;
  }

  /**
   * RUEI_ALERT_EVENT_FAIL uses arguments {0} to {6}, and its doubled apostrophe in l''uso prints
   * as one apostrophe under java.text.MessageFormat quoting. RUEI_ALERT_EVENT_OK takes only {0}.
   * The comma after the last row adds no element.
   */
  static final Object[][] contents = {
    {"RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)"},
    {"RUEI_LIST_MESSAGE", "Lista delle istanze RUEI e della relativa disponibilità per le ultime 24 ore."},
    {"DISCOVER_RUEI_LINK", "Trova RUEI..."},
    {"OVERVIEW_RUEI", "Panoramica RUEI"},
    {"COL_RUEI_INSTANCE", "Istanza RUEI"},
    {"COL_RUEI_HOST", "Host"},
    {"COL_RUEI_PORT", "Porta"},
    {"COL_RUEI_STATUS", "Stato"},
    {"COL_RUEI_VERSION", "Versione"},
    {"COL_RUEI_AVAILABILITY", "Disponibilità"},
    {"RUEI_P1_HEADER_TEXT", "Trova istanza RUEI: individua destinazioni"},
    {"RUEI_P1_OUTPUT_TEXT", "Enterprise Manager può essere configurato per gestire le istanze RUEI. " +
                        "Per aggiungere un'istanza RUEI protetta, selezionare 'SSL'."},
    {"RUEI_P1_HOSTNAME", "Host"},
    {"RUEI_P1_PORT", "Porta"},
    {"RUEI_P1_WS_URL", "URL Web Service"},
    {"RUEI_P1_SSL", "SSL"},
    {"RUEI_P1_USERNAME", "Nome utente RUEI"},
    {"RUEI_P1_PASSWORD", "Password RUEI"},
    {"RUEI_P1_UNIQ_ID", "Identificativo RUEI univoco"},
    {"RUEI_P1_AGENT_URL", "URL agente"},
    {"RUEI_P1_DISCOVER_BTN", "Trova"},
    {"RUEI_P1_CANCEL_BTN", "Annulla"},
    {"RUEI_P2_HEADER_TEXT", "Trova istanza RUEI: visualizza destinazioni"},
    {"RUEI_P2_OUTPUT_TEXT", "Di seguito sono riportate le destinazioni trovate sotto l'istanza RUEI individuata. " +
                        "Fare clic su 'Aggiungi destinazioni' perché le destinazioni vengano monitorate da Enterprise Manager. " +
                        "In questo modo verrà anche creato un sistema RUEI."},
    {"RUEI_P2_TGTS_FOUND", "Destinazioni trovate"},
    {"RUEI_P2_COL_TBL_SUMMARY", "Lista di componenti RUEI"},
    {"RUEI_P2_COL_TGT_NAME", "Nome destinazione"},
    {"RUEI_P2_COL_TGT_TYPE", "Tipo di destinazione"},
    {"RUEI_P2_COL_TGT_HOST", "Host"},
    {"RUEI_P2_BACK_BTN", "Precedente"},
    {"RUEI_P2_CANCEL_BTN", "Annulla"},
    {"RUEI_P2_ADD_TARGETS_BTN", "Aggiungi destinazioni"},
    {"RUEI_P3_HEADER_TEXT", "Trova istanza RUEI: risultati"},
    {"RUEI_P3_OUTPUT_TEXT1", "Le destinazioni di questa istanza RUEI sono state aggiunte a Enterprise Manager."},
    {"RUEI_P3_OUTPUT_TEXT2", "Se le destinazioni vengono successivamente rimosse dall'istanza RUEI, è possibile eliminarle " +
                             "dalla pagina Tutte le destinazioni o dalla pagina Agente."},
    {"RUEI_P3_OK_BTN", "OK"},
    {"RUEI_PAGE_TITLE", "Trova RUEI"},
    {"RUEI_ALERT_EVENT_FAIL", "Il KPI RUEI {0} nella categoria {1} basata su {2} è stato attivato {3} (soglia {4} con {5}) durante l''uso dei filtri {6}"},
    {"RUEI_ALERT_EVENT_OK", "Il KPI RUEI {0} è stato cancellato"},

  };

}
