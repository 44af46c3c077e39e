/*
 * Holds the Japanese-language texts for the emcli WebLogic domain discovery messages, each stored
 * under a fixed string key. The Java resource-bundle machinery picks this class for a Japanese
 * locale by its _ja suffix and asks it for texts by key. The base class calls getContents to read
 * the key and text pairs, and the lookup methods are answered from those pairs. Many texts hold
 * numbered placeholders such as {0} or {1}. They are only replaced when the caller passes the text
 * through a formatter with arguments. The domain discovery file format text lists the
 * comma-separated token layouts it accepts: 10, 11 or 12 tokens for WLS 9 and later, and 10 tokens
 * for WLS 7 and 8.
 */
package oracle.sysman.emas.sdk.discovery.emcli;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, caching and locale fallback come from the base class.
 * When a key is missing here, ResourceBundle.getBundle's parent chain is searched next, normally
 * the bundle without a locale suffix. A MissingResourceException is thrown only when no bundle in
 * that chain has the key.
 */
public class DiscoveryOMSSideMsg_ja extends ListResourceBundle {
	/**
	 * Each row must be a two-element array whose first element is the String key and whose second
	 * is the text. Keys are matched exactly, so spellings such as BEGIN_LINE_MASSAGE and MISSMATCH
	 * must stay as they are for callers' lookups to resolve. If a key appears twice, the later row
	 * replaces the earlier one when the base class builds its map. A null key or text makes that
	 * build fail with a NullPointerException. The field is static and package-visible, so every
	 * instance and every class in this package share the same array. Its rows can still be
	 * changed, because final fixes only the reference.
	 */
	static final Object[][] contents =

	{

			// <host> <port> <username> <password> [<save_to_agent>]
			// or <domain_discovery_file>
			{
					"DISCOVER_DOMAIN_SUCCESS_MSG",
					"正常に検出されました。すべてのターゲットが検出されEMエージェントに保存されました。" },
			// <host> <port> <username> <password> [<save_to_agent>]
			// or <domain_discovery_file>
			{ "DISCOVER_DOMAIN_PARTIAL_SUCCESS_MSG", "部分的に検出されました" },
			// ERROR <host> <port> <username> <password> [<save_to_agent>]
			// or <domain_discovery_file>
			{
					"DISCOVER_DOMAIN_FAILURE_MSG",
					"ホスト\"{0}\"でWebLogicドメインの検出が失敗しました。" },
			// Requires Arguments
			// <host> <port> <username> <password> [<save_to_agent>] or
			// <domain_discovery_file>
			{
					"DISCOVER_SINGLE_DOMAIN_USAGE_ERROR",
					"{0}) 使用エラー: 単一のWebLogicドメインの検出の場合、-host、-port、-username、-passwordはすべて必須の引数です。" },
			// Missing Detection Agent.
			{
					"DISCOVER_SINGLE_DOMAIN_MISSING_AGENT_WARNING",
					"{0}) 検出エージェントURLが指定されていないので、デフォルト・エージェントが使用可能であれば使用されます。" },
			// Missing Keystore.
			{
					"DISCOVER_SINGLE_DOMAIN_MISSING_KEYSTORE_WARNING",
					"{0})接続キーストアが指定されていません。WLドメインへの非保護のHTTP接続の確立を試みます。" },
			// Missing Systemparams
			{
					"DISCOVER_DOMAIN_MISSING_SYSTEMPARAMS_WARNING",
					"{0}) 外部パラメータが指定されていませんでした。JVMをチューニングするにはこれらが必要な場合があります。" },
			// Missing FarmPrefix.
			{
					"DISCOVER_DOMAIN_MISSING_FARMPREFIX_WARNING",
					"{0}) 優先されるWLSファーム接頭辞が指定されていません。システムが自動生成します。" },
			// Missing JarFiles.
			{
					"DISCOVER_DOMAIN_MISSING_JARFILES_WARNING",
					"{0}) WLS/サード・パーティのJarファイルへのパスが指定されていません。" },
			// Missing Host Agent File.
			{
					"DISCOVER_DOMAIN_MISSING_HOST_AGENT_FILE",
					"注意: ホスト・エージェント・マッピング・ファイルが指定されていません。検出されたドメインのAdminServerのホストのデフォルト・エージェントを使用して、検出されたターゲットを保存します。" },
			// Incorrect format
			{
					"DISCOVER_DOMAIN_HOST_AGENT_FILE_FORMAT_ERROR",
					"{0}) ファイル・フォーマット使用エラー: <target_host>,<save_to_agent>のフォーマットがホスト・エージェント・マッピング・ファイルに指定されていません。" },
			// Domain discovery file format
			{
					"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_FILE_FORMAT_ERROR",
					"domain_discovery_file - 正しい書式は次のとおりです。  \n" +
					//10 
					"\tWLSのバージョン9以上[10トークン] : - <WebLogic Server version>," +
					"<Administration Server Host>,<port>,<username>,<password>," +
					"<External Parameters - Optional>,<JMX Protocol - Optional>," +
					"<JMX Service URL - Optional>,<Unique Domain Identifier>,<Agent url> \n" +
					//11  
					"\tWLSのバージョン9以上[11トークン] : - <WebLogic Server version>," +
					"<Administration Server Host>,<port>,<username>,<password>," +
					"<External Parameters - Optional>,<JMX Protocol - Optional>," +
					"<JMX Service URL - Optional>,<Unique Domain Identifier>,<Agent url>," +
					"<Discover Down Servers - Optional (Default is false)> \n" +
					//12  
					"\tWLSのバージョン9以上[12トークン] : - <WebLogic Server version>," +
					"<Administration Server Host>,<port>,<username>,<password>," +
					"<External Parameters - Optional>,<JMX Protocol - Optional>," +
					"<JMX Service URL - Optional>,<Unique Domain Identifier>,<Agent url>,<Discover Down Servers - Optional (Default is false)>," +
					"<Use Credential Store - Optional (Default is false)> \n" + 
					//10 
					"\tWLSのバージョン7および8[10トークン] : - <WebLogic Server version>,<Administration Server Host>,<port>," +
					"<Administration Server Username>,<password>,<Trusted Keystore Filename - Optional>," +
					"<Administration Server Home Directory>,<Agent Host>,<Agent Host Username>,<Agent Host password> \n" },
			// Wrong Version or Format
			{
					"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_ERROR",
					"{0}) 無効なバージョン・エラー: WLSバージョンの有効な値は7、8、9、10、11および12です。許可されたバージョンの値のみ使用していることを確認してください"
			},
			// Wrong Version or Format
			{
					"DISCOVER_DOMAIN_DOMAIN_DISCOVERY_VERSION_FORMAT_MISSMATCH_ERROR",
					"{0}) バージョンとフォーマットの不一致エラー: 指定したフォーマットは、指定したWLSバージョン{1}に対して有効ではありません。フォーマットを修正してください。"
			},
			// Invalid Agent URL
			{
					"DISCOVER_DOMAIN_INVALID_AGENT_URL",
					"{0}) 検出エラー: 無効な検出エージェントURL - \"{1}\" - ホストに指定された - \"{2}\""
			},
			// Older version - Error to Failure Scenario
			{ "DISCOVER_DOMAIN_OLDER_VERSION_DISCOVERY_ERROR",
					"{0}) 検出エラー: {1}" },
			// Error From Emcli 'discover_wls' command
			{
					"DISCOVER_DOMAIN_EMCLI_EXECUTION_FAILURE",
					"EMCLI実行エラー: <emcli discover_wls>が上のエラーにより部分的に失敗しました。レポートされた問題を修正してからコマンドを再実行してください。" },
			// Wrong tokens count
			{
					"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT",
					"{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント - {1} 検出されたトークン・カウント - \"{2}\" " },
			// Wrong tokens count along with OPtional tokens Support
			{
					"DISCOVER_DOMAIN_WRONG_TOKEN_COUNT_WITH_OPTIONS",
					"{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント " +
					" - {1}から{2} 検出されたトークン・カウント - \"{3}\" " },
			// General Error.
			{ "DISCOVER_DOMAIN_ERROR", "{0}) エラーが発生しました: {1}" },
			// General Input String
			{ "DISCOVER_DOMAIN_MESSAGE", "{0}" },
			// Unexpected Error
			{ "DISCOVER_DOMAIN_UNEXPECTED_ERROR",
					"{0}) 予期しないエラーが発生しました: {1}" }, 
            // Unsaved targets
         	{
					"DISCOVER_DOMAIN_UNSAVED_TARGETS" ,
					"{0}) {6}のためにターゲット - {1}({2}) が保存できません"
			},
	// General Message
	{
			"DISCOVER_DOMAIN_FILE_NO_ERROR",
		"ドメイン検出ファイルにエラーはありませんでした。ホスト・エージェント・マッピング・ファイルがある場合は確認します。そうでない場合は指定したWLSドメインの検出を開始します..." 
       },
	 // General Message host agent file
	 {
	 		"HOST_AGENT_FILE_NO_ERROR",
		"ホスト・エージェント・マッピング・ファイルにエラーはありませんでした。指定したWLSドメインの検出を開始します..." 
    },
			///// --------------- DOMAIN DISCOVERY FILE ------------------------//////		


	{ "END_LINE_MESSAGE", "WLSドメイン・エントリの行番号{0}の読取りを終了します" },
	{ "BEGIN_LINE_MASSAGE", "行番号{0}での解析中にエラーが発生しました" },
	{
			"LINE_ERROR_MESSAGE",
			"{0}) 予期しないエラーが発生しました: 必須オプションの値を確認してください - <host> <port> <username> <password>" },
	{ "SYNTAX_CHECK_MESSAGE", "{0}ファイルの構文エラーを確認中..." },
	/*
	 * Discovery Messages
	 */
	{ "DISCOVERY_START_MESSAGE", "成功: 検出 " },
	{ "DISCOVERY_FAILED_MESSAGE", "失敗: 検出 " },
	{ "INPUT_PARAMS", "WLSドメインの入力パラメータ" },
	{ "ADMIN_HOST", "管理サーバー・ホスト" },
	{ "ADMIN_PORT", "管理サーバー・ポート" },
	{ "ADMIN_USERNAME", "管理サーバー・ユーザー名" },
	{ "ADMIN_PASSWORD", "管理サーバー・パスワード" },
	{ "EXTERNAL_PARAMS", "外部パラメータ" },
	{ "JMX_PROTOCOL", "JMXプロトコル" },
	{ "JMX_SERVICE_URL", "JMXサービスURL" },
	{ "UNIQUE_DOMAIN_IDENTIFIER", "一意のドメイン識別子" },
	{ "AGENT_URL", "エージェントURL" },
	{ "DISCOVER_DOWN_SERVERS", "停止したサーバーの検出" },
	{ "USE_CRED_STORE", "資格証明ストアの使用" },
	{ "CRED_STORE_CREDS_FOUND", "資格証明ストアで資格証明が見つかりました" },
	{ "CRED_STORE_CREDS_NOT_FOUND", "資格証明ストアで資格証明が見つかりませんでした" },
	{ "TRUSTED_KEYSTORE", "信頼できるキーストア・ファイル名" },
	{ "JAR_FILES", "管理サーバーのホーム・ディレクトリ" },
	{ "AGENT_HOST", "エージェント・ホスト" },
	{ "AGENT_USERNAME", "エージェント・ホストのユーザー名" },
	{ "AGENT_PASSWORD", "エージェント・ホストのパスワード" },
	{ "VERSION", "バージョン" },
	{ "AS_USER", "ユーザーとして" },
	{ "ERRORS", "ERRORS:" },
	{ "NOTE", "NOTE:" },
	{ "USAGE_ERROR", "使用方法のエラー..." },
	{ "DISCOVER_APP_VERSIONS", "アプリケーションのバージョンの検出" },
	{ "ENABLE_REFRESH_JOB", "自動リフレッシュの有効化" },
	{ "USE_HOST_NAME_IN_SERVICE_URL", "サービスURLにホスト名を使用" },
	{ "CREATE_INCIDENT", "検出失敗のインシデントを作成" },
   { "DISCOVER_DOMAIN_MISSING_TARGET_TYPES_FILE",
				"注意: ターゲット・タイプ・ファイルが指定されていません。ターゲット・タイプは無効化されません。"
		},
		{
				"DISCOVER_DOMAIN_TARGET_TYPES_FILE_FORMAT_ERROR",
		"{0})ファイル・フォーマット使用エラー: <target_type>のフォーマットがターゲット・タイプ・ファイルに指定されていません。"
    },

	};

	/**
	 * ListResourceBundle calls this method when it first needs a lookup. It then keeps its own map
	 * built from the returned pairs, so later edits to the array are not seen by an instance that
	 * has already been queried.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so a caller that modifies it
		// changes the data every instance of this bundle reads.
		return contents;
	}
}
