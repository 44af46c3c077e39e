/*
 * Builds the service list for a Coherence cluster or cache page. initializeData uses the page's
 * target type to pick the association for finding services and the cluster name; for non-cluster
 * targets it also reads the service name from target properties. It then sets the managed-cluster
 * flag and the header text. getServices packs those values into a CoherenceDetailsQueryBean and
 * asks the cluster-level business object for ServiceInfo rows. The correlated-target getters map a
 * cache target to its owning cluster and any other target to itself, so initializeData must run
 * before the cluster values they return mean anything.
 */
package oracle.sysman.as.coherence.model.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.bo.ICoherenceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.ServiceDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

// Model Bean for the Service Details Page
public class ServiceDetailsModelBean extends GenericCoherenceModel {
	
	
    /**
     * Expression key that names this bean in view scope.
     */
    public static final String BEAN_NAME = "viewScope."+ "emas_model_coherence_serviceDetailsModel";

    private String m_serviceName;
    /**
     * Association name sent with the services query; it stays null when the target type is neither
     * a cluster nor a cache.
     */
    private String m_association;
    private ServiceDetailsDAO m_serviceDetailsDAO;
    private String m_clusterName;
    private String m_correlatedTargetName;
    private String m_correlatedTargetType;
    private String header;

    private static final LoggerWrapper m_log = 
        new LoggerWrapper(ServiceDetailsModelBean.class);
    
    private boolean isManagedCluster = false;

    /**
     * Example: a cache target gets association "deployed_on", with cluster and service names read
     * from the target's ClusterName and ServiceName properties; a cluster target gets
     * "app_composite_contains" and uses its own name as the cluster.
     */
    public void initializeData() {        
    	m_log.debug("++++++++++++++ Initialized ServiceDetailsModelBean class +++++++++++++++++");  	
        super.initializeData();
        
        if(getTargetType() != null && getTargetType().equals("oracle_coherence")){
        	//Association type for fetching services from Cluster
        	m_association = "app_composite_contains";
        	//Cluster Name is target name
        	m_clusterName = getTargetName();
        }
        else if(getTargetType() != null){        	
        	// Only the cache type sets an association here; other non-cluster types still read the
        	// properties but leave the association unset.
        	if(getTargetType().equals("oracle_coherence_cache"))
        	//Association type for fetching services from Cache
        		m_association = "deployed_on";
        	//Fetching integrated target ClusterName to fetch the services linked to the particular cluster
    		try
        	{
	        	TargetManager tgtManager = TargetManager.getInstance();
	    		TargetInstance tgtInst = tgtManager.getTargetInstance(getTargetName(), getTargetType()); 
	    		// A service name already given through setServiceName takes precedence over the
	    		// target property.
	    		if(m_serviceName == null)
	    			m_serviceName = tgtInst.getProperty("ServiceName");
	    		m_clusterName = tgtInst.getProperty("ClusterName");
        	}
        	catch(TargetException te)
        	{
        		// On lookup failure the cluster and service names keep their prior values and
        		// initialization carries on.
        		m_log.error("Target not found for : " + getTargetName() + " : " + getTargetType(), te);
        	}
        }
    	m_serviceDetailsDAO = new ServiceDetailsDAO();
    	// The base model computes the managed-cluster state from the current target name and type.
    	setIsManagedCluster(getIsManagedCluster(getTargetName(),getTargetType()));
    	createHeader();
    }

    //fetches the service table data with link to their respective detail pages
    public List<ServiceInfo> getServices() {
    	// Services are always fetched through the cluster-type BO, whatever the page's target
    	// type.
    	ICoherenceBO bo = null;
        try {
            TargetInstance target = getTargetInstance();
            bo = BOFactoryBean.getCoherenceBOBean("oracle_coherence", target);
        } catch (TargetException e) {
            m_log.error("Error in fetching node details", e);
            // A missing target yields an empty list, not null.
            return new ArrayList<ServiceInfo>();
        }
        CoherenceDetailsQueryBean queryBean = new CoherenceDetailsQueryBean();
        queryBean.setAssociation(m_association);
        queryBean.setTargetName(getTargetName());
        queryBean.setTargetType(getTargetType());
        // Both property values may be null, for example for a cluster target with no service name
        // set.
        Map<String, String> serviceDetails = new HashMap<String, String>();
        serviceDetails.put("ClusterName", m_clusterName);
        serviceDetails.put("ServiceName", m_serviceName);
        queryBean.setTargetProperties(serviceDetails);
        List<ServiceInfo> serviceTableData = bo.getServices(queryBean);
        return serviceTableData;
    }
    
    

    
    public void setServiceName(String m_serviceName) {
        this.m_serviceName = m_serviceName;
    }

    public String getServiceName() {       
        return m_serviceName;
    }

    public void setCorrelatedTargetName(String m_correlatedTargetName) {
        this.m_correlatedTargetName = m_correlatedTargetName;
    }

    /**
     * Recomputed on every call, so any value passed to setCorrelatedTargetName is overwritten; for
     * example, cache target C1 in cluster K gives K.
     */
    public String getCorrelatedTargetName() {
    	if(getTargetType() != null && getTargetType().equals("oracle_coherence_cache"))
    		m_correlatedTargetName = m_clusterName;
    	else
    		m_correlatedTargetName = getTargetName();
        return m_correlatedTargetName;
    }

    
    public void setCorrelatedTargetType(String m_correlatedTargetType) {
        this.m_correlatedTargetType = m_correlatedTargetType;
    }

    /**
     * Pairs with getCorrelatedTargetName: a cache target correlates to type "oracle_coherence",
     * and any other type correlates to itself.
     */
    public String getCorrelatedTargetType() {
    	if(getTargetType() != null && getTargetType().equals("oracle_coherence_cache"))
    		m_correlatedTargetType = "oracle_coherence";
    	else
    		m_correlatedTargetType = getTargetType();
        return m_correlatedTargetType;
    }

    
    public void setClusterName(String m_clusterName) {
        this.m_clusterName = m_clusterName;
    }

    public String getClusterName() {
        return m_clusterName;
    }
    
    public void setHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
    
    private void createHeader()
	{		
		// The header is always the default all-services text, whatever the target.
		header = CoherenceUtil.getResourceString("ALL_SERVICES_DEFAULT");
	}
    
    public void setIsManagedCluster(boolean isManagedCluster)
    {
        this.isManagedCluster = isManagedCluster;
    }

    public boolean isIsManagedCluster()
    {
        return isManagedCluster;
    }

}
