/*
 * Supplies the Simplified Chinese (zh_CN) texts for the Coherence cache data management pages:
 * page headings, button and field labels, operation help, job descriptions, confirmations and
 * error messages. Code that resolves the bundle through ResourceBundle.getBundle for the zh_CN
 * locale gets this class. The class hands its key/value table in the static array to
 * ListResourceBundle through getContents, and the superclass then answers getString or getObject
 * lookups by key. Keys absent here are searched in the parent bundles of less specific locales,
 * and a MissingResourceException is raised if none of them has the key.
 */
package oracle.sysman.emas.rsc.coherence.cache;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates the class reflectively by name, using the implicit public
 * no-argument constructor. The package and the _zh_CN suffix must therefore match the base name
 * plus locale exactly; otherwise the lookup falls through to a less specific bundle. The class
 * keeps no state beyond the shared static array, so every instance serves the same texts.
 */
public class CoherenceCacheMsg_zh_CN extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair. Keys must be Strings that match the keys the pages look up,
     * and values are the translated text. Values holding {0} or {1} are MessageFormat patterns
     * filled by position, so a translation may reorder its arguments. For example,
     * CACHE_MGMT_PURGR_CONFIRM_MSG places {1}, the cache name, before {0}, the entry count, so the
     * arguments (5, "orders") read 已成功从高速缓存 "orders" 中删除 5 个条目。 When a key appears twice, the
     * lookup table keeps the later pair. MessageFormat treats a single quote as an escape, so an
     * apostrophe in a new value must be doubled.
     */
    static final Object[][] contents = {
                                        /* Generic strings */
                                        { "ROW_NUMBER", "编号" },
                                        /* Page messages */
                                        { "CACHE_MGMT_NO_TEXT", "" },
                                        { "CACHE_MGMT_PAGE_HD1", "高速缓存数据管理: {0}" },
                                        { "CACHE_MGMT_PAGE_HD2", "高速缓存: {0}" },
                                        { "CACHE_MGMT_PAGE_HD", "高速缓存数据管理" },
                                        { "CACHE_MGMT_BTN_LB_EXECUTE", "执行" },
                                        { "CACHE_MGMT_BTN_LB_EXECUTE_SAVE", "保存并执行" },
                                        { "CACHE_MGMT_BTN_LB_SAVE_QUERY", "保存查询" },
                                        { "CACHE_MGMT_BTN_LB_RETURN", "后退" },
                                        { "CACHE_MGMT_PAGE_MSG", "选择操作和查询以在高速缓存上执行数据管理操作: {0}" },

                                        /* Data operation section */
                                        { "CACHE_MGMT_SECTION_OPER_OPER", "操作" },
                                        { "CACHE_MGMT_SECTION_MSG_OPER", "选择所需操作。导出, 导入, 更新和插入操作通过衍生 EM 作业的方式异步处理。所有其他操作则同步处理。" },
                                        /* Data Operation Data Section */
                                        { "CACHE_MGMT_SECTION_OPER_QUERY", "查询" },
                                        { "CACHE_MGMT_OPER_LB_VIEW", "查看数据" },
                                        { "CACHE_MGMT_OPER_LB_VIEW_EXPLAIN", "解释计划" },
                                        { "CACHE_MGMT_OPER_LB_VIEW_TRACE", "跟踪" },
                                        { "CACHE_MGMT_OPER_LB_INSERT", "插入" },
                                        { "CACHE_MGMT_OPER_LB_UPDATE", "更新" },
                                        { "CACHE_MGMT_OPER_LB_EXPORT", "导出" },
                                        { "CACHE_MGMT_OPER_LB_IMPORT", "导入" },
                                        { "CACHE_MGMT_OPER_LB_PURGE", "清除" },
                                        { "CACHE_MGMT_OPER_LB_ADD_INDEX", "添加索引" },
                                        { "CACHE_MGMT_OPER_LB_REMOVE_INDEX", "删除索引" },
                                        { "CACHE_MGMT_OPER_REQUIRED_QUERY_MSG", "需要选择 \"{0}\" 查询语句才能执行 \"{1}\" 操作" },
                                        /* View Operation Data Section */
                                        { "CACHE_MGMT_VIEW_OPER_MSG", "查看查询的数据。可以通过分区或存储节点提取该数据。输入每个分区或存储节点要提取的最大关键字/值对数。提取更多关键字/值对可能需要更长的时间。" },
                                        { "CACHE_MGMT_OPER_INVALID_CACHE_NAME", "所选查询的高速缓存名称无效。高速缓存名称应为当前高速缓存名称, 或者为在执行期间将替换为当前高速缓存名称的占位符。" },
                                        { "CACHE_MGMT_OPER_EXECUTE_ERROR_TEMP", "执行 \"{0}\" 操作时出错。" },
                                        { "CACHE_MGMT_VIEW_OPER_MSG1", "查看查询的数据。输入每页要提取的关键字/值对数。" },
                                        { "CACHE_MGMT_VIEW_LB_FETCH_BY", "查看方式" },
                                        { "CACHE_MGMT_VIEW_LB_FETCH_BY_PARTITION", "分区" },
                                        { "CACHE_MGMT_VIEW_LB_FETCH_BY_PAGE", "页" },
                                        { "CACHE_MGMT_VIEW_LB_FETCH_BY_STORAGE_NODE", "存储节点" },
                                        { "CACHE_MGMT_VIEW_LB_FETCH_BATCH_SIZE", "最大提取大小" },

                                        /* View result */
                                        { "CACHE_MGMT_VIEW_PAGE_HEADER", "从高速缓存中查询的数据: {0}" },
                                        { "CACHE_MGMT_VIEW_RESULT_INFO_QUERY", "查询" },
                                        { "CACHE_MGMT_VIEW_RESULT_INFO_SIZE", "大小" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_SUMMARY", "此表列出了高速缓存数据条目。" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_EMPTY_TEXT", "(找不到高速缓存数据)" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_TOTAL_ROW", "表中的总行数: {0}" },
                                        { "CACHE_MGMT_VIEW_RESULT_NAV_PREVIOUS", "上一个" },
                                        { "CACHE_MGMT_VIEW_RESULT_NAV_NEXT", "下一个" },
                                        { "CACHE_MGMT_VIEW_RESULT_NAV_SEL_PARTITION", "第 {0} 个分区 (共 {1} 个)" },
                                        { "CACHE_MGMT_VIEW_RESULT_NAV_SEL_PAGE", "第 {0} 页 (共 {1} 页)" },
                                        { "CACHE_MGMT_VIEW_RESULT_NAV_CUR_PAGE", "第 {0} 页" },
                                        { "CACHE_MGMT_VIEW_LB_PAGE_SIZE", "每页要提取的关键字/值对数" },

                                        /* Cache info */
                                        { "CACHE_MGMT_VIEW_LB_CACHE_SIZE", "对象数" },
                                        { "CACHE_MGMT_VIEW_LB_CACHE_NAME", "高速缓存名称" },
                                        { "CACHE_MGMT_VIEW_LB_CACHE_SERVICE_NAME", "服务名" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_TOTAL_ROW", "表中的总行数: {0}" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_KEY_COL", "关键字" },
                                        { "CACHE_MGMT_VIEW_RESULT_TABLE_VALUE_COL", "值" },

                                        /* Purge Confirmation */
                                        { "CACHE_MGMT_OPER_CONFIRM_TITLE", "确认" },
                                        { "CACHE_MGMT_OPER_PURGE_CONFIRM_MSG", "是否确实要使用以下查询语句清除此高速缓存中的数据?" },
                                        { "CACHE_MGMT_OPER_PURGE_NO_QUERY_MSG", "未选择查询。将删除高速缓存中的所有数据。" },

                                        /* Confirm Job details */
                                        { "CACHE_MGMT_OPER_JOB_DESC_INSERT_TABLE", "将用户插入的数据添加到 Coherence 高速缓存 \"{0}\" 中。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_INSERT_FILE", "将管理主机{0}上的指定文本文件中的数据添加到 Coherence 高速缓存 \"{1}\" 中。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_INSERT_DB", "将指定数据库表中的数据添加到 Coherence 高速缓存 \"{0}\" 中。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_UPDATE", "更新 Coherence 高速缓存 \"{0}\"。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_IMPORT", "将数据从指定的文件导入 Coherence 高速缓存 \"{0}\"。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_EXPORT", "将 Coherence 高速缓存 \"{0}\" 中查询的数据导出到指定文件。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_EXPORT_NO_QUERY_MSG", "未选择查询。正在导出高速缓存中的所有数据。" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_QUERY", "应用的查询" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_IMPORT_FILE", "要从中导入的文件" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_EXPORT_FILE", "要导出到的文件" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_FILE", "要从中读取数据的文件" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_TABLE", "要添加的数据" },
                                        { "CACHE_MGMT_OPER_JOB_DESC_DETAILS_INSERT_DB", "数据库信息" },

                                        /* Insert Operation Data */
                                        { "CACHE_MGMT_INSERT_SEC_MSG", "可以将从 UI, 文件或数据库表读取的关键字/值对插入到此高速缓存中。请指定关键字和值的数据类型。" },
                                        { "CACHE_MGMT_INSERT_READ_FROM", "读取数据自" },
                                        { "CACHE_MGMT_INSERT_READ_FROM_TABLE", "此页上的 UI 表" },
                                        { "CACHE_MGMT_INSERT_READ_FROM_FILE", "管理主机上的文本文件: {0}" },
                                        { "CACHE_MGMT_INSERT_READ_FROM_DB", "数据库表" },
                                        { "CACHE_MGMT_INSERT_CONFIRM_MSG", "已成功提交用于将数据插入高速缓存 \"{0}\" 的作业。" },
                                        { "CACHE_MGMT_INSERT_DATA_DATA", "数据" },
                                        { "CACHE_MGMT_INSERT_DATA_TABLE_KEY_COL", "关键字" },
                                        { "CACHE_MGMT_INSERT_DATA_TABLE_VALUE_COL", "值" },
                                        { "CACHE_MGMT_INSERT_DATA_TABLE_DEL_COL", "删除" },
                                        { "CACHE_MGMT_INSERT_DATA_TABLE_SUMMARY", "输入要添加到高速缓存的关键字/值条目。" },
                                        { "CACHE_MGMT_INSERT_DATA_TABLE_EMPTY_TEXT", "(未输入任何数据)" },
                                        { "CACHE_MGMT_INSERT_DATA_KET_CLASS", "键类型" },
                                        { "CACHE_MGMT_INSERT_DATA_VALUE_CLASS", "值类型" },
                                        /* JDBC Connection settings */
                                        { "CACHE_MGMT_LB_JDBC_CONN_DRIVER_CLASS", "驱动程序类" },
                                        { "CACHE_MGMT_LB_JDBC_CONN_URL", "数据库 URL" },
                                        { "CACHE_MGMT_LB_JDBC_CONN_USER", "数据库用户" },
                                        { "CACHE_MGMT_LB_JDBC_CONN_PASSWD", "口令" },
                                        { "CACHE_MGMT_LB_JDBC_CONN_PROPS", "属性" },
                                        { "CACHE_MGMT_LB_JDBC_CONN_QUERY", "SQL 查询语句" },

                                        /* Creds supporting the file name */
                                        { "CACHE_MGMT_SECTION_CREDS", "主机身份证明" },
                                        { "CACHE_MGMT_CRED_USE_PREFERRED", "使用首选身份证明" },
                                        { "CACHE_MGMT_CRED_USE_OVERRIDE", "覆盖首选身份证明" },
                                        { "CACHE_MGMT_CRED_LB_HOST_USER", "用户名" },
                                        { "CACHE_MGMT_CRED_LB_HOST_PASSWD", "口令" },
                                        { "CACHE_MGMT_CRED_LB_HOST_MSG", "指定主机{0}的身份证明" },

                                        /* Import Operation Data */
                                        { "CACHE_MGMT_IMPORT_OPER_MSG", "从运行管理节点的主机{0}上的文件中导入数据。请输入此主机上的该文件的绝对路径。" },
                                        { "CACHE_MGMT_EXPORT_OPER_MSG", "将已查询数据导出到运行管理节点的主机{0}上的文件中。请输入此主机上的该文件的绝对路径。" },
                                        { "CACHE_MGMT_EXPORT_CONFIRM_MSG", "已成功提交用于从高速缓存 \"{0}\" 中导出已查询数据的作业。" },
                                        { "CACHE_MGMT_IMPORT_CONFIRM_MSG", "已成功提交用于将数据导入高速缓存 \"{0}\" 的作业。" },
                                        { "CACHE_MGMT_LB_FILE_LOC", "文件位置" },

                                        /* Create Index */
                                        { "CACHE_MGMT_ADDINDEX_OPER_MSG",
                                        "在高速缓存上创建索引。请输入用于标识索引的值提取器列表 (以逗号分隔的路径表达式列表)。" },
                                        { "CACHE_MGMT_ADDINDEX_LB_INDEX_NAME", "值提取器列表" },
                                        /* Remove Index */
                                        { "CACHE_MGMT_REMOVEINDEX_OPER_MSG", "从高速缓存中删除索引。请输入用于标识索引的值提取器列表 (以逗号分隔的路径表达式列表)。" },
                                        { "CACHE_MGMT_REMOVEINDEX_LB_INDEX_NAME", "值提取器列表" },

                                        /* Query section */
                                        { "CACHE_MGMT_QUERY_SECTION_MSG",
                                        "从已保存的查询中选择一个查询。还可以使用 \"创建\" 或 \"类似创建\" 按钮从头开始或从现有查询创建新查询。使用 \"编辑\" 按钮可修改现有查询。" },
                                        { "CACHE_MGMT_PURGR_OPER_MSG", "删除高速缓存中的已查询数据。如果未选择查询, 将删除高速缓存中的所有数据。" },
                                        { "CACHE_MGMT_PURGR_CONFIRM_MSG", "已成功从高速缓存 \"{1}\" 中删除 {0} 个条目。" },
                                        { "CACHE_MGMT_UPDATE_OPER_MSG", "选择或输入查询以更新高速缓存中的数据。" },
                                        { "CACHE_MGMT_UPDATE_CONFIRM_MSG", "已成功提交用于更新高速缓存 \"{0}\" 中的已查询数据的作业。" },
                                        { "CACHE_MGMT_UPDATE_NO_QUERY_SELECTED", "没有为此操作选择查询。" },
                                        { "CACHE_MGMT_ADDINDEX_CONFIRM_MSG", "已成功在高速缓存 \"{1}\" 上创建索引 \"{0}\"。" },
                                        { "CACHE_MGMT_REMOVEINDEX_CONFIRM_MSG", "已成功从高速缓存 \"{1}\" 删除索引 \"{0}\"。" },
                                        { "CACHE_MGMT_QUERY_CREATE_BTN", "创建..." },
                                        { "CACHE_MGMT_QUERY_CREATE_LIKE_BTN", "类似创建..." },
                                        { "CACHE_MGMT_QUERY_EDIT_BTN", "编辑..." },
                                        { "CACHE_MGMT_QUERY_DELETE_BTN", "删除" },
                                        { "CACHE_MGMT_QUERY_TABLE_SUMMAY", "此表列出了查询。" },
                                        { "CACHE_MGMT_QUERY_TABLE_MSG",
                                        "指定适用于此高速缓存的当前所选操作的查询。可以选择保存的查询, 也可以从头开始或从现有查询创建新查询。查询可以使用 <<cache_name>> 作为 \"cache-name\" 的占位符, 该占位符在执行期间将替换为当前高速缓存名称。" },
                                        { "CACHE_MGMT_QUERY_TABLE_EMPTY", "(找不到查询)" },
                                        { "CACHE_MGMT_QUERY_TABLE_NAME_COL_LB", "名称" },
                                        { "CACHE_MGMT_QUERY_TABLE_SCOPE_COL_LB", "范围" },
                                        { "CACHE_MGMT_QUERY_TABLE_QUERY_COL_LB", "查询" },
                                        { "CACHE_MGMT_QUERY_SELECTED_HD", "所选查询" },
                                        { "CACHE_MGMT_SCOPE_LB_GLOBAL", "全局" },
                                        { "CACHE_MGMT_SCOPE_LB_CLUSTER", "集群" },
                                        { "CACHE_MGMT_SCOPE_LB_CACHE", "高速缓存" },
                                        /* Create / Edit */
                                        { "CACHE_MGMT_QUERY_POPUP_TITLE_CREATE", "创建查询" },
                                        { "CACHE_MGMT_QUERY_POPUP_TITLE_EDIT", "编辑查询" },
                                        /* Delete */
                                        { "CACHE_MGMT_QUERY_DELETE_CONFIRM_TITLE", "确认" },
                                        { "CACHE_MGMT_QUERY_DELETE_CONFIRM_MSG", "是否确实要删除此查询?" },
                                        /* Save */
                                        { "CACHE_MGMT_QUERY_ERROR_NAME_USED", "查询名称 \"{0}\" 已被使用。" },
                                        { "CACHE_MGMT_QUERY_SAVING_ERROR_MSG", "保存查询时出错。" },
                                        { "CACHE_MGMT_QUERY_ERROR_UNSUPPORTED", "输入的查询语句无效。查询必须为 SELECT, DELETE 或 UPDATE 语句之一。" },
                                        { "CACHE_MGMT_QUERY_ERROR_INVALID_CACHE_NAME",
                                        "输入的查询语句中的高速缓存名称无效。高速缓存名称应为当前高速缓存名称, 或者为在执行期间将替换为当前高速缓存名称的占位符。" },

                                        { "CACHE_MGMT_QUERY_OLNY_APPLI_CK_LB", "只显示适用于当前所选操作的查询。" },
                                        /* Job */
                                        { "CACHE_MGMT_CONFIRM_JOB_DETAILS_HEADER", "作业详细信息" },
                                        { "CACHE_MGMT_CONFIRM_JOB_HOST", "主机" },
                                        { "CACHE_MGMT_CONFIRM_JOB_NAME", "作业名" },
                                        { "CACHE_MGMT_CONFIRM_JOB_DESC", "说明" },
                                        { "CACHE_MGMT_CONFIRM_VIEW_JOB_BTN", "查看作业" },

                                        /* Error when initializing session */
                                        { "CACHE_MGMT_ERROR_INII_SESSION", "初始化此页的数据时出错。{0}" },
                                        { "CACHE_MGMT_ERROR_MBEAN_CALL", "MBean 调用期间出错。" },
                                        { "CACHE_MGMT_ERROR_NO_MODEL", "无法获取模型对象。" },

                                        /* EXPLAIN & TRACE */
                                        { "INVALID_PARAMS", "参数无效" },
                                        { "CHECK_CREDS", "检查身份证明" },
                                        { "FILTERDESCRIPTION", "过滤器说明" },
                                        { "DURATION", "持续时间" },
                                        { "COST", "成本" },
                                        { "EFFICIENCY", "效果" },
                                        { "EXTRACTORDESCRIPTION", "提取器说明" },
                                        { "INDEXDESCRIPTION", "索引说明" },
                                        { "INDEXORDERED", "索引已排序" },
                                        { "PLAN", "解释计划" },
                                        { "TRACE", "跟踪" },
                                        /* Error messages */
                                        { "MBEAN_NOT_REGISTERED",
                                        "在启动期间未将 CacheDataManager 定制 MBean 注册到 Oracle Coherence JMX 服务器。定制 MBean 随 coherenceEMIntg.jar 一起提供。" },
                                        { "INTERNAL_ERROR", "无法执行此操作, 有关详细信息, 请参阅日志。" }

};

    /**
     * ListResourceBundle calls this, not the page code, the first time a key is looked up in this
     * bundle. The superclass copies the pairs into its own lookup map, and a null key or value
     * among them makes that load throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call, with no copy. The superclass reads it once
        // to build its map, so later lookups go to that map rather than to the array.
        return contents;
    }
}
