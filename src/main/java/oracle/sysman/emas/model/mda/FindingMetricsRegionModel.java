/*
 * Reads JSP service metrics and analysis-run times from the repository and turns them into lists
 * of Object[3] rows for a chart region. Each public method prepares its own statement on the
 * caller's Connection and binds the target name and then the type. In a finally block it passes
 * the connection, statement and result set to JDBCUtil.close. Failures are logged and swallowed,
 * so a method returns whatever it had built before the exception, which may be an empty list or a
 * null date.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class FindingMetricsRegionModel
{

  /**
   * Selects service.time values of the server_servlet_jsp metric for one target (bind 1 is the
   * name, bind 2 the type), keeping rows collected after CURRENT_DATE minus one day, with
   * CURRENT_DATE shifted into the target's time zone; each timestamp is shifted to the database
   * time zone, returned as text, and rows come oldest first.
   */
  private static final String METRIC_VALUE_QUERY_WEEK =
                                    "SELECT VALUE METRIC_VALUE, " +
                                    "TO_CHAR(MGMT_GLOBAL.ADJUST_TZ(COLLECTION_TIMESTAMP, T.TIMEZONE_REGION ,DBTIMEZONE),'DD-Mon-YYYY HH24:MI:SS') STR_TIME " +
                                    "FROM MGMT_METRICS_RAW M, MGMT_METRICS M1, MGMT_TARGETS T " +
                                    "WHERE M.METRIC_GUID = M1.METRIC_GUID " +
                                    "AND M1.METRIC_NAME = 'server_servlet_jsp' " +
                                    "AND M1.METRIC_COLUMN = 'service.time' " +
                                    "AND M.TARGET_GUID = T.TARGET_GUID " +
                                    "AND T.TARGET_NAME = ? " +
                                    "AND T.TARGET_TYPE = ? " +
                                    "AND COLLECTION_TIMESTAMP >  MGMT_GLOBAL.ADJUST_TZ(CURRENT_DATE,DBTIMEZONE,T.TIMEZONE_REGION) - 1 " +
                                    "ORDER BY COLLECTION_TIMESTAMP" ;
  
  
  /**
   * Same shape and bindings as the query above but for service.throughput, and with no ORDER BY,
   * so rows arrive in whatever order the database returns them.
   */
  private static final String METRIC_VALUE_QUERY = 
                                      "SELECT VALUE METRIC_VALUE, " +
                                      "TO_CHAR(MGMT_GLOBAL.ADJUST_TZ(COLLECTION_TIMESTAMP, T.TIMEZONE_REGION ,DBTIMEZONE),'DD-Mon-YYYY HH24:MI:SS') STR_TIME " +
                                      "FROM MGMT_METRICS_RAW M, MGMT_METRICS M1, MGMT_TARGETS T " +
                                      "WHERE M.METRIC_GUID = M1.METRIC_GUID " +
                                      "AND M1.METRIC_NAME = 'server_servlet_jsp' " +
                                      "AND M1.METRIC_COLUMN = 'service.throughput' " +
                                      "AND M.TARGET_GUID = T.TARGET_GUID " +
                                      "AND T.TARGET_NAME = ? " +
                                      "AND T.TARGET_TYPE = ? " +
                                      "AND COLLECTION_TIMESTAMP >  MGMT_GLOBAL.ADJUST_TZ(CURRENT_DATE,DBTIMEZONE,T.TIMEZONE_REGION) - 1 ";
  
  /**
   * START_TS is a date, so +0.02 adds 0.02 of a day: 0.02 × 1440 = 28.8 minutes. The join keeps
   * only runs with finding detail rows, and each such run is returned once.
   */
  private static final String ANALYSIS_INTERVAL_QUERY = "SELECT DISTINCT AR.ANALYSIS_RUN_ID, TO_CHAR(AR.START_TS+0.02,'DD-Mon-YYYY HH24:MI:SS') STR_TIME " +
                                                        "FROM EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I "+
                                                        "WHERE I.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID";



  private static final LoggerWrapper s_log = LoggerWrapper.getLogger(FindingMetricsRegionModel.class);


  /**
   * Builds rows of {Date, localized label, Double}: first every service.time row under the
   * RES_TIME label in time order, then every service.throughput row under the REQ label. A missing
   * MDAMsg bundle or key throws after the first query runs but before any row is added, which
   * gives an empty list.
   */
  public LinkedList updateMetricData(Connection conn, String target_name,
                                     String target_type, Locale locale)
  {

    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    LinkedList metricTabularData = new LinkedList();

    try {
          SimpleDateFormat formatter;
          // The pattern mirrors the SQL format DD-Mon-YYYY HH24:MI:SS, with the month abbreviation
          // read in the default locale; text it cannot parse throws ParseException and ends the
          // method.
          formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

          mdaStmt = conn.prepareStatement(METRIC_VALUE_QUERY_WEEK);
          mdaStmt.setString(1, target_name);
          mdaStmt.setString(2, target_type);
          mdaSet = mdaStmt.executeQuery();


        ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg",locale);
        String responseTime = resourceBundle.getString("RES_TIME");
        String requests = resourceBundle.getString("REQ");

          while (mdaSet != null && mdaSet.next()) {
            Object[] metric = new Object[3];

            metric[0] = formatter.parse(mdaSet.getString("STR_TIME"));
            metric[1] = responseTime;
            metric[2] = new Double(mdaSet.getDouble("METRIC_VALUE"));
            metricTabularData.add(metric);

          }
          // The first result set and statement are closed here because mdaStmt and mdaSet are
          // reassigned next, and only the second pair reaches the finally block.
          mdaSet.close();
          mdaStmt.close();
          mdaStmt = conn.prepareStatement(METRIC_VALUE_QUERY);
          mdaStmt.setString(1, target_name);
          mdaStmt.setString(2, target_type);
          mdaSet = mdaStmt.executeQuery();

          while (mdaSet != null && mdaSet.next()) {
            Object[] metric = new Object[3];

            metric[0] = formatter.parse(mdaSet.getString("STR_TIME"));
            metric[1] = requests;
            metric[2] = new Double(mdaSet.getDouble("METRIC_VALUE"));
            metricTabularData.add(metric);

          }
        } catch (Exception e) {
      // Rows added before the failure stay in the returned list.
      s_log.error("Exception: some error in updateMetricData: ", e);
      
    } finally {
      JDBCUtil.close(conn, mdaStmt, mdaSet);
    }

    return metricTabularData;
  }

  /**
   * Builds index-keyed rows for a scatter chart in two series: service.time1 takes every second
   * service.time row, and service.time2 takes every analysis run. Each picked item yields a pair
   * with consecutive indices: {index, series, Date}, then {index+1, series, Integer 0}.
   */
  public LinkedList updateScatterMetricData(Connection conn, String target_name,String target_type)
  {

    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    LinkedList metricTabularData = new LinkedList();

    try {
      SimpleDateFormat formatter;
      formatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss");

      mdaStmt = conn.prepareStatement(METRIC_VALUE_QUERY_WEEK);
      mdaStmt.setString(1, target_name);
      mdaStmt.setString(2, target_type);
      mdaSet = mdaStmt.executeQuery();


      // i counts rows from 1 and only even values are kept; with five rows, rows 2 and 4 are used,
      // giving indices 0, 1, 2 and 3.
      int i = 1;//only chosing alternate values
      int cnt = 0;
      while (mdaSet != null && mdaSet.next()) {
          

        if (i % 2 == 0) 
        {
          Object[] metric = new Object[3];
          metric[0] = Integer.valueOf(cnt);
          metric[1] = "service.time1";
          metric[2] = formatter.parse(mdaSet.getString("STR_TIME"));          
          metricTabularData.add(metric);
          cnt++;
          metric = new Object[3];
          metric[0] = Integer.valueOf(cnt);
          metric[1] = "service.time1";
          metric[2] = Integer.valueOf(0);
          
          metricTabularData.add(metric);         
          cnt++;
        }
        i++;
      }


      mdaSet.close();
      mdaStmt.close();
      // This query has no bind parameters, so the runs are not limited to the requested target.
      mdaStmt = conn.prepareStatement(ANALYSIS_INTERVAL_QUERY);
      mdaSet = mdaStmt.executeQuery();
      cnt = 0;
      while (mdaSet != null && mdaSet.next()) 
      {
        // The run id sets the index directly: run 7 yields indices 14 and 15. The 0 assigned to
        // cnt above is always overwritten here before use.
        cnt = mdaSet.getInt("ANALYSIS_RUN_ID");
          
          Object[] metric = new Object[3];
          metric[0] = Integer.valueOf(cnt*2);
          metric[1] = "service.time2";
          metric[2] = formatter.parse(mdaSet.getString("STR_TIME"));
          
          metricTabularData.add(metric); 
          
          metric = new Object[3];
          metric[0] = Integer.valueOf(cnt*2+1);
          metric[1] = "service.time2";
          metric[2] = Integer.valueOf(0);         
          metricTabularData.add(metric);
          
          s_log.debug("ID Sent :"+ (cnt*2));
      }
      
    } catch (Exception e) {
      s_log.error("Exception: some error in updateMetricData: ", e);
      
    } finally {
      JDBCUtil.close(conn, mdaStmt, mdaSet);
    }

    return metricTabularData;
  }

  /**
   * Returns the timestamp of the first, and so earliest, row of the time-ordered service.time
   * query, parsed by the Date(String) constructor; null when there are no rows or any step throws.
   */
  public Date getStartDate(Connection conn, String target_name, String target_type)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Date date = null;
    try {
          s_log.debug("Inside getStartDate(Connection conn)");
          mdaStmt = conn.prepareStatement(METRIC_VALUE_QUERY_WEEK);
          mdaStmt.setString(1, target_name);
          mdaStmt.setString(2, target_type);
          mdaSet = mdaStmt.executeQuery();
          if (mdaSet != null  && mdaSet.next() ) {
            date = new Date(mdaSet.getString("STR_TIME"));
          }
        } catch (Exception e) {
      s_log.error("Exception: some error in updateMetricData: ", e);
      
    } finally {
      JDBCUtil.close(conn, mdaStmt, mdaSet);
    }

    return date;
  }


  /**
   * Walks the whole time-ordered result set to reach the latest timestamp, so cost grows with the
   * rows in the one-day window; null when there are no rows or any step throws.
   */
  public Date getEndDate(Connection conn, String target_name, String target_type)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Date date = null;
    try {
      s_log.debug("Inside getEndDate(Connection conn)");

      mdaStmt = conn.prepareStatement(METRIC_VALUE_QUERY_WEEK);
      mdaStmt.setString(1, target_name);
      mdaStmt.setString(2, target_type);
      mdaSet = mdaStmt.executeQuery();

   
      // the last row holds the end date
      while (mdaSet != null && mdaSet.next()) {
        
        date = new Date(mdaSet.getString("STR_TIME"));
      }
    } catch (Exception e) {
      s_log.error("Exception: some error in updateMetricData: ", e);
      
    } finally {
      JDBCUtil.close(conn, mdaStmt, mdaSet);
    }

    return date;
  }


}
