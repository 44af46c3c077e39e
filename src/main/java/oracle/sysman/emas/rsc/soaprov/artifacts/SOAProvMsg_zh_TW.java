/*
 * Supplies Traditional Chinese (Taiwan) display text for the SOA artifact provisioning wizard
 * pages, validation messages and the phase and step names of the provisioning procedure, as a
 * ListResourceBundle that ResourceBundle.getBundle selects for the zh_TW locale. The static
 * contents table holds key/value pairs, and getContents hands that table to the ListResourceBundle
 * base class, which indexes it by key and answers getString and getObject from that index. A
 * caller asking for COMMON_YES gets "是", while three values carry a {0} placeholder that the
 * caller fills in. Keys not defined here are looked up in a parent bundle when getBundle has
 * linked one.
 */
package oracle.sysman.emas.rsc.soaprov.artifacts;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the _zh_TW suffix, so renaming
 * it or moving it out of this package stops the zh_TW lookup from matching it. getBundle creates
 * the bundle reflectively, which needs the class to stay public with a public no-argument
 * constructor, here the implicit one.
 */
public class SOAProvMsg_zh_TW extends ListResourceBundle
{
    /**
     * Each row must be a two-element array of a String key and a non-null value: the base class
     * casts element 0 to String and raises NullPointerException for a null key or value, and only
     * when the table is first read. Rows with the same key are stored in order, so the later row
     * replaces the earlier one. CLONE_SOA_ARTIFACTS and CLONE_SOA_ARTIFACTS_DESC each appear twice
     * with identical text, so lookups return the same value either way. Values come back exactly
     * as written, so EMPTY_TEXT yields a single space, not an empty string, and the trailing
     * spaces in some values are kept.
     */
    static final Object[][] contents = 
    { 
          { "INTERVIEW_WIZARD_HEADER", "SOA 使用者自建物件啟動設定" }
        , { "TRAIN_STOP_SOURCE_DOMAIN", "選取來源" }
        , { "TRAIN_STOP_DESTINATION_DOMAIN", "選取目的地" }
        , { "TRAIN_STOP_SELECT_ARTIFACT_TYPES", "選取使用者自建物件類型" }
        , { "TRAIN_STOP_SOA_COMPOSITES", "SOA 複合項目" }
        , { "TRAIN_STOP_JPS_POLICIES", "Java 平台安全" }
        , { "TRAIN_STOP_OWSM_POLICIES", "Web 服務原則" }
        , { "TRAIN_STOP_HUMAN_WF", "人工工作流程" }
        , { "TRAIN_STOP_B2B", "B2B" }
        , { "TRAIN_STOP_SCHEDULE", "排程" }
        , { "TRAIN_STOP_REVIEW", "複查" }
        , { "EMPTY_TEXT", " " }
        , { "COMMON_YES", "是" }
        , { "COMMON_NO", "否" }
        , { "COMMON_SELECTED", "已選取" }
        , { "COMMON_NOT_SELECTED", "未選取" }
        , { "COMMON_COLUMN_HEADER_SELECT_ALL", "選取" }
        , { "COMMON_SELECT_ALL_DESC", "全選" }
        , { "COMMON_COLUMN_HEADER_OVERWRITE_ALL", "覆寫" }
        , { "COMMON_HOST_USERNAME", "一般使用者名稱" }
        , { "COMMON_HOST_PASSWORD", "一般密碼" }
        , { "COMMON_DOMAIN_USERNAME", "管理員使用者名稱" }
        , { "COMMON_DOMAIN_PASSWORD", "管理員密碼" }
        , { "COMMON_DOMAIN_NAME", "網域名稱" }
        , { "COMMON_DOMAIN_CREDENTIALS", "Oracle WebLogic 伺服器網域證明資料" }
        , { "COMMON_ADMIN_SERVER_HOST_CREDENTIALS", "Oracle Weblogic 管理伺服器主機證明資料" }
        , { "COMMON_RADIO_TEXT_PREFERRED_CREDS", "使用偏好的證明資料" }
        , { "COMMON_RADIO_TEXT_OVERRIDE_CREDENTIALS", "覆寫偏好的證明資料" }
        , { "ADMIN_SERVER_HOST", "管理伺服器主機" }
        , { "GOLD_IMAGE_SELECTOR", "從軟體程式庫選取黃金映像檔" }
        , { "REFRESH_DOMAIN_POST_DEPLOY_STEP", "重新整理網域步驟" }
        , { "REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC", "在部署複合項目作業之後重新整理 WebLogic 網域" }
        , { "DOMAIN_NAME_EMPTY", "網域名稱空白" }
        , { "DOMAIN_NAME_INVALID",  "網域名稱 {0} 無效" }
        , { "HOST_PREF_CRED_LOAD_ERROR", "無法載入主機偏好的證明資料" }
        , { "HOST_PREF_CRED_NOT_SET_ERROR", "未設定主機偏好的證明資料 " }
        , { "HOST_CRED_FETCH_ERROR", "無法取得主機證明資料" }
        , { "WLS_PREF_CRED_LOAD_ERROR", "無法載入 WebLogic 偏好的證明資料" }
        , { "WLS_PREF_CRED_NOT_SET_ERROR", "未設定 Weblogic 網域證明資料" }
        , { "WLS_CRED_FETCH_ERROR", "無法取得 Weblogic 網域證明資料" }
        , { "ARTIFACTS_PAGE_SOA_COMPOSITES_CB_TEXT", "SOA 複合項目" }
        , { "ARTIFACTS_PAGE_WS_POLICIES_CB_TEXT", "Web 服務原則" }
        , { "ARTIFACTS_PAGE_JPS_POLICIES_CB_TEXT", "Java 平台安全組態" }
        , { "ARTIFACTS_PAGE_HWF_CB_TEXT", "人工工作流程組態" }
        , { "ARTIFACTS_PAGE_B2B_CB_TEXT", "B2B 組態" }
        , { "REVIEW_PAGE_SUBMIT_BUTTON_TEXT", "送出" }
        , { "SOURCE_PAGE_DESC_TEXT", "此程序可從參照「SOA 網域」環境或黃金映像檔複製 SOA 使用者自建物件 (例如 SOA 複合項目、「Web 服務」原則、「Java 平台安全」組態、「人工工作流程」組態及 B2B 組態) 並設定至目的地「SOA 網域」." }
        , { "SOURCE_PAGE_RADIO_TEXT_REFERENCE_ENV", "從參照環境啟動設定" }
        , { "REVIEW_REFERENCE_ENV_LBL", "從下列環境啟動設定: " }
        , { "REVIEW_REFERENCE_ENV_VAL", "參照環境" }
        , { "REVIEW_GOLD_IMAGE_VAL", "黃金映像檔" }
        , { "SOURCE_PAGE_RADIO_TEXT_GOLD_IMAGE", "從黃金映像檔啟動設定" }
        , { "SOURCE_PAGE_GOLD_IMAGE_HEADER", "黃金映像檔詳細資訊" }
        , { "SOURCE_PAGE_CHECKBOX_SAVE_AS_GI_TEXT", "將 SOA 使用者自建物件黃金映像檔儲存於軟體程式庫中" }
        , { "SOURCE_PAGE_GOLD_IMAGE_LOCATION", "位置" }
        , { "SOURCE_PAGE_GOLD_IMAGE_NAME", "名稱" }
        , { "SOURCE_PAGE_GOLD_IMAGE_SW_LOCATION", "黃金映像檔位置" }
        , { "DESTINATION_PAGE_DESC_TEXT", "指定要複製並設定「SOA 使用者自建物件」的目的地「SOA 網域」." }
        , { "ARTIFACTS_PAGE_DESC_TEXT", "選擇要啟動設定的 SOA 使用者自建物件類型" }
        , { "ARTIFACT_TYPES_NOT_SELECTED", "至少選取一個使用者自建物件類型, 以繼續進行作業" }
        , { "COMPOSITE_NOT_SELECTED", "至少選取一個複合項目, 以繼續進行作業" }
        , { "CONFIG_PLAN_EMPTY", "未指定複合項目 {0} 的組態計畫位置" }
        , { "WS_POL_ASSERT_NOT_SELECTED", "至少選取一個 Web 服務原則或宣告, 以繼續進行作業" }
        , { "JPS_NOT_SELECTED", "至少選取一個存放區, 以繼續進行作業" }
        , { "DOMAIN_USERNAME_EMPTY", "WebLogic 管理員使用者名稱空白    " }
        , { "DOMAIN_PASSWORD_EMPTY", "WebLogic 管理員密碼空白" }
        , { "HOST_USERNAME_EMPTY", "主機一般使用者名稱空白" }
        , { "HOST_PASSWORD_EMPTY", "主機一般密碼空白" }
        , { "HOST_CRED_FETCH_FAILED", "主機使用者名稱或密碼空白" }
        , { "DOMAIN_CRED_FETCH_FAILED", "WebLogic 管理員使用者名稱或密碼空白" }
        , { "SAVE_GI_LOC_EMPTY", "「黃金映像檔」位置空白" }
        , { "SAVE_GI_NAME_EMPTY", "「黃金映像檔」名稱空白" }
        , { "PROV_GI_LOC_EMPTY", "「黃金映像檔」位置空白" }
        , { "PROV_GI_ALREADY_EXISTS", "指定的位置已有相同名稱的「黃金映像檔」存在. 如果不要覆寫, 請變更映像檔名稱." }
        , { "COMMON_WARNING", "警告 !!!" }
        , { "SOURCE_AGENT_NOT_UP", "「來源」網域的監督代理程式未啟動" }
        , { "DESTINATION_AGENT_NOT_UP", "「目的地」網域的監督代理程式未啟動" }
        , { "COMPOSITES_PAGE_DESC_TEXT", "下表列出已部署到來源網域的 SOA 複合項目.  請選取要部署到目的地網域的複合項目.  如果目的地網域中已有該複合項目存在, 您可以選擇將其覆寫為來源複合項目.  您也可以選擇將新的組態計畫附加到每個複合項目.  組態計畫可位於目的地網域的檔案系統上, 或為「軟體程式庫」中的黃金映像檔." }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_COMPOSITE_NAME", "名稱" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_CONFIG_PLAN", "組態計畫" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_CONFIG_PLAN_LOCATION", "來源" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_CONFIG_PLAN_PATH", "路徑" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_OVERWRITE", "覆寫" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_OVERWRITE_TOOLTIP", "覆寫目的地的現有複合項目" }
        , { "COMPOSITES_PAGE_SOFTWARE_LIBRARY", "軟體程式庫" }
        , { "COMPOSITES_PAGE_FILE_SYSTEM", "檔案系統" }
        , { "COMPOSITES_PAGE_SELECT_LOC", "選取位置" }
        , { "OWSMPOLICIES_PAGE_DESC_TEXT", "已部署到來源網域的「宣告樣板」與「Web 服務」原則列示於下表.  請選取要部署到目的地網域的樣板和原則." }
        , { "OWSM_ASSERTION_TABLE_DESC_TEXT", "宣告樣板提供預設的原則宣告組態." }
        , { "OWSM_POLICY_TABLE_DESC_TEXT", "原則由一或多個原則宣告所構成. 原則宣告是原則的最小單位, 可針對要求和回應作業執行特定動作." }
        , { "OWSMPOLICIES_PAGE_ASSERTION_TEMPLATES_HEADER_TEXT", "宣告樣板" }
        , { "OWSMPOLICIES_PAGE_COLUMN_HEADER_TEMPLATE_NAME", "名稱" }
        , { "OWSMPOLICIES_PAGE_COLUMN_HEADER_TEMPLATE_CATEGORY", "類別" }
        , { "OWSMPOLICIES_PAGE_POLICIES_HEADER_TEXT", "Web 服務原則" }
        , { "OWSMPOLICIES_PAGE_COLUMN_HEADER_POLICY_NAME", "名稱" }
        , { "OWSMPOLICIES_PAGE_COLUMN_HEADER_POLICY_CATEGORY", "類別" }
        , { "OWSMPOLICIES_PAGE_OVERWRITE_POLICY_TOOLTIP", "覆寫目的地的現有原則" }
        , { "OWSMPOLICIES_PAGE_OVERWRITE_TEMPLATE_TOOLTIP", "覆寫目的地的現有樣板 " }
        , { "OWSMPOLICIES_PAGE_OVERRIDE_CHECKBOX_TEXT", "覆寫目的地網域中的宣告樣板與原則" }
        , { "JPS_PAGE_HDR", "JPS" }
        , { "JPS_PAGE_HDR_HELP", "您可以使用此頁面來移轉原則與證明資料存放區. 按一下連結即可檢視目前的提供者." }
        , { "JPS_PAGE_SRC_DOMAIN", "來源網域" }
        , { "JPS_PAGE_SRC_DOMAIN_HELP", "來源 soainfra 網域的原則與證明資料存放區提供者詳細資訊." }
        , { "JPS_PAGE_DST_DOMAIN", "目的地網域" }
        , { "JPS_PAGE_DST_DOMAIN_HELP", "目的地 soainfra 網域的原則與證明資料存放區提供者詳細資訊." }
        , { "JPS_PAGE_POLICY_STORE_PROVIDER", "原則存放區提供者" }
        , { "JPS_PAGE_CRED_STORE_PROVIDER", "證明資料存放區提供者" }
        , { "JPS_PAGE_MIGRATE_STORES", "移轉原則存放區與證明資料存放區" }
        , { "JPS_PAGE_MIGRATE_STORES_HELP", "選取以移轉原則存放區與證明資料存放區." }
        , { "JPS_PAGE_MIGRATE_POLICY_STORE", "移轉原則存放區" }
        , { "JPS_PAGE_MIGRATE_CRED_STORE", "移轉證明資料存放區" }
        , { "JPS_PAGE_SCOPE", "範圍" }
        , { "JPS_PAGE_PROVIDER_TYPE", "提供者類型" }
        , { "JPS_PAGE_LOC", "位置" }
        , { "JPS_PAGE_CONFIG_PROVIDER", "安全提供者組態" }
        , { "JPS_PAGE_CONFIG_PROVIDER_HELP", "指定 LDAP 特定屬性, 將原則與證明資料存放區重新關聯到 LDAP 伺服器." }
        , { "JPS_PAGE_CONFIGURE_LDAP", "設定原則存放區與證明資料存放區的 LDAP 提供者" }
        , { "JPS_PAGE_LDAP_SVR_DETAILS", "LDAP 伺服器詳細資訊" }
        , { "JPS_PAGE_LDAP_SVR_DETAILS_HELP", "提供有效的證明資料來連線 LDAP 伺服器. JPS 會使用此證明資料來連線 LDAP 伺服器進行認證與授權." }
        , { "JPS_PAGE_LDAP_SVR_TYPE", "LDAP 伺服器類型" }
        , { "JPS_PAGE_LDAP_HOST", "主機" }
        , { "JPS_PAGE_LDAP_PORT", "連接埠" }
        , { "JPS_PAGE_USE_SSL", "使用 SSL 連線" }
        , { "JPS_PAGE_USER_DN", "使用者 DN" }
        , { "JPS_PAGE_PASSWORD", "密碼" }
        , { "JPS_PAGE_TEST_LDAP", "測試 LDAP 認證" }
        , { "JPS_PAGE_JPS_ROOT_NODE_DN", "JPS 根 DN" }
        , { "JPS_PAGE_JPS_WLS_DOMAIN_DISPLAY_NAME", "WebLogic 網域名稱" }
        , { "JPS_PAGE_STORE_PROV_TITLE", "原則與證明資料存放區提供者" }
        , { "JPS_PAGE_STORE_PROV_HELP", "來源與目的地 soainfra 網域目前的原則與證明資料存放區提供者顯示如下." }
        , { "JPS_PAGE_VIEW_DET_BTN", "提供者詳細資訊" }
        , { "JPS_PAGE_OID", "Oracle Internet Directory" }
        , { "JPS_PAGE_OVD", "Oracle Virtual Directory" }
        , { "REVIEW_PAGE_SRC_DOMAIN_DETAILS", "來源 Soainfra 網域詳細資訊" }
        , { "REVIEW_PAGE_DST_DOMAIN_DETAILS", "目的地 Soainfra 網域詳細資訊" }
        , { "REVIEW_PAGE_ARTIFACT_TYPES", "使用者自建物件類型" }
        , { "REVIEW_PAGE_DOMAIN_USERNAME", "網域使用者名稱" }
        , { "REVIEW_PAGE_HOST_USERNAME", "主機使用者名稱" }
        , { "REVIEW_PAGE_COMPOSITES", "複合項目與組態計畫." }
        , { "REVIEW_PAGE_COMP_HLP", "選取的複合項目與組態計畫." }
        , { "REVIEW_PAGE_COMP_NAME", "複合項目名稱" }
        , { "REVIEW_PAGE_CONFIG_PLAN", "組態計畫" }
        , { "REVIEW_PAGE_OWSM_HLP", "選取的 Web 服務原則." }
        , { "REVIEW_PAGE_POLICY_NAME", "原則名稱" }
        , { "REVIEW_PAGE_CATEGORY", "類別" }
        , { "REVIEW_PAGE_TEMPLATES", "宣告樣板" }
        , { "REVIEW_PAGE_TEMP_HLP", "選取的宣告樣板." }
        , { "REVIEW_PAGE_TEMP_NAME", "宣告樣板名稱" }
        , { "REVIEW_PAGE_SCHEDULE", "排程" }
        , { "FAILED_TO_RETRIVE_FILENAME", "無法從複合項目計畫擷取元件檔案名稱" }
        , { "SOAPROV_DP_INST_NAME", "SOAProv" }
        , { "SOA_ARTIFACTS_PROV_ORACLE_SOFTWARE_TYPE", "FMW 啟動設定" }
        , { "SOA_ARTIFACTS_PROV_ORACLE_SOFTWARE_DESC", "用於啟動設定「SOA 使用者自訂物件」(例如 SOA 複合項目、「Web 服務」原則和「Java 平台安全」組態) 的程序." }
        , { "CLONE_SOA_ARTIFACTS", "SOA 使用者自建物件啟動設定" }
        , { "CLONE_SOA_ARTIFACTS_DESC", "用於啟動設定 SOA 使用者自建物件的部署程序" }
        , { "ON_SOURCE_SOAINFRA", "在來源 SOA 基礎架構網域中" }
        , { "ON_SOURCE_SOAINFRA_DESC", "建立「SOA 使用者自建物件」的黃金映像檔並傳輸到目的地." }
        , { "PREPARE_TOOLKIT", "準備工具程式" }
        , { "PREPARE_TOOLKIT_DESC", "從「軟體程式庫」下載執行各項作業所需的命令檔, 並將它們暫存到適當的位置以供執行." }
        , { "CREATE_GOLD_IMAGE_STRUCT", "建立黃金映像檔結構" }
        , { "CREATE_GOLD_IMAGE_STRUCT_DESC", "準備用來建立 SOA 使用者自建物件之黃金映像檔的目錄結構." }
        , { "STAGE_TOOLKIT", "暫存工具程式" }
        , { "STAGE_TOOLKIT_DESC", "從「軟體程式庫」下載「工具程式」壓縮檔." }
        , { "UNZIP_TOOLKIT", "解壓縮工具程式" }
        , { "UNZIP_TOOLKIT_DESC", "將工具程式壓縮檔傳輸並擷取到暫存區." }
        , { "EXTRACT_COMPOSITES", "擷取 SOA 複合項目" }
        , { "EXTRACT_COMPOSITES_DESC", "從「來源 SOA 基礎架構網域」擷取並封裝 SOA 複合項目." }
        , { "EXTRACT_SOA_COMPOSITES", "擷取 SOA 複合項目" }
        , { "EXTRACT_SOA_COMPOSITES_DESC", "執行命令檔來擷取 SOA 複合項目." }
        , { "PACKAGE_SOA_COMPOSITES", "封裝 SOA 複合項目" }
        , { "PACKAGE_SOA_COMPOSITES_DESC", "將 SOA 複合項目封裝成可部署的個別 JAR, 並將它們置於暫存區中." }
        , { "EXTRACT_JPS", "擷取 JPS 使用者自建物件" }
        , { "EXTRACT_JPS_DESC", "將 JPS 使用者自建物件擷取至暫存區." }
        , { "EXTRACT_JPS_CONFIG", "擷取 JPS 組態" }
        , { "EXTRACT_JPS_CONFIG_DESC", "從來源 SOA 基礎架構網域擷取 JPS 組態." }
        , { "EXTRACT_OWSM", "擷取 Web 服務宣告樣板和原則" }
        , { "EXTRACT_OWSM_DESC", "將「Web 服務宣告樣板」和「Web 服務原則」擷取至暫存區." }
        , { "EXTRACT_OWSM_ASSERTIONS", "擷取宣告樣板" }
        , { "EXTRACT_OWSM_ASSERTIONS_DESC", "將「宣告樣板」擷取至暫存區." }
        , { "EXTRACT_OWSM_POLICIES", "擷取 Web 服務原則" }
        , { "EXTRACT_OWSM_POLICIES_DESC", "將「Web 服務原則」擷取至暫存區." }
        , { "UPLOAD_GOLD_IMAGE", "建立黃金映像檔" }
        , { "UPLOAD_GOLD_IMAGE_DESC", "建立暫存之 SOA 使用者自建物件的黃金映像檔. 如果選取, 會同時將它上傳至「軟體程式庫」." }
        , { "ARCHIVE_GOLD_IMAGE", "存檔黃金映像檔" }
        , { "ARCHIVE_GOLD_IMAGE_DESC", "建立暫存之 SOA 使用者自建物件的存檔" }
        , { "TRANSFER_GOLD_IMAGE", "傳輸黃金映像檔" }
        , { "TRANSFER_GOLD_IMAGE_DESC", "將黃金映像檔傳輸至「目的地 SOA 基礎架構網域」." }
        , { "CLEAN_UP_SOURCE_STAGE", "清除暫存區" }
        , { "CLEAN_UP_SOURCE_STAGE_DESC", "清除暫存區" }
        , { "CLEANUP_SOURCE_STAGE", "清除暫存區" }
        , { "CLEANUP_SOURCE_STAGE_DESC", "將在此步驟中清除暫存區" }
        , { "ON_DESTN_SOAINFRA", "在目的地 SOA 基礎架構網域中" }
        , { "ON_DESTN_SOAINFRA_DESC", "在「目的地 SOA 基礎架構網域」部署 SOA 使用者自建物件" }
        , { "PREPARE_GOLD_IMAGE", "解除封裝黃金映像檔" }
        , { "PREPARE_GOLD_IMAGE_DESC", "將 SOA 使用者自建物件黃金映像檔解除封裝至暫存區, 以將它匯入「目的地 SOA 基礎架構網域」中." }
        , { "STAGE_GOLD_IMAGE", "暫存黃金映像檔" }
        , { "STAGE_GOLD_IMAGE_DESC", "暫存黃金映像檔." }
        , { "UNZIP_GOLD_IMAGE", "解壓縮黃金映像檔" }
        , { "UNZIP_GOLD_IMAGE_DESC", "將黃金映像檔解壓縮至暫存區." }
        , { "MIGRATE_JPS", "移轉 JPS 組態" }
        , { "MIGRATE_JPS_DESC", "移轉「JPS 原則」和「證明資料」存放區" }
        , { "MIGRATE_JPS_POLICYSTORE", "移轉原則存放區" }
        , { "MIGRATE_JPS_POLICYSTORE_DESC", "移轉「原則」存放區" }
        , { "MIGRATE_JPS_CREDSTORE", "移轉證明資料存放區" }
        , { "MIGRATE_JPS_CREDSTORE_DESC", "移轉「證明資料」存放區" }
        , { "MIGRATE_OWSM", "移轉 Web 服務宣告樣板和原則" }
        , { "MIGRATE_OWSM_DESC", "匯入「宣告樣板」和「Web 服務」原則." }
        , { "MIGRATE_OWSM_ASSERTIONS", "移轉宣告樣板" }
        , { "MIGRATE_OWSM_ASSERTIONS_DESC", "匯入宣告樣板" }
        , { "MIGRATE_OWSM_POLICIES", "移轉 Web 服務原則" }
        , { "MIGRATE_OWSM_POLICIES_DESC", "匯入 Web 服務原則" }
        , { "DEPLOY_COMPOSITES_PHASE", "部署 SOA 複合項目" }
        , { "DEPLOY_COMPOSITES_PHASE_DESC", "部署 SOA 複合項目" }
        , { "DEPLOY_COMPOSITES", "部署 SOA 複合項目" }
        , { "DEPLOY_COMPOSITES_DESC", "部署 SOA 複合項目" }
        , { "STAGE_PLAN_FROM_SWLIB", "暫存軟體程式庫的組態計畫" }
        , { "STAGE_PLAN_FROM_SWLIB_DESC", "暫存「軟體程式庫」的組態計畫." }
        , { "STAGE_PLAN_FROM_ABSPATH", "暫存檔案系統的組態計畫" }
        , { "STAGE_PLAN_FROM_ABSPATH_DESC", "暫存檔案系統的組態計畫." }
        , { "APPLY_CONFIG_PLAN", "套用組態計畫" }
        , { "APPLY_CONFIG_PLAN_DESC", "將新的組態計畫套用至「SOA 複合項目」" }
        , { "DEPLOY_COMPOSITE", "部署 SOA 複合項目" }
        , { "DEPLOY_COMPOSITE_DESC", "在「目的地 SOA 基礎架構網域」部署 SOA 複合項目." }
        , { "CLEAN_UP_DESTN_STAGE", "清除暫存區" }
        , { "CLEAN_UP_DESTN_STAGE_DESC", "清除目的地主機上的暫存區" }
        , { "CLEANUP_DEST_STAGE", "清除暫存區" }
        , { "CLEANUP_DEST_STAGE_DESC", "清除目的地主機上的暫存區" }
        , { "TRAIN_STOP_REVIEW_SOURCE_LABEL", "來源" }
        , { "TRAIN_STOP_REVIEW_DESTINATION_LABEL", "目的地" }
        , { "DOMAIN_TARGET_NOT_FOUND", "找不到 Weblogic 網域目標 {0}" }
        , { "COMPOSITES_PAGE_COLUMN_HEADER_PARTITION", "目的地分割區" }
        , { "SELECT_PARTITION", "選取分割區" }
        , { "HUMAN_WF_DESC", "使用此頁面來移轉「人工工作流程」組態. 請選取要移轉的工作流程使用者自建物件." }
        , { "HUMAN_WF_MIGRATE_VIEWS", "檢視" }
        , { "HUMAN_WF_MIGRATE_RULES", "規則" }
        , { "HUMAN_WF_MIGRATE_APPROVAL_GROUPS", "核准群組" }
        , { "HUMAN_WF_MIGRATE_FLEX_FIELD_MAPPINGS", "彈性欄位對應" }
        , { "HUMAN_WF_MIGRATE_ATTRIBUTE_LABELS", "屬性標籤" }
        , { "B2B_DESC", "將會移轉下列 B2B 使用者自建物件" }
        , { "B2B_MIGRATE_TRADING_PARTNERS", "交易夥伴" }
        , { "B2B_MIGRATE_TRADING_AGREEMENTS", "交易協議" }
        , { "B2B_MIGRATE_DOCUMENT_PROTOCOLS", "文件協定" }
        , { "PREPARE_TOOLKIT_ON_SOURCE", "準備工具程式" }
        , { "STAGE_TOOLKIT_ON_SOURCE", "暫存工具程式" }
        , { "UNZIP_TOOLKIT_ON_SOURCE", "解壓縮工具程式" }
        , { "EXTRACT_B2B", "擷取 B2B 組態" }
        , { "EXTRACT_B2B_DESC", "B2B 組態已擷取." }
        , { "EXTRACT_B2B_CONFIG", "擷取 B2B 組態步驟" }
        , { "EXTRACT_B2B_CONFIG_DESC", "從來源 MDS 擷取 B2B 組態." }
        , { "EXTRACT_HUMAN_WF", "擷取「人工工作流程」使用者自建物件" }
        , { "EXTRACT_HUMAN_WF_DESC", "此階段會擷取「人工工作流程」使用者自建物件." }
        , { "EXTRACT_VIEWS_STEP", "擷取檢視" }
        , { "EXTRACT_VIEWS_STEP_DESC", "此步驟會擷取標準工作流程檢視." }
        , { "EXTRACT_ATTRIBUTE_LABELS_STEP", "擷取屬性標籤" }
        , { "EXTRACT_ATTRIBUTE_LABELS_STEP_DESC", "此步驟會擷取所有受保護的屬性標籤." }
        , { "EXTRACT_FLEX_FIELD_MAPPINGS_STEP", "擷取彈性欄位對應" }
        , { "EXTRACT_FLEX_FIELD_MAPPINGS_STEP_DESC", "此步驟會擷取所有未受保護的有效負載彈性欄位對應." }
        , { "UPLOAD_GOLD_IMAGE_PHASE", "上傳黃金映像檔" }
        , { "TRANSFER_GOLD_IMAGE_PHASE", "傳輸黃金映像檔" }
        , { "MIGRATE_B2B", "移轉 B2B 組態" }
        , { "MIGRATE_B2B_DESC", "此階段會匯入 B2B 組態" }
        , { "MIGRATE_B2B_CONFIG", "移轉 B2B 組態步驟" }
        , { "MIGRATE_B2B_CONFIG_DESC", "此步驟會將 B2B 組態匯入至 MDS." }
        , { "MIGRATE_HUMAN_WF", "移轉人工工作流程組態" }
        , { "MIGRATE_HUMAN_WF_DESC", "此階段會移轉「人工工作流程組態」" }
        , { "MIGRATE_VIEWS_STEP", "移轉檢視" }
        , { "MIGRATE_VIEWS_STEP_DESC", "此步驟會匯入標準工作流程檢視." }
        , { "MIGRATE_ATTRIBUTE_LABELS_STEP", "移轉屬性標籤" }
        , { "MIGRATE_ATTRIBUTE_LABELS_STEP_DESC", "此步驟會匯入受保護的屬性標籤." }
        , { "MIGRATE_FLEX_FIELD_MAPPINGS_STEP", "移轉彈性欄位對應" }
        , { "MIGRATE_FLEX_FIELD_MAPPINGS_STEP_DESC", "此步驟會匯入未受保護的有效負載彈性欄位對應." }
        , { "CLONE_SOA_ARTIFACTS", "SOA 使用者自建物件啟動設定" }
        , { "CLONE_SOA_ARTIFACTS_DESC", "用於啟動設定 SOA 使用者自建物件的部署程序" }
        , { "DEPLOY_SOA_COMPOSITES", "部署 SOA 複合項目" }
        , { "DEPLOY_SOA_COMPOSITES_DESC", "在目標 SOA 基礎架構網域中部署複合項目" }
    };

    /**
     * The ListResourceBundle base class calls this when the first key is looked up and copies the
     * pairs into its own key map, which later lookups use. A key found neither here nor in a
     * linked parent makes getString throw MissingResourceException. Values are returned raw, and
     * any placeholder substitution is left to the caller. For example, formatting
     * DOMAIN_NAME_INVALID with MessageFormat and the argument "soa1" turns "網域名稱 {0} 無效" into
     * "網域名稱 soa1 無效", and CONFIG_PLAN_EMPTY and DOMAIN_TARGET_NOT_FOUND work the same way.
     */
    @Override
    public Object[][] getContents()  
    {  
        // This returns the shared static array itself rather than a copy, so every instance of
        // this bundle reads the same rows, and any class in this package can reach the field
        // directly. Because the base class reads the array once per instance, a change made to it
        // after that instance's first lookup is not seen by that instance, though a bundle
        // instance created later would pick it up.
        return contents;  
    }
}
