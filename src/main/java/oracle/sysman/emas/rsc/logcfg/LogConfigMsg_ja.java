/*
 * Supplies the Japanese display text for a log configuration page, covering logger levels, log
 * file settings, QuickTrace handlers, restart banners, validation errors and WebLogic credential
 * prompts. Each entry pairs a string key with its translated text. Code elsewhere finds an entry
 * by key through the standard ResourceBundle lookup. ListResourceBundle gets the whole table from
 * getContents and builds its key map from it, so the table is the only state and no call order
 * needs to be kept. Several texts hold numbered placeholders such as {0} and {1}, which callers
 * fill with MessageFormat-style arguments before showing them.
 */
package oracle.sysman.emas.rsc.logcfg;

import java.util.ListResourceBundle;

/**
 * This java resource file represents the message resource bundle for ja language, for Log Configuration page.
 */
public class LogConfigMsg_ja extends ListResourceBundle
{
  /**
   * Every row is a two-element array with the String key at index 0 and the Japanese text at index
   * 1. ListResourceBundle throws a NullPointerException on a null key or value. If a key appeared
   * twice, the later row would replace the earlier one in the lookup map. A placeholder's number
   * picks an argument by position, not by where it sits in the text. For example,
   * QUICKTRACE_INVOKE_DUMP_EMPTYBUF_MSG puts {1} (the handler name) before {0} (the buffer name),
   * so the caller must still pass the buffer first and the handler second. Keys missing from this
   * table are not found here.
   */
  static final Object[][] contents = {

    { "LOG_CONFIG_HEADER", "ログ構成" },
    { "LOG_CONFIG_HEADER_MSG", "このページを使用して、基本および拡張ログ構成設定を構成します。" },
  
    /* Runtime Loggers subtab */
    { "INCLUDE_RUNTIME_LOGGERS", "ランタイム・ログ出力を含めます"},
    
    { "LOGGER_NAME", "ログ出力名" },
    { "OLD_LEVEL_JAVA_LEVEL", "Oracle Diagnostic Loggingレベル(Javaレベル)" },
    { "INHERITED_LEVEL", "親から継承" },
    { "INHERITED_LEVEL_SUFFIX", "[親から継承]" },
    { "ALL_LEVEL", "ALL" },
    { "NONE_LEVEL", "NONE" },
    { "ROOT_LOGGER", "ルート・ログ出力" },
    { "NO_LOGGERS_FOUND", "ログ出力が見つかりません。" },
    
    { "PERSIST_MODIFIED_LOG_LEVELS", "コンポーネントの再起動後もログ・レベル状態を維持" },
    { "ADVANCED_CONFIGURATION", "詳細構成" },
    { "LOGGER_TABLE_SUMMARY", "この表は、このコンポーネントに関連するすべてのログ出力を示しています" },
    { "HANDLER_TABLE_SUMMARY", "この表は、このコンポーネントに関連するすべてのログ・ファイル構成を示しています" },
    
    { "LOGGER_CONFIGURATION", "ログ出力の構成" },
    
    { "SELECT_HANDLER", "選択" },
    { "HANDLER", "ハンドラ" },
    { "HANDLER_COLUMN_NAME", "ハンドラ名" },
    { "HANDLER_NAME_REQUIRED_MSG", "名前は空白にできません。名前に有効な値を入力してください。" },
    { "HANDLER_ALREADY_EXISTS_MSG", "ログ・ファイル構成 - {0}はすでに存在します。別の名前を使用してください。" },
    { "LOG_FILE_PATH", "ログ・パス" },
    { "LOG_FILE_PATH_REQUIRED_MSG", "ログ・パスは空白にできません。ログ・パスに有効な値を入力してください。" },
    { "LOG_FILE_FORMAT_CHANGED_MSG", "ログ・ファイル形式が変更されました。ログ・パスには異なる名前を使用してください。ログ・ファイル形式がOracle Diagnostics Logging - XMLに変更された場合は、ログ・パスの指定に拡張子xmlを使用してください" },
    { "LOG_FILE_FORMAT", "ログ・ファイル形式" },
    { "LOG_FILE_FORMAT_ODL_TEXT", "Oracle Diagnostics Logging - テキスト" },
    { "LOG_FILE_FORMAT_ODL_XML", "Oracle Diagnostics Logging - XML" },
    { "LOG_FILE_LOG_LEVEL", "ログ・レベル" },
    { "USE_SOURCE_CLASS_AND_METHOD", "ソースのクラスとメソッドの使用" },
    { "USE_DEFAULT_ATTRIBUTES", "デフォルト属性の使用" },
    { "ROTATION_POLICY", "ローテーション・ポリシー" },
    { "ROTATION_POLICY_SIZE_BASED", "サイズ・ベース" },
    { "ROTATION_POLICY_TIME_BASED", "時間ベース" },
    { "MAX_LOG_FILE_SIZE", "最大ログ・ファイル・サイズ(MB)" },
    { "MAX_LOG_FILE_SIZE_REQUIRED_MSG", "最大ログ・ファイル・サイズ(MB)は空白にできません。最大ログ・ファイル・サイズ(MB)に有効な値を入力してください" },
    { "MAX_FILES_TO_RETAIN", "最大保持ファイル数" },
    { "MAX_SIZE_OF_ALL_LOG_FILES", "すべてのログ・ファイルの最大サイズ(MB)" },
    { "START_TIME", "開始時間" },
    { "FREQUENCY_REQUIRED_MSG", "頻度は空白にできません。頻度に有効な値を入力してください。" },
    { "FREQUENCY", "頻度" },
    { "MINUTES", "分" },
    { "HOURLY", "時間" },
    { "DAILY", "日次" },
    { "WEEKLY", "週" },
    { "RETENTION_PERIOD", "保存期間" },
    { "DAY", "日" },
    { "WEEK", "週" },
    { "MONTH", "月" },
    { "YEAR", "年" },
    { "SPECIFY_LOGGERS", "ログ出力の指定" },
    { "SPECIFY_LOGGERS_NAME", "名前" },
    { "SPECIFY_LOGGERS_NAME_HELP_MSG", "ランタイムではない、または構成ファイルで定義されていないログ出力を指定します。カンマで区切られた1つ以上のログ出力名を入力します。完全なログ出力名を入力する必要があります。例: oracle.as.cache.Bucket, oracle.as.cache.CacheAccess" },
    { "GET_LOGGERS_EXCEPTION_MSG", "ターゲット{0} ({1})のログ出力名の取得に失敗しました" },
    { "GET_LOG_LEVELS_EXCEPTION_MSG", "ターゲット{0} ({1})のログ・レベルの取得に失敗しました" },
    { "GET_LOGGER_HANDLERS_EXCEPTION_MSG", "ターゲット{0} ({1})に対するログ出力のハンドラの取得に失敗しました" },
    { "GET_LOGGER_USE_PARENT_HANDLERS_EXCEPTION_MSG", "ターゲット{0} ({1})に対するログ出力の、親ハンドラの使用に関するプロパティの取得に失敗しました" },
    { "GET_LOGGER_PERSISTENT_LOG_LEVEL_EXCEPTION_MSG", "ターゲット{0} ({1})に対するログ出力の永続ログ・レベルの取得に失敗しました" },
    { "GET_TOPO_NODE_OBJ_NAME_EXCEPTION_MSG", "ターゲット{0} ({1})のトポロジ・ノードのオブジェクト名の取得に失敗しました" },
    { "GET_LOGGER_DATA_EXCEPTION_MSG", "ターゲット{0} ({1})のログ出力データの取得に失敗しました" },
    { "GET_LOG_CONFIG_OBJ_NAME_EXCEPTION_MSG", "ターゲット{0} ({1})のログ構成オブジェクト名の取得に失敗しました" },
    { "JRF_PLATFORM_ERR", "JRFは、プラットフォームを判別できませんでした" },
    { "GET_HANDLERS_EXCEPTION_MSG", "ターゲット{0} ({1})のハンドラ名の取得に失敗しました" },
    { "GET_HANDLER_DATA_EXCEPTION_MSG", "ターゲット{0} ({1})のハンドラ・データの取得に失敗しました" },
    { "UPDATE_SUCCEEDED_HEADER_MSG" , "正常に更新されました。" },
    { "UPDATE_SUCCEEDED_DETAILED_MSG", "ログ・レベル・データは正常に更新されました。" },
    { "UPDATE_HANDLER_SUCCEEDED_DETAILED_MSG", "ログ・ファイル構成は正常に更新されました。" },
    { "UPDATE_HANDLER_FAILED_DETAILED_MSG", "ログ・ファイル構成の更新に失敗し、次のメッセージが返されました: {0}" },
    { "UPDATE_FAILED_HEADER_MSG" , "更新が失敗しました。" },
    { "UPDATE_FAILED_DETAILED_MSG", "ログ・レベルの更新に失敗し、次のメッセージが返されました: {0}" },
    { "CREATE_HANDLER_SUCCEEDED_DETAILED_MSG", "ログ・ファイル構成{0}は正常に作成されました。" },
    { "EDIT_HANDLER_SUCCEEDED_DETAILED_MSG", "ログ・ファイル構成{0}は正常に編集されました。" },
    { "NO_UPDATE_MSG", "変更されたログ・レベルはありません。1つ以上のログ・レベルを変更してから、「適用」ボタンをクリックします" },
  
    /* Log Levels Subtab */
    { "LOGGER_SUBTAB_NAME", "ログ・レベル" },
    { "LOGGER_SUBTAB_HEADER_MSG", "ランタイム・ログ出力は、ランタイムに作成され、特定の機能領域が実行されるとアクティブになります。たとえば、oracle.j2ee.ejb.deployment.LoggerはEJBモジュールがデプロイされるとアクティブになるランタイム・ログ出力です。ランタイム・ログ出力のログ・レベルを変更した場合、コンポーネントを再起動すると、変更は維持されません。永続ログ・レベル状態のログ出力のログ・レベルを変更した場合、コンポーネントを再起動しても、変更は維持されます。" },
    { "RUNTIME_LOGGERS", "ランタイム・ログ出力" },
    { "PERSISTENT_LOGGERS", "永続ログ・レベル状態のログ出力" },
    { "PERSISTENT_LOG_LEVEL_STATE", "永続ログ・レベル状態" },
  
    /* Log Files Subtab */
    { "HANDLER_NAME", "ログ・ファイル" },
    { "HANDLER_SUBTAB_NAME", "ログ・ファイル" },
    { "HANDLER_SUBTAB_HEADER_MSG", "このページを使用して、ログ・ファイル構成を作成および編集します。ログ・ファイル構成では、ログ・メッセージが記録されるログ・ファイル、ログ・メッセージのフォーマット、使用されるローテーション・ポリシー、およびログ・ファイル構成クラスに依存する他のパラメータを指定します。" },
    { "CREATE_HANDLER_BUTTON_LABEL", "作成..." },
    { "CREATE_LIKE_HANDLER_BUTTON_LABEL", "類似作成..." },
    { "EDIT_HANDLER_BUTTON_LABEL", "編集..." },
    { "VIEW_HANDLER_BUTTON_LABEL", "表示..." },
    { "DELETE_HANDLER_BUTTON_LABEL", "構成の削除..." },
    { "CREATE_HANDLER_BUTTON_SHORT_DESC", "ログ・ファイル構成の作成" },
    { "CREATE_LIKE_HANDLER_BUTTON_SHORT_DESC", "ログ・ファイル構成の類似作成" },
    { "EDIT_HANDLER_BUTTON_SHORT_DESC", "ログ・ファイル構成の編集" },
    { "VIEW_HANDLER_BUTTON_SHORT_DESC", "ログ・ファイル構成の表示" },
    { "DELETE_HANDLER_BUTTON_SHORT_DESC", "ログ・ファイル構成の削除" },
    { "HANDLER_CLASS", "ハンドラ・クラス" },
    { "CREATE_HANDLER_HEADER_MSG", "ログ・ファイルの作成" },
    { "CREATE_LIKE_HANDLER_HEADER_MSG", "ログ・ファイルの類似作成" },
    { "EDIT_HANDLER_HEADER_MSG", "ログ・ファイルの編集" },
    { "VIEW_HANDLER_HEADER_MSG", "ログ・ファイル構成の表示" },
    { "DELETE_HANDLER_HEADER_MSG", "ログ・ファイルの削除" },
    { "DELETE_HANDLER_CONFIRM_MSG_1", "ハンドラ{0}を削除するように選択しました。続行しますか。" },
    { "DELETE_HANDLER_CONFIRM_MSG_2", "ハンドラ{0}を削除するように選択しました。このハンドラにはログ出力が関連付けられています。ハンドラを削除すると、このハンドラからログ出力の関連付けが解除されます。続行しますか。" },
    { "SUPPLEMENTAL_ATTRIBUTES", "サプリメンタル属性" },
    { "LOGGERS_TO_ASSOCIATE", "関連付けるログ出力" },
    { "ASSOCIATED_LOGGERS", "関連付けられたログ出力" },
    { "NO_HANDLERS_FOUND", "ログ・ファイルが見つかりません。" },

    { "PAGE_NOT_SUPPORTED", "「ログ構成」オプションは、現在ターゲット{0} ( {1} )には使用できません。JRFがこのターゲットに対して有効になっているかどうかを確認してください。" },
    
    /* Update LLs */
    { "UPDATE_LOG_LEVELS_TASK_NAME", "ログ・レベルの更新" },
    { "UPDATE_LOG_LEVELS_STEP_PRE_SAVE", "ログ・レベルの更新中"},
    { "UPDATE_LOG_LEVELS_STEP_POST_SAVE", "ログ・レベルが正常に更新されました"},
    { "UPDATE_RUNTIME_LOG_LEVELS_STEP_PRE_SAVE", "ランタイム・ログ出力のログ・レベルの更新" },
    { "UPDATE_RUNTIME_LOG_LEVELS_STEP_POST_SAVE", "ランタイム・ログ出力のログ・レベルが正常に更新されました" },
    { "UPDATE_CONFIG_LOG_LEVELS_STEP_PRE_SAVE", "永続ログ出力のログ・レベルの更新" },
    { "UPDATE_CONFIG_LOG_LEVELS_STEP_POST_SAVE", "永続ログ出力のログ・レベルが正常に更新されました" },
    { "UPDATE_LOG_LEVELS_STEP_PRE_COMMIT", "変更のコミット中" },
    { "UPDATE_LOG_LEVELS_STEP_POST_COMMIT", "変更がコミットされました" },
    { "UPDATE_LOG_LEVELS_ERROR", "ログ・レベルの更新中にエラーが発生しました。" },
    { "UPDATE_LOG_LEVELS_COMP_RESTART_CONF_MSG", "ログ・レベルを更新すると、コンポーネントも再起動されます。続行しますか。" },
    
    /* Create LFC */
    { "CREATE_LOG_FILE_CONFIG_COMP_RESTART_CONF_MSG" , "ログ・ファイル構成{0}を作成すると、コンポーネントも再起動されます。続行しますか。"},
    { "EDIT_LOG_FILE_CONFIG_COMP_RESTART_CONF_MSG" , "ログ・ファイル構成{0}を更新すると、コンポーネントも再起動されます。続行しますか。"},
    { "UPDATE_ROOT_LOGGER_LEVEL_CONF_MSG" , "変更しているログ出力レベルの1つはルート・ログ出力です。ルート・ログ出力のログ出力レベルを変更すると、ロギングが過剰になりシステムのパフォーマンスに影響をおよぼすため、注意して行う必要があります。続行しますか。"},
    { "UPDATE_LOG_FILE_CONFIG_STEP_PRE_SAVE" , "ログ・ファイル構成データの更新中"},
    { "UPDATE_LOG_FILE_CONFIG_STEP_POST_SAVE" , "ログ・ファイル構成データは正常に更新されました"},
    
    /* Create LFC Task Step */
    { "CREATE_LOG_FILE_CONFIG_TASK_NAME" , "ログ・ファイル構成{0}の作成"},
    { "EDIT_LOG_FILE_CONFIG_TASK_NAME" , "ログ・ファイル構成{0}の編集"},
    { "CREATE_LOG_FILE_CONFIG_STEP_PRE_CREATE" , "ログ・ファイル構成{0}の作成中"},
    { "CREATE_LOG_FILE_CONFIG_STEP_POST_CREATE" , "ログ・ファイル構成{0}は正常に作成されました"},
    { "EDIT_LOG_FILE_CONFIG_STEP_PRE_EDIT" , "ログ・ファイル構成{0}の更新中"},
    { "EDIT_LOG_FILE_CONFIG_STEP_POST_EDIT" , "ログ・ファイル構成{0}は正常に更新されました"},
    { "LOG_FILE_CONFIG_ASSOC_LOGGER_STEP_PRE_EDIT" , "ログ・ファイル構成{0}とログ出力のアソシエーションの更新中"},
    { "LOG_FILE_CONFIG_ASSOC_LOGGER_STEP_POST_EDIT" , "ログ・ファイル構成{0}とログ出力のアソシエーションは正常に更新されました"},
    { "UPDATE_LOG_FILE_CONFIG_ERROR", "ログ・ファイル構成の更新中にエラーが発生しました。トランザクションはロールバックされます。"},

    /* ODL Log Levels Category Labels */
    { "LOGGER_CATEGORY_LABEL_ALL" , "すべてのカテゴリ" },
    { "LOGGER_CATEGORY_LABEL_ADF" , "ADF" },
    { "LOGGER_CATEGORY_LABEL_BAM" , "BAM" },
    { "LOGGER_CATEGORY_LABEL_CLUSTERING" , "クラスタリング" },
    { "LOGGER_CATEGORY_LABEL_DATABASE" , "データベース" },
    { "LOGGER_CATEGORY_LABEL_DEPLOYMENT" , "デプロイメント" },
    { "LOGGER_CATEGORY_LABEL_EM" , "Enterprise Manager" },
    { "LOGGER_CATEGORY_LABEL_OC4J" , "J2EE" },
    { "LOGGER_CATEGORY_LABEL_SECURITY_JPS" , "セキュリティ - JPS" },
    { "LOGGER_CATEGORY_LABEL_SECURITY_PLATFORM" , "セキュリティ - プラットフォーム" },
    { "LOGGER_CATEGORY_LABEL_SOA_SUITE" , "SOAスイート" },
    { "LOGGER_CATEGORY_LABEL_SPRING" , "Spring" },
    { "LOGGER_CATEGORY_LABEL_TOPLINK" , "TopLink" },
    { "LOGGER_CATEGORY_LABEL_TRANSACTIONS" , "トランザクション" },
    { "LOGGER_CATEGORY_LABEL_WEBCENTER" , "WebCenter" },
    { "LOGGER_CATEGORY_LABEL_WEBSERVICES" , "Webサービス" },
  
    /* Restart banners */
    { "PERSISTENT_LOGGERS_RESTART_BANNER_MESSAGE", "永続ログ出力の変更を有効にするには、再起動が必要です。" },
    { "HANDLERS_RESTART_BANNER_MESSAGE", "ログ・ファイル構成の変更を有効にするには、再起動が必要です。" },
    
    /* Page Banner */
    { "COMP_DOWN_BANNER_MESSAGE", "ターゲットは現在停止しているため、現時点ではランタイム・ログ出力を表示したり変更することはできません。ただし、永続ログ出力およびログ・ファイル構成を表示したり変更することはできます。" },
    { "JRF_TEMPLATE_NOT_ENABLED_BANNER_MESSAGE", "JRFテンプレートはこのサーバー、またはこのアプリケーションをホストしているサーバーで適用されていません。JRFテンプレートはロギング機能に必要です。JRFテンプレートをサーバーに適用する方法の詳細は、ヘルプを参照してください。" },
    
    /* OPMN Managed Target */
    { "OPMN_MANAGED_ROOT_PROXY_MBEAN_COMP_DOWN_BANNER_MESSAGE", "現在ターゲットが停止しているため、ログ・レベルおよびログ・ファイル構成の表示や変更はできません。" },
    
    /* Runtime view permissions */
    { "COMP_DOWN_BANNER_MESSAGE_RUNTIME_VIEW_PERSISTENT_ENABLED", "ターゲットは現在停止しているため、現時点ではランタイム・ログ出力の表示や変更はできません。ただし、永続ログ出力の表示や変更は可能です。" },
    { "COMP_DOWN_BANNER_MESSAGE_RUNTIME_VIEW_PERSISTENT_DISABLED", "現在ターゲットが停止しているため、ランタイム・ログ出力の表示や変更はできません。" },
    
    /* Persistent view permissions */
    { "COMP_DOWN_BANNER_MESSAGE_PERSISTENT_VIEW_RUNTIME_ENABLED", "ターゲットは現在停止しているため、現時点では永続ログ出力の表示や変更はできません。ただし、ランタイム・ログ出力の表示や変更は可能です。" },
    { "COMP_DOWN_BANNER_MESSAGE_PERSISTENT_VIEW_RUNTIME_DISABLED", "現在ターゲットが停止しているため、永続ログ出力の表示や変更はできません。" },
    
    /* Handlers view permissions */
    { "COMP_DOWN_BANNER_MESSAGE_HANDLER_VIEW", "現在ターゲットが停止しているため、ログ・ファイル構成の表示や変更はできません。" },
    
    /* Both view permissions */
    { "COMP_DOWN_BANNER_MESSAGE_NO_DATA", "現在ターゲットが停止しているため、ログ・レベルおよびログ・ファイル構成の表示や変更はできません。" },
    
    /* Log File Config Validation Errors */
    { "MAX_LOG_FILE_SIZE_NOT_A_NUMBER", "最大ログ・ファイル・サイズ(MB)の数値が無効です。有効な数値を入力してください。"},
    { "ATTR_NOT_A_NUMBER", "{0}は有効な数値ではありません。有効な数値を入力してください。"},
    { "MAX_SIZE_OF_ALL_LOG_FILES_NOT_A_NUMBER", "すべてのログ・ファイルの最大サイズ(MB)の数値が無効です。有効な数値を入力してください。"},
    { "SIZE_BASED_ROTATION_VALUES_ERROR", "最大ログ・ファイル・サイズ(MB)の値は、すべてのログ・ファイルの最大サイズ(MB)の値以下にする必要があります。"},
    { "FREQUENCY_MINUTES_NOT_A_NUMBER", "頻度(分)の値が有効な数値ではありません。有効な数値を入力してください。"},
    { "RETENTION_PERIOD_MINUTES_NOT_A_NUMBER", "保存期間(分)の値が有効な数値ではありません。有効な数値を入力してください。"},
    { "TIME_BASED_ROTATION_VALUES_ERROR", "頻度の値は、保存期間の値以下にする必要があります。"},


    /*QuickTrace subtab and popovers*/
    { "QUICKTRACE_SUBTAB_NAME", "QuickTrace" },
    { "QUICKTRACE_SUBTAB_HEADER_MSG", "このページを使用して、QuickTraceハンドラを構成し、構成したハンドラに対するQuickTraceダンプを起動します。"},
    
    { "CREATE_QUICKTRACE_HANDLER_BUTTON_SHORT_DESC", "QuickTraceハンドラ構成の作成" },
    { "CREATE_QUICKTRACE_HANDLER_BUTTON_LABEL", "作成..." },
    { "CREATE_LIKE_QUICKTRACE_HANDLER_BUTTON_SHORT_DESC", "QuickTraceハンドラ構成の類似作成" },
    { "CREATE_LIKE_QUICKTRACE_HANDLER_BUTTON_LABEL", "類似作成..." },
    { "EDIT_QUICKTRACE_HANDLER_BUTTON_SHORT_DESC", "QuickTraceハンドラ構成の編集" },
    { "EDIT_QUICKTRACE_HANDLER_BUTTON_LABEL", "編集" },
    { "VIEW_QUICKTRACE_HANDLER_BUTTON_SHORT_DESC", "QuickTraceハンドラ構成の表示" },
    { "VIEW_QUICKTRACE_HANDLER_BUTTON_LABEL", "表示" },
    { "QUICKTRACE_HANDLER_CLASS", "ハンドラ・クラス" },
    { "CREATE_QUICKTRACE_HANDLER_HEADER_MSG", "QuickTraceハンドラの作成" },
    { "CREATE_LIKE_QUICKTRACE_HANDLER_HEADER_MSG", "QuickTraceハンドラの類似作成" },
    { "EDIT_QUICKTRACE_HANDLER_HEADER_MSG", "QuickTraceハンドラの編集" },
    { "VIEW_QUICKTRACE_HANDLER_HEADER_MSG", "QuickTraceハンドラの表示" },
    { "QUICKTRACE_SUPPLEMENTAL_ATTRIBUTES", "サプリメンタル属性" },
    { "QUICKTRACE_LOGGERS_TO_ASSOCIATE", "関連付けるログ出力" },
    { "QUICKTRACE_ASSOCIATED_LOGGERS", "関連付けられたログ出力" },

    { "INVOKE_QUICKTRACE_DUMP_BUTTON_SHORT_DESC", "QuickTraceダンプの起動" },
    { "INVOKE_QUICKTRACE_DUMP_BUTTON_LABEL", "QuickTraceダンプの起動" },
    { "QUICKTRACE_HANDLER_TABLE_SUMMARY", "この表は、このコンポーネントに関連するすべてのQuickTraceハンドラ構成を示しています"},
    { "NO_QUICKTRACE_HANDLERS_FOUND", "QuickTraceハンドラが見つかりません" },
    { "QUICKTRACE_HANDLER_COLUMN_NAME", "名前" },
    { "QUICKTRACE_HANDLER_COLUMN_NAME_REQUIRED_MSG", "名前は空白にできません。名前に有効な値を入力してください。" },
    { "QUICKTRACE_HANDLER_ALREADY_EXISTS_MSG", "QuickTraceハンドラ - {0}はすでに存在します。別の名前を使用してください。" },
    { "QUICKTRACE_HANDLER_COLUMN_MODE", "モード" },
    { "QUICKTRACE_HANDLER_COLUMN_MODE_OBJREF", "オブジェクト参照によるキャッシュ" },
    { "QUICKTRACE_HANDLER_COLUMN_MODE_OBJVALUE", "オブジェクト値によるキャッシュ" },
    { "QUICKTRACE_HANDLER_COLUMN_MODE_JFR", "JRockitフライト・レコーダを使用してロギング・データを記録します" },
    { "QUICKTRACE_HANDLER_COLUMN_BUFFER_SIZE", "バッファ・サイズ" },
    { "QUICKTRACE_HANDLER_COLUMN_BUFFER_SIZE_INVALID", "バッファ・サイズは正の整数である必要があります。バッファ・サイズに有効な値を入力してください。" },
    { "QUICKTRACE_HANDLER_COLUMN_MAX_FIELD_LENGTH", "最大フィールド長" },
    { "QUICKTRACE_HANDLER_COLUMN_MAX_FIELD_LENGTH_INVALID", "最大フィールド長は正の整数である必要があります。最大フィールド長に有効な値を入力してください。" },
    { "QUICKTRACE_HANDLER_COLUMN_SUPPL_ATTS", "サプリメンタル属性" },
    { "QUICKTRACE_HANDLER_COLUMN_APP_CONTEXT_PROVIDER", "アプリケーション・コンテキスト・プロバイダ" },
    { "QUICKTRACE_HANDLER_COLUMN_USER_CONTEXT_PROVIDER", "ユーザー・コンテキスト・プロバイダ" },
    { "QUICKTRACE_HANDLER_COLUMN_HANDLER_LEVEL", "ハンドラ・レベル" },
    { "QUICKTRACE_HANDLER_COLUMN_LOGGERS_TO_ASSOC", "関連付けるログ出力" },
    { "QUICKTRACE_HANDLER_COLUMN_ENABLE_USER_BUFFERS", "ユーザー・バッファを有効化しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_USER_IDS_FOR_BUFFERS", "予備バッファのユーザー名" },
    { "QUICKTRACE_HANDLER_COLUMN_FLUSH_ON_DUMP", "ダンプをフラッシュしますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_ENABLE_DMS_METRICS", "DMSメトリックを有効化しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_USE_LOG_CONTEXT", "ロギング・コンテキストを使用しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_USE_THREAD_NAME", "スレッド名を使用しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_USE_REAL_THREAD_ID", "実スレッドIDを使用しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_USE_DEFAULT_ATTS", "デフォルト属性を使用しますか。" },
    { "QUICKTRACE_HANDLER_COLUMN_INCLUDE_MSG_ARGS", "メッセージ引数を含める" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_HEADER", "QuickTraceダンプの起動" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_HEADER_MSG", "選択したQuickTraceハンドラに対してユーザー・バッファが有効化されている場合、Quick Traceバッファをダンプする必要があるユーザー名を入力します。選択したQuickTraceハンドラに対してユーザー・バッファが有効化されていない場合、バッファ名は空のままにします。QuickTraceバッファが使用可能でダンプ済の場合、ユーザーは「ログ・メッセージの表示」ページにナビゲートされ、そこからQuickTraceダンプを分析できます。" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_HANDLER_NAME", "ハンドラ名" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_BUFFER_NAME", "バッファ名" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_COMMON_BUFFER", "共通バッファ" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_OK_BUTTON", "OK" },
    { "INVOKE_QUICKTRACE_DUMP_POPUP_CANCEL_BUTTON", "取消" },
    { "QUICKTRACE_INVOKE_DUMP_EXCEPTION_MSG", "ターゲットに対するQuickTraceダンプの起動に失敗しました - {0} ({1})" },
    { "QUICKTRACE_INVOKE_DUMP_DOWN_TARGET_EXCEPTION_MSG", "ターゲットが停止しているため、ターゲット - {0} ({1})に対するQuickTraceダンプの起動に失敗しました。" },
    { "QUICKTRACE_INVOKE_DUMP_EMPTYBUF_MSG", "QuickTraceダンプ起動操作は取り消されました。QuickTraceハンドラ\"{1}\"のバッファ\"{0}\"が空です。" },
    { "QUICKTRACE_YES", "はい" },
    { "QUICKTRACE_NO", "いいえ" },
    { "CREATE_QUICKTRACE_HANDLER_COMP_RESTART_CONF_MSG" , "QuickTraceハンドラ - {0}を作成すると、コンポーネントも再起動されます。続行しますか。"},
    { "EDIT_QUICKTRACE_HANDLER_COMP_RESTART_CONF_MSG" , "QuickTraceハンドラ - {0}を更新すると、コンポーネントも再起動されます。続行しますか。"},
    { "UPDATE_QUICKTRACE_HANDLER_STEP_PRE_SAVE" , "QuickTraceハンドラ・データの更新中"},
    { "UPDATE_QUICKTRACE_HANDLER_STEP_POST_SAVE" , "QuickTraceハンドラ・データは正常に更新されました"},
    { "CREATE_QUICKTRACE_HANDLER_TASK_NAME" , "QuickTraceハンドラの作成 - {0}"},
    { "EDIT_QUICKTRACE_HANDLER_TASK_NAME" , "QuickTraceハンドラの編集 - {0}"},
    { "CREATE_QUICKTRACE_HANDLER_STEP_PRE_CREATE" , "QuickTraceハンドラの作成中 - {0}"},
    { "CREATE_QUICKTRACE_HANDLER_STEP_POST_CREATE" , "QuickTraceハンドラ - {0}は正常に作成されました"},
    { "EDIT_QUICKTRACE_HANDLER_STEP_PRE_EDIT" , "QuickTraceハンドラの更新中 - {0}"},
    { "EDIT_QUICKTRACE_HANDLER_STEP_POST_EDIT" , "QuickTraceハンドラ - {0}は正常に更新されました"},
    { "QUICKTRACE_HANDLER_ASSOC_LOGGER_STEP_PRE_EDIT" , "QuickTraceハンドラ - {0}とログ出力のアソシエーションの更新中"},
    { "QUICKTRACE_HANDLER_ASSOC_LOGGER_STEP_POST_EDIT" , "QuickTraceハンドラ - {0}とログ出力のアソシエーションは正常に更新されました"},
    { "UPDATE_QUICKTRACE_HANDLER_ERROR", "QuickTraceハンドラの更新中にエラーが発生しました。トランザクションはロールバックされます。"},
    { "UPDATE_QUICKTRACE_HANDLER_SUCCEEDED_DETAILED_MSG", "QuickTraceハンドラは正常に更新されました。"},
    { "UPDATE_QUICKTRACE_HANDLER_FAILED_DETAILED_MSG", "QuickTraceハンドラの更新に失敗し、次のメッセージが返されました: {0}"},
    { "CREATE_QUICKTRACE_HANDLER_SUCCEEDED_DETAILED_MSG", "QuickTraceハンドラ - {0}は正常に作成されました。"},
    { "EDIT_QUICKTRACE_HANDLER_SUCCEEDED_DETAILED_MSG", "QuickTraceハンドラ - {0}は正常に編集されました。"},

    { "RESTART_REQUIRED", "再起動が必要" },
    { "CONNECT_BUTTON", "適用" },
    { "INVOKE_BUTTON", "呼出し" },

    /* WLS Credentials Dialog */
    { "WLS_CREDS_TITLE", "WebLogic Server資格証明" },
    { "WLS_CREDS_SEGMENT_TITLE", "WebLogic Serverの資格証明の選択" },
    { "WLS_CREDS_INSTRUCTION", "QuickTraceダンプの呼出しには、WebLogicサーバー資格証明が必要です。このリージョンは、WebLogicサーバーの資格証明の選択に使用します。WebLogicの資格証明には、WebLogicサーバーに対する管理者権限が必要です。" },
    { "WLS_CREDENTIAL_ERROR", "ターゲット{0} {1}にWebLogic資格証明が設定されていません" },
    { "WLS_CREDENTIAL_SAVE_ERROR", "ターゲット{0} {1}のWebLogic資格証明の保存に失敗しました" },
    { "INVOKE_QUICKTRACE_DUMP_TARGET_NOT_FOUND", "ターゲット{0} {1}が存在しません" },
    { "INVOKE_QUICKTRACE_DUMP_INVALID_CREDS", "WebLogicサーバーに接続できません。資格証明を確認してください" },
    { "INVOKE_QUICKTRACE_DUMP_NO_HANDLERS", "このWebLogicサーバーにQuickTraceハンドラが構成されていません" },
    { "INVOKE_QUICKTRACE_DUMP_NO_SECURE_TARGET", "ターゲットのセキュアなターゲット情報が見つかりません: {0} ({1})" },
    { "INVOKE_QUICKTRACE_DUMP_INVALID_SERVICE_URL", "無効なJMXサービスURLが見つかりました: {0}。ターゲット: {1} ({2})" },
    { "INVOKE_QUICKTRACE_DUMP_MBEAN_INVALID", "ターゲット構成が無効です。ターゲットのMBeanを作成できません: {0} ({1})" }
  };

  /**
   * Gets contents for locale ja
   *
   * @return the contents
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance of this bundle sees the same rows.
    // ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
    // own map. Because of that, changes made to the array after the first lookup do not reach
    // later getString or getObject calls on an already-loaded bundle.
    return contents;
  }
}
