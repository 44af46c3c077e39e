/*
 * The checked base exception of the messaging API; its four constructors pass message and cause
 * straight to Exception, and ListenerException and ApplicationNotReadyException extend it.
 */
package oracle.sdp.messaging;

/**
 * Raised by the messaging API when an operation fails.
 */
public class MessagingException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MessagingException()
    {
        super();
    }

    public MessagingException(String message)
    {
        super(message);
    }

    public MessagingException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MessagingException(Throwable cause)
    {
        super(cause);
    }
}
