/*
 * Holds one stateful EJB's monitoring figures for display as a mutable JavaBean built on
 * MonitorEJBTableBean. The fields cover cache use, activation and passivation, locks, timeouts,
 * transactions and waiters. Each accessor pair only reads or writes its field, so values are as
 * last set, or 0 if never set.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

/**
 * Value object of a console page (monitor ejbstateful table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorEJBStatefulTableBean extends MonitorEJBTableBean
{
    /**
     * If the class is serializable through its base, Java checks this fixed id when reading a
     * stored instance back.
     */
    private static final long serialVersionUID = 1L;

    private long _activationCount;
    /**
     * Cache access, hit and miss counts are set independently. Nothing here keeps access equal to
     * hits plus misses.
     */
    private long _cacheAccessCount;
    /**
     * A long here, whereas the entity bean keeps its cache hit count as int. Copying from this
     * field into that one needs a narrowing cast.
     */
    private long _cacheHitCount;
    private long _cacheMissCount;
    /**
     * Current counts (cached beans, lock entries, waiters) are int, while totals are long.
     */
    private int _cachedBeansCurrentCount;
    private int _lockEntriesCurrentCount;
    private long _lockManagerAccessCount;
    private long _passivationCount;
    /**
     * Only the timeout total is held, with no separate timeout count.
     */
    private long _timeoutTotalCount;
    /**
     * The committed, rolled back and timed out totals are separate fields with no sum kept here.
     */
    private long _transactionsCommittedTotalCount;
    private long _transactionsRolledBackTotalCount;
    private long _transactionsTimedOutTotalCount;
    private int _waiterCurrentCount;

    public long getActivationCount()
    {
        return _activationCount;
    }

    public void setActivationCount(long activationCount)
    {
        _activationCount = activationCount;
    }

    public long getCacheAccessCount()
    {
        return _cacheAccessCount;
    }

    public void setCacheAccessCount(long cacheAccessCount)
    {
        _cacheAccessCount = cacheAccessCount;
    }

    public long getCacheHitCount()
    {
        return _cacheHitCount;
    }

    public void setCacheHitCount(long cacheHitCount)
    {
        _cacheHitCount = cacheHitCount;
    }

    public long getCacheMissCount()
    {
        return _cacheMissCount;
    }

    public void setCacheMissCount(long cacheMissCount)
    {
        _cacheMissCount = cacheMissCount;
    }

    public int getCachedBeansCurrentCount()
    {
        return _cachedBeansCurrentCount;
    }

    public void setCachedBeansCurrentCount(int cachedBeansCurrentCount)
    {
        _cachedBeansCurrentCount = cachedBeansCurrentCount;
    }

    public int getLockEntriesCurrentCount()
    {
        return _lockEntriesCurrentCount;
    }

    public void setLockEntriesCurrentCount(int lockEntriesCurrentCount)
    {
        _lockEntriesCurrentCount = lockEntriesCurrentCount;
    }

    public long getLockManagerAccessCount()
    {
        return _lockManagerAccessCount;
    }

    public void setLockManagerAccessCount(long lockManagerAccessCount)
    {
        _lockManagerAccessCount = lockManagerAccessCount;
    }

    public long getPassivationCount()
    {
        return _passivationCount;
    }

    public void setPassivationCount(long passivationCount)
    {
        _passivationCount = passivationCount;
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
