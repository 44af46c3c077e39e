/*
 * Holds the English texts of the command-line verbs that create Java EE application component
 * entities in the software library and upload files to them. The keys cover errors about folders,
 * privileges, named and preferred credentials, upload and referenced storage options, file types
 * and extensions, and the structure of an uploaded ZIP, plus the messages shown when an entity is
 * created or an upload completes. Callers name a key and, where the text has placeholders, supply
 * the arguments that fill them.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.model.jeeappcomp.emcli.JEEAppCompOmsSideMsg.
 * Translated copies such as JEEAppCompOmsSideMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class JEEAppCompOmsSideMsg extends ListResourceBundle
{
  /**
   * ResourceBundle calls this, not the callers of the verbs; the answer is the same static array
   * for every instance of the bundle.
   */
  public Object[][] getContents() {
    // The array is handed over as is, not copied. ListResourceBundle builds its own key lookup
    // from it on first use, so every key must be a non-null String and every value non-null, or
    // loading the bundle throws.
    return contents;
  }

  /**
   * Each row pairs a key with its text. Texts with {0}, {1} are MessageFormat patterns: arguments
   * fill them in order, and a doubled quote prints one quote. For example, PREF_CRED_NOT_SET with
   * the arguments "HostCreds" and "host1" reads "The preferred credentials for the credential set
   * 'HostCreds' of the host 'host1' have not been set." ERROR and INTERNAL_ERROR end in a colon
   * and a space, so text appended after them reads on. The \n in ENTITY_CREATED splits that
   * message over two lines.
   */
  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"ERROR", "Error: "},
    {"INTERNAL_ERROR", "Internal error: "},
    {"SWLIB_NOT_CONFIGURED", "The software library is not configured for use. At least one upload file location must be configured."},
    {"NO_CREATE_PRIV", "Insufficient privileges. Make sure that the user has been granted the privilege 'Create Any Software Library Entity'."},
    {"ORACLE_OWNED_FOLDER", "Attempting to create an entity in a folder that the vendor owns."},
    {"INVALID_FOLDER_URN", "The folder identifier has the wrong format."},
    {"FOLDER_DOES_NOT_EXIST", "The given folder does not exist. Either the folder identifier is not correct or the folder has been deleted."},
    {"DUPLICATE_ENTITY", "An entity with the given name exists. The name of an entity must be unique in the given folder."},
    {"ENT_PROP_DOES_NOT_EXIST", "Attribute ''{0}'' not found."},
    {"ENT_PROP_VAL_FORMAT", "An attribute or its value was given incorrectly."},
    {"CONF_PROP_VAL_FORMAT", "A configuration property or its value was given incorrectly."},
    {"SECRET_PROP_DOES_NOT_EXIST", "Secret configuration property ''{0}'' not found."},
    {"CRED_INFO_REQD", "Either the option credential_set_name or both the options credential_name and credential_owner must be given."},
    {"CRED_NAME_OWNER_REQD", "When the option credential_set_name is not used, values for the options credential_name and credential_owner must be given."},
    {"INVALID_HOST_TARGET", "The given host ''{0}'' is not a valid host target."},
    {"PREF_CRED_NOT_SET", "The preferred credentials for the credential set ''{0}'' of the host ''{1}'' have not been set."},
    {"PREF_CRED_NOT_FOUND", "The preferred credentials for the credential set ''{0}'' of the host ''{1}'' were not found. Check whether the preferred credentials have been set."},
    {"NAMED_CRED_NOT_FOUND", "The credential ''{0}'' owned by ''{1}'' was not found. Check that the credential exists and that the logged-in user has at least the view privilege on it."},
    {"UNABLE_PARSE_UPLD_STRG_OPT", "The given destination upload file storage, ''{0}'', is not valid. Both the location name and the type of the upload storage must be given, separated by '';''. For example: -upload_storage=\"myTemplates;OmsShared\". See the help of the verb for more details."},
    {"UNABLE_PARSE_REF_STRG_OPT", "The given referenced file storage, ''{0}'', is not valid. Both the location name and the type of the referenced storage must be given, separated by '';''. For example: -refer_storage=\"myScripts;Http\". See the help of the verb for more details."},
    {"INVALID_STRG_TYPE", "The storage type identifier has the wrong format."},
    {"INVALID_STRG_LOC", "The storage type ''{0}'' has no active location named ''{1}''."},
    {"UNABLE_PARSE_FILE_OPT", "The file given for the upload could not be parsed."},
    {"INVALID_ENTITY_URN", "The entity revision identifier has the wrong format."},
    {"COMP_NOT_FOUND", "The entity could not be retrieved. See the log files for more details."},
    {"ORACLE_OWNED_ENTITY", "Attempting to upload files to an entity that the vendor owns."},
    {"NO_EDIT_PRIV", "Insufficient privileges. Make sure that the user has been granted the privilege to edit the entity."},
    {"ERR_DIFF_STGTYPE", "The existing location \"{0}\" and the given location \"{1}\" are not the same. To keep all or some of the existing files, the storage location must be the same."},
    {"ERR_STGLOCFETCH", "Error while retrieving the storage location."},
    {"ERR_DIFF_STGLOC", "The existing storage type \"{0}\" and the given storage type \"{1}\" are not the same. To keep all or some of the existing files, the storage type must be the same."},
    {"WRONGEXTARCHIVE", "A file with the extension '.ear', '.war', '.jar', '.rar' or '.gar' is required for the file type 'archive'."},
    {"WRONGEXTPLAN", "A file with the extension '.xml' is required for the file type 'plan'."},
    {"WRONGEXTSCRIPT", "A file with the extension ''{0}'' is required for the file type ''{1}''."},
    {"OTHERFILEBEFOREARCHIVE", "Upload either an archive or a ZIP file before you upload a file of the type ''{0}''."},
    {"FILETYPEINVALID", "The file type ''{0}'' is not valid. Valid values are ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''."},
    {"FILETYPEALREADYPRESENT", "Upload not allowed, because a file of the type ''{0}'' is already present."},
    {"SUBTYPE_NOT_SUPPORTED", "An entity of the subtype 'Java EE Application' is required for 'upload_jeeappcomp_file'."},
    {"FILENAME_NOT_VALID", "The file name must contain the extension of the uploaded file and must begin with an alphanumeric value."},
    {"ARCHIVE_ALREADY_PRESENT", "A ZIP file cannot be uploaded, because an archive is already present."},
    {"INVALID_ZIP_FILE", "The file 'JavaEEAppComp.manifest' must contain an entry for the file type 'archive'."},
    {"INVALID_ZIP_MANIFEST_ABS", "A file 'JavaEEAppComp.manifest' must be present in the ZIP file."},
    {"INVALID_ZIP_MANIFEST", "The uploaded ZIP file does not follow the defined structure of the Java EE application component. Upload a correct ZIP file."},
    {"FILESET_UPDATED", "The entity ''{0}'' in the folder ''{1}'' has been created, its identifier is ''{2}''."},
    {"ENTITY_CREATED", "The entity ''{0}'' has been created in the folder ''{1}'', its identifier is ''{2}''.\nUpload either an archive or a ZIP file with ''upload_jeeappcomp_file'' to use this component."},
    {"UPLOAD_DONE", "The file upload has completed."},
    {"SHOW_REV_GUID", "The revision GUID is ''{0}''."},
  };
}
