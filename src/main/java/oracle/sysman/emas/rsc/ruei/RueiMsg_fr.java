/*
 * Supplies the French texts for the RUEI screens and alert events. ResourceBundle.getBundle uses
 * this class when French is the requested locale, pulls its rows once through getContents, and
 * returns the values by key. The keys are the same as in the German, Spanish and Italian bundles,
 * so a missing or misspelled key here affects only the French screens.
 */
package oracle.sysman.emas.rsc.ruei;

import java.util.ListResourceBundle;

/**
 * Chosen for a French locale by ResourceBundle.getBundle, which needs the public no-argument
 * constructor. Keys absent here are looked up in the parent bundle.
 */
public class RueiMsg_fr extends ListResourceBundle
{

  /**
   * Constructor
   */
  public RueiMsg_fr()
  {
  }

  /**
   * Invoked by ListResourceBundle when the bundle is first searched. Each row must hold a non-null
   * String key followed by a non-null value.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array directly, shared by all instances.
    return contents;
  }

  /**
   * In RUEI_ALERT_EVENT_FAIL, the doubled apostrophe in l''utilisation becomes one apostrophe when
   * the pattern goes through java.text.MessageFormat. A lone apostrophe would open a quoted
   * section there and hide the {6} that follows it. The final comma adds no row.
   */
  static final Object[][] contents = {
    {"RUEI_HEADER_TEXT", "Real User Experience Insight (RUEI)"},
    {"RUEI_LIST_MESSAGE", "Liste des instances RUEI avec leur disponibilité pour les dernières 24 heures."},
    {"DISCOVER_RUEI_LINK", "Repérage RUEI..."},
    {"OVERVIEW_RUEI", "Aperçu RUEI"},
    {"COL_RUEI_INSTANCE", "Instance RUEI"},
    {"COL_RUEI_HOST", "Hôte"},
    {"COL_RUEI_PORT", "Port"},
    {"COL_RUEI_STATUS", "Statut"},
    {"COL_RUEI_VERSION", "Version"},
    {"COL_RUEI_AVAILABILITY", "Disponibilité"},
    {"RUEI_P1_HEADER_TEXT", "Repérer l'instance RUEI : Rechercher les cibles"},
    {"RUEI_P1_OUTPUT_TEXT", "Enterprise Manager peut être configuré pour gérer les instances RUEI. " +
                        "Pour ajouter une instance RUEI sécurisée, sélectionnez SSL"},
    {"RUEI_P1_HOSTNAME", "Hôte"},
    {"RUEI_P1_PORT", "Port"},
    {"RUEI_P1_WS_URL", "URL de service Web"},
    {"RUEI_P1_SSL", "SSL"},
    {"RUEI_P1_USERNAME", "Nom utilisateur RUEI"},
    {"RUEI_P1_PASSWORD", "Mot de passe RUEI"},
    {"RUEI_P1_UNIQ_ID", "Identificateur RUEI unique"},
    {"RUEI_P1_AGENT_URL", "URL de l'agent"},
    {"RUEI_P1_DISCOVER_BTN", "Repérer"},
    {"RUEI_P1_CANCEL_BTN", "Annuler"},
    {"RUEI_P2_HEADER_TEXT", "Repérer l'instance RUEI : Visualiser les cibles"},
    {"RUEI_P2_OUTPUT_TEXT", "Les cibles ci-après sont les cibles trouvées sous l'instance RUEI repérée. " +
                        "Cliquez sur Ajouter des cibles pour qu'Enterprise Manager les surveille. " +
                        "Un système RUEI sera également créé."},
    {"RUEI_P2_TGTS_FOUND", "Cibles trouvées"},
    {"RUEI_P2_COL_TBL_SUMMARY", "Liste des composants RUEI"},
    {"RUEI_P2_COL_TGT_NAME", "Nom de la cible"},
    {"RUEI_P2_COL_TGT_TYPE", "Type de cible"},
    {"RUEI_P2_COL_TGT_HOST", "Hôte"},
    {"RUEI_P2_BACK_BTN", "Précédent"},
    {"RUEI_P2_CANCEL_BTN", "Annuler"},
    {"RUEI_P2_ADD_TARGETS_BTN", "Ajouter des cibles"},
    {"RUEI_P3_HEADER_TEXT", "Repérer l'instance RUEI : Résultats"},
    {"RUEI_P3_OUTPUT_TEXT1", "Les cibles de l'instance RUEI ont été ajoutées à Enterprise Manager."},
    {"RUEI_P3_OUTPUT_TEXT2", "Si les cibles sont enlevées de l'instance RUEI ultérieurement, " +  
                             "vous pouvez les supprimer à partir de la page Toutes les cibles ou de la page Agent."},
    {"RUEI_P3_OK_BTN", "OK"},
    {"RUEI_PAGE_TITLE", "Repérage RUEI"},
    {"RUEI_ALERT_EVENT_FAIL", "Le KPI RUEI {0} dans la catégorie {1} reposant sur {2} a été déclenché {3} (seuil {4} avec {5}) lors de l''utilisation des filtres {6}"},
    {"RUEI_ALERT_EVENT_OK", "Le KPI RUEI {0} a été effacé"},

  };

}
