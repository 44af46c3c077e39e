/*
 * Supplies the French user-interface text for the selective tracing pages as a resource bundle
 * keyed exactly like the Spanish table, with the same keys in the same order. ResourceBundle
 * selects this class by its _fr suffix for a French locale, including variants such as fr_FR,
 * under the SelectiveTracingMsg base name. ListResourceBundle reads the pairs through getContents
 * on the first lookup and caches them in its own map. Any key missing here falls back to the
 * parent bundle chain, and MissingResourceException follows when none of those bundles holds the
 * key.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Carries no instance state; all French text comes from the static table, so one loaded instance
 * serves every lookup for its locale. Page code reads entries by key through getString or
 * getObject rather than by reaching into the table, so renaming a key here breaks every lookup
 * that still uses the old name.
 */
public class SelectiveTracingMsg_fr extends ListResourceBundle
{
  /**
   * Each row pairs a String key with its French text, and both slots must be non-null or loading
   * the table throws NullPointerException. Strings with a {0} or {1} placeholder write an
   * apostrophe as two, as in "Impossible d''extraire", because java.text.MessageFormat turns two
   * apostrophes into one. A single apostrophe in such a pattern starts a quoted section and would
   * stop the placeholder being filled. So FAILURE messages taking an argument keep the doubled
   * form, and formatting ACTIVE_TRACES_FAILURE with timeout gives "Impossible d'extraire les
   * traces actives - timeout". TRACING_PROVIDER_INFO begins with ". ", so when it is appended
   * after another string, it ends that string's sentence.
   */
  static final Object[][] contents = { { "SELECTIVE_TRACING",              "Fonction de trace sélective"}, 
                                       { "OPTION_NAME",                    "Nom de l'option" }, 
                                       { "OPTION_VALUE",                   "Valeur de l'option" }, 
                                       { "LEVEL",                          "Niveau" }, 
                                       { "DESCRIPTION",                    "Description" }, 
                                       { "DURATION",                       "Durée (minutes)" }, 
                                       { "START_TIME",                     "Heure de début" }, 
                                       { "STOP_TIME",                      "Heure de fin" }, 
                                       { "EXPIRATION_TIME",                "Heure d'expiration" }, 
                                       { "APPLICATION_NAME",               "Nom de l'application" }, 
                                       { "APPLICATION_STRIPE",             "Stripe d'application" }, 
                                       { "CLIENT_ADDRESS",                 "Adresse client" }, 
                                       { "CLIENT_HOST",                    "Hôte client" }, 
                                       { "USER_NAME",                      "Nom utilisateur" }, 
                                       { "WEBSERVICE_NAME",                "Nom de service Web" }, 
                                       { "WEBSERVICE_PORT",                "Port de service Web" }, 
                                       { "COMPOSITE_NAME",                 "Nom de composite" }, 
                                       { "SELECT_APP",                     "Sélectionner une application" }, 
                                       { "COMPOSITE_SERVICE",              "Nom du service composite" }, 
                                       { "COMPOSITE_REFERENCE",            "Nom de référence composite" }, 
                                       { "ADD_OPTION",                     "Option supplémentaire" }, 
                                       { "ADD_FIELDS",                     "Ajouter des champs" }, 
                                       { "SELECTIVE_TRACING_HEADER",       "Utilisez cette page pour configurer les paramètres de la fonction de trace sélective." }, 
                                       { "SELECTIVE_TRACING_INFO",         "La fonction de trace sélective doit être exclusivement réservée aux fins des diagnostics critiques. Elle ajoute des messages supplémentaires de journalisation des diagnostics et peut avoir un impact sur les performances. Activez la fonction de trace sélective uniquement pour les options de trace nécessaires." }, 
                                       { "TRACING_OPTIONS",                "Options de la fonction de trace" }, 
                                       { "START_TRACING",                  "Lancer la fonction de trace" }, 
                                       { "TRACING_OPTIONS_INFO",           "Utilisez cette page pour configurer les options de la fonction de trace sélective. Les paramètres choisis sur cette page seront appliqués à tous les serveurs WebLogic du domaine WebLogic." }, 
                                       { "DURATION_HELP",                  "Durée (en minutes) pendant laquelle la fonction de trace sélective sera active" }, 
                                       { "TRACE_ID",                       "ID de trace" }, 
                                       { "UNIQUE_TRACE_ID",                "Générer un nouvel ID de trace unique" }, 
                                       { "CUSTOM_TRACE_ID",                "ID de trace personnalisé" }, 
                                       { "USE_CUSTOM_TRACE_ID",            "Utiliser un ID de trace personnalisé" }, 
                                       { "CUSTOM_TRACE_ID_HELP",           "Le caractère unique de l'ID de trace personnalisé ne sera pas vérifié" }, 
                                       { "SELECTIVE_TRACING_SUCCESS",      "Le démarrage de la trace {0} a réussi" }, 
                                       { "SELECTIVE_TRACING_FAILURE",      "Impossible de démarrer la trace indiquée - {0}" }, 
                                       { "NO_TRACE_OPTION",                "Aucune option fournie" }, 
                                       { "APPLICATION_NAME_FAILURE",       "Impossible de trouver la cible - {0}" }, 
                                       { "SELECT_OPTION",                  "Sélectionner une option" }, 
                                       { "CUSTOM_OPTION",                  "Entrer une option" }, 
                                       { "ADD",                            "Ajouter" }, 
                                       { "CANCEL",                         "Annuler" }, 
                                       { "DELETE_A_FIELD",                 "Enlever ce champ" }, 
                                       { "NO_FIELD_SELECTED",              "Aucun champ n'a été sélectionné. Choisissez-en au moins un avant de cliquer sur le bouton Ajouter." }, 
                                       { "NO_CUSTOM_TRACE_ID",             "Aucun ID de trace personnalisé fourni" }, 
                                       { "LOGGERS",                        "Journaliseurs" }, 
                                       { "ENABLE_LOGGERS",                 "Appliquer" }, 
                                       { "LOGGERS_HELP",                   "Choisissez les journaliseurs pour lesquels la fonction de trace sélective doit être activée. Cela n'affecte que la fonction de trace sélective, pas la journalisation standard. L'activation et la désactivation de la fonction de trace sélective pour les journaliseurs s'appliquent à toutes les sessions de trace actives." }, 
                                       { "LOGGERS_FAILURE",                "Impossible d''extraire les journaliseurs {0}" }, 
                                       { "NO_LOGGERS",                     "Aucun journaliseur" }, 
                                       { "LOGGER_NAME",                    "Nom de journaliseur" }, 
                                       { "LOGGER_STATUS",                  "Statut en cours (nombre de serveurs sur lesquels il est activé)" }, 
                                       { "LOGGER_STATUS_ALL",              "Tous" }, 
                                       { "LOGGER_STATUS_NONE",             "Aucun" }, 
                                       { "LOGGER_STATUS_SOME",             "Plusieurs" }, 
                                       { "LOGGER_ENABLE_ALL_SERVERS",      "Tout activer ?" }, 
                                       { "LOGGER_ENABLE_ALL_INFO",         "Active tous les journaliseurs sur tous les serveurs." }, 
                                       { "LOGGER_ENABLE_INFO",             "Active le journaliseur en cours sur tous les serveurs." }, 
                                       { "LOGGER_ENABLE_SUCCESS",          "Fonction de trace sélective configurée sur les journaliseurs sélectionnés" }, 
                                       { "LOGGER_ENABLE_FAILURE",          "Impossible de configurer la fonction de trace sélective sur les journaliseurs sélectionnés - {0}" }, 
                                       { "ACTIVE_TRACES",                  "Traces actives" }, 
                                       { "ACTIVE_TRACES_DISABLE",          "Désactiver" }, 
                                       { "ACTIVE_TRACES_DISABLE_CI",       "Désactiver et créer un incident" }, 
                                       { "ACTIVE_TRACES_TAB",              "Traces actives et historique de la fonction de trace" }, 
                                       { "ACTIVE_TRACES_HEADER",           "Utilisez cette page pour voir les traces actives et désactivées (historique de la fonction de trace)." }, 
                                       { "ACTIVE_TRACES_INFO",             "La table ci-dessous affiche la liste de toutes les traces actives. Une trace active peut être désactivée. Une trace désactivée apparaîtra dans la table d'historique de la fonction de trace ci-dessous." }, 
                                       { "ACTIVE_TRACES_SELECT",           "Sélectionner" }, 
                                       { "NO_ACTIVE_TRACES",               "Aucune trace active" }, 
                                       { "ACTIVE_TRACES_FAILURE",          "Impossible d''extraire les traces actives - {0}" }, 
                                       { "DISABLE_TRACE_SUCCESS",          "La trace suivante a été désactivée - {0}" }, 
                                       { "DISABLE_TRACE_CI_SUCCESS",       "La trace {0} a été désactivée et un incident a été créé sur tous les serveurs avec la clé de problème {1}. Vous pouvez visualiser ces incidents en vous connectant à EM Cloud Control." }, 
                                       { "DISABLE_TRACE_FAILURE",          "Impossible de désactiver les traces suivantes - {0}" }, 
                                       { "DISABLE_TRACE_CI_FAILURE",       "Impossible de désactiver et de créer des incidents pour les traces suivantes : {0}" }, 
                                       { "DISABLE_TRACE_CONFIRMATION",     "Voulez-vous désactiver la trace sélectionnée ?" }, 
                                       { "DISABLE_TRACES_CONFIRMATION",    "Voulez-vous désactiver les traces sélectionnées ?" }, 
                                       { "DISABLE_TRACE_CI_CONFIRMATION",  "Voulez-vous désactiver et créer un incident pour la trace sélectionnée ?" }, 
                                       { "DISABLE_TRACES_CI_CONFIRMATION", "Voulez-vous désactiver et créer des incidents pour les traces sélectionnées ?" }, 
                                       { "DISABLE_TRACE_NO_TRACE",         "Aucune trace sélectionnée" }, 
                                       { "TRACING_HISTORY",                "Historique de la fonction de trace" }, 
                                       { "TRACING_HISTORY_INFO",           "La table ci-dessous affiche la liste de toutes les traces désactivées." }, 
                                       { "NO_TRACING_HISTORY",             "Aucun historique de fonction de trace" }, 
                                       { "TRACING_HISTORY_FAILURE",        "Impossible d''extraire l''historique de la fonction de trace - {0}" }, 
                                       { "TRACING_HISTORY_DELETE",         "Effacer l'historique" }, 
                                       { "TRACING_HISTORY_DELETE_CONFIRMATION", "Voulez-vous effacer tout l'historique de fonction de trace ?" }, 
                                       { "TRACING_HISTORY_DELETE_SUCCESS", "Historique de la fonction de trace effacé" }, 
                                       { "TRACING_HISTORY_DELETE_FAILURE", "Impossible d''effacer l''historique de la fonction de trace - {0}" },
                                       { "TRACING_PROVIDER_FAILURE",       "Impossible d''extraire les fournisseurs de fonction de trace - {0}" },
                                       { "TRACING_PROVIDER_UNSUPPORTED",   "Les fournisseurs de fonction de trace sont pris en charge uniquement pour les versions 10.3.6.0 et supérieures de WebLogic." },
                                       { "TRACING_PROVIDER_ENABLE",        "Activer" },
                                       { "TRACING_PROVIDER_OPTIONS",       "Options" },
                                       { "TRACING_PROVIDER_INFO",          ". La sortie de ce fournisseur de fonction de trace ne sera pas affichée dans le visualiseur de journal." },
                                       { "TRACING_NOT_APPLICABLE",          "La fonction de trace sélective n'est prise en charge que pour un domaine WebLogic pour lequel JRF est activé et pour la version 10.3.5.0 ou plus." }, };

  /**
   * The ListResourceBundle superclass calls this once, on the first key lookup, to build its
   * cached key map. It does not run again for later lookups, so the table must be complete at
   * class initialisation, when the static array is filled. Duplicate keys would collapse in that
   * map, with the later row overwriting the earlier one, and no error is raised. getString casts
   * each value to String, which succeeds here because every value is a String literal.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so the call costs the same however many rows
    // the table holds. Row order does not affect lookups, since access is by key through the
    // cached map. The order only decides which row survives when a key is duplicated. Keeping the
    // rows in step with the Spanish table lets a maintainer add a key to both files at the same
    // position and check that each locale supplies it.
    return contents;
  }
}
