/*
 * Supplies Korean display text for the metadata repository management pages, such as the home
 * page, the partition table, the purge, delete, transfer, import and export menus, confirmation
 * prompts and error messages. The standard ResourceBundle lookup picks this class for a Korean
 * locale because of its _ko suffix. It then calls getContents and reads the key/text pairs into
 * its own map. Text that callers ask for by key comes from that map.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. ListResourceBundle calls getContents once, on the first lookup, and
 * keeps the resulting map. If getString is given a key missing from this table, it tries the
 * parent bundle when one is set, and otherwise throws MissingResourceException.
 */
public class MDSCommonMsg_ko extends ListResourceBundle
{
  
  /**
   * Each row is a pair of a String key and its Korean String text, so getString("MENU_DELETE")
   * returns "삭제". A null key or value makes the first lookup throw NullPointerException. If two
   * rows share a key, the later row wins. Texts with {0} or {1} are returned with the braces still
   * in them, and nothing here fills them in. For example, a caller that formats
   * PROMPT_DELETE_PARTITION_CONFIRMATION must supply the partition name itself. The "\n" inside
   * PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL puts a real line break in the text.
   */
  final static Object[][] contents = {
      {"MDS_HOME_PAGE_HEADER", "{0} ({1})"},
      {"MDS_HOME_PAGE_ID", "메타데이터 저장소"},
      {"MDS_HOME_PAGE_TITLE", "MDS 홈 페이지"},
      {"REPOSITORY_PARTITIONS_TABLE_HEADER", "저장소 분할 영역"},
      {"RESPONSE_CHART_HEADER", "응답 및 로드"},
      {"GENERAL_SECTION_HEADER", "일반 사항"},
      {"REPOSITORY_NAME", "저장소 이름"},
      {"REPOSITORY_TYPE", "저장소 유형"},
      {"FILE_REPOSITORY_TYPE", "파일 기반 저장소"},
      {"DB_REPOSITORY_TYPE", "데이터베이스 기반 저장소"},
      {"DB_VENDOR_DESCRIPTION", "데이터베이스 유형입니다."},
      {"DATABASE_NAME", "데이터베이스"},
      {"DB_SCHEMA", "스키마"},
      {"REPOSITORY_VERSION", "버전"},
      {"XML_ROOT_PATH", "위치"},
      {"REPOS_JNDI_NAME", "JNDI 이름"},
      {"REPOS_JDBC_URL", "JDBC URL"},
      {"COL_REPOSITORY_PARTITION", "저장소 분할 영역"},
      {"COL_DEPLOYED_APPLICATION", "배치된 애플리케이션"},
      {"COL_REFERENCING_APPLICATION", "애플리케이션에서 참조함"},
      {"COL_RESPONSE", "읽기 응답(초)"},
      {"COL_LOAD", "읽기 로드(읽기/초)"},
      {"COL_WRITE_RESPONSE", "쓰기 응답(초)"},
      {"COL_WRITE_LOAD", "쓰기 로드(쓰기/초)"},
      {"COL_APPLICATIONS", "애플리케이션"},
      {"COL_READ", "읽기"},
      {"COL_HEADER_RESPONSE", "응답(초)"},
      {"COL_HEADER_LOAD", "로드(읽기/초)"},
      {"COL_WRITE", "쓰기"},
      {"VIEW_APPLICATIONS", "애플리케이션 보기"},
      {"MENU_PURGE", "비우기"},
      {"MENU_DELETE", "삭제"},
      {"MENU_MIGRATE", "전송"},
      {"MENU_IMPORT", "임포트"},
      {"MENU_EXPORT", "익스포트"},
      {"MANAGE_LABELS", "레이블 관리"},
      {"REGION_RESOURCE_CENTER_TITLE", "리소스 센터"},
      {"REGION_HOME_PAGE_CHART_TITLE", "읽기 응답 및 로드"},
      {"REGION_GENERAL_TITLE", "일반 사항"},
      {"REGION_EVENTS_TITLE", "이벤트"},
      {"PROMPT_PARTITION_SELECTION", "이 작업을 수행하려면 저장소 분할 영역을 선택해야 합니다."},
      {"PROMPT_PARTITION_SELECTION_DETAIL", "[저장소 분할 영역] 테이블에서 행을 누르십시오."},
      {"PROMPT_DELETE_PARTITION_CONFIRMATION", "{0} 분할 영역을 삭제하겠습니까?"},
      {"PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "분할 영역을 삭제하면 포함된 메타데이터가 모두 삭제됩니다.\n 다른 애플리케이션에서 이 분할 영역에 액세스하고 있지 않은지 확인하십시오."},
      {"STATUS_DELETE_PARTITION_SUCCESS", "선택한 분할 영역 {0}이(가) 성공적으로 삭제되었습니다."},
      {"STATUS_DELETE_PARTITION_FAIL", "삭제 작업 실패: {0}."},
      {"PROMPT_INVALID_OPERATION", "이 작업은 선택한 분할 영역에서 지원되지 않습니다."},
      {"PROMPT_INVALID_OPERATION_DETAIL", "선택한 분할 영역에 배치된 애플리케이션이 포함되어 있지 않습니다. 메타데이터 수명 주기 작업(삭제 제외)을 수행하려면 선택한 분할 영역에 적어도 하나의 배치된 애플리케이션이 있어야 합니다."},
      {"PROMPT_PARTITION_NOT_EMPTY", "선택한 분할 영역을 삭제할 수 없습니다."},
      {"PROMPT_PARTITION_NOT_EMPTY_DETAIL", "선택한 분할 영역에 배치된 애플리케이션이 하나 이상 있으므로 삭제할 수 없습니다."},
      {"PERMISSION_DENIED_MESSAGE", "이 페이지를 볼 수 있는 권한이 없습니다. 관리자에게 문의하십시오."},
      {"TOOLTIP_MENU_PURGE", "메타데이터 버전 내역을 비웁니다."},
      {"TOOLTIP_MENU_DELETE", "선택한 메타데이터 분할 영역을 삭제합니다."},
      {"TOOLTIP_MENU_MIGRATE", "메타데이터를 소스 애플리케이션에서 대상 애플리케이션으로 전송합니다."},
      {"TOOLTIP_MENU_IMPORT", "메타데이터를 선택한 분할 영역으로 임포트합니다."},
      {"TOOLTIP_MENU_EXPORT", "애플리케이션 메타데이터를 파일 시스템의 위치로 익스포트합니다."},
      {"HEADER_LABEL", "정보"},
      {"LABEL_HELP", "도움말"},
      {"LABEL_OK", "확인"},
      {"LABEL_CANCEL", "취소"},
      {"LABEL_CLOSE", "닫기"},
      {"LABEL_VIEW_LOG_MESSAGES", "로그 메시지 보기"},
      {"SHOW_ADDITIONAL_TRACE_INFO", "추가 추적 정보 표시"},
      {"HIDE_ADDITIONAL_TRACE_INFO", "추가 추적 정보 숨기기"},
      {"PROMPT_CLICK_TABLE_ROW", "분할 영역을 선택하려면 [저장소 분할 영역] 테이블에서 행을 누르십시오."},
      {"GENERIC_PAGE_LOAD_ERROR_TITLE", "오류"},
      {"EMPTY_REPOS_MSG", "분할 영역을 찾을 수 없습니다."},
      {"SELECT_PROMPT", "선택..."},
      {"SELECT_PARTITION","분할 영역 선택"},             
      {"TIP_LABEL","참고"},
      {"TABLE_SUMMARY","저장소 분할 영역 테이블"},
      {"DETAILS_TIP","세부정보"},
      {"INITIALIZE_DATA_ERROR", "데이터 초기화 중 오류가 발생했습니다."},
      {"ERROR_FETCHING_REPOS_INFO", "저장소에 대한 정보를 인출하는 중 오류 발생: {0}"},
      {"ERROR_FETCHING_REPOS_INFO_DETAIL", "대상 이름 {0} 및 {1} 유형의 저장소가 존재하는지 확인합니다."},
      {"ERROR_FETCHING_PARTITIONS", "저장소 분할 영역을 인출하는 중 오류가 발생했습니다."},
      {"INVALID_MDS_REPOSITORY", "{0}은(는) 적합한 MDS 저장소가 아닙니다."},
      {"ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "저장소 대상 지정을 위해 사용 가능한 서버를 인출하는 중 오류가 발생했습니다."},
      {"ERROR_GETTING_REPOSITORY_NAME", "저장소 이름을 가져오는 중 오류 발생: {0}."},
      {"ERROR_GETTING_DS_NAME", "저장소에 대한 DataSource 이름을 가져오는 중 오류 발생: {0}."},
      {"APPS_USING_PARTITION","분할 영역을 사용하는 애플리케이션"},
      {"REPOS_PARTITION","저장소 분할 영역:"},
      {"DEPLOYED_APPS","배치된 애플리케이션"},
      {"PARTITION_NOT_REFERENCED","이 분할 영역은 다른 애플리케이션에서 참조되지 않고 있습니다."},
      {"REFERENCED_BY","애플리케이션에서 참조함"},
      {"SELECT_SERVER","서버 선택"},
      {"APPLICATION_NAME","애플리케이션 이름"},
      {"EDIT_SESSION_NON_PARTICIPANT","이 페이지에서 지원되는 작업은 애플리케이션 또는 서버 구성을 수정하지 않습니다. [변경 센터] 패널에서 잠금을 가져올 필요가 없습니다."},
      {"MDS_DOMAIN_MBEAN_UNREACHABLE", "MDS 도메인 런타임 관리 작업에 액세스할 수 없습니다."},
      {"ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "{0} 저장소가 ResourceGroup에 등록되었는지 확인할 수 없습니다."},
  };
  /**
   * Called by ListResourceBundle when it builds its lookup map. It is not meant for direct use
   * when fetching messages.
   */
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy. Its rows are read into the bundle's map only at
    // the first lookup, so a change to the array after that does not show in the text returned.
    return contents;
  }
}
