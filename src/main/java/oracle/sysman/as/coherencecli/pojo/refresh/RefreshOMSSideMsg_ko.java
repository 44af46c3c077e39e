/*
 * Supplies Korean text for the Coherence cluster refresh messages as a ListResourceBundle whose
 * rows are keyed by fixed strings. The bundle machinery calls getContents, which returns the table
 * built once in the static block. Because of the _ko suffix, ResourceBundle.getBundle picks this
 * class for Korean locales and falls back to the base bundle for any key absent here.
 */
package oracle.sysman.as.coherencecli.pojo.refresh;

import java.util.ListResourceBundle;

/**
 *
 *         Define the Oracle Enterprise Manager messages that will be presented to the user
 *         about issues during the Oracle Coherence cluster refresh processing
 */
public class RefreshOMSSideMsg_ko extends ListResourceBundle
{
	/**
	 * Two-column table of key and message rows, shared by every instance. Each row's first element
	 * is the lookup key and must match the key used by the other locale bundles. Neither element
	 * may be null, since ListResourceBundle rejects null keys or values when it builds its lookup
	 * map.
	 */
	static final Object[][] contents;

 	/**
 	 * Runs once at class initialization, so the final field is assigned exactly once before any
 	 * lookup can reach getContents.
 	 */
 	static
 	{
		// Values are patterns with indexed placeholders rather than finished text. In
		// BEGIN_LINE_MESSAGE and END_LINE_MESSAGE, {0} is the line number. In both plug-in upgrade
		// rows, {1} appears twice, so one argument fills both spots. A repeated key would leave
		// only its last row in the lookup map.
		contents = new Object[][]
			{
					{"REFRESH_COH_CLUSTER_SUCCESS_MSG", "모든 Coherence 클러스터를 성공적으로 새로 고쳤습니다. 모든 새 캐시와 올바르게 구성된 노드가 Oracle Enterprise Manager에서 대상으로 추가되었습니다." },
					{"REFRESH_COH_CLUSTER_FAILURE_MSG", "{0}) 원인: \"{1}\"." },
					{"REFRESH_COH_CLUSTER_FILE_FORMAT_ERROR", "coherence_refresh_file - 올바른 형식:  \n\t<대상 이름>\n"},
					{"REFRESH_COH_CLUSTER_EMCLI_EXECUTION_FAILURE", "EMCLI 실행 오류: 위의 오류로 인해 <emcli refresh_wls>를 실패했습니다. 보고된 문제를 해결한 다음 명령을 다시 실행하십시오." },
					{"REFRESH_COH_CLUSTER_WRONG_TOKEN_COUNT", "{0}) 파일 토큰 수 오류: 필요한 토큰 수" +
							" - {1}, 발견된 토큰 수 - \"{2}\" " },
					{"REFRESH_COH_CLUSTER_ERROR", "{0}) 다음에 오류 발생: {1}" },
					{"REFRESH_COH_CLUSTER_MESSAGE", "{0}" },
					{"REFRESH_COH_CLUSTER_UNEXPECTED_ERROR", "{0}) 예상치 않은 오류 발생: 필수 옵션 <target name>의 값을 확인하십시오." },
					{"REFRESH_COH_CLUSTER_FILE_NO_ERROR", "Coherence 클러스터 새로고침 파일에서 발견된 오류가 없습니다. 새로고침이 지금 시작됩니다." },
					{"END_LINE_MESSAGE", "행 번호 {0}에 대한 Coherence 클러스터 항목 읽기 종료" },
					{"BEGIN_LINE_MESSAGE", "행 번호 {0}에 대한 Coherence 클러스터 항목 읽기 시작" },
					{"LINE_ERROR_MESSAGE", "{0}) 예상치 않은 오류 발생: 필수 옵션 <target name>의 값을 확인하십시오."},
					{"SYNTAX_CHECK_MESSAGE", "{0} 파일에서 구문 오류 확인 중..."},
					{"TARGET_NOT_FOUND", "{0}) 대상 [{1}]을(를) 찾을 수 없습니다. 지정된 Coherence 클러스터 대상의 이름을 확인하십시오." },
					{"ERRORS", "ERRORS:" },
					{"WARNINGS", "WARNINGS:" },
					{"PLUGIN_VER_ERROR", "{0}) {1} 에이전트의 Oracle Fusion Middleware 플러그인 버전을 검색하는 중 오류가 발생했습니다."},
					{"PLUGIN_VER_MISMATCH_ERROR_REDISC",
							"{0}) Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {1} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\n" +
									"Oracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n"+
									"1. Middleware 페이지에서 이 Coherence 클러스터 대상을 삭제합니다. 모든 내역 데이터가 저장소에서 지워집니다.\n" +
									"2. Oracle Enterprise Manager 에이전트 {1}을(를) 버전 12.1.0.2.0 이상으로 업그레이드합니다.\n" +
									"3. 동일한 에이전트에 Oracle Fusion Middleware 플러그인 버전 12.1.0.3.0 이상을 적용합니다.\n" +
									"4. Coherence 클러스터 검색을 시작합니다.\n\n" +
									"Coherence 클러스터 대상을 삭제하면 클러스터 대상을 비롯하여 모든 멤버 노드와 캐시 대상 및 연관된 데이터가 Oracle Enterprise Manager 저장소에서 삭제됩니다."
					},
					{"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
							"{0}) Coherence 대상에 대한 광범위한 측정항목 리모델링으로 인해 {1} 에이전트의 Oracle Fusion Middleware 플러그인을 버전 12.1.0.3.0 이상으로 업그레이드해야 합니다. 업그레이드하지 않을 경우 Oracle Coherence용 관리 팩이 올바르게 작동하지 않습니다.\n\n" +
									"Oracle Coherence용 관리 팩을 사용하려면 다음 단계를 수행해야 합니다.\n"+
									"1. Middleware 페이지에서 이 Coherence 클러스터 대상을 삭제합니다. 모든 내역 데이터가 저장소에서 지워집니다.\n" +
									"2. Oracle Enterprise Manager 에이전트 {1} 버전이 12.1.0.2.0 이상인지 확인합니다.\n" +
									"3. 동일한 에이전트에서 Oracle Fusion Middleware 플러그인 버전이 12.1.0.3.0 이상인지 확인합니다.\n" +
									"4. Coherence 클러스터 검색을 시작합니다.\n\n" +
									"Coherence 클러스터 대상을 삭제하면 클러스터 대상 및 연관된 모든 데이터가 Oracle Enterprise Manager 저장소에서 삭제됩니다."
					}
			};

	}

	/**
	 * Overrides the <code><b>getContents</b></code> method.
	 *
	 * @return Object[][] The <code>Object[][]</code> array of messages
	 */

	@Override
	public Object[][] getContents()
	{
		// Returns the same static array on every call rather than a copy; ListResourceBundle reads
		// it when it first builds its lookup map.
		return contents;
	}

}
