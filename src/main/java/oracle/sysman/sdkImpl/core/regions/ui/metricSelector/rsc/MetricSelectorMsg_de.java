/*
 * German strings for the metric selector's labels, column headers, search hints and messages. The
 * static table holds one {key, text} row per message, and getContents hands it to
 * ListResourceBundle, which builds its lookup map from the table the first time a key is
 * requested.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for German locales, and a key
 * missing here is looked up in the parent bundle of that locale chain.
 */
public class MetricSelectorMsg_de extends ListResourceBundle
{
  /**
   * Each row is {key, text}. A null key or value makes the first lookup throw
   * NullPointerException.
   */
  static final Object[][] contents = {
    {"ERROR", "Fehler"},
    {"METRICS_COL_HEADER", "Metriken"},
    {"METRIC_GROUP_COL_HEADER", "Metrikgruppe"},
    {"SELECT", "Auswählen"},
    {"NO_METRICS_FOUND", "Keine Metriken gefunden."},
    {"SELECT_METRICS", "Metriken auswählen"},
    {"MS_INS_MESSAGE1", "Sie können Metriken mit und ohne Schlüssel wählen."},    
    {"MS_INS_MESSAGE2", "On Key-Auswahlmodusmetriken, die schlüsselbasiert sind, jedoch keinen Schlüssel enthalten, können nicht gewählt werden."},
    {"METRIC_SELECTOR", "Metrikselektor"},
    {"METRIC_NAME", "Metrikname"},
    {"NOT_CASE_SENSITIVE", "Bei dieser Spalte muss die Groß-/Kleinschreibung nicht beachtet werden"},
    {"METRIC_NAME_HELP", "Metrikname für Suche voll oder teilweise eingeben"},
    {"METRIC_KEYS", "Metrikschlüssel"},
    {"SEARCH", "Suchen"},
    {"METRIC_CATEGORY", "Metrikkategorie"},
    {"ALLOW_KEY_SELECTION", "Schlüsselauswahl zulassen"},
    {"CATEGORY_VIEW", "Kategorieansicht"},
    {"VIEW_BY", "Anzeigen nach"},
    {"SELECT_GROUP_HINT", "Verwenden Sie \';\' als Trennzeichen, wenn Sie nach mehreren Gruppen suchen möchten."},
    {"VIEW_BY_CATEGORY", "Kategorie"},
    {"VIEW_BY_METRIC", "Metrik"},
    {"SHOW_NON_KEY_METRICS", "Nur Nicht-Schlüsselmetriken anzeigen"},
    {"VIEW_BY_SHORT_DESC", "Ansicht nach Metrikgruppe ODER Metrikkategorie wählen"}
  };
  /**
   * Returns the shared static array itself, not a copy.
   */
  protected Object[][] getContents() {return contents;}
}
