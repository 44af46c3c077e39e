/*
 * Backs the service summary page. initializeData runs the base initialization, records the target,
 * service and domain partition, and resolves a service business object of type
 * "oracle_coherence_service" from the target. collectServiceSummaryData must be called after that.
 * It packs the service name, target name and partition into a ServiceQueryBean and stores the
 * ServiceSummaryBean that the business object returns, which getServiceSummaryBean then exposes.
 * setServiceBO lets a caller supply the business object directly instead.
 */
package oracle.sysman.as.coherence.model.service;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IServiceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/** 
 * The Service Summary Model Bean class represents the Model layer of the Service Summary Page.
 * In this class all the data initialization and manipulation related 
 * to Service summary page is present. This class acts as an interface to the BO 
 * to retrieve the necessary data
 * 
 */
public class ServiceSummaryModelBean extends GenericCoherenceModel {

    private String serviceName;
    private String domainPartition;
    /**
     * True when initializeData received a non-blank partition; a later blank one does not clear
     * it, and it can also be set directly.
     */
    private boolean isPartitioned = false;
    /**
     * Expression key that names this bean in page flow scope.
     */
    public static final String BEAN_NAME = "pageFlowScope."+ "emas_coherence_serviceSummaryModelBean";

    public static final LoggerWrapper m_log = new LoggerWrapper(ServiceSummaryModelBean.class);

    private ServiceSummaryBean serviceSummaryBean;
    
    private boolean isManagedCluster = false;
    private boolean hasPartitionCaches = false;

    private IServiceBO serviceBO = null;


    /**
     * This method initializes all the data related to Service Summary Page. 
     */
    public void initializeData(String targetName, String targetType, 
                               String serviceName, String domainPartition)
    {
        super.initializeData();
        // targetName and targetType are inherited fields; setting them after
        // super.initializeData() makes these arguments the values used by later lookups and
        // queries.
        this.targetName = targetName;
        this.targetType = targetType;
        this.serviceName = serviceName;
        this.domainPartition = domainPartition;
        if (this.domainPartition != null && 
            this.domainPartition.trim().length() > 0) {
            this.isPartitioned = true;
        }
        // A failed lookup is only logged, and serviceBO then keeps its previous value, which may
        // be null.
        try {
            TargetInstance target =
                super.getTargetInstance(targetName, targetType);
            serviceBO =
                    (IServiceBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_service",
                                                                 target);

        } catch (Exception e) {
            m_log.error("Error while initializing the Service Model Bean", e);
        }
    }


    /**
     * The target type is not part of the query; the BO receives only the service name, target name
     * and partition. If this runs before initializeData, or after a failed lookup with no BO
     * injected, serviceBO is null.
     */
    public void collectServiceSummaryData()
    {
        ServiceQueryBean queryBean = new ServiceQueryBean();
        queryBean.setServiceName(serviceName);
        queryBean.setTargetName(targetName);
        queryBean.setDomainPartition(domainPartition);
        
        // Replaces any bean set earlier through setServiceSummaryBean.
        serviceSummaryBean = serviceBO.getServiceSummaryBean(queryBean);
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

    public void setIsPartitioned(boolean isPartitioned)
    {
        this.isPartitioned = isPartitioned;
    }

    public boolean isIsPartitioned()
    {
        return isPartitioned;
    }

    public void setServiceSummaryBean(ServiceSummaryBean serviceSummaryBean)
    {
        this.serviceSummaryBean = serviceSummaryBean;
    }

    public ServiceSummaryBean getServiceSummaryBean()
    {
        return serviceSummaryBean;
    }

    public void setIsManagedCluster(boolean isManagedCluster)
    {
        this.isManagedCluster = isManagedCluster;
    }

    public boolean isIsManagedCluster()
    {
        return isManagedCluster;
    }

    public void setHasPartitionCaches(boolean hasPartitionCaches)
    {
        this.hasPartitionCaches = hasPartitionCaches;
    }

    public boolean isHasPartitionCaches()
    {
        return hasPartitionCaches;
    }

    /**
     * Lets a caller inject the business object; collectServiceSummaryData uses whatever is set
     * here, including one that replaces the object resolved in initializeData.
     */
    public void setServiceBO(IServiceBO serviceBO)
    {
        this.serviceBO = serviceBO;
    }

    public IServiceBO getServiceBO()
    {
        return serviceBO;
    }
}
