/*
 * Supplies Japanese display strings for the WebSocket monitoring screen, chosen by
 * ResourceBundle.getBundle for a Japanese locale through the _ja class-name suffix.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_ja extends ListResourceBundle {

    /**
     * Values are plain Java string literals, so the Japanese characters reach the bundle unchanged
     * as long as the source is compiled with the matching encoding; getString("AVG") returns "平均".
     * Keys are the same across locales, and a key left out here would be answered by the parent
     * bundle instead.
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "WebSocketモニタリング" },
            { "SUMMARY", "サマリー" },
            { "SERVER_NAME", "サーバー名" },
            { "TOTAL_NO_ENDPT", "エンドポイント" },
            { "STATISTICS", "WebSocket統計" },
            { "SESS_STATISTICS", "セッション" },
            { "ERR_STATISTICS", "エラー" },
            { "MSG_STATISTICS", "メッセージ" },
            { "TXT_MSG_STATISTICS", "テキスト・メッセージ" },
            { "BIN_MSG_STATISTICS", "バイナリ・メッセージ" },
            { "CTRL_MSG_STATISTICS", "コントロール・メッセージ" },
            { "ENDPOINTS", "エンドポイント" },
            { "NAME", "名前" },
            { "TEST", "テスト" },
            { "TEST_ENDPOINT", "テスト・エンドポイント" },
            { "OPEN_SESS", "オープン・セッション" },
            { "MAX_OPEN_SESS", "最大オープン・セッション" },
            { "THROWABLE_CLASS_NAME", "スロー可能なクラス名" },
            { "ERROR_COUNT", "エラー数" },
            { "SENT", "送信済" },
            { "RECEIEVED", "受信済" },
            { "MSG_COUNT", "メッセージ数" },
            { "MSG_SIZE", "メッセージ・サイズ" },
            { "CNT_PER_SEC", "メッセージ数/秒" },
            { "MIN", "最小" },
            { "MAX", "最大" },
            { "AVG", "平均" },
            { "EMPTY_SESS_STATISTICS", "使用可能なセッション統計がありません。" },
            { "EMPTY_ERR_STATISTICS", "使用可能なエラー統計がありません。" },
            { "EMPTY_MSG_STATISTICS", "使用可能なメッセージ統計がありません。" },
            { "EMPTY_TXT_MSG_STATISTICS", "使用可能なテキスト・メッセージ統計がありません。" },
            { "EMPTY_BIN_MSG_STATISTICS", "使用可能なバイナリ・メッセージ統計がありません。" },
            { "EMPTY_CTRL_MSG_STATISTICS", "使用可能な制御メッセージ統計がありません。" },
            { "ERROR_MESSAGE_1", "WebSocketモニタリング・データの初期化中に例外が発生しました" },
        
      };

    /**
     * Called by ListResourceBundle, not by page code; page code reads values through getString or
     * getObject.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
