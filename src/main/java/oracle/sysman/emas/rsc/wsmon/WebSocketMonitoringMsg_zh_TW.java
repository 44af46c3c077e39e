/*
 * Provides the Traditional Chinese texts for the WebSocket monitoring keys under the _zh_TW locale
 * suffix.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_zh_TW extends ListResourceBundle {

  /**
   * Holds the same 34 keys as the other monitoring tables, read in row order. If a key appeared
   * twice, the later row would replace the earlier one in the bundle's lookup map.
   */
  static final Object[][] contents = {
    {"WS_MON_HEADER", "WebSocket 監督"},
    {"SUMMARY", "摘要"},
    {"SERVER_NAME", "伺服器名稱"},
    {"TOTAL_NO_ENDPT", "端點"},
    {"STATISTICS", "WebSocket 統計資料"},
    {"SESS_STATISTICS", "階段作業"},
    {"ERR_STATISTICS", "錯誤"},
    {"MSG_STATISTICS", "訊息"},
    {"TXT_MSG_STATISTICS", "文字訊息"},
    {"BIN_MSG_STATISTICS", "二進位訊息"},
    {"CTRL_MSG_STATISTICS", "控制訊息"},
    {"ENDPOINTS", "端點"},
    {"NAME", "名稱"},
    {"TEST", "測試"},
    {"TEST_ENDPOINT", "測試端點"},
    {"OPEN_SESS", "開啟的階段作業"},
    {"MAX_OPEN_SESS", "開啟的階段作業數上限"},
    {"THROWABLE_CLASS_NAME", "可發出類別名稱"},
    {"ERROR_COUNT", "錯誤計數"},
    {"SENT", "已傳送"},
    {"RECEIEVED", "已接收"},
    {"MSG_COUNT", "訊息計數"},
    {"MSG_SIZE", "訊息大小"},
    {"CNT_PER_SEC", "訊息計數 (每秒)"},
    {"MIN", "最小值"},
    {"MAX", "最大值"},
    {"AVG", "平均值"},
    {"EMPTY_SESS_STATISTICS", "沒有階段作業統計資料."},
    {"EMPTY_ERR_STATISTICS", "沒有錯誤統計資料."},
    {"EMPTY_MSG_STATISTICS", "沒有訊息統計資料."},
    {"EMPTY_TXT_MSG_STATISTICS", "沒有文字訊息統計資料."},
    {"EMPTY_BIN_MSG_STATISTICS", "沒有二進位訊息統計資料."},
    {"EMPTY_CTRL_MSG_STATISTICS", "沒有控制訊息統計資料."},
    {"ERROR_MESSAGE_1", "起始 WebSocket 監督資料時發生異常狀況"}

  };

  @Override
  public Object[][] getContents() {
    // Returned as is to ListResourceBundle, which reads it once when the first key is requested.
    return contents;
  }
}
