/*
 * Supplies the Simplified Chinese help group name, usage text and summary for the
 * fmw_discovery_prechecks verb. ResourceBundle picks it by the _zh_CN suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_zh_CN extends ListResourceBundle
{
  /**
   * The command name and -hostnames option stay literal, since users must type them exactly.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "搜索预检查"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<comma separated list of host names>\n\n" +
	"说明\n"   +
        "\t检查是否收集了主机配置。\n"   +
        "\t如果尚未收集, 则将启动主机的配置收集\n"+
	"\n选项\n"   +
        "\t-hostnames\n"+
        "\t\t逗号 (,) 分隔的主机名列表\n"+
        "\n退出代码\n"+
        "\t0\t成功\n"+
        "\t \t非零值表示命令动词处理不成功。\n"+
        "\n示例\n"+
        "\temcli fmw_discovery_prechecks\n" +
        "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Fusion Middleware 搜索预检查命令动词"
	},
  };

  /**
   * Returns the static array itself.
   */
  public Object[][] getContents() {
    return contents;
  }

}
