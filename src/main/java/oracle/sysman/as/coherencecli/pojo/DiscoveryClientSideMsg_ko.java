/*
 * Provides the Korean help group, summary and usage strings for the discover_coherence verb in a
 * ListResourceBundle. getBundle picks it for Locale.KOREA after finding no _ko_KR class. It reads
 * the rows once through getContents and serves getString calls from the map it builds from them.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * The _ko suffix on the class name is what links Korean locales to these texts.
 */
public class DiscoveryClientSideMsg_ko extends ListResourceBundle 
{
	/**
	 * Rows are String key and text pairs; the keys must match the names callers request, or lookup
	 * goes to a parent bundle and otherwise throws MissingResourceException. The usage entry is
	 * one compile-time constant whose \n breaks and leading spaces set the console layout. A null
	 * key or value stops loading with NullPointerException, and a duplicate key is resolved to its
	 * last value.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "에이전트 검색 및 푸시 동사"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Oracle Coherence 클러스터를 검색합니다."},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  설명:\n" +
				                 "  하나 이상의 Oracle Coherence 클러스터를 검색합니다. Coherence 클러스터, 노드 및 \n" +
				                 "  캐시를 검색하여 Oracle Enterprise Manager에서 대상으로 추가합니다. discover_coherence EMCLI 동사를 사용하는 방법에 대한 자세한 내용은\n" +
				                 "  Oracle Technology Network에서 제공되는 Oracle Enterprise Manager\n" +
				                 "  Command Line Interface 설명서를 참조하십시오.\n\n" +
				                 "  옵션:\n" +
				                 "  -input_file=coherence_discovery_file\n" +
				                 "          Coherence 클러스터당 한 행의 세부정보를 포함하는 CSV \n" +
				                 "          형식의 파일에 대한 전체 경로입니다. \n\n" +
				                 "          CSV 파일의 구조는 다음과 같습니다.\n" +
				                 "          <관리 노드 호스트 시스템 이름>,\n" +
				                 "          <관리 노드 수신 포트>,\n" +
				                 "          <관리 노드 사용자 이름 - 선택사항>,\n" +
				                 "          <관리 노드 비밀번호 - 선택사항>,\n" +
				                 "          <관리 노드 서비스 이름 - 선택사항>,\n" +
				                 "          <에이전트 URL>\n" +
				                 "           <Coherence 클러스터 이름 - 선택사항>\n" +
				                 "          예:\n" +
				                 "          -----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          디버깅 용도로 동사를 상세 모드로 실행합니다. \n\n\n" +
				                 "  예:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  위 예에서는 coh_disc_input.csv 파일을 읽어 Oracle Enterprise Manager에 추가할 \n" +
				                 "  Coherence 클러스터를 확인합니다."},
	};

	/**
	 * Hands the library the shared static array, which it reads once; changes made after that are
	 * not seen.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
