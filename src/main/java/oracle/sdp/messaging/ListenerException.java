package oracle.sdp.messaging;

/**
 * Thrown by a Listener that could not handle a message or status. A retriable failure makes the
 * message or status be handed over again; otherwise it is dropped.
 */
public class ListenerException extends MessagingException
{
    private static final long serialVersionUID = 1L;

    private boolean retriable = true;

    public ListenerException(String message)
    {
        super(message);
    }

    public ListenerException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ListenerException(Throwable cause)
    {
        super(cause);
    }

    public boolean isRetriable()
    {
        return retriable;
    }

    public void setRetriable(boolean retriable)
    {
        this.retriable = retriable;
    }
}
