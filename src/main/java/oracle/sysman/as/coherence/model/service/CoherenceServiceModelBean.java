/*
 * Holds the target, service and domain-partition identity for a Coherence service page, and uses
 * it to get a service business object from BOFactoryBean for type "oracle_coherence_service".
 * Callers set the identity through setParams or the single setters. getMetricData then resolves
 * the business object again and passes the metric query list to it. Lookup and query failures are
 * logged rather than thrown, so a caller may get null metric data. initModel runs the base
 * initialization once the bean is built.
 */
package oracle.sysman.as.coherence.model.service;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IServiceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * In this class all  the data initialization and manipulation related
 *  to Service page controllers are present.
  */
public class CoherenceServiceModelBean extends GenericCoherenceModel
  {
    

    private String targetName;
    private String targetType;    
    private String serviceName; 
    private String domainPartition;
    /**
     * setParams sets this to true when the partition is non-blank, and setParams never sets it
     * back to false.
     */
    private boolean isPartitioned = false;
    /**
     * Expression key that names this bean in page flow scope.
     */
    public static final String BEAN_NAME = "pageFlowScope."
        + "emas_coherence_serviceModelBean";

    public static final LoggerWrapper m_log = new LoggerWrapper(CoherenceServiceModelBean.class);
    
    private boolean isManagedCluster = false;
    private boolean hasPartitionCaches = false;
    
    /**
     * setParams resolves this from the target, and every getMetricData call resolves it again; it
     * stays null if the first lookup fails.
     */
    private IServiceBO serviceBO = null;


    
    /**
     * Runs after the container builds the bean, so the base model is initialized before any setter
     * or query is used.
     */
    @PostConstruct
    public void initModel()
    {
       super.initializeData();           
    }


    public void setParams(String tgtName, String tgtType, String service, String domainPartition)
    {        
        this.targetName = tgtName;
        this.targetType = tgtType;
        this.serviceName = service;
        this.domainPartition = domainPartition;
        // Because of the trim, a whitespace-only partition such as " " counts as absent; for
        // example "p1" sets the flag, while null or "" leaves it unchanged.
        if (this.domainPartition != null && this.domainPartition.trim().length()>0) {
            this.isPartitioned = true;               
        }        
        try
        {
            // A lookup failure is logged and swallowed, so the caller gets no signal and serviceBO
            // keeps its previous value.
            TargetInstance target = super.getTargetInstance(targetName, targetType);
            serviceBO = (IServiceBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_service", target);

        }
        catch(Exception e)
        {
            m_log.error("Error while initializing the Service Model Bean", e);
        }
        // The connection is fetched even when the lookup above failed, because this line sits
        // outside the try.
        conn = super.getConnection();
    }



    /**
     * Resolves the service BO again from the current target name and type before querying, so
     * setter changes made since setParams take effect; returns null when the BO query throws.
     */
    public Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> qObjList)
    {
        Map<MetricQueryObject, Map<String, Object>> metricDataMap = null;
        try
        {
            TargetInstance target = super.getTargetInstance(targetName, targetType);
            serviceBO = (IServiceBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_service", target);

        }
        catch(Exception e)
        {
            m_log.error("Error while initializing the Service Model Bean", e);
        }
        try
        {
            // If serviceBO is still null here, the resulting exception is caught below and null is
            // returned.
            metricDataMap = serviceBO.getMetricData(qObjList);
        }
        catch(Exception e)
        {
            m_log.error("Error occurred while getting metric data", e);
        }
        return metricDataMap;
    }


    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    public String getTargetName()
    {
        return targetName;
    }

    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetType()
    {
        return targetType;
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
    
}
