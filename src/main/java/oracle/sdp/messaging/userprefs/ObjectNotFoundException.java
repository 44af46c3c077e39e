/*
 * Reports a missing user-preferences object; each constructor forwards its message, its cause or
 * both unchanged to UserPrefsException.
 */
package oracle.sdp.messaging.userprefs;

/**
 * The object asked for does not exist.
 */
public class ObjectNotFoundException extends UserPrefsException {

    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(String message) {
        super(message);
    }

    public ObjectNotFoundException(Throwable cause) {
        super(cause);
    }

    public ObjectNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
