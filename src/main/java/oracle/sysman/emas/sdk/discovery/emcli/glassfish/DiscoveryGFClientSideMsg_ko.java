/*
 * Holds the Korean help strings for the discover_gf command under the same three keys: a group
 * heading, a summary line and a multi-line usage page. ResourceBundle.getBundle selects it for a
 * Korean locale through the _ko suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_ko  extends ListResourceBundle {
	/**
	 * The usage value is printed as one string. The embedded \n breaks set its lines, trailing
	 * spaces stay in the output, and \\ in the example paths yields a single backslash, as in
	 * c:\emcli\my_domains_info.csv.
	 */
	static final Object[][] contents = {
	    { "DISCOVER_PUSH_HELP_GROUP", "에이전트 검색 및 푸시 동사" },
	    { "DISCOVER_PUSH_SUMMARY", "	  -- Oracle GlassFish 도메인 검색" },
	    { "DISCOVER_PUSH_USAGE", "  emcli discover_gf\n        -input_file=domain_discovery_file:file_path\n        [-input_file=host_agent_mapping_file:file_path]\n        [-debug]\n\n  설명:\n  하나 이상의 GlassFish 도메인을 검색하고 호스트의 관리되는 서버를 모니터할 \n  Management Agent를 지정하는 데 사용됩니다. 이미 검색된\n  GlassFish 도메인을 검색하려고 시도하면 검색된 해당 GlassFish 도메인이 \n  새로 고쳐집니다.\n  discover_gf EMCLI 동사를 사용하는 방법에 대한 자세한 내용은\n  Oracle Technology Network에서 제공되는 Oracle Enterprise Manager\n  Command Line Interface 설명서를 참조하십시오.\n\n  옵션:\n  -input_file=domain_discovery_file\n          추가할 도메인 당 한 행의 세부정보를 포함하는 CSV 형식의 \n          파일에 대한 전체 경로입니다.  \n          CSV 파일의 구조는 다음과 같습니다.\n          <관리 서버 호스트 시스템 이름>,\n          <관리 서버 수신 포트>,\n          <관리 서버 사용자 이름>,\n          <관리 서버 비밀번호>,\n          <고유 도메인 식별자>,\n          <에이전트 URL - 선택사항>,\n          <프로토콜 - 선택사항>,\n          <서비스 URL - 선택사항>,\n          <외부 매개변수 - 선택사항>,\n          <작동 중지된 서버 검색 - 선택사항 - 지정되지 않은 경우 기본값은 false>,\n          예:\n          -----------------\n          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n  -input_file=host_agent_mapping_file\n          관리되는 서버를 모니터할 호스트 시스템 이름 및 각 호스트의 관리되는 서버를\n          모니터하는 데 사용할 에이전트로 구성된 여러 행을 포함하는 CSV 형식의 \n          파일에 대한 전체 경로입니다. \n\n  -debug\n          디버깅 용도로 동사를 상세 모드로 실행합니다. \n\n\n  예:\n  emcli discover_gf \n  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n  위 예에서는 my_domains_info.csv 파일을 읽어 Cloud Control에 추가할 \n  도메인을 확인하고 my_agent_mapping.csv 파일을 읽어 호스트의 관리되는 서버를 \n  모니터할 에이전트를 확인합니다.\n" },
	};
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle copies these pairs into a map when it is first queried, so a
		// duplicate key keeps the later row, and a null key or value raises NullPointerException.
		return contents;
	}
}
