/*
 * Fetches the caches of one target, narrowed by a cache type, for display. setParams stores the
 * target name and type, resolves the target instance and gets the domain partition business
 * object. fetchCaches then builds a query from the stored name and type plus a fixed association
 * and status, and stores the returned list in caches. The cache type set through setMtCacheType is
 * passed alongside the query, so it should be set before fetchCaches runs.
 */
package oracle.sysman.as.coherence.model.partition;

import java.util.List;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IDomainPartitionBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CoherenceCachesModelBean extends GenericCoherenceModel {
	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceCachesModelBean.class);
	public static String BEAN_NAME = "pageFlowScope.as_coherence_partition_caches_model";
	private String mtCacheType;
	private String targetName;
	private String targetType;
	private TargetInstance target = null;
	private IDomainPartitionBO domainPartBO = null;
	private List<CacheInfo> caches = null;

	public CoherenceCachesModelBean() {
	}

	@Override
	@PostConstruct
	public void initializeData() {
		// Runs at construction, so the logged name, type and cache type are whatever they hold
		// before any setter or setParams call.
		m_log.info("CoherenceCachesModel::initializeData call" + getTargetName() + " : " + getTargetType()
		 + " : " + getMtCacheType());
		super.initializeData();
	}

	public void setParams(String tgtName, String tgtType) {
		this.targetName = tgtName;
		this.targetType = tgtType;
		// A failed lookup is only logged; the business object is still requested with whatever
		// target then holds.
		try {
			this.target = super.getTargetInstance(targetName, targetType);
			
		} catch (Exception e) {
			m_log.error("Error while initializing the Coherence Caches Model Bean", e);
		}
		this.domainPartBO = (IDomainPartitionBO) BOFactoryBean.getCoherenceBOBean(
				"weblogic_domain_partition", target);
	}

	public void fetchCaches() {
		CoherenceDetailsQueryBean queryBean = new CoherenceDetailsQueryBean();
		queryBean.setAssociation("app_composite_contains");
		queryBean.setStatus(1);
		// No target filter is applied, so the caches are picked by the target name and type, plus
		// the cache type passed separately.
		queryBean.setFilteredTargets(null);
		queryBean.setTargetName(targetName);
		queryBean.setTargetType(targetType);
		// mtCacheType is null here if setMtCacheType was never called.
		caches = domainPartBO.getPartitionCaches(queryBean, mtCacheType);
	}

	public void setMtCacheType(String mtCacheType) {
		this.mtCacheType=mtCacheType;
	}

	public String getMtCacheType() {
		return mtCacheType;
	}

    public void setCaches(List<CacheInfo> caches) {
        this.caches = caches;
    }

    public List<CacheInfo> getCaches() {
        return caches;
    }
}
