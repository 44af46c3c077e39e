/*
 * Holds one entity EJB's monitoring figures for display as a mutable JavaBean built on
 * MonitorEJBTableBean. Each getter returns its field and each setter overwrites it with no check,
 * so values are whatever the caller last set, or 0 if never set. The counters mix int and long.
 * Current sizes, the active and disabled timer counts, the cache hit count and the cached-query
 * count are int. Totals such as accesses, misses, activations, passivations and transactions are
 * long. Callers that combine the two get long arithmetic by Java's widening rules.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

/**
 * Value object of a console page (monitor ejbentity table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorEJBEntityTableBean extends MonitorEJBTableBean
{
    /**
     * If the class is serializable through its base, Java checks this fixed id when reading a
     * stored instance back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A long counter holds up to 9223372036854775807. Its setter stores any long, negative values
     * included, with no check against the other counters.
     */
    private long _accessTotalCount;
    private long _activationCount;
    /**
     * Active and disabled timer counts are int, while the cancelled timer count below is long.
     */
    private int _activeTimerCount;
    private int _beansInUseCurrentCount;
    /**
     * Cache access, hit and miss counts are set independently. Nothing here keeps the access count
     * equal to hits plus misses.
     */
    private long _cacheAccessCount;
    /**
     * An int, although the cache access and miss counts beside it are long. An expression such as
     * getCacheHitCount() + getCacheMissCount() is computed as long: 3 + 2L gives 5L. Putting a
     * long value into this field needs an explicit narrowing cast by the caller.
     */
    private int _cacheHitCount;
    private long _cacheMissCount;
    private int _cachedBeansCurrentCount;
    private long _cancelledTimerCount;
    private long _destroyedTotalCount;
    private int _disabledTimerCount;
    /**
     * Current counts such as lock entries, pooled beans and waiters are int, read as a snapshot of
     * whatever the caller last set.
     */
    private int _lockEntriesCurrentCount;
    private long _lockManagerAccessCount;
    private long _missTotalCount;
    private long _passivationCount;
    private int _pooledBeansCurrentCount;
    private long _queryCacheAccessCount;
    private long _queryCacheHitCount;
    /**
     * The four miss-by-cause counts and _queryTotalCacheMissCount are separate fields. No code
     * here sums the causes into the total, so the total is shown exactly as set.
     */
    private long _queryCacheMissByBeanEvictionCount;
    private long _queryCacheMissByDependentQueryMissCount;
    private long _queryCacheMissByRelatedQueryMissCount;
    private long _queryCacheMissByTimeoutCount;
    private long _queryTotalCacheMissCount;
    /**
     * An int, unlike the long query cache counters around it.
     */
    private int _queryTotalCachedQueriesCount;
    /**
     * _timeoutCount and _timeoutTotalCount are distinct fields with separate setters, and neither
     * is derived from the other.
     */
    private long _timeoutCount;
    private long _timeoutTotalCount;
    /**
     * The committed, rolled back and timed out totals are each set on their own. No field here
     * holds their sum.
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

    public long getActivationCount()
    {
        return _activationCount;
    }

    public void setActivationCount(long activationCount)
    {
        _activationCount = activationCount;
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

    public long getCacheAccessCount()
    {
        return _cacheAccessCount;
    }

    public void setCacheAccessCount(long cacheAccessCount)
    {
        _cacheAccessCount = cacheAccessCount;
    }

    public int getCacheHitCount()
    {
        return _cacheHitCount;
    }

    public void setCacheHitCount(int cacheHitCount)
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

    public long getMissTotalCount()
    {
        return _missTotalCount;
    }

    public void setMissTotalCount(long missTotalCount)
    {
        _missTotalCount = missTotalCount;
    }

    public long getPassivationCount()
    {
        return _passivationCount;
    }

    public void setPassivationCount(long passivationCount)
    {
        _passivationCount = passivationCount;
    }

    public int getPooledBeansCurrentCount()
    {
        return _pooledBeansCurrentCount;
    }

    public void setPooledBeansCurrentCount(int pooledBeansCurrentCount)
    {
        _pooledBeansCurrentCount = pooledBeansCurrentCount;
    }

    public long getQueryCacheAccessCount()
    {
        return _queryCacheAccessCount;
    }

    public void setQueryCacheAccessCount(long queryCacheAccessCount)
    {
        _queryCacheAccessCount = queryCacheAccessCount;
    }

    public long getQueryCacheHitCount()
    {
        return _queryCacheHitCount;
    }

    public void setQueryCacheHitCount(long queryCacheHitCount)
    {
        _queryCacheHitCount = queryCacheHitCount;
    }

    /**
     * The property name is taken from this getter: queryCacheMissByBeanEvictionCount. Renaming the
     * method changes the name that any lookup by property must use.
     */
    public long getQueryCacheMissByBeanEvictionCount()
    {
        return _queryCacheMissByBeanEvictionCount;
    }

    public void setQueryCacheMissByBeanEvictionCount(long queryCacheMissByBeanEvictionCount)
    {
        _queryCacheMissByBeanEvictionCount = queryCacheMissByBeanEvictionCount;
    }

    public long getQueryCacheMissByDependentQueryMissCount()
    {
        return _queryCacheMissByDependentQueryMissCount;
    }

    public void setQueryCacheMissByDependentQueryMissCount(long queryCacheMissByDependentQueryMissCount)
    {
        _queryCacheMissByDependentQueryMissCount = queryCacheMissByDependentQueryMissCount;
    }

    public long getQueryCacheMissByRelatedQueryMissCount()
    {
        return _queryCacheMissByRelatedQueryMissCount;
    }

    public void setQueryCacheMissByRelatedQueryMissCount(long queryCacheMissByRelatedQueryMissCount)
    {
        _queryCacheMissByRelatedQueryMissCount = queryCacheMissByRelatedQueryMissCount;
    }

    public long getQueryCacheMissByTimeoutCount()
    {
        return _queryCacheMissByTimeoutCount;
    }

    public void setQueryCacheMissByTimeoutCount(long queryCacheMissByTimeoutCount)
    {
        _queryCacheMissByTimeoutCount = queryCacheMissByTimeoutCount;
    }

    public long getQueryTotalCacheMissCount()
    {
        return _queryTotalCacheMissCount;
    }

    public void setQueryTotalCacheMissCount(long queryTotalCacheMissCount)
    {
        _queryTotalCacheMissCount = queryTotalCacheMissCount;
    }

    public int getQueryTotalCachedQueriesCount()
    {
        return _queryTotalCachedQueriesCount;
    }

    public void setQueryTotalCachedQueriesCount(int queryTotalCachedQueriesCount)
    {
        _queryTotalCachedQueriesCount = queryTotalCachedQueriesCount;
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

    /**
     * Stores the value as given. It is 0 until called, so an unset row reads the same as one set
     * to 0.
     */
    public void setWaiterCurrentCount(int waiterCurrentCount)
    {
        _waiterCurrentCount = waiterCurrentCount;
    }
}
