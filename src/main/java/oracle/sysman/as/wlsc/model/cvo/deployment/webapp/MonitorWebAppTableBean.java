/*
 * One monitoring row for a web application: its state, context root, source info, number of active
 * servers and servlets, and its session counts (current, highest and total opened). All counts are
 * int and default to 0, and no field is derived from another.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor web app table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorWebAppTableBean extends BaseMonitorTableBean
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Like the other counts here, any int is accepted, negatives included, and 0 can mean either
     * none or never set.
     */
    private int _activeServerCount;
    private String _contextRoot;
    /**
     * The bean does not enforce current at or below _openSessionsHighCount, or high at or below
     * _sessionsOpenedTotalCount; values are stored as given, so current 5 with high 3 is kept as
     * is.
     */
    private int _openSessionsCurrentCount;
    private int _openSessionsHighCount;
    private int _servletCount;
    private int _sessionsOpenedTotalCount;
    private String _sourceInfo;
    private String _state;

    public int getActiveServerCount()
    {
        return _activeServerCount;
    }

    public void setActiveServerCount(int activeServerCount)
    {
        _activeServerCount = activeServerCount;
    }

    public String getContextRoot()
    {
        return _contextRoot;
    }

    public void setContextRoot(String contextRoot)
    {
        _contextRoot = contextRoot;
    }

    public int getOpenSessionsCurrentCount()
    {
        return _openSessionsCurrentCount;
    }

    public void setOpenSessionsCurrentCount(int openSessionsCurrentCount)
    {
        _openSessionsCurrentCount = openSessionsCurrentCount;
    }

    public int getOpenSessionsHighCount()
    {
        return _openSessionsHighCount;
    }

    public void setOpenSessionsHighCount(int openSessionsHighCount)
    {
        _openSessionsHighCount = openSessionsHighCount;
    }

    public int getServletCount()
    {
        return _servletCount;
    }

    public void setServletCount(int servletCount)
    {
        _servletCount = servletCount;
    }

    public int getSessionsOpenedTotalCount()
    {
        return _sessionsOpenedTotalCount;
    }

    public void setSessionsOpenedTotalCount(int sessionsOpenedTotalCount)
    {
        _sessionsOpenedTotalCount = sessionsOpenedTotalCount;
    }

    public String getSourceInfo()
    {
        return _sourceInfo;
    }

    public void setSourceInfo(String sourceInfo)
    {
        _sourceInfo = sourceInfo;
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
