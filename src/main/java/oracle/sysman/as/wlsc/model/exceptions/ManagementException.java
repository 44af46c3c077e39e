package oracle.sysman.as.wlsc.model.exceptions;

/**
 * Raised by model beans when reading or changing the server's management beans fails; it
 * carries the failure underneath or a message of its own.
 */
public class ManagementException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ManagementException(String message)
    {
        super(message);
    }

    public ManagementException(Throwable cause)
    {
        super(cause);
    }

    public ManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
