package oracle.sysman.as.wlsc.model.cvo.deployment.webapp;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Monitoring values that JAX-RS applications and their resources share: how often they were
 * invoked, how long the invocations took (shortest, longest, on average, in all), when they started and when
 * they were last invoked. The times are kept as read
 * (milliseconds) and as the text a page shows; the text is set from the time by the caller.
 */
public class MonitorJaxRsMonitoringInfoBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private long _invocationCount;
    private long _startTime;
    private String _startTimeAsDate;
    private long _lastInvocationTime;
    private String _lastInvocationTimeAsDate;
    private long _executionTimeLow;
    private long _executionTimeHigh;
    private long _executionTimeTotal;
    private long _executionTimeAverage;

    public long getInvocationCount()
    {
        return _invocationCount;
    }

    public void setInvocationCount(long invocationCount)
    {
        _invocationCount = invocationCount;
    }

    public long getStartTime()
    {
        return _startTime;
    }

    public void setStartTime(long startTime)
    {
        _startTime = startTime;
    }

    public String getStartTimeAsDate()
    {
        return _startTimeAsDate;
    }

    public void setStartTimeAsDate(String startTimeAsDate)
    {
        _startTimeAsDate = startTimeAsDate;
    }

    public long getLastInvocationTime()
    {
        return _lastInvocationTime;
    }

    public void setLastInvocationTime(long lastInvocationTime)
    {
        _lastInvocationTime = lastInvocationTime;
    }

    public String getLastInvocationTimeAsDate()
    {
        return _lastInvocationTimeAsDate;
    }

    public void setLastInvocationTimeAsDate(String lastInvocationTimeAsDate)
    {
        _lastInvocationTimeAsDate = lastInvocationTimeAsDate;
    }

    public long getExecutionTimeLow()
    {
        return _executionTimeLow;
    }

    public void setExecutionTimeLow(long executionTimeLow)
    {
        _executionTimeLow = executionTimeLow;
    }

    public long getExecutionTimeHigh()
    {
        return _executionTimeHigh;
    }

    public void setExecutionTimeHigh(long executionTimeHigh)
    {
        _executionTimeHigh = executionTimeHigh;
    }

    public long getExecutionTimeTotal()
    {
        return _executionTimeTotal;
    }

    public void setExecutionTimeTotal(long executionTimeTotal)
    {
        _executionTimeTotal = executionTimeTotal;
    }

    public long getExecutionTimeAverage()
    {
        return _executionTimeAverage;
    }

    public void setExecutionTimeAverage(long executionTimeAverage)
    {
        _executionTimeAverage = executionTimeAverage;
    }
}
