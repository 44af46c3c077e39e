/*
 * Supplies the French text for the metadata-repository pages as a key-to-string table loaded
 * through java.util.ResourceBundle. The "_fr" suffix is what lets the JDK select this class for a
 * French locale. ListResourceBundle pulls the rows in through getContents on the first key lookup
 * and serves later getString calls from its own map. Values that contain placeholders follow
 * java.text.MessageFormat quoting rules, so their apostrophes are written doubled.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * Adds nothing to ListResourceBundle but the table. Caching, parent-chain fallback and the
 * MissingResourceException for an unknown key all come from the superclass.
 */
public class MDSCommonMsg_fr extends ListResourceBundle
{
  /**
   * Every row is a pair of a non-null String key and a non-null value; a null in either makes
   * ListResourceBundle throw NullPointerException when it loads. A duplicated key keeps only its
   * last value. In the values that carry a placeholder, each apostrophe is written as '' because
   * MessageFormat treats a lone ' as the start of quoted text, which would hide the {0} that
   * follows. For example, "{0} n''est pas un référentiel MDS valide." with argument "R" becomes "R
   * n'est pas un référentiel MDS valide.". Values without a placeholder keep a single apostrophe,
   * as in "Page d'accueil MDS". Those appear correctly only when they are returned as plain
   * strings, without going through MessageFormat.
   */
  static final Object[][] contents = {
    {"MDS_HOME_PAGE_HEADER", "{0} ({1})"},
    {"MDS_HOME_PAGE_ID", "Référentiel de métadonnées"},
    {"MDS_HOME_PAGE_TITLE", "Page d'accueil MDS"},
    {"REPOSITORY_PARTITIONS_TABLE_HEADER", "Partitions de référentiel"},
    {"RESPONSE_CHART_HEADER", "Temps de réponse et charge"},
    {"GENERAL_SECTION_HEADER", "Général"},
    {"REPOSITORY_NAME", "Nom de référentiel"},
    {"REPOSITORY_TYPE", "Type de référentiel"},
    {"FILE_REPOSITORY_TYPE", "Référentiel de type fichier"},
    {"DB_REPOSITORY_TYPE", "Référentiel de type base de données"},
    {"DB_VENDOR_DESCRIPTION", "Type de base de données"},
    {"DATABASE_NAME", "Base de données"},
    {"DB_SCHEMA", "Schéma"},
    {"REPOSITORY_VERSION", "Version"},
    {"XML_ROOT_PATH", "Emplacement"},
    {"REPOS_JNDI_NAME", "Nom JNDI"},
    {"REPOS_JDBC_URL", "URL JDBC"},
    {"COL_REPOSITORY_PARTITION", "Partition de référentiel"},
    {"COL_DEPLOYED_APPLICATION", "Applications déployées"},
    {"COL_REFERENCING_APPLICATION", "Référencé par les applications"},
    {"COL_RESPONSE", "Temps de réponse en lecture (secondes)"},
    {"COL_LOAD", "Charge en lecture (lectures/seconde)"},
    {"COL_WRITE_RESPONSE", "Temps de réponse en écriture (secondes)"},
    {"COL_WRITE_LOAD", "Charge en écriture (écritures/seconde)"},
    {"COL_APPLICATIONS", "Applications"},
    {"COL_READ", "Lecture"},
    {"COL_HEADER_RESPONSE", "Réponse (secondes)"},
    {"COL_HEADER_LOAD", "Charge (lectures/seconde)"},
    {"COL_WRITE", "Ecriture"},
    {"VIEW_APPLICATIONS", "Visualiser les applications"},
    {"MENU_PURGE", "Purger"},
    {"MENU_DELETE", "Supprimer"},
    {"MENU_MIGRATE", "Transférer"},
    {"MENU_IMPORT", "Importer"},
    {"MENU_EXPORT", "Exporter"},
    {"MANAGE_LABELS", "Gérer les libellés"},
    {"REGION_RESOURCE_CENTER_TITLE", "Centre de ressources"},
    {"REGION_HOME_PAGE_CHART_TITLE", "Temps de réponse et charge en lecture"},
    {"REGION_GENERAL_TITLE", "Général"},
    {"REGION_EVENTS_TITLE", "Evénements"},
    {"PROMPT_PARTITION_SELECTION", "Pour effectuer cette opération, vous devez sélectionner une partition de référentiel."},
    {"PROMPT_PARTITION_SELECTION_DETAIL", "Cliquez sur une ligne dans la table des partitions de référentiel."},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION", "Voulez-vous supprimer la partition : {0} ?"},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "La suppression de la partition entraînera celle de toutes les métadonnées qu'elle contient.\n Veillez à ce qu'aucune autre application n'accède à cette partition"},
    {"STATUS_DELETE_PARTITION_SUCCESS", "La partition sélectionnée ({0}) a été supprimée."},
    {"STATUS_DELETE_PARTITION_FAIL", "Echec de l''opération de suppression : {0}."},
    {"PROMPT_INVALID_OPERATION", "Cette opération n'est pas prise en charge pour la partition sélectionnée."},
    {"PROMPT_INVALID_OPERATION_DETAIL", "La partition sélectionnée ne contient aucune application déployée. Pour effectuer des opérations liées au cycle de vie des métadonnées (à l'exception de la suppression), la partition sélectionnée doit avoir au moins une application déployée."},
    {"PROMPT_PARTITION_NOT_EMPTY", "Impossible de supprimer la partition sélectionnée."},
    {"PROMPT_PARTITION_NOT_EMPTY_DETAIL", "La partition sélectionnée a des applications déployées. Elle ne peut donc pas être supprimée."},
    {"PERMISSION_DENIED_MESSAGE", "Vous n'êtes pas autorisé à visualiser cette page. Contactez l'administrateur."},
    {"TOOLTIP_MENU_PURGE", "Purger l'historique des versions des métadonnées."},
    {"TOOLTIP_MENU_DELETE", "Supprimer la partition de métadonnées sélectionnée."},
    {"TOOLTIP_MENU_MIGRATE", "Transférer les métadonnées de l'application source vers l'application cible."},
    {"TOOLTIP_MENU_IMPORT", "Importer les métadonnées dans la partition sélectionnée."},
    {"TOOLTIP_MENU_EXPORT", "Exporter les métadonnées d'application vers un emplacement sur le système de fichiers."},
    {"HEADER_LABEL", "Informations"},
    {"LABEL_HELP", "Aide"},
    {"LABEL_OK", "OK"},
    {"LABEL_CANCEL", "Annuler"},
    {"LABEL_CLOSE", "Fermer"},
    {"LABEL_VIEW_LOG_MESSAGES", "Visualiser les messages de journalisation"},
    {"SHOW_ADDITIONAL_TRACE_INFO", "Afficher des informations de trace supplémentaires"},
    {"HIDE_ADDITIONAL_TRACE_INFO", "Masquer les informations de trace supplémentaires"},
    {"PROMPT_CLICK_TABLE_ROW", "Pour sélectionner une partition, cliquez sur une ligne dans la table des partitions de référentiel."},
    {"GENERIC_PAGE_LOAD_ERROR_TITLE", "Erreur"},
    {"EMPTY_REPOS_MSG", "Aucune partition n'a été trouvée"},
    {"SELECT_PROMPT", "Sélectionner..."},
    {"SELECT_PARTITION", "Sélectionner une partition"},
    {"TIP_LABEL", "Conseil"},
    {"TABLE_SUMMARY", "Table des partitions de référentiel"},
    {"DETAILS_TIP", "Détails"},
    {"INITIALIZE_DATA_ERROR", "Erreur détectée lors de l'initialisation des données"},
    {"ERROR_FETCHING_REPOS_INFO", "Erreur lors de l''extraction des informations pour le référentiel : {0}"},
    {"ERROR_FETCHING_REPOS_INFO_DETAIL", "Vérifiez que le référentiel avec le nom cible {0} et le type {1} existe."},
    {"ERROR_FETCHING_PARTITIONS", "Erreur lors de l'extraction des partitions du référentiel"},
    {"INVALID_MDS_REPOSITORY", "{0} n''est pas un référentiel MDS valide."},
    {"ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "Erreur lors de l'extraction des serveurs disponibles pour cibler le référentiel."},
    {"ERROR_GETTING_REPOSITORY_NAME", "Erreur lors de l''obtention du nom du référentiel : {0}."},
    {"ERROR_GETTING_DS_NAME", "Erreur lors de l''obtention du nom de la source de données pour le référentiel : {0}."},
    {"APPS_USING_PARTITION", "Applications utilisant la partition"},
    {"REPOS_PARTITION", "Partition de référentiel :"},
    {"DEPLOYED_APPS", "Applications déployées"},
    {"PARTITION_NOT_REFERENCED", "Cette partition n'est référencée par aucune application."},
    {"REFERENCED_BY", "Référencé par les applications"},
    {"SELECT_SERVER", "Sélectionner un serveur"},
    {"APPLICATION_NAME", "Nom d'application"},
    {"EDIT_SESSION_NON_PARTICIPANT", "Aucune opération prise en charge sur cette page ne modifie la configuration de l'application ou du serveur. Il n'est pas nécessaire d'obtenir un verrou à partir du panneau Centre des modifications."},
    {"MDS_DOMAIN_MBEAN_UNREACHABLE", "Les opérations de gestion d'exécution de domaine MDS sont inaccessibles."},
    {"ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "Impossible de déterminer si le référentiel {0} est inscrit dans un ResourceGroup."}};

  /**
   * Called by ListResourceBundle the first time a key is looked up. The returned pairs are copied
   * into the bundle's own map, and later lookups never call this method again on the same
   * instance.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the static array itself, so all instances share one table rather than each
    // getting a copy.
    return contents;
  }


}
