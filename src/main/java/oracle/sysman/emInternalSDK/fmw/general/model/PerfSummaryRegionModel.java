package oracle.sysman.emInternalSDK.fmw.general.model;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/** Model for PerfSummary region of the general FMW homepage for composites including WebLogic and
 *   Fusion Apps cluster targets.
 */
public class PerfSummaryRegionModel extends EMObject
{
  /** Log object. */
  private static Logger s_log =  Logger.getLogger(PerfSummaryRegionModel.class);
  
  /** List of metric column names for the cluster_overview metric fetch
   *   (done using the MetricBatchProvider code).  
   */
  private static List<String> s_metricColNames = Arrays.asList(
    new String[]
    {
      "session.active",
      "service.time",
      "service.throughput",
      "wmProcessed.throughput",
      "wmPending.active",
      "connectionInUse.active",
      "connectionCreated.throughput"
    }
  );
  
  /** Query used to determine if the cluster_overview metric is enabled for the current target. */
  private static String s_clusterOverviewEnabledQuery =
    "SELECT is_enabled FROM gc$target_metric_collections WHERE target_name = ? AND target_type = 'weblogic_cluster' AND metric_name = 'cluster_overview'";

  /**
   * All metric values stay null unless the metric query returns exactly one row, so the getters
   * may return null.
   */
  private Long m_activeSessions;
  private Double m_reqProcTime;
  private Double m_reqsPerMinute;
  private Double m_wmReqsProcPerMinute;
  private Long m_wmPendingRequests;
  private Long m_jdbcOpenConnections;
  private Double m_jdbcConnCreates;  
  private String m_metricName;  
  private String m_metricUnavailableMsg;
  private String m_metricUnavailableTooltipMsg;
  
  /**
   * Defaults to the UNAVAILABLE text. It changes to METRIC_DISABLED only when the repository
   * reports the metric disabled.
   */
  public String getMetricUnavailableMsg() {
		return m_metricUnavailableMsg;
	}
  
  /**
   * Null unless the repository reports the metric disabled.
   */
  public String getMetricUnavailableTooltipMsg() {
		return m_metricUnavailableTooltipMsg;
	}

  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();
    
    // The enabled check also sets both unavailable messages, so it must run before any early
    // return.
    if (!this.isClusterOverviewMetricEnabled())
    {
      return;
    }

    m_metricName = "cluster_overview";
    
    // setupMetricBatchProvider already catches query failures and returns null. This catch covers
    // errors thrown while building the provider.
    MetricBatchProvider mbp;
    try
    {
      mbp = setupMetricBatchProvider();
    }
    catch (Exception e)
    {
      mbp = null;
      if (s_log.isFineEnabled())
      {
        s_log.fine("++++ PerfSummaryRegionModel.initializeData metrics exception :" + e, e);
      }
    }
    if (mbp != null)
    {
      List<Map<String, Object>> metricRows = mbp.getMetricRows(m_metricName, getTargetName(),
                                                               getTargetType());
      // Only a single row is accepted. Zero rows or several rows leave every value null.
      if (metricRows != null && metricRows.size() == 1)
      {
        Map<String, Object> metricRow = metricRows.get(0);
        // Column keys match s_metricColNames. Long values are truncated by longValue().
        Number val = (Number)metricRow.get("session.active");
        m_activeSessions = val == null ? null : val.longValue();
        val = (Number)metricRow.get("service.time");
        m_reqProcTime = val == null ? null : val.doubleValue();
        val = (Number)metricRow.get("service.throughput");
        m_reqsPerMinute = val == null ? null : val.doubleValue();
        val = (Number)metricRow.get("wmProcessed.throughput");
        m_wmReqsProcPerMinute = val == null ? null : val.doubleValue();
        val = (Number)metricRow.get("wmPending.active");
        m_wmPendingRequests = val == null ? null : val.longValue();
        val = (Number)metricRow.get("connectionInUse.active");
        m_jdbcOpenConnections = val == null ? null : val.longValue();
        val = (Number)metricRow.get("connectionCreated.throughput");
        m_jdbcConnCreates = val == null ? null : val.doubleValue();        
      }
    }    
  }
  
  private boolean isClusterOverviewMetricEnabled()
  {
    // Defaults to enabled. Only a row whose is_enabled is not 1 disables the metric. No row, or
    // any query error, keeps it enabled.
    boolean isMetricEnabled = true;
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.fmw.general.AsGeneralRegionsMsg", NLSUtil.getClientLocale());
    // The messages are reset on every call, so a model from an earlier check does not keep stale
    // text.
    m_metricUnavailableMsg = bundle.getString("UNAVAILABLE");
    m_metricUnavailableTooltipMsg = null;
    
    // The enabled state is only looked up in the repository when not running
    // in repositoryless mode.
    if (! EMServletUtil.isEMRepositoryless())
    {
      OraclePreparedStatement stmt = null;
      OracleResultSet result = null;
      String clusterName = getTargetName();
      
      checkEnabled:
      {
        try
        {
          OracleConnection conn = (OracleConnection)getConnection();
          stmt = (OraclePreparedStatement)conn.prepareStatement(s_clusterOverviewEnabledQuery);
	        stmt.clearParameters();          
          stmt.setString(1, clusterName);

          if (s_log.isFinerEnabled()) {
              s_log.finer("Invoking query to determine if cluster_overview metric is enabled for WebLogic Cluster: " + clusterName);
          }
	      
          result = (OracleResultSet)stmt.executeQuery();
          if (result.next())
          {
            // Any value other than 1, including 0, counts as disabled.
            if (result.getInt(1) != 1)
            {
              isMetricEnabled = false;
              m_metricUnavailableMsg = bundle.getString("METRIC_DISABLED");
              m_metricUnavailableTooltipMsg = bundle.getString("METRIC_DISABLED_TOOLTIP");
            }
          }
        }
        catch( Exception ex )
        {
          if (s_log.isFinerEnabled()) 
          {
            s_log.finer("Error getting enabled state for cluster_overview metric for WebLogic Cluster: " + clusterName, ex);
          }
        }
        finally
        {
          // The statement and result set are closed whether the query succeeds or throws.
          JDBCUtil.close(stmt, result);
        }
      }
    }
    
    return isMetricEnabled;
  }
  
  /**
   * Set up the metric batch provider and run the metric query for the current target.
   * @return The MetricBatchProvider object, or null if the metric query failed.
   */
  private MetricBatchProvider setupMetricBatchProvider()
  {
    // This uses the home page default duration, unlike the most requested regions, which use real
    // time or one day.
    MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);

    mbp.setTargetName(getTargetName());
    mbp.setTargetType(getTargetType());
    MetricQueryInput mqi = new MetricQueryInput(m_metricName, s_metricColNames, null);
    mbp.addMetricParams(mqi);

    try
    {
      // Double precision must be set before the query runs for it to affect the fetched values.
      mbp.setDoublePrecision(true);
      mbp.queryMultiMetricsOneQuery();
    }
    catch (Exception e)
    {
      // Log the error and don't rethrow the exception.  Returning a null object signals
      // to the caller that the metric data could not be successfully fetched.
      if (s_log.isFineEnabled())
        s_log.fine("Error getting performance summary region metrics for target: "
          + getTargetName() + " type: " + getTargetType(), e);
      // Returning null tells initializeData to leave all metric values unset.
      mbp = null;
    }
    return mbp;
  }

  /**
   * Get the active sessions value.
   * @return The active sessions value.
   */
  public Long getActiveSessions()
  {
    return m_activeSessions;
  }

  /**
   * Get the request processing time value.
   * @return The request processing time value.
   */
  public Double getReqProcTime()
  {
    return m_reqProcTime;
  }

  /**
   * Get the number of requests per minute value.
   * @return The number of requests per minute value.
   */
  public Double getReqsPerMinute()
  {
    return m_reqsPerMinute;
  }

  /**
   * Get the work manager requests processing per minute value.
   * @return The work manager requests processing per minute value.
   */
  public Double getWmReqsProcPerMinute()
  {
    return m_wmReqsProcPerMinute;
  }

  /**
   * Get the work manager pending requests value.
   * @return The work manager pending requests value.
   */
  public Long getWmPendingRequests()
  {
    return m_wmPendingRequests;
  }

  /**
   * Get the JDBC Open Connections value.
   * @return The JDBC Open Connections value.
   */
  public Long getJdbcOpenConnections()
  {
    return m_jdbcOpenConnections;
  }

  /**
   * Get the JDBC Connection Creations per minute value.
   * @return The JDBC Connection Creations per minute value.
   */
  public Double getJdbcConnCreates()
  {
    return m_jdbcConnCreates;
  }
  
}
