package oracle.sysman.emSDK.model.graph;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.app.EMExecutionContext;

/**
 * Base of the data sources of metric charts. The metric catalog of the repository gives the
 * labels of the metrics and columns a chart draws.
 */
public abstract class AbstractChartDataSource
{
  private static final String SQL_METRIC_INFO =
    "SELECT m.metric_label, m.column_label FROM mgmt_metrics m, mgmt_targets t " +
    "WHERE t.target_name = ? AND t.target_type = ? AND m.target_type = t.target_type " +
    "AND m.metric_name = ? AND m.metric_column = ?";

  /**
   * The catalog entry of each metric column asked for, in the order of the arrays (entry i for
   * targetNames[i], targetTypes[i], metricNames[i], metricColumns[i]). The request's repository
   * connection is used and left open.
   */
  public static MetricMetaObject[] retrieveMetricInfo(String[] targetNames, String[] targetTypes,
                                                      String[] metricNames, String[] metricColumns)
    throws SQLException
  {
    MetricMetaObject[] info = new MetricMetaObject[targetNames.length];
    Connection conn = EMExecutionContext.getExecutionContext().getConnection();
    if (conn == null)
      throw new SQLException("No repository connection");
    try (PreparedStatement ps = conn.prepareStatement(SQL_METRIC_INFO))
    {
      for (int i = 0; i < info.length; i++)
      {
        ps.setString(1, targetNames[i]);
        ps.setString(2, targetTypes[i]);
        ps.setString(3, metricNames[i]);
        ps.setString(4, metricColumns[i]);
        String metricLabel = null;
        String columnLabel = null;
        try (ResultSet rs = ps.executeQuery())
        {
          if (rs.next())
          {
            metricLabel = rs.getString(1);
            columnLabel = rs.getString(2);
          }
        }
        info[i] = new MetricMetaObject(targetTypes[i], metricNames[i], metricColumns[i],
                                       metricLabel, columnLabel);
      }
    }
    return info;
  }
}
