package oracle.sdp.messaging;

/**
 * How closely the delivery of a message is tracked.
 */
public enum MessageTrackingType {
    NO_TRACK, TIGHT_NOTIFICATION, TIGHT_FULL_TRACK, LOOSE_NOTIFICATION, LOOSE_FULL_TRACK
}
