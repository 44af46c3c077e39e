/*
 * Supplies the Traditional Chinese (zh_TW) texts for the WebLogic, JBoss and WebSphere domain
 * discovery screens: labels, tips, progress messages and errors. Each text is looked up by a
 * string key. The class keeps one static table of key and text pairs, and getContents hands that
 * table to ListResourceBundle, which builds its key lookup from it. ResourceBundle.getBundle picks
 * this class when the requested locale is zh_TW, because the class name is the base name plus that
 * locale suffix. A key that is not in the table is looked up in the parent bundle that getBundle
 * chains to.
 */
package oracle.sysman.emas.rsc.discovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor. Adding only a constructor that takes arguments would
 * stop the bundle from loading for this locale. The class name must also keep the base name
 * followed by _zh_TW, or lookups for that locale will skip it.
 */
public class WLDiscoveryMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is one lookup pair. The String key comes first and the display text second, and
   * ListResourceBundle needs both to be non-null. Keys must match those in the other locale
   * bundles exactly, including case, because for example "Agent" and "AGENT_NOT_FOUND" are
   * different keys. Texts containing {0} to {3} are patterns, and each brace marks where the
   * argument with that index goes. The index does not follow the reading order, so
   * NEW_TARGET_ADDED_FAILURE puts {0} before {1}, while EXISTING_TARGET_MODIFIED_SUCCESS refers to
   * {2} first. The protocol keys t3, t3s, iiop and iiops map to themselves, so those names appear
   * untranslated.
   */
  static final Object[][] contents =
  {
    // common
    { "TARGET_WEBSPHERE_CELL", "WebSphere 單元"},
    { "TARGET_WEBSPHERE_CELL_AS", "WebSphere AS"},
    { "TARGET_WEBSPHERE_CELL_ND", "WebSphere ND"},
    { "TARGET_JBOSS_DOMAIN", "JBoss 網域"},

    // weblogic discovery
    { "ADD_WLDOMAIN", "新增 Oracle WebLogic 網域"},
    { "ADD_WLDOMAIN_INSTRUCTIONS", "「管理代理程式」在尋找「WebLogic 網域」時, 會使用 JMX 協定建立連至網域之「管理伺服器」的 t3/t3s 連線. 如果只允許 SSL 通訊, 請展開「進階」段落, 將 JMX 協定由預設的 t3 修改為 t3s."},
    { "ADD_FAILED", "新增 Oracle WebLogic 失敗"},
    { "COLUMN_HOST", "管理伺服器主機"},

    { "COLUMN_HOST_SEC_DOMAIN_HINT", "「管理伺服器」必須啟動且可供「管理代理程式」存取, 才能順利進行尋找."},
    { "PORT", "連接埠"},
    { "USERNAME", "使用者名稱"},
    { "PASSWORD", "密碼"},
    { "SERVICE_URL", "JMX 服務 URL"},
    { "FARM_PREFIX", "唯一網域 ID"},
    { "CANCEL_BUTTON", "取消"},
    { "SUBMIT", "送出"},
    { "CONTINUE", "繼續"},
    { "JMX_PROTOCOL", "JMX 協定"},

    // domain info page
    { "Agent", "代理程式"},
    { "WLS_CON_DETAILS", "WebLogic 連線詳細資訊"},
    { "WLS_SAVE_TARGETS_TO_AGENT", "將目標儲存至代理程式"},
    { "WLS_SUCCESS_ADD_ROOT_TARGET", "成功"},

    // domain info page EDIT panel
    { "ADD_FMWF_STEP1", "新增 Oracle Fusion Middleware/Weblogic 網域: 尋找目標"},
    { "ADD_FMWF_STEP2", "新增 Oracle Fusion Middleware/Weblogic 網域: 指派代理程式"},
    { "ADD_FMWF_STEP3", "新增 Oracle Fusion Middleware/Weblogic 網域: 結果"},
    { "FIND_TARGETS", "尋找目標"},
    { "ASSIGN_AGENTS", "指派代理程式"},
    { "RESULTS", "結果"},
    { "ADD_TARGETS", "新增目標"},

    //Admin username password and custom properties
    { "ADVANCED", "進階"},
    { "KEY_STORE", "信任的金鑰存放區檔案名稱"},
    { "ADMIN_USERNAME", "管理伺服器使用者名稱"},
    { "EXTRA_JAR", "額外的 Java 類別路徑"},
    { "SYSTEM_PARAM", "外部參數"},
    { "SYSTEM_PARAM_HINT", "系統會將這些新增為連線「管理伺服器」所用之 Java 處理作業的參數. 這些參數的開頭必須是 -D."},

    { "SELECT_MON_AGENT", "選取「監督代理程式」."},
    { "SAVE_TO_SINGLE_AGENT", "將所有目標儲存至此代理程式"},

    //stepping page
    { "DISCOVERED_TARGETS_TABLE_SUMMARY", "此表格顯示所有找到的目標."},
    { "NO_TARGETS_FOUND", "找不到目標."},
    { "AGENT_CONFIGURED", "設定的代理程式"},
    { "AGENT_OLD", "舊代理程式"},
    { "AGENT_NEW", "新代理程式"},
    { "NO_TARGETS_FOUND", "找不到目標."},
    { "ASSIGN_AGENT", "指派代理程式"},
    { "ASSIGN_LOCAL_AGENTS", "指派本機代理程式"},
    { "INHERIT_PARENT", "[從父項繼承]"},
    { "INHERIT_PARENT_ARG", "{0}[從父項繼承]"},
    { "SUCCESS", "成功"},
    { "SAVING_TARGETS", "儲存目標"},

    //stepping page error msgs
    { "NOT_NULL_HOST", "必須提供「管理伺服器主機」."},
    { "NOT_NULL_PORT", "必須提供「連接埠」."},
    { "NOT_NULL_USER", "必須提供「使用者名稱」."},
    { "NOT_NULL_PSWD", "必須提供「密碼」."},
    { "NOT_NULL_AGENT", "必須提供「代理程式」."},
    { "NOT_NULL_PREFIX", "必須提供「唯一網域 ID」."},
    { "INVALID_CHARACTERS", "無效的字元"},
    { "TIP_PREFIX", "「唯一網域 ID」主要用來確保唯一的目標名稱. 唯一網域 ID 只能包含文數字字元以及特殊字元 ('_'、'-'、'.' 或 ':')."},
    { "TIP_JMX", "JMX 協定主要用來建立連至「管理伺服器」的 JMX 連線."},
    { "TIP_SURL", "「JMX 服務 URL」主要用來建立連至「管理伺服器」的 JMX 連線. 若未指定的話, 將根據輸入參數建立. 如果指定, 仍必須在輸入參數中提供「管理伺服器」主機和連接埠資訊."},
    { "TIP_EXT_PARAM", "系統會將這些參數傳送到連線「管理伺服器」的 Java 處理作業. 所有參數的開頭都必須是 -D."},

    { "NO_TARGETS_DISCOVERED_A1", "代理程式 {0} 未發現任何目標."},
    { "TIP_FIND_TARGETS_AGENT", "您可以使用任何 12.1 代理程式. 建議的代理程式為 1) 在管理伺服器主機上, 2) 網域內任何的受管理伺服器, 或 3) 任何其他代理程式."},
    { "TIP_SAVE_TARGETS_AGENT", "找到的目標只能儲存到 12.1 或更新版本的代理程式."},
    { "TO_OLD_WLS", "此 WebLogic 網域的版本是 {0}. 您可以使用尋找 WebLogic Domain 7.x 至 8.x 的介面來取得版本資訊. 按下列連結即可瀏覽至此介面."},
    { "TTILE_OLD_DOMAIN", "錯誤"},
    { "GO_TO_10205UI", "新增 WebLogic 網域 7.x 到 9.x"},
    { "DISCOVERING_TARGETS", "正在尋找目標"},
    { "FOUND_TARGETS_N", "找到的目標: {0}"},
    { "QUERY_TARGETS", "正在查詢目標資訊...."},
    { "CLICK_CONT_TO_ASN_TGT", "按一下「關閉」以指派代理程式."},
    { "FAILED_ARG1", "找不到目標. {0}"},
    { "FAILED_FIND_TARGET_CHECK_HOST", "找不到 WebLogic. 請檢查主機、連接埠、證明資料以及協定, 並確定伺服器在執行中, 而且尚未新增相同的執行處理區. 此 UI 無法用於尋找版本 7.x 到 8.x 的 WebLogic. 異常狀況: {0}."},
    { "ASSIGN_AGENTS", "指派代理程式"},
    { "ASSIGN_AGENTS_ADD", "新增"},
    { "TARGETS_FOUND", "找到的目標"},
    { "TARGETS_ASSIGNED_LOCAL_AGENT", "指派給本機代理程式的目標"},
    { "MSG_DEFAULT_AGENT_ARG1", "依照預設, 每個目標都會被指派一個與目標位於相同主機上的本機代理程式.  如果找不到本機代理程式, 將會使用上一個步驟中用來尋找目標的代理程式 ({0})."},
    { "MSG_OPTIONAL_OVERRIDE_AGENT", "您可以視需要使用下表來覆寫任何代理程式指派項目. 所有用來監督目標的代理程式均必須啟動. 對於需要本機代理程式的目標, 依預設只會指派本機代理程式. 對於這類目標, 如果找不到本機代理程式, \"設定的代理程式\" 資料欄便會留白."},
    { "SHOW_TARGETS_ASSIGN_AGENTS", "目標和代理程式指派項目"},
    { "HIDE_TARGETS_ASSIGN_AGENTS", "隱藏目標和代理程式指派項目"},
    { "WARNING_NO_LOCAL_AGENT_ARG1", "警告: {0} 個目標需要本機代理程式, 但找不到任何本機代理程式."},
    { "WARNING_NO_LOCAL_AGENT_TIP_ARG1", "下表中顯示的 {0} 個目標沒有代理程式. 必須先安裝並適當設定本機代理程式, 才能新增這些目標.  如果您現在按一下「新增目標」按鈕, 將會先新增其他目標, 您可以稍後再使用「重新整理 WebLogic 網域」來新增這 {0} 個目標."},
    { "FAILED_SAVE_ARG1", "無法儲存目標. 原因: {0}"},
    { "FAILED_ASSIGN_AGENT_ARG1", "無法指派「代理程式」. 原因為 {0}"},
    { "LOCAL_AGENT_REQUIRED_ALL_METRICS", "需要本機代理程式來收集所有測量結果."},
    { "SAVING_TGT_AGENT", "正在將目標儲存至代理程式"},
    { "TOTAL_TGTS_ARG1", "目標總數 = {0}"},
    { "TGT_SAVED_ARG1", "已順利儲存 {0}."},
    { "TGT_SAVE_FAILED_ARG1", "無法儲存 {0}."},
    { "FAILED_CREATE_TARGET_TREE_A1", "無法建立目標階層. 異常狀況: {0}."},
    { "TARGETS_ADD_SUCCESS_ARG1", "已順利將 {0} 個目標加到 Enterprise Manager."},
    { "TARGETS_ADD_ERROR_ARG1", "{0} 個目標發生與指派代理程式相關的錯誤, 因此尚未新增這些目標."},
    { "TARGETS_ADD_SUCCESS_ARG1_01", "已順利將 {0} 目標新增至 Enterprise Manager."},
    { "TARGETS_ADD_ERROR_ARG1_01", "尚未新增 {0} 目標, 因為代理程式指派項目發生錯誤."},
    { "TARGETS_RETRY_TARGETS_ERRORS", "重試發生錯誤的目標"},
    { "TARGETS_RETRY_TARGETS_ERRORS_ADD", "重試新增發生錯誤的目標"},
    { "TARGETS_PARTIALLY_SUCCESS", "部分成功:"},
    { "FAILED", "失敗:"},
    { "TARGETS_ADDED_MORE_2ARGS", "已順利將 {0} 個額外的目標 (共 {1} 個) 加到 Enterprise Manager. "},
    { "DELAY_IN_TARGETS_VIS", "在能夠見到並監督這些目標之前, 可能會有一段延遲時間. 這是因為將目標儲存至代理程式包含目標升級工作 (可能也包括將監督 Plug-in 植入代理程式). 所有用來監督目標的代理程式均必須啟動."},
    { "FARM_CHANGE_REFRESH_FARM", "如果執行處理區或網域的目標未來發生變更, 請使用「重新整理 WebLogic 網域」來新增目標. 如果稍後移除執行處理區或網域的目標, 您可以從「所有目標」頁面、「代理程式」頁面或「重新整理 WebLogic 網域」頁面刪除這些目標."},
    { "TARGETS_FOUND", "找到的目標"},
    { "SHOW_TARGETS", "目標詳細資訊"},
    { "HIDE_TARGETS", "隱藏目標詳細資訊"},

    // in publish page
    { "TGT_SAVE_FAILED_REASON", "無法將目標儲存到代理程式. 原因: {0}."},
    { "TGT_SAVE_SUCCESS", "已順利將目標儲存至代理程式. "},
    { "POPUP_MSG_ERROR_REASON", "通常會發生錯誤的原因是代理程式未啟動. 您可以重新啟動代理程式, 然後按一下「確定」. 或者, 您可於稍後使用「重新整理 WebLogic 網域」來新增這些目標."},

    // Global Properties
    { "TARGET_COUNT", "目標數目"},
    { "SHOW_MAX_TARGET_COUNT_WARNING", "顯示 - 警告: 一或多個代理程式正在管理大量目標. 請根據支援注意事項 1349887.1 更新代理程式設定值."},
    { "HIDE_MAX_TARGET_COUNT_WARNING", "隱藏 - 警告: 一或多個代理程式正在管理大量目標. 請根據支援注意事項 1349887.1 更新代理程式設定值."},
    { "AGENT_TARGETS_TABLE_SUMMARY", "此表格顯示每個代理程式所監督的目標成員."},

    // Refresh Farm
    { "REFRESH_FARM_TIP", "「重新整理執行處理區」將根據執行處理區的變更來新增目標或更新現有目標. 如果移除執行處理區的目標, 您可以從「所有目標」頁面或「代理程式」頁面刪除這些目標."},
    { "REFRESH_FMWF_STEP2", "重新整理網域 {0} 的執行處理區: 指派代理程式"},
    { "REFRESH_FMWF_STEP3", "重新整理網域 {0} 的執行處理區: 結果"},
    { "MSG_DEFAULT_AGENT_REF_FRM_ARG1", "依照預設, 每個目標都會被指派給一個與目標位於相同主機上的本機代理程式.  如果找不到本機代理程式, 則會使用監督執行處理區的代理程式 ({0})."},
    { "TRAGET_EXIST", "目標存在"},
    { "TRAGET_NEW", "新目標"},
    { "TARGETS_FOUND_NEW", "找到的新目標"},
    { "TARGETS_CHANGED", "找到已修改的目標"},
    { "TARGET_CHANGED", "找到已修改的目標"},

     // Refresh Domain    
    { "REFRESH_DOMAIN", "重新整理 WebLogic 網域"},
    { "REFRESH_DOMAIN_TIP", "「重新整理 WebLogic 網域」將根據網域的變更來新增目標或更新現有目標. 如果移除網域的目標, 您可以從「所有目標」頁面或「代理程式」頁面刪除這些目標."},
    { "REFRESH_SYNC_DOMAIN_TIP_1", "您可以使用此頁面來同步 Enterprise Manager 與「WebLogic 網域」中已經發生的目標變更.  如果需要執行這兩項作業, 請先使用「新增/更新目標」, 再使用「移除目標」."},
    { "REFRESH_SYNC_DOMAIN_TIP_2", "新增或更新 Enterprise Manager 中的目標, 以與「WebLogic 網域」同步."},
    { "REFRESH_SYNC_DOMAIN_TIP_3", "移除 Enterprise Manager 的目標, 以與「WebLogic 網域」同步.  這只會移除無效或 Enterprise Manager 不需要的目標."},
    { "REFRESH_DOMAIN_STEP2", "重新整理 WebLogic 網域: 指派代理程式"},
    { "REFRESH_DOMAIN_STEP3", "重新整理 WebLogic 網域: 結果"},
    { "REFRESH", "新增/更新目標..."},
    { "SYNC_DOMAIN", "重新整理 WebLogic 網域 - 移除目標"},
    { "SYNC_DOMAIN_DESC", "「WebLogic 網域」中沒有在 Enterprise Manager 中找到的下列目標. 這些目標有可能已自後端移除, 或者是 Enterprise Manger 中重複/無效的目標. 如果是應用程式部署項目, 可能會找不到部分目標, 因為代管此部署項目的伺服器/叢集停用中. 請複查目標清單, 並視需要勾選/取消勾選任何目標. 所有勾選的目標均將自 Enterprise Manger 刪除."},
    { "SYNC", "移除目標..."},
    { "REMOVE_TARGETS_BUTTON", "移除目標"},
    { "CLICK_CLOSE_TO_VIEW_SYNC_TARGETS", "按一下「關閉」即可檢視要移除的目標"},
    { "NEW_TARGETS_ADD_SUCCESS", "已順利將 {0} 個新目標加到 Enterprise Manager."},
    { "NEW_TARGETS_ADD_FAILURE", "無法將 {0} 個新目標加到 Enterprise Manager, 因為代理程式指派項目發生錯誤."},
    { "EXISTING_TARGETS_MODIFY_SUCCESS", "已順利修改 Enterprise Manager 中的 {0} 個現有目標."},
    { "EXISTING_TARGETS_MODIFY_FAILURE", "無法修改 Enterprise Manager 中的 {0} 個現有目標, 因為代理程式指派項目發生錯誤."},
    { "NEW_TARGET_ADDED_SUCCESS", "已順利將類型為 {1} 的新目標 {0} 儲存至代理程式 {2}."},
    { "NEW_TARGET_ADDED_FAILURE", "無法將類型為 {1} 的新目標 {0} 儲存至代理程式 {2}. 原因: {3}."},
    { "EXISTING_TARGET_MODIFIED_SUCCESS", "已順利修改指派給代理程式 {2} 之類型為 {1}的新目標 {0}."},
    { "EXISTING_TARGET_MODIFIED_FAILURE", "無法修改指派給代理程式 {2} 之類型為 {1} 的現有目標 {0}. 原因: {3}."},
    { "SAVED_AG_DOWN", "儲存區域中的 {0} 個目標已經儲存, 但無法監督, 因為無法連線代理程式. 可以連線代理程式之後, 目標將由指定的代理程式進行監督. ''\n'' 無法連線的代理程式: {1} "},
    { "LAST_REFRESHED_TIME", "重新整理 WebLogic 網域的時間為"},
    { "REFRESH_DOMAIN_JOB_TITLE", "重新整理 WebLogic 網域"},
    { "REFRESH_JOB_LABEL", "啟用自動重新整理"},
    { "REFRESH_DOMAIN_JOB_HELP", "您可以使用此對話方塊來啟用自動重新整理「WebLogic 網域」. 對於未使用 Enterprise Manager Cloud Control 新增到「WebLogic 網域」或自「WebLogic 網域」移除的目標, Enterprise Manager Cloud Control 必須等到「WebLogic 網域」重新整理後才能辨識這些目標.  依照預設, 自動重新整理作業由每天執行一次的工作完成.  無論是否啟用自動重新整理, 您都可以使用「WebLogic 網域」功能表的「重新整理 WebLogic 網域」, 隨時手動進行重新整理."},
    { "REFRESH_DOMAIN_JOB_ENABLED", "已順利啟用「WebLogic 網域」重新整理工作 - {0}. "},
    { "REFRESH_DOMAIN_JOB_DISABLED", "已順利停用「WebLogic 網域」重新整理工作 - {0}."},
    { "REFRESH_DOMAIN_JOB_ENABLED_ERROR", "無法啟用並排定「WebLogic 網域」重新整理工作. 發生錯誤 - {0}."},
    { "REFRESH_DOMAIN_JOB_DISABLED_ERROR", "無法停用「WebLogic 網域」重新整理工作. 發生錯誤 - {0}."},
    { "REFRESH_DOMAIN_JOB_DISPLAY_ERROR", "無法顯示「WebLogic 網域」重新整理工作即現式畫面. 發生錯誤 - {0}."},
    { "REFRESH_DOMAIN_LAST_RUN", "上次執行時間"},
    { "REFRESH_DOMAIN_NEXT_RUN", "下次排定執行時間"},
    { "REFRESH_DOMAIN_ENABLE_JOB", "啟用工作"},
    { "REFRESH_DOMAIN_DISABLE_JOB", "停用工作"},
    { "REFRESH_DOMAIN_JOB_NAME", "工作名稱"},
    { "REFRESH_DOMAIN_JOB_PRIVILEGE_ERROR", "已經有一個 {1} 擁有的「WebLogic 網域」重新整理工作 {0} 可用來重新整理您沒有存取權的網域. 必須由該工作的擁有者或「超級管理員」授予您此工作的存取權, 您才能執行此作業."},
    { "REFRESH_DOMAIN_JOB_PRIVILEGE_NO_OWNER_ERROR", "已經有一個「WebLogic 網域」重新整理工作可用來重新整理您沒有存取權的網域. 必須由該工作的擁有者或「超級管理員」授予您此工作的存取權, 您才能執行此作業."},
    { "REFRESH_DOMAIN_JOB_COMPLETE", "「WebLogic 網域」重新整理工作已順利完成."},
    { "CREATE_DOMAIN_PRIVILEGE_ERROR", "若要建立網域及叢集目標, 使用者必須具有 CREATE_PROPAGATING_GROUP 權限, 因為該權限會傳輸至子項目標. 請將此權限授予目前的使用者, 然後再試一次."},

    // Refresh Farm Job
    { "LAST_FARM_REFRESHED_TIME", "重新整理執行處理區的時間為"},
    { "REFRESH_FARM_JOB_TITLE", "重新整理執行處理區"},
    { "REFRESH_FARM_JOB_HELP", "您可以使用此對話方塊來啟用自動重新整理「執行處理區」. 對於未使用 Enterprise Manager Cloud Control 新增到「執行處理區」或自「執行處理區」移除的目標, Enterprise Manager Cloud Control 必須等到「執行處理區」重新整理後才能辨識這些目標.  依照預設, 自動重新整理作業由每天執行一次的工作完成.  無論是否啟用自動重新整理, 您都可以使用「執行處理區」功能表的「重新整理執行處理區」, 隨時手動進行重新整理."},
    { "REFRESH_FARM_JOB_ENABLED", "已順利啟用「處理執行區」重新整理工作 - {0}. "},
    { "REFRESH_FARM_JOB_DISABLED", "已順利停用「處理執行區」重新整理工作 - {0}."},
    { "REFRESH_FARM_JOB_ENABLED_ERROR", "無法啟用並排定「執行處理區」重新整理工作. 發生錯誤 - {0}."},
    { "REFRESH_FARM_JOB_DISABLED_ERROR", "無法停用「執行處理區」重新整理工作. 發生錯誤 - {0}."},
    { "REFRESH_FARM_JOB_DISPLAY_ERROR", "無法顯示「執行處理區」重新整理工作即現式畫面. 發生錯誤 - {0}."},

    // Change Agent
    { "MODIFY_AGENT", "修改代理程式"},
    { "CHANGE_AGENT_FARM_TIP", "您可以利用這項功能修改目標的監督代理程式."},
    { "CHANGE_AGENT_STEP2", "修改監督代理程式: 變更代理程式"},
    { "CHANGE_AGENT_STEP3", "修改監督代理程式: 結果"},
    { "MSG_DEFAULT_AGENT_MODIFY_AGENT", "建議對每個目標指派一個與目標位於相同主機上的本機代理程式. 對於需要本機代理程式的目標, 依預設只會指派本機代理程式. 對於這類目標, 如果找不到本機代理程式, 便會從表格中挑選一個遠端代理程式."},
    { "NEW_AGENT", "新代理程式"},
    { "CA_UPDATE_TARGETS", "更新目標"},
    { "MOVE_TO_SINGLE_AGENT", "使用此代理程式監督所有目標"},
    { "SUMMARY_WITH_COL", "摘要:"},
    { "A_MODIFYING_AGENTS", "正在修改代理程式"},

    { "CA_TGT_SAVED_ARG1", "已順利變更目標 {0} 的代理程式."},
    { "CA_TGT_SAVE_FAILED_ARG1", "無法變更目標 {0} 的代理程式."},
    { "FAILED_CHANGE_AGENT_A1", "無法修改目標代理程式. 原因為 {0}."},
    { "CHANGE_AGENT_INIT_TNAME", "已起始變更 {0} 的代理程式."},
    { "CHANGE_AGENT_INIT_TCOUNT", "已順利起始 {0} 個目標的監督代理程式變更."},
    { "CA_TARGETS_UPDATE_SUCCESSFULLY_1", "已順利變更 {0} 個目標的代理程式."},
    { "CA_TARGETS_ADD_ERROR_ARG1", "{0} 個目標發生與指派代理程式相關的錯誤, 因此尚未變更它們的代理程式."},
    { "CA_TARGETS_RETRY_TARGETS_ERRORS_ADD", "重試修改發生錯誤之目標的代理程式"},
    { "CA_TARGETS_ADDED_MORE_2ARGS", "已順利變更 {0} 個額外目標 (共 {1} 個) 的代理程式."},
    { "CA_AGENT_MODIFIED", "已修改代理程式."},
    { "CA_AGENT_MODIFIED_NO", "未變更代理程式."},
    { "CA_AGENT_INIT", "已順利起始變更代理程式."},
    { "CA_AGENT_INIT_DEST_AG_DOWN", "已起始變更代理程式, 但無法完成, 因為無法連線目的地代理程式."},
    { "CA_UNREACHABLE_AGENT_NAMES", "無法連線下列目的地代理程式: {0}"},
    { "CA_AGENT_MODIFIED_DOWN", "已起始 {0} 個目標的「監督代理程式」變更, 但是無法完成, 因為無法連線代理程式. 可以連線代理程式之後, 目標將由新指定的代理程式進行監督."},

    // technical info popup
    { "MON_CREDS_TIP", "這些證明資料是用來建立連至 WebLogic 伺服器以進行監督的 JMX 連線. 如果這些證明資料不正確, 將會中斷所有目標的監督作業. 除了修改此 WebLogic 網域的監督證明資料外, 您也可以變更監督、重新整理 WebLogic 網域以及修改代理程式所需的管理伺服器連線詳細資訊."},
    { "FAILED_GET_DOMAIN_INFO", "無法存取「WebLogic 網域」資訊. 原因:{0}"},
    { "FAILED_GET_DOMAIN_INFO_FROM_AGENT", "無法從監督代理程式存取「WebLogic 網域」資訊 - {0}. 原因: {1}"},
    { "MON_CRED_FAILURE", "無法修改「監督證明資料」. 原因: {0}"},

    // error msg
    { "ERR_STEP1_FAIL_AGENT_CON_1", "無法連線代理程式 {0}"},
    { "ERR_STEP2_FAIL_AGENT_CON_1", "無法將目標 {0} 儲存至代理程式 {1}. 錯誤: {2}"},
    { "AGENT_UNREACHABLE_DETAILS", "無法連線代理程式 {0}. 原因: {1}."},
    { "NOT_WHOLE_NUMBER", "數字不是整數."},
    { "ENTER_WHOLE_NUMBER", "輸入整數."},
    { "AGENT_NOT_FOUND", "找不到代理程式 {0}."},
    { "AGENT_NOT_FOUND_DETAILS", "找不到代理程式 {0}. 原因: {1}."},
    { "TARGET_EXIST_SAME_HOST", "已經有用於監督位於 {1} 且連接埠 {2} 之「WebLogic 網域」的目標 {0} 存在."},

    { "TARGET_EXIST_SAME_PREFIX", "已經有「唯一網域 ID」為 {1} 的目標 {0} 存在."},
    { "TARGET_EXIST_SAME_PREFIX_SUMMARY", "不是唯一網域 ID."},

    { "t3", "t3"},
    { "t3s", "t3s"},
    { "iiop", "iiop"},
    { "iiops", "iiops"},
    { "FAILED_MODIFY_MON_CREDS_REPOLESS_ARG", "無法修改監督證明資料. 異常狀況: {0}"},
    { "FAILED_MODIFY_MON_CREDS_REPO_ARG", "無法修改監督資訊. 異常狀況: {0}"},
    { "FAILED_CON_ADMIN_SERVER", "無法連線至「WebLogic 管理伺服器」."},
    { "REFRESH_FARM", "重新整理執行處理區"},
    { "FAILED_REFRESH_FARM_ARG", "無法重新整理「WebLogic 網域」. 異常狀況: {0}"},

    { "FAILED_REFRESH_DOMAIN_ARG", "無法重新整理「WebLogic 網域」. 異常狀況: {0}"},
    { "FAILED_MODI_AGENT_REPO_ARG1", "無法更新儲存區域中的監督代理程式. 異常狀況: {0}"},
    { "FAILED_MODI_AGENT_ASSOC_TARGET_ARG1", "因為修改關聯目標 {0} 的代理程式失敗, 因此失敗. "},
    { "FAILED_MODI_AGENT_CHILD", "無法更新子項的監督代理程式."},
    { "STEP2_UIG_MSGERR", "監督目標的一或多個代理程式已經停止, 或無法從代理程式取得目標資訊. 請查看下表所列錯誤. 所有代理程式都必須啟動, 重新整理功能才能正常運作. 您應該啟動那些目前已經停止的代理程式, 然後重試重新整理. 或者, 您也可以選擇使用「WebLogic 網域」功能表的 \"修改代理程式\", 將那些監督代理程式已經停止或無法從代理程式取得資訊的目標, 重新定位至已經啟動的其他代理程式, 然後執行此重新整理作業."},
    { "STEP2_UIG_MSGWARN", "目前監督目標的一或多個代理程式已經停止, 或無法從代理程式取得目標資訊. 請查看下表所列錯誤. 如果目前設定的代理程式已經停止, 不建議重新定位目標. 如果您仍選擇要重新定位這些目標, 則在完成目標重新定位之後, 請前往 WebLogic 網域首頁, 並按一下 \"重新整理 WebLogic 網域\" 功能表項目."},
    { "ERROR_ARG1", "發生下列錯誤: {0}."},
    { "CLICK_ANY_BUTTON_TO_CONTINUE", "按任何按鈕繼續進行."},

    //Discovering Middleware based on Agent plugin
    { "DISCOVER_FMW_USING_ADDON_NOT_EXIST", "「管理代理程式」尚未部署下列 Plug-in. 您必須在「管理代理程式」部署 Plug-in, 才能執行網域尋找."},
    { "DISCOVER_FMW_USING_ADDON", "應使用 {0} 尋找此 Fusion Middleware 網域"},

    //Global Properties
    { "ADMIN_CONSOLE_URI", "管理主控台 URI"},
    { "FMW_URI", "Fusion Middleware Control URI"},
    { "ADMIN_GP_SH_SHOW", "WebLogic 網域全域特性"},
    { "ADMIN_GP_SH_HIDE", "隱藏 WebLogic 網域全域特性"},
    { "ADMIN_GP_MSG_DISC", "指定網域的全域特性. 將會一併在此網域的所有目標設定這些特性."},
    { "ADMIN_GP_MSG_REFRESH", "所有新發現的目標也會一併設定這些特性."},
    { "ADMIN_GP_CHECK_BOX_TIP", "若勾選, 此網域的現有目標也將一併設定這些特性, 其全域特性與 WebLogic 網域目標不同."},
    { "ADMIN_GP_CHECK_BOX_LABEL", "套用至網域的現有目標"},
    { "ADMIN_GP_MSG_SAVE_DISC", "已順利在執行處理區的所有目標上設定全域特性."},
    { "ADMIN_GP_MSG_SAVE_NEW", "已順利在所有新目標上設定全域特性."},
    { "DISCOVER_DOWN_SERVERS", "尋找停用中的伺服器"},
    { "BLACKOUT_OR_DELETE_DESC", "下方所列的是「WebLogic 伺服器」停用中或應用程式版本較舊的目標. 請視需要選取「刪除」或「中斷」作業. 刪除將完全移除目標, 中斷只會暫停監督目標. 如果選取刪除下列任一停用中的伺服器,「WebLogic 網域」的「尋找停用中的伺服器」旗標將會設為 false."},
    { "INVALID_DOMAIN_AGENTS_DESC", "以下列示的代理程式已設定為監督 WebLogic 網域. 可從這些代理程式移除 WebLogic 網域目標, 因為這些代理程式未監督此網域的任何中介軟體目標. 請選取要移除網域目標的代理程式."},
    { "MON_CRED_LINK", "若要修改此「WebLogic 網域」的監督證明資料, 請移至"},
    { "PAGE", "頁面."},
    { "MON_CRED_LINK2", "「監督證明資料」頁面."},
    { "DISCOVER_APP_VERSIONS", "尋找應用程式版本"},
    { "MON_USERNAME", "WebLogic 監督使用者名稱"},
    { "MON_PASSWORD", "WebLogic 監督密碼"},

    { "SHOW_DISABLE_TARGETS", "停用的目標類型"},
    { "HIDE_DISABLE_TARGETS", "隱藏選取的目標類型"},
    { "SELECT_TARGET_TYPE", "選取目標類型"},
    { "FILTER_TARGETS", "重新整理目標"},
    { "NO_TARGET_TYPES", "未選取任何目標類型"},
    { "DISCOVERED_TARGETS_TABLE_SUMMARY", "此表格顯示選取的目標類型."},
    { "DISC_TARGET_TYPES_TIP", "在極少數的情況下, 您有可能會想要停用一或多個目標類型, 讓它們無法被找到.  將某個目標類型停用之後, 該目標類型在未來進行「重新整理」作業時, 預設將維持停用狀態."},
    { "DISABLE_TARGET_TYPES", "停用目標類型"},
    { "REFRESH_TARGET_TYPES_TIP", "選取目標類型之後, 按一下下方的按鈕即可重新整理上方的「目標和代理程式指派項目」表格."},
    { "SELECTED_TARGET_TYPES", "選取的目標類型"},
    { "AVAILABLE_TARGET_TYPES", "可用的目標類型"},
    { "DISABLE_TARGET_TYPES_TIP_REFRESH", "先前找到之目標的類型為一或多個停用的目標類型. 若要將這些目標自 Cloud Control 移除, 請使用「重新整理 Weblogic 網域」頁面中的「移除目標」."},
    { "MIDDLEWARE", "中介軟體"},
    { "DISC_TARGET_TYPES_TIP_2", "若停用某個父項目標類型, 將會一併停用其子項目標類型."},
    //common
    { "SHUTTLE_LABEL_TEXT", ""},
    //pre 8/9 target monitoring
    { "AGENTS_MON_PRE9_TARGETS_MSG", "如果使用「管理代理程式」同時監督 WebLogic 版本 8.x 的目標與 WebLogic 版本 9 和更新版本的目標, 將會導致測量結果收集錯誤. 下列代理程式目前已經監督版本 8.x 的 WebLogic 目標. 為了避免發生測量結果收集錯誤, 請選取不同的監督代理程式."},
    { "ENABLE_REFRESH_JOB", "啟用自動重新整理"},
    { "TIP_ENABLE_REFRESH_JOB", "選取此選項即可啟用自動重新整理「WebLogic 網域」. 依照預設, 自動重新整理作業由每天執行一次的工作完成."},
    { "USE_HOST_NAME_IN_SERVICE_URL", "使用服務 URL 中的主機名稱"},
    { "TIP_USE_HOST_NAME", "依照預設, 尋找使用「服務 URL」中的 IP 位址. 如果必須使用服務 URL 中的主機名稱, 請選取此選項."},
    { "NA", "N/A"},
    { "NOT_NULL_HOSTNAME", "必須提供主機名稱."},
    { "HOSTNAME_DETAILS", "主機名稱的長度上限為 63 個字元, 必須至少包含一個字母且只能包含點、破折號及文數字字元."},
    { "ALLOW_HOST_NAME_CHANGE", "變更主機名稱"},
    { "MON_CRED_CONF", "已經順利儲存變更. 若要讓變更生效, 必須重新整理 Oracle WebLogic 網域."},
    { "CAN_NOT_DETERMINE_DELETE", "Enterprise Manager 無法判斷下列目標是否能夠刪除."},
    { "NO_SYNC_REQUIRED", "未刪除任何目標. 未找到可以刪除的目標."},
    { "SYNC_START", "開始重新整理 (移除目標) {0}"},
    { "SYNC_FINISH", "已完成重新整理 (移除目標) {0}"},
    { "MON_CRED_DATA_MISMATCH", "偵測到「管理儲存區域」與「管理代理程式」對於此 WebLogic 網域目標監督組態特性的差異. 這類差異會造成目標監督與管理的問題. 若要修正此問題, 請修改下列相關監督組態特性, 然後按一下「確認」按鈕. 如此會強制同步儲存區域與代理程式之間的資料."},
    { "DATA_AT_AGENT", "管理代理程式的值: {0}"},
    { "DATA_AT_AGENT_PASSWORD", "「管理代理程式」的密碼不符"},

    { "DISC_BP_HINT", "按一下「目標管理最佳實務」按鈕, 複查管理新增目標的建議最佳做法清單."},
    { "DISC_BP_TIP", "複查管理新增目標的建議最佳做法清單."},

  };

  /**
   * ListResourceBundle calls this to fill its key lookup, so the rows returned here are the only
   * texts this locale answers with directly. For example, getString("PORT") on the zh_TW bundle
   * finds the PORT row in the returned table. A key that is not present is handed on to the parent
   * bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Any change made to its rows
    // through the package-visible field therefore also changes what this method returns.
    return contents;
  }
}
