/*
 * Supplies the French-locale text for the server migration wizard and its instance-tracking pages
 * as a ListResourceBundle. ResourceBundle.getBundle picks this class when the requested base name
 * is WebLogicWsmMsg and the locale resolves to French, and builds it through its public
 * no-argument constructor. On the first lookup, ListResourceBundle calls getContents once and
 * loads the key/value rows into an internal hash map. getString and getObject then read from that
 * map. A key absent here is searched for in the parent bundles that getBundle chains behind this
 * one, and a MissingResourceException is thrown if none of them has it.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base bundle name plus the _fr suffix, and the class must stay
 * public with an implicit no-argument constructor. ResourceBundle.getBundle finds the class from
 * that name and creates it by reflection. If either is renamed or hidden, French lookups fall back
 * to whichever other bundle getBundle locates for the base name. Callers see these strings only
 * through ResourceBundle methods, never through this class directly.
 */
public class WebLogicWsmMsg_fr extends ListResourceBundle
{
  /**
   * Every row is a two-element pair: a String key first, then its display value.
   * ListResourceBundle checks the types when it builds its lookup, so a null key or null value
   * throws NullPointerException, and a non-String key fails its cast. If the same key appears
   * twice, the later row overwrites the earlier one in the map. The keys must match those used by
   * the base bundle and the UI code, because lookups match keys exactly and are case-sensitive.
   * The array is read only once per bundle instance, so any edit made to it after the first lookup
   * is not seen by that instance.
   */
  static final Object[][] contents = { 

    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Procedure Information                                                //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM", "Migration complète du serveur" },
    { "WLSWSM_DESC", "Migration complète du serveur WebLogic" },
    { "WLSWSM_DP_DESC", "Cette procédure configure un domaine/cluster WebLogic pour activer le changement automatique des serveurs gérés." },
    { "WLSWSM_INTVW_TITLE", "Migration complète du serveur" },
    { "WLSWSM_SAVE_BTN_TXT", "Enregistrer" },
    { "WLSWSM_SUBMIT_BTN_TXT", "Soumettre" },

    { "WLSWSM_CLUSTER_MENU_TXT", "Configurer la migration complète du serveur" },        

    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Stop Names.                                                          //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_CONF_SERVERS_STOP_NAME", "Correspondance de migration" },
    { "WLSWSM_LEASING_STOP_NAME", "Prêt" },
    { "WLSWSM_CONF_NM_STOP_NAME", "Configurer les gestionnaires de noeuds" },
    { "WLSWSM_CREDENTIALS_STOP_NAME", "Informations d'identification" },
    { "WLSWSM_SCHEDULE_STOP_NAME", "Programmer" },
    { "WLSWSM_REVIEW_STOP_NAME", "Vérifier" },

    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Configure Migration Panel                                            //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_CONF_SERV_PNL_HDR", "Correspondance de migration des serveurs et des ordinateurs" },
    { "WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", "Vérifiez la liste des serveurs migrables du cluster et les ordinateurs candidats vers lesquels ils seront migrés en cas d'échec. Si vous n'approuvez pas le candidat repéré, sélectionnez-en un autre dans la liste déroulante." },
    { "WLSWSM_CONF_SERV_DOMAIN_NAME", "Domaine" },
    { "WLSWSM_CONF_SERV_CLUSTER_NAME", "Cluster" },
    { "WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "Aucun serveur trouvé pour le cluster sélectionné dans le domaine sélectionné." },
    { "WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "Liste de tous les serveurs disponibles pour la migration." },
    { "WLSWSM_CONF_SERV_SERVER_NAME_COL", "Serveur géré" },
    { "WLSWSM_CONF_SERV_HOST_NAME_COL", "Ordinateur en cours (hôte)" },
    { "WLSWSM_CONF_SERV_MACHINE_LIST_COL", "Ordinateur candidat (hôte)" },
    { "WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "Adresse d'écoute" },    
    { "WLSWSM_CONF_SERV_WORKING_DIRECTORY", "Répertoire de travail temporaire" },
    { "WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", "Répertoire de travail temporaire qu'Enterprise Manager doit créer sur chaque hôte participant" },
    { "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "Configurer chaque serveur pour écouter une adresse IP flottante" },
    { "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "Configuration d'adresse IP flottante " },
    { "WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC", "Lorsque les serveurs gérés ne sont pas déjà configurés avec une adresse IP flottante, sélectionnez cette option pour configurer chaque serveur géré pour écouter sur une adresse IP virtuelle ou un nom d'hôte virtuel. Indiquez le nom d'interface et le masque de réseau de l'interface pour l'IP flottante. " },    
    { "WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "Répertoire de travail non valide." },
    { "WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "Répertoire de travail non valide. Indiquez un emplacement de répertoire valide." },
    { "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "Adresse d'écoute non valide." },
    { "WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "Adresse d'écoute non valide. Entrez un nom d'hôte ou une adresse IP valide." },
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Credentials Panel                                                    //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////    
    
    { "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "Informations d'identification de l'hôte du serveur d'administration" },
    { "WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", "Ces informations d'identification permettent d'effectuer des opérations sur l'hôte sur lequel le serveur d'administration est exécuté, telles que le redémarrage du serveur d'administration. Vous devez définir les informations d'identification enregistrées spécialement pour l'hôte. Si vous choisissez des informations d'identification nommées, cet ensemble d'informations est utilisé pour cet hôte." },      
    { "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "Informations d'identification de l'administrateur WebLogic" },
    { "WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", "Ces informations d'identification permettent d'effectuer des opérations sur le serveur d'administration, telles que la configuration du cluster et des serveurs pour la migration. Vous devez définir les informations d'identification enregistrées spécialement pour le domaine. Si vous choisissez des informations d'identification nommées, cet ensemble d'informations est utilisé pour ce domaine." },      
    { "WLSWSM_MS_HOST_CREDS_PNL_HDR", "Informations d'identification de l'hôte du serveur géré" },
    { "WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", "Ces informations d'identification permettent d'effectuer des opérations sur tous les hôtes sur lesquels les serveurs gérés sont exécutés, telles que la configuration du gestionnaire de noeud. Vous devez définir les informations d'identification enregistrées spécialement pour les hôtes. Si vous choisissez des informations d'identification nommées, cet ensemble d'informations est utilisé pour tous les hôtes, sauf si vous sélectionnez Différent pour chaque hôte dans le menu déroulant." },    
    
    { "WLSWSM_CRED_HOST_ADD_NEW_TITLE", "Ajouter de nouvelles informations d'identification d'hôte" },
    { "WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "Ajouter de nouvelles informations d'identification d'administrateur" },
    { "WLSWSM_CRED_HOST_TBL_HOST_COL", "Hôte" },
    { "WLSWSM_CRED_HOST_TBL_TARGET_COL", "Noms de cible" },    
    { "WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "Informations d'identification de l'hôte" },
    { "WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "Informations d'identification de l'administrateur" },    
    { "WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "Identique pour tous les hôtes" },    
    { "WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "Différent pour chaque hôte" },    
    
    { "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "Aucune information d'identification enregistrée n'est définie." },
    { "WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", "Vous devez définir les informations d'identification enregistrées pour le domaine sélectionné si vous avez choisi l'option d'informations d'identification enregistrées." },    
    { "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "Impossible d'extraire les informations d'identification." },
    { "WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", "Impossible d'extraire le nom utilisateur et le mot de passe des informations d'identification du domaine sélectionné. Réessayez avec un autre ensemble d'informations d'identification." },        
    { "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "Informations d'identification non valides." },    
    { "WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", "Impossible de valider les informations d'identification de l'administrateur WebLogic. Réessayez avec un autre ensemble d'informations d'identification." },    
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Configure Node Manager Panel                                         //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_CONF_NM_HEADER", "Configurer les gestionnaires de noeuds" },
    { "WLSWSM_CONF_NM_HEADER_DESC", "Modifiez le script de démarrage et les emplacements de fichier de propriétés, le cas échéant." },
    { "WLSWSM_CONF_NM_EMPTY_TXT", "Aucun ordinateur sélectionné pour la configuration" },    
    { "WLSWSM_CONF_NM_MACH_NAME_COL", "Ordinateur" },
    { "WLSWSM_CONF_NM_HOST_NAME_COL", "Hôte du gestionnaire de noeud" },
    { "WLSWSM_CONF_NM_NET_MASK_NAME_COL", "Masque de réseau" },
    { "WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "Interface réseau" },    
    { "WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "Emplacement du script de démarrage" },   
    { "WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", "Si vous avez personnalisé le script de démarrage du gestionnaire de noeud ou exécuté le script à partir d'un emplacement différent (autre que celui par défaut), modifiez le chemin en conséquence ; sinon, conservez le chemin affiché." },   
    { "WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "Emplacement du fichier de propriétés" },
    { "WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", "Si vous avez modifié l'emplacement (par défaut) du fichier 'nodemanager.properties', modifiez le chemin en conséquence ; sinon, conservez le chemin affiché." },      
    { "WLSWSM_CONF_NM_USERNAME", "Nom utilisateur du gestionnaire de noeud" },      
    { "WLSWSM_CONF_NM_PASSWORD", "Mot de passe du gestionnaire de noeud" },         
    { "WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "Masque de réseau non valide." },           
    { "WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "Masque de réseau non valide. Indiquez un masque de réseau valide au format d'adresse IP." },        
    { "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "Interface réseau non valide." },           
    { "WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "Nom de l'interface réseau non valide. Il contient des caractères interdits." },       
    { "WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "Chemin non valide." }, 
    { "WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "Chemin non valide. Entrez un emplacement de fichier valide." },       
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Schedule Procedure Panel                                             //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "Détails de l'instance de déploiement" },
                
    { "WLSWSM_SCH_INSTANCE_NAME", "Instance de déploiement" },
    { "WLSWSM_SCH_INSTANCE_NAME_DESC", "Attribuez un nom au déploiement." },

    { "WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "Le nom d'instance de déploiement ne peut pas être vide." },
    { "WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "Le nom de l'instance de déploiement contient des caractères non valides." },

    { "WLSWSM_SCH_SCHEDULE_HDR", "Programmer" },
    { "WLSWSM_SCH_NOTIFICATION_HDR", "Définir les détails de notification" },

    
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Enable/Define Breakpoint Panel                                       //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_SCH_BREAKPOINT_HEADER", "Points d'arrêt" },
    { "WLSWSM_SCH_BREAKPOINT_HEADER_DESC", "Sélectionnez les points d'arrêt après lesquels l'exécution de la procédure est msie en pause. Vous pouvez reprendre l'exécution depuis la page Suivi d'instance une fois que l'étape de point d'arrêt est terminée." },
        
    { "WLSWSM_SCH_ENABLE_BRKPT_TXT", "Définir les points d'arrêt" },
    { "WLSWSM_SCH_ENABLE_BRKPT_DESC", "Si vous ne sélectionnez pas de point d'arrêt, toutes les étapes de la procédure seront exécutées." },

    { "WLSWSM_PAUSE_AFTER_TXT", "Définir les points d'arrêt après" },
    { "WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "Aucun point d'arrêt disponible pour cette procédure de déploiement." },
    { "WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "Nom d'étape" },
    { "WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "Description étape par étape" },

    { "WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "Aucun point d'arrêt sélectionné." },
    { "WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "Aucun point d'arrêt sélectionné. Vous devez sélectionner un point d'arrêt valide." },

    { "WLSWSM_LOCK_VAR_MSG_DESC", "Impossible d'enregistrer la valeur de point d'arrêt dans la configuration de la procédure." },

    
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Leasing Panel                                                        //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////

    { "WLSWSM_LEASING_HEADER", "Détails de leasing" },
    { "WLSWSM_LEASING_SUB_HEADER", "Le cluster sera configuré avec l'option de leasing de base de données. Sélectionnez la source de données à utiliser pour le stockage des informations de leasing." },
    
    { "WLSWSM_LEASING_DS_NAME", "Nom de source de données" },
    { "WLSWSM_LEASING_DS_TABLE", "Nom de la table" },

    // Instance Tracking
    { "INST_TRACK_TITLE","Suivi des instances de migration complète du serveur WebLogic" },
    { "INST_TRACK_GEN_INFO_HDR_TXT", "Informations générales" },
    { "INST_TRACK_TXT_RUN", "Exécuter" },
    { "INST_TRACK_TXT_PROC", "Procédure" },
    { "INST_TRACK_TXT_OWNER", "Soumis par" },
    { "INST_TRACK_TXT_STATUS", "Statut" },
    { "INST_TRACK_TXT_TIME", "Temps écoulé" },
    { "INST_TRACK_TXT_STARTED", "Démarré" },
    { "INST_TRACK_TXT_SCH", "Programmé" },
    { "INST_TRACK_TXT_UPD", "Dernière mise à jour" },
    { "INST_TRACK_PENDING_STATUS", "En attente" },

    { "INST_TRACK_LBL_RUN_TO", "Exécuter jusqu'à l'étape" },
    { "BUTTON_GO", "Exécuter" },

    { "INST_TRACK_ALL_STEPS_OPT", "Toutes les étapes" },
    { "INST_TRACK_ALL_STEPS_OPT_DESC", "Exécutez toutes les étapes sans points d'arrêt." },
    { "INST_TRACK_ALL_REM_STEPS_OPT", "Toutes les étapes restantes" },


    { "INST_TRACK_CTB_LABEL","Actions" },
    { "INST_TRACK_CTB_BUTTON_STOP","Arrêter" },
    { "INST_TRACK_CTB_BUTTON_SUSPEND","Suspendre" },
    { "INST_TRACK_CTB_BUTTON_CLEANUP","Nettoyer" },
    { "INST_TRACK_CTB_BUTTON_RESUME","Reprendre" },
    { "INST_TRACK_CTB_BUTTON_RESUBMIT","Resoumettre" },
    { "INST_TRACK_CTB_BUTTON_SKIP_STEP","Ignorer l'étape" },
    { "INST_TRACK_CTB_BUTTON_SKIP_FAILED","Ignorer l'étape ayant échoué" },
    
    { "INST_TRACK_TABLE_HEADER_STEP","Etape" },
    { "INST_TRACK_TABLE_HEADER_NAME","Nom" },
    { "INST_TRACK_TABLE_HEADER_STATUS","Statut" },
    { "INST_TRACK_TABLE_HEADER_LOG","Détails du journal" },
    { "INST_TRACK_TOTAL_STEPS_TXT", "Nombre total d'étapes" },
    { "INST_TRACK_VIEW_LOG","Visualiser le journal" },
    { "INST_TRACK_TIME_ELAPSED", "Temps d'exécution" },
    { "INST_TRACK_COMP_STEPS_TXT", "Terminé" },

    { "INST_TRACK_CURRENT_RUN", "Exécution en cours" },
    { "INST_TRACK_HISTORY", "Historique" },
    { "INST_TRACK_SELECT_INSTANCE", "Sélectionner l'instance" },
    { "INST_TRACK_TIME_ELAP_HOUR", "heure" },
    { "INST_TRACK_TIME_ELAP_HOURS", "heures" },
    { "INST_TRACK_TIME_ELAP_MIN", "minute" },
    { "INST_TRACK_TIME_ELAP_MINS", "minutes" },
    { "INST_TRACK_TIME_ELAP_SEC", "seconde" },
    { "INST_TRACK_TIME_ELAP_SECS", "secondes"},

    { "INST_TRACK_RESUME_CNFM_HDR","Reprendre l'instance" },
    { "INST_TRACK_RESUME_CNFM_TXT","Voulez-vous reprendre le déploiement suspendu ?" },
    { "INST_TRACK_STOP_CNFM_HDR","Arrêter l'instance" },
    { "INST_TRACK_STOP_CNFM_TXT","Voulez-vous arrêter le déploiement en cours ?" },
    { "INST_TRACK_SUSPEND_CNFM_HDR","Suspendre l'instance" },
    { "INST_TRACK_SUSPEND_CNFM_TXT","Voulez-vous suspendre le déploiement en cours ?" },
    { "INST_TRACK_RESUBMIT_CNFM_HDR","Resoumettre l'instance" },
    { "INST_TRACK_RESUBMIT_CNFM_TXT","Voulez-vous abandonner le déploiement en cours et resoumettre l'opération ?" },

    // Suspend
    { "INST_TRACK_SUSPEND_INFO_MSG_HDR", "Instance suspendue" },
    { "INST_TRACK_SUSPEND_INFO_MSG", "L'instance de déploiement a été suspendue." },
    { "INST_TRACK_SUSPEND_WARN_MSG_HDR", "Impossible de suspendre l'instance" },
    { "INST_TRACK_SUSPEND_WARN_MSG", "Impossible de suspendre l'instance. Réessayez ultérieurement." },
    { "INST_TRACK_SUSPEND_ERROR_MSG_HDR", "Une erreur s\'est produite lors de la suspension de l'instance" },
    { "INST_TRACK_SUSPEND_ERROR_MSG", "Impossible de suspendre l'instance." },

    // Stop
    { "INST_TRACK_STOP_INFO_MSG_HDR", "Instance arrêtée" },
    { "INST_TRACK_STOP_INFO_MSG", "Arrêter l\'instance" },
    { "INST_TRACK_STOP_WARN_MSG_HDR", "Impossible d'arrêter l'instance" },
    { "INST_TRACK_STOP_WARN_MSG", "Arrêter l'instance" },
    { "INST_TRACK_STOP_ERROR_MSG_HDR", "Une erreur s'est produite lors de l'arrêt de l'instance" },
    { "INST_TRACK_STOP_ERROR_MSG", "Arrêter l'instance" },

    // Resume
    { "INST_TRACK_RESUME_INFO_MSG_HDR", "Instance reprise" },
    { "INST_TRACK_RESUME_INFO_MSG", "L'instance de déploiement a été reprise." },
    { "INST_TRACK_RESUME_WARN_MSG_HDR", "Impossible de reprendre l'instance" },
    { "INST_TRACK_RESUME_WARN_MSG", "Impossible de reprendre l'instance. Réessayez ultérieurement." },
    { "INST_TRACK_RESUME_ERROR_MSG_HDR", "Une erreur s'est produite lors de la reprise de l'instance" },
    { "INST_TRACK_RESUME_ERROR_MSG", "Impossible de reprendre l'instance." },

    { "INST_TRACK_BRK_POINT_SUCC_MSG", "Le point d'arrêt a été appliqué. Cette opération peut prendre quelques secondes." },

    { "WLSWSM_TIP", "Conseil" },
    { "EMPTY_TEXT", "" },
                            
    //////////////////////////////////////////////////////////////////////////
    //                                                                      //
    // Overview Panel                                                       //
    //                                                                      //
    //////////////////////////////////////////////////////////////////////////
    
    { "WLSWSM_OVERVIEW", "Aperçu" },
    { "WLSWSM_OVERVIEW_HDR_TXT", "L'assistant de configuration Migration complète du serveur vous guide tout au long du processus de configuration des serveurs gérés dans un cluster WebLogic pour la migration en cas d'échec du serveur. Vérifiez que les prérequis suivants sont présents avant d'appeler cet assistant :"  },
    { "WLSWSM_OVERVIEW_TIP1", "Un cluster WebLogic configuré avec au moins deux serveurs gérés est en cours d'exécution sur des hôtes physiques distincts. Chaque serveur géré est géré par son gestionnaire de noeud respectif."  },
    { "WLSWSM_OVERVIEW_TIP2", "Chaque serveur géré est configuré pour écouter une adresse IP flottante, qui peut être déplacée en cas d'échec (l'assistant permet également d'affecter des adresses IP flottantes)."  },    
    { "WLSWSM_OVERVIEW_TIP3", "L'utilisateur WebLogic ('oracle') dispose de privilèges d'exécution sur les fichiers binaires /sbin/ifconfig et /sbin/arping, ainsi que du privilège Sudo configuré sans invite de mot de passe. " },
    { "WLSWSM_OVERVIEW_TIP4", "La base de données contient un utilisateur et un tablespace avec la table de leasing de migration de serveur, et le domaine WebLogic contient une source de données multiples pointant vers la base de données." },    
    { "WLSWSM_OVERVIEW_TIP5", "Afin de garantir une haute disponibilité, les informations d'état gérées par un serveur migrable, telles que les données contenues dans les journaux des transactions, doivent être stockées sur un système de stockage partagé accessible à tout ordinateur potentiel vers lequel un serveur migrable ayant échoué pourrait être migré." },
   
    { "WLSWSM_OVERVIEW_BTM_TXT", "Pour plus d'informations sur les prérequis et la configuration de la migration complète du serveur, reportez-vous à l'aide en ligne Enterprise Manager. " }
    
  };

  /**
   * Called by ListResourceBundle while it builds its lookup map lazily on the first getObject,
   * getString or handleKeySet call. Lookups do not call it again after that. Overriding it is the
   * only thing this bundle needs to do, because key enumeration and fallback come from the
   * superclass.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // draws its entries from the same rows.
    return contents;
  }

}
