/*
 * Supplies the Traditional Chinese help texts for the fmw_discovery_prechecks verb. ResourceBundle
 * chooses it by the _zh_TW suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_zh_TW extends ListResourceBundle
{
  /**
   * The keys match the other locales. The command, option and sample hostnames stay literal.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "尋找前置檢查"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<comma separated list of host names>\n\n" +
	"描述\n"   +
        "\t檢查是否已收集主機組態.\n"   +
        "\t若尚未收集, 即起始主機的組態收集.\n"+
	"\n選項\n"   +
        "\t-hostnames\n"+
        "\t\t使用逗號 (,) 區隔的主機名稱清單\n"+
        "\n結束代碼\n"+
        "\t0\t成功時\n"+
        "\t \t非零值代表動詞處理失敗.\n"+
        "\n範例\n"+
        "\temcli fmw_discovery_prechecks\n" +
        "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Fusion Middleware 尋找前置檢查動詞"
	},
  };

  /**
   * Returns the shared static array without copying.
   */
  public Object[][] getContents() {
    return contents;
  }

}
