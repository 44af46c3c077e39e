/*
 * Gives the Japanese wording of the progress dialog as a ListResourceBundle, chosen for the ja
 * locale.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_ja extends ListResourceBundle
{
  /**
   * HEADER_COMPLETE_SUCCESSFULLY joins {0} straight to the following text with no " - ". Callers
   * must therefore substitute into the whole value rather than append a name to a fixed prefix.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - 進行中です。"},
      {"HEADER_COMPLETE", "{0} - 完了しました。"},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0}は正常に完了しました"},
      {"HEADER_FAILED", "{0} - 失敗しました。"},
      {"SUCCESS_MSG", "タスクは正常に完了しました。"},
      {"FAILURE_MSG", "タスクは失敗しました。"},
      {"TITLE_PROCESSING", "処理中"},
      {"TITLE_COMPLETE", "確認"},
      {"TITLE_FAILED", "エラー"},
      {"TITLE_WARNING", "警告"},
      {"CLOSE_CHECK_MSG", "プロセス完了時にこのダイアログを閉じます"},
      {"NO_CANCEL_MSG", "この操作は取消しできません。ブラウザ・ウィンドウを閉じても続行されます。"},
      {"CANCEL_MSG", "このプロセスを停止する場合は、「取消」ボタンをクリックしてください。"},
      {"LISTENER_INIT_ERR", "MASリスナーの初期化エラー。"},
      {"CLOSE", "閉じる"},
      {"CANCEL", "取消"},
      {"VIEW_LOG_MESSAGES", "ログ・メッセージの表示"},
      {"DUMMY_TEXT", "テキスト"}
  };

  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
