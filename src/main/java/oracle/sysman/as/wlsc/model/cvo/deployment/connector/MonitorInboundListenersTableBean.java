package oracle.sysman.as.wlsc.model.cvo.deployment.connector;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor inbound listeners table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorInboundListenersTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private String _messageListenerEndpoint;
    private String _messageListenerType;
    private String _state;

    public String getMessageListenerEndpoint()
    {
        return _messageListenerEndpoint;
    }

    public void setMessageListenerEndpoint(String messageListenerEndpoint)
    {
        _messageListenerEndpoint = messageListenerEndpoint;
    }

    public String getMessageListenerType()
    {
        return _messageListenerType;
    }

    public void setMessageListenerType(String messageListenerType)
    {
        _messageListenerType = messageListenerType;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }
}
