/*
 * Supplies Japanese display text for a diagnostics test runner and for a best-practices page on
 * managing middleware targets, as a key-to-string table that java.util.ResourceBundle serves when
 * the requested locale is Japanese. The class holds no state beyond the static table. The
 * ListResourceBundle base class calls getContents on first lookup, builds its own key map from the
 * pairs and answers getString calls from that map, passing any key absent here up the parent
 * bundle chain.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.diag;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the class name, together with its package, is what lets
 * ResourceBundle.getBundle pick this class for a Japanese locale, so renaming the class or moving
 * it to another package stops that selection.
 */
public class DiagMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key, matched exactly and case-sensitively as spelled,
   * then its translated String value. Values containing {0} or {1} are MessageFormat patterns. In
   * COMP_TEST_ARG1_OF_ARG2 the Japanese word order puts {1} first, so the arguments 3 and 10
   * render as 10のうち3, read as 3 of 10. Renaming a key here without changing its callers makes
   * getString throw MissingResourceException unless a parent bundle holds that key.
   */
  static final Object[][] contents =
  {
                                         {"RUN_TESTS", "テストの実行"},
    {"SUMMARY", "サマリー"},
    {"TOTAL_TEST", "テストの合計"},
    {"FAILED", "失敗"},
    {"PASSED", "成功"},
    {"RESULTS", "結果"},
    {"DIAG_TEST_NOT_RUN", "失敗したテストの依存性のため、テストが実行されません"},
    {"FAILED_MSG_ARG1", "失敗"},
    {"SUCCESS_MSG", "すべてのテストの実行に成功しました。"},
    {"NO_TEST_HAS_RUN", "テストは実行されていません"},
    {"RUNNIN_TEST_ARG1", "テストを実行しています"},
    {"COMP_TEST_ARG1_OF_ARG2", "完了したテスト: {1}のうち{0}"},
    {"TEST_R_RUNNING", "テストを実行中..."},
    {"SHOW_PASSED_TESTS_ALSO", "成功したテストも表示"},
    {"STATUS", "ステータス"},
    {"TEST", "テスト"},
    {"IMPORTANCE", "重要度"},
    {"IMPORTANCE_HIGH", "高"},
    {"IMPORTANC_MED", "中"},
    {"IMPORTANCE_LOW", "低"},
    {"IMPACT", "影響"},
    {"RECOMMENDATION", "推奨"},
    {"CATEGORY", "カテゴリ"},
    {"IMPACTED_TARGETS", "影響を受けるターゲット"},
    {"RETRY", "再試行"},
    {"CLICK_RUN_TEST", "「テストの実行」をクリックして、診断テストの結果を確認します。"},
    {"EXPORT_ERROR_MSG", "テスト結果をcsvファイルとしてエクスポートできません。理由: {0}"},
    {"EXPORT_TO_FILE", "ファイルにエクスポート"},
    {"EXPORT_AS_CSV", "CSVとしてエクスポート"},
    {"BESTPRACTICES_HEADER", "ターゲット管理のベスト・プラクティス" },
    {"BESTPRACTICES_STEP1_HEADER", "診断事前チェックの実行: WebLogicドメイン情報" },
    {"BESTPRACTICES_STEP2_HEADER", "診断事前チェックの実行: テスト結果" },
    {"BESTPRACTICES_STEP2_TEXT", "失敗の結果を確認してください。問題を修正して、テストを再実行してください。" },
    {"BESTPRACTICES_MENU","ターゲット管理のベスト・プラクティス"},
    
    {"BP_RUN_DIAG_TIP1", "このページには、Oracle Fusion Middlewareソフトウェアの管理に関するOracle推奨ベスト・プラクティスがリストされます。"},
    {"BP_RUN_DIAG_CHECKS1", "1. 診断事前チェックの実施"},
    {"BP_RUN_DIAG_CHECKS2", "4. コンプライアンス標準の定義とターゲットとの関連付け"},
    {"BP_RUN_DIAG_CHECKS3", "3. モニタリング・テンプレートの作成と適用"},
    {"BP_RUN_DIAG_CHECKS4", "2. 診断エージェントのデプロイまたはアップグレード"},
    {"BP_RUN_DIAG_CHECKS", "診断事前チェックの実行"},
    
    {"BP_DIAG_PRECHECKS", "診断事前チェックとは、Oracle Fusion Middlewareソフトウェアを管理するための検出、ドメイン・リフレッシュ、モニタリングおよびその他の主な機能に関連する問題を特定する一連のテストです。"},
    {"BP_DIAG_COMP_STD", "コンプライアンス標準とは、広く受け入れられているベスト・プラクティスに従ったチェックまたはルールの集合です(業界全体の標準、参照構成、認証構成を含む)。これにより、Oracle Fusion Middlewareソフトウェアが正しく構成、管理およびモニターされていることを保証します。"},
    {"BP_DIAG_MON_TMPL", "モニタリング・テンプレートを使用すると、モニタリング設定(例: メトリック、しきい値、収集スケジュール、修正処理)を1回指定すれば、その設定を一度に複数のターゲットに適用できます。"},
    
    {"RUN_DIAG_INSTRUCTIONS", "診断事前チェックを実行するには、テストを実施するドメインの詳細情報を指定する必要があります。指定された管理エージェントではこの詳細情報を使用して、管理サーバーへのJMX接続を作成し、各種テストを実行して、ソフトウェアを管理するための検出、ドメイン・リフレッシュ、モニタリングおよびその他の主な機能に関連する問題を特定します。"},
    {"COLUMN_HOST", "管理サーバー・ホスト"},
    {"NOT_NULL_HOSTNAME", "ホスト名を指定する必要があります。"},
    {"COLUMN_HOST_SEC_DOMAIN_HINT", "検出を成功させるには、管理サーバーを設定し、管理エージェントからアクセス可能にする必要があります。"},
    {"PORT", "ポート"},
    {"NOT_NULL_PORT", "ポートを指定してください。"},
    {"USERNAME", "ユーザー名"},
    {"PASSWORD", "パスワード"},
    {"NOT_NULL_USER", "ユーザー名を指定してください。"},
    {"NOT_NULL_PSWD", "パスワードを指定してください。"},
    {"NOT_NULL_AGENT", "エージェントを指定してください。"},
    {"TIP_FIND_TARGETS_AGENT", "任意の12.1エージェントを使用できます。推奨エージェントは、1)管理サーバー・ホスト上のエージェント、2)ドメイン内の管理対象サーバー上のエージェント、または3)その他のエージェントです。"},
    {"TIP_DISC_DOWN_SERVER", "停止したサーバーを検出するには、このオプションを選択してください。停止したサーバーをモニタリングするには、リスニング・アドレスを設定する必要があります。設定しない場合は、これらのサーバーのモニタリング用のホスト値が'temp-host'となり、ローカル・エージェントを特定できず、常に停止と表示されます。サーバーが起動したら、正しいホスト名が移入されてモニタリングできるように、このWebLogicドメインをリフレッシュする必要があります。"},
    {"DISCOVER_DOWN_SERVERS", "停止したサーバーの検出"},
    {"SYSTEM_PARAM","外部パラメータ"},
    {"DISCOVERY_DEBUG_FILE","検出デバッグ・ファイル名"},
    {"DISCOVERY_DEBUG_FILE_HINT", "このセッションのエージェント側検出メッセージは、このファイルに記録されます。このファイルは、検出エージェントのログ・ディレクトリ<agent home>/sysman/logに生成されます。このファイルがすでに存在する場合、ファイルは更新されます。"},

    {"TIP_EXT_PARAM", "これらのパラメータは管理サーバーへの接続を作成するJavaプロセスに渡されます。すべてのパラメータは-Dで始まる必要があります。"},




    {"AGENT", "エージェント"},
    {"SSL_ENABLED", "SSL有効"},
    {"DOMAIN", "ドメイン"},
    {"RUN_AGAIN", "再実行"},
    {"FUSION_MIDDLEWARE_TITLE", "ミドルウェア"},
    
    {"TASK_NAME", "タスク名" },
    {"TASK_DESC", "タスクの説明" },
    {"TASKS", "タスク"},
    {"NO_TASKS_FOUND", "タスクが見つかりません。"},
    {"DIAG_PRE_CHECKS", "診断事前チェック" },
    {"ENABLE_CONF_STANDARDS", "構成標準の有効化"},
    {"APPLY_MON_TEMPATE", "Fusion Middlewareモニタリング・テンプレートの適用" },
    {"APPLY_JVMD_AGENT", "JVMDエージェントの管理"},
    {"MANAGE_DIAG_AGENTS", "診断エージェントを管理対象サーバーにデプロイして、JVMスレッド、スタック、ヒープおよびCPU使用率に関するデータをリアルタイムに収集します。このような詳細データを保持することで、JVM診断(JVMD)などの高度な診断機能を使用し、オーバーヘッドを最小限に抑えながらパフォーマンスの問題を本番環境で直接解決できます。" },
    {"CREATE_SERVICE","サービスの作成"},
    {"CREATE_SERVICE_DESC", "新規または既存のシステムにサービスを作成します"},
    {"CREATE_SYSTEM","システムの作成"},
    {"CREATE_SYSTEM_DESC", "新規システムを作成するか、既存のグループまたはシステムにターゲットを追加します"},
    {"SPECIFY_CRED", "優先資格証明の指定"},
    {"SPECIFY_CRED_DESC","優先資格証明の指定"},
    {"SPECIFY_PRIV","ターゲット権限の指定"},
    {"SPECIFY_PRIV_DESC", "新しく検出されたターゲットに、ターゲット権限を構成します"},
    {"IMPACTED_TARGETS", "影響されるターゲット" },
    {"TARGET_NAME", "ターゲット名"},
    {"TARGET_TYPE", "ターゲット・タイプ"},
    {"MORE", "詳細..."},
    {"DONE", "完了"},
    {"COMP_STANDARDS", "コンプライアンス標準の管理"},
    {"MON_TEMPLATES", "モニタリング・テンプレートの管理"}

  };

  /**
   * Returns the shared static array itself rather than a copy, so every caller sees the same rows.
   * The base class reads it once and caches the pairs in its own map, so edits to the array after
   * the first lookup do not show up in getString results.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
