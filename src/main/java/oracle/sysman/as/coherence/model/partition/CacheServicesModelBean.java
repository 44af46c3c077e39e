/*
 * Holds the list of cache services for one target so that a page can read it. A caller first
 * passes the target name and type to setParams, which resolves the target instance and obtains the
 * domain partition business object. listServices then builds a query from the same name and type
 * and stores the list that the business object returns, and getServiceInfoList hands that list
 * back. setParams must run before listServices, because listServices calls through the business
 * object that setParams sets.
 */
package oracle.sysman.as.coherence.model.partition;

import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IDomainPartitionBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CacheServicesModelBean extends GenericCoherenceModel{
	
	public static final String BEAN_NAME =  "pageFlowScope.as_coh_cacheServicesModel";
	private static final LoggerWrapper m_log=
	       new LoggerWrapper(CacheServicesModelBean.class);
	private String targetName;
	private String targetType;
    private TargetInstance target = null;	
    private IDomainPartitionBO domainPartBO = null; 
    
    private List<ServiceInfo> serviceInfoList = null;
    
    @PostConstruct
	 public void initializeModel() {
		 super.initializeData();
	 }

	public void setParams(String tgtName, String tgtType){
  	       this.targetName=tgtName;
  	       this.targetType=tgtType;
  			    
  		        // If the lookup throws, the error is only logged and target keeps its earlier
  		        // value, which starts as null; the business object below is still requested with
  		        // that value.
  		        try {
    				this.target = super.getTargetInstance(targetName, targetType);
  			    }
  			 catch (Exception e) {
			             m_log.error("Error while initializing the Cache Services Model Bean", e);			
		}
  		 this.domainPartBO = (IDomainPartitionBO) 
  		        BOFactoryBean.getCoherenceBOBean("weblogic_domain_partition", target);
  		 }
	
	public void listServices()  {
		CoherenceDetailsQueryBean queryBean = new CoherenceDetailsQueryBean();			
			queryBean.setTargetName(this.targetName);
			queryBean.setTargetType(this.targetType);
			// Replaces any earlier list. The query carries only the target name and type that
			// setParams stored.
			serviceInfoList = domainPartBO.getCacheServices(queryBean);
	}


	public void setServiceInfoList(List<ServiceInfo> serviceInfoList) {
		this.serviceInfoList = serviceInfoList;
	}


	public List<ServiceInfo> getServiceInfoList() {
		return serviceInfoList;
	}
}
