package oracle.sysman.ai.siteguard.ui.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class through the "_zh_TW" suffix on the base name
 * oracle.sysman.ai.siteguard.ui.rsc.SiteGuardUIMsg. Renaming or moving the class stops it from
 * being picked for that locale, and the lookup then falls back to a more general bundle. A public
 * no-argument constructor is needed so getBundle can create an instance; the implicit default
 * constructor provides it.
 */
public class SiteGuardUIMsg_zh_TW extends ListResourceBundle
{
  /**
   * Each row is a pair of a String key and its display text; ListResourceBundle turns the rows
   * into a map on first lookup. A key that is not a String throws ClassCastException there, and a
   * null key or null value throws NullPointerException, failing the whole bundle rather than just
   * that row. If a key appears twice, the later row silently replaces the earlier one. Keys must
   * match the ones used by the base bundle and the calling code exactly. A key left out here is
   * looked up in the parent bundle instead, and getString throws MissingResourceException only
   * when no bundle in the chain has it. The trailing English comments are glosses only and are
   * never read at runtime.
   */
  static final Object[][] contents =
  { 
		  {"SUBMENU_SITEGUARD", "網站保全"}, //site guard
		  {"SUBMENU_SITEGUARD_CONFIGURE", "設定"}, //configure
		  {"SUBMENU_SITEGUARD_OPERATION", "作業"}, //operation
		  {"SUBMENU_SITEGUARD_OPACTIVITY", "作業活動"}, //operation activity

		  {"WARNING", "警告"}, //warning
		  {"SAVE", "儲存"}, //save
		  {"CREATE", "建立"}, //Create
		  {"CANCEL", "取消"}, //Cancel
		  {"ADD", "新增"}, //add		  
		  {"EDIT", "編輯"}, //edit
		  {"DELETE", "刪除"}, //delete	  
          {"REMOVE", "移除"}, //remove
          {"MOVE_UP", "上移"}, //move up
          {"MOVE_DOWN", "下移"}, //move down
          {"DELETE_STEP", "刪除步驟"}, //Delete step		  		  
		  {"YES", "是"},  //yes
		  {"NO", "否"},   //no
          
          {"CREDENTIAL_REFERENCE", "網站保全"}, //Site Guard
          
		  {"CONFIG_PAGE_TITLE", "網站保全組態"}, //Site guard config
		  
          // tab names
		  {"CONFIG_TAB_GENERAL", "一般"}, //General
          {"CONFIG_TAB_CREDENTIALS", "證明資料"}, //credentials
          {"CONFIG_TAB_PRE_POST_SCRIPTS", "前置/後續命令檔"}, //pre post scripts
          {"CONFIG_TAB_STORAGE_SCRIPTS", "儲存命令檔"}, //storage scripts
          
          // <div> header and labels for credentials
	      {"CONFIG_USE_PREFERRED_CREDENTIALS", "使用偏好的證明資料"}, //use preferred credentials
	      {"CONFIG_NAMED_CREDENTIALS", "指定的證明資料"}, //Named credentials
	      {"CONFIG_NAMED_CREDENTIALS_SOURCE_APPLIANCE", "來源儲存體證明資料"}, //source storage credentials
	      {"CONFIG_NAMED_CREDENTIALS_TARGET_APPLIANCE", "目標儲存體證明資料"}, //target storage credentials

	      // common labels/messages for crendials and scripts
	      {"CONFIG_SCRIPT_PATH", "命令檔路徑"}, //Script path
	      {"CONFIG_TARGET_HOSTS", "目標主機"}, //Target host(s)
	      {"CONFIG_TARGET_RUN_ON", "執行位置"}, //run on
	      {"CONFIG_TARGET_RUN_ON_ANY", "任一主機"}, //any one target host
          {"CONFIG_TARGET_RUN_ON_ALL", "所有主機"}, //all target hosts
  
	      {"CONFIG_SCRIPT_TYPE", "命令檔類型"}, //script type
	      {"CONFIG_SCRIPT_TYPE_PRE_SCRIPT", "前置命令檔"}, //Pre scripts
	      {"CONFIG_SCRIPT_TYPE_POST_SCRIPT", "後續命令檔"}, //Post scripts
	      {"CONFIG_SCRIPT_TYPE_GLOBAL_PRE_SCRIPT", "全域前置命令檔"}, //Global Pre scripts
	      {"CONFIG_SCRIPT_TYPE_GLOBAL_POST_SCRIPT", "全域後續命令檔"}, //Global Post scripts
	      {"CONFIG_SCRIPT_TYPE_MOUNT", "掛載"}, //Mount
	      {"CONFIG_SCRIPT_TYPE_UNMOUNT", "卸載"}, //Unmount
	      {"CONFIG_SCRIPT_TYPE_STORAGE_SWITCHOVER", "儲存體切換"}, //Storage switchover
	      {"CONFIG_SCRIPT_TYPE_STORAGE_FAILOVER", "儲存體容錯移轉"}, //Storage failover
	  		
	      {"CONFIG_OPERATION", "作業"}, //operation
	      {"CONFIG_OPERATION_TYPE", "作業類型"}, //operation type
	      {"CONFIG_OPERATION_TYPE_SWITCHOVER", "切換"}, //switchover
	      {"CONFIG_OPERATION_TYPE_FAILOVER", "容錯移轉"}, //failover
		  {"CONFIG_OPERATION_TYPE_START", "啟動"}, //start
		  {"CONFIG_OPERATION_TYPE_STOP", "停止"},  //stop	  
	 
	      {"CONFIG_ROLE_TYPE", "角色"}, //role
	      {"CONFIG_ROLE_TYPE_PRIMARY", "主要"}, //primary
	      {"CONFIG_ROLE_TYPE_STANDBY", "待命"}, //standby
	      
	      // credentials table definition
	      {"CONFIG_TARGET", "目標"}, //target
	      {"CONFIG_CREDENTIAL_NAME", "證明資料名稱"}, //credential name
	      {"CONFIG_TARGET_CREDENTIAL_NAME", "目標證明資料名稱"}, //Target credential name
	      {"CONFIG_SOURCE_CREDENTIAL_NAME", "來源證明資料名稱"}, //Source credential name

  
	      // credential types and add/edit credential association
	      {"CONFIG_CREDENTIAL_TYPE", "證明資料類型"}, //credential type
	      {"CONFIG_CREDENTIAL_TYPE_NORMAL_HOST", "一般主機證明資料"}, //Normal host credentials
	      {"CONFIG_CREDENTIAL_TYPE_PRIVILEGED_HOST", "授權的主機證明資料"}, //Privileged host credentials
	      {"CONFIG_CREDENTIAL_TYPE_WEBLOGIC_ADMIN", "Oracle Weblogic 管理證明資料"}, //Weblogic admin credentials
	      {"CONFIG_CREDENTIAL_TYPE_SYSDBA_DATABASE", "SYSDBA 資料庫證明資料"}, //SYSDBA database credentials
  
	      {"CONFIG_CREDENTIAL_EDIT_NORMAL_HOST", "編輯主機一般證明資料關聯"}, //Edit host normal credential association
	      {"CONFIG_CREDENTIAL_ADD_NORMAL_HOST", "新增主機一般證明資料關聯"}, //Add host normal credential association
      
	      {"CONFIG_CREDENTIAL_EDIT_PRIVILEGED_HOST", "編輯主機授權證明資料關聯"}, //Edit host priviledged credential association
	      {"CONFIG_CREDENTIAL_ADD_PRIVILEGED_HOST", "新增主機授權證明資料關聯"}, //Add host priviledged credential association
      
	      {"CONFIG_CREDENTIAL_EDIT_WEBLOGIC_ADMIN", "編輯 Weblogic 管理伺服器證明資料關聯"}, //Edit Weblogic admin server credential association
	      {"CONFIG_CREDENTIAL_ADD_WEBLOGIC_ADMIN", "新增 Weblogic 管理伺服器證明資料關聯"}, //Add Weblogic admin server credential association
      
	      {"CONFIG_CREDENTIAL_EDIT_SYSDBA_DATABASE", "編輯資料庫證明資料關聯"}, //Edit database credential association
	      {"CONFIG_CREDENTIAL_ADD_SYSDBA_DATABASE", "新增資料庫證明資料關聯"}, //Add database credential association
	  		  		
	      {"CONFIG_CREDENTIALS_SAVE_FAILED", "{0} 的證明資料組態無效"}, //Invalid credential's configuration for {0}
		  
	      // add/edit pree post script
	      {"CONFIG_EDIT_PREPOST_SCRIPT", "編輯前置/後續命令檔"}, //Edit pre-post script
	      {"CONFIG_ADD_PREPOST_SCRIPT", "新增前置/後續命令檔"}, //Add pre-post script
  
	      // add/edit storage script
	      {"CONFIG_EDIT_STORAGE_SCRIPT", "編輯儲存命令檔"}, //Edit storage script
	      {"CONFIG_ADD_STORAGE_SCRIPT", "新增儲存命令檔"}, //Add storage script
  
		  // <div> headers and labels for main config page
	      {"CONFIG_SYSTEM_NAME", "系統名稱"}, //system name
	      {"CONFIG_SYSTEM_STATUS", "狀態"}, //status
	      {"CONFIG_CURRENT_ROLE", "目前的角色"}, //current role
	      {"CONFIG_PRIMARY_SYSTEM", "主要系統"}, //primary system
	      {"CONFIG_STANDBY_SYSTEMS", "待命系統"}, //standby systems
	  		  
	      {"CONFIG_ADD_STANDBY_POPUP_HEADER", "搜尋並選取: 待命系統"}, //Search and select: Standby System
  
		  {"CONFIG_NO_STANDBY_SYSTEMS_MSG", "此主要系統沒有設定的待命系統"},  //No standby systems defined for this primary system
 
		  {"CONFIG_DELETE_ALL_STANDBY_WARNING", "移除所有待命系統會刪除此「網站保全」組態. 要繼續?"},   //Removing all standby systems will delete this Site Guard configuration. Continue?
		  {"CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING", "{0} 已有「網站保全」組態. 將會刪除與 {0} 關聯的所有作業計畫. 要繼續?"},
		  {"CONFIG_DELETE_WARNING", "確定要刪除此「網站保全組態」嗎?"},  //Are you sure you want to delete Site Guard configuration
		  {"CONFIG_NOT_SAVED_WARNING", "移至其他頁籤之前先儲存組態"},  //Save the configuration before navigating to other tabs
		  {"CONFIG_SAVE_SUCCESSFUL", "已順利儲存「網站保全」組態"}, //Site guard config successfully saved
		  {"CONFIG_DELETE_SUCCESSFUL", "已順利刪除「網站保全」組態"},  //Site guard config successfully deleted
  
	      {"CONFIG_DELETE_CRED_ASSOC_WARNING", "確定要刪除此證明資料關聯?"}, //Are you sure you want to delete this credential association
		  
	      {"CONFIG_DELETE_SCRIPT_WARNING", "確定要刪除此命令檔?"},  //Are you sure you want to delete this script
  
	      {"CONFIG_SCRIPT_EXISTS_ERROR", "此作業已經有含此路徑的命令檔"},  //Script with this path already exists for this operation.
  
		  // overview message
		  {"CONFIG_SECTION_OVERVIEW", "總覽"}, //Overview
		  {"CONFIG_OVERVIEW_MSG1", "Oracle Site Guard 會將主要網站與待命網站相關聯, 並自動化災害復原作業, 例如切換和容錯移轉."},
		  {"CONFIG_OVERVIEW_MSG2", "Oracle Site Guard 使用儲存體複製技術作為中間層元件的災害防護."},
		  {"CONFIG_OVERVIEW_MSG3", "透過 Oracle Data Guard (建議) 或儲存體複製以提供 Oracle 資料庫災害防護."},
		  {"CONFIG_OVERVIEW_MSG4", "執行任何作業之前, 必須先設定 Oracle Site Guard."},
		  {"CONFIG_OVERVIEW_MSG5", "可以為指定的主要網站設定一或多個待命網站."},
		  
		  {"CONFIG_TAB_CREDENTIALS_MSG1", "「網站保全」需要以下證明資料才能執行作業 -"}, //Site Guard requires the following credentials to perform an operation
		  {"CONFIG_TAB_CREDENTIALS_MSG2", "必須先建立指定證明資料或偏好證明資料, 才能將它們與「網站保全」組態建立關聯"}, //You must create a Named credential or Preferred Credential before you can associate it with Site Guard configuration
		  {"CONFIG_TAB_PREPOST_SCRIPTS_MSG1", "升級前命令檔和升級後命令檔, 是與「網站」相關聯的自訂命令檔.  一個命令檔可以與網站中一個以上的主機目標關聯. 在工作流程中執行也可以執行升級前命令檔和升級前命令檔 - 升級前命令檔可以作為工作流程中執行的第一個步驟, 而升級前命令檔則作為工作流程中執行的最後一個步驟."},
		  {"CONFIG_TAB_PREPOST_SCRIPTS_MSG2", "例如, script.sh -param1 value1 -param2 value2"}, //example
		  {"CONFIG_TAB_PREPOST_SCRIPTS_MSG3", "當「網站保全」組態有主要網站以及一或多個待命網站時, 將會顯示「切換」和「容錯移轉」作業類型."},
		  {"CONFIG_TAB_STORAGE_SCRIPTS_MSG1", "Oracle Site Guard 使用儲存體複製技術作為中間層元件的災害防護. 透過 Oracle Data Guard (建議) 或儲存體複製以提供 Oracle 資料庫災害防護. Oracle Site Guard 提供儲存體對外呼叫的功能, 使用者可以藉此提供可在作業工作流程的指定位置上執行的命令檔. 下列儲存命令檔必須與 Oracle Site Guard 組態建立關聯 -"},
		  {"CONFIG_TAB_STORAGE_SCRIPTS_MSG2", "只有切換和容錯移轉作業可以新增儲存命令檔, 這表示 Oracle Site Guard 必須設定主要網站和待命網站."},
		  
		  // message for operation plan page
		  {"OPERATION_PLAN_PAGE_TITLE", "網站保全作業"}, //Site Guard Operations 
	      {"OPERATION_PLAN_TAB_HEADER", "作業計畫"},  //Operation plans
	      {"OPERATION_ACTIVITY_TAB_HEADER", "作業活動"}, //Operation activity
		  {"OPERATION_PLAN_MSG1", "必須建立作業計畫, 才能執行任何「網站保全」作業. 作業計畫包含「網站保全」作業的執行流程."},
		  {"OPERATION_PLAN_MSG2", "例如, 停止 Oracle HTTP Server、停止 WebLogic 網域中的「受管理伺服器」和「管理伺服器」等等. 您可以使用預設作業計畫或更新預設作業計畫, 在目標的對應步驟中變更目標順序."},
		  {"OPERATION_PLAN_MSG3", "您可以將作業計畫儲存在儲存區域中並視需要加以執行."},
		  {"OPERATION_PLAN_NAME", "計畫名稱"},  //Plan Name
		  {"OPERATION_PLAN_TYPE", "作業類型"}, //Operation type		
		  {"OPERATION_PLAN_DELETE_WARNING", "確定要刪除作業計畫 : {0} 嗎?"},  //Are you sure you want to delete Operation Plan
		  {"OPERATION_PLAN_DELETE_WARNING_POST", "刪除作業計畫將一併停止其所有未來的狀況檢查執行項目."},
		  {"OPERATION_PLAN_EDIT_WARNING", "此作業計畫已排定狀況檢查. 編輯會使所有未來的狀況檢查執行項目停止. 確定要繼續編輯?"},
		  {"OPERATION_PLAN_EDIT_WARNING_POST", "您可以在編輯作業計畫之後重新排定狀況檢查."},
		  {"OPERATION_PLAN_EXECUTE_WARNING", "確定要執行作業計畫 : {0} 嗎?"},
		  {"OPERATION_PLAN_EXECUTE_WARNING_POST", "在執行作業計畫之前, 將會停止所有未來的狀況檢查執行項目"},
		  {"OPERATION_PLAN_RUN_PRECHECKS_WARNING", "確定要執行作業計畫 {0} 的前置檢查嗎?"},
		  {"OPERATION_PLAN_STOP_HEALTHCHECK_WARNING", "確定要停止作業計畫 {0} 所有未來的狀況檢查執行項目?"},
		  {"OPERATION_PLAN_ADD_OPERATION_PLAN", "建立新作業計畫"},
		  {"OPERATION_PLAN_SCHEDULE_HEALTH_CHECK", "排定作業計畫 {0} 的狀況檢查"},
		  {"OPERATION_PLAN_NOTIFY_HEALTH_CHECK", "每次執行後的通知狀態"},
		  
		  {"OPERATION_PRIMARY_SITE_NAME", "主要系統"},  //primary system
		  {"OPERATION_STANDBY_SITE_NAME", "待命系統"},  //standby system
		  {"OPERATION_SYSTEM_NAME", "系統名稱"}, //system name
		  {"OPERATION_HEALTHCHECK_SCHEDULE", "狀況檢查排程"}, //Health check schedule
		  {"OPERATION_HEALTHCHECK_SCHEDULE_VIEW", "檢視狀況檢查排程"}, //View health check schedule
		  
		  {"OPERATION_EXECUTE_BUTTON", "執行作業"},  //Execute operation
		  {"OPERATION_RUN_PRECHECKS_BUTTON", "執行前置檢查"},  //Run prechecks
		  {"OPERATION_SCHEDULE_HEALTHCHECKS_BUTTON", "排定狀況檢查"}, //Schedule health checks
		  {"OPERATION_STOP_HEALTHCHECKS_BUTTON", "停止狀況檢查"}, //Stop health checks
		  
		  {"OPERATION_EDIT_MSG", "編輯作業計畫"},
		  {"OPERATION_CLICK_HERE_LINK", "若要追蹤進度 {0}, 請按一下此處的 {1} 或移至「Enterprise > 啟動設定與修正 > 程序活動」."},
	      {"EXCEPTION_OCCURED", "處理您的要求時發生錯誤. 請查看日誌瞭解詳細資訊.\n"}, //There was an error processing your request. Please check the logs for details.

		  {"OPERATION_PLANS_NOT_FOUND", "沒有可顯示的作業計畫."}, //No operation plans to display
		  {"OPERATION_CREATED_ON", "建立日期"},

		  // operation plan details page
		  {"OPERATION_DETAILS_HEADER", "作業計畫 - {0}"}, //Operation Plan - {0}
		  {"OPERATION_DETAILS_EDIT_HEADER", "編輯作業計畫 - {0}"}, //Edit Operation Plan - {0}
		  {"OPERATION_DETAILS_TABLE_SUMMARY", "作業計畫的詳細資訊."},
		  {"OPERATION_DETAILS_EMPTY_TEXT", "未選取作業計畫."}, // No Operation plan was selected
		  {"OPERATION_DETAILS_NO_STEPS", "此作業計畫沒有可執行的步驟."},  //no active steps for this operation plan
		  {"OPERATION_DETAILS_INIT_FAILED", "擷取所選作業計畫的詳細資料時發生內部錯誤. 請查看日誌瞭解詳細資訊."},
		  {"OPERATION_DETAILS_TARGET_NAME", "目標名稱"}, //Target Name
		  {"OPERATION_DETAILS_TARGET_HOST", "目標主機"}, //Target host	  
	      {"OPERATION_DETAILS_OPERATION_TYPE", "作業類型"}, //Operation type
      
	      // operation type list
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_DOMAIN", "停止網域"}, //stop domain
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_NODEMANAGER", "停止節點管理程式"}, //stop node manager
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_ADMINSERVER", "停止管理伺服器"}, //stop admin server
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_MANAGEDSERVER", "停止受管理伺服器"}, //stop managed server
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_DATABASE", "停止資料庫"},  //stop database
	      {"OPERATION_DETAILS_OPERATION_TYPE_STOP_ORACLEINSTANCE", "停止 Oracle 執行處理"},  //stop oracle instance
      
	      {"OPERATION_DETAILS_OPERATION_TYPE_RUN_SCRIPT", "執行命令檔"},  //run script
	      {"OPERATION_DETAILS_OPERATION_TYPE_RUN_STORAGE_SCRIPT", "執行儲存命令檔"},  //run storage script
	      {"OPERATION_DETAILS_OPERATION_TYPE_SWITCHOVER_DATABASE", "切換資料庫"},  //switchover database
	      {"OPERATION_DETAILS_OPERATION_TYPE_FAILOVER_DATABASE", "容錯移轉資料庫"},  //failover database

	      {"OPERATION_DETAILS_OPERATION_TYPE_START_DOMAIN", "啟動網域"}, //start domain
	      {"OPERATION_DETAILS_OPERATION_TYPE_START_NODEMANAGER", "啟動節點管理程式"}, //start node manager
	      {"OPERATION_DETAILS_OPERATION_TYPE_START_ADMINSERVER", "啟動管理伺服器"}, //start admin server
	      {"OPERATION_DETAILS_OPERATION_TYPE_START_MANAGEDSERVER", "啟動受管理伺服器"},  //start managed server
      
	      {"OPERATION_DETAILS_OPERATION_TYPE_START_DATABASE", "啟動資料庫"},  //start database
	      {"OPERATION_DETAILS_OPERATION_TYPE_START_ORACLEINSTANCE", "啟動 Oracle 執行處理"}, //start oracle instance
  
	      // error mode list
	      {"OPERATION_DETAILS_ERROR_MODE", "錯誤模式"}, //error mode
	      {"OPERATION_DETAILS_ERROR_MODE_STOP", "發生錯誤時停止"}, // stop when an error occurs
	      {"OPERATION_DETAILS_ERROR_MODE_CONTINUE", "發生錯誤時繼續進行"}, //continue when error occurs
  
	      // execution mode list
	      {"OPERATION_DETAILS_EXECUTION_MODE", "執行模式"}, //execution mode
	      {"OPERATION_DETAILS_EXECUTION_MODE_PARALLEL", "平行"}, //parallel
	      {"OPERATION_DETAILS_EXECUTION_MODE_SERIAL", "循序"}, //serial
      
	      // run mode list
	      {"OPERATION_DETAILS_RUN_MODE", "執行模式"}, //run mode
	      {"OPERATION_DETAILS_RUN_MODE_ENABLED", "啟用"},
	      {"OPERATION_DETAILS_RUN_MODE_DISABLED", "停用"},  //disable
      
	      // operation save success message
	      {"OPERATION_DETAILS_SAVE_CONFIRM", "已儲存作業計畫"}, //Operation plan saved
      
	      // target type display strings
	      {"OPERATION_DETAILS_TARGETTYPE_PRE_SCRIPT", "前置命令檔"}, //Pre script
	      {"OPERATION_DETAILS_TARGETTYPE_POST_SCRIPT", "後續命令檔"}, //post script
	      {"OPERATION_DETAILS_TARGETTYPE_GLOBAL_PRE_SCRIPT", "全域前置命令檔"}, //global pre script
	      {"OPERATION_DETAILS_TARGETTYPE_GLOBAL_POST_SCRIPT", "全域後續命令檔"}, //global post script
	      {"OPERATION_DETAILS_TARGETTYPE_ORACLE_INSTANCE", "OPMN 管理的元件"}, //OPMN Managed Oracle Instance Components
      
	      {"OPERATION_DETAILS_TARGETTYPE_ADMIN_SERVER", "Oracle Weblogic 管理伺服器"}, //Admin Server
	      {"OPERATION_DETAILS_TARGETTYPE_MANAGED_SERVER", "Oracle Weblogic 伺服器"}, //Managed Server
	      {"OPERATION_DETAILS_TARGETTYPE_NODE_MANAGER", "Oracle Weblogic 節點管理程式"},  //Node Manager
      
	      {"OPERATION_DETAILS_TARGETTYPE_MOUNT_SCRIPT", "儲存體掛載命令檔"},  //Storage mount script 
	      {"OPERATION_DETAILS_TARGETTYPE_UMOUNT_SCRIPT", "儲存體卸載命令檔"},  //Storage umount script
	      {"OPERATION_DETAILS_TARGETTYPE_STORAGE", "儲存命令檔"},  //Storage script
      
	      {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_SCRIPT", "前置檢查命令檔"},  //Precheck script
	      {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_DATABASE", "前置檢查資料庫"}, //Precheck database
	      {"OPERATION_DETAILS_TARGETTYPE_PRECHECK_STORAGE", "前置檢查儲存體"},  //Precheck storage
	      {"OPERATION_DETAILS_TARGETTYPE_DATABASE", "資料庫執行處理"},  //Database instance
      
	      {"OPERATION_DETAILS_TARGETTYPE_SYSTEM_COMPONENT", "OPMN 受管理伺服器"}, //OPMN managed server
	      {"OPERATION_DETAILS_TARGETTYPE_WLS_DOMAIN", "Oracle WebLogic 網域"}, //WebLogic domain
	      
	      {"OPERATION_DETAILS_TARGETTYPE_ALL_RAC_DATABASE_LIST", "RAC 資料庫"}, // RAC databases
          
          // <div> headers and labels for operations activities page
	      {"OPERATION_ACTIVITIES_HEADER", "作業活動"},
		  {"OPERATION_ACTIVITY_MSG1", "此表格顯示所有送出的作業計畫執行項目的清單. 按一下活動名稱即可查看各個活動的詳細資訊."},
		  {"OPERATION_ACTIVITY_CHECKS_FILTER", "顯示前置檢查和狀況檢查活動"},
	      {"OPERATION_ACTIVITIES_TABLE_SUMMARY", "所有送出的作業計畫執行項目的清單."},
	      {"OPERATION_ACTIVITIES_ACTIVITY_NAME", "活動名稱"}, //Activity Name
	      {"OPERATION_ACTIVITIES_PLAN_NAME", "計畫名稱"}, //Plan Name
	      {"OPERATION_ACTIVITIES_PRIMARY_SYSTEM", "主要系統"}, //Primary System
	      {"OPERATION_ACTIVITIES_STANDBY_SYSTEM", "待命系統"}, //Standby System
	      {"OPERATION_ACTIVITIES_OPERATION_TYPE", "作業類型"}, //Operation Type
	      {"OPERATION_ACTIVITIES_START_TIME", "開始時間"}, //Start Time
	      {"OPERATION_ACTIVITIES_END_TIME", "結束時間"}, //End Time
	      {"OPERATION_ACTIVITIES_STATUS", "狀態"} //Status

  };
  /**
   * This is the only method ListResourceBundle needs a subclass to supply. All key lookups, key
   * enumeration and fallback to the parent bundle come from the superclass, using the rows
   * returned here.
   */
  @Override
  protected Object[][] getContents()
  {
    // This returns the shared static array itself, so every instance of this bundle sees the same
    // rows. ListResourceBundle builds its lookup map from this array once and caches it, so
    // changing the array's elements after the first lookup does not change what an instance that
    // has already loaded returns.
    return contents;
  }
}
