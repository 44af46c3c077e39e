/*
 * Supplies the Korean user-interface texts for discovering, refreshing and upgrading an Oracle
 * Coherence cluster, as a ListResourceBundle. Standard ResourceBundle lookup finds it by the _ko
 * locale suffix. The class holds no logic. getContents hands the static key/value table to
 * ListResourceBundle, which reads the table once, on first use, and answers every later getString,
 * getObject or getKeys call from its own map. A key that is not in the table is looked up in the
 * parent bundle that ResourceBundle.getBundle chains in, such as the bundle without the suffix. If
 * no bundle in the chain has the key, a MissingResourceException is thrown.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by appending _ko to the base name CohDiscoveryMsg in
 * this package. For Locale.KOREA, which is ko_KR, it first tries a CohDiscoveryMsg_ko_KR bundle
 * and then falls back to this one. For plain Locale.KOREAN it comes here directly. The class must
 * stay public, because getBundle creates it by reflection. Keys are matched exactly, case
 * included, so AddCoherenceNodes must be requested with that mixed case. Every value in the table
 * is a String, so getString's cast to String succeeds for each key this bundle answers.
 */
public class CohDiscoveryMsg_ko extends ListResourceBundle {


    /**
     * Each row is a {key, value} pair: the key is a String and the value is the Korean text. A
     * null key or value causes a NullPointerException when ListResourceBundle first builds its
     * lookup map from this table. If a key appears twice, the later row replaces the earlier one.
     * Markers such as {0} and {1} are argument indexes, not positions in the text. For example,
     * ERR_STEP2_FAIL_AGENT_CON_1 puts {1} before {0} because Korean word order differs, yet {0} is
     * still the first argument. In CORR_ACTION_MSG, {0} and {1} enclose the phrase 측정항목 및 수집 설정,
     * so both arguments must be supplied together. If these texts pass through MessageFormat, a
     * literal apostrophe must be written as two apostrophes. Values holding <P>, <UL>, <LI> and
     * <B> are markup. Inside them, angle brackets meant as text are written as &lt; and &gt;, as
     * in the PLUGIN_HOME path, so they are not read as tags. Other values separate paragraphs and
     * numbered steps with \n.
     */
    static final Object[][] contents = {
        {"COHERENCE_CLUSTER_TYPE", "Oracle Coherence"},
        {"COHERENCE_CLUSTER", "Oracle Coherence 클러스터"},
        {"COHERENCE_CLUSTER_TGT_NAME", "Oracle Coherence 클러스터 대상 이름"},
        {"COHERENCE_CLUSTER_NAME", "Oracle Coherence 클러스터 이름"},
        {"COHERENCE_CLUSTER_VERSION", "Oracle Coherence 클러스터 버전"},
        {"COHERENCE_CLUSTER_AGENT", "모니터링 에이전트"},
        {"COHERENCE_CLUSTER_DISC", "Oracle Coherence 클러스터 검색"},
        {"EXTENDED_MBEAN_PARAM", "확장 MBean"},
        {"MBEAN_CONN_SECTION", "MBean 서버 접속"},
        {"MBEAN_CONN_MSG", "Coherence MBean 서버에 대한 액세스 세부정보를 지정하십시오. 서비스 URL 또는 호스트, 포트 및 서비스를 지정할 수 있습니다."},
        {"MBEAN_USE_HOST_PORT", "호스트, 포트 및 서비스 입력"},
        {"MBEAN_USE_SVC_URL", "서비스 URL 입력"},
        {"USERNAME_PASSWORD_SECTION", "MBean 서버 인증서"},
        {
            "USERNAME_PASSWORD_MSG",
            "JMX 인증이 사용으로 설정된 경우 Coherence MBean 서버에 액세스하는 데 필요한 사용자 이름 및 비밀번호를 둘 다 지정해야 합니다. "
        },
        {
            "USERNAME_PASSWORD_ERROR",
            "사용자 이름과 비밀번호를 모두 지정해야 합니다."
        },
        {
            "USERNAME_PASSWORD_ERROR_DETAILS",
            "MBean 서버(JMX) 인증서를 사용하는 경우 사용자 이름과 비밀번호를 모두 지정해야 합니다."
        },
        {"USE_BULK_MBEAN_SECTION", "대량 작업 MBean"},
        {
            "USE_BULK_MBEAN_MSG",
            "대량 작업 MBean을 등록하면 Enterprise Manager에서 Coherence 측정항목을 효과적으로 인출할 수 있습니다. 관리 노드가 시작되는 동안 이 대량 작업 MBean이 포함된 JAR 파일을 클래스 경로에 추가한 다음 Coherence MBean 서버에 이 대량 작업 MBean을 명시적으로 등록해야 합니다. 이 대량 작업 MBean을 등록하지 않은 경우 이 상자의 선택을 해제하십시오."
        },
        {"USE_BULK_MBEAN", "대량 작업 사용"},
        {"AGENT_SECTION", "Oracle Coherence 클러스터 검색 및 모니터링 에이전트"},
        {
            "AGENT_MSG",
            "Coherence MBean 서버가 실행되고 있는 호스트에서 실행 중인 Management Agent를 선택하십시오. 이 에이전트는 Coherence 클러스터를 모니터링하는 데 사용됩니다."
        },
        {
            "CORR_ACTION_MSG",
            "적절한 Oracle Coherence 클러스터 모니터링 및 관리 작업을 수행하려면 Coherence 노드 추가 및 Coherence 캐시 추가 해결 조치를 구성해야 합니다. {0}측정항목 및 수집 설정{1}에서 이 작업을 수행할 수 있습니다. 해결 조치를 설정하는 측정항목은 클러스터 크기 변경(EM에서의 노드 대상 추가의 경우) 및 캐시 수 변경(EM에서의 캐시 대상 추가의 경우)입니다."
        },
        {"METRICS_AND_POLICY_SETTINGS", "측정항목 및 수집 설정"},
        {"COHERENCE_CLUSTER_NODES", "Oracle Coherence 노드"},
        {
            "COHERENCE_CLUSTER_NODE_MSG",
            "다음은 Oracle Enterprise Manager에서 대상으로 추가될 Coherence 노드입니다."
        },
        {"COHERENCE_CLUSTER_NODE_TABLE", "노드 테이블"},
        {"COHERENCE_CLUSTER_NODE_UPDATED_TABLE", "업데이트된 노드 테이블"},
        {"COHERENCE_NODE_SAVE_FAILED_TABLE", "실패한 노드 테이블"},
        {
            "COHERENCE_NODE_SUCCESSFULLY_SAVED",
            "다음은 Oracle Enterprise Manager에서 성공적으로 대상으로 추가된 Coherence 노드입니다."
        },
        {
            "COHERENCE_NODE_SAVE_FAILED",
            "다음은 Oracle Enterprise Manager에서 대상으로 추가되지 않은 Coherence 노드입니다. 클러스터를 새로 고쳐 이러한 대상을 추가할 수 있습니다."
        },
        {
            "COHERENCE_CACHE_SAVE_FAILED",
            "다음은 Oracle Enterprise Manager에서 대상으로 추가되지 않은 Coherence 캐시입니다. 클러스터를 새로 고쳐 이러한 대상을 추가할 수 있습니다."
        },
        {"TARGET_NAME", "대상 이름"},
        {"TOTAL_MISCONFIGURED_NODES", "잘못 구성된 노드 총계"},
        {"TOTAL_NODE_TARGETS", "노드 대상 총계"},
        {"TOTAL_UPDATED_NODE_TARGETS", "업데이트된 노드 대상 총계"},
        {"TOTAL_CACHE_TARGETS", "캐시 대상 총계"},
        {"COHERENCE_CLUSTER_CACHES", "Oracle Coherence 캐시"},
        {
            "COHERENCE_CLUSTER_CACHE_MSG",
            "다음은 Oracle Enterprise Manager에서 대상으로 추가될 Coherence 캐시입니다."
        },
        {"COHERENCE_CLUSTER_CACHE_TABLE", "캐시 테이블"},
        {"COHERENCE_CACHE_SAVE_FAILED_TABLE", "실패한 캐시 테이블"},
        {"ADD_COHERENCE_CLUSTER", "Oracle Coherence 클러스터 추가"},
        {
            "ADD_COH_CLUSTER_INSTRUCTIONS",
            "<P>Oracle Enterprise Manager에서 Oracle Coherence 클러스터를 검색하기 전에 다음 필요 조건이 충족되었는지 확인해야 합니다. </P><P></P><UL><LI>Coherence 관리 노드(MBeanServer 노드)를 포함하여 모든 노드를 다음과 같이 구성해야 합니다.</LI><OL><LI>각 노드는 <B>tangosol.coherence.member</B>(MemberName) 속성을 사용하여 시작해야 합니다. 여기서 MemberName은 전체 Coherence 클러스터에서 고유해야 합니다. </LI><LI>각 노드는 <B>oracle.coherence.machine</B>(Machine) 속성을 사용하여 시작해야 합니다. 여기서 Machine은 Oracle Enterprise Manager에서 해당 호스트를 검색하는 데 사용되는 호스트 이름과 같아야 합니다. </LI><LI>사용 중인 Coherence 버전이 <B>tangosol.coherence.management.extendedmbeanname</B>(ExtendedMBean) 속성을 지원하는 경우, 각 클러스터 노드에 이 속성을 사용하는 것이 좋습니다. 이 속성을 사용하는 경우 해당 값을 <B>true</B>로 설정해야 합니다.<UL><LI>이 속성을 설정하면 노드를 재시작할 때 Oracle Enterprise Manager에서 Coherence 노드 대상 상태가 자동으로 새로 고쳐집니다.</LI> <LI>이 속성을 설정하지 않는 경우 노드를 재시작할 때 Oracle Enterprise Manager에서 [클러스터 새로고침]을 호출하여 Coherence 노드 대상 상태를 업데이트해야 합니다.</LI> <LI>ExtendedMBean 속성을 사용하여 클러스터의 <B>임의</B> 노드를 시작하는 경우 클러스터의 <B>모든</B> 노드를 이 속성으로 시작해야 합니다. </LI></UL><LI>이러한 지침을 따르지 않고 시작된 모든 노드는 잘못 구성된 노드로 취급되며 Oracle Enterprise Manager에 추가되지 <B>않습니다</B>.</LI></OL><P></P><LI>Coherence 관리 노드(MBean 서버)는 다음과 같이 구성해야 합니다.</LI><OL><LI>Coherence 관리 노드의 클래스 경로에는 <B>coherenceEMIntg.jar</B>와 <B>bulkoperationsmbean.jar</B>가 포함되어야 합니다. 이러한 Jar는 &lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherence 디렉토리에 있습니다. 이 노드에서는 <B>저장 영역을 사용 안함으로 설정</B>하는 것이 좋습니다.</LI><LI>Coherence 관리 노드는 <B>oracle.sysman.integration.coherence.EMIntegrationServer</B> 클래스를 사용하여 시작해야 합니다.</LI><LI>Coherence 관리 노드가 이러한 지침에 따라 시작되지 않은 경우 클러스터 검색이 <B>중단</B>됩니다.</LI></OL></UL>"
        },
        {
            "ADD_COH_CLUSTER_INS_TITLE",
            "Oracle Coherence 클러스터 설정 필요 조건"
        },
        {"ADD_FAILED", "Oracle Coherence 클러스터 추가 실패"},
        {"COLUMN_HOST", "관리 노드 호스트"},
        {"PORT", "JMX 원격 포트"},
        {"USERNAME", "사용자 이름"},
        {"PASSWORD", "비밀번호"},
        {"SERVICE_URL", "JMX 서비스 URL"},
        {"SERVICE_URL_ERROR", "부적합한 JMX 서비스 URL: {0}"},
        {"CANCEL_BUTTON", "취소"},
        {"SUBMIT", "제출"},
        {"CONTINUE", "계속"},
        {"COMMUNICATION_PROTOCOL", "통신 프로토콜"},
        {"SERVICE_NAME", "서비스 이름"},
        {"SSL_TRUST_STORE", "SSL 보안 저장소"},
        {"SSL_TRUST_STORE_PASSWORD", "SSL 보안 저장소 비밀번호"},
        {"LOOKUP_CLASS", "사용자정의 조회 제공자 클래스"},
        {"BULK_OPERATION_MBEAN", "대량 작업 MBean"},
        {"COHERENCE_TARGET_VERSION", "Coherence 대상 버전"},
        {"COHERENCE_VERSION", "Coherence 클러스터 버전"},
        {"COHERENCE_NAME", "Coherence 클러스터 이름"},
        {"COHERENCE_TARGET_NAME", "Coherence 클러스터 대상 이름"},
        {"AGENT", "에이전트"},
        {"AGENT_CONFIGURED", "대상 에이전트"},
        {
            "PLUGIN_DEPLOYMENT_ERROR",
            "선택한 에이전트에서 Oracle Coherence 클러스터 검색을 완료할 수 없습니다. Oracle Fusion Middleware 플러그인이 {0} 에이전트에 완전히 배치되지 않았습니다. 에이전트에 최신 Fusion Middleware 플러그인을 배치하고 검색을 다시 시작하십시오."
        },
        {
            "PLUGIN_VER_ERROR",
            "{0} 에이전트의 Oracle Fusion Middleware 플러그인 버전을 검색하는 중 오류가 발생했습니다."
        },
        {
            "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
            "Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {0} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Oracle Enterprise Manager 에이전트 {0}을(를) 버전 12.1.0.2.0으로 업그레이드합니다.\n2. 동일한 에이전트에 Oracle Fusion Middleware 플러그인 버전 12.1.0.3.0을 적용합니다.\n3. Coherence 클러스터 검색을 시작합니다."
        },
        {
            "AGENT_VER_ERROR",
            "{0} 에이전트의 버전을 검색하는 중 오류가 발생했습니다."
        },
        {
            "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
            "Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {0} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Oracle Enterprise Manager 에이전트 {0}을(를) 버전 12.1.0.2.0으로 업그레이드합니다.\n2. Coherence 클러스터 검색을 시작합니다."
        },
        {
            "PLUGIN_VER_MISMATCH_ERROR_REDISC",
            "Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {0} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Middleware 페이지에서 이 Coherence 클러스터 대상을 삭제합니다. 모든 내역 데이터가 저장소에서 지워집니다.\n2. Oracle Enterprise Manager 에이전트 {0}을(를) 버전 12.1.0.2.0 이상으로 업그레이드합니다.\n3. 동일한 에이전트에 Oracle Fusion Middleware 플러그인 버전 12.1.0.3.0 이상을 적용합니다.\n4. Coherence 클러스터 검색을 시작합니다.\n\nCoherence 클러스터 대상을 삭제하면 클러스터 대상을 비롯하여 모든 멤버 노드와 캐시 대상 및 연관된 데이터가 Oracle Enterprise Manager 저장소에서 삭제됩니다."
        },
        {
            "PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
            "Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {0} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Middleware 페이지에서 이 Coherence 클러스터 대상을 삭제합니다. 모든 내역 데이터가 저장소에서 지워집니다.\n2. Oracle Enterprise Manager 에이전트 {0} 버전이 12.1.0.2.0 이상인지 확인합니다.\n3. 동일한 에이전트에서 Oracle Fusion Middleware 플러그인 버전이 12.1.0.3.0 이상인지 확인합니다.\n4. Coherence 클러스터 검색을 시작합니다.\n\nCoherence 클러스터 대상을 삭제하면 클러스터 대상 및 연관된 모든 데이터가 Oracle Enterprise Manager 저장소에서 삭제됩니다."
        },
        {
            "GET_EMD_URL_ERROR_REDISC",
            "Oracle Coherence 대상 {0}에 대한 에이전트를 가져올 수 없습니다."
        },
        {"NOT_NULL_HOST", "Coherence MBean 서버 호스트를 제공해야 합니다."},
        {"NOT_NULL_PORT", "포트를 제공해야 합니다."},
        {"NOT_NULL_USER", "사용자 이름을 제공해야 합니다."},
        {"NOT_NULL_PSWD", "비밀번호를 제공해야 합니다."},
        {"NOT_NULL_AGENT", "에이전트를 제공해야 합니다."},
        {"COH_SAVE_TARGETS_TO_AGENT", "에이전트에 대상 저장"},
        {
            "FAILED_SAVE_ARG1",
            "대상 저장을 실패했습니다. 원인: {0}"
        },
        {
            "SAVING_TGT_AGENT",
            "Coherence 클러스터, 노드 및 캐시 검색"
        },
        {"COH_SUCCESS_ADD_ROOT_TARGET", "성공"},
        {"TOTAL_TGTS_ARG1", "총 대상 = {0}"},
        {"FIND_TARGETS", "대상 검색"},
        {"ASSIGN_AGENTS", "에이전트 지정"},
        {"ADD_TARGETS", "대상 추가"},
        {"RESULTS", "결과"},
        {"ADVANCED", "고급"},
        {
            "NO_TARGETS_DISCOVERED_A1",
            "{0} 에이전트에서 검색한 대상이 없습니다."
        },
        {
            "FAILED_FIND_TARGET_CHECK_HOST",
            "\n\nOracle Coherence 클러스터 검색을 실패했습니다. \nMBean 서버 호스트, 포트, 인증서, 프로토콜을 확인하고 서버가 실행 중이며 액세스 가능한지 확인하십시오. \n또한 검색용으로 선택된 에이전트가 작동 및 실행 중인지 확인하십시오."
        },
        {
            "DUPLICATE_CLUSTER_FOUND",
            "{0} Coherence 클러스터 대상 또는 멤버 노드/캐시 대상이 존재합니다. 다른 클러스터 대상 이름을 제공하십시오."
        },
        {
            "FOUND_TARGETS_N",
            "찾은 Coherence 클러스터 구성요소 총계: {0}"
        },
        {
            "FOUND_TARGETS_N_DURING_REFRESH",
            "새로고침 중 찾은 업데이트/새로 추가된 구성요소 총계: {0}"
        },
        {"FOUND_CLUSTER_TARGET", "클러스터 이름: {0}"},
        {"FOUND_NODE_TARGETS_N", "올바르게 구성된 새 노드: {0}"},
        {"FOUND_MISCONFIGURED_NODES_N", "잘못 구성된 새 노드: {0}"},
        {
            "FOUND_MISCONFIGURED_MGMT_NODES_N",
            "Coherence 관리(MBean Server) 노드가 잘못 구성되었습니다."
        },
        {"FOUND_NEW_NODE_TARGETS_N", "올바르게 구성된 새 노드: {0}"},
        {"FOUND_UPDATED_NODE_TARGETS_N", "업데이트된 노드: {0}"},
        {"FOUND_CACHE_TARGETS_N", "캐시: {0}"},
        {"FOUND_NEW_CACHE_TARGETS_N", "새 캐시: {0}"},
        {
            "CLICK_CONT_TO_ASN_TGT",
            "계속하려면 [닫기]를 누르십시오."
        },
        {
            "ADD_COH_STEP1",
            "Oracle Coherence 클러스터 추가: 클러스터, 노드 및 캐시 대상 검색"
        },
        {
            "ADD_COH_STEP2",
            "Oracle Coherence 클러스터 추가: 대상 세부정보"
        },
        {"ADD_COH_STEP3", "Oracle Coherence 클러스터 추가: 결과"},
        {
            "DISCOVERING_TARGETS",
            "Coherence 관리 노드에서 구성요소 검색 중"
        },
        {
            "TARGETS_ADDED",
            "Oracle Coherence 클러스터 대상이 Oracle Enterprise Manager에서 성공적으로 추가되었습니다."
        },
        {
            "AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND",
            "{0} 에이전트를 찾을 수 없습니다."
        },
        {
            "AGENT_NOT_FOUND_DETAILS",
            "{0} 에이전트를 찾을 수 없습니다. 원인: {1}."
        },
        {
            "ERR_STEP1_FAIL_AGENT_CON_1",
            "{0} 에이전트에 대한 접속을 실패했습니다."
        },
        {
            "ERR_STEP2_FAIL_AGENT_CON_1",
            "{1} 에이전트에 {0} 대상 저장을 실패했습니다. 오류: {2}"
        },
        {
            "AGENT_UNREACHABLE_DETAILS",
            "{0} 에이전트에 대한 접속을 실패했습니다. 원인: {1}."
        },
        {"NOT_WHOLE_NUMBER", "포트는 정수여야 합니다."},
        {"ENTER_WHOLE_NUMBER", "정수를 입력하십시오."},
        {"INVALID_CHARACTERS", "부적합한 문자"},
        {"REFRESH_FAILED", "Oracle Coherence 클러스터 새로고침 실패"},
        {
            "REFRESH_NO_NEW_NODES",
            "이 클러스터에 대해 검색된 새 노드가 없습니다."
        },
        {
            "REFRESH_NO_NEW_CACHES",
            "이 클러스터에 대해 검색된 새 캐시가 없습니다."
        },
        {"REFRESH_NODES_UPDATED", "개의 노드가 업데이트되었습니다."},
        {
            "REFRESH_NO_NODES_UPDATED",
            "이 클러스터에 대해 검색된 새 노드가 없으며, 업데이트된 노드도 없습니다."
        },
        {
            "NODES_GENERIC_MESSAGE",
            "각 노드에 다음 속성을 추가하십시오.\n\n각 노드는 전체 클러스터에서 고유한 값을 갖는 tangosol.coherence.member(MemberName) 속성을 사용해야 합니다. MemberName을 사용하지 않거나 또는 중복된 MemberName 값을 갖는 노드는 Oracle Enterprise Manager에서 검색 및 모니터링하지 않습니다.\n\n사용 중인 Coherence 버전이 tangosol.coherence.management.extendedmbeanname 속성을 지원하는 경우, 클러스터 내의 각 노드에 이 속성을 사용하는 것이 좋습니다. 이 경우 Oracle Enterprise Manager가 수명 주기 전체에서 노드를 원활하게 추적할 수 있으며, 재시작 후 노드 상태를 자동으로 새로 고칠 수 있습니다. tangosol.coherence.management.extendedmbeanname(ExtendedMBean 속성)을 사용하지 않을 경우 노드를 재시작한 후 사용자가 클러스터를 새로 고쳐야 합니다. 클러스터 내의 임의 노드가 tangosol.coherence.management.extendedmbeanname 속성을 사용하여 시작된 경우 클러스터 내의 모든 노드도 이 속성을 사용하여 시작해야 합니다. 그렇지 않으면 Oracle Enterprise Manager에서 이러한 노드를 검색 또는 모니터링하지 않습니다.\n\n또한 oracle.coherence.machine 속성을 사용하여 노드를 시작하는 것이 좋습니다. 이 값은 해당 호스트 대상을 검색하는 데 사용되는 호스트 이름 문자열과 일치해야 합니다."
        },
        {
            "NODES_UPDATED",
            "다음은 Coherence 클러스터에서 업데이트된 노드입니다."
        },
        {
            "NODES_DISC_FAILED",
            "이러한 노드는 잘못 구성되었으며 Oracle Enterprise Manager에서 대상으로 추가할 수 <B>없습니다</B>."
        },
        {
            "MISCONFIGURATION_MESSAGE",
            "Oracle Coherence 클러스터에서 잘못 구성된 Coherence 노드가 발견되었습니다. 올바르게 구성된 노드를 계속 검색하거나 검색 프로세스를 취소하고 잘못 구성된 노드를 수정할 수 있습니다. 검색을 계속하는 경우 나중에 잘못 구성된 노드를 수정한 후 [클러스터 새로고침]을 호출할 수 있습니다."
        },
        {
            "MISCONFIGURED_MGMT_NODE_MESSAGE",
            "이 Oracle Coherence 클러스터에서 Coherence 관리(MBean Server) 노드가 잘못 구성되었습니다. 잘못된 구성 세부정보는 아래 테이블에 나와 있습니다. 잘못된 구성을 수정한 후 재시도하십시오."
        },
        {"NODES_DISC_FAILED_TITLE", "잘못 구성된 노드"},
        {"NODES_DISC_SUCCESS_TITLE", "노드 대상"},
        {"NDOES_UPDATED_TITLE", "업데이트된 노드 대상"},
        {"CACHES_TITLE", "Oracle Coherence 캐시"},
        {"CACHE_NAME", "캐시 이름"},
        {"NODE_ID", "ID"},
        {"PROCESS_ID", "PID"},
        {"NODE_MACHINE_NAME", "시스템"},
        {"NODE_MEMBER_NAME", "멤버 이름"},
        {"NODE_DISC_FAILURE_REASON", "검색 실패 원인"},
        {
            "INSUFFICIENT_PRIVILEGES",
            "Oracle Coherence 클러스터를 검색할 수 있는 권한이 부족합니다."
        },
        {
            "TIP_PREFIX",
            "Oracle Coherence 클러스터 이름은 고유한 대상 이름을 생성하는 데 사용됩니다. 클러스터 이름에는 영숫자 문자와 특수 문자 '_'만 사용할 수 있고 다른 특수 문자는 사용할 수 없습니다."
        },
        {
            "TIP_SURL",
            "접속에 사용할 JMX 서비스 URL입니다. URL을 입력할 경우 관리 노드 이름, 포트, 통신 프로토콜 및 서비스 이름 필드에 지정된 값이 무시됩니다."
        },
        {
            "TIP_PRTCL",
            "접속에 사용되는 JMX 프로토콜입니다. 기본값은 rmi입니다."
        },
        {
            "TIP_SERVICE",
            "접속에 사용되는 서비스 이름입니다. 기본값은 jmxrmi입니다."
        },
        {
            "TIP_SSL_STORE",
            "신뢰할 수 있는 인증서가 저장되는 저장소입니다."
        },
        {"TIP_SSL_STORE_PASSWD", "SSL 저장소 비밀번호"},
        {
            "TIP_LOOKUP_CLASS",
            "JMXLookUp을 구현하는 클래스입니다. 위 필드가 동적 필드여서 일부 LDAP 서버 또는 다른 위치에서 프로그래밍 방식으로 조회해야 하는 고급 경우에 사용됩니다."
        },
        {
            "TIP_USE_BULK_MBEAN",
            "대량 작업 MBean의 전체 객체 이름입니다. 대량 MBean을 사용하면 MBean 서버의 성능이 향상됩니다."
        },
        {
            "TIP_USERNAME",
            "보안 MBean 서버의 사용자 이름"
        },
        {"TIP_PASSWORD", "보안 MBean 서버의 비밀번호"},
        {
            "TARGET_EXIST_SAME_PREFIX_SUMMARY",
            "Oracle Coherence 클러스터 대상 이름이 고유하지 않습니다."
        },
        {
            "TARGET_EXIST_SAME_PREFIX",
            "Oracle Coherence 클러스터 대상 {0}이(가) 존재합니다."
        },
        {
            "DISCOVERY_ERROR_NO_MODEL",
            "검색 모델 Bean을 가져오는 중 오류가 발생했습니다."
        },
        {
            "TARGET_DISCOVERY_ERROR_FRAMEWORK",
            "Coherence 클러스터 {0}의 프레임워크 대상 검색 중 오류가 발생했습니다."
        },
        {
            "DISC_PLUGIN_DEPLOYMENT_ERROR",
            "Oracle FMW(Fusion Middleware) 검색 플러그인을 {0} 에이전트에 배치할 수 없습니다."
        },
        {
            "AGENT_COMM_ERROR",
            "{0} 에이전트를 사용하여 Coherence 클러스터 대상을 검색하는 중 오류가 발생했습니다."
        },
        {
            "SQL_ERROR",
            "Coherence 클러스터 {0} 구성요소에 대한 Oracle Enterprise Manager 저장소에 액세스하는 중 오류가 발생했습니다."
        },
        {
            "TARGET_EXCEPTION",
            "Coherence 클러스터 {0} 구성요소에 대한 대상 인스턴스를 생성할 때 오류가 발생했습니다."
        },
        {
            "GENERAL_DISCOVERY_EXCEPTION",
            "Coherence 클러스터 {0} 검색 중 오류가 발생했습니다."
        },
        {
            "INVALID_ENTITY_EXCEPTION",
            "Oracle Enterprise Manager 저장소에 Coherence 클러스터 {0} 구성요소의 대상을 생성할 수 없습니다."
        },
        {
            "INSUFFICIENT_PRIV_EXCEPTION",
            "권한 부족으로 인해 Oracle Enterprise Manager 저장소에 Coherence 클러스터 {0} 구성요소의 대상을 생성할 수 없습니다."
        },
        {
            "DUPLICATE_ENTITY_EXCEPTION",
            "중복된 대상이 발견되었습니다. Oracle Enterprise Manager 저장소에 Coherence 클러스터 {0} 구성요소의 대상을 생성할 수 없습니다."
        },
        {
            "MON_PLUGIN_DEPLOYMENT_EXCEPTION",
            "Oracle FMW(Fusion Middleware) 모니터링 플러그인을 {0} 에이전트에 배치할 수 없습니다."
        },
        {
            "REFRESH_ERROR_NO_MODEL",
            "클러스터 새로고침 모델 Bean을 가져오는 중 오류가 발생했습니다."
        },
        {"REFRESH_COHERENCE", "Oracle Coherence 클러스터 새로고침"},
        {"REFRESH_COHERENCE_MENU", "클러스터 새로고침"},
        {
            "REFRESH_COHERENCE_MESSAGE",
            "<P>이 옵션은 다음 작업을 수행합니다.</P><UL><LI>노드 ID 등의 주요 속성이 변경된 기존 Coherence 노드 대상을 업데이트합니다.</LI><LI>Coherence 클러스터에서 새 노드와 캐시를 검색하여 Oracle Enterprise Manager에서 대상으로 추가합니다.</LI></UL><P></P>참고: 역할이 종료된 노드 및 캐시 대상은 클러스터를 새로 고칠 때 제거되지 <B>않습니다</B>. 이러한 대상은 Oracle Enterprise Manager의 [모든 대상] 또는 [미들웨어] 페이지에서 수동으로 제거해야 합니다."
        },
        {
            "REFRESH_STEP2",
            "Oracle Coherence 클러스터 새로고침: 대상 세부정보"
        },
        {"REFRESH_STEP3", "Oracle Coherence 클러스터 새로고침: 결과"},
        {
            "NODE_ADDITION_CA_JOB_SUCCESS",
            "Oracle Coherence 노드 추가 해결 조치 성공"
        },
        {
            "REFRESH_COH_NODES_JOB_DESC",
            "새 Oracle Coherence 노드 대상 추가 또는 기존 노드 새로고침"
        },
        {"AddCoherenceNodes", "새 Oracle Coherence 노드 검색"},
        {
            "CACHE_ADDITION_CA_JOB_SUCCESS",
            "Oracle Coherence 캐시 추가 해결 조치 성공"
        },
        {
            "REFRESH_COH_CACHES_JOB_DESC",
            "새 Oracle Coherence 캐시 대상 추가"
        },
        {"AddCoherenceCaches", "새 Oracle Coherence 캐시 검색"},
        {"COH_UPGRADE_JOB_SUCCESS", "Oracle Coherence 업그레이드 성공"},
        {
            "COH_UPGRADE_JOB_DESC",
            "Oracle Coherence를 EM GC 버전 11.x.x.x에서 12.1.0.0으로 업그레이드합니다."
        },
        {"COH_UPGRADE", "Oracle Coherence 업그레이드"},
        {"COH_UPGRADE_NOTHING", "업그레이드할 요소 없음"},
        {
            "NODE_CONFIG_UPDATE_MSG",
            "멤버 이름을 사용하여 재시작된 Coherence 노드에 대한 구성 모음"
        },
        {"CACHE_TOPOLOGY_DEFAULT", "Oracle Coherence 캐시 종속성"},
        {"NODE_TOPOLOGY_DEFAULT", "Oracle Coherence 노드 종속성"},
        {
            "TARGET_VER_ERROR",
            "Oracle Coherence 대상 버전을 검색하는 중 오류가 발생했습니다."
        }
    };

    /**
     * This is the public no-argument constructor that getBundle calls by reflection. It does
     * nothing, because the table is static and ListResourceBundle builds its map later, not at
     * construction. If the class had only constructors that take parameters, getBundle could not
     * create it. Lookups for the Korean locale would then get no answers from this bundle.
     */
    public CohDiscoveryMsg_ko() {
    }

    /**
     * ListResourceBundle calls this method the first time this instance is asked for a key or for
     * its key set. It walks the returned rows once, copying each key and value into its internal
     * map, and from then on it answers only from that map. It does not read the array again. The
     * method returns the same static array on every call, not a copy, and every instance of this
     * class shares it. Keys added in a subclass would need their own getContents, because this
     * method returns only this table.
     */
    @Override
    public Object[][] getContents() {
        // Example: getString("SERVICE_URL_ERROR") finds the value 부적합한 JMX 서비스 URL: {0}. Passing
        // that text to MessageFormat.format with the argument svc gives 부적합한 JMX 서비스 URL: svc. A
        // key that is missing both here and in the parent bundles, for example "NO_SUCH_KEY", ends
        // in a MissingResourceException rather than null. TIP_PREFIX has no marker. Read through
        // getString, it keeps the apostrophes around _. Passed through MessageFormat, '_' would be
        // taken as a quoted literal and printed as a bare _.
        return contents;
    }
}
