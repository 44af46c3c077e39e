package oracle.sysman.as.coherence.model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.dvo.BaseConfigModel;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.Duration;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.ias.util.MetricInfoBean;

/**
 * Base of the data-grid DAOs: the target asked about, the time range of the page (duration in
 * days, 0 for current values) and the repository reads the pages share: target properties and
 * associations, availability of nodes and hosts, and the top-N rankings of a metric over the
 * metric value tables (gc_metric_values_latest, _hourly, _daily: one row per entity, metric
 * column, key and collection time).
 */
public class GenericDAO extends EMASObject
{
  protected static final LoggerWrapper s_log = LoggerWrapper.getInstance(GenericDAO.class);

  /** Key values for metrics read without a key filter. */
  public static final String[] NO_KEYS = null;

  protected String targetName;
  protected String targetType;
  protected int m_duration = 0;

  private static final String ASSOC_TARGETS =
    "SELECT dest.target_name, dest.target_type, dest.target_guid FROM mgmt_targets src, gc$assoc_instances assoc, mgmt_targets dest " +
    "WHERE src.target_name = ? AND src.target_type = ? AND assoc.assoc_type = ? AND dest.target_type = ? " +
    "AND (assoc.source_me_guid = src.target_guid AND assoc.dest_me_guid = dest.target_guid " +
    "OR assoc.dest_me_guid = src.target_guid AND assoc.source_me_guid = dest.target_guid)";
  private static final String NODE_STATUS =
    "SELECT avail.current_status FROM mgmt_targets t, mgmt_current_availability avail " +
    "WHERE t.target_name = ? AND t.target_type = 'oracle_coherence_node' AND avail.target_guid = t.target_guid";
  private static final String CLUSTER_HOSTS =
    "SELECT DISTINCT dest.host_name, dest.target_name FROM mgmt_targets src, gc$assoc_instances assoc, mgmt_targets dest " +
    "WHERE src.target_name = ? AND src.target_type = 'oracle_coherence' AND assoc.source_me_guid = src.target_guid " +
    "AND assoc.assoc_type = 'app_composite_contains' AND assoc.dest_me_guid = dest.target_guid";
  private static final String HOST_STATUS =
    "SELECT h.target_name, avail.current_status FROM mgmt_targets h LEFT OUTER JOIN mgmt_current_availability avail " +
    "ON avail.target_guid = h.target_guid WHERE h.target_type = 'host' AND h.target_name = ?";
  private static final String HOST_GUID =
    "SELECT target_guid FROM mgmt_targets WHERE target_type = 'host' AND target_name = ?";
  private static final String COMPOSITE_KEY =
    "SELECT key_part_1, key_part_2, key_part_3 FROM gc$metric_keys WHERE composite_key = ?";
  private static final String METRIC_COLS =
    "entity_guid, key_part_1, value FROM %s WHERE metric_group_name = ? AND metric_column_name = ? AND collection_time >= ?";

  public GenericDAO()
  {
  }

  @Override
  public String getTargetName()
  {
    return targetName;
  }

  @Override
  public void setTargetName(String targetName)
  {
    this.targetName = targetName;
    super.setTargetName(targetName);
  }

  @Override
  public String getTargetType()
  {
    return targetType;
  }

  @Override
  public void setTargetType(String targetType)
  {
    this.targetType = targetType;
    super.setTargetType(targetType);
  }

  public int getDuration()
  {
    return m_duration;
  }

  public void setDuration(int duration)
  {
    m_duration = duration;
  }

  /** The time range in days that a duration reads: current values read the last hour. */
  public float whichDuration(int duration)
  {
    return duration <= 0 ? 1f / 24 : duration;
  }

  /** The metric service's range for the page's duration. */
  public Duration getMetricUtilDuration()
  {
    if (m_duration >= CoherenceConstants.THIRTY_ONE_DAYS)
      return Duration.THIRTY_ONE_DAYS;
    if (m_duration >= CoherenceConstants.SEVEN_DAYS)
      return Duration.SEVEN_DAYS;
    if (m_duration >= CoherenceConstants.ONE_DAY)
      return Duration.ONE_DAY;
    return Duration.REALTIME;
  }

  /** This DAO as the target the metric service reads for. */
  public EMASObject getEMASObject(Connection conn)
  {
    return this;
  }

  @Override
  public OracleConnection getConnection()
  {
    try
    {
      return (OracleConnection) EMExecutionContext.getExecutionContext().getConnection();
    }
    catch (SQLException e)
    {
      s_log.error("Error while getting connection", e);
      return null;
    }
  }

  public void echo(Object message)
  {
    if (s_log.isDebugEnabled() && message != null)
      s_log.debug(message.toString());
  }

  public void logTimeStamp(String message)
  {
    if (s_log.isDebugEnabled())
      s_log.debug(message + " at " + new Timestamp(System.currentTimeMillis()));
  }

  /** The columns every configuration row has, read as the snapshot views name them. */
  protected static void initBaseModel(BaseConfigModel model, ResultSet result) throws SQLException
  {
    model.setCmTargetGuid(((OracleResultSet) result).getRAW("CM_TARGET_GUID"));
    model.setCmTargetName(result.getString("CM_TARGET_NAME"));
    model.setCmTargetType(result.getString("CM_TARGET_TYPE"));
    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US);
    model.setLastCollectionTimestamp(result.getTimestamp("LAST_COLLECTION_TIMESTAMP", cal));
    model.setEcmSnapshotId(((OracleResultSet) result).getRAW("ECM_SNAPSHOT_ID"));
  }

  /** The key values of a metric row joined with "/", in the map's order. */
  public String constructKey(HashMap<String, String> keys)
  {
    StringBuilder sb = new StringBuilder();
    for (String v : keys.values())
    {
      if (sb.length() > 0)
        sb.append('/');
      sb.append(v);
    }
    return sb.toString();
  }

  /** The asked properties of a target of this DAO's type; missing ones, or all when the target cannot be read, are left out. */
  public HashMap<String, String> getTargetProperty(OracleConnection conn, String name, String[] properties)
  {
    HashMap<String, String> result = new HashMap<String, String>();
    TargetInstance target = null;
    try
    {
      target = TargetManager.getInstance().getTargetInstance(name, targetType, conn);
    }
    catch (Exception e)
    {
      s_log.error("Cannot read target " + targetType + ":" + name, e);
    }
    if (target == null)
      return result;
    for (String p : properties)
    {
      String v = target.getProperty(p);
      if (v != null)
        result.put(p, v);
    }
    return result;
  }

  /** One row of a metric group of the query's target, as the metric service returns it; empty when none. */
  public Map<String, Object> fetchDataFromMetricUtil(MetricQueryObject query, OracleConnection conn)
  {
    List<Map<String, Object>> rows = readMetric(query.getTargetName(), query.getTargetType(), query);
    return rows.isEmpty() ? new HashMap<String, Object>() : rows.get(0);
  }

  /**
   * The query's metric rows of every target of assocType associated to the source target: a row
   * with a cache name under "target:" and constructKey of its Name, ServiceName and Tier, as the
   * cache pages look it up; a row without one under the target name.
   */
  public Map<String, Map<String, Object>> fetchMetricDataByAssoc(String srcName, String srcType, String assocType,
                                                                String association, MetricQueryObject query,
                                                                OracleConnection conn) throws SQLException
  {
    Map<String, Map<String, Object>> result = new LinkedHashMap<String, Map<String, Object>>();
    for (String[] t : associatedTargets(conn, srcName, srcType, association, assocType))
      for (Map<String, Object> row : readMetric(t[0], t[1], query))
      {
        String key = t[0];
        if (row.get("Name") != null)
        {
          HashMap<String, String> keys = new HashMap<String, String>();
          for (String k : new String[] { "Name", "ServiceName", "Tier" })
            keys.put(k, (String) row.get(k));
          key += ":" + constructKey(keys);
        }
        result.put(key, row);
      }
    return result;
  }

  private List<Map<String, Object>> readMetric(String name, String type, MetricQueryObject query)
  {
    List<Map<String, Object>> rows =
      MetricUtil.getMetrics(name, type, query.getMetricGroupName(), query.getMetricList(), false,
                            query.getKeysMap(), getMetricUtilDuration());
    return rows == null ? new ArrayList<Map<String, Object>>() : rows;
  }

  /** [name, type, guid] of each target associated to the source, either end of the association. */
  protected List<String[]> associatedTargets(Connection conn, String srcName, String srcType, String association,
                                             String destType) throws SQLException
  {
    List<String[]> targets = new ArrayList<String[]>();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(ASSOC_TARGETS);
      ps.setString(1, srcName);
      ps.setString(2, srcType);
      ps.setString(3, association);
      ps.setString(4, destType);
      rs = ps.executeQuery();
      while (rs.next())
        targets.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return targets;
  }

  /**
   * Per host of the nodes associated to the target: "StorageEnabled" and "NonStorage" node
   * lists, from each node's isStorageEnabled property.
   */
  public HashMap<String, HashMap<String, List<String>>> getStorageDetailsOfNodes(String srcName, String association,
                                                                                String srcType,
                                                                                OracleConnection conn)
    throws SQLException
  {
    HashMap<String, HashMap<String, List<String>>> result = new HashMap<String, HashMap<String, List<String>>>();
    for (String[] node : associatedTargets(conn, srcName, srcType, association, "oracle_coherence_node"))
    {
      TargetInstance inst = null;
      try
      {
        inst = TargetManager.getInstance().getTargetInstance(node[0], node[1], conn);
      }
      catch (Exception e)
      {
        s_log.debug("No target " + node[0], e);
      }
      String host = inst == null || inst.getProperty("MachineName") == null ? "" : inst.getProperty("MachineName");
      boolean storage = inst != null && "true".equalsIgnoreCase(inst.getProperty("isStorageEnabled"));
      HashMap<String, List<String>> byKind = result.get(host);
      if (byKind == null)
      {
        byKind = new HashMap<String, List<String>>();
        byKind.put("StorageEnabled", new ArrayList<String>());
        byKind.put("NonStorage", new ArrayList<String>());
        result.put(host, byKind);
      }
      byKind.get(storage ? "StorageEnabled" : "NonStorage").add(node[0]);
    }
    return result;
  }

  /** The current status of a node target (1 up, 0 down); -1 when it has none. */
  public int getNodeStatus(String nodeName, OracleConnection conn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(NODE_STATUS);
      ps.setString(1, nodeName);
      rs = ps.executeQuery();
      return rs.next() ? rs.getInt(1) : -1;
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  /** The hosts of the cluster that are monitored host targets, each with one of its node targets. */
  public static Map<String, String> getMonitoredHostsOfCluster(String clusterName, OracleConnection conn)
    throws SQLException
  {
    Map<String, String> monitored = new LinkedHashMap<String, String>();
    for (Map.Entry<String, String> e : getAllHostsOfCluster(clusterName, conn).entrySet())
    {
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        ps = conn.prepareStatement(HOST_STATUS);
        ps.setString(1, e.getKey());
        rs = ps.executeQuery();
        if (rs.next())
          monitored.put(e.getKey(), e.getValue());
      }
      finally
      {
        JDBCUtil.close(ps, rs);
      }
    }
    return monitored;
  }

  /** The hosts the cluster's nodes run on, each with one of its node targets. */
  public static Map<String, String> getAllHostsOfCluster(String clusterName, OracleConnection conn) throws SQLException
  {
    Map<String, String> hosts = new LinkedHashMap<String, String>();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(CLUSTER_HOSTS);
      ps.setString(1, clusterName);
      rs = ps.executeQuery();
      while (rs.next())
        if (rs.getString(1) != null && !hosts.containsKey(rs.getString(1)))
          hosts.put(rs.getString(1), rs.getString(2));
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return hosts;
  }

  /** Answer of getCurrentStatusOfAllHosts when the cluster can be started and stopped from the console. */
  public static final String START_STOP_ENABLED = "Enabled_Start_Stop_Menu_Item";
  /** Answer of getCurrentStatusOfAllHosts when it cannot. */
  public static final String START_STOP_DISABLED = "No_Start_Stop_Menu_Item";

  /**
   * Whether the cluster's start and stop menu items apply: START_STOP_ENABLED when the cluster
   * has nodes and every host they run on is a monitored host target that is up (the nodes are
   * started through the hosts' agents), else START_STOP_DISABLED.
   */
  public static String getCurrentStatusOfAllHosts(String clusterName, OracleConnection conn) throws SQLException
  {
    Map<String, String> hosts = getAllHostsOfCluster(clusterName, conn);
    if (hosts.isEmpty())
      return START_STOP_DISABLED;
    for (String host : hosts.keySet())
    {
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        ps = conn.prepareStatement(HOST_STATUS);
        ps.setString(1, host);
        rs = ps.executeQuery();
        if (!rs.next() || rs.getInt(2) != 1)
          return START_STOP_DISABLED;
      }
      finally
      {
        JDBCUtil.close(ps, rs);
      }
    }
    return START_STOP_ENABLED;
  }

  /** The key values a composite key of the metric keys stands for. */
  public String[] getKeyValuesFromCompositeKey(String compositeKey, OracleConnection conn) throws SQLException
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(COMPOSITE_KEY);
      ps.setString(1, compositeKey);
      rs = ps.executeQuery();
      if (rs.next())
        return new String[] { rs.getString(1), rs.getString(2), rs.getString(3) };
      return new String[] { compositeKey, "", "" };
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
  }

  // ---- top-N rankings over the metric value tables

  /**
   * Values of the metric over the range, averaged per entity and key, for the entities asked
   * (guids; all when null) and keys asked (null: all): rows "Key" and "Value" in ranking order.
   */
  private TreeMap rank(MetricInfoBean info, Connection conn, String[] guids, TreeSet<String> keys, float days,
                       String table, int topHowMany, boolean descending) throws SQLException
  {
    List<Object[]> averages = new ArrayList<Object[]>();
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT " + String.format(METRIC_COLS, table));
      ps.setString(1, info.getMetricGroup());
      ps.setString(2, info.getMetricColumn());
      ps.setTimestamp(3, new Timestamp(System.currentTimeMillis() - (long) (days * 24L * 3600 * 1000)));
      rs = ps.executeQuery();
      Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
      java.util.Set<String> guidSet = guids == null ? null : new java.util.HashSet<String>(java.util.Arrays.asList(guids));
      while (rs.next())
      {
        String guid = rs.getString(1);
        String key = rs.getString(2) == null ? guid : rs.getString(2);
        if (guidSet != null && !guidSet.contains(guid) && !guidSet.contains(key))
          continue;
        if (keys != null && !keys.contains(key))
          continue;
        double[] s = sums.get(key);
        if (s == null)
          sums.put(key, s = new double[2]);
        s[0] += rs.getDouble(3);
        s[1]++;
      }
      for (Map.Entry<String, double[]> e : sums.entrySet())
        averages.add(new Object[] { e.getKey(), e.getValue()[0] / e.getValue()[1] });
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    final int sign = descending ? -1 : 1;
    java.util.Collections.sort(averages, new java.util.Comparator<Object[]>()
    {
      public int compare(Object[] a, Object[] b)
      {
        int c = sign * Double.compare((Double) a[1], (Double) b[1]);
        return c != 0 ? c : ((String) a[0]).compareTo((String) b[0]);
      }
    });
    TreeMap result = new TreeMap();
    int rank = 0;
    for (Object[] a : averages)
    {
      if (topHowMany > 0 && rank >= topHowMany)
        break;
      Map<String, Object> row = new HashMap<String, Object>();
      row.put("Key", a[0]);
      row.put("Value", a[1]);
      result.put(String.format("%05d", rank++), row);
    }
    return result;
  }

  public TreeMap fetchTopMetrics(MetricInfoBean info, OracleConnection conn, String[] targetGuids, float days,
                                 String table) throws SQLException
  {
    return rank(info, conn, targetGuids, null, days, table, 0, true);
  }

  public TreeMap fetchTopMetricsForWithAvg(MetricInfoBean info, OracleConnection conn, TreeSet<String> topEntities,
                                           String[] targetGuids, float days, String table) throws SQLException
  {
    return rank(info, conn, targetGuids, topEntities, days, table, 0, true);
  }

  public TreeMap fetchTopMetricsForWithAvgGuids(MetricInfoBean info, OracleConnection conn,
                                                TreeSet<String> topEntities, int duration, String table)
    throws SQLException
  {
    return rank(info, conn, null, topEntities, whichDuration(duration), table, 0, true);
  }

  public TreeMap fetchTopMetricsForWithAvgGuids(MetricInfoBean info, OracleConnection conn,
                                                TreeSet<String> topEntities, int duration, String table,
                                                LinkedHashMap<String, String> keysMap) throws SQLException
  {
    return fetchTopMetricsForWithAvgGuids(info, conn, topEntities, duration, table);
  }

  /** Adds to topEntities the keys with the highest values among the entities asked. */
  private void top(MetricInfoBean info, Connection conn, String[] guids, int topHowMany, float days, String table,
                   TreeSet<String> topEntities) throws SQLException
  {
    TreeMap ranked = rank(info, conn, guids, null, days, table, topHowMany, true);
    for (Object row : ranked.values())
      topEntities.add((String) ((Map) row).get("Key"));
  }

  /** The top entities among the targets associated to the data-grid target. */
  public void findTopEntities(MetricInfoBean info, OracleConnection conn, String[] rowKeys, int topHowMany, float days,
                              String table, TreeSet<String> topEntities, String cohTargetName, String cohTargetType,
                              String association) throws SQLException
  {
    List<String> guids = new ArrayList<String>();
    for (String[] t : associatedTargets(conn, cohTargetName, cohTargetType, association, info.getTargetType()))
      guids.add(t[2]);
    if (rowKeys != null)
      guids.addAll(java.util.Arrays.asList(rowKeys));
    top(info, conn, guids.toArray(new String[0]), topHowMany, days, table, topEntities);
  }

  public void findTopEntitiesOfTargets(MetricInfoBean info, OracleConnection conn, String[] targetGuids, int topHowMany,
                                       int duration, String table, TreeSet<String> topEntities) throws SQLException
  {
    top(info, conn, targetGuids, topHowMany, whichDuration(duration), table, topEntities);
  }

  public void findTopEntitiesOfTargets(MetricInfoBean info, OracleConnection conn, String[] targetGuids, int topHowMany,
                                       int duration, String table, TreeSet<String> topEntities,
                                       LinkedHashMap<String, String> keysMap) throws SQLException
  {
    findTopEntitiesOfTargets(info, conn, targetGuids, topHowMany, duration, table, topEntities);
  }

  /** The top entities of a service: those of the associated targets whose key names the service. */
  public void findTopEntitiesForService(MetricInfoBean info, OracleConnection conn, String[] rowKeys, int topHowMany,
                                        float days, String table, TreeSet<String> topEntities, String cohTargetName,
                                        String cohTargetType, String association, String serviceName)
    throws SQLException
  {
    List<String> guids = new ArrayList<String>();
    for (String[] t : associatedTargets(conn, cohTargetName, cohTargetType, association, info.getTargetType()))
      guids.add(t[2]);
    if (rowKeys != null)
      guids.addAll(java.util.Arrays.asList(rowKeys));
    TreeMap ranked = rank(info, conn, guids.toArray(new String[0]), null, days, table, 0, true);
    for (Object row : ranked.values())
    {
      String key = (String) ((Map) row).get("Key");
      if (topHowMany > 0 && topEntities.size() >= topHowMany)
        break;
      if (serviceName == null || key.contains(serviceName))
        topEntities.add(key);
    }
  }

  /** The hosts of the cluster ranked by a host metric. */
  public Map fetchTopMetricsForHosts(OracleConnection conn, String clusterName, String metricName, String metricGroup,
                                     float days, String table, int topHowMany) throws SQLException
  {
    MetricInfoBean info = new MetricInfoBean(null, "host", metricGroup, metricName);
    List<String> hosts = new ArrayList<String>(getAllHostsOfCluster(clusterName, conn).keySet());
    Map<String, String> hostOfGuid = new LinkedHashMap<String, String>();
    for (String host : hosts)
    {
      PreparedStatement ps = null;
      ResultSet rs = null;
      try
      {
        ps = conn.prepareStatement(HOST_GUID);
        ps.setString(1, host);
        rs = ps.executeQuery();
        if (rs.next())
          hostOfGuid.put(rs.getString(1), host);
      }
      finally
      {
        JDBCUtil.close(ps, rs);
      }
    }
    TreeMap ranked = rank(info, conn, hostOfGuid.keySet().toArray(new String[0]), null, days, table, topHowMany, true);
    for (Object row : ranked.values())
      if (hostOfGuid.containsKey(((Map) row).get("Key")))
        ((Map) row).put("Key", hostOfGuid.get(((Map) row).get("Key")));
    return ranked;
  }
}
