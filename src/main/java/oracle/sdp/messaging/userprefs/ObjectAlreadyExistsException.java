/*
 * Reports an attempt to create a user-preferences object that already exists; its three
 * constructors pass message and cause straight to UserPrefsException.
 */
package oracle.sdp.messaging.userprefs;

/**
 * The object to create exists already.
 */
public class ObjectAlreadyExistsException extends UserPrefsException {

    private static final long serialVersionUID = 1L;

    public ObjectAlreadyExistsException(String message) {
        super(message);
    }

    public ObjectAlreadyExistsException(Throwable cause) {
        super(cause);
    }

    public ObjectAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
