/*
 * Supplies the French wording for the messages reported while creating Java EE application
 * component entities in a software library and uploading their archive, plan, script and ZIP
 * files. It does this as a ListResourceBundle: ResourceBundle.getBundle chooses this class for a
 * French locale by its _fr suffix, and the inherited lookup methods then read getContents to build
 * a key-to-text map and answer each request by key. The static contents table is the only state,
 * shared by every instance. Entries holding {n} placeholders are patterns that expect arguments,
 * and the rest are complete sentences.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own beyond getContents. Key lookup, the MissingResourceException for an
 * unknown key and the fallback to a parent bundle all come from ListResourceBundle and
 * ResourceBundle. The class must stay public with a public no-argument constructor, which it gets
 * by default, so that getBundle can create it by reflection.
 */
public class JEEAppCompOmsSideMsg_fr extends ListResourceBundle{

     /**
      * Each row is a {key, text} pair, with the lookup key in column 0 and the French text in
      * column 1. Neither element may be null, because ListResourceBundle throws
      * NullPointerException when it loads such a row. If a key appeared twice, the later row would
      * replace the earlier one. In rows with placeholders, a doubled quote becomes one apostrophe
      * when the text goes through java.text.MessageFormat. For example, INVALID_STRG_LOC with
      * "OmsShared" and "myTemplates" yields "Le type de stockage 'OmsShared' ne comporte pas
      * d'emplacement actif nommé 'myTemplates'.".
      */
     static final Object[][] contents =
    {
        {"ERROR", "Erreur : "},
        {"INTERNAL_ERROR", "Erreur interne : "},
        {"SWLIB_NOT_CONFIGURED", "La bibliothèque de logiciels n'est pas configurée en vue d'être utilisée. Au moins un emplacement de fichier de téléchargement doit être configuré."},
        {"NO_CREATE_PRIV", "Privilèges insuffisants. Vérifiez que le privilège Créer une entité de bibliothèque de logiciels est accordé à l'utilisateur."},
        {"ORACLE_OWNED_FOLDER", "Tentative de création d'une entité dans un dossier appartenant à Oracle."},
        {"INVALID_FOLDER_URN", "Le format de l'identificateur de dossier est incorrect."},
        {"FOLDER_DOES_NOT_EXIST", "Le dossier indiqué n'existe pas. L'identificateur de dossier est incorrect ou le dossier a été supprimé."},
        {"DUPLICATE_ENTITY", "Une entité portant le nom indiqué existe déjà. Le nom d'une entité doit être unique dans le dossier spécifié."},
        {"ENT_PROP_DOES_NOT_EXIST", "Attribut ''{0}'' introuvable."},
        {"ENT_PROP_VAL_FORMAT", "Un attribut ou sa valeur n'a pas été correctement indiqué."},
        {"CONF_PROP_VAL_FORMAT", "Une propriété de configuration ou sa valeur n'a pas été correctement indiquée."},
        {"SECRET_PROP_DOES_NOT_EXIST", "Propriété de configuration secrète ''{0}'' introuvable."},
        {"CRED_INFO_REQD", "Vous devez indiquer soit l'option credential_set_name, soit les options credential_name et credential_owner."},
        {"CRED_NAME_OWNER_REQD", "Si l'option credential_set_name n'est pas utilisée, les valeurs des options credential_name et credential_owner doivent être indiquées."},
        {"INVALID_HOST_TARGET", "L''hôte ''{0}'' indiqué n''est pas une cible d''hôte valide."},
        {"PREF_CRED_NOT_SET", "Les informations d''identification enregistrées pour l''ensemble d''informations d''identification ''{0}'' de l''hôte ''{1}'' n''ont pas été définies."},
        {"PREF_CRED_NOT_FOUND", "Les informations d''identification enregistrées pour l''ensemble d''informations d''identification ''{0}'' de l''hôte ''{1}'' sont introuvables. Vérifiez si les informations d''identification enregistrées ont été définies."},
        {"NAMED_CRED_NOT_FOUND", "Les informations d''identification ''{0}'' appartenant à ''{1}'' sont introuvables. Vérifiez si ces informations d''identification existent et si l''utilisateur connecté dispose au moins d''un privilège de visualisation sur celles-ci."},
        {"UNABLE_PARSE_UPLD_STRG_OPT", "L''emplacement de stockage du fichier de téléchargement de destination indiqué, ''{0}'', n''est pas valide. Le nom de l''emplacement et le type du stockage de téléchargement doivent être spécifiés et séparés par un point-virgule (;). Par exemple : -upload_storage=\"myTemplates;OmsShared\". Pour plus d''informations, reportez-vous à l''aide relative au verbe."},
        {"UNABLE_PARSE_REF_STRG_OPT", "L''emplacement de stockage du fichier de référence indiqué, ''{0}'', n''est pas valide. Le nom de l''emplacement et le type du stockage de référence doivent être spécifiés et séparés par un point-virgule (;). Par exemple : -refer_storage=\"myScripts;Http\". Pour plus d''informations, reportez-vous à l''aide relative au verbe."},
        {"INVALID_STRG_TYPE", "Le format de l'identificateur de type de stockage est incorrect."},
        {"INVALID_STRG_LOC", "Le type de stockage ''{0}'' ne comporte pas d''emplacement actif nommé ''{1}''."},
        {"UNABLE_PARSE_FILE_OPT", "Impossible d'analyser le fichier indiqué pour le téléchargement."},
        {"INVALID_ENTITY_URN", "Le format de l'identificateur de révision d'entité est incorrect."},
        {"COMP_NOT_FOUND", "Impossible d'extraire l'entité. Pour plus de détails, consultez les fichiers journaux."},
        {"ORACLE_OWNED_ENTITY", "Tentative de téléchargement de fichiers vers une entité appartenant à Oracle."},
        {"NO_EDIT_PRIV", "Privilèges insuffisants. Vérifiez que le privilège Modifier une entité est accordé à l'utilisateur."},
        {"ERR_DIFF_STGTYPE", "L''emplacement existant ''{0}'' et l''emplacement indiqué ''{1}'' sont différents. Pour conserver tout ou partie des fichiers existants, l''emplacement de stockage doit être identique."},
        {"ERR_STGLOCFETCH", "Erreur lors de l'extraction de l'emplacement de stockage."},
        {"ERR_DIFF_STGLOC", "Le type de stockage existant ''{0}'' et le type de stockage indiqué ''{1}'' sont différents. Pour conserver tout ou partie des fichiers existants, le type de stockage doit être identique."},
        {"WRONGEXTARCHIVE", "Un fichier portant l'extension '.ear', '.war', '.jar', '.rar', ou '.gar' est obligatoire pour le type de fichier 'archive'."},
        {"WRONGEXTPLAN", "Un fichier portant l'extension '.xml' est obligatoire pour le type de fichier 'plan'."},
        {"WRONGEXTSCRIPT", "Un fichier portant l''extension ''{0}'' est obligatoire pour le type de fichier ''{1}''."},
        {"OTHERFILEBEFOREARCHIVE", "Téléchargez une archive ou un fichier ZIP avant de télécharger le fichier de type ''{0}''."},
        {"FILETYPEINVALID", "Le type de fichier ''{0}'' n''est pas valide. Les valeurs valides sont : ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''."},
        {"FILETYPEALREADYPRESENT", "Téléchargement non autorisé car un ficher de type ''{0}'' est déjà présent."},
        {"SUBTYPE_NOT_SUPPORTED", "Une entité ayant le sous-type 'Application Java EE' est obligatoire pour 'upload_jeeappcomp_file'."},
        {"FILENAME_NOT_VALID", "Le nom de fichier doit contenir l'extension du fichier téléchargé et commencer par une valeur alphanumérique."},
        {"ARCHIVE_ALREADY_PRESENT", "Impossible de télécharger un fichier ZIP car une archive est déjà présente."},
        {"INVALID_ZIP_FILE", "Le fichier 'JavaEEAppComp.manifest' doit contenir une entrée pour le type de fichier 'archive'."},
        {"INVALID_ZIP_MANIFEST_ABS", "Un fichier 'JavaEEAppComp.manifest' doit être présent dans le fichier ZIP."},
        {"INVALID_ZIP_MANIFEST", "Le fichier ZIP téléchargé n'est pas conforme à la structure définie du composant d'application Java EE. Téléchargez un fichier ZIP correct"},
        {"FILESET_UPDATED", "L''entité ''{0}'' dans le dossier ''{1}'' a été créée, l''identificateur est ''{2}''."},
        {"ENTITY_CREATED", "L''entité ''{0}'' a été créée dans le dossier ''{1}'', l''identificateur est ''{2}''.\nTéléchargez une archive ou un fichier ZIP à l''aide du fichier ''upload_jeeappcomp_file'' pour utiliser ce composant."},
        {"UPLOAD_DONE", "Téléchargement du fichier terminé."},
        {"SHOW_REV_GUID", "GUID de révision : ''{0}''."}
    };

    /**
    *   @see java.util.ListResourceBundle
    */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once,
        // when its lookup map is first built. Any row added here must keep the two-column {String,
        // text} shape, or loading the bundle fails when the row is cast or indexed.
        return contents;
    }
}
