/*
 * Supplies the Korean text for the selective tracing pages as a list resource bundle that maps
 * message keys to display strings. The Java resource bundle lookup picks this class for a Korean
 * locale by its "_ko" suffix and then calls getContents to build its key table. A key missing here
 * is looked up in the parent bundle that the lookup chain assigns. Callers fetch each string by
 * key. Texts that contain {0} or {1} are patterns whose arguments the caller must supply.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. Every message comes from the static contents table, so a new entry
 * only needs a row there, keyed the same as in the other locale bundles.
 */
public class SelectiveTracingMsg_ko extends ListResourceBundle {

  /**
   * Each row has exactly two elements: the String key first and its text second.
   * ListResourceBundle rejects a null key or value when it builds its table. If a key were listed
   * twice, the later row would replace the earlier one. The multi-part texts are joined with + at
   * compile time, so each is still a single string. DISABLE_TRACE_CONFIRMATION and
   * DISABLE_TRACES_CONFIRMATION share the same Korean text, as do the two _CI_CONFIRMATION keys,
   * so singular and plural prompts read alike. DISABLE_TRACE_CI_SUCCESS takes two arguments, {0}
   * and {1}; the other patterned entries take only {0}.
   */
  static final Object[][] contents = { { "SELECTIVE_TRACING", "선택적 추적" },

      { "OPTION_NAME", "옵션 이름" },

      { "OPTION_VALUE", "옵션 값" },

      { "LEVEL", "레벨" },

      { "DESCRIPTION", "설명" },

      { "DURATION", "기간(분)" },

      { "START_TIME", "시작 시간" },

      { "STOP_TIME", "정지 시간" },

      { "EXPIRATION_TIME", "만료 시간" },

      { "APPLICATION_NAME", "애플리케이션 이름" },

      { "APPLICATION_STRIPE", "애플리케이션 분할" },

      { "CLIENT_ADDRESS", "클라이언트 주소" },

      { "CLIENT_HOST", "클라이언트 호스트" },

      { "USER_NAME", "사용자 이름" },

      { "WEBSERVICE_NAME", "웹 서비스 이름" },

      { "WEBSERVICE_PORT", "웹 서비스 포트" },

      { "COMPOSITE_NAME", "조합 이름" },

      { "SELECT_APP", "애플리케이션 선택" },

      { "COMPOSITE_SERVICE", "조합 서비스 이름" },

      { "COMPOSITE_REFERENCE", "조합 참조 이름" },

      { "ADD_OPTION", "추가 옵션" },

      { "ADD_FIELDS", "필드 추가" },

      { "SELECTIVE_TRACING_HEADER", "이 페이지에서는 선택적 추적 설정을 구성할 수 있습니다." },

      { "SELECTIVE_TRACING_INFO", "선택적 추적은 중요한 진단을 위해서만 사용해야 합니다. " +
      "이 기능은 진단 로깅 메시지가 더 추가되었으므로 성능에 영향을 줄 수 있습니다. " +
      "[선택적 추적]은 필요한 추적 옵션으로만 사용하십시오." },

      { "TRACING_OPTIONS", "추적 옵션" },

      { "START_TRACING", "추적 시작" },

      { "TRACING_OPTIONS_INFO", "이 페이지에서는 선택적 추적 옵션을 구성할 수 있습니다. 이 페이지에서 수행된 구성 설정은 Weblogic 도메인의 모든 Weblogic 서버에 적용됩니다." },

      { "DURATION_HELP", "선택적 추적이 활성화되는 기간(분)입니다." },

      { "TRACE_ID", "추적 ID" },

      { "UNIQUE_TRACE_ID", "새 고유 추적 ID 생성" },

      { "CUSTOM_TRACE_ID", "사용자정의 추적 ID" },

      { "USE_CUSTOM_TRACE_ID", "사용자정의 추적 ID 사용" },

      { "CUSTOM_TRACE_ID_HELP", "사용자정의 추적 ID가 고유한지 확인하지 않습니다." },

      { "SELECTIVE_TRACING_SUCCESS", "{0} 추적이 성공적으로 시작되었습니다." },

      { "SELECTIVE_TRACING_FAILURE", "지정된 추적을 시작할 수 없음 - {0}" },

      { "NO_TRACE_OPTION", "제공된 옵션이 없습니다." },

      { "APPLICATION_NAME_FAILURE", "대상을 찾을 수 없음 - {0}" },

      { "SELECT_OPTION", "옵션 선택" },

      { "CUSTOM_OPTION", "옵션 입력" },

      { "ADD", "추가" },

      { "CANCEL", "취소" },

      { "DELETE_A_FIELD", "이 필드 제거" },

      { "NO_FIELD_SELECTED", "선택된 필드가 없습니다. [추가] 단추를 누르기 전에 하나 이상의 필드를 선택하십시오." },

      { "NO_CUSTOM_TRACE_ID", "제공된 사용자정의 추적 ID가 없습니다." },

      { "LOGGERS", "로거" },

      { "ENABLE_LOGGERS", "적용" },

      { "LOGGERS_HELP", "선택적 추적을 사용해야 할 로거를 선택하십시오. 이 옵션은 일반 로깅이 아닌 선택적 추적에만 영향을 미칩니다. " +
      "로거에 대한 선택적 추적은 모든 활성 추적 세션에만 적용됩니다." },

      { "LOGGERS_FAILURE", "로거를 검색할 수 없음 - {0}" },

      { "NO_LOGGERS", "로거 없음" },

      { "LOGGER_NAME", "로거 이름" },

      { "LOGGER_STATUS", "현재 상태(사용으로 설정된 서버 수)" },

      { "LOGGER_STATUS_ALL", "모두" },

      { "LOGGER_STATUS_NONE", "없음" },

      { "LOGGER_STATUS_SOME", "일부" },

      { "LOGGER_ENABLE_ALL_SERVERS", "모두 사용?" },

      { "LOGGER_ENABLE_ALL_INFO", "모든 서버에서 모든 로거가 사용으로 설정됩니다." },

      { "LOGGER_ENABLE_INFO", "모든 서버에서 현재 로거가 사용으로 설정됩니다." },

      { "LOGGER_ENABLE_SUCCESS", "선택한 로거에 대한 선택적 추적이 구성되었습니다." },

      { "LOGGER_ENABLE_FAILURE", "선택한 로거에 대한 선택적 추적을 구성할 수 없음 - {0}" },

      { "ACTIVE_TRACES", "활성 추적" },

      { "ACTIVE_TRACES_DISABLE", "사용 안함" },

      { "ACTIVE_TRACES_DISABLE_CI", "장애 사용 안함 및 생성" },

      { "ACTIVE_TRACES_TAB", "활성 추적 및 추적 내역" },

      { "ACTIVE_TRACES_HEADER", "이 페이지에서는 활성 추적 및 비활성화된 추적(추적 내역)을 확인할 수 있습니다." },

      { "ACTIVE_TRACES_INFO", "아래 테이블은 모든 활성 추적을 보여줍니다. 활성 추적은 비활성화할 수 있습니다. 비활성화된 추적은 아래의 [추적 내역] 테이블에 표시됩니다." },

      { "ACTIVE_TRACES_SELECT", "선택" },

      { "NO_ACTIVE_TRACES", "활성 추적 없음" },

      { "ACTIVE_TRACES_FAILURE", "활성 추적을 검색할 수 없음 - {0}" },

      { "DISABLE_TRACE_SUCCESS", "다음 추적이 성공적으로 사용 안함으로 설정됨 - {0}" },

      { "DISABLE_TRACE_CI_SUCCESS", "{0} 추적이 성공적으로 사용 안함으로 설정되었으며 모든 서버에 문제 키가 {1}인 장애가 생성되었습니다. EM Cloud Control에 로그인하면 이러한 장애를 확인할 수 있습니다." },

      { "DISABLE_TRACE_FAILURE", "다음 추적을 비활성화할 수 없음 - {0}" },

      { "DISABLE_TRACE_CI_FAILURE", "다음 추적에 대한 장애를 사용 안함으로 설정하고 생성할 수 없음 - {0}" },

      { "DISABLE_TRACE_CONFIRMATION", "선택한 추적을 비활성화하겠습니까?" },

      { "DISABLE_TRACES_CONFIRMATION", "선택한 추적을 비활성화하겠습니까?" },

      { "DISABLE_TRACE_CI_CONFIRMATION", "선택한 추적에 대한 장애를 사용 안함으로 설정하고 생성하겠습니까?" },

      { "DISABLE_TRACES_CI_CONFIRMATION", "선택한 추적에 대한 장애를 사용 안함으로 설정하고 생성하겠습니까?" },

      { "DISABLE_TRACE_NO_TRACE", "선택한 추적 없음" },

      { "TRACING_HISTORY", "추적 내역" },

      { "TRACING_HISTORY_INFO", "아래 테이블은 비활성화된 모든 추적 목록을 보여줍니다." },

      { "NO_TRACING_HISTORY", "추적 내역 없음" },

      { "TRACING_HISTORY_FAILURE", "추적 내역을 검색할 수 없음 - {0}" },

      { "TRACING_HISTORY_DELETE", "내역 지우기" },

      { "TRACING_HISTORY_DELETE_CONFIRMATION", "모든 추적 내역을 지우겠습니까?" },

      { "TRACING_HISTORY_DELETE_SUCCESS", "추적 내역을 성공적으로 지웠습니다." },

      { "TRACING_HISTORY_DELETE_FAILURE", "추적 내역을 지울 수 없음 - {0}" },

      { "TRACING_PROVIDER_FAILURE", "추적 제공자를 검색할 수 없음 - {0}" },

      { "TRACING_PROVIDER_UNSUPPORTED", "추적 제공자는 Weblogic 버전 10.3.6.0 이상에서만 지원됩니다." },

      { "TRACING_PROVIDER_ENABLE", "사용" },

      { "TRACING_PROVIDER_OPTIONS", "옵션" },

      { "TRACING_PROVIDER_INFO", ". 이 추적 제공자의 출력은 로그 뷰어에 표시되지 않습니다." },

      { "TRACING_NOT_APPLICABLE", "선택적 추적은 JRF가 사용으로 설정되었고 버전이 10.3.5.0 이상인 WebLogic 도메인에서만 지원됩니다." } };

  /**
   * ListResourceBundle calls this method itself on the first key lookup and caches the resulting
   * map, so callers should use getString or getObject rather than this method.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the shared static array itself, so every bundle instance reads the same rows.
    return contents;
  }

}
