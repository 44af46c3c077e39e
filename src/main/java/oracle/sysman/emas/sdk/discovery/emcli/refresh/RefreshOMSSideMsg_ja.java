/*
 * Supplies the Japanese texts of the refresh command's messages as a ListResourceBundle. The
 * static key/text table is returned by getContents, and the bundle serves lookups from it by key.
 * ResourceBundle.getBundle chooses this class from its _ja suffix for a Japanese locale. The keys
 * are identical to those of the French and Italian bundles.
 */
package oracle.sysman.emas.sdk.discovery.emcli.refresh;

import java.util.ListResourceBundle;

/**
 * Messages of refreshing EMCLI commands.
 * 
 */
public class RefreshOMSSideMsg_ja extends ListResourceBundle 
{
  /**
   * Texts with {0}, {1} and {2} are MessageFormat patterns, and the caller fills the numbered
   * arguments. For example, SYNC_START with argument d formats to "dのリフレッシュ(ターゲットの削除)の開始". The
   * placeholders sit where Japanese word order needs them, not where they appear in the other
   * languages.
   */
  static final Object[][] contents = 
  {
    {"REFRESH_DOMAIN_SUCCESS_MSG", "正常にリフレッシュされました。すべてのWLSドメインはリフレッシュを正常に完了しました。"},
    {"REFRESH_DOMAIN_FAILURE_MSG", "{0}) 原因: \"{1}\"。"},  
    {"REFRESH_DOMAIN_FILE_FORMAT_ERROR", "domain_refresh_file - 正しい形式は、次のとおりです:  \n\t<target name>,<refresh action>\n"},
    {"REFRESH_DOMAIN_EMCLI_EXECUTION_FAILURE", "EMCLI実行エラー: <emcli refresh_wls>が上のエラーにより失敗しました。レポートされた問題を修正してからコマンドを再実行してください。"},
    {"REFRESH_DOMAIN_WRONG_TOKEN_COUNT", "{0}) ファイル・トークン・カウント・エラー: 予想されたトークン・カウント - {1} 検出されたトークン・カウント - \"{2}\" "},  
    {"REFRESH_DOMAIN_WRONG_REFRESH_OPTION", "{0}) 無効なリフレッシュ・オプション・エラー: 有効なリフレッシュ・オプションは、\"E\"(リフレッシュの有効化)または\"D\"(リフレッシュの無効化)または\"R\"(WebLogicドメインから削除されるターゲットの削除)です - ただし次が見つかりました - \"{1}\" "},  
    {"REFRESH_DOMAIN_ERROR", "{0}) エラーが発生しました: {1}"}, 
    {"REFRESH_DOMAIN_MESSAGE", "{0}"}, 
    {"REFRESH_DOMAIN_UNEXPECTED_ERROR", "{0}) 予期しないエラーが発生しました: 必須オプションの値を確認してください - <target name>,<refresh action>"},
    {"REFRESH_DOMAIN_FILE_NO_ERROR", "ドメイン・リフレッシュ・ファイルにエラーはありませんでした。指定したターゲットのリフレッシュを開始します..."},
    {"END_LINE_MESSAGE", "WLSドメイン・エントリの行# {0}の読取りを開始します"},
    {"BEGIN_LINE_MASSAGE", "WLSドメイン・エントリの行# {0}の読取りを開始します"},
    {"LINE_ERROR_MESSAGE", "{0}) 予期しないエラーが発生しました: 必須オプションの値を確認してください - <target name>,<refresh action>"},
    {"SYNTAX_CHECK_MESSAGE", "{0}ファイルの構文エラーを確認中..."},
    {"REFRESH_ENABLE_SUCCESS", "ターゲット[{0}]のリフレッシュ・ジョブは有効化されました"},
    {"REFRESH_ENABLE_FAILURE", "ターゲット[{0}]のリフレッシュ・ジョブの有効化に失敗しました"}, 
    {"REFRESH_DISABLE_SUCCESS", "ターゲット[{0}]のリフレッシュ・ジョブは無効化されました"},
    {"REFRESH_DISABLE_FAILURE", "ターゲット[{0}]のリフレッシュ・ジョブの無効化に失敗しました"},
    {"TARGET_NOT_FOUND", "{0}) ターゲット[{1}]が見つかりません。指定したターゲットの完全分類名を確認してください。"},
    {"ERRORS", "ERRORS:"},
    {"WARNINGS", "WARNINGS:"},
    {"CAN_NOT_DETERMINE_DELETE", "Enterprise Managerは次のターゲットを削除できるかどうかを判別できません。"},
    {"NO_SYNC_REQUIRED", "ターゲットが削除されていません。削除できるターゲットが見つかりませんでした。"},
    {"SYNC_START", "{0}のリフレッシュ(ターゲットの削除)の開始"},
    {"SYNC_FINISH", "{0}のリフレッシュ(ターゲットの削除)の終了"},
  };
  
  /**
   * Return the localized messages.
   * 
   * @return the messages
   */
  public Object[][] getContents() 
  { 
    // ListResourceBundle calls this once, on the first lookup, and caches the pairs in its own
    // map.
    return contents;
  }
}
