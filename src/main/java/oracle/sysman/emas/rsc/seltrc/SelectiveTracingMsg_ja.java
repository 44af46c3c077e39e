/*
 * Supplies the Japanese text for the selective tracing screens as a ListResourceBundle that maps
 * string keys to localized labels, help text, confirmation prompts and success or failure
 * messages. When ResourceBundle.getBundle is asked for the base bundle with a Japanese locale, it
 * looks for a class whose name is the base name plus "_ja", so this class is picked up only
 * because of that suffix. The one static table is handed to the framework through getContents, and
 * lookups then go through getString or getObject by key.
 */
package oracle.sysman.emas.rsc.seltrc;

import java.util.ListResourceBundle;

/**
 * Keys this class does not define are looked up in the parent bundle of the lookup chain, if one
 * exists. Any key that another locale's bundle defines should be given the same key here, or the
 * Japanese page falls back to the parent's text for that entry.
 */
public class SelectiveTracingMsg_ja
  extends ListResourceBundle
{
    /**
     * Each row is a key followed by its value, and the comments only group the rows by screen
     * section. A row with a null key or a null value makes ListResourceBundle throw
     * NullPointerException when it builds its lookup table. A repeated key would silently replace
     * the earlier row. Values containing {0} or {1} use java.text.MessageFormat placeholder
     * syntax. For example, formatting DISABLE_TRACE_CI_SUCCESS with the arguments "T1" and "K1"
     * puts T1 where {0} is and K1 where {1} is. Translations must keep those markers or the
     * argument is lost.
     */
    static final Object[][] contents = {
    
    	//Basic Strings
    	{ "SELECTIVE_TRACING", "選択的トレース"},
        {  "OPTION_NAME", "オプション名"},
        {  "OPTION_VALUE", "オプション値"},
        {  "LEVEL", "レベル"},
        {  "DESCRIPTION", "説明"},
        {  "DURATION", "期間(分)"},
        {  "START_TIME", "開始時間"},
        {  "STOP_TIME", "停止時間"},
        {  "EXPIRATION_TIME", "有効期限"},
        {  "APPLICATION_NAME", "アプリケーション名"},
        {  "APPLICATION_STRIPE", "アプリケーション・ストライプ"},
        {  "CLIENT_ADDRESS", "クライアント・アドレス"},
        {  "CLIENT_HOST", "クライアント・ホスト"},
        {  "USER_NAME", "ユーザー名"},
        {  "WEBSERVICE_NAME", "Webサービス名"},
        {  "WEBSERVICE_PORT", "Webサービス・ポート"},
        {  "COMPOSITE_NAME", "コンポジット名"},
        {  "SELECT_APP", "アプリケーションの選択"},
        {  "COMPOSITE_SERVICE", "コンポジット・サービス名"},
        {  "COMPOSITE_REFERENCE", "コンポジット参照名"},
        {  "ADD_OPTION", "追加オプション"},
        {  "ADD_FIELDS", "フィールドの追加"},
        { "SELECTIVE_TRACING_HEADER", "このページを使用して、選択的トレース設定を構成します。"},
        { "SELECTIVE_TRACING_INFO", "選択的トレース機能は重大な診断の目的にのみ使用します。この機能を使用すると診断ロギング・メッセージが増加し、パフォーマンスに影響を与える場合があります。選択的トレースは、必要なトレース・オプションに対してのみ有効化してください。"},
        { "TRACING_OPTIONS", "トレース・オプション"},
        { "START_TRACING", "トレースを開始"},
        { "TRACING_OPTIONS_INFO", "このページを使用して、選択的トレース・オプションを構成します。このページで設定された構成は、WeblogicドメインのすべてのWeblogicサーバーに適用されます。"},
        { "DURATION_HELP", "選択的トレースをアクティブにする期間(分)"},
        { "TRACE_ID", "トレースID"},
        { "UNIQUE_TRACE_ID", "一意の新規トレースIDの生成"},
        { "CUSTOM_TRACE_ID", "カスタム・トレースID"},
        { "USE_CUSTOM_TRACE_ID", "カスタム・トレースIDの使用"},
        { "CUSTOM_TRACE_ID_HELP", "カスタム・トレースIDは一意性の検証を受けません"},

        //Error Messages
        { "SELECTIVE_TRACING_SUCCESS", "トレース{0}は正常に起動されました"},
        { "SELECTIVE_TRACING_FAILURE", "指定されたトレースを開始できません - {0}"},
        { "NO_TRACE_OPTION", "オプションが指定されていません"},
        { "SELECT_OPTION", "オプションの選択"},
        { "CUSTOM_OPTION", "オプションの入力"},
        { "APPLICATION_NAME_FAILURE", "ターゲットが見つかりません - {0}"},
        { "ADD", "追加"},
        { "CANCEL", "取消"},
        { "DELETE_A_FIELD", "このフィールドの削除"},
        { "NO_FIELD_SELECTED", "フィールドが選択されていません。1つ以上のフィールドを選択してから「追加」ボタンをクリックしてください。"},
        {  "NO_CUSTOM_TRACE_ID", "カスタム・トレースIDが指定されていません"},

        //HTML Page Messages... Loggers
        { "LOGGERS", "ログ出力"},
        { "ENABLE_LOGGERS", "適用"},
        { "LOGGERS_HELP", "選択的トレースを有効化するログ出力を選択します。これは選択的トレースにのみ適用され、通常のロギングには影響しません。ログ出力に対して選択的トレースを有効化および無効化すると、アクティブなすべてのトレース・セッションに適用されます。"},
        { "LOGGERS_FAILURE", "ログ出力を取得できません - {0}"},
        { "NO_LOGGERS", "ログ出力なし"},
        { "LOGGER_NAME", "ログ出力名"},
        { "LOGGER_STATUS", "現行のステータス(有効化されたサーバー数)"},
        { "LOGGER_STATUS_ALL", "すべて"},
        { "LOGGER_STATUS_NONE", "なし"},
        { "LOGGER_STATUS_SOME", "一部"},
        { "LOGGER_ENABLE_ALL_SERVERS", "すべて有効化しますか。"},
        { "LOGGER_ENABLE_ALL_INFO", "すべてのサーバーのすべてのログ出力が有効になります。"},
        { "LOGGER_ENABLE_INFO", "すべてのサーバーの現在のログ出力が有効になります。"},
        { "LOGGER_ENABLE_SUCCESS", "選択したログ出力で選択的トレースが構成されました"},
        { "LOGGER_ENABLE_FAILURE", "選択したログ出力で選択的トレースを構成できません - {0}"},

        //HTML Page Messages... Active Traces
        { "ACTIVE_TRACES", "アクティブなトレース"},
        { "ACTIVE_TRACES_DISABLE", "無効化"},
        { "ACTIVE_TRACES_DISABLE_CI", "インシデントの無効化と作成"},
        { "ACTIVE_TRACES_TAB", "アクティブなトレースとトレース履歴"},
        { "ACTIVE_TRACES_HEADER", "このページを使用して、アクティブなトレースと無効なトレースを表示します(トレース履歴)。"},
        { "ACTIVE_TRACES_INFO", "下の表は、アクティブなすべてのトレースのリストを示しています。アクティブなトレースは無効化できます。無効化されたトレースは、下のトレース履歴の表に表示されます。"},
        { "ACTIVE_TRACES_SELECT", "選択"},
        { "NO_ACTIVE_TRACES", "アクティブなトレースなし"},
        { "ACTIVE_TRACES_FAILURE", "アクティブなトレースを取得できません - {0}"},
        { "DISABLE_TRACE_SUCCESS", "次のトレースを正常に無効化しました - {0}"},
        { "DISABLE_TRACE_CI_SUCCESS", "トレース - {0}を正常に無効化し、すべてのサーバーで問題キー - {1}を持つインシデントを作成しました。EM Cloud Controlにログインして、これらのインシデントを表示できます。"},
        { "DISABLE_TRACE_FAILURE", "次のトレースを無効化できません - {0}"},
        { "DISABLE_TRACE_CI_FAILURE", "次のトレースのインシデントを無効化および作成できません - {0}"},
        { "DISABLE_TRACE_CONFIRMATION", "選択したトレースを無効にしますか。"},
        { "DISABLE_TRACES_CONFIRMATION", "選択したトレースを無効にしますか。"},
        { "DISABLE_TRACE_CI_CONFIRMATION", "選択したトレースのインシデントを無効化および作成しますか。"},
        { "DISABLE_TRACES_CI_CONFIRMATION", "選択したトレースのインシデントを無効化および作成しますか。"},
        { "DISABLE_TRACE_NO_TRACE", "トレースが選択されていません"},

        // HTML Page Messages... Tracing History
        { "TRACING_HISTORY", "トレース履歴"},
        { "TRACING_HISTORY_INFO", "下の表は、無効化されたすべてのトレースのリストを示しています。"},
        { "NO_TRACING_HISTORY", "トレース履歴なし"},
        { "TRACING_HISTORY_FAILURE", "トレース履歴を取得できません - {0}"},
        { "TRACING_HISTORY_DELETE", "履歴のクリア"},
        { "TRACING_HISTORY_DELETE_CONFIRMATION", "すべてのトレース履歴をクリアしますか。"},
        { "TRACING_HISTORY_DELETE_SUCCESS", "トレース履歴を正常にクリアしました"},
        { "TRACING_HISTORY_DELETE_FAILURE", "トレース履歴をクリアできません - {0}"},

        //HTML Page Messages... Tracing Provider
        { "TRACING_PROVIDER_FAILURE", "トレース・プロバイダを取得できません - {0}"},
        { "TRACING_PROVIDER_UNSUPPORTED", "トレース・プロバイダは、Weblogicバージョン10.3.6.0以上でのみサポートされます。"},
        { "TRACING_PROVIDER_ENABLE", "有効化"},
        { "TRACING_PROVIDER_OPTIONS", "オプション"},
        { "TRACING_PROVIDER_INFO", "。このトレース・プロバイダからの出力は、ログ・ビューアには表示されません。"},
        { "TRACING_NOT_APPLICABLE", "選択的トレースは、JRF対応でバージョン10.3.5.0以降のWebLogicドメインに対してのみサポートされます。"}

    };

  /**
   * Returns the contents.
   * @return the contents.
   */
  protected Object[][] getContents() {
    // This returns the shared static array itself rather than a copy. ListResourceBundle calls
    // this method once, when it first looks up a key, and copies the rows into its own map. Edits
    // to the array after that first lookup do not change the strings the bundle returns.
    return contents;
  }
}
