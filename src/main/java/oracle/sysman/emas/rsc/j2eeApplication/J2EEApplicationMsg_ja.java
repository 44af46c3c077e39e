/*
 * Supplies Japanese display text for application-deployment pages, such as menus, table headers,
 * empty-table notices and service-creation prompts, as a Java resource bundle.
 * ResourceBundle.getBundle selects this class for a Japanese locale by its _ja name suffix. The
 * base ListResourceBundle calls getContents, turns the key/value rows into a lookup map and
 * answers getString or getObject calls from that map. Keys not found here are looked up through
 * the parent bundle chain that getBundle sets up.
 */
package oracle.sysman.emas.rsc.j2eeApplication;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, the implicit one here, because
 * getBundle creates it by reflection from its name.
 */
public class J2EEApplicationMsg_ja extends ListResourceBundle {
    /**
     * Each row is a two-element pair with a String key first and its text second. A null key or
     * value makes ListResourceBundle throw NullPointerException when it builds its lookup map.
     * Every value here is a String, so callers can use getString, which casts the stored object to
     * String. Blank lines only group related keys for readability and do not affect lookup.
     */
    static final Object[][] contents = {
            { "J2EE_APPLICATION_MENU", "アプリケーション・デプロイメント" },
            { "PERFORMANCE_SUBMENU", "パフォーマンス" },
            { "PERFORMANCE_OVERVIEW_MENU", "概要" },
            { "VIEW_ROUTING_MENU", "ルーティング・トポロジの表示" },
            { "ADD_SERVICE_MENU", "サービスの追加" },
            { "WEBSERVICES_MENU", "Webサービス" },
            { "WEBSERVICES_CONF_MENU", "Webサービス構成" },
            { "SUMMARY_MENU", "サマリー" },
            { "SAVEDTESTS_MENU", "保存済テスト" },
            { "ATTACH_POLICY_MENU", "複数のポリシー・サブジェクトへのアタッチ" },
            { "SERVICE_REF", "Webサービス・クライアント" },

            { "CONFIG_ROUTING_MENU", "ルーティングの構成" },

            { "EJB_METHODS", "EJBメソッド" },
            { "NO_EJB_METHODS", "EJBメソッドが見つかりません" },
            { "EJB_NAME", "EJB名" },
            { "EJB_MODULE", "EJBモジュール" },
            { "INVOCATIONS", "呼出し" },
            { "AVG_EXEC_TIME", "平均実行時間(秒)" },
            { "EJB_METHOD_EXEC_RATE", "メソッド実行率(/秒)" },

            { "WEB_SERVICES", "Webサービス" },
            { "NO_WEB_SERVICES", "Webサービスが見つかりません" },
            { "PORT_NAME", "ポート名" },
            { "MODULE_NAME", "モジュール名" },
            { "MODULE_TYPE", "モジュール・タイプ" },
            { "FAULTS", "フォルト" },
            { "INVOCATION_RATE", "呼出し率(/秒)" },
            { "AVG_MSG_PROC_TIME", "平均メッセージ処理時間(/秒)" },
            { "TOT_MSG_PROC_TIME", "合計メッセージ処理時間(/秒)" },

            { "MODULES", "モジュール" },
            { "NO_MODULES", "モジュールが見つかりません" },
            { "RESPONSE_LOAD", "レスポンスと負荷" },
            { "DEPLOYED_ON", "デプロイ" },
            { "DEPLOYED", "デプロイ済" },
            { "ENTRY_POINTS", "エントリ・ポイント" },

            { "APPLICATION_VERSION", "アプリケーションのバージョン" },
            { "CLUSTERING_PROPS_HEADER", "クラスタリング・プロパティ" },
            { "CONFIG_CLASS_LOADING_HEADER", "共有ライブラリ" },
            { "CONFIG_MDS_CONN_HEADER", "MDS接続" },

            { "WEB_MODULE", "{0} (Webモジュール)" },
            { "ADMIN_SUBMENU", "管理" },

            { "CONFIGURATION", "構成プロパティ" },
            { "SERVLET_MAPPINGS", "サーブレット・マッピング" },
            { "FILTER_MAPPINGS", "フィルタ・マッピング" },
            { "RESOURCE_REFERENCE_MAPPINGS", "リソース参照マッピング" },
            { "EJB_REFERENCE_MAPPINGS", "EJB参照マッピング" },
            { "ENVIRONMENT_ENTRY_MAPPINGS", "環境エントリ・マッピング" },
            { "CONTEXT_PARAMETER_MAPPINGS", "コンテキスト・パラメータ・マッピング" },
            { "DESCRIPTOR", "デプロイメント記述子" },
            { "PROPRIETARY_DESCRIPTOR", "固有デプロイメント記述子" },
            { "JSP_PROPS", "JSPコンテナのプロパティ" },

            { "WEB_SERVICE_SUMMARY", "サマリー・ページ" },

            { "WEB_MODULES", "Webモジュール" },
            { "NO_WEB_MODULES_APP_DOWN", "アプリケーションWebモジュールのエントリ・ポイントが見つかりませんでした。アプリケーションが現在停止している可能性があります。" },

            { "SERVICE_NAME", "Webサービス" },
            { "PERSISTENCE_UNITS", "永続性単位" },
            { "EDIT_PERSISTENCE_UNIT", "永続性単位の編集" },
            { "TOPLINK_SESSIONS", "TopLinkセッション" },
            { "SESSION_HOME", "セッション・ホーム" },
            { "SERVICE_NAME", "サービス名" },
            { "SYSTEM_NAME", "システム名" },

            { "WEBSERVICE_NAME", "Webサービス名" },
            { "WEBSERVICE_ENDPOINT", "Webサービス・エンドポイント" },
            { "J2EE_APPLICATION_NAME", "アプリケーション名" },
            { "J2EE_APPLICATION_TYPE", "アプリケーション・タイプ" },
            { "FMW_CREATE_SERVICE", "サービスの作成" },
            { "CREATE_SERVICE_WITH_EXISTING_SYSTEM_SUCCESS", "新規サービスが既存のシステムを使用して正常に作成されました。新しく作成されたサービスに移動しますか。" },
            { "CREATE_SYSTEM_SERVICE_SUCCESS", "システムおよびサービスが正常に作成されました。新しく作成されたサービスに移動しますか。" },
            { "REFRESH_SERVICE_SUCCESS", "システムおよびサービスが正常にリフレッシュされました。リフレッシュされたサービスに移動しますか。" },
            { "CREATE_SERVICE_ERROR", "依存性の検出中にエラーが発生しました。ログで詳細を確認してください。" },

            { "WEB_SERVICES_ENDPOINT", "Webサービス・エンドポイント" },
            { "ATTACH_POLICIES", "ポリシーのアタッチ" },
            { "WS_CALLBACK_CLIENT", "コールバック・クライアント" },
            { "WEB_SERVICE_OPERATION", "Webサービス操作" },
            { "JEE_CLIENT_PORT", "Java EE Webサービス・クライアント・ポート" },
            { "JEE_CLIENT_INSTANCE", "Java EE Webサービス・クライアント" },

            { "REST_APPLICATION", "RESTfulアプリケーション" },
            { "REST_RESOURCE", "RESTfulリソース" },
            { "OWSM_POLICIES", "OWSMポリシー" },
            { "WLS_ATTACHMENT", "Weblogicポリシーの添付ファイル" },
            { "WS_TEST", "Webサービスのテスト" },
            { "WEBSOCKET_MENU", "WebSocketモニタリング" },
            { "WS_ENDPOINT_CONFIG", "Webサービス・エンドポイントの構成" },
            { "WS_CLIENT_CONFIG", "Webサービス・クライアントの構成" } };

    /**
     * ListResourceBundle calls this on the first lookup rather than at construction, and it then
     * serves every later lookup from the map it builds. Entries changed in the array after that
     * first lookup are therefore not seen.
     */
    @Override
    public Object[][] getContents() {
        // The WEB_MODULE value contains a {0} placeholder in MessageFormat style, and getString
        // returns it unformatted. Callers must pass it through MessageFormat with one argument,
        // for example turning {0} with "shop" into "shop (Webモジュール)".
        return contents;
    }
}
