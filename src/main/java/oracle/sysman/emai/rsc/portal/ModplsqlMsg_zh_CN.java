/*
 * Supplies simplified Chinese display text for the mod_plsql configuration screens. It covers
 * labels, buttons, section help text and option values for the cache settings page and for
 * creating, editing and deleting database access descriptors (DADs). Java's ResourceBundle lookup
 * finds this class by its _zh_CN suffix when code asks the base name
 * oracle.sysman.emai.rsc.portal.ModplsqlMsg for that locale. It then reads the key table once
 * through getContents and answers every later getString or getObject call from that table. Keys
 * are shared with the calling code, so renaming a key here without changing its callers makes the
 * lookup fall through to any parent bundle, or fail with MissingResourceException when none has
 * it.
 */
package oracle.sysman.emai.rsc.portal;

import java.util.ListResourceBundle;

/**
 * Has no instance state: every answer comes from the static table, so all instances return the
 * same text. Keys are matched exactly and are case-sensitive. ListResourceBundle rejects a null
 * key or value with NullPointerException when the table is first loaded, so every row must carry
 * two non-null strings.
 */
public class ModplsqlMsg_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair, with the key at index 0 and the displayed text at index 1.
   * Rows for the cache page come first, then rows for the DAD pages. CACHE_VALUE_HOUR_00 to _23
   * give 24 hour labels. The minute labels run from _00 to _55 in steps of five, which gives 12
   * entries, so a minute such as 37 has no key. Two keys, DAD_NAME and DAD_NLS_DESC, occur twice.
   * ListResourceBundle copies the rows into its map in array order, so the later row wins. For
   * example, DAD_NAME resolves to "DAD 名称" rather than the earlier "数据库访问描述符名称", and DAD_NLS_DESC
   * resolves to the longer text containing the format example. Some values are kept as literal
   * identifiers instead of translations, such as the three PlsqlStateless option names and
   * MODPLSQL_TARGET_NAME. Text such as <NLS_LANGUAGE> inside a value is part of the displayed
   * string.
   */
  static final Object[][] contents =
  {
    {"CACHE_CONFIGURATION_TITLE" ,"mod_plsql 高速缓存配置"},
    {"CACHE_BUTTON_CANCEL" ,"取消"},
    {"CACHE_BUTTON_APPLY" ,"应用"},
    {"CACHE_BUTTON_TEST" ,"测试"},
      
    {"CACHE_CONFIGURATION_HEADER", "配置高速缓存设置"},

    {"CACHE_PANEL_HEADER_DETAILS" ,"高速缓存详细信息"},
 
    {"CACHE_VALUE_OFF" ,"禁用"},
    {"CACHE_VALUE_ON" ,"启用"},
 
    {"FIELD_CACHE_DIRECTORY" ,"高速缓存目录"},
    {"FIELD_CACHING" ,"高速缓存调度"},
    {"FIELD_CACHE" ,"高速缓存"},
 
    {"FIELD_TIMEDAY" ,"每日时间"},
    {"FIELD_CLEANUP_TIME" ,"清理时间"},
    {"FIELD_MAX_AGE" ,"高速缓存文件的最长存放时间 (天)"},
    {"FIELD_MAX_CACHE_SIZE" ,"最大高速缓存文件大小 (字节)"},
    {"FIELD_TOTAL_CACHE_SIZE" ,"总的高速缓存大小 (MB)"},

    {"SECTION_HEAD_CLEANUP" ,"清理"},
    {"SECTION_HEAD_GENERAL" ,"一般信息"},
    {"SECTION_HEAD_SIZE" ,"大小"},
    {"SECTION_TEXT_CLEANUP" ,"“清理时间”设置指定了发生高速缓存清理的频率 (每天, 每周或每月) 和时间。如果选择“每月”频率, 清理将在每月的第一个星期六发生。“最长存放时间”设置决定了哪些 PLSQL 高速缓存文件已存放了太久而需要清理。在清理期间, 这些文件将从高速缓存中清除, 以便为新的高速缓存文件留出空间。超过一天的会话 Cookie 高速缓存项将被清除。"},
    {"SECTION_TEXT_GENERAL" ,"高速缓存改善了支持高速缓存的应用程序的性能, 如 Oracle Portal。您输入的“高速缓存目录”必须存在, 并允许 mod_plsql 读写访问。不要将“高速缓存目录”或它的子目录用于存储任何其他文件, 因为这些目录会不时被清空。"},
    {"SECTION_TEXT_SIZE" ,"指定高速缓存可以使用的空间量。此限制可以超过, 但只能是暂时的。"},

    {"CACHE_VALUE_EVERYDAY" ,"每天"},
    {"CACHE_VALUE_EVERYMONTH" ,"每月"},
    {"CACHE_VALUE_SUNDAY" ,"每星期日"},
    {"CACHE_VALUE_MONDAY" ,"每星期一"},
    {"CACHE_VALUE_TUESDAY" ,"每星期二"},
    {"CACHE_VALUE_WEDNESDAY" ,"每星期三"},
    {"CACHE_VALUE_THURSDAY" ,"每星期四"},
    {"CACHE_VALUE_FRIDAY" ,"每星期五"},
    {"CACHE_VALUE_SATURDAY" ,"每星期六"},

    {"CACHE_VALUE_HOUR_00" ,"00"},
    {"CACHE_VALUE_HOUR_01" ,"01"},
    {"CACHE_VALUE_HOUR_02" ,"02"},
    {"CACHE_VALUE_HOUR_03" ,"03"},
    {"CACHE_VALUE_HOUR_04" ,"04"},
    {"CACHE_VALUE_HOUR_05" ,"05"},
    {"CACHE_VALUE_HOUR_06" ,"06"},
    {"CACHE_VALUE_HOUR_07" ,"07"},
    {"CACHE_VALUE_HOUR_08" ,"08"},
    {"CACHE_VALUE_HOUR_09" ,"09"},
    {"CACHE_VALUE_HOUR_10" ,"10"},
    {"CACHE_VALUE_HOUR_11" ,"11"},
    {"CACHE_VALUE_HOUR_12" ,"12"},
    {"CACHE_VALUE_HOUR_13" ,"13"},
    {"CACHE_VALUE_HOUR_14" ,"14"},
    {"CACHE_VALUE_HOUR_15" ,"15"},
    {"CACHE_VALUE_HOUR_16" ,"16"},
    {"CACHE_VALUE_HOUR_17" ,"17"},
    {"CACHE_VALUE_HOUR_18" ,"18"},
    {"CACHE_VALUE_HOUR_19" ,"19"},
    {"CACHE_VALUE_HOUR_20" ,"20"},
    {"CACHE_VALUE_HOUR_21" ,"21"},
    {"CACHE_VALUE_HOUR_22" ,"22"},
    {"CACHE_VALUE_HOUR_23" ,"23"},
 
    {"CACHE_VALUE_MIN_00" ,"00"},
    {"CACHE_VALUE_MIN_05" ,"05"},
    {"CACHE_VALUE_MIN_10" ,"10"},
    {"CACHE_VALUE_MIN_15" ,"15"},
    {"CACHE_VALUE_MIN_20" ,"20"},
    {"CACHE_VALUE_MIN_25" ,"25"},
    {"CACHE_VALUE_MIN_30" ,"30"},
    {"CACHE_VALUE_MIN_35" ,"35"},
    {"CACHE_VALUE_MIN_40" ,"40"},
    {"CACHE_VALUE_MIN_45" ,"45"},
    {"CACHE_VALUE_MIN_50" ,"50"},
    {"CACHE_VALUE_MIN_55" ,"55"},

    {  "DAD_PROMPT_DELETE_CONFIRMATION_SUMMARY" , "删除数据库访问描述符将禁用对数据库实例的访问" },
    {  "EDIT_DAD_BOX_TITLE" , "编辑数据库访问描述符"},
    {  "DAD_BUTTON_CANCEL"  , "取消" },
    {  "DAD_BUTTON_DELETE"  , "删除" },
    {  "DAD_BUTTON_DELETE_DESC" , "删除所选数据库访问描述符" },
    {  "DAD_BUTTON_EDIT"  , "编辑" },
    {  "DAD_BUTTON_EDIT_DESC" , "编辑所选数据库访问描述符" },
    {  "DAD_BUTTON_NEW"  , "添加" },
    {  "DAD_BUTTON_NEW_DESC" , "新建数据库访问描述符" },
    {  "DAD_BUTTON_OK"  , "确定" },
    {  "DAD_BUTTON_TEST" ,"测试" },

    {  "DAD_PANEL_HEADER_DETAILS" ,"DAD 详细信息" },
    {  "DAD_PANEL_HEADER_EDIT"  , "编辑数据库访问描述符" },
    {  "DAD_PANEL_HEADER_NEW"  , "新建数据库访问描述符" },

    {  "DAD_HEADER"   , "数据库访问描述符" },

    {  "DAD_PANEL"    , "配置数据库访问描述符 (DAD)" },

    {  "DAD_TABLE_HEADER_NAME"  , "名称" },
    {  "DAD_TABLE_HEADER_AUTHMODE"  , "验证模式" },
    {  "DAD_TABLE_HEADER_CONNSTRING" , "数据库连接字符串" },

    {  "DAD_NAME"   , "数据库访问描述符名称" },
    {  "DAD_TYPE"    , "数据库访问描述符类型" },

    {  "DAD_TYPE_BASIC"    , "基本" },

    {  "DAD_TYPE_PORTAL"   , "Portal" },

    {  "DAD_AFTERPROC"         , "过程之后" },
    {  "DAD_AUTHMODE"          , "验证模式" },
    {  "DAD_BEFOREPROC"        , "过程之前" },
    {  "DAD_BIND_BUCKET_LENGTH", "绑定存储桶长度" },
    {  "DAD_BIND_BUCKET_WIDTH" , "绑定存储桶宽度" },
    {  "DAD_CGI_ENV_LIST"          , "CGI 环境列表" },
    {  "DAD_COMPATIBILITY_MODE"    , "兼容模式" },
    {  "DAD_CONN_VALIDATION"       , "连接验证" },
    {  "DAD_CONN_TIMEOUT"             , "连接超时" },
    {  "DAD_DB_USER_NAME"          , "数据库用户名" },
    {  "DAD_DB_PASSWORD"           , "数据库口令" },
    {  "DAD_DB_CONN_STRING"        , "数据库连接字符串" },
    {  "DAD_DB_CONN_STRING_FORMAT"   , "数据库连接字符串格式" },
    {  "DAD_DB_CONN_STRING_FORMAT_VALUE_NETSERVICE" , "Net 服务名格式" },
		{  "DAD_DEFAULT_PAGE"          , "默认页" },
    {  "DAD_DOCUMENT_PATH"         , "文档路径" },
    {  "DAD_DOCUMENT_TABLE_NAME"   , "文档表名" },
    {  "DAD_ERROR_STYLE"           , "错误样式" },
    {  "DAD_EXCLUSION_LIST"        , "排除列表" },
		{  "DAD_FETCH_BUFFER_SIZE"          , "缓冲区大小" },
		{  "DAD_INFO_LOGGING"          , "信息日志记录" },
		{  "DAD_MAX_REQUEST_PER_SESSION"     , "每个会话的最大请求数" },
    {  "DAD_NLS_LANGUAGE"          , "NLS 语言" },
    {  "DAD_PATH_ALIAS"            , "路径别名" },
    {  "DAD_PATH_ALIAS_PROC"       , "路径别名过程" },
    {  "DAD_REQUEST_VALIDATION_FUNCTION"   , "请求验证函数" },
    {  "DAD_SESSION_COOKIE_NAME"           , "会话 Cookie 名称" },
   	{  "DAD_SESSION_STATE_MANAGEMENT"      , "会话状态管理" },
   	{  "DAD_TRANSFER_MODE"   , "传输模式" },
   	{  "DAD_UPLOAD_LONG_AS_RAW"            , "将长整型作为原始数据上载" },
    {  "TABLE_NO_DATA_AVLBL"            , "没有可用的 DAD" },
 
		{  "DAD_CONFIG_TITLE" , "mod_plsql 配置"},
    {  "DAD_CONFIG_HEADER" ,  "mod_plsql 配置"},
  	{  "DAD_CONFIGURATION_TITLE" , "数据库访问描述符配置"},
    {  "DAD_CONFIGURATION_HEADER" ,  "数据库访问描述符 (DAD)"},

    {  "DAD_NAME_OR_LOCATION"    , "名称或位置"},

    {  "DAD_SELECT_TYPE" ,"选择 DAD 类型"},
    {  "PORTAL_SCHEMA_NAME" , "Portal 方案名"},
    {  "PORTAL_SCHEMA_NAME_DESC" , "Portal 实例的方案名"},
    {  "PORTAL_SCHEMA_PWD" ,  "Portal 方案口令"},
    {  "PORTAL_SCHEMA_PWD_DESC" , "提供方案口令"},
    {  "PORTAL_CONNECT" ,  "数据库连接字符串"},
    {  "PORTAL_CONNECT_DESC" ,  "提供 Portal 实例的数据库连接字符串"},
   	{  "PORTAL_NLS"               , "数据库 NLS 语言"},
    {  "PORTAL_NLS_DESC"                        ,  "提供数据库 NLS 语言。默认设置是系统环境的 NLS_LANGUAGE 设置"},
		{  "DAD_EDIT_TITLE"                         , "编辑 DAD" },
    {  "DAD_DB_CONNECTION"          , "数据库连接" },
    {  "DAD_DB_CONNECT_INFO"     ,  "数据库连接信息" },
    {  "DAD_USERNAME"               ,  "用户名" },
    {  "DAD_PASSWORD"               ,  "口令" },
    {  "DAD_NLS_LANGUAGE_DESC"     , "NLS 语言" },
    {  "DAD_NLS_DESC"                       , "NLS 语言应与后端数据库匹配。" },
    {  "DAD_SECURITY_PARA"      ,  "安全性, 文档, 别名及会话" },   
    {  "DAD_REQ_VALIDATION"      ,  "请求验证函数" },
    {  "DAD_REQ_VALIDATION_DESC"      ,  "一个由应用程序定义的 PL/SQL 函数, 用于确保可通过此 DAD 调用的程序包/过程的安全。对于每个请求而言, 在调用所请求的过程之前, mod_plsql 将调用此函数, 而此函数可以选择允许/不允许进一步处理请求。" },
    {  "DAD_EXCLUSION_LIST_DESC"      ,  "以逗号分隔的过程/程序包/方案名列表, 不能通过浏览器对它们直接执行操作。此列表不区分大小写, 并且可以包含通配符。如果希望在为 PlsqlCGIExclusionList 指定的模式中包含空格, 则需要将该条目放在双引号中。" },
    {  "DAD_EXCLUSION_LIST_INFO"      ,  "默认值为: sys.*, dbms_*, utl_*, owa_*, owa.*, htp.*, htf.*" },
    {  "DAD_DOCUMENT_ACCESS"     ,  "文档访问信息" },
    {  "DAD_DOCUMENT_ACCESS_INFO"   , "文档可以作为默认的 BLOB 数据类型或 Long Raw 上载到数据库表。指定了文档访问路径和处理下载的过程以后, 便可下载文档。" },
    {  "DAD_DOCUMENT_TABLE"     , "文档表" },
    {  "DAD_DOCUMENT_PROC"          , "文档访问过程" },
    {  "DAD_LONG_RAW"               , "Long Raw" },
    {  "DAD_PATH_ALIAS_DESC"             ,  "用于对过程调用进行映射的虚拟路径别名。默认情况下, Oracle Portal 将此设置为 'url', 这意味着所有 /pls/myapp/url/* 类型的 URL 将作为特殊 URL 处理, 并指向此处输入的过程。" },
    {  "DAD_SESSION_COOKIE", "会话 Cookie"},
    {  "DAD_SESSION_COOKIE_DESC" , "在多数情况下, Oracle Portal 会话的 Cookie 名称应保留为空, 因为此参数自动默认为 DAD 名称。联合 Portal 适配器访问的 Oracle Portal 实例必须使用不同的会话 Cookie 名称。"},
    {  "DAD_SESSION_STATE" , "程序包/会话状态管理"},
    {  "DAD_SESSION_STATE_DESC" ,   "对于 Oracle Portal 及绝大多数 PL/SQL 应用程序而言, 必须在每个数据库请求后重设程序包/会话状态。默认情况下, PL/SQL 应用程序并不负责数据库请求后的清除工作。此参数可用于指定在每个数据库请求结束时如何清除程序包/会话状态。"},
    {  "DAD_SESSION_STATE_MGMT" , "选择会话状态管理"},
    {  "DAD_SESSION_STATE_MGMT_RESET_OPTION" , "PlsqlStatelessWithResetPackageState"},
    {  "DAD_SESSION_STATE_MGMT_FAST_RESET_OPTION" , "PlsqlStatelessWithFastResetPackageState"},
    {  "DAD_SESSION_STATE_MGMT_PRESERVE_OPTION" , "PlsqlStatelessWithPreservePackageState"},
    {  "DAD_CGI_ENV_LIST_DESC",   "以逗号分隔的名称/值对列表或名称列表, 它们可以覆盖现有的 CGI 环境变量或添加新变量"},
    {  "DAD_ERROR_STYLE_DESC"  ,  "错误消息可以显示在由 mod_plsql 或 Apache Web 服务器生成的页面上。“调试”选项显示附加信息, 并且出于安全考虑, 不能在产品系统中使用。"},
    {  "DAD_ADVANCED" ,   "高级"},
    {  "DAD_DESC_PROC" ,   "始终说明过程"},
    {  "DAD_DESC_PROC_DESC" ,   "默认值为 off"},
    {  "DAD_BEFOREPROC_DESC"      ,  "用于生成页眉或开始 SQL 跟踪。"},
    {  "DAD_AFTERPROC_DESC"       ,  "用于生成页脚或停止 SQL 跟踪。"},
    {  "DAD_BUFFER",  "提取缓冲区大小 (行数)"},
    {  "DAD_BUFFER_DESC",  "每次往返要从数据库中提取的内容的行数。默认为 200 行。"}, 

    {  "DAD_PROMPT_DELETE_CONFIRMATION"  , "删除数据库访问描述符将禁用对数据库实例的访问。" },

    {  "MODPLSQL_TARGET_NAME"  , "oracle_portal" },
    {  "ENABLE_DISABLE_CACHE"  , "启用或禁用高速缓存" },
		{  "DAD_PORTAL_DEFAULT"         , "Portal 默认值" },
  	{  "DAD_SELECT_OPTION"          , "选择选项" },
   	{  "DAD_SELECT_OFF"             , "禁用" },
   	{  "DAD_SELECT_ON"              , "启用" },
 	  {  "MODPLSQL_MENU"             ,  "mod_plsql 配置" },
			
  	{ "NEW_DAD_BOX_TITLE"                   ,  "创建数据库访问描述符 (DAD) 连接" },

   	{ "DAD_NAME"                            , "DAD 名称" },
   	{ "DAD_NAME_DESC"                       , "数据库访问描述符的唯一名称。此名称不能包含任何特殊字符或空格, 并且不得超过 64 个字符。" },
   	{ "DAD_AUTH_MODE"                       , "验证模式" },
   	{ "DAD_AUTH_MODE_DESC"                  , "用于验证通过此 DAD 的访问的验证模式" },
   	{ "DAD_NEW_TYPE"                       , "DAD 名称和验证模式" },
   	{ "DAD_AUTH_MODE_BASIC"     , "基本" },
	  { "DAD_AUTH_MODE_SSO"              ,  "一次登录" },
  	{ "DAD_AUTH_MODE_GLOBAL_OWA"                                              , "全局 OWA" },
  	{ "DAD_AUTH_MODE_CUSTOM_OWA"                                              , "定制 OWA" },
  	{ "DAD_AUTH_MODE_PKG_OWA"                                                 , "每程序包的 OWA" },
		{ "DAD_NEW_PORTAL"                      , "数据库访问详细信息" },
   	{ "DAD_SCHEMA_NAME"                     , "方案名" },
   	{ "DAD_SCHEMA_NAME_DESC"                , "用于数据库连接的方案名称" },
	  { "DAD_SCHEMA_PWD"                      ,  "方案口令" },
  	{ "DAD_SCHEMA_PWD_DESC"                     , "用于数据库连接的方案口令" },
	  { "DAD_CONNECT_STRING_FORMAT"                    , "数据库连接字符串格式" },
  	{ "DAD_CONNECT_STRING_FORMAT_DESC"        , "选择数据库连接格式" },
    { "NET_FORMAT"               ,  "服务名格式" },
    { "LDAP_FORMAT"              ,  "LDAP 名称格式" },
    { "TNS_FORMAT"               ,  "TNS 名称格式" },
  	{ "DAD_CONNECT_STRING"                         , "数据库连接字符串" },
  	{ "DAD_CONNECT_STRING_DESC"                 , "提供所选格式的数据库连接字符串" },
	  { "DAD_NLS"                  , "NLS 语言" },
  	{ "DAD_NLS_DESC"                            , "NLS 语言设置需要使用格式 <NLS_LANGUAGE>_<NLS_TERRITORY>.<NLS_CHARACTERSET>。此值通常与后端数据库 NLS_LANG (可从该数据库的 nls_database_parameters 表查询) 相匹配。示例: AMERICAN_AMERICA.AL32UTF8" }             
	};
  /**
   * ListResourceBundle calls this on the first lookup against this bundle and builds its own key
   * map from the returned rows. Later lookups use that cached map, so the array is read only at
   * that first load. Overriding this method is what makes the class a usable bundle. Without it,
   * the abstract base class cannot be instantiated by the ResourceBundle loader.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. Any writes into the returned
    // rows change the table for every instance of this class. Those changes only show in lookups
    // when they happen before the bundle's map is first built.
    return contents;
  }

}
