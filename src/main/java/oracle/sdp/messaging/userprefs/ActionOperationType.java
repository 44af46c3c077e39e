package oracle.sdp.messaging.userprefs;

/**
 * What a rule does with a message whose conditions hold: send it to every listed device, to the
 * first that works, or to none.
 */
public enum ActionOperationType {
    BROADCAST, FAIL_OVER, DO_NOT_SEND
}
