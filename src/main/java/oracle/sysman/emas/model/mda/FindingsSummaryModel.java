/*
 * Backs a page that lists the findings of one analysis run for a single target, chosen by target
 * name and type, and lets the user step between runs or pick a run from a time-window picker.
 * initializeData runs once after construction and picks the starting run, either the latest run
 * with findings in the last day or the latest one inside the given start and end times.
 * nextFinding, prevFinding and timeWindowSelected each move analysisId to another run, and
 * disableAtBoundaries updates the next and previous flags. Each of them then sets historyFlag,
 * reloads the rows through initializeInstanceData and marks the matching picker window. That order
 * matters: historyFlag picks live or history tables for the reload, and the reload sets m_startTs
 * and m_endTs, which the window match reads. The picker starts with live runs only; history runs
 * are appended once, guarded by historyInitDone.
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

public class FindingsSummaryModel extends EMASObject implements TimeRangeListener
{
	/**
	 * Rows for the current run, one per non-hidden finding. initializeInstanceData replaces the
	 * list on every call, so it is empty after a failed load.
	 */
	private List<FindingsSummaryTable> res_time_table;

	/**
	 * -1 means no run has been chosen; initializeData skips loading rows while the id is still -1
	 * or null.
	 */
	private  Integer analysisId = -1;
	private String analysisDate = "";
	/**
	 * Start and end of the current run. timeWindowSelected sets them from the picked window, and
	 * initializeInstanceData sets them from the run's stored interval after a time-zone offset
	 * correction; updateSelectedTimeWindowObject compares picker windows against them.
	 */
	private Date m_startTs = null;
	private Date m_endTs = null;
	
	/**
	 * Holds the last picker window whose bounds equal m_startTs and m_endTs, and keeps its old
	 * value when no window matches.
	 */
	private TimeWindow selectedTimeWindow = null;

	/**
	 * Both flags start true; disableAtBoundaries sets them to false and then back to true only for
	 * the first or last run.
	 */
	private boolean isNextDisabled = true;
	private boolean isPreviousDisabled = true;

	/**
	 * Association type bound twice in the domain lookup, once for the direct server link and once
	 * for the cluster link.
	 */
	private final static String appContainsAssoc = "app_composite_contains";
	private String domainForServer = null;
	
	/**
	 * Set to false when the target's MDA config row reports is_enabled = Y; otherwise it keeps its
	 * default of true.
	 */
	private boolean controlPageLinkRendered = true;

	/**
	 * Created on first use by getViewTimeRangeModel, which registers this object as its listener.
	 */
	private TimeRangeModel m_viewTimeRange;
	
	/**
	 * Fetched lazily and cached for the time range model; initializeData looks the zone up again
	 * itself instead of reading this field.
	 */
	private String targetTimezone;

	/**
	 * Raw start and end values for the requested interval. When both are null, initializeData uses
	 * the last-24-hours query; otherwise each value is parsed by
	 * MDACommonUtil.getDateForGivenLongStr.
	 */
	private String startTime = null;
	private String endTime = null;
	
	/**
	 * Navigation outcomes stored on each row by initializeInstanceData, chosen from the finding
	 * code.
	 */
	private static String navigationToJDBC =  "goto_mda/findingDetail";
	
	private static String navigationToEJB = "goto_mda/findingEjbDetail";

	private static String navigationToThread = "goto_mda/findingThreadDetail";
	
	private static String navigationToBasic = "goto_mda/basicFindingDetail";
	
	private static String navigationToJMS = "goto_mda/findingJmsDetail";

	/**
	 * Reset to false by initializeData and set to true after the first history merge, so history
	 * windows are appended to the picker at most once per load.
	 */
	private boolean historyInitDone = false; //To avoid reading multiple times
	
	/**
	 * True when the current analysisId is not found in the live run table. It is passed to
	 * MDACommonUtil.replaceTableNamesInQuery to pick which table names the findings and interval
	 * queries use.
	 */
	private boolean historyFlag = false;
	
	/**
	 * True only while initializeData calls initializeInstanceData; during that call the per-row
	 * history count queries are skipped.
	 */
	private boolean postConstruct = false;
	
	/**
	 * Loads the findings of one run. Binds 1 and 2 are the hidden marker for the two count
	 * subqueries, 3 is the marker for the outer rows, 4 and 5 are the target name and type, and 6
	 * is the run id. Columns 5 and 6 count the same finding on the same node across runs of this
	 * target that end no later than this run. They start after this run's start minus .25 day (six
	 * hours) or minus 1 day. For a run starting at 12:00, column 5 counts runs that start after
	 * 06:00.
	 */
	private final static String SQL_MDA_FINDINGS_TIME_QUERY = "SELECT "
			+ "I.FINDING_DET_ID, "
			+ "F.FINDING_TEXT_NLS, "
			+ "V.IMPACT, "
			+ "N.NODE_TAG, "
			+ "(SELECT COUNT(I1.FINDING_DET_ID) "
			+ "FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and "
			+ "AR1.TARGET_GUID = T.TARGET_GUID AND AR1.ANALYSIS_RUN_ID = I1.ANALYSIS_RUN_ID AND AR1.START_TS > "
			+ "AR.START_TS - .25 AND I1.findings_desc_id = I.FINDINGS_DESC_ID AND I1.NODES_ID = I.NODES_ID "
			+ "AND AR1.END_TS <= AR.END_TS), "
			+ "(SELECT COUNT(I1.FINDING_DET_ID) "
			+ "FROM EMAS_MDA_FINDING_DET I1, EMAS_MDA_ANALYSIS_RUN AR1 WHERE i1.is_hidden <> ? and "
			+ "AR1.TARGET_GUID = T.TARGET_GUID AND AR1.ANALYSIS_RUN_ID = I1.ANALYSIS_RUN_ID AND I1.NODES_ID = I.NODES_ID "
			+ "AND AR1.START_TS > AR.START_TS - 1 AND I1.findings_desc_id = I.FINDINGS_DESC_ID "
			+ "AND AR1.END_TS <= AR.END_TS),"
			+ "F.FINDING_CODE "
			+ "FROM EMAS_MDA_FINDING_DET I, EMAS_MDA_FINDINGS_DESC F, EMAS_MDA_NODE_VIOLS V, EMAS_MDA_NODES N, EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T "
			+ "WHERE I.FINDINGS_DESC_ID = F.FINDINGS_DESC_ID AND I.NODE_VIOLS_ID = V.NODE_VIOLS_ID AND "
			+ "I.IS_HIDDEN <> ? AND N.NODES_ID = I.NODES_ID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
			+ "AND T.TARGET_GUID = AR.TARGET_GUID AND I.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID "
			+ "AND AR.ANALYSIS_RUN_ID = ?";
	
	
	/**
	 * Gives the same six-hour and 24-hour counts as the findings query, but taken from the history
	 * run and finding tables, for one finding detail id. Binds: 1 and 2 the hidden marker, 3 and 4
	 * the target name and type, 5 the finding detail id.
	 */
	private final static String SQL_MDA_FINDINGS_COUNT_FROM_HISTORY = "SELECT (SELECT COUNT(I1.FINDING_DET_ID) "
		                    + "FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1  WHERE I1.is_hidden <> ? and AR1.TARGET_GUID = T.TARGET_GUID "
		                    + "AND AR1.ANALYSIS_RUN_ID = I1.ANALYSIS_RUN_ID  AND AR1.START_TS > AR.START_TS - .25 "
		                    + "AND I1.findings_desc_id = I.FINDINGS_DESC_ID  AND I1.NODES_ID = I.NODES_ID  "
		                    + "AND AR1.END_TS <= AR.END_TS) as lastSixHours,   (SELECT COUNT(I1.FINDING_DET_ID) "
		                    + "FROM EMAS_MDA_FINDING_DET_HISTORY I1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR1  WHERE i1.is_hidden <> ? and AR1.TARGET_GUID = T.TARGET_GUID "
		                    + "AND AR1.ANALYSIS_RUN_ID = I1.ANALYSIS_RUN_ID  AND I1.NODES_ID = I.NODES_ID  AND AR1.START_TS > AR.START_TS - 1 "
		                    + "AND I1.findings_desc_id = I.FINDINGS_DESC_ID  AND AR1.END_TS <= AR.END_TS) as last24Hours "
		                    + "FROM EMAS_MDA_FINDING_DET I, EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T  WHERE T.TARGET_GUID = AR.TARGET_GUID "
		                    + "AND AR.ANALYSIS_RUN_ID = I.ANALYSIS_RUN_ID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ? "
		                   + "AND I.FINDING_DET_ID = ? ";
	
	
	/**
	 * Reads the start, end and object time zone of one run; binds are target name, target type and
	 * run id.
	 */
	private final static String SQL_ANALYSIS_INTERVAL_QUERY = "SELECT START_TS, END_TS, OBJ_TIME_ZONE "
		+ "FROM EMAS_MDA_ANALYSIS_RUN AR,MGMT_TARGETS T WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR.TARGET_GUID "
		+ "AND ANALYSIS_RUN_ID = ?";
	
	
	/**
	 * One row per run of the target that has at least one finding not marked hidden, newest run
	 * first. The inner join on the grouped count drops runs with no such finding. Binds: 1 the
	 * hidden marker, 2 and 3 the target name and type.
	 */
	private final static String GRAPH_ANALYSIS_INTERVAL_QUERY = "SELECT AR.ANALYSIS_RUN_ID, AR.START_TS STR_TIME, AR.END_TS END_TIME, I.TOTAL TOTAL ,AR.OBJ_TIME_ZONE TZ "
		+ "FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T, (SELECT COUNT(ANALYSIS_RUN_ID) AS TOTAL, ANALYSIS_RUN_ID FROM EMAS_MDA_FINDING_DET WHERE IS_HIDDEN <> ? GROUP BY ANALYSIS_RUN_ID)I "
		+ "WHERE T.TARGET_GUID = AR.TARGET_GUID AND I.ANALYSIS_RUN_ID = AR.ANALYSIS_RUN_ID AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ?  "
		+ "ORDER BY AR.ANALYSIS_RUN_ID DESC";

	
	/**
	 * Finds the next run by taking the overall MIN over three branches: live to live, history to
	 * history, and a history current run to a later live run. Each branch binds target name,
	 * target type and current run id in that order, so nine parameters repeat that triple three
	 * times.
	 */
	private final static String SQL_NEXT_ANALYSIS_QUERY = "SELECT MIN(TEMP.ANALYSIS_RUN_ID) FROM ("
		+"(SELECT MIN(AR1.ANALYSIS_RUN_ID) AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I ,MGMT_TARGETS T "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND I.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM DUAL "
		+"WHERE AR1.START_TS > AR.START_TS )) "

		+" UNION (SELECT MIN(AR1.ANALYSIS_RUN_ID) AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR, EMAS_MDA_FINDING_DET_HISTORY I ,MGMT_TARGETS T "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND I.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) FROM DUAL "
		+"WHERE AR1.START_TS > AR.START_TS )) "

		+" UNION (SELECT MIN(AR1.ANALYSIS_RUN_ID) AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR, EMAS_MDA_FINDING_DET I ,MGMT_TARGETS T "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND AR1.START_TS > AR.START_TS AND I.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID) ) TEMP";
	
	
	/**
	 * Mirror of the next-run query using MAX and START_TS <. Its third branch goes from a live
	 * current run to an earlier history run, and it binds the same name, type and id triple three
	 * times.
	 */
	private final static String SQL_PREV_ANALYSIS_QUERY =  "SELECT MAX(TEMP.ANALYSIS_RUN_ID) FROM ("
		+"(SELECT MAX(AR1.ANALYSIS_RUN_ID) AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1, EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET I ,MGMT_TARGETS T "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND I.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM DUAL "
		+"WHERE AR1.START_TS < AR.START_TS )) UNION ( "
		+"SELECT MAX(AR1.ANALYSIS_RUN_ID) AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR1, EMAS_MDA_ANALYSIS_RUN_HISTORY AR, EMAS_MDA_FINDING_DET_HISTORY I ,MGMT_TARGETS T "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?  AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND I.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) FROM DUAL "
		+"WHERE AR1.START_TS < AR.START_TS ))  UNION ( "
		+"SELECT AR1.ANALYSIS_RUN_ID AS ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR1, EMAS_MDA_ANALYSIS_RUN AR, EMAS_MDA_FINDING_DET_HISTORY I ,MGMT_TARGETS T  "
		+"WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?  AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR.ANALYSIS_RUN_ID = ? "
		+"AND AR1.START_TS < AR.START_TS AND I.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID  ) ) TEMP";
	
	//Select maximum of the last analysis record for original and historical table
	private final static String SQL_LAST_ANALYSIS_QUERY = "SELECT MAX(TEMP.ANALYSIS_RUN_ID) FROM ( "
		+"(SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T "
		+"WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1 WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "

		+" AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID)) )"

		+" UNION (SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR, MGMT_TARGETS T "
		+"WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID)) ) )TEMP " ;
	
	/**
	 * Latest live run with findings that started no earlier than one day ago truncated to the
	 * hour. At 14:37 the cutoff is 14:00 the day before. It returns no row when no such run
	 * exists.
	 */
	private final static String SQL_LAST_24HRS_ANALYSIS_QUERY = "SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T "
		+"WHERE AR.ANALYSIS_RUN_ID = (SELECT MAX(AR1.ANALYSIS_RUN_ID) "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1 WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND AR1.START_TS >= TRUNC(SYSDATE - 1, 'HH') "
		+"AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID))" ;
	
	/**
	 * Latest live run with findings that lies inside the given interval. Binds: 1 and 2 the target
	 * name and type, then start and end timestamps, each followed by the JVM default zone ID. Both
	 * are passed to MGMT_GLOBAL.ADJUST_TZ with the run's OBJ_TIME_ZONE.
	 */
	private final static String SQL_LAST_ANALYSIS_QUERY_IN_GIVEN_INTERVAL = "SELECT AR.ANALYSIS_RUN_ID "
		+"FROM  EMAS_MDA_ANALYSIS_RUN AR "
		+ " WHERE AR.ANALYSIS_RUN_ID = "
		+ "       ( SELECT MAX(AR1.ANALYSIS_RUN_ID) "
		+ "        FROM EMAS_MDA_ANALYSIS_RUN AR1, MGMT_TARGETS T "
		+ "        WHERE T.TARGET_NAME = ? "
		+ "        AND T.TARGET_TYPE = ? "
		+ "        AND T.TARGET_GUID = AR1.TARGET_GUID "
		+ "        AND AR1.START_TS >= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
		+ "        AND AR1.END_TS <= MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
		+ "        AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 "
		+ "WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID))" ;
	
	
	/**
	 * MIN run id with findings over the live and history tables together; disableAtBoundaries
	 * compares the current id with it. Binds are name and type, twice.
	 */
	private final static String SQL_FIRST_ANALYSIS_QUERY = "SELECT MIN(TEMP.ANALYSIS_RUN_ID) FROM ( "
		+"(SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T "
		+"WHERE AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR1 WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+"AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID)) ) "
		
		+" UNION (SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR, MGMT_TARGETS T "
		+"WHERE AR.ANALYSIS_RUN_ID = (SELECT MIN(AR1.ANALYSIS_RUN_ID) "
		+" FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR1 WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ? AND T.TARGET_GUID = AR1.TARGET_GUID "
		+" AND EXISTS( SELECT I1.FINDING_DET_ID FROM EMAS_MDA_FINDING_DET_HISTORY I1 WHERE I1.ANALYSIS_RUN_ID = AR1.ANALYSIS_RUN_ID )) ) ) TEMP";

	/**
	 * Finds a live run whose start and end exactly equal the picked window after the time-zone
	 * adjustment. Binds: start, zone, end, zone, target name, target type.
	 */
	private final static String SQL_WHICH_ANALYSIS_QUERY = "SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN AR, MGMT_TARGETS T "
		+"WHERE AR.START_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) " 
		+"AND AR.END_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
		+"AND AR.TARGET_GUID = T.TARGET_GUID "
		+"AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ?" ;
	
	/**
	 * Same exact-interval match against the history run table, used only when the live query finds
	 * nothing.
	 */
	private static final String SQL_WHICH_ANALYSIS_QUERY_HISTORY = "SELECT AR.ANALYSIS_RUN_ID "
		+"FROM EMAS_MDA_ANALYSIS_RUN_HISTORY AR, MGMT_TARGETS T "
		+"WHERE AR.START_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) " 
		+"AND AR.END_TS = MGMT_GLOBAL.ADJUST_TZ (?, ?, AR.OBJ_TIME_ZONE) "
		+"AND AR.TARGET_GUID = T.TARGET_GUID "
		+"AND T.TARGET_NAME = ? AND T.TARGET_TYPE = ?" ;
	

	/**
	 * Finds the domain that contains the server, either directly or through a cluster that
	 * contains it. Binds: 1 association type, 2 server name, 3 server type, 4 association type, 5
	 * server name, 6 server type, 7 cluster type, 8 domain type.
	 */
	private final static String SQL_DOMAIN_FOR_SERVER_QUERY = "select domain.target_name "
		+ "from gc_assoc_instances assoc, mgmt_targets domain "
		+ "where assoc.source_me_guid =  domain.target_guid and assoc.assoc_type = ? "
		+ "and assoc.dest_me_guid in ( "
		+ "select target_guid from mgmt_targets where target_name = ? and target_type = ? " 
		+ "  UNION " 
		+ "select clusterTgt.target_guid from mgmt_targets clusterTgt, gc_assoc_instances assoc1 "
		+ "  where assoc1.source_me_guid =  clusterTgt.target_guid " 
		+ "  and assoc1.assoc_type = ? and assoc1.dest_me_guid = "
		+ "(select target_guid from mgmt_targets where target_name = ?  "
		+ " and target_type = ?)  " 
		+ "  and clusterTgt.target_type = ?) "
		+ "and domain.target_type = ?" ;
	
	/**
	 * Reads the target's MDA enabled flag; only the first row is used.
	 */
	private final static String SQL_MDA_ENABLED_QUERY = "select tc.is_enabled from emas_mda_target_config "
		+ "tc, mgmt_targets t where t.target_guid = tc.target_guid and t.target_name = ? and t.target_type = ?";
	
	private static final LoggerWrapper logger = LoggerWrapper.getLogger(FindingsSummaryModel.class);
	
	/**
	 * Key under which this model is stored in view scope.
	 */
	public final static String BEAN_NAME = "viewScope.emas_model_mda_FindingsSummaryModel";
	
	private TimeWindowPickerModel  m_timeWindowWidgetModel = null;

	/**
	 * The string "yes" or "no", set to "yes" when target name or type is missing.
	 */
	private String isReqParamMissing = "no";
	
	private String missingParams = "";
	
	/**
	 * Cached after the first lookup, so the locale in force at that first call is the one used for
	 * the rest of the bean's life.
	 */
	ResourceBundle resourceBundle = null;

	/**
	 * Returns the lowest history run id below the current one that has findings, but only when the
	 * live table has no run below the current id. Both binds are the current run id.
	 */
	private static final String SQL_CHECK_PREVIOUS_ANALYSIS = "SELECT MIN(ARH.ANALYSIS_RUN_ID) "
		+ "FROM EMAS_MDA_ANALYSIS_RUN_HISTORY ARH, EMAS_MDA_FINDING_DET_HISTORY I "
		+ "WHERE ARH.ANALYSIS_RUN_ID < ? AND I.ANALYSIS_RUN_ID = ARH.ANALYSIS_RUN_ID "
		+ "AND NOT EXISTS (SELECT ANALYSIS_RUN_ID FROM EMAS_MDA_ANALYSIS_RUN WHERE ANALYSIS_RUN_ID < ?)";

	public TimeWindowPickerModel getTimeWindowPickerModel()
	{
		return m_timeWindowWidgetModel;
	}
	
	/**
	 * Builds a TimeWindowPickerModel with one time window per analysis run and returns it.
	 * Returns an empty model if the database connection fails 
	 * or there is any sql failure.
	 * 
	 * @return the time window picker model
	 */
	public TimeWindowPickerModel fetchTimeWindowPickerModel(boolean fromHistory)
	{
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		
		TimeWindowPickerModel model = new TimeWindowPickerModel();
		List<TimeWindow> timeWindows = new ArrayList<TimeWindow>();
		
		try{
			conn = this.getConnection();
			// fromHistory chooses which run and finding tables the graph query reads, by way of
			// MDACommonUtil.replaceTableNamesInQuery.
			mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(GRAPH_ANALYSIS_INTERVAL_QUERY,fromHistory));
			mdaStmt.setString(1,"Y");
			mdaStmt.setString(2,this.getTargetName());
			mdaStmt.setString(3,this.getTargetType());
			mdaSet= mdaStmt.executeQuery();
			// Loads the message bundle before the loop, because every row's label is formatted
			// from ANALYSIS_WINDOW.
			getLocale();
			resourceBundle = getResourceBundle();
			while(mdaSet!=null && mdaSet.next()){
				Timestamp startTS = mdaSet.getTimestamp("STR_TIME");
				Timestamp endTS = mdaSet.getTimestamp("END_TIME");
				int count = mdaSet.getInt("TOTAL");
				String tz = mdaSet.getString("TZ");
				logger.debug("Added :" + startTS + " "  + endTS + " FINDINGS : "+ count + " TZ: " + tz);
				Object[] messageFormatArgs = new Object[1];
				// The count is passed as a String so MessageFormat inserts it without number
				// formatting; 1234 stays "1234", with no grouping separator.
				messageFormatArgs[0] = count+"";
				// Window bounds are corrected with the run's own zone, the same way
				// initializeInstanceData corrects m_startTs and m_endTs. This keeps the
				// exact-equality match in updateSelectedTimeWindowObject possible.
				timeWindows.add(new TimeWindow(MDACommonUtil.correctTimeOffset(new Date(startTS.getTime()),tz), 
					MDACommonUtil.correctTimeOffset(new Date(endTS.getTime()),tz), "/sdk/images/advanced_graph.png",
					MessageFormat.format(resourceBundle.getString("ANALYSIS_WINDOW"), messageFormatArgs)));						
			}

			// Reached only after every row has been read; on an SQLException the model is returned
			// without this call.
			model.setTimeWindows(timeWindows);
		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		 finally {
				JDBCUtil.close(conn, mdaStmt, mdaSet);
			}
		
		return model;
	}
	
	public void populateTimeWindowPickerModel()
	{
		// Only the first call queries the database; later calls keep the existing model.
		if(m_timeWindowWidgetModel == null)
			m_timeWindowWidgetModel = fetchTimeWindowPickerModel(false);
	}
	
	
	public void addToTimeWindowPickerFromHistory(){
		// The history windows are fetched every time this method is called; callers use
		// historyInitDone so it happens once per load.
		TimeWindowPickerModel model = fetchTimeWindowPickerModel(true);
		
		//Initialize only if earlier initialize is not done
		if(m_timeWindowWidgetModel == null)
		{
			m_timeWindowWidgetModel = model;
		}else{
			// Appends to the list returned by the existing model, so live windows come first,
			// newest first, followed by history windows.
			m_timeWindowWidgetModel.getTimeWindows().addAll(model.getTimeWindows());
		}
		
	}
	
	/**
	 * Gets the minimum analysis id below the current analysis id in the history tables
	 * returns true if the query returns a non-null id, false otherwise
	 */
	public boolean isPreviousExistsInHistory(){
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		boolean result = false;
		try {
				 	conn = this.getConnection();
					mdaStmt = conn.prepareStatement(SQL_CHECK_PREVIOUS_ANALYSIS);
					mdaStmt.setInt(1, this.getAnalysisId());			
					mdaStmt.setInt(2, this.getAnalysisId());
					mdaSet = mdaStmt.executeQuery();
					// MIN over no matching rows still returns one row holding NULL, so the
					// getObject null check is what decides the result.
					if (mdaSet != null && mdaSet.next() && mdaSet.getObject(1) != null){
						result = true;
					}
		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}
		return result;
	}
	
	/**
	 * Scans every picker window and keeps the last one whose start and end equal m_startTs and
	 * m_endTs to the millisecond. The picker model and both dates must already be set. When
	 * nothing matches, the earlier selection stays in place.
	 */
	public void updateSelectedTimeWindowObject(){
		TimeWindowPickerModel model = this.getTimeWindowPickerModel();
		List<TimeWindow> timeWindows = model.getTimeWindows();
		Iterator<TimeWindow> itr = timeWindows.iterator();
		while(itr.hasNext()){
			TimeWindow element = itr.next();
			Date startTime = element.getStart();
			Date endTime = element.getEnd();
			if(startTime.compareTo(m_startTs) == 0 && endTime.compareTo(m_endTs) == 0){
				selectedTimeWindow = element;
				logger.debug("Default selection of MDA WINDOW " + startTime + " - " + endTime);
			}
		}
	}
	
	public TimeWindow getSelectedTimeWindowObject(){
		return selectedTimeWindow;
	}
	
	/**
	 * Gets the analysis id for the selected time window
	 * If there is no record in original table EMAS_MDA_ANALYSIS_RUN, history table (EMAS_MDA_ANALYSIS_RUN_HISTORY)
	 * is queried.
	 * @param event
	 */
	public void timeWindowSelected(TimeWindowSelectionEvent event){
		TimeWindow timeWindow = event.getTimeWindow();
		
		// Clears the picker's own highlighted choice; the highlighted window is then taken from
		// getSelectedTimeWindowObject after the reload.
		UITimeWindowPicker wPicker = (UITimeWindowPicker)event.getComponent();
		if(wPicker!=null){
			wPicker.clearUserSelection();
		}
		
		Date startTime = timeWindow.getStart();
		Timestamp start_ts = new Timestamp(startTime.getTime());
		// Stored before any query runs, so the window is remembered even if neither table has a
		// run with that exact interval.
		m_startTs = startTime;
		
		Date endTime = timeWindow.getEnd();
		Timestamp end_ts = new Timestamp(endTime.getTime());
		m_endTs = endTime;
		
		logger.debug("Selected time window " + startTime + " - " + endTime);

		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		// The timestamps are sent together with the JVM default zone ID, which ADJUST_TZ receives
		// along with each run's OBJ_TIME_ZONE.
		String currTZ = TimeZone.getDefault().getID();
		boolean found = false;
		try{
			conn = this.getConnection();
			mdaStmt = conn.prepareStatement(SQL_WHICH_ANALYSIS_QUERY);
			mdaStmt.setTimestamp(1, start_ts);
			mdaStmt.setString(2, currTZ);
			mdaStmt.setTimestamp(3, end_ts);
			mdaStmt.setString(4, currTZ);
			mdaStmt.setString(5,this.getTargetName());
			mdaStmt.setString(6,this.getTargetType());
			mdaSet= mdaStmt.executeQuery();
			// Each matching row overwrites analysisId and recomputes the boundary flags; with
			// several rows the last one wins.
			while(mdaSet!=null && mdaSet.next())
			{	
				logger.debug("INSIDE  SQL_WHICH_ANALYSIS_QUERY : " + mdaSet.getInt(1));
				found = true;
				this.setAnalysisId(mdaSet.getInt(1));
				disableAtBoundaries();
			}
			
			//if no analysis id is found in EMAS_MDA_ANALYSIS_RUN table, query history table which is EMAS_MDA_ANALYSIS_RUN_HISTORY
			if(!found){
				// The live connection is closed before a new one is opened for the history lookup.
				JDBCUtil.close(conn, mdaStmt, mdaSet);
				conn = this.getConnection();
				mdaStmt = conn.prepareStatement(SQL_WHICH_ANALYSIS_QUERY_HISTORY);
				mdaStmt.setTimestamp(1, start_ts);
				mdaStmt.setString(2, currTZ);
				mdaStmt.setTimestamp(3, end_ts);
				mdaStmt.setString(4, currTZ);
				mdaStmt.setString(5,this.getTargetName());
				mdaStmt.setString(6,this.getTargetType());
				mdaSet= mdaStmt.executeQuery();
				while(mdaSet!=null && mdaSet.next())
				{	
					logger.debug("INSIDE  SQL_WHICH_ANALYSIS_QUERY FOR HISTORY: " + mdaSet.getInt(1));
					this.setAnalysisId(mdaSet.getInt(1));
					disableAtBoundaries();
				}
			}
			
		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			// Runs even after a failure. historyFlag is derived from whatever analysisId now
			// holds, which is the previous id when no run matched, and the rows are reloaded for
			// it.
			JDBCUtil.close(conn, mdaStmt, mdaSet);
			//set boolean flag which determines which table should be queried, based on the presence of analysis id in original table
			historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(this.getAnalysisId()+"");
			//Need to load data for the corresponding analysis id
			this.initializeInstanceData();
			updateSelectedTimeWindowObject();
		}
	}
	
	/**
	 * Disable next and previous if analysis id at the limits
	 * FIRST_ANALYSIS and LAST_ANALYSIS (SQL queries)
	 * analysis id can be either from original table EMAS_MDA_ANALYSIS_RUN/ history table EMAS_MDA_ANALYSIS_RUN_HISTORY
	 */
	
	public void disableAtBoundaries(){
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		// Both buttons are enabled first, so a failed query leaves both enabled rather than
		// keeping stale flags.
		this.setIsPreviousDisabled(false);
		this.setIsNextDisabled(false);
		try{
			conn = this.getConnection();
			mdaStmt = conn.prepareStatement(SQL_FIRST_ANALYSIS_QUERY);
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaStmt.setString(3,this.getTargetName());
			mdaStmt.setString(4,this.getTargetType());
			mdaSet= mdaStmt.executeQuery();
			if(mdaSet!=null && mdaSet.next()){
				logger.debug("INSIDE  SQL_FIRST_ANALYSIS_QUERY : " + mdaSet.getInt(1));	
				// Previous is disabled only when the current id equals the lowest run id with
				// findings across both tables.
				if(this.getAnalysisId().intValue() == mdaSet.getInt(1)){
					this.setIsPreviousDisabled(true);
					logger.debug("setIsPreviousDisabled ");	
				}
			}
			// Only the statement and result set are closed here; the connection is reused for the
			// last-run query.
			JDBCUtil.close(mdaStmt, mdaSet);
			mdaStmt = conn.prepareStatement(SQL_LAST_ANALYSIS_QUERY);			
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaStmt.setString(3,this.getTargetName());
			mdaStmt.setString(4,this.getTargetType());
			
			mdaSet= mdaStmt.executeQuery();
			if(mdaSet!=null && mdaSet.next()){
				logger.debug("INSIDE  SQL_LAST_ANALYSIS_QUERY : " + mdaSet.getInt(1));	
				// Next is disabled only when the current id equals the highest run id with
				// findings across both tables.
				if(this.getAnalysisId().intValue() == mdaSet.getInt(1)){
					this.setIsNextDisabled(true);
					logger.debug("setIsNextDisabled ");
				}
			}
			JDBCUtil.close(mdaStmt, mdaSet);
			
		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}
	}
		
	
	@Override
	@PostConstruct
	/**
	 * Default initialize method which checks for target name and type parameters
	 * If they are missing, an error message is prepared.
	 * 
	 * This method queries EMAS_MDA_ANALYSIS_RUN for the last analysis within the given start and end time,
	 * or for the last analysis result in the last 24 hours if no times are given,
	 * calls initializeInstanceData() and maintains record of the analysis id for which data is
	 * being viewed. 
	 */
	public void initializeData (){
		
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		
		// Returns before any database work, so analysisId stays -1 and the page shows only the
		// formatted MISSING_URL_PARAMETER message.
		if(this.getTargetName() ==null ||this.getTargetType() ==null){
			isReqParamMissing  = "yes";
			String params = MDACommonUtil.getMissingParams(this.getTargetName(),this.getTargetType(),"");
			Object[] messageFormatArgs = new Object[1];
			messageFormatArgs[0] = params;
			missingParams = MessageFormat.format(this.getResourceBundle().getString("MISSING_URL_PARAMETER"), messageFormatArgs);
			return;
		}

		try {
			conn = this.getConnection();
			// Looks up the domain for the target, treating it as a WebLogic server and allowing a
			// cluster in between; when there is no match, domainForServer stays null.
			mdaStmt = conn.prepareStatement(SQL_DOMAIN_FOR_SERVER_QUERY);
			mdaStmt.setString(1,appContainsAssoc);
			mdaStmt.setString(2,this.getTargetName());
			mdaStmt.setString(3,"weblogic_j2eeserver");
			mdaStmt.setString(4,appContainsAssoc);
			mdaStmt.setString(5,this.getTargetName());
			mdaStmt.setString(6,"weblogic_j2eeserver");
			mdaStmt.setString(7,"weblogic_cluster");
			mdaStmt.setString(8,"weblogic_domain");
			mdaSet= mdaStmt.executeQuery();
			if(mdaSet!=null && mdaSet.next()){
				logger.debug("INSIDE  SQL_DOMAIN_FOR_SERVER_QUERY");
				this.setDomainForServer(mdaSet.getString(1));
			}
			JDBCUtil.close(mdaStmt, mdaSet);
			
			//Query to check whether a target is enabled in Control Page
			mdaStmt = conn.prepareStatement(SQL_MDA_ENABLED_QUERY);
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaSet= mdaStmt.executeQuery();
			if(mdaSet!=null && mdaSet.next()){
				// A value of Y hides the control page link; any other value leaves it shown. A
				// NULL value would throw here, because equalsIgnoreCase is called on it.
				if(mdaSet.getString(1).equalsIgnoreCase("Y")){
					this.setControlPageLinkRendered(false);
				}
				logger.debug("INSIDE  SQL_MDA_ENABLED_QUERY");
			}
			JDBCUtil.close(mdaStmt, mdaSet);
			
			
		// Both times must be null to use the last-24-hours query; if only one is null, the
		// interval branch parses both.
		if (this.getStartTime() == null && this.getEndTime() == null) {
			mdaStmt = conn.prepareStatement(SQL_LAST_24HRS_ANALYSIS_QUERY);
			mdaStmt.setString(1, this.getTargetName());
			mdaStmt.setString(2, this.getTargetType());
			mdaSet = mdaStmt.executeQuery();
		} else {
			String currTz = TimeZone.getDefault().getID();
			Date st_ts = MDACommonUtil.getDateForGivenLongStr(this.getStartTime());
			Date end_ts = MDACommonUtil.getDateForGivenLongStr(this.getEndTime());
			
			// Both bounds are shifted with the target's time zone before binding, and the zone is
			// looked up separately for each bound.
			st_ts = MDACommonUtil.correctTimeOffset(st_ts,MDACommonUtil.getTargetTimezone(this.getTargetName(),this.getTargetType()));
			end_ts = MDACommonUtil.correctTimeOffset(end_ts,MDACommonUtil.getTargetTimezone(this.getTargetName(),this.getTargetType()));
			logger.debug("SQL_LAST_ANALYSIS_QUERY_IN_GIVEN_INTERVAL query:"+SQL_LAST_ANALYSIS_QUERY_IN_GIVEN_INTERVAL);
			logger.debug("st_ts:" + st_ts + "  ed_ts:" + end_ts);
			Timestamp st = new Timestamp(st_ts.getTime());
			Timestamp ed = new Timestamp(end_ts.getTime());

			mdaStmt = conn.prepareStatement(SQL_LAST_ANALYSIS_QUERY_IN_GIVEN_INTERVAL);
			mdaStmt.setString(1, this.getTargetName());
			mdaStmt.setString(2, this.getTargetType());
			mdaStmt.setTimestamp(3,st);
			mdaStmt.setString(4, currTz);
			mdaStmt.setTimestamp(5,ed);
			mdaStmt.setString(6, currTz);
			mdaSet = mdaStmt.executeQuery();
		}
			
			// The query yields at most one row, because it matches the single MAX id; when it is
			// empty, analysisId keeps its earlier value.
			while(mdaSet!=null && mdaSet.next()){
				FindingsSummaryTable r_table = new FindingsSummaryTable();
				
				logger.debug("INSIDE  SQL_LAST_24HRS_ANALYSIS_QUERY");				
				this.setAnalysisId(mdaSet.getInt(1));
				disableAtBoundaries();
			}

			
		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			// historyInitDone is reset so the first next, previous or time-range change appends
			// history windows to the live-only picker built on the next line.
			JDBCUtil.close(conn, mdaStmt, mdaSet);
			historyInitDone = false;
			populateTimeWindowPickerModel();
			
			//populate time window object with the corresponding analysis id
			if(this.getAnalysisId() != null && this.getAnalysisId()!= -1)
			{
				
				//set boolean flag which determines which table should be queried, based on the presence of analysis id in original table
				historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(this.getAnalysisId()+"");
				//Need to load data for the corresponding analysis id
				postConstruct = true;
				// Runs with postConstruct set, so rows show live counts only and no history count
				// query is made for each row.
				initializeInstanceData();
				updateSelectedTimeWindowObject();
				// Cleared so that later reloads add history counts again.
				postConstruct = false;
			}
		}		
	}
	
	/**
	 * NEXT finding button listener.
	 * Query EMAS_MDA_ANALYSIS_RUN/EMAS_MDA_ANALYSIS_RUN_HISTORY for the next analysis record. 
	 * calls initializeInstanceData() and maintains record of the analysis id for which data is
	 * being viewed.  
	 */
	public void nextFinding (){
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		

		try {
			conn = this.getConnection();
		
			this.getTargetName();
		

			// Nine binds: target name, target type and current run id, repeated once for each of
			// the three union branches.
			mdaStmt = conn.prepareStatement(SQL_NEXT_ANALYSIS_QUERY);
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaStmt.setInt(3, this.getAnalysisId());
			mdaStmt.setString(4,this.getTargetName());
			mdaStmt.setString(5,this.getTargetType());
			mdaStmt.setInt(6, this.getAnalysisId());
			mdaStmt.setString(7,this.getTargetName());
			mdaStmt.setString(8,this.getTargetType());
			mdaStmt.setInt(9, this.getAnalysisId());
			mdaSet= mdaStmt.executeQuery();
			while(mdaSet!=null && mdaSet.next()){
				FindingsSummaryTable r_table = new FindingsSummaryTable();
				
				logger.debug("INSIDE  SQL_NEXT_ANALYSIS_QUERY :" + mdaSet.getInt(1));	
				this.setAnalysisId(mdaSet.getInt(1));
				disableAtBoundaries();
			}


		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			JDBCUtil.close(conn, mdaStmt, mdaSet);
			// Runs even after a failure. historyFlag must be set before the reload, because
			// initializeInstanceData picks its tables from it.
			historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(this.getAnalysisId()+"");
			initializeInstanceData();
			// The first step to another run appends history windows to the picker, so runs kept
			// only in history can be matched and shown.
			if(!historyInitDone){
				addToTimeWindowPickerFromHistory();
				historyInitDone = true;
			}
			updateSelectedTimeWindowObject();
		}		
	}
	
	/**	
	 * PREVIOUS finding button listener.
	 * Query EMAS_MDA_ANALYSIS_RUN/EMAS_MDA_ANALYSIS_RUN_HISTORY for the previous analysis record. 
	 * calls initializeInstanceData() and maintains record of the analysis id for which data is
	 * being viewed.  
	 */
	public void prevFinding (){
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		
		
		try {
			conn = this.getConnection();
		
			this.getTargetName();
		
			// Same nine-bind layout as the next-run query: name, type and current id, once per
			// branch.
			mdaStmt = conn.prepareStatement(SQL_PREV_ANALYSIS_QUERY);
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaStmt.setInt(3, this.getAnalysisId());
			mdaStmt.setString(4,this.getTargetName());
			mdaStmt.setString(5,this.getTargetType());
			mdaStmt.setInt(6, this.getAnalysisId());
			mdaStmt.setString(7,this.getTargetName());
			mdaStmt.setString(8,this.getTargetType());
			mdaStmt.setInt(9, this.getAnalysisId());
			mdaSet= mdaStmt.executeQuery();
			while(mdaSet!=null && mdaSet.next()){
				FindingsSummaryTable r_table = new FindingsSummaryTable();

				logger.debug("INSIDE  SQL_PREV_ANALYSIS_QUERY :" + mdaSet.getInt(1));
				this.setAnalysisId(mdaSet.getInt(1));
				disableAtBoundaries();
			}

		}catch (SQLException e)//NOSONAR
		{			
			logger.error("SQLException: Unable to read table", e);
		}
		finally {
			JDBCUtil.close(conn, mdaStmt, mdaSet);
			// Same order as in nextFinding: set historyFlag, reload rows, merge history windows
			// once, then match the selected window.
			historyFlag = !MDACommonUtil.isAnalysisFromOriginalTable(this.getAnalysisId()+"");
			initializeInstanceData();
			if(!historyInitDone){
				addToTimeWindowPickerFromHistory();
				historyInitDone = true;
			}
			updateSelectedTimeWindowObject();
		}		
	}
	
	/**
	 * Builds the findings table for the current analysis id from EMAS_MDA_FINDING_DET or
	 * EMAS_MDA_FINDING_DET_HISTORY and reads the interval of that analysis.
	 */
	public void initializeInstanceData()
	{
		// A new list is created before any query, so a failure leaves the table empty instead of
		// showing the previous run's rows.
		res_time_table = new ArrayList<FindingsSummaryTable>();
		Connection conn = null;
		PreparedStatement mdaStmt = null;
		ResultSet mdaSet = null;
		PreparedStatement mdaStmtHist = null;
		ResultSet mdaSetHist = null;
		getLocale();
		resourceBundle = getResourceBundle();
		
		logger.debug("INITIALIZE :"+ this.getAnalysisId());

		try {
			conn = this.getConnection();
			
			this.getTargetName();
			
			
			// historyFlag switches every table in the findings query, including the tables of both
			// count subqueries.
			mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_MDA_FINDINGS_TIME_QUERY,historyFlag));
			mdaStmt.setString(1,"Y");
			mdaStmt.setString(2,"Y");
			mdaStmt.setString(3,"Y");
			mdaStmt.setString(4,this.getTargetName());
			mdaStmt.setString(5,this.getTargetType());
			mdaStmt.setInt(6, this.getAnalysisId());
			mdaSet= mdaStmt.executeQuery();
			while(mdaSet!=null && mdaSet.next()){
				FindingsSummaryTable r_table = new FindingsSummaryTable();
				logger.debug("INSIDE  time query while");
				int findingDetId = mdaSet.getInt(1);
				int lastSixHoursCountHistory = 0;
				int last24HoursCountHistory = 0;
				//add the counts from the history tables unless the analysis itself comes from history or this runs during post construct
				if(!historyFlag && !postConstruct)
				{
					// One extra query is made for each finding row, and its statement and result
					// set are closed before the next row.
					mdaStmtHist = conn.prepareStatement(SQL_MDA_FINDINGS_COUNT_FROM_HISTORY);
					mdaStmtHist.setString(1,"Y");
					mdaStmtHist.setString(2,"Y");
					mdaStmtHist.setString(3,this.getTargetName());
					mdaStmtHist.setString(4,this.getTargetType());
					mdaStmtHist.setInt(5,findingDetId);
					mdaSetHist = mdaStmtHist.executeQuery();
					if(mdaSetHist!=null && mdaSetHist.next()){
						String lstSix = mdaSetHist.getString(1);
						String lst24 = mdaSetHist.getString(2);
						// The history counts are added only when both are non-null; otherwise both
						// stay 0.
						if(lstSix!= null && lst24!=null)
						{	
							lastSixHoursCountHistory = Integer.parseInt(lstSix);
							last24HoursCountHistory = Integer.parseInt(lst24);
						}
					}
					JDBCUtil.close(mdaStmtHist, mdaSetHist);
				}
			
				
				r_table.setFindingDetId(findingDetId+"");
				// Column 2 holds a message key rather than display text; a key missing from the
				// bundle throws MissingResourceException, which the SQLException handler does not
				// catch.
				r_table.setFindingText(resourceBundle.getString( mdaSet.getString(2)));
				r_table.setImpact(mdaSet.getString(3));
				// Live and history counts are summed; for example, 3 live plus 2 history gives
				// "5".
				r_table.setPast6((Integer.parseInt(mdaSet.getString(5))+ lastSixHoursCountHistory)+"");
				r_table.setPast12(Integer.parseInt(mdaSet.getString(6))+ last24HoursCountHistory +"");
				
				String findCode = mdaSet.getString(7);
				String findingType = MDACommonUtil.getFindingType(findCode);
				
				r_table.setComponent(MDACommonUtil.getResourceName(findingType, mdaSet.getString(4)));
								
				// The codes are checked in order: exact EJB, thread pool and JDBC codes first,
				// then any code containing JMS, then the basic page. For example, "JMS0004" goes
				// to the JMS page and "XYZ0001" to the basic page.
				if(mdaSet.getString(7).equalsIgnoreCase("EJB0001") || mdaSet.getString(7).equalsIgnoreCase("EJB0002")){
					r_table.setWhichFinding(navigationToEJB);
				}
				else if(mdaSet.getString(7).equalsIgnoreCase("TP0001")){
					
					r_table.setWhichFinding(navigationToThread);
				}
				else if(mdaSet.getString(7).equalsIgnoreCase("JDBC0001") || mdaSet.getString(7).equalsIgnoreCase("JDBC0002") || mdaSet.getString(7).equalsIgnoreCase("JDBC0003")){
					
					r_table.setWhichFinding(navigationToJDBC);
				} 
				else if(mdaSet.getString(7).indexOf("JMS") != -1){
					
					r_table.setWhichFinding(navigationToJMS);
				}
				else{
					
					r_table.setWhichFinding(navigationToBasic);
				}				
				res_time_table.add(r_table);
			}
			
			JDBCUtil.close(mdaStmt, mdaSet);
			
			// Reads the run's own interval from the same live or history table chosen by
			// historyFlag.
			mdaStmt = conn.prepareStatement(MDACommonUtil.replaceTableNamesInQuery(SQL_ANALYSIS_INTERVAL_QUERY,historyFlag));
			mdaStmt.setString(1,this.getTargetName());
			mdaStmt.setString(2,this.getTargetType());
			mdaStmt.setInt(3, this.getAnalysisId());
			mdaSet = mdaStmt.executeQuery();
			Locale lcl = getLocale();
			
			while(mdaSet!=null && mdaSet.next()){
				Timestamp temp_start_ts = mdaSet.getTimestamp(1);
				Timestamp temp_end_ts = mdaSet.getTimestamp(2);
				String tz = mdaSet.getString(3);
				// These corrected values replace whatever timeWindowSelected stored, so the picker
				// match compares against the run's stored interval.
				m_startTs = MDACommonUtil.correctTimeOffset(new Date(temp_start_ts.getTime()),tz);
				m_endTs = MDACommonUtil.correctTimeOffset(new Date(temp_end_ts.getTime()),tz);
				String formattedStartTs = NLSUtil.getFormattedDateWithTZ(lcl,temp_start_ts,tz,false);
				String formattedEndTs = NLSUtil.getFormattedDateWithTZ(lcl,temp_end_ts,tz,false);
				Object[] messageFormatArgs = new Object[2];
				messageFormatArgs[0] = formattedStartTs;
				messageFormatArgs[1] = formattedEndTs;
				// Builds INTERVAL_VALUE from both ends, each formatted in the run's zone for the
				// page locale.
				this.setAnalysisDate(MessageFormat.format(resourceBundle.getString("INTERVAL_VALUE"), messageFormatArgs));
			}
			JDBCUtil.close(mdaStmt, mdaSet);		
			
		}catch (SQLException e)//NOSONAR
		{ 
			logger.error("SQLException: Unable to read table", e);
		} finally {
			// Releases whatever the try block left open, including after a failure in the middle
			// of the loop.
			JDBCUtil.close(mdaStmt, mdaSet);
			JDBCUtil.close(mdaStmtHist, mdaSetHist);
			JDBCUtil.close(conn, mdaStmt, mdaSet);
		}		
	}
	
	/**
	 * Takes a raw List, so elements are not checked against FindingsSummaryTable when they are
	 * stored.
	 */
	public void setResponseTable(List m_table){
		res_time_table = m_table;
	}
	
	
	public List<FindingsSummaryTable> getResponseTable(){
		return res_time_table;
	}
	
	/**
	 * Sets the analysis id
	 * @param analysisId
	 */
	public void setAnalysisId(Integer analysisId){
		this.analysisId = analysisId;
	}
	
	/**
	 * Returns the analysis id
	 * @return analysisId
	 */
	public Integer getAnalysisId(){
		return this.analysisId;
	}
	
	
	public void setAnalysisDate(String analysisDate){
		this.analysisDate = analysisDate;
	}
	
	public String getAnalysisDate(){
		return this.analysisDate;
	}
	
	public void setIsNextDisabled(boolean isNextDisabled){
		this.isNextDisabled = isNextDisabled;
	}
	
	public boolean getIsNextDisabled(){
		return this.isNextDisabled;
	}
	
	public void setIsPreviousDisabled(boolean isPreviousDisabled){
		this.isPreviousDisabled = isPreviousDisabled;
	}
	
	public boolean getIsPreviousDisabled(){
		return this.isPreviousDisabled;
	}
	
	public void setDomainForServer(String domainForServer){
		this.domainForServer = domainForServer;
	}
	
	public String getDomainForServer(){
		return this.domainForServer;
	}
	
	public void setControlPageLinkRendered(boolean controlPageLinkRendered){
		this.controlPageLinkRendered = controlPageLinkRendered;
	}
	
	public boolean getControlPageLinkRendered(){
		return this.controlPageLinkRendered;
	}
	
	public void setStartTime(String startTime){
		this.startTime = startTime;
	}
	
	public String getStartTime(){
		return this.startTime;
	}
	
	public void setEndTime(String endTime){
		this.endTime = endTime;
	}
	
	public String getEndTime(){
		return this.endTime;
	}
	/**
	 * Returns ViewTimeRangeModel
	 */
	public TimeRangeModel getViewTimeRangeModel()
	{
		// Built once per bean from startTime, endTime and the target's time zone, and registers
		// this object so timeRangeChanged is called on changes.
		if(m_viewTimeRange == null)
		{
			if(targetTimezone==null)
			{
				targetTimezone = MDACommonUtil.getTargetTimezone(this.getTargetName(),this.getTargetType());
			}
			
			m_viewTimeRange = MDACommonUtil.getViewTimeRangeModel(this.getStartTime(), this.getEndTime(), targetTimezone);
			m_viewTimeRange.addTimeRangeListener(this);
		}
		return m_viewTimeRange;
	}
	
	/**
	 * Returns Resource Bundle object.
	 */
	private ResourceBundle getResourceBundle(){
	
		// The locale is read on every call but used only when the bundle is loaded for the first
		// time.
		Locale locale = getLocale();
		if(resourceBundle == null)
			resourceBundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mda.MDAMsg", locale);
		return resourceBundle;
	}
	
	public String getIsReqParamMissing(){
		return isReqParamMissing;
	}
	
	public String getMissingParams(){
		return missingParams;
	}

	@Override
	public void timeRangeChanged(TimeRangeEvent event)
	{
		// A time-range change merges history windows into the picker on the first such event of a
		// load and does nothing after that.
		if(!historyInitDone){
      			addToTimeWindowPickerFromHistory();
      			historyInitDone = true;
		}
			
		}

}
