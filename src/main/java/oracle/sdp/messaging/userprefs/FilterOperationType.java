package oracle.sdp.messaging.userprefs;

/**
 * How the conditions of a rule combine.
 */
public enum FilterOperationType {
    ALL_CONDITIONS, ANY_CONDITION
}
