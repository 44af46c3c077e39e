/*
 * Supplies the French text for the deployment wizard's buttons, page titles, table labels, error
 * messages and progress messages as a java.util.ListResourceBundle. ResourceBundle.getBundle finds
 * this class by its name when the French locale is requested, creates it through the public
 * no-argument constructor, and asks getContents for the key/text rows, which the base class turns
 * into its own lookup map. A key not found here is looked up in the parent bundle chain. The
 * public constants give callers compile-time names for the keys of the numbered errors, each of
 * which has a headline, a cause and an action entry in the table.
 */
package oracle.sysman.emas.rsc.oc4j.deploy;

import java.util.ListResourceBundle;

/**
 *  French resource bundle for the deployment wizard messages.
 */


public class DeployMsg_fr extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle creates the bundle class reflectively, and that needs this public
     * no-argument constructor. It does no work of its own because all the text comes from the
     * static table shared by every instance.
     */
    public DeployMsg_fr() {
    }

    /**
     * Key of the headline error for failing to obtain the deployment manager. Its value contains a
     * hyphen while the matching cause and action keys do not, so the three keys of one error
     * cannot be derived from one another and each must be named on its own. As a compile-time
     * constant it is copied into calling classes when they compile, so a changed value reaches
     * them only after they are rebuilt.
     */
    public static final String EM_01251 = "EM-01251";

    /**
     * Key of the cause text for EM_01251, which says an exception occurred while obtaining the
     * deployment manager and that the management server may be stopped.
     */
    public static final String CAUSE01251 = "CAUSE01251";

    /**
     * Key of the remedy for EM_01251, which asks the user to check that the management server is
     * started; callers show it after the headline and cause of the same number.
     */
    public static final String ACTION01251 = "ACTION01251";

    /**
     * Key of the headline error for failing to load the deployment configuration; its cause and
     * action entries follow it in the table under the same number.
     */
    public static final String EM_01252 = "EM-01252";

    /**
     * Key of the cause for EM_01252, which says the archive and the deployment plan, when one was
     * given, are not valid.
     */
    public static final String CAUSE01252 = "CAUSE01252";

    /**
     * Key of the remedy for EM_01252, which asks for a valid enterprise archive and, if a plan is
     * given, a plan whose configuration fits that archive.
     */
    public static final String ACTION01252 = "ACTION01252";

    /**
     * Key of the headline error for failing to obtain information about the metadata repositories.
     */
    public static final String EM_01253 = "EM-01253";

    /**
     * Key of the cause for EM_01253, which says an exception occurred while reading the registered
     * metadata repositories and that they may be stopped.
     */
    public static final String CAUSE01253 = "CAUSE01253";

    /**
     * Key of the remedy for EM_01253, which asks the user to check that the registered metadata
     * repositories are started.
     */
    public static final String ACTION01253 = "ACTION01253";

    /**
     * Key of the headline error for a failed request to lock the domain configuration.
     */
    public static final String EM_01254 = "EM-01254";

    /**
     * Key of the cause for EM_01254, which says another user or administration tool already holds
     * the lock on the domain configuration.
     */
    public static final String CAUSE01254 = "CAUSE01254";

    /**
     * Key of the remedy for EM_01254, which asks the user to free the lock and retry, and says the
     * lock can usually be released from the change center of the domain's administration console.
     */
    public static final String ACTION01254 = "ACTION01254";
    
    /**
     * Key of the headline error for failing to save the metadata services and connection
     * configurations.
     */
    public static final String EM_01255 = "EM-01255";

    /**
     * Key of the cause for EM_01255, which calls the error unexpected and most likely caused by
     * the file system; CAUSE01256 carries the same French text but keeps its own key so each error
     * still has its own set of three keys.
     */
    public static final String CAUSE01255 = "CAUSE01255";

    /**
     * Key of the remedy for EM_01255, which asks for enough free space and the needed access
     * rights on the file system where the management application runs; ACTION01256 has the same
     * text.
     */
    public static final String ACTION01255 = "ACTION01255";
    
    /**
     * Key of the headline error for failing to save the deployment plan.
     */
    public static final String EM_01256 = "EM-01256";

    /**
     * Key of the cause for EM_01256; its text matches CAUSE01255, an unexpected error most likely
     * coming from the file system.
     */
    public static final String CAUSE01256 = "CAUSE01256";

    /**
     * Key of the remedy for EM_01256; its text matches ACTION01255 and asks for disk space and
     * access rights.
     */
    public static final String ACTION01256 = "ACTION01256";
    
    /**
     * Key of the headline error for failing to target the selected metadata repositories.
     */
    public static final String EM_01257 = "EM-01257";

    /**
     * Key of the cause for EM_01257, which says the selected metadata repositories may be stopped.
     */
    public static final String CAUSE01257 = "CAUSE01257";

    /**
     * Key of the remedy for EM_01257, which asks the user to check that the selected metadata
     * repositories are started.
     */
    public static final String ACTION01257 = "ACTION01257";
    
    /**
     * Key of the headline error shown when an application without a version number is redeployed
     * from an archive whose name or location differs from the application's existing source
     * location.
     */
    public static final String EM_01258 = "EM-01258";

    /**
     * Key of the cause for EM_01258, which says the server does not allow changing the source
     * location of an application that was deployed before.
     */
    public static final String CAUSE01258 = "CAUSE01258";

    /**
     * Key of the remedy for EM_01258, which asks for the same archive name and, when the archive
     * sits on the server rather than being uploaded from the client, the same location as the
     * existing source.
     */
    public static final String ACTION01258 = "ACTION01258";

    static final Object[][] contents = { { EM_01251,
                                          "Erreur lors de l'obtention du gestionnaire de d\u00E9ploiement." },
                                        { CAUSE01251,
                                          "Une exception est survenue lors de l'obtention du gestionnaire de d\u00E9ploiement. " +
                                          "Le serveur MiddleWare Management Server est peut-\u00EAtre arr\u00EAt\u00E9." },
                                        { ACTION01251,
                                          "V\u00E9rifiez que le serveur MiddleWare Management Server est d\u00E9marr\u00E9" },
                                        { EM_01252,
                                          "Erreur lors du chargement de la configuration de d\u00E9ploiement." },
                                        { CAUSE01252,
                                          "L'archive et le plan de d\u00E9ploiement (s'ils ont \u00E9t\u00E9 indiqu\u00E9s) ne sont pas valides." },
                                        { ACTION01252,
                                          "Assurez-vous que l'archive indiqu\u00E9e est une archive Java EE valide. " +
                                          "Si un plan de d\u00E9ploiement est sp\u00E9cifi\u00E9, assurez-vous qu'il contient une configuration adapt\u00E9e \u00E0 l'archive." },
                                        { EM_01253,
                                          "Erreur lors de l'obtention des informations sur le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es." },
                                        { CAUSE01253,
                                          "Une exception est survenue lors de l'obtention des informations sur le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es inscrit. " +
                                          "Les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es sont peut-\u00EAtre arr\u00EAt\u00E9s." },
                                        { ACTION01253,
                                          "V\u00E9rifiez que les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es inscrits sont d\u00E9marr\u00E9s." },
                                        { EM_01254, "Erreur lors de la demande de verrou de la configuration du domaine." },
                                        { CAUSE01254,
                                          "La configuration du domaine a \u00E9t\u00E9 verrouill\u00E9e par un autre utilisateur ou outil d'administration." },
                                        { ACTION01254,
                                          "Assurez-vous que le verrou de la configuration du domaine est disponible, puis r\u00E9essayez. " +
                                          "Dans la majorit\u00E9 des cas, vous (ou l'autre utilisateur) pouvez d\u00E9verrouiller la configuration du domaine via le centre de modifications de la console d'administration WebLogic pour ce domaine." },
                                        { EM_01255,
                                          "Erreur lors de l'enregistrement des configurations d'Oracle Metadata Services (MDS) et de la connexion ADF." },
                                        { CAUSE01255,
                                          "Il s'agit d'une erreur inattendue probablement due \u00E0 une erreur dans le syst\u00E8me de fichiers." },
                                        { ACTION01255,
                                          "Assurez-vous que le syst\u00E8me de fichiers sur lequel Enterprise Manager est ex\u00E9cut\u00E9 dispose d'un espace suffisant et qu'Enterprise Manager dispose des droits d'acc\u00E8s n\u00E9cessaires." },
                                        { EM_01256, "Erreur lors de l'enregistrement du plan de d\u00E9ploiement." },
                                        { CAUSE01256,
                                          "Il s'agit d'une erreur inattendue probablement due \u00E0 une erreur dans le syst\u00E8me de fichiers." },
                                        { ACTION01256,
                                          "Assurez-vous que le syst\u00E8me de fichiers sur lequel Enterprise Manager est ex\u00E9cut\u00E9 dispose d'un espace suffisant et qu'Enterprise Manager dispose des droits d'acc\u00E8s n\u00E9cessaires." },
                                        { EM_01257, "Erreur lors du ciblage des r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es s\u00E9lectionn\u00E9s."},
                                        { CAUSE01257, "Les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es s\u00E9lectionn\u00E9s sont peut-\u00EAtre arr\u00EAt\u00E9s." },
                                        { ACTION01257, "V\u00E9rifiez que les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es s\u00E9lectionn\u00E9s sont d\u00E9marr\u00E9s." },
                                        { EM_01258, "Vous ne pouvez pas red\u00E9ployer une application sans num\u00E9ro de version avec une archive dont le nom ou l'emplacement est diff\u00E9rent de l'emplacement source existant de l'application." },
                                        { CAUSE01258, "WebLogic n'autorise pas la modification de l'emplacement source d'une application d\u00E9ploy\u00E9e pr\u00E9c\u00E9demment." },
                                        { ACTION01258, "Assurez-vous que le nom de l'archive est identique. Si l'archive se trouve sur le serveur sur lequel est ex\u00E9cut\u00E9 Enterprise Manager et qu'il n'est pas t\u00E9l\u00E9charg\u00E9 depuis l'ordinateur client, v\u00E9rifiez \u00E9galement que l'emplacement de l'archive est le m\u00EAme que l'emplacement source existant de l'application."},
                                        { "NO_TEXT", "" },
                                        { "NEXT", "Suivant" },
                                        { "BACK", "Pr\u00E9c\u00E9dent" },
                                        { "CANCEL", "Annuler" },
                                        { "RETURN", "Revenir" },
                                        { "CLOSE", "Fermer" },
                                        { "CONTINUE", "Continuer" },
                                        { "APPLY", "Appliquer" },
                                        { "OK", "OK" },
                                        { "STEP_TEMP", "Etape {0} sur {1}" },
                                        { "DEPLOY", "D\u00E9ployer" },
                                        { "REDEPLOY", "Red\u00E9ployer" },                                        
                                        { "UNDEPLOY", "Annuler le d\u00E9ploiement" },
                                        { "UPDATE", "Mettre \u00E0 jour" },
                                        { "OVERRIDE", "Remplacer" },
                                        { "PATCH", "Patch" },
                                        { "ADD", "Ajouter" },
                                        { "SELECT", "S\u00E9lectionner" },
                                        { "REGISTER", "Inscrire" },
                                        { "UNREGISTER", "D\u00E9sinscrire" },
                                        { "DELETE", "Supprimer" },
                                        { "true", "True" },
                                        { "false", "False" },
                                        { "YES", "Oui" },
                                        { "NO", "Non" },
                                        { "GO", "Ex\u00E9cuter" },
                                        { "NONE", "Aucun" },
                                        { "NOT_SPECIFIED", "Non indiqu\u00E9" },
                                        { "NO_VALUE_SPECIFIED", "(Aucune valeur indiqu\u00E9e)" },
                                        { "NOT_SPECIFIED_IN_ARCHIVE", "Non indiqu\u00E9 dans l'archive" },
                                        { "NOT_APPLICABLE", "Non applicable" },
                                        { "NOT_APPLICABLE_SIMPLE", "N/A" },
                                        { "NOT_VERSIONED", "Sans num\u00E9ro de version" },

                                        { "BTN_LB_VIEW_LOGS", "Visualiser les messages de journalisation" },
                                        { "RETURN_TO_WIZARD", "Revenir \u00E0 l'assistant" },
                                        { "GOTO_APP_HOME_PAGE", "Acc\u00E9der \u00E0 la page Aper\u00e7u de l''application pour {0}" },
                                        { "PANEL_HEADER_INFO", "Informations" },

                                        { "MODULE_TYPE_OAR", "Application Oracle "},
                                        // Used when type is patch oar
                                        { "MODULE_TYPE_OAR_PATCH", "Application Oracle (patch) "},
                                        { "MODULE_TYPE_OAR_UPGRADE", "Application Oracle (Mise \u00E0 niveau) "},
                                        
                                        { "MODULE_TYPE_EAR", "Application Java EE (fichier EAR)" },
                                        { "MODULE_TYPE_WAR", "Module Web (fichier WAR)" },
                                        { "MODULE_TYPE_EJB", "Module EJB (fichier EJB)" },
                                        { "MODULE_TYPE_RAR", "Module d'adaptateurs de ressources (fichier RAR)" },
                                        { "MODULE_TYPE_CAR", "Module de client d'application (fichier CAR)" },
                                        { "MODULE_TYPE_GAR", "Archive Coherence (fichier GAR)" },
                                        { "MODULE_TYPE_JDBC", "Configuration JDBC" },
                                        { "MODULE_TYPE_JMS", "Configuration JMS" },
                                        { "MODULE_TYPE_JAR", "Biblioth\u00E8que (fichier JAR)" },
                                        { "MODULE_TYPE_EXPLODED_OAR", "Application Oracle (fichier EAR explos\u00E9)"},
                                        { "MODULE_TYPE_EXPLODED_EAR", "Application Java EE (fichier EAR explos\u00E9)" },
                                        { "MODULE_TYPE_SCA", "Application SOA" },

                                        { "MODULE_TYPE_EXPLODED_WAR", "Module Web (fichier WAR explos\u00E9)" },
                                        { "MODULE_TYPE_EXPLODED_EJB", "Module EJB (fichier EJB explos\u00E9)" },
                                        { "MODULE_TYPE_EXPLODED_RAR", "Module d'adaptateurs de ressources (fichier RAR explos\u00E9)" },
                                        { "MODULE_TYPE_EXPLODED_CAR",
                                          "Module de client d'application (fichier CAR explos\u00E9)" },
                                        { "MODULE_TYPE_WLS_LIB", "Biblioth\u00E8que" },
                                        // Packaged modules names
                                        { "ear", "Application" },
                                        { "war", "Module Web" },
                                        { "ejb", "Module EJB" },
                                        { "rar", "Adaptateur de ressources" },
                                        { "car", "Module client de l'application" },
                                        // Wizard Titles
                                        { "WIZARD_TITLE_DEPLOY", "D\u00E9ployer l'application Java EE" },
                                        { "WIZARD_TITLE_UNDEPLOY", "Annuler le d\u00E9ploiement de l'application Java EE" },
                                        { "WIZARD_TITLE_REDEPLOY", "Red\u00E9ployer l'application Java EE" },
                                        { "WIZARD_TITLE_UPDATE", "Mettre \u00E0 jour" },
                                        { "WIZARD_TITLE_OVERRIDE", "Remplacer" },
                                        { "WIZARD_TITLE_PATCH", "Application de patch" },
                                        { "WIZARD_TITLE_REGISTER", "Inscrire une application" },
                                        { "WIZARD_TITLE_UNREGISTER", "D\u00E9sinscrire une application" },
                                        
                                        // Page titles (steps)
                                        { "WIZARD_STEP_TITLE_SELECT_ARCHIVE", "S\u00E9lectionner une archive" },
                                        { "WIZARD_STEP_TITLE_SELECT_TARGET", "S\u00E9lectionner une cible" },
                                        { "WIZARD_STEP_TITLE_APP_ATTRI", "Attributs d'application" },
                                        { "WIZARD_STEP_TITLE_SETTINGS", "Param\u00E8tres de d\u00E9ploiement" },
                                        { "WIZARD_STEP_TITLE_REVIEW", "R\u00E9capitulatif" },
                                        { "WIZARD_STEP_TITLE_CONFIRM", "Confirmation" },
                                        { "WIZARD_STEP_TITLE_SELECT_APP", "S\u00E9lectionner une application" },
                                        { "WIZARD_STEP_TITLE_SELECT_PLAN", "S\u00E9lectionner un plan de d\u00E9ploiement" },
                                        
                                        // Page Deployment Information
                                        { "DEPLOY_INFO_APP_TYPE", "Type d'archive" },
                                        { "DEPLOY_INFO_ARCHIVE_LOC", "Emplacement de l'archive" },
                                        { "DEPLOY_INFO_DEPLOYED_ARCHIVE_LOC", "Emplacement de l'archive d\u00E9ploy\u00E9e" },
                                        { "DEPLOY_INFO_DEPLOYED_APP_STAT", "Etats d'application" },
                                        { "DEPLOY_INFO_DEPLOYMENT_PLAN", "Plan de d\u00E9ploiement" },
                                        { "DEPLOY_INFO_EXPLODED_FOLDER", "Archive explos\u00E9e" },
                                        { "DEPLOY_INFO_TARGET", "Cible de d\u00E9ploiement" },
                                        { "DEPLOY_INFO_TARGET_TYPE", "Type de cible" },
                                        { "DEPLOY_INFO_APP_NAME", "Nom d'application" },
                                        { "DEPLOY_INFO_ARCHIVE_NAME", "Nom d'archive" },
                                        { "DEPLOY_INFO_RAR_NAME", "Nom de l'adaptateur de ressources" },
                                        { "DEPLOY_INFO_APP_VERSION", "Version de l'application" },
                                        { "DEPLOY_INFO_ARCHIVE_VERSION", "Version de l'archive" },
                                        { "DEPLOY_INFO_PLAN_VERSION", "Version du plan de d\u00E9ploiement" },
                                        { "DEPLOY_INFO_PARENT_APP", "Application parent" },
                                        { "DEPLOY_INFO_BIND_WEB_SITE", "Lier le module Web au site" },
                                        { "DEPLOY_INFO_CONTEXT_ROOT", "Racine de contexte" },        
        
                                        // Strip fields
                                        { "DEPLOY_INFO_APP_STRIPE", "ID de stripe de l'application" },
                                        { "DEPLOY_INFO_APP_PREVIOUS_VERSION", "Version pr\u00E9c\u00E9dente" },

                                        // Redeployment Information
                                        { "DEPLOY_INFO_EXISTING_VERSION", "Version en cours" },
                                        { "DEPLOY_INFO_NEW_VERSION", "Nouvelle version" },
                                        { "DEPLOY_INFO_VERSION", "Version" },
                                        { "DEPLOY_INFO_DEPLOYMENT_TYPE", "Type de d\u00E9ploiement" },
                                        { "DEPLOY_INFO_MAS_MANAGED", "G\u00E9r\u00E9 par MAS" },
                                        { "DEPLOY_INFO_MANAGE_VERSION", "G\u00E9rer la version" },

                                        // Multi-version 
                                        { "DEPLOY_INFO_ROLLING_DEPLOYMENT", "D\u00E9ploiement non simultan\u00E9" },

                                        // Advanced properties heading
                                        { "DEPLOY_INFO_ADV_PROP_HD", "Attributs de d\u00E9ploiement avanc\u00E9s"},

                                        // Library deployment
                                        { "DEPLOY_INFO_LIB_NAME", "Nom de biblioth\u00E8que" },
                                        { "DEPLOY_INFO_LIB_SPEC_VERSION", "Version de sp\u00E9cification" },
                                        { "DEPLOY_INFO_LIB_IMPL_VERSION", "Version d'impl\u00E9mentation" },
                                        
                                        // Page Select Application
                                        { "SELECT_ARCHIVE_PAGE_HD", "D\u00E9ployer : S\u00E9lectionner une application" },
                                        { "SELECT_ARCHIVE_WRAP_HD", "S\u00E9lectionner une application" },
                                        { "SELECT_ARCHIVE_ARCHIVE_SEC_HD", "Archive ou r\u00E9pertoire explos\u00E9" },
                                        { "SELECT_ARCHIVE_PLAN_SEC_HD", "Plan de d\u00E9ploiement" },
                                        { "SELECT_ARCHIVE_FIND_APP_BTN", "Parcourir les applications..." },
                                        { "SELECT_ARCHIVE_PAGE_INST",
                                          "Indiquez l'application ou le r\u00E9pertoire explos\u00E9. " +
                                          "Vous pouvez \u00E9ventuellement indiquer un plan de d\u00E9ploiement." },
                                    
                                        // Scope selection
                                        { "SCOPE_SELECT_LABEL", "S\u00E9lectionner une port\u00E9e sur laquelle d\u00E9ployer cette application" },
                                        { "SCOPE_SELECTED_LABEL", "Port\u00E9e sur laquelle cette application sera d\u00E9ploy\u00E9e" },
                                        { "SCOPE", "Port\u00E9e" },        

                                        // Wizard Page messages
                                        { "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
                                          "Cette page permet de d\u00E9ployer des applications Java EE qui requi\u00E8rent Oracle Metadata Services (MDS) ou qui b\u00E9n\u00E9ficient d'Oracle Application Development Framework (Oracle ADF)." },
                                        { "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
                                          "Si votre application est un composite SOA, utilisez l'assistant de d\u00E9ploiement de composite SOA." },
                                        { "SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
                                          "Si votre application n'est pas un composite SOA ou ne requiert ni r\u00E9f\u00E9rentiel MDS ni connexion ADF, vous pouvez la d\u00E9ployer \u00E0 l'aide de cet assistant ou de la console d'administration Oracle WebLogic Server."},
        
                                        // Redeploy Select Application
                                        { "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT1",
                                          "Cette page permet de red\u00E9ployer des applications Java EE qui requi\u00E8rent Oracle Metadata Services (MDS) ou qui b\u00E9n\u00E9ficient d'Oracle Application Development Framework (Oracle ADF)." },
                                        { "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT2",
                                          "Si votre application est un composite SOA, utilisez l'assistant de red\u00E9ploiement de composite SOA." },
                                        { "REDEPLOY_SELECT_ARCHIVE_CONTENT_CONTAINER_INSTRUCT3",
                                          "Si votre application n'est pas un composite SOA ou ne requiert ni r\u00E9f\u00E9rentiel MDS ni connexion ADF, vous pouvez la red\u00E9ployer \u00E0 l'aide de cet assistant ou de la console d'administration Oracle WebLogic Server. " },
        
                                        // Archive selection messages
                                        { "SELECT_ARCHIVE_UPLOAD_INST_TEXT",
                                          "Les archives Java EE, les modules Web (fichiers WAR), " +
                                          "les modules EJB (fichiers JAR EJB), les modules d'adaptateurs de ressources (fichiers RAR), " +
                                          "les archives Coherence (fichiers GAR), les modules JDBC, les modules JMS et les fichiers de biblioth\u00E8que (fichiers JAR) peuvent \u00EAtre d\u00E9ploy\u00E9s. " +
                                          "Vous pouvez \u00E9galement d\u00E9ployer une archive explos\u00E9e " +
                                          "qui r\u00E9side sur le serveur o\u00F9 est ex\u00E9cut\u00E9 Enterprise Manager." },
        
                                        // RAR Specific message
                                        { "SELECT_ARCHIVE_UPLOAD_INST_TEXT_RAR",
                                          "S\u00E9lectionnez l'archive d'adaptateur de ressources (fichier RAR) \u00E0 d\u00E9ployer." },
        
                                        // Archive Upload message
                                        { "SELECT_ARCHIVE_UPLOAD_OPTION_TEXT",
                                          "L'archive se trouve sur l'ordinateur sur lequel est ex\u00E9cut\u00E9 ce navigateur Web. " },

                                        { "SELECT_ARCHIVE_UPLOAD_LABEL", "Emplacement de l'archive" },

                                        { "SELECT_ARCHIVE_LOC_OPTION_TEXT",
                                          "L'archive ou le r\u00E9pertoire explos\u00E9 se trouve sur le serveur o\u00F9 est ex\u00E9cut\u00E9 Enterprise Manager." },

                                        { "SELECT_ARCHIVE_LOC_LABEL", "Emplacement sur le serveur" },

                                        { "SELECT_ARCHIVE_MAS_OPTION_TEXT", "Utilisez l'archive ou le r\u00E9pertoire "+
                                        "explos\u00E9 \u00E0 l'emplacement source existant de l'application." },
                                           
                                        { "SELECT_ARCHIVE_MAS_LABEL", "Emplacement de l'application dans MAS" },

                                        { "FILE_LOCATION_HINT", "L'emplacement sur le serveur doit \u00EAtre un chemin absolu ou un chemin r\u00E9seau." },  
                                        { "MAS_LOCATION_HINT", "L'entr\u00E9e Emplacement de l'application dans MAS doit \u00EAtre le chemin " +
                                        "canonique du noeud de topologie." },  


                                        // Plan selection messages
                                        { "PLAN_UPLOAD_INST_TEXT",
                                          "Le plan de d\u00E9ploiement est un fichier qui contient les param\u00E8tres de d\u00E9ploiement " +
                                          "d'une application. Vous pouvez utiliser un plan de d\u00E9ploiement pr\u00E9alablement enregistr\u00E9 pour cette application. " +
                                          "Au cours du processus de d\u00E9ploiement, vous aurez la possibilit\u00E9 de modifier le plan de d\u00E9ploiement " +
                                          "et de l'enregistrer pour un d\u00E9ploiement ult\u00E9rieur de l'application. " +
                                          "Si vous n'avez pas de plan de d\u00E9ploiement, le syst\u00E8me en cr\u00E9era un automatiquement " +
                                          "au cours du processus de d\u00E9ploiement, une fois la configuration du d\u00E9ploiement effectu\u00E9e. " +
                                          "Le plan de d\u00E9ploiement n'est pas applicable lorsque vous d\u00E9ployez une biblioth\u00E8que."},
                                        { "PLAN_NEW_PLAN_OPTION_TEXT",
                                          "Cr\u00E9ez un plan de d\u00E9ploiement une fois la configuration du d\u00E9ploiement effectu\u00E9e." },
        
                                        // Plan Upload message
                                        { "PLAN_UPLOAD_OPTION_TEXT",
                                          "Le plan de d\u00E9ploiement se trouve sur l'ordinateur sur lequel ce navigateur Web est ex\u00E9cut\u00E9. " },

                                        { "PLAN_UPLOAD_OPTION_LABEL", "Emplacement du plan" },

                                        { "PLAN_LOC_OPTION_TEXT",
                                          "Le plan de d\u00E9ploiement se trouve sur le serveur o\u00F9 est ex\u00E9cut\u00E9 Enterprise Manager." },
                                        { "PLAN_LOC_OPTION_LABEL", "Emplacement sur le serveur" },
                                        // Server location
                                        { "PLAN_MAS_OPTION_TEXT", "Utiliser le plan de d\u00E9ploiement d'une application d\u00E9ploy\u00E9e pr\u00E9c\u00E9demment." },
                                        { "PLAN_MAS_OPTION_LABEL", "Emplacement de l'application dans MAS" },
                                        // Plan use deployed
                                        { "PLAM_FETCH_OPTION_TEXT",
                                          "Utilisez le plan de d\u00E9ploiement en cours de cette application." },
        
                                        // Plan display values
                                        { "PLAN_NEW_PLAN_OPTION_DISP_TEXT", "Cr\u00E9er un plan" },
                                        { "PLAN_FETCH_PLAN_OPTION_DISP_TEXT", "Extrait \u00E0 partir du serveur cible"},
                                        { "PLAN_FETCH_MAS_OPTION_TEXT", "Extrayez, puis utilisez le plan de d\u00E9ploiement de l'application inscrite ou d\u00E9ploy\u00E9e pr\u00E9c\u00E9demment, qui est s\u00E9lectionn\u00E9e ci-dessus."},

                                        // Deployment type selection text
                                        { "DEPLOY_TYPE_OPTION_APP",
                                          "D\u00E9ployer cette archive ou ce r\u00E9pertoire explos\u00E9 en tant qu'application" },
                                        { "DEPLOY_TYPE_OPTION_LIB",
                                          "D\u00E9ployer cette archive ou ce r\u00E9pertoire explos\u00E9 en tant que biblioth\u00E8que" },
                                        { "SELECT_DEPLOY_TYPE_SEC_HD", "Type de d\u00E9ploiement" },
                                        { "SELECT_DEPLOY_TYPE_INST_TEXT",
                                          "L'archive ou le r\u00E9pertoire explos\u00E9 peuvent \u00EAtre d\u00E9ploy\u00E9s en tant qu'application ordinaire ou en tant que biblioth\u00E8que. " +
                                          "Les biblioth\u00E8ques d'applications sont des d\u00E9ploiements que peuvent partager d'autres d\u00E9ploiements. " +
                                          "Elles doivent \u00EAtre disponibles sur toutes les cibles qui ex\u00E9cutent leurs applications de r\u00E9f\u00E9rence. " +
                                          "L'option de type de d\u00E9ploiement sera d\u00E9finie en tant que biblioth\u00E8que automatiquement " +
                                          "lors du d\u00E9ploiement d'un fichier de biblioth\u00E8que(fichier JAR)." },
        
                                        // Plan override
                                        { "PLAN_OVERRIDE_INST_TEXT",
                                          "Cette application est d\u00E9ploy\u00E9e dans un mod\u00E8le de groupe de ressources " +
                                          "et h\u00E9rit\u00E9e par le groupe de ressources {0} dans la partition {1}. " +
                                          "Sur cette page, s\u00E9lectionnez un plan de d\u00E9ploiement pour remplacer " +
                                          "les configurations d''application de la partition. " +
                                          "Vous pouvez choisir d''utiliser un fichier de plan de d\u00E9ploiement pr\u00E9configur\u00E9, " +
                                          "d''utiliser le plan de d\u00E9ploiement existant de l''application (s''il existe) " +
                                          "ou de cr\u00E9er un plan. " +
                                          "Plus loin dans l''assistant, vous pouvez \u00E9ventuellement modifier " +
                                          "le plan de d\u00E9ploiement pour apporter des modifications suppl\u00E9mentaires. " },


                                        { "PLAN_OVERRIDE_DYNAMIC_ONLY_INST_TEXT",
                                        "Remarque : seules des propri\u00E9t\u00E9s dynamiques peuvent \u00EAtre incluses dans " +
                                          "le plan de d\u00E9ploiement de remplacement." },

                                        // Files loading
                                        { "PAGE_HD_PROCESS_UPLOADING", "Traitement : chargement" },
                                        { "PROCESS_UPLOADING_PAGE_MESSAGE",
                                          "L'archive et le plan de d\u00E9ploiement suivants " +
                                          "(s'ils ont \u00E9t\u00E9 indiqu\u00E9s) sont en cours de chargement." },
                                        { "PROCESS_UPLOADING_PROGRESS_MESSAGE", "Chargement en cours d'ex\u00E9cution..." },
                                        { "PROCESS_UPLOADING_NO_CANCEL_TIP",
                                          "Patientez pendant le chargement. Vous ne pouvez pas annuler cette op\u00E9ration. " +
                                          "Elle continue m\u00EAme si vous fermez la fen\u00EAtre du navigateur Web." },
        
                                        // Files to be loaded
                                        { "UPLOADING_ARCHIVE_LABEL", "Archive ou r\u00E9pertoire explos\u00E9" },
                                        { "UPLOADING_PLAN_LABEL", "Plan de d\u00E9ploiement" },
        
                                        // List of the registered archives in farm and deployed archives in targets
                                        { "PAGE_HD_SELECT_REGISTERED_APP", "Applications inscrites ou d\u00E9ploy\u00E9es pr\u00E9c\u00E9demment" },
                                        { "SELECT_REGISTERED_APP_PAGE_MESSAGE",
                                          "S\u00E9lectionnez une application inscrite ou d\u00E9ploy\u00E9e pr\u00E9c\u00E9demment dont l'archive et le plan de d\u00E9ploiement " +
                                          "seront r\u00E9utilis\u00E9s pour l'application \u00E0 d\u00E9ployer." },
        
                                        { "SELECT_REGISTERED_APP_DISP_STR",
                                          "{0} (version : {1}), inscrit aupr\u00E8s du groupe d''instances (farm)." },
        
                                        { "SELECT_DEPLOYED_APP_DISP_STR",
                                          "{0} (version : {1}), d\u00E9ploy\u00E9e sur {2}." },
        
                                        { "SELECT_REGISTERED_NOAPP_SELECTED", "Aucune application n'est s\u00E9lectionn\u00E9e." },
        
                                        { "APP_DEPLOY_TYPE_DEPLOYED", "D\u00E9ploy\u00E9" },
                                        { "APP_DEPLOY_TYPE_REGISTERED", "Inscrit" },
        
                                        { "SELECT_APP_TABLE_COL_NAME_APP_NAME", "Nom" },
                                        { "SELECT_APP_TABLE_COL_NAME_APP_VER", "Version" },
                                        { "SELECT_APP_TABLE_COL_NAME_APP_TYPE", "Type" },
                                        { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TARGET", "Cible" },
                                        { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON_TYPE", "Type" },
                                        { "SELECT_APP_TABLE_COL_NAME_DEPLOYED_ON", "D\u00E9ploy\u00E9 sur" },
                                        { "SELECT_APP_TABLE_COL_NAME_APP_DEPLOYED_ON_NOT_DEPLOYED", "Non d\u00E9ploy\u00E9" },
        
                                        // File selection
                                        { "BTN_BROWSER_FILE_ON_SERVER", "Parcourir..." },
                                        { "PAGE_HD_FILE_BROWSER_ARCHIVE",
                                          "Parcourir et s\u00E9lectionner : Fichier d'archive ou r\u00E9pertoire d'archivage explos\u00E9" },
                                        { "PAGE_HD_FILE_BROWSER_PLAN",
                                          "Parcourir et s\u00E9lectionner : Fichier de plan de d\u00E9ploiement" },
                                        { "FILE_BROWSER_NO_ROW_FOUND", "Aucun fichier n'a \u00E9t\u00E9 trouv\u00E9." },
                                        { "FILE_BROWSER_TABLE_SUMMAY",
                                          "Cette table r\u00E9pertorie les fichiers du dossier en cours." },
                                        { "FILE_BROWSER_COL_NAME", "Nom" },
                                        { "FILE_BROWSER_COL_TYPE", "Type" },
                                        { "FILE_BROWSER_COL_SIZE", "Taille (octets)" },
                                        { "FILE_BROWSER_COL_LASTMODIFIED", "Date de modification" },
                                        { "FILE_BROWSER_PARAM_LB_PATH", "Chemin" },
                                        { "FILE_BROWSER_ROOT", "Racine" },
                                        { "FILE_BROWSER_ICON_FOLDER", "Dossier" },
                                        { "FILE_BROWSER_ICON_FILE", "Fichier" },
                                        { "FILE_BROWSER_RECENTLY_USER_PATHS", "Chemins r\u00E9cemment utilis\u00E9s" },
                                        { "FILE_BROWSER_CURRENT_LOCATION", "Emplacement en cours" },
                                        { "FILE_BROWSER_SELECTED_FILE", "Fichier ou r\u00E9pertoire s\u00E9lectionn\u00E9" },
                                        { "FILE_BROWSER_NO_FILE_SELECTED", "Aucun fichier ou r\u00E9pertoire s\u00E9lectionn\u00E9." },

                                        // Redeployment Select Archive Page
                                        { "REDEPLOY_SELECT_ARCHIVE_PAGE_HD",
                                          "Red\u00E9ployer : S\u00E9lectionner une archive et un plan de d\u00E9ploiement" },
                                        { "REDEPLOY_ARCHIVE_PAGE_INST",
                                          "Vous avez choisi de red\u00E9ployer l'application suivante. " +
                                          "L'application en cours d'ex\u00E9cution sera arr\u00EAt\u00E9e pendant le red\u00E9ploiement. " +
                                          "S\u00E9lectionnez l'archive et le plan de d\u00E9ploiement \u00E0 utiliser pour continuer, " +
                                          "ou cliquez sur Annuler pour annuler l'op\u00E9ration."},
                                        { "REDEPLOY_ARCHIVE_PAGE_INST_RAR",
                                          "Vous avez choisi de red\u00E9ployer l'adaptateur de ressources suivant. " +
                                          "S\u00E9lectionnez l'archive et le plan de d\u00E9ploiement \u00E0 utiliser pour continuer " +
                                          "ou cliquez sur Annuler pour annuler l'op\u00E9ration."},
        
                                        // Exploded Archive
                                        { "SELECT_ARCHIVE_FILED_LB_APPNAME", "Nom d'application" },
                                        { "SELECT_ARCHIVE_FILED_LB_APPVER", "Version" },
                                        { "SELECT_ARCHIVE_EXPLODED_FOLDER_MSG",
                                          "D\u00E9ployez l'archive explos\u00E9e. " +
                                          "Indiquez l'emplacement de l'archive explos\u00E9e \u00E0 d\u00E9ployer ci-dessous." },
        
                                        // Archive
                                        { "SELECT_ARCHIVE_ARCHIVE_UPLOAD_OPT_MSG", "T\u00E9l\u00E9charger l'archive." },
        
                                        // Target Selection label
                                        { "LABEL_ALL_STATIC_SERVER_IN_CLUSTER", "Tous les serveurs configur\u00E9s dans ce cluster"},
                                        { "LABEL_ALL_DYNAMIC_SERVER_IN_CLUSTER", "Tous les serveurs dynamiques dans ce cluster"},
                                        { "LABEL_ALL_SERVER_IN_CLUSTER", "Tous les serveurs configur\u00E9s et dynamiques dans ce cluster"},
                                        { "LABEL_PARTIAL_SERVER_IN_CLUSTER", "Serveurs partiellement configur\u00E9s dans ce cluster"},
        
                                        // Select Target Page Text
                                        { "SELECT_TARGET_PAGE_HD", "D\u00E9ployer : S\u00E9lectionner une cible" },
                                        { "SELECT_TARGET_PAGE_MSG",
                                          "S\u00E9lectionnez le cluster ou le serveur WebLogic " +
                                          "sur lequel vous voulez que cette application soit d\u00E9ploy\u00E9e." },
                                        { "SELECT_TARGET_PAGE_MSG_RAR",
                                          "S\u00E9lectionnez le cluster ou le serveur WebLogic " +
                                          "sur lequel vous voulez que cet adaptateur de ressources soit d\u00E9ploy\u00E9." },
        
                                        { "HAS_SCA_ARCHIVE_MSG",
                                          "Votre application contient une archive SOA (SAR). " +
                                          "Une archive SOA ne peut \u00EAtre d\u00E9ploy\u00E9e que sur une cible o\u00F9 l'infrastructure de service SOA est ex\u00E9cut\u00E9e." },
        
                                        { "SELECT_TARGET_PAGE_SCA_MSG",
                                          "Les cibles appropri\u00E9es sont r\u00E9pertori\u00E9es ci-dessous. " +
                                          "S\u00E9lectionnez une cible de d\u00E9ploiement."},

                                        // Select Target Table
                                        { "SELECT_TABLE_CELL_NAME", "Nom" },
                                        { "SELECT_TABLE_CELL_TYPE", "Type" },
                                        { "SELECT_TABLE_CELL_MEMBER", "Membres" },
                                        { "SELECT_TABLE_CELL_APP_DEPLOYED", "Applications d\u00E9ploy\u00E9es" },
                                        { "APP_DEPLOYED_DIALOG_TITLE", "Applications d\u00E9ploy\u00E9es sur {0}" },
                                        { "VIEW_DEPLOYED_APPS_SHORT_DESC", "Visualiser les applications d\u00E9ploy\u00E9es" },
        
                                        // Select Target Page Text
                                        { "REDEPLOY_SELECT_TARGET_PAGE_HD", "Red\u00E9ployer : S\u00E9lectionner une cible" },
                                        { "REDEPLOY_SELECT_TARGET_PAGE_MSG", "Vous avez s\u00E9lectionn\u00E9 l'application suivante" },
                                        { "REDEPLOY_SELECT_TARGET_PAGE_MSG_RAR",
                                          "Vous avez s\u00E9lectionn\u00E9 l'adaptateur de ressources suivant." },
        
                                        { "REDEPLOY_SELECT_TARGET_PAGE_INST", "S\u00E9lectionnez l'application \u00E0 red\u00E9ployer." },
                                        { "REDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Nom d'application" },
                                        { "REDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Nom de l'adaptateur de ressources" },
                                        { "REDEPLOY_SELECT_APP_FILED_LB_TARGET", "Cible de d\u00E9ploiement" },
                                        { "REDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Type de cible" },
        
                                        { "REDEPLOY_SELECT_APP_TALBE_ROOT_TEXT", "Toutes les cibles de d\u00E9ploiement" },
                                        { "REDEPLOY_SELECT_APP_TALBE_GROUPS_TEXT", "Groupes" },
                                        { "REDEPLOY_SELECT_APP_TALBE_OC4J_TEXT", "OC4J" },
                                        { "REDEPLOY_ERROR_NO_APP_SELECTED", "Aucune application n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9e." },
        
                                        // Update Select Target Text

                                        { "UPDATE_SELECT_TARGET_PAGE_INST", "S\u00E9lectionnez l'application \u00E0 mettre \u00E0 jour." },
                                        { "UPDATE_SELECT_TARGET_PAGE_MSG",
                                          "Vous avez choisi de mettre \u00E0 jour l'application suivante. " +
                                          "Cette op\u00E9ration entra\u00EEnera l'arr\u00EAt de l'application en cours d'ex\u00E9cution. " +
                                          "Cliquez sur Suivant pour continuer ou sur Annuler pour abandonner l'op\u00E9ration." },
        
                                        // Update Select Oracle Archive Text
                                        { "UPDATE_SELECT_ARCHIVE_INST_TEXT",
                                          "S\u00E9lectionnez l'archive Oracle qui permettra de mettre \u00E0 jour l'application." },

                                        // Update Confirmation Page Text
                                        { "UPDATE_APPATTR_PAGE_INST",
                                          "Vous avez choisi de mettre \u00E0 jour l'application avec l'archive Oracle s\u00E9lectionn\u00E9e. " +
                                          "V\u00E9rifiez les informations ci-dessous. Cliquez sur Mettre \u00E0 jour pour effectuer l'op\u00E9ration " +
                                          "ou sur Annuler pour arr\u00EAter."},
        
                                        // Register Select Target Text
                                        { "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST1",
                                          "Cette page permet d'inscrire explicitement l'application aupr\u00E8s du groupe d'instances (farm). " +
                                          "Par la suite, vous pouvez d\u00E9ployer les applications inscrites vers les cibles en r\u00E9utilisant l'archive " +
                                          "et le plan de d\u00E9ploiement g\u00E9r\u00E9s par le serveur Oracle Middleware Administration Server. " +
                                          "L'application sera \u00E9galement automatiquement inscrite aupr\u00E8s du groupe d'instances (farm) " +
                                          "lors du d\u00E9ploiement d'une application directement vers la cible."},
                                        { "REGISTER_APP_SELECT_ARCHIVE_PAGE_INST2",
                                          "Indiquez l'archive ou le r\u00E9pertoire explos\u00E9 ainsi que le plan de d\u00E9ploiement " +
                                          "pour l'application \u00E0 inscrire. " },
                                        { "REGISTER_APP_SELECT_ARCHIVE_UPLOAD_INST_TEXT",
                                        "Les archives Java EE, les archives Oracle, les archives d'application SOA, " +
                                          "les archives EAR (fichiers WAR), les modules EJB (fichiers JAR EJB) " +
                                          "et les modules d'adaptateurs de ressources (fichiers RAR) peuvent \u00EAtre inscrits. " +
                                          "Vous pouvez \u00E9galement inscrire une archive explos\u00E9e " +
                                          "qui r\u00E9side sur le serveur o\u00F9 est ex\u00E9cut\u00E9 Enterprise Manager." },
        
                                        { "DEPLOY_TARGET_KEY_ROW_TYPE_APP", "Application" },
                                        { "DEPLOY_TARGET_KEY_ROW_TYPE_RAR", "Adaptateur de ressources" },

                                        // Undeploy Select Target Text
                                        { "UNDEPLOY_SELECT_TARGET_PAGE_INST",
                                          "S\u00E9lectionnez les applications dont le d\u00E9ploiement doit \u00EAtre annul\u00E9." },

                                        // Undeploy Non application message Text
                                        { "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG",
                                          "Vous annulez actuellement le d\u00E9ploiement des applications suivantes." },
        
                                        { "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_SINGLE",
                                          "Vous annulez actuellement le d\u00E9ploiement de l'application suivante." },
        
                                        { "UNDEPLOY_CONFIRMATION_TARGET_PAGE_MSG_RAR",
                                          "Vous \u00EAtes en train d'annuler le d\u00E9ploiement de l'adaptateur de ressources suivant. " +
                                          "Cliquez sur Annuler le d\u00E9ploiement pour continuer ou sur Annuler pour abandonner l'op\u00E9ration."},
        
                                        { "UNDEPLOY_SELECT_APP_FILED_LB_APPNAME", "Nom d'application" },
                                        { "UNDEPLOY_SELECT_APP_FILED_LB_RARNAME", "Nom de l'adaptateur de ressources" },
                                        { "UNDEPLOY_SELECT_APP_FILED_LB_TARGET", "Cible de d\u00E9ploiement" },
                                        { "UNDEPLOY_SELECT_APP_FILED_LB_TARGET_TYPE", "Type de cible" },
                                        { "UNDEPLOY_CONFIRMATION_UNREGISTERED_ALSO",
                                          "D\u00E9sinscrire l'application du groupe d'instances (farm)" },
        
                                        { "UNDEPLOY_ERROR_NO_APP_SELECTED", "Aucune application n'a \u00E9t\u00E9 s\u00E9lectionn\u00E9e." },

                                        // Select Application Page
                                        { "PAGE_HD_SELECT_APP_DEPLOYMENTS", "D\u00E9ploiements d'application Java EE" },
        
                                        // Unregister Select Target Text
                                        { "UNREGISTER_SELECT_TARGET_PAGE_INST",
                                          "La table suivante r\u00E9pertorie les applications inscrites aupr\u00E8s du groupe d'instances (farm) " +
                                          "mais non d\u00E9ploy\u00E9es sur une cible. " +
                                          "S\u00E9lectionnez l'application \u00E0 d\u00E9sinscrire. " +
                                          "Pour d\u00E9sinscrire l'application d\u00E9ploy\u00E9e, vous devez d'abord en annuler le d\u00E9ploiement sur la cible."},
                                        { "UNREGISTER_CONFIRMATION_TARGET_PAGE_MSG",
                                        "Vous \u00EAtes en train de d\u00E9sinscrire l'application suivante du groupe d'instances (farm). " +
                                          "Cliquez sur D\u00E9sinscrire pour continuer ou sur Annuler pour abandonner l'op\u00E9ration." },
                                        { "UNREGISTER_SELECT_APP_FILED_LB_APPNAME", "Nom d'application" },
                                        { "UNREGISTER_SELECT_APP_FILED_LB_APPVERSION", "Version" },
                                        { "UNREGISTER_SELECT_TARGET_HD", "Applications inscrites" },
        
                                        // Library
                                        { "DEPLOY_INFO_JAR_LIB_DEPLOYMENT",
                                          "Vous choisissez de d\u00E9ployer un fichier de biblioth\u00E8que (fichier JAR). " +
                                          "Le type de d\u00E9ploiement a \u00E9t\u00E9 d\u00E9fini en tant que d\u00E9ploiement de biblioth\u00E8que automatiquement." },
        
                                        // Advanced Properties
                                        { "DEPLOY_INFO_APP_STRIPE_SHORT_DESC",
                                          "Le stripe de l'application sert \u00E0 d\u00E9terminer l'utilisation de la banque de strat\u00E9gies " +
                                          "et de la partition MDS par l'application. " +
                                          "Si un stripe de l'application n'est pas sp\u00E9cifi\u00E9, un stripe unique est g\u00E9n\u00E9r\u00E9 au cours du d\u00E9ploiement."},
        
                                        { "DEPLOY_INFO_ADV_ROLLING_DEPLOY_SHORT_DESC",
                                          "Cet indicateur indique si cette application Web J2EE doit \u00EAtre achemin\u00E9e dans un mode reconnaissant les versions " +
                                          "pour faciliter les mises \u00E0 niveau non simultan\u00E9es. " +
                                          "Si cet indicateur est activ\u00E9, le param\u00E8tre OHS/mod_oc4j achemine les demandes pour deux versions de l'application " +
                                          "de cette mani\u00E8re, en privil\u00E9giant la version la plus r\u00E9cente de l'application pour les nouvelles demandes et " +
                                          "en prenant en charge l'indicateur de compatibilit\u00E9 de session lorsqu'un changement de serveur est requis.\n" },
        
        
                                        // MDS connection
                                        { "CONFIG_CONN_TASK_SHARED_MDS_CONN_HD", "R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es partag\u00E9s" },
                                        { "CONFIG_CONN_TASK_SHARED_MDS_CONN_INST",
                                          "S\u00E9lectionnez les partitions et les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es partag\u00E9s pour l'application."},
        
                                        { "SHARED_MDS_CONN_INST_SCA",
                                          "S\u00E9lectionnez les r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es et les partitions partag\u00E9s pour l'application. " +
                                          "Le package /soa/shared/ doit faire r\u00E9f\u00E9rence au r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es et \u00E0 la partition " +
                                          "qui fabriquent le runtime (soa-infra) d\u00E9ploy\u00E9. " },
                                        { "SHARED_MDS_CONN_TABLE_SHORT_DESC",
                                        "La table ci-dessous r\u00E9pertorie les connexions MDS partag\u00E9es d\u00E9finies dans connections.xml. " },
                                        { "SHARED_MDS_CONN_TABLE_COL_PACKAGE", "Espace de noms" },
                                        { "SHARED_MDS_CONN_TABLE_COL_REPOS", "R\u00E9f\u00E9rentiel" },
                                        { "SHARED_MDS_CONN_TABLE_COL_REPOS_TYPE", "Type" },
                                        { "SHARED_MDS_CONN_TABLE_COL_PARTITION", "Partition" },
                                        { "SHARED_MDS_CONN_TABLE_COL_LOCATION", "Emplacement" },
                                        { "SHARED_MDS_CONN_TABLE_COL_DETAILS", "D\u00E9tails du r\u00E9f\u00E9rentiel" },
                                        { "SHARED_MDS_CONN_TABLE_COL_VIEW_REPOS", "D\u00E9tails du r\u00E9f\u00E9rentiel" },
                                        { "SHARED_MDS_CONN_TABLE_COL_SELECTED_REPOS", "Modifier" },

                                        // Register Process
                                        { "REGISTER_DEPLOY_INFO_ARCHIVE_PAGE_INST",
                                          "Vous \u00EAtes en train d'inscrire l'application suivante " +
                                          "aupr\u00E8s du groupe d'instances (farm)." },

                                        // Deployment options
                                        { "DEPLOY_INFO_OPTIONS_HD", "Options de d\u00E9ploiement" },
                                        { "DEPLOY_INFO_OPTIONS_DISTRIBUTION_HD", "Distribution"},
                                        { "DEPLOY_INFO_OPTIONS_OTHER_HD", "Autres options"},
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_LABEL", "Mode de d\u00E9ploiement" },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START", "Installer et d\u00E9marrer l'application (gestion de toutes les demandes)" },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN", "Installer et d\u00E9marrer l'application en mode d'administration (gestion des demandes d'administration uniquement)" },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY",  "Installer uniquement. Ne pas d\u00E9marrer." },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_ADMIN_SHORT_DESC",  "Les fichiers source de l'application et le plan de d\u00E9ploiement sont distribu\u00E9s vers les cibles de d\u00E9ploiement. " + "Si la distribution est r\u00E9ussie, l'application est d\u00E9marr\u00E9e sur chaque cible en mode Administration." },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_AND_START_SHORT_DESC",  "Les fichiers source de l'application et le plan de d\u00E9ploiement sont distribu\u00E9s vers les cibles de d\u00E9ploiement. " + "Si la distribution est r\u00E9ussie, l'application est d\u00E9marr\u00E9e sur chaque cible." },
                                        { "DEPLOY_OPTIONS_DEPLOY_MODE_DIST_ONLY_SHORT_DESC",  "Les fichiers source de l'application et le plan de d\u00E9ploiement sont distribu\u00E9s vers les cibles de d\u00E9ploiement. " + "Vous pouvez d\u00E9marrer l'application manuellement par la suite." },                                    
                                        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_DEFAULT", "Utilisez les valeurs par d\u00E9faut d\u00E9finies par les cibles de d\u00E9ploiement. S\u00E9lection recommand\u00E9e." },
                                        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_STAGE", "Copiez cette application sur chaque cible. Lors du d\u00E9ploiement, les fichiers seront copi\u00E9s automatiquement sur les serveurs g\u00E9r\u00E9s cibl\u00E9s par l'application." },
                                        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_NOSTAGE", "Rendez l'application accessible \u00E0 partir de l'emplacement source sur lequel elle sera d\u00E9ploy\u00E9e. Vous devez vous assurer que chaque cible peut acc\u00E9der \u00E0 l'emplacement." },
                                        { "DEPLOY_OPTIONS_SRC_ACCESS_MODE_LABEL", "Accessibilit\u00E9 de la source d'application" },
                                        { "DEPLOY_OPTIONS_PLAN_ACCESS_MODE_LABEL", "Accessibilit\u00E9 de la source du plan de d\u00E9ploiement" },
                                        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_DEFAULT", "Utilisez la m\u00EAme accessibilit\u00E9 que l'application." },
                                        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_STAGE", "Copiez ce plan de d\u00E9ploiement sur chaque cible. Lors du d\u00E9ploiement, les fichiers seront copi\u00E9s automatiquement sur les serveurs g\u00E9r\u00E9s cibl\u00E9s par l'application." },
                                        { "DEPLOY_OPTIONS_PLAN_STAGE_MODE_NOSTAGE", "Rendez le plan de d\u00E9ploiement accessible \u00E0 partir de l'emplacement source sur lequel il sera d\u00E9ploy\u00E9. Vous devez vous assurer que chaque cible peut acc\u00E9der \u00E0 l'emplacement." },
                                        { "DEPLOY_OPTIONS_RETIRE_POLICY_LABEL", "Strat\u00E9gie de mise hors service" },
                                        { "DEPLOY_OPTIONS_RETIRE_POLICY_INST", "D\u00E9crit de quelle mani\u00E8re vous voulez mettre hors service la version pr\u00E9c\u00E9dente de cette application." },
                                        { "DEPLOY_OPTIONS_RETIRE_POLICY_FINISH_SESSION", "Permettre \u00E0 l'application de terminer les sessions en cours, puis mettre hors service" },
                                        { "DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT", "Mettre hors service la version pr\u00E9c\u00E9dente apr\u00E8s l'expiration de la d\u00E9s\u00E9lection" },
                                        { "DEPLOY_OPTIONS_RETIRE_POLICY_TIMEOUT_LABEL", "Expiration de mise hors service (secondes)" },
                                        { "REDEPLOY_OPTIONS_INPLACE_WITH_EXISTING_VERSION", "Red\u00E9ployer l'application en place avec l'archive et le plan de d\u00E9ploiement indiqu\u00E9s" },
                                        { "REDEPLOY_OPTIONS_WITH_NEW_VERSION", "Red\u00E9ployer l'application avec la nouvelle version" },
                                        { "REDEPLOY_INFO_INPLACE_NOT_VERSIONED_DESC", "L'application n'a pas de num\u00E9ro de version. Elle sera mise \u00e0 jour en place \u00e0 partir des fichiers de d\u00E9ploiement mis \u00e0 jour. " + "Avec le red\u00E9ploiement en place, l'application est indisponible pendant le processus de d\u00E9ploiement et il se peut que des utilisateurs existants perdent leur travail en cours." },

                                        // Security
                                        { "DEPLOY_OPTION_SECURITY_MODE", "S\u00E9curit\u00E9" },
                                        { "DEPLOY_OPTION_SECURITY_MODE_DD_ONLY", "Descripteurs de d\u00E9ploiement uniquement : utilisez seulement les r\u00F4les et strat\u00E9gies d\u00E9finis dans les descripteurs de d\u00E9ploiement." },
                                        { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES", "R\u00F4les personnalis\u00E9s : utilisez les r\u00F4les d\u00E9finis dans la console d'administration et les strat\u00E9gies d\u00E9finies dans le descripteur de d\u00E9ploiement." },
                                        { "DEPLOY_OPTION_SECURITY_MODE_CUSTOM_ROLES_POLICIES", "R\u00F4les et strat\u00E9gies personnalis\u00E9s : utilisez seulement les r\u00F4les et strat\u00E9gies d\u00E9finis dans la console d'administration." },
                                        { "DEPLOY_OPTION_SECURITY_MODE_ADVANCED", "Avanc\u00E9 : utilisez un mod\u00E8le personnalis\u00E9 que vous avez d\u00E9fini dans la page de configuration du domaine de s\u00E9curit\u00E9." },
        
                                        // SCA Info
                                        { "APPLICATION_ATTR_SCA_INFO_HD", "Informations sur le composite SCA" },
                                        { "APPLICATION_ATTR_SCA_INFO_MSG",
                                          "La table suivante r\u00E9pertorie les composites d\u00E9finis dans l'application SCA en cours de d\u00E9ploiement."},
        
                                        { "COMPOSITE_NAME_COL", "Nom du composite" },
                                        { "COMPOSITE_REVISION_COL", "R\u00E9vision" },
                                        { "COMPOSITE_LABEL_COL", "Libell\u00E9" },
        
                                        { "MDS_REPOS_TYPE_DB", "Base de donn\u00E9es" },
                                        { "MDS_REPOS_TYPE_FILE", "Fichier" },
        
                                        // MDS Select
                                        { "MDS_REPOS_NAME_LB", "Nom du r\u00E9f\u00E9rentiel" },
                                        { "MDS_REPOS_TYPE_LB", "Type de r\u00E9f\u00E9rentiel" },
                                        { "MDS_REPOS_VIEW_SHORT_DESC", "Visualiser les d\u00E9tails de r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es" },
                                        { "MDS_REPOS_SELECT_SHORT_DESC", "S\u00E9lectionner ou visualiser le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es cible" },
                                        { "MDS_TARGET_REPOS_EDIT_DIALOG_HD", "S\u00E9lectionner un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es"},
                                        { "MDS_SHARED_REPOS_EDIT_DIALOG_HD", "S\u00E9lectionner ou visualiser le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es partag\u00E9" },
                                        { "MDS_REPOS_PARTION_LBAEL", "Partition" },
                                        { "MDS_REPOS_LBAEL", "R\u00E9f\u00E9rentiel" },
                                        { "MDS_REPOS_DETAILS_DIALOG_HD", "D\u00E9tails du r\u00E9f\u00E9rentiel MDS" },
                                        { "MDS_REPOS_NAME", "Nom" },
                                        { "MDS_REPOS_TYPE", "Type" },
                                        { "MDS_REPOS_PATH", "Chemin" },
                                        { "MDS_REPOS_DB_VENDOR", "Type de base de donn\u00E9es" },
                                        { "MDS_REPOS_DB_NAME", "Nom de base de donn\u00E9es" },
                                        { "MDS_REPOS_DB_USER", "Utilisateur de base de donn\u00E9es" },
                                        { "MDS_REPOS_DB_JNDI", "Emplacement JNDI" },
                                        { "MDS_REPOS_DB_JDBC_URL", "JDBC URL" },
                                        { "MDS_REPOS_DS_NAME", "Source de donn\u00E9es" },
        
                                        // Deployment Application Attributes
                                        { "APPLICATION_ATTR_PAGE_HD", "D\u00E9ployer : Attributs d'application" },
                                        { "APPLICATION_ATTR_HD", "Attributs d'application" },
        
                                        { "CONFIG_TARGET_MDS_CONN_HD", "R\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es cible" },
                                        { "CONFIG_TARGET_MDS_CONN_INST",
                                          "S\u00E9lectionnez le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es et indiquez " +
                                          "la partition du r\u00E9f\u00E9rentiel vers laquelle l'application sera d\u00E9ploy\u00E9e." },
                                        { "CONFIG_TARGET_MDS_CONN_DIALOG_INST",
                                          "S\u00E9lectionner le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es vers lequel l'application sera d\u00E9ploy\u00E9e." },
        
                                        { "CONFIG_TARGET_MDS_CONN_PARTITON_SHORTDESC",
                                          "Si la partition n'est pas indiqu\u00E9e, sa valeur par d\u00E9faut sera l'ID de l'application \u00E0 d\u00E9ployer." },
        
        
                                        { "CONFIG_TARGET_MDS_CONN_DIALOG_HD", "R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es" },
        
                                        // Redeployment Application Attributes
                                        { "REDEPLOY_APPLICATION_ATTR_PAGE_HD", "Red\u00E9ployer : Attributs d'application" },
        
                                        { "APPLICATION_ATTR_CONTEXT_ROOT_HD", "Racine de contexte" },
                                        { "APPLICATION_ATTR_WEB_CONTEXT_ROOT_HD", "Racine de contexte des modules Web" },
                                        { "APPLICATION_ATTR_CONTEXT_ROOT_MSG",
                                          "La racine du contexte ne peut pas \u00EAtre configur\u00E9e \u00E0 partir d'EM si elle est " +
                                          "d\u00E9j\u00E0 configur\u00E9e pour le module Web dans le fichier application.xml." },
        
                                        { "APPLICATION_ATTR_CONTEXT_ROOT_NOT_CONFIGURALBE_WARN",
                                          "La racine de contexte du module Web sp\u00E9cifi\u00E9e dans le fichier application.xml " +
                                          "de d\u00E9finition de type de document ne peut pas \u00EAtre configur\u00E9e dans Enterprise Manager. " +
                                          "Enterprise Manager ne prend en charge que le fichier application.xml bas\u00E9 sur un sch\u00E9ma."},
        
                                        { "CONTEXT_ROOT_TABLE_WEB_MODULE_COL", "Module Web" },
                                        { "CONTEXT_ROOT_TABLE_CTX_ROOT_COL", "Racine de contexte" },
                                        { "APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_HD", "Racine de contexte des modules de service Web EJB" },
                                        { "APPLICATION_ATTR_WSEJB_CONTEXT_ROOT_MSG",
                                          "Indiquez la racine de contexte des modules de service Web EJB de votre application. " +
                                          "Si rien n'est indiqu\u00E9, la valeur par d\u00E9faut est le nom du fichier JAR EJB sans l'extension .jar." },
        
                                        { "CONTEXT_ROOT_TABLE_WS_EJB_MODULE_COL", "Module de service Web EJB" },
        
                                        // Deployment Settings
                                        { "DEPLOYMENT_SETTINGS_PAGE_HD", "D\u00E9ployer : Param\u00E8tres de d\u00E9ploiement" },
                                        { "DEPLOYMENT_SETTINGS_UPTAKE_OPTION_MSG", "Obtenir et activer le d\u00E9ploiement automatiquement." },
        
                                        { "DEPLOYMENT_TASKS_HD", "T\u00E2ches de d\u00E9ploiement" },
                                        { "DEPLOYMENT_TASKS_INST_MSG",
                                          "La table ci-dessous r\u00E9pertorie les t\u00E2ches courantes que vous pouvez effectuer avant de d\u00E9ployer votre application."},
                                        { "DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG",
                                          "Votre d\u00E9ploiement comporte des modules avec des correspondances de r\u00E9f\u00E9rences aux ressources incompl\u00E8tes. " +
                                          "Vous pouvez mettre en correspondance toutes les r\u00E9f\u00E9rences aux ressources ou effectuer le d\u00E9ploiement sans rien " +
                                          "changer \u00E0 sa configuration. Si vous choisissez cette deuxi\u00E8me option, il se peut que l'application puisse \u00EAtre d\u00E9ploy\u00E9e, mais " +
                                          "ne d\u00E9marre pas. Vous pourrez mettre en correspondance les r\u00E9f\u00E9rences non r\u00E9solues ult\u00E9rieurement, " +
                                          "\u00E0 l'aide de la console d'administration Oracle WebLogic Server. " +
                                          "Notez que si vous modifiez la configuration du d\u00E9ploiement, vous devez mettre en correspondance " +
                                          "toutes les r\u00E9f\u00E9rences aux ressources. Si vous ne le faites pas, le d\u00E9ploiement de l'application risque d'\u00E9chouer." },
        
                                        { "DEPLOYMENT_TASKS_JNDI_INCOMPLETE_MSG_SHORT",
                                          "Ce module comporte des correspondances de r\u00E9f\u00E9rences aux ressources incompl\u00E8tes."},
        
                                        { "DEPLOYMENT_TASK_TABLE_SHORT_DESC",
                                          "Cette table r\u00E9pertorie les t\u00E2ches courantes " +
                                          "que vous pouvez effectuer avant de d\u00E9ployer l'application."},
        
                                        { "DEPLOYMENT_EDITOR_HD", "Modification du plan de d\u00E9ploiement - Options avanc\u00E9es"},
                                        { "DEPLOYMENT_EDITOR_INST_MSG",
                                          "Vous pouvez \u00E9ventuellement utiliser l'option Modifier le plan de d\u00E9ploiement pour d\u00E9finir " +
                                          "des options de d\u00E9ploiement plus avanc\u00E9es, que ne couvrent pas les t\u00E2ches de d\u00E9ploiement ci-dessus." },
                                        { "DEPLOYMENT_EDITOR_INST_MSG_RAR",
                                          "Vous pouvez \u00E9ventuellement utiliser l'option Modifier le plan de d\u00E9ploiement " +
                                          "pour d\u00E9finir des options de d\u00E9ploiement plus avanc\u00E9es."},
                                        { "DEPLOYMENT_EDITOR_BTN", "Modifier le plan de d\u00E9ploiement" },
        
                                        { "DEPLOYMENT_SAVE_PLAN_HD", "Enregistrer le plan de d\u00E9ploiement"},
                                        { "DEPLOYMENT_SAVE_PLAN_INST_MSG",
                                          "Vous pouvez \u00E9ventuellement enregistrer le plan de d\u00E9ploiement " +
                                          "sur votre disque local. Vous pourrez ainsi red\u00E9ployer cette application " +
                                          "ult\u00E9rieurement en utilisant le plan enregistr\u00E9, sans avoir \u00E0 le modifier." },
                                        { "DEPLOYMENT_SAVE_PLAN_INST_MSG_RAR",
                                          "Vous pouvez \u00E9ventuellement enregistrer le plan de d\u00E9ploiement " +
                                          "sur votre disque local. Vous pourrez ainsi red\u00E9ployer cet adaptateur de ressources " +
                                          "ult\u00E9rieurement en utilisant le plan enregistr\u00E9, sans avoir \u00E0 le modifier."},
                                           
                                        { "DEPLOYMENT_SAVE_PLAN_BTN", "Enregistrer le plan de d\u00E9ploiement"},
        
                                        // Redeployment Deployment Settings
                                        { "REDEPLOYMENT_SETTINGS_PAGE_HD", "Red\u00E9ployer : Param\u00E8tres de d\u00E9ploiement" },
        
                                        { "DEPLOYMENT_PLAN_HD", "Plan de d\u00E9ploiement"},
                                        { "DEPLOYMENT_PLAN_NO_MDS_ADF_MSG",
                                          "Les configurations du r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es et de la connexion ADF " +
                                          "ne sont pas enregistr\u00E9es dans le plan de d\u00E9ploiement. " +
                                          "Au moment du d\u00E9ploiement, ces modifications seront directement enregistr\u00E9es " +
                                          "dans l'archive d\u00E9ploy\u00E9e."},
        
                                        { "DEPLOYMENT_TASKS_TABLE_CELL_NAME", "Nom"},
                                        { "DEPLOYMENT_TASKS_TABLE_CELL_DESC", "Description"},
                                        { "DEPLOYMENT_TASKS_TABLE_CELL_GO", "Acc\u00E9der \u00E0 la t\u00E2che"},
        
                                        { "DEPLOYMENT_TASKS_TABLE_ENV_MAP_NAME", "Mettre en correspondance les r\u00E9f\u00E9rences \u00E0 l'environnement" },
                                        { "DEPLOYMENT_TASKS_TABLE_ENV_MAP_DESC",
                                          "Mettez les r\u00E9f\u00E9rences \u00E0 l'environnement de votre application (par exemple, des sources de donn\u00E9es) " +
                                          "en correspondance avec des entit\u00E9s physiques pr\u00E9sentes dans l'environnement op\u00E9rationnel." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_IDENTITY_NAME", "Configurer les fournisseurs de s\u00E9curit\u00E9" },
                                        { "DEPLOYMENT_TASKS_TABLE_IDENTITY_DESC",
                                          "Configurez des fournisseurs pour la banque d'identit\u00E9s, la banque d'informations d'identification, la banque de strat\u00E9gies " +
                                          "et les modules de connexion. " +
                                          "Un fournisseur d'identit\u00E9s repr\u00E9sente la source des utilisateurs et groupes disponibles lors de la mise en correspondance des r\u00F4les de s\u00E9curit\u00E9." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_ROLE_MAP_NAME", "Mettre les r\u00F4les de s\u00E9curit\u00E9 en correspondance" },
                                        { "DEPLOYMENT_TASKS_TABLE_ROLE_MAP_DESC",
                                          "Mettre les r\u00F4les de s\u00E9curit\u00E9 affich\u00E9s par votre application en correspondance " +
                                          "avec des utilisateurs/groupes existants. Ces derniers d\u00E9pendent du fournisseur de s\u00E9curit\u00E9 que vous avez choisi." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_WEB_NAME","Configurer des modules Web" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_WEB_DESC","Configurez les modules Web de votre application." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_EJB_NAME", "Configurer les EJB" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_EJB_DESC", "Configurer les Enterprise Java Beans de l'application." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_JPA_NAME", "Configurer les unit\u00E9s de persistance JPA" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_JPA_DESC", "Configurez les unit\u00E9s de persistance JPA dans votre application." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_NAME", "Configurer la cr\u00E9ation de clusters de l'application" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CLUSTER_DESC", "Configurer la r\u00E9plication de l'\u00E9tat de la session pour les modules Web et EJB." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_NAME", "Configurer le chargement de classe" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CLASS_LOADING_DESC",
                                          "Importer des biblioth\u00E8ques partag\u00E9es et configurer " +
                                          "les propri\u00E9t\u00E9s de chargement de classe pour votre application." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_NAME", "Configurer la persistance" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_PERSISTENCE_DESC", "Configurer les unit\u00E9s de persistance JPA" },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CONN_NAME", "Configurer les connexions ADF" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_CONN_DESC",
                                          "Configurez les connexions ADF d\u00E9finies dans le fichier connections.xml de cette application." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_DS_NAME", "Configurer des sources de donn\u00E9es" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_D_DESCS", "Configurer les correspondances de connexion JDBC d\u00E9finies dans data-sources.xml" },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_POLICY_NAME", "Configurer une pi\u00E8ce jointe de strat\u00E9gie"},
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_POLICY_DESC","Joindre des strat\u00E9gies aux r\u00E9f\u00E9rences de services Web, de module EJB et de servlet."},
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_SCA_NAME", "Configurer le composite SCA" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_SCA_DESC", "Configurer les propri\u00E9t\u00E9s du composite SCA d\u00E9finies dans composite.xml." },
        
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_NAME", "Configurer la s\u00E9curit\u00E9 d'application" },
                                        { "DEPLOYMENT_TASKS_TABLE_CONF_SECURITY_DESC",
                                          "Configurez la migration des strat\u00E9gies et des informations d'identification des applications, ainsi que " +
                                          "d'autres \u00E9l\u00E9ments de s\u00E9curit\u00E9." },
        
        
                                        { "DEPLOYMENT_TASKS_CONFIRMATION_MSG", "Les modifications apport\u00E9es \u00E0 la configuration ont \u00E9t\u00E9 enregistr\u00E9es. " },
        
                                        { "DEPLOYMENT_INFO_DTD_NOTSUPPORTED",
                                          "Certaines t\u00E2ches de d\u00E9ploiement et un \u00E9diteur de plan de d\u00E9ploiement sont indisponibles car " +
                                          "des modules de cette application contiennent des descripteurs de d\u00E9ploiement d\u00E9finition de type de document. " +
                                          "Les personnalisations de plan de d\u00E9ploiement ne sont pas prises en charge avec ce type de descripteur." },
        
                                        { "DEPLOYMENT_INFO_JAR_CUST_NOTSUPPORTED",
                                          "Vous d\u00E9ployez une biblioth\u00E8que. La configuration de l'heure du d\u00E9ploiement n'est pas prise en charge dans le cas d'une biblioth\u00E8que."},
        
                                        /*
                                        * Deployment Plan Editor
                                        */
                                        { "DEPLOYMENT_PLAN_EDITOR_PAGE_HD", "Modifier le plan de d\u00E9ploiement" },
        
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_NAME_CELL", "Nom" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_CELL", "Valeur" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_TYPE_CELL", "Type" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_DESC_CELL", "Description" },
                                        { "DEPLOYMENT_EDITOR_DESCRIPTOR_LOCATION", "Emplacement du descripteur" },
                                        { "DEPLOYMENT_EDITOR_XPATH", "Valeur XPath" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEWEDIT", "Visualiser et modifier" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_VIEW", "Visualiser" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_ADD", "Ajouter" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_VAL_DELETE", "Supprimer" },
                                        { "DEPLOYMENT_EDITOR_PROP_TABLE_DEFAULT_VALUE", "Valeur par d\u00E9faut" },
        
                                        // tabs
                                        { "DEPLOYMENT_EDITOR_TAB_EDIT_OC4J", "Modifier le descripteur propri\u00E9taire Oracle" },
                                        { "DEPLOYMENT_EDITOR_TAB_VIEW_OC4J", "Visualiser le descripteur propri\u00E9taire Oracle" },
                                        { "DEPLOYMENT_EDITOR_TAB_EDIT_WLS", "Modifier le descripteur propri\u00E9taire" },
                                        { "DEPLOYMENT_EDITOR_TAB_VIEW_WLS", "Visualiser le descripteur propri\u00E9taire" },
                                        { "DEPLOYMENT_EDITOR_TAB_VIEW_STD", "Visualiser le descripteur standard" },
                                        { "DEPLOYMENT_EDITOR_TAB_VIEW_PLAN", "Visualiser le plan de d\u00E9ploiement." },
        
                                        // Menu
                                        { "DEPLOYMENT_EDITOR_TREE_PATH", "Chemin d'arborescence" },
        
                                        // descriptions
                                        { "DEPLOYMENT_EDITOR_DESC", "Description" },
                                        { "DEPLOYMENT_EDITOR_DESC_NOT_AVAIL", "Aucune information disponible" },
        
                                        // Found message
                                        { "MSG_NOT_FOUND", "Pas d'entr\u00E9e trouv\u00E9e" },
                                        { "MSG_FOUND_NUMBER", "{0} entr\u00E9es trouv\u00E9es" },
                                        { "MSG_FOUND_NAV", "{0} sur {1}" },
        
                                        { "PLAN_VALIDATION_ERROR_MSG",
                                          "Erreur de validation d\u00E9tect\u00E9e dans l''\u00E9l\u00E9ment {0} sur {1}." },
                                        { "PLAN_VALIDATION_ERROR_MSG_WITH_CAUSE",
                                          "Erreur de validation d\u00E9tect\u00E9e dans l''\u00E9l\u00E9ment {0} sur {1} pour la propri\u00E9t\u00E9 {2}" },
                                        { "PLAN_VALIDATION_ERROR_MSG_WITH_MULTI_CAUSE",
                                          "Erreur de validation d\u00E9tect\u00E9e dans l''\u00E9l\u00E9ment {0} sur {1} pour les propri\u00E9t\u00E9s suivantes : {2}" },
        
                                        { "CONFIG_SECURITY_OPSS_PAGE_MSG", "Utilisez cette page pour configurer le comportement en mati\u00E8re de migration des strat\u00E9gies d'autorisation et des informations d'identification de l'application. " },
                                        { "CONFIG_SECURITY_WLS_PAGE_MSG", "Choisir l'une des options suivantes pour les r\u00F4les et strat\u00E9gies d'application" },
        
                                        { "CONFIG_SECURITY_PROD_MODE_WARN_MSG", "Les serveurs WebLogic s'ex\u00E9cutent en mode production. La migration des informations d'identification n'est pas conseill\u00E9e en mode production." },
        
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_NO_SELECTION", "Aucun \u00E9l\u00E9ment s\u00E9lectionn\u00E9 pour la migration des strat\u00E9gies de l'application." },
                                        { "CONFIG_SECURITY_CRED_MIGRATION_NO_SELECTION", "Aucun \u00E9l\u00E9ment s\u00E9lectionn\u00E9 pour la migration des informations d'identification de l'application." },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_HD", "Migration des strat\u00E9gies de l'application" },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_TIP", "Utilisez l'option Ajouter \u00E0 la fin lorsque vous d\u00E9ployez l'application pour la premi\u00E8re fois. Si l'application a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e et que la strat\u00E9gie d'autorisation de l'application existe, choisissez Ajouter \u00E0 la fin ou Ne pas prendre en compte pour conserver la strat\u00E9gie pr\u00E9c\u00E9dente. Choisissez l'option Ecraser pour \u00E9craser la strat\u00E9gie pr\u00E9c\u00E9dente." },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_TIP_DEPLOY", "Utilisez l'option Ajouter \u00E0 la fin lorsque vous d\u00E9ployez l'application pour la premi\u00E8re fois. Si l'application a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e et que la strat\u00E9gie d'autorisation de l'application existe, choisissez Ajouter \u00E0 la fin ou Ne pas prendre en compte pour conserver ladite strat\u00E9gie." },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_TIP_REDEPLOY", "Si l'application a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e et que la strat\u00E9gie d'autorisation de l'application existe, lorsque vous red\u00E9ployez l'application avec la strat\u00E9gie d'autorisation, choisissez Ajouter \u00E0 la fin ou Ne pas prendre en compte pour conserver ladite strat\u00E9gie. Choisissez Ecraser pour \u00E9craser la strat\u00E9gie pr\u00E9c\u00E9dente." },
                           
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_MERGE", "Ajouter \u00E0 la fin" },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OVERWRITE", "Ecraser" },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_OPTION_OFF", "Ne pas prendre en compte" },

                                        { "CONFIG_SECURITY_POLICY_MIGRATION_ROLES_GRANTS_ONLY", "Migrer uniquement les r\u00F4les et les autorisations de l'application. Ignorer les artefacts de la banque d'identit\u00E9s." },

                                        { "CONFIG_SECURITY_POLICY_UNDEPLOY_REMOVAL", "Supprimer les strat\u00E9gies au cours de l'annulation du d\u00E9ploiement de l'application."},
                                        { "CONFIG_SECURITY_POLICY_CRED_VALIDATION", "Activer la validation de l'identit\u00E9 utilisateur par rapport \u00E0 la banque d'identit\u00E9s pour les r\u00F4les et utilisateurs Enterprise." },

                                        { "CONFIG_SECURITY_POLICY_INVALID_OPTION_MSG", "L'option de migration des strat\u00E9gies d'application d\u00E9finie dans weblogic-application.xml n'est pas valide. S\u00e9lectionnez une option de migration des strat\u00E9gies correcte dans cette page pour r\u00e9soudre le probl\u00e8me."},
                                        { "CONFIG_SECURITY_POLICY_INCONSISTENT_APPID_MSG", "L'ID de stripe d'application auquel fait r\u00E9f\u00E9rence l'application de JpsFilter dans web.xml ou de JpsInterceptor dans ejb-jar.xml ne concorde pas avec celui d\u00E9fini dans les options de migration. Indiquez ou s\u00E9lectionnez un ID de stripe d'application correct dans cette page pour r\u00E9soudre l'incoh\u00E9rence." },

                                        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_HD", "Options avanc\u00E9es" },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_SHORTDESC", "ID de stripe d'application auquel ces strat\u00E9gies sont associ\u00E9es dans la banque de strat\u00E9gies. La valeur par d\u00E9faut de l'ID de stripe d'application est <nom application>#<version application>. Vous pouvez \u00E9galement s\u00E9lectionner un ID pour associer les strat\u00E9gies \u00E0 un ID de stripe d'application existant." },
                                        { "CONFIG_SECURITY_POLICY_MIGRATION_ADV_APPID_LB", "ID de stripe d'application" },
                                          
                                        { "CONFIGURED_APPSTRIPE_LABEL", "ID de stripe d'application" },
                                        { "CONFIGURED_APPSTRIPE_DIALOG_HD", "S\u00E9lectionner un ID de stripe d'application" },
                                        { "CONFIGURED_APPSTRIPE_SELECT_SHORT_DESC", "S\u00E9lectionnez l'ID de stripe d'application existant \u00E0 associer \u00E0 ces strat\u00E9gies." },

                                        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_HD", "Migration des informations d'identification de l'application" },
                                        { "CONFIG_SECURITY_CREDENTAIL_MIGRATION_TIP","Utilisez l'option Ajouter \u00E0 la fin lorsque vous d\u00E9ployez l'application pour la premi\u00E8re fois, pour copier les informations d'identification qu'elle utilise dans la banque d'informations d'identification du domaine. Choisissez l'option Ne pas prendre en compte pour garder la cr\u00E9ation des informations d'identification sous contr\u00F4le de l'administrateur." },

                                        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_MERGE", "Ajouter \u00E0 la fin" },
                                        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OVERWRITE","Ecraser" },
                                        { "CONFIG_SECURITY_CREDENTIAL_MIGRATION_OPTION_OFF", "Ne pas prendre en compte" },

                                        { "CONFIG_SECURITY_CREDENTIAL_INVALID_OPTION_MSG", "L'option de migration des informations d'identification d\u00E9finie dans weblogic-application.xml n'est pas valide. S\u00e9lectionnez une option de migration des informations d'identification correcte dans cette page pour r\u00e9soudre le probl\u00e8me."},

        
                                        //-- Web Module Configuration
                                        { "CONFIG_WEB_MODULE_GENERAL_SETTINGS_CONFIRMATION", "Les propri\u00E9t\u00E9s g\u00E9n\u00E9rales du module Web pour {0} ont \u00E9t\u00E9 modifi\u00E9es. Cliquez sur Appliquer pour enregistrer les modifications." },
        
                                        //-- EJB Module Configuration
                                        { "CONFIG_EJB_MODULE_GENERAL_SETTINGS_CONFIRMATION", "Les propri\u00E9t\u00E9s g\u00E9n\u00E9rales du module EJB pour {0} ont \u00E9t\u00E9 modifi\u00E9es. Cliquez sur Appliquer pour enregistrer les modifications." },
        
                                        //-- Web Module Descriptor Labels
                                        { "CONFIG_WEB_PARAM_SESSION_LABEL", "Param\u00E8tres de session" },
                                        { "CONFIG_WEB_PARAM_CONTAINER_LABEL", "Param\u00E8tres du conteneur" },
                                        { "CONFIG_WEB_PARAM_JSP_LABEL", "Configurations JSP" },
        
                                        // -- Web Module Mapping
                                        { "CONFIG_WEB_MODULE_RES_MAPPING_DISABLED", "D\u00E9sactiv\u00E9 en l'absence de r\u00E9f\u00E9rences de ressource dans l'archive" },
                                        { "CONFIG_WEB_MODULE_TABLE_NAME_COL", "Nom du module" },
                                        { "CONFIG_WEB_MODULE_TABLE_GENERAL_COL", "Configurer les propri\u00E9t\u00E9s g\u00E9n\u00E9rales" },
                                        { "CONFIG_WEB_MODULE_TABLE_RES_MAPPING_COL", "Mettre en correspondance les r\u00E9f\u00E9rences aux ressources" },
                                        { "CONFIG_WEB_MODULE_TABLE_PERSIST_COL", "Persistance" },
                                        { "CONFIG_WEB_MODULE_GENERAL_PAGE_MSG", "Utilisez cette page pour visualiser et modifier les configurations g\u00E9n\u00E9rales associ\u00E9es \u00E0 ce module Web." },
        
                                        { "CONFIG_WEB_MODULE_POPUP_TITLE_GENERAL_CONFIG", "Configurer le module Web : {0}" },
                                        { "CONFIG_WEB_MODULE_POPUP_TITLE_RES_CONFIG", "Mettre en correspondance les r\u00E9f\u00E9rences aux ressources : {0}" },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_COOKIEMAXAGESECS", "Dur\u00E9e maximale de conservation des cookies de session (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_COOKIEMAXAGESECS", "Dur\u00E9e de vie du cookie de session (secondes) avant expiration sur le client." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS", "Intervalle d'invalidation des sessions (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_INVALIDATIONINTERVALSECS", "Dur\u00E9e d'attente (en secondes) du serveur WebLogic entre les v\u00E9rifications " +
                                          "de nettoyage interne pour les sessions non valides et expir\u00E9es, la suppression des anciennes versions et la lib\u00E9ration de m\u00E9moire." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_TIMEOUTSECS", "D\u00E9lai d'expiration de session (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_TIMEOUTSECS", "Dur\u00E9e (secondes) pendant laquelle une session peut rester inactive avant d'\u00EAtre invalid\u00E9e." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_DEBUGENABLED", "D\u00E9bogage activ\u00E9" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_DEBUGENABLED", "D\u00E9termine si des num\u00E9ros de ligne JSP doivent \u00EAtre ajout\u00E9s aux fichiers de classe g\u00E9n\u00E9r\u00E9s afin de faciliter le d\u00E9bogage." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS", "Nombre maximal de sessions en m\u00E9moire" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MAXINMEMORYSESSIONS", "Nombre maximal de sessions \u00E0 conserver en m\u00E9moire" },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME", "Nom de l'attribut de surveillance" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_SESSIONDESCRIPTORS_MONITORINGATTRIBUTENAME", "Attribut de surveillance." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED", "R\u00e9pertoire d'index activ\u00e9" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYENABLED", "Indique si la cible doit g\u00e9n\u00e9rer automatiquement une liste de r\u00e9pertoires HTML si aucun fichier d'index appropri\u00e9 n'est trouv\u00e9." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY", "Tri par r\u00e9pertoire d'index" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_INDEXDIRECTORYSORTBY", "Indique la fa\u00e7on dont les r\u00e9pertoires d'index sont tri\u00e9s." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS", "Contr\u00f4le de rechargement du servlet (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SERVLETRELOADCHECKSECS", "Dur\u00e9e d'attente (secondes) du serveur WebLogic avant de contr\u00f4ler si un servlet a \u00e9t\u00e9 modifi\u00e9 et doit \u00eatre recharg\u00e9." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS", "Contr\u00f4le de rechargement de la ressource (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_RESOURCERELOADCHECKSECS", "Dur\u00e9e d'attente (secondes) du serveur WebLogic avant de contr\u00f4ler si une ressource a \u00e9t\u00e9 modifi\u00e9e et doit \u00eatre recharg\u00e9e." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED", "Surveillance de session activ\u00e9e" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_SESSIONMONITORINGENABLED", "Indique si les MBeans d'ex\u00e9cution seront cr\u00e9\u00e9s pour surveiller la session.\"" },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE", "Taille minimale de fichier natif (ko)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_CONTAINERDESCRIPTORS_MINIMUMNATIVEFILESIZE", "Taille minimale de fichier natif" },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_PAGECHECKSECONDS", "Contr\u00f4le de page JSP (secondes)" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_PAGECHECKSECONDS", "Intervalle (secondes) auquel le serveur WebLogic v\u00e9rifie si les fichiers JSP " +
                                          "ont \u00e9t\u00e9 modifi\u00e9s et doivent \u00eatre recompil\u00e9s." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_KEEPGENERATED", "JSP - Conserver les fichiers g\u00e9n\u00e9r\u00e9s" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_KEEPGENERATED", "Indique s'il est n\u00e9cessaire d'enregistrer les fichiers Java g\u00e9n\u00e9r\u00e9s lors d'une " +
                                          "\u00e9tape interm\u00e9diaire du processus de compilation JSP." },
        
                                        { "CONFIG_WEB_MODULE_PARAM_NAME_JSPDESCRIPTORS_VERBOSE", "Verbose JSP" },
                                        { "CONFIG_WEB_MODULE_PARAM_DESC_JSPDESCRIPTORS_VERBOSE", "Indique s'il est n\u00e9cessaire d'imprimer les informations de d\u00e9bogage pour le navigateur Web " +
                                          "lors de la compilation." },
        
                                        // Resource linking page
                                        { "CONFIG_WEB_RES_MAPPING_LABEL", "R\u00E9f\u00E9rences aux ressources" },
                                        { "CONFIG_WEB_RES_ENV_MAPPING_LABEL", "R\u00E9f\u00E9rences \u00E0 l'environnement des ressources" },
                                        { "CONFIG_WEB_EJB_REF_MAPPING_LABEL", "R\u00E9f\u00E9rences EJB" },
                                        { "CONFIG_WEB_EJB_LOCAL_REF_MAPPING_LABEL", "R\u00E9f\u00E9rences locales EJB" },
        
                                        { "CONFIG_WEB_MODULE_RES_MAPPING_REMOTE_JNDI_COL_ERR_NOTNULL", "Un nom JNDI valide est requis pour l'authentification de cette ressource." },
        
                                        { "CONFIG_WEB_MODULE_RES_MAPPING_PAGE_MSG", "Utilisez cette page pour visualiser et modifier les correspondances de r\u00E9f\u00E9rence de ressource associ\u00E9es \u00E0 ce module Web." },
        
        
                                        // -- EJB Module Mapping
                                        { "CONFIG_EJB_MODULE_TABLE_MODULE_NAME_COL", "Module EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_EJB_NAME_COL", "Nom EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_EJB_TYPE_COL", "Type EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_EJB_CLASS_COL", "Nom de classe EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL", "Nom JNDI distant pour l'authentification de cet EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL", "Nom JNDI local pour l'authentification de cet EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_GENERAL_CONFIG_COL", "Configurer les param\u00E8tres EJB" },
                                        { "CONFIG_EJB_MODULE_TABLE_RES_CONFIG_COL", "Mettre en correspondance les r\u00E9f\u00E9rences aux ressources" },
        
                                        { "CONFIG_EJB_MODULE_POPUP_TITLE_GENERAL_CONFIG", "Configurer EJB : {0} ({1})" },
                                        { "CONFIG_EJB_MODULE_POPUP_TITLE_RES_CONFIG", "Mettre en correspondance les r\u00E9f\u00E9rences aux ressources : {0} ({1})" },
        
                                        { "CONFIG_EJB_MODULE_TABLE_REMOTE_JNDI_COL_ERR_NOTNULL", "Le champ \"Nom JNDI distant pour l'authentification de cet EJB\" est obligatoire et ne peut donc pas \u00EAtre vide." },
                                        { "CONFIG_EJB_MODULE_TABLE_LOCAL_JNDI_COL_ERR_NOTNULL", "Le champ \"Nom JNDI local pour l'authentification de cet EJB\" est obligatoire et ne peut donc pas \u00EAtre vide." },
        
                                        { "CONFIG_EJB_MODULE_EJB_TYPE_STATELESS", "Session sans conservation de statut" },
                                        { "CONFIG_EJB_MODULE_EJB_TYPE_STATEFUL", "Session avec conservation de statut" },
                                        { "CONFIG_EJB_MODULE_EJB_TYPE_ENTITY", "Entit\u00E9" },
                                        { "CONFIG_EJB_MODULE_EJB_TYPE_MDB", "Orient\u00E9 message" },
        
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_MSG", "Utilisez cette page pour visualiser et modifier les informations de session et de transaction de l'EJB s\u00E9lectionn\u00E9." },
        
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_GENERAL", "Aper\u00E7u" },
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_ENTITY_CACHE", "Configuration du cache d'entit\u00E9" },
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_POOL", "Configuration du pool" },
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_EJB", "Configuration Enterprise Bean" },
                                        { "CONFIG_EJB_MODULE_GENERAL_PAGE_SEC_HD_MDB", "Configuration des beans orient\u00E9s message" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_NETWORKACCESSPOINT", "Point d'acc\u00E8s r\u00E9seau" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_RUNASPRINCIPALNAME", "Ex\u00E9cuter en tant que nom de principal" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_CREATEASPRINCIPALNAME", "Cr\u00E9er en tant que nom de principal" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_REMOVEASPRINCIPALNAME", "Enlever en tant que nom de principal" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_PASSIVATEASPRINCIPALNAME", "Passiver en tant que nom de principal" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_DISPATCHPOLICY", "Strat\u00E9gie de r\u00E9partition" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_NETWORKACCESSPOINT", "Canal r\u00E9seau personnalis\u00E9 que l'EJB utilise pour les communications r\u00E9seau." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_RUNASPRINCIPALNAME", "Principal de s\u00E9curit\u00E9 \u00E0 utiliser en tant que principal d'ex\u00E9cution pour un bean dont le param\u00E8tre security-identity est indiqu\u00E9 dans le fichier ejb-jar.xml" },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_CREATEASPRINCIPALNAME", "Principal \u00E0 utiliser si ejbCreate est ex\u00E9cut\u00E9 avec un principal anonyme" },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_REMOVEASPRINCIPALNAME", "Principal \u00E0 utiliser si ejbRemove est ex\u00E9cut\u00E9 avec un principal anonyme" },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_PASSIVATEASPRINCIPALNAME", "Principal \u00E0 utiliser si ejbPassivate est ex\u00E9cut\u00E9 avec un principal anonyme" },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_DISPATCHPOLICY", "D\u00E9signe le pool de threads d'ex\u00E9cution de serveur dans lequel l'EJB doit \u00EAtre ex\u00E9cut\u00E9" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_MAXBEANSINCACHE", "Nombre maximal de beans en m\u00E9moire cache" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_IDLETIMEOUTSECONDS", "D\u00E9lai d'expiration pour inactivit\u00E9" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_ENTITYCACHE_READTIMEOUTSECONDS", "D\u00E9lai d'expiration de la lecture" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS", "D\u00E9lai d'expiration des transactions" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_MAXBEANSINCACHE", "Nombre maximal de beans en m\u00E9moire cache." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_IDLETIMEOUTSECONDS", "D\u00E9lai d'expiration pour inactivit\u00E9, en secondes." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_ENTITYCACHE_READTIMEOUTSECONDS", "D\u00E9lai d'expiration de la lecture, en secondes." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_TRANSACTIONDESCRIPTOR_TRANSTIMEOUTSECONDS", "D\u00E9lai d'expiration de la transaction, en secondes." },
        
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_MAXBEANSINFREEPOOL", "Nombre maximal de beans dans le pool libre" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_INITIALBEANSINFREEPOOL", "Nombre initial de beans dans le pool libre" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_POOL_IDLETIMEOUTSECONDS", "D\u00E9lai d'expiration pour inactivit\u00E9" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_MAXBEANSINFREEPOOL", "Nombre maximal de beans dans le pool libre. Lorsque l'EJB a figur\u00E9 dans le pool libre " +
                                          "pendant la dur\u00E9e en secondes indiqu\u00E9e dans l'expiration pour inactivit\u00E9 et que le " +
                                          "nombre total de beans contenus dans le pool libre avoisine le nombre maximal de beans dans le pool libre " +
                                          "indiqu\u00E9 dans ce champ, les beans inactifs sont enlev\u00E9s du pool libre." },
        
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_INITIALBEANSINFREEPOOL", "Nombre initial de beans dans le pool libre." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_POOL_IDLETIMEOUTSECONDS", "Dur\u00E9e maximale (secondes) pendant laquelle un EJB doit rester en m\u00E9moire cache ou " +
                                          "dans le pool libre avant d'\u00EAtre passiv\u00E9 ou supprim\u00E9." },
        
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_PROVIDERURL", "URL du fournisseur" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_RESOURCEADAPTERJNDINAME", "Nom JNDI de l'adaptateur de ressources" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_DESTINATIONJNDINAME", "Nom JNDI de destination" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_INITSUSPENDSECONDS", "Nombre initial de suspensions" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_MAXSUSPENDSECONDS", "Nombre maximal de suspensions" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_MAXMESSAGESINTRANSACTION", "Nombre maximal de messages dans une transaction" },
                                        { "CONFIG_EJB_MODULE_PARAM_NAME_JMSPOLLINGINTERVALSECONDS", "Intervalle d'interrogation" },
        
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_PROVIDERURL", "URL \u00E0 utiliser dans le contexte initial." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_RESOURCEADAPTERJNDINAME", "Nom JNDI de l'adaptateur de ressources duquel le bean orient\u00E9 message (MDB) re\u00E7oit les messages." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_DESTINATIONJNDINAME", "Nom JNDI de la destination." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_INITSUSPENDSECONDS", "Dur\u00E9e initiale (en secondes) de suspension " +
                                          "de la connexion JMS d'un bean orient\u00E9 message (MDB) lorsqu'une interruption de ressource JMS est d\u00E9tect\u00E9e." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_MAXSUSPENDSECONDS", "Dur\u00E9e maximale (en secondes) de suspension " +
                                          "de la connexion JMS d'un bean orient\u00E9 message (MDB) lorsqu'une interruption de ressource JMS est d\u00E9tect\u00E9e." },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_MAXMESSAGESINTRANSACTION", "Nombre maximal de messages pouvant figurer dans la transaction d'un bean orient\u00E9 message (MDB)" },
                                        { "CONFIG_EJB_MODULE_PARAM_DESC_JMSPOLLINGINTERVALSECONDS", "Dur\u00E9e (en secondes) entre chaque tentative du bean orient\u00E9 message (MDB) pour se reconnecter " +
                                          "\u00E0 une destination JMS ou \u00E0 un adaptateur de ressources." },
        
        
                                        // --JPA Module Page
        
                                        { "CONFIG_JPA_MODULE_TABLE_NAME_COL", "Nom" },
                                        { "CONFIG_JPA_MODULE_TABLE_MODULE_COL", "Module" },
                                        { "CONFIG_JPA_MODULE_TABLE_PROVIDER_COL", "Fournisseur" },
                                        { "CONFIG_JPA_MODULE_TABLE_TRANS_TYPE_COL", "Type de transaction" },
                                        { "CONFIG_JPA_MODULE_TABLE_GENERAL_COL", "Configurer les propri\u00E9t\u00E9s g\u00E9n\u00E9rales" },
                                        { "CONFIG_JPA_MODULE_TABLE_JTA_DATASOURCE_COL", "Emplacement JNDI de la source de donn\u00E9es JTA" },
                                        { "CONFIG_JPA_MODULE_TABLE_NONJTA_DATASOURCE_COL", "Emplacement JNDI de la source de donn\u00E9es non-JTA" },
                                        { "CONFIG_JPA_MODULE_TABLE_VIEW_DETAILS", "Visualiser les d\u00E9tails" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NAME", "Nom" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MODULE", "Module" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_DESCRIPTION", "Description" },
        
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_PROVIDER", "Fournisseur" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_TRANSACTIONTYPE", "Type de transaction" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_NONJTADATASOURCE", "Emplacement JNDI de la source de donn\u00E9es non-JTA" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JTADATASOURCE", "Emplacement JNDI de la source de donn\u00E9es JTA" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_EXCLUDEUNLISTEDCLASSES", "Exclure les classes non list\u00E9es" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_MAPPINGFILES", "Fichiers de mapping" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_JARFILES", "Fichiers Jar" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_PERSISTENCEUNITBEAN_CLASSES", "Classes" },
        
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_HEADER", "Propri\u00E9t\u00E9s du fournisseur" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_COL", "Nom" },
                                        { "CONFIG_JPA_MODULE_PARAM_NAME_VENDOR_PROPERTIES_NAME_VAL", "Valeur" },
                                        { "CONFIG_JPA_MODULE_DETAILS_POPUP_HEADER", "Visualiser les d\u00E9tails d'unit\u00E9 de persistance" },
        
                                        { "CONFIG_JPA_MODULE_TABLE_UPDATED_COL", "Mise \u00E0 jour" },
                                        { "CONFIG_JPA_MODULE_TABLE_SHORTDESC", "Cette table r\u00E9pertorie les unit\u00E9s de persistance trouv\u00E9es dans cette application." },
                                        { "CONFIG_JPA_MODULE_TABLE_EMPTY_MSG", "Aucune unit\u00E9 de persistance trouv\u00E9e." },
        
                                        { "RES_MAP_TABLE_CELL_NAME", "Nom de la ressource"},
                                        { "RES_MAP_TABLE_CELL_TYPE", "Type de ressource"},
                                        { "RES_MAP_TABLE_CELL_JNDINAME", "Mettre en correspondance avec un emplacement JNDI" },
        
                                        { "CONFIG_EJB_RES_MAP_PAGE_MSG", "Utilisez cette page pour visualiser et modifier les correspondances de r\u00E9f\u00E9rence de ressource de l'EJB s\u00E9lectionn\u00E9." },
        
                                        { "CONFIG_CONN_TASK_PAGE_HD","Configurer les connexions ADF" },
                                        { "CONFIG_CONN_TASK_DIALOG_HD","Configurer la connexion ADF" },
        
        
                                        // ADF connections types
                                        { "calendar", "Ev\u00E9nement personnel" },
                                        { "conference", "Conf\u00E9rence Web" },
                                        { "doclib", "DocLib" },
                                        { "forum", "Forum de discussion" },
                                        { "mail", "Messagerie" },
                                        { "rtc", "RTC" },
                                        { "search", "Rechercher" },
                                        { "worklist", "Liste des t\u00E2ches/t\u00E2ches "},
                                        { "extapp", "Applications externes" },
                                        { "portlet", "Portlet" },
                                        { "url", "Portlet" },    
                                        { "WEBCENTER_CONN_UPDATED_CONFIRMATION",
                                          "Les propri\u00E9t\u00E9s de configuration pour \"{0}\" ont \u00E9t\u00E9 modifi\u00E9es. " +
                                          "Cliquez sur Appliquer pour enregistrer toutes les modifications."},
        
                                        // connection type
                                        { "ContentDBConnectionType", "ContentDB" },
                                        { "HttpURLConnectionType", "Oracle PDK - Fournisseur de portlets Java" },
                                        { "WSRPProducerConnectionType", "Fournisseur de portlets WSRP" },
                                        // connection type labels
                                        { "WEBCENTER_CONN_TYPE_LABEL_PERSONAL_EVENT", "Ev\u00E9nement personnel" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_COMMUNITY_EVENT", "Ev\u00E9nement d'espace de groupe" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_CONFERENCE", "Conf\u00E9rence Web" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_CDB", "R\u00E9f\u00E9rentiel de contenu" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_STELLENT", "R\u00E9f\u00E9rentiel de contenu" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_GENERIC", "Connexion g\u00E9n\u00E9rique" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_FORUM", "Forum de discussion" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_MAIL", "Serveur de messagerie" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_RTC", "Messagerie instantan\u00E9e et pr\u00E9sence" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_SEARCH", "Rechercher" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_BPEL", "BPEL" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_EXTAPP", "Application externe" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WEBPROD", "Fournisseurs de portlets : Oracle PDK - Fournisseur de portlets Java" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_PORTLET_WSPRPROD", "Fournisseur de portlets : Fournisseur de portlets WSRP" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_WEBSERVICE","Service Web" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_ESSBASE","Essbase" },
                                        { "WEBCENTER_CONN_TYPE_LABEL_BISOAP","BI Presentation Service" },
                                        // Connection to Webcenter Content (WCC)
                                        { "WEBCENTER_CONN_TYPE_LABEL_WCC","Connexion \u00E0 WebCenter Content" },
        
                                        // connection type descriptions
                                        { "WEBCENTER_CONN_TYPE_DESC_EXTAPP", "Connexion d'application externe" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WSPRPROD", "Connexion au fournisseur de portlets WSRP" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBPROD", "Oracle PDK - Connexion au fournisseur de portlets Java" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BPEL", "Connexion BPEL" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_COMMUNITY_EVENT", "Connexion aux \u00E9v\u00E9nements d'espace de groupe WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_PERSONAL_EVENT", "Connexions d'\u00E9v\u00E9nement personnel WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_CONFERENCE", "Connexion de conf\u00E9rence WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_STELLENT", "Connexion au r\u00E9f\u00E9rentiel de contenu WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_GENERIC", "Connexion g\u00E9n\u00E9rique WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_FORUM", "Connexion au forum WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_MAIL", "Connexion au serveur de messagerie WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_RTC", "Connexion \u00E0 la messagerie instantan\u00E9e et pr\u00E9sence WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_SEARCH", "Connexion Secure Enterprise Search WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WEBSERVICE","Connexion au service Web" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_ESSBASE","Connexion Essbase" },
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_BISOAP","Connexion BI Presentation Service" },
                                        // Connection to Webcenter Content (WCC)
                                        { "WEBCENTER_CONN_TYPE_DESC_PORTLET_WCC","Connexion \u00E0 WebCenter Content" },
                                        // Connection Dialog Titles
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PERSONAL_EVENT", "Configurer la connexion aux \u00E9v\u00E9nements personnels" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_COMMUNITY_EVENT", "Configurer la connexion aux \u00E9v\u00E9nements d'espace de groupe" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CONFERENCE", "Configurer la connexion \u00E0 la conf\u00E9rence Web" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_CDB", "Configurer la connexion au r\u00E9f\u00E9rentiel de contenu" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_STELLENT", "Configurer la connexion au r\u00E9f\u00E9rentiel de contenu" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_GENERIC", "Configurer la connexion g\u00E9n\u00E9rique WebCenter" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_FORUM", "Configurer la connexion au forum de discussion" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_MAIL", "Configurer la connexion au serveur de messagerie" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_RTC", "Configurer la connexion de messagerie instantan\u00E9e et pr\u00E9sence" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_SEARCH", "Configurer la connexion Secure Enterprise Search" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BPEL", "Configurer la connexion BPEL" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_EXTAPP", "Configurer la connexion d'application externe" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WEBPROD", "Configurer la connexion au fournisseur de portlets Web" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_PORTLET_WSPRPROD", "Configurer la connexion au fournisseur de portlets WSRP" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WEBSERVICE","Configurer la connexion au service Web" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_ESSBASE","Configurer la connexion Essbase" },
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_BISOAP","Configurer la connexion BI Presentation Service" },
                                        // Connection to Webcenter Content (WCC)
                                        { "WEBCENTER_CONN_TYPE_DIALOG_TITLE_WCC", "Configurer la connexion WebCenter Content" },
        
                                        // Property Description
                                        { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_cisSocketType", "Type de socket CIS de la connexion Stellent." },
                                        { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverHost", "H\u00F4te de serveur de la connexion Stellent." },
                                        { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverPort", "Port de serveur de la connexion Stellent." },
                                        { "WEBCENTER_CONN_PROP_DESC_StellentConnectionType_serverWebUrl", "URL Web de serveur de la connexion Stellent." },
                                        { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrClassName", "Nom de classe de r\u00E9f\u00E9rentiel JCR." },
                                        { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_jcrFactoryName", "Nom de classe de fabrique JCR." },
                                        { "WEBCENTER_CONN_PROP_DESC_GenericConnectionType_typeID", "ID du type d'adaptateur JCR." },
                                        { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_host", "H\u00F4te \u00E0 utiliser pour cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_port", "Port \u00E0 utiliser pour cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_username", "Nom utilisateur de cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_EssbaseConnectionType_provider", "Fournisseur de cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_host", "H\u00F4te de la connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_port", "Port de la connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_protocol","Protocole de la connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_BISoapConnectionType_context","Contexte de la connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_URL", "URL de connexion de l'application externe." },
                                        { "WEBCENTER_CONN_PROP_DESC_ExtAppConnectionType_fieldNames", "Noms des champs suppl\u00E9mentaires de l'application externe." },
                                        { "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyHost", "Adresse du proxy de connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_WSRPProducerConnectionType_proxyPort", "Port du proxy de connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_URL", "URL de cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyHost", "H\u00F4te proxy \u00E0 utiliser pour cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_HttpURLConnectionType_proxyPort", "Port proxy \u00E0 utiliser pour cette connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_BPELConnectionType_URL", "URL de la connexion BPEL." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_webServiceUrl","URL permettant d'acc\u00E9der au service Web d'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_siteBaseUrl","URL permettant d'acc\u00E9der au client Web d'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_connectionTimeout", "D\u00E9lai d'expiration de connexion, en secondes, pour l'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_cacheExpirationTime", "D\u00E9lai d'expiration du cache, en minutes, pour l'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_additionalParam", "Param\u00E8tres suppl\u00E9mentaires pour l'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_CommunityEventConnectionType_externalAppId", "ID de connexion d'application externe pour l'\u00E9v\u00E9nement de communaut\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_url","URL permettant d'acc\u00E9der au forum de discussion." },
                                        { "WEBCENTER_CONN_PROP_DESC_ForumConnectionType_adminUser", "Nom de l'administrateur du forum de discussion." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapHost", "H\u00F4te IMAP auquel se connecter." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapPort", "Port IMAP auquel se connecter." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpHost", "H\u00F4te SMTP auquel se connecter." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpPort", "Port SMTP auquel se connecter." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_imapSecure", "Permet de v\u00E9rifier si le serveur IMAP prend en charge le mode s\u00E9curis\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_smtpSecure", "Permet de v\u00E9rifier si le serveur SMTP prend en charge le mode s\u00E9curis\u00E9." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_externalAppId", "ID d'application externe pour les informations d'identification." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_cacheExpirationTime", "D\u00E9lai d'expiration du cache en secondes." },
                                        { "WEBCENTER_CONN_PROP_DESC_MailConnectionType_connectionTimeOut", "D\u00E9lai d'expiration de connexion." },
                                        { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_baseConnectionUrl", "URL de connexion de base du contexte RTC." },
                                        { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_externalAppId", "ID d'application externe associ\u00E9 \u00E0 cette connexion RTC." },
                                        { "WEBCENTER_CONN_PROP_DESC_RtcConnectionType_domain", "Domaine" },
                                        { "WEBCENTER_CONN_PROP_DESC_SesConnectionType_SoapURL", "URL SOAP de la connexion Secure Enterprise Search." },
                                        { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_wsdlUrl","URL WSDL." },
                                        { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_addressUrl","URL d'adresse." },
                                        { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyHost","H\u00F4te proxy." },
                                        { "WEBCENTER_CONN_PROP_DESC_WebServiceConnectionType_proxyPort","Port proxy." },
                                        // Connection to Webcenter Content (WCC)
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionUrl","URL de connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionSocketTimeout","D\u00E9lai d'expiration du socket" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolMethod","M\u00E9thode de pool" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionPoolSize","Taille du pool" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionWaitTime","Temps d'attente de pool" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propConnectionProtocol","Protocole de connexion" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialUsername","Nom utilisateur" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialPassword","Mot de passe" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialAppIdKey","Cl\u00E9 APPID" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propCredentialImpersonationAllowed","Autoriser l'emprunt d'identit\u00E9 des informations d'identification" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSStack","Pile JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSPolicy","Strat\u00E9gie JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSJpsConfigFile","Chemin de fichier de configuration JPS JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSSkipStackOptimize","Ignorer les optimisations de pile JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSServerInsName","Nom d'instance JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter","Inscrire le filtre de basculement d'identit\u00E9" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolHttpLibrary","Biblioth\u00E8que HTTP" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsAlgorithm","Algorithme Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreFile","Fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystorePassword","Mot de passe du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAlias","Alias du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsKeystoreAliasPassword","Mot de passe de l'alias du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerFile","Fichier de cl\u00E9s du gestionnaire de s\u00E9curisation Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propProtocolIdcsTrustManagerPassword", "Mot de passe du fichier de cl\u00E9s du gestionnaire de s\u00E9curisation Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolSupport","Prise en charge du pool de sessions" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolAnonymousFallback","Basculement anonyme de pool de sessions" },
                                        { "WEBCENTER_CONN_PROP_DESC_WccConnectionType_propSessionPoolCredentialProviderClass","Classe de fournisseur d'informations d'identification d'authentification de pool de sessions" },
                                        // Property Label
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_name","Nom" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionUrl","URL de connexion" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionSocketTimeout","D\u00E9lai d'expiration du socket" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolMethod","M\u00E9thode de pool" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionPoolSize","Taille du pool" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionWaitTime","Temps d'attente de pool" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propConnectionProtocol","Protocole de connexion" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialUsername","Nom utilisateur" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialPassword","Mot de passe" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialAppIdKey","Cl\u00E9 APPID" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propCredentialImpersonationAllowed","Autoriser l'emprunt d'identit\u00E9 des informations d'identification" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSStack","Pile JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSPolicy","Strat\u00E9gie JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSJpsConfigFile","Chemin de fichier de configuration JPS JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSSkipStackOptimize","Ignorer les optimisations de pile JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSServerInsName","Nom d'instance JAX/WS" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolJaxWSRegisterIdentitySwitchFilter","Inscrire le filtre de basculement d'identit\u00E9" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolHttpLibrary","Biblioth\u00E8que HTTP" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsAlgorithm","Algorithme Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreFile","Fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystorePassword","Mot de passe du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAlias","Alias du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsKeystoreAliasPassword","Mot de passe de l'alias du fichier de cl\u00E9s Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerFile","Fichier de cl\u00E9s du gestionnaire de s\u00E9curisation Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propProtocolIdcsTrustManagerPassword", "Mot de passe du fichier de cl\u00E9s du gestionnaire de s\u00E9curisation Secure Intradoc" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolSupport","Prise en charge du pool de sessions" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolAnonymousFallback","Basculement anonyme de pool de sessions" },
                                        { "WEBCENTER_CONN_PROP_LABEL_WccConnectionType_propSessionPoolCredentialProviderClass","Classe de fournisseur d'informations d'identification d'authentification de pool de sessions" },
        
                                        { "WEBCENTER_CONN_HD", "Connexions ADF" },
                                        { "WEBCENTER_CONN_INST_MSG", "Configurez les connexions ADF d\u00E9finies dans le fichier connections.xml de cette application." },
        
                                        { "WEBCENTER_CONN_TBCOL_TYPE", "Type de connexion" },
                                        { "WEBCENTER_CONN_TBCOL_NAME", "Nom" },
                                        { "WEBCENTER_CONN_TBCOL_DESC", "Description" },
                                        { "WEBCENTER_CONN_TBCOL_UPDATED", "Mise \u00E0 jour" },
                                        { "WEBCENTER_CONN_TBCOL_EDIT", "Modifier" },
        
                                        { "WEBCENTER_CONN_TBCOL_ADAPTER_NAME", "Nom de l'adaptateur" },
                                        { "WEBCENTER_CONN_TBCOL_URL", "URL" },
                                        { "WEBCENTER_CONN_TBCOL_WS_URL","URL de service Web" },
                                        { "WEBCENTER_CONN_TBCOL_PROXY_HOST", "H\u00F4te proxy" },
                                        { "WEBCENTER_CONN_TBCOL_PROXY_PORT", "Port proxy" },
        
        
                                        { "WEBCENTER_CONN_TBCOL_ADVANCED","Configurations avanc\u00E9es" },
                                        { "WEBCENTER_CONN_TBCOL_UPDATED_SHORTDESC", "La configuration de cette connexion a \u00E9t\u00E9 mise \u00E0 jour." },
        
                                        { "WEBCENTER_CONN_ADVANCED_DIALOG_HD", "Configurations avanc\u00E9es" },
                                        // Essbase Connection
                                        { "WEBCENTER_CONN_ADVANCED_ESSBASE_HD", "D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_ESSBASE_INST_MSG", "Entrez les d\u00E9tails de la connexion Essbase." },
                                        { "WEBCENTER_CONN_ADVANCED_ESSBASE_HOST", "H\u00F4te" },
                                        { "WEBCENTER_CONN_ADVANCED_ESSBASE_PORT", "Port" },
                                        // Bisoap Connection
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_HD", "D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_INST_MSG", "Entrez les d\u00E9tails de la connexion BISoap." },
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_HOST", "H\u00F4te" },
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_PORT", "Port" },
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_PROTOCOL","Protocole" },
                                        { "WEBCENTER_CONN_ADVANCED_BISOAP_CONTEXT","Contexte" },
                                        // WCC Connection
                                        { "WEBCENTER_CONN_ADVANCED_WCC_HD", "D\u00E9tails de connexion" },
                                        // ContentDB Connection (CDB)
                                        { "WEBCENTER_CONN_ADVANCED_CDB_HD", "D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_CDB_INST_MSG", "Entrez les d\u00E9tails de la connexion WebCenter ContentDB." },
                                        { "WEBCENTER_CONN_ADV_CDB_URL", "URL du serveur" },
                                        // Content Repository Connection
                                        { "WEBCENTER_CONN_STELLENT_ADV_SOCKET_TYPE", "Type CIS" },
                                        { "WEBCENTER_CONN_STELLENT_ADV_SERVERHOST", "H\u00F4te du serveur" },
                                        { "WEBCENTER_CONN_STELLENT_ADV_SERVERPORT", "Port du serveur" },
                                        { "WEBCENTER_CONN_STELLENT_ADV_SERVERWEBURL", "URL Web" },
                                        { "WEBCENTER_CONN_STELLENT_ADV_CISTEMPDIR", "R\u00E9pertoire temporaire CIS" },
                                        { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET", "Socket" },
                                        { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_SSL", "Socket SSL" },
                                        { "WEBCENTER_CONN_STELLENT_CISTYPE_SOCKET_WEB", "Web" },
                                        // Generic Connection
                                        { "WEBCENTER_CONN_ADVANCED_GENERIC_HD", "D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_GENERIC_ADV_JCRCLASSNAME", "Nom de classe JCR" },
                                        { "WEBCENTER_CONN_GENERIC_ADV_JCRFACTORYNAME", "Nom de fabrique JCR" },
                                        { "WEBCENTER_CONN_GENERIC_ADV_TYPEID", "ID du type d'adaptateur JCR" },
                                        // External Application Connection
                                        { "WEBCENTER_CONN_ADVANCED_EXT_APP_HD","D\u00E9tails sur la connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_EXT_APP_INST_MSG","Visualisez la source HTML du panneau de connexion \u00E0 l'application pour d\u00E9terminer l'URL de connexion." },
                                        { "WEBCENTER_CONN_EXT_APP_ADV_URL", "URL de connexion" },
                                        { "WEBCENTER_CONN_EXT_APP_ADV_DISPLAY_NAME", "Nom d'affichage" },
                                        // External Application Additional Field
                                        { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_HD","Champs de connexion suppl\u00E9mentaires" },
                                        { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_INST_MSG","Entrez les valeurs des champs suppl\u00E9mentaires soumis par le panneau de connexion de l'application externe." },
                                        // WSRP Portlet Connection
                                        { "WEBCENTER_CONN_ADVANCED_WSPR_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_WSPR_INST_MSG","Entrez les d\u00E9tails de connexion du fournisseur de portlets WSPR." },
                                        { "WEBCENTER_CONN_WSPR_ADV_PROXY_HOST", "H\u00F4te proxy" },
                                        { "WEBCENTER_CONN_WSPR_ADV_PROXY_Port", "Port proxy" },
                                        // Web Portlet Connection
                                        { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_WEB_PRODUCER_MSG","Entrez les d\u00E9tails de connexion du fournisseur de portlets Web." },
                                        { "WEBCENTER_CONN_WEB_ADV_URL", "Adresse URL" },
                                        { "WEBCENTER_CONN_WEB_ADV_PROXY_HOST", "H\u00F4te proxy" },
                                        { "WEBCENTER_CONN_WEB_ADV_PROXY_Port", "Port proxy" },
                                        { "WEBCENTER_CONN_WEB_ADV_USER", "Nom utilisateur" },
                                        { "WEBCENTER_CONN_WEB_ADV_PASSWD", "Mot de passe" },
                                        { "WEBCENTER_CONN_WEB_ADV_REALM", "Domaine d'authentification" },
                                        { "WEBCENTER_CONN_WEB_ADV_AUTH_TYPE","Demande du type d'authentification" },
                                        { "WEBCENTER_CONN_WEB_BASIC", "De base" },
                                        { "WEBCENTER_CONN_WEB_ADV_DIGEST", "Digest" },
                                        // Forum Connection
                                        { "WEBCENTER_CONN_ADVANCED_FORUM_HD", "D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_FORUM_INST_MSG","Entrez les d\u00E9tails de connexion au forum de discussion WebCenter." },
                                        { "WEBCENTER_CONN_FORUM_ADV_ADMIN_USER", "Nom utilisateur de l'administrateur" },
                                        { "WEBCENTER_CONN_FORUM_ADV_ADMIN_PASSWD","Mot de passe administrateur" },
                                        // Personal Event Connection
                                        { "WEBCENTER_CONN_ADVANCED_PER_EVENT_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_PER_EVENT_INST_MSG","Entrez les d\u00E9tails de connexion aux \u00E9v\u00E9nements personnels WebCenter." },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_URL", "URL du site" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_WS_URL","URL de service Web" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_USER","Nom utilisateur de l'administrateur" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_ADMIN_PASSWD","Mot de passe administrateur" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_EXT_APPID", "Application externe associ\u00E9e" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_ADD_PARAMS","Param\u00E8tres suppl\u00E9mentaires" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_CONN_TIMEOUT","D\u00E9lai d'expiration de la connexion (secondes)" },
                                        { "WEBCENTER_CONN_PER_EVENT_ADV_CACHE_EXPIRE_TIME","Temps d'expiration du cache (minutes)" },
                                        // Community Event connection
                                        { "WEBCENTER_CONN_ADVANCED_COM_EVENT_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_COM_EVENT_INST_MSG","Entrez les d\u00E9tails de connexion aux \u00E9v\u00E9nements de communaut\u00E9 WebCenter." },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_URL", "URL du site" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_WS_URL","URL de service Web" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_USER","Nom utilisateur de l'administrateur" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_ADMIN_PASSWD","Mot de passe administrateur" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_EXT_APPID", "Application externe associ\u00E9e" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_ADD_PARAMS","Param\u00E8tres suppl\u00E9mentaires" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_CONN_TIMEOUT","D\u00E9lai d'expiration de la connexion (secondes)" },
                                        { "WEBCENTER_CONN_COM_EVENT_ADV_CACHE_EXPIRE_TIME","Temps d'expiration du cache (minutes)" },
                                        // RTC connection
                                        { "WEBCENTER_CONN_ADVANCED_RTC_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_RTC_INST_MSG","Entrez les d\u00E9tails de connexion IMP." },
                                        { "WEBCENTER_CONN_RTC_ADV_URL", "URL du service" },
                                        { "WEBCENTER_CONN_RTC_ADV_DOMAIN","Domaine" },
                                        { "WEBCENTER_CONN_RTC_ADV_EXT_APPID", "Application externe associ\u00E9e" },
                                        // SES Connection
                                        { "WEBCENTER_CONN_ADVANCED_SEARCH_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_SEARCH_INST_MSG","Entrez les d\u00E9tails de connexion Secure Enterprise Search." },
                                        { "WEBCENTER_CONN_SEARCH_ADV_URL", "SOAP URL" },
                                        { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_USER","Nom utilisateur de l'application" },
                                        { "WEBCENTER_CONN_SEARCH_ADV_ADMIN_PASSWD","Mot de passe de l'application" },
                                        // Web conference connection
                                        { "WEBCENTER_CONN_ADVANCED_WEBCONF_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_WEBCONF_INST_MSG","Entrez les d\u00E9tails de connexion \u00E0 la conf\u00E9rence WebCenter" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_URL", "URL de site" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_WS_URL","URL de service Web" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_USER","Nom utilisateur de l'administrateur" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_ADMIN_PASSWD","Mot de passe administrateur" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_EXT_APPID", "Application externe associ\u00E9e" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_ADD_PARAMS","Param\u00E8tre suppl\u00E9mentaire" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_CONN_TIMEOUT","D\u00E9lai d'expiration de la connexion (secondes)" },
                                        { "WEBCENTER_CONN_WEBCONF_ADV_CACHE_EXPIRE_TIME","Temps d'expiration du cache (minutes)" },
                                        // Worklist
                                        { "WEBCENTER_CONN_ADVANCED_WORKLIST_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_WORKLIST_INST_MSG","Entrez les d\u00E9tails de la connexion BPEL" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_URL", "BPEL SOAP URL" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_USER","Administrateur" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_ADMIN_PASSWD","Mot de passe administrateur" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_REALM","Domaine de s\u00E9curit\u00E9 de la s\u00E9curit\u00E9" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE","Etat de connexion" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_ENABLED", "Activ\u00E9" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DISABLED", "D\u00E9sactiv\u00E9" },
                                        { "WEBCENTER_CONN_WORKLIST_ADV_CONN_STATE_DEFAULT", "Par d\u00E9faut" },
                                        // Web Service
                                        { "WEBCENTER_CONN_WS_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_WS_INST_MSG","Entrez les d\u00E9tails de connexion au service Web" },
                                        { "WEBCENTER_CONN_WS_WSDL_URL", "WSDL URL" },
                                        { "WEBCENTER_CONN_WS_PORT_HD","Ports" },
                                        { "WEBCENTER_CONN_WS_PORT_NAME_LB","Nom de port" },
                                        { "WEBCENTER_CONN_WS_URL_LB","URL" },
                                        { "WEBCENTER_CONN_WS_PROXY_HOST_LB", "H\u00F4te proxy" },
                                        { "WEBCENTER_CONN_WS_PROXY_PORT_LB", "Port proxy" },
                                        { "WEBCENTER_CONN_WS_SERVICE_NODE_TEMP", "Service : {0}" },
                                        // Mail Connection
                                        { "WEBCENTER_CONN_ADVANCED_MAIL_HD","D\u00E9tails de connexion" },
                                        { "WEBCENTER_CONN_ADVANCED_MAIL_INST_MSG","Entrez les d\u00E9tails de connexion au serveur de messagerie WebCenter" },
                                        { "WEBCENTER_CONN_MAIL_ADV_IMAP_HOST", "H\u00F4te IMAP" },
                                        { "WEBCENTER_CONN_MAIL_ADV_IMAP_PORT", "Port IMAP" },
                                        { "WEBCENTER_CONN_MAIL_ADV_SMTP_HOST", "H\u00F4te SMTP" },
                                        { "WEBCENTER_CONN_MAIL_ADV_SMTP_PORT", "Port SMTP" },
                                        { "WEBCENTER_CONN_MAIL_ADV_EXT_APPID", "Application externe associ\u00E9e" },
                                        { "WEBCENTER_CONN_MAIL_ADV_IMAP_SECURE","IMAP s\u00E9curis\u00E9" },
                                        { "WEBCENTER_CONN_MAIL_ADV_SMTP_SECURE","SMTP s\u00E9curis\u00E9" },
                                        { "WEBCENTER_CONN_MAIL_ADV_CONN_TIMEOUT","D\u00E9lai d'expiration de la connexion (secondes)" },
                                        { "WEBCENTER_CONN_MAIL_ADV_CACHE_EXPIRE_TIME","Temps d'expiration du cache (minutes)" },

                                        { "STR_APPLICATION", "Application" },
                                        { "STR_APPLICATIONS", "Applications" },
                                        { "STR_RA", "Adaptateur de ressources" },

                                        // Deploy Progress
                                        { "PAGE_HD_DEPLOY_PROGRESS", "Traitement : D\u00E9ployer" },
                                        { "PAGE_HD_DEPLOY_FAILED", "Echec du d\u00E9ploiement" },
                                        { "PAGE_HD_DEPLOY_COMFIRMATION", "D\u00E9ploiement effectu\u00E9" },
                                        { "PAGE_HD_DEPLOY_WARNING", "D\u00E9ploiement termin\u00E9" },
                                        { "PAGE_HD_DEPLOY_SUBMITTED", "T\u00E2che de d\u00E9ploiement soumise" },
        
                                        { "DEPLOY_PROCESS_SUMMARY", "R\u00E9capitulatif" },
                                        { "PAGE_SUBHD_PROGRESS_MESSAGES", "Messages de progression" },
        
                                        { "DEPLOY_PROGRESS_TIP_NOCANCEL",
                                          "Veuillez patienter pendant l'op\u00E9ration. Vous ne pouvez pas annuler cette op\u00E9ration. " +
                                          "Elle continue m\u00EAme si vous fermez la fen\u00EAtre du navigateur Web." },
                                        { "DEPLOY_PROGRESS_SUC_RETURN_MSG",
                                          "Fermez cette fen\u00EAtre pour acc\u00E9der \u00E0 la page d''accueil \"{0}\" {1} d''Enterprise Manager, \u00E0 partir de laquelle vous pouvez administrer et surveiller ce(tte) {2}." },

                                        { "DEPLOY_PROGRESS_PAGE_MSG",
                                          "D\u00E9ploiement en cours de {0} \"{1}\" vers la cible {2}." },

                                        { "DEPLOY_PROGRESS_PAGE_MSG_NOTARGET",
                                          "D\u00E9ploiement de {0} \"{1}\" en cours " },

                                        { "DEPLOY_PROGRESS_IN_PROGRESS", "D\u00E9ploiement de {0} \"{1}\"... " },

                                        { "PROGRESS_DEPLOY_PROGRESS_IN_PROGRESS", "Le d\u00E9ploiement est en cours..." },

                                        { "DEPLOY_PROGRESS_FAILED", "Echec du d\u00E9ploiement de {0} \"{1}\". " },

                                        { "DEPLOY_PROGRESS_COMPLETE",
                                          "Le d\u00E9ploiement de {0} \"{1}\" a r\u00E9ussi. " },

                                        { "DEPLOY_PROGRESS_FAILED_WITH_FAILED_APP",
                                          "Le d\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. " +
                                          "Cependant, une erreur s''est produite lors du d\u00E9marrage de l''application sur certaines cibles." },
        
                                        { "DEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP",
                                          "Le d\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. " +
                                          "Cependant, une erreur s''est produite lors du d\u00E9marrage de l''application sur certaines cibles." },
        
                                        { "DEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION",
                                          "Le d\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. " +
                                          "Les modifications de d\u00E9ploiement sont en attente d''activation. " +
                                          "Quittez l''assistant et utilisez le centre des modifications pour activer ou annuler les modifications." },

                                        // Undeploy Progress
                                        { "PAGE_HD_UNDEPLOY_PROGRESS", "Traitement : Annuler le d\u00E9ploiement" },
                                        { "PAGE_HD_UNDEPLOY_FAILED", "Echec de l'annulation du d\u00E9ploiement" },
                                        { "PAGE_HD_UNDEPLOY_COMFIRMATION", "D\u00E9ploiement annul\u00E9" },
                                        { "PAGE_HD_UNDEPLOY_COLPETE_PARTIALLY", "Annulation du d\u00E9ploiement partiellement termin\u00E9e" },
        
                                        { "UNDEPLOY_PROGRESS_IN_PROGRESS", "L'annulation du d\u00E9ploiement est en cours..." },
                                        { "PROGRESS_UNDEPLOY_PROGRESS_IN_PROGRESS", "L'annulation du d\u00E9ploiement est en cours..." },
        
                                        { "UNDEPLOY_PROGRESS_FAILED",
                                          "Echec de l''annulation du d\u00E9ploiement de {0} \"{1}\" \u00E0 partir de la cible {2}. " },
        
                                        { "UNDEPLOY_PROGRESS_COMPLETE",
                                          "Le d\u00E9ploiement de {0} \"{1}\" a \u00E9t\u00E9 annul\u00E9 \u00E0 partir de la cible {2}. " },
        
        
                                        { "UNDEPLOY_MULTI_PROGRESS_COMPLETE",
                                          "Le d\u00E9ploiement du/de la {0} suivant(e) a \u00E9t\u00E9 annul\u00E9 : {1}" },
        
                                        { "UNDEPLOY_PROGRESS_MSG_STARTED", "Lancement de l''annulation du d\u00E9ploiement de l''application \"{0}\" sur la cible \"{1}\"." },
                                        { "UNDEPLOY_PROGRESS_MSG_COMPLETED",
                                          "L''annulation du d\u00E9ploiement a r\u00E9ussi pour l''application \"{0}\". Application enlev\u00E9e de \"{1}\"." },
                                        { "UNDEPLOY_PROGRESS_MSG_FAILED", "Echec de l''annulation du d\u00E9ploiement de l''application \"{0}\"." },
                                        { "UNDEPLOY_PROGRESS_MSG_CLEANUP", "Fichiers de d\u00E9ploiement enlev\u00E9s." },
        
                                        { "UNDEPLOY_CONFIRMATION_COMPLETED", "L'annulation du d\u00E9ploiement est termin\u00E9e." },
                                        { "UNDEPLOY_CONFIRMATION_FAILED", "Echec de l'annulation du d\u00E9ploiement." },
        
                                        { "UNDEPLOY_CONFIRMATION_PARTIALLY_COMPLETED",
                                          "L'annulation du d\u00E9ploiement est partiellement termin\u00E9e. " +
                                          "Elle a \u00E9chou\u00E9 pour une partie des applications." },
        
                                        { "UNDEPLOY_CONFIRMATION_COMPLETED_PENDING_ACTIVATION",
                                          "Annulation du d\u00E9ploiement termin\u00E9e. " +
                                          "Les modifications de d\u00E9ploiement sont en attente d'activation. " +
                                          "Quittez l'assistant et utilisez le centre des modifications pour activer ou annuler les modifications." },
        
                                        // Deployment messages
                                        { "DEPLOYMENT_CONFIG_TEXT", "Pour configurer et g\u00E9rer l''application \"{0}\", " +
                                          "utilisez la <a target=\"wlWin\" href={1}>console d''administration Oracle WebLogic Server</a>." },
        
                                        // Archive saving messages
                                        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_NO_PATH", "Enregistrement des modifications de configuration Oracle apport\u00E9es \u00E0 l'archive." },
                                        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE", "Enregistrement des modifications de configuration Oracle apport\u00E9es \u00E0 l''archive : {0}" },
                                        { "DEPLOY_PROGRESS_MSG_SAVE_ARCHIVE_FAILED", "Echec de l'enregistrement des modifications de configuration Oracle apport\u00E9es \u00E0 l'archive." },
                                        { "DEPLOY_PROGRESS_MSG_SAVE_PLAN_FAILED", "Echec de l'enregistrement du plan de d\u00E9ploiement." },
        
                                        { "DEPLOY_PROGRESS_MSG_EXCEPTION_TEMP", "Une exception s''est produite. {0}" },
        
                                        { "DEPLOY_PROGRESS_MSG_INITIATE", "Initialisation de l'op\u00E9ration de d\u00E9ploiement..." },
                                        { "DEPLOY_PROGRESS_MSG_ARCHIVE", "Archive : {0}" },
                                        { "DEPLOY_PROGRESS_MSG_PLAN", "Plan de d\u00E9ploiement : {0}" },
        
                                        { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS", "Ciblage du r\u00E9f\u00E9rentiel MDS {0} vers la cible {1}." },
                                        { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_COMPLETE",
                                          "Ciblage du r\u00E9f\u00E9rentiel MDS {0} vers la cible {1} termin\u00E9." },
                                        { "DEPLOY_PROGRESS_MSG_TARGET_MDS_REPOS_FAIED",
                                          "Avertissement : \u00E9chec du ciblage du r\u00E9f\u00E9rentiel MDS {0} vers la cible {1}." },                                          
                                            
                                        { "DEPLOY_PROGRESS_MSG_COMPLETED", "Op\u00E9ration de d\u00E9ploiement termin\u00E9e." },
                                        { "DEPLOY_PROGRESS_MSG_FAILED", "Echec de l'op\u00E9ration de d\u00E9ploiement." },
        
                                        { "DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN",
                                          "Cependant, un probl\u00E8me s'est produit lors du d\u00E9marrage de l'application sur certaines cibles. " +
                                          "Enterprise Manager n'a peut-\u00EAtre pas rep\u00E9r\u00E9 l'application d\u00E9ploy\u00E9e. " +
                                          "En g\u00E9n\u00E9ral, cela est d\u00fb au fait que la cible n'est pas en cours d'ex\u00E9cution. " },
        
                                        { "DEPLOY_PROGRESS_MSG_UNKNOWN",
                                          "T\u00E2che de d\u00E9ploiement soumise. Statut inconnu. " +
                                          "Utilisez la page T\u00E2che asynchrone dans le menu de surveillance pour v\u00E9rifier le statut d'ach\u00E8vement de la t\u00E2che." },
        
                                        { "DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_ERROR",
                                          "Impossible de v\u00E9rifier la progression de la t\u00E2che de d\u00E9ploiement. " +
                                          "Une exception est survenue lors de la v\u00E9rification de la progression de la t\u00E2che de d\u00E9ploiement." },
        
                                        { "DEPLOY_PROGRESS_MSG_FAILED_CHECK_STATUS_NOMBEAN",
                                          "Impossible de v\u00E9rifier la progression de la t\u00E2che de d\u00E9ploiement. " +
                                          "Aucun MBean d'ex\u00E9cution de t\u00E2che de d\u00E9ploiement trouv\u00E9." },
        
        
                                        { "DEPLOY_PROGRESS_MSG_APP_NOT_STARTED_WARN_MSG",
                                          "Apr\u00E8s le d\u00E9ploiement, lorsqu'une application ne peut pas \u00EAtre d\u00E9marr\u00E9e, " +
                                          "celle-ci peut pr\u00E9senter l'\u00E9tat Nouveau. " +
                                          "Les applications ayant cet \u00E9tat ne sont pas rep\u00E9r\u00E9es par Enterprise Manager, " +
                                          "elles n'appara\u00EEtront donc pas dans l'arborescence du navigateur de cibles. " +
                                          "Elles n'y appara\u00EEtront qu'une fois d\u00E9marr\u00E9es." },
        
                                        { "REDEPLOY_PROGRESS_MSG_INITIATE", "Initialisation de l'op\u00E9ration de red\u00E9ploiement..." },
        
                                        { "REDEPLOY_PROGRESS_MSG_COMPLETED", "Op\u00E9ration de red\u00E9ploiement termin\u00E9e." },
                                        { "REDEPLOY_PROGRESS_MSG_FAILED", "Echec de l'op\u00E9ration de red\u00E9ploiement." },

                                        { "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING", "Validation du plan de d\u00E9ploiement..." },
                                        { "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_PASSED", "Plan de d\u00E9ploiement valid\u00E9." },
                                        { "DEPLOY_PROGRESS_MSG_PLAN_VALIDATING_FAILED", "Avertissement : la validation du plan de d\u00E9ploiement a \u00E9chou\u00E9. Le d\u00E9ploiement est effectu\u00E9 sans plan." },

                                        // Redeployment Progress
                                        { "REDEPLOY_PAGE_HD_DEPLOY_PROGRESS", "Traitement : Red\u00E9ployer" },
                                        { "REDEPLOY_PAGE_HD_DEPLOY_FAILED", "Echec du red\u00E9ploiement" },
                                        { "REDEPLOY_PAGE_HD_DEPLOY_COMFIRMATION", "Red\u00E9ploiement effectu\u00E9" },
                                        { "REDEPLOY_PAGE_HD_DEPLOY_WARNING", "Red\u00E9ploiement termin\u00E9" },
        
                                        { "REDEPLOY_PROGRESS_PAGE_MSG",
                                          "Le red\u00E9ploiement de {0} \"{1}\" sur la cible {2} est en cours. " },
        
                                        { "REDEPLOY_PROGRESS_PAGE_MSG_NOTARGET", "Red\u00E9ploiement de {0} \"{1}\" en cours " },
        
                                        { "REDEPLOY_PROGRESS_IN_PROGRESS", "Red\u00E9ploiement de {0} \"{1}\"... " },
        
                                        { "PROGRESS_REDEPLOY_PROGRESS_IN_PROGRESS", "Le red\u00E9ploiement est en cours..." },
        
                                        { "REDEPLOY_PROGRESS_FAILED", "Echec du red\u00E9ploiement de {0} \"{1}\". " },
        
                                        { "REDEPLOY_PROGRESS_FAILED_WITH_FAILED_APP",
                                          "Le red\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. Cependant, une erreur s''est produite lors du d\u00E9marrage de l''application sur certaines cibles."},
        
                                        { "REDEPLOY_PROGRESS_COMPLETED_WITH_NOTSTARTED_APP",
                                          "Le red\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. Cependant, une erreur s''est produite lors du d\u00E9marrage sur certaines cibles."},
        
                                        { "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC",
                                          "Vous ne pouvez pas red\u00E9ployer une application avec une archive dont le nom ou l''emplacement est diff\u00E9rent du nom ou de l''emplacement source existant de l''application : {0}. Essayez de red\u00E9ployer l''application avec une archive ayant les m\u00eames nom et emplacement que ceux du d\u00E9ploiement pr\u00E9c\u00E9dent. Si le probl\u00E8me persiste, vous devez annuler le d\u00E9ploiement de l''application, puis la red\u00E9ployer."},
        
                                        { "REDEPLOY_PROGRESS_MSG_NOREDEPLOY_WITH_DIFF_LOC_REMOTE",
                                          "Vous ne pouvez pas red\u00E9ployer une application avec une archive dont le nom ou l'emplacement est diff\u00E9rent de l'emplacement source existant de l'application. " +
                                          "Si l'application a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e \u00E0 partir d'Enterprise Manager, assurez-vous que le nom de l'archive est identique. " +
                                          "Si le probl\u00E8me persiste, vous devez annuler le d\u00E9ploiement de l'application, puis la red\u00E9ployer."},
        
                                        { "REDEPLOY_PROGRESS_COMPLETE",
                                          "Le red\u00E9ploiement de {0} \"{1}\" a r\u00E9ussi. " },
        
                                        { "REDEPLOY_PROGRESS_COMPLETE_PENDING_ACTIVATION",
                                          "Le red\u00E9ploiement de l''\u00E9l\u00E9ment {0} \"{1}\" est termin\u00E9. " +
                                          "Les modifications de d\u00E9ploiement sont en attente d''activation. " +
                                          "Quittez l''assistant et utilisez le centre des modifications pour activer ou annuler les modifications." },
        
                                        // Update Progress
                                        { "UPDATE_PAGE_HD_DEPLOY_PROGRESS", "Traitement : Mettre \u00E0 jour" },
                                        { "UPDATE_PAGE_HD_DEPLOY_FAILED", "Echec de la mise \u00E0 jour" },
                                        { "UPDATE_PAGE_HD_DEPLOY_COMFIRMATION",
                                          "Mise \u00E0 jour r\u00E9ussie" },
        
                                        { "UPDATE_PROGRESS_PAGE_MSG",
                                          "La mise \u00E0 jour de {0} \"{1}\" sur la cible {2} est en cours. " },
        
                                        { "UPDATE_PROGRESS_IN_PROGRESS", "Mise \u00E0 jour de {0} \"{1}\"... " },
        
                                        { "UPDATE_PROGRESS_FAILED", "Echec de la mise \u00E0 jour de {0} \"{1}\" sur la cible {2}. " },
        
                                        { "UPDATE_PROGRESS_COMPLETE", "Mise \u00E0 jour de {0} \"{1}\". " },
        
                                        { "DEPLOY_RETURN_MSG_DONE",
                                          "Cliquez sur Retour pour quitter l'assistant et revenir \u00E0 la page depuis laquelle vous l'avez lanc\u00E9." },
        
                                        { "DEPLOY_RETURN_MSG_FAILED",
                                          "Cliquez sur OK pour revenir \u00E0 l'assistant. Cliquez sur Retour pour le quitter et revenir \u00E0 la page depuis laquelle vous l'avez lanc\u00E9." },
        
                                        { "HIDE_PROGRESS_LABEL", "Masquer les messages de progression" },
                                        { "VIEW_PROGRESS_LABEL", "Visualiser les messages de progression" },
        
                                        { "REGISTER_PAGE_HD_DEPLOY_PROGRESS", "Traitement : inscrire" },
                                        { "REGISTER_PAGE_HD_DEPLOY_FAILED", "Echec de l'inscription" },
                                        { "REGISTER_PAGE_HD_DEPLOY_COMFIRMATION","Inscription r\u00E9ussie" },
        
                                        { "REGISTER_PROGRESS_PAGE_MSG",
                                          "L''inscription de {0} \"{1}\" est en cours aupr\u00E8s du groupe d''instances (farm)." },
        
                                        { "REGISTER_PROGRESS_IN_PROGRESS", "Inscription de {0} \"{1}\" ... " },
        
                                        { "REGISTER_PROGRESS_FAILED", "Echec de l''inscription de {0} \"{1}\". " },
        
                                        { "REGISTER_PROGRESS_COMPLETE",
                                          "{0} \"{1}\" a \u00E9t\u00E9 inscrit aupr\u00E8s du groupe d''instances (farm)." },

                                        { "UNREGISTER_PAGE_HD_DEPLOY_PROGRESS", "Traitement : d\u00E9sinscrire" },
                                        { "UNREGISTER_PAGE_HD_DEPLOY_FAILED", "Echec de la d\u00E9sinscription" },
                                        { "UNREGISTER_PAGE_HD_DEPLOY_COMFIRMATION", "D\u00E9sinscription r\u00E9ussie" },

                                        { "UNREGISTER_PROGRESS_IN_PROGRESS","D\u00E9sinscription de {0} \"{1} (version : {2})\" du groupe d''instances (farm) ... " },
        
                                        { "UNREGISTER_PROGRESS_FAILED", "Echec de la d\u00E9sinscription de {0} \"{1} (version : {2})\" du groupe d''instances (farm). " },
        
                                        { "UNREGISTER_PROGRESS_COMPLETE",
                                          "{0} \"{1} (version : {2})\" a \u00E9t\u00E9 d\u00E9sinscrit du groupe d''instances (farm). " },
        
                                        { "REGISTERED_APP_HEADER", "Applications inscrites" },
                                        { "REGISTERED_APP_INST_MSG",
                                          "<html>Cette page r\u00E9pertorie les applications et adaptateurs de ressources inscrits aupr\u00E8s du groupe d'instances (farm). " +
                                          "<br>Les applications et adaptateurs de ressources peuvent \u00EAtre inscrits explicitement aupr\u00E8s du groupe d'instances (farm). " +
                                          "Ils peuvent \u00E9galement \u00EAtre inscrits implicitement aupr\u00E8s du groupe d'instances (farm) " +
                                          "lors du d\u00E9ploiement d'une application directement sur la cible. " +
                                          "Ces applications et adaptateurs de ressources peuvent \u00EAtre d\u00E9sinscrits du groupe d'instances (farm) s'il " +
                                          "n'existe pas de r\u00E9f\u00E9rence de d\u00E9ploiement sur la cible. " +
                                          "La d\u00E9sinscription peut \u00EAtre effectu\u00E9e explicitement et implicitement lors de l'annulation du d\u00E9ploiement " +
                                          "de l'application et de l'adaptateur de ressources, si l'option Suppression en cascade est d\u00E9finie sur True. </html>" },
        
                                        { "REGISTERED_APP_COL_CASCADE_DEL", "Suppression en cascade" },
                                        { "REGISTERED_APP_COL_DEPLOYED_NAME", "Nom d\u00E9ploy\u00E9" },
                                        { "REGISTERED_APP_COL_DEPLOYED_ON", "D\u00E9ploy\u00E9 sur" },
        
                                        { "REGISTERED_APP_COL_CASCADE_DEL_SHORT_DESC", "Indiquer si l'application ou l'adaptateur de ressources inscrit sera d\u00E9sinscrit automatiquement " +
                                          "du groupe d'instances (farm) lors de l'annulation de son d\u00E9ploiement de la cible OC4J, s'il n'existe aucune autre r\u00E9f\u00E9rence de d\u00E9ploiement. \n"},
        
        
                                        // Others
        
                                        { "INFO_INPLACE_REDEPLOY_NOT_SUPPORTED",
                                          "Le red\u00E9ploiement en place n'est pas pris en charge actuellement. " +
                                          "Pour red\u00E9ployer une application en place, vous devez annuler le d\u00E9ploiement " +
                                          "de l'application, puis la red\u00E9ployer." },
        
                                        // General error
                                        { "ERROR_INITIALIZING_DATA", "Erreur lors de l'initialisation de la session de d\u00E9ploiement. " },
                                        { "ERROR_INITIALIZING_DATA_TEMP", "Erreur lors de l''initialisation de la session de d\u00E9ploiement. {0}" },
                                        { "ERROR_INITIALIZING_PAGE", "Erreur lors de l'initialisation de la page. " },
                                        { "ERROR_INITIALIZING_PAGE_TEMP", "Erreur lors de l''initialisation de la page. {0}" },
        
                                        // File selection
                                        { "ERROR_NO_SUCH_FILE_ARCHIVE", "Fichier introuvable. V\u00E9rifiez le chemin et le nom de l'archive." },
                                        { "ERROR_NO_SUCH_FILE_PLAN", "Fichier introuvable. V\u00E9rifiez le chemin et le nom du plan de d\u00E9ploiement." },
                                        { "ERROR_NO_FILE_UPLOADED_ARCHIVE",
                                          "Fichier non t\u00E9l\u00E9charg\u00E9. Utilisez le bouton Parcourir pour localiser l'archive sur votre disque local." },
                                        { "ERROR_NO_FILE_UPLOADED_PLAN",
                                          "Fichier non t\u00E9l\u00E9charg\u00E9. Utilisez le bouton Parcourir pour localiser le plan de d\u00E9ploiement sur votre disque local." },
        
                                        // General Fail message
                                        { "ERROR_INVALID_ARCHIVE", "Archive non valide." },
                                        { "ERROR_INVALID_ARCHIVE_TEMP", "Archive non valide : {0}" },
                                        { "ERROR_INVALID_ARCHIVE_OR_PLAN", "Archive ou plan de d\u00E9ploiement non valide." },
                                        { "ERROR_INVALID_ARCHIVE_OR_PLAN_TEMP", "Archive ou plan de d\u00E9ploiement non valide : {0}" },
        
                                        { "ERROR_OCCURED_LOAD_ARCHIVE", "Erreur lors du traitement de l'archive." },
                                        { "ERROR_OCCURED_LOAD_ARCHIVE_TEMP", "Erreur lors du traitement de l''archive : {0}" },
        
                                        { "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN", "Une erreur est survenue lors du traitement de l'archive et du plan de d\u00E9ploiement." },
                                        { "ERROR_OCCURED_LOAD_ARCHIVE_OR_PLAN_TEMP", "Une erreur est survenue lors du traitement de l''archive et du plan de d\u00E9ploiement : {0}" },
        
                                        { "ERROR_INVALID_PLAN", "Plan de d\u00E9ploiement non valide." },
                                        { "ERROR_INVALID_PLAN_TEMP", "Plan de d\u00E9ploiement non valide : {0}" },
                                        { "ERROR_EXECUTING_TASK", "Une erreur s'est produite lors de l'ex\u00E9cution de l'op\u00E9ration." },
                                        { "ERROR_EXECUTING_TASK_TEMP", "Une erreur s''est produite lors de l''ex\u00E9cution de l''op\u00E9ration {0}" },
        
                                        { "ERROR_ROLLBACK_PLAN",
                                          "Une erreur est survenue lors de l'annulation (rollback) du plan de d\u00E9ploiement." },
                                        { "ERROR_ROLLBACK_PLAN_TEMP",
                                          "Une erreur est survenue lors de l''annulation (rollback) du plan de d\u00E9ploiement : {0}" },
        
                                        { "ERROR_SAVING_PLAN", "Une erreur s'est produite lors de l'enregistrement du plan de d\u00E9ploiement." },
                                        { "ERROR_SAVING_PLAN_TEMP", "Une erreur s''est produite lors de l''enregistrement du plan de d\u00E9ploiement {0}" },
                                        { "ERROR_ACTIVE_LOCK",
                                          "Fusion Middleware Control ne peut pas continuer ce d\u00E9ploiement car " +
                                          "la configuration du domaine est verrouill\u00E9e par un autre utilisateur ou outil d'administration. " +
                                          "Dans la majorit\u00E9 des cas, vous (ou l'autre utilisateur) pouvez d\u00E9verrouiller la configuration du domaine via le centre de modifications de la console d'administration WebLogic pour ce domaine." },
        
                                        { "ERROR_NO_TARGET_SELECTED", "Vous devez s\u00E9lectionner la cible de d\u00E9ploiement." },
        
                                        { "ERROR_NO_SERVER_SELECTED_FOR_PARTIAL_OPTION",
                                          "Vous avez choisi l''option Serveurs partiellement configur\u00E9s dans le cluster pour le cluster {0}. Vous devez s\u00E9lectionner au moins une cible de serveur" },
        
                                        { "ERROR_INVALID_CONTEXT_ROOT", "La racine de contexte saisie n'est pas valide." },
        
                                        { "ERROR_BLANK_CONTEXT_ROOT", "Vous devez saisir une valeur de racine de contexte." },
        
                                        { "ERROR_NO_MDS_REPOS",
                                          "L'application en cours de d\u00E9ploiement exige la configuration d'un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es. " +
                                          "Actuellement, aucun r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es valide n'est inscrit aupr\u00E8s du domaine. " +
                                          "Pour en inscrire un, acc\u00E9dez \u00E0 la page R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es. (Choisissez R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es " +
                                          "dans le menu Domaine WebLogic.) " },
        
                                        { "ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED",
                                          "L'application en cours de d\u00E9ploiement requiert la configuration de r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es partag\u00E9s " +
                                          "avec des partitions ad\u00E9quates. Aucun r\u00E9f\u00E9rentiel de ce type n'est actuellement inscrit aupr\u00E8s du domaine." },
        
                                        { "ERROR_NO_MDS_REPOS_PARTITION",
                                          "Vous d\u00E9ployez une application ADF sur la partition de domaine \"{0}\". " +
                                          "L''application exige la configuration d''un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es. " +
                                          "Cependant, aucun r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es valide n''est actuellement inscrit dans cette partition de domaine. " +
                                          "Pour en inscrire un, acc\u00E9dez \u00E0 la page R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es. " +
                                          "(Choisissez R\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es dans le menu Domaine WebLogic.)" },
        
                                        { "ERROR_NO_PROPER_MDS_REPOS_FOR_SHARED_PARTITION",
                                          "Vous d\u00E9ployez une application ADF sur la partition de domaine \"{0}\". " +
                                          "L''application exige la configuration d''un r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es partag\u00E9 avec des partitions MDS ad\u00E9quates. " +
                                          "Actuellement, aucun r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es ad\u00E9quat n''est inscrit dans cette partition de domaine." },
        
                                        { "ERROR_NO_SCA_TARGET_FOUND",
                                          "Votre application contient une archive SOA (SAR). " +
                                          "Une archive SOA ne peut \u00EAtre d\u00E9ploy\u00E9e que sur une cible o\u00F9 l'infrastructure de service SOA est ex\u00E9cut\u00E9e. \n" +
                                          "Aucune cible ad\u00E9quate n'a \u00E9t\u00E9 trouv\u00E9e." },
        
                                        { "ERROR_NO_SCA_ON_TARGET_SELECTED",
                                          "Votre application contient une archive SOA (SAR). " +
                                          "Une archive SOA ne peut \u00EAtre d\u00E9ploy\u00E9e que sur une cible o\u00F9 l''infrastructure de service SOA est ex\u00E9cut\u00E9e. \n" +
                                          "{0} n''est pas une cible ad\u00E9quate." },
        
                                        { "ERROR_NO_SUITABLE_TARGET_FOUND", "Aucune cible ad\u00E9quate trouv\u00E9e." },
        
                                        { "ERROR_RESTRICTED_JRF",
                                          "Les applications ADF ne peuvent pas \u00EAtre d\u00E9ploy\u00E9es par rapport \u00E0 un domaine JRF restreint." },
        
        
                                        // General Warning message
                                        { "WARNING_EMPTY_CONTEXT_ROOT",
                                          "Racine de contexte non indiqu\u00E9e. Le module Web sera li\u00E9 en tant qu'application Web " +
                                          "par d\u00E9faut avec la racine de contexte \"/\"" },
                                        { "WARNING_CONFLICT_CONTEXT_ROOT",
                                          "La racine de contexte indiqu\u00E9e a d\u00E9j\u00E0 \u00E9t\u00E9 utilis\u00E9e." },
                                        { "WARNING_OVERWRITE_CONTEXT_ROOT_TEMP",
                                          "La racine de contexte \"{0}\" est d\u00E9j\u00E0 utilis\u00E9e. " +
                                          "Le d\u00E9ploiement de cette application \u00E9crasera la liaison de module Web existante. " },
        
                                        { "WARNING_OVERWRITE_CONTEXT_ROOT",
                                          "Le d\u00E9ploiement de cette application va \u00E9craser les liaisons de module Web existantes. " +
                                          "Cliquez sur le bouton Suivant pour continuer."},
        
        
        
                                        //General
                                        { "DEPLY_ERROR_MISSING_APPNAME", "Nom d'application manquant." },
                                        { "DEPLY_ERROR_INVALID_APPNAME", "Le nom d'application saisi n'est pas valide." },
                                        { "DEPLY_ERROR_INVALID_VERSION", "La cha\u00EEne de version d'application n'est pas valide." },
                                        { "DEPLY_ERROR_INVALID_APPNAME_DETAILS",
                                          "Le nom d'application ne doit pas d\u00E9passer 215 caract\u00E8res et ne doit contenir que des caract\u00E8res " +
                                          "alphanum\u00E9riques, des caract\u00E8res multioctets ou les caract\u00E8res suivants : le point (\".\"), le trait de soulignement (\"_\") ou le tiret (\"-\"), ces derniers devant \u00EAtre combin\u00E9s avec d'autres caract\u00E8res." },
        
                                        { "DEPLY_ERROR_INVALID_VERSION_DETAILS",
                                          "La version d'application (combinaison de la version de l'archive et de la version du plan de d\u00E9ploiement) ne doit pas " +
                                          "d\u00E9passer 215 caract\u00E8res et ne doit contenir que les caract\u00E8res suivants : a-z, A-Z, 0-9, le point (\".\"), le trait de " +
                                          "soulignement (\"_\") et le tiret (\"-\"), ces derniers devant \u00EAtre combin\u00E9s avec d'autres caract\u00E8res." },
        
        
                                        { "ERROR_INVALID_DATA", "Les donn\u00E9es entr\u00E9es ne sont pas valides." },
                                        { "DEPLY_ERROR_USED_RA_NAME",
                                          "Le nom d'adaptateur de ressources indiqu\u00E9 a d\u00E9j\u00E0 \u00E9t\u00E9 utilis\u00E9." },
                                        { "DEPLY_ERROR_USED_APP_NAME",
                                          "Le nom d''application \"{0}\" est d\u00E9j\u00E0 employ\u00E9. " +
                                          "Utilisez un autre nom d''application pour pouvoir poursuivre." },
        
                                        { "DEPLY_ERROR_USED_APP_NAME_VERSION",
                                          "Le nom d''application \"{0}\" [Version={1}] est d\u00E9j\u00E0 employ\u00E9. " +
                                          "Utilisez une autre version ou un autre nom d''application pour pouvoir poursuivre." },
                                        { "DEPLY_ERROR_HASTOBE_VERSIONED",
                                          "L''application \"{0}\" a \u00E9t\u00E9 d\u00E9ploy\u00E9e avec la version \"{1}\". " +
                                          "Vous ne pouvez pas la red\u00E9ployer sans version. " +
                                          "Utilisez un autre nom d''application pour pouvoir poursuivre."},
        
                                        { "DEPLY_ERROR_CANNOT_VERSIONED",
                                          "L''application \"{0}\" a \u00E9t\u00E9 d\u00E9ploy\u00E9e sans version. " +
                                          "Vous ne pouvez pas la red\u00E9ployer avec une version. " +
                                          "Utilisez un autre nom d''application pour pouvoir poursuivre." },
        
                                        { "DEPLY_ERROR_MAX_VER_EXCEED",
                                          "Le nombre maximal de versions d''application pouvant \u00EAtre d\u00E9ploy\u00E9es est de {0}. " +
                                          "L''application \"{1}\" poss\u00E8de d\u00E9j\u00E0 deux versions d\u00E9ploy\u00E9es : {2}. " +
                                          "Annulez le d\u00E9ploiement de l''une des versions existantes avant de d\u00E9ployer la derni\u00E8re version de l''application. " +
                                          "Vous pouvez \u00E9galement utiliser un autre nom d''application pour poursuivre." },
        
        
                                        { "REDEPLY_ERROR_HASTOBE_VERSIONED",
                                          "L''archive s\u00E9lectionn\u00E9e, \"{0}\", n''a pas de num\u00E9ro de version. " +
                                          "Vous ne pouvez pas red\u00E9ployer l''application \"{1}\" sans version. " +
                                          "Elle a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e avec la version \"{2}\"." },
        
                                        { "REDEPLY_ERROR_CANNOT_VERSIONED",
                                          "L''archive s\u00E9lectionn\u00E9e, \"{0}\", a un num\u00E9ro de version \"{1}\". " +
                                          "Vous ne pouvez pas red\u00E9ployer l''application \"{2}\" avec une version. " +
                                          "Elle a d\u00E9j\u00E0 \u00E9t\u00E9 d\u00E9ploy\u00E9e sans version."},
        
                                        { "REDEPLY_ERROR_MAX_VER_EXCEED",
                                          "Le nombre maximal de versions d''application pouvant \u00EAtre d\u00E9ploy\u00E9es est de {0}. " +
                                          "L''application \"{1}\" poss\u00E8de d\u00E9j\u00E0 deux versions d\u00E9ploy\u00E9es : {2}. " +
                                          "Annulez le d\u00E9ploiement de l''une des versions existantes avant de d\u00E9ployer la derni\u00E8re version de l''application."},
                                        { "REDEPLY_ERROR_USED_APP_NAME_VERSION", "La version en cours doit \u00EAtre diff\u00E9rente de la combinaison de version d'archive utilis\u00E9e pour le red\u00E9ploiement et la version de plan de d\u00E9ploiement indiqu\u00E9s. Pour effectuer un red\u00E9ploiement avec cette archive, vous devez indiquer une autre version de plan de d\u00E9ploiement non vide. Vous pouvez aussi annuler le d\u00E9ploiement de l'application, puis effectuer le d\u00E9ploiement avec ces num\u00E9ros de version." },

                                        { "INFO_NO_VERSIONED_APP_REDEPLOY_NOT_SUPPORTED",
                                          "Les applications ayant \u00E9t\u00E9 pr\u00E9c\u00E9demment d\u00E9ploy\u00E9es sans version ne peuvent pas \u00EAtre red\u00E9ploy\u00E9es. " +
                                          "Pour red\u00E9ployer les applications sans num\u00E9ro de version, vous devez annuler le d\u00E9ploiement " +
                                          "de l'application, puis la red\u00E9ployer." },
                                        { "INFO_NO_VERSIONED_SELECTED_APP_REDEPLOY_NOT_SUPPORTED",
                                          "Cette application a \u00E9t\u00E9 pr\u00E9c\u00E9demment d\u00E9ploy\u00E9e sans version. " +
                                          "Elle ne peut pas red\u00E9ploy\u00E9e. " +
                                          "Pour red\u00E9ployer les applications sans num\u00E9ro de version, vous devez annuler le d\u00E9ploiement " +
                                          "de l'application, puis la red\u00E9ployer." },
                                        { "INFO_VERSIONED_APP_INPLACE_REDEPLOY_NOT_SUPPORTED",
                                          "L'application a \u00E9t\u00E9 pr\u00E9c\u00E9demment d\u00E9ploy\u00E9e avec une version. " +
                                          "Vous pouvez la red\u00E9ployer avec une nouvelle version. Pour la red\u00E9ployer avec la m\u00eame version, " +
                                          "vous devez annuler le d\u00E9ploiement de l'application, puis la red\u00E9ployer."},
                                        { "INFO_EXCLUDE_SYSTEM_APP",
                                          "{0} est une application syst\u00E8me. Impossible d''annuler ou de r\u00E9it\u00E9rer son d\u00E9ploiement." },
                                        { "UNDEPLY_WARNING_FROM_ALL_TARGET",
                                          "L'annulation du d\u00E9ploiement d'une application enl\u00E8vera celle-ci de toutes les cibles du domaine dans lequel elle est d\u00E9ploy\u00E9e." },
        
                                        { "DEPLY_ERROR_MBCS_CONTEXT_ROOT", "La racine de contexte ne peut pas contenir de caract\u00E8res multioctets." },
                                        { "DEPLY_ERROR_MBCS_APP_NAME", "Le nom d'application ne peut pas contenir de caract\u00E8res multioctets." },
                                        { "DEPLY_ERROR_MBCS_ARCHIVE_NAME", "Les noms d'archive contenant des caract\u00E8res multioctets ne sont pas pris en charge." },
        
                                        // MDS repos
                                        { "MDS_REPOS_VALIDATION_ERROR_TARGET",
                                          "Le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es \"{0}\" indiqu\u00E9 dans cette application n''est pas inscrit aupr\u00E8s de ce domaine. " +
                                          "S\u00E9lectionnez un r\u00E9f\u00E9rentiel inscrit." },
        
                                        { "MDS_REPOS_VALIDATION_WARN_TARGET",
                                          "Le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es \"{0}\" indiqu\u00E9 dans cette application n''est pas inscrit aupr\u00E8s de ce domaine. " +
                                          "S\u00E9lectionnez un r\u00E9f\u00E9rentiel inscrit."},

                                        { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSING_REPOS",
                                          "Aucun r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es cible s\u00E9lectionn\u00E9." },

                                        { "MDS_REPOS_VALIDATION_ERROR_TARGET_MISSINGPARTITION",
                                          "Aucune partition indiqu\u00E9e pour le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es cible." },

                                        { "MDS_REPOS_VALIDATION_ERROR_SHARED",
                                          "Les paires r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es/partition \"{0}\" indiqu\u00E9es dans cette application ne sont pas des r\u00E9f\u00E9rentiels inscrits ni des partitions valides dans ce domaine." },

                                        { "MDS_REPOS_VALIDATION_ERROR_SHARED_SINGLE",
                                          "La paire r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es/partition \"{0}\" indiqu\u00E9e dans cette application n''est pas un r\u00E9f\u00E9rentiel inscrit ni une partition valide dans ce domaine." },

                                        { "MDS_REPOS_VALIDATION_WARN_SHARED",
                                          "Les paires r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es/partition \"{0}\" indiqu\u00E9es dans cette application ne sont pas des r\u00E9f\u00E9rentiels inscrits ni des partitions valides dans ce domaine." },

                                        { "MDS_REPOS_VALIDATION_WARN_SHARED_SINGLE",
                                          "La paire r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es/partition \"{0}\" indiqu\u00E9e dans cette application n''est pas un r\u00E9f\u00E9rentiel inscrit ni une partition valide dans ce domaine." },

                                        { "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSING_REPOS",
                                          "Aucun r\u00E9f\u00E9rentiel s\u00E9lectionn\u00E9 pour le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es partag\u00E9 \"{0}\"." },

                                        { "MDS_REPOS_VALIDATION_ERROR_SHARED_MISSINGPARTITION",
                                          "Aucune partition s\u00E9lectionn\u00E9e pour le r\u00E9f\u00E9rentiel de m\u00E9tadonn\u00E9es partag\u00E9 \"{0}\"." },


        
        
                                        // Connection
                                        { "WEBCENTER_UPDATE_ERROR",
                                          "<html>Erreur lors de la mise \u00E0 jour de l''attribut : <B><I>{0}</I></B> " +
                                          "pour la connexion \u00E0 <BR><B><I>{1}</I></B> : <B><I>{2}</I></B></html>"},


                                        // Unexpected Exception
                                        { "UNEXPECTED_EXCEPTION_ERROR_WITH_MESSAGE", "Exception lors de la mise \u00E0 jour de la page. {0}" },
                                        { "UNEXPECTED_EXCEPTION_ERROR", "Exception lors de la mise \u00E0 jour de la page." },


                                        //Save plan
                                        { "FETCH_PLAN_HEADER", "Extraire le plan de d\u00E9ploiement" },
                                        { "FETCH_PLAN_BTN_LB", "Extraire..." },
                                        { "FETCH_PLAN_INST_MAG",
                                          "La table suivante r\u00E9pertorie les applications qui utilisent actuellement le plan de d\u00E9ploiement. " +
                                          "Celui-ci est un fichier qui contient les param\u00E8tres de d\u00E9ploiement " +
                                          "et les modifications de configuration \u00E0 apporter \u00E0 une application apr\u00E8s le d\u00E9ploiement. " +
                                          "Vous pouvez extraire et enregistrer le plan de d\u00E9ploiement \u00E0 partir de cette page, " +
                                          "puis d\u00E9ployer ou red\u00E9ployer l'application ult\u00E9rieurement \u00E0 l'aide du plan de d\u00E9ploiement enregistr\u00E9." },
                                        { "FETCH_PLAN_INST_MSG1",
                                          "Le plan de d\u00E9ploiement est un fichier qui contient les param\u00E8tres de d\u00E9ploiement " +
                                          "et les modifications de configuration \u00E0 apporter \u00E0 une application apr\u00E8s le d\u00E9ploiement. " +
                                          "Vous pouvez extraire et enregistrer le plan de d\u00E9ploiement \u00E0 partir de cette page, " +
                                          "puis d\u00E9ployer ou red\u00E9ployer l'application ult\u00E9rieurement \u00E0 l'aide du plan de d\u00E9ploiement enregistr\u00E9." },
                                        { "FETCH_PLAN_INST_MSG_NO_PLAN", "Cette application n'utilise pas de plan de d\u00E9ploiement." },
                                        { "FETCH_PLAN_SAVE_TO_LABEL", "Enregistrer dans" },
                                        { "FETCH_PLAN_SAVE_TO_LOCAL_TEXT", "Enregistrer sur l'ordinateur sur lequel est ex\u00E9cut\u00E9 ce navigateur Web" },
                                        { "FETCH_PLAN_SAVE_TO_SERVER_TEXT", "Enregistrer sur l'ordinateur sur lequel est ex\u00E9cut\u00E9 Enterprise Manager" },
                                        { "FETCH_PLAN_SAVE_TO_SERVER_POPUP_TEXT",
                                          "Indiquez ou s\u00E9lectionnez un emplacement pour enregistrer le plan de d\u00E9ploiement sur l'ordinateur o\u00F9 est ex\u00E9cut\u00E9 Enterprise Manager." },
        
        
                                        { "FETCH_PLAN_CONFIRM_MSG_TEMP",
                                          "Le plan de d\u00E9ploiement de l''application \"{0}\" a \u00E9t\u00E9 enregistr\u00E9 dans \"{1}\"."},
        
                                        { "FETCH_PLAN_WITH_EXTDD_HINT_MSG",
                                          "Le plan de d\u00E9ploiement de cette application comporte des r\u00E9f\u00E9rences \u00E0 des descripteurs externes. " +
                                          "Les donn\u00E9es extraites constitueront un fichier ZIP contenant les descripteurs externes r\u00E9f\u00E9renc\u00E9s dans le plan de d\u00E9ploiement." },
        
                                        { "FETCH_PLAN_NO_EXTDD_HINT_MSG",
                                          "Les donn\u00E9es extraites constitueront un fichier XML contenant le plan de d\u00E9ploiement"},
        
        
                                        { "FETCH_PLAN_ERROR_POPIP_TITLE", "Erreur" },
        
                                        { "FETCH_PLAN_ERROR_MSG",
                                          "Une erreur est survenue lors de l'extraction et de l'enregistrement du plan de d\u00E9ploiement."},
        
                                        { "FETCH_PLAN_ERROR_MSG_TEMP",
                                          "Une erreur s''est produite lors de l''extraction et de l''enregistrement du plan de d\u00E9ploiement. {0}"},
        
        
                                        { "FILE_BROWSER_DEFAULT_TITLE", "S\u00E9lectionner un fichier ou un r\u00E9pertoire" },
                                        { "FETCH_PLAN_FILE_OVERWRITE_CONFIRM",
                                          "Le fichier \"{0}\" existe d\u00E9j\u00E0. Voulez-vous le remplacer\u00A0?" },
                                        { "FETCH_PLAN_CONFIRM_DIALOG_TITLE", "Confirmer"},
        
                                        { "FETCH_PLAN_APP_TABLE_SUMMARY",
                                          "Cette table r\u00E9pertorie les applications qui utilisent actuellement un plan de d\u00E9ploiement."},
                                        { "FETCH_PLAN_APP_TABLE_EMPTY_TEXT",
                                          "(Aucune application utilisant un plan de d\u00E9ploiement n'a \u00E9t\u00E9 trouv\u00E9e)"},
        
                                        // Plan Validatation message
                                        { "ERROR_INVALID_PROPERTY_VALUE", "Les donn\u00E9es entr\u00E9es dans ce champ ne sont pas valides."},
                                        { "ERROR_DATA_TYPE_INTEGER", "La valeur de ce champ doit \u00EAtre un entier." },
                                        { "ERROR_DATA_TYPE_NUMBER", "La valeur de ce champ doit \u00EAtre un nombre." },
                                        { "ERROR_INVALID_VALUE_FOR_PROPERTY", "Les donn\u00E9es entr\u00E9es pour la propri\u00E9t\u00E9 \"{0}\" ne sont pas valides."},
        
                                        { "ERROR_INVALID_VALUE_EMPTY_KEY", "\"{0}\" est une propri\u00E9t\u00E9 de cl\u00E9 qui ne peut pas \u00EAtre vide. " },
        
                                        // File management
                                        { "ERROR_FAILED_IN_CREATE_FILE",
                                          "Echec de la cr\u00E9ation de l''\u00E9l\u00E9ment {0}. Assurez-vous que le disque n''est pas satur\u00E9 ou prot\u00E9g\u00E9 en \u00E9criture, et " +
                                          "que le fichier portant le nom indiqu\u00E9 n''existe pas"},

                                        { "ERROR_FAILED_IN_DELETE_FILE",
                                          "Echec de la suppression de l''\u00E9l\u00E9ment {0}. Assurez-vous que le disque n''est pas satur\u00E9 ou prot\u00E9g\u00E9 en \u00E9criture, et " +
                                          "que le fichier n''est pas en cours d''utilisation."},

                                        { "ERROR_FAILED_IN_RENAME_FILE",
                                          "Echec du changement du nom de l''\u00E9l\u00E9ment {0} en {1}. Assurez-vous que le disque n''est pas satur\u00E9 " +
                                          "ou prot\u00E9g\u00E9 en \u00E9criture, et que le fichier n''est pas en cours d''utilisation."},

                                        { "ERROR_FAILED_IN_GETTING_WLS_DOMAIN", "Aucune information sur le domaine WLS n'a \u00E9t\u00E9 trouv\u00E9e."},

                                        // Table summary and empty message
                                        { "APPLICATION_ATTR_CONTEXT_ROOT_TABLE_SUMMARY",
                                          "Cette table r\u00E9pertorie tous les modules Web de l'archive. " +
                                          "Indiquez la racine de contexte de chaque module."},
                                        { "APPLICATION_ATTR_EJB_CONTEXT_ROOT_TABLE_SUMMARY",
                                          "Cette table r\u00E9pertorie tous les modules de service Web EJB de votre application. " +
                                          "Indiquez la racine de contexte de chaque module. " +
                                          "Si rien n'est indiqu\u00E9, la valeur par d\u00E9faut est le nom du fichier JAR EJB sans l'extension .jar."},

                                        { "COMPOSITE_INFO_SUMMARY",
                                          "Cette table r\u00E9pertorie les composites d\u00E9finis dans l'application SCA en cours de d\u00E9ploiement."},

                                        { "SHARED_MDS_TABLE_SUMMARY",
                                          "Cette table r\u00E9pertorie tous les packages d'application de l'archive " +
                                          "disposant de r\u00E9f\u00E9rences de r\u00E9f\u00E9rentiels de m\u00E9tadonn\u00E9es partag\u00E9s."},

                                        // Plan editor tree nodes and navigation
                                        { "DCONFIG_BEAN_NODE", "Noeud de configuration"},
                                        { "FOLDER_NODE", "Noeud de dossier"},
        
                                        { "FOUND_NAV_PREV_SHORT_DESC", "Pr\u00E9c\u00E9dent"},
                                        { "FOUND_NAV_NEXT_SHORT_DESC", "Suivant"},
                                        { "PROPERTY_TABLE_SUMMARY", "Cette table r\u00E9pertorie les propri\u00E9t\u00E9s du noeud de descripteur de d\u00E9ploiement s\u00E9lectionn\u00E9."},
        
                                        // Shortdesc
                                        { "SHORT_DESC_TIP", "Conseil"},
        
                                        //Upload Archvive and Plan
                                        { "SHOER_DESC_UPLOADING", "Chargement en cours"},
        
                                        //Select registered archive
                                        { "REGISTER_APP_TABLE_SUMMARY", "Cette table r\u00E9pertorie les applications inscrites."},
                                        { "REGISTER_APP_TABLE_EMPTY_TEXT", "Aucune application inscrite trouv\u00E9e"},
        
                                        //Select target
                                        { "TARGET_TABLE_SUMMARY", "Cette table r\u00E9pertorie les cibles de d\u00E9ploiement que vous pouvez d\u00E9ployer."},
        
                                        { "TARGET_TABLE_EMPTY_TEXT", "Aucune cible de d\u00E9ploiement trouv\u00E9e."},
        
                                        //Select deployed apps
                                        { "TARGET_APP_TABLE_SUMMARY", "Cette table r\u00E9pertorie les applications et les adaptateurs de ressources d\u00E9ploy\u00E9s."},
        
                                        { "TARGET_APP_TABLE_EMPTY_STR", "Aucune application d\u00E9ploy\u00E9e trouv\u00E9e."},
        
                                        { "TARGET_APP_TABLE_COL_NAME", "Nom"},
        
                                        { "TARGET_APP_TABLE_COL_TYPE", "Type"},
                                        { "TARGET_APP_TABLE_COL_STATE", "Etat"},
                                        { "TARGET_APP_TABLE_COL_VERSION", "Version"},
                                        { "TARGET_APP_TABLE_COL_TARGETS", "Cibles"},
        
                                        { "TARGET_APP_TABLE_COL_SRC_PATH", "Chemin de source"},
                                        { "TARGET_APP_TABLE_COL_PLAN_PATH", "Chemin du plan"},

                                        //Select deployed app for fetch plan
                                        { "FETCH_PLAN_SELECT_APP_TABLE_SUMMARY", "Cette table r\u00E9pertorie les applications d\u00E9ploy\u00E9es."},
        
                                        //Undeploy apps
                                        { "UNDEPLOPY_APP_TABLE_SUMMARY", "Cette table r\u00E9pertorie les applications et les adaptateurs de ressources d\u00E9ploy\u00E9s."},
        
                                        { "UNDEPLOPY_APP_TABLE_EMPTY_STR", "Aucune application d\u00E9ploy\u00E9e trouv\u00E9e"},
        
                                        { "UNREGISTER_APP_TABLE_SUMMARY", "Cette table r\u00E9pertorie toutes les applications inscrites."},
        
                                        { "UNREGISTER_APP_TABLE_EMPTY_TEXT", "Aucune application inscrite trouv\u00E9e"},
        
                                        { "STATE_ACTIVE", "Actif"},
        
                                        { "STATE_RETIRED", "Mis hors service"},

                                        { "STATE_RETIRING", "Mise hors service en cours"},

                                        { "STATE_FAILED", "En \u00E9chec"},
        
                                        { "STATE_PREPARED", "Pr\u00E9par\u00E9"},
        
                                        { "STATE_NEW", "Nouveau"},
        
                                        { "STATE_UNKNOWN", "Non disponible"},
        
                                        { "STATE_ADMIN", "Admin"},
        
                                        //Connection page
                                        { "WEBCENTER_CONN_TABLE_SUMMARY",
                                            "Cette table r\u00E9pertorie les connexions ADF d\u00E9finies dans le fichier connections.xml pour cette application."},
        
                                        { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_NAME","Nom"},
                                        { "WEBCENTER_CONN_ADVANCED_EXT_ADDITIONAL_FIELD_COL_VALUE","Valeur"},
        
                                        //SCA Service Property
                                        { "SCA_PROP_TABLE_SUMMARY", "Cette table r\u00E9pertorie les propri\u00E9t\u00E9s modifiables d\u00E9finies dans le fichier composite.xml"},

                                        //SCA Reference Policy
                                        { "SCA_POLICY_TABLE_SUMMARY", "Cette table r\u00E9pertorie les r\u00E9f\u00E9rences de strat\u00E9gie d\u00E9finies dans le fichier composite.xml"},
                                        { "SCA_POLICY_TABLE_EMPTY_TEXT", "Aucune r\u00E9f\u00E9rence de strat\u00E9gie trouv\u00E9e."}, 
                                        
                                        { "SHOW_SUMMARY", "Afficher le r\u00E9capitulatif de d\u00E9ploiement"},
                                        { "HIDE_SUMMARY", "Masquer le r\u00E9capitulatif de d\u00E9ploiement"}

                                            };

    /**
     * ListResourceBundle calls this to build its lookup map. Because of that, row order has no
     * effect on lookups, a key listed twice keeps the text of the later row, and a null key or
     * text makes that load fail with NullPointerException. Lookups match keys case-sensitively. A
     * key that is absent here, for example one misspelled by a caller, is searched for in the
     * parent bundle, and if it is not found there either, getString throws
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance and every call gives the
        // base class the same rows.
        return contents;
    }

}
