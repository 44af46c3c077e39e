/*
 * Supplies Traditional Chinese (Taiwan) text for user-interface labels, status messages, alert
 * messages and help strings as one fixed table of key and text pairs. The JDK's ResourceBundle
 * machinery calls getContents, which hands back that static table, and ListResourceBundle turns it
 * into a key lookup the first time any string is asked for. Callers ask only by key. A key absent
 * here is looked up in the parent bundles of the same base name, where they exist, along the usual
 * locale fallback chain. The class holds only data, and nothing it declares changes after class
 * loading.
 */
package oracle.sysman.ocamm.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with base name oracle.sysman.ocamm.res.OcammResourceBundle and
 * Locale.TAIWAN (zh_TW) finds this class by its package and its _zh_TW suffix, so renaming either
 * one stops the match, and the lookup then quietly falls back to a less specific bundle. The
 * default ResourceBundle.Control creates the bundle by reflection, so the class must stay public
 * and keep a public no-argument constructor, here the implicit one.
 */
public class OcammResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * Each row must hold a String key at index 0 and its text at index 1. When the lookup is built,
   * a non-String key gives a ClassCastException, a null key or null text gives a
   * NullPointerException, and a row with fewer than two elements gives an
   * ArrayIndexOutOfBoundsException. Rows go into a hash map in order, so a repeated key keeps its
   * last text; COMPARATIVE_VIEW appears twice with the same text, so lookups give the same result
   * either way. Texts such as ROWS and the ADP_ALERT messages use MessageFormat placeholders. For
   * example, formatting ROWS with the argument 5 gives "5 個資料列".
   */
  static final Object[][] contents = new Object[][] { 
            { "USE_TIME_FRAME", "使用時間範圍:" }
          , { "START_TIME", "開始:" }
          , { "END_TIME", "結束:" }
          , { "REFRESH", "重新整理" }
          , { "FILTER_TREE", "篩選樹狀結構" }
          , { "DROP_FILTERS", "刪除篩選" }
          , { "FILTERED", "已篩選" }
          , { "PERCENTAGE", "過時" }
          , { "TREE_FILTERS", "樹狀結構篩選" }
          , { "NODE_NAME", "節點名稱" }
          , { "ENTITY_NAME", "實體名稱" }
          , { "DELAY_ANALYSIS", "延遲分析" }
          , { "DELAY", "延遲" }
          , { "NAME", "名稱" }
          , { "SEARCH_RESULT", "搜尋結果" }
          , { "ADMIN", "註冊" }
          , { "CONFIGURATION", "組態" }
          , { "CAM_MONITORING", "複合應用程式監督" }
          , { "END_TIME_CURRENT", "結束時間是目前的系統時間" }
          , { "END_TIME_FIXED", "結束時間固定" }
          , { "MONITOR", "監督" }
          , { "APP_DEPENDENCY", "應用程式相依性和效能" }          
          , { "ADP_POPUP_WINDOW", "ADP 即現式視窗" }
          , { "ADP_FILTER_WINDOW", "樹狀結構篩選視窗" }          
          , { "ENTER_HOST_OR_IP", "輸入有效的主機名稱或主機 IP." }   
          , { "MUST_ENTER_PORT", "必須輸入有效的 RMI 連接埠號碼." }
          , { "OK", "確定" }
          , { "FAILED", "FAILED" } 
          , { "INVALID_MANAGER_NAME", "輸入管理程式的名稱." } 
          , { "INVALID_CAMM_HOME_DIR", "輸入管理程式安裝本位目錄." } 
          , { "INVALID_HOST_NAME", "無效的主機名稱或 IP 位址." }
          , { "INVALID_PORT_NAME", "無效的連接埠號碼. 請輸入整數的 RMI 連接埠號碼." }
          , { "CONFIGURATION_EXISTS", "此組態已經存在." }
          , { "RMI_CONFIGURATION", "RMI 組態" }
          , { "MANAGER_NAME", "管理程式名稱" }
          , { "CAMM_HOME_DIR", "本位目錄" }
          , { "HOST", "主機 (IP 或名稱)" }
          , { "PORT", "連接埠" } 
          , { "DISABLE", "停用此管理程式的監督功能" }
          , { "TEST_CONNECT", "測試連線" }  
          , { "UPLOAD", "上傳" }
          , { "TARGET_EXISTS", "目標存在" }
          , { "ADD", "新增" } 
          , { "ADD_NEW", "新增項目" }
          , { "REMOVE", "移除" }   
          , { "UPDATE", "更新" }
          , { "EDIT", "編輯" }           
          , { "ADDED", "順利新增" }
          , { "UPDATED", "順利更新" }
          , { "REMOVED", "順利移除" }
          , { "APPLET_WINDOW_MSG1", "正在執行應用程式相依性和效能" }     
          , { "APPLET_WINDOW_MSG2", "(需要此視窗. 請勿關閉它.)" } 
          , { "NO_DATA_AVAILABLE", "選取的時間範圍沒有資料." }
          , { "NO_CONTENT_DATA", "找不到內容檢視資料." }
          , { "MIDDLEWARE_HOME", "Middleware 本位目錄" }
          , { "SERVER_HOME", "伺服器本位目錄" }
          , { "DEPLOYMENT_HOME", "部署本位目錄" }
          , { "WS_HOME", "WS 管理本位目錄" }
          , { "SOA_ENGINE_HOME", "SOA 引擎本位目錄" }
          , { "SOA_COMPOSITE_HOME", "SOA 複合項目本位目錄" }
          , { "SOA_COMPONENT_HOME", "SOA 元件本位目錄" }
          , { "SOA_INFRA_HOME", "SOA 基礎架構本位目錄" }
          , { "SOA_HOME", "SOA 首頁" }
          , { "ROWS", "{0} 個資料列" }
          , { "HOUR1", "1 小時" }
          , { "HOUR2", "2 小時" }
          , { "HOUR4", "4 小時" }
          , { "HOUR8", "8 小時" }
          , { "HOUR12", "12 小時" }
          , { "HOUR24", "24 小時" }
          , { "MINUTE_NONE", "無" }
          , { "MINUTE1", "1 分鐘" }
          , { "MINUTE2", "2 分鐘" }
          , { "MINUTE5", "5 分鐘" }      
           , { "OSB_HOME", "OSB 本位目錄" }             
        ,{ "ENABLE_TRACING", "啟用要求監督" }
          , { "COMPARE", "比較" }
          , { "COMPARATIVE_VIEW", "比較檢視" }
          , { "METRIC_RESPTIME_NLSID",   "回應時間" }
          , { "METRIC_COMPLETIONS_NLSID", "完成的項目" }
          , { "METRIC_ARRIVALS_NLSID", "收到的項目" }
          , { "ADP_ALERT_EVENT_NLSID", "應用程式相依性和效能警示" }
          , { "ADP_ALERT_DESC_NLSID", "當與 J2EE 應用程式或元件相關的測量結果超出某些臨界值時, ADP 監督功能就會發出警示." }
          , { "ADP_METRIC_SHORT_NAME_NLSID", "測量結果簡短名稱" }
          , { "ADP_METRIC_SHORT_NAME_DESC_NLSID", "這是簡短的測量結果名稱" }
          , { "ADP_METRIC_NAME_NLSID", "測量結果名稱" }
          , { "ADP_METRIC_NAME_DESC_NLSID", "這是 ADP 為 J2EE 應用程式或元件收集的測量結果, 例如 Servlet 的回應時間" }
          , { "ADP_COMPONENT_NAME_NLSID", "元件名稱" }
          , { "ADP_COMPONENT_NAME_DESC_NLSID", "這是 J2EE 應用程式中引發 ADP 警示的元件名稱" }
          , { "ADP_THRESHOLD_NLSID", "臨界值" }
          , { "ADP_THRESHOLD_DESC_NLSID", "這是使用者在 ADP UI 中設定的臨界值, 已經超過此值而發出 ADP 警示" }
          , { "ADP_METRIC_VALUE_NLSID", "測量結果值" }
          , { "ADP_METRIC_VALUE_DESC_NLSID", "這是測量結果的值, 已經超過此值而發出 ADP 警示" }
          , { "ADP_ALERT_CRITICAL_MSG", "在 {3} 上元件 \"{1}\" 的 {0} 超過嚴重性層次臨界值 (>{2} 毫秒)" }
          , { "ADP_ALERT_WARNING_MSG", "在 {3} 上元件 \"{1}\" 的 {0} 超過警告性層次臨界值 (>{2} 毫秒)" }
          , { "ADP_ALERT_CLEAR_MSG", "在 {2} 上已清除元件 \"{1}\" 的 {0} 臨界值違規" }
          , { "EVENT_CLEAR_OOB_RULENAME_NLSID", "若 7 天後沒有發生未預期事件即清除 ADP 警示" }
          , { "EVENT_CLEAR_OOB_RULEDESC_NLSID", "清除超過 7 天之 ADP 事件的規則" } 
          , { "OPEN", "開啟" }
          , { "COMPARATIVE_VIEW", "比較檢視" }
          , { "RESPONSE_TIME", "回應時間" }
          , { "RESPONSE_TIME_MIN", "最短回應時間" }
          , { "RESPONSE_TIME_MAX", "最長回應時間" }
          , { "ARRIVALS", "收到的項目" }
          , { "COMPOSITE",  "複合" }
          , { "TYPE", "類型" }
          , { "JSPX", "JSPX" }
          , { "TASK_FLOW_ACTIVITY", "作業流程::活動" }
          , { "TOTAL_INVOCATIONS", "呼叫總數" }
          , { "TOTAL_PROCESSING_TIME", "處理時間總計 (毫秒)" }
          , { "AVERAGE_PROCESSING_TIME", "平均處理時間 (毫秒)" }
          , { "MANAGED_BEAN", "管理的 Bean" }
          , { "BC_AM", "應用程式模組" } 
          , { "JDBC", "JDBC" } 
          , { "TOTAL_RESPONSE_TIME", "總回應時間 (毫秒)" }
          , { "AVERAGE_RESPONSE_TIME", "平均回應時間 (毫秒)" }
          , { "ADF_SUMMARY", "ADF 摘要" }
          , { "MANAGED_BEAN_RUNTIME", "管理的 Bean/AM 工作時間階層" }
          , { "INVOCATIONS", "呼叫" }
          , { "NO_ROW_SELECTED", "未選取任何資料列" } 
          , { "BTM_ADMIN_PRIV_ERR", "此頁面需要「要求監督管理」權限才能檢視" } 
          , { "KEY_STORE_FILE", "金鑰存放區檔案" } 
          , { "TRUST_STORE_FILE", "信任存放區檔案" } 
          , { "AGENT", "代理程式" } 
          , { "ALIAS", "別名" } 
          , { "SELECT_FILE", "選取檔案" }
          , { "KEY_STORE_PASSWORD", "金鑰存放區密碼" } 
          , { "TRUST_STORE_PASSWORD", "信任存放區密碼" }
          , { "ADF_SUMMARY_TABLE_SUMM", "此表格顯示所選時間間隔內之所選目標的 ADF 測量結果." }
          , { "AM_POOL_METRIC_SUMM", "此表格顯示所選時間間隔內之所選目標的 AM 集區測量結果."      }
          , { "ADF_SUMMARY_GANTT_SUMM", "此表格說明所選處理作業元件的相對回應時間."      }
          , { "EMPTY", ""      }
          , { "DETAILS", "詳細資訊" }
          , { "COMP_DETAILS", "元件詳細資訊" }
          , { "COMP", "元件" }
          , { "NO_ADP_WARN", "此頁籤需要有「應用程式相依性和效能管理程式」, 才能將其代理程式部署到受監督的 WebLogic 伺服器." }
          , { "RID_LABEL", "要求執行處理診斷" }
          , { "JVMD_MENU", "JVM 效能診斷" }
          , { "NO_ECID_FOUND", "找不到相符的 ECID, 請確定目標伺服器是由 JVM 診斷代理程式監督." }
          , { "ECID_SUMMARY", "ECID 摘要" }
          , { "SEARCH", "搜尋" }
          , { "ECID_LABEL", "ECID" }
          , { "USER_LABEL", "使用者名稱" }
          , { "REQNAME_LABEL", "要求名稱" }
          , { "STARTTIME_LABEL", "啟動時間" }
          , { "ENDTIME_LABEL", "結束時間" }
          , { "DURATION_LABEL", "持續時間 (毫秒)" }
          , { "SESSION_LABEL", "階段作業" }
          , { "JVMS", "JVM" }
          , { "TARGET_PANEL_LABEL", "目標" }
          , { "TARGET_COLUMNLABEL", "目標" }
          , { "RID_COLUMNLABEL", "RID" }
          , { "THREADID_COLUMNLABEL", "繫緒 ID" }
          , { "STARTTIME_COLUMNLABEL", "啟動時間" }
          , { "DURATION_COLUMNLABEL", "持續時間 (毫秒)" }
          , { "SESSION_COLUMNLABEL", "階段作業" }
          , { "STEPNAME_COLUMNLABEL", "步驟名稱" }
          , { "CPU_COLUMNLABEL", "CPU (%)" }
          , { "MEMORY_COLUMNLABEL", "記憶體 (KB)" }
          , { "GCMAJOR_COLUMNLABEL", "GC 主要" }
          , { "GCMINOR_COLUMNLABEL", "GC 次要" }
          , { "JVM_INSTANCE_ANALYSIS", "JVM 執行處理分析: " }
          , { "JVM_NAME", "JVM 名稱: " }
          , { "INSTANCE_SAMPLES_TABLABEL", "執行處理範例" }
          , { "REQ_AGGREGATE_TABLABEL", "應用程式測量結果" }
          , { "REQNAME_COLUMNLABEL", "要求名稱" }
          , { "RESPONSE_TIME_COLUMNLABEL", "回應時間 (毫秒)" }
          , { "CHOOSE_METRIC", "測量結果: " }
          , { "ADF", "ADF" }
          , { "SOA", "SOA" }
          , { "J2EE", "J2EE" }
          , { "WLS", "WLS" }
          , { "DB", "資料庫" }
          , { "JVM", "JVM" }
          , { "HOST_METRICS", "主機" }
          , { "ECID_SEARCH", "ECID 搜尋" }
          , { "ECID_COLUMNLABEL", "ECID" }
          , { "USER_COLUMNLABEL", "使用者名稱" }
          , { "ENDTIME_COLUMNLABEL", "結束時間" }
          , { "THREADSTACK_LABEL", "繫緒堆疊詳細資訊" }
          , { "ADF_REQUESTS", "ADF 要求" }
          , { "ADF_POOLCHECKOUT", "ADF 集區取出" }
          , { "ADF_POOLCHECKIN", "ADF 集區存入" }
          , { "ADF_TASKFLOW_ENTERED", "輸入的 ADF 作業流程" }
          , { "J2EE_ACTIVESESSIONS", "J2EE 作用中階段作業" }
          , { "J2EE_AVGEXECTIME", "J2EE 平均執行時間" }
          , { "J2EE_ACTIVEINVOCATIONS", "J2EE 作用中呼叫" }
          , { "J2EE_TOTALINVOCATIONTIME", "J2EE 呼叫時間總計" }
          , { "WLS_ACTIVESESSIONS", "WLS 作用中階段作業" }
          , { "WLS_HEAPUSAGE", "WLS 堆集使用狀況" }
          , { "WLS_WAITINGFORCONNECTION_TOTAL", "WLS 等待連線總計" }
          , { "WLS_STUCKTHREAD_COUNT", "WLS 停滯繫緒計數" }
          , { "DB_ACTIVECONNECTIONS", "資料庫作用中連線" }
          , { "DB_WAITINGFORCONNECTION_CURRCOUNT", "資料庫等待連線計數" }
          , { "DB_FAILEDTOCONNECTION_TOTAL", "資料庫無法連線總計" }
          , { "DB_WAITINGFORCONNECTION_TOTAL", "資料庫等待連線總計" }
          , { "JVM_HEAPUSAGE", "JVM 堆集使用狀況" }
          , { "JVM_HEAPFREE", "可用 JVM 堆集" }
          , { "JVM_STUCKTHREAD_COUNT", "JVM 停滯繫緒計數" }

          , { "ECID_SEARCH_SUMM", "包含指定之 ECID 搜尋結果的表格" }
          , { "JVM_LIST_SUMM", "包含對應單一選取 ECID 之 JVM 清單的表格" }
          , { "THREADSTEP_LIST_SUMM", "包含對應單一選取 ECID 之繫緒步驟清單的表格" }
          , { "REQAGG_LIST_SUMM", "包含與所選 JVM 有關之「ADP 測量結果」的表格" }
          , { "SELECT", "選取" }
          , { "CANCEL", "取消" }
          , { "SELECT_ECID_MORE", "選取 ECID..." }
          , { "ECID_ERROR", "搜尋字串只能包含文數字以及 '-' 和 ':' 特殊字元. 第一個字元不可以是萬用字元 '%'." }
          , { "EMPTY_ECID_SEARCH_TABLE", "沒有符合的 ECID 搜尋結果. 請再搜尋一次." }

          , { "RUEI_CLICK", "階段作業診斷" }
          , { "RID_PAGE_INFO", "此頁面提供與所選 ECID 執行有關之 JVM、「要求」以及「要求繫緒執行處理」的詳細檢視. 也提供 JVM 之系統測量結果和要求之聚總測量結果的總覽." }
          , { "THREAD_SAMPLE_INSPECTOR", "繫緒抽樣偵測器" }
          , { "SEARCH_INSTRUCTION", "請在「搜尋條件」中輸入期間、ECID 並選取「目標」. 然後使用「篩選條件」縮小搜尋範圍." }
          , { "ALL", "全部" }
          , { "ECID_TIP", "ECID 允許使用 % 的萬用字元, 而且不限位置和使用次數." }
          , { "TIP", "秘訣" }
          , { "SEARCH_TIP1", "若在「搜尋條件」中使用「全部」目標, 搜尋可能會執行久的時間, 而且可能會傳回很大的結果集." }
          , { "SEARCH_LIMIT", "「搜尋條件」傳回超過能夠篩選的列數. 結果可能已被截斷, 而持續時間也可能不正確. 請修改「搜尋條件」以縮小結果範圍." }
          , { "RETURN_LIMIT", "根據「搜尋條件」和「篩選條件」所得的結果超過 100 個資料列. 請修改「搜尋條件」或「篩選條件」以縮小結果範圍." }
          , { "SEARCH_CRITERIA", "搜尋條件" }
          , { "FILTER_CRITERIA", "篩選條件" }
          , { "STARTED_AFTER", "在右列時間之後啟動" }
          , { "STARTED_BEFORE", "在右列時間之前啟動" }
          , { "MIN_DURATION", "最短持續時間 (毫秒)" }
          , { "MAX_DURATION", "最長持續時間 (毫秒)" }
          , { "TIME_RANGE_ERROR", "「在右列時間之後啟動」的時間必須早於「在右列時間之前啟動」的時間" }
         , { "LOG_VIEWER", "日誌檢視器" }
         , { "LOG_VIEWER_DESC", "瀏覽日誌檢視器頁面" }
         , { "JVMD_METRIC", "JVM 測量結果" }     
         , { "NO_JVM_TARGET_SELECTED", "未選取 JVM 目標, 請執行 ECID 搜尋並選取「目標」表格中的 JVM" }       
         , { "SQL_STMT", "SQL 敘述句" }      
         , { "NA_LABEL", "N/A" }

         , { "DETAIL_VIEW",    "執行處理檢視" }
         , { "AGGREGATED_VIEW", "聚總檢視" }
         , { "DB_WAIT_DURATION", "資料庫等待持續時間 (毫秒)" }
         , { "NW_WAIT_DURATION", "網路等待持續時間 (毫秒)" }
         , { "LOCK_DURATION", "鎖定持續時間 (毫秒)" }
         , { "RMI_WAIT_DURATION", "RMI 等待持續時間 (毫秒)" }
         , { "IO_DURATION", "IO 持續時間 (毫秒)" }
         , { "RUNNABLE_DURATION", "CPU 持續時間 (毫秒)" }
         , { "EXCLUSIVE_DURATION", "獨佔持續時間 (毫秒)" }
         , { "INCLUSIVE_DURATION", "持續時間總計 (毫秒)" }
         , { "TOTAL_STEP_COUNT", "步驟總數" }
         , { "NODATA_DISPLAY",    "沒有資料可供顯示." }
         , { "SHOW",   "顯示" }
         , { "GROUP_BY_TARGET",    "依目標群組" }
         , { "RUEI_DISABLED_DESC", "必須要有「Real User Experience Insight 系統」, 才能夠啟用「階段作業診斷」" }


         , { "APPLICATION_NOT_FOUND", "找不到應用程式" }
         , { "SOA_NOT_FOUND", "找不到關聯的 SOA 目標" }    
         , { "HOST_NOT_FOUND", "機器 {0} 上沒有執行中的監督代理程式" }    

         , { "EXCLUSIVE_DURATION_HELPID", "參與「可執行」、IO 與「鎖定」狀態繫緒所花的時間" }
         , { "INCLUSIVE_DURATION_HELPID", "參與作用中狀態繫緒所花的總時間" }
         , { "DB_WAIT_DURATION_HELPID", "參與「資料庫等待」繫緒所花的時間" }
         , { "NW_WAIT_DURATION_HELPID", "參與「網路等待」繫緒所花的時間" }
         , { "LOCK_DURATION_HELPID", "參與「鎖定」繫緒所花的時間" }
         , { "RMI_WAIT_DURATION_HELPID", "參與「RMI 等待」繫緒所花的時間" }
         , { "IO_WAIT_DURATION_HELPID", "參與「IO 等待」繫緒所花的時間" }
         , { "RUNNABLE_DURATION_HELPID", "參與 CPU 繫緒所花的時間" }
         , { "STEP_COUNT__HELPID", "參與執行選取 ECID 的步驟數目" }
         , { "STEP_DURATION_HELPID", "最後一次查看步驟的時間與其開始時間之間的時間差異" }
         , { "ECID_DURATION_HELPID", "最後一次查看 ECID 的時間與其開始時間之間的差異. 在此間隔時間內, ECID 可能為非作用中狀態. 若要查看 ECID 在各種作用中狀態所花的時間, 請選取「依目標群組」核取方塊" }
        };

 /**
  * ListResourceBundle calls this once per bundle instance, inside its synchronized lazy set-up,
  * when the first handleGetObject or key enumeration needs the lookup. It does not call it again
  * on each getString. The method returns the shared static array itself, so every instance reads
  * the same rows. A change made to an element before a given bundle builds its lookup shows up in
  * that bundle, and a change made after that does not.
  */
 public Object[][] getContents()
  {
      // Once the lookup exists, getString returns the stored text for a key found here. A key
      // missing both here and in every parent makes getString throw MissingResourceException.
      // getKeys lists the keys of this table joined with those of any parent bundle.
      return contents;
  }
}
