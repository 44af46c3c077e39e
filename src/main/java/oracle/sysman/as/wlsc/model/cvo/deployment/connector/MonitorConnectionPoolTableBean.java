/*
 * Holds one connection pool's monitoring figures for display as a mutable JavaBean. Each getter
 * returns a private field and each setter overwrites it, with no checks, conversion or derived
 * values. A value is therefore exactly what the caller last set, or the Java default if never set:
 * 0 for the numbers and null for the text and health fields. The text health and the HealthState
 * health are stored separately, and setting one leaves the other unchanged.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.connector;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

import weblogic.health.HealthState;

/**
 * Value object of a console page (monitor connection pool table bean): the values of one row or form, as the page model
 * sets them and the page shows them. Counters and health keep the pool runtime's types, as the
 * table sums the counters over the servers and merges the health states.
 */
public class MonitorConnectionPoolTableBean extends BaseMonitorTableBean
{
    /**
     * If the class is serializable through its base, Java compares this fixed id when reading a
     * stored instance back. Field changes that alter the stored form need this id kept in mind.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The int counters hold at most 2147483647. A setter stores any int it is given, including a
     * negative one, and any summing across servers happens in the caller, not here.
     */
    private int _activeConnectionsCurrentCount;
    private int _activeConnectionsHighCount;
    private int _closeCount;
    private int _connectionsCreatedTotalCount;
    private int _connectionsDestroyedByErrorTotalCount;
    private int _connectionsDestroyedByShrinkingTotalCount;
    private int _connectionsMatchedTotalCount;
    private int _connectionsRejectedTotalCount;
    private int _currentConnections;
    private int _freeConnectionsCurrentCount;
    private int _freeConnectionsHighCount;
    /**
     * Text form of the health, kept apart from _healthState. Nothing here derives one from the
     * other, so a caller that sets only the HealthState leaves this field null.
     */
    private String _health;
    /**
     * Null until set. The setter stores the reference it receives, so the bean shares that
     * HealthState instance rather than holding a copy.
     */
    private HealthState _healthState;
    /**
     * A raw long with no unit conversion, 0 until set. An unset value cannot be told apart from a
     * set value of 0.
     */
    private long _lastShrinkTime;
    private int _numWaitersCurrentCount;
    private int _recycledTotal;
    /**
     * Plain text, null until set; this bean performs no lookup with it.
     */
    private String _resourceLookup;
    private String _runtimeTransactionSupport;

    public int getActiveConnectionsCurrentCount()
    {
        return _activeConnectionsCurrentCount;
    }

    public void setActiveConnectionsCurrentCount(int activeConnectionsCurrentCount)
    {
        _activeConnectionsCurrentCount = activeConnectionsCurrentCount;
    }

    public int getActiveConnectionsHighCount()
    {
        return _activeConnectionsHighCount;
    }

    public void setActiveConnectionsHighCount(int activeConnectionsHighCount)
    {
        _activeConnectionsHighCount = activeConnectionsHighCount;
    }

    public int getCloseCount()
    {
        return _closeCount;
    }

    public void setCloseCount(int closeCount)
    {
        _closeCount = closeCount;
    }

    public int getConnectionsCreatedTotalCount()
    {
        return _connectionsCreatedTotalCount;
    }

    public void setConnectionsCreatedTotalCount(int connectionsCreatedTotalCount)
    {
        _connectionsCreatedTotalCount = connectionsCreatedTotalCount;
    }

    public int getConnectionsDestroyedByErrorTotalCount()
    {
        return _connectionsDestroyedByErrorTotalCount;
    }

    public void setConnectionsDestroyedByErrorTotalCount(int connectionsDestroyedByErrorTotalCount)
    {
        _connectionsDestroyedByErrorTotalCount = connectionsDestroyedByErrorTotalCount;
    }

    public int getConnectionsDestroyedByShrinkingTotalCount()
    {
        return _connectionsDestroyedByShrinkingTotalCount;
    }

    public void setConnectionsDestroyedByShrinkingTotalCount(int connectionsDestroyedByShrinkingTotalCount)
    {
        _connectionsDestroyedByShrinkingTotalCount = connectionsDestroyedByShrinkingTotalCount;
    }

    public int getConnectionsMatchedTotalCount()
    {
        return _connectionsMatchedTotalCount;
    }

    public void setConnectionsMatchedTotalCount(int connectionsMatchedTotalCount)
    {
        _connectionsMatchedTotalCount = connectionsMatchedTotalCount;
    }

    public int getConnectionsRejectedTotalCount()
    {
        return _connectionsRejectedTotalCount;
    }

    public void setConnectionsRejectedTotalCount(int connectionsRejectedTotalCount)
    {
        _connectionsRejectedTotalCount = connectionsRejectedTotalCount;
    }

    /**
     * The JavaBeans property name comes from this getter and setter pair, giving
     * currentConnections. Renaming either method changes the name that any lookup by property must
     * use.
     */
    public int getCurrentConnections()
    {
        return _currentConnections;
    }

    public void setCurrentConnections(int currentConnections)
    {
        _currentConnections = currentConnections;
    }

    public int getFreeConnectionsCurrentCount()
    {
        return _freeConnectionsCurrentCount;
    }

    public void setFreeConnectionsCurrentCount(int freeConnectionsCurrentCount)
    {
        _freeConnectionsCurrentCount = freeConnectionsCurrentCount;
    }

    public int getFreeConnectionsHighCount()
    {
        return _freeConnectionsHighCount;
    }

    public void setFreeConnectionsHighCount(int freeConnectionsHighCount)
    {
        _freeConnectionsHighCount = freeConnectionsHighCount;
    }

    public String getHealth()
    {
        return _health;
    }

    /**
     * Does not update _healthState. When both health fields are shown, set them from the same
     * source so they agree.
     */
    public void setHealth(String health)
    {
        _health = health;
    }

    public HealthState getHealthState()
    {
        return _healthState;
    }

    public void setHealthState(HealthState healthState)
    {
        _healthState = healthState;
    }

    public long getLastShrinkTime()
    {
        return _lastShrinkTime;
    }

    public void setLastShrinkTime(long lastShrinkTime)
    {
        _lastShrinkTime = lastShrinkTime;
    }

    public int getNumWaitersCurrentCount()
    {
        return _numWaitersCurrentCount;
    }

    public void setNumWaitersCurrentCount(int numWaitersCurrentCount)
    {
        _numWaitersCurrentCount = numWaitersCurrentCount;
    }

    public int getRecycledTotal()
    {
        return _recycledTotal;
    }

    public void setRecycledTotal(int recycledTotal)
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
        // Stores the string as given, without trimming or checking it against any list of values.
        _runtimeTransactionSupport = runtimeTransactionSupport;
    }
}
