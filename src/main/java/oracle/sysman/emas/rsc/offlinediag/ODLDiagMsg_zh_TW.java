/*
 * Supplies Traditional Chinese (Taiwan) display strings for diagnostic-snapshot pages built on
 * diagnostic log data: titles, message totals per log level, labels for the top ECID and top
 * target per level, filter field and operator labels, and error texts. The class is a
 * ListResourceBundle, so ResourceBundle.getBundle chooses it for the zh_TW locale because of the
 * _zh_TW suffix on the class name. On the first lookup, the library calls getContents to build a
 * key-to-value map, and later getString calls answer from that map. A key that is not listed here
 * falls through to any parent bundle in the standard lookup chain. Callers fill in the
 * placeholders in some values after lookup.
 */
package oracle.sysman.emas.rsc.offlinediag;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name and creates it reflectively, so it relies on
 * being public and on the implicit no-argument constructor. Changing the package, the base name or
 * the _zh_TW suffix stops it from matching the locale, and lookups then fall back to other
 * bundles.
 */
public class ODLDiagMsg_zh_TW extends ListResourceBundle
{

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
	public Object[][] getContents()
    {
        // Returns the same static array on every call instead of a copy. ListResourceBundle reads
        // it lazily on the first lookup and copies each pair into its own map. A null key or value
        // in any row would make that first lookup throw NullPointerException. When a key appears
        // twice, the later row overwrites the earlier one.
        return contents;
    }

    static final Object[][] contents =
    { 
      { "DIAGNOSTIC_SNAPSHOTS_TITLE",      "診斷快照"
      },
      { "TYPE_DISPLAY_NAME",               "Oracle Diagnostic 記錄日誌"
      },
      { "CREATE_DESCRIPTION",              "選擇一或多個此診斷類型的目標類型"
      },
      { "VIEW_DESCRIPTION",                "下表顯示針對此診斷類型所選擇的目標類型"
      },
      { "ANALYZE_SUMMARY_DESCRIPTION",     "此段落顯示 Oracle Diagnostic 記錄診斷類型的診斷快照資料摘要."
      }, 
      { "MORE_DETAILS_LINK_NAME",          "其他詳細資訊..."
      },
      
      /* Table & Labels */
      { "NO_MESSAGE_TYPES_SELECTED",       "未選取訊息類型. 請至少選取一個訊息類型."
      },
      
      { "INCIDENT_ERROR_MSG_COUNT",        "訊息總數 - 未預期事件錯誤日誌層次"
      },
      { "ERROR_MSG_COUNT",                 "訊息總數 - 錯誤日誌層次"
      },
      { "WARNING_MSG_COUNT",               "訊息總數 - 警告日誌層次"
      },
      { "TRACE_MSG_COUNT",                 "訊息總數 - 追蹤日誌層次"
      },
      { "UNKNOWN_MSG_COUNT",               "訊息總數 - 不明日誌層次"
      },
      { "NOTIFICATION_MSG_COUNT",          "訊息總數 - 通知日誌層次"
      },
      
      { "MSG_TYPE_SUMMARY_VAL",            "{0} (上次發生時間: {1})"
      },
      
      /* ECID Table & Labels*/
      { "ECID_INCIDENT_ERROR_MSG_COUNT",   "訊息最多的 ECID - 未預期事件錯誤日誌層次"
      },
      { "ECID_ERROR_MSG_COUNT",            "訊息最多的 ECID - 錯誤日誌層次"
      },
      { "ECID_WARNING_MSG_COUNT",          "訊息最多的 ECID - 警告日誌層次"
      },
      { "ECID_TRACE_MSG_COUNT",            "訊息最多的 ECID - 追蹤日誌層次"
      },
      { "ECID_UNKNOWN_MSG_COUNT",          "訊息最多的 ECID - 不明日誌層次"
      },
      { "ECID_NOTIFICATION_MSG_COUNT",     "訊息最多的 ECID - 通知日誌層次"
      },
      
      /* Target Type Table & Labels*/
      { "TARGET_INCIDENT_ERROR_MSG_COUNT", "訊息最多的目標 - 未預期事件錯誤日誌層次"
      },
      { "TARGET_ERROR_MSG_COUNT",          "訊息最多的目標 - 錯誤日誌層次"
      },
      { "TARGET_WARNING_MSG_COUNT",        "訊息最多的目標 - 警告日誌層次"
      },
      { "TARGET_TRACE_MSG_COUNT",          "訊息最多的目標 - 追蹤日誌層次"
      },
      { "TARGET_UNKNOWN_MSG_COUNT",        "訊息最多的目標 - 不明日誌層次"
      },
      { "TARGET_NOTIFICATION_MSG_COUNT",   "訊息最多的目標 - 通知日誌層次"
      },
      
      /* Table of Log Messages */
      { "ODL_LOG_MESSAGES_HEADER",         "Oracle Diagnostic 記錄日誌 - 診斷資料詳細資訊: {0}"
      },
      
      { "ODL_LOG_MESSAGES_HEADER_MSG",     "此頁面顯示診斷快照的「Oracle Diagnostic 記錄」診斷類型資料. 此頁面也可以分析「Oracle Diagnostic 記錄」診斷類型的資料."
      },
      
      { "FEWER_MESSAGES_DISPLAYED_MSG",    "已顯示前 {0} 個符合搜尋條件的訊息. 請縮小搜尋範圍, 以便處理所有相符的訊息."
      },
      
      /* Log Messages Summary Table */
      { "ODL_LOG_MESSAGES_SUMMARY",        "診斷日誌訊息摘要"
      },
      
      /* Filter Table Labels */
      { "DATE_RANGE",                      "日期範圍"
      },
      { "FROM",                            "開始時間"
      },
      { "TO",                              "結束時間"
      },
      { "MESSAGE_TYPES",                   "訊息類型"
      },
      { "UNKNOWN",                         "不明" 
      },                                 
      { "UNKNOWN_MESSAGE_SHORT_DESC",      "不明"
      },                                 
      { "TRACE",                           "追蹤"
      },                                 
      { "TRACE_MESSAGE_SHORT_DESC",        "追蹤"
      },                                 
      { "NOTIFICATION",                    "通知" 
      },                                 
      { "NOTIFICATION_MESSAGE_SHORT_DESC", "通知"
      },                                 
      { "WARNING",                         "警告"
      },                                  
      { "WARNING_MESSAGE_SHORT_DESC",      "警告"
      },
      { "ERROR",                           "錯誤"
      },
      { "ERROR_MESSAGE_SHORT_DESC",        "錯誤"
      },     
      { "INCIDENT_ERROR",                  "未預期事件錯誤"  
      },
      { "INCIDENT_ERROR_MESSAGE_SHORT_DESC","未預期事件錯誤" 
      },
      { "OP_IS_IGNORE_CASE",               "是"  
      },
      { "OP_IS_NOT_IGNORE_CASE",           "不是"
      },
      { "OP_CONTAINS_IGNORE_CASE",         "包含"
      },
      { "OP_DOES_NOT_CONTAIN_IGNORE_CASE", "不包含"
      },
      { "OP_STARTS_WITH_IGNORE_CASE",      "開頭為"
      },
      { "OP_DOES_NOT_START_WITH_IGNORE_CASE","開頭不是"
      },
      { "OP_ENDS_WITH_IGNORE_CASE",        "結尾為"
      },
      { "OP_DOES_NOT_END_WITH_IGNORE_CASE","結尾不是"
      },
      { "OP_MATCHES_IGNORE_CASE",          "符合"
      },
      { "OP_DOES_NOT_MATCH_IGNORE_CASE",   "不符合"
      },
      { "ADD_FIELDS",                      "新增欄位"
      },
      { "DELETE_A_FIELD",                  "移除此欄位"
      },
      { "NO_FIELD_SELECTED",               "未選取欄位. 請先選取一或多個欄位, 再按一下「新增」按鈕."
      },     
      
      /* Filter Options */
      { "TSTZ_ORIGINATING",                "時戳 (開始)"
      },
      { "TSTZ_NORMALIZED",                 "時戳 (標準化)"
      },
      { "ORGANIZATION_ID",                 "組織"
      },
      { "INSTANCE_ID",                     "執行處理"
      },
      { "COMPONENT_ID",                    "元件"
      },
      { "MESSAGE_ID",                      "訊息 ID"
      },
      { "HOSTING_CLIENT_ID",               "主機從屬端"
      },
      { "MESSAGE_TYPE",                    "訊息類型"
      },
      { "MESSAGE_GROUP",                   "訊息群組"
      },
      { "MESSAGE_LEVEL",                   "訊息層次"
      },
      { "HOST_ID",                         "主機"
      },
      { "HOST_NWADDR",                     "主機 IP 位址"
      },
      { "MODULE_ID",                       "模組"
      },    
      { "PROCESS_ID",                      "處理作業 ID"
      },
      { "THREAD_ID",                       "繫線 ID"
      },
      { "USER_ID",                         "使用者"
      },
      { "SUPPL_ATTR",                      "補充屬性"
      },
      { "SUPPL_ATTR_NAME",                 "補充屬性名稱"
      },
      { "SUPPL_ATTR_VALUE",                "補充屬性值"
      },
      { "UPSTREAM_COMPONENT_ID",           "逆流元件"
      },
      { "DOWNSTREAM_COMPONENT_ID",         "順流元件"
      },
      { "EXECUTION_CONTEXT",               "執行相關資訊環境"
      },
      { "EXEC_CONTEXT_UNIQUE_ID",          "ECID"
      },
      { "EXEC_CONTEXT_SEQ",                "關係 ID"
      },
      { "INCIDENT_ID",                     "未預期事件 ID"
      },
      { "ERROR_UNIQUE_ID",                 "錯誤執行處理 ID"
      },
      { "ERROR_SEQ",                       "執行處理序號錯誤"
      },
      { "MESSAGE_TEXT",                    "訊息"
      },
      { "MSG_ARG",                         "引數"
      },
      { "MSG_ARGS",                        "訊息引數"
      },
      { "MSG_ARG_NAME",                    "訊息引數名稱"
      },
      { "MSG_ARG_VALUE",                   "訊息引數值"
      },
      { "DETAIL_LOCATION",                 "明細位置"
      },
      { "SUPPL_DETAIL",                    "補充明細"
      },
         
      { "LOG_MSG_SUMMARY",                 "日誌訊息摘要"
      },
      { "TOTAL_ROWS",                      "資料列總數"
      },
      { "EMPTY_LOG_MSG_TABLE_TEXT",        "找不到訊息"
      },
      
      /* Error Messages */
      { "INPUT_DATE_DURATION_ERROR",       "標籤 \"{0}\" 值 \"{1}\" 必須小於標籤 \"{2}\" 值 \"{3}\"."
      },
      { "DIAG_SUMMARY_INFO_ERROR",         "無法擷取診斷摘要資訊."
      },
      { "DIAG_DATA_ERROR",                 "無法擷取診斷日誌訊息."
      },
      { "INVALID_TARGET",                  "這些目標可能不存在. 請查看日誌檔瞭解詳細資訊"
      },
      { "INVALID_SERVER_NAME",             "這些目標具有無效的 ServerNames 特性值. 請查看日誌檔瞭解詳細資訊"
      },
      { "TARGET_PROPS_NOT_FOUND",          "找不到必要的目標特性"
      },
      { "NO_SECURE_TARGET",                "找不到這些目標的安全目標資訊"
      },
      { "NO_SECURE_TARGET_PROPS_AVAIL",    "找不到這些目標的安全目標特性"
      },
      { "NO_MBEAN_CONNECTION",             "無法連線安全目標 Mbean 伺服器"
      },
      { "JRF_NOT_ENABLED",                 "與這些目標對應的 Weblogic 網域未啟用 JRF"
      },
      { "NO_MONITOR_CREDS",                "無法監督對應 Weblogic 網域的證明資料"
      },
      { "MBEAN_NOT_REACHABLE",             "{0}. 這些目標可能未啟動"
      },
      { "NO_HOST_CREDS",                   "未設定存檔主機證明資料, 或者使用者沒有存取這些目標之存檔主機證明資料的權限"
      },
      { "NO_LOCATION",                     "未設定這些目標的存檔日誌位置"
      },
      { "CREATE_VALIDATE_ERROR",           "不能收集目標 {0} 的線上日誌. {1}"
      },
      { "CREATE_ARCHIVE_VALIDATE_ERROR",    "不能收集目標 {0} 的存檔日誌. {1}"
      },
      { "ARCHIVE_LOG_COLLECTION_ERROR",    "無法收集目標 {0} 的存檔日誌. {1}"
      },
      { "ONLINE_LOG_COLLECTION_ERROR",     "無法收集目標 {0} 的線上日誌. {1}"
      },
      { "CREATE_NO_DATA_TO_STORE_ERROR",   "指定的期間沒有診斷資訊"
      },
      { "NAME_URL_PARAM_EXPECTED",         "預期的 URL 參數 - 名稱"
      },
      { "OWNER_URL_PARAM_EXPECTED",        "預期的 URL 參數 - 擁有者"
      }
    };

}
