/*
 * Supplies the English display text for the WebSocket monitoring screens as a ListResourceBundle.
 * Each key is a constant from WebSocketMonitoringMsgID, and ResourceBundle lookups by that key
 * string return the paired text from the static contents table through getContents.
 */
package oracle.sysman.emas.rsc.wsmon;

import java.util.ListResourceBundle;

public class WebSocketMonitoringMsg extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
     * constructor must stay.
     */
    public WebSocketMonitoringMsg()
    {
    }

    /**
     * @return object array
     */
    @Override	
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
        // build its lookup table, and a null key or value in any row makes that first lookup
        // throw.
        return contents;
    }

    /**
     * Array containing the key-message pairs.
     */
    static final Object[][] contents = {
        {
            WebSocketMonitoringMsgID.WS_MON_HEADER, "WebSocket Monitoring"
        },
        {
            WebSocketMonitoringMsgID.SUMMARY, "Summary"
        },
        {
            WebSocketMonitoringMsgID.SERVER_NAME, "Server Name"
        },
        {
            WebSocketMonitoringMsgID.TOTAL_NO_ENDPT, "Endpoints"
        },
        {
            WebSocketMonitoringMsgID.STATISTICS, "WebSocket Statistics"
        },
        {
            WebSocketMonitoringMsgID.SESS_STATISTICS, "Session"
        },
        {
            WebSocketMonitoringMsgID.ERR_STATISTICS, "Error"
        },
        {
            WebSocketMonitoringMsgID.MSG_STATISTICS, "Message"
        },
        {
            WebSocketMonitoringMsgID.TXT_MSG_STATISTICS, "Text Message"
        },
        {
            WebSocketMonitoringMsgID.BIN_MSG_STATISTICS, "Binary Message"
        },
        {
            WebSocketMonitoringMsgID.CTRL_MSG_STATISTICS, "Control Message"
        },
        {
            WebSocketMonitoringMsgID.ENDPOINTS, "Endpoints"
        },
        {
            WebSocketMonitoringMsgID.NAME, "Name"
        },
        {
            WebSocketMonitoringMsgID.TEST, "Test"
        },
        {
            WebSocketMonitoringMsgID.TEST_ENDPOINT, "Test Endpoint"
        },
        {
            WebSocketMonitoringMsgID.OPEN_SESS, "Open Sessions"
        },
        {
            WebSocketMonitoringMsgID.MAX_OPEN_SESS, "Maximum Open Sessions"
        },
        {
            WebSocketMonitoringMsgID.THROWABLE_CLASS_NAME, "Throwable Class Name"
        },
        {
            WebSocketMonitoringMsgID.ERROR_COUNT, "Error Count"
        },
        {
            WebSocketMonitoringMsgID.SENT, "Sent"
        },
        {
            WebSocketMonitoringMsgID.RECEIEVED, "Received"
        },
        {
            WebSocketMonitoringMsgID.MSG_COUNT, "Messages Count"
        },
        {
            WebSocketMonitoringMsgID.MSG_SIZE, "Message Size"
        },
        {
            WebSocketMonitoringMsgID.CNT_PER_SEC, "Messages Count Per Second"
        },
        {
            WebSocketMonitoringMsgID.MIN, "Minimum"
        },
        {
            WebSocketMonitoringMsgID.MAX, "Maximum"
        },
        {
            WebSocketMonitoringMsgID.AVG, "Average"
        },
        {
            WebSocketMonitoringMsgID.EMPTY_SESS_STATISTICS, "No session statistics available."
        },
        {
            WebSocketMonitoringMsgID.EMPTY_ERR_STATISTICS, "No error statistics available."
        },
        {
            WebSocketMonitoringMsgID.EMPTY_MSG_STATISTICS, "No message statistics available."
        },
        {
            WebSocketMonitoringMsgID.EMPTY_TXT_MSG_STATISTICS, "No text message statistics available."
        },
        {
            WebSocketMonitoringMsgID.EMPTY_BIN_MSG_STATISTICS, "No binary message statistics available."
        },
        {
            WebSocketMonitoringMsgID.EMPTY_CTRL_MSG_STATISTICS, "No control message statistics available."
        },
        {
            WebSocketMonitoringMsgID.ERROR_MESSAGE_1, "Exception Occured while initializing WebSocket Monitoring Data"
        }
    };
}
