/*
 * Validation failure of a rule set, rule or condition. Because it extends UserPrefsException,
 * handlers for that type also catch this one, so a handler for this one must come first.
 */
package oracle.sdp.messaging.userprefs;

/**
 * A rule set, rule or condition is not valid.
 */
public class UserRuleSetValidationException extends UserPrefsException {

    private static final long serialVersionUID = 1L;

    public UserRuleSetValidationException(String message) {
        super(message);
    }

    public UserRuleSetValidationException(Throwable cause) {
        super(cause);
    }

    public UserRuleSetValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
