/*
 * Holds one row of a JMS server's transactions table: the transaction id, its coordinator,
 * resources, servers and status as text, and how long it has been active as a number of seconds.
 * Values pass through the setters and getters unchanged, with no parsing or checks.
 */
package oracle.sysman.as.wlsc.model.cvo.jms.server;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jmsserver transactions bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JMSServerTransactionsBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * _resources and _servers are single strings, not lists, so several names must already be
     * joined when they are set.
     */
    private String _coordinator;
    private String _resources;
    /**
     * The only numeric field: it reads 0 when never set, while the text fields read null.
     */
    private long _secondsActive;
    private String _servers;
    private String _status;
    private String _xid;

    public String getCoordinator()
    {
        return _coordinator;
    }

    public void setCoordinator(String coordinator)
    {
        _coordinator = coordinator;
    }

    public String getResources()
    {
        return _resources;
    }

    public void setResources(String resources)
    {
        _resources = resources;
    }

    public long getSecondsActive()
    {
        return _secondsActive;
    }

    public void setSecondsActive(long secondsActive)
    {
        _secondsActive = secondsActive;
    }

    public String getServers()
    {
        return _servers;
    }

    public void setServers(String servers)
    {
        _servers = servers;
    }

    public String getStatus()
    {
        return _status;
    }

    public void setStatus(String status)
    {
        _status = status;
    }

    public String getXid()
    {
        return _xid;
    }

    public void setXid(String xid)
    {
        _xid = xid;
    }
}
