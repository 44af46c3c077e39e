/*
 * Supplies Japanese-language texts for diagnostic collection messages, keyed by constant strings
 * that name each validation failure, progress step or error in creating, fetching, deleting and
 * exporting a collection. As a ListResourceBundle, the standard ResourceBundle machinery calls
 * getContents, indexes the key/value pairs, and answers getString lookups from that index. Because
 * of the _ja suffix, ResourceBundle.getBundle picks this class when the requested locale's
 * language is Japanese. Texts with numbered placeholders such as {0} and {1} take their arguments
 * positionally, in that order.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the shared table; a key not found here falls through to the parent bundle,
 * and a MissingResourceException results if no bundle in the chain has it.
 */
public class DiagnosticCollectionMsg_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element pair, key first and message second; a null key or value makes
   * ListResourceBundle throw a NullPointerException when it builds its lookup table, and a key
   * repeated here would keep only the later row. Example: COLLECTION_NAME_NOT_EXISTS formatted
   * with the argument c1 gives the message with c1 in place of {0}.
   */
  static final Object[][] contents = { { "NO_COLLECTION" ,"入力コレクション・オブジェクトがnullです" }, 
    { "NO_COLLECTION_NAME" ,"入力コレクション名がnullまたは空です" }, 
    { "COLLECTION_NAME_EXISTS" ,"入力コレクション名はすでに存在します" }, 
    { "COLLECTION_NAME_NOT_EXISTS" ,"名前{0}のコレクションは存在しません" }, 
    { "NO_COLLECTION_DESC" ,"入力コレクションの説明がnullまたは空です" }, 
    { "NO_COLLECTION_START_DATE" ,"入力コレクションの開始日がnullまたは空です" }, 
    { "INVALID_COLLECTION_START_DATE" ,"入力コレクションの開始日が無効です。現在の日付より前の日付を入力してください。コレクションの開始日は{0}、現在の日付は{1}です" }, 
    { "NO_COLLECTION_END_DATE" ,"入力コレクションの終了日フィールドがnullまたは空です" }, 
    { "INVALID_COLLECTION_END_DATE" ,"入力コレクションの終了日が無効です。現在の日付より前の日付を入力してください。コレクションの終了日は{0}、現在の日付は{1}です" },
    { "COLLECTION_START_DATE_BEFORE_END_DATE" ,"入力コレクションの開始日は終了日より前にする必要があります。入力された開始日は{0}、終了日は{1}です" }, 
    { "NO_COLLECTION_USER" ,"入力コレクションのユーザーがnullまたは空です" }, 
    { "COLLECTION_EMTPY_TARGET_LIST" ,"入力コレクションのターゲット・リストが空です" }, 
    { "COLLECTION_INVALID_TARGET_PROPS" ,"入力コレクションのターゲット・パラメータの1つ/全部が無効です。ターゲット名は{0}、ターゲット・タイプは{1}、ターゲット・ホストは{2}、ターゲット・タイプ・バージョンは{3}です" }, 
    { "COLLECTION_EMPTY_DIAG_TYPES" ,"入力コレクションの診断タイプ・リストが空です" }, 
    { "COLLECTION_INVALID_DIAG_TYPE_PROPS" ,"入力コレクションの診断タイプ・パラメータの1つ/全部が無効です。診断タイプ名は{0}、診断ターゲット・タイプ・バージョンは{1}、診断タイプ・クラス名は{2}です" }, 
    { "COLLECTION_DIAG_TYPE_TARGET_NOT_EXIST" ,"入力コレクションの診断タイプ・ターゲットの1つが入力コレクションのターゲット・リストに存在しません。ターゲット名は{0}、ターゲット・タイプは{1}、ターゲット・ホストは{2}、ターゲット・タイプ・バージョンは{3}です" },
    { "COLLECTION_DIAG_TYPE_SUPPORT_INST_ERROR" ,"診断タイプ名{0}、診断タイプ・バージョン{1}、診断タイプ・クラス名{2}の、診断タイプ・サポート・インスタンスを作成できません" }, 
    { "INIT_DIAG_TYPE" ,"診断タイプ名{0}、診断タイプ・バージョン{1}を初期化しています" }, 
    { "INIT_DIAG_TYPE_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の初期化に失敗しました" }, 
    { "IGNORE_DIAG_TYPE" ,"診断タイプ名{0}、診断タイプ・バージョン{1}を無視しています" }, 
    { "VALIDATE_DIAG_TYPE_TARGETS" ,"診断タイプ名{0}、診断タイプ・バージョン{1}のターゲットを検証しています" }, 
    { "DIAG_TYPE_INVALID_TARGETS" ,"診断タイプ名{0}、診断タイプ・バージョン{1}のターゲット{2}が無効です" }, 
    { "DIAG_TYPE_ALL_INVALID_TARGETS" ,"診断タイプ名{0}、診断タイプ・バージョン{1}のすべてのターゲットが無効です" }, 
    { "VALIDATE_DIAG_TYPE_TARGETS_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}のターゲット検証に失敗しました" }, 
    { "DIAG_TYPE_DATA_COLLECTION" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の診断データを収集しています" }, 
    { "DIAG_TYPE_DATA_COLLECTION_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の診断データの収集に失敗しました" }, 
    { "STORING_COLLECTION_DATA" ,"収集情報を保存しています" }, 
    { "ATLEAST_ONE_DIAG_TYPE_COLLECTION_ERROR" ,"診断データ収集の作成に失敗しました。収集の作成では、少なくとも1つの診断タイプ・データを収集する必要があります" }, 
    { "STORING_COLLECTION_DATA_FAILED" ,"診断データ収集の作成に失敗しました。診断収集情報の保存に失敗しました" }, 
    { "CREATE_COLLECTION_FAILED" ,"診断データ収集の作成に失敗しました" }, 
    { "COLLECTION_FETCH_FAILED" ,"収集名{0}の診断収集情報のフェッチに失敗しました" }, 
    { "COLLECTION_EXISTS_CHECK_FAILED" ,"収集名{0}の診断収集が存在するかどうかのチェックに失敗しました" }, 
    { "COLLECTION_DIAG_TYPE_INIT_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の診断タイプ・サポート・インスタンスの初期化に失敗しました" },
    { "DELETE_COLLECTION_INFO_FAILED" ,"収集名{0}の診断収集情報の削除に失敗しました" }, 
    { "DELETE_COLLECTION_DIAG_TYPE_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の診断タイプ固有データの削除に失敗しました" }, 
    { "DELETE_COLLECTION_FAILED" ,"収集名{0}の診断収集の削除に失敗しました" }, 
    { "EXPORT_COLLECTION_INFO_FAILED" ,"収集名{0}の診断収集情報のエクスポートに失敗しました" }, 
    { "EXPORT_COLLECTION_INFO_FILE_CLOSE_FAILED" ,"収集名{0}の収集のエクスポート・ストリームで、診断収集情報zipエントリのクローズに失敗しました" }, 
    { "EXPORT_COLLECTION_DIAG_TYPE_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の診断タイプ固有データのエクスポートに失敗しました" }, 
    { "EXPORT_COLLECTION_DIAG_TYPE_INFO_FILE_CLOSE_FAILED" ,"診断タイプ名{0}、診断タイプ・バージョン{1}の収集のエクスポート・ストリームで、診断タイプzipエントリのクローズに失敗しました" }, 
    { "EXPORT_COLLECTION_FLUSH_FAILED" ,"収集名{0}のエクスポート中に、データのストリームへのフラッシュに失敗しました" }, 
    { "EXPORT_COLLECTION_OUTPUT_FILE_ERROR" ,"指定されたエクスポート・ファイル・パス{0}のストリームの作成に失敗しました" }, 
    { "EXPORT_COLLECTION_OUTPUT_FILE_CLOSE_ERROR" ,"指定されたエクスポート・ファイル・パス{0}のストリームのクローズに失敗しました" },
    {"DIAG_TYPE_INSTANCE_CAST_FAILED", "診断タイプ\"{0}\"に無効な診断タイプ・インスタンスが指定されました" },
    { "CREATE_REGION_OPTION_ERROR" ,"「オンライン・ログ」と「アーカイブ・ログ」のどちらも選択されていません。少なくとも1つのオプションを選択してください" } };

  /**
   * Called by ResourceBundle once, on the first lookup rather than per key; the pairs are then
   * copied into an internal map, so later lookups never rescan the array.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself, shared by every instance of this bundle.
    return contents;
  }
}
