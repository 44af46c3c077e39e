/*
 * Supplies Japanese text for the MDS repository home page, covering headers, column titles, menu
 * items, tooltips, confirmation prompts and error messages, as a ListResourceBundle. The
 * ResourceBundle loader picks this class by its _ja suffix when a Japanese locale is asked for. It
 * then calls getContents to build its key lookup, so callers resolve each string by key through
 * getString. Keys not listed here are looked up in any parent bundle the loader chains in.
 */
package oracle.sysman.emai.rsc.mds;

import java.util.ListResourceBundle;

/**
  * This class contains messages specific to the MDS Repository Page
 */
public class MDSCommonMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair, and the key must match what callers pass to getString
   * exactly. A null key or value makes ListResourceBundle throw a NullPointerException when it
   * builds its lookup. If a key appeared twice, the later row would replace the earlier one.
   * Values holding {0} or {1} are patterns for the caller to fill by argument index; for example,
   * PROMPT_DELETE_PARTITION_CONFIRMATION formatted with the argument "p1" gives "パーティション:
   * p1を削除しますか。". ERROR_FETCHING_REPOS_INFO_DETAIL takes two arguments, the target name at {0} and
   * the type at {1}. The delete-confirmation detail text contains a \n, so it shows as two lines
   * wherever the line break is rendered.
   */
  static final Object[][] contents =
  {
    {"MDS_HOME_PAGE_HEADER", "{0} ({1})"},
    {"MDS_HOME_PAGE_ID", "メタデータ・リポジトリ"},
    {"MDS_HOME_PAGE_TITLE", "MDSホームページ"},
    {"REPOSITORY_PARTITIONS_TABLE_HEADER", "リポジトリ・パーティション"},
    {"RESPONSE_CHART_HEADER", "レスポンスと負荷"},
    {"GENERAL_SECTION_HEADER", "一般"},
    {"REPOSITORY_NAME", "リポジトリ名"},
    {"REPOSITORY_TYPE", "リポジトリ・タイプ"},
    {"FILE_REPOSITORY_TYPE", "ファイルベース・リポジトリ"},
    {"DB_REPOSITORY_TYPE", "データベース・ベース・リポジトリ"},
    {"DB_VENDOR_DESCRIPTION", "データベース・タイプ"},
    {"DATABASE_NAME", "データベース"},
    {"DB_SCHEMA", "スキーマ"},
    {"REPOSITORY_VERSION", "バージョン"},
    {"XML_ROOT_PATH", "場所"},
    {"REPOS_JNDI_NAME", "JNDI名"},
    {"REPOS_JDBC_URL", "JDBC URL"},
    {"COL_REPOSITORY_PARTITION", "リポジトリ・パーティション"},
    {"COL_DEPLOYED_APPLICATION", "デプロイ済アプリケーション"},
    {"COL_REFERENCING_APPLICATION", "参照元アプリケーション"},
    {"COL_RESPONSE", "読取りレスポンス(秒)"},
    {"COL_LOAD", "読取り負荷(読取り/秒)"},
    {"COL_WRITE_RESPONSE", "書込みレスポンス(秒)"},
    {"COL_WRITE_LOAD", "書込み負荷(書込み/秒)"},
    {"COL_APPLICATIONS", "アプリケーション"},
    {"COL_READ", "読取り"},
    {"COL_HEADER_RESPONSE", "レスポンス(秒)"},
    {"COL_HEADER_LOAD", "負荷(読取り/秒)"},
    {"COL_WRITE", "書込み"},
    {"VIEW_APPLICATIONS", "アプリケーションの表示"},
    {"MENU_PURGE", "パージ"},
    {"MENU_DELETE", "削除"},
    {"MENU_MIGRATE", "転送"},
    {"MENU_IMPORT", "インポート"},
    {"MENU_EXPORT", "エクスポート"},
    {"MANAGE_LABELS", "ラベルの管理"},
    {"REGION_RESOURCE_CENTER_TITLE", "リソース・センター"},
    {"REGION_HOME_PAGE_CHART_TITLE", "読取りレスポンスと負荷"},
    {"REGION_GENERAL_TITLE", "一般"},
    {"REGION_EVENTS_TITLE", "イベント"},
    {"PROMPT_PARTITION_SELECTION", "この操作を実行するリポジトリ・パーティションが選択されている必要があります。"},
    {"PROMPT_PARTITION_SELECTION_DETAIL", "リポジトリ・パーティション表の行をクリックしてください。"},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION", "パーティション: {0}を削除しますか。"},
    {"PROMPT_DELETE_PARTITION_CONFIRMATION_DETAIL", "パーティションを削除すると、それに含まれるメタデータがすべて削除されます。\nこのパーティションに他のアプリケーションがアクセスしていないことを確認してください"},
    {"STATUS_DELETE_PARTITION_SUCCESS", "選択したパーティション{0}が正常に削除されました。"},
    {"STATUS_DELETE_PARTITION_FAIL", "削除操作に失敗しました: {0}。"},
    {"PROMPT_INVALID_OPERATION", "選択したパーティションに対して、この操作はサポートされていません。"},
    {"PROMPT_INVALID_OPERATION_DETAIL", "選択したパーティションには、デプロイされたアプリケーションがありません。メタデータのライフサイクル操作(削除を除く)を実行するには、選択したパーティションにデプロイされたアプリケーションが少なくとも1つ存在する必要があります。"},
    {"PROMPT_PARTITION_NOT_EMPTY", "選択したパーティションは削除できません。"},
    {"PROMPT_PARTITION_NOT_EMPTY_DETAIL", "選択したパーティションにはデプロイされたアプリケーションが1つ以上存在します。したがって削除できません。"},
    {"PERMISSION_DENIED_MESSAGE", "このページの表示権限がありません。管理者に連絡してください。"},
    {"TOOLTIP_MENU_PURGE", "メタデータのバージョン履歴のパージ。"},
    {"TOOLTIP_MENU_DELETE", "選択したメタデータ・パーティションを削除します。"},
    {"TOOLTIP_MENU_MIGRATE", "ソース・アプリケーションからターゲット・アプリケーションにメタデータを転送します。"},
    {"TOOLTIP_MENU_IMPORT", "選択したパーティションにメタデータをインポートします。"},
    {"TOOLTIP_MENU_EXPORT", "アプリケーション・メタデータをファイル・システム上の場所にエクスポートします。"},
    {"HEADER_LABEL", "情報"},
    {"LABEL_HELP", "ヘルプ"},
    {"LABEL_OK", "OK"},
    {"LABEL_CANCEL", "取消"},
    {"LABEL_CLOSE", "閉じる"},
    {"LABEL_VIEW_LOG_MESSAGES", "ログ・メッセージの表示"},
    {"SHOW_ADDITIONAL_TRACE_INFO", "追加のトレース情報を表示"},
    {"HIDE_ADDITIONAL_TRACE_INFO", "追加のトレース情報を非表示"},
    {"PROMPT_CLICK_TABLE_ROW", "パーティションを選択するには、リポジトリ・パーティション表の行をクリックします。"},
    {"GENERIC_PAGE_LOAD_ERROR_TITLE", "エラー"},
    {"EMPTY_REPOS_MSG", "パーティションが見つかりません"},
    {"SELECT_PROMPT", "選択..."},
    {"SELECT_PARTITION", "パーティションの選択"},
    {"TIP_LABEL", "ヒント"},
    {"TABLE_SUMMARY", "リポジトリ・パーティション表"},
    {"DETAILS_TIP", "詳細"},
    {"INITIALIZE_DATA_ERROR", "データの初期化中にエラーが発生しました"},
    {"ERROR_FETCHING_REPOS_INFO", "リポジトリの情報をフェッチ中にエラーが発生しました: {0}"},
    {"ERROR_FETCHING_REPOS_INFO_DETAIL", "ターゲット名{0}、タイプ{1}のリポジトリが存在することを確認してください。"},
    {"ERROR_FETCHING_PARTITIONS", "リポジトリ・パーティションのフェッチ中にエラーが発生しました"},
    {"INVALID_MDS_REPOSITORY", "{0}は有効なMDSリポジトリではありません。"},
    {"ERROR_FETCHING_DEPLOY_TARGET_SERVERS", "このリポジトリのターゲット設定に使用可能なサーバーをフェッチ中にエラーが発生しました。"},
    {"ERROR_GETTING_REPOSITORY_NAME", "リポジトリの名前の取得中にエラーが発生しました: {0}。"},
    {"ERROR_GETTING_DS_NAME", "リポジトリのデータソースの名前の取得中にエラーが発生しました: {0}。"},
    {"APPS_USING_PARTITION", "パーティションを使用するアプリケーション"},
    {"REPOS_PARTITION", "リポジトリ・パーティション:"},
    {"DEPLOYED_APPS", "デプロイ済アプリケーション"},
    {"PARTITION_NOT_REFERENCED", "このパーティションは、アプリケーションによって参照されていません。"},
    {"REFERENCED_BY", "参照元アプリケーション"},
    {"SELECT_SERVER", "サーバーの選択"},
    {"APPLICATION_NAME", "アプリケーション名"},
    {"EDIT_SESSION_NON_PARTICIPANT", "このページでサポートされている操作では、アプリケーションまたはサーバーの構成は変更されません。チェンジ・センター・パネルからロックを取得する必要はありません。"},
    {"MDS_DOMAIN_MBEAN_UNREACHABLE", "MDSドメイン・ランタイム管理操作にアクセスできません。"},
    {"ERROR_TO_DETERMINE_REPOS_REG_IN_RG", "リポジトリ{0}がリソース・グループに登録されているかどうか判別できません。"}
  };
  
  /**
   * ListResourceBundle calls this method lazily, on the first lookup against the bundle instance,
   * and copies the returned pairs into its own map. Editing the table therefore changes what
   * later-loaded bundles serve, not bundles that are already cached.
   */
  @Override
  protected Object[][] getContents()
  {
      // Hands back the shared static table itself rather than a copy, so every bundle instance
      // reads the same rows.
      return contents;
  }
}
