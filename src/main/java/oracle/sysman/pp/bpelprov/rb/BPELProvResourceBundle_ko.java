/*
 * Supplies Korean text for a BPEL process provisioning wizard and its deployment procedure, stored
 * as key/value pairs that the standard resource bundle lookup serves when a Korean locale is
 * requested. The keys cover page headers, instructions, table column labels, tips, procedure phase
 * and step names, and validation and error messages. A few entries hold ASCII identifiers instead
 * of translated text. The class has no logic of its own. The inherited ListResourceBundle
 * machinery calls getContents, builds its key index from the returned array, and answers every
 * lookup from that index.
 */
package oracle.sysman.pp.bpelprov.rb;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle pick this class for Korean locales under
 * the base name oracle.sysman.pp.bpelprov.rb.BPELProvResourceBundle. A key missing here is looked
 * up next in the parent bundle chain, such as the base-name class if one is present. If no bundle
 * in the chain has the key, getString throws MissingResourceException, so each key a caller uses
 * must exist somewhere in that chain.
 */
public class BPELProvResourceBundle_ko
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, and that requires a public class
   * with a public no-argument constructor. Removing this constructor or narrowing its visibility
   * would stop the class from loading as a bundle. No state needs setting up because all data sits
   * in the static table.
   */
  public BPELProvResourceBundle_ko()
  {
  }

  /**
   * Each row is {key, value}. ListResourceBundle reads element 0 as the String key and element 1
   * as the value, and throws NullPointerException if either is null. When the index is built, rows
   * go into a map one by one, so a repeated key would keep only its last value. Values containing
   * {0} are patterns with one argument slot, for example NO_TARGETS_SELECTED-style messages like
   * NO_PREFERRED_CREDENTIAL or CRED_FOR_BPEL_TARGET. They come back from lookup with the braces
   * intact, and the caller must substitute the target name. The entries from
   * SCHEDULE_TIMEZONE_CHOICE through NAV_BAR are ASCII identifiers rather than Korean wording,
   * such as "AM_VALUE" or "indef_duration". Changing one of them changes the string handed to
   * whatever code requests that key, not just what users read. The table is static, so one array
   * is shared by every instance of this class.
   */
  static final Object[][] contents = {
              { "MYJ2EECOMPANY_DEPLOY_ORACLE_SOFTWARE_DESC", "선택한 Oracle BPEL Process Manager에 BPEL 프로세스를 배치하기 위한 프로시저입니다." },
              { "BPEL_DEPLOY_ORACLE_SOFTWARE_DESC", "선택한 Oracle BPEL Process Manager에 BPEL 프로세스를 배치하기 위한 프로시저입니다." },
              { "BPEL_DEPLOY_ORACLE_SOFTWARE", "BPEL 프로세스 프로비전" },
              { "BPEL_DEPLOY_ORACLE_SOFTWARE_TYPE", "BPEL 프로비전" },
              { "RUN_DEPLOYMENT_PROCEDURE_PHASE", "대상 배치 단계" },
              { "RUN_DEPLOYMENT_PROCEDURE_PHASE_DESC", "BPEL 대상에 BPEL 프로세스를 배치하기 위한 단계입니다." },
              { "BPEL_SCHEDULE_HEADER", "일정 잡기" },
              { "BPEL_CREDENTIAL_HEADER", "인증서" },
              { "BPEL_REVIEW_HEADER", "검토" },
              { "TARGET_LIST_HEADER", "대상 선택" },
              { "NO_BPEL_SUITCASE_AVLB", "하나 이상의 BPEL 프로세스 슈트케이스 파일을 선택하십시오." },
              { "INVALID_BPEL_SUITCASE", "파일 이름 {0}은(는) 적합한 BPEL 프로세스 슈트케이스 jar가 아닙니다." },
              { "NO_TARGET_SELECTED", "하나 이상의 BPEL Process Manager 대상을 선택하십시오." },
              { "NO_PREFERRED_CREDENTIAL", "{0} 대상에 대한 Application Server 선호 인증서가 설정되지 않았습니다. 선호 인증서를 설정하려면 페이지 오른쪽 상단의 [환경설정] 링크를 누르십시오. " },
              { "NO_BPEL_PREFERRED_CREDENTIAL", "{0} 대상에 대한 BPEL PM 관리자 선호 인증서가 설정되지 않았습니다. 선호 인증서를 설정하려면 페이지 오른쪽 상단의 [환경설정] 링크를 누르십시오." },
              { "NO_BPEL_CREDENTIAL_AVLB", "{0} 대상에 대한 BPEL PM 인증서를 설정하십시오." },
              { "NO_HOST_CREDENTIAL_AVLB", "{0} 대상에 대한 Application Server 인증서를 설정하십시오." },
              { "INVALID_SCHEDULE", "부적합한 일정" },
              { "NO_DOMAIN_AVLB", "선택한 대상에 배치할 수 있는 도메인이 없습니다." },
              { "FAILED_SUBMIT_PROCEDURE", "프로시저 제출을 실패했습니다. 자세한 내용은 로그 파일을 확인하십시오." },
              { "ERROR_FIND_TARGET_PROP", "선택한 BPEL 대상에 대한 대상 속성을 찾는 중 오류가 발생했습니다." },
              { "SW_LIB_SELECT_MSG", "Oracle BPEL Process Manager에 배치할 BPEL 프로세스 슈트케이스 파일을 선택하십시오. BPEL 프로세스 슈트케이스 파일은 Oracle 소프트웨어 라이브러리에 일반 구성요소로 저장된 BPEL 프로세스 JAR 파일입니다." },
              { "SW_LIB_SELECT_TITLE", "BPEL 프로세스 슈트케이스 선택" },
              { "TARGET_LIST_PHASE", "대상 목록" },
              { "BPEL_SUITCASE_DESC", "BPEL 슈트케이스 목록입니다." },
              { "DP_STAGE_LBL", "설정 준비" },
              { "DP_STAGE_DESC", "BPEL 프로세스 및 기타 종속성을 설정합니다." },
              { "DP_STAGE_BPEL_LBL", "BPEL 프로세스 슈트케이스 준비" },
              { "DP_STAGE_BPEL_DESC", "BPEL 프로세스 슈트케이스를 설정합니다." },
              { "DP_STAGE_BPEL_STEP_DESC", "BPEL 프로세스 슈트케이스 파일을 임시 배치 위치에 준비합니다." },
              { "DP_STAGE_ANT_LBL", "ANT 스크립트 준비" },
              { "DP_STAGE_JAR_LBL", "배치 JAR 파일 준비" },
              { "DP_STAGE_ANT_DESC", "build.xml 파일을 대상 호스트에 준비합니다. 이는 Cloud Control과 함께 제공된 미리 정의된 파일로, BPEL 배치 프로시저에서 BPEL 프로세스를 위해 정의된 ANT 작업을 수행하는 데 사용됩니다." },
              { "DP_DEPLOY_PHASE_LBL", "배치 단계" },
              { "DP_STAGE_JAR_DESC", "'deploy.jar' 라이브러리 파일을 대상 호스트에 준비합니다. 이는 Cloud Control과 함께 제공된 미리 정의된 파일로, BPEL 배치 프로시저에서 원격 BPEL 프로세스 배치를 수행하는 데 사용됩니다." },
              { "DP_DEPLOY_PHASE_DESC", "BPEL 프로세스를 배치합니다." },
              { "DP_DEPLOY_PHASE_LBL2", "BPEL 프로세스 배치" },
              { "DP_DEPLOY_PHASE_DESC2", "BPEL 프로세스를 배치합니다." },
              { "DP_DEPLOY_STEP_LBL", "BPEL 프로세스 슈트케이스 배치" },
              { "DP_DEPLOY_STEP_DESC", "선택한 BPEL Process Manager에 BPEL 프로세스를 배치하기 위한 스크립트를 실행합니다." },
              { "DP_CLEANUP_PHASE_LBL", "설정 지우기" },
              { "DP_CLEANUP_PHASE_DESC", "개별 호스트에 준비된 파일 및 폴더를 지웁니다." },
              { "DP_CLEANUP_STEP_LBL", "임시 디렉토리 지우기" },
              { "DP_CLEANUP_STEP_DESC", "호스트에서 파일 및 폴더를 제거합니다." },
              { "SELECT_BPEL_MSG", "EM Cloud Control 소프트웨어 라이브러리 구성요소에서 BPEL 프로세스 슈트케이스를 선택하십시오." },
              { "ADD_BPEL_BTN", "BPEL 프로세스 슈트케이스 추가" },
              { "SWLIB_TABLE_FIELD_1", "구성요소 이름" },
              { "SWLIB_TABLE_FIELD_2", "BPEL 프로세스 이름" },
              { "SWLIB_TABLE_FIELD_3", "프로세스 버전" },
              { "SWLIB_TABLE_FIELD_4", "BPEL 슈트케이스 이름" },
              { "SWLIB_TABLE_FIELD_5", "구성요소 위치" },
              { "SELECT_TARGET_MSG", "선택한 BPEL 프로세스를 배치할 Oracle BPEL Process Manager를 선택하십시오." },
              { "TARGET_TABLE_FIELD_1", "BPEL 대상 이름" },
              { "TARGET_TABLE_FIELD_2", "호스트 이름" },
              { "TARGET_TABLE_FIELD_3", "BPEL 도메인" },
              { "APP_CRED_HDR", "Application Server 인증서" },
              { "APP_CRED_MSG", "선택한 Oracle BPEL Process Manager가 실행되고 있는 Application Server 인스턴스에 대한 인증서를 제공하십시오." },
              { "APP_CRED_APP_NAME", "Application Server" },
              { "BPEL_CRED_HDR", "BPEL Process Manager 인증서" },
              { "BPEL_CRED_MSG", "선택한 Oracle BPEL Process Manager에 대한 BPEL 관리자 인증서를 제공하십시오." },
              { "BPEL_HDR", "BPEL Process Manager" },
              { "SCHEDULE_HEADER", "일정 잡기" },
              { "SOURCE_SELECTION_HEADER", "소스 선택" },
              { "REMOVE_BUTTON", "제거" },
              { "SELECT_PG_BPEL_SUITCASE_MSG", "다음은 소프트웨어 라이브러리에서 사용 가능한 BPEL 프로세스 구성요소입니다. Oracle BPEL Process Manager에 배치할 구성요소를 선택하십시오." },
              { "SCHEDULE_PG_MSG", "즉시 또는 이후 특정 시간에 실행되도록 BPEL 프로세스 프로비전 배치 프로시저의 일정을 잡으십시오." },
              { "REVIEW_SW_LIB_MGS", "프로비전 대상으로 선택한 다음 BPEL 프로세스 슈트케이스를 검토하십시오." },
              { "REVIEW_TARGET_MSG", "선택한 BPEL 프로세스 슈트케이스가 배치될 다음 Oracle BPEL Process Manager를 검토하십시오." },
              { "REVIEW_SCHEDULE_MSG", "이 BPEL 프로세스 프로비전 배치 프로시저를 실행하기 위해 준비된 일정을 검토하십시오." },
              { "COMPONENT_PATH", "구성요소 위치" },
              { "BUILD_SELECT_HDR", "빌드 파일" },
              { "BUILD_SELECT_MSG", "Cloud Control과 함께 제공된 build.xml 파일의 이름과 위치를 제공하십시오. 이 빌드 파일을 최신 파일, 이름이 바뀐 파일 또는 업데이트된 파일로 바꾸려면 검색 아이콘을 누르십시오." },
              { "REPLACE_BUTTON", "바꾸기" },
              { "BUILD_FILE_LOCATION", "파일 위치" },
              { "BUILD_FILE_NAME", "파일 이름" },
              { "CRED_USER_NAME", "사용자 이름" },
              { "CRED_PASSWORD", "비밀번호" },
              { "SELECT_BUILD_FILE_MSG", "라이브러리 구성요소 목록에서 배치 계획 파일을 선택하십시오." },
              { "MOVE_UP_BUTTON", "위로 이동" },
              { "MOVE_DOWN_BUTTON", "아래로 이동" },
              { "ADD_BUTTON", "추가" },
              { "SOURCE_SUB_HEADER", "소스" },
              { "TARGET_SUB_HEADER", "대상" },
              { "IMPROPER_BUILD_SELECT", "선택한 파일은 적합한 'build.xml' ANT 스크립트가 아닙니다. 적합한 파일을 선택하십시오." },
              { "SEARCH_SELECT_HDR", "검색 및 선택: {0}" },
              { "ERROR_HEADER", "오류" },
              { "ERROR_MSG", "다음 오류를 수정하고 재시도하십시오." },
              { "SELECTION_ERROR_MSG", "선택 오류" },
              { "UNEXPECTED_ERROR_MSG", "예상치 않은 오류" },
              { "SELECT_WS_LIB_TIP", "[위로 이동] 및 [아래로 이동]을 사용하여 BPEL Process Manager에 배치될 순서대로 BPEL 프로세스 슈트케이스를 정렬할 수 있습니다." },
              { "SELECT_CRED_TIP", "기본적으로 필드는 Management Repository에 저장된 선호 인증서로 미리 채워져 있습니다. 이러한 인증서를 그대로 사용하거나, 편집하여 선호 인증서를 무효화하고 새 인증서를 사용할 수 있습니다." },
              { "BUILD_PROPERTY_MISSING", "선택한 소프트웨어 라이브러리 구성요소에 대한 'ADMIN_PASSWORD' 속성을 설정해야 합니다. 구성요소의 사용자정의 속성 설정에 'ADMIN_PASSWORD' 속성을 설정하십시오." },
              { "SOURCE_POPUP_TIP", "기본적으로, 나열된 구성요소는 Oracle 소프트웨어 라이브러리에 있는 기본 BPEL 슈트케이스 위치에서 가져온 것입니다. 다른 위치에 생성된 구성요소를 확인하려는 경우 검색 기능을 사용할 수 있습니다." },
              { "TARGET_SEL_TIP", "BPEL 대상에 사용할 수 있는 도메인이 여러 개일 경우 [BPEL 도메인] 메뉴에서 슈트케이스 파일을 배치할 수 있는 적합한 도메인을 선택할 수 있습니다." },
              { "NSTANCE_NAME_MSG", "이 인스턴스를 고유하게 식별하기 위해 생성할 배치 프로시저 인스턴스의 이름을 제공하십시오. 이 인스턴스는 실제 BPEL 프로세스 프로비전 배치 프로시저의 실행 중인 인스턴스입니다." },
              { "INSTANCE_NAME_ID", "배치 프로시저 인스턴스 이름" },
              { "INSTANCE_REVIEW_MSG", "BPEL 프로세스 프로비전 배치 프로시저 인스턴스에 대해 제공된 이름을 검토하십시오." },
              { "BUILD_REVIEW_MSG", "build.xml 파일의 이름과 위치를 검토하십시오." },
              { "TARGET_VERSION_1012_HDR", "BPEL 10.1.2 대상" },
              { "TARGET_VERSION_1013_HDR", "BPEL 10.1.3 대상" },
              { "RMI_USERNAME", "RMI 액세스에 대한 사용자 이름" },
              { "RMI_PASSWORD", "RMI 액세스에 대한 비밀번호" },
              { "BPEL_1012_TIP", "BPEL 10.1.2 대상의 경우 BPEL 관리자 비밀번호를 제공하십시오. RMI 액세스 인증서도 제공해야 합니다." },
              { "PROVIDER_URL_ERROR", "선택한 대상에 대해 '컨텍스트 제공자 URL' 속성이 설정되어 있지 않습니다. 대상의 '모니터링 구성' 페이지에서 해당 속성값을 설정하고 다시 시도하십시오." },
              { "NO_TARGETS_AVLB", "사용 가능한 대상 없음" },
              { "MISSING_PROPERTY", "선택한 대상에 대한 대상 속성이 누락되었습니다. 대상의 '모니터링 구성' 페이지에서 해당 속성값을 설정하고 다시 시도하십시오." },
              { "DEPLOYMENT_PLAN_LABEL", "배치 계획 선택" },
              { "DEPLOYMENT_PLAN_MSG", "BPEL 슈트케이스 jar에 연관시킬 BPEL 슈트케이스에 대한 배치 계획을 선택하십시오. 슈트케이스 jar는 bpeldeployplan.xml이라는 단일 배치 계획 파일을 포함할 수 있습니다. 배치 계획은 Oracle 소프트웨어 라이브러리에 일반 구성요소로 저장됩니다." },
              { "DEPLOYMENT_PLAN_HDR", "배치 계획" },
              { "DEPLOYMENT_PLAN_REVIEW", "선택한 배치 계획의 이름과 위치를 검토하십시오." },
              { "DEPLOY_PLAN_STAGE_STEP", "배치 계획 파일 준비" },
              { "DEPLOY_PLAN_STAGE_STEP_MSG", "선택한 'deployment_plan.xml' 파일을 대상 호스트에 준비하십시오. 특정 환경 설정을 기준으로 구성 속성, 파트너 링크 바인딩을 업데이트하는 데 사용됩니다." },
              { "DEPLOY_PLAN_ATTACH_STEP", "배치 계획 파일 첨부" },
              { "DEPLOY_PLAN_ATTACH_STEP_MSG", "선택한 'deployment_plan.xml' 파일을 선택한 BPEL 슈트케이스 파일에 첨부하십시오. 배치 계획을 연관시키면 파일에 지정된 구성 속성, 파트너 링크 바인딩이 자동으로 구성됩니다." },
              { "DEPLOY_PLAN_TIP", "배치 계획을 BPEL 프로세스 슈트케이스에 연관시키는 기능은 SOA 10.1.3.4 및 이후 SOA 릴리스로 제한됩니다." },
              { "NA_MESSAGE", "사용할 수 없음" },
              { "SCHEDULE_START_DATE_ERROR_TEXT", "시작 날짜" },
              { "SCHEDULE_START_DATE_ERROR_DESC", "날짜가 부적합합니다. 날짜를 \"yyyy, mon dd\" 형식으로 입력하십시오." },
              { "SCHEDULE_START_TIME_ERROR_TEXT", "시작 시간" },
              { "SCHEDULE_START_TIME_HOUR_ERROR_TEXT", "시간이 부적합합니다. 시간에 대해 1 ~ 12 사이의 적합한 숫자 값을 입력하십시오." },
              { "SCHEDULE_START_TIME_MINUTE_ERROR_TEXT", "분이 부적합합니다. 분에 대해 0 ~ 59 사이의 적합한 숫자 값을 입력하십시오." },
              { "SCHEDULE_GRACE_PERIOD_ERROR_TEXT", "유예 기간" },
              { "SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT", "시간이 부적합합니다. 시간에 대해 1 ~ 24 사이의 적합한 숫자 값을 입력하십시오." },
              { "SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "분이 부적합합니다. 분에 대해 0 ~ 59 사이의 적합한 숫자 값을 입력하십시오." },
              { "SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "유예 기간이 부적합합니다. 유예 기간은 0분보다는 크고 24시간보다는 작아야 합니다." },
              { "SCHEDULE_TIMEZONE_CHOICE", "scheduleTimezoneChoice" },
              { "SCHEDULE_START_DATE_FIELD", "scheduleStartDateField" },
              { "SCHEDULE_START_HOUR_INPUT", "scheduleStartHourInput" },
              { "SCHEDULE_START_MINUTE_INPUT", "scheduleStartMinuteInput" },
              { "START_TIME_AMPM_RB", "startTimeAMPM" },
              { "START_TIME_AM_VALUE", "AM_VALUE" },
              { "START_TIME_PM_VALUE", "PM_VALUE" },
              { "GRACE_PERIOD_RB", "gracePeriod" },
              { "GRACE_PERIOD_INDEFINITE_VALUE", "indef_duration" },
              { "GRACE_PERIOD_END_AFTER_VALUE", "interval_duration" },
              { "GRACE_PERIOD_HOUR_INPUT", "gracePeriodHourInput" },
              { "GRACE_PERIOD_MINUTE_INPUT", "gracePeriodMinuteInput" },
              { "IGNORE_WARNING_BTN", "다음(경고 무시)" },
              { "NAV_BAR", "navBar" },
              { "IMMEDIATELY", "한 번(즉시)" },
              { "END_AFTER", "다음 이후 종료" },
              { "HOURS", "시간" },
              { "MINUTES", "분" },
              { "INDEFINITE", "무한대" },
              { "AGENT_TIMEZONE", "에이전트 시간대" },
              { "CRED_FOR_APP_SERVER_TARGET", "Oracle Application Server 대상 {0}에 대한 인증서" },
              { "CRED_FOR_HOST_TARGET", "호스트 대상 {0}에 대한 인증서" },
              { "CRED_FOR_BPEL_TARGET", "BPEL Process Manager 대상 {0}에 대한 인증서" },
              { "APP_SERVER_TARGETS", "Application Server 호스트 대상" },
              { "APP_SERVER_CRED_FETCH_ERROR", "Application Server 대상 {0}에 대한 인증서 가져오기를 실패했습니다." },
              { "HOST_CRED_FETCH_ERROR", "호스트 대상 {0}에 대한 인증서 가져오기를 실패했습니다." },
              { "BPEL_CRED_FETCH_ERROR", "BPEL 대상 {0}에 대한 인증서 가져오기를 실패했습니다." },
              { "PA_EXCEPTION_NO_DATABASE_CONNECTION_MSG", "PAF 컨텍스트에서 사용할 수 있는 데이터베이스 접속이 없습니다. PAF 컨텍스트가 만료된 후 사용되면 이러한 오류가 발생합니다." },
  };

  /**
   * ListResourceBundle calls this method when it first needs to resolve a key, not on every
   * lookup. It turns the returned rows into its internal lookup map and then answers each
   * getString or getObject from that map. Because of this, editing the array after the first
   * lookup does not change the results of later lookups.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy. This is why entries must be
    // complete, non-null pairs before the bundle is first queried.
    return contents;
  }

}
