/*
 * Provides the Korean texts for the fmw_discovery_prechecks verb through ListResourceBundle. Each
 * entry is stored under a key shared with the other locale classes.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_ko extends ListResourceBundle
{
  /**
   * Keys stay in English so lookups match across locales. Only the values are translated, apart
   * from the literal command and option names.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "검색 사전 검사"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<comma separated list of host names>\n\n" +
	"설명\n"+
        "\t호스트 구성이 수집되는지 여부를 검사합니다.\n" +
        "\t아직 수집되지 않는 경우 호스트에 대한 구성 수집이 시작됩니다.\n"+
	"\n옵션\n"+
        "\t-hostnames\n"+
        "\t\t콤마(,)로 구분된 호스트 이름 목록입니다.\n"+
        "\n종료 코드\n"+
        "\t0\t성공 시\n"+
        "\t \t0이 아닌 값은 동사 처리에 성공하지 못했음을 의미합니다.\n"+
        "\n예제\n"+
        "\temcli fmw_discovery_prechecks\n" +
        "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Fusion Middleware 검색 사전 검사 동사"
	},
  };

  /**
   * Returns the static array directly, with no copy made.
   */
  public Object[][] getContents() {
    return contents;
  }

}
