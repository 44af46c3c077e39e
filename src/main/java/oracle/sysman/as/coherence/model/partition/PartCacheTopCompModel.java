/*
 * Gathers top-N chart data for one partition cache target, ranked by one metric. setParams
 * resolves the target, tags it with the current tier, obtains the partition cache business object
 * and copies any preferred metric and sort order. collectTopNodesData then picks the metric, its
 * metric group, the sort direction and the key columns, and stores the chart's performance data
 * map in perfDataMap. setParams must run first, and when no metric is chosen, setMetricType must
 * also run before collectTopNodesData.
 */
package oracle.sysman.as.coherence.model.partition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.IPartitionCacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class PartCacheTopCompModel extends GenericCoherenceModel {

	private String targetName;
	private String targetType;
	private String tier ="back";
	private String metricType;

	public static final String BEAN_NAME = "pageFlowScope.as_coherence_partCacheTopCompModelBean";

	private IPartitionCacheBO partCacheBO = null;
	private TargetInstance target = null;
	private static final LoggerWrapper m_log = new LoggerWrapper(
			PartCacheTopCompModel.class);

	private Map<String, String> preferredMetricMap = null;
	private String metricName = "";
	private String displayMetricName = "";
	private String sortOrder = "";
	private String regionId = null;
	private Map perfDataMap = null;

	public PartCacheTopCompModel() {
	}

	@PostConstruct
	 public void initModel() 
	 {
		 super.initializeData();
	 }


	public void setParams(String tgtName, String tgtType) {
		this.targetName = tgtName;
		this.targetType = tgtType;
		try {
			this.target = super.getTargetInstance(targetName, targetType);
			// Tier must be set before this call to reach the target property. A failure anywhere
			// in this try leaves partCacheBO as it was, and collectTopNodesData checks for that.
			TargetProperty prop = new TargetProperty("Tier", this.tier);
		        this.target.addProperty(prop);
			this.partCacheBO = (IPartitionCacheBO) BOFactoryBean.getCoherenceBOBean(
							"oracle_coherence_cache_partition", target);
		} catch (Exception e) {
			m_log.error("Error while initializing the Partition Cache Model Bean", e);
	         }

		// Metric, sort order and display name are replaced only when SEL_METRIC is present. A
		// missing SEL_SORT_ORDER gives null, which collectTopNodesData turns into desc.
		if (preferredMetricMap != null && !preferredMetricMap.isEmpty()&& preferredMetricMap.containsKey("SEL_METRIC")) {
			this.metricName = preferredMetricMap.get("SEL_METRIC");
			this.sortOrder = preferredMetricMap.get("SEL_SORT_ORDER");
			this.displayMetricName = preferredMetricMap.get("SEL_DISPLAY_METRIC");
		}
	}

	/**
	 * Needs target and partCacheBO from setParams. Fills perfDataMap, which is cleared if the
	 * chart query throws.
	 */
	public void collectTopNodesData() {
		logTimeStamp("PartCacheTopCompModel::collectTopNodesData START --"+ metricName);
		if (target == null || partCacheBO == null) {
			m_log.error("PartCacheTopCompModel::Partition Cache Model Bean is not initialized");
			this.perfDataMap = null;
			return;
		}

		// Maps each supported metric to its metric group; a metric not listed here leaves the
		// group empty.
		HashMap<String, String> nodeMetricsMap = new HashMap<String, String>();
		nodeMetricsMap.put("ThreadIdleCount", "COH_NODE_ServicePerfDetails_Partition");
		nodeMetricsMap.put("ThreadAverageActiveCount", "COH_NODE_ServicePerfDetails_Partition");
		nodeMetricsMap.put("PartitionsEndangered", "COH_NODE_ServicePerfDetails_Partition");
		nodeMetricsMap.put("TotalGetsDelta", "COH_NODE_CacheUsagePartition");
		nodeMetricsMap.put("CacheHitsDelta", "COH_NODE_CacheUsagePartition");
		nodeMetricsMap.put("CacheMissesDelta", "COH_NODE_CacheUsagePartition");
		nodeMetricsMap.put("TotalPutsDelta", "COH_NODE_CacheUsagePartition");
		nodeMetricsMap.put("TaskBacklog", "COH_NODE_ServiceReport_Partition");

		// With no metric chosen, NODE falls back to TotalGetsDelta and any other type to
		// TaskBacklog. metricType must be non-null here. The default is written into the field, so
		// it also holds for later calls.
		if (metricName == null || metricName.trim().length() == 0){
			if( metricType.equals("NODE") ){
				metricName = "TotalGetsDelta";
			}else{
				metricName = "TaskBacklog";
			}
		}

		if (sortOrder == null || sortOrder.trim().length() == 0)
			sortOrder = "desc";

		// Ascending order is signalled by negating the count: asc passes -MAX_TOP_TARGETS, while
		// desc passes it unchanged.
		int topHowMany = CoherenceConstants.MAX_TOP_TARGETS;
		if (sortOrder.equals("asc"))
			topHowMany = -1 * topHowMany;
		
		String metricGroup = "";
		if (nodeMetricsMap.containsKey(metricName))
			metricGroup = nodeMetricsMap.get(metricName);

		// The inherited duration is reset to the home page default on every call before it is
		// copied into the query.
		this.m_duration = CoherenceConstants.HOME_PAGE_DEFAULT;
		
		String domainPartition = target.getProperty("DomainPartition");
		String cache = target.getProperty("CacheName");
		String service = target.getProperty("ServiceName");

		LinkedHashMap<String, String> keysMap = null;

		// Key column names depend on repository mode: without a repository they are named columns,
		// otherwise they are the generic KEY_PART_n columns.
		boolean isEMRepoless = EMServletUtil.isEMRepositoryless();
		// Cache usage rows key on partition, cache, service and tier, in the insertion order the
		// LinkedHashMap keeps. For example, TotalGetsDelta in repository mode uses KEY_PART_1
		// through KEY_PART_4 in that order.
		if (metricGroup.equals("COH_NODE_CacheUsagePartition")){
			keysMap = new LinkedHashMap<String, String>();
			String keyPart1 = isEMRepoless ? "DomainPartition" : "KEY_PART_1";
			String keyPart2 = isEMRepoless ? "Name": "KEY_PART_2";
			String keyPart3 = isEMRepoless ? "Service": "KEY_PART_3";
			String keyPart4 = isEMRepoless ? "Tier": "KEY_PART_4";

			keysMap.put(keyPart1, domainPartition);
			keysMap.put(keyPart2, cache);
			keysMap.put(keyPart3, service);
			keysMap.put(keyPart4, tier);
		}
		// Service-level groups key on service and then partition only. For a metric outside the
		// map the group is empty and keysMap stays null.
		if (metricGroup.equals("COH_NODE_ServicePerfDetails_Partition") || metricGroup.equals("COH_NODE_ServiceReport_Partition")){
			keysMap = new LinkedHashMap<String, String>();
			String keyPart1 = isEMRepoless ? "Name": "KEY_PART_1";
			String keyPart2 = isEMRepoless ? "DomainPartition" : "KEY_PART_2";

			keysMap.put(keyPart1, service);
			keysMap.put(keyPart2, domainPartition);
		}

		List<String> metricList = new ArrayList<String>();
		metricList.add(metricName);

		CoherenceHomeQueryBean queryBean = new CoherenceHomeQueryBean();
		queryBean.setMetricGroupName(metricGroup);
		queryBean.setTopHowMany(topHowMany);
		queryBean.setSortOrder(sortOrder);
		queryBean.setDuration(m_duration);
		queryBean.setMetricList(metricList);
		queryBean.setKeysMap(keysMap);
		try {
			// A thrown error, including one from a null bean, clears perfDataMap and logs the
			// error.
			PartitionTopChartsBean bean= partCacheBO.getPartitionCacheTopChartsData(queryBean);
			this.perfDataMap = bean.getPerformanceDataMap();
		} catch (Exception e) {
			this.perfDataMap = null;
			m_log.error("PartCacheTopCompModel::Error when getting Top Charts data", e);
		}
		logTimeStamp("PartCacheTopCompModel::collectTopNodesData END --"+ metricName);
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getTier() {
		return tier;
	}
	
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getRegionId() {
		return regionId;
	}
	
	public void setPreferredMetricMap(Map<String, String> preferredMetricMap) {
		this.preferredMetricMap = preferredMetricMap;
	}

	public Map<String, String> getPreferredMetricMap() {
		return preferredMetricMap;
	}
	
	public void setDisplayMetricName(String displayMetricName) {
		this.displayMetricName = displayMetricName;
	}
	
	public String getDisplayMetricName() {
		return displayMetricName;
	}

	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}
	
	public String getMetricName() {
		return metricName;
	}
	
	public void setPerfDataMap(Map perfDataMap) {
		this.perfDataMap = perfDataMap;
	}
	
	public Map getPerfDataMap() {
		return perfDataMap;
	}

	/**
	 * Sets the metric type; "NODE" selects the default node metric when none is chosen
	 * @param metricType
	 */
	public void setMetricType(String metricType) {
		this.metricType = metricType;
	}
	
	public String getMetricType() {
		return metricType;
	}
}
