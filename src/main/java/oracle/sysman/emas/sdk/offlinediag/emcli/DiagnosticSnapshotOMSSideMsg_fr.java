/*
 * Provides the French wording for the same message keys. These cover the outcomes of creating and
 * deleting diagnostic snapshots, the rejection of bad parameter values, and trace messages about
 * target lists, JVMD properties and diagnostic type mappings. ListResourceBundle pulls the pairs
 * through getContents once, on the first key lookup, and answers later lookups from the map it
 * built. Callers then substitute their arguments into the numbered placeholders.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales from its _fr suffix. Keys not
 * defined here fall back to the parent bundle in the lookup chain, where one exists.
 */
public class DiagnosticSnapshotOMSSideMsg_fr extends ListResourceBundle
{
	/**
	 * The templates use java.text.MessageFormat placeholder syntax, in which a doubled apostrophe
	 * stands for one literal apostrophe, so "n''est" and "l''heure" come out as n'est and l'heure
	 * under that syntax. Example: SNAPSHOT_CREATE_DATE_DURATION formatted with arguments A and B
	 * becomes: La valeur du paramètre "A" doit être inférieure à celle du paramètre "B". Every row
	 * needs a String key and a non-null value, or loading fails with NullPointerException.
	 */
	static final Object[][] contents =
	{

		{"SNAPSHOT_DELETE_SUCCESS_MSG", "Cliché de diagnostic supprimé."},
		{"SNAPSHOT_DELETE_FAILURE_MSG", "Cliché de diagnostic introuvable dans le référentiel EM."},
		{"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE", "Erreur d'exécution EMCLI : échec de <emcli delete_diag_snapshot> en raison des erreurs décrites ci-dessus. Corrigez les problèmes signalés, puis réexécutez la commande."},
		{"SNAPSHOT_CREATE_SUCCESS_MSG", "Cliché de diagnostic créé."},
      	{"SNAPSHOT_CREATE_FAILURE_MSG", "Echec de la création du cliché de diagnostic dans le référentiel EM."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "La valeur du paramètre \"{0}\" n''est pas valide. Vérifiez le format."},
        {"SNAPSHOT_CREATE_DATE_INVALID_EMPTY", "{0} ne peut pas être vide. Entrez une valeur {0} valide"},
        {"SNAPSHOT_CREATE_DATE_DURATION", "La valeur du paramètre \"{0}\" doit être inférieure à celle du paramètre \"{1}\"."},
        {"SNAPSHOT_CREATE_DATE_CURRENT" ,"La valeur du paramètre \"{0}\" doit être inférieure ou égale à l''heure en cours."},
        {"SNAPSHOT_CREATE_TARGETS_EMPTY" ,"La liste des cibles est vide. Ajoutez au moins une cible pour créer le cliché de diagnostic."},
        {"SNAPSHOT_ODL_ONLINE_LOGS_OPTION", "La valeur du paramètre \"{0}\" doit être True ou False."},
        {"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION", "La valeur du paramètre \"{0}\" doit être True ou False."},
        {"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "Erreur d'exécution EMCLI : échec de <emcli create_diag_snapshot> en raison des erreurs décrites ci-dessus. Corrigez les problèmes signalés, puis réexécutez la commande."},
        {"SNAPSHOT_CREATE_COLLECTION_EXISTS", "Le cliché de diagnostic existe déjà dans le référentiel EM."},
        {"SNAPSHOT_CREATING_SNAPSHOT_MSG", "Création d'un cliché de diagnostic. Veuillez patienter, ce processus peut prendre un certain temps."},
        {"SNAPSHOT_CREATING_PERM_MSG", "L'utilisateur doit disposer du privilège \"CREATE_OBJECT\" sur la classe de sécurité \"FMW_DIAG_SEC_CLASS\" pour exécuter cette opération."},
        {"SNAPSHOT_CREATE_DATE_INVALID", "La valeur du paramètre \"{0}\" n''est pas valide."},
        {"VALIDATE_INPUT_PARAMETERS", "Validation des paramètres d'entrée."},
        {"ADDED_TARGET_TO_ODL", "Cible ajoutée à l''instance de type de diagnostic ODL, targetName= {0}"},
        {"ADDED_TARGET_TO_JVM", "Cible ajoutée à l''instance de type de diagnostic JVMD, targetName= {0}"},
        {"BUILDING_DIAG_TYPE_INSTANCES", "Construction des instances de type de diagnostic pour chaque type de diagnostic"},
        {"PARSING_JVMD_PROPERTY", "Analyse de la liste de propriétés JVMD pour la création du cliché."},
        {"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING", "Chargement de la correspondance de données de type de diagnostic."},
        {"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING", "Exception SQL lors de l'obtention de la correspondance de type de diagnostic pour les types de cible"},
        {"VALIDATING_SNAPSHOT_EXISTS", "Validation de l'existence du cliché."},
        {"CREATING_SNAPSHOT", "Création du cliché, nom = {0}"},
        {"PARSING_TARGET_LIST", "Analyse de la liste de cibles pour la création du cliché."},
        {"VALIDATING_TARGET", "Validation des cibles."},
        {"TARGET_TYPE_NOT_FOUND", "Type de cible introuvable dans le référentiel"},
        {"TARGET_TYPE_NOT_SUPPORTED", "Type de cible non pris en charge pour la collecte de diagnostic"},
        {"PARSING_DATA_VALUE", "Analyse de la valeur de données = {0}"},
        {"ERROR_IN_GETTYPEMETAVAR", "Erreur lors de l'exécution de la requête dans getTypeMetaVer"},
        {"MAPPING", "Mise en correspondance -> {0}, {1} "},
        {"FOUND_TARGET_MESSAGE", "Trouvé : targetType= {0} targetName= {1}"},
        {"IGNORING_TARGET_MESSAGE", "Type de cible {0} ignoré pour le type de diagnostic {1}."},
        {"FOUND_KEY_VALUE_MESSAGE", "Trouvé : key= {0} value= {1}"},
	};
	/**
	 * The static array is handed back directly rather than copied. Its key set matches the _es and
	 * _it bundles, so each locale resolves the same lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
