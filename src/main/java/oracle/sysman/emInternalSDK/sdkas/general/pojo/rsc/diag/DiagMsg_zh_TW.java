/*
 * Supplies Traditional Chinese (Taiwan) UI text for the diagnostic pre-checks and
 * target-management best-practices screens as key/value pairs. ResourceBundle.getBundle selects
 * this class when the requested locale is zh_TW. The JDK's ListResourceBundle then calls
 * getContents once, lazily, and copies the pairs into a lookup map that later getString calls
 * read. Callers look up by key only, so the keys must match the ones the calling code uses, while
 * the values can be retranslated freely.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) diagnostic messages bundle.
 */
public class DiagMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is {key, value}. Both must be non-null, and the key must be a String, or
   * ListResourceBundle throws when it first builds its map. IMPACTED_TARGETS appears twice; a
   * later row replaces an earlier one in that map, and both rows hold the same text here. Values
   * containing {0} or {1} follow java.text.MessageFormat pattern syntax and are filled in by the
   * caller. For example, COMP_TEST_ARG1_OF_ARG2 formatted with 3 and 10 yields "已完成的測試: 3 個 (共 10
   * 個)". A key missing from this table is looked up in the parent bundle, if getBundle assigned
   * one.
   */
  static final Object [][] contents = {
    { "RUN_TESTS",              "執行測試"},
    { "SUMMARY",                "摘要"},
    { "TOTAL_TEST",             "測試總數"},
    { "FAILED",                 "失敗"},
    { "PASSED",                 "通過"},
    { "RESULTS",                "結果"},
    { "DIAG_TEST_NOT_RUN",      "相依性測試失敗, 因此未執行測試"},
    { "FAILED_MSG_ARG1",        "失敗"},
    { "SUCCESS_MSG",            "順利執行所有測試."},
    { "NO_TEST_HAS_RUN",        "尚未執行任何測試"},
    { "RUNNIN_TEST_ARG1",       "執行測試"},
    { "COMP_TEST_ARG1_OF_ARG2", "已完成的測試: {0} 個 (共 {1} 個)"},
    { "TEST_R_RUNNING",         "測試執行中..."},
    { "SHOW_PASSED_TESTS_ALSO", "同時顯示通過的測試"},
    { "STATUS",                 "狀態"},
    { "TEST",                   "測試"},
    { "IMPORTANCE",             "重要性"},
    { "IMPORTANCE_HIGH",        "高"},
    { "IMPORTANC_MED",          "中"},
    { "IMPORTANCE_LOW",         "低"},
    { "IMPACT",                 "影響"},
    { "RECOMMENDATION",         "建議"},
    { "CATEGORY",               "類別"},
    { "IMPACTED_TARGETS",       "受影響的目標"},
    { "RETRY",                  "重試"},
    { "CLICK_RUN_TEST",         "按一下「執行測試」即可查看診斷測試的結果."},
    { "EXPORT_ERROR_MSG",       "無法匯出測試結果為 csv 檔案. 原因: {0}"},
    { "EXPORT_TO_FILE",         "匯出至檔案"},
    { "EXPORT_AS_CSV",          "匯出為 CSV"},
    { "BESTPRACTICES_HEADER",   "目標管理最佳實務"},
    { "BESTPRACTICES_STEP1_HEADER", "執行診斷前置檢查: WebLogic 網域資訊"},
    { "BESTPRACTICES_STEP2_HEADER", "執行診斷前置檢查: 測試結果"},
    { "BESTPRACTICES_STEP2_TEXT", "複查失敗的結果. 請更正問題並重新執行測試."},
    { "BESTPRACTICES_MENU",     "目標管理最佳實務"},
    { "BP_RUN_DIAG_TIP1",       "此頁面列出針對管理 Oracle Fusion Middleware 軟體 Oracle 建議的最佳做法."},
    { "BP_RUN_DIAG_CHECKS1",    "1. 執行診斷前置檢查"},
    { "BP_RUN_DIAG_CHECKS2",    "4. 定義相容性標準並設定與目標的關聯"},
    { "BP_RUN_DIAG_CHECKS3",    "3. 建立及套用監督樣板"},
    { "BP_RUN_DIAG_CHECKS4",    "2. 部署或升級診斷代理程式"},
    { "BP_RUN_DIAG_CHECKS",     "執行診斷前置檢查"},
    { "BP_DIAG_PRECHECKS",      "診斷前置檢查是一連串測試, 以識別與尋找、網域重新整理、監督以及管理 Oracle Fusion Middleware 軟體之其他主要功能相關的問題."},
    { "BP_DIAG_COMP_STD",       "相容性標準是遵循廣為接受之最佳做法的檢查或規則集合 - 包括業界標準、參照組態或認證的組態. 這些標準可以確保 Oracle Fusion Middleware 軟體接受正確的設定、管理及監督."},
    { "BP_DIAG_MON_TMPL",       "「監督樣板」讓您指定一次監督設定值 (例如: 測量結果、臨界值、收集排程及更正動作), 便可以將這些設定值一次套用到多個目標."},
    { "RUN_DIAG_INSTRUCTIONS",  "若要執行診斷前置檢查, 您必須提供將要執行測試之網域的詳細資訊.  使用這些詳細資訊, 指定的「管理代理程式」會進行 JMX 連線以連接到管理伺服器, 然後執行各種測試, 以識別與尋找、網域重新整理、監督以及管理此軟體之其他主要功能相關的問題."},
    { "COLUMN_HOST",            "管理伺服器主機"},
    { "NOT_NULL_HOSTNAME",      "必須提供主機名稱."},
    { "COLUMN_HOST_SEC_DOMAIN_HINT",      "「管理伺服器」必須啟動且可供「管理代理程式」存取, 才能順利進行尋找."},
    { "PORT",                   "連接埠"},
    { "NOT_NULL_PORT",          "必須提供「連接埠」."},
    { "USERNAME",               "使用者名稱"},
    { "PASSWORD",               "密碼"},
    { "NOT_NULL_USER",          "必須提供「使用者名稱」."},
    { "NOT_NULL_PSWD",          "必須提供「密碼」."},
    { "NOT_NULL_AGENT",         "必須提供「代理程式」."},
    { "TIP_FIND_TARGETS_AGENT", "您可以使用任何 12.1 代理程式. 建議的代理程式為 1) 在管理伺服器主機上, 2) 網域內任何的受管理伺服器, 或 3) 任何其他代理程式."},
    { "TIP_DISC_DOWN_SERVER",   "若要尋找停用中的伺服器, 請勾選此選項. 若要監督停用中的伺服器, 則必須設定伺服器的「監聽位址」. 否則, 這些伺服器將使用 'temp-host' 作為主機值來監督無法判斷的本機代理程式, 而該伺服器將一律顯示為停用中. 當伺服器啟動時, 必須重新整理此 WebLogic 網域, 才能填入適當的主機名稱並進行監督."},
    { "DISCOVER_DOWN_SERVERS",  "尋找停用中的伺服器"},
    { "SYSTEM_PARAM",           "外部參數"},
    { "DISCOVERY_DEBUG_FILE",   "尋找除錯檔案名稱"},
    { "DISCOVERY_DEBUG_FILE_HINT", "此階段作業的代理程式端尋找訊息將記錄至此檔案中. 系統將在尋找代理程式的日誌目錄 <代理程式本位目錄>/sysman/log 中產生此檔案. 如果此檔案已經存在, 將會更新此檔案."},
    { "TIP_EXT_PARAM",          "系統會將這些參數傳送到連線「管理伺服器」的 Java 處理作業. 所有參數的開頭都必須是 -D."},
    { "AGENT",                  "代理程式"},
    { "SSL_ENABLED",            "已啟用 SSL"},
    { "DOMAIN",                 "網域"},
    { "RUN_AGAIN",              "再次執行"},
    { "FUSION_MIDDLEWARE_TITLE", "中介軟體"},
    { "TASK_NAME",              "作業名稱"},
    { "TASK_DESC",              "作業描述"},
    { "TASKS",                  "作業"},
    { "NO_TASKS_FOUND",         "找不到作業."},
    { "DIAG_PRE_CHECKS",        "診斷前置檢查"},
    { "ENABLE_CONF_STANDARDS",  "啟用組態標準"},
    { "APPLY_MON_TEMPATE",      "套用 Fusion Middleware 監督樣板"},
    { "APPLY_JVMD_AGENT",       "管理 JVMD 代理程式"},
    { "MANAGE_DIAG_AGENTS",     "「診斷代理程式」會部署到受管理伺服器, 以即時收集與 JVM 繫線、堆疊、堆集和 CPU 使用狀況相關的資料. 擁有如此詳細的資料可以讓您使用進階診斷功能, 例如 JVM 診斷 (JVMD), 來直接於生產環境中輕鬆解決效能問題."},
    { "CREATE_SERVICE",         "建立服務"},
    { "CREATE_SERVICE_DESC",    "以新的或現有的系統建立服務"},
    { "CREATE_SYSTEM",          "建立系統"},
    { "CREATE_SYSTEM_DESC",     "建立新系統或新增目標至任何現有的群組或系統"},
    { "SPECIFY_CRED",           "指定偏好證明資料"},
    { "SPECIFY_CRED_DESC",      "指定偏好證明資料"},
    { "SPECIFY_PRIV",           "指定目標權限"},
    { "SPECIFY_PRIV_DESC",      "設定新發現目標的目標權限"},
    { "IMPACTED_TARGETS",       "受影響的目標"},
    { "TARGET_NAME",            "目標名稱"},
    { "TARGET_TYPE",            "目標類型"},
    { "MORE",                   "其他..."},
    { "DONE",                   "完成"},
    { "COMP_STANDARDS",         "管理相容性標準"},
    { "MON_TEMPLATES",          "管理監督樣板"}
  };

  /**
   * Returns the bundle contents.
   *
   * @return A 2D array of the resource bundle's key/value pairs.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it only while
    // loading, so the rows' order affects nothing except which duplicate key wins.
    return (contents);
  }
}
