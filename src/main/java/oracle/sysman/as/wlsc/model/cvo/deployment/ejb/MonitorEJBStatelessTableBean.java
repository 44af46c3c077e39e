/*
 * Holds one stateless EJB's monitoring figures for display as a mutable JavaBean built on
 * MonitorEJBTableBean. It covers pool use, timers, timeouts, transactions and waiters, and has no
 * cache or lock fields. Each accessor reads or writes one field, so values are as last set, or 0
 * if never set.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

/**
 * Value object of a console page (monitor ejbstateless table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorEJBStatelessTableBean extends MonitorEJBTableBean
{
    /**
     * If the class is serializable through its base, Java checks this fixed id when reading a
     * stored instance back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Access and miss totals are separate longs. Nothing here checks that misses stay within
     * accesses.
     */
    private long _accessTotalCount;
    /**
     * Active and disabled timer counts are int, while the cancelled timer count is long. Mixing
     * them in one expression gives long arithmetic: 4 + 1L gives 5L.
     */
    private int _activeTimerCount;
    /**
     * Beans in use and pooled beans are int snapshots, and this bean does not compare them with
     * each other.
     */
    private int _beansInUseCurrentCount;
    private long _cancelledTimerCount;
    private long _destroyedTotalCount;
    private int _disabledTimerCount;
    private long _missTotalCount;
    private int _pooledBeansCurrentCount;
    /**
     * _timeoutCount and _timeoutTotalCount are distinct fields, and neither is derived from the
     * other.
     */
    private long _timeoutCount;
    private long _timeoutTotalCount;
    /**
     * The three transaction outcome totals are independent, with no sum kept here.
     */
    private long _transactionsCommittedTotalCount;
    private long _transactionsRolledBackTotalCount;
    private long _transactionsTimedOutTotalCount;
    private int _waiterCurrentCount;

    public long getAccessTotalCount()
    {
        return _accessTotalCount;
    }

    public void setAccessTotalCount(long accessTotalCount)
    {
        _accessTotalCount = accessTotalCount;
    }

    public int getActiveTimerCount()
    {
        return _activeTimerCount;
    }

    public void setActiveTimerCount(int activeTimerCount)
    {
        _activeTimerCount = activeTimerCount;
    }

    public int getBeansInUseCurrentCount()
    {
        return _beansInUseCurrentCount;
    }

    public void setBeansInUseCurrentCount(int beansInUseCurrentCount)
    {
        _beansInUseCurrentCount = beansInUseCurrentCount;
    }

    public long getCancelledTimerCount()
    {
        return _cancelledTimerCount;
    }

    public void setCancelledTimerCount(long cancelledTimerCount)
    {
        _cancelledTimerCount = cancelledTimerCount;
    }

    public long getDestroyedTotalCount()
    {
        return _destroyedTotalCount;
    }

    public void setDestroyedTotalCount(long destroyedTotalCount)
    {
        _destroyedTotalCount = destroyedTotalCount;
    }

    public int getDisabledTimerCount()
    {
        return _disabledTimerCount;
    }

    public void setDisabledTimerCount(int disabledTimerCount)
    {
        _disabledTimerCount = disabledTimerCount;
    }

    public long getMissTotalCount()
    {
        return _missTotalCount;
    }

    public void setMissTotalCount(long missTotalCount)
    {
        _missTotalCount = missTotalCount;
    }

    public int getPooledBeansCurrentCount()
    {
        return _pooledBeansCurrentCount;
    }

    public void setPooledBeansCurrentCount(int pooledBeansCurrentCount)
    {
        _pooledBeansCurrentCount = pooledBeansCurrentCount;
    }

    public long getTimeoutCount()
    {
        return _timeoutCount;
    }

    public void setTimeoutCount(long timeoutCount)
    {
        _timeoutCount = timeoutCount;
    }

    public long getTimeoutTotalCount()
    {
        return _timeoutTotalCount;
    }

    public void setTimeoutTotalCount(long timeoutTotalCount)
    {
        _timeoutTotalCount = timeoutTotalCount;
    }

    public long getTransactionsCommittedTotalCount()
    {
        return _transactionsCommittedTotalCount;
    }

    public void setTransactionsCommittedTotalCount(long transactionsCommittedTotalCount)
    {
        _transactionsCommittedTotalCount = transactionsCommittedTotalCount;
    }

    public long getTransactionsRolledBackTotalCount()
    {
        return _transactionsRolledBackTotalCount;
    }

    public void setTransactionsRolledBackTotalCount(long transactionsRolledBackTotalCount)
    {
        _transactionsRolledBackTotalCount = transactionsRolledBackTotalCount;
    }

    public long getTransactionsTimedOutTotalCount()
    {
        return _transactionsTimedOutTotalCount;
    }

    public void setTransactionsTimedOutTotalCount(long transactionsTimedOutTotalCount)
    {
        _transactionsTimedOutTotalCount = transactionsTimedOutTotalCount;
    }

    public int getWaiterCurrentCount()
    {
        return _waiterCurrentCount;
    }

    public void setWaiterCurrentCount(int waiterCurrentCount)
    {
        // Stores the value as given. It is 0 until called, so an unset row reads the same as one
        // set to 0.
        _waiterCurrentCount = waiterCurrentCount;
    }
}
