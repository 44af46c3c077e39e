/*
 * Supplies the Korean-locale text for the Coherence cluster discovery command's console output:
 * status lines, file-format and token-count errors, agent and plugin version errors, and the
 * labels printed for input parameters. As a ListResourceBundle, it is picked by the standard
 * ResourceBundle lookup through its _ko suffix when the Korean locale is requested. That lookup
 * calls getContents to obtain the key-value pairs. The only state is the static contents table,
 * which every instance shares.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * Keys must match the base bundle's keys exactly, spelling included, because lookup is by the key
 * string. A key missing here is looked up in the parent bundle, if one exists; otherwise getObject
 * throws MissingResourceException.
 */
public class DiscoveryOMSSideMsg_ko extends ListResourceBundle
{
  /**
   * Each row is a pair of a String key and its localized value. ListResourceBundle builds a hash
   * map from these rows on first use, so if a key appeared twice the later row would win. Braced
   * numbers such as {0} and {1} are argument slots for the caller to fill in. A value with no
   * slots, like DISCOVERY_START_MESSAGE, is printed as it stands. Some values embed newlines and
   * tabs to lay out multi-line usage text.
   */
  static final Object[][] contents = {
    { "DISCOVER_COHERENCE_SUCCESS_MSG",           "검색을 성공했습니다. Coherence 클러스터, 올바르게 구성된 노드 및 캐시가 Oracle Enterprise Manager에서 대상으로 추가되었습니다." },
    { "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG",   "검색을 부분적으로 성공했습니다." },
    { "DISCOVER_COHERENCE_FAILURE_MSG",           "\"{0}\" 호스트에서 Coherence 클러스터에 대한 검색을 실패했습니다." },
    { "DISCOVER_COHERENCE_MISSING_AGENT_WARNING", "{0}) 검색 에이전트 URL이 제공되지 않았으므로 사용 가능한 경우 기본 에이전트가 사용됩니다." },
    { "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE", "참고: 호스트 에이전트 매핑 파일이 제공되지 않았습니다. 검색된 클러스터의 기본 에이전트" },
    { "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) 파일 형식 사용법 오류: <target_host>,<save_to_agent> 형식이 호스트 에이전트 매핑 파일에 제공되지 않았습니다." },
    { "DISCOVER_COHERENCE_FILE_FORMAT_ERROR",     "\ncoherence_discovery_file - 올바른 형식:  \n\t<Management Server 호스트>,<Management Server 포트>,<Management Server JMX 서비스 URL>,<사용자 이름 - OPT>,<비밀번호 - OPT>,<서비스 이름 - OPT>,<에이전트 URL - OPT>,<클러스터 이름 - OPT> \n\tCoherence 클러스터를 검색하려면 Management Server 호스트 및 Management Server 포트나 Management Server JMX 서비스 URL을 제공해야 합니다.\n" },
    { "DISCOVER_COHERENCE_INVALID_SERVICE_URL",   "{0} 검색 오류: JMX 서비스 URL이 부적합합니다. JMX 접속 호스트 및 레지스트리 포트가 누락되었습니다.\n" },
    { "DISCOVER_COHERENCE_INVALID_AGENT_URL",     "{0}) 검색 오류: 부적합한 검색 에이전트 URL \"{1}\"이(가) 호스트에 제공됨 - \"{2}\" " },
    { "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE", "EMCLI 실행 오류: 위의 오류로 인해 <emcli discover_coherence>를 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오." },
    { "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT",     "{0}) 파일 토큰 수 오류: 필요한 토큰 수 - {1}, 발견된 토큰 수 - \"{2}\" " },
    { "DISCOVER_COHERENCE_ERROR",                 "{0}) 다음에 오류 발생: {1}" },
    { "DISCOVER_COHERENCE_MESSAGE",               "{0}" },
    { "DISCOVER_COHERENCE_UNEXPECTED_ERROR",      "{0}) 예상치 않은 오류 발생: {1}" },
    { "DISCOVER_COHERENCE_UNSAVED_TARGETS",       "{0}) 대상 - {6}(으)로 인해 {1}({2})을(를) 저장할 수 없습니다." },
    { "DISCOVER_COHERENCE_FILE_NO_ERROR",         "Coherence 검색 파일에서 발견된 오류가 없습니다. 검색이 시작됩니다..." },
    { "HOST_AGENT_FILE_NO_ERROR",                 "호스트 에이전트 매핑 파일에서 발견된 오류가 없습니다. 주어진 Coherence 클러스터에 대한 검색이 시작됩니다." },
    { "END_LINE_MESSAGE",                         "행 번호 {0}에 대한 Coherence 클러스터 항목 읽기 종료" },
    { "BEGIN_LINE_MASSAGE",                       "# {0} 행의 구문을 분석하는 중 오류 발생" },
    { "LINE_ERROR_MESSAGE",                       "{0}) 예상치 않은 오류 발생: 필수 옵션 <host> <port> <agent url>의 값을 확인하십시오." },
    { "SYNTAX_CHECK_MESSAGE",                     "{0} 파일에서 구문 오류 확인 중..." },
    { "DISCOVERY_START_MESSAGE",                  "성공: 검색 " },
    { "DISCOVERY_FAILED_MESSAGE",                 "실패: 검색 " },
    { "INPUT_PARAMS",                             "Coherence 클러스터 입력 매개변수" },
    { "MBEAN_HOST",                               "Coherence MBean 서버 호스트" },
    { "MBEAN_PORT",                               "Coherence MBean 서버 포트" },
    { "MBEAN_USERNAME",                           "Coherence MBean 서버 JMX 사용자 이름" },
    { "MBEAN_PASSWORD",                           "Coherence MBean 서버 JMX 비밀번호" },
    { "JMX_SERVICE_NAME",                         "JMX 서비스 이름" },
    { "JMX_PROTOCOL",                             "JMX 프로토콜" },
    { "JMX_SERVICE_URL",                          "JMX 서비스 URL" },
    { "AGENT_URL",                                "에이전트 URL" },
    { "AGENT_HOST",                               "에이전트 호스트" },
    { "AGENT_USERNAME",                           "에이전트 호스트 사용자 이름" },
    { "AGENT_PASSWORD",                           "에이전트 호스트 비밀번호" },
    { "ERRORS",                                   "ERRORS:" },
    { "COH_USER",                                 "Coherence 사용자" },
    { "NOTE",                                     "NOTE:" },
    { "USAGE_ERROR",                              "사용법 오류..." },
    { "PLUGIN_VER_ERROR",                         "{0}) {1} 에이전트의 Oracle Fusion Middleware 플러그인 버전을 검색하는 중 오류가 발생했습니다." },
    { "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",     "{0}) Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {1} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Oracle Enterprise Manager 에이전트 {1}을(를) 버전 12.1.0.2.0으로 업그레이드합니다.\n2. 동일한 에이전트에 Oracle Fusion Middleware 플러그인 버전 12.1.0.3.0을 적용합니다.\n3. Coherence 클러스터 검색을 시작합니다." },
    { "AGENT_VER_ERROR",                          "{0}) {1} 에이전트의 버전을 검색하는 중 오류가 발생했습니다." },
    { "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",      "{0}) Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {1} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\nOracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n1. Oracle Enterprise Manager 에이전트 {1}을(를) 버전 12.1.0.2.0 이상으로 업그레이드합니다.\n2. 동일한 에이전트에 Oracle Fusion Middleware 플러그인 버전 12.1.0.3.0 이상을 적용합니다.\n3. Coherence 클러스터 검색을 시작합니다." }
  };


  /**
   * Returns the shared array itself, not a copy. ListResourceBundle reads it once, when the first
   * key is requested, and caches the resulting map. Later changes to the array therefore do not
   * reach lookups that were already loaded.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

}
