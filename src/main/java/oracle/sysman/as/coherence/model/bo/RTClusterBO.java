/*
 * Builds the real-time data behind a cluster home page: a summary, a services table, a hosts table
 * and a ranked top-chart list. Each public method asks TargetManager for the cluster's member
 * targets and sorts them by exact type string. Most methods then queue MetricQueryObject requests
 * on a CoherenceMetricUtil, run them in one queryMetrics batch, and read each result afterwards.
 * Failures are logged and a partly filled bean is still returned. The three table helpers instead
 * take member collections and per-target status lists from their caller, and match them up by
 * position.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.sysman.as.coherence.model.cluster.ClusterSummaryBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTablesBean;
import oracle.sysman.as.coherence.model.cluster.ClusterTopChartsBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceHomeQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.common.TopChartTarget;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class RTClusterBO extends RTGenericBO implements IClusterBO {

    /**
     * Shared by all instances; used only for error logging in the catch blocks below.
     */
    private static final LoggerWrapper  m_log = new LoggerWrapper(RTClusterBO.class);
    /**
     * Overwritten with CoherenceConstants.REALTIME on every call to getClusterTopChartsBean;
     * nothing else in this class reads or writes it.
     */
    public int                          m_duration = 0;

    /**
     * The this.targetName and this.targetType fields used throughout are not declared here but
     * inherited, so they identify the cluster target passed in.
     */
    public RTClusterBO(TargetInstance target) {
        super(target);

    }

    /**
     * Fills the summary in four steps. It counts members by type, reads the cluster's own
     * properties, and resolves the management node's display name. It then runs one batch of three
     * metric queries: node Response status, cluster cache aggregates and hot cache size. Only the
     * first row of each result is read, and each value is parsed as a double before being
     * narrowed. Any exception stops the remaining steps, but the bean is still returned with
     * whatever was already set.
     */
    @Override
    public ClusterSummaryBean getClusterSummaryBean() {

        logTimeStamp("RTClusterBO::getClusterSummaryBean - START --");
        final Timestamp start1 = new Timestamp(System.currentTimeMillis());

        final ClusterSummaryBean bean = new ClusterSummaryBean();

        final Collection<TargetInstance> cacheTgt = new ArrayList<TargetInstance>();
        final Collection<TargetInstance> nodeTgt = new ArrayList<TargetInstance>();
        final Collection<TargetInstance> cachePartitionTgt = new ArrayList<TargetInstance>(); // partition cache targets

        try {
            final TargetManager tgtMgr = TargetManager.getInstance();

            // Members whose type matches none of the three exact strings are ignored; only the
            // sizes of these lists are used later.
            final Collection<TargetInstance> memTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            for (final TargetInstance tgt : memTgts) {
                if (tgt.getType().equals("oracle_coherence_cache")) {
                    cacheTgt.add(tgt);
                    continue;
                }
                if (tgt.getType().equals("oracle_coherence_node")) {
                    nodeTgt.add(tgt);
                    continue;
                }

                if (tgt.getType().equals("oracle_coherence_cache_partition")) {
                    cachePartitionTgt.add(tgt);
                    continue;
                }

            }

            logTimeStamp("RTClusterBO::getClusterSummaryBean - target properties - start--");
            final Timestamp start2 = new Timestamp(System.currentTimeMillis());

            // A second lookup, of the cluster target itself, is needed to reach its property bag.
            final TargetInstance tgtInst = tgtMgr.getTargetInstance(this.targetName, this.targetType);

            final TargetProperties targetProps = tgtInst.getProperties();
            final Timestamp end2 = new Timestamp(System.currentTimeMillis());

            final long diff2 = getTimeDiff(start2, end2);
            logTimeStamp("RTClusterBO::getClusterSummaryBean - target properties - end--" + "Time Difference: " + diff2);

            // mgmtNode names a node target; it is used both for the display-name lookup and as the
            // target of the status query.
            String mgmtNode = targetProps.getValue("mgmtNodeTarget");
            final String hasExtMbean = targetProps.getValue("hasExtendedMbeanName");
            final String deploymentType = targetProps.getValue("DeploymentType");
            final String clusterVersion = targetProps.getValue("version");

            bean.setDeploymentType(deploymentType);

            bean.setMgmtNode(mgmtNode);
            bean.setClusterVersion(clusterVersion);
            // Only the exact lowercase string "true" turns the extended MBean flag on; any other
            // value leaves it false.
            if (hasExtMbean.equals("true")) {
                bean.setExtendedMBean(true);
            } else {
                bean.setExtendedMBean(false);
            }
            String mgmtNodeDisplayName = "";
            String nodeMemberName = "";
            int nodeStatus = 0;

            // Each one-element array becomes the metric list of one query, so each query asks for
            // a single column, except the cache aggregate, which asks for two.
            final String[] columnNames1 = new String[] { "Status" };
            final String[] columnNames2 = new String[] { "TotalCacheObjects", "TotalMemoryMB" };
            final String[] columnNames3 = new String[] { "HotCacheSize" };

            // When the node has a non-blank NodeMemberName, the display name is built from it.
            // Otherwise the raw target name of the management node is shown instead.
            nodeMemberName = tgtMgr.getTargetInstance(mgmtNode, "oracle_coherence_node").getProperty(
                    "NodeMemberName");

            if (nodeMemberName != null && nodeMemberName.trim().length() > 0) {
                mgmtNodeDisplayName = CoherenceUtil.constructNodeDisplayName(nodeMemberName, null, null);
                bean.setMgmtNodeDisplayName(mgmtNodeDisplayName);
            } else {
                bean.setMgmtNodeDisplayName(mgmtNode);
            }

            final CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

            // The first query targets the management node. The other two target the cluster
            // itself, each under its own metric group.
            final MetricQueryObject mgmtObj = new MetricQueryObject();
            mgmtObj.setTargetName(mgmtNode);
            mgmtObj.setTargetType("oracle_coherence_node");
            mgmtObj.setMetricGroupName("Response");
            mgmtObj.setMetricList(Arrays.asList(columnNames1));
            mgmtObj.setKeysMap(null);

            final MetricQueryObject cacheObj = new MetricQueryObject();
            cacheObj.setTargetName(this.targetName);
            cacheObj.setTargetType("oracle_coherence");
            cacheObj.setMetricGroupName("COH_ClusterCacheAgg");
            cacheObj.setMetricList(Arrays.asList(columnNames2));
            cacheObj.setKeysMap(null);

            final MetricQueryObject hotcacheObj = new MetricQueryObject();
            hotcacheObj.setTargetName(this.targetName);
            hotcacheObj.setTargetType("oracle_coherence");
            hotcacheObj.setMetricGroupName("COH_ClusterHotCacheSize");
            hotcacheObj.setMetricList(Arrays.asList(columnNames3));
            hotcacheObj.setKeysMap(null);

            // All three queries must be queued before queryMetrics runs, because getMetricData
            // only returns rows for objects that took part in that batch.
            metUtil.addToMetricInputList(mgmtObj);
            metUtil.addToMetricInputList(cacheObj);
            metUtil.addToMetricInputList(hotcacheObj);
            metUtil.queryMetrics();

            //get the data
            final List<Map<String, Object>> list1 = metUtil.getMetricData(mgmtObj);
            if (list1 != null && !list1.isEmpty()) {
                final Map<String, Object> map1 = list1.get(0);

                if (map1.containsKey("Status") && map1.get("Status") != null) {
                    // Metric values arrive as objects whose text may carry a fraction, so they go
                    // through Double first; a Status of "1.0" becomes 1.
                    nodeStatus = Double.valueOf(map1.get("Status").toString()).intValue();
                    bean.setMgmtNodeStatus(nodeStatus);
                }

            }
            // Set whether or not a status was found, so the page can still link to the node by
            // type.
            bean.setMgmtNodeTgtType("oracle_coherence_node");

            logTimeStamp("RTClusterBO::getClusterSummaryBean - get metrics map - start--");
            final Timestamp start3 = new Timestamp(System.currentTimeMillis());

            // Only reads from the batch that already ran; the timing logged around it covers this
            // lookup, not the query.
            final List<Map<String, Object>> list2 = metUtil.getMetricData(cacheObj);
            final Timestamp end3 = new Timestamp(System.currentTimeMillis());

            final long diff3 = getTimeDiff(start3, end3);
            logTimeStamp("RTClusterBO::getClusterSummaryBean - get metrics map - end--" + "Time Difference: " + diff3);
            if (list2 != null && !list2.isEmpty()) {
                final Map<String, Object> map2 = list2.get(0);

                if (map2.containsKey("TotalCacheObjects") && map2.get("TotalCacheObjects") != null) {
                    // TotalCacheObjects is truncated toward zero, for example "12345.0" becomes
                    // 12345L; TotalMemoryMB keeps its fraction.
                    final Long val = Double.valueOf(map2.get("TotalCacheObjects").toString()).longValue();
                    bean.setTotalCacheObjects(val);
                }

                if (map2.containsKey("TotalMemoryMB") && map2.get("TotalMemoryMB") != null) {
                    final Double val = Double.valueOf(map2.get("TotalMemoryMB").toString());
                    bean.setTotalMemory(val);
                }
            }
            //Hot cache - start

            logTimeStamp("RTClusterBO::getClusterSummaryBean - get hot cache metrics map - start--");
            final Timestamp start33 = new Timestamp(System.currentTimeMillis());

            // Read from the same batch; this is the third and last result taken from metUtil.
            final List<Map<String, Object>> list22 = metUtil.getMetricData(hotcacheObj);
            final Timestamp end33 = new Timestamp(System.currentTimeMillis());

            final long diff33 = getTimeDiff(start33, end33);
            logTimeStamp("RTClusterBO::getClusterSummaryBean - get hot cache metrics map - end--" + "Time Difference: "
                    + diff33);
            if (list22 != null && !list22.isEmpty()) {
                final Map<String, Object> map2 = list22.get(0);

                if (map2.containsKey("HotCacheSize") && map2.get("HotCacheSize") != null) {
                    // The hot cache size is truncated to an int, so "3.0" becomes 3.
                    final int val = Double.valueOf(map2.get("HotCacheSize").toString()).intValue();
                    bean.setNumHotCacheService(val);
                }

            }

            //Hot cache - end

            if (nodeTgt != null) {
                // "Up" nodes here is the count of node members found in the membership list, not a
                // count taken from any status metric.
                bean.setUpNodes(nodeTgt.size());
            }

            if (nodeTgt != null) {
                // Likewise, the up-cache count is the number of cache members; setCacheTableList
                // later replaces it with a status-based count if it is given the same bean.
                bean.setUpCachesCount(cacheTgt.size());
            }
            // The partition table flag and count are set only when at least one partition cache
            // member exists; otherwise the bean keeps its own defaults.
            if (cachePartitionTgt.size() > 0) {
                bean.setPartitionCacheTableFlag(true);
                bean.setUpCachesCountForPartition(cachePartitionTgt.size());
            }

        } catch (final Exception e) {
            // Catches every exception from the steps above, so a failed property or metric lookup
            // yields a partly filled bean rather than an error.
            m_log.error("RTClusterBO::getClusterSummaryBean - ", e);
        }

        final Timestamp end1 = new Timestamp(System.currentTimeMillis());
        final long diff1 = getTimeDiff(start1, end1);
        logTimeStamp("RTClusterBO::getClusterSummaryBean - END --" + "Time Difference: " + diff1);
        return bean;
    }

    /**
     * Groups nodes into storage, non-storage and total buckets, each recording a name and status
     * per node. The i-th list in nodeStatusList is taken as the status of the i-th target in
     * nodeTgt, so both must be in the same order. Targets past the end of the status lists get
     * status -1. With a null nodeStatusList the three buckets come back empty. The returned order
     * is always storage, non-storage, then total.
     */
    public List<NodeStatusBean> getNodeTableList(final Collection<TargetInstance> nodeTgt,
            final List<List<Map<String, Object>>> nodeStatusList) {
        logTimeStamp("RTClusterBO::getNodeTableList -- START--");
        final Timestamp start = new Timestamp(System.currentTimeMillis());
        final List<NodeStatusBean> nodeList = new ArrayList<NodeStatusBean>();
        final NodeStatusBean totalNodes = new NodeStatusBean();
        totalNodes.setTypeOfNode("TOTAL");
        final NodeStatusBean storageNodes = new NodeStatusBean();
        storageNodes.setTypeOfNode("STORAGE");
        final NodeStatusBean nonStorageNodes = new NodeStatusBean();
        nonStorageNodes.setTypeOfNode("NON_STORAGE");

        if (nodeStatusList != null) {

            // A raw iterator advanced at most once per node, keeping the status lists in step with
            // the node targets.
            final Iterator it1 = nodeStatusList.iterator();

            //get the data
            for (final Iterator it = nodeTgt.iterator(); it.hasNext();) {

                // Every node target visited here is added to the total bucket as well as to
                // exactly one of the other two, unless an exception interrupts it.
                final TargetInstance target = (TargetInstance) it.next();

                try {
                    final TargetManager tgtMgr = TargetManager.getInstance();
                    final TargetInstance tgtInst = tgtMgr.getTargetInstance(target.getName(),
                            "oracle_coherence_node");

                    final TargetProperties targetProps = tgtInst.getProperties();
                    // Read from the node's properties, not from the status lists; the comparison
                    // below ignores case, so "TRUE" counts as storage-enabled.
                    final String storageEnable = targetProps.getValue("isStorageEnabled");

                    // -1 marks "no status known" and is kept when the lists run out or the first
                    // row lacks a Status value.
                    int status = -1;
                    if (!nodeStatusList.isEmpty() && it1.hasNext()) {
                        final List<Map<String, Object>> list = (List<Map<String, Object>>) it1.next();

                        // Only the first row of each target's result is consulted.
                        final Map<String, Object> map = list.get(0);
                        if (map.containsKey("Status") && map.get("Status") != null) {
                            status = Double.valueOf(map.get("Status").toString()).intValue();
                        }
                    }
                    // The total bucket gets the node before the storage split, so its size is the
                    // sum of the other two.
                    totalNodes.addNodeTarget(target.getName(), status);

                    if ("true".equalsIgnoreCase(storageEnable)) { //then add it to node list.
                        storageNodes.addNodeTarget(target.getName(), status);
                    } else {
                        nonStorageNodes.addNodeTarget(target.getName(), status);
                    }
                } catch (final Exception e) {
                    m_log.error("RTClusterBO::getNodeTableList - ", e);
                }
            }
        }

        // Fixed output order that callers can index by position.
        nodeList.add(storageNodes);
        nodeList.add(nonStorageNodes);
        nodeList.add(totalNodes);

        final Timestamp end = new Timestamp(System.currentTimeMillis());
        final long diff = getTimeDiff(start, end);
        logTimeStamp("RTClusterBO::getNodeTableList -- END--" + "Time Difference: " + diff);
        return nodeList;
    }

    /**
     * Sorts cache targets into up and down lists using the status list at the same position. A
     * status equal to neither CoherenceConstants code, including the -1 used when the lists run
     * out, is counted in neither. The bean's up and down counts and name lists are replaced, not
     * added to; with a null cacheStatusList all four become zero or empty.
     */
    public void setCacheTableList(final Collection<TargetInstance> cacheTgt, final ClusterSummaryBean bean,
            final List<List<Map<String, Object>>> cacheStatusList) {
        logTimeStamp("RTClusterBO::setCacheTableList -- START--");
        final Timestamp start = new Timestamp(System.currentTimeMillis());
        int upCaches = 0;
        int downCaches = 0;
        final List<String> upCachesList = new ArrayList<String>();
        final List<String> downCachesList = new ArrayList<String>();
        final String[] columnNames = new String[] { "Status" };

        if (cacheStatusList != null) {

            // Advanced once per cache target, so the i-th status list belongs to the i-th cache
            // target.
            final Iterator it1 = cacheStatusList.iterator();

            Map<String, Object> map;
            for (final Iterator it = cacheTgt.iterator(); it.hasNext();) {

                final TargetInstance target = (TargetInstance) it.next();

                // Default for a cache without a matching status list or without a Status value; it
                // matches neither branch below.
                int status = -1;
                if (it1.hasNext()) {
                    final List<Map<String, Object>> list = (List<Map<String, Object>>) it1.next();

                    map = list.get(0);
                    if (map.containsKey("Status") && map.get("Status") != null) {
                        status = Double.valueOf(map.get("Status").toString()).intValue();
                    }
                }

                // For example, three caches whose statuses match the up, down and up codes give
                // upCaches 2 and downCaches 1.
                if (status == CoherenceConstants.DOWN_STATUS_CODE) {
                    downCaches++;
                    downCachesList.add(target.getName());

                } else if (status == CoherenceConstants.UP_STATUS_CODE) {
                    upCaches++;
                    upCachesList.add(target.getName());
                }
            }
        }

        // Overwrites the member-count value that getClusterSummaryBean may have stored in the same
        // field.
        bean.setUpCachesCount(upCaches);
        bean.setDownCachesCount(downCaches);
        bean.setUpCachesList(upCachesList);
        bean.setDownCachesList(downCachesList);

        final Timestamp end = new Timestamp(System.currentTimeMillis());
        final long diff = getTimeDiff(start, end);
        logTimeStamp("RTClusterBO::setCacheTableList -- END--" + "Time Difference: " + diff);
    }

    /**
     * Same positional matching and up/down split as setCacheTableList, but it writes the
     * partition-specific fields of the bean, so both tables can coexist on one bean.
     */
    public void setCachePartitionTableList(final Collection<TargetInstance> cachePartitionTgt, final ClusterSummaryBean bean,
            final List<List<Map<String, Object>>> cacheParStatusList) {
        logTimeStamp("RTClusterBO::setCachePartitionTableList -- START--");
        final Timestamp start = new Timestamp(System.currentTimeMillis());
        int upCaches = 0;
        int downCaches = 0;
        final List<String> upCachesList = new ArrayList<String>();
        final List<String> downCachesList = new ArrayList<String>();

        // A null status list leaves both partition counts at zero and both lists empty.
        if (cacheParStatusList != null) {

            final Iterator it1 = cacheParStatusList.iterator();
            Map<String, Object> map;

            for (final Iterator it = cachePartitionTgt.iterator(); it.hasNext();) {

                final TargetInstance target = (TargetInstance) it.next();

                int status = -1;
                if (it1.hasNext()) {
                    final List<Map<String, Object>> list = (List<Map<String, Object>>) it1.next();
                    map = list.get(0);
                    if (map.containsKey("Status") && map.get("Status") != null) {
                        status = Double.valueOf(map.get("Status").toString()).intValue();
                    }
                }

                if (status == CoherenceConstants.DOWN_STATUS_CODE) {
                    downCaches++;
                    downCachesList.add(target.getName());

                } else if (status == CoherenceConstants.UP_STATUS_CODE) {
                    upCaches++;
                    upCachesList.add(target.getName());
                }
            }
        }

        // These four setters only touch the partition fields, so the plain cache fields are kept.
        bean.setUpCachesCountForPartition(upCaches);
        bean.setDownCachesCountForPartition(downCaches);
        bean.setUpCachesListForPartition(upCachesList);
        bean.setDownCachesListForPartition(downCachesList);

        final Timestamp end = new Timestamp(System.currentTimeMillis());
        final long diff = getTimeDiff(start, end);
        logTimeStamp("RTClusterBO::setCachePartitionTableList -- END--" + "Time Difference: " + diff);
    }

    /**
     * Builds one row per service. First it groups cache and partition cache members by service key
     * in cacheMap. It then queries service aggregates and service configuration in one batch, and,
     * for managed clusters with partition caches, runs a second batch for per-partition services.
     * Finally each metric row goes through getServiceMap. Plain service rows come first, then
     * partition rows; an exception keeps whatever rows were already built.
     */
    @Override
    public ClusterTablesBean getClusterServicesTablesBean() {

        logTimeStamp("RTClusterBO::getClusterServicesTablesBean -- START--");
        final Timestamp start1 = new Timestamp(System.currentTimeMillis());

        final ClusterTablesBean bean = new ClusterTablesBean();

        /* Map to store cache details */
        final Map<String, Map> cacheMap = new HashMap<String, Map>();
        final List serviceList = new ArrayList();

        /* Domain partition name to domain partition target name */
        final Map<String, String> cachePartMap = new HashMap<String, String>();

        try {
            final TargetManager tgtMgr = TargetManager.getInstance();

            final Collection<TargetInstance> memTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            // cacheMap holds, per key, an inner map with a count, a target-name list and the type
            // of the first target seen. Plain caches are keyed by service name with cacheCount and
            // cacheTargetList; partition caches use partitionCacheCount and
            // partitionCacheTargetList.
            for (final TargetInstance tgt : memTgts) {
                if (tgt.getType().equals("oracle_coherence_cache")) {
                    final TargetInstance tgtInst = tgtMgr.getTargetInstance(tgt.getName(), tgt.getType());
                    final TargetProperties targetProps = tgtInst.getProperties();
                    // ServiceName is read from each cache's properties, so caches of one service
                    // share an entry however the members are ordered.
                    final String serviceName = targetProps.getValue("ServiceName");

                    if (cacheMap.containsKey(serviceName) && cacheMap.get(serviceName) != null) {
                        final Map map = cacheMap.get(serviceName);
                        Integer cacheCount = (Integer) map.get("cacheCount");
                        // For example, the second cache of service "S" raises cacheCount from 1 to
                        // 2 and appends its name, giving the list [c1, c2].
                        cacheCount = new Integer(cacheCount.intValue() + 1);
                        final List<String> cacheList = (ArrayList) map.get("cacheTargetList");
                        cacheList.add(tgt.getName());
                        map.put("cacheCount", cacheCount);
                        map.put("cacheTargetList", cacheList);

                    } else {
                        final Map map = new HashMap();
                        final List<String> caches = new ArrayList<String>();
                        caches.add(tgt.getName());
                        map.put("cacheCount", new Integer(1));
                        map.put("cacheTargetList", caches);
                        // Recorded only when the entry is created, so it reflects the first target
                        // of that key.
                        map.put("targetType", tgt.getType());
                        cacheMap.put(serviceName, map);
                    }
                    continue;
                }

                if (tgt.getType().equals("oracle_coherence_cache_partition")) {
                    // Partition caches need a fresh target lookup to read both ServiceName and
                    // DomainPartition.
                    final TargetInstance tgtInst = tgtMgr.getTargetInstance(tgt.getName(), tgt.getType());
                    final TargetProperties targetProps = tgtInst.getProperties();
                    String serviceName = targetProps.getValue("ServiceName");
                    final String domainPartition = targetProps.getValue("DomainPartition");

                    /* To get Domain Partition Target Name */
                    if (!cachePartMap.containsKey(domainPartition)) {
                        // Resolved once per distinct partition name; later partition caches of the
                        // same partition reuse the stored target name.
                        final String domainPartTargetName = getDomainPartitionTargetName(tgt);
                        cachePartMap.put(domainPartition, domainPartTargetName);
                    }

                    //Append domain partition name to the service name to construct the key for map.
                    serviceName = serviceName + "_" + domainPartition;

                    // The key has the same form as the one getServiceMap builds, for example
                    // "DistSvc" in partition "p1" gives "DistSvc_p1".
                    if (cacheMap != null && cacheMap.containsKey(serviceName)) {
                        final Map map = cacheMap.get(serviceName);
                        Integer partitionCacheCount = (Integer) map.get("partitionCacheCount");
                        partitionCacheCount = new Integer(partitionCacheCount.intValue() + 1);
                        final List<String> partitionCacheList = (ArrayList) map.get("partitionCacheTargetList");
                        partitionCacheList.add(tgt.getName());
                        map.put("partitionCacheCount", partitionCacheCount);
                        map.put("partitionCacheTargetList", partitionCacheList);

                    } else {
                        final Map map = new HashMap();
                        final List<String> caches = new ArrayList<String>();
                        caches.add(tgt.getName());
                        map.put("partitionCacheCount", new Integer(1));
                        map.put("partitionCacheTargetList", caches);
                        map.put("targetType", tgt.getType());
                        cacheMap.put(serviceName, map);
                    }

                }

            }

            // Insertion order matters here: plain service rows are keyed by Name alone, while
            // partition rows are keyed by Name then DomainPartition.
            final LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
            keyInfo.put("Name", null);

            final LinkedHashMap<String, String> partkeyInfo = new LinkedHashMap<String, String>();
            partkeyInfo.put("Name", null);
            partkeyInfo.put("DomainPartition", null);

            logTimeStamp("RTClusterBO::getClusterServicesTablesBean -- get metrics map - start--");
            final Timestamp start2 = new Timestamp(System.currentTimeMillis());

            // Both the aggregate query and the configuration queries added by
            // setServiceConfigMetrics run in this one batch.
            final CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
            final MetricQueryObject clsObj = new MetricQueryObject();
            clsObj.setTargetName(this.targetName);
            clsObj.setTargetType(this.targetType);
            clsObj.setKeysMap(keyInfo);
            clsObj.setMetricGroupName("COH_ServiceReportAgg");
            clsObj.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CLUSTER_SERVICE_REPORT_AGG_METRIC_COLS));
            metUtil.addToMetricInputList(clsObj);

            final Collection<TargetInstance> clsTgts = new ArrayList();
            // Adds the service configuration queries to metUtil and fills clsTgts, which
            // getServiceConfigModelMap needs after the batch runs.
            setServiceConfigMetrics(metUtil, this.targetName, this.targetType, null, clsTgts);

            // Must run before getMetricData and before getBatchProvider is read below.
            metUtil.queryMetrics();

            final List<Map<String, Object>> svcMetricList = metUtil.getMetricData(clsObj);
            // Maps each service key to its configuration models; getServiceMap derives status and
            // type from these.
            final Map<String, List<ServiceConfigModel>> svcCfgMap = getServiceConfigModelMap(metUtil.getBatchProvider(), clsTgts);

            List<Map<String, Object>> partSvcMetricList = null;
            Map<String, List<ServiceConfigModel>> partSvcCfgMap = null;

            // The partition-cache check is only asked for managed clusters; for others
            // hasPartitionCaches stays false and the partition lists stay null.
            final boolean isManagedCluster = CoherenceUtil.getIsManagedCluster(this.targetName, this.targetType);

            boolean hasPartitionCaches = false;
            if (isManagedCluster) {
                hasPartitionCaches = CoherenceUtil.getHasPartitionCaches(this.targetName, this.targetType);
            }

            /* Collect data for partition caches only when the cluster is managed and has partition caches */
            if (isManagedCluster && hasPartitionCaches) {

                // Same aggregate pattern as above, but keyed by partition and read from the
                // partition metric group.
                final MetricQueryObject partClsObj = new MetricQueryObject();
                partClsObj.setTargetName(this.targetName);
                partClsObj.setTargetType(this.targetType);
                partClsObj.setKeysMap(partkeyInfo);
                partClsObj.setMetricGroupName("COH_ServiceReportAggPartition");
                partClsObj.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CLUSTER_PART_SERVICE_REPORT_AGG_METRIC_COLS));
                // A separate CoherenceMetricUtil keeps the partition queries in their own batch,
                // so the plain service results are not mixed with them.
                final CoherenceMetricUtil metUtil2 = new CoherenceMetricUtil();
                metUtil2.addToMetricInputList(partClsObj);

                final Collection<TargetInstance> clsTgts2 = new ArrayList();
                // Fills clsTgts2 in the same way setServiceConfigMetrics fills clsTgts, for use
                // after metUtil2 has run.
                setPartitionServiceConfigMetrics(metUtil2, this.targetName, this.targetType, null, null, clsTgts2);

                metUtil2.queryMetrics();

                partSvcMetricList = metUtil2.getMetricData(partClsObj);
                partSvcCfgMap = getPartitionServiceConfigModelMap(metUtil2.getBatchProvider(), null, clsTgts2);
            }

            final Timestamp end2 = new Timestamp(System.currentTimeMillis());
            final long diff2 = getTimeDiff(start2, end2);
            logTimeStamp("RTClusterBO::getClusterServicesTablesBean -- get metrics map - end--" + "Time Difference: " + diff2);

            // Plain rows are given no partition map, so their DomainPartitionTargetName stays an
            // empty string.
            for (final Map<String, Object> map1 : svcMetricList) {
                final Map map = getServiceMap(map1, svcCfgMap, cacheMap, null);
                serviceList.add(map);
            }

            // Null when partition data was not collected, so only plain service rows are produced.
            if (partSvcMetricList != null) {
                for (final Map<String, Object> map1 : partSvcMetricList) {
                    final Map map = getServiceMap(map1, partSvcCfgMap, cacheMap, cachePartMap);
                    serviceList.add(map);
                }
            }

        } catch (final Exception e) {
            // Logged only; serviceList keeps the rows added before the failure.
            m_log.error("RTClusterBO::getClusterServicesTablesBean - ", e);
        }
        // Set outside the try block, so the bean always has a list, possibly empty.
        bean.setServicesTable(serviceList);

        final Timestamp end1 = new Timestamp(System.currentTimeMillis());
        final long diff1 = getTimeDiff(start1, end1);
        logTimeStamp("RTClusterBO::getClusterServicesTablesBean -- END--" + "Time Difference: " + diff1);
        return bean;

    }

    /**
     * Turns one metric row into a table row. The lookup key is the service name, followed by "_"
     * and the domain partition when the row has one, and that key selects both the configuration
     * models and the cacheMap entry. Node and storage counts default to -1 when missing. Status
     * and ServiceType are added only when configuration models exist for the key, and cache
     * details only when cacheMap holds it.
     */
    private Map getServiceMap(final Map<String, Object> map1, final Map<String, List<ServiceConfigModel>> svcCfgMap,
            final Map<String, Map> cacheMap, final Map<String, String> cachePartMap) {

        // Both default to the empty string, so a row without these columns still gets non-null
        // name and partition fields.
        String serviceName = "";
        String domainPartition = "";

        // -1 means the column was absent or null, as opposed to a real count of zero.
        int numOfNodes = -1;

        int storageEnabledCount = -1;

        String serviceKey = null;

        // serviceKey stays null when the row has no Name, and then no configuration model or cache
        // entry is found for a plain row.
        if (map1.containsKey("Name") && map1.get("Name") != null) {
            serviceName = map1.get("Name").toString();
            serviceKey = serviceName;
        }

        if (map1.containsKey("DomainPartition") && map1.get("DomainPartition") != null) {
            domainPartition = map1.get("DomainPartition").toString();
            serviceKey = serviceKey + "_" + domainPartition; // For partition services, name of the service is
            // appended with domain partition name to form the
            // key.

        }

        // Counts are parsed as doubles and truncated, so "4.0" becomes 4.
        if (map1.containsKey("NoOfNodes") && map1.get("NoOfNodes") != null) {
            numOfNodes = Double.valueOf(map1.get("NoOfNodes").toString()).intValue();
        }

        if (map1.containsKey("StorageEnabledCount") && map1.get("StorageEnabledCount") != null) {
            storageEnabledCount = Double.valueOf(map1.get("StorageEnabledCount").toString()).intValue();
        }

        final Map map = new HashMap();

        // For partition rows this looks up the "_"-joined key, matching how
        // getPartitionServiceConfigModelMap's keys are used.
        final List<ServiceConfigModel> svcCfgModelList = svcCfgMap.get(serviceKey);

        // Status is derived from the whole model list, while ServiceType comes from the first
        // model alone.
        if (svcCfgModelList != null && !svcCfgModelList.isEmpty()) {
            final String svcStatus = calculateServiceStatus(svcCfgModelList);
            map.put("Status", svcStatus);

            final ServiceConfigModel model = svcCfgModelList.get(0);

            map.put("ServiceType", model.getServiceType());
        }

        // Stays empty for plain rows and for partitions that no partition cache member referenced.
        String domainPartitionTgtName = "";
        if (cachePartMap != null && !cachePartMap.isEmpty()) {
            if (cachePartMap.containsKey(domainPartition)) {
                domainPartitionTgtName = cachePartMap.get(domainPartition);
            }
        }

        // These five keys are present in every row, whatever data was found.
        map.put("ServiceName", serviceName);
        map.put("DomainPartition", domainPartition);
        map.put("DomainPartitionTargetName", domainPartitionTgtName);
        map.put("NoOfNodes", numOfNodes);
        map.put("StorageEnabledCount", storageEnabledCount);
        // Only keys present in the matching entry carry values. A plain entry leaves
        // PartitionCaches and PartitionCacheTargetList null, and a partition entry leaves
        // TotalCaches and CacheTargetList null.
        if (cacheMap.containsKey(serviceKey) && cacheMap.get(serviceKey) != null) {

            final Map cacheDetailMap = cacheMap.get(serviceKey);
            map.put("TotalCaches", cacheDetailMap.get("cacheCount"));
            map.put("CacheTargetList", cacheDetailMap.get("cacheTargetList"));
            map.put("TargetType", cacheDetailMap.get("targetType"));
            map.put("PartitionCaches", cacheDetailMap.get("partitionCacheCount"));
            map.put("PartitionCacheTargetList", cacheDetailMap.get("partitionCacheTargetList"));

        }

        return map;
    }

    /**
     * Groups node members by their MachineName property and emits one row per host, with HostStr,
     * nodeCount and nodeTargetList. Rows come from iterating a HashMap, so their order is
     * unspecified. An exception leaves whatever rows were already added, and the bean always gets
     * a list.
     */
    @Override
    public ClusterTablesBean getClusterHostsTablesBean() {

        // No metric query is made here; the table is built from target properties alone.
        final ClusterTablesBean bean = new ClusterTablesBean();

        /* Map to store host details */
        final Map<String, Map> hostMap = new HashMap<String, Map>();
        final List hostList = new ArrayList();

        try {
            final TargetManager tgtMgr = TargetManager.getInstance();

            // Only node members are counted; other member types fall through the loop untouched.
            final Collection<TargetInstance> memTgts = tgtMgr.getMembers(this.targetName, this.targetType);
            for (final TargetInstance tgt : memTgts) {
                if (tgt.getType().equals("oracle_coherence_node")) {
                    final TargetInstance tgtInst = tgtMgr.getTargetInstance(tgt.getName(), tgt.getType());
                    final TargetProperties targetProps = tgtInst.getProperties();
                    // The host name comes from each node's own properties, so nodes reporting the
                    // same MachineName share one row.
                    final String hostName = targetProps.getValue("MachineName");

                    // For example, two nodes on host "h1" give nodeCount 2 and a list holding both
                    // node names.
                    if (hostMap.containsKey(hostName) && hostMap.get(hostName) != null) {
                        final Map map = hostMap.get(hostName);
                        Integer nodeCount = (Integer) map.get("nodeCount");
                        nodeCount = new Integer(nodeCount.intValue() + 1);
                        final List<String> nodeList = (List) map.get("nodeTargetList");
                        nodeList.add(tgt.getName());
                        map.put("nodeCount", nodeCount);
                        map.put("nodeTargetList", nodeList);

                    } else {
                        // The first node seen on a host creates the entry with a count of 1.
                        final Map map = new HashMap();
                        final List<String> nodes = new ArrayList<String>();
                        nodes.add(tgt.getName());
                        map.put("nodeCount", new Integer(1));
                        map.put("nodeTargetList", nodes);
                        hostMap.put(hostName, map);
                    }
                    continue;
                }

            }

            // Raw types are used, so keys and values are cast back when each row is built.
            final Set set = hostMap.entrySet();
            final Iterator i = set.iterator();
            while (i.hasNext()) {

                final Map.Entry me = (Map.Entry) i.next();

                final String hostName = me.getKey().toString();
                final Map m = (Map) me.getValue();

                // A fresh map per host renames the key to HostStr and shares the existing node
                // list rather than copying it.
                final Map nodeMap = new HashMap(); //Creating new map object
                nodeMap.put("HostStr", hostName);
                nodeMap.put("nodeCount", m.get("nodeCount"));
                nodeMap.put("nodeTargetList", m.get("nodeTargetList"));
                hostList.add(nodeMap); //Adding it to different map entry

            }

        } catch (final Exception e) {
            m_log.error("RTClusterBO::getClusterHostsTablesBean - ", e);
        }
        // Set after the try block, so a failure still returns a bean with a list.
        bean.setHostsTable(hostList);
        return bean;
    }

    /**
     * Ranks targets of one requested type by a single metric and returns the first topHowMany of
     * them. Each member becomes a TopChartTarget, the requested metric is fetched for members of
     * the requested type, and a TreeSet sorts them with a comparator chosen from sortOrder. For
     * the cluster type, each service row of the cluster metric becomes an entry instead. Returns
     * null, not an empty bean, when membership cannot be read or is empty. An unknown type yields
     * a bean with an empty map.
     */
    @Override
    public ClusterTopChartsBean getClusterTopChartsBean(final CoherenceHomeQueryBean queryBean) {

        final ClusterTopChartsBean bean = new ClusterTopChartsBean();

        logTimeStamp("RTClusterBO::getClusterTopChartsBean -- START --");
        // All four request values come from queryBean, and only the first entry of its metric list
        // is used.
        final String reqTgtType = queryBean.getReqTargetType();
        int topHowMany = queryBean.getTopHowMany();
        final String sortOrder = queryBean.getSortOrder();

        /* Get Metric details - metric group name ,metric name */
        final String[][] metricPairs = new String[1][2];

        /* Only one metric and metric group are used */
        final String metricName = queryBean.getMetricList().get(0);
        // The same group name is used for every target type; for caches and partitions it also
        // selects whether key columns are sent.
        final String metricGroup = queryBean.getMetricGroupName();

        metricPairs[0][0] = metricGroup;
        metricPairs[0][1] = metricName;

        // Marks this bean's data as real-time; the field is rewritten on each call.
        m_duration = CoherenceConstants.REALTIME;
        /*
         * Map of map contains rank as key for high level caller and internal map contains metric details
         */
        final Map perfDataMap = new HashMap();

        // Stays null if getMembers throws, which leads to the null return below.
        Collection<TargetInstance> allTgts = null;
        final Collection<TargetInstance> cacheTgts = new ArrayList();
        final Collection<TargetInstance> nodeTgts = new ArrayList();
        final Collection<TargetInstance> partCacheTgts = new ArrayList();

        try {
            final TargetManager tgtMgr = TargetManager.getInstance();
            // The exception is only logged; the empty or null check that follows decides the
            // outcome.
            allTgts = tgtMgr.getMembers(this.targetName, this.targetType);
        } catch (final Exception e) {
            m_log.error("RTClusterBO::getClusterTopChartsBean - ", e);
        }

        // Callers must handle a null result here, unlike the other methods, which always return a
        // bean.
        if (allTgts == null || allTgts.isEmpty()) {
            return null;
        }

        // A TreeSet keeps only one of any targets its comparator ranks as equal, so ties may drop
        // entries.
        TopChartTarget t = null;
        final List<TopChartTarget> cacheList = new ArrayList();
        final List<TopChartTarget> partCacheList = new ArrayList();
        final List<TopChartTarget> nodeList = new ArrayList();
        TreeSet<TopChartTarget> topTargets = null;

        // Only "asc", in any case, selects ascending order; every other value, including "desc",
        // sorts descending.
        if (sortOrder.equalsIgnoreCase("asc")) {
            topTargets = new TreeSet<TopChartTarget>(new AscComp());
        } else {
            topTargets = new TreeSet<TopChartTarget>(new DescComp());
        }

        // A TopChartTarget is built for every member, but it is kept only if its type is one of
        // the three listed.
        for (final TargetInstance tgt : allTgts) {
            t = new TopChartTarget();
            t.setDisplayName(tgt.getDisplayName());
            t.setTargetName(tgt.getName());
            t.setTargetType(tgt.getType());
            t.setSortOrder(sortOrder);
            // The target and its TopChartTarget go into parallel collections in the same order,
            // which the positional pairing below relies on.
            if (tgt.getType().equals("oracle_coherence_cache")) {
                //get all cache targets
                cacheList.add(t);
                cacheTgts.add(tgt);
                continue;
            }

            if (tgt.getType().equals("oracle_coherence_node")) {
                //get all node targets
                nodeList.add(t);
                nodeTgts.add(tgt);
                continue;
            }

            if (tgt.getType().equals("oracle_coherence_cache_partition")) {
                //get all cache partition targets
                partCacheList.add(t);
                partCacheTgts.add(tgt);
                continue;
            }
        }

        if (reqTgtType.equals("oracle_coherence_cache")) {
            //Service | Name | <metric>

            final LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<>();
            // Name, Service and Tier are sent as key columns only for the CacheUsage group; other
            // cache groups are queried without keys.
            keyInfo1.put("Name", null);
            keyInfo1.put("Service", null);
            keyInfo1.put("Tier", null);

            // A one-element array, because only the single requested metric is fetched.
            final String[] metric = new String[] { metricName };
            List<List<Map<String, Object>>> mapList = null;

            // The exact group name decides whether keyed rows are requested.
            if (metricGroup.equals("COH_CACHE_CacheUsage")) {
                mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, keyInfo1, cacheTgts);
            } else {
                mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, null, cacheTgts);
            }

            Map<String, Object> map;

            // Walks the TopChartTarget list in step with mapList, assuming one result list per
            // cache target in cacheTgts order.
            final Iterator it1 = cacheList.iterator();

            // Only the first row of each target's result is used.
            for (final List<Map<String, Object>> list : mapList) {
                map = list.get(0);

                t = null;
                if (it1.hasNext()) {
                    t = (TopChartTarget) it1.next();
                }
                // Targets with no value for the metric are left out of the ranking entirely.
                if (map.containsKey(metricName) && map.get(metricName) != null) {
                    t.setMetricValue(Double.valueOf(map.get(metricName).toString()));
                    topTargets.add(t);
                }
            }

        } else if (reqTgtType.equals("oracle_coherence_cache_partition")) {
            //Service | Name | <metric>

            final LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<>();
            // Same key columns as the cache branch, sent only for the partition CacheUsage group.
            keyInfo1.put("Name", null);
            keyInfo1.put("Service", null);
            keyInfo1.put("Tier", null);

            final String[] metric = new String[] { metricName };
            List<List<Map<String, Object>>> mapList = null;

            // For example, group "COH_CACHE_PARTITION_CacheUsage" sends keyInfo1, while any other
            // group sends null keys.
            if (metricGroup.equals("COH_CACHE_PARTITION_CacheUsage")) {
                mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, keyInfo1, partCacheTgts);
            } else {
                mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, null, partCacheTgts);
            }
            Map<String, Object> map;

            // Pairs results with partition targets by position, as in the cache branch.
            final Iterator it1 = partCacheList.iterator();

            for (final List<Map<String, Object>> list : mapList) {
                map = list.get(0);

                t = null;
                if (it1.hasNext()) {
                    t = (TopChartTarget) it1.next();
                }
                if (map.containsKey(metricName) && map.get(metricName) != null) {
                    t.setMetricValue(Double.valueOf(map.get(metricName).toString()));
                    topTargets.add(t);
                }
            }

        } else if (reqTgtType.equals("oracle_coherence_node")) {

            // Node metrics are always fetched without key columns.
            final String[] metric = new String[] { metricName };
            List<List<Map<String, Object>>> mapList = null;

            // Results come back per node target, in nodeTgts order, which matches nodeList.
            mapList = CoherenceUtil.getListOfMapMetricsForMultipleTargets(metric, metricGroup, null, nodeTgts);
            Map<String, Object> map;

            final Iterator it1 = nodeList.iterator();

            for (final List<Map<String, Object>> list : mapList) {
                map = list.get(0);

                t = null;
                if (it1.hasNext()) {
                    t = (TopChartTarget) it1.next();
                }
                if (map.containsKey(metricName) && map.get(metricName) != null) {
                    t.setMetricValue(Double.valueOf(map.get(metricName).toString()));
                    topTargets.add(t);
                }
            }

        } else if (reqTgtType.equals("oracle_coherence")) {

            // Cluster rows are keyed by Name, and each row is treated as one service.
            final LinkedHashMap<String, String> keyInfo1 = new LinkedHashMap<>();
            keyInfo1.put("Name", null);
            //Cluster target
            final String[] metric = new String[] { metricName };
            List<Map<String, Object>> serviceMap = null;
            String serviceName = "";
            double val =0.0;

            // Queries the cluster target itself, not its members, so the membership lists built
            // above are not used in this branch.
            serviceMap = CoherenceUtil.getMapForMetrics(metric, metricGroup, keyInfo1, this.targetName, this.targetType);
            for (final Map<String, Object> map : serviceMap) {
                serviceName = "";
                if (map.containsKey("Name") && map.get("Name") != null) {
                    serviceName = map.get("Name").toString();
                }

                // Rows lacking the metric are skipped; val is only used after a fresh assignment.
                if (map.containsKey(metricName) && map.get(metricName) != null) {
                    val = Double.valueOf(map.get(metricName).toString());

                } else {
                    continue;
                }
                // Every entry points at the cluster target; only the display name, the service
                // name, tells them apart.
                t = new TopChartTarget();
                t.setDisplayName(serviceName);
                t.setTargetName(this.targetName);
                t.setTargetType(this.targetType);
                t.setSortOrder(sortOrder);
                t.setMetricValue(val);
                topTargets.add(t);

            }

        }

        // A negative count is made positive, so -3 is treated as 3.
        if (topHowMany < 0) {
            topHowMany = -1 * topHowMany; //invert it
        }

        // Stops once the counter reaches 0 or the sorted set runs out; a count of 0 yields an
        // empty map.
        for (final Iterator it = topTargets.iterator(); it.hasNext();) {
            if (topHowMany == 0) {
                break;
            }

            t = (TopChartTarget) it.next();

            final Map dataMap = new HashMap();

            dataMap.put("DisplayName", t.getDisplayName());
            dataMap.put("Value", t.getMetricValue());
            dataMap.put("TargetName", t.getTargetName());
            dataMap.put("TargetType", t.getTargetType());
            dataMap.put("SortOrder", t.getSortOrder());

            // Keys count down from the requested count. With a count of 5 and three ranked targets
            // the keys are "5", "4" and "3", so the highest key is the first in sort order.
            perfDataMap.put(topHowMany + "", dataMap);
            topHowMany--;
        }

        // The map is set even when no targets were ranked, so callers get an empty map rather than
        // null.
        bean.setPerformanceDataMap(perfDataMap);

        logTimeStamp("RTClusterBO::getClusterTopChartsBean -- END --");

        return bean;
    }

}
