/*
 * Holds the French text for the application server deployment screens and their step names, keyed
 * by fixed string IDs, and serves it through the standard `ListResourceBundle` lookup.
 * `ResourceBundle.getBundle` finds this class by its `_fr` suffix when the requested locale is
 * French. It creates the class through the no-argument constructor, then calls `getContents` once
 * to build its key-to-value map from the static `contents` array. After that, `getString` and
 * `getObject` read from that map. Keys missing here fall through to whatever parent bundle
 * `getBundle` links in for the base name.
 */
package oracle.sysman.pp.asprov.rb;

import java.util.ListResourceBundle;

/**
 * Every lookup behaviour, including caching, the `keySet` view and the parent fallback, comes from
 * `ListResourceBundle`. This subclass only supplies the key/value table, so adding or changing a
 * message means editing `contents` and nothing else.
 */
public class ASProvResourceBundle_fr extends ListResourceBundle
{

    /**
     * `ResourceBundle.getBundle` builds bundle classes by reflection through a public no-argument
     * constructor. Removing this constructor, or making it non-public, stops the class from being
     * loaded as a bundle, and lookups then fall back to another locale.
     */
    public ASProvResourceBundle_fr()
    {
    }

    /**
     * `ListResourceBundle` calls this once, when the lookup map is first built, and copies every
     * pair into that map. Each row must therefore be a two-element array with a `String` key
     * first. A `null` key or value in any row makes that first lookup throw
     * `NullPointerException`, which fails the whole bundle rather than just the one entry.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. The superclass has already copied
        // the pairs into its own map by the time lookups run, so the map, not this array, decides
        // what `getString` returns.
        return contents;
    }

    static final Object contents[][] = {
        {
            "INTRODUCTION_TEXT", "Cette procédure installe et configure un niveau Web et Applications standard pour une topologie de serveur d'applications multiniveau. Elle est conforme à l'installation et à la configuration de topologie issue des meilleures pratiques ('myJ2EE'), telle que la décrit le manuel Oracle Application Server Enterprise Deployment Guide. Cette procédure n'installe pas le niveau Base de données. Toutefois, elle facilite la configuration du fournisseur JAAS (Java Authentication and Authorization Service), également appelé JAZN, avec un niveau de données existant. Pour plus d'informations, cliquez sur Aide."
        }, {
            "INTRODUCTION_TEXT_1013", "Cette procédure installe (ou clone, puis configure) un niveau Web et Applications standard pour une topologie de serveur d'applications multiniveau. Elle n'installe pas le niveau Base de données. Toutefois, elle facilite la configuration du fournisseur JAAS (Java Authentication and Authorization Service), également appelé JAZN, avec un niveau Données existant. Pour plus d'informations, cliquez sur Aide."
        }, {
            "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment (myJ2EE) 10.1.2.0.2"
        }, {
            "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "Fourniture d'infos de paramétrage AS"
        }, {
            "ASJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_TYPE", "Fourniture d'infos de paramétrage AS"
        }, {
            "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC", "Cette procédure installe et configure un niveau Web et Applications standard pour une topologie de serveur d'applications multiniveau. Elle est conforme à l'installation et à la configuration de topologie issue des meilleures pratiques ('myJ2EE'), telle que la décrit le manuel Oracle Application Server Enterprise Deployment Guide."
        }, {
            "ASPROV_1013_DEPLOY_ORACLE_SOFTWARE_DESC", "Cette procédure installe (ou clone, puis configure) un niveau Web et Applications standard pour une topologie de serveur d'applications multiniveau."
        }, {
            "AS_SOA_DEPLOY_ORACLE_SOFTWARE_DESC", "Cette procédure installe (ou clone, puis configure) un niveau Web et Applications standard pour une topologie de serveur d'applications multiniveau."
        }, {
            "AS_SOA_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3.xSOA"
        }, {
            "TGT_LIST_FOR_APPTIER_HOMES", "Liste de cibles pour les hôtes du niveau Applications"
        }, {
            "TGT_LIST_FOR_WEBTIER_HOMES", "Liste de cibles pour les hôtes du niveau Web"
        }, {
            "APPTIER_PREREQUISITE_CHECKS_PHASE", "Vérifier le respect des exigences système du niveau Applications"
        }, {
            "APPTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""
        }, {
            "APPTIER_PREREQUISITE_FIXUP_STEP", "Vérifier le respect des exigences système du niveau Applications et corriger les non-respects "
        }, {
            "APPTIER_PREREQUISITE_FIXUP_STEP_DESC", "Vérifie le respect des exigences système et corrige les non-respects"
        }, {
            "APPTIER_PREREQUISITE_VERIFY_STEP", "Vérifier le respect des exigences système du niveau Applications"
        }, {
            "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Applications pour Windows"
        }, {
            "APPTIER_PREREQUISITE_VERIFY_STEP_DESC", "Vérifie le respect des exigences système du niveau Applications"
        }, {
            "WEBTIER_PREREQUISITE_CHECKS_PHASE", "Vérifier le respect des exigences système du niveau Web"
        }, {
            "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Web pour Windows"
        }, {
            "WEBTIER_PREREQUISITE_CHECKS_PHASE_DESC", ""
        }, {
            "WEBTIER_PREREQUISITE_FIXUP_STEP", "Vérifier le respect des exigences système du niveau Web et corriger les non-respects"
        }, {
            "WEBTIER_PREREQUISITE_FIXUP_STEP_DESC", "Vérifie le respect des exigences système et corrige les non-respects"
        }, {
            "WEBTIER_PREREQUISITE_VERIFY_STEP", "Vérifier le respect des exigences système du niveau Web"
        }, {
            "WEBTIER_PREREQUISITE_VERIFY_STEP_DESC", "Vérifie le respect des exigences système du niveau Web"
        }, {
            "FIRST_APPTIER_DEPLOYMENT", "Déploiement du premier niveau Applications"
        }, {
            "FIRST_APPTIER_DEPLOYMENT_DESC", "Déploiement du premier niveau Applications pour créer le référentiel basé sur un groupe d'instances (farm)"
        }, {
            "DIR_PRE_ROOT_NAME", "Exécuter les scripts root de pré-installation"
        }, {
            "DIR_PRE_ROOT_DESC", "Exécute les scripts root de pré-installation lors de la préparation du système. Cette étape est exécutée pour des plates-formes spécifiques comme AIX (*** exige des privilèges sudo comme privilèges root ***)."
        }, {
            "APPTIER_INSTALL_STEP", "Installer"
        }, {
            "APPTIER_INSTALL_STEP_DESC", "Installe le niveau Applications"
        }, {
            "DIR_UPDATE_OH_TIMESTAMP", "Mettre à jour le temps d'installation du répertoire de base Oracle"
        }, {
            "DIR_UPDATE_OH_TIMESTAMP_DESC", "Met à jour le temps d'installation du répertoire de base Oracle avec l'horodatage en cours."
        }, {
            "APPTIER_ROOT_STEP", "Exécuter les scripts root"
        }, {
            "APPTIER_ROOT_STEP_DESC", "Exécute les scripts root (*** exige des privilèges sudo en tant que root ***)"
        }, {
            "ALL_APPTIER_CONFIG", "Configurer"
        }, {
            "ALL_APPTIER_CONFIG_DESC", "Configure le niveau Applications"
        }, {
            "FIRST_APPTIER_CONFIG", "Configurer"
        }, {
            "FIRST_APPTIER_CONFIG_DESC", "Configure le niveau Applications pour créer le référentiel basé sur un groupe d'instances (farm) et créer le cluster géré par DCM"
        }, {
            "APPTIER_VERIFICATION", "Vérifier"
        }, {
            "APPTIER_VERIFICATION_DESC", "Vérifie le déploiement du niveau Applications"
        }, {
            "REMAINING_APPTIER_DEPLOYMENT", "Déploiements des niveaux Applications restants"
        }, {
            "REMAINING_APPTIER_DEPLOYMENT_DESC", "Déploiements du niveau Applications pour joindre le référentiel basé sur un groupe d'instances (farm)"
        }, {
            "APPTIER_CONFIG", "Configurer le niveau Applications"
        }, {
            "APPTIER_CONFIG_DESC", "Configure le niveau Applications pour joindre le référentiel basé sur un groupe d'instances (farm) et le cluster géré par DCM"
        }, {
            "WEBTIER_DEPLOYMENT", "Déploiement du niveau Web"
        }, {
            "WEBTIER_DEPLOYMENT_DESC", "Déploiement du niveau Web à l'aide des informations d'identification utilisateur correspondantes "
        }, {
            "WEBTIER_INSTALL_STEP", "Installer"
        }, {
            "WEBTIER_INSTALL_STEP_DESC", "Installe le niveau Web"
        }, {
            "WEBTIER_ROOT_STEP", "Exécuter les scripts root"
        }, {
            "WEBTIER_ROOT_STEP_DESC", "Exécute les scripts root (*** exige des privilèges sudo en tant que root ***)"
        }, {
            "WEBTIER_CONFIG", "Configurer"
        }, {
            "WEBTIER_CONFIG_DESC", "Configure et démarre le niveau Web"
        }, {
            "WEBTIER_VERIFICATION", "Vérifier"
        }, {
            "WEBTIER_VERIFICATION_DESC", "Vérifie le déploiement du niveau Web"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER", "Configuration de cluster - Etape 1"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_DESC", "Configurer le cluster géré manuellement (Etape 1)"
        }, {
            "COPY_OPMN_TO_FIRST_APPTIER", "Copier les données du niveau Web vers le niveau Applications"
        }, {
            "COPY_OPMN_TO_FIRST_APPTIER_DESC", "Envoyer les informations sur le port distant du niveau Web vers le premier niveau Applications"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2", "Configuration de cluster - Etape 2"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_DESC", "Configurer le cluster géré manuellement (Etape 2)"
        }, {
            "ONS_CONF_UPDATES", "Mettre à jour la configuration du niveau Applications"
        }, {
            "ONS_CONF_UPDATES_DESC", "Mettre à jour ons.conf avec les informations sur le niveau Web"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3", "Configuration de cluster - Etape 3"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_DESC", "Configurer le cluster géré manuellement (Etape 3)"
        }, {
            "COPY_ONS_CONF_FROM_FIRST_APPTIER", "Copier la configuration de cluster vers le niveau Web"
        }, {
            "COPY_ONS_CONF_FROM_FIRST_APPTIER_DESC", "Mettre à jour ons.conf pour le niveau Web"
        }, {
            "RELOAD_OPMN", "Redémarrer le niveau Web"
        }, {
            "RELOAD_OPMN_DESC", "Redémarrer le niveau Web pour récupérer la nouvelle configuration"
        }, {
            "REGISTER_FARM", "Inscrire le groupe d'instances (farm)"
        }, {
            "REGISTER_FARM_DESC", "Inscrit le groupe d'instances (farm) Oracle Application Server auprès de Cloud Control"
        }, {
            "REGISTER_AS_CLUSTER", "Inscrire le cluster"
        }, {
            "REGISTER_AS_CLUSTER_DESC", "Inscrit le cluster Oracle Application Server auprès de Cloud Control"
        }, {
            "REGISTER_CLUSTER", "Inscrire le cluster"
        }, {
            "REGISTER_CLUSTER_DESC", "Inscrit le cluster Oracle Application Server auprès de Cloud Control"
        }, {
            "UPDATE_OPMN_REQUEST_PORT", "Mettre à jour le port de demande OPMN"
        }, {
            "UPDATE_OPMN_REQUEST_PORT_DESC", "Met à jour le port de demande OPMN dans les données runtime."
        }, {
            "LOAD_BALANCER_SETUP", "Configuration de l'équilibreur de charge"
        }, {
            "LOAD_BALANCER_SETUP_DESC", ""
        }, {
            "LOAD_BALANCER_SETUP_STEP", "Configuration de l'équilibreur de charge"
        }, {
            "LOAD_BALANCER_SETUP_STEP_DESC", "Configure l'équilibreur de charge pour acheminer les demandes vers les niveaux Web."
        }, {
            "STAGE_APPLICATION_TIER", "Préparer le niveau Applications"
        }, {
            "STAGE_APPLICATION_TIER_STEP", "Préparer"
        }, {
            "STAGE_APPLICATION_TIER_STEP_DESC", "Extrait la source du niveau Applications sur la cible."
        }, {
            "APPTIER_REGISTER_APPLICATION_TIER", "Inscrire le niveau Applications"
        }, {
            "APPTIER_REGISTER_APPLICATION_TIER_DESC", "Inscrit le niveau Applications et vérifie que le répertoire de base est repéré par l'agent pour les collections d'objets ECM."
        }, {
            "APPTIER_REFRESH_HOST_CONFIGURATION", "Régénérer la configuration d'hôte"
        }, {
            "APPTIER_REFRESH_HOST_CONFIGURATION_DESC", "Télécharge la dernière configuration de l'hôte vers OMS."
        }, {
            "STAGE_WEB_TIER_STEP", "Préparer le niveau Web"
        }, {
            "STAGE_WEB_TIER_STEP_DESC", "Extrait la source du niveau Web sur la cible."
        }, {
            "PHASE_APPTIER_REGISTER_REFRESH", "Régénérer la configuration d'hôte"
        }, {
            "PHASE_APPTIER_REGISTER_REFRESH_DESC", "Régénère la configuration de l'hôte"
        }, {
            "REGISTER_WEB_TIER", "Inscrire le niveau Web"
        }, {
            "REGISTER_WEB_TIER_DESC", "Inscrit le niveau Web et vérifie que le répertoire de base est repéré par l'agent pour les collections d'objets ECM."
        }, {
            "WEBTIER_REFRESH_HOST_CONFIGURATION", "Régénérer la configuration d'hôte"
        }, {
            "WEBTIER_REFRESH_HOST_CONFIGURATION_DESC", "Télécharge la dernière configuration de l'hôte vers OMS."
        }, {
            "WEBTIER_SETUP_OC4J", "Configurer le routage OC4J"
        }, {
            "WEBTIER_SETUP_OC4J_DESC", "mod_oc4j, un module d'Oracle HTTP Server, effectue l'acheminement des demandes vers les instances OC4J à l'aide du protocole AJP13. Le fichier mod_oc4j.conf contient la configuration d'acheminement. (Il est référencé par le fichier de configuration de serveur principal d'Oracle HTTP Server, httpd.conf, avec une directive Include.) Modifiez la configuration du niveau Web pour acheminer les demandes vers le niveau Applications."
        }, {
            "PHASE_WEBTIER_REGISTER_REFRESH", "Régénérer la configuration d'hôte"
        }, {
            "PHASE_WEBTIER_REGISTER_REFRESH_DESC", "Régénère la configuration de l'hôte"
        }, {
            "COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER", "Copier les données du premier niveau Applications vers les autres niveaux Applications"
        }, {
            "COPY_REPOS_PORT_INFO_FROM_FIRST_APPTIER_DESC", "Copie les informations de port de référentiel du premier niveau Applications vers les autres niveaux Applications."
        }, {
            "OHS_LBR_SETUP", "Mettre à jour le niveau Web avec les informations sur l'équilibreur de charge"
        }, {
            "OHS_LBR_SETUP_DESC", ""
        }, {
            "OHS_LBR_SETUP_STEP", "Mettre à jour le niveau Web"
        }, {
            "OHS_LBR_SETUP_STEP_DESC", ""
        }, {
            "OC4J_ROUTING_SETUP", "Configuration du routage OC4J"
        }, {
            "OC4J_ROUTING_SETUP_DESC", ""
        }, {
            "OC4J_ROUTING_SETUP_STEP", "Configuration du routage OC4J"
        }, {
            "OC4J_ROUTING_SETUP_STEP_DESC", "Configure le routage des demandes du niveau Web vers le niveau Applications à l'aide du protocole AJP13. Cette étape modifie le fichier mod_oc4j.conf pour y inclure sous forme de commentaires des directives contenant les informations de configuration en cours. Les utilisateurs peuvent se servir de ces informations pour mettre à jour le fichier une fois les applications déployées sur le niveau Applications."
        }, {
            "LOAD_BALANCER_SETUP", "Configuration de l'équilibreur de charge"
        }, {
            "LOAD_BALANCER_SETUP_DESC", ""
        }, {
            "LOAD_BALANCER_SETUP_STEP", "Configuration de l'équilibreur de charge"
        }, {
            "LOAD_BALANCER_SETUP_STEP_DESC", "Configure l'équilibreur de charge pour acheminer les demandes vers les niveaux Web."
        }, {
            "CLEANUP_PHASE", "Phase de traitement après déploiement"
        }, {
            "CLEANUP_PHASE_DESC", ""
        }, {
            "CLEANUP_SCRATCH_AREA", "Nettoyer"
        }, {
            "CLEANUP_SCRATCH_AREA_DESC", "Nettoie les zones de travail et le répertoire de travail utilisés au cours de l'opération d'installation ou de clonage."
        }, {
            "OID_SETUP_INSTRUCTION", "Sur la page d'accueil OC4J, cliquez sur le lien Administration. La liste des tâches d'administration apparaît. Dans la section Sécurité, cliquez sur l'icône Accéder à la tâche correspondant à Gestion des identités. La page Gestion des identités apparaît. Configurez le serveur OID en conséquence."
        }, {
            "OWSM_CONFIG_STEP", "Configurer Oracle Web Service Manager (OWSM)"
        }, {
            "OWSM_CONFIG_STEP_DESC", "Exécute les scripts de configuration pour configurer Oracle Web Service Manager (OWSM)"
        }, {
            "BPEL_CONFIG_STEP", "Configurer Oracle BPEL"
        }, {
            "BPEL_CONFIG_STEP_DESC", "Exécute les scripts de configuration pour configurer Oracle BPEL"
        }, {
            "ESB_CONFIG_STEP", "Configurer Oracle Enterprise Service Bus (ESB)"
        }, {
            "ESB_CONFIG_STEP_DESC", "Exécute les scripts de configuration pour configurer Enterprise Service Bus (ESB)"
        }, {
            "STAGE_APPLICATION_TIER_STEP_WINDOWS", "Préparer"
        }, {
            "STAGE_WEB_TIER_STEP_WINDOWS", "Préparer le niveau Web"
        }, {
            "WEBTIER_INSTALL_STEP_WINDOWS", "Installer"
        }, {
            "APPTIER_INSTALL_STEP_WINDOWS", "Installer"
        }, {
            "APPTIER_CONFIG_WINDOWS", "Configurer le niveau Applications"
        }, {
            "WEBTIER_CONFIG_WINDOWS", "Configurer"
        }, {
            "APPTIER_PREREQUISITE_STEP", "Vérifier le respect des exigences système du niveau Applications"
        }, {
            "APPTIER_PREREQUISITE_STEP_DESC", "Vérifie le respect des exigences système du niveau Applications"
        }, {
            "APPTIER_PREREQUISITE_AND_FIXUP_STEP", "Vérifier le respect des exigences système du niveau Applications et corriger les non-respects"
        }, {
            "APPTIER_PREREQUISITE_AND_FIXUP_STEP_DESC", "Vérifie le respect des exigences système du niveau Applications et corrige les non-respects (*** exige des privilèges sudo en tant que root ***)"
        }, {
            "WEBTIER_PREREQUISITE_STEP", "Vérifier le respect des exigences système du niveau Web"
        }, {
            "WEBTIER_PREREQUISITE_STEP_DESC", "Vérifie le respect des exigences système du niveau Web"
        }, {
            "WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP", "Vérifier le respect des exigences système du niveau Web et corriger les non-respects"
        }, {
            "WEBTIER_PREREQUISITE_VERIFY_AND_FIXUP_STEP_DESC", "Vérifie le respect des exigences système du niveau Web et corrige les non-respects (*** exige des privilèges sudo en tant que root ***)"
        }, {
            "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP", "Vérifier si le chemin de zone intermédiaire est accessible en écriture"
        }, {
            "VERIFY_STAGE_LOC_PERMISSION_HOST_CMD_STEP_DESC", "Vérifier si le chemin de zone intermédiaire est accessible en écriture."
        }, {
            "VERIFY_SUDO_ACCESS_HOST_CMD_STEP", "Vérifier le droit d'accès sudo"
        }, {
            "VERIFY_SUDO_ACCESS_HOST_CMD_STEP_DESC", "Vérifier le droit d'accès sudo."
        }, {
            "VERIFY_DISK_HOST_CMD_STEP", "Vérifier si le disque est utilisable"
        }, {
            "VERIFY_DISK_HOST_CMD_STEP_DESC", "Vérifier si le disque est utilisable"
        }, {
            "PHASE_APPTIER_USER_PERMISSION_CHECKS", "Vérifications des droits d'accès utilisateur au niveau Applications"
        }, {
            "PHASE_APPTIER_USER_PERMISSION_CHECKS_DESC", "Exécute les vérifications de prérequis nécessaires pour les droits d'accès utilisateur sur les cibles de destination à l'aide des informations d'identification utilisateur du niveau Applications."
        }, {
            "PHASE_WEBTIER_USER_PERMISSION_CHECKS", "Vérifications des droits d'accès utilisateur au niveau Web"
        }, {
            "PHASE_WEBTIER_USER_PERMISSION_CHECKS_DESC", "Exécute les vérifications de prérequis nécessaires pour les droits d'accès utilisateur sur les cibles de destination à l'aide des informations d'identification utilisateur du niveau Web."
        }, {
            "PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS", "Vérifications des droits d'accès utilisateur de référence au niveau Applications"
        }, {
            "PHASE_REFERENCE_APPTIRE_USER_PERMISSION_CHECKS_DESC", "Exécute les vérifications de prérequis nécessaires pour les droits d'accès utilisateur sur les cibles de référence à l'aide des informations d'identification utilisateur du niveau Applications."
        }, {
            "PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS", "Vérifications des droits d'accès utilisateur de référence au niveau Web"
        }, {
            "PHASE_REFERENCE_WEBTIRE_USER_PERMISSION_CHECKS_DESC", "Exécute les vérifications de prérequis nécessaires pour les droits d'accès utilisateur sur les cibles de référence à l'aide des informations d'identification du niveau Web."
        }, {
            "APPTIER_DEPLOYMENT", "Déploiements des niveaux Applications"
        }, {
            "APPTIER_DEPLOYMENT_DESC", "Déploiements du niveau Applications à l'aide des informations d'identification utilisateur correspondantes"
        }, {
            "APPTIER_PREREQUISITE_VERIFY_STEP_WITHOUT_SUDO_DESC", "Vérifie le respect des exigences système du niveau Applications et corrige les non-respects"
        }, {
            "WEBTIER_PREREQUISITE_FIXUP_STEP_WITHOUT_SUDO_DESC", "Vérifie le respect des exigences système du niveau Web"
        }, {
            "PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER", "Prépare le niveau Applications pour le clonage, et le télécharge dans la bibliothèque de logiciels"
        }, {
            "PREPARE_CLONING_AND_UPLOAD_PHASE_APPTIER_DESC", "Génère la configuration et le(s) fichier(s) zip nécessaires au clonage du niveau Applications, et les télécharge vers la bibliothèque de logiciels si un cluster existant est sélectionné en tant que source de clonage."
        }, {
            "PREPARE_CLONE_APPTIER_STEP", "Prépare le niveau Applications pour le clonage."
        }, {
            "PREPARE_CLONE_STEP_APPTIER_DESC", "Génère la configuration et le(s) fichier(s) zip dans le niveau Applications source indiqué."
        }, {
            "TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP", "Transfère l'image gold de l'ordinateur source à l'ordinateur cible."
        }, {
            "TRANSFER_APPLICATION_TIER_FOR_CLONE_COMP_DESC", "Transfère l'image gold du répertoire de base Oracle source à un emplacement temporaire sur l'ordinateur cible."
        }, {
            "TRANSFER_WEB_TIER_FOR_CLONE_COMP", "Transfère l'image gold de l'ordinateur source à l'ordinateur cible."
        }, {
            "TRANSFER_WEB_TIER_FOR_CLONE_COMP_DESC", "Transfère l'image gold du répertoire de base Oracle source à un emplacement temporaire sur l'ordinateur cible."
        }, {
            "PREPARE_CLONE_OPERATION_STEP", "Prépare le(s) répertoire(s) de base Oracle source pour le clonage."
        }, {
            "PREPARE_CLONE_OPERATION_STEP_DESC", "Génère la configuration et le(s) fichier(s) zip dans le(s) répertoire(s) de base Oracle source indiqué(s)."
        }, {
            "TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP", "Transfère l'image gold de l'ordinateur source à l'ordinateur cible."
        }, {
            "TRANSFER_GOLD_IMAGE_FOR_CLONE_COMP_DESC", "Transfère l'image gold du répertoire de base Oracle source à un emplacement temporaire sur l'ordinateur cible."
        }, {
            "UPLOAD_COMPONENT_STEP", "Télécharger l'image gold dans la bibliothèque de logiciels"
        }, {
            "UPLOAD_COMPONENT_STEP_DESC", "Télécharge l'image gold d'un ou de plusieurs répertoires de base Oracle source vers la bibliothèque de logiciels d'Enterprise Manager si l'utilisateur a choisi d'enregistrer comme image gold les répertoires de base Oracle à partir du cluster source vers la bibliothèque de logiciels."
        }, {
            "STAGE_APPLICATION_TIER_FOR_CLONE_COMP", "Préparer les cibles de niveau Applications à cloner"
        }, {
            "STAGE_APPLICATION_TIER_FOR_CLONE_COMP_DESC", "Extrait l'image gold des répertoires de base Oracle source sur la cible"
        }, {
            "PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER", "Prépare le niveau Web pour le clonage, et le transfert à la bibliothèque de logiciels."
        }, {
            "PREPARE_CLONING_AND_UPLOAD_PHASE_WEBTIER_DESC", "Génère la configuration et le(s) fichiers zip nécessaires au clonage du niveau Web, et les télécharge au besoin vers la bibliothèque de logiciels."
        }, {
            "PREPARE_CLONE_WEBTIER_STEP", "Préparer le niveau Web pour le clonage"
        }, {
            "PREPARE_CLONE_WEBTIER_STEP_DESC", "Télécharge l'image gold du niveau Applications source vers la bibliothèque de logiciels d'Enterprise Manager si l'utilisateur a choisi d'enregistrer comme image gold les répertoires de base Oracle à partir du cluster source vers la bibliothèque de logiciels."
        }, {
            "STAGE_WEB_TIER_FOR_CLONE_COMP", "Préparer les niveaux Web à cloner"
        }, {
            "STAGE_WEB_TIER_FOR_CLONE_COMP_DESC", "Extrait l'image gold des répertoires de base Oracle source sur la cible"
        }, {
            "ALL_TARGETS_DESC", "Toutes les cibles sélectionnées, sauf le premier niveau Applications et le premier niveau Web"
        }, {
            "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER", "Copier les détails d'OPMN sur les serveurs de passerelle"
        }, {
            "COPY_OPMN_DETAILS_TO_GATEWAY_SERVER_DESC", "Copie les détails d'OPMN sur les serveurs de passerelle."
        }, {
            "COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP", "Copier les détails de configuration sur le serveur de passerelle des niveaux Applications "
        }, {
            "COPY_TARGETS_DETAIL_TO_APPTIER_GATEWAY_SERVER_STEP_DESC", "Copie les détails de configuration des cibles sur le serveur de passerelle des niveaux Applications."
        }, {
            "COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP", "Copier les détails de configuration sur le serveur de passerelle des niveaux Web "
        }, {
            "COPY_TARGETS_DETAIL_TO_WEBTIER_GATEWAY_SERVER_STEP_DESC", "Copie les détails de configuration sur le serveur de passerelle des niveaux Web."
        }, {
            "GATEWAY_TARGETS_DESC", "Liste des serveurs de passerelle pour les niveaux Applications et Web."
        }, {
            "CONFIGURE_GATEWAY_SERVER_PHASE", "Configurer le serveur de passerelle"
        }, {
            "CONFIGURE_GATEWAY_SERVER_PHASE_DESC", "Configure le serveur de passerelle pour les niveaux Applications et Web."
        }, {
            "CONFIGURE_GATEWAY_SERVER_STEP", "Configurer le serveur de passerelle"
        }, {
            "CONFIGURE_GATEWAY_SERVER_STEP_DESC", "Configure le serveur de passerelle pour les niveaux Applications et Web."
        }, {
            "FIREWALL_CONFIGURATION_PHASE", "Configurer le pare-feu"
        }, {
            "FIREWALL_CONFIGURATION_PHASE_DESC", "Paramètres de configuration du pare-feu devant être mis à jour."
        }, {
            "FIREWALL_CONFIGURATION_STEP", "Configuration du pare-feu"
        }, {
            "FIREWALL_CONFIGURATION_STEP_DESC", "Affiche les modifications nécessaires à apporter aux paramètres du pare-feu"
        }, {
            "CONFIGURE_LOAD_BALANCER_PHASE", "Configurer l'équilibreur de charge"
        }, {
            "CONFIGURE_LOAD_BALANCER_PHASE_DESC", "Configure l'équilibreur de charge pour les niveaux Web sélectionnés."
        }, {
            "REGISTER_FARM", "Inscrire le groupe d'instances (farm)"
        }, {
            "REGISTER_FARM_DESC", "Inscrit le groupe d'instances (farm) Oracle Application Server auprès de Cloud Control"
        }, {
            "REGISTER_CLUSTER", "Inscrire le cluster"
        }, {
            "REGISTER_CLUSTER_DESC", "Inscrit le groupe d'instances de cluster Oracle Application Server auprès de Cloud Control"
        }, {
            "OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE", "Inscrire le niveau Applications auprès d'Oracle Internet Directory (OID) et déployer l'application échantillon"
        }, {
            "OID_REGISTRATION_AND_APPLICATION_DEPLOYMENT_PHASE_DESC", "Inscrit les niveaux Applications dans l'annuaire Oracle Internet Directory (OID) sélectionné et déploie l'application échantillon sur les niveaux Applications."
        }, {
            "OID_REGISTRATION_STEP", "Inscrire le niveau Applications auprès d'Oracle Internet Directory (OID)"
        }, {
            "OID_REGISTRATION_STEP_DESC", "Inscrit le niveau Applications auprès d'Oracle Internet Directory (OID)."
        }, {
            "APPLICATION_DEPLOYMENT_STEP", "Déployer l'application"
        }, {
            "APPLICATION_DEPLOYMENT_STEP_DESC", "Déploie l'application sur tous les niveaux Applications."
        }, {
            "UPDATE_OPMN_REQUEST_PORT", "Mettre à jour le port de demande OPMN"
        }, {
            "UPDATE_OPMN_REQUEST_PORT_DESC", "Met à jour le port de demande OPMN dans les données runtime."
        }, {
            "DEPLOY_OWSM_STEP", "Déployer Oracle Web Service Manager (OWSM)"
        }, {
            "DEPLOY_OWSM_STEP_DESC", "Déploie Oracle Web Service Manager (OWSM) sur le niveau Applications."
        }, {
            "DEPLOY_BPEL_STEP", "Déployer Oracle BPEL Process Manager"
        }, {
            "DEPLOY_BPEL_STEP_DESC", "Déploie Oracle BPEL Process Manager sur le niveau Applications."
        }, {
            "DEPLOY_ESB_STEP", "Déployer Oracle Enterprise Service Bus (ESB)"
        }, {
            "DEPLOY_ESB_STEP_DESC", "Déploie Oracle Enterprise Service Bus (ESB) sur le niveau Applications."
        }, {
            "PHASE_CLEANUP_STAGE_AREA", "Nettoyer la zone intermédiaire"
        }, {
            "DIR_CLEANUP_STAGE_AREA", "Nettoyer la zone intermédiaire"
        }, {
            "DIR_CLEANUP_STAGE_AREA_DESC", "Nettoie le répertoire de travail sur les hôtes de destination à l'aide des informations d'identification de l'hôte cible."
        }, {
            "DIR_CLEANUP_SRC_STAGE_AREA", "Nettoyer la zone intermédiaire source"
        }, {
            "DIR_CLEANUP_SRC_STAGE_AREA_DESC", "Nettoie le répertoire de travail sur les hôtes de référence à l'aide des informations d'identification du répertoire de base source."
        }, {
            "TARGET_LIST_HEADER", "Liste de cibles"
        }, {
            "TARGET_LIST_TEXT", "Sélectionnez les cibles. Au moins une cible d'hôte est obligatoire pour les niveaux Web et Applications."
        }, {
            "TARGET_LIST_TIP_TEXT", "Au moins un hôte cible est obligatoire pour {0}."
        }, {
            "APP_TIER_AND_WEB_TIER", "Niveaux Web et Applications"
        }, {
            "AND_STRING", "et"
        }, {
            "WEB_TARGET_SELECTION_TABLE", "webTargetSelectionTable"
        }, {
            "APP_TARGET_SELECTION_TABLE", "appTargetSelectionTable"
        }, {
            "WEB_TARGET_LIST_HEADER", "Hôtes du niveau Web"
        }, {
            "APP_TARGET_LIST_HEADER", "Hôtes du niveau Applications"
        }, {
            "ASPROV_TARGET_ID_FORM_VALUE", "targetIDValue"
        }, {
            "ASPROV_TARGET_NAME_CH_NAME", "targetName"
        }, {
            "ASPROV_TARGET_NAME_CH", "Nom de cible"
        }, {
            "ASPROV_HOSTNAME_CH_NAME", "hostName"
        }, {
            "ASPROV_HOSTNAME_CH", "Hôte"
        }, {
            "WEB_TARGET_SELECTION_ERROR_DESC", "Sélectionnez au moins une cible de niveau Web."
        }, {
            "WEB_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "Sélectionnez toutes les cibles du niveau Web avec une plate-forme identique."
        }, {
            "WEB_TARGET_SELECTION_ERROR_TEXT", "Erreur de sélection de cible du niveau Web"
        }, {
            "APP_TARGET_SELECTION_ERROR_DESC", "Sélectionnez au moins une cible de niveau Applications."
        }, {
            "APP_TARGET_PLATFORM_MISMATCH_ERROR_DESC", "Sélectionnez toutes les cibles du niveau Applications avec une plate-forme identique."
        }, {
            "APP_TARGET_SELECTION_ERROR_TEXT", "Erreur de sélection de cible du niveau Applications"
        }, {
            "TARGET_SELECTION_PLATFORM_DO_NOT_MATCH", "Sélectionnez toutes les cibles des niveaux Web et Applications avec un fournisseur et une plate-forme identiques."
        }, {
            "TARGET_SELECTION_ERROR_TEXT", "Erreur de sélection de cible"
        }, {
            "ASPROV_DATABASE_ERROR", "Erreur de base de données"
        }, {
            "ERROR_GET_OS", "Erreur lors de l'extraction des informations sur le système d'exploitation"
        }, {
            "TARGET_SELECTION_ERROR_REMOVE_DESC", "Sélectionnez au moins une cible à enlever."
        }, {
            "REMOVE_TARGET_BTN", "Enlever"
        }, {
            "ADD_TARGET_BTN", "Ajouter"
        }, {
            "REMOVE_WEB_TARGET", "removeWebTier"
        }, {
            "REMOVE_APP_TARGET", "removeAppTier"
        }, {
            "PUSH_AGENT_BTN", "Installer/Mettre à jour l'agent"
        }, {
            "PUSH_AGENT", "pushAgent"
        }, {
            "PLATFORM_CH", "Plate-forme"
        }, {
            "VERSION_CH", "Version"
        }, {
            "OS_CH", "Fournisseur"
        }, {
            "HDR_INSTALL_AGENT", "Ajouter de nouveaux hôtes"
        }, {
            "INSTR_ADD_NODES", "Si les hôtes à installer ne font pas partie de Cloud Control, utilisez ce bouton pour ajouter des hôtes que Cloud Control ne gère pas actuellement. Vous serez invité à installer des agents sur ces nouvelles cibles. Une fois l'agent installé, ces cibles seront ajoutées à votre liste d'hôtes ci-dessus."
        }, {
            "INSTR_UPDATE_NODES", "Si un agent inférieur à la version 10.2.0.2 gère les hôtes à installer, utilisez le bouton ci-dessus pour mettre à jour les agents de gestion de ces hôtes vers la version 10.2.0.2. Au terme de la mise à jour, vous pourrez sélectionner ces hôtes."
        }, {
            "AGT_VER_TIP_TEXT", "Les hôtes sélectionnés doivent être gérés par un agent 10.2.0.2 ou supérieur."
        }, {
            "TGT_LIST_HDR_TXT", "Sélectionner les cibles pour les niveaux Web et Applications"
        }, {
            "CREDENTIALS_SCHEDULE_HEADER", "Informations d'identification/Programmation"
        }, {
            "CREDENTIALS_SCHEDULE_TEXT", "Fournissez les informations d'identification, et choisissez l'heure à laquelle programmer cette procédure."
        }, {
            "HOST_CREDS_HEADER", "Informations d'identification de la cible"
        }, {
            "USE_PREFERRED_CRED_TEXT", "Utiliser les infos d'identification enregistrées"
        }, {
            "HOST_USE_PREFERRED_CRED", "hostUsePrefCred"
        }, {
            "OVERRIDE_PREFERRED_CRED_TEXT", "Remplacer les infos d'identification enregistrées"
        }, {
            "HOST_OVERRIDE_PREFERRED_CRED", "hostOverridePrefCred"
        }, {
            "HOST_PREFERRED_CREDENTIALS_TYPE_CHOICE", "hostPrefCredTypeChoice"
        }, {
            "PREFERRED_CREDENTIALS_TYPE_CHOICE_PROMPT", "Type d'informations d'identification"
        }, {
            "PREFERRED_CREDENTIALS_NORMAL_OPTION", "Infos d'identification normales stockées dans les préférences"
        }, {
            "PREFERRED_CREDENTIALS_PRIVILEGED_OPTION", "Infos d'identification avec privilèges stockées dans les préférences"
        }, {
            "HOST_PREFERRED_CREDENTIALS_NORMAL_VALUE", "HostCredsNormal"
        }, {
            "HOST_PREFERRED_CREDENTIALS_PRIVILEGED_VALUE", "HostCredsPriv"
        }, {
            "OVERRIDE_CREDENTIALS_CHOICE_PROMPT", "Remplacer les informations d'identification pour"
        }, {
            "HOST_OVERRIDE_CREDENTIALS_CHOICE", "hostOverrideCredChoice"
        }, {
            "HOST_OVERRIDE_ALL_OPTION", "Tous les hôtes"
        }, {
            "HOST_OVERRIDE_ALL_VALUE", "hostOverrideAllValue"
        }, {
            "HOST_OVERRIDE_EACH_OPTION", "Chaque hôte"
        }, {
            "HOST_OVERRIDE_EACH_VALUE", "hostPverrodeEachValue"
        }, {
            "HOST_USERNAME_INPUT", "hostUsernameInput"
        }, {
            "USERNAME_INPUT_PROMPT", "Nom utilisateur"
        }, {
            "PASSWORD_INPUT_PROMPT", "Mot de passe"
        }, {
            "HOST_PASSWORD_INPUT", "hostPassowrdInput"
        }, {
            "HOST_PASSWORD_FORM_VALUE", "hostPasswordFormValue"
        }, {
            "PASSWORD_CONFIRM_INPUT_PROMPT", "Confirmer le mot de passe"
        }, {
            "HOST_PASSWORD_CONFIRM_INPUT", "hostPasswordConfirmInput"
        }, {
            "HOST_PASSWORD_CONFIRM_FORM_VALUE", "hostPasswordConfirmFormValue"
        }, {
            "HOST_CREDENTIALS_TABLE", "hostCredentialsTable"
        }, {
            "HOST_TARGET_ID_FORM_VALUE", "hostTargetIDValue"
        }, {
            "ASPROV_USERNAME_CH", "Nom utilisateur"
        }, {
            "ASPROV_PASSWORD_CH", "Mot de passe"
        }, {
            "ASPROV_TYPE_CH", "Type"
        }, {
            "ASPROV_OH_CH", "Répertoire de base Oracle"
        }, {
            "PREF_CRED_MSG", "Aucune info d'identification stockée dans les préférences n'est définie pour certaines des cibles sélectionnées"
        }, {
            "HOST_CREDENTIALS_ERROR_TEXT", "Informations d'identification de l'hôte"
        }, {
            "CREDENTIALS_PREF_NORMAL_ERROR_DESC", "Les infos d'identification normales stockées dans les préférences n'ont pas été définies sur tous les hôtes sélectionnés. Définissez-les d'abord, ou choisissez l'option de remplacement des infos d'identification enregistrées."
        }, {
            "CREDENTIALS_PREF_PRIV_ERROR_DESC", "Les infos d'identification avec privilèges stockées dans les préférences n'ont pas été définies sur tous les hôtes sélectionnés. Définissez-les d'abord, ou choisissez l'option de remplacement des infos d'identification enregistrées."
        }, {
            "CREDENTIALS_USERNAME_ERROR_DESC", "Indiquez le nom utilisateur."
        }, {
            "CREDENTIALS_USERNAME_INVALID", "Indiquez le nom utilisateur valide."
        }, {
            "CREDENTIALS_PASSWORD_ERROR_DESC", "Renseignez les deux champs de mot de passe."
        }, {
            "CREDENTIALS_PASSWORD_DIFF_ERROR_DESC", "Entrez la même valeur dans les deux champs Mot de passe."
        }, {
            "CREDENTIALS_EACH_HOST_ERROR_DESC", "Entrez les informations d'identification pour tous les hôtes."
        }, {
            "OH_CREDENTIALS_ERROR_TEXT", "Informations d'identification du répertoire de base Oracle"
        }, {
            "CREDENTIALS_EACH_HOME_ERROR_DESC", "Entrez les informations d'identification pour tous les répertoires de base."
        }, {
            "CREDENTIALS_EACH_HOME_INVALID", "Entrez des informations d'identification valides pour tous les répertoires de base."
        }, {
            "HOME_CREDS_HEADER", "Informations d'identification du répertoire de base Oracle source"
        }, {
            "CREDS_SEG_TITLE_ALL_USERNAME", "Nom utilisateur pour tous les répertoires de base"
        }, {
            "CREDS_SEG_TITLE_ALL_PASSWORD", "Mot de passe pour tous les répertoires de base"
        }, {
            "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY", "Indiquez un nom utilisateur à employer avec tous les répertoires de base pour {0}."
        }, {
            "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Indiquez un mot de passe à employer avec tous les répertoires de base pour {0}."
        }, {
            "CREDS_SEG_FIELD_ERROR_USERNAME_EMPTY", "Le champ Nom utilisateur est vide pour {0}."
        }, {
            "CREDS_SEG_FIELD_ERROR_PASSWORD_EMPTY", "Le champ Mot de passe est vide pour {0}."
        }, {
            "CREDS_SEG_TITLE_EACH_USERNAME", "Nom utilisateur de chaque répertoire de base"
        }, {
            "CREDS_SEG_TITLE_EACH_PASSWORD", "Mot de passe de chaque répertoire de base"
        }, {
            "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY", "Le nom utilisateur de certains répertoires de base n''est pas indiqué. Veillez à indiquer le nom utilisateur à employer avec chaque répertoire de base pour {0}."
        }, {
            "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Le mot de passe de certains répertoires de base n''est pas indiqué. Veillez à indiquer le mot de passe à employer avec chaque répertoire de base pour {0}."
        }, {
            "CREDS_SEG_ERROR_ALL_USERNAME_INVALID", "Le nom utilisateur pour tous les répertoires de base n''est pas valide pour {0}."
        }, {
            "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "Le mot de passe pour tous les répertoires de base n''est pas valide pour {0}."
        }, {
            "CREDS_SEG_FIELD_ERROR_USERNAME_INVALID", "Le nom utilisateur n''est pas valide pour {0}."
        }, {
            "CREDS_SEG_FIELD_ERROR_PASSWORD_INVALID", "Le mot de passe n''est pas valide pour {0}."
        }, {
            "HOME_TARGET_ID_FORM_VALUE", "homeTargetIDValue"
        }, {
            "HOME_PASSWORD_FORM_VALUE", "homePasswordFormValue"
        }, {
            "HOME_SPECIFY_CREDENTIALS_CHOICE", "homeSpecifyCredChoice"
        }, {
            "HOME_SPECIFY_ALL_OPTION", "Tous les répertoires de base Oracle"
        }, {
            "HOME_SPECIFY_ALL_VALUE", "homeSpecifyAllValue"
        }, {
            "HOME_SPECIFY_EACH_OPTION", "Chaque répertoire de base Oracle"
        }, {
            "HOME_SPECIFY_EACH_VALUE", "homeSpecifyEachValue"
        }, {
            "HOME_USERNAME_INPUT", "homeUsernameInput"
        }, {
            "HOME_PASSWORD_INPUT", "homePasswordInput"
        }, {
            "HOME_PASSWORD_CONFIRM_INPUT", "homePasswordConfirmInput"
        }, {
            "HOME_PASSWORD_CONFIRM_FORM_VALUE", "homePasswordConfirmValue"
        }, {
            "HOME_SPECIFY_CREDENTIALS_TABLE", "homeSpecifyCredentialsTable"
        }, {
            "SPECIFY_CREDENTIALS_CHOICE_PROMPT", "Indiquer des informations d'identification pour"
        }, {
            "CREDENTIALS_TABLE_SUMMARY", "Récapitulatif de la table des informations d'identification"
        }, {
            "SCHEDULE_HEADER", "Programmation"
        }, {
            "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice"
        }, {
            "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField"
        }, {
            "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput"
        }, {
            "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput"
        }, {
            "START_TIME_AMPM_RB", "startTimeAMPM"
        }, {
            "START_TIME_AM_VALUE", "AM_VALUE"
        }, {
            "START_TIME_PM_VALUE", "PM_VALUE"
        }, {
            "SCHEDULE_START_DATE_ERROR_TEXT", "Date de début"
        }, {
            "SCHEDULE_START_DATE_ERROR_DESC", "Date non valide. Entrez une date au format \"mon dd, yyyy\"."
        }, {
            "SCHEDULE_START_TIME_ERROR_TEXT", "Heure de début"
        }, {
            "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "Nombre d'heures non valide. Entrez une valeur numérique valide comprise entre 1 et 12."
        }, {
            "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "Nombre de minutes non valide. Entrez une valeur numérique comprise entre 0 et 59."
        }, {
            "GRACE_PERIOD_RB", "gracePeriod"
        }, {
            "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration"
        }, {
            "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration"
        }, {
            "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput"
        }, {
            "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput"
        }, {
            "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "Délai de grâce"
        }, {
            "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "Nombre d'heures non valide. Entrez une valeur numérique valide comprise entre 1 et 24."
        }, {
            "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Nombre de minutes non valide. Entrez une valeur numérique comprise entre 0 et 59."
        }, {
            "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Délai de grâce non valide. Le délai de grâce doit être supérieur à 0 minute et inférieur à 24 heures."
        }, {
            "IDENTITY_MGMT_HEADER", "Gestion des identités"
        }, {
            "IDENTITY_MGMT_HEADER_NAV", "Gestion des identités"
        }, {
            "IDENTITY_MGMT_TEXT", "Spécifier les paramètres de connexion pour la gestion des identités."
        }, {
            "IDENTITY_MGMT_HOST_ID_HEADER", "Détails de l'hôte de gestion des identités"
        }, {
            "IDENTITY_MGMT_HOST_ID_HEADER_DESC", "Indiquez les informations de connexion de l'annuaire Internet Directory à utiliser pour la gestion des identités des groupes et utilisateurs Oracle Application Server. Si Internet Directory n'est pas installé, installez-le à l'aide du composant Infrastructure OracleAS."
        }, {
            "IDENTITY_MGMT_USE_JAZN_CHK_BX_ID", "useJAZN_chk_bx"
        }, {
            "IDENTITY_MGMT_USE_JAZN_CHK_BX_TXT", "JAAS (Java Authentication and Authorization Service)"
        }, {
            "IDENTITY_MGMT_HOST_ID_TXT_BX", "hôte"
        }, {
            "IDENTITY_MGMT_HOST_ID_TXT_BX_LABEL", "Hôte"
        }, {
            "IDENTITY_MGMT_PORT_ID_TXT_BX", "port"
        }, {
            "IDENTITY_MGMT_PORT_ID_TXT_BX_LABEL", "Port"
        }, {
            "IDENTITY_MGMT_USE_SSL_CHK_BX_ID", "useSSL_chk_bx"
        }, {
            "IDENTITY_MGMT_USE_SSL_CHK_BX_TXT", "Utiliser uniquement une connexion SSL avec Internet Directory"
        }, {
            "IDENTITY_MGMT_LOGIN_HEADER", "Détails de la connexion à l'annuaire Internet Directory"
        }, {
            "IDENTITY_MGMT_LOGIN_HEADER_DESC", "L'utilisateur doit appartenir au groupe iASAdmin dans l'annuaire Internet Directory."
        }, {
            "IDENTITY_MGMT_USERNAME_TXT_BX", "nom utilisateur"
        }, {
            "IDENTITY_MGMT_USERNAME_TXT_BX_LABEL", "Nom utilisateur"
        }, {
            "IDENTITY_MGMT_PASSWORD_TXT_BX", "mot de passe"
        }, {
            "IDENTITY_MGMT_PASSWORD_TXT_BX_LABEL", "Mot de passe"
        }, {
            "IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX", "confirm_password"
        }, {
            "IDENTITY_MGMT_CONFIRM_PASSWORD_TXT_BX_LABEL", "Confirmer le mot de passe"
        }, {
            "IDENTITY_MGMT_REQD_FIELDS_ERR", "Détails de gestion des identités manquants"
        }, {
            "IDENTITY_MGMT_REQD_FIELDS_ERR_DESCP", "Fournissez tous les détails de gestion des identités"
        }, {
            "IDENTITY_MGMT_INVALID_FIELDS_ERR", "Détails de gestion des identités non valides"
        }, {
            "IDENTITY_MGMT_INVALID_FIELDS_ERR_DESCP", "Les paramètres LDAP JAZN (hôte, port, nom utilisateur et mot de passe) ne sont pas valides"
        }, {
            "CONFIGURATION_CLUSTER_CONTAINER_INFORMATION", "Informations sur le cluster"
        }, {
            "CONFIGURATION_PORT_CONTAINER_INFORMATION", "Informations sur le port"
        }, {
            "CONFIGURATION_HEADER", "Niveaux Applications et Web"
        }, {
            "CONFIGURATION_HEADER_NAV", "Niveaux Applications et Web"
        }, {
            "CONFIGURATION_TEXT", "Indiquer les paramètres de configuration de cette opération {0}."
        }, {
            "CONFIGURATION_TEXT_HEADER_INSTALL_PARAM", "installer"
        }, {
            "CONFIGURATION_TEXT_HEADER_CLONE_PARAM", "cloner"
        }, {
            "CONFIGURATION_CLUSTER_HEADER", "Détails du cluster"
        }, {
            "CONFIGURATION_CLUSTER_NAME_TXT_BX_LABEL", "Nom de cluster"
        }, {
            "CONFIGURATION_CLUSTER_INSTALL_NAME_TXT_BX_LABEL", "Nom d'installation"
        }, {
            "CONFIGURATION_CLUSTER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Répertoire de base de l'installation"
        }, {
            "CONFIGURATION_CLUSTER_WEB_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Répertoire de base d'installation du niveau Web"
        }, {
            "CONFIGURATION_CLUSTER_APP_TIER_INSTALL_BASE_DIR_TXT_BX_LABEL", "Répertoire de base d'installation du niveau Applications"
        }, {
            "CONFIGURATION_CLUSTER_WEB_TIER_ORACLE_HOME_TXT_BX_LABEL", "Répertoire de base Oracle de niveau Web"
        }, {
            "CONFIGURATION_CLUSTER_APP_TIER_ORACLE_HOME_TXT_BX_LABEL", "Répertoire de base Oracle du niveau Applications"
        }, {
            "CONFIGURATION_CLUSTER_WORKING_DIR_TXT_BX_LABEL", "Répertoire de travail"
        }, {
            "CONFIGURATION_INSTANCE_HEADER", "Détails de l'instance"
        }, {
            "CONFIGURATION_INSTANCE_NAME_TXT_BX_LABEL", "Nom d'instance"
        }, {
            "CONFIGURATION_IAS_PWD_TXT_BX_LABEL", "Mot de passe ias_admin"
        }, {
            "CONFIGURATION_IAS_PWD_TXT_BX_MSG", "Le mot de passe doit contenir entre 5 et 30 caractères alphanumériques, dont le trait de soulignement (_), le dollar ($) ou le dièse (#). Il doit commencer par une lettre et doit comprendre au moins un chiffre."
        }, {
            "CONFIGURATION_IAS_CONFIRM_PWD_TXT_BX_LABEL", "Confirmer le mot de passe"
        }, {
            "CONFIGURATION_OHS_PORT_TXT_BX_LABEL", "Port Oracle HTTP Server"
        }, {
            "CONFIGURATION_OHS_PORT_TXT_BX_LABEL2", "Port"
        }, {
            "CONFIGURATION_OHS_LISTEN_PORT_TXT_BX_LABEL", "Port d'écoute Oracle HTTP Server"
        }, {
            "CONFIGURATION_AS_CTRL_PORT_TXT", "Application Server Control"
        }, {
            "CONFIGURATION_AS_CTRL_PORT_TXT_BX_LABEL", "Port"
        }, {
            "CONFIGURATION_REQD_FIELDS_ERR", "Détails de configuration manquants"
        }, {
            "CONFIGURATION_REQD_FIELDS_ERR_DESCP", "Fournissez tous les détails de la configuration des niveaux Applications et Web"
        }, {
            "CONFIGURATION_CLUSTER_INFORMATION", "Informations"
        }, {
            "CONFIGURATION_CLUSTER_INFORMATION_BULLET1", "Indiquer le nom du cluster."
        }, {
            "CONFIGURATION_INSTANCE_INFORMATION", "Informations sur les instances"
        }, {
            "CONFIGURATION_INSTANCE_INFORMATION_BULLET1", "Toutes les instances Oracle Application Server 10g installées sur un hôte doivent avoir des noms uniques. Le nom de l'hôte et son nom de domaine sont ajoutés à la fin du nom de l'instance."
        }, {
            "CONFIGURATION_INSTANCE_INFORMATION_BULLET2", "Chaque instance Oracle Application Server 10g dispose de son propre mot de passe, quel que soit l'utilisateur ayant effectué l'installation. Les mots de passe ne sont pas partagés entre les instances, même si elles ont été installées par le même utilisateur."
        }, {
            "CONFIGURATION_INSTANCE_INFORMATION_BULLET3", "Le mot de passe doit contenir entre 5 et 30 caractères alphanumériques, dont au moins un chiffre"
        }, {
            "CONFIGURATION_PORT_HEADER", "Détails du port"
        }, {
            "CONFIGURATION_PORT_HTTP_LISTENER_TXT", "Processus d'écoute HTTP"
        }, {
            "CONFIGURATION_PORT_HTTP_LISTENER_TXT2", "Port HTTP Server"
        }, {
            "CONFIGURATION_PORT_ENABLE_SSL_CHK_BX_TXT", "Activer SSL"
        }, {
            "CONFIGURE_LBR_CHK_TXT", "Configurer l'équilibreur de charge"
        }, {
            "CONFIGURATION_PORT_LBR_TXT", "Equilibreur de charge HTTP"
        }, {
            "CONFIGURATION_PORT_LBR_TXT2", "Processus d'écoute HTTP"
        }, {
            "CONFIGURATION_PORT_LBR_CHK_BX_TXT", "Configurer l'équilibreur de charge HTTP"
        }, {
            "CONFIGURATION_PORT_LBR_HOST_NAME_TXT_BX_LABEL", "Nom d'hôte de l'équilibreur de charge"
        }, {
            "CONFIGURATION_PORT_LBR_SELECT_HOST_BTN_LABEL", "Sélectionner un hôte"
        }, {
            "CONFIGURATION_PORT_LBR_PORT_TXT_BX_LABEL", "Port du serveur virtuel"
        }, {
            "CONFIGURATION_PORT_INFORMATION_HEADER", "Informations"
        }, {
            "CONFIGURATION_PORT_INFORMATION", "Indiquer l'hôte et les ports d'écoute de l'équilibreur de charge HTTP pour gérer les connexions HTTP établies par les applications client. "
        }, {
            "CONFIGURATION_PORT_INFORMATION_BULLET1", "Lorsque vous activez SSL pour le port d'écoute HTTP, cela l'active également pour le port de l'équilibreur de charge HTTP"
        }, {
            "CONFIGURATION_IDENTITY_HEADER", "Configuration de la gestion des identités"
        }, {
            "CONFIGURATION_IDENTITY_HEADER2", "Configuration de JAAS (Java Authentication and Authorization Service)"
        }, {
            "CONFIGURATION_IDENTITY_MGMT_TYPE", "configIdentityMgmtType"
        }, {
            "CONFIGURATION_IDENTITY_JAZN_LDAP", "configIdentityJaznLdap"
        }, {
            "CONFIGURATION_IDENTITY_JAZN_XML", "configIdentityJaznXml"
        }, {
            "CONFIGURATION_IDENTITY_NONE", "configIdentityNone"
        }, {
            "CONFIGURATION_IDENTITY_NONE_MSG", "Remarque : la page Gestion des identités sera ignorée si vous choisissez Aucun."
        }, {
            "CONFIGURATION_IDENTITY_JAZN_LDAP_TXT", "Configurer JAZN (Java Authentication and Authorization Service) avec un fournisseur LDAP"
        }, {
            "CONFIGURATION_IDENTITY_JAZN_LDAP_TXT2", "Fournisseur LDAP"
        }, {
            "CONFIGURATION_IDENTITY_JAZN_XML_TXT", "Configurer le service JAAS (Java Authentication and Authorization Service) XML"
        }, {
            "CONFIGURATION_IDENTITY_JAZN_XML_TXT2", "XML"
        }, {
            "CONFIGURATION_IDENTITY_NONE_TXT", "Aucun"
        }, {
            "CONFIGURATION_CLUSTER_IBD_HOST_TXT_BX_LABEL", "Hôte"
        }, {
            "LBR_HOST_USER_NAME", "Nom de l'équilibreur de charge"
        }, {
            "LBR_HOST_PASSWORD", "Mot de passe de l'équilibreur de charge"
        }, {
            "VIRTUAL_HOST_NAME", "Nom d'hôte virtuel"
        }, {
            "ASPROV_ADDITIONAL_PARAM", "Paramètres supplémentaires"
        }, {
            "ASPROV_ADDITIONAL_PARAM_TIP", "Par exemple : -debug"
        }, {
            "PROPERTIES_HEADER", "Propriétés d'étape de bibliothèque"
        }, {
            "PROPERTIES_TEXT", "Indiquez les valeurs des variables inconnues ci-dessous."
        }, {
            "MSG_NO_LIB_STEP_PROPS_FOUND", "Aucune propriété d'étape de bibliothèque trouvée."
        }, {
            "LIBRARY_STEP_PROPERTIES", "Propriétés d'étape de bibliothèque"
        }, {
            "ALL_LIB_STEPS", "Toutes les étapes de bibliothèque"
        }, {
            "LIB_STEP", "Etape de bibliothèque"
        }, {
            "PROP_VALUE", "Valeur de propriété"
        }, {
            "PROP_VALUE_ERR_MSG", "Indiquez une valeur valide pour cette propriété."
        }, {
            "MSG_PROP_VALUE_NOT_PROVIDED", "Valeur non valide indiquée pour certaines propriétés illimitées."
        }, {
            "HGRID_ERR_MSG", "Vous devez indiquer des valeurs valides pour toutes les propriétés illimitées."
        }, {
            "NO_VALUE_SPECIFIED", "--Non spécifié--"
        }, {
            "OCM_HEADER", "Configurer le répertoire de base Oracle"
        }, {
            "REVIEW_HEADER", "Récapitulatif"
        }, {
            "REVIEW_TEXT", "Vérifiez vos sélections dans le récapitulatif affiché ci-dessous."
        }, {
            "ASPROV_APPLICATION_PAGE_HEADER", "Application J2EE OracleAS"
        }, {
            "APP_TIER", "Niveau Applications"
        }, {
            "WEB_TIER", "Niveau Web"
        }, {
            "MISSING_COMPONENT_HEADER", "Télécharger"
        }, {
            "MISSING_COMPONENT_ERR_MSG", "Les composants et/ou les directives obligatoires ci-dessous ne sont pas téléchargés dans la bibliothèque de logiciels. Téléchargez-les puis continuez."
        }, {
            "MISSING_BOTH_COMPONENT_TEXT", "Les composants obligatoires, ''{0}'' et ''{1}'', sont absents. Téléchargez-les et réessayez."
        }, {
            "MISSING_WEB_COMPONENT_TEXT", "Le composant de niveau Web, ''{0}'', est absent. Téléchargez-le et réessayez."
        }, {
            "MISSING_APP_COMPONENT_TEXT", "Le composant de niveau Applications, ''{0}'', est absent. Téléchargez-le et réessayez."
        }, {
            "MISSING_COMPONENT_ERROR_TEXT", "Composant manquant"
        }, {
            "UPLOAD_COMPONENT_BTN", "Télécharger"
        }, {
            "UPLOAD_COMPONENT", "uploadComponent"
        }, {
            "COMPONENT_TABLE_HEADER", "Shiphomes issus de la bibliothèque de logiciels"
        }, {
            "COMPONENT_TABLE", "componentTable"
        }, {
            "ASPROV_COMPONENT_NAME_CH_NAME", "componentName"
        }, {
            "ASPROV_COMPONENT_NAME_CH", "Nom de composant"
        }, {
            "ASPROV_FILE_NAME_CH_NAME", "fileName"
        }, {
            "ASPROV_FILE_NAME_CH", "Nom de fichier"
        }, {
            "ASPROV_CREATED_ON_CH_NAME", "createdOn"
        }, {
            "ASPROV_CREATED_ON_CH", "Date de création"
        }, {
            "ASPROV_PRODUCT_TYPE_CH_NAME", "productType"
        }, {
            "ASPROV_PRODUCT_TYPE_CH", "Type"
        }, {
            "ASPROV_PRODUCT_NAME_CH_NAME", "productName"
        }, {
            "ASPROV_PRODUCT_NAME_CH", "Produit"
        }, {
            "ASPROV_PLATFORM_CH_NAME", "plate-forme"
        }, {
            "ASPROV_PLATFORM_CH", "Plate-forme"
        }, {
            "ASPROV_DESCRIPTION_CH_NAME", "description"
        }, {
            "ASPROV_DESCRIPTION_CH", "Description"
        }, {
            "NOT_APPLICABLE", "N/A"
        }, {
            "ERROR", "Erreur"
        }, {
            "ERROR_MSG", "Corrigez l'erreur suivante et recommencez."
        }, {
            "INFO", "Informations"
        }, {
            "WARN", "Avertissement"
        }, {
            "NO_TARGET_SELECTED", "Aucune cible sélectionnée pour suppression."
        }, {
            "INSTALL_BASE_DIR_EMPTY", "Le répertoire de base de l'installation ne peut pas être vide"
        }, {
            "INSTALL_BASE_DIR_INVALID", "Le répertoire de base de l'installation contient des caractères non valides"
        }, {
            "ORACLE_HOME_EMPTY", "Le répertoire de base Oracle ne peut pas être vide"
        }, {
            "ORACLE_HOME_INVALID", "Le répertoire de base Oracle contient des caractères non valides"
        }, {
            "WORKING_DIR_EMPTY", "Le répertoire de travail ne doit pas être vide"
        }, {
            "WORKING_DIR_INVALID", "Le répertoire de travail contient des caractères non valides"
        }, {
            "CLUSTER_NAME_EMPTY", "Le nom de cluster ne peut pas être vide"
        }, {
            "CLUSTER_NAME_INVALID", "Le nom de cluster contient des caractères non valides"
        }, {
            "MULTICAST_ADDRESS_EMPTY", "L'adresse de multidiffusion ne peut pas être vide"
        }, {
            "LBR_HOSTNAME_EMPTY", "Le nom d'hôte de l'équilibreur de charge ne peut pas être vide"
        }, {
            "LBR_PASSWORD_EMPTY", "Le mot de passe de l'équilibreur de charge ne peut pas être vide"
        }, {
            "VIRTUAL_HOST_EMPTY", "L'hôte virtuel ne peut pas être vide"
        }, {
            "MULTICAST_PORT_EMPTY", "Le numéro de port de multidiffusion ne peut pas être vide"
        }, {
            "INSTANCE_NAME_EMPTY", "Le nom d'instance ne peut pas être vide"
        }, {
            "INSTANCE_NAME_INVALID", "Le nom d'instance contient des caractères non valides"
        }, {
            "IAS_ADMIN_PWD_EMPTY", "Le mot de passe admin iAS ne peut pas être vide"
        }, {
            "IAS_ADMIN_PWD_INVALID", "Le mot de passe admin iAS n'est pas valide"
        }, {
            "IAS_ADMIN_PWD_DO_NOT_MATCH", "Les mots de passe admin iAS ne concordent pas"
        }, {
            "OC4J_ADMIN_PWD_DO_NOT_MATCH", "Les mots de passe admin OC4J ne concordent pas"
        }, {
            "OHS_PORT_EMPTY", "Le port Oracle HTTP Server ne peut pas être vide"
        }, {
            "OC4J_INSTANCE_EMPTY", "L'instance OC4J ne peut pas être vide"
        }, {
            "OHS_PORT_INVALID", "Le port Oracle HTTP Server n'est pas valide."
        }, {
            "MULTICAST_ADDRESS_INVALID", "L'adresse de multidiffusion n'est pas valide"
        }, {
            "MULTICAST_PORT_INVALID", "Le port de multidiffusion n'est pas valide"
        }, {
            "MULTI_CAST_ADDRESS_PORT_TEXT_TIP", "Indiquez une adresse de multidiffusion et un numéro de port différent de ceux du cluster source pour créer un autre cluster."
        }, {
            "OC4J_INSTANCE_NAME_INVALID", "Le nom d'instance OC4J n'est pas valide"
        }, {
            "LBR_HOST_USER_NAME_INVALID", "Le nom utilisateur de l'hôte LBR n'est pas valide"
        }, {
            "LBR_HOST_PASSWORD_INVALID", "Le mot de passe de l'hôte LBR n'est pas valide"
        }, {
            "VIRTUAL_HOST_NAME_INVALID", "Le nom d'hôte virtuel n'est pas valide"
        }, {
            "AS_CONTROL_PORT_EMPTY", "Le port Application Server Control ne peut pas être vide"
        }, {
            "AS_CONTROL_PORT_INVALID", "Le port Application Server Control n'est pas valide"
        }, {
            "LBR_HOSTNAME_EMPTY", "L'hôte de l'équilibreur de charge HTTP ne peut pas être vide"
        }, {
            "LBR_HOSTNAME_INVALID", "L'hôte de l'équilibreur de charge HTTP contient des caractères non valides"
        }, {
            "LBR_USERNAME_EMPTY", "Le nom utilisateur de l'équilibreur de charge HTTP ne peut pas être vide"
        }, {
            "LBR_PORT_EMPTY", "Le port de l'équilibreur de charge HTTP ne peut pas être vide"
        }, {
            "LBR_PORT_INVALID", "Le port de l'équilibreur de charge HTTP n'est pas valide"
        }, {
            "TXT_CLUSTER_NAME", "Créer un cluster"
        }, {
            "LST_CLUSTER_NAME", "Sélectionner un cluster existant"
        }, {
            "HOST_EMPTY", "Le nom d'hôte ne peut pas être vide"
        }, {
            "PORT_EMPTY", "Le numéro de port ne peut pas être vide"
        }, {
            "USERNAME_EMPTY", "Le nom utilisateur ne peut pas être vide"
        }, {
            "PASSWORD_EMPTY", "Le mot de passe ne peut pas être vide"
        }, {
            "PASSWORDS_DO_NOT_MATCH", "Les mots de passe ne correspondent pas"
        }, {
            "JAAS_TITLE", "Configuration de JAAS (Java Authentication and Authorization Service)"
        }, {
            "JAAS_TEXT", "Indiquez les paramètres de connexion pour la gestion des identités. Ces informations permettront de configurer le fournisseur JAAS (Java Authentication and Authorization Service)."
        }, {
            "JAAS_DESC", "Configuration de JAAS (Java Authentication and Authorization Service)"
        }, {
            "JAAS_TRAIN_TITLE", "Configuration de JAAS"
        }, {
            "CONFIGURATION_JAAS_NONE_MSG", "Remarque : la page Configuration de JAAS (Java Authentication and Authorization Service) sera ignorée si vous choisissez Aucun."
        }, {
            "AGENT_10_2_VERSION", "Version 10.2.0.2 ou supérieure"
        }, {
            "AGENT_PRE_10_2_VERSION", "Version 10.2.0.1 ou inférieure"
        }, {
            "AGENT_PRE_10_2_VERSION2", "Version 10.2.0.1 ou supérieure"
        }, {
            "AGENT", "Agent de gestion"
        }, {
            "NAV_BAR", "navBar"
        }, {
            "STAGE_APPLICATION_TIER_WINDOWS", "Préparer le niveau Applications pour Windows"
        }, {
            "APPTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Applications pour Windows"
        }, {
            "APPTIER_PREREQUISITE_VERIFY_STEP_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Applications pour Windows"
        }, {
            "WEBTIER_PREREQUISITE_CHECKS_PHASE_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Web pour Windows"
        }, {
            "WEBTIER_PREREQUISITE_FIXUP_STEP_FOR_WINDOWS", "Vérifier le respect des exigences système du niveau Web et corriger les non-respects pour Windows"
        }, {
            "FIRST_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Déploiement du premier niveau Applications pour Windows"
        }, {
            "APPTIER_INSTALL_STEP_FOR_WINDOWS", "Installer pour Windows"
        }, {
            "FIRST_APPTIER_CONFIG_FOR_WINDOWS", "Configurer pour Windows"
        }, {
            "APPTIER_VERIFICATION_FOR_WINDOWS", "Vérifier pour Windows"
        }, {
            "REMAINING_APPTIER_DEPLOYMENT_FOR_WINDOWS", "Déploiements des niveaux Applications restants pour Windows"
        }, {
            "APPTIER_CONFIG_FOR_WINDOWS", "Configurer le niveau Applications pour Windows"
        }, {
            "WEBTIER_DEPLOYMENT_FOR_WINDOWS", "Déploiement du niveau Web pour Windows"
        }, {
            "WEBTIER_INSTALL_STEP_FOR_WINDOWS", "Installer pour Windows"
        }, {
            "WEBTIER_CONFIG_FOR_WINDOWS", "Configurer pour Windows"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER_FOR_WINDOWS", "Configuration de cluster - Etape 1 pour Windows"
        }, {
            "COPY_OPMN_TO_FIRST_APPTIER_FOR_WINDOWS", "Copier les données du niveau Web vers le niveau Applications pour Windows"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER2_FOR_WINDOWS", "Configuration de cluster - Etape 2 pour Windows"
        }, {
            "ONS_CONF_UPDATES_FOR_WINDOWS", "Mettre à jour la configuration du niveau Applications pour Windows"
        }, {
            "CONFIGURE_MANUALLY_MANAGED_AS_CLUSTER3_FOR_WINDOWS", "Configuration de cluster - Etape 3 pour Windows"
        }, {
            "COPY_ONS_CONF_FROM_FIRST_APPTIER_FOR_WINDOWS", "Copier la configuration de cluster vers le niveau Web pour Windows"
        }, {
            "LOAD_BALANCER_SETUP_STEP_FOR_WINDOWS", "Configuration de l'équilibreur de charge pour Windows"
        }, {
            "RELOAD_OPMN_FOR_WINDOWS", "Redémarrer le niveau Web pour Windows"
        }, {
            "ASPROV_1013_DEPLOY_ORACLE_SOFTWARE", "Application Server Deployment 10.1.3"
        }, {
            "SOURCE_SELECTION_INFO_TEXT", "Sélectionnez une source pour déployer ou cloner les niveaux Applications et Web."
        }, {
            "SOURCE_SELECTION_HEADER", "Sélection de source"
        }, {
            "SOURCE_SELECTTION_DESC1", "Sélectionnez la source à partir d'un répertoire de base Oracle existant ou d'une bibliothèque de logiciels existante"
        }, {
            "SOURCE_SELECTTION_DESC2", "Sélectionnez les répertoires de base Oracle source à partir de l'environnement de cluster installé"
        }, {
            "SOURCE_SELECTTION_DESC3", "Sélectionnez l'image gold d'un répertoire de base Oracle ou un shiphome à partir de la bibliothèque de logiciels"
        }, {
            "SOURCE_SEL_ORACLE_HOME", "Sélectionner à partir d'une installation de cluster existante"
        }, {
            "SOURCE_SEL_SOFTWARE_LIBRARY", "Sélectionner à partir de la bibliothèque de logiciels"
        }, {
            "SOURCE_SEL_CLUSTER", "Sélectionner un cluster"
        }, {
            "SOURCE_PRODUCT_COL", "Produit"
        }, {
            "SOURCE_HOST_NAME_COL", "Nom d'hôte"
        }, {
            "SOURCE_LOCATION_COL", "Emplacement"
        }, {
            "SOURCE_FILES_TO_EXCLUDE_COL", "Fichiers à exclure"
        }, {
            "SOURCE_APPLICATION_TIER", "Niveau Applications"
        }, {
            "SOURCE_WEB_TIER", "Niveau Web"
        }, {
            "SOURCE_APP_TIER", "Niveau Applications"
        }, {
            "STANDALONE_TIP", "Sélectionner la source dans la bibliothèque de logiciels pour installer ou cloner une instance de serveur d'applications autonome"
        }, {
            "SOURCE_FILES_EXCLUDE_TIP", "Fichiers à exclure : fichiers séparés par une virgule. Utilisez l'astérisque (*) comme caractère générique. Par exemple : *.log, *.dif"
        }, {
            "SOURCE_WORKING_DIRECTORY_COL", "Répertoire de travail"
        }, {
            "SOURCE_WORKING_DIRECTORY_TIP", "Un répertoire de travail est obligatoire pour préparer les fichiers pour le clonage. Par exemple : /tmp pour un ordinateur UNIX"
        }, {
            "SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "Enregistrer dans la bibliothèque de logiciels"
        }, {
            "SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "Enregistrer dans les informations de bibliothèque de logiciels"
        }, {
            "SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "Nom de composant"
        }, {
            "SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "Description du composant"
        }, {
            "SOURCE_FOR_WEB_TIER", "Source du niveau Web"
        }, {
            "SOURCE_FOR_APP_TIER", "Source pour le niveau Applications"
        }, {
            "SOURCE_WEB_TIER_PREFIX", "niveau Web"
        }, {
            "SOURCE_APP_TIER_PREFIX", "niveau Applications"
        }, {
            "SOURCE_SHIPHOME_WEBTIER_NAME", "Nom"
        }, {
            "SOURCE_SHIPHOME_WEBTIER_LOC", "Emplacement de composant"
        }, {
            "SOURCE_SHIPHOME_APPTIER_NAME", "Nom"
        }, {
            "SOURCE_SHIPHOME_APPTIER_LOC", "Emplacement de composant"
        }, {
            "ORACLE_APPLICATION_SERVER", "Oracle Application Server"
        }, {
            "ORACLE_WEB_SERVER", "Niveau Oracle Web"
        }, {
            "LINUX_DEFAULT_DIRECTORY", "/tmp"
        }, {
            "WINDOWS_DEFAULT_DIRECTORY", "C:\\temp"
        }, {
            "SUMMARY_ORACLE_HOME_TABLE", "Liste des répertoires de base Oracle sélectionnés à partir du cluster"
        }, {
            "ALT_TEXT_ORACLE_HOME_TABLE", "Liste des répertoires de base Oracle sélectionnés"
        }, {
            "SUMMARY_SFT_LIB_TABLE", "Liste des répertoires de base Oracle qui seront enregistrés dans la bibliothèque de logiciels"
        }, {
            "ALT_TEXT_SFT_LIB_TABLE", "Liste des répertoires de base Oracle qui seront enregistrés dans la bibliothèque de logiciels"
        }, {
            "SOURCE_APP_OR_WEB_SOURCE", "Vous devez au moins sélectionner le composant de niveau Applications ou de niveau Web à partir des répertoires de base Oracle installés"
        }, {
            "SOURCE_RESET_ROW", "Réinitialiser"
        }, {
            "SOURCE_SELECT_CLUSTER", "--En sélectionner un--"
        }, {
            "SOURCE_TIP_SAVE_TO_SFTLIB", "Les composants seront enregistrés dans la bibliothèque de logiciels avec le nom et la description indiqués à l''emplacement ''{0}'' par défaut"
        }, {
            "SOURCE_CLUSTER_INVALID_NAME", "Vous devez sélectionner un cluster valide"
        }, {
            "SOURCE_ORACLE_HOME_INVALID_SELECTION", "Vous devez sélectionner le répertoire de base Oracle source de niveau Applications (apptier) ou de niveau Web (webtier) pour cette option"
        }, {
            "WORKING_DIRECTORY_APPTIER_EMPTY", "Le répertoire de travail du produit {0} ne peut pas être vide"
        }, {
            "WORKING_DIRECTORY_INVALID", "Vous devez indiquer un répertoire de travail valide pour le produit {0}"
        }, {
            "FILE_NAME_EMPTY", "Le nom de composant indiqué pour {0} ne doit pas être vide"
        }, {
            "FILE_NAME_INVALID", "Vous devez indiquer un nom de composant valide pour {0}"
        }, {
            "FILE_LOCATION_EMPTY", "L''emplacement de composant indiqué pour {0} ne doit pas être vide"
        }, {
            "FILE_LOCATION_INVALID", "Vous devez indiquer un emplacement de composant valide pour {0}"
        }, {
            "SHIPHOME_LOCATION_INVALID", "Cette option exige que vous sélectionniez un shiphome pour Apptier ou Webtier"
        }, {
            "GOLD_IMAGE", "Image gold de"
        }, {
            "FROM_VALUE", "de"
        }, {
            "CLUSTER_NAME_ALREADY_EXISTS", "Ce nom de cluster est déjà inscrit auprès d'Oracle Enterprise Manager. Sélectionnez un autre nom."
        }, {
            "MULTI_CAST_ADDRESS_TEXT", "Adresse de multidiffusion"
        }, {
            "MULTI_CAST_ADDRESS_PORT_TEXT", "Port de multidiffusion"
        }, {
            "MULTI_CAST_ADDRESS_MSG_TEXT", "Exemple : l'adresse de multidiffusion 225.0.0.1 doit être comprise entre 224.0.0.0 et 239.255.255.255"
        }, {
            "MULTI_CAST_PORT_MSG_TEXT", "Exemple : 6789"
        }, {
            "EXISTING_CLUSTER_TEXT", "Etendre un cluster existant"
        }, {
            "NEW_CLUSTER_TEXT", "Créer un cluster"
        }, {
            "STANDALONE_TEXT", "AS autonome"
        }, {
            "AS_INSTANCE_NAME", "Nom d'instance AS"
        }, {
            "DEFAULT_ADMIN_NAME", "Nom utilisateur par défaut du compte administrateur d'instance OC4J"
        }, {
            "ADMIN_PASSWD", "Mot de passe admin OC4J"
        }, {
            "ADMIN_CONFIRM_PASSWD", "Confirmer le mot de passe admin OC4J"
        }, {
            "APPTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Le nom d'instance du niveau Applications ne peut pas être identique au nom d'instance du niveau Applications source"
        }, {
            "APPTIER_INSTANCE_NAME_EXIST_ON_TARGET", "Le nom d'instance du niveau Applications existe déjà sur l'une des cibles sélectionnées. Sélectionnez un autre nom d'instance pour ce niveau"
        }, {
            "WEBTIER_INSTANCE_NAME_SAME_AS_SOURCE", "Le nom d'instance du niveau Web ne peut pas être identique au nom d'instance du niveau Applications source"
        }, {
            "WEBTIER_INSTANCE_NAME_EXIST_ON_TARGET", "Le nom d'instance du niveau Web existe déjà sur l'une des cibles sélectionnées. Sélectionnez un autre nom d'instance pour ce niveau"
        }, {
            "ADMIN_PASSWORD_EMPTY", "Le mot de passe admin OC4J ne peut pas être vide"
        }, {
            "ADMIN_PASSWORD_INVALID", "Le mot de passe admin OC4J n'est pas valide"
        }, {
            "SOURCE_OC4J_ADMIN_PWD", "Mot de passe admin OC4J source"
        }, {
            "SOURCE_OC4J_ADMIN_PWD_EMPTY", "Le mot de passe admin OC4J source ne peut pas être vide"
        }, {
            "SOURCE_OC4J_ADMIN_PWD_INVALID", "Le mot de passe admin OC4J source n'est pas valide"
        }, {
            "OC4J_INSTANCE_NAME", "Nom d'instance OC4J"
        }, {
            "MY_J2EE_CLUSTER_DEFAULT_NAME", "myJ2EECluster"
        }, {
            "TARGET_CLUSTER", "Cluster cible"
        }, {
            "DEFAULT_OC4J_NAME", "répertoire de base"
        }, {
            "LOAD_BALANCER_HEADER", "Détails de l'équilibreur de charge"
        }, {
            "OC4J_INSTANCE_NAME_TIP", "Instance OC4J par défaut qui sera créée. Les instances OC4J du même nom forment un groupe dans un cluster."
        }, {
            "AS_GENERIC_COMPONENT", "Composant générique"
        }, {
            "AS_IAS_COMPONENT", "Clone Oracle iAS"
        }, {
            "LBR_HEADER_TEXT", "Détails de l'équilibreur de charge"
        }, {
            "CLUSTER_NAME", "Nom de cluster"
        }, {
            "APPTIER_INSTANCE_NAME", "Nom d'instance du niveau Applications"
        }, {
            "WEBTIER_INSTANCE_NAME", "Nom d'instance du niveau Web"
        }, {
            "APPTIER_INSTANCE_EMPTY", "Le nom d'instance du niveau Applications ne peut pas être vide"
        }, {
            "APPTIER_INSTANCE_INVALID", "Le nom d'instance du niveau Applications n'est pas valide"
        }, {
            "WEBTIER_INSTANCE_EMPTY", "Le nom d'instance du niveau Web ne peut pas être vide"
        }, {
            "WEBTIER_INSTANCE_INVALID", "Le nom d'instance du niveau Web n'est pas valide"
        }, {
            "ORACLE_HOST_CREDS_HDR", "Informations d'identification de l'hôte cible"
        }, {
            "ORACLE_HOME_CREDS_HDR", "Informations d'identification du répertoire de base Oracle source"
        }, {
            "AGENT_HOME_CREDS_HDR", "Informations d'identification du répertoire de base de l'agent"
        }, {
            "AGENT_USER_NAME", "Utilisateur du répertoire de base de l'agent"
        }, {
            "PRODUCT_NAME", "Produit"
        }, {
            "HOST_NAME", "Nom d'hôte"
        }, {
            "ORACLE_HOME", "Répertoire de base Oracle"
        }, {
            "USER_NAME", "Nom utilisateur"
        }, {
            "LOCATION_FIELD_COMPONENT_ERROR", "Le champ Emplacement du produit {0} doit commencer par ''Application Server Provisioning Utilities/''"
        }, {
            "CONFIGURATION_IDENTITY_SAME_AS_SOURCE_TXT", "En tant que répertoire de base Oracle source"
        }, {
            "CONFIGURATION_IDENTITY_SAME_AS_SOURCE", "configIdentitySameAsSource"
        }, {
            "REVIEW_SOURCE_ORACLE_HOME_HEADER", "Répertoires de base Oracle source"
        }, {
            "APPTIER_COMPONENT", "Niveau Applications"
        }, {
            "WEBTIER_COMPONENT", "Niveau Web"
        }, {
            "IGNORE_WARNING_BTN", "Suivant, ignorer les avertissements"
        }, {
            "PREREQ_MISSING_LBL", "Composants prérequis"
        }, {
            "PREREQ_MISSING_WARNING_MSG", "Les composants prérequis suivants sont manquants. Vous pouvez télécharger ces composants dans la bibliothèque de logiciels à leurs emplacements respectifs et cliquer sur le bouton Suivant. Vous pouvez également cliquer sur \"Suivant, ignorer les avertissements\" pour sauter la vérification des prérequis."
        }, {
            "PLATFORM_MISMATCH_WARN_MSG", "Les plates-formes de la cible sélectionnée et de la source ne correspondent pas. Pour continuer, sélectionnez les cibles correspondantes ou choisissez l'option Suivant, ignorer les avertissements."
        }, {
            "PREF_CRED_TIP", "Les informations d'identification enregistrées ne seront activées que lorsque les informations d'identification pour toutes les cibles sont disponibles. Vous pouvez définir ces informations en sélectionnant le lien Préférences dans Enterprise Manager."
        }, {
            "CREATE_NEW_CLUSTER_INFO", "La fonction Créer un cluster permet de créer un cluster à l'aide des répertoires de base Oracle source contenus dans la page Sélection de source"
        }, {
            "CREATE_EXISTING_CLUSTER_INFO", "La fonction Etendre un cluster existant permet de développer le cluster sélectionné dans la page Sélection de source au moyen des cibles choisies dans la page Liste de cibles."
        }, {
            "INTIALIZE_STEP", "Initialiser"
        }, {
            "INTIALIZE_STEP_DESC", "Initialise l'exécution. Ne pas désactiver ou supprimer cette étape."
        }, {
            "REMOVE_ALL_HOSTS", "Tout enlever"
        }, {
            "REMOVE_HOST", "Enlever"
        }, {
            "OC4J_APP_INSTANCE_NAME_DESC", "L'instance OC4J sera créée si elle n'existe pas."
        }, {
            "APPLICATION_NAME_DESC", "Entrez le nom de l'application à déployer"
        }, {
            "HTTP_PROXY_HOST_DESC", "(Facultatif) Exemple : myproxy.example.com"
        }, {
            "HTTP_PROXY_PORT_DESC", "(Facultatif) Exemple : 80"
        }, {
            "BYPASS_PROXY_FOR_ADDRESSES_DESC", "(Optionnel) Lorsque vous indiquez les adresses pour lesquelles le proxy doit être ignoré, séparez les entrées par un point-virgule (;). Vous pouvez indiquer des domaines à l'aide d'un astérisque (*), par exemple '*.xyz.example.com;*.def.example.com'"
        }, {
            "DATABASE_HOSTNAME_AND_PORT_DESC", "Entrez le nom d'hôte et le port de la base de données. Exemple pour une base de données à instance unique : Host:1521. Exemple pour une base de données Real Application Cluster 10g ou supérieure : Virtual_hostname_on_node1:1521^Virtual_hostname_on_node2:1521... Exemple pour une base de données Real Application Clusters 9i : Host1:1521^Host2:1521..."
        }, {
            "SERVICE_NAME_DESC", "Exemple : asdb.example.com"
        }, {
            "ESB_TYPE_DESC", "Les valeurs valides sont les suivantes : 'Référentiel', 'Runtime' et 'Référentiel et Runtime'. Entrez a) 'Référentiel' pour installer et configurer l'application J2EE du référentiel ESB, b) 'Runtime' pour installer et configurer l'application J2EE d'ESB Runtime, c) 'Référentiel et Runtime' pour installer et configurer les applications J2EE du référentiel ESB et d'ESB Runtime."
        }, {
            "APPLICATION_HTTP_PORT_DESC", "Port HTTP de l'instance OC4J"
        }, {
            "DATABASE_DRIVER_TYPE_DESC", "Valeurs valides : 'thick' et 'thin'"
        }, {
            "DATABASE_HOST_NAME_DESC", "Exemple : host1"
        }, {
            "DATABASE_USER_NAME_DESC", "Entrez un nom utilisateur de base de données valide"
        }, {
            "ORABPEL_SCHEMA_PASSWORD_DESC", "Entrez un mot de passe de schéma ORABPEL valide"
        }, {
            "ORAESB_SCHEMA_PASSWORD_DESC", "Entrez un mot de passe de schéma ORAESB valide"
        }, {
            "DATABASE_CONNECTION_STRING_DESC", "Format (nom_hôte:numéro_port) Exemple : host1:1521"
        }, {
            "DATABASE_PASSWORD_DESC", "Entrez un mot de passe de base de données valide"
        }, {
            "DATABASE_VENDOR", "* Fournisseur de base de données"
        }, {
            "DATABASE_VENDOR_DESC", "* Spécifiez une valeur pour le fournisseur de base de données. Par exemple : oracle"
        }, {
            "DATABASE_DRIVER_TYPE", "* Type de pilote"
        }, {
            "DATABASE_HOST_NAME", "* Nom d'hôte de la base de données"
        }, {
            "DATABASE_CONNECTION_STRING", "* Chaîne de connexion à la base de données"
        }, {
            "DATABASE_USER_NAME", "* Nom utilisateur de la base de données"
        }, {
            "DATABASE_HOSTNAME_AND_PORT", "* Nom d'hôte et port de base de données"
        }, {
            "SERVICE_NAME", "* Nom de service"
        }, {
            "ORABPEL_SCHEMA_PASSWORD", "* Mot de passe du schéma ORABPEL"
        }, {
            "ORAESB_SCHEMA_PASSWORD", "* Mot de passe du schéma ORAESB"
        }, {
            "HTTP_PROXY_HOST", "Hôte proxy HTTP"
        }, {
            "HTTP_PROXY_PORT", "Port proxy HTTP"
        }, {
            "BYPASS_PROXY_FOR_ADDRESSES", "Ignorer le proxy pour les adresses"
        }, {
            "ESB_TYPE", "* Type ESB"
        }, {
            "APPLICATION_NAME", "* Nom d'application"
        }, {
            "OC4J_APP_INSTANCE_NAME", "* Nom d'instance OC4J"
        }, {
            "APPLICATION_HTTP_PORT", "* Port HTTP"
        }, {
            "DATABASE_PASSWORD", "* Mot de passe de la base de données"
        }, {
            "DIR_STAGE_PREREQ_NAME", "Préparer le composant de prérequis"
        }, {
            "DIR_STAGE_PREREQ_DESC", "Prépare le composant prérequis sur les hôtes cible sélectionnés."
        }, {
            "DIR_PREREQ_NAME", "Exécuter les vérifications de prérequis"
        }, {
            "DIR_PREREQ_DESC", "Exécute les vérifications de prérequis sur les hôtes sur lesquels des infos de paramétrage sont fournies à la base de données. Cette étape est exécutée sur les plates-formes Unix. Elle peut échouer si certains prérequis ne sont pas satisfaits. L'échec de l'exécution de cette étape ne provoquera pas l'échec de la procédure de déploiement."
        }, {
            "DIR_HDR_EXE_CHECK_IF_FIXUP_REQ", "Vérifier si des corrections s'imposent"
        }, {
            "DIR_DESC_EXE_CHECK_IF_FIXUP_REQ", "Vérifiez si les noeuds doivent être corrigés."
        }, {
            "DIR_PREREQ_EXECUTION_NAME", "Exécuter les corrections système"
        }, {
            "DIR_PREREQ_EXECUTION_DESC", "Exécute des corrections de niveau système en fonction des échecs de la vérification des prérequis de l'étape précédente. Cette étape est exécutée sur les systèmes d'exploitation Unix. Elle est ignorée si l'étape Exécuter les vérifications de prérequis est désactivée ou si l'exécution fonctionne (*** exige un accès en tant qu'utilisateur root avec des privilèges sudo ***)."
        }, {
            "DIR_PREREQ_ONLY_EXECUTION_NAME", "Vérifier les vérifications de prérequis"
        }, {
            "DIR_PREREQ_ONLY_EXECUTION_DESC", "Exécute les vérifications de prérequis sur les noeuds pour fournir des infos de paramétrage au cluster. A cette étape, les échecs indiquent que certaines vérifications de prérequis n'ont pas été automatiquement corrigées et nécessitent une intervention manuelle. Il convient de corriger le problème, puis de procéder à nouveau à cette étape sur les noeuds ayant échoué. Cette étape est effectuée sur les systèmes d'exploitation Unix. Elle est ignorée si l'étape Exécuter les vérifications de prérequis est désactivée ou si l'exécution fonctionne."
        }, {
            "SUB_Generic", "Composant générique"
        }, {
            "SUB_OracleAS", "Oracle Application Server"
        }
    };

}
