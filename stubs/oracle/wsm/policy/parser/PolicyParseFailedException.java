// Stand-in for oracle.wsm.policy.parser: error raised when a policy document cannot be read.
package oracle.wsm.policy.parser;

public class PolicyParseFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PolicyParseFailedException(String message)
    {
        super(message);
    }

    public PolicyParseFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /** A failure by message id with its arguments. */
    public PolicyParseFailedException(String messageId, Object[] args)
    {
        this(messageId, args, null);
    }

    public PolicyParseFailedException(String messageId, Object[] args, Throwable cause)
    {
        super(args == null || args.length == 0 ? messageId : messageId + ": " + java.util.Arrays.toString(args), cause);
    }
}
