/*
 * Holds the string keys used to look up WebSocket monitoring text in WebSocketMonitoringMsg, each
 * one spelled the same as its constant name.
 */
package oracle.sysman.emas.rsc.wsmon;

public final class WebSocketMonitoringMsgID
{
    /**
     * Private so the holder of constants is never instantiated.
     */
    private WebSocketMonitoringMsgID()
    {
    }

    /**
     * These are compile-time constant Strings, so other classes copy their values when compiled.
     * Changing a value means recompiling every class that uses it, and also keeping the matching
     * row in WebSocketMonitoringMsg.
     */
    public static final String WS_MON_HEADER = "WS_MON_HEADER";
    public static final String SUMMARY = "SUMMARY";
    public static final String SERVER_NAME = "SERVER_NAME";
    public static final String TOTAL_NO_ENDPT = "TOTAL_NO_ENDPT";
    public static final String STATISTICS = "STATISTICS";
    public static final String SESS_STATISTICS = "SESS_STATISTICS";
    public static final String ERR_STATISTICS = "ERR_STATISTICS";
    public static final String MSG_STATISTICS = "MSG_STATISTICS";
    public static final String TXT_MSG_STATISTICS = "TXT_MSG_STATISTICS";
    public static final String BIN_MSG_STATISTICS = "BIN_MSG_STATISTICS";
    public static final String CTRL_MSG_STATISTICS = "CTRL_MSG_STATISTICS";
    public static final String ENDPOINTS = "ENDPOINTS";
    public static final String NAME = "NAME";
    public static final String OPEN_SESS = "OPEN_SESS";
    public static final String MAX_OPEN_SESS = "MAX_OPEN_SESS";
    public static final String THROWABLE_CLASS_NAME = "THROWABLE_CLASS_NAME";
    public static final String ERROR_COUNT = "ERROR_COUNT";
    public static final String MSG_COUNT = "MSG_COUNT";
    public static final String MSG_SIZE = "MSG_SIZE";
    public static final String CNT_PER_SEC = "CNT_PER_SEC";
    /**
     * The constant name and value share this exact spelling, and the bundle row uses the same
     * constant. Renaming it means changing both the constant and every lookup.
     */
    public static final String RECEIEVED = "RECEIEVED";
    public static final String SENT = "SENT";
    public static final String MIN = "MIN";
    public static final String MAX = "MAX";
    public static final String AVG = "AVG";
    public static final String EMPTY_SESS_STATISTICS = "EMPTY_SESS_STATISTICS";
    public static final String EMPTY_ERR_STATISTICS = "EMPTY_ERR_STATISTICS";
    public static final String EMPTY_MSG_STATISTICS = "EMPTY_MSG_STATISTICS";
    public static final String EMPTY_TXT_MSG_STATISTICS = "EMPTY_TXT_MSG_STATISTICS";
    public static final String EMPTY_BIN_MSG_STATISTICS = "EMPTY_BIN_MSG_STATISTICS";
    public static final String EMPTY_CTRL_MSG_STATISTICS = "EMPTY_CTRL_MSG_STATISTICS";
    /**
     * Declaration order here need not match the bundle's row order, because lookups go by key
     * string.
     */
    public static final String TEST = "TEST";
    public static final String TEST_ENDPOINT = "TEST_ENDPOINT";
    public static final String ERROR_MESSAGE_1 = "ERROR_MESSAGE_1";
}
