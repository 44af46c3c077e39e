package oracle.sysman.as.wlsc.model.cvo.deployment.connector;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor connection pool table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorConnectionPoolTableBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private String _activeConnectionsCurrentCount;
    private String _activeConnectionsHighCount;
    private String _closeCount;
    private String _connectionsCreatedTotalCount;
    private String _connectionsDestroyedByErrorTotalCount;
    private String _connectionsDestroyedByShrinkingTotalCount;
    private String _connectionsMatchedTotalCount;
    private String _connectionsRejectedTotalCount;
    private int _currentConnections;
    private String _freeConnectionsCurrentCount;
    private String _freeConnectionsHighCount;
    private String _health;
    private String _healthState;
    private String _lastShrinkTime;
    private String _numWaitersCurrentCount;
    private String _recycledTotal;
    private String _resourceLookup;
    private String _runtimeTransactionSupport;

    public String getActiveConnectionsCurrentCount()
    {
        return _activeConnectionsCurrentCount;
    }

    public void setActiveConnectionsCurrentCount(String activeConnectionsCurrentCount)
    {
        _activeConnectionsCurrentCount = activeConnectionsCurrentCount;
    }

    public String getActiveConnectionsHighCount()
    {
        return _activeConnectionsHighCount;
    }

    public void setActiveConnectionsHighCount(String activeConnectionsHighCount)
    {
        _activeConnectionsHighCount = activeConnectionsHighCount;
    }

    public String getCloseCount()
    {
        return _closeCount;
    }

    public void setCloseCount(String closeCount)
    {
        _closeCount = closeCount;
    }

    public String getConnectionsCreatedTotalCount()
    {
        return _connectionsCreatedTotalCount;
    }

    public void setConnectionsCreatedTotalCount(String connectionsCreatedTotalCount)
    {
        _connectionsCreatedTotalCount = connectionsCreatedTotalCount;
    }

    public String getConnectionsDestroyedByErrorTotalCount()
    {
        return _connectionsDestroyedByErrorTotalCount;
    }

    public void setConnectionsDestroyedByErrorTotalCount(String connectionsDestroyedByErrorTotalCount)
    {
        _connectionsDestroyedByErrorTotalCount = connectionsDestroyedByErrorTotalCount;
    }

    public String getConnectionsDestroyedByShrinkingTotalCount()
    {
        return _connectionsDestroyedByShrinkingTotalCount;
    }

    public void setConnectionsDestroyedByShrinkingTotalCount(String connectionsDestroyedByShrinkingTotalCount)
    {
        _connectionsDestroyedByShrinkingTotalCount = connectionsDestroyedByShrinkingTotalCount;
    }

    public String getConnectionsMatchedTotalCount()
    {
        return _connectionsMatchedTotalCount;
    }

    public void setConnectionsMatchedTotalCount(String connectionsMatchedTotalCount)
    {
        _connectionsMatchedTotalCount = connectionsMatchedTotalCount;
    }

    public String getConnectionsRejectedTotalCount()
    {
        return _connectionsRejectedTotalCount;
    }

    public void setConnectionsRejectedTotalCount(String connectionsRejectedTotalCount)
    {
        _connectionsRejectedTotalCount = connectionsRejectedTotalCount;
    }

    public int getCurrentConnections()
    {
        return _currentConnections;
    }

    public void setCurrentConnections(int currentConnections)
    {
        _currentConnections = currentConnections;
    }

    public String getFreeConnectionsCurrentCount()
    {
        return _freeConnectionsCurrentCount;
    }

    public void setFreeConnectionsCurrentCount(String freeConnectionsCurrentCount)
    {
        _freeConnectionsCurrentCount = freeConnectionsCurrentCount;
    }

    public String getFreeConnectionsHighCount()
    {
        return _freeConnectionsHighCount;
    }

    public void setFreeConnectionsHighCount(String freeConnectionsHighCount)
    {
        _freeConnectionsHighCount = freeConnectionsHighCount;
    }

    public String getHealth()
    {
        return _health;
    }

    public void setHealth(String health)
    {
        _health = health;
    }

    public String getHealthState()
    {
        return _healthState;
    }

    public void setHealthState(String healthState)
    {
        _healthState = healthState;
    }

    public String getLastShrinkTime()
    {
        return _lastShrinkTime;
    }

    public void setLastShrinkTime(String lastShrinkTime)
    {
        _lastShrinkTime = lastShrinkTime;
    }

    public String getNumWaitersCurrentCount()
    {
        return _numWaitersCurrentCount;
    }

    public void setNumWaitersCurrentCount(String numWaitersCurrentCount)
    {
        _numWaitersCurrentCount = numWaitersCurrentCount;
    }

    public String getRecycledTotal()
    {
        return _recycledTotal;
    }

    public void setRecycledTotal(String recycledTotal)
    {
        _recycledTotal = recycledTotal;
    }

    public String getResourceLookup()
    {
        return _resourceLookup;
    }

    public void setResourceLookup(String resourceLookup)
    {
        _resourceLookup = resourceLookup;
    }

    public String getRuntimeTransactionSupport()
    {
        return _runtimeTransactionSupport;
    }

    public void setRuntimeTransactionSupport(String runtimeTransactionSupport)
    {
        _runtimeTransactionSupport = runtimeTransactionSupport;
    }
}
