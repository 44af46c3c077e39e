/*
 * Supplies the Korean text for the Coherence management screens as key/value pairs that
 * ResourceBundle.getBundle loads for a Korean locale, picked by the _ko suffix on the class name.
 * A caller asks for a key such as DELETE_BTN and gets the Korean label. A key absent here is
 * looked up in the parent bundle, and one found nowhere raises MissingResourceException.
 */
package oracle.sysman.emas.rsc.coherence;

import java.util.ListResourceBundle;

/**
 * A Korean locale such as ko_KR resolves to this class because getBundle tries the language-only
 * candidate ko after ko_KR.
 */
public class CoherenceMsg_ko extends ListResourceBundle {

    /**
     * Each row is a key and its text. When ListResourceBundle first builds its lookup it rejects a
     * null key or value with NullPointerException, and a repeated key keeps its later row. The
     * Hangul is written directly in the literals, so the source must be compiled with an encoding
     * that reads it, such as UTF-8. Several keys share one text, for example CONFIRMATION and OK,
     * so each can be changed on its own.
     */
    static final Object[][] contents = { { "CONFIRMATION", "확인" },
            {"ERROR_POPUP_TITLE", "오류"},
            {"OK", "확인"},
            {"NOT_SPECIFIED", "지정되지 않음"},
            {"COHERENCE_CLUSTER_MENU", "Oracle Coherence 클러스터"},
            {"COHERENCE_CLUSTER_PERF_MENU", "성능 요약"},
            {"PERFORMANCE_MENU", "성능"},
            {"COHERENCE_NODE_MENU", "Oracle Coherence 노드"},
            {"COHERENCE_CACHE_MENU", "Oracle Coherence 캐시"},
            {"COHERENCE_PARTITION_CACHE_MENU", "Oracle 분할 영역 Coherence 캐시"},
            {"COHERENCE_NODE_MENU_JVMD_DIAG", "JVM 진단"},
            {"COHERENCE_CACHE_DATA_MGMT_CONSOLE", "캐시 데이터 관리"},
            {"ADD_BTN","추가"},
            {"DELETE_BTN","삭제"},
            {"INIT_ERROR", "초기화 중 오류가 발생했습니다."},
            {"DELETE_COHERENCE_CLUSTER", "Oracle Coherence 삭제: {0}"},
            {"DELETE_COHERENCE_NODE", "Oracle Coherence 노드 삭제: {0}"},
            {"DELETE_COHERENCE_CACHE", "Oracle Coherence 캐시 삭제: {0}"},
            {"DELETE_COH_TARGET_INST_MSG",
              "Oracle Coherence 클러스터 대상과 함께 모든 연관된 Oracle Coherence 노드 및 Oracle Coherence 캐시 대상이 삭제됩니다. [설정] 메뉴에서 [Cloud Control 관리]로 이동하여 Oracle Enterprise Manager에서 대상이 완전히 삭제되었는지 확인합니다. 삭제된 Coherence 대상은 [삭제 보류 중] 상태에 있으면 안됩니다."},
            { "DELETE_COH_NODE_TARGET_INST_MSG",
               "Oracle Coherence 노드 대상이 삭제됩니다. [설정] 메뉴에서 [Cloud Control 관리]로 이동하여 Oracle Enterprise Manager에서 대상이 완전히 삭제되었는지 확인합니다. 삭제된 Coherence 대상은 [삭제 보류 중] 상태에 있으면 안됩니다."},
            { "DELETE_COH_CACHE_TARGET_INST_MSG",
              "Oracle Coherence 캐시 대상이 삭제됩니다. [설정] 메뉴에서 [Cloud Control 관리]로 이동하여 Oracle Enterprise Manager에서 대상이 완전히 삭제되었는지 확인합니다. 삭제된 Coherence 대상은 [삭제 보류 중] 상태에 있으면 안됩니다."},
            { "NUMBER_NODES", "노드 대상 수"},
            { "NUMBER_CACHES", "캐시 대상 수"},
            {"NO_SUCH_TARGET_ERROR", "삭제하려고 선택한 대상이 존재하지 않습니다."},
            {"DELETE_TARGET_SUCCEED", "{0} 대상이 삭제되었습니다."},
            {"ERROR_IN_DEL", "오류가 발생했습니다. 자세한 내용은 로그 파일을 확인하십시오."},
            {"NODE_HEALTH", "성능 요약"},
            { "MEMORY_REPORT", "메모리 보고서"},
            { "CACHE_USAGE", "캐시 사용량 보고서"},
            { "SERVICE_REPORT", "서비스 보고서"},
            {"CACHE_SIZE", "캐시 크기 보고서"},
            { "GC_REPORT", "불필요한 정보 수집기 보고서"},
            { "QUERY_OPTIMIZATION", "질의 최적화 보고서"},
            { "SERVICE_REQS_TASKS", "서비스 요청 및 작업 보고서"},
            { "SERVICE_PARTITIONS_THREADS", "서비스 스레드 및 분할 영역 보고서"},
            { "CACHE_HEALTH", "성능 요약"},
            { "CLUSTER_HEALTH", "성능 요약"},
            {"COH_CLUSTER_COMP_TEMP_DESC_ID", "Oracle Coherence 클러스터 대상 유형에 대해 Oracle에서 제공한 기본 템플리트입니다."},
            {"COH_CLUSTER_COMP_TEMP_NAME", "Oracle Coherence 클러스터 템플리트"},
            {"COH_CLUSTER_NODE_COMP_TEMP_DESC_ID", "Oracle Coherence 노드 대상 유형에 대해 Oracle에서 제공한 기본 템플리트입니다."},
            {"COH_CLUSTER_NODE_COMP_TEMP_NAME", "Oracle Coherence 노드 템플리트"},
            { "COH_INCIDENT_MGR", "Coherence 장애 관리자" },
            { "INCIDENTS", "장애 및 문제" },
            { "GENERAL", "일반 사항" },
            { "NOTES_MENU", "메모" },

    };

    /**
     * Returns the shared array itself, not a copy; ListResourceBundle reads it once into its own
     * table, so editing the array later does not change a bundle that is already loaded.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

}
