package oracle.sysman.as.wlsc.model.cvo.deployment.webservice;

import oracle.sysman.as.wlsc.model.cvo.BaseMonitorTableBean;

/**
 * Value object of a console page (monitor web service bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class MonitorWebServiceBean extends BaseMonitorTableBean
{
    private static final long serialVersionUID = 1L;

    private int _activeServerCount;
    private String _appTargetName;
    private String _clientName;
    private String _contextRoot;
    private String _deploymentType;
    private String _invocationCount;
    private String _mbeanObjectName;
    private String _moduleURI;
    private int _policyFaults;
    private String _portName;
    private String _responseCount;
    private String _serviceName;
    private long _startTime;
    private int _totalSecurityFaults;
    private String _transportProtocolType;
    private String _uri;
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

    public String getInvocationCount()
    {
        return _invocationCount;
    }

    public void setInvocationCount(String invocationCount)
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

    public String getResponseCount()
    {
        return _responseCount;
    }

    public void setResponseCount(String responseCount)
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
}
