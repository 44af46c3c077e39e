/*
 * Provides Japanese labels and messages for the same application server report keys as the German
 * bundle, and is selected by ResourceBundle lookup for Japanese locales. Each value is a String
 * written as literal characters, so the compiler's source encoding must match the file's.
 */
package oracle.sysman.ias.reports;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor that ResourceBundle uses to create the
 * bundle by class name.
 */
public class AppServerReportsMsg_ja extends ListResourceBundle
{
  /**
   * The TARGET_NAME row ends with a comma followed only by a comment. Java allows a trailing comma
   * in an array initializer, so that row still holds exactly a key and a value. The rows mirror
   * the German bundle key for key, so a key added to only one of them falls back to the parent
   * bundle in the other locale.
   */
  static final Object[][] contents = {

  {"TARGET_NAME",                         "名前", /* Name of target */},
  {"TARGET_TYPE",                         "アプリケーション・サーバー・タイプ"},
  {"HOST",                                "ホスト"},
  {"INSTALL_TYPE",                        "インストール・タイプ"},
  {"HOME",                                "インストール・ディレクトリ"},
  {"VERSION",                             "バージョン"},
  {"AVAILABILITY",                        "可用性(%)"},
  {"J2EE_CONTAINERS",                     "J2EEコンテナ"},
  {"ALERTS",                              "アラート"},
  {"WARNING_ALERTS",                      "警告アラート"},
  {"CRITICAL_ALERTS",                     "クリティカル・アラート"},
  {"POLICY_VIOLATIONS",                   "ポリシー違反"},
  {"INFORMATIONAL_VIOLATIONS",            "情報違反"},
  {"WARNING_VIOLATIONS",                  "警告違反"},
  {"CRITICAL_VIOLATIONS",                 "クリティカル違反"},
  {"CLUSTER_TYPE",                        "クラスタ・タイプ"},
  {"GROUP_NAME",                          "ファーム/セル/ドメイン"},
  {"APPS_DEPLOYED",                       "デプロイされたアプリケーション"},
  {"J2EE_CONTAINER",                      "J2EEコンテナ"},
  {"APPLICATION_NAME",                    "アプリケーション名"},
  {"ORACLE_HOME",                         "Oracleホーム"},
  {"VIRTUAL_HOST",                        "仮想ホスト"},
  {"SERVER_NAME",                         "サーバー名"},
  {"IP_ADDRESS",                          "IPアドレス"},
  {"PORT",                                "ポート"},
  {"INTERNAL_ERRORS",                     "内部エラー(5xxエラー)"},
  {"OTHER_ERRORS",                        "その他のエラー(4xxエラー)"},
  {"REQUESTS_SERVED",                     "処理した合計リクエスト数"},
  {"REQUEST_THROUGHPUT",                  "リクエスト/秒"},
  {"AVG_REQ_SERVICE_TIME",                "平均リクエスト・サービス時間(秒)"},
  {"RESPONSE_DATA_THROUGHPUT",            "処理済のバイト数/リクエスト"},
  {"WARN_NO_ROWS_RETURNED",               "戻された行はありません"},
  {"ALL_APP_SERVER_TARGETS_DESC",         "このレポートには、選択した期間のアプリケーション・サーバーの概要が表示されます。この重要な情報のサマリーは、アプリケーション・サーバー全体の状態のトラッキングに役立ちます。"},
  {"ALL_APP_SERVER_CLUSTERS_DESC",        "このレポートには、選択した期間のアプリケーション・サーバー・クラスタの概要が表示されます。"},
  {"ORACLE_HTTP_TRAFFIC_DESC",            "このレポートには、選択した期間のすべてのOracle HTTP Serverに対するHTTP/HTTPSトラフィックの概要が表示されます。"},
  {"UNAVAILABLE",                         "使用不可"},
  {"NO_NODES_FOUND",                      "ノードが見つかりません"},
  {"NO_J2EE_CONTAINERS_FOUND",            "J2EEコンテナが見つかりません"},
  {"NO_APPLICATIONS_FOUND",               "アプリケーションが見つかりません"},
  {"NOT_APPLICABLE",                      "適用なし"}
  };
  /**
   * Hands back the shared array, which ListResourceBundle reads into a map once, on the first
   * lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
