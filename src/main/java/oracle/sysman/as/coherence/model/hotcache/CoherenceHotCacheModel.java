/*
 * Backing bean for a cluster's hot cache configuration. Initialisation records the cluster name
 * when the target is a cluster, works out whether the cluster is managed, and clears the cached
 * service list. getHotCacheServices then loads the list lazily through the cluster business object
 * and keeps it for later calls.
 */
package oracle.sysman.as.coherence.model.hotcache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IClusterBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dvo.HotCacheConfigModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CoherenceHotCacheModel extends GenericCoherenceModel {

	public static final String BEAN_NAME = "viewScope.emas_coherence_hotCacheModelBean";

	/**
	 * Set only when the target type is "oracle_coherence"; for other types it stays null and is
	 * sent as a null ClusterName property.
	 */
	private String m_clusterName;	

	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceHotCacheModel.class);

	private boolean managedCluster = false;
	
	private List<HotCacheConfigModel> hotCacheServices;

	@PostConstruct
	public void initializeData() {
		m_log.debug("++++++++++++++ Initialized ServiceDetailsModelBean class +++++++++++++++++");

		super.initializeData();

		if (this.getTargetType() != null
				&& getTargetType().equals("oracle_coherence")) {
			m_clusterName = getTargetName();
		}

		managedCluster = getIsManagedCluster(this.getTargetName(), this.getTargetType());

		// Cleared so the first getHotCacheServices call performs the load.
		hotCacheServices = null;
	}

	public void setManagedCluster(final boolean managedCluster) {
		this.managedCluster = managedCluster;
	}

	public boolean isManagedCluster() {
		return managedCluster;
	}

	/**
	 * Loads the list only while the field is null. If the target lookup throws, no business object
	 * is obtained and the field stays null; a null result from the business object also leaves it
	 * null, so the next call tries again.
	 */
	public List<HotCacheConfigModel> getHotCacheServices() {
		if (hotCacheServices == null) {
			IClusterBO bo = null;
	
			try {
	
				final TargetInstance target = this.getTargetInstance();
	
				bo = (IClusterBO) BOFactoryBean.getCoherenceBOBean(
						"oracle_coherence", target);
	
			} catch (TargetException e) {
				m_log.error("Error in fetching node details", e);
			}
	
			final CoherenceDetailsQueryBean queryBean = new CoherenceDetailsQueryBean();
			queryBean.setTargetName(this.getTargetName());
			queryBean.setTargetType(this.getTargetType());
	
			final Map<String, String> serviceDetails = new HashMap<String, String>();		
			
			serviceDetails.put("ClusterName", m_clusterName);	
			queryBean.setTargetProperties(serviceDetails);
			// Skips the load when the target lookup failed, rather than calling through a null
			// reference.
			if (bo != null) {
				hotCacheServices = bo.getHotCacheServices(queryBean);
			}
		}	

		return hotCacheServices;
	}
}
