/*
 * Supplies the Korean text for the log viewer's labels, help paragraphs, validation errors, job
 * progress notes and script usage errors, keyed by fixed message identifiers. The standard
 * ResourceBundle machinery calls getContents and turns the key-value pairs into a lookup map, so
 * callers only ask the bundle for a key. Positional markers such as {0}, {1} and {2} stay in the
 * text for the caller to fill by index. Keys must match those in the other locale bundles of the
 * same base name.
 */
package oracle.sysman.emas.rsc.logmgmt;

import java.util.ListResourceBundle;

/**
 * The _ko suffix after the base name MASLogViewerMsg makes ResourceBundle.getBundle choose this
 * class when the requested locale's language is Korean. A key absent from this table is then
 * looked up in the parent bundle that getBundle links in, if one exists. Because
 * ListResourceBundle builds its map from getContents on the first lookup, the class needs no other
 * state and no setup order.
 */
public class MASLogViewerMsg_ko extends ListResourceBundle
{

  /**
   * Each row holds exactly two elements, a String key and its Korean value, in that order.
   * ListResourceBundle throws a NullPointerException when it builds its map if either element is
   * null. A repeated key replaces the earlier row without any error, so a new key must not reuse
   * an existing one. Rows may appear in any order and the blank lines between groups have no
   * effect. Values such as MBEAN_CONNECTION_FAILED contain embedded \n breaks, and the \"
   * sequences are literal double quotes, which MessageFormat does not treat as special.
   * Placeholders are bound by number, not position. For example, HOST_LOGIN_ERROR puts {1} before
   * {0}. With the arguments ("hostA", "oracle", "timeout"), it reads "oracle 사용자로 hostA 호스트에 접속
   * 실패: timeout". JOB_TARGET_NOT_EXIST_ERROR places {0} and {1} side by side as "name(type)". A
   * caller that supplies fewer arguments than the highest index leaves the unmatched marker in the
   * output text.
   */
  static final Object contents[][] =
  { 
   
    { "CONFIGURE_LOG_LOCATIONS_HDR", "로그 위치 설정 구성" },
    { "CONFIGURE_LOG_LOCATIONS_HDR_MSG", "이 페이지에서는 로그 위치를 구성할 수 있습니다. 이러한 구성 설정은 로그 메시지를 인출하는 데 사용됩니다." },

    { "ONLINE_LOG_CONFIG_HDR", "로그 위치 구성" },
    { "ONLINE_LOG_CONFIG_HDR_MSG", "이 테이블을 사용해서 모든 대상에 대해 호스트 이름, 로그인 인증서 및 로그 파일 위치를 제공합니다. 이러한 인증서 및 로그 아카이브 파일 위치는 선택한 대상의 아카이브 로그 메시지를 인출하기 위해 사용됩니다. 대상을 선택하고 \"호스트 인증서 지정\" 단추를 눌러서 호스트 이름 및 로그인 인증서를 제공합니다. 호스트 이름 및 로그인 인증서를 제공한 다음에는 \"로그 위치 지정\" 단추를 눌러서 로그 파일 위치를 제공합니다." },
    { "DOMAIN_ONLINE_LOG_CONFIG_HDR_MSG", "이 테이블을 사용해서 이 WebLogic 도메인에 있는 호스트에 대해 로그인 인증서를 제공합니다. 이러한 인증서는 호스트에 접속하고 WebLogic 도메인 대상이 작동 중지되었을 때 로그 메시지를 인출하기 위해 사용됩니다. 하나 이상의 호스트를 선택하고 \"호스트 인증서 지정\" 단추를 눌러서 로그인 인증서를 제공합니다. 버전이 12.1.0.5 이상인 에이전트가 모니터하는 호스트에 대해서만 로그인 인증서를 구성할 수 있습니다." },
    { "DOMAIN_ONLINE_LOG_CONFIG_NONJRF_HDR_MSG", "이 테이블을 사용해서 이 WebLogic 도메인에 있는 호스트에 대해 로그인 인증서를 제공합니다. 이러한 인증서는 호스트에 접속하고 비JRF WebLogic 도메인 대상에 대한 로그 메시지를 인출하기 위해 사용됩니다. 하나 이상의 호스트를 선택하고 \"호스트 인증서 지정\" 단추를 눌러서 로그인 인증서를 제공합니다. 버전이 12.1.0.5 이상인 에이전트가 모니터하는 호스트에 대해서만 로그인 인증서를 구성할 수 있습니다." },
    { "FUSION_INSTANCE_ONLINE_LOG_CONFIG_HDR_MSG", "이 테이블을 사용해서 이 Fusion 인스턴스에 있는 호스트에 대해 로그인 인증서를 제공합니다. 이러한 인증서는 호스트에 접속하고 Fusion 인스턴스 대상이 작동 중지되었을 때 로그 메시지를 인출하기 위해 사용됩니다. 하나 이상의 호스트를 선택하고 \"호스트 인증서 지정\" 단추를 눌러서 로그인 인증서를 제공합니다. 버전이 12.1.0.5 이상인 에이전트가 모니터하는 호스트에 대해서만 로그인 인증서를 구성할 수 있습니다." },

    { "ARCHIVE_LOG_CONFIG_HDR", "로그 아카이브 위치 구성" },
    { "ARCHIVE_LOG_CONFIG_HDR_MSG", "이 테이블을 사용해서 모든 대상에 대해 호스트 이름, 로그인 인증서 및 로그 아카이브 파일 위치를 제공합니다. 이러한 인증서 및 로그 아카이브 파일 위치는 선택한 대상의 아카이브 로그 메시지를 인출하기 위해 사용됩니다. 대상을 선택하고 \"호스트 인증서 지정\" 단추를 눌러서 호스트 이름 및 로그인 인증서를 제공합니다. 호스트 이름 및 로그인 인증서를 제공한 다음에는 \"로그 아카이브 위치 지정\" 단추를 눌러서 로그 아카이브 파일 위치를 제공합니다. 로그 아카이브 파일 위치를 제공한 다음에는 \"로그 아카이브 위치 추출\" 단추를 눌러서 선택한 대상의 하위 항목에 대한 로그 아카이브 파일 위치를 추출합니다." },
    { "ASSIGN_HOST_CREDS", "호스트 인증서 지정" },
    { "ASSIGN_ARC_LOCATION", "로그 아카이브 위치 지정" },
    { "ASSIGN_ONLINE_LOCATION", "로그 위치 지정" },
    { "DERIVE_ARC_LOCATION", "로그 아카이브 위치 추출" },
  
    { "TOTAL_ROWS", "총 행 수" },
    { "NO_TARGETS_FOUND", "대상을 찾을 수 없습니다." },
  
    { "TARGET_NAME", "대상 이름" },
    { "TARGET_TYPE", "대상 유형" },
  
    { "HOST_NAME", "호스트" },
    { "HOST_NAME_REQ_MSG", "적합한 호스트를 제공해야 합니다." },
    { "HOST_NAME_EMPTY_MSG", "\"호스트\" 필드에 대해 적합한 호스트 이름을 입력하십시오." },
    { "HOST_NAME_INVALID_MSG", "\"{0}\" 호스트가 존재하지 않습니다. 적합한 호스트 이름을 입력하십시오." },
    { "IMPACTED_TARGETS", "영향을 받는 {0}" },

    { "USER_NAME", "사용자 이름" },
    { "PASSWORD", "비밀번호" },
    { "ARCHIVE_LOCATION", "로그 아카이브 위치" },
    { "ONLINE_LOCATION", "로그 위치" },
  
    { "ASSIGN_HOST_CREDS_DIALOG_MSG", "이 대화상자를 사용하여 여러 대상에 대한 인증서를 제공하십시오." },
	{ "ASSIGN_HOST_AND_CREDS_DIALOG_MSG", "이 대화상자를 사용하여 여러 대상에 대한 호스트 및 인증서를 제공하십시오." },
    { "SELECT_HOST_CREDS_SEGMENT_TITLE", "호스트 인증서" },
    { "SELECT_HOST_CREDS_SEGMENT_INST_MSG", "이러한 인증서는 호스트에 접속하고 로그 위치를 검색하는 데 사용됩니다. 이러한 인증서는 위의 호스트에 있는 파일에 대한 읽기 액세스 권한을 보유하고 있어야 합니다." },
    { "APPLY_HOST_CREDS_CHILD_CHECKBOX", "위 호스트 인증서를 하위 대상에 적용" },

    { "ARCHIVE_LOG_CONFIG_SAVE_FAILED", "로그 아카이브 위치 구성 세부정보 저장을 실패했습니다. {0}" },
    { "ONLINE_LOG_CONFIG_SAVE_FAILED", "로그 위치 구성 세부정보 저장을 실패했습니다. {0}" },
    { "DOMAIN_ONLINE_LOG_CONFIG_SAVE_FAILED", "호스트 인증서 구성 세부정보 저장을 실패했습니다. {0}" },
    { "CONFIGURE_LOG_LOCATIONS_SAVE_SUCCESS", "로그 위치 설정 구성 변경사항을 성공적으로 저장했습니다." },
    { "DERIVE_ARC_LOCATIONS_INFO_MSG", "하위 대상에 대한 로그 아카이브 위치가 추출되었습니다. 새롭게 추출된 이러한 로그 아카이브 위치가 존재하는지 확인하십시오." },

    { "TARGET_URL_PARAMS_EMPTY", "대상별 매개변수가 제공되지 않았습니다." },
    { "HOST_LOGIN_ERROR", "{1} 사용자로 {0} 호스트에 접속 실패: {2}" },
    { "HOST_PRIV_LOAD_ERROR", "{0} 대상에 대한 호스트 인증서 검색을 실패했습니다. 호스트 인증서에 액세스하는 데 필요한 권한이 사용자에게 없습니다." },

    { "JOB_TYPE_LABEL", "로그 아카이브 위치 구성" },
    { "JOB_COMMAND_STEP", "명령 단계" },
    { "JOB_TARGET_NAME", "대상 이름" },
    { "JOB_TARGET_TYPE", "대상 유형" },
    { "JOB_ARCHIVE_HOST", "아카이브 호스트 대상 이름" },
    { "JOB_ARCHIVE_HOST_TIP", "아카이브 호스트 대상 이름을 제공해야 합니다." },
    { "JOB_ARCHIVE_HOST_CREDS", "아카이브 호스트 대상의 이름이 지정된 인증서" },
    { "JOB_ARCHIVE_HOST_CREDS_TIP", "아카이브 호스트 대상의 이름이 지정된 인증서를 제공해야 합니다." },
    { "JOB_ARCHIVE_LOCATION", "로그 아카이브 디렉토리 경로" },
    { "JOB_ARCHIVE_LOCATION_TIP", "로그 아카이브 디렉토리 경로를 제공해야 합니다." },
    { "JOB_NO_UPDATE", "이미 구성된 대상 업데이트 안함" },
    { "JOB_NO_UPDATE_TIP", "허용되는 값은 true 또는 false입니다. 기본값은 false로 설정되어 있습니다." },
    { "JOB_NAMED_CREDS_OWNER", "이름이 지정된 인증서의 소유자" },
    { "JOB_NAMED_CREDS_OWNER_TIP", "이름이 지정된 인증서의 소유자는 선택사항입니다. 기본값은 현재 사용자입니다." },
    
    { "JOB_DB_CONNECTION_ERROR", "데이터베이스 접속을 실패했습니다. {0}" },
    { "JOB_INPUT_PARAM_NULL", "입력 매개변수 \"{0}\"이(가) 비어 있습니다." },
    { "JOB_TARGET_NOT_EXIST_ERROR", "\"{0}({1})\" 대상이 존재하지 않습니다." },
    { "JOB_TARGET_CHECK_SQL_ERROR", "\"{0}({1})\"에 대한 대상 존재 검사를 실패했습니다. {2}" },
    { "JOB_TARGET_CONFIG_PRIV_ERROR", "이 작업을 수행하려면 사용자에게 \"{0}({1})\"에 대한 \"작업자 대상\" 권한이 있어야 합니다." },
    { "JOB_VALID_HOSTS_SQL_ERROR", "적합한 아카이브 호스트 대상 목록 검색을 실패했습니다. {0}" },
    { "JOB_INVALID_ARCHIVE_HOST", "아카이브 호스트 대상 \"{0}\"은(는) 적합한 호스트 대상이 아닙니다. 이 호스트를 모니터링하는 에이전트에 Fusion Middleware 12.1.0.4 플러그인이 설치되어 있는지도 확인하십시오." },
    { "JOB_ARCHIVE_HOST_CREDS_CHECK_ERROR", "아카이브 호스트 대상의 이름이 지정된 인증서 \"{0}\"이(가) 존재하지 않습니다. 액세스할 수 있는 충분한 권한이 있는지 여부도 확인하십시오." },
    { "JOB_HOST_LOGIN_FAILED", "{1} 사용자로 {0} 호스트에 접속 실패: {2}" },
    { "JOB_ARCHIVE_HOST_CREDS_INVALID", "아카이브 호스트 대상의 이름이 지정된 인증서 \"{0}\"이(가) 부적합합니다. {1}" },
    { "JOB_TARGET_HIERARCHY_SQL_ERROR", "\"{0}({1})\" 대상에 대한 대상 계층 검색을 실패했습니다. {2}" },
    { "JOB_UPDATE_FAILED_TARGETS_MSG", "\"{0}({1})\" 대상에 대한 아카이브 구성 변경사항 업데이트를 실패했습니다. {2}" },
    { "JOB_NONUPDATED_TARGETS_MSG", "{0}개 대상은 이미 구성되었기 때문에 업데이트되지 않았습니다." },
    { "JOB_UPDATED_TARGETS_NSG", "{0}개의 대상이 아카이브 구성 변경사항으로 성공적으로 업데이트되었습니다." },
    { "JOB_EMTPY_UPDATE_TARGETS_MSG", "업데이트할 수 있는 대상이 없습니다." },
    { "JOB_PARAM_VALIDATION", "입력 매개변수를 검증하는 중입니다." },    
    { "JOB_RETRIEVING_HIERARCHY", "{0}({1}) 대상에 대한 대상 계층을 검색하는 중입니다." },
    { "JOB_PROCESSING_TARGETS", "대상을 반복하고 아카이브 속성을 업데이트하는 중입니다." },
    { "JOB_DB_UPDATION", "수정된 아카이브 구성 변경사항을 DB로 업데이트하는 중입니다." },


    { "SCRIPT_USAGE_ERROR", "사용법: {0}" },
    { "SCRIPT_ARGUMENT_NOVALUE", "\"{0}\" 인수에 대한 값이 제공되지 않았습니다." },
    { "SCRIPT_ARGUMENT_VALUE_INVALID", "\"{0}\" 값이 \"{1}\" 인수에 대해 부적합합니다." },
    { "SCRIPT_TARGET_DIR_INVALID", "부적합한 대상 디렉토리 조합 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_TARGET_OBJECT_INVALID", "부적합한 대상 객체 이름 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_GROUPBY_INVALID", "부적합한 GroupBy 이름 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_START_TIME_INVALID", "부적합한 시작 시간 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_END_TIME_INVALID", "부적합한 종료 시간 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_START_EMD_TIMES_INVALID", "부적합한 시작 시간 \"{0}\" 및 종료 시간 \"{1}\"이(가) 제공되었습니다. 종료 시간이 시작 시간 이전입니다." },
    { "SCRIPT_MESSAGE_TYPE_INVALID", "부적합한 메시지 유형 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_SEARCH_KEYWORD_INVALID", "부적합한 검색 키워드 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_SEARCH_ELEMENT_INVALID", "부적합한 검색 요소 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_SUPP_SEARCH_ELEMENT_INVALID", "부적합한 보완 검색 요소 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_MATCH_ALL_INVALID", "부적합한 모두 일치 플래그 값 \"{0}\"이(가) 제공되었습니다." },
    { "SCRIPT_TARGET_DIR_LIST_EMPTY", "입력 디렉토리 목록이 비어 있습니다." },
    { "SCRIPT_TARGET_DIR_LIST_INVALID", "부적합한 디렉토리 {0}이(가) 지정되었습니다." },
    { "SCRIPT_TARGET_FIND_LOGS_FAILED", "입력 로그 파일 목록 가져오기를 실패했습니다. {0}" },
    { "SCRIPT_LOGREP_CREATION_FAILED", "디렉토리 목록 {0}이(가) 있는 로그 저장소 생성을 실패했습니다. {1}" },
    { "SCRIPT_LOGREPQUERY_CREATION_FAILED", "로그 저장소 질의 생성을 실패했습니다. {0}" },
    { "SCRIPT_LOGREPQUERY_SC_FAILED", "로그 저장소 질의에 대한 검색 조건 설정을 실패했습니다. {0}" },
    { "SCRIPT_GROUPBY_FAILED", "GroupBy 작업을 실패했습니다. {0}" },
    { "SCRIPT_QUERYLOGS_FAILED", "로그 질의 작업을 실패했습니다. {0}" },
    { "SCRIPT_QUERYLOGS_PARSE_FAILED", "질의된 로그 구문분석을 실패했습니다. {0}" },

    { "GET_CREDS_FAILED", "인증서 인출을 실패했습니다. {0}" },
    { "GET_CRED_REF_FAILED", "GUID에서 인증서 참조 인출을 실패했습니다. {0}" },

    { "SERVER_NAME_INVALID", "\"서버 이름\" 속성에 대한 값이 부적합합니다. 값이 비어 있지 않고 적합한 연관된 서버 이름을 포함하는지 확인하십시오." },
    { "MBEAN_CONNECTION_FAILED", "MBean 접속을 설정하지 못했습니다. 가능한 원인: 1. 관리 서버가 방화벽 뒤에 있고 포트가 \n열리지 않아서 MBean 서버 접속을 실패했습니다. 2. 외부 수신 주소가 구성되지 \n않았습니다. 3. JMX 서비스 URL에 논리적 호스트 이름이 포함되며, 논리적 호스트 이름을 OMS 호스트에서 \n분석할 수 없습니다. 4. OMS에서 WLS 도메인의 관리 서버에 대한 JMX 접속이 없습니다. 5. 관리 \n서버가 작동 중지되었습니다. 6. 모니터링 인증서가 부적합합니다." },
    { "LOG_CONFIG_INVALID", "로깅 구성이 누락되었거나 부적합합니다. 가능한 원인: 1. 대상 버전이 지원되지 않습니다." },
    { "TARGET_DOWN_FAILED", "대상 검증을 실패했습니다. 대상 상태가 작동 중인지 확인하십시오." },
    { "SECURE_TARGET_NO_JRF_ENABLED", "보안 대상에서 JRF가 사용으로 설정되지 않았습니다." },
    { "SECURE_TARGET_NO_JMX_URL", "보안 대상에 JMX 서비스 URL 속성이 없습니다." },
    { "SECURE_TARGET_NO_MON_CREDS", "보안 대상에 모니터링 인증서가 없습니다." },
    { "PREFERRED_CRED_NOT_SET", "에이전트 호스트 또는 {0} 대상에 대해 호스트 선호 인증서가 설정되지 않았습니다." },

    { "JRFTGT_NO_HOST_SET", "WebLogic 도메인 대상에 대해 인증서가 설정되지 않았습니다. {0}" },
    { "JRFTGT_INVALID_CREDS", "인증서가 구성되지 않았거나 WebLogic 도메인 대상에 대한 호스트 인증서에 액세스할 수 있는 권한이 없을 수 있습니다. {0}" },

    { "NONJRF_NO_HOST_SET", "비JRF 대상에 대해 인증서가 설정되지 않았습니다. {0}" },
    { "NONJRF_INVALID_CREDS", "인증서가 구성되지 않았거나 비JRF 대상에 대한 호스트 인증서에 액세스할 수 있는 권한이 없을 수 있습니다. {0}" },

    { "DOWNTGT_NO_HOST_SET", "WebLogic Server 작동 중지 대상에 대해 인증서가 설정되지 않았습니다. {0}" },
    { "DOWNTGT_INVALID_CREDS", "인증서가 구성되지 않았거나 WebLogic Server 작동 중지 대상에 대한 호스트 인증서에 액세스할 수 있는 권한이 없을 수 있습니다. {0}" },

    { "ADMINDOWNTGT_NO_HOST_SET", "AdminServer 작동이 중지된 WebLogic 도메인 대상에 대해 인증서가 설정되지 않았습니다. {0}" },
    { "ADMINDOWNTGT_INVALID_CREDS", "인증서가 구성되지 않았거나 AdminServer 작동이 중지된 WebLogic 도메인 대상에 대한 호스트 인증서에 액세스할 수 있는 권한이 없을 수 있습니다. {0}" },
    
    { "NAV_CONF_LOG_SETTINGS_PAGE", "해당하는 [WebLogic 도메인 메뉴] -> [로그] -> [로그 위치 설정 구성]으로 이동하여 인증서를 구성하십시오." },
    { "NAV_CONF_ARCHIVE_LOG_SETTINGS_PAGE", "로그 아카이브 위치 구성을 위해 해당하는 WebLogic 도메인 대상 컨텍스트에서 \"로그 위치 설정 구성\" 페이지로 이동하려면 관리자에게 문의하십시오." },
    { "UNABLE_TO_VALIDATE_TARGETS", "대상의 제공자를 식별할 수 없습니다." },
    { "ARCHIVE_NO_CONFIG", "아카이브 로그 위치 설정이 구성되지 않았습니다. {0}" },
    { "ARCHIVE_INVALID_CREDS", "호스트 인증서가 구성되지 않았거나 아카이브 로그 위치에 액세스하기 위한 호스트 인증서에 액세스할 수 있는 권한이 없을 수 있습니다. {0}" },
    { "ARCHIVE_INVALID_HOST", "선택한 호스트 {0}이(가) 에이전트에서 모니터되지 않거나 에이전트 버전이 12.1.0.5 미만입니다." },
    { "INVALID_PARTITION_APP_TARGET", "부적합한 분할 영역 대상입니다. 대상 속성 목록에서 애플리케이션 이름이 누락되었습니다." },
    { "INVALID_PARTITION_TARGET", "부적합한 분할 영역 대상입니다. 대상 속성 목록에서 분할 영역 이름이 누락되었습니다." },
    { "INVALID_PARTITION_SERVERS", "부적합한 분할 영역 대상입니다. 이 분할 영역의 모든 WebLogic J2EE 서버가 작동 중지되었거나 비JRF가 사용으로 설정되었습니다." },

  };

  /**
   * Returns the contents of this <code>ResourceBundle</code>.
   * 
   * @return contents
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself. ListResourceBundle reads it once, on the first key
    // lookup for each bundle instance, to fill its internal map. An edit to the array after that
    // point would not reach an instance that has already been consulted. Every instance of this
    // class returns the same table, so repeated getBundle calls for a Korean locale always yield
    // the same strings.
    return contents;
  }
}
