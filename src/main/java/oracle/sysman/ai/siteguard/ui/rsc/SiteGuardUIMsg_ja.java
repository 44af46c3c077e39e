/*
 * Supplies the Japanese text for the Site Guard console's labels, buttons, tab headings,
 * confirmation prompts and help paragraphs. It covers configuration, operation plans and operation
 * activity. ResourceBundle.getBundle selects this class when the requested locale is Japanese, by
 * matching the "_ja" suffix on the shared base name. The ListResourceBundle superclass then calls
 * getContents and builds its key lookup from the returned pairs. Any key absent here is looked up
 * in the parent bundle for the base name. If no bundle in that chain has the key, the lookup ends
 * in MissingResourceException.
 */
package oracle.sysman.ai.siteguard.ui.rsc;

import java.util.ListResourceBundle;

/**
 * SiteGuardUIMsg_ja.java - This file is the resource bundle class from which 
 *                          Japanese string resources are retrieved.
 */



public class SiteGuardUIMsg_ja extends ListResourceBundle
{	 
    /**
     * Each row is a {key, value} pair: the key is the identifier UI code asks for, and the value
     * is the Japanese text returned. ListResourceBundle copies the rows into a map the first time
     * a key is requested. A null key or value there throws NullPointerException. A repeated key
     * keeps only the last row's value. Several rows share the same text under different keys, for
     * example DELETE and REMOVE. Values with {0} or {1} come back unformatted, so the caller must
     * substitute them. For example, MessageFormat.format on
     * CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING with "siteA" fills both {0} positions with "siteA".
     * In OPERATION_CLICK_HERE_LINK, {0} and {1} bracket the clickable text. The trailing "\n" in
     * EXCEPTION_OCCURED is part of that value.
     */
    static final Object[][] contents = 
    {
        { "SUBMENU_SITEGUARD",                             "サイト・ガード"},            
        { "SUBMENU_SITEGUARD_CONFIGURE",                   "構成"},            
        { "SUBMENU_SITEGUARD_OPERATION",                   "操作"},            
        { "SUBMENU_SITEGUARD_OPACTIVITY",                  "操作アクティビティ"},            
        { "WARNING",                                       "警告"},            
        { "SAVE",                                          "保存"},            
        { "CREATE",                                        "作成"},            
        { "CANCEL",                                        "取消"},            
        { "ADD",                                           "追加"},            
        { "EDIT",                                          "編集"},            
        { "DELETE",                                        "削除"},            
        { "REMOVE",                                        "削除"},            
        { "MOVE_UP",                                       "上に移動"},            
        { "MOVE_DOWN",                                     "下に移動"},            
        { "DELETE_STEP",                                   "ステップの削除"},            
        { "YES",                                           "はい"},
        { "NO",                                            "いいえ"},    
        { "CREDENTIAL_REFERENCE",                          "サイト・ガード"},
        { "CONFIG_PAGE_TITLE",                             "サイト・ガード構成"},            
        { "CONFIG_TAB_GENERAL",                            "一般"},            
        { "CONFIG_TAB_CREDENTIALS",                        "資格証明"},            
        { "CONFIG_TAB_PRE_POST_SCRIPTS",                   "前処理/後処理スクリプト"},            
        { "CONFIG_TAB_STORAGE_SCRIPTS",                    "ストレージ・スクリプト"},            
        { "CONFIG_USE_PREFERRED_CREDENTIALS",              "優先資格証明の使用"},            
        { "CONFIG_NAMED_CREDENTIALS",                      "名前付き資格証明"},            
        { "CONFIG_NAMED_CREDENTIALS_SOURCE_APPLIANCE",     "ソース記憶域の資格証明"},            
        { "CONFIG_NAMED_CREDENTIALS_TARGET_APPLIANCE",     "ターゲット記憶域の資格証明"},            
        { "CONFIG_SCRIPT_PATH",                            "スクリプト・パス"},            
        { "CONFIG_TARGET_HOSTS",                           "ターゲット・ホスト"},            
        { "CONFIG_TARGET_RUN_ON",                          "実行場所"},            
        { "CONFIG_TARGET_RUN_ON_ANY",                      "任意のホスト"},            
        { "CONFIG_TARGET_RUN_ON_ALL",                      "すべてのホスト"},            
        { "CONFIG_SCRIPT_TYPE",                            "スクリプト・タイプ"},            
        { "CONFIG_SCRIPT_TYPE_PRE_SCRIPT",                 "前処理スクリプト"},            
        { "CONFIG_SCRIPT_TYPE_POST_SCRIPT",                "後処理スクリプト"},            
        { "CONFIG_SCRIPT_TYPE_GLOBAL_PRE_SCRIPT",          "グローバル前処理スクリプト"},            
        { "CONFIG_SCRIPT_TYPE_GLOBAL_POST_SCRIPT",         "グローバル後処理スクリプト"},
        { "CONFIG_SCRIPT_TYPE_MOUNT",                      "マウント"},
        { "CONFIG_SCRIPT_TYPE_UNMOUNT",                    "アンマウント"},
        { "CONFIG_SCRIPT_TYPE_STORAGE_SWITCHOVER",         "ストレージ・スイッチオーバー"},
        { "CONFIG_SCRIPT_TYPE_STORAGE_FAILOVER",           "ストレージ・フェイルオーバー"},
        { "CONFIG_OPERATION",                              "操作"},            
        { "CONFIG_OPERATION_TYPE",                         "操作タイプ"},
        { "CONFIG_OPERATION_TYPE_SWITCHOVER"  ,            "スイッチオーバー"},
        { "CONFIG_OPERATION_TYPE_FAILOVER"   ,             "フェイルオーバー"},
        { "CONFIG_OPERATION_TYPE_START",                   "起動"},            
        { "CONFIG_OPERATION_TYPE_STOP",                    "停止"},            
        { "CONFIG_ROLE_TYPE",                              "ロール"},            
        { "CONFIG_ROLE_TYPE_PRIMARY",                      "プライマリ"},            
        { "CONFIG_ROLE_TYPE_STANDBY",                      "スタンバイ"},            
        { "CONFIG_TARGET",                                 "ターゲット"},            
        { "CONFIG_CREDENTIAL_NAME",                        "資格証明名"},            
        { "CONFIG_TARGET_CREDENTIAL_NAME",                 "ターゲット資格証明名"},            
        { "CONFIG_SOURCE_CREDENTIAL_NAME",                 "ソース資格証明名"},            
        { "CONFIG_CREDENTIAL_TYPE",                        "資格証明タイプ"},            
        { "CONFIG_CREDENTIAL_TYPE_NORMAL_HOST",            "通常ホスト資格証明"},            
        { "CONFIG_CREDENTIAL_TYPE_PRIVILEGED_HOST",        "特権ホスト資格証明"},            
        { "CONFIG_CREDENTIAL_TYPE_WEBLOGIC_ADMIN",         "Oracle WebLogic管理資格証明"},            
        { "CONFIG_CREDENTIAL_TYPE_SYSDBA_DATABASE",        "SYSDBAのデータベース資格証明"},
        { "CONFIG_CREDENTIAL_EDIT_NORMAL_HOST",            "ホストの通常資格証明アソシエーションの編集"},
        { "CONFIG_CREDENTIAL_ADD_NORMAL_HOST",             "ホストの通常資格証明アソシエーションの追加"},
        { "CONFIG_CREDENTIAL_EDIT_PRIVILEGED_HOST",        "ホストの特権資格証明アソシエーションの編集"},
        { "CONFIG_CREDENTIAL_ADD_PRIVILEGED_HOST",         "ホストの特権資格証明アソシエーションの追加"},            
        { "CONFIG_CREDENTIAL_EDIT_WEBLOGIC_ADMIN",         "WebLogic管理サーバー資格証明アソシエーションの編集"},
        { "CONFIG_CREDENTIAL_ADD_WEBLOGIC_ADMIN",          "WebLogic管理サーバー資格証明アソシエーションの追加"},            
        { "CONFIG_CREDENTIAL_EDIT_SYSDBA_DATABASE",        "データベース資格証明アソシエーションの編集"},
        { "CONFIG_CREDENTIAL_ADD_SYSDBA_DATABASE",         "データベース資格証明アソシエーションの追加"},             
        {"CONFIG_CREDENTIALS_SAVE_FAILED",                 "{0}の資格証明構成に失敗しました" },
        { "CONFIG_EDIT_PREPOST_SCRIPT",                    "前処理/後処理スクリプトの編集"},
        { "CONFIG_ADD_PREPOST_SCRIPT",                     "前処理/後処理スクリプトの追加"},  
        { "CONFIG_EDIT_STORAGE_SCRIPT",                    "ストレージ・スクリプトの編集"},
        { "CONFIG_ADD_STORAGE_SCRIPT",                     "ストレージ・スクリプトの追加"},  
        { "CONFIG_SYSTEM_NAME",                            "システム名"},  
        { "CONFIG_SYSTEM_STATUS",                          "ステータス"}, 
        { "CONFIG_CURRENT_ROLE",                           "現在のロール"},
        { "CONFIG_PRIMARY_SYSTEM",                         "プライマリ・システム"},
        { "CONFIG_STANDBY_SYSTEMS",                        "スタンバイ・システム"},
        { "CONFIG_ADD_STANDBY_POPUP_HEADER",               "検索と選択: スタンバイ・システム"},  
        { "CONFIG_NO_STANDBY_SYSTEMS_MSG",                 "このプライマリ・システムにはスタンバイ・システムが構成されていません" },
        { "CONFIG_DELETE_ALL_STANDBY_WARNING",             "すべてのスタンバイ・システムを削除すると、このサイト・ガード構成が削除されます。続行しますか。"},    
        { "CONFIG_ADDING_PRIMARY_AS_STANDBY_WARNING",      "{0}には、すでにサイト・ガード構成が存在します。{0}に関連付けられているすべての操作計画が削除されます。続行しますか。" },                   
        { "CONFIG_DELETE_WARNING",                         "このサイト・ガード構成を削除しますか。"},    
        { "CONFIG_NOT_SAVED_WARNING",                      "別のタブに移動する前に構成を保存してください"},                 
        { "CONFIG_SAVE_SUCCESSFUL",                        "サイト・ガード構成は正常に保存されました" },
        { "CONFIG_DELETE_SUCCESSFUL",                      "サイト・ガード構成は正常に削除されました" },  
        { "CONFIG_DELETE_CRED_ASSOC_WARNING",              "この資格証明アソシエーションを削除しますか。" },  
        { "CONFIG_DELETE_SCRIPT_WARNING",                  "このスクリプトを削除しますか。"},
        { "CONFIG_SCRIPT_EXISTS_ERROR",                    "この操作において、このパスのスクリプトはすでに存在します"},
        
        { "CONFIG_SECTION_OVERVIEW",                       "概要"},          
        { "CONFIG_OVERVIEW_MSG1",                          "Oracle Site Guardは、プライマリ・サイトとスタンバイ・サイトを関連付けて、スイッチオーバーやフェイルオーバーなどの障害回復操作を自動化します。"},                          
        { "CONFIG_OVERVIEW_MSG2",                          "Oracle Site Guardでは、中間層コンポーネントの障害保護にストレージ・レプリケーション技術を使用します。" },          
        { "CONFIG_OVERVIEW_MSG3",                          "Oracleデータベースの障害保護は、Oracle Data Guard (推奨)またはストレージ・レプリケーションによって提供されます。"},                          
        { "CONFIG_OVERVIEW_MSG4",                          "操作を実行する前に、Oracle Site Guardを構成する必要があります。"},                          
        { "CONFIG_OVERVIEW_MSG5",                          "特定のプライマリ・サイトに、1つ以上のスタンバイ・サイトを構成できます。"},                      
         
        { "CONFIG_TAB_CREDENTIALS_MSG1",                   "サイト・ガードで操作を実行するには、次の資格証明が必要です -"},                          
        { "CONFIG_TAB_CREDENTIALS_MSG2",                   "事前に名前付きまたは優先資格証明を作成してから、これらをサイト・ガード構成に関連付けます。" },          
                
        { "CONFIG_TAB_PREPOST_SCRIPTS_MSG1",               "前処理/後処理スクリプトはサイトに関連付けられているカスタム・スクリプトです。1つのスクリプトをサイト内の複数のホスト・ターゲットに関連付けることができます。これらは、ワークフローの一部として実行されます。前処理スクリプトはワークフローの最初のステップとして実行され、後処理スクリプトは最後のステップとして実行されます。"},                          
        { "CONFIG_TAB_PREPOST_SCRIPTS_MSG2",               "たとえば、script.sh -param1 value1 -param2 value2などです" },              
        { "CONFIG_TAB_PREPOST_SCRIPTS_MSG3",               "サイト・ガード構成にプライマリ・サイトと1つ以上のスタンバイ・サイトがある場合は、スイッチオーバーとフェイルオーバーの操作タイプが表示されます。"},                      
        
        { "CONFIG_TAB_STORAGE_SCRIPTS_MSG1",               "Oracle Site Guardは、中間層コンポーネントの障害保護にストレージ・レプリケーション技術を使用します。Oracleデータベースの障害保護は、Oracle Data Guard (推奨)またはストレージ・レプリケーションによって提供されます。Oracle Site Guardは、操作ワークフロー内の指定された場所で実行可能なスクリプトを提供できるストレージ・コールアウトを提供します。次のストレージ・スクリプトをOracle Site Guard構成と関連付ける必要があります -"},                          
        { "CONFIG_TAB_STORAGE_SCRIPTS_MSG2",               "ストレージ・スクリプトを追加できるのはスイッチオーバー操作とフェイルオーバー操作のみです。つまり、Oracle Site Guardにプライマリ・サイトとスタンバイ・サイトを構成する必要があります。"},          


        //Operation Plan strings
        { "OPERATION_PLAN_PAGE_TITLE",                     "サイト・ガード操作"},    
        { "OPERATION_PLAN_TAB_HEADER",                     "操作計画"},
        { "OPERATION_ACTIVITY_TAB_HEADER",                 "操作アクティビティ"},
        
        { "OPERATION_PLAN_MSG1",                           "サイト・ガード操作を実行するには、操作計画を作成する必要があります。操作計画には、サイト・ガード操作の実行フローが含まれます。"},                          
        { "OPERATION_PLAN_MSG2",                           "たとえば、Oracle HTTP Serverの停止、WebLogicドメインでの管理対象サーバーおよび管理サーバーの停止などです。デフォルトの操作計画を使用することも、対応するステップ内のターゲットの順序を変更するために更新することも可能です。"},                      
        { "OPERATION_PLAN_MSG3",                           "操作計画は、リポジトリに保存して、必要に応じて実行することが可能です。"},                          
        { "OPERATION_PLAN_NAME",                           "計画名"},  
        { "OPERATION_PLAN_TYPE",                           "操作タイプ"},
        { "OPERATION_PLAN_DELETE_WARNING",                 "操作計画: {0}を削除しますか。"},       
        { "OPERATION_PLAN_DELETE_WARNING_POST",            "操作計画を削除すると、その将来のヘルス・チェック実行もすべて停止されます。"},       
        { "OPERATION_PLAN_EDIT_WARNING",                   "この操作計画に対してヘルス・チェックがスケジュールされています。編集すると、将来のヘルス・チェック実行がすべて停止されます。編集を続行しますか。"},       
        { "OPERATION_PLAN_EDIT_WARNING_POST",              "操作計画を編集した後で、ヘルス・チェックを再スケジュールできます。"},               
        { "OPERATION_PLAN_EXECUTE_WARNING",                "操作計画: {0}を実行しますか。" },                
        { "OPERATION_PLAN_EXECUTE_WARNING_POST",           "将来のすべてのヘルス・チェック実行は、操作計画を実行する前に停止されます" },                
        { "OPERATION_PLAN_RUN_PRECHECKS_WARNING",          "操作計画: {0}の事前チェックを実行しますか。" },            
        { "OPERATION_PLAN_STOP_HEALTHCHECK_WARNING",       "操作計画: {0}に対する将来のすべてのヘルス・チェック実行を停止しますか。" },                          
       
        { "OPERATION_PLAN_ADD_OPERATION_PLAN",             "新規操作計画の作成"},    
        { "OPERATION_PLAN_SCHEDULE_HEALTH_CHECK",          "操作計画に対するヘルス・チェックのスケジュール - {0}" }, 
        { "OPERATION_PLAN_NOTIFY_HEALTH_CHECK",            "各実行後のステータスの通知先" },
        
        { "OPERATION_PRIMARY_SITE_NAME",                   "プライマリ・システム"},
        { "OPERATION_STANDBY_SITE_NAME",                   "スタンバイ・システム"},
        { "OPERATION_SYSTEM_NAME",                         "システム名"},
        
        { "OPERATION_HEALTHCHECK_SCHEDULE",                "ヘルス・チェック・スケジュール"},  
        { "OPERATION_HEALTHCHECK_SCHEDULE_VIEW",           "ヘルス・チェック・スケジュールの表示"},  
          
        { "OPERATION_EXECUTE_BUTTON",                      "操作の実行"}, 
        { "OPERATION_RUN_PRECHECKS_BUTTON",                "事前チェックの実行"}, 
        { "OPERATION_SCHEDULE_HEALTHCHECKS_BUTTON",        "ヘルス・チェックのスケジュール"}, 
        { "OPERATION_STOP_HEALTHCHECKS_BUTTON",            "ヘルス・チェックの停止"}, 
        { "OPERATION_EDIT_MSG",                            "操作計画の編集"},
        
        { "OPERATION_CLICK_HERE_LINK",                     "進行状況をトラッキングするには、{0}ここをクリック{1}するか、「エンタープライズ」→「プロビジョニングとパッチ適用」→「プロシージャ・アクティビティ」に移動します。" },  

        { "EXCEPTION_OCCURED",                             "リクエストの処理中にエラーが発生しました。詳細は、ログを確認してください。\n" },
        
        { "OPERATION_PLANS_NOT_FOUND",                     "表示する操作計画がありません。" }, 
        { "OPERATION_CREATED_ON",                          "作成日"}, 
          
        { "OPERATION_DETAILS_HEADER",                      "操作計画 - {0}"}, 
        { "OPERATION_DETAILS_EDIT_HEADER",                 "操作計画の編集 - {0}"}, 
        { "OPERATION_DETAILS_TABLE_SUMMARY",               "操作計画の詳細。" }, 
        { "OPERATION_DETAILS_EMPTY_TEXT",                  "操作計画が選択されていません。" },
        
        { "OPERATION_DETAILS_NO_STEPS",                    "この操作計画には実行可能なステップがありません。" },
        { "OPERATION_DETAILS_INIT_FAILED",                 "選択した操作計画の詳細をフェッチ中に内部エラーが発生しました。詳細はログをチェックしてください。" }, 
        { "OPERATION_DETAILS_TARGET_NAME",                 "ターゲット名"},
        { "OPERATION_DETAILS_TARGET_HOST",                 "ターゲット・ホスト"},
        { "OPERATION_DETAILS_OPERATION_TYPE",              "操作タイプ"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DOMAIN",  "ドメインの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_NODEMANAGER","ノード・マネージャの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ADMINSERVER","管理サーバーの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_MANAGEDSERVER","管理対象サーバーの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_DATABASE","データベースの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_STOP_ORACLEINSTANCE","Oracleインスタンスの停止"},
        { "OPERATION_DETAILS_OPERATION_TYPE_RUN_SCRIPT",   "スクリプトの実行"},
        { "OPERATION_DETAILS_OPERATION_TYPE_RUN_STORAGE_SCRIPT",   "記憶域スクリプトの実行"},
        { "OPERATION_DETAILS_OPERATION_TYPE_SWITCHOVER_DATABASE",  "データベースのスイッチオーバー"},
        { "OPERATION_DETAILS_OPERATION_TYPE_FAILOVER_DATABASE",    "データベースのフェイルオーバー"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_DOMAIN",  "ドメインの起動"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_NODEMANAGER","ノード・マネージャの起動"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_ADMINSERVER","管理サーバーの起動"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_MANAGEDSERVER","管理対象サーバーの起動"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_DATABASE","データベースの起動"},
        { "OPERATION_DETAILS_OPERATION_TYPE_START_ORACLEINSTANCE","Oracleインスタンスの起動"},
        { "OPERATION_DETAILS_ERROR_MODE",                  "エラー・モード"},
        { "OPERATION_DETAILS_ERROR_MODE_STOP",             "エラー時に停止"},
        { "OPERATION_DETAILS_ERROR_MODE_CONTINUE",         "エラー時も続行"},
        { "OPERATION_DETAILS_EXECUTION_MODE",              "実行モード"},
        { "OPERATION_DETAILS_EXECUTION_MODE_PARALLEL",     "パラレル"},
        { "OPERATION_DETAILS_EXECUTION_MODE_SERIAL",       "シリアル"},
        { "OPERATION_DETAILS_RUN_MODE",                    "実行モード"},
        { "OPERATION_DETAILS_RUN_MODE_ENABLED",            "有効"},
        { "OPERATION_DETAILS_RUN_MODE_DISABLED",           "無効"},   
        { "OPERATION_DETAILS_SAVE_CONFIRM",                "操作計画が保存されました"},
        { "OPERATION_DETAILS_TARGETTYPE_PRE_SCRIPT",       "前処理スクリプト"},
        { "OPERATION_DETAILS_TARGETTYPE_POST_SCRIPT",      "後処理スクリプト"},
        { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_PRE_SCRIPT","グローバル前処理スクリプト"},
        { "OPERATION_DETAILS_TARGETTYPE_GLOBAL_POST_SCRIPT","グローバル後処理スクリプト"},  
        { "OPERATION_DETAILS_TARGETTYPE_ORACLE_INSTANCE",  "OPMN管理コンポーネント"}, 
        { "OPERATION_DETAILS_TARGETTYPE_ADMIN_SERVER","Oracle Weblogic管理サーバー"}, 
        { "OPERATION_DETAILS_TARGETTYPE_MANAGED_SERVER","Oracle Weblogic Server"}, 
        { "OPERATION_DETAILS_TARGETTYPE_NODE_MANAGER","Oracle Weblogicノード・マネージャ"}, 
        { "OPERATION_DETAILS_TARGETTYPE_MOUNT_SCRIPT","ストレージ・マウント・スクリプト"}, 
        { "OPERATION_DETAILS_TARGETTYPE_UMOUNT_SCRIPT","ストレージ・アンマウント・スクリプト"}, 
        { "OPERATION_DETAILS_TARGETTYPE_STORAGE","ストレージ・スクリプト"}, 
        { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_SCRIPT","スクリプトの事前チェック"}, 
        { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_DATABASE","データベースの事前チェック"},  
        { "OPERATION_DETAILS_TARGETTYPE_PRECHECK_STORAGE","ストレージの事前チェック"},  
        { "OPERATION_DETAILS_TARGETTYPE_DATABASE","データベース・インスタンス"},  
        { "OPERATION_DETAILS_TARGETTYPE_SYSTEM_COMPONENT","OPMN管理対象サーバー"}, 
        { "OPERATION_DETAILS_TARGETTYPE_WLS_DOMAIN","Oracle WebLogicドメイン"},
        { "OPERATION_DETAILS_TARGETTYPE_ALL_RAC_DATABASE_LIST" ,"RACデータベース"},
        
        { "OPERATION_ACTIVITIES_HEADER",                   "操作アクティビティ"}, 
        { "OPERATION_ACTIVITY_MSG1",                       "この表には、送信されたすべての操作計画実行のリストが表示されます。アクティビティ名をクリックすると、各アクティビティの詳細を表示できます。"}, 
        { "OPERATION_ACTIVITY_CHECKS_FILTER",              "事前チェックとヘルス・チェックのアクティビティの表示"},          
        { "OPERATION_ACTIVITIES_TABLE_SUMMARY",            "送信されたすべての操作計画実行のリスト。"},
        { "OPERATION_ACTIVITIES_ACTIVITY_NAME",            "アクティビティ名"},
        { "OPERATION_ACTIVITIES_PLAN_NAME",                "計画名"},
        { "OPERATION_ACTIVITIES_PRIMARY_SYSTEM",           "プライマリ・システム"},
        { "OPERATION_ACTIVITIES_STANDBY_SYSTEM",           "スタンバイ・システム"},
        { "OPERATION_ACTIVITIES_OPERATION_TYPE",           "操作タイプ"},
        { "OPERATION_ACTIVITIES_START_TIME",               "開始時間"},
        { "OPERATION_ACTIVITIES_END_TIME",                 "終了時間"},
        { "OPERATION_ACTIVITIES_STATUS",                   "ステータス"}};    

   
    /**
    * Returns the key/value pairs of this resource bundle. 
    */
    @Override
    protected Object[][] getContents()
    {
        // Hands back the shared static array itself, not a per-call copy. ListResourceBundle reads
        // it once per bundle instance, when the first lookup builds the key map. Rows added or
        // changed in the array after that point are not seen by the instance that already loaded.
        return contents;
    }
}
