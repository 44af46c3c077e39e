/*
 * Supplies Traditional Chinese (Taiwan) text for the GlassFish domain discovery and target
 * management messages, keyed by fixed identifier strings. The whole table lives in one static
 * two-column array, and getContents hands it to ListResourceBundle, which turns it into a
 * key-to-value map the first time a key is looked up. Callers reach these strings through
 * ResourceBundle lookups by key. Values containing {n} are java.text.MessageFormat patterns that
 * take their arguments at format time. No call order is needed beyond obtaining the bundle.
 */
package oracle.sysman.emas.sdk.rsc;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale resolves to zh_TW, because
 * the class name is the base name plus the _zh_TW suffix. Keys absent from this table are looked
 * up in the parent bundles of the chain that getBundle builds, so only keys listed here are
 * answered in this language.
 */
public class GFDiscoverySDKMsg_zh_TW extends ListResourceBundle
{

	/**
	 * Each row is {key, value}, and ListResourceBundle throws NullPointerException while loading
	 * if either part is null. Several keys appear twice, such as INHERIT_PARENT,
	 * ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED and SUCCESS_DELETE_TARGET. Rows go into the map in array
	 * order, so the later row wins, and INHERIT_PARENT resolves to "[從父項繼承]" rather than the
	 * earlier text. Placeholder indexes are argument positions: TARGET_EXIST_SAME_HOST uses {0},
	 * {1} and {2} for target, host and port, so three arguments are needed. In
	 * WARNING_SERVER_TEMP_HOST, each doubled single quote comes out as one quote after
	 * MessageFormat formatting.
	 */
	static final Object[][] contents = new Object[][] {
		{"FAILED_DISCOVER_ARG","無法尋找. 異常狀況: {0}."},
		{"FAILED_DISCOVER","未發現任何目標."},
		{"FAILED_DISCOVER_WLS_ARG","找不到 GlassFish: {0}. 未發現任何目標. 請檢查主機、連接埠、證明資料以及協定, 並且確定伺服器在執行中."},
		{"CUSTOM_CERT_ADD","若需要自訂憑證, 需要在代理程式公事包中將其匯入."},
		{"SUPPORT_ID_TIP","找不到 GlassFish 網域"},
		{"ERROR_DETAILS","錯誤詳細資訊:"},
		{"DISCOVERY_DEBUG_FILE","尋找除錯檔案名稱"},
		{"DISCOVERY_DEBUG_FILE_HINT","此階段作業的代理程式端尋找訊息將記錄至此檔案中. 系統將在尋找代理程式的日誌目錄 <代理程式本位目錄>/sysman/log 中產生此檔案. 如果此檔案已經存在, 將會更新此檔案."},
		{"FAILED_CREATE_TARGET_TREE_A1","無法建立目標階層. 異常狀況: {0}."},
		{"FAILED_SAVE_ALL_ARG","無法儲存所有目標. 異常狀況: {0}"},
		{"FAILED_SAVE_TGT_LOCAL_AGENT_REQUIRED_ARG","必須使用本機代理程式, 但在主機 {0} 上找不到任何代理程式."},
		{"FAILED_SAVE_FARM_ASSOC_TGT_ARG","無法儲存網域關聯目標 {0}."},
		{"FAILED_AGENT_NOT_ASSIGNED","未指派代理程式."},
		{"TRAGET_EXIST","目標存在"},
		{"TRAGET_NEW","新目標"},
		{"TARGETS_CHANGED","找到已修改的目標"},
		{"TRAGET_CHANGED","找到已修改的目標"},
		{"TGT_SAVE_SUCCESS","已順利將目標儲存至代理程式. "},
		{"FAILED_SAVE_ARG1","無法儲存目標. 原因: {0}"},
		{"NO_DISCO_AGENT","找不到主機 {0} 的尋找代理程式."},
		{"TIP_DISC_DOWN_SERVER","若要尋找停用中的伺服器, 請勾選此選項. 若要監督停用中的伺服器, 必須設定伺服器的「監聽位址」. 否則, 這些伺服器將使用 'temp-host' 作為主機值來監督無法判斷的本機代理程式, 而這些伺服器將一律顯示為停用中. 當伺服器啟動時, 必須重新整理此 GlassFish 網域, 才能填入正確的主機名稱並進行監督."},
		{"INVALID_TARGET_NO_SERVICE_URL","將不會儲存此目標, 因為無法使用 JMX 連線的 serviceURL. 伺服器可能已關閉."},
		{"WARNING_SERVER_TEMP_HOST","下列伺服器停用中, 未設定這些伺服器的監聽位址: {0}. 這些伺服器的主機值將是 ''temp-host'', 作為監督無法判斷的本機代理程式, 而且將一律顯示為停用中. 當伺服器啟動之後, 必須重新整理此 GlassFish 網域, 才能夠進行監督並填入正確的主機名稱. 若要監督 GlassFish 伺服器, 這些伺服器在進行尋找時必須為作用中, 或者必須設定它們的「監聽位址」."},
		{"TARGET_EXIST_SAME_HOST","已經有用於監督位於 {1} 且連接埠 {2} 之「GlassFish 網域」的目標 {0} 存在."},
		{"TARGET_EXIST_SAME_PREFIX","已經有「唯一網域 ID」為 {1} 的目標 {0} 存在."},
		{"AGENT_UNREACHABLE","無法連線代理程式 {0}"},
		{"AGENT_UNREACHABLE_DETAILS","無法連線代理程式 {0}. 原因: {1}."},
		{"AGENT_NOT_FOUND","找不到 {0} 代理程式."},
		{"AGENT_NOT_FOUND_DETAILS","找不到 {0} 代理程式. 原因: {1}."},
		{"REFRESH_DOMAIN_JOB_NOT_APPLICABLE_ERROR",""},
		{"FAILED_TO_UPDATE_MEMBERS_INREPO","無法更新儲存區域中的成員. 原因: {1}."},
		{"TIP_PREFIX","「唯一網域 ID」主要用來建立唯一的目標名稱. 唯一網域 ID 可包含文數字字元或特殊字元 ('_'、'-'、'.' 或 ':')."},
		{"TIP_DISCOVER_DOWN_SERVERS","此參數主要用來尋找停用中的伺服器. 預設值為 false, 代表若未指定此參數, 則不會找出停用中的伺服器."},
		{"ADVANCED","進階"},
		{"WEBLOGIC_DOMAIN_DISCOVER_JOB","GlassFish 網域"},
		{"WEBLOGIC_DOMAIN_DISCOVER_JOB_LABEL","尋找 GlassFish 網域"},
		{"COLUMN_HOST","管理伺服器主機"},
		{"NOT_NULL_HOST","必須提供「管理伺服器主機」."},
		{"PORT","連接埠"},
		{"NOT_NULL_PORT","必須提供「連接埠」."},
		{"FARM_PREFIX","唯一網域 ID"},
		{"DISCOVER_DOWN_SERVERS","尋找停用中的伺服器"},
		{"AGENT","代理程式"},
		{"TIP_FIND_TARGETS_AGENT","只能使用 12.1 或更新版本的代理程式來尋找目標. 請輸入「代理程式 URL」, 例如 https://agenthost1.com:1838/emd/main/"},
		{"JMX_PROTOCOL","JMX 協定"},
		{"TIP_JMX","此協定主要用來建立連至「管理伺服器」的 http 連線."},
		{"t3","http"},
		{"t3s","https"},
		{"iiop",""},
		{"iiops",""},
		{"SERVICE_URL","服務 URL"},
		{"TIP_SURL","用來建立連至「管理伺服器」的 JMX 連線. 若未指定此項目, 將根據輸入參數予以建立. 如果已指定, 仍必須在輸入參數中提供「管理伺服器」主機和連接埠資訊."},
		{"SYSTEM_PARAM","外部參數"},
		{"wlsDomainCreds","網域證明資料"},
		{"TIP_EXT_PARAM","系統會將這些參數傳送到連線「管理伺服器」的 Java 處理作業. 所有參數的開頭都必須是 -D."},
		{"ADMIN_USERNAME","管理伺服器使用者名稱"},
		{"PASSWORD","密碼"},
		{"TARGETS_ADD_SUCCESS_ARG1","已順利將 {0} 個目標加到 Enterprise Manager."},
		{"NEW_TARGETS_ADD_FAILURE","無法將 {0} 個新目標加到 Enterprise Manager, 因為代理程式指派項目發生錯誤."},
		{"ERR_STEP1_FAIL_AGENT_CON_1","無法連線代理程式 {0}"},
		{"NEW_TARGET_ADDED_FAILURE","無法將類型為 {1} 的新目標 {0} 儲存至代理程式 {2}. 原因: {3}."},
		{"ERROR_ARG1","發生下列錯誤: {0}."},
		{"JOB_WRITE_OUTPUT_ERROR","無法撰寫工作輸出"},
		{"USERNAME","使用者名稱"},
		{"CANCEL_BUTTON","取消"},
		{"SUBMIT","送出"},
		{"CONTINUE","繼續"},
		{"NOT_NULL_USER","必須提供「使用者名稱」."},
		{"NOT_NULL_PSWD","必須提供「密碼」."},
		{"NOT_NULL_AGENT","必須提供「代理程式」."},
		{"NOT_NULL_PREFIX","必須提供「唯一網域 ID」."},
		{"INVALID_CHARACTERS","無效的字元"},
		{"NO_TARGETS_DISCOVERED_A1","代理程式 {0} 未發現任何目標."},
		{"TIP_SAVE_TARGETS_AGENT","找到的目標只能儲存到 11.1 版或更新版的代理程式."},
		{"TARGETS_FOUND","找到的目標"},
		{"LOCAL_AGENTS_FOUND","找到本機代理程式"},
		{"INHERIT_PARENT_ARG0","繼承父項 {0}"},
		{"INHERIT_PARENT","繼承父項"},
		{"MIDDLEWARE_HOME_DISPLAY_ID","輸入「Middleware 本位目錄」值"},
		{"NLS_ID_FOR_MIDDLEWARE_HOME","輸入「GlassFish 網域本位目錄」的絕對路徑, 或者也可以輸入多個使用逗號區隔的「GlassFish 網域本位目錄」, 或者若要執行完整掃描 GlassFish 本位目錄, 請輸入 *"},
		{"FUSION_INSTANCE","Fusion Applications 執行處理"},
		{"COMMAND_STEP","命令步驟"},
		{"MANY_TARGET_EXIST_SAME_PREFIX","仍然有部分目標使用此唯一網域 ID."},
		{"UNABLE_TO_VERIFY_PREFIX","無法驗證唯一網域 ID. 原因: {1}."},
		{"CREATE_DOMAIN_PRIVILEGE_ERROR","若要建立網域及叢集目標, 使用者必須具有 CREATE_PROPAGATING_GROUP 權限, 因為該權限會傳輸至子項目標. 請將此權限授予目前的使用者, 然後再試一次."},
		{"GEN_ERR_FOR_NPT_EXCEPTION","無法擷取某些資訊. 請參閱日誌檔瞭解詳細資訊."},
		{"NEW_VERSIONED_APP","此部署有更新版本 ({0})"},
		{"NO_LONGER_CLUSTER_DEPLYED","此部署的目標不再是叢集. 刪除只會移除此叢集化部署目標, 不會移除它的子項."},
		{"CLUSTER_APP_DELETED","此叢集部署已經刪除. 刪除將會移除它所有的子項."},
		{"CLUSTER_DOWN","代管此目標的「GlassFish 叢集」停用中, 因此無法判斷目標是否已自「GlassFish 網域」刪除."},
		{"DUPLICATE_TARGET_MESSAGE","此一般目標已經有類型 ({0}) 的自訂目標"},
		{"SERVER_DOWN","GlassFish 伺服器停用中"},
		{"CAN_NOT_DETERMINE_DELETE","代管此目標的「GlassFish 伺服器」停用中, 因此無法判斷目標是否已自「GlassFish 網域」刪除."},
		{"CLICK_CLOSE_TO_CONTINUE","按一下「關閉」繼續"},
		{"SYNC_EXCEPTION","移除目標 {0} 時發生錯誤 ({1}) : {2}."},
		{"BLACKINGOUT_TARGETS","正在執行中斷選取的目標..."},
		{"TARGETS_BLACKEDOUT","順利中斷選取的目標"},
		{"BLACKOUT_ERROR","執行中斷時發生錯誤 - {0}"},
		{"DELETING_TARGET","正在刪除目標 {0} ({1})"},
		{"TARGET_DELETED","已經刪除目標 {0} ({1})"},
		{"DELETE_EXCEPTION","刪除目標 {0} ({1}): {2} 時發生錯誤."},
		{"INVALID_TARGET_NOT_MONITORED","無法取得連線的 serviceURL, 因此將不會監督此目標. 伺服器可能已關閉."},
		{"MESSAGES_SEVERE","嚴重性訊息:"},
		{"MESSAGES_WARN","警告訊息:"},
		{"MESSAGES_INFO","資訊訊息:"},
		{"TARGET_TYPE_NOT_FOUND","找不到「目標類型」."},
		{"UPGRADE_AGENT_PLUGIN_AG_LIST","您必須先使用 Oracle Fusion Middleware Plug-in 版本 {0} 來升級下列「管理代理程式」: {1}. 否則,「管理代理程式」將無法監督下方表格中所列的新目標."},
		{"UPGRADE_AGENT_PLUGIN_AG","新目標. 將指派給此目標之「管理代理程式」上的 Oracle Fusion Middleware Plug-in 升級成版本 {0}."},
		{"SAVE_FAILED_UPGRADE_AGENT_PLUGIN_AG","無法儲存目標. 必須將 Oracle Fusion Middleware Plug-in 版本 {0} 部署到指派給此目標的「管理代理程式」."},
		{"UPGRADE_AGENT_PLUGIN_AG_MOD_AG","指派給此目標之新「管理代理程式」的 Oracle Fusion Middleware Plug-in 版本必須是 {0} 或更新版本."},
		{"MODIFY_AG_FAILED_UPGRADE_AGENT_PLUGIN_AG","無法修改代理程式. 必須將 Oracle Fusion Middleware Plug-in 版本 {0} 部署到指派給此目標的新「管理代理程式」."},
		{"DISCOVER_APP_VERSIONS","尋找應用程式版本"},
		{"TIP_DISCOVER_APP_VERSIONS", "依照預設, 將會尋找每個版本之已部署的 Java EE 應用程式作為目標.  如果只應該尋找作用中版本的應用程式, 請取消選取此選項."},
		{"DISCOVER_FMW_WEBLOGIC_DOMAIN", "Oracle GlassFish 網域"},
		{"ERR_STEP1_FAIL_AGENT_CON_2", "無法修改目標 {0}"},
		{"ERR_STEP2_FAIL_AGENT_CON_1", "無法將目標 {0} 儲存至代理程式 {1}. 錯誤: {2}"},
		{"LOCAL_AGENT_REQUIRED_ALL_METRICS", "需要本機代理程式來收集所有測量結果."},
		{"INHERIT_PARENT", "[從父項繼承]"},
		{"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED", "錯誤: 未指定必要的引數 {0}."},
		{"ERR_DELETE_TARGET", "錯誤: 無法刪除目標 {0}. {1}"},
		{"ERR_TARGET_NOT_FOUND", "錯誤: 找不到目標 {0}."},
		{"SUCCESS_DELETE_TARGET", "已順利刪除目標 {0}."},
		{"MODIFY_AG_FAIL_INHERITS_FRM_PARENT", "無法修改目標. 目標繼承自父項."},
		{"TARGET_DISABLED","此目標已停用, 因此將不會儲存."},		
		{"ERR_REQUIRED_ARGUMENT_NOT_SPECIFIED","錯誤: 未指定必要的引數 {0}."},
		{"ERR_DELETE_TARGET","錯誤: 無法刪除目標 {0}. {1}"},
		{"ERR_TARGET_NOT_FOUND","錯誤: 找不到目標 {0}."},
		{"SUCCESS_DELETE_TARGET", "已順利刪除目標 {0}."},		
		{"FAILED_MODI_AGENT_REPO_ARG1","無法更新儲存區域中的監督代理程式. 異常狀況: {0}"},		
		{"CA_AGENT_INIT_DEST_AG_DOWN","已起始變更代理程式, 但無法完成, 因為無法連線目的地代理程式."},
		{"CA_AGENT_INIT","已順利起始變更代理程式."},		
		{"TARGET_DISABLED_PREV","之前找到的目標."},		
		{"ERROR_VERSION_NOT_SUPPORTED","因為伺服器測量結果問題, 所以不支援 Glassfish 3.1.2. 請先升級至 Glassfish 3.1.2.2, 再執行尋找."},
		{"AGENT_VERSION_NOT_SUPPORTED", "部署到管理代理程式的 Oracle Fusion Middleware Plug-in 版本為 {0}. 此版本不支援 GlassFish 網域的尋找. 若要執行此類尋找, 您必須部署 Oracle Fusion Middleware Plug-in 版本 12.1.0.4 或更新版本. 從「設定」功能表 >「擴充性」子功能表 > Plug-in 頁面可起始 Plug-in 部署."},
	};

	/**
	 * ListResourceBundle calls this to build its lookup map, so the keys and values returned here
	 * are exactly what getString and getObject on this bundle can find. Since the map is built
	 * once per bundle instance, changing the array afterwards does not alter lookups already
	 * served by that instance.
	 */
	@Override
	public Object[][] getContents() {
			// Returns the static array itself rather than a copy, so every instance of this class
			// reads the same rows. Any code that writes into the array would change what a bundle
			// instance loads when it later builds its map.
			return contents;
	}
}
