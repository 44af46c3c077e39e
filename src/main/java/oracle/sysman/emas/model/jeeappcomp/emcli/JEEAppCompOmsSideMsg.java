package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * Message bundle looked up through ResourceBundle.getBundle by the base name oracle.sysman.emas.model.jeeappcomp.emcli.JEEAppCompOmsSideMsg.
 * Translated copies such as JEEAppCompOmsSideMsg_de fall back to this class for any key they lack; a key
 * missing here as well makes getString throw MissingResourceException.
 */
public class JEEAppCompOmsSideMsg extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
    {"ERROR", "Error"},
    {"INTERNAL_ERROR", "Internal error"},
    {"SWLIB_NOT_CONFIGURED", "Swlib not configured"},
    {"NO_CREATE_PRIV", "No create priv"},
    {"ORACLE_OWNED_FOLDER", "Owned folder"},
    {"INVALID_FOLDER_URN", "Invalid folder URN"},
    {"FOLDER_DOES_NOT_EXIST", "Folder does not exist"},
    {"DUPLICATE_ENTITY", "Duplicate entity"},
    {"ENT_PROP_DOES_NOT_EXIST", "ENT prop does not exist: {0}"},
    {"ENT_PROP_VAL_FORMAT", "ENT prop VAL format"},
    {"CONF_PROP_VAL_FORMAT", "Conf prop VAL format"},
    {"SECRET_PROP_DOES_NOT_EXIST", "Secret prop does not exist: {0}"},
    {"CRED_INFO_REQD", "Cred info reqd"},
    {"CRED_NAME_OWNER_REQD", "Cred name owner reqd"},
    {"INVALID_HOST_TARGET", "Invalid host target: {0}"},
    {"PREF_CRED_NOT_SET", "Pref cred not set: {0}, {1}"},
    {"PREF_CRED_NOT_FOUND", "Pref cred not found: {0}, {1}"},
    {"NAMED_CRED_NOT_FOUND", "Named cred not found: {0}, {1}"},
    {"UNABLE_PARSE_UPLD_STRG_OPT", "Unable parse upld strg OPT: {0}"},
    {"UNABLE_PARSE_REF_STRG_OPT", "Unable parse REF strg OPT: {0}"},
    {"INVALID_STRG_TYPE", "Invalid strg type"},
    {"INVALID_STRG_LOC", "Invalid strg LOC: {0}, {1}"},
    {"UNABLE_PARSE_FILE_OPT", "Unable parse file OPT"},
    {"INVALID_ENTITY_URN", "Invalid entity URN"},
    {"COMP_NOT_FOUND", "Comp not found"},
    {"ORACLE_OWNED_ENTITY", "Owned entity"},
    {"NO_EDIT_PRIV", "No edit priv"},
    {"ERR_DIFF_STGTYPE", "Err diff stgtype: {0}, {1}"},
    {"ERR_STGLOCFETCH", "Err stglocfetch"},
    {"ERR_DIFF_STGLOC", "Err diff stgloc: {0}, {1}"},
    {"WRONGEXTARCHIVE", "Wrongextarchive"},
    {"WRONGEXTPLAN", "Wrongextplan"},
    {"WRONGEXTSCRIPT", "Wrongextscript: {0}, {1}"},
    {"OTHERFILEBEFOREARCHIVE", "Otherfilebeforearchive: {0}"},
    {"FILETYPEINVALID", "Filetypeinvalid: {0}"},
    {"FILETYPEALREADYPRESENT", "Filetypealreadypresent: {0}"},
    {"SUBTYPE_NOT_SUPPORTED", "Subtype not supported"},
    {"FILENAME_NOT_VALID", "Filename not valid"},
    {"ARCHIVE_ALREADY_PRESENT", "Archive already present"},
    {"INVALID_ZIP_FILE", "Invalid ZIP file"},
    {"INVALID_ZIP_MANIFEST_ABS", "Invalid ZIP manifest ABS"},
    {"INVALID_ZIP_MANIFEST", "Invalid ZIP manifest"},
    {"FILESET_UPDATED", "Fileset updated: {0}, {1}, {2}"},
    {"ENTITY_CREATED", "Entity created: {0}, {1}, {2}"},
    {"UPLOAD_DONE", "Upload done"},
    {"SHOW_REV_GUID", "Show REV guid: {0}"},
  };
}
