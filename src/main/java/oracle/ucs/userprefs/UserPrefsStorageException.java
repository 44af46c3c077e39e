/*
 * Subtype of UserPrefsException with no extra state; each constructor hands its message, cause, or
 * both unchanged to the matching superclass constructor.
 */
package oracle.ucs.userprefs;

public class UserPrefsStorageException extends UserPrefsException
{
    private static final long serialVersionUID = -3958060786432643117L;

    public UserPrefsStorageException(String message)
    {
        super(message);
    }

    public UserPrefsStorageException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public UserPrefsStorageException(Throwable cause)
    {
        super(cause);
    }
}
