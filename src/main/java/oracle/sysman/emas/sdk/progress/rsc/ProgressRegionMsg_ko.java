/*
 * Supplies Korean progress-dialog strings, served by ResourceBundle.getBundle through
 * ListResourceBundle for the ko locale.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_ko extends ListResourceBundle
{
  /**
   * Unlike most other tables here, the header and status rows end without a full stop. Each key
   * still matches its counterpart in the other bundles.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - 진행 중"},
      {"HEADER_COMPLETE", "{0} - 완료됨"},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - 성공적으로 완료됨"},
      {"HEADER_FAILED", "{0} - 실패"},
      {"SUCCESS_MSG", "작업이 성공적으로 완료되었습니다."},
      {"FAILURE_MSG", "작업을 실패했습니다."},
      {"TITLE_PROCESSING", "처리 중"},
      {"TITLE_COMPLETE", "확인"},
      {"TITLE_FAILED", "오류"},
      {"TITLE_WARNING", "경고"},
      {"CLOSE_CHECK_MSG", "처리 완료 시 이 대화 상자 닫기"},
      {"NO_CANCEL_MSG", "이 작업은 취소할 수 없으므로 브라우저 창이 닫혀도 계속됩니다."},
      {"CANCEL_MSG", "이 프로세스를 정지하려면 [취소] 단추를 누르십시오."},
      {"LISTENER_INIT_ERR", "MAS 리스너 초기화 오류입니다."},
      {"CLOSE", "닫기"},
      {"CANCEL", "취소"},
      {"VIEW_LOG_MESSAGES", "로그 메시지 보기"},
      {"DUMMY_TEXT", "텍스트"}
  };

  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
