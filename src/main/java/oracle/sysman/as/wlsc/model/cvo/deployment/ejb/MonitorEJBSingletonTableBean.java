/*
 * Holds one singleton EJB's monitoring figures for display as a mutable JavaBean built on
 * MonitorEJBTableBean. Unlike the other EJB table beans here, it keeps all of its counts as
 * String. Each value is therefore shown exactly as the caller formatted it, and is null until set.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.ejb;

/**
 * Value object of a console page (monitor ejbsingleton table bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorEJBSingletonTableBean extends MonitorEJBTableBean
{
    /**
     * If the class is serializable through its base, Java checks this fixed id when reading a
     * stored instance back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * As text, these fields accept any string, including empty or non-numeric ones. A caller that
     * needs arithmetic must parse them: Long.parseLong("12") gives 12, while a null or non-numeric
     * value makes that call throw NumberFormatException.
     */
    private String _activeTimerCount;
    private String _cancelledTimerCount;
    private String _disabledTimerCount;
    /**
     * Read and write locks each have a total and a timeout total, all four set separately. Nothing
     * here checks that a timeout total stays within its total.
     */
    private String _readLockTimeoutTotalCount;
    private String _readLockTotalCount;
    /**
     * Only a timeout count is held, with no separate timeout total as the stateless and entity
     * beans have.
     */
    private String _timeoutCount;
    /**
     * The transaction outcomes are three independent strings. Adding them means parsing each one
     * first, since string + string concatenates: "2" + "3" gives "23", not 5.
     */
    private String _transactionsCommittedTotalCount;
    private String _transactionsRolledBackTotalCount;
    private String _transactionsTimedOutTotalCount;
    private String _waiterCurrentCount;
    private String _writeLockTimeoutTotalCount;
    private String _writeLockTotalCount;

    public String getActiveTimerCount()
    {
        return _activeTimerCount;
    }

    /**
     * Stores the string as given, with no trimming, formatting or numeric check.
     */
    public void setActiveTimerCount(String activeTimerCount)
    {
        _activeTimerCount = activeTimerCount;
    }

    public String getCancelledTimerCount()
    {
        return _cancelledTimerCount;
    }

    public void setCancelledTimerCount(String cancelledTimerCount)
    {
        _cancelledTimerCount = cancelledTimerCount;
    }

    public String getDisabledTimerCount()
    {
        return _disabledTimerCount;
    }

    public void setDisabledTimerCount(String disabledTimerCount)
    {
        _disabledTimerCount = disabledTimerCount;
    }

    public String getReadLockTimeoutTotalCount()
    {
        return _readLockTimeoutTotalCount;
    }

    public void setReadLockTimeoutTotalCount(String readLockTimeoutTotalCount)
    {
        _readLockTimeoutTotalCount = readLockTimeoutTotalCount;
    }

    public String getReadLockTotalCount()
    {
        return _readLockTotalCount;
    }

    public void setReadLockTotalCount(String readLockTotalCount)
    {
        _readLockTotalCount = readLockTotalCount;
    }

    public String getTimeoutCount()
    {
        return _timeoutCount;
    }

    public void setTimeoutCount(String timeoutCount)
    {
        _timeoutCount = timeoutCount;
    }

    public String getTransactionsCommittedTotalCount()
    {
        return _transactionsCommittedTotalCount;
    }

    public void setTransactionsCommittedTotalCount(String transactionsCommittedTotalCount)
    {
        _transactionsCommittedTotalCount = transactionsCommittedTotalCount;
    }

    public String getTransactionsRolledBackTotalCount()
    {
        return _transactionsRolledBackTotalCount;
    }

    public void setTransactionsRolledBackTotalCount(String transactionsRolledBackTotalCount)
    {
        _transactionsRolledBackTotalCount = transactionsRolledBackTotalCount;
    }

    public String getTransactionsTimedOutTotalCount()
    {
        return _transactionsTimedOutTotalCount;
    }

    public void setTransactionsTimedOutTotalCount(String transactionsTimedOutTotalCount)
    {
        _transactionsTimedOutTotalCount = transactionsTimedOutTotalCount;
    }

    public String getWaiterCurrentCount()
    {
        return _waiterCurrentCount;
    }

    public void setWaiterCurrentCount(String waiterCurrentCount)
    {
        _waiterCurrentCount = waiterCurrentCount;
    }

    public String getWriteLockTimeoutTotalCount()
    {
        return _writeLockTimeoutTotalCount;
    }

    public void setWriteLockTimeoutTotalCount(String writeLockTimeoutTotalCount)
    {
        _writeLockTimeoutTotalCount = writeLockTimeoutTotalCount;
    }

    public String getWriteLockTotalCount()
    {
        return _writeLockTotalCount;
    }

    public void setWriteLockTotalCount(String writeLockTotalCount)
    {
        // The last setter follows the same pattern and stores its argument unchanged.
        _writeLockTotalCount = writeLockTotalCount;
    }
}
