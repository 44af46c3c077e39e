package oracle.sysman.as.coherence.model.service;

/**
 * A DVO class which encapsulates the query parameters passed from view layer 
 * to the model layer.
 * 
 */
public class ServiceQueryBean {

    private String targetName;
    private String serviceName;
    /**
     * A null or blank domainPartition is passed through unchanged. This bean does not normalise
     * it.
     */
    private String domainPartition;

    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public String getTargetName()
    {
        return targetName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setDomainPartition(String domainPartition)
    {
        this.domainPartition = domainPartition;
    }

    public String getDomainPartition()
    {
        return domainPartition;
    }

}
