/*
 * Loads the findings of one analysis window for a domain target and exposes them to a page as a
 * two-level tree: one parent row per finding description, with one child row per server node that
 * has that finding. initializeData runs after construction. It checks whether any server under the
 * domain has an enabled configuration, picks the latest window (from the last day or from a
 * requested range), sets the boundary flags, fills the time window picker and builds the tree.
 * nextFinding, prevFinding and timeWindowSelected move m_start_ts and m_end_ts to another window,
 * then recompute historyFlag, rebuild the tree through initializeInstanceData and reselect the
 * picker entry. Most queries resolve the domain's servers as targets linked by
 * app_composite_contains, either directly to the domain or through one of its clusters. Each
 * querying method except setTargetsForDomain opens its own connection through getConnection and
 * closes it in finally.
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
 * The Backing bean for mda finding pages.
 */
public class DomainFindingsSummaryModel  extends EMASObject  implements TimeRangeListener
{
    /**
     * Rows of the tree table, as parents in the order the parent query returns them, each carrying
     * its server children. initializeInstanceData rebuilds the list from scratch on every call.
     */
    private java.util.List<DomainFindingsParentNode> m_findingsList;
    /**
     * Start and end of the selected analysis window, stored after MDACommonUtil.correctTimeOffset
     * so that they compare equal to the picker's windows, which are converted the same way. Both
     * are null until a window has been found.
     */
    private Date m_start_ts=null, m_end_ts=null ;
    /**
     * Time zone of the selected window, read from OBJ_TIME_ZONE in initializeData.
     * timeWindowSelected falls back to the target's own zone when this is still null.
     */
    private String m_tz = null;
    private String analysisInterval = "";//i18N(analysis start time, end time and timezone)
    public static final String BEAN_NAME = "viewScope.emas_model_mda_DomainFindingsSummaryModel";
    private static final LoggerWrapper logger = LoggerWrapper.getLogger(DomainFindingsSummaryModel.class);
    /**
     * Association type bound into the target-resolution subqueries, both for the domain-to-cluster
     * link and for the domain- or cluster-to-server link.
     */
    private static final String appContainsAssoc = "app_composite_contains";
    private boolean isNextDisabled = true; //start with true indicating next is greyed out
    private boolean isPreviousDisabled = true;//start with true indicating previous is greyed out.
    /**
     * Picker entry whose start and end equal m_start_ts and m_end_ts. When several entries match,
     * the last one is kept. When none matches, the previous value stays.
     */
    private TimeWindow selectedTimeWindow = null;
    /**
     * Cleared by initializeData when at least one server of the domain has an enabled
     * configuration row. It stays true otherwise, including when that check fails.
     */
    private boolean controlPageLinkRendered= true;
    /**
     * Set by initializeData only when it found a window with both timestamps; only then does it
     * build the tree and select the picker entry. No code in this class sets it back to false.
     */
    private boolean isFindingIn24Hours = false;
    /**
     * Names of the domain's servers that have a configuration row, filled by setTargetsForDomain.
     */
    private List<String> m_targetsForDomain ;
    /**
     * Created lazily by getViewTimeRangeModel, which also registers this bean as its listener.
     */
    private TimeRangeModel m_viewTimeRange;
    /**
     * Target time zone, looked up once and reused when the time range model is created.
     */
    private String targetTimezone;
    /**
     * Optional requested range bounds, as strings parsed by MDACommonUtil.getDateForGivenLongStr.
     * When both are null, initializeData uses the latest run of the last day instead.
     */
    private String startTime = null;
    private String endTime   = null;
    /**
     * Holds the strings "yes" or "no". initializeData sets it to "yes" when the target name or
     * type is absent, and then runs no query.
     */
    private String isReqParamMissing = "no";
    /**
     * Localized MISSING_URL_PARAMETER message built from the names of the absent parameters.
     */
    private String missingParams = "";
    /**
     * Message bundle cached by getResourceBundle after its first load.
     */
    ResourceBundle resourceBundle;
    
    //The following strings identify the URL of the investigation details pages depending on the finding
    private static String navigationToJDBC = "goto_mda/findingDetail";   
    // Redirect the ejb finding
    private static String navigationToEJB ="goto_mda/findingEjbDetail";
    /**
     * Navigation outcomes that initializeInstanceData stores on each child row according to its
     * finding code; a code matching no rule gets navigationToBasic.
     */
    private static String navigationToThread = "goto_mda/findingThreadDetail";
    private static String navigationToBasic = "goto_mda/basicFindingDetail";
    private static String navigationToJMS = "goto_mda/findingJmsDetail";

    /**
     * These flags belong to each instance of this bean, so every page view keeps its own values.
     */
    private boolean historyInitDone = false;
    /**
     * True when MDACommonUtil.isAnalysisFromOriginalTable reports that the selected window is not
     * in the original tables. It is passed to replaceTableNamesInQuery so the tree queries read
     * the matching tables, and it must be updated before every initializeInstanceData call.
     */
    private boolean historyFlag = false;
    /**
     * True only while initializeData is calling initializeInstanceData. It makes the past-interval
     * counts use the single-table query even when historyFlag is false.
     */
    private boolean postConstruct = false;

    /**
     * Distinct finding descriptions of the window. It joins runs whose start and end equal the
     * window bounds, after MGMT_GLOBAL.ADJUST_TZ converts them into each run's zone, to their
     * non-hidden finding details. Only runs of servers reached from the domain, directly or
     * through a cluster, are kept. It has thirteen placeholders, bound in initializeInstanceData.
     */
    private static final String SQL_MDA_PARENT_NODES_QUERY =
        "select distinct(F.finding_text_nls), f.FINDINGS_DESC_ID"
        +" from emas_mda_findings_desc f, emas_mda_finding_det i, mgmt_targets t, gc_assoc_instances ai, emas_mda_analysis_run ar"
        +" where ar.analysis_run_id = i.analysis_run_id and i.findings_desc_id = f.findings_desc_id and i.is_hidden <> ? and t.target_guid = ar.target_guid and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)"
        +" and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN "
        +" (select target_guid from mgmt_targets where target_name = ? and target_type=?"
        +" UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1"
        +" where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?)"
        +" and ai.assoc_type = ? and t.target_type= ?";
    
    /**
     * Child rows for one finding description: each server node with that finding in the window,
     * together with its node tag, node id, detail id and finding code. It has thirteen
     * placeholders. Unlike the parent query, it binds no target type for the server.
     */
    private static final String SQL_MDA_CHILD_NODES_QUERY =
        "Select distinct t.target_name, t.display_name, t.target_type, n.node_tag, n.nodes_id, i.finding_det_id, f.finding_code from"
        +" mgmt_targets t, emas_mda_analysis_run ar, emas_mda_finding_det i, gc_assoc_instances ai,"
        +" emas_mda_nodes n, emas_mda_findings_desc f"
        +" where t.target_guid = ar.TARGET_GUID and ar.analysis_run_id = i.analysis_run_id"
        +" and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)"
        +" and i.findings_desc_id = ? and i.is_hidden <> ? and n.nodes_id = i.nodes_id and t.target_guid = ai.dest_me_guid and i.findings_desc_id = f.findings_desc_id and ai.source_me_guid IN "
        +" (select target_guid from mgmt_targets where target_name = ? and target_type=?"
        +" UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1"
        +" where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid"
        +" and ai1.assoc_type = ? and t1.target_type = ?)"
        +" and ai.assoc_type = ? ";
    
    /**
     * For one server, node and finding, last6 counts the non-hidden details in runs that start
     * less than 0.25 day before the window's run and end no later than it, summed over the live
     * and history tables. last24 does the same with 1 day. Example: for a window run of 10:00 to
     * 11:00, last6 covers runs starting after 04:00 and ending by 11:00. It has eighteen
     * placeholders: twelve in the four subqueries and six in the outer query.
     */
    private static final String SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY_BOTH_TABLES = 
        "SELECT (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS)  "
        +"+ (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS" +
        	") as last6, " +
        	"(SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS )  "
        +"+ (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS " +
        	") as last24 from mgmt_targets t, emas_mda_analysis_run ar "
        +"where t.target_guid = ar.TARGET_GUID and t.target_name = ? "
        +"and t.target_type = ? and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
        +"and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)";   
        
   /**
    * Same counts as the both-tables variant, but over a single table pair that
    * replaceTableNamesInQuery may rewrite. It has twelve placeholders: six for the two subqueries
    * and six for the outer query.
    */
   private static final String SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY = 
        "SELECT (SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 0.25 AND AR1.END_TS <= AR.END_TS) as last6,"
        +"(SELECT COUNT(I1.FINDING_DET_ID) FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 "
        +"WHERE i1.is_hidden <> ? and ar1.target_guid = t.target_guid and ar1.analysis_run_id = i1.analysis_run_id "
        +"and i1.findings_desc_id = ? and i1.nodes_id = ? "
        +"and AR1.START_TS > AR.START_TS - 1 AND AR1.END_TS <= AR.END_TS ) as last24 from mgmt_targets t, emas_mda_analysis_run ar "
        +"where t.target_guid = ar.TARGET_GUID and t.target_name = ? "
        +"and t.target_type = ? and ar.start_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
        +"and ar.end_ts = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE)";
   
   /**
    * One row per distinct window (start, end, zone) among the runs of the domain's servers that
    * have non-hidden details. TOTAL is the number of distinct finding descriptions in that window.
    * It has nine placeholders.
    */
   private static final String GRAPH_ANALYSIS_INTERVAL_QUERY= "SELECT AR.START_TS STR_TIME1, AR.END_TS END_TIME1, AR.OBJ_TIME_ZONE TZ, COUNT(UNIQUE F.FINDINGS_DESC_ID) TOTAL FROM EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I, MGMT_TARGETS T, gc_assoc_instances ai, emas_mda_findings_desc f  WHERE "
       +"I.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID and f.findings_desc_id = i.findings_desc_id and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN  (select target_guid from mgmt_targets where target_name = ? and target_type=? "
       +"UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "
       +"where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "
       + "and ai1.assoc_type = ? and t1.target_type = ?) "
        +"and ai.assoc_type = ? and t.target_type = ? "
        +" AND I.IS_HIDDEN <> ? GROUP BY AR.START_TS, AR.END_TS, AR.OBJ_TIME_ZONE";
   
   /**
    * For each server, each half keeps the run with the highest id among that server's runs that
    * have details. The outer query then takes the maximum start and end per time zone, merged
    * across the live and history halves. It has sixteen placeholders, eight per half.
    */
   private static final String LAST_ANALYSIS_INTERVAL_QUERY =
   "SELECT MAX(TEMP.START_TS), MAX(TEMP.END_TS), TEMP.OBJ_TIME_ZONE FROM "
      
           + "( (SELECT MAX(AR.START_TS) AS START_TS, MAX(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and "
           + "ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN  (select target_guid from mgmt_targets where target_name = ? and target_type=? UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, "
           + "gc_assoc_instances ai1 where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?) and "
           + "ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 "
           + "WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) GROUP BY AR.OBJ_TIME_ZONE) UNION " + 

                  "(SELECT MAX(AR.START_TS) AS START_TS, MAX(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar, MGMT_TARGETS T, gc_assoc_instances ai "+
                  "WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN  (select target_guid from mgmt_targets where target_name = ? and target_type=? "+
                  "UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "+
                  "where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?) "+
                  "and ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) "+
                  "FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 "+
                  "WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) GROUP BY AR.OBJ_TIME_ZONE) " +
          ") TEMP  group by TEMP.OBJ_TIME_ZONE";		
   
   /**
    * Same as the latest-run query but over the live tables only, and limited to runs starting at
    * or after TRUNC(SYSDATE - 1, 'HH'). At 14:37 that bound is 14:00 on the previous day. It has
    * eight placeholders.
    */
   private static final String LAST_24HRS_ANALYSIS_INTERVAL_QUERY =
       "SELECT MAX(AR.START_TS), MAX(AR.END_TS), AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? "
       +"and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN "
       +" (select target_guid from mgmt_targets where target_name = ? and target_type=? "
       +"UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "
       +"where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "
       +"and ai1.assoc_type = ? and t1.target_type = ?) "
       +"and ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = " +
               "(SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 " +
       		"where AR1.START_TS >= TRUNC(SYSDATE - 1, 'HH') AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID " +
       		"AND AR1.TARGET_GUID = T.TARGET_GUID)) GROUP BY AR.OBJ_TIME_ZONE";
   
   /**
    * Latest run with details per server whose start and end both fall inside a requested range,
    * taking the maximum per zone. Placeholders 9 to 12 carry the range bounds with the JVM default
    * zone id for ADJUST_TZ.
    */
   private static final String LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL =
       "SELECT MAX(AR.START_TS), MAX(AR.END_TS), AR.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? "
       +"and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN "
       +" (select target_guid from mgmt_targets where target_name = ? and target_type=? "
       +"UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "
       +"where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "
       +"and ai1.assoc_type = ? and t1.target_type = ?) "
       +"and ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = " +
               "(SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 " +
       		"where AR1.START_TS >= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) AND AR1.END_TS <= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) " +
       		"AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID " +
       		"AND AR1.TARGET_GUID = T.TARGET_GUID)) GROUP BY AR.OBJ_TIME_ZONE";
   
   /**
    * Mirror of the latest-run query using MIN: the earliest run with details per server, then the
    * minimum start and end per zone, over the live and history tables. It has sixteen
    * placeholders.
    */
   private static final String FIRST_ANALYSIS_INTERVAL_QUERY =
           "SELECT MIN(TEMP.START_TS), MIN(TEMP.END_TS), TEMP.OBJ_TIME_ZONE FROM "
      
               + "( (SELECT MIN(AR.START_TS) AS START_TS, MIN(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN ar, MGMT_TARGETS T, gc_assoc_instances ai WHERE ar.IS_ACTIVE = ? and "
               + "ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid and ai.source_me_guid IN  (select target_guid from mgmt_targets where target_name = ? and target_type=? UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, "
               + "gc_assoc_instances ai1 where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid and ai1.assoc_type = ? and t1.target_type = ?) and "
               + "ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN ar1 where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 "
               + "WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID AND AR1.TARGET_GUID = T.TARGET_GUID)) group by AR.OBJ_TIME_ZONE) " 
        
               + " UNION " 
               + "( SELECT MIN(AR.START_TS) AS START_TS, MIN(AR.END_TS) AS END_TS, AR.OBJ_TIME_ZONE AS OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar, MGMT_TARGETS T, gc_assoc_instances ai "
               + "WHERE ar.IS_ACTIVE = ? and ar.target_guid = t.target_guid and t.target_guid = ai.dest_me_guid "
               + "and ai.source_me_guid IN (select target_guid from mgmt_targets where target_name = ? and target_type = ? "
               + "UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 " 
               + "where t2.target_name = ? and t2.target_type = ? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "  
               + "and ai1.assoc_type = ? and t1.target_type = ?) and ai.assoc_type = ? and AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ar1 "
               + "where EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID "
               + "AND AR1.TARGET_GUID = T.TARGET_GUID)) group by AR.OBJ_TIME_ZONE  ) ) TEMP  group by TEMP.OBJ_TIME_ZONE";
           
   /**
    * Names of the domain's servers, reached directly or through a cluster, that have any
    * configuration row regardless of its is_enabled value. It has seven placeholders.
    */
   private static final String TARGETS_FOR_DOMAIN_QUERY =
       "SELECT T.TARGET_NAME FROM MGMT_TARGETS T, gc_assoc_instances ai WHERE t.target_guid = ai.dest_me_guid "
        + "and exists( select tc.is_enabled from emas_mda_target_config tc where t.target_guid = tc.target_guid ) "
       +"and ai.source_me_guid IN (select target_guid from mgmt_targets where target_name = ? and target_type=? "
       +"UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "
       +"where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "
       +"and ai1.assoc_type = ? and t1.target_type = ?) "
       +"and ai.assoc_type = ?";
       
        
    /**
     * Start, end and zone of one run id, looked up in both the live and history tables. Both
     * placeholders take the same id.
     */
    private static final String SQL_GET_ANALYSIS_INFO =
        "SELECT AR2.START_TS, AR2.END_TS,AR2.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN AR2 WHERE AR2.ANALYSIS_RUN_ID = ? UNION "
        + "SELECT AR2.START_TS, AR2.END_TS,AR2.OBJ_TIME_ZONE FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR2 WHERE AR2.ANALYSIS_RUN_ID = ?";
        

    /**
     * Smallest run id with a non-hidden detail among runs that start and end strictly after the
     * current window. Servers are those linked to the named target in one or two
     * app_composite_contains hops. The outer MIN merges the live and history halves, and there are
     * twelve placeholders per half, 24 in all.
     */
    private static final String SQL_GET_NEXT_ANALYSIS_ID =
                    "SELECT MIN(TEMP.analysis_run_id) from ( " +
                    "(select min(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN ar, emas_mda_finding_det det, "
	                    + "(select d.target_guid " +
                      "  from gc_assoc_instances a, mgmt_targets s, mgmt_targets d " +
                      "  where s.target_guid = a.source_me_guid " +
                      "  and a.dest_me_guid = d.target_guid " +
                      "  and s.target_name = ? " +
                      "  and a.assoc_type = ? and d.target_type = ? union "+
                      "select d.target_guid " +
                      "  from gc_assoc_instances a1, gc_assoc_instances a2, mgmt_targets s, mgmt_targets d " +
                      "  where s.target_guid = a1.source_me_guid " +
                      "  and a1.dest_me_guid = a2.source_me_guid " +
                      "  and a2.dest_me_guid = d.target_guid " +
                      "  and s.target_name = ? " +
                      "  and a1.assoc_type = ? and a2.assoc_type = ? "+
                      "  and d.target_type = ?) t " +
                      "where ar.target_guid = t.target_guid and det.is_hidden <> ? "
	                    + "and ar.start_ts > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) " +
                      "and ar.end_ts > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+
                      "and ar.analysis_run_id=det.analysis_run_id )"
                      
                      + "  UNION (select min(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN_HISTORY ar, emas_mda_finding_det_history det, "
                      + "(select d.target_guid " +
                      "  from gc_assoc_instances a, mgmt_targets s, mgmt_targets d " +
                      "  where s.target_guid = a.source_me_guid " +
                      "  and a.dest_me_guid = d.target_guid " +
                      "  and s.target_name = ? " +
                      "  and a.assoc_type = ? and d.target_type = ? union "+
                      "select d.target_guid " +
                      "  from gc_assoc_instances a1, gc_assoc_instances a2, mgmt_targets s, mgmt_targets d " +
                      "  where s.target_guid = a1.source_me_guid " +
                      "  and a1.dest_me_guid = a2.source_me_guid " +
                      "  and a2.dest_me_guid = d.target_guid " +
                      "  and s.target_name = ? " +
                      "  and a1.assoc_type = ? and a2.assoc_type = ? "+
                      "  and d.target_type = ?) t " +
                      "where ar.target_guid = t.target_guid and det.is_hidden <> ? "
                      + "and ar.start_ts > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) " +
                      "and ar.end_ts > MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+
                      "and ar.analysis_run_id=det.analysis_run_id ) ) TEMP";                  
        
    /**
     * Counterpart of the next-run query: the largest run id whose start and end both lie strictly
     * before the current window, merged over the live and history tables by MAX. It has 24
     * placeholders, twelve per half.
     */
    private static final String SQL_GET_PREV_ANALYSIS_ID =

                    "SELECT MAX(TEMP.analysis_run_id) from ( " +
                    "(select max(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN ar, emas_mda_finding_det det, "
                    + "(select d.target_guid from " + 
                    "gc_assoc_instances a, mgmt_targets s, mgmt_targets d " +
                    "where s.target_guid = a.source_me_guid " +
                    "and a.dest_me_guid = d.target_guid and s.target_name=? " + 
                    "and a.assoc_type = ? and d.target_type = ? "
                    + " union " +
                    "select d.target_guid from " +
                    "gc_assoc_instances a1, gc_assoc_instances a2, mgmt_targets s, mgmt_targets d " +
                    "where s.target_guid = a1.source_me_guid " +
                    "and a1.dest_me_guid = a2.source_me_guid " +
                    "and a2.dest_me_guid = d.target_guid and s.target_name= ? " + 
                    "and a1.assoc_type = ? and a2.assoc_type=? and d.target_type = ?) t " + 
                    "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+ 
                    "AND AR.END_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+
                    "and ar.analysis_run_id=det.analysis_run_id )"
                    + "  UNION (select max(ar.analysis_run_id) as analysis_run_id from EMAS_MDA_ANALYSIS_RUN_HISTORY ar, emas_mda_finding_det_history det, "
                    + "(select d.target_guid from " + 
                    "gc_assoc_instances a, mgmt_targets s, mgmt_targets d " +
                    "where s.target_guid = a.source_me_guid " +
                    "and a.dest_me_guid = d.target_guid and s.target_name=? " + 
                    "and a.assoc_type = ? and d.target_type = ? "
                    + " union " +
                    "select d.target_guid from " +
                    "gc_assoc_instances a1, gc_assoc_instances a2, mgmt_targets s, mgmt_targets d " +
                    "where s.target_guid = a1.source_me_guid " +
                    "and a1.dest_me_guid = a2.source_me_guid " +
                    "and a2.dest_me_guid = d.target_guid and s.target_name= ? " + 
                    "and a1.assoc_type = ? and a2.assoc_type=? and d.target_type = ?) t " + 
                    "where ar.target_guid = t.target_guid and det.is_hidden <> ? AND AR.START_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+ 
                    "AND AR.END_TS < MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "+
                    "and ar.analysis_run_id=det.analysis_run_id ) ) TEMP";
                    
                
    // checks if mda is enabled for any of the child targets of the domain
    private static final String SERVER_MDA_ENABLED_FOR_DOMAIN_QUERY ="SELECT count(T.TARGET_NAME) FROM MGMT_TARGETS T, gc_assoc_instances ai, emas_mda_target_config tc "
        +"WHERE t.target_guid = ai.dest_me_guid and tc.is_enabled = ? and t.target_guid = tc.target_guid "
        +"and ai.source_me_guid IN (select target_guid from mgmt_targets where target_name = ? and target_type=? "
        +"UNION select t1.target_guid from mgmt_targets t1, mgmt_targets t2, gc_assoc_instances ai1 "
        +"where t2.target_name = ? and t2.target_type=? and t1.target_guid = ai1.dest_me_guid and ai1.source_me_guid = t2.target_guid "
        +"and ai1.assoc_type = ? and t1.target_type = ?) and ai.assoc_type = ?";

        // MDA domain specific
        private TimeWindowPickerModel m_timeWindowWidgetModel = null;

        /**
         * Returns the picker model, which is null until populateTimeWindowPickerModel or
         * addToTimeWindowPickerFromHistory has run.
         */
        public TimeWindowPickerModel getTimeWindowPickerModel()
        {
           return m_timeWindowWidgetModel;
        }

        /**
         * Builds a new picker model from GRAPH_ANALYSIS_INTERVAL_QUERY, reading the live or
         * history tables according to fromHistory. On an SQLException the model is returned before
         * setTimeWindows has been called on it.
         */
        private TimeWindowPickerModel fetchTimeWindowPickerModel(boolean fromHistory)
        {
          Connection conn = null;
          PreparedStatement mdaStmt = null;
          ResultSet mdaSet = null;

          TimeWindowPickerModel model = new TimeWindowPickerModel();
          List <TimeWindow> timeWindows = new ArrayList<TimeWindow>();
          try{
            conn = getConnection();
            mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(GRAPH_ANALYSIS_INTERVAL_QUERY, fromHistory));
            // Parameters 1 to 4 name the domain for the direct and cluster branches. Parameters 5
            // to 7 walk from cluster to server, 8 keeps only server targets, and 9 excludes hidden
            // details.
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, "weblogic_domain");
            mdaStmt.setString(3, getTargetName());
            mdaStmt.setString(4, "weblogic_domain");
            mdaStmt.setString(5, appContainsAssoc);
            mdaStmt.setString(6, "weblogic_cluster");
            mdaStmt.setString(7, appContainsAssoc);
            mdaStmt.setString(8, "weblogic_j2eeserver");
            mdaStmt.setString(9, "Y");
            mdaSet = mdaStmt.executeQuery();

            getLocale();
            resourceBundle = getResourceBundle();

            // Each row becomes one picker window carrying an icon path and the localized
            // ANALYSIS_WINDOW label.
            while (mdaSet != null && mdaSet.next()) {
              Timestamp startTS = mdaSet.getTimestamp("STR_TIME1");
              Timestamp endTS = mdaSet.getTimestamp("END_TIME1");
              int count = mdaSet.getInt("TOTAL");
              String tz = mdaSet.getString("TZ");
              logger.debug("Added :" + startTS + " " + endTS);
              // The count is passed as a string, so MessageFormat inserts it as is instead of
              // applying locale number formatting.
              Object args[]  = {count + ""};
              // Both ends pass through correctTimeOffset with the run's zone, the same conversion
              // applied to m_start_ts and m_end_ts. This lets updateSelectedTimeWindowObject match
              // windows by equality.
              timeWindows.add(new TimeWindow(MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()), tz), MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()), tz),
                  "/sdk/images/advanced_graph.png", MessageFormat.format(resourceBundle.getString("ANALYSIS_WINDOW"), args)));
            }
            model.setTimeWindows(timeWindows);
          }
          catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
            return model;
          }
          finally
          {
            // Runs on both paths, including the early return from the catch block.
            JDBCUtil.close(conn, mdaStmt, mdaSet);
          }
          return model;
        }

        /**
         * Loads the live windows only when no model exists yet, so later calls on the same bean
         * keep the existing picker.
         */
        public void populateTimeWindowPickerModel()
        {
          if(m_timeWindowWidgetModel == null)  {
            m_timeWindowWidgetModel = fetchTimeWindowPickerModel(false);
          }
        }

        /**
         * Fetches the history windows and appends them to the list the current model returns, or
         * adopts them as the model when none exists. Each call appends again, which is why the
         * callers guard it with historyInitDone.
         */
        public void addToTimeWindowPickerFromHistory()
        {
          TimeWindowPickerModel model = fetchTimeWindowPickerModel(true);

          if (m_timeWindowWidgetModel == null) {
            m_timeWindowWidgetModel = model;
          } else {
            m_timeWindowWidgetModel.getTimeWindows().addAll(model.getTimeWindows());
          }
        }


        /**
         * Scans every picker window and keeps the last one whose start and end equal the selected
         * window. It needs the picker model and both window bounds to be set.
         */
        public void updateSelectedTimeWindowObject()
        {

            TimeWindowPickerModel model = getTimeWindowPickerModel();
            List <TimeWindow> timeWindows = model.getTimeWindows();

           Iterator<TimeWindow> itr = timeWindows.iterator();
           while (itr.hasNext()) {
               TimeWindow element = itr.next();
               Date startTime = element.getStart();
               Date endTime = element.getEnd();
               // The match is by equality rather than overlap: a window is selected only when both
               // bounds agree to the millisecond.
               if (m_start_ts.compareTo(startTime)==0 && m_end_ts.compareTo(endTime)==0){
                   selectedTimeWindow=element;
                   logger.debug("Default selection of MDA WINDOW DOMAIN "+ m_start_ts+" - "+m_end_ts);
               }
           }

        }

        public TimeWindow getSelectedTimeWindowObject() {
            return selectedTimeWindow;
        }

        /**
         * Picker callback that makes the clicked window current, then recomputes the boundary
         * flags, the history flag, the tree and the picker selection, in that order.
         */
        public void timeWindowSelected(TimeWindowSelectionEvent event) {

           TimeWindow timeWindow=event.getTimeWindow();
           m_start_ts=timeWindow.getStart();
           m_end_ts=timeWindow.getEnd();
           UITimeWindowPicker wPicker = (UITimeWindowPicker)event.getComponent();

           // A null component skips clearUserSelection. The cast above requires any non-null
           // source to be a UITimeWindowPicker.
           if(wPicker != null)
               wPicker.clearUserSelection();

           Locale lcl = getLocale();
           // initializeData normally sets m_tz from the run's zone. Without it, the target's zone
           // is looked up and kept for later selections.
           if(m_tz == null)   
              m_tz = MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType());   
           String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, m_start_ts, m_tz, true);
           String formattedEndTs =  NLSUtil.getFormattedDateWithTZ(lcl, m_end_ts, m_tz, true);
           resourceBundle = getResourceBundle();
           Object args[] = {formattedStartTs, formattedEndTs};

           // INTERVAL_VALUE receives the formatted start as argument 0 and the formatted end as
           // argument 1.
           setAnalysisInterval(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), args));
           logger.debug("Selected time window " +m_start_ts +" - "+m_end_ts);
           disableAtBoundaries();
           // Must precede initializeInstanceData, which chooses the live or history tables from
           // this flag.
           historyFlag =! MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts, m_end_ts);
           initializeInstanceData();
           updateSelectedTimeWindowObject();
        }

     /**
      * This method is invoked when "Next" link is cliked in ADP page
      * <p>Select the next analysis interval for which we have to show analysis data.
      * Corresponding m_start_ts, m_end_ts values are stored</p>
     */
    public void nextFinding()
    {
        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        try {
            conn = getConnection();
            // The JVM default zone id goes with each timestamp, so that ADJUST_TZ can convert the
            // bound into each run's OBJ_TIME_ZONE.
            String currTZ = TimeZone.getDefault().getID();
            mdaStmt =
                    conn.prepareStatement(SQL_GET_NEXT_ANALYSIS_ID);
            
           // Parameters 1 to 12 serve the live half and 13 to 24 repeat them for the history half.
           // Each half binds name, association and server type for the one-hop branch, then the
           // two-hop branch, the hidden flag and both window bounds.
           mdaStmt.setString(1, getTargetName());
           mdaStmt.setString(2, appContainsAssoc);
           mdaStmt.setString(3, "weblogic_j2eeserver");
           mdaStmt.setString(4,  getTargetName());
 	         mdaStmt.setString(5, appContainsAssoc);
           mdaStmt.setString(6, appContainsAssoc);
           mdaStmt.setString(7,  "weblogic_j2eeserver");
 	         mdaStmt.setString(8, "Y");
           // Both bounds are those of the current window; the query compares each run's start and
           // end with them separately.
           mdaStmt.setTimestamp(9,  new Timestamp(m_start_ts.getTime()));
           mdaStmt.setString(10,  currTZ);
           mdaStmt.setTimestamp(11,  new Timestamp(m_end_ts.getTime()));
           mdaStmt.setString(12,  currTZ);
           mdaStmt.setString(13, getTargetName());
           mdaStmt.setString(14, appContainsAssoc);
           mdaStmt.setString(15,  "weblogic_j2eeserver");
           mdaStmt.setString(16,  getTargetName());
          mdaStmt.setString(17, appContainsAssoc);
          mdaStmt.setString(18,  appContainsAssoc);
          mdaStmt.setString(19,  "weblogic_j2eeserver");
	         mdaStmt.setString(20, "Y");
          mdaStmt.setTimestamp(21,  new Timestamp(m_start_ts.getTime()));
          mdaStmt.setString(22,  currTZ);
          mdaStmt.setTimestamp(23,  new Timestamp(m_end_ts.getTime()));
          mdaStmt.setString(24,  currTZ);
          mdaSet = mdaStmt.executeQuery();
          
           // MIN always yields one row, but with no later run its value is NULL. The lookup below
           // then matches nothing, so the window and the boundary flags keep their values.
           String analysis_run_id = "";
            if (mdaSet != null && mdaSet.next()) {
                analysis_run_id = mdaSet.getString(1);
            }
            
            // Only the first statement and result set are closed; the connection stays open for
            // the run lookup.
            JDBCUtil.close(mdaStmt, mdaSet);
            
            mdaStmt = conn.prepareStatement(SQL_GET_ANALYSIS_INFO);

            mdaStmt.setString(1,  analysis_run_id);
            mdaStmt.setString(2,  analysis_run_id);
            mdaSet = mdaStmt.executeQuery();

            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                // The stored bounds pass through correctTimeOffset like the picker windows, while
                // the display text below formats the raw database timestamps in the run's zone.
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()), tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()), tz);

                Locale lcl = getLocale();
                String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);
                String formattedEndTs =  NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                resourceBundle = getResourceBundle();
                Object args[] = {formattedStartTs, formattedEndTs};            
                setAnalysisInterval(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), args));
                logger.debug("SQL_NEXT_ANALYSIS_QUERY "+m_start_ts + " "+m_end_ts); 
                // Boundary flags are recomputed for the new window before the tree is rebuilt in
                // finally.
                disableAtBoundaries();
            }
        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // Placed in finally, so even after an SQLException the history flag, the tree and the
            // picker selection are refreshed for whatever window is current.
            historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts, m_end_ts);
            initializeInstanceData();
            // historyInitDone is reset only in initializeData. History windows are
            // appended to the picker at most once per page setup, on the first of next, prev or a
            // time range change.
            if (!historyInitDone) {
              addToTimeWindowPickerFromHistory();
              historyInitDone = true;
            } 
            // Runs after the history append, so a window that exists only in the history tables
            // can still be matched.
            updateSelectedTimeWindowObject();
        }
    }
    
    /**
     * this method is bpped when "Prev" link is clicked in ADP page
     * <p>Select the previous analysis interval for which we have to show analyis data
     * or-relod the same.If the current analysis interval is the first interval for which
     * analysis is done then then keep the same interval. In this case disable the previous link</p>
     */
    public void prevFinding()
    {

        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        try {
            conn = getConnection();
            // Same zone handling as nextFinding: each bound is converted into each run's zone by
            // ADJUST_TZ.
            String currTZ = TimeZone.getDefault().getID();
            mdaStmt =
                    conn.prepareStatement(SQL_GET_PREV_ANALYSIS_ID);

           // Same 24-parameter layout as nextFinding. Only the query differs, looking for runs
           // strictly before the current window.
           mdaStmt.setString(1, getTargetName());
           mdaStmt.setString(2, appContainsAssoc);
           mdaStmt.setString(3, "weblogic_j2eeserver");
           mdaStmt.setString(4,  getTargetName());
  	       mdaStmt.setString(5, appContainsAssoc);
           mdaStmt.setString(6, appContainsAssoc);
           mdaStmt.setString(7,  "weblogic_j2eeserver");
 	         mdaStmt.setString(8, "Y");
           mdaStmt.setTimestamp(9,  new Timestamp(m_start_ts.getTime()));
           mdaStmt.setString(10,  currTZ);
           mdaStmt.setTimestamp(11,  new Timestamp(m_end_ts.getTime()));
           mdaStmt.setString(12,  currTZ);
           mdaStmt.setString(13, getTargetName());
           mdaStmt.setString(14, appContainsAssoc);
           mdaStmt.setString(15,  "weblogic_j2eeserver");
           mdaStmt.setString(16,  getTargetName());
           mdaStmt.setString(17, appContainsAssoc);
           mdaStmt.setString(18,  appContainsAssoc);
           mdaStmt.setString(19,  "weblogic_j2eeserver");
 	         mdaStmt.setString(20, "Y");
           mdaStmt.setTimestamp(21,  new Timestamp(m_start_ts.getTime()));
           mdaStmt.setString(22,  currTZ);
           mdaStmt.setTimestamp(23,  new Timestamp(m_end_ts.getTime()));
           mdaStmt.setString(24,  currTZ);
           mdaSet = mdaStmt.executeQuery();
            // With no earlier run the MAX is NULL and no run info matches, so the current window
            // stays. This is how the first window keeps its place.
            String analysis_run_id = "";
            if (mdaSet != null && mdaSet.next()) {
                analysis_run_id = mdaSet.getString(1);
            }

            JDBCUtil.close(mdaStmt, mdaSet);
           
            mdaStmt = conn.prepareStatement(SQL_GET_ANALYSIS_INFO);

            mdaStmt.setString(1,  analysis_run_id);
            mdaStmt.setString(2,  analysis_run_id);
            mdaSet = mdaStmt.executeQuery();

            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()), tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()), tz);

                Locale lcl = getLocale();
                String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);
                String formattedEndTs =  NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                resourceBundle = getResourceBundle();
                Object args[] = {formattedStartTs, formattedEndTs};            
                setAnalysisInterval(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), args));
                logger.debug("SQL_PREV_ANALYSIS_QUERY "+m_start_ts + " "+m_end_ts); 
                disableAtBoundaries();
            }
        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // History flag, tree rebuild and once-only history append follow the same order as in
            // nextFinding.
            historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts, m_end_ts);
            initializeInstanceData();
            if (!historyInitDone) {
              addToTimeWindowPickerFromHistory();
              historyInitDone = true;
            } 
            // Reselects the picker entry for the window now current, whether or not it moved.
            updateSelectedTimeWindowObject();
        }

    }
    
    /** This method is invoked every time the selected analysis window changes. It stores flags
     * with purpose to enable/disable the navigation buttons.
     * <p>The isNextDisabled is set to true if the analysis is at last-analysis-interval else it is set as false
     * The isPreviousDisabled is set to true if the analysis is at first-analysis-interval else it is set as false
    */
    public void disableAtBoundaries()
    {
        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        // Both flags start false and become true only on an exact match, so a failed query leaves
        // both links enabled.
        setIsPreviousDisabled(false);
        setIsNextDisabled(false);
        logger.debug("INSIDE  disableAtBoundaries Current Selected Analysis: startDate="+m_start_ts + " endDate="+m_end_ts);        

        try {
            conn = getConnection();
            mdaStmt =
                    conn.prepareStatement(FIRST_ANALYSIS_INTERVAL_QUERY);

            // Parameters 1 and 9 bind the active flag "N" for the live and history halves.
            // Parameters 2 to 8 and 10 to 16 resolve the targets under the domain the same way in
            // each half.
            mdaStmt.setString(1, "N");
            mdaStmt.setString(2,  getTargetName());
            mdaStmt.setString(3, "weblogic_domain");
            mdaStmt.setString(4,  getTargetName());
            mdaStmt.setString(5, "weblogic_domain");
            mdaStmt.setString(6, appContainsAssoc);
            mdaStmt.setString(7,  "weblogic_cluster");
            mdaStmt.setString(8, appContainsAssoc);
            mdaStmt.setString(9, "N");
            mdaStmt.setString(10,  getTargetName());
            mdaStmt.setString(11, "weblogic_domain");
            mdaStmt.setString(12,  getTargetName());
            mdaStmt.setString(13, "weblogic_domain");
            mdaStmt.setString(14, appContainsAssoc);
            mdaStmt.setString(15,  "weblogic_cluster");
            mdaStmt.setString(16, appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();


            // Only the first row is read, while the query returns one row per time zone.
            if (mdaSet != null && mdaSet.next()) {
                Timestamp temp_start_ts = mdaSet.getTimestamp(1);
                Timestamp temp_end_ts = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                // Converted exactly as m_start_ts was, so equality means the current window is the
                // first one.
                Date startDate = MDACommonUtil.correctTimeOffset(new Date(temp_start_ts.getTime()), tz);
                Date endDate = MDACommonUtil.correctTimeOffset(new Date(temp_end_ts.getTime()), tz);
                logger.debug("INSIDE  disableAtBoundaries First Analysis startDate="+startDate +" and endDate ="+endDate);
                // Example: a first run of 08:00 to 09:00 and a current window of 08:00 to 09:00
                // disables Previous, while a current window of 09:00 to 10:00 leaves it enabled.
                if (temp_start_ts != null && temp_end_ts != null &&  startDate.compareTo(m_start_ts) == 0 &&
                    endDate.compareTo(m_end_ts) == 0) {
                    setIsPreviousDisabled(true);   
                    logger.debug("setIsPreviousDisabled ");
                }
            }
            // The connection stays open for the second query; only the first statement is
            // released.
            JDBCUtil.close(mdaStmt, mdaSet);

            mdaStmt =
                    conn.prepareStatement(LAST_ANALYSIS_INTERVAL_QUERY);
 

            // Same sixteen parameters as the first-run query, in the same order.
            mdaStmt.setString(1, "N");
            mdaStmt.setString(2,  getTargetName());
            mdaStmt.setString(3, "weblogic_domain");
            mdaStmt.setString(4,  getTargetName());
            mdaStmt.setString(5, "weblogic_domain");
            mdaStmt.setString(6, appContainsAssoc);
            mdaStmt.setString(7,  "weblogic_cluster");
            mdaStmt.setString(8, appContainsAssoc);
            mdaStmt.setString(9, "N");
            mdaStmt.setString(10,  getTargetName());
            mdaStmt.setString(11, "weblogic_domain");
            mdaStmt.setString(12,  getTargetName());
            mdaStmt.setString(13, "weblogic_domain");
            mdaStmt.setString(14, appContainsAssoc);
            mdaStmt.setString(15,  "weblogic_cluster");
            mdaStmt.setString(16, appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();

            if (mdaSet != null && mdaSet.next()) {
                Timestamp temp_start_ts = mdaSet.getTimestamp(1);
                Timestamp temp_end_ts = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);
                Date startDate = MDACommonUtil.correctTimeOffset(new Date(temp_start_ts.getTime()), tz);
                Date endDate = MDACommonUtil.correctTimeOffset(new Date(temp_end_ts.getTime()), tz);
                logger.debug("INSIDE  disableAtBoundaries Last Analysis startDate: " +startDate+ "and endDate="+endDate);        
                // Matching the latest window disables Next in the same way as the first-run check
                // disables Previous.
                if (temp_start_ts != null && temp_end_ts != null && startDate.compareTo(m_start_ts) == 0 &&
                    endDate.compareTo(m_end_ts) == 0) {
                    setIsNextDisabled(true);
                    logger.debug("setIsNextDisabled ");
                }
            }

            JDBCUtil.close(mdaStmt, mdaSet);
        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        }

    }
        
    /**This method overides on ancestor method. This is called every time the investigation page
     * is refreshed or first entered. At this time m_start_ts and m_end_ts are set to the latest
     * analysis interval.
     * One more task is done by this method is to decide if  onitoring should be enabled for this domain
     */
    @Override
    @PostConstruct
    public void initializeData()
    {
        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        // Loads the bundle early because both the missing-parameter message and the interval text
        // need it.
        getLocale();
        resourceBundle = getResourceBundle();
        
        //Treat this as case of missing url parameter. 
        if(getTargetName() == null || getTargetType() == null){
        	// Returns before the try block, so the picker, the tree and the flags keep their
        	// initial values and no connection is opened.
        	this.isReqParamMissing = "yes";
        	String params = MDACommonUtil.getMissingParams(getTargetName(), getTargetType(), "");
        	Object args[] = {params};
        	this.missingParams = MessageFormat.format(getResourceBundle().getString("MISSING_URL_PARAMETER"), args);
        	return;
        }

        try {
            conn = getConnection();
            mdaStmt =
                    conn.prepareStatement(SERVER_MDA_ENABLED_FOR_DOMAIN_QUERY);
            //Redirect to the control page if mda is not enabled for this domain
            mdaStmt.setString(1, "Y");
            // Parameter 1 matches is_enabled "Y", and parameters 2 to 8 resolve the domain's
            // servers.
            mdaStmt.setString(2,  getTargetName());
            mdaStmt.setString(3, "weblogic_domain");
            mdaStmt.setString(4,  getTargetName());
             mdaStmt.setString(5, "weblogic_domain");
            mdaStmt.setString(6, appContainsAssoc);
            mdaStmt.setString(7,  "weblogic_cluster");
            mdaStmt.setString(8, appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();

            if (mdaSet != null && mdaSet.next()) {
                logger.debug("CHECKING IF MDA IS ENABLED FOR DOMAIN : "+mdaSet.getInt(1));
                // A count above zero hides the control page link. A count of zero or a failed
                // query leaves the link shown.
                if (mdaSet.getInt(1) > 0) {
                    controlPageLinkRendered = false;
                }
            }
            JDBCUtil.close(mdaStmt, mdaSet);                   
            // With neither bound given, the latest run of the last day is used. If either bound is
            // given, both are parsed and the latest run inside that range is used.
            if (this.getStartTime() == null && this.getEndTime() == null) {
              mdaStmt =
                    conn.prepareStatement(LAST_24HRS_ANALYSIS_INTERVAL_QUERY);

                mdaStmt.setString(1, "N");
                mdaStmt.setString(2,  getTargetName());
                mdaStmt.setString(3, "weblogic_domain");
                mdaStmt.setString(4,  getTargetName());
                mdaStmt.setString(5, "weblogic_domain");
                mdaStmt.setString(6, appContainsAssoc);
                mdaStmt.setString(7,  "weblogic_cluster");
                mdaStmt.setString(8, appContainsAssoc);
            } else {
                String currTz = TimeZone.getDefault().getID();
                Date st_ts = MDACommonUtil.getDateForGivenLongStr(this.getStartTime());
                Date end_ts = MDACommonUtil.getDateForGivenLongStr(this.getEndTime());
                // The requested bounds are shifted with the target's zone before being bound
                // together with the JVM zone id.
                st_ts = MDACommonUtil.correctTimeOffset(st_ts, MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType()));
                end_ts = MDACommonUtil.correctTimeOffset(end_ts, MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType()));
                logger.debug("Doamin LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL query:"+ LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL);
                logger.debug("st_ts:" +st_ts + "  ed_ts:" + end_ts);
                Timestamp st = new Timestamp(st_ts.getTime());
                Timestamp ed = new Timestamp(end_ts.getTime());
                mdaStmt = conn.prepareStatement(LAST_ANALYSIS_INTERVAL_IN_GIVEN_INTERVAL);
                mdaStmt.setString(1, "N");
                mdaStmt.setString(2,  getTargetName());
                mdaStmt.setString(3, "weblogic_domain");
                mdaStmt.setString(4,  getTargetName());
                mdaStmt.setString(5, "weblogic_domain");
                mdaStmt.setString(6, appContainsAssoc);
                mdaStmt.setString(7,  "weblogic_cluster");
                mdaStmt.setString(8, appContainsAssoc);
                mdaStmt.setTimestamp(9, st);
                mdaStmt.setString(10, currTz);
                mdaStmt.setTimestamp(11, ed);
                mdaStmt.setString(12, currTz);
            }

            mdaSet = mdaStmt.executeQuery();



            // With servers in several zones one row comes back per zone, and each row overwrites
            // the window, so the last row wins. With no row, the window stays as before and the
            // tree is not built.
            while (mdaSet != null && mdaSet.next()) {
                Timestamp startTS = mdaSet.getTimestamp(1);
                Timestamp endTS = mdaSet.getTimestamp(2);
                String tz = mdaSet.getString(3);   
                m_tz = tz;
                m_start_ts = MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()), tz);
                m_end_ts = MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()), tz);
                logger.debug("inside initializeData SQL_LAST_ANALYSIS_QUERY start_ts="+m_start_ts  + " and end_ts="+m_end_ts);

                // if start timestamp and end timestamp has valid values
                if(null != m_start_ts && null != m_end_ts ){
              	  Locale lcl = getLocale();
              	  String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl, startTS, tz, false);              	  
              	  String formattedEndTs =  NLSUtil.getFormattedDateWithTZ(lcl, endTS, tz, false);
                  Object args[] = {formattedStartTs, formattedEndTs};            
                  setAnalysisInterval(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), args));	
                  disableAtBoundaries();
                  // Marks that a usable window exists; the tree build in finally depends on it.
                  isFindingIn24Hours = true;
                }
            }

            JDBCUtil.close(mdaStmt, mdaSet);
            // Reuses this connection. setTargetsForDomain closes only its own statement, and conn
            // is closed in finally.
            setTargetsForDomain(conn);


        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(conn, mdaStmt, mdaSet);
            // Done in finally, so a failed query still resets the guard and fills the picker from
            // the live windows.
            historyInitDone = false;
            populateTimeWindowPickerModel();
            if (isFindingIn24Hours) {
                // Computed from the window just found, before the tree query picks its tables.
                historyFlag =! MDACommonUtil.isAnalysisFromOriginalTable(m_start_ts, m_end_ts);
                // postConstruct is raised only around this call so initializeInstanceData picks
                // the single-table count query. It belongs to this bean instance.
                postConstruct = true;
                initializeInstanceData();
                postConstruct = false;
                // Runs after the picker has been populated above, so the matching entry can be
                // found.
                updateSelectedTimeWindowObject();
            }         
        }
    }
     
     /** Builds the tree table vizualization: first the parent rows, one per finding,
      * then for every finding of the table the child nodes are requested and added to the vizualization.
     */
    public void initializeInstanceData()
    {
        // Replaced before any query, so a failure leaves an empty or partial tree instead of the
        // previous one.
        m_findingsList = new ArrayList<DomainFindingsParentNode>();
        Connection conn = null;
        PreparedStatement mdaStmt = null;
        ResultSet mdaSet = null;
        PreparedStatement tempStmt = null;
        ResultSet tempSet = null;
        getLocale();
        resourceBundle = getResourceBundle();
        try {
            conn = getConnection();
            String currTZ = TimeZone.getDefault().getID();
            logger.debug("currTZ = " + currTZ);
            mdaStmt =
                conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_PARENT_NODES_QUERY,historyFlag));
            logger.debug("initializeInstanceData SQL_MDA_PARENT_NODES_QUERY :" +m_start_ts + " "+m_end_ts + " "+ getTargetName());
            // Parameter 1 excludes hidden details, 2 to 5 are the window bounds with the JVM zone,
            // 6 to 12 resolve the domain's servers and 13 restricts to server targets.
            mdaStmt.setString(1, "Y");
            mdaStmt.setTimestamp(2,  new Timestamp(m_start_ts.getTime()));
            mdaStmt.setString(3,  currTZ);
            mdaStmt.setTimestamp(4,  new Timestamp(m_end_ts.getTime()));
            mdaStmt.setString(5,  currTZ);
            mdaStmt.setString(6,  getTargetName());
            mdaStmt.setString(7, "weblogic_domain");
            mdaStmt.setString(8,  getTargetName());
            mdaStmt.setString(9, "weblogic_domain");
            mdaStmt.setString(10, appContainsAssoc);
            mdaStmt.setString(11,  "weblogic_cluster");
            mdaStmt.setString(12, appContainsAssoc);
            mdaStmt.setString(13,  "weblogic_j2eeserver");
            mdaSet = mdaStmt.executeQuery();            
            
            while (mdaSet != null && mdaSet.next()) { 
                DomainFindingsParentNode r_table = new DomainFindingsParentNode();
                logger.debug("initializeInstanceData INSIDE  SQL_MDA_PARENT_NODES_QUERY while");
                // The stored description text is a bundle key, so both the name and the display
                // name are its localized message.
                r_table.setName(resourceBundle.getString(mdaSet.getString(1)));
                r_table.setDisplayName(resourceBundle.getString(mdaSet.getString(1)));
                r_table.setFindingsDescId(mdaSet.getInt(2));
                r_table.setComponent(null);
        		r_table.setType(null);
                // Placeholders for parent rows only. The target count is set from the children
                // once they load, and the past counts stay null for parents.
                r_table.setTargetCount(0);
                r_table.setPast24(null);
                r_table.setPast6(null);
                r_table.setIsParent(true);
                m_findingsList.add(r_table);
            }
            
            JDBCUtil.close(mdaStmt, mdaSet);
                // One prepared statement serves every parent, with all thirteen parameters bound
                // again on each pass.
                mdaStmt =
                    conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CHILD_NODES_QUERY, historyFlag));

                List<DomainFindingsParentNode> r_childList = null;
            
            for (int i = 0; i<m_findingsList.size(); i++){       
                mdaStmt.setTimestamp(1,  new Timestamp(m_start_ts.getTime()));
                mdaStmt.setString(2,  currTZ);
                mdaStmt.setTimestamp(3,  new Timestamp(m_end_ts.getTime()));
                mdaStmt.setString(4,  currTZ);
                mdaStmt.setInt(5, m_findingsList.get(i).getFindingsDescId());
                mdaStmt.setString(6, "Y");
                mdaStmt.setString(7,  getTargetName());
                mdaStmt.setString(8, "weblogic_domain");
                mdaStmt.setString(9,  getTargetName());
                mdaStmt.setString(10, "weblogic_domain");
                mdaStmt.setString(11, appContainsAssoc);
                mdaStmt.setString(12,  "weblogic_cluster");
                mdaStmt.setString(13, appContainsAssoc);
                mdaSet = mdaStmt.executeQuery();
 
                r_childList = new ArrayList<DomainFindingsParentNode>();
                
                // The both-tables count query is used only when the window is in the live tables
                // and the call does not come from initializeData. Otherwise the single-table query
                // is rewritten according to historyFlag.
                if (!historyFlag && !postConstruct) {
                    tempStmt = conn.prepareStatement(SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY_BOTH_TABLES);
                } else {
                    tempStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_CHILD_NODES_PAST_INTERVAL_QUERY, historyFlag));
                } 
                while ( mdaSet != null && mdaSet.next() ) {
                    DomainFindingsParentNode c_table = new DomainFindingsParentNode();
                    logger.debug("INSIDE  SQL_MDA_CHILD_NODES_QUERY while");
                    c_table.setFindingsDescId(m_findingsList.get(i).getFindingsDescId());     
                    c_table.setName(mdaSet.getString(1));
                    c_table.setDisplayName(mdaSet.getString(2));
                    c_table.setType(mdaSet.getString(3)); // Target type   
                    String node_tag = mdaSet.getString(4);
                    c_table.setNodesId(mdaSet.getInt(5));                                                           
                    // The detail id is stored as its decimal string.
                    c_table.setFindingDetId(mdaSet.getInt(6) + "");   
                    c_table.setTargetCount(null);                 
                    
                    String findCode  = mdaSet.getString(7);                    
                    // The finding type derived from the code and the node tag give the component
                    // label through MDACommonUtil.
                    String findingType = MDACommonUtil.getFindingType(findCode);
                    c_table.setComponent(MDACommonUtil.getResourceName(findingType, node_tag));   
                    
                    // Assigning the navigation String acording to which finding this is.  
                    if (findCode.equalsIgnoreCase("EJB0001") || findCode.equalsIgnoreCase("EJB0002")) {
                    	c_table.setWhichFinding(navigationToEJB);
                    } else if (findCode.equalsIgnoreCase("TP0001")) {
                    	c_table.setWhichFinding(navigationToThread);
                    } else if(findCode.equalsIgnoreCase("JDBC0001") || findCode.equalsIgnoreCase("JDBC0002") || findCode.equalsIgnoreCase("JDBC0003")) {
                    	c_table.setWhichFinding(navigationToJDBC);
                    } else if(findCode.indexOf("JMS") != -1){
                    	c_table.setWhichFinding(navigationToJMS);
                    } else {
                    	c_table.setWhichFinding(navigationToBasic);
                    }
                    
                    // These "0" defaults remain when the count query returns no row.
                    c_table.setPast24("0");
                    c_table.setPast6("0");
                    
                    // Parameters 1 to 6 cover the first two subqueries. The both-tables variant
                    // has two more subqueries, which take 7 to 12.
                    tempStmt.setString(1, "Y");
                    tempStmt.setInt(2,  c_table.getFindingsDescId());
                    tempStmt.setInt(3, c_table.getNodesId());
                    tempStmt.setString(4, "Y");
                    tempStmt.setInt(5,  c_table.getFindingsDescId());
                    tempStmt.setInt(6, c_table.getNodesId());
                    // pos is the first placeholder of the outer query: 13 after twelve subquery
                    // parameters, or 7 after six.
                    int pos = 0;
                    if (!historyFlag && !postConstruct) {
                        tempStmt.setString(7, "Y");
                        tempStmt.setInt(8,  c_table.getFindingsDescId());
                        tempStmt.setInt(9, c_table.getNodesId());
                        tempStmt.setString(10, "Y");
                        tempStmt.setInt(11,  c_table.getFindingsDescId());
                        tempStmt.setInt(12, c_table.getNodesId());
                        pos = 13;
                    } else {
                        pos = 7;
                    } 
                    // Outer query parameters are the server name, the server type and the window
                    // bounds with the JVM zone.
                    tempStmt.setString(pos++, c_table.getName());
                    tempStmt.setString(pos++, "weblogic_j2eeserver");
                    tempStmt.setTimestamp(pos++, new Timestamp(m_start_ts.getTime()));
                    tempStmt.setString(pos++, currTZ);
                    tempStmt.setTimestamp(pos++, new Timestamp(m_end_ts.getTime()));
                    tempStmt.setString(pos++, currTZ);
                    tempSet = tempStmt.executeQuery();
                    // Column 1 is last6 and column 2 is last24.
                    if( tempSet != null && tempSet.next()) {
                        c_table.setPast6(tempSet.getString(1)); 
                        c_table.setPast24(tempSet.getString(2));
                    }
                    c_table.setIsParent(false);
                  logger.debug("Added : "+ c_table.getName() +" for : "+ 
                      m_findingsList.get(i).getName());
                    r_childList.add(c_table);   
                    // Each child's result set is closed before the next child's query runs.
                    JDBCUtil.close(tempSet);
                }  
                // A new count statement is prepared for every parent, so it is closed here before
                // the next parent.
                JDBCUtil.close(tempStmt);
                JDBCUtil.close(mdaSet);
                // The parent's target count is derived from the finished child list by
                // MDACommonUtil.getTargetCountWithFindings.
                m_findingsList.get(i).setTargetCount(MDACommonUtil.getTargetCountWithFindings(r_childList));
                m_findingsList.get(i).setChildren(r_childList);                            
            }
            
            JDBCUtil.close(mdaStmt);
        } catch (SQLException e) {            
            logger.error("SQLException: Unable to read table", e);
        } finally {   
            // Closes whatever statement and result set were still open when an exception
            // interrupted the loops.
            JDBCUtil.close(tempStmt, tempSet);
            JDBCUtil.close(conn, mdaStmt, mdaSet);
        }

    }
   
    /** Set the string to be displayed for analysis window
     */
    public void setAnalysisInterval(String analysisInterval)
    {
        this.analysisInterval = analysisInterval;
    }

    /**Getter method for the Analysis Interval String
     * @return the String displayed in the page.
     */
    public String getAnalysisInterval()
    {
        return analysisInterval;
    }
   
    /** Setter method for the Findings List 
     * @param m_findingsList
     */
    public void setFindingsList(List m_findingsList)
    {
        this.m_findingsList = m_findingsList;
    }

    /** Getter method for the tree table Rows of the Table
     * @return a list of objects representing the rows of the table
     */
    public List<DomainFindingsParentNode> getFindingsList()
    {
        // Null until initializeInstanceData first runs, which happens only after a window has been
        // found or chosen.
        return m_findingsList;
    }    
    
    /** This method stores the state which determines if nextlink is enabled or disabled
     * @param isNextDisabled
     */
    public void setIsNextDisabled(boolean isNextDisabled)
    {
        this.isNextDisabled = isNextDisabled;
    }    
    
    
    /**
     ** This method return the state indicating whether the next link should be enabled or not
     * @return TRUE indicating next is disabled FALSE indicating next is enabled.
     */
    public boolean getIsNextDisabled()
    {
        return isNextDisabled;
    }   
    
    /** This method stores the state which determines if previous button is enabled or disabled
     * @param isPreviousDisabled
     */
    
    public void setIsPreviousDisabled(boolean isPreviousDisabled)
    {
        this.isPreviousDisabled = isPreviousDisabled;
    }    
    
    /**
     ** This method return the state indicating whether the previous button should be enabled or not
     * @return TRUE indicating previous is disabled FALSE indicating previous is enabled.
     */
    public boolean getIsPreviousDisabled()
    {
        return isPreviousDisabled;
    }   

    /**
     * This function returns the targets of the domain that have an mda configuration.
     * @return
     */
    public List<String> getTargetsforDomain()
    {
      // Null until initializeData reaches setTargetsForDomain.
      return m_targetsForDomain;
    }   
    
    /**
     * This method stores the state which determines if the link to the
     * control page is visible or not
     */
    public void setControlPageLinkRendered(boolean controlPageLinkRendered)
    {
        this.controlPageLinkRendered = controlPageLinkRendered;
    }   
    
    /**
     ** This method return the flag which indicated whether the link
     * in the page which goes to the control page should  be rendered or not.
     * @return
     */
    public boolean getControlPageLinkRendered()
    {
        return controlPageLinkRendered;
    }   
  
    /**
     * This method collects the child targets of the domain that have an mda configuration.
     */
    private void setTargetsForDomain(Connection conn){
          logger.debug("setTargetsforDomain Called");
          // Rebuilds the list on each call. It uses the caller's connection and leaves it open,
          // closing only its own statement and result set.
          m_targetsForDomain = new ArrayList<String>();
        PreparedStatement  mdaStmt = null;
        ResultSet  mdaSet = null;          
        try { 
            mdaStmt = conn.prepareStatement(TARGETS_FOR_DOMAIN_QUERY);
            // Seven placeholders: the domain name and type twice, then the cluster walk and the
            // server association.
            mdaStmt.setString(1, getTargetName());
            mdaStmt.setString(2, "weblogic_domain");
            mdaStmt.setString(3, getTargetName());
            mdaStmt.setString(4, "weblogic_domain");
            mdaStmt.setString(5, appContainsAssoc);
            mdaStmt.setString(6, "weblogic_cluster");
            mdaStmt.setString(7, appContainsAssoc);
            mdaSet = mdaStmt.executeQuery();
            
             while (mdaSet != null && mdaSet.next()) {
               String serverTarget = mdaSet.getString(1);
               logger.debug("setTargetsForDomain:TARGETS_FOR_DOMAIN_QUERY "+ TARGETS_FOR_DOMAIN_QUERY+ " server :" +serverTarget);
               m_targetsForDomain.add(serverTarget);
            }                  
        } catch (SQLException e) {
            logger.error("SQLException: Unable to read table", e);
        } finally {
            JDBCUtil.close(mdaStmt, mdaSet);
        }                      
    }

    // ************************************************************************************
    // *                  Methods related to the analysis time widget                      *
    // ************************************************************************************

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    /**
     * Creates the model once, from the requested bounds and the target's zone, and registers this
     * bean as its TimeRangeListener. Later calls return the same model even if the bounds change.
     */
    public TimeRangeModel getViewTimeRangeModel(){
        if (m_viewTimeRange == null) {
           
            if (targetTimezone == null ) {
                targetTimezone = MDACommonUtil.getTargetTimezone(getTargetName(), getTargetType());
            }
            m_viewTimeRange = MDACommonUtil.getViewTimeRangeModel(getStartTime(), getEndTime(), targetTimezone);
            m_viewTimeRange.addTimeRangeListener(this);
          
        }
        return m_viewTimeRange;
    }
     
    /**
     * Loads the bundle with the current locale only when none is cached. The locale of that first
     * load is kept for later calls.
     */
    private ResourceBundle getResourceBundle() {
      Locale locale = getLocale();
      if (resourceBundle == null) {
         resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);
      }
      return resourceBundle;
    } 
    
	public String getIsReqParamMissing() {
		return this.isReqParamMissing;
	}

	public String getMissingParams() {
		return this.missingParams;
	}
	/**
	 * Responds to a time range change only by appending the history windows to the picker, at most
	 * once until initializeData resets historyInitDone. The selected window and the tree are not
	 * changed.
	 */
	public void timeRangeChanged(TimeRangeEvent event)  {
       if (!historyInitDone) {
           addToTimeWindowPickerFromHistory();
           historyInitDone = true;
        } 
    }
}
