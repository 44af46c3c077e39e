/*
 * Supplies the Simplified Chinese (zh_CN) text for GlassFish domain discovery, including field
 * labels, tooltips, validation errors, save and delete results, and agent and plugin version
 * notices, each looked up by a string key. Every key is paired with its localized string in one
 * static table, which is handed to ListResourceBundle through getContents. The base class reads
 * that table on the first lookup and builds its key map from it. ResourceBundle.getBundle chooses
 * this class for the zh_CN locale because of the _zh_CN suffix on the base name, and a key missing
 * here is resolved through the parent bundle chain instead. Callers only ever see the resulting
 * key-to-string lookups, never the table itself.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * 存储搜索相关消息的资源包。
 *
 */
public class GFDiscoverySDKMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException while
   * loading if either element is null. When a key occurs more than once, the later row overwrites
   * the earlier one in the lookup map, so INHERIT_PARENT resolves to "[从父级继承]". The repeated
   * ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED, ERR_DELETE_TARGET, ERR_TARGET_NOT_FOUND and
   * SUCCESS_DELETE_TARGET rows give the same text either way. Keys are case-sensitive and must
   * match the callers' spelling exactly, including TRAGET_EXIST and TRAGET_NEW as written.
   */
  static final Object[][] contents = {
    {"FAILED_DISCOVER_ARG", "无法搜索。异常错误: {0}。"}, 
    {"FAILED_DISCOVER", "未搜索到目标。"}, 
    {"FAILED_DISCOVER_WLS_ARG", "无法搜索 GlassFish: {0}。未搜索到目标。请检查主机, 端口, 身份证明和协议, 并确保服务器正在运行。"},
    {"CUSTOM_CERT_ADD", "如果需要定制证书, 则需要将其导入代理 wallet 中。"},
    {"SUPPORT_ID_TIP", "无法搜索 GlassFish 域"}, 
    {"ERROR_DETAILS", "错误详细信息:"}, 
    {"DISCOVERY_DEBUG_FILE", "搜索调试文件名"}, 
    {"DISCOVERY_DEBUG_FILE_HINT", "此会话的代理端搜索消息将记录到此文件中。此文件将在搜索代理的日志目录 <代理主目录>/sysman/log 中生成。如果该文件已存在, 则会对其进行更新。"},
    {"FAILED_CREATE_TARGET_TREE_A1", "无法创建目标层次。异常错误: {0}。"}, 
    {"FAILED_SAVE_ALL_ARG", "无法保存所有目标。异常错误: {0}"}, 
    {"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG", "需要本地代理, 但在主机{0}上找不到代理。"}, 
    {"FAILED_SAVE_FARM_ASSOC_TGT_ARG", "无法保存域关联目标{0}。"}, 
    {"FAILED_AGENT_NOT_ASSIGNED", "未分配代理。"}, 
    {"TRAGET_EXIST", "目标存在"}, 
    {"TRAGET_NEW", "新目标"}, 
    {"TARGETS_CHANGED", "找到已修改的目标"}, 
    {"TRAGET_CHANGED", "找到已修改的目标"}, 
    {"TGT_SAVE_SUCCESS", "已成功将目标保存到代理。"}, 
    {"FAILED_SAVE_ARG1", "无法保存目标。原因: {0}"}, 
    {"NO_DISCO_AGENT", "未找到主机{0}的搜索代理。"}, 
    {"TIP_DISC_DOWN_SERVER", "要搜索关闭的服务器, 请选中此选项。要监视关闭的服务器, 应设置其监听地址。否则这些服务器会将 'temp-host' 作为主机值, 使监视本地代理无法确定, 并将始终显示为关闭。当服务器启动时, 需要刷新此 GlassFish 域以填充正确的主机名并进行监视。"}, 
    {"INVALID_TARGET_NO_SERVICE_URL", "将不会保存此目标, 因为用于 jmx 连接的 serviceURL 不可用。服务器可能已关闭。"}, 
    {"WARNING_SERVER_TEMP_HOST", "以下服务器已关闭并且未设置监听地址: {0}。这些服务器会将 ''temp-host'' 作为主机值, 使监视本地代理无法确定, 并将始终显示为关闭。当服务器启动时, 需要刷新此 GlassFish 域以进行监视并填充正确的主机名。要监视 GlassFish 服务器, 在搜索期间应已启动这些服务器, 或者应已设置它们的监听地址。"},
    {"TARGET_EXIST_SAME_HOST", "用于在{1}和端口 {2} 上监视 GlassFish 域的目标{0}已存在。"},
    {"TARGET_EXIST_SAME_PREFIX", "目标{0}已存在, 且具有唯一域标识符 - {1}。"},
    {"AGENT_UNREACHABLE", "无法连接到代理{0}"},  
    {"AGENT_UNREACHABLE_DETAILS", "无法连接到代理{0}。原因: {1}。"},  
    {"AGENT_NOT_FOUND", "找不到代理{0}。"},  
    {"AGENT_NOT_FOUND_DETAILS", "找不到代理{0}。原因: {1}。"}, 
    {"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR", ""},   
    {"FAILED_TO_UPDATE_MEMBERS_INREPO", "无法更新资料档案库中的成员。原因: {1}。"}, 
    {"TIP_PREFIX", "唯一域标识符用于创建唯一目标名称。唯一域标识符可包含字母数字字符或特殊字符 ('_', '-', '.' 或 ':')。"} , 
    {"TIP_DISCOVER_DOWN_SERVERS", "此参数用于搜索关闭的服务器。默认值为“假”, 表示如果未指定此参数, 将不会搜索关闭的服务器。"}, 
    {"ADVANCED", "高级"}, 
    {"WEBLOGIC_DOMAIN_DISCOVER_JOB", "GlassFish 域"}, 
    {"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL", "搜索 GlassFish 域"}, 
    {"COLUMN_HOST", "管理服务器主机"}, 
    {"NOT_NULL_HOST", "必须提供管理服务器主机。"}, 
    {"PORT", "端口"}, 
    {"NOT_NULL_PORT", "必须提供端口。"}, 
    {"FARM_PREFIX", "唯一域标识符"}, 
    {"DISCOVER_DOWN_SERVERS", "搜索关闭的服务器"}, 
    {"AGENT", "代理"}, 
    {"TIP_FIND_TARGETS_AGENT", "只能使用代理 12.1 或更高版本来查找目标。输入代理 URL, 例如 https://agenthost1.com:1838/emd/main/"}, 
    {"JMX_PROTOCOL", "JMX 协议"}, 
    {"TIP_JMX", "协议用于建立与管理服务器的 http 连接。"}, 
    {"t3", "http"}, 
    {"t3s", "https"}, 
    {"iiop", ""}, 
    {"iiops", ""}, 
    {"SERVICE_URL", "服务 URL"}, 
    {"TIP_SURL", "用于与管理服务器建立 jmx 连接。如果未指定此项, 则将根据输入参数创建。如果指定了此项, 则仍需在输入参数中提供管理服务器主机和端口信息。"}, 
    {"SYSTEM_PARAM", "外部参数"}, 
    {"wlsDomainCreds", "域身份证明"}, {"TIP_EXT_PARAM", "这些参数将传递到与管理服务器建立连接的 java 进程。所有参数必须以 -D 开头。"}, 
    {"ADMIN_USERNAME", "管理服务器用户名"}, 
    {"PASSWORD", "口令"}, 
    {"TARGETS_ADD_SUCCESS_ARG1", "已成功将 {0} 个目标添加到 Enterprise Manager。"}, 
    {"NEW_TARGETS_ADD_FAILURE", "由于出现与代理分配相关的错误, 无法将 {0} 个新目标添加到 Enterprise Manager。"}, 
    {"ERR_STEP1_FAIL_AGENT_CON_1", "无法连接到代理{0}"},
    {"NEW_TARGET_ADDED_FAILURE", "无法将类型为{1}的新目标{0}保存到代理{2}。原因: {3}。"},
    {"ERROR_ARG1", "出现以下错误: {0}。"},  
    {"JOB_WRITE_OUTPUT_ERROR", "无法写入作业输出"}, 
    {"USERNAME", "用户名"}, 
    {"CANCEL_BUTTON", "取消"}, {"SUBMIT", "提交"}, {"CONTINUE", "继续"}, 
    {"NOT_NULL_USER", "必须提供用户名。"}, 
    {"NOT_NULL_PSWD", "必须提供口令。"}, 
    {"NOT_NULL_AGENT", "必须提供代理。"},  
    {"NOT_NULL_PREFIX", "必须提供唯一域标识符。"}, 
    {"INVALID_CHARACTERS", "字符无效"}, 
    {"NO_TARGETS_DISCOVERED_A1", "代理{0}未搜索到任何目标。"}, 
    {"TIP_SAVE_TARGETS_AGENT", "搜索到的目标只能保存到代理 11.1 或更高版本。"},
    {"TARGETS_FOUND", "找到目标"}, 
    {"LOCAL_AGENTS_FOUND", "找到本地代理"}, 
    {"INHERIT_PARENT_ARG0", "继承父 {0}"}, 
    {"INHERIT_PARENT", "继承父级"}, 
    {"MIDDLEWARE_HOME_DISPLAY_ID", "输入中间件主目录的值"}, 
    {"NLS_ID_FOR_MIDDLEWARE_HOME", "输入 GlassFish 域主目录的绝对路径, 或者可以输入多个 GlassFish 域主目录, 并用逗号分隔每个目录, 或者输入 * 以执行 GlassFish 主目录的全扫描"},
    {"FUSION_INSTANCE", "Fusion Applications 实例"}, 
    {"COMMAND_STEP", "命令步骤"}, 
    {"MANY_TARGET_EXIST_SAME_PREFIX","仍然存在一些目标使用此唯一域标识符。"},
    {"UNABLE_TO_VERIFY_PREFIX","无法验证唯一域标识符。原因: {1}。"},
    {"CREATE_DOMAIN_PRIVILEGE_ERROR","由于 CREATE_PROPAGATING_GROUP 权限已传播到子目标, 因此现在创建域和集群目标要求用户具有此权限。请向当前用户授予此权限, 然后重试。"}, 
    {"GEN_ERR_FOR_NPT_EXCEPTION", "无法检索某些信息。有关详细信息, 请参阅日志文件。"},
    {"NEW_VERSIONED_APP", "此部署存在较新版本 ({0})"},
    {"NO_LONGER_CLUSTER_DEPLYED", "此部署不再定位到集群。删除操作将仅删除此集群部署目标, 而不删除其子级"},
    {"CLUSTER_APP_DELETED", "已删除此集群部署。删除操作将删除其所有子级"},
    {"CLUSTER_DOWN", "无法确定是否已从 GlassFish 域中删除目标, 因为承载此目标的 GlassFish 集群已关闭。"},
    {"DUPLICATE_TARGET_MESSAGE", "此一般目标已存在类型为 ({0}) 的定制目标"},
    {"SERVER_DOWN", "GlassFish 服务器已关闭"},
    {"CAN_NOT_DETERMINE_DELETE","因为承载此目标的 GlassFish 服务器已关闭, 无法确定目标是否已从 GlassFish 域中删除。"},
    {"CLICK_CLOSE_TO_CONTINUE", "单击“关闭”以继续"},
    {"SYNC_EXCEPTION", "删除目标{0} ({1}) 时出错: {2}。"},
    {"BLACKINGOUT_TARGETS", "正在执行所选目标的封锁..."},
    {"TARGETS_BLACKEDOUT", "成功封锁所选目标"},
    {"BLACKOUT_ERROR", "执行封锁时出错 - {0}"},
    {"DELETING_TARGET", "删除目标{0} ({1})"},
    {"TARGET_DELETED", "已删除目标 {0} ({1})"},
    {"DELETE_EXCEPTION", "删除目标{0} ({1}) 时出错: {2}。"},
    {"INVALID_TARGET_NOT_MONITORED", "由于用于连接的 serviceURL 不可用, 因此将不会监视此目标。服务器可能已关闭。"},
    {"MESSAGES_SEVERE", "严重的消息:"},
    {"MESSAGES_WARN", "警告消息:"},
    {"MESSAGES_INFO", "信息性消息:"},
    {"TARGET_TYPE_NOT_FOUND", "未找到目标类型。"},
    {"UPGRADE_AGENT_PLUGIN_AG_LIST", "必须使用 Oracle Fusion Middleware 插件版本 {0} 升级以下管理代理: {1}。否则, 这些管理代理将无法监视下表中列出的新目标。"},
    {"UPGRADE_AGENT_PLUGIN_AG","新目标。将分配给此目标的管理代理上的 Oracle Fusion Middleware 插件升级到版本 {0}。"},
    {"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG", "无法保存目标。必须将 Oracle Fusion Middleware 插件版本 {0} 部署到分配给此目标的管理代理。"},
    {"UPGRADE_AGENT_PLUGIN_AG_MOD_AG", "分配给此目标的新管理代理上的 Oracle Fusion Middleware 插件的版本必须为版本 {0} 或更高版本。"},
    {"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG", "无法修改代理。必须将 Oracle Fusion Middleware 插件版本 {0} 部署到分配给此目标的新管理代理。"},
    {"DISCOVER_APP_VERSIONS", "搜索应用程序版本"},
    {"TIP_DISCOVER_APP_VERSIONS", "默认情况下, 部署的每个版本的 Java EE 应用程序均将作为目标进行搜索。如果只应搜索活动版本的应用程序, 请取消选择此选项。"},
    {"DISCOVER_FMW_WEBLOGIC_DOMAIN", "Oracle GlassFish 域"},
    {"ERR_STEP1_FAIL_AGENT_CON_2", "无法修改目标{0}"},
    {"ERR_STEP2_FAIL_AGENT_CON_1", "无法将目标{0}保存到代理{1}。错误: {2}"},
    {"LOCAL_AGENT_REQUIRED_ALL_METRICS", "收集所有度量时需要本地代理。"} ,
    {"INHERIT_PARENT", "[从父级继承]"},
    {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "错误: 未指定必需的参数{0}。"},
    {"ERR_DELETE_TARGET", "错误: 无法删除目标{0}。{1}"},
    {"ERR_TARGET_NOT_FOUND", "错误: 未找到目标{0}。"},
    {"SUCCESS_DELETE_TARGET", "已成功删除目标{0}。"},
    {"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "无法修改目标。目标继承自父目标。"},
    {"TARGET_DISABLED",  "此目标已禁用, 将不会保存。"},
    {"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "错误: 未指定必需的参数{0}。"},
    {"ERR_DELETE_TARGET", "错误: 无法删除目标{0}。{1}"},
    {"ERR_TARGET_NOT_FOUND", "错误: 未找到目标{0}。"},
    {"SUCCESS_DELETE_TARGET", "已成功删除目标{0}。"},
    {"FAILED_MODI_AGENT_REPO_ARG1", "无法更新资料档案库中的监视代理。异常错误: {0}"},
    {"CA_AGENT_INIT_DEST_AG_DOWN", "更改代理已启动, 但是还未完成, 因为目标代理不可访问。"},
    {"CA_AGENT_INIT", "更改代理已成功启动。"},
    {"TARGET_DISABLED_PREV",  "以前已搜索到目标。"},
    {"ERROR_VERSION_NOT_SUPPORTED", "由于服务器度量问题, 不支持 Glassfish 3.1.2。请先升级 Glassfish 3.1.2.2, 然后再通过搜索来运行。"},
    {"AGENT_VERSION_NOT_SUPPORTED", "部署到管理代理的 Oracle Fusion Middleware 插件版本为 {0}。此版本不支持搜索 GlassFish 域。要执行此类搜索, 必须部署 Oracle Fusion Middleware 插件版本 12.1.0.4 或更高版本。插件部署可以从“设置”菜单 >“可扩展性”子菜单 >“插件”页启动。"}
  };

  /**
   * ListResourceBundle calls this itself; message consumers do not. The call happens the first
   * time any key is requested on this bundle. The base class copies the pairs into its internal
   * map, and later getString or getObject calls are answered from that map without calling this
   * method again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this bundle hands
    // the base class the same rows.
    return contents;
  }
}
