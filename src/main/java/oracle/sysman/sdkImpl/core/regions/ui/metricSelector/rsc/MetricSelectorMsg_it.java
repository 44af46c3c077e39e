/*
 * Italian strings for the metric selector's labels, column headers, search hints and messages. Its
 * static {key, text} table is the only state, and getContents returns it to ListResourceBundle,
 * which loads every row into its lookup map the first time a key is asked for.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Italian locales from its _it suffix. Keys absent
 * here fall back to the parent bundle.
 */
public class MetricSelectorMsg_it extends ListResourceBundle
{
  /**
   * Keys must be Strings, because ListResourceBundle casts the first element of each row to String
   * while building its map.
   */
  static final Object[][] contents = {
    {"ERROR", "Errore"},
    {"METRICS_COL_HEADER", "Metriche"},
    {"METRIC_GROUP_COL_HEADER", "Gruppo di metriche"},
    {"SELECT", "Seleziona"},
    {"NO_METRICS_FOUND", "Nessuna metrica trovata."},
    {"SELECT_METRICS", "Seleziona metriche"},
    {"MS_INS_MESSAGE1", "È possibile selezionare metriche con e senza chiavi."},    
    {"MS_INS_MESSAGE2", "Impossibile selezionare le metriche con modalità di selezione su chiave che sono basate su chiave ma che non dispongono di chiave."},	
    {"METRIC_SELECTOR", "Selettore metriche"},
    {"METRIC_NAME", "Nome metrica"},
    {"NOT_CASE_SENSITIVE", "Questa colonna non distingue tra maiuscole e minuscole"},
    {"METRIC_NAME_HELP", "Immettere il nome metrica completo o parziale da cercare"},
    {"METRIC_KEYS", "Chiavi di metrica"},
    {"SEARCH", "Cerca"},
    {"METRIC_CATEGORY", "Categoria metrica"},
    {"ALLOW_KEY_SELECTION", "Consenti selezione chiave"},
    {"CATEGORY_VIEW", "Vista categoria"},
    {"VIEW_BY", "Visualizza per"},
    {"SELECT_GROUP_HINT", "Usare \';\' come separatore se si desidera cercare più gruppi."},
    {"VIEW_BY_CATEGORY", "Categoria"},
    {"VIEW_BY_METRIC", "Metrica"},
    {"SHOW_NON_KEY_METRICS", "Mostra solo metriche non chiave"},
    {"VIEW_BY_SHORT_DESC", "Consente di selezionare la vista per gruppo di metriche O per categoria di metrica"}
  };
  /**
   * Hands back the static table unchanged.
   */
  protected Object[][] getContents() {return contents;}
}
