/*
 * Supplies the Traditional Chinese (Taiwan) text for a console that manages MDS metadata
 * repositories, their partitions and the applications deployed to them. Each entry maps a fixed
 * message key to a display string. The strings cover page headers, table columns, menu labels and
 * tooltips, confirmation prompts, and status and error messages. Java's ResourceBundle lookup
 * selects this class for the zh_TW locale through its name suffix. Keys missing here are looked up
 * in the parent bundles.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, the only work this class does is hand over its key/value table. The
 * superclass builds the lookup map from it on first access and answers getString and getObject
 * calls from that map.
 */
public class MDSCommonMsg_zh_TW extends ListResourceBundle {

    /**
     * Each row must hold exactly two elements, the key and then the localized value, and neither
     * may be null. Keys are expected to match those used by the base bundle and by callers. Values
     * containing {0} or {1} are templates whose arguments the caller must supply. For example, if
     * the header template "{0} ({1})" is formatted with MessageFormat using the arguments "repo"
     * and "File", it yields "repo (File)". The detail message under
     * PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL embeds a literal newline, so it renders on two
     * lines where the display honors line breaks.
     */
    static final Object[][] contents = { { "MDS_HOME_PAGE_HEADER", "{0} ({1})" },
                { "MDS_HOME_PAGE_ID", "描述資料儲存區域" }, { "MDS_HOME_PAGE_TITLE", "MDS 首頁" },
                { "REPOSITORY_PARTITIONS_TABLE_HEADER", "儲存區域分割區" },
                { "RESPONSE_CHART_HEADER", "回應與負載" },
				{ "GENERAL_SECTION_HEADER", "一般" },
				{ "REPOSITORY_NAME", "儲存區域名稱" },
				{ "REPOSITORY_TYPE", "儲存區域類型" },
				{ "FILE_REPOSITORY_TYPE", "以檔案為基礎的儲存區域" },
				{ "DB_REPOSITORY_TYPE", "以資料庫為基礎的儲存區域" },
				{ "DB_VENDOR_DESCRIPTION", "資料庫類型" },
				{ "DATABASE_NAME", "資料庫" }, { "DB_SCHEMA", "綱要" },
				{ "REPOSITORY_VERSION", "版本" }, { "XML_ROOT_PATH", "位置" },
				{ "REPOS_JNDI_NAME", "JNDI 名稱" },
				{ "REPOS_JDBC_URL", "JDBC URL" },
                { "COL_REPOSITORY_PARTITION", "儲存區域分割區" },
                { "COL_DEPLOYED_APPLICATION", "部署的應用程式" },
                { "COL_REFERENCING_APPLICATION", "應用程式參照" },
                { "COL_RESPONSE", "讀取回應 (秒)" },
                { "COL_LOAD", "讀取負載 (每秒讀取數)" },
                { "COL_WRITE_RESPONSE", "寫入回應 (秒)" },
                { "COL_WRITE_LOAD", "寫入負載 (每秒寫入數)" },
                { "COL_APPLICATIONS", "應用程式" }, { "COL_READ", "讀取" },
                { "COL_HEADER_RESPONSE", "回應 (秒)" },
                { "COL_HEADER_LOAD", "負載 (每秒讀取數)" }, { "COL_WRITE", "寫入" },
                { "VIEW_APPLICATIONS", "檢視應用程式" },
                { "MENU_PURGE", "永久清除" }, { "MENU_DELETE", "刪除" },
                { "MENU_MIGRATE", "傳輸" }, { "MENU_IMPORT", "匯入" },
                { "MENU_EXPORT", "匯出" }, { "MANAGE_LABELS", "管理標籤" },
                { "REGION_RESOURCE_CENTER_TITLE", "資源中心" },
                { "REGION_HOME_PAGE_CHART_TITLE", "讀取回應與負載" },
                { "REGION_GENERAL_TITLE", "一般" },
                { "REGION_EVENTS_TITLE", "事件" },
                { "PROMPT_PARTITION_SELECTION", "必須選取一個儲存區域分割區, 才能執行這項作業." },
                { "PROMPT_PARTITION_SELECTION_DETAIL", "按一下「儲存區域分割區」表格中的資料列." },
                { "PROMPT_DELETE_PARTITION_CONFIRMATION", "確定要刪除分割區: {0} ?" },
                { "PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "刪除分割區會將分割區中所含的全部描述資料刪除.\n 請確定目前沒有其他應用程式在存取此分割區." },
                { "STATUS_DELETE_PARTITION_SUCCESS", "已順利刪除選取的分割區 {0}." },
                { "STATUS_DELETE_PARTITION_FAIL", "刪除作業失敗: {0} ." },
                { "PROMPT_INVALID_OPERATION", "選取的分割區不支援這項作業." },
                { "PROMPT_INVALID_OPERATION_DETAIL", "選取的分割區未包含已部署的應用程式. 若要執行描述資料週期作業 (發生刪除異常狀況時), 選取的分割區至少必須要有一個已部署的應用程式." }, 
                { "PROMPT_PARTITION_NOT_EMPTY", "無法刪除選取的分割區." },
                { "PROMPT_PARTITION_NOT_EMPTY_DETAIL", "選取的分割區有一或多個已部署的應用程式, 因此不能將它刪除." },
                { "PERMISSION_DENIED_MESSAGE", "您沒有檢視此頁面的權限. 請洽詢您的管理員." },
				{ "TOOLTIP_MENU_PURGE", "永久清除描述資料版本歷史記錄." },
				{ "TOOLTIP_MENU_DELETE", "刪除選取的描述資料分割區." },
				{ "TOOLTIP_MENU_MIGRATE", "將來源應用程式的描述資料傳輸到目標應用程式." },
				{ "TOOLTIP_MENU_IMPORT", "將描述資料匯入選取的分割區中." },
				{ "TOOLTIP_MENU_EXPORT", "將應用程式描述資料匯到檔案系統上的位置." },
				{ "HEADER_LABEL", "資訊" },
				{ "LABEL_HELP", "說明" },
				{ "LABEL_OK", "確定" },
				{ "LABEL_CANCEL", "取消" }, 
				{ "LABEL_CLOSE", "關閉" }, 
				{ "LABEL_VIEW_LOG_MESSAGES", "檢視日誌訊息" }, 
				{ "SHOW_ADDITIONAL_TRACE_INFO", "顯示其他追蹤資訊" }, 
				{ "HIDE_ADDITIONAL_TRACE_INFO", "隱藏其他追蹤資訊" }, 
                { "PROMPT_CLICK_TABLE_ROW", "若要選取分割區, 請按一下「儲存區域分割區」表格中的資料列." },     
                { "GENERIC_PAGE_LOAD_ERROR_TITLE", "錯誤" }, 
                { "EMPTY_REPOS_MSG", "找不到分割區" }, 
                { "SELECT_PROMPT", "選取..." }, 
                { "SELECT_PARTITION", "選取分割區" }, 
                { "TIP_LABEL", "秘訣" }, 
                { "TABLE_SUMMARY", "儲存區域分割區表格" }, 
                { "DETAILS_TIP", "詳細資訊" }, 
                { "INITIALIZE_DATA_ERROR", "初始化資料時發生錯誤" },
                { "ERROR_FETCHING_REPOS_INFO", "擷取儲存區域的資訊時發生錯誤: {0}" },
                { "ERROR_FETCHING_REPOS_INFO_DETAIL", "驗證目標名稱為 {0} 且類型為 {1} 的儲存區域是否存在." },
                { "ERROR_FETCHING_PARTITIONS", "擷取儲存區域分割區時發生錯誤" },
                { "INVALID_MDS_REPOSITORY", "{0} 不是有效的 MDS 儲存區域." },
                { "ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "擷取可用的伺服器以將儲存區域設為目標時發生錯誤." },
                { "ERROR_GETTING_REPOSITORY_NAME", "取得儲存區域名稱時發生錯誤: {0}." },
                { "ERROR_GETTING_DS_NAME", "取得儲存區域的資料來源名稱時發生錯誤: {0}." },
                { "APPS_USING_PARTITION", "使用分割區的應用程式" }, 
                { "REPOS_PARTITION", "儲存區域分割區:" }, 
                { "DEPLOYED_APPS", "部署的應用程式" }, 
                { "PARTITION_NOT_REFERENCED", "任何應用程式均未參照此分割區." }, 
                { "REFERENCED_BY", "應用程式參照" },
                { "SELECT_SERVER", "選取伺服器" },
				{ "APPLICATION_NAME", "應用程式名稱" }, 
				{ "EDIT_SESSION_NON_PARTICIPANT", "此頁面支援的所有作業並不會修改應用程式或伺服器組態. 不需要從「變更中心」面板取得鎖定." }, 
                { "MDS_DOMAIN_MBEAN_UNREACHABLE", "無法存取 MDS 網域程式實際執行管理作業." }, 
                { "ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "無法判斷是否在 ResourceGroup 註冊儲存區域 {0}." },        
      };

    /**
     * ListResourceBundle calls this to build its lookup table.
     */
    @Override
    protected Object[][] getContents() {
        // The shared static array itself is returned rather than a copy, so every bundle instance
        // reads from the same table.
        return contents;
    }

}
