/*
 * Supplies the Japanese text for the dialogs that target an MDS repository to WebLogic servers and
 * untarget it from them, covering prompts, progress, success and failure messages, server-type
 * labels and edit-lock errors. ResourceBundle.getBundle selects this class for a Japanese locale
 * by its _ja suffix. ListResourceBundle then reads the key/value table through getContents to
 * answer getString lookups, and keys not found here fall back to the parent bundle.
 */
package oracle.sysman.emai.rsc.mds.db;

import java.util.ListResourceBundle;

/**
 * UI translation resource for Target Repository dialog
 */
public class TargetRepositoryMsg_ja extends ListResourceBundle {
    
    /**
     * Each row is a {key, value} pair, and the keys must match those the dialog code asks for; a
     * null key or value makes ListResourceBundle throw NullPointerException when it builds its
     * lookup table, and a repeated key would keep only the later row's value. Distinct keys may
     * share the same text, as TARGETED_SERVERS and TARGET_SERVERS do here.
     */
    static final Object[][] contents = 
    {
        // LOCALIZE THESE
        {"TARGET_REPOS_SHORT",               "リポジトリを選択したサーバーにターゲット設定します"},
        {"UNTARGET_REPOS_SHORT",             "リポジトリを選択したサーバーからターゲット設定解除します。"},
        {"UNTARGET_REPOS_MSG",               "MDSリポジトリは次のサーバーからターゲット設定解除されます:"},
        {"UNTARGET_REPOS_MSG_DETAIL",        "次の1つ以上のサーバーにはこのMDSリポジトリへの参照があるアプリケーションが含まれています。このようなサーバーからリポジトリをターゲット設定解除すると、これらのアプリケーションは正しく機能しなくなります。続行しますか。このページに戻るには「キャンセル」をクリックしてこのサーバーの選択を解除してください。それでも続行する場合は、「非ターゲット」をクリックしてください。"},

        {"TARGET_REPOS_PROGRESS_MSG",        "リポジトリのターゲット設定操作が進行中です。"},
        {"UNTARGET_REPOS_PROGRESS_MSG",      "リポジトリのターゲット設定解除操作が進行中です。"},
        {"TARGET_REPOS_STATUS_SUCCESS",      "リポジトリのターゲット設定操作が完了しました。"},
        {"UNTARGET_REPOS_STATUS_SUCCESS",    "リポジトリのターゲット設定解除操作が完了しました。"},
        {"TARGET_REPOS_STATUS_FAILURE",      "リポジトリのターゲット設定操作に失敗しました。"},
        {"UNTARGET_REPOS_STATUS_FAILURE",    "リポジトリのターゲット設定解除操作に失敗しました。"},
        {"TARGETED_SERVERS",                 "ターゲット・サーバー"},
        {"REPOS_ACCESS_FROM_SERVERS_MEG",    "このリポジトリは次に示すサーバーからアクセス可能です:"},
        {"ADD"       ,                       "追加..."          },
        {"START_ADD",                        "追加"              },
        {"TARGET_TO_NEW_SERVERS",            "リポジトリを新しいサーバーにターゲット設定します。"},
        {"REMOVE",                           "削除..."          },
        {"START_REMOVE",                     "削除"              },
        {"UNTARGET_FROM_SERVERS",            "リポジトリを選択したサーバーからターゲット設定解除します。"},
        {"TARGET_SERVERS",                   "ターゲット・サーバー"},
        {"NOT_TARGETED_TO_ANY_SERVER",       "リポジトリは現在サーバーにターゲット設定されていません。"},
        {"IS_CLUSTER",                       "クラスタ"},
        {"IS_MANAGED_SERVER",                "管理対象サーバー"},
        {"IS_SERVER",                        "サーバー" },
        {"TARGET_REPOSITORY_DLG_LABEL",      "リポジトリをターゲット設定します"},
        {"UNTARGET_REPOSITORY_DLG_LABEL",    "リポジトリをターゲット設定解除します"},
        {"TARGETED_TO_ALL_SERVERS",           "このリポジトリはこのドメインのすべてのサーバーから使用可能です。"},

        {"SELECT_TARGET_SERVERS_MSG",        "MDSリポジトリをWeblogic Serverドメインのサーバーからアクセス可能にするには、1つ以上のターゲット・サーバーを選択します。"},
        {"AVAILABLE_SERVERS",                 "選択可能なサーバー"},
        {"NO_NEW_SERVERS",                   "新しいサーバーが見つかりません。"},

        {"SHOW_ADDITIONAL_TRACE_INFO",        "追加のトレース情報を表示"},
        {"HIDE_ADDITIONAL_TRACE_INFO",        "追加のトレース情報を非表示"},
        {"TARGET",                            "ターゲット"},
        {"UNTARGET",                          "ターゲット設定解除"},
        
        {"SELECT_UNTARGET_SERVERS_MSG",      "リポジトリをターゲット設定解除するには、1つ以上のサーバーを選択します。"},
        {"UNTARGET_ADMIN_SERVER_ERROR_MSG", "このリポジトリは、このリポジトリ自体のコンテキスト内の管理サーバーからターゲット設定解除することはできません。ナビゲーション・ツリーからドメイン・ノードを選択して、リポジトリをメタデータ・リポジトリ・ページから登録解除してください。"},
        {"SELECTED_SERVERS",                  "選択したサーバー"},
        {"NO_SERVER_SELECTED",                "サーバーが選択されていません。"},
        {"SELECT_SERVER_MSG",                "1つ以上のサービスを選択し、この操作を再試行してください。"},

        {"EDIT_SESSION_LOCKED_BY_DIFFERENT_USER",   "WebLogicの編集セッションが別のユーザーによってロックされているため、この操作を実行できません。編集セッションのロックが解放されてから、操作を再試行してください。"}

    };

    /**
     * ListResourceBundle calls this when it first builds its lookup map rather than on every
     * getString call, so the table is read once per loaded bundle.
     */
    protected Object[][] getContents()
	{
        // The shared static array itself is returned, so every caller of getContents sees the same
        // rows.
        return contents;
    }

}
