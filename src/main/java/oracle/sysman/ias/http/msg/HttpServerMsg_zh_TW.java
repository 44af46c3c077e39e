/*
 * Supplies Traditional Chinese (Taiwan) display text for an HTTP server management console as a
 * java.util.ListResourceBundle. Each row of the contents table pairs a lookup key with the text
 * shown for it, covering breadcrumbs, tab names, performance metric labels, table headers, message
 * boxes, configuration comparison pages, mod_oc4j metrics and routing configuration.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its name suffix and, on the
 * first key lookup, calls getContents to build its key-to-value map. Keys absent here are then
 * sought in the parent bundle chain, if one exists. There is no other state and no required call
 * order.
 */
package oracle.sysman.ias.http.msg;

import java.util.ListResourceBundle;

/**
 * Row order in contents does not affect lookups, and keys are matched by exact, case-sensitive
 * string equality. Every row must be an array whose first element is a non-null String and whose
 * second is a non-null value, or ListResourceBundle throws while building its map. A trailing
 * comma inside a row, as in the first few rows, adds no element, so those rows still hold exactly
 * two. If a key appeared twice, the later row would replace the earlier one in that map. Rows
 * after the one keyed "bogus final entry" load like any other, so new keys can be appended at the
 * end.
 */
public class HttpServerMsg_zh_TW extends ListResourceBundle
{


  // Contents
  static final Object[][] contents =
  {
     { "HTTP_NAME",           "HTTP \u4f3a\u670d\u5668",        },
     { "BREADCRUMB_MOD_OC4J", "{0}",                            },
     { "",                                                                           "",},
     { "BREADCRUMB_PERFORMANCEADDITIONAL",
                                                   "其他的 HTTP 伺服器效能測量結果",
                                                                                     },
     { "BREADCRUMB_PERFORMANCETAB", "{0}"                       },

     { "BREADCRUMB_ADMINTAB", "{0}"                       },

     { "BREADCRUMB_TOPURLS", "前幾個 URL"                        },
     { "BREADCRUMB_VIRTUALHOSTTAB", "{0}"                       },

    { "FAINTTAB_HOME", "本位目錄"     },
    { "FAINTTAB_PERFORMANCE", "伺服器效能" },
    { "FAINTTAB_VHOST", "虛擬主機效能" },
    { "FAINTTAB_ADMIN", "管理"     },
    { "VERSION_HOME", "版本"  },
    { "ORACLE_HOME_LABEL_HOME", "Oracle 本位目錄" },
    { "ORACLE_INSTANCE_HOME", "Oracle 執行處理" },

     { "HEAPUSAGE_LABEL_PERFORMANCEADDITIONAL", "堆集使用狀況 (MB)"  },
     { "REQ_ERR_RATE_LABEL_PERFORMANCEADDITIONAL", "要求錯誤率 (%)" },
     { "CONN_DUR_LABEL_PERFORMANCEADDITIONAL", "連線時間 (秒)"          },
     { "RESP_PROC_LABEL_PERFORMANCEADDITIONAL", "處理的回應資料 (KB/要求)"     },
     { "RESP_THRU_LABEL_PERFORMANCEADDITIONAL", "回應資料處理量 (KB/秒)"   },
     { "BUSY_PROC_LABEL_PERFORMANCETAB", "忙碌的處理作業"          },
     { "IDLE_PROC_LABEL_PERFORMANCETAB", "閒置的處理作業"  },
     { "ADD_HEADER_REALTIME_PERFORMANCETAB", "其他測量結果 (最近的平均)"},
     { "ADD_HEADER_ONE_DAY_PERFORMANCETAB", "其他測量結果 (24 小時的平均)"},
     { "ADD_HEADER_SEVEN_DAYS_PERFORMANCETAB", "其他測量結果 (7 天的平均)"},
     { "ADD_HEADER_THIRTY_ONE_DAYS_PERFORMANCETAB", "其他測量結果 (31 天的平均)"},
     { "ID_TABLE_C_HDR_TOPURLS", "處理作業 ID"      },
     { "URL_TABLE_C_HDR_TOPURLS", "URL"             },
     { "TIME_TABLE_C_HDR_TOPURLS", "處理時間 (毫秒)"       },

    { "NAME_TABLE_C_HDR_VIRTUALHOSTTAB", "名稱"},
    { "ACTIVE_TABLE_C_HDR_VIRTUALHOSTTAB", "作用中要求" },
    { "REQ_PROC_TABLE_C_HDR_VIRTUALHOSTTAB", "要求處理時間 (秒)" },
    { "REQ_THRU_TABLE_C_HDR_VIRTUALHOSTTAB", "要求處理量 (每秒要求)"},
    { "RESP_THRU_TABLE_C_HDR_VIRTUALHOSTTAB", "回應資料處理量 (KB/秒)" },
    { "RESP_PROC_TABLE_C_HDR_VIRTUALHOSTTAB", "處理的回應資料 (KB/要求)" },
    
    
    { "DRILL_LABEL_MSGBOX_VIRTUALHOSTTAB", "快取過期"}, 
    { "DRILL_LONGDESC_MSGBOX_VIRTUALHOSTTAB", "找不到先前選取的虛擬主機清單."},
    { "DRILL_TOPMSG_MSGBOX_VIRTUALHOSTTAB", "重新選取虛擬主機資料列."},
    
    
    { "NOSEL_LABEL_MSGBOX_VIRTUALHOSTTAB", "未選取任何項目"}, 
    { "NOSEL_LONGDESC_MSGBOX_VIRTUALHOSTTAB", "未選取表格資料列."},
    { "NOSEL_TOPMSG_MSGBOX_VIRTUALHOSTTAB", "選取一或多個虛擬主機資料列."},
    
    /** Configuration Compare Page */
    { "CONFIG_COMPARE_HEADER", "比較 HTTP 伺服器"},
    { "CONFIG_COMPARE_VHOST_HEADER", "{0}: 虛擬主機 {1}"},
    { "TAB_CONFIG_SUMMARY", "摘要"},    
    { "TAB_CONFIG_GENERAL", "一般"},    
    { "TAB_CONFIG_PORTS", "連接埠和虛擬主機"},
    { "TAB_CONFIG_SECURITY", "安全"},
    { "TAB_CONFIG_FILES", "組態檔"},
    
    { "CONFIG_GENERAL_HEADER", "一般"},
    { "CONFIG_REQUEST_HANDLING_HEADER", "要求處理"},
    { "CONFIG_CONNECTION_HANDLING_HEADER", "連線處理"},
    { "CONFIG_DEFAULT_PORT_HEADER", "預設連接埠"},
    { "CONFIG_PORTS_HEADER", "監聽位址和連接埠"},
    { "CONFIG_VIRTUAL_HOSTS_HEADER", "虛擬主機"},
    { "CONFIG_SSL_SESSION_HEADER", "SSL 階段作業逾時"},
    { "CONFIG_CIPHER_SUITES_HEADER", "SSL Cipher Suite 設定值"},
    { "CONFIG_FILES_HEADER", "組態檔"},
    
    { "CONFIG_DEFAULT_PORT_USAGE", "預設"},
    
    { "CONFIG_FILE_NAME",     "名稱"},
    { "CONFIG_FILE_MOD_TIME", "修改時間"},
    { "CONFIG_FILE_SIZE",     "大小 (位元組)"},
    
    { "CONFIG_GENERAL_DOCUMENT_ROOT", "文件根目錄"},
    { "CONFIG_GENERAL_SERVER_NAME", "伺服器名稱"},
    { "CONFIG_GENERAL_LOG_LEVEL", "錯誤記錄日誌層次"},
    { "CONFIG_GENERAL_HOST_NAME_LOOKUPS", "存取日誌中的 IP 位址轉譯"},
    { "CONFIG_GENERAL_OC4J_SELECT_METHOD", "mod_oc4j 負載平衡原則"},
    { "CONFIG_GENERAL_OC4J_CACHE_SIZE", "OC4J 連線快取的大小"},
    { "CONFIG_GENERAL_MAX_CLIENTS", "同時處理的要求上限"},
    { "CONFIG_GENERAL_MAX_REQUESTS_PER_CHILD", "每個子項處理作業處理的要求上限"},
    { "CONFIG_GENERAL_MAX_SPARE_SERVERS", "備用處理作業上限"},
    { "CONFIG_GENERAL_MIN_SPARE_SERVERS", "備用處理作業下限"},
    { "CONFIG_GENERAL_START_SERVERS", "啟動時要建立的處理作業"},
    { "CONFIG_GENERAL_TIMEOUT", "要求逾時 (秒)"},
    { "CONFIG_GENERAL_LISTEN_BACK_LOG", "擱置中連線上限"},
    { "CONFIG_GENERAL_KEEP_ALIVE", "允許每一連線有多個要求"},
    { "CONFIG_GENERAL_MAX_KEEP_ALIVE_REQUESTS", "每一連線的要求上限"},
    { "CONFIG_GENERAL_KEEP_ALIVE_TIMEOUT", "連線逾時 (秒)"},
    
    { "CONFIG_LOG_LEVEL_EMERGENCY", "緊急"},
    { "CONFIG_LOG_LEVEL_CRITICAL", "嚴重"},
    { "CONFIG_LOG_LEVEL_ERROR", "錯誤"},
    { "CONFIG_LOG_LEVEL_WARNING", "警告"},
    { "CONFIG_LOG_LEVEL_NOTICE", "通知"},
    { "CONFIG_LOG_LEVEL_INFORMATIONAL", "資訊"},
    { "CONFIG_LOG_LEVEL_DEBUG", "除錯"},
    
    { "CONFIG_LOOKUP_OFF", "無"},
    { "CONFIG_LOOKUP_ON", "單一 DNS 查詢"},
    { "CONFIG_LOOKUP_DOUBLE", "雙重 DNS 查詢"},
    
    { "CONFIG_KEEP_ALIVE_NO", "否"},
    { "CONFIG_KEEP_ALIVE_YES", "是"},
    
    { "CONFIG_METHOD_RANDOM", "隨機"},
    { "CONFIG_METHOD_RANDOM_LOCAL", "隨機 (具有本機相關性)"},
    { "CONFIG_METHOD_RANDOM_WEIGHTED", "隨機 (使用路由加權)"},
    { "CONFIG_METHOD_ROUND_ROBIN", "循環"},
    { "CONFIG_METHOD_ROUND_ROBIN_LOCAL", "循環 (具有本機相關性)"},
    { "CONFIG_METHOD_ROUND_ROBIN_WEIGHTED", "循環 (使用路由加權)"},   
    { "CONFIG_METHOD_METRIC", "以測量結果為基礎"},   
    { "CONFIG_METHOD_METRIC_LOCAL", "以測量結果為基礎 (具有本機相關性)"},
    
    { "CONFIG_PORTS_DEFAULT_PORT", "預設連接埠"},
    { "CONFIG_PORTS_LISTEN_IP", "監聽 IP 位址"},
    { "CONFIG_PORTS_LISTEN_PORT", "監聽連接埠"},
    { "CONFIG_PORTS_LISTEN_PROTOCOL", "監聽協定"},
    { "CONFIG_PORTS_SERVER_NAME", "伺服器名稱"},
    { "CONFIG_PORTS_PORT", "連接埠"},
    { "CONFIG_PORTS_IP", "IP 位址"},
    { "CONFIG_PORTS_TYPE", "類型"},
    
    { "CONFIG_SERVER_TYPE_IP", "應用 IP"},
    { "CONFIG_SERVER_TYPE_NAME_BASED", "應用名稱"},
    { "CONFIG_SERVER_TYPE_DEFAULT", "預設"},
    
    { "CONFIG_SECURITY_SSL_SESSION_TIMEOUT", "SSL 階段作業逾時 (秒)"},
    { "CONFIG_SECURITY_CIPHER_SUITE", "Cipher Suite"},
    { "CONFIG_SECURITY_VHOST", "SSL 虛擬主機"},
    
    { "CONFIG_GENERAL_DIFF_SUMMARY", "此表格顯示一般「HTTP 伺服器」組態資訊的比較結果."},
    { "CONFIG_REQUEST_HANDLING_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」要求處理組態資訊的比較結果."},
    { "CONFIG_CONNECTION_HANDLING_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」連線處理組態資訊的比較結果."},
    { "CONFIG_DEFAULT_PORT_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」預設連接埠的比較結果."},
    { "CONFIG_LISTEN_ADDRS_SUMMARY", "此表格顯示「HTTP 伺服器」監聽位址."},
    { "CONFIG_LISTEN_ADDRS_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」監聽位址的比較結果."},
    { "CONFIG_VHOSTS_SUMMARY", "此表格顯示「HTTP 伺服器」虛擬主機."},
    { "CONFIG_VHOSTS_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」虛擬主機的比較結果."},
    { "CONFIG_VHOSTS_DD_SUMMARY", "此表格顯示所選「HTTP 伺服器」虛擬主機的比較結果."},
    { "CONFIG_SSL_SESSION_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」SSL 階段作業逾時的比較結果."},
    { "CONFIG_CIPHERS_SUMMARY", "此表格顯示「HTTP 伺服器」虛擬主機使用的 SSL Cipher Suite 設定值."},
    { "CONFIG_CIPHERS_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」虛擬主機的 SSL Cipher Suite 設定值比較結果."},
    { "CONFIG_FILES_SUMMARY", "此表格顯示「HTTP 伺服器」組態檔."},
    { "CONFIG_FILES_DIFF_SUMMARY", "此表格顯示「HTTP 伺服器」組態檔的比較結果."},
    { "CONFIG_FILES_DD_SUMMARY", "此表格顯示所選「HTTP 伺服器」組態檔的比較結果."},
    
    
    
{"RESP_LOAD_HDR_HOME", "回應與負載"},

/* HEAP_USE metric */
{"HEAPUSAGE_HDR_PERFORMANCEADDITIONAL", "堆集使用狀況 (MB)"},         
{"REQ_ERR_RATE_HDR_PERFORMANCEADDITIONAL", "要求錯誤率 (%)"},
{"CONN_DUR_HDR_PERFORMANCEADDITIONAL", "連線時間 (秒)"},
{"RESP_SIZE_THRU_HDR_PERFORMANCEADDITIONAL", "回應資料大小和處理量"},

{"CPU_USAGE_HDR_PERFORMANCETAB", "CPU 使用狀況 (%)"},
{"PHYS_MEM_HDR_PERFORMANCETAB", "實體記憶體使用狀況 (MB)"},
{"PROCESS_USE_HDR_PERFORMANCETAB", "處理作業使用狀況"},
{"RESP_LOAD_HDR_PERFORMANCETAB", "回應與負載"},

{"HEAP_LV_PERFORMANCETAB", "堆集使用狀況 (MB)"},
{"ERR_LV_PERFORMANCETAB", "錯誤率 (%)"},         
{"CONN_LV_PERFORMANCETAB", "連線時間 (秒)"},
{"RESP_THRU_LV_PERFORMANCETAB", "回應資料處理量 (KB/秒)"},
{"RESP_PROC_LV_PERFORMANCETAB", "處理的回應資料 (KB/要求)"},
{"ADD_METRICS_LINK_PERFORMANCETAB", "其他測量結果"},
{"TOP_URLS_LINK_PERFORMANCETAB", "前幾個 URL"},
{"VIEW_ALL_METRICS_LINK_PERFORMANCETAB", "所有測量結果"},
{"VIEW_GRAPHS_PERFORMANCETAB", "檢視圖形"},
{"SUMMARY_TABLE_TOPURLS", "大部分要求的 URL 和相關的效能測量結果."},
{"TOP_URLS_INSTRUCTION", "「前幾個 URL」表格顯示目前處理時間最長的 URL. 表格會顯示每一個項目的 URL, 處理 URL 之系統處理作業的 ID, 以及截至目前為止處理 URL 所花費的時間."},
{"EMPTY_TABLE_VIRTUALHOSTTAB", "沒有虛擬主機"},
{"SUMMARY_TABLE_VIRTUALHOSTTAB", "虛擬主機和相關的效能測量結果."},
{"SHOW_CHARTS_BUTTON_VIRTUALHOSTTAB", "顯示效能圖表"},
{"SHOW_TABLE_BUTTON_VIRTUALHOSTTAB", "顯示效能表格"},
{"SELECT_ROW_VIRTUALHOSTTAB", "選取虛擬主機"},
{"VHOST_TABLE_INSTRUCTION", "此頁面包含一個內含每個虛擬主機之測量結果的表格. 您可以選取想要的虛擬主機, 然後按一下「顯示效能圖表」, 顯示所選虛擬主機的測量結果圖表."},
{"VHOST_CHART_INSTRUCTION", "此頁面包含顯示一或多個虛擬主機之測量結果的圖表. 您可以按一下「顯示效能表格」, 在列表化表單中檢視所有虛擬主機的測量結果資訊."},

/** Column headers for each individual host table */
{ "ACTIVE_REQ_HDR_VIRTUALHOSTCHARTS",         "作用中要求"},
{ "REQ_PROC_TIME_HDR_VIRTUALHOSTCHARTS",         "要求處理時間 (秒)"},
{ "REQ_THRU_HDR_VIRTUALHOSTCHARTS",         "要求處理量 (要求/秒)"},
{ "RESP_THRU_HDR_VIRTUALHOSTCHARTS",         "回應資料處理量 (KB/秒)"},
{ "RESP_PROC_HDR_VIRTUALHOSTCHARTS",         "處理的回應資料 (KB/要求)"},

/** home page metric labels **/

{ "REQ_PROC_LABEL_PERFORMANCETAB_HOME",                   "要求處理時間 (秒)"},
{ "REQ_THRU_LABEL_PERFORMANCETAB_HOME",         "要求處理量 (要求/秒)"         },

{ "NO_ITEMS_FOUND",         "找不到項目"         },
{ "OTHER",         "其他"         },
{ "RELATED_LINKS",         "相關連結"         },
{ "UNAVAILABLE",         "無法使用"         },

{ "MOD_OC4J_METRIC_LINK", "mod_oc4j 測量結果"},
{ "MOD_OC4J_METRICS_NAME",         "mod_oc4j 測量結果"},
{ "MOD_OC4J_METRICS_DESCR",         "您可以使用「mod_oc4j 測量結果」頁面來研究 mod_oc4j 模組的整體效能."},
{ "GENERAL_METRICS_HDR",         "一般測量結果"},
{ "GENERAL_METRICS_DESCR",         "提供顯示 OC4J 執行處理的要求計數, 以及失敗並造成內部錯誤的要求百分比圖表."},
{ "GENERAL_REQUEST_OC4J_HDR",         "OC4J 執行處理要求 (每秒)"},
{ "GENERAL_ERROR_HDR",         "內部錯誤和錯誤 (%)"},
{ "MOUNT_POINT_METRICS_HDR",         "掛載點測量結果"},
{ "MOUNT_POINT_METRICS_DESCR",         "提供 mod_oc4j 所傳送的成功和失敗的要求相關詳細資訊給特定「掛載點」."},
{ "DESTINATION_METRICS_HDR",         "目的地測量結果"},
{ "DESTINATION_METRICS_DESCR",         "提供 mod_oc4j 所傳送的成功和失敗的要求相關詳細資訊給特定的「OC4J 執行處理」."},
{ "MOUNT_POINT_COL",         "掛載點"},
{ "MOUNT_POINT_INST_COL",         "OC4J 執行處理名稱"},
{ "REQ_TO_MOUNT_POINT_COL",         "掛載點要求 (每秒)"},
{ "FAILED_REQ_TO_MOUNT_POINT_COL",         "失敗的掛載點要求 (%)"},
{ "SUCCESS_REQ_TO_MOUNT_POINT_COL",         "成功的掛載點要求總數"},
{ "TOTAL_FAILED_REQ_TO_MOUNT_POINT_COL",         "失敗的掛載點要求總數"},
{ "DESTINATION_INST_COL",         "OC4J 執行處理名稱"},
{ "REQ_TO_DESTINATION_COL",         "目的地要求 (每秒)"},
{ "FAILED_REQ_TO_DESTINATION_COL",         "失敗的目的地要求 (%)"},
{ "SUCCESS_REQ_TO_DESTINATION_COL",         "成功的目的地要求總數"},
{ "TOTAL_FAILED_REQ_TO_DESTINATION_COL",         "失敗的目的地要求總數"},
{ "ERROR_LEGEND","錯誤"},
{ "INTERNAL_ERROR_LEGEND","內部錯誤"},
{ "NO_DATA","未選取資料列"},
{ "MOD_OC4J_METRICS_USER_TIPS","使用「檢視資料」功能表, 根據目前, 即時效能, 或根據「管理儲存區域」的歷史資料, 來更新圖表和測量結果."},

{"AGENT_VERSION_ERROR_MSG", "目前使用 Oracle Management Agent 版本 {1} 監督 {0}. Oracle Management Agents 版本 10.2 或更新版本才能收集 Oracle HTTP Server 目標的 mod_oc4j 資料."},

{ "bogus final entry", ""},

// Routing page
{"TAB_CONFIG_ROUTING", "路由"},

{"CONFIG_ROUTING_GENERAL_HEADER", "mod_wl_ohs MIME 類型路由組態"},

{"CONFIG_ROUTING_LOCATIONS_HEADER", "mod_wl_ohs 位置路由組態"},

{ "CONFIG_ROUTING_SUMMARY",          "此表格顯示「HTTP 伺服器路由資訊」"},

{ "CONFIG_ROUTING_VIRTUAL_HOST", "虛擬主機"},

{ "CONFIG_ROUTING_HOST", "WebLogic 主機"},

{ "CONFIG_ROUTING_PORT", "WebLogic 連接埠"},

{ "CONFIG_ROUTING_CLUSTER", "WebLogic 叢集"},

{ "CONFIG_ROUTING_APPPATH", "應用程式路徑"},

{ "CONFIG_ROUTING_MATCHEXPR", "比對表示式"},

{ "CONFIG_ROUTING_DIFF_SUMMARY",          "此表格顯示「HTTP 伺服器」路由資訊的比較結果."},
  };

  /**
   * ListResourceBundle calls this, not application code. It calls it once, when it first needs its
   * lookup map, and keeps that map, so later changes to the array are not seen by getString.
   * Values containing {0} or {1} come back unchanged, because the bundle does no argument
   * substitution. Callers must fill those placeholders themselves. For example, the breadcrumb
   * keys whose whole text is {0} show only what the caller substitutes, and the agent version
   * message needs a target name as {0} and a version as {1}.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, and the base class only reads it while
    // copying each key and value reference into its own map. For example,
    // getString("FAINTTAB_ADMIN") finds 管理 in that map. A key found neither here nor in any parent
    // bundle makes getString throw MissingResourceException.
    return contents;
  }
}
