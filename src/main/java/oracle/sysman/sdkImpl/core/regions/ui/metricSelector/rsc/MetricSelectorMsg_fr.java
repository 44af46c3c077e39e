/*
 * French strings for the metric selector's labels, column headers, search hints and messages. A
 * static table of {key, text} rows is the only data, and getContents passes it to
 * ListResourceBundle, which indexes the rows by key on first use and answers getString calls from
 * that index.
 */
package oracle.sysman.sdkImpl.core.regions.ui.metricSelector.rsc;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle through the _fr suffix. Its implicit public no-argument
 * constructor is what getBundle calls to create the instance.
 */
public class MetricSelectorMsg_fr extends ListResourceBundle
{
  /**
   * Inside these literals, \' is an ordinary apostrophe. In the SELECT_GROUP_HINT and
   * VIEW_BY_SHORT_DESC texts it therefore shows as a plain single quote.
   */
  static final Object[][] contents = {
    {"ERROR", "Erreur"},
    {"METRICS_COL_HEADER", "Mesures"},
    {"METRIC_GROUP_COL_HEADER", "Groupe de mesures"},
    {"SELECT", "Sélectionner"},
    {"NO_METRICS_FOUND", "Aucune mesure trouvée."},
    {"SELECT_METRICS", "Sélectionner des mesures"},
    {"MS_INS_MESSAGE1", "Vous pouvez sélectionner des mesures avec ou sans clé."},    
    {"MS_INS_MESSAGE2", "En mode de sélection avec clé, les mesures qui sont basées sur une clé mais qui n'en ont pas ne peuvent pas être sélectionnées."},
    {"METRIC_SELECTOR", "Sélecteur de mesure"},
    {"METRIC_NAME", "Nom de mesure"},
    {"NOT_CASE_SENSITIVE", "Cette colonne ne fait pas la distinction entre les majuscules et les minuscules"},
    {"METRIC_NAME_HELP", "Entrer le nom de mesure partiel ou complet à rechercher"},
    {"METRIC_KEYS", "Clés de mesure"},
    {"SEARCH", "Rechercher"},
    {"METRIC_CATEGORY", "Catégorie de mesures"},
    {"ALLOW_KEY_SELECTION", "Autoriser la sélection de clé"},
    {"CATEGORY_VIEW", "Vue de catégorie"},
    {"VIEW_BY", "Afficher par"},
    {"SELECT_GROUP_HINT", "Utilisez \';\' comme séparateur si vous voulez rechercher plusieurs groupes."},
    {"VIEW_BY_CATEGORY", "Catégorie"},
    {"VIEW_BY_METRIC", "Mesure"},
    {"SHOW_NON_KEY_METRICS", "Afficher uniquement les mesures sans clé"},
    {"VIEW_BY_SHORT_DESC", "Sélectionnez l\'affichage par groupe de mesures OU par catégorie de mesure"}
  };
  /**
   * Returns the same array on every call, so each instance reads the one shared table.
   */
  protected Object[][] getContents() {return contents;}
}
