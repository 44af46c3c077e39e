package oracle.ucs.userprefs;

/**
 * Describes the action to take for the validly-addressed user when the
 * filterset matches.
 */
public enum ActionType {
    /**
     * Deliver parallel to all user addresses.
     */
    PARALLEL,
    /**
     * Deliver serially: stop when the first user address responds.
     */
    SERIAL,
    /**
     * No action.
     */
    NO_ACTION
}
