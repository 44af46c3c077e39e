/*
 * Backs a cluster's findings summary page: it picks an analysis interval, loads that interval's
 * findings as a two-level tree, and keeps a time-window picker and Next/Previous links in step
 * with it. After construction, initializeData reads the cluster's domain and whether any member
 * has an enabled config row. It then picks the latest interval with findings, either from the last
 * 24 hours or from the requested start and end, sets the boundary flags and loads the tree. The
 * selected interval lives in m_start_ts and m_end_ts. timeWindowSelected, nextFinding and
 * prevFinding each replace that interval, recompute historyFlag, rebuild the tree through
 * initializeInstanceData and re-point selectedTimeWindow. The picker starts with windows from the
 * original tables; history windows are appended once, guarded by historyInitDone, on the first
 * Next/Previous or time-range change.
 */
package oracle.sysman.emas.model.mda;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.annotation.PostConstruct;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.corrChart.TimeWindow;
import oracle.sysman.emSDK.model.corrChart.TimeWindowPickerModel;
import oracle.sysman.emSDK.model.timeRange.TimeRangeEvent;
import oracle.sysman.emSDK.model.timeRange.TimeRangeListener;
import oracle.sysman.emSDK.model.timeRange.TimeRangeModel;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emSDK.view.corrChart.TimeWindowSelectionEvent;
import oracle.sysman.emSDK.view.corrChart.UITimeWindowPicker;

/**
 * ADFJavaBean which acts as model for the findings summary page of a cluster
 */
public class ClusterFindingsSummaryModel extends EMASObject implements TimeRangeListener {

    /**
     * Becomes true in initializeData only when the interval query returns a row with non-null
     * dates; the finally block there loads the findings tree only if it is set, and no shown code
     * resets it to false.
     */
    private boolean isFindingIn24Hours = false;
    /**
     * Start of the selected interval after correctTimeOffset; it is compared by exact equality
     * with picker windows and boundary intervals, and is bound into every interval query.
     */
    private Date m_start_ts = null;
    private Date m_end_ts = null;
    /**
     * Zone of the interval found by initializeData; only timeWindowSelected reads it, so it stays
     * null if initializeData found no interval.
     */
    private String m_tz = null;

    /**
     * Text built from the INTERVAL_VALUE resource with the formatted start and end; every path
     * that changes the interval rewrites it.
     */
    private String analysisInterval = "";

    private List<DomainFindingsParentNode> m_findingsList; // store the parent node and its children
    /**
     * Names of associated members that have a config row, filled by setTargetsForCluster; stays
     * null until initializeData reaches that step.
     */
    private List<String> m_targetsForCluster;

    public static final String BEAN_NAME = "viewScope.emas_model_mda_ClusterFindingsSummaryModel";

    private static final LoggerWrapper logger = LoggerWrapper.getLogger(ClusterFindingsSummaryModel.class);

    /**
     * Set from the first row of SQL_DOMAIN_FOR_CLUSTER_QUERY; stays null when the cluster has no
     * domain association.
     */
    private String domainForCluster = null;
    /**
     * Starts true and is switched to false by initializeData when at least one member has an
     * enabled config row.
     */
    private boolean controlPageLinkRendered = true;
    /**
     * Both links start disabled; disableAtBoundaries clears both flags and then re-disables only
     * the one whose boundary interval matches the current one.
     */
    private boolean isNextDisabled = true;
    private boolean isPreviousDisabled = true;
    /**
     * The picker window whose bounds equal the current interval; it keeps its old value when no
     * window matches.
     */
    private TimeWindow selectedTimeWindow = null;
    /**
     * Navigation outcomes; initializeInstanceData gives each child node one of these according to
     * its finding code.
     */
    private static String navigationToJDBC = "goto_mda/findingDetail";
    private static String navigationToEJB = "goto_mda/findingEjbDetail";
    private static String navigationToThread = "goto_mda/findingThreadDetail";
    private static String navigationToBasic = "goto_mda/basicFindingDetail";
    private static String navigationToJMS = "goto_mda/findingJmsDetail";

    /**
     * Bound as assoc_type in every query; it links the cluster (source) to its member servers
     * (destination) and, in the domain query, the domain (source) to the cluster.
     */
    private static final String appContainsAssoc = "app_composite_contains";
    /**
     * Built lazily by getViewTimeRangeModel, which also registers this bean as its listener.
     */
    private TimeRangeModel m_viewTimeRange;

    /**
     * Cached on the first getViewTimeRangeModel call so the lookup runs once.
     */
    private String targetTimezone;
    /**
     * Start and end as long-value strings; when both are null initializeData uses the
     * last-24-hours query, and when either is set it uses the given-interval query.
     */
    private String startTime = null;
    private String endTime = null;
    /**
     * A "yes"/"no" string rather than a boolean; it turns "yes" only when the target name or type
     * is missing, and missingParams then holds the localized message.
     */
    private String isReqParamMissing = "no";
    private String missingParams = "";
    
    /**
     * Cached by getResourceBundle, so the locale at the first load fixes the bundle for the life
     * of the bean.
     */
    ResourceBundle resourceBundle; 
    /**
     * These three flags belong to this instance of the bean and are not shared with other
     * instances. historyInitDone records whether history-table windows were
     * merged into the picker. historyFlag selects the history tables in initializeInstanceData.
     * postConstruct is true only while initializeData loads its first interval.
     */
    private boolean historyInitDone = false;
    private boolean historyFlag = false;
    private boolean postConstruct = false;

    //query to get the parent nodes
    private static final String SQL_MDA_PARENT_NODES_QUERY =
    "select distinct(F.finding_text_nls), f.FINDINGS_DESC_ID from emas_mda_findings_desc f, emas_mda_finding_det i, mgmt_targets t, gc_assoc_instances ai, emas_mda_analysis_run ar where ar.analysis_run_id = i.analysis_run_id and i.findings_desc_id = f.findings_desc_id and i.is_hidden <> ? and t.target_guid = ar.target_guid and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and t.target_guid = ai.dest_me_guid and ai.source_me_guid =  (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? and t.target_type= ?";

    //query to get the child
    private static final String SQL_MDA_CHILD_NODES_QUERY =
    "Select distinct t.target_name, t.display_name, t.target_type, n.node_tag, i.finding_det_id, f.finding_code, n.nodes_id from mgmt_targets t, emas_mda_analysis_run ar, emas_mda_finding_det i, gc_assoc_instances ai, emas_mda_nodes n, emas_mda_findings_desc f " +
    "where t.target_guid = ar.TARGET_GUID and ar.analysis_run_id = i.analysis_run_id and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and i.findings_desc_id = ? and n.nodes_id = i.nodes_id and i.findings_desc_id = f.findings_desc_id and t.target_guid = ai.dest_me_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? ";


    // query to get past 6 and past 24 hours findings from both the original and the history tables
    private static final String SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY_BOTH_TABLES =
            "SELECT (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS )  " +
            "+ (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS ) as last6, " +
            "(SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS )  " +
            "+ (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS ) as last24 " +
            "from mgmt_targets t, emas_mda_analysis_run ar where t.target_guid = ar.TARGET_GUID and t.target_name = ? and t.target_type = ? and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)";        
    // query to get past 6 and past 24 hours findings from a single set of tables
    private static final String SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY =
    		"SELECT (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS ) as last6, " +
            "(SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id and i1.findings_desc_id = ? and i1.nodes_id = ? and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS ) as last24 " +
            "from mgmt_targets t, emas_mda_analysis_run ar where t.target_guid = ar.TARGET_GUID and t.target_name = ? and t.target_type = ? and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)";
    // query to get all the possible time intervals
    private static final String GRAPH_ANALYSIS_INTERVAL_QUERY =
            "SELECT AR.START_TS STR_TIME1, AR.END_TS END_TIME1, AR.OBJ_TIME_ZONE TZ FROM EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I, MGMT_TARGETS T, gc_assoc_instances ai WHERE I.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid =  (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? and t.target_type = ? and I.is_hidden <> ? " +
            "GROUP BY AR.START_TS, AR.END_TS, AR.OBJ_TIME_ZONE";
    //getting the id of the next analysis run that has findings
    private static final String SQL_GET_NEXT_ANALYSIS_ID =
                         "SELECT MIN(TEMP.analysis_run_id) from ( " +
                         "(select min(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN ar, emas_mda_finding_det det, " +
                         "(select d.target_guid from gc_assoc_instances a, mgmt_targets s, mgmt_targets d where s.target_guid = a.source_me_guid and a.dest_me_guid = d.target_guid and s.target_name=? and a.assoc_type = ? and d.target_type = ?) t " +
                         "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR.END_TS > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.analysis_run_id=det.analysis_run_id ) " +
                         " UNION " +
                         "(select min(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN_HISTORY ar, emas_mda_finding_det_history det, " +
                         "(select d.target_guid from gc_assoc_instances a, mgmt_targets s, mgmt_targets d where s.target_guid = a.source_me_guid and a.dest_me_guid = d.target_guid and s.target_name=? and a.assoc_type = ? and d.target_type = ?) t " +
                         "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR.END_TS > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.analysis_run_id=det.analysis_run_id ) " +
                         ") TEMP"; 
    //getting the id of the previous analysis run that has findings
    private static final String SQL_GET_PREV_ANALYSIS_ID =
            "SELECT MAX(TEMP.analysis_run_id) from ( " +
            "(select max(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN ar, emas_mda_finding_det det, " +
            "(select d.target_guid from gc_assoc_instances a, mgmt_targets s, mgmt_targets d where s.target_guid = a.source_me_guid and a.dest_me_guid = d.target_guid and s.target_name=? and a.assoc_type = ? and d.target_type = ?) t " +
            "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR.END_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.analysis_run_id=det.analysis_run_id ) " +
            " UNION " +
            "(select max(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN_HISTORY ar, emas_mda_finding_det_history det, "+
            "(select d.target_guid from gc_assoc_instances a, mgmt_targets s, mgmt_targets d where s.target_guid = a.source_me_guid and a.dest_me_guid = d.target_guid and s.target_name=? and a.assoc_type = ? and d.target_type = ?) t " +
            "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR.END_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.analysis_run_id=det.analysis_run_id ) " +
            ") TEMP";
    //getting the start time, end time and time zone of the given analysis run
    private static final String SQL_GET_ANALYSIS_INFO =
            "SELECT AR2.START_TS, AR2.END_TS,AR2.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN AR2 WHERE AR2.ANALYSIS_RUN_ID = ? " +
            "UNION " +
            "SELECT AR2.START_TS, AR2.END_TS,AR2.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR2 WHERE AR2.ANALYSIS_RUN_ID = ?";
    // query to get last analysis
    private static final String LAST_ANALYSIS_INTERVAL_QUERY =
             "SELECT MAX(TEMP.START_TS), MAX(TEMP.END_TS), TEMP.OBJ_TIME_ZONE " +
             "FROM " +
             "( " +
             //getting max from original table
             "(SELECT MAX(AR.START_TS) AS START_TS, MAX(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? " +
             // this query gets the last analysis which has at least one finding
             "and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
             "GROUP BY AR.OBJ_TIME_ZONE) " +
             " UNION " +
             // getting max from history table
             "(SELECT MAX(AR.START_TS) AS START_TS, MAX(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? " +
             // this query gets the last analysis which has at least one finding
             "and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
             "GROUP BY AR.OBJ_TIME_ZONE) " +
             ") TEMP " +
             "group by TEMP.OBJ_TIME_ZONE";
    // query to get the last analysis with findings in the last 24 hours
    private static final String LAST_24HRS_ANALYSIS_INTERVAL_QUERY =
             "SELECT MAX(AR.START_TS), MAX(AR.END_TS), AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? " +
             // this query gets the last analysis which has at least one finding
             "and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where AR1.START_TS >= TRUNC(SYSDATE - 1, 'HH') AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
             "GROUP BY AR.OBJ_TIME_ZONE";
    // query to get the last analysis with findings within the given time period
    private static final String LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL =
          "SELECT MAX(AR.START_TS), MAX(AR.END_TS), AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ? " +
             // this query gets the last analysis which has at least one finding
             "and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where AR1.START_TS >= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR1.END_TS <= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
             "GROUP BY AR.OBJ_TIME_ZONE";
   // query to get first analysis cycle
    private static final String FIRST_ANALYSIS_INTERVAL_QUERY =
            "SELECT MIN(TEMP.START_TS), MIN(TEMP.END_TS), TEMP.OBJ_TIME_ZONE " +
            "FROM " +
            "( " +
            //getting first form original table
            "(SELECT MIN(AR.START_TS) AS START_TS, MIN(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid =  (select target_guid from mgmt_targets where target_name = ? and target_type=? ) and ai.assoc_type = ? " +
            // this query gets the first analysis which has at least one finding
            "and AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
            "GROUP BY AR.OBJ_TIME_ZONE) " +
            " UNION " +
            //getting first form history table 
            "(SELECT MIN(AR.START_TS) AS START_TS, MIN(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid =  (select target_guid from mgmt_targets where target_name = ? and target_type=? ) and ai.assoc_type = ? " +
            // this query gets the first analysis which has at least one finding
            "and AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) " +
            "GROUP BY AR.OBJ_TIME_ZONE) " +
            ") TEMP " +
            " group by TEMP.OBJ_TIME_ZONE";
    // query to get the MDA configured targets of the cluster
    private static final String TARGETS_FOR_CLUSTER_QUERY =
    "SELECT T.TARGET_NAME FROM MGMT_TARGETS T, gc_assoc_instances ai WHERE t.target_guid = ai.dest_me_guid and exists( select tc.is_enabled from emas_mda_target_config tc where t.target_guid = tc.target_guid ) and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ?";
    // query to get the domain of the cluster
    private static final String SQL_DOMAIN_FOR_CLUSTER_QUERY =
        "select domain.target_name from gc_assoc_instances assoc, mgmt_targets domain where assoc.source_me_guid =  domain.target_guid and assoc.assoc_type = ? and assoc.dest_me_guid = ( select target_guid from mgmt_targets where target_name = ? and target_type = ? ) and domain.target_type = ?";
    //Query added for checking if MDA is enabled for cluster
    private static final String SQL_MDA_ENABLED_QUERY = 
        "SELECT count(T.TARGET_NAME) FROM MGMT_TARGETS T, gc_assoc_instances ai, emas_mda_target_config tc WHERE t.target_guid = ai.dest_me_guid and tc.is_enabled = ? and t.target_guid = tc.target_guid and ai.source_me_guid = (select target_guid from mgmt_targets where target_name = ? and target_type= ? ) and ai.assoc_type = ?";
    /**
     * The default constructor for the ADFJavaBean
     */
    public ClusterFindingsSummaryModel() {
    }

    /**
     * Stays null until populateTimeWindowPickerModel or addToTimeWindowPickerFromHistory assigns
     * it; updateSelectedTimeWindowObject needs it to be non-null.
     */
    private TimeWindowPickerModel m_timeWindowWidgetModel = null;

    public TimeWindowPickerModel getTimeWindowPickerModel(){
        return m_timeWindowWidgetModel;
    }
    
    /**
     * Builds a TimeWindowPickerModel with all analysis intervals of the cluster's servers that have findings.
     * @param fromHistory whether the history tables are queried instead of the original tables
     * @return the model; without time windows if the query fails
     */
    public TimeWindowPickerModel fetchTimeWindowPickerModel(boolean fromHistory) {

        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        TimeWindowPickerModel model = new TimeWindowPickerModel();
        List<TimeWindow> timeWindows = new ArrayList<>();
        
        try {
            conn = getConnection();
            
            // The fromHistory flag is handed to replaceTableNamesInQuery, so one query text serves
            // both the original tables and the history tables.
            mdaStmt =
                    conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(GRAPH_ANALYSIS_INTERVAL_QUERY, fromHistory));
            // The cluster's name and type find it as the association source, members of type
            // weblogic_j2eeserver are joined, and "Y" is excluded by is_hidden <> ?, so hidden
            // findings produce no window; GROUP BY yields one row per distinct start, end and
            // zone.
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, getTargetType());
            mdaStmt.setString(3, appContainsAssoc);
            mdaStmt.setString(4, "weblogic_j2eeserver");
            mdaStmt.setString(5, "Y");
            mdaSet = mdaStmt.executeQuery();
            // The returned locale is unused here; getResourceBundle fetches it again.
            getLocale();
            resourceBundle = getResourceBundle();
            while (mdaSet != null && mdaSet.next()) {

                Timestamp startTS = mdaSet.getTimestamp("STR_TIME1");
                Timestamp endTS= mdaSet.getTimestamp("END_TIME1");
                String tz = mdaSet.getString("TZ");
                logger.debug("Added :" + startTS + " " + endTS);
                // Each bound passes through correctTimeOffset with the row's own zone, the same
                // conversion used for m_start_ts and m_end_ts, so matching windows compare equal
                // in updateSelectedTimeWindowObject.
                timeWindows.add(new TimeWindow(MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()),tz) , MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()),tz),
                      "/sdk/images/advanced_graph.png", resourceBundle.getString("PERFORMANCE_FINDINGS")));
            }


            model.setTimeWindows(timeWindows);


        } catch (SQLException e) {
            // On failure the model is returned without setTimeWindows having been called, so the
            // picker gets no windows.
            logger.error("SQLException: Unable to read table", e);
            return model;
        }

        finally {
            // Runs on both return paths and closes the connection, statement and result set.
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        }

        return model;
    }

    /*
    * Creates a TimeWindowPickerModel for the selected cluster filling it with all available time windows.
    */
   public void populateTimeWindowPickerModel(){
       // Builds the picker once; later calls keep the existing model, so new analysis runs do not
       // appear until the bean is recreated.
       if(m_timeWindowWidgetModel == null)
           m_timeWindowWidgetModel =  fetchTimeWindowPickerModel(false);
   }


    
     /**
      * Fetches the history windows and either makes them the picker's model or adds them to the
      * windows already present; callers guard it with historyInitDone because a second call would
      * add the same windows again.
      */
     public void addToTimeWindowPickerFromHistory(){
        TimeWindowPickerModel model =  fetchTimeWindowPickerModel(true);
         if(m_timeWindowWidgetModel == null)
             m_timeWindowWidgetModel = model;
         else
             m_timeWindowWidgetModel.getTimeWindows().addAll(model.getTimeWindows());
     }
    
     
   /*
 * This method sets the selectedTimeWindow object, which is contained in the TimeWindowPickerModel
 */
public void updateSelectedTimeWindowObject()
   {
        // Requires the picker model and both interval dates to be set.
        TimeWindowPickerModel model = getTimeWindowPickerModel();
        List<TimeWindow> timeWindows = model.getTimeWindows();
        Iterator<TimeWindow> itr = timeWindows.iterator();
        while (itr.hasNext()) {//check for selected time window

            TimeWindow element = itr.next();
            Date startTime = element.getStart();
            Date endTime =   element.getEnd();
                // Exact millisecond equality on both bounds; the loop has no break, so if several
                // windows match, the last one wins.
                if (m_start_ts.compareTo(startTime) == 0 && m_end_ts.compareTo(endTime) == 0)// compare start and end date
                {
                    selectedTimeWindow = element;
                    logger.debug("Default selection of MDA WINDOW DOMAIN "+m_start_ts+" - "+m_end_ts);
                }
    
    }
   }  
    
   public TimeWindow getSelectedTimeWindowObject(){
       return selectedTimeWindow;
   }
   
    /**
     * this method is called when user selects the time window from p:timeWindowPicker
     */
    public void timeWindowSelected(TimeWindowSelectionEvent event){
               
               // Picker windows are already offset-corrected, so their dates are stored as they
               // are.
               TimeWindow timeWindow = event.getTimeWindow();
               m_start_ts = timeWindow.getStart();
               m_end_ts= timeWindow.getEnd();
               UITimeWindowPicker wPicker = (UITimeWindowPicker) (event.getComponent());
               if(wPicker != null){
                   // Clears the picker's own selection state; selectedTimeWindow is re-set at the
                   // end of this method.
                   wPicker.clearUserSelection();
               }
                Locale lcl = getLocale();
                // Unlike nextFinding and prevFinding, this formats the corrected dates with m_tz
                // and a true flag, so the text depends on initializeData having set m_tz.
                String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, m_start_ts, m_tz, true);
                String formattedEndTs = NLSUtil.getFormattedDateWithTZ(lcl, m_end_ts, m_tz, true);
                resourceBundle = getResourceBundle();
                //Interval value will be in Weblogic Server's local time format that is local time zone of Weblogic Server
                Object messageParams[] = {formattedStartTs, formattedEndTs};
                this.setAnalysisInterval(java.text.MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), messageParams));
               logger.debug("Selected time window " + m_start_ts + " - " + m_end_ts);
               // The new dates must be stored before this call because disableAtBoundaries
               // compares the first and last intervals against them.
               disableAtBoundaries();
           
               // historyFlag must be recomputed before initializeInstanceData, which uses it to
               // choose the table set.
               historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts,m_end_ts);
               initializeInstanceData();
               // Runs last so it matches against the newly chosen interval.
               updateSelectedTimeWindowObject();
    }
    
    /**
     * get details for next analysis cycle
     */
    
    public void nextFinding() {

        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;

        try {
            conn = getConnection();
            // The JVM's default zone is passed to ADJUST_TZ with each timestamp, which converts
            // the bound value into each run's OBJ_TIME_ZONE before comparing.
            String currTZ = TimeZone.getDefault().getID();
            mdaStmt = conn.prepareStatement(SQL_GET_NEXT_ANALYSIS_ID);
           
            // Parameters 1 to 8 bind the original-table half of the UNION; 9 to 16 repeat them for
            // the history half. Each half takes the smallest run id among runs with findings whose
            // start and end are both later than the current ones.
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, appContainsAssoc);
            mdaStmt.setString(3, "weblogic_j2eeserver");
            mdaStmt.setString(4, "Y");
            mdaStmt.setTimestamp(5, new Timestamp(m_start_ts.getTime()));
            mdaStmt.setString(6, currTZ);
            mdaStmt.setTimestamp(7, new Timestamp(m_end_ts.getTime()));
            mdaStmt.setString(8, currTZ);
            
            mdaStmt.setString(9, getTargetName());
            mdaStmt.setString(10, appContainsAssoc);
            mdaStmt.setString(11, "weblogic_j2eeserver");
            mdaStmt.setString(12, "Y");
            mdaStmt.setTimestamp(13, new Timestamp(m_start_ts.getTime()));
            mdaStmt.setString(14, currTZ);
            mdaStmt.setTimestamp(15, new Timestamp(m_end_ts.getTime()));
            mdaStmt.setString(16, currTZ);
        
            mdaSet = mdaStmt.executeQuery();
            // When no later run exists, MIN over no rows still returns one row with NULL, so the
            // id becomes null, the info query matches nothing, and the interval stays the same.
            String analysis_run_id = "";
            if (mdaSet != null && mdaSet.next()) {
                analysis_run_id = mdaSet.getString(1);
              
            }

            // Only the statement and result set are closed; the connection is reused for the
            // second query.
            JDBCUtil.close(mdaStmt, mdaSet);
            // The info query unions the original and history tables, so the run is found in either
            // one.
            mdaStmt = conn.prepareStatement(SQL_GET_ANALYSIS_INFO);
            mdaStmt.setString(1, analysis_run_id);
            mdaStmt.setString(2, analysis_run_id);
            mdaSet = mdaStmt.executeQuery();
            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                // The stored dates are offset-corrected, but the displayed text formats the raw
                // timestamps with the run's zone.
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()),tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()),tz);
                //Format the date as per Weblogic Server's local time zone
                Locale lcl = getLocale();
                String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);
                String formattedEndTs = NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                resourceBundle = getResourceBundle();
                //Interval value will be in Weblogic Server's local time format that is local time zone of Weblogic Server
                Object messageParams[] = {formattedStartTs, formattedEndTs};
                this.setAnalysisInterval(java.text.MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), messageParams));
                logger.debug("SQL_NEXT_ANALYSIS_QUERY " + m_start_ts + " " + m_end_ts);
                // Recomputes both link flags against the interval just stored; UNION drops
                // identical rows, so this normally runs once.
                disableAtBoundaries();

            }

        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
            // The finally block still runs after this return and reloads the tree for whatever
            // interval is current.
            return;
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // Runs even after an SQLException, so the tree and the picker selection always reflect
            // the interval held at this point.
            historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts,m_end_ts);
            initializeInstanceData();
            // The first Next or Previous adds the history windows to the picker, because the new
            // interval may lie in the history tables.
            if(!historyInitDone){
               addToTimeWindowPickerFromHistory();
               historyInitDone =true;
            }
            updateSelectedTimeWindowObject();
        }


    }


    /**
     * get details for the previous analysis cycle
     */

    public void prevFinding() {

        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;

        try {
            conn = getConnection();
            String currTZ = TimeZone.getDefault().getID();
            // Mirrors nextFinding: each UNION half takes the largest run id among runs with
            // findings whose start and end are both earlier than the current ones, and the result
            // is the larger of the two.
            mdaStmt = conn.prepareStatement(SQL_GET_PREV_ANALYSIS_ID);
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, appContainsAssoc);
            mdaStmt.setString(3, "weblogic_j2eeserver");
            mdaStmt.setString(4, "Y");
            mdaStmt.setTimestamp(5, new Timestamp(m_start_ts.getTime()));
            mdaStmt.setString(6, currTZ);
            mdaStmt.setTimestamp(7, new Timestamp(m_end_ts.getTime()));
            mdaStmt.setString(8, currTZ);
            
            mdaStmt.setString(9, getTargetName());
            mdaStmt.setString(10, appContainsAssoc);
            mdaStmt.setString(11, "weblogic_j2eeserver");
            mdaStmt.setString(12, "Y");
            mdaStmt.setTimestamp(13, new Timestamp(m_start_ts.getTime()));
            mdaStmt.setString(14, currTZ);
            mdaStmt.setTimestamp(15, new Timestamp(m_end_ts.getTime()));
            mdaStmt.setString(16, currTZ);
                 
            mdaSet = mdaStmt.executeQuery();
            // At the first interval MAX returns NULL, the info query finds no row, and m_start_ts
            // and m_end_ts stay unchanged.
            String analysis_run_id = "";
            if (mdaSet != null && mdaSet.next()) {
                analysis_run_id = mdaSet.getString(1);
                
            }

            JDBCUtil.close(mdaStmt, mdaSet);
            mdaStmt = conn.prepareStatement(SQL_GET_ANALYSIS_INFO);
            mdaStmt.setString(1, analysis_run_id);
            mdaStmt.setString(2, analysis_run_id);
            mdaSet = mdaStmt.executeQuery();
            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()),tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()),tz);
                //Format the date as per Weblogic Server's local time zone
                Locale lcl = getLocale();
                String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);
                String formattedEndTs = NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                resourceBundle = getResourceBundle();
                //Interval value will be in Weblogic Server's local time format that is local time zone of Weblogic Server
                Object messageParams[] = {formattedStartTs, formattedEndTs};
                this.setAnalysisInterval(java.text.MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), messageParams));
                logger.debug("SQL_PREV_ANALYSIS_QUERY " + m_start_ts + " " + m_end_ts);
                disableAtBoundaries();
            }

        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
            return;
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // As in nextFinding, this runs whether or not the queries succeeded.
            historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts,m_end_ts);
            initializeInstanceData();
            if(!historyInitDone){
               addToTimeWindowPickerFromHistory();
               historyInitDone =true;
            }
            updateSelectedTimeWindowObject();
        }


    }

    
    /**
       * To disable Next and Previous links for last and first cycle respectively.
       */
      public void disableAtBoundaries() {

          Connection conn = null;
          PreparedStatement mdaStmt = null;
          ResultSet mdaSet = null;
          // Both links are enabled first, so a link is disabled only when its boundary query
          // matches the current interval; if a query fails, both stay enabled.
          setIsPreviousDisabled(false);
          setIsNextDisabled(false);
          logger.debug("INSIDE  disableAtBoundaries Current Selected Analysis: startDate="+m_start_ts+" endDate="+m_end_ts);

          try{

              conn = getConnection();
              // Each UNION half finds, per zone, the earliest bounds of the run with the lowest id
              // that has findings; only runs with IS_ACTIVE "N" are considered, and the cluster
              // type is fixed to weblogic_cluster here.
              mdaStmt =  conn.prepareStatement(FIRST_ANALYSIS_INTERVAL_QUERY);
                  mdaStmt.setString(1,"N");
                  mdaStmt.setString(2,getTargetName());
                  mdaStmt.setString(3, "weblogic_cluster");
                  mdaStmt.setString(4,appContainsAssoc);
                  mdaStmt.setString(5,"N");
                  mdaStmt.setString(6,getTargetName());
                  mdaStmt.setString(7, "weblogic_cluster");
                  mdaStmt.setString(8,appContainsAssoc);
                  
                  mdaSet  = mdaStmt.executeQuery();
                  // Only the first row is compared; when members have several zones, GROUP BY
                  // returns one row per zone and the others are ignored.
                  if (mdaSet != null && mdaSet.next()) {	            	    
                      Timestamp temp_start_ts = mdaSet.getTimestamp(1);
                      Timestamp temp_end_ts = mdaSet.getTimestamp(2);
                      String tz = mdaSet.getString(3);
                      // The boundary dates get the same offset correction as the current interval
                      // so that equal intervals compare equal. For example, if the earliest run
                      // converts to the same start and end as m_start_ts and m_end_ts, Previous is
                      // disabled.
                      Date startDate = MDACommonUtil.correctTimeOffset(new Date(temp_start_ts.getTime()),tz);
                      Date endDate = MDACommonUtil.correctTimeOffset(new Date(temp_end_ts.getTime()),tz);
                      logger.debug("INSIDE  disableAtBoundaries First Analysis startDate="+startDate+" and endDate ="+endDate);

                      if (temp_start_ts != null && temp_end_ts != null && startDate.compareTo(m_start_ts) == 0 && endDate.compareTo(m_end_ts) == 0)
                          
                      {
                          setIsPreviousDisabled(true);
                          logger.debug("setIsPreviousDisabled ");
                      }	            		
                      
                  }

                  // Closed before the variables are reused for the last-interval query, which has
                  // the same parameter layout.
                  JDBCUtil.close(mdaStmt, mdaSet);

                  // The latest-bounds counterpart of the query above; a match disables Next.
                  mdaStmt =  conn.prepareStatement(LAST_ANALYSIS_INTERVAL_QUERY);
                      mdaStmt.setString(1,"N");
                      mdaStmt.setString(2,getTargetName());
                      mdaStmt.setString(3, "weblogic_cluster");
                      mdaStmt.setString(4,appContainsAssoc);
                      mdaStmt.setString(5,"N");
                      mdaStmt.setString(6,getTargetName());
                      mdaStmt.setString(7, "weblogic_cluster");
                      mdaStmt.setString(8,appContainsAssoc);
                  
                  mdaSet  = mdaStmt.executeQuery();
                  if (mdaSet != null && mdaSet.next()) {

                      Timestamp temp_start_ts = mdaSet.getTimestamp(1);
                      Timestamp temp_end_ts = mdaSet.getTimestamp(2);
                      String tz = mdaSet.getString(3);
                      Date startDate = MDACommonUtil.correctTimeOffset(new Date(temp_start_ts.getTime()),tz);
                      Date endDate = MDACommonUtil.correctTimeOffset(new Date(temp_end_ts.getTime()),tz);
                      logger.debug("INSIDE  disableAtBoundaries Last Analysis startDate: "+startDate+ "and endDate="+endDate);

                      if (temp_start_ts != null && temp_end_ts != null && startDate.compareTo(m_start_ts) == 0 && endDate.compareTo(m_end_ts) == 0){
                          setIsNextDisabled(true);
                          logger.debug("setIsNextDisabled ");
                      }	
                      
                  }
                  JDBCUtil.close(mdaStmt, mdaSet);
             }
              catch (SQLException e) {
                      logger.error("SQLException: Unable to read table", e);
                      // On failure both flags stay false from the reset above, leaving both links
                      // enabled.
                      return;
                  }
                  finally {
                      JDBCUtil.close(conn, mdaStmt, mdaSet);
                  }    

     }

    /**
     * get the details of last analysis cycle
     */

    @Override
    @PostConstruct
    public void initializeData() {

        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        
        // Resolves the locale and caches the bundle before any message formatting in this method.
        getLocale();
        resourceBundle = getResourceBundle();
        
    // Both the target name and type are required; otherwise only the missing-parameter message is
    // set and no query runs.
    if(getTargetName() != null && getTargetType() != null ) {
    	//should get domain name on basis of weblogic cluster target name
        try {	        
        	conn = getConnection();
        	// Here the cluster is the association destination and the domain the source; only the
        	// first domain name is kept.
        	mdaStmt = conn.prepareStatement(SQL_DOMAIN_FOR_CLUSTER_QUERY);
            mdaStmt.setString(1,appContainsAssoc);
            mdaStmt.setString(2, getTargetName());
            mdaStmt.setString(3,"weblogic_cluster");
            mdaStmt.setString(4,"weblogic_domain");
            mdaSet = mdaStmt.executeQuery();
            if (mdaSet != null && mdaSet.next()) {
                logger.debug("INSIDE  SQL_DOMAIN_FOR_CLUSTER_QUERY");
                setDomainForCluster(mdaSet.getString(1));
            
            }
                

            JDBCUtil.close(mdaStmt, mdaSet);
            
            //check if mda is enabled for given target
            mdaStmt = conn.prepareStatement(SQL_MDA_ENABLED_QUERY); 
            mdaStmt.setString(1, "Y");
            mdaStmt.setString(2, getTargetName());
            mdaStmt.setString(3, getTargetType());
            mdaStmt.setString(4, appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();
            if (mdaSet != null && mdaSet.next()) {
                logger.debug("CHECKING IF MDA IS ENABLED FOR CLUSTER : "+mdaSet.getInt(1));
                // Any positive count hides the control-page link.
                if(mdaSet.getInt(1)>0)
                    controlPageLinkRendered = false;
                logger.debug("INSIDE  SQL_MDA_ENABLED_QUERY");
            }

            JDBCUtil.close(mdaStmt, mdaSet);
            
            // The 24-hour query takes the run with the highest id among those with findings that
            // start at or after one day before now, truncated to the hour.
            if(getStartTime() == null && getEndTime() == null)
            {
            mdaStmt = conn.prepareStatement(LAST_24HRS_ANALYSIS_INTERVAL_QUERY);
            mdaStmt.setString(1,"N");
            mdaStmt.setString(2,getTargetName());
            mdaStmt.setString(3, "weblogic_cluster");
            mdaStmt.setString(4,appContainsAssoc);
            }
            else {
                // The given start and end are parsed and offset-corrected with the cluster's
                // timezone, then bound with the JVM zone so ADJUST_TZ converts them per run.
                String currTz = TimeZone.getDefault().getID();
                Date st_ts = MDACommonUtil.getDateForGivenLongStr(getStartTime());                
                Date end_ts = MDACommonUtil.getDateForGivenLongStr(getEndTime());
                st_ts = MDACommonUtil.correctTimeOffset(st_ts,MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType()));
                end_ts = MDACommonUtil.correctTimeOffset(end_ts,MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType()));   
                logger.debug("Cluster LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL query:" + LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL);
                logger.debug("st_ts:" + st_ts + "  ed_ts:" + end_ts);
            	Timestamp st = new Timestamp(st_ts.getTime());
                Timestamp ed = new Timestamp(end_ts.getTime());
                // Selects the run with the highest id among those with findings lying fully inside
                // the given start and end.
                mdaStmt = conn.prepareStatement(LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL);
                mdaStmt.setString(1,"N");
                mdaStmt.setString(2,getTargetName());
                mdaStmt.setString(3, "weblogic_cluster");
                mdaStmt.setString(4,appContainsAssoc);
                mdaStmt.setTimestamp(5, st);
                mdaStmt.setString(6,currTz);
                mdaStmt.setTimestamp(7, ed);
                mdaStmt.setString(8,currTz);
            }
            mdaSet  = mdaStmt.executeQuery();
            // One row comes back per zone group; with several rows the last one sets the interval,
            // its zone and the text.
            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                // Kept for timeWindowSelected, which formats picker dates with this zone.
                m_tz= tz;
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()),tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()),tz);
                logger.debug("inside initializeData SQL_LAST_ANALYSIS_QUERY start_ts=" + m_start_ts + " and end_ts=" + m_end_ts);
                if (m_start_ts != null && m_end_ts != null) {
                	//Format the date as per Weblogic Server's local time zone
                	Locale lcl = getLocale();
                    String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);
                    String formattedEndTs = NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                    //Interval value will be in Weblogic Server's local time format that is local time zone of Weblogic Server
                    Object messageParams[] = {formattedStartTs, formattedEndTs};
                    this.setAnalysisInterval(java.text.MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), messageParams));
                   // Must follow the assignments above because it compares against the new dates.
                   disableAtBoundaries();
                   // Marks that an interval was found, so the finally block loads the findings
                   // tree.
                   isFindingIn24Hours = true;
                }

            }
               
            JDBCUtil.close(mdaStmt, mdaSet);
            
            
            // Uses the connection still open here; any SQLException inside it is logged there and
            // not propagated.
            setTargetsForCluster(conn);
            
    } catch (SQLException e) {
      logger.error("SQLException: Unable to read table", e);
      // The finally block still runs, building the picker and loading the tree if an interval was
      // found earlier.
      return;
    } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // Reset so that the first Next, Previous or time-range change merges the history
            // windows.
            historyInitDone=false;
            // Fills the picker with original-table windows only if no model exists yet.
            populateTimeWindowPickerModel();
            if(isFindingIn24Hours){
                historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts,m_end_ts);
                // postConstruct is true only across this call, so initializeInstanceData counts
                // past findings with the single-table query instead of summing the original and
                // history tables.
                postConstruct = true;
                initializeInstanceData();
                postConstruct = false;
                // Runs after the tree is loaded so the picker highlights the chosen interval.
                updateSelectedTimeWindowObject();
            }
                   
        }

        }
    else {
    	isReqParamMissing = "yes";
    	// The empty string is passed as the third argument to getMissingParams, and the result
    	// fills the MISSING_URL_PARAMETER message.
    	String params = MDACommonUtil.getMissingParams(getTargetName(), getTargetType(), "");
    	Object messageParams[] = {params};
    	missingParams = java.text.MessageFormat.format(getResourceBundle().getString("MISSING_URL_PARAMETER"), messageParams);
    }
        
  }

    /**
       * Loads the findings of the selected analysis interval as parent nodes,
       * each with the affected targets of the cluster as its children.
       */


      public void initializeInstanceData() {

          Connection conn = null;
          // Replaced before connecting, so a failed connection leaves the page with an empty tree
          // rather than the previous one.
          m_findingsList = new ArrayList<>();
          PreparedStatement mdaStmt = null;
          PreparedStatement tempStmt = null;
          ResultSet mdaSet = null;
          ResultSet tempSet = null;

          try{
                  conn = getConnection();
                  // The JVM zone is paired with every bound timestamp so that ADJUST_TZ converts
                  // it to each run's zone.
                  String currTZ =  TimeZone.getDefault().getID();
                  // Loads the distinct finding texts and description ids for member runs whose
                  // bounds equal the current interval, excluding findings hidden with "Y".
                  mdaStmt =  conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_PARENT_NODES_QUERY, historyFlag));
                  logger.debug("initializeInstanceData SQL_MDA_PARENT_NODES_QUERY :" +m_start_ts+" "+ m_end_ts+" "+getTargetName());
                  mdaStmt.setString(1, "Y");
                  mdaStmt.setTimestamp(2, new java.sql.Timestamp(m_start_ts.getTime()));
                  mdaStmt.setString(3, currTZ);
                  mdaStmt.setTimestamp(4, new java.sql.Timestamp(m_end_ts.getTime()));
                  mdaStmt.setString(5, currTZ);
                  mdaStmt.setString(6, getTargetName());
                  mdaStmt.setString(7, getTargetType());
                  mdaStmt.setString(8,appContainsAssoc);
                  mdaStmt.setString(9,"weblogic_j2eeserver");  
                  mdaSet = mdaStmt.executeQuery();
                  while(mdaSet != null && mdaSet.next())
                  {
                      DomainFindingsParentNode r_table = new DomainFindingsParentNode();
                      
                      getLocale();
                      resourceBundle = getResourceBundle();
                      // finding_text_nls is used as a resource key, so a parent's name and display
                      // name are both the localized text.
                      r_table.setName(resourceBundle.getString(mdaSet.getString(1)));
                      r_table.setDisplayName(resourceBundle.getString(mdaSet.getString(1)));
                      r_table.setFindingsDescId(mdaSet.getInt(2));
                      // Parents carry no component or type; their count starts at 0 and is
                      // replaced once their children are loaded.
                      r_table.setComponent(null);
                      r_table.setType(null);    	    		 
                      r_table.setTargetCount(0);
                      r_table.setPast24(null);
                      r_table.setPast6(null);
                      r_table.setIsParent(true); 

                      m_findingsList.add(r_table);

                  }

                  JDBCUtil.close(mdaStmt, mdaSet);

                  List<DomainFindingsParentNode> r_childList = null;
                  // Prepared once and re-bound for each parent below.
                  mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CHILD_NODES_QUERY, historyFlag));

              for(int i=0; i<m_findingsList.size(); i++)
                      {

                          mdaStmt.setTimestamp(1, new java.sql.Timestamp(m_start_ts.getTime()));
                          mdaStmt.setString(2, currTZ);
                          mdaStmt.setTimestamp(3, new java.sql.Timestamp(m_end_ts.getTime()));
                          mdaStmt.setString(4, currTZ);
                          mdaStmt.setInt(5, m_findingsList.get(i).getFindingsDescId());
                          mdaStmt.setString(6, getTargetName());
                          mdaStmt.setString(7, getTargetType());
                          mdaStmt.setString(8,appContainsAssoc);
                          mdaSet = mdaStmt.executeQuery();	    			


                          // A fresh list per parent holds that finding's affected members.
                          r_childList = new ArrayList<>();

                          // With historyFlag or postConstruct set, the single-table count query is
                          // used, on history tables when historyFlag is set; otherwise the query
                          // adds original and history counts. This statement is prepared again for
                          // every parent.
                          if(historyFlag || postConstruct)
                          tempStmt =  conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY, historyFlag));
                          else
                          tempStmt =  conn.prepareStatement(SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY_BOTH_TABLES); 
                          while(mdaSet != null && mdaSet.next()){

                              DomainFindingsParentNode c_table = new DomainFindingsParentNode();
                              logger.debug("INSIDE  SQL_MDA_CHILD_NODES_QUERY while");
                              c_table.setFindingsDescId(m_findingsList.get(i).getFindingsDescId());
                              c_table.setName(mdaSet.getString(1));
                              c_table.setDisplayName(mdaSet.getString(2));
                              c_table.setType(mdaSet.getString(3));
                              String node_tag = mdaSet.getString(4);
                              //added finding_det_id so that the link shd redirect to the appropriate FindingDetails page
                              c_table.setFindingDetId(mdaSet.getInt(5)+"");
                              // A null target count marks a child row; only parents get a number.
                              c_table.setTargetCount(null);
                              // Defaults of "0" remain when the count query returns no row.
                              c_table.setPast24("0");
                              c_table.setPast6("0");
                              
                              //get the finding type resource bundle name
                              String findCode = mdaSet.getString(6);
                              // The finding type from the code, together with the node tag,
                              // selects the component label's resource name.
                              String findingType = MDACommonUtil.getFindingType(findCode);
                              c_table.setComponent(MDACommonUtil.getResourceName(findingType, node_tag));
                              
                              
                              // EJB0001 and EJB0002 go to the EJB detail, TP0001 to the thread
                              // detail, JDBC0001 to JDBC0003 to the JDBC detail, any code
                              // containing "JMS" to the JMS detail, and any other code to the
                              // basic detail. Only the JMS test is case-sensitive.
                              if(findCode.equalsIgnoreCase("EJB0001") || findCode.equalsIgnoreCase("EJB0002")){
                                  c_table.setWhichFinding(navigationToEJB);	          
                              }else if(findCode.equalsIgnoreCase("TP0001")){
                                  c_table.setWhichFinding(navigationToThread);
                              }else if(findCode.equalsIgnoreCase("JDBC0001") || findCode.equalsIgnoreCase("JDBC0002") || findCode.equalsIgnoreCase("JDBC0003")){
                                  c_table.setWhichFinding(navigationToJDBC); 
                              }else if(findCode.indexOf("JMS")!=-1){
                                  c_table.setWhichFinding(navigationToJMS);	
                              }else {
                                  c_table.setWhichFinding(navigationToBasic);
                              }
                              c_table.setNodesId(mdaSet.getInt(7));

                              // Parameters 1 to 6 feed the two subqueries shared by both query
                              // shapes: is_hidden, description id and node id for the 6-hour and
                              // 24-hour counts.
                              tempStmt.setString(1, "Y");
                              tempStmt.setInt(2, c_table.getFindingsDescId());
                              tempStmt.setInt(3, c_table.getNodesId());
                              tempStmt.setString(4, "Y");
                              tempStmt.setInt(5, c_table.getFindingsDescId());
                              tempStmt.setInt(6, c_table.getNodesId());
                              // pos is where the outer query's parameters begin. With the
                              // single-table query they run from 7 to 12; with the both-tables
                              // query the six extra subquery parameters come first, so the outer
                              // ones run from 13 to 18.
                              int pos=0;
                              if(historyFlag || postConstruct)
                              pos=7;
                              else{
                              tempStmt.setString(7, "Y");
                              tempStmt.setInt(8, c_table.getFindingsDescId());
                              tempStmt.setInt(9, c_table.getNodesId());
                              tempStmt.setString(10, "Y");
                              tempStmt.setInt(11, c_table.getFindingsDescId());
                              tempStmt.setInt(12, c_table.getNodesId());
                              pos=13;
                              }
                              // The child's target name with type weblogic_j2eeserver picks that
                              // member's run for the current interval. Its counts cover runs
                              // starting after the current start minus 0.25 day (6 hours) or 1 day
                              // and ending by the current end; for a 10:00 to 10:15 run, last6
                              // counts runs starting after 04:00.
                              tempStmt.setString(pos++, c_table.getName());
                              tempStmt.setString(pos++, "weblogic_j2eeserver");                            
                              tempStmt.setTimestamp(pos++, new Timestamp(m_start_ts.getTime()));
                              tempStmt.setString(pos++, currTZ);
                              tempStmt.setTimestamp(pos++, new Timestamp(m_end_ts.getTime()));
                              tempStmt.setString(pos++, currTZ);
                              tempSet = tempStmt.executeQuery();

                              // Only the first row is read; the counts come back as strings for
                              // the node's string fields.
                              if(tempSet != null && tempSet.next()){
                              c_table.setPast6(tempSet.getString(1));
                              c_table.setPast24(tempSet.getString(2));	            	      
                              }	            	   
                                      
                              c_table.setIsParent(false);
                              logger.debug("Added : " + c_table.getName() + " for : " +    m_findingsList.get(i).getName());
                              r_childList.add(c_table);
                              // The result set is closed for each child while the statement is
                              // reused for the next child.
                              JDBCUtil.close( tempSet);
                               
                          }
                          // Closes this parent's count statement before the next parent prepares
                          // its own.
                          JDBCUtil.close(tempStmt);
                          JDBCUtil.close(mdaSet);

                          // The parent's count comes from getTargetCountWithFindings over the
                          // children just built, then the children are attached.
                          m_findingsList.get(i).setTargetCount(MDACommonUtil.getTargetCountWithFindings(r_childList));
                          m_findingsList.get(i).setChildren(r_childList);
                      }


              JDBCUtil.close(mdaStmt);
              }
              catch (SQLException e) {
                logger.error("SQLException: Unable to read table", e);
                // The finally block still closes everything; parents loaded before the failure
                // remain in m_findingsList.
                return;
              }
              finally {
                      // Closes whichever count statement and result set were open at the time of
                      // exit, then the connection and main statement.
                      JDBCUtil.close(tempStmt,  tempSet);
                      JDBCUtil.close(conn, mdaStmt, mdaSet);
                      
              }

              }

     
    public void setAnalysisInterval(String analysisInterval) {
        this.analysisInterval = analysisInterval;
    }

    public String getAnalysisInterval() {
        return analysisInterval;
    }
    
    public void setFindingsList(List<DomainFindingsParentNode> m_findingsList) {
            this.m_findingsList = m_findingsList;
    }

    public List<DomainFindingsParentNode> getFindingsList() {
        // Logs on every call, which may happen many times per page render.
        logger.debug("ClusterFindingsSummaryModel getFindingsList ");
            return m_findingsList;
    }

    public void setIsNextDisabled(boolean isNextDisabled) {
        this.isNextDisabled = isNextDisabled;
    }

    public boolean getIsNextDisabled() {
        return isNextDisabled;
    }

   
    public void setIsPreviousDisabled(boolean isPreviousDisabled) {
        this.isPreviousDisabled = isPreviousDisabled;
    }

    public boolean getIsPreviousDisabled() {
        return isPreviousDisabled;
    }
    //added for identifying targets
    public List<String> getTargetsforCluster() {
        return m_targetsForCluster;
    }
    
    public void setDomainForCluster(String domainForCluster){
        this.domainForCluster = domainForCluster;
    }
    
    public String getDomainForCluster(){
        return domainForCluster;
    }
    
    //Added for rendering the link on Cluster Findings page
    public void setControlPageLinkRendered(boolean controlPageLinkRendered) {
        this.controlPageLinkRendered = controlPageLinkRendered;
    }

    public boolean getControlPageLinkRendered() {
        return controlPageLinkRendered;
    }
    
    /**
     * Uses the caller's connection and does not close it; the caller's finally block closes it. On
     * failure the list keeps whatever names were read.
     */
    private void setTargetsForCluster(Connection conn){
        m_targetsForCluster = new ArrayList<>();
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        try{
            
            mdaStmt =  conn.prepareStatement(TARGETS_FOR_CLUSTER_QUERY);
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, getTargetType());
            mdaStmt.setString(3,appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();
            while(mdaSet != null && mdaSet.next()){

                String temp = mdaSet.getString(1);
                logger.debug("TARGETS_FOR_CLUSTER_QUERY " +temp);
                m_targetsForCluster.add(temp);
            }

        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
            return;
            }
            finally {
            JDBCUtil.close(mdaStmt, mdaSet);
            }
        }

    public void setStartTime(String startTime) {

        this.startTime = startTime;
    }

    public String getStartTime() {
        return startTime;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public TimeRangeModel getViewTimeRangeModel() {
        // Built once from startTime and endTime at the first call; later changes to those strings
        // do not rebuild it.
        if (m_viewTimeRange == null) {
        	if(targetTimezone == null)
            targetTimezone = MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType());
            m_viewTimeRange = MDACommonUtil.getViewTimeRangeModel(getStartTime(), getEndTime(), targetTimezone);
            // Registering this bean makes timeRangeChanged fire on range changes.
            m_viewTimeRange.addTimeRangeListener(this);
        }
        return m_viewTimeRange;
    }
    
    /**
     * Returns the ResourceBundle to be used for this bean
     * @return the resource bundle for this bean
     */
    private ResourceBundle getResourceBundle ()
    {            	    	
    	// The locale is read on every call but used only when the bundle is first loaded.
    	Locale locale = getLocale(); 
        if(resourceBundle == null)
           resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);
     	
        return resourceBundle;
    }
    
    public String getIsReqParamMissing() {
    	return isReqParamMissing;
    }

    public String getMissingParams() {
    	return missingParams;
    }
    /**
     * When the range changes, adds the time windows from the history tables once
     * @param event
     */
    public void timeRangeChanged(TimeRangeEvent event) {
        // A range change adds the history windows only once, sharing the historyInitDone guard
        // with nextFinding and prevFinding.
        if(!historyInitDone){
          addToTimeWindowPickerFromHistory();
          historyInitDone =true;
        }
    }
}
