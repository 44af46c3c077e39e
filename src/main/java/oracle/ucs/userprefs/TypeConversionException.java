package oracle.ucs.userprefs;

/**
 * An exception to represent an error in converting from one value type to
 * another.
 *
 */
public class TypeConversionException extends UserPrefsException {
    private static final long serialVersionUID = 1L;

    public TypeConversionException( String message) {
        super( message);
    }

    /**
     * Wraps the underlying conversion error; its toString() becomes the message.
     */
    public TypeConversionException( Throwable cause) {
        super( cause);
    }

}
