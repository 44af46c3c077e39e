/*
 * Builds the Most Requested region lists of servlet and JSP statistics and of web services for one
 * target over a chosen duration. getServletData chooses between two paths. One is a real-time path
 * that subclasses supply, using helpers that turn MetricUtil rows into info objects. The other is
 * a historical path that runs one of three SQL queries against stored metric values and pairs each
 * servlet's summed completed-count row with its summed total-time row. The duration and target
 * object given to the constructor are shared by both paths and by the web service methods, which
 * delegate to MostRequestedRegionWsmMetrics.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil.Duration;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.model.timeSelector.TimeSelectorModel;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.util.tgt.TargetUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * Subclasses choose targets, metric and keys by implementing the two servlet hooks. The target
 * object may be null for the real-time helpers, which then use the page context. The historical
 * helper reads name, type and connection directly from it.
 */
public abstract class MostRequestedRegionData
{
    private static Logger s_log = Logger.getLogger(MostRequestedRegionData.class);
    /**
     * Selects real-time versus historical data and, for historical data, the time window. The same
     * value is passed on to MetricUtil and to the web service lookups.
     */
    private Duration m_duration = null;
    /**
     * Supplies target name, type and database connection. The real-time helpers accept null here
     * and fall back to the current page context.
     */
    private EMASObject m_EMASObject = null;

    // Query used by system targets
    private static final String s_systemServersQuery = "WITH " +
                                                       // These rows have the guid and display name of all the weblogic
                                                       // servers associated with a system
                                                       " weblogic_servers AS (" + 
                                                       "SELECT servers.target_guid AS server_guid, " + 
                                                       "servers.display_name AS server_name " + 
                                                       "FROM mgmt_targets servers, gc_assoc_instances assoc, mgmt_targets t " +
                                                       "where t.target_name=? AND t.target_type=? AND " +
                                                       "assoc.source_me_guid=t.target_guid AND assoc.assoc_type = 'internal_contains' " +
                                                       "AND servers.target_guid = assoc.dest_me_guid AND " + 
                                                       "servers.target_type = 'weblogic_j2eeserver') " + 
                                                       // These rows return data in the columns: servlet name, web module
                                                       // name, application name, server name, metric column name, and
                                                       // sum of the value from gc_metric_values table.
                                                       "SELECT val.key_part_1, val.key_part_2, " + 
                                                       "SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), " + 
                                                       "weblogic_servers.server_name, " + 
                                                       "val.metric_column_name, SUM(val.value) " + 
                                                       "FROM gc_metric_values val, gc_agent_assoc_instances assoc, weblogic_servers " +
                                                       "WHERE val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) " +
                                                       "AND val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) " +
                                                       "AND (val.metric_group_name = 'deployment_servlet_jsp_delta' AND " + // Only want to
                                                                                                                            // get certain
                                                                                                                            // columns of
                                                                                                                            // interest
                                                       "val.metric_column_name IN ('service.deltaCompleted', 'service.deltaTime')) " +
                                                       // Join the weblogic_servers with gc_metric_values
                                                       "AND assoc.dest_me_guid = weblogic_servers.server_guid " + 
                                                       // Join the gc_agent_assoc_instances results with the val table
                                                       "AND assoc.source_me_guid = val.entity_guid " + 
                                                       "AND assoc.assoc_type = 'managedServer' " +
                                                       "GROUP BY val.key_part_1, val.key_part_2, " + 
                                                       "SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), " + 
                                                       "weblogic_servers.server_name, val.metric_column_name " +
                                                       "ORDER BY val.key_part_1, val.key_part_2, " +
                                                       "SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), " + 
                                                       "weblogic_servers.server_name, val.metric_column_name";
    /**
     * 1-based result-set positions matching the select list of s_systemServersQuery. Column 3 is
     * the text after the last slash of the entity name, read as the application name. The sum in
     * column 6 is either the completed count or the total time, depending on the metric column in
     * column 5.
     */
    private static final int SYSTEM_SERVLET_NAME_COL = 1;
    private static final int SYSTEM_WEB_MODULE_NAME_COL = 2;
    private static final int SYSTEM_APP_NAME_COL  = 3;
    private static final int SYSTEM_SERVER_NAME_COL = 4;
    private static final int SYSTEM_METRIC_COL_NAME_COL =5;
    private static final int SYSTEM_SUM_COL = 6;

    // Query used by weblogic server targets
    private static final String s_serverQuery = "SELECT val.key_part_1, val.key_part_2, " + 
                                                "SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), " +
                                                "val.metric_column_name, SUM(val.value) " +
                                                "FROM gc_metric_values val, gc_agent_assoc_instances assoc, gc_manageable_entities tar " +
                                                "WHERE val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) AND " +
                                                "val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) " +
                                                "AND (val.metric_group_name = 'deployment_servlet_jsp_delta' AND val.metric_column_name IN ('service.deltaCompleted', " + 
                                                "'service.deltaTime')) AND tar.entity_type = 'weblogic_j2eeserver' AND tar.entity_name = ? " +
                                                // Join the manageable entities table
                                                "AND assoc.dest_me_guid = tar.entity_guid AND assoc.source_me_guid = val.entity_guid " + 
                                                "AND assoc.assoc_type = 'managedServer' " +
                                                "GROUP BY val.key_part_1, val.key_part_2, SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), val.metric_column_name " +
                                                "ORDER BY val.key_part_1, val.key_part_2, SUBSTR(val.entity_name, INSTR(val.entity_name,'/', -1, 1) + 1), val.metric_column_name";
    /**
     * Positions for s_serverQuery, which has no server-name column, so the metric column and the
     * sum each sit one place earlier than in the system query.
     */
    private static final int SERVER_SERVLET_NAME_COL = 1;
    private static final int SERVER_WEB_MODULE_NAME_COL = 2;
    private static final int SERVER_APP_NAME_COL  = 3;
    private static final int SERVER_METRIC_COL_NAME_COL =4;
    private static final int SERVER_SUM_COL = 5;

    // Query used by Java EE applications and other targets that are neither servers nor systems
    private static final String s_deploymentQuery = "SELECT key_part_1, key_part_2, metric_column_name, SUM(value) " +
                                                    "FROM gc_metric_values " + 
                                                    "WHERE collection_time >= mgmt_global.adjust_tz(?, ?, timezone_region) " +
                                                    "AND collection_time <= mgmt_global.adjust_tz(?, ?, timezone_region) " +
                                                    "AND (metric_group_name = 'deployment_servlet_jsp_delta' AND " + 
                                                    "metric_column_name IN ('service.deltaCompleted', 'service.deltaTime')) " +
                                                    "AND entity_name = ? AND entity_type = ? " +
                                                    "GROUP BY key_part_1, key_part_2, metric_column_name " +
                                                    "ORDER BY key_part_1, key_part_2, metric_column_name";
    /**
     * Positions for s_deploymentQuery, which returns no application or server name, so only
     * servlet, web module, metric column and sum are read.
     */
    private static final int DEPLOYMENT_SERVLET_NAME_COL = 1;
    private static final int DEPLOYMENT_WEB_MODULE_NAME_COL = 2;
    private static final int DEPLOYMENT_METRIC_COL_NAME_COL =3;
    private static final int DEPLOYMENT_SUM_COL = 4;

    /**
     * Only stores the duration and target object; no lookup or query runs until a data method is
     * called.
     */
    public MostRequestedRegionData(Duration duration, EMASObject emasObject) {
      m_duration = duration;
      m_EMASObject = emasObject;
    }

    /**
     * Real time is used for an explicit real-time duration, or for a time-selector duration whose
     * view is currently real time. Every other case goes to the historical hook.
     */
    public List<MostRequestedRegionInfoServlet> getServletData() {
        if (m_duration == Duration.REALTIME ||
            (m_duration == Duration.TIME_SELECTOR && MetricUtil.isTimeSelViewRealtime())) {
            return getRealTimeServletData();
        } else {
           return getHistoricalServletData();
        }
    }
    /**
     * Subclass hook for the real-time servlet list; the getRealTimeServletJSPData helpers below
     * can build it.
     */
    protected abstract List<MostRequestedRegionInfoServlet> getRealTimeServletData();
    /**
     * Subclass hook for the historical servlet list; getHistoricalServletJSPData runs the
     * stored-metrics query for the constructor's target.
     */
    protected abstract List<MostRequestedRegionInfoServlet> getHistoricalServletData();

    /**
     * The three web service methods pass the shared logger, target object and duration unchanged.
     * How the duration is applied is decided in MostRequestedRegionWsmMetrics.
     */
    public List<MostRequestedRegionInfoJRFWS> getJRFWebserviceData() {
      return MostRequestedRegionWsmMetrics.getMostRequestedJRFWebServices(m_EMASObject, s_log, m_duration);
    }
    
    public List<MostRequestedRegionInfoWS> getWebserviceData() {
      return MostRequestedRegionWsmMetrics.getMostRequestedWebServices(m_EMASObject, s_log, m_duration);
    }

    public List<MostRequestedRegionInfoJaxRs> getJaxRsSrviceData() 
    {
      return MostRequestedRegionWsmMetrics.getMostRequestedJaxRS(m_EMASObject, s_log, m_duration);
    }
    

    /**
     * Retrieves realtime metrics for servlets and JSPs and returns them in a list
     */
    protected List<MostRequestedRegionInfoServlet> getRealTimeServletJSPData(String metricName, String []keyNames) 
    {
        // Uses the constructor's target, or the page context's target when none was given.
        return getRealTimeData(metricName, keyNames, MostRequestedRegionInfoServlet.class);
    }

    /**
     * Runs one real-time lookup per name, all with the same target type, and appends the results
     * in the order of targetNames. An empty name list gives an empty list.
     */
    protected List<MostRequestedRegionInfoServlet> getRealTimeServletJSPData(List<String> targetNames, String targetType, String metricName,
                                                                             String []keyNames) 
    {
       List<MostRequestedRegionInfoServlet> servlets = new ArrayList<MostRequestedRegionInfoServlet>();
       for (String targetName: targetNames)
       {
          servlets.addAll(getRealTimeData(metricName, keyNames, MostRequestedRegionInfoServlet.class, targetName, targetType));
       }
       return servlets;
    }

    /**
     * Retrieves historical metrics for servlets and JSPS and returns them in a list
     */
    protected List<MostRequestedRegionInfoServlet> getHistoricalServletJSPData() {
       return getHistoricalData();
    }

    private <T extends MostRequestedRegionInfo> List<T> getRealTimeData(String metricName, String []keyNames, Class<T> requestedInfoType) 
    {
       String targetName;
       String targetType;
       // The page context provides the target only when the constructor received no target object.
       if (m_EMASObject == null) {
          targetName = EMContext.getCurrentEMContext().getPageContext().getName();
          targetType = EMContext.getCurrentEMContext().getPageContext().getType();
       }
       else {
          targetName = m_EMASObject.getTargetName();
          targetType = m_EMASObject.getTargetType();
       }
       return getRealTimeData(metricName, keyNames, requestedInfoType, targetName, targetType);
    }

    private <T extends MostRequestedRegionInfo> List<T> getRealTimeData(String metricName, String []keyNames, Class<T> requestedInfoType,
                                                                        String targetName, String targetType) 
    {
       // The result is never null: a missing metric result or rows without a first key simply
       // leave it shorter.
       List<T> listMostRequested = new ArrayList<T>();

       // Each returned row is a map keyed by these column names and by the key names. Throughput,
       // completed count, total time and average are read from it below.
       List<String> metricCols=new ArrayList<String>(4);
       metricCols.add("service.completed");
       metricCols.add("service.avg");
       metricCols.add("service.throughput");
       metricCols.add("service.totalTime");

       // For each servlet and JSP
       String keyValues[] = new String[keyNames.length];
       // Every key name is mapped to null before the call, and the LinkedHashMap keeps the keys in
       // keyNames order.
       LinkedHashMap<String, String> keyInfo = new LinkedHashMap<String, String>();
       for (int idx = 0; idx < keyNames.length; ++idx) {
          keyInfo.put(keyNames[idx], null);
       }
       List<Map<String, Object>> metricRows = MetricUtil.getMetrics(targetName, targetType, metricName, 
                                                                    metricCols, false, keyInfo, m_duration);
       // getMetrics may return null, which gives an empty list rather than an error.
       if (metricRows != null) {
          if (s_log.isFinerEnabled()) {
             s_log.finer("getRealTimeData getMetrics list length = " + metricRows.size()); 
          }
          // Create a MostRequestedRegionInfoServlet object for each servlet and JSP from the result
          for (Map<String, Object> metricRow : metricRows) {
             // Copies the row's key values into keyValues in keyNames order. The same array is
             // refilled for each row.
             for (int keyNum = 0; keyNum < keyNames.length; ++keyNum) {
                keyValues[keyNum] = (String) metricRow.get(keyNames[keyNum]);
             }
             // Rows whose first key is null are skipped, so no unnamed entry reaches the list.
             if (keyValues[0] == null)
                continue;
             T mostRequestedInfo = null;
             try {
                // requestedInfoType is created through its no-argument constructor. If that fails,
                // the row is logged at fine level and skipped instead of aborting the whole list.
                mostRequestedInfo = requestedInfoType.newInstance();
             } catch (InstantiationException e) {
                if (s_log.isFineEnabled()) {
                   s_log.fine("Could not instantiate a MostRequestedInfo object", e);
                }
                continue;
             } catch (IllegalAccessException e) {
                if (s_log.isFineEnabled()) {
                   s_log.fine("Could not instantiate a MostRequestedInfo object", e);
                }
                continue;
             }
             mostRequestedInfo.setNameStrings(keyValues);
             // Throughput is used directly as requests per minute. Unlike the historical path,
             // nothing is derived from the window length here.
             mostRequestedInfo.setRequestsPerMinute((Float) metricRow.get("service.throughput"));
             Float totalCompleted = (Float) metricRow.get("service.completed");
             Float totalTime      = (Float) metricRow.get("service.totalTime");
             Float averageTime    = (Float) metricRow.get("service.avg");
             mostRequestedInfo.setAvgClientProcTime(averageTime);
             mostRequestedInfo.setTotClientProcTime(totalTime);
             // The completed count is truncated to an int (12.7 becomes 12) and left unset when
             // the metric had no value.
             if (totalCompleted != null) {
                mostRequestedInfo.setRequestsProcessed(totalCompleted.intValue());
             }

             listMostRequested.add(mostRequestedInfo);
          } // for each metric row
       } // if we retrieve metricRows
      
       return listMostRequested;
        
    }

    /**
     * Produces one entry per servlet whose completed-count row is directly followed by a matching
     * total-time row. A SQL failure is logged, and whatever was collected before it is returned.
     */
    private List<MostRequestedRegionInfoServlet> getHistoricalData() {
      List<MostRequestedRegionInfoServlet> mostRequestedList = new ArrayList<MostRequestedRegionInfoServlet>();

      // Determine time range from the context
      Date startDate = null;
      Date endDate = null;
      // A time-selector duration takes the view's start and end. Every other duration covers the
      // day up to now.
      if (m_duration == Duration.TIME_SELECTOR) {
        TimeSelectorModel timeSelectorModel = TimeSelectorModel.getInstance();
        if (timeSelectorModel != null) {
          TimeRangeModel viewTimeRange = timeSelectorModel.getViewTimeRange();
          startDate = viewTimeRange.getStart();
          endDate = viewTimeRange.getEnd();
        }
      } else {
        Calendar cal = Calendar.getInstance();
        endDate = cal.getTime();  // Set end date to now
        cal.add(Calendar.DAY_OF_YEAR, -1); // Set start date to one day ago
        startDate = cal.getTime();
      }

      // When there is no time selector model, both dates stay null and an empty list is returned
      // without touching the database.
      if (startDate == null || endDate == null) {
        return mostRequestedList;
      }

      String targetName = m_EMASObject.getTargetName();
      String targetType = m_EMASObject.getTargetType();

      boolean isServer = false;
      boolean isSystem = false;  

      // Servers use the server query, and the four listed Java EE application types use the
      // deployment query. Any other type is checked through TargetUtil, and types that turn out to
      // be neither server nor system also use the deployment query.
      if ("weblogic_j2eeserver".equals(targetType)) {
        isServer = true;
      } else if (targetType.equals("j2ee_application") ||
                 targetType.equals("j2ee_application_cluster") ||
                 targetType.equals("fusion_apps_j2ee_app") ||
                 targetType.equals("fusion_apps_cluster_app")) {
        isSystem = false;
      } else {
        isSystem = TargetUtil.isSystem((HttpServletRequest)AdfUtil.servletRequest(), targetType);
      }

      OraclePreparedStatement stmt = null;
      OracleResultSet resultSet = null;
      try {
        OracleConnection conn = 
            (OracleConnection)m_EMASObject.getConnection();
        String query = null;
        
        // The order of checks matters only for types TargetUtil reports as systems, since isServer
        // and isSystem are never both set.
        if (isSystem) {
          query = s_systemServersQuery;
        } else if (isServer) {
          query = s_serverQuery;
        } else {
          query = s_deploymentQuery;
        }

        stmt = (OraclePreparedStatement) conn.prepareStatement(query);
        stmt.setFetchSize(100);  // only 2 rows per servlet
        stmt.clearParameters();

        // Parameters follow each query's placeholders. The system query starts with target name
        // and type. All three then take start time, zone ID, end time and zone ID. The server and
        // deployment queries end with the target name, and the deployment query adds the target
        // type.
        int paramNum = 1;
        if (isSystem) {
          stmt.setString(paramNum++, targetName);
          stmt.setString(paramNum++, targetType);
        }
        // The JVM default zone ID goes with each timestamp as the second argument of
        // mgmt_global.adjust_tz, whose result bounds each row's collection time.
        String localTZID = TimeZone.getDefault().getID();
        Timestamp sqlStartTimestamp = new Timestamp(startDate.getTime());
        stmt.setTimestamp(paramNum++, sqlStartTimestamp);
        stmt.setString(paramNum++, localTZID);
        Timestamp sqlEndTimestamp = new Timestamp(endDate.getTime());
        stmt.setTimestamp(paramNum++, sqlEndTimestamp);
        stmt.setString(paramNum++, localTZID);
        if (!isSystem) {
            stmt.setString(paramNum++, targetName);
        }
        if (!isSystem && !isServer) {
            stmt.setString(paramNum++, targetType);
        }
        resultSet = (OracleResultSet) stmt.executeQuery();
        // Results are sorted by servlet, web module, application, server and then metric column
        // name. For one servlet, service.deltaCompleted therefore sorts just before
        // service.deltaTime, and the loop below relies on that pairing.
        Float totalCompleted = null;
        Float totalTime = null;
        // Remember the keys of the pending completed-count row, so case 2 can confirm the next row
        // belongs to the same servlet.
        String lastServletName = null;
        String lastWebModuleName = null;
        String lastAppName = null;
        String lastServerName = null;

        String servletName = null;
        String webModuleName = null;
        String appName = null;
        String serverName = null;
        String metricColName = null;
        // When false, the cursor is not advanced and the current row is examined again as a
        // possible completed-count row.
        boolean getNextRow = true;

        // row is the loop's state: 1 waits for a completed-count row, and 2 expects the matching
        // total-time row.
        int row = 1;
        while(true) {
          // Unless the current row has to be parsed again as a first row,
          // get next row.
          if (getNextRow) {
            // The loop ends only when the result set is exhausted.
            if (!resultSet.next())
                break;
            if (isSystem) {
              servletName    = resultSet.getString(SYSTEM_SERVLET_NAME_COL);
              webModuleName  = resultSet.getString(SYSTEM_WEB_MODULE_NAME_COL);
              appName        = resultSet.getString(SYSTEM_APP_NAME_COL);
              serverName     = resultSet.getString(SYSTEM_SERVER_NAME_COL);
              metricColName  = resultSet.getString(SYSTEM_METRIC_COL_NAME_COL);
            } else if (isServer) {
              servletName    = resultSet.getString(SERVER_SERVLET_NAME_COL);
              webModuleName  = resultSet.getString(SERVER_WEB_MODULE_NAME_COL);
              appName        = resultSet.getString(SERVER_APP_NAME_COL);
              metricColName  = resultSet.getString(SERVER_METRIC_COL_NAME_COL);
            } else {
              servletName    = resultSet.getString(DEPLOYMENT_SERVLET_NAME_COL);
              webModuleName  = resultSet.getString(DEPLOYMENT_WEB_MODULE_NAME_COL);
              metricColName  = resultSet.getString(DEPLOYMENT_METRIC_COL_NAME_COL);
            }
            // A row missing any key its query type needs resets the state to 1, dropping any
            // pending completed count, and is skipped.
            if (servletName == null || webModuleName == null || ((isServer || isSystem) && appName == null) ||
                metricColName == null || (isSystem && serverName == null)) {
              row = 1;
              continue;
            }
          }
          getNextRow = true;
          // In state 1, a row that is not deltaCompleted is skipped by continue, which moves the
          // loop to the next row (for example, a deltaTime row whose completed row was missing).
          switch(row) {

          // Get the completed count
          case 1: if (!"service.deltaCompleted".equals(metricColName))
                       continue;
                  if (isSystem) {
                    totalCompleted = resultSet.getFloat(SYSTEM_SUM_COL);
                  } else if (isServer) {
                    totalCompleted = resultSet.getFloat(SERVER_SUM_COL);
                  } else {
                    totalCompleted = resultSet.getFloat(DEPLOYMENT_SUM_COL);
                  }
                  // Keys are saved here so the following row can be matched against them.
                  lastServletName = servletName;
                  lastWebModuleName = webModuleName;
                  lastAppName = appName;
                  lastServerName = serverName;
                  row = 2;
                  break;

          // Get the totClientProcessingTime
          case 2: if ("service.deltaTime".equals(metricColName) &&
                      servletName.equals(lastServletName) &&
                      webModuleName.equals(lastWebModuleName) &&
                        ((!isServer && !isSystem) || appName.equals(lastAppName)) &&
                        (!isSystem || serverName.equals(lastServerName))) {
                    // Create a MostRequestedRegionInfoServlet object
                    if (isSystem) {
                      // Reached only for a deltaTime row with the same servlet and web module.
                      // Server and system queries also require the same application, and system
                      // queries the same server.
                      totalTime = resultSet.getFloat(SYSTEM_SUM_COL);
                    } else if (isServer) {
                      totalTime = resultSet.getFloat(SERVER_SUM_COL);
                    } else {
                      totalTime = resultSet.getFloat(DEPLOYMENT_SUM_COL);
                    }
                    MostRequestedRegionInfoServlet info = new MostRequestedRegionInfoServlet();
                    info.setName(servletName);
                    info.setWebModule(webModuleName);
                    // Application name is set only for server and system queries, and server name
                    // only for system queries, because the deployment query returns neither.
                    if (isServer || isSystem) {
                      info.setAppName(appName);
                    }
                    if (isSystem) {
                      info.setServerName(serverName);
                    }
                    // Average time per request is total time divided by completed count (500 over
                    // 250 gives 2.0). It is 0 when either sum is null or no request completed.
                    Float averageTime = (totalCompleted == null || totalTime == null || totalCompleted.floatValue() == 0.0f) ? 
                                        new Float(0.0f) : totalTime.floatValue()/totalCompleted.floatValue();
                    info.setAvgClientProcTime(averageTime);
                    info.setTotClientProcTime(totalTime);
                    if (totalCompleted != null) {
                      info.setRequestsProcessed(totalCompleted.intValue());
                      // The divisor is the length of the queried window in minutes. For example,
                      // 2880 completed over a one-day window gives 2.0 per minute.
                      float windowMinutes = (endDate.getTime() - startDate.getTime()) / 60000.0f;
                      info.setRequestsPerMinute(totalCompleted.floatValue() / windowMinutes);
                    }

                    mostRequestedList.add(info);
                    // A full pair has been consumed, so the next row starts a new pair.
                    row = 1;
                    continue;
                  }
                  // A mismatch discards the pending completed count and re-reads this same row in
                  // state 1, since it may be the next servlet's completed-count row.
                  row = 1;
                  getNextRow = false;
                  break;


          default: break;  // should never get here
          }
        }
      } catch(SQLException ex) {
        // Only SQLException is caught here. The list gathered before the error is still returned
        // below.
        s_log.severe("Error executing query for Most Requested region data for target: " + targetName, ex);
      } 
      finally {
          // The statement and result set are closed on both the normal and the error path.
          JDBCUtil.close(stmt, resultSet);
      }
      return mostRequestedList;
    }
    
	/**
	 * Utility method to create a unique key from multiple groups
	 * 
	 * @param keys
	 * @return String that represents merged keys
	 */
	private static String getMergedKeyFromKeys(String[] keys) {
        // Joins keys with slashes from last to first: {"a","b","c"} gives "c/b/a". An empty array
        // gives an empty string.
        if (keys.length == 0)
            return "";
        // Concat in reverse order so that root ends up first, sub roots later
        String mergedKey = keys[keys.length - 1];
        for (int i = keys.length - 2; i >= 0; --i) {
            mergedKey = mergedKey + "/" + keys[i];
        }

        return mergedKey;
    }
    
	/**
	 * Internal class to represent the data collected in a single row
	 * 
	 * 
	 */
	class SavedMetricInfo {
        /**
         * Holds one row's key values and metric value, with the merged key computed once at
         * construction from the same array.
         */
        String[] m_keys;
        Float m_value = null;
        String m_mergedKey;

        SavedMetricInfo(String[] keys, Float value) {
            m_keys = keys;
            m_value = value;
            m_mergedKey = getMergedKeyFromKeys(keys);
        }
        
        /**
         * Returns null for a position past the end instead of throwing; with three keys, getKey(3)
         * gives null.
         */
        String getKey(int keyNum) {
          if (keyNum < m_keys.length)
            return m_keys[keyNum];
          else 
            return null;
        }

        String getMergedKey() {
            return m_mergedKey;
        }

        String[] getKeys() {
            return m_keys;
        }

        Float getValue() {
            return m_value;
        }
    }
}
