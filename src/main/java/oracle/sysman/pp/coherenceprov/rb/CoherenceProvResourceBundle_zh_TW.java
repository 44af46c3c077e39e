/*
 * Supplies the Traditional Chinese (Taiwan) display text for a Coherence node provisioning flow:
 * procedure, phase and step names, wizard page headers, button and field labels, validation errors
 * and review-page messages. All strings live in one static two-column table of key and text.
 * getContents hands that table to ListResourceBundle, which turns it into a key lookup the first
 * time a string is requested. ResourceBundle.getBundle picks this class for the zh_TW locale
 * because of its name suffix. A key not found here is looked up in the parent bundles of the
 * locale chain, and if none of them has it, a MissingResourceException is thrown.
 */
package oracle.sysman.pp.coherenceprov.rb;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state. Every instance reads the same static table, so loading the bundle
 * more than once yields identical text. Nothing is formatted here: placeholders such as {0} and
 * ${INSTALL_DIR} are returned as literal characters. Validation messages such as NODE_NAME_LENGTH
 * only describe a 32-character limit, and this class enforces no limit itself.
 */
public class CoherenceProvResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * Each inner array is one {key, text} pair; the key is the name callers pass to getString. Every
   * value is a String, so getString never hits the ClassCastException a non-String value would
   * raise. Pair order does not affect lookup. Suffixes _LBL and _DESC pair a short name with its
   * longer description, as in DP_COPY_COMP_PHASE_LBL and DP_COPY_COMP_PHASE_DESC.
   * COHERENCE_SCHEDULE_HEADER and COHERENCE_REVIEW_HEADER each appear twice. When the table is
   * loaded into a map, the later pair replaces the earlier one, so only the text of the last copy
   * is ever served. A null key or value makes ListResourceBundle throw NullPointerException while
   * loading.
   */
  static final Object[][] contents = {{"PROC_DEPLOY_COHERENCE_NODE", "Coherence 節點啟動設定"}, {"COHERENCE_NODE_ORACLE_SOFTWARE", "Coherence 節點啟動設定"}, {"COHERENCE_NODE_ORACLE_SOFTWARE_TYPE", "Coherence 節點啟動設定"}, {"COHERENCE_NODE_ORACLE_SOFTWARE_DESC", "新增和更新 Coherence 節點的程序."}, {"NODE_LIST_PHASE", "Coherence 節點清單"}, {"COPY_COMP_DESC", "需要複製的軟體元件清單."}, {"UNZIP_COMP_DESC", "需要解壓縮的軟體元件清單."}, { 
      "DP_UNZIP_COMP_PHASE_LBL", "解壓縮元件階段" }, { 
      "DP_UNZIP_COMP_PHASE_DESC", "將元件解壓縮到它們的目的地目錄" }, { 
      "DP_NODES_PHASE_LBL", "節點層次階段" }, { 
      "DP_NODES_PHASE_DESC", "啟動設定每個 Coherence 節點" }, { 
      "DP_COPY_COMP_PHASE_LBL", "複製元件階段" }, { 
      "DP_COPY_COMP_PHASE_DESC", "將元件複製到它們的目的地目錄" }, { 
      "DP_COPY_COMP_STEP_LBL", "複製元件步驟" }, { 
      "DP_COPY_COMP_STEP_DESC", "將軟體元件複製到目的地目錄" }, { 
      "DP_UNZIP_COMP_STEP_LBL", "解壓縮元件步驟" }, { 
      "DP_UNZIP_COMP_STEP_DESC", "將軟體元件解壓縮到目的地目錄" }, { 
      "DP_STOP_NODE_STEP_LBL", "停止 Coherence 節點步驟" }, { 
      "DP_STOP_NODE_STEP_DESC", "停止 Coherence 節點處理作業." }, { 
      "DP_START_NODE_STEP_LBL", "啟動 Coherence 節點步驟" }, { 
      "DP_START_NODE_STEP_DESC", "使用啟動命令檔啟動 Coherence 節點." }, { 
      "DP_ADD_COHERENCE_TARGET_STEP_LBL", "新增 Coherence 目標步驟" }, { 
      "DP_ADD_COHERENCE_TARGET_STEP_DESC", "新增 Coherence 叢集作為 EM 目標" }, { 
      "DISCOVER_COHERENCE_TARGET", "發現 Coherence 目標" }, { 
      "TARGET_LIST_PHASE", "Coherence 目標清單" }, { 
      "DISCOVER_COHERENCE_STEP", "發現 Coherence 步驟" }, { 
      "DISCOVER_COHERENCE_STEP_DESC", "新增 Coherence 目標" }, { 
      "DP_TARGETS_PHASE_LBL", "Coherence 目標階段" }, { 
      "DP_TARGETS_PHASE_DESC", "新增 Coherence 目標" }, { 
      "SELECTION_ERROR_MSG", "選擇錯誤" }, { 
      "ERROR_HEADER", "錯誤" }, { 
      "ERROR_MSG", "請修正下列錯誤, 然後再試一次." }, { 
      "PREPARE_DATA_ERROR", "準備資料時發生錯誤." }, { 
      "SUBMIT_PROCEDURE_ERROR", "送出部署程序時發生錯誤." }, { 
      "COHERENCE_SCHEDULE_HEADER", "排程" }, { 
      "COHERENCE_REVIEW_HEADER", "複查" }, { 
      "SOURCE_SELECTION_HEADER", "選擇來源" }, { 
      "SOURCE_SUB_HEADER", "來源" }, { 
      "SW_LIB_SELECT_MSG", "新增啟動設定或更新 Coherence 節點所需的全部軟體元件. 對每個元件, 您需要提供目標機器上的目的地目錄資訊. 這可以是絕對路徑或 ${INSTALL_DIR} 或 ${COHERENCE_HOME} 的相對路徑. 您必須在「選擇目標」步驟中定義 INSTALL_DIR 變數的值.\nCOHERENCE_HOME 將設定為 INSTALL_DIR/coherence. 如果這些軟體元件都可在目標機器上使用, 您可以跳過新增軟體元件." }, { 
      "SW_LIB_REVIEW_MSG", "已選取下列軟體元件." }, { 
      "ADD_BUTTON", "新增" }, { 
      "EDIT_BUTTON", "編輯" }, { 
      "COPY_FROM_BUTTON", "複製來源" }, { 
      "REMOVE_BUTTON", "移除" }, { 
      "COMPONENT_NAME", "元件名稱" }, { 
      "COMPONENT_REVISION", "修訂版本" }, { 
      "DEST_DIRECTORY", "目的地目錄" }, { 
      "SW_LIB_PATH", "位置" }, { 
      "NO_COHERENCE_SW_COMP_SELECTED", "未選取 Coherence 軟體程式庫元件." }, { 
      "NEED_DEST_DIR_INFO", "遺漏右列元件的目的地目錄資訊: {0}" }, { 
      "FILE_NAME", "檔案名稱" }, { 
      "SELECT_SW_LIB_COMP_MSG", "搜尋並選取 Coherence 節點所需的軟體元件." }, { 
      "COMPONENT_PATH", "元件位置" }, { 
      "SEARCH_SELECT_HDR", "搜尋並選取: 來源" }, { 
      "DUP_COMP_ERROR_MSG", "重複的元件. 已新增相同/不同版本的元件: {0}" }, { 
      "DUP_COMP_IN_CURR_SEL_ERROR_MSG", "發現多個相同名稱的元件, 可能屬於不同版本: {0}" }, { 
      "MISSING_FILE_NAME_ERROR_MSG", "遺漏元件的檔案名稱: {0}. 所有選取的元件都必須上傳其檔案才能啟動." }, { 
      "NO_COHERENCE_NODE_ADDED", "未新增 Coherence 節點來進行啟動設定." }, { 
      "SELECT", "選取" }, { 
      "TARGET_SELECTION_HEADER", "選擇目標" }, { 
      "TARGET_SUB_HEADER", "目標" }, { 
      "NODES_SUB_HEADER", "節點" }, { 
      "TARGET_SELECT_MSG", "新增 Coherence 節點詳細資訊. 您可以在「EM 代理程式」管理的主機上啟動設定一或多個 Coherence 節點." }, { 
      "TARGET_REVIEW_MSG", "已選取下列 Coherence 節點." }, { 
      "ADD_TO_MONITORED_CLUSTER_LABEL", "Enterprise Manager 監督的 Coherence 叢集目標" }, { 
      "ADD_TO_NEW_CLUSTER_LABEL", "新 Enterprise Manager Coherence 叢集目標" }, { 
      "SELECT_CLUSTER_TARGET", "選取 Coherence 叢集" }, { 
      "ADD_NODES_TO_MSG", "新增節點至 " }, { 
      "INVALID_PORT_VAL_MSG", "無效的連接埠值." }, { 
      "MGMT_NODE_UPDATE_WARNING", "* 在更新管理節點時, 將會短暫無法使用 Coherence 叢集監督功能." }, { 
      "STATUS_HA_MEANING", "節點的「狀態高可用性 (HA)」代表在此節點上執行的服務具有「高可用性」. 如果在此節點上執行之任何服務的值為 ENDANGERED, 該節點的「狀態 HA」就會設為 ENDANGERED. 如果在此節點上執行之任何服務的值為 NODE-SAFE 或 MACHINE-SAFE, 該節點的「狀態 HA」就會設為 NODE_SAFE. 如果在此節點上執行之所有服務的值為 MACHINE-SAFE, 節點的「狀態 HA」就會設為 MACHINE-SAFE. MACHINE-SAFE 值表示在任何指定機器上執行的所有叢集節點都可以立即停止, 且不會遺失資料. NODE-SAFE 值表示任何叢集節點都可以停止且不會遺失資料. ENDANGERED 值表示異常終止執行此服務的任何叢集節點可能會導致資料遺失." }, { 
      "ADD_NODES", "新增節點" }, { 
      "NEW_NODES", "新節點" }, { 
      "UPDATE_NODES", "更新節點" }, { 
      "CREATE_CLUSTER", "建立叢集" }, { 
      "CREATE_LIKE", "建立相同內容" }, { 
      "SUBMIT", "送出" }, { 
      "CONTINUE", "繼續" }, { 
      "ADD_NODE_HEADER", "新增 Coherence 節點" }, { 
      "EDIT_NODE_HEADER", "編輯 Coherence 節點" }, { 
      "SELECT_HOST_MSG", "選取要新增此 Coherence 節點的「EM 代理程式」管理的主機." }, { 
      "SELECT_HOST_NODES_MSG", "選取要新增此 Coherence 節點的「EM 代理程式」管理的主機. 視可用的資源而定, 輸入此主機需要的節點數目. 所有建立的節點將會從 INSTALL_DIR 使用相同的軟體元件. 連接埠值將會以輸入的值增加 1." }, { 
      "HOST_DETAILS_HEADER", "主機詳細資訊" }, { 
      "HOST_NAME_LABEL", "主機名稱" }, { 
      "CREDENTIALS_HEADER", "證明資料" }, { 
      "SET_CRED_HEADER_MSG", "至少選取一個主機來設定其證明資料." }, { 
      "SET_CRED_SUCCESS_MSG", "將在選取的主機上設定證明資料: {0}" }, { 
      "HOST_CRED_MSG", "指定主機證明資料. 如果已於「偏好設定」頁面設定偏好的證明資料, 可以選取「使用偏好的證明資料」以使用相同的證明資料. 否則, 請選取「覆寫偏好的證明資料」, 並提供「使用者名稱」與「密碼」." }, { 
      "USE_PREF_CRED_LABEL", "使用偏好的證明資料" }, { 
      "OVERRIDE_PREF_CRED_LABEL", "覆寫偏好的證明資料" }, { 
      "USER_NAME", "使用者名稱" }, { 
      "USER_NAME_ERR_MSG", "無效的使用者名稱. 請輸入有效的使用者名稱以覆寫偏好的證明資料, 或者選取「使用者偏好的證明資料」選項." }, { 
      "PASSWORD", "密碼" }, { 
      "PASSWORD_ERR_MSG", "無效的密碼. 請輸入有效的密碼以覆寫證明資料, 或者選取「使用者偏好的證明資料」選項." }, { 
      "CLUSTER_DETAILS_HEADER", "叢集詳細資訊" }, { 
      "CLUSTER_DETAILS_MSG", "您可以將節點新增至 Coherence 叢集. 加入一或多個節點來建立新的叢集, 然後新增該叢集作為 Enterprise Manager 目標. 您也可以複製組態檔, 然後重新啟動節點, 來更新選取的節點." }, { 
      "CLUSTER_COMM", "叢集通訊" }, { 
      "CLUSTER_ADDRESS", "叢集位址" }, { 
      "MULTICAST", "多點傳送" }, { 
      "WKA_FORMAT_MSG", "使用 host1:port1, host2:port2 的格式輸入「已知位址」" }, { 
      "WKA_MSG", "「已知位址」資訊可在節點詳細資訊頁面取得." }, { 
      "WELL_KNOWN_ADDRESS", "已知位址 (WKA)" }, { 
      "ADDRESSES", "位址" }, { 
      "PORT", "連接埠" }, { 
      "LICENSE_MODE", "授權模式" }, { 
      "NODES", "節點" }, { 
      "CURRENT_NODES", "現有的節點" }, { 
      "JAM_CONS_HOST", "JVMD 引擎主機" }, { 
      "JAM_CONS_PORT", "JVMD 引擎連接埠" }, { 
      "JVMD", "JVM 診斷詳細資訊" }, { 
      "JVMD_DETAILS_MSG", "輸入「JVMD 引擎主機」與「JVMD 引擎連接埠」, 以使用 JVMD 監督此節點" }, { 
      "UNICAST_ADDRESS", "單點傳送位址" }, { 
      "UNICAST_PORT", "單點傳送連接埠" }, { 
      "CLUSTER_PORT", "叢集連接埠" }, { 
      "COHERENCE_VERSION", "Coherence 版本" }, { 
      "BULK_OPS_MBEAN", "大量作業 MBean" }, { 
      "USE_BULK_OPERATIONS_MBEAN", "使用大量作業 MBean" }, { 
      "USE_BULK_OPERATIONS_MBEAN_DESC", "建議使用, 達到更佳的監督效率." }, { 
      "ADD_EM_TARGET", "將此叢集新增為「Enterprise Manager 目標」" }, { 
      "CLUSTER_ADDR_PORT_MSG", "「叢集位址」和 (或)「叢集連接埠」值無效. 若要將此叢集新增為「EM 目標」, 請提供有效的叢集位址和連接埠詳細資訊." }, { 
      "NODE_DETAILS_HEADER", "節點詳細資訊" }, { 
      "NODE_IDENTIFICATION_DETAILS_MSG", "提供節點識別詳細資訊." }, { 
      "MANAGEMENT_DETAILS_HEADER", "管理節點詳細資訊" }, { 
      "MANAGEMENT_IDENTIFICATION_DETAILS_MSG", "選取「包含 MBeanServer 的管理節點」核取方塊並提供其他資訊. 只有主要管理節點會用於監督, 但建議至少要有一個其他管理節點供容錯移轉. 如果此節點會用於監督, 請選取「用於監督的主要管理節點」核取方塊. 如果有啟用 JMX 認證, 請提供 JMX 使用者名稱和密碼." }, { 
      "NODE_NAME", "節點名稱" }, { 
      "NODE_NAME_ERR_MSG", "「節點名稱」值無效. 請使用有效的 Java 字元輸入此節點的唯一名稱." }, { 
      "DUP_NODE_ERR_MSG", "重複的節點名稱. 請為此節點輸入唯一的名稱." }, { 
      "TARGET_NAME", "目標名稱" }, { 
      "CLUSTER_NAME", "叢集名稱" }, { 
      "CLUSTER_NAME_ERR_MSG", "「叢集名稱」值無效. 請使用有效的 Java 字元輸入此節點要新增為其成員之叢集的有效名稱." }, { 
      "SITE_NAME", "網站名稱" }, { 
      "RACK_NAME", "機架名稱" }, { 
      "MACHINE_NAME", "機器名稱" }, { 
      "MACHINE_NAME_MSG", "機器名稱將自動設定為選取的主機名稱." }, { 
      "ROLE_NAME", "角色名稱" }, { 
      "PROCESS_NAME", "處理作業名稱" }, { 
      "JMX_REMOTE_PORT", "JMX 遠端連接埠" }, { 
      "JMX_USER_NAME", "JMX 使用者名稱" }, { 
      "JMX_PASSWORD", "JMX 密碼" }, { 
      "DUP_JMX_PORT_ERR_MSG", "重複的 JMX 遠端連接埠. 在相同的主機上, 兩個 Coherence 節點的「JMX 遠端連接埠」不可相同. 建議每個叢集有兩個管理節點, 而且最好在不同的主機上執行." }, { 
      "IS_MGMT_NODE", "包含 MBeanServer 的管理節點" }, { 
      "IS_PRIMARY_MGMT_NODE", "用於監督的主要管理節點" }, { 
      "JMX_PORT_NOT_SET_ERR_MSG", "「JMX 遠端連接埠」值無效. 如果此節點是 EM 用來監督的管理節點, 那麼您必須指定一個有效的「JMX 遠端連接埠」." }, { 
      "NO_MGMT_NODE_ERR_MSG", "未定義主要管理節點. 若要新增此叢集作為新的 EM 目標, 必須將其中一個節點標示為主要管理節點, 並提供「JMX 遠端連接埠」的值." }, { 
      "START_NODE_BINARIES_EXIST", "不要複製軟體元件." }, { 
      "ENV_DETAILS_HEADER", "環境詳細資訊" }, { 
      "HOME_PATH_DETAILS_MSG", "提供下列本位目錄變數的絕對路徑. 啟動命令檔可以是絕對路徑或 ${INSTALL_DIR} 的相對路徑. COHERENCE_HOME 則是 INSTALL_DIR/coherence 目錄的完整路徑." }, { 
      "COHERENCE_HOME", "Coherence 本位目錄" }, { 
      "INSTALL_DIR", "安裝目錄" }, { 
      "INSTALL_DIR_NAME_ERR_MSG", "無效的「安裝目錄」值. 請輸入目標主機上所有 Coherence 元件所在的資料夾名稱." }, { 
      "COHERENCE_HOME_NAME_ERR_MSG", "無效的「Coherence 本位目錄」值. 請輸入目標主機上所有 Coherence 元件所在的資料夾名稱." }, { 
      "APP_HOME", "應用程式本位目錄" }, { 
      "ORACLE_HOME", "Oracle 本位目錄" }, { 
      "JAVA_HOME", "Java 本位目錄" }, { 
      "START_SCRIPT", "啟動命令檔" }, { 
      "START_SCRIPT_ERR_MSG", "「啟動命令檔」無效. 請提供啟動命令檔的絕對路徑或相對於 COHERENCE_HOME 的路徑; 必須執行該啟動命令檔, 才能啟動此 Coherence 節點." }, { 
      "HOST_NAME_ERR_MSG", "「主機名稱」無效. 請選取有效的主機名稱." }, { 
      "USER_CRED_ERR_MSG", "選擇的使用者證明資料無效. 請選取「使用者偏好的證明資料」或「覆寫偏好的證明資料」, 然後輸入「使用者名稱」和「密碼」." }, { 
      "COPY_BINARIES_ERR_MSG", "沒有軟體元件可用來複製到「Coherence 本位目錄」. 請選取需要叢「選擇來源」步驟複製的元件, 或如果這些軟體元件已經在選取的主機上可供使用, 請選取「不要複製軟體元件」核取方塊." }, { 
      "MACHINE_NAME_LENGTH", "「機器名稱」的長度限制為 32 個字元" }, { 
      "NODE_NAME_LENGTH", "「節點名稱」的長度限制為 32 個字元" }, { 
      "ROLE_NAME_LENGTH", "「角色名稱」的長度限制為 32 個字元" }, { 
      "RACK_NAME_LENGTH", "「機架名稱」的長度限制為 32 個字元" }, { 
      "SITE_NAME_LENGTH", "「站台名稱」的長度限制為 32 個字元" }, { 
      "HOST_NAME_TRUNCATED", "選取的主機名稱會用來作為此節點的機器名稱, 長度限制為 32 個字元. 超出長度限制的主機名稱仍可作為機器名稱, 但不會從 Enterprise Manager 中「節點首頁」頁籤連結到主機目標頁面" }, { 
      "PRIMARY_NODE_SELECTED_ERR", "已經選取 {0} 作為主要管理節點, 如果您想將此節點設為主要管理節點, 請將之前選取的節點取消選取." }, { 
      "NO_OF_NODES", "節點數目" }, { 
      "NO_OF_NODES_ERR", "「節點數目」應大於 0" }, { 
      "NO_OF_NODES_WARN", "建立多個節點之前, 請確定有足夠的資源" }, { 
      "SPACES_ERR_MSG", "不允許空格." }, { 
      "CREDS_SELECTION_HEADER", "設定證明資料" }, { 
      "MISSING_HOST_CREDS", "未設定 {0} 的證明資料" }, { 
      "CREDS_ERROR", "證明資料錯誤" }, { 
      "APPLY", "套用" }, { 
      "COHERENCE_SCHEDULE_HEADER", "排程" }, { 
      "INSTANCE_NAME_MSG", "執行處理名稱" }, { 
      "SCHEDULE_PG_MSG", "排定要立即或於稍後執行「Coherence 節點啟動設定」部署程序." }, { 
      "COHERENCE_REVIEW_HEADER", "複查" }, { 
      "REVIEW_SCHEDULE_MSG", "已選擇下列排程." }, { 
      "PROCESS_INFO", "處理作業資訊" }, { 
      "EM12C_PROVISION_COHERENCE", "Oracle Enterprise Manager 12c: 啟動設定 Coherence" }, { 
      "EM12C_PROVISION_COHERENCE_SUMMARY", "" }, { 
      "DEPLOYMENTS", "部署項目" }, { 
      "DEPLOYMENT_PROCEDURES", "部署程序" }, { 
      "SELECT_ALL", "全選" }, { 
      "PROCESS_NOT_SELECTED", "未選取要停止的處理作業" }, { 
      "STOP_NODE_PROCESS_REVIEW", "這些處理作業屬於即將更新的節點. 將停止選取的處理作業." }, { 
      "UPDATE_NODES_DESC", "選取要更新的節點, 只能更新位於此 EM 管理的主機上的節點" }, { 
      "SELECT_UPDATE_NODES", "至少選取一個要更新的節點" }, { 
      "ADD_NODES_REVIEW", "下列節點將會新增至叢集: {0}" }, { 
      "CREATE_NODES_REVIEW", "下列節點將會新增至新叢集 : {0}" }, { 
      "UPDATE_NODES_REVIEW", "下表顯示從叢集中選取要更新的節點: {0}. 進行此更新時, 會停止這些節點, 然後依序一次啟動一個節點. 這些節點的對應處理作業資訊顯示如下. 如果您認為停止這個節點的處理作業或其相關的處理作業會影響系統, 請取消選取與該節點對應的核取方塊." } };

  /**
   * ListResourceBundle calls this when it first needs its lookup map, not on every getString. It
   * reads each pair once, keyed by element 0 with element 1 as the text. The method returns the
   * static table itself rather than a copy, so every instance of this bundle shares the same array
   * object. Because that map is built only once per instance, changing contents after the first
   * lookup does not change the text that instance serves.
   */
  @Override
  public Object[][] getContents()
  {
    // Entries containing {0}, such as NEED_DEST_DIR_INFO, DUP_COMP_ERROR_MSG and
    // MISSING_HOST_CREDS, are templates for java.text.MessageFormat-style substitution. For
    // example, formatting NEED_DEST_DIR_INFO with the argument "app.zip" replaces {0} and yields
    // the text ending ": app.zip". Fetching the same key with getString alone returns the braces
    // unchanged. ADD_NODES_TO_MSG ends with a space and no placeholder, so callers append the
    // cluster name directly after it.
    return contents; }
}
