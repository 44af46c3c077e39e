package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (safagent mntr convrstns table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class SAFAgentMntrConvrstnsTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    private String _conversationName;
    private String _destinationUrl;
    private String _qos;

    public String getConversationName()
    {
        return _conversationName;
    }

    public void setConversationName(String conversationName)
    {
        _conversationName = conversationName;
    }

    public String getDestinationUrl()
    {
        return _destinationUrl;
    }

    public void setDestinationUrl(String destinationUrl)
    {
        _destinationUrl = destinationUrl;
    }

    public String getQos()
    {
        return _qos;
    }

    public void setQos(String qos)
    {
        _qos = qos;
    }
}
