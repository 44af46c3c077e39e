/*
 * One monitoring row for the page flows of a web application: application name, context root,
 * action, create and destroy counts, and last reset time.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import java.util.Date;
import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor page flows bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorPageFlowsBean extends BaseMonitorTableBean
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * An int, while the create and destroy counts are long; a count above 2,147,483,647 fits those
     * fields but not this one.
     */
    private int _actionCount;
    private String _application;
    private String _contextRoot;
    private long _createCount;
    private long _destroyCount;
    /**
     * The mutable Date is stored and returned as the same object, so a caller that changes it
     * changes the bean's value too; it is null until set.
     */
    private Date _lastResetTime;

    public int getActionCount()
    {
        return _actionCount;
    }

    public void setActionCount(int actionCount)
    {
        _actionCount = actionCount;
    }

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

    public long getCreateCount()
    {
        return _createCount;
    }

    public void setCreateCount(long createCount)
    {
        _createCount = createCount;
    }

    public long getDestroyCount()
    {
        return _destroyCount;
    }

    public void setDestroyCount(long destroyCount)
    {
        _destroyCount = destroyCount;
    }

    public Date getLastResetTime()
    {
        return _lastResetTime;
    }

    public void setLastResetTime(Date lastResetTime)
    {
        _lastResetTime = lastResetTime;
    }
}
