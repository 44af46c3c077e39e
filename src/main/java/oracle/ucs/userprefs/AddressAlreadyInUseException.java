package oracle.ucs.userprefs;

/**
 * Indicates that an address exists in a different user's scope.
 */
public class AddressAlreadyInUseException extends UserPrefsException {

    /**
     * construct a new object.
     * @param message format not defined.
     */
    public AddressAlreadyInUseException(String message){
        super( message);
    }

    /**
     * Wraps a lower-level cause; the message becomes the cause's toString().
     */
    public AddressAlreadyInUseException(Throwable cause){
        super( cause);
    }
}
