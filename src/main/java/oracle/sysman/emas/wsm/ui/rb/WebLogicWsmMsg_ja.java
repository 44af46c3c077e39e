/*
 * Supplies Japanese display text for a WebLogic whole-server-migration wizard and its
 * instance-tracking pages, as key/value rows that Java's ListResourceBundle serves through
 * ResourceBundle lookups. When ResourceBundle.getBundle is asked for this bundle family with a
 * Japanese locale, it picks this _ja class, calls the no-argument constructor, and later gets the
 * rows from getContents. Keys are grouped by screen: wizard stops, server-to-machine mapping,
 * credentials, node manager settings, schedule and breakpoints, leasing, instance tracking, and
 * overview tips. Only the values are Japanese. The keys are the lookup handles, so each key must
 * match the string the calling code asks for.
 */
package oracle.sysman.emas.wsm.ui.rb;

import java.util.ListResourceBundle;

/**
 * The WebLogic Wsm Migration specific supported language - Japanese.
 */
public class WebLogicWsmMsg_ja extends ListResourceBundle {

	/**
	 * Constructor.
	 */
	public WebLogicWsmMsg_ja() {
		// The public no-argument constructor is what ResourceBundle.getBundle uses when it creates
		// the bundle reflectively, so it must stay public and take no parameters. Calling super()
		// only runs ListResourceBundle's own constructor. No rows are read here; the contents are
		// loaded lazily, on the first key lookup.
		super();
	}

	/**
	 * Returns the Japanese locale translation of string resources.
	 * @return  The translation of all String resources into Japanese locale as an Object[][]
	 */	
	protected Object[][] getContents() {
		// ListResourceBundle calls this method once, on the first lookup, and copies each row into
		// its internal map. Each row must hold exactly a String key followed by a non-null value,
		// otherwise loading fails with a runtime exception. The shared static array itself is
		// returned, not a copy. After loading, getString("WLSWSM_SAVE_BTN_TXT") returns "保存". A
		// key that is not in the array is looked up in a parent bundle if one was found. If no
		// bundle in the chain has the key, getString throws MissingResourceException rather than
		// returning null. This means that renaming a key here without also renaming it in the
		// calling code turns a translated label into a lookup failure. An entry whose value is an
		// empty string is a real value, so asking for it returns that string and does not count as
		// a missing key. Several keys have the same Japanese text, such as the singular and plural
		// elapsed-time units. They must still stay as separate rows because callers look them up
		// by different keys.
		return contents;
	}

	/**
	 * The Japanese translation of string resources.
	 */
	static final Object[][] contents = {
		{"WLSWSM", "サーバー全体の移行"},
		{"WLSWSM_DESC", "WebLogic Server全体の移行"},
		{"WLSWSM_DP_DESC", "このプロシージャでは、WebLogicドメイン/クラスタを構成して、管理対象の自動フェイルオーバーを有効にします。"},
		{"WLSWSM_INTVW_TITLE", "サーバー全体の移行"},
		{"WLSWSM_SAVE_BTN_TXT", "保存"},
		{"WLSWSM_SUBMIT_BTN_TXT", "発行"},
		// Menu Texts
		{"WLSWSM_CLUSTER_MENU_TXT", "サーバー全体の移行の設定"},
		// Stop Names
		{"WLSWSM_CONF_SERVERS_STOP_NAME", "移行マップ"},
		{"WLSWSM_LEASING_STOP_NAME", "リース"},
		{"WLSWSM_CONF_NM_STOP_NAME", "ノード・マネージャの構成"},
		{"WLSWSM_CREDENTIALS_STOP_NAME", "資格証明"},
		{"WLSWSM_SCHEDULE_STOP_NAME", "スケジュール"},
		{"WLSWSM_REVIEW_STOP_NAME", "確認"},

		// Servers Configuration Headers / Texts
		{"WLSWSM_CONF_SERV_PNL_HDR", "サーバーとマシンの移行マッピング"},
		{"WLSWSM_CONF_SERV_PNL_HDR_HELP_TXT", "クラスタ内で移行可能なサーバーのリストと失敗した場合の移行先の候補のマシンを確認します。検出された候補に同意できない場合、ドロップダウン・リストから別の候補を選択します。"},

		// Servers and Machines table
		{"WLSWSM_CONF_SERV_DOMAIN_NAME", "ドメイン"},
		{"WLSWSM_CONF_SERV_CLUSTER_NAME", "クラスタ"},
		{"WLSWSM_CONF_SERV_TABLE_EMPTY_TXT", "選択したドメインに選択したクラスタのサーバーはありません。"},
		{"WLSWSM_CONF_SERV_TABLE_SUMM_TXT", "移行に使用可能なすべてのサーバーのリスト。"},
		{"WLSWSM_CONF_SERV_SERVER_NAME_COL", "管理対象サーバー"},
		{"WLSWSM_CONF_SERV_HOST_NAME_COL", "現在のマシン(ホスト)"},		
		{"WLSWSM_CONF_SERV_MACHINE_LIST_COL", "候補のマシン(ホスト)"},
		{"WLSWSM_CONF_SERV_LISTEN_ADDR_COL", "リスニング・アドレス"},
		{"WLSWSM_CONF_SERV_WORKING_DIRECTORY", "一時作業ディレクトリ"},
		{"WLSWSM_CONF_SERV_WORKING_DIRECTORY_DESC", "参加している各ホスト上で、Enterprise Managerが作成する一時作業ディレクトリ"},
		{"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG", "フローティングIPアドレスをリスニングするように各サーバーを構成"},
		{"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_HDR", "フローティングIPアドレス構成"},
		{"WLSWSM_CONF_SERV_ENABLE_VIP_CONFIG_DESC", "フローティングIPアドレスを使用するよう管理対象サーバーがまだ構成されていない場合、このオプションを選択して、仮想IPアドレス(VIP)または仮想ホスト名(VHN)をリスニングするよう各管理対象サーバーを構成します。フローティングIPのインタフェース名とインタフェースのネット・マスクを入力します。"},

		// Invalid input messages
		{"WLSWSM_INVALID_WORK_DIR_ERR_MSG_SUMM", "作業ディレクトリが無効です。"},
		{"WLSWSM_INVALID_WORK_DIR_ERR_MSG_DESC", "作業ディレクトリが無効です。有効なディレクトリの場所を入力してください。"},
		{"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_SUMM", "リスニング・アドレスが無効です。"},
		{"WLSWSM_INVALID_LISTEN_ADDR_ERR_MSG_DESC", "リスニング・アドレスが無効です。有効なホスト名またはIPアドレスを入力してください。"},		
		
		// Credentials
		{"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR", "管理サーバー・ホストの資格証明"},
		{"WLSWSM_ADMIN_HOST_CREDS_PNL_HDR_HELP_TXT", "これらの資格証明は管理サーバーが実行されているホストでの操作(管理サーバーの再起動など)を許可します。優先資格証明は、このホスト用に設定する必要があります。かわりに名前付き資格証明を選択した場合、この資格証明のセットがホスト用に使用されます。"},
		{"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR", "WebLogic管理者資格証明"},
		{"WLSWSM_ADMIN_SERVER_CREDS_PNL_HDR_HELP_TXT", "これらの資格証明は管理サーバーが実行されているホストでの操作(移行のためのクラスタとサーバーの構成など)を許可します。優先資格証明は、このドメイン用に設定する必要があります。かわりに名前付き資格証明を選択した場合、この資格証明のセットがドメイン用に使用されます。"},
		{"WLSWSM_MS_HOST_CREDS_PNL_HDR", "管理対象サーバー・ホストの資格証明"},
		{"WLSWSM_MS_HOST_CREDS_PNL_HDR_HELP_TXT", "これらの資格証明は管理対象サーバーが実行されているすべてのホストでの操作(ノード・マネージャの構成など)を許可します。優先資格証明は、このホスト用に設定する必要があります。かわりに名前付き資格証明を選択した場合、この資格証明のセットがすべてのホスト用に使用されます。ただし、ドロップダウン・メニューから各ホストに対して「異なる」を選択した場合を除きます。"},
		
		// Saved Credential Popup
		{"WLSWSM_CRED_HOST_ADD_NEW_TITLE", "新規ホスト資格証明の追加"},
		{"WLSWSM_CRED_DOMAIN_ADD_NEW_TITLE", "新規管理者資格証明の追加"},
		{"WLSWSM_CRED_HOST_TBL_HOST_COL", "ホスト"},
		{"WLSWSM_CRED_HOST_TBL_TARGET_COL", "ターゲット名"},
		{"WLSWSM_CRED_HOST_TBL_CREDENTIAL_COL", "ホスト資格証明"},
		{"WLSWSM_CRED_DOMAIN_TBL_CREDENTIAL_COL", "管理者資格証明"},
		{"WLSWSM_CRED_HOST_TBL_SAME_FOR_ALL", "すべてのホストで同一"},
		{"WLSWSM_CRED_HOST_TBL_DIFF_FOR_EACH", "ホストごとに異なる"},
		{"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_SUMM", "優先資格証明が設定されていません。"},
		{"WLSWSM_CREDENTIALS_NO_PREF_CRED_ERR_MSG_DESC", "優先資格証明をオプションを選択した場合は、選択したドメインの優先資格証明を設定する必要があります。"},
		{"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_SUMM", "資格証明をフェッチできません"},
		{"WLSWSM_CREDENTIALS_UNABLE_TO_FETCH_CRED_ERR_MSG_DESC", "選択したドメイン資格証明からユーザーとパスワードをフェッチできません。他の資格証明セットで再試行してください。"},
		{"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_SUMM", "無効な資格証明です。"},
		{"WLSWSM_CREDENTIALS_INVALID_CRED_ERR_MSG_DESC", "WebLogic管理者資格証明を検証できません。他の資格証明セットで再試行してください。"},

		// Node Manager Configuration Text
		{"WLSWSM_CONF_NM_HEADER", "ノード・マネージャの構成"},
		{"WLSWSM_CONF_NM_HEADER_DESC", "必要に応じて、起動スクリプトとプロパティ・ファイルの場所を編集します。"},
		{"WLSWSM_CONF_NM_EMPTY_TXT", "構成するマシンが選択されていません"},
		{"WLSWSM_CONF_NM_MACH_NAME_COL", "マシン"},
		{"WLSWSM_CONF_NM_HOST_NAME_COL", "ノード・マネージャ・ホスト"},
		{"WLSWSM_CONF_NM_NET_MASK_NAME_COL", "ネット・マスク"},
		{"WLSWSM_CONF_NM_NET_INTERFACE_NAME_COL", "ネットワーク・インタフェース"},
		{"WLSWSM_CONF_NM_START_SCRIPT_LOC_COL", "起動スクリプトの場所"},
		{"WLSWSM_CONF_NM_START_SCRIPT_LOC_DESC", "ノード・マネージャの起動スクリプトをカスタマイズしたか、別の(デフォルトではない)場所からスクリプトを実行した場合、必要に応じてパスを編集し、そうでない場合、表示されたパスをそのままにします。"},
		{"WLSWSM_CONF_NM_PROP_FILE_LOC_COL", "プロパティ・ファイルの場所"},
		{"WLSWSM_CONF_NM_PROP_FILE_LOC_DESC", "'nodemanager.properties'ファイルの(デフォルトの)場所を変更した場合、必要に応じてパスを編集します。そうでない場合、表示されたパスをそのままにします。"},
		{"WLSWSM_CONF_NM_USERNAME", "ノード・マネージャ・ユーザー名"},
		{"WLSWSM_CONF_NM_PASSWORD", "ノード・マネージャ・パスワード"},
		{"WLSWSM_INVALID_NET_MASK_ERR_MSG_SUMM", "ネット・マスクが無効です。"},
		{"WLSWSM_INVALID_NET_MASK_ERR_MSG_DESC", "ネット・マスクが無効です。有効なネット・マスクをIPアドレス形式で入力します。"},
		{"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_SUMM", "ネットワーク・インタフェースが無効です。"},
		{"WLSWSM_INVALID_NETWORK_INTERFACE_ERR_MSG_DESC", "ネットワーク・インタフェース名が無効です。不正な文字が含まれます。"},
		{"WLSWSM_INVALID_LOCATION_ERR_MSG_SUMM", "パスが無効です。"},
		{"WLSWSM_INVALID_LOCATION_ERR_MSG_DESC", "パスが無効です。有効なファイルの場所を入力してください。"},

		// Schedule Header and Texts
		{"WLSWSM_SCH_PROC_HDR_INSTANCE_PNL_HDR", "デプロイメント・インスタンスの詳細"},
		{"WLSWSM_SCH_INSTANCE_NAME", "デプロイメント・インスタンス"},
		{"WLSWSM_SCH_INSTANCE_NAME_DESC", "デプロイメントの名前を指定します。"},
		{"WLSWSM_SCH_INSTANCE_EMPTY_ERR_MSG", "デプロイメント・インスタンス名は空にできません。"},
		{"WLSWSM_SCH_INSTANCE_INVALID_ERR_MSG", "デプロイメント・インスタンス名に無効な文字が含まれています。"},
		{"WLSWSM_SCH_SCHEDULE_HDR", "スケジュール"},
		{"WLSWSM_SCH_NOTIFICATION_HDR", "通知詳細の設定"},

		// Schedule Breakpoint Header and Texts
		{"WLSWSM_SCH_BREAKPOINT_HEADER", "ブレークポイント"},
		{"WLSWSM_SCH_BREAKPOINT_HEADER_DESC", "プロシージャの実行を一時停止するブレーク・ポイントを選択します。ブレーク・ポイント・ステップの完了後に、「インスタンス・トラッキング」ページから実行を再開できます。"},
		{"WLSWSM_SCH_ENABLE_BRKPT_TXT", "ブレーク・ポイントの設定"},
		{"WLSWSM_SCH_ENABLE_BRKPT_DESC", "ブレーク・ポイントを選択しない場合は、プロシージャ内のすべてのステップが実行されます。"},
		{"WLSWSM_PAUSE_AFTER_TXT", "次の後にブレーク・ポイントを設定"},
		{"WLSWSM_SCH_BREAKPOINT_EMPTY_TXT", "このデプロイメント・プロシージャには使用できるブレーク・ポイントがありません。"},
		{"WLSWSM_SCH_BREAKPOINT_STEP_NAME_COL", "ステップ名"},
		{"WLSWSM_SCH_BREAKPOINT_STEP_DESC_COL", "手順説明"},
		{"WLSWSM_NO_STEP_SEL_ERR_MSG_SUMM", "ブレーク・ポイントが選択されていません。"},
		{"WLSWSM_NO_STEP_SEL_ERR_MSG_DESC", "ブレーク・ポイントが選択されていません。有効なブレーク・ポイントを選択する必要があります。"},
		{"WLSWSM_LOCK_VAR_MSG_DESC", "プロシージャ構成に対するブレーク・ポイント値を保存できません。"},

		// Leasing Information
		{"WLSWSM_LEASING_HEADER", "リースの詳細"},
		{"WLSWSM_LEASING_SUB_HEADER", "クラスタはデータベース・リース・オプションで構成されます。リース情報を保存するために使用するデータソースを選択します。"},
		{"WLSWSM_LEASING_DS_NAME", "データソース名"},
		{"WLSWSM_LEASING_DS_TABLE", "表名"},
		
		// Instance Tracking
		{"INST_TRACK_TITLE", "WebLogic Server全体の移行のインスタンス・トラッキング"},
		{"INST_TRACK_GEN_INFO_HDR_TXT", "一般情報"},
		{"INST_TRACK_TXT_RUN", "実行"},
		{"INST_TRACK_TXT_PROC", "プロシージャ"},
		{"INST_TRACK_TXT_OWNER", "発行元"},
		{"INST_TRACK_TXT_STATUS", "ステータス"},
		{"INST_TRACK_TXT_TIME", "経過時間"},
		{"INST_TRACK_TXT_STARTED", "起動済"},
		{"INST_TRACK_TXT_SCH", "スケジュール済"},
		{"INST_TRACK_TXT_UPD", "最終更新"},
		{"INST_TRACK_PENDING_STATUS", "保留中"},
		{"INST_TRACK_LBL_RUN_TO", "実行する上限ステップ"},
		{"BUTTON_GO", "実行"},
		{"INST_TRACK_ALL_STEPS_OPT", "すべてのステップ"},
		{"INST_TRACK_ALL_STEPS_OPT_DESC", "ブレーク・ポイントなしですべてのステップを実行します。"},
		{"INST_TRACK_ALL_REM_STEPS_OPT", "残りすべての手順"},
		{"INST_TRACK_CTB_LABEL", "アクション"},
		{"INST_TRACK_CTB_BUTTON_STOP", "停止"},
		{"INST_TRACK_CTB_BUTTON_SUSPEND", "一時停止"},
		{"INST_TRACK_CTB_BUTTON_CLEANUP", "クリーンアップ"},
		{"INST_TRACK_CTB_BUTTON_RESUME", "再開"},
		{"INST_TRACK_CTB_BUTTON_RESUBMIT", "再発行"},
		{"INST_TRACK_CTB_BUTTON_SKIP_STEP", "ステップのスキップ"},
		{"INST_TRACK_CTB_BUTTON_SKIP_FAILED", "失敗したステップのスキップ"},
		{"INST_TRACK_TABLE_HEADER_STEP", "ステップ"},
		{"INST_TRACK_TABLE_HEADER_NAME", "名前"},
		{"INST_TRACK_TABLE_HEADER_STATUS", "ステータス"},
		{"INST_TRACK_TABLE_HEADER_LOG", "ログの詳細"},
		{"INST_TRACK_TOTAL_STEPS_TXT", "手順の合計"},
		{"INST_TRACK_VIEW_LOG", "ログの表示"},
		{"INST_TRACK_TIME_ELAPSED", "実行時間"},
		{"INST_TRACK_COMP_STEPS_TXT", "完了"},
		{"INST_TRACK_CURRENT_RUN", "現在の実行"},
		{"INST_TRACK_HISTORY" ,"履歴"},
		{"INST_TRACK_SELECT_INSTANCE", "インスタンスの選択"},
		{"INST_TRACK_TIME_ELAP_HOUR" ,"時"},
		{"INST_TRACK_TIME_ELAP_HOURS" ,"時"},
		{"INST_TRACK_TIME_ELAP_MIN" ,"分"},
		{"INST_TRACK_TIME_ELAP_MINS" ,"分"},
		{"INST_TRACK_TIME_ELAP_SEC" ,"秒"},
		{"INST_TRACK_TIME_ELAP_SECS" ,"秒"},
		{"INST_TRACK_RESUME_CNFM_HDR", "インスタンスの再開"},
		{"INST_TRACK_RESUME_CNFM_TXT", "一時停止されたデプロイメントを再開してもよろしいですか。"},
		{"INST_TRACK_STOP_CNFM_HDR", "インスタンスの停止"},
		{"INST_TRACK_STOP_CNFM_TXT", "現在のデプロイメントを停止してもよろしいですか。"},
		{"INST_TRACK_SUSPEND_CNFM_HDR", "インスタンスの一時停止"},
		{"INST_TRACK_SUSPEND_CNFM_TXT", "現在のデプロイメントを一時停止してもよろしいですか。"},
		{"INST_TRACK_RESUBMIT_CNFM_HDR", "インスタンスの再発行"},
		{"INST_TRACK_RESUBMIT_CNFM_TXT", "現在のデプロイメントを中止してもよろしいですか。"},
		{"INST_TRACK_SUSPEND_INFO_MSG_HDR", "インスタンス一時停止中"},
		{"INST_TRACK_SUSPEND_INFO_MSG" ,"デプロイメント・インスタンスが一時停止されています。"},
		{"INST_TRACK_SUSPEND_WARN_MSG_HDR", "インスタンスを一時停止できません"},
		{"INST_TRACK_SUSPEND_WARN_MSG" ,"インスタンスを一時停止できません。しばらくしてから再試行してください。"},
		{"INST_TRACK_SUSPEND_ERROR_MSG_HDR", "インスタンスの一時停止中にエラーが発生しました"},
		{"INST_TRACK_SUSPEND_ERROR_MSG" ,"インスタンスを一時停止できません。"},
		{"INST_TRACK_STOP_INFO_MSG_HDR", "インスタンス停止済"},
		{"INST_TRACK_STOP_INFO_MSG" ,"インスタンスの停止"},
		{"INST_TRACK_STOP_WARN_MSG_HDR", "インスタンスを停止できません"},
		{"INST_TRACK_STOP_WARN_MSG" ,"インスタンスの停止"},
		{"INST_TRACK_STOP_ERROR_MSG_HDR", "インスタンスの停止中にエラーが発生しました"},
		{"INST_TRACK_STOP_ERROR_MSG", "インスタンスの停止"},
		{"INST_TRACK_RESUME_INFO_MSG_HDR", "インスタンス再開済"},
		{"INST_TRACK_RESUME_INFO_MSG" ,"デプロイメント・インスタンスが再開されました。"},
		{"INST_TRACK_RESUME_WARN_MSG_HDR", "インスタンスを再開できません"},
		{"INST_TRACK_RESUME_WARN_MSG" ,"インスタンスを再開できません。しばらくしてから再試行してください。"},
		{"INST_TRACK_RESUME_ERROR_MSG_HDR", "インスタンスの再開中にエラーが発生しました"},
		{"INST_TRACK_RESUME_ERROR_MSG" ,"インスタンスを再開できません。"},
		{"INST_TRACK_BRK_POINT_SUCC_MSG", "ブレーク・ポイントが正常に適用されました。この処理には数秒かかります。"},
		
		// Generic labels and overview
		{"WLSWSM_TIP", "ヒント"},
		{"EMPTY_TEXT", ""},
		{"WLSWSM_OVERVIEW", "概要"},
		{"WLSWSM_OVERVIEW_HDR_TXT", "サーバー全体の移行の構成ウィザードに従って、サーバーに障害が発生した場合の移行用にWeblogicクラスタ内の管理対象サーバーを構成するプロセスを進めます。サーバー全体の移行の構成ウィザードを起動する前に次の前提条件を満たしていることを確認します:"},
		{"WLSWSM_OVERVIEW_TIP1", "異なるホストで稼働している2つ以上の管理対象サーバーを使用して構成されているWebLogicクラスタがあります。各管理対象サーバーは、各々別のノード・マネージャによって管理されています。"},
		{"WLSWSM_OVERVIEW_TIP2", "各管理対象サーバーは、障害の発生時に移動可能なフローティングIPアドレスをリスニングするよう構成されています(フローティングIPアドレスを割り当てる機能もウィザードに用意されています)。"},
		{"WLSWSM_OVERVIEW_TIP3", "WebLogicユーザー('oracle')に、/sbin/ifconfigと/sbin/arpingのバイナリの実行権限とsudo権限が、パスワード・プロンプトなしで構成されています。"},
		{"WLSWSM_OVERVIEW_TIP4", "データベースに、ユーザーとサーバー移行リース表を含む表領域が含まれ、WebLogicドメインに、データベースを指す複数のデータ・ソースが含まれています。"},
		{"WLSWSM_OVERVIEW_TIP5", "高可用性を保証するために、移行可能サーバーによって保持される状態情報(トランザクション・ログに含まれるデータなど)が、障害の発生した移行可能サーバーが移行される可能性のあるマシンからアクセス可能な共有ストレージ・システムに格納されている必要があります。"},
		{"WLSWSM_OVERVIEW_BTM_TXT", "サーバー全体の移行の前提条件と設定の詳細は、Enterprise Managerオンライン・ヘルプを参照してください。"}
	};
}
