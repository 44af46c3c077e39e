/*
 * Supplies Japanese display text for an application-server management console, covering menus,
 * column headers, status messages, help paragraphs and tooltips for servers, clusters, domains,
 * deployments and notification daemons. Java's ResourceBundle.getBundle finds the class by its
 * "_ja" suffix when a Japanese locale is requested and instantiates it. On the first key lookup,
 * ListResourceBundle calls getContents once and copies every key/value pair into its own lookup
 * map. Later getString or getObject calls are answered from that map. A key not found here is then
 * looked up in the parent bundle chain, if there is one.
 */
package oracle.sysman.emas.rsc.as;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one.
 * ResourceBundle.getBundle creates the bundle reflectively from the class name. The "_ja" suffix
 * is what makes it a candidate for Japanese locales, so renaming the class detaches it from
 * lookup.
 */
public class AppServerMsg_ja extends ListResourceBundle {
	/**
	 * Each row must be a two-element array: a String key first, then its value. When
	 * ListResourceBundle loads the table, a null key or null value throws NullPointerException. If
	 * a key appears twice, the later row replaces the earlier one in the loader's map. Row order
	 * does not affect lookup. Values containing {0} or {1} are returned with those placeholders
	 * untouched, and the caller must fill them; for example, SEARCH_NO_SERVERS formatted with
	 * "web" puts web inside the quoted search text. The \" escapes become literal double quotes in
	 * the string.
	 */
	static final Object[][] contents = {
			{ "COMPONENTS", "コンポーネント" },
			{ "NO_COMPONENTS", "コンポーネントが見つかりません" },
			{ "APPLICATIONS", "アプリケーション" },
			{ "NO_APPLICATIONS", "アプリケーションが見つかりません" },
			{ "APPS_UNAVAILABLE", "アプリケーション・データベースは現在使用できません。" },
			{ "APPSERVER_MENU", "アプリケーション・サーバー" },
			{ "PERFORMANCE_SUBMENU", "パフォーマンス" },
			{ "PERFORMANCE_SUMMARY_MENU", "パフォーマンス・サマリー" },
			{ "RESOURCE_PERFORMANCE", "リソース・パフォーマンス" },
			{ "DATASOURCES", "データソース" },
			{ "PERFORMANCE_TOP_SERVLETS_MENU", "上位サーブレット" },
			{ "PERFORMANCE_TOP_JSPS_MENU", "上位JSP" },
			{ "APPLICATIONS_MENU", "アプリケーション" },
			{ "WEB_SERVICES_MENU", "Webサービス" },
			{ "CLUSTER_APP_MENU", "クラスタ化アプリケーション・デプロイメント" },
			{ "SERVER_PERFORMANCE", "サーバーのパフォーマンス" },
			{ "DOMAIN_APP_MENU", "ドメイン・アプリケーション・デプロイメント" },

			{ "COMP_NAME", "名前" },
			{ "COMP_TYPE", "タイプ" },
			{ "COMP_STATUS", "ステータス" },
			{ "APPSERVER_HOME_PAGE_CHART_TITLE", "リソース使用率" },
			{ "APPSERVER_RESOURCE_CENTER",
					"Application Serverリソース・センター" },
			{ "INSTALLATION_TYPE", "インストール・タイプ" },
			{ "FARM_MENU", "ファーム" },
			{ "CONFIGURE_ROUTING", "ルーティングの構成" },
			{ "CREATE_REMOVE_COMPS", "コンポーネントの作成/削除" },
			{ "METADATA_REPOS", "メタデータ・リポジトリ" },
			{ "SCHEDULING_SERVICE", "スケジューリング・サービス" },
			{ "COMPONENTS_MENU", "コンポーネント" },
			{ "RESOURCES_MENU", "リソース" },
			{ "FUSION_MIDDLEWARE", "Fusion Middleware" },
			{ "FARM_RESOURCE_CENTER", "ファーム・リソース・センター" },
			{ "NO_INSTANCES", "インスタンスが見つかりません" },
			{ "HOST", "ホスト" },
			{ "TARGETS_NOT_MONITORED", "モニターされていないターゲット" },
			{ "VERSION", "バージョン" },
			{ "MEMORY_USAGE", "メモリー(MB)" },
			{ "APPLICATION_DEPLOYMENTS", "アプリケーション・デプロイメント" },

			{ "OC4J_INSTANCE", "OC4Jインスタンス" },
			{ "PROC_TIME", "合計処理時間(秒)" },
			{ "SERVLET_JSP_PROC_TIME", "合計サーブレット/JSP処理時間(秒)" },
			{ "SERVLETS_JSPS_PROC", "処理済サーブレット/JSP" },
			{ "AVG_PROC_TIME", "平均サーブレット/JSP処理時間(秒)" },
			{ "EJB_EXEC_TIME", "合計EJBメソッド実行時間(秒)" },
			{ "EJB_METHODS_EXECUTED", "実行済EJBメソッド" },
			{ "AVG_EJB_EXEC_TIME", "平均EJBメソッド実行時間(秒)" },
			{
					"NRD_CONFIG_HEADER",
					"データベース通知のOracle Notification Service構成" },
			{
					"NRD_CONFIG_INFO",
					"RACデータベースから送信されたデータベース通知を受信するには、これらのRACデータベース・インスタンスとの通信用に構成されたデーモンをアプリケーション・サーバー・ファームで実行する必要があります。ファームでは、任意のアプリケーション・サーバー・インスタンスに作成するデーモンのインスタンスは1つで十分です。その他のデーモンのインスタンスは、可用性を高めるために開始されます。" },
			{ "NRD_RAC_HEADER", "RACノード" },
			{ "NRD_SECURITY", "セキュリティ構成" },
			{ "NRD_HOST", "ホスト" },
			{ "NRD_ONS_PORT", "ONSポート" },
			{ "ERROR_DELETE", "NRDエントリの削除中にエラーが発生しました。" },
			{ "ERROR_NRD_TOPO_QUERY",
					"NRDトポロジ・ノードの問合せ中にエラーが発生しました。" },
			{ "CREATE_NRD", "デーモンの作成" },
			{
					"CREATE_NRD_INFO",
					"RACデータベースから送信されたメッセージを受信するデーモンを新たに作成します。ポート範囲は自動的に割り当てられます。必要に応じて、デーモンが作成された後、asctlを使用してポートを編集できます。" },
			{ "DELETE_RAC", "選択したRACエントリを削除しますか。" },
			{ "DELETE_NRD", "デーモン・エントリを削除しますか。" },
			{ "DELETE_SELECTED_NRD", "デーモン{0}を削除しますか。" },
			{ "EDIT_RAC_NODES", "RACノード・リストの編集" },
			{ "ADD_RAC_NODE", "RACノードの追加" },
			{ "ADD_DEL_RAC_NODES", "RACノード・エントリの追加/削除" },
			{ "NRD_INSTANCE_INFO",
					"ファームでは、任意のアプリケーション・サーバー・インスタンスに作成するデーモンのインスタンスは1つで十分です。その他のデーモンのインスタンスは、可用性を高めるために開始されます。" },
			{ "NRD_SHARED_RAC",
					"リストされたRACノードは、このファームのデータベース通知デーモンすべてに共通します。" },
			{ "NRD_DEAMON_HEADER", "データベース通知デーモン" },
			{ "APPLY_NRD_RAC_TITLE", "RACノード構成変更の適用" },
			{
					"CONFIRM_NRD_RAC_CHANGES",
					"RACノード・エントリは削除されます。これらの変更を保存しますか。" },
			{ "ONS_CONFIG_MENU", "Oracle Notification Service構成" },
			{ "NRD_CONFIG_MENU", "データベース通知の構成" },
			{ "NRD_DUP_NAME",
					"指定された名前のデータベース通知デーモンは、すでにこのインスタンスに存在します。" },
			{ "NRD_ADD_ERROR",
					"新規データベース通知デーモンの追加中にエラーが発生しました。" },
			{ "NRD_OP_ERROR", "データベース通知デーモン操作に失敗しました。" },
			{ "NRD_PORT", "ポート" },
			{ "NRD_NAME_REQUIRED", "必須フィールドに値がありません" },
			{ "NRD_PCS_ERROR", "PCS操作の結果を取得する際にエラーが発生しました。" },
			{ "WEBSPHERE_ADMIN_PORT", "管理コンソール・ポート" },
			{ "WEBSPHERE_ADMIN_SECURE_PORT", "管理コンソール・セキュア・ポート" },
			{ "WEBSPHERE_SOAP_PORT", "SOAPコネクタのポート" },
			{ "WEBSPHERE_BOOTSTRAP_PORT", "ブートストラップ・ポート" },
			{ "WEBSPHERE_DEPLOYMENT_MODE", "デプロイメント・モード" },
			{ "WEBSPHERE_CELL_NAME", "セル名" },
			{ "WEBSPHERE_NODE_NAME", "ノード名" },
			{ "WEBSPHERE_HOME", "WebSphereホーム" },
			{
					"WEBSPHERE_CELL_CONFIG_TEXT",
					"このWebSphereセルを構成および管理するには、{0}を使用します。" },
			{
					"WEBSPHERE_CLUSTER_CONFIG_TEXT",
					"このWebSphereクラスタを構成および管理するには、{0}を使用します。" },
			{
					"WEBSPHERE_SERVER_CONFIG_TEXT",
					"このWebSphere Serverを構成および管理するには、{0}を使用します。" },
			{ "WMQ_CLUSTER_MENU", "MQクラスタ" },
			{ "WMQ_SERVER_MENU", "WebSphere MQキュー・マネージャ" },
			{ "JBOSS_DOMAIN_MENU", "JBossドメイン" },
			{ "JBOSS_SERVER_MENU", "JBossサーバー" },
			{ "JBOSS_CLUSTER_MENU", "JBossクラスタ" },
			{ "JBOSS_PARTITION_MENU", "JBossパーティション" },
			{ "MDS_FILE_REPO_TYPE", "ファイルベース・リポジトリ" },
			{ "MDS_FILE_REPOS_TYPE", "ファイルベース・リポジトリ" },
			{ "MDS_DB_REPO_TYPE", "データベース・ベース・リポジトリ" },
			{ "MDS_DB_REPOS_TYPE", "データベース・ベース・リポジトリ" },
			{ "DOMAIN_MENU", "WebLogicドメイン" },
			{ "WLS_SERVER_MENU", "WebLogic Server" },
			{ "WLS_CLUSTER_MENU", "WebLogicクラスタ" },
			{ "WEBSPHERE_CELL_MENU", "WebSphereセル" },
			{ "WEBSPHERE_SERVER_MENU", "WebSphere Application Server" },
			{ "WEBSPHERE_CLUSTER_MENU", "WebSphereクラスタ" },
			{ "GLASSFISH_DOMAIN_MENU", "GlassFishドメイン" },
			{ "GLASSFISH_CLUSTER_MENU", "GlassFishクラスタ" },
			{ "GLASSFISH_SERVER_MENU", "GlassFish Server" },

			{
					"SERVER_PIE_CHART_SUMMARY",
					"すべてのサーバーのステータスを示す円グラフ・データ" },
			{
					"DEPLOYMENT_PIE_CHART_SUMMARY",
					"すべてのデプロイメントのステータスを示す円グラフ・データ" },
			{
					"FMW_PIE_CHART_SUMMARY",
					"すべてのFusion Middlewareコンポーネントのステータスを示す円グラフ・データ" },
			{ "SERVER", "サーバー" }, { "WEBLOGIC_DOMAIN", "WebLogicドメイン" },
			{ "DISABLED_TARGET_TYPES", "無効なターゲット・タイプ" },
			{ "SERVERS", "サーバー" },

			{ "NO_SERVERS", "サーバーが見つかりません" },// Search filter
			{ "SEARCH_NO_SERVERS",
					"検索文字列\"{0}\"に対するサーバーが見つかりませんでした。" },
			{ "LISTEN_PORT", "リスニング・ポート" },
			{
					"LISTEN_PORT_TIP",
					"リスニング・ポート: {0}、SSLリスニング・ポート: {1} (無効)" },
			{
					"LISTEN_PORT_TIP_SSL",
					"SSLリスニング・ポート: {0}、リスニング・ポート: {1} (無効)" },
			{
					"LISTEN_PORT_TIP_BOTH",
					"リスニング・ポート: {0}、SSLリスニング・ポート: {1}" },
			{ "CLUSTER", "クラスタ" },
			{ "CLUSTERS", "クラスタ" },
			{ "NO_CLUSTERS", "クラスタが見つかりません" },
			{ "SEARCH_NO_CLUSTERS",
					"検索文字列\"{0}\"に対するクラスタが見つかりませんでした。" },
			{ "NUM_SERVERS", "サーバー" },
			{ "CLUSTER_ADDR", "クラスタ・アドレス" },
			{ "MESSAGING_MODE", "クラスタ・メッセージング・モード" },
			{ "LOAD_ALGORITHM", "デフォルトのロード・アルゴリズム" },
			{ "REPLICATION_TYPE", "セッション・レプリケーション・タイプ" },
			{ "CONFIG_MANAGE", "構成および管理" },

			{ "DEPLOYMENTS", "デプロイメント" },
			{ "NO_DEPLOYMENTS", "デプロイメントが見つかりません" },
			// Search filter
			{ "SEARCH_NO_DEPLOYMENTS",
					"検索文字列\"{0}\"に対するデプロイメントが見つかりませんでした。" },
			{ "TARGET", "デプロイ" },
			{
					"DOMAIN_CONFIG_TEXT",
					"このWebLogicドメインを構成および管理するには、{0}を使用します。" },
			{
					"DOMAIN_CONFIG_TEXT_REPOS_MODE",
					"このWebLogicドメインを構成および管理するには、{0}または{1}を使用します。" },
			{ "DOMAIN_RESOURCE_CENTER", "Oracle WebLogicドメイン・リソース・センター" },
			{ "ADMIN_SERVER", "管理サーバー" },
			{ "ADMIN_SERVER_HOST", "管理サーバー・ホスト" },
			{ "ADMIN_SERVER_LISTEN_PORT", "管理サーバー・リスニング・ポート" },
			{ "ADMIN_SERVER_SSL_LISTEN_PORT", "管理サーバーSSLリスニング・ポート" },
			{ "ROUND_ROBIN", "ラウンド・ロビン" },
			{ "WEIGHT_BASED", "重みベース" }, { "RANDOM", "ランダム" },
			{ "ROUND_ROBIN_AFFINITY", "ラウンド・ロビン・アフィニティ" },
			{ "WEIGHT_BASED_AFFINITY", "重みベース・アフィニティ" },
			{ "RANDOM_AFFINITY", "ランダム・アフィニティ" },
			{ "REP_TYPE_NONE", "(なし)" }, { "REP_TYPE_WAN", "WAN (非同期)" },
			{ "REP_TYPE_MAN", "MAN (同期)" }, { "MULTICAST", "マルチキャスト" },
			{ "UNICAST", "ユニキャスト" }, { "MB_Database", "データベース" },
			{ "MB_Consensus", "コンセンサス" },
			{ "APPLY_JRF_TEMPLATE", "JRFテンプレートの適用" },
			{
					"SERVER_HOME_NO_JRF",
					"モニタリング、セキュリティおよびロギングなどの重要なEnterprise Manager機能は、Java Required Files (JRF)テンプレートがサーバーに適用されていないため、使用できません。ここでJRFテンプレートを適用して、これらの機能を有効にできます。この操作を完了するには、サーバーを再起動する必要があります。JRFテンプレートには、アプリケーション・デプロイメント、起動クラスと停止クラスの他に、システム・クラスパスへの変更も含まれることに注意してください。" },
			{
					"SERVER_HOME_NO_JRF_NO_BUTTON",
					"モニタリング、セキュリティおよびロギングなどの重要なEnterprise Manager機能は、Java Required Files (JRF)テンプレートがサーバーに適用されていないため、使用できません。" },
			{
					"CLUSTER_HOME_NO_JRF",
					"モニタリング、セキュリティおよびロギングなどの重要なEnterprise Manager機能は、Java Required Files (JRF)テンプレートがクラスタに適用されていないため、使用できません。ここでJRFテンプレートを適用して、これらの機能を有効にできます。この操作を完了するには、クラスタを再起動する必要があります。JRFテンプレートには、アプリケーション・デプロイメント、起動クラスと停止クラスの他に、システム・クラスパスへの変更も含まれることに注意してください。" },
			{
					"CLUSTER_HOME_NO_JRF_NO_BUTTON",
					"モニタリング、セキュリティおよびロギングなどの重要なEnterprise Manager機能は、Java Required Files (JRF)テンプレートがクラスタに適用されていないため、使用できません。" },
			{
					"APPLY_JRF_SERVER_SUCCESS",
					"JRFテンプレートはサーバー{0}に正常に適用されました。この操作を完了するには、サーバーを再起動する必要があります。JRFテンプレートが提供する情報の中には、すぐには使用できないものもあります。最新情報を表示するには、Enterprise Managerの「リフレッシュ」ボタン(ページ・リフレッシュ・タイムスタンプの横にある)を使用します。" },
			{ "APPLY_JRF_SERVER_ERROR",
					"JRFテンプレートをサーバー{0}に適用中にエラーが発生しました。" },
			{
					"APPLY_JRF_CLUSTER_SUCCESS",
					"JRFテンプレートはクラスタ{0}に正常に適用されました。この操作を完了するには、クラスタを再起動する必要があります。JRFテンプレートが提供する情報の中には、すぐには使用できないものもあります。最新情報を表示するには、Enterprise Managerの「リフレッシュ」ボタン(ページ・リフレッシュ・タイムスタンプの横にある)を使用します。" },
			{ "APPLY_JRF_CLUSTER_ERROR",
					"JRFテンプレートをクラスタ{0}に適用中にエラーが発生しました。" },
			{
					"APPLY_JRF_SERVER_SUCCESS_NOAUTOCOMMIT",
					"<html>JRFテンプレートはサーバー{0}に正常に適用されました。変更のアクティブ化は保留中です。保留中の変更をアクティブにするには、変更センターで<I>「変更のアクティブ化」</I>メニュー・アイテムを使用します。<BR><BR>この操作を完了するには、アクティブ化後にサーバーを再起動する必要があります。JRFテンプレートが提供する情報の中には、すぐには使用できないものもあります。最新情報を表示するには、Enterprise Managerの「リフレッシュ」ボタン(ページ・リフレッシュ・タイムスタンプの横にある)を使用します。</html>" },
			{
					"APPLY_JRF_CLUSTER_SUCCESS_NOAUTOCOMMIT",
					"<html>JRFテンプレートはクラスタ{0}に正常に適用されました。変更のアクティブ化は保留中です。保留中の変更をアクティブにするには、変更センターで<I>「変更のアクティブ化」</I>メニュー・アイテムを使用します。<BR><BR>この操作を完了するには、アクティブ化後にクラスタを再起動する必要があります。JRFテンプレートが提供する情報の中には、すぐには使用できないものもあります。最新情報を表示するには、Enterprise Managerの「リフレッシュ」ボタン(ページ・リフレッシュ・タイムスタンプの横にある)を使用します。</html>" },
			{
					"CLUSTER_HOME_ADMINSERVER_DOWN",
					"WebLogicクラスタのメトリックでは、Fusion Middlewareのパッチ・セット11.1.1.3 (WebLogic 10.3.3)以降と稼働中の管理サーバーが必要です。" },
			{
					"CLUSTER_APP_HOME_ADMINSERVER_DOWN",
					"WebLogicクラスタ化アプリケーション・デプロイメントのメトリックでは、Fusion Middlewareのパッチ・セット11.1.1.3 (WebLogic 10.3.3)以降と稼働中の管理サーバーが必要です。" },
			{ "INCIDENTS_LBL", "インシデント" },
			{
					"NO_APPLY_JRF_WHEN_DOMAIN_LOCKED",
					"\"{0}\"が所有している構成セッション・ロックがあります。JRFテンプレートは、このロックが解放されるまで適用できません。" },
			{ "SUMMARY", "サマリー" }, { "TOOLS", "ツール" },
			{ "SERVLETS_JSPS", "サーブレットとJSP" },
			{ "ACTIVE_SESSIONS", "アクティブ・セッション" },
			{ "REQ_PROC_TIME", "リクエスト処理時間(ミリ秒)" },
			{ "REQ_PER_MIN", "リクエスト(/分)" },
			{ "JDBC_JTA_USAGE", "JDBCおよびJTAの使用状況" },
			{ "OPEN_JDBC_CONN", "オープンJDBC接続" },
			{ "JDBC_CONN_CREATED_RATE", "JDBC接続作成(/分)" },
			{ "ACTIVE_TRANSACTIONS", "アクティブなトランザクション" },
			{ "TRANS_COMMIT_RATE", "トランザクションのコミット(/分)" },
			{ "TRANS_ROLL_RATE", "トランザクションのロールバック(/分)" },
			{ "EJBS", "EJB" }, { "BEANS_IN_USE", "使用中のBean" },
			{ "BEAN_ACCESS_RATE", "Beanのアクセス(/分)" },
			{ "BEAN_ACCESS_SUCS", "Beanのアクセス成功(%)" },
			{ "BEAN_COMMIT_RATE", "Beanトランザクションのコミット(/分)" },
			{ "BEAN_ROLL_RATE", "Beanトランザクションのロールバック(/分)" },
			{ "BEAN_TIMEOUT_RATE", "Beanトランザクションのタイムアウト(/分)" },
			{ "BEAN_COMMITS", "Beanトランザクションのコミット(%)" },
			{ "JMS", "JMS" }, { "JMS_SERVERS", "JMSサーバー" },
			{ "PENDING_MESSAGES", "保留メッセージ" },
			{ "CURRENT_MESSAGES", "現在のメッセージ" },
			{ "WORK_MANAGER", "ワーク・マネージャ" },
			{ "REQ_PROC_PER_MIN", "リクエスト(/分)" },
			{ "REQ_PENDING", "保留中のリクエスト" },
			{ "STUCK_THREADS_COUNT", "スタック・スレッド" },
			{ "STATE", "状態" }, { "HEALTH", "ヘルス" },
			{ "SERVER_TYPE", "サーバー・タイプ" },
			{ "SERVER_TYPE_CONFIGURED", "構成済" },
			{ "SERVER_TYPE_DYNAMIC", "動的" },
			{ "MANAGED_SERVER", "管理対象サーバー" },
			{ "CPU_USAGE", "CPU使用率(%)" },
			{ "HEAP_USAGE", "ヒープ使用量(MB)" },
			{ "HEAP_USAGE_PERCENTAGE", "ヒープ使用率(%)" },
			{ "JDK_VENDOR", "Javaベンダー" },
			{ "JDK_VERSION", "Javaバージョン" },
			{ "SERVER_HOME_CHART_TITLE", "レスポンスと負荷" },
			{ "MOST_REQUESTED", "最も頻度の高いリクエスト" },
			{ "MOST_REQUESTED_REPOS_MODE", "最も頻度の高いリクエスト(過去24時間)" },

			{
					"SERVER_CONFIG_TEXT",
					"このWebLogic Serverを構成および管理するには、{0}を使用します。" },
			{
					"SERVER_CONFIG_TEXT_REPOS_MODE",
					"このWebLogicサーバーを構成および管理するには、{0}または{1}を使用します。" },
			{ "CAMM_COLUMN_TITLE", "依存性" },
			{ "CAMM_LINK_TIP", "{0}のアプリケーションの依存性とパフォーマンス" },
			{ "PATCHES_APPLIED", "パッチ適用" },
			{ "CLUSTER_BROADCAST_CHANNEL", "クラスタ・ブロードキャスト・チャネル" },
			{
					"CLUSTER_CONFIG_TEXT",
					"このWebLogicクラスタを構成および管理するには、{0}を使用します。" },
			{
					"CLUSTER_CONFIG_TEXT_REPOS_MODE",
					"このWebLogicクラスタを構成および管理するには、{0}または{1}を使用します。" },
			{ "RESOURCE_USAGE", "リソース使用率" }, { "SETTINGS", "設定" },
			{ "METRIC_DISABLED", "無効" },
			{
					"METRIC_DISABLED_TOOLTIP",
					"この値の取得に使用されるメトリックの収集は無効です。" },
			{
					"TARGETS_NO_MON_CONFIG",
					"構成が無効なためモニターされていないターゲット({0})" },
			{
					"TARGETS_NO_MON_CREDS",
					"資格証明が欠落しているためモニターされていないターゲット({0})" },
			{ "PERF_GENERAL_SECTION", "一般" },
			{ "PERF_MEMORY_SECTION", "メモリー" },
			{ "PERF_THREADS_SECTION", "スレッド" },
			{ "PERF_DATASOURCES_SECTION", "データソース" },
			{ "PERF_DEPLOYMENTS_SECTION", "アプリケーション・デプロイメント" },
			{ "PERF_MODULES_SECTION", "モジュール" },
			{ "PERF_OTHER_TARGETS_SECTION", "その他のターゲット" },
			{ "PERF_WORK_MANAGER_SECTION", "ワーク・マネージャ" },
			{ "PERF_EJB_SECTION", "EJB" },
			{ "PERF_JMS_SECTION", "JMS" },
			{ "PERF_JTA_SECTION", "JTA" },
			{ "PERF_ADF_SECTION", "ADF" },
			{ "PERF_SOA_SECTION", "SOA" },
			{ "PERF_WEB_SERVICES_SECTION", "Webサービス" },
			{ "PERF_WEBCENTER_SECTION", "WebCenter" },

			{ "FARM_SUMMARY_REGION_TITLE", "ファーム・サマリー" },
			{ "FARM_SUMMARY_REGION_DESC", "ファーム・サマリー情報を表示します" },
			{ "FUSION_MIDDLEWARE_REGION_TITLE", "Fusion Middleware" },
			{ "FUSION_MIDDLEWARE_REGION_DESC",
					"Fusion Middlewareファーム・コンポーネントを表示します" },
			{ "MOST_REQUESTED_REGION_TITLE", "最も頻度の高いリクエスト" },
			{
					"MOST_REQUESTED_REGION_DESC",
					"サーバーまたはデプロイメントの最もリクエスト頻度の高いサーブレット、JSPおよびWebサービスを表示します" },
			{ "DEPLOYMENT_SUMMARY_REGION_TITLE", "デプロイメント・サマリー" },
			{ "DEPLOYMENT_SUMMARY_REGION_DESC",
					"デプロイメント・サマリー情報を表示します" },
			{ "DEPLOYMENTS_REGION_TITLE", "デプロイメント" },
			{ "DEPLOYMENTS_REGION_DESC", "デプロイメント情報を表示します" },
			{ "GH_FMW_HEADER", "ミドルウェア" },
			{
					"GH_FMW_SUM_TEXT",
					"このページから環境内のすべてのFusion MiddlewareターゲットとOracle以外のミドルウェアのモニターと管理を行います。" },
			{ "GH_FMW_BEST_FOR_TEXT", "対象: WebLogicおよびMiddleware管理者" },
			{ "GH_FMW_IMAGE_TOOLTIP", "ミドルウェア・ページのプレビュー" },
			{
					"GH_FMW_SMALL_IMAGE_TOOLTIP",
					"ミドルウェア・ページ: このページから環境内のすべてのFusion MiddlewareターゲットとOracle以外のミドルウェアのモニターと管理を行います。" },
			{ "GH_FMW_PREV_DLG_TITLE", "ミドルウェア・ページをプレビュー" },
			{ "APP_DEPLOYMENT", "アプリケーション・デプロイメント" },
			{
					"REC_WLS_ACTIVE_SESSIONS_ID",
					"アプリケーション内の多数のアクティブ・セッションが、容量の問題または基となるスレッドの問題に常に関係しています。この問題を詳細に調べるには、この事象が発生するターゲットの「アプリケーション・デプロイメント」または「WebLogic Server」ターゲット・ページ、または関連するJVMページを参照してください。" },
			{
					"REC_WLS_STUCK_THREADS_ID",
					"JVM内の多数のスレッドで、様々な競合とパフォーマンスの問題がある可能性があります。よくある問題の1つは、ネットワーク接続、ファイルIOとデータベース接続に依存するスレッドのロックによって起こる場合があります。これを調べるには、次のリンクからJVMのライブ・スレッド分析にアクセスしてください。" },
			{
					"REC_WLS_REQ_PROCESS_TIME_ID",
					"リクエスト・パフォーマンスの悪化は、根本的な原因の分析が必要な、より重大な問題が基となっていることがしばしばあります。リクエスト・パフォーマンス分析全体の原因を詳細に分析するには、適切なWebLogic Serverやアプリケーション・デプロイメントに移動して問題を十分に分析し、アプリケーションのロードとホストのリソース容量に関連する他の主要なメトリックに関連付けることから始めてください。また、次のリンクから、詳細なコンポーネントの依存関係と分析、JVMパフォーマンスに関連する詳細を参照できます。" },
			{
					"REC_J2EE_APP_ACTIVE_SESSIONS_ID",
					"アプリケーション内の多数のアクティブ・セッションが、容量の問題または基となるスレッドの問題に常に関係しています。この問題を詳細に調べるには、この事象が発生するターゲットの「アプリケーション・デプロイメント」ターゲット・ページを参照してください。" },
			{
					"REC_J2EE_APP_REQ_PROCESS_TIME_ID",
					"リクエスト・パフォーマンスの悪化は、根本的な原因の分析が必要な、より重大な問題が基となっていることがしばしばあります。リクエスト・パフォーマンス分析全体の原因を詳細に分析するには、適切なアプリケーション・デプロイメントに移動して問題を十分に分析し、アプリケーションのロードとホストのリソース容量に関連する他の主要なメトリックに関連付けることから始めてください。" },
			{
					"REC_J2EE_APP_STUCK_THREADS_ID",
					"JVM内の多数のスレッドで、様々な競合とパフォーマンスの問題がある可能性があります。よくある問題の1つは、ネットワーク接続、ファイルIOとデータベース接続に依存するスレッドのロックによって起こる場合があります。" },
			{ "INCIDENTS", "インシデントと問題" }, { "JRF_LABEL", "JRF" },
			{ "NONE_JRF", "なし" }, { "RESTRICTED_JRF", "制限付き" },
			{ "FULL_JRF", "完全" },
			{
					"EM12C_NAVI_MW_TOPO_TITLE",
					"Oracle Enterprise Manager 12c: ミドルウェア・ルーティング・トポロジのナビゲート(1/2)" },
			{
					"EM12C_NAVI_MW_TOPO_SUMMARY",
					"これは、ミドルウェア・ルーティング・トポロジをナビゲートする方法と、Enterprise Manager Cloud Control 12cを使用してOracle Fusion Middleware環境の状態をより効果的に管理するためにパフォーマンス・サマリーをカスタマイズする方法を示す2つのパートから成るデモンストレーションのパート1です。" },
			{
					"EM12C_CUSTOM_MW_PERFORM_TITLE",
					"Oracle Enterprise Manager 12c: ミドルウェア・パフォーマンス・サマリーのカスタマイズ(2/2)" },
			{
					"EM12C_CUSTOM_MW_PERFORM_SUMMARY",
					"これは、Oracle Enterprise Manager Cloud Control 12cを使用してFusion Middleware環境をより効果的に管理する方法を示す2つのパートから成るデモンストレーションのパート2です。" },
			{ "EM12C_ADMIN_ORA_WEBLOGIC_SERVER_TITLE",
					"Enterprise Manager 12c R3: Oracle WebLogic Serverの管理" },
			{
					"EM12C_ADMIN_ORA_WEBLOGIC_SERVER_SUMMARY",
					"このデモンストレーションは、Oracle Enterprise Manager Cloud Control 12cを使用してOracle WebLogic Serverに対して主要な管理操作を実行する方法を示します。" },
			{
					"EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_TITLE",
					"Oracle Enterprise Manager 12c: Oracle WebLogicドメインに対するパッチ" },
			{
					"EM12C_PATCH_ORA_WEBLOGIC_DOMAIN_SUMMARY",
					"このデモンストレーションは、Oracle Enterprise Manager Cloud Control 12cを使用してOracle WebLogicドメイン内のすべてのサーバーに複数のパッチを適用する方法を示します。" },
			{ "GH_FMW_SHORT_IMG", "OBSOLTE" },
			{ "GH_FMW_LARGE_IMG", "OBSOLETE" } };

	/**
	 * ListResourceBundle calls this during its first lookup rather than at construction. It reads
	 * the table only once per bundle instance, so its result must be complete and consistent at
	 * that moment.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the static table itself, not a new array, so every instance of this bundle
		// shares one set of rows. The final modifier fixes only the reference, not the elements.
		// After the first lookup has copied the pairs, later edits to this array do not change
		// what getString returns for that instance.
		return contents;
	}
}
