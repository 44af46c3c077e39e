/*
 * Supplies the French display text for the monitoring-template screens as a ListResourceBundle. A
 * single static table pairs each lookup key with its translated string, and getContents hands that
 * table to the superclass. ResourceBundle.getBundle selects this class for French locales because
 * of its _fr suffix. The superclass copies the table into its own key map the first time any key
 * or key set is requested, and callers then fetch strings by key. Strings that contain numbered
 * placeholders such as {0} follow java.text.MessageFormat syntax, and those without placeholders
 * are plain text.
 */
package oracle.sysman.core.templ.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. getString, getKeys
 * and the fallback to parent bundles for keys not listed here all come from ResourceBundle. If a
 * key is absent from this table and from every parent, the lookup ends in
 * MissingResourceException.
 */
public class MonitoringTemplateMsg_fr extends ListResourceBundle
{
  /**
   * Each row is a two-element {key, value} pair. The superclass casts the key to String, and it
   * throws NullPointerException while loading if either column is null. Row order does not matter
   * except for a repeated key: DELETE_TEMPLATE_CONFIRMATION_TIP appears twice, and the later row
   * overwrites the earlier one in the superclass map, so the shorter "Le modèle {0}" wording is
   * what gets returned. In placeholder strings, MessageFormat turns '' into a single apostrophe.
   * For example, TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE formatted with the argument "Base" gives
   * "Le modèle de surveillance Base n'existe pas." Backslash-u escapes keep the accented letters
   * in ASCII source.
   */
  static final Object[][] contents = new Object[][] {
    { "TEMPLATES_SETUP_DESCRIPTIVE_TEXT",
      "Les mod\u00e8les de surveillance permettent d'appliquer un " +
        "sous-ensemble de param\u00e8tres de surveillance et de collecte \u00e0 plusieurs " +
        "cibles. Ainsi, vous pouvez standardiser la surveillance dans toute votre installation Enterprise. " +
        "Lorsqu'un mod\u00e8le de surveillance est appliqu\u00e9 \u00e0 une cible, les param\u00e8tres de " +
        "surveillance non d\u00e9finis dans ce mod\u00e8le restent inchang\u00e9s sur la cible.",
    },
    { "SETUP_TIP",
      "Les mod\u00e8les de surveillance fournies par Oracle appartiennent \u00e0 <SYSTEM> ; " +
        "il est impossible de les modifier ou de les supprimer. " +
        "Toutefois, elles peuvent \u00eatre visualis\u00e9es par tous les utilisateurs."
    },

    { "SETUP_HEADER",
      "Mod\u00e8les de surveillance" },
    { "DELETE_CONFIRMATION_TEXT",
      "Vous avez choisi de supprimer le mod\u00e8le de surveillance {0}." },
    { "DELETE_CONFIRMATION_HEADER",
      "Confirmation de la suppression du mod\u00e8le de surveillance" },
    { "TEMPLATE_DOES_NOT_EXIST_ERROR_MESSAGE",
      "Le mod\u00e8le de surveillance {0} n''existe pas." },
    { "DELETE_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
      "Le mod\u00e8le de surveillance {0} appartient \u00e0 <SYSTEM> ; impossible de la supprimer." },
    { "EDIT_NON_PUBLIC_TEMPLATE_ERROR_MESSAGE",
      "Le mod\u00e8le de surveillance {0} appartient \u00e0 <SYSTEM> ; impossible de le modifier." },

    { "PAST_SYNCHRONIZE_TEMPLATE_HEADER",
      "Op\u00e9rations d'application pass\u00e9es - Mod\u00e8le de surveillance" },
    { "PENDING_SYNCHRONIZE_TEMPLATE_HEADER",
      "Op\u00e9rations d'application en attente - Mod\u00e8le de surveillance" },
    { "DELETE_TEMPLATE_HEADER",
      "Supprimer le mod\u00e8le de surveillance" },

    { "TEMPLATE_SUCCESSFULLY_CREATED_INFO_MESSAGE",
      "Mod\u00e8le de surveillance {0} cr\u00e9\u00e9." },
    { "TEMPLATE_SUCCESSFULLY_EDITED_INFO_MESSAGE",
      "Mod\u00e8le de surveillance {0} modifi\u00e9." },
    { "TEMPLATE_SUCCESSFULLY_DELETED_INFO_MESSAGE",
      "Mod\u00e8le de surveillance {0} supprim\u00e9." },

    { "SAVE_TEMPLATE_ERROR_MESSAGE",
      "Une erreur s''est produite lors de la tentative d''enregistrement des donn\u00e9es du mod\u00e8le de surveillance " +
        "{0} dans le r\u00e9f\u00e9rentiel : {1}" },
    { "APPLY_ERROR_MESSAGE",
      "Une erreur s''est produite lors de la tentative d''application du mod\u00e8le de surveillance {0} : {1}." },
    { "APPLY_SUCCESS_MESSAGE",
      "Mod\u00e8le de surveillance {0} appliqu\u00e9." },

    { "INSUFFICIENT_PRIVILEGES_EDIT_ERROR_MESSAGE",
      "Vous ne disposez pas de privil\u00e8ges suffisants pour modifier le mod\u00e8le de surveillance {0}." },
    { "INSUFFICIENT_PRIVILEGES_DELETE_ERROR_MESSAGE",
      "Vous ne disposez pas de privil\u00e8ges suffisants pour supprimer le mod\u00e8le de surveillance {0}." },

    { "TEMPLATE_NAME_PROMPT",
      "Mod\u00e8le de surveillance" },

    { "TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
      "L''op\u00e9ration d''application du mod\u00e8le de surveillance {0} a \u00e9t\u00e9 soumise. " +
        "Il peut s''\u00e9couler un certain d\u00e9lai avant l''application de " +
        "ce mod\u00e8le \u00e0 toutes les cibles." },
    { "TEMPLATE_APPLY_CONFIRMATION_MESSAGE_2",
      "L''op\u00e9ration d''application du mod\u00e8le de surveillance {0} a \u00e9t\u00e9 soumise pour ex\u00e9cution." },
    { "TEMPLATE_APPLY_CONFIRMATION_MESSAGE_3",
      "Pour visualiser la progression de l'op\u00e9ration d'application des transactions, s\u00e9lectionnez le " +
        "mod\u00e8le de surveillance et choisissez l'option de menu contextuel Visualiser les op\u00e9rations d'application des transactions en suspens. " +
        "L'op\u00e9ration d'application est termin\u00e9e lorsqu'aucune op\u00e9ration en suspens n'appara\u00eet." },

    { "TEMPLATE_APPLY_CONFIRMATION_MESSAGE_4",
      "Vous pouvez \u00e9galement surveiller la conformit\u00e9 permanente avec le mod\u00e8le de surveillance " +
        "en programmant des \u00e9valuations automatis\u00e9es pour les param\u00e8tres de mesure " +
        "de la cible en fonction des mod\u00e8les de surveillance. Voulez-vous proc\u00e9der \u00e0 cette " +
        "programmation maintenant ? (Vous pouvez \u00e9galement le faire ult\u00e9rieurement via " +
        "l'action Programmer l'\u00e9valuation.)" },

    { "DELETE_TEMPLATE_CONFIRMATION_MESSAGE",
      "Vous avez choisi de supprimer le mod\u00e8le de surveillance {0}. " +
        "Ce mod\u00e8le de surveillance comporte actuellement {1} op\u00e9rations d''application des " +
        "transactions en attente sur des cibles pour lesquelles vous disposez au moins du privil\u00e8ge " +
        "Visualiser (View). Ces op\u00e9rations en attente restent effectives m\u00eame si le " +
        "mod\u00e8le de surveillance proprement dit est enlev\u00e9." },
    { "STOP_ALL_APPLY_OPERATIONS_CHECKBOX_LABEL",
      "Arr\u00eater toutes les op\u00e9rations d''application des transactions en attente pour " +
        "le mod\u00e8le de surveillance {0}" },
    { "DELETE_TEMPLATE_CONFIRMATION_TIP",
      "Le mod\u00e8le de surveillance {0} comporte \u00e9galement {1} op\u00e9rations d''application des " +
        "transactions en attente pour des cibles pour lesquelles vous ne disposez d''aucun " +
        "privil\u00e8ge. Ces op\u00e9rations ne peuvent pas \u00eatre arr\u00eat\u00e9es." },
    { "APPLY_TEMPLATE_ERROR_MESSAGE_SIMPLE",
      "Une erreur s''est produite lors de la tentative d''application du mod\u00e8le de surveillance {0}." },
    { "PAST_APPLY_OPERATIONS_RELATED_LINK",
      "Op\u00e9rations d'application des transactions pass\u00e9es" },
    { "DELETE_TEMPLATE_ERROR_MESSAGE",
      "Une erreur s''est produite lors de la tentative de suppression du mod\u00e8le de surveillance {0}." },
    { "DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE",
      "Une erreur s''est produite lors de la tentative de suppression du mod\u00e8le de surveillance {0}. " +
        "Les op\u00e9rations d''application des transactions en attente n''ont pas \u00e9t\u00e9 arr\u00eat\u00e9es." },
    { "DELETE_TEMPLATE_STOP_JOBS_ERROR_MESSAGE_2",
      "La suppression du mod\u00e8le de surveillance {0} a r\u00e9ussi, mais une erreur s''est produite " +
        "lors de la tentative d''arr\u00eat des op\u00e9rations d''application des transactions en attente." },
    { "STOP_APPLY_OPERATIONS_RESULT_INFO_SUCCESS",
      "L'arr\u00eat de l'op\u00e9ration a r\u00e9ussi." },
    { "STOP_APPLY_OPERATIONS_RESULT_INFO_NO_PRIV",
      "{0} op\u00e9rations n''ont pas pu \u00eatre arr\u00eat\u00e9es car vous ne disposez pas du privil\u00e8ge " +
        "G\u00e9rer les mesures de cible sur les cibles de destination." },
    { "STOP_APPLY_OPERATIONS_RESULT_INFO_ALREADY_EXECUTING",
      "{0} op\u00e9rations n''ont pas pu \u00eatre arr\u00eat\u00e9es car leur ex\u00e9cution a d\u00e9j\u00e0 commenc\u00e9." },
    { "STOP_APPLY_OPERATIONS_RESULT_INFO_REMAINING_SUCCESS",
      "Les {0} autres op\u00e9rations ont r\u00e9ussi." },
    { "STOP_APPLY_OPERATIONS_RESULT_ERROR",
      "Une erreur s'est produite lors de la tentative d'arr\u00eat des op\u00e9rations." },

    { "TEMPLATE_ASSOC_TC_DELETE_ERROR_MESSAGE",
      "Le mod\u00e8le {0} est associ\u00e9 aux collectes de mod\u00e8les : {1}. Impossible de le supprimer." },
    { "TEMPLATE_ASSOC_TC_DELETE_ERROR_MESSAGE_2",
      "Le mod\u00e8le {0} est associ\u00e9 \u00e0 une collecte de mod\u00e8les. Impossible de le supprimer." },
    { "APPLY_NON_APPLICABLE_TARGETS_ERROR_MESSAGE",
      "Le mod\u00e8le de surveillance {0} ne peut pas \u00eatre appliqu\u00e9 aux cibles s\u00e9lectionn\u00e9es. " +
        "V\u00e9rifiez qu''elles sont surveill\u00e9es par des agents de gestion version 10.2 ou sup\u00e9rieure." },
    { "SERVICE_TEST_CHANGES_DESCRIPTIVE_TEXT",
      "Pour v\u00e9rifier le statut des modifications de test de service, utilisez la page Op\u00e9rations " +
        "d'application des transactions des cibles de destination. Un lien vers cette page est disponible dans la section Liens associ\u00e9s " +
        "des pages d'accueil de ces cibles."
    },
    { "SERVICE_TEMPLATE_APPLY_CONFIRMATION_MESSAGE",
      "La colonne Op\u00e9rations d'application des transactions en attente n'inclut pas les op\u00e9rations portant " +
        "sur les tests de service. Utilisez \u00e0 la place la page Op\u00e9rations d'application des transactions des " +
        "cibles de destination. Un lien vers cette page est disponible dans la section Liens associ\u00e9s des pages d'accueil de ces cibles." },
    { "TEMPLATE",
      "Mod\u00e8le de surveillance" },
    { "TEMPLATE_JOB_CONFIMATION",
      "Le travail de comparaison de mod\u00e8le de surveillance \"{0}\" a \u00e9t\u00e9 soumis. " +
        "Cliquez sur OK pour poursuivre et visualiser les r\u00e9sultats du travail." },

    { "APPLICABLE_TO",
      "Type de cible" },

    { "SYNCHRONIZE",
      "Appliquer" },
    { "MENU_SYNCHRONIZE",
      "Appliquer..." },
    { "VIEW_PAST_SYNCHRONIZE_OPERATIONS",
      "Visualiser les op\u00e9rations d'application des transactions pass\u00e9es" },
    { "MENU_VIEW_PAST_SYNCHRONIZE_OPERATIONS",
      "Visualiser les op\u00e9rations d'application des transactions pass\u00e9es..." },
    { "VIEW_PENDING_SYNCHRONIZE_OPERATIONS",
      "Visualiser les op\u00e9rations d'application des transactions en attente" },
    { "MENU_VIEW_PENDING_SYNCHRONIZE_OPERATIONS",
      "Visualiser les op\u00e9rations d'application des transactions en attente..." },
    { "BTN_CANCEL",
      "Annuler" },
    { "BTN_DELETE",
      "Supprimer" },
    { "BTN_OK",
      "OK" },
    { "BTN_CREATE_MONITORING",
      "Cr\u00e9er un mod\u00e8le de surveillance" },
    { "MENU_CREATE_MONITORING",
      "Mod\u00e8le de surveillance..." },
    { "BTN_CREATE_CONFIG",
      "Cr\u00e9er un mod\u00e8le de configuration" },
    { "CONFIRMATION_HEADER",
      "Confirmation" },
    { "SYSTEM_DELETE_MSG",
      "Impossible de supprimer les mod\u00e8les certifi\u00e9s par Oracle." },
    { "DELETE_SUCCESS_MSG",
      "Mod\u00e8le de surveillance {0} supprim\u00e9." },
    { "DELETE_CONFIRMATION_STOP_CHECKBOX_MSG",
      "Arr\u00eater toutes les op\u00e9rations d''application des transactions en attente pour la norme \"{0}\"." },
    { "DEFAULT_TEMPLATE_DELETE_MSG",
      "{0} est le mod\u00e8le par d\u00e9faut pour le type de cible {1} et ne peut pas \u00eatre supprim\u00e9. " },

    { "DELETE_CONFIRMATION_MSG_5",
      "Vous avez choisi de supprimer le mod\u00e8le {0}." },
    { "DELETE_CONFIRMATION_MSG_4",
      "Voulez-vous continuer ?" },
    { "DELETE_CONFIRMATION_MSG_3",
      "Ce mod\u00e8le comporte actuellement {0} op\u00e9rations d''application des transactions en attente. " +
        "Ces op\u00e9rations en attente restent effectives m\u00eame si le mod\u00e8le proprement dit est enlev\u00e9." },
    { "DELETE_TEMPLATE_CONFIRMATION_TIP",
      "Le mod\u00e8le {0} comporte \u00e9galement {1} op\u00e9rations d''application des " +
        "transactions en attente sur des cibles pour lesquelles vous ne disposez d''aucun " +
        "privil\u00e8ge. Ces op\u00e9rations ne peuvent pas \u00eatre arr\u00eat\u00e9es." },
    { "LAST_SYNCHRONIZED",
      "Derni\u00e8re application" },
    { "ANY_LABEL",
      "Tout" },
    { "APPLY_SOURCE_TEMPLATE_PROMPT",
      "Appliquer le mod\u00e8le source" },
    { "KEY_BASED_METRICS",
      "Mesures bas\u00e9es sur une cl\u00e9" },
    { "METRICS",
      "Mesures" },
    { "MENU_ACTION",
      "Actions" },
    { "MENU_CREATE_LIKE",
      "Cr\u00e9er comme..." },
    { "MENU_DELETE",
      "Supprimer..." },
    { "MENU_EXPORT",
      "Exporter..." },
    { "MENU_IMPORT",
      "Importer..." },
    { "MENU_CREATE",
      "Cr\u00e9er" },
    { "NAME",
      "Nom" },
    { "OWNER",
      "Propri\u00e9taire" },
    { "IS_SYSTEM_TIP",
      "Mod\u00e8le fourni par Oracle" },
    { "DESCRIPTION",
      "Description" },
    { "LASTUPDATED",
      "Derni\u00e8re mise \u00e0 jour" },
    { "LASTUPDATEDBY",
      "Derni\u00e8re mise \u00e0 jour par" },
    { "SP_GETTING_STARTED",
      "Mise en route" },
    { "SP_HEADER_KEY_CONCEPTS",
      "Concepts-cl\u00e9s" },
    { "SP_HEADER_COMMON_TASKS",
      "T\u00e2ches courantes et proc\u00e9dures" },
    { "CONFIRM_DIALOG",
      "Confirmation" },
    { "BTN_NO",
      "Non" },
    { "BTN_YES",
      "Oui" },
    { "BTN_SAVE",
      "Enregistrer" },
    { "BTN_REMOVE",
      "Enlever" },
    { "DIALOG_TITLE_IMPORT_CONFIG_STD",
      "Importer un mod\u00e8le" },
    { "CONFIG_IMPORT_DIALOG_LABEL",
      "Utilisez cette bo\u00eete de dialogue pour importer un mod\u00e8le pr\u00e9c\u00e9demment export\u00e9 \u00e0 partir de la page Biblioth\u00e8que de mod\u00e8les de surveillance. " +
        "S\u00e9lectionnez le fichier export\u00e9 et cliquez sur OK pour importer ce mod\u00e8le dans le r\u00e9f\u00e9rentiel." },
    { "IMPORT_MESSAGE",
      "Cette op\u00e9ration peut prendre quelques minutes." },
    { "IMPORT_INVALID_FILE_TYPE",
      "Type de fichier non valide pour l'import." },
    { "FILE",
      "Fichier" },
    { "SEARCH",
      "Rechercher" },
    { "MONITORING_TEMPLATE",
      "Mod\u00e8le de surveillance" },
    { "SHOW_PUBLIC_STANDARDS",
      "Afficher les mod\u00e8les certifi\u00e9s Oracle" },
    { "TARGETTYPE",
      "Type de cible" },
    { "APPLY_TEMPLATE",
      "Appliquer..." },
    { "COMPARE_WITH_TARGETS",
      "Comparer les param\u00e8tres..." },
    { "PENDING_CHANGES_HEADER",
      "Op\u00e9rations d'application des transactions en attente" },
    { "SET_DEFAULT_TEMPLATE",
      "D\u00e9finir un mod\u00e8le par d\u00e9faut" },
    { "DEFAULT_TEMPLATE",
      "Mod\u00e8le par d\u00e9faut" },
    { "EDIT",
      "Modifier" },
    { "TEMPLATES_LIBRARY",
      "Mod\u00e8les de surveillance" },
    { "IMPORT_SUCCESS_MSG",
      "Import de {0} effectu\u00e9." },
    { "NO_MS_FOUND",
      "Aucun mod\u00e8le de surveillance r\u00e9pondant aux crit\u00e8res de recherche n'a \u00e9t\u00e9 trouv\u00e9." },
    { "NO_ROWS_SELECTED",
      "Aucune ligne s\u00e9lectionn\u00e9e." },
    { "MS_LIB_SEARCH_TEXT",
      "Le respect maj./min. s'applique au filtre de recherche. Utilisez le signe % comme caract\u00e8re g\u00e9n\u00e9rique. Si le champ de recherche est vide, " +
        "l'int\u00e9gralit\u00e9 de la liste des mod\u00e8les de surveillance appara\u00eetra." },
    { "IMPORT_VALIDATION_ERRORS",
      "Erreur " },
    { "IMPORT_VALIDATION_WARNINGS",
      "Avertissement " },
    { "IMP_VERSION_MISMATCH",
      "Le fichier du mod\u00e8le de surveillance {0} export\u00e9 depuis l''instance OMS {1} ne peut pas \u00eatre " +
        "import\u00e9 vers l''instance OMS {2}." },
    { "IMP_TEMP_ALREADY_EXISTS_ERR",
      "Impossible d''importer le fichier de mod\u00e8le de surveillance {0}, " +
        "car un mod\u00e8le portant le m\u00eame nom existe d\u00e9j\u00e0." },
    { "IMP_INTERNAL_ERROR",
      "Erreur inconnue lors de l''import d''un mod\u00e8le de surveillance. Nom de fichier : {0}" },
    { "EXP_INTERNAL_ERROR",
      "Erreur inconnue lors de l''export d''un mod\u00e8le de surveillance : {0}. " },
    { "DEL_INTERNAL_ERROR",
      "Erreur inconnue lors de la suppression d''un mod\u00e8le de surveillance : {0}. " },
    { "IMP_UNSUPPORTED_METRIC_EXTENSION",
      "Ce fichier d''import de mod\u00e8le de surveillance {0} contient des informations li\u00e9es " +
        "aux extensions de mesure suivantes : {1}, qui n''existent pas dans le " +
        "r\u00e9f\u00e9rentiel ou n''ont pas le statut Publi\u00e9. Poursuivez cette op\u00e9ration uniquement " +
        "apr\u00e8s que les extensions de mesure ont \u00e9t\u00e9 import\u00e9es dans EM et publi\u00e9es." },
    //Template Dashboard
    { "OPSTATUS",
      "Statut de l'op\u00e9ration" },
    { "FAILED",
      "Echec ({0})" },
    { "COMPLETED",
      "Transmis ({0})" },
    { "PENDING",
      "En attente ({0})" },
    { "EXEC",
      "Ex\u00e9cution ({0})" },
    { "ABORTED",
      "Abandonn\u00e9 ({0})" },
    { "STOPPED",
      "Arr\u00eat\u00e9 ({0})" },
    { "SUSPENDED",
      "Suspendu ({0})" },
    { "TTLAPPLOP",
      "Nombre total d''op\u00e9rations d''application : {0}" },
    { "NOTE",
      "Remarque : cette r\u00e9gion affiche les donn\u00e9es des 6 derniers mois" },
    { "STATUS",
      "Statut" },
    { "HEADER_PENDING",
      "En attente" },
    { "HEADER_PASSED",
      "Transmis" },
    { "HEADER_EXECUTING",
      "Ex\u00e9cution" },
    { "HEADER_ABORTED",
      "Abandonn\u00e9" },
    { "HEADER_FAILED",
      "Echec" },
    { "APPLY_TEMPLATE_STATUS",
      "Statut d'application de mod\u00e8le" },
    { "APPLY_OPERATIONS",
      "Op\u00e9rations d'application des transactions" },
    { "HEADER_STOPPED",
      "Arr\u00eat\u00e9" },
    { "HEADER_SUSPENDED",
      "Suspendu" },
    { "ADVANCED_SETTINGS",
      "Param\u00e8tres avanc\u00e9s" },
    { "EDIT_ADVANCED_SETTINGS",
      "Modifier les param\u00e8tres de surveillance avanc\u00e9s" }
  };

  /**
   * ListResourceBundle calls this when it builds its lookup map, not on every lookup. It returns
   * the shared static array itself rather than a copy, so every instance of this bundle reads the
   * same rows. Placeholder counts differ between rows: IMP_VERSION_MISMATCH takes three arguments,
   * {0} to {2}, while each dashboard status label takes one, so "Echec ({0})" formatted with 4
   * gives "Echec (4)".
   */
  public Object[][] getContents()
  {
    // Some rows use a single apostrophe and no placeholders, for example OPSTATUS ("Statut de
    // l'opération"). These read correctly only when displayed exactly as returned. Passed through
    // MessageFormat, that apostrophe would be taken as the start of quoted text and dropped from
    // the output.
    return contents;
  }
}
