/*
 * Supplies the Korean text for the GlassFish domain discovery command: status lines, warnings,
 * file-format and token-count errors, and captions for the domain and agent input fields. All of
 * it sits in one static key/value table that getContents hands to ListResourceBundle.
 * ListResourceBundle reads that table when a key is first looked up and answers later getString
 * calls from its own map. Keys missing here are looked up in the parent bundle of the locale
 * chain.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the base bundle name plus the _ko suffix matches
 * the requested locale. The class name and package must therefore stay in step with the base
 * bundle. Each key must match, letter for letter, the key the calling code asks for.
 */
public class DiscoveryGFOMSSideMsg_ko extends ListResourceBundle
{
	/**
	 * Each row is a String key and value pair, and ListResourceBundle throws NullPointerException
	 * on a null key or value when it builds its map. Markers such as {0}, {1} and {2} are
	 * positional, so their numbers, not their place in the sentence, decide which argument
	 * appears. The unsaved-targets row uses {0}, {1}, {2} and {6}.
	 */
	static final Object[][] contents =	{
	  											{"DISCOVER_DOMAIN_SUCCESS_MSG","검색을 성공했습니다. 모든 대상이 검색되고 EM 에이전트에 저장되었습니다."},
	  											{"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG","검색을 부분적으로 성공했습니다."},
												{"DISCOVER_DOMAIN_FAILURE_MSG","\"{0}\" 호스트에서 GlassFish 도메인에 대한 검색을 실패했습니다."},
												{"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR","{0}) 사용법 오류: 단일 GlassFish를 검색할 때 -host, -port, -username, -password는 모두 필수 인수입니다."},
												{"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING","{0}) 검색 에이전트 URL이 제공되지 않았으므로 사용 가능한 경우 기본 에이전트가 사용됩니다."},
												{"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING","{0}) External Parameters가 제공되지 않았습니다. JVM 튜닝에 필요할 수 있습니다."},
												{"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING","{0}) 선호하는 GlassFish 팜 접두어가 제공되지 않았습니다. 시스템에서 자동으로 생성합니다."},
												{"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING","{0}) GlassFish/타사 Jar 파일에 대한 경로가 제공되지 않았습니다."},
												{"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE","참고: 호스트 에이전트 매핑 파일이 제공되지 않았습니다. 검색된 도메인 AdminServer 호스트의 기본 에이전트가 각각 검색된 대상을 저장하는 데 사용됩니다."},
												{"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR","{0}) 파일 형식 사용법 오류: <target_host>,<save_to_agent> 형식이 호스트 에이전트 매핑 파일에 제공되지 않았습니다."},
												{"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR","domain_discovery_file - 올바른 형식은 다음과 같습니다.  \n	<관리 서버 호스트>,<포트>,<사용자 이름>,<비밀번호>,<고유 도메인 식별자>,<에이전트 URL - 선택사항>,<프로토콜 - 선택사항>,<서비스 URL - 선택사항><외부 매개변수 - 선택사항><작동 중지된 서버 검색 - 선택사항>\n"},
												{"DISCOVER_DOMAIN_INVALID_AGENT_URL","{0}) 검색 오류: 부적합한 검색 에이전트 URL \"{1}\"이(가) 호스트에 제공됨 - \"{2}\" "},
												{"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE","EMCLI 실행 오류: 위의 오류로 인해 <emcli discover_gf>를 일부 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오."},
												{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT","{0}) 파일 토큰 수 오류: 필요한 토큰 수 - {1}, 발견된 토큰 수 - \"{2}\" "},
												{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS","{0}) 파일 토큰 수 오류: 필요한 토큰 수 - {1} ~ {2}, 발견된 토큰 수 - \"{3}\" "},
												{"DISCOVER_DOMAIN_ERROR","{0}) 다음에 오류 발생: {1}"},
												{"DISCOVER_DOMAIN_MESSAGE","{0}"},
												{"DISCOVER_DOMAIN_UNEXPECTED_ERROR","{0}) 예상치 않은 오류 발생: {1}"},
												{"DISCOVER_DOMAIN_UNSAVED_TARGETS","{0}) 대상 - {6}(으)로 인해 {1}({2})을(를) 저장할 수 없습니다."},
												{"DISCOVER_DOMAIN_FILE_NO_ERROR","도메인 검색 파일에서 발견된 오류가 없습니다. 이제 호스트 에이전트 매핑 파일(제공된 경우)을 검사하거나, 주어진 GlassFish 도메인에 대한 검색이 시작됩니다."},
												{"HOST_AGENT_FILE_NO_ERROR","호스트 에이전트 매핑 파일에서 발견된 오류가 없습니다. 주어진 GlassFish 도메인에 대한 검색이 시작됩니다."},
												{"END_LINE_MESSAGE","행 번호 {0}에 대한 GlassFish 도메인 항목 읽기 종료"},
												{"BEGIN_LINE_MASSAGE","# {0} 행의 구문을 분석하는 중 오류 발생"},
												{"LINE_ERROR_MESSAGE","{0}) 예상치 않은 오류 발생: 필수 옵션 <host> <port> <username> <password>의 값을 확인하십시오."},
												{"SYNTAX_CHECK_MESSAGE","{0} 파일에서 구문 오류 확인 중..."},
												{"DISCOVERY_START_MESSAGE","성공: 검색 "},
												{"DISCOVERY_FAILED_MESSAGE","실패: 검색 "},
												{"INPUT_PARAMS","GlassFish 도메인 입력 매개변수"},
												{"ADMIN_HOST","관리 서버 호스트"},
												{"ADMIN_PORT","관리 서버 포트"},
												{"ADMIN_USERNAME","관리 서버 사용자 이름"},
												{"ADMIN_PASSWORD","관리 서버 비밀번호"},
												{"EXTERNAL_PARAMS","외부 매개변수"},
												{"PROTOCOL","프로토콜"},
												{"JMX_SERVICE_URL","서비스 URL"},
												{"UNIQUE_DOMAIN_IDENTIFIER","고유 도메인 식별자"},
												{"AGENT_URL","에이전트 URL"},
												{"DISCOVER_DOWN_SERVERS","작동 중지된 서버 검색"},
												{"JAR_FILES","관리 서버 홈 디렉토리"},
												{"AGENT_HOST","에이전트 호스트"},
												{"AGENT_USERNAME","에이전트 호스트 사용자 이름"},
												{"AGENT_PASSWORD","에이전트 호스트 비밀번호"},
												{"AS_USER","AS 사용자"},
												{"ERRORS","ERRORS:"},
												{"NOTE","NOTE:"},
												{"USAGE_ERROR","사용법 오류..."},
												{"DISCOVER_APP_VERSIONS","애플리케이션 버전 검색"}
	};
	  /**
	   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it
	   * once to build its key map, so changing rows afterwards would not alter text already
	   * loaded.
	   */
	  public Object[][] getContents()
	  {
		  return contents;
	   }	
};
