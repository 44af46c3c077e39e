/*
 * One monitoring row for a servlet session: application, context root, creation and last-access
 * times, maximum inactive interval, and whether the session is new.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor servlet sessions table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorServletSessionsTableBean extends BaseMonitorTableBean
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    private String _application;
    private String _contextRoot;
    /**
     * Held as text, like _timeLastAccessed, so the bean keeps no time value to sort or compare by;
     * any formatting happens before the setter is called.
     */
    private String _creationTime;
    /**
     * A long with no unit fixed by this class; it reads 0 until set.
     */
    private long _maxInactiveInterval;
    /**
     * Reads false until set, the same as a session explicitly marked not new.
     */
    private boolean _newSession;
    private String _timeLastAccessed;

    public String getApplication()
    {
        return _application;
    }

    public void setApplication(String application)
    {
        _application = application;
    }

    public String getContextRoot()
    {
        return _contextRoot;
    }

    public void setContextRoot(String contextRoot)
    {
        _contextRoot = contextRoot;
    }

    public String getCreationTime()
    {
        return _creationTime;
    }

    public void setCreationTime(String creationTime)
    {
        _creationTime = creationTime;
    }

    public long getMaxInactiveInterval()
    {
        return _maxInactiveInterval;
    }

    public void setMaxInactiveInterval(long maxInactiveInterval)
    {
        _maxInactiveInterval = maxInactiveInterval;
    }

    public boolean isNewSession()
    {
        return _newSession;
    }

    public void setNewSession(boolean newSession)
    {
        _newSession = newSession;
    }

    public String getTimeLastAccessed()
    {
        return _timeLastAccessed;
    }

    public void setTimeLastAccessed(String timeLastAccessed)
    {
        _timeLastAccessed = timeLastAccessed;
    }
}
