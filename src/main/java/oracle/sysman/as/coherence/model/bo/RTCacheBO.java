/*
 * Builds the cache-level views of a Coherence cache target: a summary of usage, storage and size
 * metrics with node status, a per-node table of persistence types, and top-N charts that rank
 * member nodes by one metric. Each public method reads the cache target's properties (cache name,
 * service, tier, loader) through TargetManager, finds the member node targets linked to the cache,
 * queries metrics, and copies the rows into a bean. Top charts use constructKey and
 * createMapForMultipleTargets to turn each node's rows into a map keyed like the cache itself,
 * then match results to nodes by position. Failures are logged, and the bean comes back holding
 * whatever fields were filled.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import oracle.sysman.as.coherence.model.cache.CacheSummaryBean;
import oracle.sysman.as.coherence.model.cache.CacheTablesBean;
import oracle.sysman.as.coherence.model.cache.CacheTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.common.TopChartTarget;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Real-time implementation of ICacheBO. targetName, targetType and target are inherited from
 * RTGenericBO and identify the cache target that every query starts from.
 */
public class RTCacheBO extends RTGenericBO implements ICacheBO
{

	public static final LoggerWrapper m_log = new LoggerWrapper(RTCacheBO.class);
	/**
	 * Set to CoherenceConstants.REALTIME each time getCacheTopChartsData runs; nothing else in
	 * this class reads it.
	 */
	public int m_duration = 0;

	/**
	 * Tier property of the cache target, captured once at construction. The summary method's
	 * parameter and the locals in the table and chart methods shadow this field.
	 */
	private String tier = null;

	/**
	 * The target is handed to RTGenericBO first, and its "Tier" property is then kept in the tier
	 * field.
	 */
	public RTCacheBO(TargetInstance target)
	{
		super(target);
		tier = target.getProperty("Tier");
	}

	/**
	 * Method to retrieve the summary data for the cache
	 */
	@Override
	public CacheSummaryBean getCacheSummaryData( String tier)
	{
		logTimeStamp("RTCacheBO::getCacheSummaryData - START --");

		// To measure the time of the code execution
		Timestamp start = new Timestamp(System.currentTimeMillis());
		CacheSummaryBean bean = new CacheSummaryBean();

		Collection<TargetInstance> memTgts = null;
		List<Map<String, Object>> cacheUsageData = null;
		List<Map<String, Object>> cacheStorageData = null;
		List<Map<String, Object>> cacheSizeData = null;
		List<Map<String, Object>> nodeCacheUsageData = null;

		// Name and Service are left null while Tier is fixed, so the CacheUsage query is narrowed
		// by tier only.
		LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
		keyInfo.put("Name", null);
		keyInfo.put("Service", null);
		keyInfo.put("Tier", tier);

		String[] metricColumns1 = { "TotalGets", "TotalPuts", "CacheMisses" };
		String[] metricColumns2 = { "EvictionCount", "EventsDispatched" };
		String[] metricColumns3 = { "TotalMemoryMB", "TotalCacheObjects", "TotalUnits" };

		CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

		MetricQueryObject cacheUsageDataObj = new MetricQueryObject();
		cacheUsageDataObj.setTargetName(targetName);
		cacheUsageDataObj.setTargetType(targetType);
		cacheUsageDataObj.setMetricGroupName("COH_CACHE_CacheUsage");
		cacheUsageDataObj.setMetricList(Arrays.asList(metricColumns1));
		cacheUsageDataObj.setKeysMap(keyInfo);

		MetricQueryObject cacheStorageDataObj = new MetricQueryObject();
		cacheStorageDataObj.setTargetName(targetName);
		cacheStorageDataObj.setTargetType(targetType);
		cacheStorageDataObj.setMetricGroupName("COH_CACHE_StorageManager");
		cacheStorageDataObj.setMetricList(Arrays.asList(metricColumns2));
		cacheStorageDataObj.setKeysMap(null);

		MetricQueryObject cacheSizeDataObj = new MetricQueryObject();
		cacheSizeDataObj.setTargetName(targetName);
		cacheSizeDataObj.setTargetType(targetType);
		cacheSizeDataObj.setMetricGroupName("COH_CACHE_CacheSize");
		cacheSizeDataObj.setMetricList(Arrays.asList(metricColumns3));
		cacheSizeDataObj.setKeysMap(null);

		// All three queries go into one CoherenceMetricUtil so that the single queryMetrics call
		// below fetches them together; each object is later the handle for reading back its own
		// rows.
		metUtil.addToMetricInputList(cacheUsageDataObj);
		metUtil.addToMetricInputList(cacheStorageDataObj);
		metUtil.addToMetricInputList(cacheSizeDataObj);

		MetricQueryObject cacheNodeUsageDataObj = null;
		// Partition users also get a NodeCacheUsage query, keyed by this cache's own CacheName and
		// ServiceName. If the target lookup fails, cacheNodeUsageDataObj stays null and the node
		// count below is skipped.
		if (CoherenceUtil.getIsPartitionUserLogin())
		{
			try
			{
				TargetManager tgtManager = TargetManager.getInstance();
				TargetInstance tgtInst = tgtManager.getTargetInstance(targetName, targetType);
				TargetProperties targetProps = tgtInst.getProperties();
				String service = targetProps.getValue("ServiceName");
				String name = targetProps.getValue("CacheName");
				LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<String, String>();
				keyInfo1.put("Name", name);
				keyInfo1.put("ServiceName", service);
				keyInfo1.put("Tier", null);
				cacheNodeUsageDataObj = new MetricQueryObject();
				cacheNodeUsageDataObj.setTargetName(targetName);
				cacheNodeUsageDataObj.setTargetType(targetType);
				cacheNodeUsageDataObj.setMetricGroupName("COH_CACHE_NodeCacheUsage");
				cacheNodeUsageDataObj.setMetricList(Arrays.asList(metricColumns1));
				cacheNodeUsageDataObj.setKeysMap(keyInfo1);
				metUtil.addToMetricInputList(cacheNodeUsageDataObj);
			}
			catch (TargetException e)
			{
				m_log.error("RTCacheBO::getCacheSummaryBean - ", e);
			}
		}

		try
		{
			// Must run after every addToMetricInputList call; getMetricData only returns rows for
			// objects that were registered before this query.
			metUtil.queryMetrics();

			cacheUsageData = metUtil.getMetricData(cacheUsageDataObj);

			cacheStorageData = metUtil.getMetricData(cacheStorageDataObj);

			cacheSizeData = metUtil.getMetricData(cacheSizeDataObj);

			if (cacheNodeUsageDataObj != null)
			{
				nodeCacheUsageData = metUtil.getMetricData(cacheNodeUsageDataObj);
			}

			if (cacheUsageData != null && cacheUsageData.size() > 0)
			{
				Map<String, Object> cacheUsageDataMap = cacheUsageData.get(0);
				// Picks the row for the requested tier. If the first row's Tier differs from the
				// tier argument and a second row exists, the second row is used. For example, rows
				// with Tier "front" then "back" and tier "back" select row 1. Only the first two
				// rows are ever considered.
				if (cacheUsageDataMap != null && !(cacheUsageDataMap.get("Tier") == null ? tier == null : cacheUsageDataMap.get("Tier").equals(tier)) && cacheUsageData.size() > 1)
				{
					cacheUsageDataMap = cacheUsageData.get(1);
				}
				if (cacheUsageDataMap.containsKey("TotalGets") && cacheUsageDataMap.get("TotalGets") != null)
				{
					// Values are parsed from their string form, so 12 and "12.0" both become
					// 12.0f. A value that does not parse throws, the outer catch logs it, and the
					// setters after it are skipped.
					bean.setTotalGets(Float.valueOf(cacheUsageDataMap.get("TotalGets").toString()));
				}
				if (cacheUsageDataMap.containsKey("TotalPuts") && cacheUsageDataMap.get("TotalPuts") != null)
				{
					bean.setTotalPuts(Float.valueOf(cacheUsageDataMap.get("TotalPuts").toString()));
				}
				if (cacheUsageDataMap.containsKey("CacheMisses") && cacheUsageDataMap.get("CacheMisses") != null)
				{
					bean.setCacheMisses(Float.valueOf(cacheUsageDataMap.get("CacheMisses").toString()));
				}
			}
			if (cacheStorageData != null && cacheStorageData.size() > 0)
			{
				// Only the first storage-manager and cache-size row is read, because those queries
				// carry no key filter.
				Map<String, Object> cacheStorageDataMap = cacheStorageData.get(0);
				if (cacheStorageDataMap.containsKey("EventsDispatched") && cacheStorageDataMap.get("EventsDispatched") != null)
				{
					bean.setEventsDispatched(Float.valueOf(cacheStorageDataMap.get("EventsDispatched").toString()));
				}
				if (cacheStorageDataMap.containsKey("EvictionCount") && cacheStorageDataMap.get("EvictionCount") != null)
				{
					bean.setEvictionCount(Float.valueOf(cacheStorageDataMap.get("EvictionCount").toString()));
				}
			}
			if (cacheSizeData != null && cacheSizeData.size() > 0)
			{
				Map<String, Object> cacheSizeDataMap = cacheSizeData.get(0);
				if (cacheSizeDataMap.containsKey("TotalMemoryMB") && cacheSizeDataMap.get("TotalMemoryMB") != null)
				{
					bean.setTotalMemoryMB(Float.valueOf(cacheSizeDataMap.get("TotalMemoryMB").toString()));
				}
				if (cacheSizeDataMap.containsKey("TotalCacheObjects") && cacheSizeDataMap.get("TotalCacheObjects") != null)
				{
					bean.setTotalCacheObjects(Float.valueOf(cacheSizeDataMap.get("TotalCacheObjects").toString()));
				}
				if (cacheSizeDataMap.containsKey("TotalUnits") && cacheSizeDataMap.get("TotalUnits") != null)
				{
					bean.setTotalUnits(Float.valueOf(cacheSizeDataMap.get("TotalUnits").toString()));
				}
			}
			// For Partition User nodes up status count will be used
			if (nodeCacheUsageData != null && CoherenceUtil.getIsPartitionUserLogin())
			{
				// Each NodeCacheUsage row is taken as one node, so three rows give an up count of
				// 3.
				int count = nodeCacheUsageData.size();
				NodeStatusBean nodeStatus = new NodeStatusBean();
				nodeStatus.setUpStatusCount(count);
				bean.setStorageNodeBean(nodeStatus);
			}  
		}
		catch (Exception e)
		{
			m_log.error("RTCacheBO::getCacheSummaryBean - ", e);
		}
		try
		{
			// Cluster and service names come from the target's properties rather than metrics, so
			// they are still filled when the metric query above failed.
			TargetManager tgtMgr = TargetManager.getInstance();
			TargetInstance tgtInst = tgtMgr.getTargetInstance(targetName, targetType);
			TargetProperties targetProps = tgtInst.getProperties();
			String clsTargetName = targetProps.getValue("ClusterName");
			String serviceName = targetProps.getValue("ServiceName");
			bean.setClusterName(clsTargetName);
			bean.setClusterTargetName(clsTargetName);
			bean.setServiceName(serviceName);
		}
		catch (Exception e)
		{
			m_log.error("RTCacheBO::getCacheSummaryBean - ", e);
		}
		
		if (!CoherenceUtil.getIsPartitionUserLogin())
		{
			// Non-partition users get node status from the associated node targets.
			// getNodeTableList returns storage, non-storage and total in that order, which is why
			// index 0 and index 1 are read here; the total entry travels only inside the node
			// list.
			memTgts = CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName, "oracle_coherence_node");

			// Associate up and Down from coh node target with node details
			// table in cache UI

			List<NodeStatusBean> nodeList = getNodeTableList(memTgts, null);
			bean.setNodeList(nodeList);

			bean.setStorageNodeBean(nodeList.get(0));

			bean.setNonStorageNodeBean(nodeList.get(1));
			
		}
		Timestamp end = new Timestamp(System.currentTimeMillis());
		long diff = getTimeDiff(start, end);
		logTimeStamp("RTCacheBO::getCacheSummaryBean - END --Time Difference: " + diff);

		return bean;
	}

	@Override
	public CacheTablesBean getCacheTableData()
	{
		CacheTablesBean bean = new CacheTablesBean();

		String cacheName = null;
		String serviceName = null;
		String loader = null;
		String tier = null;

		// Any of these four values may stay null when the lookup fails; the key map below then
		// filters with null for those parts.
		try
		{
			TargetManager tgtMgr = TargetManager.getInstance();
			TargetInstance tgtInst = tgtMgr.getTargetInstance(targetName, targetType);
			TargetProperties targetProps = tgtInst.getProperties();
			cacheName = targetProps.getValue("CacheName");
			serviceName = targetProps.getValue("ServiceName");
			tier = targetProps.getValue("Tier");
			loader = targetProps.getValue("Loader");
		}
		catch (Exception e)
		{
			m_log.error("RTCacheBO::getCacheTableData - ", e);
		}

		Collection<TargetInstance> memTgts = null;

		List<CacheConfigModel> nodeList = new ArrayList<CacheConfigModel>();

		memTgts = CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName, "oracle_coherence_node");

		logTimeStamp("CoherenceUtil::getListOfMapMetricsForMultipleTargets - START --");

		Timestamp start = new Timestamp(System.currentTimeMillis());

		String groupName = "CacheConfig_repoless";
		String columnNames[] = { "PersistenceType" };

		List<List<Map<String, Object>>> mapList = new ArrayList<List<Map<String, Object>>>();

		List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

		// set key data
		LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
		keyInfo.put("Name", cacheName);
		keyInfo.put("Service", serviceName);
		keyInfo.put("Tier", tier);

		// Loader is added only when the target defines it, so caches without a loader are queried
		// on three keys.
		if (loader != null)
		{
			keyInfo.put("Loader", loader);
		}

		// one metric query input per member node
		for (TargetInstance target : memTgts)
		{
			MetricQueryInput nodeMetricInput = new MetricQueryInput(groupName, Arrays.asList(columnNames), keyInfo);

			// adding targets to a metric
			nodeMetricInput.addTarget(target.getName(), target.getType());

			// adding metric to list of metric query of inputs.
			metricQueryInputList.add(nodeMetricInput);
		}

		// One batch call covers all member nodes. A null provider is tolerated: every node then
		// gets the NOT_AVAIL text as its persistence type.
		MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT,
				metricQueryInputList);

		if (batchProvider != null)
		{
			// Turned on before queryMetrics; PersistenceType is read back as a String below.
			batchProvider.setStrColDataReqd(true);
			batchProvider.queryMetrics();
		}

		Timestamp end = new Timestamp(System.currentTimeMillis());
		long diff = getTimeDiff(start, end);
		logTimeStamp("CoherenceUtil::getListOfMapMetricsForMultipleTargets - END --Time Difference: " + diff);

		Iterator<TargetInstance> it = memTgts.iterator();

		while (it.hasNext())
		{
			CacheConfigModel node = new CacheConfigModel();
			TargetInstance target = it.next();

			try
			{
				TargetManager tgtMgr = TargetManager.getInstance();
				// The node's display name comes from its own target properties, so each node costs
				// one extra lookup. A node whose lookup or row read throws is logged and left out
				// of the list.
				TargetInstance tgtInst = tgtMgr.getTargetInstance(target.getName(), "oracle_coherence_node");
				TargetProperties targetProps = tgtInst.getProperties();
				String nodeName = targetProps.getValue("NodeMemberName");

				String persisType = null;

				List<Map<String, Object>> configMetric = batchProvider == null ? null : batchProvider.getMetricRows(groupName, target.getName(),
						target.getType());

				if (configMetric != null && !configMetric.isEmpty())
				{
					Map<String, Object> map = configMetric.get(0);
					// Only the first row returned for a node is used.
					persisType = (String) map.get("PersistenceType");
				}

				if (persisType == null)
				{
					persisType = CoherenceUtil.getResourceString("NOT_AVAIL");
				}
				node.setMemberName(nodeName);
				node.setCmTargetName(target.getName());
				node.setPersistenceType(persisType);
				nodeList.add(node);
			}
			catch (Exception e)
			{
				m_log.error("RTCacheBO::getCacheTableBean - ", e);
			}

		}

		bean.setCachelist(nodeList);

		return bean;
	}

	/**
	 * To retrieve metric data for node top charts.
	 */
	@Override
	public CacheTopChartsBean getCacheTopChartsData(CoherenceHomeQueryBean queryBean)
	{
		logTimeStamp("RTCacheBO::getCacheTopChartsData - START --");

		Timestamp start = new Timestamp(System.currentTimeMillis());
		CacheTopChartsBean bean = new CacheTopChartsBean();

		// Reads the metric group, the first entry of the metric list, how many entries to return,
		// and the sort order. An empty metric list would throw at the get(0) call.
		String metricGroup = queryBean.getMetricGroupName();
		int topHowMany = queryBean.getTopHowMany();
		String sortOrder = queryBean.getSortOrder();
		m_duration = CoherenceConstants.REALTIME;

		String metricName = queryBean.getMetricList().get(0);
		String metrics[][] = new String[1][2];
		metrics[0][0] = metricGroup;
		metrics[0][1] = metricName;

		Map perfDataMap = new HashMap();

		Collection<TargetInstance> memTgt = null;
		memTgt = CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName, "oracle_coherence_node");
		List<TopChartTarget> tgtList = new ArrayList<TopChartTarget>();
		// tgtList is built in the same order as memTgt. Result lists are later paired with it by
		// position, so the i-th node's metrics go to the i-th TopChartTarget.
		Iterator<TargetInstance> it = memTgt.iterator();
		while (it.hasNext())
		{

			TargetInstance target = it.next();
			TopChartTarget t = new TopChartTarget();
			try
			{
				TargetProperties targetProps = target.getProperties();
				String nodeName = targetProps.getValue("NodeMemberName");

				t.setDisplayName(nodeName);
				t.setTargetName(target.getName());
				t.setTargetType("oracle_coherence_node");
				t.setSortOrder(sortOrder);

				tgtList.add(t);
			}
			catch (Exception e)
			{
				m_log.error("RTCacheBO::getCacheTopChartsData - ", e);
				// A null placeholder keeps later nodes at their positions when one node's
				// properties fail; the t != null checks below skip it.
				tgtList.add(null);
			}
		}

		String cacheName = null;
		String serviceName = null;
		String tier = null;
		String loader = null;

		try
		{
			TargetManager tgtMgr = TargetManager.getInstance();
			TargetInstance tgtInst = tgtMgr.getTargetInstance(targetName, targetType);
			TargetProperties targetProps = tgtInst.getProperties();
			cacheName = targetProps.getValue("CacheName");
			serviceName = targetProps.getValue("ServiceName");
			tier = targetProps.getValue("Tier");
			loader = targetProps.getValue("Loader");
		}
		catch (Exception e)
		{
			m_log.error("RTCacheBO::getNodeTopChart - ", e);
		}

		String metric[] = { metricName };
		List<List<Map<String, Object>>> mapList = null;
		List<Map<String, Object>> nodeMapList = null;

		TreeSet<TopChartTarget> topTargets = null;

		// Any value other than "asc" (case-insensitive) sorts descending. The TreeSet keeps
		// entries in comparator order, which decides which nodes make the top N.
		if (sortOrder.equalsIgnoreCase("asc"))
		{
			topTargets = new TreeSet<TopChartTarget>(new AscComp());
		}
		else
		{
			topTargets = new TreeSet<TopChartTarget>(new DescComp());
		}

		// Cache usage and storage manager rows are per cache, so the node value is found under a
		// key built from the cache's own identity, as constructKey produces it.
		if (metricGroup.equals("COH_NODE_CacheUsage") || metricGroup.equals("COH_NODE_StorageManager"))
		{
			LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
			keyInfo.put("Name", cacheName);
			keyInfo.put("Service", serviceName);
			keyInfo.put("Tier", tier);
			if (loader != null)
			{
				keyInfo.put("Loader", loader);
			}

			// Storage-manager rows are keyed by Cache and Service instead of Name, Tier and
			// Loader.
			LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<String, String>();
			keyInfo1.put("Cache", cacheName);
			keyInfo1.put("Service", serviceName);
			Map map = new HashMap();
			map.put("Name", cacheName);
			map.put("Service", serviceName);
			// storage manager rows carry no Tier or Loader, so their key holds Name and Service only
			if (metricGroup.equals("COH_NODE_CacheUsage"))
			{
				map.put("Tier", tier);
				map.put("Loader", loader);
				mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, keyInfo, memTgt);
			}
			else
			{
				mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, keyInfo1, memTgt);
			}
			nodeMapList = this.createMapForMultipleTargets(metricGroup, mapList, metricName);

			Iterator<TopChartTarget> it1 = tgtList.iterator();
			// One map per node target, in target order; a node without a matching key gets no
			// value and is left out of the ranking.
			for (Map<String, Object> nodeMap : nodeMapList)
			{
				TopChartTarget t = null;
				if (it1.hasNext())
				{
					t = it1.next();
				}
				
				// This key is built from the target's own Name, Service, Tier and Loader (Name and
				// Service alone for the storage manager group). It must
				// match the keys that constructKey produced from the metric rows in
				// createMapForMultipleTargets, or no node gets a value.
				String key = constructKey(map);
					
				if (t != null && nodeMap.containsKey(key) && nodeMap.get(key) != null)
				{
					t.setMetricValue(Double.valueOf(nodeMap.get(key).toString()));
					topTargets.add(t);
				}
			}

		}
		else if (metricGroup.equals("COH_NODE_ServicePerfDetails") || metricGroup.equals("COH_NODE_ServiceReport"))
		{
			// Service-level groups are queried with Name unfiltered; createMapForMultipleTargets
			// keys each row by its Name, which for these groups is looked up with this cache's
			// service name.
			LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
			keyInfo.put("Name", null);
			mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, keyInfo, memTgt);
			nodeMapList = this.createMapForMultipleTargets(metricGroup, mapList, metricName);

			Iterator<TopChartTarget> it1 = tgtList.iterator();
			for (Map<String, Object> nodeMap : nodeMapList)
			{
				TopChartTarget t = null;
				if (it1.hasNext())
				{
					t = it1.next();
				}

				if (t != null && nodeMap.containsKey(serviceName) && nodeMap.get(serviceName) != null)
				{
					t.setMetricValue(Double.valueOf(nodeMap.get(serviceName).toString()));
					topTargets.add(t);
				}
			}
		}
		else if (metricGroup.equals("COH_NODE_CPUUtil"))
		{
			// CPU use is per node and needs no key. Each node's first row holds the value, so
			// every node's list must have at least one row.
			mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, null, memTgt);
			Iterator<TopChartTarget> it1 = tgtList.iterator();
			for (List<Map<String, Object>> list : mapList)
			{
				Map<String, Object> map = list.get(0);
				TopChartTarget t = null;
				if(it1.hasNext())
				{
					t = it1.next();
				}

				if (t != null && map.containsKey(metricName) && map.get(metricName) != null)
				{
					t.setMetricValue(Double.valueOf(map.get(metricName).toString()));
					topTargets.add(t);
				}
			}
		}

		// A negative count is treated as its absolute value, so -5 behaves like 5. With zero the
		// loop stops at once and the map stays empty.
		if (topHowMany < 0)
		{
			topHowMany = -1 * topHowMany;
		}

		for (TopChartTarget t : topTargets)
		{
			if (topHowMany == 0)
			{
				break;
			}
			Map dataMap = new HashMap();
			dataMap.put("DisplayName", t.getDisplayName());
			dataMap.put("Value", t.getMetricValue());
			dataMap.put("TargetName", t.getTargetName());
			dataMap.put("TargetType", t.getTargetType());
			dataMap.put("SortOrder", t.getSortOrder());
			// Entries are keyed by a countdown string. With topHowMany 3, the first target in sort
			// order is stored under "3", the next under "2" and the last under "1". Fewer ranked
			// targets simply leave the low keys unused.
			perfDataMap.put(topHowMany + "", dataMap);
			topHowMany--;
		}
		bean.setPerformanceDataMap(perfDataMap);

		Timestamp end = new Timestamp(System.currentTimeMillis());
		long diff = getTimeDiff(start, end);
		logTimeStamp("RTCacheBO::getCacheTopChartsData - END --Time Difference: " + diff);

		return bean;
	}

	/**
	 * Joins the non-blank Name, Service, Tier and Loader values with ':' in that fixed order,
	 * skipping absent or blank parts. For example, Name "orders", Service "dist", Tier "back" and
	 * no Loader give "orders:dist:back". When Name is blank, the key starts at the first
	 * non-blank later part. A map without Name, such as a storage manager row, gives its Cache in
	 * Name's place.
	 */
	public String constructKey(Map<String, Object> metrics)
	{
		String key = null;
		String cacheName = null;
		String serviceName = null;
		String tier = null;
		String loader = null;
		if (metrics.containsKey("Name") && metrics.get("Name") != null)
		{
			cacheName = metrics.get("Name").toString();
		}
		else if (!metrics.containsKey("Name") && metrics.get("Cache") != null)
		{
			cacheName = metrics.get("Cache").toString();
		}
		if (metrics.containsKey("Service") && metrics.get("Service") != null)
		{
			serviceName = metrics.get("Service").toString();
		}
		if (metrics.containsKey("Tier") && metrics.get("Tier") != null)
		{
			tier = metrics.get("Tier").toString();
		}
		if (metrics.containsKey("Loader") && metrics.get("Loader") != null)
		{
			loader = metrics.get("Loader").toString();
		}
		// Parts that are null or only whitespace are skipped, and a map with none of the four
		// parts gives a null key.
		if(cacheName != null && cacheName.trim().length() > 0)
		{
			key = cacheName;
		}
		if(serviceName != null && serviceName.trim().length() > 0)
		{
			key = (key == null) ? serviceName : key.concat(":" + serviceName);
		}
		if(tier != null && tier.trim().length() > 0)
		{
			key = (key == null) ? tier : key.concat(":" +tier);
		}
		if(loader != null && loader.trim().length() > 0)
		{
			key = (key == null) ? loader : key.concat(":" +loader);
		}
		return key;
	}
	
	/**
	 * Turns each node's list of metric rows into one map from row key to metric value, keeping
	 * node order. For example, rows {Name "orders", Service "dist", TotalGets 40} give
	 * {"orders:dist" -> 40}.
	 */
	public List<Map<String, Object>> createMapForMultipleTargets(String groupName,
			List<List<Map<String, Object>>> mapList, String metricName)
	{
		List<Map<String, Object>> listOfMap = new ArrayList<Map<String, Object>>();
		
		String key = null;
		
		for (List<Map<String, Object>> list : mapList)
		{
			Map<String, Object> nodeMap = null; // node Map
			Map metricMap = new HashMap();

			for (Map<String, Object> map : list)
			{
				nodeMap = map;
				// The cache groups key each row with constructKey so that the chart method can
				// look it up with the key built from the cache target's properties.
				if (groupName.equals("COH_NODE_CacheUsage") || groupName.equals("COH_NODE_StorageManager"))
				{
					key = constructKey(map);
					if (nodeMap.containsKey(metricName) && nodeMap.get(metricName) != null)
					{
						metricMap.put(key, nodeMap.get(metricName));
					}
				}
				else
				{
					// Other groups key by the row's Name alone. A row without Name goes under a
					// null key, and a later row with the same key overwrites the earlier one.
					key = null;
					if (nodeMap.containsKey("Name") && nodeMap.get("Name") != null)
					{
						key = nodeMap.get("Name").toString();
					}
					if (nodeMap.containsKey(metricName) && nodeMap.get(metricName) != null)
					{
						metricMap.put(key, nodeMap.get(metricName));
					}
				}
				
			}
			// A map is added even when no row held the metric, so the output list always has one
			// entry per input list and positions stay aligned with the node targets.
			listOfMap.add(metricMap);
		}

		return listOfMap;
	}

	/**
	 * Counts the member nodes into storage, non-storage and total buckets, each recording the
	 * node's target name with a count of 1.
	 */
	public List<NodeStatusBean> getNodeTableList(Collection<TargetInstance> memTgts,
			List<List<Map<String, Object>>> nodeStatusList)
	{
		// Associate up and Down from coh node target with node details table in
		// cache UI
		List<NodeStatusBean> nodeList = new ArrayList<NodeStatusBean>();
		NodeStatusBean totalNodes = new NodeStatusBean();
		totalNodes.setTypeOfNode("TOTAL");
		NodeStatusBean storageNodes = new NodeStatusBean();
		storageNodes.setTypeOfNode("STORAGE");

		NodeStatusBean nonStorageNodes = new NodeStatusBean();
		nonStorageNodes.setTypeOfNode("NON_STORAGE");

		String storageEnable = null;

		Iterator<TargetInstance> it = memTgts.iterator();
		while (it.hasNext())
		{
			TargetInstance target = it.next();
			try
			{
				TargetManager tgtMgr = TargetManager.getInstance();
				TargetInstance tgtInst = tgtMgr.getTargetInstance(target.getName(), "oracle_coherence_node");
				TargetProperties targetProps = tgtInst.getProperties();
				// Only a case-insensitive "true" counts as storage-enabled. A missing or null
				// property puts the node in the non-storage bucket.
				storageEnable = targetProps.getValue("isStorageEnabled");

				totalNodes.addNodeTarget(target.getName(), 1);
				if ("true".equalsIgnoreCase(storageEnable))
				{
					storageNodes.addNodeTarget(target.getName(), 1);

				}
				else
				{
					nonStorageNodes.addNodeTarget(target.getName(), 1);
				}
			}
			catch (Exception e)
			{
				// A node whose lookup throws is logged and counted in no bucket, including the
				// total.
				m_log.error("RTCacheBO::getNodeTableList - ", e);
			}
		}
		// Order is fixed at storage, non-storage, total; getCacheSummaryData reads positions 0 and
		// 1.
		nodeList.add(storageNodes);
		nodeList.add(nonStorageNodes);
		nodeList.add(totalNodes);

		return nodeList;
	}

	@Override
	public boolean isNearCache(String targetName, String targetType) throws SQLException
	{
		boolean value = false;
		
		// The answer comes from this object's own target properties, not from the name and type
		// arguments. A missing isNearCache property gives false; otherwise only a case-insensitive
		// "true" gives true.
		TargetProperties props = target.getProperties();
		if (props.findProperty("isNearCache") != null)
		{
		    String propVal = props.getValue("isNearCache");
		    value = propVal.equalsIgnoreCase("true");
		}

		return value;
	}

	@Override
	public HashMap<String, String> getTargetProperty(String targetType, String targetName, String[] properties)
	{
		// The map holds only CacheName and ServiceName of the named target. It stays empty when
		// the target has no properties or the lookup throws.
		HashMap<String, String> map = new HashMap<String, String>();
		TargetManager tgtMgr = TargetManager.getInstance();
		try
		{
			// Get target property for service instance
			TargetInstance tgtInst = tgtMgr.getTargetInstance(targetName, targetType);
			TargetProperties tgtProps = tgtInst.getProperties();
			if (tgtProps != null)
			{
	                        map.put("CacheName", tgtProps.getValue("CacheName"));
	                        map.put("ServiceName", tgtProps.getValue("ServiceName"));
			}
		}
		catch (TargetException e)
		{
			m_log.error("Error getting the cache target instance for the cache: " + targetName, e);
		}
		return map;
	}
}
