/*
 * Carries one row of a SAF agent's remote endpoint monitoring table. The row holds the endpoint's
 * URL and type, its operation state, two downtime figures, the last exception, the last connect
 * and failed-connect times, and whether forwarding or incoming traffic is paused. The times and
 * the exception are strings the caller has already formatted, and every value is stored and
 * returned unchanged. Unset strings read as null, the downtimes as 0 and the pause flags as false.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.safagent;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (safagent mntr remote end pnt table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class SAFAgentMntrRemoteEndPntTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Downtime figures as long; this bean does not state their unit or check any relation between
     * the high and the total.
     */
    private long _downtimeHigh;
    private long _downtimeTotal;
    private String _endpointType;
    private String _lastException;
    /**
     * Times are strings, so this bean does no date parsing, and a null or empty value passes
     * through as it is.
     */
    private String _lastTimeConnected;
    private String _lastTimeFailedToConnect;
    private String _operationState;
    /**
     * Two separate pause flags; both may be true at once, and neither changes _operationState.
     */
    private boolean _pausedForForwarding;
    private boolean _pausedForIncoming;
    private String _url;

    public long getDowntimeHigh()
    {
        return _downtimeHigh;
    }

    public void setDowntimeHigh(long downtimeHigh)
    {
        _downtimeHigh = downtimeHigh;
    }

    public long getDowntimeTotal()
    {
        return _downtimeTotal;
    }

    public void setDowntimeTotal(long downtimeTotal)
    {
        _downtimeTotal = downtimeTotal;
    }

    public String getEndpointType()
    {
        return _endpointType;
    }

    public void setEndpointType(String endpointType)
    {
        _endpointType = endpointType;
    }

    public String getLastException()
    {
        return _lastException;
    }

    public void setLastException(String lastException)
    {
        _lastException = lastException;
    }

    public String getLastTimeConnected()
    {
        return _lastTimeConnected;
    }

    public void setLastTimeConnected(String lastTimeConnected)
    {
        _lastTimeConnected = lastTimeConnected;
    }

    public String getLastTimeFailedToConnect()
    {
        return _lastTimeFailedToConnect;
    }

    public void setLastTimeFailedToConnect(String lastTimeFailedToConnect)
    {
        _lastTimeFailedToConnect = lastTimeFailedToConnect;
    }

    public String getOperationState()
    {
        return _operationState;
    }

    public void setOperationState(String operationState)
    {
        _operationState = operationState;
    }

    public boolean isPausedForForwarding()
    {
        return _pausedForForwarding;
    }

    public void setPausedForForwarding(boolean pausedForForwarding)
    {
        _pausedForForwarding = pausedForForwarding;
    }

    public boolean isPausedForIncoming()
    {
        return _pausedForIncoming;
    }

    public void setPausedForIncoming(boolean pausedForIncoming)
    {
        _pausedForIncoming = pausedForIncoming;
    }

    public String getUrl()
    {
        return _url;
    }

    public void setUrl(String url)
    {
        _url = url;
    }
}
