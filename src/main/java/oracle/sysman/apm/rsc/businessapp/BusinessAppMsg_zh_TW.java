/*
 * Supplies the Traditional Chinese (zh_TW) text for the business application pages as a
 * ListResourceBundle of string keys mapped to display strings. ResourceBundle.getBundle picks this
 * class when the base bundle name, this class name without its _zh_TW suffix, is requested for the
 * zh_TW locale. It then calls getContents once to build its lookup map. Any key missing here is
 * looked up in the parent bundles of the locale chain, if they exist. Values are plain strings.
 * Some carry numbered placeholders or small HTML tags, and some begin or end with a space so they
 * join to neighbouring text.
 */
package oracle.sysman.apm.rsc.businessapp;

import java.util.ListResourceBundle;

/**
  This class contains the resource strings for the Business Application EM pages.
 */
public class BusinessAppMsg_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a pair: a String key, then its translated value. ListResourceBundle casts column
     * 0 to String and throws NullPointerException if a key or value is null. When a key appears
     * twice, the later row replaces the earlier one in the lookup map. Lookups match keys exactly,
     * including case and any spaces inside or after a key. The comment lines only group rows by
     * page. If a value is run through java.text.MessageFormat, {n} picks the n-th argument, so
     * order in the text is free. For example, VERSION_NOT_SUPPORTED with arguments A, B, C, D, E
     * starts with E and uses A twice. A literal apostrophe must be doubled, as in
     * MAXIMUM_TS_ROWS_DETAIL.
     */
    static final Object[][] contents = {
    // Common
     {"BROWSER_TITLE", "Oracle Enterprise Manager"},
     {"BA_BROWSER_TITLE", "業務應用程式 - Oracle Enterprise Manager"},
     {"OK", "確定"},
     {"GO", "執行"},
     {"YES", "是"},
     {"NO", "否"},
     {"SELECT", "選取"},
     {"SELECT_MORE", "選取..."},
     {"CANCEL", "取消"},
     {"ADD", "新增"},
     {"CREATE", "建立"},
     {"EDIT", "編輯"},
     {"REMOVE", "移除"},

     {"NO_BUSINESS_APPLICATION_FOUND", "尚未建立「商業應用程式」."},
     {"BUSINESS_APPLICATION_LIST", "業務應用程式清單"},
     {"REMOVE_CONFIRMATION", "確認移除 "},

     // Description for create business application
     {"CREATE_BUSINESS_APP_DESC", "建立「APM 商業應用程式」"},

     // Left Navigation Pane
     {"BUSINESS_APP_NAME", "業務應用程式名稱"},
     {"HOST", "主機"},
     {"PORT", "連接埠"},
     {"AVAILABILITY", "使用狀態"},
     {"GENERAL", "一般"},
     {"SERVICE_TEST", "服務測試"},
     {"BEACONS", "信標 (Beacon)"},
     {"REVIEW", "複查"},

    // Select System Pane
     {"ASSOCIATE_APPLICATION", "RUEI 關聯"},
     {"ASSOCIATE_TRANSACTION", "BTM 關聯"},
     {"SYSTEM", "系統"},
     {"APPLICATION", "應用程式"},
     {"TRANSACTION", "交易"},
     {"ADD_ITEM", "新增 {0}"},
     {"SELECT_ITEM", "選取 {0}"},
     {"BUSINESS_APPLICATIONS", "業務應用程式"},
     {"APM_BUSINESS_APPLICATION", "業務應用程式"},
     {"CREATE_BUSINESS_APPLICATION", "建立業務應用程式"},
     {"EDIT_BUSINESS_APPLICATION", "編輯業務應用程式"},
     {"MAXIMUM_TS_ROWS_DETAIL", "此搜尋結果表格限於 {0} 個項目.  請重新定義搜尋條件以縮小結果範圍.  請參閱 Enterprise Manager Administrator''s Guide 的 Sizing 章節, 瞭解如何修改此限制."},

    // Select items (popup)
     {"ITEM_PAGE_TITLE", "選取項目"},
     {"SINGLE_SELECT", "單一選擇"},
     {"MULTI_SELECT", "多重選擇"},
     {"MODE", "模式"},
     {"ITEMS_SELECTED", "項目已選取"},
     {"ITEMS", "項目"},
     {"USERS", "使用者"},
     {"SUBMIT", "送出"},
     {"FILTER_TITLE", "篩選項目"},
     {"NO_ITEMS_FOUND", "找不到結果."},

    // No Service Page
     {"NO_SERVICE_DEFINED", "沒有可用的 {0} 系統. 請選擇「設定」功能表中的「應用程式效能管理」來尋找 {0} 系統, 或按一下「下一步」繼續."},

    // Service Failed Page
     {"SERVICE_FAILED", "無法與 {0} 執行處理 {1} 通訊. 請確定伺服器已啟動, 而且註冊 {0} 執行處理時所用的使用者名稱未被鎖定."},

    // Timezone
     {"TIMEZONE", "時區"},
     {"BA_TIMEZONE", "業務應用程式時區"},
     {"SYS_TIMEZONE", "系統時區"},

    // Select System Anchor
     {"NO_SYSTEM_SELECTED", "未選取系統."},
     {"COMPONENT_LIST", "元件清單"},
     {"COMPONENT", "元件"},
     {"KEY_COMPONENT", "主要元件"},
     {"TYPE", "類型"},

    // Monitored services
     {"SELECT_SYSTEM_DESC", "選取代管此服務的系統目標, 然後標示系統的主要元件 -- 對於執行此服務非常重要的目標."},
     {"AVAILABILITY_DESC", "您可以根據按照主要信標 (Beacon) 執行的服務測試, 或系統中主要元件的使用狀態, 來定義服務的使用狀態."},

     {"SELECT_AVAILABILITY", "業務應用程式使用狀態"},
     {"COMP_UP_LABEL1", "當所有選取的「主要元件」均已啟動時才能夠使用"},
     {"COMP_UP_LABEL2", "至少一個選取的「主要元件」已啟動時才能夠使用"},

     {"SERVICE_TEST_DESC", "定義服務測試來監督此服務的使用狀態. 會根據您選取的服務類型, 收集一組相關的測量結果."},
     {"TEST_TYPE", "測試類型"},
     {"NAME", "名稱"},
     {"COLLECTION_FREQUENCY", "收集頻率 (分鐘)"},
     {"DESCRIPTION", "描述"},
     {"COLLECTED_METRICS", "收集的測量結果"},
     {"ATS_ZIP_ARCHIEVE", "ATS 壓縮存檔"},
     {"UPLOAD", "上傳"},
     {"ATS_TRANSACTION", "ATS 交易"},
     {"WEB_TRANSACTION", "Web 交易"},

     {"TIP", "秘訣"},
     {"TIP_CONTENT", "選擇可以評估從屬端存取服務最佳方法的測試類型. 如果測試成功, 就會將服務視為可以使用.<br><br>建立服務之後, 您可以指定其他服務測試. 如需詳細資訊, 請按一下<b>說明</b>."},
     {"COLLECTED_METRICS_DESC", "回應測量結果會視測試類型不同而改變. 以下測量結果是由此測試類型所收集."},
     {"STATUS", "狀態"},
     {"RUEI_METRIC_TITLE", "RUEI 測量結果 (過去 60 分鐘)"},

     {"TOTAL_TIME", "時間總計 (毫秒)"},
     {"CONNECT_TIME", "連線時間 (毫秒)"},
     {"FIRST_BYTE_TIME", "第一個位元組時間 (毫秒)"},
     {"BODY_DOWNLOAD_TIME", "主體下載時間 (毫秒)"},
     {"FORMS_TOTAL_TIME", "Forms 總共的時間 (毫秒)"},
     {"FORMS_SERVER_TIME", "Forms 伺服器時間 (毫秒)"},
     {"FORMS_DB_TIME", "Forms 資料庫時間 (毫秒)"},
     {"DNS_LOOKUP_TIME", "DNS 查詢時間 (毫秒)"},
     {"STATUS_DESC", "狀態描述"},
     {"PERCEIVED_TOTAL_TIME", "感測的總時間 (毫秒)"},
     {"DNS_TIME", "DNS 時間 (毫秒)"},
     {"REDIRECT_TIME", "重導時間 (毫秒)"},
     {"HTML_TIME", "HTML 時間 (毫秒)"},
     {"NON_HTML_TIME", "非 HTML 時間 (毫秒)"},
     {"TRANSFER_RATE", "傳輸率 (KB/秒)"},
     {"PERCEIVED_SLOWEST_PAGE_TIME", "感測的最慢頁面時間 (毫秒)"},
     {"PERCEIVED_TIME_PER_PAGE", "每一頁面的感測時間 (毫秒)"},
     {"TIME_PER_CONNECTION", "每一連線的時間 (毫秒)"},
     {"FIRST_BYTE_TIME_PER_PAGE", "每一頁面的第一個位元組時間 (毫秒)"},

    // Verify Service Test
     {"VERIFY_SERVICE_TEST", "驗證服務測試"},

    // Beacons
     {"BEACON_DESC1", "您可以在此頁面新增將要監督其中之服務的「信標 (Beacon)」位置, 驗證選取之信標的測試, 然後選取用來判斷使用狀態的「主要信標」."},
     {"BEACON_DESC2", "系統將使用標示為「主要信標 (Beacon)」的信標來判斷服務使用狀態."},
     {"NO_BEACON_ADDED", "未新增任何信標 (Beacon)."},

     {"VERSION", "版本"},
     {"OPERATING_SYSTEM", "作業系統"},
     {"KEY_BEACON", "主要信標 (Beacon)"},
     {"USE_SYSTEM_TIME_ZONE", "使用系統時區"},

    // Custom script test
     {"CUSTOM_SCRIPT", "自訂命令檔"},
     {"TEST_PARAMETERS", "測試參數"},
     {"COMMAND_LINE", "命令行"},
     {"NUMBER_OF_RETRIES", "重試次數"},
     {"CUSTOM_METRIC1", "自訂測量結果 1"},
     {"CUSTOM_METRIC2", "自訂測量結果 2"},
     {"CUSTOM_METRIC3", "自訂測量結果 3"},
     {"CUSTOM_METRIC4", "自訂測量結果 4"},
     {"CUSTOM_METRIC5", "自訂測量結果 5"},
     {"CUSTOM_METRIC6", "自訂測量結果 6"},
     {"CUSTOM_METRIC7", "自訂測量結果 7"},
     {"CUSTOM_METRIC8", "自訂測量結果 8"},
     {"CUSTOM_METRIC9", "自訂測量結果 9"},
     {"CUSTOM_METRIC10", "自訂測量結果 10"},

    // HTTP Detect Test
     {"USERNAME", "使用者名稱"},
     {"PASSWORD", "密碼"},
     {"RETRY_INTERVAL", "重試間隔 (秒)"},
     {"TIMEOUT", "逾時 (秒)"},

    // Web Transaction (Agent)
     {"RUEI_APPLICATION_SUITE", "RUEI 應用程式、組件或服務"},
     {"LINK_NOT_PRESENT", "沒有 APM 引擎 {0} 的連結可用."},
     {"SELECT_BEACON_PAGE_TITLE", "選取"},
     {"CREATE_BEACON", "建立信標 (Beacon)"},
     {"AGENT", "代理程式"},
     {"SELECT_AGENT", "選取代理程式..."},
     {"CHANGE_AGENT", "變更代理程式..."},
     {"SELECT_AGENT_DESC", "選取「管理代理程式」來啟用其信標 (Beacon) 功能."},
     {"NAME_BEACON_DESC", "您可以根據其地理位置命名信標 (Beacon)."},

    // Web Transaction (Proxy)
     {"PROXY_INFO", "代理主機資訊"},
     {"PROXY_DESC", "如果信標 (Beacon) 會透過防火牆存取服務, 則您必須指定代理主機伺服器設定值."},
     {"MISC_INFO", "其他資訊"},
     {"HTTP_REQUEST_HEADERS", "HTTP 要求標頭"},
     {"HTTP_REQUEST_HEADERS_DESC", "若啟用此功能, 會在執行「Web 交易」和「HTTP 偵測」服務測試時發出的 HTTP 要求中包括額外的標頭. 此 HTTP 要求標頭提供識別負責該要求之測試和信標的資訊."},
     {"WEB_TRANSACTION_BROWSER", "Web 交易 (瀏覽器)"},
     {"WEB_TRANSACTION_DESC", "針對 Windows 代理程式指定帳戶證明資料, 用於啟動瀏覽器來播放 Web 交易."},
     {"PROXY_HOST", "代理主機"},
     {"PROXY_PORT", "代理主機連接埠"},
     {"DONT_USE_PROXY_FOR", "不使用代理主機"},
     {"PROXY_AUTH_REALM", "代理主機認證範圍"},
     {"PROXY_AUTH_USER", "代理主機認證使用者名稱"},
     {"PROXY_AUTH_PWD", "代理主機認證密碼"},
     {"ENABLE_MESSAGE_ID", "啟用訊息 ID 要求標頭"},

    // RUEI terminology
     {"RUEI", "RUEI"},
     {"RUEI_LONG", "Real User Experience (RUEI)"},
     {"RUEI_DATA", "Real User Experience (RUEI) 資料"},
     {"RUEI_SESSION_DIAG", "RUEI 階段作業診斷"},
     {"RUEI_METRICS", "RUEI 測量結果"},
     {"REAL_USER_EXP", "Real User Experience"},
     {"RUEI_SESSDIAG", "Real User 階段作業診斷"},

    // Errors
     {"ERROR_CREATING_SERVICE", "建立服務時發生錯誤"},
     {"ERROR_UPDATING_SERVICE", "更新服務時發生錯誤"},

     {"CHANGE", "變更系統..."},

    // Define Monitoring Tab error messages
     {"SYSTEM_SELECTION_ERROR", "未選取任何系統. 請先選取含有元件的系統再繼續."},
     {"COMPONENTS_SELECTION_ERROR", "未選取主要元件."},

     {"ERROR_SETTING_EDIT_MODE", "設定編輯模式時發生錯誤"},
     {"ERROR_LAUNCHING_WIZARD", "啟動精靈時發生錯誤"},

     {"MANAGE_RUEI_APPS", "管理 RUEI 關聯"},
     {"MANAGE_BTM_TXNS", "管理 BTM 關聯"},

     {"CONFIRM_RUEI", "您已修改「RUEI 應用程式」選項. 要繼續?"},
     {"CONFIRM_BTM", "您已修改「BTM 交易」選項. 要繼續?"},
     {"CONFIRM_SYSTEM", "您已修改系統選項. 要繼續?"},
     {"CONFIRM_BA", "您已修改「業務應用程式」. 要繼續?"},
     {"SUCCESS_RUEI", "已儲存「RUEI 應用程式」選項."},
     {"SUCCESS_BTM", "已儲存「BTM 交易」選項."},
     {"SUCCESS_SYSTEM", "已儲存系統選項."},
     {"SUCCESS_BA", "已儲存「商業應用程式」."},

    // additional discovery strings
     {"UNIQUE_IDENTIFIER", "唯一 ID"},
     {"DISCOVER", "尋找"},
     {"DISCOVER_TITLE", "尋找 {0} 系統"},
     {"DISCOVER_INSTANCE", "尋找目標"},
     {"DISCOVER_TEXT", "您可以設定 Enterprise Manager 來管理 {0} 執行處理"},
     {"DISCOVER_INSTANCE2", "尋找 APM 執行處理: 檢視目標"},
     {"SUMMARY", "摘要"},
     {"ADD_TARGETS", "新增目標"},
     {"DISCOVER_TEXT2", "下列是找到的 {0} 目標. 按一下「新增目標」即可使這些目標受 Enterprise Manager 監督. "},
     {"TARGETS_FOUND", "找到的目標"},
     {"SSL", "SSL"},
     {"BACK", "上一步"},
     {"NO_TARGETS_FOUND", "找不到任何目標. 請嘗試變更您的輸入或使用 "},
     {"INVALID_CREDENTIALS", "認證失敗. 請確定您的輸入正確無誤, 而且您的帳戶未被鎖定或過期."},
     {"INVALID_URI", "無效的 URI. 請確定 URI 包含有效的協定、主機名稱以及連接埠."},
     {"INVALID_URL", "無效的 EM 代理程式 URL. 請確定 URL 包含有效的協定、主機名稱以及連接埠."},
     {"CUSTOM_LOCATION", "自訂位置"},
     {"STANDARD_LOCATION", "標準位置"},
     {"USE_CUSTOM_LOCATION", "使用自訂位置"},
     {"USE_STANDARD_LOCATION", "使用標準位置"},
     {"ERROR_DISCOVERING", "無法連線位於 {0} 的伺服器. 請確定您的輸入正確無誤, 而且伺服器為作用中."},
     {"ERROR_ADDING_APM_TGTS", "新增 {0} 目標時發生錯誤"},
     {"ALREADY REGISTERED", "{0} 目標已經註冊. 您必須先將它移除, 才能新增目標."},
     {"WSDL_LOCATION", "Web 服務 URL"},
     {"BTM", "BTM"},
     {"ADD_TGTS_SUCCESS", "已將目標 {0} 和其關聯目標新增至 Enterprise Manager."},
     {"DUPLICATE_TARGET_NAME", "重複的商業應用程式名稱. 請輸入其他名稱."},
     {"DELETE_BTM_TGT_MSG", "您已選擇要刪除與 BTM 系統關聯的目標. 與 {0} 關聯的成員也將一併刪除."},
     {"DELETE_BTM_SUCCESS", "已刪除與 BTM 系統 {0} 關聯的 BTM 目標."},
     {"DELETE_RUEI_TGT_MSG", "您已選擇要刪除與 RUEI 系統關聯的目標. 與 {0} 關聯的成員也將一併刪除."},
     {"DELETE_RUEI_SUCCESS", "已刪除與 RUEI 系統 {0} 關聯的 RUEI 目標."},
     {"INVALID_TARGET_NAME", "無效的商業應用程式名稱. 請僅使用字母或數字."},
     {"SYSTEM_STATUS", "系統狀態"},
     {"TEST_CONNECTION", "測試連線"},
     {"UNSUPPORTED_VERSION", "不支援的 {0} 版本. 您必須使用 12.1.0.3 或更新版本."},
     {"UNSUPPORTED_VERSION2", "不支援的 {0} 版本 {1}. 您必須使用 12.1.0.4 到 12.1.0.6 之間的版本."},
     {"CONNECTION_SUCCESS", "連線成功."},
     {"VIEW_DATA_TIME", "檢視資料: 過去 24 小時"},
     {"SEARCH", "搜尋"},
     {"BA_STEP_INSTRUCTIONS", "為新的「商業應用程式」輸入唯一名稱. 名稱只能使用字母、數字和空格."},
     {"RUEI_STEP_INSTRUCTIONS", "使用「新增」將一或多個 RUEI 應用程式、組件及服務與商業應用程式建立關聯. 與 RUEI 應用程式、組件及服務建立關聯則為選擇性."},
     {"BTM_STEP_INSTRUCTIONS", "使用「新增」將一或多個 BTM 商業交易與商業應用程式建立關聯. 與 BTM 商業交易建立關聯則為選擇性."},
     {"SYS_STEP_INSTRUCTIONS", "「商業應用程式」必須與「系統」和至少一個將用來計算商業應用程式使用狀態的主要元件相關聯."},
     {"SYS_STEP_INSTRUCTIONS1", "選取最能反映「業務應用程式」的系統. 然後選取一或多個系統的主要元件以及計算業務應用程式使用狀態的方法."},
     {"SYS_STEP_INSTRUCTIONS2", "您也可以指定「商業應用程式」要顯示監督資料的時區."},
     {"GH_BA_HEADER", "業務應用程式"},
     {"GH_BA_SUM_TEXT",
     "所有「商業應用程式」狀況和使用狀態的企業層次檢視, 進而提供檢視「商業交易」、「一般使用者體驗」監督以及「系統」監督的能力."},
     {"GH_BA_BEST_FOR_TEXT", "適用對象: 應用程式擁有者、IT 主管人員和作業管理者"},
     {"GH_BA_IMAGE_TOOLTIP", "預覽業務應用程式頁面"},
     {"GH_BA_SMALL_IMAGE_TOOLTIP",
     "商業應用程式頁面: 所有「商業應用程式」狀況和使用狀態的企業層次檢視, 進而提供檢視「商業交易」、「一般使用者體驗」監督以及「系統」監督的能力."},
     {"GH_BA_PREV_DLG_TITLE", "預覽業務應用程式頁面"},
     {"GEN_REG_DESC", "顯示業務應用程式的使用狀態摘要."},
     {"SYSSTATUS_REG_DESC", "顯示與業務應用程式相關聯之系統和主要元件的使用狀態摘要."},
     {"SELECT_BTM", "選取 BTM 業務交易"},
     {"SELECT_RUEI", "選取 RUEI 應用程式、組件和服務"},
     {"SUMMARY_MSG", "此步驟顯示所有先前步驟的摘要. 按一下「建立商業應用程式」按鈕, 即可以此處所顯示的資料來建立商業應用程式."},
     {"NONE", "無"},
     {"SELECT_SYSTEM", "選取系統..."},
     {"SYSTEM_AVAIL_KEY_COMP", "選取業務應用程式主要元件"},
     {"DELETE_BA_SUCCESS", "目標 {0} (商業應用程式) 已經刪除."},
     {"DELETE_BA_TGT_MSG", "您選擇移除 {0} (商業應用程式). 要繼續進行嗎?"},
     {"DISCOVERY_CUST_INSTR", "輸入您 {0} 系統執行位置的 WSDL URL, 包括協定、主機以及連接埠號碼. 然後輸入存取 {0} 系統的證明資料, 並選取 EM 代理程式以用於 {0} 系統目標的測量結果收集."},
     {"DISCOVERY_STAN_INSTR", "輸入您 {0} 系統執行位置的主機名稱和連接埠號碼, 以及有效的 {0} 證明資料. 如果執行 {0} 系統的伺服器由 EM 管理, 您可使用選取器加以選擇. 接著, 選取 EM 代理程式以用於 {0} 系統目標的測量結果收集."},
     {"SELECT_HOST", "選取主機"},
     {"PERM_ERR", "您沒有存取此頁面的權限. 請洽詢您的管理員."},
     {"SERVICE_TESTS_REGION_TITLE", "服務測試狀態"},
     {"EM_AGENT", "EM 代理程式"},
     {"AGENT_SELECTOR_EMPTY_TEXT", "找不到任何有效的代理程式."},
     {"AGENT_REQUIREMENTS", "代理程式必須具備 12.1.0.3 或更新版本的 Oracle Fusion Middleware Plug-in (只具備「尋找 Plug-in」並不足夠)."},
     {"AGENT_DOES_NOT_EXIST", "具有指定 URL 的代理程式不存在."},
     {"INVALID_AGENT ", "無效的代理程式. 必須是具備 12.1.0.3 或更新版本之 FMW Plug-in 的代理程式. "},
     {"MONITORING_CREDENTIALS", "監督證明資料"},
     {"MON_CRED_INSTR_TEXT", "這些證明資料主要用於建立連至要監督之 {0} 伺服器的 Web 服務連線. 如果這些證明資料不正確, 監督 {0} 目標將會中斷, 而 EM 將不會有 {0} 的資料."},
     {"MON_CRED_ERROR", "更新目標的證明資料時發生未預期的錯誤 "},
     {"CHANGE_AVAIL_SUCCESS_MSG", "已順利儲存「使用狀態定義」"},
     {"CHANGE_TESTS_BEACONS_SUCCESS_MSG", "已順利儲存服務測試和信標 (Beacon) 定義"},
     {"WSDL_LOCATION_LABEL", "WDSL 位置"},
     {"SSL_EXP_CERT_ERROR", "無法使用 SSL 連線位於 {0} 的伺服器. SSL 憑證已過期."},
     {"SSL_CERT_ERROR", "無法使用 SSL 連線位於 {0} 的伺服器.「SSL 憑證」錯誤."},
     {"ALL", "全部"},
     {"NO_BUSINESS_APPLICATION", "找不到任何相符的「商業應用程式」."},
     {"MUST_SELECT_AGENT", "您必須選取一個代理程式."},
     {"RUEI_TYPE_APP", "應用程式"},
     {"RUEI_TYPE_SUITE", "組件"},
     {"RUEI_TYPE_WS", "Web 服務"},
     {"OBSOLETE", "過時"},
     {"RUEI_NOSUPPORT1", "FMW 12.1.0.4 不支援目前在 Enterprise Manager 註冊的 RUEI 版本 12.1.0.3. 請將 RUEI 升級成版本 12.1.0.4. 如果 RUEI 已升級成 12.1.0.4, 請重新在「應用程式效能管理」頁面中尋找 RUEI."},
     {"BTM_NOSUPPORT1", "FMW 12.1.0.4 不支援目前在 Enterprise Manager 註冊的 BTM 版本 12.1.0.3. 請將 BTM 升級成版本 12.1.0.4. 如果 BTM 已升級成 12.1.0.4, 請重新在「應用程式效能管理」頁面中尋找 BTM."},
     {"VERSION_NOT_SUPPORTED", "FMW {4} 不支援目前在 Enterprise Manager 註冊的 {0} 版本 {1}. 請將 {0} 升級至 {2} 到 {3} 之間的版本."},
     {"VERSION_NOT_SUPPORTED2", "FMW {4} 不支援目前在 Enterprise Manager 註冊之一或多個版本的 {0} 系統. 系統名稱為: {1}. 請將 {0} 升級至 {2} 到 {3} 之間的版本."},
     {"MUST_REREGISTER", "您擁有正確的版本 {0}, 但未正確找出該版本. 請在「應用程式效能管理」頁面 (可從「設定」功能表存取) 上重新尋找 {0}."},
     {"MUST_REREGISTER2", "您在系統 {1} 中擁有正確的版本 {0}; 但未正確找出這些版本. 請從「設定」功能表的「應用程式效能管理」頁面, 重新尋找這些 {0} 系統."},
     {"VERSION_PROBLEM", "無法判斷您所註冊之 {0} 的版本. 建議您重新尋找該 {0}."},
     {"RUEI_KPIS", "RUEI KPI"},
     {"DELETE_BA_FAIL", "刪除「商業應用程式」時發生錯誤. 請洽詢您的管理員."},
     {"DELETE_BA_PRIV_FAIL", "您必須要有 FULL TARGET 權限, 才能執行這項作業."},
     {"ERROR", "錯誤"},
     {"RUEI_DOWN", "無法連線一或多個註冊的 RUEI 伺服器. RUEI 相關資料可能不正確. 請確定 RUEI 伺服器已啟動, 然後重新整理頁面."},
     {"ERROR_LOADING_BALIST", "載入「商業應用程式」清單時發生未預期的錯誤. 請洽詢您的管理員."},

     //JVM threadStates and ActiveThreads regionTitle
     {"JVM_THREAD_STATES_REGION", "JVM 即時繫線狀態"},
     {"JVM_THREAD_STATES_REGION_DESC", "指定之 JVM 的即時繫線狀態."},
     {"JVM_ACTIVE_THREADS_REGION", "JVM 作用中繫線"},
     {"JVM_ACTIVE_THREADS_REGION_DESC", "一段期間之指定 JVM 的作用中繫線數目"},

     {"CREATING_BA", "建立業務應用程式"},
     {"NOT_CONFIGURED", "未設定"},
     {"RESTORE_COLUMNS", "回復預設資料欄"},
     {"EDIT_HOMEPAGE", "編輯首頁..."},

     // business application health strings
     {"HEALTH", "狀況"},
     {"HEALTH_MENU_TITLE", "變更狀況計算值"},
     {"HEALTH_SAVE", "儲存狀況計算值"},
     {"EMPTY_MESSAGE", "找不到狀況的詳細資訊"},
     {"HEALTH_PAGE_TITLE", "狀況計算值"},
     {"CATEGORY", "類別"},
     {"COUNT", "計數"},
     {"IMPACT_PER_INST", "每個事件的影響"},
     {"IMPACT_CAP", "影響容量"},
     {"IMPACT", "影響"},
     {"TOTAL_IMPACT", "影響總計 (如受影響類別數上限)"},
     {"BUSINESS_MSG", "業務應用程式狀況 (100 - 影響總計)"},
     {"INVALID_VAL", "無效的值"},
     {"INVALID_VAL1", "每個事件的影響必須小於影響容量."},
     {"TIP_MESSAGE", "以上顯示的所有值均為即時擷取."},
     {"CRITICAL", "嚴重"},
     {"WARNING", "警告"},
     {"SAVE", "儲存"},
     {"RESET", "重設"},
     {"RESET_DESC", "重設狀況計算值"},

     {"EDIT_DESCRIPTION", "「事件類別」的影響計算方式是以該類別發生的事件數乘以「每個事件的影響」. 任何類別的影響總計受限於指定的影響容量"},
     {"HEALTH_VALUES", "狀況計算值"},
     {"HEALTH_VALUES_DISPLAY", "顯示狀況計算值"},

     {"SELECT_ENGINE_LABEL", "選取 {0} 引擎"},
     {"ENGINE_LABEL", "{0} 引擎"},
     {"EM12C_BUSINESSAPP_DASHBOARD_OVERVIEW_TITLE", "Oracle Enterprise Manager 12c: 業務應用程式儀表板總覽"},
     {"EM12C_BUSINESSAPP_DASHBOARD_OVERVIEW_SUMMARY", ""},
     {"EM12C_DIAG_PERFORM_ISSUE_TITLE", "Oracle Enterprise Manager 12c: 端對端診斷效能問題"},
     {"EM12C_DIAG_PERFORM_ISSUE_SUMMARY", "此示範展示如何在 Enterprise Manager Cloud Control 12c 中使用多種工具針對效能降低問題執行端對端診斷."},
     {"UNKNOWN_APM_SYSTEM_TYPE_EX_MSG", " 為不明的 APM 系統類型."},
     {"UNKNOWN_APM_DOMAIN", "不明的網域."},
     {"INVALID_UNIQUE_IDENTIFIER_NOT_UNIQUE", "唯一 ID 必須是獨一無二."},
     {"INVALID_UNIQUE_IDENTIFIER_NON_ALPHA_FIRST_CHAR", "唯一 ID 必須以字母字元開頭."},
     {"INVALID_UNIQUE_IDENTIFIER_CONTAINS_INVALID_CHARS", "無效的唯一 ID. 唯一 ID 只能包含文數字字元以及特殊字元 '_'、'-'、'.' 或 ':'."},
     {"PARAM_NULL_OR_EMPTY", "參數 {0} 為空白或空值!"},
     {"INVALID_HOST_ALREADY_REGISTERED", "已經註冊主機 {1} 的 {0}."},
     {"ENGINE_LIST_EMPTY", "「引擎清單」為空值或空白."},
     {"VAR_NULL_OR_EMPTY", "變數 {0} 為空值或空白."},
     {"OFF_LINE", " (離線)"},
     {"RUEI_EDIT_CRED_TITLE", "編輯未預期事件警示證明資料"}
    };

    /**
     * ListResourceBundle calls this on the first getObject or getKeys for an instance, not at
     * construction. The call is synchronized, and it copies the rows into a HashMap that serves
     * every later lookup. Because of that, edits to the array made after the first lookup are not
     * seen by that instance. A row added here also shows up in that bundle's keySet, and it hides
     * any parent bundle entry with the same key.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // rows. The array has no private access modifier, so other classes in this package can
        // read it directly without going through ResourceBundle. A change to a row in it changes
        // what any instance loads later.
        return contents;
    }
}
