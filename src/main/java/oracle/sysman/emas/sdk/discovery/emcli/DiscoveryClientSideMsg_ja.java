/*
 * Provides the Japanese text for the discover_wls command help through ListResourceBundle: a
 * static table of three key/value pairs that the base class turns into its lookup, so getString
 * returns the text for a key. The _ja suffix follows the ResourceBundle naming rule for the
 * variant that getBundle loads for a Japanese locale, and lookups of absent keys fall back to the
 * parent bundle.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * All bundle behaviour is inherited. The Japanese characters in the literals survive only if the
 * compiler reads this file in the encoding it was saved with.
 */
public class DiscoveryClientSideMsg_ja extends ListResourceBundle
{
   /**
    * Each row pairs a String key with its text, and neither may be null. The prose of
    * DISCOVER_PUSH_USAGE is Japanese, while the CSV field placeholders such as <Agent url> stay in
    * English. The sample discovery rows have 10 comma-separated fields, plus an 11th that is
    * absent, empty, true or false. DISCOVER_PUSH_SUMMARY begins with a tab and two spaces that are
    * part of the value.
    */
   static final Object[][] contents=
   {

       {"DISCOVER_PUSH_HELP_GROUP", "検出とエージェント動詞へのプッシュ"},
       {"DISCOVER_PUSH_SUMMARY", "	  -- Oracle Fusion Middleware/WebLogicドメインの検出"},
       {"DISCOVER_PUSH_USAGE", "  emcli discover_wls\n"
       + "        -input_file=domain_discovery_file:file_path\n"
       +"        [-input_file=host_agent_mapping_file:file_path]\n"
       + "        [-debug]\n\n"
       + "  説明:\n"
       + "  1つ以上のWebLogicドメインを検出し、どの管理エージェントが\n"
       + "  どのホストの管理対象サーバーをモニターするかを指定するために使用されます。\n"
       + "  すでに検出されているWLSドメインを検出しようとすると、\n"
       + "  この検出済WLSドメインがリフレッシュされます。\n"
       + "  discover_wls EMCLI動詞の使用方法の詳細は、\n"
       + "  Oracle Technology Networkから入手可能なOracle Enterprise Manager\n"
       + "  コマンドライン・インタフェースのドキュメントを参照してください。\n\n"
       + "  オプション:\n"
       + "  -input_file=domain_discovery_file\n"
       + "          追加するドメインごとに詳細が1行含まれるCSV形式ファイル\n"
       + "          への完全修飾パス。有効なWebLogic Serverの\n"
       + "          バージョンは、10、9、8および7です。\n\n"

       + "          WLSバージョン9.xおよび10.x用のCSVファイルの構造は、次のとおりです:\n"
       + "          <WebLogic Server version>,\n"
       + "          <Administration Server host machine name>,\n"
       + "          <Administration Server listen port>,\n"
       + "          <Administration Server username>,\n"
       + "          <Administration Server password>,\n"
       + "          <External Parameters - optional>,\n"
       + "          <JMX Protocol - required only if SSL enabled>,\n"
       + "          <JMX Service URL - required only if SSL enabled>,\n"
       + "          <Unique Domain Identifier>,\n"
       + "          <Agent url>,\n"
       + "          <Discover Down Servers - optional - Default if not specified is false>,\n"
       + "          <Use Credential Store - optional - Default if not specified is false>\n"
       + "          <Discover App Versions - optional - Default if not specified is true>,\n"
       + "          <Enable Refresh Job - optional - Default if not specified is false>,\n"
       + "          <Use Host Name in Service URL - optional - Default if not specified is false>,\n"
       + "          <Create Incident for Discovery Failure - optional - Default if not specified is false>,\n"
       + "          例\n"
       + "          -----------------\n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/ \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/, \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,true \n"
       + "          10,mco01.mycompany.com,7001,user_name,abcd1234,,,,my_farm_01,https://mco01.mycompany.com:3872/emd/main/,false\n\n"

       + "          WLSバージョン7.xおよび8.x (ターゲットの検出およびモニターには同じ\n"
       + "          エージェントが使用されます)用のCSVファイルの構造は、次のとおりです:\n"
       + "          <WebLogic Server version>,\n"
       + "          <Administration Server host machine name>,\n"
       + "          <Administration Server listen port>,\n"
       + "          <Administration Server username>,\n"
       + "          <Administration Server password>,\n"
       + "          <Trusted Keystore Filename - required only if SSL enabled>,\n"
       + "          <Administration Server Home Directory>,\n"
       + "          <Agent Host>,\n"
       + "          <Agent Host username>,\n"
       + "          <Agent Host password>\n"
	   + "          例:\n"
       + "          -----------------\n"
       + "          8,mco02.mycompany.com,7001,user_name,abcd1234,,/u01/wls/,mco02.mycompany.com,oracle,oracle\n\n"
       + "  -input_file=host_agent_mapping_file\n"
       + "          管理対象サーバーをモニターするホスト・マシン名および各ホスト\n"
       + "          の管理対象サーバーをモニターするために使用するエージェントを示す\n"
       + "          複数行が含まれるCSV形式ファイルへの完全修飾パス。\n"
       + "          WebLogic Serverバージョン10および9に対してのみ有効です。\n\n"
       + "  -debug\n"
       + "          デバッグを目的として冗長モードで動詞を実行します。\n\n\n"
       + "  例:\n"
       + "  emcli discover_wls \n"
       + "  -input_file=domain_discovery_file:c:\\emcli\\my_domains_info.csv \n"
       + "  -input_file=host_agent_mapping_file:c:\\emcli\\my_agent_mapping.csv \n\n"
       + "  前述の例では、my_domains_info.csvファイルを読み取ることによって\n"
       + "  Cloud Controlに追加するドメインを決定し、my_agent_mapping.csvファイルを読み取ることによって\n"
       + "  どのエージェントがどのホストの管理対象サーバーをモニターするかを決定します。\n"
       }
   };

   /**
    * The base class reads this when it loads the bundle; code that only looks up keys never calls
    * it.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself. Its three keys match those of the French and
      // Italian variants in this package.
      return contents;
   }
}
