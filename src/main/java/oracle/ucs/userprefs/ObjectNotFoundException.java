/*
 * Checked exception raised when an expected user preference object is not found.
 */
package oracle.ucs.userprefs;

/**
 * Indicates that an expected object is not found.
 */
public class ObjectNotFoundException extends UserPrefsException {
    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(String message) {
        // Delegates with a null cause, so getCause returns null.
        this (message, null);
    }

    public ObjectNotFoundException(String message, Throwable cause) {
        super(message, cause);
     }

     public ObjectNotFoundException (Throwable cause) {
        super(cause);
     }

}
