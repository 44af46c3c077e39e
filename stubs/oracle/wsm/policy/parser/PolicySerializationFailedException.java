// Stand-in for oracle.wsm.policy.parser: error raised when a policy object cannot be written as XML; carries its message id and arguments.
package oracle.wsm.policy.parser;

import java.text.MessageFormat;

public class PolicySerializationFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final String messageId;
    private final Object[] args;

    public PolicySerializationFailedException(String messageId, Object[] args)
    {
        this(messageId, args, null);
    }

    public PolicySerializationFailedException(String messageId, Object[] args, Throwable cause)
    {
        super(args == null || messageId == null ? messageId : messageId + ": " + MessageFormat.format("{0}", args), cause);
        this.messageId = messageId;
        this.args = args;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public Object[] getArgs()
    {
        return args;
    }
}
