/*
 * Supplies the Simplified Chinese text for the same message keys as the pt_BR bundle.
 * ResourceBundle.getBundle chooses it for the zh_CN locale by the suffix of its class name, and
 * getContents hands the key table to ListResourceBundle, which answers each lookup by key.
 */
package oracle.sysman.emas.model.jeeappcomp.emcli;

import java.util.ListResourceBundle;

/**
 * This class contains the translatable messages on the OMS side needed for processing the JEE Application Component verbs.
 */
public class JEEAppCompOmsSideMsg_zh_CN extends ListResourceBundle
{
    /**
     * Chinese word order moves placeholders, so the argument index, not the position in the
     * sentence, selects the value. For WRONGEXTSCRIPT with arguments (".py",
     * "pre_deployment_script"), {1} is filled first with pre_deployment_script and {0} later with
     * .py. PREF_CRED_NOT_SET likewise names host {1} before set {0}. Doubled quotes around
     * placeholders print as one quote under MessageFormat.
     */
    static final Object[][] contents =
    {
        {"ERROR", "错误: "},
        {"INTERNAL_ERROR", "内部错误: "},
        {"SWLIB_NOT_CONFIGURED", "未配置软件库以供使用。必须配置至少一个上载文件位置。"},
        {"NO_CREATE_PRIV", "权限不足。确保向用户授予 '创建任意软件库实体' 权限。"},
        {"ORACLE_OWNED_FOLDER", "尝试在 Oracle 拥有的文件夹中创建实体。"},
        {"INVALID_FOLDER_URN", "文件夹标识符的格式不正确。"},
        {"FOLDER_DOES_NOT_EXIST", "指定的文件夹不存在。文件夹标识符不正确或此文件夹已删除。"},
        {"DUPLICATE_ENTITY", "具有指定名称的实体已存在。实体的名称在指定文件夹中必须唯一。"},
        {"ENT_PROP_DOES_NOT_EXIST", "未找到属性 ''{0}''。"},
        {"ENT_PROP_VAL_FORMAT", "指定的属性或其值不正确。"},
        {"CONF_PROP_VAL_FORMAT", "指定的配置属性或其值不正确。"},
        {"SECRET_PROP_DOES_NOT_EXIST", "未找到密钥配置属性 ''{0}''。"},
        {"CRED_INFO_REQD", "应指定 credential_set_name 选项, 或者同时指定 credential_name 和 credential_owner 选项。"},
        {"CRED_NAME_OWNER_REQD", "如果未使用 credential_set_name 选项, 则应同时指定 credential_name 和 credential_owner 选项的值。"},
        {"INVALID_HOST_TARGET", "指定的主机 ''{0}'' 不是有效的主机目标。"},
        {"PREF_CRED_NOT_SET", "尚未设置主机 ''{1}'' 的身份证明集 ''{0}'' 的首选身份证明。"},
        {"PREF_CRED_NOT_FOUND", "未找到主机 ''{1}'' 的身份证明集 ''{0}'' 的首选身份证明。请检查是否已设置首选身份证明。"},
        {"NAMED_CRED_NOT_FOUND", "未找到 ''{1}'' 所拥有的身份证明 ''{0}''。请检查此身份证明是否存在, 以及登录用户是否至少具有对它的查看权限。"},
        {"UNABLE_PARSE_UPLD_STRG_OPT", "指定的目标上载文件存储 ''{0}'' 无效。上载存储的位置名称和类型均需指定, 并且使用 '';'' 分隔。例如, -upload_storage=\"myTemplates;OmsShared\"。有关详细信息, 请参阅命令动词帮助。"},
        {"UNABLE_PARSE_REF_STRG_OPT", "指定的引用文件存储 ''{0}'' 无效。引用存储的位置名称和类型均需指定, 并且使用 '';'' 分隔。例如, -refer_storage=\"myScripts;Http\"。有关详细信息, 请参阅命令动词帮助。"},
        {"INVALID_STRG_TYPE", "存储类型标识符格式错误。"},
        {"INVALID_STRG_LOC", "存储类型 ''{0}'' 没有名为 ''{1}'' 的活动位置。"},
        {"UNABLE_PARSE_FILE_OPT", "无法对指定上载的文件进行语法分析。"},
        {"INVALID_ENTITY_URN", "实体修订标识符的格式不正确。"},
        {"COMP_NOT_FOUND", "无法检索实体。有关详细信息, 请查看日志文件。"},
        {"ORACLE_OWNED_ENTITY", "尝试将文件上载到 Oracle 拥有的实体中。"},
        {"NO_EDIT_PRIV", "权限不足。确保向用户授予编辑实体权限。"},
        {"ERR_DIFF_STGTYPE", "现有位置 ''{0}'' 与指定位置 ''{1}'' 不同。要保留全部或部分现有文件, 存储位置必须相同。"},
        {"ERR_STGLOCFETCH", "提取存储位置时出错。"},
        {"ERR_DIFF_STGLOC", "现有存储类型 ''{0}'' 与指定存储类型 ''{1}'' 不同。要保留全部或部分现有文件, 存储类型必须相同。"},
        {"WRONGEXTARCHIVE", "'archive' 文件类型需要扩展名为 '.ear', '.war', '.jar', '.rar' 或 '.gar' 的文件。"},
        {"WRONGEXTPLAN", "'plan' 文件类型需要扩展名为 '.xml' 的文件。"},
        {"WRONGEXTSCRIPT", "''{1}'' 文件类型需要扩展名为 ''{0}'' 的文件。"},
        {"OTHERFILEBEFOREARCHIVE", "先上载档案或 Zip, 然后才能上载 ''{0}'' 文件类型的文件。"},
        {"FILETYPEINVALID", "文件类型 ''{0}'' 无效。有效值为 ''archive'', ''plan'', ''pre_deployment_script'', ''post_deployment_script'', ''target_execution_script'', ''additional_file'', ''zip''。"},
        {"FILETYPEALREADYPRESENT", "不允许上载, 因为具有 ''{0}'' 文件类型的文件已存在。"},
        {"SUBTYPE_NOT_SUPPORTED", "'upload_jeeappcomp_file' 需要具有子类型 'Java EE 应用程序' 的实体。"},
        {"FILENAME_NOT_VALID", "文件名应具有已上载文件的扩展名, 还应以字母数字值开头。"},
        {"ARCHIVE_ALREADY_PRESENT", "无法上载 zip 文件, 因为档案已存在。"},
        {"INVALID_ZIP_FILE", "文件 'JavaEEAppComp.manifest' 应包含档案 '文件类型' 的条目。"},
        {"INVALID_ZIP_MANIFEST_ABS", "Zip 文件中应存在文件 'JavaEEAppComp.manifest'。"},
        {"INVALID_ZIP_MANIFEST", "上载的 zip 文件与 Java EE 应用程序组件定义的结构不兼容, 请上载正确的 zip 文件。"},
        {"FILESET_UPDATED", "''{1}'' 文件夹中的实体 ''{0}'' 已创建, 标识符为 ''{2}''。"},
        {"ENTITY_CREATED", "已在 ''{1}'' 文件夹中创建实体 ''{0}'', 标识符为 ''{2}''。\n使用 ''upload_jeeappcomp_file'' 上载档案或 zip 文件以便使用此组件。"},
        {"UPLOAD_DONE", "上载文件成功完成。"},
        {"SHOW_REV_GUID", "修订 GUID 为 ''{0}''。"}
    };

    /**
     * Provides the table that ListResourceBundle loads on the first lookup; this class overrides
     * no other method.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array directly, so all instances of this bundle share one table.
        return contents;
    }
}
