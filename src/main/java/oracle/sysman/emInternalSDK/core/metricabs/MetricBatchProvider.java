package oracle.sysman.emInternalSDK.core.metricabs;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Runs a batch of metric queries (one MetricQueryInput per metric) against the repository and
 * keeps the rows per metric and target, so that one query serves a whole region. Current values
 * come from MGMT$METRIC_CURRENT; for a time range the collected values of MGMT$METRIC_DETAILS
 * are rolled up per key (average, or sum when the input asks for it).
 *
 * Each row is a map from column name to value: the key columns hold the key values, numeric
 * columns a Double (double precision) or a Float, string columns (when asked for) a String.
 */
public class MetricBatchProvider
{
  private static final Logger s_log = Logger.getLogger(MetricBatchProvider.class);

  private static final String CURRENT_QUERY =
    "SELECT key_value, metric_column, value, string_value FROM MGMT$METRIC_CURRENT " +
    "WHERE target_name = ? AND target_type = ? AND metric_name = ?";

  private static final String HISTORY_QUERY =
    "SELECT key_value, metric_column, value, string_value FROM MGMT$METRIC_DETAILS " +
    "WHERE target_name = ? AND target_type = ? AND metric_name = ? AND collection_timestamp >= ? " +
    "ORDER BY collection_timestamp";

  private final MetricUtil.Duration m_duration;
  private final List<MetricQueryInput> m_metricParams = new ArrayList<MetricQueryInput>();
  private String m_targetName;
  private String m_targetType;
  private boolean m_doublePrecision;
  private boolean m_strColDataReqd = true;
  private final Map<String, List<Map<String, Object>>> m_rows = new HashMap<String, List<Map<String, Object>>>();

  public MetricBatchProvider(MetricUtil.Duration duration)
  {
    m_duration = duration;
  }

  public MetricUtil.Duration getDuration()
  {
    return m_duration;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public void setDoublePrecision(boolean doublePrecision)
  {
    m_doublePrecision = doublePrecision;
  }

  public void setStrColDataReqd(boolean strColDataReqd)
  {
    m_strColDataReqd = strColDataReqd;
  }

  public void addMetricParams(MetricQueryInput input)
  {
    m_metricParams.add(input);
  }

  public void setMetricParams(List<? extends MetricQueryInput> inputs)
  {
    m_metricParams.clear();
    if (inputs != null)
      m_metricParams.addAll(inputs);
  }

  public List<MetricQueryInput> getMetricParams()
  {
    return m_metricParams;
  }

  /**
   * Rows of one metric for one target, from the last query; an empty list when none came back.
   */
  public List<Map<String, Object>> getMetricRows(String metricName, String targetName, String targetType)
  {
    List<Map<String, Object>> rows = m_rows.get(rowKey(metricName, targetName, targetType));
    return rows == null ? new ArrayList<Map<String, Object>>() : rows;
  }

  /**
   * Runs the queries of all inputs. A failure to reach the repository or of a query throws
   * MetricsUnavailableException.
   */
  public void queryMetrics()
  {
    runQueries();
  }

  public void queryMultiMetricsOneQuery()
  {
    runQueries();
  }

  public void queryMultiMetricsByAssocOneQuery()
  {
    runQueries();
  }

  private void runQueries()
  {
    m_rows.clear();
    Connection conn;
    try
    {
      conn = EMSecurityContext.getConnection();
    }
    catch (Exception e)
    {
      throw MetricUtil.unavailable(describeInputs(), e);
    }
    try
    {
      for (MetricQueryInput input : m_metricParams)
      {
        List<MetricTargetDetail> targets = input.getTargets();
        if (targets.isEmpty())
        {
          targets = new ArrayList<MetricTargetDetail>();
          targets.add(new MetricTargetDetail(m_targetName, m_targetType));
        }
        for (MetricTargetDetail target : targets)
        {
          try
          {
            m_rows.put(rowKey(input.getMetricName(), target.getTargetName(), target.getTargetType()),
                       queryRows(conn, input, target));
          }
          catch (SQLException e)
          {
            throw MetricUtil.unavailable(input.getMetricName(), e);
          }
        }
      }
    }
    finally
    {
      try
      {
        conn.close();
      }
      catch (SQLException e)
      {
        s_log.fine("Closing the metric connection failed", e);
      }
    }
  }

  private List<Map<String, Object>> queryRows(Connection conn, MetricQueryInput input, MetricTargetDetail target)
    throws SQLException
  {
    long days = m_duration.getDays();
    boolean sum = input.getValueComputation() == MetricUtil.ValueComputation.SUM;
    Map<String, Map<String, Object>> rowsByKey = new LinkedHashMap<String, Map<String, Object>>();
    Map<String, Integer> counts = new HashMap<String, Integer>();

    PreparedStatement stmt = conn.prepareStatement(days > 0 ? HISTORY_QUERY : CURRENT_QUERY);
    try
    {
      stmt.setString(1, target.getTargetName());
      stmt.setString(2, target.getTargetType());
      stmt.setString(3, input.getMetricName());
      if (days > 0)
        stmt.setTimestamp(4, new java.sql.Timestamp(System.currentTimeMillis() - days * 24L * 3600L * 1000L));
      ResultSet rs = stmt.executeQuery();
      try
      {
        while (rs.next())
        {
          String keyValue = rs.getString(1);
          String column = rs.getString(2);
          if (!input.getMetricColumns().contains(column) || !keyMatches(input.getKeyInfo(), keyValue))
            continue;

          Map<String, Object> row = rowsByKey.get(keyValue);
          if (row == null)
          {
            row = newRow(input.getKeyInfo(), keyValue);
            rowsByKey.put(keyValue, row);
          }

          double number = rs.getDouble(3);
          boolean isNumber = !rs.wasNull();
          String string = rs.getString(4);
          if (isNumber)
          {
            String countKey = keyValue + "\u0000" + column;
            Object previous = row.get(column);
            int count = counts.containsKey(countKey) ? counts.get(countKey) : 0;
            if (previous instanceof Number && days > 0)
            {
              double prev = ((Number)previous).doubleValue();
              number = sum ? prev + number : (prev * count + number) / (count + 1);
            }
            counts.put(countKey, count + 1);
            row.put(column, m_doublePrecision ? (Object)Double.valueOf(number) : (Object)Float.valueOf((float)number));
          }
          else if (m_strColDataReqd && string != null)
          {
            row.put(column, string);
          }
        }
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      stmt.close();
    }
    return new ArrayList<Map<String, Object>>(rowsByKey.values());
  }

  private String describeInputs()
  {
    StringBuilder sb = new StringBuilder();
    for (MetricQueryInput input : m_metricParams)
    {
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(input.getMetricName());
    }
    return sb.toString();
  }

  /** Composite key values are stored joined by ';', in the order of the key columns. */
  private static String[] splitKey(String keyValue)
  {
    return keyValue == null ? new String[0] : keyValue.split(";", -1);
  }

  private static boolean keyMatches(LinkedHashMap<String, String> keyInfo, String keyValue)
  {
    if (keyInfo == null)
      return true;
    String[] parts = splitKey(keyValue);
    int i = 0;
    for (String wanted : keyInfo.values())
    {
      if (wanted != null && (i >= parts.length || !wanted.equals(parts[i])))
        return false;
      i++;
    }
    return true;
  }

  private static Map<String, Object> newRow(LinkedHashMap<String, String> keyInfo, String keyValue)
  {
    Map<String, Object> row = new HashMap<String, Object>();
    if (keyInfo != null)
    {
      String[] parts = splitKey(keyValue);
      int i = 0;
      for (String keyColumn : keyInfo.keySet())
      {
        row.put(keyColumn, i < parts.length ? parts[i] : null);
        i++;
      }
    }
    return row;
  }

  private static String rowKey(String metricName, String targetName, String targetType)
  {
    return metricName + "\u0000" + targetName + "\u0000" + targetType;
  }
}
