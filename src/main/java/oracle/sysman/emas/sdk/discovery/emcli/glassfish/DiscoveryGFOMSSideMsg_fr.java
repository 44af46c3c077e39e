/*
 * French messages for the GlassFish domain discovery command, held as key/text pairs in one static
 * array that the JDK's ListResourceBundle reads through getContents. When ResourceBundle.getBundle
 * resolves this base name for a French locale, it loads this class. Each getString or getObject
 * call then finds its text by key, and keys missing here fall through to the parent bundle in the
 * usual ResourceBundle fallback chain. Many texts are patterns with numbered {n} placeholders that
 * the caller fills in, while others are fixed labels or notes.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * Localized French resource bundle containing Discovery messages
 * : Specific to Glassfish domain target
 */
public class DiscoveryGFOMSSideMsg_fr extends ListResourceBundle
{
	static final Object[][] contents = {
			{ "DISCOVER_DOMAIN_SUCCESS_MSG", "Rep\u00e9rage r\u00e9ussi. Toutes les cibles ont \u00e9t\u00e9 rep\u00e9r\u00e9es "
					+ "et enregistr\u00e9es sur des agents EM." },
			{ "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "Rep\u00e9rage partiellement r\u00e9ussi" },
			{ "DISCOVER_DOMAIN_FAILURE_MSG", "Echec du rep\u00e9rage pour le domaine GlassFish"
					+ " sur l''h\u00f4te \"{0}\"." },
			{ "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) Erreur de syntaxe : lors du rep\u00e9rage d''un domaine GlassFish "
					+ "unique, les arguments -host, -port, -username et -password sont tous obligatoires." },
			{ "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING", "{0}) L''URL de l''agent de rep\u00e9rage n''a pas \u00e9t\u00e9 indiqu\u00e9e."
					+ " L''agent par d\u00e9faut sera donc utilis\u00e9 s''il est disponible." },
			{ "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) Les param\u00e8tres externes n''ont pas \u00e9t\u00e9 indiqu\u00e9s. "
					+ "Ils peuvent s''av\u00e9rer n\u00e9cessaires pour r\u00e9gler la JVM." },
			{ "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) Le pr\u00e9fixe de groupe d''instances (farm) GlassFish"
					+ " n''est pas indiqu\u00e9. Le syst\u00e8me va le g\u00e9n\u00e9rer automatiquement." },
			{ "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) Les chemins des fichiers JAR tiers/GlassFish ne sont "
					+ "pas indiqu\u00e9s." },
			{ "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "REMARQUE : le fichier de mapping d'agent h\u00f4te n'est pas indiqu\u00e9."
					+ " Des agents par d\u00e9faut de l'h\u00f4te du serveur d'administration du "
					+ "domaine rep\u00e9r\u00e9 seront utilis\u00e9s pour enregistrer les cibles rep\u00e9r\u00e9es." },
			{ "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) Erreur de syntaxe du format de fichier : le format"
                    + " <target_host>,<save_to_agent> n''est pas utilis\u00e9 dans le fichier de mapping d''agent h\u00f4te." },
            { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
                    "domain_discovery_file - Les formats corrects sont les suivants : \n"
                            +
            "\t<h\u00f4te du serveur d'administration>,"
            + "<port>,"
            + "<nom utilisateur>,"
            + "<mot de passe>,"
            + "<identificateur de domaine unique>,"
            + "<URL de l'agent - facultatif>,"
            + "<protocole - facultatif>,"
            + "<URL de service - facultatif>"
            + "<param\u00e8tres externes - facultatif>"
            + "<rep\u00e9rer les serveurs arr\u00eat\u00e9s - facultatif>"
            + "\n"},
			{ "DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) Erreur de rep\u00e9rage : l''URL de l''agent de rep\u00e9rage \"{1}\""
					+ " fournie pour l''h\u00f4te \"{2}\" n''est pas valide " },
			{ "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "Erreur d'ex\u00e9cution EMCLI : <emcli discover_gf> a \u00e9chou\u00e9 partiellement"
					+ " en raison des erreurs d\u00e9crites ci-dessus. Corrigez les probl\u00e8mes signal\u00e9s, puis"
					+ " r\u00e9ex\u00e9cutez la commande." },
			{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) Erreur de nombre de tokens du fichier : le nombre de tokens attendu"
					+ " est {1}, mais le nombre de tokens trouv\u00e9 est \"{2}\" " },
			{ "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) Erreur du nombre de tokens du fichier : le nombre de tokens attendu"
					+ " est {1} \u00e0 {2}, mais le nombre de tokens trouv\u00e9 est \"{3}\" " },
			{ "DISCOVER_DOMAIN_ERROR", "{0}) Erreur d\u00e9tect\u00e9e dans : {1}" },
			{ "DISCOVER_DOMAIN_MESSAGE", "{0}" },
			{ "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) Erreur inattendue d\u00e9tect\u00e9e : {1}" },
			{ "DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) La cible {1}({2}) n''a pas pu \u00eatre enregistr\u00e9e car {6}" },
			{ "DISCOVER_DOMAIN_FILE_NO_ERROR",
					"Aucune erreur n'a \u00e9t\u00e9 trouv\u00e9e dans le fichier de rep\u00e9rage de domaines. S'il a \u00e9t\u00e9 fourni,"
							+ " le fichier de mapping d'agent h\u00f4te va \u00eatre v\u00e9rifi\u00e9 maintenant. Dans le cas contraire,"
							+ " le rep\u00e9rage des domaines GlassFish indiqu\u00e9s va d\u00e9marrer..." },
			{ "HOST_AGENT_FILE_NO_ERROR", "Aucune erreur n'a \u00e9t\u00e9 trouv\u00e9e dans le fichier de mapping d'agent h\u00f4te."
					+ " Le rep\u00e9rage des domaines GlassFish indiqu\u00e9s va d\u00e9marrer..." },
			{ "END_LINE_MESSAGE", "Fin de la lecture de l''entr\u00e9e de domaine GlassFish pour la ligne n\u00b0 {0}" },
			{ "BEGIN_LINE_MASSAGE", "ERREUR lors de l''analyse, ligne n\u00b0 {0}" },
			{ "LINE_ERROR_MESSAGE", "{0}) Une erreur inattendue est survenue : v\u00e9rifiez les valeurs des "
					+ "options obligatoires <host> <port> <username> <password>" },
			{ "SYNTAX_CHECK_MESSAGE", "V\u00e9rification des erreurs de syntaxe du fichier {0}..." },
			/* Mesages for discovery instance output */
			{ "DISCOVERY_START_MESSAGE", "Succ\u00e8s : rep\u00e9rage " },
			{ "DISCOVERY_FAILED_MESSAGE", "Echec : rep\u00e9rage " },
			/* Top messages */
			{ "INPUT_PARAMS", "Param\u00e8tres d'entr\u00e9e du domaine GlassFish" },
			{ "ADMIN_HOST", "H\u00f4te du serveur d'administration" },
			{ "ADMIN_PORT", "Port du serveur d'administration" },
			{ "ADMIN_USERNAME", "Nom utilisateur du serveur d'administration" },
			{ "ADMIN_PASSWORD", "Mot de passe du serveur d'administration" },
			{ "EXTERNAL_PARAMS", "Param\u00e8tres externes" },
			{ "PROTOCOL", "Protocole" },
			{ "JMX_SERVICE_URL", "URL du service" },
			{ "UNIQUE_DOMAIN_IDENTIFIER", "Identificateur de domaine unique" },
			{ "AGENT_URL", "URL de l'agent" },
			{ "DISCOVER_DOWN_SERVERS", "Rep\u00e9rer les serveurs arr\u00eat\u00e9s" },
			{ "JAR_FILES", "R\u00e9pertoire de base du serveur d'administration" },
			{ "AGENT_HOST", "H\u00f4te de l'agent" },
			{ "AGENT_USERNAME", "Nom utilisateur de l'h\u00f4te de l'agent" },
			{ "AGENT_PASSWORD", "Mot de passe de l'h\u00f4te de l'agent" },
			{ "AS_USER", "comme utilisateur" },
			{ "ERRORS", "ERRORS:" },
			{ "NOTE", "NOTE:" },
			{ "USAGE_ERROR", "Erreur de syntaxe..." }, 
			{ "DISCOVER_APP_VERSIONS", "Rep\u00e9rer les versions d'application" } };
	/**
	 * ListResourceBundle calls this the first time any key is looked up on an instance and copies
	 * the rows into its own lookup table. Later lookups on that instance read that table, and
	 * ResourceBundle.getBundle caches the loaded bundle per locale. In
	 * DISCOVER_DOMAIN_UNSAVED_TARGETS, the text reads argument indexes 0, 1, 2 and 6, so the
	 * reason comes from the seventh argument. If MessageFormat gets fewer arguments, it prints {6}
	 * unchanged.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
