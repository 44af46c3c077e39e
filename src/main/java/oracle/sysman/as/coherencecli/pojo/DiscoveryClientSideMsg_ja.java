/*
 * Supplies the Japanese texts for the discover_coherence verb as a ListResourceBundle under the
 * three shared keys. A request for Locale.JAPAN finds no _ja_JP class, so getBundle uses this _ja
 * class. Its rows are read once through getContents into a map that answers later lookups.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * getBundle matches Japanese locales to this class purely by its _ja suffix.
 */
public class DiscoveryClientSideMsg_ja extends ListResourceBundle 
{
	/**
	 * Each row pairs a String key with its Japanese text, and the keys must equal those that
	 * callers pass to getString. In the usage text the CSV field placeholders are kept in English,
	 * unlike the Korean bundle, and they print exactly as written. A null key or value breaks
	 * loading with NullPointerException, and a duplicated key keeps only the later row.
	 */
	static final Object[][] contents        ={
// Translatable texts
		{"DISCOVER_PUSH_HELP_GROUP", "検出とエージェント動詞へのプッシュ"},
	     {"DISCOVER_PUSH_SUMMARY", "	  -- Oracle Coherenceクラスタの検出"},
		 {"DISCOVER_PUSH_USAGE", "  emcli discover_coherence\n" +
				                    "        -input_file=coherence_discovery_file:file_path\n"+
				                    "        [-debug]\n" + "\n"+
				                 "  説明:\n" +
				                 "  1つ以上のOracle Coherenceクラスタを検出します。これにより、 Coherenceクラスタ、ノードおよび \n" +
				                 "  キャッシュが検出され、Oracle Enterprise Managerでターゲットとして追加されます。discover_coherence EMCLI動詞の使用方法の詳細は、\n" +
				                 "  Oracle Technology Networkで入手可能なOracle Enterprise Manager\n" +
				                 "  コマンドライン・インタフェースのドキュメントを参照してください。\n\n" +
				                 " オプション:\n" +
				                 "  -input_file=coherence_discovery_file:\n" +
				                 "          Coherenceクラスタごとに詳細が1行含まれるCSV形式 \n" +
				                 "          ファイルの完全修飾パス。 \n\n" +
				                 "          CSVファイルの構造は次のとおりです:\n" +
				                 "          <Management Node host machine name>,\n" +
				                 "          <Management Node listen port>,\n" +
				                 "          <Management Node username - optional>,\n" +
				                 "          <Management Node password - optional>,\n" +
				                 "          <Management Node service name - optional>,\n" +
				                 "          <Agent url >\n" +
				                 "          <Coherence cluster name - optional>\n" +
				                 "          例:\n" +
				                 "          -----------------\n" +
				                 "          host1.companyA.com,9910,,,,https://host1.companyA.com:3872/emd/main/, \n" +
				                 "          host2.companyA.com,34000,,,,https://host2.companyA.com:1838/emd/main,Cluster1\n"+
				                 "          host3.companyA.con,35000,user,<weblogic_cred>,,https://host3.companyA.com:1938/emd/main,Cluster2\n"+
				                 "  -debug\n" +
				                 "          デバッグを目的として動詞を冗長モードで実行します。 \n\n\n" +
				                 "  例:\n" +
				                 "  emcli discover_coherence \n" +
				                 "  -input_file=coherence_discovery_file:\"/opt/oracle/emcli/coh_disc_input.csv\" \n\n" +
				                 "  前述の例では、coh_disc_input.csvファイルを読み取って、Oracle Enterprise Manager \n" +
				                 "  に追加するCoherenceクラスタを決定します。"},
	};

	/**
	 * Returns the static array itself; ListResourceBundle reads it only while first building its
	 * table.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
