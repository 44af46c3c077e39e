/*
 * Simplified Chinese strings for the progress dialog, which ResourceBundle.getBundle finds for
 * locale zh_CN through ListResourceBundle.
 */
package oracle.sysman.emas.sdk.progress.rsc;

import java.util.ListResourceBundle;

public class ProgressRegionMsg_zh_CN extends ListResourceBundle
{
  /**
   * The punctuation here is full-width ideographic, and a {0} placeholder opens every HEADER_*
   * value for MessageFormat substitution.
   */
  static final Object[][] contents =
  {
      {"HEADER_PROGRESS", "{0} - 正在进行。"},
      {"HEADER_COMPLETE", "{0} - 已完成。"},
      {"HEADER_COMPLETE_SUCCESSFULLY", "{0} - 成功完成"},
      {"HEADER_FAILED", "{0} - 失败。"},
      {"SUCCESS_MSG", "任务成功完成。"},
      {"FAILURE_MSG", "任务失败。"},
      {"TITLE_PROCESSING", "正在处理"},
      {"TITLE_COMPLETE", "确认"},
      {"TITLE_FAILED", "错误"},
      {"TITLE_WARNING", "警告"},
      {"CLOSE_CHECK_MSG", "处理完成后关闭此对话框"},
      {"NO_CANCEL_MSG", "此操作不能取消。即使关闭浏览器窗口, 此操作仍会继续。"},
      {"CANCEL_MSG", "如果要停止此进程, 请单击“取消”按钮。"},
      {"LISTENER_INIT_ERR", "MAS 监听程序初始化错误。"},
      {"CLOSE", "关闭"},
      {"CANCEL", "取消"},
      {"VIEW_LOG_MESSAGES", "查看日志消息"},
      {"DUMMY_TEXT", "文本"}
  };

  @Override
  public Object[][] getContents()
  {
    return contents;
  }
}
