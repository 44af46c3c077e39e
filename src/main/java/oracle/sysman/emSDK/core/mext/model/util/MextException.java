package oracle.sysman.emSDK.core.mext.model.util;

/**
 * A metric extension could not be read, saved or found in the repository. The error code names
 * the kind of failure (INVALID_MEXTID, INVALID_TARGET, INVALID_COLLECTION...); the message is
 * already resolved by the thrower.
 */
public class MextException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    private final String m_errorCode;

    public MextException(String message)
    {
        this(null, message, null);
    }

    public MextException(String errorCode, String message)
    {
        this(errorCode, message, null);
    }

    public MextException(String errorCode, String message, Throwable cause)
    {
        super(message, cause);
        m_errorCode = errorCode;
    }

    public String getErrorCode()
    {
        return m_errorCode;
    }
}
