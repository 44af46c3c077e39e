package oracle.sysman.ias.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sql.RAW;

/**
 * The metric beans of several (metric group, column) pairs of one target, resolved once from
 * the repository.
 */
public class MetricInfoMany
{
  private static final String TARGET_GUID = "SELECT target_guid FROM mgmt_targets WHERE target_name = ? AND target_type = ?";

  private final Map<String, MetricInfoBean> m_beans = new LinkedHashMap<String, MetricInfoBean>();

  private MetricInfoMany()
  {
  }

  /** The beans of the pairs {metric group, column} for the target of the given type. */
  public static MetricInfoMany factory(String targetName, String targetType, String[][] metricPairs, Connection conn)
    throws SQLException
  {
    RAW guid = null;
    PreparedStatement ps = conn.prepareStatement(TARGET_GUID);
    try
    {
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      ResultSet rs = ps.executeQuery();
      if (rs.next())
        guid = new RAW(rs.getObject(1));
      rs.close();
    }
    finally
    {
      ps.close();
    }
    MetricInfoMany many = new MetricInfoMany();
    for (String[] pair : metricPairs)
      many.m_beans.put(pair[0] + "/" + pair[1], new MetricInfoBean(guid, targetType, pair[0], pair[1]));
    return many;
  }

  /** The bean of a pair {metric group, column}; null when it was not asked for. */
  public MetricInfoBean fetchBean(String[] metricPair)
  {
    return m_beans.get(metricPair[0] + "/" + metricPair[1]);
  }
}
