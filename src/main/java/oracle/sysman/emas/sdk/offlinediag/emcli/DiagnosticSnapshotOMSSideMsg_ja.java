/*
 * Supplies Japanese text for diagnostic snapshot messages, keyed by string names such as
 * SNAPSHOT_CREATE_SUCCESS_MSG. The text covers creating and deleting snapshots, input validation
 * errors and progress logging. The standard ResourceBundle lookup calls getContents and reads the
 * key/value pairs from the static contents table; the class holds no other state.
 */
package oracle.sysman.emas.sdk.offlinediag.emcli;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Japanese locale because of the _ja suffix. A key
 * missing here is looked up in the parent bundle through the usual ResourceBundle chain, so keys
 * must match those that callers use.
 */
public class DiagnosticSnapshotOMSSideMsg_ja extends ListResourceBundle {
    
   /**
   * Translatable messages
   * contents[][] should be ordered multiples of (key/String) pairs
   **/
  static final Object[][] contents = 
  {     
    { "SNAPSHOT_DELETE_SUCCESS_MSG", "診断スナップショットの削除に成功しました。"},
    { "SNAPSHOT_DELETE_FAILURE_MSG", "EMリポジトリで診断スナップショットが見つかりませんでした。"},
    { "SNAPSHOT_DELETE_EMCLI_EXECUTION_FAILURE", "EMCLI実行エラー: <emcli delete_diag_snapshot>が上のエラーにより失敗しました。レポートされた問題を修正してからコマンドを再実行してください。"},
    { "SNAPSHOT_CREATE_SUCCESS_MSG", "診断スナップショットの作成に成功しました。"},
    { "SNAPSHOT_CREATE_FAILURE_MSG", "EMリポジトリで診断スナップショットの作成に失敗しました。"},
    { "SNAPSHOT_CREATE_DATE_INVALID", "\"{0}\"パラメータの値が無効です。形式を確認してください。"},     		                           
    { "SNAPSHOT_CREATE_DATE_INVALID_EMPTY", "{0}は空にできません。有効な{0}を入力してください"},
    { "SNAPSHOT_CREATE_DATE_DURATION", "\"{0}\"パラメータの値は\"{1}\"パラメータの値よりも小さい必要があります。"},
    { "SNAPSHOT_CREATE_DATE_CURRENT", "\"{0}\"パラメータの値は、現在の時間以前である必要があります。"},
    { "SNAPSHOT_CREATE_TARGETS_EMPTY", "ターゲット・リストが空です。診断スナップショットを作成するには、1つ以上のターゲットを追加してください。"},
    { "SNAPSHOT_ODL_ONLINE_LOGS_OPTION", "{0}パラメータの値はtrueまたはfalseにする必要があります。"},
    { "SNAPSHOT_ODL_OFFLINE_LOGS_OPTION", "{0}パラメータの値はtrueまたはfalseにする必要があります。"},
    { "SNAPSHOT_CREATE_EMCLI_EXECUTION_FAILURE", "EMCLI実行エラー: <emcli create_diag_snapshot>が上のエラーにより失敗しました。レポートされた問題を修正してからコマンドを再実行してください。" },
    { "SNAPSHOT_CREATE_COLLECTION_EXISTS", "EMリポジトリに診断スナップショットはすでに存在します。" },
    { "SNAPSHOT_CREATING_SNAPSHOT_MSG", "診断スナップショットを作成しています。お待ちください。このプロセスには時間がかかる場合があります。" },
    { "SNAPSHOT_CREATING_PERM_MSG", "この操作を実行するために、ユーザーにはセキュリティ・クラスFMW_DIAG_SEC_CLASSに対するCREATE_OBJECT権限が必要です。" },  
    { "SNAPSHOT_CREATE_DATE_INVALID", "\"{0}\"パラメータの値が無効です。" },
    { "VALIDATE_INPUT_PARAMETERS", "入力パラメータを検証しています。" },
    { "ADDED_TARGET_TO_ODL", "ODL診断タイプ・インスタンスにターゲットを追加しました。targetName= {0}" },
    { "ADDED_TARGET_TO_JVM", "JVMD診断タイプ・インスタンスにターゲットを追加しました。targetName= {0}" },    
    { "BUILDING_DIAG_TYPE_INSTANCES", "診断タイプごとに診断タイプ・インスタンスを構築中" },    
    { "PARSING_JVMD_PROPERTY", "スナップショットの作成用にJVMDプロパティ・リストを解析しています。" },    
    { "LOADING_DIAGNOSTIC_TYPE_DATA_MAPPING", "診断タイプ・データ・マッピングをロードしています。" },     
    { "SQL_EXCEPTION_WHILE_DIAGNOSTIC_TYPE_MAPPING", "ターゲット・タイプの診断タイプ・マッピングを取得中にSQL例外が発生しました" },          
    { "VALIDATING_SNAPSHOT_EXISTS", "スナップショットの存在を検証しています。" },
    { "CREATING_SNAPSHOT", "スナップショットを作成しています。名前 = {0}" },   
    { "PARSING_TARGET_LIST", "スナップショットの作成用にターゲット・リストを解析しています。" },
    { "VALIDATING_TARGET", "ターゲットの検証中" },
    { "TARGET_TYPE_NOT_FOUND", "リポジトリにターゲットタイプが見つかりません" },
    { "TARGET_TYPE_NOT_SUPPORTED", "ターゲット・タイプは診断収集に対してサポートされていません" },
    { "PARSING_DATA_VALUE", "データ値 = {0}の解析中" },
    { "ERROR_IN_GETTYPEMETAVAR", "getTypeMetaVerで問合せの実行中にエラーが発生しました" },           
    { "MAPPING", "マッピング -> {0}, {1} " },
    { "FOUND_TARGET_MESSAGE", "targetType= {0} targetName= {1}が見つかりました" },
    { "IGNORING_TARGET_MESSAGE", "診断タイプ{1}のターゲット・タイプ{0}を無視しています。" },
    { "FOUND_KEY_VALUE_MESSAGE", "key= {0} value= {1}が見つかりました" }
  };
  
  /**
   * ListResourceBundle calls this once, on the first lookup, and builds its key table from the
   * pairs. Several values hold MessageFormat-style placeholders such as {0} and {1}.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so any change to its rows before
    // that first lookup would change the messages that the bundle serves.
    return contents;
  }
}
