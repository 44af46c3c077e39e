/*
 * Builds real-time node, cache, service and hot cache views for a cluster, node, cache or
 * cache-partition target. Each view resolves member targets, builds one MetricQueryInput per
 * metric group and target, runs a single REALTIME batch query, reads the rows back per group and
 * target, and merges the rows for one entity into a single column map before copying columns into
 * display models. The split views need a fixed order: a set method adds inputs to metUtil's list
 * and fills the caller's target collection, the caller runs queryMetrics, and then a reader
 * overload reads metUtil's batch provider using that same collection.
 */
package oracle.sysman.as.coherence.model.bo;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.dvo.HotCacheConfigModel;
import oracle.sysman.as.coherence.model.dvo.HotCachePerfModel;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.dvo.ServiceInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * getNodes, getCaches and getNodeCaches read targetName and targetType to pick what to query. The
 * service and hot cache views take their target from the query bean instead. The public fields can
 * be changed directly or through the setters, and later queries use the new values.
 */
public class RTGenericBO extends EMASObject {

  /**
   * Holds the instance handed to the constructor. The setters below change targetName and
   * targetType without touching it.
   */
  public TargetInstance target = null;
  /**
   * Copied from the instance at construction. getNodes and getCaches use it with targetType to
   * fetch members, and getNodeCaches uses the pair as the metric target itself.
   */
  public String targetName = null;
  public String targetType = null;

  /**
   * A single logger shared by all instances. logTimeStamp writes through it only at debug level.
   */
  public static final LoggerWrapper m_log = new LoggerWrapper(RTGenericBO.class);

  /**
   * The instance must be non-null, because its name and type are read here and copied into the
   * fields.
   */
  public RTGenericBO(TargetInstance target) {

    this.target = target;
    this.targetName = target.getName();
    this.targetType = target.getType();
  }

  /**
   * Chooses node targets, queries their metrics in one batch, and returns one NodeInfo for each
   * node that has rows. Nodes come from the bean's filtered names when any are given. Otherwise
   * they come from the members of a cluster target or the nodes tied to a cache target; any other
   * target type yields an empty list. The perf and network groups are always queried, and the
   * cache usage group is added only when columns were chosen.
   */
  public List<NodeInfo> getNodes(CoherenceDetailsQueryBean queryBean) {

    logTimeStamp("RTGenericBO::getNodes -- START --");

    // get nodes for this target
    TargetManager tm = TargetManager.getInstance();
    // Explicit node names from the bean take priority over this target's members. A null list and
    // an empty list both fall through to the member lookup.
    List<String> m_nodeList = queryBean.getFilteredTargets();
    List<String> chosenColumns = queryBean.getChosenColumns();
    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();
    // Stays true for a null or empty chosen-column list, which keeps the query to the two default
    // groups. A non-empty list adds the cache usage group, both when building inputs and when
    // reading rows.
    boolean onlyDefaultRows = true; 

    // do not get all the rows/fields unless required
    if (chosenColumns != null && chosenColumns.size() > 0) 
      onlyDefaultRows = false;

    if (m_nodeList != null && !m_nodeList.isEmpty()) {
      for (String nodeName : m_nodeList) {
        try {
          // Each name is looked up as a node. A lookup that throws is logged and skipped, so the
          // result can hold fewer nodes than names given.
          TargetInstance tgtInst = tm.getTargetInstance(nodeName, "oracle_coherence_node");
          memTgts.add(tgtInst);
        } catch (TargetException e) {
          m_log.error("Error while getting node " + nodeName, e);
        }
      }
    } else {
      try {
        // A target type other than cluster or cache leaves memTgts as the empty list, so the
        // method returns an empty result without querying.
        if (targetType.equals("oracle_coherence"))
          memTgts = tm.getMembers(targetName, this.targetType);
        else if (targetType.equals("oracle_coherence_cache"))
          memTgts = CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName, "oracle_coherence_node");
      } catch (TargetException e) {
        m_log.error("Error while getting nodes associated to " + this.targetType, e);
      }
    }

    // create list of node info models
    List<NodeInfo> nodeInfoList = new ArrayList<NodeInfo>();
    // No members means no query, and the empty list is returned by the final return below.
    if (memTgts != null && !memTgts.isEmpty()) {
      // Key columns for the node groups, kept in insertion order. Each key is given a null value,
      // and the same map object is passed to every input built below.
      LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
      keyInfo.put("Name", null);
      keyInfo.put("ServiceName", null);
      keyInfo.put("Tier", null);
      keyInfo.put("Loader", null);

      //Query metric data for all instances
      List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

      for (TargetInstance tgt: memTgts) {

        // Members of other types are skipped here and again in the read loop. Both loops must use
        // the same filter so that every row read has a matching input.
        if (tgt.getType().equals("oracle_coherence_node")) {

          // node performance
          MetricQueryInput nodePerfMetricInput = new MetricQueryInput("COH_NODE_NodePerfDetails",
                                                                      Arrays.asList(CoherenceMetricNameConstants.NODE_PERF_METRIC_COLS),
                                                                      keyInfo);
          // Each input covers exactly one node. With three nodes the list holds six inputs, or
          // nine when cache usage is requested.
          nodePerfMetricInput.addTarget(tgt.getName(), tgt.getType());

          // network health
          MetricQueryInput nodeNetworkMetricInput = new MetricQueryInput("COH_NODE_NetworkHealth",
                                                                         Arrays.asList(CoherenceMetricNameConstants.NODE_NETWORK_METRIC_COLS),
                                                                         keyInfo);
          nodeNetworkMetricInput.addTarget(tgt.getName(), tgt.getType());
          metricQueryInputList.add(nodePerfMetricInput);
          metricQueryInputList.add(nodeNetworkMetricInput);

          // cache usage, only when columns were chosen
          if (!onlyDefaultRows) {
            MetricQueryInput nodeCacheUsageMetricInput = new MetricQueryInput("COH_NODE_CacheUsage",
                                                                              Arrays.asList(CoherenceMetricNameConstants.CACHE_USAGE_METRIC_COLS),
                                                                              keyInfo);
            nodeCacheUsageMetricInput.addTarget(tgt.getName(), tgt.getType());
            metricQueryInputList.add(nodeCacheUsageMetricInput);
          }
        }
      }

      //Query batch metrics
      MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);

      // The provider is configured before its single query call, which fetches all groups for all
      // nodes at once. getMetricRows below only reads from that result.
      batchProvider.setDoublePrecision(false);
      batchProvider.setStrColDataReqd(false); // only data for double columns returned
      batchProvider.queryMultiMetricsByAssocOneQuery();

      // Keyed by node target name, because appendMetrics uses the bare name for non-cache types.
      // Rows from every group of one node merge into one map, and a later row overwrites
      // same-named columns of an earlier one.
      Map<String, Map<String, Object>> nodeMetrics = new HashMap<String, Map<String, Object>>();
      for (TargetInstance tgt: memTgts) {
        if (tgt.getType().equals("oracle_coherence_node")) {
          //Returns map with column name as key, value
          List<Map<String, Object>> nodePerfMetrics =
            batchProvider.getMetricRows("COH_NODE_NodePerfDetails", tgt.getName(), tgt.getType());

          List<Map<String, Object>> nodeNetworkMetrics =
            batchProvider.getMetricRows("COH_NODE_NetworkHealth", tgt.getName(), tgt.getType());

          // These identity columns are copied into every row of this node. The conversion loop
          // reads them back without null checks.
          Map<String, Object> targetMap = new HashMap<String, Object>();
          targetMap.put("TargetName", tgt.getName());
          targetMap.put("TargetType", tgt.getType());
          targetMap.put("DisplayName", tgt.getDisplayName());

          int numCaches = 0;
          // The cache count is the number of member targets of the node, or 0 when getMembers
          // returns null.
          if (tgt.getMembers() != null)
            numCaches = tgt.getMembers().size();
          targetMap.put("NumCaches", new Integer(numCaches));

          TargetProperties properties = tgt.getProperties();
          // Read from the OnHost property. The conversion loop calls toString on it, so a node
          // without this property makes that loop throw.
          targetMap.put("host", properties.getValue("OnHost"));

          // add to a list of all metrics
          appendMetrics(nodePerfMetrics, nodeMetrics, targetMap);
          appendMetrics(nodeNetworkMetrics, nodeMetrics, targetMap);

          // more metrics
          if (!onlyDefaultRows) {
            List<Map<String, Object>> nodeCacheUsageMetrics =
              batchProvider.getMetricRows("COH_NODE_CacheUsage", tgt.getName(), tgt.getType());

            appendMetrics(nodeCacheUsageMetrics, nodeMetrics, targetMap);
          }
        }
      }

      // Process Node Metrics
      try {
        // Ids are a running count in the iteration order of the HashMap values. Node "1" is
        // whichever map comes first, not a fixed node.
        int cnt = 0;
        for (Map<String, Object> nodeMap: nodeMetrics.values()) {
          NodeInfo node = new NodeInfo();

          // Each metric is copied only when its column is present and non-null; otherwise the
          // NodeInfo default is left. Values are read through Number, so Float and Double results
          // both convert.
          if (nodeMap.containsKey("MemoryAvailableMB") &&
              nodeMap.get("MemoryAvailableMB") != null) {
            node.setMemoryAvailable(((Number)nodeMap.get("MemoryAvailableMB")).doubleValue());
          }

          if (nodeMap.containsKey("SendQueueSize") &&
              nodeMap.get("SendQueueSize") != null) {
            node.setSendQueueSize(((Number)nodeMap.get("SendQueueSize")).longValue());
          }

          if (nodeMap.containsKey("TxSuccess") &&
              nodeMap.get("TxSuccess") != null) {
            node.setPubSuccessRate(((Number)nodeMap.get("TxSuccess")).doubleValue());
          }

          if (nodeMap.containsKey("RxSuccess") &&
              nodeMap.get("RxSuccess") != null) {
            node.setRecSuccessRate(((Number)nodeMap.get("RxSuccess")).doubleValue());
          }

          if (nodeMap.containsKey("CacheHits") &&
              nodeMap.get("CacheHits") != null) {
            node.setTotalHits(((Number)nodeMap.get("CacheHits")).longValue());
          }

          if (nodeMap.containsKey("CacheMisses") &&
              nodeMap.get("CacheMisses") != null) {
            node.setTotalMisses(((Number)nodeMap.get("CacheMisses")).longValue());
          }

          if (nodeMap.containsKey("CachePrunes") &&
              nodeMap.get("CachePrunes") != null) {
            node.setTotalPrunes(((Number)nodeMap.get("CachePrunes")).longValue());
          }

          if (nodeMap.containsKey("StoreReads") &&
              nodeMap.get("StoreReads") != null) {
            node.setTotalReads(((Number)nodeMap.get("StoreReads")).longValue());
          }

          if (nodeMap.containsKey("StoreWrites") &&
              nodeMap.get("StoreWrites") != null) {
            node.setTotalWrites(((Number)nodeMap.get("StoreWrites")).longValue());
          }

          // Delta columns feed the per-minute setters, while the totals above feed the cumulative
          // ones.
          if (nodeMap.containsKey("TotalPutsDelta") &&
              nodeMap.get("TotalPutsDelta") != null) {
            node.setPutsPerMin(((Number)nodeMap.get("TotalPutsDelta")).doubleValue());
          }

          if (nodeMap.containsKey("TotalGetsDelta") &&
              nodeMap.get("TotalGetsDelta") != null) {
            node.setGetsPerMin(((Number)nodeMap.get("TotalGetsDelta")).doubleValue());
          }

          if (nodeMap.containsKey("CacheHitsDelta") &&
              nodeMap.get("CacheHitsDelta") != null) {
            node.setHitsPerMin(((Number)nodeMap.get("CacheHitsDelta")).doubleValue());
          }

          if (nodeMap.containsKey("CacheMissesDelta") &&
              nodeMap.get("CacheMissesDelta") != null) {
            node.setMissesPerMin(((Number)nodeMap.get("CacheMissesDelta")).doubleValue());
          }

          if (nodeMap.containsKey("CachePrunesDelta") &&
              nodeMap.get("CachePrunesDelta") != null) {
            node.setPrunesPerMin(((Number)nodeMap.get("CachePrunesDelta")).doubleValue());
          }

          if (nodeMap.containsKey("StoreReadsDelta") &&
              nodeMap.get("StoreReadsDelta") != null) {
            node.setReadsPerMin(((Number)nodeMap.get("StoreReadsDelta")).doubleValue());
          }

          if (nodeMap.containsKey("StoreWritesDelta") &&
              nodeMap.get("StoreWritesDelta") != null) {
            node.setWritesPerMin(((Number)nodeMap.get("StoreWritesDelta")).doubleValue());
          }

          // The ratio is narrowed to float for its setter.
          if (nodeMap.containsKey("DeltaHitGetsRatio") &&
              nodeMap.get("DeltaHitGetsRatio") != null) {
            node.setHitsToGetRatio(((Number)nodeMap.get("DeltaHitGetsRatio")).floatValue());
          }

          // These values come from the identity map merged into every row. A node whose groups all
          // returned no rows gets no entry in nodeMetrics and is not listed at all.
          node.setTarget(nodeMap.get("TargetName").toString());
          node.setCachesCount(((Number)nodeMap.get("NumCaches")).intValue());
          node.setType(nodeMap.get("TargetType").toString());
          node.setMemberName(nodeMap.get("DisplayName").toString());
          node.setIdStr(nodeMap.get("DisplayName").toString());
          node.setHost(nodeMap.get("host").toString());
          // The prefix increment makes the first id "1", the second "2", and so on.
          node.setId((++cnt) + "");

          // Every listed node is marked Up; the status is not taken from any metric.
          node.setStatusName("Up");

          nodeInfoList.add(node);
        }

      } catch (Exception e) {
        // Reached when any conversion step throws. Nodes converted before the failure stay in the
        // returned list, and the rest are dropped.
        m_log.error("Error during nodePerfMetrics", e);
      }
      logTimeStamp("RTGenericBO::getNodes -- END --");
      return nodeInfoList;
    }
    // Returned when no members were found. No query was run and no END line is logged.
    return nodeInfoList;
  }

  /**
   * Merges each metric row into the map of its entity inside allMetrics, creating that map on
   * first use. The entity key is the target name; for cache and cache-partition types it is the
   * name plus "_" plus the row's Tier, defaulting to "back". A null or empty row list changes
   * nothing. targetPropertiesMap must be non-null and must hold non-null TargetName and TargetType
   * values.
   */
  public void appendMetrics(List<Map<String, Object>> perfMetrics,
                            Map<String, Map<String, Object>> allMetrics, Map<String, Object> targetPropertiesMap) {

    // merge each metric row into the entry of its target (and tier, for caches)
    if (perfMetrics != null && perfMetrics.size() > 0) {
      for (Map<String, Object> perfMetricMap: perfMetrics) {
        // Identity columns are copied into the row object itself, replacing any same-named metric
        // columns, so the caller's row lists are changed too.
        perfMetricMap.putAll(targetPropertiesMap);

        String key = null;
        String type = targetPropertiesMap.get("TargetType").toString();
        String tier = "";
        if (type.equals("oracle_coherence_cache") ||
            type.equals("oracle_coherence_cache_partition")) {
            // Cache rows without a Tier column count as back tier for the key, but the row itself
            // still has no Tier entry.
            if(perfMetricMap.containsKey("Tier"))
                 tier = perfMetricMap.get("Tier").toString();
            else
                 tier = "back";

          // For example, cache target c1 with one front-tier row and one back-tier row gives the
          // keys c1_front and c1_back, so each tier becomes its own entry.
          key = targetPropertiesMap.get("TargetName").toString() +
                "_" + tier;
        } else {
          key = targetPropertiesMap.get("TargetName").toString();
        }

        // The first row for a key creates its map. Later rows for the same key merge into it, and
        // the newer row's values win.
        Map<String, Object> targetMap = null;
        if (allMetrics.containsKey(key))
          targetMap = allMetrics.get(key);
        else {
          targetMap = new HashMap<String, Object>();
          allMetrics.put(key, targetMap);
        }
        targetMap.putAll(perfMetricMap);
      }
    }
  }

  //
  // merge 'Report' type metric row to 'Performance' type metric row for service
  //
  public List<Map<String, Object>> mergeServiceMetrics(List<Map<String, Object>> metricSet1,
                                                       List<Map<String, Object>> metricSet2) {
    // Builds one row per service, keyed by Name, or by Name_DomainPartition when a non-null
    // DomainPartition is present; for example, Dist in partition p1 gives Dist_p1. Rows of the
    // first list are stored as they are, and a later duplicate key replaces an earlier one. Rows
    // of the second list are merged into the matching first-list row, with their values winning on
    // shared columns, or are stored alone when there is no match. The result follows HashMap
    // order, and two null or empty lists give an empty list.
    List<Map<String, Object>> retList = new ArrayList<Map<String, Object>>();
    Map<String, Map<String, Object>> mapMetrics = new HashMap<String, Map<String, Object>>();

    // one row per service, and also gather partitions
    if (metricSet1 != null && !metricSet1.isEmpty()) {
      for (Map<String, Object> metSet1: metricSet1) {
        String svcName = (String)metSet1.get("Name");

        if (metSet1.containsKey("DomainPartition") &&
            metSet1.get("DomainPartition") != null) {
          String domPart = (String)metSet1.get("DomainPartition");
          svcName = svcName + "_" + domPart;
        }
        // The first-list row object itself is kept, so the merge below changes the caller's row in
        // place.
        mapMetrics.put(svcName, metSet1);
      }
    }

    if (metricSet2 != null && !metricSet2.isEmpty()) {
      for (Map<String, Object> metSet2: metricSet2) {
        String svcName = (String)metSet2.get("Name");

        if (metSet2.containsKey("DomainPartition") &&
            metSet2.get("DomainPartition") != null) {
          String domPart = (String)metSet2.get("DomainPartition");
          svcName = svcName + "_" + domPart;
        }

        Map<String, Object> metSet1 = null;
        if (mapMetrics.containsKey(svcName)) {
          metSet1 = mapMetrics.get(svcName);
          // putAll lets second-list values override first-list values for the same column name.
          metSet1.putAll(metSet2);
        } else {
          // A service present only in the second list is still returned, carrying only its
          // second-list columns.
          mapMetrics.put(svcName, metSet2);
        }
      }
    }

    // metric data is in values now
    retList.addAll(mapMetrics.values());
    return retList;

  }

  /**
   * Chooses cache targets, gathers their usage and size metrics, and returns one CacheInfo for
   * each cache and tier that has rows. For a node target the metrics come from the node's own
   * groups through getNodeCaches. For other targets, each cache or cache partition is queried
   * individually within one batch. Exceptions in the conversion loop are not caught here and reach
   * the caller.
   */
  public List<CacheInfo> getCaches(CoherenceDetailsQueryBean queryBean) {

    logTimeStamp("RTGenericBO::getCaches -- START --");

    TargetManager tm = TargetManager.getInstance();
    List<String> m_cacheList = queryBean.getFilteredTargets();
    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();

    // A non-blank filtered type narrows the members to one cache type. A null or blank type takes
    // all members of this target unfiltered.
    if ((queryBean.getFilteredTargetType() != null) &&
        (!queryBean.getFilteredTargetType().trim().equals(""))) {
      String cacheType = null;
      // Only the exact cache-partition type selects partitions; any other non-blank value means
      // plain caches.
      if ((queryBean.getFilteredTargetType() != null) &&
          (queryBean.getFilteredTargetType().equals("oracle_coherence_cache_partition")))
        cacheType = "oracle_coherence_cache_partition";
      else
        cacheType = "oracle_coherence_cache";

      if (m_cacheList != null && !m_cacheList.isEmpty()) {
        for (String cacheName: m_cacheList) {
          try {
            // Each filtered name is looked up with the chosen type. Failures are logged at debug
            // level and the name is skipped.
            TargetInstance tgtInst = tm.getTargetInstance(cacheName, cacheType);
            memTgts.add(tgtInst);
          } catch (TargetException e) {
            m_log.debug("Error while getting node " + cacheName, e);
          }
        }
      } else {
        try {
          Collection<TargetInstance> allMemTgts = tm.getMembers(targetName, this.targetType);

          // Only members of the chosen cache type are kept, and null entries are skipped.
          for (TargetInstance tgt: allMemTgts) {
            if (tgt != null && tgt.getType().equals(cacheType))
              memTgts.add(tgt);
          }
        } catch (TargetException e) {
          m_log.debug("Error while getting caches associated to " + this.targetType, e);
        }
      }
    } else {
      try {
        // All members of any type are taken here. Non-cache members are ignored later, both by
        // getNodeCaches and by the type check in the loop below.
        memTgts = tm.getMembers(targetName, this.targetType);
      } catch (TargetException e) {
        m_log.debug("Error while getting caches associated to " + this.targetType, e);
      }
    }

    List<CacheInfo> cacheInfoList = new ArrayList<CacheInfo>();
    if (memTgts != null && !memTgts.isEmpty()) {

      Map<String, Map<String, Object>> cacheMetrics = null;
      // A node target reads cache metrics from its own per-node groups rather than from each cache
      // target. An empty result returns the empty list before conversion.
      if ("oracle_coherence_node".equals(this.targetType)) {

        cacheMetrics = getNodeCaches(memTgts);
        if (cacheMetrics.isEmpty())
          return cacheInfoList;
      } else {
        // Key columns for the usage groups; the size inputs below pass null key info instead.
        LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
        keyInfo.put("Name", null);
        keyInfo.put("Service", null);
        keyInfo.put("Tier", null);
        cacheMetrics = new HashMap<String, Map<String, Object>>();
        List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

        for (TargetInstance tgt: memTgts) {
            
            // Members other than caches and cache partitions get no inputs.
            if(!tgt.getType().equals("oracle_coherence_cache") &&
                     !tgt.getType().equals("oracle_coherence_cache_partition") )
               continue;

          String cacheUsageGroup=null;
          String cacheSizeGroup = null;
          String metricTargetName=null;
          String metricTargetType=null;
          String[] cacheUsageMetrics =null;
          // Both cache kinds share the size columns; only the usage columns and the group names
          // differ by kind.
          String[] cacheSizeMetrics =CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS;
             
          // Group names depend on the member's type, while the metric target is the member itself
          // in both branches.
          if(tgt.getType().equals("oracle_coherence_cache"))
          {
            cacheUsageGroup = "COH_CACHE_CacheUsage";
            cacheSizeGroup = "COH_CACHE_CacheSize";
            cacheUsageMetrics = CoherenceMetricNameConstants.CACHE_USAGE_METRIC_COLS;
            metricTargetName = tgt.getName();
            metricTargetType = tgt.getType();
          }
          else
          {
            cacheUsageGroup = "COH_CACHE_PARTITION_CacheUsage";
            cacheSizeGroup = "COH_CACHE_PARTITION_CacheSize";
            cacheUsageMetrics = CoherenceMetricNameConstants.PART_CACHE_USAGE_METRIC_COLS;
            metricTargetName  = tgt.getName();

            metricTargetType =tgt.getType();
          }
             
          MetricQueryInput cacheUsageMetricInput =
            new MetricQueryInput(cacheUsageGroup,
                                 Arrays.asList(cacheUsageMetrics), keyInfo);
          cacheUsageMetricInput.addTarget(metricTargetName, metricTargetType);
          metricQueryInputList.add(cacheUsageMetricInput);
             

          MetricQueryInput cacheSizeMetricInput =
            new MetricQueryInput(cacheSizeGroup,
                                    Arrays.asList(cacheSizeMetrics), null);
          cacheSizeMetricInput.addTarget(metricTargetName, metricTargetType);
          metricQueryInputList.add(cacheSizeMetricInput);
        }

        // No cache members means no inputs, so the empty list is returned without calling the
        // batch provider.
        if (metricQueryInputList.isEmpty())
          return cacheInfoList;

        logTimeStamp("RTGenericBO::getCaches -- START batchProvider --");
        //Query batch metrics
        MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);

        batchProvider.setDoublePrecision(false);
        batchProvider.setStrColDataReqd(false); // only data for double columns returned
        batchProvider.queryMultiMetricsByAssocOneQuery();
        logTimeStamp("RTGenericBO::getCaches -- END batchProvider --");

        // This loop must pick the same group names as the input loop above, because getMetricRows
        // finds rows by group, target name and target type.
        for (TargetInstance tgt: memTgts) {
           
           if(!tgt.getType().equals("oracle_coherence_cache") &&
                     !tgt.getType().equals("oracle_coherence_cache_partition") )
               continue;
           
          String cacheUsageGroup=null;
          String cacheSizeGroup = null;
          String metricTargetName=null;
          String metricTargetType=null;
                   if(tgt.getType().equals("oracle_coherence_cache"))
                   {
                      cacheUsageGroup = "COH_CACHE_CacheUsage";
                      cacheSizeGroup = "COH_CACHE_CacheSize";
                      metricTargetName= tgt.getName();
                      metricTargetType=tgt.getType();
                   }
                   else
                   {
                      cacheUsageGroup = "COH_CACHE_PARTITION_CacheUsage";
                      cacheSizeGroup = "COH_CACHE_PARTITION_CacheSize";
                      metricTargetName= tgt.getName();
                      metricTargetType=tgt.getType();
                   }
                   
                   // Rows are read per member from the one batch result, usage first and size
                   // second.
                   List<Map<String, Object>> cacheUsageMetrics =
                       batchProvider.getMetricRows(cacheUsageGroup, metricTargetName,metricTargetType);
                   List<Map<String, Object>> cacheSizeMetrics =
                     batchProvider.getMetricRows(cacheSizeGroup, metricTargetName,metricTargetType);

          TargetProperties properties = tgt.getProperties();

          // add the target properties
          String cacheName = properties.getValue("CacheName");
          // CacheName and ServiceName become the Cache and Service columns. The conversion loop
          // passes both through toString, so each cache target needs both properties.
          String serviceName = properties.getValue("ServiceName");
          Map<String, Object> targetMap = new HashMap<String, Object>();
          targetMap.put("TargetName", tgt.getName());
          targetMap.put("TargetType", tgt.getType());
          targetMap.put("DisplayName", tgt.getDisplayName());

          targetMap.put("Cache", cacheName);
          targetMap.put("Service", serviceName);

          // add domain partition name
          if (tgt.getType().equals("oracle_coherence_cache_partition")) {
            // Partitions also carry their DomainPartition property and the name of the owning
            // domain partition target. That name is an empty string when no such membership is
            // found.
            targetMap.put("DomainPartition",
                          properties.getValue("DomainPartition"));

            String domPartTgtName = getDomainPartitionTargetName(tgt);
            targetMap.put("DomainPartitionTargetName", domPartTgtName);
          }

          // add to a list
          appendMetrics(cacheUsageMetrics, cacheMetrics, targetMap);
          // Both lists merge under the member name plus tier. Size rows come second and win on any
          // shared column.
          appendMetrics(cacheSizeMetrics, cacheMetrics, targetMap);
        }
      }

      // Each map here is one cache and tier. Its columns come from the usage and size rows plus
      // the identity columns added by appendMetrics.
      for (Map<String, Object> cacheMap: cacheMetrics.values()) {
        CacheInfo cacheInfo = new CacheInfo();

        if (cacheMap != null && cacheMap.size() > 0) {

          // As in getNodes, each metric is set only when present and non-null, and is read through
          // Number.
          if (cacheMap.containsKey("TotalGets") &&
              cacheMap.get("TotalGets") != null) {
            cacheInfo.setGets(((Number)cacheMap.get("TotalGets")).doubleValue());

          }

          if (cacheMap.containsKey("TotalPuts") &&
              cacheMap.get("TotalPuts") != null) {
            cacheInfo.setPuts(((Number)cacheMap.get("TotalPuts")).doubleValue());
          }

          if (cacheMap.containsKey("CacheHits") &&
              cacheMap.get("CacheHits") != null) {
            cacheInfo.setHits(((Number)cacheMap.get("CacheHits")).doubleValue());
          }

          if (cacheMap.containsKey("CacheMisses") &&
              cacheMap.get("CacheMisses") != null) {
            cacheInfo.setMisses(((Number)cacheMap.get("CacheMisses")).doubleValue());
          }

          if (cacheMap.containsKey("StoreReads") &&
              cacheMap.get("StoreReads") != null) {
            cacheInfo.setReads(((Number)cacheMap.get("StoreReads")).doubleValue());
          }

          if (cacheMap.containsKey("StoreWrites") &&
              cacheMap.get("StoreWrites") != null) {
            cacheInfo.setWrites(((Number)cacheMap.get("StoreWrites")).doubleValue());
          }

          if (cacheMap.containsKey("CachePrunes") &&
              cacheMap.get("CachePrunes") != null) {
            cacheInfo.setTotalPrunes(((Number)cacheMap.get("CachePrunes")).longValue());
          }

          // The millisecond delta columns go to the average setters through longValue, which drops
          // the fraction: 12.7 becomes 12.
          if (cacheMap.containsKey("CacheHitsMillisDelta") &&
              cacheMap.get("CacheHitsMillisDelta") != null) {
            cacheInfo.setAvgHitMillis(((Number)cacheMap.get("CacheHitsMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("TotalGetsMillisDelta") &&
              cacheMap.get("TotalGetsMillisDelta") != null) {
            cacheInfo.setAvgGetMillis(((Number)cacheMap.get("TotalGetsMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("TotalPutsMillisDelta") &&
              cacheMap.get("TotalPutsMillisDelta") != null) {
            cacheInfo.setAvgPutMillis(((Number)cacheMap.get("TotalPutsMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("CacheMissesMillisDelta") &&
              cacheMap.get("CacheMissesMillisDelta") != null) {
            cacheInfo.setAvgMissMillis(((Number)cacheMap.get("CacheMissesMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("StoreReadMillisDelta") &&
              cacheMap.get("StoreReadMillisDelta") != null) {
            cacheInfo.setAvgReadMillis(((Number)cacheMap.get("StoreReadMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("StoreWriteMillisDelta") &&
              cacheMap.get("StoreWriteMillisDelta") != null) {
            cacheInfo.setAvgWriteMillis(((Number)cacheMap.get("StoreWriteMillisDelta")).longValue());
          }

          if (cacheMap.containsKey("CachePrunesMillisDelta") &&
              cacheMap.get("CachePrunesMillisDelta") != null) {
            cacheInfo.setAvgPruneMillis(((Number)cacheMap.get("CachePrunesMillisDelta")).longValue());
          }

          // Count deltas feed the per-minute setters as doubles.
          if (cacheMap.containsKey("CacheHitsDelta") &&
              cacheMap.get("CacheHitsDelta") != null) {
            cacheInfo.setHitsPerMin(((Number)cacheMap.get("CacheHitsDelta")).doubleValue());
          }

          if (cacheMap.containsKey("TotalGetsDelta") &&
              cacheMap.get("TotalGetsDelta") != null) {
            cacheInfo.setGetsPerMin(((Number)cacheMap.get("TotalGetsDelta")).doubleValue());
          }

          if (cacheMap.containsKey("TotalPutsDelta") &&
              cacheMap.get("TotalPutsDelta") != null) {
            cacheInfo.setPutsPerMin(((Number)cacheMap.get("TotalPutsDelta")).doubleValue());
          }

          if (cacheMap.containsKey("CacheMissesDelta") &&
              cacheMap.get("CacheMissesDelta") != null) {
            cacheInfo.setMissesPerMin(((Number)cacheMap.get("CacheMissesDelta")).doubleValue());
          }

          if (cacheMap.containsKey("StoreReadsDelta") &&
              cacheMap.get("StoreReadsDelta") != null) {
            cacheInfo.setReadsPerMin(((Number)cacheMap.get("StoreReadsDelta")).doubleValue());
          }

          if (cacheMap.containsKey("StoreWritesDelta") &&
              cacheMap.get("StoreWritesDelta") != null) {
            cacheInfo.setWritesPerMin(((Number)cacheMap.get("StoreWritesDelta")).doubleValue());
          }

          if (cacheMap.containsKey("CachePrunesDelta") &&
              cacheMap.get("CachePrunesDelta") != null) {
            cacheInfo.setPrunesPerMin(((Number)cacheMap.get("CachePrunesDelta")).doubleValue());
          }

          String tier = cacheMap.get("Tier").toString();
          String targetType = cacheMap.get("TargetType").toString();
          // Size, units and memory are filled only for the back tier; front-tier entries keep the
          // CacheInfo defaults.
          if (tier.equals("back")) {
            // Per-node views use the node's own object and unit counts. Other views use the totals
            // and also fill total memory.
            if ("oracle_coherence_node".equals(this.targetType)) {
              if (cacheMap.containsKey("CacheObjects") &&
                  cacheMap.get("CacheObjects") != null) {
                cacheInfo.setSize(((Number)cacheMap.get("CacheObjects")).longValue());
              }

              if (cacheMap.containsKey("Units") &&
                  cacheMap.get("Units") != null) {
                cacheInfo.setUnits(((Number)cacheMap.get("Units")).longValue());
              }
            } else {
              if (cacheMap.containsKey("TotalCacheObjects") &&
                  cacheMap.get("TotalCacheObjects") != null) {
                cacheInfo.setSize(((Number)cacheMap.get("TotalCacheObjects")).longValue());
              }

              if (cacheMap.containsKey("TotalUnits") &&
                  cacheMap.get("TotalUnits") != null) {
                cacheInfo.setUnits(((Number)cacheMap.get("TotalUnits")).longValue());
              }

              if (cacheMap.containsKey("TotalMemoryMB") &&
                  cacheMap.get("TotalMemoryMB") != null) {
                cacheInfo.setTotalMemoryMB(((Number)cacheMap.get("TotalMemoryMB")).longValue());
              }
            }
          }

          cacheInfo.setTarget(cacheMap.get("TargetName").toString());
          cacheInfo.setType(targetType);

          // Partition entries need both partition columns, added either in getCaches or in
          // getNodeCaches. The target-name column holds an empty string when no owning partition
          // was found.
          if (targetType.equals("oracle_coherence_cache_partition")) {
            cacheInfo.setDomainPartition(cacheMap.get("DomainPartition").toString());
            cacheInfo.setDomainPartitionTargetName(cacheMap.get("DomainPartitionTargetName").toString());
          }

          cacheInfo.setName(cacheMap.get("Cache").toString());
          cacheInfo.setService(cacheMap.get("Service").toString());
          cacheInfo.setTier(tier);
          cacheInfoList.add(cacheInfo);
        }
      }

      logTimeStamp("RTGenericBO::getCaches -- END --");
      return cacheInfoList;
    }

    // Returned when no members were found, without querying.
    return cacheInfoList;
  }

  /**
   * Collects cache metrics for this node target from its node-level groups instead of per cache,
   * then attributes each row to a member cache. A lookup of identity maps is built from the
   * members: the key is CacheName plus ServiceName with no separator, plus "_" and DomainPartition
   * for partitions. Each returned row's Name, Service and DomainPartition rebuild that key, and
   * appendMetrics stores the row under the cache target name and tier. The result is empty, with
   * no query run, when no member is a cache or cache partition.
   */
  private Map<String, Map<String, Object>> getNodeCaches(Collection<TargetInstance> memTgts) {
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    keyInfo.put("Name", null);
    keyInfo.put("Service", null);
    keyInfo.put("Tier", null);
    Map<String, Map<String, Object>> cacheMetrics = new HashMap<String, Map<String, Object>>();
    List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

    //To check which kind of target is it
    boolean isCacheTargetPresent = false;
    boolean isCachePartitionTargetPresent = false;

    //Map to obtain the target properties
    Map<String, Map<String, Object>> targetPropetiesMap = new HashMap<String, Map<String, Object>>();

    for (TargetInstance tgt: memTgts) {
      if (tgt.getType().equals("oracle_coherence_cache")) {
        isCacheTargetPresent = true;
        Map<String, Object> targetMap = getTargetPropertiesMap(tgt);
        // For example, cache orders in service Dist gives the key ordersDist, and the same cache
        // in partition p1 gives ordersDist_p1.
        targetPropetiesMap.put((String)targetMap.get("Cache") +
                               (String)targetMap.get("Service"),
                               targetMap);
      }
      else if (tgt.getType().equals("oracle_coherence_cache_partition")) {
        isCachePartitionTargetPresent = true;
        TargetProperties properties = tgt.getProperties();
        Map<String, Object> targetMap = getTargetPropertiesMap(tgt);
        targetMap.put("DomainPartition",
                      properties.getValue("DomainPartition"));
        //Add DomainPartition target name also for corresponding cache partition
        String domPartTgtName = getDomainPartitionTargetName(tgt);
        targetMap.put("DomainPartitionTargetName", domPartTgtName);
        // Partition identity maps also carry the domain partition and its target name, which
        // getCaches later copies into CacheInfo.
        targetPropetiesMap.put((String)targetMap.get("Cache") +
                               (String)targetMap.get("Service") + "_" +
                               (String)targetMap.get("DomainPartition"),
                               targetMap);
      }
    }
    logTimeStamp("RTGenericBO::getNodeCaches -- cache, cachePartition --" +
          isCacheTargetPresent + isCachePartitionTargetPresent);

    if (isCacheTargetPresent) {
      MetricQueryInput cacheUsageMetricInput =
        new MetricQueryInput("COH_NODE_CacheUsage",
                             Arrays.asList(CoherenceMetricNameConstants.CACHE_USAGE_METRIC_COLS_PER_NODE),
                             keyInfo);
      // Every input targets this node object, not the cache members; the rows are matched to
      // caches afterwards by their Name and Service columns.
      cacheUsageMetricInput.addTarget(targetName, targetType);
      metricQueryInputList.add(cacheUsageMetricInput);

      MetricQueryInput cacheSizeMetricInput =
        new MetricQueryInput("COH_NODE_CacheSize",
          Arrays.asList(CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS_PER_NODE), null);
      cacheSizeMetricInput.addTarget(targetName, targetType);
      metricQueryInputList.add(cacheSizeMetricInput);
    }

    if (isCachePartitionTargetPresent) {
      MetricQueryInput cacheUsageMetricInput =
        new MetricQueryInput("COH_NODE_CacheUsagePartition",
                             Arrays.asList(CoherenceMetricNameConstants.PART_CACHE_USAGE_METRIC_COLS_PER_NODE),
                             keyInfo);
      cacheUsageMetricInput.addTarget(targetName, targetType);
      metricQueryInputList.add(cacheUsageMetricInput);
      // The partition size input reuses the per-node size columns of the plain size group; only
      // the group name differs.
      MetricQueryInput cacheSizeMetricInput =
        new MetricQueryInput("COH_NODE_CacheSizePartition",
          Arrays.asList(CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS_PER_NODE), null);
      cacheSizeMetricInput.addTarget(targetName, targetType);
      metricQueryInputList.add(cacheSizeMetricInput);
    }

    if (metricQueryInputList.isEmpty())
      return cacheMetrics;

        logTimeStamp("RTGenericBO::getNodeCaches -- START batchProvider --");
    //Query batch metrics
    MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);

    batchProvider.setDoublePrecision(false);
    batchProvider.setStrColDataReqd(false); // only data for double columns returned
    batchProvider.queryMultiMetricsByAssocOneQuery();
        logTimeStamp("RTGenericBO::getNodeCaches -- END batchProvider --");

    //Returns map with column name as key, value
    if (isCacheTargetPresent) {
      //Usage
      List<Map<String, Object>> cacheUsageMetrics =
        batchProvider.getMetricRows("COH_NODE_CacheUsage", targetName, targetType);
      // Each row is wrapped in a one-item list because appendMetrics takes a list and each row
      // needs its own identity map.
      for (Map<String, Object> usageMetrics: cacheUsageMetrics) {
        String cacheName = (String)usageMetrics.get("Name");
        String serviceName = (String)usageMetrics.get("Service");
        List<Map<String, Object>> targetCacheUsageMetrics = new ArrayList<Map<String, Object>>();
        targetCacheUsageMetrics.add(usageMetrics);

        // The identity map is found by the row's Name and Service. appendMetrics needs it to be
        // non-null, so each row must belong to a cache member of this node.
        appendMetrics(targetCacheUsageMetrics, cacheMetrics,
                      targetPropetiesMap.get(cacheName + serviceName));
      }
      List<Map<String, Object>> cacheSizeMetrics =
        batchProvider.getMetricRows("COH_NODE_CacheSize", targetName, targetType);
      for (Map<String, Object> sizeMetrics: cacheSizeMetrics) {
        String cacheName = (String)sizeMetrics.get("Name");
        String serviceName = (String)sizeMetrics.get("Service");
        List<Map<String, Object>> targetCacheSizeMetrics = new ArrayList<Map<String, Object>>();
        targetCacheSizeMetrics.add(sizeMetrics);
        appendMetrics(targetCacheSizeMetrics, cacheMetrics,
                      targetPropetiesMap.get(cacheName + serviceName));
      }
    }

    if (isCachePartitionTargetPresent) {

      //Usage
      List<Map<String, Object>> cacheUsageMetrics =
        batchProvider.getMetricRows("COH_NODE_CacheUsagePartition", targetName, targetType);
      for (Map<String, Object> usageMetrics: cacheUsageMetrics) {
        String cacheName = (String)usageMetrics.get("Name");
        String serviceName = (String)usageMetrics.get("Service");
        List<Map<String, Object>> targetCacheUsageMetrics = new ArrayList<Map<String, Object>>();
        targetCacheUsageMetrics.add(usageMetrics);
        // Partition rows add their own DomainPartition to the lookup key, matching the key built
        // from the member's property.
        appendMetrics(targetCacheUsageMetrics, cacheMetrics,
                      targetPropetiesMap.get(cacheName + serviceName + "_" +
                                             (String)usageMetrics.get("DomainPartition")));
      }

      //Size
      List<Map<String, Object>> cacheSizeMetrics =
        batchProvider.getMetricRows("COH_NODE_CacheSizePartition", targetName, targetType);
      for (Map<String, Object> sizeMetrics: cacheSizeMetrics) {
        String cacheName = (String)sizeMetrics.get("Name");
        String serviceName = (String)sizeMetrics.get("Service");
        List<Map<String, Object>> targetCacheSizeMetrics = new ArrayList<Map<String, Object>>();
        targetCacheSizeMetrics.add(sizeMetrics);
        appendMetrics(targetCacheSizeMetrics, cacheMetrics,
                      targetPropetiesMap.get(cacheName + serviceName + "_" +
                                             (String)sizeMetrics.get("DomainPartition")));
      }
    }
    return cacheMetrics;
  }

  /**
   * Builds the five identity columns shared by cache rows. Cache and Service hold whatever the
   * CacheName and ServiceName properties return.
   */
  private Map<String, Object> getTargetPropertiesMap(TargetInstance tgt) {
    TargetProperties properties = tgt.getProperties();
    String cacheName =
      properties.getValue("CacheName");
    String serviceName =
      properties.getValue("ServiceName");
    //Used this map to add target details into another map
    Map<String, Object> targetMap = new HashMap<String, Object>();
    targetMap.put("TargetName", tgt.getName());
    targetMap.put("TargetType", tgt.getType());
    targetMap.put("DisplayName", tgt.getDisplayName());
    targetMap.put("Cache", cacheName);
    targetMap.put("Service", serviceName);

    return targetMap;
  }

  /*
  * get the services and the partition services of the target in the query bean
  */
  public List<ServiceInfo> getServices(CoherenceDetailsQueryBean queryBean) {

         // Runs up to two query passes, chosen by the bean's target type. Cluster and node run
         // both, a cache runs only the plain pass, a cache partition runs only the partition pass,
         // and any other type runs neither and returns an empty list. Each pass has its own
         // metUtil: set methods add inputs and fill memTgts, queryMetrics runs once, then the
         // readers use that provider and memTgts. The returned list holds plain services first,
         // then partition services.
         m_log.debug("RTGenericBO::getServices - START -");

         //Data for Service Config

         Map<String, List<ServiceConfigModel>> serviceConfigMap = null;
         List<Map<String, Object>> servicesMap = null;

         //Data for Partition Config
         Map<String, List<ServiceConfigModel>> partServiceConfigMap = null;
         List<Map<String, Object>> partServicesMap = null;
         //Final list of services

         List<ServiceInfo> serviceList = new ArrayList<ServiceInfo>();
         List<ServiceInfo> partServiceList = new ArrayList<ServiceInfo>();

         String tgtName = queryBean.getTargetName();
         String tgtType = queryBean.getTargetType();

         // isClsTgtType is set together with one of the other two flags, so it marks that at least
         // one pass applies.
         boolean isClsTgtType = false;
         boolean isCacheTgtType = false;
         boolean isCachePartType = false;

         if ((tgtType.equals("oracle_coherence")) ||
             tgtType.equals("oracle_coherence_node")) {
           isClsTgtType = true;
           isCacheTgtType = true;
           isCachePartType = true;
         }

         if (tgtType.equals("oracle_coherence_cache")) {
           isClsTgtType = true;
           isCacheTgtType = true;
         }
         if (tgtType.equals("oracle_coherence_cache_partition")) {
           isClsTgtType = true;
           isCachePartType = true;
         }

         // The bean's target properties must be non-null. A null ServiceName means all services,
         // and ClusterName is needed only for cache targets.
         Map<String, String> serviceDetails = queryBean.getTargetProperties();
         String serviceName = serviceDetails.get("ServiceName");
         String clusterName = serviceDetails.get("ClusterName");

         // caches are queried through their cluster
         if ((tgtType.equals("oracle_coherence_cache")) ||
             (tgtType.equals("oracle_coherence_cache_partition"))) {
           // Cache and cache-partition views are queried through their cluster, so nodes are
           // resolved as that cluster's members.
           tgtName = clusterName;
           tgtType = "oracle_coherence";
         }

         if (isClsTgtType && isCacheTgtType) {
           CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

           Collection<TargetInstance> memTgts =
             new ArrayList<TargetInstance>();

           // Both helpers add to metUtil's list and must run before queryMetrics. The readers then
           // need the same memTgts that setServiceConfigMetrics filled.
           setServiceConfigMetrics(metUtil, tgtName, tgtType, serviceName,
                                   memTgts);
           getMetricQueryInputForServicePerf(metUtil, tgtName, tgtType,
                                             serviceName);

           try {
             metUtil.queryMetrics();
             serviceConfigMap =
                 getServiceConfigModelMap(metUtil.getBatchProvider(), memTgts);
             servicesMap = getServicePerfMetricMap(metUtil.getBatchProvider(),
                                                   tgtName, tgtType,
                                                   serviceName);
           } catch (Exception e) {
             // Any map not yet assigned when the failure occurs stays null, so that part of the
             // pass contributes no rows or status.
             m_log.error("Error when getting the service metric data for All Services",
                         e);
           }
         }

         if (isClsTgtType && isCachePartType) {
           CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
           Collection<TargetInstance> memTgts =
             new ArrayList<TargetInstance>();
           // A null domain partition puts a null DomainPartition into both key maps. It also makes
           // the config reader keep models for every partition.
           setPartitionServiceConfigMetrics(metUtil, tgtName, tgtType,
                                            serviceName, null, memTgts);
           setMetricInputForPartitionServiceData(metUtil, tgtName, tgtType,
                                                 serviceName, null);
           try {
             metUtil.queryMetrics();
             partServiceConfigMap =
                 getPartitionServiceConfigModelMap(metUtil.getBatchProvider(),
                                                   null, memTgts);
             partServicesMap =
                 getPartitionServiceData(metUtil.getBatchProvider(), tgtName,
                                         tgtType);
           } catch (Exception e) {
             m_log.error("Error when getting the partition service metric data for All Services",
                         e);
           }
         }
         // process Services non-Partition
         if (servicesMap != null && !servicesMap.isEmpty()) {
           for (Map<String, Object> metrics: servicesMap) {
             // With a non-blank service name, only the matching row is converted; otherwise every
             // row is.
             String svcName = (String)metrics.get("Name");
             //if service name is specified process for only the given service
             if (serviceName != null && serviceName.trim().length() > 0) {
               if (serviceName.equals(svcName)) {
                 ServiceInfo sInfo = convertServiceMapDataToServiceInfo(metrics);
                 serviceList.add(sInfo);
               }
             } else {
               ServiceInfo sInfo = convertServiceMapDataToServiceInfo(metrics);
               serviceList.add(sInfo);
             }
           }
         }
         // Sets status and type on the plain rows. A null config map, as after a failed query,
         // leaves them unchanged.
         updateServiceConfigData(serviceList, serviceConfigMap);
         // process Services Partition

         if (partServicesMap != null && !partServicesMap.isEmpty()) {
           // Partition rows are not filtered by name here; the service name reached them only
           // through the key info of the inputs.
           for (Map<String, Object> metrics: partServicesMap) {
             ServiceInfo sInfo = convertServiceMapDataToServiceInfo(metrics);
             partServiceList.add(sInfo);
           }
         }


         // Config models are matched by service name plus "_" plus domain partition, the same key
         // the partition config reader builds.
         updatePartitionServiceConfigData(partServiceList,
                                          partServiceConfigMap);
         //Join the two Lists
         serviceList.addAll(partServiceList);
         m_log.debug("RTGenericBO::getServices - END -");
    return serviceList;
  }

  /**
   * Lists hot cache configuration models for a cluster's nodes or for a single node, using the
   * HotCacheName target property as the key value. The reader groups configs per node and hot
   * cache, and they are then flattened into one list in HashMap order. A failed query yields an
   * empty list.
   */
  public List<HotCacheConfigModel> getHotCacheServices(CoherenceDetailsQueryBean queryBean) {
    m_log.debug("RTGenericBO::getHotCacheServices - START -");

    Map<String, List<HotCacheConfigModel>> hotCacheConfigMap = null;

    List<HotCacheConfigModel> hotCacheServiceList = new ArrayList<HotCacheConfigModel>();

    String tgtName = queryBean.getTargetName();
    String tgtType = queryBean.getTargetType();
    Map<String, String> serviceDetails = queryBean.getTargetProperties();
    String hotCacheName = serviceDetails.get("HotCacheName");

    CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();
    // Fills memTgts with the resolved nodes and adds one config input per node. The reader below
    // needs that same collection.
    setHotCacheConfigMetrics(metUtil, tgtName, tgtType, hotCacheName, memTgts);

    try {
      metUtil.queryMetrics();
      hotCacheConfigMap = getHotCacheConfigModelMap(metUtil.getBatchProvider(), memTgts);
    } catch (Exception e) {
      m_log.error("Error when getting the service metric data for All Services", e);
    }

    // The map stays null when the query or the reader threw.
    if (hotCacheConfigMap != null) {
      for (Map.Entry<String, List<HotCacheConfigModel>> entry : hotCacheConfigMap.entrySet()) {
        List<HotCacheConfigModel> models = entry.getValue();
        hotCacheServiceList.addAll(models);
      }
    }

    m_log.debug("RTGenericBO::getHotCacheServices - END -");
    return hotCacheServiceList;
  }

  /**
   * Returns the performance model of one hot cache on a node target. It returns null when the
   * target is not a node, when no row comes back, or when the lookup or query fails.
   */
  public HotCachePerfModel getHotCachePerfDetails(CoherenceDetailsQueryBean queryBean) {
    m_log.debug("RTGenericBO::getHotCachePerfDetails - START -");

    HotCachePerfModel hotCachePerfModel = null;

    String tgtName = queryBean.getTargetName();
    String tgtType = queryBean.getTargetType();
    Map<String, String> serviceDetails = queryBean.getTargetProperties();
    String hotCacheName = serviceDetails.get("HotCacheName");
    String domainPartition = serviceDetails.get("DomainPartition");
    CoherenceMetricUtil metUtil = new CoherenceMetricUtil();
    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();
    hotCachePerfModel = getHotCachePerfMetrics(metUtil, tgtName, tgtType, hotCacheName, memTgts);

    m_log.debug("RTGenericBO::getHotCachePerfDetails - END -");
    return hotCachePerfModel;
  }
  /**
   * Adds the perf input to metUtil's list and runs the query itself, unlike the split set methods.
   * Only node targets are queried.
   */
  private HotCachePerfModel getHotCachePerfMetrics(CoherenceMetricUtil metUtil, String tgtName,
                                                   String tgtType, String hotCacheName,
                                                   Collection<TargetInstance> memTgts) {
    // Left without entries, so no key column is named for the perf group.
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

    HotCachePerfModel model = null;
    TargetManager tm = TargetManager.getInstance();
    try {
      TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
      memTgts.add(tgtInst);

      List<MetricQueryInput> metricQueryInputList = metUtil.getMetricQueryInputList();

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput servicePerfMetricInput =
          new MetricQueryInput("COH_NODE_HotCachePerfDetails",
                                                                      Arrays.asList(CoherenceMetricNameConstants.HOTCACHE_PERF_METRIC_COLS),
                                                                      keyInfo);
        servicePerfMetricInput.addTarget(tgtInst.getName(), tgtInst.getType());

        metricQueryInputList.add(servicePerfMetricInput);

        metUtil.queryMetrics();

        MetricBatchProvider batchProvider = metUtil.getBatchProvider();

        List<Map<String, Object>> hotCachePerfs =
          batchProvider.getMetricRows("COH_NODE_HotCachePerfDetails",
                                      tgtInst.getName(), tgtInst.getType());

        if (hotCachePerfs != null && !hotCachePerfs.isEmpty()) {
          // Each row replaces the previous model, so with several rows the last one is returned.
          for (Map<String, Object> hotCachePerf: hotCachePerfs) {
            model = initHotCachePerfModel(hotCachePerf, tgtName);
          }
        }
      }
    } catch (TargetException e) {
      // Either failure is logged, and the method returns whatever model was built, or null if none
      // was.
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    } catch (Exception e) {
      m_log.error("Error when getting the service metric data for All Services", e);
    }

    return model;
  }

  /**
   * Copies one perf row into a model named targetName:HotCacheName, for example node1:hc1. Numeric
   * columns are cast to Float. A column holding another type throws; the error is logged, and the
   * model is returned with only the fields set before that column.
   */
  private HotCachePerfModel initHotCachePerfModel(Map<String, Object> hotCachePerf, String targetName) {
    HotCachePerfModel model = new HotCachePerfModel();
    try {
      model.setHotCacheName((String)hotCachePerf.get("HotCacheName"));
      model.setName(targetName + ":" + model.getHotCacheName());
      model.setCacheNames((String)hotCachePerf.get("CacheNames"));
      model.setNumberOfOperationsProcessed((Float)hotCachePerf.get("NumberOfOperationsProcessed"));

      // Operations per Transactions
      model.setOperationsPerTransactionAverage((Float)hotCachePerf.get("OperationsPerTransactionAverage"));
      model.setOperationsPerTransactionMaximum((Float)hotCachePerf.get("OperationsPerTransactionMaximum"));
      model.setOperationsPerTransactionMinimum((Float)hotCachePerf.get("OperationsPerTransactionMinimum"));

      // Invocations per operation
      model.setInvocationsPerOperationAverage((Float)hotCachePerf.get("InvocationsPerOperationAverage"));
      model.setInvocationsPerOperationMaximum((Float)hotCachePerf.get("InvocationsPerOperationMaximum"));
      model.setInvocationsPerOperationMinimum((Float)hotCachePerf.get("InvocationsPerOperationMinimum"));

      // Execution time
      // Last execution time per operation average
      model.setLastExecutionTimePerOperationAverage((Float)hotCachePerf.get("LastExecutionTimePerOperationAverage"));

      //Execution time per operation
      model.setExecutionTimePerOperationAverage((Float)hotCachePerf.get("ExecutionTimePerOperationAverage"));
      model.setExecutionTimePerOperationMaximum((Float)hotCachePerf.get("ExecutionTimePerOperationMaximum"));
      model.setExecutionTimePerOperationMinimum((Float)hotCachePerf.get("ExecutionTimePerOperationMinimum"));

      //Execution time per transaction
      model.setExecutionTimePerTransactionAverage((Float)hotCachePerf.get("ExecutionTimePerTransactionAverage"));
      model.setExecutionTimePerTransactionMaximum((Float)hotCachePerf.get("ExecutionTimePerTransactionMaximum"));
      model.setExecutionTimePerTransactionMinimum((Float)hotCachePerf.get("ExecutionTimePerTransactionMinimum"));

      //Lagging
      // Last operation replication lag average
      model.setLastOperationReplicationLagAverage((Float)hotCachePerf.get("LastOperationReplicationLagAverage"));
      // Operation replication lag
      model.setOperationReplicationLagAverage((Float)hotCachePerf.get("OperationReplicationLagAverage"));
      model.setOperationReplicationLagMaximum((Float)hotCachePerf.get("OperationReplicationLagMaximum"));
      model.setOperationReplicationLagMinimum((Float)hotCachePerf.get("OperationReplicationLagMinimum"));

      if (hotCachePerf.containsKey("DomainPartition") &&
          hotCachePerf.get("DomainPartition") != null) {
        model.setDomainPartition((String)hotCachePerf.get("DomainPartition"));
      }

      if (hotCachePerf.containsKey("DomainPartitionTargetName") &&
          hotCachePerf.get("DomainPartitionTargetName") != null) {
        model.setDomainPartitionTgtName((String)hotCachePerf.get("DomainPartitionTargetName"));
      }

    } catch (Exception e) {
      m_log.error("Error when getting the ServiceConfigModel object", e);
    }

    return model;
  }

  /**
   * Converts one merged service row into a ServiceInfo. Every numeric column is cast to Float,
   * unlike the Number reads in getNodes and getCaches. There is no try block, so a value of
   * another type reaches the caller as an exception. Count columns are truncated with intValue:
   * 3.9 threads becomes 3.
   */
  private ServiceInfo convertServiceMapDataToServiceInfo(Map<String, Object> metrics) {

         ServiceInfo sInfo = new ServiceInfo();

         String name = (String)metrics.get("Name");
         sInfo.setName(name);
         // set the domain partition name if exist before processing further
         if (metrics.containsKey("DomainPartition")) {
           String domainPart =
             (String)metrics.get("DomainPartition");
           sInfo.setDomainPartition(domainPart);
         }

         if (metrics.containsKey("TaskBacklog") &&
             metrics.get("TaskBacklog") != null) {
           sInfo.setTasksBacklog(((Float)metrics.get("TaskBacklog")));
         }

         if (metrics.containsKey("TaskHungCount") &&
             metrics.get("TaskHungCount") != null) {
           sInfo.setHungTasks(((Float)metrics.get("TaskHungCount")));
         }

         if (metrics.containsKey("RequestPendingCount") &&
             metrics.get("RequestPendingCount") != null) {
           sInfo.setPendingRequestsAgg(((Float)metrics.get("RequestPendingCount")));
         }

         if (metrics.containsKey("RequestAverageDuration") &&
             metrics.get("RequestAverageDuration") != null) {
           sInfo.setRequestDurationAvg(((Float)metrics.get("RequestAverageDuration")));
         }

         if (metrics.containsKey("TaskHungDuration") &&
             metrics.get("TaskHungDuration") != null) {
           sInfo.setMaxHungTaskDuration(((Float)metrics.get("TaskHungDuration")));
         }

         if (metrics.containsKey("RequestMaxDuration") &&
             metrics.get("RequestMaxDuration") != null) {
           sInfo.setMaxRequestDuration(((Float)metrics.get("RequestMaxDuration")));
         }

         if (metrics.containsKey("RequestPendingDuration") &&
             metrics.get("RequestPendingDuration") != null) {
           sInfo.setMaxPendingRequestsTime(((Float)metrics.get("RequestPendingDuration")));
         }


         // Delta columns feed the per-minute setters, while the columns above feed the current and
         // maximum values.
         if (metrics.containsKey("RequestTimeoutCountDelta") &&
             metrics.get("RequestTimeoutCountDelta") != null) {
           sInfo.setTimedOutRequestsPerMin(((Float)metrics.get("RequestTimeoutCountDelta")));
         }

         if (metrics.containsKey("RequestTotalCountDelta") &&
             metrics.get("RequestTotalCountDelta") != null) {
           sInfo.setRequestsPerMin(((Float)metrics.get("RequestTotalCountDelta")));
         }
         if (metrics.containsKey("TaskTimeoutCountDelta") &&
             metrics.get("TaskTimeoutCountDelta") != null) {
           sInfo.setTimeoutTaskPerMinAgg(((Float)metrics.get("TaskTimeoutCountDelta")));
         }

         if (metrics.containsKey("TaskHungDuration") &&
             metrics.get("TaskHungDuration") != null) {
           sInfo.setMaxHungTaskDuration(((Float)metrics.get("TaskHungDuration")));
         }

         if (metrics.containsKey("TaskAverageDuration") &&
             metrics.get("TaskAverageDuration") != null) {
           sInfo.setTaskDurationAvg(((Float)metrics.get("TaskAverageDuration")));
         }

         if (metrics.containsKey("TaskMaxBacklog") &&
             metrics.get("TaskMaxBacklog") != null) {
           sInfo.setMaxTaskBacklog(((Float)metrics.get("TaskMaxBacklog")));
         }

         if (metrics.containsKey("TaskCountDelta") &&
             metrics.get("TaskCountDelta") != null) {
           sInfo.setTasksExecutedPerMin(((Float)metrics.get("TaskCountDelta")));
         }

         // Thread and partition counts arrive as Float and are stored as int, dropping any
         // fraction.
         if (metrics.containsKey("ThreadCount") &&
             metrics.get("ThreadCount") != null) {
           sInfo.setThreadsAgg(((Float)metrics.get("ThreadCount")).intValue());
         }

         if (metrics.containsKey("ThreadIdleCount") &&
             metrics.get("ThreadIdleCount") != null) {
           sInfo.setIdleThreadsAgg(((Float)metrics.get("ThreadIdleCount")).intValue());
         }

         if (metrics.containsKey("PartitionsEndangered") &&
             metrics.get("PartitionsEndangered") != null) {
           sInfo.setPartitionsEndangeredAgg(((Float)metrics.get("PartitionsEndangered")).intValue());
         }

         if (metrics.containsKey("PartitionsUnbalanced") &&
             metrics.get("PartitionsUnbalanced") != null) {
           sInfo.setPartitionsUnbalancedAgg(((Float)metrics.get("PartitionsUnbalanced")).intValue());
         }

         if (metrics.containsKey("PartitionsVulnerable") &&
             metrics.get("PartitionsVulnerable") != null) {
           sInfo.setPartitionsVulenarableAgg(((Float)metrics.get("PartitionsVulnerable")).intValue());
         }

         if (metrics.containsKey("ThreadAverageActiveCount") &&
             metrics.get("ThreadAverageActiveCount") != null) {
           sInfo.setActiveThreadsAvg(((Float)metrics.get("ThreadAverageActiveCount")).intValue());
         }

         return sInfo;
  }

  /**
   * Get the list of ServiceConfigModel objects for a target (which could be a node/cluster). This list
   * could have just one occurence of the object in case the target is a node. The service models have to
   * be aggregated to form one object for a specific service if a target in a complete cluster is considered.
   * @param tgtName
   * @param tgtType
   * @param serviceName
   * @param clusterName
   * @return Map, the key is service name and the value is list of model objects.
   */
  public Map<String, List<ServiceConfigModel>> getServiceConfigModelMap(String tgtName,
                                                                        String tgtType,
                                                                        String serviceName, 
                                                                        String clusterName) {

    // Self-contained variant of the service config lookup: it resolves the nodes, builds the
    // inputs, runs its own batch query and groups the models. Each config row of each node adds
    // one model to its service's list. A service reported once by each of three nodes therefore
    // maps to a list of three.
    Map<String, List<ServiceConfigModel>> serviceMap =
      new HashMap<String, List<ServiceConfigModel>>();
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> keyInfo2 = new LinkedHashMap<String, String>();

    // A null service name is stored as a null key value in both maps. The report group is keyed by
    // Name, and the config group by ServiceName.
    if (serviceName != null) {
      keyInfo.put("ServiceName", serviceName); //this is for service config
      keyInfo2.put("Name", serviceName); //this is for service report
    } else {
      keyInfo.put("ServiceName", null); //this is for service config
      keyInfo2.put("Name", null); //this is for service report
    }

    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();
    TargetManager tm = TargetManager.getInstance();
    try {
      // Nodes come from cluster members, from the nodes tied to a cache, or from the node itself;
      // other types leave the list empty.
      if (tgtType.equals("oracle_coherence")) {
        memTgts = tm.getMembers(tgtName, tgtType);
      } else if (tgtType.equals("oracle_coherence_cache")) {
        memTgts = CoherenceUtil.getListOfMembersAssocWithCacheTarget(tgtName, "oracle_coherence_node");
      } else if (tgtType.equals("oracle_coherence_node")) {
        TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
        memTgts.add(tgtInst);
      }
    } catch (TargetException e) {
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    }

    //Configure the metric query input
    List<MetricQueryInput> metricQueryInputList = new ArrayList<MetricQueryInput>();

    for (TargetInstance tgtInst: memTgts) {

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput serviceConfigMetricInput =
          new MetricQueryInput("ServiceConfig_repoless",
                               Arrays.asList(CoherenceMetricNameConstants.SERVICE_CONFIG_METRIC_COLS),
                               keyInfo);
        serviceConfigMetricInput.addTarget(tgtInst.getName(), tgtInst.getType());

        metricQueryInputList.add(serviceConfigMetricInput);

        // Only StatusHA is requested from the report group, to be attached to the config models
        // below.
        String[] metric = { "StatusHA" };
        MetricQueryInput serviceStatusMetricInput =
          new MetricQueryInput("COH_NODE_ServiceReport",
                               Arrays.asList(metric), keyInfo2);
        serviceStatusMetricInput.addTarget(tgtInst.getName(), tgtInst.getType());
        metricQueryInputList.add(serviceStatusMetricInput);

      }
    }

    MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);

    batchProvider.setDoublePrecision(false);
    batchProvider.setStrColDataReqd(false); // only data for double columns returned
    batchProvider.queryMultiMetricsByAssocOneQuery();

    // Reading repeats the node filter of the input loop, so each getMetricRows call matches an
    // input that was built.
    for (TargetInstance tgtInst: memTgts) {
      if (tgtInst.getType().equals("oracle_coherence_node")) {
        List<Map<String, Object>> servicesConfig =
          batchProvider.getMetricRows("ServiceConfig_repoless",
                                      tgtInst.getName(), tgtInst.getType());

        List<Map<String, Object>> servicesStatus =
          batchProvider.getMetricRows("COH_NODE_ServiceReport",
                                      tgtInst.getName(), tgtInst.getType());

        if (servicesConfig != null && !servicesConfig.isEmpty()) {
          for (Map<String, Object> svcCfg: servicesConfig) {
            ServiceConfigModel model = initServiceConfigModel(svcCfg);
            List<ServiceConfigModel> svcCfgList = null;
            // add the HA status
            if (servicesStatus != null && !servicesStatus.isEmpty()) {
              for (Map<String, Object> svcStatusMap: servicesStatus) {
                // Every report row whose Name equals the model's service sets StatusHA, so the
                // last such row wins. Report rows need non-null Name and StatusHA values.
                if (svcStatusMap.get("Name").toString().equals(model.getServiceName()))
                  model.setStatusHA(svcStatusMap.get("StatusHA").toString());
              }
            }

            // Models are grouped by service name, with one entry per config row from each node
            // reporting that service.
            if (serviceMap.containsKey(model.getServiceName())) //if model is already there, just add it to the list
              svcCfgList = serviceMap.get(model.getServiceName());
            else { //else add a list to the map
              svcCfgList = new ArrayList<ServiceConfigModel>();
              serviceMap.put(model.getServiceName(), svcCfgList);
            }
            svcCfgList.add(model);
          }
        }

      }
    }
    return serviceMap;
  }

  /**
   * First half of the split config lookup. It resolves nodes as getServiceConfigModelMap does,
   * appends them to the caller's memTgts, and adds config and StatusHA inputs to metUtil's list
   * without querying. The caller then runs queryMetrics and passes the same memTgts to the
   * batch-provider reader.
   */
  public void setServiceConfigMetrics(CoherenceMetricUtil metUtil, String tgtName, String tgtType,
                                      String serviceName,
                                      Collection<TargetInstance> memTgts) {
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> keyInfo2 = new LinkedHashMap<String, String>();
    if (serviceName != null) {
      keyInfo.put("ServiceName", serviceName); //this is for service config
      keyInfo2.put("Name", serviceName); //this is for service report
    } else {
      keyInfo.put("ServiceName", null); //this is for service config
      keyInfo2.put("Name", null); //this is for service report
    }

    Collection<TargetInstance> memTgts2 = new ArrayList<TargetInstance>();
    TargetManager tm = TargetManager.getInstance();
    try {
      if (tgtType.equals("oracle_coherence")) {
        memTgts2 = tm.getMembers(tgtName, tgtType);
      } else if (tgtType.equals("oracle_coherence_cache")) {
        memTgts2 = CoherenceUtil.getListOfMembersAssocWithCacheTarget(tgtName, "oracle_coherence_node");
      } else if (tgtType.equals("oracle_coherence_node")) {
        TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
        memTgts2.add(tgtInst);
      }
    } catch (TargetException e) {
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    }

    // The loop below walks memTgts, so inputs are also built for any nodes the caller had already
    // put there.
    memTgts.addAll(memTgts2);

    //Configure the metric query input
    List<MetricQueryInput> metricQueryInputList =
      metUtil.getMetricQueryInputList();

    for (TargetInstance tgtInst: memTgts) {

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput serviceConfigMetricInput =
          new MetricQueryInput("ServiceConfig_repoless",
                               Arrays.asList(CoherenceMetricNameConstants.SERVICE_CONFIG_METRIC_COLS),
                               keyInfo);
        serviceConfigMetricInput.addTarget(tgtInst.getName(),
                                           tgtInst.getType());

        metricQueryInputList.add(serviceConfigMetricInput);

        String[] metric = {"StatusHA"};
        MetricQueryInput serviceStatusMetricInput =
          new MetricQueryInput("COH_NODE_ServiceReport",
                               Arrays.asList(metric), keyInfo2);
        serviceStatusMetricInput.addTarget(tgtInst.getName(),
                                           tgtInst.getType());
        metricQueryInputList.add(serviceStatusMetricInput);

      }
    }
  }

  /**
   * Adds one hot cache config input per node of a cluster, or for a single node, keyed by the
   * given hot cache name. Other target types resolve no nodes and add nothing to the list.
   */
  public void setHotCacheConfigMetrics(CoherenceMetricUtil metUtil, String tgtName,
                                       String tgtType, String hotCacheName,
                                       Collection<TargetInstance> memTgts) {
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

    keyInfo.put("HotCacheName", hotCacheName);
    Collection<TargetInstance> memTgts2 = new ArrayList<TargetInstance>();
    TargetManager tm = TargetManager.getInstance();
    try {
      if (tgtType.equals("oracle_coherence")) {
        memTgts2 = tm.getMembers(tgtName, tgtType);
      } else if (tgtType.equals("oracle_coherence_node")) {
        TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
        memTgts2.add(tgtInst);
      }
    } catch (TargetException e) {
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    }

    memTgts.addAll(memTgts2);

    //Configure the metric query input
    List<MetricQueryInput> metricQueryInputList =
      metUtil.getMetricQueryInputList();

    for (TargetInstance tgtInst: memTgts) {

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput serviceConfigMetricInput =
          new MetricQueryInput("COH_NODE_HotCacheConfig_repoless",
                               Arrays.asList(CoherenceMetricNameConstants.HOTCACHE_CONFIG_METRIC_COLS),
                               keyInfo);
        serviceConfigMetricInput.addTarget(tgtInst.getName(),
                                           tgtInst.getType());

        metricQueryInputList.add(serviceConfigMetricInput);
      }
    }
  }
  /**
       * Get the list of ServiceConfigModel objects for a target (which could be a node/cluster). This list
       * could have just one occurence of the object in case the target is a node. The service models have to
       * be aggregated to form one object for a specific service if a target in a complete cluster is considered.
       *
       * @param batchProvider
       * @param memTgts
       * @return Map, the key is service name and the value is list of model objects.
       */
      public Map<String, List<ServiceConfigModel>> getServiceConfigModelMap(MetricBatchProvider batchProvider,
                                                                            Collection<TargetInstance> memTgts) {

        // Reader half of the split config lookup. It reads rows from a provider already queried
        // with the inputs of setServiceConfigMetrics and groups them exactly like the
        // self-contained overload.
        Map<String, List<ServiceConfigModel>> serviceMap =
          new HashMap<String, List<ServiceConfigModel>>();

        for (TargetInstance tgtInst: memTgts) {
          if (tgtInst.getType().equals("oracle_coherence_node")) {
            List<Map<String, Object>> servicesConfig =
              batchProvider.getMetricRows("ServiceConfig_repoless",
                                          tgtInst.getName(),
                                          tgtInst.getType());

            List<Map<String, Object>> servicesStatus =
              batchProvider.getMetricRows("COH_NODE_ServiceReport",
                                          tgtInst.getName(),
                                          tgtInst.getType());

            if (servicesConfig != null && !servicesConfig.isEmpty()) {
              for (Map<String, Object> svcCfg: servicesConfig) {
                ServiceConfigModel model = initServiceConfigModel(svcCfg);
                List<ServiceConfigModel> svcCfgList = null;
                // add the HA status
                if (servicesStatus != null && !servicesStatus.isEmpty()) {
                  for (Map<String, Object> svcStatusMap: servicesStatus) {
                    if (svcStatusMap.get("Name").toString().equals(model.getServiceName()))
                      model.setStatusHA(svcStatusMap.get("StatusHA").toString());
                  }
                }

                //if model is already there, just add it to the list
                if (serviceMap.containsKey(model.getServiceName()))
                  svcCfgList = serviceMap.get(model.getServiceName());
                else { //else add a list to the map
                  svcCfgList = new ArrayList<ServiceConfigModel>();
                  serviceMap.put(model.getServiceName(), svcCfgList);
                }
                svcCfgList.add(model);
              }
            }

          }
        }
        return serviceMap;

      }

      /**
       * Get the HotCacheConfigModel objects of the given nodes from an already queried batch provider.
       *
       * @param batchProvider
       * @param memTgts
       * @return Map, the key is the model name and the value is list of model objects.
       */
      public Map<String, List<HotCacheConfigModel>> getHotCacheConfigModelMap(MetricBatchProvider batchProvider,
                                                                            Collection<TargetInstance> memTgts) {

        // Models are keyed by their name, which is the node name plus ":" plus the hot cache name.
        // Hot cache hc on nodes n1 and n2 therefore gives two entries, n1:hc and n2:hc.
        Map<String, List<HotCacheConfigModel>> hotCacheMap =
          new HashMap<String, List<HotCacheConfigModel>>();

        for (TargetInstance tgtInst: memTgts) {
          if (tgtInst.getType().equals("oracle_coherence_node")) {
            List<Map<String, Object>> hotCacheConfigs =
              batchProvider.getMetricRows("COH_NODE_HotCacheConfig_repoless",
                                          tgtInst.getName(),
                                          tgtInst.getType());

            if (hotCacheConfigs != null && !hotCacheConfigs.isEmpty()) {
              for (Map<String, Object> hotCacheConfig: hotCacheConfigs) {
                HotCacheConfigModel model = initHotCacheConfigModel(hotCacheConfig, tgtInst);
                List<HotCacheConfigModel> hotCacheList = null;

                //if model is already there, just add it to the list
                if (hotCacheMap.containsKey(model.getName()))
                  hotCacheList = hotCacheMap.get(model.getName());
                else { //else add a list to the map
                  hotCacheList = new ArrayList<HotCacheConfigModel>();
                  hotCacheMap.put(model.getName(), hotCacheList);
                }
                hotCacheList.add(model);
              }
            }

          }
        }
        return hotCacheMap;

      }

  /**
   * NumberOfOperationsProcessed is formatted with the default locale and no fraction digits; in an
   * English locale, 1234567.6 becomes "1,234,568". A null count leaves the field unset. Any cast
   * failure is logged, and the model is returned partly filled.
   */
  public HotCacheConfigModel initHotCacheConfigModel(Map<String, Object> hotCacheConfig, TargetInstance tgtInst) {
    HotCacheConfigModel model = new HotCacheConfigModel();
    try {
      model.setTargetName(tgtInst.getName());
      model.setHotCacheName((String)hotCacheConfig.get("HotCacheName"));
      model.setName(tgtInst.getName() + ":" + model.getHotCacheName());
      model.setStartTime((String)hotCacheConfig.get("StartTime"));
      model.setTrailFileName((String)hotCacheConfig.get("TrailFileName"));
      model.setTrailFilePosition((String)hotCacheConfig.get("TrailFilePosition"));

      Float operations = (Float)hotCacheConfig.get("NumberOfOperationsProcessed");
      NumberFormat numberFormat = NumberFormat.getInstance();
      if (operations != null) {
         numberFormat.setMaximumFractionDigits(0);
         model.setNumberOfOperationsProcessed(numberFormat.format(operations));
      }

      if (hotCacheConfig.containsKey("DomainPartition") &&
          hotCacheConfig.get("DomainPartition") != null) {
        model.setDomainPartition((String)hotCacheConfig.get("DomainPartition"));
      }

      if (hotCacheConfig.containsKey("DomainPartitionTargetName") &&
          hotCacheConfig.get("DomainPartitionTargetName") != null) {
        model.setDomainPartitionTgtName((String)hotCacheConfig.get("DomainPartitionTargetName"));
      }

    } catch (Exception e) {
      m_log.error("Error when getting the ServiceConfigModel object", e);
    }
    return model;
  }
  /**
       * Create a service config model object from the metric data map
       * @param services
       */
      public ServiceConfigModel initServiceConfigModel(Map<String, Object> services) {

        // Required columns are read in order. The first one that is missing or not a Float throws,
        // is logged, and leaves the remaining fields unset; for example, a row without
        // PartitionsAll yields a model holding only its service name. The two partition columns
        // are optional.
        ServiceConfigModel model = new ServiceConfigModel();
        try {
          model.setServiceName(services.get("ServiceName").toString());
          model.setPartitionsAll(((Float)services.get("PartitionsAll")).doubleValue());
          model.setRequestTimeoutMillis(((Float)services.get("RequestTimeoutMillis")).doubleValue());
          model.setStorageEnabled(services.get("StorageEnabled").toString());
          model.setTaskHundThresholdMillis(((Float)services.get("TaskHungThresholdMillis")).doubleValue());
          model.setTaskTimeoutMillis(((Float)services.get("TaskTimeoutMillis")).doubleValue());
          model.setServiceType(services.get("ServiceType").toString());
          model.setQuorumStatus(services.get("QuorumStatus").toString());

          // for partition service
          if (services.containsKey("DomainPartition") &&
              services.get("DomainPartition") != null)
            model.setDomainPartition(services.get("DomainPartition").toString());

          if (services.containsKey("DomainPartitionTargetName") &&
              services.get("DomainPartitionTargetName") != null)
            model.setDomainPartitionTgtName(services.get("DomainPartitionTargetName").toString());
          

        } catch (Exception e) {
          m_log.error("Error when getting the ServiceConfigModel object", e);
        }

        return model;
      }

  /**
   * Self-contained service perf query. A node target uses the per-node perf and report groups; any
   * other target uses the aggregate groups. Both inputs go into one batch. Returns null when no
   * batch provider is obtained.
   */
  private List<Map<String, Object>> getServicePerfMetricMap(String tgtName, String tgtType,
                                             String serviceName,
                                         String clusterName) {

         List<Map<String, Object>> services = null;

         LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

         if (serviceName != null) {
           keyInfo.put("Name", serviceName);
         } else {
           keyInfo.put("Name", null);
         }
         String perfMetricGroup = null;
         String reportMetricGroup = null;
         String[] perfMetricColumns = new String[0];
         String[] reportMetricColumns = new String[0];


         if (tgtType.equals("oracle_coherence_node")) {
           perfMetricGroup =
               "COH_NODE_ServicePerfDetails";

           reportMetricGroup =
               "COH_NODE_ServiceReport";
           perfMetricColumns =
               CoherenceMetricNameConstants.SERVICE_PERF_METRIC_COLS;
           reportMetricColumns =
               CoherenceMetricNameConstants.SERVICE_REPORT_METRIC_COLS;
         } else {
           perfMetricGroup =
               "COH_ServicePerfAgg";

           reportMetricGroup =
               "COH_ServiceReportAgg";
           perfMetricColumns =
               CoherenceMetricNameConstants.SERVICE_PERF_AGG_METRIC_COLS;
           reportMetricColumns =
               CoherenceMetricNameConstants.SERVICE_REPORT_AGG_METRIC_COLS;
         }

         //Query metric data for all instances
         List<MetricQueryInput> metricQueryInputList =
           new ArrayList<MetricQueryInput>();

         MetricQueryInput serviceReportAggMetricInput =
           new MetricQueryInput(reportMetricGroup,
                                Arrays.asList(reportMetricColumns), keyInfo);
         serviceReportAggMetricInput.addTarget(tgtName, tgtType);
         metricQueryInputList.add(serviceReportAggMetricInput);

         MetricQueryInput servicePerfAggMetricInput =
           new MetricQueryInput(perfMetricGroup,
                                Arrays.asList(perfMetricColumns), keyInfo);
         servicePerfAggMetricInput.addTarget(tgtName, tgtType);
         metricQueryInputList.add(servicePerfAggMetricInput);

         //Query batch metrics
         MetricBatchProvider batchProvider =
           MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME,
                                             metricQueryInputList);
         // The provider is null-checked here before use, unlike the config lookups above, which
         // call it directly.
         if (batchProvider != null) {
    
           batchProvider.setDoublePrecision(false);
           batchProvider.setStrColDataReqd(false); // only data for double columns returned
           batchProvider.queryMultiMetricsByAssocOneQuery();


           //Returns map with column name as key, value
           List<Map<String, Object>> serviceReport =
               batchProvider.getMetricRows(reportMetricGroup, tgtName,
                                           tgtType);

           List<Map<String, Object>> servicePerfAgg =
               batchProvider.getMetricRows(perfMetricGroup, tgtName,
                                           tgtType);


           // Report rows are passed first, so they form the base rows and perf columns override
           // them on shared names.
           services =
               mergeServiceMetrics(serviceReport, servicePerfAgg);
         }
         return services;
       }

       /**
        * Add the service report and service perf metric inputs for the target to the query list of metUtil.
        * @param metUtil
        * @param tgtName
        * @param tgtType
        * @param serviceName
        */

       private void getMetricQueryInputForServicePerf(CoherenceMetricUtil metUtil,
                                             String tgtName, String tgtType,
                                             String serviceName){

         // Split-flow counterpart of the self-contained perf query: it adds the same report and
         // perf inputs to metUtil's list without running anything. Its group choice must stay in
         // line with the batch-provider reader, which finds rows by the same group names.
         LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

         if (serviceName != null) {
           keyInfo.put("Name", serviceName);
         } else {
           keyInfo.put("Name", null);
         }
         String perfMetricGroup = null;
         String reportMetricGroup = null;
         String[] perfMetricColumns = new String[0];
         String[] reportMetricColumns = new String[0];


         if (tgtType.equals("oracle_coherence_node")) {
           perfMetricGroup =
               "COH_NODE_ServicePerfDetails";

           reportMetricGroup =
               "COH_NODE_ServiceReport";
           perfMetricColumns =
               CoherenceMetricNameConstants.SERVICE_PERF_METRIC_COLS;
           reportMetricColumns =
               CoherenceMetricNameConstants.SERVICE_REPORT_METRIC_COLS;
         } else {
           perfMetricGroup =
               "COH_ServicePerfAgg";

           reportMetricGroup =
               "COH_ServiceReportAgg";
           perfMetricColumns =
               CoherenceMetricNameConstants.SERVICE_PERF_AGG_METRIC_COLS;
           reportMetricColumns =
               CoherenceMetricNameConstants.SERVICE_REPORT_AGG_METRIC_COLS;
         }

         //Query metric data for all instances
         List<MetricQueryInput> metricQueryInputList =
           metUtil.getMetricQueryInputList();

         MetricQueryInput serviceReportAggMetricInput =
           new MetricQueryInput(reportMetricGroup,
                                Arrays.asList(reportMetricColumns), keyInfo);
         serviceReportAggMetricInput.addTarget(tgtName, tgtType);
         metricQueryInputList.add(serviceReportAggMetricInput);

         MetricQueryInput servicePerfAggMetricInput =
           new MetricQueryInput(perfMetricGroup,
                                Arrays.asList(perfMetricColumns), keyInfo);
         servicePerfAggMetricInput.addTarget(tgtName, tgtType);
         metricQueryInputList.add(servicePerfAggMetricInput);

       }


       /**
        * Reader for the inputs added by getMetricQueryInputForServicePerf. It repeats that
        * method's node-versus-aggregate group choice, then merges report rows with perf rows. The
        * provider must already have been queried.
        */
       private List<Map<String, Object>> getServicePerfMetricMap(MetricBatchProvider batchProvider,
                                                     String tgtName,
                                                 String tgtType,
                                                 String serviceName) {
             List<Map<String, Object>> services = null;

             String perfMetricGroup = null;
             String reportMetricGroup = null;

             if (tgtType.equals("oracle_coherence_node")) {
               perfMetricGroup =
                   "COH_NODE_ServicePerfDetails";

               reportMetricGroup =
                   "COH_NODE_ServiceReport";

             } else {
               perfMetricGroup =
                   "COH_ServicePerfAgg";

               reportMetricGroup =
                   "COH_ServiceReportAgg";

             }

             //Returns map with column name as key, value
             List<Map<String, Object>> serviceReport =
                 batchProvider.getMetricRows(reportMetricGroup, tgtName,
                                             tgtType);

             List<Map<String, Object>> servicePerfAgg =
                 batchProvider.getMetricRows(perfMetricGroup, tgtName,
                                             tgtType);


             services =
                 mergeServiceMetrics(serviceReport, servicePerfAgg);

           return services;
         }
  
       /**
        * update the ServiceInfo objects with the HA information given it's respective ServiceConfigModel objects.
        * ServiceInfo is a view object used to render the table while ServiceConfigModel is the model object
        *  used to represent the details of a particular service for a target.
        * @param serviceTableData
        * @param services
        */

       public void updateServiceConfigData(List<ServiceInfo> serviceTableData,
                                            Map<String, List<ServiceConfigModel>> services) {

         // Sets a status on every row, "n/a" when the service has no config models, and takes the
         // type from the first model. The lookup uses the plain service name, so partition rows
         // are handled by updatePartitionServiceConfigData instead.
         if (serviceTableData != null && services != null) {
           for (int i = 0; i < serviceTableData.size(); i++) {
             ServiceInfo sInfo = serviceTableData.get(i);
             String name = sInfo.getName();

             List<ServiceConfigModel> svcConfigList =
               services.get(name);

             String status =
               calculateServiceStatus(svcConfigList); //status is derived from the 'statusHA'
             sInfo.setStatus(status);

             if (svcConfigList != null && svcConfigList.size() > 0) {
               ServiceConfigModel config = svcConfigList.get(0);
               sInfo.setType(config.getServiceType());
             }
           }
         }

       }

       /*
        * Derive the service status from the 'statusHA' of its config models; the weakest HA status found wins,
        * "n/a" when there is none.
        * @param svcConfigList
        * @return
        */
       public String calculateServiceStatus(List<ServiceConfigModel> svcConfigList) {

         // Priority order, highest first: ENDANGERED, NODE-SAFE, MACHINE-SAFE, RACK-SAFE,
         // SITE-SAFE; other values are ignored. For example, models reporting SITE-SAFE,
         // MACHINE-SAFE, then RACK-SAFE set SITE-SAFE, then MACHINE-SAFE, and RACK-SAFE is then
         // skipped, so the result is MACHINE-SAFE.
         String statusHA = "n/a";
         if (svcConfigList != null) {
           for (int i = 0; i < svcConfigList.size(); i++) {
             ServiceConfigModel config = svcConfigList.get(i);
             if (!"ENDANGERED".equals(statusHA)) {
               //if endangered is found then it's all confirmed
               if ("ENDANGERED".equals(config.getStatusHA())) {
                 statusHA = config.getStatusHA();
               }else if ("NODE-SAFE".equals(config.getStatusHA())) {
                 statusHA = config.getStatusHA();
               } else if (!"NODE-SAFE".equals(statusHA)) {
                 // Each lower level is considered only while the current status is not already a
                 // higher one, so a later RACK-SAFE cannot replace MACHINE-SAFE.
                 if ("MACHINE-SAFE".equals(config.getStatusHA())) {
                   statusHA = config.getStatusHA();
                 }  else if (!"MACHINE-SAFE".equals(statusHA)) {
                   if ("RACK-SAFE".equals(config.getStatusHA())) {
                     statusHA = config.getStatusHA();
                   }
                   else if (!"RACK-SAFE".equals(statusHA)) {
                     if ("SITE-SAFE".equals(config.getStatusHA())) {
                       statusHA = config.getStatusHA();
                     }
                   }
                 }
               }
             }
           }
         }
return statusHA; 
}
 

  /**
   * Changing the name does not touch target. Later getNodes and getCaches calls query the members
   * of the new name.
   */
  @Override
  public void setTargetName(String targetName) {
    this.targetName = targetName;
  }

  public String getTargetName() {
    return targetName;
  }

  /**
   * Changing the type decides which member lookup getNodes uses and whether getCaches takes the
   * per-node path.
   */
  @Override
  public void setTargetType(String targetType) {
    this.targetType = targetType;
  }

  public String getTargetType() {
    return targetType;
  }

  /**
   * The timestamp and message are built only when debug logging is on. Each line starts with a
   * fixed prefix and the runtime class name, followed by the message and the current time.
   */
  public void logTimeStamp(String message) {
    if (m_log.isDebugEnabled()) {
      Timestamp stamp = new Timestamp(System.currentTimeMillis());
      m_log.debug("EM_COH_PERF_CHK_RT:" + this.getClass().toString() + ":" + message + ":" + stamp);
    }
  }

  /**
   * Milliseconds from start to end, negative when end is earlier; a start of 1200 and an end of
   * 1500 give 300.
   */
  public long getTimeDiff(Timestamp start, Timestamp end) {
    return (end.getTime() - start.getTime());
  }

  /**
   * Self-contained partition config lookup. Models are kept only when a non-blank domainPartition
   * is given and equals the model's partition, keyed as service_partition, such as Dist_p1. A null
   * or blank domainPartition therefore returns an empty map.
   */
  public Map<String, List<ServiceConfigModel>> getPartitionServiceConfigModelMap(String tgtName,
                                                                                 String tgtType,
                                                                                 String serviceName,
                                                                                 String domainPartition,
                                                                                 String clusterName) {

    Map<String, List<ServiceConfigModel>> serviceMap =
      new HashMap<String, List<ServiceConfigModel>>();
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> keyInfo2 = new LinkedHashMap<String, String>();

    if (serviceName != null) {
      keyInfo.put("ServiceName", serviceName); //this is for service config
      keyInfo2.put("Name", serviceName); //this is for service report
    } else {
      keyInfo.put("ServiceName", null); //this is for service config
      keyInfo2.put("Name", null); //this is for service report
    }

    // Both key maps name the domain partition, using null when none is given.
    if (domainPartition != null) {
      keyInfo.put("DomainPartition", domainPartition); //this is for service config
      keyInfo2.put("DomainPartition", domainPartition); //this is for service status
    } else {
      keyInfo.put("DomainPartition", null); //this is for service config
      keyInfo2.put("DomainPartition", null); //this is for service status
    }

    Collection<TargetInstance> memTgts = new ArrayList<TargetInstance>();
    TargetManager tm = TargetManager.getInstance();
    try {
      if (tgtType.equals("oracle_coherence")) {
        memTgts = tm.getMembers(tgtName, tgtType);
      } else if (tgtType.equals("oracle_coherence_cache")) {
        memTgts = CoherenceUtil.getListOfMembersAssocWithCacheTarget(tgtName, "oracle_coherence_node");
      } else if (tgtType.equals("oracle_coherence_node")) {
        TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
        memTgts.add(tgtInst);
      }
    } catch (TargetException e) {
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    }

    //Configure the metric query input
    List<MetricQueryInput> metricQueryInputList =
      new ArrayList<MetricQueryInput>();

    for (TargetInstance tgtInst: memTgts) {

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput serviceConfigMetricInput =
          new MetricQueryInput("ServiceConfigPartition_repoless",
                               Arrays.asList(CoherenceMetricNameConstants.SERVICE_CONFIG_METRIC_COLS),
                               keyInfo);
        serviceConfigMetricInput.addTarget(tgtInst.getName(), tgtInst.getType());

        metricQueryInputList.add(serviceConfigMetricInput);

        String[] metric = { "StatusHA" };
        MetricQueryInput serviceStatusMetricInput =
          new MetricQueryInput("COH_NODE_ServiceReport_Partition",
                               Arrays.asList(metric), keyInfo2);
        serviceStatusMetricInput.addTarget(tgtInst.getName(), tgtInst.getType());
        metricQueryInputList.add(serviceStatusMetricInput);

      }
    }

    MetricBatchProvider batchProvider =
      MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME, metricQueryInputList);

    batchProvider.setDoublePrecision(false);
    batchProvider.setStrColDataReqd(false); // only data for double columns returned
    batchProvider.queryMultiMetricsByAssocOneQuery();

    for (TargetInstance tgtInst: memTgts) {
      if (tgtInst.getType().equals("oracle_coherence_node")) {
        List<Map<String, Object>> servicesConfig =
          batchProvider.getMetricRows("ServiceConfigPartition_repoless",
                                      tgtInst.getName(), tgtInst.getType());

        List<Map<String, Object>> servicesStatus =
          batchProvider.getMetricRows("COH_NODE_ServiceReport_Partition",
                                      tgtInst.getName(),
                                      tgtInst.getType());

        //Domain Partition Target Name
        HashMap<String, String> domainPartitionMap =
          new HashMap<String, String>();
        // Maps each partition name to its domain-partition target name, built from this node's
        // cache-partition members. When two members are in the same partition, the later one's
        // target name is kept.
        Collection<TargetInstance> collTgts =
        CoherenceUtil.getFilteredMemberTargets(tgtInst.getName(), tgtInst.getType(),
                                  "oracle_coherence_cache_partition");
        if (collTgts != null && !collTgts.isEmpty()) {
          for (TargetInstance tgt: collTgts) {
            TargetProperties tgtProps = tgt.getProperties();
            String domainPartitionTgtName = getDomainPartitionTargetName(tgt);
            String domPartName =
              tgtProps.getValue("DomainPartition");

            domainPartitionMap.put(domPartName, domainPartitionTgtName);
          }
        }

        if (servicesConfig != null && !servicesConfig.isEmpty()) {
          for (Map<String, Object> svcCfg: servicesConfig) {
            // The row is changed in place before conversion. The added target name is null when no
            // cache-partition member of this node shares the partition.
            if (svcCfg.containsKey("DomainPartition")) {
              String domPartName =
                svcCfg.get("DomainPartition").toString();
              String domainPartitionTgtName = domainPartitionMap.get(domPartName);
              svcCfg.put("DomainPartitionTargetName", domainPartitionTgtName);
            }

            ServiceConfigModel model = initServiceConfigModel(svcCfg);
            List<ServiceConfigModel> svcCfgList = null;
            // add the HA status
            if (servicesStatus != null && !servicesStatus.isEmpty()) {
              for (Map<String, Object> svcStatusMap: servicesStatus) {
                // Status is matched here by service name alone, so with one service in several
                // partitions the last report row for that name wins.
                if (svcStatusMap.get("Name").toString().equals(model.getServiceName()))
                  model.setStatusHA(svcStatusMap.get("StatusHA").toString());
              }
            }

            if (domainPartition != null && domainPartition.trim().length() > 0
                && domainPartition.equals(model.getDomainPartition())) {

                String key =
                  model.getServiceName() + "_" + model.getDomainPartition();

                if (serviceMap.containsKey(key)) //if model is already there, just add it to the list
                  svcCfgList = serviceMap.get(key);
                else { //else add a list to the map
                  svcCfgList = new ArrayList<ServiceConfigModel>();
                  serviceMap.put(key, svcCfgList);
                }
                svcCfgList.add(model);
            }
          }
        }
      }
    }
    return serviceMap;
  }
 
  /**
   * Partition counterpart of setServiceConfigMetrics. It resolves nodes the same way, appends them
   * to memTgts, and adds partition config and StatusHA inputs keyed by service name and domain
   * partition, without querying.
   */
  public void setPartitionServiceConfigMetrics(CoherenceMetricUtil metUtil, String tgtName, String tgtType,
                                               String serviceName, String domainPartition,
                                               Collection<TargetInstance> memTgts) {
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    LinkedHashMap<String, String> keyInfo2 = new LinkedHashMap<String, String>();
    if (serviceName != null) {
      keyInfo.put("ServiceName", serviceName); //this is for service config
      keyInfo2.put("Name", serviceName); //this is for service report
    } else {
      keyInfo.put("ServiceName", null); //this is for service config
      keyInfo2.put("Name", null); //this is for service report
    }

    if (domainPartition != null) {
      keyInfo.put("DomainPartition", domainPartition); //this is for service config
      keyInfo2.put("DomainPartition", domainPartition); //this is for service report
    } else {
      keyInfo.put("DomainPartition", null); //this is for service config
      keyInfo2.put("DomainPartition", null); //this is for service report
    }

    Collection<TargetInstance> memTgts2 = new ArrayList<TargetInstance>();
    TargetManager tm = TargetManager.getInstance();
    try {
      if (tgtType.equals("oracle_coherence")) {
        memTgts2 = tm.getMembers(tgtName, tgtType);
      } else if (tgtType.equals("oracle_coherence_cache")) {
        memTgts2 = CoherenceUtil.getListOfMembersAssocWithCacheTarget(tgtName, "oracle_coherence_node");
      } else if (tgtType.equals("oracle_coherence_node")) {
        TargetInstance tgtInst = tm.getTargetInstance(tgtName, tgtType);
        memTgts2.add(tgtInst);
      }
    } catch (TargetException e) {
      m_log.error("Error while getting nodes associated to " + tgtType, e);
    }

    // As in setServiceConfigMetrics, inputs are built for every node in memTgts, including any the
    // caller had already added.
    memTgts.addAll(memTgts2);

    //Configure the metric query input
    List<MetricQueryInput> metricQueryInputList =
      metUtil.getMetricQueryInputList();

    for (TargetInstance tgtInst: memTgts) {

      if (tgtInst.getType().equals("oracle_coherence_node")) {
        MetricQueryInput serviceConfigMetricInput =
          new MetricQueryInput("ServiceConfigPartition_repoless",
                               Arrays.asList(CoherenceMetricNameConstants.SERVICE_CONFIG_METRIC_COLS),
                               keyInfo);
        serviceConfigMetricInput.addTarget(tgtInst.getName(),
                                           tgtInst.getType());

        metricQueryInputList.add(serviceConfigMetricInput);

        String[] metric = {"StatusHA"};
        MetricQueryInput serviceStatusMetricInput =
          new MetricQueryInput("COH_NODE_ServiceReport_Partition",
                               Arrays.asList(metric), keyInfo2);
        serviceStatusMetricInput.addTarget(tgtInst.getName(),
                                           tgtInst.getType());
        metricQueryInputList.add(serviceStatusMetricInput);

      }
    }
  }

  /**
   * Reader half of the partition config lookup. With a non-blank domainPartition, only models of
   * that partition are kept; otherwise every model is kept. Keys are service name plus "_" plus
   * the model's partition, such as Dist_p1.
   */
  public Map<String, List<ServiceConfigModel>> getPartitionServiceConfigModelMap(MetricBatchProvider batchProvider,
                                                                                 String domainPartition,
                                                                                 Collection<TargetInstance> memTgts) {

    Map<String, List<ServiceConfigModel>> serviceMap =
      new HashMap<String, List<ServiceConfigModel>>();

    for (TargetInstance tgtInst: memTgts) {
      if (tgtInst.getType().equals("oracle_coherence_node")) {
        List<Map<String, Object>> servicesConfig =
          batchProvider.getMetricRows("ServiceConfigPartition_repoless",
                                      tgtInst.getName(), tgtInst.getType());

        List<Map<String, Object>> servicesStatus =
          batchProvider.getMetricRows("COH_NODE_ServiceReport_Partition",
                                      tgtInst.getName(),
                                      tgtInst.getType());


        //Domain Partition Target Name
        HashMap<String, String> domainPartitionMap =
          new HashMap<String, String>();

        Collection<TargetInstance> collTgts = CoherenceUtil.getFilteredMemberTargets(tgtInst.getName(),
                                                                     tgtInst.getType(), "oracle_coherence_cache_partition");
        if (collTgts != null && !collTgts.isEmpty()) {
          for (TargetInstance tgt: collTgts) {

            TargetProperties tgtProps = tgt.getProperties();
            String domainPartitionTgtName = getDomainPartitionTargetName(tgt);
            String domPartName =
              tgtProps.getValue("DomainPartition");

            domainPartitionMap.put(domPartName, domainPartitionTgtName);
          }
        }

        if (servicesConfig != null && !servicesConfig.isEmpty()) {
          for (Map<String, Object> svcCfg: servicesConfig) {
            if (svcCfg.containsKey("DomainPartition")) {
              String domPartName =
                svcCfg.get("DomainPartition").toString();


              String domainPartitionTgtName = domainPartitionMap.get(domPartName);
              svcCfg.put("DomainPartitionTargetName", domainPartitionTgtName);

            }

            ServiceConfigModel model = initServiceConfigModel(svcCfg);
            List<ServiceConfigModel> svcCfgList = null;
            // add the HA status
            if (servicesStatus != null && !servicesStatus.isEmpty()) {
              for (Map<String, Object> svcStatusMap: servicesStatus) {
                // A report row sets the status when its Name matches and either the model's
                // partition is null or the row's DomainPartition equals it. The last matching row
                // wins.
                if (svcStatusMap.get("Name").toString().equals(model.getServiceName()) &&
                    (model.getDomainPartition() == null ||
                     model.getDomainPartition().equals(svcStatusMap.get("DomainPartition"))))
                  model.setStatusHA(svcStatusMap.get("StatusHA").toString());
              }
            }

            if (domainPartition != null && domainPartition.trim().length() > 0) {

              if (domainPartition.equals(model.getDomainPartition())) {

                String key =
                  model.getServiceName() + "_" + model.getDomainPartition();

                if (serviceMap.containsKey(key)) //if model is already there, just add it to the list
                  svcCfgList = serviceMap.get(key);
                else { //else add a list to the map
                  svcCfgList = new ArrayList<ServiceConfigModel>();
                  serviceMap.put(key, svcCfgList);
                }
                svcCfgList.add(model);
              }
            } else {
              //We need to return all the config models
              String key =
                model.getServiceName() + "_" + model.getDomainPartition();

              if (serviceMap.containsKey(key)) //if model is already there, just add it to the list
              svcCfgList = serviceMap.get(key);
              else { //else add a list to the map
                svcCfgList = new ArrayList<ServiceConfigModel>();
                serviceMap.put(key, svcCfgList);
              }
              svcCfgList.add(model);
            }
          }

        }

      }
    }
    return serviceMap;
  }

  /**
   * Self-contained partition service query, keyed by the given service name and domain partition,
   * either of which may be null. Node targets use the per-node partition groups; other targets use
   * the aggregate partition groups. Report and perf rows are merged through mergeServiceMetrics,
   * whose keys include the partition. Returns null when no batch provider is obtained.
   */
  public List<Map<String, Object>> getPartitionServiceData(String tgtName,
                                                            String tgtType,
                                                            String service,
                                                            String clusterName,                                                        
                                                            String domainPartition) {
             List<Map<String, Object>> services = null;

             LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

             keyInfo.put("Name", service);
             keyInfo.put("DomainPartition",
                         domainPartition);


             String perfMetricGroup = null;
             String reportMetricGroup = null;
             String[] perfMetricColumns = null;
             String[] reportMetricColumns = null;


             if (tgtType.equals("oracle_coherence_node")) {

               perfMetricGroup =
                   "COH_NODE_ServicePerfDetails_Partition";
               reportMetricGroup =
                   "COH_NODE_ServiceReport_Partition";
               perfMetricColumns =
                   CoherenceMetricNameConstants.SERVICE_PERF_METRIC_COLS;
               reportMetricColumns =
                   CoherenceMetricNameConstants.SERVICE_REPORT_METRIC_COLS;
             } else {
               perfMetricGroup =
                   "COH_ServicePerfAggPartition";

               reportMetricGroup =
                   "COH_ServiceReportAggPartition";
               perfMetricColumns =
                   CoherenceMetricNameConstants.SERVICE_PERF_AGG_METRIC_COLS;
               reportMetricColumns =
                   CoherenceMetricNameConstants.SERVICE_REPORT_AGG_METRIC_COLS;
             }

             //Query metric data for all instances
             List<MetricQueryInput> metricQueryInputList =
               new ArrayList<MetricQueryInput>();

             MetricQueryInput serviceReportAggMetricInput =
               new MetricQueryInput(reportMetricGroup,
                                    Arrays.asList(reportMetricColumns),
                                    keyInfo);
             serviceReportAggMetricInput.addTarget(tgtName, tgtType);

             metricQueryInputList.add(serviceReportAggMetricInput);

             MetricQueryInput servicePerfAggMetricInput =
               new MetricQueryInput(perfMetricGroup,
                                    Arrays.asList(perfMetricColumns), keyInfo);
             servicePerfAggMetricInput.addTarget(tgtName, tgtType);
             metricQueryInputList.add(servicePerfAggMetricInput);

             //Query batch metrics
             MetricBatchProvider batchProvider = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.REALTIME,
                                                                  metricQueryInputList);
             if (batchProvider != null) {

               batchProvider.setDoublePrecision(false);
               batchProvider.setStrColDataReqd(false); // only data for double columns returned
               batchProvider.queryMultiMetricsByAssocOneQuery();


               //Returns map with column name as key, value
               List<Map<String, Object>> serviceReport =
                   batchProvider.getMetricRows(reportMetricGroup, tgtName,
                                               tgtType);

               List<Map<String, Object>> servicePerfAgg =
                   batchProvider.getMetricRows(perfMetricGroup, tgtName,
                                               tgtType);

               services =
                   mergeServiceMetrics(serviceReport, servicePerfAgg);
             }


           return services;
         }
  
  /**
   * Adds the same partition report and perf inputs as getPartitionServiceData to metUtil's list
   * without querying. The reader overload must choose the same groups.
   */
  public void setMetricInputForPartitionServiceData(CoherenceMetricUtil metUtil, String tgtName,
                                                    String tgtType,
                                                    String service,
                                                    String domainPartition) {
    List<Map<String, Object>> services = null;

    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();

    keyInfo.put("Name", service);
    keyInfo.put("DomainPartition",
                domainPartition);


    String perfMetricGroup = null;
    String reportMetricGroup = null;
    String[] perfMetricColumns = null;
    String[] reportMetricColumns = null;


    if (tgtType.equals("oracle_coherence_node")) {
      perfMetricGroup =
          "COH_NODE_ServicePerfDetails_Partition";
      reportMetricGroup =
          "COH_NODE_ServiceReport_Partition";
      perfMetricColumns =
          CoherenceMetricNameConstants.SERVICE_PERF_METRIC_COLS;
      reportMetricColumns =
          CoherenceMetricNameConstants.SERVICE_REPORT_METRIC_COLS;
    } else {
      perfMetricGroup =
          "COH_ServicePerfAggPartition";

      reportMetricGroup =
          "COH_ServiceReportAggPartition";
      perfMetricColumns =
          CoherenceMetricNameConstants.SERVICE_PERF_AGG_METRIC_COLS;
      reportMetricColumns =
          CoherenceMetricNameConstants.SERVICE_REPORT_AGG_METRIC_COLS;
    }

    //Query metric data for all instances
    List<MetricQueryInput> metricQueryInputList =
      metUtil.getMetricQueryInputList();
    

    MetricQueryInput serviceReportAggMetricInput =
      new MetricQueryInput(reportMetricGroup,
                           Arrays.asList(reportMetricColumns),
                           keyInfo);
    serviceReportAggMetricInput.addTarget(tgtName, tgtType);

    metricQueryInputList.add(serviceReportAggMetricInput);

    MetricQueryInput servicePerfAggMetricInput =
      new MetricQueryInput(perfMetricGroup,
                           Arrays.asList(perfMetricColumns), keyInfo);
    servicePerfAggMetricInput.addTarget(tgtName, tgtType);
    metricQueryInputList.add(servicePerfAggMetricInput);

   
  }

  /**
   * Reader for setMetricInputForPartitionServiceData. The provider must already have been queried,
   * and the group choice repeats the node-versus-aggregate rule.
   */
  public List<Map<String, Object>> getPartitionServiceData(MetricBatchProvider batchProvider,
                                                            String tgtName,
                                                 String tgtType) {
             List<Map<String, Object>> services = null;

             String perfMetricGroup = null;
             String reportMetricGroup = null;


             if (tgtType.equals("oracle_coherence_node")) {

               perfMetricGroup =
                   "COH_NODE_ServicePerfDetails_Partition";
               reportMetricGroup =
                   "COH_NODE_ServiceReport_Partition";

             } else {
               perfMetricGroup =
                   "COH_ServicePerfAggPartition";

               reportMetricGroup =
                   "COH_ServiceReportAggPartition";
             }

             //Returns map with column name as key, value
             List<Map<String, Object>> serviceReport =
                 batchProvider.getMetricRows(reportMetricGroup, tgtName,
                                             tgtType);

             List<Map<String, Object>> servicePerfAgg =
                 batchProvider.getMetricRows(perfMetricGroup, tgtName,
                                             tgtType);

             services =
                 mergeServiceMetrics(serviceReport, servicePerfAgg);

           return services;
         }

  
  /**
   * Sets status, type and domain partition target name on partition rows, with status "n/a" when
   * no config models match.
   */
  public void updatePartitionServiceConfigData(List<ServiceInfo> serviceTableData,
                                                Map<String, List<ServiceConfigModel>> services) {

     if (serviceTableData != null && services != null) {
         for (int i = 0; i < serviceTableData.size(); i++) {
           ServiceInfo sInfo = serviceTableData.get(i);
           // The key is the name plus "_" plus the domain partition, matching the reader's keys:
           // Dist in partition p1 looks up Dist_p1.
           String key = sInfo.getName() + "_" + sInfo.getDomainPartition();

           List<ServiceConfigModel> svcConfigList =
             services.get(key);


           String status =
             calculateServiceStatus(svcConfigList); //status is derived from the 'statusHA'


           sInfo.setStatus(status);
           if (svcConfigList != null && svcConfigList.size() > 0) {
             ServiceConfigModel config = svcConfigList.get(0);
             sInfo.setType(config.getServiceType());
             // The domain partition target name, like the type, comes from the first model only.
             sInfo.setDomainPartitionTargetName(config.getDomainPartitionTgtName());
           }
         }
       }

  }
  
  /**
   * Returns the name of the domain-partition composite among the target's memberships, the last
   * one when several exist, or an empty string when there is none. Any exception, including a
   * membership that is not a CompositeTarget, is logged, and the method returns whatever name was
   * found before it.
   */
  public String getDomainPartitionTargetName(TargetInstance target) {

    String domainPartitionTgtName = "";
    try {
      Vector tgts = target.getMemberships();
      Iterator itr = tgts.iterator();
      while (itr.hasNext()) {

        CompositeTarget tgt = (CompositeTarget)itr.next();
        if (tgt.getType().equals("weblogic_domain_partition"))
          domainPartitionTgtName = tgt.getName();
      }

    } catch (Exception e) {
      m_log.error("Error when getting the target memberships of the cache partition: " +
                  target.getName(), e);
    }


    return domainPartitionTgtName;
  }
  
  /**
   * Passes the query objects to metUtil, runs one query, then keeps for each object the row whose
   * key columns all equal the object's key values. With several matching rows the last one is
   * kept, and objects with no match are absent from the result. Any exception is logged, and the
   * map built so far is returned.
   */
  public Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> objList) {

    Map<MetricQueryObject, Map<String, Object>> metricDataMap =
      new HashMap<MetricQueryObject, Map<String, Object>>();

    CoherenceMetricUtil metUtil = new CoherenceMetricUtil();

    try {
      metUtil.addToMetricInputList(objList);
      metUtil.queryMetrics();
      for (MetricQueryObject obj : objList) {
        List<Map<String, Object>> objMetDataList = metUtil.getMetricData(obj);
        // A null key map throws at keySet(), and the call returns what was collected so far.
        LinkedHashMap<String, String> keysMap =
          obj.getKeysMap();

        String[] keys = keysMap.keySet().toArray(new String[0]);
        if (objMetDataList != null && objMetDataList.size() > 0) {
          for (Map<String, Object> objMetData : objMetDataList) {
            boolean isFiltered = true;
            // With an empty key map the inner loop never runs and isFiltered stays true, so the
            // object's last row is kept.
            for (String k : keys) {
              String value = keysMap.get(k);
              // The comparison calls equals between the row value and the String from the key map,
              // so only row values equal to that String match.
              if (!objMetData.get(k).equals(value)) {
                isFiltered = false;
                break;
              }
              isFiltered = true;
            }
            if (isFiltered) {
              metricDataMap.put(obj, objMetData);
            }
          }
        }
      }
    } catch (Exception e) {
      m_log.error("Error occurred while getting metric data", e);
    }
    return metricDataMap;
  }

  /**
   * Counts the nodes tied to the named target through the cache-target helper; a null collection
   * counts as 0.
   */
  public int getNumberOfNodes(String targetName, String targetType) {

    int numNodes = 0;

    Collection<TargetInstance> nodesCol =
      CoherenceUtil.getListOfMembersAssocWithCacheTarget(targetName,
                                                         "oracle_coherence_node");

    if (nodesCol != null)
      numNodes = nodesCol.size();
    
    return numNodes;  
  }
}
