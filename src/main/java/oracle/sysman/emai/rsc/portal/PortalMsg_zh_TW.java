/*
 * Supplies Traditional Chinese (Taiwan) text for the portal management screens and their error
 * messages, as a string-keyed ListResourceBundle. ResourceBundle.getBundle picks this class by its
 * _zh_TW name suffix when that locale is asked for. It calls getContents to get the key and value
 * pairs and answers later lookups from them. A key with no entry here is passed to whatever less
 * specific bundle getBundle set as its parent. The keys fall into numbered error messages with
 * cause and action texts, labels and help for the cache, page engine, DAD and wiring forms, metric
 * table headers, and resource center link texts. The one static table is the class's only state.
 */
package oracle.sysman.emai.rsc.portal;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by joining the base bundle name with the locale suffix and then
 * creates it through its implicit public no-argument constructor. Renaming the class, making it
 * non-public or adding only constructors that take arguments stops it from being found or created
 * for zh_TW, and lookups then fall back to a less specific bundle.
 */
public class PortalMsg_zh_TW extends ListResourceBundle
{

  /**
   * Each row is a two-element pair of key then value. ListResourceBundle needs each key to be a
   * String and rejects a null key or value with a NullPointerException when it loads the table.
   * Lookups compare keys exactly, so case and every character must match the literal the caller
   * passes. Error entries are grouped by a shared numeric suffix, so EM-02056, CAUSE-02056 and
   * ACTION-02056 belong to the same error. Numbered slots such as {0} and {1} are filled by
   * position, not by where they appear in the text. For example, EM-02066 places {1} before {0},
   * so arguments A and B give text naming B first and A second. Entries CACHE_VALUE_HOUR_00 to
   * _23, and CACHE_VALUE_MIN_00 to _55 in steps of five, map to the digits in their own key
   * suffix, so these lookups return the same numbers in every locale that uses this table.
   */
  static final Object[][] contents = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
      {"EM-02051", "一般入口網站錯誤."},
      {"EM-02052", "設定 MBean 的入口網站 DAD 連線組態時發生錯誤."},
      {"EM-02053", "從 MBean 取得入口網站 DAD {0} 的組態時發生錯誤."},
      {"EM-02054", "取得「入口網站 DAD 管理程式 MBean 物件名稱」時發生錯誤."},
      {"EM-02055", "取得「入口網站 DAD MBean 物件名稱」時發生錯誤."},
      {"EM-02056", "取得 DAD MBean 時發生錯誤."},
      {"CAUSE-02056", "DAD MBean 無法使用或存取."},
      {
          "ACTION-02056",
          "組態選項目前無法使用. 應用程式可能已停用、未適當啟動或未正確封裝. 請查看日誌檔以瞭解詳細資訊."},
      {"EM-02057", "取得「快取 MBean 物件名稱」時發生錯誤."},
      {"CAUSE-02057", "「快取 MBean」無法使用或存取."},
      {
          "ACTION-02057",
          "組態選項目前無法使用. 應用程式可能已停用、未適當啟動或未正確封裝. 請查看日誌檔以瞭解詳細資訊. "},
      {
          "EM-02058",
          "取得「中間層 MBean 物件名稱」時發生錯誤."},
      {"CAUSE-02058", "「中間層 MBean」無法使用或無法存取."},
      {
          "ACTION-02058",
          "組態選項目前無法使用. 應用程式可能已停用、未適當啟動或未正確封裝. 請查看日誌檔以瞭解詳細資訊."},
      {"EM-02059", "取得 MBean {0} 的組態時發生錯誤."},
      {"EM-02060", "取得入口網站一般區域 {0} 的目標資訊時發生錯誤."},
      {"EM-02061", "{0} {1} 發生錯誤."},
      {"EM-02062", "取得相依組態時發生錯誤."},
      {"EM-02063", "取得入口網站 URL 時發生錯誤."},
      {"CAUSE-02063", "「聯結 MBean」無法連線「入口網站儲存區域」."},
      {
          "ACTION-02063",
          "「入口網站資料庫」可能已停用或「入口網站 DAD」的使用者名稱、密碼或連線字串資訊不正確. 請查看日誌檔以瞭解詳細資訊."},
      {"EM-02064", "取得目標執行處理 {0} 時發生錯誤."},
      {"EM-02065", "檢查 {0} 的入口網站 URL 狀態時發生錯誤."},
      {"EM-02066", "為類型 {1} 之 {0} 建立功能表時發生錯誤."},
      {"EM-02067", "無法擷取受管理 Bean 名稱 {0} 的 EMASObject."},
      {
          "EM-02068",
          "從 MBean 取得入口網站快取組態時發生錯誤."},
      {
          "EM-02069",
          "設定 MBean 的入口網站快取組態時發生錯誤."},
      {"EM-02070", "尚未指派."}, {"EM-02071", "尚未指派."}, {"EM-02072", "尚未指派."},
      {"EM-02073", "尚未指派."}, {"EM-02074", "尚未指派."}, {"EM-02075", "尚未指派."},
      {"EM-02076", "尚未指派."}, {"EM-02077", "尚未指派."}, {"EM-02078", "尚未指派."},
      {"EM-02079", "尚未指派."}, {"EM-02080", "尚未指派."}, {"EM-02081", "尚未指派."},
      {"EM-02082", "尚未指派."}, {"EM-02083", "尚未指派."}, {"EM-02084", "尚未指派."},
      {"EM-02085", "尚未指派."}, {"EM-02086", "尚未指派."}, {"EM-02087", "尚未指派."},
      {"EM-02088", "尚未指派."}, {"EM-02089", "尚未指派."}, {"EM-02090", "尚未指派."},
      {"EM-02091", "尚未指派."}, {"EM-02092", "尚未指派."}, {"EM-02093", "尚未指派."},
      {"EM-02094", "尚未指派."}, {"EM-02095", "尚未指派."}, {"EM-02096", "尚未指派."},
      {"EM-02097", "尚未指派."}, {"EM-02098", "尚未指派."}, {"EM-02099", "尚未指派."},
      {"EM-02100", "尚未指派."}, {"NO_TEXT", ""},
      {"MBEAN_SERVER_CONNECTION_ERROR", "使用右列 URL 連線「MBean 伺服器」失敗 : "},
      {" MBEAN_ACCESS_ERROR", "在右列路徑找不到 MBean : "},
      {"MBEAN_INFO_ERROR", "取得右列項目的「MBean 資訊」時發生錯誤 : "},
      {"DAD_CONFIG_SELECT_ROW_SUMMARY", "選取要刪除的「資料庫存取描述區 (DAD)」"},
      {"DAD_CONFIG_SELECT_ROW_DETAILS",
          "從「資料庫存取描述區 (DAD)」組態表格中, 選取一個要刪除的資料列."},
      {"DAD_CONFIG_EDIT_ROW_SUMMARY", "選取要編輯的「資料庫存取描述區 (DAD)」"},
      {"DAD_CONFIG_EDIT_ROW_DETAILS",
          "從「資料庫存取描述區 (DAD)」組態表格中, 選取一個要編輯的資料列."},
      {"PORTAL_METRICS", "測量結果"}, {"PORTAL_METRICS_WEB_CACHE_HIT", "Web 快取命中"},
      {"PORTAL_METRICS_WEB_CACHE_MISS", "Web 快取未命中"},
      {
          "PORTAL_METRICS_WEB_CACHE_NON_CACHEABLE",
          "不可快取的 Web 快取"}, {"PORTAL_METRICS_TIMEOUTS", "逾時"},
      {"PORTAL_METRICS_PORTAL_PROXY_USER", "入口網站代理主機使用者"},
      {"PORTAL_METRICS_PORTAL_SCHEMA_USER", "入口網站綱要使用者"},
      {
          "PORTAL_METRICS_PORTAL_DATABASE_USER",
          "資料庫使用者"}, {"PORTAL_METRICS_SYSTEM_CONTENT", "系統內容"},
      {"PORTAL_METRICS_USER_CONTENT", "使用者內容"},
      {
          "PORTAL_METRICS_SESSION_CONTENT",
          "階段作業內容"}, {"PORTAL_METRICS_TIMEOUT", "逾時"},
      {"PORTAL_METRICS_HIT", "命中"}, {"PORTAL_HOMEPAGE_TITLE", "入口網站首頁"},
      {
          "PORTAL_HOMEPAGE_HEADER", "{0}: {1}"},
      {"PORTAL_TARGET_NAME", "入口網站"},
      {"PERF_TABLE_DB_PORTLET_METRICS", "WSRP Portlet 測量結果"},
      {"PERF_TABLE_WEB_PORTLET_METRICS", "Web Portlet 測量結果"},
      {"PERF_NAMEVALUE_PPE_RESPONSE_CODE", "頁面回應測量結果"},
      {"PERF_NAMEVALUE_PPE_PAGE_STATISTICS", "頁面要求測量結果"},
      {"PERF_COL_PORTLET_NAME", "Portlet 名稱"},
      {
          "PERF_COL_PROVIDER_NAME",
          "提供者名稱"}, {"PERF_COL_AVG_TIME", "平均時間"},
      {"PERF_COL_MIN_TIME", "最短時間"}, {"PERF_COL_MAX_TIME", "最長時間"},
      {"PERF_TABLE_PAGE_ENGINE_METRICS", "網頁引擎統計資料"}, {"PERF_SUMMARY", "摘要"},
      {
          "PERF_TABLE_PAGE_ENGINE_METRICS_SINCE_STARTUP",
          "網頁引擎統計資料 (自啟動後)"},
      {
          "PERF_TABLE_PAGE_ENGINE_METRICS_LAST_ONEDAY",
          "網頁引擎統計資料 (前 1 天)"},
      {
          "PERF_TABLE_PAGE_ENGINE_METRICS_LAST_15",
          "網頁引擎統計資料 (最近的歷史記錄)"}, {"MORE_INFO", "其他資訊 ..."},
      {"PERF_TABLE_DB_CONN_POOL_METRICS", "資料庫連線集區統計資料"},
      {
          "PERF_TABLE_CACHE_METRICS",
          "入口網站快取統計資料"},
      {"PERF_TABLE_PRODUCER_METRICS", "產生器統計資料"},
      {"PERF_TABLE_PORTLET_METRICS", "Portlet 統計資料"},
      {"ENABLE_DISABLE_CACHE", "選取選項"},
      {"ENABLE_DISABLE_CACHE_DESC", "預設選項是開啟"},
      {
          "WARNING_CHANGE_NEEDS_RESTART",
          "作業成功. 若要讓組態變更生效, 您必須重新啟動部署「入口網站」應用程式的受管理伺服器."},
      {"CACHE_CONFIGURATION_TITLE", "入口網站快取組態"},
      {
          "CACHE_BUTTON_CANCEL", "取消"},
      {"CACHE_BUTTON_APPLY", "套用"},
      {"CACHE_BUTTON_TEST", "測試"},
      {
          "CACHE_CONFIGURATION_HEADER", "設定入口網站快取"},
      {"CACHE_PANEL_HEADER_DETAILS", "快取詳細資訊"}, {
          "CACHE_VALUE_OFF",
          "關閉"},
      {"CACHE_VALUE_ON", "開啟"}, {"FIELD_CACHE_DIRECTORY", "快取目錄"},
      {"FIELD_CACHE_DIRECTORY_DESC", "輸入快取目錄"}, {"FIELD_CACHING", "快取排程"},
      {"FIELD_CACHE", "快取"}, {"FIELD_TIMEDAY", "當天時間"}, {"FIELD_CLEANUP_TIME", "清除時間"},
      {"FIELD_MAX_AGE", "快取檔案的最長時效 (天)"},
      {
          "FIELD_MAX_AGE_DESC", "輸入快取檔案最長時效"},
      {"FIELD_MAX_CACHE_SIZE", "快取檔案大小上限 (位元組)"},
      {"FIELD_MAX_CACHE_SIZE_DESC", "輸入快取檔案大小上限"},
      {"FIELD_TOTAL_CACHE_SIZE",
          "總共的快取大小 (MB)"}, {"FIELD_TOTAL_CACHE_SIZE_DESC", "輸入快取大小總計"},
      {"SECTION_HEAD_CLEANUP", "清除"}, {
          "SECTION_HEAD_GENERAL", "一般"},
      {"SECTION_HEAD_SIZE", "大小"},
      {
          "SECTION_TEXT_CLEANUP",
          "「清除時間」設定指定進行快取清除的頻率 (每天, 每週或每月) 和時間. 如果選擇的頻率為每月, 則會在每月的第一個星期六執行清除.「最長時效」設定決定在進行清除作業時, 應該將哪些「PLSQL 快取」檔案自快取清除, 以釋出空間供新的快取檔案使用.「階段作業 Cookie 快取」項目只要超過一天就會被清除."},
      {
          "SECTION_TEXT_GENERAL",
          "快取功能可提昇支援快取功能之應用程式 (例如 Oracle Portal) 的效能. 您所輸入的「快取目錄」必須存在, 而且允許 mod_plsql 進行讀寫. 請勿使用「快取目錄」或其子目錄來儲存其他檔案, 因為「快取目錄」可能會被永久清除."},
      {"SECTION_TEXT_SIZE", "指定快取可以使用的空間大小. 這項限制可以暫時超過."},
      {
          "CACHE_VALUE_EVERYDAY", "每天"}, {"CACHE_VALUE_EVERYMONTH", "每月"},
      {
          "CACHE_VALUE_SUNDAY", "每個星期日"}, {"CACHE_VALUE_MONDAY", "每個星期一"},
      {
          "CACHE_VALUE_TUESDAY", "每個星期二"}, {"CACHE_VALUE_WEDNESDAY", "每個星期三"},
      {
          "CACHE_VALUE_THURSDAY", "每個星期四"}, {"CACHE_VALUE_FRIDAY", "每個星期五"},
      {
          "CACHE_VALUE_SATURDAY", "每個星期六"}, {"CACHE_VALUE_HOUR_00", "00"},
      {
          "CACHE_VALUE_HOUR_01", "01"}, {"CACHE_VALUE_HOUR_02", "02"},
      {
          "CACHE_VALUE_HOUR_03", "03"}, {"CACHE_VALUE_HOUR_04", "04"},
      {
          "CACHE_VALUE_HOUR_05", "05"}, {"CACHE_VALUE_HOUR_06", "06"},
      {
          "CACHE_VALUE_HOUR_07", "07"}, {"CACHE_VALUE_HOUR_08", "08"},
      {
          "CACHE_VALUE_HOUR_09", "09"}, {"CACHE_VALUE_HOUR_10", "10"},
      {
          "CACHE_VALUE_HOUR_11", "11"}, {"CACHE_VALUE_HOUR_12", "12"},
      {
          "CACHE_VALUE_HOUR_13", "13"}, {"CACHE_VALUE_HOUR_14", "14"},
      {
          "CACHE_VALUE_HOUR_15", "15"}, {"CACHE_VALUE_HOUR_16", "16"},
      {
          "CACHE_VALUE_HOUR_17", "17"}, {"CACHE_VALUE_HOUR_18", "18"},
      {
          "CACHE_VALUE_HOUR_19", "19"}, {"CACHE_VALUE_HOUR_20", "20"},
      {
          "CACHE_VALUE_HOUR_21", "21"}, {"CACHE_VALUE_HOUR_22", "22"},
      {
          "CACHE_VALUE_HOUR_23", "23"}, {"CACHE_VALUE_MIN_00", "00"},
      {"CACHE_VALUE_MIN_05", "05"}, {"CACHE_VALUE_MIN_10", "10"}, {
          "CACHE_VALUE_MIN_15", "15"},
      {"CACHE_VALUE_MIN_20", "20"}, {"CACHE_VALUE_MIN_25", "25"},
      {"CACHE_VALUE_MIN_30", "30"}, {"CACHE_VALUE_MIN_35", "35"},
      {"CACHE_VALUE_MIN_40", "40"}, {"CACHE_VALUE_MIN_45", "45"},
      {"CACHE_VALUE_MIN_50", "50"}, {"CACHE_VALUE_MIN_55", "55"},
      {"PPE_CONFIGURATION_TITLE", "設定 PPE"}, {"PPE_CONFIGURATION_TITLE", "設定 DAD"},
      {"PPE_BUTTON_CANCEL", "取消"}, {"PPE_BUTTON_APPLY", "套用"}, {
          "PPE_BUTTON_TEST", "測試"},
      {"PPE_CONFIGURATION_HEADER", "設定 PPE"},
      {"PPE_CONFIGURATION_TITLE", "設定 PPE"},
      {"PPE_PANEL_HEADER_DETAILS", "PPE 詳細資訊"},
      {"CACHEENCRYPTIONKEY",
          "快取加密金鑰"},
      {"CACHEENCRYPTIONKEY_DESC", "輸入快取加密金鑰"},
      {"CERTFILE", "509 憑證檔案"},
      {
          "CERTFILE_DESC", "輸入 509 憑證檔案"},
      {"DMSLOGGING", "DMS 記錄日誌"},
      {
          "ENABLEWEBCACHESTATICRULES",
          "啟用 Web Cache 靜態規則"}, {"HTTPSPORTS", "HTTPS 連接埠"},
      {
          "JSPROOT", "JSP 根目錄"}, {"JSPSRCALIAS", "JSP 來源別名"},
      {
          "LOGMODE", "日誌模式"},
      {"MAXPARALLELPAGEPORTLETS", "平行網頁 Portlet 上限"},
      {
          "MAXPARALLELPORTLETS", "平行 Portlet 上限"},
      {"MINTIMEOUT", "逾時下限"},
      {
          "OFFLINEPATH", "離線路徑"},
      {"OFFLINEPATHMXML", "離線路徑 XML"},
      {"PPE_BUTTON_ADVANCED", "進階"},
      {
          "PROXYHOST", "代理主機"},
      {"PROXYHOST_DESC", "輸入代理主機"},
      {"PROXYPORT", "代理主機連接埠"},
      {"PROXYPORT_DESC", "輸入代理主機連接埠"},
      {
          "QUEUETIMEOUT", "佇列逾時"},
      {"REQUESTTIME", "要求時間"},
      {
          "RESOURCEURLKEY", "資源 URL 索引鍵"}, {"RESOURCEURLKEY_DESC", "輸入資源 URL 索引鍵"},
      {
          "SHOWPAGEDEBUG", "顯示頁面除錯"},
      {"STALL", "延遲"}, {"URLDEBUGMODE", "URL 除錯模式"},
      {
          "URLDEBUGUSERS", "URL 除錯使用者"},
      {"USEDEVICENAMECACHEKEYS",
          "使用 DeviceName 快取索引鍵"},
      {"USEPORT", "使用連接埠"},
      {
          "USEPORT_DESC", "輸入使用連接埠"}, {"USESCHEME", "使用配置"},
      {
          "USESCHEME_DESC", "輸入使用配置"},
      {"VERSIONONSPLASHSCREEN",
          "啟動顯示畫面中的版本資訊"},
      {"PPE_ADVANCED_PROPERTIES", "進階特性"},
      {
          "TRUE", "真"}, {"FALSE", "偽"},
      {
          "ON", "開啟"}, {"OFF", "關閉"},
      {"DAD_PROMPT_DELETE_CONFIRMATION",
          "確定要刪除選取的「資料庫存取描述區」?"},
      {
          "PORTAL_HOME_METRIC_PAGE_RESPONSE", "頁面回應時間"},
      {"PORTAL_HOME_RESOURCE_CENTER", "資源中心"},
      {
          "PORTAL_HOME_ALERTS", "警示"},
      {"PORTAL_HOME_PAGE_RESPONSE_CODE", "頁面回應代碼統計資料"},
      {
          "PORTAL_HOME_PAGE_RESPONSE_CODE_24", "頁面回應代碼統計資料 (過去 24 小時)"},
      {
          "PORTAL_HOME_RESPONSE_CODE", "HTTP 回應代碼"},
      {"PORTAL_HOME_COUNT", "計數"},
      {"PORTAL_HOME_HTTP_RESPONSE_CODE", "HTTP 回應代碼"},
      {"PORTAL_HOME_METRICS_STATISTICS", "測量結果統計資料"},
      {
          "PORTAL_HOME_PAGE_ENGINE_STATISTICS", "網頁引擎統計資料"},
      {
          "PORTAL_HOME_PAGE_ENGINE_STATISTICS_24", "網頁引擎統計資料 (過去 24 小時)"},
      {
          "PORTAL_HOME_PAGE_ENGINE_STATISTICS_15", "網頁引擎統計資料 (過去 15 分鐘)"},
      {
          "PORTAL_HOME_NUM_PAGE_ACCESSED", "已存取的頁面數目"},
      {"PORTAL_HOME_AVG_PAGE_RESPONSE_TIME",
          "平均頁面回應時間 (毫秒)"},
      {"PORTAL_HOME_AVG_PAGE_METADATA_TIME", "平均頁面描述資料擷取時間 (毫秒)"},
      {"PORTAL_HOME_AVG_PAGE_METADATA_WAIT_TIME",
          "平均頁面描述資料等待時間 (毫秒)"},
      {"PORTAL_HOME_AVG_PPE_QUEUE", "平均 PPE 佇列時間 (毫秒)"},
      {
          "PORTAL_HOME_PPE_TIMEOUTS", "PPE 佇列逾時"},
      {"PORTAL_HOME_PPE_MAX_QUEUE_LENGTH",
          "PPE 佇列長度上限"},
      {"PORTAL_HOME_POPULAR_PRODUCERS", "常用產生器"},
      {
          "PORTAL_HOME_POPULAR_PRODUCERS_24", "常用產生器 (過去 24 小時)"},
      {
          "PORTAL_HOME_PRODUCER_NAME", "產生器名稱"},
      {"PORTAL_HOME_ACCESS_COUNT", "存取計數"},
      {
          "PORTAL_STATUS", "狀態"}, {"PORTAL_PORTLET", "Portlet"},
      {
          "PORTAL_PRODUCER", "產生器"}, {"PORTAL_TYPE", "類型"},
      {
          "PORTAL_AVAILABILITY", "使用狀態 (%)"}, {"PORTAL_CACHE_HIT", "快取命中 (%)"},
      {
          "PORTAL_INVOCATIONS", "呼叫次數"}, {"PORTAL_AVERAGE", "平均值"},
      {
          "PORTAL_MINIMUM", "最小值"}, {"PORTAL_MAXIMUM", "最大值"},
      {
          "PERF_SINCE_STARTUP", "自啟動後"}, {"PERF_LAST_ONEDAY", "過去 24 小時"},
      {
          "PERF_RECENT_HISTORY", "過去 15 分鐘"}, {"PERF_SELECTED_DURATION", "選取的期間"},
      {
          "PORTAL_HOME_RELATED_COMPONENTS", "相關元件"},
      {
          "DEPLOYMENT_CONFIG_TEXT_REPOS_MODE",
          "若要設定並管理此「WebLogic 應用程式部署」, 請使用 {0} 或 {1}."},
      {
          "PORTAL_NAME", "名稱"}, {"PORTAL_TIME", "時間 (毫秒)"},
      {
          "PPE_CONFIG_HEADER", "網頁引擎組態"},
      {"PPE_BASIC_PROPERTIES", "基本特性"},
      {
          "PPE_BASIC_PROPERTIES_DESC",
          "設定可能需要從 Oracle Application Server 要求資料的代理主機伺服器. 在「網頁引擎」與 Oracle Application Server 監聽器之間使用代理主機伺服器時, 才需要這些參數."},
      {
          "PPE_PROXY_USER", "代理主機使用者"},
      {"PPE_PROXY_USER_DESC",
          "輸入代理主機使用者"},
      {"PPE_PROXY_PASSWORD",
          "代理主機密碼"}, {"PPE_PROXY_PASSWORD_DESC", "輸入代理主機密碼"},
      {"PPE_ADVANCED_PROPERTIES_DESC",
          "設定「快取加密金鑰」,「資源 URL 索引鍵」和 SSL 選項."},
      {"PORTAL_PORTLETS", "Portlet"}, {"PORTAL_PRODUCERS", "產生器"},
      {"PORTAL_PRODUCERS_24",
          "產生器 (過去 24 小時)"},
      {"PORTAL_PORTLET_METRICS", "Portlet 測量結果"},
      {
          "PORTAL_POPULAR_PORTLETS", "最常用的 Portlet"},
      {"PORTLET_NAME", "Portlet 名稱"},
      {
          "ACCESS_COUNT", "存取計數"},
      {"POPULAR_PORTLETS_RESPONSE_TIME",
          "常用 Portlet 回應時間"},
      {"PORTAL_PRODUCER_METRICS", "產生器測量結果"},
      {"PORTAL_POPULAR_PRODUCERS",
          "最常用的產生器"},
      {"POPULAR_PRODUCERS_RESPONSE_TIME", "常用產生器回應時間"},
      {"PORTAL_METRICS_CONTENT_CACHE",
          "入口網站內容快取統計資料"},
      {"PORTAL_METRICS_OBJECT_TYPE", "物件類型"},
      {"PORTAL_METRICS_TOTAL_REQUESTS",
          "要求總數"},
      {"PORTAL_METRICS_CACHE_STAT", "快取統計資料 (%)"},
      {
          "PORTAL_METRICS_PING_HIT", "偵測命中"},
      {"PORTAL_METRICS_EXPIRE_HIT", "到期命中"},
      {
          "PORTAL_METRICS_STALE", "過時"}, {"PORTAL_METRICS_AVG_SECS", "平均時間 (毫秒)"},
      {
          "PORTAL_METRICS_MIN_SECS", "最短時間 (毫秒)"}, {"PORTAL_METRICS_MAX_SECS", "最長時間 (毫秒)"},
      {
          "PORTAL_METRICS_NEW", "新項目"}, {"PORTAL_METRICS_DB_POOL", "資料庫連線集區統計資料"},
      {
          "PORTAL_METRICS_POOLTYPE", "集區類型"},
      {"PORTAL_METRICS_HIT_PCT", "命中 (%)"}, {
          "PORTAL_METRICS_NEW_PCT", "新項目 (%)"},
      {"PORTAL_METRICS_STALE_PCT", "過時 (%)"}, {
          "PORTAL_METRICS_MAX", "最大值"},
      {"PORTAL_METRICS_CACHE", "快取測量結果"},
      {"PORTAL_METRICS_REPOSITORY", "儲存區域測量結果"},
      {"PORTAL_METRICS_REPOSITORY_RESPONSE_CODE",
          "儲存區域回應代碼統計資料"},
      {"PORTAL_METRICS_CONN_POOL", "資料庫連線集區"},
      {"PORTAL_METRICS_CACHE_STATUS", "快取狀態"},
      {
          "PORTAL_METRICS_COUNT", "計數"},
      {"PORTAL_METRICS_TITLE", "效能測量結果"},
      {"PORTAL_METRICS_DESC",
          "您可以在此處監督您入口網站的測量結果. 此頁面提供所有「入口網站」元件的有用測量結果."},
      {"PORTAL_METRICS_HEADER",
          "頁面測量結果"}, {"PORTAL_VERSION", "版本"},
      {
          "PORTAL_ORACLEHOME", "Middleware 本位目錄"},
      {"PORTAL_ORACLEINSTANCE", "伺服器名稱"},
      {
          "PORTAL_URL", "入口網站 URL"},
      {"DAD_PROMPT_DELETE_CONFIRMATION_SUMMARY",
          "必須重新啟動以使服務連線變更生效.<br>刪除「資料庫存取描述區」會導致無法存取「入口網站」."},
      {
          "PORTAL_PORTLET_STATISTICS", "Portlet 統計資料"},
      {"PORTAL_PRODUCER_STATISTICS",
          "產生器統計資料"},
      {"PORTAL_BUTTON_CLOSE", "關閉"},
      {
          "PORTAL_CHART_DISPLAY", "在圖表中顯示"},
      {"PORTAL_CHART_DISPLAY_DESC",
          "圖表資料"},
      {"DAD_CONFIG_TITLE",
          "入口網站資料庫存取描述區 (DAD) 組態"}, {"TABLE_NO_DATA_AVLBL", "沒有資料"},
      {
          "PORTAL_PERCENTAGE", "百分比 (%)"},
      {"PORTAL_PMD_STATISTICS",
          "入口網站頁面描述資料統計資料"},
      {"PORTAL_PMD_CACHE_STATUS",
          "入口網站頁面描述資料快取狀態"},
      {"PORTAL_SYSTEM_LEVEL_CACHE",
          "入口網站快取 - 系統層次"},
      {"PORTAL_USER_LEVEL_CACHE",
          "入口網站快取 - 使用者層次"},
      {"PORTAL_URL_LINK",
          "入口網站 URL"},
      {"PORTAL_URL_LINK_HELP",
          "用以存取目前管理之「入口網站」應用程式的 URL."},
      {"OC4J_URL_LINK",
          "OC4J"},
      {"OC4J_URL_LINK_HELP",
          "部署此「入口網站」應用程式的 OC4J 執行處理."},
      {"WLS_URL_LINK",
          "WebLogic 伺服器"},
      {"WLS_URL_LINK_HELP",
          "部署此「入口網站」應用程式的 WebLogic 伺服器執行處理."},
      {"J2EE_URL_LINK",
          "J2EE 應用程式"},
      {"J2EE_URL_LINK_HELP",
          "入口網站 J2ee 應用程式."},
      {"WEBCACHE_URL_LINK","Oracle Web Cache"},
      {"WEBCACHE_URL_LINK_HELP","設定「入口網站」應用程式的 Oracle Web Cache 執行處理."},
      {"WIRE_CONFIG_TITLE",
          "入口網站聯結組態"},
      {"WIRE_CONFIG_HEADER", "入口網站聯結組態"},
      {
          "WIRE_CONFIG_SITE_PROPERTIES", "入口網站中間層"},
      {"WIRE_CONFIG_SITE_PROPERTIES_DESC", "指定「入口網站」應使用的「中間層」設定值."},
      {
          "WIRE_CONFIG_SITE_HOST", "發布的主機"},
      {"WIRE_CONFIG_SITE_PORT",
          "監聽連接埠"},
      {"WIRE_CONFIG_SITE_PROTOCOL", "SSL 協定"},
      {"WIRE_CONFIG_WEBCACHE_PROPERTIES",
          "Oracle Web Cache"},
      {"WIRE_CONFIG_WEBCACHE_PROPERTIES_DESC",
          "指定「入口網站」應使用的 Oracle Web Cache 設定值."},
      {
          "WIRE_CONFIG_WEBCACHE_HOST", "主機"},
      {"WIRE_CONFIG_WEBCACHE_INVALIDATION_PORT",
          "無效驗證連接埠"},
      {"WIRE_CONFIG_WEBCACHE_INVALIDATION_USER",
          "無效驗證使用者"},
      {"WIRE_CONFIG_WEBCACHE_INVALIDATION_PASSWORD",
          "無效驗證密碼"},
      {"WIRE_CONFIG_OID_PROPERTIES",
          "Oracle Internet Directory (OID)"},
      {"WIRE_CONFIG_OID_PROPERTIES_DESC",
          "指定「入口網站」應使用的 Oracle Internet Directory (OID) 設定值."},
      {"WIRE_CONFIG_OID_HOST", "主機"},
      {"WIRE_CONFIG_OID_PORT", "連接埠"},
      {
          "WIRE_CONFIG_OID_USER", "使用者"},
      {"WIRE_CONFIG_OID_PASSWORD", "密碼"},
      {
          "WIRE_CONFIG_OID_PROTOCOL", "SSL 協定"},
      {"WIRE_CONFIG_REPOSITORY_PROPERTIES",
          "入口網站儲存區域"},
      {"WIRE_CONFIG_REPOSITORY_PROPERTIES_DESC", "取得入口網站儲存區域"},
      {"WIRE_CONFIG_REPOSITORY_SCHEMA",
          "綱要"}, {"WIRE_CONFIG_REPOSITORY_PASSWORD", "密碼"},
      {
          "WIRE_CONFIG_REPOSITORY_CONNECT", "連線字串"},
      {"WIRE_CONFIG_SELECTDAD",
          "選取資料庫存取描述區"},
      {"WIRE_CONFIG_SELECTDAD_DESC",
          "選擇「資料庫存取描述區 (DAD)」, 以設定它的 Oracle Web Cache 與 Oracle Internet Directory (OID) 設定值."},
      {"WIRE_CONFIG_DATABASE_ACCESS_DESCRIPTOR",
          "資料庫存取描述區"},
      {"WIRE_CONFIG_DATABASE_ACCESS_DESCRIPTOR_DESC",
          "選擇想要設定的「資料庫存取描述區」"},
      {"WIRE_CONFIG_ENTER_WEB_CACHE_HOST",
          "指定「入口網站」與 Oracle Web Cache 聯繫時所用的主機名稱. 在大多數組態中, 不會變更此特性的預設值, 亦即與「入口網站中間層」發布的主機特性相同."},
      {"WIRE_CONFIG_ENTER_WEB_CACHE_PORT",
          "指定「入口網站」聯繫 Oracle Web Cache 以執行無效驗證所用的連接埠號碼. 在非 HA 環境中, 此特性通常一律設定為與 Oracle Web Cache 無效驗證連接埠相同. 在 HA 環境中, 此特性對應 LBR 上的連接埠, 此連接埠主要維持 Oracle Web Cache 中個別無效驗證連接埠流量的負載平衡."},
      {
          "WIRE_CONFIG_ENTER_WEB_CACHE_USER", "指定無效驗證使用者名稱."},
      {"WIRE_CONFIG_ENTER_WEB_CACHE_PASSWORD", "指定無效驗證使用者密碼"},
      {
          "WIRE_CONFIG_ENTER_OID_HOST", "指定 Oracle Internet Directory (OID) 主機"},
      {"WIRE_CONFIG_ENTER_OID_PORT", "指定 Oracle Internet Directory (OID) 連接埠"},
      {
          "WIRE_CONFIG_ENTER_OID_USER", "指定 Oracle Internet Directory (OID) 使用者"},
      {"WIRE_CONFIG_ENTER_OID_PASSWORD", "指定 Oracle Internet Directory (OID) 密碼"},
      {
          "WIRE_CONFIG_ENTER_OID_PROTOCOL",
          "指定 Oracle Internet Directory (OID) 協定. 它可以是 HTTP (非 SSL) 或 HTTPS (SSL)."},
      {
          "WIRE_CONFIG_ENTER_MIDTIER_HOST",
          "指定「入口網站 URL」的已發布主機名稱. 在「高可用性 (HA)」相關資訊環境中, 此主機名稱為負載平衡器的主機名稱. 在獨立設定中, 此主機名稱為 Oracle Web Cache 的主機名稱."},
      {"WIRE_CONFIG_ENTER_MIDTIER_PORT",
          "指定「入口網站 URL」的監聽連接埠. 在 HA 設定中, 它是負載平衡器主機名稱的監聽連接埠. 在獨立設定中, 此連接埠為 Oracle Web Cache 的監聽連接埠."},
      {"WIRE_CONFIG_ENTER_MIDTIER_PROTOCOL",
          "指定「入口網站 URL」的協定. 它可以是 HTTP (非 SSL) 或 HTTPS (SSL)."},
      {"RESCTR_BEFORE_YOU_BEGIN_TITLE", "開始前"},
      {"RESCTR_WHATSNEW_LINKTEXT",
          "Oracle Fusion Middleware 入口網站組態的新功能"},
      {"RESCTR_PLANNING_LINKTEXT", "規劃您的入口網站"},
      {"RESCTR_TYPICAL_ADMIN_TITLE",
          "一般管理作業"}, {"RESCTR_START_STOP_LINKTEXT", "啟動及停止 Oracle Portal"},
      {
          "RESCTR_CONFIGURE_DAD_LINKTEXT",
          "設定 Oracle Portal 資料庫存取描述區"}, {"RESCTR_CONFIGURE_CACHE_LINKTEXT", "設定 Oracle Portal 快取"},
      {
          "RESCTR_MONITOR_PERF_LINKTEXT", "監督效能測量結果"},
      {"RESCTR_SECURITY_TITLE", "安全"},
      {
          "RESCTR_SECURING_PORTAL_LINKTEXT", "保護 Oracle Fusion Middleware 入口網站"},
      {
          "RESCTR_OTHER_RESOURCES_TITLE", "其他資源"},
      {"RESCTR_PORTAL_ON_OTN_LINKTEXT",
          "甲骨文全球開發者技術網路 (OTN) 上的 Oracle Fusion Middleware 入口網站"},
      {
          "RESCTR_PORTAL_FORUM_LINKTEXT", "Oracle Fusion Middleware 入口網站論壇"},
  };

  /**
   * ListResourceBundle calls this method to build its lookup table, and the pairs it returns are
   * the only entries the bundle can answer without asking its parent. Every instance of the class
   * returns the same static table.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned, with no copy made, so all lookups rest on the pairs as
    // written in the initializer above.
    return contents;
  }
}
