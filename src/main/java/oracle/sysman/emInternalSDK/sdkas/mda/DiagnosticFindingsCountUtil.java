package oracle.sysman.emInternalSDK.sdkas.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
* This class is utility for getting findings count.
*/
public class DiagnosticFindingsCountUtil
{
  
  private static final String appContainsAssoc = "app_composite_contains";

  public static final String HIDDEN_IND_FLAG    = "Y";
  public static final String INACTIVE_ANALYSIS  = "N";
  public static final String MDA_ENABLED        = "Y";

  private static final LoggerWrapper _log =
    LoggerWrapper.getInstance(DiagnosticFindingsCountUtil.class);

  /* The Query used to pick the latest analsys for the specified target name,target type based on the analysis_run_id.
  * As the latest analysis might not have any findings (All the findings are suppressed).
  * We check whether the latest analysis has any findings.
  * If any finding exist, we fetch the count for the specified target name,target type.
  * If as above analysis has no findings we take the count as zero. 
  */
  private static final String SQL_LAST_ANALYSIS_QUERY =
    "SELECT COUNT(F.FINDING_DET_ID), NVL(MIN(AR.START_TS),TRUNC(SYSDATE-(1/24),'HH')) , NVL(MAX(AR.END_TS), TRUNC(SYSDATE,'HH')), AR.OBJ_TIME_ZONE " +
    "FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T, EMAS_MDA_FINDING_DET F, EMAS_MDA_TARGET_CONFIG TC  " +
    "WHERE AR.ANALYSIS_RUN_ID = " +     
      "(SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_FINDING_DET F1 WHERE AR1.IS_ACTIVE = ? " +
      "AND AR1.ANALYSIS_RUN_ID = F1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID AND AR1.START_TS >= TRUNC(SYSDATE-1,'HH')) " +
      "AND AR.TARGET_GUID = T.TARGET_GUID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND F.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID " +
      "AND F.IS_HIDDEN <> ? AND T.TARGET_GUID = TC.TARGET_GUID and TC.IS_ENABLED = ? " +
      "GROUP BY AR.OBJ_TIME_ZONE";

  /* The Query used to pick the latest analysis record for all the weblogic_j2eeserver targets of a domain target.
  * Similar to above query but includes a subquery to fetch the GUID for all the weblogic_j2eeserver targets for a domain target.
  */
 private static final String SQL_DOMAIN_COUNT_QUERY =
   "SELECT COUNT(F.FINDING_DET_ID), NVL(MAX(AR.START_TS),TRUNC(SYSDATE-(1/24),'HH')) , NVL(MAX(AR.END_TS), TRUNC(SYSDATE,'HH')), AR.OBJ_TIME_ZONE " +
   "FROM EMAS_MDA_ANALYSIS_RUN AR,MGMT_TARGETS T, EMAS_MDA_FINDING_DET F, gc_assoc_instances ai, EMAS_MDA_TARGET_CONFIG TC " +
   "WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_FINDING_DET F1 " +
   "WHERE AR1.IS_ACTIVE = ? AND AR1.ANALYSIS_RUN_ID = F1.ANALYSIS_RUN_ID " +
   "AND AR1.TARGET_GUID = T.TARGET_GUID AND AR1.START_TS >= TRUNC(SYSDATE-1,'HH')) "+   
   "and ai.source_me_guid IN " +
   "(select target_guid from mgmt_targets where target_name = ? and target_type = ? " +
   "UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 where t2.target_name = ? and t2.target_type = ? and " +
   "t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?) " +
   "and ai.assoc_type = ? " +
  //This condition is made up of: source_me_guid IN (domain guid) AND assoc_type IN('app_composite_contains')
   "AND t.target_guid = ai.dest_me_guid " +
   "AND F.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID AND F.IS_HIDDEN <> ? AND T.TARGET_GUID = TC.TARGET_GUID and TC.IS_ENABLED = ?  " +
   "GROUP BY AR.OBJ_TIME_ZONE " +
   "ORDER BY 2 DESC";

 /* The Query used to pick the latest analysis record for all the weblogic_j2eeserver targets of a cluster target.
  * Similar to above query but includes a subquery to fetch the GUID for all the weblogic_j2eeserver targets for a cluster 
  * by comparing against DEST_ME_GUID.
  */
 private static final String SQL_CLUSTER_COUNT_QUERY =
   "SELECT COUNT(F.FINDING_DET_ID), NVL(MAX(AR.START_TS),TRUNC(SYSDATE-(1/24),'HH')) , NVL(MAX(AR.END_TS), TRUNC(SYSDATE,'HH')), AR.OBJ_TIME_ZONE " +
   "FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T, EMAS_MDA_FINDING_DET F, gc_assoc_instances ai, EMAS_MDA_TARGET_CONFIG TC " +
   "WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_FINDING_DET F1 " +
   "WHERE AR1.IS_ACTIVE = ? AND AR1.ANALYSIS_RUN_ID = F1.ANALYSIS_RUN_ID " +
   "AND AR1.TARGET_GUID = T.TARGET_GUID AND AR1.START_TS >= TRUNC(SYSDATE-1,'HH')) "+   
   "and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type = ?) and ai.assoc_type = ? " +
  //This condition is made up of: source_me_guid = (cluster guid) AND assoc_type IN('app_composite_contains')
   "AND t.target_guid = ai.dest_me_guid " +
   "AND F.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID AND F.IS_HIDDEN <> ? AND T.TARGET_GUID = TC.TARGET_GUID and TC.IS_ENABLED = ?  " +
   "GROUP BY AR.OBJ_TIME_ZONE " +
   "ORDER BY 2 DESC";

/* The Query used to fetch count of each server for a domain with aggregate functions to fetch the latest START_TS
   and END_TS of the servers' latest analysis.
   Also make sure the latest anlysis is picked for each server.
*/
 private static final String SQL_SERVERS_COUNT_FOR_DOMAIN_QUERY =
//From a nested subquery fetch target name and guid of all the servers of domain.
   "select X.target_name, COUNT(F.FINDING_DET_ID), max(ar.start_ts), max(ar.end_ts)  "+
   "from (select t.target_guid target_guid, t.target_name target_name from  MGMT_TARGETS T,gc_assoc_instances ai where ai.source_me_guid IN (select target_guid from mgmt_targets where target_name = ? and target_type = ? " +
   "UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 where t2.target_name = ? and t2.target_type = ? and " +
   "t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?) " +
   "and ai.assoc_type = ? " +
  //This condition is made up of: source_me_guid IN (Domain) AND assoc_type IN('app_composite_contains')
   "AND t.target_guid = ai.dest_me_guid ) X, " +
   "EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET F, EMAS_MDA_TARGET_CONFIG TC  " +
   "WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN AR1 WHERE AR1.IS_ACTIVE = ? AND AR1.TARGET_GUID = X.TARGET_GUID) " +
   "AND AR.TARGET_GUID = X.TARGET_GUID AND F.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID AND F.IS_HIDDEN <> ? AND " +
   "X.TARGET_GUID = TC.TARGET_GUID AND TC.IS_ENABLED = ? group by x.target_name";
  
 //For getting findings count within a specific time interval
 private static final String SQL_FINDING_COUNT_FOR_GIVEN_INTERVAL =
   "SELECT COUNT(f.finding_det_id) "+
   "FROM emas_mda_analysis_run ar, "+
   " mgmt_targets t, emas_mda_finding_det f, emas_mda_target_config tc "+
   "WHERE ar.target_guid = t.target_guid "+
   "AND t.target_name = ? AND t.target_type = ? "+
   "AND f.analysis_run_id = ar.analysis_run_id "+
   "AND f.is_hidden <> ? "+
   "AND t.target_guid = tc.target_guid AND tc.is_enabled = ? "+
   "AND ar.analysis_run_id IN "+
   " (SELECT a.analysis_run_id "+
   "  FROM emas_mda_analysis_run a "+
   "  WHERE a.is_active = ? "+
   "  AND a.start_ts >=  ? "+
   "  AND a.end_ts <= ? "+
   "  AND a.target_guid = t.target_guid "+
   "  AND a.analysis_run_id = f.analysis_run_id)";
 
 /**
  * Counts findings for servers reached from the source target in one association hop, plus servers
  * reached in two hops. The middle target's type is not restricted. Only runs lying wholly inside
  * [start, end] are counted.
  */
 private static final String SQL_DOMAIN_FINDING_COUNT_FOR_GIVEN_INTERVAL =
 "SELECT COUNT(f.finding_det_id) " +
 "FROM sysman.emas_mda_analysis_run ar, "+ 
 " sysman.emas_mda_finding_det f, "+
 "   (SELECT d.target_guid "+
 "  FROM sysman.gc_assoc_instances a, "+ 
 "    mgmt_targets s, "+
 "   mgmt_targets d "+
 " WHERE s.target_guid = a.source_me_guid "+ 
 " AND a.dest_me_guid = d.target_guid "+ 
 " AND s.target_name = ?  "+  
 " AND s.target_type= ?  "+  
 " AND a.assoc_type = ?  "+  
 " AND d.target_type = ?  "+  
 " UNION  "+  
 " SELECT d.target_guid  "+  
 " FROM sysman.gc_assoc_instances a1,  "+   
 "   sysman.gc_assoc_instances a2,  "+   
 "   mgmt_targets s,  "+   
 "   mgmt_targets d "+ 
 "  WHERE s.target_guid = a1.source_me_guid "+ 
 "  AND a1.dest_me_guid = a2.source_me_guid "+  
 "  AND a2.dest_me_guid = d.target_guid "+  
 "  AND s.target_name = ? "+  
 "  AND s.target_type = ? "+  
 "  AND a1.assoc_type = ? "+  
 "  AND a2.assoc_type = ? "+  
 "  AND d.target_type = ?) t "+ 
 " WHERE ar.target_guid = t.target_guid "+
 "AND f.analysis_run_id = ar.analysis_run_id "+
 "AND f.is_hidden <> ? "+
 "AND ar.is_active = ? "+
 "AND ar.start_ts >= ? "+
 "AND ar.end_ts <= ? "+
 " ";
  	
 private static final String SQL_IS_MDA_ENABLED =
   "SELECT c.is_enabled "+
   "FROM emas_mda_target_config c, mgmt_targets t "+
   "WHERE t.target_name = ? AND t.target_type = ? "+
   "AND c.target_guid = t.target_guid";

 private static final String SQL_TARGET_TZ =
   "SELECT timezone_region "+
   "FROM mgmt_targets "+
   "WHERE target_name = ? AND target_type = ?";

  /**
   * Built once at class load, using the locale of the execution context current at that time and
   * the JVM default zone. Every timestamp read and bind in this class goes through a copy of it
   * (calendarSystem), because the driver may change the calendar it is given.
   */
  private static final Calendar CALENDAR_SYSTEM = new GregorianCalendar(EMExecutionContext.getExecutionContext().getLocale());

  private static Calendar calendarSystem()
  {
    return (Calendar) CALENDAR_SYSTEM.clone();
  }

  public static Map<String, String> getPerformanceFindingsForServersInDomain(String targetName, String targetType)  {
    Connection conn = null;
    Locale locale = null;
    Map<String, String> findingsCountMap = null;
    try
    {
      // This wrapper closes the connection it obtained. It returns null when no connection is
      // available or an exception is thrown, whereas the overload below returns an empty or
      // partial map.
      conn = EMExecutionContext.getExecutionContext().getConnection();
      if(conn != null)
      {
        findingsCountMap = getPerformanceFindingsForServersInDomain(targetName, targetType, conn);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return findingsCountMap;
  }

  /**
   * The caller owns the connection. Only the statement and result set are closed here.
   */
  public static Map<String, String> getPerformanceFindingsForServersInDomain(String targetName, String targetType, Connection conn){
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    Map<String, String> findingsCountMap = new HashMap<String, String>();
    Date tStartTs = null;
    Date tEndTs = null;
    try
    {
      // Binds 1 to 7 fill the member subquery in X. Bind 8 filters IS_ACTIVE, bind 9 filters
      // IS_HIDDEN and bind 10 filters IS_ENABLED, in the order the placeholders appear.
      mdaStmt = conn.prepareStatement(SQL_SERVERS_COUNT_FOR_DOMAIN_QUERY);
      mdaStmt.setString(1, targetName); 
      mdaStmt.setString(2, targetType); 
      
      mdaStmt.setString(3, targetName); 
      mdaStmt.setString(4, targetType); 
      // Binds ai1.assoc_type, which is the domain-to-cluster hop.
      mdaStmt.setString(5, appContainsAssoc); 
      // Binds t1.target_type in the UNION branch, so members of the domain's clusters are added to
      // the domain itself as association sources.
      mdaStmt.setString(6, "weblogic_cluster");
	  
      // Binds the outer ai.assoc_type, which is the source-to-member hop.
      mdaStmt.setString(7, appContainsAssoc); 
      // IS_ACTIVE is compared with INACTIVE_ANALYSIS ("N"). Binds 9 and 10 filter hidden findings
      // and disabled targets.
      mdaStmt.setString(8, INACTIVE_ANALYSIS); 
      mdaStmt.setString(9, HIDDEN_IND_FLAG); 
      mdaStmt.setString(10, MDA_ENABLED); 
      
      mdaSet = mdaStmt.executeQuery();
	 
      while (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsForServersInDomain "+ targetName);
        String target_name = mdaSet.getString(1);
        int findingsCount = mdaSet.getInt(2);
        _log.debug("target_name " + target_name + " findingsCount" + findingsCount);
        // Counts are stored as strings keyed by server name. Servers with no visible findings in
        // their latest run get no entry.
        findingsCountMap.put(target_name, "" + findingsCount);
        // These values are overwritten on each row, so START_TS and END_TS come from the last
        // server row read, not from an aggregate over all servers.
        tStartTs = new Date(mdaSet.getTimestamp(3, calendarSystem()).getTime());
        tEndTs = new Date(mdaSet.getTimestamp(4, calendarSystem()).getTime());
        _log.debug("tStartTs "+ tStartTs + " tEndTs" + tEndTs);
      }

      // With no rows, tStartTs is still null. The exception raised here is caught below and the
      // map is returned without the START_TS and END_TS keys.
      findingsCountMap.put("START_TS", tStartTs.toString());
      findingsCountMap.put("END_TS", tEndTs.toString());
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return findingsCountMap;
  }

  public static String getPerformanceFindingsCountWithTime(String targetName, String targetType, Locale locale, Connection c){
    String performanceString = "0";
    // Dispatch is case-insensitive. A type that matches none of the three branches leaves the
    // result "0".
    if (targetType.equalsIgnoreCase("weblogic_j2eeserver")){
      performanceString = getPerformanceFindingsCountWithTimeWLS(targetName, targetType, locale, c);
    }
    if (targetType.equalsIgnoreCase("weblogic_domain")) {
      performanceString = getPerformanceFindingsCountWithTimeDomain(targetName, targetType, locale, c);
    }
    if (targetType.equalsIgnoreCase("weblogic_cluster")) {
      performanceString = getPerformanceFindingsCountWithTimeCluster(targetName, targetType, locale, c);
    }
    return performanceString;
  }

  public static String getPerformanceFindingsCountWithTime(String targetName, String targetType)
  {
    Connection conn = null;
    Locale locale = null;
    String performanceString = "0";
    try
    {
      // This overload closes the connection it obtained. It returns "0" when no connection is
      // available or an exception is thrown.
      conn = EMExecutionContext.getExecutionContext().getConnection();
      locale = EMExecutionContext.getExecutionContext().getLocale();
      if(conn != null)
      {
        performanceString = getPerformanceFindingsCountWithTime(targetName, targetType, locale, conn);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return performanceString;
  }

  public static String getPerformanceFindingsCountWithTimeWLS(String targetName, String targetType, Locale locale, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    String performanceString = "0";
    // The bundle is loaded outside the try, so a missing bundle propagates to the caller instead
    // of yielding "0".
    ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", locale);
    try
    {
      mdaStmt = conn.prepareStatement(SQL_LAST_ANALYSIS_QUERY);
      mdaStmt.setString(1, INACTIVE_ANALYSIS); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(2, targetName); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(3, targetType); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(4, HIDDEN_IND_FLAG); // Add bind variable before executing the SQL statement.
	  
      mdaStmt.setString(5, MDA_ENABLED); // Add bind variable before executing the SQL statement.
      mdaSet = mdaStmt.executeQuery();
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsCountWithTimeWLS "+ targetName + " " + targetType);
        String performanceCount = Integer.toString(mdaSet.getInt(1));
        // getTimestamp with CALENDAR_SYSTEM reads the database value as wall time in the JVM
        // default zone. The target's own zone from column 4 is applied only when formatting.
        Date startTs = new Date(mdaSet.getTimestamp(2, calendarSystem()).getTime());
        Date endTs = new Date(mdaSet.getTimestamp(3, calendarSystem()).getTime());
        _log.debug("startTs "+ startTs.toString() + " endTs" + endTs.toString());
        String tz = mdaSet.getString(4);
        String start_ts = getFormattedDateWithTZ(startTs, tz, locale);
        String end_ts = getFormattedDateWithTZ(endTs, tz, locale);
        Object[] args = {performanceCount, start_ts, end_ts};
        // PERFORMANCE_VALUE receives three arguments in this order: count, start time and end
        // time.
        performanceString = MessageFormat.format(resourceBundle.getString("PERFORMANCE_VALUE"), args);
        _log.debug("performanceString SQL_LAST_ANALYSIS_QUERY : " + performanceString);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return performanceString;
  }

  public static String getPerformanceFindingsCountWithTimeDomain(String targetName, String targetType, Locale locale, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    String performanceString = "0";
    ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", locale);
    try
    {
      // Binds 2 to 5 name the domain twice: once for the direct source and once for the cluster
      // hop.
      mdaStmt = conn.prepareStatement(SQL_DOMAIN_COUNT_QUERY);
      mdaStmt.setString(1, INACTIVE_ANALYSIS); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(2, targetName);
      mdaStmt.setString(3, targetType); // Add bind variable before executing the SQL statement.     
      mdaStmt.setString(4, targetName);
      mdaStmt.setString(5, targetType); // Add bind variable before executing the SQL statement.      
      mdaStmt.setString(6, appContainsAssoc); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(7, "weblogic_cluster");

      mdaStmt.setString(8, appContainsAssoc); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(9, HIDDEN_IND_FLAG); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(10, MDA_ENABLED); // Add bind variable before executing the SQL statement.
      mdaSet = mdaStmt.executeQuery();
      // Only the first row is read. The query groups by time zone only and sorts newest start
      // first, so the servers' latest runs are counted together even when they start at different
      // times. For example, if runs start at 10:00 and 11:00, the findings of both are counted.
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsCountWithTimeDomain "+ targetName + " " + targetType);
        String performanceCount = Integer.toString(mdaSet.getInt(1));
        Date startTs = new Date(mdaSet.getTimestamp(2, calendarSystem()).getTime());
        Date endTs = new Date(mdaSet.getTimestamp(3, calendarSystem()).getTime());
        _log.debug("startTs "+ startTs.toString() + " endTs" + endTs.toString());
        String tz = mdaSet.getString(4);
        String start_ts = getFormattedDateWithTZ(startTs, tz, locale);
        String end_ts = getFormattedDateWithTZ(endTs, tz, locale);
        Object[] args = {performanceCount, start_ts, end_ts};
        performanceString =  MessageFormat.format(resourceBundle.getString("PERFORMANCE_VALUE"), args);
        _log.debug("performanceString SQL_DOMAIN_COUNT_QUERY : " + performanceString);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return performanceString;
  }

  public static String getPerformanceFindingsCountWithTimeCluster(String targetName, String targetType, Locale locale, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    String performanceString = "0";
    ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", locale);
    try
    {
      // The cluster itself is the only association source, so there is no UNION and only six binds
      // are used.
      mdaStmt = conn.prepareStatement(SQL_CLUSTER_COUNT_QUERY);
      mdaStmt.setString(1, INACTIVE_ANALYSIS); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(2, targetName);
      mdaStmt.setString(3, targetType); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(4, appContainsAssoc);
      mdaStmt.setString(5, HIDDEN_IND_FLAG); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(6, MDA_ENABLED); // Add bind variable before executing the SQL statement.
      mdaSet = mdaStmt.executeQuery();
      // As in the domain method, only the first row is read. Servers whose latest run started
      // earlier are counted in the same group.
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsCountWithTimeCluster "+ targetName + " " + targetType);
        String performanceCount = Integer.toString(mdaSet.getInt(1));
        Date startTs = new Date(mdaSet.getTimestamp(2, calendarSystem()).getTime());
        Date endTs = new Date(mdaSet.getTimestamp(3, calendarSystem()).getTime());
        _log.debug("startTs "+ startTs.toString() + " endTs" + endTs.toString());
        String tz = mdaSet.getString(4);
        String start_ts = getFormattedDateWithTZ(startTs, tz, locale);
        String end_ts = getFormattedDateWithTZ(endTs, tz, locale);
        Object[] args = {performanceCount, start_ts, end_ts};

        performanceString =  MessageFormat.format(resourceBundle.getString("PERFORMANCE_VALUE"), args);
        _log.debug("performanceString SQL_CLUSTER_COUNT_QUERY " + performanceString);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return performanceString;
  }


  /**
   * startTs and endTs are epoch milliseconds. An unmatched targetType, or any failed query, yields
   * 0.
   */
  public static int getPerformanceFindingsCountInGivenInterval(String targetName, String targetType, long startTs,
          long endTs, Connection c)
  {
      Date startDate = new Date(startTs);
      Date endDate = new Date(endTs);
      _log.debug("Supplied startDate:"+startDate+"   endDate:"+endDate);

      Connection conn = c;
      PreparedStatement mdaStmt = null;
      ResultSet mdaSet = null;
      // Falls back to the JVM default zone when the target has no row or the lookup fails. In that
      // case correctTimeOffset computes a zero offset and the bounds stay unchanged.
      String tz = TimeZone.getDefault().getID();

      //Get Target Timezones to update the startTime and EndTime According to Target Timezones
      try
      {
        mdaStmt = conn.prepareStatement(SQL_TARGET_TZ);
        mdaStmt.setString(1, targetName);
        mdaStmt.setString(2, targetType);
        mdaSet = mdaStmt.executeQuery();
        if (mdaSet != null && mdaSet.next())
        {
          tz = mdaSet.getString(1);
        }
      }
      catch (Exception e)
      {
        _log.error("Exception: " + e);
        e.printStackTrace();
      }
      finally
      {
        JDBCUtil.close(mdaStmt, mdaSet);
      }

      // Both bounds are shifted into the target's zone before binding, because the bind below
      // reads them through CALENDAR_SYSTEM in the JVM default zone.
      startDate= correctTimeOffset(startDate,tz);
      endDate=correctTimeOffset(endDate,tz);

    
    int performanceCount=0;
    if (targetType.equalsIgnoreCase("weblogic_j2eeserver")){
      performanceCount = getPerformanceFindingsCountInGivenIntervalServer(targetName, targetType, startDate, endDate,c);
    }
    if (targetType.equalsIgnoreCase("weblogic_domain")) {
      performanceCount = getPerformanceFindingsCountInGivenIntervalDomain(targetName, targetType, startDate, endDate,c);
    }
    if (targetType.equalsIgnoreCase("weblogic_cluster")) {
      performanceCount = getPerformanceFindingsCountInGivenIntervalCluster(targetName, targetType, startDate, endDate,c);
    }
    return performanceCount;
  }


  private static int getPerformanceFindingsCountInGivenIntervalServer(String targetName, String targetType, Date startTs,
         Date endTs, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    int performanceCount = 0;
    try
    {
      mdaStmt = conn.prepareStatement(SQL_FINDING_COUNT_FOR_GIVEN_INTERVAL);
      mdaStmt.setString(1, targetName);
      mdaStmt.setString(2, targetType);
      mdaStmt.setString(3, HIDDEN_IND_FLAG);
      mdaStmt.setString(4, MDA_ENABLED);
      mdaStmt.setString(5, INACTIVE_ANALYSIS);
      // The shifted bounds are bound through the same calendar used for reading, so both sides
      // agree on the default zone.
      mdaStmt.setTimestamp(6, new Timestamp(startTs.getTime()), calendarSystem());
      mdaStmt.setTimestamp(7, new Timestamp(endTs.getTime()), calendarSystem());

      mdaSet = mdaStmt.executeQuery();
      _log.debug("performanceString SQL_FINDING_COUNT_FOR_GIVEN_INTERVAL : " + SQL_FINDING_COUNT_FOR_GIVEN_INTERVAL);
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsCountInGivenIntervalServer "+ targetName + " " + targetType);
        performanceCount = mdaSet.getInt(1);
        _log.debug("startTs "+ startTs.toString() + " endTs" + endTs.toString()+" count:"+performanceCount);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return performanceCount;
  }

  private static int getPerformanceFindingsCountInGivenIntervalDomain(String targetName, String targetType, Date startTs,
          Date endTs, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    int performanceCount = 0;
    try
    {
      mdaStmt = conn.prepareStatement(SQL_DOMAIN_FINDING_COUNT_FOR_GIVEN_INTERVAL);
      mdaStmt.setString(1, targetName);
      mdaStmt.setString(2, targetType);
      mdaStmt.setString(3, appContainsAssoc);
      // Binds d.target_type for the one-hop branch. Binds 5 to 9 repeat the source, the two hop
      // types and the server type for the two-hop branch.
      mdaStmt.setString(4, "weblogic_j2eeserver");
      mdaStmt.setString(5, targetName);
      mdaStmt.setString(6, targetType);
      mdaStmt.setString(7, appContainsAssoc);
      mdaStmt.setString(8, appContainsAssoc);
      mdaStmt.setString(9, "weblogic_j2eeserver");
      mdaStmt.setString(10, HIDDEN_IND_FLAG);
      mdaStmt.setString(11, INACTIVE_ANALYSIS);
      mdaStmt.setTimestamp(12, new Timestamp(startTs.getTime()), calendarSystem());
      mdaStmt.setTimestamp(13, new Timestamp(endTs.getTime()), calendarSystem());

      mdaSet = mdaStmt.executeQuery();
      _log.debug("performanceString SQL_DOMAIN_FINDING_COUNT_FOR_GIVEN_INTERVAL : " + SQL_DOMAIN_FINDING_COUNT_FOR_GIVEN_INTERVAL);
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("getPerformanceFindingsCountInGivenIntervalDomain "+ targetName + " " + targetType);
        performanceCount = mdaSet.getInt(1);
        _log.debug("startTs "+ startTs.toString() + " endTs" + endTs.toString()+" count:"+performanceCount);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return performanceCount;
  }

  private static int getPerformanceFindingsCountInGivenIntervalCluster(String targetName, String targetType, Date startTs,
          Date endTs, Connection c)
  {
    // Reuses the domain query with targetType "weblogic_cluster" as the source type, so servers
    // reached from the cluster are counted.
    return getPerformanceFindingsCountInGivenIntervalDomain(targetName,targetType,startTs,endTs,c);
  }

  public static boolean isMDAEnabled(String targetName, String targetType, Connection conn)
  {
    PreparedStatement mdaStmt = null;
    ResultSet mdaSet = null;
    boolean enabled = false;
    try
    {
      mdaStmt = conn.prepareStatement(SQL_IS_MDA_ENABLED);
      mdaStmt.setString(1, targetName); // Add bind variable before executing the SQL statement.
      mdaStmt.setString(2, targetType); // Add bind variable before executing the SQL statement.
      mdaSet = mdaStmt.executeQuery();
      if (mdaSet != null && mdaSet.next())
      {
        _log.debug("isMDAEnabled "+ targetName + " " + targetType);
        String isEnabled = mdaSet.getString(1);
        // A missing config row, a null value or any error gives false. The comparison with "Y"
        // ignores case.
        enabled = ((isEnabled !=null) && MDA_ENABLED.equalsIgnoreCase(isEnabled));
        _log.debug("isMDAEnabled: Enabled= "+ enabled);
      }
    }
    catch (Exception e)
    {
      _log.error("Exception: " + e);
    }
    finally
    {
      JDBCUtil.close(mdaStmt, mdaSet);
    }
    return enabled;
  }

  private static Date correctTimeOffset(Date time,String tz)
 {
      // Offset from the JVM default zone to the target zone, taken at this instant so daylight
      // saving applies. For example, with a UTC default and a target at UTC-5, timeOffset =
      // (-18000000) - 0 = -18000000 ms, so the time moves 5 hours earlier. An ID that TimeZone does not
      // recognise maps to GMT.
      int timeOffset = TimeZone.getTimeZone(tz).getOffset(time.getTime()) - TimeZone.getDefault().getOffset(time.getTime());
      if (timeOffset != 0)
        time = new Date(time.getTime() + timeOffset);

    return time;
 }

  /**
   * Resolves the PERFORMANCE_FINDINGS label from the MdaMsg bundle for the given locale.
   */
  public static String getPerformanceFindingsLabel(Locale locale)
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", locale);
    return resourceBundle.getString("PERFORMANCE_FINDINGS");
  }

  /**
   * Same as the overload above, but uses the locale of the current execution context.
   */
  public static String getPerformanceFindingsLabel()
  {
    Locale locale = EMExecutionContext.getExecutionContext().getLocale();
    ResourceBundle resourceBundle = ResourceBundle.getBundle("oracle.sysman.emInternalSDK.sdkas.mda.MdaMsg", locale);
    return resourceBundle.getString("PERFORMANCE_FINDINGS");
  }

    /**
     * Prints the time only (SHORT style, no date), followed by the zone's short name. The daylight
     * or standard name is chosen by whether dateObj falls in daylight time in tz.
     */
    private static String getFormattedDateWithTZ(Date dateObj, String tz, Locale lcl) {
        String formattedDate = null;
        DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT, lcl);
        TimeZone timeZone = TimeZone.getTimeZone(tz);
        String tzDisplayName = timeZone.getDisplayName(timeZone.inDaylightTime(dateObj), TimeZone.SHORT, lcl);
        formattedDate = formatter.format(dateObj) + " "+ tzDisplayName;
        return formattedDate;
    }
}
