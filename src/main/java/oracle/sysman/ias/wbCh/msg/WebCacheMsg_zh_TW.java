/*
 * Supplies the Traditional Chinese (Taiwan) text for the Web Cache monitoring and configuration
 * screens as a java.util.ListResourceBundle. The class holds one static table of key/value pairs,
 * and its only method hands that table to the base class. The base class turns the table into a
 * lookup map the first time a key is requested. Screens then fetch each label by key through the
 * standard ResourceBundle calls. Some values are patterns with numbered placeholders, which the
 * caller fills at display time.
 */
package oracle.sysman.ias.wbCh.msg;

import java.util.ListResourceBundle;

/**
 * The class name is the bundle base name followed by the zh_TW locale suffix, so
 * ResourceBundle.getBundle picks this class when asked for Traditional Chinese (Taiwan). Lookup of
 * a key that is absent here falls back along the standard parent chain: first a zh bundle, then
 * the base bundle, if those classes exist. The key strings must match the ones the screens pass
 * in, or the lookup goes to the parent chain or throws MissingResourceException.
 */
public class WebCacheMsg_zh_TW extends ListResourceBundle
{

    /**
     * Each row is a two-element array of key then value, and both are Strings, so getString can
     * return them without a cast failure. A null key or value makes the base class throw
     * NullPointerException while it builds its map. Row order and the section banners do not
     * affect lookup, because entries end up in a map keyed by string. Values containing {n} are
     * positional patterns in java.text.MessageFormat form. For example, formatting
     * HOME_PAGE_BREADCRUMB_FORMAT with the arguments "Web Cache" and "效能" yields "Web Cache: 效能".
     * PROXY_SERVER_HEADER and SERVER_NAME each expect one argument. The comma after the last row
     * is legal Java array syntax.
     */
    static final Object[][] contents =
    {

        /*============================================*/
        /* Constants                                  */
        /*============================================*/
        { "UNAVAILABLE", "無法使用"},
        { "WEBCACHE", "Web Cache"},

        /*============================================*/
        /* Standard strings                           */
        /*============================================*/
        { "HOME_PAGE_BREADCRUMB_FORMAT", "{0}: {1}"},
        { "PROPERTY_PAGE_BREADCRUMB_FORMAT", "{0}: {1}: {2}"},
        { "SERVER_PAGE_BREADCRUMB_FORMAT", "{0}: {1}: {2}: {3}"},

        { "RELATED_LINKS", "相關連結"},
        { "APOLOGIES",    "錯誤"},

        /*============================================*/
        /* HomePage                                   */
        /*============================================*/
        // Performance
        { "TOTAL_ERROR_RATE",        "錯誤總數 (每秒)"},
        { "NETWORK_ERROR_RATE",      "網路錯誤 (每秒)"},
        { "SITE_ERROR_BUSY_RATE",    "網站忙碌錯誤 (每秒)"},
        { "PARTIAL_PAGE_ERROR_RATE", "部分頁面錯誤 (每秒)"},
        { "ESI_ERRORS",              "Edge Side Include 錯誤 (每秒)"},
        { "UNCAUGHT_ESI_EXCEPTION",  "未發現 ESI 異常狀況"},
        { "DEFAULT_ESI_FRAGMENT",    "服務的預設 ESI 片段"},

        // Data Overview
        { "DATA_OVERVIEW",             "資料總覽"},
        { "NUMBER_OF_DOCUMENTS",       "快取的文件計數"},
        { "DATA_SERVED",               "服務的資料 (MB/秒)"},
        { "COMPRESSION_SAVINGS_RATE",  "壓縮節約 (%)"},
        { "REQUEST_HIT_RATE",          "要求命中率 (每秒)"},
        { "REQUEST_HITS",              "命中數"},
        { "REQUEST_MISSES",            "遺漏數"},

        // General Information
        { "VERSION",        "版本"},
        { "ORACLE_HOME",    "Oracle 本位目錄"},
        { "INSTANCE_NAME",  "執行處理名稱"},

        { "HOME",           "本位目錄"},
        { "INVALIDATIONS",  "無效"},

        { "INVALIDATION_OPS",   "無效作業 (每秒)"},
        { "INVALIDATION_OBJS",  "無效的物件 (每秒)"},

        /*============================================*/
        /* PerformancePage                            */
        /*============================================*/
        { "PERFORMANCE",               "效能"},
        { "WEBCACHE_MEMORY",           "Web Cache 記憶體使用狀況 (MB)"},
        { "AVG_HOST_MEMORY",           "平均主機記憶體使用狀況 (MB)"},
        { "COMPRESSION_SAVINGS",       "壓縮節約 (%)"},
        { "AVG_COMPRESSION_SAVINGS",   "平均壓縮節約 (%)"},
        { "ALLOCATED_CACHE_MEMORY",    "配置的快取記憶體 (%)"},
        { "REQUESTS_PER_SECOND",       "要求次數 (每秒)"},
        { "CPU_USAGE",                 "CPU 使用狀況 (%)"},

        { "ALL_METRICS",               "檢視所有測量結果"},

        { "OTHER",                     "其他"},
        { "ADDITIONAL",                "其他測量結果 (最近的平均)"},
        { "ADDITIONAL_24_HR",          "其他測量結果 (24 小時的平均)"},
        { "ADDITIONAL_7_DAY",          "其他測量結果 (7 天的平均)"},
        { "ADDITIONAL_31_DAY",         "其他測量結果 (31 天的平均)"},

        { "DOC_SIZE", "快取的文件大小 (MB)"},
        { "ERRORS_PERCENT", "錯誤 (要求百分比)"},
        { "CONNECTIONS", "開啟的連線"},
        { "REQUESTS", "要求"},
        { "HITS", "命中數 (要求百分比)"},
        { "CACHEABLE_MISSES", "可快取的未命中數"},
        { "NONCACHEABLE_MISSES", "不可快取的未命中數"},
        { "TOTAL_MISSES", "未命中總數 (要求百分比)"},
        { "STALE_HITS",  "過時的命中數 (要求百分比)"},
        { "REFRESHES", "重新整理 (要求百分比)"},
        { "MISSES", "未命中數 (要求百分比)"},
        { "HIT_RATE", "命中率 (要求百分比)"},

        /*============================================*/
        /* ServerPage                                 */
        /*============================================*/
        { "SERVER", "來源伺服器"},
        { "NUMBER_ACTIVE_REQUESTS",  "作用中要求"},

        /*============================================*/
        /* Server List                                */
        /*============================================*/
        { "NAME", "名稱"},
        { "UPTIME_PRCNT",    "使用狀態 (%)"},
        { "STATUS",         "狀態"},
        { "ACTIVE_REQS",    "作用中要求"},
        { "REQS_PER_SEC", "要求次數 (每秒)"},
        { "PROCESS_TIME", "處理時間 (秒)"},

        /*============================================*/
        /* ServerMonitorPage                          */
        /*============================================*/
        { "PROXY_SERVER_HEADER",     "來源伺服器: {0} (代理主機伺服器)"},
        { "SERVER_NAME",                       "來源伺服器: {0}"},

        { "SERVER_INSTRUCTIONS",     "此圖表按照此 Web Cache 顯示此來源伺服器的使用狀況.  此處不會反映這個 Web Cache 以外之來源的來源伺服器要求."},

        /*============================================*/
        /* AllMetricsPage                             */
        /*============================================*/
        { "SERVERS",                 "來源伺服器"},
        { "UP",                      "使用中"},
        { "DOWN",                    "停用中"},

        /*============================================*/
        /* ServerList                                 */
        /*============================================*/
        { "ORIGIN_SERVERS", "來源伺服器"},
        { "UPTIME", "使用狀態 (%)"},
        { "ACTIVE_REQUESTS", "作用中要求"},
        { "PROCESSING_TIME", "處理時間 (秒)"},
        { "PROXY_SERVER", "代理主機伺服器"},
        { "YES", "是"},
        { "NO", "否"},
        { "SERVER_LIST_INSTRUCTIONS", "此表格所列的是由 Web Cache 提供服務的來源伺服器.  來源伺服器是指在防火牆之後的代理主機伺服器或是應用程式 Web 伺服器. 其中的統計資料代表的是此 Web Cache 使用來源伺服器的情形.  此表格不包括其他來源提出的要求."},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "obsolete", "過時"},
        { "RELATED_LINK",            "過時"},
        { "INSUFFICIENT_PRIVS",      "過時"},
        { "ADMIN",                   "管理"},

        /*============================================*/
        /* ConfigPage                                 */
        /*============================================*/
        { "CONFIG_COMPARE_HEADER", "比較 Web Cache"},
        { "CONFIG_COMPARE_SITE_HEADER", "{0}: 網站 {1}"},

        { "TAB_CONFIG_SUMMARY", "摘要"},
        { "TAB_CONFIG_GENERAL", "一般"},
        { "TAB_CONFIG_PORTS",   "連接埠"},
        { "TAB_CONFIG_SITES", "網站和來源伺服器"},
        { "TAB_CONFIG_FILES",   "組態檔"},

        { "CONFIG_RESOURCE_HEADER", "資源限制和逾時"},
        { "CONFIG_CLUSTER_INFO_HEADER", "叢集名稱"},
        { "CONFIG_CLUSTER_MEMBERS_HEADER", "叢集成員身分"},

        { "CONFIG_OPERATION_PORTS_HEADER", "作業連接埠"},
        { "CONFIG_LISTEN_PORTS_HEADER",    "監聽連接埠"},

        { "CONFIG_SITES_HEADER", "網站"},
        { "CONFIG_ORIGIN_SERVERS_HEADER", "來源伺服器"},

        { "CONFIG_FILES_HEADER",  "組態檔"},

        { "CONFIG_FILE_NAME", "名稱"},
        { "CONFIG_FILE_MOD_TIME", "修改時間"},
        { "CONFIG_FILE_SIZE", "大小 (位元組)"},

        { "CONFIG_GENERAL_MAX_CACHE_SIZE", "快取記憶體限制 (MB)"},
        { "CONFIG_GENERAL_MAX_CONNECTIONS", "連入連線上限"},
        { "CONFIG_GENERAL_ORIGIN_TIMEOUT", "來源伺服器逾時 (分鐘)"},
        { "CONFIG_GENERAL_KEEP_ALIVE_TIMEOUT", "持續作用逾時 (秒)"},

        { "CONFIG_GENERAL_CLUSTER_NAME", "叢集名稱"},
        { "CONFIG_GENERAL_CACHE_NAME",  "叢集成員"},
        { "CONFIG_GENERAL_CACHE_CAPACITY", "容量"},
        { "CONFIG_GENERAL_NO_CLUSTER", "此 Web Cache 不在叢集中."},

        { "CONFIG_PORTS_TYPE", "類型"},
        { "CONFIG_PORTS_IP",   "IP 位址"},
        { "CONFIG_PORTS_PORT", "連接埠"},
        { "CONFIG_PORTS_PROTOCOL",  "協定"},

        { "CONFIG_PORT_TYPE_ADMINISTRATION", "管理"},
        { "CONFIG_PORT_TYPE_INVALIDATION",  "無效驗證"},
        { "CONFIG_PORT_TYPE_STATISTICS",   "統計資料"},

        { "CONFIG_SITES_SITE",  "名稱或表示式"},
        { "CONFIG_SITES_ALIASES",           "別名"},
        { "CONFIG_SITES_ORIGIN_SERVERS",    "來源伺服器"},

        { "CONFIG_SITES_ORIGIN_SERVER",    "來源伺服器"},
        { "CONFIG_SITES_HOST_NAME",         "主機"},
        { "CONFIG_SITES_HOST_PORT",         "連接埠"},
        { "CONFIG_SITES_ORIGIN_SERVER_PROTOCOL", "協定"},
        { "CONFIG_SITES_HOST_CAPACITY",     "容量"},

        { "CONFIG_RESOURCE_DIFF_SUMMARY", "此表格顯示 Web Cache 資源限制和逾時的比較結果."},

        { "CONFIG_CLUSTER_INFO_DIFF_SUMMARY", "此表格顯示 Web Cache 叢集名稱的比較結果."},
        { "CONFIG_CLUSTER_MEMBERS_SUMMARY", "此表格顯示 Web Cache 叢集成員."},
        { "CONFIG_CLUSTER_MEMBER_DIFF_SUMMARY", "此表格顯示 Web Cache 叢集成員的比較結果."},

        { "CONFIG_OPERATION_PORTS_SUMMARY", "此表格顯示 Web Cache 作業連接埠."},
        { "CONFIG_OPERATION_PORTS_DIFF_SUMMARY", "此表格顯示 Web Cache 作業連接埠的比較結果."},

        { "CONFIG_LISTEN_PORTS_SUMMARY", "此表格顯示 Web Cache 監聽連接埠."},
        { "CONFIG_LISTEN_PORTS_DIFF_SUMMARY", "此表格顯示 Web Cache 監聽連接埠的比較結果."},

        { "CONFIG_SITES_SUMMARY", "此表格顯示 Web Cache 網站."},
        { "CONFIG_SITES_DIFF_SUMMARY", "此表格顯示 Web Cache 網站的比較結果."},

        { "CONFIG_SITES_ALIASES_DD_SUMMARY", "此表格顯示所選 Web Cache 網站的別名比較結果."},
        { "CONFIG_SITES_ORIGIN_SERVERS_DD_SUMMARY", "此表格顯示所選 Web Cache 網站的來源伺服器比較結果."},

        { "CONFIG_ORIGIN_SERVERS_SUMMARY", "此表格顯示 Web Cache 來源伺服器."},
        { "CONFIG_ORIGIN_SERVERS_DIFF_SUMMARY", "此表格顯示 Web Cache 來源伺服器的比較結果."},

        { "CONFIG_FILES_SUMMARY", "此表格顯示 Web Cache 組態檔."},
        { "CONFIG_FILES_DIFF_SUMMARY", "此表格顯示 Web Cache 組態檔的比較結果."},

        { "CONFIG_FILES_DD_SUMMARY", "此表格顯示所選 Web Cache 組態檔的比較結果."},

        /*============================================*/
        /* SearchConfigTile                           */
        /*============================================*/
        { "SEARCH_CONFIG_CRITERIA_HEADER", "搜尋條件"},
        { "SEARCH_CONFIG_SERVER_HOST", "來源伺服器主機"},
        { "SEARCH_CONFIG_SERVER_PORT", "來源伺服器連接埠"},
        { "SEARCH_CONFIG_WEBCACHE_NAME", "Web Cache"},
        { "SEARCH_CONFIG_IAS_NAME", "應用程式伺服器"},
        { "SEARCH_CONFIG_HOST_NAME", "Web Cache 主機"},

    };

    /**
     * The base class calls this method on the first key lookup and copies every pair into its own
     * lookup map. That happens once per bundle instance, so later changes to the static table are
     * not seen by a bundle that has already been queried.
     */
    @Override
    public Object[][] getContents()
    {
        // The method returns the static array itself rather than a copy. Every bundle instance
        // therefore reads the same rows. Because the field has package access, other code in this
        // package that writes to the array changes what new bundle instances load.
        return contents;
    }
}
