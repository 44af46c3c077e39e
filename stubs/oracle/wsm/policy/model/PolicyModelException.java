// Stand-in for oracle.wsm.policy.model: error raised by the policy model.
package oracle.wsm.policy.model;

public class PolicyModelException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PolicyModelException(String message)
    {
        super(message);
    }

    /** An error of the given message id, with the values its text names. */
    public PolicyModelException(String messageId, Object[] params)
    {
        super(messageId + (params == null ? "" : " " + java.util.Arrays.toString(params)));
    }
    public PolicyModelException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
