/*
 * Supplies French display text for the screens that deploy, upgrade and remove diagnostic agents
 * on WebLogic servers, as a fixed table of key/text pairs. It uses the standard
 * java.util.ListResourceBundle flow: ResourceBundle.getBundle picks this class for a French locale
 * from its _fr suffix. On the first lookup, ListResourceBundle calls getContents and copies every
 * pair into an internal hash map. getString and getObject then answer from that map by key. No
 * other state is kept, and nothing needs to be called in any order beyond what ResourceBundle does
 * itself.
 */
package oracle.sysman.emas.rsc.diagagent;

import java.util.ListResourceBundle;

/**
 * Holds no logic of its own. It only hands its static table to ListResourceBundle, which does all
 * key lookup. It needs the public no-argument constructor the compiler supplies, because
 * ResourceBundle.getBundle creates the class by reflection. Keys not found in this table are
 * looked for in any parent bundle that getBundle links to this one for the same base name.
 */
public class DiagAgentMsg_fr
  extends ListResourceBundle
{
  static final Object[][] contents = {
    { "HOME_TITLE", "D\u00E9ployer les agents de diagnostic" },
    { "HOME_HEADER", "D\u00E9ployer les agents de diagnostic" },
    { "HOME_HELP",
      "Choisissez les serveurs pour lesquels vous souhaitez surveiller la d\u00E9pendance et les performances de l'application," +
" ainsi que le diagnostic JVM. Vous devez configurer les agents appropri\u00E9s sur chaque serveur pour pouvoir activer ces options. " +
"Pour qu'un agent de diagnostic puisse \u00EAtre d\u00E9ploy\u00E9, un moteur correspondant doit d\u00E9j\u00E0 \u00EAtre d\u00E9ploy\u00E9. Par exemple, un moteur ADP doit \u00EAtre d\u00E9ploy\u00E9 pour qu'un agent ADP puisse l'\u00EAtre \u00E0 son tour." },
    { "DEPLOY_BUTTON",
      "D\u00E9ployer" },
    { "SELECT_AGENTS",
      "S\u00E9lectionner des agents" },
    { "DEPLOY_DAGENT",
      "Configurer les agents de diagnostic" },
    { "CANCEL_BUTTON", "Annuler" }, { "DEPLOYMENT_OPTIONS",
      "Options de d\u00E9ploiement" }, { "SELECT_OPERATION",
      "S\u00E9lectionnez l'option de d\u00E9ploiement pour effectuer un nouveau d\u00E9ploiement d'agent de diagnostic dans un serveur g\u00E9r\u00E9. " +
"Si l'agent de diagnostic est d\u00E9j\u00E0 d\u00E9ploy\u00E9 dans un serveur g\u00E9r\u00E9, vous pouvez choisir de le red\u00E9ployer via l'option de red\u00E9ploiement." },
    { "RADIO_REDEPLOY",
      "Red\u00E9ployer" }, { "RADIO_DEPLOY",
      "D\u00E9ployer" }, { "DEPLOY", "D\u00E9ployer" }, { "STATUS", "Statut" }
    , { "NA", "N/A" }, { "SERVER_STATUS_UP",
      "Le serveur WebLogic est d\u00E9marr\u00E9" }, { "SERVER_STATUS_DOWN",
      "Le serveur WebLogic est arr\u00EAt\u00E9" }, { "AGENT_STATUS_UP",
      "Agent d\u00E9marr\u00E9" }, { "AGENT_STATUS_DOWN",
      "Agent arr\u00EAt\u00E9" }, { "SELECT_TARGETS",
      "S\u00E9lectionner des cibles" }, { "NO_TGT_SELECTED",
      "Aucune cible s\u00E9lectionn\u00E9e pour le d\u00E9ploiement d'agent" }
    ,{ "SELECT_TARGETS_HELP",
      "Les clusters et les serveurs g\u00E9r\u00E9s pr\u00E9sents dans le domaine en cours sont r\u00E9pertori\u00E9s ci-dessous." +
" S\u00E9lectionnez les agents de diagnostic que vous souhaitez d\u00E9ployer dans chaque serveur g\u00E9r\u00E9." },
    { "NO_TARGETS_AVAIL", "Aucune cible disponible pour l'op\u00E9ration de d\u00E9ploiement" },
    { "NO_TARGETS_AVAIL_UPGRADE", "Aucune cible disponible pour l'op\u00E9ration de mise \u00E0 niveau" },
    {"NO_TARGETS_AVAIL_REMOVE", "Aucune cible disponible pour l'op\u00E9ration de suppression"}, { "TARGET_NAME",
      "Nom de la cible" }, { "TARGET_TYPE", "Type" }, { "OCAMM_NAME",
      "Activer l'agent ADP" }, { "DEPLOY_ADP_ALL_DESC",
      "Si vous activez cette option, tous les serveurs seront s\u00E9lectionn\u00E9s pour le d\u00E9ploiement de l'agent de d\u00E9pendance et de performances de l'application" }
    ,{ "DEPLOY_ADP_DESC",
      "Si vous activez cette option, le serveur correspondant sera s\u00E9lectionn\u00E9 pour le d\u00E9ploiement de l'agent de d\u00E9pendance et de performances de l'application" }
    ,{"DEPLOY_JVMD_ALL_DESC",
      "Si vous activez cette option, tous les serveurs seront s\u00E9lectionn\u00E9s pour le d\u00E9ploiement de l'agent de diagnostic JVM."}, { "DEPLOY_JVMD_DESC",
      "Si vous activez cette option, le serveur correspondant sera s\u00E9lectionn\u00E9 pour le d\u00E9ploiement de l'agent de diagnostic JVM." }
    ,{ "AD4J_NAME", "Activer l'agent JVMD" }, { "CREDENTIALS", "Informations d'identification" }
    , { "CREDENTIALS_HELP",
      "Cette op\u00E9ration requiert \u00E0 la fois les informations d'identification de l'h\u00F4te de l'agent de gestion et celles du domaine Oracle WebLogic. Si vous choisissez les infos d'identification enregistr\u00E9es, ces derni\u00E8res seront utilis\u00E9es pour la cible par le travail au moment de son ex\u00E9cution ; les informations d'identification devront donc \u00EAtre d\u00E9finies. Vous pouvez \u00E9galement choisir de remplacer les infos d'identification enregistr\u00E9es."
    },
    {"EM_DOMAIN_CREDENTIALS",
      "Informations d'identification du domaine WebLogic d'Oracle Enterprise Manager"}, { "EM_HOST_CREDENTIALS",
      "Informations d'identification d'h\u00F4te du serveur d'administration WebLogic d'Oracle Entreprise Manager" },
    {"COMMON_DOMAIN_CREDENTIALS",
      "Informations d'identification du domaine Oracle WebLogic"}, { "COMMON_DOMAIN_USERNAME",
      "Nom utilisateur de l'administrateur" }, { "COMMON_DOMAIN_PASSWORD",
      "Mot de passe de l'administrateur" }, { "COMMON_HOST_USERNAME",
      "Nom utilisateur standard" }, { "CAMM_MANAGER_HOST_USERNAME",
      "Nom utilisateur de l'h\u00F4te du moteur ADP" }, { "CAMM_MANAGER_HOST_PASSWORD",
      "Mot de passe de l'h\u00F4te du moteur ADP" }, {"COMMON_HOST_PASSWORD",
      "Mot de passe standard"}, { "RADIO_DEPLOY",
      "D\u00E9ployer" }, { "DEPLOYED_VERSION", "Version d\u00E9ploy\u00E9e" },
    {"BINARY_VERSION", "Version \u00E0 d\u00E9ployer"}, { "TYPE",
      "Type" }, { "COMMON_RADIO_TEXT_PREFERRED_CREDS",
      "Utiliser les infos d'identification enregistr\u00E9es" },
    {"COMMON_RADIO_TEXT_OVERRIDE_CREDENTIALS",
      "Remplacer les infos d'identification enregistr\u00E9es"}, { "COMMON_ADMIN_SERVER_HOST_CREDENTIALS",
      "Informations d'identification de l'h\u00F4te cible Oracle EMAgent" }, { "COMMON_CAMM_MANAGER_HOST_CREDENTIALS",
      "Informations d'identification de l'h\u00F4te du moteur ADP (obligatoires uniquement si un agent ADP est s\u00E9lectionn\u00E9 pour le d\u00E9ploiement)" },
    { "HOST_PREF_NOT_SET",
      "Les informations d'identification enregistr\u00E9es pour l'h\u00F4te du serveur d'administration ne sont pas d\u00E9finies" },
    { "WLS_DOM_PREF_NOT_SET",
      "Les informations d'identification enregistr\u00E9es pour le domaine WebLogic Server ne sont pas d\u00E9finies" }, { "EMHOST_PREF_NOT_SET",
      "Les informations d'identification enregistr\u00E9es de l'h\u00F4te ne sont pas d\u00E9finies pour le serveur d'administration du domaine WebLogic contenant le serveur du moteur ADP" },
    { "EMWLS_DOM_PREF_NOT_SET",
      "Les informations d'identification enregistr\u00E9es ne sont pas d\u00E9finies pour le domaine WebLogic contenant le serveur du moteur ADP" },
    {"CRED_NOT_SAVED",
      "Les nouvelles informations d'identification n'ont pas pu \u00EAtre enregistr\u00E9es. V\u00E9rifiez que les d\u00E9tails fournis sont corrects et que le nom donn\u00E9 aux nouvelles informations d'identification n'est pas d\u00E9j\u00E0 utilis\u00E9 pour des informations existantes"},
    { "HOST_CRED_NOT_PROVIDED",
      "Les informations d'identification de l'h\u00F4te du serveur d'administration n'ont pas \u00E9t\u00E9 indiqu\u00E9es correctement. V\u00E9rifiez que les d\u00E9tails fournis sont corrects et que le nom donn\u00E9 aux nouvelles informations d'identification n'est pas d\u00E9j\u00E0 utilis\u00E9 pour des informations existantes" },
    { "EMHOST_CRED_NOT_PROVIDED",
      "Les informations d'identification de l'h\u00F4te ne sont pas d\u00E9finies correctement. V\u00E9rifiez-les et cliquez sur Enregistrer." },
    {"WLS_DOM_CRED_NOT_PROVIDED",
      "Les informations d'identification du domaine WebLogic n'ont pas \u00E9t\u00E9 indiqu\u00E9es correctement. V\u00E9rifiez que les d\u00E9tails fournis sont corrects et que le nom donn\u00E9 aux nouvelles informations d'identification n'est pas d\u00E9j\u00E0 utilis\u00E9 pour des informations existantes"},
    { "EMWLS_DOM_CRED_NOT_PROVIDED",
      "Les informations d'identification du domaine Weblogic pour le domaine Cloud Control ne sont pas d\u00E9finies correctement. V\u00E9rifiez-les et cliquez sur Enregistrer " },
    { "HOST_OVER_USERNAME_NOT_FIL",
      "Le nom utilisateur de l'h\u00F4te du serveur d'administration Oracle WebLogic n'a pas \u00E9t\u00E9 indiqu\u00E9" },
    { "HOST_OVER_PASSWORD_NOT_FIL",
      "Le mot de passe de l'h\u00F4te du serveur d'administration Oracle WebLogic n'a pas \u00E9t\u00E9 indiqu\u00E9" },
    {"WLS_OVER_PREF_USERNAME_NOT_FIL",
      "Le nom utilisateur du domaine Oracle WebLogic Server n'a pas \u00E9t\u00E9 indiqu\u00E9"},
    { "WLS_OVER_PREF_PASSWORD_NOT_FIL",
      "Le mot de passe du domaine Oracle WebLogic Server n'a pas \u00E9t\u00E9 indiqu\u00E9" },
    {"CAMM_HOST_OVER_PREF_USERNAME_NOT_FIL",
      "Le nom utilisateur de l'h\u00F4te du moteur Oracle ADP n'a pas \u00E9t\u00E9 indiqu\u00E9"},
    { "CAMM_HOST_OVER_PREF_PASSWORD_NOT_FIL",
      "Le mot de passe de l'h\u00F4te du moteur Oracle ADP n'a pas \u00E9t\u00E9 indiqu\u00E9" },
    {"AGENT_SPECIFIC_PARAMS",
      "Configuration d'agent de diagnostic"}, { "AGENT_SPECIFIC_PARAMS_HELP",
      "Indiquez la configuration propre aux agents ici" }, {"OCAMM_SPECIFIC_PARAMS",
      "Propri\u00E9t\u00E9s de configuration ADP"}, { "AD4J_SPECIFIC_PARAMS",
      "Propri\u00E9t\u00E9s de configuration JVMD" }, { "TREE_TABLE_SUMMARY",
      "Liste des cibles pour le d\u00E9ploiement d'agent" }, { "CHKMARKIMG_AGENT_ALREADY_PRESENT",
      "L'agent est d\u00E9j\u00E0 pr\u00E9sent" }, {"DEPLOY_ADP_CHECKBOX",
      "Case \u00E0 cocher pour le d\u00E9ploiement de l'agent APD"}, { "DEPLOY_JVMD_CHECKBOX",
      "Case \u00E0 cocher pour le d\u00E9ploiement de l'agent JVMD" }, { "SCHEDULED",
      "Programm\u00E9" }, {"STOPPED", "Arr\u00EAt\u00E9"}, { "EXECUTING",
      "En cours d'ex\u00E9cution" }, {"ABORTED", "Arr\u00EAt\u00E9 anormalement"}
    ,{ "FAILED", "En \u00E9chec" }, { "COMPLETED",
      "Termin\u00E9" }, { "SUSPENDED_AGENT_DOWN",
      "Agent arr\u00EAt\u00E9" }, { "MISSING_CREDS",
      "Informations d'identification absentes" }, { "STATUS_SUSPENDED_LOCK",
      "Travail suspendu pour verrouillage" },
    {"STATUS_SUSPENDED_LOCK",
      "Travail suspendu pour verrouillage"}, { "PROGRESS_TITLE",
      "D\u00E9ployer les agents de diagnostic : r\u00E9capitulatif des travaux" },
    {"PROGRESS_HEADER",
      "Statut de d\u00E9ploiement des agents de diagnostic"}, { "PROGRESS_HELP",
      "Surveiller la progression des d\u00E9ploiements des agents de diagnostic \u00E0 partir d'ici" }, {"PROGRESS_TITLE_DELETE",
      "Enlever les agents de diagnostic : r\u00E9capitulatif des travaux"}, { "PROGRESS_HEADER_DELETE",
      "Statut de suppression des agents de diagnostic" }, {"PROGRESS_HELP_DELETE",
      "Surveiller la progression de la suppression des agents de diagnostic \u00E0 partir d'ici"}, { "BUTTON_RETURN",
      "Retour" }, {"EXECUTING_JOBS",
      "Ex\u00E9cution des travaux de d\u00E9ploiement d'agent"}, { "OCAMM_JOB_PROGRESS",
      "D\u00E9tails de l'ex\u00E9cution du travail APD " }, { "ADP_REMOVE_INFO",
      "Pour enlever compl\u00E8tement un domaine de la surveillance, acc\u00E9dez \u00E0 l'interface utilisateur de configuration de ressource ADP et supprimez la ressource qui correspond au mod\u00E8le <AdminServerHost>_<port> de ce domaine." }
    ,{ "AD4J_JOB_PROGRESS", "D\u00E9tails de l'ex\u00E9cution du travail JVMD " }
    ,{ "JOB_SUBMITTED_SUCCESS",
      "Les travaux de d\u00E9ploiement d'agent de diagnostic ont \u00E9t\u00E9 soumis" }, { "TGT_FOR_OCAMM",
      "Cibles pour le d\u00E9ploiement d'agent ADP" }, { "TGT_FOR_AD4J",
      "Cibles pour le d\u00E9ploiement d'agent JVMD" }, { "TGT_FOR_OCAMM_DELETE",
      "Cibles pour la suppression d'agent ADP" }, {"TGT_FOR_AD4J_DELETE",
      "Cibles pour la suppression d'agent JVMD"}, { "TIP_BOTH_AGENTS_DEPLOYED",
      "Si les travaux des deux agents sont soumis, un des travaux sera suspendu. Lorsque le travail d'un agent sera termin\u00E9, l'autre d\u00E9marrera automatiquement" }
    ,{ "TIP_SERVER_RESTART",
      "Pour pouvoir ex\u00E9cuter la proc\u00E9dure de d\u00E9ploiement de l'agent ADP, les serveurs WebLogic correspondants doivent \u00EAtre red\u00E9marr\u00E9s une fois le travail de d\u00E9ploiement de l'agent ADP termin\u00E9" }
    ,{ "PROCESSING_TIP",
      "Veuillez patienter pendant l'op\u00E9ration. Vous ne pouvez pas annuler cette op\u00E9ration. Elle continue m\u00EAme si vous fermez la fen\u00EAtre du navigateur Web." }
    ,{ "PROCESSING_TIP_IMG", "image de conseil" }, { "BLANK", "" }, {
      "ADP_FAIL_GET_REG_MGRS",
      "Echec de l'obtention de la liste des moteurs ADP inscrits \u00E0 partir du r\u00E9f\u00E9rentiel EM" },
    {"ADP_FAIL_ADMIN_SERVER_NAME",
      "Echec de l'extraction du nom du serveur d'administration"}, { "ADP_FAIL_ADMIN_SERVER_DISPLAYNAME",
      "Echec de l'extraction du nom d'affichage du serveur d'administration" }, {
      "ADP_FAIL_ADMIN_SERVER_DISPLAYNAME",
      "Echec de l'extraction du nom d'affichage du serveur d'administration" }, {
      "FAIL_CONFIG_HOST_NAME",
      "Echec de l'obtention du nom d'h\u00F4te configur\u00E9 du serveur d'administration" },
    {"ADP_FAIL_ADP_AGENT_PRESENCE_MGR_DOWN",
      "Echec de l'extraction si l'agent ADP est pr\u00E9sent sur le domaine, car le moteur ADP est inaccessible"},
    { "ADP_FAIL_JVMD_AGENT_PRESENCE",
      "Echec de l'extraction si l'agent JVMD est pr\u00E9sent sur le serveur" },
    {"ADP_FAIL_AGENT_PRESENCE_SERVER",
      "Echec de l'extraction si l'agent ADP est pr\u00E9sent sur le serveur"}, { "ADP_FAIL_PARSING_AGENT_REG_XML",
      "erreur lors de l'analyse du fichier agent_registry.xml" },
    {"ADP_FAIL_EMAGENT_HOST_ADMIN_SV",
      "Echec lors de l'extraction de l'h\u00F4te de l'agent EM correspondant au serveur d'administration de la cible"},
    { "ADP_FAIL_EMAGENT_ORACLEHOME_ADMIN_SV",
      "Echec de l'extraction de la propri\u00E9t\u00E9 de r\u00E9pertoire de base de l'agent EM correspondant au serveur d'administration de la cible" },
    {"ADP_FAIL_ADMIN_SV_PORT",
      "Echec de l'obtention du port du serveur d'administration"}, { "ADP_FAIL_ADMIN_SV_HOST",
      "Echec de l'obtention de l'h\u00F4te du serveur d'administration" }, {"ADP_FAIL_WL_DOMAIN_VERSION",
      "Echec de l'extraction de la version du domaine WebLogic"}, { "ADP_FAIL_WL_HOME",
      "Echec de l'extraction du r\u00E9pertoire de base WebLogic" }, {"ADP_FAIL_WL_PROPERTIES",
      "Echec de l'extraction des propri\u00E9t\u00E9s WebLogic"}, { "ADP_FAIL_WL_DOMAIN_PROTOCOL",
      "Echec de l'extraction du protocole WebLogic t3/t3s" }, {
      "ADP_FAIL_WL_DOMAIN_HOME",
      "Echec de l'extraction du r\u00E9pertoire de base du domaine WebLogic" }, {
      "ADP_FAIL_WL_MIDDLEWARE_HOME",
      "Echec de l'extraction du r\u00E9pertoire de base Middleware WebLogic" }, {
      "ADP_FAIL_WL_ADMIN_URL",
      "Echec de l'extraction de l'URL d'administration WebLogic" }, {
      "ADP_FAIL_WL_ADMIN_HTTP_URL",
      "Echec de l'extraction de l'URL HTTP d'administration WebLogic" }, {
      "ADP_FAIL_WL_CLUSTER_LIST",
      "Echec de l'obtention des clusters du domaine WebLogic" },
    {"ADP_FAIL_WL_TARGET_LIST",
      "Echec de l'obtention des cibles du domaine WebLogic"},
    { "ADP_FAIL_WL_CLUSTER_MEMBERS",
      "Echec de l'obtention des membres du cluster WebLogic" }, { "ADP_FAIL_SET_CRED",
      "Une exception EMcredentialException est survenue lors de la d\u00E9finition sur une r\u00E9f\u00E9rence d'informations d'identification" },
    { "ADP_FAIL_SUBMIT_JOB",
      "Echec lors de la soumission du travail de d\u00E9ploiement de l'agent ADP" }, { "ADP_FAIL_SUBMIT_JOB_REDEP",
      "Echec lors de la soumission du travail de red\u00E9ploiement de l'agent ADP" }, { "ADP_FAIL_JOB_SUMITTER",
      "Echec de l'obtention de la r\u00E9f\u00E9rence \u00E0 la classe de demandeur de travail" }, {
      "ADP_FAIL_REINIT_CRED_REG",
      "Une exception EMcredentialException est survenue lors de la r\u00E9initialisation des r\u00E9gions d'informations d'identification li\u00E9es au moteur ADP" },
    { "ADP_FAIL_BIND_METHOD_CHANGE",
      "Echec de la liaison des processus d'\u00E9coute des modifications de valeur avec la r\u00E9gion des param\u00E8tres propres \u00E0 l'agent" }
    ,{ "ADP_FAIL_NOT_IN_RB", "L'ID n'est pas dans le regroupement de ressources" }
    ,{ "ADP_FAIL_JVMD_MGR_LIST", "Echec de l'obtention de la liste des moteurs JVMD inscrits" },
    {"ADP_FAIL_JVMD_MGR_LIST_CLOSE",
      "Echec du nettoyage une fois la liste des moteurs JVMD obtenus"}, { "ADP_FAIL_INIT_CRED_REG_HOST",
      "Une exception est survenue lors de l'initialisation du bean de la r\u00E9gion des informations d'identification de l'h\u00F4te sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic" }
    ,{ "ADP_FAIL_INIT_CRED_REG_WL",
      "Une exception est survenue lors de l'initialisation du bean de la r\u00E9gion des informations d'identification du domaine WebLogic" }, {
      "ADP_FAIL_INIT_CRED_REG_EMHOST",
      "Une exception est survenue lors de l'initialisation du bean de la r\u00E9gion des informations d'identification de l'h\u00F4te sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic du domaine WebLogic contenant le serveur du moteur ADP" },
    {"ADP_FAIL_INIT_CRED_REG_EMDOMAIN",
      "Une exception est survenue lors de l'initialisation du bean de la r\u00E9gion des informations d'identification du domaine WebLogic contenant le serveur du moteur ADP"},
    { "ADP_FAIL_CRED_REF_HOST",
      "Une exception est survenue lors de l'extraction de la r\u00E9f\u00E9rence aux informations d'identification EM de l'h\u00F4te sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic" }
    ,{ "ADP_FAIL_CRED_REF_WL_DOM",
      "Exception lors de l'extraction de la r\u00E9f\u00E9rence des informations d'identification EM du domaine WebLogic" }, {
      "ADP_FAIL_CRED_REF_EMHOST",
      "Une exception est survenue lors de l'extraction de la r\u00E9f\u00E9rence aux informations d'identification EM de l'h\u00F4te sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic du domaine WebLogic contenant le serveur du moteur ADP" },
    {"ADP_FAIL_CRED_REF_EMWL_DOM",
      "Une exception est survenue lors de l'extraction de la r\u00E9f\u00E9rence aux informations d'identification EM du domaine WebLogic contenant le serveur du moteur ADP"},
    { "ADP_FAIL_DB_CON",
      "Echec de l'\u00E9tablissement de la connexion au r\u00E9f\u00E9rentiel \u00E0 partir du pool" },
    {"ADP_FAIL_JOB_STATUS",
      "Echec de l'obtention du statut d'ex\u00E9cution de travail \u00E0 partir du r\u00E9f\u00E9rentiel"}, { "ADP_FAIL_AGENT_LIST_XML",
      "Echec de l'obtention des agents \u00E0 partir du fichier agent_registry.xml" }, {
      "ADP_FAIL_NODE_LIST",
      "Echec de l'obtention des noeuds pour la table arborescente" }, {
      "ADP_FAIL_ROOT_NODE",
      "Echec de l'obtention du noeud racine pour la table arborescente" }, {
      "ADP_FAIL_TARGETS",
      "Echec de l'obtention de la liste des cibles" },
    {"HOSTCRED_TITLE",
      "Indiquer les informations d'identification de l'h\u00F4te sur lequel le serveur d'administration WebLogic est ex\u00E9cut\u00E9"}
    ,{ "HOSTCRED_TITLE_FIRST", "Indiquer les informations d'identification de l'h\u00F4te " },
    {"HOSTCRED_TITLE_SECOND",
      "sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic pour le domaine surveill\u00E9"},
    { "HOSTCRED_TITLE_BULK",
      "sur lequel l''agent EM utilis\u00E9 pour rep\u00E9rer le domaine WebLogic {0} est ex\u00E9cut\u00E9" },
    { "HOSTCRED_REMOTEAGENT_TITLE_SECOND",
      "sur lequel est pr\u00E9sent l'agent EM utilis\u00E9 pour rep\u00E9rer le domaine surveill\u00E9" },
    { "WEBCRED_TITLE",
      "Indiquez les informations d'identification WebLogic (comme celles utilis\u00E9es pour se connecter \u00E0 la console d'administration WebLogic) pour le domaine surveill\u00E9" }
    ,{ "WEBCRED_TITLE_BULK",
      "Indiquez les informations d''identification WebLogic (comme celles utilis\u00E9es pour se connecter \u00E0 la console d''administration WebLogic) pour le domaine WebLogic {0}" }
    ,{ "EMHOSTCRED_TITLE",
      "Indiquez les informations d'identification de l'h\u00F4te sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic du domaine WebLogic contenant le serveur du moteur ADP" }
    ,{ "EMHOSTCRED_TITLE_FIRST", "Indiquer les informations d'identification de l'h\u00F4te " },
    {"EMHOSTCRED_TITLE_SECOND",
      "sur lequel est ex\u00E9cut\u00E9 le serveur d'administration WebLogic pour le domaine Cloud Control"},
    { "EMHOSTCRED_REMOTEAGENT_TITLE_SECOND",
      "sur lequel est pr\u00E9sent l'agent EM utilis\u00E9 pour rep\u00E9rer le domaine Cloud Control" }, {
      "EMWEBCRED_TITLE",
      "Indiquez les informations d'identification WebLogic (comme celles utilis\u00E9es pour la connexion \u00E0 la console d'administration WebLogic) pour le domaine Cloud Control" }
    ,{ "ADP_FAIL_OMS_HOST",
      "Impossible d'extraire le nom d'h\u00F4te du moteur ADP. R\u00E9inscrivez le moteur ADP avec le nom d'h\u00F4te complet" }
    ,{ "ADP_FAIL_DOMAIN_INSTANCE", "Impossible d'extraire l'instance cible du domaine WebLogic" }
    ,{ "JVMD_FAIL_AGENT_PRESENCE", "Impossible de d\u00E9terminer la pr\u00E9sence de l'agent JVMD" },
    {"JVMD_FAIL_BINARY_VERSION",
      "Impossible d'extraire la version de l'agent JVMD pr\u00E9sent pour le d\u00E9ploiement"}, { "JVMD_FAIL_DEP_VERSION",
      "Impossible d'extraire la version de l'agent JVMD pr\u00E9sent sur un serveur cible" },
    {"JVMD_FAIL_AGENT_STATUS",
      "Impossible d'extraire le statut de l'agent JVMD pr\u00E9sent sur un serveur cible"}, { "ADP_FAIL_AGENT_PRESENCE",
      "Impossible de d\u00E9terminer la pr\u00E9sence de l'agent ADP" }, {
      "ADP_FAIL_BINARY_VERSION",
      "Impossible d'extraire la version de l'agent ADP pr\u00E9sent pour le d\u00E9ploiement" },
    {"ADP_FAIL_DEP_VERSION",
      "Impossible d'extraire la version de l'agent ADP pr\u00E9sent sur un serveur cible"}, { "ADP_FAIL_AGENT_STATUS",
      "Impossible d'extraire le statut de l'agent ADP pr\u00E9sent sur un serveur cible" }
    , { "DIAG_FAIL_EMGC_DOMAIN",
      "Impossible d'extraire le nom cible du domaine WebLogic EMGC" }, { "JOB_RESULT_LIST",
      "Les liens vers les r\u00E9sultats des travaux soumis sont les suivants :" }, {
      "ADP_FAIL_CONTROL_APP",
      "Impossible d'extraire les param\u00E8tres requis pour d\u00E9marrer/arr\u00EAter l'application du moteur ADP" }, {
      "WEBLOGIC_DOMAIN",
      "Domaine Oracle WebLogic" }, { "WEBLOGIC_SERVER", "Serveur Oracle WebLogic" }
    , { "WEBLOGIC_CLUSTER", "Cluster Oracle WebLogic" }
    , { "ADDITIONAL_PARAMS", "Configuration suppl\u00E9mentaire" }
    , { "ADDITIONAL_HOMES", "Informations sur le r\u00E9pertoire de base" }, {
      "ADDITIONAL_PARAMS_HELP",
      "Le syst\u00E8me n'a pas pu d\u00E9terminer les r\u00E9pertoires de base suivants. Fournissez les informations suppl\u00E9mentaires obligatoires pour le d\u00E9ploiement de l'agent de diagnostic" }
    ,{ "INFO", "Informations" }, { "INFO_MSG",
      "Indiquez l'emplacement sur l'h\u00F4te o\u00F9 est ex\u00E9cut\u00E9 le serveur d'administration WebLogic du domaine surveill\u00E9." }
    ,{ "WLHOME", "R\u00E9pertoire de base WebLogic" }, { "WLHOMEDESC",
      "Chemin absolu du r\u00E9pertoire de base WebLogic du domaine surveill\u00E9" }, {
      "TGT_INST_FAIL",
      "Echec de l'extraction de l'instance cible" }, { "EMPTY_DOMAIN_ERR",
      "Domaine vide : impossible d'obtenir les membres du domaine" }, {
      "DOMAIN_FETCH_ERR",
      "Echec de l'obtention d'informations pour le domaine WebLogic, recherchez les erreurs dans les journaux" }, {
      "NULL_AGENT_REG_STREAM",
      "Le flux de lecture du fichier agent_registry.xml est NULL" }, {
      "LIST_AGENT_REG_ERR",
      "Echec de l'obtention de la liste des agents \u00E0 partir du fichier agent_registry.xml" }
    , { "WLMHOME", "R\u00E9pertoire de base Middleware WebLogic" }
    , { "WLMHOMEDESC",
      "Chemin absolu complet du r\u00E9pertoire de base Middleware WebLogic du domaine surveill\u00E9" }, {
      "DIAGAGENT_AGENT_DEPLOY",
      "D\u00E9ployer/mettre \u00E0 niveau/enlever les agents de diagnostic" }, {
      "JVMD_AGENT_UPGRADE",
      "Mise \u00E0 niveau des agents JVMD" }, { "JVMD_AGENT_DESC_DETAIL",
      "Utilisez cet assistant de d\u00E9ploiement pour d\u00E9ployer, mettre \u00E0 niveau et enlever des agents de diagnostic ex\u00E9cut\u00E9s sur les serveurs WebLogic appartenant \u00E0 des domaines WebLogic identiques ou diff\u00E9rents. Avant d'utiliser l'assistant, assurez-vous que les serveurs WebLogic sont d\u00E9marr\u00E9s et que les moteurs ADP et JVMD sont actifs." }
    ,{ "JVMD_AGENTS", "Agent JVMD" }, { "ADP_AGENTS", "Agent ADP" }, { "ADP_NAME",
      "Nom ADP" }, { "DP_DOMAIN_PHASE_DESC", "Description du domaine" }, { "UPGRADE",
      "Mettre \u00E0 niveau" }, { "NO_TARGET_SELECTED", "Aucune cible s\u00E9lectionn\u00E9e." }
    , { "TARGET_HOST", "H\u00F4te cible" }, { "EM_TARGET_HOST",
      "H\u00F4te cible d'agent EM" }, { "LATEST_VERSION", "Version disponible" }
    , { "OUT_OF_DATE", "L'agent est obsol\u00E8te" }, { "AGENT_LATEST",
      "Dernier agent" }, { "OS_PLATFORM", "Plate-forme du syst\u00E8me d'exploitation" }
    , { "JDK_VENDOR", "Fournisseur Java" }, { "JDK_VERSION", "Version Java" }
    , { "TARGET_STATUS", "Statut de la cible" }, { "SET_CREDENTIALS",
      "Informations d'identification de la cible" }, { "SET_EM_CREDENTIALS",
      "Informations d'identification OMS" }, { "SCHEDULE", "Programmer" }, {
      "REVIEW",
      "V\u00E9rifier" }, { "OPERATION", "Op\u00E9ration" }, { "DOMAIN",
      "Domaine(s) WebLogic" }, { "SELECTED_SERVERS", "Serveur(s) WebLogic" }, {
      "SET_CREDENTIALS_HDR_MSG",
      "Indiquez le domaine WebLogic et les informations d'identification d'h\u00F4te pour les cibles s\u00E9lectionn\u00E9es." }
    ,{ "NAMED_CRED_DETAIL", "Nom : {0}, utilisateur : {1}" }, {
      "PREFERRED_CRED_DETAIL",
      "Informations d''identification enregistr\u00E9es, utilisateur : {1}" },
    {"CREDENTIALS_NOT_SET",
      "Informations d'identification non d\u00E9finies"}, { "MISSING_DOMAIN_CREDS",
      "Les informations d''identification de domaine WLS ne sont pas d\u00E9finies pour {0}" }
    , { "PREF_CRED_NOT_SET",
      "Les informations d''identification enregistr\u00E9es ne sont pas d\u00E9finies pour {0}. Utilisez Mes pr\u00E9f\u00E9rences pour configurer ces informations." }
    ,{ "MISSING_ADMIN_SERVER_HOST_CREDS",
      " Les informations d''identification de l''h\u00F4te {0} ne sont pas d\u00E9finies pour {1}" }
    ,{ "CREDENTIALS_NOT_SELECTED_MSG",
      "S\u00E9lectionnez les cibles pour lesquelles d\u00E9finir les informations d'identification." }
    , { "CREDENTIALS_WILL_SAVE",
      "Veillez \u00E0 tester les nouvelles informations d'identification avant de cliquer sur Appliquer, car elles seront enregistr\u00E9es." }
    ,{ "CREDENTIALS_DETAIL_MSG",
      "Les informations d'identification seront d\u00E9finies pour les domaines s\u00E9lectionn\u00E9s" }
    ,{ "CREDENTIALS_DETAIL_MSG_ARG",
      "Des informations d''identification seront d\u00E9finies pour les domaines s\u00E9lectionn\u00E9s : {0}" }
    ,{ "APPLY", "Appliquer" }, {
      "SELECT_TARGET_HEADER",
      "S\u00E9lectionner des agents" }, { "SELECT_CREDS_HEADER",
      "Lorsque vous cliquez sur Appliquer, les informations d'identification sont d\u00E9finies pour les domaines s\u00E9lectionn\u00E9s plus haut" }
    ,{ "SELECTED_SERVER", "Serveur(s) s\u00E9lectionn\u00E9(s)" }, {
      "SELECTED_SERVER_JVMD",
      "Serveurs (JVMD)" }, { "SELECTED_SERVER_ADP",
      "Serveurs (ADP)" }, { "ERROR_TITLE", "Erreur" }, { "UPGRADE_FAILED",
      "Une erreur est survenue au cours de la mise \u00E0 niveau" }, {
      "ENGINE_DETAILS",
      "Moteur(H\u00F4te:Port)" }, { "JVMD_ENGINE_DETAILS",
      "Moteur JVMD(H\u00F4te:Port)" }, { "ADP_ENGINE_DETAILS",
      "Moteur ADP(H\u00F4te:Port)" }, { "DELETE", "Enlever" }, {
      "CONFIGURATION",
      "Configuration de l'agent" }, { "CONFIGURE_AGENT",
      "Configurer l'agent" }, { "CONFIGURE_ADP_AGENT",
      "Configurations des agents ADP" }, { "CONFIGURE_JVMD_AGENT",
      "Configurations des agents JVMD" }, { "ENGINE_NOT_SELECTED_MSG",
      "S\u00E9lectionner des cibles en vue d\u00E9finir les param\u00E8tres de configuration associ\u00E9s" }
    , { "CONFIGURATION_DETAIL_MSG",
      "Les param\u00E8tres de configuration seront d\u00E9finis sur les domaines s\u00E9lectionn\u00E9s" }
    ,{ "CONFIGURATION_DETAIL_MSG_ARG",
      "Les param\u00E8tres de configuration seront d\u00E9finis sur les domaines s\u00E9lectionn\u00E9s : {0}" }
    , { "JVMD_CONFIG", "Configuration d'agent JVMD" }, {
      "ADP_CONFIG",
      "Configuration d'agent ADP" }, { "JVMD_ENGINES",
      "Moteurs JVMD disponibles" }, { "ADP_ENGINES", "Moteurs ADP disponibles" },
    {"NO_JVMD_ENGINE",
      "Aucun moteur JVMD n'est disponible ; vous devez disposer d'au moins un moteur JVMD pour d\u00E9ployer un agent JVMD"}
    ,{
      "NO_ADP_ENGINE",
      "Aucun moteur ADP n'est disponible ; vous devez disposer d'au moins un moteur ADP pour d\u00E9ployer un agent ADP" }
    ,{
      "ADD_JVMD_ENGINE",
      "Acc\u00E9der \u00E0 la page de d\u00E9ploiement de moteur JVMD" }, {
      "ADD_ADP_ENGINE",
      "Acc\u00E9der \u00E0 la page de d\u00E9ploiement de moteur ADP" }, {
      "SERVER_NAME", "Nom du serveur g\u00E9r\u00E9" }, { "VERSION", "Version" },
    {"REPORTER_COUNT",
      "Nombre d'agents de g\u00E9n\u00E9ration de rapports"}, { "SAVE_CFG_HEADER",
      "D\u00E9finir les param\u00E8tres de configuration" }, {
      "SAME_ENGINE_HELP_MSG",
      "Assurez-vous que tous les agents de diagnostic d\u00E9ploy\u00E9s sur les serveurs d'un domaine WebLogic communiquent avec le m\u00EAme moteur de diagnostic." }
    ,{ "SAME_ENGINE_JVMD_MSG",
      "Assurez-vous que tous les agents JVMD d\u00E9ploy\u00E9s sur les serveurs d'un domaine WebLogic communiquent avec le m\u00EAme moteur JVMD." }
    ,{ "SAME_ENGINE_ADP_MSG",
      "Assurez-vous que tous les agents ADP d\u00E9ploy\u00E9s sur les serveurs d'un domaine WebLogic communiquent avec le m\u00EAme moteur ADP." }
    ,{ "UNDEPLOY", "Enlever" }, { "TARGETS", "Agents" }, {
      "MISSING_DOMAIN_ENGINE",
      "Les d\u00E9tails du moteur ne sont pas d\u00E9finis pour {0}" }, {
      "MISSING_JVMD_DOMAIN_ENGINE",
      "Les d\u00E9tails du moteur JVMD ne sont pas d\u00E9finis pour {0}" }, {
      "MISSING_ADP_DOMAIN_ENGINE",
      "Les d\u00E9tails du moteur ADP ne sont pas d\u00E9finis pour {0}" }, {
      "MISSING_DOMAIN_JARS_LOCATION",
      "L''emplacement des fichiers JAR obligatoires n''est pas d\u00E9fini pour {0}" }
    , { "DEPLOY_REVIEW_SUMMARY",
      "Les agents de diagnostic seront d\u00E9ploy\u00E9s sur ces serveurs" }
    , { "UPGRADE_REVIEW_SUMMARY",
      "Les agents de diagnostic seront mis \u00E0 niveau sur ces serveurs" }
    , { "UNDEPLOY_REVIEW_SUMMARY",
      "Les agents de diagnostic seront enlev\u00E9s sur ces serveurs" }, {
      "REVIEW_SUMMARY",
      "R\u00E9capitulatif des serveurs s\u00E9lectionn\u00E9s" }
    , { "SET_CONFIGURATION_HDR_MSG",
      "S\u00E9lectionnez et indiquez les param\u00E8tres de configuration d'agent pour les domaines.\n" +
" Indiquez les informations obligatoires pour le domaine s\u00E9lectionn\u00E9." }
    ,{ "SET_CONFIGURATION_HDR_MSG_ADP",
      "S\u00E9lectionnez et indiquez les param\u00E8tres de configuration" +
" d'agent pour les domaines.\n Indiquez les informations obligatoires pour le domaine s\u00E9lectionn\u00E9.\n " +
"La configuration de d\u00E9marrage distant doit \u00EAtre activ\u00E9e si le gestionnaire de noeud est utilis\u00E9" +
" pour red\u00E9marrer les serveurs et que la propri\u00E9t\u00E9 StartScriptEnabled est d\u00E9finie sur" +
" FALSE dans nodemanager.properties." + " L'activation de cette option ajoutera des entr\u00E9es" +
" \u00E0 la configuration de d\u00E9marrage distant pour les serveurs s\u00E9lectionn\u00E9s et modifiera le script de d\u00E9marrage commEnv.sh." }
    , { "CFG_DOMAIN_PHASE_DESC",
      "Domaines WLS dans lesquels les agents seront d\u00E9ploy\u00E9s ou mis \u00E0 niveau." }
    , { "TIP", "Conseil" }, {
      "EM_CREDENTIALS_TITLE",
      "Informations d'identification OMS Enterprise Manager" }, {
      "EM_CREDENTIALS_HDR_MSG",
      "Pour d\u00E9ployer l'agent ADP, la mise \u00E0 jour des fichiers de configuration du moteur ADP" +
" et le red\u00E9marrage des moteurs ADP sont n\u00E9cessaires." +
" Saisissez les informations d'identification d'h\u00F4te et de domaine WebLogic pour OMS Enterprise Manager" }
    ,{ "EM_CREDS_BUTTON", "Enregistrer" }, {
      "SET_EM_CREDS_HEADER",
      "Enregistrer les informations d'identification" }, {
      "EDIT_EM_WL",
      "Modifier les informations d'identification de domaine WebLogic EMGC" }
    , { "EDIT_EM_HOST",
      "Modifier les informations d'identification d'h\u00F4te EMGC" }, {
      "NOT_REQUIRED",
      "Facultatif" }, { "ADMIN_SERVER_HOST",
      "H\u00F4te du serveur d'administration Oracle WebLogic" }, {
      "NODE_MANAGER_SELECTED",
      "Configuration de d\u00E9marrage distant" }, { "NODE_MANAGER_HELP",
      "S\u00E9lectionnez Configuration de d\u00E9marrage distant uniquement si le gestionnaire de noeud permet de relancer les serveurs et si la propri\u00E9t\u00E9 StartScriptEnabled est d\u00E9finie sur False dans nodemanager.properties. L'activation de cette option ajoutera des entr\u00E9es \u00E0 la configuration de d\u00E9marrage distant pour les serveurs s\u00E9lectionn\u00E9s et modifiera le script de d\u00E9marrage commEnv.sh." }
    ,{ "NODE_MANAGER_SHORTDESC",
      "Obligatoire uniquement si le gestionnaire de noeud sera utilis\u00E9 pour red\u00E9marrer les serveurs cible. L'activation de cette option vous permet de garantir que les scripts de d\u00E9marrage associ\u00E9s au gestionnaire de noeud sont modifi\u00E9s" }
    ,{ "SELECT_ALL_NODE_MANGERS",
      "S\u00E9lectionner tous les gestionnaires de noeud" }, {
      "SELECT_ONE_NODE_MANGER",
      "S\u00E9lectionner un gestionnaire de noeud" }, { "ENGINE_IP", "H\u00F4te du moteur" }
    , { "ENGINE_PORT", "Port du moteur" }, { "WARNING", "Avertissement" },
    {"EMGCDOMAIN_NULL_ADP_WARN",
      "Impossible de d\u00E9terminer le nom de domaine GC, la fonctionnalit\u00E9 ADP va \u00EAtre d\u00E9sactiv\u00E9e. R\u00E9essayez ult\u00E9rieurement"}
    , { "ADP_FEAT_DISABLE",
      "Aucun moteur ADP n'est disponible ou un probl\u00E8me est survenu lors de la collecte d'informations." +
" Les op\u00E9rations de d\u00E9ploiement, de mise \u00E0 niveau et de suppression ont \u00E9t\u00E9 d\u00E9sactiv\u00E9es pour les agents ADP." +
" Assurez-vous qu'au moins un moteur ADP est install\u00E9 et en fonctionnement, ou recherchez les avertissements dans les journaux." }
    ,
    { "JVMD_FEAT_DISABLE", "Aucun moteur JVMD n'est disponible. Les op\u00E9rations de d\u00E9ploiement et de mise \u00E0 niveau ont \u00E9t\u00E9 d\u00E9sactiv\u00E9es pour les agents JVMD. Assurez-vous qu'au moins un moteur JVMD" +
" est install\u00E9 et en fonctionnement." }
    , { "SAVE_REMINDER", "Cliquez sur le bouton Enregistrer pour enregistrer les informations d'identification" }
    ,{ "APPLY_REMINDER_CRED", "Cliquez sur le bouton Appliquer situ\u00E9 dans la r\u00E9gion d\u00E9tail Informations d'identification (en dessous de la table) pour enregistrer les informations d'identification" }
    ,{ "APPLY_REMINDER_CONFIG", "Cliquez sur le bouton Appliquer dans la r\u00E9gion d\u00E9tail Configuration d'agent (en dessous de la table) pour enregistrer les donn\u00E9es de configuration" }
    ,{ "SSL_MSG", "Indiquez le chemin absolu du r\u00E9pertoire contenant {0} sur {1}" }
    ,{ "NON_SSL_MSG", "Indiquez le chemin absolu du r\u00E9pertoire contenant le fichier wlfullclient.jar sur {0}" }
    ,{ "ABSOLUTE_PATH", "Chemin absolu" }
    , { "BROWSE_BUTTON", "Parcourir..." }
    , { "ABSOLUTE_PATH_DESC",
      "Indiquez le chemin absolu du r\u00E9pertoire contenant les fichiers JAR n\u00E9cessaires." +
" Pour g\u00E9n\u00E9rer le fichier wlfullclient.jar, consultez la documentation Oracle WebLogic." }
    , { "WLFULLCLIENT_EMPTY_ERR_MSG", "Le chemin du r\u00E9pertoire contenant le fichier wlfullclient.jar est vide. Indiquez le chemin de r\u00E9pertoire absolu sur l''h\u00F4te {0}" }
    ,{ "WLHOME_EMPTY_ERR_MSG", "Le r\u00E9pertoire de base WebLogic est vide ; indiquez cette valeur." }
    , { "MWHOME_EMPTY_ERR_MSG", "Le r\u00E9pertoire de base Middleware WebLogic est vide ; indiquez cette valeur." }
    ,{ "GET_OMS_HOSTS_ERROR", "Erreur lors de l'extraction de la liste OMS." }
    ,{ "COMMIT_PROPERTIES_ERROR", "Une erreur s'est produite lors de la validation (commit) de la mappe de r\u00E9pertoires d'agent." }
    ,{ "DEPLOY_DIAGNOSTICS_AGENT_TITLE", "D\u00E9ployer les agents de diagnostic" }
    ,{ "DEPLOY_DIAGNOSTICS_AGENT_TEXT", "Cette d\u00E9monstration vous explique comment d\u00E9ployer l'agent de diagnostic JVM (JVMD) et l'agent de d\u00E9pendance et de performances de l'application (ADP) dans Oracle Enterprise Manager Cloud Control 12c." }
    ,{ "DELETE_JVM_TARGET", "Enlever la cible de JVM" }
     ,{ "JARS_LOCATION", "Informations obligatoires"}
     , { "JARS_LOCATION_HELP", "*S\u00E9lectionnez et indiquez l'emplacement des fichiers JAR pour un domaine dont le chemin correspondant n'est pas d\u00E9fini." }
     , { "IMAGE1_SHORT_DESC", "Les chemins des fichiers JAR obligatoires sont disponibles." }
     , { "IMAGE2_SHORT_DESC", "Les chemins des fichiers JAR obligatoires ne sont pas disponibles." }
     ,{ "DISPLAY_NAME", "Nom" }
     ,{ "ALL_INFO_AVAIL" ,"Toutes les informations obligatoires pour le domaine sont disponibles."}
     ,{ "ADP_AGENT_DIRECTORY", "R\u00E9pertoire de l'agent" }
     ,{ "ADP_AGENT_DIRECTORY_SHORTDESC", "Choisissez un autre r\u00E9pertoire vide si les \"Informations d'identification d'h\u00F4te du serveur d'administration WebLogic d'Oracle Entreprise Manager\" ne disposent pas de droits d'acc\u00E8s en \u00E9criture pour l'emplacement par d\u00E9faut. L'option Parcourir est d\u00E9sactiv\u00E9e si l'ordinateur h\u00E9bergeant le serveur de domaine WebLogic n'est pas une cible d'h\u00F4te surveill\u00E9e EM." }
     ,{ "ADP_AGENT_DIRECTORY_MESSAGE", "Modifier le r\u00E9pertoire de l'agent ADP par d\u00E9faut" }
     ,{ "HOST_DISPLAY_NAME", "H\u00F4te" }
     ,{ "DOMAIN_DISPLAY_NAME", "Domaine" }
     ,{ "SEARCH_LABEL", "Rechercher" }
     ,{ "FIND_SHORT_DESC", "Bouton Rechercher" }
     ,{ "FIND_INPUT_TEXT_SHORT_DESC", "Rechercher le texte saisi" },
     {"ADP_VERSION", "Version d\u00E9ploy\u00E9e d'ADP"},
     {"JVMD_VERSION", "Version d\u00E9ploy\u00E9e de JVMD"},
     { "HOST_CREDS_NOT_VALID", "{3}. Impossible d''acc\u00E9der \u00E0 l''h\u00F4te \"{1}\" \u00E0 l''aide des informations d''identification d''h\u00F4te \"{0}\" pour le domaine \"{2}\"."},
	 { "DOMAIN_CREDS_NOT_VALID", "{2}. Impossible d''acc\u00E9der au domaine WebLogic \"{1}\" \u00E0 l''aide des informations d''identification de domaine WLS \"{0}\"."},
	 { "HOST_CREDS_NOT_HAVE_FILE_PERMISSION", "Les informations d''identification \"{0}\" indiqu\u00E9es pour l''h\u00F4te {1} et le domaine {2} ne disposent pas de droit d''acc\u00E8s en \u00E9criture."},
	 { "HOST_CREDS_NOT_HAVE_CERTIFICATE_READ_PERMISSION", "Les informations d''identification \"{0}\" indiqu\u00E9es pour l''h\u00F4te {1} et le domaine {2} ne disposent pas de droit d''acc\u00E8s en lecture pour le certificat s\u00E9curis\u00E9 (AgentTrust.jks)."},
	 { "ADMIN_NOT_EXIST", "Aucune op\u00E9ration n'est autoris\u00E9e sur cette cible. Le serveur d'administration n'est pas disponible. Assurez-vous que le serveur d'administration est rep\u00E9r\u00E9."},
	 { "TARGET_DOWN","Aucune op\u00E9ration n'est autoris\u00E9e sur cette cible. La cible est inaccessible. V\u00E9rifiez son statut"},
	 { "ADP_ENGINE_DEPLOY" ,"Aucune op\u00E9ration n'est autoris\u00E9e sur cette cible. Impossible de d\u00E9ployer l'agent ADP sur le moteur ADP"},
  	 { "ADMIN_DOWN","Aucune op\u00E9ration n'est autoris\u00E9e sur cette cible. Le serveur d'administration est inaccessible. V\u00E9rifiez son statut" },
	 { "ADMIN_TARGET_DOWN","Aucune op\u00E9ration n'est autoris\u00E9e sur cette cible. Le serveur d'administration et la cible sont inaccessibles. V\u00E9rifiez leur statut" },
	 { "WRONG_WEBLOGIC_HOME", "Le r\u00E9pertoire de base WebLogic saisi n'est pas valide." },
	 { "ENTER_INTEGER", "Entrez une valeur de port num\u00E9rique positive." },
	 { "ADVANCED" , "Avanc\u00E9" },
	 { "ADV_TIP_PROTOCOL", "S\u00E9lectionner le protocole du serveur d'administration"},
	 { "ADV_PROTOCOL", "Protocole du serveur d'administration"},
	 { "ADV_TIP_HOSTNAME", "Entrer l'h\u00F4te du serveur d'administration" },
	 { "ADV_HOSTNAME", "H\u00F4te du serveur d'administration"},
	 { "ADV_TIP_PORT", "Entrer le port du serveur d'administration" },
	 { "ADV_PORT", "Port du serveur d'administration"} ,
	 { "ADV_TIP_DESC" , "Dans certains cas, par exemple lorsqu'un serveur d'administration WebLogic se trouve derri\u00E8re un pare-feu ou sur un h\u00F4te virtuel, la connexion au serveur d'administration avec la valeur de l'h\u00F4te par d\u00E9faut peut \u00E9chouer. Dans ce cas, l'utilisateur peut remplacer les propri\u00E9t\u00E9s par d\u00E9faut comme le protocole, l'h\u00F4te et le port pour le serveur d'administration WebLogic. Une combinaison protocol://host:port est utilis\u00E9e comme URL d'administration pour la connexion au serveur d'administration WebLogic, afin de proc\u00E9der au d\u00E9ploiement." },
	 { "ADMIN_URL", "URL de serveur d'administration" },
	 { "IBM_JDK_TIP", "Le d\u00E9ploiement d'agent JVMD vers un serveur ex\u00E9cut\u00E9 sur IBM JDK requiert des \u00E9tapes manuelles suppl\u00E9mentaires. Copiez la biblioth\u00E8que libjamcapability.so sur l'h\u00F4te du serveur et red\u00E9marrez ce dernier en ajoutant l'option Java suivante " },
   { "IBM_JDK_TIP_1", "-agentpath:<absolute_path_to_libjamcapability.so>. Pour ajouter -agentpath dans l'option Java, consultez la documentation du conteneur/serveur de d\u00E9ploiement." },
   { "DEPLOY_PROGRESS", "Travaux de d\u00E9ploiement soumis" }
  };

  /**
   * Called by ListResourceBundle, normally once per bundle instance, when it builds its lookup map
   * on the first getString or getObject call. Because the map is built only once, later changes to
   * the array would not affect lookups on a bundle that is already loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a new copy, so every instance of this
    // bundle class shares one table.
    return contents;
  } // end of getContents
}
