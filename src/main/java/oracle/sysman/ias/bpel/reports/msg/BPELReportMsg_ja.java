/*
 * Supplies the Japanese text for the BPEL report pages as a fixed table of message keys mapped to
 * strings, which ResourceBundle serves by key. The table holds error and warning messages for
 * failed report generation, column and field labels, time-period words, and prompts and tooltips
 * for report parameters. ResourceBundle.getBundle picks this class by its _ja suffix when the
 * requested locale is Japanese. It looks up a key here first and then falls back to the parent
 * bundles. Nothing changes after class load: the class's only behaviour is handing the table to
 * its superclass.
 */
package oracle.sysman.ias.bpel.reports.msg;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does all the lookup work. On the first key request it calls getContents once,
 * copies every pair into an internal hash map, and answers later requests from that map. A key
 * missing here is sought in the parent chain, and getString throws MissingResourceException when
 * no bundle in the chain has it. Because the pairs go into a map, a key listed twice would keep
 * only its later value.
 */
public class BPELReportMsg_ja extends ListResourceBundle {
  /**
   * Each row is a two-element array holding a key and then its value, and neither may be null,
   * since ListResourceBundle throws NullPointerException when it loads a row that contains a null.
   * The values are plain strings. The three that hold {0} (ACTIVITIES_INST,
   * TIME_CONSUMED_INST_PAGE_TEXT and PENDING_INST_PAGE_TEXT) are patterns the caller must fill in.
   * For example, MessageFormat.format with the argument 100 puts 100 where {0} stands. Several
   * keys share identical text, such as INST_CNT_MSGTIP and WORST_INST_CNT_MSGTIP, so editing one
   * entry leaves the others unchanged.
   */
  static final Object[][] contents = {
      {
          "REMAIN_ACTIVITIES",
          "その他のアクティビティ"
      },
      {
          "ERROR",
          "エラー"
      },
      {
          "WARNING",
          "警告"
      },
      {
          "ASSOC_DETAILS_RETRIEVE_ERROR",
          "関連付けられたターゲット詳細の取得中に例外が発生しました。"
      },
      {
          "HOST_CREDENTIALS_RETRIEVE_ERROR",
          "ホスト資格証明の取得中に例外が発生しました。"
      },
      {
          "HOST_CREDENTIALS_VALIDATE_ERROR",
          "ホスト資格証明が無効なため、レポート生成に失敗しました。問題を解決するには、BPEL Process Managerに関連付けられているアプリケーション・サーバーに有効なホスト資格証明を設定するか、BPEL Process Managerが実行されているホスト・ターゲットに有効な資格証明を設定します。"
      },
      {
          "DEFAULT_DOMAIN_WARNING_MSG",
          "これは、BPELドメインとBPELプロセス詳細が自動的に設定されたサンプル・レポートです。特定のBPELプロセスについてのレポートを生成するには、レポート定義の作成ウィザードを使用して「要素」ページでBPELプロセス詳細を設定します。"
      },
      {
          "NO_DOMAIN_ERROR_MSG",
          "指定されたターゲットにBPELドメインが見つかりません。有効なBPEL Process Managerターゲットを選択してください。"
      },
      {
          "DOMAIN_DETAILS_RETRIEVE_ERROR",
          "ドメインおよびプロセス詳細を取得中に例外が発生しました。詳細は、ログ・ファイルを参照してください。"
      },
      {
          "TARGET_PROPERTIES_NULL_MSG",
          "「モニタリング構成」ページでターゲット・プロパティがないためレポートの生成に失敗しました。選択したBPEL Process Managerターゲットの「モニタリング構成」ページで、有効なプロパティ値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_ORACLE_HOME_MSG",
          "「モニタリング構成」ページで、プロパティ「Oracleホーム」に無効な値が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_CONTEXT_FACT_MSG",
          "「モニタリング構成」ページで、プロパティ「初期コンテキスト・ファクトリ」に無効な値が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_PROVIDER_URL_MSG",
          "「モニタリング構成」ページで、プロパティ「コンテキスト・プロバイダURL」に無効な値が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_BPEL_CRED_MSG",
          "「モニタリング構成」ページで、BPELユーザー名またはパスワードの詳細に無効な値が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_DB_DETIALS_MSG",
          "「モニタリング構成」ページで、BPELユーザー名またはパスワードの詳細に無効な値が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "INCORRECT_DB_CRED_MSG",
          "「モニタリング構成」ページで、無効なBPELリポジトリ資格証明が設定されているため、レポートの生成に失敗しました。ターゲットの「モニタリング構成」ページで、このプロパティに有効な値を指定してください。「モニタリング構成」ページにアクセスするには、BPEL Process Managerのホームページに移動し、「関連リンク」セクションから「モニタリング構成」を選択します。"
      },
      {
          "PARSE_DATA_ERROR",
          "管理エージェントから取得したデータの解析中に例外が発生しました。詳細はログ・ファイルを確認してください。"
      },
      {
          "DOMAIN_SELECT_MSG",
          "指定されたフィールドでBPELドメイン名とBPELプロセス名を選択してください。"
      },
      {
          "VALIDATE_TGT_MSG",
          "BPEL Process Managerターゲットではないターゲットを選択しました。懐中電灯アイコンを使用して、有効なBPEL Process Managerターゲットを選択してください。"
      },
      {
          "PARSE_DOMAINLIST_MSG",
          "ターゲットのBPELドメインまたはBPELプロセス・リストを取得中に例外が発生しました。"
      },
      {
          "INVALID_DATE",
          "日付書式が無効なため、レポートの生成に失敗しました。日付書式を修正して再試行してください。"
      },
      {
          "INST_CNT_ERROR_MSG",
          "「インスタンス数」フィールドには整数値を指定してください。"
      },
      {
          "INVALID_BPEL_VER",
          "BPELプロセス・アクティビティレベル統計のレポートは、現在SOA 10.1.3.1でのみサポートされています。それ以上のリリースのSOAでは、アクティビティの追跡は無効です。"
      },
      {
          "TARGET_NAME",
          "ターゲット名"
      },
      {
          "DOMAIN_NAME",
          "ドメイン名"
      },
      {
          "PROCESS_NAME",
          "プロセス名"
      },
      {
          "ACTIVITIES_REPORT",
          "アクティビティ・レポート"
      },
      {
          "ACTIVITIES_INST",
          "BPELプロセスで、指定の期間中に修正された最近{0}件のインスタンスについて、アクティビティレベルの統計を取得します。"
      },
      {
          "INST_CNT",
          "結果一致条件"
      },
      {
          "NAME",
          "名前"
      },
      {
          "TYPE",
          "タイプ"
      },
      {
          "PERCENT_AVG_TIME",
          "平均時間(%)"
      },
      {
          "EXEC_TIME",
          "実行時間(秒)"
      },
      {
          "MAX",
          "最大"
      },
      {
          "MIN",
          "最小"
      },
      {
          "AVG",
          "平均"
      },
      {
          "CHART_HEADER",
          "実行時間分布(%)"
      },
      {
          "LAST_24_HOURS",
          "過去24時間"
      },
      {
          "LAST_7_DAYS",
          "過去7日間"
      },
      {
          "LAST_31_DAYS",
          "過去31日間"
      },
      {
          "THIS_WEEK",
          "今週"
      },
      {
          "THIS_MONTH",
          "今月"
      },
      {
          "THIS_YEAR",
          "今年"
      },
      {
          "PREVIOUS",
          "前"
      },
      {
          "DAYS",
          "日"
      },
      {
          "WEEKS",
          "週"
      },
      {
          "MONTH",
          "月"
      },
      {
          "YEAR",
          "年"
      },
      {
          "TO",
          "至"
      },
      {
          "TIME_PERIOD",
          "期間"
      },
      {
          "TIME_CONSUMED_INST_PAGE_HEADER",
          "最もパフォーマンスが低いインスタンスのリスト"
      },
      {
          "TIME_CONSUMED_INST_PAGE_TEXT",
          "特定のBPELプロセスで、指定の期間中に作成されて完了した、最もパフォーマンスの悪いインスタンス{0}件をリストします。"
      },
      {
          "TIME_CONSUMED_INST_NUMBER",
          "インスタンス番号"
      },
      {
          "TIME_CONSUMED_INST_MDATE",
          "最終変更時間"
      },
      {
          "TIME_CONSUMED_ACTIVITY_DETAILS",
          "最も時間を消費したアクティビティの詳細"
      },
      {
          "TIME_CONSUMED_ACTIVITY_NAME",
          "名前"
      },
      {
          "TIME_CONSUMED_ACTIVITY_TIME",
          "実行時間(秒)"
      },
      {
          "TIME_CONSUMED_INST_TIME",
          "合計実行時間(秒)"
      },
      {
          "PENDING_INST_PAGE_HEADER",
          "保留中のインスタンスのリスト"
      },
      {
          "PENDING_INST_PAGE_TEXT",
          "特定のBPELプロセスで、指定の期間中に作成された、最近{0}件の保留中インスタンスをリストします。"
      },
      {
          "PENDING_INST_NUMBER",
          "インスタンス番号"
      },
      {
          "PENDING_ACTIVITY",
          "保留アクティビティ"
      },
      {
          "PENDING_FROM",
          "保留開始"
      },
      {
          "PENDING_DAYS",
          "日"
      },
      {
          "PENDING_TIME",
          "時間"
      },
      {
          "PENDING_INST_CDATE",
          "作成時間"
      },
      {
          "PENDING_INST_MDATE",
          "最終変更時間"
      },
      {
          "INST_CNT_MSGPROMPT",
          "結果の制限設定"
      },
      {
          "INST_CNT_MSGTIP",
          "レポートで公開されるインスタンスの合計数を示します。デフォルトでは、100に設定されています。"
      },
      {
          "WORST_INST_CNT_MSGTIP",
          "レポートで公開されるインスタンスの合計数を示します。デフォルトでは、100に設定されています。"
      },
      {
          "NMO_SET_ERROR",
          "nmo_root.shスクリプトの実行に失敗したため、レポートの生成に失敗しました。管理エージェントのOracleホーム・ディレクトリにある'utl'ディレクトリから、このスクリプトを手動で実行してください。"
      },
      {
          "UNKNOWN_ERROR",
          "不明なエラーのため、レポートの生成に失敗しました。"
      },
      {
          "INST_POSITIVE_ERROR_MSG",
          "「結果セット・サイズ」フィールドには有効な正の整数を指定してください。"
      },
      {
          "ACT_INST_POSITIVE_ERROR_MSG",
          "「インスタンス数」フィールドには有効な正の整数を指定してください。"
      },
      {
          "SERIAL_NUMBER",
          "シリアル番号"
      },
      {
          "PENDING_INST_CNT_PROMPT",
          "インスタンス合計数"
      },
      {
          "PENDING_INST_CNT_TIP",
          "指定の期間中の合計インスタンス数を示します。"
      },
      {
          "RESULT_SET_PROMPT",
          "結果セット・サイズ"
      },
      {
          "PENDING_RESULT_SET_TIP",
          "結果セット・サイズで制限される保留中のインスタンス数を示します。"
      },
      {
          "WORST_INST_CNT_TIP",
          "BPELプロセスで、一定期間中に完了したインスタンスの合計数を示します。"
      },
      {
          "WORST_RESULT_SET_TIP",
          "結果セット・サイズで制限される、最もパフォーマンスが低いインスタンス数を、実行時間で並べ替えて示します。"
      },
      {
          "ACTIVITY_INST_CNT_TIP",
          "BPELプロセスで、一定期間中に完了したインスタンスの合計数を示します。"
      },
      {
          "SAMPLE_SIZE_PROMPT",
          "インスタンス数"
      },
      {
          "SAMPLE_SIZE_TIP",
          "レポートの生成で考慮される完了インスタンス数を示します。"
      },
      {
          "PARAM_ACTIVITY_TIP",
          "このレポートの生成に使用されるインスタンス数を示します。デフォルトでは「すべて」に設定されるため、すべてのインスタンスが問合せの対象になります。"
      }
  };

  /**
   * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
   * only once per bundle instance, when the first lookup builds its map, so changes to the array
   * after that point do not alter the strings that instance serves.
   */
  @Override
  public Object[][] getContents() {
    // Text containing single quotes, such as NMO_SET_ERROR, reads correctly only when shown as
    // returned. MessageFormat would treat the quotes as escapes and drop them. An empty table here
    // would send every lookup through to the parent bundles.
    return contents;
  }
}
