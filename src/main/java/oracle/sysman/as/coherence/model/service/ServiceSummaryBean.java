/*
 * Carries one row of the services summary page: a service's name, status and type, its domain
 * partition and that partition's target name, the nodes running it, and its caches grouped by
 * status. Each status (up, down, error, unknown) has both a count and a list of cache names. The
 * count and the list are set separately, and nothing here keeps a count equal to its list's size.
 * Setters fill every value and getters read it back unchanged.
 */
package oracle.sysman.as.coherence.model.service;

import java.util.List;

import oracle.sysman.as.coherence.model.node.NodeStatusBean;

/**
 * A DVO class which encapsulates all the properties for a specific Service 
 * that are needed in the view layer. The properties are the row data of the services summary page.
 * 
 */
public class ServiceSummaryBean {

    private String serviceName;
    private String serviceStatus;
    private String serviceType;
    /**
     * Domain partition name, kept separately from domainPartitionTgtName, which holds a target
     * name.
     */
    private String domainPartition;
    private String domainPartitionTgtName;
    /**
     * Node status entries for this service; the list reference is stored as given.
     */
    private List<NodeStatusBean> nodeList;
    /**
     * Counts default to 0 until set, while the lists default to null.
     */
    private int upCachesCount;
    private int downCachesCount;
    private int errorCachesCount;
    private int unknownCachesCount;
    /**
     * Cache names by status; a getter returns null when its setter was never called, so views
     * reading these should handle null.
     */
    private List<String> upCachesList;
    private List<String> downCachesList;
    private List<String> errorCachesList;
    private List<String> unknownCachesList;

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceStatus(String serviceStatus)
    {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceStatus()
    {
        return serviceStatus;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes show through the
     * getter.
     */
    public void setNodeList(List<NodeStatusBean> nodeList)
    {
        this.nodeList = nodeList;
    }

    public List<NodeStatusBean> getNodeList()
    {
        return nodeList;
    }

    public void setUpCachesCount(int upCachesCount)
    {
        this.upCachesCount = upCachesCount;
    }

    public int getUpCachesCount()
    {
        return upCachesCount;
    }

    public void setDownCachesCount(int downCachesCount)
    {
        this.downCachesCount = downCachesCount;
    }

    public int getDownCachesCount()
    {
        return downCachesCount;
    }

    public void setErrorCachesCount(int errorCachesCount)
    {
        this.errorCachesCount = errorCachesCount;
    }

    public int getErrorCachesCount()
    {
        return errorCachesCount;
    }

    public void setUnknownCachesCount(int unknownCachesCount)
    {
        this.unknownCachesCount = unknownCachesCount;
    }

    public int getUnknownCachesCount()
    {
        return unknownCachesCount;
    }

    public void setUpCachesList(List<String> upCachesList)
    {
        this.upCachesList = upCachesList;
    }

    public List<String> getUpCachesList()
    {
        return upCachesList;
    }

    public void setDownCachesList(List<String> downCachesList)
    {
        this.downCachesList = downCachesList;
    }

    public List<String> getDownCachesList()
    {
        return downCachesList;
    }

    public void setErrorCachesList(List<String> errorCachesList)
    {
        this.errorCachesList = errorCachesList;
    }

    public List<String> getErrorCachesList()
    {
        return errorCachesList;
    }

    public void setUnknownCachesList(List<String> unknownCachesList)
    {
        this.unknownCachesList = unknownCachesList;
    }

    public List<String> getUnknownCachesList()
    {
        return unknownCachesList;
    }

    public void setServiceType(String serviceType)
    {
        this.serviceType = serviceType;
    }

    public String getServiceType()
    {
        return serviceType;
    }

    public void setDomainPartition(String domainPartition)
    {
        this.domainPartition = domainPartition;
    }

    public String getDomainPartition()
    {
        return domainPartition;
    }

    public void setDomainPartitionTgtName(String domainPartitionTgtName)
    {
        this.domainPartitionTgtName = domainPartitionTgtName;
    }

    public String getDomainPartitionTgtName()
    {
        return domainPartitionTgtName;
    }

}
