/*
 * Reads Coherence cluster monitoring data from the management repository over JDBC and shapes it
 * for the cluster home page, either by filling a ClusterSummaryBean (cache counts and status
 * lists, cache object and memory totals, node details) or by building lists of maps, one per
 * service or per host. Variable-length IN lists are built by replacing a token in a SQL template
 * with one '?' per value and then binding each value in order. Aggregated counts come from metric
 * batch queries run against the cluster target. getCacheSummaryData calls
 * getCachesAssociatedToClusterForStatus first, and createListForServiceTable builds its rows with
 * getServiceRowMap and getActiveTxns. Several methods catch and log exceptions and return what
 * they gathered, while getHostMetrics and getCachesAssociatedToClusterForStatus pass SQLException
 * to their callers.
 */
package oracle.sysman.as.coherence.model.dao;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.as.coherence.model.cluster.ClusterSummaryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricBatchProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricQueryInput;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.coherence.CoherenceViewModel;

public class ClusterDAO extends GenericDAO implements ICoherenceDAO {
    /**
     * Used by the static methods and by getNodeDetailsForClusterHome at error level; the other
     * methods log through the inherited s_log.
     */
    private static final LoggerWrapper m_log = new LoggerWrapper(ClusterDAO.class);
    /**
     * __CACHE_ENTITY_GUIDS__ is replaced with one '?' per cache GUID, so the query returns at most
     * two rows, each being a metric column summed over all of the cluster's caches.
     */
    private static final String SQL_GET_CACHE_SUMMARY_DATA = "SELECT metric_column_name, SUM(VALUE) FROM gc_metric_values_latest WHERE entity_guid IN (__CACHE_ENTITY_GUIDS__) AND metric_column_name IN ('TotalCacheObjects','TotalMemoryMB') GROUP BY metric_column_name";
    /**
     * Takes the cluster target name as its only bind value and reads that target's
     * hasExtendedMbeanName property.
     */
    private static final String GET_EXTEND_MBEAN_PROP_OF_CLUSTER = "select property_value from mgmt_target_properties props, mgmt_targets tgts  where tgts.target_guid = props.target_guid and tgts.target_name = ?  and property_name = 'hasExtendedMbeanName'";
    /**
     * Pivots each node's isMgmtNode and isStorageEnabled properties into columns; for
     * StorageEnabled, rows of the other property decode to 'false', so MAX yields 'true' whenever
     * the node has 'true', because 'true' sorts after 'false'. The only bind value is the
     * oracle_coherence cluster name.
     */
    private static final String SELECT_NODE_DETAILS = " select name, max(decode(pname,'isMgmtNode',pvalue)) as MgmtNode,  max(decode(pname,'isStorageEnabled',pvalue,'false')) as StorageEnabled, avail.current_status as status from (  Select dest.target_name as name, dest.target_guid as guid, props.property_name as pname, props.property_value as pvalue  From mgmt_targets src, mgmt_targets dest, mgmt_target_properties props, gc_assoc_instances assoc  Where src.target_name = ? and src.target_type = 'oracle_coherence' and src.target_guid = assoc.source_me_guid  and assoc.assoc_type = 'app_composite_contains' and assoc.dest_me_guid = dest.target_guid  and dest.target_guid = props.target_guid and props.property_name in ('isStorageEnabled','isMgmtNode')), mgmt_current_availability avail  where avail.target_guid = guid group by name, avail.current_status ";
    /**
     * Counts the availability rows of every target linked to the named cluster by
     * app_composite_contains, whatever their status; as an aggregate without GROUP BY it always
     * returns exactly one row.
     */
    private static final String SELECT_NODE_COUNT = "select count(avail.current_status) number_of_nodes  from mgmt$target trg, gc_assoc_instances assoc,  mgmt_current_availability avail  where trg.target_name = ? and assoc.assoc_type = 'app_composite_contains' and trg.target_guid = assoc.source_me_guid and assoc.dest_me_guid = avail.target_guid ";
    /**
     * Binds the cluster target name and type, and returns each cache target linked to it by
     * application_contains together with that cache's current availability status.
     */
    private static final String selectCachesAssociatedToClusterForStatus = "SELECT dest.target_name, avail.current_status FROM GC$ASSOC_INSTANCES assoc, mgmt_targets tgts, mgmt_targets dest, mgmt_current_availability avail WHERE  avail.target_guid = assoc.dest_me_guid AND assoc.source_me_guid = tgts.target_guid AND assoc.assoc_type = 'application_contains' AND tgts.target_name = ? AND tgts.target_type = ? and assoc.dest_me_guid = dest.target_guid";

    @Override
    public void echo(Object message) {
        // The message is converted and concatenated only when debug logging is on, so toString is
        // not called otherwise.
        String prefix = "ClusterRepoDataModel:";
        if (s_log.isDebugEnabled()) {
            s_log.debug(prefix + message.toString());
        }
    }

    /**
     * Returns the summed heap memory metrics of the given storage nodes of a cluster,
     * keyed by metric column name (HeapMemoryMax, HeapMemoryUsed).
     *
     * @param storageNodes list of storage node target names
     * @param clusterName String
     * @param conn OracleConnection
     */
    public HashMap<String, BigDecimal> getStorageNodeMemoryList(final List<String> storageNodes, final String clusterName,
            final OracleConnection conn) {

        // Returned unchanged when the node list is empty or null, or when the query fails.
        final HashMap<String, BigDecimal> storageNodeMemMap = new HashMap<>();

        // An empty list returns early because the template would otherwise end up with an empty IN
        // () clause, which is not valid SQL.
        if ((storageNodes == null) || (storageNodes.size() == 0)) {
            return storageNodeMemMap;
        }

        String sql = "select gcm.metric_column_name AS COLNAME, SUM(gcm.value) AS VALUE " + " FROM gc_metric_values_latest gcm, EMAS_COH_NODE_MAPPING map "
                + " WHERE metric_group_name = 'COH_NODE_HeapMemory' AND metric_column_name IN ('HeapMemoryMax','HeapMemoryUsed') "
                + " AND gcm.entity_name = map.target_name " + " AND map.cluster_name = ? AND map.target_name IN (__NODEID_PARAMS__) "
                + " GROUP BY gcm.metric_column_name";

        // Builds one placeholder per node; three nodes give "?, ?, ?".
        final StringBuffer sqlBuff = new StringBuffer();
        for (int i = 0; i < storageNodes.size(); i++) {
            if (i == 0) {
                sqlBuff.append("?");
            } else {
                sqlBuff.append(", ?");
            }
        }

        // replaceFirst treats its first argument as a regex, but the token has no special
        // characters, and the '?' and ',' in the replacement are not special either.
        sql = sql.replaceFirst("__NODEID_PARAMS__", sqlBuff.toString());

        PreparedStatement ps = null;
        ResultSet rs = null;
        try {

            ps = conn.prepareStatement(sql);

            // The cluster name must be bound first because map.cluster_name = ? comes before the
            // IN list in the SQL; nodes then take positions 2 through n+1.
            int count = 1;
            ps.setString(count++, clusterName);
            for (final String str : storageNodes) {
                ps.setString(count++, str);
            }

            rs = ps.executeQuery();

            // Each row is one metric column with its sum across the listed nodes, so the map holds
            // at most HeapMemoryMax and HeapMemoryUsed; a column with no rows is simply absent.
            while (rs.next()) {
                storageNodeMemMap.put(rs.getString(1), rs.getBigDecimal(2));
            }
        } catch (SQLException se) {
            s_log.debug("ClusterRepoDataModel:getStorageNodeMemoryList: SQLException", se);
        } catch (Exception e) {
            s_log.debug("ClusterRepoDataModel:getStorageNodeMemoryList: Exception", e);
        } finally {
            JDBCUtil.close(ps, rs);
        }
        return storageNodeMemMap;
    }

    public HashMap<String, HashMap<String, List<String>>> getStorageDetailsOfNodesOnCluster(final String clsTargetName,
            final OracleConnection conn) throws SQLException {
        // Delegates to the inherited getStorageDetailsOfNodes, fixing the association type to
        // app_composite_contains and the source target type to oracle_coherence.
        return getStorageDetailsOfNodes(clsTargetName, "app_composite_contains", "oracle_coherence", conn);
    }

    /**
     * Populates the bean with the cache counts, cache status and the totals of cache objects and cache memory.
     *
     * @param bean ClusterSummaryBean to populate
     */
    public void getCacheSummaryData(final ClusterSummaryBean bean) {

        // The connection comes from the inherited getConnection and is not closed here; only the
        // statement and result set are released.
        OracleConnection conn = getConnection();

        final HashMap<String/* metric column name */, String /* metric value */> map = new HashMap<>();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String sql = null;

        try {

            // --Get the guids of all cache associations:
            HashMap<String, String> cacheMap = DAOUtils.getCachesAssociatedToCluster(getTargetName(), getTargetType(),
                    "application_contains", conn);
            // Fills the per-status cache counts and lists through a separate query; if it throws
            // SQLException, the catch below skips the totals as well. The keys of cacheMap are the
            // entity GUIDs that are bound below.
            getCachesAssociatedToClusterForStatus(bean);
            // The cache count comes from the size of the association map, not from the status
            // query or the metric query.
            bean.setNumCaches(cacheMap.size());
            // With no caches, both totals are set to zero and the method returns before the IN
            // list is built; the finally block still runs, with ps and rs still null.
            if (cacheMap.isEmpty()) {
                bean.setTotalCacheObjects(0);
                bean.setTotalMemory(0);
                return;
            }
            // Same placeholder building as in getStorageNodeMemoryList, without spaces; two caches
            // give "?,?".
            final StringBuffer guidINparams = new StringBuffer();
            for (int i = 0; i < cacheMap.size(); i++) {
                if (i == 0) {
                    guidINparams.append("?");
                } else {
                    guidINparams.append(",?");
                }
            }
            sql = (SQL_GET_CACHE_SUMMARY_DATA).replaceFirst("__CACHE_ENTITY_GUIDS__", guidINparams.toString());

            ps = conn.prepareStatement(sql);
            int i = 1;
            // Binds the GUIDs in key-set iteration order, which is fine because order does not
            // matter inside an IN list.
            for (final String guid : cacheMap.keySet()) {
                ps.setString(i++, guid);
            }

            rs = ps.executeQuery();

            while (rs.next()) {
                // The SQL limits the rows to TotalCacheObjects and TotalMemoryMB, so every other
                // row is the memory sum; if a column has no metric rows, its setter is not called
                // and the bean keeps its previous value.
                if (rs.getString(1).equals("TotalCacheObjects")) {
                    bean.setTotalCacheObjects(rs.getLong(2));
                } else {
                    bean.setTotalMemory(rs.getDouble(2));
                }
            }
        } catch (SQLException se) {
            // On error the bean can be partly filled, for example with the counts but without the
            // totals.
            s_log.debug("ClusterRepoDataModel:getCacheSummaryData: SQLException", se);
        } catch (Exception e) {
            s_log.debug("ClusterRepoDataModel:getCacheSummaryData: Exception", e);
        } finally {
            JDBCUtil.close(ps, rs);
        }
    }

    /**
     * The returns the List of HashMaps containing all the data required by the 
     * Caches Summary Region on the Cluster Home Page
     * @param conn  
     */
    public List getServicesTable(final OracleConnection conn) {
        // Stays empty if any step before createListForServiceTable throws.
        List servicesList = new ArrayList();
        // The helper CacheDAO takes this DAO's target name, type and duration so that its queries
        // address the same cluster.
        final CacheDAO cacheRepoModel = new CacheDAO();
        cacheRepoModel.setTargetName(getTargetName());
        cacheRepoModel.setTargetType(getTargetType());
        cacheRepoModel.setDuration(getDuration());

        try {
            final List cacheList = cacheRepoModel.getUniqueCacheList(getTargetName(), conn);
            final Map serviceCacheMap = cacheRepoModel.getServiceCacheMapForCohHomePage(cacheList);
            final List<ServiceConfigModel> serviceConfigList = DAOUtils.getServiceConfigModelListByCohTargetName(getTargetName(),
                    conn);
            final List txnAggMetrics = cacheRepoModel.getTransactionManagerAggMetrics(conn);
            // Combines the per-node service configuration, the service-to-cache map and the
            // transaction aggregates into one row per service.
            servicesList = createListForServiceTable(serviceConfigList, serviceCacheMap, txnAggMetrics);
        } catch (SQLException se) {
            s_log.debug("ClusterRepoDataModel:getServicesTable: SQLException", se);
        } catch (Exception e) {
            s_log.debug("ClusterRepoDataModel:getServicesTable: Exception", e);
        }

        return servicesList;
    }

    /**
     * Creates the list of HashMaps required to populate the Services Table on the Cluster Home Page.
     *
     * @param serviceConfigList List of ServiceConfigModel
     * @return List of HashMaps where each HashMap represents relevant properties for a service
     */
    private List createListForServiceTable(final List<ServiceConfigModel> serviceConfigList, final Map serviceCacheMap,
            final List txnAggMetrics) {

        // Filled in two passes: first one row per distinct service name and type, built from the
        // configuration entries, then node counts overridden from the COH_ServiceReportAgg metric
        // rows.
        List serviceList = new ArrayList();
        Map row = null; 
        Set nodeSet = null;

        //The serviceList prepared here is similar to the serviceList prepared for the Cluster Performance Table.
        //It has been created to make the footer on the ServicesConfiguration Table.
        //Please make appropriate changes if any columns required in the Services Performance Table on the Cluster  
        //Home Page are modified.
        for (int i = 0; i < serviceConfigList.size(); i++) {
            // Each configuration entry describes one service on one node, so a service running on
            // N nodes appears N times.
            ServiceConfigModel serviceConfigModel = serviceConfigList.get(i);

            final String statusHA = serviceConfigModel.getStatusHA();
            final String name = serviceConfigModel.getServiceName();
            final String nodeId = serviceConfigModel.getNodeId();
            final String serviceType = serviceConfigModel.getServiceType();
            final String nodeTargetName = serviceConfigModel.getNodeTargetName();
            // Rows are matched on both name and type, so the same name with two types gives two
            // rows.
            row = getServiceRowMap(name, serviceType, serviceList);
            // Computed for every entry, but stored only when the row is first created.
            final int activeTxns = getActiveTxns(name, txnAggMetrics);

            // A new row starts with zero counters, empty collections and MACHINE-SAFE, the best
            // status, which later entries can only make worse.
            if (row == null) {
                row = new HashMap();

                row.put("NodeSet", new HashSet());
                row.put("NoOfNodes", new Integer(0));
                row.put("EndangeredNodeCount", new Integer(0));
                row.put("NodeSafeCount", new Integer(0));
                row.put("ServiceName", name);
                row.put("ServiceType", serviceType);
                row.put("Status", "MACHINE-SAFE");
                row.put("StorageEnabledCount", new Integer(0));
                row.put("StorageEnabledNodes", new HashSet());
                row.put("StorageEnabledNodeList", new ArrayList());
                row.put("EndangeredNodeList", new ArrayList());
                row.put("NoOfNodesList", new ArrayList());
                row.put("CacheTargetList", new ArrayList());
                row.put("EndangeredNodes", new HashSet());
                row.put("ActiveTxns", activeTxns);

                serviceList.add(row);
            }

            //Storage Enabled
            if ("true".equals(serviceConfigModel.getStorageEnabled())) {
                // StorageEnabledCount rises once per entry, while the StorageEnabledNodes set
                // keeps only distinct node ids; the same node id seen twice gives a count of 2 but
                // a set of size 1.
                Set storageEnabledNodes = (Set) row.get("StorageEnabledNodes");
                storageEnabledNodes.add(nodeId);
                Integer storageEnabledNodeCount = (Integer) row.get("StorageEnabledCount");
                storageEnabledNodeCount = new Integer(storageEnabledNodeCount.intValue() + 1);
                List nodeList = (List) row.get("StorageEnabledNodeList");
                row.put("StorageEnabledCount", storageEnabledNodeCount);
                nodeList.add(nodeTargetName);
            }

            //Endangered nodes
            Integer countEndangeredNodes = (Integer) row.get("EndangeredNodeCount");
            if ("ENDANGERED".equals(statusHA)) {
                countEndangeredNodes = new Integer(countEndangeredNodes.intValue() + 1);
                row.put("EndangeredNodeCount", countEndangeredNodes);
                Set endangeredNodeSet = (Set) row.get("EndangeredNodes");
                endangeredNodeSet.add(nodeId);
                List nodeList = (List) row.get("EndangeredNodeList");
                nodeList.add(nodeTargetName);
            }

            //NodeSafe nodes
            Integer countNodeSafeNodes = (Integer) row.get("NodeSafeCount");
            // Entries with MACHINE-SAFE or any other status increment none of the HA counters.
            if ("NODE-SAFE".equals(statusHA)) {
                countNodeSafeNodes = new Integer(countNodeSafeNodes.intValue() + 1);
                row.put("NodeSafeCount", countNodeSafeNodes);
            }

            //Keep track of the worst status
            if (!"ENDANGERED".equals(row.get("Status"))) {
                //Ensure we've only ever got one status set against a service instance and that is the worst status
                if ("ENDANGERED".equals(statusHA)) {
                    //Once we've found a node that is endangered this wins over node-safe or machine-safe
                    row.put("Status", "ENDANGERED");
                } else if ("NODE-SAFE".equals(statusHA)) {
                    //This wins over machine-safe
                    row.put("Status", "NODE-SAFE");
                }
            }

            // NoOfNodes counts every entry for the service, while NodeSet holds distinct node ids.
            // The status logic above ranks ENDANGERED over NODE-SAFE over MACHINE-SAFE, so the
            // entries MACHINE-SAFE, NODE-SAFE, MACHINE-SAFE end at NODE-SAFE.
            Integer counter = (Integer) row.get("NoOfNodes");
            counter = new Integer(counter.intValue() + 1);
            row.put("NoOfNodes", counter);
            List nodeList = (List) row.get("NoOfNodesList");
            nodeList.add(nodeTargetName);

            nodeSet = (Set) row.get("NodeSet");
            nodeSet.add(nodeId);

            // The cache list is looked up by service name only, so rows sharing a name but
            // differing in type get the same list, and each entry for the service writes it again.
            final List<String> cacheTargetList = (List) serviceCacheMap.get(name);

            //TotalCaches is required only when the TotalCaches column is shown in Cluster Home Page Pick List.
            if (cacheTargetList != null) {
                // A service with no caches in the map gets TotalCaches 0 and an empty list rather
                // than no keys.
                row.put("TotalCaches", new Integer(cacheTargetList.size()));
                row.put("CacheTargetList", cacheTargetList);
            } else {
                row.put("TotalCaches", new Integer(0));
                row.put("CacheTargetList", new ArrayList());
            }

        }

        // Maps each service name to the numberOfNodes and storageEnabledNodes values from the
        // aggregated metric rows.
        final HashMap map = new HashMap();
        String serviceName = "";
        // -1 marks a count that is missing from a metric row, so the second pass knows to keep the
        // configuration-derived value.
        int numberOfNodes = -1;
        int storageEnabledNodes = -1;
        List<MetricQueryInput> metricQueryInputList = null;
        MetricQueryInput clusterMetricInput1 = null;
        MetricBatchProvider batchProvider = null;
        LinkedHashMap<String, String> keyInfo = new LinkedHashMap<>();
        // Declares Name as the key column of the requested rows; the loop below reads each service
        // name from that column.
        keyInfo.put("Name", null);

        metricQueryInputList = new ArrayList<>();
        clusterMetricInput1 = new MetricQueryInput("COH_ServiceReportAgg",
                Arrays.asList(CoherenceMetricNameConstants.CLUSTER_SERVICE_REPORT_AGG_METRIC_COLS), keyInfo);
        clusterMetricInput1.addTarget(getTargetName(), getTargetType());
        metricQueryInputList.add(clusterMetricInput1);
        // Builds a batch query for the cluster target alone; queryMetrics runs before
        // getMetricRows reads that target's rows.
        batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.CURRENT_REPO_MAS, metricQueryInputList);
        batchProvider.queryMetrics();
        List<Map<String, Object>> clusterMetrics = batchProvider.getMetricRows("COH_ServiceReportAgg", getTargetName(),
                getTargetType());
        HashMap metrics;
        Map tempMap;
        Map nodeCounts;

        if ((clusterMetrics != null) && (clusterMetrics.size() > 0)) {
            for (int i = 0; i < clusterMetrics.size(); i++) {
                // Numeric columns are cast to Float and truncated by intValue, so 3.0 becomes 3.
                metrics = (HashMap) clusterMetrics.get(i);

                if (metrics.containsKey("Name")) {
                    // A row without Name keeps the previous row's serviceName (or "" for the first
                    // row), so its counts overwrite that entry.
                    serviceName = (metrics.get("Name")).toString();
                }

                if (metrics.containsKey("NoOfNodes")) {
                    numberOfNodes = ((Float) metrics.get("NoOfNodes")).intValue();
                } else {
                    numberOfNodes = -1;
                }

                if (metrics.containsKey("StorageEnabledCount")) {
                    storageEnabledNodes = ((Float) metrics.get("StorageEnabledCount")).intValue();
                } else {
                    storageEnabledNodes = -1;
                }

                // A fresh map per row, so entries for different services never share count
                // objects.
                nodeCounts = new HashMap();
                nodeCounts.put("numberOfNodes", numberOfNodes);
                nodeCounts.put("storageEnabledNodes", storageEnabledNodes);
                map.put(serviceName, nodeCounts);
            }

        }

        // Second pass: only NoOfNodes and StorageEnabledCount can be overridden; the node sets,
        // lists, HA counts and status stay as derived from configuration.
        Iterator iter = serviceList.iterator();
        while (iter.hasNext()) {
            Map newMap = (Map) iter.next();
            String svcName = (newMap.get("ServiceName")).toString();
            tempMap = (Map) map.get(svcName);
            // no aggregated metrics for this service: keep the counts computed above
            if (tempMap == null) {
                continue;
            }
            // The counts were stored as Integer objects, and going through toString turns them
            // back into ints.
            int numNodes = (Integer.valueOf(tempMap.get("numberOfNodes").toString())).intValue();
            int storageNodes = (Integer.valueOf(tempMap.get("storageEnabledNodes").toString())).intValue();

            // Only a value actually present in the metrics replaces the count; for example, a
            // metric NoOfNodes of 4 replaces a configuration count of 3, but -1 leaves the 3.
            if (numNodes != -1) {
                newMap.put("NoOfNodes", numNodes);
            }

            if (storageNodes != -1) {
                newMap.put("StorageEnabledCount", storageNodes);
            }

        }

        return serviceList;
    }

    /**
     * Returns the serviceRow from serviceList matching with ServiceName and ServiceType 
     *
     * @param serviceName - ServiceName of the service
     * @param serviceType - ServiceType of the service
     * @param serviceList - List of ServiceNames
     * @return serviceRow Map of ServiceName, ServiceType, etc
     */
    private Map getServiceRowMap(final String serviceName, final String serviceType, final List serviceList) {
        // Linear scan that returns the first row matching both name and type, or null when there
        // is none, which tells the caller to create a row.
        for (int i = 0; i < serviceList.size(); i++) {
            final Map serviceRow = (Map) serviceList.get(i);
            if (serviceName.equals(serviceRow.get("ServiceName")) && serviceType.equals(serviceRow.get("ServiceType"))) {
                return serviceRow;
            }
        }
        return null;
    }

    private int getActiveTxns(final String service, final List txnAggMetrics) {
        // With no transaction aggregates, every service reports zero active transactions.
        if (txnAggMetrics == null) {
            return 0;
        }

        final Iterator itr = txnAggMetrics.iterator();
        while (itr.hasNext()) {
            final Map txnMap = (Map) itr.next();
            // Uses the first aggregate whose Service equals the service name; TotalActiveAgg is
            // parsed with 0.0 as the fallback and truncated, so 4.7 gives 4.
            if (service.equals(txnMap.get("Service"))) {
                return CoherenceViewModel.parseFloatFromObject(txnMap.get("TotalActiveAgg"), 0.0F).intValue();
            }
        }
        return 0;
    }

    //Host Table Related
    /**
     * Returns a List of HashMaps to populate the Hosts Table on the Cluster Home Page in Coherence Console.
     * 
     * The HashMap structure is:
     *   memUsedPct - Memory used percentage on host
     *   cpuUtil - CPU utilization percentage on host 
     *   noHostURL - 'true' if host is not monitored; false otherwise
     *   HostStr - Name of the host with * prepended if host is not monitored
     *   cpuUtil - If host not monitored, cpu utilization set to -1 else value retrieved from database
     *   memUsedPct - If host not monitored, Memory utilization set to -1 else value retrieved from database
     *   nodeCount - Number of up nodes for this host
     *   isMonitored - If host is monitored or not.
     *   
     * @param conn DataBase Connection  
     * @return List of HashMaps to be used for the Hosts Table on the Cluster Home Page
     */
    public List getHostsTable(final OracleConnection conn) {

        // Rows are added in the key order of the host grouping map, and the list stays empty if
        // node lookup or the metric queries fail.
        final List allHostsMap = new ArrayList();

        try {

            final Map<String, Map<String, String>> nodeInfoListRealtime = DAOUtils.getNodeConfigWithAssocAndStatus(getTargetName(),
                    getTargetType(), "app_composite_contains", conn);

            // Groups node ids per machine and adds a "#"-prefixed companion key per machine
            // holding node target names.
            final Map<String, Set<String>> upNodesRealtimebyHost = getUpNodeIdsByHost(nodeInfoListRealtime);

            // Metrics are queried for every key of the grouping map, including the "#" companion
            // keys, so those get entries too and are skipped in the loop below.
            final Map hostMetrics = getHostMetrics(conn, new ArrayList(upNodesRealtimebyHost.keySet()));

            final Iterator itr = upNodesRealtimebyHost.keySet().iterator();

            // A host counts as monitored only if its name is a key of this map.
            Map<String, String> hostsOfCluster = getMonitoredHostsOfCluster(getTargetName(), conn);

            while (itr.hasNext()) {

                final String hostName = (String) itr.next();
                if (hostName.startsWith("#")) {
                    //ignore the node target list entries, they start with #
                    continue;
                }
                s_log.debug("hostName: " + hostName);
                // getHostMetrics creates an entry for each key it was given, so each host name
                // processed here has a map.
                final Map hostMap = (Map) hostMetrics.get(hostName);

                hostMap.put("host", hostName);

                // Unmonitored hosts get -1 for both utilisation values in place of the queried
                // ones, an asterisk-prefixed display name and the hint flag.
                if (hostName != null && !hostsOfCluster.containsKey(hostName)) {
                    hostMap.put("showHostURL", "false");
                    hostMap.put("noHostURL", "true");
                    hostMap.put("HostStr", "* " + hostName);
                    hostMap.put("cpuUtil", -1);
                    hostMap.put("memUsedPct", -1);
                    Set<String> nodeSet = upNodesRealtimebyHost.get(hostName);
                    hostMap.put("nodeCount", nodeSet.size());
                    // The companion set is always created together with the host's id set in
                    // getUpNodeIdsByHost, so it exists for every host key.
                    Set<String> nodeList = upNodesRealtimebyHost.get("#" + hostName + "NodeTargetList");
                    final List<String> nodeTargetList = new ArrayList<>();
                    nodeTargetList.addAll(nodeList);
                    hostMap.put("nodeTargetList", nodeTargetList);

                    hostMap.put("isMonitored", "false");
                    hostMap.put("hintFlag", "true");
                } else {
                    // Monitored hosts keep the memUsedPct and cpuUtil values read by
                    // getHostMetrics.
                    hostMap.put("showHostURL", "true");
                    hostMap.put("noHostURL", "false");
                    hostMap.put("HostStr", hostName);
                    Set<String> nodeSet = upNodesRealtimebyHost.get(hostName);
                    hostMap.put("nodeCount", nodeSet.size());
                    Set<String> nodeList = upNodesRealtimebyHost.get("#" + hostName + "NodeTargetList");
                    final List<String> nodeTargetList = new ArrayList<>();
                    nodeTargetList.addAll(nodeList);
                    hostMap.put("nodeTargetList", nodeTargetList);

                    hostMap.put("isMonitored", "true");
                    hostMap.put("hintFlag", "false");
                }

                allHostsMap.add(hostMap);
            }
        } catch (SQLException se) {
            s_log.debug("ClusterRepoDataModel:getServicesTable: SQLException", se);
        } catch (Exception e) {
            s_log.debug("ClusterRepoDataModel:getServicesTable: Exception", e);
        }

        return allHostsMap;
    }

    /**
     * Returns the latest memory and CPU utilization metrics of the given hosts.
     * @param conn DataBase Connection
     * @param hostTargetNameList List of Host Target Names
     * @return  Map: Host Name as the key, its metric values as another Map as the value
     * @exception java.sql.SQLException 
     */
    public Map getHostMetrics(final OracleConnection conn, final List hostTargetNameList) throws SQLException {

        // One prepared statement is reused for every host and both metrics and closed in finally;
        // SQLException propagates to the caller.
        logTimeStamp("start getHostMetrics");
        PreparedStatement ps = null;
        String targetName;
        final Map hostMap = new HashMap();

        try {
            // Takes the newest raw value collected in the last 1/4 day (six hours) for the named
            // metric column on the named host target; rownum < 2 keeps only the first row after
            // the descending timestamp sort.
            final String selectHostMetricSQL = "select " + " value " + "from "
                    + "(select  value from mgmt_metrics_raw where metric_guid  in "
                    + "(select metric_guid from mgmt_metrics where metric_name = ? and metric_column = ? and target_type = 'host' group by metric_guid)"
                    + " and collection_timestamp > sysdate - 1/4  and target_guid in "
                    + "(select target_guid from mgmt_targets where target_name = ? and target_type = 'host') " + " group by value, collection_timestamp "
                    + "order by collection_timestamp desc ) where rownum < 2";

            ps = conn.prepareStatement(selectHostMetricSQL);

            // Runs two queries per host, so three hosts cost six executions.
            for (int i = 0; i < hostTargetNameList.size(); i++) {
                targetName = (String) hostTargetNameList.get(i);
                final Map map = new HashMap();
                map.put("memUsedPct", getMetricValue("Load", "memUsedPct", targetName, ps));
                map.put("cpuUtil", getMetricValue("Load", "cpuUtil", targetName, ps));
                hostMap.put(targetName, map);
            }
        } finally {
            if (ps != null) {
                ps.close();
            }
        }
        logTimeStamp("end getHostMetrics");

        return hostMap;
    }

    /**
     * Returns the latest metric value for a host 
     *
     * @param aMetricName - Metric Name
     * @param aMetricColumnName - Metric Column Name
     * @param aTargetName - Host Target Name
     * @param aPstmt - PreparedStatement object
     * @return Float Latest Metric value for the Host
     * @exception java.sql.SQLException 
     */
    private java.lang.Float getMetricValue(final String aMetricName, final String aMetricColumnName, final String aTargetName,
            final PreparedStatement aPstmt) throws SQLException {
        ResultSet result = null;
        try {
            // Bind order follows the SQL: metric name, metric column, then host target name.
            aPstmt.setString(1, aMetricName);
            aPstmt.setString(2, aMetricColumnName);
            aPstmt.setString(3, aTargetName);

            result = aPstmt.executeQuery();
            // Only the newest row is used; a host with no sample in the window gets 0 rather than
            // a missing value.
            if (result.next()) {
                return new Float(result.getFloat("value"));
            }
        } finally {
            // Only the result set is closed here, because the statement belongs to getHostMetrics
            // and is reused.
            if (result != null) {
                result.close();
            }
        }
        return new Float(0);
    }

    /**
     * Returns the Node IDs by host name. For each host an additional entry
     * keyed "#" + host + "NodeTargetList" holds the node target names.
     *
     * @param nodeInfoList - List of Node Info Maps
     * @return Map Host: Node IDs
     */
    public Map<String, Set<String>> getUpNodeIdsByHost(final Map<String, Map<String, String>> nodeInfoList) {
        // A null input yields an empty map.
        final Map<String, Set<String>> result = new HashMap();

        if (nodeInfoList != null) {
            final List<Map<String, String>> nodes = new ArrayList(nodeInfoList.values());

            for (final Map<String, String> entry : nodes) {
                final String machineName = entry.get("machine");
                final String nodeId = entry.get("Id");
                final String nodeTargetName = entry.get("TargetName");
                // The id set and the companion target set are created together, so when the id set
                // exists, the companion set does too.
                Set<String> nodeIds = result.get(machineName);
                Set<String> nodeTargetList = result.get("#" + machineName + "NodeTargetList");
                if (nodeIds == null) {
                    nodeIds = new HashSet();
                    result.put(machineName, nodeIds);
                    nodeTargetList = new HashSet();
                    result.put("#" + machineName + "NodeTargetList", nodeTargetList);
                }

                // Sets drop duplicates; nodes n1 (id 1) and n2 (id 2) on hostA give "hostA" -> {1,
                // 2} and "#hostANodeTargetList" -> {n1, n2}.
                nodeIds.add(nodeId);
                nodeTargetList.add(nodeTargetName);

            }
        }

        return result;
    }

    /**
     * Returns the extended mbean name feature status of the cluster.
     *
     * @param conn - DataBase Connection
     */
    public HashMap<String, String> getClusterDataSummary(final OracleConnection conn) {

        // Left empty if the query throws before any put.
        HashMap<String, String> clusterMap = new HashMap();
        PreparedStatement ps = null;
        ResultSet rs = null;

        //get specific extended mbean feature status of Cluster
        try {
            ps = conn.prepareStatement(GET_EXTEND_MBEAN_PROP_OF_CLUSTER);
            // Binds the inherited targetName field directly, not through getTargetName.
            ps.setString(1, targetName);
            rs = ps.executeQuery();
            // Only the first row's value is used; with no matching property the flag defaults to
            // "false".
            if (rs.next()) {
                clusterMap.put("ExtendedMbeanName", rs.getString(1));

            } else {
                clusterMap.put("ExtendedMbeanName", "false");
            }
        } catch (Exception e) {
            s_log.debug("ClusterRepoDataModel:getCacheSummaryData: Exception", e);
        } finally {
            JDBCUtil.close(ps, rs);
        }

        return clusterMap;
    }

    /**
     * This is added for the new Cluster Summary Region 
     * @param bean ClusterSummaryBean
     */
    public void getNodeDetailsForClusterHome(ClusterSummaryBean bean) {
        logTimeStamp("ClusterDAO::getNodeDetailsForClusterHome START -- ");
        // The connection comes from the inherited getConnection and is not closed here.
        OracleConnection conn = getConnection();
        PreparedStatement ps = null;
        ResultSet result = null;

        try {
            ps = conn.prepareStatement(SELECT_NODE_DETAILS);

            ps.setString(1, getTargetName());

            result = ps.executeQuery();
            // The open result set is consumed inside DAOUtils.getNodeList before finally closes
            // it.
            bean.setNodeList(DAOUtils.getNodeList(result, null));
        } catch (SQLException e) {
            // On SQLException the bean's node list is not set.
            m_log.error("SQL Exception: ClusterDAO: getNodeDetailsForClusterHome ", e);
        } finally {
            JDBCUtil.close(ps, result);
        }

        logTimeStamp("DAOUtils::getNodeDetailsForClusterHome END -- ");
    }

    /** Returns the cluster size from the performance(metric) properties of a cluster.
     * @param tgtName 
     * @param tgtType 
     * @return 
     */
    public static int getActualNumberOfNodesOfCluster(final String tgtName, final String tgtType) {
        // Stays 0 when no metric rows come back or none has ClusterSize.
        int numerOfNodes = 0;
        List<MetricQueryInput> metricQueryInputList = null;
        MetricQueryInput clusterMetricInput1 = null;
        MetricBatchProvider batchProvider = null;

        metricQueryInputList = new ArrayList();
        clusterMetricInput1 = new MetricQueryInput("COH_ClusterNodeAgg",
                Arrays.asList(CoherenceMetricNameConstants.CLUSTER_NODE_METRIC_COLS), null);
        clusterMetricInput1.addTarget(tgtName, tgtType);
        metricQueryInputList.add(clusterMetricInput1);
        // Static and needs no connection; the batch query covers only the given target.
        batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.CURRENT_REPO_MAS, metricQueryInputList);
        batchProvider.queryMetrics();
        List<Map<String, Object>> clusterMetrics = batchProvider.getMetricRows("COH_ClusterNodeAgg", tgtName, tgtType);
        HashMap metrics;

        if ((clusterMetrics != null) && (clusterMetrics.size() > 0)) {
            // Each row with ClusterSize overwrites the value, so the last such row wins, truncated
            // from Float.
            for (int i = 0; i < clusterMetrics.size(); i++) {
                metrics = (HashMap) clusterMetrics.get(i);
                if (metrics.containsKey("ClusterSize")) {
                    numerOfNodes = ((Float) metrics.get("ClusterSize")).intValue();
                }
            }
        }
        return numerOfNodes;
    }

    /**
     * Returns the Total number of nodes associated with a cluster
     * @param aconn_ DataBase Connection
     * @param tgtName cluster target name
     * @return Total number of nodes in a cluster 
     */
    public static int getNumberOfDiscoveredNodesInCluster(final OracleConnection aconn_, final String tgtName) {

        PreparedStatement ps = null;
        ResultSet result = null;
        // Returned as 0 when the query fails.
        int numberOfNodes = 0;

        try {
            ps = aconn_.prepareStatement(SELECT_NODE_COUNT);

            ps.setString(1, tgtName);

            result = ps.executeQuery();
            if (result != null) {
                // The aggregate query always gives one row, so next() positions on it and the
                // count is 0 when nothing is linked.
                result.next();
                numberOfNodes = result.getInt("number_of_nodes");
            }
        } catch (SQLException e) {
            m_log.error("SQL Exception: ClusterDAO: getNumberOfDiscoveredNodesInCluster ", e);
            // The finally block still closes the statement and result set before this value is
            // returned.
            return numberOfNodes;
        } finally {
            JDBCUtil.close(ps, result);
        }
        return numberOfNodes;
    }

    /**
     * Populates the bean with the counts and target lists of the cluster's caches by availability status.
     * @param bean ClusterSummaryBean to populate
     */
    public final void getCachesAssociatedToClusterForStatus(ClusterSummaryBean bean) throws SQLException {

        logTimeStamp("DAOUtils::getCachesAssociatedToClusterForStatus START -- ");
        OraclePreparedStatement ps = null;
        ResultSet result = null;
        // The connection comes from the inherited getConnection and stays open; the inherited
        // targetName and targetType fields are bound as the query's two parameters.
        OracleConnection conn = getConnection();
        // Each counter always equals the size of its matching list, since both are updated
        // together.
        int upCaches = 0, downCaches = 0, errorCaches = 0, unknownCaches = 0;

        List<String> upCachesList = new ArrayList();
        List<String> downCachesList = new ArrayList();
        List<String> errorCachesList = new ArrayList();
        List<String> unknownCachesList = new ArrayList();

        String cacheTargetName = null;

        try {

            ps = (OraclePreparedStatement) conn.prepareStatement(selectCachesAssociatedToClusterForStatus);
            ps.setString(1, targetName);
            ps.setString(2, targetType);

            result = ps.executeQuery();

            while (result.next()) {
                // DOWN_STATUS_CODE and UP_STATUS_CODE come from CoherenceConstants; code 2 goes to
                // the error count and list, and every other code goes to the unknown count and
                // list.
                int status = result.getInt("CURRENT_STATUS");
                cacheTargetName = result.getString("TARGET_NAME");
                if (status == CoherenceConstants.DOWN_STATUS_CODE) {
                    downCaches++;
                    downCachesList.add(cacheTargetName);
                } else if (status == CoherenceConstants.UP_STATUS_CODE) {
                    upCaches++;
                    upCachesList.add(cacheTargetName);
                } else if (status == 2) {
                    errorCaches++;
                    errorCachesList.add(cacheTargetName);
                } else {
                    unknownCaches++;
                    unknownCachesList.add(cacheTargetName);
                }
            }

            // The bean is updated only after all rows are read, so on SQLException it keeps its
            // earlier values and the exception reaches the caller.
            bean.setUpCachesCount(upCaches);
            bean.setDownCachesCount(downCaches);
            bean.setErrorCachesCount(errorCaches);
            bean.setUnknownCachesCount(unknownCaches);
            bean.setUpCachesList(upCachesList);
            bean.setDownCachesList(downCachesList);
            bean.setErrorCachesList(errorCachesList);
            bean.setUnknownCachesList(unknownCachesList);
        } finally {
            // The result set is closed before its statement.
            if (result != null) {
                result.close();
            }

            if (ps != null) {
                ps.close();
            }
        }

        logTimeStamp("DAOUtils::getCachesAssociatedToClusterForStatus END -- ");
    }

}
