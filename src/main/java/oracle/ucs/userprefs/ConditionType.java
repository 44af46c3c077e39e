package oracle.ucs.userprefs;

/**
 * Describes how conditions are logically added.
 */
public enum ConditionType {
    /**
     * All conditions must be true.
     */
    MATCH_ALL,
    /**
     * Any condition may be true.
     */
    MATCH_ANY
}
