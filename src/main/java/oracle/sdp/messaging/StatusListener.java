package oracle.sdp.messaging;

/**
 * <p>This interface is deprecated and listeners will no longer be called for statuses.</p>
 *
 * This interface provides callback mechanism used by sdpMessaging to deliver the statuses related to messages.
 * Client applications should implement the {@code StatusListener} interface, register the StatusListener with
 * the sdpMessaging Client and wait for a callback for a status when sdpMessaging processed a message that requested
 * for status or a receipt update happened with the message.
 *
 * From the status passed into the onStatus method the client application will be able to extract information
 *
 */
@Deprecated
public interface StatusListener {
    /**
     *
     * <p>This method is deprecated, it will no longer be called.</p>
     *
     * onStatus method is used to deliver the Status to the client application from the sdpMessaging gateway.
     * Client application can read the status type from the status object and take appropriate action in the code.
     * The status code maps to a predefined status type and this is the recommended way for detecting different types
     * of status.
     * Following are the different types of status that sdpMessaging might generate.
     *
     * USER_REPLY_ACKNOWLEDGEMENT_SUCCESS - happens when the sender receives a status notification via this interface
     * when sdpMessaging is able to deliver a message.
     *
     * @param status - {@code oracle.sdp.messaging.Status} the status information
     * @throws ApplicationNotReadyException
     */
    void onStatus(Status status) throws ApplicationNotReadyException, MessagingException;

}
