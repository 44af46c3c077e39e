package oracle.sdp.messaging;

/**
 * Thrown by an application's listener when it cannot take a delivery yet.
 */
public class ApplicationNotReadyException extends MessagingException
{
    private static final long serialVersionUID = 1L;

    public ApplicationNotReadyException(String message)
    {
        super(message);
    }
}
