package oracle.sdp.messaging;

/**
 * Whether a message is to be delivered reliably (resent on failure).
 */
public enum MessageReliabilityType {
    NOT_RELIABLE, RELIABLE
}
