/*
 * Provides Korean display strings for the WebSocket monitoring view, resolved by getBundle for a
 * Korean locale through the _ko suffix and read through getContents.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg_ko extends ListResourceBundle {

    /**
     * Key/text pairs are looked up by exact key; getString("MAX_OPEN_SESS") returns "최대 열린 세션". A
     * lookup for a key missing from every bundle in the chain throws MissingResourceException
     * rather than returning null, so a new key needs an entry here or in the parent bundle.
     */
    final static Object[][] contents = {
    

            { "WS_MON_HEADER", "WebSocket 모니터링" },
            { "SUMMARY", "요약" },
            { "SERVER_NAME", "서버 이름" },
            { "TOTAL_NO_ENDPT", "끝점" },
            { "STATISTICS", "WebSocket 통계" },
            { "SESS_STATISTICS", "세션" },
            { "ERR_STATISTICS", "오류" },
            { "MSG_STATISTICS", "메시지" },
            { "TXT_MSG_STATISTICS", "텍스트 메시지" },
            { "BIN_MSG_STATISTICS", "바이너리 메시지" },
            { "CTRL_MSG_STATISTICS", "제어 메시지" },
            { "ENDPOINTS", "끝점" },
            { "NAME", "이름" },
            { "TEST", "테스트" },
            { "TEST_ENDPOINT", "끝점 테스트" },
            { "OPEN_SESS", "열린 세션" },
            { "MAX_OPEN_SESS", "최대 열린 세션" },
            { "THROWABLE_CLASS_NAME", "Throwable 클래스 이름" },
            { "ERROR_COUNT", "오류 수" },
            { "SENT", "전송" },
            { "RECEIEVED", "수신" },
            { "MSG_COUNT", "메시지 수" },
            { "MSG_SIZE", "메시지 크기" },
            { "CNT_PER_SEC", "초당 메시지 수" },
            { "MIN", "최소" },
            { "MAX", "최대" },
            { "AVG", "평균" },
            { "EMPTY_SESS_STATISTICS", "사용 가능한 세션 통계가 없습니다." },
            { "EMPTY_ERR_STATISTICS", "사용 가능한 오류 통계가 없습니다." },
            { "EMPTY_MSG_STATISTICS", "사용 가능한 메시지 통계가 없습니다." },
            { "EMPTY_TXT_MSG_STATISTICS", "사용 가능한 텍스트 메시지 통계가 없습니다." },
            { "EMPTY_BIN_MSG_STATISTICS", "사용 가능한 바이너리 메시지 통계가 없습니다." },
            { "EMPTY_CTRL_MSG_STATISTICS", "사용 가능한 제어 메시지 통계가 없습니다." },
            { "ERROR_MESSAGE_1", "WebSocket 모니터링 데이터를 초기화하는 중 예외사항이 발생했습니다." },

    
    };

    /**
     * The returned array is the same static table on every call.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
