package oracle.sysman.emas.rsc.security.keystore;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) strings for SecurityKeystoreMsg
 */
public class SecurityKeystoreMsg_zh_TW extends ListResourceBundle
{
  /**
   * The contents
   */
  static final Object[][] contents =
  new Object[][]
  {
    // Left Navigation Menu Link
    {"KEYSTORE_MENU", "金鑰存放區"},
    // Page Title
    {"KEYSTORE_PAGE_TITLE", "金鑰存放區"},
    // Page Description
    {"KEYSTORE_PAGE_DESCTEXT", "金鑰存放區是金鑰和安全憑證的儲存區域. 它們分成稱為「分割」的命名空間. 若要使用分割或金鑰存放區, 請在表格中選取其資料列, 然後選取一個功能表選項. 您可以在此頁面中建立分割、在分割內建立金鑰存放區、管理金鑰存放區中的憑證、變更金鑰存放區密碼, 或者刪除分割或金鑰存放區."},
    // Page Description for the OHS launch point.
    {"OHS_KEYSTORE_PAGE_DESCTEXT", "金鑰存放區是一個安全憑證儲存區域. 若要使用金鑰存放區, 請在表格中選取其資料列然後選取功能表選項. 您可以在此頁面上建立金鑰存放區、管理金鑰存放區中的憑證、刪除金鑰存放區或將金鑰存放區匯出至公事包. OHS 執行處理名稱會附加在使用者提供的名稱前方作為字首, 以形成金鑰存放區名稱."},
    // Page Body Text
    {"KEYSTORE_NOT_CONFIG_TEXT", "未設定網域的金鑰存放區."},
    // Create stripe operation title for button and page title.
    {"KEYSTORE_CREATE_STRIPE", "建立分割"},
    // Create stripe operation short description for popup.
    {"CREATE_STRIPE_SHORTDESC", "建立新的分割."},
    // Stripe dialog help text for popup.
    {"CREATE_STRIPE_HELPTEXT", "輸入分割名稱."},
    // Stripe Name Label for form.
    {"STRIPE_NAME", "分割名稱"},
    // Stripe Name required error message
    {"STRIPE_NAME_REQD_MSG", "您必須輸入唯一的分割名稱."},
    // Create keystore operation title for button and page title.
    {"KEYSTORE_CREATE_KEYSTORE", "建立金鑰存放區"},
    // Create keystore operation short description for popup.
    {"CREATE_KEYSTORE_SHORTDESC", "建立新的金鑰存放區."},
    // Delete operation label for button.
    {"KEYSTORE_DELETE_KEYSTORE", "刪除"},
    // Delete stripe/keystore operation short description for popup.
    {"DELETE_KEYSTORE_SHORTDESC", "刪除分割或金鑰存放區."},
    // Manage keystore operation label for button.
    {"KEYSTORE_MANAGE_KEYSTORE", "管理"},
    // Manage keystore operation short description for popup.
    {"MANAGE_KEYSTORE_SHORTDESC", "管理金鑰存放區中的憑證"},
    // Delete keystore operation page title.
    {"KEYSTORE_DELETE_KS_TITLE", "刪除金鑰存放區"},
    // Delete stripe operation page title.
    {"KEYSTORE_DELETE_STRIPE_TITLE", "刪除分割"},
    // Keystore delete operation page String for popup.
    {"KEYSTORE_DELETE_POPUP_TEXT", "刪除金鑰存放區會同時刪除金鑰存放區中的所有憑證. 需要這些憑證的功能將會轉換為無法使用."},
    // Stripe delete operation page String for popup.
    {"STRIPE_DELETE_POPUP_TEXT", "刪除「分割」將會讓您無法再於該分割中建立任何金鑰存放區."},
    // Error message for non empty stripe delete operation for popup.
    {"STRIPE_NOT_EMPTY_DEL_POPUP_TEXT", "選取的分割不是空白. 只有當分割中沒有任何金鑰存放區時才能刪除分割. 請先刪除此分割中的所有金鑰存放區, 然後再返回以刪除分割."},
    // Stripe name select list label for deletion and holding page.
    {"STRIPE_NAME_PROMPT", "分割名稱:"},
    // Keystore name column header.
    {"KEYSTORE_NAME", "金鑰存放區名稱"},
    // Keystore name select list label for deletion and holding page.
    {"KEYSTORE_NAME_PROMPT", "金鑰存放區名稱:"},
    // Text to confirm keystore deletion from dialog
    {"KEYSTORE_DELETE_POPUP_Q", "確定要繼續?"},
    // Keystore password Label for form.
    {"KEYSTORE_PASSWORD", "金鑰存放區密碼"},
    // Keystore password required error message.
    {"KEYSTORE_PSWD_REQD_TEXT", "必須輸入金鑰存放區密碼."},
    // Change password operation label.
    {"KEYSTORE_CHANGE_PASSWORD", "變更密碼"},
    // Change stripe/keystore password operation short description for popup.
    {"CHANGE_PASSWORD_SHORTDESC", "變更金鑰存放區的密碼."},
    // Change password operation page title.
    {"CHANGE_PASSWORD_TITLE", "變更金鑰存放區密碼"},
    // Change password operation old password label.
    {"OLD_PASSWORD", "舊密碼"},
    // Change password operation new password label.
    {"NEW_PASSWORD", "新密碼"},
    // Change password operation confirm password label.
    {"CONFIRM_PASSWORD", "確認密碼"},
    // Change keystore password required message.
    {"VALUE_REQD_TEXT", "必須輸入值."},
    // Treetable Summary message
    {"KEYSTORE_TREE_SUMMARY", "此樹狀結構表格顯示所有可用的金鑰存放區."},
    // View Keystore error message.
    {"MSG_NO_KEYSTORES_FOUND", "找不到金鑰存放區."},
    // Enter keystore password message for Manage page.
    {"ENTER_PASSWORD", "輸入金鑰存放區密碼"},
    // Table Column Header text for keystore name in Tables.
    {"TABLECOL_NAME", "名稱"},
    // Table Column Header text for keystore protection in Tables.
    {"TABLECOL_PROTECT", "保護"},
    // A Text string set to an Empty String
    {"EMPTY_TEXT", ""},
    // OK Button text for popup.
    {"OK_BUTTON", "確定"},
    // Cancel Button text for popup.
    {"CANCEL_BUTTON", "取消"},
    // keystore stripe name prompt text for keystore dialog.
    {"KEYSTORE_STRIPE_NAME", "金鑰存放區分割名稱"},
    // Grant permission popup description
    {"KEYSTORE_GRANT_PERMISSION", "授予權限"},
    // Code base URL label for requesting privilege
    {"KEYSTORE_CODE_URL", "程式碼基礎 URL"},
    // keystore Protection value for password option
    {"PASSWORD", "密碼"},
    // keystore Protection value for policy option
    {"POLICY", "原則"},
    // Text message on Manage Certificates page for holding state
    {"MANAGE_CRT_PAGE_CCMTEXT", "尚未啟動組態階段作業. 若要啟用「匯出金鑰存放區」按鈕, 您需要使用「變更中心」的「鎖定和編輯」功能表來啟動組態階段作業."},
    // Manage Certificates page title
    {"MANAGE_CRT_PAGE_TITLE", "管理憑證"},
    // Manage Certificates page header
    {"MANAGE_CRT_PAGE_HEADER", "管理憑證: %s/%s"},
    // Manage Certificates page description text
    {"MANAGE_CRT_PAGE_DESCTEXT", "若要產生新的金鑰組 (公用金鑰與私密金鑰) 並將公用金鑰包裝在「示範 CA」所簽署的憑證中, 請按一下「產生金鑰組」. 若要產生「憑證簽署要求 (CSR)」, 請從表格中選取一個憑證, 然後按一下「產生 CSR」. 建立 CSR 之後, 請將它傳送給您的 CA 供驗證您的識別身分並傳回簽署的憑證. 若要匯入 CA 簽署的憑證或信任憑證, 請按一下「匯入」. 您只能將 CA 簽署的憑證匯入產生 CSR 的同一個金鑰存放區中. %s %s"},
    // Manage Certificates page with export enabled description text
    {"MANAGE_CRT_PAGE_EXPTEXT", "<br>若要將金鑰存放區匯出至公事包, 請按一下「將金鑰存放區匯出至公事包」. 系統就會啟動「組態階段作業」來執行這項作業."},
    // Manage Certificates page with set wallet password enabled description text
    {"MANAGE_CRT_PAGE_PWDTEXT", "<br>若要在匯出的公事包設定密碼, 請按一下「設定公事包密碼」. 系統就會啟動「組態階段作業」來執行這項作業."},
    // Manage Certificates page with generate key pair and csr description text
    {"MANAGE_CRT_PAGE_KP_CSR_TEXT", "<br>若要產生「憑證簽署要求 (CSR)」與新的金鑰組, 請按一下「產生金鑰組和 CSR」."},
    // Generate key pair action label
    {"MNG_CERT_GEN_KEYPAIR_TITLE", "產生金鑰組"},
    // Generate key pair message.
    {"MANAGE_CRT_KP_HELP", "產生金鑰組後將金鑰存放區匯出至公事包. 您必須啟動「組態階段作業」, 才能執行這項作業."},
    // Wallet password field text for set/unset wallet password operation.
    {"MANAGE_CRT_PWD_SD", "輸入要在匯出的公事包設定的密碼. 若將此欄位留白, 將取消設定所有現有的密碼."},
    // Short Description text for set wallet password operation in popup.
    {"MANAGE_CRT_SET_PWD_SD", "在匯出的公事包設定密碼."},
    // Short Description text for unset wallet password operation in popup.
    {"MANAGE_CRT_UNSET_PWD_SD", "取消在匯出的公事包設定密碼."},
    // Label for alias keystore form.
    {"ALIAS", "別名"},
    // Alias required error message
    {"ALIAS_REQD_MSG", "您必須輸入一個唯一的別名."},
    // Trusted certificate alias required error message
    {"EMPTY_ALIAS", "您必須選取一個別名."},
    // Select alias operation prompt
    {"SELECT_ALIAS", "選取別名"},
    // Common Name for generate certificate.
    {"COMMON_NAME", "一般名稱"},
    // Common Name required error message
    {"COMMON_NAME_REQD_MSG", "您必須輸入有效的一般名稱."},
    // OrganizationUnit for generate certificate.
    {"ORGANIZATIONAL_UNIT", "組織單位"},
    // Organization for generate certificate.
    {"ORGANIZATION", "組織"},
    // City/Municipality for generate certificate.
    {"CITY", "縣/市"},
    // Province/State for generate certificate.
    {"STATE", "州/省"},
    // Country for generate certificate.
    {"COUNTRY", "國家/地區"},
    // KeySize for generate certificate.
    {"KEY_SIZE", "金鑰大小"},
    // List label for Rsa.
    {"RSA", "RSA"},
    // List label for ECC.
    {"ECC", "EC (ECDSA)"},
    // Rsa Key Size for generate certificate.
    {"RSA_KEY_SIZE", "RSA 金鑰大小"},
    // Domain name
    {"DOMAIN_NAME", "網域名稱"},
    // generate key pair operation label for tableheader.
    {"MANAGE_CRT_GEN_KEYPAIR", "產生金鑰組"},
    // generate key pair operation short description for popup.
    {"GEN_KEYPAIR_SHORTDESC", "產生新的金鑰組並將公用金鑰包裝在「示範 CA」所簽署的憑證中."},
    // generate certificate signing request label for tableheader.
    {"MANAGE_CRT_GEN_CSR", "產生 CSR"},
    // generate certificate signing request operation short description for popup.
    {"GEN_CSR_SHORTDESC", "產生憑證簽署要求"},
    // generate keypair and certificate signing request operation for tableheader
    {"MANAGE_CRT_GEN_KP_AND_CSR", "產生金鑰組和 CSR"},
    // generate keypair and certificate signing request operation short description for popup.
    {"GEN_KP_AND_CSR_SHORTDESC", "產生金鑰組和此金鑰組的「憑證簽署要求」"},
    // Help text for successful csr generation.
    {"GEN_CSR_HELPTEXT", "已順利匯出<b>別名: %s</b> 的憑證簽署要求. 若要將它匯出至檔案, 請按一下「匯出 CSR」. 您可以將此檔案傳送給 CA, 或者可以剪下並貼上方塊中從 BEGIN NEW CERTIFICATE REQUEST 到 END NEW CERTIFICATE REQUEST 的整個內容. 從 CA 收到您的憑證之後, 就可以繼續進行匯入."},
    // Help text for successful demo csr generation.
    {"GEN_CSR_HELPTEXT_SD", "已順利匯出別名為 %s 的憑證簽署要求. 若要將它匯出至檔案, 請按一下「匯出 CSR」. 您可以將此檔案傳送給 CA, 或者可以剪下並貼上方塊中從 BEGIN NEW CERTIFICATE REQUEST 到 END NEW CERTIFICATE REQUEST 的整個內容. 從 CA 收到您的憑證之後, 就可以繼續進行匯入."},
    // Generate CSR Dialog Title.
    {"MNG_CERT_GEN_CSR_TITLE", "產生 CSR"},
    // Export CSR to file label for popup.
    {"EXPORT_CSR_BUTTON", "匯出 CSR"},
    // Close button label for popup.
    {"CLOSE_CSR_BUTTON", "關閉"},
    // Import label for popup.
    {"IMPORT", "匯入"},
    // Import certificate dialog short description for popup.
    {"IMPORT_SHORTDESC", "匯入憑證"},
    // Export label for popup.
    {"EXPORT", "匯出"},
    // Export certificate dialog short description for popup.
    {"EXPORT_SHORTDESC", "匯出憑證"},
    // Delete label for popup.
    {"DELETE", "刪除"},
    // Delete certificate short description for popup.
    {"DELETE_SHORTDESC", "刪除憑證"},
    // Change password label for popup.
    {"CHANGE_PASSWORD", "變更密碼"},
    // Change password operation short description of the key for popup.
    {"CHANGE_PASSWORD_KEY_SHORTDESC", "變更金鑰的密碼"},
    // Certificate Import dialog Header
    {"IMP_CERT_TITLE", "匯入憑證"},
    // Certificate type label in import dialog.
    {"CERTIFICATE_TYPE", "憑證類型"},
    // Trusted certificate selection.
    {"TRUSTED_CERTIFICATE", "信任憑證"},
    // Certificate type selection.
    {"USER_CERTIFICATE", "憑證"},
    // Certificate chain type selection.
    {"CERTIFICATE_CHAIN", "憑證鏈"},
    // Self signed trusted certificate text label.
    {"SELF_SIGNED_CERTIFICATE", "自行簽署憑證"},
    // Demo CA signed certificate text label.
    {"DEMO_CA_SIGNED_CERTIFICATE", "示範 CA 簽署憑證"},
    // Public Certificate selection.
    {"PUBLIC_CA_SIGNED_CERTIFICATE", "公用 CA 簽署憑證"},
    // Certificate source label.
    {"CERTIFICATE_SOURCE", "憑證來源"},
    // Paste Certificate Option
    {"PASTE_CERTIFICATE", "貼上憑證或憑證鏈"},
    // Paste Certificate option text
    {"PASTE_CERTIFICATE_TEXT", "選取以貼上憑證或憑證鏈"},
    // Paste Certificate String here
    {"PASTE_CERTIFICATE_HERE", "在此處貼上憑證字串"},
    // Choose File Option
    {"CHOOSE_FILE_OPTION", "選取其中包含憑證或憑證鏈的檔案"},
    // Choose File option text
    {"CHOOSE_FILE_OPTION_TEXT", "選擇其中包含「憑證」或「憑證鏈」的檔案."},
    // File Name
    {"FILE_NAME", "檔案名稱"},
    // EXPORT CERTIFICATE ACTION
    {"EXPORT_CERTIFICATE", "憑證"},
    // Export Certificate label for popup.
    {"EXPORT_CERT_BUTTON", "匯出憑證"},
    // Close button label for export certificate popup.
    {"CLOSE_CERT_BUTTON", "關閉"},
    // Help text for successful certificate Export.
    {"EXPORT_CERT_HELPTEXT", "下方顯示的是<b>別名: %s</b> 的憑證. 您可以將方塊中從 BEGIN CERTIFICATE 到 END CERTIFICATE 的整個內容剪下並貼到需要的位置; 或者按一下「匯出憑證」, 將憑證匯出至檔案. 如果另一方想要直接信任您的憑證, 您就可以這麼做."},
    // Help text for successful demo certificate Export.
    {"EXPORT_CERT_HELPTEXT_SD", "下方顯示的是別名為 %s 的憑證. 您可以將方塊中從 BEGIN CERTIFICATE 到 END CERTIFICATE 的整個內容剪下並貼到需要的位置; 或者可以按「匯出憑證」, 將憑證匯出至檔案. 如果另一方想要直接信任您的憑證, 您就可以這麼做."},
    // Delete dialog Text
    {"DELETE_KEY_TEXT", "關聯之<b>別名: %s</b> 的金鑰組也會一併刪除. 確定要刪除選取的憑證?"},
    // Demo Delete dialog Text
    {"DELETE_KEY_TEXT_SD", "別名為 %s 的關聯金鑰組也將一併被刪除. 確定要將選取的憑證刪除嗎?"},
    // Delete trusted certificate dialog text
    {"DELETE_TRUST_CERT_TEXT", "確定要刪除具有<b>別名: %s</b> 的憑證嗎?"},
    // Delete demo trusted certificate dialog text
    {"DELETE_TRUST_CERT_TEXT_SD", "確定要將別名為 %s 的憑證刪除嗎?"},
    // Delete Certificate Popup Title
    {"DELETE_CERTIFICATE", "刪除憑證"},
    // Change certificate password dialog text
    {"CHANGE_CERTIFICATE_PASSWORD_TEXT", "要變更所選<b>別名: %s</b> 之憑證的密碼?"},
    // Change demo certificate password dialog text
    {"CHANGE_CERTIFICATE_PASSWORD_TEXT_SD", "要變更別名為 %s 之所選憑證的密碼嗎?"},
    // Change key Password Popup Title
    {"CHANGE_KEY_PASSWORD_TITLE", "變更金鑰密碼"},
    // Valid : text message to indicate a certificate is valid
    {"VALID", "有效"},
    // Expired : text message to indicate a certificate is expired
    {"EXPIRED", "已過期"},
    // Not yet valid : text message to indicate a certificate is not yet valid
    {"NOT_YET_VALID", "尚未生效"},
    // No certificates found message.
    {"NO_CERTIFICATES_FOUND", "找不到任何憑證. 請按一下「產生金鑰組」來建立憑證."},
    // Certificate table summary String.
    {"CERTIFICATE_TABLE_SUMMARY", "此表格顯示選取之金鑰存放區中的所有憑證."},
    // Certificate Table Column Header Subject name in Tables.
    {"SUBJECT_NAME", "主體名稱"},
    // Certificate Table Column Header Status in Tables.
    {"STATUS", "狀態"},
    // Certificate Table Column Header Start Date in Tables.
    {"START_DATE", "開始日期"},
    // Certificate Table Column Header Expiration Date in Tables.
    {"EXPIRATION_DATE", "到期日"},
    // Key password entry dialog prompt text
    {"ENTER_KEY_PASSWORD", "輸入金鑰密碼"},
    // Certificate detail page title.
    {"CERTIFICATE_DETAILS", "別名的憑證詳細資訊: %s "},
    // Close Certificate Details button.
    {"CLOSE_DETAIL_BUTTON", "關閉"},
    // Certificate detail page table issuer name.
    {"ISSUER_NAME", "發照者名稱"},
    // Certificate detail page Table Key type.
    {"KEY_TYPE", "金鑰類型"},
    // Certificate detail page Table Key type size in bits.
    {"KEY_TYPE_SIZE", "金鑰類型 (大小以位元表示)"},
    // Name of the curve for ECC key.
    {"ECC_CURVE_NAME", "曲線名稱"},
    // Certificate detail page Table size in bits.
    {"KEY_SIZE_UNITS", " (%s 個位元) "},
    // Certificate detail page Table version text.
    {"VERSION", "版本"},
    // Certificate detail page Table serial number text.
    {"SERIAL_NUMBER", "序號"},
    // Certificate format text for serial number string.
    {"HEX_FORMAT", "使用十六進位"},
    // Certificate format text for serial number string.
    {"BASE64_FORMAT", "使用 Base64"},
    // Certificate detail page sha1 fingerprint text.
    {"SHA1_FINGERPRINT", "憑證 SHA1 指紋"},
    // Certificate detail page md5 fingerprint text.
    {"MD5_FINGERPRINT", "憑證 MD5 指紋"},
    // Certificate detail page Table Key Signature algorithm
    {"SIGNATURE_ALGO", "簽章演算法"},
    // Certificate detail page Table KeyPassword text
    {"KEY_PASSWORD", "金鑰密碼"},
    // Certificate detail page Table BasicConstraints text
    {"BASIC_CONSTRAINTS", "憑證基本限制條件"},
    // Certificate detail page Table KeyUsage text
    {"KEY_USAGE", "憑證金鑰用法"},
    // Certificate detail page Table SubjectKeyId text
    {"SUBJECT_KEY_ID", "憑證主體金鑰 ID"},
    // Certificate detail Extensions Text Area text
    {"EXTENSIONS", "擴充"},
    // Key Usage for Key Digital Signature text
    {"DIGITAL_SIGN", "數位簽章"},
    // Key Usage for Key Non Repudiation text
    {"NON_REPUDIATION", "無法否認之證明"},
    // Key Usage for Key Encipherment  text
    {"KEY_ENCIPHER", "金鑰加密"},
    // Key Usage for Key Data Encipherment text
    {"DATA_ENCIPHER", "資料加密"},
    // Key Usage for KeyAgreement text
    {"KEY_AGREEMENT", "金鑰協議"},
    // Key Usage for Key Cert Signing text
    {"KEY_CERT_SIGN", "金鑰憑證簽章"},
    // Key Usage for CRL Signing text
    {"CRL_SIGN", "CRL 簽章"},
    // Key Usage for Encipher Only text
    {"ENCIPHER_ONLY", "僅加密"},
    // Key Usage for Decipher Only text
    {"DECIPHER_ONLY", "僅解密"},
    // Certificate Basic Constraints is CA text.
    {"CERTIFICATE_AUTHORITY", "是憑證授權機構."},
    // Certificate Basic Constraints is not CA text.
    {"NOT_CERT_AUTH", "不是憑證授權機構."},
    // Certificate Basic Constraints is path length
    {"PATH_LENGTH_CONST", "路徑長度限制條件: "},
    // Link text for more certificate information popup link text.
    {"MORE_LINK_TEXT", "更多..."},
    // Link text for less certificate information popup link text.
    {"LESS_LINK_TEXT", "較少..."},
    // Protection description text Not Applicable
    {"PROTECTION_DESC_NA", "n/a"},
    // export keystore to wallet operation label.
    {"MANAGE_CRT_EXPORT_KS", "將金鑰存放區匯出至公事包"},
    // Required message if wallet password is protected.
    {"ENTER_WALLET_PASSWORD", "輸入公事包密碼"},
    // Wallet password label text.
    {"WALLET_PASSWORD", "公事包密碼"},
    // Set password label for popup.
    {"SET_WALLET_PASSWORD", "設定公事包密碼"},
    // Unset password label for popup.
    {"UNSET_WALLET_PASSWORD", "取消設定公事包密碼"},
    // Keystore create success msg
    {"KEYSTORE_CREATE_CONFIRM", "已建立金鑰存放區 %s/%s."},
    // Keystore create success msg with grant permission exception.
    {"KEYSTORE_CREATE_CONFIRM_NO_PERM", "已建立金鑰存放區 %s/%s, 但授予權限時發生異常狀況. 請查看日誌以瞭解發生的異常狀況."},
    // Stripe create success msg.
    {"STRIPE_CREATE_CONFIRM", "已建立分割 %s."},
    // Keystore delete success msg
    {"KEYSTORE_DELETE_CONFIRM", "已刪除金鑰存放區 %s/%s."},
    // Stripe delete success msg.
    {"STRIPE_DELETE_CONFIRM", "已刪除分割 %s."},
    // Keystore password change  success msg
    {"KEYSTORE_CHANGE_PWD_CONFIRM", "已變更金鑰存放區 %s/%s 的密碼."},
    // single Certificate delete success msg
    {"DELETE_ALIAS_CONFIRM", "已刪除別名為 %s 的憑證."},
    // single Certificate change password success msg
    {"CHANGE_KEY_PWD_CONFIRM", "已變更別名為 %s 之憑證的密碼."},
    // Keypair create success msg
    {"NEW_KEYPAIR_CREATE_CONFIRM", "已建立別名為 %s 的新金鑰組項目."},
    // Keypair create success msg with line break and highlighted
    {"NEW_KEYPAIR_CREATE_CONFIRM_HIGHLIGHTED", "<b>已建立別名為 %s 的新金鑰組項目.</b><br>"},
    // Import Certificate Confirmation
    {"IMPORT_CERT_CONFIRM", "已順利匯入 %s."},
    // Export keystore to wallets confirm msg
    {"EXPORT_KS_CONFIRM", "已順利將金鑰存放區 %s/%s 匯出至公事包."},
    // Set password success msg
    {"SET_PWD_CONFIRM", "已為金鑰存放區 %s/%s 設定公事包密碼."},
    // Unset password success msg
    {"UNSET_PWD_CONFIRM", "已取消在金鑰存放區 %s/%s 設定公事包密碼."},
    // Keypair create success with export failure msg
    {"KEYPAIR_CREATE_CONFIRM_NO_EXP", "已建立別名為 %s 的新金鑰組項目, 但匯出金鑰存放區時發生異常狀況. 請查看日誌以瞭解發生的異常狀況."},
    // Keypair create success with export success msg
    {"KEYPAIR_CREATE_EXP_CONFIRM", "已建立別名為 %s 的新金鑰組項目. 已順利將金鑰存放區匯出至公事包."},
    // Object initialized msg.
    {"INFO_OBJECT_INITIALIZED", "%s 物件已經順利起始."},
    // Permission denied msg.
    {"ACCESS_PERMISSION_DENIED", "顯示金鑰存放區時發生錯誤. 您必須要有「管理」角色, 才能夠檢視金鑰存放區."},
    // Error getting keystore configuration.
    {"ERROR_GET_KS_CONFIGURE", "無法擷取已設定或未設定的金鑰存放區."},
    // Unable to get referenced object.
    {"ERROR_MSG_GET_OBJECT", "無法取得 %s 的物件參照."},
    // Unable to get keystores.
    {"ERROR_MSG_GET_KEYSTORES", "無法擷取所有金鑰存放區."},
    // Unable to Create Stripe Error Message msg
    {"ERROR_MSG_CREATE_STRIPE", "無法建立分割 %s. 錯誤訊息: %s"},
    // Unable to Create Keystore Error Message msg
    {"ERROR_MSG_CREATE_KEYSTORE", "無法建立金鑰存放區. 分割: %s, 金鑰存放區: %s. 錯誤訊息: %s"},
    // Unable to Delete keystore Error Message msg
    {"ERROR_MSG_DELETE_KEYSTORE", "無法刪除金鑰存放區. 分割: %s, 金鑰存放區: %s. 錯誤訊息: %s"},
    // Unable to Delete stripe Error Message msg
    {"ERROR_MSG_DELETE_STRIPE", "無法刪除分割: %s. 錯誤訊息: %s"},
    // Unable to change password Error Message msg
    {"ERROR_MSG_CHANGE_PASSWORD", "無法變更金鑰存放區的密碼: 分割: %s, 金鑰存放區: %s. 錯誤訊息: %s"},
    // Not valid password message.
    {"ERROR_NOT_VALID_PWD", "輸入有效的密碼."},
    // New password cannot be empty.
    {"ERROR_NEW_PWD_NULL", "請先輸入新密碼"},
    // Empty keystore password error message.
    {"ERROR_KS_CNF_PWD_NULL", "金鑰存放區密碼、確認密碼: 您必須輸入值"},
    // Empty keystore old password error message.
    {"ERROR_KS_PWD_NULL", "金鑰存放區密碼: 您必須輸入值"},
    // Empty keystore confirm password error message.
    {"ERROR_CNF_PWD_NULL", "確認密碼: 您必須輸入值"},
    // Confirm password not matching error message
    {"ERROR_CNF_PWD_NO_MATCH", "確認密碼與新的金鑰存放區密碼不符."},
    // Confirm password not matching error message
    {"ERROR_CNF_PWD_NO_MATCH_NEW", "確認密碼與金鑰存放區密碼不符."},
    // GRANT PERMISSION TO THE KEYSTORE FAILED
    {"ERROR_MSG_GRANT_PERMISSION", "已建立金鑰存放區, 但無法授予權限."},
    // Error while checking for correct password.
    {"ERROR_MSG_CHECK_PASSWORD", "檢查金鑰存放區 %s/%s 的正確密碼時發生錯誤."},
    // Password not correct.
    {"INCORRECT_PASSWORD", "密碼不正確."},
    // ERROR RETRIEVING THE SUPPORTED KEY SIZE
    {"ERROR_GET_KEYSIZE", "無法擷取支援的金鑰大小."},
    // ERROR RETRIEVING THE ALIAS LIST FOR KEYSTORE
    {"ERROR_MSG_GET_ALIASES", "無法取得金鑰存放區 %s/%s 之別名的擷取清單."},
    // ERROR RETRIEVING THE CERTIFICATE FINGERPRINT.
    {"ERROR_MSG_GET_FINGERPRINT", "無法取得憑證的指紋."},
    // ERROR RETRIEVING THE CERTIFICATE FOR ALIAS.
    {"ERROR_MSG_GET_CERTIFICATE", "無法取得別名 %s (金鑰存放區 %s/%s) 的憑證."},
    // ERROR RETRIEVING THE CERTIFICATE DATA FOR ALIAS.
    {"ERROR_MSG_GET_CERTIFICATE_DATA", "無法取得別名 %s (金鑰存放區 %s/%s) 的憑證."},
    // UNABLE TO CREATE KEY/PAIR ENTRY FOR ALIAS.
    {"ERROR_MSG_CREATE_KEYPAIR", "無法為別名 %s (金鑰存放區 %s/%s) 建立示範 CA 簽署的憑證. 錯誤訊息: %s"},
    // UNABLE TO GENERATE CSR FOR ALIAS.
    {"ERROR_MSG_GEN_CSR", "無法為別名 %s (金鑰存放區 %s/%s) 產生憑證簽署要求. 錯誤訊息: %s"},
    // UNABLE TO RETRIEVE STRING FROM FILE.
    {"ERROR_GET_STRING_FROM_FILE", "未選取憑證或無法讀取憑證."},
    // UNABLE TO IMPORT CERTIFICATE FOR GIVEN ALIAS
    {"ERROR_MSG_IMPORT_CERT", "無法將憑證匯入別名 %s (在金鑰存放區 %s/%s 中). 錯誤訊息: %s"},
    // Invalid Character / Error
    {"ERROR_INVALID_CHARACTER", "在分割名稱中發現無效的字元 \"/\"."},
    // VALID ALIAS IS REQUIRED.
    {"ERROR_VALID_ALIAS_REQD", "必須輸入有效的別名."},
    // Error on the UI if certificate string is missing
    {"ERROR_VALID_CERT_STRING_REQUIRED", "請輸入憑證或憑證鏈."},
    // SELECT VALID FILE TO IMPORT THE DATA
    {"ERROR_SELECT_A_FILE", "請選取一個有效的憑證檔案."},
    // Valid password is required.
    {"ERROR_VALID_PWD_REQD", "必須輸入有效的密碼."},
    // STRIPE ALREADY EXIST.
    {"ERROR_NOT_VALID_STRIPE", "分割名稱已經存在."},
    // UNABLE TO EXPORT THE CERTIFICATE FOR GIVEN ALIAS
    {"ERROR_MSG_EXPORT_CERT", "無法匯出別名為 %s (金鑰存放區 %s/%s) 的憑證. 錯誤訊息: %s"},
    // UNABLE TO DELETE THE CERTIFICATE FOR GIVEN ALIAS
    {"ERROR_MSG_DELETE_CERT", "無法刪除別名為 %s (金鑰存放區 %s/%s) 的憑證. 錯誤訊息: %s"},
    // UNABLE TO CHANGE THE PASSWORD FOR GIVEN ALIAS
    {"ERROR_MSG_CHANGE_KEY_PASSWORD", "無法變更別名 %s (金鑰存放區 %s/%s) 的密碼. 錯誤訊息: %s"},
    // ERROR RETRIEVING THE EXPIRING/EXPIRED CERTIFICATE
    {"ERROR_MSG_GET_EXPIRING_CERT", "無法取得金鑰存放區 %s/%s 的即將過期/已過期憑證."},
    // Error message on Grant permission.
    {"ERROR_EMPTY_CODE_URL", "輸入有效的程式碼 URL 或取消勾選「授予權限」."},
    // Error message on Encipher Password.
    {"ERROR_CIPHER_PASSWORD", "無法將密碼加密"},
    // Error message on Decipher Password.
    {"ERROR_DECIPHER_PASSWORD", "無法將密碼解密"},
    // Error message on Demo CA Issuer name get call.
    {"ERROR_GET_CEMO_CA_ISSUER_NAME", "無法取得示範 CA 發照者名稱"},
    // ERROR MESSAGE WHEN STRIPE NOT EXIST.
    {"ERROR_STRIPE_NOT_EXIST", "分割不存在."},
    // Unable to verify password is required.
    {"ERROR_GET_PWD_REQUIRED", "無法判斷公事包密碼是否為必要."},
    // No row selected.
    {"ERROR_NO_ROW_SELECTED", "請選取要匯出的金鑰存放區."},
    // Unable to check if stripe/keystore store is empty.
    {"ERROR_MSG_CHECK_EMPTY", "無法檢查 %s/%s 是否空白."},
    // UNABLE TO EXPORT THE KEYSTORE TO WALLET.
    {"ERROR_MSG_EXPORT_KEYSTORE", "無法將金鑰存放區匯出至公事包. 錯誤訊息: %s"},
    // Unable to set or unset password.
    {"ERROR_SET_WALLET_PWD", "無法設定/取消設定公事包的密碼. 請查看日誌瞭解詳細資訊."},
    // Unable to determine whether the wallet is password protected.
    {"ERROR_IS_WALLET_PWD_PROTECTED", "無法判斷公事包是否受到密碼保護. 請查看日誌瞭解詳細資訊."},
    // Unable to import empty keystore to wallet.
    {"ERROR_EMPTY_KS", "無法匯入空白的金鑰存放區."},
    // Keystore Stripe Name Hint.
    {"STRIPE_NAME_DESC", "輸入唯一的分割名稱."},
    // Keystore Name description.
    {"KEYSTORE_NAME_DESC", "輸入有效的金鑰存放區名稱."},
    // Select protection description.
    {"PROTECTION_DESC", "選取保護類型: 原則或密碼."},
    // Enter keystore password description.
    {"KEYSTORE_PASSWORD_DESC", "輸入金鑰存放區的有效密碼."},
    // Re Enter keystore password description.
    {"KEYSTORE_CONFIRM_PASSWORD_DESC", "輸入金鑰存放區的有效密碼進行確認."},
    // Grant permission description.
    {"GRANT_PERMISSION_DESC", "檢查並使用程式碼 URL 授予權限."},
    // code url description.
    {"CODE_URL_DESC", "輸入有效的程式碼 URL 以授予權限."},
    // keystore(jks group) password description.
    {"KS_PASSWORD_DESC", "輸入金鑰存放區密碼."},
    // key password description.
    {"KEY_PASSWORD_DESC", "輸入金鑰密碼."},
    // Alias description.
    {"ALIAS_DESC", "輸入唯一的別名."},
    // Common Name description.
    {"CN_DESC", "輸入有效的一般名稱."},
    // Organization Unit description.
    {"OU_DESC", "輸入組織單位."},
    // Organization description.
    {"ORG_DESC", "輸入組織."},
    // City description.
    {"CITY_DESC", "輸入縣/市."},
    // State description.
    {"STATE_DESC", "輸入省/市."},
    // Country description.
    {"COUNTRY_DESC", "選取一個國家/地區."},
    // key algo description.
    {"ALGO_DESC", "選取一個金鑰類型."},
    // key size description.
    {"KEY_SIZE_DESC", "選取金鑰大小."},
    // key password description.
    {"VALID_KEY_PWD_DESC", "請輸入金鑰的有效密碼."},
    // confirm key password description.
    {"VALID_KEY_PWD_CNF_DESC", "輸入金鑰的有效密碼進行確認."},
    // Generated CSR String description.
    {"CSR_STRING_DESC", "「憑證簽署要求」字串."},
    // Certificate type description.
    {"CERT_TYPE_DESC", "選取憑證類型: 憑證、信任憑證或憑證鏈."},
    // Certificate alias description.
    {"SELECT_ALIAS_DESC", "從清單選取別名."},
    // Certificate TEXT description.
    {"PASTE_CERT_DESC", "在此處貼上憑證字串."},
    // Certificate File description.
    {"FILE_CERT_DESC", "選擇包含有效憑證的檔案."},
    // Export Certificate string description.
    {"EXPORT_CERT_STRING_DESC", "BASE64 編碼的憑證字串."},
  };

  /**
   * ResourceBundle.getBundle picks this class for the zh_TW locale because of the _zh_TW suffix on
   * its name. Any key missing from this table is looked up in the parent bundles instead, ending
   * with the base SecurityKeystoreMsg bundle, so the fallback text shows in English or another
   * language rather than failing.
   */
  @Override
  protected Object[][] getContents()
  {
    // This returns the static table itself, not a copy. ListResourceBundle only reads it while
    // building its lookup map, so every instance of this bundle builds its lookup from the same
    // rows.
    return contents;
  }
}
