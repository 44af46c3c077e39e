/*
 * Supplies French text for message keys used by the BPEL process deployment screens and deployment
 * procedure steps, as a Java ListResourceBundle. ResourceBundle.getBundle picks this class for a
 * French locale because of the _fr suffix on the class name. It then calls getContents once to
 * build its key-to-value lookup table. Each lookup by key returns the paired string. A key absent
 * here is searched for in the parent bundle chain, and getString throws MissingResourceException
 * if no bundle in that chain has it.
 */
package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; ListResourceBundle does the key lookup, key enumeration and
 * parent fallback itself. The class therefore holds no state beyond the static table, and every
 * instance serves the same pairs.
 */
public class BPELProvResourceBundle_fr extends ListResourceBundle
{
  static final Object contents[][] = {
                                      {"MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC",
                      "Proc\u00E9dure de d\u00E9ploiement d'un processus BPEL sur une instance Oracle BPEL Process Manager s\u00E9lectionn\u00E9e"
                    },
                    {"BPEL_DEPLOY_ORACLE_SOFTWARE_DESC",
                      "Proc\u00E9dure de d\u00E9ploiement d'un processus BPEL sur une instance Oracle BPEL Process Manager s\u00E9lectionn\u00E9e"
                    },
                    {"BPEL_DEPLOY_ORACLE_SOFTWARE", "Processus BPEL - Fourniture d'infos de param\u00E9trage"},
                    {"BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE", "BPEL - Fourniture d'infos de param\u00E9trage"},
                    {"RUN_DEPLOYMENT_PROCEDURE_PHASE", "Phase de d\u00E9ploiement sur les cibles"},
                    {"RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC",
                      "Phase de d\u00E9ploiement du processus BPEL sur les cibles BPEL"
                    },
                    {"BPEL_SCHEDULE_HEADER", "Programmation"},
                    {"BPEL_CREDENTIAL_HEADER", "Informations d'identification"},
                    {"BPEL_REVIEW_HEADER", "R\u00E9capitulatif"},
                    {"TARGET_LIST_HEADER", "S\u00E9lection de cibles"},
                    {"NO_BPEL_SUITCASE_AVLB", "S\u00E9lectionnez au moins un fichier suitcase de processus BPEL"
                    },
                    {"INVALID_BPEL_SUITCASE",
                      "Le nom de fichier {0} ne correspond pas \u00E0 un fichier suitcase JAR de processus BPEL valide."
                    },
                    {"NO_TARGET_SELECTED", "S\u00E9lectionnez au moins une cible BPEL Process Manager"},
                    {"NO_PREFERRED_CREDENTIAL",
                      "Les infos d''identification enregistr\u00E9es d''Application Server n''ont pas \u00E9t\u00E9 d\u00E9finies pour la cible {0}. "
                      + "Pour les d\u00E9finir, cliquez sur le lien Pr\u00E9f\u00E9rences en haut \u00E0 droite de la page. "
                    },
                    {"NO_BPEL_PREFERRED_CREDENTIAL",
                      "Les infos d''identification enregistr\u00E9es de l''administrateur de BPEL PM n''ont pas \u00E9t\u00E9 d\u00E9finies pour la cible {0}. "
                      + "Pour les d\u00E9finir, cliquez sur le lien Pr\u00E9f\u00E9rences en haut \u00E0 droite de la page."
                    },
                    {"NO_BPEL_CREDENTIAL_AVLB", 
                        "D\u00E9finissez les informations d''identification de BPEL PM pour la cible {0}"
                    },
                    {"NO_HOST_CREDENTIAL_AVLB", 
                        "D\u00E9finissez les informations d''identification d''Application Server pour la cible {0}"},
                    {"INVALID_SCHEDULE", "Programmation non valide"},
                    {"NO_DOMAIN_AVLB",
                      "Aucun domaine disponible pour le d\u00E9ploiement sur la cible s\u00E9lectionn\u00E9e"
                    },
                    {"FAILED_SUBMIT_PROCEDURE",
                      "Impossible de soumettre la proc\u00E9dure. Pour plus de d\u00E9tails, consultez le fichier journal"
                    },
                    {"ERROR_FIND_TARGET_PROP",
                      "Une erreur s'est produite lors de la recherche des propri\u00E9t\u00E9s de la cible BPEL s\u00E9lectionn\u00E9e"
                    },
                    {"SW_LIB_SELECT_MSG",
                      "S\u00E9lectionnez les fichiers suitcase de processus BPEL \u00E0 d\u00E9ployer sur les instances Oracle BPEL Process Manager. "
                      + "Il s'agit de fichiers de processus BPEL JAR stock\u00E9s en tant que composants g\u00E9n\u00E9riques dans Oracle Software Library."
                    },
                    {"SW_LIB_SELECT_TITLE", "S\u00E9lectionner un fichier suitcase de processus BPEL"},
                    {"TARGET_LIST_PHASE", "Liste des cibles"}, 
                    {"BPEL_SUITCASE_DESC", "Liste des fichiers suitcase BPEL"},
                    {"DP_STAGE_LBL", "Pr\u00E9paration - Configuration"},
                    {"DP_STAGE_DESC", "Configure le processus BPEL et d'autres d\u00E9pendances"},
                    {"DP_STAGE_BPEL_LBL", "Pr\u00E9parer le fichier suitcase de processus BPEL"},
                    {"DP_STAGE_BPEL_DESC", "Configure le fichier suitcase de processus BPEL"},
                    {"DP_STAGE_BPEL_STEP_DESC",
                      "Pr\u00E9pare le fichier suitcase de processus BPEL dans un emplacement temporaire pour le d\u00E9ploiement"
                    },
                    {"DP_STAGE_ANT_LBL", "Pr\u00E9parer les scripts ANT"},
                    {"DP_STAGE_JAR_LBL", "Pr\u00E9parer le fichier JAR de d\u00E9ploiement"},
                    {"DP_STAGE_ANT_DESC",
                      "Pr\u00E9pare le fichier build.xml pour les h\u00F4tes cible. Il s'agit d'un fichier pr\u00E9d\u00E9fini fourni avec Cloud Control "
                      + "et utilis\u00E9 par les proc\u00E9dures de d\u00E9ploiement BPEL pour effectuer les t\u00E2ches ANT d\u00E9finies pour les processus BPEL"
                    },
                    {"DP_DEPLOY_PHASE_LBL", "Phase de d\u00E9ploiement"},
                    {"DP_STAGE_JAR_DESC",
                      "Pr\u00E9parez le fichier biblioth\u00E8que deploy.jar pour l'h\u00F4te cible. Il s'agit d'un fichier pr\u00E9d\u00E9fini livr\u00E9 avec Cloud Control "
                      + "et utilis\u00E9 par les proc\u00E9dures de d\u00E9ploiement BPEL pour effectuer le d\u00E9ploiement du processus BPEL \u00E0 distance"
                    },
                    {"DP_DEPLOY_PHASE_DESC", "D\u00E9ploie le processus BPEL"},
                    {"DP_DEPLOY_PHASE_LBL2", "D\u00E9ployer un processus BPEL"},
                    {"DP_DEPLOY_PHASE_DESC2", "D\u00E9ploie le processus BPEL"},
                    {"DP_DEPLOY_STEP_LBL", "D\u00E9ployer le fichier suitcase de processus BPEL"},
                    {"DP_DEPLOY_STEP_DESC",
                      "Ex\u00E9cute le script de d\u00E9ploiement du processus BPEL sur les instances BPEL Process Manager s\u00E9lectionn\u00E9es"
                    },
                    {"DP_CLEANUP_PHASE_LBL", "Nettoyage - Configuration"},
                    {"DP_CLEANUP_PHASE_DESC",
                      "Nettoie les fichiers et les dossiers pr\u00E9par\u00E9s sur les diff\u00E9rents h\u00F4tes"
                    },
                    {"DP_CLEANUP_STEP_LBL", "Nettoyer le r\u00E9pertoire temporaire"},
                    {"DP_CLEANUP_STEP_DESC", "Enl\u00E8ve les fichiers et dossiers de l'h\u00F4te"},
                    {"SELECT_BPEL_MSG",
                      "S\u00E9lectionnez le fichier suitcase de processus BPEL dans le composant de biblioth\u00E8que de logiciels EM Cloud Control"
                    },
                    {"ADD_BPEL_BTN", "Ajouter un fichier suitcase de processus BPEL"},
                    {"SWLIB_TABLE_FIELD_1", "Nom de composant"},
                    {"SWLIB_TABLE_FIELD_2", "Nom de processus BPEL"},
                    {"SWLIB_TABLE_FIELD_3", "Version du processus"},
                    {"SWLIB_TABLE_FIELD_4", "Nom de fichier suitcase BPEL"},
                    {"SWLIB_TABLE_FIELD_5", "Emplacement de composant"},
                    {"SELECT_TARGET_MSG",
                      "S\u00E9lectionnez les instances Oracle BPEL Process Manager sur lesquelles d\u00E9ployer les processus BPEL s\u00E9lectionn\u00E9s."
                    },
                    {"TARGET_TABLE_FIELD_1", "Nom de cible BPEL"}, {"TARGET_TABLE_FIELD_2", "Nom d'h\u00F4te"},
                    {"TARGET_TABLE_FIELD_3", "Domaine BPEL"},
                    {"APP_CRED_HDR", "Informations d'identification du serveur d'applications"},
                    {"APP_CRED_MSG",
                      "Fournissez des informations d'identification pour les instances de serveur d'applications sur lesquelles les instances Oracle BPEL Process Manager s\u00E9lectionn\u00E9es sont en cours d'ex\u00E9cution"
                    },
                    {"APP_CRED_APP_NAME", "Serveur d'applications"},
                    {"BPEL_CRED_HDR", "Informations d'identification BPEL Process Manager"},
                    {"BPEL_CRED_MSG",
                      "Fournissez des informations d'identification d'administrateur BPEL pour les instances Oracle BPEL Process Manager s\u00E9lectionn\u00E9es"
                    },
                    {"BPEL_HDR", "BPEL Process Manager"},
                    {"SCHEDULE_HEADER", "Programmation"},
                    {"SOURCE_SELECTION_HEADER", "S\u00E9lection de source"},
                    {"REMOVE_BUTTON", "Enlever"},
                    {"SELECT_PG_BPEL_SUITCASE_MSG",
                      "Les composants de processus BPEL suivants sont disponibles dans la biblioth\u00E8que de logiciels. "
                      + "S\u00E9lectionnez ceux \u00E0 d\u00E9ployer sur les instances Oracle BPEL Process Manager"
                    },
                    {"SCHEDULE_PG_MSG",
                      "Programmez la proc\u00E9dure de d\u00E9ploiement Processus BPEL - Fourniture d'infos de param\u00E9trage pour qu'elle soit ex\u00E9cut\u00E9e imm\u00E9diatement ou ult\u00E9rieurement."
                    },
                    {"REVIEW_SW_LIB_MGS",
                      "V\u00E9rifiez les fichiers suitcase de processus BPEL suivants, s\u00E9lectionn\u00E9s pour la fourniture d'infos de param\u00E9trage."
                    },
                    {"REVIEW_TARGET_MSG",
                      "V\u00E9rifiez les instances Oracle BPEL Process Manager suivantes, sur lesquelles les fichiers suitcase de processus BPEL s\u00E9lectionn\u00E9s seront d\u00E9ploy\u00E9s."
                    },
                    {"REVIEW_SCHEDULE_MSG",
                      "V\u00E9rifiez la programmation pr\u00E9par\u00E9e pour l'ex\u00E9cution de cette proc\u00E9dure de d\u00E9ploiement Processus BPEL - Fourniture d'infos de param\u00E9trage."
                    },
                    {"COMPONENT_PATH", "Emplacement de composant"},
                    {"BUILD_SELECT_HDR", "Fichier de Build"},
                    {"BUILD_SELECT_MSG",
                      "Indique le nom et l'emplacement du fichier build.xml livr\u00E9 avec Cloud Control. "
                      + "Pour remplacer ce fichier de build par un fichier plus r\u00E9cent, renomm\u00E9 ou mis \u00E0 jour, cliquez sur l'ic\u00F4ne Rechercher."
                    },
                    {"REPLACE_BUTTON", "Remplacer"},
                    {"BUILD_FILE_LOCATION", "Emplacement de fichier"},
                    {"BUILD_FILE_NAME", "Nom de fichier"},
                    {"CRED_USER_NAME", "Nom utilisateur"},
                    {"CRED_PASSWORD", "Mot de passe"},
                    {"SELECT_BUILD_FILE_MSG",
                      "S\u00E9lectionnez un fichier de plan de d\u00E9ploiement dans la liste des composants de biblioth\u00E8que."
                    },
                    {"MOVE_UP_BUTTON", "D\u00E9placer vers le haut"},
                    {"MOVE_DOWN_BUTTON", "D\u00E9placer vers le bas"},
                    {"ADD_BUTTON", "Ajouter"},
                    {"SOURCE_SUB_HEADER", "Source"},
                    {"TARGET_SUB_HEADER", "Cible"},
                    {"IMPROPER_BUILD_SELECT",
                      "Le fichier s\u00E9lectionn\u00E9 n'est pas un script ANT \"build.xml\" valide. S\u00E9lectionnez un fichier valide."
                    },
                    {"SEARCH_SELECT_HDR", "Rechercher et s\u00E9lectionner : {0}"},
                    {"ERROR_HEADER", "Erreur"},
                    {"ERROR_MSG", "Corrigez l'erreur suivante et recommencez."},
                    {"SELECTION_ERROR_MSG", "Erreur de s\u00E9lection"},
                    {"UNEXPECTED_ERROR_MSG", "Erreur inattendue"},
                    {"SELECT_WS_LIB_TIP",
                      "Utilisez les boutons D\u00E9placer vers le haut et D\u00E9placer vers le bas "
                      + "pour r\u00E9organiser les suitcases du processus BPEL dans l'ordre souhait\u00E9 pour le d\u00E9ploiement sur BPEL Process Manager"
                    },
                    {"SELECT_CRED_TIP",
                      "Par d\u00E9faut, les champs contiennent d\u00E9j\u00E0 les infos d'identification enregistr\u00E9es du r\u00E9f\u00E9rentiel de gestion."
                      + " Vous pouvez utiliser ces informations ou les modifier afin de les remplacer par vos nouvelles informations."
                    },
                    {"BUILD_PROPERTY_MISSING",
                      "La propri\u00E9t\u00E9 \"ADMIN_PASSWORD\" doit \u00EAtre d\u00E9finie pour le composant de biblioth\u00E8que de logiciels s\u00E9lectionn\u00E9. "
                      + "D\u00E9finissez la propri\u00E9t\u00E9 \"ADMIN_PASSWORD\" dans le param\u00E8tre de propri\u00E9t\u00E9s personnalis\u00E9es pour le composant."
                    },
                    {"SOURCE_POPUP_TIP",
                      "Par d\u00E9faut, les composants r\u00E9pertori\u00E9s proviennent de l'emplacement de suitcase BPEL par d\u00E9faut dans la biblioth\u00E8que de logiciels Oracle. "
                      + "Pour visualiser les composants cr\u00E9\u00E9s \u00E0 un autre emplacement, utilisez la fonction de recherche."
                    },
                    {"TARGET_SEL_TIP",
                      "Si plusieurs domaines sont disponibles pour une cible BPEL, vous pouvez choisir le domaine appropri\u00E9 "
                      + "dans le menu Domaine BPEL afin d'y d\u00E9ployer les fichiers de suitcase"
                    },
                    {"NSTANCE_NAME_MSG",
                      "Entrez le nom de l'instance de proc\u00E9dure de d\u00E9ploiement que vous cr\u00E9ez, afin d'identifier cette instance de mani\u00E8re unique. "
                      + "Il s'agit de l'instance en cours d'ex\u00E9cution de la proc\u00E9dure de d\u00E9ploiement Processus BPEL - Fourniture d'infos de param\u00E9trage proprement dite."
                    },
                    {"INSTANCE_NAME_ID", "Nom d'instance de la proc\u00E9dure de d\u00E9ploiement"},
                    {"INSTANCE_REVIEW_MSG",
                      "V\u00E9rifiez le nom indiqu\u00E9 pour l'instance de proc\u00E9dure de d\u00E9ploiement Processus BPEL - Fourniture d'infos de param\u00E9trage."
                    },
                    {"BUILD_REVIEW_MSG", "V\u00E9rifiez le nom et l'emplacement du fichier build.xml"},
                    {"TARGET_VERSION_1012_HDR", "Cibles BPEL 10.1.2"},
                    {"TARGET_VERSION_1013_HDR", "Cibles BPEL 10.1.3"},
                    {"RMI_USERNAME", "Nom utilisateur pour l'acc\u00E8s RMI"},
                    {"RMI_PASSWORD", "Mot de passe pour l'acc\u00E8s RMI"},
                    {"BPEL_1012_TIP",
                      "Pour les cibles BPEL 10.1.2, fournissez le mot de passe de l'administrateur BPEL. Vous devez \u00E9galement fournir les informations d'identification de l'acc\u00E8s RMI"
                    },
                    {"PROVIDER_URL_ERROR",
                      "La propri\u00E9t\u00E9 URL du fournisseur de contexte n'est pas d\u00E9finie pour les cibles s\u00E9lectionn\u00E9es. "
                      + "D\u00E9finissez la valeur de propri\u00E9t\u00E9 dans la page Configuration de la surveillance de la cible et r\u00E9essayez."
                    },
                    {"NO_TARGETS_AVLB", "Aucune cible disponible"},
                    {"MISSING_PROPERTY",
                      "Propri\u00E9t\u00E9s de cible manquantes pour la cible s\u00E9lectionn\u00E9e. D\u00E9finissez la valeur de propri\u00E9t\u00E9 dans la "
                      + "page Configuration de la surveillance de la cible et r\u00E9essayez."
                    },
                    {"DEPLOYMENT_PLAN_LABEL", "S\u00E9lectionner un plan de d\u00E9ploiement"},
                    {"DEPLOYMENT_PLAN_MSG",
                      "S\u00E9lectionnez un plan de d\u00E9ploiement pour le fichier suitcase BPEL \u00E0 associer au fichier suitcase JAR BPEL. "
                      + "Un fichier suitcase JAR peut contenir un fichier de plan de d\u00E9ploiement appel\u00E9 bpeldeployplan.xml. "
                      + "Le plan de d\u00E9ploiement est stock\u00E9 comme composant g\u00E9n\u00E9rique dans la biblioth\u00E8que de logiciels Oracle."
                    },
                    {"DEPLOYMENT_PLAN_HDR", "Plan de d\u00E9ploiement"},
                    {"DEPLOYMENT_PLAN_REVIEW",
                      "V\u00E9rifiez le nom et l'emplacement du fichier de d\u00E9ploiement s\u00E9lectionn\u00E9"
                    },
                    {"DEPLOY_PLAN_STAGE_STEP", "Pr\u00E9parer le fichier de plan de d\u00E9ploiement"},
                    {"DEPLOY_PLAN_STAGE_STEP_MSG",
                      "Pr\u00E9parez le fichier 'deployment_plan.xml' s\u00E9lectionn\u00E9 dans l'h\u00F4te cible. "
                      + "Il sert \u00E0 mettre \u00E0 jour les propri\u00E9t\u00E9s de configuration et les authentifications de partner link en fonction de param\u00E8tres environnementaux sp\u00E9cifiques."
                    },
                    {"DEPLOY_PLAN_ATTACH_STEP", "Attacher un fichier de plan de d\u00E9ploiement"},
                    {"DEPLOY_PLAN_ATTACH_STEP_MSG",
                      "Attachez le fichier 'deployment_plan.xml' s\u00E9lectionn\u00E9 aux fichiers suitcase BPEL. "
                      + "En associant le plan de d\u00E9ploiement, les propri\u00E9t\u00E9s de configuration et les authentifications de partner link sp\u00E9cifi\u00E9es dans le fichier sont automatiquement configur\u00E9es."
                    },
                    {"DEPLOY_PLAN_TIP",
                      "La fonction permettant d'associer un plan de d\u00E9ploiement au fichier suitcase de processus BPEL est limit\u00E9e \u00E0 SOA 10.1.3.4 et aux versions SOA ult\u00E9rieures"
                    },
                    {"NA_MESSAGE", "Non disponible"},
                    {"SCHEDULE_START_DATE_ERROR_TEXT", "Date de d\u00E9but"},
                    {"SCHEDULE_START_DATE_ERROR_DESC",
                      "Date non valide. Entrez une date au format \"mon dd, yyyy\"."
                    },
                    {"SCHEDULE_START_TIME_ERROR_TEXT", "Heure de d\u00E9marrage"},
                    {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT",
                      "Heure non valide. Entrez une valeur num\u00E9rique valide comprise entre 1 et 12."
                    },
                    {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",
                      "Minutes non valide. Entrez une valeur num\u00E9rique comprise entre 0 et 59."
                    },
                    {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "D\u00E9lai de gr\u00E2ce"},
                    {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",
                      "Valeur non valide pour les heures. Entrez une valeur num\u00E9rique valide comprise entre 1 et 24."
                    },
                    {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT",
                      "Minutes non valide. Entrez une valeur num\u00E9rique comprise entre 0 et 59."
                    },
                    {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT",
                      "D\u00E9lai de gr\u00E2ce non valide. Le d\u00E9lai de gr\u00E2ce doit \u00EAtre sup\u00E9rieur \u00E0 0 minute et inf\u00E9rieur \u00E0 24 heures."
                    },
                    {"SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"},
                    {"SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"},
                    {"SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"},
                    {"SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"},
                    {"START_TIME_AMPM_RB", "startTimeAMPM"},
                    {"START_TIME_AM_VALUE", "AM_VALUE"},
                    {"START_TIME_PM_VALUE", "PM_VALUE"},
                    {"GRACE_PERIOD_RB", "gracePeriod"},
                    {"GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"},
                    {"GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"},
                    {"GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"},
                    {"GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"},
                    {"IGNORE_WARNING_BTN", "Suivant, ignorer les avertissements"},
                    {"NAV_BAR", "navBar"},
                    {"IMMEDIATELY", "Une seule fois (imm\u00E9diatement)"},
                    {"END_AFTER", "Fin apr\u00E8s"}, {"HOURS", "Heures"}, {"MINUTES", "Minutes"},
                    {"INDEFINITE", "Ind\u00E9fini"},
                    {"AGENT_TIMEZONE", "Fuseau horaire de l'agent"},
                    {"CRED_FOR_APP_SERVER_TARGET",
                      "Informations d''identification pour la cible Oracle Application Server {0}"
                    },
                    {"CRED_FOR_HOST_TARGET", "Informations d''identification pour la cible d''h\u00F4te {0}"},
                    {"CRED_FOR_BPEL_TARGET",
                      "Informations d''identification pour la cible BPEL Process Manager {0}"
                    },
                    {"APP_SERVER_TARGETS", "Cibles d'h\u00F4te du serveur d'applications"},
                    {"APP_SERVER_CRED_FETCH_ERROR",
                      "Echec de l''obtention des informations d''identification pour la cible de serveur d''applications {0}."
                    },
                    {"HOST_CRED_FETCH_ERROR",
                      "Echec de l''obtention des informations d''identification pour la cible d''h\u00F4te {0}."
                    },
                    {"BPEL_CRED_FETCH_ERROR",
                      "Echec de l''obtention des informations d''identification pour la cible BPEL {0}."
                    },
                    {"PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG",
                      "Aucune connexion de base de donn\u00E9es n'est disponible dans le contexte PAF. Cela se produit si ce type de contexte est utilis\u00E9 apr\u00E8s sa date d'expiration."
                    }
                  };

  /**
   * ListResourceBundle calls this method when it first needs the lookup table for a bundle
   * instance. Any later change to the table does not reach a table that has already been built.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy. The order of the rows does not affect
    // lookup, because the pairs are copied into a map keyed by the first element of each row.
    return contents;
  }
}
