/*
 * Reads cache configuration and metric data from the database through JDBC and turns it into
 * CacheConfigModel maps and CacheInfo lists. The two cache-list methods each run a query over
 * target, association and composite-key tables. They key every resulting model by its target name
 * plus the string constructKey builds from cache name, service name and tier. The two detail
 * methods take such a map and fetch a usage and a size metric group through
 * fetchMetricDataByAssoc. They match usage metrics to each cache by that same key and size metrics
 * by target name alone, so a caller feeds the output of a cache-list method into a detail method.
 */
package oracle.sysman.as.coherence.model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceMetricNameConstants;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * This class provides the data access operations for Coherence Cache targets
 *
 */
public class CacheDetailsDAO extends GenericDAO
{
  /**
   * Class-wide logger; each debug call is guarded by isDebugEnabled, so its string concatenation
   * only runs when debug output is on.
   */
  private static final LoggerWrapper m_log = new LoggerWrapper(CacheDetailsDAO.class);

  private static final String GET_CACHECONFIG_BASEDON_NODETARGET = "select dest.target_name, dest.target_type, key_part1_value as " +
        "cache_name, key_part2_value as service_name, key_part3_value as tier, avail.current_status " +
        "from mgmt_targets src, mgmt_targets dest, gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, " +
        "mgmt_current_availability avail where src.target_type = ? and src.target_name = ? and " +
        "dest.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = src.target_guid and " +
        "keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid and avail.current_status in (?,?)";


  private static final String GET_CACHECONFIG_BASEDON_NODETARGET_WITH_NULL_STATUS = "select dest.target_name, dest.target_type, key_part1_value as " +
          "cache_name, key_part2_value as service_name, key_part3_value as tier, avail.current_status " +
          "from mgmt_targets src, mgmt_targets dest, gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, " +
          "mgmt_current_availability avail where src.target_type = ? and src.target_name = ? and " +
          "dest.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = src.target_guid and " +
          "keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid";


  private static final String GET_CACHECONFIG_BASEDON_CLUSTERTARGET = "select dest.target_name, dest.target_type, key_part1_value as " +
        "cache_name, key_part2_value as service_name, key_part3_value as tier from mgmt_targets src, mgmt_targets dest, " +
        "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, mgmt_current_availability avail where src.target_type = ? and " +
        "src.target_name = ? and src.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = dest.target_guid " +
        "and keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid and avail.current_status in (?,?)";


  private static final String GET_CACHECONFIG_BASEDON_CLUSTERTARGET_WITH_NULL_STATUS = "select dest.target_name, dest.target_type, key_part1_value as " +
        "cache_name, key_part2_value as service_name, key_part3_value as tier from mgmt_targets src, mgmt_targets dest, " +
        "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys where src.target_type = ? and " +
        "src.target_name = ? and src.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = dest.target_guid " +
        "and keys.target_guid = dest.target_guid";


  private static final String GET_CACHECONFIG_BASEDON_CACHE_TARGETS = "select dest.target_name, dest.target_type, key_part1_value as " +
    "cache_name, key_part2_value as service_name, key_part3_value as tier from mgmt_targets dest, MGMT_METRICS_COMPOSITE_KEYS keys " +
    "where dest.target_guid = keys.target_guid and dest.target_type = ? and dest.target_name in (";


  /**
   * Method to get the cache list for the target reached through the given association
   *
   * @param targetName
   * @param targetType
   * @param association
   * @param status
   * @return Map
   * @throws java.sql.SQLException
   */
  public Map<String, CacheConfigModel> getCacheListOnAssociation(String targetName, String targetType, String association, Integer status)
                                                                                                                            throws SQLException
  {
     // Returns an empty map, never null, when no rows match. The query text and the number of
     // bound parameters depend on whether status is null and on the target type.
     Map<String, CacheConfigModel> cacheMap = new HashMap<String, CacheConfigModel>();
     if(m_log.isDebugEnabled()) m_log.debug("In getCacheListOnAssociation " + targetName + " : " + targetType + " : " + association + " : " + status);
     PreparedStatement ps = null;
     ResultSet result = null;
     // The connection comes from getConnection and is not closed here; the finally block releases
     // only the statement and result set.
     OracleConnection conn = getConnection();

     try
     {
         String query = "";
         // With no status there is no availability filter, so the query has three placeholders and
         // only three parameters are bound.
         if(status == null)
         {
           // Default query without status: the given target is the association source and the
           // returned targets are its destinations. No availability table is joined, so no
           // CURRENT_STATUS column is selected.
           query = "select dest.target_name, dest.target_type, key_part1_value as cache_name, key_part2_value as " +
                         "service_name, key_part3_value as tier from mgmt_targets src, mgmt_targets dest, " +
                         "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys where src.target_type = ? and " +
                         "src.target_name = ? and src.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = dest.target_guid " +
                         "and keys.target_guid = dest.target_guid";
           // For oracle_coherence_node the direction is reversed: returned targets are the
           // association sources and the given node is the destination. Availability is joined and
           // its status selected but not filtered, so only targets with an availability row come
           // back.
           if ((targetType != null && targetType.equals("oracle_coherence_node")))
           {
             query = "select dest.target_name, dest.target_type, key_part1_value as " +
             "cache_name, key_part2_value as service_name, key_part3_value as tier, avail.current_status from mgmt_targets src, mgmt_targets dest, " +
             "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, mgmt_current_availability avail where src.target_type = ? and " +
             "src.target_name = ? and dest.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = src.target_guid " +
             "and keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid";
           }
         }
         else
         {
           // Status given: the reversed-direction query, with availability restricted through a
           // two-value IN list.
           query = "select dest.target_name, dest.target_type, key_part1_value as " +
                         "cache_name, key_part2_value as service_name, key_part3_value as tier, avail.current_status from mgmt_targets src, mgmt_targets dest, " +
                         "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, mgmt_current_availability avail where src.target_type = ? and " +
                         "src.target_name = ? and dest.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = src.target_guid " +
                         "and keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid and avail.current_status in (?,?)";
           // For oracle_coherence the query switches back to the forward direction, where the
           // given target is the association source, while keeping the status filter.
           if(targetType != null && targetType.equals("oracle_coherence"))
           {
             query = "select dest.target_name, dest.target_type, key_part1_value as " +
             "cache_name, key_part2_value as service_name, key_part3_value as tier from mgmt_targets src, mgmt_targets dest, " +
             "gc_assoc_instances assoc, MGMT_METRICS_COMPOSITE_KEYS keys, mgmt_current_availability avail where src.target_type = ? and " +
             "src.target_name = ? and src.target_guid = assoc.source_me_guid and assoc.assoc_type = ? and assoc.dest_me_guid = dest.target_guid " +
             "and keys.target_guid = dest.target_guid and avail.target_guid = dest.target_guid and avail.current_status in (?,?)";
           }
         }

         ps = conn.prepareStatement(query);
         // These three binds match the first three placeholders of every query variant: target
         // type, target name, association type.
         ps.setString(1,targetType);
         ps.setString(2,targetName);
         ps.setString(3,association);
         // The same status fills both IN placeholders, so the filter reduces to current_status
         // equal to status; for example status 1 binds as in (1,1).
         if(status != null)
         {
           ps.setInt(4, status);
           ps.setInt(5, status);
         }

         result = ps.executeQuery();

         // CURRENT_STATUS, selected by some variants, is never read into the model.
         while(result.next())
         {
           String tgtName = result.getString("TARGET_NAME");
           CacheConfigModel cache = new CacheConfigModel();
           cache.setCmTargetName(tgtName);
           cache.setCmTargetType(result.getString("TARGET_TYPE"));
           cache.setCacheName(result.getString("CACHE_NAME"));
           cache.setService(result.getString("SERVICE_NAME"));
           String tier = result.getString("TIER");
           cache.setTier(tier);

           // The map keys Name, ServiceName and Tier match those the detail methods use, so
           // constructKey gives the same string on both sides and the later metric lookups line
           // up.
           String cacheName = result.getString("CACHE_NAME");
           String serviceName = result.getString("SERVICE_NAME");
           HashMap<String, String> map = new HashMap<String, String>();
           map.put("Name", cacheName);
           map.put("ServiceName", serviceName);
           map.put("Tier", tier);
           String keyVal = constructKey(map);
           String key = tgtName;
           // When constructKey returns null the bare target name is the key. Otherwise the key is
           // the target name, a colon and the constructed string, for example "c1:K" for target c1
           // and constructed string K.
           if (keyVal != null)
           {
            key = tgtName + ":" + keyVal;
           }
           // Duplicate keys overwrite, so the last row read for a key wins.
           cacheMap.put(key, cache);
         }

     }
     finally
     {
       // Runs whether or not the query threw, so an SQLException reaches the caller only after
       // cleanup.
       JDBCUtil.close(ps,result);
     }
     return cacheMap;
   }

   /**
   * Method getCacheListOnCacheTargets to get the Cache List on Cache Targets
   *
   * @param cacheTgts
   * @param targetType
   * @return Map
   * @throws java.sql.SQLException
   */
  public Map<String, CacheConfigModel> getCacheListOnCacheTargets(List cacheTgts, String targetType) throws SQLException
   {
    // Looks up caches by an explicit list of target names of one type rather than through an
    // association. It builds models and keys exactly as getCacheListOnAssociation does.
    Map<String, CacheConfigModel> cacheMap = new HashMap<String, CacheConfigModel>();
    if(m_log.isDebugEnabled()) m_log.debug("In getCacheListOnCacheTargets " + String.valueOf(cacheTgts));
    // A null or empty list returns an empty map before any connection is taken, which also avoids
    // an IN clause with no placeholders.
    if (cacheTgts == null || cacheTgts.size() == 0)
    {
      return cacheMap;
    }

    StringBuilder sb = new StringBuilder();
    // One placeholder per target name; three names give "?,?,?,".
    for (int i = 0; i < cacheTgts.size(); i++)
    {
      sb.append("?,");
    }

    PreparedStatement ps = null;
    ResultSet result = null;
    OracleConnection conn = getConnection();
    try
    {
      // The trailing comma is cut off and the list closed, so three names produce
      // "dest.target_name in (?,?,?)". Names are bound as parameters and never concatenated into
      // the SQL.
      String query = GET_CACHECONFIG_BASEDON_CACHE_TARGETS + sb.substring(0, sb.length() - 1) + ")";

      ps = conn.prepareStatement(query);
      // Placeholder 1 is the target type; the names fill placeholders 2 through n+1.
      ps.setString(1,targetType);
      // Because of the pre-increment below, the first name goes to index 2; three names land at 2,
      // 3 and 4.
      int i = 1;
      for(Object cacheTgt:cacheTgts)
      {
        // Each element must be a String; any other element type throws ClassCastException here.
        ps.setString(++i,(String)cacheTgt);
      }
      result = ps.executeQuery();
      // Row handling and keying repeat those of getCacheListOnAssociation, so equal keys again
      // overwrite earlier rows.
      while(result.next())
      {
        CacheConfigModel cache = new CacheConfigModel();
        String tgtName = result.getString("TARGET_NAME");
        cache.setCmTargetName(tgtName);
        cache.setCmTargetType(result.getString("TARGET_TYPE"));
        cache.setCacheName(result.getString("CACHE_NAME"));
        cache.setService(result.getString("SERVICE_NAME"));
        String tier = result.getString("TIER");
        cache.setTier(tier);

        String cacheName = result.getString("CACHE_NAME");
        String serviceName = result.getString("SERVICE_NAME");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Name", cacheName);
        map.put("ServiceName", serviceName);
        map.put("Tier", tier);
        String keyVal = constructKey(map);
        String key = tgtName;
        if (keyVal != null)
        {
         key = tgtName + ":" + keyVal;
        }
        cacheMap.put(key, cache);
      }

    }
    finally
    {
      // Cleanup runs before any SQLException propagates to the caller.
      JDBCUtil.close(ps,result);
    }

    return cacheMap;
  }

  /**
   * Method to get the CacheDetails as List<CacheInfo> for cluster
   *
   * @param Map - Map<String, CacheConfigModel>
   * @return List<CacheInfo>
   */
  public List<CacheInfo> getCacheDetailsForCluster(String targetName, String targetType, Map<String, CacheConfigModel> caches)
  {
    // Builds one CacheInfo per value in caches, taking identity fields from the model and metric
    // fields from two metric groups fetched for the given target. A null or empty map yields an
    // empty list and no queries.
    List<CacheInfo> cacheDetails = new ArrayList<CacheInfo>();
    Collection<CacheConfigModel> cacheCol = null;
    // Key template for both metric queries. LinkedHashMap keeps the order Name, ServiceName, Tier;
    // the values are null, and the same instance is shared by both query objects.
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    keyInfo.put("Name", null);
    keyInfo.put("ServiceName", null);
    keyInfo.put("Tier", null);
    if(caches != null && caches.size() > 0)
    {
      cacheCol = caches.values();
      // Both metric fetches follow this association from the given target to targets of type
      // oracle_coherence_cache.
      String association = "application_contains";
      MetricQueryObject mqObj1 = new MetricQueryObject();
      mqObj1.setTargetName(targetName);
      mqObj1.setTargetType(targetType);
      mqObj1.setMetricGroupName("COH_CACHE_CacheUsage");
      // The usage group uses the usage column list; the size group below uses its own list. Both
      // share the same duration and aggregation settings.
      mqObj1.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CACHE_USAGE_METRIC_COLS));
      mqObj1.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
      mqObj1.setAggregation(3);
      mqObj1.setKeysMap(keyInfo);

      MetricQueryObject mqObj2 = new MetricQueryObject();
      mqObj2.setTargetName(targetName);
      mqObj2.setTargetType(targetType);
      mqObj2.setMetricGroupName("COH_CACHE_CacheSize");
      mqObj2.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS));
      mqObj2.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
      mqObj2.setAggregation(3);
      mqObj2.setKeysMap(keyInfo);

      OracleConnection conn = getConnection();
      Map<String,Map<String,Object>> cacheUsageMap = null;
      Map<String,Map<String,Object>> cacheSizeMap = null;
      try
      {
        // Both fetches share one connection and one try block. If the usage fetch throws, the size
        // fetch never runs and both maps stay null; if only the size fetch throws, the usage data
        // is kept.
        cacheUsageMap = fetchMetricDataByAssoc(targetName, targetType, "oracle_coherence_cache", association, mqObj1, conn);
        cacheSizeMap = fetchMetricDataByAssoc(targetName, targetType, "oracle_coherence_cache", association, mqObj2, conn);
      }
      catch (Exception e)
      {
        // Errors are logged and swallowed, so the method still returns every cache with its
        // identity fields and whatever metrics were fetched.
        m_log.error("CacheDetailsDAO::getCacheDetailsForCluster - ", e);
      }

      for(CacheConfigModel cache:cacheCol)
      {
        CacheInfo cInfo = new CacheInfo();
        String tgtName = cache.getCmTargetName();
        String tgtType = cache.getCmTargetType();
        // Rebuilds the key exactly as the cache-list methods did, so a cache finds its usage row
        // under the same "target:constructed" string.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Name", cache.getCacheName());
        map.put("ServiceName", cache.getService());
        map.put("Tier", cache.getTier());
        String keyVal = constructKey(map);
        String key = tgtName;
        if (keyVal != null)
        {
         key = tgtName + ":" + keyVal;
        }

        // A null map or a missing key leaves every usage setter of cInfo uncalled.
        Map<String,Object> cachePerfMetrics = cacheUsageMap != null ? cacheUsageMap.get(key) : null;

        if(cachePerfMetrics != null && cachePerfMetrics.size() > 0)
        {
          // Each metric is copied only when present and non-null. Values are read through Number,
          // so any numeric type the fetch returns works. Counters and per-minute values are taken
          // as doubles here; prune totals and the millisecond figures as longs.
          if(cachePerfMetrics.containsKey("TotalGets") && cachePerfMetrics.get("TotalGets") != null)
          {
            cInfo.setGets(((Number) cachePerfMetrics.get("TotalGets")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("TotalPuts") && cachePerfMetrics.get("TotalPuts") != null)
          {
            cInfo.setPuts(((Number)cachePerfMetrics.get("TotalPuts")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("CacheHits") && cachePerfMetrics.get("CacheHits") != null)
          {
            cInfo.setHits(((Number)cachePerfMetrics.get("CacheHits")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("CacheMisses") && cachePerfMetrics.get("CacheMisses") != null)
          {
            cInfo.setMisses(((Number)cachePerfMetrics.get("CacheMisses")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("StoreReads") && cachePerfMetrics.get("StoreReads") != null)
          {
            cInfo.setReads(((Number)cachePerfMetrics.get("StoreReads")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("StoreWrites") && cachePerfMetrics.get("StoreWrites") != null)
          {
            cInfo.setWrites(((Number)cachePerfMetrics.get("StoreWrites")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunes") && cachePerfMetrics.get("CachePrunes") != null)
          {
            cInfo.setTotalPrunes(((Number)cachePerfMetrics.get("CachePrunes")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheHitsMillisDelta") && cachePerfMetrics.get("CacheHitsMillisDelta") != null)
          {
            // The MillisDelta values feed the average-time setters through longValue, which
            // truncates; 2.7 becomes 2.
            cInfo.setAvgHitMillis(((Number) cachePerfMetrics.get("CacheHitsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalGetsMillisDelta") && cachePerfMetrics.get("TotalGetsMillisDelta") != null)
          {
            cInfo.setAvgGetMillis(((Number) cachePerfMetrics.get("TotalGetsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalPutsMillisDelta") && cachePerfMetrics.get("TotalPutsMillisDelta") != null)
          {
            cInfo.setAvgPutMillis(((Number) cachePerfMetrics.get("TotalPutsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheMissesMillisDelta") && cachePerfMetrics.get("CacheMissesMillisDelta") != null)
          {
            cInfo.setAvgMissMillis(((Number) cachePerfMetrics.get("CacheMissesMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreReadMillisDelta") && cachePerfMetrics.get("StoreReadMillisDelta") != null)
          {
            cInfo.setAvgReadMillis(((Number) cachePerfMetrics.get("StoreReadMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreWriteMillisDelta") && cachePerfMetrics.get("StoreWriteMillisDelta") != null)
          {
            cInfo.setAvgWriteMillis(((Number) cachePerfMetrics.get("StoreWriteMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunesMillisDelta") && cachePerfMetrics.get("CachePrunesMillisDelta") != null)
          {
            cInfo.setAvgPruneMillis(((Number) cachePerfMetrics.get("CachePrunesMillisDelta")).longValue());
          }
          // The plain Delta values feed the per-minute setters and keep their fractions as
          // doubles.
          if(cachePerfMetrics.containsKey("CacheHitsDelta") && cachePerfMetrics.get("CacheHitsDelta") != null)
          {
            cInfo.setHitsPerMin(((Number) cachePerfMetrics.get("CacheHitsDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("TotalGetsDelta") && cachePerfMetrics.get("TotalGetsDelta") != null)
          {
            cInfo.setGetsPerMin(((Number) cachePerfMetrics.get("TotalGetsDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("TotalPutsDelta") && cachePerfMetrics.get("TotalPutsDelta") != null)
          {
            cInfo.setPutsPerMin(((Number) cachePerfMetrics.get("TotalPutsDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("CacheMissesDelta") && cachePerfMetrics.get("CacheMissesDelta") != null)
          {
            cInfo.setMissesPerMin(((Number) cachePerfMetrics.get("CacheMissesDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("StoreReadsDelta") && cachePerfMetrics.get("StoreReadsDelta") != null)
          {
            cInfo.setReadsPerMin(((Number) cachePerfMetrics.get("StoreReadsDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("StoreWritesDelta") && cachePerfMetrics.get("StoreWritesDelta") != null)
          {
            cInfo.setWritesPerMin(((Number) cachePerfMetrics.get("StoreWritesDelta")).doubleValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunesDelta") && cachePerfMetrics.get("CachePrunesDelta") != null)
          {
            cInfo.setPrunesPerMin(((Number) cachePerfMetrics.get("CachePrunesDelta")).doubleValue());
          }
        }


       // Size metrics are looked up by the bare target name, not the composite key, so every cache
       // entry of one target reads the same size row.
       key = tgtName;
        // Only back-tier caches get size figures; other tiers leave those setters uncalled. The
        // tier must be non-null, otherwise this line throws NullPointerException.
        if (cache.getTier().equals("back")){
          Map<String,Object> cacheAggMetrics = cacheSizeMap != null ? cacheSizeMap.get(key) : null;
          if(cacheAggMetrics != null && cacheAggMetrics.size() > 0)
          {
            if(cacheAggMetrics.containsKey("TotalCacheObjects") && cacheAggMetrics.get("TotalCacheObjects") != null)
            {
              // This method reads the Total* size columns and a memory figure, whereas
              // getCacheDetailsForNode reads CacheObjects and Units.
              cInfo.setSize(((Number) cacheAggMetrics.get("TotalCacheObjects")).longValue());
            }
            if(cacheAggMetrics.containsKey("TotalUnits") && cacheAggMetrics.get("TotalUnits") != null)
            {
              cInfo.setUnits(((Number) cacheAggMetrics.get("TotalUnits")).longValue());
            }
            if(cacheAggMetrics.containsKey("TotalMemoryMB") && cacheAggMetrics.get("TotalMemoryMB") != null)
            {
              cInfo.setTotalMemoryMB(((Number) cacheAggMetrics.get("TotalMemoryMB")).longValue());
            }
          }
        }


        // Identity fields are set whether or not any metrics were found, so every input cache
        // appears in the result.
        cInfo.setTarget(tgtName);
        cInfo.setType(tgtType);
        cInfo.setName(cache.getCacheName());
        cInfo.setService(cache.getService());
        cInfo.setTier(cache.getTier());

        cacheDetails.add(cInfo);
      }
    }
    else
    {
      // Returns a fresh empty list; the result is the same as returning cacheDetails.
      return new ArrayList<CacheInfo>();
    }
   return cacheDetails;
  }

  /**
   * Method to get the CacheDetails as List<CacheInfo> for node
   *
   * @param Map - Map<String, CacheConfigModel>
   * @return List<CacheInfo>
   */
  public List<CacheInfo> getCacheDetailsForNode(Map<String, CacheConfigModel> caches,String nodeTgtName, String nodeTgtType)
  {
    // Same flow as getCacheDetailsForCluster, but it follows the association from a node and reads
    // per-node size columns. Unless both metric maps came back non-empty, it returns entries
    // holding only name, service and tier.
    List<CacheInfo> cacheDetails = new ArrayList<CacheInfo>();
    Collection<CacheConfigModel> cacheCol = null;
    // Adds a fourth key name, Loader, after the three that getCacheDetailsForCluster uses.
    LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
    keyInfo.put("Name", null);
    keyInfo.put("ServiceName", null);
    keyInfo.put("Tier", null);
    keyInfo.put("Loader", null);
    // A null or empty map returns before any query object or connection is set up.
    if(caches == null || caches.size() == 0)
    {
      return new ArrayList<CacheInfo>();
    }

      // The metric fetches below follow this association with nodeTgtName and nodeTgtType as the
      // source and oracle_coherence_cache as the destination type.
      String association = "deployed_on";

      MetricQueryObject mqObj1 = new MetricQueryObject();
      mqObj1.setTargetName(targetName);
      mqObj1.setTargetType(targetType);
      mqObj1.setMetricGroupName("COH_CACHE_CacheUsage");
      mqObj1.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CACHE_USAGE_METRIC_COLS));
      mqObj1.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
      mqObj1.setAggregation(3);
      mqObj1.setKeysMap(keyInfo);

      MetricQueryObject mqObj2 = new MetricQueryObject();
      mqObj2.setTargetName(targetName);
      mqObj2.setTargetType(targetType);
      mqObj2.setMetricGroupName("COH_CACHE_CacheSize");
      mqObj2.setMetricList(Arrays.asList(CoherenceMetricNameConstants.CACHE_SIZE_METRIC_COLS));
      mqObj2.setDuration(CoherenceConstants.HOME_PAGE_DEFAULT);
      mqObj2.setAggregation(3);
      mqObj2.setKeysMap(keyInfo);

      OracleConnection conn = getConnection();
      Map<String,Map<String,Object>> cacheUsageMap = null;
      Map<String,Map<String,Object>> cacheSizeMap = null;
      try
      {
        // One try covers both fetches: a failure in the first leaves both maps null, and a failure
        // in the second leaves only cacheSizeMap null.
        cacheUsageMap = fetchMetricDataByAssoc(nodeTgtName, nodeTgtType, "oracle_coherence_cache", association, mqObj1, conn);
        cacheSizeMap = fetchMetricDataByAssoc(nodeTgtName, nodeTgtType, "oracle_coherence_cache", association, mqObj2, conn);
      }
      catch (Exception e)
      {
        // Errors are logged and swallowed; with either map null, the fallback branch below builds
        // the result.
        m_log.error("CacheDetailsDAO::getCacheDetailsForNode - ", e);
      }

      // Metric-filled entries are gathered here under the composite key and returned only when
      // both fetches produced data.
      Map<String,CacheInfo> nodeMetrics = new HashMap<String,CacheInfo>();
      Collection<CacheConfigModel> cacheColl = caches.values();
      for (CacheConfigModel cache:cacheColl)
      {
        CacheInfo cInfo = new CacheInfo();
        String tgtName = cache.getCmTargetName();
        cInfo.setTarget(cache.getCmTargetName());
        cInfo.setType(cache.getCmTargetType());
        cInfo.setName(cache.getCacheName());
        cInfo.setService(cache.getService());
        cInfo.setTier(cache.getTier());
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Name", cache.getCacheName());
        map.put("ServiceName", cache.getService());
        map.put("Tier", cache.getTier());
        String keyVal = constructKey(map);
        String key = tgtName;
        if (keyVal != null)
        {
         key = tgtName + ":" + keyVal;
        }

        // Same composite key that the cache-list methods produce, so a cache stored under "c1:K"
        // looks up "c1:K" in the usage map.
        Map<String,Object> cachePerfMetrics = cacheUsageMap != null ? cacheUsageMap.get(key) : null;

        if(cacheUsageMap != null && cacheUsageMap.size() > 0 && cachePerfMetrics != null)
        {
          // Unlike the cluster method, every usage value here, counters and per-minute values
          // included, goes through longValue, so 12.9 gets per minute becomes 12.
          if(cachePerfMetrics.containsKey("TotalGets") && cachePerfMetrics.get("TotalGets") != null)
          {
            cInfo.setGets(((Number) cachePerfMetrics.get("TotalGets")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalPuts") && cachePerfMetrics.get("TotalPuts") != null)
          {
            cInfo.setPuts(((Number) cachePerfMetrics.get("TotalPuts")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheHits") && cachePerfMetrics.get("CacheHits") != null)
          {
            cInfo.setHits(((Number) cachePerfMetrics.get("CacheHits")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheMisses") && cachePerfMetrics.get("CacheMisses") != null)
          {
            cInfo.setMisses(((Number) cachePerfMetrics.get("CacheMisses")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreReads") && cachePerfMetrics.get("StoreReads") != null)
          {
            cInfo.setReads(((Number) cachePerfMetrics.get("StoreReads")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreWrites") && cachePerfMetrics.get("StoreWrites") != null)
          {
            cInfo.setWrites(((Number) cachePerfMetrics.get("StoreWrites")).longValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunes") && cachePerfMetrics.get("CachePrunes") != null)
          {
            cInfo.setTotalPrunes(((Number)cachePerfMetrics.get("CachePrunes")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheHitsMillisDelta") && cachePerfMetrics.get("CacheHitsMillisDelta") != null)
          {
            cInfo.setAvgHitMillis(((Number) cachePerfMetrics.get("CacheHitsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalGetsMillisDelta") && cachePerfMetrics.get("TotalGetsMillisDelta") != null)
          {
            cInfo.setAvgGetMillis(((Number) cachePerfMetrics.get("TotalGetsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalPutsMillisDelta") && cachePerfMetrics.get("TotalPutsMillisDelta") != null)
          {
            cInfo.setAvgPutMillis(((Number) cachePerfMetrics.get("TotalPutsMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheMissesMillisDelta") && cachePerfMetrics.get("CacheMissesMillisDelta") != null)
          {
            cInfo.setAvgMissMillis(((Number) cachePerfMetrics.get("CacheMissesMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreReadMillisDelta") && cachePerfMetrics.get("StoreReadMillisDelta") != null)
          {
            cInfo.setAvgReadMillis(((Number) cachePerfMetrics.get("StoreReadMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreWriteMillisDelta") && cachePerfMetrics.get("StoreWriteMillisDelta") != null)
          {
            cInfo.setAvgWriteMillis(((Number) cachePerfMetrics.get("StoreWriteMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunesMillisDelta") && cachePerfMetrics.get("CachePrunesMillisDelta") != null)
          {
            cInfo.setAvgPruneMillis(((Number) cachePerfMetrics.get("CachePrunesMillisDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheHitsDelta") && cachePerfMetrics.get("CacheHitsDelta") != null)
          {
            cInfo.setHitsPerMin(((Number) cachePerfMetrics.get("CacheHitsDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalGetsDelta") && cachePerfMetrics.get("TotalGetsDelta") != null)
          {
            cInfo.setGetsPerMin(((Number) cachePerfMetrics.get("TotalGetsDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("TotalPutsDelta") && cachePerfMetrics.get("TotalPutsDelta") != null)
          {
            cInfo.setPutsPerMin(((Number) cachePerfMetrics.get("TotalPutsDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CacheMissesDelta") && cachePerfMetrics.get("CacheMissesDelta") != null)
          {
            cInfo.setMissesPerMin(((Number) cachePerfMetrics.get("CacheMissesDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreReadsDelta") && cachePerfMetrics.get("StoreReadsDelta") != null)
          {
            cInfo.setReadsPerMin(((Number) cachePerfMetrics.get("StoreReadsDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("StoreWritesDelta") && cachePerfMetrics.get("StoreWritesDelta") != null)
          {
            cInfo.setWritesPerMin(((Number) cachePerfMetrics.get("StoreWritesDelta")).longValue());
          }
          if(cachePerfMetrics.containsKey("CachePrunesDelta") && cachePerfMetrics.get("CachePrunesDelta") != null)
          {
            cInfo.setPrunesPerMin(((Number) cachePerfMetrics.get("CachePrunesDelta")).longValue());
          }

        }

        // Back tier only, and the tier must be non-null. Size is looked up by target name alone
        // and read from the CacheObjects and Units columns; no memory figure is set here.
        if (cache.getTier().equals("back")){
          Map<String,Object> cacheAggMetrics = cacheSizeMap != null ? cacheSizeMap.get(cache.getCmTargetName()) : null;
          if(cacheSizeMap != null && cacheSizeMap.size() > 0 && cacheAggMetrics != null)
          {
            if(cacheAggMetrics.containsKey("CacheObjects") && cacheAggMetrics.get("CacheObjects") != null)
            {
              cInfo.setSize(((Number) cacheAggMetrics.get("CacheObjects")).longValue());
            }
            if(cacheAggMetrics.containsKey("Units") && cacheAggMetrics.get("Units") != null)
            {
              cInfo.setUnits(((Number) cacheAggMetrics.get("Units")).longValue());
            }
          }
        }

        // Entries with equal keys replace each other, so at most one CacheInfo per key survives.
        nodeMetrics.put(key, cInfo);
      }

      // Both maps must be non-null and non-empty for the metric entries to be returned. If either
      // fetch failed or found nothing, all metrics gathered above are dropped.
      if(cacheUsageMap != null && cacheUsageMap.size() > 0 && cacheSizeMap != null && cacheSizeMap.size() > 0)
      {
        // The list order follows HashMap iteration of nodeMetrics, not the order of caches.
        cacheDetails = new ArrayList<CacheInfo>(nodeMetrics.values());
      }
      else
      {
        // Fallback entries carry only name, service and tier; target and type are not set, unlike
        // entries on the metric path.
        Iterator it = caches.entrySet().iterator();
        while(it.hasNext())
        {
          Map.Entry entry = (Map.Entry) it.next();
          CacheConfigModel cachemodel = (CacheConfigModel)entry.getValue();
          CacheInfo cInfo = new CacheInfo();
          cInfo.setName(cachemodel.getCacheName());
          cInfo.setService(cachemodel.getService());
          cInfo.setTier(cachemodel.getTier());
          cacheDetails.add(cInfo);
        }
      }

   return cacheDetails;
  }

  private Map<String,CacheConfigModel> reConstructForNode(Map<String,CacheConfigModel> caches)
  {
    Map<String,CacheConfigModel> nodeCaches = new HashMap<String,CacheConfigModel>();
    if(caches != null && caches.size() > 0)
    {
      Collection<CacheConfigModel> cacheCol = caches.values();
      for(CacheConfigModel cache:cacheCol)
      {
        String key = cache.getCmTargetName();
        if(cache.getCacheName() != null)
          key = key.concat(":" + cache.getCacheName());
        if(cache.getService() != null)
          key = key.concat(":" + cache.getService());
        if(cache.getTier() != null)
          key = key.concat(":" + cache.getTier());
        nodeCaches.put(key,cache);
      }
    }
    return nodeCaches;
  }
}
