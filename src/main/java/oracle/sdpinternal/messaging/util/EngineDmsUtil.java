/*
 * Registers the messaging engine's set of events with the DMSUtil base class. The constructor
 * first passes a two-level noun path to the base class, then adds one event per constant, each
 * with a display label and the value 5. The public constants let other code refer to the same
 * keys, so each constant must match the key used in its addEvent call.
 */
package oracle.sdpinternal.messaging.util;

public class EngineDmsUtil extends DMSUtil
{
    /**
     * Event keys, each of which is the first argument of exactly one addEvent call below.
     */
    public static final String RECEIVE_MESSAGE_FROM_CLIENT = "receiveMessageFromClient";

    public static final String RECEIVE_MESSAGE_FROM_CLIENT_JMS_REDELIVER = "receiveMessageFromClientJmsRedeliver";

    public static final String RECEIVE_MESSAGE_FROM_DRIVER = "receiveMessageFromDriver";

    public static final String RECEIVE_MESSAGE_FROM_DRIVER_JMS_REDELIVER = "receiveMessageFromDriverJmsRedeliver";

    public static final String RECEIVE_STATUS_FROM_DRIVER = "receiveStatusFromDriver";

    public static final String RECEIVE_STATUS_FROM_DRIVER_JMS_REDELIVER = "receiveStatusFromDriverJmsRedeliver";

    public static final String SEND_MESSAGE_TO_CLIENT = "sendMessageToClient";

    public static final String SEND_MESSAGE_TO_CLIENT_FAILURE = "sendMessageToClientFailure";

    public static final String SEND_MESSAGE_TO_DRIVER = "sendMessageToDriver";

    public static final String SEND_MESSAGE_TO_DRIVER_FAILURE = "sendMessageToDriverFailure";

    public static final String SEND_MESSAGE_TO_PENDING = "sendMessageToPending";

    public static final String SEND_MESSAGE_TO_PENDING_FAILURE = "sendMessageToPendingFailure";

    public static final String SEND_STATUS_TO_CLIENT = "sendStatusToClient";

    public static final String SEND_STATUS_TO_CLIENT_FAILURE = "sendStatusToClientFailure";

    public EngineDmsUtil()
    {
        // Each pair holds a name and its type: "server" as UMS_Component, and the deploy name from
        // ServerPlatformUtil as UMS_Server. Java requires the super call first, so the path is in
        // place before any addEvent runs.
        super( new String[][] { { "server", "UMS_Component" }, { ServerPlatformUtil.getAppDeployName(),
                "UMS_Server" } } );
        // Receive-side events. Each normal receive has a JMS-redelivery twin, so redelivered
        // traffic is recorded under its own key.
        addEvent( RECEIVE_MESSAGE_FROM_CLIENT, "Receive Message From Client", 5 );
        addEvent( RECEIVE_MESSAGE_FROM_CLIENT_JMS_REDELIVER, "receive Message From Client Jms Redeliver",
                5 );
        addEvent( RECEIVE_MESSAGE_FROM_DRIVER, "Receive Message From Driver", 5 );
        addEvent( RECEIVE_MESSAGE_FROM_DRIVER_JMS_REDELIVER, "Receive Message From Driver Jms Redeliver",
                5 );
        addEvent( RECEIVE_STATUS_FROM_DRIVER, "Receive Status From Driver", 5 );
        addEvent( RECEIVE_STATUS_FROM_DRIVER_JMS_REDELIVER, "Receive Status From Driver Jms Redeliver",
                5 );

        // Send-side events come in success and failure pairs for the client, driver and pending
        // targets, plus a pair for sending a status to the client.
        addEvent( SEND_MESSAGE_TO_CLIENT, "Send Message To Client", 5 );
        addEvent( SEND_MESSAGE_TO_CLIENT_FAILURE, "Send Message To Client Failure", 5 );
        addEvent( SEND_MESSAGE_TO_DRIVER, "Send Message To Driver", 5 );
        addEvent( SEND_MESSAGE_TO_DRIVER_FAILURE, "Send Message To Driver Failure", 5 );
        addEvent( SEND_MESSAGE_TO_PENDING, "Send Message To Pending", 5 );
        addEvent( SEND_MESSAGE_TO_PENDING_FAILURE, "Send Message To Pending Failure", 5 );
        addEvent( SEND_STATUS_TO_CLIENT, "Send Status To Client", 5 );
        addEvent( SEND_STATUS_TO_CLIENT_FAILURE, "Send Status To Client Failure", 5 );

    }
}
