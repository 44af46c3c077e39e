/*
 * Supplies the Japanese help text for the discover_gf command: a group heading, a one-line summary
 * and a full usage page, each stored under a fixed key. ResourceBundle.getBundle picks this class
 * by its _ja suffix when the requested locale is Japanese. It then reads the key/value pairs
 * through getContents.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

public class DiscoveryGFClientSideMsg_ja  extends ListResourceBundle {
	/**
	 * Each row is a key followed by its text. The keys must match those used by the other locale
	 * classes so that a lookup finds the translated value, and a key absent here is searched for
	 * in the parent bundle chain.
	 */
	static final Object[][] contents = {
	    { "DISCOVER_PUSH_HELP_GROUP", "検出とエージェント動詞へのプッシュ" },
	    { "DISCOVER_PUSH_SUMMARY", "	  -- Oracle GlassFishドメインの検出" },
	    { "DISCOVER_PUSH_USAGE", "  emcli discover_gf\n        -input_file=domain_discovery_file:file_path\n        [-input_file=host_agent_mapping_file:file_path]\n        [-debug]\n\n  説明:\n  1つ以上のGlassFishドメインを検出し、どの管理エージェントがどの\n  ホストの管理対象サーバーをモニターするかを指定するために使用します。\n  すでに検出されているGlassFishドメインを検出しようとすると、\n  その検出済GlassFishドメインがリフレッシュされます。\n  discover_gf EMCLI動詞の使用方法の詳細は、\n  Oracle Technology Networkから入手可能なOracle Enterprise Manager\n  コマンドライン・インタフェースのドキュメントを参照してください。\n\n  オプション:\n  -input_file=domain_discovery_file\n          追加されるドメインごとに詳細が1行含まれる\n          CSV形式ファイルの完全修飾パス。\n          CSVファイルの構造は次のとおりです:\n          <Administration Server host machine name>,\n          <Administration Server listen port>,\n          <Administration Server username>,\n          <Administration Server password>,\n          <Unique Domain Identifier>,\n          <Agent url - optional >,\n          <Protocol - optional >,\n          <Service URL - optional>,\n          <External Parameters - optional>,\n          <Discover Down Servers - optional - Default if not specified is false>,\n          例:\n          -----------------\n          mco01.mycompany.com,7001,user_name,test1234,my_farm_01,https://mco01.mycompany.com:3872/emd/main \n  -input_file=host_agent_mapping_file\n          管理対象サーバーをモニターするホスト・マシンの名前と\n          各ホストの管理対象サーバーのモニターに使用するエージェントを示す\n          複数行が含まれるCSV形式ファイルの完全修飾パス。\n\n  -debug\n          デバッグを目的として冗長モードで動詞を実行します。\n\n\n  例:\n  emcli discover_gf \n  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n  前述の例では、my_domains_info.csvファイルを読み取ることによってCloud Controlに\n  追加するドメインを決定し、my_agent_mapping.csvファイルを読み取ることによって\n  どのエージェントがどのホストの管理対象サーバーをモニターするかを決定します。\n" },
	};
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself; ListResourceBundle reads it once, on the first
		// lookup, into its own map.
		return contents;
	}
}
