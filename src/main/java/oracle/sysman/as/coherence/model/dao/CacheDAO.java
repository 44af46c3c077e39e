/*
 * Reads Coherence cache data from the management repository for cache and cluster pages. Most
 * methods prepare one SQL statement on a connection the caller supplies, bind cluster, cache,
 * service and tier values, and turn each row into a map or CacheConfigModel. They hand the
 * statement and result set to JDBCUtil.close in a finally block and leave the connection to the
 * caller. The metric methods instead run a MetricQueryInput for the inherited target name and type
 * through a MetricBatchProvider over getMetricUtilDuration. getUniqueCacheList produces the rows
 * that getServiceCacheMapForCohHomePage groups by service, and no state besides the static logger
 * is kept between calls.
 */
package oracle.sysman.as.coherence.model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.as.coherence.model.cache.CacheSummaryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Takes target name and type, metric duration, the EMAS object, base model setup and node storage
 * lookups from GenericDAO; the metric methods query whatever target getTargetName and
 * getTargetType return.
 */
public class CacheDAO
  extends GenericDAO
  implements ICoherenceDAO
{
  /**
   * Logs the failures caught in the static node lookup and in the high/low unit and front tier
   * size methods; the other methods write debug output through s_log, which this class does not
   * declare.
   */
  private static final LoggerWrapper m_log = new LoggerWrapper(CacheDAO.class);

  /**
   * Lists each cache the named cluster contains through an application_contains association,
   * paired with its ServiceName property; getUniqueCacheList prepares identical text inline, so a
   * change here must be repeated there.
   */
  public static final String GET_UNIQUE_CACHE_LIST = "select desttgt.target_name cache_target_name, prop.property_value service_name from mgmt_targets srctgt, mgmt_targets desttgt, gc_assoc_instances assoc, mgmt_target_properties prop where srctgt.target_name = ? and srctgt.target_type = 'oracle_coherence' and  srctgt.target_guid = assoc.source_me_guid and assoc.dest_me_guid = desttgt.target_guid and assoc.assoc_type = 'application_contains' and desttgt.target_guid = prop.target_guid and prop.property_name = 'ServiceName' ";

  /**
   * Gives one row per node the named cache is deployed_on, joined to the node mapping, node
   * availability and the config row for the cache name, service and tier. NODE_ID2 carries the
   * mapping table's node id beside the config table's own columns; getCacheDetails prepares the
   * same text inline.
   */
  private static final String GET_CACHE_NODES_BY_ASSOCS_ECM = "select temp.node_id AS NODE_ID2, ecm.*, temp.target_name AS TARGET_NAME, temp.target_guid AS TARGET_GUID, temp.CURRENT_STATUS as CURRENT_STATUS, temp.member_name as member_name from CM$EMAS_COH_CACHE_CONFIG_ECM ecm  RIGHT OUTER JOIN ( select map.node_id, map.member_name, map.target_name TARGET_NAME, nodes.target_guid TARGET_GUID, avail.current_status as CURRENT_STATUS from emas_coh_node_mapping map, mgmt_targets nodes, mgmt_targets caches, mgmt_current_availability avail, gc_assoc_instances assocs where caches.target_name = ? and caches.target_guid = assocs.source_me_guid and assocs.assoc_type='deployed_on' and assocs.dest_me_guid = nodes.target_guid and nodes.target_name = map.target_name and nodes.target_guid=avail.target_guid ) temp ON  ecm.cm_target_guid = temp.target_guid where ecm.cachename = ? AND ecm.service = ? and ecm.tier = ?";

  /**
   * Selects the cache config rows of the node with the given node id in the given cluster, limited
   * to nodes whose current availability equals the bound status.
   */
  private static final String GET_CACHES_RUNNING_ON_NODE_ASSOCS = "select ecm.* from mgmt_targets nodes, EMAS_COH_NODE_MAPPING map, mgmt_current_availability avail, CM$EMAS_COH_CACHE_CONFIG_ECM ecm where map.node_id = ? and map.target_name = nodes.target_name and map.cluster_name = ? and nodes.target_guid = avail.target_guid and avail.current_status = ? and ecm.cm_target_guid = nodes.target_guid";

  /**
   * Fetches the composite metric keys recorded for a cache target; the second column, the third
   * key part, holds the tier that isNearCache checks.
   */
  private static final String IS_NEAR_CACHE_SQL = "select comp.composite_key, key_part3_value from MGMT_METRICS_COMPOSITE_KEYS comp, mgmt_targets tgts  where tgts.target_guid = comp.target_guid and tgts.target_name = ?  and tgts.target_type = 'oracle_coherence_cache'";

  /**
   * Finds the nodes a cache is deployed_on and the cache's ServiceName property, then returns each
   * node's latest TaskBacklog from COH_NODE_ServiceReport keyed by that service, with the value as
   * the third column.
   */
  private static final String SQL_GET_TASKBACKLOG_VALUE = "select gc.entity_guid, gc.entity_name, gc.value from gc_metric_values_latest gc, (  SELECT NMAP.NODE_ID, p.property_name, p.property_value serviceName, avail.current_status,  nmap.target_name, desttarget.target_guid as guid  FROM GC$ASSOC_INSTANCES a, gc$target srctarget, gc$target desttarget,  mgmt_current_availability avail, EMAS_COH_NODE_MAPPING NMAP, mgmt_target_properties p  WHERE p.target_guid = srctarget.target_guid AND a.source_me_guid=srctarget.target_guid   AND avail.target_guid = desttarget.target_guid AND NMAP.TARGET_NAME = DESTTARGET.TARGET_NAME   AND a.dest_me_guid = desttarget.target_guid AND desttarget.target_type = 'oracle_coherence_node'   AND srctarget.target_type='oracle_coherence_cache' AND a.assoc_type='deployed_on'  AND srctarget.target_name = ? AND p.property_name = 'ServiceName'  )tmp where gc.key_part_1 = tmp.serviceName and gc.entity_guid = tmp.guid  and gc.metric_group_name = 'COH_NODE_ServiceReport' and gc.metric_column_name = 'TaskBacklog'";

  /**
   * Pivots each node's isMgmtNode and isStorageEnabled properties into one row with max over
   * decode. For a node with isMgmtNode=true and isStorageEnabled=true, MgmtNode is true and
   * StorageEnabled is max('false','true'), which is 'true'. A node appears only if it has a latest
   * metric value keyed by the bound cache, service and tier.
   */
  private static final String SELECT_NODE_DETAILS = " select name, max(decode(pname,'isMgmtNode',pvalue)) as MgmtNode,  max(decode(pname,'isStorageEnabled',pvalue,'false')) as StorageEnabled, avail.current_status as status from (  Select dest.target_name as name, dest.target_guid as guid, props.property_name as pname, props.property_value as pvalue  From mgmt_targets src, mgmt_targets dest, mgmt_target_properties props, gc_assoc_instances assoc  Where src.target_name = ? and src.target_type = 'oracle_coherence_cache' and src.target_guid = assoc.source_me_guid  and assoc.assoc_type = 'deployed_on' and assoc.dest_me_guid = dest.target_guid  and dest.target_guid = props.target_guid and props.property_name in ('isStorageEnabled','isMgmtNode')),  mgmt_current_availability avail, gc_metric_values_latest lat  where avail.target_guid = guid and lat.entity_guid = guid and lat.key_part_1 = ?  and lat.key_part_2 = ? and lat.key_part_3 = ?  group by name, avail.current_status ";

  /**
   * Sums HIGHUNITS and LOWUNITS over the config rows whose node target name matches the LIKE
   * pattern; because every grouped column is bound, at most one row comes back.
   * getCacheHighLowUnits prepares this text inline.
   */
  private static final String GET_HIGH_LOW_UNITS_SQL = "select SUM(HIGHUNITS) AS HIGHUNITS, SUM(LOWUNITS) AS LOWUNITS, cachename, service, tier from cm$emas_coh_cache_config_ecm where cm_target_name like ? and cachename = ? and service = ? and tier = ? group by cachename, service, tier";

  /**
   * The inner select picks nodes with any latest value keyed by this cache, service and tier. The
   * outer sum then adds their COH_NODE_CacheSize values for the same keys per column. getCacheSizeDataOfFrontTier
   * prepares the same text inline.
   */
  private static final String GET_CACHE_SIZE_DATA_OF_FRONT_TIER = "select metric_column_name, SUM(value) AS VALUE from gc_metric_values_latest where entity_guid in ( select entity_guid from gc_metric_values_latest where key_part_1 = ? and key_part_2 = ? and key_part_3 = ? and entity_type = 'oracle_coherence_node' ) and metric_group_name = 'COH_NODE_CacheSize' and key_part_1 = ? and key_part_2 = ? and key_part_3 = ? group by metric_column_name";

  /**
   * Returns one HashMap per row with keys serviceName and cacheTargetName, in database order. A
   * cluster with no contained caches yields an empty list, and a SQLException propagates after the
   * statement is closed.
   */
  public List getUniqueCacheList(String clusterName, OracleConnection conn) throws SQLException
  {
    s_log.debug("From getUniqueCacheList");
    logTimeStamp("start getUniqueCacheList");
    List cacheList = new ArrayList();
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement("select desttgt.target_name cache_target_name, prop.property_value service_name from mgmt_targets srctgt, mgmt_targets desttgt, gc_assoc_instances assoc, mgmt_target_properties prop where srctgt.target_name = ? and srctgt.target_type = 'oracle_coherence' and  srctgt.target_guid = assoc.source_me_guid and assoc.dest_me_guid = desttgt.target_guid and assoc.assoc_type = 'application_contains' and desttgt.target_guid = prop.target_guid and prop.property_name = 'ServiceName' ");
      ps.setString(1, clusterName);
      result = ps.executeQuery();

      while (result.next()) {
        String cacheTargetName = result.getString("cache_target_name");
        String svcName = result.getString("service_name");
        Map map = new HashMap();
        map.put("serviceName", svcName);
        map.put("cacheTargetName", cacheTargetName);
        cacheList.add(map);
      }
    } finally {
      JDBCUtil.close(ps, result);
    }
    logTimeStamp("end getUniqueCacheList");

    return cacheList;
  }

  /**
   * Groups rows from getUniqueCacheList into a map from service name to its cache target names, in
   * input order. For rows (svcA, c1), (svcB, c2), (svcA, c3) the result is svcA -> [c1, c3] and
   * svcB -> [c2]. Duplicate rows give duplicate names, and an empty list gives an empty map.
   */
  public Map getServiceCacheMapForCohHomePage(List cacheList) {
    logTimeStamp("start getServiceCacheMap");
    Map serviceCacheMap = new HashMap();
    s_log.debug("From getServiceCacheMap");

    for (int j = 0; j < cacheList.size(); j++) {
      Map cacheRow = (Map)cacheList.get(j);
      String cacheTargetName = (String)cacheRow.get("cacheTargetName");
      String serviceName = (String)cacheRow.get("serviceName");
      // The first row of a service creates and stores its list, so later rows of that service
      // append to the same list.
      List cacheTargetList = (List)serviceCacheMap.get(serviceName);
      if (cacheTargetList == null) {
        cacheTargetList = new ArrayList();
        serviceCacheMap.put(serviceName, cacheTargetList);
      }
      cacheTargetList.add(cacheTargetName);
    }
    s_log.debug("serviceCacheMap: " + serviceCacheMap.toString());
    logTimeStamp("end getServiceCacheMap");
    return serviceCacheMap;
  }
  /**
   * Reads the COH_TransactionManagerAgg group with its columns and key columns and no key filter,
   * then passes the rows and the integer column names to CoherenceUtil.formatIntTableData before
   * returning that list.
   */
  public List getTransactionManagerAggMetrics(Connection conn) throws SQLException {
    logTimeStamp("Start getTransactionManagerAggMetrics");
    List result = MetricUtil.getMetrics(getEMASObject(conn),
      "COH_TransactionManagerAgg",
      CoherenceMetricNameConstants.TXN_MNGR_AGG_METRIC_COLS,
      CoherenceMetricNameConstants.TXN_MNGR_AGG_KEYS,
      NO_KEYS,
      getMetricUtilDuration());
    CoherenceUtil.formatIntTableData(result, CoherenceMetricNameConstants.TXN_MNGR_AGG_INT_METRIC_COLS);
    logTimeStamp("End getTransactionManagerAggMetrics");
    return result;
  }

  /**
   * Builds a map from metric group name to one row for the cache. CacheUsage is queried for every
   * tier of this cache and service, then filtered to the requested tier here. The CacheSize,
   * StorageManager and QueryOptimization groups are read only when tier is back in any case. A
   * group without usable rows is absent from the result, and tier must not be null.
   */
  public Map<String, Map<String, Object>> getCacheMetrics(String cacheName, String service, String tier, HashMap<String, List<String>> cacheMetrics, OracleConnection conn)
    throws SQLException
  {
    Map allMetrics = new HashMap();
    List cacheUsageMetrics = (List)cacheMetrics.get("COH_CACHE_CacheUsage");
    List cacheSizeMetrics = (List)cacheMetrics.get("COH_CACHE_CacheSize");
    List cacheStorageMetrics = (List)cacheMetrics.get("COH_CACHE_StorageManager");
    List cacheQueryMetrics = (List)cacheMetrics.get("COH_CACHE_QueryOptimization");
    Collection metricColNames = cacheUsageMetrics;
    LinkedHashMap keyInfo = new LinkedHashMap();
    keyInfo.put("Name", cacheName);
    keyInfo.put("Service", service);
    // A null Tier leaves that key unfiltered, so rows of every tier come back and the loop below
    // picks one.
    keyInfo.put("Tier", null);
    List metricQueryInputList = new ArrayList();
    MetricQueryInput queryInput = new MetricQueryInput("COH_CACHE_CacheUsage", metricColNames, keyInfo);
    queryInput.addTarget(getTargetName(), getTargetType());
    metricQueryInputList.add(queryInput);
    MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(getMetricUtilDuration(), metricQueryInputList);
    batchProvider.queryMetrics();

    List<Map<String, Object>> metrics = batchProvider.getMetricRows("COH_CACHE_CacheUsage", getTargetName(), getTargetType());
    List metricsAgg = null;
    List metricsStorage = null;
    List metricsQueryOpt = null;

    if (tier.equalsIgnoreCase("back")) {
      metricsAgg = getCacheMetricData(cacheSizeMetrics, "COH_CACHE_CacheSize");

      metricsStorage = getCacheMetricData(cacheStorageMetrics, "COH_CACHE_StorageManager");
      metricsQueryOpt = getCacheMetricData(cacheQueryMetrics, "COH_CACHE_QueryOptimization");
    }

    if ((metrics != null) && (metrics.size() > 0)) {
      // Rows without a Tier key are skipped. The match is case-sensitive, and when several rows
      // match, the last one replaces the earlier ones; with rows of Tier front and back and tier
      // back, only the back row is kept.
      for (Map<String, Object> map : metrics) {
        if (!map.containsKey("Tier"))
          continue;
        String tierName = map.get("Tier").toString();
        if (tierName.equals(tier)) {
          allMetrics.put("COH_CACHE_CacheUsage", map);
        }
      }

    }

    // Each back-tier group contributes only its first row.
    if ((metricsAgg != null) && (metricsAgg.size() > 0) && (tier.equalsIgnoreCase("back"))) {
      allMetrics.put("COH_CACHE_CacheSize", metricsAgg.get(0));
    }

    if ((metricsStorage != null) && (metricsStorage.size() > 0) && (tier.equalsIgnoreCase("back"))) {
      allMetrics.put("COH_CACHE_StorageManager", metricsStorage.get(0));
    }

    if ((metricsQueryOpt != null) && (metricsQueryOpt.size() > 0) && (tier.equalsIgnoreCase("back"))) {
      allMetrics.put("COH_CACHE_QueryOptimization", metricsQueryOpt.get(0));
    }

    return allMetrics;
  }

  /**
   * Queries one metric group's columns for the current target with an empty key map, so no key
   * filter applies, and returns every row the batch provider holds for that group, target and
   * type.
   */
  public List<Map<String, Object>> getCacheMetricData(List<String> cacheMetrics, String metricGroup) throws SQLException {
    Collection metricColNames = cacheMetrics;
    LinkedHashMap keyInfo = new LinkedHashMap();
    List metricQueryInputList = new ArrayList();
    MetricQueryInput queryInput = new MetricQueryInput(metricGroup, metricColNames, keyInfo);
    queryInput.addTarget(getTargetName(), getTargetType());
    metricQueryInputList.add(queryInput);
    MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(getMetricUtilDuration(), metricQueryInputList);
    batchProvider.queryMetrics();

    List metrics = batchProvider.getMetricRows(metricGroup, getTargetName(), getTargetType());
    return metrics;
  }

  /**
   * Lists a CacheConfigModel per node running the cache under the given service and tier. The
   * first bind is cohTargetName itself, matched against the cache target's name.
   */
  public static List<CacheConfigModel> getCacheDetails(String cohTargetName, String cacheName, String service, String tier, String nodeId, OracleConnection conn)
    throws SQLException
  {
    List cacheList = new ArrayList();
    CacheConfigModel model = null;
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement("select temp.node_id AS NODE_ID2, ecm.*, temp.target_name AS TARGET_NAME, temp.target_guid AS TARGET_GUID, temp.CURRENT_STATUS as CURRENT_STATUS, temp.member_name as member_name from CM$EMAS_COH_CACHE_CONFIG_ECM ecm  RIGHT OUTER JOIN ( select map.node_id, map.member_name, map.target_name TARGET_NAME, nodes.target_guid TARGET_GUID, avail.current_status as CURRENT_STATUS from emas_coh_node_mapping map, mgmt_targets nodes, mgmt_targets caches, mgmt_current_availability avail, gc_assoc_instances assocs where caches.target_name = ? and caches.target_guid = assocs.source_me_guid and assocs.assoc_type=\'deployed_on\' and assocs.dest_me_guid = nodes.target_guid and nodes.target_name = map.target_name and nodes.target_guid=avail.target_guid ) temp ON  ecm.cm_target_guid = temp.target_guid where ecm.cachename = ? AND ecm.service = ? and ecm.tier = ?");

      CoherenceUtil.getClusterName(cohTargetName);
      ps.setString(1, cohTargetName);

      ps.setString(2, cacheName);
      ps.setString(3, service);
      ps.setString(4, tier);
      result = ps.executeQuery();

      while (result.next()) {
        model = new CacheConfigModel();

        initSubCacheConfigModel(model, result);

        // This runs after initSubCacheConfigModel, so the mapping table's node id overwrites the
        // NODEID value the init step copied.
        model.setNodeId(result.getString("NODE_ID2"));
        cacheList.add(model);
      }
    } finally {
      JDBCUtil.close(ps, result);
    }

    return cacheList;
  }

  /**
   * Fills only the node-facing fields: the guid as a RAW, node and member names, a fixed node
   * target type, and the cache's name, service, tier and loader. The cast needs result to come
   * from the Oracle JDBC driver.
   */
  private static void initSubCacheConfigModel(CacheConfigModel model, ResultSet result) throws SQLException {
    model.setCmTargetGuid(((OracleResultSet)result).getRAW("TARGET_GUID"));
    model.setCmTargetName(result.getString("TARGET_NAME"));
    model.setCmTargetType("oracle_coherence_node");
    model.setMemberName(result.getString("MEMBER_NAME"));
    model.setCacheName(result.getString("CACHENAME"));
    model.setNodeId(result.getString("NODEID"));
    model.setService(result.getString("SERVICE"));
    model.setTier(result.getString("TIER"));
    model.setLoader(result.getString("LOADER"));
    String persistenceType = result.getString("PERSISTENCETYPE");
    // A null or blank persistence type becomes "n/a"; for "  " the trimmed length is 0, so "n/a"
    // is stored.
    if ((persistenceType != null) && (persistenceType.trim().length() > 0))
      model.setPersistenceType(persistenceType);
    else
      model.setPersistenceType("n/a");
  }

  /**
   * True when any composite key of the named cache target has front as its third key part,
   * ignoring case; a target with no keys gives false.
   */
  public boolean isNearCache(String targetName, OracleConnection conn)
    throws SQLException
  {
    boolean isNearCache = false;
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement("select comp.composite_key, key_part3_value from MGMT_METRICS_COMPOSITE_KEYS comp, mgmt_targets tgts  where tgts.target_guid = comp.target_guid and tgts.target_name = ?  and tgts.target_type = 'oracle_coherence_cache'");
      ps.setString(1, targetName);
      result = ps.executeQuery();

      while (result.next())
      {
        String val = result.getString(2);
        if (val.equalsIgnoreCase("front")) {
          isNearCache = true;
        }
      }
    }
    finally {
      JDBCUtil.close(ps, result);
    }

    return isNearCache;
  }

  /**
   * Returns config rows of nodes whose availability equals status, narrowed by each filter that is
   * non-null and non-empty, so an empty string counts as absent. The cluster filter binds the name
   * CoherenceUtil.getClusterName derives from cohTargetName, not cohTargetName itself.
   */
  public static List<CacheConfigModel> getCacheConfigByKeys(String cohTargetName, int status, String cacheName, String service, String nodeTgtName, String tier, String loader, OracleConnection conn)
    throws SQLException
  {
    StringBuilder query = new StringBuilder();
    query.append("select tgts.target_name, tgts.node_id AS NODE_ID2, ecm.*, avail.current_status from EMAS_COH_NODE_MAPPING tgts, ");
    query.append("CM$EMAS_COH_CACHE_CONFIG_ECM ecm, mgmt_current_availability avail ");
    query.append(" where ecm.cm_target_guid = avail.target_guid and avail.current_status = ? and ecm.cm_target_name = tgts.target_name ");
    // The binding block below must test the same conditions in this same order, because parameters
    // are positional.
    if ((cacheName != null) && (!cacheName.isEmpty())) {
      query.append("AND ecm.cacheName = ? ");
    }
    if ((service != null) && (!service.isEmpty())) {
      query.append("AND ecm.service = ? ");
    }
    if ((nodeTgtName != null) && (!nodeTgtName.isEmpty())) {
      query.append("AND tgts.target_name = ? ");
    }
    if ((tier != null) && (!tier.isEmpty())) {
      query.append("AND ecm.tier = ? ");
    }
    if ((loader != null) && (!loader.isEmpty())) {
      query.append("AND ecm.loader = ? ");
    }
    if ((cohTargetName != null) && (!cohTargetName.isEmpty())) {
      query.append("AND tgts.cluster_name = ?");
    }

    List cacheList = new ArrayList();
    CacheConfigModel model = null;
    PreparedStatement ps = null;
    ResultSet result = null;
    try
    {
      // Status always takes position 1 and each present filter the next one. With cacheName c1,
      // service empty and tier back, c1 binds at 2 and back at 3, matching the two appended
      // clauses.
      int count = 1;

      ps = conn.prepareStatement(query.toString());

      ps.setInt(count++, status);

      if ((cacheName != null) && (!cacheName.isEmpty())) {
        ps.setString(count++, cacheName);
      }
      if ((service != null) && (!service.isEmpty())) {
        ps.setString(count++, service);
      }
      if ((nodeTgtName != null) && (!nodeTgtName.isEmpty())) {
        ps.setString(count++, nodeTgtName);
      }
      if ((tier != null) && (!tier.isEmpty())) {
        ps.setString(count++, tier);
      }
      if ((loader != null) && (!loader.isEmpty())) {
        ps.setString(count++, loader);
      }
      if ((cohTargetName != null) && (!cohTargetName.isEmpty())) {
        String clusterName = CoherenceUtil.getClusterName(cohTargetName);
        ps.setString(count++, clusterName);
      }

      result = ps.executeQuery();

      while (result.next()) {
        model = new CacheConfigModel();

        initCacheConfigModel(model, result);

        model.setNodeId(result.getString("NODE_ID2"));

        cacheList.add(model);
      }
    } finally {
      JDBCUtil.close(ps, result);
    }

    return cacheList;
  }

  /**
   * Fills the full config model after initBaseModel sets the shared fields. JDBC getDouble returns
   * 0 for SQL NULL, so missing numeric settings read as 0; persistence type is copied as is,
   * without the n/a substitution used for node rows.
   */
  private static void initCacheConfigModel(CacheConfigModel model, ResultSet result) throws SQLException
  {
    initBaseModel(model, result);

    model.setCacheName(result.getString("CACHENAME"));
    model.setNodeId(result.getString("NODEID"));
    model.setService(result.getString("SERVICE"));
    model.setTier(result.getString("TIER"));
    model.setLoader(result.getString("LOADER"));
    model.setBatchFactor(result.getDouble("BATCHFACTOR"));
    model.setDescription(result.getString("DESCRIPTION"));
    model.setExpiryDelay(result.getDouble("EXPIRYDELAY"));
    model.setFlushDelay(result.getDouble("FLUSHDELAY"));
    model.setHighUnits(result.getDouble("HIGHUNITS"));
    model.setLowUnits(result.getDouble("LOWUNITS"));
    model.setPersistenceType(result.getString("PERSISTENCETYPE"));
    model.setQueueDelay(result.getDouble("QUEUEDELAY"));
    model.setRefreshFactor(result.getDouble("REFRESHFACTOR"));
    model.setRequeueThreshold(result.getDouble("REQUEUETHRESHOLD"));
  }

  /**
   * Delegates to the GenericDAO lookup with the deployed_on association and the cache target type,
   * so nodes are reached from the named cache.
   */
  public HashMap< String, HashMap< String, List< String >>> getStorageDetailsOfNodesOnCache(String targetName, OracleConnection conn) throws SQLException {
    return getStorageDetailsOfNodes(targetName, "deployed_on", "oracle_coherence_cache", conn);
  }

  /**
   * Adds up the TaskBacklog of every node the cache is deployed on; no rows gives 0, and getInt
   * reads NULL as 0. For nodes with backlogs 2, 0 and 5 the result is 7.
   */
  public int getTaskBacklogCountForCache(String cacheTgtName, OracleConnection conn) throws SQLException {
    int taskBacklogCount = 0;
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement(SQL_GET_TASKBACKLOG_VALUE);
      ps.setString(1, cacheTgtName);
      result = ps.executeQuery();
      while (result.next())
      {
        int value = result.getInt(3);
        taskBacklogCount += value;
      }
    } finally {
      JDBCUtil.close(ps, result);
    }
    return taskBacklogCount;
  }

  /**
   * Fills the bean's node list from the SELECT_NODE_DETAILS text prepared inline. A SQLException
   * is logged, not rethrown, so on failure the bean's node list is left as it was and the caller
   * gets no signal.
   */
  public static void getNodeDetailsForCacheHome(CacheSummaryBean bean, OracleConnection conn, String tgtName, String cacheName, String serviceName, String tier)
  {
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement(" select name, max(decode(pname,'isMgmtNode',pvalue)) as MgmtNode,  max(decode(pname,'isStorageEnabled',pvalue,'false')) as StorageEnabled, avail.current_status as status from (  Select dest.target_name as name, dest.target_guid as guid, props.property_name as pname, props.property_value as pvalue  From mgmt_targets src, mgmt_targets dest, mgmt_target_properties props, gc_assoc_instances assoc  Where src.target_name = ? and src.target_type = 'oracle_coherence_cache' and src.target_guid = assoc.source_me_guid  and assoc.assoc_type = 'deployed_on' and assoc.dest_me_guid = dest.target_guid  and dest.target_guid = props.target_guid and props.property_name in ('isStorageEnabled','isMgmtNode')),  mgmt_current_availability avail, gc_metric_values_latest lat  where avail.target_guid = guid and lat.entity_guid = guid and lat.key_part_1 = ?  and lat.key_part_2 = ? and lat.key_part_3 = ?  group by name, avail.current_status ");
      ps.setString(1, tgtName);
      ps.setString(2, cacheName);
      ps.setString(3, serviceName);
      ps.setString(4, tier);
      result = ps.executeQuery();

      bean.setNodeList(DAOUtils.getNodeList(result, null));
    } catch (SQLException e) {
      m_log.error("SQL Exception: ", e);
    } finally {
      JDBCUtil.close(ps, result);
    }
  }

  /**
   * Returns the summed HIGHUNITS and LOWUNITS for the cache across the target's cluster, or an
   * empty map when no row matches. Failures are logged and rethrown unchanged.
   */
  public Map< String, Integer> getCacheHighLowUnits(String cache, String service, String tier, String targetName, OracleConnection conn)
    throws Exception
  {
    Map highLowUnitsMap = new HashMap();
    PreparedStatement ps = null;
    ResultSet result = null;
    String clusterName = CoherenceUtil.getClusterName(targetName);
    // Turns the cluster name into a LIKE prefix: a name X becomes X/%, matching node target names
    // that begin with X/.
    clusterName = clusterName + "/%";
    try {
      ps = conn.prepareStatement("select SUM(HIGHUNITS) AS HIGHUNITS, SUM(LOWUNITS) AS LOWUNITS, cachename, service, tier from cm$emas_coh_cache_config_ecm where cm_target_name like ? and cachename = ? and service = ? and tier = ? group by cachename, service, tier");
      ps.setString(1, clusterName);
      ps.setString(2, cache);
      ps.setString(3, service);
      ps.setString(4, tier);
      result = ps.executeQuery();

      while (result.next()) {
        // getInt truncates each sum to an int, and a NULL sum reads as 0.
        highLowUnitsMap.put("HIGHUNITS", Integer.valueOf(result.getInt("HIGHUNITS")));
        highLowUnitsMap.put("LOWUNITS", Integer.valueOf(result.getInt("LOWUNITS")));
      }
    } catch (SQLException sqlex) {
      m_log.error("getCacheHighLowUnits SQL Exception: ", sqlex);
      throw sqlex;
    } catch (Exception ex) {
      m_log.error("getCacheHighLowUnits Exception : ", ex);
      throw ex;
    } finally {
      JDBCUtil.close(ps, result);
    }
    return highLowUnitsMap;
  }

  /**
   * Returns TotalCacheObjects and TotalUnits, each summed over nodes from COH_NODE_CacheSize.
   * Cache, service and tier are bound twice because the inner and outer selects each need them;
   * with two nodes holding 10 and 15 units, TotalUnits is 25.
   */
  public Map< String, Object> getCacheSizeDataOfFrontTier(String cache, String service, String tier, OracleConnection conn) throws Exception {
    Map cacheSizeMap = new HashMap();
    PreparedStatement ps = null;
    ResultSet result = null;
    try {
      ps = conn.prepareStatement("select metric_column_name, SUM(value) AS VALUE from gc_metric_values_latest where entity_guid in ( select entity_guid from gc_metric_values_latest where key_part_1 = ? and key_part_2 = ? and key_part_3 = ? and entity_type = 'oracle_coherence_node' ) and metric_group_name = 'COH_NODE_CacheSize' and key_part_1 = ? and key_part_2 = ? and key_part_3 = ? group by metric_column_name");
      ps.setString(1, cache);
      ps.setString(2, service);
      ps.setString(3, tier);
      ps.setString(4, cache);
      ps.setString(5, service);
      ps.setString(6, tier);
      result = ps.executeQuery();

      while (result.next()) {
        String metricColumn = result.getString("metric_column_name");
        // Only CacheObjects and Units are kept, stored as the driver returns them; other columns
        // are ignored, and a missing column leaves its key absent.
        if (metricColumn.equals("CacheObjects")) {
          cacheSizeMap.put("TotalCacheObjects", result.getObject("VALUE"));
        }
        if (metricColumn.equals("Units"))
          cacheSizeMap.put("TotalUnits", result.getObject("VALUE"));
      }
    }
    catch (SQLException sqlex)
    {
      m_log.error("getCacheSizeDataOfFrontTier SQL Exception: ", sqlex);
      throw sqlex;
    } catch (Exception ex) {
      m_log.error("getCacheSizeDataOfFrontTier Exception : ", ex);
      throw ex;
    } finally {
      JDBCUtil.close(ps, result);
    }
    return cacheSizeMap;
  }
}
