package oracle.sysman.emas.model.policymgr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.metric.MetricUtil;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.dashboard.DomainNode;
import oracle.sysman.emas.model.policymgr.dashboard.PolicyNode;
import oracle.sysman.emas.model.policymgr.dashboard.ResourcePatternNode;
import oracle.sysman.emas.model.policymgr.stats.PolicyStatsConstants;
import oracle.sysman.emas.model.policymgr.stats.Record;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;

/**
 * Builds policy usage nodes and policy security statistics for the policy manager. It reads
 * configuration snapshots, repository metric tables and realtime metric data.
 */
public class PolicyEnforcementModelBean extends     ManagerModelBase
                                        implements  PolicyStatsConstants
{
    static final Logger s_log = Logger.getLogger( PolicyEnforcementModelBean.class);

    private static       String POLICY_USAGE_DATA_METRICS      = "owsm_usage_data_jmxowsm";
    private static       String[] USAGE_DATA_METRICS_NUM_COLS  = {};
    private static       String[] USAGE_DATA_METRICS_STR_COLS  = {
                                                                  "category",
                                                                  "policyStatus",
                                                                  "subjectCount",
                                                                  "status",
                                                                  "resourcePattern"
                                                               };

    private static String       POLICY_USAGE_DETAIL_CONFIG_METRICS      = "wsm_policy_usage_detail_config";
    /**
     * These names pair by position with the key values passed to MetricUtil.getMetrics: policy
     * name, then category, then resource name.
     */
    private static       String[] USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES  = {
                                                                  "policyName",
                                                                  "category",
                                                                  "resourceName"
                                                               };
    private static       String[] USAGE_DETAIL_CONFIG_METRICS_NUM_COLS  = {};
    private static       String[] USAGE_DETAIL_CONFIG_METRICS_STR_COLS  = {
                                                                  "status",
                                                                  "resourcePattern"
                                                               };

    int subjectType = 0;
    /**********************************************************************************************
     * storedPolicyUsage METRICS starts
     *********************************************************************************************/

    private void fetchPolicyUsageConfigDetails(PolicyNode policyNode)
    {
        // Adds a ResourcePatternNode to policyNode for each usage row of this policy. ECM snapshot
        // rows are used first, and realtime rows only when the snapshot gives none.
        String policyName = policyNode.getPolicyName();
        
        try {

            List<Map<String, Object>> usageData = null;
            try {
                // first, use ECM data if it is there..
                usageData = getPolicyUsageDetailFromConfig("SELECT " +
                                                       "val.POL_CAT, " +
                                                       "val.RSC_KEY, " +
                                                       "val.REF_STAT, " +
                                                       "val.RSC_PTRN " +
                                                       "FROM " +
                                                       "MGMT$ECM_CURRENT_SNAPSHOTS snap, " +
                                                       "EMAS_POL_USG_DET val " +
                                                       "WHERE " +
                                                       "snap.ecm_snapshot_id = val.ecm_snapshot_id " +
                                                       " AND " +
                                                       " snap.snapshot_type = 'oracle_wsm_pol_usage' " +
                                                       " AND " +
                                                       " snap.target_type = 'weblogic_domain' " +
                                                       " AND " +
                                                       " snap.target_name = ? " +
                                                       " AND " +
                                                       " val.POL_NAME = ? " + 
                                                       " ORDER BY " + 
                                                       "snap.target_name, val.POL_NAME",
                                                       policyNode.getDomainName(),
                                                       policyNode.getPolicyName() );
                          
                
                // else use the realtime agent data if possible...
                if( (usageData == null || usageData.size() <= 0) && !getScope().equalsIgnoreCase("enterprise") ) {
                    // Only the policy name is given; the category and resource name slots stay
                    // null, matching USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES by position.
                    String[] keyValues =    { policyName, null, null };

                    List<Map<String, Object>> realtimeData = MetricUtil.getMetrics( this,
                                                                                    POLICY_USAGE_DETAIL_CONFIG_METRICS,
                                                                                    USAGE_DETAIL_CONFIG_METRICS_NUM_COLS,
                                                                                    USAGE_DETAIL_CONFIG_METRICS_STR_COLS,
                                                                                    USAGE_DETAIL_CONFIG_FILTER_KEY_NAMES,
                                                                                    keyValues,
                                                                                    MetricUtil.Duration.REALTIME);
                    
                    if (realtimeData != null)
                    {
                        // the realtime data has to be filtered by policy name as well
                        usageData = new ArrayList<Map<String, Object>>();

                        for (Map<String, Object> fieldMap : realtimeData) {
                            String polName = (String) fieldMap.get("policyName");
                            if ( polName.equals(policyName) ) {
                                usageData.add(fieldMap);
                            }
                        }
                    }
                }
            } catch (EMSystemException ex) {
                // A failed lookup is only logged. The method goes on with whatever usageData
                // already held, which is null when the snapshot query itself threw.
                if (getLogger().isFineEnabled()) {
                    String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DATA_METRICS, policyNode.getDomainName());
                    getLogger().fine(errMsg, ex);
            }
        }

        // usageData is null when no source returned a list, and then no nodes are added.
        if (usageData != null) {

            // iterate over the results to create resource pattern nodes...
            String domainName = policyNode.getDomainName();

            for (Map<String, Object> fieldMap : usageData) {
                
                String polName = (String) fieldMap.get("policyName");
                String resourceNameKey = (String) fieldMap.get("resourceName");
                String status = (String) fieldMap.get("status");
                String resourcePattern = (String) fieldMap.get("resourcePattern");
                // A row without a resourcePattern falls back to its resourceName key, so one of
                // the two must be present for the contains call below.
                if (resourcePattern == null) {
                    resourcePattern = resourceNameKey;
                }
                
                Map<String, String> termMap = null;
                // A comma-separated pattern is split locally. Any other value is parsed through
                // WsmSubjectResourcePattern using the MAS connection.
                if( resourcePattern.contains(",") ) {
                    termMap = getResourcePatternTerms( resourcePattern );
                }
                else {
                    termMap = new WsmSubjectResourcePattern( getMasConn(), resourcePattern ).getTerms();
                }

                // make the subject_type more usable by downstream code
                String subjectType = (String) termMap.get("SUBJECT_TYPE");
                // The local subjectType keeps the value read before the remap. The DOCUMENT test
                // below sees the raw type, while downstream code sees WS_SERVICE or WS_CLIENT in
                // termMap.
                if (subjectType!=null) {
                    if (subjectType.equals("WLS_SERVICE")) {
                        termMap.put("SUBJECT_TYPE", "WS_SERVICE");
                    } else if (subjectType.equals("WLS_REFERENCE")) {
                        termMap.put("SUBJECT_TYPE", "WS_CLIENT");
                    }
                }
                
                // skip resources without a domain unless they are documents
                if ((termMap.get("DOMAIN") == null) && ((subjectType == null) || !subjectType.equals("DOCUMENT"))){
                    continue;
                }
                
                ResourcePatternNode rpNode = new ResourcePatternNode(domainName, polName, termMap, status );
                policyNode.addResourceNode(rpNode);
            }
        }
        } catch (EMSystemException exp) {
            // An EMSystemException raised while building nodes ends the loop. Nodes already added
            // to policyNode stay there.
            if(getLogger().isFineEnabled()){
                String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DATA_METRICS, getTargetName());
                getLogger().fine(errMsg, exp);
            }
        }
    }

    /**
     * Adds a ResourcePatternNode to policyNode for each usage row of this policy. It reads
     * repository data for the home page default window first, then realtime data. Unlike the
     * config variant, the realtime fallback here runs for every scope.
     */
    private void fetchPolicyUsageMetricDetails(PolicyNode policyNode)
    {
        String policyName = policyNode.getPolicyName();
        // Key names and values pair by position: policyName is bound to the policy, and
        // resourceName is left null.
        final String[] keyNames = { "policyName", "resourceName" };
        final String[] keyValues = { policyName, null };

        try {
            List<Map<String, Object>> usageData = null;
            try {
                // first, query the GC repository data with the time window
                EMASObject emasObject = new EMASObject();
                // The metrics are read for the policy's domain as a weblogic_domain target, not
                // for the target of this bean.
                emasObject.setTargetName( policyNode.getDomainName() );
                emasObject.setTargetType("weblogic_domain");

                usageData   = MetricUtil.getMetrics( emasObject,
                                                     POLICY_USAGE_DATA_METRICS,
                                                     USAGE_DATA_METRICS_NUM_COLS,
                                                     USAGE_DATA_METRICS_STR_COLS,
                                                     keyNames,
                                                     keyValues,
                                                     MetricUtil.Duration.HOME_PAGE_DEFAULT);
                
                // The realtime fallback runs only when the repository returned nothing.
                if (usageData == null || usageData.size() <= 0) {

                    List<Map<String, Object>> realtimeData = MetricUtil.getMetrics( emasObject,
                                                                                    POLICY_USAGE_DATA_METRICS,
                                                                                    USAGE_DATA_METRICS_NUM_COLS,
                                                                                    USAGE_DATA_METRICS_STR_COLS,
                                                                                    keyNames,
                                                                                    keyValues,
                                                                                    MetricUtil.Duration.REALTIME);
                    
                    if (realtimeData != null)
                    {
                        // the realtime data has to be filtered by policy name as well
                        usageData = new ArrayList<Map<String, Object>>();

                        for (Map<String, Object> fieldMap : realtimeData) {
                            String polName = (String) fieldMap.get("policyName");
                            if ( polName.equals(policyName) ) {
                                usageData.add(fieldMap);
                            }
                        }
                    }
                }
            } catch (EMSystemException ex) {
                if (getLogger().isFineEnabled()) {
                    String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DATA_METRICS, policyNode.getDomainName());
                    getLogger().fine(errMsg, ex);
                }
            }

            if (usageData != null) {

                // iterate over the results to create resource pattern nodes...
                String domainName = policyNode.getDomainName();
                Map<String, ResourcePatternNode> resourcePatternNodeMap = new HashMap<String, ResourcePatternNode>( 4095 );

                DomainNode domainNode = new DomainNode(domainName);
                for (Map<String, Object> fieldMap : usageData) {

                    String polName = (String) fieldMap.get("policyName");
                    String category = (String) fieldMap.get("category");
                    String policyStatus = (String) fieldMap.get("policyStatus");
                    String resourceNameKey = (String) fieldMap.get("resourceName");
                    String status = (String) fieldMap.get("status");
                    String resourcePattern = (String) fieldMap.get("resourcePattern");

                    // A row without a resourcePattern falls back to its resourceName key.
                    if (resourcePattern == null) {
                        resourcePattern = resourceNameKey;
                    }
                    
                    Map<String, String> termMap = null;
                    if( resourcePattern.contains(",") ) {
                        termMap = getResourcePatternTerms( resourcePattern );
                    }
                    else {
                        termMap = new WsmSubjectResourcePattern( getMasConn(), resourcePattern ).getTerms();
                    }


                    // make the subject_type more usable by downstream code
                    String subjectType = (String) termMap.get("SUBJECT_TYPE");
                    // subjectType keeps its raw value for the DOCUMENT test below; only termMap
                    // gets the WS_ names.
                    if (subjectType!=null) {
                        if (subjectType.equals("WLS_SERVICE")) {
                            termMap.put("SUBJECT_TYPE", "WS_SERVICE");
                        } else if (subjectType.equals("WLS_REFERENCE")) {
                            termMap.put("SUBJECT_TYPE", "WS_CLIENT");
                        }
                    }
                    
                    // skip resources without a domain unless they are documents
                    if ((termMap.get("DOMAIN") == null) && ((subjectType == null) || !subjectType.equals("DOCUMENT"))){
                        continue;
                    }

                    ResourcePatternNode rpNode = new ResourcePatternNode(domainName, polName, termMap, status );
                    policyNode.addResourceNode(rpNode);
                }
            }
            
        } catch (EMSystemException exp) {
            if(getLogger().isFineEnabled()){
                String errMsg = MessageFormat.format("METRICS_ERROR", POLICY_USAGE_DATA_METRICS, getTargetName());
                getLogger().fine(errMsg, exp);
            }
        }
    }
    
    
    /**
     * Policy stats records keyed by resource type, domain, policy, category and server
     */
    Hashtable<String, Record> m_statsRecordMap = null;

    /**
     * Returns {start, end} for the duration. TIME_SELECTOR and REPOS_ONLY_TIME_SELECTOR use the
     * page's time range. The fixed durations count back from now in the default time zone. Both
     * entries stay null when no view time range model exists and for any duration not listed, such
     * as REALTIME or HOME_PAGE_DEFAULT.
     */
    protected Date[] getStartEndDates( MetricUtil.Duration duration )
    {
        Date startDate = null;
        Date endDate = null;
        // Use the time range for the current view of the pages
        switch( duration )
        {
            case TIME_SELECTOR:
            case REPOS_ONLY_TIME_SELECTOR:
                TimeRangeModel trm = MetricUtil.getViewTimeRangeModel();
                if( trm != null )
                {
                    startDate = trm.getStart();
                    endDate   = trm.getEnd();
                    // If either bound of the view range is missing, both are replaced by the last
                    // day, so a half-set range is never used.
                    if (startDate == null || endDate == null) {
                        // if there is any problem with the time range, then look back one day to be sure to at least get something
                        Calendar cal = Calendar.getInstance();
                        endDate = cal.getTime();
                        // Calendar.add keeps the wall-clock time across a daylight saving change,
                        // so one "day" back can span 23 or 25 hours. It also crosses year
                        // boundaries correctly, e.g. 1 Jan minus one day is 31 Dec.
                        cal.add(Calendar.DAY_OF_YEAR, -1);
                        startDate = cal.getTime();
                    }                        
                }
                break;
            case ONE_DAY:
                Calendar cal1 = Calendar.getInstance();
                endDate = cal1.getTime();
                cal1.add(Calendar.DAY_OF_YEAR, -1);
                startDate = cal1.getTime();
                break;
            case SEVEN_DAYS:
                Calendar cal7 = Calendar.getInstance();
                endDate = cal7.getTime();
                cal7.add(Calendar.DAY_OF_YEAR, -7);
                startDate = cal7.getTime();
                break;
            case THIRTY_ONE_DAYS:
                Calendar cal31 = Calendar.getInstance();
                endDate = cal31.getTime();
                cal31.add(Calendar.DAY_OF_YEAR, -31);
                startDate = cal31.getTime();
                break;
        }
        // Index 0 is the start and index 1 the end; callers bind them in that order.
        return new Date[]{startDate, endDate};
}
    
    /**    
     * Loads the policy stats records for the given scope and aggregation level.
     */
    protected Map<String, Record> fetchHistoricalStatsRecords(final String scope, final int aggregationLevel, final boolean showSubjectType,
            final String metricGroup, MetricUtil.Duration duration)
    {
        // Callers get the Option2 loader; the scope, level, subject type, metric group and
        // duration are passed on unchanged.
        return fetchHistoricalStatsRecordsOption2(scope, aggregationLevel, showSubjectType, metricGroup, duration);        
    }

    /**
     * Loads the policy stats records directly from the GC metric value views.
     */
    private Map<String, Record> fetchHistoricalStatsRecordsOption1(final String scope, final int aggregationLevel, final boolean showSubjectType,
            final String metricGroup, MetricUtil.Duration duration)
    {
        // Each call replaces the field with a new map and returns that same instance. A map a
        // caller already holds keeps its contents when a later call runs.
        m_statsRecordMap = new Hashtable<String, Record>(255);
        Connection conn     = null;
        PreparedStatement stmt     = null;
        ResultSet rs         = null;
        Timestamp timestamp = null;
        try {
            conn = EMExecutionContext.getExecutionContext().getConnection();

            // The NULL seventh column pads the select list, so the metric name is column 8 and the
            // summed value is column 10, as read below.
            String queryStr = "SELECT val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, " +
                "val.key_part_5, NULL, val.metric_column_name, val.data_column_type, ";

            // ONE_DAY sums raw deltas. Hourly and daily rows hold averages, so avg_value times
            // count_of_collections restores the total. For example, an hourly average of 4 over 12
            // collections adds 48.
            if (duration == MetricUtil.Duration.ONE_DAY)
            {
                queryStr += "SUM(val.value) FROM  gc_metric_values val WHERE ";
            }
            else if (duration == MetricUtil.Duration.SEVEN_DAYS)
            {
                queryStr += "SUM(val.avg_value*val.count_of_collections) FROM  gc_metric_values_hourly val WHERE ";
            }
            else
            {
                queryStr += "SUM(val.avg_value*val.count_of_collections) FROM  gc_metric_values_daily val WHERE ";
            }
            
            // aggregation level: 0 overall, 1 domain, 2 server, otherwise application
            if( aggregationLevel == 0 || aggregationLevel == 1)
            {
                // NVL maps NULL to a blank, so these tests keep only rolled-up rows whose deeper
                // key parts are empty. Key parts 1 and 2 are policy and category. At levels 0 and
                // 1, part 3 is the resource type when subject types are shown and must be blank
                // otherwise.
                if( showSubjectType )
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
                }
                else
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' AND " +
                                 "NVL(val.key_part_3, ' ') = ' ' " + " AND ";
                }
            }
            else if( aggregationLevel == 2 )
            {
                // At level 2, part 3 is the server and part 4 is the resource type when shown.
                if( showSubjectType )
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
                }
                else
                {
                    queryStr +=  "NVL(val.key_part_5, ' ') = ' ' AND NVL(val.key_part_4, ' ') = ' ' " + " AND ";
                }
            }
            else if( ! showSubjectType )
            {
                // At the application level, part 3 is the server, part 4 the application
                // component, and part 5 the resource type when shown.
                queryStr +=  "NVL(val.key_part_5, ' ') = ' ' " + " AND ";
            }

            // Placeholder order: 1 start time, 2 its zone, 3 end time, 4 its zone, 5 metric group,
            // and optionally 6 domain name.
            queryStr +=
                " val.collection_time >= mgmt_global.adjust_tz(?, ?, val.timezone_region) " + " AND" +
                " val.collection_time <= mgmt_global.adjust_tz(?, ?, val.timezone_region) " + " AND" +
                " val.metric_group_name = ? ";

            queryStr +=
                " AND val.metric_column_name in ( " +
                // Fault Metrics
                "'authentication_violations.delta', " +
                "'authorization_violations.delta', " +
                "'confidentiality_violations.delta', " +
                "'integrity_violations.delta', " +
                // Success Metrics
                "'authentication_successes.delta', " +
                "'authorization_successes.delta', " +
                "'confidentiality_successes.delta', " +
                "'integrity_successes.delta', " +
                // Policy violations/success
                "'security_policy_violations.delta', " +
                "'security_policy_successes.delta', " +
                "'total_policy_violations.delta', " +
                "'total_policy_successes.delta')" + "  AND val.entity_type = 'weblogic_domain' ";

            if (!getScope().equalsIgnoreCase("enterprise")) {
                queryStr += " AND  val.entity_name = ? ";
            }

            queryStr +=
                "GROUP BY val.entity_name, val.key_part_1, val.key_part_2, val.key_part_3, val.key_part_4, " +
                "val.key_part_5, val.metric_column_name, val.data_column_type";

            stmt      = conn.prepareStatement(queryStr);

            // The bounds are taken as JVM-local times, and adjust_tz shifts them into each row's
            // timezone_region before comparing with collection_time.
            String localTZID = TimeZone.getDefault().getID();
            Date[] startEndDates = getStartEndDates(duration);
            
            timestamp = new Timestamp(startEndDates[0].getTime());
            stmt.setTimestamp(1, timestamp);
            stmt.setString(2, localTZID);

            timestamp = new Timestamp(startEndDates[1].getTime());
            stmt.setTimestamp(3, timestamp);
            stmt.setString(4, localTZID);
            stmt.setString(5, metricGroup);

            // This must agree with the check that appended the entity_name placeholder. Otherwise
            // the number of bound values and the number of placeholders differ.
            if (!scope.equalsIgnoreCase("enterprise")) {
                stmt.setString(6, getTargetName());
            }

            rs        = stmt.executeQuery();
            String domainName, policyName, categoryName, serverName, appCompName, rscType;
            while (rs.next()) {
                domainName   = rs.getString(1);
                policyName   = rs.getString(2);
                categoryName = rs.getString(3);

                // The key is resource type, domain, policy and category, plus the server from
                // level 2 on, each followed by ';'. For example, a level 2 row gives
                // "all;d1;p1;c1;s1;" when subject types are hidden.
                String key = domainName + ';' + policyName + ';' + categoryName + ';';
                serverName   = null;
                appCompName   = null;
                rscType = null;

                if( aggregationLevel == 0 || aggregationLevel == 1)
                {
                    if( showSubjectType )
                    {
                        rscType = rs.getString(4);
                        // Rows for REST applications are keyed and labelled as REST resources.
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                else if( aggregationLevel == 2 )
                {
                    serverName = rs.getString(4);
                    key = key + serverName + ';';
                    if( showSubjectType )
                    {
                        rscType = rs.getString(5);
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                else
                {
                    serverName = rs.getString(4);
                    appCompName = rs.getString(5);
                    key = key + serverName + ';';
                    if( showSubjectType )
                    {
                        rscType = rs.getString(6);
                        if (rscType.equals("RESTAPPLICATIONs")) {
                            rscType = "RESTRESOURCEs";
                        }
                    }
                    else
                    {
                        rscType = "all";
                    }
                }
                
                key = rscType + ';' + key;
                
                // All metric rows for one key fill a single Record; the Record constructor used
                // depends on the aggregation level.
                Record statsRecord = m_statsRecordMap.get(key);
                if (statsRecord == null) {
                    if( aggregationLevel == 0 )
                    {
                        statsRecord = new Record(rscType, true, categoryName, policyName);
                    }
                    else if( aggregationLevel == 1 )
                    {
                        statsRecord = new Record(rscType, domainName, true, categoryName, policyName);
                    }
                    else if( aggregationLevel == 2 )
                    {
                        statsRecord = new Record(rscType, domainName, serverName, true, categoryName, policyName);
                    }
                    else
                    {
                        statsRecord = new Record(rscType, domainName, serverName, appCompName, true, categoryName, policyName);
                    }
                    m_statsRecordMap.put(key, statsRecord);
                }
                statsRecord.setDomainName( domainName );
                // getFloat reads a NULL sum as 0, and intValue truncates, so 12.7 becomes 12.
                Float metricValue = rs.getFloat(10);
                int count = metricValue == null ? 0 : metricValue.intValue();
                String metricName = rs.getString(8);
                // Each setter replaces the stored count. If two rows map to the same key and
                // metric, the later row wins. Metric names outside this list are ignored.
                if (metricName.equals("authentication_violations.delta")) {
                    statsRecord.setAuthenticationFaults( count );
                } else if (metricName.equals("authorization_violations.delta")) {
                    statsRecord.setAuthorizationFaults( count );
                } else if (metricName.equals("confidentiality_violations.delta")) {
                    statsRecord.setConfidentialityFaults( count );
                } else if (metricName.equals("integrity_violations.delta")) {
                    statsRecord.setIntegrityFaults( count );
                } else if (metricName.equals("authentication_successes.delta")) {
                    statsRecord.setAuthenticationSuccesses( count );
                } else if (metricName.equals("authorization_successes.delta")) {
                    statsRecord.setAuthorizationSuccesses( count );
                } else if (metricName.equals("confidentiality_successes.delta")) {
                    statsRecord.setConfidentialitySuccesses( count );
                } else if (metricName.equals("integrity_successes.delta")) {
                    statsRecord.setIntegritySuccesses( count );
                } else if (metricName.equals("security_policy_violations.delta")) {
                    statsRecord.setSecurityFaults( count );
                } else if (metricName.equals("security_policy_successes.delta")) {
                    statsRecord.setSecuritySuccesses( count );
                } else if (metricName.equals("total_policy_violations.delta")) {
                    statsRecord.setTotalPolicyFaults( count );
                } else if (metricName.equals("total_policy_successes.delta")) {
                    statsRecord.setTotalPolicySuccesses( count );
                }
            }
        } catch (SQLException ex) {
            // After a SQLException, the records read before the failure are still returned.
            s_log.severe(ex.getMessage(), ex);
        } finally {
            JDBCUtil.close(conn, stmt, rs);
        }
        return m_statsRecordMap;
    }
    
}
