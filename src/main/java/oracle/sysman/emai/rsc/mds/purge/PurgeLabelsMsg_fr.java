/*
 * Holds the French texts for the metadata-label deletion page: success, failure and progress
 * messages, the warning shown before labels are deleted, headers for the label table, duration and
 * unit choices, and search operator names. The static table of key/text pairs reaches
 * ListResourceBundle through getContents, and the base class builds its lookup map from it on the
 * first request for any key. Any key this table lacks is resolved through the parent bundle chain
 * rather than by this class.
 */
package oracle.sysman.emai.rsc.mds.purge;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what lets ResourceBundle.getBundle choose this table for
 * French locales, so the name and package must not change.
 */
public class PurgeLabelsMsg_fr
    extends ListResourceBundle
{
    /**
     * Every row is {String key, text}, and ListResourceBundle rejects null keys or values when it
     * loads. The apostrophes in many French texts sit inside ordinary Java string literals and
     * need no escaping there. LABELS_DELETED_MESSAGE carries a {0} slot, so substituting 12 yields
     * "12 libellés supprimés.". The 500 in LARGE_RESULT_TEXT is part of the sentence only. The key
     * DELPLOY_LABEL_SELECTION_WARNING is matched by its exact spelling, and the comma after the
     * last row is allowed by Java syntax.
     */
    static final Object[][] contents =  {
        {"PURGE_STATUS_FAILURE", "Echec de l'opération de suppression des libellés de métadonnées"},
        {"PURGE_STATUS_SUCCESS", "Opération de suppression des libellés de métadonnées effectuée"},
        {"PURGE_PROGRESS_MSG", "L'opération de suppression des libellés de métadonnées est en cours."},

        {"PURGE_LABELS_MSG", "Supprimer les libellés de métadonnées"},
        {"PURGE_LABELS_LABEL", "Supprimer les libellés"},
        {"REPOS_PARTITION_LABEL", "Partition de référentiel"},
        {"PURGE_LABELS_CONF_MSG", "En supprimant les libellés de métadonnées, les documents de métadonnées hors couche de conseils identifiés par les libellés peuvent faire l'objet d'une purge s'ils ne sont pas sélectionnés par d'autres libellés. Voulez-vous supprimer les libellés sélectionnés ?"},

        {"MANAGE_LABELS_MSG", "Gérer les libellés"},
        {"DELETE_LABELS_LABEL", "Supprimer la sélection..."},
        {"SELECT_SANDBOX_DEPL_LABEL", "Afficher les libellés associés à"},
        {"NO_LABELS_MSG", "Aucun libellé n'a été trouvé."},
        {"LABELS_ASSOC_WITH_PARTITION_MSG", "Libellés associés à la partition"},
        {"COL_DELETE_LABEL", "Supprimer ?"},
        {"COL_LABEL_NAME", "Nom"},
        {"COL_LABEL_DESC", "Description"},
        {"COL_CREATION_TIME", "Heure de création"},
        {"COL_LABEL_AGE", "Age"},
        {"COL_DEPLOYMENT", "Déploiement"},
        {"COL_SANDBOX", "Modèles d'environnement restreint"},
        {"IS_DEPLOY_LABEL", "Est un libellé de déploiement"},
        {"IS_NOT_DEPLOY_LABEL", "N'est pas un libellé de déploiement"},
        {"IS_SANDBOX_LABEL", "Est associé à un modèle d'environnement restreint"},
        {"IS_NOT_SANDBOX_LABEL", "N'est pas associé à un modèle d'environnement restreint"},
        {"MORE", "Plus..."},

        {"SANDBOXES_LABEL", "Modèles d'environnement restreint"},
        {"DEPLOYMENT_LABEL", "Déploiement"},

        {"PROMPT_LABEL_SELECTION", "Vous devez sélectionner au moins un libellé pour effectuer cette opération."},
        {"PROMPT_LABEL_SELECTION_DETAIL", "Sélectionnez les libellés à supprimer et réessayez l'opération."},
        {"DESCRIPTION_TEXT", "Cette page permet de rechercher et de supprimer les libellés de métadonnées qui ne sont plus utilisés dans la partition sélectionnée."},
        {"LARGE_RESULT_TEXT", "Cette recherche a renvoyé un grand nombre de libellés. Seuls les 500 premiers sont affichés."},
        {"FILTER_HELP", "Par défaut, la table répertorie tous les libellés de métadonnées créés il y a plus d'un an. Pour afficher les libellés récents de la partition, spécifiez les critères de recherche de libellé et cliquez sur Rechercher."},
        {"ONLINE_HELP", "Pour plus d'informations, cliquez sur l'icône d'aide en ligne en haut de la page."},
        {"DELPLOY_LABEL_SELECTION_WARNING", "Les libellés associés au déploiement ont été sélectionnés pour suppression. Voulez-vous continuer ?"},

        {"NUM_LABELS_SELECTED", "Nombre de libellés sélectionnés pour suppression : {0}"},
        {"MULTIPLE_SANDBOXES", "Modèles d'environnement restreint multiples..."},
        {"LABELS_DELETED_MESSAGE", "{0} libellés supprimés."},
        {"SELECT_LABEL", "Sélectionner un libellé"},
        {"SPECIFY_DURATION", "Indiquer une durée"},
        {"SELECT_UNIT", "Sélectionner une unité"},
        {"YEAR", "Années"},
        {"MONTH", "Mois"},
        {"WEEK", "Semaines"},
        {"DAY", "Jours"},
        {"HOUR", "Heures"},
        {"DAYS_SHORT", "jours"},
        {"HOURS_SHORT", "h"},
        {"MINUTES_SHORT", "min"},
        {"OLDER_THAN", "Antérieur à"},
        {"LABEL_NAME_PROMPT", "Nom de libellé"},
        {"LABEL_NAME_DESC", "Nom de libellé de métadonnées correspondant au modèle"},
        {"LABEL_AGE_DESC", "Age du libellé de métadonnées"},
        {"AGE_UNITS_PROMPT", "Age (unités)"},
        {"AGE_UNITS_DESC", "Unités de l'âge du libellé de métadonnées"},
        {"TENANT_NAME_PROMPT", "Nom du locataire"},
        {"SEARCH_PROMPT", "Libellés de recherche"},
        {"OPERATOR_EQUALS", "Est égal à"},
        {"OPERATOR_NOT_EQUALS", "Est différent de"},
        {"OPERATOR_CONTAINS", "Contient"},
        {"OPERATOR_IS_BLANK", "Est vide"},
        {"OPERATOR_MATCH_ALL_LABELS", "Remplit toutes les conditions"},
        {"OPERATOR_IS_GLOBAL_TENANT", "Est global"},
        {"OPERATOR_STARTS_WITH", "Commence par"},
        {"OPERATOR_ENDS_WITH", "Se termine par"},
        {"OPERATOR_LIKE", "Est comme"},
        {"OPERATOR_OLDER_THAN", "Antérieur à"},
        {"LABEL_SELECTED_COUNT_MSG", "Nombre de libellés sélectionnés"},

        {"PROGRESS_BAR_TOOLTIP", "En cours"},
    };

    /**
     * Invoked by ListResourceBundle when it first needs a key, so the array is read once per
     * bundle instance and returned without copying.
     */
    protected Object[][] getContents()
    {
        return contents;
    }
}
