/*
 * Supplies Traditional Chinese (Taiwan) text for the BPEL report pages, mapping fixed string keys
 * to translated error messages, column headings, period labels, prompts and tips.
 * ResourceBundle.getBundle picks this class for the zh_TW locale by its class-name suffix.
 * ListResourceBundle then reads the key-value table through getContents on the first lookup and
 * serves later getString calls from that. A key absent here is looked up in the parent bundles
 * that getBundle chains to this one, and MissingResourceException is thrown if none of them has
 * it.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table. The class name must keep the _zh_TW suffix
 * after the base bundle name, or getBundle will not find it for that locale.
 */
public class BPELReportMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is a pair of a String key and its translated value, and the order of rows has no
   * effect on lookup. ListResourceBundle rejects a null key or value with NullPointerException
   * when it builds its lookup map, and a key that is not a String fails with ClassCastException.
   * ACTIVITIES_INST, TIME_CONSUMED_INST_PAGE_TEXT and PENDING_INST_PAGE_TEXT contain a {0}
   * placeholder in MessageFormat syntax, so a plain getString returns the text with {0} still in
   * it. Formatting one of them with 100, for example, puts 100 where the braces were.
   */
  static final Object contents[][] = {
    {"REMAIN_ACTIVITIES", "其他活動"},
    { "ERROR", "錯誤" },
    { "WARNING", "警告" },
    { "ASSOC_DETAILS_RETRIEVE_ERROR"      , "擷取相關的目標詳細資訊時發生異常狀況." },
    { "HOST_CREDENTIALS_RETRIEVE_ERROR"   , "擷取主機證明資料時發生異常狀況." },
    { "HOST_CREDENTIALS_VALIDATE_ERROR"   , "主機證明資料無效, 無法產生報表. 請為與 BPEL Process Manager 關聯的應用程式伺服器設定有效的主機證明資料, 或者為執行 BPEL Process Manager 的主機目標設定有效的證明資料, 以解決此問題." },
    { "DEFAULT_DOMAIN_WARNING_MSG"        , "這是 BPEL 網域和 BPEL 處理詳細資訊均為自動選取的範例報表. 若要產生特定 BPEL 處理的報表, 請在使用「建立報表定義」精靈時, 在「元素」頁面中設定 BPEL 處理詳細資訊." },
    { "NO_DOMAIN_ERROR_MSG"               , "在指定的目標上找不到 BPEL 網域. 請選取有效的 BPEL Process Manager 目標." },
    { "DOMAIN_DETAILS_RETRIEVE_ERROR"     , "取得網域和處理詳細資訊時發生異常狀況. 請查看日誌檔瞭解詳細資訊." },
    { "TARGET_PROPERTIES_NULL_MSG"        , "無法產生報表, 因為「監督組態」頁面中沒有目標特性. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定有效的特性值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_ORACLE_HOME_MSG"         , "無法產生報表, 因為「監督組態」頁面中設定的「Oracle 本位目錄」特性值無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_CONTEXT_FACT_MSG"        , "無法產生報表, 因為「監督組態」頁面中設定的「起始的相關資訊環境處理站」特性值無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_PROVIDER_URL_MSG"        , "無法產生報表, 因為「監督組態」頁面中設定的「相關資訊環境提供者 URL」特性值無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_BPEL_CRED_MSG"           , "無法產生報表, 因為「監督組態」頁面中設定的「BPEL 使用者名稱」或密碼詳細資訊無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_DB_DETIALS_MSG"          , "無法產生報表, 因為「監督組態」頁面中設定的「BPEL 使用者名稱」或密碼詳細資訊無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "INCORRECT_DB_CRED_MSG"             , "無法產生報表, 因為「監督組態」頁面中設定的「BPEL 儲存區域」證明資料無效. 請在所選 BPEL Process Manager 目標的「監督組態」頁面中指定此特性的有效值. 若要存取「監督組態」頁面, 請移至 BPEL Process Manager 首頁, 然後從「相關連結」段落中選取「監督組態」." },
    { "PARSE_DATA_ERROR"                  , "剖析從管理代理程式擷取的資料時發生異常狀況. 請查看日誌檔瞭解詳細資訊." },
    { "DOMAIN_SELECT_MSG"                 , "請在指定的欄位中選取「BPEL 網域」名稱和「BPEL 處理」名稱." },
    { "VALIDATE_TGT_MSG"                  , "您選取的目標不是 BPEL Process Manager 目標. 請使用手電筒圖示選取有效的 BPEL Process Manager 目標." },
    { "PARSE_DOMAINLIST_MSG"              , "取得指定之目標的 BPEL 網域或 BPEL 處理清單時發生異常狀況." },
    { "INVALID_DATE"                      , "無法產生報表, 因為日期格式無效. 請更正日期格式, 然後再試一次." },
    { "INST_CNT_ERROR_MSG"                , "請在「執行處理計數」欄位指定整數值." },
    { "INVALID_BPEL_VER"                  , "目前支援「BPEL 處理活動層次統計資料」報表的只有 SOA 10.1.3.1 版本. 更新版本的 SOA 中已停用活動追蹤功能."},
    { "TARGET_NAME", "目標名稱"},
    { "DOMAIN_NAME", "網域名稱"},
    { "PROCESS_NAME", "處理名稱"},
    { "ACTIVITIES_REPORT", "活動報表"},
    { "ACTIVITIES_INST", "提供在指定之 BPEL 處理期間內修改的前 {0} 個執行處理的聚總活動層次統計資料."},
    { "INST_CNT", "結果相符條件"},
    { "NAME", "名稱"},
    { "TYPE", "類型"},
    { "PERCENT_AVG_TIME", "平均時間百分比"},
    { "EXEC_TIME", "執行時間 (秒)"},
    { "MAX", "最長時間"},
    { "MIN", "最短時間"},
    { "AVG", "平均時間"},
    { "CHART_HEADER", "執行時間分布百分比 "},
    { "LAST_24_HOURS", "過去 24 小時"},
    { "LAST_7_DAYS", "過去 7 天"},
    { "LAST_31_DAYS", "過去 31 天"},
    { "THIS_WEEK", "這一週"},
    { "THIS_MONTH", "這個月"},
    { "THIS_YEAR", "今年"},
    { "PREVIOUS", "過去"},
    { "DAYS", "天"},
    { "WEEKS", "週"},
    { "MONTH", "月"},
    { "YEAR", "年"},
    { "TO", "至"},
    { "TIME_PERIOD", "期間"},
    { "TIME_CONSUMED_INST_PAGE_HEADER", "效能最差的執行處理清單"},
    { "TIME_CONSUMED_INST_PAGE_TEXT", "列示在指定期間為某特定 BPEL 處理建立並完成的前 {0} 個效能最差的執行處理."},
    { "TIME_CONSUMED_INST_NUMBER", "執行處理編號"},
    { "TIME_CONSUMED_INST_MDATE", "上次修改時間"},
    { "TIME_CONSUMED_ACTIVITY_DETAILS", "使用最多時間之活動的詳細資訊"},
    { "TIME_CONSUMED_ACTIVITY_NAME", "名稱"},
    { "TIME_CONSUMED_ACTIVITY_TIME", "執行時間 (秒)"},
    { "TIME_CONSUMED_INST_TIME", "總執行時間 (秒)"},
    { "PENDING_INST_PAGE_HEADER", "擱置中執行處理清單"},
    { "PENDING_INST_PAGE_TEXT", "列示在指定期間為某特定 BPEL 處理建立的前 {0} 個擱置中執行處理."},
    { "PENDING_INST_NUMBER", "執行處理編號"},
    { "PENDING_ACTIVITY", "擱置中活動"},
    { "PENDING_FROM", "擱置"},
    { "PENDING_DAYS", "天"},
    { "PENDING_TIME", "時間"},
    { "PENDING_INST_CDATE", "建立時間"},
    { "PENDING_INST_MDATE", "上次修改時間"},
    { "INST_CNT_MSGPROMPT", "設定結果限制"},
    { "INST_CNT_MSGTIP", "代表報表中發布的執行處理總數. 此數目預設為 100."},
    { "WORST_INST_CNT_MSGTIP", "代表報表中發布的執行處理總數. 此數目預設為 100."},
    { "NMO_SET_ERROR", "無法產生報表, 因為無法執行 nmo_root.sh 命令檔. 請從「管理代理程式」之 Oracle 本位目錄內的 'utl' 目錄, 手動執行此命令檔."},
    { "UNKNOWN_ERROR", "無法產生報表, 因為發生不明錯誤."},
    { "INST_POSITIVE_ERROR_MSG", "請在「結果集大小」欄位指定有效的正整數值."},
    { "ACT_INST_POSITIVE_ERROR_MSG", "請在「執行處理數目」欄位指定有效的正整數值."},
    { "SERIAL_NUMBER", "序號"},
    { "PENDING_INST_CNT_PROMPT", "執行處理總數"},
    { "PENDING_INST_CNT_TIP", "代表指定期間內的執行處理總數."},
    { "RESULT_SET_PROMPT", "結果集大小"},
    { "PENDING_RESULT_SET_TIP", "代表由結果集大小限制的擱置中執行處理計數."},
    { "WORST_INST_CNT_TIP", "代表在某一 BPEL 處理期間內完成的執行處理總數."},
    { "WORST_RESULT_SET_TIP", "代表由結果集大小限制的效能最差執行處理數目 (按執行時間排列)."},
    { "ACTIVITY_INST_CNT_TIP", "代表在某一 BPEL 處理的指定期間內完成的執行處理總數."},
    { "SAMPLE_SIZE_PROMPT", "執行處理數目"},
    { "SAMPLE_SIZE_TIP", "代表可供用於產生報表的已完成執行處理數目."},
    { "PARAM_ACTIVITY_TIP", "代表用以產生此報表的執行處理數目. 預設值為「全部」, 因此會查詢所有執行處理."}
  };

  /**
   * ListResourceBundle calls this the first time it needs to resolve a key, not on every lookup.
   * The rows are therefore copied into its map only once per bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows.
    return contents;
  }

}
