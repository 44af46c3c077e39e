/*
 * Supplies the Japanese text for the GlassFish domain discovery command's messages as a fixed
 * table of key and string pairs. Java's resource bundle lookup picks this class by its _ja suffix
 * when a Japanese locale is asked for. It reads the table through getContents and serves each
 * string by its key. Keys not found here fall back to any parent bundle. Many strings carry
 * numbered placeholders such as {0}, which the caller fills with values such as a line number or
 * host.
 */
package oracle.sysman.emas.sdk.discovery.emcli.glassfish;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied, because ListResourceBundle builds the key lookup from it on
 * first use and answers getString with the matching value.
 */
public class DiscoveryGFOMSSideMsg_ja extends ListResourceBundle {


	/**
	 * Each row is a pair with the key first and the message second. Neither may be null, since
	 * ListResourceBundle rejects null entries when it loads the table. Placeholders are numbered
	 * per message: DISCOVER_DOMAIN_INVALID_AGENT_URL puts {0} before a closing parenthesis, {1} as
	 * the agent URL and {2} as the host. Some entries embed \n and \t to lay out multi-line text.
	 */
	static final Object[][] contents = {

		{"DISCOVER_DOMAIN_SUCCESS_MSG", "正常に検出されました。すべてのターゲットが検出されEMエージェントに保存されました。"},
		{"DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "部分的に検出されました"},
		{"DISCOVER_DOMAIN_FAILURE_MSG", "ホスト\"{0}\"でGlassFishドメインの検出が失敗しました。"},
		{"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR", "{0}) 使用エラー: 単一のGlassFishの検出の場合、-host、-port、-username、-passwordはすべて必須の引数です。"},
		{"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING", "{0}) 検出エージェントURLが指定されていないので、デフォルト・エージェントが使用可能であれば使用されます。"},
		{"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING", "{0}) 外部パラメータが指定されていませんでした。JVMをチューニングするにはこれらが必要な場合があります。"},
		{"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING", "{0}) 優先されるGlassFishファーム接頭辞が指定されていません。システムが自動生成します。"},
		{"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING", "{0}) GlassFish/サード・パーティのJarファイルへのパスが指定されていません。"},
		{"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE", "注意: ホスト・エージェント・マッピング・ファイルが指定されていません。検出されたドメインのAdminServerのホストのデフォルト・エージェントを使用して、検出されたターゲットを保存します。"},
		{"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR", "{0}) ファイル・フォーマット使用エラー: <target_host>,<save_to_agent>のフォーマットがホスト・エージェント・マッピング・ファイルに指定されていません。"},
		{"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR", "domain_discovery_file - 正しい書式は次のとおりです:  \n\t<Administration Server Host>,<port>,<username>,<password>,<Unique Domain Identifier>,<Agent url - optional>,<Protocol - optional>,<Service URL - Optional><External Parameters - Optional><Discover Down Servers - Optional>\n"},
		{"DISCOVER_DOMAIN_INVALID_AGENT_URL", "{0}) 検出エラー: 無効な検出エージェントURL - \"{1}\" - ホストに指定された - \"{2}\""},
		{"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI実行エラー: <emcli discover_gf>が上のエラーにより部分的に失敗しました。レポートされた問題を修正してからコマンドを再実行してください。"},
		{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT", "{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント - {1} 検出されたトークン・カウント - \"{2}\" "},
		{"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS", "{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント  - {1}から{2} 検出されたトークン・カウント - \"{3}\" "},
		{"DISCOVER_DOMAIN_ERROR", "{0}) エラーが発生しました: {1}"},
		{"DISCOVER_DOMAIN_MESSAGE", "{0}"},
		{"DISCOVER_DOMAIN_UNEXPECTED_ERROR", "{0}) 予期しないエラーが発生しました: {1}"},
		{"DISCOVER_DOMAIN_UNSAVED_TARGETS", "{0}) {6}のためにターゲット - {1}({2}) が保存できません"},
		{"DISCOVER_DOMAIN_FILE_NO_ERROR", "ドメイン検出ファイルにエラーはありませんでした。ホスト・エージェント・マッピング・ファイルがある場合は確認します。そうでない場合は指定したGlassFishドメインの検出を開始します..."},
		{"HOST_AGENT_FILE_NO_ERROR", "ホスト・エージェント・マッピング・ファイルにエラーはありませんでした。指定したGlassFishドメインの検出を開始します..."},
		{"END_LINE_MESSAGE", "GlassFishドメイン・エントリの行番号{0}の読取りを終了します"},
		{"BEGIN_LINE_MASSAGE", "行番号{0}での解析中にエラーが発生しました"},
		{"LINE_ERROR_MESSAGE", "{0}) 予期しないエラーが発生しました: 必須オプションの値を確認してください - <host> <port> <username> <password>"},
		{"SYNTAX_CHECK_MESSAGE", "{0}ファイルの構文エラーを確認中..."},
		{"DISCOVERY_START_MESSAGE", "成功: 検出 "},
		{"DISCOVERY_FAILED_MESSAGE", "失敗: 検出 "},
		{"INPUT_PARAMS", "GlassFishドメインの入力パラメータ"},
		{"ADMIN_HOST", "管理サーバー・ホスト"},
		{"ADMIN_PORT", "管理サーバー・ポート"},
		{"ADMIN_USERNAME", "管理サーバー・ユーザー名"},
		{"ADMIN_PASSWORD", "管理サーバー・パスワード"},
		{"EXTERNAL_PARAMS", "外部パラメータ"},
		{"PROTOCOL", "プロトコル"},
		{"JMX_SERVICE_URL", "サービスURL"},
		{"UNIQUE_DOMAIN_IDENTIFIER", "一意のドメイン識別子"},
		{"AGENT_URL", "エージェントURL"},
		{"DISCOVER_DOWN_SERVERS", "停止したサーバーの検出"},
		{"JAR_FILES", "管理サーバーのホーム・ディレクトリ"},
		{"AGENT_HOST", "エージェント・ホスト"},
		{"AGENT_USERNAME", "エージェント・ホストのユーザー名"},
		{"AGENT_PASSWORD", "エージェント・ホストのパスワード"},
		{"AS_USER", "ユーザーとして"},
		{"ERRORS", "ERRORS:"},
		{"NOTE", "NOTE:"},
		{"USAGE_ERROR", "使用方法のエラー..."},
		{"DISCOVER_APP_VERSIONS", "アプリケーションのバージョンの検出"}
	};
	/**
	 * Returns the shared static array itself. The superclass reads it when it first builds its
	 * lookup, not on each message request.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
