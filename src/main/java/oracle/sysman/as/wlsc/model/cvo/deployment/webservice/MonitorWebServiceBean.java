/*
 * Collects the monitoring values of one web service port or client: names, URIs, deployment and
 * transport type, and counters for invocations, responses, errors, security policy results and
 * cluster routing, together with low, high, average and total times for dispatch, execution and
 * response. Counts are int and times are long, and two of the times also have a java.util.Date
 * form. Every field is a plain property, so nothing here sums, averages or converts: each value,
 * aggregate or not, must be computed and set by the caller, and fields left unset read 0, false or
 * null.
 */
package oracle.sysman.as.wlsc.model.cvo.deployment.webservice;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor web service bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorWebServiceBean extends BaseMonitorTableBean
{
    /**
     * Fixed version id that Java serialization reads under this name.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int like the other counts here; values above 2,147,483,647 cannot be held, and 0
     * cannot be told apart from never set.
     */
    private int _activeServerCount;
    private String _appTargetName;
    /**
     * Set alongside _wseeClient, but the bean keeps no rule tying the two, so a row can carry a
     * client name while _wseeClient is false.
     */
    private String _clientName;
    private String _contextRoot;
    private String _deploymentType;
    private int _invocationCount;
    /**
     * Kept as a String, not as a javax.management ObjectName, so code that needs to query the
     * object must parse it first.
     */
    private String _mbeanObjectName;
    private String _moduleURI;
    private int _policyFaults;
    private String _portName;
    /**
     * Separate from _invocationCount; the two may differ, and nothing here relates them.
     */
    private int _responseCount;
    private String _serviceName;
    /**
     * A long with no unit fixed here; _startDate is a separate field and is not updated when this
     * changes.
     */
    private long _startTime;
    /**
     * Stored independently of _policyFaults and _totalViolations; the bean does not check that any
     * total equals the sum of its parts.
     */
    private int _totalSecurityFaults;
    private String _transportProtocolType;
    /**
     * Separate from _moduleURI and _contextRoot; the bean does not build one from the others.
     */
    private String _uri;
    /**
     * Reads false until set, the same as a row explicitly marked as not a client.
     */
    private boolean _wseeClient;

    public int getActiveServerCount()
    {
        return _activeServerCount;
    }

    public void setActiveServerCount(int activeServerCount)
    {
        _activeServerCount = activeServerCount;
    }

    public String getAppTargetName()
    {
        return _appTargetName;
    }

    public void setAppTargetName(String appTargetName)
    {
        _appTargetName = appTargetName;
    }

    public String getClientName()
    {
        return _clientName;
    }

    public void setClientName(String clientName)
    {
        _clientName = clientName;
    }

    public String getContextRoot()
    {
        return _contextRoot;
    }

    public void setContextRoot(String contextRoot)
    {
        _contextRoot = contextRoot;
    }

    public String getDeploymentType()
    {
        return _deploymentType;
    }

    public void setDeploymentType(String deploymentType)
    {
        _deploymentType = deploymentType;
    }

    public int getInvocationCount()
    {
        return _invocationCount;
    }

    public void setInvocationCount(int invocationCount)
    {
        _invocationCount = invocationCount;
    }

    public String getMbeanObjectName()
    {
        return _mbeanObjectName;
    }

    public void setMbeanObjectName(String mbeanObjectName)
    {
        _mbeanObjectName = mbeanObjectName;
    }

    public String getModuleURI()
    {
        return _moduleURI;
    }

    public void setModuleURI(String moduleURI)
    {
        _moduleURI = moduleURI;
    }

    public int getPolicyFaults()
    {
        return _policyFaults;
    }

    public void setPolicyFaults(int policyFaults)
    {
        _policyFaults = policyFaults;
    }

    public String getPortName()
    {
        return _portName;
    }

    public void setPortName(String portName)
    {
        _portName = portName;
    }

    public int getResponseCount()
    {
        return _responseCount;
    }

    public void setResponseCount(int responseCount)
    {
        _responseCount = responseCount;
    }

    public String getServiceName()
    {
        return _serviceName;
    }

    public void setServiceName(String serviceName)
    {
        _serviceName = serviceName;
    }

    public long getStartTime()
    {
        return _startTime;
    }

    public void setStartTime(long startTime)
    {
        _startTime = startTime;
    }

    public int getTotalSecurityFaults()
    {
        return _totalSecurityFaults;
    }

    public void setTotalSecurityFaults(int totalSecurityFaults)
    {
        _totalSecurityFaults = totalSecurityFaults;
    }

    public String getTransportProtocolType()
    {
        return _transportProtocolType;
    }

    public void setTransportProtocolType(String transportProtocolType)
    {
        _transportProtocolType = transportProtocolType;
    }

    public String getUri()
    {
        return _uri;
    }

    public void setUri(String uri)
    {
        _uri = uri;
    }

    public boolean isWseeClient()
    {
        return _wseeClient;
    }

    public void setWseeClient(boolean wseeClient)
    {
        _wseeClient = wseeClient;
    }

    // Operation, policy and cluster-routing statistics of a port (as its runtime reports them),
    // summed or merged over the servers, and the dates shown for the times.

    private long _dispatchTimeAverage;

    /**
     * Average, high, low and total are four separate fields: with a total of 300 over 3 calls, the
     * average reads 100 only if the caller sets 100, because nothing divides here.
     */
    public long getDispatchTimeAverage()
    {
        return _dispatchTimeAverage;
    }

    public void setDispatchTimeAverage(long dispatchTimeAverage)
    {
        _dispatchTimeAverage = dispatchTimeAverage;
    }

    /**
     * No check keeps this at or above _dispatchTimeLow or the average, so a high of 5 with a low
     * of 9 is stored as given.
     */
    private long _dispatchTimeHigh;

    public long getDispatchTimeHigh()
    {
        return _dispatchTimeHigh;
    }

    public void setDispatchTimeHigh(long dispatchTimeHigh)
    {
        _dispatchTimeHigh = dispatchTimeHigh;
    }

    private long _dispatchTimeLow;

    public long getDispatchTimeLow()
    {
        return _dispatchTimeLow;
    }

    public void setDispatchTimeLow(long dispatchTimeLow)
    {
        _dispatchTimeLow = dispatchTimeLow;
    }

    private long _dispatchTimeTotal;

    public long getDispatchTimeTotal()
    {
        return _dispatchTimeTotal;
    }

    public void setDispatchTimeTotal(long dispatchTimeTotal)
    {
        _dispatchTimeTotal = dispatchTimeTotal;
    }

    /**
     * Counted apart from _responseErrorCount; _lastError and _lastErrorTime are also set
     * separately and are not cleared when this goes back to 0.
     */
    private int _errorCount;

    public int getErrorCount()
    {
        return _errorCount;
    }

    public void setErrorCount(int errorCount)
    {
        _errorCount = errorCount;
    }

    /**
     * The execution times mirror the dispatch ones as four independent longs, so this average is
     * never recomputed from _executionTimeTotal and _invocationCount.
     */
    private long _executionTimeAverage;

    public long getExecutionTimeAverage()
    {
        return _executionTimeAverage;
    }

    public void setExecutionTimeAverage(long executionTimeAverage)
    {
        _executionTimeAverage = executionTimeAverage;
    }

    private long _executionTimeHigh;

    public long getExecutionTimeHigh()
    {
        return _executionTimeHigh;
    }

    public void setExecutionTimeHigh(long executionTimeHigh)
    {
        _executionTimeHigh = executionTimeHigh;
    }

    private long _executionTimeLow;

    public long getExecutionTimeLow()
    {
        return _executionTimeLow;
    }

    public void setExecutionTimeLow(long executionTimeLow)
    {
        _executionTimeLow = executionTimeLow;
    }

    private long _executionTimeTotal;

    public long getExecutionTimeTotal()
    {
        return _executionTimeTotal;
    }

    public void setExecutionTimeTotal(long executionTimeTotal)
    {
        _executionTimeTotal = executionTimeTotal;
    }

    /**
     * Null until set; holds the error text as given, with no length limit or trimming in this
     * bean.
     */
    private String _lastError;

    public String getLastError()
    {
        return _lastError;
    }

    public void setLastError(String lastError)
    {
        _lastError = lastError;
    }

    /**
     * A long with no Date counterpart in this class, unlike _lastRoutingFailureTime and
     * _startTime, so any date text for it is built elsewhere.
     */
    private long _lastErrorTime;

    public long getLastErrorTime()
    {
        return _lastErrorTime;
    }

    public void setLastErrorTime(long lastErrorTime)
    {
        _lastErrorTime = lastErrorTime;
    }

    private long _lastInvocationTime;

    public long getLastInvocationTime()
    {
        return _lastInvocationTime;
    }

    public void setLastInvocationTime(long lastInvocationTime)
    {
        _lastInvocationTime = lastInvocationTime;
    }

    /**
     * Response errors are tracked apart from the _lastError pair; setting one pair leaves the
     * other untouched.
     */
    private String _lastResponseError;

    public String getLastResponseError()
    {
        return _lastResponseError;
    }

    public void setLastResponseError(String lastResponseError)
    {
        _lastResponseError = lastResponseError;
    }

    private long _lastResponseErrorTime;

    public long getLastResponseErrorTime()
    {
        return _lastResponseErrorTime;
    }

    public void setLastResponseErrorTime(long lastResponseErrorTime)
    {
        _lastResponseErrorTime = lastResponseErrorTime;
    }

    private long _lastResponseTime;

    public long getLastResponseTime()
    {
        return _lastResponseTime;
    }

    public void setLastResponseTime(long lastResponseTime)
    {
        _lastResponseTime = lastResponseTime;
    }

    private int _responseErrorCount;

    public int getResponseErrorCount()
    {
        return _responseErrorCount;
    }

    public void setResponseErrorCount(int responseErrorCount)
    {
        _responseErrorCount = responseErrorCount;
    }

    /**
     * Like the dispatch and execution averages, this is set as given and not computed from
     * _responseTimeTotal and _responseCount; no division happens in this class, so a zero count
     * causes no error here.
     */
    private long _responseTimeAverage;

    public long getResponseTimeAverage()
    {
        return _responseTimeAverage;
    }

    public void setResponseTimeAverage(long responseTimeAverage)
    {
        _responseTimeAverage = responseTimeAverage;
    }

    private long _responseTimeHigh;

    public long getResponseTimeHigh()
    {
        return _responseTimeHigh;
    }

    public void setResponseTimeHigh(long responseTimeHigh)
    {
        _responseTimeHigh = responseTimeHigh;
    }

    private long _responseTimeLow;

    public long getResponseTimeLow()
    {
        return _responseTimeLow;
    }

    public void setResponseTimeLow(long responseTimeLow)
    {
        _responseTimeLow = responseTimeLow;
    }

    private long _responseTimeTotal;

    public long getResponseTimeTotal()
    {
        return _responseTimeTotal;
    }

    public void setResponseTimeTotal(long responseTimeTotal)
    {
        _responseTimeTotal = responseTimeTotal;
    }

    /**
     * Security results come as success and violation pairs for authentication, confidentiality and
     * integrity, each an independent int.
     */
    private int _authenticationSuccesses;

    public int getAuthenticationSuccesses()
    {
        return _authenticationSuccesses;
    }

    public void setAuthenticationSuccesses(int authenticationSuccesses)
    {
        _authenticationSuccesses = authenticationSuccesses;
    }

    private int _authenticationViolations;

    public int getAuthenticationViolations()
    {
        return _authenticationViolations;
    }

    public void setAuthenticationViolations(int authenticationViolations)
    {
        _authenticationViolations = authenticationViolations;
    }

    private int _confidentialitySuccesses;

    public int getConfidentialitySuccesses()
    {
        return _confidentialitySuccesses;
    }

    public void setConfidentialitySuccesses(int confidentialitySuccesses)
    {
        _confidentialitySuccesses = confidentialitySuccesses;
    }

    private int _confidentialityViolations;

    public int getConfidentialityViolations()
    {
        return _confidentialityViolations;
    }

    public void setConfidentialityViolations(int confidentialityViolations)
    {
        _confidentialityViolations = confidentialityViolations;
    }

    private int _integritySuccesses;

    public int getIntegritySuccesses()
    {
        return _integritySuccesses;
    }

    public void setIntegritySuccesses(int integritySuccesses)
    {
        _integritySuccesses = integritySuccesses;
    }

    private int _integrityViolations;

    public int getIntegrityViolations()
    {
        return _integrityViolations;
    }

    public void setIntegrityViolations(int integrityViolations)
    {
        _integrityViolations = integrityViolations;
    }

    /**
     * Not derived from the three violation counts: with 2, 1 and 0 set for authentication,
     * confidentiality and integrity, this still reads 0 until it is set to 3.
     */
    private int _totalViolations;

    public int getTotalViolations()
    {
        return _totalViolations;
    }

    public void setTotalViolations(int totalViolations)
    {
        _totalViolations = totalViolations;
    }

    /**
     * The routing statistics are request, routed request, routed response and failure counts plus
     * the text and time of the last failure, all stored as given.
     */
    private String _lastRoutingFailure;

    public String getLastRoutingFailure()
    {
        return _lastRoutingFailure;
    }

    public void setLastRoutingFailure(String lastRoutingFailure)
    {
        _lastRoutingFailure = lastRoutingFailure;
    }

    /**
     * _lastRoutingFailureDate is held separately, so setting this long does not change the Date,
     * and both must be set for the page to agree.
     */
    private long _lastRoutingFailureTime;

    public long getLastRoutingFailureTime()
    {
        return _lastRoutingFailureTime;
    }

    public void setLastRoutingFailureTime(long lastRoutingFailureTime)
    {
        _lastRoutingFailureTime = lastRoutingFailureTime;
    }

    /**
     * No check keeps _routedRequestCount at or below this count; each count is stored as set.
     */
    private int _requestCount;

    public int getRequestCount()
    {
        return _requestCount;
    }

    public void setRequestCount(int requestCount)
    {
        _requestCount = requestCount;
    }

    private int _routedRequestCount;

    public int getRoutedRequestCount()
    {
        return _routedRequestCount;
    }

    public void setRoutedRequestCount(int routedRequestCount)
    {
        _routedRequestCount = routedRequestCount;
    }

    private int _routedResponseCount;

    public int getRoutedResponseCount()
    {
        return _routedResponseCount;
    }

    public void setRoutedResponseCount(int routedResponseCount)
    {
        _routedResponseCount = routedResponseCount;
    }

    private int _routingFailureCount;

    public int getRoutingFailureCount()
    {
        return _routingFailureCount;
    }

    public void setRoutingFailureCount(int routingFailureCount)
    {
        _routingFailureCount = routingFailureCount;
    }

    /**
     * Stored and returned as the same mutable Date object, so a caller that modifies the returned
     * value changes the bean's state as well; null until set.
     */
    private java.util.Date _lastRoutingFailureDate;

    public java.util.Date getLastRoutingFailureDate()
    {
        return _lastRoutingFailureDate;
    }

    public void setLastRoutingFailureDate(java.util.Date lastRoutingFailureDate)
    {
        _lastRoutingFailureDate = lastRoutingFailureDate;
    }

    /**
     * The Date form of _startTime, kept as a separate reference; like _lastRoutingFailureDate, it
     * is shared with callers and null until set.
     */
    private java.util.Date _startDate;

    public java.util.Date getStartDate()
    {
        return _startDate;
    }

    public void setStartDate(java.util.Date startDate)
    {
        _startDate = startDate;
    }
}
