/*
 * Korean display text for a Java EE application deploy, redeploy and undeploy flow on WebLogic
 * domains, served through ListResourceBundle. It covers labels and descriptions for procedure
 * phases and steps, wizard page headers and instructions, table columns, option names, and
 * validation and error messages. The class has no lookup logic of its own: it hands its static
 * key-value table to ResourceBundle, which builds a lookup map from that table on first use and
 * answers getString and getObject calls from that map. A few texts hold {0} or {1} slots that
 * callers fill in when they format the text.
 */
package oracle.sysman.emas.rsc.javaeeprov;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale because of the _ko suffix on the
 * base name JavaEEProvMsg in this package. Keys absent here are looked up in the parent bundle for
 * that base name, if one exists; a key found in no bundle makes getString throw
 * MissingResourceException. Slot texts follow java.text.MessageFormat syntax when formatted that
 * way. With arguments ("dev", "admin"), NAMED_CRED_DETAIL gives 이름: dev, 사용자: admin.
 * PREFERRED_CRED_DETAIL reads only index 1, so the same arguments give 선호 인증서, 사용자: admin, and a
 * single argument leaves {1} as literal text.
 */
public class JavaEEProvMsg_ko extends ListResourceBundle
{
  /**
   * Each row is a two-element array, with the String key first and its text second. When
   * ListResourceBundle builds its map it reads every row. A null key or text throws
   * NullPointerException, and a non-String key fails its cast; either way every lookup in the
   * bundle fails, not just that entry. Rows go into a hash map in order, so a key listed twice
   * keeps its later text. RETIREMENT_POLICY and REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC each appear
   * twice with identical text, so the outcome is the same. Every value is a String, so getString
   * works for each key, while getStringArray on any key throws ClassCastException.
   */
  static final Object[][] contents =
  {


    {
      "PROC_DEPLOY_JAVAEEAPP", "Java EE 애플리케이션 배치/배치 해제"
    },

    {
      "JAVAEE_APP_ORACLE_SOFTWARE",
      "Java EE 애플리케이션 배치/배치 해제"
    },

    {
      "JAVAEE_APP_ORACLE_SOFTWARE_TYPE", "Java EE 애플리케이션 프로비전"
    },

    {
      "JAVAEE_APP_ORACLE_SOFTWARE_DESC",
      "하나 이상의 Java EE 애플리케이션을 하나 이상의 WebLogic 도메인에 배치, 재배치 또는 배치 해제할 수 있습니다."
    },

    {
      "COPY_COMP_DESC", "복사해야 하는 소프트웨어 구성요소 목록입니다."
    },

    {
      "DP_DOMAIN_PHASE_LBL", "WLS 도메인 레벨 단계"
    },

    {
      "DP_DOMAIN_PHASE_DESC",
      "애플리케이션이 배치 또는 배치 해제될 WLS 도메인입니다."
    },

    {
      "DP_DOMAIN_DEPLOY_PHASE_LBL", "배치용 WLS 도메인 레벨 단계"
    },

    {
      "DP_DOMAIN_DEPLOY_PHASE_DESC",
      "애플리케이션이 배치될 WLS 도메인입니다."
    },

    {
      "DP_DOMAIN_UNDEPLOY_PHASE_LBL", "배치 해제용 WLS 도메인 레벨 단계"
    },

    {
      "DP_DOMAIN_UNDEPLOY_PHASE_DESC",
      "애플리케이션이 배치 해제될 WLS 도메인입니다."
    },

    {
      "DP_APP_PHASE_LBL_UNDEPLOY",
      "배치 해제용 애플리케이션 레벨 단계"
    },

    {
      "DP_APP_PHASE_LBL",
      "배치용 애플리케이션 레벨 단계(오류 발생 시 계속)"
    },

    {
      "DP_APP_PHASE_LBL_STOP",
      "배치용 애플리케이션 레벨 단계(오류 발생 시 중지)"
    },

    {
      "DP_AP_PHASE_DESC", "각 Java EE 애플리케이션을 프로비전합니다."
    },

    {
      "DP_COPY_COMP_PHASE_LBL", "구성요소 복사 단계"
    },

    {
      "DP_COPY_COMP_PHASE_LBL_STOP", "구성요소 복사 단계"
    },

    {
      "DP_COPY_COMP_STEP_LBL_STOP", "구성요소 복사 단계"
    },

    {
      "DP_COPY_COMP_STEP_LBL", "구성요소 복사 단계"
    },

    {
      "DP_COPY_COMP_STEP_DESC",
      "소프트웨어 구성요소를 대상 디렉토리에 복사합니다."
    },

    {
      "DP_COPY_COMP_PHASE_DESC",
      "구성요소를 해당하는 대상 디렉토리로 복사합니다."
    },

    {
      "DP_EXEC_SCRIPT_PHASE_LBL", "실행 스크립트 단계"
    },

    {
      "DP_EXEC_SCRIPT_PHASE_DESC", "모든 실행 스크립트를 실행합니다."
    },

    {
      "DP_EXEC_SCRIPT_STEP_LBL", "실행 스크립트 단계"
    },

    {
      "DP_EXEC_SCRIPT_STEP_DESC",
      "관리 서버에서 실행 스크립트를 실행합니다."
    },

    {
      "JAVAEEPROV_EXECUTION_SCRIPT_DIRECTIVE", "실행 스크립트 지시어"
    },

    {
      "EXECUTION_SCRIPT_DESC", "관리 서버에서 실행될 실행 스크립트의 목록입니다."
    },

    {
      "DP_EXEC_SCRIPT_PHASE_LBL_STOP", "실행 스크립트 단계(오류 발생 시 정지)"
    },

    {
      "DP_EXEC_SCRIPT_STEP_LBL_STOP", "실행 스크립트 단계(오류 발생 시 정지)"
    },

    {
      "DP_DEPLOY_APP_STEP_LBL_STOP",
      "Java EE 애플리케이션 배치 단계(오류 발생 시 중지)"
    },

    {
      "DP_DEPLOY_APP_STEP_LBL", "Java EE 애플리케이션 배치 단계(오류 발생 시 계속)"
    },

    {
      "DP_DEPLOY_APP_STEP_DESC",
      "시작 스크립트를 사용하여 Java EE 애플리케이션을 배치합니다."
    },

    {
      "DP_UNDEPLOY_APP_STEP_LBL",
      "Java EE 애플리케이션 배치 해제 단계"
    },

    {
      "DP_UNDEPLOY_APP_STEP_DESC",
      "시작 스크립트를 사용하여 Java EE 애플리케이션을 배치 해제합니다."
    },

    {
      "SELECTION_ERROR_MSG", "선택 오류"
    },

    {
      "ERROR_HEADER", "오류"
    },

    {
      "ERROR_MSG", "다음 오류를 수정하고 재시도하십시오."
    },

    {
      "PREPARE_DATA_ERROR", "데이터를 준비하는 중 오류가 발생했습니다."
    },

    {
      "SUBMIT_PROCEDURE_ERROR", "배치 프로시저를 제출하는 중 오류가 발생했습니다."
    },

    {
      "NEW", "신규"
    },

    {
      "CURRENT", "현재"
    },

    {
      "SELECT", "선택"
    },

    {
      "SELECT_TARGET_HEADER", "대상 선택"
    },

    {
      "SELECT_CREDS_HEADER", "인증서 설정"
    },

    {
      "SELECT_FILES_HEADER", "애플리케이션 선택"
    },

    {
      "TARGET_SELECTION_HEADER", "대상 선택"
    },

    {
      "TARGET_SELECTOR", "대상 선택기"
    },

    {
      "TARGET_SELECTOR_DOMAIN", "도메인"
    },

    {
      "TARGET_SELECTOR_HOST", "호스트"
    },

    {
      "TARGET_SELECTOR_TARGET_NAME", "대상 이름"
    },

    {
      "TARGET_SELECTOR_TYPE", "유형"
    },

    {
      "TARGET_SUB_HEADER", "대상"
    },

    {
      "OPERATION", "작업"
    },

    {
      "SEL_OPERATION", "작업 선택"
    },

    {
      "DEPLOY", "배치"
    },

    {
      "REDEPLOY", "재배치"
    },

    {
      "UNDEPLOY", "배치 해제"
    },

    {
      "TARGETS", "대상"
    },

    {
      "JAVA_EE_DESC_DETAIL",
      "이 배치 프로시저를 사용하여 하나 이상의 Java EE 애플리케이션을 하나 이상의 WebLogic 도메인에 배치, 재배치 또는 배치 해제할 수 있습니다. 배치 프로시저를 실행하기 전에 애플리케이션 아카이브, 배치 계획 또는 기타 애플리케이션 관련 파일이 소프트웨어 라이브러리에 추가되었는지 확인하십시오."
    },

    {
      "SEL_TARGET_DEPL_MSG",
      "WebLogic 도메인을 선택한 후 애플리케이션을 배치할 대상(클러스터 또는 관리 서버)을 선택하십시오. 선택한 도메인에 활성 구성 잠금이 없는지 확인하십시오. 작업을 성공하려면 활성 구성 잠금이 없어야 합니다."
    },

    {
      "SEL_TARGET_UNDEPL_MSG",
      "WebLogic 도메인을 선택한 후 배치 해제해야 하는 애플리케이션을 선택합니다. 선택한 애플리케이션은 해당 도메인의 모든 대상으로부터 배치 해제됩니다. 선택한 도메인에 활성 구성 잠금이 없는지 확인하십시오. 작업을 성공하려면 활성 구성 잠금이 없어야 합니다."
    },

    {
      "SEL_TARGET_REDEPL_MSG",
        "WebLogic 도메인을 선택한 후 재배치해야 하는 애플리케이션을 선택합니다. 선택한 도메인에 활성 구성 잠금이 없는지 확인하십시오. 작업을 성공하려면 활성 구성 잠금이 없어야 합니다."
    },

    {
      "SET_CREDENTIALS_HDR_MSG",
      "선택한 대상에 대한 WebLogic 도메인 및 호스트 인증서를 지정합니다."
    },

    {
      "CREDENTIALS_NOT_SELECTED_MSG",
      "인증서를 설정할 도메인 또는 호스트 대상을 선택하십시오."
    },

    {
      "SET_HOST_CREDENTIALS_DETAIL_MSG",
      "선택한 호스트에서 인증서가 설정됩니다."
    },

    {
      "SET_DOMAIN_CREDENTIALS_DETAIL_MSG",
      "선택한 도메인에서 인증서가 설정됩니다."
    },

    {
      "APPLY", "적용"
    },

    {
      "WLS_DOMAINS", "WLS 도메인"
    },

    {
      "HOST_CREDENTIALS", "호스트 인증서"
    },

    {
      "DOMAIN_CREDS", "WLS 도메인 인증서"
    },

    {
      "CREDENTIALS", "인증서"
    },

    {
      "ENTER_HOST_CREDS", "호스트 인증서 설정"
    },

    {
      "ENTER_DOMAIN_CREDS", "WebLogic 도메인 인증서 설정"
    },

    {
      "PREF_CRED_NOT_SET",
      "{0}에 대해 선호 인증서가 설정되지 않았습니다. [설정 > 보안 > 선호 인증서]를 통해 선호 인증서를 설정하십시오."
    },

    {
      "ADMIN_SERVER_CREDS", "관리 서버 호스트 인증서"
    },

    {
      "PREFERRED_CREDS", "선호 인증서"
    },

    {
      "OVERRIDE_SAME_CREDS_HOST", "인증서 무효화 - 모두에 같음"
    },

    {
      "OVERRIDE_DIFF_CREDS_HOST", "인증서 무효화 - 모두에 다름"
    },

    {
      "DOMAIN", "Weblogic 도메인"
    },

    {
      "DOMAINS_TABLE", "도메인 목록"
    },

    {
      "ERROR_TITLE", "오류"
    },

    {
      "DEPLOYMENT_FAILED", "배치 중 오류가 발생했습니다."
    },

    {
      "UNDEPLOYMENT_FAILED", "배치 해제 중 오류가 발생했습니다."
    },

    {
      "ADD_DOMAIN", "WebLogic 도메인 선택"
    },

    {
      "REMOVE_DOMAIN", "WebLogic 도메인 제거"
    },

    {
      "CURRENT_APPLICATIONS", "현재 애플리케이션"
    },

    {
      "APPLICATION_DEPLOYMENTS", "애플리케이션 배치"
    },

    {
      "TARGET_HOST", "대상 호스트"
    },

    {
      "ADMIN_SERVER_HOST", "관리 서버 호스트"
    },

    {
      "ADMIN_SERVER_HOST_USERNAME", "관리 서버 호스트 사용자 이름"
    },

    {
      "ADMIN_SERVER_HOST_PASSWORD", "관리 서버 호스트 비밀번호"
    },

    {
      "DOMAIN_USERNAME", "WLS 도메인 사용자 이름"
    },

    {
      "DOMAIN_PASSWORD", "WLS 도메인 비밀번호"
    },

    {
      "APPLICATIONS", "애플리케이션"
    },

    {
      "APPLICATION", "애플리케이션"
    },

    {
      "ADMIN", "(관리)"
    },

    {
      "SEL_ARCHIVES",
      "배치할 소프트웨어 라이브러리 아카이브 및 기타 관련 파일(예: 사전 배치 또는 사후 배치 스크립트, 배치 계획)을 추가하십시오. 여러 애플리케이션을 배치할 경우 '실패 시 건너뛰기'를 선택하면 실패 시 나머지 애플리케이션을 계속 배치합니다. 배치 순서를 지정하려면 '위로 이동' 및 '아래로 이동' 키를 사용하십시오."
    },

    {
      "ADD_ARCHIVE", "추가"
    },

    {
      "EDIT_ARCHIVE", "편집"
    },

    {
      "DELETE_ARCHIVE", "삭제"
    },

    {
      "SKIP_ON_FAILURE", "실패 시 건너뛰기"
    },

    {
      "SKIP_ON_FAILURE_DESC",
      "선택한 경우, 한 애플리케이션이 실패해도 후속 배치에 영향을 주지 않습니다. 선택하지 않은 경우, 배치할 애플리케이션이 시퀀스에 여러 개 있을 때 한 애플리케이션 배치가 실패하면 다른 모든 후속 배치가 중단됩니다. 그러나 이미 배치된 애플리케이션은 배치 해제되지 않습니다. "
    },

    {
      "ABORT_ON_FAILURE", "실패 시 중지"
    },

    {
      "ABORT_ON_FAILURE_DESC",
      "선택된 경우, 차례대로 배치할 애플리케이션이 여러 개 있을 때 한 애플리케이션 배치가 실패하면 다른 모든 후속 배치가 중지됩니다. 그러나 이미 배치된 애플리케이션은 배치 해제되지 않습니다. 선택되지 않은 경우, 한 애플리케이션이 실패해도 후속 배치에 영향을 주지 않습니다."
    },

    {
      "MOVE_UP", "위로 이동"
    },

    {
      "MOVE_DOWN", "아래로 이동"
    },

    {
      "APP_NAME", "애플리케이션 이름"
    },

    {
      "CURRENT_APP_NAME", "현재 애플리케이션 이름"
    },

    {
      "NEW_APP_NAME", "새 애플리케이션 이름"
    },

    {
      "ARCHIVE_NAME", "아카이브"
    },

    {
      "PLAN", "계획"
    },

    {
      "STAGE_MODE", "스테이지 모드"
    },

    {
      "RETIREMENT_POLICY", "회수 정책"
    },

    {
      "APPLICATION_IDENTIFIER", "애플리케이션 식별자"
    },

    {
      "START_MODE", "시작 모드"
    },

    {
      "APPLICATION_DETAILS", "애플리케이션 추가"
    },

    {
      "APPLICATION_ATTRS", "속성"
    },

    {
      "CANCEL", "취소"
    },

    {
      "SUBMIT", "확인"
    },

    {
      "APPLICATION_VERSION", "애플리케이션 버전"
    },

    {
      "PLAN_VERSION", "계획 버전"
    },

    {
      "STAGING_MODE", "스테이지 모드"
    },

    {
      "DEFAULT", "기본값"
    },

    {
      "STAGE", "준비"
    },

    {
      "NO_STAGE", "준비 없음"
    },

    {
      "EXTERNAL_STORAGE", "외부 저장 영역"
    },

    {
      "DISTRIBUTE_AND_SERVICE_ALL",
            "전체 모드로 시작(모든 요청 처리)"
    },

    {
      "DISTRIBUTE_AND_SERVICE_ADMIN",
            "관리 모드로 애플리케이션 시작(관리 요청만 처리)"
    },

    {
      "DO_NOT_START", "시작 안함"
    },

    {
      "START_FULL", "전체 모드"
    },

    {
      "START_ADMIN", "관리 모드"
    },

    {
      "RETIREMENT_POLICY", "회수 정책"
    },

    {
      "RETIRE_POLICY_FINISH",
      "애플리케이션이 현재 세션을 끝내도록 허용한 다음 회수"
    },

    {
      "RETIRE_AFTER_TIMEOUT",
      "회수 시간 초과 후 이전 버전 회수"
    },

    {
      "RETIRE_SECS", "회수 시간 초과(초)"
    },

    {
      "APPLICATION_FILES", "배치를 위해 선택한 구성요소"
    },

    {
      "FILES", "파일"
    },

    {
      "SEARCH_FILES", "파일 검색"
    },

    {
      "MOVE_TO_APP_FILES", "애플리케이션 파일로 이동"
    },

    {
      "GO", "실행"
    },

    {
      "NO_COMP_FOUND", "구성요소를 찾을 수 없음"
    },

    {
      "NO_COMP_ADDED", "구성요소가 아직 추가되지 않음"
    },

    {
      "SELECT_COMPONENTS",
      "소프트웨어 라이브러리에서 Java EE 애플리케이션 구성 요소를 선택하십시오. 아카이브를 제외하고 소프트웨어 라이브러리에서 동일한 유형의 일반 구성 요소를 선택하여 선택한 구성 요소에 있는 파일을 무효화할 수 있습니다. Java EE 애플리케이션 구성 요소가 없을 경우 \"Java EE 애플리케이션 구성 요소만 표시\" 체크박스의 선택을 취소하고 아카이브, 계획, 사전 배치 스크립트, 사후 배치 스크립트, 대상 실행 스크립트 및 추가 파일에 대해 별도의 일반 구성 요소를 선택하십시오. 애플리케이션을 배치할 WebLogic Server 호스트의 위치를 지정하십시오. 이 위치는 절대 경로 또는 $WLS_HOME에 대한 상대 경로일 수 있습니다. 자세한 내용은 온라인 도움말을 참조하십시오."
    },

    {
      "COMPONENT_NAME", "구성요소 이름"
    },

    {
      "REVISION", "개정"
    },

    {
      "FILE_NAME", "파일 이름"
    },

    {
      "LOCATION", "경로"
    },

    {
      "DESCRIPTION", "설명"
    },

    {
      "LOCATION_ON_TARGET", "대상에서의 위치"
    },

    {
      "SELECTED_FILES", "선택된 파일"
    },

    {
      "SELECTED_FILES_DESC",
      "각 선택한 구성요소의 유형을 설정합니다. 필요한 경우 관리 서버 호스트에 대한 위치 정보를 입력하십시오. 위치 정보는 $WLS_HOME 또는 $AGENT_HOME에 대한 상대 경로일 수 있습니다."
    },

    {
      "ADD_ROW", "행 추가"
    },

    {
      "REMOVE", "제거"
    },

    {
      "TYPE", "유형"
    },

    {
      "EXISTS_ON_TARGET", "대상에 존재"
    },

    {
      "IS_LIBRARY", "라이브러리임"
    },

    {
      "DEPLOY_ARCHIVE_LIB",
            "이 아카이브를 라이브러리로 배치"
    },

    {
      "SPECIFICATION_VER", "사양 버전"
    },

    {
      "IMPLEMENTATION_VER", "구현 버전"
    },

    {
      "MOVE_TO_LEFT", "<"
    },

    {
      "MOVE_TO_RIGHT", ">"
    },

    {
      "COLON", ":"
    },

    {
      "NEW_LINE", "\n"
    },

    {
      "SEARCH_COMPONENT_NAME", "구성요소 이름 검색"
    },

    {
      "TARGET_TYPE", "대상 유형"
    },

    {
      "ADMIN_SERVER", "관리 서버"
    },

    {
      "MANAGED_SERVER", "선택한 대상"
    },

    {
      "PRE_DEPLOY_SCRIPT", "사전 배치 스크립트"
    },

    {
      "POST_DEPLOY_SCRIPT", "사후 배치 스크립트"
    },

    {
      "ADDITIONAL_FILES", "추가 파일"
    },

    {
      "TARGET_EXECUTION_SCRIPT", "대상 실행 스크립트"
    },

    {
      "SOFTWARE_COMPONENTS",
      "소프트웨어 라이브러리의 구성요소"
    },

    {
      "COMPONENT_PATH", "구성요소 위치"
    },

    {
      "SEARCH_SELECT_HDR", "검색 및 선택: 소스"
    },

    {
      "DUP_COMP_ERROR_MSG",
            "중복된 구성요소입니다. 동일한/다른 버전의 구성요소가 이미 추가됨: {0}"
    },

    {
      "DUP_COMP_IN_CURR_SEL_ERROR_MSG",
            "이름이 동일한 구성요소가 여러 개입니다. 구성요소의 버전이 다를 수 있음: {0}"
    },

    {
      "MISSING_FILE_NAME_ERROR_MSG",
      "구성요소에 대한 파일 이름이 누락됨: {0}. 선택한 모든 구성요소에는 프로비전을 위해 업로드된 파일이 있어야 합니다."
    },

    {
      "SCHEDULE_HEADER", "일정"
    },

    {
      "REVIEW_HEADER", "검토"
    },

    {
      "REVIEW_SCHEDULE_MSG", "다음 일정이 선택되었습니다."
    },

    {
      "ARCHIVE_TYPE", "아카이브"
    },

    {
      "PLAN_TYPE", "계획"
    },

    {
      "PRE_DEPLOY_TYPE", "사전 배치 스크립트"
    },

    {
      "POST_DEPLOY_TYPE", "사후 배치 스크립트"
    },

    {
      "TARGET_EXECUTION_TYPE", "대상 실행 스크립트"
    },

    {
      "SOURCE_SUB_HEADER", "소스"
    },

    {
      "SW_LIB_REVIEW_MSG",
      "다음 소프트웨어 구성요소가 선택되었습니다."
    },

    {
      "TARGET_REVIEW_MSG",
            "다음 Java EE 애플리케이션이 선택되었습니다."
    },

    {
      "ADDITIONAL_TYPE", "추가 파일"
    },

    {
      "UNDEPLOY_REVIEW_SUMMARY",
            "이러한 애플리케이션이 배치 해제됩니다."
    },

    {
      "USER_NAME_ERR_MSG",
      "부적합한 사용자 이름입니다. 적합한 사용자 이름을 입력하여 선호 인증서를 무효화하거나 [선호 인증서 사용] 옵션을 선택하십시오."
    },

    {
      "PASSWORD_ERR_MSG",
      "부적합한 비밀번호입니다. 적합한 비밀번호를 입력하여 인증서를 무효화하거나 [선호 인증서 사용] 옵션을 선택하십시오."
    },

    {
      "DIFF_CREDS_SELECTED",
            "동일한 유형의 대상에 대해서만 복수 선택이 허용됩니다."
    },

    {
      "DOMAINS_NOT_SELECTED",
      "WebLogic 도메인이 아직 추가되지 않았습니다."
    },

    {
      "ARCHIVES_NOT_YET_ADDED",
      "애플리케이션을 추가하려면 [추가] 단추를 누르십시오."
    },

    {
      "DEPLOY_TARGETS_NOT_SELECTED",
            "각 도메인에서 서버를 하나 이상 선택하여 애플리케이션을 배치하십시오."
    },

    {
      "MISSING_ADMIN_SERVER_HOST_CREDS",
            "{0}에 대한 호스트 인증서를 입력하십시오."
    },

    {
      "MISSING_DOMAIN_CREDS",
      "{0}에 대한 WLS 도메인 인증서를 입력하십시오."
    },

    {
      "APPLICATION_FILES_MISSING",
            "애플리케이션 파일을 하나 이상 추가하십시오."
    },

    {
      "MISSING_DEPLOY_ARCHIVE",
      "배치할 애플리케이션을 하나 이상 추가하십시오."
    },

    {
      "MISSING_APPLICATION_NAME",
      "애플리케이션 이름이 필요합니다."
    },

    {
      "APPLICATION_NAME_EXISTS",
      "애플리케이션 이름이 존재합니다. 다른 애플리케이션 이름을 입력하십시오."
    },

    {
      "APPLICATION_ALREADY_DEPLOYED",
      "애플리케이션 이름이 {0}인 배치된 애플리케이션이 존재합니다."
    },

    {
      "MISSING_COMP_TYPE",
      "모든 추가된 애플리케이션 파일은 구성 요소 유형이어야 합니다."
    },

    {
      "MISSING_ARCHIVE_TYPE",
      "적어도 하나의 애플리케이션이 아카이브 유형이어야 합니다."
    },

    {
      "DUPLICATE_ARCHIVE_TYPE",
      "아카이브를 애플리케이션당 하나만 선택하십시오."
    },

    {
      "DUPLICATE_PLAN_TYPE",
      "배치 계획을 애플리케이션당 하나만 선택하십시오."
    },

    {
      "DUPLICATE_PRE_DEPLOY_SCRIPT",
      "사전 배치 스크립트를 하나만 선택하십시오."
    },

    {
      "DUPLICATE_POST_DEPLOY_SCRIPT",
      "사후 배치 스크립트를 하나만 선택하십시오."
    },

    {
      "DUPLICATE_TARGET_EXECUTION_SCRIPT",
      "대상 실행 스크립트를 하나만 선택하십시오."
    },

    {
      "INVALID_ARCHIVE_FILE", "부적합한 배치 아카이브"
    },

    {
      "INVALID_PLAN_FILE", "부적합한 배치 계획"
    },

    {
      "INVALID_PRE_DEPLOY_SCRIPT", "부적합한 사전 배치 스크립트"
    },

    {
      "INVALID_POST_DEPLOY_SCRIPT",
            "부적합한 사후 배치 스크립트"
    },

    {
      "INVALID_ARCHIVE_WITH_WL_VERSION",
      ".gar 파일 대상을 배치하려면 선택한 WebLogic 도메인이 \"12.1.2.0.0\" 이상이어야 합니다."
    },

    {
      "MISSING_UNDEPLOY_ARCHIVE",
      "각 도메인에서 배치 해제할 애플리케이션을 하나 이상 선택하십시오."
    },

    {
      "DOMAIN_ALREADY_ADDED",
            "이 도메인 {0}은(는) 이미 추가되었으므로 무시됩니다."
    },

    {
      "MENU_LIFE_CYCLE_OPERATIONS", "배치"
    },

    {
      "MENU_ITEM_JAVA_EE_PROV",
      "Java EE 애플리케이션 배치/배치 해제"
    },

    {
      "REFRESH_DOMAIN_POST_DEPLOY_STEP", "도메인 새로고침 단계"
    },

    {
      "REFRESH_DOMAIN_POST_DEPLOY_STEP_DESC",
      "배치/재배치 작업 후 Weblogic 도메인을 새로고침합니다."
    },

    {
      "REFRESH_DOMAIN_POST_UNDEPLOY_STEP", "도메인 새로고침 단계"
    },

    {
      "REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC",
      "배치 해제 작업 후 WebLogic 도메인을 새로고침합니다."
    },

    {
      "SAVE_CONFIG_DIALOG_TITLE", "구성 저장"
    },

    {
      "SAVE_CONFIG_DIALOG_INPUT_LABEL", "이름"
    },

    {
      "SAVE_CONFIG_DIALOG_INPUT_DESCRIPTION", "설명"
    },

    {
      "SAVE_CONFIG_DIALOG_OK_BUTTON", "확인"
    },

    {
      "SAVE_CONFIG_BUTTON_TEXT", "다른 이름으로 저장..."
    },

    {
      "UPDATE_CONFIG_BUTTON_TEXT", "업데이트"
    },

    {
      "SAVE_CONFIG_DP_CREATED",
            "새 배치 구성 인스턴스가 생성되었습니다. 현재 인터뷰 마법사를 바로 종료할 수도 있고, 계속해서 실행을 위해 배치를 제출할 수도 있습니다."
    },

    {
      "SAVE_CONFIG_DP_UPDATED",
            "배치 구성이 업데이트되었습니다."
    },

    {
      "REFRESH_DOMAIN_POST_UNDEPLOY_STEP_DESC",
      "배치 해제 작업 후 WebLogic 도메인을 새로고침합니다."
    },

    {
      "SAVECREDS_NOT_SET",
            "[인증서 저장] 체크박스가 선택되지 않았습니다. 새 인증서를 생성할 수 있는 권한이 있는지 확인하십시오."
    },

    {
      "DELETE_EM_TARGET", "EM 대상 삭제"
    },

    {
      "LOCK_TARGETS_ERROR",
            "대상을 잠그려면 도메인을 선택하십시오."
    },

    {
      "DELETE_EM_APP_TARGET_STEP",
            "EM 애플리케이션 대상 삭제 단계"
    },

    {
      "DELETE_EM_APP_TARGET_STEP_DESC",
      "배치가 해제된 애플리케이션에 해당하는 애플리케이션 대상을 삭제합니다."
    },

    {
      "PREREQ_CHECK_FOR_DEPLOY_STEP", "필요 조건 검사 단계"
    },

    {
      "PREREQ_CHECK_FOR_DEPLOY_STEP_DESC",
      "필요 조건이 배치 작업을 충족하는지 확인하십시오."
    },

    {
      "PREREQ_CHECK_FOR_UNDEPLOY_STEP", "필요 조건 검사 단계"
    },

    {
      "PREREQ_CHECK_FOR_UNDEPLOY_STEP_DESC",
      "필요 조건이 배치 해제 작업을 충족하는지 확인하십시오."
    },

    {
      "ASTERISK", "* "
    },

    {
      "CONFIG_LOCK_MESSAGE",
            "도메인 접두어로 * 기호가 있으면 활성 구성 잠금이 있는 것입니다."
    },

    {
      "CONFIG_LOCK_ERROR",
            "선택한 도메인 일부에 활성 구성 잠금이 있습니다. 배치/재배치/배치 해제 작업을 성공하려면 구성 잠금이 없어야 합니다. 선택한 도메인에 구성 잠금이 없는지 확인하십시오."
    },

    {
      "LOCK_APPLICATIONS_ERROR",
            "애플리케이션을 잠그려면 먼저 추가하십시오."
    },

    {
      "LOCK_TARGETS_FIRST_ERROR",
      "대상이 현재 잠겨 있지 않습니다. 대상을 잠그지 않으면 인증서를 잠글 수 없습니다."
    },

    {
      "UNLOCK_CREDS_FIRST_ERROR",
      "인증서가 현재 잠겨 있습니다. 대상을 잠금 해제해도 인증서는 잠금이 해제되지 않습니다."
    },

    {
      "JOB_NAME", "작업 이름"
    },

    {
      "ARCHIVE_NOT_VERSIONED",
            "applicationVersion 속성이 정의되지 않았으므로 아카이브에 대한 애플리케이션 버전을 확인할 수 없습니다."
    },

    {
      "NOT_SPECIFIED", "지정되지 않음"
    },

    {
      "NAMED_CRED_DETAIL", "이름: {0}, 사용자: {1}"
    },

    {
      "PREFERRED_CRED_DETAIL", "선호 인증서, 사용자: {1}"
    },

    {
      "CREDENTIALS_NOT_SET", "인증서가 설정되지 않음"
    },

    {
      "JOB_NAME_EXISTS_ERR",
            "이름이 {0}인 프로시저 제출이 존재합니다."
    },

    {
      "SEARCH_FOR_JAVAEE_COMPS",
            "Java EE 애플리케이션 구성 요소만 표시"
    }
  };

  /**
   * ResourceBundle.getBundle creates bundle instances by reflection, which needs this public
   * no-argument constructor. The constructor does nothing because all text lives in the static
   * table. getBundle caches the instance it loads for a base name and locale, so in normal use the
   * constructor runs rarely, not once per lookup.
   */
  public JavaEEProvMsg_ko()
  {
  }

  /**
   * ListResourceBundle calls this method the first time it needs its lookup map, on the first key
   * request or key listing, and then keeps the map it built. In normal use it therefore runs once
   * per bundle instance. A row changed in the array after that first load does not reach lookups
   * served from the kept map. No slot-bearing text holds a single quote. MessageFormat would treat
   * one as a quoting mark and drop the quoted span's quotes, or hide a slot inside it.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call rather than a fresh copy, so every instance of
    // this class reads the same rows. ListResourceBundle places the key and value references into
    // its own map, so after loading, the array is not read again during lookups.
    return contents;
  }
}
