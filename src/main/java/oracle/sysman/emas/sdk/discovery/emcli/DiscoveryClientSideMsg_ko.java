/*
 * Supplies the Korean text for emcli's discover_wls verb: a help group label, a one-line summary
 * and the full usage text. Java's ResourceBundle lookup picks this class for a Korean locale by
 * its _ko name suffix, calls getContents once and copies the key/value pairs into its own map.
 * Every string is therefore fetched by key, never read from the array directly. The usage text is
 * one value built from concatenated literals with embedded newlines and spaces, so its on-screen
 * layout is fixed here.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle expects each row to be a two-element pair whose first element is a String
 * key. A null key or value makes the first lookup fail with a NullPointerException.
 */
public class DiscoveryClientSideMsg_ko extends ListResourceBundle {
  /**
   * The three keys match those in the Brazilian Portuguese bundle. A key left out here makes
   * ResourceBundle fall back to a parent bundle in the locale chain, or throw
   * MissingResourceException if none defines it.
   */
  static final Object[][] contents = {
   {"DISCOVER_PUSH_HELP_GROUP", "에이전트 검색 및 푸시 동사"},


   {"DISCOVER_PUSH_SUMMARY", 
    "\t  -- Oracle Fusion Middleware/WebLogic 도메인 검색"},

   {"DISCOVER_PUSH_USAGE",
    "  emcli discover_wls\n" +
    "        -input_file=domain_discovery_file:file_path\n" +
    "        [-input_file=host_agent_mapping_file:file_path]\n" +
    "        [-debug]\n\n" +

    "  설명:\n" +
    "  하나 이상의 WebLogic 도메인을 검색하고 Management Agent가 모니터할 \n" +
    "  호스트의 관리되는 서버를 지정하는 데 사용됩니다. 이미 검색된\n" +
    "  WLS 도메인을 검색하려고 시도하면 검색된 WLS 도메인이 \n" +
    "  새로 고쳐집니다.\n" +
    "  discover_wls EMCLI 동사를 사용하는 방법에 대한 자세한 내용은\n" +
    "  Oracle Technology Network에서 제공되는 Oracle Enterprise\n" +
    "  Manager Command Line Interface 설명서를 참조하십시오.\n\n" +

    "  옵션:\n" +
    "  -input_file=domain_discovery_file\n" +
    "          추가할 도메인별로 한 행의 세부정보를 포함하는 CSV 형식의 \n" +
    "          파일에 대한 전체 경로입니다. 적합한 WebLogic Server \n" +
    "          버전은 10, 9, 8 및 7입니다. \n\n" +
    "          WLS 버전 9.x 및 10.x에 대한 CSV 파일의 구조는 다음과 같습니다.\n" +
    "          <WebLogic Server 버전>,\n" +
    "          <관리 서버 호스트 시스템 이름>,\n" +
    "          <관리 서버 수신 포트>,\n" +
    "          <관리 서버 사용자 이름>,\n" +
    "          <관리 서버 비밀번호>,\n" +
    "          <외부 매개변수 - 선택사항>,\n" +
    "          <JMX 프로토콜 - SSL이 사용으로 설정된 경우에만 필요>,\n" +
    "          <JMX 서비스 URL - SSL이 사용으로 설정된 경우에만 필요>,\n" +
    "          <고유 도메인 식별자>,\n" +
    "          <에이전트 URL>,\n" +
    "          <작동 중지된 서버 검색 - 선택사항 - 지정되지 않은 경우 기본값은 false임>,\n" +
    "          <인증서 저장소 사용 - 선택사항 - 지정되지 않은 경우 기본값은 false임>\n" +
    "          <앱 버전 검색 - 선택사항 - 지정되지 않은 경우 기본값은 true임>,\n" +
    "          <새로고침 작업 사용 - 선택사항 - 지정되지 않은 경우 기본값은 false임>,\n" +
    "          <서비스 URL에 호스트 이름 사용 - 선택사항 - 지정되지 않은 경우 기본값은 false임>,\n" +
    "          <검색 오류에 대한 장애 생성 - 선택사항 - 지정되지 않은 경우 기본값은 false임>,\n" +
    "          예:\n" +
    "          -----------------\n" +
    "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n" +
    "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n" +
    "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n" +
    "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false \n\n" +

    "          WLS 버전 7.x 및 8.x(대상 검색 및 모니터에 동일한 에이전트가\n" +
    "          사용됨)에 대한 CSV 파일의 구조는 다음과 같습니다.\n" +
    "          <WebLogic Server 버전>,\n" +
    "          <관리 서버 호스트 시스템 이름>,\n" +
    "          <관리 서버 수신 포트>,\n" +
    "          <관리 서버 사용자 이름>,\n" +
    "          <관리 서버 비밀번호>,\n" +
    "          <보안 키 저장소 파일 이름 - SSL이 사용으로 설정된 경우에만 필요>,\n" +
    "          <관리 서버 홈 디렉토리>,\n" +
    "          <에이전트 호스트>,\n" +
    "          <에이전트 호스트 사용자 이름>,\n" +
    "          <에이전트 호스트 비밀번호>\n" +
    "          예:\n" +
    "          -----------------\n" +
    "          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n" +

    "  -input_file=host_agent_mapping_file\n" +
    "          관리되는 서버가 모니터되는 호스트 시스템 이름 및 각 호스트의 관리되는 서버를\n" +
    "          모니터하는 데 사용할 에이전트가 표시된 여러 행을 포함하는 CSV 형식의 \n" +
    "          파일에 대한 전체 경로입니다. WebLogic Server 버전 10 및 9에 \n" +
    "          대해서만 적합합니다. \n\n" +

    "  -debug\n" +
    "          디버깅을 위해 동사를 상세 모드로 실행합니다.\n\n" +

    "  예:\n" +
    "  emcli discover_wls \n" +
    "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n" +
    "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n" +

    "  위 예에서는 my_domains_info.csv 파일을 읽어 Cloud Control에 추가할 \n" +
    "  도메인을 확인하고 my_agent_mapping.csv 파일을 읽어 \n" +
    "  에이전트와 에이전트가 모니터할 호스트의 관리되는 서버를 확인합니다.\n"}


  };

  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * once, on the first getObject or getString, and answers later lookups from the map it built.
   */
  public Object[][] getContents() {
    return contents;
  }

}
