package oracle.sysman.as.wlsc.model.cvo.deployment;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (work manager runtime table bean): the values of one row or form, as the page model
 * sets them and the page shows them. Server and application come from the monitoring rows' base.
 */
public class WorkManagerRuntimeTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private int _pendingRequests;
    private long _completedRequests;

    public int getPendingRequests()
    {
        return _pendingRequests;
    }

    public void setPendingRequests(int pendingRequests)
    {
        _pendingRequests = pendingRequests;
    }

    public long getCompletedRequests()
    {
        return _completedRequests;
    }

    public void setCompletedRequests(long completedRequests)
    {
        _completedRequests = completedRequests;
    }
}
