/*
 * Exception for failures of the user preference services. The three constructors pass a message, a
 * cause, or both straight to Exception, and UserRuleSetValidationException builds on it.
 */
package oracle.sdp.messaging.userprefs;

/**
 * A failure of the user preference services.
 */
public class UserPrefsException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserPrefsException(String message) {
        super(message);
    }

    public UserPrefsException(Throwable cause) {
        super(cause);
    }

    public UserPrefsException(String message, Throwable cause) {
        super(message, cause);
    }
}
