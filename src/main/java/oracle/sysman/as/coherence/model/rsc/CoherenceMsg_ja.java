/*
 * Supplies Japanese display text for a cluster-monitoring user interface as a list-based resource
 * bundle. A single static table pairs lookup keys with translated tab names, column headers, page
 * titles, help sentences, chart metric names and unit abbreviations. getContents hands that table
 * to the ListResourceBundle superclass, which answers getString and getObject from it. The usual
 * route to this class is ResourceBundle.getBundle with a Japanese locale, followed by lookups by
 * key. Nothing in the class changes after static initialization, so there is no call order to
 * respect beyond loading the bundle before asking it for a key.
 */
package oracle.sysman.as.coherence.model.rsc;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle lets the superclass implement handleGetObject and getKeys from the
 * pairs that getContents returns, so this class only has to provide data. The _ja suffix on the
 * class name is what allows ResourceBundle.getBundle to pick it for a Japanese locale. A key
 * absent here is then searched for in the parent bundle chain, and only if every bundle lacks it
 * does the lookup fail with MissingResourceException. The class must stay public with a public
 * no-argument constructor, here the implicit one, because getBundle creates the instance
 * reflectively.
 */
public class CoherenceMsg_ja extends ListResourceBundle
{
  /**
   * Each inner array is one {key, value} pair: the key is the identifier the UI code asks for, and
   * the value is the Japanese text shown to the user. Every value is a String, so getString's cast
   * succeeds; a non-String value would make getString throw ClassCastException for that key. Some
   * values carry a {0} placeholder, and the bundle returns them unformatted, with the placeholder
   * still in place. For example, "ALL_NODES_TOT_CATEGORY" yields "すべてのノード - {0}ステータス", and
   * MessageFormat.format with the "TOTAL" text "合計" would give "すべてのノード - 合計ステータス". The reference
   * is final, but the array elements are not.
   */
  static final Object[][] contents = { {"SUMMARY", "サマリー"}, {"GENERAL", "一般"}, {"SERVICES_TAB", "Coherenceサービス"}, { "HOSTS_TAB", "ホスト" }, 

  { "PERF_AND_USAGE", "上位コンポーネント" }, { "KEY_INDICATORS", "キー・インジケータ" }, { "CLUSTER", "クラスタ" }, { "NODES", "ノード" }, { "CACHE", "キャッシュ" },

  { "SVC_NAME", "名前" }, { "SVC_TYPE", "タイプ" }, { "SVC_STATUS", "ステータス" }, { "NUM_NODES", "ノード数" }, { "STORAGE_ENABLED_NODES", "記憶域が有効なノード" }, { "ENDANGERED_NODES", "危険にさらされたノード" }, { "NUM_CACHES", "キャッシュ" }, { "ACTIVE_TXNS", "アクティブなトランザクション" },

  { "HOST", "ホスト" }, { "CPU_USED", "使用中のCPU%" }, { "MEM_USED", "使用済メモリー%" },

  { "TOTAL_NODES", "合計ノード数" }, { "STORAGE_NODES", "ストレージ・ノード" }, { "NON_STORAGE_NODES", "非記憶域ノード" }, { "PROXY_NODES", "プロキシ・ノード" }, { "PROXY_CONNECTIONS", "プロキシ接続" },

  { "CACHES", "キャッシュ" }, { "TOTAL_CACHES", "総グローバル・キャッシュ" }, { "TOTAL_PARTITION_CACHES", "合計ドメイン・パーティション・キャッシュ" }, { "TOTAL_OBJECTS", "合計オブジェクト数" }, { "TOTAL_MEMORY_MB", "合計メモリー(MB)" }, { "EXTEND_MBEAN", "再起動されたノードの自動検出" },

  { "CACHE_USAGE", "キャッシュ使用率" }, { "CACHE_SIZE", "キャッシュ・サイズ" }, { "CACHE_QUERY", "問合せ" }, { "CACHE_STORAGE", "ストレージ・マネージャ" }, { "CACHE_DATA_MGMT", "キャッシュ・データ管理" }, { "NAME", "名前" }, 

  { "NODE_DETAILS", "ノードの詳細" }, { "NODE_DETAILS_TITLE", "「ノードの詳細」ページ" }, { "STOP_NODE", "ノードの停止" }, { "RESET_STATISTICS", "統計情報のリセット" }, { "RECEIVER_SUCCESS", "受信者成功(%)" }, { "PUBLISHER_SUCCESS", "パブリッシャ成功(%)" }, { "CPU_PERCENTAGE", "CPU %" }, { "HEAP_AFTER_GC", "GC後のヒープ(MB)" }, 

   { "ROW_COUNT", "行数" }, 

   { "EMPTY_CONTENT", "使用可能なデータはありません。" }, 

   { "SUMMARY_CONTENT", "表には、選択したターゲットに関連付けられたノードがあります。" }, 

  { "PUTS", "プット" }, { "GETS", "取得" }, { "HITS", "ヒット" }, { "MISSES", "ミス" }, { "READS", "読取り" }, { "WRITES", "書込み" }, { "MEMORY_AVAILABLE_MB", "使用可能メモリー(MB)" }, 

  {"CACHE_DETAILS", "キャッシュ詳細" }, {"CACHE_DETAILS_TITLE", "「キャッシュ詳細」ページ" }, { "ROW_COUNT", "行数" }, 

   { "EMPTY_CONTENT", "使用可能なデータはありません。" }, 

   { "SUMMARY_CONTENT", "表には、選択したターゲットに関連付けられたキャッシュがあります。" }, 

   {"SERVICE_DETAILS", "サービスの詳細" }, {"SERVICE_DETAILS_TITLE", "「サービスの詳細」ページ" }, {"TYPE", "タイプ"}, {"STATUS", "ステータス" }, { "THREAD", "スレッド"} , { "THREADS", "スレッド数"}, {"IDLE_THREADS", "アイドル・スレッド数"}, {"ABANDONED_THREADS", "破棄スレッド数"}, { "TASKS_BACKLOG", "タスクのバックログ"}, {"HUNG_TASKS", "ハング・タスク" } , { "TASKS", "タスク"}, {"AVERAGE_REQUEST_DURATION", "平均リクエスト継続時間"}, 

  { "SERVICES", "サービス" }, { "PERS_TYPE", "永続性タイプ" }, { "COMPONENTS", "コンポーネント" }, { "TOTAL_GETS", "取得総数" }, { "TOTAL_HITS", "ヒット合計" }, { "TOTAL_MISSES", "ミス合計" }, { "TOTAL_PUTS", "プット総数" }, { "TOTAL_PRUNES", "プルーニング合計" }, { "QUEUE", "後書きキュー" }, { "TOTAL_EVICTIONS", "追出し合計" }, { "TOTAL_EVENTS_DISPATCHED", "ディスパッチされたイベントの合計" }, { "OBJECTS", "オブジェクト" }, { "UNITS", "単位" }, { "MEMORY", "メモリー(MB)" }, { "TOTAL_HIGH_LOW_UNITS", "高/低ユニット合計" }, { "NON_OPT_QUERIES", "最適化されていない問合せ" }, { "OPT_QUERIES", "最適化された問合せ" }, {"SERV_NAME", "サービス名"}, 

  {"SERVICE", "サービス"}, { "TIER", "層"}, { "TASK_BACKLOG", "タスクのバックログ"},

   { "NOT_AVAIL", "使用不可"}, { "CLUSTER_HOME_TITLE", "Coherenceクラスタ・ホーム"}, { "NODE_HOME_TITLE", "Coherenceノード・ホーム"}, { "CACHE_HOME_TITLE", "Coherenceキャッシュ・ホーム"}, 

  { "FRONT_TAB", "フロント・キャッシュ"}, { "BACK_TAB", "バック・キャッシュ"},

   { "COH_CLUSTER", "Coherenceクラスタ"},

  {"CONN_PERF", "プロキシ"}, { "APPLICATIONS", "アプリケーション"},

  { "ADMINISTRATION", "管理" }, { "CONFIGURATION", "構成" }, { "CLUSTER_NAME", "クラスタ名" }, { "PRODUCT_EDITION", "製品エディション" }, { "VERSION", "バージョン" }, { "MBEAN_SERVER_HOST", "MBeanサーバー・ホスト" }, { "VIEW_COMBO_LABEL", "表示" }, { "MEMORY_AND_CPU", "CPU" }, { "CPU_PERCENT", "CPU (%)" }, { "COH_SERVICE", "Coherenceサービス" }, { "DOMAIN_PART_SERVICE", "ドメイン・パーティション・サービス" }, { "ROW_COU", "行数" }, { "TABLE_DATA", "表データ" }, { "HOSTS", "ホスト" }, 

  {"IMG1", "イメージ1"}, { "IMG2", "イメージ2"},

   { "HEADER_TEXT", "" },

  { "APPLICATIONS", "アプリケーション" }, { "CATEGORY", "カテゴリ" }, 

  { "ALL_NODES_DEFAULT", "すべてのノード" }, 

  { "ALL_NODES_TOT_CATEGORY", "すべてのノード - {0}ステータス" }, { "ALL_NODES_STORAGE_CATEGORY", "すべてのノード - 記憶域が{0}ステータス" }, 

  { "ALL_NODES_NONSTORAGE_CATEGORY", "すべてのノード - 非記憶域が{0}ステータス" }, 

  { "CACHE_TOTAL_MEMORY_MB", "キャッシュ - 合計メモリー(MB)" }, { "CACHE_TOTAL_CACHE_OBJECTS", "キャッシュ - キャッシュ・オブジェクト" }, { "CACHE_EVICTION_COUNT", "キャッシュ - 削除件数" }, { "CACHE_EVENTS_DISPATCHED", "キャッシュ - ディスパッチされたイベント" }, { "CACHE_TOTAL_GETS_DELTA", "キャッシュ - 取得/分" }, {"CACHES_CACHE_MISSES_DELTA", "キャッシュ - ミス/分" }, { "CACHES_TOTAL_PUTS_DELTA", "キャッシュ - プット/分" }, {"CACHES_HITS_GETS_RATIO", "キャッシュ - ヒット/取得率" }, {"CACHES_QUEUE_SIZE", "キャッシュ - キュー・サイズ"}, 

   { "NODE_SEND_SUCCESS_RATE", "ノード - 送信成功率/分" }, { "NODE_RECEIVE_SUCCESS_RATE", "ノード - 受信成功率/分" }, { "NODE_CPU_PERCENT", "ノード - CPU使用状況" }, { "NODE_TOTAL_GETS_DELTA", "ノード - 取得/分" }, { "NODE_TOTAL_HITS_DELTA", "ノード - ヒット/分" }, { "NODE_TOTAL_PUTS_DELTA", "ノード - プット/分" }, { "NODE_TOTAL_MISSES_DELTA", "ノード - ミス/分" }, { "NODE_EVICTION_COUNT", "ノード - 削除件数" }, { "NODE_HEAP_AFTER_GC", "ノード - GC後のヒープ" }, 

   { "NODE_SERVICE_ACTIVE_THREADS", "サービス - サービス・アクティブ・スレッド" }, { "NODE_SERVICE_IDLE_THREADS", "サービス - サービス・アイドル・スレッド" }, { "NODE_SERVICE_ENDANGERED_PARTITIONS", "サービス - サービスの危険にさらされたパーティション" }, { "NODE_SERVICE_TASK_BACKLOG", "サービス - サービス・タスク・バックログ" }, { "CLUSTER_SERVICE_ACTIVE_THREADS", "サービス - アクティブなスレッド" }, { "CLUSTER_SERVICE_IDLE_THREADS", "サービス - アイドル・スレッド" }, { "CLUSTER_SERVICE_ENDANGERED_PARTITIONS", "サービス - 危険にさらされたパーティション" }, { "ENDANGERED_PARTITIONS", "危険にさらされたパーティション" }, { "PARTITIONS", "パーティション" }, 

  { "CLUSTER_SERVICE_TASK_BACKLOG", "サービス - タスク・バックログ" }, 

  { "CLUSTER_MEMORY_USAGE", "クラスタ - 使用メモリー(MB)" }, { "CLUSTER_MEMORY_AVAIL", "クラスタ - 使用可能メモリー(MB)" }, 

  { "CLUSTER_TOP_COMPONENTS", "Coherenceクラスタの上位コンポーネント・チャート" }, { "CLUSTER_TOP_COMPONENTS_DESC", "このリージョンから、選択したメトリックのクラスタ・レベルの上位コンポーネントを表示できます。" }, 

  { "NODE_TOP_COMPONENTS", "Coherenceノードの上位コンポーネント・チャート" }, { "NODE_TOP_COMPONENTS_DESC", "このリージョンから、選択したメトリックのノード・レベルの上位コンポーネントを表示できます。" }, 

  { "CACHE_TOP_COMPONENTS", "Coherenceキャッシュの上位コンポーネント" }, {"CACHE_TOP_COMPONENTS_DESC", "このリージョンから、選択したメトリックのキャッシュ・レベルの上位コンポーネントを表示できます。" }, 

  { "BACK_CACHE_TOP_COMPONENTS", "Coherenceバック層キャッシュの上位コンポーネント" }, { "BACK_CACHE_TOP_COMPONENTS_DESC", "このリージョンから、キャッシュのバック層をサポートする選択したメトリックの上位コンポーネントを表示できます。" }, { "FRONT_CACHE_TOP_COMPONENTS", "Coherenceフロント層キャッシュの上位コンポーネント" }, { "FRONT_CACHE_TOP_COMPONENTS_DESC", "このリージョンから、キャッシュのフロント層をサポートする選択したメトリックの上位コンポーネントを表示できます。" }, { "PERF_TREND", "パフォーマンス傾向" }, 

  { "TOTAL", "合計" }, 

  { "STORAGE", "記憶域" }, { "NON_STORAGE", "非記憶域" }, 

  { "ALL_CACHES_DEFAULT", "すべてのキャッシュ" }, 

  { "ALL_CACHES_TOT_CATEGORY", "すべてのキャッシュ - {0}ステータス" }, { "ALL_SERVICES_DEFAULT", "すべてのサービス" }, { "MBEAN_ENABLE", "「拡張MBean」を有効にしてクラスタが開始されました。モニター対象ノードのステータス変更には、クラスタ・リフレッシュは不要です。" }, 

  { "MBEAN_DISABLE", "「拡張MBean」を無効にしてクラスタが開始されました。クラスタの再起動/再結合されたノードのステータスを更新するには、クラスタをリフレッシュしてください。" }, 

  { "START_NEW_NODE", "新規ノードの起動" }, { "START", "開始" }, { "STOP", "停止" }, 

  { "HINT_MSG", "* クラスタ管理操作は、このEnterprise Managerによって管理されていないホストではサポートされません。" }, { "MANAGEMENT_NODE", "管理ノード" }, { "HOST_CPU_LOAD", "ホスト - CPU負荷" }, { "HOST_MEM_USED_PCT", "ホスト - 使用メモリー" }, { "HOST_TOTAL_NETWORK_READ_RATE", "ホスト - ネットワーク読込み率" }, 

  { "HOST_TOTAL_NETWORK_WRITE_RATE", "ホスト - ネットワーク書込み率" },

   { "CLUSTER_SUMMARY", "クラスタ・サマリー" }, { "CLUSTER_SUMMARY_DESC", "このリージョンでは、Coherenceクラスタのサマリー全体が提供されます。" }, 

  { "CACHE_SUMMARY", "キャッシュ・サマリー" }, { "CACHE_SUMMARY_DESC", "このリージョンでは、Coherenceキャッシュのサマリーが提供されます。" }, 

  { "BACK_CACHE_SUMMARY", "バック層のキャッシュ・サマリー" }, { "BACK_CACHE_SUMMARY_DESC", "このリージョンでは、Coherenceキャッシュのバック層サマリーが提供されます。" }, 

  { "FRONT_CACHE_SUMMARY", "フロント層のキャッシュ・サマリー" }, { "FRONT_CACHE_SUMMARY_DESC", "このリージョンでは、Coherenceキャッシュのフロント層サマリーが提供されます。" }, 

  { "NODE_SUMMARY", "ノード・サマリー" }, { "NODE_SUMMARY_DESC", "このリージョンでは、Coherenceノードのサマリーが提供されます。" }, { "APP_PAGE", "アプリケーション・ページ" }, { "ATTRIBUTE", "属性" }, { "SESSIONS", "セッション" }, { "UPDATE", "更新(/分)" }, { "SERVLET", "サーブレット・コンテキスト・キャッシュ名" }, { "APPLICATION", "アプリケーション" }, { "LOCAL_ATTR_CACHE", "ローカル属性キャッシュ" }, { "LOCAL_SESSION_CACHE", "ローカル・セッション・キャッシュ" }, { "OVERFLOW_CACHE", "オーバーフロー・キャッシュ" }, { "CLUSTER_SESSION_CACHE", "クラスタ化されたセッション・キャッシュ" }, 

  { "START_NEW_NODE_MSG", "ホストがEnterprise Managerによってモニターされている場合は、選択したノードに似た新しいノードを開始します。" }, 

  { "START_MSG", "ノードがダウンし、ホストがEnterprise Managerによってモニターされているときに、選択されたノードを開始します。" }, 

  { "STOP_MSG", "ノードが稼働し、ホストがEnterprise Managerによってモニターされているときに、選択されたノードを停止します。" }, 

  { "START_NEW_NODE_HOST_TABLE_MSG", "ホストがEnterprise Managerによってモニターされている場合は、選択したホストで新しいノードを開始します。" }, 

  { "STOP_NODE_HOST_TABLE_MSG", "ホストがEnterprise Managerによってモニターされている場合は、選択したホストでノードを停止します。" }, 

  { "TOTAL_GETS_NUM", "合計取得数" }, { "TOTAL_PUTS_NUM", "合計プット数" }, { "TOTAL_READS", "読取り合計" }, { "TOTAL_WRITES", "書込み合計" }, { "GETS_PER_MIN", "取得/分" }, { "PUTS_PER_MIN", "プット/分" }, { "HITS_PER_MIN", "ヒット/分" }, { "MISS_PER_MIN", "ミス/分" }, { "PRUNE_PER_MIN", "プルーニング/分" }, { "READ_PER_MIN", "読取り/分" }, { "WRITE_PER_MIN", "書込み/分" }, { "HITS_TO_GET_RATIO", "ヒット対取得率" }, { "UNKNOWN", "不明" }, { "CLUSTER_INFO_MSG", "検出されたノード・ターゲットの数がクラスタに存在するノード数に一致しません。新しいノード、または正しく構成されていないノードがクラスタに存在する可能性があります。「クラスタのリフレッシュ」を使用して、Enterprise Managerのノード・ターゲットを同期してください。" }, 

  { "REFRESH_CLUSTER", "クラスタのリフレッシュ" }, { "PART_END", "危険にさらされたパーティション" }, { "PART_UN", "不均衡なパーティション" }, { "PART_VUL", "脆弱なパーティション" }, { "THREAD_AVG_ACT_COUNT", "アクティブなスレッドの平均数" }, { "TASK_EXE_PER_MIN", "実行されたタスク/分" }, { "TASK_BACKLOG_MAX", "最大タスク・バックログ" }, { "TASK_DUR_AVG", "平均タスク継続時間" }, { "TIMEOUT_TASK_PER_MIN_AGG", "タイムアウト・タスクの集計/分" }, { "REQ_PER_MIN_AGG", "リクエストの集計/分" }, { "TIMEOUT_REQ_PER_MIN_AGG", "タイムアウト・リクエストの集計/分" }, { "MAX_PENDING_REQ_TIME", "最大保留リクエスト時間" }, { "MAX_REQ_DUR", "最大リクエスト期間" }, { "MAX_HUNG_TASK_DUR", "最大ハング・タスク継続時間" }, { "PENDING_REQ_AGG", "保留リクエストの集計" }, { "AVG_HIT_TIME", "平均ヒット時間(ミリ秒)" }, { "AVG_GET_TIME", "平均取得時間(ミリ秒)" }, { "AVG_PUT_TIME", "平均プット時間(ミリ秒)" }, { "AVG_MISS_TIME", "平均ミス時間(ミリ秒)" }, { "AVG_READ_TIME", "平均読取り時間(ミリ秒)" }, { "AVG_WRITE_TIME", "平均書込み時間(ミリ秒)" }, { "AVG_PRUNE_TIME", "平均プルーニング時間(ミリ秒)" }, { "CONFIRM_CHANGE_STATS", "ノード{0}の統計情報をリセットしますか。" }, 

  { "CACHES_KEY", "キャッシュ - {0}" }, { "NODES_KEY", "ノード - {0}" }, { "SERVICES_KEY", "サービス - {0}" }, { "PARTITION_CACHE_KEY", "ドメイン・パーティション・キャッシュ - {0}" }, 

  { "CLUSTER_CONTROL", "クラスタ制御" }, { "CLUSTER_CONTROL_ENABLE", "クラスタ管理制御は有効です。" }, { "CLUSTER_CONTROL_DISABLE", "Enterprise Managerのモニター対象外のクラスタ・ホストが少ないため、クラスタ管理制御は無効化されています。" }, { "SERVICE_HOME", "サービス・ホーム" }, { "DOMAIN_PARTITION", "ドメイン・パーティション" }, { "MANAGED_SERVER", "WebLogic Server" }, 

  { "STANDALONE_CLUSTER", "スタンドアロン" }, { "MANAGED_CLUSTER", "管理対象" }, 

  { "DEPLOYMENT_TYPE", "デプロイメント・タイプ" }, { "PARTITION_CACHES", "ドメイン・パーティション・キャッシュ" }, { "PARTITION_TYPE", "パーティション化" }, { "COH_CACHES", "Coherenceキャッシュ" }, { "PART_SPECIFIC_CACHES", "ドメイン・パーティション・キャッシュ" }, { "SHARED_CACHES", "共有キャッシュ" }, { "PARTITION_CACHE", "パーティション・キャッシュ" }, { "CACHE_STRING", "キャッシュ" }, { "MONITORING_TILE", "モニタリング" }, { "COMPONENTS_TILE", "コンポーネント" }, { "TOP_COMPONENTS_TILE_MSG", "このタイルには、上位コンポーネントの棒グラフが表示されます" }, { "KILO", "K" }, { "MEGA", "M" }, { "GIGA", "G" }, { "TERA", "T" }, { "PETA", "P" }, { "GB", "GB" }, { "AGGREGATE_MEMORY_AVAIILABLE", "使用可能なメモリーの集計" }, };

  /**
   * Overrides the single abstract method of ListResourceBundle, which the superclass calls to
   * obtain the raw pairs for building its key lookup. Callers normally go through getString rather
   * than calling this method themselves, so its result is mainly consumed by the superclass.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance of this bundle hands
    // out the same pairs. Lookup matches keys by equality, not by position, so a pair's place in
    // the table does not change which key finds it. New entries can therefore go anywhere in the
    // table, provided each one is a two-element array with a String key and a non-null value.
    return contents;
  }
}
