/*
 * French-language messages for the engine control commands, served by key through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a French locale from its
 * base name plus the _fr suffix, creates it through the public no-argument constructor, and then
 * calls getContents to build its key lookup. Callers fetch a pattern by key, such as FAILED_START,
 * and fill its numbered placeholders with the engine or application name.
 */
package oracle.sysman.emctl.engines;

import java.util.ListResourceBundle;

public class EnginesBundleMsg_fr extends ListResourceBundle {

  /**
   * ResourceBundle.getBundle creates the bundle by reflection, so a public no-argument constructor
   * has to stay.
   */
  public EnginesBundleMsg_fr() {}

  /**
   * Each row pairs a lookup key with a message pattern. A key missing here makes getString fall
   * through to the parent bundle and, failing that, throw MissingResourceException. Patterns
   * follow java.text.MessageFormat syntax, where {n} is the n-th argument and '' prints one
   * apostrophe. In UNRECOGNIZED_OPTION the option is argument 1 and the verb is argument 0, so
   * formatting with ("start", "-x") gives "Option -x non reconnue pour le verbe EMCTL étendu
   * start".
   */
  static final Object[][] contents = {
    {"VERB_FAILED", "Echec de l''exécution du verbe {0} "},
    {"LIST_MGRS_FAILED", "Impossible d'obtenir la liste des moteurs"},
    {"SCRIPT_NOT_FOUND", "Fichier script {0} introuvable"},
    {"SERVER_ALREADY_STARTED", "Le moteur {0} est déjà démarré"},
    {"SERVER_ALREADY_STOPPED", "Le moteur {0} est déjà arrêté"},
    {"FAILED_START", "Echec du démarrage du moteur {0}. Reportez-vous aux fichiers journaux et aux fichiers d''erreurs"},
    {"FAILED_STOP", "Echec de l''arrêt du moteur {0}. Reportez-vous aux fichiers journaux et aux fichiers d''erreurs"},
    {"SUCCESS_START", "Le moteur {0} est en fonctionnement"},
    {"SUCCESS_STOP", "Le moteur {0} est arrêté"},
    {"START_ALL_ENGINES", "Démarrage de tous les moteurs"},
    {"ERROR_START", "Erreur lors de la tentative de démarrage du moteur {0}"},
    {"ERROR_STOP", "Erreur lors de la tentative d''arrêt du moteur {0}"},
    {"MGR_STARTING", "Le processus de démarrage du moteur {0} a commencé"},
    {"TIMEOUT_START", "Dépassement du délai d''attente du démarrage du moteur {0}"},
    {"FORCE_STOP", "Essayez d'utiliser l'indicateur -force pour arrêter immédiatement le serveur"},
    {"MGR_SHUTTING", "Le moteur {0} est encore en cours d''arrêt."},
    {"TIMEOUT_STOP", "Dépassement du délai d''attente de l''arrêt du moteur {0}"},
    {"STOPPING_ALL", "Arrêt de tous les moteurs"},
    {"STARTING_ALL", "Démarrage de tous les moteurs"},
    {"STOPPING_MGR", "Arrêt du moteur {0} "},
    {"STARTING_MGR", "Démarrage du moteur {0} "},
    {"UNKNOWN", "Le moteur {0} est dans un état inconnu"},
    {"UNKNOWN_START", "Le moteur {0} est dans un état inconnu et n''a pas pu être démarré"},
    {"UNKNOWN_STOP", "Le moteur {0} est dans un état inconnu et n''a pas pu être arrêté"},
    {"ENGINE_LIST", "Les moteurs suivants sont inscrits "},
    {"SERVER_NOT_FOUND", "Moteur {0} introuvable :"},
    {"STATUS_STARTED", "{0} est démarré"},
    {"STATUS_STOPPED", "{0} est arrêté"},
    {"STATUS_FAILED", "{0} a échoué"},
    {"STATUS_RUNNING", "{0} est en cours d''exécution"},
    {"STATUS_SHUTDOWN", "{0} est arrêté"},
    {"STATUS_FAILED_NOT_RESTARTABLE", "{0} a échoué et ne peut pas être redémarré"},
    {"STATUS_STARTING", "{0} est en cours de démarrage "},
    {"STATUS_RESUMING", "{0} a été repris"},
    {"STATUS_SUSPENDING", "{0} est suspendu "},
    {"STATUS_SHUTTING_DOWN", "{0} est en cours d''arrêt "},
    {"STATUS_ADMIN", "{0} est administrateur "},
    {"STATUS_STANDBY", "{0} est une base de secours"},
    {"STATUS_APP_UP", "L''application {0} est démarrée "},
    {"STATUS_APP_NOTUP", "L''application {0} n''est pas démarrée."},
    {"STATUS_APP_UNKNOWN",
     "Le statut de l''application {0} n''a pas pu être déterminé."},
    {"STATUS_NEW", "L''application {0} est arrêtée."},
    {"STATUS_SERVER_NOT_FOUND", "Moteur {0} introuvable"},
    {"STATUS_NO_SERVERS_FOUND",
     "Aucun moteur trouvé pour cette opération"},
    {"UNRECOGNIZED_OPTION",
     "Option {1} non reconnue pour le verbe EMCTL étendu {0} "},
    {"SOME_ERRORS_ENCOUNTERED",
     "Echec possible d'au moins une opération pour cette exécution"},
    {"PLUGIN_NOT_FOUND",
     "Impossible de déterminer la racine de module d'extension, le verbe EMCTL n'a pas pu être exécuté."},
    {"ADE_VIEW_MISMATCH",
     "Vue ADE détectée, mais la racine de module d'extension n'est pas valide. S'il s'agit d'une installation de shiphome EM, annulez la définition de la variable d'environnement ADE_VIEW_ROOT et réessayez"}
  };

  /**
   * ListResourceBundle calls this on first lookup to build its key table, and the method returns
   * the static array itself.
   */
  public Object[][] getContents() {
    return contents;
  }

}
