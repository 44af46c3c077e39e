/*
 * Supplies the Traditional Chinese (Taiwan) text that the OMS side reports while extension
 * commands act on Java EE application components. Each message, such as folder, entity,
 * credential, storage, upload file type and result confirmations, is keyed by a fixed string. It
 * does this as a ListResourceBundle whose one table is handed to the base class through
 * getContents. Callers reach it through ResourceBundle.getBundle, which picks this class for the
 * zh_TW locale by its name suffix and then resolves keys to the strings below.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * JEEAppCompOmsSideMsg_zh_TW is a class that contains the messages that are displayed on OMS side for various actions performed by
 * extension commands for Java EE Application components.
 */
public class JEEAppCompOmsSideMsg_zh_TW extends ListResourceBundle
{
   /**
    * Each row is a key/value pair: the key is the exact, case-sensitive string a caller passes to
    * getString or getObject, and the value is the localized template. Placeholders such as {0},
    * {1} and {2} are positional, so the caller must supply arguments in that order. For example,
    * PREF_CRED_NOT_SET and NAMED_CRED_NOT_FOUND take two, while FILESET_UPDATED and ENTITY_CREATED
    * take three, with {2} holding the ID. ENTITY_CREATED is joined with + and holds a \n, so it
    * prints on two lines. Where the values wrap a placeholder in doubled apostrophes,
    * java.text.MessageFormat turns each pair into one literal apostrophe. A key missing from this
    * table is sought in the parent bundle, if one is set, and otherwise getString throws
    * MissingResourceException. Renaming a key here therefore silently changes which text a caller
    * gets. The comma after the last row is legal Java and adds no empty entry.
    */
   static final Object[][] contents = { { "ERROR", "\u932f\u8aa4: " },
                                        { "INTERNAL_ERROR", "\u5167\u90e8\u932f\u8aa4: " },
                                        { "SWLIB_NOT_CONFIGURED",
                                          "\u672a\u8a2d\u5b9a\u4f7f\u7528\u7684\u300c\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u300d. \u81f3\u5c11\u5fc5\u9808\u8a2d\u5b9a\u4e00\u500b\u300c\u4e0a\u50b3\u6a94\u6848\u4f4d\u7f6e\u300d." },
                                        { "NO_CREATE_PRIV",
                                          "\u6b0a\u9650\u4e0d\u8db3. \u8acb\u78ba\u5b9a\u5c07\u300c\u5efa\u7acb\u4efb\u4f55\u8edf\u9ad4\u7a0b\u5f0f\u5eab\u5be6\u9ad4\u300d\u6b0a\u9650\u6388\u4e88\u4f7f\u7528\u8005." },
                                        { "ORACLE_OWNED_FOLDER", "\u5617\u8a66\u5728 Oracle \u64c1\u6709\u7684\u8cc7\u6599\u593e\u4e2d\u5efa\u7acb\u5be6\u9ad4." },
                                        { "INVALID_FOLDER_URN", "\u8cc7\u6599\u593e ID \u7684\u683c\u5f0f\u932f\u8aa4." },
                                        { "FOLDER_DOES_NOT_EXIST",
                                          "\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u4e0d\u5b58\u5728. \u6709\u53ef\u80fd\u662f\u8cc7\u6599\u593e ID \u4e0d\u6b63\u78ba\u6216\u8cc7\u6599\u593e\u5df2\u88ab\u522a\u9664." },
                                        { "DUPLICATE_ENTITY",
                                          "\u6307\u5b9a\u4e4b\u540d\u7a31\u7684\u5be6\u9ad4\u5df2\u7d93\u5b58\u5728. \u5be6\u9ad4\u540d\u7a31\u5728\u6307\u5b9a\u7684\u8cc7\u6599\u593e\u4e2d\u5fc5\u9808\u662f\u552f\u4e00\u7684." },
                                        { "ENT_PROP_DOES_NOT_EXIST", "\u627e\u4e0d\u5230\u5c6c\u6027 ''{0}''." },
                                        { "ENT_PROP_VAL_FORMAT", "\u6307\u5b9a\u7684\u5c6c\u6027\u6216\u5b83\u7684\u503c\u4e0d\u6b63\u78ba." },
                                        { "CONF_PROP_VAL_FORMAT", "\u6307\u5b9a\u7684\u7d44\u614b\u7279\u6027\u6216\u5b83\u7684\u503c\u4e0d\u6b63\u78ba." },
                                        { "SECRET_PROP_DOES_NOT_EXIST", "\u627e\u4e0d\u5230\u5bc6\u78bc\u7d44\u614b\u7279\u6027 ''{0}''." },
                                        { "CRED_INFO_REQD",
                                          "\u5fc5\u9808\u6307\u5b9a credential_set_name \u9078\u9805, \u6216\u8005\u6307\u5b9a credential_name \u548c credential_owner \u9078\u9805." },
                                        { "CRED_NAME_OWNER_REQD",
                                          "\u5982\u679c\u672a\u4f7f\u7528 credential_set_name \u9078\u9805, \u5247\u5fc5\u9808\u6307\u5b9a credential_name \u548c credential_owner \u9078\u9805\u7684\u503c." },
                                        { "INVALID_HOST_TARGET", "\u6307\u5b9a\u7684\u4e3b\u6a5f ''{0}'' \u4e0d\u662f\u6709\u6548\u7684\u4e3b\u6a5f\u76ee\u6a19." },
                                        { "PREF_CRED_NOT_SET",
                                          "\u5c1a\u672a\u8a2d\u5b9a\u4e3b\u6a5f ''{1}'' \u4e4b\u8b49\u660e\u8cc7\u6599\u96c6 ''{0}'' \u7684\u504f\u597d\u8b49\u660e\u8cc7\u6599." },
                                        { "PREF_CRED_NOT_FOUND",
                                          "\u627e\u4e0d\u5230\u4e3b\u6a5f ''{1}'' \u4e4b\u8b49\u660e\u8cc7\u6599\u96c6 ''{0}'' \u7684\u504f\u597d\u8b49\u660e\u8cc7\u6599. \u8acb\u6aa2\u67e5\u662f\u5426\u5df2\u7d93\u8a2d\u5b9a\u504f\u597d\u7684\u8b49\u660e\u8cc7\u6599." },
                                        { "NAMED_CRED_NOT_FOUND",
                                          "\u627e\u4e0d\u5230 ''{1}'' \u64c1\u6709\u7684\u8b49\u660e\u8cc7\u6599 ''{0}''. \u8acb\u6aa2\u67e5\u8b49\u660e\u8cc7\u6599\u662f\u5426\u5b58\u5728, \u4ee5\u53ca\u767b\u5165\u7684\u4f7f\u7528\u8005\u662f\u5426\u81f3\u5c11\u6709\u6aa2\u8996\u8b49\u660e\u8cc7\u6599\u7684\u6b0a\u9650." },
                                        { "UNABLE_PARSE_UPLD_STRG_OPT",
                                          "\u6307\u5b9a\u7684\u76ee\u7684\u5730\u4e0a\u50b3\u6a94\u6848\u5132\u5b58\u9ad4 ''{0}'' \u7121\u6548. \u5fc5\u9808\u6307\u5b9a\u4e0a\u50b3\u5132\u5b58\u9ad4\u7684\u4f4d\u7f6e\u540d\u7a31\u548c\u985e\u578b, \u4e26\u4e14\u4f7f\u7528 '';'' \u5340\u9694. \u4f8b\u5982, -upload_storage=\"myTemplates;OmsShared\". \u8acb\u53c3\u8003\u52d5\u8a5e\u8aaa\u660e\u4ee5\u77ad\u89e3\u5176\u4ed6\u8a73\u7d30\u8cc7\u8a0a." },
                                        { "UNABLE_PARSE_REF_STRG_OPT",
                                          "\u6307\u5b9a\u7684\u53c3\u7167\u6a94\u6848\u5132\u5b58\u9ad4 ''{0}'' \u7121\u6548. \u5fc5\u9808\u6307\u5b9a\u53c3\u7167\u5132\u5b58\u9ad4\u7684\u4f4d\u7f6e\u540d\u7a31\u548c\u985e\u578b, \u4e26\u4e14\u4f7f\u7528 '';'' \u5340\u9694. \u4f8b\u5982, -refer_storage=\"myScripts;Http\". \u8acb\u53c3\u8003\u52d5\u8a5e\u8aaa\u660e\u4ee5\u77ad\u89e3\u5176\u4ed6\u8a73\u7d30\u8cc7\u8a0a." },
                                        { "INVALID_STRG_TYPE", "\u5132\u5b58\u9ad4\u985e\u578b ID \u7684\u683c\u5f0f\u932f\u8aa4." },
                                        { "INVALID_STRG_LOC",
                                          "\u5132\u5b58\u9ad4\u985e\u578b ''{0}'' \u6c92\u6709\u540d\u7a31\u70ba ''{1}'' \u7684\u4f5c\u7528\u4e2d\u4f4d\u7f6e." },
                                        { "UNABLE_PARSE_FILE_OPT", "\u7121\u6cd5\u5256\u6790\u6307\u5b9a\u8981\u4e0a\u50b3\u7684\u6a94\u6848." },
                                        { "INVALID_ENTITY_URN", "\u5be6\u9ad4\u4fee\u8a02\u7248\u672c ID \u7684\u683c\u5f0f\u932f\u8aa4." },
                                        { "COMP_NOT_FOUND", "\u7121\u6cd5\u64f7\u53d6\u5be6\u9ad4. \u8acb\u67e5\u770b\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a." },
                                        { "ORACLE_OWNED_ENTITY", "\u5617\u8a66\u4e0a\u50b3\u6a94\u6848\u81f3 Oracle \u64c1\u6709\u7684\u5be6\u9ad4." },
                                        { "NO_EDIT_PRIV",
                                          "\u6b0a\u9650\u4e0d\u8db3. \u8acb\u78ba\u5b9a\u5c07\u7de8\u8f2f\u5be6\u9ad4\u6b0a\u9650\u6388\u4e88\u4f7f\u7528\u8005." },
                                        { "ERR_DIFF_STGTYPE",
                                          "\u73fe\u6709\u4f4d\u7f6e ''{0}'' \u548c\u6307\u5b9a\u7684\u4f4d\u7f6e ''{1}'' \u4e0d\u540c. \u82e5\u8981\u4fdd\u7559\u6240\u6709\u6216\u90e8\u5206\u73fe\u6709\u6a94\u6848, \u5132\u5b58\u9ad4\u4f4d\u7f6e\u5fc5\u9808\u76f8\u540c." },
                                        { "ERR_STGLOCFETCH", "\u64f7\u53d6\u5132\u5b58\u9ad4\u4f4d\u7f6e\u6642\u767c\u751f\u932f\u8aa4." },
                                        { "ERR_DIFF_STGLOC",
                                          "\u73fe\u6709\u5132\u5b58\u9ad4\u985e\u578b ''{0}'' \u548c\u6307\u5b9a\u7684\u5132\u5b58\u9ad4\u985e\u578b ''{1}'' \u4e0d\u540c. \u82e5\u8981\u4fdd\u7559\u6240\u6709\u6216\u90e8\u5206\u73fe\u6709\u6a94\u6848, \u5132\u5b58\u9ad4\u985e\u578b\u5fc5\u9808\u76f8\u540c." },
                                        { "WRONGEXTARCHIVE", "'archive' \u6a94\u6848\u985e\u578b\u7684\u6a94\u6848\u526f\u6a94\u540d\u5fc5\u9808\u662f '.ear'\u3001'.war'\u3001'.jar'\u3001'.rar' \u6216 '.gar'." },
                                        { "WRONGEXTPLAN", "'plan' \u6a94\u6848\u985e\u578b\u7684\u6a94\u6848\u526f\u6a94\u540d\u5fc5\u9808\u662f '.xml'." },
                                        { "WRONGEXTSCRIPT", "''{1}'' \u6a94\u6848\u985e\u578b\u7684\u6a94\u6848\u526f\u6a94\u540d\u5fc5\u9808\u662f ''{0}''." },
                                        { "OTHERFILEBEFOREARCHIVE", "\u8acb\u5148\u4e0a\u50b3\u300c\u5b58\u6a94\u300d\u6216\u300c\u58d3\u7e2e\u300d\u6a94\u5f8c\u518d\u4e0a\u50b3 ''{0}'' \u6a94\u6848\u985e\u578b\u7684\u6a94\u6848." },
                                        { "FILETYPEINVALID",
                                          "\u6a94\u6848\u985e\u578b ''{0}'' \u7121\u6548. \u6709\u6548\u503c\u5305\u62ec ''archive''\u3001''plan''\u3001''pre_deployment_script''\u3001''post_deployment_script''\u3001''target_execution_script''\u3001''additional_file''\u3001''zip''." },
                                        { "FILETYPEALREADYPRESENT", "''{0}'' \u6a94\u6848\u985e\u578b\u7684\u6a94\u6848\u5df2\u7d93\u5b58\u5728, \u56e0\u6b64\u4e0d\u5141\u8a31\u4e0a\u50b3." },
                                        { "SUBTYPE_NOT_SUPPORTED",
                                          "'upload_jeeappcomp_file' \u4e4b\u5be6\u9ad4\u7684\u5b50\u985e\u578b\u5fc5\u9808\u662f\u300cJava EE \u61c9\u7528\u7a0b\u5f0f\u300d." },
                                        { "FILENAME_NOT_VALID", "\u6a94\u6848\u540d\u7a31\u5fc5\u9808\u8981\u6709\u4e0a\u50b3\u6a94\u6848\u7684\u526f\u6a94\u540d, \u4e14\u5176\u958b\u982d\u5fc5\u9808\u70ba\u6587\u6578\u5b57\u503c." },
                                        { "ARCHIVE_ALREADY_PRESENT", "\u300c\u5b58\u6a94\u300d\u5df2\u7d93\u5b58\u5728, \u56e0\u6b64\u7121\u6cd5\u4e0a\u50b3\u58d3\u7e2e\u6a94." },
                                        { "INVALID_ZIP_FILE", "\u6a94\u6848 'JavaEEAppComp.manifest' \u5fc5\u9808\u5305\u542b ARCHIVE 'filetype' \u9805\u76ee." },
                                        { "INVALID_ZIP_MANIFEST_ABS", "\u58d3\u7e2e\u6a94\u4e2d\u5fc5\u9808\u5305\u542b 'JavaEEAppComp.manifest' \u6a94\u6848." },
                                        { "INVALID_ZIP_MANIFEST",
                                          "\u4e0a\u50b3\u7684\u58d3\u7e2e\u6a94\u8207\u300cJava EE \u61c9\u7528\u7a0b\u5f0f\u5143\u4ef6\u300d\u5b9a\u7fa9\u7d50\u69cb\u4e0d\u7b26, \u8acb\u4e0a\u50b3\u6b63\u78ba\u7684\u58d3\u7e2e\u6a94." },
                                        { "FILESET_UPDATED", "\u5df2\u7d93\u5efa\u7acb ''{1}'' \u8cc7\u6599\u593e\u4e2d\u7684\u5be6\u9ad4 ''{0}'', ID \u70ba ''{2}''." },
                                        { "ENTITY_CREATED", "\u5df2\u5728 ''{1}'' \u8cc7\u6599\u593e\u4e2d\u5efa\u7acb\u5be6\u9ad4 ''{0}'', \u5176 ID \u70ba ''{2}''.\n"
                                                                      + "\u8acb\u4f7f\u7528 ''upload_jeeappcomp_file'' \u4e0a\u50b3\u5b58\u6a94\u6216\u58d3\u7e2e\u6a94\u4ee5\u4f7f\u7528\u6b64\u5143\u4ef6." },
                                        { "UPLOAD_DONE", "\u5df2\u9806\u5229\u5b8c\u6210\u4e0a\u50b3\u6a94\u6848." },
                                        { "SHOW_REV_GUID", "\u4fee\u8a02\u7248\u672c GUID \u70ba ''{0}''." }, };

   /**
    * ListResourceBundle calls this when the bundle first needs its lookup map and copies every
    * pair into that map. The table is therefore read once per bundle instance rather than on each
    * lookup. A null key or null value in the table makes that first load throw
    * NullPointerException. Every row must also keep exactly two elements, with a String key first.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the static array itself, not a copy, so every instance of this class shares one
      // table. Because the base class copies the pairs into its own map when it loads, a change to
      // this array reaches only bundles that have not yet loaded.
      return contents;
   }

}
