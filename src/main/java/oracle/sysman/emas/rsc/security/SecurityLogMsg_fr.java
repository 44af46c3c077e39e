/*
 * Supplies the French text for the same security log and error messages through
 * java.util.ListResourceBundle, keyed by the same constant values as the Spanish bundle.
 * ResourceBundle lookup for a French locale finds this class by its _fr suffix. getContents
 * returns the key and message table, which ListResourceBundle loads into its lookup map on the
 * first query. Messages with a {0} slot are written for MessageFormat substitution, and that rule
 * decides how apostrophes are spelled in those rows.
 */
package oracle.sysman.emas.rsc.security;

import java.util.ListResourceBundle;

/**
 * The Class SecurityLogMsg_fr.
 */
public class SecurityLogMsg_fr extends ListResourceBundle
{
	/**
	 * As in the Spanish bundle, keys EM_01051 through EM_01079 have hyphenated values (EM-01051)
	 * while their constant names use underscores. A lookup must use the constant or the hyphenated
	 * text; otherwise getString throws MissingResourceException when no parent bundle holds the
	 * key.
	 */
	public static final String EM_01051="EM-01051";
	public static final String EM_01052="EM-01052";
	/**
	 * Only 01052, 01053, 01055 and 01061 have CAUSE and ACTION keys. Each adds a cause line and a
	 * remedy line for the EM message of the same number; the other messages have only their EM
	 * text.
	 */
	public static final String CAUSE01052="CAUSE-01052";
	public static final String ACTION01052="ACTION-01052";
	/**
	 * Rows with a {0} placeholder, such as EM_01053, write each apostrophe as '' because
	 * MessageFormat treats a single quote as the start of quoted text and two quotes as one
	 * literal quote. Formatting L''entrée de stripe d''application {0} with the argument X gives
	 * L'entrée de stripe d'application X. Rows without a placeholder, such as CAUSE01053 and
	 * ACTION01053, keep plain single apostrophes.
	 */
	public static final String EM_01053="EM-01053";
	public static final String CAUSE01053="CAUSE-01053";
	public static final String ACTION01053="ACTION-01053";
	public static final String EM_01054="EM-01054";
	public static final String EM_01055="EM-01055";
	public static final String CAUSE01055="CAUSE-01055";
	public static final String ACTION01055="ACTION-01055";
	public static final String EM_01056="EM-01056";
	/**
	 * EM_01057, EM_01059 and EM_01060 take the application or role name as argument 0, and each
	 * doubles its apostrophes. MessageFormat ignores arguments that have no matching slot, so a
	 * translation that drops {0} loses the name without any error being raised.
	 */
	public static final String EM_01057="EM-01057";
	public static final String EM_01058="EM-01058";
	public static final String EM_01059="EM-01059";
	public static final String EM_01060="EM-01060";
	public static final String EM_01061="EM-01061";
	public static final String CAUSE01061="CAUSE-01061";
	public static final String ACTION01061="ACTION-01061";
	public static final String EM_01062="EM-01062";
	public static final String EM_01063="EM-01063";
	public static final String EM_01064="EM-01064";
	public static final String EM_01065="EM-01065";
	public static final String EM_01066="EM-01066";
	public static final String EM_01067="EM-01067";
	public static final String EM_01068="EM-01068";
	public static final String EM_01069="EM-01069";
	public static final String EM_01070="EM-01070";
	public static final String EM_01071="EM-01071";
	/**
	 * EM_01072 and EM_01073 have no placeholder and use single apostrophes, as do EM_01075 and
	 * EM_01077 through EM_01127. If a {0} is ever added to one of these rows, each apostrophe in
	 * it must be doubled at the same time, or MessageFormat will read the text after it as quoted.
	 */
	public static final String EM_01072="EM-01072";
	public static final String EM_01073="EM-01073";
	public static final String EM_01074="EM-01074";
	public static final String EM_01075="EM-01075";
	public static final String EM_01076="EM-01076";
	public static final String EM_01077="EM-01077";
	public static final String EM_01078="EM-01078";
	public static final String EM_01079="EM-01079";
	/**
	 * From EM_01101 onward the value keeps the underscore of the constant name (EM_01101),
	 * matching the Spanish bundle. Both bundles define exactly the same set of key values.
	 */
	public static final String EM_01101="EM_01101";
	public static final String EM_01102="EM_01102";
	public static final String EM_01103="EM_01103";
	public static final String EM_01104="EM_01104";
	public static final String EM_01105="EM_01105";
	public static final String EM_01106="EM_01106";
	public static final String EM_01107="EM_01107";
	public static final String EM_01108="EM_01108";
	public static final String EM_01109="EM_01109";
	public static final String EM_01110="EM_01110";
	public static final String EM_01111="EM_01111";
	public static final String EM_01112="EM_01112";
	public static final String EM_01113="EM_01113";
	public static final String EM_01114="EM_01114";
	public static final String EM_01115="EM_01115";
	public static final String EM_01116="EM_01116";
	public static final String EM_01117="EM_01117";
	public static final String EM_01118="EM_01118";
	public static final String EM_01119="EM_01119";
	public static final String EM_01120="EM_01120";
	public static final String EM_01121="EM_01121";
	public static final String EM_01122="EM_01122";
	public static final String EM_01123="EM_01123";
	public static final String EM_01124="EM_01124";
	public static final String EM_01125="EM_01125";
	public static final String EM_01126="EM_01126";
	/**
	 * EM_01127 is the last key. A new message needs both a constant here and a row in contents,
	 * kept in step with the Spanish bundle so that both locales hold the same keys.
	 */
	public static final String EM_01127="EM_01127";


    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table directly, so every call gives the same array.
        // ListResourceBundle copies its rows into its own lookup map on first use; a repeated key
        // there would leave only the later row's text. The first row's key is a class name rather
        // than one of the constants above.
        return contents;
    }

	/**
	 * Message resources.
	 */
	private static final Object[][] contents =
		{
			{"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
			{EM_01051,"Erreur lors de l'initialisation de l'objet de modèle."},
			{EM_01052,"Erreur lors de l'interrogation du nom d'objet de MBean pour la stratégie d'application OPSS."},
			{CAUSE01052,"Le serveur géré WebLogic est arrêté."},
			{ACTION01052,"Vérifiez que le serveur géré est en fonctionnement."},
			{EM_01053,"L''entrée de stripe d''application {0} n''existe pas dans la banque de stratégies."},
			{CAUSE01053,"L'ID de stripe d'application utilisé pour accéder aux stratégies à partir de la banque de stratégies ne contient aucune donnée."},
			{ACTION01053,"Vérifiez les données relatives à l'ID de stripe d'application fournies lors de la configuration de la tâche de sécurité de l'assistant Déploiement de l'application de contrôle Fusion MiddleWare."},
			{EM_01054,"Erreur lors de l''interrogation des stratégies de l''application {0}."},
			{EM_01055,"Erreur lors de l'interrogation du nom d'objet de MBean pour la stratégie système OPSS."},
			{CAUSE01055,"Le serveur géré WebLogic est arrêté."},
			{ACTION01055,"Vérifiez que le serveur géré est en fonctionnement."},
			{EM_01056,"Erreur lors de l'interrogation des stratégies système à partir de la banque de stratégies."},
			{EM_01057,"Erreur lors de la révocation d''une stratégie de l''application {0}."},
			{EM_01058,"Erreur lors de la révocation d'une stratégie système"},
			{EM_01059,"Erreur lors de l''interrogation des rôles de l''application {0}."},
			{EM_01060,"Erreur lors de la suppression du rôle d''application {0} de la stratégie d''application."},
			{EM_01061,"Erreur lors de l'interrogation du nom d'objet de MBean pour la banque d'informations d'identification OPSS."},
			{CAUSE01061,"Le serveur géré WebLogic est arrêté."},
			{ACTION01061,"Vérifiez que le serveur géré est en fonctionnement."},
			{EM_01062,"Erreur lors de l'interrogation des informations d'identification à partir de la banque d'informations d'identification."},
			{EM_01063,"Erreur lors de la création d''une correspondance d''informations d''identification {0}."},
			{EM_01064,"Erreur lors de la création d''une clé d''informations d''identification {0}."},
			{EM_01065,"La clé d''informations d''identification {0} existe déjà dans la banque d''informations d''identification."},
			{EM_01066,"Erreur lors de l'interrogation de correspondances d'informations d'identification à partir de la banque d'informations d'identification."},
			{EM_01067,"La clé d''informations d''identification {0} n''existe pas dans la banque d''informations d''identification."},
			{EM_01068,"Erreur lors de la suppression de la clé d''informations d''identification {0}."},
			{EM_01069,"Erreur lors de la mise à jour de la clé d''informations d''identification {0}."},
			{EM_01070,"Erreur lors de la suppression de la correspondance d''informations d''identification {0}."},
			{EM_01071,"La correspondance d''informations d''identification {0} n''existe pas dans la banque d''informations d''identification."},
			{EM_01072,"Erreur lors de la validation d'une correspondance d'informations d'identification."},
			{EM_01073,"Erreur lors de la validation d'une clé d'informations d'identification."},
			{EM_01074,"Erreur lors de l''interrogation d''un rôle d''application {0} à partir de la banque de stratégies. "},
			{EM_01075,"Erreur lors de la mise à jour de la description et du nom d'affichage d'un rôle d'application existant."},
			{EM_01076,"Erreur lors de la mise à jour de l''appartenance pour un rôle d''application {0} existant."},
			{EM_01077,"Erreur lors de l'extraction de tous les noms de module de connexion à partir de la configuration JPS."},
			{EM_01078,"Erreur lors de l'obtention du contexte de sécurité par défaut."},
			{EM_01079,"Erreur lors de la comparaison avec un modèle."},
			{EM_01101,"Erreur lors de l'instanciation du nom d'objet de MBean pour le fichier de clés OPSS."},
			{EM_01102,"Erreur lors de l'interrogation visant à déterminer si le fichier de clés est configuré."},
			{EM_01103,"Résultats non valides dans la liste des fichiers de clés."},
			{EM_01104,"Erreur lors de l'interrogation de la liste des fichiers de clés."},
			{EM_01105,"Erreur lors de la suppression d'un fichier de clés."},
			{EM_01106,"Erreur lors de la modification du mot de passe."},
			{EM_01107,"Erreur lors de la validation du mot de passe."},
			{EM_01108,"Erreur lors de la création d'un fichier de clés."},
			{EM_01109,"Erreur lors de l'octroi de droits d'accès au fichier de clés."},
			{EM_01110,"Erreur lors de la vérification de la validité du mot de passe."},
			{EM_01111,"Erreur lors de l'obtention des tailles de clés prises en charge."},
			{EM_01112,"Erreur lors de l'extraction des alias."},
			{EM_01113,"Erreur lors de l'obtention de l'empreinte."},
			{EM_01114,"Erreur lors de l'extraction des certificats."},
			{EM_01115,"Erreur lors de l'extraction du certificat."},
			{EM_01116,"Erreur lors de la génération d'une paire de clés."},
			{EM_01117,"Erreur lors de la génération de la demande de signature de certificat."},
			{EM_01118,"Erreur lors de l'import du certificat."},
			{EM_01119,"Erreur lors de l'export du certificat."},			
			{EM_01120,"Erreur lors de la suppression du certificat."},
			{EM_01121,"Erreur lors de la modification du mot de passe de la clé."},
			{EM_01122,"Erreur lors de l'obtention des certificats en cours d'expiration/expirés."},
			{EM_01123,"Erreur lors de l'extraction du nom d'émetteur pour les certificats de démo signés par une autorité de certification."},
			{EM_01124,"Erreur lors de l'instanciation du nom d'objet MBean de composant."},
			{EM_01125,"Erreur lors de l'export du fichier de clés vers le portefeuille."},
			{EM_01126,"Erreur lors de la définition ou de l'annulation de la définition du mot de passe du portefeuille."},
			{EM_01127,"Erreur lors de la tentative visant à déterminer si le portefeuille est protégé par un mot de passe."}		
		};
}
