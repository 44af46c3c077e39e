/*
 * Supplies Korean display text through Java's ListResourceBundle mechanism.
 * ResourceBundle.getBundle selects this class for a Korean locale by its _ko name suffix, creates
 * it with the no-argument constructor, and reads the key/value table that getContents returns. The
 * keys cover error reports with causes and actions, MDS repository configuration, metadata import,
 * export and purge, shared libraries, clustering and replication settings, and persistence units.
 * Callers look strings up by key. Values that hold {0} or {1} are patterns, and the caller fills
 * in those numbered placeholders before showing them.
 */
package oracle.sysman.emas.rsc.j2eeApplication.admin;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state. All lookup, caching of the key map and parent-bundle fallback are
 * inherited from ListResourceBundle. This class only contributes the static table.
 */
public class AppAdminMsg_ko extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
   * constructor. Removing this constructor or making it non-public would stop the bundle from
   * loading for the Korean locale.
   */
  public AppAdminMsg_ko()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration. It copies
   * every {key, value} pair into an internal hash map and then answers all later lookups from that
   * map instead of calling this method again.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance and caller sees the
    // same rows. Because the inherited code builds its map only once, a change made to the array
    // after the first lookup would not show up in that bundle's lookups.
    return contents;
  }

  static final Object[][] contents = 
  { 
    { "EM-01321", "애플리케이션 정보를 얻을 수 없습니다." }, 
    { "CAUSE-01321", "애플리케이션이 활성 상태가 아닙니다." }, 
    { "ACTION-01321", "애플리케이션이 활성 또는 실행 중인지 확인하십시오." }, 

    { "EM-01322", "선택한 애플리케이션에 대한 MDS 정보를 얻을 수 없습니다." }, 
    { "CAUSE-01322", "MDS가 애플리케이션에 대해 제대로 구성되지 않았습니다." }, 
    { "ACTION-01322", "mbean 서버에서 MDS 구성 mbean에 액세스할 수 있는지 확인하십시오. 액세스할 수 없는 경우 해당 MDS 구성 파일(web.xml)이 MDS 구성 mbean을 등록하기 위한 ADFConfigRuntimeLifeCycleCallBack 리스너를 포함하고 MDS가 adf-config.xml에서 제대로 구성되었는지 확인하십시오." }, 

    { "EM-01323", "MDS 런타임(임포트, 익스포트 또는 비우기) 작업을 수행하는 중 오류가 발생했습니다." }, 
    { "CAUSE-01323", "런타임 mbean 서버에서 MDS 런타임 mbean을 찾을 수 없습니다." }, 
    { "ACTION-01323", "런타임 mbean 서버에서 MDS 런타임 mbean에 액세스할 수 있는지 확인하십시오. 액세스할 수 없는 경우 해당 MDS 구성 파일(weblogic-application.xml)이 MDS 런타임 mbean을 등록하기 위한 WLLifecycleListener 리스너를 포함하는지 확인하십시오." }, 

    { "EM-01324", "페이지 캐시에서 데이터를 검색하는 중 오류가 발생했습니다." }, 
    { "CAUSE-01324", "세션에 저장된 JavaBean이 만료되었거나 삭제되었습니다." }, 
    { "ACTION-01324", "EM에 다시 로그인하여 새 세션을 시작하십시오." }, 

    { "EM-01325", "MDS 대상 저장소 정보를 얻을 수 없습니다." }, 
    { "CAUSE-01325", "MDS 대상 저장소가 구성되지 않았습니다." }, 
    { "ACTION-01325", "구성 파일(예: adf-config.xml 및 mds-config.xml)의 콘텐츠를 검사하여 MDS 구성을 확인하십시오." }, 

    { "MODEL_BEAN_ACCESS_ERROR", "모델 bean 인스턴스를 가져올 수 없습니다." },  
    { "REASON_FOR_FAILURE", "실패 원인: {0}" }, 

    { "GET_MDS_SVC_MBEAN_ERROR", "MDS 구성 mbean을 가져올 수 없습니다." }, 
    { "MAS_CONN_ERROR", "MBeanServer 구성을 가져올 수 없습니다." }, 
    { "INIT_TARGET_REPO_ERROR", "페이지 데이터를 초기화하는 중 예상치 않은 오류가 발생했습니다." }, 
    { "INIT_SHARED_REPO_ERROR", "공유 저장소 데이터를 초기화하는 중 오류가 발생했습니다." }, 
    { "SET_SHARED_REPO_ERROR", "공유 저장소 데이터를 설정하는 중 오류가 발생했습니다." }, 
    { "COMMIT_MDS_CONFIG_ERROR", "MDS 구성을 커밋하는 중 오류가 발생했습니다." }, 
    { "GET_APP_OBJ_NAME_ERROR", "애플리케이션 객체 이름을 가져오는 중 오류가 발생했습니다." }, 
    { "GET_APP_CFG_MBEAN_ERROR", "애플리케이션 구성 mbean을 가져오는 중 오류가 발생했습니다." }, 
    { "GET_AVAIL_SHARED_LIBS_ERROR", "사용 가능한 공유 라이브러리를 가져오는 중 오류가 발생했습니다." }, 
    { "INIT_SH_LIBS_ERROR", "공유 라이브러리를 초기화하는 중 오류가 발생했습니다." }, 
    { "SET_SHARED_LIBS_ERROR", "임포트된 공유 라이브러리를 설정하는 중 오류가 발생했습니다." }, 
    { "GET_AVAIL_REPO_ERROR", "사용 가능한 MDS 저장소를 가져오는 중 오류가 발생했습니다." }, 
    { "NO_MDS_CFG_MBEAN", "MDS 구성 정보를 찾을 수 없습니다. 이 애플리케이션이 MDS 저장소를 사용하지 않거나 MDS 저장소가 제대로 구성되지 않았을 수 있습니다." }, 
    { "NO_MDS_PAGE_IN_RJRF", "제한된 JRF 도메인에서는 MDS 구성 페이지를 사용할 수 없습니다." },
	{ "ERROR_WITH_MBEAN", "페이지 초기화 중 오류 발생: MBean 값을 가져올 수 없습니다." },
	{ "ERROR_GETTING_MBEAN_OBJECT_NAME", "{0}을(를) 사용하는 MBean 객체 이름을 가져오는 중 오류가 발생했습니다." },
	{ "ERROR_FINDING_TARGET", "대상을 찾는 중 오류가 발생했습니다." },
	{ "ERROR_SETTING_PROPERTIES", "속성을 설정하는 중 오류가 발생했습니다." },
	{ "GET_SH_MDS_REPO_ERROR", "공유 메타데이터 저장소를 가져오는 중 오류가 발생했습니다." },

    { "NO_REPOSITORY_SELECTED", "선택된 저장소가 없습니다." }, 
    { "NO_PARTITION_SELECTED", "선택된 분할 영역이 없습니다." }, 
    { "SELECT_A_REPOSITORY", "저장소를 선택하십시오." }, 
    { "SELECT_A_PARTITION", "선택된 저장소에 대한 분할 영역을 선택하십시오." },
    { "CONFIG_MDS_CONN_HDR", "MDS 구성" }, 
    { "TARGET_MDS_REP", "대상 메타데이터 저장소" }, 
    { "PARTITION", "MDS 저장소 분할 영역" }, 
    
    { "CHG_TARGET_REPO_BUTTON", "대상 저장소 변경" }, 

    { "CHG_SHARED_REPO_BUTTON", "공유 저장소 변경" }, 
    { "SHARED_MDS_REP", "공유 메타데이터 저장소" }, 
    { "NO_SHARED_MDS_REPOS_FOUND_MSG", "애플리케이션에서 사용하는 공유 저장소가 없습니다." }, 

    { "NO_TARGET_MDS_REPOS_FOUND_MSG", "메타데이터 저장소를 찾을 수 없습니다." }, 

    { "PACKAGE", "네임스페이스" },  
    { "SELECT_TARGET_MDS_REPO", "대상 메타데이터 저장소 선택" }, 
    { "SELECT_TARGET_REPO_TEXT", "새 대상 메타데이터 저장소를 선택하십시오. 새 저장소에는 현재 대상 저장소 분할 영역 이름과 동일한 이름의 분할 영역이 있어야 합니다. 이러한 변경사항을 적용하려면 애플리케이션을 재시작해야 합니다." }, 

    { "SELECT_SHARED_MDS_REPO", "공유 메타데이터 저장소 선택" }, 

    { "APPLY_MDS_CONNECTION_CHANGES", "MDS 접속 변경사항 적용" }, 
    { "CONFIRM_APPLY_MDS_CONNECTION_CHANGES", "이러한 변경사항을 적용하겠습니까?" }, 
    { "SAVE", "저장" }, 
    { "CANCEL", "취소" }, 
    { "CONFIRM_RESTART_APP", "변경사항을 저장한 후 애플리케이션을 재시작합니다." }, 
    { "INLINE_SAVED_AND_RESTARTED_MSG", "성공적으로 MDS 구성 변경사항이 저장되고 애플리케이션이 재시작되었습니다." }, 
    { "INLINE_SAVED_MSG", "MDS 구성 변경사항이 성공적으로 저장되었습니다." }, 
    { "FAILED_TO_SAVE_MSG", "MDS 구성 변경사항 저장을 실패했습니다." }, 

    { "INVALID_REPOSITORY_SELECTED", "부적합한 저장소가 선택됨: {0}" }, 

    { "NEED_REPO_WITH_SAME_PARTITION", "선택한 저장소가 다음 분할 영역을 포함하지 않음: {0}" }, 
 
    { "TARGET_MDS_REPO_TABLE", "대상 메타데이터 저장소" }, 
    { "SHARED_MDS_REPOS_TABLE", "공유 메타데이터 저장소" }, 

    { "ADVANCED_CONFIGURATION", "고급 구성" }, 
    { "CONFIG_MBEAN_BROWSER", "구성 MBean 브라우저" }, 
    { "RUNTIME_MBEAN_BROWSER", "런타임 MBean 브라우저" }, 

    { "IMPORT","임포트" }, 
    { "EXPORT", "익스포트" }, 
    { "IMPORT_TASK_NAME", "임포트 작업" }, 
    { "EXPORT_TASK_NAME", "익스포트 작업" }, 
    { "PURGE_TASK_NAME", "비우기 작업" }, 

    { "MDS_EXPORT_OPTION_LABEL_LOCAL", "메타데이터 문서를 이 웹 브라우저가 실행 중인 시스템의 아카이브로 익스포트합니다." }, 
    { "MDS_EXPORT_OPTION_LABEL_REMOTE", "메타데이터 문서를 이 애플리케이션이 실행 중인 시스템의 디렉토리 또는 아카이브로 익스포트합니다." }, 
    { "MDS_IMPORT_OPTION_LABEL_LOCAL", "메타데이터 문서를 이 웹 브라우저가 실행 중인 시스템의 아카이브로부터 임포트합니다." }, 
    { "MDS_IMPORT_OPTION_LABEL_REMOTE", "메타데이터 문서를 이 애플리케이션이 실행 중인 시스템의 디렉토리 또는 아카이브로부터 임포트합니다." }, 
    { "DIALOG_HD_PROCESSING", "처리 중" }, 
    { "MDS_IMPORT_IN_PROGRESS_MSG", "임포트 작업 - 진행 중입니다." }, 
    { "MDS_IMPORT_SUC_MSG_TEMP", "<html>임포트 작업 - 성공적으로 완료되었습니다. {0} </html>" }, 
    { "MDS_IMPORT_SUC_MSG", "임포트 작업 - 성공적으로 완료되었습니다." }, 
    { "MDS_IMPORT_FAILS_MSG", "임포트 작업 - 실패했습니다." }, 
    { "MDS_EXPORT_IN_PROGRESS_MSG", "익스포트 작업 - 진행 중입니다." }, 
    { "MDS_EXPORT_SUC_MSG", "익스포트 작업 - 성공적으로 완료되었습니다." }, 
    { "MDS_EXPORT_SUC_MSG_TEMP", "<html>익스포트 작업 - 성공적으로 완료되었습니다. {0} </html>" }, 
    { "MDS_EXPORT_FAILS_MSG", "익스포트 작업 - 실패" }, 
    { "MDS_EXPORT_FAILS_MSG_TEMP", "익스포트 작업 - 실패. {0}" }, 
    { "ERROR_POPUP_TITLE", "오류" }, 

    { "MDS_IMPORT_EMPTY_FILE_PATH", "메타데이터 임포트에 사용할 소스 디렉토리 또는 아카이브가 지정되지 않았습니다." }, 
    { "MDS_EXPORT_EMPTY_FILE_PATH", "메타데이터 익스포트에 사용할 대상 디렉토리 또는 아카이브가 지정되지 않았습니다." }, 
    { "MDS_IMPORT_EMPTY_FILE", "메타데이터 임포트에 사용할 아카이브가 비어 있습니다." }, 

    { "TENANT_NAME_LABEL", "테넌트 이름" }, 
    { "SELECT_EXISTING_TENANT_LABEL", "기존 테넌트 선택" }, 
    { "ENTER_A_NEW_TENANT_LABEL", "새 테넌트 입력" }, 
    { "ENTER_A_NEW_TENANT_SHORT_DESC", "MDS 저장소에 아직 콘텐츠가 없는 프로비전된 테넌트의 이름을 입력하거나, 모든 테넌트에서 공유되는 콘텐츠에 대해 GLOBAL을 사용하십시오." }, 
    { "TENANT_NAME_GLOBAL", "GLOBAL" }, 
    { "NEW_TENANT_NAME_EMPTY", "새 테넌트 이름이 비어 있습니다." }, 

    { "DOMADMIN_NOPERMIT_FOR_PART_MSG", "도메인 컨텍스트로 로그인되어 있습니다. 도메인 사용자는 분할 영역 관련 메타데이터에 대해 임포트, 익스포트 또는 비우기를 수행할 수 없습니다. 분할 영역 관련 메타데이터에 대해 이러한 작업을 수행하려면 해당 분할 영역에 로그인해야 합니다." }, 

	{ "HEADER_SOURCE_SECTION","소스" }, 
	{ "HEADER_DESTINATION_SECTION","대상" }, 
	{ "LABEL_SOURCE_REPOSITORY","소스 저장소" }, 
	{ "LABEL_SOURCE_PARTITION","분할 영역" }, 
	{ "LABEL_TARGET_DIRECTORY","대상 디렉토리" }, 
    { "LABEL_CREATE_SUB_DIR", "메타데이터를 지정된 위치 아래의 하위 디렉토리 \"{0}\"(으)로 익스포트" },

    { "EXPORT_MESSAGE", "메타데이터 문서의 버전이 지정된 분할을 메타데이터 저장소 분할 영역에서 파일 시스템 디렉토리 또는 아카이브로 익스포트합니다. 파일 저장소의 경우 최신 버전만 익스포트됩니다." },  

    { "LABEL_REPOSITORY", "저장소" }, 
    { "LABEL_APPLICATION", "애플리케이션" }, 
    { "LABEL_HELP", "도움말" }, 
    { "LABEL_OK", "확인" }, 
    { "LABEL_CANCEL", "취소" }, 
    { "LABEL_CLOSE", "닫기" }, 
    { "LABEL_SOURCE_FILE_REPOSITORY", "서버의 위치" }, 
    { "LABEL_EXCLUDE_BASE_DOCUMENTS", "기본 문서 제외" }, 
   { "EXCLUDE_BASE_DOCS_TIP", "기본 메타데이터 문서를 익스포트 대상에서 제외합니다." }, 
	{ "EXPORT_SOURCE_DIR_HELP", "해당 디렉토리 또는 아카이브는 애플리케이션을 실행 중인 관리 서버에서 액세스할 수 있어야 합니다. 기존 아카이브로 익스포트하면 기존 파일을 겹쳐 씁니다. 해당 위치가 존재하지 않으면, 위치가 '.jar', '.JAR', '.zip' 또는 '.ZIP'로 끝날 경우 문서가 아카이브로 익스포트되며 그렇지 않을 경우 디렉토리로 익스포트됩니다." }, 
	{ "EXPORT_SOURCE_DIR_INSTRUCTION", "메타데이터를 익스포트할 수 있는 파일 시스템 디렉토리 또는 아카이브의 절대 경로를 입력하십시오." }, 
	{ "SOURCE_DIR_TIP", "해당 디렉토리 또는 아카이브는 애플리케이션을 실행 중인 관리 서버에서 액세스할 수 있어야 합니다." }, 
	{ "EXPORT_MESSAGE_SHORT", "메타데이터 익스포트" }, 
	{ "EXPORT_PROGRESS_MESSAGE", "메타데이터 익스포트가 진행 중입니다." }, 
	{ "EXPORT_STATUS_SUCCESS", "메타데이터 익스포트 작업이 완료되었습니다." }, 
	{ "EXPORT_STATUS_FAILURE", "메타데이터 익스포트를 실패했습니다." }, 
	{ "IMPORT_STATUS_SUCCESS", "메타데이터 임포트 작업이 완료되었습니다." }, 
	{ "IMPORT_STATUS_FAILURE", "메타데이터 임포트를 실패했습니다." }, 
	{ "VIEW_LOG_MESSAGES", "로그 메시지 보기" }, 

	{ "LABEL_SOURCE_DIRECTORY","서버의 위치" }, 
	{ "LABEL_TARGET_REPOSITORY","대상 저장소" }, 
	{ "LABEL_TARGET_PARTITION","분할 영역" }, 

    { "IMPORT_MESSAGE", "메타데이터 문서를 파일 시스템 디렉토리 또는 아카이브에서 메타데이터 저장소 분할 영역으로 임포트합니다. 대상 메타데이터 저장소가 데이터베이스 저장소인 경우 새 최신 버전으로 문서가 임포트됩니다." }, 

	{ "IMPORT_SOURCE_DIR_HELP", "해당 디렉토리 또는 아카이브는 애플리케이션을 실행 중인 관리 서버에서 액세스할 수 있어야 합니다." }, 
	{ "IMPORT_SOURCE_DIR_INSTRUCTION", "메타데이터를 임포트할 수 있는 파일 시스템 디렉토리 또는 아카이브의 절대 경로를 입력하십시오." }, 
	{ "IMPORT_MESSAGE_SHORT", "메타데이터 임포트" }, 
	{ "IMPORT_PROGRESS_MESSAGE", "메타데이터 임포트 작업이 진행 중입니다." }, 
	{ "IMPORT_CONFIRM_MSG", "선택한 파일 시스템 디렉토리 또는 아카이브에서 메타데이터를 임포트하겠습니까?" }, 

    { "PURGE", "비우기" }, 
    { "PURGE_INST", "애플리케이션의 저장소 분할 영역에서 선택한 기간보다 오래된 레이블이 지정되지 않은 문서의 버전 내역을 비웁니다. 문서의 최신 버전은 레이블이 지정되지 않았더라도 비울 수 없습니다." }, 
    { "PURGE_MSG1", "다음보다 오래된 레이블이 지정되지 않은 과거 버전 모두 비우기:" }, 
    { "PURGE_MSG2", "이전을 모두 비웁니다." }, 
    { "PURGE_CONFIRM_MSG", "지정된 문서를 비우겠습니까?" }, 
    { "HOURS", "시" }, 
    { "DAYS", "일" }, 
    { "WEEKS", "주" }, 
    { "MONTHS", "개월" }, 
    { "YEARS", "년" }, 
    { "PURGE_ERROR", "메타데이터 내역을 비우는 중 문제가 발생했습니다." }, 
    { "PURGE_FAILED", "비우기 실패" }, 

    { "LOCATION", "위치" }, 
  
	{ "RESTART_TIP", "다중 변경을 하려는 경우 마지막 변경 후에만 애플리케이션을 재시작하십시오." }, 
	{ "OP_TIP", "임포트, 익스포트 및 비우기 작업은 애플리케이션을 재시작해야 제대로 작동합니다." }, 
	{ "ERROR_SETTING", "선택한 저장소 설정 중 - 실패" }, 
	{ "ERROR_RESTARTING", "애플리케이션 재시작 중 - 실패" }, 
	{ "ERROR_RESTARTING_TIME", "적절한 시간 내에 애플리케이션 재시작을 실패했습니다. [애플리케이션 가용성] 메뉴를 사용하여 애플리케이션 재시작을 다시 시도할 수 있습니다." }, 
	{ "ERROR_TAREGETING", "MDS 저장소를 대상 서버로 지정 중 - 실패" }, 
	{ "ERROR_TAREGETING_LOCK", "서버에서 편집 세션을 시작할 수 없습니다. 다른 클라이언트(WLST 툴, WLS 관리 콘솔)에서 편집 잠금을 보유했을 수 있습니다." }, 
	{ "SUCCESS_SETTING", "선택한 저장소 설정 중 - 성공" }, 
	{ "SUCCESS_RESTARTING", "애플리케이션 재시작 중 - 성공" }, 
	{ "SUCCESS_TARGETING", "MDS 저장소를 대상 서버로 지정 중 - 성공" }, 
	{ "DBUSER", "DB 사용자" }, 
	{ "DBNAME", "DB 이름" }, 
	{ "DBVENDOR", "DB 업체" }, 
	{ "JNDI", "JNDI" }, 
	{ "JDBCURL", "JDBC URL" }, 
	{ "PATH", "경로" }, 
	{ "REPO_DETAILS", "저장소 세부정보" }, 
	{ "SELECT", "선택" }, 

	{ "CONFIG_CLASS_LOADING", "클래스 로드 구성" }, 
	{ "SHARED_LIBRARIES", "공유 라이브러리" }, 
	{ "IMPORTED_SH_LIB_ICON_DESC", "최소 버전: {0}/최대 버전: {1}" }, 
	{ "NULL", "널" }, 
	{ "SHARED_LIBS_TABLE", "공유 라이브러리" }, 
	{ "APPLY_SHARED_LIB_CHANGES", "공유 라이브러리 변경사항 적용" }, 
	{ "CONFIRM_APPLY_SHARED_LIB_CHANGES", "이러한 변경사항을 저장하겠습니까?" }, 
	{ "SELECT_SHARED_REPO_TEXT", "다음 네임스페이스에 대한 공유 저장소 선택: {0}. 변경사항을 적용하려면 애플리케이션을 재시작해야 합니다." }, 

	{ "CLUSTERING_PROPERTIES", "클러스터화 속성" }, 
	{ "INTRO", "기본적으로 애플리케이션은 상위 애플리케이션에서 클러스터화 속성을 상속하고 상위 애플리케이션이 클러스터화된 경우 클러스터화됩니다. 이 애플리케이션에 대한 특정 복제 속성을 지정하여 애플리케이션에 대해 다른 클러스터 구성을 구성할 수 있습니다." }, 
	{ "INHERIT_SETTINGS", "상위 애플리케이션의 클러스터화 설정 상속" }, 
	{ "OVERRIDE_SETTINGS", "상위 애플리케이션의 클러스터화 설정 무효화" }, 
	{ "CLUSTERING", "클러스터화" }, 
	{ "CLUSTERED", "클러스터화됨" }, 
	{ "NOT_CLUSTERED", "클러스터화되지 않음" }, 
	{ "PARENT_APPLICATION", "상위 애플리케이션" }, 
	{ "PARENT_NAME", "상위 이름" }, 
	{ "PARENT_PROTOCOL", "상위 프로토콜" }, 
	{ "REPLICATION_PROTOCOL", "복제 프로토콜" }, 
	{ "PEER_PEER_REP", "피어 간 복제" }, 
	{ "MULTICAST_IP_REPLICATION", "멀티캐스트 IP 복제" }, 
	{ "DATABASE_REPLICATION", "데이터베이스 복제" }, 
	{ "BIND_ADDRESS", "바인드 주소" }, 
	{ "REP_PROTOCOL_INFO", "호스트에 다중 네트워크 카드가 있는 경우 복제에 사용할 IP 주소를 지정하십시오." }, 
	{ "MULTICAST_IP_ADDRESS", "멀티캐스트 IP 주소" }, 
	{ "MULTICAST_PORT", "멀티캐스트 포트" }, 
	{ "DATABASE_JNDI_LOCATION", "데이터베이스 JNDI 위치" }, 
	{ "REP_PROTOCOL_INTRO", "사용하려는 복제 프로토콜을 선택하십시오. 클러스터의 모든 OC4J 인스턴스가 동일한 프로토콜을 사용하도록 구성되어야 합니다." }, 
	{ "PEER_PEER_REP_INFO", "1. 피어 간 복제: OPMN은 클러스터에 있는 이 애플리케이션에 대한 피어 OC4J 인스턴스를 동적으로 검색하고 이러한 인스턴스에 상태를 복제합니다." }, 
	{ "MULTICAST_IP_REP_INFO", "2. 멀티캐스트 복제: OC4J에서 멀티캐스트 패키지를 사용하여 HTTP 세션과 stateful 세션 bean 변경사항을 전송 및 수신합니다. 모든 인스턴스는 동일한 멀티캐스트 주소 및 포트를 사용하도록 구성되어야 합니다." }, 
	{ "DATABASE_REP_INFO", "3. 데이터베이스 복제: 세션 데이터가 OC4J 클러스터화 프레임워크의 외부 데이터베이스에 상주하고 있습니다. 데이터베이스 접속 데이터가 데이터 소스에 지정되어 있습니다. 이 경우 복제 쓰기 할당량 및 동일한 위치에 배치 허용 속성이 적용되지 않습니다." }, 
	{ "REPLICATION_PROPERTIES", "복제 속성" }, 
	{ "REPLICATION_WRITE_QUOTA", "복제 쓰기 할당량" }, 
	{ "REP_WRITE_QUOTA_INFO", "상태를 복제할 노드 수입니다. 기본값은 1입니다. 데이터베이스 복제 프로토콜에 대해서는 무시됩니다." }, 
	{ "ALLOW_COLOCATION", "동일한 위치에 배치 허용" }, 
	{ "ALLOW_COLOCATION_INFO", "동일한 호스트 시스템의 다른 그룹 노드에 상태를 복제합니다. 데이터베이스 복제 프로토콜에 대해서는 무시됩니다." }, 
	{ "REPLICATION_FREQUENCY", "복제 빈도" }, 
	{ "REP_FREQUENCY_INFO", "상태 복제 발생 시기를 정의합니다." }, 
	{ "CHANGES_TO_REPLICATE", "복제할 변경사항" }, 
	{ "ENABLE", "사용으로 설정" }, 
	{ "DISABLE", "사용 안함으로 설정" }, 
	{ "ON_REQUEST_END", "요청 종료 시" }, 
	{ "ON_SET_ATTRIBUTE", "속성 설정 시" }, 
	{ "ON_SHUTDOWN", "종료 시" }, 
	{ "MODIFIED_SETTINGS_ONLY", "수정된 설정만" }, 
	{ "ALL_SETTINGS", "모든 설정" }, 
	{ "CACHE_MISS_DELAY", "캐시 실패 지연(밀리초)" }, 

	{ "NODES", "노드" }, 
	{ "NO_NODES_FOUND", "노드를 찾을 수 없습니다." }, 
	{ "HOST", "호스트" }, 
	{ "PORT", "포트" }, 
	{ "ADD", "추가" }, 
	{ "DELETE", "삭제" }, 
	{ "OK", "확인" }, 
	{ "ADD_NODE", "노드 추가" }, 
	{ "START_PORT", "시작 포트" }, 
	{ "RESPONSE_TIMEOUT", "응답 시간 초과(밀리초)" }, 

	{ "PERSISTENCE_UNITS", "지속 단위" }, 
	{ "NO_PERSISTENCE_UNITS_FOUND", "애플리케이션에서 지속 단위를 찾을 수 없습니다." }, 
	{ "PERSISTENCE_PROVIDER", "제공자" }, 
	{ "MODULE_NAME", "모듈" }, 
	{ "TRANSACTION_TYPE", "트랜잭션 유형" }, 
	{ "JTA_DS_LOCATION", "JTA 데이터 소스 위치" }, 
	{ "NON_JTA_DS_LOCATION", "비JTA 데이터 소스 위치" }, 
	{ "EDIT_PERSISTENCE_UNIT", "지속 단위 편집" }, 
	{"CONFIGURABLE","구성 가능"}, 
	{"READONLY","읽기 전용"}, 
	{"PROVIDER","제공자"}, 
	{ "MAPPING_FILES", "매핑 파일" }, 
	{ "JAR_FILES", "JPA 주석이 포함된 JAR 파일" }, 
	{ "JPA_CLASSES", "JPA 주석이 포함된 클래스 파일" }, 

	{ "NO_MAPPING_FILES_FOUND", "매핑 파일을 찾을 수 없습니다." }, 
	{ "NO_JAR_FILES_FOUND", "JPA 주석이 포함된 jar 파일을 찾을 수 없습니다." }, 
	{ "NO_CLASSES_FOUND", "JPA 주석이 포함된 클래스 파일을 찾을 수 없습니다." }, 
	{ "ERROR_GETTING_PERSISTENCE_UNIT_BEANS", "지속 단위 구성 mbean을 가져오는 중 오류가 발생했습니다." }, 
	{ "PERSISTENCE_UNIT_UPDATED_SUCCESSFULLY", "지속 단위 구성이 성공적으로 업데이트되었습니다." }, 
	{ "ERROR_UPDATING_PERSISTENCE_UNIT", "지속 단위 구성을 업데이트하는 중 오류가 발생했습니다." }, 

	{ "TOPLINK", "Toplink" }, 
	{ "SELECT_JTA_DATA_SOURCE", "JTA 데이터 소스 선택" }, 
	{ "NO_DATA_SOURCES_FOUND", "데이터 소스를 찾을 수 없습니다." }, 
	{ "JNDI_LOCATION", "JNDI 위치" }, 
	{ "SELECT_NON_JTA_DATA_SOURCE", "비JTA 데이터 소스 선택" }, 
	{ "ENTER_PROVIDER_PROPERTIES", "제공자에 대한 필수 속성을 입력하십시오." }, 
	{ "ADD_ANOTHER_ROW", "다른 행 추가" }, 
	{ "NO_PROPERTIES_FOUND", "속성을 찾을 수 없습니다." }
} 
/**
 * A key absent from this table makes the inherited handleGetObject return null.
 * ResourceBundle.getObject then asks the parent bundle in the locale chain, if one exists, and
 * throws MissingResourceException when no bundle in the chain has the key. Adding a new key here
 * without adding it wherever the parent chain resolves from would therefore make lookups fail for
 * other locales.
 */
;
}
