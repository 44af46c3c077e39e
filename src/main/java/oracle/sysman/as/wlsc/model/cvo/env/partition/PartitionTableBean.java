/*
 * Holds one partition row for the partitions table and home page: text fields for identity and
 * state, three entry lists, traffic-director fields and a run of metric values. Getters return
 * fields directly and setters store arguments unchanged. The metrics mix boxed and primitive
 * types, so some report an unset state as null while the rest read 0 until set.
 */
package oracle.sysman.as.wlsc.model.cvo.env.partition;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.env.partition.PartitionTblRegionEntry;
import oracle.sysman.as.wlsc.model.partition.resource.Runtime;

/**
 * Row of the domain partitions table and the partition home page: the partition's
 * configuration (realm, resource groups, targets), its state and status, the traffic-director
 * environment it belongs to, and its runtime figures.
 */
public class PartitionTableBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
    private String _emTargetName;
    private String _realm;
    private String _state;
    private String _substate;
    /**
     * Boxed Integer; null means no status has been set.
     */
    private Integer _statusInt;
    /**
     * A plain string kept apart from _tableResourceGroups; setting one does not rebuild the other.
     */
    private String _resourceGroups;
    /**
     * The three entry lists are stored and returned by reference, so edits through a caller's
     * reference change this row.
     */
    private List<PartitionTblRegionEntry> _tableResourceGroups;
    private List<PartitionTblRegionEntry> _tableAvailTargets;
    private List<PartitionTblRegionEntry> _tableDefaultTargets;
    private String _environmentName;
    /**
     * Held by reference; not copied on set or get.
     */
    private Runtime _otdRuntime;
    private String _otdPartitionName;
    private String _otdLink;
    /**
     * Defaults to false until set.
     */
    private boolean _havePendingChanges;
    /** Null until the partition's metrics were read (the home page then shows no metrics tile). */
    private Double _reqsProcPerMinute;
    /**
     * Boxed, like the rate above, so null can mean unread; the primitive metrics after it read 0
     * both when unset and when measured as 0.
     */
    private Long _pendingRequests;
    /**
     * Primitive double; defaults to 0.0.
     */
    private double _transactionsCommittedPerMinute;
    private double _transactionsRolledBackPerMinute;
    /**
     * Primitive long counts start at 0 and accept any long, including negative values, without
     * checks.
     */
    private long _pendingMessages;
    private long _openConnections;
    private long _jmsServers;
    private long _fileActive;
    private long _currentMessages;
    /**
     * Stored as given; no range is enforced, so the value keeps whatever scale the caller used.
     */
    private double _cpuUsage;
    private double _connectionsCreatedPerMinute;
    private long _activeTransactions;

    public String getEmTargetName()
    {
        return _emTargetName;
    }

    public void setEmTargetName(String emTargetName)
    {
        _emTargetName = emTargetName;
    }

    public String getRealm()
    {
        return _realm;
    }

    public void setRealm(String realm)
    {
        _realm = realm;
    }

    public String getState()
    {
        return _state;
    }

    public void setState(String state)
    {
        _state = state;
    }

    public String getSubstate()
    {
        return _substate;
    }

    public void setSubstate(String substate)
    {
        _substate = substate;
    }

    public Integer getStatusInt()
    {
        return _statusInt;
    }

    /**
     * Accepts null, which puts the row back into the no-status state.
     */
    public void setStatusInt(Integer statusInt)
    {
        _statusInt = statusInt;
    }

    public String getResourceGroups()
    {
        return _resourceGroups;
    }

    public void setResourceGroups(String resourceGroups)
    {
        _resourceGroups = resourceGroups;
    }

    public List<PartitionTblRegionEntry> getTableResourceGroups()
    {
        return _tableResourceGroups;
    }

    /**
     * Stores the caller's list itself; later changes to that list show in this row.
     */
    public void setTableResourceGroups(List<PartitionTblRegionEntry> tableResourceGroups)
    {
        _tableResourceGroups = tableResourceGroups;
    }

    public List<PartitionTblRegionEntry> getTableAvailTargets()
    {
        return _tableAvailTargets;
    }

    public void setTableAvailTargets(List<PartitionTblRegionEntry> tableAvailTargets)
    {
        _tableAvailTargets = tableAvailTargets;
    }

    public List<PartitionTblRegionEntry> getTableDefaultTargets()
    {
        return _tableDefaultTargets;
    }

    public void setTableDefaultTargets(List<PartitionTblRegionEntry> tableDefaultTargets)
    {
        _tableDefaultTargets = tableDefaultTargets;
    }

    public String getEnvironmentName()
    {
        return _environmentName;
    }

    public void setEnvironmentName(String environmentName)
    {
        _environmentName = environmentName;
    }

    public Runtime getOtdRuntime()
    {
        return _otdRuntime;
    }

    public void setOtdRuntime(Runtime otdRuntime)
    {
        _otdRuntime = otdRuntime;
    }

    public String getOtdPartitionName()
    {
        return _otdPartitionName;
    }

    public void setOtdPartitionName(String otdPartitionName)
    {
        _otdPartitionName = otdPartitionName;
    }

    public String getOtdLink()
    {
        return _otdLink;
    }

    public void setOtdLink(String otdLink)
    {
        _otdLink = otdLink;
    }

    public boolean isHavePendingChanges()
    {
        return _havePendingChanges;
    }

    public void setHavePendingChanges(boolean havePendingChanges)
    {
        _havePendingChanges = havePendingChanges;
    }

    /**
     * Returns the boxed value; assigning it to a double unboxes it, which throws
     * NullPointerException while it is null.
     */
    public Double getReqsProcPerMinute()
    {
        return _reqsProcPerMinute;
    }

    public void setReqsProcPerMinute(Double reqsProcPerMinute)
    {
        _reqsProcPerMinute = reqsProcPerMinute;
    }

    /**
     * Same as the rate getter: unboxing a null result throws NullPointerException.
     */
    public Long getPendingRequests()
    {
        return _pendingRequests;
    }

    /**
     * Passing null marks the count as unread again.
     */
    public void setPendingRequests(Long pendingRequests)
    {
        _pendingRequests = pendingRequests;
    }

    public double getTransactionsCommittedPerMinute()
    {
        return _transactionsCommittedPerMinute;
    }

    public void setTransactionsCommittedPerMinute(double transactionsCommittedPerMinute)
    {
        _transactionsCommittedPerMinute = transactionsCommittedPerMinute;
    }

    public double getTransactionsRolledBackPerMinute()
    {
        return _transactionsRolledBackPerMinute;
    }

    public void setTransactionsRolledBackPerMinute(double transactionsRolledBackPerMinute)
    {
        _transactionsRolledBackPerMinute = transactionsRolledBackPerMinute;
    }

    /**
     * Never null; an unread count returns 0.
     */
    public long getPendingMessages()
    {
        return _pendingMessages;
    }

    public void setPendingMessages(long pendingMessages)
    {
        _pendingMessages = pendingMessages;
    }

    public long getOpenConnections()
    {
        return _openConnections;
    }

    public void setOpenConnections(long openConnections)
    {
        _openConnections = openConnections;
    }

    public long getJmsServers()
    {
        return _jmsServers;
    }

    public void setJmsServers(long jmsServers)
    {
        _jmsServers = jmsServers;
    }

    public long getFileActive()
    {
        return _fileActive;
    }

    public void setFileActive(long fileActive)
    {
        _fileActive = fileActive;
    }

    public long getCurrentMessages()
    {
        return _currentMessages;
    }

    public void setCurrentMessages(long currentMessages)
    {
        _currentMessages = currentMessages;
    }

    /**
     * Returns 0.0 until set.
     */
    public double getCpuUsage()
    {
        return _cpuUsage;
    }

    public void setCpuUsage(double cpuUsage)
    {
        _cpuUsage = cpuUsage;
    }

    public double getConnectionsCreatedPerMinute()
    {
        return _connectionsCreatedPerMinute;
    }

    public void setConnectionsCreatedPerMinute(double connectionsCreatedPerMinute)
    {
        _connectionsCreatedPerMinute = connectionsCreatedPerMinute;
    }

    /**
     * Returns 0 until set.
     */
    public long getActiveTransactions()
    {
        return _activeTransactions;
    }

    public void setActiveTransactions(long activeTransactions)
    {
        _activeTransactions = activeTransactions;
    }
}
