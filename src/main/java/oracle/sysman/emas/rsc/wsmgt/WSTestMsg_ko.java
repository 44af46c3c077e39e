/*
 * Maps fixed string keys to Korean display text for a tool that parses WSDL or WADL documents and
 * then invokes, saves, stress-tests and monitors SOAP and REST web service calls. The static table
 * is the only data, and the single overridden method hands it to java.util.ListResourceBundle,
 * which turns it into a key lookup the first time a caller asks for a string. Some values carry
 * {0}-style slots that are filled in by formatting; the rest are used as they stand.
 */
package oracle.sysman.emas.rsc.wsmgt;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for a Korean locale by appending _ko to the base name
 * and creating it through its implicit public no-argument constructor, so the class must stay
 * public and keep such a constructor. A key not listed here is looked for in the parent bundles
 * that getBundle chains behind this one. getString throws MissingResourceException only if none of
 * them has the key.
 */
public class WSTestMsg_ko extends ListResourceBundle {
    /**
     * Each row is a two-element pair, key first and then the Korean text. Keys are case-sensitive
     * and must match the ones callers pass to getString, so renaming one here hides it for this
     * locale. A null in either slot makes the bundle throw NullPointerException when it builds its
     * lookup, and a repeated key keeps only its last value. Values such as STRESS_TEST_PROGRESS
     * are java.text.MessageFormat patterns: formatting it with 3 and 10 gives "3/10개의 테스트를 실행함".
     * Under MessageFormat, the doubled quotes in NO_RESPONSE print as single quotes around the
     * key.
     */
    static final Object[][] contents = {{"TITLE", "웹 서비스 테스트"}, {"TITLE_2", "웹 서비스 테스트"},
            {"TITLE_CONTEXT", "웹 서비스 테스트 페이지"}, {"SAVETITLE", "저장된 테스트"},
            {"TITLE_WEB_SERVICES_ENDPOINT", "웹 서비스 끝점"}, {"GO_BUTTON", "WSDL 또는 WADL 구문분석"},
            {"WSDL", "WSDL 또는 WADL"}, {"SERVICE", "서비스"}, {"PORT", "포트"}, {"PORTNAME", "포트 이름"},
            {"OPERATION", "작업"}, {"OPERATIONNAME", "작업 이름"}, {"EPOINTURL", "끝점 URL"},
            {"RESOURCE", "리소스"}, {"METHOD", "메소드"}, {"REQUEST_MEDIA_TYPE", "요청의 표현 매체 유형"},
            {"RESPONSE_MEDIA_TYPE", "응답의 표현 매체 유형"}, {"NO_MEDIA_TYPE", "매체 유형 없음"},
            {"SAVE", "저장"}, {"SAVE_TEST", "테스트 저장"}, {"HTTPAUTH", "HTTP 기본 인증"},
            {"HTTPAUTH_OPTION", "WSDL 또는 WADL 액세스를 위한 HTTP 기본 인증 옵션"},
            {"CUSTOM_POLICY", "사용자정의 정책"}, {"ADVANCED", "고급"}, {"STRESS", "스트레스"},
            {"TESTNAME", "테스트 이름"}, {"TESTDESC", "테스트 설명"}, {"USRNAME", "사용자 이름"},
            {"PASSWD", "비밀번호"}, {"NUMTHR", "동시 스레드"}, {"NUMLOOPS", "스레드당 루프"},
            {"DELAY", "지연(밀리초)"}, {"ASYNC_RESPONSE", "비동기 테스트 응답"},
            {"ASYNC_RESPONSE_DESC", "비동기 응답을 가져오려면 이 옵션을 사용으로 설정합니다."},
            {"ASYNC_RESPONSE_HEADER", "요청에 해당하는 응답 키를 입력하고 [응답 표시]를 눌러 해당하는 비동기 응답을 찾습니다."},
            {"RESPONSE_KEY", "응답 키"},
            {"RESPONSE_KEY_DESC", "응답 키는 이 요청을 비동기 응답과 상관하는 데 사용됩니다. 나중에 이를 사용하여 이 요청에 대한 응답을 찾을 수 있습니다."},
            {"RESPONSE_KEY_LIST", "응답 키 목록"}, {"SEARCH_RESPONSE_KEY", "응답 키 검색"},
            {"SEARCH", "응답 표시"},
            {"NO_RESPONSE", "''{0}'' 키에 대한 비동기 응답이 없습니다. 대개 요청이 아직 완료되지 않았기 때문입니다. 나중에 다시 시도하십시오. 응답 없음이 계속되면 응답 키가 적합한지 확인하고, 요청이 제출된 이후 서버가 재시작되지 않았는지 확인하십시오."},
            {"RESPONSE_KEY_EXIST_TITLE", "응답 키 존재"},
            {"RESPONSE_KEY_EXIST", "응답 키가 존재합니다. 다른 응답 키를 선택하십시오."},
            {"INPARGS", "입력 인수"}, {"INPARGS_SD", "XML 형식의 웹 서비스 호출 페이로드"},
            {"SOAP_HEADER", "SOAP 헤더"}, {"SOAP_BODY", "SOAP 본문"}, {"HTTP_HEADERS", "HTTP 헤더"},
            {"QUERY_PARAMETERS", "질의 매개변수"}, {"REQUEST", "요청"}, {"RESPONSE", "응답"},
            {"RESPONSE_EMPTY", "웹 서비스 호출을 성공했습니다."}, {"TRACE_RESPONSE", "응답 추적"},
            {"INVOKE", "웹 서비스 테스트"}, {"DELETE", "삭제"}, {"NEW", "새로 만들기"},
            {"TREEVIEW", "트리 보기"}, {"XMLVIEW", "XML 보기"}, {"RAWVIEW", "Raw 보기"},
            {"NORAWSTRING", "원시 데이터를 사용할 수 없습니다."}, {"SAVEDTESTS", "저장된 테스트"},
            {"NOSAVEDTESTS", "저장된 테스트가 없습니다."}, {"ALL_TESTS", "모든 테스트 표시"},
            {"SOAP_TESTS", "SOAP 테스트만 표시"}, {"REST_TESTS", "REST 테스트만 표시"},
            {"RESPATH", "리소스 경로"}, {"METHOD_ID", "메소드 이름"},
            {"REQUEST_CONTENT_TYPE", "요청 콘텐츠 유형"}, {"NAME", "이름"}, {"TYPE", "유형"},
            {"TESTS", "테스트"}, {"VALUE", "값"}, {"NUMEXEC", "실행된 테스트 수"},
            {"STRESS_EXEC_STATUS", "스트레스 테스트 상태"}, {"MINTIME", "최소 시간(밀리초)"},
            {"MAXTIME", "최대 시간(밀리초)"}, {"AVGTIME", "평균 시간(밀리초)"},
            {"MINTIME_2", "최소 응답 시간(밀리초) "}, {"MAXTIME_2", "최대 응답 시간(밀리초) "},
            {"AVGTIME_2", "평균 응답 시간(밀리초) "}, {"THREADID", "스레드 ID"},
            {"THREADID_2", "스레드"}, {"LOOP", "루프"}, {"INVOCATIONS", "호출"},
            {"DETAILS", "세부정보"}, {"TESTDATA", "테스트 데이터"}, {"STARTTIME", "시작 시간"},
            {"ENDTIME", "종료 시간"}, {"DURATION", "기간(밀리초)"}, {"FAULTS", "발생된 결함"},
            {"ERRORS", "오류 발생"}, {"FAULTS_2", "발생된 결함"}, {"ERRORS_2", "오류가 발생한 테스트 수 "},
            {"EXECTIME", "응답 시간(밀리초) "}, {"APPNAME", "애플리케이션 이름"},
            {
                    "INVALWSDL",
                    "WSDL/WADL URL이 부적합합니다. 또는 WSDL/WADL 파일이 부적합하거나 올바르지 않습니다."},
            {
                    "INVALWSDL_BASICAUTH",
                    "WSDL 또는 WADL은 HTTP 기본 인증을 사용하여 보안됩니다. 'WSDL 또는 WADL 액세스를 위한 HTTP 기본 인증 옵션' 링크를 사용하여 사용자 이름과 비밀번호를 입력하십시오."},
            {"MSGTRC", "메시지 감사 추적 링크"}, {"MSGTRC_2", "흐름 추적 실행"},
            {
                    "MSGTRC_3",
                    "새 플로우 인스턴스가 생성되었습니다."},
            {"MSGTRC_4", "메시지 ID 추적"}, {"POLSEC", "웹 서비스 정책"},
            {
                    "POLREFS",
                    "이 테스트에 적용할 수 있는 QoS 속성을 선택하십시오."},
            {
                    "HTTPREFS",
                    "이 테스트에 적용할 수 있는 HTTP 전송 옵션을 선택하십시오."},
            {"POLCATURI",
                    "정책 범주\n정책 URI"},
            {
                    "SECPOLICY",
                    "WS-Security 사용자 이름과 비밀번호를 입력하십시오."},
            {"WSSEC", "WSS 사용자 이름 토큰"}, {"OWSMSEC", "OWSM 보안 정책"}, {"NONE", "없음"},
            {"SECURITYMETHOD", "보안 방법"}, {"CONFIG_PROPERTIES", "구성 속성"},
            {"COMPATIBLE_POLICIES", "호환 클라이언트 정책"},
            {"OTHER_POLICIES", "기타 클라이언트 정책"}, {"REST_CLIENT_POLICIES", "클라이언트 정책"},
            {"KEYSTORE_LOCATION", "JKS 키 저장소 위치"}, {"KEYSTORE_PASSWORD", "JKS 키 저장소 비밀번호"},
            {"KEY_ALIAS", "키 별칭"}, {"LOAD_KEYS", "키 로드"}, {"ADVANCED_OPTIONS", "고급 옵션"},
            {"SIGNATURE_KEY_ALIAS", "서명 키 별칭"}, {"SIGNATURE_KEY_PASSWORD", "서명 키 비밀번호"},
            {"ENCRYPTION_KEY_ALIAS", "암호화 키 별칭"}, {"ENCRYPTION_KEY_PASSWORD", "암호화 키 비밀번호"},
            {"RECIPIENT_KEY_ALIAS", "수신자 키 별칭"}, {"SAML_ISSUER_NAME", "SAML 발행자 이름"},
            {"SAML_AUDIENCE_URI", "SAML 대상자 URI"}, {"INCLUDE_USER_ROLES", "사용자 롤 포함"},
            {"ATTESTING_MAPPING_ATTRIBUTE", "매핑 속성 검증"}, {"USER_ATTRIBUTES", "사용자 속성"},
            {
                    "NVPAIR_DESC",
                    "구성 우선 적용 이름/값 쌍을 추가/삭제합니다."},
            {"NO_POLICY_ATTACHED", "정책을 찾을 수 없습니다."}, {"SVCNAME", "서비스 이름"},
            {"USER_ROLES_INCLUDE", "사용자 롤 포함"}, {"SUBJECT_PRECEDENCE", "주체 우선순위"},
            {"SAML_ENVELOPE_SIG_REQUIRED", "SAML Envelope 서명 필요"},
            {"PROPAGATE_IDENTIY_CTX", "ID 컨텍스트 전달"},
            {
                    "TOP_TEXT",
                    "웹 서비스를 테스트하려면 WSDL 또는 WADL을 입력하고 \"WSDL 또는 WADL 구문분석\" 단추를 누르십시오."},
            {"TOP_TEXT_LINE2", "테스트할 서비스, 포트 및 작업을 선택하십시오."},
            {"SECURITY_TEXT", "테스트에 대한 보안 옵션을 선택하십시오."},
            {
                    "BAD_XML_INPUT",
                    "입력 XML이 부적합합니다. 데이터를 확인하십시오."},
            {"ARRAY_SIZE", "배열 크기 - "},
            {
                    "WSDL_HELP",
                    "WSDL 또는 WADL의 URL을 입력하고 \"WSDL 또는 WADL 구문분석\" 단추를 누르십시오."},
            {"WSDL_LOOKUP_HELP", "등록된 서비스에서 WSDL을 선택하십시오."},
            {"STRESS_HELP",
                    "서비스를 동시에 여러 번 호출하는 간단한 스트레스 테스트 구현입니다. 비동기 응답은 저장되지 않으며 단방향 호출로 처리됩니다."},
            {"EDIT", "편집"}, {"POLICY_AUTO", "WSDL 기본값"}, {"POLICY_NONE", "없음"},
            {"POLICY_CUSTOM", "사용자정의"}, {"SECURITY", "보안"}, {"SECURITY_NONE", "없음"},
            {"QOS", "서비스 품질"}, {"USERNAME", "사용자 이름"}, {"PASSWORD", "비밀번호"},
            {"POLICYNAME", "정책 이름"}, {"POLICYURI", "정책 URI"}, {"RM", "WS-RM"},
            {"RMFULL", "WS 신뢰할 수 있는 메시지"}, {"MTOM", "MTOM"}, {"WS_ADDR", "WS-주소 지정"},
            {"WS_ADDR_MSG_TRC_URL", "메시지 추적 URL"},
            {
                    "WS_SAVEDTEST_DELETE_CONFIRM",
                    "선택한 테스트가 저장소에서 삭제됩니다. 계속하려면 [확인]을 누르십시오."},
            {"WS_SAVEDTEST_DELETE_CONFIRM_TITLE", "삭제 확인"},
            {"WS_SAVEDTEST_EXIST_TITLE", "테스트가 존재함"},
            {"WS_SAVEDTEST_EXIST",
                    "동일한 이름의 테스트가 존재합니다. 기존 테스트가 업데이트됩니다. 겹쳐쓰기를 방지하려면 다른 테스트 이름을 제공하십시오."},
            {"HTTP_OPTIONS", "HTTP 헤더"}, {"SOAP_ACTION", "SOAP 작업"},
            {"HTTP_HEADER_NVPAIR_DESC", "HTTP 헤더 이름/값 쌍을 추가/삭제합니다."},
            {"CONV_ID", "컨버세이션 ID"}, {"ENABLE", "사용"}, {"DISABLE", "사용 안함"},
            {"UPDATE", "업데이트"}, {"TEST_STATUS", "테스트 상태 "}, {"TEST_NOTEXEC", "아직 실행되지 않음"},
            {"TEST_COMPLETE", "요청이 성공적으로 수신되었습니다."}, {"TEST_PASS", "통과"},
            {"TEST_FAIL", "실패"}, {"ADDITIONAL_OPTIONS", "추가 테스트 옵션"},
            {"STRESS_ENABLE", "스트레스 테스트"}, {"SAVE_ENABLE", "테스트 저장"},
            {"STAR_IND", "*는 필수 필드를 나타냅니다."},
            {"XSD_CHOICE_LABEL", "요청에 데이터 포함"}, {"WSCALL_ERROR_TITLE", "웹 서비스 호출을 실패했습니다."},
            {"WSCALL_ERROR_SHORT", "선택한 작업 {0}을(를) 호출할 수 없습니다."},
            {
                    "WSCALL_ERROR_LONG",
                    "웹 서비스 작업을 호출하는 중 예외사항이 발생했습니다. 자세한 내용은 로그를 참조하십시오."},
            {
                    "WSCALL_FAULT_LONG",
                    "웹 서비스 작업을 호출하는 중 결함이 발생했습니다. 발생한 결함: {0}"},
            {"WSCALL_ERROR_SUM", "웹 서비스를 호출하는 중 오류가 발생했습니다."},
            {
                    "WSCALL_ERROR_DET",
                    "다음 메시지와 함께 오류가 발생했습니다.\n {0} \n자세한 내용은 로그 파일을 참조하십시오."},
            {
                    "WSCALL_INVALID_SECURITY",
                    "부적합한 보안입니다. 보안 정보를 입력하려면 [편집] 단추를 누르십시오."},
            {"NO_SELECT",
                    "저장된 테스트가 선택되지 않았습니다."},
            {"NO_TESTNAME",
                    "테스트 이름이 입력되지 않았습니다. 다시 시도하십시오."},
            {"NO_REPOS_HEADER_ERR", "오류"},
            {
                    "NO_REPOS_TEXT_ERR",
                    "설치된 저장소가 없으므로 저장된 테스트가 없습니다."},
            {
                    "NO_REPOS_MSG_ERR",
                    "경고: 설치된 저장소가 없으므로 테스트를 저장할 수 없습니다."},
            {"SAVE_ERR",
                    "테스트를 저장하는 중 오류가 발생했습니다."},
            {"SAVE_SUC",
                    "테스트가 성공적으로 저장되었습니다. 그러나 추가 테스트 옵션 정보는 저장된 테스트 데이터 중에 없습니다."},
            {"DELETE_ERROR_TITLE", "삭제 작업을 실패했습니다."},
            {"DELETE_ERROR_SUM",
                    "저장된 테스트 {0}을(를) 삭제하는 중 오류가 발생했습니다."},
            {"DELETE_ERROR_DET",
                    "저장된 테스트를 삭제하는 중 예외사항이 발생했습니다. 자세한 내용은 로그를 참조하십시오."},
            {"INVOKE_STATUS", "호출 상태"}, {"ENABLE_VALIDATION", "검증 사용"},
            {"VALIDATION_FAILED", "입력 인수 검증을 실패했습니다."},
            {"VALIDATION_FAILED_LONG", "테스트가 실행되지 않았습니다. 다음 필드에 대한 입력 인수가 부적합함:"},
            {"VALIDATION_FIELD_NAME", "필드 이름 "}, {"VALIDATION_POSITION", " 위치: "},
            {"VALIDATION_HASERROR", " 발생한 오류: "},
            {"VALIDATION_REQUIRED", "값이 필요합니다."},
            {"VALIDATION_INTEGER_EXPECTED", "정수가 필요합니다."},
            {"VALIDATION_LONG_EXPECTED", "long이 필요합니다."},
            {"VALIDATION_FLOAT_EXPECTED", "부동 소수점 수가 필요합니다."},
            {"VALIDATION_DOUBLE_EXPECTED", "double이 필요합니다."},
            {"VALIDATION_BYTE_EXPECTED", "바이트가 필요합니다."},
            {
                    "VALIDATION_BOOLEAN_EXPECTED",
                    "부울 값(true|false|0|1)이 필요합니다."},
            {
                    "VALIDATION_DATE_EXPECTED",
                    "날짜 값이 필요합니다. xsd:date 형식은 'YYYY-MM-dd'입니다."},
            {"VALIDATION_TIME_EXPECTED",
                    "시간 값이 필요합니다. xsd:time 형식은 'HH:mm:ss'입니다."},
            {
                    "VALIDATION_DATETIME_EXPECTED",
                    "dateTime 값이 필요합니다. xsd:dateTime 형식은 'YYYY-MM-ddTHH:mm:ss'입니다."},
            {
                    "VALIDATION_DECIMAL_EXPECTED",
                    "십진수 값이 필요합니다."},
            {"VALIDATION_USERNAME_PASSWORD_REQUIRED", "선택한 정책에 대한 사용자 이름과 비밀번호가 필요합니다."},
            {
                    "VALIDATION_RESPONSEKEY_REQUIRED",
                    "비동기 테스트에 응답 키가 필요합니다."}, {"NO_TEXT", " "}, {"WEB_SERVICES", "웹 서비스"},
            {
                    "PAGE_HELPTEXT_WSMGT_WEB_SERVICE_TEST",
                    "이 페이지에서는 팜에 있지 않은 WSDL 또는 WADL을 포함하여 모든 WSDL 또는 WADL을 테스트할 수 있습니다. 웹 서비스를 테스트하려면 WSDL 또는 WADL을 입력하고 [WSDL 또는 WADL 구문 분석]을 누르십시오. 페이지에서 WSDL 또는 WADL 세부정보를 새로 고칠 때는 먼저 서비스/리소스를 선택하고 포트/메소드를 선택한 다음 테스트할 작업/매체 유형을 선택하십시오. 모든 입력 매개변수를 지정하고 [웹 서비스 테스트]를 누르십시오."},
            {"OK", "확인"}, {"SAVED_TEST_DATA", "저장된 테스트 데이터"}, {"TEST_NAME", "테스트 이름"},
            {"STRESS_TEST_LABEL", "스트레스 테스트 실행 상태"}, {"STRESS_TEST_START", "실행 시작"},
            {"STRESS_TEST_FAIL", "실행 실패"}, {"STRESS_TEST_COMPLETE", "실행 완료 성공"},
            {"STRESS_TEST_PROGRESS", "{0}/{1}개의 테스트를 실행함"}, {"WS_TEST_OF", "이 값은 사용되지 않습니다."},
            {"WS_TEST_PARSEERR_TITLE", "WSDL 또는 WADL 로드 중 오류 발생"},
            {"WS_TEST_PARSEERR_SHORT", "WSDL 또는 WADL 문서의 구문을 분석할 수 없습니다."},
            {
                    "WS_TEST_PARSEERR_LONG",
                    "WSDL 또는 WADL 위치 구문을 분석하는 중 다음 오류가 발생했습니다."},
            {
                    "WS_TEST_KEYSTOREERR_TITLE",
                    "키 저장소에서 키 별칭 로드 중 오류 발생"},
            {
                    "WS_TEST_KEYSTOREERR_SHORT",
                    "키 저장소에 액세스할 수 없습니다."},
            {
                    "WS_TEST_KEYSTOREERR_LONG",
                    "키 저장소 관련 필드에 입력한 값은 사용자가 생성한 임시 키 저장소의 비밀번호와 NFS에서 액세스 가능한 위치를 제공해야 합니다. 키 저장소 위치에서 키 별칭을 로드하는 중 다음 오류가 발생했습니다."},
            {"COLLECTION_FREQUENCY", "수집 빈도(분)"}, {"CREATE", "생성"},
            {"CREATE_WS_BEACON_TEST", "일반 서비스 생성"},
            {
                    "CREATE_WS_BEACON_TEST_TITLE",
                    "저장된 테스트에서 일반 서비스 생성"},
            {"WS_BEACON_TEST_NAME", "WS 신호 테스트 이름"}, {"LOAD_XML", "페이로드 로드"},
            {
                    "LOAD_PAYLOAD_FAILED_SHORT",
                    "{0} 파일에서 XML 페이로드를 로드하려는 시도가 실패했습니다."},
            {
                    "LOAD_PAYLOAD_FAILED_LONG",
                    "파일에서 XML 페이로드를 로드하려고 시도하는 중 다음 오류가 발생했습니다."},
            {"LOAD_PAYLOAD_FAILED_TITLE", "로드를 실패함"}, {"SAVE_XML", "페이로드 저장"},
            {
                    "SAVE_PAYLOAD_FAILED_SHORT",
                    "XML 페이로드를 {0} 파일에 저장하려는 시도가 실패했습니다."},
            {
                    "SAVE_PAYLOAD_FAILED_LONG",
                    "XML 페이로드를 파일에 저장하려고 시도하는 중 다음 오류가 발생했습니다."},
            {"SAVE_PAYLOAD_FAILED_TITLE", "저장 실패"},
            {
                    "BAD_RESPONSEKEY",
                    "비동기 응답 키에 부적합한 문자가 있습니다."},
            {
                    "ARG_TYPE_RECURSION_WARNING",
                    "순환 입력 인수 유형 구성요소를 찾았습니다. 모두 확장 작업이 허용되지 않습니다."},
            {"LOAD_REST_CONTENT", "콘텐츠 로드"},
            {
                    "LOAD_REST_CONTENT_FAILED_SHORT",
                    "{0} 파일에서 요청 콘텐츠를 로드하려는 시도가 실패했습니다."},
            {
                    "LOAD_REST_CONTENT_FAILED_LONG",
                    "파일에서 요청 콘텐츠를 로드하려고 시도하는 중 다음 오류가 발생했습니다."},
            {"LOAD_REST_CONTENT_FAILED_TITLE", "로드를 실패함"},
            {"SAVE_REST_CONTENT", "콘텐츠 저장"},
            {
                    "SAVE_REST_CONTENT_FAILED_SHORT",
                    "{0} 파일에 요청 콘텐츠를 저장하려는 시도가 실패했습니다."},
            {
                    "SAVE_REST_CONTENT_FAILED_LONG",
                    "요청 콘텐츠를 파일에 저장하려고 시도하는 중 다음 오류가 발생했습니다."},
            {"SAVE_REST_CONTENT_FAILED_TITLE", "저장 실패"},
            {
                    "ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYHOST",
                    "테스트 페이지에 대한 프록시 호스트"},
            {
                    "ORACLE_SYSMAN_EMAS_WSMGT_HTTP_PROXYPORT",
                    "테스트 페이지에 대한 프록시 포트"},
            {
                    "CREATE_WS_BEACON_TEST_INST_TEXT",
                    "해당 서비스의 가용성을 모니터링할 서비스 테스트를 정의하십시오."},
            {"BEACON", "신호 추가"},
            {
                    "BEACON_INST_TEXT",
                    "서비스 테스트를 실행할 신호를 지정하십시오."},
            {"NO_BEACONS_ADDED",
                    "아직 추가된 신호가 없습니다."},
            {"LIST_MON_BEACONS",
                    "모니터링 신호 목록입니다."},
            {"STATUS", "상태"},
            {"CREATE_SERVICE_HEADER_TEXT",
                    "저장된 웹 서비스 테스트에서 일반 서비스 생성: {0}"},
            {"TEST_NAME_EMPTY", "테스트 이름이 필요합니다."},
            {"TEST_NAME_ERRORS_SHORT", "테스트 이름이 부적합합니다."},
            {"TEST_NAME_INVALID_LEN", "테스트 이름은 64자 미만이어야 합니다."},
            {
                    "TEST_NAME_INVALID_CHAR",
                    "테스트 이름에 부적합한 문자가 포함되어 있습니다. 테스트 이름에는 영숫자, 공백, '-', '_', '.', ':' 또는 멀티바이트 문자만 포함될 수 있습니다."},
            {"COLL_FREQ_SHORT",
                    "지정된 수집 빈도가 부적합합니다."},
            {"COLL_FREQ_INVALID", " 양의 정수여야 합니다."},
            {"CREATE_SERVICE_CONFIRMATION_TEXT", "{0}이(가) 생성되었습니다."},
            {"CREATE_SERVICE_ERROR_TEXT", "일반 서비스 {0} 생성을 실패했습니다. 원인: {1}"},
            {"CANCEL", "취소"},
            {
                    "SERVICE_ALREADY_EXISTSMSG",
                    "동일한 이름 {0}을(를) 사용하는 일반 서비스가 존재합니다."},
            {
                    "SERVICE_NAME_INVALID_LEN",
                    "테스트 이름은 256자 미만이어야 합니다."},
            {"SERVICE_NAME_ERRORS_SHORT", "서비스 이름이 부적합합니다."},
            {"SERVICE_NAME_BLANK", "서비스 이름은 필수입니다."},
            {
                    "SERVICE_NAME_INVALID_CHAR",
                    "서비스 이름에 부적합한 문자가 포함되어 있습니다. 서비스 이름에는 영숫자, 공백, '-', '_', '.', ':' 또는 멀티바이트 문자만 포함될 수 있습니다."},
            {
                    "BEACON_ERROR",
                    "서비스 테스트를 모니터링할 신호를 하나 이상 선택하십시오."},
            {"WSDL_URL_ERROR",
                    "WSDL URL에 접속할 수 없습니다. HTTP 오류 코드: "},
            {"WSDL_URL_ERROR_404", "찾을 수 없음"},
            {"WSDL_URL_ERROR_500", "내부 서버 오류"},
            {"WSDL_URL_ERROR_502", "잘못된 게이트웨이"},
            {"WSDL_URL_ERROR_401",
                    "인증되지 않았습니다. WSDL URL에 대한 인증은 지원되지 않습니다."},
            {
                    "MALFORMED_URL",
                    "WSDL URL의 형식이 잘못되었습니다. 계속하려면 올바른 WSDL URL을 입력하고 [실행]을 누르십시오."},
            {
                    "WSDL_URL_SSL_ERROR",
                    "WSDL URL에 접속할 수 없습니다. 원하는 보안 레벨 협상을 실패했습니다."},
            {
                    "WADL_URL_CONNECTION_ERROR",
                    "구문분석을 실패했습니다. WADL URL에 접속할 수 없습니다. WADL URL을 확인하십시오. 보안 접속이 필요한 경우 사용자 이름과 비밀번호를 입력하십시오."},
            {"WSDL_URL_CONNECTION_ERROR", "WSDL URL에 접속할 수 없습니다."},
            {"CREATE_GS_NO_ROW_SELECTED_ERROR",
                    "일반 서비스를 생성하기 위해 행을 선택합니다."},
            {
                    "INVALID_WADL_METHOD_ERROR",
                    "저장된 테스트에 일반 서비스를 생성하는 데 지원되지 않는 메소드가 포함되어 있습니다. GET, POST 및 HEAD 메소드만 현재 지원됩니다."},
            {"PARAM_STYLE", "스타일"}, {"REST_CONTENT", "콘텐츠"}, {"CREATE_BODY_PART", "본문 부분 생성"},
            {"RESTINPUT_CONTENT", "부분 콘텐츠"}, {"RESTINPUT_CONTENT_FILE", "파일의 부분 콘텐츠"},
            {"RESTINPUT_CONTENT_DESC", "입력 REST 요청 본문 세부정보"},
            {"RESTBODYPART_DETAIL", "본문 부분 세부정보"}, {"PART_HEADER_NAME", "이름"},
            {"PART_HEADER_VALUE", "값"}, {"ADD_PART_HDR", "추가"}, {"REMOVE_PART_HDR", "제거"},
            {"PART_INPUT_MODE_INLINE", "인라인"}, {"PART_INPUT_MODE_FILE", "파일"},
            {"MEDIA_TYPE", "부분 매체 유형"}, {"PART_CTE", "콘텐츠 전송 인코딩"},
            {"CTE_7BIT", "7비트"}, {"CTE_8BIT", "8비트"}, {"PART_CONTENT", "부분 콘텐츠"},
            {"PART_CONTENT_FILE", "부분 콘텐츠 파일"}, {"PART_NAME", "부분 이름"},
            {"INPUT_MODE", "입력 모드"}, {"PART_CREATE", "생성"}, {"PART_CANCEL", "취소"},
            {"PART_HEADER", "본문 부분 헤더"}, {"MULTIPART_CONTENT", "다중 부분 콘텐츠 테이블"},
            {"MPART_NAME", "부분 이름"}, {"INVALID_MPART_NAME", "부적합한 부분 이름"},
            {"MPART_MEDIA_TYPE", "매체 유형"}, {"INVALID_MPART_MEDIA_TYPE", "부적합한 매체 유형"},
            {"MPART_CTE", "콘텐츠 전송 인코딩"}, {"MPART_CONTENT_DISPOSITION", "콘텐츠 처리"},
            {"MPART_MENU_ACTIONS", "작업"}, {"MPART_ADD_PART", "부분 추가"},
            {"MPART_REMOVE_PART", "부분 제거"}, {"MPART_EDIT_PART", "부분 편집"},
            {"MPART_MOVE_UP", "위로 이동"}, {"MPART_MOVE_DOWN", "아래로 이동"},
            {
                    "MPART_FILE_LOAD_FAILED_SHORT",
                    "{0} 파일에서 본문 부분을 로드하려는 시도가 실패했습니다."},
            {
                    "MPART_FILE_LOAD_FAILED_LONG",
                    "파일에서 본문 부분을 로드하려고 시도하는 중 다음 오류가 발생했습니다."},
            {"MPART_FILE_LOAD_FAILED_TITLE", "본문 부분 로드 실패"},
            {"REQUEST_CONTENT_INPUTFILE", "콘텐츠 파일"},
            {
                    "RESPONSE_FILE_DIR",
                    "응답 콘텐츠를 다운로드하려면 누르십시오."},
            {"INVALID_RESPONSE_DIR", "응답 출력에 대한 부적합한 디렉토리"},
            {"RESPONSE_WRITTEN_TO_FILE", "응답이 수신되었습니다."},
            {
                    "RESPONSE_DIR_INVALID",
                    "응답 출력 디렉토리가 부적합합니다. 응답이 무시되고 파일에 기록되지 않았습니다."},
            {
                    "FILE_TYPE_NOT_CONTENT_TYPE",
                    "선택한 파일 유형이 요청 매체 유형과 일치하지 않습니다. 서비스가 예상한 대로 작동하지 않을 수 있습니다."},
            {"COLLECTION_FREQUECY", "수집 빈도"}};

    /**
     * ListResourceBundle calls this the first time an instance is asked for a key or its key set,
     * and copies every pair into its own map. The returned array must therefore hold only
     * key-value pairs, and changes made to the array after that first call are not seen by that
     * instance.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, so every instance of this bundle reads the
        // same pairs. Whitespace inside values passes through untouched, such as the trailing
        // spaces in MINTIME_2 and TEST_STATUS, the leading space in VALIDATION_POSITION, and the
        // \n breaks in POLCATURI and WSCALL_ERROR_DET.
        return contents;
    }
}
