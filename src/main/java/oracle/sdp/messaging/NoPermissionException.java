package oracle.sdp.messaging;

/**
 * When execution of the action failed due to the lack of permission in the OAG
 */
public class NoPermissionException extends MessagingException
{
    /**
     * Fixed serialVersionUID. Changing it breaks deserialization of instances written with this
     * value.
     */
    private static final long serialVersionUID = -8978074906612171278L;
    
    public NoPermissionException(String message)
    {
        super(message);
    }

}
