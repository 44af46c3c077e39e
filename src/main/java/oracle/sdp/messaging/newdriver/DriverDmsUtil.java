/*
 * Defines the string keys for the driver's message and status counters. The constructor hands each
 * key to the inherited DMSUtil setup with a readable label. Callers such as the inbound connection
 * later pass these same keys to incrementEvent to count what happened.
 */
package oracle.sdp.messaging.newdriver;

import oracle.sdpinternal.messaging.util.DMSUtil;
import oracle.ucsinternal.messaging.config.MessagingConfig;

public class DriverDmsUtil extends DMSUtil {

    public static final String RECEIVE_MESSAGE_FROM_ENGINE = "receiveMessageFromEngine";
    public static final String RECEIVE_MESSAGE_FROM_ENGINE_JMS_REDELIVER = "receiveMessageFromEngineJmsRedeliver";
    public static final String SEND_MESSAGE_TO_ENGINE = "sendMessageToEngine";
    public static final String SEND_MESSAGE_TO_ENGINE_FAILURE = "sendMessageToEngineFailure";
    public static final String SEND_STATUS_TO_ENGINE = "sendStatusToEngine";
    public static final String SEND_STATUS_TO_ENGINE_FAILURE = "sendStatusToEngineFailure";
    public static final String SEND_PROCESS_TIME = "sendProcessTime";
    

    public DriverDmsUtil(MessagingConfig.DriverConfig driverConfig) {
        // The super call gets three value/label pairs: the fixed component value "driver", then
        // the config's type and name. So getType and getName are read before any event is added,
        // and driverConfig must not be null.
        super(new String[][] {{"driver", "UMS_Component"},
                                {driverConfig.getType(), "UMS_DriverType"},
                                {driverConfig.getName(), "UMS_SubDriver"}});

        addEvent(RECEIVE_MESSAGE_FROM_ENGINE, "Receive Message From Engine", 5);
        addEvent(RECEIVE_MESSAGE_FROM_ENGINE_JMS_REDELIVER, "Receive Message From Engine Jms Redeliver", 5);
        addEvent(SEND_MESSAGE_TO_ENGINE, "Send Message To Engine", 5);
        addEvent(SEND_MESSAGE_TO_ENGINE_FAILURE, "Send Message To Engine Failure", 5);
        addEvent(SEND_STATUS_TO_ENGINE, "Send Status To Engine", 5);
        addEvent(SEND_STATUS_TO_ENGINE_FAILURE, "Send Status To Engine Failure", 5);
        // Only SEND_PROCESS_TIME goes through addPhaseEvent; the other six keys all use addEvent
        // with the same trailing argument.
        addPhaseEvent(SEND_PROCESS_TIME, "Send Process Time", 5);
        
    }
}
