/*
 * Supplies the French texts for the EMCLI WebLogic domain discovery messages as a
 * ListResourceBundle: a fixed table maps each message key to its localized string, and getContents
 * hands that table to the ResourceBundle machinery. Because the class name ends in _fr,
 * ResourceBundle.getBundle picks it for French locales, and any key absent here is resolved from a
 * parent bundle if one exists. Callers look texts up by key and supply the values for the numbered
 * placeholders themselves. The keys must therefore match the callers' keys and the other locale
 * bundles character for character.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written: the base class reads the
 * key/value pairs from it and answers getString and getObject lookups. Every value here is a
 * String, so getString returns it without conversion.
 */
public class DiscoveryOMSSideMsg_fr extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates locale bundles reflectively through a public no-argument
   * constructor. This constructor does nothing, but it must stay public and parameterless; adding
   * parameters or narrowing its access would stop getBundle from instantiating the French bundle.
   */
  public DiscoveryOMSSideMsg_fr()
  {
  }

  /**
   * Each row is a two-element array: the key, then the localized text. When a text is formatted
   * with java.text.MessageFormat, {n} takes the nth argument and a single apostrophe opens quoted
   * text, so rows with placeholders write apostrophes doubled; rows without placeholders keep
   * single ones. Many rows begin with "{0})", so an argument of 3 prints as "3) ...".
   * DISCOVER_DOMAIN_UNSAVED_TARGETS reads {0}, {1}, {2} and {6}, so its argument array needs at
   * least seven elements. Accented letters are written as Unicode escapes, which the compiler
   * turns into characters, so the source stays ASCII.
   */
  static final Object[][] contents =
  {
    { "DISCOVER_DOMAIN_SUCCESS_MSG",
      "Rep\u00e9rage r\u00e9ussi. Toutes les cibles ont \u00e9t\u00e9 rep\u00e9r\u00e9es et enregistr\u00e9es sur des agents EM." },
    { "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG",
      "Rep\u00e9rage partiellement r\u00e9ussi" },
    { "DISCOVER_DOMAIN_FAILURE_MSG",
      "Echec du rep\u00e9rage pour le domaine WebLogic sur l''h\u00f4te \"{0}\"." },
    { "DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
      "{0}) Erreur de syntaxe : lors du rep\u00e9rage d''un domaine WebLogic unique, les arguments -host, -port, -username et -password sont tous obligatoires." },
    { "DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
      "{0}) L''URL de l''agent de rep\u00e9rage n''a pas \u00e9t\u00e9 indiqu\u00e9e. L''agent par d\u00e9faut sera donc utilis\u00e9 s''il est disponible." },
    { "DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",
      "{0}) Le fichier de cl\u00e9s de connexion n''est pas indiqu\u00e9. Le syst\u00e8me va tenter d''\u00e9tablir une connexion HTTP non s\u00e9curis\u00e9e au domaine WL." },
    { "DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
      "{0}) Les param\u00e8tres externes n''ont pas \u00e9t\u00e9 indiqu\u00e9s. Ils peuvent s''av\u00e9rer n\u00e9cessaires pour r\u00e9gler la JVM." },
    { "DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
      "{0}) Le pr\u00e9fixe de groupe d''instances (farm) WLS n''est pas indiqu\u00e9. Le syst\u00e8me va le g\u00e9n\u00e9rer automatiquement." },
    { "DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
      "{0}) Les chemins des fichiers JAR tiers/WLS ne sont pas indiqu\u00e9s." },
    { "DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
      "REMARQUE : le fichier de mapping d'agent h\u00f4te n'est pas indiqu\u00e9. Des agents par d\u00e9faut de l'h\u00f4te du serveur d'administration du domaine rep\u00e9r\u00e9 seront utilis\u00e9s pour enregistrer les cibles rep\u00e9r\u00e9es." },
    { "DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
      "{0}) Erreur de syntaxe du format de fichier : le format <target_host>,<save_to_agent> n''est pas utilis\u00e9 dans le fichier de mapping d''agent h\u00f4te." },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
      "domain_discovery_file - Formats corrects :  \n\tPour WLS version 9 et sup\u00e9rieures [10 tokens] : - <version du serveur WebLogic>,<h\u00f4te du serveur d'administration>,<port>,<nom utilisateur>,<mot de passe>,<param\u00e8tres externes - facultatif>,<protocole JMX - facultatif>,<URL du service JMX - facultatif>,<identificateur de domaine unique>,<URL de l'agent> \n\tPour WLS version 9 et sup\u00e9rieures [11 tokens] : - <version du serveur WebLogic>,<h\u00f4te du serveur d'administration>,<port>,<nom utilisateur>,<mot de passe>,<param\u00e8tres externes - facultatif>,<protocole JMX - facultatif>,<URL du service JMX - facultatif>,<identificateur de domaine unique>,<URL de l'agent>,<Rep\u00e9rer les serveurs arr\u00eat\u00e9s - facultatif (la valeur par d\u00e9faut est False)> \n\tPour WLS version 9 et sup\u00e9rieures [12 tokens] : - <version du serveur WebLogic>,<h\u00f4te du serveur d'administration>,<port>,<nom utilisateur>,<mot de passe>,<param\u00e8tres externes - facultatif>,<protocole JMX - facultatif>,<URL du service JMX - facultatif>,<identificateur de domaine unique>,<URL de l'agent>,<Rep\u00e9rer les serveurs arr\u00eat\u00e9s - facultatif (la valeur par d\u00e9faut est False)>,<Utiliser la banque d'informations d'identification - facultatif (la valeur par d\u00e9faut est False)> \n\tPour WLS version 7 et 8 [10 tokens] : - <version du serveur WebLogic>,<h\u00f4te du serveur d'administration>,<port>,<nom utilisateur du serveur d'administration>,<mot de passe>,<nom du fichier de cl\u00e9s s\u00e9curis\u00e9 - facultatif>,<r\u00e9pertoire de base Oracle du serveur d'administration>,<h\u00f4te de l'agent>,<nom utilisateur de l'h\u00f4te de l'agent>,<mot de passe de l'h\u00f4te de l'agent> \n" },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",
      "{0}) Erreur, version incorrecte : les valeurs valides des versions WLS sont 7, 8, 9, 10 ,11 et 12. Utilisez les valeurs autoris\u00e9es pour la version uniquement" },
    { "DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
      "{0}) Erreur, non-concordance de formats de version : le format indiqu\u00e9 n''est pas valide pour la version WLS {1} indiqu\u00e9e. Corrigez ce format." },
    { "DISCOVER_DOMAIN_INVALID_AGENT_URL",
      "{0}) Erreur de rep\u00e9rage : l''URL de l''agent de rep\u00e9rage \"{1}\" fournie pour l''h\u00f4te \"{2}\" n''est pas valide " },
    { "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR",
      "{0}) Erreur de rep\u00e9rage : {1}" },
    { "DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
      "Erreur d'ex\u00e9cution EMCLI : <emcli discover_wls> a \u00e9chou\u00e9 partiellement en raison des erreurs d\u00e9crites ci-dessus. Corrigez les probl\u00e8mes signal\u00e9s, puis r\u00e9ex\u00e9cutez la commande." },
    { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
      "{0}) Erreur de nombre de tokens du fichier : le nombre de tokens attendu est {1}, mais le nombre de tokens trouv\u00e9 est \"{2}\" " },
    { "DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
      "{0}) Erreur du nombre de tokens du fichier : le nombre de tokens attendu est {1} \u00e0 {2}, mais le nombre de tokens trouv\u00e9 est \"{3}\" " },
    { "DISCOVER_DOMAIN_ERROR", "{0}) Erreur d\u00e9tect\u00e9e dans : {1}" },
    { "DISCOVER_DOMAIN_MESSAGE", "{0}" },
    { "DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) Erreur inattendue d\u00e9tect\u00e9e : {1}" },
    { "DISCOVER_DOMAIN_UNSAVED_TARGETS",
      "{0}) La cible {1}({2}) n''a pas pu \u00eatre enregistr\u00e9e car {6}" },
    { "DISCOVER_DOMAIN_FILE_NO_ERROR",
      "Aucune erreur n'a \u00e9t\u00e9 trouv\u00e9e dans le fichier de rep\u00e9rage de domaines. S'il a \u00e9t\u00e9 fourni, le fichier de mapping d'agent h\u00f4te va \u00eatre v\u00e9rifi\u00e9 maintenant. Dans le cas contraire, le rep\u00e9rage des domaines WLS indiqu\u00e9s va d\u00e9marrer..." },
    { "HOST_AGENT_FILE_NO_ERROR",
      "Aucune erreur n'a \u00e9t\u00e9 trouv\u00e9e dans le fichier de mapping d'agent h\u00f4te. Le rep\u00e9rage des domaines WLS indiqu\u00e9s va d\u00e9marrer..." },
    { "END_LINE_MESSAGE", "Fin de la lecture de l''entr\u00e9e de domaine WLS pour la ligne n\u00b0 {0}" },
    { "BEGIN_LINE_MASSAGE", "ERREUR lors de l''analyse, ligne n\u00b0 {0}" },
    { "LINE_ERROR_MESSAGE", "{0}) Une erreur inattendue est survenue : v\u00e9rifiez les valeurs des options obligatoires <host> <port> <username> <password>" },
    { "SYNTAX_CHECK_MESSAGE", "V\u00e9rification des erreurs de syntaxe du fichier {0}..." },
    { "DISCOVERY_START_MESSAGE", "Succ\u00e8s : rep\u00e9rage " },
    { "DISCOVERY_FAILED_MESSAGE", "Echec : rep\u00e9rage " },
    { "INPUT_PARAMS", "Param\u00e8tres d'entr\u00e9e du domaine WLS" },
    { "ADMIN_HOST", "H\u00f4te du serveur d'administration" },
    { "ADMIN_PORT", "Port du serveur d'administration" },
    { "ADMIN_USERNAME", "Nom utilisateur du serveur d'administration" },
    { "ADMIN_PASSWORD", "Mot de passe du serveur d'administration" },
    { "EXTERNAL_PARAMS", "Param\u00e8tres externes" },
    { "JMX_PROTOCOL", "Protocole JMX" },
    { "JMX_SERVICE_URL", "URL du service JMX" },
    { "UNIQUE_DOMAIN_IDENTIFIER", "Identificateur de domaine unique" },
    { "AGENT_URL", "URL de l'agent" },
    { "DISCOVER_DOWN_SERVERS", "Rep\u00e9rer les serveurs arr\u00eat\u00e9s"},
    { "USE_CRED_STORE", "Utiliser la banque d'informations d'identification" },
    { "CRED_STORE_CREDS_FOUND", "Informations d'identification trouv\u00e9es dans la banque d'informations d'identification" },
    { "CRED_STORE_CREDS_NOT_FOUND", "Informations d'identification introuvables dans la banque d'informations d'identification" },
    { "TRUSTED_KEYSTORE", "Nom du fichier de cl\u00e9s s\u00e9curis\u00e9" },
    { "JAR_FILES", "R\u00e9pertoire de base du serveur d'administration" },
    { "AGENT_HOST", "H\u00f4te de l'agent" },
    { "AGENT_USERNAME", "Nom utilisateur de l'h\u00f4te de l'agent" },
    { "AGENT_PASSWORD", "Mot de passe de l'h\u00f4te de l'agent" },
    { "VERSION", "Version" },
    { "AS_USER", "comme utilisateur" },
    { "ERRORS", "ERRORS:" },
    { "NOTE", "NOTE:" },
    { "USAGE_ERROR", "Erreur de syntaxe..." },
    { "DISCOVER_APP_VERSIONS", "Rep\u00e9rer les versions d'application" },
    { "ENABLE_REFRESH_JOB", "Activer la r\u00e9g\u00e9n\u00e9ration automatique" },
    { "USE_HOST_NAME_IN_SERVICE_URL", "Utiliser le nom d'h\u00f4te dans l'URL de service" },
    { "CREATE_INCIDENT", "Cr\u00e9er un incident en cas d'\u00e9chec de rep\u00e9rage" },
    { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",
      "REMARQUE : le fichier de types de cible n'est pas indiqu\u00e9. Aucun type de cible ne sera d\u00e9sactiv\u00e9." },
    { "DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",
      "{0}) Erreur de syntaxe du format de fichier : le format <target_type> n''est pas indiqu\u00e9 dans le fichier de types de cible." },
  };

  /**
   * ListResourceBundle calls this the first time it needs a value and builds its key lookup from
   * the returned rows, so the first element of every row must be a String key. As a worked case,
   * DISCOVER_DOMAIN_WRONG_TOKEN_COUNT with arguments 4, 10 and 9 formats to "4) Erreur de nombre
   * de tokens du fichier : le nombre de tokens attendu est 10, mais le nombre de tokens trouvé est
   * "9"".
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table built when the class loads. Its domain discovery file help text
    // uses newline and tab escapes so that each accepted line layout prints on its own indented
    // line: 10, 11 or 12 tokens for version 9 and later, and 10 tokens for versions 7 and 8.
    return contents;
  }
}
