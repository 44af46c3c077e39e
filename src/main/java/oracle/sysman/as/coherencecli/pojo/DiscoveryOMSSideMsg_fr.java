/*
 * Supplies the French text for the messages and table headings of the cluster discovery command
 * line, using the same keys as the Spanish bundle so either language answers one lookup. The class
 * is a ListResourceBundle with one static array as its only state, found by ResourceBundle through
 * the _fr suffix for French locales. On the first key lookup the superclass pulls the array
 * through getContents and afterwards answers getString or getObject from its own map. Keys absent
 * here resolve through the parent bundle, and numbered slots such as {0} are filled by whatever
 * arguments the caller formats the text with.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the whole bundle is defined by the array returned from
 * getContents. Lookup, key enumeration and parent fallback all come from the superclass, so a new
 * message needs only a new row.
 */
public class DiscoveryOMSSideMsg_fr extends ListResourceBundle
{
   /**
    * Texts that carry numbered slots write each apostrophe twice, as in l''hôte. With
    * java.text.MessageFormat a lone quote opens a quoted literal and a doubled one prints a single
    * apostrophe. Texts without slots, such as the table headers and
    * DISCOVER_COHERENCE_FILE_FORMAT_ERROR, keep single apostrophes. Keys must be unique and
    * non-null, since duplicates are overwritten on load and a null throws NullPointerException.
    * DISCOVER_COHERENCE_UNSAVED_TARGETS fills slots 0, 1, 2 and 6. Arguments (5, n, t, x, y, z,
    * raison) give "5) La cible n(t) n'a pas pu être enregistrée car raison".
    */
   static final Object[][] contents = { { "DISCOVER_COHERENCE_SUCCESS_MSG", "Repérage terminé. Le cluster, les caches et les noeuds Coherence correctement configurés sont ajoutés comme cibles dans Oracle Enterprise Manager." }, 
                                        { "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG", "Repérage partiellement exécuté" }, 
                                        { "DISCOVER_COHERENCE_FAILURE_MSG", "Echec du repérage pour le cluster Coherence sur l''hôte \"{0}\"." },
                                        { "DISCOVER_COHERENCE_MISSING_AGENT_WARNING", "{0}) L''URL de l''agent de repérage n''a pas été indiquée. L''agent par défaut sera donc utilisé s''il est disponible." },
                                        { "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "REMARQUE : le fichier de mapping d'agent hôte n'est pas fourni. Agents par défaut sur les clusters repérés" },
                                        { "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) Erreur de syntaxe du format de fichier : le format <target_host>,<save_to_agent> n''est pas utilisé dans le fichier de mapping d''agent hôte." },
                                        { "DISCOVER_COHERENCE_FILE_FORMAT_ERROR", "\ncoherence_discovery_file - Format correct :  \n\t<hôte de serveur de gestion>,<port de serveur de gestion>,<URL de service JMX du serveur de gestion>, <nom utilisateur - facultatif>,<mot de passe - facultatif>,<nom de service - facultatif>,<URL d'agent - facultatif>,<nom de cluster - facultatif> \n\tL'hôte de serveur de gestion et le port de serveur de gestion OU l'URL de service JMX du serveur de gestion doivent être indiqués afin de repérer les clusters Coherence.\n" },
                                        { "DISCOVER_COHERENCE_INVALID_SERVICE_URL", "{0}) Erreur de repérage : l''URL du service JMX n''est pas valide. L''hôte de connexion JMX et le port de registre sont manquants\n" },
                                        { "DISCOVER_COHERENCE_INVALID_AGENT_URL", "{0}) Erreur de repérage : l''URL de l''agent de repérage \"{1}\" fournie pour l''hôte \"{2}\" n''est pas valide " },                                   
                                        { "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE", "Erreur d'exécution EMCLI : <emcli discover_coherence> a échoué en raison des erreurs décrites ci-dessus. Corrigez les problèmes signalés, puis réexécutez la commande." },
                                        { "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT", "{0}) Erreur de nombre de tokens du fichier : le nombre de tokens attendu est {1}, mais le nombre de tokens trouvé est \"{2}\" " },
                                        { "DISCOVER_COHERENCE_ERROR", "{0}) Erreur détectée dans : {1}" },
                                        { "DISCOVER_COHERENCE_MESSAGE", "{0}" },
                                        { "DISCOVER_COHERENCE_UNEXPECTED_ERROR", "{0}) Erreur inattendue détectée : {1}"},
                                        {  "DISCOVER_COHERENCE_UNSAVED_TARGETS","{0}) La cible {1}({2}) n''a pas pu être enregistrée car {6}"},
                                        { "DISCOVER_COHERENCE_FILE_NO_ERROR", "Aucune erreur n'a été détectée dans le fichier de repérage Coherence. Le repérage va démarrer..."}, 
                                        { "HOST_AGENT_FILE_NO_ERROR", "Aucune erreur n'a été trouvée dans le fichier de mapping d'agent hôte. Le repérage du cluster Coherence indiqué va démarrer..."}, 
                                        { "END_LINE_MESSAGE", "Fin de la lecture de l''entrée du cluster Coherence pour la ligne n° {0}" },
                                        { "BEGIN_LINE_MASSAGE", "ERREUR lors de l''analyse, ligne n° {0}" },
                                        { "LINE_ERROR_MESSAGE", "{0}) Une erreur inattendue est survenue : vérifiez les valeurs des options obligatoires <host> <port> <agent url>" },
                                        { "SYNTAX_CHECK_MESSAGE", "Vérification des erreurs de syntaxe du fichier {0}..." },
                                        { "DISCOVERY_START_MESSAGE", "Succès : repérage "},
                                        { "DISCOVERY_FAILED_MESSAGE", "Echec : repérage "},
                                        //Table Headers
                                        { "INPUT_PARAMS",          "Paramètres d'entrée de cluster Coherence" }, 
                                        { "MBEAN_HOST",            "Hôte du serveur de MBeans Coherence" },  
                                        { "MBEAN_PORT",            "Port du serveur de MBeans Coherence" },  
                                        { "MBEAN_USERNAME",        "Nom utilisateur JMX du serveur de MBeans Coherence" }, 
                                        { "MBEAN_PASSWORD",        "Mot de passe JMX du serveur de MBeans Coherence" },
                                        { "JMX_SERVICE_NAME",      "Nom de service JMX" },    
                                        { "JMX_PROTOCOL",          "Protocole JMX" },
                                        { "JMX_SERVICE_URL",       "URL du service JMX" }, 
                                        { "AGENT_URL",             "URL de l'agent" },   
                                        { "AGENT_HOST",            "Hôte de l'agent" },    
                                        { "AGENT_USERNAME",        "Nom utilisateur de l'hôte de l'agent" },  
                                        { "AGENT_PASSWORD",        "Mot de passe de l'hôte de l'agent" },    
                                        { "ERRORS",                "ERRORS:" },            
                                        { "COH_USER",              "utilisateur Coherence" },
                                        { "NOTE",                  "NOTE:" },
                                        { "USAGE_ERROR",           "Erreur de syntaxe..." },
					{ "PLUGIN_VER_ERROR", "{0}) Une erreur est survenue lors de l''extraction de la version du module d''extension Oracle Fusion Middleware pour l''agent {1}"},
					{ "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) En raison de la remodélisation approfondie des mesures des cibles Coherence, le module d''extension Oracle Fusion Middleware installé sur l''agent {1} doit être mis à niveau vers la version 12.1.0.3.0 ou une version supérieure. Dans le cas contraire, le pack de gestion Oracle Coherence ne fonctionnera pas correctement.\n\nVous devez effectuer les étapes suivantes pour pouvoir utiliser le pack de gestion Oracle Coherence\n1. Mettez à niveau l''agent Oracle Enterprise Manager {1} vers la version 12.1.0.2.0\n2. Sur le même agent, appliquez la version de module d''extension Oracle Fusion Middleware 12.1.0.3.0\n3. Lancez le repérage du cluster Coherence"},
					{ "AGENT_VER_ERROR", "{0}) Une erreur est survenue lors de l''extraction de la version pour l''agent {1}"},
					{ "AGENT_VER_MISMATCH_ERROR_FRESH_DISC", "{0}) En raison de la remodélisation approfondie des mesures des cibles Coherence, le module d''extension Oracle Fusion Middleware installé sur l''agent {1} doit être mis à niveau vers la version 12.1.0.3.0 ou une version supérieure. Dans le cas contraire, le pack de gestion Oracle Coherence ne fonctionnera pas correctement.\n\nVous devez effectuer les étapes suivantes pour pouvoir utiliser le pack de gestion Oracle Coherence\n1. Mettez à niveau l''agent Oracle Enterprise Manager {1} vers la version 12.1.0.2.0 ou une version supérieure\n2. Sur le même agent, appliquez la version de module d''extension Oracle Fusion Middleware 12.1.0.3.0 ou une version supérieure\n3. Lancez le repérage du cluster Coherence"}                             
                                      };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle copies its rows into an
   * internal map only once, on the first lookup. Edits to the array after that point are not seen
   * by callers, and the lookups keep returning the text that was loaded first.
   */
  public Object[][] getContents()
  {
    // Nothing here depends on the locale. The French class is chosen by ResourceBundle from the
    // locale and the _fr suffix, and this method simply exposes the rows.
    return contents;
  }
}
