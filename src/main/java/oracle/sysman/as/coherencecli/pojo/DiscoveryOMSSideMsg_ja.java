/*
 * Supplies Japanese text for the message keys used when reporting cluster discovery results,
 * discovery-file and host-agent-file format checks, and agent or plugin version errors. The class
 * is a ListResourceBundle, so ResourceBundle.getBundle picks it for a Japanese locale by its _ja
 * name suffix, reads getContents once and caches the key/text pairs in a lookup map. Callers fetch
 * a pattern by key and fill its numbered placeholders with MessageFormat. Many patterns begin with
 * a "{0})" prefix, so the first argument is printed ahead of the message text. A key absent from
 * this table is looked up in the parent bundle of the same base name, if one exists.
 */
package oracle.sysman.as.coherencecli.pojo;

import java.util.ListResourceBundle;

/**
 * The class name must be the base bundle name plus the _ja locale suffix, and the implicit public
 * no-argument constructor must stay, because getBundle finds and instantiates the class
 * reflectively by that name. Patterns are MessageFormat strings, so each {n} is replaced by
 * argument n. For example, formatting DISCOVER_COHERENCE_INVALID_AGENT_URL with ("3", agentUrl,
 * hostName) puts "3" before the closing parenthesis and places the URL and host inside the quoted
 * slots. DISCOVER_COHERENCE_UNSAVED_TARGETS refers to {0}, {1}, {2} and {6}, so the argument array
 * must reach index 6 (seven entries) for every slot to be filled. A single quote inside a pattern
 * would start a quoted section in MessageFormat, and the patterns here contain none. Keys must
 * match the ones used in the base bundle, because getBundle matches entries by exact key string.
 */
public class DiscoveryOMSSideMsg_ja extends ListResourceBundle {

        // contents is a two dimensional array where each row represents
        // a specific message. Column 0 is the message key and column 1
        // is the message text. MessageFormat style string substitution
        // is used to pass parameter information along.
        static final Object[][] contents = {
                {
                        "DISCOVER_COHERENCE_SUCCESS_MSG",
                        "検出に成功しました。Coherenceクラスタ、適切に構成されたノードとキャッシュがOracle Enterprise Managerでターゲットとして追加されます。"
                },
                {
                        "DISCOVER_COHERENCE_PARTIAL_SUCCESS_MSG",
                        "部分的に検出されました"
                },
                {
                        "DISCOVER_COHERENCE_FAILURE_MSG",
                        "ホスト\"{0}\"でCoherenceクラスタの検出が失敗しました。"
                },
                {
                        "DISCOVER_COHERENCE_MISSING_AGENT_WARNING",
                        "{0}) 検出エージェントURLが指定されていないので、デフォルト・エージェントが使用可能であれば使用されます。"
                },{
                        "DISCOVER_COHERENCE_MISSING_HOST_AGENT_FILE",
                        "注意: ホスト・エージェント・マッピング・ファイルが指定されていません。検出されたクラスタのデフォルト・エージェント"
                },{
                        "DISCOVER_COHERENCE_HOST_AGENT_FILE_FORMAT_ERROR",
                        "{0}) ファイル・フォーマット使用エラー: <target_host>,<save_to_agent>のフォーマットがホスト・エージェント・マッピング・ファイルに指定されていません。"
                },{
                        "DISCOVER_COHERENCE_FILE_FORMAT_ERROR",
                        "\n" +
                        "coherence_discovery_file - 正しい書式は次のとおりです:  \n"+
                        "\t<Management Server Host>,<Management Server Port>,"+
                        "<Management Server JMX Service URL>,"+
                        "<Username - OPT>,<Password - OPT>,"+
                        "<Service Name - OPT>,<Agent url - OPT>,<Cluster Name - OPT> \n"+
                        "\tCoherenceクラスタを検出するには、管理サーバー・ホストと管理サーバー・ポート、または管理サーバーJMXサービスURLを指定する必要があります。\n"
                },{
                        "DISCOVER_COHERENCE_INVALID_SERVICE_URL",
                        "{0})検出エラー: JMXサービスURLが無効です。JMX接続ホストおよびレジストリ・ポートがありません\n"
                },{
                        "DISCOVER_COHERENCE_INVALID_AGENT_URL",
                        "{0}) 検出エラー: 無効な検出エージェントURL - \"{1}\" - ホストに指定された - \"{2}\""
                },{
                        "DISCOVER_COHERENCE_EMCLI_EXECUTION_FAILURE",
                        "EMCLI実行エラー: <emcli discover_coherence>が上のエラーにより失敗しました。レポートされた問題を修正してからコマンドを再実行してください。"
                },{
                        "DISCOVER_COHERENCE_WRONG_TOKEN_COUNT",
                        "{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント - {1} 検出されたトークン・カウント - \"{2}\" "
                },{
                        "DISCOVER_COHERENCE_ERROR",
                        "{0}) エラーが発生しました: {1}"
                },{
                        "DISCOVER_COHERENCE_MESSAGE",
                        "{0}"
                },{
                        "DISCOVER_COHERENCE_UNEXPECTED_ERROR",
                        "{0}) 予期しないエラーが発生しました: {1}"
                },{
                        "DISCOVER_COHERENCE_UNSAVED_TARGETS",
                        "{0}) {6}のためにターゲット - {1}({2}) が保存できません"
                },{
                        "DISCOVER_COHERENCE_FILE_NO_ERROR",
                        "Coherence検出ファイルにエラーはありませんでした。検出を開始します..."
                },{
                        "HOST_AGENT_FILE_NO_ERROR",
                        "ホスト・エージェント・マッピング・ファイルにエラーはありませんでした。指定したCoherenceクラスタの検出を開始します..."
                },{
                        "END_LINE_MESSAGE",
                        "行番号{0}のCoherenceクラスタ・エントリの読取りを終了します"
                },{
                        "BEGIN_LINE_MASSAGE",
                        "行番号{0}での解析中にエラーが発生しました"
                },{
                        "LINE_ERROR_MESSAGE",
                        "{0}) 予期しないエラーが発生しました: 必須オプションの値を確認してください - <host> <port> <agent url>"
                },{
                        "SYNTAX_CHECK_MESSAGE",
                        "{0}ファイルの構文エラーを確認中..."
                },{
                        "DISCOVERY_START_MESSAGE",
                        "成功: 検出 "
                },{
                        "DISCOVERY_FAILED_MESSAGE",
                        "失敗: 検出 "
                },{
                        "INPUT_PARAMS",
                        "Coherenceクラスタの入力パラメータ"
                },{
                        "MBEAN_HOST",
                        "Coherence MBeanサーバーのホスト"
                },{
                        "MBEAN_PORT",
                        "Coherence MBeanサーバーのポート"
                },{
                        "MBEAN_USERNAME",
                        "Coherence MBean ServerのJMXユーザー名"
                },{
                        "MBEAN_PASSWORD",
                        "Coherence MBean ServerのJMXパスワード"
                },{
                        "JMX_SERVICE_NAME",
                        "JMXサービス名"
                },{
                        "JMX_PROTOCOL",
                        "JMXプロトコル"
                },{
                        "JMX_SERVICE_URL",
                        "JMXサービスURL"
                },{
                        "AGENT_URL",
                        "エージェントURL"
                },{
                        "AGENT_HOST",
                        "エージェント・ホスト"
                },{
                        "AGENT_USERNAME",
                        "エージェント・ホストのユーザー名"
                },{
                        "AGENT_PASSWORD",
                        "エージェント・ホストのパスワード"
                },{
                        "ERRORS",
                        "ERRORS:"
                },{
                        "COH_USER",
                        "Coherenceユーザー"
                },{
                        "NOTE",
                        "NOTE:"
                },{
                        "USAGE_ERROR",
                        "使用方法のエラー..."
                },{
                        "PLUGIN_VER_ERROR",
                        "{0}) エージェント{1}のOracle Fusion Middlewareのプラグイン・バージョンを取得中にエラーが発生しました"
                },{
                        "PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
                        "{0}) Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{1}のOracle Fusion Middlewareプラグインをバージョン12.1.0.3.0以上にアップグレードする必要があります。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n" +
                        "\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n" +
                        "1. Oracle Enterprise Managerエージェント{1}をバージョン12.1.0.2.0にアップグレードします\n" +
                        "2. 同じエージェントに、Oracle Fusion Middlewareプラグインのバージョン12.1.0.3.0を適用します\n" +
                        "3. Coherenceクラスタの検出を開始します"
                },{
                        "AGENT_VER_ERROR",
                        "{0}) エージェント{1}のバージョンを取得中にエラーが発生しました"
                },{
                        "AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
                        "{0}) Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{1}のOracle Fusion Middlewareプラグインをバージョン12.1.0.3.0以上にアップグレードする必要があります。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n" +
                        "\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n" +
                        "1. Oracle Enterprise Managerエージェント{1}をバージョン12.1.0.2.0以上にアップグレードします\n" +
                        "2. 同じエージェントに、Oracle Fusion Middlewareプラグインのバージョン12.1.0.3.0以上を適用します\n" +
                        "3. Coherenceクラスタの検出を開始します"
                }
        };

        /**
         * ListResourceBundle builds its lookup map from the returned rows. If a key appears twice,
         * the later row replaces the earlier one. A null key or null text makes the map load fail
         * with a NullPointerException. Because the map is built once and then cached, later
         * changes to the array are not seen by getString.
         */
        @Override
        public Object[][] getContents() {
                // The shared static array is returned as is rather than as a copy. Every bundle
                // instance and every caller of getContents therefore sees the same rows, and a row
                // changed through this reference changes it for all of them.
                return contents;
        }
}
