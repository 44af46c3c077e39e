/*
 * Supplies French display text for a deployment procedure, keyed by identifiers that name
 * procedures, phases and steps, and for most of them a matching key with a _DESC suffix that holds
 * a longer description. The strings cover two flows: deploying composite archives to a target
 * domain, and cloning artifacts from a source domain to a destination domain through a packaged
 * image. The image is built on the source, transferred, unpacked and then migrated, with staging
 * cleanup at each end. The strings are reached through the standard ResourceBundle lookup, which
 * asks the bundle for its table once and then answers every key from that table.
 */
package oracle.sysman.emas.rsc.soaprov;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name when the requested locale is French: the
 * _fr suffix is appended to the base name DeployProcMsg. If a key is missing here, lookup falls
 * back to the parent bundle, normally the base-name class with no suffix. When the key is absent
 * from every bundle in the chain, getString throws MissingResourceException. Adding a key here
 * without adding it to the base bundle means only French users see that text. Renaming a key
 * silently detaches it from whatever code asks for it.
 */
public class DeployProcMsg_fr extends ListResourceBundle {
    /**
     * Each row is a pair whose first element is the lookup key and whose second is the translated
     * value. ListResourceBundle copies these rows into a map when the bundle is first loaded, so
     * the row order has no effect on lookup. If two rows share a key, the later row replaces the
     * earlier one. A null key or value makes that first load throw NullPointerException. Every
     * value is a String, so getString can return it without a cast failure; a non-String value
     * would make getString throw ClassCastException for that key. Keys must match the callers
     * exactly, including underscores. For example, CLEAN_UP_SOURCE_STAGE and CLEANUP_SOURCE_STAGE
     * are separate entries, each with its own text.
     */
    static final Object[][] contents =
    { 
      {"DEPLOY_SOA_COMPOSITES","Déployer les composites SOA"},
      {"SOA_COMPOSITE_DEPLOY_DESC","Procédure pour la fourniture d'infos de paramétrage aux composites SOA dans un domaine d'infrastructure SOA sélectionné."},
      {"SOA_COMPOSITE_DEPLOY_ORACLE_SOFTWARE_TYPE","Fourniture d'infos de paramétrage Middleware"},
      {"ON_TARGET_SOAINFRA","Sur le serveur d'infrastructure SOA cible"},
      {"ON_TARGET_SOAINFRA_DESC","Actions exécutées sur le serveur d'infrastructure SOA cible"},
      {"PREPARE_AND_DEPLOY_COMPOSITES","Préparer et déployer les composites"},
      {"PREPARE_AND_DEPLOY_COMPOSITES_DESC","Préparer et déployer les composites"},
      {"STAGE_COMPOSITE_JAR","Préparer le composite SOA dans la bibliothèque de logiciels"},
      {"STAGE_COMPOSITES_JAR_DESC","Le fichier JAR de composite est placé dans la zone intermédiaire"},
      {"STAGE_COMPOSITE_FROM_ABSPATH","Préparer le fichier JAR de composite dans le système de fichiers"},
      {"STAGE_COMPOSITE_FROM_ABSPATH_DESC","Le fichier JAR de composite est préparé dans le système de fichiers"},
      {"STAGE_PLAN_XML","Préparer le plan de configuration à partir de la bibliothèque de logiciels"},
      {"STAGE_PLAN_XML_DESC","Le plan de configuration est préparé dans cette phase"},
      {"DEPLOY_SOA_COMPOSITES_DESC","Les composites sont déployés dans le domaine d'infrastructure SOA cible"},
      {"CLEAN_TEMP_FILES","Nettoyer la zone intermédiaire"},
      {"CLEAN_TEMP_FILES_DESC","La zone intermédiaire est nettoyée après le déploiement"},
      {"STAGE_TOOLKIT","Préparer le toolkit"},
      {"STAGE_TOOLKIT_ON_SOURCE","Préparer le toolkit sur la source"},
      {"STAGE_TOOLKIT_DESC","Le toolkit contenant les scripts d'exécution de déploiement est téléchargé à partir de la bibliothèque de logiciels"},
      {"UNZIP_TOOLKIT","Décompresser le toolkit"},
      {"UNZIP_TOOLKIT_ON_SOURCE","Décompresser le toolkit sur la source"},
      {"UNZIP_TOOLKIT_DESC","Le toolkit est décompressé au cours de cette étape"},
      {"CLONE_SOA_ARTIFACTS","Fourniture d'infos de paramétrage des artefacts SOA"},
      {"CLONE_SOA_ARTIFACTS_DESC","Procédure de déploiement pour la fourniture d'infos de paramétrage des artefacts SOA"},
      {"SOA_ARTIFACTS_PROV_ORACLE_SOFTWARE_TYPE","Fourniture d'infos de paramétrage Middleware"},
      {"SOA_ARTIFACTS_PROV_ORACLE_SOFTWARE_DESC","Procédure pour la fourniture d'infos de paramétrage des artefacts SOA, tels que les composites SOA, les stratégies de services Web et la configuration de la plate-forme JPS (Java Platform Security)."},
      {"ON_SOURCE_SOAINFRA","Dans le domaine d'infrastructure SOA source"},
      {"ON_SOURCE_SOAINFRA_DESC","Crée et transfère l'image gold des artefacts SOA vers la destination."},
      {"PREPARE_TOOLKIT","Préparer le toolkit"},
      {"PREPARE_TOOLKIT_ON_SOURCE","Préparer le toolkit sur la source"},
      {"PREPARE_TOOLKIT_DESC","Télécharge les scripts requis à partir de la bibliothèque de logiciels afin d'exécuter des opérations diverses et les transfère vers l'emplacement approprié pour l'exécution."},
      {"CREATE_GOLD_IMAGE_STRUCT","Créer une structure d'image gold"},
      {"CREATE_GOLD_IMAGE_STRUCT_DESC","Prépare la structure de répertoires pour la construction de l'image gold des artefacts SOA."},
      {"EXTRACT_B2B","Extraire la configuration B2B"},
      {"EXTRACT_B2B_DESC","La configuration B2B est extraite."},
      {"EXTRACT_B2B_CONFIG","Etape Extraire la configuration B2B"},
      {"EXTRACT_B2B_CONFIG_DESC","La configuration B2B est extraite du référentiel MDS source."},
      {"EXTRACT_COMPOSITES","Extraire les composites SOA"},
      {"EXTRACT_COMPOSITES_DESC","Extrait et package les composites SOA à partir du domaine d'infrastructure SOA source."},
      {"EXTRACT_HUMAN_WF","Extraire les artefacts Human Workflow"},
      {"EXTRACT_HUMAN_WF_DESC","Les artefacts Human Workflow sont extraits au cours de cette phase."},
      {"EXTRACT_VIEWS_STEP","Extraire les vues"},
      {"EXTRACT_VIEWS_STEP_DESC","Les vues de workflow standard sont extraites au cours de cette étape."},
      {"EXTRACT_ATTRIBUTE_LABELS_STEP","Extraire les libellés d'attribut"},
      {"EXTRACT_ATTRIBUTE_LABELS_STEP_DESC","Tous les libellés d'attribut protégés sont extraits au cours de cette étape."},
      {"EXTRACT_FLEX_FIELD_MAPPINGS_STEP","Extraire les correspondances de champ flexible"},
      {"EXTRACT_FLEX_FIELD_MAPPINGS_STEP_DESC","Toutes les correspondances de champ flexible de données traitées non protégées sont extraites au cours de cette étape."},
      {"UPLOAD_GOLD_IMAGE_PHASE","Télécharger l'image gold"},
      {"EXTRACT_SOA_COMPOSITES","Extraire les composites SOA"},
      {"EXTRACT_SOA_COMPOSITES_DESC","Exécute les scripts pour l'extraction des composites SOA."},
      {"PACKAGE_SOA_COMPOSITES","Packager les composites SOA"},
      {"PACKAGE_SOA_COMPOSITES_DESC","Package les composites SOA en tant que fichiers JAR individuels déployables et les place dans la zone intermédiaire."},
      {"EXTRACT_JPS","Extraire les artefacts JPS"},
      {"EXTRACT_JPS_DESC","Extrait les artefacts JPS vers la zone intermédiaire."},
      {"EXTRACT_JPS_CONFIG","Extraire la configuration JPS"},
      {"EXTRACT_JPS_CONFIG_DESC","Extrait la configuration JPS à partir du domaine d'infrastructure SOA source."},
      {"EXTRACT_OWSM","Extraire les modèles d'assertion et les stratégies OWSM"},
      {"EXTRACT_OWSM_DESC","Extrait les modèles d'assertion et les stratégies de services Web OWSM vers la zone intermédiaire."},
      {"EXTRACT_OWSM_ASSERTIONS","Extraire les modèles d'assertion"},
      {"EXTRACT_OWSM_ASSERTIONS_DESC","Extrait les modèles d'assertion vers la zone intermédiaire."},
      {"EXTRACT_OWSM_POLICIES","Extraire les stratégies de services Web"},
      {"EXTRACT_OWSM_POLICIES_DESC","Extrait les stratégies de services Web vers la zone intermédiaire."},
      {"UPLOAD_GOLD_IMAGE","Créer une image gold"},
      {"UPLOAD_GOLD_IMAGE_DESC","Crée une image gold des artefacts SOA préparés. Si vous sélectionnez cette option, il est également téléchargé vers la bibliothèque de logiciels."},
      {"ARCHIVE_GOLD_IMAGE","Archiver l'image gold"},
      {"ARCHIVE_GOLD_IMAGE_DESC","Crée une archive des artefacts SOA préparés"},
      {"TRANSFER_GOLD_IMAGE","Transférer l'image gold"},
      {"TRANSFER_GOLD_IMAGE_PHASE","Transférer l'image gold"},
      {"TRANSFER_GOLD_IMAGE_DESC","Transfère l'image gold vers le domaine d'infrastructure SOA de destination."},
      {"CLEAN_UP_SOURCE_STAGE","Nettoyer la zone intermédiaire"},
      {"CLEAN_UP_SOURCE_STAGE_DESC","Nettoie la zone intermédiaire"},
      {"CLEANUP_SOURCE_STAGE","Nettoyer la zone intermédiaire"},
      {"CLEANUP_SOURCE_STAGE_DESC","Au cours de cette étape, la zone intermédiaire est nettoyée"},
      {"ON_DESTN_SOAINFRA","Dans le domaine d'infrastructure SOA de destination"},
      {"ON_DESTN_SOAINFRA_DESC","Déploie des artefacts SOA dans le domaine d'infrastructure SOA de destination"},
      {"PREPARE_GOLD_IMAGE","Décompresser l'image gold"},
      {"PREPARE_GOLD_IMAGE_DESC","Décompresse l'image gold des artefacts SOA vers la zone intermédiaire afin de l'importer dans le domaine d'infrastructure SOA de destination."},
      {"STAGE_GOLD_IMAGE","Préparer l'image gold"},
      {"STAGE_GOLD_IMAGE_DESC","Prépare l'image gold."},
      {"UNZIP_GOLD_IMAGE","Décompresser l'image gold"},
      {"UNZIP_GOLD_IMAGE_DESC","Décompresse l'image gold vers la zone intermédiaire."},
      {"MIGRATE_JPS","Faire migrer la configuration JPS"},
      {"MIGRATE_JPS_DESC","Fait migrer les banques de stratégies et d'informations d'identification JPS"},
      {"MIGRATE_JPS_POLICYSTORE","Faire migrer la banque de stratégies"},
      {"MIGRATE_JPS_POLICYSTORE_DESC","Fait migrer la banque de stratégies"},
      {"MIGRATE_JPS_CREDSTORE","Faire migrer la banque d'informations d'identification"},
      {"MIGRATE_JPS_CREDSTORE_DESC","Fait migrer la banque d'informations d'identification"},
      {"MIGRATE_OWSM","Faire migrer les modèles d'assertion et les stratégies OWSM"},
      {"MIGRATE_OWSM_DESC","Importe les modèles d'assertion et les stratégies de services Web."},
      {"MIGRATE_OWSM_ASSERTIONS","Faire migrer les modèles d'assertion"},
      {"MIGRATE_OWSM_ASSERTIONS_DESC","Importe les modèles d'assertion"},
      {"MIGRATE_OWSM_POLICIES","Faire migrer les stratégies de services Web"},
      {"MIGRATE_OWSM_POLICIES_DESC","Importe les stratégies de services Web"},
      {"MIGRATE_B2B","Migrer la configuration B2B"},
      {"MIGRATE_B2B_DESC","La configuration B2B est importée au cours de cette étape"},
      {"MIGRATE_B2B_CONFIG","Etape Migrer la configuration B2B"},
      {"MIGRATE_B2B_CONFIG_DESC","La configuration B2B est importée dans MDS au cours de cette étape."},
      {"MIGRATE_HUMAN_WF","Migrer la configuration Human Workflow"},
      {"MIGRATE_HUMAN_WF_DESC","La configuration Human Workflow est migrée au cours de cette phase"},
      {"MIGRATE_VIEWS_STEP","Migrer les vues"},
      {"MIGRATE_VIEWS_STEP_DESC","Les vues de workflow standard sont importées au cours de cette étape."},
      {"MIGRATE_ATTRIBUTE_LABELS_STEP","Migrer les libellés d'attribut"},
      {"MIGRATE_ATTRIBUTE_LABELS_STEP_DESC","Les libellés d'attribut protégés sont importés au cours de cette étape."},
      {"MIGRATE_FLEX_FIELD_MAPPINGS_STEP","Migrer les correspondances de champ flexible"},
      {"MIGRATE_FLEX_FIELD_MAPPINGS_STEP_DESC","Les correspondances de champ flexible de données traitées non protégées sont importées au cours de cette étape."},
      {"DEPLOY_COMPOSITES_PHASE","Déployer les composites SOA"},
      {"DEPLOY_COMPOSITES_PHASE_DESC","Déploie les composites SOA"},
      {"DEPLOY_COMPOSITES","Déployer les composites SOA"},
      {"DEPLOY_COMPOSITES_DESC","Déploie les composites SOA"},
      {"STAGE_PLAN_FROM_SWLIB","Préparer le plan de configuration à partir de la bibliothèque de logiciels"},
      {"STAGE_PLAN_FROM_SWLIB_DESC","Prépare le plan de configuration à partir de la bibliothèque de logiciels."},
      {"STAGE_PLAN_FROM_ABSPATH","Préparer le plan de configuration à partir du système de fichiers"},
      {"STAGE_PLAN_FROM_ABSPATH_DESC","Prépare le plan de configuration à partir du système de fichiers."},
      {"APPLY_CONFIG_PLAN","Applique le plan de configuration"},
      {"APPLY_CONFIG_PLAN_DESC","Un nouveau plan de configuration est appliqué au composite SOA"},
      {"DEPLOY_COMPOSITE","Déployer le composite SOA"},
      {"DEPLOY_COMPOSITE_DESC","Déploie le composite SOA dans le domaine d'infrastructure SOA de destination."},
      {"CLEAN_UP_DESTN_STAGE","Nettoyer la zone intermédiaire"},
      {"CLEAN_UP_DESTN_STAGE_DESC","Nettoie la zone intermédiaire sur l'hôte de destination"},
      {"CLEANUP_DEST_STAGE","Nettoyer la zone intermédiaire"},
      {"CLEANUP_DEST_STAGE_DESC","Nettoie la zone intermédiaire sur l'hôte de destination"} 
    };

    /**
     * ListResourceBundle calls this method lazily, on the first key lookup rather than when the
     * bundle is constructed. It builds its internal map from the result once and caches it for
     * later calls. A change to the array after that first lookup is therefore not seen by that
     * bundle instance. The method must return a non-null array of two-element rows. Anything else
     * breaks the map-building step: a row shorter than two elements fails with an index error, and
     * a null array fails on access.
     */
    @Override
    public Object[][] getContents() {
        // The shared static array is returned directly rather than a fresh copy for each call.
        // Because the superclass reads it only once per bundle instance and copies the pairs into
        // its own map, this costs nothing per lookup. Every instance of this class returns the
        // same array object. Entries that are added or corrected in the table above are picked up
        // here with no change to this method.
        return contents;
    }
}
