/*
 * Supplies the Korean display text for the Coherence monitoring pages as a ListResourceBundle: a
 * fixed table of key/value pairs that the Java resource-bundle machinery loads when a caller asks
 * for these messages in a Korean locale. The contents array holds every pair, and getContents
 * hands that array to ListResourceBundle. ListResourceBundle reads the array once, in array order,
 * into a lookup map, and getString and getObject then consult that map. Keys are identifiers the
 * caller passes to the lookup. Values are labels, column headings, chart titles, hover hints and
 * alert messages, some of which carry a positional placeholder that the caller fills in.
 */
package oracle.sysman.as.coherence.model.rsc;

import java.util.ListResourceBundle;

/**
 * The _ko suffix in the class name is what ResourceBundle.getBundle matches against the Korean
 * language code of the requested locale, so the class must keep this name and package to be found.
 * A key not present in this table is looked up in whatever parent bundle the loader attached. If
 * no bundle in the chain has the key, the lookup throws MissingResourceException rather than
 * returning null.
 */
public class CoherenceMsg_ko extends ListResourceBundle
{
  static final Object[][] contents = {
    { "SUMMARY", "요약" },
    { "GENERAL", "일반 사항" },
    { "SERVICES_TAB", "Coherence 서비스" },
    { "HOSTS_TAB", "호스트" },
    { "PERF_AND_USAGE", "최상위 구성요소" },
    { "KEY_INDICATORS", "주요 지표"},

    // Table column names
    // Cluster tab
    { "CLUSTER", "클러스터" },
    { "NODES", "노드" },
    { "CACHE", "캐시" },
    { "SVC_NAME", "이름" },
    { "SVC_TYPE", "유형" },
    { "SVC_STATUS", "상태" },
    { "NUM_NODES", "노드 수" },
    { "STORAGE_ENABLED_NODES", "사용으로 설정된 저장 영역 노드" },
    { "ENDANGERED_NODES", "위험한 노드" },
    { "NUM_CACHES", "캐시" },
    { "ACTIVE_TXNS", "활성 트랜잭션" },

    // Node Details Page
    { "HOST", "호스트" },
    { "CPU_USED", "사용된 CPU %" },
    { "MEM_USED", "사용된 메모리 %" },
    // Cluster Details Page
    { "TOTAL_NODES", "총 노드" },
    { "STORAGE_NODES", "저장 영역 노드" },
    { "NON_STORAGE_NODES", "비저장 영역 노드" },
    { "PROXY_NODES", "프록시 노드" },
    { "PROXY_CONNECTIONS", "프록시 접속" },
    { "CACHES", "캐시" },
    { "TOTAL_CACHES", "총 전역 캐시" },
    { "TOTAL_PARTITION_CACHES", "총 도메인 분할 영역 캐시" },
    { "TOTAL_OBJECTS", "총 객체" },
    { "TOTAL_MEMORY_MB", "총 메모리(MB)" },
    { "EXTEND_MBEAN", "재시작된 노드 자동 검색" },

    // Cache Details Page
    // Cache Details Usage Tab
    { "CACHE_USAGE", "캐시 사용량" },
    { "CACHE_SIZE", "캐시 크기" },
    { "CACHE_QUERY", "질의" },
    { "CACHE_STORAGE", "저장 영역 관리자" },
    // Cache Details Data Management Tab
    { "CACHE_DATA_MGMT", "캐시 데이터 관리" },

    // Generic columns
    { "NAME", "이름" },

    // Node Details Page
    { "NODE_DETAILS", "노드 세부정보" },
    { "NODE_DETAILS_TITLE", "노드 세부정보 페이지" },

    // Buttons in Node Details Page
    { "STOP_NODE", "노드 정지" },
    { "RESET_STATISTICS", "통계 재설정" }, 
    // Node Details columns
    { "RECEIVER_SUCCESS", "수신자 성공(%)" },
    { "PUBLISHER_SUCCESS", "게시자 성공(%)" },
    { "CPU_PERCENTAGE", "CPU %" },
    { "HEAP_AFTER_GC", "GC 이후 힙(MB)" },
    { "ROW_COUNT", "행 수" },


    // Generic messages
    { "EMPTY_CONTENT", "사용 가능한 데이터가 없습니다." }, 
    { "SUMMARY_CONTENT",
      "테이블에 선택한 대상과 연관된 노드가 있습니다." }, 

    { "PUTS", "넣기" },
    { "GETS", "가져오기" }, 
    { "HITS", "적중" }, 
    { "MISSES", "실패" }, 
    { "READS", "읽기" }, 
    { "WRITES", "쓰기" }, 
    { "MEMORY_AVAILABLE_MB", "사용 가능한 메모리(MB)" },
 
    // Cache Details page
    { "CACHE_DETAILS", "캐시 세부정보" }, 

    { "CACHE_DETAILS_TITLE", "캐시 세부정보 페이지" }, 
    { "ROW_COUNT", "행 수" }, 
    { "EMPTY_CONTENT", "사용 가능한 데이터가 없습니다." }, 
    { "SUMMARY_CONTENT",
      "테이블에 선택한 대상과 연관된 캐시가 있습니다." }, 

    // Service details page
    { "SERVICE_DETAILS", "서비스 세부정보" }, 
    { "SERVICE_DETAILS_TITLE", "서비스 세부정보 페이지" }, 
    { "TYPE", "유형" },
    { "STATUS", "상태" },

    // Service details labels
    { "THREAD", "스레드" },
    { "THREADS", "스레드 수" },
    { "IDLE_THREADS", "유휴 스레드 수" },
    { "ABANDONED_THREADS", "폐기된 스레드 수" },
    { "TASKS_BACKLOG", "작업 백로그" },
    { "HUNG_TASKS", "정지된 작업" },
    { "TASKS", "작업" },
    { "AVERAGE_REQUEST_DURATION", "평균 요청 기간" },
    { "SERVICES", "서비스" },
    { "PERS_TYPE", "지속성 유형" },

    { "COMPONENTS", "구성요소" },
    { "TOTAL_GETS", "총 가져오기" },
    { "TOTAL_HITS", "총 적중" },
    { "TOTAL_MISSES", "총 실패" },
    { "TOTAL_PUTS", "총 넣기" },
    { "TOTAL_PRUNES", "총 삭제" },
    { "QUEUE", "쓰기 지연 대기열" },
    { "TOTAL_EVICTIONS", "총 축출" },
    { "TOTAL_EVENTS_DISPATCHED", "총 이벤트 작업 할당" },
    { "OBJECTS", "객체" },
    { "UNITS", "단위" },
    { "MEMORY", "메모리(MB)" },
    { "TOTAL_HIGH_LOW_UNITS", "총 상위/하위 단위" },
    { "NON_OPT_QUERIES", "최적화되지 않은 질의" },
    { "OPT_QUERIES", "최적화된 질의" },
    { "SERV_NAME", "서비스 이름" },
    { "SERVICE", "서비스" },
    { "TIER", "계층" },
    { "TASK_BACKLOG", "작업 백로그" },
    { "NOT_AVAIL", "사용할 수 없음" },



    // Home Tiles names
    { "CLUSTER_HOME_TITLE", "Coherence 클러스터 홈" }, 
    { "NODE_HOME_TITLE", "Coherence 노드 홈" },
    { "CACHE_HOME_TITLE", "Coherence 캐시 홈" },
    { "FRONT_TAB", "프론트 캐시" },
    { "BACK_TAB", "백 캐시" },

    // Navigation Tiles
    { "COH_CLUSTER", "Coherence 클러스터" },
    { "CONN_PERF", "프록시" },
    { "APPLICATIONS", "애플리케이션" },
        { "ADMINISTRATION", "관리" },
    { "CONFIGURATION", "구성" },

    { "CLUSTER_NAME", "클러스터 이름" },
    { "PRODUCT_EDITION", "제품 에디션" },
    { "VERSION", "버전" },
    { "MBEAN_SERVER_HOST", "MBean 서버 호스트" },
 
    { "VIEW_COMBO_LABEL", "보기" }, 

    { "MEMORY_AND_CPU", "CPU" }, 

    { "CPU_PERCENT", "CPU (%)" }, 

    { "COH_SERVICE", "Coherence 서비스" }, 
    { "DOMAIN_PART_SERVICE", "도메인 분할 영역 서비스" },
    { "ROW_COU", "행 수" },
    { "TABLE_DATA", "테이블 데이터" },
    { "HOSTS", "호스트" },

    { "IMG1", "이미지 1" }, 
    { "IMG2", "이미지 2" }, 
    { "HEADER_TEXT", "" }, 
 
    { "APPLICATIONS", "애플리케이션" }, 
    { "CATEGORY", "범주" }, 
 
    // Category names
    { "ALL_NODES_DEFAULT", "모든 노드" }, 
    { "ALL_NODES_TOT_CATEGORY", "모든 노드 - {0} 상태" }, 
    { "ALL_NODES_STORAGE_CATEGORY",
      "모든 노드 - 저장 영역 {0} 상태" }, 
    { "ALL_NODES_NONSTORAGE_CATEGORY",
      "모든 노드 - 비저장 영역 {0} 상태" }, 
 
    { "CACHE_TOTAL_MEMORY_MB", "캐시 - 총 메모리(MB)" }, 

    { "CACHE_TOTAL_CACHE_OBJECTS", "캐시 - 캐시 객체" }, 
    { "CACHE_EVICTION_COUNT", "캐시 - 축출 수" }, 
    { "CACHE_EVENTS_DISPATCHED",
      "캐시 - 작업 할당된 이벤트" }, 
    { "CACHE_TOTAL_GETS_DELTA", "캐시 - 분당 가져오기" }, 

    { "CACHES_CACHE_MISSES_DELTA", "캐시 - 분당 실패" }, 

    { "CACHES_TOTAL_PUTS_DELTA", "캐시 - 분당 넣기" }, 

    { "CACHES_HITS_GETS_RATIO",
      "캐시 - 적중/가져오기 비율" }, 

    { "CACHES_QUEUE_SIZE", "캐시 - 대기열 크기" }, 
 
    { "NODE_SEND_SUCCESS_RATE",
      "노드 - 분당 전송 성공률" }, 

    { "NODE_RECEIVE_SUCCESS_RATE",
      "노드 - 분당 수신 성공률" }, 

    { "NODE_CPU_PERCENT", "노드 - CPU 사용량" }, 

    { "NODE_TOTAL_GETS_DELTA", "노드 - 분당 가져오기" }, 

    { "NODE_TOTAL_HITS_DELTA", "노드 - 분당 적중" }, 

    { "NODE_TOTAL_PUTS_DELTA", "노드 - 분당 넣기" }, 

    { "NODE_TOTAL_MISSES_DELTA", "노드 - 분당 실패" }, 

    { "NODE_EVICTION_COUNT", "노드 - 축출 수" }, 

    { "NODE_HEAP_AFTER_GC", "노드 - GC 후 힙" }, 

    { "NODE_SERVICE_ACTIVE_THREADS",
      "서비스 - 서비스 활성 스레드" }, 

    { "NODE_SERVICE_IDLE_THREADS",
      "서비스 - 서비스 유휴 스레드" }, 

    { "NODE_SERVICE_ENDANGERED_PARTITIONS",
      "서비스 - 서비스 위험한 분할 영역" }, 

    { "NODE_SERVICE_TASK_BACKLOG",
      "서비스 - 서비스 작업 백로그" }, 

    { "CLUSTER_SERVICE_ACTIVE_THREADS",
      "서비스 - 활성 스레드" }, 

    { "CLUSTER_SERVICE_IDLE_THREADS",
      "서비스 - 유휴 스레드" }, 

    { "CLUSTER_SERVICE_ENDANGERED_PARTITIONS",
      "서비스 - 위험한 분할 영역" }, 

    { "ENDANGERED_PARTITIONS", "위험한 분할 영역" }, 
    { "PARTITIONS", "분할 영역" }, 

    { "CLUSTER_SERVICE_TASK_BACKLOG",
      "서비스 - 태스크 백로그" }, 

    { "CLUSTER_MEMORY_USAGE",
      "클러스터 - 사용된 메모리(MB)" }, 

    { "CLUSTER_MEMORY_AVAIL",
      "클러스터 - 사용 가능한 메모리(MB)" }, 

    { "CLUSTER_TOP_COMPONENTS",
      "Coherence 클러스터 최상위 구성요소 차트" }, 

    { "CLUSTER_TOP_COMPONENTS_DESC",
      "이 영역에서는 선택된 측정항목에 대한 클러스터 레벨 최상위 구성 요소를 볼 수 있습니다." }, 

    { "NODE_TOP_COMPONENTS",
      "Coherence 노드 최상위 구성요소 차트" },
 
    { "NODE_TOP_COMPONENTS_DESC",
      "이 영역에서는 선택된 측정항목에 대한 노드 레벨 최상위 구성 요소를 볼 수 있습니다." }, 

    { "CACHE_TOP_COMPONENTS",
      "Coherence 캐시 최상위 구성요소" }, 

    { "CACHE_TOP_COMPONENTS_DESC",
      "이 영역에서는 선택된 측정항목에 대한 캐시 레벨 최상위 구성 요소를 볼 수 있습니다." }, 

    { "BACK_CACHE_TOP_COMPONENTS",
      "Coherence 후면 계층 캐시 최상위 구성요소" }, 

    { "BACK_CACHE_TOP_COMPONENTS_DESC",
      "이 영역에서는 캐시의 후면 계층을 지원하는 선택된 측정항목에 대한 최상위 구성 요소를 볼 수 있습니다." }, 

    { "FRONT_CACHE_TOP_COMPONENTS",
      "Coherence 전면 계층 캐시 최상위 구성요소" }, 

    { "FRONT_CACHE_TOP_COMPONENTS_DESC",
      "이 영역에서는 캐시의 전면 계층을 지원하는 선택된 측정항목에 대한 최상위 구성 요소를 볼 수 있습니다." }, 

    // Trend Chart Labels
    { "PERF_TREND", "성과 추세" }, 

    // Donut Chart Labels
    { "TOTAL", "합계" }, 

    // Memory Chart Labels
    { "STORAGE", "저장 영역" }, 
    { "NON_STORAGE", "비저장 영역" }, 

    // View Category names
    { "ALL_CACHES_DEFAULT", "모든 캐시" }, 
    { "ALL_CACHES_TOT_CATEGORY", "모든 캐시 - {0} 상태" }, 

    { "ALL_SERVICES_DEFAULT", "모든 서비스" }, 

    // Alert and informational messages
    { "MBEAN_ENABLE",
      "'확장 MBean'이 사용으로 설정된 상태로 클러스터가 시작되었습니다. 모니터된 노드의 상태 변경 시에는 클러스터 새로고침이 필요하지 않습니다." }, 
    { "MBEAN_DISABLE",
      "'확장 MBean'이 사용 안함으로 설정된 상태로 클러스터가 시작되었습니다. 클러스터의 재시작/다시 조인된 노드의 상태를 업데이트하려면 클러스터를 새로 고치십시오." }, 

    // Hover messages
    { "START_NEW_NODE", "새 노드 시작" }, 
    { "START", "시작" }, 
    { "STOP", "정지" }, 
    { "HINT_MSG",
      "* 이 Enterprise Manager가 관리하지 않는 호스트에서는 클러스터 관리 작업이 지원되지 않습니다." }, 
    { "MANAGEMENT_NODE", "관리 노드" },

    // Administration charts labels
    // Host charts titles
    { "HOST_CPU_LOAD", "호스트 - CPU 로드" }, 
    { "HOST_MEM_USED_PCT", "호스트 - 사용된 메모리" }, 

    { "HOST_TOTAL_NETWORK_READ_RATE",
      "호스트 - 네트워크 읽기 속도" }, 

    { "HOST_TOTAL_NETWORK_WRITE_RATE",
      "호스트 - 네트워크 쓰기 속도" }, 

    { "CLUSTER_SUMMARY", "클러스터 요약" }, 

    { "CLUSTER_SUMMARY_DESC",
      "이 영역은 Coherence 클러스터에 대한 전반적인 요약을 제공합니다." }, 

    { "CACHE_SUMMARY", "캐시 요약" }, 

    { "CACHE_SUMMARY_DESC",
      "이 영역은 Coherence 캐시에 대한 요약을 제공합니다." }, 

    { "BACK_CACHE_SUMMARY",
      "후면 계층의 캐시 요약" }, 

    { "BACK_CACHE_SUMMARY_DESC",
      "이 영역은 Coherence 캐시의 후면 계층에 대한 요약을 제공합니다." }, 

    { "FRONT_CACHE_SUMMARY",
      "전면 계층의 캐시 요약" }, 

    { "FRONT_CACHE_SUMMARY_DESC",
      "이 영역은 Coherence 캐시의 전면 계층에 대한 요약을 제공합니다." }, 

    { "NODE_SUMMARY", "노드 요약" }, 

    { "NODE_SUMMARY_DESC",
      "이 영역은 Coherence 노드에 대한 요약을 제공합니다." }, 
    
    { "APP_PAGE", "애플리케이션 페이지" }, 

    { "ATTRIBUTE", "속성" }, 
    { "SESSIONS", "세션" }, 
    { "UPDATE", "업데이트(분당)" }, 
    { "SERVLET", "서블릿 컨텍스트 캐시 이름" }, 
    { "APPLICATION", "애플리케이션" }, 
    { "LOCAL_ATTR_CACHE", "로컬 속성 캐시" }, 
    { "LOCAL_SESSION_CACHE", "로컬 세션 캐시" }, 
    { "OVERFLOW_CACHE", "오버플로우 캐시" }, 
    { "CLUSTER_SESSION_CACHE", "클러스터화된 세션 캐시" }, 

    // Cluster control start stop node messages
    { "START_NEW_NODE_MSG",
      "Enterprise Manager가 호스트를 모니터 중일 때 선택된 노드와 비슷한 새 노드를 시작합니다." }, 

    { "START_MSG",
      "노드가 작동 중지되고 Enterprise Manager가 호스트를 모니터 중일 때 선택된 노드를 시작합니다." }, 

    { "STOP_MSG",
      "노드가 작동되고 Enterprise Manager가 호스트를 모니터 중일 때 선택된 노드를 정지합니다." }, 
    { "START_NEW_NODE_HOST_TABLE_MSG",
      "Enterprise Manager가 호스트를 모니터 중일 때 선택된 호스트에서 새 노드를 시작합니다." }, 
    { "STOP_NODE_HOST_TABLE_MSG",
      "Enterprise Manager가 호스트를 모니터 중일 때 선택된 호스트에서 노드를 정지합니다." }, 


    { "TOTAL_GETS_NUM", "총 가져오기 수" }, 
    { "TOTAL_PUTS_NUM", "총 넣기 수" }, 
    { "TOTAL_READS", "총 읽기" }, 
    { "TOTAL_WRITES", "총 쓰기" }, 
    { "GETS_PER_MIN", "분당 가져오기" }, 
    { "PUTS_PER_MIN", "분당 넣기" }, 
    { "HITS_PER_MIN", "분당 적중" }, 
    { "MISS_PER_MIN", "분당 실패" }, 
    { "PRUNE_PER_MIN", "분당 삭제" }, 
    { "READ_PER_MIN", "분당 읽기" }, 
    { "WRITE_PER_MIN", "분당 쓰기" }, 
    { "HITS_TO_GET_RATIO", "적중-가져오기 비율" }, 

    // String for Unknown
    { "UNKNOWN", "알 수 없음" }, 

    { "CLUSTER_INFO_MSG", 
      "검색된 노드 대상 수가 클러스터에 있는 노드 수와 일치하지 않습니다. 새 노드 또는 잘못 구성된 노드가 클러스터에 있을 수 있습니다. [클러스터 새로고침]을 사용해서 Enterprise Manager에서 노드 대상을 동기화하십시오." }, 
    { "REFRESH_CLUSTER", "클러스터 새로고침" }, 
    //Partition Labels
    { "PART_END", "위험한 분할 영역" }, 
    { "PART_UN", "균형이 맞지 않는 분할 영역" }, 
    { "PART_VUL", "취약한 분할 영역" }, 

    //Thresholds Labels
    { "THREAD_AVG_ACT_COUNT", "스레드 평균 활성 수" }, 
    { "TASK_EXE_PER_MIN", "분당 실행된 작업" },
    { "TASK_BACKLOG_MAX", "최대 작업 백로그" }, 
    { "TASK_DUR_AVG", "작업 기간 평균" }, 
    { "TIMEOUT_TASK_PER_MIN_AGG", "집계된 분당 시간 초과 작업" }, 
    { "REQ_PER_MIN_AGG", "집계된 분당 요청" }, 
    { "TIMEOUT_REQ_PER_MIN_AGG", 
      "집계된 분당 시간 초과 요청" }, 

    { "MAX_PENDING_REQ_TIME", 
      "최대 보류 중인 요청 시간" },

    { "MAX_REQ_DUR", 
      "최대 요청 기간" },

    { "MAX_HUNG_TASK_DUR", 
      "최대 정지된 작업 기간" },

    { "PENDING_REQ_AGG", 
      "집계 보류 중인 요청" }, 

    { "AVG_HIT_TIME", "평균 적중 시간(밀리초)" }, 
    { "AVG_GET_TIME", "평균 가져오기 시간(밀리초)" }, 
    { "AVG_PUT_TIME", "평균 넣기 시간(밀리초)" }, 
    { "AVG_MISS_TIME", "평균 실패 시간(밀리초)" }, 
    { "AVG_READ_TIME", "평균 읽기 시간(밀리초)" }, 
    { "AVG_WRITE_TIME", "평균 쓰기 시간(밀리초)" }, 
    { "AVG_PRUNE_TIME", "평균 삭제 시간(밀리초)" }, 

    { "CONFIRM_CHANGE_STATS", "{0} 노드에 대한 통계를 재설정하겠습니까?" },
    { "CACHES_KEY", "캐시 - {0}" }, 
    { "NODES_KEY", "노드 - {0}" }, 
    { "SERVICES_KEY", "서비스 - {0}" }, 
    { "PARTITION_CACHE_KEY", "도메인 분할 영역 캐시 - {0}" }, 

    { "CLUSTER_CONTROL", "클러스터 제어" }, 

    { "CLUSTER_CONTROL_ENABLE",
      "클러스터 관리 제어가 사용으로 설정되었습니다." }, 

    { "CLUSTER_CONTROL_DISABLE",
      "클러스터의 일부 호스트가 Enterprise Manager에서 모니터되지 않아서 클러스터 관리 제어가 사용 안함으로 설정되었습니다." }, 

    { "SERVICE_HOME", "서비스 홈" }, 
    { "DOMAIN_PARTITION", "도메인 분할 영역" }, 
    { "MANAGED_SERVER", "WebLogic 서버" }, 
    { "STANDALONE_CLUSTER", "독립형" }, 
    { "MANAGED_CLUSTER", "관리형" }, 
    { "DEPLOYMENT_TYPE", "배치 유형" }, 
    { "PARTITION_CACHES", "도메인 분할 영역 캐시" }, 
    { "PARTITION_TYPE", "분할 여부" }, 
    { "COH_CACHES", "Coherence 캐시" }, 

    { "PART_SPECIFIC_CACHES", "도메인 분할 영역 캐시" }, 
    { "SHARED_CACHES", "공유 캐시" }, 
    { "PARTITION_CACHE", "분할 영역 캐시" }, 
    { "CACHE_STRING", "캐시" }, 
    { "MONITORING_TILE", "모니터링" }, 
    { "COMPONENTS_TILE", "구성요소" }, 
    { "TOP_COMPONENTS_TILE_MSG",
      "이 타일에는 최상위 구성요소에 대한 막대 그래프가 표시됩니다." },

    { "KILO", "K" },
    { "MEGA", "M" },
    { "GIGA", "G" },
    { "TERA", "T" },
    { "PETA", "P" },
    { "GB", "GB" },
    { "AGGREGATE_MEMORY_AVAIILABLE", "집계된 사용 가능한 메모리" }
  };

  /**
   * ListResourceBundle calls this only when it first needs its lookup map, that is, on the first
   * key lookup or key-set request for this bundle instance, and not on every lookup. The pairs are
   * then copied into a map that is cached for the life of the instance. Because
   * ResourceBundle.getBundle caches bundle instances, this normally runs once per loaded bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every instance of this class reads
    // the same table. Once an instance has built its map, later changes to the array's rows would
    // not appear in that instance's lookups, because the map is not rebuilt.
    return contents;
  }
}
