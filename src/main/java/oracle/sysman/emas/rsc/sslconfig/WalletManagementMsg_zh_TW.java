/*
 * Supplies the Traditional Chinese (Taiwan) text for a wallet and JKS keystore management
 * interface as a ListResourceBundle. The text covers field labels, button captions, help
 * paragraphs, confirmation prompts, success notices and error messages, each looked up by a fixed
 * string key. The whole table lives in one static array. The single overriding method hands that
 * array to the ResourceBundle machinery, which reads it into its own key lookup the first time a
 * string is requested. Because the class name ends in _zh_TW, ResourceBundle.getBundle selects it
 * for that locale under this base name, and any key absent here is resolved through the parent
 * bundle chain.
 */
package oracle.sysman.emas.rsc.sslconfig;

import java.util.ListResourceBundle;

/*
* Message package for UI
*/

public class WalletManagementMsg_zh_TW extends ListResourceBundle {
	/**
	 * Each row is a two-element pair of key, then translated text, and lookup is by exact key
	 * string, so a key here must match the one the calling code asks for. ListResourceBundle
	 * throws a NullPointerException for a null key or value when it builds its lookup, and a
	 * repeated key would let the later row replace the earlier one. Literals joined with + are
	 * constant expressions, so each multi-line help text is one string. If java.text.MessageFormat
	 * fills the numbered placeholders, it substitutes by argument index, not by position:
	 * ADD_CERTREQ_SUCCESS_MSG with arguments ("CN=host", "w1") shows "w1" first and CN=host after
	 * it.
	 */
	static final Object[][] contents = {
			
			{"AUTOLOGIN", "自動登入"},
			{"AUTOLOGIN_DESC", "選取即可自動登入公事包, " 
				+ "自動登入公事包不需要密碼.  檔案系統權限" 
				+ "為自動登入公事包提供必要的安全性."},
			{"PKCS12", "pkcs12"},
			{"ESSO", "e-sso"},
			{"WALLET_MANAGEMENT", "公事包管理"},
			{"WALLET_MGMT_TITLE","公事包"},
			{"JKS_MGMT_TITLE","金鑰存放區"},
			{"MENU_KEYSTORES","金鑰存放區"},
			
			{"CREATE_WALLET","建立公事包"},
			{"DETAILS","詳細資訊"},
			
			{"WALLET_TYPE", "公事包類型"},
			{"WALLET_NAME","公事包名稱"},
			{"WALLET_NAME_DESC","有效名稱應只包含 ASCII 字元."},
			{"WALLET_PASSWORD", "公事包密碼"},
			{"WALLET_CONFIRM_PASSWORD","確認密碼"},
			
			{"JKS_TYPE", "JKS"},
			{"CREATE_JKS_HEADER", "建立 JKS 金鑰存放區"},
			{"CREATE_JKS_HEADER_DESC", "若要建立金鑰存放區, 請輸入" 
				+ "金鑰存放區名稱和密碼. 金鑰存放區名稱在元件內必須是唯一的. 密碼至少要有"
				+ " 8 個字元, 且包含字母字元加上數字或特殊字元."},
		    {"JKS_NAME", "金鑰存放區名稱"},
		    {"JKS_PASSWORD", "金鑰存放區密碼"},
		    {"JKS_CONFIRM_PASSWORD", "確認密碼"},
		    {"CERT_REQUIRED", "使用自行簽署的憑證建立金鑰存放區"},
		    {"CERT_REQUIRED_DESC", "使用自行簽署的憑證建立金鑰存放區"},
		    {"CHANGE_KEYSTORE_PWD_TITLE", "變更金鑰存放區密碼"},
		    {"CHANGE_KEYSTORE_PWD_DESC", "密碼至少要有 8 個字元, 且包含字母字元加上數字或特殊字元."},
		    {"OLD_KEYSTORE_PWD", "舊密碼"},
		    {"WRONG_OLD_KEYSTORE_PWD", "舊密碼不正確."},
		    {"NEW_KEYSTORE_PWD", "新密碼"},
		    {"CONFIRM_NEW_KEYSTORE_PWD", "確認密碼"},
		    {"CHANGE_PASSWORD", "變更密碼"},
		    {"CYPHER_PASSWORD_ERROR", "無法將密碼加密"},
		    {"DECYPHER_PASSWORD_ERROR", "無法將密碼解密"},
		    
		    
			{"ASSOCIATE_WALLET", "建立公事包與目標關聯"},
			{"TARGET_NAME", "目標名稱"},
			{"HELP", "說明"},
			{"CANCEL", "取消"},
			{"CONTINUE", "繼續"},
			{"FINISH", "完成"},
			{"NEXT", "下一步"},
			{"SUBMIT", "送出"},
			{"YES","是"},
			{"NO","否"},
			
			{"CREATE_WALLET_STEP_ONE", "步驟 2 之 1"},
			{"COMPONENT", "元件"},
			{"SELECT_COMPONENT", "選取元件"},
			{"CREATE_HELP", "指定之元件的公事包名稱必須是唯一的. " 
				+ "公事包類型可以是自動登入或受密碼保護. 如果指定密碼, 它的長度至少要有"
				
				+ " 8 個字元, 且包含字母字元加上數字或特殊字元. "
				+ "自動登入公事包是一種 PKCS#12 公事包的混淆編碼形式, " 
				+ "提供以 PKI 為基礎的方式存取服務和應用程式, "
				+ "在程式實際執行時不需要密碼. 自動登入公事包不需要密碼" 
				+ "就可以修改或刪除公事包. 檔案系統" 
				+ "權限為自動登入公事包提供必要的安全性."},
			{"CREATE_CR_OPTION", "已經建立新的公事包. 要立即建立憑證要求嗎?"},
			{"WALLET","公事包"},
			{"IMPORT_WALLET_SUCCESS_MSG", "已順利匯入公事包 {0}"},
			{"IMPORT_JKS_SUCCESS_MSG", "已順利匯入金鑰存放區 {0}"},
			{"CREATE_EMPTY_WALLET_SUCCESS_MSG"," 已順利建立公事包 {0}"},
			{"CREATE_EMPTY_JKS_SUCCESS_MSG"," 已順利建立金鑰存放區 {0}"},
			{"CREATE_SELF_SIGNED_WALLET_SUCCESS_MSG", "已順利建立自行簽署的公事包 {0}"},
			{"CREATE_SELF_SIGNED_JKS_SUCCESS_MSG", " 已順利建立自行簽署的金鑰存放區 {0}"},
			{"CHANGE_JKS_PWD_SUCCESS_MSG", "已順利變更金鑰存放區 {0} 的密碼"},
			
            
            {"CREATE_WALLET_ADD_CR", "建立公事包: 新增憑證要求"},
            {"ADD_CERTIFICATE_REQUEST", "新增憑證要求"},
            {"JKS_ADD_CERTIFICATE_REQUEST", "產生 CSR"},
            {"COMMON_NAME", "一般名稱"},
            {"ORGANIZATIONAL_UNIT", "組織單位"},
            {"ORGANIZATION", "組織"},
            {"CITY", "縣/市"},
            {"STATE", "州/省"},
            {"COUNTRY", "國家/地區"},
            {"KEY_SIZE", "金鑰大小"},
            {"CERTIFICATE_REQUEST", "憑證要求"},
            {"ADD_CR_HEADER_TEXT", "若要產生憑證要求 (CR), 請輸入 CR 的詳細資訊. 按一下「確定」來產生 CR, " 
				+ "您可以將它剪下並貼上或匯出成檔案.  一般來說, "
				+ "這麼做是為了取得「憑證授權機構」簽署的憑證."},
            {"ADD_CERTREQ_SUCCESS_MSG", "已在公事包 \"{1}\" 中建立主體名稱為 {0} 的憑證要求. " 
				+ "請參閱下方的「憑證要求」內容. 您可以將它送到「憑證授權機構」. "
				+ "您也可以使用「匯出憑證要求」, 將它匯到檔案中."},
            {"EXPORT_CERTIFICATE_REQUEST", "匯出憑證要求"},
            {"CREATE_WALLET_CONFIRMATION", "確認"},
            {"CREATE_WALLET_SUCCESS_MSG", "已順利建立公事包與憑證要求. " 
				+ "下方為匯出的憑證要求."},
            {"CREATE_WALLET_FAILURE_MSG", "建立公事包與憑證要求時發生錯誤"},
            {"EXPORT_TO_FILE", "匯出至檔案"},
            {"CLOSE","關閉"},
            {"SEARCH_WALLETS","搜尋公事包"},
            {"MANAGE_BUTTON","管理..."},
            {"SELECT_VS","虛擬伺服器"},
            {"SELECT_TARGET_TYPE", "目標類型"},
            {"SELECT_TARGET","目標名稱"},
            {"SEARCH","搜尋"},
            {"IMPORT_WALLET","匯入公事包"},
            {"IMPORT_JKS_HEADER","匯入 JKS 金鑰存放區"},
            {"EXPORT_WALLET","匯出公事包"},
            {"DELETE_WALLET","刪除公事包"},
            {"CREATE","建立"},
            {"ENTER_WALLET_PASSWORD","輸入公事包密碼"},
            {"ENTER_JKS_PASSWORD","輸入金鑰存放區密碼"},
            {"WRONG_WALLET_PASSWORD","密碼不正確"},
            {"NO_WALLET_FOUND","找不到公事包"},
            {"NO_JKS_FOUND","找不到金鑰存放區"},
            {"N_USER_CERTIFICATES", "公事包中的「使用者憑證」數目"},
            {"N_TRUSTED_CERTIFICATES", "公事包中的「信任憑證」數目"},
            {"N_CERTIFICATE_REQUESTS", "公事包中的「憑證要求」數目"},
            {"WALLET_COMP_ASSOC", "公事包所關聯的元件"},
            {"JKS_COMP_ASSOC", "與金鑰存放區關聯的元件"},        
            {"WALLET_TYPE_DESC", "自動登入公事包不需要密碼"},
            {"TYPE_JKS_COL_HEADER", "金鑰存放區類型"},
            {"TYPE_JKS_COL_HEADER_DESC", "金鑰存放區類型"},
            
            
            {"NAME","名稱"},
            {"TYPE","類型"},
            {"LOCATION","位置"},
            {"QUALITY","品質"},
            {"USER_CERT", "使用者憑證"},
            {"TRUSTED_CERT", "信任憑證"},
            {"CERT_REQ", "憑證要求"},
            {"DELETE_WALLET_CONFIRM", "刪除公事包會同時刪除公事包中的所有憑證. 需要這些憑證的功能將會變成無法使用. 確定要刪除公事包 {0} 嗎?"},
            {"DELETE_JKS_CONFIRM", "刪除金鑰存放區會同時刪除公事包中的所有憑證. 需要這些憑證的功能將會變成無法使用. 確定要刪除金鑰存放區 {0} 嗎?"},
            {"DELETE_WALLET_TITLE","刪除公事包"},
            {"DELETE_JKS_TITLE","刪除金鑰存放區"},
            {"DELETED_SUCCESSFULLY"," 已順利刪除"},
            {"DELETE_WALLET_SUCCESS_MSG"," 已順利刪除公事包 {0}"},
            {"DELETE_JKS_SUCCESS_MSG"," 已順利刪除金鑰存放區 {0}"},
            
            {"CREATE_SELF_SIGNED_KEYSTORE_BTN_TXT", "建立自行簽署的金鑰存放區..."},
            {"CREATE_SELF_SIGNED_KEYSTORE_BTN_TXT_DESC", "使用自行簽署的憑證建立金鑰組"},
            
            {"WALLET_MGMT_HOME_SUMMARY_TEXT", "此表格顯示的是目標上的所有公事包"},
            {"JKS_MGMT_HOME_SUMMARY_TEXT", "此表格顯示的是目標上的所有金鑰存放區"},
            {"NO_ROW_SELECTED", "未選取任何資料列"},
            {"INCORRECT_PASSWORD", "密碼不正確"},
            {"EMPTY_PASSWORD", "密碼空白"},
            {"EMPTY_OLD_PASSWORD", "舊金鑰存放區密碼空白"},
            {"EMPTY_NEW_PASSWORD", "新金鑰存放區密碼空白"},
            {"EMPTY_CONFIRM_NEW_PASSWORD", "確認金鑰存放區密碼空白"},
            
            {"MANAGE_CERTIFICATES","管理憑證"},
            {"ADD_CERT_REQ","新增憑證要求"},
            {"ADD_CERT_REQ_DESC","新增憑證簽署要求"},
            {"JKS_CERT_REQ_BTN_TXT", "產生 CSR"},
            {"JKS_CERT_REQ_BTN_TXT_DESC", "產生憑證簽署要求"},
            {"CREATE_KEY_PAIR_BTN_TXT", "產生金鑰組"},
            {"CREATE_KEY_PAIR_BTN_TXT_DESC", "使用自行簽署的憑證建立新金鑰組"},
            {"CREATE_KEY_PAIR_TITLE", "產生金鑰組"},
            {"IMPORT","匯入"},
            {"EXPORT","匯出"},
            {"DELETE","刪除"},
            {"DIST_NAME","主體名稱"},
            {"CERT_TYPE","憑證類型"},
            {"STATUS","狀態"},
            {"START_DATE","開始日期"},
            {"EXPIRATION_DATE","到期日"},
            {"TRUSTPOINT_IMPORTED","已順利匯入「信任憑證」"},
            {"CERTIFICATE_IMPORTED", "已順利匯入憑證"},
            {"TRUSTPOINT_DELETED", "已順利刪除「信任憑證」"},
            {"CERTIFICATE_DELETED", "已順利刪除憑證"},
            {"CERTIFICATE_REQ_DELETED", "已順利刪除「憑證要求」"},
            
            {"WLT_MGMT_HOME_HEADER_TEXT", "「公事包」是一個使用業界標準格式 (PKCS #12) 來儲存 X.509 憑證和私密金鑰的「金鑰存放區」. " 
				+ "若要建立公事包, 請按一下「建立」. 若要使用自行簽署的憑證建立公事包, 請按一下「建立自行簽署的公事包」. " 
				+ "若要管理公事包的內容, 請選取公事包, 然後按一下「管理」."},
            {"JKS_MGMT_HOME_HEADER_TEXT", "若要使用自行簽署的憑證建立 JKS 金鑰存放區, 請按一下「建立」. " 
            	+ "若要管理 JKS 金鑰存放區的內容, 請選取一個金鑰存放區, 然後按一下「管理」."},
            
            {"DELETE_CERT_CONFIRM","確定要刪除選取的 {0} {1}?"},
            {"DELETE_CERTIFICATE","刪除憑證"},
            {"DELETE_TRUSTPOINT","刪除信任憑證"},
            {"DELETE_CERTIFICATE_REQUEST","刪除憑證要求"},
            {"MANAGE_CERTIFICATE_HELP","若要產生憑證簽署要求 (CSR), 請按一下「新增憑證要求」. 建立 CSR 之後, 請將它傳送給您的 CA 來驗證您的身分並傳回簽署的憑證. " 
            	+ "若要匯入 CA 簽署的憑證或信任憑證, 請按一下「匯入」. 您只能將 CA 簽署的憑證匯入產生 CSR 的同一個公事包."},
            {"JKS_DETAILS_DESC_TEXT", "若要產生新的金鑰組 (公用金鑰與私密金鑰), 並將公用金鑰包裝到自行簽署的憑證中, 請按一下「產生金鑰組」. " 
				+ "若要產生「憑證簽署要求 (CSR)」, 請由表格中選取一個憑證, 然後按一下「產生 CSR」. " 
				+ "建立 CSR 之後, 請將它傳送給您的 CA 來驗證您的身分並傳回簽署的憑證. " 
				+ "若要匯入 CA 簽署的憑證或信任憑證, 請按一下「匯入」. " 
				+ "您只能將 CA 簽署的憑證匯入產生 CSR 的同一個金鑰存放區中."},
            {"EXPORT_CERTIFICATE","匯出憑證"},
            {"VALID","有效"},
            {"EXPIRED","已過期"},
            {"NOT_YET_VALID","尚未生效"},
            {"WALLET_DETAILS_SUMMARY_TEXT","此表格顯示的是公事包中的所有憑證"},
            {"JKS_DETAILS_SUMMARY_TEXT","此表格顯示的是金鑰存放區中的所有憑證"},
            {"EXPORT_CERT_SUCCESS_TXT","下方顯示的是主體名稱為 {1} 的 {0}. 您可以將方塊中從 " + "BEGIN CERTIFICATE" + " 到 " + "END CERTIFICATE" + " 的整個內容剪下並貼到需要的位置; 或者按一下「匯出 {2}」, 將憑證匯出至檔案. 如果另一方想要直接信任您的憑證, 您就可以這麼做."},
            {"EXPORT_KEY_SIGN_REQ_SUCCESS_TXT","已順利匯出主體名稱為 {0} 的憑證簽署要求. 若要將它匯出至檔案, 請按一下「匯出 CSR」. " 
				+ "您可以將此檔案傳送給 CA, 或者可以剪下並貼上方塊中從 " + "BEGIN NEW " + "CERTIFICATE REQUEST" + " 到 " + "END NEW " + "CERTIFICATE REQUEST" + " 的整個內容. " 
            	+ "從 CA 收到您的憑證之後, 就可以繼續進行匯入."},
		    {"EXPORT_CERTIFICATE_BTN_TXT","匯出 {0}"},
		    {"EXPORT_KEY_SIGN_REQUEST","匯出 CSR"},
		    
		    {"CREATE_SELF_SIGNED_WALLET_BUTTON","建立自行簽署的公事包..."},
		    {"CREATE_SELF_SIGNED_WALLET","建立自行簽署的公事包"},
		    {"CREATE_SELF_SIGNED_WALLET_DESC","使用自行簽署的憑證建立公事包"},
		    {"SELF_SIGNED_WALLET_DETAILS","自行簽署的公事包詳細資訊"},
		    {"JKS_DETAILS","金鑰存放區詳細資訊"},
		    {"OK","確定"},
			{"CREATE_SELF_SIGNED_HELP","自行簽署的公事包並不是由已知 CA 所簽署的. " 
            	+ "在生產環境中, 不建議使用自行簽署的公事包. " 
            	+ "指定元件的公事包名稱必須是唯一的. 公事包類型" 
				+ "可以是自動登入或受密碼保護. " 
				+ "如果指定密碼, 它的長度至少要有 " 
				+ "8 個字元, 而且包含字母字元加上數字或特殊" 
				+ "字元. 自動登入公事包是一種 " + "PKCS#12" 
				+ " 公事包的混淆編碼形式, 提供以 " 
				+ "PKI 為基礎的方式存取服務和應用程式, " 
				+ "在程式實際執行時不需要密碼. " 
				+ "自動登入公事包不需要密碼就可以修改" 
				+ "或刪除公事包. 檔案系統權限為自動登入" 
				+ "公事包提供必要的安全性."},
		    {"ADD_SELF_SIGNED_CERT_HEADER_TEXT","新增屬於公事包的自行簽署憑證."},
		    {"JKS_ADD_SELF_SIGNED_CERT_HDR","新增屬於金鑰存放區的自行簽署憑證. 金鑰存放區內的別名必須是唯一的."},
		    {"ADD_SELF_SIGNED_CERT","新增自行簽署的憑證"},
		    {"CERTIFICATE_DETAILS","憑證詳細資訊"},
            {"SUBJECT_NAME","主體名稱"},
            {"ISSUER_NAME","發照者名稱"},
            {"KEY_TYPE","金鑰類型"},
            {"VERSION","版本"},
            {"SERIAL_NUMBER","序號"},
            {"SHA1_FINGERPRINT","憑證 SHA1 指紋"},
            {"MD5_FINGERPRINT","憑證 MD5 指紋"},
            {"IMPORT_CERTIFICATE","匯入憑證"},
            {"TRUSTPOINT","信任憑證"},
            {"USER_CERTIFICATE","憑證"},
            {"CERTIFICATE","憑證"},
            {"PASTE_CERTIFICATE","貼上憑證或憑證鏈"},
            {"PASTE_CERTIFICATE_TEXT","在下方貼上完整的 Base64 編碼憑證或憑證鏈."},
            {"SELECT_FILE","選取其中包含憑證或憑證鏈的檔案"},
            {"FILE_NAME","檔案名稱"},
            {"FILE","檔案"},
            {"CERT_SOURCE","憑證來源"},
            {"BROWSE_WALLET","瀏覽並選取一個公事包."},
            
			{"IMPORT_WALLET_HELP","按一下「瀏覽」來選取公事包並將它匯入給選取的元件. " 
  				+ "元件的公事包名稱必須是唯一的. 受密碼保護之公事包檔案的副檔名通常是 \".p12\"," 
  				+ " 而自動登入公事包的副檔名則是 \".sso\". 您可以匯入公事包" +
  				"供元件使用, 例如進行 SSL 作業."},
  			
  			{"IMPORT_JKS_HEADER_DESC","按一下「瀏覽」, 從本機檔案系統選擇金鑰存放區. 一般來說, 金鑰存放區的副檔名為 \".jks\". " +
  				"請確認元件的金鑰存放區名稱是唯一的. 請替您匯入的金鑰存放區指定密碼."},
  			
  			{"SELECT_WALLET_ERR","未選取公事包或無法讀取公事包"},
  			{"SELECT_JKS_ERR","未選取金鑰存放區或無法讀取金鑰存放區"},
  			{"SELECT_CERTIFICATE_ERR","未選取憑證或無法讀取憑證"},
		    {"SEARCH_WALLET_ERROR","搜尋公事包時發生錯誤"},
		    {"INVALID_TARGET_NAME_ERROR", "無效的目標名稱"},
		    {"INVALID_TARGET_NAME_ERROR_DETAIL", "請輸入有效的目標名稱"},
		    
		    {"WALLET_OPERATION_NOT_SUPPORTED_ERROR", "此目標不支援公事包管理"},
		    {"WALLET_NOT_SELECTED_ERROR","請選取一個公事包來執行作業"},
		    {"JKS_NOT_SELECTED_ERROR", "請選取一個金鑰存放區來執行作業"},
		    {"CERT_NOT_SELECTED_ERROR","請選取一個憑證來執行作業"},
		    {"CERT_NOT_PASTED_ERR","未貼上憑證"},
		    {"ALIAS","別名"},
		    
		    {"ACCESS_PERMISSION_DENIED","顯示內容時發生錯誤. 必須有管理權限才能檢視此頁面."},
		    {"TARGET_SELECTOR_LOV_IMG_SHORT_DESC", "按一下即可開啟目標選取器即現式畫面"},
		    
		    {"WALLETS", "公事包"},
		    {"JKS_MGMT_HOME_HEADER", "金鑰存放區"},
		    {"EXPORTED_CERT_REQ", "匯出的憑證要求"},
		    {"DUMMY_BUTTON_SHORT_DESC", "忽略此按鈕"},
		    
		    {"KEYSTORE_TITLE","{0}"},
		    
		    // Exception messages
			{"SESSION_MANAGER_ERROR_MSG","執行階段作業管理程式作業時發生異常狀況"},
            {"SEARCH_KEYSTORE_ERROR_MSG","列示金鑰存放區時發生 MBean 異常狀況 "},
            {"CREATE_WALLET_ERROR_MSG","建立金鑰存放區時發生 MBean 異常狀況 "},
            {"CREATE_SELF_SIGNED_WALLET_ERROR_MSG","建立自行簽署的金鑰存放區時發生 MBean 異常狀況 "},
            {"EXPORT_KEYSTORE_ERROR_MSG","匯出金鑰存放區時發生 MBean 異常狀況 "},
            {"IMPORT_KEYSTORE_ERROR_MSG","匯入金鑰存放區時發生 MBean 異常狀況 "},
            {"DELETE_KEYSTORE_ERROR_MSG","刪除金鑰存放區時發生 MBean 異常狀況 "},
            {"ADD_CERT_REQ_ERROR_MSG","新增憑證要求時發生 MBean 異常狀況 "},
            {"ADD_SELF_SIGNED_CERTIFICATE_ERROR_MSG","新增自行簽署的憑證時發生 MBean 異常狀況"},
            {"IMPORT_KEYSTORE_OBJECT_ERROR_MSG","匯入憑證時發生 MBean 異常狀況"},
            {"EXPORT_KEYSTORE_OBJECT_ERROR_MSG","匯出憑證時發生 MBean 異常狀況"},
            {"REMOVE_KEYSTORE_OBJECT_ERROR_MSG","刪除憑證時發生錯誤. 請查看日誌瞭解詳細資訊."},
            
            {"SHOW_CERTIFICATE_ERROR_MSG","顯示憑證時發生 MBean 異常狀況"},
            {"SHOW_TRUSTED_CERTIFICATE_ERROR_MSG","顯示信任憑證時發生 MBean 異常狀況"},
            {"SHOW_CERTIFICATE_REQUEST_ERROR_MSG","顯示憑證要求時發生 MBean 異常狀況"},
            {"LIST_CERTIFICATE_ERROR_MSG","列示憑證時發生 MBean 異常狀況"},
            {"LIST_TRUSTED_CERTIFICATE_ERROR_MSG","列示信任憑證時發生 MBean 異常狀況"},
            {"LIST_CERTIFICATE_REQUEST_ERROR_MSG","列示憑證要求時發生 MBean 異常狀況"},
            {"IS_PASSWORD_VALID_ERROR_MSG","驗證密碼時發生 MBean 異常狀況"},
            {"CHANGE_KEYSTORE_PWD_ERROR_MSG","變更密碼時發生 MBean 異常狀況"},
            {"SUPPORTED_KEY_SIZE_ERROR_MSG","取得支援的金鑰大小時發生 MBean 異常狀況"},
            {"GET_COUNTRY_LIST_ERROR_MSG","取得國家清單時發生 MBean 異常狀況"},
            {"GET_DEFAULT_KEYSIZE_ERROR_MSG","取得預設金鑰大小時發生 MBean 異常狀況"},
            {"GET_DEFAULT_ALIAS_ERROR_MSG","取得預設別名時發生 MBean 異常狀況"},
            {"GET_DEFAULT_DN_ERROR_MSG","取得預設 DN 時發生 MBean 異常狀況"},
            {"DEFAULT_CERT_DETAILS_ERROR_MSG","取得預設憑證詳細資訊時發生 MBean 異常狀況"},
            
			{"INVALID_PASSWORD", "密碼至少要有 8 個字元, 且包含字母字元加上數字或特殊字元"},
			{"PASSWORDS_DID_NOT_MATCH", "密碼不符."},
			
			{"CREATE_WALLET_HEADER","建立公事包"},
			{"CREATE_SELF_SIGNED_WALLET_HEADER","建立自行簽署的公事包"},
			{"IMPORT_WALLET_HEADER","匯入公事包"},
			
			{"WALLET_DETAILS_TITLE","管理憑證"},
			{"WALLET_DETAILS_HEADER","管理憑證: {0}"},
			
			{"MODEL_BEAN_ACCESS_ERROR","無法取得模型 Bean."},
			{"GET_KEYSTORE_MBEAN_ERROR_MSG", "無法取得金鑰存放區 MBean."},
			{"GET_SSL_MBEAN_ERROR_MSG","無法取得 SSL MBean."},
			{"LOAD_KEYSTORE_ERROR_MSG","無法載入金鑰存放區."},
			{"SAVE_KEYSTORE_ERROR_MSG","無法儲存金鑰存放區."},
			{"MBEAN_SERVER_CONN_ERROR","取得「MBean 伺服器」連線時發生錯誤."},
			{"LOAD_CERTIFICATES_ERROR_MSG","無法載入憑證"},
			{"GET_FINGERPRINT_ERROR_MSG","無法取得指紋."}
		
        };
        
	    /**
	     * ListResourceBundle calls this, rather than user code, when it first builds the bundle's
	     * lookup table. The returned pairs are the only entries this bundle answers for directly.
	     * For a missing key, handleGetObject returns null, so getString or getObject move on to
	     * the parent bundle. MissingResourceException is thrown only when no bundle in the chain
	     * holds the key.
	     */
	    public Object[][] getContents() {
	        // Returns the static array itself rather than a copy, so every call sees the same
	        // rows. ListResourceBundle builds its lookup from these rows once per bundle instance,
	        // so a change made to the array after that first load would not show up in later
	        // lookups or in getKeys.
	        return contents;
	    }
}
