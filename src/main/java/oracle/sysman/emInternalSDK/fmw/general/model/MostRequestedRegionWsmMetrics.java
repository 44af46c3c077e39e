/*
 * Collects web service and JAX-RS usage figures for an application, a server or a larger group
 * target, and turns them into MostRequestedRegionInfoWS, MostRequestedRegionInfoJRFWS and
 * MostRequestedRegionInfoJaxRs records. The three public getMostRequested methods choose between
 * two paths. In repository-less mode they look up the TargetInstance and read live data per
 * server, either through MetricUtil.getMetrics or through JMX MBean queries, and merge the results
 * by service and port. Otherwise they build SQL over the gc_metric_values tables for a one, seven
 * or thirty-one day window, pivot the grouped rows into one map per server, app, service and port,
 * and convert each map into a record. Helpers resolve the server target type and name, the
 * partition property, and whether a row's partition matches; all methods are static and share only
 * the logger.
 */
package oracle.sysman.emInternalSDK.fmw.general.model;

import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.repoless.TargetManager;
import oracle.sysman.emSDK.repoless.TargetNotFoundException;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Holds only static members. The query fragments above are joined in getPortMetrics and
 * getPortMetricsForSysTgt in one fixed order: select list, value expression, FROM, time-window
 * WHERE, AND part 1, IN list, AND part 2, then GROUP/ORDER. Each fragment starts with a space so
 * the words stay apart once joined. Bind positions follow that same order: the metric group from
 * part 1 comes first, then the target type and/or name placeholders from part 2.
 */
public class MostRequestedRegionWsmMetrics {

  /**
   * Logger
   */
  private static Logger s_log = Logger.getLogger(MostRequestedRegionWsmMetrics.class);

  /**
   * Metric query select list
   */
  public static final String METRIC_QUERY_SELECTLIST =
    "SELECT b.aggregate_target_name, a.entity_name, a.key_part_1, a.key_part_2, a.key_part_3, "
      + "a.key_part_4, a.key_part_5, NULL, a.metric_column_name, ";

  /**
   * Metric query select list for Jee Dashboard
   */
  public static final String METRIC_QUERY_SELECTLIST_APP =
    "SELECT a.entity_name, a.key_part_1, a.key_part_2, a.key_part_3, "
      + "a.key_part_4, a.key_part_5, NULL, a.metric_column_name, ";

  /**
   * Metric query select list partial
   */
  public static final String METRIC_QUERY_SELECTlIST_VALUE = " SUM(a.value) ";

  /**
   * Metric query select list partial for java app avg metrics
   */
  public static final String METRIC_QUERY_SELECTlIST_AVG_COUNT_VALUE = " SUM(a.avg_value*a.count_of_collections) ";

  /**
   * Metric query from clause for 24 hrs time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_24HRS_1TBL = " FROM gc_metric_values a ";

  /**
   * Metric query from clause for 7 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_7DAYS_1TBL = " FROM gc_metric_values_hourly a ";

  /**
   * Metric query from clause for 31 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_31DAYS_1TBL = " FROM gc_metric_values_daily a ";

  /**
   * Metric query from clause for 24 hrs time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_24HRS_2TBLS = " FROM mgmt$target_members b, gc_metric_values a ";

  /**
   * Metric query from clause for 7 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_7DAYS_2TBLS = " FROM mgmt$target_members b, gc_metric_values_hourly a ";

  /**
   * Metric query from clause for 31 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_31DAYS_2TBLS = " FROM mgmt$target_members b, gc_metric_values_daily a ";

  /**
   * Metric query from clause for 24 hrs time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_24HRS_3TBLS = " FROM mgmt$target_members c, mgmt$target_members b, gc_metric_values a ";

  /**
   * Metric query from clause for 7 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_7DAYS_3TBLS =
    " FROM mgmt$target_members c, mgmt$target_members b, gc_metric_values_hourly a ";

  /**
   * Metric query from clause for 31 days time period
   */
  public static final String METRIC_QUERY_FROM_CLAUSE_31DAYS_3TBLS =
    " FROM mgmt$target_members c, mgmt$target_members b, gc_metric_values_daily a ";

  /**
   * Metric query where clause for 24 hrs time period
   */
  public static final String METRIC_QUERY_WHERE_CLAUSE_24HRS = " WHERE a.collection_time >= sysdate - 1 ";

  /**
   * Metric query where clause for 7 days time period
   */
  public static final String METRIC_QUERY_WHERE_CLAUSE_7DAYS = " WHERE a.collection_time >= sysdate - 7 ";

  /**
   * Metric query where clause for 31 days time period
   */
  public static final String METRIC_QUERY_WHERE_CLAUSE_31DAYS = " WHERE a.collection_time >= sysdate - 31 ";

  /**
   * Metric query 1st and clause
   */
  public static final String METRIC_QUERY_AND_CLAUSE_PART1 =
      " AND a.collection_time <= sysdate  AND NVL(a.key_part_5, ' ') = ' '  AND NVL(a.key_part_4, ' ') = ' '  "
          + "AND a.metric_group_name = ? ";

  /**
   * Metric query 2nd and clause for application
   */
  public static final String METRIC_QUERY_AND_CLAUSE_PART2_APP =
    " AND a.entity_type = 'j2ee_application'  AND a.entity_name = ? ";

  /**
   * Metric query 2nd and clause for server
   */
  public static final String METRIC_QUERY_AND_CLAUSE_PART2_SRV =
      " AND a.entity_name=b.member_target_name  AND a.entity_type=b.member_target_type  "
          + "AND  a.entity_type = 'j2ee_application'  AND b.aggregate_target_type= ?  AND b.aggregate_target_name= ? ";

  /**
   * Metric query 2nd and clause for aggregate target
   */
  public static final String METRIC_QUERY_AND_CLAUSE_PART2_AGGR_TGT =
      " AND b.aggregate_target_type='weblogic_j2eeserver'  AND c.aggregate_target_type = ?  "
          + "AND c.aggregate_target_name = ?  AND a.entity_type=b.member_target_type  AND a.entity_name=b.member_target_name  "
          + "AND c.member_target_type= b.aggregate_target_type  AND c.member_target_name=b.aggregate_target_name ";

  /**
   * Metric query order by clause for Jee Dashboard
   */
  public static final String METRIC_QUERY_GROUP_ORDER_APP =
    " GROUP BY a.entity_name, a.key_part_1, a.key_part_2, "
      + "a.key_part_3, a.key_part_4, a.key_part_5, a.metric_column_name  ORDER BY a.entity_name, a.key_part_1, a.key_part_2, "
      + "a.key_part_3, a.key_part_4, a.key_part_5, a.metric_column_name";

  /**
   * Metric query order by clause
   */
  public static final String METRIC_QUERY_GROUP_ORDER =
    " GROUP BY b.aggregate_target_name, a.entity_name, a.key_part_1, a.key_part_2, "
      + "a.key_part_3, a.key_part_4, a.key_part_5, a.metric_column_name  ORDER BY b.aggregate_target_name, a.entity_name, a.key_part_1, a.key_part_2, "
      + "a.key_part_3, a.key_part_4, a.key_part_5, a.metric_column_name";

  /**
   * Metric query in clause
   */
  public static final String METRIC_QUERY_IN_CLAUSE_PART = " AND a.metric_column_name in ";

  /**
   * Constant for com.bea string
   */
  static final String WLS_DOMAIN = "com.bea";

  /**
   * Constant for WebSphere string
   */
  static final String WAS_DOMAIN = "WebSphere";

  /**
   * Constant for ApplicationRuntime string
   */
  static final String PROP_APP_RUNTIME = "ApplicationRuntime";

  /**
   * Constant for ApplicationRuntimeName string
   */
  static final String PROP_APP_RUNTIME_NAME = "ApplicationRuntimeName";

  /**
   * Constant for ServerNames string
   */
  static final String PROP_INST_SERVER_NAMES = "ServerNames";

  /**
   * Constant for Name string
   */
  static final String PROP_NAME = "Name";

  /**
   * Constant for simpleAppName string
   */
  static final String PROP_SIMPLE_APP_NAME = "simpleAppName";

  /**
   * Constant for WebAppComponentRuntime string
   */
  static final String PROP_WEB_APP_COMP_RUNTIME = "WebAppComponentRuntime";

  /**
   * Constant for partitionName string
   */
  static final String PROP_PARTITION_NAME = "partitionName";

  /**
   * Constant for appName string
   */
  static final String PROP_APP_NAME = "appName";

  /**
   * Constant for webserviceName string
   */
  static final String PROP_WS_NAME = "webserviceName";

  /**
   * Constant for portName string
   */
  static final String PROP_PORT_NAME = "portName";

  /**
   * Constant for operationName string
   */
  static final String PROP_OPERATION_NAME = "operationName";

  /**
   * Constant for serverName string
   */
  static final String PROP_SERVER_NAME = "serverName";

  /**
   * Constant for Faults string
   */
  static final String FIELD_JRF_FAULTS = "Faults";

  /**
   * Constant for Invoke.completed string
   */
  static final String FIELD_JRF_INVOKE_COMPLETED = "Invoke.completed";

  /**
   * Constant for Invoke.time string
   */
  static final String FIELD_JRF_INVOKE_TIME = "Invoke.time";

  /**
   * Constant for ApplicationRuntime string
   */
  static final String FIELD_JEE_APP_RUNTIME_NAME = "ApplicationRuntime";

  /**
   * Constant for InvocationCount string
   */
  static final String FIELD_JEE_INVOKE_COUNT = "InvocationCount";

  /**
   * Constant for ResponseErrorCount string
   */
  static final String FIELD_JEE_RESPONSE_ERR_CNT = "ResponseErrorCount";

  /**
   * Constant for ExecutionTimeTotal string
   */
  static final String FIELD_JEE_EXECUTION_TIME_TOTAL = "ExecutionTimeTotal";

  /**
   * Constant for ResponseTimeTotal string
   */
  static final String FIELD_JEE_RESPONSE_TIME_TOTAL = "ResponseTimeTotal";

  /**
   * Constant for DispatchTimeTotal string
   */
  static final String FIELD_JEE_DISPATCH_TIME_TOTAL = "DispatchTimeTotal";

  /**
   * Constant for Name string
   */
  static final String FIELD_JAXRS_NAME = "Name";

  /**
   * Constant for InvocationCount string
   */
  static final String FIELD_JAXRS_INVOCATION_COUNT = "InvocationCount";

  /**
   * Constant for ErrorCount string
   */
  static final String FIELD_JAXRS_ERROR_COUNT = "ErrorCount";

  /**
   * Constant for ExecutionTimeAverage string
   */
  static final String FIELD_JAXRS_EXECUTION_TIME_AVERAGE = "ExecutionTimeAverage";

  /**
   * Asynchronous metric query
   *  - JEE_WEBSERVICE_PORT_ROLLUP_METRICS metric groupname
   *  - JEE_WEBSERVICE_PORT_ROLLUP_KEY_COLS metric keyparts groupname
   *  - JEE_WEBSERVICE_PORT_ROLLUP_NUM_COLS metric columns groupname
   *  - JEE_WEBSERVICE_PORT_ROLLUP_STR_COLS metric str columns groupname
   */
  static final String JEE_WEBSERVICE_PORT_ROLLUP_METRICS = "weblogic_webservices_port_rollup";

  /**
   * Asynchronous metric query
   *  - JRF_WEBSERVICE_OPERATION_RATE_METRICS metric groupname
   *  - JRF_WEBSERVICE_OPERATION_RATE_KEY_COLS metric keyparts groupname
   *  - JRF_WEBSERVICE_OPERATION_RATE_NUM_COLS metric columns groupname
   */
  static final String JRF_WEBSERVICE_OPERATION_RATE_METRICS = "webservices_operation_rate";

  /**
   * Key columns for JRF_WEBSERVICE_OPERATION_RATE_METRICS
   */
  static final String[] JRF_WEBSERVICE_OPERATION_RATE_KEY_COLS = {
      PROP_PARTITION_NAME, PROP_APP_NAME, PROP_WS_NAME, PROP_PORT_NAME,
      PROP_OPERATION_NAME, PROP_SERVER_NAME };

  /**
   * Numeric columns for JRF_WEBSERVICE_OPERATION_RATE_METRICS
   */
  static final String[] JRF_WEBSERVICE_OPERATION_RATE_NUM_COLS = {
      FIELD_JRF_FAULTS, FIELD_JRF_INVOKE_COMPLETED, FIELD_JRF_INVOKE_TIME };

  /**
   * Constant for j2ee_app_webservices_port string
   */
  private static final String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_webservices_port";

  /**
   * Constant for weblogic_j2eeserver string
   */
  private static final String WEBLOGIC_J2EESERVER = "weblogic_j2eeserver";

  /**
   * Constant for websphere j2eeserver string
   */
  private static final String WEBSPHERE_J2EESERVER = "websphere_j2eeserver";

  /**
   * Constant for JBOSS j2eeserver string
   */
  private static final String JBOSS_J2EESERVER = "jboss_j2eeserver";

  /**
   * Constant for wlsserver_name string
   */
  private static final String WLSERVER_NAME = "wlsserver_name";

  /**
   * Constant for J2EE_APPLICATION string
   */
  private static final String J2EE_APPLICATION = "j2ee_application";

  /**
   * Three JMX server kinds, declared with lower-case constant names.
   */
  public enum MBeanServerType
  {
    weblogic, websphere, jboss
  }

  /* JEE rollup metric constants */

  /**
   * Key columns for JEE_WEBSERVICE_PORT_ROLLUP_METRICS
   */
  static final String[] JEE_WEBSERVICE_PORT_ROLLUP_KEY_COLS = {
      PROP_PORT_NAME, PROP_WS_NAME, PROP_APP_NAME, PROP_PARTITION_NAME,
      PROP_SERVER_NAME };

  /**
   * Numeric columns for JEE_WEBSERVICE_PORT_ROLLUP_METRICS
   */
  static final String[] JEE_WEBSERVICE_PORT_ROLLUP_NUM_COLS = {
      FIELD_JEE_INVOKE_COUNT, FIELD_JEE_RESPONSE_ERR_CNT,
      FIELD_JEE_EXECUTION_TIME_TOTAL, FIELD_JEE_RESPONSE_TIME_TOTAL,
      FIELD_JEE_DISPATCH_TIME_TOTAL };

  /**
   * String columns for JEE_WEBSERVICE_PORT_ROLLUP_METRICS
   */
  static final String[] JEE_WEBSERVICE_PORT_ROLLUP_STR_COLS = {
      FIELD_JEE_APP_RUNTIME_NAME };

  /**
   * Method which obtains JRF WS Operations data
   * @return List of JRF Operations data
   */
  public static List<Map<String, Object>> getJ2eeAppWebServiceOperationData(
      EMASObject emasObject, String[] value, Logger log)
  {
    // Stays null when emasObject is null, so that case returns null rather than an empty list; the
    // callers in this class test for null before using the rows.
    List<Map<String, Object>> operationMetric = null;
    if (emasObject != null)
    {
      try
      {
        // The key values line up position by position with JRF_WEBSERVICE_OPERATION_RATE_KEY_COLS
        // (partition, app, web service, port, operation, server). Callers then read each row map
        // by those key names and by the Faults, Invoke.completed and Invoke.time column names.
        operationMetric = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.getMetrics(
            emasObject, JRF_WEBSERVICE_OPERATION_RATE_METRICS,
            JRF_WEBSERVICE_OPERATION_RATE_NUM_COLS,
            JRF_WEBSERVICE_OPERATION_RATE_KEY_COLS, value);
      }
      catch (EMSystemException ex)
      {
        // An EMSystemException is logged with the metric group and target name and turned into an
        // empty list, so callers never see the exception.
        log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JRF_WEBSERVICE_OPERATION_RATE_METRICS,
            emasObject.getTargetName()), ex);
        return new ArrayList<Map<String, Object>>();
      }
      // A null result from the metric call is also turned into an empty list; only a null
      // emasObject makes this method return null.
      if (operationMetric == null)
      {
        return new ArrayList<Map<String, Object>>();
      }
    }
    return operationMetric;
  }

  /**
   * Method which obtains JEE WS Operations data
   * @return List of JEE Operations data
   */
  public static List<Map<String, Object>> getJeeAppWebServiceOperationData(
      EMASObject emasObject, String[] keyValues, Logger log)
  {
    // Stays null for a null emasObject, as in the JRF variant, and callers guard against that.
    List<Map<String, Object>> operationMetric = null;
    if (emasObject != null)
    {
      try
      {
        // Unlike the JRF call, this overload also passes the string column list
        // (ApplicationRuntime). The keyValues must follow JEE_WEBSERVICE_PORT_ROLLUP_KEY_COLS
        // order: port, web service, app, partition, server.
        operationMetric = oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil.getMetrics(
            emasObject,
            JEE_WEBSERVICE_PORT_ROLLUP_METRICS, JEE_WEBSERVICE_PORT_ROLLUP_NUM_COLS,
            JEE_WEBSERVICE_PORT_ROLLUP_STR_COLS, JEE_WEBSERVICE_PORT_ROLLUP_KEY_COLS,
            keyValues);
      }
      catch (Exception ex)
      {
        // This catch takes any Exception, not only EMSystemException, so every failure of the
        // metric call ends as a logged error and an empty list.
        log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", JEE_WEBSERVICE_PORT_ROLLUP_METRICS,
            emasObject.getTargetName()), ex);
        return new ArrayList<Map<String, Object>>();
      }
      if (operationMetric == null)
      {
        return new ArrayList<Map<String, Object>>();
      }
    }
    return operationMetric;
  }

  /**
   * Repositoryless code to get the most requested Web services for a JEE app
   * @param emasObj - EM AS target
   * @param inst - target instance
   */
  static List<MostRequestedRegionInfoWS> getRepolessMostReqJEEWS(
      EMASObject emasObj, TargetInstance inst)
  {
    // Records are merged in recMaps across all listed servers and copied into this list only at
    // the end, after empty records are filtered out.
    List<MostRequestedRegionInfoWS> resultList = new ArrayList<MostRequestedRegionInfoWS>();
    String simpleAppName = null;
    // startsWith also accepts longer type names that begin with j2ee_application. For any other
    // instance type simpleAppName stays null, and a null simpleAppName later turns off the
    // partition check on rows.
    if (inst.getType().startsWith("j2ee_application"))
    {
      simpleAppName = inst.getProperty(PROP_SIMPLE_APP_NAME);
    }
    // Null when emasObj is null or when the target has no partitionName property;
    // getNodePartitionName turns an empty value into null as well.
    String partitionName =
        emasObj != null ? MostRequestedRegionWsmMetrics.getNodePartitionName(
            emasObj.getTargetName(), emasObj.getTargetType()) : null;
    // Taken from the JMX domains of emasObj's connection and defaults to weblogic_j2eeserver, so a
    // null emasObj still yields a type.
    String serverTargetType = MostRequestedRegionWsmMetrics.getServerTargetType(emasObj);
    // Outer key is the URL-decoded web service name and inner key is the port name. Rows for the
    // same service and port, from any server, add into one record.
    Map<String, Map<String, MostRequestedRegionInfoWS>> recMaps = new HashMap<String, Map<String, MostRequestedRegionInfoWS>>();
    // The ServerNames property is split on commas; for example "srv1,srv2" gives two passes of the
    // loop, each against that server's own target.
    String serverNames[] = inst.getProperty(PROP_INST_SERVER_NAMES).split(",");
    for (int index = 0; index < serverNames.length; index++)
    {
      String serverName = serverNames[index];
      // A new EMASObject is built for each server and names that server's target, so metrics are
      // fetched per server and not for the application target.
      EMASObject srvTarget = new EMASObject();
      srvTarget.setTargetType(serverTargetType);
      srvTarget.setTargetName(MostRequestedRegionWsmMetrics.getServerTargetName(emasObj, serverName,
          serverTargetType));
      // Port and web service are left null while app, partition and server are filled, in
      // JEE_WEBSERVICE_PORT_ROLLUP_KEY_COLS order.
      String[] keyValues =
      { null, null, simpleAppName, partitionName, serverName };
      // srvTarget is never null here, so the call returns either rows or an empty list; the null
      // test below is defensive.
      List<Map<String, Object>> rows = getJeeAppWebServiceOperationData(srvTarget, keyValues, s_log);
      if (rows != null && rows.size() > 0)
      {
        String rowAppName = null;
        String rowWsName = null;
        String rowPortName = null;
        MostRequestedRegionInfoWS rec = null;
        for (int i = 0; i < rows.size(); i++)
        {
          Map<String, Object> row = rows.get(i);
          String rowPartitionName = (String) row.get(PROP_PARTITION_NAME);
          // When simpleAppName is null every row is accepted. Otherwise a row is kept only if its
          // partition matches this target's partition as isPartitionInvalid defines it: both
          // empty, or both equal.
          if (simpleAppName == null
              || !MostRequestedRegionWsmMetrics.isPartitionInvalid(partitionName, rowPartitionName))
          {
            rowAppName = (String) row.get(PROP_APP_NAME);
            // Rows with a null or empty app name are skipped and contribute to no record.
            if (rowAppName != null && rowAppName.length() > 0)
            {
              rowWsName = (String) row.get(PROP_WS_NAME);
              if (rowWsName != null)
              {
                String wsName = null;
                try
                {
                  // Decodes URL escapes so that, for example, "My%20Service" and "My Service" fall
                  // under the same key. If decoding throws, the raw name is used.
                  wsName = URLDecoder.decode(rowWsName, "UTF-8");
                }
                catch (Exception e)
                {
                  wsName = rowWsName;
                }

                if (wsName != null)
                {
                  rowPortName = (String) row.get(PROP_PORT_NAME);

                  if (rowPortName != null)
                  {

                    // Creates the inner port map the first time a web service name is seen.
                    Map<String, MostRequestedRegionInfoWS> wsMap = recMaps.get(wsName);
                    if (wsMap == null)
                    {
                      wsMap = new HashMap<String, MostRequestedRegionInfoWS>();
                      recMaps.put(wsName, wsMap);
                    }
                    rec = wsMap.get(rowPortName);
                    // The first row for a service and port fixes the record's app name, the server
                    // name (the first server that reported it), the raw undecoded service name and
                    // the port.
                    if (rec == null)
                    {
                      rec = new MostRequestedRegionInfoWS();
                      wsMap.put(rowPortName, rec);
                      rec.setAppName(rowAppName);
                      rec.setServerName(serverName);
                      rec.setName(rowWsName);
                      rec.setPortName(rowPortName);
                    }

                    // Each counter is added only when the row carries that column, so a missing
                    // value leaves the running total as it was. The Float is truncated before
                    // adding: 2.9 invocations add 2.
                    long invCount = rec.getInvocationCount();
                    Float fValue = (Float) row.get(FIELD_JEE_INVOKE_COUNT);
                    if (fValue != null)
                    {
                      invCount = invCount + fValue.intValue();
                      rec.setInvocationCount(invCount);
                    }

                    // The error count and the three time totals below follow the same pattern:
                    // read the record's current total, add the truncated Float when present, and
                    // write it back.
                    long errCount = rec.getResponseErrorCount();
                    fValue = (Float) row.get(FIELD_JEE_RESPONSE_ERR_CNT);
                    if (fValue != null)
                    {
                      errCount = errCount + fValue.longValue();
                      rec.setResponseErrorCount(errCount);
                    }

                    long totalExecutionTime = rec.getExecutionTimeTotal();
                    fValue = (Float) row.get(FIELD_JEE_EXECUTION_TIME_TOTAL);
                    if (fValue != null)
                    {
                      totalExecutionTime = totalExecutionTime + fValue.longValue();
                      rec.setExecutionTimeTotal(totalExecutionTime);
                    }

                    long totalResponseTime = rec.getResponseTimeTotal();
                    fValue = (Float) row.get(FIELD_JEE_RESPONSE_TIME_TOTAL);
                    if (fValue != null)
                    {
                      totalResponseTime = totalResponseTime + fValue.longValue();
                      rec.setResponseTimeTotal(totalResponseTime);
                    }

                    long totalDispatchTime = rec.getDispatchTimeTotal();
                    fValue = (Float) row.get(FIELD_JEE_DISPATCH_TIME_TOTAL);
                    if (fValue != null)
                    {
                      totalDispatchTime = totalDispatchTime + fValue.longValue();
                      rec.setDispatchTimeTotal(totalDispatchTime);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Only records with at least one non-zero counter are returned; a service and port seen only
    // with zero values is dropped.
    for (Map<String, MostRequestedRegionInfoWS> map : recMaps.values())
    {
      for (MostRequestedRegionInfoWS each : map.values())
      {
        if (each.getInvocationCount() > 0 || each.getResponseErrorCount() > 0
            || each.getExecutionTimeTotal() > 0 || each.getResponseTimeTotal() > 0
            || each.getDispatchTimeTotal() > 0)
        {
          resultList.add(each);
        }
      }
    }

    return resultList;
  }

  /**
   * Repositoryless code to get the most requested Web services for a JRF app
   * @param emasObj - EM AS target
   * @param inst - target instance
   */
  static List<MostRequestedRegionInfoJRFWS> getRepolessMostReqJRFWS(
      EMASObject emasObj, TargetInstance inst)
  {
    // Collects merged records and fills this list after all servers have been read, in the same
    // way as the JEE variant.
    List<MostRequestedRegionInfoJRFWS> resultList = new ArrayList<MostRequestedRegionInfoJRFWS>();
    String simpleAppName = null;
    // As in the JEE variant, only instances whose type starts with j2ee_application supply
    // simpleAppName, and a null value disables the partition check.
    if (inst.getType().startsWith("j2ee_application"))
    {
      simpleAppName = inst.getProperty(PROP_SIMPLE_APP_NAME);
    }
    String partitionName =
        emasObj != null ? MostRequestedRegionWsmMetrics.getNodePartitionName(
            emasObj.getTargetName(), emasObj.getTargetType()) : null;
    String serverTargetType = MostRequestedRegionWsmMetrics.getServerTargetType(emasObj);
    // Two-level map from decoded web service name to port name to a merged JRF record.
    Map<String, Map<String, MostRequestedRegionInfoJRFWS>> recMaps = new HashMap<String, Map<String, MostRequestedRegionInfoJRFWS>>();
    String serverNames[] = inst.getProperty(PROP_INST_SERVER_NAMES).split(",");
    for (int index = 0; index < serverNames.length; index++)
    {
      String serverName = serverNames[index];
      EMASObject srvTarget = new EMASObject();
      srvTarget.setTargetType(serverTargetType);
      srvTarget.setTargetName(MostRequestedRegionWsmMetrics.getServerTargetName(emasObj, serverName,
          serverTargetType));
      // Follows JRF_WEBSERVICE_OPERATION_RATE_KEY_COLS order: partition, app, web service, port,
      // operation, server. Service, port and operation are left null.
      String[] keyValues =
      { partitionName, simpleAppName, null, null, null, serverName };
      List<Map<String, Object>> rows = getJ2eeAppWebServiceOperationData(srvTarget, keyValues, s_log);
      if (rows != null && rows.size() > 0)
      {
        String rowAppName = null;
        String rowWsName = null;
        String rowPortName = null;
        MostRequestedRegionInfoJRFWS rec = null;
        for (int i = 0; i < rows.size(); i++)
        {
          Map<String, Object> row = rows.get(i);
          String rowPartitionName = (String) row.get(PROP_PARTITION_NAME);
          // A row passes when no application name is known or when its partition matches the
          // node's partition.
          if (simpleAppName == null
              || !MostRequestedRegionWsmMetrics.isPartitionInvalid(partitionName, rowPartitionName))
          {
            rowAppName = (String) row.get(PROP_APP_NAME);
            if (rowAppName != null && rowAppName.length() > 0)
            {
              rowWsName = (String) row.get(PROP_WS_NAME);
              if (rowWsName != null)
              {
                String wsName = null;
                try
                {
                  // URL-decodes the service name for the map key; the record itself keeps the raw
                  // name set below.
                  wsName = URLDecoder.decode(rowWsName, "UTF-8");
                }
                catch (Exception e)
                {
                  wsName = rowWsName;
                }

                if (wsName != null)
                {
                  rowPortName = (String) row.get(PROP_PORT_NAME);

                  if (rowPortName != null)
                  {
                    Map<String, MostRequestedRegionInfoJRFWS> wsMap = recMaps.get(wsName);
                    if (wsMap == null)
                    {
                      wsMap = new HashMap<String, MostRequestedRegionInfoJRFWS>();
                      recMaps.put(wsName, wsMap);
                    }
                    rec = wsMap.get(rowPortName);
                    if (rec == null)
                    {
                      rec = new MostRequestedRegionInfoJRFWS();
                      wsMap.put(rowPortName, rec);
                      rec.setAppName(rowAppName);
                      rec.setName(rowWsName);
                      rec.setServerName(serverName);
                      rec.setPortName(rowPortName);
                      // Counters start at explicit zeros so that the sums below begin from a known
                      // value.
                      rec.setFaults(0);
                      rec.setRequestsProcessed(0);
                      rec.setTotClientProcTime(0.0f);
                    }

                    // Faults and completed invocations are truncated with intValue before they are
                    // added, so fractional values lose their fraction.
                    int currCount = rec.getFaults();
                    Float fValue = (Float) row.get(FIELD_JRF_FAULTS);
                    if (fValue != null)
                    {
                      currCount = currCount + fValue.intValue();
                      rec.setFaults(currCount);
                    }

                    int invCompleted = rec.getRequestsProcessed();
                    fValue = (Float) row.get(FIELD_JRF_INVOKE_COMPLETED);
                    if (fValue != null)
                    {
                      invCompleted = invCompleted + fValue.intValue();
                      rec.setRequestsProcessed(invCompleted);
                    }

                    // Invocation time is summed as a float without truncation, unlike the two
                    // counters above.
                    float totalProcTime = rec.getTotClientProcTime();
                    fValue = (Float) row.get(FIELD_JRF_INVOKE_TIME);
                    if (fValue != null)
                    {
                      totalProcTime += fValue;
                      rec.setTotClientProcTime(totalProcTime);
                    }

                    // The average is recomputed from the running totals after every row. For
                    // example, 300 ms over 3 calls and then 200 ms over 2 calls gives 500 / 5 =
                    // 100. While no completed invocations have been counted, the average is left
                    // untouched, which avoids dividing by zero.
                    if (invCompleted > 0)
                    {
                      rec.setAvgClientProcTime(totalProcTime / invCompleted);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    for (Map<String, MostRequestedRegionInfoJRFWS> map : recMaps.values())
    {
      for (MostRequestedRegionInfoJRFWS each : map.values())
      {
        // A record is returned only if it has faults or processed requests; time alone does not
        // qualify it.
        if (each.getFaults() > 0 || each.getRequestsProcessed() > 0)
        {
          resultList.add(each);
        }
      }
    }

    return resultList;
  }

  /**
   * Repositoryless code to get the most requested Web services for a JAXRS app
   * @param emasObj - EM AS target
   * @param inst - target instance
   */
  @SuppressWarnings("unchecked")
  static List<MostRequestedRegionInfoJaxRs> getRepolessMostReqJAXRS(
      EMASObject emasObj, TargetInstance inst)
  {

    // Filled from recMaps only after every server has been queried over JMX.
    List<MostRequestedRegionInfoJaxRs> listMostRequestedJaxRs =
        new ArrayList<MostRequestedRegionInfoJaxRs>();
    String appRuntimeName = null;

    // For application-type instances the ApplicationRuntimeName property is preferred, with
    // simpleAppName as the fallback. For other types no application key is added to the MBean
    // query.
    if (inst.getType().startsWith("j2ee_application"))
    {
      appRuntimeName = inst.getProperty(PROP_APP_RUNTIME_NAME);

      if (appRuntimeName == null)
      {
        appRuntimeName = inst.getProperty(PROP_SIMPLE_APP_NAME);
      }
    }

    String partitionName =
        emasObj != null ? MostRequestedRegionWsmMetrics.getNodePartitionName(
            emasObj.getTargetName(), emasObj.getTargetType()) : null;
    // Maps a JAX-RS application name to the web module name to the record, so the same application
    // in the same module adds up across servers.
    Map<String, Map<String, MostRequestedRegionInfoJaxRs>> recMaps =
        new HashMap<String, Map<String, MostRequestedRegionInfoJaxRs>>();
    String serverNames[] = inst.getProperty(PROP_INST_SERVER_NAMES).split(",");

    for (int index = 0; index < serverNames.length; index++)
    {
      String serverName = serverNames[index];
      // Builds a JMX name pattern. For example, server srv1 and app shop give
      // "com.bea:Type=JaxRsApplicationRuntime,ServerRuntime=srv1,ApplicationRuntime=shop,*", where
      // ",*" lets names with further key properties match.
      String queryString = "com.bea:" + "Type=JaxRsApplicationRuntime";
      queryString += ",ServerRuntime=" + serverName;

      if (appRuntimeName != null)
      {
        queryString += ",ApplicationRuntime=" + appRuntimeName;
      }

      if (partitionName != null)
      {
        queryString += ",PartitionRuntime=" + partitionName;
      }

      queryString += ",*";

      Set<ObjectName> allJaxrsAppObjectNames = null;
      // Results are copied out only after all servers have been read. A failed query or an empty
      // match on a server skips that server, and data from the other servers is kept.
      try
      {
        ObjectName queryObjName = new ObjectName(queryString);
        // With a null query expression, queryNames returns every registered name that matches the
        // pattern.
        allJaxrsAppObjectNames = emasObj.getMasConn().queryNames(queryObjName, null);
      }
      catch (Exception e)
      {
        s_log.fine("Instance not found with this query:" + queryString, e);
        continue;
      }

      if (allJaxrsAppObjectNames == null || allJaxrsAppObjectNames.size() == 0)
      {
        continue;
      }

      Iterator<ObjectName> objNameItr = allJaxrsAppObjectNames.iterator();
      while (objNameItr.hasNext())
      {
        ObjectName eachJaxrsObjName = objNameItr.next();
        eachJaxrsObjName.getKeyProperty(FIELD_JAXRS_NAME);
        // Key properties come from the MBean's own ObjectName and are null when absent; HashMap
        // accepts a null module key.
        String webModuleNAme = eachJaxrsObjName.getKeyProperty(PROP_WEB_APP_COMP_RUNTIME);
        String appName = eachJaxrsObjName.getKeyProperty(FIELD_JEE_APP_RUNTIME_NAME);
        // The order of these names fixes the indexes read below: 0 name, 1 average execution time,
        // 2 invocation count, 3 error count.
        String[] JAXRS_APP_COMFIG_MBEAN_ATTR_NAMES =
        { FIELD_JAXRS_NAME, FIELD_JAXRS_EXECUTION_TIME_AVERAGE, FIELD_JAXRS_INVOCATION_COUNT,
            FIELD_JAXRS_ERROR_COUNT };
        AttributeList beanAttrValues = null;
        try
        {
          beanAttrValues =
              emasObj.getMasConn().getAttributes(eachJaxrsObjName,
                  JAXRS_APP_COMFIG_MBEAN_ATTR_NAMES);
          MostRequestedRegionInfoJaxRs rec = null;
          // The fixed indexes assume all four attributes came back in request order. A missing
          // attribute, an index or cast failure, or a null Long lands in the catch below and skips
          // this MBean only.
          String jaxrsAppName = (String) ((Attribute) beanAttrValues.get(0)).getValue();

          Map<String, MostRequestedRegionInfoJaxRs> jaxrsMap = recMaps.get(jaxrsAppName);
          if (jaxrsMap == null)
          {
            jaxrsMap = new HashMap<String, MostRequestedRegionInfoJaxRs>();
            recMaps.put(jaxrsAppName, jaxrsMap);
          }

          rec = jaxrsMap.get(webModuleNAme);
          if (rec == null)
          {
            rec = new MostRequestedRegionInfoJaxRs();
            rec.setAppName(appName);
            rec.setModule(webModuleNAme);
            rec.setJaxRsAppName(jaxrsAppName);
            rec.setName(jaxrsAppName);
            jaxrsMap.put(webModuleNAme, rec);
            // A new record starts at zero so that the weighted average below begins from an empty
            // total.
            rec.setExecutionTimeAvg(0);
            rec.setInvocationCount(0L);
            rec.setErrorCount(0L);
          }

          // Error counts are summed directly across MBeans and servers.
          Long errCount = (Long) ((Attribute) beanAttrValues.get(3)).getValue();
          rec.setErrorCount(errCount + rec.getErrorCount());

          Long exTimeAvg = (Long) ((Attribute) beanAttrValues.get(1)).getValue();
          Long invCount = (Long) ((Attribute) beanAttrValues.get(2)).getValue();

          // Merges two averages weighted by their invocation counts, using the record's old count
          // before it is updated. For example, an old average of 10 over 4 calls and a new average
          // of 20 over 6 calls give (120 + 40) / 10 = 16. Setting the count first would break the
          // weighting.
          long totalInvCount = invCount + rec.getInvocationCount();
          float totalTime = exTimeAvg * invCount + rec.getInvocationCount() * rec.getExecutionTimeAvg();
          float averageTime = totalTime / totalInvCount;

          rec.setInvocationCount(totalInvCount);
          rec.setExecutionTimeAvg(averageTime);
        }
        catch (Exception e)
        {
          s_log.info("Failed to access JaxRsApplication runtime mbean attributes.", e);
        }
      }
    }

    for (Map<String, MostRequestedRegionInfoJaxRs> map : recMaps.values())
    {
      for (MostRequestedRegionInfoJaxRs each : map.values())
      {
        // Only records with a positive average, invocations or errors are returned.
        if (each.getExecutionTimeAvg() > 0 || each.getInvocationCount() > 0 || each.getErrorCount() > 0)
        {
          listMostRequestedJaxRs.add(each);
        }
      }
    }

    return listMostRequestedJaxRs;
  }

  /**
   *  Method gets the most requested jaxrs services for a application
   * @param emasObject - Object containing EMAS APP related attributes
   * @param s_log - Logger object
   * @param duration - the relevant duration of the jaxrs services
   * @return List containing details regarding the most requested jaxrs  services
   */
  public static List<MostRequestedRegionInfoJaxRs> getMostRequestedJaxRS(
      EMASObject emasObject, Logger s_log, MetricUtil.Duration duration)
  {
    List<MostRequestedRegionInfoJaxRs> listMostRequestedJaxRs =
        new ArrayList<MostRequestedRegionInfoJaxRs>();
    String appName = null;
    TargetInstance ins = null;
    Hashtable<String, TargetInstance> j2eeAppMap = null;
    // Repository-less mode uses live JMX data and ignores duration; otherwise metrics come from
    // the repository tables for the chosen window.
    if (EMServletUtil.isEMRepositoryless())
    {
      /* Repositoryless code */
      try
      {
        // An unknown target is logged as a warning and gives an empty list.
        ins =
            TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
                emasObject.getTargetType());
      }
      catch (TargetNotFoundException e)
      {
        s_log.warning("getMostRequestedJaxRS Error", e);
        return listMostRequestedJaxRs;
      }

      listMostRequestedJaxRs = MostRequestedRegionWsmMetrics.getRepolessMostReqJAXRS(emasObject, ins);
      return listMostRequestedJaxRs;
    }

    List<Map<String, Object>> appMetric = new ArrayList<Map<String, Object>>();

    try
    {
      // Returns one map per application, module and JAX-RS name, holding SUMmed column values for
      // the chosen duration.
      appMetric = loadMostReqJaxRsAppDelta(emasObject, duration);

      // appName is null at this point, so both branches pass no display name and
      // _loadMostRequestedJaxRs takes each app name from the row.
      if (emasObject.getTargetType().equalsIgnoreCase(J2EE_APPLICATION))
      {
        listMostRequestedJaxRs.addAll(_loadMostRequestedJaxRs(appName, appMetric));
      }
      else
      {
        listMostRequestedJaxRs.addAll(_loadMostRequestedJaxRs(null, appMetric));
      }
    }
    catch (EMSystemException ex)
    {
      s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT,
          emasObject.getTargetName()), ex);
      // Errors in the repository path end as an empty list after logging.
      return new ArrayList<MostRequestedRegionInfoJaxRs>();
    }
    if (appMetric == null)
    {
      return new ArrayList<MostRequestedRegionInfoJaxRs>();
    }
    return listMostRequestedJaxRs;
  }

  /**
   * Method which loads the list containing details regarding the given list of jaxrs apps
   * @param appDisplayName - name of application
   * @param apps - data containing the jaxrs app metric details
   * @return List containing details regarding the most requested jaxrs apps
   */
  private static List<MostRequestedRegionInfoJaxRs> _loadMostRequestedJaxRs(
      String appDisplayName, List<Map<String, Object>> apps)
  {
    List<MostRequestedRegionInfoJaxRs> listMostRequestedJaxRs =
        new ArrayList<MostRequestedRegionInfoJaxRs>();

    MostRequestedRegionInfoJaxRs mostRequestedInfo = null;
    Map<String, Object> row = null;
    Float fVal = null;
    long value = 0;

    // Produces one record per row without merging, because the SQL has already grouped rows per
    // key.
    for (int i = 0; i < apps.size(); i++)
    {
      row = apps.get(i);
      mostRequestedInfo = new MostRequestedRegionInfoJaxRs();
      mostRequestedInfo.setName((String) row.get(PROP_NAME));

      // A non-empty display name overrides the per-row app name, which is otherwise cut to its
      // last slash-separated part.
      if (appDisplayName != null && appDisplayName.length() > 0)
      {
        mostRequestedInfo.setAppName(appDisplayName);
      }
      else
      {
        String appName = (String) row.get(PROP_APP_NAME);
        if (appName != null && appName.length() > 0)
        {
          mostRequestedInfo.setAppName(getSimpleName(appName));
        }
      }

      // The wlsserver_name key exists only in maps built by getPortMetricsForSysTgt; rows from an
      // application target carry no server name.
      String serverName = (String) row.get(WLSERVER_NAME);
      if (serverName != null && serverName.length() > 0)
      {
        mostRequestedInfo.setServerName(getSimpleName(serverName));
      }

      // The module comes from the WebAppComponentRuntime key. Text before the first '!' is
      // dropped, so "shop!rest" becomes "rest", and a name without '!' is kept whole.
      String webService = (String) row.get(PROP_WEB_APP_COMP_RUNTIME);

      int index = webService.indexOf('!');
      if (index >= 0)
      {
        webService = webService.substring(index + 1, webService.length());
      }
      mostRequestedInfo.setModule(webService);

      // The maps hold boxed floats, hence the Float casts. longValue truncates, and an absent
      // column leaves that field unset.
      fVal = (Float) row.get(FIELD_JAXRS_INVOCATION_COUNT);
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setInvocationCount(value);
      }

      fVal = (Float) row.get(FIELD_JAXRS_EXECUTION_TIME_AVERAGE);
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setExecutionTimeAvg(value);
      }

      fVal = (Float) row.get(FIELD_JAXRS_ERROR_COUNT);
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setErrorCount(value);
      }

      listMostRequestedJaxRs.add(mostRequestedInfo);
    }

    return listMostRequestedJaxRs;
  }

  /**
   *  Method gets the most requested jee services for a application
   * @param emasObject - Object containing EMAS APP related attributes
   * @param s_log - Logger object
   * @param duration - the relevant duration of the jee services
   * @return List containing details regarding the most requested jee  services
   */
  public static List<MostRequestedRegionInfoWS> getMostRequestedWebServices(EMASObject emasObject,
      Logger s_log, MetricUtil.Duration duration)
  {
    List<MostRequestedRegionInfoWS> listMostRequestedWS =
        new ArrayList<MostRequestedRegionInfoWS>();
    TargetInstance ins = null;
    String appName = null;
    Hashtable<String, TargetInstance> j2eeAppMap = null;
    // Same split as the JAX-RS entry point: a live, per-server merge in repository-less mode, or
    // grouped repository rows for the duration otherwise.
    if (EMServletUtil.isEMRepositoryless())
    {
      /* Repositoryless code */
      try
      {
        ins =
            TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
                emasObject.getTargetType());
      }
      catch (TargetNotFoundException e)
      {
        // Here an unknown target gives an empty list without any logging.
        return listMostRequestedWS;
      }

      listMostRequestedWS = MostRequestedRegionWsmMetrics.getRepolessMostReqJEEWS(emasObject, ins);
      return listMostRequestedWS;
    }

    List<Map<String, Object>> portMetric = new ArrayList<Map<String, Object>>();
    try
    {
      // Reads the JEE port group with keys appName, WseeRuntime and Name; the conversion below
      // reads the same key names.
      portMetric = loadMostReqJeePortDelta(emasObject, duration);

      // appName is null here as well, so app names always come from the row maps.
      if (emasObject.getTargetType().equalsIgnoreCase(J2EE_APPLICATION))
      {
        listMostRequestedWS.addAll(_loadMostRequestedWS(appName, portMetric));
      }
      else
      {
        listMostRequestedWS.addAll(_loadMostRequestedWS(null, portMetric));
      }
    }
    catch (EMSystemException ex)
    {
      s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT,
          emasObject.getTargetName()), ex);
      return new ArrayList<MostRequestedRegionInfoWS>();
    }
    if (portMetric == null)
    {
      return new ArrayList<MostRequestedRegionInfoWS>();
    }

    return listMostRequestedWS;
  }

  /**
   * Method which loads the list containing details regarding the given list of web services
   * @param appDisplayName - name of application
   * @param ports - data containing the port metric details
   * @return List containing details regarding the most requested web services
   */
  private static List<MostRequestedRegionInfoWS> _loadMostRequestedWS(String appDisplayName,
      List<Map<String, Object>> ports)
  {
    List<MostRequestedRegionInfoWS> listMostRequestedWS =
        new ArrayList<MostRequestedRegionInfoWS>();

    MostRequestedRegionInfoWS mostRequestedInfo = null;
    Map<String, Object> row = null;
    Float fVal = null;
    long value = 0;

    // One record per grouped row; no merging happens on this path.
    for (int i = 0; i < ports.size(); i++)
    {
      row = ports.get(i);
      mostRequestedInfo = new MostRequestedRegionInfoWS();
      if (appDisplayName != null && appDisplayName.length() > 0)
      {
        mostRequestedInfo.setAppName(appDisplayName);
      }
      else
      {
        String appName = (String) row.get(PROP_APP_NAME);
        if (appName != null && appName.length() > 0)
        {
          mostRequestedInfo.setAppName(getSimpleName(appName));
        }
      }

      String serverName = (String) row.get(WLSERVER_NAME);
      if (serverName != null && serverName.length() > 0)
      {
        mostRequestedInfo.setServerName(getSimpleName(serverName));
      }

      // Uses the WseeRuntime key written by loadMostReqJeePortDelta. The part after the first '!'
      // becomes the service name.
      String webService = (String) row.get("WseeRuntime");

      int index = webService.indexOf('!');
      if (index >= 0)
      {
        webService = webService.substring(index + 1, webService.length());
      }
      mostRequestedInfo.setName(webService);

      // The port name is stored under the Name key, which is the portName argument used for the
      // JEE query.
      mostRequestedInfo.setPortName((String) row.get(PROP_NAME));

      fVal = (Float) row.get(FIELD_JEE_INVOKE_COUNT);
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setInvocationCount(value);
      }

      // The response count is always set to zero on this path; no column feeds it.
      mostRequestedInfo.setResponseCount(0);

      fVal = (Float) row.get(FIELD_JEE_RESPONSE_ERR_CNT);
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setResponseErrorCount(value);
      }

      // The response, execution and dispatch totals come from the Delta columns named in the JEE
      // IN list, each truncated to a long.
      fVal = (Float) row.get("TotalResponseTimeDelta");
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setResponseTimeTotal(value);
      }

      fVal = (Float) row.get("TotalExecutionTimeDelta");
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setExecutionTimeTotal(value);
      }

      fVal = (Float) row.get("TotalDispatchTimeDelta");
      if (fVal != null)
      {
        value = fVal.longValue();
        mostRequestedInfo.setDispatchTimeTotal(value);
      }

      listMostRequestedWS.add(mostRequestedInfo);
    }

    return listMostRequestedWS;
  }

  /**
   * Method gets the most requested JRF services for a application
   * @param emasObject - Object containing EMAS APP related attributes
   * @param s_log - Logger object
   * @param duration - the relevant duration of the JRF services
   * @return List containing details regarding the most requested JRF  services
   */
  public static List<MostRequestedRegionInfoJRFWS> getMostRequestedJRFWebServices(
      EMASObject emasObject, Logger s_log, MetricUtil.Duration duration)
  {
    List<MostRequestedRegionInfoJRFWS> listMostRequestedJRFWS =
        new ArrayList<MostRequestedRegionInfoJRFWS>();
    String appName = null;
    TargetInstance ins = null;
    Hashtable<String, TargetInstance> j2eeAppMap = null;
    // As in the other entry points, repository-less mode reads live metrics and returns before any
    // SQL is run.
    if (EMServletUtil.isEMRepositoryless())
    {
      /* Repositoryless code */
      try
      {
        ins =
            TargetManager.getInstance().getTargetInfo(emasObject.getTargetName(),
                emasObject.getTargetType());
      }
      catch (Exception e)
      {
        // This lookup catches any Exception and returns an empty list without logging.
        return listMostRequestedJRFWS;
      }

      listMostRequestedJRFWS =
          MostRequestedRegionWsmMetrics.getRepolessMostReqJRFWS(emasObject, ins);
      return listMostRequestedJRFWS;
    }

    List<Map<String, Object>> portMetric = new ArrayList<Map<String, Object>>();
    try
    {
      // Loads the JRF port group, keyed by appName, webserviceName and portName.
      portMetric = loadMostReqJrfPortDelta(emasObject, duration);
      if (emasObject.getTargetType().equalsIgnoreCase(J2EE_APPLICATION))
      {
        listMostRequestedJRFWS.addAll(_loadMostRequestedJRF(appName, portMetric));
      }
      else
      {
        listMostRequestedJRFWS.addAll(_loadMostRequestedJRF(null, portMetric));
      }
    }
    catch (EMSystemException ex)
    {
      s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", J2EEAPP_WEBSERVICE_PORT,
          emasObject.getTargetName()), ex);
      return new ArrayList<MostRequestedRegionInfoJRFWS>();
    }
    if (portMetric == null)
    {
      return new ArrayList<MostRequestedRegionInfoJRFWS>();
    }
    return listMostRequestedJRFWS;
  }

  /**
   * Method which loads the list containing details regarding the given list of JRF web services
   * @param appDisplayName - name of application
   * @param ports - data containing the port metric details
   * @return List containing details regarding the most requested JRF web services
   */
  private static List<MostRequestedRegionInfoJRFWS> _loadMostRequestedJRF(String appDisplayName,
      List<Map<String, Object>> ports)
  {
    List<MostRequestedRegionInfoJRFWS> listMostRequestedJRFWS =
        new ArrayList<MostRequestedRegionInfoJRFWS>();

    MostRequestedRegionInfoJRFWS mostRequestedInfo = null;
    Map<String, Object> row = null;
    Float fVal = null;
    Float fVal2 = null;
    String webserviceName = null;

    // A row becomes a record only if it has a web service name and all three of
    // InvocationTimeDelta, InvocationDelta and FaultDelta; otherwise it is dropped.
    for (int i = 0; i < ports.size(); i++)
    {
      row = ports.get(i);
      mostRequestedInfo = new MostRequestedRegionInfoJRFWS();
      if (appDisplayName != null && appDisplayName.length() > 0)
      {
        mostRequestedInfo.setAppName(appDisplayName);
      }
      else
      {
        String appName = (String) row.get(PROP_APP_NAME);
        if (appName != null && appName.length() > 0)
        {
          mostRequestedInfo.setAppName(getSimpleName(appName));
        }
      }

      String serverName = (String) row.get(WLSERVER_NAME);
      if (serverName != null && serverName.length() > 0)
      {
        mostRequestedInfo.setServerName(getSimpleName(serverName));
      }

      try
      {
        // URL-decodes the stored service name; on failure the error is logged and the raw value is
        // used.
        webserviceName = URLDecoder.decode(((String) row.get(PROP_WS_NAME)), "UTF-8");
      }
      catch (Exception e)
      {
        s_log.severe(e.getMessage(), e);
        webserviceName = (String) row.get(PROP_WS_NAME);
      }

      if (webserviceName != null)
      {
        mostRequestedInfo.setName(webserviceName);
        mostRequestedInfo.setPortName((String) row.get(PROP_PORT_NAME));
        fVal = (Float) row.get("InvocationTimeDelta");
        if (fVal != null)
        {
          fVal2 = (Float) row.get("InvocationDelta");
          if (fVal2 != null)
          {
            // The processed request count is truncated with intValue.
            mostRequestedInfo.setRequestsProcessed(fVal2.intValue());

            // longValue truncates, so only a count of at least 1.0 gives an average. For example,
            // 100 ms over 4 calls gives 25, while a count of 0.9 becomes 0 and sets the average to
            // 0, which avoids dividing by zero.
            if (fVal2.longValue() > 0.5)
            {
              mostRequestedInfo.setAvgClientProcTime((float) fVal / (float) fVal2);
            }
            else
            {
              mostRequestedInfo.setAvgClientProcTime(0f);
            }
            mostRequestedInfo.setTotClientProcTime(fVal.floatValue());

            // The record is added only once FaultDelta is also present, so all three columns are
            // needed.
            fVal2 = (Float) row.get("FaultDelta");
            if (fVal2 != null)
            {
              mostRequestedInfo.setFaults(fVal2.intValue());
              listMostRequestedJRFWS.add(mostRequestedInfo);
            }
          }
        }
      }
    }

    return listMostRequestedJRFWS;
  }

  /**
   *  Method which loads the Port metric details
   * @param asObj - EMAS Object
   * @param duration - the relevant duration
   * @return List containing Port data
   */
  public static List<Map<String, Object>> loadMostReqJrfPortDelta(EMASObject asObj,
      MetricUtil.Duration duration)
  {
    // This local name hides the class constant of the same name and holds the metric group bound
    // to the first query parameter.
    String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_jrf_ws_port";
    // The IN list is joined into the SQL text as written rather than bound, so it must stay a
    // valid parenthesised list of quoted names.
    String METRIC_COLUMNS_JRFWS = "('FaultDelta','InvocationDelta','InvocationTimeDelta')";
    // These strings become the map keys for the app, service and port columns, and
    // _loadMostRequestedJRF reads exactly these names.
    String APP_NAME = "appName";
    String WS_NAME = "webserviceName";
    String PORT_NAME = "portName";
    // An application target is queried by entity name; any other type goes through target
    // membership joins.
    if (asObj.getTargetType().equals(J2EE_APPLICATION))
    {
      return getPortMetrics(asObj, APP_NAME, WS_NAME, null, PORT_NAME, J2EEAPP_WEBSERVICE_PORT,
          METRIC_COLUMNS_JRFWS, duration);
    }
    else
    {
      return getPortMetricsForSysTgt(asObj, APP_NAME, WS_NAME, null, PORT_NAME,
          J2EEAPP_WEBSERVICE_PORT, METRIC_COLUMNS_JRFWS, duration);
    }
  }

  /**
   *  Method which loads the Port metric details
   * @param asObj - EMAS Object
   * @param duration - the relevant duration
   * @return List containing Port data
   */
  public static List<Map<String, Object>> loadMostReqJeePortDelta(EMASObject asObj,
      MetricUtil.Duration duration)
  {
    // Holds the JEE port metric group, bound as the first query parameter.
    String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_jee_ws_port";
    String METRIC_COLUMNS_JEEWS =
        "('InvocationCount','ResponseErrorCount','TotalDispatchTimeDelta','TotalExecutionTimeDelta','TotalResponseTimeDelta')";
    String APP_NAME = "appName";
    // The service key is WseeRuntime and the port key is Name; _loadMostRequestedWS reads both.
    String WS_NAME = "WseeRuntime";
    String PORT_NAME = "Name";

    if (asObj.getTargetType().equals(J2EE_APPLICATION))
    {
      return getPortMetrics(asObj, APP_NAME, WS_NAME, null, PORT_NAME, J2EEAPP_WEBSERVICE_PORT,
          METRIC_COLUMNS_JEEWS, duration);
    }
    else
    {
      return getPortMetricsForSysTgt(asObj, APP_NAME, WS_NAME, null, PORT_NAME,
          J2EEAPP_WEBSERVICE_PORT, METRIC_COLUMNS_JEEWS, duration);
    }
  }

  /**
   *  Method which loads the Jaxrs App metric details
   * @param asObj - EMAS Object
   * @param duration - the relevant duration
   * @return List containing Jaxrs App data
   */
  private static List<Map<String, Object>> loadMostReqJaxRsAppDelta(EMASObject asObj,
      MetricUtil.Duration duration)
  {
    // Holds the JAX-RS application metric group name.
    String J2EEAPP_WEBSERVICE_PORT = "j2ee_app_jaxrs_app";
    String METRIC_COLUMNS_JAXRS = "('ExecutionTimeAverage','ErrorCount','InvocationCount')";
    String APP_NAME = "appName";
    String WS_NAME = "WebAppComponentRuntime";
    // A non-null runtime argument makes the query helpers read the name one key part further
    // right.
    String JAXRS_APP_RUNTIME = "JaxRsApplicationRuntime";
    String PORT_NAME = "Name";

    if (asObj.getTargetType().equals(J2EE_APPLICATION))
    {
      return getPortMetrics(asObj, APP_NAME, WS_NAME, JAXRS_APP_RUNTIME, PORT_NAME,
          J2EEAPP_WEBSERVICE_PORT, METRIC_COLUMNS_JAXRS, duration);
    }
    else
    {
      return getPortMetricsForSysTgt(asObj, APP_NAME, WS_NAME, JAXRS_APP_RUNTIME, PORT_NAME,
          J2EEAPP_WEBSERVICE_PORT, METRIC_COLUMNS_JAXRS, duration);
    }
  }

  /**
   *  Method which loads the Port metric details
   * @param asObj - EMAS Object
   * @param appName - name of the application
   * @param wsName - name of the webservice name
   * @param jaxrsAppRuntime - jaxrs application runtime key, or null
   * @param portName - name of the port name
   * @param metric_group_name - name of the metric
   * @param metric_cols - the relevant metric columns
   * @param duration - the relevant duration
   * @return List containing Port data
   */
  private static List<Map<String, Object>> getPortMetrics(EMASObject asObj, String appName,
      String wsName, String jaxrsAppRuntime, String portName, String metric_group_name,
      String metric_cols, MetricUtil.Duration duration)
  {
    String targetName;
    String targetType;
    List<Map<String, Object>> ports = new ArrayList<Map<String, Object>>();

    Connection conn;

    // Without asObj, the target comes from the current page context and the connection from the
    // system connection service; a failure there gives an empty list.
    if (asObj == null)
    {
      targetName = EMContext.getCurrentEMContext().getPageContext().getName();
      targetType = EMContext.getCurrentEMContext().getPageContext().getType();
      try
      {
        ConnectionService connectionService = ConnectionService.getInstance();
        conn = connectionService.getSystemConnection();
      }
      catch (SQLException e)
      {
        s_log.severe(e.getLocalizedMessage(), e);
        return ports;
      }
    }
    else
    {
      targetName = asObj.getTargetName();
      targetType = asObj.getTargetType();
      conn = asObj.getConnection();
    }

    OraclePreparedStatement statement = null;
    ResultSet rs = null;
    String query = "";

    try
    {
      // The duration picks both the table and the window: raw values for one day, hourly rows for
      // seven days, daily rows for thirty-one days.
      if (duration.equals(MetricUtil.Duration.ONE_DAY))
      {
        // A statement is prepared only for j2ee_application targets; for any other type it stays
        // null and the else branch below logs that the type is unsupported.
        if (targetType.equals(J2EE_APPLICATION))
        {
          query =
              METRIC_QUERY_SELECTLIST_APP + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_24HRS_1TBL + METRIC_QUERY_WHERE_CLAUSE_24HRS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_APP + METRIC_QUERY_GROUP_ORDER_APP;
          statement = (OraclePreparedStatement) conn.prepareStatement(query);
        }
      }
      else if (duration.equals(MetricUtil.Duration.SEVEN_DAYS))
      {
        if (targetType.equals(J2EE_APPLICATION))
        {
          query =
              METRIC_QUERY_SELECTLIST_APP + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_7DAYS_1TBL + METRIC_QUERY_WHERE_CLAUSE_7DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_APP + METRIC_QUERY_GROUP_ORDER_APP;
          statement = (OraclePreparedStatement) conn.prepareStatement(query);
        }
      }
      else if (duration.equals(MetricUtil.Duration.THIRTY_ONE_DAYS))
      {
        if (targetType.equals(J2EE_APPLICATION))
        {
          query =
              METRIC_QUERY_SELECTLIST_APP + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_31DAYS_1TBL + METRIC_QUERY_WHERE_CLAUSE_31DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_APP + METRIC_QUERY_GROUP_ORDER_APP;
          statement = (OraclePreparedStatement) conn.prepareStatement(query);
        }
      }
      else
      {
        // A duration other than the three handled values gives an empty list without any query.
        return ports;
      }
      if (statement != null)
      {
        statement.clearParameters();
        // Parameter 1 is the metric group from AND part 1 and parameter 2 is the application
        // entity name from AND part 2.
        statement.setString(1, metric_group_name);
        statement.setString(2, targetName);
        rs = statement.executeQuery();

        String entity_name;
        String ws_name;
        String port_name;
        String metric_col_name;
        float metric_value = 0;
        String entity_name_old = "";
        String ws_name_old = "";
        String port_name_old = "";
        String metric_col_name_old = "";
        Map<String, Object> map = new HashMap<String, Object>();

        // Rows arrive ordered by entity and key parts, so all rows of one application, service and
        // port are adjacent and fill one map. For example, (app1, svcA, p1, InvocationCount, 5),
        // (app1, svcA, p1, ResponseErrorCount, 1) and (app1, svcB, p1, InvocationCount, 2) give
        // two maps, the first holding both counts.
        while (rs.next())
        {
          /* here entity name is application name */
          entity_name = rs.getString(1);
          // In the select list, column 1 is the entity name, columns 2 to 4 are key parts 1 to 3,
          // column 8 is the metric column name and column 9 is the summed value.
          ws_name = rs.getString(2);

          // With a JAX-RS runtime argument the name is taken from key part 3 instead of key part
          // 2.
          if (jaxrsAppRuntime != null)
          {
            rs.getString(3);
            port_name = rs.getString(4);
          }
          else
          {
            port_name = rs.getString(3);
          }

          // A change in any of the three identifying values closes the current map and starts a
          // new one.
          if (!entity_name.equals(entity_name_old) || !ws_name.equals(ws_name_old)
              || !port_name.equals(port_name_old))
          {
            // The initial empty map has none of the keys, so nothing is added before the first
            // real group.
            if (map.get(appName) != null && map.get(wsName) != null && map.get(portName) != null)
            {
              ports.add(map);
            }

            map = new HashMap<String, Object>();
            map.put(appName, entity_name);
            map.put(wsName, ws_name);
            map.put(portName, port_name);
            entity_name_old = entity_name;
            ws_name_old = ws_name;
            port_name_old = port_name;
            // Resetting the column tracker lets the first column of the new group always be
            // stored.
            metric_col_name_old = "";
          }

          metric_col_name = rs.getString(8);
          if (!metric_col_name.equals(metric_col_name_old))
          {
            // A value is stored only when the column name differs from the previous row's, so a
            // repeated column in adjacent rows keeps the first value. Values are boxed floats,
            // which the converters cast to Float.
            metric_value = rs.getFloat(9);
            map.put(metric_col_name, metric_value);
            metric_col_name_old = metric_col_name;
          }
        }

        /* add last port to the port list */
        if (map.get(appName) != null && map.get(wsName) != null && map.get(portName) != null)
        {
          // The final group never meets a boundary inside the loop, so it is added here under the
          // same key check.
          ports.add(map);
        }
      }
      else
      {
        s_log.severe("Target Type: " + targetType + " is not supported");
      }
    }
    catch (Exception ex)
    {
      // Any failure while querying or reading is logged and gives an empty list, dropping rows
      // already gathered.
      s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", metric_group_name, asObj.getTargetName()),
          ex);

      return new ArrayList<Map<String, Object>>();
    }
    finally
    {
      // The statement is closed on every path, including the early returns.
      JDBCUtil.close(statement);
    }
    return ports;
  }

  /**
   *  Method which loads the Port metric details
   * @param asObj - EMAS Object
   * @param appName - name of the application
   * @param wsName - name of the webservice name
   * @param jaxrsAppRuntime - jaxrs application runtime key, or null
   * @param portName - name of the port name
   * @param metric_group_name - name of the metric
   * @param metric_cols - the relevant metric columns
   * @param duration - the relevant duration
   * @return List containing Port data
   */
  private static List<Map<String, Object>> getPortMetricsForSysTgt(EMASObject asObj, String appName,
      String wsName, String jaxrsAppRuntime, String portName, String metric_group_name,
      String metric_cols, MetricUtil.Duration duration)
  {
    String targetName;
    String targetType;
    List<Map<String, Object>> ports = new ArrayList<Map<String, Object>>();
    OracleConnection conn;
    if (asObj == null)
    {
      targetName = EMContext.getCurrentEMContext().getPageContext().getName();
      targetType = EMContext.getCurrentEMContext().getPageContext().getType();
      try
      {
        ConnectionService connectionService = ConnectionService.getInstance();
        conn = (OracleConnection) connectionService.getSystemConnection();
      }
      catch (SQLException e)
      {
        s_log.severe(e.getLocalizedMessage(), e);
        return ports;
      }
    }
    else
    {
      targetName = asObj.getTargetName();
      targetType = asObj.getTargetType();
      conn = (OracleConnection) asObj.getConnection();
    }

    OraclePreparedStatement pstmt = null;
    OracleResultSet rs = null;
    String query = "";
    try
    {
      // As in getPortMetrics, the duration chooses the table and the window, and an unknown
      // duration returns an empty list.
      if (duration.equals(MetricUtil.Duration.ONE_DAY))
      {
        // A WebLogic server target joins one membership table, matching applications that are
        // direct members of the server. Any other type joins two membership levels: servers that
        // are members of the target, then applications on those servers.
        if (targetType.equals(WEBLOGIC_J2EESERVER))
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_24HRS_2TBLS + METRIC_QUERY_WHERE_CLAUSE_24HRS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_SRV + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }
        else
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_24HRS_3TBLS + METRIC_QUERY_WHERE_CLAUSE_24HRS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_AGGR_TGT + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }

      }
      else if (duration.equals(MetricUtil.Duration.SEVEN_DAYS))
      {
        if (targetType.equals(WEBLOGIC_J2EESERVER))
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_7DAYS_2TBLS + METRIC_QUERY_WHERE_CLAUSE_7DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_SRV + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }
        else
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_7DAYS_3TBLS + METRIC_QUERY_WHERE_CLAUSE_7DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_AGGR_TGT + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }
      }
      else if (duration.equals(MetricUtil.Duration.THIRTY_ONE_DAYS))
      {
        if (targetType.equals(WEBLOGIC_J2EESERVER))
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_31DAYS_2TBLS + METRIC_QUERY_WHERE_CLAUSE_31DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_SRV + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }
        else
        {
          query =
              METRIC_QUERY_SELECTLIST + METRIC_QUERY_SELECTlIST_VALUE
                  + METRIC_QUERY_FROM_CLAUSE_31DAYS_3TBLS + METRIC_QUERY_WHERE_CLAUSE_31DAYS
                  + METRIC_QUERY_AND_CLAUSE_PART1 + METRIC_QUERY_IN_CLAUSE_PART + metric_cols
                  + METRIC_QUERY_AND_CLAUSE_PART2_AGGR_TGT + METRIC_QUERY_GROUP_ORDER;
          pstmt = (OraclePreparedStatement) conn.prepareStatement(query);
        }
      }
      else
      {
        return ports;
      }

      if (pstmt != null)
      {
        pstmt.clearParameters();
        // The bind order follows the fragments: metric group, then aggregate target type, then
        // aggregate target name.
        pstmt.setString(1, metric_group_name);
        pstmt.setString(2, targetType);
        pstmt.setString(3, targetName);
        // Asks the driver to fetch 100 rows per round trip.
        pstmt.setFetchSize(100);
        rs = (OracleResultSet) pstmt.executeQuery();

        String wlserver_name;
        String j2eeapp_name;
        String ws_name;
        String port_name;
        String metric_col_name;
        float metric_value = 0;
        String wlserver_name_old = "";
        String j2eeapp_name_old = "";
        String ws_name_old = "";
        String port_name_old = "";
        String metric_col_name_old = "";
        Map<String, Object> map = new HashMap<String, Object>();

        while (rs.next())
        {
          /* here entity name is application name */
          wlserver_name = rs.getString(1);
          // Column 1 is the aggregate (server) name, column 2 the application entity, columns 3 to
          // 5 key parts 1 to 3, column 9 the metric column name and column 10 the sum.
          j2eeapp_name = rs.getString(2);
          ws_name = rs.getString(3);

          // With a JAX-RS runtime argument the name comes from key part 3 rather than key part 2.
          if (jaxrsAppRuntime != null)
          {
            rs.getString(4);
            port_name = rs.getString(5);
          }
          else
          {
            port_name = rs.getString(4);
          }

          // Grouping here also includes the server name, so the same application, service and port
          // on two servers give two maps.
          if (!wlserver_name.equals(wlserver_name_old) || !j2eeapp_name.equals(j2eeapp_name_old)
              || !ws_name.equals(ws_name_old) || !port_name.equals(port_name_old))
          {
            // A map is added only when all four keys are set; the initial empty map never
            // qualifies.
            if (map.get(WLSERVER_NAME) != null && map.get(appName) != null && map.get(wsName) != null
                && map.get(portName) != null)
            {
              ports.add(map);
            }

            map = new HashMap<String, Object>();
            map.put(WLSERVER_NAME, wlserver_name);
            map.put(appName, j2eeapp_name);
            map.put(wsName, ws_name);
            map.put(portName, port_name);
            wlserver_name_old = wlserver_name;
            j2eeapp_name_old = j2eeapp_name;
            ws_name_old = ws_name;
            port_name_old = port_name;
            metric_col_name_old = "";
          }

          // As in getPortMetrics, only a change from the previous row's column name stores a
          // value.
          metric_col_name = rs.getString(9);
          if (!metric_col_name.equals(metric_col_name_old))
          {
            metric_value = rs.getFloat(10);
            map.put(metric_col_name, metric_value);
            metric_col_name_old = metric_col_name;
          }
        }

        /* add last port to the port list */
        if (map.get(WLSERVER_NAME) != null && map.get(appName) != null && map.get(wsName) != null
            && map.get(portName) != null)
        {
          // Flushes the last group, which no later row closes.
          ports.add(map);
        }
      }
      else
      {
        s_log.severe("Target Type: " + targetType + " is not supported");
      }
    }
    catch (Exception ex)
    {
      s_log.severe(MessageFormat.format("METRICS_ERROR: metric {0}, target {1}", metric_group_name, asObj.getTargetName()),
          ex);

      return new ArrayList<Map<String, Object>>();
    }
    finally
    {
      JDBCUtil.close(pstmt);
    }
    return ports;
  }

  /**
   * Method to get application runtime name/target instance mapping
   */
  public static Hashtable<String, TargetInstance> getRepoAppRuntimeNameTargetMap(String targetName,
      String targetType, Logger logger)
  {
    Collection<TargetInstance> targets = null;
    TargetInstance ins = null;
    Hashtable<String, TargetInstance> j2eeAppMap = new Hashtable<String, TargetInstance>();
    try
    {
      // Reads the member targets of the given target; a TargetException is logged and gives an
      // empty map.
      targets = oracle.sysman.emSDK.tgt.targetaccess.TargetManager.getInstance()
          .getMembers(targetName, targetType);
    }
    catch (TargetException e)
    {
      logger.severe("Not able to get target instance.");
      return j2eeAppMap;
    }

    Iterator<TargetInstance> it = targets.iterator();
    ObjectName runtimeObject;
    String appRuntimeName = null;
    while (it.hasNext())
    {
      ins = it.next();
      // Only application and oracle_repapp members are considered.
      if (ins.getType().equals(J2EE_APPLICATION) || ins.getType().equals("oracle_repapp"))
      {
        // The RuntimeObjectName property is parsed as a JMX ObjectName, and its Name key becomes
        // the map key.
        String runtimeObjectName = ins.getProperties().getValue("RuntimeObjectName");

        try
        {
          runtimeObject = new ObjectName(runtimeObjectName);
          appRuntimeName = runtimeObject.getKeyProperty("Name");
        }
        catch (MalformedObjectNameException e)
        {
          // A malformed object name skips that member rather than failing the whole lookup.
          appRuntimeName = null;
        }

        // The null check is needed because Hashtable rejects null keys. A duplicate runtime name
        // keeps the last member seen.
        if (appRuntimeName != null)
        {
          j2eeAppMap.put(appRuntimeName, ins);
        }
      }
    } /* end of while */

    return j2eeAppMap;
  }

  /**
   *  Method which gets the given application's simple name
   * @param p_AppOrSrvName - Name of the application
   * @return String containing the given application's simple name
   */
  private static String getSimpleName(String p_AppOrSrvName)
  {
    /*
     * Check if the application or server name is null.
     */
    if (p_AppOrSrvName == null || p_AppOrSrvName.isEmpty())
    {
      // Null and empty are returned unchanged. Otherwise "/domain/server1" gives "server1", a name
      // without '/' is returned whole, and "a/b/" gives "b" because split drops trailing empty
      // parts.
      return p_AppOrSrvName;
    }

    /*
     * Split the application or server name by "/".
     */
    String[] appOrSrvNameParts = p_AppOrSrvName.split("/");

    /*
     * Return the last element of the split application or server name string.
     */
    return appOrSrvNameParts[appOrSrvNameParts.length - 1];
  }

  /**
   * Method gets the server target type of the given emas object
   * @param emasObj - EMAS Object
   * @return String containing server target of the given emas object
   */
  static String getServerTargetType(EMASObject emasObj)
  {
    // The default holds when there is no connection, when no domain matches, or when reading the
    // domains fails.
    String typeName = "weblogic_j2eeserver";
    if (emasObj != null && emasObj.getMasConn() != null)
    {
      try
      {
        // Domains are scanned in the order returned, and the first com.bea or WebSphere entry
        // decides the type.
        String domains[] = emasObj.getMasConn().getDomains();
        for (int i = 0; i < domains.length; i++)
        {
          if (domains[i].equals(WLS_DOMAIN))
          {
            typeName = WEBLOGIC_J2EESERVER;
            break;
          }
          else if (domains[i].equals(WAS_DOMAIN))
          {
            typeName = WEBSPHERE_J2EESERVER;
            break;
          }
        }
      }
      catch (Exception e)
      {
        // A failure while reading the domains is logged as a warning, and the current typeName is
        // returned.
        s_log.warning("Unexpected error in checking the domain type.", e);
      }
    }

    return typeName;
  }

  /**
   * Method gets the server target name of the given emas object
   * @param obj - EMAS app/jrf/soa/osb Object
   * @param serverName - the name of the server
   * @param serverTypeName - the type of the server
   * @return String containing server target name of the given emas app/jrf/soa/osb object
   */
  static String getServerTargetName(EMASObject obj, String serverName, String serverTypeName)
  {
    TargetInstance inst;
    Vector memberships, members;
    String targetName = null;
    // A target that is already of the server type names itself.
    if (obj.getTargetType().equals(serverTypeName))
    {
      targetName = obj.getTargetName();
    }
    else if (obj.getTargetType().equals(J2EE_APPLICATION))
    {
      try
      {
        inst =
            TargetManager.getInstance().getTargetInfo(obj.getTargetName(), obj.getTargetType());

        memberships = inst.getMemberships();
        // Only the first membership is examined; if it is not a matching server, the result stays
        // null.
        CompositeTarget tgt = (CompositeTarget) memberships.get(0);
        /* only a server of the given type whose name contains the given server name */
        if (tgt.getType().equals(serverTypeName) && tgt.getName().contains("/" + serverName))
        {
          targetName = tgt.getName();
        }
      }
      catch (Exception e)
      {
        s_log.info("Not able to get server name for target " + obj.getTargetName(), e);
      }
    }
    else if (obj.getTargetType().equals("j2ee_application_partition")
        || obj.getTargetType().equals("j2ee_application_domain"))
    {
      // For partition and domain targets the members are searched: application members directly,
      // cluster members through their own application members.
      try
      {
        inst =
            TargetManager.getInstance().getTargetInfo(obj.getTargetName(), obj.getTargetType());

        members = inst.getMembers();
        for (Iterator itr = members.iterator(); itr.hasNext();)
        {
          Member member = (Member) itr.next();
          if (member.getType().equals(J2EE_APPLICATION))
          {
            TargetInstance tInst =
                TargetManager.getInstance().getTargetInfo(member.getName(), member.getType());

            memberships = tInst.getMemberships();
            // Each application member's first membership is tested, and the loop stops at the
            // first server whose name contains "/" plus the server name, for example
            // "/domain/managed1" for managed1.
            CompositeTarget tgt = (CompositeTarget) memberships.get(0);

            /*
             * Match the server with the given name rather than taking the first server
             * the application is deployed on.
             */
            if (tgt.getType().equals(serverTypeName) && tgt.getName().contains("/" + serverName))
            {
              targetName = tgt.getName();
              break;
            }
          }
          else if (member.getType().equals("j2ee_application_cluster"))
          {
            TargetInstance tInst =
                TargetManager.getInstance().getTargetInfo(member.getName(), member.getType());

            // Reassigning members does not disturb the outer loop, which keeps its own iterator.
            members = tInst.getMembers();
            for (Iterator itr2 = members.iterator(); itr2.hasNext();)
            {
              Member member2 = (Member) itr2.next();
              if (member2.getType().equals(J2EE_APPLICATION))
              {
                TargetInstance tInst2 =
                    TargetManager.getInstance().getTargetInfo(member2.getName(), member2.getType());

                memberships = tInst2.getMemberships();

                CompositeTarget tgt2 = (CompositeTarget) memberships.get(0);
                /* only a server of the given type whose name contains the given server name */
                if (tgt2.getType().equals(serverTypeName) && tgt2.getName().contains("/" + serverName))
                {
                  targetName = tgt2.getName();
                  // This break leaves only the cluster's inner loop; the check below then ends the
                  // outer loop.
                  break;
                }
              }
            }

          }
          // Stops scanning members once any branch has found a server name.
          if (targetName != null)
          {
            break;
          }
        }
      }
      catch (Exception e)
      {
        // Lookup failures are logged at info level and give a null name.
        s_log.info("Not able to get server name for target " + obj.getTargetName(), e);

      }

    }

    // Null when the type is none of those handled or no matching server was found.
    return targetName;
  }

  /**
   * Method which gets the partition name
   * @param targetName name of the application/server
   * @param targetType type of server/application
   * @return String containing the partition name
   */
  static String getNodePartitionName(String targetName, String targetType)
  {
    String resultStr = null;

    try
    {
      // Reads the partitionName target property; a failure is logged at info level and treated as
      // missing.
      resultStr = TargetUtil.getTargetProperty(PROP_PARTITION_NAME, targetName, targetType);
    }
    catch (Exception exp)
    {
      s_log.info("Failed to access target property: " + PROP_PARTITION_NAME + " for target: "
          + targetName, exp);
    }

    // An empty property is turned into null so callers need to test only for null.
    if (resultStr == null || resultStr.isEmpty())
    {
      resultStr = null;
    }

    return resultStr;
  }

  /**
   * Method to check if partition name is valid or not
   * @param actualPartitionName - partition name in repository
   * @param currentPartitionName - partition name of the current node
   * @return boolean value indicating if the partition name is invalid or not
   */
  static boolean isPartitionInvalid(String actualPartitionName, String currentPartitionName)
  {
    boolean isInValid = false;
    // With no repository partition, the row is invalid only when it names a partition: (null,
    // "p1") is invalid and (null, "") is valid.
    if (actualPartitionName == null || actualPartitionName.isEmpty())
    {
      if (currentPartitionName != null && !currentPartitionName.isEmpty())
      {
        isInValid = true;
      }
    }
    else
    {
      // With a repository partition, the row is valid only when it carries the same name: ("p1",
      // "p1") is valid, while ("p1", "p2"), ("p1", "") and ("p1", null) are invalid.
      if ((currentPartitionName != null && !currentPartitionName.isEmpty() && !(actualPartitionName
          .equals(currentPartitionName))) || currentPartitionName == null
          || currentPartitionName.isEmpty())
      {
        isInValid = true;
      }
    }

    return isInValid;
  }

}
