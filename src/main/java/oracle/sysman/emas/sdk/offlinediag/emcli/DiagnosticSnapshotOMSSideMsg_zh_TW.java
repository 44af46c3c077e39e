/*
 * Supplies Traditional Chinese message text for the zh_TW locale, covering snapshot creation,
 * deletion, input validation and progress logging. The text is held in a ListResourceBundle table
 * that getContents returns. ResourceBundle lookup selects the class from its base name plus the
 * zh_TW suffix. Any key not present here falls back along the parent bundle chain.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * The class name must stay the bundle base name plus _zh_TW, since ResourceBundle finds localized
 * bundles by that naming and not by any registration.
 */
public class DiagnosticSnapshotOMSSideMsg_zh_TW extends ListResourceBundle
{

   /**
    * Rows pair a lookup key with its message text. In IGNORING_TARGET_MESSAGE the sentence puts
    * {1} before {0}, which lets the translation order the arguments as the language needs while
    * callers keep supplying them in the same order.
    */
   final static Object[][]  contents = {
      {"SNAPSHOT_DELETE_SUCCESS_MSG",           "診斷快照刪除成功."},
      {"SNAPSHOT_DELETE_FAILURE_MSG",           "在 EM 儲存區域找不到診斷快照."},
      {"SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE",   "EMCLI 執行錯誤: <emcli delete_diag_snapshot> 因以上錯誤而失敗. 請更正報告的問題, 然後重新執行命令."},
      {"SNAPSHOT_CREATE_SUCCESS_MSG",           "診斷快照建立成功."},
      {"SNAPSHOT_CREATE_FAILURE_MSG",           "在 EM 儲存區域建立診斷快照失敗."},
      {"SNAPSHOT_CREATE_DATE_INVALID",          "\"{0}\" 參數的值無效. 請檢查格式."},
      {"SNAPSHOT_CREATE_DATE_INVALID_EMPTY",    "{0} 不可空白. 請輸入有效的 {0}."},
      {"SNAPSHOT_CREATE_DATE_DURATION",         "\"{0}\" 參數的值必須小於 \"{1}\" 參數的值."},
      {"SNAPSHOT_CREATE_DATE_CURRENT",          "\"{0}\" 參數的值必須小於或等於目前的時間."},
      {"SNAPSHOT_CREATE_TARGETS_EMPTY",         "目標清單空白. 請至少新增一個目標, 以建立診斷快照."},
      {"SNAPSHOT_ODL_ONLINE_LOGS_OPTION",       "\"{0}\" 參數的值必須是 true 或 false."},
      {"SNAPSHOT_ODL_OFFLINE_LOGS_OPTION",      "\"{0}\" 參數的值必須是 true 或 false."},
      {"SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "EMCLI 執行錯誤: <emcli create_diag_snapshot> 因以上錯誤而失敗. 請更正報告的問題, 然後重新執行命令."},
      {"SNAPSHOT_CREATE_COLLECTION_EXISTS",     "在 EM 儲存區域中已經有相同的診斷快照."},
      {"SNAPSHOT_CREATING_SNAPSHOT_MSG",        "正在建立診斷快照. 此處理作業可能需要一段時間, 請稍候."},
      {"SNAPSHOT_CREATING_PERM_MSG",            "使用者必須要有安全類別 \"FMW_DIAG_SEC_CLASS\" 的 \"CREATE_OBJECT\" 權限, 才能夠執行這項作業."},

      {"SNAPSHOT_CREATE_DATE_INVALID",        "\"{0}\" 參數的值無效."},


      {"VALIDATE_INPUT_PARAMETERS",   "正在驗證輸入參數."},

      {"ADDED_TARGET_TO_ODL",         "已新增「ODL 診斷類型執行處理」目標, targetName= {0}"},
      {"ADDED_TARGET_TO_JVM",         "已新增「JVMD 診斷類型執行處理」目標, targetName= {0}"},
      {"BUILDING_DIAG_TYPE_INSTANCES",        "正在建立每個「診斷類型」的「診斷類型執行處理」"},

      {"PARSING_JVMD_PROPERTY",           "正在剖析建立快照所需的 JVMD 特性清單."},

      {"LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING",        "正在載入診斷類型資料對應."},
      {"SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING",          "取得目標類型的診斷類型對應時發生 SQL 異常狀況"},

      {"VALIDATING_SNAPSHOT_EXISTS",          "正在驗證「快照」是否存在."},
      {"CREATING_SNAPSHOT",           "正在建立快照, 名稱 = {0}"},
      {"PARSING_TARGET_LIST",         "正在剖析建立快照所需的目標清單."},
      {"VALIDATING_TARGET",           "正在驗證目標"},
      {"TARGET_TYPE_NOT_FOUND",       "在儲存區域中找不到目標類型"},
      {"TARGET_TYPE_NOT_SUPPORTED",       "「診斷收集」不支援目標類型"},

      {"PARSING_DATA_VALUE",              "正在剖析資料值 = {0}"},

      {"ERROR_IN_GETTYPEMETAVAR", "在 getTypeMetaVer 執行查詢時發生錯誤"},
      {"MAPPING",          "對應 -> {0}, {1} "},
      {"FOUND_TARGET_MESSAGE",    "找到 targetType= {0} targetName= {1}"},
      {"IGNORING_TARGET_MESSAGE", "正在忽略診斷類型 {1} 的目標類型 {0}."},
      {"FOUND_KEY_VALUE_MESSAGE", "找到索引鍵= {0} 值= {1}"}
   };

   //This method returns the contents
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array, not a copy, which ListResourceBundle loads into its
      // lookup map on first use.
      return contents;
   }
}
