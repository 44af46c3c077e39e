/*
 * Supplies the Japanese help group name, usage text and summary for the fmw_discovery_prechecks
 * verb. ResourceBundle selects it by the _ja suffix.
 */
package oracle.sysman.emas.sdk.discovery.emcli.common;

import java.util.ListResourceBundle;

public class DiscoveryPreChecksClientSideMsg_ja extends ListResourceBundle
{
  /**
   * The option name, command name and sample hostnames stay untranslated because the user types
   * them literally.
   */
  static final Object[][] contents = {
	/* Verb Definition */
	{ "DISCOVERY_PRECHECKS_HELP_GROUP" , "検出事前チェック"},
	{ 
	"DISCOVERY_PRECHECKS_USAGE", 
	"emcli fmw_discovery_prechecks\n" +
	"\t-hostnames=<ホスト名のカンマ区切りリスト>\n\n" +
	"説明\n"+
    "\tホスト構成が収集されているかどうかを確認します。\n" +
    "\tまだ収集されていない場合は、ホストの構成収集を開始します\n"+
	"\nオプション\n"+
    "\t-hostnames\n"+
    "\t\tカンマ(,)で区切られたホスト名のリスト\n"+
    "\n終了コード\n"+
    "\t0\t成功時\n"+
    "\t \tゼロ以外の値は動詞の処理が成功しなかったことを意味します。\n"+
    "\n例\n"+
    "\temcli fmw_discovery_prechecks\n" +
    "\t\t-hostnames=\"host1.domain.com,host2.domain.com\""
	},
	{
	"DISCOVERY_PRECHECKS_SUMMARY",
	"\t  -- Fusion Middleware検出事前チェックの動詞"
	},
  };

  /**
   * Returns the shared array itself.
   */
  public Object[][] getContents() {
    return contents;
  }

}
