/*
 * Supplies the Korean text for BPEL report messages, column labels, time-period names and tooltips
 * through the standard ResourceBundle lookup. A static two-column table pairs each string key with
 * its Korean text. getContents hands that table to ListResourceBundle, which reads it when a
 * lookup first needs it and builds its own key map. Callers fetch text by key, for example
 * getString("ERROR"), and keys not found here are looked up in the parent bundles of the same
 * family.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what lets ResourceBundle.getBundle choose this class when
 * the requested locale is Korean. The class name and package must therefore stay in step with the
 * base bundle name, or Korean lookups quietly fall back to a less specific bundle.
 */
public class BPELReportMsg_ko extends ListResourceBundle
{
    /**
     * Each row is {key, value}. Keys must be non-null Strings and values must be non-null, or
     * ListResourceBundle throws NullPointerException while loading the table. If a key appears
     * twice, the later row replaces the earlier one. Keys must match the report code exactly, case
     * included. Rows containing {0}, such as ACTIVITIES_INST, suit java.text.MessageFormat:
     * formatting "최상위 {0}개" with 25 gives "최상위 25개". MessageFormat treats an apostrophe as a
     * quoting character, so rows with single quotes, such as INCORRECT_ORACLE_HOME_MSG, lose those
     * quotes if they are formatted that way.
     */
    static final Object[][] contents = {
                {"REMAIN_ACTIVITIES",        "기타 작업"},
                {"ERROR",        "오류"},
                {"WARNING",      "경고"},
                {"ASSOC_DETAILS_RETRIEVE_ERROR",     "연관된 대상 세부정보를 검색하는 중 예외 사항이 발생했습니다."},
                {"HOST_CREDENTIALS_RETRIEVE_ERROR",  "호스트 인증서를 검색하는 중 예외사항이 발생했습니다."},
                {"HOST_CREDENTIALS_VALIDATE_ERROR",  "부적합한 호스트 인증서로 인해 보고서 생성을 실패했습니다. 문제를 해결하려면 BPEL 프로세스 관리자와 연관된 애플리케이션 서버에 대해 적합한 호스트 인증서를 설정하거나 BPEL 프로세스 관리자가 실행 중인 호스트 대상에 대해 적합한 인증서를 설정하십시오."},
                {"DEFAULT_DOMAIN_WARNING_MSG", "이 보고서는 BPEL 도메인 및 BPEL 프로세스 세부정보가 자동으로 선택된 샘플 보고서입니다. 특정 BPEL 프로세스에 대한 보고서를 생성하려면 [보고서 정의 생성] 마법사를 사용하여 [요소] 페이지에서 BPEL 프로세스 세부정보를 설정하십시오."},
                {"NO_DOMAIN_ERROR_MSG", "지정된 대상에서 BPEL 도메인을 찾을 수 없습니다. 적합한 BPEL 프로세스 관리자 대상을 선택하십시오."},
                {"DOMAIN_DETAILS_RETRIEVE_ERROR",    "도메인 및 프로세스 세부정보를 가져오는 중 예외 사항이 발생했습니다. 자세한 내용은 로그 파일을 확인하십시오."},
                {"TARGET_PROPERTIES_NULL_MSG",      "[모니터링 구성] 페이지에서 누락된 대상 속성으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 [모니터링 구성] 페이지에서 적합한 속성값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_ORACLE_HOME_MSG",      "[모니터링 구성] 페이지에서 'Oracle 홈' 속성에 대해 설정된 부적합한 값으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_CONTEXT_FACT_MSG",      "[모니터링 구성] 페이지에서 '초기 컨텍스트 팩토리' 속성에 대해 설정된 부적합한 값으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_PROVIDER_URL_MSG",      "[모니터링 구성] 페이지에서 '컨텍스트 제공자 URL' 속성에 대해 설정된 부적합한 값으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_BPEL_CRED_MSG", "[모니터링 구성] 페이지에서 BPEL 사용자 이름 또는 비밀번호 세부정보에 대해 설정된 부적합한 값으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_DB_DETIALS_MSG", "[모니터링 구성] 페이지에서 BPEL 사용자 이름 또는 비밀번호 세부정보에 대해 설정된 부적합한 값으로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"INCORRECT_DB_CRED_MSG",      "[모니터링 구성] 페이지에서 설정된 부적합한 BPEL 저장소 인증서로 인해 보고서 생성을 실패했습니다. 선택한 BPEL 프로세스 관리자 대상의 모니터링 구성 페이지에서 이 속성에 대한 적합한 값을 지정하십시오. [모니터링 구성] 페이지에 액세스하려면 [BPEL 프로세스 관리자] 홈 페이지로 이동하고 [관련 링크] 섹션에서 [모니터링 구성]을 선택하십시오."},
                {"PARSE_DATA_ERROR", "관리 에이전트로부터 검색된 데이터의 구문을 분석하는 중 예외사항이 발생했습니다. 자세한 내용은 로그 파일을 확인하십시오."},
                {"DOMAIN_SELECT_MSG", "지정된 필드에서 BPEL 도메인 이름 및 BPEL 프로세스 이름을 선택하십시오."},
                {"VALIDATE_TGT_MSG", "BPEL 프로세스 관리자 대상이 아닌 대상을 선택했습니다. 전등 아이콘을 사용하여 적합한 BPEL 프로세스 관리자 대상을 선택하십시오."},
                {"PARSE_DOMAINLIST_MSG", "제공된 대상에 대해 BPEL 도메인 또는 BPEL 프로세스 목록을 가져오는 중 예외사항이 발생했습니다."},
                {"INVALID_DATE", "부적합한 날짜 형식으로 인해 보고서 생성을 실패했습니다. 날짜 형식을 수정하고 다시 시도하십시오."},
                {"INST_CNT_ERROR_MSG", "[인스턴스 수] 필드에 정수 값을 지정하십시오."},
                {"INVALID_BPEL_VER", "BPEL 프로세스 작업 레벨 통계 보고서는 현재 SOA 10.1.3.1에 대해서만 지원됩니다. SOA의 이후 릴리스에 대해서는 작업 추적이 사용 안함으로 설정됩니다."},
                {"TARGET_NAME", "대상 이름"},
                {"DOMAIN_NAME", "도메인 이름"},
                {"PROCESS_NAME", "프로세스 이름"},
                {"ACTIVITIES_REPORT", "작업 보고서"},
                {"ACTIVITIES_INST", "BPEL 프로세스에 대해 제공된 기간 동안 마지막으로 수정된 최상위 {0}개 인스턴스의 집계 작업 레벨 통계를 제공합니다."},
                {"INST_CNT", "결과 일치 조건"},
                {"NAME", "이름"},
                {"TYPE", "유형"},
                {"PERCENT_AVG_TIME", "% 평균 시간"},
                {"EXEC_TIME", "실행 시간(초)"},
                {"MAX", "최대"},
                {"MIN", "최소"},
                {"AVG", "평균"},
                {"CHART_HEADER", "실행 시간 분포 % "},
                {"LAST_24_HOURS", "최근 24시간"},
                {"LAST_7_DAYS", "최근 7일"},
                {"LAST_31_DAYS", "최근 31일"},
                {"THIS_WEEK", "이번 주"},
                {"THIS_MONTH", "이번 달"},
                {"THIS_YEAR", "이번 연도"},
                {"PREVIOUS", "이전"},
                {"DAYS", "일"},
                {"WEEKS", "주"},
                {"MONTH", "개월"},
                {"YEAR", "년"},
                {"TO", "끝"},
                {"TIME_PERIOD", "기간"},
                {"TIME_CONSUMED_INST_PAGE_HEADER",   "가장 성능이 나쁜 인스턴스 목록"},
                {"TIME_CONSUMED_INST_PAGE_TEXT",   "특정 BPEL 프로세스에 대해 제공된 기간 동안 생성 및 완료된 최상위 {0}개의 가장 성능이 나쁜 인스턴스를 나열합니다."},
                {"TIME_CONSUMED_INST_NUMBER",   "인스턴스 번호"},
                {"TIME_CONSUMED_INST_MDATE",   "최종 수정 시간"},
                {"TIME_CONSUMED_ACTIVITY_DETAILS",   "가장 많은 시간이 소비된 작업 세부정보"},
                {"TIME_CONSUMED_ACTIVITY_NAME",   "이름"},
                {"TIME_CONSUMED_ACTIVITY_TIME",   "실행 시간(초)"},
                {"TIME_CONSUMED_INST_TIME",   "총 실행 시간(초)"},
                {"PENDING_INST_PAGE_HEADER",  "보류 인스턴스 목록"},
                {"PENDING_INST_PAGE_TEXT",  "특정 BPEL 프로세스에 대해 제공된 기간 동안 생성된 최상위 {0}개의 보류 인스턴스를 나열합니다."},
                {"PENDING_INST_NUMBER",  "인스턴스 번호"},
                {"PENDING_ACTIVITY",  "보류 중인 작업"},
                {"PENDING_FROM",  "보류 시작"},
                {"PENDING_DAYS",  "일"},
                {"PENDING_TIME",  "시간"},
                {"PENDING_INST_CDATE",  "생성 시간"},
                {"PENDING_INST_MDATE",  "최종 수정 시간"},
                {"INST_CNT_MSGPROMPT", "결과 제한 설정"},
                {"INST_CNT_MSGTIP",    "보고서에 게시된 총 인스턴스 수를 나타냅니다. 기본적으로 100으로 설정됩니다."},
                {"WORST_INST_CNT_MSGTIP",    "보고서에 게시된 총 인스턴스 수를 나타냅니다. 기본적으로 100으로 설정됩니다."},
                {"NMO_SET_ERROR",    "nmo_root.sh 스크립트 실행이 실패하여 보고서 생성을 실패했습니다. 관리 에이전트의 Oracle 홈 디렉토리 내에 있는 'utl' 디렉토리에서 이 스크립트를 수동으로 실행하십시오."},
                {"UNKNOWN_ERROR",    "알 수 없는 오류로 인해 보고서 생성을 실패했습니다."},
                {"INST_POSITIVE_ERROR_MSG",    "[결과 집합 크기] 필드에 적합한 양의 정수를 지정하십시오."},
                {"ACT_INST_POSITIVE_ERROR_MSG",    "[인스턴스 수] 필드에 적합한 양의 정수를 지정하십시오."},
                {"SERIAL_NUMBER",    "일련 번호"},
                {"PENDING_INST_CNT_PROMPT",    "총 인스턴스 수"},
                {"PENDING_INST_CNT_TIP",    "제공된 기간 동안의 총 인스턴스 수를 나타냅니다."},
                {"RESULT_SET_PROMPT",    "결과 집합 크기"},
                {"PENDING_RESULT_SET_TIP",    "결과 집합 크기로 제한되는 보류 중인 인스턴스 수를 나타냅니다."},
                {"WORST_INST_CNT_TIP",    "BPEL 프로세스에 대해 기간 중 완료된 총 인스턴스 수를 나타냅니다."},
                {"WORST_RESULT_SET_TIP",    "결과 집합 크기로 제한되고 실행 시간으로 정렬되는 가장 성능이 나쁜 인스턴스 수를 나타냅니다."},
                {"ACTIVITY_INST_CNT_TIP",    "BPEL 프로세스에 대해 제공된 기간 동안 완료된 총 인스턴스 수를 나타냅니다."},
                {"SAMPLE_SIZE_PROMPT",    "인스턴스 수"},
                {"SAMPLE_SIZE_TIP",    "보고서 생성을 위해 고려된 완료된 인스턴스 수를 나타냅니다."},
                {"PARAM_ACTIVITY_TIP",    "이 보고서 생성에 사용할 인스턴스 수를 나타냅니다. 기본적으로 '모두'로 설정되므로 모든 인스턴스가 질의에 고려됩니다."}



    };

    /**
     * ListResourceBundle calls this when the bundle first needs its lookup table, not on every
     * getString call. As a result, changes made to contents after that first load are not seen by
     * later lookups through the same bundle instance.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // rows, and ListResourceBundle copies them into its own map.
        return contents;
    }
}
