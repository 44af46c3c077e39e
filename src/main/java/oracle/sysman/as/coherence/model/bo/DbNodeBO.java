/*
 * Reads metrics, target properties and configuration lists for one Coherence node target from a
 * repository database over an OracleConnection, and packs them into beans for a summary view, a
 * tables view and a top-N chart. The constructor copies the target's name and type into inherited
 * fields that every later query is keyed on. getNodeSummaryBean runs six metric-group queries and
 * two lookups on one connection, then copies into NodeSummaryBean only the values that are present
 * and non-null. getNodeTablesBean gathers cache, service and connection lists, and
 * getNodeTopChartsBean merges a top-metrics map with display names. The two hot-cache methods
 * return null.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dao.NodeDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.HotCachePerCacheStatistics;
import oracle.sysman.as.coherence.model.dvo.HotCachePerfModel;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.node.NodeSummaryBean;
import oracle.sysman.as.coherence.model.node.NodeTablesBean;
import oracle.sysman.as.coherence.model.node.NodeTopChartsBean;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;
import oracle.sysman.ias.util.MetricInfoMany;

public class DbNodeBO extends DbGenericBO implements INodeBO {
	/**
	 * Set once by the constructor. The queries themselves go through the inherited targetName and
	 * targetType copied from it.
	 */
	private TargetInstance target = null;
	
	public static final LoggerWrapper m_log = new LoggerWrapper(DbNodeBO.class);
	
	/**
	 * target must be non-null, because getName and getType are called on it directly.
	 */
	public DbNodeBO(TargetInstance target) {
		this.target = target;
		this.targetName = target.getName();
		this.targetType = target.getType();
	}

	/**
	 * Always returns null, so this class gives callers no hot-cache performance data.
	 */
	public HotCachePerfModel getHotCachePerfDetails(
			CoherenceDetailsQueryBean queryBean) {
		return null;
	}

	/**
	 * Builds six MetricQueryObjects that differ only in metric group, metric list, keys map and
	 * aggregation. All six are fetched through one NodeDetailsDAO on a single connection. Each
	 * result map is then read defensively: a null map, an empty map, a missing key or a null value
	 * each leave that NodeSummaryBean field unset instead of failing.
	 */
	public NodeSummaryBean getNodeSummaryBean() {
		NodeDetailsDAO DataModel = new NodeDetailsDAO();
		DataModel.setTargetName(this.targetName);
		DataModel.setTargetType(this.targetType);
		Map<String, Object> cohNodeUsage = null;
		Map<String, Object> cohNodeSize = null;
		Map<String, Object> cohNodePerf = null;
		Map<String, Object> cohNodeStorage = null;
		Map<String, Object> cohNodeService = null;
		Map<String, Object> cohNodeOperatingSystem = null;
		HashMap<String, String> targetProps = null;
		HashMap<String, Object> configProps = null;
		
		// The LinkedHashMap keeps the order Name, Service, Tier, Loader, and every key maps to
		// null. The same map instance is given to both qObj1 and qObj2.
		LinkedHashMap<String, String> keysMap = new LinkedHashMap<String, String>();
		keysMap.put("Name", null);
		keysMap.put("Service", null);
		keysMap.put("Tier", null);
		keysMap.put("Loader", null);

		MetricQueryObject qObj1 = new MetricQueryObject();
		qObj1.setTargetName(this.targetName);
		qObj1.setTargetType(this.targetType);
		qObj1.setMetricGroupName("COH_NODE_CacheUsage");
		String[] metrics1 = { "TotalGets", "CacheHits", "TotalPuts",
				"CacheMisses", "CachePrunes", "QueueSize" };
		List<String> metricList1 = Arrays.asList(metrics1);
		qObj1.setMetricList(metricList1);
		qObj1.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		qObj1.setKeysMap(keysMap);
		qObj1.setAggregation(1);

		MetricQueryObject qObj2 = new MetricQueryObject();
		qObj2.setTargetName(this.targetName);
		qObj2.setTargetType(this.targetType);
		qObj2.setMetricGroupName("COH_NODE_CacheSize");
		String[] metrics2 = { "Units", "CacheObjects" };
		List<String> metricList2 = Arrays.asList(metrics2);
		qObj2.setMetricList(metricList2);
		qObj2.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		qObj2.setKeysMap(keysMap);
		qObj2.setAggregation(1);

		MetricQueryObject qObj3 = new MetricQueryObject();
		qObj3.setTargetName(this.targetName);
		qObj3.setTargetType(this.targetType);
		qObj3.setMetricGroupName("COH_NODE_NodePerfDetails");
		String[] metrics3 = { "MemoryAvailableMB" };
		List<String> metricList3 = Arrays.asList(metrics3);
		qObj3.setMetricList(metricList3);
		qObj3.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		// Unlike qObj1 and qObj2, this query sets no keys map. qObj6 below also sets none.
		qObj3.setAggregation(1);

		MetricQueryObject qObj4 = new MetricQueryObject();
		qObj4.setTargetName(this.targetName);
		qObj4.setTargetType(this.targetType);
		qObj4.setMetricGroupName("COH_NODE_StorageManager");
		String[] metrics4 = { "EvictionCount", "EventsDispatched" };
		List<String> metricList4 = Arrays.asList(metrics4);
		qObj4.setMetricList(metricList4);
		qObj4.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		
		// StorageManager rows are keyed by Cache and Service, not by the node key set used above.
		LinkedHashMap<String, String> keysMap4 = new LinkedHashMap<String, String>();
		keysMap4.put("Cache", null);
		keysMap4.put("Service", null);

		qObj4.setKeysMap(keysMap4);
		qObj4.setAggregation(1);
		
		
		MetricQueryObject qObj5 = new MetricQueryObject();
		qObj5.setTargetName(this.targetName);
		qObj5.setTargetType(this.targetType);
		qObj5.setMetricGroupName("COH_NODE_ServiceReport");
		String[] metrics5 = { "TaskBacklog" };
		List<String> metricList5 = Arrays.asList(metrics5);
		qObj5.setMetricList(metricList5);
		qObj5.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		
		LinkedHashMap<String, String> keysMap5 = new LinkedHashMap<String, String>();
		keysMap5.put("Name", null);
		qObj5.setKeysMap(keysMap5);
		qObj5.setAggregation(1);
		
		MetricQueryObject qObj6 = new MetricQueryObject();
		qObj6.setTargetName(this.targetName);
		qObj6.setTargetType(this.targetType);
		qObj6.setMetricGroupName("COH_NODE_CPUUtil");
		String[] metrics6 = { "CPUPercentage" };
		List<String> metricList6 = Arrays.asList(metrics6);
		qObj6.setMetricList(metricList6);
		qObj6.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
		// This is the only query that uses aggregation 3. The other five use 1.
		qObj6.setAggregation(3);
		
		// The one connection is shared by all six metric fetches, the property lookup and the list
		// lookups that follow.
		OracleConnection conn = getConnection();
		cohNodeUsage = DataModel.fetchDataFromMetricUtil(qObj1, conn);
		cohNodeSize = DataModel.fetchDataFromMetricUtil(qObj2, conn);
		cohNodePerf = DataModel.fetchDataFromMetricUtil(qObj3, conn);
		cohNodeStorage = DataModel.fetchDataFromMetricUtil(qObj4, conn);
		cohNodeService = DataModel.fetchDataFromMetricUtil(qObj5, conn);
		cohNodeOperatingSystem = DataModel.fetchDataFromMetricUtil(qObj6, conn);
		
		String[] properties = { "hasExtendedMbeanName", "ClusterName" };
		targetProps = DataModel.getTargetProperty(
				conn, this.targetName, properties);
		// A missing property is stored as "false" so the Boolean built below reads a definite
		// string. Any value other than a case-insensitive "true" also yields false.
		if (!targetProps.containsKey("hasExtendedMbeanName")) {
			targetProps.put("hasExtendedMbeanName", "false");
		}
		configProps = new HashMap<String, Object>();
		// Both counts are put only after both lists are fetched. If either query throws,
		// configProps stays empty, and numCaches and numServices are never set on the bean.
		try {
			List cacheList = NodeDetailsDAO.getCacheListForNode(getTargetName(), conn);
			List serviceList = NodeDetailsDAO.getServiceListForNode(getTargetName(), conn);
			configProps.put("NumCaches", cacheList.size());
			configProps.put("NumServices", serviceList.size());
			
		} catch (SQLException e) {
			m_log.error("DbNodeHomeBO::collectNodeSummaryData Error", e);

		}
		
		NodeSummaryBean nodeSummaryBean = new NodeSummaryBean();
		nodeSummaryBean.setClusterName(targetProps.get("ClusterName"));
		nodeSummaryBean.setExtendedMBean(new Boolean(targetProps
				.get("hasExtendedMbeanName")));
		// Each value goes through toString and then Float.valueOf, whatever its stored type. For
		// example, an Integer 42 becomes "42" and then 42.0f. A non-numeric string would throw
		// NumberFormatException, which nothing here catches.
		if (cohNodeUsage != null && cohNodeUsage.size() > 0) {
			if (cohNodeUsage.containsKey("CacheHits") && cohNodeUsage.get("CacheHits") != null) {
				nodeSummaryBean.setCacheHits(Float.valueOf(cohNodeUsage.get(
						"CacheHits").toString()));
			}
			if (cohNodeUsage.containsKey("TotalGets") && cohNodeUsage.get("TotalGets") != null) {
				nodeSummaryBean.setTotalGets(Float.valueOf(cohNodeUsage.get(
						"TotalGets").toString()));
			}
			if (cohNodeUsage.containsKey("TotalPuts") && cohNodeUsage.get("TotalPuts") != null) {
				nodeSummaryBean.setTotalPuts(Float.valueOf(cohNodeUsage.get(
						"TotalPuts").toString()));
			}
			if (cohNodeUsage.containsKey("CacheMisses") && cohNodeUsage.get("CacheMisses") != null) {
				nodeSummaryBean.setCacheMisses(Float.valueOf(cohNodeUsage.get(
						"CacheMisses").toString()));
			}
			if (cohNodeUsage.containsKey("CachePrunes") && cohNodeUsage.get("CachePrunes") != null) {
				nodeSummaryBean.setCachePrunes(Float.valueOf(cohNodeUsage.get(
						"CachePrunes").toString()));
			}
			if (cohNodeUsage.containsKey("QueueSize") && cohNodeUsage.get("QueueSize") != null) {
				nodeSummaryBean.setQueueSize(Float.valueOf(cohNodeUsage.get(
						"QueueSize").toString()));
			}

		}
		if (cohNodeSize != null && cohNodeSize.size() > 0) {
			if (cohNodeSize.containsKey("Units") && cohNodeSize.get("Units") != null) {
				nodeSummaryBean.setUnits(Float.valueOf(cohNodeSize.get("Units")
						.toString()));
			}
			if (cohNodeSize.containsKey("CacheObjects") && cohNodeSize.get("CacheObjects") != null) {
				nodeSummaryBean.setCacheObjects(Float.valueOf(cohNodeSize.get(
						"CacheObjects").toString()));
			}
		}
		if (cohNodePerf != null && cohNodePerf.size() > 0) {
			if (cohNodePerf.containsKey("MemoryAvailableMB") && cohNodePerf.get("MemoryAvailableMB") != null) {
				nodeSummaryBean.setMemoryAvailMB((Float.valueOf(cohNodePerf
						.get("MemoryAvailableMB").toString())));
			}
		}
		if (cohNodeStorage != null && cohNodeStorage.size() > 0) {
			if (cohNodeStorage.containsKey("EventsDispatched") && cohNodeStorage.get("EventsDispatched") != null) {
				nodeSummaryBean.setEventsDispatched((Float.valueOf(cohNodeStorage
						.get("EventsDispatched").toString())));
			}
			if (cohNodeStorage.containsKey("EvictionCount") && cohNodeStorage.get("EvictionCount") != null) {
				nodeSummaryBean.setEvictionCount((Float.valueOf(cohNodeStorage
						.get("EvictionCount").toString())));
			}
		}
		if (cohNodeService != null && cohNodeService.size() > 0) {
			if (cohNodeService.containsKey("TaskBacklog") && cohNodeService.get("TaskBacklog") != null) {
				nodeSummaryBean.setTaskBackLog(Float.valueOf(cohNodeService.get(
						"TaskBacklog").toString()));
			}
		}
		// configProps is never null at this point, since it is created above. Only its emptiness
		// matters. The list sizes round-trip through strings: 3 caches becomes "3" and then the
		// int 3.
		if (configProps != null && configProps.size() > 0) {
			if (configProps.containsKey("NumCaches") && configProps.get("NumCaches") != null) {
				nodeSummaryBean.setNumCaches(Integer.valueOf(
						configProps.get("NumCaches").toString())
						.intValue());
			}
			if (configProps.containsKey("NumServices") && configProps.get("NumServices") != null) {
				nodeSummaryBean.setNumServices(Integer.valueOf(
						configProps.get("NumServices").toString())
						.intValue());
			}
		}
		// CPUPercentage comes from the aggregation-3 query, qObj6.
		if (cohNodeOperatingSystem != null && cohNodeOperatingSystem.size() > 0) {
			if (cohNodeOperatingSystem.containsKey("CPUPercentage") && cohNodeOperatingSystem.get("CPUPercentage") != null) {
				nodeSummaryBean.setCpuPercent(Float.valueOf(cohNodeOperatingSystem.get(
						"CPUPercentage").toString()));
			}
		}
		return nodeSummaryBean;
	}

	/**
	 * Any exception is logged at debug level only. The bean then gets whatever lists were fetched
	 * before the failure, and the rest stay null. The connection lists are also null for "33minus"
	 * versions.
	 */
	public NodeTablesBean getNodeTablesBean() {
		NodeTablesBean bean = new NodeTablesBean();
		List cacheList = null;
		List serviceList = null;
		List connList = null;
		List connMngrList = null;
		OracleConnection conn = null;
		try {
			// ClusterName and NodeId key the connection lookups. The cache and service lists are
			// keyed by target name instead.
			TargetInstance target = getTargetInstance();
			String m_clusterName = target.getProperty("ClusterName");
			String m_nodeId = target.getProperty("NodeId");
			conn = getConnection();
			cacheList = NodeDetailsDAO.getCacheListForNode(getTargetName(),conn );
			serviceList = NodeDetailsDAO.getServiceListForNode(getTargetName(), conn);
			// The version is read from the repository through DAOUtils, not from the
			// TargetInstance properties fetched above.
			String ver = DAOUtils.getTargetInstanceProperty("version", conn,
					this.targetName);
			m_log.debug("versionvalue " + ver);
			// connection lists are not collected for "33minus" versions
			if (!"33minus".equalsIgnoreCase(ver)) {
				connList = NodeDetailsDAO.getConnListForNode(m_clusterName,
						m_nodeId, conn);
				connMngrList = NodeDetailsDAO.getConnMngrListForNode(
						m_clusterName, m_nodeId, conn);
			} else {
				// These assignments only restate the initial nulls, so callers see null rather
				// than an empty list.
				connList = null;
				connMngrList = null;
			}
		} catch (SQLException se) {
			m_log.debug("DbNodeHomeBO::getComponentTable: SQLException", se);
		} catch (Exception e) {
			m_log.debug("DbNodeHomeBO::getComponentTable: Exception", e);
		}
		// The setters run after either catch, so a bean is always returned, though its lists may
		// be null.
		bean.setCacheList(cacheList);
		bean.setServiceList(serviceList);
		bean.setConnList(connList);
		bean.setConnMngrList(connMngrList);

		return bean;
	}

	/**
	 * Only the first metric name in the query bean's list is charted. The duration is stored in
	 * the inherited m_duration field before any fetch runs.
	 */
	public NodeTopChartsBean getNodeTopChartsBean(CoherenceHomeQueryBean queryBean) {
	
		NodeTopChartsBean bean = new NodeTopChartsBean();
		String metricGroup = queryBean.getMetricGroupName();
		String metricName = queryBean.getMetricList().get(0);
		int topHowMany = queryBean.getTopHowMany();
		String sortOrder = queryBean.getSortOrder();
		m_duration = queryBean.getDuration();
		
		// A one-row array of group and metric name, which is the shape passed to
		// getMetricInfoBeans and fetchBean.
		String[][] metricPairs = new String[1][2];
		metricPairs[0][0] = metricGroup;
		metricPairs[0][1] = metricName;

		MetricInfoBean[] metricInfoBean = null;
		String cacheAssoc = "deployed_on";
		TreeSet<String> topEntities = new TreeSet<String>();
		Map compKeyMap = new HashMap();
		Map displayNameMap = null;
		Map perfDataMap = null;
		OracleConnection conn = null;
		try {

			conn = getConnection();
			// Only two pairs of metric groups are handled. For any other group, perfDataMap stays
			// null, the loop below throws, the catch logs the error, and the bean carries a null
			// performance map.
			if ((metricGroup.equals("COH_CACHE_CacheUsage"))
					|| (metricGroup.equals("COH_CACHE_StorageManager"))) {

				HashMap<String, String> caches = DAOUtils.getCachesAssociatedToNode(
						this.targetName, this.targetType, cacheAssoc, conn);

				String cacheName = "";
				if ((caches == null) || (caches.isEmpty())) {
					// Returns null instead of a bean when the node has no associated caches, so
					// callers must handle a null result.
					return null;
				}
				Iterator keyIter = caches.keySet().iterator();

				// only the first associated cache is used for the metric lookup
				if (keyIter.hasNext()) {
					// The caches come from a HashMap, whose iteration order is not defined, so
					// which cache is picked is not fixed.
					cacheName = caches.get(keyIter.next());
				}

				MetricInfoMany manyBeans = getMetricInfoBeans(cacheName,
						"oracle_coherence_cache", metricPairs);
				metricInfoBean = new MetricInfoBean[] { manyBeans
						.fetchBean(metricPairs[0]) };

				// topEntities is still empty when passed here, and it is then read by
				// getCacheDisplayNameMap. compKeyMap is also passed in empty.
				perfDataMap = fetchTopMetrics(metricInfoBean[0], topEntities,
						null, CoherenceMetricNameConstants.CACHE_USAGE_KEYS,
						null, topHowMany, this.targetName, this.targetType,
						cacheAssoc);

				displayNameMap = getCacheDisplayNameMap(topEntities,
						compKeyMap, conn);

			} else if ((metricGroup.equals("COH_NODE_ServiceReport"))
					|| (metricGroup.equals("COH_NODE_ServicePerfDetails"))) {
				

				MetricInfoMany manyBeans = getMetricInfoBeans(this.targetName,
						"oracle_coherence_node", metricPairs);
				metricInfoBean = new MetricInfoBean[] { manyBeans
						.fetchBean(metricPairs[0]) };

				NodeConfigModel config = DAOUtils.getNodeConfigModelForNode(this.targetName,conn);
			
				Map<String, NodeConfigModel> assocNodeMap = new HashMap();
				assocNodeMap.put(this.targetName, config);

				
				// The node branch seeds topEntities with the GUID string of this node's own metric
				// target before fetching.
				topEntities.add(metricInfoBean[0].getTargetGuid().stringValue());

				perfDataMap = fetchTopMetrics(metricInfoBean[0], topEntities,
						this.targetName, this.targetType);
				  
				displayNameMap = getTargetDisplayNameMap(perfDataMap);
			}
			// Each performance entry's "Key" selects its display record, and DisplayName,
			// SortOrder, TargetName and TargetType are written into the entry map in place. A key
			// with no display record gives a null targetMap and throws. Entries already handled
			// keep their added fields.
			Iterator itr = perfDataMap.keySet().iterator();
			while (itr.hasNext()) {
				String perfKey = (String) itr.next();
				Map map = (Map) perfDataMap.get(perfKey);
				String metricKey = (String) map.get("Key");
				Map targetMap = (Map) displayNameMap.get(metricKey);
				String displayName = (String) targetMap.get("DisplayName");
				map.put("DisplayName", displayName);
				map.put("SortOrder", sortOrder);
				String targetName = (String) targetMap.get("TargetName");
				String targetType = (String) targetMap.get("TargetType");
				map.put("TargetName", targetName);
				map.put("TargetType", targetType);
			}

		} catch (Exception e) {
			m_log.error("DbNodeHomeBO:: Error in collectTopCachesData", e);
		}
		bean.setPerformanceDataMap(perfDataMap);
		return bean;
	}

	/**
	 * Always returns null, so per-cache hot-cache statistics are not supplied by this class.
	 */
	public Map<String, List<HotCachePerCacheStatistics>> getPerCacheStatistics() {
		return null;
	}

}
