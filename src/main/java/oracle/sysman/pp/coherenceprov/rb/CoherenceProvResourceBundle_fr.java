/*
 * Supplies the French text for the Coherence node provisioning screens and their deployment
 * procedure: phase and step labels, page headings, button captions, validation errors and review
 * messages, each found by a fixed string key. One static table of key/value pairs is exposed
 * through getContents, and the ListResourceBundle machinery turns that table into a lookup map the
 * first time any key is requested. Some values are patterns with a {0} argument slot, and the rest
 * are plain text.
 */
package oracle.sysman.pp.coherenceprov.rb;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _fr, ResourceBundle.getBundle loads it for a French locale when
 * asked for the bundle with the same package and base name minus the suffix. A key not listed here
 * is looked up in the parent bundle that getBundle chains in, and getString throws
 * MissingResourceException only when no bundle in that chain holds the key. getBundle creates the
 * class by reflection, so it needs the public no-argument constructor it gets implicitly. Accented
 * letters are written as Unicode escapes, which the compiler turns into characters, so the source
 * stays plain ASCII whatever encoding the build uses.
 */
public class CoherenceProvResourceBundle_fr extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, matched exactly and case-sensitively, then its
   * French value. ListResourceBundle throws NullPointerException for a null key or value when it
   * builds its map, so every cell must be filled. Row order does not affect lookups. When a key
   * appears twice, the later row replaces the earlier one in that map. COHERENCE_SCHEDULE_HEADER
   * and COHERENCE_REVIEW_HEADER each appear twice with identical text, so lookups return the same
   * string either way. The field is static, so every instance of the bundle shares this one array.
   */
  static final Object[][] contents =
  {
    { "PROC_DEPLOY_COHERENCE_NODE",           "Fourniture d'infos de param\u00E9trage de noeud Coherence" },
    { "COHERENCE_NODE_ORACLE_SOFTWARE",       "Fourniture d'infos de param\u00E9trage de noeud Coherence" },
    { "COHERENCE_NODE_ORACLE_SOFTWARE_TYPE", "Fourniture d'infos de param\u00E9trage de noeud Coherence" },
    { "COHERENCE_NODE_ORACLE_SOFTWARE_DESC",  "Proc\u00E9dure d'ajout et de mise \u00E0 jour de noeuds Coherence." },
    { "NODE_LIST_PHASE",                      "Liste de noeuds Coherence" },
    { "COPY_COMP_DESC",                       "Liste des composants logiciels \u00E0 copier." },
    { "UNZIP_COMP_DESC",                      "Liste des composants logiciels \u00E0 d\u00E9compresser." },
    { "DP_UNZIP_COMP_PHASE_LBL",              "Phase D\u00E9compresser les composants" },
    { "DP_UNZIP_COMP_PHASE_DESC",             "D\u00E9compresser les composants vers leurs r\u00E9pertoires de destination" },
    { "DP_NODES_PHASE_LBL",                   "Phase Niveau de noeud" },
    { "DP_NODES_PHASE_DESC",                  "Fourniture d'infos de param\u00E9trage de chaque noeud Coherence" },
    { "DP_COPY_COMP_PHASE_LBL",               "Phase Copier les composants" },
    { "DP_COPY_COMP_PHASE_DESC",              "Copier les composants vers leurs r\u00E9pertoires de destination" },
    //Step label and description for copying the software components to their destination directories
    { "DP_COPY_COMP_STEP_LBL",                "Etape Copier le composant" },
    { "DP_COPY_COMP_STEP_DESC",               "Copier le composant logiciel vers le r\u00E9pertoire de destination" },
    { "DP_UNZIP_COMP_STEP_LBL",               "D\u00E9compresser l'\u00E9tape de composant" },
    { "DP_UNZIP_COMP_STEP_DESC",              "D\u00E9compresser le composant logiciel vers le r\u00E9pertoire de destination" },
    { "DP_STOP_NODE_STEP_LBL",                "Arr\u00EAter l'\u00E9tape Noeud Coherence" },
    { "DP_STOP_NODE_STEP_DESC",               "Arr\u00EAtez les processus de noeud Coherence." },
    { "DP_START_NODE_STEP_LBL",               "D\u00E9marrer l'\u00E9tape Noeud Coherence" },
    { "DP_START_NODE_STEP_DESC",              "D\u00E9marrer le noeud Coherence \u00E0 l'aide de l'option Lancer le script." },
    { "DP_ADD_COHERENCE_TARGET_STEP_LBL",     "Ajouter l'\u00E9tape Cible Coherence" },
    { "DP_ADD_COHERENCE_TARGET_STEP_DESC",    "Ajouter un cluster Coherence en tant que cible EM" },
    { "DISCOVER_COHERENCE_TARGET",            "Rep\u00E9rer une cible Coherence" },
    { "TARGET_LIST_PHASE",                    "Liste des cibles Coherence" },
    { "DISCOVER_COHERENCE_STEP",              "Rep\u00E9rer une \u00E9tape Coherence" },
    { "DISCOVER_COHERENCE_STEP_DESC",         "Ajoute une cible Coherence" },
    { "DP_TARGETS_PHASE_LBL",                 "Phase de la cible Coherence" },
    { "DP_TARGETS_PHASE_DESC",                "Ajoute une cible Coherence" },

    { "SELECTION_ERROR_MSG",                  "Erreur de s\u00E9lection" },

    /* Error page */

    { "ERROR_HEADER",                         "Erreur" },
    { "ERROR_MSG",                            "Corrigez l'erreur suivante et r\u00E9essayez." },
    { "PREPARE_DATA_ERROR",                   "Erreur lors de la pr\u00E9paration des donn\u00E9es." },
    { "SUBMIT_PROCEDURE_ERROR",               "Erreur lors de la soumission de la proc\u00E9dure de d\u00E9ploiement." },

    /* 3. Procedure Heading */

    { "COHERENCE_SCHEDULE_HEADER",            "Programmer" },
    { "COHERENCE_REVIEW_HEADER",              "R\u00E9capitulatif" },

    /* 4. Source Selection Phase Heading Labels (Messages, Tab label, Table labels,
     button labels, error message continued.) */

    { "SOURCE_SELECTION_HEADER",              "S\u00E9lection de source" },
    { "SOURCE_SUB_HEADER",                    "Source" },
    { "SW_LIB_SELECT_MSG",                    "Ajoutez tous les composants logiciels n\u00E9cessaires pour la fourniture d'infos de param\u00E9trage ou la mise \u00E0 jour de noeud Coherence. Pour chaque composant, vous devez fournir les informations de r\u00E9pertoire de destination sur l'ordinateur cible. Il peut s'agir du chemin absolu ou relatif \u00E0 partir de ${INSTALL_DIR} ou ${COHERENCE_HOME}. La valeur de la variable INSTALL_DIR doit \u00EAtre d\u00E9finie dans l'\u00E9tape S\u00E9lection de cibles.\nCOHERENCE_HOME sera d\u00E9fini sur INSTALL_DIR/coherence. Vous pouvez sauter l'ajout de composants logiciels si ces derniers sont disponibles sur l'ordinateur cible." },
    { "SW_LIB_REVIEW_MSG",                    "Les composants logiciels suivants ont \u00E9t\u00E9 s\u00E9lectionn\u00E9s." },
    { "ADD_BUTTON",                           "Ajouter" },
    { "EDIT_BUTTON",                          "Modifier" },
    { "COPY_FROM_BUTTON",                     "Copier \u00E0 partir de" },
    { "REMOVE_BUTTON",                        "Enlever" },

    /* 4.1 List of SW components */

    { "COMPONENT_NAME",                       "Nom de composant" },
    { "COMPONENT_REVISION",                   "R\u00E9vision" },
    { "DEST_DIRECTORY",                       "R\u00E9pertoire de destination" },
    { "SW_LIB_PATH",                          "Emplacement" },
    { "NO_COHERENCE_SW_COMP_SELECTED",        "Aucun composant de la biblioth\u00E8que de logiciels Coherence n'est s\u00E9lectionn\u00E9." },
    { "NEED_DEST_DIR_INFO",                   "Les informations sur le r\u00E9pertoire de destination sont manquantes pour les composants suivants : {0}" },
    { "FILE_NAME",                            "Nom de fichier" },

    { "SELECT_SW_LIB_COMP_MSG",               "Recherchez et s\u00E9lectionnez les composants logiciels obligatoires pour un noeud Coherence." },
    { "COMPONENT_PATH",                       "Emplacement de composant" },
    { "SEARCH_SELECT_HDR",                    "Rechercher et s\u00E9lectionner : Source" },

    /* 4.3 codes for software Provisioning component - Error Codes - do not localize the message keys */

    { "DUP_COMP_ERROR_MSG",                   "Composant en double. Un composant de version identique/diff\u00E9rente a d\u00E9j\u00E0 \u00E9t\u00E9 ajout\u00E9 : {0}" },
    { "DUP_COMP_IN_CURR_SEL_ERROR_MSG",       "Plusieurs composants portant le m\u00EAme nom, probablement de versions diff\u00E9rentes : {0}" },
    { "MISSING_FILE_NAME_ERROR_MSG",          "Nom de fichier manquant pour le composant : {0}. Les fichiers de tous les composants s\u00E9lectionn\u00E9s doivent \u00EAtre t\u00E9l\u00E9charg\u00E9s pour la fourniture d''infos de param\u00E9trage." },
    { "NO_COHERENCE_NODE_ADDED",              "Aucun noeud Coherence n'a \u00E9t\u00E9 ajout\u00E9 pour la fourniture d'infos de param\u00E9trage." },
    { "SELECT",                               "S\u00E9lectionner" },

    /* 5. Target Selection Phase Heading Labels (Messages, Tab label, Table labels,
     button labels, error message continued.) */

    { "TARGET_SELECTION_HEADER",              "S\u00E9lection de cible" },
    { "TARGET_SUB_HEADER",                    "Cible" },
    { "NODES_SUB_HEADER",                     "Noeuds" },
    { "TARGET_SELECT_MSG",                    "Ajoutez les d\u00E9tails de noeud Coherence. Des infos de param\u00E9trage peuvent \u00EAtre fournies \u00E0 plusieurs noeuds Coherence sur un h\u00F4te g\u00E9r\u00E9 par l'agent EM." },
    { "TARGET_REVIEW_MSG",                    "Les noeuds Coherence suivants ont \u00E9t\u00E9 s\u00E9lectionn\u00E9s." },
    { "ADD_TO_MONITORED_CLUSTER_LABEL",       "Cible de cluster Coherence surveill\u00E9e par Enterprise Manager" },
    { "ADD_TO_NEW_CLUSTER_LABEL",             "Nouvelle cible de cluster Coherence surveill\u00E9e par Enterprise Manager" },
    { "SELECT_CLUSTER_TARGET",                "S\u00E9lectionner un cluster Coherence" },
    { "ADD_NODES_TO_MSG",                     "Ajouter des noeuds \u00E0 " },
    { "INVALID_PORT_VAL_MSG",                 "Valeur de port non valide." },
    { "MGMT_NODE_UPDATE_WARNING",             "* La surveillance du cluster Coherence sera temporairement indisponible pendant la mise \u00E0 jour du noeud de gestion." },
    { "STATUS_HA_MEANING",                    "Le statut Haute disponibilit\u00E9 d'un noeud indique la haute disponibilit\u00E9 des services ex\u00E9cut\u00E9s sur ce noeud. Si la valeur d'un service ex\u00E9cut\u00E9 sur le noeud est ENDANGERED, le statut Haute disponibilit\u00E9 du noeud est d\u00E9fini sur ENDANGERED. Si la valeur d'un service ex\u00E9cut\u00E9 sur le noeud est NODE-SAFE ou MACHINE-SAFE, le statut est d\u00E9fini sur NODE_SAFE. Si la valeur de tous les services ex\u00E9cut\u00E9s sur le noeud est MACHINE-SAFE, le statut est d\u00E9fini sur MACHINE-SAFE. La valeur MACHINE-SAFE signifie que tous les noeuds de cluster ex\u00E9cut\u00E9s sur un ordinateur donn\u00E9 peuvent \u00EAtre arr\u00EAt\u00E9s simultan\u00E9ment sans perte de donn\u00E9es. La valeur NODE-SAFE signifie qu'un noeud de cluster peut \u00EAtre arr\u00EAt\u00E9 sans perte de donn\u00E9es. La valeur ENDANGERED indique que l'arr\u00EAt anormal d'un noeud de cluster qui ex\u00E9cute le service peut entra\u00EEner une perte de donn\u00E9es." },

    { "ADD_NODES",                            "Ajouter des noeuds" },
    { "NEW_NODES",                            "Nouveaux noeuds" },
    { "UPDATE_NODES",                         "Mettre \u00E0 jour les noeuds" },
    { "CREATE_CLUSTER",                       "Cr\u00E9er un cluster" },
    { "CREATE_LIKE",                          "Cr\u00E9er comme" },
    { "SUBMIT",                               "Soumettre" },
    { "CONTINUE",                             "Continuer" },

    /*E. Add or Edit Node Page */

    /* 1. Add Node|Edit Role is a title */

    { "ADD_NODE_HEADER",                      "Ajouter un noeud Coherence" },
    { "EDIT_NODE_HEADER",                     "Modifier un noeud Coherence" },

    /* 2. choose target host, description */

    { "SELECT_HOST_MSG",                      "S\u00E9lectionnez un h\u00F4te g\u00E9r\u00E9 par l'agent EM sur lequel ajouter ce noeud Coherence." },
    { "SELECT_HOST_NODES_MSG",                "S\u00E9lectionnez un h\u00F4te g\u00E9r\u00E9 par l'agent EM o\u00F9 le noeud Coherence sera ajout\u00E9. Entrez le nombre de noeuds requis sur l'h\u00F4te en fonction des ressources disponibles. Tous les noeuds cr\u00E9\u00E9s utiliseront les m\u00EAmes composants logiciels \u00E0 partir de INSTALL_DIR. Les valeurs de port seront incr\u00E9ment\u00E9es de un par rapport \u00E0 la valeur saisie." },

    /*3.Host Details Heading */

    { "HOST_DETAILS_HEADER",                  "D\u00E9tails de l'h\u00F4te" },
    { "HOST_NAME_LABEL",                      "Nom de l'h\u00F4te" },

    /* 4. Credentials Heading, Display message and Table labels */

    { "CREDENTIALS_HEADER",                   "Informations d'identification" },
    { "SET_CRED_HEADER_MSG",                  "S\u00E9lectionnez au moins un h\u00F4te afin de d\u00E9finir ses informations d'identification." },
    { "SET_CRED_SUCCESS_MSG",                 "Des informations d''identification seront d\u00E9finies pour les h\u00F4tes s\u00E9lectionn\u00E9s : {0}" },
    { "HOST_CRED_MSG",                        "Indiquez les informations d'identification de l'h\u00F4te. Si vous avez d\u00E9fini des infos stock\u00E9es dans les pr\u00E9f\u00E9rences dans la page Pr\u00E9f\u00E9rences, vous pouvez les utiliser en s\u00E9lectionnant l'option Utiliser les infos d'identification enregistr\u00E9es. Sinon, s\u00E9lectionnez Remplacer les infos d'identification enregistr\u00E9es, puis indiquez des valeurs pour le nom utilisateur et le mot de passe." },
    { "USE_PREF_CRED_LABEL",                  "Utiliser les infos d'identification enregistr\u00E9es" },
    { "OVERRIDE_PREF_CRED_LABEL",             "Remplacer les infos d'identification enregistr\u00E9es" },
    { "USER_NAME",                            "Nom utilisateur" },
    { "USER_NAME_ERR_MSG",                    "Nom utilisateur non valide. Saisissez-en un valide pour remplacer les infos d'identification enregistr\u00E9es ou s\u00E9lectionnez l'option Infos d'identification utilisateur stock\u00E9es dans les pr\u00E9f\u00E9rences." },
    { "PASSWORD",                             "Mot de passe" },
    { "PASSWORD_ERR_MSG",                     "Mot de passe non valide. Saisissez-en un valide pour remplacer les infos d'identification ou s\u00E9lectionnez l'option Infos d'identification utilisateur stock\u00E9es dans les pr\u00E9f\u00E9rences." },

    /* 5. Enterprise Manager Cluster Details Worksheet Labels */

    { "CLUSTER_DETAILS_HEADER",               "D\u00E9tails du cluster" },
    { "CLUSTER_DETAILS_MSG",                  "Vous pouvez ajouter de nouveaux noeuds \u00E0 un cluster Coherence. Vous pouvez cr\u00E9er un cluster comprenant au moins un noeud et ajouter ce cluster en tant que cible Enterprise Manager. Vous pouvez \u00E9galement mettre \u00E0 jour les noeuds s\u00E9lectionn\u00E9s en copiant les fichiers de configuration et en red\u00E9marrant les noeuds." },
    { "CLUSTER_COMM",                         "Communication de cluster" },
    { "CLUSTER_ADDRESS",                      "Adresse de cluster" },
    { "MULTICAST",                            "Multidiffusion" },
    { "WKA_FORMAT_MSG",                       "Entrez une adresse connue au format suivant : host1:port1, host2:port2" },
    { "WKA_MSG",                              "Les informations d'adresse connue sont disponibles dans la page des d\u00E9tails de noeud." },
    { "WELL_KNOWN_ADDRESS",                   "Adresse connue" },
    { "ADDRESSES",                            "Adresses" },
    { "PORT",                                 "Port" },
    { "LICENSE_MODE",                         "Mode Licence" },
    { "NODES",                                "Noeuds" },
    { "CURRENT_NODES",                        "Noeuds existants" },
    { "JAM_CONS_HOST",                        "H\u00F4te du moteur JVMD" },
    { "JAM_CONS_PORT",                        "Port du moteur JVMD" },
    { "JVMD",                                 "D\u00E9tails de diagnostic JVM" },
    { "JVMD_DETAILS_MSG",                     "Entrez l'h\u00F4te et le port du moteur JVMD pour surveiller ce noeud \u00E0 l'aide de JVMD" },
    { "UNICAST_ADDRESS",                      "Adresse de monodiffusion" },
    { "UNICAST_PORT",                         "Port de monodiffusion" },
    { "CLUSTER_PORT",                         "Port de cluster" },
    { "COHERENCE_VERSION",                    "Version de Coherence" },
    { "BULK_OPS_MBEAN",                       "MBean d'op\u00E9rations en masse" },
    { "USE_BULK_OPERATIONS_MBEAN",            "Utiliser un MBean d'op\u00E9rations en masse" },
    { "USE_BULK_OPERATIONS_MBEAN_DESC",       "Op\u00E9ration recommand\u00E9e pour une surveillance efficace." },
    { "ADD_EM_TARGET",                        "Ajouter ce cluster en tant que cible Enterprise Manager" },
    { "CLUSTER_ADDR_PORT_MSG",                "Valeurs relatives \u00E0 l'adresse de cluster et/ou au port de cluster non valides. Pour ajouter ce cluster en tant que cible EM, indiquez une adresse et un port de cluster valides." },

    /* 6. Node Details Heading, Cluster Items Display */

    { "NODE_DETAILS_HEADER",                  "D\u00E9tails de noeud" },
    { "NODE_IDENTIFICATION_DETAILS_MSG",      "Fournissez les d\u00E9tails d'identification du noeud." },

    /* 7. Management Details Heading, Table Labels and Text Box Labels */

    { "MANAGEMENT_DETAILS_HEADER",            "D\u00E9tails du noeud de gestion" },
    { "MANAGEMENT_IDENTIFICATION_DETAILS_MSG","S\u00E9lectionnez le noeud de gestion \u00E0 l'aide de la case \u00E0 cocher MBeanServer et indiquez des informations suppl\u00E9mentaires. Seul le noeud de gestion principal est utilis\u00E9 pour la surveillance. Il est cependant recommand\u00E9 de disposer d'au moins un autre noeud de gestion pour un changement de serveur en cas de panne. S\u00E9lectionnez le noeud de gestion principal pour la case \u00E0 cocher de surveillance, si celui-ci est utilis\u00E9 pour la surveillance. Indiquez un nom utilisateur et un mot de passe JMX si l'authentification JMX est activ\u00E9e." },
    { "NODE_NAME",                            "Nom du noeud" },
    { "NODE_NAME_ERR_MSG",                    "Valeur de nom de noeud non valide. Saisissez un nom unique avec des caract\u00E8res Java valides pour ce noeud." },
    { "DUP_NODE_ERR_MSG",                     "Nom de noeud en double. Saisissez un nom unique pour ce noeud." },
    { "TARGET_NAME",                          "Nom de cible" },
    { "CLUSTER_NAME",                         "Nom de cluster" },
    { "CLUSTER_NAME_ERR_MSG",                 "Valeur de nom de cluster non valide. Saisissez un nom valide avec des caract\u00E8res Java pour le cluster dans lequel ce noeud doit \u00EAtre ajout\u00E9 en tant que membre." },
    { "SITE_NAME",                            "Nom du site" },
    { "RACK_NAME",                            "Nom du rack" },
    { "MACHINE_NAME",                         "Nom d'ordinateur" },
    { "MACHINE_NAME_MSG",                     "Le nom de l'ordinateur sera automatiquement d\u00E9fini sur le nom d'h\u00F4te s\u00E9lectionn\u00E9." },
    { "ROLE_NAME",                            "Nom de r\u00F4le" },
    { "PROCESS_NAME",                         "Nom de processus" },
    { "JMX_REMOTE_PORT",                      "Port distant JMX" },
    { "JMX_USER_NAME",                        "Nom utilisateur JMX" },
    { "JMX_PASSWORD",                         "Mot de passe JMX" },
    { "DUP_JMX_PORT_ERR_MSG",                 "Dupliquer le port distant JMX. Sur le m\u00EAme h\u00F4te, deux noeuds Coherence ne peuvent pas pr\u00E9senter le m\u00EAme port distant JMX. Il est conseill\u00E9 de disposer de deux noeuds de gestion par cluster, ex\u00E9cut\u00E9s de pr\u00E9f\u00E9rence sur des h\u00F4tes diff\u00E9rents." },
    { "IS_MGMT_NODE",                         "Noeud de gestion avec serveur de MBeans" },
    { "IS_PRIMARY_MGMT_NODE",                 "Noeud de gestion principal utilis\u00E9 pour la surveillance" },
    { "JMX_PORT_NOT_SET_ERR_MSG",             "Valeur de port distant JMX non valide. S'il s'agit d'un noeud de gestion utilis\u00E9 par EM pour la surveillance, vous devez indiquer un port distant JMX valide." },
    { "NO_MGMT_NODE_ERR_MSG",                 "Aucun noeud de gestion principal n'est d\u00E9fini. Pour ajouter ce cluster en tant que nouvelle cible EM, un des noeuds doit \u00EAtre un noeud de gestion principal. Vous devez \u00E9galement indiquer un port distant JMX" },
    { "START_NODE_BINARIES_EXIST",            "Ne copiez pas de composants logiciels." },

    /* 8. Additional Environment Details Heading */

    { "ENV_DETAILS_HEADER",                   "D\u00E9tails d'environnement" },

    /* 11. Home Details message and Textbox labels */

    { "HOME_PATH_DETAILS_MSG",                "Indiquez des chemins absolus vers les variables de r\u00E9pertoire de base suivantes. Le script de d\u00E9marrage peut \u00EAtre un chemin absolu ou relatif \u00E0 ${INSTALL_DIR}. COHERENCE_HOME est le chemin complet du r\u00E9pertoire INSTALL_DIR/Coherence." },
    { "COHERENCE_HOME",                       "R\u00E9pertoire de base Coherence" },
    { "INSTALL_DIR",                          "R\u00E9pertoire d'installation" },
    { "INSTALL_DIR_NAME_ERR_MSG",             "Valeur non valide pour le r\u00E9pertoire d'installation. Saisissez un nom de dossier sur l'h\u00F4te cible o\u00F9 r\u00E9sident tous les composants Coherence." },
    { "COHERENCE_HOME_NAME_ERR_MSG",          "Valeur non valide pour le r\u00E9pertoire de base Coherence. Saisissez un nom de dossier sur l'h\u00F4te cible o\u00F9 r\u00E9sident tous les composants Coherence." },
    { "APP_HOME",                             "R\u00E9pertoire de base d'application" },
    { "ORACLE_HOME",                          "R\u00E9pertoire de base Oracle" },
    { "JAVA_HOME",                            "R\u00E9pertoire de base Java" },
    { "START_SCRIPT",                         "Script de d\u00E9marrage" },
    { "START_SCRIPT_ERR_MSG",                 "Valeur non valide pour l'option Lancer le script. Fournissez un chemin absolu ou relatif \u00E0 partir de COHERENCE_HOME pour lancer un script qui doit \u00EAtre ex\u00E9cut\u00E9 pour afficher ce noeud Coherence." },
    { "HOST_NAME_ERR_MSG",                    "Valeur de nom d'h\u00F4te non valide. S\u00E9lectionnez un nom valide." },
    { "USER_CRED_ERR_MSG",                    "S\u00E9lection non valide d'informations d'identification utilisateur. S\u00E9lectionnez Utiliser les infos d'identification enregistr\u00E9es ou Remplacer les infos d'identification enregistr\u00E9es, puis saisissez des valeurs pour le nom utilisateur et le mot de passe." },
    { "COPY_BINARIES_ERR_MSG",                "Aucun composant logiciel n'est disponible pour la copie vers le r\u00E9pertoire de base Coherence. S\u00E9lectionnez les composants \u00E0 copier lors de l'\u00E9tape de s\u00E9lection de la source ou cochez la case Ne copiez pas de composants logiciels si les composants logiciels sont d\u00E9j\u00E0 disponibles sur l'h\u00F4te s\u00E9lectionn\u00E9." },
    { "MACHINE_NAME_LENGTH",                  "Le nom de l'ordinateur ne doit pas d\u00E9passer 32 caract\u00E8res" },
    { "NODE_NAME_LENGTH",                     "Le nom du noeud ne doit pas d\u00E9passer 32 caract\u00E8res" },
    { "ROLE_NAME_LENGTH",                     "Le nom du r\u00F4le ne doit pas d\u00E9passer 32 caract\u00E8res" },
    { "RACK_NAME_LENGTH",                     "Le nom du rack ne doit pas d\u00E9passer 32 caract\u00E8res" },
    { "SITE_NAME_LENGTH",                     "Le nom du site ne doit pas d\u00E9passer 32 caract\u00E8res" },
    { "HOST_NAME_TRUNCATED",                  "Le nom d'h\u00F4te s\u00E9lectionn\u00E9 est utilis\u00E9 en tant que nom d'ordinateur pour ce noeud. Celui-ci ne doit pas d\u00E9passer 32 caract\u00E8res. C'est pourquoi un nom d'h\u00F4te tronqu\u00E9 sera utilis\u00E9 en tant que nom d'ordinateur et n'\u00E9tablira pas de lien vers la page cible de l'h\u00F4te \u00E0 partir de l'onglet R\u00E9pertoire de base du noeud dans Enterprise Manager" },
    { "PRIMARY_NODE_SELECTED_ERR",            "{0} a d\u00E9j\u00E0 \u00E9t\u00E9 s\u00E9lectionn\u00E9 en tant que noeud de gestion principal. Pour que ce noeud devienne le noeud de gestion principal, d\u00E9s\u00E9lectionnez le noeud pr\u00E9c\u00E9demment s\u00E9lectionn\u00E9." },
    { "NO_OF_NODES",                          "Nombre de noeuds" },
    { "NO_OF_NODES_ERR",                      "Le nombre de noeuds doit \u00EAtre sup\u00E9rieur \u00E0 z\u00E9ro" },
    { "NO_OF_NODES_WARN",                     "Avant de cr\u00E9er un grand nombre de noeuds, assurez-vous que les ressources sont suffisantes" },
    { "SPACES_ERR_MSG",                       "Les espaces ne sont pas autoris\u00E9s." },

    { "CREDS_SELECTION_HEADER",               "D\u00E9finir des informations d'identification" },
    { "MISSING_HOST_CREDS",                   "Les informations d''identification ne sont pas d\u00E9finies pour {0}" },
    { "CREDS_ERROR",                          "Erreur d'informations d'identification" },
    { "APPLY",                                "Appliquer" },

    /* Schedule section messages */

    { "COHERENCE_SCHEDULE_HEADER",            "Programmer" },
    { "INSTANCE_NAME_MSG",                    "Nom d'instance" },
    { "SCHEDULE_PG_MSG",                      "Programmez la proc\u00E9dure de d\u00E9ploiement Fourniture d'infos de param\u00E9trage de noeud Coherence pour qu'elle soit ex\u00E9cut\u00E9e imm\u00E9diatement ou ult\u00E9rieurement." },
    { "COHERENCE_REVIEW_HEADER",              "R\u00E9capitulatif" },
    { "REVIEW_SCHEDULE_MSG",                  "La programmation suivante a \u00E9t\u00E9 choisie." },
    { "PROCESS_INFO",                         "Informations sur le processus" },
    { "EM12C_PROVISION_COHERENCE",            "Oracle Enterprise Manager 12c : Provisionner Coherence" },
    { "EM12C_PROVISION_COHERENCE_SUMMARY",    "" },

    { "DEPLOYMENTS",                          "D\u00E9ploiements" },
    { "DEPLOYMENT_PROCEDURES",                "Proc\u00E9dures de d\u00E9ploiement" },

    { "SELECT_ALL",                           "Tout s\u00E9lectionner" },
    { "PROCESS_NOT_SELECTED",                 "Aucun processus s\u00E9lectionn\u00E9 pour l'arr\u00EAt" },
    { "STOP_NODE_PROCESS_REVIEW",             "Ces processus appartiennent aux noeuds devant \u00EAtre mis \u00E0 jour. Les processus s\u00E9lectionn\u00E9s seront arr\u00EAt\u00E9s." },

    { "UPDATE_NODES_DESC",                    "S\u00E9lectionnez les noeuds \u00E0 mettre \u00E0 jour. Seuls les noeuds sur les h\u00F4tes g\u00E9r\u00E9s par cette instance EM peuvent \u00EAtre mis \u00E0 jour" },
    { "SELECT_UPDATE_NODES",                  "S\u00E9lectionner au moins un noeud \u00E0 mettre \u00E0 jour" },

    { "ADD_NODES_REVIEW",                     "Les noeuds suivants seront ajout\u00E9s au cluster : {0}" },
    { "CREATE_NODES_REVIEW",                  "Les noeuds suivants seront ajout\u00E9s au nouveau cluster : {0}" },
    { "UPDATE_NODES_REVIEW",                  "La table suivante indique les noeuds s\u00E9lectionn\u00E9s pour la mise \u00E0 jour \u00E0 partir du cluster : {0}. Dans le cadre de cette mise \u00E0 jour, ces noeuds seront arr\u00EAt\u00E9s puis red\u00E9marr\u00E9s l''un apr\u00E8s l''autre. Les informations de processus correspondant \u00E0 ces noeuds sont pr\u00E9sent\u00E9es ci-dessous. D\u00E9s\u00E9lectionnez la case correspondant \u00E0 un noeud si vous pensez que l''arr\u00EAt du processus de ce noeud ou de ses processus associ\u00E9s risque d''affecter votre syst\u00E8me." }
  };

  /**
   * getString hands these values to callers unchanged, so any java.text.MessageFormat processing
   * happens in the caller. Entries with {0} write apostrophes doubled because a single quote in a
   * MessageFormat pattern opens quoted text. For example, MISSING_HOST_CREDS formatted with the
   * argument hostA yields "Les informations d'identification ne sont pas définies pour hostA".
   * With a single quote, everything after it would be literal and {0} would stay unreplaced. Plain
   * entries keep single apostrophes, and some also contain ${INSTALL_DIR}. Formatting either kind
   * would drop the apostrophe or reject the non-numeric brace argument with
   * IllegalArgumentException.
   */
  @Override
  public Object[][] getContents ()
  {
    // The same static array is returned on every call, not a copy. ListResourceBundle reads it
    // once, when it first builds its lookup map, so changes made to the array after that are not
    // seen through the bundle. Because the array is shared, a write made before that load would
    // change the text seen by every instance.
    return contents;
  }
}
