// Stand-in for oracle.dfw.incident: the error an incident is raised for (message id, text, arguments).
package oracle.dfw.incident;

import java.util.List;

public class ErrorMessage
{
    private final String messageId;
    private final String messageText;
    private final List<String> arguments;

    public ErrorMessage(String messageId, String messageText, List<String> arguments)
    {
        this.messageId = messageId;
        this.messageText = messageText;
        this.arguments = arguments;
    }

    public String getMessageId()
    {
        return messageId;
    }

    public String getMessageText()
    {
        return messageText;
    }

    public List<String> getArguments()
    {
        return arguments;
    }
}
