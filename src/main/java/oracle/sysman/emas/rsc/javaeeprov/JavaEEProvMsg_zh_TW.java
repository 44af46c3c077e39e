/*
 * Supplies the Traditional Chinese (Taiwan) texts for a Java EE application deploy, redeploy and
 * undeploy flow: procedure phase and step labels, wizard headers, target and credential prompts,
 * archive options and validation errors. The standard ResourceBundle lookup picks this class when
 * the requested locale resolves to zh_TW, by matching the _zh_TW suffix on the base bundle name.
 * Its only state is a static table of key and text pairs, which getContents hands to
 * ListResourceBundle. That base class turns the table into a lookup map the first time any key is
 * asked for, and answers later lookups from that map.
 */
package oracle.sysman.emas.rsc.javaeeprov;

import java.util.ListResourceBundle;

/**
 * A key not found in this table is looked up in the parent chain that ResourceBundle builds from
 * the same base name, such as a zh or default bundle if one exists. A key left out here can
 * therefore still resolve, just in another language. The class relies on its implicit public
 * no-argument constructor, because ResourceBundle.getBundle creates it by reflection.
 */
public class JavaEEProvMsg_zh_TW extends ListResourceBundle
{
	
	/**
	 * Each row is a two-element pair, with the String key first and the displayed text second.
	 * ListResourceBundle casts the key to String and throws NullPointerException on a null key or
	 * value while building its map. Rows go into the map in array order, so a key that appears
	 * twice, as RETIREMENT_POLICY and REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC do, keeps its later
	 * row's value. Both copies of each currently hold the same text. Texts with {0} or {1} are
	 * patterns for argument substitution. For example, NAMED_CRED_DETAIL shows a name at {0} and a
	 * user at {1}, while PREFERRED_CRED_DETAIL shows only {1}. COLON, NEW_LINE and the two arrow
	 * entries hold plain symbols rather than words.
	 */
	static final Object[][] contents = {
	    {"PROC_DEPLOY_JAVAEEAPP", "部署/取消部署 Java EE 應用程式"},
	    {"JAVAEE_APP_ORACLE_SOFTWARE", "部署/取消部署 Java EE 應用程式"},
	    {"JAVAEE_APP_ORACLE_SOFTWARE_TYPE", "Java EE 應用程式啟動設定"},
	    {"JAVAEE_APP_ORACLE_SOFTWARE_DESC", "您可以將一或多個 Java EE 應用程式部署或重新部署到一或多個「WebLogic 網域」, 或者取消在這些網域中部署."},
	    {"COPY_COMP_DESC","需要複製的軟體元件清單."},
		
		{"DP_DOMAIN_PHASE_LBL", "WLS 網域層次階段"},
		{"DP_DOMAIN_PHASE_DESC", "在其中部署或取消部署應用程式的 WLS 網域."},
		{"DP_DOMAIN_DEPLOY_PHASE_LBL", "用於部署的 WLS 網域層次階段"},
		{"DP_DOMAIN_DEPLOY_PHASE_DESC", "在其中部署應用程式的 WLS 網域."},
		{"DP_DOMAIN_UNDEPLOY_PHASE_LBL", "用於取消部署的 WLS 網域層次階段"},
		{"DP_DOMAIN_UNDEPLOY_PHASE_DESC", "在其中取消部署應用程式的 WLS 網域."},
		
		{"DP_APP_PHASE_LBL_UNDEPLOY", "用於取消部署的應用程式層次階段"},			
		{"DP_APP_PHASE_LBL", "用於部署的應用程式層次階段 (發生錯誤時繼續進行)"},
		{"DP_APP_PHASE_LBL_STOP", "用於部署的應用程式層次階段 (發生錯誤時停止)"},
		{"DP_AP_PHASE_DESC", "啟動設定每個 Java EE 應用程式"},
		{"DP_COPY_COMP_PHASE_LBL", "複製元件階段"},
		{"DP_COPY_COMP_PHASE_LBL_STOP", "複製元件階段"},
		{"DP_COPY_COMP_STEP_LBL_STOP", "複製元件步驟"},
		{"DP_COPY_COMP_STEP_LBL", "複製元件步驟"},
		{"DP_COPY_COMP_STEP_DESC", "將軟體元件複製到目的地目錄"},
		{"DP_COPY_COMP_PHASE_DESC", "將元件複製到它們的目的地目錄"},
		
		{"DP_EXEC_SCRIPT_PHASE_LBL", "執行命令檔階段"},
		{"DP_EXEC_SCRIPT_PHASE_DESC", "執行所有執行命令檔"},
		{"DP_EXEC_SCRIPT_STEP_LBL", "執行命令檔步驟"},
		{"DP_EXEC_SCRIPT_STEP_DESC", "在受管理伺服器執行執行命令檔"},
		{"JAVAEEPROV_EXECUTION_SCRIPT_DIRECTIVE", "執行命令檔指令"},
		{"EXECUTION_SCRIPT_DESC","將在受管理伺服器執行的執行命令檔清單"},		
		{"DP_EXEC_SCRIPT_PHASE_LBL_STOP", "執行命令檔階段 (發生錯誤時停止)"},
		{"DP_EXEC_SCRIPT_STEP_LBL_STOP", "執行命令檔步驟 (發生錯誤時停止)"},		
		{"DP_DEPLOY_APP_STEP_LBL_STOP", "部署 Java EE 應用程式步驟 (發生錯誤時停止)"},
		{"DP_DEPLOY_APP_STEP_LBL", "部署 Java EE 應用程式步驟 (發生錯誤時繼續進行)"},
		{"DP_DEPLOY_APP_STEP_DESC", "使用啟動命令檔部署 Java EE 應用程式."},
		{"DP_UNDEPLOY_APP_STEP_LBL", "取消部署 Java EE 應用程式步驟"},
		{"DP_UNDEPLOY_APP_STEP_DESC", "使用啟動命令檔取消部署 Java EE 應用程式"},
		
		{"SELECTION_ERROR_MSG", "選擇錯誤"},
		{"ERROR_HEADER", "錯誤"},
		{"ERROR_MSG", "請修正下列錯誤, 然後再試一次."},
		{"PREPARE_DATA_ERROR", "準備資料時發生錯誤."},
		{"SUBMIT_PROCEDURE_ERROR", "送出部署程序時發生錯誤."},

		// Specific to deploy/undeploy requirement
		{"NEW", "新建"},
		{"CURRENT", "目前"},
		{"SELECT", "選取"},
		{"SELECT_TARGET_HEADER", "選取目標"},
		{"SELECT_CREDS_HEADER", "設定證明資料"},
		{"SELECT_FILES_HEADER", "選取應用程式"},
		{"TARGET_SELECTION_HEADER", "選擇目標"},		
		{"TARGET_SELECTOR", "目標選取器"},
		{"TARGET_SELECTOR_DOMAIN", "網域"},		
		{"TARGET_SELECTOR_HOST", "主機"},
		{"TARGET_SELECTOR_TARGET_NAME", "目標名稱"},		
		{"TARGET_SELECTOR_TYPE", "類型"},		
		{"TARGET_SUB_HEADER", "目標"},
		{"OPERATION", "作業"},
		{"SEL_OPERATION", "選取作業"},
		{"DEPLOY", "部署"},
		{"REDEPLOY", "重新部署"},
		{"UNDEPLOY", "取消部署"},
		{"TARGETS", "目標"},
		{"JAVA_EE_DESC_DETAIL", "您可以使用此部署程序將一或多個 Java EE 應用程式部署或重新部署到一或多個「WebLogic 網域」, 或者取消在這些網域中部署. 執行部署程序之前, 請先確定已將應用程式存檔、部署計畫、命令檔或其他應用程式相關檔案加到「軟體程式庫」."},
		{"SEL_TARGET_DEPL_MSG", "選取「WebLogic 網域」, 然後選取將在其中部署應用程式的目標 (叢集或受管理伺服器). 請確定選取的網域沒有作用中的組態鎖定. 必須在沒有作用中組態鎖定的情況下, 才能順利執行作業."},
		{"SEL_TARGET_UNDEPL_MSG", "選取「WebLogic 網域」, 然後選取需要取消部署的應用程式.  系統將取消在網域的所有目標部署選取的應用程式. 請確定選取的網域沒有作用中的組態鎖定. 必須在沒有作用中組態鎖定的情況下, 才能順利執行作業."},
		{"SEL_TARGET_REDEPL_MSG", "選取「WebLogic 網域」, 然後選取需要重新部署的應用程式. 請確定選取的網域沒有作用中的組態鎖定. 必須在沒有作用中組態鎖定的情況下, 才能順利執行作業."},
		{"SET_CREDENTIALS_HDR_MSG", "指定「WebLogic 網域」和所選目標的主機證明資料."},	
		{"CREDENTIALS_NOT_SELECTED_MSG", "選取網域或主機目標來設定其證明資料."},
		{"SET_HOST_CREDENTIALS_DETAIL_MSG", "將在選取的主機上設定證明資料"},		
		{"SET_DOMAIN_CREDENTIALS_DETAIL_MSG", "將在選取的網域上設定證明資料"},
		{"APPLY","套用"},
		{"WLS_DOMAINS", "WLS 網域"},
		{"HOST_CREDENTIALS", "主機證明資料"},
		{"DOMAIN_CREDS", "WLS 網域證明資料"},
		{"CREDENTIALS", "證明資料"},
		{"ENTER_HOST_CREDS", "設定主機證明資料"},
		{"ENTER_DOMAIN_CREDS", "設定 WebLogic 網域證明資料"},
		{"PREF_CRED_NOT_SET", "未設定 {0} 的偏好證明資料, 請至「設定 > 安全 > 偏好的證明資料」設定偏好的證明資料"},
		{"ADMIN_SERVER_CREDS", "管理伺服器主機證明資料"},
		{"PREFERRED_CREDS", "偏好的證明資料"},
		{"OVERRIDE_SAME_CREDS_HOST", "覆寫證明資料 - 所有主機均相同"},
		{"OVERRIDE_DIFF_CREDS_HOST", "覆寫證明資料 - 每個主機都不同"},
		{"DOMAIN", "Weblogic 網域"},				
		{"DOMAINS_TABLE", "網域清單"},

		{"ERROR_TITLE", "錯誤"},		
		{"DEPLOYMENT_FAILED", "部署時發生錯誤"},
		{"UNDEPLOYMENT_FAILED", "取消部署時發生錯誤"},
		{"ADD_DOMAIN", "選取 WebLogic 網域"},
		{"REMOVE_DOMAIN", "移除 WebLogic 網域"},		
		{"CURRENT_APPLICATIONS", "目前的應用程式"},		
		{"APPLICATION_DEPLOYMENTS", "應用程式部署項目"},		
		{"TARGET_HOST", "目標主機"},
		{"ADMIN_SERVER_HOST", "管理伺服器主機"},		
		{"ADMIN_SERVER_HOST_USERNAME", "管理伺服器主機使用者名稱"},
		{"ADMIN_SERVER_HOST_PASSWORD", "管理伺服器主機密碼"},
		{"DOMAIN_USERNAME", "WLS 網域使用者名稱"},
		{"DOMAIN_PASSWORD", "WLS 網域密碼"},		
		{"APPLICATIONS", "應用程式"},
		{"APPLICATION", "應用程式"},
		{"ADMIN", "(管理員)"},
		{"SEL_ARCHIVES", "新增「軟體程式庫」存檔和其他要部署的相關檔案, 例如預先部署命令檔、後續部署命令檔或部署計畫. 部署多個應用程式時, 若選擇「失敗時略過」, 即可在發生失敗時繼續部署其餘的應用程式. 請使用「上移」和「下移」來指定部署順序."},
		{"ADD_ARCHIVE", "新增"},
		{"EDIT_ARCHIVE", "編輯"},
		{"DELETE_ARCHIVE", "刪除"},
		{"SKIP_ON_FAILURE", "失敗時略過"},
		{"SKIP_ON_FAILURE_DESC", "如果選取, 則單一應用程式的失敗將不會影響後續部署. 如果不選取, 當要依序部署多個應用程式時, 某個應用程式部署失敗, 將會中止所有其他後續部署. 但是, 已部署的應用程式將不會取消部署."},
		{"ABORT_ON_FAILURE", "失敗後中止"},
		{"ABORT_ON_FAILURE_DESC", "如果選取, 當要依序部署多個應用程式時, 某個應用程式部署失敗將會中止所有其他後續部署. 但是, 已部署的應用程式將不會取消部署. 如果不選取, 則單一應用程式的失敗將不會影響後續部署."},
		
		{"MOVE_UP", "上移"},
		{"MOVE_DOWN", "下移"},

		{"APP_NAME", "應用程式名稱"},
		{"CURRENT_APP_NAME", "目前的應用程式名稱"},
		{"NEW_APP_NAME", "新應用程式名稱"},
		{"ARCHIVE_NAME", "存檔"},
		{"PLAN", "計畫"},
		{"STAGE_MODE", "暫存模式"},
		{"RETIREMENT_POLICY", "停用原則"},
		{"APPLICATION_IDENTIFIER", "應用程式 ID"},
        {"START_MODE","啟動模式"},
		{"APPLICATION_DETAILS","新增應用程式"},
		{"APPLICATION_ATTRS","屬性"},
		{"CANCEL","取消"},
		{"SUBMIT","確定"},
		{"APPLICATION_VERSION", "應用程式版本"},
		{"PLAN_VERSION", "計畫版本"},
		{"STAGING_MODE", "暫存模式"},
		{"DEFAULT", "預設"},
		{"STAGE", "暫存"},		
		{"NO_STAGE", "不暫存"},
		{"EXTERNAL_STORAGE", "外部儲存體"},

		{"DISTRIBUTE_AND_SERVICE_ALL", "以完整模式啟動 (提供服務給所有要求)"},
		{"DISTRIBUTE_AND_SERVICE_ADMIN", "以管理模式啟動應用程式 (只提供服務給管理要求)"},
		{"DO_NOT_START", "不要啟動"},
		{"START_FULL", "完整模式"},
		{"START_ADMIN", "管理模式"},
		{"RETIREMENT_POLICY", "停用原則"},
		{"RETIRE_POLICY_FINISH", "允許應用程式完成其目前的階段作業, 然後停用"},
		{"RETIRE_AFTER_TIMEOUT", "在停用逾時之後停用先前的版本"},
		{"RETIRE_SECS", "停用逾時 (秒)"},

		{"APPLICATION_FILES", "選取要部署的元件"},
		{"FILES", "檔案"},
		{"SEARCH_FILES", "搜尋檔案"},
		{"MOVE_TO_APP_FILES", "移至應用程式檔案"},
		{"GO", "執行"},
		{"NO_COMP_FOUND", "找不到元件"},
		{"NO_COMP_ADDED", "尚未新增元件"},
		{"SELECT_COMPONENTS", "從「軟體程式庫」中選取一個「Java EE 應用程式」元件. 除了存檔之外, 您可以從「軟體程式庫」中選取相同類型的「一般」元件來覆寫所選元件中的任何檔案.  如果您沒有「Java EE 應用程式」元件, 請取消勾選「僅顯示 Java EE 應用程式元件」方塊, 並為「存檔」、「計畫」、「預先部署命令檔」、「後續部署命令檔」「目標執行命令檔」以及任何其他檔案選取個別的「一般」元件. 指定「WebLogic 伺服器主機」上要部署應用程式的位置. 此位置可以是絕對路徑或 $WLS_HOME 的相對路徑. 請參閱「線上說明」瞭解詳細資訊."},
		{"COMPONENT_NAME", "元件名稱"},
		{"REVISION", "修訂版本"},
		{"FILE_NAME", "檔案名稱"},
		{"LOCATION", "路徑"},
		{"DESCRIPTION", "描述"},
		{"LOCATION_ON_TARGET", "目標上的位置"},
		{"SELECTED_FILES", "選取的檔案"},
		{"SELECTED_FILES_DESC", "設定每個所選元件的「類型」. 必要的話請輸入「管理伺服器」主機上的位置資訊. 位置資訊可以相對於 $WLS_HOME 或 $AGENT_HOME"},
		{"ADD_ROW", "新增資料列"},
		{"REMOVE", "移除"},
		{"TYPE", "類型"},
		{"EXISTS_ON_TARGET", "存在於目標"},
		{"IS_LIBRARY", "是程式庫"},
		{"DEPLOY_ARCHIVE_LIB", "將此存檔部署為程式庫"},
		{"SPECIFICATION_VER", "規格版本"},
		{"IMPLEMENTATION_VER", "實行版本"},
		
		{"MOVE_TO_LEFT", "<"},
		{"MOVE_TO_RIGHT", ">"},
		{"COLON", ":"},
		{"NEW_LINE", "\n"},
		
		{"SEARCH_COMPONENT_NAME", "搜尋元件名稱"},		
		{"TARGET_TYPE", "目標類型"},
		{"ADMIN_SERVER", "管理伺服器"},
		{"MANAGED_SERVER", "選取的目標"},
		{"PRE_DEPLOY_SCRIPT", "預先部署命令檔"},
		{"POST_DEPLOY_SCRIPT", "後續部署命令檔"},
		{"ADDITIONAL_FILES", "其他檔案"},
		{"TARGET_EXECUTION_SCRIPT", "目標執行命令檔"},
		{"SOFTWARE_COMPONENTS", "軟體程式庫中的元件"},
		{"COMPONENT_PATH", "元件位置"},
		{"SEARCH_SELECT_HDR", "搜尋並選取: 來源"},
		{"DUP_COMP_ERROR_MSG", "重複的元件. 已新增相同/不同版本的元件: {0}"},
		{"DUP_COMP_IN_CURR_SEL_ERROR_MSG", "發現多個相同名稱的元件, 可能屬於不同版本: {0}"},
		{"MISSING_FILE_NAME_ERROR_MSG", "遺漏元件的檔案名稱: {0}. 所有選取的元件都必須上傳其檔案才能啟動."},
		
		{"SCHEDULE_HEADER", "排程"},
		{"REVIEW_HEADER", "複查"},
		{"REVIEW_SCHEDULE_MSG", "已選擇下列排程."},		
		{"ARCHIVE_TYPE", "存檔"},
		{"PLAN_TYPE", "計畫"},
		{"PRE_DEPLOY_TYPE", "預先部署命令檔"},
		{"POST_DEPLOY_TYPE", "後續部署命令檔"},
		{"TARGET_EXECUTION_TYPE", "目標執行命令檔"},
		{"SOURCE_SUB_HEADER", "來源"},
		{"SW_LIB_REVIEW_MSG", "已選取下列軟體元件."},
		{"TARGET_REVIEW_MSG", "已選取下列 Java EE 應用程式."},
		{"ADDITIONAL_TYPE", "其他檔案"},
		
		{"UNDEPLOY_REVIEW_SUMMARY", "這些應用程式將取消部署."},
		
		{"USER_NAME_ERR_MSG", "無效的使用者名稱. 請輸入有效的使用者名稱以覆寫偏好的證明資料, 或者選取「使用者偏好的證明資料」選項."},
        {"PASSWORD_ERR_MSG", "無效的密碼. 請輸入有效的密碼以覆寫證明資料, 或者選取「使用者偏好的證明資料」選項."},
        {"DIFF_CREDS_SELECTED", "只有類型相同的目標才允許多重選擇."},
        {"DOMAINS_NOT_SELECTED", "尚未新增「WebLogic 網域」."},
        
        {"ARCHIVES_NOT_YET_ADDED", "按一下「新增」按鈕來新增應用程式"},
        {"DEPLOY_TARGETS_NOT_SELECTED", "從每個網域至少選取一個伺服器來部署應用程式."},
        {"MISSING_ADMIN_SERVER_HOST_CREDS", "輸入 {0} 的主機證明資料"},
		{"MISSING_DOMAIN_CREDS", "輸入 {0} 的 WLS 網域證明資料"},

        {"APPLICATION_FILES_MISSING", "至少新增一個應用程式檔案"},
        {"MISSING_DEPLOY_ARCHIVE", "至少新增一個要部署的應用程式"},
	    {"MISSING_APPLICATION_NAME", "必須有應用程式名稱"},
        {"APPLICATION_NAME_EXISTS", "應用程式名稱已存在, 請輸入其他應用程式名稱"},
        {"APPLICATION_ALREADY_DEPLOYED", "已經有應用程式名稱為 {0} 的已部署應用程式存在"},        
		{"MISSING_COMP_TYPE", "所有新增的應用程式檔案都應設定元件類型"},
		{"MISSING_ARCHIVE_TYPE", "應該至少有一個應用程式是存檔類型"},
		{"DUPLICATE_ARCHIVE_TYPE", "每個應用程式只能選取一個存檔"},
		{"DUPLICATE_PLAN_TYPE", "每個應用程式只能選取一個部署計畫"},
		{"DUPLICATE_PRE_DEPLOY_SCRIPT", "只能選取一個預先部署命令檔"},
		{"DUPLICATE_POST_DEPLOY_SCRIPT", "只能選取一個後續部署命令檔"},
		{"DUPLICATE_TARGET_EXECUTION_SCRIPT", "只選取一個目標執行命令檔"},
		{"INVALID_ARCHIVE_FILE", "無效的部署存檔"},
		{"INVALID_PLAN_FILE", "無效的部署計畫"},
		{"INVALID_PRE_DEPLOY_SCRIPT", "無效的預先部署命令檔"},
		{"INVALID_POST_DEPLOY_SCRIPT", "無效的後續部署命令檔"},
		{"INVALID_ARCHIVE_WITH_WL_VERSION", "若要部署 .gar 檔案, 選取的目標 Weblogic 網域必須是 \"12.1.2.0.0\" 或更新版本."},
		{"MISSING_UNDEPLOY_ARCHIVE", "從每個網域至少選取一個要取消部署的應用程式"},
		{"DOMAIN_ALREADY_ADDED", "此網域 {0} 已經新增, 將略過"},
	
	    {"MENU_LIFE_CYCLE_OPERATIONS", "部署"},
        {"MENU_ITEM_JAVA_EE_PROV", "部署/取消部署 Java EE 應用程式"},
		
		{"REFRESH_DOMAIN_POST_DEPLOY_STEP","重新整理網域步驟"},
		{"REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC","在部署/重新部署作業之後重新整理 WebLogic 網域."},

		{"REFRESH_DOMAIN_POST_UNDEPLOY_STEP","重新整理網域步驟"},
		{"REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC","在取消部署作業之後重新整理 WebLogic 網域."},
		
	    {"SAVE_CONFIG_DIALOG_TITLE", "儲存組態"},
	    {"SAVE_CONFIG_DIALOG_INPUT_LABEL", "名稱"},
	    {"SAVE_CONFIG_DIALOG_INPUT_DESCRIPTION", "描述"},
	    {"SAVE_CONFIG_DIALOG_OK_BUTTON", "確定"},    
	    {"SAVE_CONFIG_BUTTON_TEXT", "另存新檔..."},
	    {"UPDATE_CONFIG_BUTTON_TEXT", "更新"},    
	    {"SAVE_CONFIG_DP_CREATED", "已經建立新的「部署組態」執行處理. 您現在可以結束互動式提問精靈, 也可以繼續並送出部署供執行"},
	    {"SAVE_CONFIG_DP_UPDATED", "已更新「部署組態」"},
		
		{"REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC", "在取消部署作業之後重新整理 WebLogic 網域."},
         
        {"SAVECREDS_NOT_SET", "未勾選「儲存證明資料」核取方塊. 如果您有建立新證明資料的權限, 則請予以勾選"},

		
		{"DELETE_EM_TARGET","刪除 EM 目標"},
        {"LOCK_TARGETS_ERROR", "請先選取網域, 才可以銷定目標"},
		{"DELETE_EM_APP_TARGET_STEP", "刪除 EM 應用程式目標步驟"},
		{"DELETE_EM_APP_TARGET_STEP_DESC", "刪除和取消部署的應用程式對應的「應用程式」目標."},
		
		{"PREREQ_CHECK_FOR_DEPLOY_STEP", "先決條件檢查步驟"},
		{"PREREQ_CHECK_FOR_DEPLOY_STEP_DESC", "檢查是否符合部署作業的先決條件"},
		{"PREREQ_CHECK_FOR_UNDEPLOY_STEP", "先決條件檢查步驟"},
		{"PREREQ_CHECK_FOR_UNDEPLOY_STEP_DESC", "檢查是否符合取消部署作業的先決條件"},		
		{"ASTERISK", "* "},
		{"CONFIG_LOCK_MESSAGE", "前面加上 * 符號的網域代表有作用中的組態鎖定."},
		{"CONFIG_LOCK_ERROR","部分選取的網域有作用中的組態鎖定. 必須在沒有組態鎖定的情況下, 才能順利執行部署/重新部署/取消部署作業. 請確定選取的網域沒有組態鎖定."},
		{"LOCK_APPLICATIONS_ERROR", "請先新增應用程式, 才能加以鎖定"},
		{"LOCK_TARGETS_FIRST_ERROR","目前未鎖定目標. 無法在未鎖定「目標」的情況下鎖定證明資料."},
		{"UNLOCK_CREDS_FIRST_ERROR", "證明資料目前被鎖定. 解除鎖定目標之後也將立即解除鎖定證明資料."},

		{"JOB_NAME", "工作名稱"},
		{"ARCHIVE_NOT_VERSIONED", "無法判斷存檔的應用程式版本, 因為未定義 applicationVersion 屬性."},
		{"NOT_SPECIFIED","未指定"},
		{"NAMED_CRED_DETAIL","名稱: {0}, 使用者: {1}"},
		{"PREFERRED_CRED_DETAIL","偏好的證明資料, 使用者: {1}"},
		{"CREDENTIALS_NOT_SET","未設定證明資料"},

		{"JOB_NAME_EXISTS_ERR", "已經有名稱為 {0} 的送出程序存在"},
		{"SEARCH_FOR_JAVAEE_COMPS", "僅顯示 Java EE 應用程式元件"}
	};


	/**
	 *
	 * Returns the contents
	 *
	 */
	@Override
	public Object[][] getContents() {
		// The same array object is returned on every call, not a copy. ListResourceBundle reads it
		// once while building its lookup map, so lookups through an already loaded instance come
		// from that map rather than from this array.
		return contents;
	}  


}
