package oracle.sdp.messaging;

/**
 * The priority of a message.
 */
public enum MessagePriorityType {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
