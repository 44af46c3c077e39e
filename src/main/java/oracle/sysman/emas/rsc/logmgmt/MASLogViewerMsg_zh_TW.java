/*
 * Supplies the Traditional Chinese (Taiwan) text for the log viewer's user-facing messages as one
 * static key/value table exposed through the standard ListResourceBundle contract. The entries
 * cover the log location and archive location configuration pages, the archive configuration job's
 * parameters and progress or error text, the log query script's argument and query failures, and
 * credential, connection and target validation errors. Callers look up a message by key through
 * the ResourceBundle API, and ListResourceBundle reads the table via getContents when the first
 * lookup happens. Many values carry positional placeholders such as {0}, which the caller must
 * supply in the order the text expects.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is what lets ResourceBundle.getBundle pick this class when
 * the requested locale is Traditional Chinese (Taiwan) and the base name matches. Keys not found
 * in this table are looked up in the parent bundle chain, following the standard ResourceBundle
 * fallback rules. Renaming the class or moving its package breaks that match.
 */
public class MASLogViewerMsg_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a two-element {key, value} pair, and each key must stay identical to the one the
     * calling code passes to getString. Keys are plain identifiers, and the values are the
     * localized text. Positional placeholders are filled in argument order. For example,
     * HOST_LOGIN_ERROR expects the host name as {0}, the user as {1} and the failure text as {2},
     * so it reads as connecting to host {0} as user {1} failed: {2}. Several keys share the same
     * wording but remain separate entries, such as HOST_LOGIN_ERROR and JOB_HOST_LOGIN_FAILED, or
     * TARGET_NAME and JOB_TARGET_NAME, so each can be changed on its own. The rows are grouped in
     * order: configuration page labels, archive job labels and errors, script errors, then
     * connection and validation errors. Double quotes inside values are escaped as \", and
     * MBEAN_CONNECTION_FAILED embeds \n to break its cause list across lines.
     */
    static final Object[][] contents =
    {
    { "CONFIGURE_LOG_LOCATIONS_HDR", "設定日誌位置設定值" },
    { "CONFIGURE_LOG_LOCATIONS_HDR_MSG", "使用此頁面設定日誌位置. 這些組態設定值用於擷取日誌訊息" },
    { "ONLINE_LOG_CONFIG_HDR", "設定日誌位置" },
    { "ONLINE_LOG_CONFIG_HDR_MSG",
      "使用此表格提供每個目標之日誌檔的「主機名稱」、「登入證明資料」以及「位置」. 這些證明資料和日誌存檔位置用來擷取所選目標的存檔日誌訊息. 請選取任一目標, 然後按一下「指派主機證明資料」按鈕以提供主機名稱和登入證明資料. 提供主機名稱和登入證明資料後, 按一下「指派日誌位置」按鈕以提供日誌檔位置." },
    { "DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG",
      "使用此表格提供此「WebLogic 網域」中主機的「登入證明資料」. 這些證明資料用來連線至主機並在 WebLogic 網域目標停止執行時擷取日誌訊息. 選取一或多個主機, 然後按一下「指派主機證明資料」按鈕以提供登入證明資料. 請注意, 您只能夠設定受代理程式 (版本不小於 12.1.0.5) 監督之主機的登入證明資料." },
    { "DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG",
      "使用此表格提供此「WebLogic 網域」中主機的「登入證明資料」. 這些證明資料用來連線至主機並擷取「非 JRF WebLogic 網域」目標的日誌訊息. 選取一或多個主機, 然後按一下「指派主機證明資料」按鈕以提供登入證明資料. 請注意, 您只能夠設定受代理程式 (版本不小於 12.1.0.5) 監督之主機的登入證明資料." },
    { "FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG",
      "使用此表格提供此 Fusion 執行處理中主機的「登入證明資料」. 這些證明資料用來連線至主機並在 Fusion 執行處理目標停止執行時擷取日誌訊息. 選取一或多個主機, 然後按一下「指派主機證明資料」按鈕以提供登入證明資料. 請注意, 您只能夠設定受代理程式 (版本不小於 12.1.0.5) 監督之主機的登入證明資料." },
    { "ARCHIVE_LOG_CONFIG_HDR", "設定日誌存檔位置" },
    { "ARCHIVE_LOG_CONFIG_HDR_MSG",
      "使用此表格提供每個目標之日誌存檔的「主機名稱」、「登入證明資料」以及「位置」. 這些證明資料和日誌存檔位置用來擷取所選目標的存檔日誌訊息. 請選取任一目標, 然後按一下「指派主機證明資料」按鈕以提供主機名稱和登入證明資料. 提供主機名稱和登入證明資料後, 按一下「指派日誌存檔位置」按鈕以提供日誌存檔位置. 提供日誌存檔位置後, 按一下「擷取日誌存檔位置」按鈕以擷取所選目標之子項的日誌存檔位置." },
    { "ASSIGN_HOST_CREDS", "指派主機證明資料" },
    { "ASSIGN_ARC_LOCATION", "指派日誌存檔位置" },
    { "ASSIGN_ONLINE_LOCATION", "指派日誌位置" },
    { "DERIVE_ARC_LOCATION", "擷取日誌存檔位置" },
    { "TOTAL_ROWS", "資料列總數" },
    { "NO_TARGETS_FOUND", "找不到目標" },
    { "TARGET_NAME", "目標名稱" },
    { "TARGET_TYPE", "目標類型" },
    { "HOST_NAME", "主機" },
    { "HOST_NAME_REQ_MSG", "必須提供有效的主機" },
    { "HOST_NAME_EMPTY_MSG", "請為「主機」欄位輸入一個有效的主機名稱" },
    { "HOST_NAME_INVALID_MSG", "主機 \"{0}\" 不存在. 請輸入一個有效的主機名稱" },
    { "IMPACTED_TARGETS", "受影響的 {0}" },
    { "USER_NAME", "使用者名稱" },
    { "PASSWORD", "密碼" },
    { "ARCHIVE_LOCATION", "日誌存檔位置" },
    { "ONLINE_LOCATION", "日誌位置" },
    { "ASSIGN_HOST_CREDS_DIALOG_MSG", "您可以在此對話方塊中提供多個目標的證明資料" },
    { "ASSIGN_HOST_AND_CREDS_DIALOG_MSG", "您可以在此對話方塊中提供多個目標的主機和證明資料" },
    { "SELECT_HOST_CREDS_SEGMENT_TITLE", "主機證明資料" },
    { "SELECT_HOST_CREDS_SEGMENT_INST_MSG",
      "這些證明資料將用於連線至主機並擷取日誌位置. 請確定這些證明資料具備上述主機中所有檔案的讀取存取權." },
    { "APPLY_HOST_CREDS_CHILD_CHECKBOX", "將以上的主機證明資料套用至子項目標" },
    { "ARCHIVE_LOG_CONFIG_SAVE_FAILED", "無法儲存日誌存檔位置組態詳細資訊. {0}" },
    { "ONLINE_LOG_CONFIG_SAVE_FAILED", "無法儲存日誌位置組態詳細資訊. {0}" },
    { "DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED", "無法儲存主機證明資料組態詳細資訊. {0}" },
    { "CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS", "已順利儲存日誌位置設定值組態變更" },
    { "DERIVE_ARC_LOCATIONS_INFO_MSG", "已擷取子項目標的日誌存檔位置. 請確定這些新擷取的日誌存檔位置存在." },
    { "TARGET_URL_PARAMS_EMPTY", "未提供目標特定參數" },
    { "HOST_LOGIN_ERROR", "以使用者 {1} 的身分連線主機 {0} 失敗: {2}" },
    { "HOST_PRIV_LOAD_ERROR", "無法擷取目標 {0} 的「主機證明資料」. 使用者沒有存取「主機證明資料」所需的必要權限." },
    
    { "JOB_TYPE_LABEL", "設定日誌存檔位置" },
    { "JOB_COMMAND_STEP", "命令步驟" },
    { "JOB_TARGET_NAME", "目標名稱" },
    { "JOB_TARGET_TYPE", "目標類型" },
    { "JOB_ARCHIVE_HOST", "存檔主機目標名稱" },
    { "JOB_ARCHIVE_HOST_TIP", "必須提供存檔主機目標名稱" },
    { "JOB_ARCHIVE_HOST_CREDS", "存檔主機目標的指定證明資料" },
    { "JOB_ARCHIVE_HOST_CREDS_TIP", "必須提供存檔主機目標的指定證明資料" },
    { "JOB_ARCHIVE_LOCATION", "日誌存檔目錄路徑" },
    { "JOB_ARCHIVE_LOCATION_TIP", "必須提供日誌存檔目錄路徑" },
    { "JOB_NO_UPDATE", "不更新已經設定的目標" },
    { "JOB_NO_UPDATE_TIP", "接受的值為是或否. 預設值為「否」." },
    { "JOB_NAMED_CREDS_OWNER", "指定證明資料的擁有者" },
    { "JOB_NAMED_CREDS_OWNER_TIP", "指定證明資料的擁有者為選擇性選項. 預設為目前使用者" },
    
    { "JOB_DB_CONNECTION_ERROR", "無法連線資料庫. {0}" },
    { "JOB_INPUT_PARAM_NULL", "輸入參數 \"{0}\" 空白" },
    { "JOB_TARGET_NOT_EXIST_ERROR", "目標 \"{0}({1})\" 不存在" },
    { "JOB_TARGET_CHECK_SQL_ERROR", "目標 \"{0}({1})\" 的存在性檢查失敗. {2}" },
    { "JOB_TARGET_CONFIG_PRIV_ERROR", "使用者必須要有 \"{0}({1})\" 的「操作員目標」權限, 才能夠執行這項作業" },
    { "JOB_VALID_HOSTS_SQL_ERROR", "無法擷取有效的存檔主機目標清單. {0}" },
    { "JOB_INVALID_ARCHIVE_HOST", "存檔主機目標 \"{0}\" 不是有效的主機目標. 另外, 也請確定監督此主機的代理程式是已安裝 Fusion Middleware 12.1.0.4 Plug-in." },
    { "JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR", "存檔主機目標指定證明資料 \"{0}\" 不存在. 另外, 也請檢查您是否具備存取此指定證明資料的權限." },
    { "JOB_HOST_LOGIN_FAILED", "以使用者 {1} 的身分連線主機 {0} 失敗: {2}" },
    { "JOB_ARCHIVE_HOST_CREDS_INVALID", "存檔主機目標指定證明資料 \"{0}\" 無效. {1}" },
    { "JOB_TARGET_HIERARCHY_SQL_ERROR", "無法擷取目標 \"{0}({1})\" 的目標階層. {2}" },
    { "JOB_UPDATE_FAILED_TARGETS_MSG", "無法更新目標 \"{0}({1})\" 的存檔組態變更. {2}" },
    { "JOB_NONUPDATED_TARGETS_MSG", "未更新 {0} 個目標, 因為已經設定這些目標" },
    { "JOB_UPDATED_TARGETS_NSG", "順利將存檔組態變更更新至 {0} 個目標" },
    { "JOB_EMTPY_UPDATE_TARGETS_MSG", "沒有可更新的目標" },
    { "JOB_PARAM_VALIDATION", "正在驗證輸入參數" },
    { "JOB_RETRIEVING_HIERARCHY", "正在擷取 {0}({1}) 的目標階層" },
    { "JOB_PROCESSING_TARGETS", "正在重複目標並更新存檔特性" },
    { "JOB_DB_UPDATION", "正在將修改過的存檔組態變更更新至資料庫" },
    
    { "SCRIPT_USAGE_ERROR", "用法: {0}" },
    { "SCRIPT_ARGUMENT_NOVALUE", "未提供引數 \"{0}\" 的值" },
    { "SCRIPT_ARGUMENT_VALUE_INVALID", "值 \"{0}\" 不是引數 \"{1}\" 的有效值" },
    { "SCRIPT_TARGET_DIR_INVALID", "提供的目標目錄組合 \"{0}\" 無效" },
    { "SCRIPT_TARGET_OBJECT_INVALID", "提供的目標物件名稱 \"{0}\" 無效" },
    { "SCRIPT_GROUPBY_INVALID", "提供的 GroupBy 名稱 \"{0}\" 無效" },
    { "SCRIPT_START_TIME_INVALID", "提供的開始時間 \"{0}\" 無效" },
    { "SCRIPT_END_TIME_INVALID", "提供的結束時間 \"{0}\" 無效" },
    { "SCRIPT_START_EMD_TIMES_INVALID", "提供的開始時間 \"{0}\" 和結束時間 \"{1}\" 無效. 結束時間早於開始時間." },
    { "SCRIPT_MESSAGE_TYPE_INVALID", "提供的訊息類型 \"{0}\" 無效" },
    { "SCRIPT_SEARCH_KEYWORD_INVALID", "提供的搜尋關鍵字 \"{0}\" 無效" },
    { "SCRIPT_SEARCH_ELEMENT_INVALID", "提供的搜尋元素 \"{0}\" 無效" },
    { "SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", "提供的補充搜尋元素 \"{0}\" 無效" },
    { "SCRIPT_MATCH_ALL_INVALID", "提供的全部符合旗標值 \"{0}\" 無效" },
    { "SCRIPT_TARGET_DIR_LIST_EMPTY", "輸入目錄清單空白" },
    { "SCRIPT_TARGET_DIR_LIST_INVALID", "指定的目錄 {0} 無效" },
    { "SCRIPT_TARGET_FIND_LOGS_FAILED", "無法取得輸入日誌檔清單. {0}" },
    { "SCRIPT_LOGREP_CREATION_FAILED", "無法使用目錄清單 {0} 建立日誌儲存區域. {1}" },
    { "SCRIPT_LOGREPQUERY_CREATION_FAILED", "無法建立日誌儲存區域查詢. {0}" },
    { "SCRIPT_LOGREPQUERY_SC_FAILED", "無法設定日誌儲存區域查詢的搜尋條件. {0}" },
    { "SCRIPT_GROUPBY_FAILED", "GroupBy 作業失敗. {0}" },
    { "SCRIPT_QUERYLOGS_FAILED", "「查詢日誌」作業失敗. {0}" },
    { "SCRIPT_QUERYLOGS_PARSE_FAILED", "無法剖析已查詢日誌. {0}" },
    { "GET_CREDS_FAILED", "無法擷取證明資料. {0}" },
    { "GET_CRED_REF_FAILED", "無法從 GUID 擷取證明資料參照. {0}" },
    { "SERVER_NAME_INVALID", "「伺服器名稱」特性值無效. 請確認值非空白, 且為關聯伺服器的有效名稱." },
    { "MBEAN_CONNECTION_FAILED",
      "無法建立 MBean 連線. 可能的原因為: 1. 管理伺服器位於防火牆之後, \n且 MBean 伺服器連線失敗, 因為未開啟連接埠; 2. 未設定外部監聽位址; \n3. JMX 服務 URL 具有邏輯主機名稱, 但是從 OMS 主機無法解析邏輯主機\n名稱; 4. 從 OMS 至 WLS 網域管理伺服器沒有 JMX 連線能力; 5. 管理\n伺服器停止作用; 6. 無效的監督證明資料." },
    { "LOG_CONFIG_INVALID", "記錄日誌組態遺漏或無效. 可能的原因 : 1. 不支援目標版本." },
    { "TARGET_DOWN_FAILED", "目標驗證失敗. 請確定目標狀態為正常運作." },
    { "SECURE_TARGET_NO_JRF_ENABLED", "「安全目標」上未啟用 JRF." },
    { "SECURE_TARGET_NO_JMX_URL", "「安全目標」沒有「JMX 服務 URL 特性」." },
    { "SECURE_TARGET_NO_MON_CREDS", "「安全目標」沒有監督證明資料." },
    { "PREFERRED_CRED_NOT_SET", "未設定代理程式主機或目標 {0} 的主機偏好證明資料." },
    { "JRFTGT_NO_HOST_SET", "未設定 WebLogic 網域目標的證明資料. {0}" },
    { "JRFTGT_INVALID_CREDS", "未設定證明資料, 或者您可能沒有存取 WebLogic 網域目標之主機證明資料的權限. {0}" },
    { "NONJRF_NO_HOST_SET", "未設定「非 JRF」目標的證明資料. {0}" },
    { "NONJRF_INVALID_CREDS", "未設定證明資料或者您可能沒有權限存取「非 JRF」目標的主機證明資料. {0}" },
    { "DOWNTGT_NO_HOST_SET", "未設定「WebLogic 伺服器」已停止目標的證明資料. {0}" },
    { "DOWNTGT_INVALID_CREDS", "未設定證明資料或者您可能沒有權限存取「WebLogic 伺服器」已停止目標的主機證明資料. {0}" },
    { "ADMINDOWNTGT_NO_HOST_SET", "未設定 AdminServer 已停止運作之「WebLogic 網域」目標的證明資料. {0}" },
    { "ADMINDOWNTGT_INVALID_CREDS",
      "未設定證明資料, 或是您可能沒有權限來存取 AdminServer 已停止運作之「WebLogic 網域」目標的主機證明資料. {0}" },
    { "NAV_CONF_LOG_SETTINGS_PAGE", "瀏覽至對應的「WebLogic 網域功能表」->「日誌」->「設定日誌位置設定值」, 以設定證明資料." },
    { "NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE",
      "請洽詢管理員以瀏覽至對應之「WebLogic 網域」目標相關資訊環境中的「設定日誌位置設定值」頁面, 以設定日誌存檔位置." },
    { "UNABLE_TO_VALIDATE_TARGETS", "無法識別目標的提供者" },
    { "ARCHIVE_NO_CONFIG", "未設定存檔日誌位置設定值. {0}" },
    { "ARCHIVE_INVALID_CREDS", "未設定主機證明資料或者您可能沒有權限存取主機證明資料以存取存檔日誌位置. {0}" },
    { "ARCHIVE_INVALID_HOST", "選取的主機 {0} 未受代理程式監督, 或代理程式版本小於 12.1.0.5." },
    { "INVALID_PARTITION_APP_TARGET", "無效的分割區目標. 目標特性清單中沒有「應用程式名稱」." },
    { "INVALID_PARTITION_TARGET", "無效的分割區目標. 目標特性清單中沒有「分割區名稱」." },
    { "INVALID_PARTITION_SERVERS", "無效的分割區目標. 此分割區中的所有「WebLogic J2EE 伺服器」都已關閉或啟用「非 JRF」." }, 
    };

    /**
     * ListResourceBundle calls getContents lazily on the first key lookup and copies every pair
     * into its own lookup map. A row with a null key or value makes that load fail with a
     * NullPointerException. If a key appears twice, the later row wins when the pairs are put into
     * the map.
     */
    @Override
	public Object[][] getContents()
    {
        // Hands back the shared static array itself instead of building a new one on each call.
        // Because the bundle caches its lookup map after the first load, later calls do not
        // rebuild it.
        return contents;
    }
}
