/*
 * Supplies the Korean text for the keystore and certificate management screens as a Java resource
 * bundle. The text covers menu labels, page descriptions, field hints, confirmation messages and
 * error messages, each looked up by a fixed string key. ResourceBundle lookup reaches the table
 * only through getContents, which hands over the static key/value array; the bundle turns it into
 * a map the first time it is queried. Many values carry %s slots that callers fill in order,
 * mostly stripe name, keystore name, alias and error text, as the inline comments state. Some
 * values hold HTML markup such as <b> and <br>, and several of those have a companion key ending
 * in _SD with nearly the same text and no tags.
 */
package oracle.sysman.emas.rsc.security.keystore;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Korean locale under the base name oracle.sysman.emas.rsc.security.keystore.SecurityKeystoreMsg.
 * Renaming the class or moving its package breaks that match, and lookups then go to other
 * candidate bundles. getBundle creates the instance by reflection, so the class must stay public
 * and keep a public no-argument constructor, here the implicit default one. A key missing from
 * this table is searched for in the parent bundle, and getString throws MissingResourceException
 * when no bundle in the chain has it.
 */
public class SecurityKeystoreMsg_ko extends ListResourceBundle
{
   
  /**
   * Each row is a two-element pair, key first and Korean value second. ListResourceBundle throws
   * NullPointerException while loading if either element is null, and if a key appeared twice the
   * later row would replace the earlier one in its lookup map. Values use java.util.Formatter
   * specifiers, filled with String.format: for KEYSTORE_CREATE_CONFIRM with arguments s1 and ks1
   * the result is "s1/ks1 키 저장소가 생성되었습니다.". Passing fewer arguments than %s slots throws
   * MissingFormatArgumentException, while extra arguments are ignored. MANAGE_CRT_PAGE_DESCTEXT
   * ends in two slots, so its callers must pass two arguments.
   */
  static final Object[][] contents = {
     /*Keystore msg */
     { "KEYSTORE_MENU", "키 저장소" },
     { "KEYSTORE_PAGE_TITLE", "키 저장소" },

  { "KEYSTORE_PAGE_DESCTEXT", "키 저장소는 키 및 보안 인증서의 저장소이며 \"분할\"이라는 네임스페이스로 구성됩니다. 분할 또는 키 저장소를 사용하여 작업하려면 테이블에서 해당 행을 선택하고 메뉴 옵션을 선택합니다. 이 페이지에서는 분할을 생성하거나, 분할 내에 키 저장소를 생성하거나, 키 저장소의 인증서를 관리하거나, 키 저장소 비밀번호를 변경하거나, 분할 또는 키 저장소를 삭제할 수 있습니다." },
	  { "OHS_KEYSTORE_PAGE_DESCTEXT",
      "키 저장소는 보안 인증서의 저장소입니다. 키 저장소를 사용하려면 테이블에서 해당 행을 선택하고 메뉴 옵션을 선택하십시오. 이 페이지에서는 키 저장소를 생성하고 키 저장소에서 인증서를 관리하고 키 저장소를 삭제하거나 전자 지갑으로 익스포트할 수 있습니다. 사용자가 제공한 이름 앞에 OHS 인스턴스 이름이 접두어로 붙어서 키 저장소 이름이 형성됩니다." },

    

    { "KEYSTORE_NOT_CONFIG_TEXT","키 저장소가 도메인에 대해 구성되어 있지 않습니다." },
    { "KEYSTORE_CREATE_STRIPE", "분할 생성" },
    { "CREATE_STRIPE_SHORTDESC", "새 분할을 생성합니다." },
    { "CREATE_STRIPE_HELPTEXT", "분할 이름을 입력하십시오." },
    { "STRIPE_NAME", "분할 이름" },
    { "STRIPE_NAME_REQD_MSG", "고유한 분할 이름을 입력해야 합니다." },

    { "KEYSTORE_CREATE_KEYSTORE", "키 저장소 생성" },
    { "CREATE_KEYSTORE_SHORTDESC", "새 키 저장소를 생성합니다." },
    { "KEYSTORE_DELETE_KEYSTORE", "삭제" },
    { "DELETE_KEYSTORE_SHORTDESC", "분할 또는 키 저장소를 삭제합니다." },
    { "KEYSTORE_MANAGE_KEYSTORE", "관리" },
    { "MANAGE_KEYSTORE_SHORTDESC", "키 저장소의 인증서를 관리합니다." },

    { "KEYSTORE_DELETE_KS_TITLE", "키 저장소 삭제" },
    { "KEYSTORE_DELETE_STRIPE_TITLE", "분할 삭제" },
    {  "KEYSTORE_DELETE_POPUP_TEXT", "키 저장소를 삭제하면 키 저장소에 있는 인증서도 모두 삭제됩니다. 또한 해당 인증서에 종속된 기능이 사용할 수 없음으로 렌더링됩니다." },
    { "STRIPE_DELETE_POPUP_TEXT", "분할을 삭제하면 해당 분할에서 더 이상 키 저장소를 생성할 수 없게 됩니다." },
	{ "STRIPE_NOT_EMPTY_DEL_POPUP_TEXT", "선택한 분할이 비어 있지 않습니다. 분할에 키 저장소가 없는 경우에만 분할을 삭제할 수 있습니다. 먼저 이 분할에 있는 모든 키 저장소를 삭제한 다음 돌아와서 분할을 삭제하십시오." },
    { "STRIPE_NAME_PROMPT", "분할 이름:" },
    { "KEYSTORE_NAME", "키 저장소 이름" },
    { "KEYSTORE_NAME_PROMPT", "키 저장소 이름:" },
    { "KEYSTORE_DELETE_POPUP_Q", "계속하겠습니까?" },
    { "KEYSTORE_PASSWORD", "키 저장소 비밀번호" },
    { "KEYSTORE_PSWD_REQD_TEXT", "키 저장소 비밀번호는 필수입니다." },
    { "KEYSTORE_CHANGE_PASSWORD", "비밀번호 변경" },
    { "CHANGE_PASSWORD_SHORTDESC", "키 저장소의 비밀번호를 변경합니다." },
    { "CHANGE_PASSWORD_TITLE", "키 저장소 비밀번호 변경" },

    {"OLD_PASSWORD", "이전 비밀번호" },
    {"NEW_PASSWORD", "새 비밀번호" },
    {"CONFIRM_PASSWORD", "비밀번호 확인" },

    { "VALUE_REQD_TEXT", "값을 입력해야 합니다." },

    { "KEYSTORE_TREE_SUMMARY", "이 트리 테이블은 사용 가능한 모든 키 저장소를 보여줍니다." },
    { "MSG_NO_KEYSTORES_FOUND", "키 저장소를 찾을 수 없습니다." },
    { "ENTER_PASSWORD", "키 저장소 비밀번호 입력" },

    { "TABLECOL_NAME", "이름"},
    { "TABLECOL_PROTECT", "보호"},

    { "EMPTY_TEXT", ""},

    { "OK_BUTTON", "확인" },
    { "CANCEL_BUTTON", "취소"},

    { "KEYSTORE_STRIPE_NAME", "키 저장소 분할 이름" },

    { "KEYSTORE_GRANT_PERMISSION", "권한 부여" },
    { "KEYSTORE_CODE_URL", "코드베이스 URL" },

    { "PASSWORD", "비밀번호"},
    { "POLICY", "정책"},

    // Keystore/Certificates
    {  "MANAGE_CRT_PAGE_CCMTEXT", "구성 세션이 시작되지 않았습니다. 키 저장소 익스포트 단추를 사용으로 설정하려면 변경 센터에서 [잠금 및 편집] 메뉴를 사용하여 구성 세션을 시작해야 합니다." },
    { "MANAGE_CRT_PAGE_TITLE", "인증서 관리" },
    { "MANAGE_CRT_PAGE_HEADER", "인증서 관리: %s/%s" },
    {   "MANAGE_CRT_PAGE_DESCTEXT",
        "새 키 쌍(공용 및 전용 키)을 생성하고 데모 CA 서명 인증서에 공용 키로 포함시키려면 \"키 쌍 생성\"을 누르십시오. " +
        "CSR(인증서 서명 요청)을 생성하려면 테이블에서 인증서를 선택하고 \"CSR 생성\"을 누르십시오. CSR을 생성한 후에는 " +
        "ID를 확인하여 서명된 인증서를 반환할 CA로 CSR을 전송하십시오. CA 서명 인증서 또는 보안 인증서를 임포트하려면 [임포트]를 누르십시오. CSR이 생성된 것과 동일한 키 저장소로만 CA 서명 인증서를 임포트할 수 있습니다. %s %s"},

    {   "MANAGE_CRT_PAGE_EXPTEXT",
        "<br>키 저장소를 전자 지갑으로 익스포트하려면 [키 저장소를 전자 지갑으로 익스포트]를 누르십시오. 이 작업을 수행하려면 구성 세션을 시작해야 합니다." },
    
    {"MANAGE_CRT_PAGE_PWDTEXT",
        "<br>익스포트된 전자 지갑에 대한 비밀번호를 설정하려면 [전자 지갑 비밀번호 설정]을 누르십시오. 이 작업을 수행하려면 구성 세션을 시작해야 합니다."  },
    
    {"MANAGE_CRT_PAGE_KP_CSR_TEXT",("<br>CSR(인증서 서명 요청)을 새 키 쌍과 함께 생성하려면 \"키 쌍 및 CSR 생성\"을 누릅니다." )},
    { "MNG_CERT_GEN_KEYPAIR_TITLE", "키 쌍 생성" },
    {  "MANAGE_CRT_KP_HELP",
        "키 쌍을 생성한 후 키 저장소를 전자 지갑으로 익스포트합니다. 이 작업을 수행하기 위한 구성 세션이 시작됩니다."  },
    
   { "MANAGE_CRT_PWD_SD",
        "익스포트된 전자 지갑에 대해 설정할 비밀번호를 입력합니다. 이 필드를 비워 두면 기존 비밀번호가 설정 해제됩니다." },
    
    { "MANAGE_CRT_SET_PWD_SD", "익스포트된 전자 지갑에 대한 비밀번호를 설정합니다."  },
    { "MANAGE_CRT_UNSET_PWD_SD", "익스포트된 전자 지갑에 대한 비밀번호를 설정 해제합니다." },
    
    { "ALIAS", "별칭"},
    { "ALIAS_REQD_MSG", "고유한 별칭을 입력해야 합니다." },
    { "EMPTY_ALIAS", "별칭을 선택해야 합니다."  },
    { "SELECT_ALIAS", "별칭 선택" },
    { "COMMON_NAME", "일반 이름" },
    { "COMMON_NAME_REQD_MSG", "적합한 공통 이름을 입력해야 합니다."  },
    { "ORGANIZATIONAL_UNIT", "조직 단위" },
    { "ORGANIZATION", "조직" },
    { "CITY", "구/군/시"},
    { "STATE", "시/도" },
    { "COUNTRY", "국가"},
    { "KEY_SIZE", "키 크기"},
    
    { "RSA", "RSA"},
    { "ECC", "EC (ECDSA)" },
    { "RSA_KEY_SIZE", "RSA 키 크기" },
    { "DOMAIN_NAME", "도메인 이름"},
    
    {"MANAGE_CRT_GEN_KEYPAIR", "키 쌍 생성" },
    { "GEN_KEYPAIR_SHORTDESC", "새 키 쌍을 생성하고 데모 CA 서명 인증서에 공용 키로 포함시킵니다." },
    { "MANAGE_CRT_GEN_CSR", "CSR 생성" },
    { "GEN_CSR_SHORTDESC", "인증서 서명 요청 생성" },
    { "MANAGE_CRT_GEN_KP_AND_CSR", "키 쌍 및 CSR 생성" },
    { "GEN_KP_AND_CSR_SHORTDESC", "키 쌍 및 해당 키 쌍에 대한 인증서 서명 요청을 생성합니다." },
	{ "GEN_CSR_HELPTEXT",
         "<b>별칭이 %s</b>인 인증서 서명 요청이 성공적으로 익스포트되었습니다. 파일로 익스포트하려면 \"CSR 익스포트\"를 누르십시오. 이 파일을 CA로 전송할 수도 있고 BEGIN NEW CERTIFICATE REQUEST에서 END NEW CERTIFICATE REQUEST까지 상자의 전체 텍스트를 잘라내어 붙여 넣을 수도 있습니다. CA에서 인증서를 다시 가져온 후에는 임포트를 계속할 수 있습니다."  },
    { "GEN_CSR_HELPTEXT_SD",
        "별칭이 %s인 인증서 서명 요청이 성공적으로 익스포트되었습니다. 파일로 익스포트하려면 \\\"CSR 익스포트\\\"를 누르십시오. " +
        "이 파일을 CA로 전송할 수도 있고 BEGIN NEW CERTIFICATE REQUEST에서 END NEW CERTIFICATE REQUEST까지 상자의 전체 텍스트를 " +
        "잘라내어 붙여넣을 수도 있습니다. CA에서 인증서를 다시 가져온 후에는 임포트를 계속할 수 있습니다." },
    
    {"MNG_CERT_GEN_CSR_TITLE","CSR 생성" },
    { "EXPORT_CSR_BUTTON", "CSR 익스포트" },
    { "CLOSE_CSR_BUTTON", "닫기"},
    
    { "IMPORT", "임포트"},
    { "IMPORT_SHORTDESC", "인증서 임포트" },
    { "EXPORT", "익스포트"},
    { "EXPORT_SHORTDESC", "인증서를 익스포트합니다." },
    { "DELETE", "삭제"},
    { "DELETE_SHORTDESC", "인증서를 삭제합니다." },
    { "CHANGE_PASSWORD", "비밀번호 변경" },
    {  "CHANGE_PASSWORD_KEY_SHORTDESC", "키에 대한 비밀번호를 변경합니다."},
    { "IMP_CERT_TITLE", "인증서 임포트" },
    { "CERTIFICATE_TYPE", "인증서 유형" },
    { "TRUSTED_CERTIFICATE", "보안 인증서" },
    {  "USER_CERTIFICATE", "인증서"},
    { "CERTIFICATE_CHAIN", "인증서 체인" },
    { "SELF_SIGNED_CERTIFICATE", "자체 서명 인증서"},
    { "DEMO_CA_SIGNED_CERTIFICATE", "데모 CA 서명 인증서" },
    { "PUBLIC_CA_SIGNED_CERTIFICATE", "공용 CA 서명 인증서"  },
    { "CERTIFICATE_SOURCE","인증서 소스"},
    { "PASTE_CERTIFICATE", "인증서 또는 인증서 체인 붙여넣기"},
    { "PASTE_CERTIFICATE_TEXT", "인증서 또는 인증서 체인을 붙여 넣으려면 선택하십시오." },
    { "PASTE_CERTIFICATE_HERE", "여기에 인증서 문자열 붙여넣기" },
    {  "CHOOSE_FILE_OPTION", "인증서 또는 인증서 체인을 포함하는 파일을 선택하십시오." },
    { "CHOOSE_FILE_OPTION_TEXT", "인증서 또는 인증서 체인을 포함하는 파일을 선택하십시오."},
    { "FILE_NAME", "파일 이름"},
    { "EXPORT_CERTIFICATE", "인증서" },
    { "EXPORT_CERT_BUTTON", "인증서 익스포트" },
    { "CLOSE_CERT_BUTTON", "닫기"},    
    {"EXPORT_CERT_HELPTEXT",
    "<b>별칭이 %s</b>인 인증서가 아래에 표시됩니다. BEGIN CERTIFICATE에서 END CERTIFICATE까지 상자의 전체 " +
    "텍스트를 잘라내어 원하는 위치에 붙여 넣을 수 있습니다. 그렇지 않고 인증서를 파일로 익스포트하려면 \"인증서 익스포트\"를 누르십시오. " +
    "다른 사용자가 인증서를 바로 신뢰할 수 있는 것으로 설정하고자 하는 경우 이 작업을 수행할 수 있습니다." }, 
	
    {"EXPORT_CERT_HELPTEXT_SD",
    "별칭이 %s인 인증서가 아래에 표시됩니다. BEGIN CERTIFICATE에서 END CERTIFICATE까지 상자의 전체 " +
    "텍스트를 잘라내어 원하는 위치에 붙여넣을 수 있습니다. 그렇지 않고 인증서를 파일로 익스포트하려면 \\\"인증서 " +
    "익스포트\\\"를 누르십시오. 다른 사용자가 인증서를 바로 신뢰할 수 있는 것으로 설정하고자 하는 경우 이 작업을 수행할 수 있습니다." },
    { "DELETE_KEY_TEXT",
    "<b>별칭: %s</b>과(와) 연결된 키 쌍도 삭제됩니다. 선택한 인증서를 삭제하겠습니까?"},
    { "DELETE_KEY_TEXT_SD",
    "별칭: %s과(와) 연결된 키 쌍도 삭제됩니다. 선택한 인증서를 삭제하겠습니까?" },
    { "DELETE_TRUST_CERT_TEXT",
    "<b>별칭: %s</b>의 인증서를 삭제하겠습니까?"},
    { "DELETE_TRUST_CERT_TEXT_SD",
    "별칭: %s의 인증서를 삭제하겠습니까?" },
    { "DELETE_CERTIFICATE", "인증서 삭제" },
    {"CHANGE_CERTIFICATE_PASSWORD_TEXT",
    "<b>별칭: %s</b>(으)로 선택한 인증서에 대한 비밀번호를 변경하겠습니까?" },
    { "CHANGE_CERTIFICATE_PASSWORD_TEXT_SD",
    "별칭: %s(으)로 선택한 인증서에 대한 비밀번호를 변경하겠습니까?"},
    { "CHANGE_KEY_PASSWORD_TITLE", "키 비밀번호 변경" },

    { "VALID", "적합함" },
    { "EXPIRED", "만료됨" },
    { "NOT_YET_VALID", "아직 검증되지 않음" },
    {"NO_CERTIFICATES_FOUND", "인증서를 찾을 수 없습니다. \"키 쌍 생성\"을 눌러서 인증서를 생성하십시오."},
    {"CERTIFICATE_TABLE_SUMMARY", "이 테이블은 선택한 키 저장소에 있는 모든 인증서를 보여줍니다."} ,
    { "SUBJECT_NAME", "주체 이름"},
    { "STATUS", "상태"},
    { "START_DATE", "시작 날짜"},
    { "EXPIRATION_DATE", "만료 날짜"},
    { "ENTER_KEY_PASSWORD", "키 비밀번호 입력" },

    {"CERTIFICATE_DETAILS","별칭: %s에 대한 인증서 세부정보 " },
    { "CLOSE_DETAIL_BUTTON", "닫기" },
    { "ISSUER_NAME", "발행자 이름" },
    {"KEY_TYPE", "키 유형"},
    {"KEY_TYPE_SIZE", "키 유형(크기(비트)) "},
    {"ECC_CURVE_NAME", "곡선 이름"},
    {"KEY_SIZE_UNITS", " (%s 비트) "},
    { "VERSION", "버전"},
    { "SERIAL_NUMBER", "일련 번호" },
    { "HEX_FORMAT", "16진수"},
    { "BASE64_FORMAT", "Base64"},
    { "SHA1_FINGERPRINT", "인증서 SHA1 지문" },
    {"MD5_FINGERPRINT", "인증서 MD5 지문" },
    {"SIGNATURE_ALGO", "서명 알고리즘" },
    {"KEY_PASSWORD", "키 비밀번호" },
    { "BASIC_CONSTRAINTS", "인증서 기본 제약 조건" },
    { "KEY_USAGE", "인증서 키 사용" },
    {"SUBJECT_KEY_ID", "인증서 주체 키 ID" },
    { "EXTENSIONS", "확장"},

    { "DIGITAL_SIGN","디지털 서명" },
    { "NON_REPUDIATION","허용 작업" },
    { "KEY_ENCIPHER", "키 암호화" },
    { "DATA_ENCIPHER", "데이터 암호화" },
    { "KEY_AGREEMENT", "키 동의" },
    {"KEY_CERT_SIGN", "키 인증서 서명" },
    { "CRL_SIGN", "CRL 서명"},
    { "ENCIPHER_ONLY", "암호화 전용"},
    { "DECIPHER_ONLY", "해독 전용" },
    { "CERTIFICATE_AUTHORITY", "인증 기관입니다."},
    { "NOT_CERT_AUTH", "인증 기관이 아닙니다."},
    { "PATH_LENGTH_CONST", "경로 길이 제약 조건: " },
    { "MORE_LINK_TEXT", "자세히..." },
    { "LESS_LINK_TEXT", "간단히..." },

    {  "PROTECTION_DESC_NA", "해당 사항 없음"},
    
    { "MANAGE_CRT_EXPORT_KS", "키 저장소를 전자 지갑으로 익스포트" },
    { "ENTER_WALLET_PASSWORD", "전자 지갑 비밀번호 입력" },
    { "WALLET_PASSWORD", "전자 지갑 비밀번호"},
    { "SET_WALLET_PASSWORD", "전자 지갑 비밀번호 설정" },
    { "UNSET_WALLET_PASSWORD", "전자 지갑 비밀번호 설정 해제"},
    //param 0 is stripe name, 1 is the keystore name
    
    { "KEYSTORE_CREATE_CONFIRM","%s/%s 키 저장소가 생성되었습니다." },
    {"KEYSTORE_CREATE_CONFIRM_NO_PERM", "%s/%s 키 저장소가 생성되었지만 권한을 부여하는 중 예외사항이 발생했습니다. 예외사항은 로그를 확인하십시오." },
    
    //param 0 is the stripe name
    {"STRIPE_CREATE_CONFIRM", "%s 분할이 생성되었습니다." },
    
    { "KEYSTORE_DELETE_CONFIRM", "%s/%s 키 저장소가 삭제되었습니다."  },
    
    //param 0 is the stripe name
    {  "STRIPE_DELETE_CONFIRM", "%s 분할이 삭제되었습니다." },
    
    //param 0 is stripe name, 1 is the Keystore name
    { "KEYSTORE_CHANGE_PWD_CONFIRM", "%s/%s 키 저장소에 대한 비밀번호가 변경되었습니다." },
    //param 0 is alias
    
    {  "DELETE_ALIAS_CONFIRM", "별칭이 %s인 인증서가 삭제되었습니다."},

    //param 0 is alias
    {  "CHANGE_KEY_PWD_CONFIRM", "별칭이 %s인 인증서에 대한 비밀번호가 변경되었습니다."},
    //param 0 is alias
    
    {  "NEW_KEYPAIR_CREATE_CONFIRM", "별칭이 %s인 새 키 쌍 항목이 생성되었습니다."},
    {  "NEW_KEYPAIR_CREATE_CONFIRM_HIGHLIGHTED", "<b>별칭이 %s인 새 키 쌍 항목이 생성되었습니다.</b><br>"},

    { "IMPORT_CERT_CONFIRM","%s이(가) 성공적으로 임포트되었습니다."},

    {"EXPORT_KS_CONFIRM", "%s/%s 키 저장소가 전자 지갑으로 성공적으로 익스포트되었습니다." },
    
    
    { "SET_PWD_CONFIRM", "%s/%s 키 저장소에 대한 전자 지갑 비밀번호가 설정되었습니다."},

    { "UNSET_PWD_CONFIRM", "%s/%s 키 저장소에 대한 전자 지갑 비밀번호가 설정 해제되었습니다." },

    { "KEYPAIR_CREATE_CONFIRM_NO_EXP" , "별칭이 %s인 새 키 쌍 항목이 생성되었지만 키 저장소를 익스포트하는 중 예외사항이 발생했습니다. 예외사항은 로그를 확인하십시오."},

    {  "KEYPAIR_CREATE_EXP_CONFIRM", "별칭이 %s인 새 키 쌍 항목이 생성되었습니다. 키 저장소가 전자 지갑으로 성공적으로 익스포트되었습니다."},

    //params: object reference display name
    {   "INFO_OBJECT_INITIALIZED",
        "%s 객체가 성공적으로 초기화되었습니다." },

    //Error messages
    { "ACCESS_PERMISSION_DENIED", "키 저장소를 표시하는 중 오류가 발생했습니다. 키 저장소를 보려면 관리자 롤을 가지고 있어야 합니다." },
    { "ERROR_GET_KS_CONFIGURE", "키 저장소가 구성되었는지 여부 검색을 실패했습니다." },
    //param 0 is the object reference display name
    {   "ERROR_MSG_GET_OBJECT",
        "%s의 객체 참조 가져오기를 실패했습니다." },
    { "ERROR_MSG_GET_KEYSTORES", "모든 키 저장소 검색을 실패했습니다." },
    //param 0 is the stripe name
    //param 1 is the error message
    {   "ERROR_MSG_CREATE_STRIPE",
        "%s 분할 생성을 실패했습니다. 오류 메시지: %s" },
    //param 0 is the stripe name
    //param 1 is the keystore name
    //param 2 is the error message
    {   "ERROR_MSG_CREATE_KEYSTORE",
        "키 저장소 생성을 실패했습니다. 분할: %s, 키 저장소: %s. " +
        "오류 메시지: %s" },
    //param 0 is the stripe name
    //param 1 is the keystore name
    //param 2 is the error message
    {   "ERROR_MSG_DELETE_KEYSTORE",
        "키 저장소 삭제를 실패했습니다. 분할: %s, 키 저장소: %s. " +
        "오류 메시지: %s" },
    //param 0 is the stripe name
    //param 1 is the error message
    {"ERROR_MSG_DELETE_STRIPE",
        "분할 삭제 실패: %s. 오류 메시지: %s" },
    //param 0 is the stripe name
    //param 1 is the keystore name
    //param 2 is the error message
    {   "ERROR_MSG_CHANGE_PASSWORD",
        "키 저장소에 대한 비밀번호 변경을 실패했습니다. " +
        "분할: %s, 키 저장소: %s. " +
        "오류 메시지: %s" },

    { "ERROR_NOT_VALID_PWD","적합한 비밀번호를 입력하십시오." },

    { "ERROR_NEW_PWD_NULL", "먼저 새 비밀번호를 입력하십시오."},
    {  "ERROR_KS_CNF_PWD_NULL", "키 저장소 비밀번호, 비밀번호 확인: 값을 입력해야 합니다." },
    {  "ERROR_KS_PWD_NULL", "키 저장소 비밀번호: 값을 입력해야 합니다."},
    {  "ERROR_CNF_PWD_NULL", "비밀번호 확인: 값을 입력해야 합니다."},

    {  "ERROR_CNF_PWD_NO_MATCH", "확인용 비밀번호가 새 키 저장소 비밀번호와 일치하지 않습니다."},
    {  "ERROR_CNF_PWD_NO_MATCH_NEW", "확인용 비밀번호가 키 저장소 비밀번호와 일치하지 않습니다."},
    {  "ERROR_MSG_GRANT_PERMISSION", "키 저장소가 생성되었지만 권한 부여를 실패했습니다."},

    // param 0 is stripe, param 1 is keystore
    {  "ERROR_MSG_CHECK_PASSWORD", "%s/%s 키 저장소에 대한 올바른 비밀번호인지 확인하는 중 오류가 발생했습니다."},

    {  "INCORRECT_PASSWORD", "비밀번호가 올바르지 않습니다."},
    {  "ERROR_GET_KEYSIZE", "지원되는 키 크기 검색을 실패했습니다."},

    // param 0 is stripe, param 1 is keystore
    {   "ERROR_MSG_GET_ALIASES",
        "%s/%s 키 저장소에 대한 별칭 목록 가져오기를 실패했습니다." },

    { "ERROR_MSG_GET_FINGERPRINT", "인증서에 대한 지문 가져오기를 실패했습니다."},

    // param 0 is alias name
    // param 1 is stripe, param 2 is keystore
    {   "ERROR_MSG_GET_CERTIFICATE",
        "%s 별칭(%s/%s 키 저장소)에 대한 인증서 가져오기를 실패했습니다."
        },

    // param 0 is alias name
    // param 1 is stripe, param 2 is keystore
    {   "ERROR_MSG_GET_CERTIFICATE_DATA",
        "%s 별칭(%s/%s 키 저장소)에 대한 인증서 가져오기를 실패했습니다." },


    // param 0 is alias name
    // param 1 is stripe, param 2 is keystore
    //param 3 is the error message
    {   "ERROR_MSG_CREATE_KEYPAIR",
        "%s 별칭(%s/%s 키 저장소)에 대한 데모 CA 서명 인증서 생성을 실패했습니다. " +
        "오류 메시지: %s" },

    // param 0 is alias name
    // param 1 is stripe, param 2 is keystore
    //param 3 is the error message
    {   "ERROR_MSG_GEN_CSR",
        "%s 별칭(%s/%s 키 저장소)에 대한 인증서 서명 요청 생성을 실패했습니다. " +
        "오류 메시지: %s" },

    { "ERROR_GET_STRING_FROM_FILE", "인증서를 선택하지 않았거나 읽을 수 없습니다."},

    // param 0 is alias name
    // param 1 is stripe, param 2 is keystore
    //param 3 is the error message
    {   "ERROR_MSG_IMPORT_CERT",
        "%s 별칭(%s/%s 키 저장소)으로 인증서 임포트를 실패했습니다. " +
        "오류 메시지: %s" },

	{"ERROR_INVALID_CHARACTER","분할 이름에서 부적합한 \"/\" 문자가 발견되었습니다." },
    { "ERROR_VALID_ALIAS_REQD", "적합한 별칭이 필요합니다." },

    { "ERROR_VALID_CERT_STRING_REQUIRED", "인증서 또는 인증서 체인을 입력하십시오."},

    { "ERROR_SELECT_A_FILE","적합한 인증서 파일을 선택하십시오."},
    { "ERROR_VALID_PWD_REQD","적합한 비밀번호가 필요합니다."},
	
    { "ERROR_NOT_VALID_STRIPE", "할당 이름이 존재합니다."},

    {  "ERROR_MSG_EXPORT_CERT", "%s 별칭(%s/%s 키 저장소)의 인증서 익스포트를 실패했습니다. 오류 메시지: %s" },


    {  "ERROR_MSG_DELETE_CERT", "%s 별칭(%s/%s 키 저장소)의 인증서 삭제를 실패했습니다. 오류 메시지: %s" },
    {  "ERROR_MSG_CHANGE_KEY_PASSWORD",
       "%s 별칭(%s/%s 키 저장소)에 대한 비밀번호 변경을 실패했습니다. " +
       "오류 메시지: %s" },
    {  "ERROR_MSG_GET_EXPIRING_CERT", "%s/%s 키 저장소에 대한 만료 예정/만료된 인증서 가져오기를 실패했습니다." },

    { "ERROR_EMPTY_CODE_URL", "적합한 코드 URL을 입력하거나 \'권한 설정 부여\'를 선택 해제하십시오."},
    { "ERROR_CIPHER_PASSWORD", "비밀번호 비밀번호화를 실패했습니다."},
    { "ERROR_DECIPHER_PASSWORD", "비밀번호 해독을 실패했습니다."},
    { "ERROR_GET_CEMO_CA_ISSUER_NAME", "데모 CA 발행자 이름 가져오기를 실패했습니다."},

    { "ERROR_STRIPE_NOT_EXIST", "분할이 존재하지 않습니다."},
    {  "ERROR_GET_PWD_REQUIRED", "전자 지갑 비밀번호가 필요한지 여부 확인을 실패했습니다."},
    {   "ERROR_NO_ROW_SELECTED",
        "익스포트할 키 저장소를 선택하십시오." },
    // param 0 is stripe, param 1 is keystore
    {   "ERROR_MSG_CHECK_EMPTY",
        "%s/%s이(가) 비어 있는지 확인을 실패했습니다." },
    // param 0 is the error message
    {   "ERROR_MSG_EXPORT_KEYSTORE",
        "전자 지갑으로 키 저장소 익스포트를 실패했습니다. " +
        "오류 메시지: %s" },

    {  "ERROR_SET_WALLET_PWD", "전자 지갑에 대한 비밀번호 설정/설정 해제를 실패했습니다. 자세한 내용은 로그를 확인하십시오."},
    {  "ERROR_IS_WALLET_PWD_PROTECTED", "전자 지갑이 비밀번호로 보호되는지 여부 확인을 실패했습니다. 자세한 내용은 로그를 확인하십시오."},
    {  "ERROR_EMPTY_KS", "비어 있는 키 저장소를 익스포트할 수 없습니다."},

    //field descriptions
    {  "STRIPE_NAME_DESC", "고유한 분할 이름을 입력하십시오."},
    {  "KEYSTORE_NAME_DESC", "적합한 키 저장소 이름을 입력하십시오."},
    { "PROTECTION_DESC","보호 유형(정책 또는 비밀번호)을 선택하십시오." },
    {  "KEYSTORE_PASSWORD_DESC", "키 저장소에 대한 적합한 비밀번호를 입력하십시오."},
    {  "KEYSTORE_CONFIRM_PASSWORD_DESC",
    "키 저장소에 대한 적합한 확인용 비밀번호를 입력하십시오."},
    {  "GRANT_PERMISSION_DESC", "코드 URL을 사용하여 권한을 부여하려면 선택하십시오."},
    {  "CODE_URL_DESC",
    "권한을 부여하려면 적합한 코드 URL을 입력하십시오."},
    {  "KS_PASSWORD_DESC", "키 저장소 비밀번호를 입력하십시오."},
    { "KEY_PASSWORD_DESC", "키 비밀번호를 입력하십시오."},
    {  "ALIAS_DESC", "고유한 별칭을 입력하십시오."},
    { "CN_DESC", "적합한 공통 이름을 입력하십시오."},
    {  "OU_DESC", "조직 단위를 입력하십시오."},
    { "ORG_DESC", "조직을 입력하십시오."},
    { "CITY_DESC", "구/군/시를 입력하십시오."},
    { "STATE_DESC", "시/도를 입력하십시오."},
    { "COUNTRY_DESC", "국가를 선택하십시오."},
    { "ALGO_DESC","키 유형을 선택하십시오."},
    { "KEY_SIZE_DESC", "키 크기를 선택하십시오."},
    {  "VALID_KEY_PWD_DESC",
    "키에 대한 적합한 비밀번호를 입력하십시오."},
    {  "VALID_KEY_PWD_CNF_DESC",
    "키에 대한 적합한 확인용 비밀번호를 입력하십시오."},
    { "CSR_STRING_DESC", "인증서 서명 요청 문자열입니다." },
    {  "CERT_TYPE_DESC", "인증서 유형 선택: 인증서, 보안 인증서 또는 인증서 체인"},
    { "SELECT_ALIAS_DESC", "목록에서 별칭을 선택하십시오."},
    {  "PASTE_CERT_DESC", "여기에 인증서 문자열을 붙여 넣으십시오."},
    { "FILE_CERT_DESC","적합한 인증서가 포함된 파일을 선택하십시오."},
    { "EXPORT_CERT_STRING_DESC", "BASE64 인코딩된 인증서 문자열입니다."},
  };     
    
  /**
   * ListResourceBundle calls this to get the key/value pairs and copies them into its own lookup
   * map the first time a bundle instance is queried. After that copy, edits to the array are not
   * seen by that instance.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // reads the same rows. The keys are what callers depend on: renaming one here makes lookups of
    // the old name fall back to the parent bundle or throw MissingResourceException.
    return contents;
  }
}
