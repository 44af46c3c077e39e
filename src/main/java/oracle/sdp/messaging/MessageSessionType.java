package oracle.sdp.messaging;

/**
 * The session kind of a message.
 */
public enum MessageSessionType {
    NO_SESSION, OUTBOUND_SESSION, INBOUND_SESSION, FULL_SESSION
}
