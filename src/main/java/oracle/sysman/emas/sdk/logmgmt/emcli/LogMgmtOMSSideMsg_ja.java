/*
 * Supplies Japanese text for seventeen message keys via ListResourceBundle. getBundle picks this
 * class for Japanese locales and builds its key map from getContents on first use.
 */
package oracle.sysman.emas.sdk.logmgmt.emcli;

import java.util.ListResourceBundle;

/**
 * The _ja suffix on the shared base name binds this class to Japanese.
 */
public class LogMgmtOMSSideMsg_ja extends ListResourceBundle
{
  /**
   * Argument indices let the sentence order differ from other languages. HOST_LOGIN_FAILED places
   * {1} before {0}, so with MessageFormat and the arguments h1, u1, x it yields
   * ユーザーu1としてのホストh1への接続に失敗しました: x. None of these texts contain an apostrophe, so no quote escaping
   * is needed.
   */
  static final Object[][] contents =
                                  {{ "ARGUMENT_REQUIRED", "構文エラー: 必須の引数{0}が指定されていません"},
                                   { "INVALID_ARGUMENT_VALUE", "検証エラー: 引数{0}に対して無効な値が指定されました。{1}" },
                                   { "FILE_NOT_EXISTS", "ファイル・パス\"{0}\"が存在しません" },
                                   { "PATH_IS_NOT_A_FILE", "ファイル・パス\"{0}\"がファイルではありません" },
                                   {
                                      "FILE_NO_READ_PRIVS",
                                      "ユーザーにはファイル・パス\"{0}\"に対する読取り権限がありません" },
                                   {
                                      "TARGET_NOT_EXIST_ERROR", "検証エラー: ターゲット\"{0}({1})\"が存在しません" },
                                   { "TARGET_CHECK_SQL_ERROR", "SQLエラー: \"{0}({1})\"のターゲット存在チェックに失敗しました。{2}" },
                                   {
                                      "TARGET_HIERARCHY_SQL_ERROR",
                                      "SQLエラー: ターゲット\"{0}({1})\"のターゲット階層の取得に失敗しました。{2}" },
                                   {
                                      "VALID_HOSTS_SQL_ERROR",
                                      "SQLエラー: 有効なホスト・ターゲット・リストの取得に失敗しました。{0}" },
                                   { "HOST_LOGIN_FAILED", "ユーザー{1}としてのホスト{0}への接続に失敗しました: {2}" },
                                   {
                                      "INPUT_FILE_READ_FAILED",
                                      "ターゲット・アーカイブの場所ファイル{0}の読取りに失敗しました。{1}" },
                                   { "IGNORED_TARGETS_MSG", "次のターゲットは無視されます" },
                                   { "NONUPDATED_TARGETS_MSG", "次のターゲットはすでに構成されているため更新されません" },
                                   { "UPDATED_TARGETS_NSG", "次のターゲットは正常に更新されます" },
                                   { "UPDATE_FAILED_TARGETS_MSG", "次のターゲットの更新に失敗しました。{1}" },
                                   { "EMTPY_UPDATE_TARGETS_MSG", "更新に使用可能なターゲットがありません" },
                                   {
                                      "CONFIG_PRIV_ERROR",
                                      "この操作を実行するには、\"{0}({1})\"に対するオペレータ・ターゲット権限が必要です" }, };

  /**
   * ListResourceBundle reads this once, when the first lookup happens.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself.
    return contents;
  }
}
