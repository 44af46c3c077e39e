/*
 * Supplies Japanese text for a cluster discovery and refresh workflow as a
 * java.util.ResourceBundle in which each fixed string key maps to one display string. The standard
 * ResourceBundle.getBundle lookup picks this class for a Japanese locale because its name ends in
 * _ja, then reads the pairs returned by getContents. A key absent from this table is looked up in
 * the parent bundle that getBundle attaches, and getString throws MissingResourceException only if
 * no bundle in the chain has it. Values come back exactly as stored, with placeholder markers,
 * HTML tags, entity escapes and \n breaks intact, so substitution and rendering happen wherever a
 * string is fetched.
 */
package oracle.sysman.emas.rsc.coherence.discovery;

import java.util.ListResourceBundle;

/**
 * Subclass of ListResourceBundle whose only job is to hand over the key/value table below. It
 * declares no constructor, so the compiler's implicit public no-argument constructor is what
 * getBundle uses to instantiate it. Its keys are meant to mirror those of the base bundle for the
 * same family, so a caller asking for a key under a Japanese locale gets this text and falls back
 * to the parent only when a key is missing here.
 */
public class CohDiscoveryMsg_ja extends ListResourceBundle
{

  /**
   * Each inner array is one pair: a String key first, then its value, and every value here is a
   * String. Java permits a trailing comma in an array initializer, so an entry such as
   * {"TARGET_EXIST_SAME_PREFIX_SUMMARY", "...",} still has length 2. The two pieces of TIP_PREFIX
   * joined with + are compile-time constants and become a single string. ListResourceBundle throws
   * NullPointerException if any key or value is null. Keys should stay unique, because a lookup
   * can return only one value for a key.
   */
  static final Object[][] contents = {
                                       { "COHERENCE_CLUSTER_TYPE",         "Oracle Coherence" },
                                       { "COHERENCE_CLUSTER",         "Oracle Coherenceクラスタ" },
                                       { "COHERENCE_CLUSTER_TGT_NAME",         "Oracle Coherenceクラスタ・ターゲット名" },
                                       { "COHERENCE_CLUSTER_NAME",         "Oracle Coherenceクラスタ名" },
                                       { "COHERENCE_CLUSTER_VERSION",         "Oracle Coherenceクラスタ・バージョン" },
                                       { "COHERENCE_CLUSTER_AGENT",         "モニタリング・エージェント" },
                                       { "COHERENCE_CLUSTER_DISC",         "Oracle Coherenceクラスタの検出" },
                                       { "EXTENDED_MBEAN_PARAM",   "拡張MBean" },
                                       { "MBEAN_CONN_SECTION",   "MBeanサーバー接続" },
                                       { "MBEAN_CONN_MSG",
                    "Coherence MBeanサーバーのアクセス詳細を指定します。サービスURL、あるいはホスト、ポートおよびサービスのいずれかを指定できます。"},
                    {"MBEAN_USE_HOST_PORT",         "ホスト、ポートおよびサービスの入力" },
                    {"MBEAN_USE_SVC_URL",         "サービスURLの入力" },
                    {"USERNAME_PASSWORD_SECTION",   "MBeanサーバーの資格証明" },
                    {"USERNAME_PASSWORD_MSG", 
                        "JMX認証が有効な場合、Coherence MBean Serverにアクセスするためのにユーザー名とパスワードの両方を指定する必要があります。"},
                      {"USERNAME_PASSWORD_ERROR",         "ユーザー名とパスワードは両方とも指定する必要があります" },
                       { "USERNAME_PASSWORD_ERROR_DETAILS",
                          "MBeanサーバー(JMX)の資格証明を使用する場合、ユーザー名とパスワードの両方を指定する必要があります"},
                          { "USE_BULK_MBEAN_SECTION",   "バルク操作MBean" },
                             { "USE_BULK_MBEAN_MSG",
                             "バルク操作MBeanを登録すると、Enterprise ManagerでCoherenceメトリックを効率的にフェッチできます。管理ノードの起動時に、このバルク操作MBeanを含むjarファイルをクラスパスに追加し、このバルク操作MBeanをCoherence MBeanサーバーに明示的に登録する必要があります。このバルク操作MBeanを登録していない場合、このボックスの選択を解除します。"
                             },
                              { "USE_BULK_MBEAN",         "バルク操作有効" },
                              { "AGENT_SECTION",  "Oracle Coherenceクラスタの検出とモニタリング・エージェント"},
                              { "AGENT_MSG",
              "Coherence MBeanサーバーが稼働中のホストと同じホストで稼働中の管理エージェントを選択します。このエージェントは、Coherenceクラスタのモニターに使用されます。" },
              { "CORR_ACTION_MSG",
                "Oracle Coherenceクラスタのモニタリングおよび管理が正しく動作するには、Coherenceノードの追加およびCoherenceキャッシュの追加の修正処理を構成する必要があります。これは、{0}メトリックとコレクション設定{1}から行います。修正処理を設定するメトリックは、クラスタ・サイズの変更(EMでのノード・ターゲット追加用)とキャッシュ数の変更(EMでのキャッシュ・ターゲットの追加用)です。"},
             {"METRICS_AND_POLICY_SETTINGS",
             "メトリックと収集設定"
},
             {"COHERENCE_CLUSTER_NODES",
             "Oracle Coherenceノード"
},
             {"COHERENCE_CLUSTER_NODE_MSG",
             "次のCoherenceノードは、Oracle Enterprise Managerでターゲットとして追加されます。"
},
             {"COHERENCE_CLUSTER_NODE_TABLE",
             "ノード表"
},
             {"COHERENCE_CLUSTER_NODE_UPDATED_TABLE",
             "更新されたノード表"
},
             {"COHERENCE_NODE_SAVE_FAILED_TABLE",
             "失敗したノード表"
},
             {"COHERENCE_NODE_SUCCESSFULLY_SAVED",
              "次のCoherenceノードは、Oracle Enterprise Managerでターゲットとして正常に追加されました。"
},
             {"COHERENCE_NODE_SAVE_FAILED",
                "次のCoherenceノードは、Oracle Enterprise Managerでターゲットとして追加されませんでした。クラスタをリフレッシュして、これらのターゲットを追加できます。"
},
             {"COHERENCE_CACHE_SAVE_FAILED",
            "次のCoherenceキャッシュは、Oracle Enterprise Managerでターゲットとして追加されませんでした。クラスタをリフレッシュして、これらのターゲットを追加できます。"
},
            {"TARGET_NAME",
            "ターゲット名"
},
           {"TOTAL_MISCONFIGURED_NODES",
           "正しく構成されていないノードの合計数"
},
           {"TOTAL_NODE_TARGETS",
           "ノード・ターゲットの合計数"
},
          {"TOTAL_UPDATED_NODE_TARGETS",
          "更新されたノード・ターゲットの合計数"
},
          {"TOTAL_CACHE_TARGETS",
          "キャッシュ・ターゲットの合計数"
},
          {"COHERENCE_CLUSTER_CACHES",
          "Oracle Coherenceキャッシュ"
},
          {"COHERENCE_CLUSTER_CACHE_MSG",
          "次のCoherenceキャッシュは、Oracle Enterprise Managerでターゲットとして追加されます。"
},
          {"COHERENCE_CLUSTER_CACHE_TABLE",
          "キャッシュ表"
},
          {"COHERENCE_CACHE_SAVE_FAILED_TABLE",
          "失敗したキャッシュ表"
},
          {"ADD_COHERENCE_CLUSTER",
          "Oracle Coherenceクラスタの追加"
},
{"ADD_COH_CLUSTER_INSTRUCTIONS",
	     "<P>Oracle Enterprise ManagerでOracle Coherenceクラスタを検出する前に、次の前提条件が満たされていることを確認してください。</P><P></P><UL><LI>Coherence管理ノード(MBeanServerノード)を含むすべてのノードが、次のように構成されている必要があります</LI><OL><LI>各ノードは<B>tangosol.coherence.member</B> (MemberName)プロパティで起動する必要があります。MemberNameは、Coherenceクラスタ全体で一意にしてください。 </LI><LI>各ノードは<B>oracle.coherence.machine</B> (Machine)プロパティで起動する必要があります。Machineは、Oracle Enterprise Managerで対応するホストの検出に使用されるホスト名と同じである必要があります。 </LI><LI>使用するCoherenceバージョンが<B>tangosol.coherence.management.extendedmbeanname</B> (ExtendedMBean)プロパティをサポートする場合、各クラスタ・ノードにこのプロパティを使用することを強くお薦めします。このプロパティを使用する場合、その値は<B>true</B>に設定してください。<UL><LI>このプロパティを設定すると、ノードの再起動時に、Coherenceノード・ターゲットのステータスがOracle Enterprise Managerで自動的にリフレッシュされます。</LI> <LI>このプロパティを設定しない場合は、ノードの再起動時に、Oracle Enterprise Managerからクラスタのリフレッシュを呼び出して、Coherenceノード・ターゲットのステータスを更新する必要があります。</LI> <LI>クラスタ内の<B>任意の</B>ノードをExtendedMBeanプロパティで起動する場合は、クラスタ内の<B>すべての</B>ノードをこのプロパティで起動してください。 </LI></UL><LI>これらのガイドラインを使用せずに起動されたノードはすべて、正しく構成されていないノードとして扱われ、Oracle Enterprise Managerに追加され<B>ません</B>。</LI></OL><P></P><LI>Coherence管理ノード(MBean Server)は次のように構成する必要があります。</LI><OL><LI>Coherence管理ノードは、クラスパスに<B>coherenceEMIntg.jar</B>と<B>bulkoperationsmbean.jar</B>を含める必要があります。これらのjarsは&lt;PLUGIN_HOME&gt;/&lt;MIDDLEWARE_MONITORING_PLUG-IN_DIRECTORY&gt;/archives/coherenceディレクトリにあります。このノードの<B>ストレージを無効にする</B>ことをお薦めします。</LI><LI>Coherence管理ノードは、<B>oracle.sysman.integration.coherence.EMIntegrationServer</B>クラスで起動する必要があります。</LI><LI>Coherence管理ノードがこれらのガイドラインで起動されない場合、クラスタの検出は<B>中断されます</B>。</LI></OL></UL>"
},
{"ADD_COH_CLUSTER_INS_TITLE",
         "Oracle Coherenceクラスタ設定の前提条件"
},
{"ADD_FAILED",  "Oracle Coherenceクラスタの追加に失敗しました"
},
	{"COLUMN_HOST",         "管理ノード・ホスト"
},
	{"PORT",         "JMXリモート・ポート"
},
	{"USERNAME",         "ユーザー名"
},
	{"PASSWORD",         "パスワード"
},
	{"SERVICE_URL",         "JMXサービスURL"
},
	{"SERVICE_URL_ERROR",
	"無効なJMXサービスURL: {0}"
},
	{"CANCEL_BUTTON",   "取消"
},
    {"SUBMIT",   "発行"
},
	{"CONTINUE",   "続行"
},
    {"COMMUNICATION_PROTOCOL","通信プロトコル"
},
   {"SERVICE_NAME", "サービス名"
},
   {"SSL_TRUST_STORE","SSLTrustストア"
},
  {"SSL_TRUST_STORE_PASSWORD","SSLTrustストアのパスワード"
},
   {"LOOKUP_CLASS", "カスタムのルックアップ・プロバイダ・クラス"
},
    {"BULK_OPERATION_MBEAN", "バルク操作MBean"
},
    {"COHERENCE_TARGET_VERSION", "Coherenceターゲット・バージョン"
},
    {"COHERENCE_VERSION", "Coherenceクラスタ・バージョン"
},
     {"COHERENCE_NAME", "Coherenceクラスタ名"
},
    {"COHERENCE_TARGET_NAME", "Coherenceクラスタ・ターゲット名"
},
    {"AGENT",  "エージェント"
},
     {"AGENT_CONFIGURED", "ターゲットのエージェント"
},
       {"PLUGIN_DEPLOYMENT_ERROR",
         "選択したエージェントでOracle Coherence Cluster検出を完了できません。Oracle Fusion Middlewareプラグインは、エージェント{0}に完全にデプロイされていません。エージェントに最新のFusion Middlewareプラグインをデプロイし、検出を再び開始してください。"
        },
         {"PLUGIN_VER_ERROR",
     "エージェント{0}のOracle Fusion Middlewareのプラグイン・バージョンを取得中にエラーが発生しました"
     },

        {"PLUGIN_VER_MISMATCH_ERROR_FRESH_DISC",
     "Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{0}のOracle Fusion Middlewareプラグインをバージョン12.1.0.3.0以上にアップグレードする必要があります。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n1. Oracle Enterprise Managerエージェント{0}をバージョン12.1.0.2.0にアップグレードします\n2. 同じエージェントに、Oracle Fusion Middlewareプラグインのバージョン12.1.0.3.0を適用します\n3. Coherenceクラスタの検出を開始します"
     },
      {"AGENT_VER_ERROR",
     "エージェント{0}のバージョンを取得中にエラーが発生しました"
     },
      {"AGENT_VER_MISMATCH_ERROR_FRESH_DISC",
     "Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{0}のOracle Fusion Middlewareプラグインをバージョン12.1.0.3.0以上にアップグレードする必要があります。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n1. Oracle Enterprise Managerエージェント{0}をバージョン12.1.0.2.0以上にアップグレードします\n2. Coherenceクラスタの検出を開始します"
     },
      {"PLUGIN_VER_MISMATCH_ERROR_REDISC",
     "Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{0}のOracle Fusion Middlewareプラグインをバージョン12.1.0.3.0以上にアップグレードする必要があります。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n1. ミドルウェア・ページからこのCoherenceクラスタ・ターゲットを削除します。リポジトリからすべての履歴データが消去されます。\n2. Oracle Enterprise Managerエージェント{0}をバージョン12.1.0.2.0以上にアップグレードします\n3. 同じエージェントに、Oracle Fusion Middlewareプラグインのバージョン12.1.0.3.0以上を適用します\n4. Coherenceクラスタの検出を開始します\n\nCoherenceクラスタ・ターゲットを削除すると、クラスタ・ターゲットとともに、すべてのメンバー・ノードとキャッシュ・ターゲット、および関連付けられたデータがOracle Enterprise Managerリポジトリから削除されます"
     },
        {"PRE12_PLUGIN_VER_MISMATCH_ERROR_REDISC",
     "Coherenceターゲットのメトリックが大幅にモデル変更されたため、エージェント{0}のOracle Fusion Middlewareプラグインがバージョン12.1.0.3.0以上にアップグレードされていることを確認してください。アップグレードしない場合、Oracle CoherenceのManagement Packが正しく機能しません。\n\nOracle CoherenceのManagement Packを使用するには、次のステップを実行する必要があります\n1. ミドルウェア・ページからこのCoherenceクラスタ・ターゲットを削除します。リポジトリからすべての履歴データが消去されます。\n2. Oracle Enterprise Managerエージェント{0}のバージョンが12.1.0.2.0以上であることを確認してください\n3. 同じエージェントで、Oracle Fusion Middlewareプラグインのバージョンが12.1.0.3.0以上であることを確認してください\n4. Coherenceクラスタの検出を開始します\n\nCoherenceクラスタ・ターゲットを削除すると、クラスタ・ターゲットとともに、関連付けられたデータがOracle Enterprise Managerリポジトリから削除されます"
     },
     {"GET_EMD_URL_ERROR_REDISC",
     "Oracle Coherenceターゲット{0}のエージェントを取得できませんでした"
     },
    {"NOT_NULL_HOST",
          "Coherence MBeanサーバー・ホストを指定する必要があります。"
          },
          {"NOT_NULL_PORT",
          "ポートを指定してください。"
          },
          {"NOT_NULL_USER",
          "ユーザー名を指定してください。"
          },
          {"NOT_NULL_PSWD",
          "パスワードを指定してください。"
          },
           {"NOT_NULL_AGENT",
          "エージェントを指定してください。"
          },
 {"COH_SAVE_TARGETS_TO_AGENT","エージェントにターゲットを保存"},
 {"FAILED_SAVE_ARG1", "ターゲットの保存に失敗しました。理由 {0}"},
 {"SAVING_TGT_AGENT","Coherenceクラスタ、ノードおよびキャッシュの検出"},
 {"COH_SUCCESS_ADD_ROOT_TARGET","成功"},
 {"TOTAL_TGTS_ARG1","ターゲット合計 = {0}"},
 {"FIND_TARGETS","ターゲットの検出"},
 {"ASSIGN_AGENTS","エージェントの割当て"},
 {"ADD_TARGETS","ターゲットの追加"},
 {"RESULTS","結果"},
 {"ADVANCED","詳細"},
 {"NO_TARGETS_DISCOVERED_A1",
 "エージェント{0}によってターゲットが検出されませんでした。"},
 {"FAILED_FIND_TARGET_CHECK_HOST",
         "\n\nOracle Coherenceクラスタの検出に失敗しました。\nMBeanサーバーのホスト、ポート、資格証明、プロトコルをチェックし、サーバーが稼働中かつアクセス可能であることを確認してください。\n検出用に選択したエージェントが稼働中であることも確認してください。"
                  },
 {"DUPLICATE_CLUSTER_FOUND", "{0} Coherenceクラスタ・ターゲットまたはそのメンバーであるノードまたはキャッシュ・ターゲットはすでに存在します。別のクラスタ・ターゲット名を指定してください" },
 {"FOUND_TARGETS_N", "見つかったCoherenceクラスタ・コンポーネントの合計数: {0}" },
 {"FOUND_TARGETS_N_DURING_REFRESH", "リフレッシュ中に見つかった更新済/新規コンポーネントの合計数: {0}" },
 {"FOUND_CLUSTER_TARGET", "クラスタ名: {0}" },
 {"FOUND_NODE_TARGETS_N", "適切に構成された新規ノード: {0}" },
 {"FOUND_MISCONFIGURED_NODES_N", "正しく構成されていない新規ノード: {0}" },
 {"FOUND_MISCONFIGURED_MGMT_NODES_N", "Coherence管理(MBean Server)ノードが正しく構成されていません。" },
 {"FOUND_NEW_NODE_TARGETS_N", "適切に構成された新規ノード: {0}" },
 {"FOUND_UPDATED_NODE_TARGETS_N", "更新されたノード: {0}" },
 {"FOUND_CACHE_TARGETS_N", "キャッシュ: {0}" },
 {"FOUND_NEW_CACHE_TARGETS_N", "新規キャッシュ: {0}" },
 {"CLICK_CONT_TO_ASN_TGT",
         "続行するには「閉じる」をクリックします。"
         },
         {"ADD_COH_STEP1",
         "Oracle Coherenceクラスタの追加: クラスタ、ノードおよびキャッシュ・ターゲットの検出"
         },
         {"ADD_COH_STEP2",
         "Oracle Coherenceクラスタの追加: ターゲット詳細"
         },
         {"ADD_COH_STEP3",
         "Oracle Coherenceクラスタの追加: 結果"
        },
         {"DISCOVERING_TARGETS",
         "Coherence管理ノードからコンポーネントを取得しています"
         },
         {"TARGETS_ADDED",
         "Oracle Enterprise ManagerでOracle Coherenceクラスタ・ターゲットが正常に追加されました"
         },
         {"AGENT_NOTERR_STEP2_FAIL_AGENT_CON_1_FOUND",
         "エージェント{0}が見つかりません。"
         },
         {"AGENT_NOT_FOUND_DETAILS",
         "エージェント{0}が見つかりません。理由: {1}。"
        },
         {"ERR_STEP1_FAIL_AGENT_CON_1",
         "エージェント{0}への接続に失敗しました"
        },
         {"ERR_STEP2_FAIL_AGENT_CON_1",
         "エージェント{1}へのターゲット{0}の保存に失敗しました。エラー: {2}"
        },
         {"AGENT_UNREACHABLE_DETAILS",
         "エージェント{0}への接続に失敗しました。理由: {1}。"
         },
         {"NOT_WHOLE_NUMBER",
         "ポートは整数である必要があります。"
         },
         {"ENTER_WHOLE_NUMBER",
         "整数を入力してください。"
         },
         {"INVALID_CHARACTERS",
         "文字が無効です"
      },
{"REFRESH_FAILED","Oracle Coherenceクラスタのリフレッシュに失敗しました"},
{"REFRESH_NO_NEW_NODES","このクラスタでは新規ノードは検出されませんでした。"},
{"REFRESH_NO_NEW_CACHES","このクラスタでは新規キャッシュは検出されませんでした。"},
{"REFRESH_NODES_UPDATED","ノードが更新されました。"},
{"REFRESH_NO_NODES_UPDATED","このクラスタでは新規ノードは検出されず、更新も行われませんでした。"},
 {"NODES_GENERIC_MESSAGE",
"各ノードに次のプロパティを追加します。\n\n各ノードには、クラスタ全体で一意の値を使用するtangosol.coherence.member (MemberName)プロパティが必要です。MemberNameがないノードやMemberNameの値が重複するノードは、Oracle Enterprise Managerによる検出とモニターが行われません。\n\n使用するCoherenceバージョンでtangosol.coherence.management.extendedmbeannameプロパティをサポートする場合、クラスタのノードごとにこのプロパティを使用することをお薦めします。これは、Oracle Enterprise Managerがライフサイクル間でノードをシームレスにトラッキングし、再起動後にノード・ステータスを自動的にリフレッシュする場合に役立ちます。tangosol.coherence.management.extendedmbeanname (ExtendedMBean)プロパティを使用しない場合、ユーザーは、ノードの再起動後にクラスタをリフレッシュする必要があります。クラスタのいずれかのノードをtangosol.coherence.management.extendedmbeannameプロパティで起動した場合、そのクラスタのノードはすべて、このプロパティで起動する必要があります。そうしない場合、Oracle Enterprise Managerによるノードの検出やモニターは行われません。\n\nさらに、oracle.coherence.machineプロパティでノードを起動することをお薦めします。この値は、対応するホスト・ターゲットの検出に使用されるホスト名文字列に一致するようにしてください。"
},
{"NODES_UPDATED",
        "次のノードが、Coherenceクラスタで更新されました"
        },
        {"NODES_DISC_FAILED",
        "これらのノードは正しく構成されていないため、Oracle Enterprise Managerでターゲットとして追加<B>できません</B>。"
        },
        {"MISCONFIGURATION_MESSAGE",
        "Oracle Coherenceクラスタで正しく構成されていないCoherenceノードが見つかりました。適切に構成されたノードの検出を続行するか、検出プロセスを取り消して正しく構成されていないノードを修正できます。検出を続行する場合は、後から正しく構成されていないノードを修正した後に、クラスタのリフレッシュを呼び出すことができます。"
},
{"MISCONFIGURED_MGMT_NODE_MESSAGE",
        "Coherence管理(MBean Server)ノードがこのOracle Coherenceクラスタで正しく構成されていません。構成ミスの詳細は、次の表を参照してください。この構成ミスを修正して再試行してください。"
        },
        {"NODES_DISC_FAILED_TITLE",
        "正しく構成されていないノード"
        },
        {"NODES_DISC_SUCCESS_TITLE",
        "ノード・ターゲット"
        },
        {"NDOES_UPDATED_TITLE",
       "更新されたノード・ターゲット"
        },
        {"CACHES_TITLE",
       "Oracle Coherenceキャッシュ"
},
{"CACHE_NAME", "キャッシュ名" },
{"NODE_ID", "ID" },
{"PROCESS_ID", "PID" },
{"NODE_MACHINE_NAME", "マシン" },
{"NODE_MEMBER_NAME", "メンバー名" },
{"NODE_DISC_FAILURE_REASON","検出が失敗した理由"}
,

{"INSUFFICIENT_PRIVILEGES","Oracle Coherenceクラスタを検出するための権限が不十分です。"},
       {"TIP_PREFIX",
          "Oracle Coherenceクラスタ名は一意のターゲット名を作成する際に使用されます。" +
          "Oracle Coherenceクラスタ名に使用できるのは英数字と特殊文字'_'のみであり、他の特殊文字は使用できません。"},

       {"TIP_SURL",
        "接続に使用されるJMXサービスURL。URLを入力すると、「管理ノード名」、「ポート」、「通信プロトコル」、「ServiceName」フィールドに指定した値は無視されます。"
        },

       {"TIP_PRTCL",
          "接続に使用されるJMXプロトコル。デフォルトは、rmiです"},

       {"TIP_SERVICE",
          "接続に使用されるサービス名。デフォルトは、jmxrmiです"
       },

       {"TIP_SSL_STORE",
          "信頼できる証明書が格納されるストア。"
        },
       {"TIP_SSL_STORE_PASSWD",
          "SSLストアのパスワード"
        },
       {"TIP_LOOKUP_CLASS",
       "JMXLookUpを実装するクラス。このクラスは、上に示したフィールドが動的で、このフィールドをLDAPサーバーまたはその他の場所でプログラム的に検索する必要がある拡張ケースで使用されます。"
        },
       {"TIP_USE_BULK_MBEAN",
       "バルク操作MBeanの完全オブジェクト名。バルクMBeanにより、MBeanサーバーのパフォーマンスが向上します"
        },
       {"TIP_USERNAME",
          "セキュアMBeanサーバーのユーザー名"
        },
       {"TIP_PASSWORD",
          "セキュアMBeanサーバーのパスワード"
        },
       {"TARGET_EXIST_SAME_PREFIX_SUMMARY",
"Oracle Coherenceクラスタ・ターゲット名が一意ではありません。",
},
       {"TARGET_EXIST_SAME_PREFIX",
"Oracle Coherenceクラスタ・ターゲット{0}はすでに存在します。",
},
       {"DISCOVERY_ERROR_NO_MODEL",
"検出モデルBeanの取得中にエラーが発生しました。",
},
       {"TARGET_DISCOVERY_ERROR_FRAMEWORK",
"Coherenceクラスタ{0}のフレームワーク・ターゲット検出中にエラーが発生しました。",
},
       {"DISC_PLUGIN_DEPLOYMENT_ERROR",
"Oracle Fusion Middleware (FMW)検出プラグインをエージェント{0}にデプロイできませんでした。",
},
       {"AGENT_COMM_ERROR",
"エージェント{0}を使用したCoherenceクラスタ・ターゲットの検出中にエラーが発生しました。",
},
       {"SQL_ERROR",
"Coherenceクラスタ{0}のコンポーネントのOracle Enterprise Managerリポジトリへのアクセス中にエラーが発生しました。",
},
       {"TARGET_EXCEPTION",
"Coherenceクラスタ{0}のコンポーネントのターゲット・インスタンスを作成中にエラーが発生しました。",
},
       {"GENERAL_DISCOVERY_EXCEPTION",
"Coherenceクラスタ{0}の検出中にエラーが発生しました。",
},
       {"INVALID_ENTITY_EXCEPTION",
"Oracle Enterprise ManagerリポジトリにCoherenceクラスタ{0}のコンポーネントのターゲットを作成できませんでした。",
},
       {"INSUFFICIENT_PRIV_EXCEPTION",
"権限が不十分なため、Oracle Enterprise ManagerリポジトリにCoherenceクラスタ{0}のコンポーネントのターゲットを作成できませんでした。",
},
       {"DUPLICATE_ENTITY_EXCEPTION",
"重複したターゲットが見つかりました。Oracle Enterprise ManagerリポジトリにCoherenceクラスタ{0}のコンポーネントのターゲットを作成できませんでした。",
},

       {"MON_PLUGIN_DEPLOYMENT_EXCEPTION",
"Oracle Fusion Middleware (FMW)モニタリング・プラグインをエージェント{0}にデプロイできませんでした。",
},

		{"REFRESH_ERROR_NO_MODEL",
		"リフレッシュ・クラスタ・モデルBeanの取得中にエラーが発生しました",
},

  {"REFRESH_COHERENCE",
  "Oracle Coherenceクラスタのリフレッシュ",
},
  {"REFRESH_COHERENCE_MENU",
  "クラスタのリフレッシュ",
},
{"REFRESH_COHERENCE_MESSAGE",
"<P>このオプションでは、次の操作が行われます</P><UL><LI>ノードIDなどのキー属性が変更された既存のCoherenceノード・ターゲットを更新します。</LI><LI>Coherenceクラスタの新しいノードとキャッシュを検出し、Oracle Enterprise Managerでターゲットとして追加します。</LI></UL><P></P>注意: 廃止されたノードおよびキャッシュのターゲットは、クラスタのリフレッシュ時に削除<B>されません</B>。これらは、Oracle Enterprise Managerのすべてのターゲットまたはミドルウェア・ページから手動で削除する必要があります。"
},

{"REFRESH_STEP2",
        "Oracle Coherenceクラスタのリフレッシュ: ターゲット詳細"
        },
        {"REFRESH_STEP3",
        "Oracle Coherenceクラスタのリフレッシュ: 結果"
        },
        {"NODE_ADDITION_CA_JOB_SUCCESS",
        "Oracle Coherenceノードの追加の修正処理は正常に終了しました"
        },
{"REFRESH_COH_NODES_JOB_DESC",
	"新規Oracle Coherenceノード・ターゲットを追加するか、既存のノードをリフレッシュします"
},
{"AddCoherenceNodes",
        "新規Oracle Coherenceノードの検出"
},
    {"CACHE_ADDITION_CA_JOB_SUCCESS",
        "Oracle Coherenceキャッシュの追加の修正処理は正常に終了しました"
        },
{"REFRESH_COH_CACHES_JOB_DESC",
	"新規Oracle Coherenceキャッシュ・ターゲットの追加"
},
{"AddCoherenceCaches",
        "新規Oracle Coherenceキャッシュの検出"
},
{"COH_UPGRADE_JOB_SUCCESS",
        "Oracle Coherenceのアップグレードに成功しました"
        },
        {"COH_UPGRADE_JOB_DESC",
	"Oracle CoherenceをEM GCバージョン11.x.x.xから12.1.0.0にアップグレードします"
},
{"COH_UPGRADE","Oracle Coherenceのアップグレード"
},
{"COH_UPGRADE_NOTHING","アップグレードするものがありません"
},
{"NODE_CONFIG_UPDATE_MSG","再起動されたCoherenceノードの構成収集(メンバー名を含む)"
},
{"CACHE_TOPOLOGY_DEFAULT",
        "Oracle Coherenceキャッシュの依存性"
},
{"NODE_TOPOLOGY_DEFAULT",
        "Oracle Coherenceノードの依存性"
},

       {"TARGET_VER_ERROR",
  "Oracle Coherenceターゲットのバージョンを取得中にエラーが発生しました"
     }
    };


  /**
   * ListResourceBundle declares this method abstract, and its own handleGetObject and
   * key-enumeration methods call it to obtain the pairs they search. Any subclass must return a
   * non-null array of two-element pairs in the layout described for the table.
   */
  @Override
  public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy, so every call yields the same
      // table object defined above.
      return contents;
  }
}
