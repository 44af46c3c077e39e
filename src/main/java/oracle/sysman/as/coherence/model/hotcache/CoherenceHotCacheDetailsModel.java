/*
 * Backing bean for a hot cache details view on one Coherence node. When the bean is built, it
 * resolves the node target and fetches two things through the node business object: hot cache
 * performance data for the configured hot cache and domain partition, and a map of per-cache
 * statistics. Both are kept in fields. getCacheNames turns the bracketed cache-name list in the
 * performance data into rows, enriches each row from the node's cache member targets, and flags
 * rows that have statistics. getPerCacheStatistics returns the statistics for the cache chosen
 * through setCacheName. nodeTargetName, hotCacheName and domainPartition are read as they stand
 * when initializeData runs.
 */
package oracle.sysman.as.coherence.model.hotcache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.INodeBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dvo.HotCacheNamedCache;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.dvo.HotCachePerfModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class CoherenceHotCacheDetailsModel extends GenericCoherenceModel{
	
	public static final String BEAN_NAME = "viewScope.emas_coherence_hotCacheDetailsModelBean";
	
	private static final LoggerWrapper m_log = new LoggerWrapper(
			CoherenceHotCacheDetailsModel.class);
	
	/**
	 * Filled once by initializeData; null when the node lookup failed, and getCacheNames then
	 * returns an empty list.
	 */
	private HotCachePerfModel hotCachePerfModel;
	
	private String nodeTargetName;

	private String hotCacheName;
	
	private String domainPartition;
	
	/**
	 * Keyed by the same names that appear in the performance model's cache-name list, so
	 * getCacheNames and getPerCacheStatistics can both look entries up by that name.
	 */
	private Map<String, List<HotCachePerCacheStatistics>> perCacheStatisticsMap;
	
	public void setCacheName(final String cacheName) {
		m_cacheName = cacheName;
	}

	public String getCacheName() {
		return m_cacheName;
	}

	/**
	 * Name of the selected cache; getPerCacheStatistics uses it as the key into
	 * perCacheStatisticsMap.
	 */
	private String m_cacheName;

	@PostConstruct
	public void initializeData(){
		m_log.debug("++++++++++++++ Initialized CoherenceHotCacheDetailsModel class +++++++++++++++++");
		
		super.initializeData();
		
		// Each fetch resolves the node target on its own and returns null on a TargetException, so
		// either field can end up null without the other being null.
		hotCachePerfModel = getHotCachePerfDetails();
		perCacheStatisticsMap = getCacheStatistics();
		
	}
	
	public void setHotCachePerfModel(HotCachePerfModel hotCachePerfModel) {
		this.hotCachePerfModel = hotCachePerfModel;
	}

	public HotCachePerfModel getHotCachePerfModel() {
		return hotCachePerfModel;
	}
		
	public void setHotCacheName(final String hotCacheName) {
		this.hotCacheName = hotCacheName;
	}

	public String getHotCacheName() {
		return hotCacheName;
	}
	
	public void setDomainPartition(final String domainPartition) {
		this.domainPartition = domainPartition;		
	}

	public String getDomainPartition() {
		return domainPartition;
	}

	/**
	 * Looks up the node target and its business object, then sends a query bean for the node
	 * carrying the hot cache name and domain partition as target properties. Returns null if the
	 * target lookup throws.
	 */
	private HotCachePerfModel getHotCachePerfDetails(){
		INodeBO bo = null;
		
		try {

			final TargetManager targetManager = TargetManager.getInstance();
			final TargetInstance target = targetManager.getTargetInstance(
							nodeTargetName, "oracle_coherence_node");

			bo = (INodeBO) BOFactoryBean.getCoherenceBOBean(
					"oracle_coherence_node", target);

		} catch (TargetException e) {
			m_log.error("Error in fetching node details", e);
			return null;
		}
		
		final CoherenceDetailsQueryBean queryBean = new CoherenceDetailsQueryBean();
		queryBean.setTargetName(nodeTargetName);
		queryBean.setTargetType("oracle_coherence_node");
		

		final Map<String, String> serviceDetails = 
			new HashMap<String, String>();
		
		
		serviceDetails.put("HotCacheName", hotCacheName);
		serviceDetails.put("DomainPartition", domainPartition);
		
		queryBean.setTargetProperties(serviceDetails);
		return bo.getHotCachePerfDetails(queryBean);
	}
	
	/**
	 * Uses the same node lookup as getHotCachePerfDetails and returns the business object's
	 * statistics map as is, or null on a TargetException.
	 */
	private Map<String, List<HotCachePerCacheStatistics>> getCacheStatistics(){
		INodeBO bo = null;
		
		try {

			final TargetManager targetManager = TargetManager.getInstance();
			final TargetInstance target = targetManager.getTargetInstance(
							nodeTargetName, "oracle_coherence_node");

			bo = (INodeBO) BOFactoryBean.getCoherenceBOBean(
					"oracle_coherence_node", target);

		} catch (TargetException e) {
			m_log.error("Error in fetching node details", e);
			return null;
		}
		
		return bo.getPerCacheStatistics();
	}
	
	/**
	 * Rebuilt on every call from the current performance model and statistics map; returns an
	 * empty list, never null.
	 */
	public List<HotCacheNamedCache> getCacheNames(){
		final List<HotCacheNamedCache> cacheNameList = new ArrayList<HotCacheNamedCache> ();
		
		if(hotCachePerfModel != null) {
			String cacheNames = hotCachePerfModel.getCacheNames();
			
			if(cacheNames != null && cacheNames.length() > 0) {
				// strip the enclosing brackets of the list
				cacheNames = cacheNames.substring(1, cacheNames.length() - 1);
				
				final String namedCaches[] = cacheNames.split(",");
				if(namedCaches != null && namedCaches.length > 0) {
					// Keyed by "service/cache" so that list entries written in that form pick up
					// the target name, type and tier of the matching member target.
					Map<String, HotCacheNamedCache> caches = new HashMap<String, HotCacheNamedCache>();
					try {
						TargetManager tm = TargetManager.getInstance();
						// Only cache and cache-partition members are kept. If this lookup throws,
						// the error is logged and the names are still listed, but without target
						// details.
						final Collection<TargetInstance> targets = tm.getMembers(nodeTargetName, "oracle_coherence_node");
						for (TargetInstance targetInstance : targets) {
							final String type = targetInstance.getType();
							if ("oracle_coherence_cache".equals(type) || "oracle_coherence_cache_partition".equals(type)) {
								final String targetName = targetInstance.getName();		
								
								final String tier = targetInstance.getProperty("Tier");								
								final String service = targetInstance.getProperty("ServiceName");
								final String cacheName = targetInstance.getProperty("CacheName");
								
								final HotCacheNamedCache hotCacheNamedCache = new HotCacheNamedCache();

								hotCacheNamedCache.setName(service + "/" + cacheName);
								hotCacheNamedCache.setTargetName(targetName);
								hotCacheNamedCache.setTargetType(type);
								hotCacheNamedCache.setTier(tier);
								// If two members share a service and cache name, the one read
								// later replaces the earlier one.
								caches.put(hotCacheNamedCache.getName(), hotCacheNamedCache);
							}            							
						}
					} catch (TargetException e) {
						m_log.error("Error in fetching node members", e);
					}
					
					for(String cacheName : namedCaches) {
						HotCacheNamedCache hotCacheNamedCache = caches.get(cacheName);
						// A name with no matching member target still gets a row that carries only
						// its name.
						if (hotCacheNamedCache == null) {
							hotCacheNamedCache = new HotCacheNamedCache();
							hotCacheNamedCache.setName(cacheName);
						}
						if (perCacheStatisticsMap != null) {
							List<HotCachePerCacheStatistics> perCacheStatisticsList = perCacheStatisticsMap.get(cacheName);
							// Set only for a non-empty statistics list; a missing or empty list
							// leaves the flag at its default.
							if (perCacheStatisticsList != null && perCacheStatisticsList.size() > 0) {
								hotCacheNamedCache.setHasOperations(true);
							}
						}
						cacheNameList.add(hotCacheNamedCache);
					}
				}
			}
		}
		
		return cacheNameList;
	}
	
	/**
	 * Returns null when the map was never loaded or has no entry for the selected cache name.
	 */
	public List<HotCachePerCacheStatistics> getPerCacheStatistics(){		
		List<HotCachePerCacheStatistics> perCacheStatistics = null;
		if (perCacheStatisticsMap != null) {
			perCacheStatistics = perCacheStatisticsMap.get(m_cacheName);
		}
	
		return perCacheStatistics;
	}

	public void setNodeTargetName(final String nodeTargetName) {
		this.nodeTargetName = nodeTargetName;		
	}

	public String getNodeTargetName() {
		return nodeTargetName;
	}

}
