package oracle.ucs.userprefs;

/**
 * Indicates that an object exists in the scope where it is added.
 */
public class ObjectAlreadyExistsException extends UserPrefsException {
    private static final long serialVersionUID = 1L;

    public ObjectAlreadyExistsException(String message) {
        super(message);
    }

    public ObjectAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
     }

     /**
      * Wraps a cause; the message becomes the cause's toString(), as with Exception(Throwable).
      */
     public ObjectAlreadyExistsException (Throwable cause) {
        super(cause);
     }

}
